/*
 * Sets up a WebView layout and shows an image dialog on every launch. The static webload loads the
 * web_url page into the WebView kept from the latest onCreate.
 */
package com.sytefen.cp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
	private static WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		webView = findViewById(R.id.webview);
		
		new Mydialog(this).imageRes(R.drawable.dialog_image).show();
	}

	/**
	 * Loads the page that the web_url setting names into the WebView of the latest MainActivity.
	 */
	public static void webload() {
		// This must run after some onCreate has set webView, or webView is still null.
		webView.loadUrl(webView.getContext().getString(R.string.web_url));
	}
}
