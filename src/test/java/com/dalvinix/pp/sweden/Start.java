package com.dalvinix.pp.sweden;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/**
 * The app's start here: serves the sample news (stubs/news.json) with the news service stand-in,
 * opens the launcher screen under Robolectric and prints what it shows. Run: mvn -q test -Dtest=Start
 */
public class Start extends WithNewsService {

    @Test
    public void start() throws Exception {
        serve(SAMPLE);
        SWMainActivty activity = startApp();

        RecyclerView strip = activity.findViewById(R.id.recyler_lg_mani);
        StringBuilder categories = new StringBuilder("Categories:");
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            categories.append(" [").append(shown(row(strip, i), R.id.main_row_two_text_category)).append(']');
        }
        System.out.println(categories);

        RecyclerView headlines = activity.findViewById(R.id.lg_main_head_recy);
        RecyclerView.Adapter<?> adapter = waitForList(headlines);
        System.out.println("Headlines:");
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            View row = row(headlines, i);
            System.out.println("  " + shown(row, R.id.main_row_one_text_category) + " | "
                    + shown(row, R.id.main_row_one_text_title) + " | "
                    + shown(row, R.id.main_row_one_text_time));
        }
        System.out.println("Ad: " + shown(activity, R.id.adView));
    }
}
