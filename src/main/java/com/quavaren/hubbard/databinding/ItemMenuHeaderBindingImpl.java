/*
 * Binds the menu header: a profile image with a progress ring, a welcome text, a divider and a
 * log-in/log-out text, all driven by one MenuViewModel passed as item. Six LiveData on the model
 * (loggedIn, userName, textColor, profileImage, highlightColor, rewardPercent) are observed in
 * slots 0–5, and each change sets its own bit in mDirtyFlags and requests a rebind, as setItem and
 * invalidateAll also do. executeBindings snapshots the bits and evaluates loggedIn first. It
 * records which side of each loggedIn conditional is taken as extra bits above 0x80, then fetches
 * only the values those bits need and writes the affected views. Three click listeners forward to
 * the model, reading item at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemMenuHeaderBindingImpl extends ItemMenuHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 root, 1 profile image, 2 welcome text, 3 divider, 4 log-out text, as
        // the next constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six LiveData observation slots, matching local field ids 0–5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[3]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dividerMenuWelcome.setTag(null);
        this.imageMenuProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMenuLogOut.setTag(null);
        this.textMenuWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full bind that follows installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every base mask (0xff, 0xd7, 0xc4, 0xc8, 0xd0, 0xe0) and is the
                // only bit that installs the click listeners.
                mDirtyFlags = 0x80L;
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
        // Only id 10 is accepted, and it is typed as a MenuViewModel rather than a menu item.
        if (10 == variableId) {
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
            // 0x40 lies in every base mask, so replacing the model reads all six LiveData again
            // and re-registers observers against the new one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps one LiveData to its dirty bit, slot n setting 1 << n; e.g. slot 5
        // (rewardPercent) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemProfileImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemRewardPercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoggedIn, int fieldId) {
        // Only the _all field id marks loggedIn dirty; returning true lets the base class schedule
        // the rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(androidx.lifecycle.LiveData<java.lang.String> ItemUserName, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemTextColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProfileImage(androidx.lifecycle.LiveData<java.lang.String> ItemProfileImage, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRewardPercent(androidx.lifecycle.LiveData<java.lang.Float> ItemRewardPercent, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Cleared under the lock, so bits set during this pass survive into the next.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        boolean itemLoggedInValue = false;
        java.lang.String itemUserNameValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextColor = null;
        java.lang.Integer itemTextColorValue = null;
        android.graphics.drawable.Drawable itemProfileImageTextMenuProfileAndroidDrawableUserBlank = null;
        java.lang.String itemProfileImageValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorValue = null;
        int itemHighlightColorValueUnbox = 0;
        java.lang.Float itemRewardPercentValue = null;
        float itemRewardPercentValueUnbox = 0f;
        java.lang.Integer itemLoggedItemTextColorItemHighlightColorValue = null;
        int itemLoggedItemTextColorItemHighlightColorValueUnbox = 0;
        java.lang.String textMenuLogOutAndroidStringMenuLogOutTextMenuLogOutAndroidStringMenuCreateAccount = null;
        java.lang.String textMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue = null;
        java.lang.String textMenuWelcomeAndroidStringMenuLogInTextMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue = null;

        // 0xff covers all base bits; only its 0xc1 part is used later, to gate the log-out text.
        long dirtyFlagsOrSelected = dirtyFlags & 0xffL;
        // 0xd7 covers everything that feeds a loggedIn conditional: loggedIn, userName, textColor,
        // highlightColor, item and full invalidate; profileImage and rewardPercent are left out.
        long dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor = dirtyFlags & 0xd7L;
        if (dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor != 0) {


            androidx.lifecycle.LiveData<java.lang.Boolean> itemLoggedIn = null;
            if (item != null) {
                itemLoggedIn = item.isLoggedIn();
            }
            // loggedIn is observed whenever any conditional might change; a null model or a null
            // value gives false through safeUnbox, so the logged-out branches apply.
            updateLiveDataRegistration(0, itemLoggedIn);


            if (itemLoggedIn != null) {
                itemLoggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedIn.getValue());
            }
        // Each block here sets one of a pair of branch bits: 0x200/0x100 for the log-out text,
        // 0x800/0x400 for the welcome color, 0x2000/0x1000 for the welcome text. The bit tells the
        // code below which operand to fetch. E.g. with dirtyFlags 0x1 and loggedIn true, 0x1 hits
        // 0xc1, 0xd5 and 0xc3, so 0x200, 0x800 and 0x2000 are set.
        if((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xc1L) != 0) {
            if(itemLoggedInValue) {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x200L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x100L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xd5L) != 0) {
            if(itemLoggedInValue) {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x800L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x400L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xc3L) != 0) {
            if(itemLoggedInValue) {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x2000L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor |= 0x1000L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // The log-out text chooses between two string resources and depends only on loggedIn, item
        // and full invalidate.
        if((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xc1L) != 0) {

                if (itemLoggedInValue) {
                    textMenuLogOutAndroidStringMenuLogOutTextMenuLogOutAndroidStringMenuCreateAccount = textMenuLogOut.getResources().getString(R.string.menu_log_out);
                } else {
                    textMenuLogOutAndroidStringMenuLogOutTextMenuLogOutAndroidStringMenuCreateAccount = textMenuLogOut.getResources().getString(R.string.menu_create_account);
                }
            }
        }

        // 0xc4 is textColor, item or invalidate; the value fetched here also colors the divider.
        long dirtyFlagsOrSelectedItemTextColor = dirtyFlags & 0xc4L;
        if (dirtyFlagsOrSelectedItemTextColor != 0) {


            if (item != null) {
                itemTextColor = item.getTextColor();
            }
            updateLiveDataRegistration(2, itemTextColor);



            if (itemTextColor != null) {
                itemTextColorValue = itemTextColor.getValue();
            }
        }
        // 0xc8 is profileImage, item or invalidate.
        long dirtyFlagsOrSelectedItemProfileImage = dirtyFlags & 0xc8L;
        if (dirtyFlagsOrSelectedItemProfileImage != 0) {


            androidx.lifecycle.LiveData<java.lang.String> itemProfileImage = null;
            if (item != null) {
                itemProfileImage = item.getProfileImage();
            }
            updateLiveDataRegistration(3, itemProfileImage);



            if (itemProfileImage != null) {
                itemProfileImageValue = itemProfileImage.getValue();
            }
        }
        long dirtyFlagsOrSelectedItemHighlightColor = dirtyFlags & 0xd0L;
        if (dirtyFlagsOrSelectedItemHighlightColor != 0) {


            if (item != null) {
                itemHighlightColor = item.getHighlightColor();
            }
            updateLiveDataRegistration(4, itemHighlightColor);



            if (itemHighlightColor != null) {
                itemHighlightColorValue = itemHighlightColor.getValue();
            }
        }
        // safeUnbox turns a missing highlight color into 0; the unboxed value reaches views only
        // when the 0xd0 mask fired, after the fetch just above.
        itemHighlightColorValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemHighlightColorValue);
        long dirtyFlagsOrSelectedItemRewardPercent = dirtyFlags & 0xe0L;
        if (dirtyFlagsOrSelectedItemRewardPercent != 0) {


            androidx.lifecycle.LiveData<java.lang.Float> itemRewardPercent = null;
            if (item != null) {
                itemRewardPercent = item.getRewardPercent();
            }
            updateLiveDataRegistration(5, itemRewardPercent);



            if (itemRewardPercent != null) {
                itemRewardPercentValue = itemRewardPercent.getValue();
            }
        }
        // A missing reward percent becomes 0f.
        itemRewardPercentValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemRewardPercentValue);
        // welcome text shows the user name only while logged in
        if ((dirtyFlags & 0x2000L) != 0) {


            // userName is fetched and observed only on the logged-in branch; when logged out the
            // formatted string is never built.
            androidx.lifecycle.LiveData<java.lang.String> itemUserName = null;
            if (item != null) {
                itemUserName = item.getUserName();
            }
            updateLiveDataRegistration(1, itemUserName);



            if (itemUserName != null) {
                itemUserNameValue = itemUserName.getValue();
            }
            // menu_welcome_format receives the name as its single format argument, even when the
            // name is null.
            textMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue = textMenuWelcome.getResources().getString(R.string.menu_welcome_format, itemUserNameValue);
        }
        // welcome text color follows the text color while logged in, the highlight color otherwise
        if ((dirtyFlags & 0x800L) != 0) {


            // Fetched again because a loggedIn change alone (0x1) falls outside the 0xc4 mask,
            // which would leave itemTextColorValue null; e.g. dirtyFlags 0x1 with loggedIn true
            // reaches this block through 0x800.
            if (item != null) {
                itemTextColor = item.getTextColor();
            }
            updateLiveDataRegistration(2, itemTextColor);



            if (itemTextColor != null) {
                itemTextColorValue = itemTextColor.getValue();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {


            // Same reason for the logged-out side: 0x1 alone misses the 0xd0 mask, so
            // highlightColor is fetched here via 0x400.
            if (item != null) {
                itemHighlightColor = item.getHighlightColor();
            }
            updateLiveDataRegistration(4, itemHighlightColor);



            if (itemHighlightColor != null) {
                itemHighlightColorValue = itemHighlightColor.getValue();
            }
        }
        if ((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xd5L) != 0) {
                if (itemLoggedInValue) {
                        // Logged in picks textColor, otherwise highlightColor; a null pick unboxes
                        // to 0.
                        itemLoggedItemTextColorItemHighlightColorValue = itemTextColorValue;
                } else {
                        itemLoggedItemTextColorItemHighlightColorValue = itemHighlightColorValue;
                }
            itemLoggedItemTextColorItemHighlightColorValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedItemTextColorItemHighlightColorValue);
        }
        if ((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xc3L) != 0) {
                if (itemLoggedInValue) {
                    // Logged in reuses the formatted welcome string; logged out shows the
                    // menu_log_in resource instead.
                    textMenuWelcomeAndroidStringMenuLogInTextMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue = textMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue;
                } else {
                    textMenuWelcomeAndroidStringMenuLogInTextMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue = textMenuWelcome.getResources().getString(R.string.menu_log_in);
                }
        }

        if ((dirtyFlagsOrSelected & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuLogOut, textMenuLogOutAndroidStringMenuLogOutTextMenuLogOutAndroidStringMenuCreateAccount);
        }
        if (dirtyFlagsOrSelectedItemTextColor != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerMenuWelcome, itemTextColorValue, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners depend on no data, so they are set only on full invalidation.
            this.imageMenuProfile.setOnClickListener(mCallback18);
            this.textMenuLogOut.setOnClickListener(mCallback20);
            this.textMenuWelcome.setOnClickListener(mCallback19);
        }
        if (dirtyFlagsOrSelectedItemRewardPercent != 0) {

            // The ring's percent is set from rewardPercent whenever its value, the model or full
            // invalidate is dirty.
            this.imageMenuProfile.setPercent(itemRewardPercentValueUnbox);
        }
        if (dirtyFlagsOrSelectedItemHighlightColor != 0) {

            this.imageMenuProfile.setPercentColor(itemHighlightColorValueUnbox);
            // The log-out text always takes the highlight color, whatever loggedIn is.
            this.textMenuLogOut.setTextColor(itemHighlightColorValueUnbox);
        }
        if (dirtyFlagsOrSelectedItemProfileImage != 0) {

            // The user_blank drawable is loaded on each profile image rebind and handed to
            // bindSrcUrl, with the other optional arguments null.
            itemProfileImageTextMenuProfileAndroidDrawableUserBlank = AppCompatResources.getDrawable(this.imageMenuProfile.getContext(), R.drawable.user_blank);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMenuProfile, itemProfileImageValue, null, itemProfileImageTextMenuProfileAndroidDrawableUserBlank, null, null);
        }
        if ((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xd5L) != 0) {

            // Applies the loggedIn-chosen color picked above.
            this.textMenuWelcome.setTextColor(itemLoggedItemTextColorItemHighlightColorValueUnbox);
        }
        if ((dirtyFlagsOrSelectedItemLoggedInItemTextColorItemHighlightColor & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuWelcome, textMenuWelcomeAndroidStringMenuLogInTextMenuWelcomeAndroidStringMenuWelcomeFormatItemUserNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem at click time and does nothing if no model is set; the welcome
        // text always calls onLogInClick, whatever loggedIn is.
        switch(sourceId) {
            case 2: {
                // item
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onLogInClick();
                }
                break;
            }
            case 3: {
                // item
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onLogOutClick();
                }
                break;
            }
            case 1: {
                // item
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onProfileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loggedIn
        flag 1 (0x2L): item.userName
        flag 2 (0x4L): item.textColor
        flag 3 (0x8L): item.profileImage
        flag 4 (0x10L): item.highlightColor
        flag 5 (0x20L): item.rewardPercent
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.loggedIn ? @string/menu_log_out : @string/menu_create_account
        flag 9 (0x200L): item.loggedIn ? @string/menu_log_out : @string/menu_create_account
        flag 10 (0x400L): item.loggedIn ? item.textColor : item.highlightColor
        flag 11 (0x800L): item.loggedIn ? item.textColor : item.highlightColor
        flag 12 (0x1000L): item.loggedIn ? @string/menu_welcome_format : @string/menu_log_in
        flag 13 (0x2000L): item.loggedIn ? @string/menu_welcome_format : @string/menu_log_in
    flag mapping end*/
}
