/*
 * Shows an M3U playlist as a two-level list: groups first, then the channels of a tapped group.
 * onCreate starts a background thread that downloads the playlist from the intent's data URI, or a
 * default string resource, and parses it. The parser calls onReadEXTINF for each entry, which
 * files the entry into groups on that same thread. Only after parsing ends is showGroups posted to
 * the UI thread, so the adapter never sees a list that is still being filled. One ListView serves
 * both levels, and back returns from channels to groups.
 */
package com.netflix.iptv;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.netflix.iptv.adapter.CategoryAdapter;
import com.netflix.iptv.adapter.ChannelAdapter;
import com.netflix.iptv.model.Global;
import com.netflix.iptv.model.M3UGroup;
import com.netflix.iptv.netutil.MyHostnameVerifier;
import com.netflix.iptv.parser.M3UHandler;
import com.netflix.iptv.parser.M3UHead;
import com.netflix.iptv.parser.M3UItem;
import com.netflix.iptv.parser.M3UParser;
import com.netflix.iptv.utils.BaseActivity;
import com.netflix.iptv.utils.DBManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public class MainActivity extends BaseActivity implements M3UHandler {
    private final ArrayList<M3UGroup> groups = new ArrayList<>();
    private ListView listView;
    /**
     * Null while groups are listed; otherwise the group whose channels fill the list, which
     * decides what a row position means.
     */
    private M3UGroup openGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Global.g_dbManager = new DBManager(this);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener((parent, view, i, id) -> {
            // Taps act only at the group level; a tap on a channel row does nothing here.
            if (openGroup == null) {
                openGroup = groups.get(i);
                listView.setAdapter(new ChannelAdapter(this, openGroup.items));
            }
        });
        listView.setOnItemLongClickListener((parent, view, i, id) -> {
            if (openGroup == null) return false;
            // Favourites are keyed by stream URL; notifyDataSetChanged rebuilds the rows so the
            // new state appears.
            Global.g_dbManager.toggleFavourite(openGroup.items.get(i));
            ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
            return true;
        });
        String data = getIntent().getDataString();
        String url = data != null ? data : getString(R.string.playlist_url);
        // Android forbids network access on the main thread, so loading runs on its own thread.
        new Thread(() -> load(url)).start();
    }

    private void load(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection)
                ((HttpsURLConnection) connection).setHostnameVerifier(new MyHostnameVerifier());
            try (InputStream in = connection.getInputStream()) {
                new M3UParser().parse(in, this);
            }
            runOnUiThread(this::showGroups);
        } catch (IOException e) {
            // On failure the list keeps no adapter and the exception text is shown instead.
            runOnUiThread(() -> Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show());
        }
    }

    private void showGroups() {
        openGroup = null;
        listView.setAdapter(new CategoryAdapter(this, groups));
    }

    @Override
    public void onReadEXTM3U(M3UHead head) {
    }

    @Override
    public void onReadEXTINF(M3UItem item) {
        M3UGroup group = null;
        // Objects.equals lets entries without a group-title share one group whose name is null;
        // groups keep the order in which they were first seen.
        for (M3UGroup g : groups) if (Objects.equals(g.groupName, item.getGroupTitle())) group = g;
        if (group == null) {
            group = new M3UGroup();
            group.groupName = item.getGroupTitle();
            groups.add(group);
        }
        group.items.add(item);
    }

    @Override
    public void onBackPressed() {
        if (openGroup != null) showGroups();
        else super.onBackPressed();
    }
}
