/*
 * Concrete binding for fra_audio_change. The constructor maps the view tree into three slots: the
 * root ConstraintLayout in slot 0, ivAudioStart (placed by tag) in slot 1 and ivAudioLogo (placed
 * by id) in slot 2. It then schedules a full rebind. Two dirty bits track a new click listener and
 * a full invalidate. setOnClickListener sets its bit and requests a rebind; executeBindings takes
 * and clears the bits, then attaches the listener to ivAudioStart. ivAudioLogo gets no binding
 * work.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;

public class FraAudioChangeBindingImpl extends FraAudioChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is placed by id; ivAudioStart and the root are placed by their tags.
        sViewsWithIds.put(R.id.iv_audio_logo, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraAudioChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FraAudioChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ivAudioStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag and falls within mask 0x3, so the first pass
                // sets the listener on ivAudioStart, null if none has been given yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so this mask alone decides.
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
            // Only BR.onClickListener is set; any other id returns false.
            if (BR.onClickListener == variableId) {
                // A value that is not a View.OnClickListener throws ClassCastException here.
                setOnClickListener((View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Flag 0 (0x1) marks the listener as changed.
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing the mask together keeps any bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: setOnClickListener leaves 0x1 and invalidateAll leaves 0x2; either value ANDed
        // with 0x3 is nonzero, so both reapply the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAudioStart.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
