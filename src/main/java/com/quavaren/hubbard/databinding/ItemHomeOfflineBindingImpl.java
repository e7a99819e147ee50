/*
 * Binds the offline home row to a HomeViewModel. The view model's downloads-available LiveData
 * decides whether the first text view is shown, and taps on the two text views call the view
 * model's downloads action and drawer-reload action. setItem and the LiveData callback mark bits
 * in mDirtyFlags. executeBindings reads and clears those bits under the object lock, re-observes
 * the LiveData and updates the views.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemHomeOfflineBindingImpl extends ItemHomeOfflineBinding  implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here needs an id-only slot, so mapBindings fills only the three bound slots, 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, slot 0, for the downloads-available LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 2 alone. That bit lies inside the
                // 0x7 mask and is also the one that installs the click listeners, so this single
                // value drives a full first pass.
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
        // Only BR.item is accepted; any other id returns false and leaves mItem as it was.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 marks a new view model; a change in the LiveData fetched from it is tracked
            // separately under bit 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDownloadsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDownloadsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsDownloadsAvailable, int fieldId) {
        // Only fieldId BR._all sets bit 0 and returns true, asking for a rebind; any other fieldId
        // is ignored.
        if (fieldId == BR._all) {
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
        com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsDownloadsAvailable = null;
        java.lang.Boolean itemIsDownloadsAvailableGetValue = null;
        if (item != null) {
            itemIsDownloadsAvailable = item.isDownloadsAvailable();
        }
        // Registering slot 0 again on each pass moves the observer to the current view model's
        // LiveData, or drops it when the view model is null.
        updateLiveDataRegistration(0, itemIsDownloadsAvailable);
        if (itemIsDownloadsAvailable != null) {
            itemIsDownloadsAvailableGetValue = itemIsDownloadsAvailable.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null value to false, so the first text view stays GONE until the
            // LiveData holds true. Example: with no view model set, the value is null and the view
            // is hidden.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(itemIsDownloadsAvailableGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners depend on no data, because the click cases read mItem when tapped. They are
        // set only when bit 2 is present, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the first text view and source 2 the second; a click on either does nothing
        // while mItem is null.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
                if (item != null) {
                    item.onViewDownloadsClicked();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
                if (item != null) {
                    item.loadHomeDrawers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDownloadsAvailable()
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
