/*
 * Shows one SmackTheTrackData entry: its photo goes into imageEligibleSong through bindSrcUrl, and
 * its name becomes both the TextView's text and the image's content description. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, reads photo and name once, and writes all three view properties when bit
 * 0x1 or the full-refresh bit 0x2 is set.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one eligible artist or song of a Smack the Track reward: its photo and name.
 */
public class ItemEligibleSongBindingImpl extends ItemEligibleSongBinding  {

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
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEligibleSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image handed to the base constructor, 2
        // the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEligibleSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Cleared only after the base constructor has stored slot 1 in imageEligibleSong.
        this.imageEligibleSong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test below, so a full refresh rewrites photo
                // and name.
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
        // The literal 10 is the same id setItem passes to notifyPropertyChanged, so both refer to
        // one variable; any other id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps other pending bits intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setItem during this pass sets a new bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData item = mItem;

        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves photo and name null, and null is then written to all three
                // view properties.
                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 4) {
            
                // Only the content description sits behind the build SDK check; the photo and text
                // below are set regardless.
                this.imageEligibleSong.setContentDescription(itemName);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEligibleSong, itemPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
