/*
 * Binds one MaterialRadioButton poll option: the item string is its label, and the view model's
 * highlightColor LiveData colors it through bindRadioButtonColor. Variable setters and the
 * LiveData change callback mark bits in mDirtyFlags under the object lock, then request a rebind.
 * executeBindings swaps those bits out for zero and writes only the text or the color, depending
 * on which masks the bits hit. Slot 0 keeps the current highlight LiveData observed, so each new
 * color value leads to another pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLivePollRadioButtonBindingImpl extends ItemLivePollRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView0;

    public ItemLivePollRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot; bindings[0] is the radio button at the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLivePollRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observation slot, slot 0, for the highlight color.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both executeBindings masks include, so
                // nothing is lost by overwriting.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 expects a String and 24 a LivePollViewModel; unknown ids return false, and a
        // mismatched type throws on the cast.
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
            mDirtyFlags |= 0x2L;
        }
        // The base class is told the item property changed before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 only enters the 0xd color mask, so a new model refreshes the color but not the
        // label.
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
        // Changes reported under any other field id are ignored and return false.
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
            // Snapshot and reset happen together under the lock, so bits set concurrently are kept
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorValue = null;

        // 0xa is item (0x2) or full invalidate (0x8); a color or model change alone skips setText.
        long dirtyFlagsOrSelected = dirtyFlags & 0xaL;
        // 0xd is color value, model or invalidate; e.g. a LiveData change sets 0x1, 0x1 & 0xd is
        // nonzero, and the color is read and applied again.
        long dirtyFlagsOrSelectedViewModelHighlightColor = dirtyFlags & 0xdL;
        if (dirtyFlagsOrSelectedViewModelHighlightColor != 0) {


            androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
            if (viewModel != null) {
                viewModelHighlightColor = viewModel.getHighlightColor();
            }
            // Rebinds slot 0 to the current model's LiveData, or clears it when the model is null.
            updateLiveDataRegistration(0, viewModelHighlightColor);



            if (viewModelHighlightColor != null) {
                viewModelHighlightColorValue = viewModelHighlightColor.getValue();
            }
        }
        if (dirtyFlagsOrSelected != 0) {

            // The label follows item even when item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        if (dirtyFlagsOrSelectedViewModelHighlightColor != 0) {

            // The color is null when no model is set or the LiveData has no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRadioButtonColor(this.mboundView0, viewModelHighlightColorValue);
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
