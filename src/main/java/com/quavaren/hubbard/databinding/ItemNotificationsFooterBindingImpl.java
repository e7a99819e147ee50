/*
 * Drives a load-more Button and a ProgressBar from two Boolean LiveData values on the view model
 * held in mItem. setItem and the two LiveData observers set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then recomputes both visibilities from the current
 * values on every pass that has pending bits. Clicking the button calls onLoadMoreClick on
 * whichever view model is bound at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationsFooterBindingImpl extends ItemNotificationsFooterBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemNotificationsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the root FrameLayout, 1 is the Button and 2 is
        // the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the load-more-available LiveData and 1 for the loading
        // LiveData.
        super(bindingComponent
            , root
            , 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, the only bit that attaches the button's click
                // listener. Run from the constructor, it also overrides the all-ones starting
                // value.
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
        // Only id 10 is accepted, and it expects the view model itself, which is stored in mItem;
        // any other id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses bit 0x4 for the view model, because 0x1 and 0x2 belong to the two LiveData
            // slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot sets its own bit only for BR._all: slot 0 sets 0x1 and slot 1 sets
                // 0x2, while other field ids return false.
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData1 = null;

        // With no pending bits the pass is skipped; otherwise both visibilities are recomputed,
        // whichever bit was set.
        if (dirtyFlags == 0) {
            return;
        }
        liveData0 = item != null ? item.isLoadMoreAvailable() : null;
        // Both LiveData are registered again on each pass, so a new view model's streams replace
        // the old ones in slots 0 and 1, and a null view model clears both.
        updateLiveDataRegistration(0, liveData0);
        liveData1 = item != null ? item.isLoading() : null;
        updateLiveDataRegistration(1, liveData1);
        // safeUnbox turns a null value or a missing LiveData into false, so having no view model
        // or an unset value counts as not loading.
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox((liveData1 != null ? liveData1.getValue() : null));
        // The button shows only when more can be loaded and nothing is loading. Available true
        // with loading false gives VISIBLE, available true with loading true gives GONE, and null
        // availability also gives GONE. The spinner shows exactly when loading is true, so the two
        // are never VISIBLE together.
        this.mboundView1.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox((liveData0 != null ? liveData0.getValue() : null)) && !loading) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.mboundView2.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on the 0x8 pass from invalidateAll, so it stays in
            // place through later updates.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;
                // If no view model is bound at click time, the click is ignored.
                if ((item) != (null)) {
                    item.onLoadMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
