/*
 * Shows a full-width, bottom-anchored share dialog for a live session that lists sharers with
 * their counts, and, when the bottom text is tapped, fetches share info and passes it to a
 * mini-program share. onCreate reads the arguments set by newInstance and registers observers on
 * the view model; bindView then wires the list and the tap. The sharePersons observer writes
 * numTv, which bindView assigns, so that data must arrive after the view is bound.
 */
package com.sylavex.mbeauty.live

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.ShareDialogBinding
import com.sylavex.mbeauty.live.adapter.ShareAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.ShareUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class ShareDialog : BaseDialog() {
    companion object {
        private const val ID_PARAM = "LiveId"
        private const val PIC_PARAM = "Pic"
        private const val TITLE_PARAM = "Title"

        /**
         * Puts the three values into the fragment arguments so they survive recreation; onCreate
         * reads them back under the same keys.
         */
        fun newInstance(liveId: String, sharePic: String,shareTitle:String): ShareDialog {
            val fragment = ShareDialog()
            val args = Bundle().apply {
                putString(ID_PARAM, liveId)
                putString(PIC_PARAM, sharePic)
                putString(TITLE_PARAM, shareTitle)
            }
            fragment.setArguments(args)
            return fragment
        }
    }
    lateinit var liveId: String
    lateinit var liveTitle: String
    lateinit var sharePic: String
    lateinit var viewModel: LiveModel
    override fun getDimAmount(): Float = 0.4f
    override fun getLayoutRes(): Int = R.layout.share_dialog

    private val adapter = ShareAdapter()
    lateinit var numTv:TextView
    override fun getDialogView(): View? = null

    @SuppressLint("SetTextI18n")
    @Suppress("UNREACHABLE_CODE")
    override fun bindView(view: View) {
        val binding = ShareDialogBinding.bind(view)
        // A missing id becomes an empty string and is still sent to getShareInfo; the result comes
        // back through the shareInfo observer registered in onCreate.
        binding.bottomTv.setOnClickListener {
            arguments?.let {
                liveId = it.getString(ID_PARAM) ?: ""
                if (liveId != null) {
                    viewModel.getShareInfo(liveId)
                }
            }

        }

        binding.shareRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.shareRecyclerView.adapter = adapter
        numTv=binding.numTv

    }

    override fun getGravity(): Int = Gravity.BOTTOM //对齐方式，靠下对齐
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on a missing argument gives the text "null" rather than null, so these
        // lateinit fields are always set once onCreate finishes.
        liveId = arguments?.getString(ID_PARAM).toString()
        liveTitle = arguments?.getString(TITLE_PARAM).toString()
        sharePic = arguments?.getString(PIC_PARAM).toString()
        viewModel = ViewModelProvider(this).get(LiveModel::class.java)
        val shareLiveDate=  viewModel.shareInfo
        // Each result closes the dialog first, allowing state loss, and then starts the share
        // using the title passed in.
        shareLiveDate.observe(this) {
            dismissAllowingStateLoss()

            ShareUtils.shareMiniProgram(
                activity,
                it.shareImgWxa,
                it.sharePathH5,
                it.sharePathWxa,
                liveTitle ?: "直播分享",
                it.wxaOriginalId
            )
        }
        //    sharePersons
        val sharePersons=  viewModel.sharePersons
        sharePersons.observe(this) { it ->

            adapter.setNewInstance(it.array)
            numTv.text="分享人数："+it.members+"，完成人数："+it.ends

        }
        // Starts loading the sharer list when the fragment is created; the results reach the
        // sharePersons observer above.
        viewModel.findLiveShareRankOfMemberV2(1,liveId ?: "")

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }


}
