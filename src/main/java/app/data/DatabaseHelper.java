/*
 * Opens or creates source_codes.db at schema version 1 through SQLiteOpenHelper, which runs
 * onCreate only when the file is first made. Rows are looked up by id, as DelayedTask does for a
 * saved project's source and address.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved source codes database: table user_projects.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "source_codes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id is the project id that callers query; last_modified is kept as
        // TEXT, not as a date type.
        db.execSQL("CREATE TABLE user_projects(id INTEGER PRIMARY KEY AUTOINCREMENT, project_title TEXT,"
                + " last_modified TEXT, source_code TEXT, website_address TEXT)");
    }

    // Version 1 is the only schema.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
