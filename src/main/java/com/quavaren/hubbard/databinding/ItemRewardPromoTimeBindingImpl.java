/*
 * Binds a RewardViewModel to a promo-time row. The view model's highlight-color LiveData tints the
 * button's background, falling back to the gray color resource, and colors imagePromoTimeCheck.
 * The item progress, key and time setters only store their values: they set no dirty bit, request
 * no rebind, and executeBindings reads none of them. Changes to the view model or its color OR
 * bits into mDirtyFlags, and executeBindings clears and applies them. A full pass also marks the
 * button as selected.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemRewardPromoTimeBindingImpl extends ItemRewardPromoTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are placed by id into slots 3 to 6 of the seven-slot array that the
        // constructor indexes.
        sViewsWithIds.put(R.id.text_promo_time, 3);
        sViewsWithIds.put(R.id.input_promo_time, 4);
        sViewsWithIds.put(R.id.image_promo_time, 5);
        sViewsWithIds.put(R.id.text_promo_time_remaining, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRewardPromoTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRewardPromoTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the highlight-color LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonPromoTime.setTag(null);
        this.imagePromoTimeCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x20, so the first pass marks the button
        // selected and applies the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in both masks executeBindings tests, 0x29 and 0x20, so it
                // alone triggers everything.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false; ids 12, 11 and 13 are accepted, but their setters only store
        // the value.
        if (12 == variableId) {
            setItemProgress((com.quavaren.hubbard.widget.PieProgressDrawable) variable);
        }
        else if (11 == variableId) {
            setItemKey((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else if (13 == variableId) {
            setItemTime((java.util.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemProgress(@Nullable com.quavaren.hubbard.widget.PieProgressDrawable ItemProgress) {
        // This stores the value only, with no dirty bit, property notification or rebind, so
        // setting it changes no view; the same holds for setItemKey and setItemTime.
        this.mItemProgress = ItemProgress;
    }
    @Override
    public void setItemKey(@Nullable java.lang.String ItemKey) {
        this.mItemKey = ItemKey;
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies within mask 0x29, so a new view model has its highlight color re-read
            // and re-observed on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItemTime(@Nullable java.util.Calendar ItemTime) {
        this.mItemTime = ItemTime;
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
            // Copying and clearing under the lock lets bits set during this pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Mask 0x29 covers a color change, a new view model or a full pass; a null view model
        // leaves the color null and clears the observer in slot 0.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            updateLiveDataRegistration(0, viewModelHighlightColor);


            if (viewModelHighlightColor != null) {
                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full pass marks the button as selected, and nothing in this class clears that
            // state again.
            this.buttonPromoTime.setSelected(true);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The gray color is resolved from the button's resources and handed over as the
            // fallback tint; both views receive the same highlight value, which may be null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonPromoTime, viewModelHighlightColorGetValue, getColorFromResource(this.buttonPromoTime, R.color.gray));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.imagePromoTimeCheck, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
