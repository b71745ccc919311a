/*
 * Tests for AnaSayfa, which loads a bundled HTML asset in a JavaScript-enabled web view and
 * registers a JavaScriptHandler under the name "java_baglanti_controller". The setup takes that
 * bridge object from the shadow web view, and tests call it as the page would. They check the
 * bridge's annotations and the asset's function, opening AltSayfa2 with the returned address, the
 * alert when there is no network, the javascript: URL built for a round trip, and logging.
 */
package org.galmera.sisonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnaSayfaTest {

	private static final String ADRES = "http://localhost:8080/duyurular.html";
	private AnaSayfa sayfa;
	private WebView wv;
	private JavaScriptHandler kopru;

	@Before
	public void ac() {
		sayfa = Robolectric.buildActivity(AnaSayfa.class).setup().get();
		wv = sayfa.findViewById(R.id.anasayfa_webView1);
		// If nothing is registered under this name, kopru is null and every test that uses it
		// fails with NullPointerException.
		kopru = (JavaScriptHandler) shadowOf(wv).getJavascriptInterface("java_baglanti_controller");
	}

	@Test
	public void paketliSayfayiKopruyleYukler() throws Exception {
		assertEquals("file:///android_asset/AnaSayfa.html", shadowOf(wv).getLastLoadedUrl());
		assertTrue(wv.getSettings().getJavaScriptEnabled());
		// hedef 34'te sayfa yalnızca @JavascriptInterface ile işaretli metotları çağırabilir
		for (String ad : new String[] {"donenVeriyiYakala", "javaya_git_geri_don"}) {
			// getMethod throws NoSuchMethodException when no public method with this name takes a
			// single String, so the test errors instead of failing the assertion. The method name
			// is the assertion message.
			assertTrue(ad, JavaScriptHandler.class.getMethod(ad, String.class).isAnnotationPresent(JavascriptInterface.class));
		}
		// The stream is opened in try-with-resources so the asset is closed even when the
		// assertion fails.
		try (InputStream sayfaDosyasi = sayfa.getAssets().open("AnaSayfa.html")) {
			// The round-trip URL calls this function, so the asset must define it with exactly
			// this signature text.
			assertTrue(new String(sayfaDosyasi.readAllBytes(), "UTF-8").contains("function aldiginiGeriDonder(a, b)"));
		}
	}

	@Test
	public void donenAdresAltSayfadaAcilir() {
		kopru.donenVeriyiYakala(ADRES);
		Intent niyet = shadowOf(sayfa).getNextStartedActivity();
		assertEquals(AltSayfa2.class.getName(), niyet.getComponent().getClassName());
		assertEquals(ADRES, niyet.getStringExtra("gidenAdres"));
	}

	@Test
	public void baglantiYoksaUyariGosterir() throws InterruptedException {
		ConnectivityManager cm = (ConnectivityManager) sayfa.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is how the shadow reports that there is no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		// sayfa köprüyü ana iş parçacığından değil, kendi iş parçacığından çağırır
		Thread kopruIsParcacigi = new Thread(() -> kopru.donenVeriyiYakala(ADRES));
		kopruIsParcacigi.start();
		// join makes sure the bridge call has returned, and the idle that follows runs any work
		// posted to the main thread, where the alert is shown.
		kopruIsParcacigi.join();
		shadowOf(sayfa.getMainLooper()).idle();
		// A null result means no activity was started because the network was missing.
		assertNull(shadowOf(sayfa).getNextStartedActivity());
		AlertDialog uyari = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(sayfa.getString(R.string.uyari), shadowOf(uyari).getTitle().toString());
		assertEquals(sayfa.getString(R.string.baglantiyok), shadowOf(uyari).getMessage().toString());
		assertEquals(sayfa.getString(R.string.tmm), uyari.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void gidipDonusBetiginiYukler() {
		sayfa.js_fonksiyonunuCagir_sonra_geriDon(3, 5);
		// For 3 and 5 the arguments appear as "aldiginiGeriDonder(3,5)", with no space after the
		// comma. The page's result is passed straight back into donenVeriyiYakala.
		assertEquals("javascript:window.java_baglanti_controller.donenVeriyiYakala( aldiginiGeriDonder(3,5) )",
				shadowOf(wv).getLastLoadedUrl());
	}

	@Test
	public void sayfaninMesajiniGunlugeYazar() {
		kopru.javaya_git_geri_don("AnaSayfa yüklendi");
		// get(0) takes the first entry logged under "mylog" and throws IndexOutOfBoundsException
		// if nothing was logged there.
		ShadowLog.LogItem kayit = ShadowLog.getLogsForTag("mylog").get(0);
		assertEquals(Log.VERBOSE, kayit.type);
		// Only the end of the message is fixed, so any text before the colon is allowed.
		assertTrue(kayit.msg.endsWith(":AnaSayfa yüklendi"));
	}
}
