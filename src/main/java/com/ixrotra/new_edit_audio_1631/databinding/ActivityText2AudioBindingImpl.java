/*
 * Concrete binding for activity_text_2_audio with a 4-slot array: slot 0 is the root, slot 1 is
 * icDown, slot 2 is the included toolbar binding, and slot 3 is the RecyclerView found by id.
 * Dirty bits in one long record pending work. setOnClickListener and invalidateAll set bits and
 * request a rebind, and executeBindings clears them, attaches the listener to icDown and runs the
 * toolbar binding. The lifecycle owner and the pending-work check are also forwarded to the
 * toolbar.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public class ActivityText2AudioBindingImpl extends ActivityText2AudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four must match the count given to mapBindings. The view_toolbar include under slot 0
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Only the RecyclerView is found purely by id. It is exposed as a field but not bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Contained binding of the toolbar, rebound as part of this binding's pass.
     */
    @Nullable
    private final ViewToolbarBinding mboundView01;

    public ActivityText2AudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because the superclass constructor needs the located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityText2AudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding-position tag on the root. icDown is cleared the same way below so its
        // tag is free for app use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.icDown.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds it.
        setRootTag(root);
        // Queues the first pass, which sets icDown's listener (null until one is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so a full invalidation reapplies the
                // listener.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own flags and needs its own invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than BR.onClickListener returns false and changes nothing.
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
        // Stored before the bit is set, so the consuming pass reads the new listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, separately from the view update.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner when scheduling its rebinds.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock so a bit set after the snapshot triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: flags 0x1 give 0x1 & 0x3 = 0x1, and flags 0x2 give 0x2, so icDown receives the
        // current listener either way. A null listener clears its click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icDown.setOnClickListener(onClickListener);
        }
        // The included toolbar is bound after icDown in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
