package com.dalvinix.pp.sweden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import newsservice.NewsServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app under Robolectric against the news service stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithNewsService {

    static final String SAMPLE = "stubs/news.json";

    HttpServer server;

    /** Starts the stand-in on a free port with the data file, and points the app's news URL at it. */
    void serve(String dataFile) throws Exception {
        server = NewsServer.start(0, dataFile);
        System.setProperty("news.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
    }

    /** Serves these articles, as written by {@link #article}. */
    void serveArticles(String... articles) throws Exception {
        File data = File.createTempFile("news", ".json");
        data.deleteOnExit();
        Files.writeString(data.toPath(), "{\"articles\":[" + String.join(",", articles) + "]}");
        serve(data.getPath());
    }

    static String article(String country, String category, String title) {
        return "{\"country\":\"" + country + "\",\"category\":\"" + category + "\",\"title\":\"" + title
                + "\",\"url\":\"https://example.com/" + title + "\",\"publishedAt\":\"2026-12-17T08:00:00Z\"}";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("news.url");
    }

    /** Starts the app as the launcher does: the launch intent that the manifest gives. */
    static SWMainActivty startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvinix.pp.sweden");
        assertEquals(SWMainActivty.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SWMainActivty.class, launch).setup().get();
    }

    /** Lets the main looper run until the list has its adapter, or 3 s have passed; returns the adapter. */
    static RecyclerView.Adapter<?> waitForList(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 150 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter();
    }

    /** The view that the list's adapter makes for row i, whether or not the row is on screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
