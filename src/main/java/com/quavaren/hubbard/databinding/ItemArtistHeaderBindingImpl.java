/*
 * Binds an ArtistViewModel to the artist header: the name text, the like button's selected state,
 * colors and label, and the bio button's label, and it routes clicks to onLikeArtistClick and
 * onBioClick. Four LiveData from the view model are observed in local slots 0 to 3, and a change
 * in one sets the matching bit from 0x1 to 0x8. setItem sets 0x10 and invalidateAll sets 0x20.
 * executeBindings rebinds every view whenever any bit is set, and it attaches the two click
 * listeners only on the 0x20 pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArtistHeaderBindingImpl extends ItemArtistHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are looked up by id into binding slots 4 to 7. The tagged slots 0 to 3
        // hold the root, the name text and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaren.hubbard.R.id.pager_artist_header_images, 4);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.tabs_artist_header_images, 5);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.image_artist_header_blur, 6);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.web_artist_bio, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemArtistHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArtistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the bio button and slot 2 the like button, which follows the base
        // constructor's parameter order rather than slot order. The 4 reserves the four LiveData
        // slots.
        super(bindingComponent
            , root
            , 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.buttonArtistLike.setTag(null);
        this.buttonArtistBio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels that _internalCallbackOnClick switches on.
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that also attaches the click listeners.
                mDirtyFlags = 0x20L;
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
        // Only id 10 is accepted, and setItem notifies the same id.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to BR._all, the id a LiveData change arrives with. Slot n sets bit
        // 1 shifted left by n, so slot 2 (bio expanded) sets 0x4.
        switch (localFieldId) {
            case 0 :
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
            case 2 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
            // Bits are taken and cleared together under the lock, so a change made during binding
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> liveData0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveData3 = null;

        // Past this zero check, the bits only decide the listener step, and any set bit rebinds
        // all views.
        if (dirtyFlags == 0) {
            return;
        }
        liveData0 = item != null ? item.getArtist() : null;
        // Registering before reading means a null item passes null in every slot, which drops
        // observation of the previous view model's LiveData.
        updateLiveDataRegistration(0, liveData0);
        liveData1 = item != null ? item.isArtistLiked() : null;
        updateLiveDataRegistration(1, liveData1);
        liveData2 = item != null ? item.isBioExpanded() : null;
        updateLiveDataRegistration(2, liveData2);
        liveData3 = item != null ? item.getHighlightColor() : null;
        updateLiveDataRegistration(3, liveData3);
        com.quavaren.hubbard.data.hll.Artist artist = (liveData0 != null ? liveData0.getValue() : null);
        // safeUnbox turns a null Boolean into false, so until the LiveData holds a value the
        // buttons show artist_like and artist_bio_more. Example: isArtistLiked posts true,
        // onFieldChange sets 0x2, and this pass selects the like button and sets artist_liked.
        boolean liked = androidx.databinding.ViewDataBinding.safeUnbox((liveData1 != null ? liveData1.getValue() : null));
        boolean expanded = androidx.databinding.ViewDataBinding.safeUnbox((liveData2 != null ? liveData2.getValue() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, artist != null ? artist.getName() : null);
        this.buttonArtistLike.setSelected(liked);
        // The black color resource is resolved on every pass and passed along with the current
        // highlight value, which may be null.
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonArtistLike, java.lang.Integer.valueOf(getColorFromResource(this.buttonArtistLike, com.quavaren.hubbard.R.color.black)), (liveData3 != null ? liveData3.getValue() : null));
        this.buttonArtistLike.setText(liked ? com.quavaren.hubbard.R.string.artist_liked : com.quavaren.hubbard.R.string.artist_like);
        this.buttonArtistBio.setText(expanded ? com.quavaren.hubbard.R.string.artist_bio_less : com.quavaren.hubbard.R.string.artist_bio_more);
        // The two callbacks are final, so they are attached once, on the full-rebind pass that the
        // constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonArtistLike.setOnClickListener(mCallback1);
            this.buttonArtistBio.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem to a local before the null check, so a null item makes the click
        // a no-op. Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                if ((item) != (null)) {
                    item.onLikeArtistClick();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                if ((item) != (null)) {
                    item.onBioClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
