/*
 * Robolectric tests of WebActivity opened the way a row opens it, with a URL and a title. They
 * cover the page load and WebView settings, the progress bar driven by WebViewClient callbacks,
 * link handling, the back key, the toolbar refresh item and the back image. Before each test the
 * screen is built afresh, and the WebView's Robolectric shadow is kept to read loaded URLs,
 * history and call counts.
 */
package com.dalvinix.pp.sweden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String URL = "https://example.com/se/kronan";

    private WebActivity activity;
    private WebView webView;
    private ShadowWebView web;

    /** The article screen as a row tap opens it. */
    @Before
    public void open() {
        Intent intent = new Intent().putExtra("URL123", URL).putExtra("NMS123", "Ekonomi");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.WebView);
        web = shadowOf(webView);
    }

    @Test
    public void loadsTheArticleAndShowsProgressWhileAPageLoads() {
        // ShadowWebView records the URL given to loadUrl, so this proves the URL123 extra was
        // loaded.
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUseWideViewPort());
        assertEquals("Ekonomi", WithNewsService.shown(activity, R.id.web_content_title));

        View progress = activity.findViewById(R.id.progressbar);
        WebViewClient client = web.getWebViewClient();
        // The shadow loads no page, so the client callbacks are called by hand here.
        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(webView, URL, null);
        // An error after a page start must also hide the bar. The mocked request and error return
        // null or default values from all their getters.
        client.onReceivedError(webView, mock(WebResourceRequest.class), mock(WebResourceError.class));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void tappedLinkShorterThanTwelveCharactersDoesNotCrash() {
        WebResourceRequest request = mock(WebResourceRequest.class);
        // tel:112 has seven characters, under the twelve in the test name. False means the WebView
        // is left to handle the link itself.
        when(request.getUrl()).thenReturn(Uri.parse("tel:112"));

        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, request));
    }

    @Test
    public void backKeyStepsBackThroughHistoryThenCloses() {
        // Two history entries let the first press go back. After that goBack the shadow stands at
        // the first entry, so the second press finishes the activity instead and the count stays
        // 1.
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory("https://example.com/se/bro");

        pressBack();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pressBack();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private void pressBack() {
        // A down and an up event are sent, as a real key press sends both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshItemReloadsThePage() {
        // Runs the tasks still pending on the main looper first, because AppCompat builds the
        // toolbar menu in a posted task and the refresh item must exist.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Toolbar toolbar = activity.findViewById(R.id.web_toolbar);

        toolbar.getMenu().performIdentifierAction(R.id.menu_web_refresh, 0);
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void backImageClosesTheScreen() {
        // Under Robolectric, finish() only marks the activity as finishing, which is what
        // isFinishing reads.
        activity.findViewById(R.id.webActivity_back).performClick();

        assertTrue(activity.isFinishing());
    }
}
