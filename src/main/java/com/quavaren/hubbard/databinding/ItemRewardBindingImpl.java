/*
 * Binds one reward row. A Reward item supplies the photo, title, hours, label and progress colour,
 * and an observed LiveData<Integer> supplies the progress bar's value. Setting the item or the
 * progress LiveData, or a new progress value arriving, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the affected views. The
 * progress bar is visible only when the progress value is non-null and the item reports
 * isTimeBased().
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardBindingImpl extends ItemRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, because all six mapped views are used as bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // have a long to track the changed fields to decide if we rebind.
    private long mDirtyFlags = -1L;

    /**
     * Maps six views; index 0 is the root ConstraintLayout, kept here as mboundView0 because the
     * base class constructor is not given it.
     */
    public ItemRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds rewardProgress.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRewardItem.setTag(null);
        this.textRewardItemHours.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every input mask in executeBindings, so it refreshes all
                // views.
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
        // Ids 10 and 20 are the ones passed to notifyPropertyChanged by the setters; any other id
        // returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward) variable);
        }
        else if (20 == variableId) {
            setRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward Item) {
        // The item is not observed, so changes inside the same Reward show only after another
        // setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRewardProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress) {
        // Moves the slot 0 observer to the new LiveData; its later values come back as bit 0x1.
        updateLiveDataRegistration(0, RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress, int fieldId) {
        // Only fieldId 0 marks the binding dirty and asks for a rebind.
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
        // Takes and clears the flags under the lock, so changes arriving during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rewardProgressGetValueInt = 0;
        boolean progressRewardItemToBoolean = false;
        com.quavaren.hubbard.data.hll.Reward item = mItem;
        java.lang.String itemTitle = null;
        int progressRewardItemProgressRewardItemVISIBLEProgressRewardItemGONE = 0;
        java.lang.Integer rewardProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress = mRewardProgress;
        java.lang.String itemPhoto = null;
        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;
        boolean rewardProgressNotNull = false;

        // 0x6 means an item change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.photo
                itemPhoto = item.getPhoto();
                // read item.title
                itemTitle = item.getTitle();
                // read item.type
                itemType = item.getType();
            }
        }
        // Progress is read on any change, because visibility depends on both the value and the
        // item.
        if ((dirtyFlags & 0x7L) != 0) {
            // read rewardProgress.getValue()
            if (rewardProgress != null) {
                // read rewardProgress.getValue()
                rewardProgressGetValue = rewardProgress.getValue();
            }
            // A null value unboxes to 0, which is what setProgress then receives.
            if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(rewardProgress.getValue())
                rewardProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressGetValue);
            }
            // read rewardProgress.getValue() != null
            if (rewardProgressGetValue != null) {
                rewardProgressNotNull = true;
            }
            // Bit 0x40 or 0x20 records whether the progress value is present.
            if ((dirtyFlags & 0x7L) != 0) {
                if (rewardProgressNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // isTimeBased is asked only when a progress value exists, and a null item counts as false.
        if (((dirtyFlags & 0x40L) != 0)) {
            if (item != null) {
                // read item.isTimeBased()
                progressRewardItemToBoolean = item.isTimeBased();
            }
        }
        // Value 40 with a time-based item gives VISIBLE and progress 40. Value 40 with a null or
        // non-time-based item gives GONE, and a null value gives GONE with progress 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read rewardProgressNotNull ? item.isTimeBased() : false
            progressRewardItemToBoolean = ((rewardProgressNotNull) ? (progressRewardItemToBoolean) : (false));
            if ((dirtyFlags & 0x7L) != 0) {
                if (progressRewardItemToBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read rewardProgressNotNull ? item.isTimeBased() : false ? View.VISIBLE : View.GONE
                progressRewardItemProgressRewardItemVISIBLEProgressRewardItemGONE = ((progressRewardItemToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getBuildSdkInt guards setContentDescription at API level 4, and the image is
            // described by the reward title.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // Hours and label are handed the whole item, which may be null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardLabel(this.textRewardItemLabel, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        // An item change alone leaves the progress value as it was; only a progress change or a
        // full refresh sets it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressRewardItem.setProgress(rewardProgressGetValueInt);
        }
        // Visibility is refreshed on any change, because it depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressRewardItem.setVisibility(progressRewardItemProgressRewardItemVISIBLEProgressRewardItemGONE);
        }
    }
}
