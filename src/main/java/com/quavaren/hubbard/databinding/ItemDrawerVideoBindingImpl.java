/*
 * Shows a video item's title in a TextView inside a LinearLayout root. setItem stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and writes the title when bit 0x1 or the full-refresh bit 0x2 is set. There is no other view
 * work, so a full refresh and an item change lead to the same single setText call.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemDrawerVideoBindingImpl extends ItemDrawerVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDrawerVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDrawerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both cached views lose the tag that mapBindings used to locate them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 alone; since 0x3 includes it, the title is still
                // rewritten on the next pass.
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
        // Any other variable id is ignored and reported by returning false.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.VideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps earlier pending bits, so repeated sets before a rebind cost one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing observed can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock keeps a concurrent setItem from being
            // cleared unseen.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.VideoItem item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
