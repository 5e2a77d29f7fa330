/*
 * Opens the greenDAO database and, on a schema upgrade, hands the LocalCachLessonDao table to
 * TableMigrator, giving it callbacks that drop and create all DaoMaster tables.
 */
package com.sylavex.mbeauty.LocalCach;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sylavex.mbeauty.greenDao.db.DaoMaster;
import com.sylavex.mbeauty.greenDao.db.LocalCachLessonDao;

public class LocalCacheOpenHelper extends DaoMaster.OpenHelper {
    public LocalCacheOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(
                context,
                name,
                factory);
    }

    /**
     * The same migration runs whatever oldVersion and newVersion are.
     */
    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        TableMigrator.migrate(db, new TableMigrator.TableRecreateListener() {
            @Override
            public void onCreateAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);

            }

            @Override
            public void onDropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, LocalCachLessonDao.class);
    }
}
