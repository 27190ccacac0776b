// Stand-in for the floating-window library's entry point (com.lzf.easyfloat.EasyFloat): each window
// is its layout in a frame added to the WindowManager as an overlay, kept by tag. While drag is
// enabled, a move past the touch slop drags the window; the layout keeps its own touch listeners.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, FloatConfig> WINDOWS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static FloatConfig getConfig(String tag) {
        return WINDOWS.get(tag);
    }

    public static View getFloatView(String tag) {
        FloatConfig config = WINDOWS.get(tag);
        return config == null ? null : config.layout;
    }

    public static void show(String tag) {
        setShow(tag, true);
    }

    public static void hide(String tag) {
        setShow(tag, false);
    }

    public static void dragEnable(boolean enable, String tag) {
        FloatConfig config = WINDOWS.get(tag);
        if (config != null) {
            config.dragEnable = enable;
        }
    }

    public static void dismiss(String tag) {
        FloatConfig config = WINDOWS.remove(tag);
        if (config != null) {
            config.windowManager.removeView(config.frame);
        }
    }

    private static void setShow(String tag, boolean show) {
        FloatConfig config = WINDOWS.get(tag);
        if (config != null) {
            config.isShow = show;
            config.frame.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static final class FloatConfig {
        private boolean isShow;
        private boolean dragEnable;
        private View layout;
        private FloatFrame frame;
        private WindowManager windowManager;
        private WindowManager.LayoutParams params;

        public boolean isShow() {
            return isShow;
        }
    }

    public static final class Builder {
        private final Context context;
        private String tag;
        private boolean dragEnable = true;
        private boolean immersion;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private View layout;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** ALL_TIME is the only pattern: the window stays until hidden or dismissed. */
        public Builder setShowPattern(ShowPattern pattern) {
            return this;
        }

        /** DEFAULT is the only pattern: a dragged window stays where it is dropped. */
        public Builder setSidePattern(SidePattern pattern) {
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersion) {
            this.immersion = immersion;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        /** Without the overlay permission no window is created, as the system refuses it. */
        public void show() {
            if (!PermissionUtils.checkPermission(context)) {
                return;
            }
            // A repeated tag makes this stub remove the earlier window and put the new one in its
            // place, unlike EasyFloat, which keeps the first window and reports the tag as
            // repeated.
            dismiss(tag);
            FloatConfig config = new FloatConfig();
            config.isShow = true;
            config.dragEnable = dragEnable;
            config.layout = layout;
            config.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | (immersion ? WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : 0),
                    PixelFormat.TRANSLUCENT);
            // A missing axis of the gravity counts from the top or the start edge.
            params.gravity = gravity
                    | ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? Gravity.TOP : 0)
                    | ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0 ? Gravity.START : 0);
            params.x = offsetX;
            params.y = offsetY;
            config.params = params;
            config.frame = new FloatFrame(context, config);
            config.frame.addView(layout);
            config.windowManager.addView(config.frame, params);
            WINDOWS.put(tag, config);
        }
    }

    /** Moves its window while drag is enabled; its children see the touches first. */
    private static final class FloatFrame extends FrameLayout {
        private final FloatConfig config;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatFrame(Context context, FloatConfig config) {
            super(context);
            this.config = config;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return track(event);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            track(event);
            return true;
        }

        /** Returns true once the touch has become a drag, which then runs until the finger lifts. */
        private boolean track(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = config.params.x;
                    startY = config.params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && config.dragEnable && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        int absolute = Gravity.getAbsoluteGravity(config.params.gravity, getLayoutDirection());
                        config.params.x = startX + (int) ((absolute & Gravity.RIGHT) == Gravity.RIGHT ? -dx : dx);
                        config.params.y = startY + (int) ((absolute & Gravity.BOTTOM) == Gravity.BOTTOM ? -dy : dy);
                        config.windowManager.updateViewLayout(this, config.params);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean wasDragging = dragging;
                    dragging = false;
                    return wasDragging;
                default:
                    break;
            }
            return dragging;
        }
    }
}
