/*
 * Concrete binding for activity_recording. An 8-slot array from mapBindings holds the root in slot
 * 0, ivPlay and btnRecordDelete in slots 1 and 2, the included toolbar binding in slot 3, and
 * id-mapped views in slots 4–7. A long of dirty bits tracks pending work. setOnClickListener and
 * invalidateAll set bits and request a rebind, and executeBindings clears the bits, attaches the
 * listener to the two click targets and then runs the toolbar binding. The lifecycle owner and the
 * pending-work check are forwarded to the toolbar too.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;
import com.ixrotra.new_edit_audio_1631.widget.view.RecordWaveView;
import com.ixrotra.new_edit_audio_1631.widget.view.RecordingView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityRecordingBindingImpl extends ActivityRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight must equal the slot count given to mapBindings. The view_toolbar include under
        // slot 0 gets slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        // Slots 4–7 are views that have ids but no expressions, exposed as fields only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.record, 6);
        sViewsWithIds.put(R.id.recording_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Registered as a contained binding in the constructor, so it is rebound during this binding's
     * pass.
     */
    @Nullable
    private final ViewToolbarBinding mboundView01;

    public ActivityRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the private constructor runs, since the superclass
        // constructor takes the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (RecordWaveView) bindings[6]
            , (RecordingView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding-position tag from the root. The two click targets get the same
        // treatment below, which frees their tags for app use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.ivPlay.setTag(null);
        this.btnRecordDelete.setTag(null);
        // Stores this binding on the root view for later lookups from that view.
        setRootTag(root);
        // Queues the first pass, which attaches the current listener (null until one is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation reapplies the
                // listener to both views.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps separate dirty bits and must be invalidated on its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by the setters, so a concurrent bit is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, even when this binding's flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.onClickListener is handled. For any other id the method returns false
            // without changing state.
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
        // Written before the bit is set, so the pass that consumes the bit reads this value.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, separately from the view
        // rebind.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle for its rebind scheduling.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setter that runs afterwards sets a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: flags 0x1 from setOnClickListener give 0x1 & 0x3 = 0x1, and flags 0x2 from
        // invalidateAll give 0x2. Either way both ivPlay and btnRecordDelete receive the listener,
        // and a null listener clears their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.btnRecordDelete.setOnClickListener(onClickListener);
        }
        // The toolbar's pending bindings run after this layout's views, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
