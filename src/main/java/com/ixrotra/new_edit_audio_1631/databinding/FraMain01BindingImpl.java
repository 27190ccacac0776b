/*
 * Concrete binding for fra_main_01 that turns its two variables into view updates through a
 * three-bit dirty mask. Setters set bit 0x1 or 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears the mask under the lock, then pushes the switch state when 0x1 or 0x4 is set
 * and the click listener when 0x2 or 0x4 is set. The constructor maps five view slots, clears the
 * tags on the tagged views and ends with invalidateAll, so the first pass applies both values.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;

public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1-2 are tagged with binding_N, and slots 3-4 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_voice, 3);
        sViewsWithIds.put(R.id.container5, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, and the private constructor casts each slot to the view
        // type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwitchCompat) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only for mapping; rvVoice and container5 were matched by id, so
        // only these three views are cleared.
        this.mboundView0.setTag(null);
        this.switchSuspendedWindows.setTag(null);
        this.clCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and satisfies both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes the value, so passing null for this id throws NullPointerException; an
        // unknown id returns false and changes nothing.
        if (BR.isSuspendedWindowEnabled == variableId) {
            setIsSuspendedWindowEnabled((boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSuspendedWindowEnabled(boolean isSuspendedWindowEnabled) {
        this.mIsSuspendedWindowEnabled = isSuspendedWindowEnabled;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass reapplies the switch and leaves the click
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.isSuspendedWindowEnabled);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Sets bit 0x2 only, so the next pass reapplies the click listener and leaves the
            // switch alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // a fresh bit that a later pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the checks below use a single snapshot.
        boolean isSuspendedWindowEnabled = mIsSuspendedWindowEnabled;
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 is bits 0x1 and 0x4: after setOnClickListener alone the mask is 0x2, 0x2 & 0x5 is 0,
        // and the switch is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSuspendedWindows, isSuspendedWindowEnabled);
        }
        // 0x6 is bits 0x2 and 0x4: after the constructor's invalidateAll the mask is 0x4, 0x4 &
        // 0x6 is 0x4, so the listener is applied even if no setter has run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clCollection.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuspendedWindowEnabled
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
