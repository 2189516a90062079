package com.netflix.iptv.parser;

/**
 * One playlist entry: the #EXTINF line's name and attributes, and the stream URL after it.
 */
public class M3UItem {
    String channelName, groupTitle, logoURL = "", streamURL;

    public String getChannelName() { return channelName; }

    public String getGroupTitle() { return groupTitle; }

    public String getLogoURL() { return logoURL; }

    public String getStreamURL() { return streamURL; }
}
