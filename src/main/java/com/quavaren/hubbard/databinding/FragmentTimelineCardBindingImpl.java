/*
 * Binds a TimelineViewModel to the timeline player card layout, keeping its buttons, texts,
 * progress bar, artist text and colors in step with the view model's LiveData values. Each
 * LiveData change, a new view model or a full invalidation sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, re-reads only the affected values,
 * re-registers the LiveData observers and pushes the results into the views. Clicks on six views
 * go through numbered OnClickListener callbacks into _internalCallbackOnClick, which forwards each
 * click to the current view model. Every method here shares the bit layout of mDirtyFlags, so a
 * new bound value needs its own bit and matching masks in each place that tests it.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.NavigationViewModel;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.TimelineArtist;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.services.HllService;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.view.SmackView;
import com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the per-view listeners created in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentTimelineCardBindingImpl extends FragmentTimelineCardBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other bound layouts through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an ID and no bound expression are found by ID and stored at slots 13 to
        // 20 of the bindings array. Slots 0 to 12 hold the root and the views that have bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_player_card, 13);
        sViewsWithIds.put(R.id.space_player_card_top, 14);
        sViewsWithIds.put(R.id.text_player_card_title, 15);
        sViewsWithIds.put(R.id.container_player_card_top, 16);
        sViewsWithIds.put(R.id.space_player_card_shadow, 17);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 18);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 19);
        sViewsWithIds.put(R.id.list_player_card_recently_played, 20);
    }
    /**
     * Pending work as a bit set, always read and written under synchronized(this). Bits 0x1 to
     * 0x200 stand for the ten LiveData fields in the order used by onFieldChange, 0x400 for a new
     * view model and 0x800 for a full invalidation. Higher bits are only ever set on the local
     * copy in executeBindings, to record which branch a condition took. The starting value of -1
     * marks everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 6, which
     * _internalCallbackOnClick switches on. They are attached to views only when the 0x800 bit is
     * processed.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Finds the 21 views of the inflated layout in one pass over the hierarchy and hands the
     * resulting array to the private constructor.
     */
    public FragmentTimelineCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData fields this binding can observe, matching
        // local field ids 0 to 9 in updateLiveDataRegistration and onFieldChange. Each slot cast
        // here must match the layout's view order; a wrong index throws a ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 10
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[20]
            , (ProgressBar) bindings[8]
            , (SmackView) bindings[3]
            , (Space) bindings[19]
            , (Space) bindings[18]
            , (Space) bindings[17]
            , (Space) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        // Clears the marker tags the layout placed on bound views, leaving each view's tag free.
        this.buttonPlayerCardClose.setTag(null);
        this.buttonPlayerCardFavorite.setTag(null);
        this.buttonPlayerCardInfo.setTag(null);
        this.buttonPlayerCardPlay.setTag(null);
        this.imagePlayerCard.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is not passed to the superclass, so this class
        // keeps it for the palette background binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.smackPlayerCard.setTag(null);
        this.textPlayerCardDate.setTag(null);
        this.textPlayerCardEpisode.setTag(null);
        this.textPlayerCardFavoriteCount.setTag(null);
        this.textPlayerCardOnAir.setTag(null);
        this.textPlayerCardRecentlyPlayed.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs last, after every callback field is assigned, because the first binding pass
        // attaches those callbacks to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone is enough because every mask in
                // executeBindings includes it, so the next pass recomputes every value and
                // reattaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x400 or 0x800, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (24 == variableId) {
            setViewModel((TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimelineViewModel ViewModel) {
        // Stores the model before marking 0x400 so that the rebind reads the new instance. Every
        // value mask includes 0x400, so all values are recomputed, but the listener block tests
        // 0x800 alone, so the click listeners are not reattached; they read mViewModel at click
        // time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Each
        // index maps to one dirty bit, from 0x1 for field 0 up to 0x200 for field 9. Returning
        // true tells the base class a rebind is needed; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorite((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPaletteExtract((LiveData<MediaRepository.PaletteExtract>) object, fieldId);
            case 6 :
                return onChangeViewModelArtists((LiveData<List<TimelineArtist>>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaying((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlayerButtonColor((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSmackTheTrackParameters((LiveData<HllService.SmackTheTrackParameters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikes(LiveData<Integer> ViewModelLikes, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Any other field id returns false and
        // leaves the card as it is. The other nine handlers below follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(LiveData<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(LiveData<Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(LiveData<Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaletteExtract(LiveData<MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtists(LiveData<List<TimelineArtist>> ViewModelArtists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(LiveData<Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(LiveData<Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest LiveData bit and sits just below 0x400 for a new view model, so the
     * masks 0xc00 and up can add those two flags to any field bit.
     */
    private boolean onChangeViewModelSmackTheTrackParameters(LiveData<HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, then works on the local copy without
        // holding it. A change that arrives during the pass sets fresh bits in mDirtyFlags and is
        // kept for a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every value in this pass comes from the same instance even if
        // setViewModel runs meanwhile.
        TimelineViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelLikes = null;
        Integer viewModelLikesValue = null;
        boolean viewModelLikesValueBoolean = false;
        boolean viewModelLikesValueUnboxedInt1 = false;
        boolean viewModelLikesValueBooleanAndViewModelLikesValueUnboxedInt1 = false;
        String stringValueOfViewModelLikesGetValueUnboxed = null;
        String viewModelLikesText = null;
        LiveData<Boolean> viewModelFavorite = null;
        Boolean viewModelFavoriteGetValue = null;
        boolean viewModelFavoriteGetValueUnboxed = false;
        LiveData<Integer> viewModelHighlightColor = null;
        Integer viewModelHighlightColorValue = null;
        boolean viewModelShowMode = false;
        int viewModelShowModeViewVISIBLEViewGONE = 0;
        int viewModelShowModeViewGONEViewVISIBLE = 0;
        String viewModelShowModePlayerCardComingUpPlayerCardRecentlyPlayed = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        LiveData<Boolean> viewModelBuffering = null;
        Boolean viewModelBufferingGetValue = null;
        boolean viewModelBufferingGetValueUnboxed = false;
        int viewModelBufferingViewVISIBLEViewGONE = 0;
        LiveData<MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
        MediaRepository.PaletteExtract viewModelPaletteExtractGetValue = null;
        LiveData<Integer> viewModelPlayerButtonColor = null;
        Integer viewModelPlayerButtonColorValue = null;
        int paletteExtractVibrantBackgroundColor = 0;
        int paletteExtractVibrantForegroundColor = 0;
        LiveData<List<TimelineArtist>> viewModelArtists = null;
        List<TimelineArtist> viewModelArtistsGetValue = null;
        NavigationViewModel viewModelNavigationViewModel = null;
        LiveData<Boolean> viewModelPlaying = null;
        Boolean viewModelPlayingGetValue = null;
        boolean viewModelPlayingGetValueUnboxed = false;
        LiveData<HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
        HllService.SmackTheTrackParameters viewModelSmackTheTrackParametersGetValue = null;
        boolean viewModelSmackTheTrackParametersViewNotNull = false;
        int viewModelSmackTheTrackParametersViewVISIBLEViewGONE = 0;

        // 0xfff covers the ten LiveData bits plus 0x400 and 0x800. Each section below re-reads one
        // value only when its own bit, a new model or a full invalidation is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likes
                    viewModelLikes = viewModel.getLikes();
                }
                // Re-registering index 0 moves the observer to the current LiveData, or drops it
                // when the model or its likes is null. This stops an old model's LiveData from
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelLikes);


                if (viewModelLikes != null) {
                    // read viewModel.likes.getValue()
                    viewModelLikesValue = viewModelLikes.getValue();
                }

                    // read viewModel.likes.getValue() != null
                    viewModelLikesValueBoolean = viewModelLikesValue != null;
                // Records whether likes has a value: 0x8000 when non-null, 0x4000 when null. Only
                // the 0x8000 case later compares the count with zero.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelLikesValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(1, viewModelFavorite);


                if (viewModelFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelFavoriteGetValue = viewModelFavorite.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing favorite value shows the
                // button unselected.
                viewModelFavoriteGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelFavoriteGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }
            }
            // showMode is read with a plain getter and has no LiveData registration, so it is
            // re-read only on a new model or a full invalidation (mask 0xc00). A change inside the
            // model alone does not update the views that depend on it.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMode
                    viewModelShowMode = viewModel.isShowMode();
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowMode) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showMode ? View.VISIBLE : View.GONE
                    viewModelShowModeViewVISIBLEViewGONE = viewModelShowMode ? View.VISIBLE : View.GONE;
                // The two visibilities are opposites: in show mode the on-air text is visible
                // while the favorite button, info button and favorite count are gone, and the list
                // header uses the coming-up string instead of the recently-played one.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowMode) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.showMode ? View.GONE : View.VISIBLE
                    viewModelShowModeViewGONEViewVISIBLE = viewModelShowMode ? View.GONE : View.VISIBLE;

                    // read viewModel.showMode ? @string/player_card_coming_up : @string/player_card_recently_played
                    viewModelShowModePlayerCardComingUpPlayerCardRecentlyPlayed = viewModelShowMode ? textPlayerCardRecentlyPlayed.getResources().getString(R.string.player_card_coming_up) : textPlayerCardRecentlyPlayed.getResources().getString(R.string.player_card_recently_played);
            }
            // The title feeds two views: the card image's content description and the date text.
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // A null buffering value unboxes to false, which hides the progress bar with GONE
            // rather than INVISIBLE, so it takes up no layout space.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buffering
                    viewModelBuffering = viewModel.isBuffering();
                }
                updateLiveDataRegistration(4, viewModelBuffering);


                if (viewModelBuffering != null) {
                    // read viewModel.buffering.getValue()
                    viewModelBufferingGetValue = viewModelBuffering.getValue();
                }
                viewModelBufferingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelBufferingGetValue);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelBufferingGetValueUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.buffering.getValue() ? View.VISIBLE : View.GONE
                    viewModelBufferingViewVISIBLEViewGONE = viewModelBufferingGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // 0xd20 joins the palette bit 0x20 and the button color bit 0x100 because the play
            // button tint needs both values. A change to either one re-registers and reads both
            // LiveData.
            if ((dirtyFlags & 0xd20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paletteExtract
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                    // read viewModel.playerButtonColor
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                }
                updateLiveDataRegistration(5, viewModelPaletteExtract);
                updateLiveDataRegistration(8, viewModelPlayerButtonColor);


                if (viewModelPaletteExtract != null) {
                    // read viewModel.paletteExtract.getValue()
                    viewModelPaletteExtractGetValue = viewModelPaletteExtract.getValue();
                }
                if (viewModelPlayerButtonColor != null) {
                    // read viewModel.playerButtonColor.getValue()
                    viewModelPlayerButtonColorValue = viewModelPlayerButtonColor.getValue();
                }


                // The background color is read only when the palette itself changed or on a new
                // model or invalidation (0xc20). If only the button color changed it stays 0, but
                // the root background is then not rebound either, since that step uses the same
                // mask.
                if ((dirtyFlags & 0xc20L) != 0) {



                    if (viewModelPaletteExtractGetValue != null) {
                        // read viewModel.paletteExtract.getValue().getBackgroundColor()
                        paletteExtractVibrantBackgroundColor = viewModelPaletteExtractGetValue.getBackgroundColor();
                    }
                }
                // The foreground color is read on each pass through this section. When the palette
                // value is null it stays 0 and is passed on as 0.
                if (viewModelPaletteExtractGetValue != null) {
                    // read viewModel.paletteExtract.getValue().getForegroundColor()
                    paletteExtractVibrantForegroundColor = viewModelPaletteExtractGetValue.getForegroundColor();
                }
            }
            // Artists and the navigation view model are read together because bindClickableArtists
            // needs both. Only artists is observed, so the navigation view model is re-read just
            // when this section runs because of artists, a new model or an invalidation.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.artists
                    viewModelArtists = viewModel.getArtists();
                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                updateLiveDataRegistration(6, viewModelArtists);


                if (viewModelArtists != null) {
                    // read viewModel.artists.getValue()
                    viewModelArtistsGetValue = viewModelArtists.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(7, viewModelPlaying);


                if (viewModelPlaying != null) {
                    // read viewModel.isPlaying.getValue()
                    viewModelPlayingGetValue = viewModelPlaying.getValue();
                }
                viewModelPlayingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelPlayingGetValue);
            }
            // 0xe00 is the parameters bit 0x200 plus 0x400 and 0x800. A null parameters value
            // hides the smack view with GONE; any non-null value shows it.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smackTheTrackParameters
                    viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                }
                updateLiveDataRegistration(9, viewModelSmackTheTrackParameters);


                if (viewModelSmackTheTrackParameters != null) {
                    // read viewModel.smackTheTrackParameters.getValue()
                    viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();
                }

                    // read viewModel.smackTheTrackParameters.getValue() != null
                    viewModelSmackTheTrackParametersViewNotNull = viewModelSmackTheTrackParametersGetValue != null;
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelSmackTheTrackParametersViewNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.smackTheTrackParameters.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelSmackTheTrackParametersViewVISIBLEViewGONE = viewModelSmackTheTrackParametersViewNotNull ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only when likes was non-null (0x8000). Likes 3 gives true; likes 0 gives false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.likes.getValue() > 0
                viewModelLikesValueUnboxedInt1 = ViewDataBinding.safeUnbox(viewModelLikesValue) > 0;
        }

        // Joins the null check with the comparison. Likes 3 gives true and sets 0x2000; likes 0 or
        // null gives false and sets 0x1000.
        if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel.likes.getValue() != null && viewModel.likes.getValue() > 0
                viewModelLikesValueBooleanAndViewModelLikesValueUnboxedInt1 = viewModelLikesValueBoolean ? viewModelLikesValueUnboxedInt1 : false;
            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModelLikesValueBooleanAndViewModelLikesValueUnboxedInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The count becomes text only when the joined test passed, so likes 3 becomes "3".
        if ((dirtyFlags & 0x2000L) != 0) {

                // read String.valueOf(viewModel.likes.getValue())
                stringValueOfViewModelLikesGetValueUnboxed = String.valueOf(ViewDataBinding.safeUnbox(viewModelLikesValue));
        }

        // A count of zero or less, or a null count, shows an empty string rather than "0".
        if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel.likes.getValue() > 0 ? String.valueOf(viewModel.likes.getValue()) : ""
                viewModelLikesText = viewModelLikesValueBooleanAndViewModelLikesValueUnboxedInt1 ? stringValueOfViewModelLikesGetValueUnboxed : "";
        }
        // Listeners are attached only on a full invalidation (0x800), such as the one the
        // constructor requests.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonPlayerCardClose.setOnClickListener(mCallback1);
            this.buttonPlayerCardFavorite.setOnClickListener(mCallback6);
            this.buttonPlayerCardInfo.setOnClickListener(mCallback5);
            this.buttonPlayerCardPlay.setOnClickListener(mCallback4);
            this.smackPlayerCard.setOnClickListener(mCallback2);
            // Tapping the date text reaches onInfoClick, the same action as the info button:
            // callback ids 3 and 5 share it.
            this.textPlayerCardDate.setOnClickListener(mCallback3);
        }
        // The highlight color tints the close button, gives the favorite button its selected color
        // against white and colors the smack view's background. A null value is passed through to
        // those adapters as it is.
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdaptersKt.bindImageTint(this.buttonPlayerCardClose, viewModelHighlightColorValue);
            BindingAdaptersKt.bindSelectedColorState(this.buttonPlayerCardFavorite, getColorFromResource(this.buttonPlayerCardFavorite, R.color.white), viewModelHighlightColorValue);
            BindingAdaptersKt.bindBackgroundColor(this.smackPlayerCard, viewModelHighlightColorValue, null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.buttonPlayerCardFavorite.setVisibility(viewModelShowModeViewGONEViewVISIBLE);
            this.buttonPlayerCardInfo.setVisibility(viewModelShowModeViewGONEViewVISIBLE);
            this.textPlayerCardFavoriteCount.setVisibility(viewModelShowModeViewGONEViewVISIBLE);
            this.textPlayerCardOnAir.setVisibility(viewModelShowModeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textPlayerCardRecentlyPlayed, viewModelShowModePlayerCardComingUpPlayerCardRecentlyPlayed);
        }
        // Selected state on the favorite and play buttons follows the unboxed booleans, so null
        // values show as unselected.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.buttonPlayerCardFavorite.setSelected(viewModelFavoriteGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.buttonPlayerCardPlay.setSelected(viewModelPlayingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

            BindingAdaptersKt.bindPrimaryImageTint(this.buttonPlayerCardPlay, viewModelPlayerButtonColorValue, paletteExtractVibrantForegroundColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The content description is set only when the running SDK level is 4 or higher, since
            // that setter does not exist below it.
            if (getBuildSdkInt() >= 4) {
                this.imagePlayerCard.setContentDescription(viewModelTitleGetValue);
            }
            TextViewBindingAdapter.setText(this.textPlayerCardDate, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            BindingAdaptersKt.bindBackgroundColor(this.rootLayout, paletteExtractVibrantBackgroundColor, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.progressPlayerCardBuffering.setVisibility(viewModelBufferingViewVISIBLEViewGONE);
        }
        // Smack visibility is applied only when its parameters, the model or everything was marked
        // dirty.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.smackPlayerCard.setVisibility(viewModelSmackTheTrackParametersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The episode text gets the artist list together with the navigation view model.
            // Either one may be null when the model or its LiveData is missing.
            ArtistBindingAdaptersKt.bindClickableArtists(this.textPlayerCardEpisode, viewModelArtistsGetValue, viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.textPlayerCardFavoriteCount, viewModelLikesText);
        }
    }

    /**
     * sourceId is the number each callback was created with. Each case copies mViewModel into a
     * local and does nothing when it is null, so a click before a model is set, or after it is
     * cleared, is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                TimelineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInfoClick();
                }
                break;
            }
            case 1: {
                TimelineViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onCloseClick();
                }
                break;
            }
            case 6: {
                TimelineViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onFavoriteClick();
                }
                break;
            }
            // The smack click passes the parameters LiveData's value as read at click time, not
            // the value from the last binding pass. That value may be null, and nothing is called
            // if the LiveData itself is null.
            case 2: {
                TimelineViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    LiveData<HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters2 = viewModel4.getSmackTheTrackParameters();
                    if (viewModelSmackTheTrackParameters2 != null) {
                        viewModel4.onSmackTheTrackClicked(viewModelSmackTheTrackParameters2.getValue());
                    }
                }
                break;
            }
            case 3: {
                TimelineViewModel viewModel5 = mViewModel;
                if (viewModel5 != null) {
                    viewModel5.onInfoClick();
                }
                break;
            }
            case 4: {
                TimelineViewModel viewModel6 = mViewModel;
                if (viewModel6 != null) {
                    viewModel6.onPlayPauseClick();
                }
                break;
            }
        }
    }
}
