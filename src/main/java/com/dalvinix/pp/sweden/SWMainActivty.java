/*
 * Builds the main screen: a horizontal strip of categories, a vertical list of Swedish top
 * headlines and a banner ad. The category strip is filled at once from AppConstant.TAG_Name and
 * the background_color array through SWMAdpter. The headlines come from an asynchronous
 * newsapi.org request. When it succeeds, getHead trims the list and hands it to setHeadlines,
 * which installs an AdapterTwo. The banner is requested last, from the adView in lg_layout.
 */
package com.dalvinix.pp.sweden;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalvinix.pp.sweden.helper.adapter.AdapterTwo;
import com.dalvinix.pp.sweden.helper.adapter.SWMAdpter;
import com.dalvinix.pp.sweden.helper.bd.AppConstant;
import com.dalvinix.pp.sweden.helper.data.RInterface;
import com.dalvinix.pp.sweden.helper.data.RTClient;
import com.dalvinix.pp.sweden.helper.model.Article;
import com.dalvinix.pp.sweden.helper.model.NewsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SWMainActivty extends AppCompatActivity {

    private RecyclerView _recyclerCategories;
    private AdView adView;
    private RecyclerView _recyclerHeadlines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lg_layout);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Runs before setCategories() and getHead() because both use the RecyclerViews it looks up.
        init();
        setCategories();
        getHead();
        // Needs only the adView in the lg_layout content set above, so it does not wait for the
        // headlines request.
        initBanner();
    }

    private void init(){
        _recyclerCategories = findViewById(R.id.recyler_lg_mani);
        _recyclerHeadlines = findViewById(R.id.lg_main_head_recy);
    }

    private void initBanner(){
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void setCategories(){
        // Horizontal, unlike the vertical headline list, so the categories scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        // Colours from background_color are handed to the adapter together with the TAG_Name entries.
        int [] back = getResources().getIntArray(R.array.background_color);
        _recyclerCategories.setItemAnimator(new DefaultItemAnimator());
        _recyclerCategories.setHasFixedSize(true);
        _recyclerCategories.setLayoutManager(linearLayoutManager);
        _recyclerCategories.setNestedScrollingEnabled(false);
        SWMAdpter swmAdpter = new SWMAdpter(AppConstant.TAG_Name,getApplicationContext(),back);
        _recyclerCategories.setAdapter(swmAdpter);
    }

    private void getHead(){
        RInterface rinterface = RTClient.getRetrofit("https://newsapi.org/v2/").create(RInterface.class);
        // Draws its own random key for this request, separate from the one any ListActivity picks.
        rinterface.getTopHeadlines(
                "se",
                AppConstant.getRandomApiKey()
        ).enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                // An error response is skipped by the isSuccessful() check before its body is
                // used.
                NewsResponse news = response.body();
                if (response.isSuccessful()){
                    // ar is the response's own list, and the removals below shrink it.
                    List<Article> ar = news.getArticles();
                    List<Article> ar_new = new ArrayList<>();

                    // With more than 10 articles, 8 random picks are taken without replacement,
                    // so each shows once. For example, 20 articles give 8 different rows drawn
                    // from those 20. With 10 or fewer, all are shown in order.
                    if (ar.size() > 10){
                        for (int x = 0; x < 8;x++){
                            // nextInt reads the shrinking size on each pass, so the index stays in
                            // range. With 11 articles the bounds run 11, 10, down to 4, which
                            // leaves 3 articles unpicked.
                            int rand = new Random().nextInt(ar.size());
                            ar_new.add(ar.remove(rand));
                        }
                    }
                    else {
                        ar_new.addAll(ar);
                    }
                    setHeadlines(_recyclerHeadlines,ar_new);
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable throwable) {

            }
        });
    }

    private void setHeadlines(RecyclerView recyclerView, List<Article> articleList){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        int[] back = getResources().getIntArray(R.array.category_color);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Uses index 0 of both TAG_Name and category_color, the same entry ListActivity uses for
        // top headlines, so these rows carry that category's name and colour.
        AdapterTwo apr = new AdapterTwo(
                getApplicationContext(),articleList,SWMainActivty.this,AppConstant.TAG_Name[0],back[0]
        );
        recyclerView.setAdapter(apr);
    }

}
