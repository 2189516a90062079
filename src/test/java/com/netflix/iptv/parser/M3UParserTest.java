/*
 * Feeds a short playlist to M3UParser and records the callbacks in order. It checks that the
 * header comes first, that a comma inside a quoted group-title survives, that comment lines are
 * skipped, and how an entry without name or attributes reads.
 */
package com.netflix.iptv.parser;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class M3UParserTest {
    @Test
    public void handsOverTheHeaderFirstThenEachEntry() throws Exception {
        String playlist = "#EXTM3U\n#EXTINF:-1 tvg-logo=\"http://a/b.png\" group-title=\"News, World\",BBC One\n"
                + "http://a/bbc\n# a comment\n#EXTINF:-1,\nhttp://a/x\n";
        StringBuilder read = new StringBuilder();
        new M3UParser().parse(new ByteArrayInputStream(playlist.getBytes()), new M3UHandler() {
            public void onReadEXTM3U(M3UHead head) { read.append("head;"); }
            public void onReadEXTINF(M3UItem item) {
                read.append(item.getChannelName() + "|" + item.getGroupTitle() + "|" + item.getLogoURL() + "|"
                        + item.getStreamURL() + ";");
            }
        });
        // The second entry yields null name and group but an empty logo, because only logoURL has
        // a default.
        assertEquals("head;BBC One|News, World|http://a/b.png|http://a/bbc;null|null||http://a/x;", read.toString());
    }
}
