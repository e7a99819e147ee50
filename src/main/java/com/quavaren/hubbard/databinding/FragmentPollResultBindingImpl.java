/*
 * Keeps the poll title, the recorded-vote notice and the back button in step with a
 * PollResultViewModel. Setting the model, or a change in either observed LiveData value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask they hit. A tap on the back button comes back through
 * _internalCallbackOnClick, which forwards it to whatever model is current.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * A poll's results: the question from viewModel.poll (slot 0) and the recorded-vote note from
 * viewModel.isRecorded (slot 1). The result rows go into containerPollResults, which only has an
 * id.
 */
public class FragmentPollResultBindingImpl extends FragmentPollResultBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container_poll_results has no binding expression, so it is placed by id into index 4;
        // the other views come from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.container_poll_results, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root ScrollView at 0, back button at 1, title at 2, recorded notice at 3 and
        // the id-mapped container at 4; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate this view, so it no longer carries binding
        // data.
        this.buttonPollResultBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPollResultRecorded.setTag(null);
        this.textPollResultTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created so that the first pass can attach mCallback1, which
        // only flag 0x8 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone falls inside every mask in executeBindings (0xd,
                // 0xe and 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this binding routes to setViewModel; any other id is not handled
        // and is reported with false.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model re-reads both LiveData fields and
            // moves both registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's viewModel property about the change; the views
        // themselves update later, when the requested rebind runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecorded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // Only a whole-value change (BR._all) marks the poll bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecorded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecorded, int fieldId) {
        // Same rule as for the poll, with bit 0x2, which only the 0xe mask checks.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while the views are being set
        // leaves its own bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollGetValue = null;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.String viewModelPollFieldLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecorded = null;
        java.lang.Boolean viewModelIsRecordedGetValue = null;
        int viewModelIsRecordedViewVISIBLEViewGONE = 0;
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a poll change (0x1), a model change (0x4) or a full refresh (0x8).
            // Example: only the poll LiveData emits, flags are 0x1, this branch runs and the 0xe
            // one is skipped, so only the title is reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poll
                        viewModelPoll = viewModel.getPoll();
                    }
                    // Called even when viewModelPoll is null, which drops the observer left on an
                    // earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelPoll);


                    if (viewModelPoll != null) {
                        // read viewModel.poll.getValue()
                        viewModelPollGetValue = viewModelPoll.getValue();
                    }


                    // A null at any step of poll, value, field or label leaves the label null, and
                    // the title then shows no text.
                    if (viewModelPollGetValue != null) {
                        // read viewModel.poll.getValue().field
                        viewModelPollField = viewModelPollGetValue.getField();
                    }


                    if (viewModelPollField != null) {
                        // read viewModel.poll.getValue().field.label
                        viewModelPollFieldLabel = viewModelPollField.getLabel();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecorded
                        viewModelIsRecorded = viewModel.isRecorded();
                    }
                    updateLiveDataRegistration(1, viewModelIsRecorded);


                    if (viewModelIsRecorded != null) {
                        // read viewModel.isRecorded.getValue()
                        viewModelIsRecordedGetValue = viewModelIsRecorded.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing or unset value hides
                    // the notice with GONE; only true shows it.
                    viewModelIsRecordedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordedGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonPollResultBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.textPollResultRecorded.setVisibility(viewModelIsRecordedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultTitle, viewModelPollFieldLabel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, id 1, is the only callback; with no model
        // set the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poll
        flag 1 (0x2L): viewModel.isRecorded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
