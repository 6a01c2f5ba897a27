/*
 * Keeps search keywords in a SQLite table, scoped to the username given at construction. The
 * constructor opens a writable database through the inner helper, which creates the records table
 * when the database file is first created. Every query and delete filters on that username.
 * addRecords and deleteUsernameAllRecords always notify the listener set with
 * setNotifyDataChanged, if there is one, while deleteRecord notifies only when a row was removed.
 * Once closeDatabase has run, the other methods no longer work, because db is closed.
 */
package com.ralnodor.tmc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录(SQLite)，按用户名分开保存，最近搜索的在前；记录变化时回调 NotifyDataChanged
 */
public class RecordsDao {

    private static final String TABLE = "records";

    private final SQLiteDatabase db;
    private final String username;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.db = new RecordSQLiteOpenHelper(context).getWritableDatabase();
        this.username = username;
    }

    /** 添加一条记录，已存在的先删掉，使其排到最前 */
    public void addRecords(String record) {
        // Deleting the old row first gives a re-added keyword a new, larger id, so the "id desc"
        // order lists it first; for example, rows 1 'a' and 2 'b' become 2 'b' and 3 'a' after
        // adding 'a' again.
        db.delete(TABLE, "username = ? and keyword = ?", new String[]{username, record});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", record);
        db.insert(TABLE, null, values);
        notifyChanged();
    }

    /** 最近的 number 条记录 */
    public List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        // Results come newest first by id, and the limit is passed as text; a number of 0 returns
        // nothing, and in SQLite a negative limit sets no bound.
        Cursor cursor = db.query(TABLE, new String[]{"keyword"}, "username = ?", new String[]{username},
                null, null, "id desc", String.valueOf(number));
        while (cursor.moveToNext()) {
            records.add(cursor.getString(0));
        }
        cursor.close();
        return records;
    }

    public void deleteRecord(String record) {
        // delete returns the number of rows removed, so a keyword that is not stored sends no
        // notification.
        if (db.delete(TABLE, "username = ? and keyword = ?", new String[]{username, record}) > 0) {
            notifyChanged();
        }
    }

    public void deleteUsernameAllRecords() {
        // Notifies even when the user had no records.
        db.delete(TABLE, "username = ?", new String[]{username});
        notifyChanged();
    }

    public void closeDatabase() {
        db.close();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        this.notifyDataChanged = null;
    }

    private void notifyChanged() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        RecordSQLiteOpenHelper(Context context) {
            // Database version 1 with an empty onUpgrade, so raising the version would leave the
            // table as it is.
            super(context, "search_records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // username and keyword have no uniqueness constraint; the delete-then-insert in
            // addRecords keeps one row for each pair.
            db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, username text, keyword text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
