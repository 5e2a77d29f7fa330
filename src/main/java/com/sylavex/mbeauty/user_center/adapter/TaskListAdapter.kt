/*
 * Renders a task list with two row kinds: header rows that show only a title, and task rows that
 * show a name, description, image and a status button. The button's look comes from taskStatus,
 * where 1 means done and any other value means not done. Clicking an unfinished task first logs a
 * statistics event chosen by both the task id and pageFrom, then opens that task's screen. The
 * host should set pageFrom and parentHost before rows bind, and parentHost is used only by task id
 * 10. A click on a task id that has no branch does nothing.
 */
package com.sylavex.mbeauty.user_center.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.publish.PublishDynamicActivity
import com.sylavex.mbeauty.entity.TaskCardBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.mine.DoctorCertificationActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.user_center.InviteFriendGetGoldCoinActivity
import com.sylavex.mbeauty.user_center.SignInActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.CertificationTipsDialog

/**
 * Each item's itemType selects its layout and its branch in convert, so items should carry
 * TYPE_HEAD or TYPE_NORMAL; a row with any other type is left unbound by convert.
 */
class TaskListAdapter : BaseMultiItemQuickAdapter<TaskCardBean, BaseViewHolder>(null) {
    // source page, used to pick the statistics event code
    var pageFrom = 0
    /**
     * Its childFragmentManager shows the certification tips dialog for task id 10; while it is
     * null, that branch shows nothing after logging.
     */
    var parentHost: Fragment? = null

    init {

        // These registrations tie each item type constant to a layout, and the view ids used in
        // convert must exist in the matching layout.
        addItemType(TYPE_HEAD, R.layout.item_rv_task_list_title)
        addItemType(TYPE_NORMAL, R.layout.item_rv_task_list)
    }

