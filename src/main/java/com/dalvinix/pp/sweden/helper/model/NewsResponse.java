package com.dalvinix.pp.sweden.helper.model;

import java.util.List;

/** An answer of the news service, mapped by Gson. */
public class NewsResponse {

    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
