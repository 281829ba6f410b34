package com.dalvinix.pp.sweden.helper.model;

/** One article of the news service, mapped by Gson. */
public class Article {

    private String title;
    private String url;
    private String publishedAt;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