    /**
     * Runs on every bind of a recycled holder, so each task row sets text, color, background and
     * click listener again rather than relying on earlier state.
     */
    override fun convert(holder: BaseViewHolder, item: TaskCardBean) {
        when (item.itemType) {
            TYPE_HEAD -> {
                holder.setText(R.id.tvTitle, item.taskName)
            }

            TYPE_NORMAL -> {
                holder.setText(R.id.tvTaskName, item.taskName)
                holder.setText(R.id.tvTaskDesc, item.taskDesc)

                val ivTaskImg = holder.getView<ImageView>(R.id.ivTaskImg)
                // The image is loaded with the adapter's context into the recycled ImageView,
                // replacing whatever the previous item showed.
                ImageLoader.getInstance().loadImage(context, ivTaskImg, item.taskImgUrl)
                val tvBtnStatus = holder.getView<TextView>(R.id.tvBtnStatus)
                // Only the value 1 counts as finished; for example, 0 or 2 both get the to-do
                // style and label.
                if (item.taskStatus == 1) {//已完成
                    tvBtnStatus.text = "完成"
                    tvBtnStatus.setTextColor(ContextCompat.getColor(context, R.color.c_626262))
                    tvBtnStatus.setBackgroundResource(R.drawable.bg_task_btn_finish)
                } else {//未完成
                    tvBtnStatus.text = "去完成"
                    tvBtnStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvBtnStatus.setBackgroundResource(R.drawable.bg_task_btn_to_do)
                }
                // The listener captures this bind's item and is replaced on the next bind, so a
                // click always acts on the item currently shown in the row.
                tvBtnStatus.onClick {
                    // Finished tasks keep a visible button but ignore clicks, so no event is
                    // logged and no screen opens.
                    if (item.taskStatus == 1) return@onClick
                    when (item.id) {
                        1 -> {//每日签到
                            // Only pageFrom 1 and 2 log for sign-in; with pageFrom 0 or any other
                            // value the screen opens without an event.
                            when (pageFrom) {
                                1 -> {
                                    DataStatisticsHelper.userClickActionLog("E3000001", "点击每日签到任务入口")
                                }

                                2 -> {
                                    DataStatisticsHelper.userClickActionLog("E6000003", "点击每日签到任务入口")
                                }
                            }
                            SignInActivity.launchActivity(context)
                        }

                        // Task 6 logs no event for any pageFrom value and always opens
                        // certification with an empty first argument and the "userCenter" source.
                        6 -> {
                            CertificationActivity.launchActivity(context, "", "userCenter")
                        }

                        7 -> {//申请成为医生
                            when (pageFrom) {
                                0 -> {
                                    DataStatisticsHelper.userClickActionLog("F1000015", "点击医师认证任务入口")
                                }

                                1 -> {
                                    DataStatisticsHelper.userClickActionLog("E3000002", "点击医师认证任务入口")
                                }

                                2 -> {
                                    DataStatisticsHelper.userClickActionLog("E6000004", "点击医师认证任务入口")
                                }
                            }
                            val userInfo = UserDataSource.getUserInfo(context)
                            // When no user info is stored, the doctor screen is opened with status
                            // 0.
                            val personalAuthStatus = userInfo?.personalAuthStatus ?: 0
                            DoctorCertificationActivity.launchActivity(context, personalAuthStatus)
                        }

                        // These three ids share one destination; the inner when only picks the
                        // event code. For example, id 11 with pageFrom 1 logs E3000007 and then
                        // opens HundredDoctorMainActivity.
                        8, 11, 12 -> {
                            when (item.id) {
                                8 -> {
                                    when (pageFrom) {
                                        0 -> {
                                            DataStatisticsHelper.userClickActionLog("F1000016", "点击发表百医讨论任务入口")
                                        }

                                        1 -> {
                                            DataStatisticsHelper.userClickActionLog("E3000003", "点击发表百医讨论任务入口")
                                        }

                                        2 -> {
                                            DataStatisticsHelper.userClickActionLog("E6000005", "点击发表百医讨论任务入口")
                                        }
                                    }
                                }

                                11 -> {
                                    when (pageFrom) {
                                        0 -> {
                                            DataStatisticsHelper.userClickActionLog("F1000020", "点击邀请好友医师认证任务入口")
                                        }

                                        1 -> {
                                            DataStatisticsHelper.userClickActionLog("E3000007", "点击邀请好友医师认证任务入口")
                                        }

                                        2 -> {
                                            DataStatisticsHelper.userClickActionLog("E6000009", "点击邀请好友医师认证任务入口")
                                        }
                                    }
                                }

                                12 -> {
                                    when (pageFrom) {
                                        0 -> {
                                            DataStatisticsHelper.userClickActionLog("F1000017", "点击参与百医问答任务入口")
                                        }

                                        1 -> {
                                            DataStatisticsHelper.userClickActionLog("E3000004", "点击参与百医问答任务入口")
                                        }

                                        2 -> {
                                            DataStatisticsHelper.userClickActionLog("E6000006", "点击参与百医问答任务入口")
                                        }
                                    }
                                }
                            }
                            // Runs after the inner when, so the screen opens even when pageFrom
                            // matches no event case.
                            HundredDoctorMainActivity.launchActivity(context)
                        }

                        9 -> {//邀请好友注册
                            when (pageFrom) {
                                0 -> {
                                    DataStatisticsHelper.userClickActionLog("F1000018", "点击邀请好友注册任务入口")
                                }

                                1 -> {
                                    DataStatisticsHelper.userClickActionLog("E3000005", "点击邀请好友注册任务入口")
                                }

                                2 -> {
                                    DataStatisticsHelper.userClickActionLog("E6000007", "点击邀请好友注册任务入口")
                                }
                            }
                            InviteFriendGetGoldCoinActivity.launchActivity(context)
                        }

                        10 -> {//发布社区动态
                            when (pageFrom) {
                                0 -> {
                                    DataStatisticsHelper.userClickActionLog("F1000019", "点击发布社区动态任务入口")
                                }

                                1 -> {
                                    DataStatisticsHelper.userClickActionLog("E3000006", "点击发布社区动态任务入口")
                                }

                                2 -> {
                                    DataStatisticsHelper.userClickActionLog("E6000008", "点击发布社区动态任务入口")
                                }
                            }
                            // If no user info is stored, the click ends after logging, with
                            // neither the publish screen nor the dialog.
                            val userInfo = UserDataSource.getUserInfo(context)
                            if (userInfo != null) {
                                // Only status 1 opens publishing; any other value, such as 0 or 2,
                                // leads to the certification tips dialog instead.
                                when (userInfo.personalAuthStatus) {
                                    1 -> {
                                        PublishDynamicActivity.launchActivity(context)
                                    }

                                    else -> {//未实名，去实名
                                        // The null check and the !! read the mutable property
                                        // separately, so parentHost must not be cleared between
                                        // them.
                                        if (parentHost != null) {
                                            val dialog: BaseDialog = CertificationTipsDialog()
                                            dialog.show(parentHost!!.childFragmentManager)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The item types come from TaskCardBean.itemType, so these values must match the ones the
         * data source puts on each bean.
         */
        const val TYPE_HEAD = 1
        const val TYPE_NORMAL = 2
    }
}
