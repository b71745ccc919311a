/*
 * Robolectric tests for AltSayfa2, started by an intent that carries a page address under the
 * extra "gidenAdres". The setup method builds a fresh activity for each test, then takes its web
 * view, the most recent dialog and the WebViewClient registered on that view. Tests call that
 * client's callbacks directly to stand in for page loads and errors.
 */
package org.galmera.sisonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AltSayfa2Test {

	private static final String ADRES = "http://localhost:8080/duyurular.html";
	private AltSayfa2 sayfa;
	private WebView wv;
	private ProgressDialog dialog;
	private WebViewClient istemci;

	@Before
	public void ac() {
		Intent niyet = new Intent(RuntimeEnvironment.getApplication(), AltSayfa2.class).putExtra("gidenAdres", ADRES);
		sayfa = Robolectric.buildActivity(AltSayfa2.class, niyet).setup().get();
		wv = sayfa.findViewById(R.id.altsayfa_webView1);
		// The cast holds only while the latest dialog shown during setup is a ProgressDialog; any
		// other dialog type here throws ClassCastException.
		dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		istemci = shadowOf(wv).getWebViewClient();
	}

	@Test
	public void adresiGizliGorunumdeYukleyipBitinceGosterir() {
		assertEquals(ADRES, shadowOf(wv).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, wv.getVisibility());
		assertTrue(dialog.isShowing());
		assertEquals(sayfa.getString(R.string.baglantikuruluyor),
				shadowOf(dialog).getMessage().toString());

		// Robolectric's WebView loads nothing by itself, so calling onPageFinished by hand is what
		// marks the load as done.
		istemci.onPageFinished(wv, ADRES);
		assertEquals(View.VISIBLE, wv.getVisibility());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void hataToastGosteripGorunumuGizler() {
		// Finishing the page first makes the view visible, so the check below proves the error
		// hides a view that was shown.
		istemci.onPageFinished(wv, ADRES);
		istemci.onReceivedError(wv, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", ADRES);
		// The expected toast is the fixed prefix "Oh no! " followed by the description passed to
		// onReceivedError.
		assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, wv.getVisibility());
	}

	@Test
	public void iptalAktiviteyiKapatir() {
		dialog.cancel();
		// The cancel listener runs through a message on the main looper, so the looper must be
		// idled before isFinishing reflects it.
		shadowOf(sayfa.getMainLooper()).idle();
		assertTrue(sayfa.isFinishing());
	}

	@Test
	public void geriTusuGecmisteGeriGider() {
		ShadowWebView golge = shadowOf(wv);
		// Two history entries make going back possible, so the back key is expected to call goBack
		// once, return true and leave the activity running.
		golge.pushEntryToHistory(ADRES);
		golge.pushEntryToHistory(ADRES + "?sayfa=2");
		assertTrue(sayfa.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, golge.getGoBackInvocations());
		assertFalse(sayfa.isFinishing());
	}
}
