/*
 * Binds the small floating window layout: a root FrameLayout and one tagged image, ivCenter, which
 * receives the click-listener variable. Setting the listener stores it, raises flag 0x1, notifies
 * observers and schedules a rebind; executeBindings then copies it onto ivCenter. The ivCenter and
 * listener fields belong to the parent binding class, which this constructor fills through super.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_edit_audio_1631.BR;

public class LayoutLittleFloatingWindowBindingImpl extends LayoutLittleFloatingWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is ivCenter, tagged in the layout. Nothing is found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutLittleFloatingWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk fills two slots; with no id table, views are found only by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLittleFloatingWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Runs after super has assigned ivCenter from slot 1, and clears the tag that the walk
        // used to find it.
        this.ivCenter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass puts whatever listener is stored onto ivCenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, since 0x2 alone already makes
                // executeBindings apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and stores nothing; a value that is not a
            // View.OnClickListener fails the cast.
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
        // Stored before the flag is raised, so the pass that sees 0x1 reads this listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding react to the change.
        notifyPropertyChanged(BR.onClickListener);
        // Schedules executeBindings unless a pass is already pending, in which case the new flag
        // rides along.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under the lock keeps a set that arrives during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // A listener change (0x1) or a full invalidate (0x2) puts the listener on ivCenter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCenter.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
