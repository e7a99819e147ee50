/*
 * Binds one extra-field entry and a RewardViewModel to a single checkbox. The entry supplies the
 * label and the initial checked state, the view model's highlight-color LiveData tints the box,
 * and each click reports the entry and the box's new state to the view model. Setters and the
 * LiveData observer OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only what the set bits cover, while the click handler reads the
 * current fields when it fires.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so the checkbox's one listener lands in
 * _internalCallbackOnClick.
 */
public class ItemRewardExtraFieldBindingImpl extends ItemRewardExtraFieldBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public ItemRewardExtraFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the checkbox is the root view itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRewardExtraFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the highlight-color LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        this.checkboxRewardExtraField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own satisfies every mask below (0xa, 0xd and 0x8), so it replaces any
                // other pending bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false; a matching id with a value of the wrong type
        // fails the cast.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.ExtraField) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.ExtraField Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting an item, even the same one again, sets 0x2. On the next pass the box is
            // reset to item.isDefaultOn(), replacing whatever the user had ticked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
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
        // Only a field id of 0 marks the color dirty; any other id returns false.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.String itemLabel = null;
        boolean itemDefaultOn = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Mask 0xa means a new item or a full pass; with a null item the label is null and the box
        // ends up unchecked.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.defaultOn
                    itemDefaultOn = item.isDefaultOn();
                }
        }
        // Mask 0xd means a color change, a new view model or a full pass. For example, 0x4 matches
        // here but not 0xa, so a new model recolors the box without touching its label or checked
        // state.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // Re-registering on each such pass keeps slot 0 on the current model's LiveData, and
            // passes null when there is none.
            updateLiveDataRegistration(0, viewModelHighlightColor);


            if (viewModelHighlightColor != null) {
                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Setting the checked state from code does not fire the click listener, so restoring
            // the default sends nothing to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRewardExtraField, itemDefaultOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxRewardExtraField, itemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full pass; the handler reads mItem and mViewModel
            // at the moment of the click.
            this.checkboxRewardExtraField.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkboxRewardExtraField, viewModelHighlightColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        // item
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the view model is checked for null; a null item is passed through to
        // onExtraFieldCheckedChanged as it is. sourceId is not consulted because there is only one
        // listener.
        if (viewModelJavaLangObjectNull) {




            // the clicked view is the checkbox itself
            CheckBox box = (CheckBox) callbackArg_0;
            // The box has already toggled when its click listener runs, so isChecked is the new
            // state.
            if (box != null) {
                viewModel.onExtraFieldCheckedChanged(item, box.isChecked());
            }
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
