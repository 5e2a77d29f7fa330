package com.sylavex.mbeauty.startup_task

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.LocalCach.LocalCacheOpenHelper
import com.sylavex.mbeauty.greenDao.db.DaoMaster
import com.sylavex.mbeauty.greenDao.db.DaoSession
import com.sylavex.mbeauty.startup.AndroidStartup

/**
 * <pre>
 *     desc   : GreenDao实体初始化
 * </pre>
 */
class GreenDaoTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        // Opens or creates the local database file "sylavex.db"; writableDatabase below can block on
        // disk work, so this runs off the main thread.
        val helper: SQLiteOpenHelper = LocalCacheOpenHelper(context, "sylavex.db", null)
        val daoMaster = DaoMaster(helper.writableDatabase)
        val daoSession: DaoSession = daoMaster.newSession()
        context.let {
            // The session is only stored when context is the GlobalApplication itself; with any
            // other Context it is built and then dropped.
            if (it is GlobalApplication) {
                it.daoSession = daoSession
            }

        }
        return null
    }
}
