/*
 * Per-session holder that builds the lesson DAO from a cloned config and exposes it through a
 * getter.
 */
package com.sylavex.mbeauty.greenDao.db;

import com.sylavex.mbeauty.LocalCach.LocalCacheLesson;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localCachLessonDaoConfig;

    private final LocalCachLessonDao localCachLessonDao;

    public DaoSession(Database db, IdentityScopeType type, Map<
            Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same master; if the DAO was never registered, get returns null and the clone call
        // throws.
        localCachLessonDaoConfig = daoConfigMap.get(LocalCachLessonDao.class).clone();
        localCachLessonDaoConfig.initIdentityScope(type);

        localCachLessonDao = new LocalCachLessonDao(localCachLessonDaoConfig, this);

        // Mapping the entity class lets the session's generic methods, such as insert(entity),
        // find this DAO.
        registerDao(LocalCacheLesson.class, localCachLessonDao);
    }

    public LocalCachLessonDao getLocalCachLessonDao() {
        return localCachLessonDao;
    }
}
