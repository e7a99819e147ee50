/*
 * Keeps the feedback header's two TextViews in step with a FeedbackViewModel using a four-bit
 * dirty mask. setItem sets 0x4, title and message changes set 0x1 and 0x2 through onFieldChange,
 * and invalidateAll sets 0x8; each path then asks for a rebind. executeBindings takes and clears
 * the mask under the lock, then re-registers and reads only the LiveData whose bits apply. After
 * that it writes the matching texts.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback screen's header: the item is the view model, whose title (slot 0) and message
 * (slot 1) LiveData fill the two texts.
 */
public class ItemFeedbackHeaderBindingImpl extends ItemFeedbackHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedbackHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, the title at 1 and the message at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the message parameter and bindings[1] to the title, following the
        // base constructor's order. 2 is the number of LiveData slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackHeaderMessage.setTag(null);
        this.textFeedbackHeaderTitle.setTag(null);
        setRootTag(root);
        // Queues an initial full bind, so the texts are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask test below (0xf, 0xd and 0xe), so one full pass
                // reads and binds everything.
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
        // Any id other than 10 is rejected with false. 10 is also the id setItem passes to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies within both 0xd and 0xe, so a new model refreshes both texts and moves both
            // observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls below. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only BR._all counts as a change. Returning true lets the base class schedule a rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.lifecycle.LiveData<java.lang.String> ItemMessage, int fieldId) {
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
            // Copying and then zeroing under the lock means a change that arrives mid-bind sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemMessage = null;
        java.lang.String itemMessageGetValue = null;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked case: a message change leaves 0x2, and 0x2 & 0xd is zero, so the title is
            // neither read again nor set again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Passing null when there is no model removes the observer on the old title.
                    updateLiveDataRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGetValue = itemTitle.getValue();
                    }
            }
            // 0xe is message, model and full rebind, so a title change alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                    }
                    updateLiveDataRegistration(1, itemMessage);


                    if (itemMessage != null) {
                        // read item.message.getValue()
                        itemMessageGetValue = itemMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackHeaderMessage, itemMessageGetValue);
        }
        // The title text is written only when bit 0x1, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackHeaderTitle, itemTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
