/*
 * Reads and writes cached lesson rows through the application's shared greenDAO DaoSession. Most
 * methods first look up the current user and, if none, return null, false or nothing; otherwise
 * they limit queries to rows whose MEM_CARD equals the user's card. Each write that gets past its
 * early returns posts a LocalCacheChangedEvent on the default EventBus, except insertNewLessons
 * when it inserted nothing. The mark* methods and updateLessonStatus find a row with loadBySubId,
 * reload it by key, change it and update it.
 */
package com.sylavex.mbeauty.LocalCach;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;

import com.sylavex.mbeauty.GlobalApplication;
import com.sylavex.mbeauty.entity.UserDataBean;
import com.sylavex.mbeauty.greenDao.db.DaoSession;
import com.sylavex.mbeauty.greenDao.db.LocalCachLessonDao;
import com.sylavex.mbeauty.userinfo.UserDataSource;
import com.sylavex.mbeauty.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LocalCacheLessonQueries {

    /**
     * One DELETE removes the user's rows whose SUPER_ID is in superIds;
     * executeDeleteWithoutDetachingEntities leaves copies already held in the session's identity
     * scope attached, so objects loaded earlier stay in memory.
     */
    public static void deleteBySuperIds(Object[] superIds) {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null) return;

        GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.SuperId.in(superIds))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        notifyLessonsChanged();
    }

    /**
     * No user lookup, so the row is written even when no user is logged in; insertOrReplace
     * overwrites a stored row with the same key, and an event is always posted.
     */
    public static void insertLesson(Activity activity, LocalCacheLesson aLesson) {
        GlobalApplication.getInstance().getDaoSession().insertOrReplace(aLesson);
        notifyLessonsChanged();
      }

    /**
     * Same pattern as deleteBySuperIds, matching SUB_ID against subIds instead.
     */
    public static void deleteBySubIds(List<Integer> subIds) {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null) return;

        GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.SubId.in(subIds))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        notifyLessonsChanged();
    }

    /**
     * Skips a lesson when loadBySubId already finds a row with its subId for the current user, and
     * posts one event after the loop only if something was inserted. With no user, loadBySubId
     * returns null, so nothing is skipped.
     */
    public static void insertNewLessons(List<LocalCacheLesson> aLessons) {
        boolean lessonsChanged = false;
        for (LocalCacheLesson aCache : aLessons) {

            org.greenrobot.greendao.AbstractDaoSession daoSession = GlobalApplication.getInstance().getDaoSession();

            List<LocalCacheLesson> lessonCache = loadBySubId(aCache.getSubId());
            if (lessonCache != null && lessonCache.size() > 0) continue;

            daoSession.insert(aCache);

            lessonsChanged = true;
        }
        if (lessonsChanged) {
            notifyLessonsChanged();
        }
    }

    /**
     * SUB_ID and MEM_CARD are bound as string arguments; returns null rather than an empty list
     * when no user is logged in, so callers must check for null.
     */
    public static List<LocalCacheLesson> loadBySubId(int aSubId) {
         UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo != null)
        return GlobalApplication.getInstance().getDaoSession().queryRaw(LocalCacheLesson.class, "where SUB_ID = ? AND MEM_CARD = ?", String.valueOf(aSubId),userInfo.getMemCard());
        else return null;
    }


    /**
     * Only status-1 rows of one superId for the user, with no ordering applied.
     */
    public static List<LocalCacheLesson> loadDownloadedBySuperId(int aSuperId) {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return null;
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.SuperId.eq(aSuperId))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .where(LocalCachLessonDao.Properties.Status.eq(1))
                .list();
    }


    /**
     * Groups the user's status-1 rows by SUPER_ID and turns each group into a partly filled
     * lesson: three status-1 rows with SUPER_ID 4 give one entry with lessonCount 3. Columns that
     * are neither grouped nor aggregated take their values from whichever row SQLite picks for the
     * group.
     */
    @SuppressLint("Range")
    public static List<LocalCacheLesson> loadGroupedSuperLessons() {
       UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return null;
        org.greenrobot.greendao.AbstractDaoSession daoSession = GlobalApplication.getInstance().getDaoSession();
        List<LocalCacheLesson> lessons = new ArrayList<>();
        Cursor cursor = daoSession.getDatabase().rawQuery(
                "SELECT SUPER_LESSON_COUNT,FILE_PATH,SUPER_LESSON_COUNT,EFFECT_TIME, EXTRA1, SUPER_TITLE,SUPER_ID,SUB_ID,COUNT(*) AS COUNT,SUB_IMAGE,SUPER_IMAGE,SUPER_LESSON_COUNT,EFFECT_TIME "
                        + "FROM LOCAL_CACH_LESSON" +
                        " WHERE STATUS = ? AND MEM_CARD = ? GROUP BY SUPER_ID",
                new String[]{"1", userInfo.getMemCard()});

        // Every name read below is in the SELECT list, so getColumnIndex does not return -1 here;
        // the Range suppression only silences lint about that case.
        while (cursor.moveToNext()) {
            LocalCacheLesson dbLesson = new LocalCacheLesson();

            dbLesson.setSuperLessonCount(cursor.getInt(cursor.getColumnIndex("SUPER_LESSON_COUNT")));
            dbLesson.setFilePath(cursor.getString(cursor.getColumnIndex("FILE_PATH")));
            dbLesson.setEffectTime(cursor.getString(cursor.getColumnIndex("EFFECT_TIME")));

            String superTitle = cursor.getString(cursor.getColumnIndex("SUPER_TITLE"));
            // COUNT is the alias of COUNT(*), stored as lessonCount; superLessonCount instead
            // keeps the stored column value.
            int superLessonCount = cursor.getInt(cursor.getColumnIndex("COUNT"));
            String superCoverImage = cursor.getString(cursor.getColumnIndex("SUPER_IMAGE"));

            dbLesson.setSuperImage(superCoverImage);
            dbLesson.setLessonCount(superLessonCount);
            dbLesson.setSuperTitle(superTitle);

            int superId    = cursor.getInt(cursor.getColumnIndex("SUPER_ID"));
            int subId      = cursor.getInt(cursor.getColumnIndex("SUB_ID"));

            dbLesson.setSuperId(superId);
            dbLesson.setSubId(subId);
            int superLessonCount2 = cursor.getInt(cursor.getColumnIndex("SUPER_LESSON_COUNT"));
            dbLesson.setSuperLessonCount(superLessonCount2);
            String extra1 = cursor.getString(cursor.getColumnIndex("EXTRA1"));


            dbLesson.setSuperLessonCount(superLessonCount2);
            dbLesson.setExtra1(extra1);

            lessons.add(dbLesson);
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return lessons;
    }


    /**
     * True if any of the user's lessons has status 0 or 3.
     */
    public static boolean hasPendingLessons() {
        // buildCount runs a COUNT query, so no rows are loaded; false without a user.
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return false;
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.Status.in(0, 3))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .buildCount()
                .count() != 0;
    }

    /**
     * Every status for one superId, unlike loadDownloadedBySuperId, which keeps only status 1.
     */
    public static List<LocalCacheLesson> loadAllBySuperId(int aSuperId) {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo != null)
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.SuperId.eq(aSuperId))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .list();
        else return null;
    }

    /**
     * Rows with any status except 1, oldest addTime first.
     */
    public static List<LocalCacheLesson> loadCompletedLessons() {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return null;
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.Status.notEq(1))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .orderAsc(LocalCachLessonDao.Properties.AddTime)
                .build()
                .list();
    }

    /**
     * Builds the same query as loadCompletedLessons, so both return the same list.
     */
    public static List<LocalCacheLesson> loadCompletedLessonsOrdered() {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return null;
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.Status.notEq(1))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .orderAsc(LocalCachLessonDao.Properties.AddTime)
                .build()
                .list();
    }

    /**
     * As loadCompletedLessons, restricted to one superId.
     */
    public static List<LocalCacheLesson> loadCompletedLessonsBySuperId(int superId) {
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return null;
        return GlobalApplication.getInstance().getDaoSession().queryBuilder(LocalCacheLesson.class)
                .where(LocalCachLessonDao.Properties.Status.notEq(1))
                .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                .where(LocalCachLessonDao.Properties.SuperId.eq(superId))
                .orderAsc(LocalCachLessonDao.Properties.AddTime)
                .build()
                .list();
    }

    /**
     * A new, empty event each time; subscribers only learn that something changed and must query
     * again.
     */
    private static void notifyLessonsChanged() {
        LocalCacheChangedEvent anEvent = new LocalCacheChangedEvent();
        EventBus.getDefault().post(anEvent);
    }

    /**
     * Acts only when loadBySubId finds exactly one row; no user, zero rows or several rows leave
     * the table untouched and post nothing. The id is cast to int, so (int) 4294967301L is 5 and
     * matches subId 5.
     */
    public static void markLessonDownloaded(long aLongChannelId, String aFilePath) {
        DaoSession daoSession = GlobalApplication.getInstance().getDaoSession();
        List<LocalCacheLesson> existingLessons = loadBySubId((int) aLongChannelId);

        if (existingLessons == null || existingLessons.size() != 1) return;
        LocalCacheLesson anOldLesson = existingLessons.get(0);

        LocalCacheLesson aNewLesson = daoSession.getLocalCachLessonDao().load(anOldLesson.getLocalCacheId());
        aNewLesson.setStatus(1);
        aNewLesson.setFilePath(aFilePath);
        aNewLesson.setDownloadProgress(0);
        daoSession.getLocalCachLessonDao().update(aNewLesson);

        notifyLessonsChanged();
    }

    /**
     * Same lookup and exactly-one rule as markLessonDownloaded; status 3 is one of the values
     * hasPendingLessons counts.
     */
    public static void markLessonCompleted(long aLongChannelId, long aFinishTime, long aBeginTime) {
        DaoSession daoSession = GlobalApplication.getInstance().getDaoSession();
        List<LocalCacheLesson> existingLessons = loadBySubId((int) aLongChannelId);

        if (existingLessons == null || existingLessons.size() != 1) return;
        LocalCacheLesson anOldLesson = existingLessons.get(0);

        LocalCacheLesson aNewLesson = daoSession.getLocalCachLessonDao().load(anOldLesson.getLocalCacheId());
        aNewLesson.setFinishTime(aFinishTime);
        aNewLesson.setBeginTime(aBeginTime);
        aNewLesson.setStatus(3);
        daoSession.getLocalCachLessonDao().update(aNewLesson);

        notifyLessonsChanged();
    }

    /**
     * A channel id of 0 acts as a wildcard and updates every lesson with status 0 or 3. Any
     * other id updates that single lesson. An event is posted even when nothing matched.
     */
    public static void updateLessonStatus(long aChannelId, boolean isDownloaded) {
        // Without a user nothing changes and no event is posted.
        UserDataBean userInfo = UserDataSource.INSTANCE.getUserInfo(AppUtils.Companion.applicationContext());
        if (userInfo == null ) return;
        DaoSession daoSession = GlobalApplication.getInstance().getDaoSession();
        if (aChannelId == 0) {
            // Each match gets its own update() call: a status-0 row and a status-3 row with
            // isDownloaded true both end at status 2.
            List<LocalCacheLesson> aDownloadingLessons = daoSession.queryBuilder(LocalCacheLesson.class)
                    .where(LocalCachLessonDao.Properties.Status.in(0, 3))
                    .where(LocalCachLessonDao.Properties.MemCard.eq(userInfo.getMemCard()))
                    .build()
                    .list();
            for (LocalCacheLesson aLesson : aDownloadingLessons) {
                // Under the wildcard, as in the single-lesson branch, a false flag sets status 0.
                aLesson.setStatus(isDownloaded ? 2 : 0);
                daoSession.getLocalCachLessonDao().update(aLesson);
            }
        } else {
            List<LocalCacheLesson> existingLessons = loadBySubId((int) aChannelId);

            if (existingLessons != null && existingLessons.size() == 1) {
                LocalCacheLesson anOldLesson = existingLessons.get(0);

                LocalCacheLesson aNewLesson = daoSession.getLocalCachLessonDao().load(anOldLesson.getLocalCacheId());
                aNewLesson.setStatus(isDownloaded ? 2 : 0);
                daoSession.getLocalCachLessonDao().update(aNewLesson);
            }
        }

        notifyLessonsChanged();
    }
}
