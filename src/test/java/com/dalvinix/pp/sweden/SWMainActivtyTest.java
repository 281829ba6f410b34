package com.dalvinix.pp.sweden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinix.pp.sweden.helper.bd.AppConstant;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SWMainActivtyTest extends WithNewsService {

    @Test
    public void stripShowsEachCategoryOnItsColourAndOpensIt() throws Exception {
        serve(SAMPLE);
        SWMainActivty activity = startApp();
        RecyclerView strip = activity.findViewById(R.id.recyler_lg_mani);
        // The strip's background colours; item i is compared with colours[i], so this array needs
        // an entry for each name.
        int[] colours = activity.getResources().getIntArray(R.array.background_color);

        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) strip.getLayoutManager()).getOrientation());
        assertEquals(AppConstant.TAG_Name.length, strip.getAdapter().getItemCount());
        for (int i = 0; i < AppConstant.TAG_Name.length; i++) {
            View item = row(strip, i);
            assertEquals(AppConstant.TAG_Name[i], shown(item, R.id.main_row_two_text_category));
            assertEquals(colours[i], ((ColorDrawable) item.getBackground()).getColor());
        }

        // getIntExtra with the default -1 makes a missing extra fail the check instead of reading
        // as 0.
        row(strip, 4).performClick();
        Intent next = nextStarted();
        assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("NMS123", -1));
    }

    @Test
    public void moreThanTenHeadlinesGiveEightDifferentOnes() throws Exception {
        serve(SAMPLE);
        RecyclerView headlines = startApp().findViewById(R.id.lg_main_head_recy);

        assertEquals(8, waitForList(headlines).getItemCount());
        // The HashSet keeps each title once, so a size of 8 proves that no two of the eight rows
        // repeat a title.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            titles.add(shown(row(headlines, i), R.id.main_row_one_text_title));
        }
        assertEquals(8, titles.size());
    }

    @Test
    public void tenOrFewerHeadlinesShowAllInOrderAndOpenTheArticle() throws Exception {
        // The same three articles as in the category test. Country se keeps H1 and S1 in file
        // order, and two is within ten, so both are shown in that order.
        serveArticles(article("se", "health", "H1"), article("no", "health", "N1"), article("se", "sports", "S1"));
        SWMainActivty activity = startApp();
        RecyclerView headlines = activity.findViewById(R.id.lg_main_head_recy);

        assertEquals(2, waitForList(headlines).getItemCount());
        View second = row(headlines, 1);
        assertEquals("H1", shown(row(headlines, 0), R.id.main_row_one_text_title));
        assertEquals("S1", shown(second, R.id.main_row_one_text_title));
        TextView label = second.findViewById(R.id.main_row_one_text_category);
        // Headline rows carry TAG_Name[0] in category_color[0]. The category screen's index-0 rows
        // instead show TAG_Category[0].
        assertEquals(AppConstant.TAG_Name[0], label.getText().toString());
        assertEquals(activity.getResources().getIntArray(R.array.category_color)[0], label.getCurrentTextColor());

        second.performClick();
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/S1", next.getStringExtra("URL123"));
        assertEquals(AppConstant.TAG_Name[0], next.getStringExtra("NMS123"));
    }

    @Test
    public void bannerLoadsAnAd() throws Exception {
        serve(SAMPLE);
        assertEquals("Annons", shown(startApp(), R.id.adView));
    }

    @Test
    public void refusedOrFailedRequestLeavesHeadlinesEmpty() throws Exception {
        serve(SAMPLE);
        String served = System.getProperty("news.url");
        // The stand-in refuses a path that it does not serve (404).
        System.setProperty("news.url", served + "none/");
        // Null means no adapter was set within 3 s, so a 404 answer leaves the list without one.
        assertNull(waitForList(startApp().findViewById(R.id.lg_main_head_recy)));

        // Nothing listens any more: the request fails.
        server.stop(0);
        // Restoring the base URL makes the second start reach the stopped port, so it gets a
        // connection failure rather than a 404.
        System.setProperty("news.url", served);
        assertNull(waitForList(startApp().findViewById(R.id.lg_main_head_recy)));
    }
}
