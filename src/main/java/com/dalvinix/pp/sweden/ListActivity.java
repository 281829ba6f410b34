/*
 * Shows a vertical list of Swedish news for one category, chosen by the int extra "NMS123" of the
 * launching intent. onCreate looks up the views and picks an API key. It sets the toolbar title,
 * then starts one asynchronous Retrofit request to newsapi.org, either top headlines or a category
 * query. When a successful response arrives, setArticles installs an AdapterMain holding the
 * articles with the category name and colour taken from onCreate. The Mobile Ads SDK is also
 * initialized here, with an empty completion listener.
 */
package com.dalvinix.pp.sweden;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvinix.pp.sweden.helper.adapter.AdapterMain;
import com.dalvinix.pp.sweden.helper.bd.AppConstant;
import com.dalvinix.pp.sweden.helper.data.RInterface;
import com.dalvinix.pp.sweden.helper.data.RTClient;
import com.dalvinix.pp.sweden.helper.model.Article;
import com.dalvinix.pp.sweden.helper.model.NewsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListActivity extends AppCompatActivity {

    private Toolbar _toolbar;
    private TextView _textTitle;
    private RecyclerView recyclerArticles;
    /**
     * Picked once in onCreate by AppConstant.getRandomApiKey(), and used by whichever request
     * onCreate starts.
     */
    private String apiKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        apiKey = AppConstant.getRandomApiKey();
        // Must run before setSupportActionBar and setText below, because both use the views it
        // looks up.
        init();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        Intent intent = getIntent();
        // A missing extra gives 6, which matches neither branch below. Then only the title is set,
        // no request is made and the list never gets an adapter.
        int nm = intent.getIntExtra("NMS123",6);
        // Indexed by nm in the branches below, so category_color needs entries 0 to 5.
        int [] back = getResources().getIntArray(R.array.category_color);

        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // TAG_Name needs an entry at index nm, including the default 6.
        _textTitle.setText(AppConstant.TAG_Name[nm]);
        // Index 0 loads Swedish top headlines with colour back[0]. Indexes 1 to 5 load the
        // category named TAG_Category[nm] for country "se" with colour back[nm].
        if (nm == 0){
            getHead(AppConstant.TAG_Category[nm],back[nm]);
        }
        else if (nm > 0 && nm < 6){
            getCategory(AppConstant.TAG_Category[nm],back[nm]);
        }
    }

    private void init(){
        recyclerArticles = findViewById(R.id.main_content_one_recyler);
        _textTitle = findViewById(R.id.text_tool);
        _toolbar = findViewById(R.id.toolbar);
    }

    private void getHead(final String cate, final int col){
        // Each call builds its interface from the Retrofit instance that RTClient returns for the
        // newsapi.org v2 base URL.
        RInterface rInterface = RTClient.getRetrofit("https://newsapi.org/v2/").create(RInterface.class);
        rInterface.getTopHeadlines("se",apiKey)
                .enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                        // body() is read before the status check but only used when isSuccessful()
                        // is true, so an error response is dropped without being touched.
                        NewsResponse news = response.body();
                        if (response.isSuccessful()){
                            List<Article> articleList = news.getArticles();
                            // The callback runs after onCreate has returned, so init() has already
                            // set recyclerArticles.
                            ListActivity.this.setArticles(recyclerArticles,articleList,cate,col);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable throwable) {

                    }
                });
    }

    private void getCategory(final String cate, final int col){
        RInterface rInterface = RTClient.getRetrofit("https://newsapi.org/v2/").create(RInterface.class);
        rInterface.getCategory("se",cate,apiKey)
                .enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                        NewsResponse news = response.body();
                        if (response.isSuccessful()){
                            List<Article> articleList = news.getArticles();
                            ListActivity.this.setArticles(recyclerArticles,articleList,cate,col);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Each call replaces the layout manager and adapter. AdapterMain receives the application
     * context, this activity, and the category name and colour passed through from onCreate.
     */
    private void setArticles(RecyclerView recyclerView, List<Article> articleList, String cate, int col){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        AdapterMain apr = new AdapterMain(getApplicationContext(),articleList,ListActivity.this,cate,col);
        recyclerView.setAdapter(apr);
    }

    /**
     * Converts dp to pixels with the screen density and rounds the result. For example, 16 dp at
     * density 2.0 gives 32.0, which becomes 32.
     */
    private int dpPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
