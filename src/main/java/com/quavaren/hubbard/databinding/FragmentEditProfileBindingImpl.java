/*
 * Connects an edit-profile screen's views to an EditProfileViewModel in both directions. Nine text
 * fields show String values from the view model's MutableLiveData, and each writes user edits back
 * through its own InverseBindingListener. A highlight-colour LiveData tints several buttons and
 * the three gender buttons, and a photo-URL LiveData loads the profile image. Observers and
 * setViewModel set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits under the same lock and refreshes only the views whose bits are set. Five
 * button taps go through one shared callback, keyed by a source id, to view-model methods.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so mapBindings has no included-layout slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by resource ID rather than by binding tag to the index each gets
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are bindings-array indices, here 19 through 30; these
        // indices must stay below the slot count of 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the heading text view is found by its ID and stored at bindings[19], which
        // the private constructor passes on to the superclass as a TextView.
        sViewsWithIds.put(R.id.text_edit_profile_heading, 19);
        sViewsWithIds.put(R.id.til_edit_profile_first_name, 20);
        sViewsWithIds.put(R.id.til_edit_profile_last_name, 21);
        sViewsWithIds.put(R.id.til_edit_profile_date_of_birth, 22);
        sViewsWithIds.put(R.id.text_edit_profile_gender_label, 23);
        // The toggle group lands at slot 24 and is handed to the superclass; executeBindings never
        // writes to it, only to the three gender buttons.
        sViewsWithIds.put(R.id.group_edit_profile_gender, 24);
        sViewsWithIds.put(R.id.til_edit_profile_email, 25);
        sViewsWithIds.put(R.id.til_edit_profile_address, 26);
        sViewsWithIds.put(R.id.til_edit_profile_city, 27);
        sViewsWithIds.put(R.id.til_edit_profile_state, 28);
        sViewsWithIds.put(R.id.til_edit_profile_zip_code, 29);
        sViewsWithIds.put(R.id.til_edit_profile_phone, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes. It reads the current text and stores it in
        // viewModel.address only if both the view model and that LiveData are non-null; if either
        // is null the edit is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            // mViewModel is copied into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched again on every edit rather than cached, so the text
                // always goes to whatever object the current view model returns.
                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, where
                    // text-change callbacks arrive. The write reaches this binding's own observer
                    // in slot 5, which sets bit 0x20 and schedules a rebind that writes the same
                    // text back into the field.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, for the city field and viewModel.city. Text is copied
     * back only when both the view model and the LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener cityTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the date-of-birth field's raw text into viewModel.dateOfBirth. Nothing is parsed or
     * checked on this path, so whatever string the user types, an empty one included, is stored as
     * it is.
     */
    private androidx.databinding.InverseBindingListener dateOfBirthTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            //         is viewModel.dateOfBirth.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileDateOfBirth);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.dateOfBirth
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
            // viewModel.dateOfBirth != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateOfBirth = viewModel.getDateOfBirth();

                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {




                    viewModelDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the email field's text into viewModel.email unchanged; no format check happens on
     * this path.
     */
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the first-name field's text into viewModel.firstName whenever it changes, skipping
     * the write while no view model or LiveData is present.
     */
    private androidx.databinding.InverseBindingListener firstNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the last-name field's text into viewModel.lastName on every change, with the same two
     * null guards as the other fields.
     */
    private androidx.databinding.InverseBindingListener lastNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone field's text, as typed, into viewModel.phone. Digits are not stripped and
     * the length is not checked here.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfilePhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the state field's text into viewModel.state when both the view model and its state
     * LiveData exist.
     */
    private androidx.databinding.InverseBindingListener stateTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            //         is viewModel.state.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the zip-code field's text into viewModel.zipCode as a String, so leading zeros are
     * kept and the text is not treated as a number.
     */
    private androidx.databinding.InverseBindingListener zipCodeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            //         is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileZipCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Taps
    private final android.view.View.OnClickListener mRemovePhotoClickListener;
    /**
     * Each click listener wraps this binding with a fixed source id: back 1, upload 2, remove 3,
     * reset 4 and submit 5. Every tap therefore ends in _internalCallbackOnClick, which reads the
     * view model at tap time rather than at construction.
     */
    private final android.view.View.OnClickListener mResetPasswordClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final android.view.View.OnClickListener mSubmitClickListener;
    private final android.view.View.OnClickListener mUploadPhotoClickListener;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * Entry point used with an inflated root. It collects the layout's views into a 31-slot array,
     * indices 0 to 30, and hands that array to the private constructor.
     */
    public FragmentEditProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must exceed the highest index used, 30 from sViewsWithIds. Slot 0 is the
        // root, and slots 1 to 18 are the views that are not in the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, passes the views to the superclass, clears their tags and
     * creates the click listeners. It then marks everything dirty, so the first executeBindings
     * does a full bind.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, local field ids 0 to 10. This count must match the
        // cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            );
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag free for other use.
        this.buttonEditProfileBack.setTag(null);
        this.buttonEditProfileRemovePhoto.setTag(null);
        this.buttonEditProfileResetPassword.setTag(null);
        this.buttonEditProfileSubmit.setTag(null);
        this.buttonEditProfileUploadPhoto.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.imageEditProfile.setTag(null);
        this.inputEditProfileAddress.setTag(null);
        this.inputEditProfileCity.setTag(null);
        this.inputEditProfileDateOfBirth.setTag(null);
        this.inputEditProfileEmail.setTag(null);
        this.inputEditProfileFirstName.setTag(null);
        this.inputEditProfileLastName.setTag(null);
        this.inputEditProfilePhone.setTag(null);
        this.inputEditProfileState.setTag(null);
        this.inputEditProfileZipCode.setTag(null);
        // Slot 0 holds the layout root, a ScrollView, and its tag is cleared in the same way.
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        // setRootTag links the root view back to this binding object, so the binding can later be
        // retrieved from the view.
        setRootTag(root);
        // listeners
        mRemovePhotoClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // These source ids must match the case labels in _internalCallbackOnClick. Swapping two of
        // them would send a tap to the wrong view-model method.
        mResetPasswordClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mBackClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mSubmitClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mUploadPhotoClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Called last, after the views and the click listeners exist, because the rebind it
        // requests uses both.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 12 (0x1000) alone rather than OR-ing it in. Every block in
     * executeBindings tests a mask that includes 0x1000, so all views are refreshed and the
     * listeners and watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made before the next frame are bound in one pass.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do, by reading the dirty bits under the
     * same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, with every bit set, but the constructor's invalidateAll
            // overwrites it with 0x1000. Any non-zero value here therefore means a real pending
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id. Id 24 is the view model, and any
     * other id is ignored and returns false so the caller can tell nothing was set. A value of the
     * wrong type for id 24 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setViewModel passes to notifyPropertyChanged.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 11. Every read block in
     * executeBindings tests 0x800, so the next bind re-reads all eleven LiveData from the new
     * object and moves the observers onto them. With null, each slot is unregistered and the views
     * receive null values.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, so a field change made just before the swap is
            // not lost.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged(24) tells anyone observing this binding that the view-model
        // variable changed; requestRebind then schedules the view update.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called by an observer registered through updateLiveDataRegistration. localFieldId is the
     * slot number given at registration, and the matching handler sets that slot's dirty bit; a
     * true result makes the superclass request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n, following the flag mapping at the end of the class. For example,
        // slot 5 is address and sets 0x20; slot 10 is dateOfBirth and sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Photo URL changed: bit 0 (0x1) makes the next bind read the URL again and reload the image.
     */
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        // fieldId 0 is what a LiveData observer reports when its value changes; any other id
        // leaves the bits untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * State changed: bit 1 (0x2) makes the next bind rewrite only the state text field.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highlight colour changed: bit 2 (0x4) re-tints the remove, submit and upload backgrounds,
     * the reset-password text and the three gender buttons.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email changed: bit 3 (0x8) rewrites the email field on the next bind.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone changed: bit 4 (0x10) rewrites the phone field.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address changed: bit 5 (0x20). This bit is also set after each edit of the address field,
     * via addressTextListener.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zip code changed: bit 6 (0x40) rewrites the zip-code field.
     */
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last name changed: bit 7 (0x80) rewrites the last-name field.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * First name changed: bit 8 (0x100) rewrites the first-name field.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * City changed: bit 9 (0x200) rewrites the city field.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date of birth changed: bit 10 (0x400), the highest per-field bit, just below the view-model
     * bit 0x800.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs the bind. It takes the pending bits and reads only the LiveData whose own bit, bit
     * 11 or bit 12 is set, re-registering observers on them. It then writes only the views those
     * values feed. Every value is gathered first, and the views are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.highlightColor
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        // viewModel.email
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // viewModel.email.getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel.userPhoto
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhoto = null;
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.address
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        // viewModel.highlightColor.getValue()
        java.lang.Integer viewModelHighlightColorGetValue = null;
        // mViewModel is read once for the whole pass, so every block uses the same object even if
        // setViewModel runs meanwhile.
        com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel.userPhoto.getValue()
        java.lang.String viewModelUserPhotoGetValue = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneGetValue = null;
        // viewModel.state.getValue()
        java.lang.String viewModelStateGetValue = null;
        // viewModel.address.getValue()
        java.lang.String viewModelAddressGetValue = null;
        // safeUnbox(viewModel.highlightColor.getValue())
        int viewModelHighlightColorInt = 0;
        // viewModel.zipCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        // viewModel.zipCode.getValue()
        java.lang.String viewModelZipCodeGetValue = null;
        // viewModel.lastName.getValue()
        java.lang.String viewModelLastNameGetValue = null;
        // viewModel.lastName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        // viewModel.state
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        // viewModel.firstName.getValue()
        java.lang.String viewModelFirstNameGetValue = null;
        // viewModel.firstName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        // viewModel.city
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        // viewModel.city.getValue()
        java.lang.String viewModelCityGetValue = null;
        // viewModel.dateOfBirth
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        // viewModel.dateOfBirth.getValue()
        java.lang.String viewModelDateOfBirthGetValue = null;

        // 0x1fff covers bits 0 to 12. If none of them is set there is nothing to read, and every
        // value below stays null or 0.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each mask is the field's own bit plus 0x800 (view model replaced) and 0x1000
                // (full rebind). For example, 0x1801 = 0x1000 | 0x800 | 0x1, so a new photo URL, a
                // new view model or invalidateAll each reload the photo.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPhoto
                            viewModelUserPhoto = viewModel.getUserPhoto();
                        }
                        // Registering in slot 0 moves the observer from whatever LiveData was in
                        // that slot before to this one. Passing null, when there is no view model,
                        // just drops the old observer.
                        updateLiveDataRegistration(0, viewModelUserPhoto);


                        // A null LiveData leaves the URL null, and that null is what the image
                        // load below receives.
                        if (viewModelUserPhoto != null) {
                            // read viewModel.userPhoto.getValue()
                            viewModelUserPhotoGetValue = viewModelUserPhoto.getValue();
                        }
                }
                // State uses mask 0x1802: bit 1 plus the view-model and full-rebind bits.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }
                }
                // safeUnbox turns a null colour into 0. setTextColor below therefore gets 0 when
                // no colour is set, while the background and toggle calls receive the raw Integer,
                // null included.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.highlightColor
                            viewModelHighlightColor = viewModel.getHighlightColor();
                        }
                        updateLiveDataRegistration(2, viewModelHighlightColor);


                        if (viewModelHighlightColor != null) {
                            // read viewModel.highlightColor.getValue()
                            viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                        }


                        // read safeUnbox(viewModel.highlightColor.getValue())
                        viewModelHighlightColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
                }
                // Email follows the same steps with slot 3: fetch the LiveData, register it, then
                // read its value if it exists.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(3, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // Phone, slot 4: mask 0x1810 is 0x1000 | 0x800 | 0x10.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateLiveDataRegistration(4, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                // Address, slot 5: the registration here is what lets addressTextListener's writes
                // come back as bit 0x20.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(5, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGetValue = viewModelAddress.getValue();
                        }
                }
                // Zip code, slot 6, mask 0x1840.
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.zipCode
                            viewModelZipCode = viewModel.getZipCode();
                        }
                        updateLiveDataRegistration(6, viewModelZipCode);


                        if (viewModelZipCode != null) {
                            // read viewModel.zipCode.getValue()
                            viewModelZipCodeGetValue = viewModelZipCode.getValue();
                        }
                }
                // Last name, slot 7, mask 0x1880.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                        updateLiveDataRegistration(7, viewModelLastName);


                        if (viewModelLastName != null) {
                            // read viewModel.lastName.getValue()
                            viewModelLastNameGetValue = viewModelLastName.getValue();
                        }
                }
                // First name, slot 8, mask 0x1900, where 0x100 is its own bit.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        updateLiveDataRegistration(8, viewModelFirstName);


                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.getValue()
                            viewModelFirstNameGetValue = viewModelFirstName.getValue();
                        }
                }
                // City, slot 9, mask 0x1a00 = 0x1000 | 0x800 | 0x200.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                        updateLiveDataRegistration(9, viewModelCity);


                        if (viewModelCity != null) {
                            // read viewModel.city.getValue()
                            viewModelCityGetValue = viewModelCity.getValue();
                        }
                }
                // Date of birth, slot 10, mask 0x1c00 = 0x1000 | 0x800 | 0x400.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateOfBirth
                            viewModelDateOfBirth = viewModel.getDateOfBirth();
                        }
                        updateLiveDataRegistration(10, viewModelDateOfBirth);


                        if (viewModelDateOfBirth != null) {
                            // read viewModel.dateOfBirth.getValue()
                            viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                        }
                }
        }
        // Bit 12 is set only by invalidateAll. Click listeners and text watchers are therefore
        // attached on the first bind and after any later invalidateAll, but not on ordinary value
        // changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonEditProfileBack.setOnClickListener(mBackClickListener);
            this.buttonEditProfileRemovePhoto.setOnClickListener(mRemovePhotoClickListener);
            this.buttonEditProfileResetPassword.setOnClickListener(mResetPasswordClickListener);
            this.buttonEditProfileSubmit.setOnClickListener(mSubmitClickListener);
            this.buttonEditProfileUploadPhoto.setOnClickListener(mUploadPhotoClickListener);
            // Only the InverseBindingListener argument is non-null, so each text change in a field
            // calls its listener, which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeTextListener);
        }
        // Runs for a colour change, a new view model or a full rebind, and applies the same colour
        // to seven views.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileRemovePhoto, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            // setTextColor takes a plain int, hence the unboxed value; a missing colour gives 0,
            // which as a colour int is fully transparent.
            this.buttonEditProfileResetPassword.setTextColor(viewModelHighlightColorInt);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileSubmit, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileUploadPhoto, viewModelHighlightColorGetValue, (java.lang.Integer) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorGetValue);
        }
        // Runs when the photo URL, the view model or everything is dirty.
        if ((dirtyFlags & 0x1801L) != 0) {

            // Passes the photo URL, which may be null, together with the user_blank drawable; the
            // remaining optional arguments are null. The drawable is resolved from resources again
            // on each run.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEditProfile, viewModelUserPhotoGetValue, (java.lang.Float) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEditProfile.getContext(), R.drawable.user_blank), (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        // Each text field is written only when its own bit, 0x800 or 0x1000 is set.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value an inverse listener just stored does not reset the cursor or fire the watcher
        // again.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileAddress, viewModelAddressGetValue);
        }
        // City's mask 0x1a00 matches the read block above; if the two masks ever differed, the
        // field could be written with a value that was never read.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileCity, viewModelCityGetValue);
        }
        // Date-of-birth text is shown exactly as stored, with no date formatting.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileDateOfBirth, viewModelDateOfBirthGetValue);
        }
        // Email field, mask 0x1808.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileEmail, viewModelEmailGetValue);
        }
        // First-name field, mask 0x1900.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileFirstName, viewModelFirstNameGetValue);
        }
        // Last-name field, mask 0x1880.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileLastName, viewModelLastNameGetValue);
        }
        // Phone field, mask 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfilePhone, viewModelPhoneGetValue);
        }
        // State field, mask 0x1802; bit 1 is state's own bit.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileState, viewModelStateGetValue);
        }
        // Zip-code field, mask 0x1840, the last of the nine two-way text fields.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileZipCode, viewModelZipCodeGetValue);
        }
    }
    /**
     * Shared tap handler. sourceId is the id given to each OnClickListener in the constructor, and
     * a tap while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;



        // 1 is back (goBack), 2 upload photo, 3 remove photo, 4 reset password and 5 submit
        // (onSaveClick); any other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // The null check is repeated in each case, against the view model copied at the
                // start of this call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadPhotoClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoto
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.zipCode
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.firstName
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel.dateOfBirth
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
