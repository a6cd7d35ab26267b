/*
 * Shows a WebView with JavaScript enabled, filled from the "web_url" and "web_content" extras that
 * CocosGame.openVNG sets.
 */
package gsn.game.zingplaynew2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NapGActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView.
		webView.setWebViewClient(new WebViewClient());
		String url = getIntent().getStringExtra("web_url");
		String content = getIntent().getStringExtra("web_content");
		// With content present, the URL only serves as base for relative links in that HTML.
		if (content == null)
			webView.loadUrl(url);
		else
			webView.loadDataWithBaseURL(url, content, "text/html", "utf-8", null);
		setContentView(webView);
	}
}
