/*
 * Maps LocalCacheLesson objects to rows of one SQLite table through greenDAO: static methods
 * create and drop the table and its unique index, the bindValues pair writes an entity into an
 * insert or update statement, and the readEntity, readKey and getKey methods turn cursor rows back
 * into objects and keys. Column positions are the shared contract: Properties ordinal k is bind
 * index k+1 and cursor column offset+k, so the CREATE statement, both binders, both readers and
 * Properties must change together. Keys are nullable Longs, and a null key means the entity has
 * not been inserted yet.
 */
package com.sylavex.mbeauty.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sylavex.mbeauty.LocalCach.LocalCacheLesson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class LocalCachLessonDao extends AbstractDao<LocalCacheLesson, Long> {


    /**
     * Must equal the quoted table name in the CREATE, index and DROP statements, which repeat it
     * literally instead of using this constant.
     */
    public static final String TABLENAME = "LOCAL_CACH_LESSON";

    public LocalCachLessonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Called from DaoMaster.createAllTables; with ifNotExists true the prefix becomes IF NOT
     * EXISTS, giving CREATE TABLE IF NOT EXISTS "LOCAL_CACH_LESSON" (...) so a rerun does nothing,
     * while with false a second run fails because the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL columns pair with primitive entity fields, which are always bound, while TEXT
        // columns without the constraint pair with String fields that may be null; AUTOINCREMENT
        // on _id stops SQLite from reusing a deleted row's id.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CACH_LESSON\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SUB_ID\" INTEGER NOT NULL ," +//小节id
                "\"SUPER_ID\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL ," + // 下载状态
                "\"SUPER_TITLE\" TEXT," +//大章节名称
                "\"SUB_TITLE\" TEXT," +//小节名称
                "\"SIZE\" INTEGER NOT NULL ," +//文件大小
                "\"PROGRESS\" INTEGER NOT NULL ," +// 下载进度
                "\"ADD_TIME\" INTEGER NOT NULL ," +
                "\"SUB_IMAGE\" TEXT," +//小节封面
                "\"SUPER_IMAGE\" TEXT," +//大章节封面
                "\"DOWN_URL\" TEXT," +//下载地址
                "\"EFFECT_TIME\" TEXT," +// 有效期
                "\"FILE_PATH\" TEXT," +// 文件存储地址-->课程视频存储地址
                "\"MEM_CARD\" TEXT," +// 报名课程用户
                "\"SUPER_LESSON_COUNT\" INTEGER NOT NULL ," +
                "\"IS_READ\" INTEGER NOT NULL ," +
                "\"DURATION\" TEXT," +
                "\"EXTRA1\" TEXT," +
                "\"EXTRA2\" TEXT," +
                "\"EXTRA3\" TEXT," +
                "\"EXTRA4\" INTEGER NOT NULL );");

        // Allows one row per SUB_ID and MEM_CARD pair, so a plain insert of a second row for the
        // same pair fails with a constraint error, while OR REPLACE deletes the old row first;
        // SQLite treats NULLs as distinct, so rows with a null MEM_CARD never collide. The same
        // prefix is reused, so both statements follow one ifNotExists choice.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LOCAL_CACH_LESSON_SUB_ID_MEM_CARD ON \"LOCAL_CACH_LESSON\"" +
                " (\"SUB_ID\" ASC,\"MEM_CARD\" ASC);");
    }

    /**
     * SQLite drops the index together with the table, so no separate index statement is needed;
     * ifExists true gives DROP TABLE IF EXISTS and turns dropping a missing table into a no-op.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CACH_LESSON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalCacheLesson entity) {
        // Resets every parameter to NULL, which a reused statement needs: a null String skips its
        // bind call and must not inherit the previous entity's value.
        stmt.clearBindings();

        // Binding position 1 only for a non-null id leaves it NULL otherwise, and SQLite then
        // assigns the next rowid, which updateKeyAfterInsert copies back onto the entity.
        Long id = entity.getLocalCacheId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters bind unconditionally, matching the NOT NULL columns; position 2 is
        // Properties ordinal 1, SUB_ID, since the 1-based index is ordinal plus one.
        stmt.bindLong(2, entity.getSubId());
        stmt.bindLong(3, entity.getSuperId());
        stmt.bindLong(4, entity.getStatus());
        String superTitle = entity.getSuperTitle();

        // bindString rejects null, so each nullable string is bound only when present and
        // otherwise stays NULL from clearBindings.
        if (superTitle != null) {
            stmt.bindString(5, superTitle);
        }
        String subTitle = entity.getSubCoverPath();
        if (subTitle != null) {
            stmt.bindString(6, subTitle);
        }
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getAddTime());
        String subImage = entity.getSubTitle();

        if (subImage != null) {
            stmt.bindString(10, subImage);
        }
        String superImage = entity.getSuperImage();

        if (superImage != null) {
            stmt.bindString(11, superImage);
        }
        String downUrl = entity.getDownUrl();

        if (downUrl != null) {
            stmt.bindString(12, downUrl);
        }
        String effectTime = entity.getEffectTime();

        if (effectTime != null) {
            stmt.bindString(13, effectTime);
        }
        String filePath = entity.getFilePath();

        if (filePath != null) {
            stmt.bindString(14, filePath);
        }
        // MEM_CARD at position 15 is part of the unique index, so its value, or NULL, decides
        // whether an insert collides with an existing row.
        String memCard = entity.getMemCard();
        if (memCard != null){
            stmt.bindString(15,memCard);
        }
        stmt.bindLong(16, entity.getSuperLessonCount());
        stmt.bindLong(17, entity.getIsRead());
        String duration = entity.getDuration();

        if (duration != null) {
            stmt.bindString(18, duration);
        }
        String extra1 = entity.getExtra1();

        if (extra1 != null) {
            stmt.bindString(19, extra1);
        }
        String extra2 = entity.getExtra2();

        if (extra2 != null) {
            stmt.bindString(20, extra2);
        }
        String extra3 = entity.getExtra3();

        if (extra3 != null) {
            stmt.bindString(21, extra3);
        }
        // Position 22 is the last column, EXTRA4, Properties ordinal 21.
        stmt.bindLong(22, entity.getExtra4());
    }

    /**
     * Binds the same values to the same positions as the SQLiteStatement overload, for greenDAO's
     * Database abstraction; an edit to one must be mirrored in the other or rows would differ by
     * which path greenDAO takes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalCacheLesson entity) {
        stmt.clearBindings();

        Long id = entity.getLocalCacheId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions 2 to 22 follow the CREATE column order exactly; reordering columns there means
        // renumbering here, in the other overload, in both readers and in Properties.
        stmt.bindLong(2, entity.getSubId());
        stmt.bindLong(3, entity.getSuperId());
        stmt.bindLong(4, entity.getStatus());
        String superTitle = entity.getSuperTitle();
        if (superTitle != null) {
            stmt.bindString(5, superTitle);
        }
        String subTitle = entity.getSubCoverPath();
        if (subTitle != null) {
            stmt.bindString(6, subTitle);
        }
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getAddTime());
        String subImage = entity.getSubTitle();
        if (subImage != null) {
            stmt.bindString(10, subImage);
        }
        String superImage = entity.getSuperImage();
        if (superImage != null) {
            stmt.bindString(11, superImage);
        }
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(12, downUrl);
        }
        String effectTime = entity.getEffectTime();
        if (effectTime != null) {
            stmt.bindString(13, effectTime);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(14, filePath);
        }
        String memCard = entity.getMemCard();
        if (memCard != null){
            stmt.bindString(15,memCard);
        }
        stmt.bindLong(16, entity.getSuperLessonCount());
        stmt.bindLong(17, entity.getIsRead());
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(18, duration);
        }
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(19, extra1);
        }
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(20, extra2);
        }
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(21, extra3);
        }
        stmt.bindLong(22, entity.getExtra4());
    }

    @Override
    public Long getKey(LocalCacheLesson entity) {
        // Null-safe, unlike hasKey: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalCacheId();
        } else {
            return null;
        }
    }

    @Override
    public LocalCacheLesson readEntity(Cursor cursor, int offset) {
        // _id is checked with isNull because getLong returns a primitive and cannot express NULL,
        // which would otherwise look like key 0; NOT NULL columns are read directly.
        LocalCacheLesson entity = new LocalCacheLesson( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // subId
                cursor.getInt(offset + 2), // superId
                cursor.getInt(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // superTitle
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subTitle
                cursor.getLong(offset + 6), // size
                cursor.getLong(offset + 7), // progress
                cursor.getLong(offset + 8), // addTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subImage
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // superImage
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // downUrl
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // effectTime
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // filePath
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),// memCard
                cursor.getInt(offset + 15),
                cursor.getInt(offset + 16),
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18),
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19),
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.getInt(offset + 21)

        );
        return entity;
    }

    /**
     * The entity passed in is overwritten in place, so it must be non-null, and the cursor must
     * hold all 22 positions from offset through offset+21.
     */
    @Override
    public void readEntity(Cursor cursor, LocalCacheLesson entity, int offset) {
        // The same columns as the constructor call above, written into an existing entity.
        entity.setLocalCacheId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubId(cursor.getInt(offset + 1));
        entity.setSuperId(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setSuperTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubCoverPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBeginTime(cursor.getLong(offset + 6));
        entity.setFinishTime(cursor.getLong(offset + 7));
        entity.setAddTime(cursor.getLong(offset + 8));
        entity.setSubTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSuperImage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDownUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEffectTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFilePath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setResourceUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSuperLessonCount(cursor.getInt(offset + 15));
        entity.setDownloadProgress(cursor.getInt(offset + 16));
        entity.setSuperDescription(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExtra1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSubDescription(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExtra3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExtra4(cursor.getInt(offset + 21));
    }

    @Override
    public boolean hasKey(LocalCacheLesson entity) {
        // Throws on a null entity; a fresh entity whose id is still null reports false until
        // insert or load sets the key.
        return entity.getLocalCacheId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final Long updateKeyAfterInsert(LocalCacheLesson entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it lets later update, delete and
        // identity-scope lookups use the new key, for example rowId 1 for the first insert into a
        // newly created table.
        entity.setLocalCacheId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, letting greenDAO check its identity cache before building a
        // full entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Properties of entity LocalCacheLesson.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 21 must follow the CREATE column order because greenDAO derives its column
         * lists from them and the readers use positional offsets; Id is the only primary key and
         * maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SubId = new Property(1, int.class, "subId", false, "SUB_ID");
        public final static Property SuperId = new Property(2, int.class, "superId", false, "SUPER_ID");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property SuperTitle = new Property(4, String.class, "superTitle", false, "SUPER_TITLE");
        public final static Property SubTitle = new Property(5, String.class, "subTitle", false, "SUB_TITLE");
        /**
         * Size, Progress and AddTime are long properties over INTEGER columns, read with getLong.
         */
        public final static Property Size = new Property(6, long.class, "size", false, "SIZE");
        public final static Property Progress = new Property(7, long.class, "progress", false, "PROGRESS");
        public final static Property AddTime = new Property(8, long.class, "addTime", false, "ADD_TIME");
        public final static Property SubImage = new Property(9, String.class, "subImage", false, "SUB_IMAGE");
        public final static Property SuperImage = new Property(10, String.class, "superImage", false, "SUPER_IMAGE");
        public final static Property DownUrl = new Property(11, String.class, "downUrl", false, "DOWN_URL");

        public final static Property EffectTime = new Property(12, String.class, "effectTime", false, "EFFECT_TIME");
        public final static Property FilePath = new Property(13, String.class, "filePath", false, "FILE_PATH");
        public final static Property MemCard = new Property(14, String.class, "memCard", false, "MEM_CARD");
        public final static Property SuperLessonCount = new Property(15, int.class, "superLessonCount", false, "SUPER_LESSON_COUNT");
        public final static Property IsRead = new Property(16, int.class, "isRead", false, "IS_READ");
        public final static Property Duration = new Property(17, String.class, "duration", false, "DURATION");
        public final static Property Extra1 = new Property(18, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(19, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(20, String.class, "extra3", false, "EXTRA3");
        public final static Property Extra4 = new Property(21, int.class, "extra4", false, "EXTRA4");

    }
}
