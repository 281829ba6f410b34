/*
 * Binds a list of articles to rows of the main_row_one layout: each row shows the article's title
 * and its publishedAt text exactly as received. Every row gets the same label cate in the same
 * text colour col. RecyclerView calls onCreateViewHolder to inflate a row and then
 * onBindViewHolder to fill it for a position below getItemCount. A tap hands the article's url and
 * cate to WebActivity as string extras.
 */
package com.dalvinix.pp.sweden.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinix.pp.sweden.R;
import com.dalvinix.pp.sweden.WebActivity;
import com.dalvinix.pp.sweden.helper.model.Article;

import java.util.List;

/**
 * One row per article with its title, its date and the label cate in colour col. Tapping a row
 * opens the article in WebActivity.
 */
public class AdapterMain extends RecyclerView.Adapter<AdapterMain.Holder> {

    private final Context context;
    /**
     * Held as given, not copied, so getItemCount and onBindViewHolder both read the caller's list
     * directly. It must not be null, since neither method checks it.
     */
    private final List<Article> articleList;
    /**
     * Rows start WebActivity from this activity rather than from context, so the intent needs no
     * new-task flag.
     */
    private final Activity activity;
    private final String cate;
    /**
     * Passed straight to setTextColor, so it must be a colour value, such as an entry of
     * getIntArray, and not a resource id.
     */
    private final int col;

    public AdapterMain(Context context, List<Article> articleList, Activity activity, String cate, int col) {
        this.context = context;
        this.articleList = articleList;
        this.activity = activity;
        this.cate = cate;
        this.col = col;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false argument keeps the row out of parent, because RecyclerView attaches it itself;
        // parent only supplies the layout parameters.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_row_one, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The article is final so the listener below can capture it. A recycled holder gets a new
        // listener on each bind, so a tap opens the article that was bound last.
        final Article article = articleList.get(position);
        holder.category.setText(cate);
        holder.category.setTextColor(col);
        holder.title.setText(article.getTitle());
        holder.time.setText(article.getPublishedAt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                // WebActivityTest shows the "NMS123" string becoming the page title there.
                // SWMAdpter uses the same key for an int, so the receiving screen decides the
                // type.
                intent.putExtra("URL123", article.getUrl());
                intent.putExtra("NMS123", cate);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text and colour.
     */
    static class Holder extends RecyclerView.ViewHolder {

        private final TextView category;
        private final TextView title;
        private final TextView time;

        Holder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.main_row_one_text_category);
            title = itemView.findViewById(R.id.main_row_one_text_title);
            time = itemView.findViewById(R.id.main_row_one_text_time);
        }
    }
}
