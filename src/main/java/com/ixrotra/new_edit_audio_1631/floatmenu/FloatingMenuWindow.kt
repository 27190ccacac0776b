/*
 * Drives a single floating overlay menu through EasyFloat, with every call addressed by one fixed
 * tag. showMenu checks the overlay permission and then calls showFloatWindow. On its first run,
 * showFloatWindow inflates and binds the layout, wires the listeners, shows the window and
 * switches to MAIN_MENU. Later runs only re-show the existing view. The public setters change
 * views through the shared binding and do nothing until it exists. The touch handlers switch
 * EasyFloat dragging on and off so that dragging the window does not fight with the hold-to-record
 * button or with list scrolling. User actions are forwarded to the stored MenuCallback.
 */
package com.ixrotra.new_edit_audio_1631.floatmenu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.floating.ball.window.manager.FloatBallWindow
import com.blankj.utilcode.util.ScreenUtils
import com.bsxyyb.sygx.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.viterbi.common.widget.view.ItemDecorationPading
import com.ixrotra.new_edit_audio_1631.databinding.LayoutMenuFloatingWindowBinding
import com.ixrotra.new_edit_audio_1631.ui.adapter.CommonWindowAdapter

object FloatingMenuWindow {
    /**
     * Holds the last value passed to setState; it is written even when no binding exists yet.
     */
    private var currentState = MenuState.MAIN_MENU
    /**
     * Stays null until the first showFloatWindow; nothing here resets it, so it survives
     * hideWindow and is reused when the window is shown again.
     */
    private var binding: LayoutMenuFloatingWindowBinding? = null
    private var callback: MenuCallback? = null

    @JvmStatic fun setPlayIcon(resId: Int) {
        binding?.ivPlay?.setImageResource(resId)
    }

    @JvmStatic fun setRecordName(name: String) {
        binding?.tvRecordName?.text = name
        // Forces the name visible whatever the current state, until the next setState overrides
        // it.
        binding?.tvRecordName?.isVisible = true
    }

    @JvmStatic fun setTimeText(text: String) {
        binding?.tvTime?.text = text
    }

    @JvmStatic fun setAudioTip(text: String) {
        binding?.tvAudioTip?.text = text
    }

