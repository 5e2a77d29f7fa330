/*
 * One shared instance keeps a FIFO of dialogs, with at most one showing. showNext peeks at the
 * head and lets the listener intercept it. It then polls the dialog, skips any whose screen is
 * unusable and wraps its dismiss listener to chain to the next one. An empty queue reports
 * allDismiss.
 */
package com.sylavex.mbeauty.tools

import com.sylavex.mbeauty.view.dialog.BaseDialog
import java.util.LinkedList

/**
 * Shows queued dialogs one after another, each on its target screen. The listener may hold the
 * next dialog back; [resume] goes on from there.
 */
class DialogQueueManager private constructor() {

    interface OnDialogQueueListener {
        fun allDismiss()
        fun interceptNextDialog(dialogFragment: BaseDialog?): Boolean
    }

    companion object {
        private val instance = DialogQueueManager()

        fun get() = instance
        fun getInstance() = instance
    }

    private val queue = LinkedList<BaseDialog>()
    private var showing: BaseDialog? = null
    private var listener: OnDialogQueueListener? = null

    fun setOnDialogQueueListener(listener: OnDialogQueueListener?) {
        this.listener = listener
    }

    fun add(dialog: BaseDialog) {
        queue.add(dialog)
        if (showing == null) showNext()
    }

    fun offer(dialog: BaseDialog) = add(dialog)

    fun resume() {
        if (showing == null) showNext()
    }

    fun clear() {
        queue.clear()
        showing = null
    }

    private fun showNext() {
        val next = queue.peek()
        if (next == null) {
            listener?.allDismiss()
            return
        }
        // An intercepted dialog stays at the head because it was only peeked, so resume shows it
        // later.
        if (listener?.interceptNextDialog(next) == true) return
        queue.poll()
        val activity = next.targetContent
        // A dialog whose screen is missing or finishing, or has saved its state, is dropped and
        // the next one tried.
        if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            showNext()
            return
        }
        showing = next
        // The caller's dismiss listener is kept and runs before the queue moves on.
        val callerListener = next.onDismissListener
        next.setOnDismissListener {
            callerListener?.onDismiss(it)
            showing = null
            showNext()
        }
        next.show(activity.supportFragmentManager, next.javaClass.simpleName)
    }
}
