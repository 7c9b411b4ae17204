/*
 * Checks that WebViewActivity loads the URL from its "bundle" extra and shows its title. It also
 * checks that the IAndroid JavaScript bridge appears only for pages on the local test server. The
 * bridge is fetched from Robolectric's WebView shadow and called directly, as a page script would
 * call it. The tests cover a signed-in user, a signed-out user, and pages with no bridge.
 */
package com.melmera.mogu.client.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.client.module.main_mine.activity.SignInActivity;
import com.melmera.mogu.client.web.mixture.IAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Depth-first search that returns the first WebView under v, or null when there is none. The
     * WebView is looked up inside linearLayout, not by an id of its own.
     */
    private static WebView webView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void openAWebPageWithItsBridge() throws Exception {
        // Stopped in finally, so a failed assertion still shuts the signed-in support down.
        MineTestSupport t = MineTestSupport.signedIn("13800000008");
        try {
            openAndUseTheBridge(t);
        } finally {
            t.stop();
        }
    }

    private void openAndUseTheBridge(MineTestSupport t) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "http://127.0.0.1:18080/common/faq/faq");
        bundle.putString("web_title", "常见问题");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("bundle", bundle);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("常见问题", ((TextView) a.findViewById(R.id.toolbarTitle)).getText().toString());
        WebView web = webView(a.findViewById(R.id.linearLayout));
        assertEquals("http://127.0.0.1:18080/common/faq/faq", shadowOf(web).getLastLoadedUrl());

        IAndroid bridge = (IAndroid) shadowOf(web).getJavascriptInterface("IAndroid");
        // Both tokens handed to the page must equal the ones LoginManager holds. The length check
        // makes sure a real token is present.
        assertEquals(LoginManager.getAccesstoken(a), bridge.getAccessToken());
        assertTrue(bridge.getAccessToken().length() > 10);
        assertEquals(LoginManager.getRefreshToken(a), bridge.getRefreshToken());
        // The test expects the address code 210000 for this signed-in user.
        assertEquals("210000", bridge.getAddressCode());
        // Starting "SIGN_IN" must open SignInActivity. The same call reports a task start, which
        // the last assertion finds in the account's actions.
        bridge.startEventActivity("SIGN_IN");
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the page's task start is recorded with the server
        assertTrue(MineTestSupport.await(() -> t.read(() -> !t.me.actions.isEmpty())));
    }

    @Test
    public void theBridgeGivesNoTokenWhenSignedOut() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "http://127.0.0.1:18080/common/faq/faq");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("bundle", bundle);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = webView(a.findViewById(R.id.linearLayout));
        IAndroid bridge = (IAndroid) shadowOf(web).getJavascriptInterface("IAndroid");
        // Signed out, getAccessToken returns the empty string, not null.
        assertEquals("", bridge.getAccessToken());
        assertTrue(bridge.getMobileSystem() != null);
    }

    @Test
    public void aPageOfAnotherSiteGetsNoBridge() {
        Bundle other = new Bundle();
        other.putString("web_url", "https://www.example.com/");
        // Loops over a page on another host and over a bundle with no URL at all.
        for (Bundle bundle : new Bundle[]{other, new Bundle()}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("bundle", bundle);
            WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView web = webView(a.findViewById(R.id.linearLayout));
            // With no web_url, the activity must load the same default URL that getString returns
            // here. In both cases no bridge is added.
            assertEquals(bundle.getString("web_url", "http://www.baidu.com"), shadowOf(web).getLastLoadedUrl());
            assertNull(shadowOf(web).getJavascriptInterface("IAndroid"));
        }
    }
}
