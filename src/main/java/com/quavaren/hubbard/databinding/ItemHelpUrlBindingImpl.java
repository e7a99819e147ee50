/*
 * Shows a MenuItem's label in a single root TextView and passes clicks on that view to a
 * HelpViewModel. Setting either value records a dirty bit (0x1 view model, 0x2 item) and schedules
 * a rebind. executeBindings consumes the bits atomically and refreshes the text; only the
 * full-invalidation bit 0x4 attaches mCallback1. The click path ends in _internalCallbackOnClick,
 * which looks up the item and view model as they stand when the user taps.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHelpUrlBindingImpl extends ItemHelpUrlBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemHelpUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, index 0 being the root TextView. No included layouts and no id-only
        // views exist, so sIncludes and sViewsWithIds stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHelpUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries source id 1 back into _internalCallbackOnClick. It is created first
        // so the pass this invalidation schedules can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones starting value of mDirtyFlags is replaced by
                // exactly the full-rebind bit.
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
        // The ids match those the setters notify with, 24 for the view model and 10 for the item.
        // An unknown id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.help.HelpViewModel) variable);
        }
        else if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // ORing keeps bits from earlier calls that no pass has consumed yet.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a concurrent setter queue
            // its own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
        com.quavaren.hubbard.data.api.MenuItem item = mItem;

        if (dirtyFlags == 0) {
            return;
        }
        // Any pending bit rewrites the label; for example, a new view model alone (0x1) still
        // resets it. A null item yields null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getLabel() : null);
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.data.api.MenuItem item = mItem;
                com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
                // Without a view model the tap is dropped; a null item is still forwarded.
                if ((viewModel) != (null)) {
                    viewModel.onMenuItemClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
