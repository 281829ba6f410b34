/*
 * Shows one article page in a WebView inside this activity. onCreate reads the "URL123" and
 * "NMS123" string extras as the address and the title. It shows the title in the toolbar, makes
 * the back image finish the activity and then loads the address. MyWebViewClients shows the
 * progress bar while a page loads and hides it when loading finishes or fails. It also sends each
 * link click through handlerUri, which decides whether the WebView loads the address itself or
 * hands it to another app. The menu's refresh item reloads the page, the Back key first walks the
 * WebView history, and the pause and resume events are forwarded to the WebView.
 */
package com.dalvinix.pp.sweden;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView image;
    /**
     * Set when handlerUri lets a youtube.com link through, and cleared in onPause.
     */
    private boolean isShowWebView = false;
    public static String TAG = "DRG";
    /**
     * The address from the intent. setWebView loads it once during onCreate; later navigation and
     * refresh work on the WebView's current page.
     */
    private String tag_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent i = getIntent();
        String url = i.getStringExtra("URL123");
        String title = i.getStringExtra("NMS123");
        textView.setText(title);
        this.tag_url = url;
        // backList and setWebView rely on init() having already found image and webView.
        backList();
        setWebView();
    }

    private void init(){
        webView = findViewById(R.id.WebView);
        progressBar = findViewById(R.id.progressbar);
        toolbar = findViewById(R.id.web_toolbar);
        textView = findViewById(R.id.web_content_title);
        image = findViewById(R.id.webActivity_back);
    }

    private void setWebView(){
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With wide viewport and overview mode together, pages that declare a wide layout open
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The client is set before loadUrl, so the first page's start and finish callbacks already
        // drive the progress bar.
        webView.setWebViewClient(new MyWebViewClients());
        webView.loadUrl(tag_url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page in the WebView first. Only when there is no earlier
        // page does the default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_web,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_web_refresh){
            webView.reload();
        }
        return super.onOptionsItemSelected(item);
    }

    private class MyWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading " + url.toLowerCase() );
            // Returning false lets the WebView load the address itself; returning true means the
            // app has handled it.
            return handlerUri(url);
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String path = request.getUrl().getPath();
            Log.e(TAG, "shouldOverrideUrlLoading N" + path );
            return handlerUri(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e(TAG, "shouldOverrideUrlLoading N" + url);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.d("ERROR", " --- r " +request.toString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("ERROR", " --- er "+error.getErrorCode());
            }
            progressBar.setVisibility(View.GONE);
        }

        private boolean handlerUri(String uri){
            // Math.min keeps the substring start within bounds for addresses shorter than 12
            // characters, so substring cannot throw.
            int index_change = uri.indexOf(uri.substring(Math.min(12,uri.length()),uri.length()));
            if (index_change > -1){
                return false;
            } else if (uri.contains("youtube.com")){
                isShowWebView = true;
                return false;
            }
            else {
                // ACTION_VIEW passes the address to whichever app handles it, and returning true
                // keeps the WebView from loading it as well.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
                return true;
            }
        }
    }

    private void backList(){
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the page at once and skips the WebView history that the Back key walks.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "Pause" );
        // Forwards the pause so the WebView can suspend extra work while hidden; onResume undoes
        // it.
        webView.onPause();
        isShowWebView = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "Resume" );
        webView.onResume();
    }
}
