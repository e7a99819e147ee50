/*
 * Shows a profile screen's data by reading values from a ProfileViewModel and writing them to the
 * views of one inflated layout, and sends six view clicks back to that view model. A change to the
 * view model or to any of its ten observed LiveData values sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then copies and clears those bits under the object lock,
 * recomputes only the blocks whose mask overlaps them, re-registers the LiveData observers, and
 * applies the results to the views. The six click listeners built in the constructor each carry an
 * id, and every click goes through _internalCallbackOnClick. That method reads mViewModel at click
 * time, so the listeners never need to be rebuilt when the view model changes.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

/**
 * Implements the OnClickListener.Listener callback so that each listener object built with this
 * binding and a numeric id reports its clicks back here with that id, and one switch dispatches
 * all six clicks.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts, so the layout mapping gets no include
     * table to walk.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that have an id but no bound
     * expression. They take slots 26 to 46, after the expression-bound views in slots 0 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block, before any instance exists, so every binding of this class
        // shares the same include table and id table.
        sIncludes = null;
        // The table holds only the 21 id-to-slot pairs added below. An id that is missing here
        // leaves its slot empty when the root is mapped, so the cast passed to super would hand on
        // null for it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is then read by the private constructor as bindings[26] and passed on as an
        // ImageView. Each put below works the same way: the second number is the array index that
        // the constructor reads.
        sViewsWithIds.put(R.id.image_profile_background, 26);
        sViewsWithIds.put(R.id.space_profile_image, 27);
        sViewsWithIds.put(R.id.guideline_profile, 28);
        sViewsWithIds.put(R.id.text_profile_my_listening, 29);
        sViewsWithIds.put(R.id.background_profile_listening_today, 30);
        sViewsWithIds.put(R.id.background_profile_listening_week, 31);
        sViewsWithIds.put(R.id.background_profile_listening_month, 32);
        sViewsWithIds.put(R.id.background_profile_listening_all_time, 33);
        sViewsWithIds.put(R.id.text_profile_listening_today_label, 34);
        sViewsWithIds.put(R.id.text_profile_listening_week_label, 35);
        sViewsWithIds.put(R.id.text_profile_listening_month_label, 36);
        sViewsWithIds.put(R.id.text_profile_listening_all_time_label, 37);
        sViewsWithIds.put(R.id.text_profile_my_next_reward, 38);
        sViewsWithIds.put(R.id.text_profile_more_rewards, 39);
        sViewsWithIds.put(R.id.space_profile_listening, 40);
        sViewsWithIds.put(R.id.divider_profile_listening, 41);
        sViewsWithIds.put(R.id.text_profile_resume_listening, 42);
        // The resume-listening play button gets slot 43, which the constructor casts to ImageView.
        // No click listener is attached to it here; the resume click is on the background view
        // instead.
        sViewsWithIds.put(R.id.button_profile_resume_listening_play, 43);
        sViewsWithIds.put(R.id.space_profile_resume_listening, 44);
        // The liked songs and liked artists grids take slots 45 and 46, the highest slots, which
        // is why the public constructor asks for an array of 47 entries.
        sViewsWithIds.put(R.id.grid_profile_liked_songs, 45);
        sViewsWithIds.put(R.id.grid_profile_liked_artists, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Group that holds the resume-listening views. Its visibility is set from whether a last
     * podcast listen exists, and the Group applies that visibility to every view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView21;
    /**
     * Image button in slot 4. It gets mCallback64, so tapping it runs the click branch with id 1,
     * which calls onEditProfileClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener with id 5, attached to the more-liked-songs button. It leads to
     * onLoadMoreTracksClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Listener with id 2, attached to the next-reward image. It leads to onNextRewardClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Listener with id 1, attached to mboundView4. It leads to onEditProfileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Listener with id 3, attached to the more-rewards button. It leads to onMoreRewardsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Listener with id 6, attached to the more-liked-artists button. mCallback67, declared above,
     * has id 4 and leads to onResumeListeningClick from the resume-listening background.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Walks the root view and fills an Object array of 47 slots (indices 0 to 46). Tagged,
     * expression-bound views go into slots 0 to 25, and the id-only views go into the slots given
     * by sViewsWithIds. The count must stay one above the highest slot used, or the reads below go
     * out of bounds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each view to the superclass, cast to its declared type.
     * The argument order must match the superclass constructor's parameter order exactly, because
     * the views are matched by position and not by name.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observer slots. It matches the localFieldId values 0 to 9
        // that updateLiveDataRegistration and onFieldChange use for the ten view model LiveData
        // properties.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[41]
            , (android.widget.GridLayout) bindings[46]
            , (android.widget.GridLayout) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[40]
            , (android.widget.Space) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag on each expression-bound view after mapping, because those tags were only
        // needed to locate the views in the layout and are not used afterwards.
        this.backgroundProfileResumeListening.setTag(null);
        this.buttonProfileMoreLikedArtists.setTag(null);
        this.buttonProfileMoreLikedSongs.setTag(null);
        this.buttonProfileMoreRewards.setTag(null);
        this.imageProfile.setTag(null);
        this.imageProfileNextReward.setTag(null);
        this.imageProfileResumeListening.setTag(null);
        // The root ScrollView sits in slot 0, and these three views with no id get private fields
        // here instead of superclass fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.progressProfileNextReward.setTag(null);
        this.progressProfileResumeListening.setTag(null);
        this.textProfileJoined.setTag(null);
        this.textProfileLikedArtists.setTag(null);
        this.textProfileLikedSongs.setTag(null);
        this.textProfileListeningAllTime.setTag(null);
        this.textProfileListeningAllTimeUnits.setTag(null);
        this.textProfileListeningMonth.setTag(null);
        this.textProfileListeningMonthUnits.setTag(null);
        this.textProfileListeningToday.setTag(null);
        this.textProfileListeningTodayUnits.setTag(null);
        this.textProfileListeningWeek.setTag(null);
        this.textProfileListeningWeekUnits.setTag(null);
        this.textProfileName.setTag(null);
        this.textProfileResumeListeningDate.setTag(null);
        this.textProfileResumeListeningTitle.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // inflated root.
        setRootTag(root);
        // listeners
        mCallback67 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Each listener is given this binding and a distinct id from 1 to 6. The id is the only
        // thing _internalCallbackOnClick uses to choose which view model method to call, so two
        // listeners with the same id would trigger the same action.
        mCallback68 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        // Must come after the listeners are built. The pass it schedules runs the 0x800 block,
        // which attaches these listener objects to their views; if it ran first, null listeners
        // would be attached.
        invalidateAll();
    }

    /**
     * Requests a complete rebind by setting only flag 11 (0x800). Every mask tested in
     * executeBindings includes that bit, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Any pending bits are replaced, which loses
                // nothing because 0x800 alone already selects every block.
                mDirtyFlags = 0x800L;
        }
        // Schedules the next executeBindings pass rather than running it here. Several
        // invalidations before that pass therefore produce a single rebind.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. The check is done under the same
     * lock used by the setters and by executeBindings, so the bits it reads are never
     * half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 24, the view model, and casts the value to ProfileViewModel. For
     * any other id it changes nothing and returns false, so a caller can tell the layout has no
     * such variable. A null value is passed through, which clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 10 (0x400). Every view model block mask (0xc01
     * through 0xe00) includes 0x400, so the next pass re-reads all ten LiveData properties from
     * the new object and moves its observers onto them.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners registered on this binding that property 24 changed, then queues a
        // rebind through the superclass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number that was given to
     * updateLiveDataRegistration, and the switch sends it to the handler that marks that property
     * dirty. An unknown slot returns false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts the observed object back to the LiveData type registered in that
                // slot. The slot numbers here must stay in step with the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelListeningStats((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLikedArtistsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLastPodcastListen((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState>) object, fieldId);
            case 5 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 6 :
                return onChangeViewModelMoreArtistsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLikedTracksShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNextReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 9 :
                return onChangeViewModelMoreTracksAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) when the change concerns the whole value (fieldId 0) and returns true to
     * ask for a rebind. Example: new listening stats set 0x1, which matches only the mask 0xc01,
     * so only the eight listening text views are rewritten.
     */
    private boolean onChangeViewModelListeningStats(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> ViewModelListeningStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) matches only mask 0xc02. A colour change therefore recolours the two
     * more-buttons and re-tints the rewards button, and nothing else.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) matches only mask 0xc04, which controls the visibility of the liked-artists
     * text.
     */
    private boolean onChangeViewModelLikedArtistsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedArtistsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) matches only mask 0xc08. It updates the reward progress value but not the
     * reward image or progress colour, which follow nextReward.
     */
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) matches mask 0xc10. That mask covers the resume-listening image, title, date,
     * group visibility and both progress bar values.
     */
    private boolean onChangeViewModelLastPodcastListen(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> ViewModelLastPodcastListen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) matches mask 0xc20, which rebuilds the name string, photo, joined date and
     * content description.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) matches only mask 0xc40, the visibility of the more-liked-artists button.
     */
    private boolean onChangeViewModelMoreArtistsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreArtistsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) matches only mask 0xc80, the visibility of the liked-songs text.
     */
    private boolean onChangeViewModelLikedTracksShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedTracksShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) matches mask 0xd00. That mask covers the next-reward image, its content
     * description, the visibility of the image and progress bar, and the progress colour.
     */
    private boolean onChangeViewModelNextReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelNextReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) matches only mask 0xe00, the visibility of the more-liked-songs button.
     */
    private boolean onChangeViewModelMoreTracksAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreTracksAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before doing any work. A LiveData change
     * that arrives during the pass then sets a fresh bit and triggers another pass instead of
     * being wiped. Later blocks test the local copy, which this method may extend with the higher
     * branch bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once, so one pass works against a single object even if
        // setViewModel runs at the same time.
        com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null. Counts and colour become 0, strings and dates become null, and booleans become
        // false, which turns the visibility flags into GONE.
        int viewModelListeningStatsGetWeek = 0;
        int viewModelListeningStatsGetAll = 0;
        int viewModelListeningStatsGetToday = 0;
        int viewModelListeningStatsGetMonth = 0;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = 0;
        int viewModelLikedArtistsShownViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue = 0;
        com.quavaren.hubbard.data.EpisodeListeningState viewModelLastPodcastListenGetValue = null;
        boolean viewModelLastPodcastListenGetValueNull = false;
        int viewModelLastPodcastListenNotNullViewVISIBLEViewGONE = 0;
        int viewModelLastPodcastListenGetValueGetPositionIntValue = 0;
        java.lang.String viewModelLastPodcastListenGetValueGetEpisodeGetArtworkUrl = null;
        java.util.Date viewModelLastPodcastListenGetValueGetEpisodeGetDate = null;
        java.lang.String viewModelLastPodcastListenGetValueGetEpisodeGetTitle = null;
        java.lang.String imageProfileProfileNameFormat = null;
        java.lang.String textProfileNameProfileNameFormat = null;
        java.lang.String viewModelUserGetValueGetPhoto = null;
        java.util.Date viewModelUserGetValueGetJoinedDate = null;
        int viewModelMoreArtistsAvailableViewVISIBLEViewGONE = 0;
        int viewModelLikedTracksShownViewVISIBLEViewGONE = 0;
        int viewModelNextRewardNotNullViewVISIBLEViewGONE = 0;
        com.quavaren.hubbard.data.hll.Reward.RewardType viewModelNextRewardGetValueGetType = null;
        java.lang.String viewModelNextRewardGetValueGetTitle = null;
        java.lang.String viewModelNextRewardGetValueGetPhoto = null;
        int viewModelMoreTracksAvailableViewVISIBLEViewGONE = 0;
        int viewModelLastPodcastListenGetValueGetDurationIntValue = 0;
        int viewModelLastPodcastListenNull100Duration = 0;

        // 0xfff covers flags 0 to 11, the only bits that can be set from outside this method. Bits
        // above 11 are added only inside the blocks below.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Mask 0xc01 is 0x800 | 0x400 | 0x1. The block runs on a full invalidation, on a
                // new view model, or on a listeningStats change, and the same three-part pattern
                // is used for every property block.
                if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> viewModelListeningStats = null;
                    com.quavaren.hubbard.data.hll.ListeningStats viewModelListeningStatsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.listeningStats
                        viewModelListeningStats = viewModel.getListeningStats();
                    }
                    // Called even when the LiveData is null. The observer in slot 0 is moved to
                    // the current object, or dropped, so a LiveData from a replaced view model
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelListeningStats);

                    if (viewModelListeningStats != null) {
                        // read viewModel.listeningStats.getValue()
                        viewModelListeningStatsGetValue = viewModelListeningStats.getValue();
                    }

                    // When the stats value is null, all four counts stay 0. The today, week, month
                    // and all-time views are then bound with zero.
                    if (viewModelListeningStatsGetValue != null) {
                        // read viewModel.listeningStats.getValue().getWeek()
                        viewModelListeningStatsGetWeek = viewModelListeningStatsGetValue.getWeek();
                        // read viewModel.listeningStats.getValue().getAll()
                        viewModelListeningStatsGetAll = viewModelListeningStatsGetValue.getAll();
                        // read viewModel.listeningStats.getValue().getToday()
                        viewModelListeningStatsGetToday = viewModelListeningStatsGetValue.getToday();
                        // read viewModel.listeningStats.getValue().getMonth()
                        viewModelListeningStatsGetMonth = viewModelListeningStatsGetValue.getMonth();
                    }
                }
                // Mask 0xc02 covers highlightColor. The boxed value is kept for the tint adapter,
                // while the unboxed copy, which is 0 when the value is null, is used for the text
                // colours.
                if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which casts the changed object to
                    // LiveData of Integer.
                    updateLiveDataRegistration(1, viewModelHighlightColor);

                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
                }
                // A null LiveData or a null Boolean value unboxes to false, so the liked-artists
                // text is GONE until the view model posts true.
                if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedArtistsShown = null;

                    if (viewModel != null) {
                        // read viewModel.likedArtistsShown
                        viewModelLikedArtistsShown = viewModel.isLikedArtistsShown();
                    }
                    // The observer for slot 2 is updated before the value is read. A value posted
                    // after this call therefore triggers a further rebind.
                    updateLiveDataRegistration(2, viewModelLikedArtistsShown);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedArtistsShown.getValue())
                    boolean viewModelLikedArtistsShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedArtistsShown != null ? viewModelLikedArtistsShown.getValue() : null);
                    if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelLikedArtistsShownGetValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read viewModel.likedArtistsShown.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLikedArtistsShownViewVISIBLEViewGONE = ((viewModelLikedArtistsShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null reward progress unboxes to 0, so the next-reward bar is set to an empty
                // position.
                if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardProgress = null;

                    if (viewModel != null) {
                        // read viewModel.rewardProgress
                        viewModelRewardProgress = viewModel.getRewardProgress();
                    }
                    // Slot 3 must match case 3 in onFieldChange, which marks flag 0x8 when the
                    // reward progress changes.
                    updateLiveDataRegistration(3, viewModelRewardProgress);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardProgress != null ? viewModelRewardProgress.getValue() : null);
                }
                // Mask 0xc10 covers lastPodcastListen. Everything the resume-listening section
                // shows is derived here from that one value and its episode.
                if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> viewModelLastPodcastListen = null;
                    com.quavaren.hubbard.data.api.PodcastEpisode viewModelLastPodcastListenGetValueGetEpisode = null;
                    long viewModelLastPodcastListenGetValueGetPosition = 0;

                    if (viewModel != null) {
                        // read viewModel.lastPodcastListen
                        viewModelLastPodcastListen = viewModel.getLastPodcastListen();
                    }
                    updateLiveDataRegistration(4, viewModelLastPodcastListen);

                    if (viewModelLastPodcastListen != null) {
                        // read viewModel.lastPodcastListen.getValue()
                        viewModelLastPodcastListenGetValue = viewModelLastPodcastListen.getValue();
                    }

                    // With no listening state, the episode stays null and the position stays 0, so
                    // every episode field below also stays null.
                    if (viewModelLastPodcastListenGetValue != null) {
                        // read viewModel.lastPodcastListen.getValue().getEpisode()
                        viewModelLastPodcastListenGetValueGetEpisode = viewModelLastPodcastListenGetValue.getEpisode();
                        // read viewModel.lastPodcastListen.getValue().getPosition()
                        viewModelLastPodcastListenGetValueGetPosition = viewModelLastPodcastListenGetValue.getPosition();
                    }

                    // Both the null and the non-null boolean are kept. The first chooses the group
                    // visibility, and the second chooses whether the progress maximum falls back
                    // to 100.
                    boolean viewModelLastPodcastListenGetValueNotNull = viewModelLastPodcastListenGetValue != null;
                    viewModelLastPodcastListenGetValueNull = viewModelLastPodcastListenGetValue == null;
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelLastPodcastListenGetValueNotNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Flag 24 (0x1000000) is set only when a listening state exists. It is the
                    // condition that later allows the episode duration to be read.
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelLastPodcastListenGetValueNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // The state can be present while its episode is null. In that case the artwork
                    // URL, date and title passed to the views are null, but the group stays
                    // visible.
                    if (viewModelLastPodcastListenGetValueGetEpisode != null) {
                        // read viewModel.lastPodcastListen.getValue().getEpisode().getArtworkUrl()
                        viewModelLastPodcastListenGetValueGetEpisodeGetArtworkUrl = viewModelLastPodcastListenGetValueGetEpisode.getArtworkUrl();
                        // read viewModel.lastPodcastListen.getValue().getEpisode().getDate()
                        viewModelLastPodcastListenGetValueGetEpisodeGetDate = viewModelLastPodcastListenGetValueGetEpisode.getDate();
                        // read viewModel.lastPodcastListen.getValue().getEpisode().getTitle()
                        viewModelLastPodcastListenGetValueGetEpisodeGetTitle = viewModelLastPodcastListenGetValueGetEpisode.getTitle();
                    }

                    // read viewModel.lastPodcastListen.getValue() != null ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLastPodcastListenNotNullViewVISIBLEViewGONE = ((viewModelLastPodcastListenGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastPodcastListen.getValue().getPosition()).intValue()
                    viewModelLastPodcastListenGetValueGetPositionIntValue = ((int) (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPodcastListenGetValueGetPosition)));
                }
                // Mask 0xc20 covers user. Photo, joined date and both name parts stay null when
                // the user value is null.
                if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
                    com.quavaren.hubbard.data.hll.User viewModelUserGetValue = null;
                    java.lang.String viewModelUserGetValueGetLastName = null;
                    java.lang.String viewModelUserGetValueGetFirstName = null;

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(5, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }

                    // Both names are then passed, null or not, to the profile_name_format
                    // resource, which produces two strings: one for the image's content
                    // description and one for the name text view.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().getPhoto()
                        viewModelUserGetValueGetPhoto = viewModelUserGetValue.getPhoto();
                        // read viewModel.user.getValue().getJoinedDate()
                        viewModelUserGetValueGetJoinedDate = viewModelUserGetValue.getJoinedDate();
                        // read viewModel.user.getValue().getLastName()
                        viewModelUserGetValueGetLastName = viewModelUserGetValue.getLastName();
                        // read viewModel.user.getValue().getFirstName()
                        viewModelUserGetValueGetFirstName = viewModelUserGetValue.getFirstName();
                    }

                    // read profile_name_format
                    imageProfileProfileNameFormat = imageProfile.getResources().getString(R.string.profile_name_format, viewModelUserGetValueGetFirstName, viewModelUserGetValueGetLastName);
                    // read profile_name_format
                    textProfileNameProfileNameFormat = textProfileName.getResources().getString(R.string.profile_name_format, viewModelUserGetValueGetFirstName, viewModelUserGetValueGetLastName);
                }
                // A null or false moreArtistsAvailable hides the more-liked-artists button with
                // GONE.
                if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreArtistsAvailable = null;

                    if (viewModel != null) {
                        // read viewModel.moreArtistsAvailable
                        viewModelMoreArtistsAvailable = viewModel.isMoreArtistsAvailable();
                    }
                    updateLiveDataRegistration(6, viewModelMoreArtistsAvailable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreArtistsAvailable.getValue())
                    boolean viewModelMoreArtistsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreArtistsAvailable != null ? viewModelMoreArtistsAvailable.getValue() : null);
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModelMoreArtistsAvailableGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.moreArtistsAvailable.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelMoreArtistsAvailableViewVISIBLEViewGONE = ((viewModelMoreArtistsAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null or false likedTracksShown hides the liked-songs text with GONE.
                if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedTracksShown = null;

                    if (viewModel != null) {
                        // read viewModel.likedTracksShown
                        viewModelLikedTracksShown = viewModel.isLikedTracksShown();
                    }
                    updateLiveDataRegistration(7, viewModelLikedTracksShown);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedTracksShown.getValue())
                    boolean viewModelLikedTracksShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedTracksShown != null ? viewModelLikedTracksShown.getValue() : null);
                    if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModelLikedTracksShownGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read viewModel.likedTracksShown.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLikedTracksShownViewVISIBLEViewGONE = ((viewModelLikedTracksShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xd00 covers nextReward. Whether a reward is present decides the visibility
                // of both the next-reward image and its progress bar.
                if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> viewModelNextReward = null;
                    com.quavaren.hubbard.data.hll.Reward viewModelNextRewardGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.nextReward
                        viewModelNextReward = viewModel.getNextReward();
                    }
                    updateLiveDataRegistration(8, viewModelNextReward);

                    if (viewModelNextReward != null) {
                        // read viewModel.nextReward.getValue()
                        viewModelNextRewardGetValue = viewModelNextReward.getValue();
                    }

                    // A present reward gives VISIBLE and a null reward gives GONE. The reward's
                    // type, title and photo stay null in the null case.
                    boolean viewModelNextRewardGetValueNotNull = viewModelNextRewardGetValue != null;
                    if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModelNextRewardGetValueNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    if (viewModelNextRewardGetValue != null) {
                        // read viewModel.nextReward.getValue().getType()
                        viewModelNextRewardGetValueGetType = viewModelNextRewardGetValue.getType();
                        // read viewModel.nextReward.getValue().getTitle()
                        viewModelNextRewardGetValueGetTitle = viewModelNextRewardGetValue.getTitle();
                        // read viewModel.nextReward.getValue().getPhoto()
                        viewModelNextRewardGetValueGetPhoto = viewModelNextRewardGetValue.getPhoto();
                    }

                    // read viewModel.nextReward.getValue() != null ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelNextRewardNotNullViewVISIBLEViewGONE = ((viewModelNextRewardGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xe00 covers moreTracksAvailable. False or null hides the more-liked-songs
                // button.
                if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreTracksAvailable = null;

                    if (viewModel != null) {
                        // read viewModel.moreTracksAvailable
                        viewModelMoreTracksAvailable = viewModel.isMoreTracksAvailable();
                    }
                    updateLiveDataRegistration(9, viewModelMoreTracksAvailable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreTracksAvailable.getValue())
                    boolean viewModelMoreTracksAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreTracksAvailable != null ? viewModelMoreTracksAvailable.getValue() : null);
                    if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModelMoreTracksAvailableGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewModel.moreTracksAvailable.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelMoreTracksAvailableViewVISIBLEViewGONE = ((viewModelMoreTracksAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reads the duration only when flag 24 was set in this pass, that is, when a listening
        // state exists. The long value is cast to int, so a duration beyond the int range wraps.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read viewModel.lastPodcastListen.getValue().getDuration().intValue()
                viewModelLastPodcastListenGetValueGetDurationIntValue = ((int) (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPodcastListenGetValue != null ? viewModelLastPodcastListenGetValue.getDuration() : 0L)));
        }
        // Chooses the progress bar maximum. With no listening state it is 100 and the position is
        // 0, giving an empty bar. With a duration of 1800 and a position of 600 the bar is one
        // third full.
        if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.lastPodcastListen.getValue() == null ? 100 : viewModel.lastPodcastListen.getValue().getDuration().intValue()
                viewModelLastPodcastListenNull100Duration = ((viewModelLastPodcastListenGetValueNull) ? (100) : (viewModelLastPodcastListenGetValueGetDurationIntValue));
        }
        // Only a full invalidation sets 0x800, so the listeners and the selected state of the
        // rewards button are applied once per invalidateAll and not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.backgroundProfileResumeListening.setOnClickListener(mCallback67);
            this.buttonProfileMoreLikedArtists.setOnClickListener(mCallback69);
            this.buttonProfileMoreLikedSongs.setOnClickListener(mCallback68);
            this.buttonProfileMoreRewards.setOnClickListener(mCallback66);
            this.buttonProfileMoreRewards.setSelected(true);
            this.imageProfileNextReward.setOnClickListener(mCallback65);
            this.mboundView4.setOnClickListener(mCallback64);
        }
        // Applies the highlight colour to both more-buttons. bindBackgroundTint receives the boxed
        // value, which can be null, together with a null second colour.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.buttonProfileMoreLikedArtists.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            this.buttonProfileMoreLikedSongs.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonProfileMoreRewards, viewModelHighlightColorGetValue, (java.lang.Integer) null);
        }
        // Visibility of the more-liked-artists button, taken from moreArtistsAvailable.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.buttonProfileMoreLikedArtists.setVisibility(viewModelMoreArtistsAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.buttonProfileMoreLikedSongs.setVisibility(viewModelMoreTracksAvailableViewVISIBLEViewGONE);
        }
        // The user block sets the profile image's content description to the formatted name. It
        // loads the photo URL with the user_blank drawable passed as the drawable argument,
        // formats the joined date with profile_joined_format, and sets the name text.
        if ((dirtyFlags & 0xc20L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.imageProfile.setContentDescription(imageProfileProfileNameFormat);
                }
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfile, viewModelUserGetValueGetPhoto, (java.lang.Float) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageProfile.getContext(), R.drawable.user_blank), (java.lang.Boolean) null, (java.lang.Boolean) null);
                BindingAdaptersKt.bindDateFormat(this.textProfileJoined, viewModelUserGetValueGetJoinedDate, this.textProfileJoined.getResources().getString(R.string.profile_joined_format), (java.lang.Boolean) null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileName, textProfileNameProfileNameFormat);
        }
        // The reward title becomes the image's content description. The same visibility value is
        // applied to the image and to its progress bar, and the reward type is passed to
        // bindRewardProgressColor. The progress value itself comes from rewardProgress, in the
        // 0xc08 block below.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (getBuildSdkInt() >= 4) {
                (this.imageProfileNextReward).setContentDescription(viewModelNextRewardGetValueGetTitle);
            }
            this.imageProfileNextReward.setVisibility(viewModelNextRewardNotNullViewVISIBLEViewGONE);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileNextReward, viewModelNextRewardGetValueGetPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            this.progressProfileNextReward.setVisibility(viewModelNextRewardNotNullViewVISIBLEViewGONE);
            BindingAdaptersKt.bindRewardProgressColor(this.progressProfileNextReward, viewModelNextRewardGetValueGetType);
        }
        // The resume-listening section is updated as one group: artwork, title, date, group
        // visibility and progress.
        if ((dirtyFlags & 0xc10L) != 0) {
            if (getBuildSdkInt() >= 4) {
                (this.imageProfileResumeListening).setContentDescription(viewModelLastPodcastListenGetValueGetEpisodeGetTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileResumeListening, viewModelLastPodcastListenGetValueGetEpisodeGetArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            this.mboundView21.setVisibility(viewModelLastPodcastListenNotNullViewVISIBLEViewGONE);
            // Sets the maximum before the progress. ProgressBar clamps progress to its current
            // maximum, so reversing the order could cut a new position down to the old maximum.
            this.progressProfileResumeListening.setMax(viewModelLastPodcastListenNull100Duration);
            this.progressProfileResumeListening.setProgress(viewModelLastPodcastListenGetValueGetPositionIntValue);
            // The episode date is formatted with home_episodes_date_format. A null date is still
            // passed to the adapter.
            BindingAdaptersKt.bindDateFormat(this.textProfileResumeListeningDate, viewModelLastPodcastListenGetValueGetEpisodeGetDate, this.textProfileResumeListeningDate.getResources().getString(R.string.home_episodes_date_format), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileResumeListeningTitle, viewModelLastPodcastListenGetValueGetEpisodeGetTitle);
        }
        // Applies only the progress value. The bar's visibility and colour follow nextReward in
        // the 0xd00 block.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.progressProfileNextReward.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.textProfileLikedArtists.setVisibility(viewModelLikedArtistsShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.textProfileLikedSongs.setVisibility(viewModelLikedTracksShownViewVISIBLEViewGONE);
        }
        // Each period's count goes to two adapters, one for the time value and one for its units.
        // Both views of a pair therefore always read the same number.
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdaptersKt.bindListeningTime(this.textProfileListeningAllTime, viewModelListeningStatsGetAll);
            BindingAdaptersKt.bindListeningUnits(this.textProfileListeningAllTimeUnits, viewModelListeningStatsGetAll);
            BindingAdaptersKt.bindListeningTime(this.textProfileListeningMonth, viewModelListeningStatsGetMonth);
            BindingAdaptersKt.bindListeningUnits(this.textProfileListeningMonthUnits, viewModelListeningStatsGetMonth);
            BindingAdaptersKt.bindListeningTime(this.textProfileListeningToday, viewModelListeningStatsGetToday);
            BindingAdaptersKt.bindListeningUnits(this.textProfileListeningTodayUnits, viewModelListeningStatsGetToday);
            BindingAdaptersKt.bindListeningTime(this.textProfileListeningWeek, viewModelListeningStatsGetWeek);
            BindingAdaptersKt.bindListeningUnits(this.textProfileListeningWeekUnits, viewModelListeningStatsGetWeek);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id stored in the listener that was clicked. The view model is copied
        // to a local variable, and the click does nothing when no view model is set. An id outside
        // 1 to 6 matches no case and is ignored. The clicked view argument is not used.
        switch(sourceId) {
            // Id 1 comes from mboundView4 and calls onEditProfileClick.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClick();
                }
                break;
            }
            // Id 2 comes from the next-reward image and calls onNextRewardClick.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextRewardClick();
                }
                break;
            }
            // Id 3 comes from the more-rewards button and calls onMoreRewardsClick.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreRewardsClick();
                }
                break;
            }
            // Id 4 comes from the resume-listening background and calls onResumeListeningClick.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResumeListeningClick();
                }
                break;
            }
            // Id 5 comes from the more-liked-songs button and calls onLoadMoreTracksClick.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoadMoreTracksClick();
                }
                break;
            }
            // Id 6 comes from the more-liked-artists button and calls onLoadMoreArtistsClick.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoadMoreArtistsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listeningStats
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel.likedArtistsShown
        flag 3 (0x8L): viewModel.rewardProgress
        flag 4 (0x10L): viewModel.lastPodcastListen
        flag 5 (0x20L): viewModel.user
        flag 6 (0x40L): viewModel.moreArtistsAvailable
        flag 7 (0x80L): viewModel.likedTracksShown
        flag 8 (0x100L): viewModel.nextReward
        flag 9 (0x200L): viewModel.moreTracksAvailable
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): !viewModel.moreTracksAvailable.getValue()
        flag 13 (0x2000L): viewModel.moreTracksAvailable.getValue()
        flag 14 (0x4000L): !viewModel.likedTracksShown.getValue()
        flag 15 (0x8000L): viewModel.likedTracksShown.getValue()
        flag 16 (0x10000L): viewModel.nextReward.getValue() == null
        flag 17 (0x20000L): viewModel.nextReward.getValue() != null
        flag 18 (0x40000L): !viewModel.moreArtistsAvailable.getValue()
        flag 19 (0x80000L): viewModel.moreArtistsAvailable.getValue()
        flag 20 (0x100000L): viewModel.lastPodcastListen.getValue() == null
        flag 21 (0x200000L): viewModel.lastPodcastListen.getValue() != null
        flag 22 (0x400000L): !viewModel.likedArtistsShown.getValue()
        flag 23 (0x800000L): viewModel.likedArtistsShown.getValue()
        flag 24 (0x1000000L): viewModel.lastPodcastListen.getValue() != null
        flag 25 (0x2000000L): viewModel.lastPodcastListen.getValue() == null
    flag mapping end*/
}
