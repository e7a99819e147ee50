/*
 * Keeps the login screen's views and a LoginViewModel in step: LiveData values flow into the
 * views, edited email and password text flows back into the view model, and button clicks go to
 * view-model handlers. Each source of change sets a bit in mDirtyFlags: 0x1 highlight color, 0x2
 * email, 0x4 DMR args, 0x8 password, 0x10 DMR visibility, 0x20 view model replaced and 0x40 full
 * refresh. requestRebind then leads to executeBindings, which reads and applies only what those
 * bits cover. executeBindings also registers each LiveData it reads under local slots 0 to 4, so
 * later value changes come back through onFieldChange and set the matching bit. Click callbacks
 * and the two inverse text listeners look up mViewModel when they fire, so they need attaching
 * only once.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 13 to 17 in the bindings
        // array, after the thirteen expression-bound views in slots 0 to 12.
        sViewsWithIds.put(R.id.text_login_no_account, 13);
        sViewsWithIds.put(R.id.text_login_title, 14);
        sViewsWithIds.put(R.id.til_login_email, 15);
        sViewsWithIds.put(R.id.til_login_password, 16);
        sViewsWithIds.put(R.id.text_login_or_log_in_with, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginEmail);
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // This write is seen by the observer this binding registered in slot 1, so the
                    // 0x2 bit gets set and a rebind follows.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for the password field and viewModel.password, which is
     * observed in slot 3.
     */
    private androidx.databinding.InverseBindingListener inputLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginPassword);
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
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




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an 18-slot array, one slot per view that is
     * bound or listed in sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type the
        // layout puts in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        this.buttonLoginFacebook.setTag(null);
        this.buttonLoginForgotPassword.setTag(null);
        this.buttonLoginPrivacyPolicy.setTag(null);
        this.buttonLoginRegister.setTag(null);
        this.buttonLoginSubmit.setTag(null);
        this.buttonLoginTwitter.setTag(null);
        this.groupLoginDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputLoginEmail.setTag(null);
        this.inputLoginPassword.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id that _internalCallbackOnClick switches on:
        // mCallback1 is 1 (register), mCallback2 is 2 (submit), mCallback3 is 3 (forgot password),
        // mCallback4 is 4 (Facebook), mCallback6 is 5 (Twitter) and mCallback7 is 6 (privacy
        // policy).
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets 0x40, the only bit that attaches the click listeners and text
        // watchers, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 lies inside every read mask (0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x60), so this one bit already makes executeBindings
                // re-read everything, and any bits it overwrites would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until the next executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this binding treats as its view model, the same id setViewModel
        // reports through notifyPropertyChanged. Any other id leaves the binding unchanged and
        // returns false, and an object with id 24 that is not a LoginViewModel throws
        // ClassCastException.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every read mask, so a new view model makes executeBindings re-read all
            // its LiveData and re-register the observers on the new instances. With null, every
            // value reads as null: colors unbox to 0, the DMR group and Twitter button become
            // GONE, and both text fields are given null text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // highlight color, 1 email, 2 DMR args, 3 password and 4 DMR visibility. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDmrArgs((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDmrFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 counts as a change: it sets this source's bit and returns true so a
        // rebind follows. Other field ids return false and change nothing. The four handlers below
        // follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDmrArgs(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDmrFields(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColor = 0;
        com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
        com.quavaren.hubbard.data.hll.DmrArgs viewModelDmrArgsDmrArgs = null;
        int viewModelShowDmrFieldsViewGONEViewVISIBLE = 0;
        int viewModelIsTwitterEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        java.lang.String viewModelDmrArgsDmrArgsTitle = null;
        java.lang.String viewModelDmrArgsDmrArgsMessage = null;
        java.lang.Boolean viewModelShowDmrFieldsValue = null;
        boolean viewModelShowDmrFieldsBoolean = false;
        java.lang.String viewModelDmrArgsDmrArgsBanner = null;
        boolean viewModelIsTwitterEnabledBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> viewModelDmrArgs = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDmrFields = null;

        // 0x7f covers every source bit; with none set, nothing is read. Example: typing an email
        // yields only 0x2, so only the 0x62 block reads viewModel.email, and further down only the
        // email field's text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block's mask is its own bit plus 0x20 and 0x40, so a value is re-read when its
            // LiveData changes, when the view model is replaced, or on full refresh. Here 0x61 is
            // 0x1 | 0x20 | 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Registering even a null LiveData drops any observer left on the previous
                    // view model's highlight color. Each read block below repeats this for its own
                    // slot.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.value
                        viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.value
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dmrArgs
                        viewModelDmrArgs = viewModel.getDmrArgs();
                    }
                    updateLiveDataRegistration(2, viewModelDmrArgs);


                    if (viewModelDmrArgs != null) {
                        // read viewModel.dmrArgs.value
                        viewModelDmrArgsDmrArgs = viewModelDmrArgs.getValue();
                    }


                    // With no DMR args, title, message and banner stay null and are passed on as
                    // null below.
                    if (viewModelDmrArgsDmrArgs != null) {
                        // read viewModel.dmrArgs.value.title
                        viewModelDmrArgsDmrArgsTitle = viewModelDmrArgsDmrArgs.getTitle();
                        // read viewModel.dmrArgs.value.message
                        viewModelDmrArgsDmrArgsMessage = viewModelDmrArgsDmrArgs.getMessage();
                        // read viewModel.dmrArgs.value.banner
                        viewModelDmrArgsDmrArgsBanner = viewModelDmrArgsDmrArgs.getBanner();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDmrFields
                        viewModelShowDmrFields = viewModel.getShowDmrFields();
                    }
                    updateLiveDataRegistration(4, viewModelShowDmrFields);


                    if (viewModelShowDmrFields != null) {
                        // read viewModel.showDmrFields.value
                        viewModelShowDmrFieldsValue = viewModelShowDmrFields.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDmrFields.value)
                    viewModelShowDmrFieldsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDmrFieldsValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowDmrFieldsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showDmrFields.value ? View.VISIBLE : View.GONE
                    viewModelShowDmrFieldsViewGONEViewVISIBLE = ((viewModelShowDmrFieldsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isTwitterEnabled is a plain value, not LiveData, so nothing observes it. It is
            // re-read only when the view model is replaced (0x20) or on full refresh (0x40), so a
            // later change inside the view model leaves the button's visibility as it was.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTwitterEnabled
                        viewModelIsTwitterEnabledBoolean = viewModel.isTwitterEnabled();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsTwitterEnabledBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isTwitterEnabled ? View.VISIBLE : View.GONE
                    viewModelIsTwitterEnabledViewGONEViewVISIBLE = ((viewModelIsTwitterEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.buttonLoginTwitter.setVisibility(viewModelIsTwitterEnabledViewGONEViewVISIBLE);
        }
        // Only 0x40, set by invalidateAll, reaches this block. The callbacks and text watchers
        // look up mViewModel when they fire, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonLoginFacebook.setOnClickListener(mCallback4);
            this.buttonLoginForgotPassword.setOnClickListener(mCallback3);
            this.buttonLoginPrivacyPolicy.setOnClickListener(mCallback7);
            this.buttonLoginRegister.setOnClickListener(mCallback1);
            this.buttonLoginSubmit.setOnClickListener(mCallback2);
            this.buttonLoginTwitter.setOnClickListener(mCallback6);
            // Only the inverse listener is attached, and the before, on and after hooks are null,
            // so each text change just copies the email into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.groupLoginDmr.setVisibility(viewModelShowDmrFieldsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonLoginForgotPassword.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColor);
            this.buttonLoginPrivacyPolicy.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColor);
            this.buttonLoginRegister.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonLoginSubmit, viewModelHighlightColorValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, viewModelDmrArgsDmrArgsBanner, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, true, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrMessage, viewModelDmrArgsDmrArgsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrTitle, viewModelDmrArgsDmrArgsTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This also runs after the binding's own inverse listener wrote the email. The library
            // setText adapter leaves unchanged text alone, which keeps the field and the LiveData
            // from feeding each other in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginPassword, viewModelPasswordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



        // sourceId is the number given to each listener in the constructor. A handler runs only if
        // a view model is set when the click lands; otherwise the click is dropped, and an id
        // outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginWithFacebookClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginWithTwitterClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
