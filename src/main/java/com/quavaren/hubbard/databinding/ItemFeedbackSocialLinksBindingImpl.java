/*
 * Shows one tappable text view per social network and hides each network that has no link, driven
 * by the socialLinks LiveData of the bound view model. setItem and changes to that LiveData
 * (observer slot 0) each set a flag and request a rebind. executeBindings clears the flags,
 * rereads the current SocialLinks value and sets each view to VISIBLE or GONE. Click listeners are
 * attached only on full invalidation, and each carries a source id that _internalCallbackOnClick
 * maps to a network. At click time the handler reads the LiveData again and passes the matching
 * link and network name to onSocialLinkClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The social links row: the item is the view model, whose socialLinks LiveData (slot 0) shows each
 * link that is set. A click hands the link and its network's name to onSocialLinkClick.
 */
public class ItemFeedbackSocialLinksBindingImpl extends ItemFeedbackSocialLinksBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Four tagged views: the root LinearLayout at index 0, and the Facebook, Twitter and Instagram
     * views at 1, 2 and 3.
     */
    public ItemFeedbackSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for item.socialLinks; index 3 is passed as Instagram and index 2 as
        // Twitter to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackSocialFacebook.setTag(null);
        this.textFeedbackSocialInstagram.setTag(null);
        this.textFeedbackSocialTwitter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet 0x4 & 0x7 is nonzero, so a full pass both reattaches the
                // listeners and recomputes visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it carries the view model; other ids return false.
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
            // Flag 0x2 falls under the 0x7 mask but not under 0x4, so a new view model refreshes
            // visibility and moves the observer but keeps the existing listeners, which read mItem
            // on each click anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        // Only a whole-value change of socialLinks sets flag 0x1; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
        java.lang.String itemSocialLinksFacebook = null;
        java.lang.String itemSocialLinksTwitter = null;
        java.lang.String itemSocialLinksInstagram = null;
        int itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;

        // Every flag falls under this mask and there is no flag per network, so any change rereads
        // all three links.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }
                // Keeps slot 0 on the current view model's LiveData, or clears it to null when
                // there is no view model, so later link updates reach onFieldChange.
                updateLiveDataRegistration(0, itemSocialLinks);


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                // With no view model or no value yet, all three links stay null and every link
                // view below becomes GONE.
                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().facebook
                    itemSocialLinksFacebook = itemSocialLinksGetValue.getFacebook();
                    // read item.socialLinks.getValue().twitter
                    itemSocialLinksTwitter = itemSocialLinksGetValue.getTwitter();
                    // read item.socialLinks.getValue().instagram
                    itemSocialLinksInstagram = itemSocialLinksGetValue.getInstagram();
                }
                // Only null hides a link; an empty string still counts as set and shows the view.
                itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksFacebook != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksTwitter != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksInstagram != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.textFeedbackSocialFacebook.setOnClickListener(mCallback1);
            // Instagram gets callback 3 and Twitter gets callback 2, matching the ids given in the
            // constructor rather than the view order.
            this.textFeedbackSocialInstagram.setOnClickListener(mCallback3);
            this.textFeedbackSocialTwitter.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.textFeedbackSocialFacebook.setVisibility(itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE);
            this.textFeedbackSocialInstagram.setVisibility(itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE);
            this.textFeedbackSocialTwitter.setVisibility(itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
        // The view model and its value are read when the click happens; the getSocialLinks check
        // avoids calling getValue on an absent LiveData.
        if (item != null && item.getSocialLinks() != null) {
            // read item.socialLinks.getValue()
            itemSocialLinksGetValue = item.getSocialLinks().getValue();
        }
        // item != null
        if (item == null || itemSocialLinksGetValue == null) {
            // A click with no view model, or before any value is loaded, does nothing.
            return;
        }
        switch(sourceId) {
            case 1: {
                // Sends the link as it is at click time, which can differ from the value that set
                // this view's visibility if the LiveData changed since the last pass.
                item.onSocialLinkClick(itemSocialLinksGetValue.getFacebook(), "facebook");
                break;
            }
            case 2: {
                item.onSocialLinkClick(itemSocialLinksGetValue.getTwitter(), "twitter");
                break;
            }
            case 3: {
                item.onSocialLinkClick(itemSocialLinksGetValue.getInstagram(), "instagram");
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.socialLinks
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
