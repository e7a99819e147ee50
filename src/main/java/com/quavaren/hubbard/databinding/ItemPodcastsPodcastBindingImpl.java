/*
 * Renders a PodcastItem into a podcast row. The constructor maps three views, and invalidateAll
 * queues a full pass. setItem sets the item bit and asks for a rebind, and executeBindings clears
 * the bits under the lock and writes the artwork URL and title to the views. Both bits lead to the
 * same single update block, so any change rewrites both views.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PodcastItem to a podcast row. Dirty bits are 0x1 item and 0x2 full rebind.
 */
public class ItemPodcastsPodcastBindingImpl extends ItemPodcastsPodcastBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPodcastsPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the views: root at 0, artwork at 1 and title at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) removes the layout tags from each bound view; setRootTag then tags the root
        // with this binding.
        this.imagePodcastsPodcastArtwork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsPodcastTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 goes to setItem; any other id returns false and changes nothing.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 10 before the rebind is queued.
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
            // Clearing inside the lock means a concurrent setItem is not lost: its bit stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PodcastItem.Meta itemMeta = null;
        android.text.Spanned itemTitle = null;
        java.lang.String itemMetaArtworkUrl = null;
        com.quavaren.hubbard.data.api.PodcastItem item = mItem;

        // 0x3 covers both bits, so either a new item or a full invalidate reaches the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves meta, title and URL all null. The title text is then cleared
                // and bindSrcUrl receives a null URL.
                if (item != null) {
                    // read item.meta
                    itemMeta = item.getMeta();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // Meta can be null even when the item is not. In that case only the URL stays
                // null, and the title is still shown.
                if (itemMeta != null) {
                    // read item.meta.artworkUrl
                    itemMetaArtworkUrl = itemMeta.getArtworkUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastsPodcastArtwork, itemMetaArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The title is a Spanned, so any styling spans it carries are kept on the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsPodcastTitle, itemTitle);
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
