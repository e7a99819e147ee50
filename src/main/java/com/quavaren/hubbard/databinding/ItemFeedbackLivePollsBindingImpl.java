/*
 * Keeps the live polls row in step with its inputs by recording each change as a bit in
 * mDirtyFlags and updating only the affected views when executeBindings runs. The item and view
 * model setters each set one flag and request a rebind. The view model's livePollsCount and
 * highlightColor LiveData are watched through observer slots 0 and 1, whose changes reach
 * onFieldChange and set their own flags. executeBindings takes and clears the flags under the
 * lock, rereads only the values that a set flag depends on, then writes the label text and the
 * badge's text, visibility and tint; flag 0x10 forces every branch.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The live polls option: its label, and a badge with the view model's count of live polls not yet
 * voted in (slot 0), shown only above zero and tinted with the highlight color (slot 1).
 */
public class ItemFeedbackLivePollsBindingImpl extends ItemFeedbackLivePollsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the three tagged views of the layout (root, label, count) into an array before the
     * private constructor assigns them.
     */
    public ItemFeedbackLivePollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLivePollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, one per LiveData read in executeBindings; index 2
        // is the count badge and index 1 is the label.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackLivePollsCount.setTag(null);
        this.textFeedbackLivePollsLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all views even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 instead of adding to them; 0x10 is part of every
                // mask in executeBindings (0x1b, 0x19, 0x1a, 0x14), so one pass redoes all views.
                mDirtyFlags = 0x10L;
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
        // Id 10 selects the item and id 24 the view model; any other id is ignored and reported
        // with false.
        if (10 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x4 reaches only the label branch: 0x4 & 0x14 is nonzero but 0x4 & 0x1b is
            // zero, so a new item neither rereads the view model nor touches the badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in both the 0x19 and 0x1a masks, so a new view model refetches both
            // LiveData and moves both observer slots to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings,
        // 0 for livePollsCount and 1 for highlightColor; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePollsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLivePollsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLivePollsCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the count dirty; any other field id returns
        // false and sets no flag.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a setter running during
            // this pass sets fresh flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLivePollsCount = null;
        java.lang.Integer viewModelLivePollsCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue = 0;
        java.lang.String stringValueOfViewModelLivePollsCount = null;
        int viewModelLivePollsCountInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel viewModel = mViewModel;

        // 0x1b is the union of the two view-model masks below; when only the item flag is set, the
        // whole block is skipped, observer updates included.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livePollsCount
                        viewModelLivePollsCount = viewModel.getLivePollsCount();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so that later count changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLivePollsCount);


                    if (viewModelLivePollsCount != null) {
                        // read viewModel.livePollsCount.getValue()
                        viewModelLivePollsCountGetValue = viewModelLivePollsCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLivePollsCountGetValue);
                    // read String.valueOf(viewModel.livePollsCount.getValue())
                    stringValueOfViewModelLivePollsCount = java.lang.String.valueOf(viewModelLivePollsCountGetValue);
                    // A null value unboxes to 0, so the badge shows only for counts above zero: 3
                    // gives the text "3" and VISIBLE, 0 gives "0" and GONE, and null gives the
                    // text "null" but GONE.
                    viewModelLivePollsCountInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Slot 1 follows the current highlightColor LiveData the same way; the color
                    // stays null when there is no view model or no value yet.
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.textFeedbackLivePollsCount, viewModelHighlightColorGetValue, (java.lang.Integer) null);
        }
        // Uses the same 0x19 mask as the read block, so the count text and visibility it writes
        // were computed in this pass rather than left at their defaults.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePollsCount, stringValueOfViewModelLivePollsCount);
            this.textFeedbackLivePollsCount.setVisibility(viewModelLivePollsCountInt0ViewVISIBLEViewGONE);
        }
        // The label depends only on the item flag and on full invalidation; a null item is passed
        // straight to setText.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePollsLabel, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.livePollsCount
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
