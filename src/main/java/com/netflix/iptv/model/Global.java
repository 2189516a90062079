/*
 * Holds the one DBManager that MainActivity.onCreate sets, shared statically.
 */
package com.netflix.iptv.model;

import com.netflix.iptv.utils.DBManager;

public class Global {
    public static DBManager g_dbManager;
}
