/*
 * Holds a category's title, id and image together with its list of Channel objects.
 */
package com.netflix.iptv.model;

import java.util.ArrayList;

public class Category {

    public Category()
    {
        pChannels=new ArrayList<>();
    }

    public String title,id;
    public String image;

    public ArrayList<Channel> pChannels;

}
