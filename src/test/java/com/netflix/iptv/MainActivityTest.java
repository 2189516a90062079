/*
 * Checks MainActivity end to end against the playlist.m3u test resource, through the Launch
 * helpers. It covers the group list, each group's channels and going back, favourites that persist
 * across activity instances, and the error path.
 */
package com.netflix.iptv;

import static com.netflix.iptv.Launch.longPress;
import static com.netflix.iptv.Launch.rows;
import static com.netflix.iptv.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final String playlist = getClass().getResource("/playlist.m3u").toString();

    @Test
    public void listsGroupsThenAGroupsChannelsAndGoesBack() throws Exception {
        ListView list = start(playlist);
        // The third group row shows only its number, with no name text.
        assertEquals("[1 News, World, 2 Sport, 3]", rows(list).toString());
        list.performItemClick(null, 0, 0);
        assertEquals("[1 BB [channel_icon] BBC One, 2 CN CNN]", rows(list).toString());
        ((Activity) list.getContext()).onBackPressed();
        list.performItemClick(null, 1, 0);
        assertEquals("[1 Eu Eurosport, 2 Sp]", rows(list).toString());
        ((Activity) list.getContext()).onBackPressed();
        list.performItemClick(null, 2, 0);
        assertEquals("[1 TV]", rows(list).toString());
    }

    @Test
    public void longPressTogglesAFavouriteThatOutlivesTheActivity() throws Exception {
        ListView list = start(playlist);
        list.performItemClick(null, 0, 0);
        // Position 1 is the second channel, CNN.
        longPress(list, 1);
        assertEquals("2 CN CNN [fav]", rows(list).get(1));
        // A new activity still shows the mark, because it lives in iptv.db rather than in the
        // activity.
        list = start(playlist);
        list.performItemClick(null, 0, 0);
        assertEquals("2 CN CNN [fav]", rows(list).get(1));
        // A second long press deletes the row again.
        longPress(list, 1);
        assertEquals("2 CN CNN", rows(list).get(1));
    }

    @Test
    public void aMissingPlaylistLeavesAnEmptyListAndAToast() throws Exception {
        // The appended suffix names no resource, so opening it throws IOException: no adapter is
        // set, a toast appears and the activity stays open.
        ListView list = start(playlist + ".missing");
        assertEquals("[]", rows(list).toString());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(((Activity) list.getContext()).isFinishing());
    }
}
