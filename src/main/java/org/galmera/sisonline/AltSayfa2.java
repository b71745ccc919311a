/*
 * Shows the web page whose address arrives in the launching intent under "gidenAdres", keeping the
 * WebView hidden behind a cancelable progress dialog until the load ends. kur must run before
 * wv_ayarla, which configures the found view and installs its clients; the page-finished client
 * calls onReady, which reveals the view and dismisses the dialog opened by hazirlaniyorUyarisi. A
 * load error shows a toast and hides the view, cancelling the dialog closes the activity, and Back
 * walks the WebView history first.
 */
package org.galmera.sisonline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class AltSayfa2 extends Activity {

	WebView wv_icerik;
	ProgressDialog myProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.altsayfa2);
		kur();
		wv_ayarla();

		// ana sayfadan buraya taşıyıcı nesneyi alalım
		String gelenAdres = getIntent().getExtras().getString("gidenAdres");
		// The address is the value AnaSayfa puts in the bundle once its JavaScript call returns.
		wv_icerik.loadUrl(gelenAdres);

		hazirlaniyorUyarisi();

		uyariVer();

	}

	private void uyariVer() {

	}

	private void kur() {
		wv_icerik = findViewById(R.id.altsayfa_webView1);
	}

	private void wv_ayarla() {
		wv_icerik.setVisibility(View.INVISIBLE);
		WebSettings webSettings = wv_icerik.getSettings();

		// Javascript kullanılsın
		webSettings.setJavaScriptEnabled(true);

		// eklentiler etkin olsun (flash vb.)
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			wv_icerik.getSettings().setPluginsEnabled(true);

		} else { // API 8 ve sonrasında setPluginState kullanılıyor
			wv_icerik.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// kaydırma çubukları içeriğin üzerinde
		wv_icerik.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		// sayfa geniş görünüm alanına göre yerleşsin
		wv_icerik.getSettings().setUseWideViewPort(true);

		// html sayfasının default yazı kodlaması
		wv_icerik.getSettings().setDefaultTextEncodingName("utf-8");

		// yükleme ilerlemesi aktivitenin progress göstergesine aktarılıyor
		wv_icerik.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {

				// WebView reports 0 to 100 while the activity progress scale runs to 10000, so 50
				// becomes 5000.
				AltSayfa2.this.setProgress(progress * 100);

			}
		});

		// sayfa yüklenme olayları için istemci
		wv_icerik.setWebViewClient(new WebViewClient() {
			// Runs after every finished load, including goBack navigations, so each completed page
			// makes the view visible again.
			public void onPageFinished(WebView view, String url) {
				// yükleme bitince çalış
				onReady();
				super.onPageFinished(view, url);
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(AltSayfa2.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
				// The view stays hidden until a later load finishes and onReady shows it again.
				wv_icerik.setVisibility(View.INVISIBLE);
			}
		});
	}

	private void hazirlaniyorUyarisi() {
		myProgressDialog =
				ProgressDialog.show(this, // context
						null,
						getResources().getString(R.string.baglantikuruluyor),
						true);

		// Pressing Back while the dialog is up cancels it, which fires the listener below.
		myProgressDialog.setCancelable(true);

		// Dialog iptal edilirse aktiviteyi kapatiyoruz.
		myProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
	}

	private void onReady() {
		wv_icerik.setVisibility(View.VISIBLE);
		myProgressDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both teardown paths stop the current load and point the view at an empty address.
		wv_icerik.stopLoading();
		wv_icerik.loadUrl("");
		wv_icerik.reload();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (wv_icerik != null) {
			wv_icerik.stopLoading();
			wv_icerik.loadUrl("");
			wv_icerik.reload();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to the previous WebView page while history exists; otherwise the activity
		// handles the key as usual.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_icerik.canGoBack()) {
			wv_icerik.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
