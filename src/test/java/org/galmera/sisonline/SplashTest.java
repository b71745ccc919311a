/*
 * Tests that the package's launch intent targets Splash, and that Splash starts AnaSayfa and
 * finishes once its timer thread ends. baslat resolves the launch intent and builds the activity.
 * anaSayfaAcildi joins the timer before asserting, so the checks never run while the wait is still
 * going on.
 */
package org.galmera.sisonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private Splash baslat() {
		Intent baslangic = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.galmera.sisonline");
		assertEquals(Splash.class.getName(), baslangic.getComponent().getClassName());
		return Robolectric.buildActivity(Splash.class, baslangic).setup().get();
	}

	private void anaSayfaAcildi(Splash splash) throws InterruptedException {
		// join blocks the test until the timer thread has ended, which is when the next activity
		// is expected to have started.
		splash.timer.join();
		assertEquals(AnaSayfa.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void beklediktenSonraAnaSayfayiAcar() throws InterruptedException {
		anaSayfaAcildi(baslat());
	}

	@Test
	public void kesmeBeklemeyiKisaltir() throws InterruptedException {
		Splash splash = baslat();
		long once = System.currentTimeMillis();
		splash.timer.interrupt();
		anaSayfaAcildi(splash);
		// Interrupting the timer must cut the wait short, so AnaSayfa has to be reached in under
		// 2000 ms, measured from just before the interrupt.
		assertTrue(System.currentTimeMillis() - once < 2000);
	}
}
