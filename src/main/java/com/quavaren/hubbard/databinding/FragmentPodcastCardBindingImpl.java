/*
 * Keeps the podcast card's views in step with a PodcastCardViewModel by observing its seven
 * LiveData values and rewriting only the views whose inputs changed. A LiveData change or a new
 * model ORs a bit into mDirtyFlags under the object lock and asks for a rebind. Later,
 * executeBindings takes and clears those bits in one step, then runs only the read-and-apply
 * blocks whose masks they hit. Each read block also re-registers its LiveData slot, so the
 * observers follow the current model. Clicks on the close, play and speed views arrive through
 * three numbered callbacks and are forwarded to whatever model is set at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Binds a PodcastCardViewModel to the podcast player card. Bits 0x1 to 0x40 are the seven
 * LiveData slots, 0x80 a new view model and 0x100 a full rebind.
 */
public class FragmentPodcastCardBindingImpl extends FragmentPodcastCardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every one of the 10 slots passed to
        // mapBindings is a view that an expression or listener uses.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 2 from the constructor, which routes play/pause clicks to onPlayPauseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 3, which routes clicks on the speed text to onSpeedClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPodcastCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the resulting array is the ConstraintLayout root, and slots 1 to 9 are the
        // card views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots (0 to 6) that executeBindings registers through
        // updateLiveDataRegistration, and it must match the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used the view tags to fill the slots, so each view's tag is
        // cleared before the root gets the binding's own tag.
        this.buttonPodcastCardClose.setTag(null);
        this.buttonPodcastCardPlay.setTag(null);
        this.buttonPodcastCardSpeed.setTag(null);
        this.imagePodcastCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPodcastCardBuffering.setTag(null);
        this.seekPodcastCard.setTag(null);
        this.textPodcastCardDuration.setTag(null);
        this.textPodcastCardPosition.setTag(null);
        this.textPodcastCardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass so that listeners are attached and every LiveData slot is read,
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 falls inside every block mask (for example 0x100
                // & 0x181 = 0x100), so one bit is enough to run every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts with every bit set, so a
            // fresh binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id is left alone and reported back as
        // false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The cast in setVariable means a model of the wrong type fails there, not here. A null model
     * is accepted and clears every value the card shows on the next pass.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all seven block masks, so a new model makes every LiveData be read
            // again and re-registered against the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n sets bit
        // 1 << n; for example, a change in slot 5 (playerSpeed) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisode((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PodcastEpisode>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerSpeed((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 6 does not dirty anything and does not cause a rebind.
        return false;
    }
    private boolean onChangeViewModelEpisode(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PodcastEpisode> ViewModelEpisode, int fieldId) {
        // Only a whole-value change (BR._all) is handled. The handler returns true so a rebind is
        // scheduled, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.LiveData<java.lang.Long> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerSpeed(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> ViewModelPlayerSpeed, int fieldId) {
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

    /**
     * Runs on the rebind request. It reads inputs for the dirty groups first, then applies them to
     * views, so a view is touched only when its group's bit, 0x80 or 0x100 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a bit set by another thread during
        // this pass survives for the next one and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PodcastEpisode> viewModelEpisodeGet = null;
        com.quavaren.hubbard.data.api.PodcastEpisode viewModelEpisodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelDurationGet = null;
        java.lang.Long viewModelDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelPositionGet = null;
        java.lang.Long viewModelPositionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayingGet = null;
        java.lang.Boolean viewModelPlayingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBufferingGet = null;
        java.lang.Boolean viewModelBufferingGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> viewModelPlayerSpeedGet = null;
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed viewModelPlayerSpeedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColorGet = null;
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        java.lang.String viewModelEpisodeArtworkUrl = null;
        java.lang.String viewModelEpisodeTitle = null;
        int viewModelDurationInt = 0;
        int viewModelPositionInt = 0;
        boolean viewModelPlaying = false;
        boolean viewModelBuffering = false;
        int viewModelBufferingViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine flags. If none is set, every read block is skipped and the apply
        // blocks below also do nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is its own bit plus 0x80 and 0x100. Example: after a position change
            // the flags are 0x4, so 0x4 & 0x181 is 0 and the episode block is skipped, while 0x4 &
            // 0x184 is nonzero.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episode
                        viewModelEpisodeGet = viewModel.getEpisode();
                    }
                    // Called even when the LiveData is null, so that a slot left from a previous
                    // model stops being observed.
                    updateLiveDataRegistration(0, viewModelEpisodeGet);


                    if (viewModelEpisodeGet != null) {
                        // read viewModel.episode.getValue()
                        viewModelEpisodeGetValue = viewModelEpisodeGet.getValue();
                    }


                    // With no episode value, artworkUrl and title stay null and those nulls are
                    // passed on to the image and title views.
                    if (viewModelEpisodeGetValue != null) {
                        // read viewModel.episode.getValue().artworkUrl
                        viewModelEpisodeArtworkUrl = viewModelEpisodeGetValue.getArtworkUrl();
                        // read viewModel.episode.getValue().title
                        viewModelEpisodeTitle = viewModelEpisodeGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDurationGet = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(1, viewModelDurationGet);


                    if (viewModelDurationGet != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDurationGet.getValue();
                    }

                    // read (int) safeUnbox(viewModel.duration.getValue())
                    viewModelDurationInt = ((int) (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGetValue)));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPositionGet = viewModel.getPosition();
                    }
                    updateLiveDataRegistration(2, viewModelPositionGet);


                    if (viewModelPositionGet != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionGetValue = viewModelPositionGet.getValue();
                    }

                    // read (int) safeUnbox(viewModel.position.getValue())
                    viewModelPositionInt = ((int) (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGetValue)));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlayingGet = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(3, viewModelPlayingGet);


                    if (viewModelPlayingGet != null) {
                        // read viewModel.playing.getValue()
                        viewModelPlayingGetValue = viewModelPlayingGet.getValue();
                    }

                    // read safeUnbox(viewModel.playing.getValue())
                    viewModelPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buffering
                        viewModelBufferingGet = viewModel.isBuffering();
                    }
                    updateLiveDataRegistration(4, viewModelBufferingGet);


                    if (viewModelBufferingGet != null) {
                        // read viewModel.buffering.getValue()
                        viewModelBufferingGetValue = viewModelBufferingGet.getValue();
                    }

                    // read safeUnbox(viewModel.buffering.getValue())
                    viewModelBuffering = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferingGetValue);
                    // read safeUnbox(viewModel.buffering.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBufferingViewVISIBLEViewGONE = ((viewModelBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerSpeed
                        viewModelPlayerSpeedGet = viewModel.getPlayerSpeed();
                    }
                    updateLiveDataRegistration(5, viewModelPlayerSpeedGet);


                    // The speed value is passed on boxed, so null reaches bindPlayerSpeed whenever
                    // the model or value is absent.
                    if (viewModelPlayerSpeedGet != null) {
                        // read viewModel.playerSpeed.getValue()
                        viewModelPlayerSpeedGetValue = viewModelPlayerSpeedGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerButtonColor
                        viewModelPlayerButtonColorGet = viewModel.getPlayerButtonColor();
                    }
                    updateLiveDataRegistration(6, viewModelPlayerButtonColorGet);


                    // The colour is passed on boxed and can be null, so no default is applied
                    // here.
                    if (viewModelPlayerButtonColorGet != null) {
                        // read viewModel.playerButtonColor.getValue()
                        viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColorGet.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.buttonPodcastCardClose.setOnClickListener(mCallback8);
            // Listeners are attached only under 0x100, so setViewModel never attaches them again.
            // They read mViewModel when clicked, so a model swap still reaches the new instance.
            this.buttonPodcastCardPlay.setOnClickListener(mCallback9);
            this.buttonPodcastCardSpeed.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.buttonPodcastCardPlay.setSelected(viewModelPlaying);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPodcastCardPlay, viewModelPlayerButtonColorGetValue, getColorFromResource(this.buttonPodcastCardPlay, R.color.black));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlayerSpeed(this.buttonPodcastCardSpeed, viewModelPlayerSpeedGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastCard, viewModelEpisodeArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardTitle, viewModelEpisodeTitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.progressPodcastCardBuffering.setVisibility(viewModelBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.seekPodcastCard.setMax(viewModelDurationInt);
            // The label gets the boxed duration, not the int cast, so it can still receive null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPodcastCardDuration, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekPodcastCard, viewModelPositionInt);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPodcastCardPosition, viewModelPositionGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the callbacks built in the constructor: 1 close, 2 play/pause, 3 speed. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that happens before a model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayPauseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSpeedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.episode
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.playing
        flag 4 (0x10L): viewModel.buffering
        flag 5 (0x20L): viewModel.playerSpeed
        flag 6 (0x40L): viewModel.playerButtonColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
