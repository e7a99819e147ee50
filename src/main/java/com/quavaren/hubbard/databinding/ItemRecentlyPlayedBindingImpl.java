/*
 * Binds one recently played song row: a TimelineSong, two LiveData values for favorite state and
 * like count, and a TimelineViewModel feed the title, artwork, time, artists, favorite button and
 * count views. Each setter and each observed LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Three click listeners send image, title and favorite taps back
 * through _internalCallbackOnClick to the view model. Bit 0x20, set by invalidateAll, forces every
 * view to refresh and is the only case that attaches the listeners.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can hand each click back with its source id.
 */
public class ItemRecentlyPlayedBindingImpl extends ItemRecentlyPlayedBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by resource id and put at fixed slots 8, 9
     * and 10 of the bindings array that the constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentlyPlayedCircle, 8);
        sViewsWithIds.put(R.id.recentlyPlayedVertical1, 9);
        sViewsWithIds.put(R.id.recentlyPlayedVertical2, 10);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Listener with source id 2, attached to the title view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Listener with source id 3, attached to the favorite button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    // have a long to track the changed fields to decide if we rebind.
    private long mDirtyFlags = -1L;

    /**
     * Maps the 11 views of the inflated root into one array, with index 0 the root
     * ConstraintLayout, then hands it to the private constructor.
     */
    public ItemRecentlyPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots used by updateLiveDataRegistration and
        // onFieldChange: 0 for the view model's highlight color, 1 for favorite and 2 for likes.
        // The array order here must match the base class constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once mapBindings has located the views.
        this.buttonRecentlyPlayedFavorite.setTag(null);
        this.recentlyPlayedAmPm.setTag(null);
        this.recentlyPlayedArtist.setTag(null);
        this.recentlyPlayedImage.setTag(null);
        this.recentlyPlayedTime.setTag(null);
        this.recentlyPlayedTitle.setTag(null);
        this.relativeLayout.setTag(null);
        this.textRecentlyPlayedFavoriteCount.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback133 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the values switched on in _internalCallbackOnClick; ids 1 and
        // 2 both open the song.
        mCallback134 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Starts with bit 0x20 so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is part of every input mask tested in
                // executeBindings and so already covers all the other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a setter but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong class fails at the cast.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.TimelineSong) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (14 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.TimelineSong Item) {
        // Only the reference is stored, and the item is not observed. Later changes inside the
        // same object reach the views only through another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        // Moves the observer from the previous LiveData to the new one in slot 1, so its later
        // value changes come back through onFieldChange as bit 0x2.
        updateLiveDataRegistration(1, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Slot 2 observer; later value changes come back as bit 0x4.
        updateLiveDataRegistration(2, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel) {
        // The view model itself is not observed; its highlight color LiveData is registered in
        // executeBindings once the view model is known.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the return value tells
        // the caller whether a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // inputs.
        com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Boolean favoriteGetValue = null;
        java.util.List itemArtists = null;
        boolean favoriteBoolean = false;
        com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
        java.lang.String itemArtworkUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.String itemTitle = null;
        java.util.Date itemDate = null;
        com.quavaren.hubbard.NavigationViewModel viewModelNavigationViewModel = null;
        java.lang.Integer likesGetValue = null;
        java.lang.String stringValueOfLikesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        boolean likesNotNull = false;
        boolean likesGreaterThanZero = false;
        java.lang.String likesGetValueString = null;

        // 0x38 covers an item change, a view model change or a full refresh.
        if ((dirtyFlags & 0x38L) != 0) {
            // Title, date and artwork depend only on the item, so 0x28 leaves out the view model
            // bit.
            if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.artworkUrl
                    itemArtworkUrl = item.getArtworkUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
                // Artists are read whenever the item or the view model changed, because the artist
                // view also needs the view model's navigation object.
                if (item != null) {
                    // read item.artists
                    itemArtists = item.getArtists();
                }
        }
        // A null LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read safeUnbox(favorite.getValue())
            if (favorite != null) {
                // read favorite.getValue()
                favoriteGetValue = favorite.getValue();
            }
            favoriteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(favoriteGetValue);
        }
        // Records whether a likes value is present as bit 0x200 or 0x100; later steps test these
        // bits instead of checking the value again.
        if ((dirtyFlags & 0x24L) != 0) {
            if (likes != null) {
                // read likes.getValue()
                likesGetValue = likes.getValue();
            }
            // read likes.getValue() != null
            if (likesGetValue != null) {
                likesNotNull = true;
            }
            if (likesNotNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Registering slot 0 again on each view model change moves the observer to the current
            // view model's highlight LiveData, or drops it when the view model is null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHighlightColor()
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // read viewModel.highlightColor
                updateLiveDataRegistration(0, viewModelHighlightColor);
                // A null color is passed on as null to bindSelectedColorState.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNavigationViewModel()
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
            }
        }
        // Only reached when the likes value is non-null, so safeUnbox sees a real number here.
        if ((dirtyFlags & 0x200L) != 0) {
            // read safeUnbox(likes.getValue()) > 0
            likesGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(likesGetValue)) > (0);
        }
        // Bit 0x80 or 0x40 records whether a count greater than zero will be shown.
        if ((dirtyFlags & 0x24L) != 0) {
            // read likes.getValue() != null ? safeUnbox(likes.getValue()) > 0 : false
            likesGreaterThanZero = ((likesNotNull) ? (likesGreaterThanZero) : (false));
            if (likesGreaterThanZero) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf(safeUnbox(likes.getValue()))
            likesGetValueString = (String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likesGetValue)));
        }
        // The count text is empty for a null or non-positive value: likes 0 gives "", likes -2
        // gives "" and likes 7 gives "7".
        if ((dirtyFlags & 0x24L) != 0) {
            if (likesGreaterThanZero) {
                stringValueOfLikesGetValue = likesGetValueString;
            }
            else {
                stringValueOfLikesGetValue = "";
            }
        }
        // Listeners are attached only on a full refresh and then stay in place; they read mItem
        // and mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonRecentlyPlayedFavorite.setOnClickListener(this.mCallback135);
            this.recentlyPlayedImage.setOnClickListener(this.mCallback133);
            this.recentlyPlayedTitle.setOnClickListener(this.mCallback134);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonRecentlyPlayedFavorite.setSelected(favoriteBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // White from resources and the view model's highlight color go to
            // bindSelectedColorState, together with the button whose selected state was just set
            // from favorite.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonRecentlyPlayedFavorite, getColorFromResource(this.buttonRecentlyPlayedFavorite, R.color.white), viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The am/pm and time views format the same date with different format strings; only
            // the am/pm call passes true as its last argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedAmPm, itemDate, this.recentlyPlayedAmPm.getResources().getString(R.string.recently_played_ampm_format), true);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.recentlyPlayedImage, itemArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedTime, itemDate, this.recentlyPlayedTime.getResources().getString(R.string.recently_played_time_format), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentlyPlayedTitle, itemTitle);
            // getBuildSdkInt guards setContentDescription at API level 4, and the image is
            // described by the song title.
            if (getBuildSdkInt() >= 4) {
                this.recentlyPlayedImage.setContentDescription(itemTitle);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs when either the item or the view model changed.
            com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt.bindClickableArtists(this.recentlyPlayedArtist, itemArtists, viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentlyPlayedFavoriteCount, stringValueOfLikesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current item and view model, so a click after a rebind uses the
        // latest values. With no view model the click does nothing, while a null item is passed
        // through.
        switch(sourceId) {
            case 1: {
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onRecentlyPlayedClick(item)
                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            // Title clicks do the same as image clicks.
            case 2: {
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onRecentlyPlayedClick(item)
                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            // The button's selected state changes only after favorite's LiveData emits and the
            // binding rebinds, not at the moment onFavoriteClick is called.
            case 3: {
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onFavoriteClick(item)
                    viewModel.onFavoriteClick(item);
                }
                break;
            }
        }
    }
}
