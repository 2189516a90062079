package com.netflix.iptv.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class M3UParserTest {
    @Test
    public void handsOverTheHeaderAndEachEntry() throws Exception {
        String playlist = "#EXTM3U\n#EXTINF:-1 tvg-logo=\"http://a/b.png\" group-title=\"News, World\",BBC One\n"
                + "http://a/bbc\n# a comment\n#EXTINF:-1,\nhttp://a/x\n";
        List<Object> read = new ArrayList<>();
        new M3UParser().parse(new ByteArrayInputStream(playlist.getBytes()), new M3UHandler() {
            public void onReadEXTM3U(M3UHead head) { read.add(head); }
            public void onReadEXTINF(M3UItem item) { read.add(item); }
        });
        assertEquals(3, read.size());
        assertEquals(M3UHead.class, read.get(0).getClass());
        M3UItem first = (M3UItem) read.get(1), second = (M3UItem) read.get(2);
        assertEquals("BBC One|News, World|http://a/b.png|http://a/bbc", first.getChannelName() + "|"
                + first.getGroupTitle() + "|" + first.getLogoURL() + "|" + first.getStreamURL());
        assertNull(second.getChannelName());
        assertEquals("", second.getLogoURL());
        assertEquals("http://a/x", second.getStreamURL());
    }
}
