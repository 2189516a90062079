/*
 * Plain data holder for a channel's id, title, image and url.
 */
package com.netflix.iptv.model;

public class Channel {
    public String id;
    public String title;
    public String image;
    public String url;
}
