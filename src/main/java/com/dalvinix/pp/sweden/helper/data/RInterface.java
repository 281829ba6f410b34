/*
 * Declares two Retrofit GET requests on the same top-headlines path. getCategory only adds a
 * category query parameter, and both parse their body into NewsResponse.
 */
package com.dalvinix.pp.sweden.helper.data;

import com.dalvinix.pp.sweden.helper.model.NewsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RInterface {

    @GET("top-headlines")
    Call<NewsResponse> getTopHeadlines(@Query("country") String country, @Query("apiKey") String apiKey);

    @GET("top-headlines")
    Call<NewsResponse> getCategory(@Query("country") String country, @Query("category") String category,
                                   @Query("apiKey") String apiKey);
}
