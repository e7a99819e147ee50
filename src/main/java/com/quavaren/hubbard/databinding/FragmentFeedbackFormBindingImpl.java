/*
 * Binds a feedback form's views to a FeedbackFormViewModel held in mViewModel. Fourteen LiveData
 * values of the view model are observed in slots 0 to 13, and each change sets one bit in
 * mDirtyFlags. executeBindings later reads and clears those bits and refreshes only the views that
 * depend on them. Setting the view model (bit 0x4000) or calling invalidateAll (bit 0x8000) marks
 * every expression dirty, and only the 0x8000 pass attaches click listeners and text watchers.
 * Edits in the recipient and message fields flow back into the view model through two inverse
 * listeners, and clicks on eight views reach view model methods through _internalCallbackOnClick
 * by numeric id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Extends the layout's binding class with its view references and implements the click-listener
 * callback interface. Each wrapped listener therefore calls back into _internalCallbackOnClick
 * with the id it was built with.
 */
public class FragmentFeedbackFormBindingImpl extends FragmentFeedbackFormBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found through this map and stored at
        // bindings slots 21 to 24, so the super constructor can still be handed them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_feedback_form_to, 21);
        sViewsWithIds.put(R.id.text_feedback_form_from_label, 22);
        sViewsWithIds.put(R.id.til_feedback_form_message, 23);
        sViewsWithIds.put(R.id.text_feedback_form_send, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Eight click listeners. The id passed at construction, not the field suffix, selects the
     * branch in _internalCallbackOnClick, and that id is always the suffix minus 20, e.g.
     * mCallback27 is built with 7 and mCallback21 with 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFeedbackFormMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the message field's text watcher after each edit and pushes the current text
        // into the view model's message MutableLiveData. If the view model or that LiveData is
        // null, the edit stays only in the view. setValue fires the slot 8 observer, which sets
        // dirty bit 0x100 and leads to a pass that calls setText with the same string, which
        // TextViewBindingAdapter.setText leaves alone when the text is unchanged.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.message
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormMessage);
            // mViewModel is read once into a local, so a setViewModel on another path cannot swap
            // it between the null check and the use.
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputFeedbackFormToandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the message listener, but for the recipient field. It writes into
        // viewModel.to, whose observer sets dirty bit 0x20.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.to
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormTo);
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = viewModel.getTo();
                if (viewModelTo != null) {
                    viewModelTo.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 25-slot array. Slots come from views tagged in
     * the layout, plus slots 21 to 24 from sViewsWithIds.
     */
    public FragmentFeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange
        // and updateLiveDataRegistration. Each cast pins one array slot to one parent view field,
        // so a slot index and its cast must stay in step with mapBindings, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // mapBindings located these views by their tags. Clearing the tags afterwards leaves each
        // view's tag unset once binding is set up.
        this.buttonFeedbackFormBack.setTag(null);
        this.buttonFeedbackFormSend.setTag(null);
        this.groupFeedbackFormAudio.setTag(null);
        this.groupFeedbackFormMessage.setTag(null);
        this.groupFeedbackFormPhotoVideo.setTag(null);
        this.imageFeedbackFormFrom.setTag(null);
        this.imageFeedbackFormPressToRecord.setTag(null);
        this.imageFeedbackFormProgress.setTag(null);
        this.imageFeedbackFormSavedLibrary.setTag(null);
        this.imageFeedbackFormUseCamera.setTag(null);
        this.inputFeedbackFormMessage.setTag(null);
        this.inputFeedbackFormTo.setTag(null);
        // The root ScrollView at slot 0 is held only here, not in the parent binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackFormFrom.setTag(null);
        this.textFeedbackFormHeading.setTag(null);
        this.textFeedbackFormMessageLabel.setTag(null);
        this.textFeedbackFormPressToRecord.setTag(null);
        this.textFeedbackFormSavedLibrary.setTag(null);
        this.textFeedbackFormTerms.setTag(null);
        this.textFeedbackFormToLabel.setTag(null);
        this.textFeedbackFormUseCamera.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the first executeBindings, run with
        // bit 0x8000, hands them to the views. invalidateAll also replaces the all-ones starting
        // value of mDirtyFlags with just 0x8000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x8000 is part of every mask tested in executeBindings, so this
     * single bit recomputes every expression and reattaches listeners. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit of mDirtyFlags is set. executeBindings resets the field
     * to 0, so this returns false after a pass until the next change.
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
     * Only variable id 24 is accepted, and its value must be a FeedbackFormViewModel or null, or
     * the cast throws ClassCastException. Any other id returns false, so the caller can tell that
     * the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and then sets bit 0x4000, which appears in every expression mask. The
     * next pass therefore rereads each LiveData and moves each observer slot to the new object.
     * With a null view model every read yields null, false or 0, so groups become GONE and texts
     * show their null-based forms. notifyPropertyChanged(24) informs listeners on this binding
     * that variable 24 changed.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called with the slot number given to updateLiveDataRegistration when an observed LiveData
     * changes, so slot numbers here and in executeBindings must agree. Slot n sets dirty bit 1<<n,
     * e.g. slot 9 (user) sets 0x200 and slot 13 (showSend) sets 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioState((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimePercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPhotoVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelToLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all), which is what a LiveData observer
     * reports. Returning true lets the base class schedule a rebind, while any other field id
     * returns false and changes nothing. Every handler below follows this pattern with its own
     * bit.
     */
    private boolean onChangeViewModelAudioState(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> ViewModelAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-tints the send button, the three action icons and the terms text.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the heading text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the press-to-record label. That label also depends on audioState, which is
     * why its mask is 0xc009.
     */
    private boolean onChangeViewModelTimeRemaining(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 toggles the audio group's visibility.
     */
    private boolean onChangeViewModelShowAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also reached after each edit of the recipient field, through its inverse
     * listener.
     */
    private boolean onChangeViewModelTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 redraws the circular progress image.
     */
    private boolean onChangeViewModelTimePercent(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTimePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reformats the message label.
     */
    private boolean onChangeViewModelMessageLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 writes the message text back into its field.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the sender photo, the sender name and the photo's content description.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 toggles the photo/video group.
     */
    private boolean onChangeViewModelShowPhotoVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPhotoVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles the message group.
     */
    private boolean onChangeViewModelShowMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reformats the recipient label, using mask 0xd000.
     */
    private boolean onChangeViewModelToLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelToLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 shows or hides the send button and the terms text together, using mask 0xe000.
     */
    private boolean onChangeViewModelShowSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass copies and clears mDirtyFlags, computes values for the dirty groups, then writes
     * only to the views those groups feed. Every mask is a source bit plus 0x4000 and 0x8000, e.g.
     * 0xc004 for the title. Bits above 0xffff are set only in the local copy to record a computed
     * choice, e.g. 0x20000 for time remaining, so later steps can branch without recomputing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPhoto = null;
        java.lang.String viewModelUserLastName = null;
        java.lang.String viewModelUserFirstName = null;
        boolean viewModelUserNotNull = false;
        java.lang.String imageFeedbackFormFromContentDescription = null;
        java.lang.String viewModelTitleValueGetValue = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.NavigationViewModel viewModelNavigationViewModel = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> viewModelAudioState = null;
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState viewModelAudioStateValueGetValue = null;
        boolean viewModelAudioStateRecorded = false;
        java.lang.Integer viewModelTimeRemainingGetValue = null;
        boolean viewModelTimeRemainingNotZero = false;
        int viewModelShowAudioBooleanVISIBLEGONE = 0;
        int viewModelShowPhotoVideoBooleanVISIBLEGONE = 0;
        int viewModelShowMessageBooleanVISIBLEGONE = 0;
        int viewModelShowSendBooleanVISIBLEGONE = 0;
        java.lang.String viewModelToValueGetValue = null;
        java.lang.String viewModelMessageValueGetValue = null;
        float viewModelTimePercentGetValueBoxingSafeUnbox = 0;
        java.lang.String messageLabelContextViewModelMessageLabelValue = null;
        java.lang.String toLabelContextViewModelToLabelValue = null;

        // When no source bit is set, as when this runs with nothing pending, nothing is computed,
        // and every later test also sees no bit.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Registering slot 0 on every recompute moves the observer to the current view model's
            // LiveData, and a null LiveData drops the observer.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.audioState
                    viewModelAudioState = viewModel.getAudioState();
                }
                updateLiveDataRegistration(0, viewModelAudioState);

                if (viewModelAudioState != null) {
                    // read viewModel.audioState.getValue()
                    viewModelAudioStateValueGetValue = viewModelAudioState.getValue();
                }

                // RECORDED sets derived bit 0x80000. Any other value, null included, sets 0x40000,
                // which later triggers the PLAYING check.
                viewModelAudioStateRecorded = (viewModelAudioStateValueGetValue == com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.RECORDED);
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= ((viewModelAudioStateRecorded) ? ((long) (0x80000L)) : ((long) (0x40000L)));
                }
            }
            // navigationViewModel is read here but not observed, so it is refreshed only when the
            // highlight color group is dirty.
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                updateLiveDataRegistration(1, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValueGetValue = viewModelTitle.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, so null is treated as no time left. For
            // example, 5 sets 0x20000 and the label will show seconds, while 0 or null sets
            // 0x10000 and the label falls back on audioState.
            if ((dirtyFlags & 0xc009L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimeRemaining = null;
                if (viewModel != null) {
                    // read viewModel.timeRemaining
                    viewModelTimeRemaining = viewModel.getTimeRemaining();
                }
                updateLiveDataRegistration(3, viewModelTimeRemaining);

                if (viewModelTimeRemaining != null) {
                    // read viewModel.timeRemaining.getValue()
                    viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
                }

                viewModelTimeRemainingNotZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeRemainingGetValue) != 0);
                if ((dirtyFlags & 0xc009L) != 0) {
                    dirtyFlags |= ((viewModelTimeRemainingNotZero) ? ((long) (0x20000L)) : ((long) (0x10000L)));
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAudio = null;
                if (viewModel != null) {
                    // read viewModel.showAudio
                    viewModelShowAudio = viewModel.getShowAudio();
                }
                updateLiveDataRegistration(4, viewModelShowAudio);

                // A null Boolean unboxes to false, so the audio group stays GONE until showAudio
                // holds true.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudio != null ? viewModelShowAudio.getValue() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowAudioGetValue) ? ((long) (0x800000L)) : ((long) (0x400000L)));
                }
                viewModelShowAudioBooleanVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowAudioGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;
                if (viewModel != null) {
                    // read viewModel.to
                    viewModelTo = viewModel.getTo();
                }
                // Slot 5 observes the same MutableLiveData that the recipient field's inverse
                // listener writes to.
                updateLiveDataRegistration(5, viewModelTo);

                if (viewModelTo != null) {
                    // read viewModel.to.getValue()
                    viewModelToValueGetValue = viewModelTo.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelTimePercent = null;
                if (viewModel != null) {
                    // read viewModel.timePercent
                    viewModelTimePercent = viewModel.getTimePercent();
                }
                updateLiveDataRegistration(6, viewModelTimePercent);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timePercent.getValue())
                viewModelTimePercentGetValueBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimePercent != null ? viewModelTimePercent.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMessageLabel = null;
                if (viewModel != null) {
                    // read viewModel.messageLabel
                    viewModelMessageLabel = viewModel.getMessageLabel();
                }
                updateLiveDataRegistration(7, viewModelMessageLabel);

                java.lang.String viewModelMessageLabelValue = viewModelMessageLabel != null ? viewModelMessageLabel.getValue() : null;
                // The label's value is passed as the only argument to the feedback_label_format
                // resource string.
                messageLabelContextViewModelMessageLabelValue = textFeedbackFormMessageLabel.getResources().getString(com.quavaren.hubbard.R.string.feedback_label_format, viewModelMessageLabelValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(8, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValueGetValue = viewModelMessage.getValue();
                }
            }
            // When the user is null, the photo and names stay null. Non-null sets derived bit
            // 0x2000000, null sets 0x1000000.
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
                com.quavaren.hubbard.data.hll.User viewModelUserValueGetValue = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(9, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValueGetValue = viewModelUser.getValue();
                }

                if (viewModelUserValueGetValue != null) {
                    // read viewModel.user.getValue().getPhoto()
                    viewModelUserPhoto = viewModelUserValueGetValue.getPhoto();
                    // read viewModel.user.getValue().getLastName()
                    viewModelUserLastName = viewModelUserValueGetValue.getLastName();
                    // read viewModel.user.getValue().getFirstName()
                    viewModelUserFirstName = viewModelUserValueGetValue.getFirstName();
                }
                viewModelUserNotNull = ((viewModelUserValueGetValue) != (null));
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= ((viewModelUserNotNull) ? ((long) (0x2000000L)) : ((long) (0x1000000L)));
                }
                // The content description is formatted even with null names, while the visible
                // name gets a fallback further down.
                imageFeedbackFormFromContentDescription = this.imageFeedbackFormFrom.getResources().getString(com.quavaren.hubbard.R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPhotoVideo = null;
                if (viewModel != null) {
                    // read viewModel.showPhotoVideo
                    viewModelShowPhotoVideo = viewModel.getShowPhotoVideo();
                }
                updateLiveDataRegistration(10, viewModelShowPhotoVideo);

                // The photo/video group is VISIBLE only when showPhotoVideo holds true.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhotoVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhotoVideo != null ? viewModelShowPhotoVideo.getValue() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhotoVideoGetValue) ? ((long) (0x20000000L)) : ((long) (0x10000000L)));
                }
                viewModelShowPhotoVideoBooleanVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhotoVideoGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMessage = null;
                if (viewModel != null) {
                    // read viewModel.showMessage
                    viewModelShowMessage = viewModel.getShowMessage();
                }
                updateLiveDataRegistration(11, viewModelShowMessage);

                // The message group is VISIBLE only when showMessage holds true.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMessage != null ? viewModelShowMessage.getValue() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGetValue) ? ((long) (0x200000L)) : ((long) (0x100000L)));
                }
                viewModelShowMessageBooleanVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelToLabel = null;
                if (viewModel != null) {
                    // read viewModel.toLabel
                    viewModelToLabel = viewModel.getToLabel();
                }
                updateLiveDataRegistration(12, viewModelToLabel);

                java.lang.String viewModelToLabelValue = viewModelToLabel != null ? viewModelToLabel.getValue() : null;
                // Same format resource as the message label, applied to the recipient label's
                // value.
                toLabelContextViewModelToLabelValue = textFeedbackFormToLabel.getResources().getString(com.quavaren.hubbard.R.string.feedback_label_format, viewModelToLabelValue);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSend = null;
                if (viewModel != null) {
                    // read viewModel.showSend
                    viewModelShowSend = viewModel.getShowSend();
                }
                updateLiveDataRegistration(13, viewModelShowSend);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSend != null ? viewModelShowSend.getValue() : null);
                // One visibility value is computed here and later applied to both the send button
                // and the terms text.
                viewModelShowSendBooleanVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0xe000L) != 0) {
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue) ? ((long) (0x8000000L)) : ((long) (0x4000000L)));
                }
            }
        }
        // Stays null unless time is zero, i.e. unless derived bit 0x10000 is set.
        java.lang.String pressToRecordDefaultText = null;
        boolean viewModelAudioStatePlaying = false;
        // 0x10000L: no time remaining, 0x40000L: not recorded
        if ((dirtyFlags & 0x50000L) != 0) {
            // audioState is reread here because this block can run when only timeRemaining
            // changed. With bit 0x8 alone, mask 0xc009 matches but 0xc001 does not, so the first
            // block never read audioState.
            if (viewModel != null) {
                // read viewModel.audioState
                viewModelAudioState = viewModel.getAudioState();
            }
            updateLiveDataRegistration(0, viewModelAudioState);

            if (viewModelAudioState != null) {
                // read viewModel.audioState.getValue()
                viewModelAudioStateValueGetValue = viewModelAudioState.getValue();
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                // NONE picks the press-to-record string, and any other state, null included, picks
                // the record-again string.
                boolean viewModelAudioStateNotNone = (viewModelAudioStateValueGetValue != com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.NONE);
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= ((viewModelAudioStateNotNone) ? ((long) (0x80000000L)) : ((long) (0x40000000L)));
                }
                pressToRecordDefaultText = ((viewModelAudioStateNotNone) ? (textFeedbackFormPressToRecord.getResources().getString(com.quavaren.hubbard.R.string.feedback_record_again)) : (textFeedbackFormPressToRecord.getResources().getString(com.quavaren.hubbard.R.string.feedback_press_to_record)));
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // Reached only when the state was not RECORDED, so PLAYING is the one remaining
                // way to select the icon.
                viewModelAudioStatePlaying = (viewModelAudioStateValueGetValue == com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.PLAYING);
            }
        }
        java.lang.String secondsLeftText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only when timeRemaining unboxed to nonzero, so the Integer is non-null here.
            // The value is both the plural quantity and the format argument, e.g. 1 selects the
            // plural form for 1 and prints 1.
            secondsLeftText = textFeedbackFormPressToRecord.getResources().getQuantityString(com.quavaren.hubbard.R.plurals.feedback_seconds_left, viewModelTimeRemainingGetValue.intValue(), viewModelTimeRemainingGetValue);
        }
        java.lang.String textFeedbackFormFromText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // The visible name is formatted only for a non-null user.
            textFeedbackFormFromText = textFeedbackFormFrom.getResources().getString(com.quavaren.hubbard.R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
        }
        java.lang.String textFeedbackFormPressToRecordText = null;
        if ((dirtyFlags & 0xc009L) != 0) {
            // Nonzero time shows the seconds-left text, otherwise the NONE-dependent default text.
            textFeedbackFormPressToRecordText = ((viewModelTimeRemainingNotZero) ? (secondsLeftText) : (pressToRecordDefaultText));
        }
        boolean imageFeedbackFormPressToRecordSelected = false;
        if ((dirtyFlags & 0xc001L) != 0) {
            // Selected when RECORDED or PLAYING. NONE or null gives false.
            imageFeedbackFormPressToRecordSelected = ((viewModelAudioStateRecorded) ? (true) : (viewModelAudioStatePlaying));
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // A null user shows the not-logged-in string instead of a name.
            textFeedbackFormFromText = ((viewModelUserNotNull) ? (textFeedbackFormFromText) : (textFeedbackFormFrom.getResources().getString(com.quavaren.hubbard.R.string.feedback_not_logged_in)));
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // Runs only on a full refresh. Listeners and watchers depend on no LiveData, and each
            // click reads mViewModel at click time, so swapping the view model (0x4000) leaves
            // them in place.
            this.buttonFeedbackFormBack.setOnClickListener(mCallback21);
            this.buttonFeedbackFormSend.setOnClickListener(mCallback28);
            // The send button's selected state is set to true on each full refresh and is not tied
            // to any view model value.
            this.buttonFeedbackFormSend.setSelected(true);
            this.imageFeedbackFormPressToRecord.setOnClickListener(mCallback22);
            this.imageFeedbackFormSavedLibrary.setOnClickListener(mCallback26);
            this.imageFeedbackFormUseCamera.setOnClickListener(mCallback24);
            // Only the inverse listener is installed, and the before, on and after text callbacks
            // are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormToandroidTextAttrChanged);
            this.textFeedbackFormPressToRecord.setOnClickListener(mCallback23);
            this.textFeedbackFormSavedLibrary.setOnClickListener(mCallback27);
            this.textFeedbackFormUseCamera.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.buttonFeedbackFormSend.setVisibility(viewModelShowSendBooleanVISIBLEGONE);
            this.textFeedbackFormTerms.setVisibility(viewModelShowSendBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The highlight color may be null and is passed on as is, with a null second argument,
            // to each tint adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonFeedbackFormSend, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormPressToRecord, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormSavedLibrary, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormUseCamera, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            // The terms text receives the navigation view model read in the highlight group,
            // together with the same color.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindTermsOfUse(this.textFeedbackFormTerms, viewModelNavigationViewModel, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.groupFeedbackFormAudio.setVisibility(viewModelShowAudioBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.groupFeedbackFormMessage.setVisibility(viewModelShowMessageBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.groupFeedbackFormPhotoVideo.setVisibility(viewModelShowPhotoVideoBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The content description is set only when the build SDK is 4 or higher. It uses the
            // same format as the visible name but has no not-logged-in fallback.
            if (getBuildSdkInt() >= 4) {
                this.imageFeedbackFormFrom.setContentDescription(imageFeedbackFormFromContentDescription);
            }
            // The photo URL is null when there is no user. The user_blank drawable is loaded and
            // passed on each time the user group is dirty.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageFeedbackFormFrom, viewModelUserPhoto, (java.lang.Float) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageFeedbackFormFrom.getContext(), com.quavaren.hubbard.R.drawable.user_blank), (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormFrom, textFeedbackFormFromText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.imageFeedbackFormPressToRecord.setSelected(imageFeedbackFormPressToRecordSelected);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPieProgress(this.imageFeedbackFormProgress, viewModelTimePercentGetValueBoxingSafeUnbox);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // After an edit this follows the inverse listener's setValue.
            // TextViewBindingAdapter.setText leaves the field as it is when the text already
            // matches, which stops the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormMessage, viewModelMessageValueGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormTo, viewModelToValueGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormHeading, viewModelTitleValueGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormMessageLabel, messageLabelContextViewModelMessageLabelValue);
        }
        if ((dirtyFlags & 0xc009L) != 0) {

            // Refreshed on mask 0xc009, so both a timer change and an audioState change update
            // this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormPressToRecord, textFeedbackFormPressToRecordText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormToLabel, toLabelContextViewModelToLabelValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, and every branch ignores the click when it is
        // null. Ids 4 and 5 both call onUseCameraClick, and ids 6 and 7 both call
        // onSavedLibraryClick, so the camera and library icon and text react alike. The
        // press-to-record icon (2) and its text (3) call different methods.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from the back button.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from the press-to-record icon.
                    viewModel.onRecordPlayButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from the press-to-record text.
                    viewModel.onRecordTextClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Id 8 comes from the send button, which is reachable only while showSend
                    // keeps it VISIBLE.
                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
    // dirty flag bits of pending bindings; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
