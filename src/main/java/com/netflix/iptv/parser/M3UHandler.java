/*
 * Callbacks receiving a parsed M3U header and parsed EXTINF items.
 */
package com.netflix.iptv.parser;

public interface M3UHandler {
    void onReadEXTM3U(M3UHead head);
    void onReadEXTINF(M3UItem item);
}
