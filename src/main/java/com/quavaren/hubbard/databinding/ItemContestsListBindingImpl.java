/*
 * Binds a rewards list header. A ContestListWrapper supplies a string resource id for the title
 * text and a flag that picks the title's background tint colour. setItem sets bit 0x1 and requests
 * a rebind. executeBindings recomputes both values whenever the item bit or the full-rebind bit is
 * set. The RecyclerView is only located, and its contents are set elsewhere.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemContestsListBindingImpl extends ItemContestsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id in slot 2 and is passed to the superclass as
        // bindings[2].
        sViewsWithIds.put(R.id.list_rewards_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // one bit per variable and derived expression that needs rebinding
    private long mDirtyFlags = -1L;

    public ItemContestsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContestsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept here and only untagged.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textRewardsListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the item bit 0x1 joins it in mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled. Any other id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.rewards.ContestListWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.rewards.ContestListWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        com.quavaren.hubbard.ui.rewards.ContestListWrapper item = mItem;
        int labelResId = 0;
        boolean contests = false;
        int textRewardsListTitleColorRewardContestsColorRewardSweepstakes = 0;
        java.lang.String textRewardsListTitleAndroidStringGetRootGetContextItemGetLabelResId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves contests false and labelResId 0, so the sweepstakes colour is
                // chosen and getString receives 0.
                if (item != null) {
                    // read item.contests
                    contests = item.isContests();
                    // read item.labelResId
                    labelResId = item.getLabelResId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contests) {
                        // Bits 0x8 and 0x4 exist only on the local copy, to record which colour
                        // branch was taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read contests ? @color/rewardContests : @color/rewardSweepstakes
                textRewardsListTitleColorRewardContestsColorRewardSweepstakes = ((contests) ? (getColorFromResource(textRewardsListTitle, R.color.rewardContests)) : (getColorFromResource(textRewardsListTitle, R.color.rewardSweepstakes)));

                // read getString(item.labelResId)
                textRewardsListTitleAndroidStringGetRootGetContextItemGetLabelResId = getRoot().getContext().getString(labelResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardsListTitle, textRewardsListTitleAndroidStringGetRootGetContextItemGetLabelResId);
            // Applies the chosen colour as the background tint. The adapter's second argument is
            // null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.textRewardsListTitle, textRewardsListTitleColorRewardContestsColorRewardSweepstakes, (java.lang.Integer) null);
        }
    }
}
