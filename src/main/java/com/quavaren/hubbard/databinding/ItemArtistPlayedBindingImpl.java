/*
 * Binds one row for a recently played track. A Track supplies the title, photo and played date. A
 * LiveData of likes drives the favourite count text, and a LiveData of Boolean drives the
 * favourite button's selected state. An ArtistViewModel supplies a highlight colour LiveData and
 * receives favourite clicks. Each setter and each observed LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Clicks return through
 * _internalCallbackOnClick, which passes the current item to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemArtistPlayedBindingImpl extends ItemArtistPlayedBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the last-played text view's id to slot 6 of the bindings array, which is passed to
        // the superclass as bindings[6]. It is found by id and has no bound expression here.
        sViewsWithIds.put(R.id.text_artist_played_last, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // one bit per variable and derived expression that needs rebinding
    private long mDirtyFlags = -1L;

    public ItemArtistPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArtistPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, ids 0 to 2, which onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are reset to null once mapBindings has used them to find these views.
        this.buttonRecentlyPlayedFavorite.setTag(null);
        this.recentlyPlayedArtist.setTag(null);
        this.recentlyPlayedImage.setTag(null);
        this.recentlyPlayedTitle.setTag(null);
        this.relativeLayout.setTag(null);
        this.textRecentlyPlayedFavoriteCount.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block in executeBindings tests a mask that
                // includes 0x20 (0x28, 0x22, 0x24, 0x31, 0x20), so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are 10 item, 14 likes, 5 favourite and 24 view model. Any other id returns false so
        // the caller knows it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Track) variable);
        }
        else if (14 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Track Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 rebinds the title, photo, content description and date.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Moves the observer at local field 1 to this LiveData, so its later value changes arrive
        // in onFieldChange case 1.
        updateLiveDataRegistration(1, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        // Same as likes, using local field 2 and dirty bit 0x4.
        updateLiveDataRegistration(2, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel ViewModel) {
        // The view model itself is not observed; only its highlight colour LiveData is, and it is
        // registered during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the ids used in updateLiveDataRegistration: 0 highlight
        // colour, 1 likes, 2 favourite.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them in one locked step. A change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Track item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel = mViewModel;
        java.lang.String itemPhoto = null;
        java.util.Date itemDate = null;
        java.lang.String itemName = null;
        java.lang.Integer likesGetValue = null;
        java.lang.Boolean favoriteGetValue = null;
        java.lang.String textRecentlyPlayedFavoriteCountAndroidStringTextStringItemLikesJavaLangStringInt0 = null;
        boolean favoriteGetValue1 = false;
        java.lang.String textRecentlyPlayedFavoriteCountAndroidStringTextItemLikesJavaLangStringInt = null;
        boolean likesGetValueInt0 = false;
        boolean likesGetValue1 = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Runs on an item change or a full rebind. With a null item, name, photo and date stay
        // null and are bound as null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (likes != null) {
                    // read likes.getValue()
                    likesGetValue = likes.getValue();
                }

                // read likes.getValue() != null
                likesGetValue1 = (likesGetValue) != (null);
            // Bits 0x200 (value present) and 0x100 (null) are set only on the local copy, to
            // record the branch taken later in this pass.
            if((dirtyFlags & 0x22L) != 0) {
                if(likesGetValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (favorite != null) {
                    // read favorite.getValue()
                    favoriteGetValue = favorite.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(favorite.getValue())
                favoriteGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(favoriteGetValue);
        }
        // 0x31 means highlight colour changed, view model changed, or full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHighlightColor()
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // Moves the field-0 observer to the current view model's colour LiveData. Replacing
            // the view model therefore stops updates from the old one, and a null view model
            // leaves nothing registered.
            updateLiveDataRegistration(0, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.getHighlightColor().getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }

        // True only when likes has a value greater than zero. For example, 3 gives true, while 0
        // gives false. A null value leaves 0x200 unset and also gives false.
        if (((dirtyFlags & 0x200L) != 0) && (androidx.databinding.ViewDataBinding.safeUnbox(likesGetValue) > 0)) {
            likesGetValueInt0 = true;
        } else {
            likesGetValueInt0 = false;
        }
        // Example: likes 3 gives the text "3"; likes 0 or null gives "".
        if((dirtyFlags & 0x22L) != 0) {
            if(likesGetValue1) {
                    likesGetValue1 = likesGetValueInt0;
            }
            else {
                    likesGetValue1 = false;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(likesGetValue1) {
                        // Local-only branch markers again: 0x80 for a positive count and 0x40
                        // otherwise.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (likesGetValue1) {
                // read String.valueOf(likes.getValue())
                textRecentlyPlayedFavoriteCountAndroidStringTextStringItemLikesJavaLangStringInt0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likesGetValue));
            }
            // the count is shown only when it is positive, otherwise the text is empty
            textRecentlyPlayedFavoriteCountAndroidStringTextItemLikesJavaLangStringInt = ((likesGetValueInt0) ? (textRecentlyPlayedFavoriteCountAndroidStringTextStringItemLikesJavaLangStringInt0) : (""));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback3 never changes, so the listener is attached only on a full rebind.
            this.buttonRecentlyPlayedFavorite.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Selected when the favourite value is true. A null LiveData or value leaves the
            // button unselected.
            this.buttonRecentlyPlayedFavorite.setSelected(favoriteGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes black from resources and the current highlight colour, which is null when the
            // view model or its LiveData is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonRecentlyPlayedFavorite, java.lang.Integer.valueOf(getColorFromResource(buttonRecentlyPlayedFavorite, R.color.black)), viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The date is formatted with the artist_last_played_format string. The adapter's last
            // option is left null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedArtist, itemDate, this.recentlyPlayedArtist.getResources().getString(R.string.artist_last_played_format), (java.lang.Boolean) null);
            // Only the URL is given; the size, placeholder and two Boolean options are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.recentlyPlayedImage, itemPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentlyPlayedTitle, itemName);

            // Content description is set only on API level 4 or later. The image is described by
            // the track name.
            if (getBuildSdkInt() >= 4) {
                this.recentlyPlayedImage.setContentDescription(itemName);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Rebinds on a likes change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentlyPlayedFavoriteCount, textRecentlyPlayedFavoriteCountAndroidStringTextItemLikesJavaLangStringInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.hll.Track item = mItem;
        // viewModel
        com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = false;
        // Fields are read once into locals. A click with no view model does nothing, and the item
        // is passed as is, even if null.
        viewModelJavaLangObjectNull0 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull0) {
            viewModel.onFavoriteClick(item);
        }
    }
}
