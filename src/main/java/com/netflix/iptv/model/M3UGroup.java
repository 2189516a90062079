/*
 * Named group of M3UItem playlist entries; the constructor starts items empty, not null.
 */
package com.netflix.iptv.model;

import com.netflix.iptv.parser.M3UItem;

import java.util.ArrayList;

public class M3UGroup {
    public String groupName;
    public M3UGroup()
    {
        items=new ArrayList<>();
    }
    public ArrayList<M3UItem>items;
}
