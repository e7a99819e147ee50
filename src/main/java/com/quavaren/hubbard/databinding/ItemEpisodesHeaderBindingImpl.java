/*
 * Keeps the episodes header views in step with an EpisodesViewModel by recording which inputs
 * changed in a bit mask and refreshing only the affected views. setItem, the LiveData change
 * callbacks reached through onFieldChange, and invalidateAll each set bits in mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later swaps the mask to zero and
 * reads the title and artworkUrl LiveData values. The back button gets its click listener only on
 * a full rebind, and clicks come back through _internalCallbackOnClick to the model's onBackClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Binds an EpisodesViewModel to the podcast header. Dirty bits are 0x1 title, 0x2 artworkUrl,
 * 0x4 item and 0x8 full rebind.
 */
public class ItemEpisodesHeaderBindingImpl extends ItemEpisodesHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background image is found by its id and stored at index 4, so it can be exposed as a
        // field although nothing is bound to it. Indices 0 to 3 hold the views that carry
        // bindings.
        sViewsWithIds.put(R.id.image_episodes_header_background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEpisodesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEpisodesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the title LiveData and 1 for the artwork URL LiveData. The
        // back button comes from index 1, the artwork from 2, the background from 4 and the title
        // from 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers from the views once they have been located.
        this.buttonEpisodesHeaderBack.setTag(null);
        this.imageEpisodesHeaderArtwork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodesHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and requests a rebind, so the click listener is attached even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone passes every mask test
                // in executeBindings (0xf, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xe, so a new model refreshes the title and the
            // artwork and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title and 1 is
        // the artwork URL. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemArtworkUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only BR._all counts as a change. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArtworkUrl(androidx.lifecycle.LiveData<java.lang.String> ItemArtworkUrl, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArtworkUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGetValue = null;
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> itemArtworkUrl = null;

        // 0xf covers every bit, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title, model and full rebind. For example, setItem alone leaves 0x4, and 0x4
            // & 0xd is non-zero, so the title is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Registering null when there is no model drops the observer that was on the
                    // previous model's title.
                    updateLiveDataRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGetValue = itemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.artworkUrl
                        itemArtworkUrl = item.getArtworkUrl();
                    }
                    // Slot 1 follows the artwork URL LiveData. A null model clears the slot.
                    updateLiveDataRegistration(1, itemArtworkUrl);


                    if (itemArtworkUrl != null) {
                        // read item.artworkUrl.getValue()
                        itemArtworkUrlGetValue = itemArtworkUrl.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonEpisodesHeaderBack.setOnClickListener(mCallback6);
        }
        // Runs for a URL change (0x2), a new model (0x4) or a full rebind (0x8). Only the URL is
        // passed, and the other four adapter arguments are null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEpisodesHeaderArtwork, itemArtworkUrlGetValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        // A title change (0x1) on its own reaches only this step and leaves the artwork untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodesHeaderTitle, itemTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;



        // The model is read once into a local and checked, so a click with no model set does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.artworkUrl
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
