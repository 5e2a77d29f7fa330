/*
 * Ties the schema together through greenDAO: the constructor registers LocalCachLessonDao and
 * fixes schema version 1, newSession builds a DaoSession from the shared config map, and the
 * static helpers create or drop that DAO's table. Callers open the database through an OpenHelper
 * subclass, wrap it in a DaoMaster, then obtain DAOs from a session. The version number appears in
 * both the constructor and OpenHelper and must match.
 */
package com.sylavex.mbeauty.greenDao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static void createAllTables(Database db, boolean ifNotExists) {
        LocalCachLessonDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        LocalCachLessonDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes repeated loads of one key within a session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, this.daoConfigMap);
    }

    public DaoMaster(Database db) {
        // Registering the DAO class fills daoConfigMap; DaoSession looks its config up there, so a
        // DAO missing here fails when a session is built.
        super(db, 1);
        registerDaoClass(LocalCachLessonDao.class);
    }


    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {

        protected DevOpenHelper() {
            super(null, null, null);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping first means any upgrade discards every stored row before onCreate rebuilds
            // an empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
