/*
 * Binds one notification row by passing the current item's image, message, viewed and seen state,
 * date and the item itself to binding adapters, together with the view model's highlight color.
 * Setters and the highlight LiveData observer set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then clears the flags and, if any bit was set, reapplies every
 * adapter from the current values. Clicks on mboundView5 go through mCallback1 into
 * _internalCallbackOnClick, which reads mItem and mViewModel at click time rather than at bind
 * time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: index 0 is the root LinearLayout, 1 is the ImageView and 2
        // to 5 are the TextViews, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the highlight-color LiveData.
        super(bindingComponent
            , root
            , 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the 0x8 pass it schedules can attach the listener to
        // mboundView5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, the only bit that attaches the click listener.
                // Called from the constructor, it also overrides the all-ones starting value.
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
        // Id 10 sets the item and id 24 the view model; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Notification) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is for the item and 0x4, below, is for the view model. executeBindings only
            // checks that flags are nonzero and tests no bit except 0x8, so either bit leads to a
            // full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the highlight LiveData; only BR._all sets bit 0x1 and returns true,
                // while other field ids return false.
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> liveData0 = null;

        // With no pending bits the pass is skipped entirely; otherwise every view below is
        // rebound.
        if (dirtyFlags == 0) {
            return;
        }
        // Registered again on each pass, so a new view model's highlight LiveData replaces the old
        // observation in slot 0, and a null view model clears it.
        liveData0 = viewModel != null ? viewModel.getHighlightColor() : null;
        updateLiveDataRegistration(0, liveData0);
        com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationImage(this.mboundView1, item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getMessage() : null);
        com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationViewedText(this.mboundView2, item != null ? item.isViewed() : null);
        // mboundView2 also receives the message text and the viewed adapter above. The not-seen
        // adapter gets the highlight value, or null when either the LiveData or its value is
        // absent.
        com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotSeenIndicator(this.mboundView2, item != null ? item.isSeen() : null, (liveData0 != null ? liveData0.getValue() : null));
        com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationAge(this.mboundView3, item != null ? item.getDate() : null);
        com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationMoreButton(this.mboundView4, item);
        // The click listener is attached only on the 0x8 pass that invalidateAll triggers, so
        // later item or view-model changes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.data.hll.Notification item = mItem;
                com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel = mViewModel;
                // Deletion needs both values; if either is null at click time, the click does
                // nothing.
                if ((viewModel) != (null) && (item) != (null)) {
                    viewModel.onNotificationDeleted(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
