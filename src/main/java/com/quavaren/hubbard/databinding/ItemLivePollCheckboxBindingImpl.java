/*
 * Binds one MaterialCheckBox poll option: the item string becomes its text, and the view model's
 * highlightColor LiveData tints it through bindCheckBoxColor. Setters and LiveData callbacks set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the properties whose masks they touch. The highlight LiveData
 * is observed in slot 0, so a new color value comes back in through onFieldChange and is applied
 * on the next pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLivePollCheckboxBindingImpl extends ItemLivePollCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView0;

    public ItemLivePollCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of view slots mapBindings fills; only bindings[0], the checkbox
        // root, is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLivePollCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of LiveData observation slots; slot 0 holds the highlight
        // color.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so text and color are applied even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies in both masks used by executeBindings (0xa
                // and 0xd), so this bit alone rebinds every property.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setItem and 24 to setViewModel; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (10 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item is bit 0x2, which only the 0xa text mask contains, so a new string never
            // re-reads the color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only the _all field id marks the color dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared while the lock is held, so a setter running during this pass sets
            // bits that survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorValue = null;

        // 0xa is item or full invalidate, so a change of view model alone (0x4) leaves the text as
        // it is.
        long dirtyFlagsOrSelected = dirtyFlags & 0xaL;
        // 0xd covers the color value, the view model and full invalidate; e.g. after setViewModel,
        // dirtyFlags is 0x4, 0x4 & 0xd is nonzero, and the color is read again from the new model.
        long dirtyFlagsOrSelectedViewModelHighlightColor = dirtyFlags & 0xdL;
        if (dirtyFlagsOrSelectedViewModelHighlightColor != 0) {


            androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
            if (viewModel != null) {
                viewModelHighlightColor = viewModel.getHighlightColor();
            }
            // Moves observation to the current model's LiveData; with a null model the slot is
            // cleared, so an earlier model's color stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelHighlightColor);



            if (viewModelHighlightColor != null) {
                viewModelHighlightColorValue = viewModelHighlightColor.getValue();
            }
        }
        if (dirtyFlagsOrSelected != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        if (dirtyFlagsOrSelectedViewModelHighlightColor != 0) {

            // A null model or a LiveData with no value passes a null color to the adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView0, viewModelHighlightColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
