/*
 * Drives MainActivity under Robolectric and turns its list into text, both for manual runs and for
 * MainActivityTest. start passes the playlist URL as intent data, so it replaces the default
 * playlist. It then polls until the adapter is set or a toast appears. rows renders each row as
 * its text views plus the resource names of its visible non-text views.
 */
package com.netflix.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start (README): runs MainActivity on -Dplaylist, taps -Dopen, long-presses -Dfav, prints the rows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ListView list = start(System.getProperty("playlist"));
        print(list);
        if (Integer.getInteger("open") != null) {
            // -Dopen is 1-based; performItemClick with a null view still calls the item click
            // listener.
            list.performItemClick(null, Integer.getInteger("open") - 1, 0);
            print(list);
        }
        if (Integer.getInteger("fav") != null) {
            longPress(list, Integer.getInteger("fav") - 1);
            print(list);
        }
    }

    /**
     * Waits at most 250 × 20 ms, about 5 s; if neither the adapter nor a toast appears, the list
     * is returned without adapter and rows yields nothing.
     */
    static ListView start(String url) throws InterruptedException {
        ListView list = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN, Uri.parse(url)))
                .setup().get().findViewById(R.id.list);
        for (int i = 0; i < 250 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            // Runs the tasks the loader posted with runOnUiThread; without this, showGroups or the
            // toast would never run in the test.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    static void longPress(ListView list, int i) {
        // Calls the listener directly, using the position as the id too.
        list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row; each row is assumed to be a
            // ViewGroup.
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            String text = "";
            for (int j = 0; j < row.getChildCount(); j++) {
                View v = row.getChildAt(j);
                if (v instanceof TextView) text += " " + ((TextView) v).getText();
                else if (v.getVisibility() == View.VISIBLE) text += " [" + v.getResources().getResourceEntryName(v.getId()) + "]";
            }
            // Collapses the double spaces that empty texts leave, giving e.g. 1 BB [channel_icon]
            // BBC One.
            rows.add(text.trim().replaceAll(" +", " "));
        }
        return rows;
    }

    private static void print(ListView list) {
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("----");
        rows(list).forEach(System.out::println);
    }
}
