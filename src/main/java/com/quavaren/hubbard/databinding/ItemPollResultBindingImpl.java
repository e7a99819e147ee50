/*
 * Shows one choice's result: the choice text, its percent formatted through a string resource, the
 * same percent as bar progress, and the bar tinted with the view model's highlight color LiveData.
 * The item, the view model and the color LiveData each have their own dirty flag (0x2, 0x4 and
 * 0x1), and invalidateAll sets 0x8. executeBindings tests two masks, so an item change redraws the
 * texts and the progress, while a view-model or color change only re-tints the bar. The color is
 * the only value watched: executeBindings registers its LiveData in local slot 0, and updates come
 * back through onFieldChange, which sets 0x1 and leads to another rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One choice's result: its text, its percent as text and as a bar, the bar in the view model's
 * highlight color (slot 0).
 */
public class ItemPollResultBindingImpl extends ItemPollResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views by index: 0 is the root LinearLayout, 1 the choice text, 2 the percent
        // text and 3 the bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the highlight color LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPollResult.setTag(null);
        this.textPollResultPercent.setTag(null);
        this.textPollResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks of executeBindings, so everything is redrawn.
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
        // 10 goes to setItem and 24 to setViewModel, the same ids those setters report; any other
        // id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PollPercentage) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PollPercentage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model raises 0x4, which makes executeBindings read its color LiveData and
            // move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched value, so any other slot falls through to false.
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Acts only on a whole-value change reported as BR._all; any other field id returns false
        // and causes no rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the flag just raised.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PollPercentage item = mItem;
        java.lang.String itemText = null;
        // Stays 0 when the item is null, so the formatted text and the bar then both show zero.
        int itemPercent = 0;
        java.lang.String percentText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;

        // 0xa is item (0x2) plus invalidate (0x8). For example, setItem with percent 42 raises
        // 0x2, so the format resource receives 42 and the bar progress becomes 42.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.percent
                    itemPercent = item.getPercent();
                }
                percentText = textPollResultPercent.getResources().getString(com.quavaren.hubbard.R.string.poll_result_percent_format, itemPercent);
        }
        // 0xd is color (0x1), view model (0x4) and invalidate (0x8); a lone item change (0x2)
        // skips this block, and the bar keeps its current color.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Passing the current LiveData, or null when there is no view model, moves the
                // slot-0 observer off any earlier LiveData, so an old view model's color stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                // A null LiveData, or one that holds no value yet, leaves null to be passed to
                // bindProgressColor.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.progressPollResult.setProgress(itemPercent);
            // Both texts and the progress come from the same copy of mItem taken at the start of
            // the bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultPercent, percentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultText, itemText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindProgressColor(this.progressPollResult, viewModelHighlightColorGetValue);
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
