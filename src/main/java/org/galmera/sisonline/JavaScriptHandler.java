/*
 * Lets page JavaScript in AnaSayfa's WebView call into Java under the name
 * java_baglanti_controller; donenVeriyiYakala forwards the returned address to the stored
 * activity, while javaya_git_geri_don only logs its message.
 */
package org.galmera.sisonline;

import android.util.Log;
import android.webkit.JavascriptInterface;

class JavaScriptHandler
{
	AnaSayfa anaAktivite;
	
	public JavaScriptHandler(AnaSayfa activity) {
		anaAktivite = activity;
	}
	
	@JavascriptInterface
	public void donenVeriyiYakala(String val) 
	{
		Log.v("mylog", "donenVeriyiYakala \u00c3\u00a7al\u00c4\u00b1\u00c5\u0178t\u00c4\u00b1");
		// Javascript cagrisi tamamlandiktan sonra gelen val degerini al. bu bir url
		anaAktivite.jsCagrisiTamamlandi(val);
	}
	
	@JavascriptInterface
	public void javaya_git_geri_don(String mesaj)
	{
		Log.v("mylog", "javaya_git_geri_don \u00c3\u00a7al\u00c4\u00b1\u00c5\u0178t\u00c4\u00b1:"+mesaj);
	}

}
