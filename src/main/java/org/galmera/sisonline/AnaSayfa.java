package org.galmera.sisonline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Hosts the bundled AnaSayfa.html page. The page calls into Java through the object registered as
 * "java_baglanti_controller".
 */
public class AnaSayfa extends Activity implements View.OnClickListener {

	WebView wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anasayfa);
		kur();
		dinleyiciler();
		wv_ayarla();

	}

	private void dinleyiciler() {
	}

	private void wv_ayarla() {
		// Javascript kullanılsın
		wv.getSettings().setJavaScriptEnabled(true);
		// JavaScript to Java Bridge
		wv.addJavascriptInterface(new JavaScriptHandler(this), "java_baglanti_controller");
		// kaydırma çubukları içeriğin üzerinde
		wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// sayfa geniş görünüm alanına göre yerleşsin
		wv.getSettings().setUseWideViewPort(true);
		// html sayfasının default yazı kodlaması
		wv.getSettings().setDefaultTextEncodingName("utf-8");
		wv.loadUrl("file:///android_asset/AnaSayfa.html");
	}

	private void kur() {
		wv = findViewById(R.id.anasayfa_webView1);
	}

	@Override
	public void onClick(View v) {
	}

	public void yaziyiDegistir(String someText) {
	}

	public void js_fonksiyonunuCagir_sonra_geriDon(int value1, int value2) {
		// Round trip: the page runs aldiginiGeriDonder on the two ints and passes the result to
		// donenVeriyiYakala. That ends in jsCagrisiTamamlandi, so 3 and 5 produce the script text
		// "aldiginiGeriDonder(3,5)".
		wv.loadUrl("javascript:window.java_baglanti_controller.donenVeriyiYakala( aldiginiGeriDonder(" + value1 + ","
				+ value2 + ") )");
	}

	public void jsCagrisiTamamlandi(String val) {
		// Javascript cagrisi tamamlandiktan sonra gelen val degerini al. bu bir url

		// alt sayfa activity, bu activity açılacak
		Intent aktariciNesne = new Intent(this, AltSayfa2.class);
		Bundle veriler = new Bundle();
		veriler.putString("gidenAdres", val);
		aktariciNesne.putExtras(veriler);

		// The sub page opens only when online. Otherwise the warning dialog is shown and the
		// address is dropped.
		if (internetBaglantisiVarmi()) {
			startActivity(aktariciNesne);
		}
	}

	/**
	 * internet baglantisinin varligini kontrol ediyor. eger yoksa uyary penceresi sunup burada yapacak birsey yok
	 * diyor.
	 * 
	 * @return baglanti varsa true , yoksa false degeri donuyor.
	 */
	private boolean internetBaglantisiVarmi() {
		boolean sonuc = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// first.
		if ((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			sonuc = true;
		} else {
			final AlertDialog.Builder alertKutusuNesnesi = new AlertDialog.Builder(AnaSayfa.this);

			alertKutusuNesnesi.setTitle(getResources().getString(R.string.uyari));

			alertKutusuNesnesi.setMessage(getResources().getString(R.string.baglantiyok));
			alertKutusuNesnesi.setNeutralButton(getResources().getString(R.string.tmm),
					new DialogInterface.OnClickListener() {

						// alert kutusu icin olusturulan buton; yalnizca kutuyu kapatir

						public void onClick(DialogInterface dialog, int which) {
						}
					});
			// sayfa bu metodu köprü iş parçacığından çağırır; pencere ana iş parçacığında açılmalı
			runOnUiThread(new Runnable() {
				public void run() {
					alertKutusuNesnesi.show();
				}
			});
		}
		return sonuc;
	}

}
