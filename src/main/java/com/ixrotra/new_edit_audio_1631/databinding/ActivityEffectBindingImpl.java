/*
 * Concrete binding for activity_effect. The constructor walks the inflated tree once and fills a
 * 12-slot array: slots 0–4 hold the root, the three click targets and the included toolbar, and
 * slots 5–11 hold views found by id. It then casts each slot into the base-class fields. A single
 * long of dirty bits records pending work. setOnClickListener and invalidateAll set bits and
 * request a rebind, and executeBindings later clears the bits, applies the listener to ivPlay,
 * ivShare and icDown, then runs the nested toolbar binding. The lifecycle owner and the
 * pending-work check are forwarded to the toolbar binding as well.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityEffectBindingImpl extends ActivityEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve must match the slot count passed to mapBindings. The view_toolbar include found
        // under slot 0 places its own binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        // Gives slots 5–11 to views that have ids but no binding expressions, so they are exposed
        // as fields without being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_se_icon, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tv_pitch, 8);
        sViewsWithIds.put(R.id.seekbar1, 9);
        sViewsWithIds.put(R.id.tv_speed, 10);
        sViewsWithIds.put(R.id.seekbar2, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Registered with setContainedBinding in the constructor, so it is rebound as part of this
     * binding's pass.
     */
    @Nullable
    private final ViewToolbarBinding mboundView01;

    public ActivityEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the
        // superclass constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[7]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding-position tag left on the view so the tag is free for app code. The
        // three click targets are cleared the same way below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.ivPlay.setTag(null);
        this.ivShare.setTag(null);
        this.icDown.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, which attaches the current listener (null until one is
        // set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
                // reapplies the listener even if setOnClickListener was never called. Assigning
                // rather than ORing is enough, because 0x2 already passes the same test as 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty bits, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this can be true even when this
        // binding's own flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.onClickListener is recognised. Any other id leaves the binding unchanged and
            // returns false, so callers can tell the variable is not part of this layout.
            if (BR.onClickListener == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The field is written before the dirty bit, so a pass that sees the bit also reads the
        // new listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks registered on this binding. This is separate from the
        // view rebind requested next.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar schedules its rebinds against the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so nothing can invalidate this
        // binding through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A setter that runs
            // after this sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three
        // views receive the listener. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // with the same result. A null listener is passed on as is and clears the views' click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivShare.setOnClickListener(onClickListener);
            this.icDown.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
