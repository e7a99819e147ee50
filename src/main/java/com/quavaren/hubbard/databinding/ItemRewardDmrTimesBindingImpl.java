/*
 * Binds one reward row holding two DMR time entries and a RewardViewModel to a layout of two
 * switches, each with a caption. Each entry's value fills its caption, the view model's
 * highlight-color LiveData tints both switches, and a click on either switch reports that entry's
 * key and the switch's new checked state back to the view model. Setters and the LiveData observer
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views the set bits cover. Click handling reads
 * the current fields at click time, so it needs no rebind to see new entries.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the click callback interface so that both switch listeners route into
 * _internalCallbackOnClick, where they are told apart by the source id each was created with.
 */
public class ItemRewardDmrTimesBindingImpl extends ItemRewardDmrTimesBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline is registered here by id so that mapBindings places it in slot 5 of the
        // six-slot array the constructor reads.
        sViewsWithIds.put(R.id.guideline_reward_dmr_times, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Listener for the first switch, created with source id 1; mCallback131 above uses source id 2
     * and goes on the second switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ItemRewardDmrTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slots the private constructor indexes, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardDmrTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding tracks: the
        // highlight-color LiveData, which executeBindings registers at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared after mapping, and setRootTag then stores this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.switchRewardDmrTime1.setTag(null);
        this.switchRewardDmrTime2.setTag(null);
        this.textRewardDmrTime1.setTag(null);
        this.textRewardDmrTime2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners are created, because the first pass (bit 0x10)
        // attaches them to the switches. It also replaces the all-ones initial value of
        // mDirtyFlags with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 on its own matches every mask in
                // executeBindings (0x12, 0x14, 0x19 and 0x10), so any narrower pending bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller can tell the variable is not
        // part of this layout. A value of the wrong type for a matching id fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setTime1((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (22 == variableId) {
            setTime2((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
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
    public void setTime1(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time1) {
        this.mTime1 = Time1;
        synchronized(this) {
            // requestRebind only schedules a pass, so several setter calls in a row share one
            // executeBindings. Setting time1, time2 and the view model together leaves 0x2 | 0x4 |
            // 0x8 = 0xE pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTime2(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time2) {
        this.mTime2 = Time2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x19, so on the next pass the highlight color is re-read
            // from the new model and re-observed, while both captions are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the highlight-color LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only a field id of 0 marks the color dirty; any other id returns false and schedules
        // nothing.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.String viewModelTime1Value = null;
        int time2Visibility = 0;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.String time2Value = null;
        boolean time2Null = false;

        // Mask 0x12 means a new time1 or a full pass; a null time1 leaves the first caption's text
        // null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (time1 != null) {
                    // read time1.value
                    viewModelTime1Value = time1.getValue();
                }
        }
        // Mask 0x14 means a new time2 or a full pass. A null time2 blanks the second caption and
        // makes both the second switch and its caption INVISIBLE, which keeps their layout space.
        // A non-null time2 shows them even when its value is null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (time2 != null) {
                    // read time2.value
                    time2Value = time2.getValue();
                }


                // read time2 == null
                time2Null = (time2) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(time2Null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read time2 == null ? View.INVISIBLE : View.VISIBLE
                time2Visibility = ((time2Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x19 covers a color change (0x1), a new view model (0x8) or a full pass. For
        // example, a color change alone gives 0x1, which misses both 0x12 and 0x14, so only the
        // two switches are recolored.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // This runs even when the model or its LiveData is null, so slot 0 follows the current
            // model's LiveData and a replaced model's color no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelHighlightColor);


            if (viewModelHighlightColor != null) {
                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
            }
        }
        // Listeners are attached only on a full pass; because they read fields at click time,
        // later setter calls need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.switchRewardDmrTime1.setOnClickListener(mCallback130);
            this.switchRewardDmrTime2.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both switches get the same value, and a null view model or an unset LiveData passes
            // null to the adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime1, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime2, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.switchRewardDmrTime2.setVisibility(time2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime2, time2Value);
            this.textRewardDmrTime2.setVisibility(time2Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime1, viewModelTime1Value);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the first switch and 2 the second. Each case copies the fields into
        // locals so a setter running meanwhile cannot change them between the null check and their
        // use.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // time1
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // time1 != null
                boolean time1JavaLangObjectNull = false;
                // time1.key
                java.lang.String time1Key = null;



                // Nothing reaches the view model unless both the model and time1 are set;
                // otherwise the click is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                time1JavaLangObjectNull = (time1) != (null);
                if (viewModelJavaLangObjectNull && time1JavaLangObjectNull) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);
                        // read time1.key
                        time1Key = time1.getKey();

                        if (viewModelJavaLangObjectNull1) {


                            // the clicked view is the switch itself
                            CompoundButton button = (CompoundButton) callbackArg_0;
                            if (button != null) {
                                viewModel.onDmrTimeCheckedChanged(time1Key, button.isChecked());
                            }
                        }
                }
                break;
            }
            // Mirrors case 1 for the second switch, reporting time2's key instead.
            case 2: {
                // localize variables for thread safety
                // time2
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // time2 != null
                boolean time2JavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // time2.key
                java.lang.String time2Key = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                time2JavaLangObjectNull = (time2) != (null);
                if (viewModelJavaLangObjectNull && time2JavaLangObjectNull) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);
                        // read time2.key
                        time2Key = time2.getKey();

                        if (viewModelJavaLangObjectNull1) {


                            // the clicked view is the switch itself
                            CompoundButton button = (CompoundButton) callbackArg_0;
                            if (button != null) {
                                viewModel.onDmrTimeCheckedChanged(time2Key, button.isChecked());
                            }
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): time1
        flag 2 (0x4L): time2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): time2 != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): time2 == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
