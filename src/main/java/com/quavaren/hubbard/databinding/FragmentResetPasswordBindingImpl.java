/*
 * Concrete binding for the reset-password layout: it keeps two text inputs, an email label and the
 * save button's colour in step with the view model's LiveData, and it sends edits and clicks back
 * the other way. The constructor looks up views by array slot, creates two click callbacks with
 * ids 1 and 2, and calls invalidateAll, which sets bit 0x20 and schedules a rebind. LiveData
 * changes arrive through onFieldChange and set one bit each (0x1 to 0x8), and setViewModel sets
 * 0x10. executeBindings takes the bits and clears them under a lock, then re-reads and
 * re-registers only the LiveData whose mask matches before pushing values to the views. Typing in
 * either password input triggers an inverse listener that writes into the matching
 * MutableLiveData, and the two clicks route through _internalCallbackOnClick to goBack or
 * onSaveClick.
 */
package com.quavaren.hubbard.databinding;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * The unchecked warnings come from the LiveData casts in onFieldChange. The class implements the
 * click-listener interface so the callback objects created with `this` call back into
 * _internalCallbackOnClick with their id.
 */
@SuppressWarnings("unchecked")
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to array slots 6 to 8; slots 0 to 5
     * hold the root and the bound views, which the constructor reads as bindings[0] to
     * bindings[5].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[6], [7] and [8] casts in the constructor, or
        // the wrong view lands in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reset_password_heading, 6);
        sViewsWithIds.put(R.id.til_reset_password_new, 7);
        sViewsWithIds.put(R.id.til_reset_password_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created in the constructor with ids 1 and 2, which must match the cases
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputResetPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the confirm input and copies the current text into
        // viewModel.confirmPassword; it does nothing if the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordConfirm);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;



            // mViewModel is copied to a local first, so a setViewModel call in the middle of this
            // method cannot swap the object between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // The write notifies the binding's own observer, which sets flag 0x8 and
                    // rebinds the same text; TextViewBindingAdapter.setText skips text whose
                    // contents are unchanged, so the loop stops there and the cursor is left
                    // alone.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the confirm listener, but it feeds the new-password input into
     * viewModel.password.
     */
    private androidx.databinding.InverseBindingListener inputResetPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A null view model or a null password LiveData makes the edit a no-op for the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordNew);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Triggers flag 0x4 through the observer; the rebind then finds equal text and
                    // leaves the input as it is.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 9-slot array (indices 0 to 8), using the
     * binding tags on views and the sViewsWithIds table.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must follow the superclass parameter order; for example bindings[4]
     * is the confirm input and bindings[3] the new-password input.
     */
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, which onFieldChange and executeBindings
        // address as local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views keeps those tags from being
        // read as view state later.
        this.buttonResetPasswordBack.setTag(null);
        this.buttonResetPasswordSave.setTag(null);
        this.inputResetPasswordConfirm.setTag(null);
        this.inputResetPasswordNew.setTag(null);
        // The ScrollView root in slot 0 has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textResetPasswordEmail.setTag(null);
        // Tags the root with this binding so later binding lookups on the same view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // The id passed here is the sourceId seen in _internalCallbackOnClick.
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // The first executeBindings pass is forced to be a full one, which is the only pass that
        // attaches the click and text listeners.
        invalidateAll();
    }

    /**
     * Sets flag 0x20 alone rather than OR-ing it in; because 0x20 is part of every mask in
     * executeBindings, each value is still re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this, 0x20 & 0x31, 0x32, 0x34 and 0x38 is non-zero for every
                // mask, so all four LiveData are read and all views are set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, meaning a rebind has been requested but
     * executeBindings has not yet cleared the bits.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout, and a wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the rebind that follows reads the new object.
     * Old LiveData observers are replaced when executeBindings re-registers ids 0 to 3.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration index used in executeBindings: 0 highlight colour, 1
     * current email, 2 password, 3 confirm password. Returning true asks ViewDataBinding to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only password changed, dirtyFlags is 0x4, so only the 0x34 blocks run and
     * neither the other inputs nor the email label are touched.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the same lock the setters use, so a change made during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentEmail = null;
        java.lang.String viewModelCurrentEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so this outer check passes on any request.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the highlight bit 0x1, the view-model bit 0x10 and the full-pass bit
            // 0x20; the next three blocks use the same scheme with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Registration runs even with null, so replacing or clearing the view model
                    // drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    // getValue can still be null before the LiveData gets a value; the null is
                    // then passed on to the view setter unchanged.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }

            // Re-reads currentEmail on its own change or on a view-model or full pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentEmail
                        viewModelCurrentEmail = viewModel.getCurrentEmail();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentEmail);


                    if (viewModelCurrentEmail != null) {
                        // read viewModel.currentEmail.getValue()
                        viewModelCurrentEmailGetValue = viewModelCurrentEmail.getValue();
                    }
            }

            // Re-reads password for the new-password input under the same rule.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            // Re-reads confirmPassword for the confirm input under the same rule.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.buttonResetPasswordBack.setOnClickListener(mCallback1);
            // Listeners are attached only on the 0x20 pass. They read mViewModel when an event
            // fires, so a later setViewModel needs no re-attachment.
            this.buttonResetPasswordSave.setOnClickListener(mCallback2);
            // Only the last argument is non-null, so the text watcher exists just to fire the
            // inverse listener that writes back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordNewandroidTextAttrChanged);
        }
        // Runs when the highlight colour, the view model or the full-pass bit is set, and passes
        // the colour value even if it is null.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonResetPasswordSave, viewModelHighlightColorGetValue, (java.lang.Integer) null);
        }
        // Pushes confirmPassword into its input; an equal value leaves the text untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordConfirm, viewModelConfirmPasswordGetValue);
        }
        // Pushes password into the new-password input under the same equality check.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordNew, viewModelPasswordGetValue);
        }
        // Shows currentEmail in the read-only email label.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResetPasswordEmail, viewModelCurrentEmailGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back button and id 2 the save button, as assigned in the constructor; a
        // click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;



                // The local copy keeps the null check and the call on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Back navigation is handled entirely by the view model.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;



                // Same null guard as the back case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save action reads the password values that the inverse listeners have
                    // already written into the view model.
                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.currentEmail
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
