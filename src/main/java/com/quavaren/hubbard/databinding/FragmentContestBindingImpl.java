/*
 * Keeps the contest screen in step with a ContestViewModel. Setting the model, or a change in its
 * contest LiveData, raises bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, reads title, description, photo and expiration date from the
 * current Contest, and pushes them into the views. A back button click goes through mCallback40 to
 * _internalCallbackOnClick, which calls goBack on the model. Every read and write of mDirtyFlags
 * is synchronized on the instance, so a bit set by an observer or setter is not lost while
 * executeBindings takes its snapshot.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;

public class FragmentContestBindingImpl extends FragmentContestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_heading, 6);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 7);
        sViewsWithIds.put(R.id.text_contest_details_label, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views into an array indexed per sViewsWithIds and the views' binding tags,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views that carry bound expressions, once they have been
        // captured in fields.
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Sets the initial state, so the first executeBindings attaches the click listener and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it in. Because 0x4 also falls inside the 0x7 mask, a
            // full invalidate redoes both the listener and the contest fields.
            mDirtyFlags = 0x4L;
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
        // 24 is the variable id this class answers to, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.ContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.ContestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the contest to be reread from the new model, but it does not reattach
            // the click listener, which depends on 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContest((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContest(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest> ViewModelContest, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContestDescription = null;
        java.lang.String viewModelContestTitle = null;
        java.util.Date viewModelContestExpirationDate = null;
        com.quavaren.hubbard.ui.rewards.ContestViewModel viewModel = mViewModel;
        java.lang.String viewModelContestPhoto = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest> viewModelContest = null;
        com.quavaren.hubbard.data.hll.Contest viewModelContestValue = null;

        // Any of the three bits forces a reread. Example: with viewModel null, viewModelContest
        // stays null, the registration is dropped, and all four values stay null, so both texts
        // are cleared and the image is bound with a null URL.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contest
                    viewModelContest = viewModel.getContest();
                }
                // Called even with null, so an observer on a previous model's LiveData is replaced
                // or removed.
                updateLiveDataRegistration(0, viewModelContest);


                if (viewModelContest != null) {
                    // read viewModel.contest.getValue()
                    viewModelContestValue = viewModelContest.getValue();
                }


                if (viewModelContestValue != null) {
                    // read viewModel.contest.getValue().description
                    viewModelContestDescription = viewModelContestValue.getDescription();
                    // read viewModel.contest.getValue().title
                    viewModelContestTitle = viewModelContestValue.getTitle();
                    // read viewModel.contest.getValue().expirationDate
                    viewModelContestExpirationDate = viewModelContestValue.getExpirationDate();
                    // read viewModel.contest.getValue().photo
                    viewModelContestPhoto = viewModelContestValue.getPhoto();
                }
        }
        // Only bit 0x4, which invalidateAll sets, attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonRewardBack.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image's content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(viewModelContestTitle);
            }
            // Passes null for all optional adapter arguments; how a null URL is rendered is left
            // to bindSrcUrl.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, viewModelContestPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, viewModelContestDescription);
            // The format pattern is read from the reward_expires_date_format string resource on
            // each bind.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, viewModelContestExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, viewModelContestTitle);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.rewards.ContestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local once, so a concurrent setViewModel(null) cannot null it
        // between the check and the call. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contest
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
