/*
 * Upgrades greenDAO tables without losing their rows. migrate first copies each given DAO's
 * existing table into a temporary _TEMP table. It then has the listener drop and recreate every
 * table, copies back only the columns found in both the new table and its copy, and drops the
 * copy. columns reads a table's column names and also serves as the existence test.
 */
package com.sylavex.mbeauty.LocalCach;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each DAO's table is copied aside, the tables are dropped and
 * created anew, and the columns the old and new tables share are copied back.
 */
public final class TableMigrator {

    public interface TableRecreateListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, TableRecreateListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // A table that doesn't exist yet has no columns, so it gets no copy and is simply
            // created empty.
            if (!columns(db, table).isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TEMP TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            List<String> common = columns(db, table);
            // The new table's column order is kept: old (A, B, C) and new (A, C, D) give A, C, and
            // D is left to its column default.
            common.retainAll(columns(db, table + "_TEMP"));
            if (!common.isEmpty()) {
                String list = "\"" + String.join("\",\"", common) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            }
            // The copy is dropped even when the two tables share no columns, in which case its
            // rows are not carried over.
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        return names;
    }
}
