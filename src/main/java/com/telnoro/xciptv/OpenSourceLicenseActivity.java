/*
 * Shows open-source license text by loading a fixed URL, built at runtime by StringDecryptor, into
 * the layout's WebView.
 */
package com.telnoro.xciptv;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import sckit.runtime.StringDecryptor;

public class OpenSourceLicenseActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_source_license);
		
		// Assigns the public field declared at the bottom of the class, which stays null until
		// onCreate runs.
		licenseView = (WebView) findViewById(R.id.opensource_license_webview);
		licenseView.loadUrl(StringDecryptor.decrypt("ScKit-96h754lg3412rl5i0y1625ju13j537u20d08vy234h1ss30r654t19w4918af018b0lx285hl140174isn2l25j0o444qseo", "ScKit-ed3ab6790a8e2f22"));
	}
	
	public WebView licenseView;
}
