/*
 * Binds the registration screen to a RegisterViewModel in both directions. LiveData values are
 * pushed into text fields, text colors, visibilities and a hint. Edits in eleven text inputs are
 * written back into the matching MutableLiveData through text watchers, and five button clicks are
 * forwarded to view-model methods. All of this shares one long of dirty bits, mDirtyFlags, guarded
 * by synchronized(this): the observer handlers, setViewModel and invalidateAll set bits and
 * request a rebind, then executeBindings takes and clears the bits, re-reads only the dirty
 * LiveData and updates only the affected views. The constructor must call invalidateAll so that
 * the first pass attaches the listeners and watchers.
 */
package com.quavaren.hubbard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.register.RegisterViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so that each button's OnClickListener, built with a numeric
 * source id, calls back into _internalCallbackOnClick on this object, which then picks the
 * view-model method by that id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 28 to 46 of the bindings array. These views carry no binding
     * expression and are found by id; the lower slots are filled from tagged views. The slot
     * numbers here must agree with the casts in the private constructor, or a view lands in the
     * wrong field or the cast fails.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_register_have_account, 28);
        sViewsWithIds.put(R.id.text_register_title, 29);
        sViewsWithIds.put(R.id.text_register_long_description, 30);
        sViewsWithIds.put(R.id.text_register_with, 31);
        sViewsWithIds.put(R.id.text_register_or_below, 32);
        sViewsWithIds.put(R.id.til_register_first_name, 33);
        sViewsWithIds.put(R.id.til_register_last_name, 34);
        sViewsWithIds.put(R.id.til_register_email, 35);
        sViewsWithIds.put(R.id.til_register_password, 36);
        sViewsWithIds.put(R.id.til_register_confirm_password, 37);
        sViewsWithIds.put(R.id.til_register_address, 38);
        sViewsWithIds.put(R.id.til_register_city, 39);
        sViewsWithIds.put(R.id.til_register_state, 40);
        sViewsWithIds.put(R.id.til_register_zip_code, 41);
        sViewsWithIds.put(R.id.text_register_gender_label, 42);
        sViewsWithIds.put(R.id.group_register_gender, 43);
        sViewsWithIds.put(R.id.til_register_phone, 44);
        sViewsWithIds.put(R.id.container_register_opt_in, 45);
        sViewsWithIds.put(R.id.text_register_not_europe, 46);
    }
    // views
    @NonNull
    private final ScrollView scrollRegister;
    /**
     * Held in this class instead of being passed to the superclass; executeBindings sets it to
     * GONE while a social sign-in is in progress and to VISIBLE otherwise.
     */
    @NonNull
    private final Group groupSocial;
    // listeners
    private final View.OnClickListener mTwitterClickListener;
    /**
     * Each click listener is created once in the constructor with a fixed source id. It is
     * attached to its button only when executeBindings sees the invalidate-all bit 0x20000.
     */
    private final View.OnClickListener mSubmitClickListener;
    private final View.OnClickListener mLoginClickListener;
    private final View.OnClickListener mFacebookClickListener;
    private final View.OnClickListener mPrivacyPolicyClickListener;
    /**
     * Installed as the address input's TextWatcher callback and run on each text change. It reads
     * the text as a String and stores it in viewModel.address, which notifies observer slot 5,
     * sets bit 0x20 and schedules a rebind whose setText finds the same text. With no view model,
     * or a null address LiveData, the edit is not stored anywhere.
     */
    private InverseBindingListener inputRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterAddress);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            // mViewModel is copied to a local once, so a concurrent setViewModel cannot swap it
            // between this null check and the getter call.
            if (viewModel != null) {
                // viewModel.address
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();

                if (viewModelAddress != null) {
                    // LiveData.setValue must run on the main thread, so this depends on the text
                    // watcher firing on the UI thread, as view callbacks do.
                    viewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for the city input: the text goes into viewModel.city, whose observer
     * sits in slot 14 and sets bit 0x4000, so only the city block of executeBindings runs again.
     */
    private InverseBindingListener inputRegisterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterCity);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.city
                MutableLiveData<String> viewModelCity = viewModel.getCity();

                if (viewModelCity != null) {
                    // A null city LiveData means the typed text stays only in the view until the
                    // model supplies one.
                    viewModelCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the confirm-password input back into viewModel.confirmPassword; its observer is slot
     * 13 with bit 0x2000, so the echo pass touches only that field.
     */
    private InverseBindingListener inputRegisterConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterConfirmPassword);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.confirmPassword
                MutableLiveData<String> viewModelConfirmPassword = viewModel.getConfirmPassword();

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the date-of-birth input back into viewModel.dateOfBirth as raw text, with no parsing
     * here; slot 15, bit 0x8000.
     */
    private InverseBindingListener inputRegisterDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            //         is viewModel.dateOfBirth.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterDateOfBirth);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.dateOfBirth
                MutableLiveData<String> viewModelDateOfBirth = viewModel.getDateOfBirth();

                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirth.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the email input back into viewModel.email; slot 2, bit 0x4. Whatever the user types
     * is stored unchanged, including an empty string when the field is cleared.
     */
    private InverseBindingListener inputRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterEmail);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.email
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the first-name input back into viewModel.firstName; slot 9, bit 0x200.
     */
    private InverseBindingListener inputRegisterFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterFirstName);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.firstName
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the last-name input back into viewModel.lastName; slot 7, bit 0x80.
     */
    private InverseBindingListener inputRegisterLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterLastName);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.lastName
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the password input back into viewModel.password; slot 12, bit 0x1000.
     */
    private InverseBindingListener inputRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterPassword);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.password
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the phone input back into viewModel.phone as plain text; slot 4, bit 0x10.
     */
    private InverseBindingListener inputRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterPhone);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.phone
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the state input back into viewModel.state; slot 0, bit 0x1, the lowest dirty bit.
     */
    private InverseBindingListener inputRegisterStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            //         is viewModel.state.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterState);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.state
                MutableLiveData<String> viewModelState = viewModel.getState();

                if (viewModelState != null) {
                    viewModelState.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the zip-code input back into viewModel.zipCode; slot 6, bit 0x40.
     */
    private InverseBindingListener inputRegisterZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            //         is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterZipCode);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.zipCode
                MutableLiveData<String> viewModelZipCode = viewModel.getZipCode();

                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds 47 views under root, slots 0 to 46, with mapBindings. Views with binding expressions
     * are located by tag and the rest through sViewsWithIds. The array is then handed to the
     * private constructor, whose casts depend on that slot order.
     */
    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the superclass as the number of LiveData observer slots, matching localFieldId
     * 0 to 15 in onFieldChange and updateLiveDataRegistration. The views follow the superclass
     * parameter order by slot index, so renumbering a slot here or in sViewsWithIds breaks the
     * wiring.
     */
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (MaterialButton) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[45]
            , (MaterialButton) bindings[23]
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[21]
            , (Group) bindings[25]
            , (Group) bindings[5]
            , (MaterialButtonToggleGroup) bindings[43]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[42]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[46]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[39]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[33]
            , (TextInputLayout) bindings[34]
            , (TextInputLayout) bindings[36]
            , (TextInputLayout) bindings[44]
            , (TextInputLayout) bindings[40]
            , (TextInputLayout) bindings[41]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tags are free for
        // other use after binding.
        this.buttonRegisterFacebook.setTag(null);
        this.buttonRegisterLogin.setTag(null);
        this.buttonRegisterPrivacyPolicy.setTag(null);
        this.buttonRegisterSubmit.setTag(null);
        this.buttonRegisterTwitter.setTag(null);
        this.buttonRegisterWhy.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.groupRegisterComplete.setTag(null);
        this.groupRegisterDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputRegisterAddress.setTag(null);
        this.inputRegisterCity.setTag(null);
        this.inputRegisterConfirmPassword.setTag(null);
        this.inputRegisterDateOfBirth.setTag(null);
        this.inputRegisterEmail.setTag(null);
        this.inputRegisterFirstName.setTag(null);
        this.inputRegisterLastName.setTag(null);
        this.inputRegisterPassword.setTag(null);
        this.inputRegisterPhone.setTag(null);
        this.inputRegisterState.setTag(null);
        this.inputRegisterZipCode.setTag(null);
        // The scroll view in slot 0 is the layout root; like groupSocial in slot 8, it is kept
        // only in this class.
        this.scrollRegister = (ScrollView) bindings[0];
        this.scrollRegister.setTag(null);
        this.groupSocial = (Group) bindings[8];
        this.groupSocial.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        this.tilRegisterDateOfBirth.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // listeners
        mTwitterClickListener = new OnClickListener(this, 3);
        mSubmitClickListener = new OnClickListener(this, 4);
        mLoginClickListener = new OnClickListener(this, 1);
        mFacebookClickListener = new OnClickListener(this, 2);
        mPrivacyPolicyClickListener = new OnClickListener(this, 5);
        // Must come after the listeners are built, because the first executeBindings attaches
        // them. It also replaces the all-ones start value of mDirtyFlags, set by the field
        // initializer before this body runs, with the single bit 0x20000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000, yet every block in executeBindings tests a mask that includes it, so
     * the next pass re-reads every LiveData and re-attaches listeners and watchers, which no other
     * bit triggers. Plain assignment discards bits already pending, which loses nothing since this
     * bit covers them all.
     */
    @Override
    public void invalidateAll() {
        // Same monitor as setViewModel, the change handlers and executeBindings, so updates to
        // mDirtyFlags never interleave.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row are handled by one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; this binding has no child bindings, so
     * its own flags are the whole answer.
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
     * Accepts only variable id 24, casts the object to RegisterViewModel and hands it to
     * setViewModel. Any other id returns false with nothing changed. An object of another type
     * under id 24 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10000, so the next pass reads from it. That bit is in
     * every block mask, so all sixteen LiveData are re-read and each observer slot moves to the
     * new model's LiveData. Example: a null model empties every bound text field, hides the DMR,
     * complete and Twitter views and shows the social group.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Reuses id 24 so callers observing this binding as an Observable learn that the view
        // model changed.
        notifyPropertyChanged(24);
        // Listeners and watchers are not re-attached for a new model; they read mViewModel when
        // they fire.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so these cases must mirror the slot numbers used in
     * executeBindings, from state at 0 to dateOfBirth at 15. A true return makes the binding
     * request a rebind; an unknown slot returns false and nothing is refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDmrArgs((LiveData<DmrArgs>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCode((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSocialInProgress((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowDmrFields((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCompleteRegistration((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelDateOfBirth((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern: only field id 0 is acted on, and it ORs in that slot's own
     * bit under the lock. The LiveData argument is not used, because executeBindings fetches the
     * current LiveData from the model anyway. Here bit 0x1 later re-reads only the state text.
     */
    private boolean onChangeViewModelState(MutableLiveData<String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later recolors the login, privacy-policy and why buttons, the submit background and
     * the three gender buttons together.
     */
    private boolean onChangeViewModelHighlightColor(LiveData<Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes only the email input.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes the banner image, title and message from one DmrArgs value.
     */
    private boolean onChangeViewModelDmrArgs(LiveData<DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes only the phone input.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later refreshes only the address input.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later refreshes only the zip-code input.
     */
    private boolean onChangeViewModelZipCode(MutableLiveData<String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later refreshes only the last-name input.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also re-reads twitterEnabled, a plain value with no observer of its own. A change
     * to twitterEnabled alone therefore shows up only when this bit, 0x10000 or 0x20000 is set.
     */
    private boolean onChangeViewModelSocialInProgress(LiveData<Boolean> ViewModelSocialInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later refreshes only the first-name input.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later recomputes only the DMR group's visibility.
     */
    private boolean onChangeViewModelShowDmrFields(LiveData<Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later recomputes three outputs at once: the complete group's visibility, the
     * date-of-birth hint and the focus target after confirm password.
     */
    private boolean onChangeViewModelCompleteRegistration(LiveData<Boolean> ViewModelCompleteRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 later refreshes only the password input.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 later refreshes only the confirm-password input.
     */
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 later refreshes only the city input.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 later refreshes only the date-of-birth input.
     */
    private boolean onChangeViewModelDateOfBirth(MutableLiveData<String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change during this pass sets fresh bits
     * for another pass instead of being lost. The pass reads and re-registers every dirty LiveData
     * into locals, then writes only the views whose mask matches. Each mask is its own bit plus
     * 0x10000 and 0x20000. Example: a city edit sets 0x4000, which matches 0x34000 and no other
     * mask, so only the city field changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing model or LiveData: text stays null, which setText writes as an
        // empty field, the unboxed color stays 0 and the booleans stay false.
        String viewModelStateGetValue = null;
        Integer viewModelHighlightColorGetValue = null;
        int viewModelHighlightColor = 0;
        String viewModelEmailGetValue = null;
        String viewModelDmrArgsBanner = null;
        String viewModelDmrArgsTitle = null;
        String viewModelDmrArgsMessage = null;
        String viewModelPhoneGetValue = null;
        String viewModelAddressGetValue = null;
        String viewModelZipCodeGetValue = null;
        String viewModelLastNameGetValue = null;
        boolean viewModelSocialInProgress = false;
        boolean viewModelTwitterEnabled = false;
        int groupSocialVisibility = 0;
        String viewModelFirstNameGetValue = null;
        int groupRegisterDmrVisibility = 0;
        int groupRegisterCompleteVisibility = 0;
        String tilRegisterDateOfBirthHint = null;
        int inputRegisterConfirmPasswordNextFocusForwardId = 0;
        String viewModelPasswordGetValue = null;
        String viewModelConfirmPasswordGetValue = null;
        String viewModelCityGetValue = null;
        String viewModelDateOfBirthGetValue = null;
        RegisterViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17: the sixteen LiveData slots plus the view-model and
        // invalidate-all bits. The branch bits set inside this block lie above bit 17 and live
        // only in the local copy.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Fetch, register, read: get the LiveData from the model, move observer slot 0 onto
            // it, then take its current value. Every block below repeats this order with its own
            // slot.
            if ((dirtyFlags & 0x30001L) != 0) {
                    MutableLiveData<String> viewModelStateLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelStateLiveData = viewModel.getState();
                    }
                    // Called even with null, so an observer left on a previous model's LiveData is
                    // removed and that old LiveData no longer reaches onFieldChange.
                    updateLiveDataRegistration(0, viewModelStateLiveData);

                    if (viewModelStateLiveData != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelStateLiveData.getValue();
                    }
            }
            // The boxed color is kept for the adapters, which accept null. safeUnbox turns a
            // missing color into 0 for setTextColor, and color 0 is fully transparent.
            if ((dirtyFlags & 0x30002L) != 0) {
                    LiveData<Integer> viewModelHighlightColorLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColorLiveData = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(1, viewModelHighlightColorLiveData);

                    if (viewModelHighlightColorLiveData != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColorLiveData.getValue();
                    }
                    viewModelHighlightColor = ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    MutableLiveData<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // A null DmrArgs value leaves title, message and banner null, so the two text views
            // are cleared and bindSrcUrl receives a null url.
            if ((dirtyFlags & 0x30008L) != 0) {
                    LiveData<DmrArgs> viewModelDmrArgs = null;
                    DmrArgs viewModelDmrArgsGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.dmrArgs
                        viewModelDmrArgs = viewModel.getDmrArgs();
                    }
                    updateLiveDataRegistration(3, viewModelDmrArgs);

                    if (viewModelDmrArgs != null) {
                        // read viewModel.dmrArgs.getValue()
                        viewModelDmrArgsGetValue = viewModelDmrArgs.getValue();
                    }

                    if (viewModelDmrArgsGetValue != null) {
                        // read viewModel.dmrArgs.getValue().title
                        viewModelDmrArgsTitle = viewModelDmrArgsGetValue.getTitle();
                        // read viewModel.dmrArgs.getValue().message
                        viewModelDmrArgsMessage = viewModelDmrArgsGetValue.getMessage();
                        // read viewModel.dmrArgs.getValue().banner
                        viewModelDmrArgsBanner = viewModelDmrArgsGetValue.getBanner();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    MutableLiveData<String> viewModelPhone = null;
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
            if ((dirtyFlags & 0x30020L) != 0) {
                    MutableLiveData<String> viewModelAddress = null;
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
            if ((dirtyFlags & 0x30040L) != 0) {
                    MutableLiveData<String> viewModelZipCode = null;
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
            if ((dirtyFlags & 0x30080L) != 0) {
                    MutableLiveData<String> viewModelLastName = null;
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
            // twitterEnabled is read as a plain boolean, not a LiveData, so it is refreshed only
            // when this block runs. The if/else pairs record which branch was taken in the local
            // dirtyFlags; only bit 0x80000 (Twitter enabled) is tested later, to decide whether
            // the negated progress value is needed.
            if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData<Boolean> viewModelSocialInProgressLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.socialInProgress
                        viewModelSocialInProgressLiveData = viewModel.isSocialInProgress();
                        // read viewModel.twitterEnabled
                        viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSocialInProgressLiveData);

                if(viewModelTwitterEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.socialInProgress.getValue())
                viewModelSocialInProgress = ViewDataBinding.safeUnbox(viewModelSocialInProgressLiveData != null
                        ? viewModelSocialInProgressLiveData.getValue() : null);
                // safeUnbox maps a null progress value to false, so the social group stays visible
                // until the LiveData holds true.
                if(viewModelSocialInProgress) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.socialInProgress.getValue())?(View.GONE):(View.VISIBLE)
                groupSocialVisibility = ((viewModelSocialInProgress) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    MutableLiveData<String> viewModelFirstName = null;
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(9, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // A missing value counts as false, so the DMR group is GONE unless showDmrFields holds
            // true.
            if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData<Boolean> viewModelShowDmrFieldsLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.showDmrFields
                        viewModelShowDmrFieldsLiveData = viewModel.getShowDmrFields();
                    }
                    updateLiveDataRegistration(10, viewModelShowDmrFieldsLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDmrFields.getValue())
                    boolean viewModelShowDmrFields = ViewDataBinding.safeUnbox(viewModelShowDmrFieldsLiveData != null
                            ? viewModelShowDmrFieldsLiveData.getValue() : null);
                    if(viewModelShowDmrFields) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDmrFields.getValue())?(View.VISIBLE):(View.GONE)
                    groupRegisterDmrVisibility = ((viewModelShowDmrFields) ? (View.VISIBLE) : (View.GONE));
            }
            // One boolean drives three outputs. True gives the complete group VISIBLE, the
            // required date-of-birth hint and forward focus from confirm password to the address
            // input. False or null gives GONE, the optional hint and forward focus to the zip-code
            // input. The hint strings come from the date-of-birth layout's resources, so they
            // follow its configuration.
            if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData<Boolean> viewModelCompleteRegistrationLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.completeRegistration
                        viewModelCompleteRegistrationLiveData = viewModel.isCompleteRegistration();
                    }
                    updateLiveDataRegistration(11, viewModelCompleteRegistrationLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeRegistration.getValue())
                    boolean viewModelCompleteRegistration = ViewDataBinding.safeUnbox(viewModelCompleteRegistrationLiveData != null
                            ? viewModelCompleteRegistrationLiveData.getValue() : null);
                    if(viewModelCompleteRegistration) {
                            dirtyFlags |= 0x800000L | 0x8000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x4000000L | 0x40000000L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeRegistration.getValue())?(View.VISIBLE):(View.GONE)
                    groupRegisterCompleteVisibility = ((viewModelCompleteRegistration) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeRegistration.getValue())?(@string/register_date_of_birth_required):(@string/register_date_of_birth_optional)
                    tilRegisterDateOfBirthHint = ((viewModelCompleteRegistration)
                            ? (tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_required))
                            : (tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_optional)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeRegistration.getValue())?(R.id.input_register_address):(R.id.input_register_zip_code)
                    inputRegisterConfirmPasswordNextFocusForwardId = ((viewModelCompleteRegistration) ? (R.id.input_register_address) : (R.id.input_register_zip_code));
            }
            // The last four blocks run the same fetch, register, read order for password, confirm
            // password, city and date of birth in slots 12 to 15; a null LiveData leaves the text
            // null.
            if ((dirtyFlags & 0x31000L) != 0) {
                    MutableLiveData<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(12, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    MutableLiveData<String> viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(13, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    MutableLiveData<String> viewModelCity = null;
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(14, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    MutableLiveData<String> viewModelDateOfBirth = null;
                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(15, viewModelDateOfBirth);

                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }
        }

        // Computed outside the main block because it depends on the branch bit set there. When
        // Twitter is disabled, 0x80000 is unset and this stays false, but the result then never
        // reaches the view.
        boolean viewModelNotSocialInProgress = false;
        int buttonRegisterTwitterVisibility = 0;
        if ((dirtyFlags & 0x80000L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.socialInProgress.getValue())
                viewModelNotSocialInProgress = !viewModelSocialInProgress;
        }
        // Same mask as the social block, so this runs whenever socialInProgress or twitterEnabled
        // was re-read. Example: enabled and idle gives VISIBLE, while disabled, or enabled during
        // a social sign-in, gives GONE.
        if ((dirtyFlags & 0x30100L) != 0) {

                // read viewModel.twitterEnabled ? !socialInProgress : false
                boolean showTwitter = ((viewModelTwitterEnabled) ? (viewModelNotSocialInProgress) : (false));
                if(showTwitter) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                buttonRegisterTwitterVisibility = ((showTwitter) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only on the invalidate-all bit, so on the first pass and after later invalidateAll
        // calls. The watchers are attached before the setText calls further down, so the first
        // setText that changes a field already flows back into its LiveData.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.buttonRegisterFacebook.setOnClickListener(mFacebookClickListener);
            this.buttonRegisterLogin.setOnClickListener(mLoginClickListener);
            this.buttonRegisterPrivacyPolicy.setOnClickListener(mPrivacyPolicyClickListener);
            this.buttonRegisterSubmit.setOnClickListener(mSubmitClickListener);
            this.buttonRegisterTwitter.setOnClickListener(mTwitterClickListener);
            // Only the inverse listener is supplied; the three null callbacks mean no extra
            // before, on or after-change hooks run.
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterDateOfBirth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterDateOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterZipCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputRegisterZipCodeandroidTextAttrChanged);
        }
        // setTextColor needs a plain int, so it gets the unboxed value, while the adapter methods
        // get the boxed value and can tell a missing color apart.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.buttonRegisterLogin.setTextColor(viewModelHighlightColor);
            this.buttonRegisterPrivacyPolicy.setTextColor(viewModelHighlightColor);
            BindingAdaptersKt.bindBackgroundColor(this.buttonRegisterSubmit, viewModelHighlightColorGetValue, (Integer) null);
            this.buttonRegisterWhy.setTextColor(viewModelHighlightColor);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorGetValue);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorGetValue);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorGetValue);
        }
        // The Twitter button and the social group are written together because both follow
        // socialInProgress. The button is also hidden whenever twitterEnabled is false.
        if ((dirtyFlags & 0x30100L) != 0) {

            this.buttonRegisterTwitter.setVisibility(buttonRegisterTwitterVisibility);
            this.groupSocial.setVisibility(groupSocialVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.groupRegisterComplete.setVisibility(groupRegisterCompleteVisibility);
            this.tilRegisterDateOfBirth.setHint(tilRegisterDateOfBirthHint);

            // setNextFocusForwardId exists from API 11, so older builds skip this call.
            if (getBuildSdkInt() >= 11) {
                this.inputRegisterConfirmPassword.setNextFocusForwardId(inputRegisterConfirmPasswordNextFocusForwardId);
            }
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.groupRegisterDmr.setVisibility(groupRegisterDmrVisibility);
        }
        // The banner url, title and message come from the same DmrArgs value, so they always
        // change together.
        if ((dirtyFlags & 0x30008L) != 0) {

            BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, viewModelDmrArgsBanner, (Float) null, (Drawable) null, true, (Boolean) null);
            TextViewBindingAdapter.setText(this.textDmrMessage, viewModelDmrArgsMessage);
            TextViewBindingAdapter.setText(this.textDmrTitle, viewModelDmrArgsTitle);
        }
        // Each setText below relies on TextViewBindingAdapter.setText returning early when the
        // text is unchanged. That stops the watcher, LiveData, rebind cycle after one round and
        // keeps the cursor in place while the user types.
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterCity, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterDateOfBirth, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterState, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            TextViewBindingAdapter.setText(this.inputRegisterZipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegisterViewModel viewModel = mViewModel;

        // Dispatches by the source id fixed in the constructor: 1 login, 2 Facebook, 3 Twitter, 4
        // submit, 5 privacy policy. The view model is read once above, so a click with no model
        // does nothing, and an unknown id falls through all cases.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onLogInClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onRegisterWithFacebookClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onRegisterWithTwitterClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.dmrArgs
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.zipCode
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.socialInProgress
        flag 9 (0x200L): viewModel.firstName
        flag 10 (0x400L): viewModel.showDmrFields
        flag 11 (0x800L): viewModel.completeRegistration
        flag 12 (0x1000L): viewModel.password
        flag 13 (0x2000L): viewModel.confirmPassword
        flag 14 (0x4000L): viewModel.city
        flag 15 (0x8000L): viewModel.dateOfBirth
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.twitterEnabled
        flag 19 (0x80000L): viewModel.twitterEnabled
        flag 20 (0x100000L): viewModel.twitterEnabled && !viewModel.socialInProgress
        flag 21 (0x200000L): viewModel.twitterEnabled && !viewModel.socialInProgress
        flag 22 (0x400000L): viewModel.completeRegistration
        flag 23 (0x800000L): viewModel.completeRegistration
        flag 24 (0x1000000L): viewModel.socialInProgress
        flag 25 (0x2000000L): viewModel.socialInProgress
        flag 26 (0x4000000L): viewModel.completeRegistration
        flag 27 (0x8000000L): viewModel.completeRegistration
        flag 28 (0x10000000L): viewModel.showDmrFields
        flag 29 (0x20000000L): viewModel.showDmrFields
        flag 30 (0x40000000L): viewModel.completeRegistration
        flag 31 (0x80000000L): viewModel.completeRegistration
    flag mapping end*/
}
