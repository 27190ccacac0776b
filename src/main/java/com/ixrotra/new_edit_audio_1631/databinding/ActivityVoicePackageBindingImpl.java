/*
 * Concrete binding for activity_voice_package. The constructor maps the view tree into nine slots,
 * hands the named views to the base class and schedules a full rebind. A dirty mask tracks three
 * states: a toolbar change, a new click listener and a full invalidate. setOnClickListener and
 * onChangeInclude3 set bits under the object lock. executeBindings then takes and clears the mask,
 * attaches the listener to tvCollectionAll when its bits call for it, and always lets the toolbar
 * binding apply its own changes.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityVoicePackageBindingImpl extends ActivityVoicePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root ConstraintLayout, 1 is tvCollectionAll (placed by tag), 2 is
        // the toolbar include, and 3 to 8 are the views placed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included directly under the root in slot 0, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Maps each id to its slot, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.iv_head_img, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVoicePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVoicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ViewToolbarBinding) bindings[2]
            , (RoundedImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Makes include3 a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.include3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCollectionAll is tagged in the layout rather than listed by id, which is why it lands
        // in slot 1; its tag is cleared once mapped.
        this.tvCollectionAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. Because 0x4 & 0x6 is nonzero, the first
                // executeBindings also sets the listener on tvCollectionAll, which is null until
                // one is given.
                mDirtyFlags = 0x4L;
        }
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is checked after this binding's own mask.
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.onClickListener is set; any other id returns false. A value that is not a
            // View.OnClickListener throws ClassCastException.
            if (BR.onClickListener == variableId) {
                // Stores the listener and schedules its application in one step.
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
            // Flag 1 (0x2) falls inside the 0x6 mask tested in executeBindings, so this bit alone
            // makes tvCollectionAll receive the new listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's bindings follow the same lifecycle.
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is include3, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(ViewToolbarBinding Include3, int fieldId) {
        // Only field id BR._all of the toolbar binding sets flag 0. Any other field change is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) lies outside the 0x6 mask, so it does not reapply the listener;
                    // the toolbar is refreshed by executeBindingsOn in every case.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x6 = 0x4, so the listener is
        // set. After only a toolbar change the mask is 0x1, and 0x1 & 0x6 = 0, so the listener is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCollectionAll.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's pending bindings whatever bits were set.
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include3
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