    /**
     * Each branch sets all twelve views explicitly, so the result never depends on the previous
     * state; with no binding, only currentState changes.
     */
    @JvmStatic fun setState(state: MenuState) {
        currentState = state
        val b = binding ?: return
        when (state) {
            MenuState.MAIN_MENU -> {
                b.ivAudio.isVisible = true
                b.tvAudioTip.isVisible = true
                b.tvTime.isVisible = false
                b.ivPlay.isVisible = false
                b.tvRecordName.isVisible = false
                b.btnChooseEffect.isVisible = false
                b.btnSave.isVisible = false
                b.rvList.isVisible = false
                b.ivVoicePack.isVisible = true
                b.ivMyVoiceChange.isVisible = true
                b.iv02.isVisible = false
                b.view2.isVisible = true
                // Only MAIN_MENU resets the tip text; RECORDING keeps whatever setAudioTip last
                // wrote.
                b.tvAudioTip.text = "按住录音"
            }
            MenuState.RECORDING -> {
                b.ivAudio.isVisible = true
                b.tvAudioTip.isVisible = true
                b.tvTime.isVisible = true
                b.ivPlay.isVisible = false
                b.tvRecordName.isVisible = false
                b.btnChooseEffect.isVisible = false
                b.btnSave.isVisible = false
                b.rvList.isVisible = false
                b.ivVoicePack.isVisible = true
                b.ivMyVoiceChange.isVisible = true
                b.iv02.isVisible = false
                b.view2.isVisible = true
            }
            MenuState.RECORD_FINISH -> {
                b.ivAudio.isVisible = false
                b.tvAudioTip.isVisible = false
                b.tvTime.isVisible = false
                b.ivPlay.isVisible = true
                b.tvRecordName.isVisible = true
                b.btnChooseEffect.isVisible = true
                b.btnSave.isVisible = true
                b.rvList.isVisible = false
                b.ivVoicePack.isVisible = false
                b.ivMyVoiceChange.isVisible = false
                b.iv02.isVisible = true
                b.view2.isVisible = true
            }
            MenuState.LIST -> {
                b.ivAudio.isVisible = false
                b.tvAudioTip.isVisible = false
                b.tvTime.isVisible = false
                b.ivPlay.isVisible = false
                b.tvRecordName.isVisible = false
                b.btnChooseEffect.isVisible = false
                b.btnSave.isVisible = false
                b.rvList.isVisible = true
                b.ivVoicePack.isVisible = false
                b.ivMyVoiceChange.isVisible = false
                b.iv02.isVisible = true
                // INVISIBLE rather than GONE, so view2 still takes up its space in the layout
                // while the list shows.
                b.view2.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A null callback keeps the previously stored one instead of clearing it. Without the overlay
     * permission, confirm at the prompt asks the system for it and shows the window once it is
     * allowed; cancel does nothing and no window is shown.
     */
    @JvmStatic fun showMenu(context: Context, callback: MenuCallback?) {
        // With a null argument and no earlier callback, the menu's actions reach no receiver.
        if (callback != null) this.callback = callback
        if (PermissionUtils.checkPermission(context)) {
            showFloatWindow(context)
        } else {
            DialogUtil.showConfirmRreceiptDialog(
                context, "",
                "使用浮窗功能，需要您授权悬浮窗权限。",
                object : ConfirmDialog.OnDialogClickListener {
                    override fun confirm() {
                        // In this branch the context must be an Activity, or the cast throws
                        // ClassCastException.
                        PermissionUtils.requestPermission(context as Activity, object : OnPermissionResult {
                            override fun permissionResult(isOpen: Boolean) {
                                if (isOpen) showFloatWindow(context)
                            }
                        })
                    }

                    override fun cancel() {
                    }
                }
            )
        }
    }

    @JvmStatic fun isShowing(): Boolean {
        // An unknown tag gives a null config, which reads as not showing.
        return EasyFloat.getConfig(FLOAT_TAG)?.isShow == true
    }

    /**
     * Hiding keeps the float view, which is why showFloatWindow can simply re-show it.
     */
    @JvmStatic fun hideWindow() = EasyFloat.hide(FLOAT_TAG)

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic fun <T> setListItems(items: List<T>, bind: CommonWindowAdapter.BindItemListener<T>) {
        val b = binding ?: return
        val rv = b.rvList
        if (rv != null) {
            rv.isVisible = true
            rv.layoutManager = LinearLayoutManager(rv.context)
            val adapter = CommonWindowAdapter(items, R.layout.item_window, bind)
            // Clears earlier decorations so repeated calls do not stack padding; after this loop
            // and the next line exactly one remains.
            while (rv.itemDecorationCount > 0) {
                rv.removeItemDecorationAt(0)
            }
            rv.addItemDecoration(ItemDecorationPading(16))

            adapter.setOnItemClickListener(object : CommonWindowAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    callback?.onListItemClick(position)
                }
            })
            rv.adapter = adapter
            // Any touch on the list turns window dragging off; see onListTouch.
            rv.setOnTouchListener { view, event -> onListTouch(view, event) }
        }
    }

    /**
     * Receives every user action from the menu; each call is made only if a callback is stored.
     */
    interface MenuCallback {
        fun onVoicePackClick()
        fun onMyCreationClick()
        fun onBackClick()
        fun onRecordStart()
        fun onRecordStop()
        fun onPlayRecord()
        fun onChooseEffect()
        fun onSaveRecord()
        fun onListItemClick(position: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners(context: Context) {
        val b = binding ?: return

        // Drag handling on main views
        val dragListener = View.OnTouchListener { v, event -> onDragToggleTouch(v, event) }
        // These three views get both a touch and a click listener; the touch listener returns
        // false, so the click still fires.
        b.iv01.setOnTouchListener(dragListener)
        b.ivVoicePack.setOnTouchListener(dragListener)
        b.ivMyVoiceChange.setOnTouchListener(dragListener)

        // Click handlers
        b.iv01.setOnClickListener { handleFloatClick(context, it) }
        b.ivVoicePack.setOnClickListener { handleVoicePackClick(it) }
        b.ivMyVoiceChange.setOnClickListener { handleMyCreationClick(it) }
        b.iv02.setOnClickListener { handleBackClick(it) }
        // Recording is press-and-hold, so ivAudio uses only a touch listener and has no click
        // listener.
        b.ivAudio.setOnTouchListener { v, event -> handleRecordTouch(v, event) }
        b.ivPlay.setOnClickListener { handlePlayClick(it) }
        b.btnChooseEffect.setOnClickListener { handleChooseEffectClick(it) }
        b.btnSave.setOnClickListener { handleSaveClick(it) }

    }

    /**
     * Swaps the menu for the ball window: the menu is hidden, not removed, so its view and state
     * remain for the next show.
     */
    private fun handleFloatClick(context: Context, unused: View) {
        hideWindow()
        FloatBallWindow.show(context)
    }

    /**
     * Dragging is allowed only while a finger is down on these views and is switched off again on
     * release or cancel.
     */
    private fun onDragToggleTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                EasyFloat.dragEnable(true, FLOAT_TAG)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                EasyFloat.dragEnable(false, FLOAT_TAG)
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        val b = binding ?: return false
        val rv = b.rvList
        if (rv != null && rv.isVisible) {
            val location = IntArray(2)
            rv.getLocationOnScreen(location)
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            val inList = x >= location[0] && x <= location[0] + rv.width &&
                    y >= location[1] && y <= location[1] + rv.height
            EasyFloat.dragEnable(!inList, FLOAT_TAG)
        } else {
            EasyFloat.dragEnable(true, FLOAT_TAG)
        }
        return false
    }

    private fun handleVoicePackClick(unused: View) {
        callback?.onVoicePackClick()
    }

    private fun handleMyCreationClick(unused: View) {
        callback?.onMyCreationClick()
    }

    private fun handleBackClick(unused: View) {
        callback?.onBackClick()
    }

    private fun handlePlayClick(unused: View) {
        callback?.onPlayRecord()
    }

    private fun handleChooseEffectClick(unused: View) {
        callback?.onChooseEffect()
    }

    private fun handleSaveClick(unused: View) {
        callback?.onSaveRecord()
    }

    /**
     * Returning true on ACTION_DOWN is what lets this view receive the later MOVE and UP events.
     */
    private fun handleRecordTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                EasyFloat.dragEnable(false, FLOAT_TAG)
                callback?.onRecordStart()
                setAudioTip("正在录音中...")
                // The tip and time are set before setState because the RECORDING branch does not
                // overwrite them.
                setTimeText("00:00")
                setState(MenuState.RECORDING)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                EasyFloat.dragEnable(false, FLOAT_TAG)
                // The state is not changed here; it stays RECORDING until setState is called
                // again.
                callback?.onRecordStop()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                return true
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onListTouch(view: View, event: MotionEvent): Boolean {
        EasyFloat.dragEnable(false, FLOAT_TAG)
        view.parent.requestDisallowInterceptTouchEvent(true)
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatWindow(context: Context) {
        if (EasyFloat.getFloatView(FLOAT_TAG) != null) {
            EasyFloat.show(FLOAT_TAG)
            return
        }
        // Inflated without a parent because EasyFloat attaches the root itself.
        // The application context is used throughout so the window does not hold the calling
        // Activity.
        val root = LayoutInflater.from(context.applicationContext).inflate(R.layout.layout_menu_floating_window, null)
        // Binding must be set before setupListeners, which returns early while it is null.
        binding = DataBindingUtil.bind(root)

        setupListeners(context.applicationContext)

        EasyFloat.with(context.applicationContext)
            .setTag(FLOAT_TAG)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setImmersionStatusBar(false)
            .setGravity(Gravity.START, 0, ScreenUtils.getScreenHeight()/5)
            .setLayout(root)
            .show()

        // Set after show so the root's touch listener can update dragging for the tag that now
        // exists.
        binding?.root?.setOnTouchListener { view, event -> onRootTouch(view, event) }

        setState(MenuState.MAIN_MENU)
    }

    /**
     * Every EasyFloat call here uses this one tag, so at most one such menu window exists.
     */
    private const val FLOAT_TAG = "MENU_FLOAT_WINDOW"

    @JvmStatic fun getRecyclerView(): RecyclerView? = binding?.rvList

    fun getCallback(): MenuCallback? = callback

    /**
     * Changes iv02 directly, outside setState, so the next setState overrides it.
     */
    @JvmStatic fun setSecondIconVisible(visible: Boolean) {
        binding?.iv02?.isVisible = visible
    }

    /**
     * Each value corresponds to one branch of setState.
     */
    enum class MenuState {
        MAIN_MENU, RECORDING, RECORD_FINISH, LIST
    }

}
