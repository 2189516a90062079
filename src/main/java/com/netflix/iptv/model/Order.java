/*
 * Plain data holder pairing a name with a category name.
 */
package com.netflix.iptv.model;

public class Order {

    public String name,category_name;

}
