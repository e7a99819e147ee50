/*
 * Binds a live poll screen to a LivePollViewModel, so that the poll's label, image, dates and
 * results link and the submit button's tint follow the view model's poll and highlight color
 * LiveData. The constructor finds the views, creates three click callbacks and schedules a first
 * binding. Setting a view model or a change in either LiveData sets a bit in mDirtyFlags: 0x1 for
 * the poll, 0x2 for the highlight color, 0x4 for the view model and 0x8 for the first pass.
 * executeBindings then takes those bits and refreshes only the views that depend on them. Clicks
 * come back through _internalCallbackOnClick, which passes them to the view model by source id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

public class FragmentLivePollBindingImpl extends FragmentLivePollBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at slots 8, 9 and 10 of the bindings array are found by their ids. They get no
        // bound values here and are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_live_poll_radio_buttons, 8);
        sViewsWithIds.put(R.id.container_live_poll_checkboxes, 9);
        sViewsWithIds.put(R.id.text_live_poll_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The three listeners carry source ids 1 to 3, which _internalCallbackOnClick switches on.
     * They are built once and attached only on the pass that has the 0x8 bit set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLivePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 11 views (slots 0 to 10), and its slot numbers are the indexes
        // that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLivePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, which matches the two LiveData registration
        // indexes (0 = poll, 1 = highlight color) that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the bound views are cleared once the views have been located in the bindings
        // array.
        this.buttonLivePollBack.setTag(null);
        this.buttonLivePollSubmit.setTag(null);
        this.imageLivePoll.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLivePollExpiresDate.setTag(null);
        this.textLivePollPostedDate.setTag(null);
        this.textLivePollShowResults.setTag(null);
        this.textLivePollTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding, so that listeners and all values are applied even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. No update is lost,
                // because 0x8 is part of the outer 0xf mask and of both the 0xd and 0xe masks, so
                // the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of viewModel. Any other id is not taken, and false is returned so
        // the caller can tell.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the poll views and the
            // highlight tint, and it re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration, and returning true marks a
        // change that needs a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // Only BR._all notifications mark the poll dirty. Any other field id is ignored and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.String viewModelPollFieldImageLink = null;
        java.util.Date viewModelPollEndDate = null;
        java.util.Date viewModelPollStartDate = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollValue = null;
        boolean viewModelPollIsResultsAvailable = false;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        java.lang.String viewModelPollFieldLabel = null;
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        int textLivePollShowResultsVisibilityAndroidViewVisibleTextLivePollShowResultsVisibilityAndroidViewGONE = 0;
        boolean viewModelPollFieldImageLinkNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPollIsResultsAvailable = false;
        int imageLivePollViewVISIBLETextLivePollExpiresDateAndroidGravityStartTextLivePollExpiresDateAndroidGravityCENTERHorizontal = 0;

        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
        // 0xd = 0x8 | 0x4 | 0x1: the poll block runs on the first pass, on a new view model or on
        // a poll change, but not on a highlight-color-only change.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.poll
                        viewModelPoll = viewModel.getPoll();
                    }
                // Registration runs even when viewModelPoll is null, so switching to a null view
                // model or a null poll replaces the observer at index 0.
                updateLiveDataRegistration(0, viewModelPoll);


                if (viewModelPoll != null) {
                    // read viewModel.poll.getValue()
                    viewModelPollValue = viewModelPoll.getValue();
                }


                if (viewModelPollValue != null) {
                    // read viewModel.poll.value.endDate
                    viewModelPollEndDate = viewModelPollValue.getEndDate();
                    // read viewModel.poll.value.startDate
                    viewModelPollStartDate = viewModelPollValue.getStartDate();
                    // read viewModel.poll.value.field
                    viewModelPollField = viewModelPollValue.getField();
                    // read viewModel.poll.value.resultsAvailable
                    viewModelPollIsResultsAvailable = viewModelPollValue.isResultsAvailable();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.poll.value.resultsAvailable)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPollIsResultsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPollIsResultsAvailable);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPollIsResultsAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null poll value or a null field leaves label and image link null. The title
                // and content description then get null, the expires date uses Gravity.START, and
                // the results link is GONE because resultsAvailable stays false.
                if (viewModelPollField != null) {
                    // read viewModel.poll.value.field.imageLink
                    viewModelPollFieldImageLink = viewModelPollField.getImageLink();
                    // read viewModel.poll.value.field.label
                    viewModelPollFieldLabel = viewModelPollField.getLabel();
                }


                    // read viewModel.poll.value.resultsAvailable ? View.VISIBLE : View.GONE
                    textLivePollShowResultsVisibilityAndroidViewVisibleTextLivePollShowResultsVisibilityAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPollIsResultsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.poll.value.field.imageLink == null
                    viewModelPollFieldImageLinkNull = (viewModelPollFieldImageLink) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollFieldImageLinkNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.poll.value.field.imageLink == null ? Gravity.START : Gravity.CENTER
                    imageLivePollViewVISIBLETextLivePollExpiresDateAndroidGravityStartTextLivePollExpiresDateAndroidGravityCENTERHorizontal = ((viewModelPollFieldImageLinkNull) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
            }
        // 0xe = 0x8 | 0x4 | 0x2: the highlight color is re-read on the first pass, on a new view
        // model or when the color changes.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Index 1 matches case 1 of onFieldChange. A null LiveData here replaces the
                // earlier observer at index 1.
                updateLiveDataRegistration(1, viewModelHighlightColor);


                // The color stays null when there is no view model or no LiveData, and that null
                // is still passed to bindBackgroundTint below.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonLivePollBack.setOnClickListener(mCallback49);
            this.buttonLivePollSubmit.setOnClickListener(mCallback50);
            // The submit button is marked selected on the first pass only, with a fixed value.
            this.buttonLivePollSubmit.setSelected(true);
            this.textLivePollShowResults.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe mask that read the color, so the tint is reapplied whenever
            // the color or the view model changes.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonLivePollSubmit, viewModelHighlightColorGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The content description and the title both take the field label, so the image is
            // described by the same text as the poll title.
            if (getBuildSdkInt() >= 4) {
                this.imageLivePoll.setContentDescription(viewModelPollFieldLabel);
            }
            // The image URL comes from the poll field, and it is null whenever the poll, its value
            // or its field is missing.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLivePoll, viewModelPollFieldImageLink, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, true, (java.lang.Boolean) null);
            // Example: a field with an image link gives Gravity.CENTER, and one with a null link
            // gives Gravity.START.
            this.textLivePollExpiresDate.setGravity(imageLivePollViewVISIBLETextLivePollExpiresDateAndroidGravityStartTextLivePollExpiresDateAndroidGravityCENTERHorizontal);
            // Each date view uses its own format string from resources. A null date from a missing
            // poll is passed as is.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollExpiresDate, viewModelPollEndDate, this.textLivePollExpiresDate.getResources().getString(R.string.poll_expires_date_format), (java.lang.Boolean) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollPostedDate, viewModelPollStartDate, this.textLivePollPostedDate.getResources().getString(R.string.poll_posted_date_format), (java.lang.Boolean) null);
            // VISIBLE only when resultsAvailable is true, otherwise GONE, so the results link
            // takes no space while results are unavailable.
            this.textLivePollShowResults.setVisibility(textLivePollShowResultsVisibilityAndroidViewVisibleTextLivePollShowResultsVisibilityAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollTitle, viewModelPollFieldLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is the back button. Each case reads mViewModel into a local once and
            // skips the call when it is null, so a click before setViewModel does nothing.
            case 1: {
                com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Source id 2 is the submit button, and it calls onSubmitClick only when a view model
            // is set.
            case 2: {
                com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            // Source id 3 is the show-results text, which executeBindings shows only when
            // resultsAvailable is true.
            case 3: {
                com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowResultsClick();
                }
                break;
            }
        }
    }
}
