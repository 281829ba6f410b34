package com.dalvinix.pp.sweden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinix.pp.sweden.helper.bd.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListActivityTest extends WithNewsService {

    private ListActivity open(Intent intent) {
        // setup() drives the activity through create, start and resume before it returns the
        // activity.
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    /** The category screen as the strip opens it for item nm. */
    private ListActivity open(int nm) {
        return open(new Intent().putExtra("NMS123", nm));
    }

    @Test
    public void topHeadlinesAreListedUnderTheirLabel() throws Exception {
        serveArticles(article("se", "health", "H1"), article("no", "health", "N1"), article("se", "sports", "S1"));
        ListActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.main_content_one_recyler);

        assertEquals(AppConstant.TAG_Name[0], shown(activity, R.id.text_tool));
        assertEquals(2, waitForList(list).getItemCount());
        assertEquals("H1", shown(row(list, 0), R.id.main_row_one_text_title));
        TextView label = row(list, 1).findViewById(R.id.main_row_one_text_category);
        // At index 0 the row label shows TAG_Category[0], unlike the toolbar, which shows the
        // Swedish TAG_Name[0].
        assertEquals(AppConstant.TAG_Category[0], label.getText().toString());
        assertEquals(activity.getResources().getIntArray(R.array.category_color)[0], label.getCurrentTextColor());
    }

    @Test
    public void categoryListsItsArticlesInItsColourAndOpensOne() throws Exception {
        // Index 3 is health, so only the se health articles H1 and H2 match. S1 has another
        // category and N1 another country, which puts H2 at row 1.
        serveArticles(article("se", "health", "H1"), article("se", "sports", "S1"), article("se", "health", "H2"),
                article("no", "health", "N1"));
        ListActivity activity = open(3);
        RecyclerView list = activity.findViewById(R.id.main_content_one_recyler);

        assertEquals(AppConstant.TAG_Name[3], shown(activity, R.id.text_tool));
        assertEquals(2, waitForList(list).getItemCount());
        View second = row(list, 1);
        assertEquals("H2", shown(second, R.id.main_row_one_text_title));
        TextView label = second.findViewById(R.id.main_row_one_text_category);
        // The label is the service's category name, and its colour is category_color[3], the entry
        // for this index.
        assertEquals("health", label.getText().toString());
        assertEquals(activity.getResources().getIntArray(R.array.category_color)[3], label.getCurrentTextColor());

        second.performClick();
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/H2", next.getStringExtra("URL123"));
        // The tapped row passes its label on to WebActivity, not the Swedish name.
        assertEquals("health", next.getStringExtra("NMS123"));
    }

    @Test
    public void lastCategoryOrNoExtraShowsTheTitleOnly() throws Exception {
        // TAG_Category has no index 6. Both index 6 and an intent with no extra show TAG_Name[6]
        // but never get an adapter, so waitForList spends its full 3 s and returns null.
        serve(SAMPLE);
        for (ListActivity activity : new ListActivity[] {open(6), open(new Intent())}) {
            assertEquals(AppConstant.TAG_Name[6], shown(activity, R.id.text_tool));
            assertNull(waitForList(activity.findViewById(R.id.main_content_one_recyler)));
        }
    }
}
