/*
 * Turns a UTF-8 M3U stream into handler callbacks, line by line. An #EXTM3U line reports the
 * header. An #EXTINF line starts a pending item. The next line that is neither blank nor starting
 * with # gives that item its stream URL and hands it over. A second #EXTINF before a URL replaces
 * the pending item. URL lines with no pending item are dropped.
 */
package com.netflix.iptv.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3UParser {
    // The attribute list ends at the first comma outside a quoted value; the name follows it.
    private static final Pattern EXTINF = Pattern.compile("#EXTINF:((?:[^\",]|\"[^\"]*\")*),?(.*)");
    /**
     * Finds key="value" pairs, e.g. group-title="News, World" gives key group-title and value
     * News, World; an unquoted duration such as -1 never matches.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public void parse(InputStream in, M3UHandler handler) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        M3UItem item = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            Matcher extinf = EXTINF.matcher(line);
            if (line.startsWith("#EXTM3U")) {
                handler.onReadEXTM3U(new M3UHead());
            } else if (extinf.matches()) {
                item = new M3UItem();
                // For #EXTINF:-1 tvg-logo="x" group-title="News, World",BBC One, the quoted comma
                // stays in group 1 and group 2 is BBC One; for #EXTINF:-1, it is empty, so the
                // name becomes null.
                String name = extinf.group(2).trim();
                item.channelName = name.isEmpty() ? null : name;
                Matcher attribute = ATTRIBUTE.matcher(extinf.group(1));
                while (attribute.find()) {
                    // If an attribute appears twice, the later value wins.
                    if (attribute.group(1).equals("group-title")) item.groupTitle = attribute.group(2);
                    if (attribute.group(1).equals("tvg-logo")) item.logoURL = attribute.group(2);
                }
            } else if (item != null && !line.isEmpty() && !line.startsWith("#")) {
                item.streamURL = line;
                handler.onReadEXTINF(item);
                // Clearing the item stops a second URL line from reporting the same entry again.
                item = null;
            }
        }
    }
}
