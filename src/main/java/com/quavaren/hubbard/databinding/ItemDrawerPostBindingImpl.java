/*
 * Binds a LinearLayout row holding an image and a title to a PostItem and to a LiveData of the
 * image URL. The title comes from the item, which setItem marks with bit 0x2. The image URL comes
 * from the LiveData, which every pass registers in observed slot 0, so a later value routes
 * through onFieldChange and onChangeImageUrl, sets bit 0x1 and triggers another pass.
 * executeBindings copies and clears the flags under the lock, reads the LiveData's current value
 * and updates both views when any of the four bits is set.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemDrawerPostBindingImpl extends ItemDrawerPostBinding  {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDrawerPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, slot 0, which holds the imageUrl LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so the first pass binds both the image and the
                // title.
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
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.PostItem) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PostItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable androidx.lifecycle.LiveData<java.lang.String> ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Replacing the LiveData sets bit 0x4; the next pass registers the new instance in
            // slot 0 in place of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, matching the index used with
            // updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.lifecycle.LiveData<java.lang.String> ImageUrl, int fieldId) {
        // A LiveData reports every change as BR._all, so any new value sets bit 0x1; returning
        // true asks the base class to schedule a rebind.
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
        com.quavaren.hubbard.data.api.PostItem item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> imageUrl = mImageUrl;
        java.lang.String imageUrlGetValue = null;
        // Registration runs on every pass, ahead of the flag check, so the binding always follows
        // the LiveData currently held, and a null imageUrl clears slot 0; LiveData is observed
        // only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, imageUrl);
        if (imageUrl != null) {
            // getValue returns null until the LiveData holds a value, and bindSrcUrl then receives
            // a null URL.
            imageUrlGetValue = imageUrl.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: the LiveData emits a new URL, onChangeImageUrl sets 0x1, and 0x1 & 0xf is
            // nonzero, so this pass reloads the image and also resets the title from the current
            // item.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView1, imageUrlGetValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // getTitle is set as plain text; a null item clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getTitle() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
