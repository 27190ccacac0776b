/*
 * Concrete binding for fra_text_change: it maps the root LinearLayout and three child views, then
 * keeps the click-listener variable in step with ivTextStart. The setter stores the listener,
 * raises flag 0x1, notifies property observers and schedules a rebind. executeBindings later puts
 * the stored listener on the view when 0x1 or the full-rebind flag 0x2 is set. Flags are read and
 * cleared under the instance lock, so a set that lands mid-pass is kept for the next one.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;

public class FraTextChangeBindingImpl extends FraTextChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is tagged with binding_N, and slots 2-3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_context, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FraTextChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills four slots; any view it does not find leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraTextChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and ivTextStart are found by binding tags, so only those two tags are
        // cleared.
        this.ivTextStart.setTag(null);
        setRootTag(root);
        // A full invalidate, so the first pass applies whatever listener is stored to ivTextStart.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR: 0x2 alone already makes executeBindings apply the
                // listener.
                mDirtyFlags = 0x2L;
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
        // Any id other than onClickListener returns false so the caller can tell the variable does
        // not belong to this layout.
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
        // The field is written before the flag is raised, so the pass that sees 0x1 reads this
        // listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding react to the listener change.
        notifyPropertyChanged(BR.onClickListener);
        // Schedules a pass of executeBindings unless one is already pending, in which case the new
        // flag rides along.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after only setOnClickListener the flags are 0x1 and 0x1 & 0x3 = 0x1, so the
        // listener is applied; after invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2, so it is
        // applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as well and replaces any listener ivTextStart had.
            this.ivTextStart.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
