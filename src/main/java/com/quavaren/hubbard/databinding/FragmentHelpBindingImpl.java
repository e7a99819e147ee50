/*
 * Keeps four text fields of the help form in two-way sync with HelpViewModel's MutableLiveData,
 * tints the button from a LiveData color and sends its clicks to onSubmitClick. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and reported LiveData changes each
 * set one and request a rebind. executeBindings later takes and clears the mask, re-registers the
 * five LiveData values and copies them into the views. Edits flow back through the four
 * InverseBindingListener fields. Apart from its initializer, mDirtyFlags is touched only under
 * synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets mCallback1 route the button's clicks back to
 * _internalCallbackOnClick, together with its source id 1.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 0 and 5 to 9 (the root,
     * the four inputs and the button) are absent because they are found by their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaren.hubbard.R.id.container_help, 1);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.text_help_message, 2);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.space_help_above_menu_items, 3);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.space_help_below_menu_items, 4);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.til_help_first_name, 10);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.til_help_last_name, 11);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.til_help_email, 12);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.til_help_message, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Button taken from slot 9; its click listener and background tint are set in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputhelpfirstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name field's text changes, through the watcher attached in
        // executeBindings: it reads the text as a String and stores it in the first-name LiveData
        // of whatever model mViewModel holds at that moment; with no model or a null LiveData the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel != null ? mViewModel.getFirstName() : null
            //         is mViewModel != null ? mViewModel.getFirstName() : null.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputHelpFirstName);
            androidx.lifecycle.MutableLiveData<java.lang.String> target = mViewModel != null ? mViewModel.getFirstName() : null;
            if ((target) != (null)) {
                target.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same steps for the last-name field; the email and message listeners below repeat them for
     * their own fields and LiveData.
     */
    private androidx.databinding.InverseBindingListener inputhelplastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel != null ? mViewModel.getLastName() : null
            //         is mViewModel != null ? mViewModel.getLastName() : null.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputHelpLastName);
            androidx.lifecycle.MutableLiveData<java.lang.String> target = mViewModel != null ? mViewModel.getLastName() : null;
            if ((target) != (null)) {
                target.setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputhelpemailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel != null ? mViewModel.getEmail() : null
            //         is mViewModel != null ? mViewModel.getEmail() : null.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputHelpEmail);
            androidx.lifecycle.MutableLiveData<java.lang.String> target = mViewModel != null ? mViewModel.getEmail() : null;
            if ((target) != (null)) {
                target.setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputhelpmessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel != null ? mViewModel.getMessage() : null
            //         is mViewModel != null ? mViewModel.getMessage() : null.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputHelpMessage);
            androidx.lifecycle.MutableLiveData<java.lang.String> target = mViewModel != null ? mViewModel.getMessage() : null;
            if ((target) != (null)) {
                target.setValue(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings collects 14 views, slots 0 to 13, into the array that the private constructor
     * unpacks.
     */
    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to fields by index: slot 5 is first name, 6 last name, 7 email and 8 message, while
     * 10 to 13 are their TextInputLayouts in the same order; 5 is the number of LiveData slots,
     * ids 0 to 4, used by updateLiveDataRegistration.
     */
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags the bound views were found by, once mapBindings has read them.
        this.inputHelpFirstName.setTag(null);
        this.inputHelpLastName.setTag(null);
        this.inputHelpEmail.setTag(null);
        this.inputHelpMessage.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super(), so mDirtyFlags is all ones at this point;
        // invalidateAll replaces that with just 0x40, the bit that makes the first executeBindings
        // also attach the click listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 are LiveData slots 0 to 4 (first name, last name, email,
                // message, highlight color), 0x20 is the view model and 0x40 is a full
                // invalidation.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone view-model bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit 0x20, so the rebind refreshes values but does not
            // reattach listeners; those read mViewModel when they fire and so follow the new
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        // Rebinds even when the same model is passed again; with null, the next rebind drops all
        // five LiveData registrations and passes null text to the four fields.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For slots 0 to 4, a change reported with BR._all sets that slot's bit (1 shifted left by
        // the slot number) and returns true so that the base class requests a rebind; other field
        // ids or slots return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == com.quavaren.hubbard.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step, so a change flagged while the views are
        // being updated sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData3 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveData4 = null;

        if (dirtyFlags == 0) {
            return;
        }
        // Every bit leads to the same full refresh: all five LiveData are fetched from the current
        // model and re-registered, so changing the model moves observation to its LiveData; for
        // example, mask 0x4 from an email change still resets all four texts and the tint.
        liveData0 = viewModel != null ? viewModel.getFirstName() : null;
        // Registration observes only once a lifecycle owner has been set on this binding; without
        // one, the views show the values current at rebind time but miss later changes.
        updateLiveDataRegistration(0, liveData0);
        liveData1 = viewModel != null ? viewModel.getLastName() : null;
        updateLiveDataRegistration(1, liveData1);
        liveData2 = viewModel != null ? viewModel.getEmail() : null;
        updateLiveDataRegistration(2, liveData2);
        liveData3 = viewModel != null ? viewModel.getMessage() : null;
        updateLiveDataRegistration(3, liveData3);
        liveData4 = viewModel != null ? viewModel.getHighlightColor() : null;
        updateLiveDataRegistration(4, liveData4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHelpFirstName, (liveData0 != null ? liveData0.getValue() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHelpLastName, (liveData1 != null ? liveData1.getValue() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHelpEmail, (liveData2 != null ? liveData2.getValue() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHelpMessage, (liveData3 != null ? liveData3.getValue() : null));
        // Passes the highlight color, or null when there is no model or no value, and null as the
        // third argument to bindBackgroundTint.
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.mboundView9, (liveData4 != null ? liveData4.getValue() : null), (java.lang.Integer) null);
        // Only a full invalidation, first set by the constructor, attaches the click callback and
        // the four text watchers; these hold no model reference, so they need attaching just once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView9.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHelpFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputhelpfirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHelpLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputhelplastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHelpEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputhelpemailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHelpMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputhelpmessageandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback1's button; the model is read at click time, and a click with no
        // model does nothing.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
