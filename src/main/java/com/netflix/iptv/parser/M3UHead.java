package com.netflix.iptv.parser;

/**
 * Stands for the playlist's #EXTM3U header line.
 */
public class M3UHead {
}
