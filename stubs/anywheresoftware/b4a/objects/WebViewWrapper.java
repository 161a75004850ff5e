// Stand-in for the framework runtime: a web view that keeps the pages it opens.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
		setObject(new WebView(ba.context));
		// eventName is unused, so no page events are raised, unlike B4A's WebView.
		getObject().setWebViewClient(new WebViewClient());
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
