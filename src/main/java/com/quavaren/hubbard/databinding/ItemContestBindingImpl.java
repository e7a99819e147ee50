/*
 * Binds one contest row. The Contest item supplies the image URL and title, and a boolean chooses
 * one of two label strings. The setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and updates the image and title on item changes,
 * and the label on flag changes. No LiveData is observed, so onFieldChange always returns false.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemContestBindingImpl extends ItemContestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and hours text are found by id in slots 4 and 5 and get no bound values
        // here.
        sViewsWithIds.put(R.id.progress_reward_item, 4);
        sViewsWithIds.put(R.id.text_reward_item_hours, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // one bit per variable and derived expression that needs rebinding
    private long mDirtyFlags = -1L;

    public ItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here is a LiveData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageRewardItem.setTag(null);
        // The root container is held here rather than passed to the superclass, and it is only
        // untagged.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and it is present in both masks 0x5 and 0x6. Bit
                // 0x1 is the item and 0x2 is the contest flag.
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
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Contest) variable);
        }
        else if (3 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException instead of being
            // treated as false.
            setContest((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Contest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setContest(boolean Contest) {
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Contest item = mItem;
        boolean contest = mContest;
        java.lang.String itemPhoto = null;
        java.lang.String textRewardItemLabelAndroidStringRewardListenToWin = null;
        java.lang.String itemTitle = null;

        // 0x5 means item changed or full rebind. A null item leaves photo and title null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if(contest) {
                    // Bits 0x10 and 0x8 are set only on the local copy, to record which label
                    // branch was chosen.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: true binds reward_listen_to_win and false binds reward_enter_to_win.
            if (contest) {
                    textRewardItemLabelAndroidStringRewardListenToWin = textRewardItemLabel.getResources().getString(R.string.reward_listen_to_win);
            }
            else {
                    textRewardItemLabelAndroidStringRewardListenToWin = textRewardItemLabel.getResources().getString(R.string.reward_enter_to_win);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Content description is set only on API level 4 or later, using the title.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            // Only the URL is given; the remaining adapter options are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, textRewardItemLabelAndroidStringRewardListenToWin);
        }
    }
}
