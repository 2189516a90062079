/*
 * One playlist entry, filled in by M3UParser through package access; logoURL starts as "" and the
 * other fields start as null.
 */
package com.netflix.iptv.parser;

public class M3UItem {
    String channelName, groupTitle, logoURL = "", streamURL;

    public String getChannelName() {
        return channelName;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getStreamURL() {
        return streamURL;
    }
}
