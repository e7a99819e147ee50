/*
 * Binds a SmallPlayerViewModel's seven LiveData values (buffering, artwork URL, title,
 * strictly-playing, playing, listen-live and button color) to a small player's views, and routes
 * three click listeners to the view model. Setting the view model, a LiveData change or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the LiveData whose bits are set, re-registers
 * observers on them, and pushes the values to the views. mDirtyFlags is the shared state, guarded
 * by synchronized(this), and mViewModel is read once per pass or per click.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * The class acts as its own click target: each generated OnClickListener calls back into
 * _internalCallbackOnClick with a fixed source id.
 */
public class FragmentSmallPlayerBindingImpl extends FragmentSmallPlayerBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 10 of the bindings array for views that have an id but no
        // binding expression; mapBindings fills those slots by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_small_player_background, 7);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 8);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 9);
        sViewsWithIds.put(R.id.text_small_player_now_playing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is built in the constructor with this binding and a source id, and never
     * changes afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root ConstraintLayout, slots 1 to 6 are tagged views with
        // expressions, and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching localFieldId 0 to 6 in
        // onFieldChange and updateLiveDataRegistration; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (io.gresse.hugo.vumeterlibrary.VuMeterView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view, so they are not read as
        // binding tags again.
        this.buttonSmallPlayerPlay.setTag(null);
        this.buttonSmallPlayerPlayPause.setTag(null);
        this.imageSmallPlayerArt.setTag(null);
        this.imageSmallPlayerBars.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.textSmallPlayerTitle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Source ids differ from the field names: mCallback2 is id 3, mCallback3 is id 1 and
        // mCallback1 is id 2, and _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to be a full pass that reads every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x100 is included in every group mask in
                // executeBindings, so every value is still re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those set while a pass runs, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged; any other id returns false, so the caller can tell it was not
        // handled.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.player.SmallPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.player.SmallPlayerViewModel ViewModel) {
        // Null is accepted: the next pass then registers null LiveData, binds false or null values
        // and ignores clicks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every group mask, so a new view model causes all seven values to be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, which is
        // what makes each cast match its LiveData type; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArtworkUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrictlyPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListenLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        // Only the BR._all notification sets the bit; any other field id returns false and leaves
        // the flags untouched. The same applies to the six handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtworkUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtworkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrictlyPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStrictlyPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListenLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelListenLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBuffering = false;
        java.lang.String viewModelArtworkUrl = null;
        boolean viewModelStrictlyPlaying = false;
        boolean viewModelPlaying = false;
        boolean viewModelListenLive = false;
        java.lang.Integer viewModelPlayerButtonColor= null;
        java.lang.String viewModelTitle = null;
        int viewModelBufferingViewVISIBLEViewGONE = 0;
        int viewModelListenLiveBooleanViewVISIBLEViewInvisible = 0;
        int viewModelListenLiveViewGONEViewVISIBLE = 0;
        com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColorGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBufferingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStrictlyPlayingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListenLiveGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtworkUrlGet = null;
        java.lang.Boolean viewModelBufferingGetValue = null;
        java.lang.Boolean viewModelStrictlyPlayingGetValue = null;
        java.lang.Boolean viewModelPlayingGetValue = null;
        java.lang.Boolean viewModelListenLiveGetValue = null;

        // 0x1ff covers bits 0 to 8; without any of them there is nothing to re-read, only the
        // derived branch bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is buffering (0x1), view model (0x80) or full rebind (0x100). Example: a title
            // change alone sets 0x4, and 0x4 & 0x181 is 0, so buffering is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buffering
                        viewModelBufferingGet = viewModel.isBuffering();
                    }
                    // Points local field 0 at the current LiveData, or at null when there is no
                    // view model, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBufferingGet);


                    // When the LiveData or its value is null, safeUnbox yields false, so the
                    // progress bar ends up GONE.
                    if (viewModelBufferingGet != null) {
                        // read viewModel.buffering.getValue()
                        viewModelBufferingGetValue = viewModelBufferingGet.getValue();
                    }

                    // read safeUnbox(viewModel.buffering.getValue())
                    viewModelBuffering = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferingGetValue);
                // Records the chosen branch in the local flags, 0x400 for VISIBLE and 0x200 for
                // GONE, as listed in the flag map at the end.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBuffering) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.buffering.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBufferingViewVISIBLEViewGONE = ((viewModelBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 is artwork URL, view model or full rebind; a missing view model or value
            // leaves the URL null and passes it on as null.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.artworkUrl
                        viewModelArtworkUrlGet = viewModel.getArtworkUrl();
                    }
                    updateLiveDataRegistration(1, viewModelArtworkUrlGet);


                    if (viewModelArtworkUrlGet != null) {
                        // read viewModel.artworkUrl.getValue()
                        viewModelArtworkUrl = viewModelArtworkUrlGet.getValue();
                    }
            }
            // 0x184 is title, view model or full rebind; a null title is passed to setText as is.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleGet = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitleGet);


                    if (viewModelTitleGet != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = viewModelTitleGet.getValue();
                    }
            }
            // strictlyPlaying is kept separate from playing: it drives only the bars image, while
            // playing drives the selected state of both buttons.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strictlyPlaying
                        viewModelStrictlyPlayingGet = viewModel.isStrictlyPlaying();
                    }
                    updateLiveDataRegistration(3, viewModelStrictlyPlayingGet);


                    if (viewModelStrictlyPlayingGet != null) {
                        // read viewModel.strictlyPlaying.getValue()
                        viewModelStrictlyPlayingGetValue = viewModelStrictlyPlayingGet.getValue();
                    }

                    // read safeUnbox(viewModel.strictlyPlaying.getValue())
                    viewModelStrictlyPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStrictlyPlayingGetValue);
            }
            // 0x190 is playing, view model or full rebind; a null value unboxes to false.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlayingGet = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(4, viewModelPlayingGet);


                    if (viewModelPlayingGet != null) {
                        // read viewModel.playing.getValue()
                        viewModelPlayingGetValue = viewModelPlayingGet.getValue();
                    }

                    // read safeUnbox(viewModel.playing.getValue())
                    viewModelPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGetValue);
            }
            // One listen-live value gives two opposite visibilities. true shows the play button
            // and hides play/pause (GONE); false makes the play button INVISIBLE, which keeps its
            // layout space, and shows play/pause.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listenLive
                        viewModelListenLiveGet = viewModel.isListenLive();
                    }
                    updateLiveDataRegistration(5, viewModelListenLiveGet);


                    if (viewModelListenLiveGet != null) {
                        // read viewModel.listenLive.getValue()
                        viewModelListenLiveGetValue = viewModelListenLiveGet.getValue();
                    }

                    // read safeUnbox(viewModel.listenLive.getValue())
                    viewModelListenLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListenLiveGetValue);
                // Records the branch as 0x1000 and 0x4000 for true, or 0x800 and 0x2000 for false,
                // following the flag map.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelListenLive) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(viewModel.listenLive.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelListenLiveBooleanViewVISIBLEViewInvisible = ((viewModelListenLive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.listenLive.getValue()) ? View.GONE : View.VISIBLE
                    viewModelListenLiveViewGONEViewVISIBLE = ((viewModelListenLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c0 is button color, view model or full rebind; the color stays a nullable Integer
            // for the tint adapter.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playerButtonColor
                        viewModelPlayerButtonColorGet = viewModel.getPlayerButtonColor();
                    }
                    updateLiveDataRegistration(6, viewModelPlayerButtonColorGet);


                    if (viewModelPlayerButtonColorGet != null) {
                        // read viewModel.playerButtonColor.getValue()
                        viewModelPlayerButtonColor = viewModelPlayerButtonColorGet.getValue();
                    }
            }
        }
        // Only a full rebind (0x100) attaches listeners. A new view model does not need them
        // reattached, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSmallPlayerPlay.setOnClickListener(mCallback1);
            this.buttonSmallPlayerPlayPause.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask as the read that feeds it. Otherwise the local
        // defaults, for example false for playing, would overwrite views whose inputs were not
        // re-read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.buttonSmallPlayerPlay.setVisibility(viewModelListenLiveBooleanViewVISIBLEViewInvisible);
            this.buttonSmallPlayerPlayPause.setVisibility(viewModelListenLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both buttons share the playing state, so they select and deselect together.
            this.buttonSmallPlayerPlay.setSelected(viewModelPlaying);
            this.buttonSmallPlayerPlayPause.setSelected(viewModelPlaying);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the possibly null color together with white, resolved from resources for this
            // view.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonSmallPlayerPlayPause, viewModelPlayerButtonColor, getColorFromResource(this.buttonSmallPlayerPlayPause, R.color.white));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Only the URL is bound; the four other adapter parameters are passed as typed nulls.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageSmallPlayerArt, viewModelArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Uses strictlyPlaying, not playing, to drive the bars image.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIsPlaying(this.imageSmallPlayerBars, viewModelStrictlyPlaying);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // VISIBLE only while buffering is true; GONE otherwise, including when there is no
            // view model.
            this.progressPlayerCardBuffering.setVisibility(viewModelBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Uses the library text adapter for the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSmallPlayerTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local once and ignores the click when it is null, so a
        // missing view model never throws.
        switch(sourceId) {
            // Id 3 is mCallback2, attached to the play/pause button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayClick();
                }
                break;
            }
            // Id 1 is mCallback3, attached to the root layout; it is the only case that calls
            // onViewClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick();
                }
                break;
            }
            // Id 2 is mCallback1, attached to the play button; it calls onPlayClick just as the
            // play/pause case does.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buffering
        flag 1 (0x2L): viewModel.artworkUrl
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.strictlyPlaying
        flag 4 (0x10L): viewModel.playing
        flag 5 (0x20L): viewModel.listenLive
        flag 6 (0x40L): viewModel.playerButtonColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): android.view.View.GONE
        flag 10 (0x400L): android.view.View.VISIBLE
        flag 11 (0x800L): android.view.View.INVISIBLE
        flag 12 (0x1000L): android.view.View.VISIBLE
        flag 13 (0x2000L): android.view.View.VISIBLE
        flag 14 (0x4000L): android.view.View.GONE
    flag mapping end*/
}
