/*
 * Keeps favourite channels in the SQLite database iptv.db, in a table whose only column is the
 * stream URL. Entries that share a URL therefore share one favourite state.
 */
package com.netflix.iptv.utils;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.netflix.iptv.parser.M3UItem;

public class DBManager extends SQLiteOpenHelper {
    public DBManager(Context context) {
        super(context, "iptv.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourite (url TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavourite(M3UItem item) {
        // The primary key keeps the count at 0 or 1.
        return DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT COUNT(*) FROM favourite WHERE url=?", new String[]{item.getStreamURL()}) > 0;
    }

    public void toggleFavourite(M3UItem item) {
        SQLiteDatabase db = getWritableDatabase();
        String[] url = {item.getStreamURL()};
        // delete reports how many rows it removed; 0 means the URL was not a favourite yet, so it
        // is inserted.
        if (db.delete("favourite", "url=?", url) == 0)
            db.execSQL("INSERT INTO favourite VALUES (?)", url);
    }
}
