package org.galmera.sisonline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	Thread timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// 3 saniye bekleyip ana sayfaya geç
		timer = new Thread() {
			public void run() {
				try {
					// An interrupt only cuts the wait short. The finally block still opens
					// AnaSayfa, unless the splash has already finished on pause.
					sleep(3 * 1000);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				} finally {
					Intent intent = new Intent(Splash.this, AnaSayfa.class);
					if (!isFinishing()) {
						startActivity(intent);
					}
					finish();
				}
			}
		};
		timer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause keeps the splash out of the back stack, so back from AnaSayfa does
		// not return here.
		finish();
	}

}
