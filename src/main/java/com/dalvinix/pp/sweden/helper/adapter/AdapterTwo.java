package com.dalvinix.pp.sweden.helper.adapter;

import android.app.Activity;
import android.content.Context;

import com.dalvinix.pp.sweden.helper.model.Article;

import java.util.List;

/** The start screen's headlines, in rows like those of the category list. */
public class AdapterTwo extends AdapterMain {

    public AdapterTwo(Context context, List<Article> articleList, Activity activity, String cate, int col) {
        super(context, articleList, activity, cate, col);
    }
}
