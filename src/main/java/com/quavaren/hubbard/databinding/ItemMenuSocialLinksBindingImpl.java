/*
 * Shows up to four social link labels, each visible only when the menu view model's current
 * SocialLinks value has that link, and tints all four with the view model's text colour. The links
 * LiveData and the colour LiveData sit in observation slots 0 and 1. Their changes and setItem set
 * dirty bits that make executeBindings refresh visibility and colour for every label. Click
 * listeners are attached once, on the invalidate pass. Each one reaches _internalCallbackOnClick
 * with its own source id, which forwards the matching link and a fixed name to onSocialLinkClick.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMenuSocialLinksBindingImpl extends ItemMenuSocialLinksBinding  implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMenuSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indexes 0 to 4: the root layout and the four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the social links LiveData and slot 1 the text colour
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because the 0x8 pass it requests is the one that
        // attaches them to the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches click listeners. It also falls inside the
                // 0xf mask, so visibility and colour are rebound as well.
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
        // Only BR.item is accepted; every other id returns false.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks a new view model. The next executeBindings re-reads both of its
            // LiveData values and moves the two registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
            case 1 :
                return onChangeItemTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        // Only a BR._all change counts. It sets bit 0x1 and returns true so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemTextColor, int fieldId) {
        // The colour LiveData follows the same rule, setting bit 0x2.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
        if (item != null) {
            itemSocialLinks = item.getSocialLinks();
        }
        // Registration runs on every pass, so slot 0 always tracks the LiveData of the current
        // item, or null when there is none.
        updateLiveDataRegistration(0, itemSocialLinks);
        if (itemSocialLinks != null) {
            itemSocialLinksGetValue = itemSocialLinks.getValue();
        }
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextColor = null;
        java.lang.Integer itemTextColorGetValue = null;
        if (item != null) {
            itemTextColor = item.getTextColor();
        }
        // Slot 1 follows the same pattern for the text colour.
        updateLiveDataRegistration(1, itemTextColor);
        if (itemTextColor != null) {
            itemTextColorGetValue = itemTextColor.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            com.quavaren.hubbard.data.api.SocialLinks links = itemSocialLinksGetValue;
            // A label is VISIBLE only when links is non-null and its own link is non-null;
            // otherwise it is GONE. Example: links with a value for the first getter and null for
            // the second shows label 1 and hides label 2. A null links hides all four.
            this.mboundView1.setVisibility(links != null && links.getFacebook() != null ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null colour leaves each label's current text colour untouched.
            if (itemTextColorGetValue != null) {
                this.mboundView1.setTextColor(itemTextColorGetValue);
            }
            this.mboundView2.setVisibility(links != null && links.getTwitter() != null ? android.view.View.VISIBLE : android.view.View.GONE);
            if (itemTextColorGetValue != null) {
                this.mboundView2.setTextColor(itemTextColorGetValue);
            }
            this.mboundView3.setVisibility(links != null && links.getInstagram() != null ? android.view.View.VISIBLE : android.view.View.GONE);
            if (itemTextColorGetValue != null) {
                this.mboundView3.setTextColor(itemTextColorGetValue);
            }
            this.mboundView4.setVisibility(links != null && links.getAlexa() != null ? android.view.View.VISIBLE : android.view.View.GONE);
            if (itemTextColorGetValue != null) {
                this.mboundView4.setTextColor(itemTextColorGetValue);
            }
        }
        // Only the invalidate bit attaches listeners, so setItem and LiveData changes never attach
        // them again. The listeners read mItem when clicked, so they still act on the current view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                // Reads the view model and its links at click time, not the values from the last
                // bind. If either the view model or the current links value is null, the click
                // does nothing. The specific link passed on may itself be null.
                if (item != null && item.getSocialLinks().getValue() != null) {
                    // Passes the first link getter's value with its lower-case name literal. Cases
                    // 2 to 4 do the same with the other three getters and names, in the same order
                    // as labels 2 to 4.
                    item.onSocialLinkClick(item.getSocialLinks().getValue().getFacebook(), "facebook");
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null && item.getSocialLinks().getValue() != null) {
                    item.onSocialLinkClick(item.getSocialLinks().getValue().getTwitter(), "twitter");
                }
                break;
            }
            case 3: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null && item.getSocialLinks().getValue() != null) {
                    item.onSocialLinkClick(item.getSocialLinks().getValue().getInstagram(), "instagram");
                }
                break;
            }
            case 4: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null && item.getSocialLinks().getValue() != null) {
                    item.onSocialLinkClick(item.getSocialLinks().getValue().getAlexa(), "alexa");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getSocialLinks()
        flag 1 (0x2L): item.getTextColor()
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
