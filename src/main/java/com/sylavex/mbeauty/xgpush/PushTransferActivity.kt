/*
 * An activity that sets no layout and handles nothing itself; it only logs its launch intent at
 * onStart and onResume, and logs again when destroyed.
 */
package com.sylavex.mbeauty.xgpush

import androidx.fragment.app.FragmentActivity

import com.evlelor.commonframe.base.util.LogUtil

    class PushTransferActivity : FragmentActivity() {

        override fun onStart() {
            super.onStart()
            LogUtil.e("push-->", intent.toString() + "----->onStart")
        }

        override fun onResume() {
            super.onResume()
            LogUtil.e("push-->", intent.toString() + "----->onResume")
        }

        override fun onDestroy() {
            super.onDestroy()
            LogUtil.e("push-->", "PushTransferActivity onDestroy")
        }

    }
