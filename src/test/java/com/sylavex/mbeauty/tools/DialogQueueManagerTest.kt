/*
 * Checks that DialogQueueManager shows queued dialogs one at a time, and that its listener can
 * hold the next dialog back until resume() is called. The test builds a real FragmentActivity
 * under Robolectric and uses a minimal Popup subclass of BaseDialog. The manager is a shared
 * instance from get(), so the test clears it and detaches its listener at the start and at the
 * end.
 */
package com.sylavex.mbeauty.tools

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sylavex.mbeauty.view.dialog.BaseDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogQueueManagerTest {

    /**
     * The smallest concrete BaseDialog: a bare TextView as its view and nothing to bind, so only
     * the queue's behaviour is under test.
     */
    class Popup : BaseDialog() {
        override fun getDialogView(): View = TextView(requireContext())
        override fun bindView(view: View?) {}
    }

    @Test
    fun queuedPopupsShowOneAfterAnotherAndAHeldBackOneWaitsForResume() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // get() returns a shared manager, so clear() drops dialogs left over from other tests
        // before this one queues its own.
        val queue = DialogQueueManager.get().apply { clear() }
        var holdBack = false
        queue.setOnDialogQueueListener(object : DialogQueueManager.OnDialogQueueListener {
            override fun allDismiss() {}
            // The listener returns the current holdBack flag, so the test can decide at each step
            // whether the dialog after a dismissal is held back.
            override fun interceptNextDialog(dialogFragment: BaseDialog?) = holdBack
        })
        val first = Popup().apply { targetContent = activity }
        val second = Popup().apply { targetContent = activity }
        queue.add(first)
        queue.add(second)
        // Showing a dialog commits a fragment transaction on the main looper, so the looper must
        // be idled before isAdded is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(first.isAdded)
        assertFalse(second.isAdded)

        // With holdBack true, dismissing the first dialog must not bring up the second one.
        holdBack = true
        first.dismiss()
        ShadowLooper.idleMainLooper()
        assertFalse(second.isAdded)

        holdBack = false
        // Once holdBack is false again, resume() releases the held dialog.
        queue.resume()
        ShadowLooper.idleMainLooper()
        assertTrue(second.isAdded)
        // Detach the listener and empty the queue so the shared manager carries no state into
        // other tests.
        queue.setOnDialogQueueListener(null)
        queue.clear()
    }
}
