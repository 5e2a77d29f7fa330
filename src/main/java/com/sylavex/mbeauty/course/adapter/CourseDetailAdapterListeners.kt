/*
 * Wires the course detail lists to their adapters. The catalogue and seek bar listeners keep the
 * adapter rather than its listener and read adapter.listener at each event, so a listener set or
 * replaced later still gets the events and a null one drops them. The item decorations copy one
 * fixed gap from the adapter when they are built.
 */
package com.sylavex.mbeauty.course.adapter

import android.graphics.Rect
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.course.CourseCatalogueDialogFragment
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.qa.QaListCardAdapter

/**
 * The listeners and spacings of the course detail lists (video and audio). The inner lists open
 * their items themselves, so the item listeners have nothing more to do.
 */
class QaItemClickListener : QaListCardAdapter.OnAdapterItemClickListener {
    override fun onClick(bean: FaqDetailDTO) {
    }
}

class RelationBookClickListener : MainCourseRelationAdapter.OnAdapterItemClickListener {
    override fun onClick(bean: BookBean) {
    }
}

/**
 * A second name for RelationBookClickListener; both names denote one type, so either fits where
 * the other is expected.
 */
typealias RelationItemClickListener = RelationBookClickListener

object AdvertBannerCallback : (View) -> Unit {
    override fun invoke(view: View) {
    }
}

/** A lesson chosen in the catalogue sheet plays on the detail page, and the sheet closes. */
class CatalogueDialogClickListener(
    private val dialog: CourseCatalogueDialogFragment,
    private val adapter: CourseDetailAdapter
) : CourseCatalogueDialogFragment.OnClickListener {
    /**
     * The adapter's listener gets the lesson and media type first, and the sheet is dismissed even
     * when that listener is null.
     */
    override fun onPlay(bean: SylavexTqcourse, mediaType: Int) {
        adapter.listener?.onPlay(bean, mediaType)
        dialog.dismiss()
    }

    /**
     * Unlike onPlay, this leaves the sheet open.
     */
    override fun byXuyuan() {
        adapter.listener?.byXuyuan()
    }
}

/** Dragging the audio progress bar holds the progress updates, and letting go seeks there. */
class TopSeekBarChangeListener(private val adapter: AudioCourseDetailAdapter) : SeekBar.OnSeekBarChangeListener {
    /**
     * Progress changes are ignored whether they come from a drag or from code setting the bar, so
     * updating the bar never seeks by itself.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        adapter.listener?.onSeekStart()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The value is in the bar's own units, up to its max.
        adapter.listener?.onSeek(seekBar.progress)
    }
}

open class BottomSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets this bottom gap, the last one too; with space 30 each item sits 30
        // pixels above the next and the list ends 30 pixels below its last item.
        outRect.bottom = space
    }
}

open class RightSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Same rule on the right edge: every item, the last included, is followed by space pixels.
        outRect.right = space
    }
}

class QaItemDecoration(space: Int) : BottomSpaceDecoration(space) {
    /**
     * Both constructors read the gap from the given adapter's d30, once, here.
     */
    constructor(adapter: CourseDetailAdapter) : this(adapter.d30)
    constructor(adapter: AudioCourseDetailAdapter) : this(adapter.d30)
}

/**
 * Each of these reads its gap from the adapter only when constructed, so a later change to d24 or
 * d15 does not reach a list already decorated.
 */
class SetsCourseDecoration(adapter: CourseDetailAdapter) : BottomSpaceDecoration(adapter.d24)
class IntroductionItemDecoration(adapter: CourseDetailAdapter) : RightSpaceDecoration(adapter.d15)
class RelationProductDecoration(adapter: CourseDetailAdapter) : RightSpaceDecoration(adapter.d15)
class RelationBookDecoration(adapter: CourseDetailAdapter) : RightSpaceDecoration(adapter.d15)
class ProductItemDecoration(adapter: AudioCourseDetailAdapter) : RightSpaceDecoration(adapter.d15)
class BookItemDecoration(adapter: AudioCourseDetailAdapter) : RightSpaceDecoration(adapter.d15)
