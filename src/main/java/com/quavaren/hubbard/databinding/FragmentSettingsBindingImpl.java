/*
 * Connects the settings screen's layout to a SettingsViewModel. The constructor maps the inflated
 * views, wraps two click handlers and asks for a full rebind; executeBindings later applies the
 * view model's state to the views. setViewModel and the LiveData hook onFieldChange only set bits
 * in the shared mDirtyFlags under a lock and request a rebind. executeBindings takes and clears
 * those bits, observes the push-availability and highlight-colour LiveData in slots 0 and 1, and
 * sets visibility and tint from them. Click listeners are attached only on a full rebind (bit
 * 0x8), and each click reads mViewModel at the moment it happens.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts each one at the given
        // index of the bindings array, which is why indices 1, 3, 4 and 5 are cast as plain views
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaren.hubbard.R.id.text_settings_title, 1);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.text_settings_in_app_title, 3);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.container_settings_notifications, 4);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.container_settings_email, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 views, indices 0 to 7: index 0 is the ScrollView root and index 7 is
        // the button kept in mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, one for each LiveData slot that executeBindings
        // registers. The views follow in the order the base constructor expects, so reordering the
        // casts would hand views to the wrong fields.
        super(bindingComponent
            , root
            , 2
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has already found these views through their tags, so the tags are cleared
        // once the fields hold the views; setRootTag then stores the binding on the root under its
        // own key.
        this.textSettingsPushTitle.setTag(null);
        this.buttonSettingsDevice.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Each wrapper passes its id back to _internalCallbackOnClick: 1 for buttonSettingsDevice
        // and 2 for mboundView7.
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and callback is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts at all ones, and this leaves only 0x8,
                // which executeBindings also treats as the signal to attach the click listeners.
                mDirtyFlags = 0x8L;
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
        // 24 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. The next executeBindings re-reads both LiveData
            // from the new model, and the registration calls move the observers off the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isPushAvailable LiveData and slot 1 is getHighlightColor, matching the
        // updateLiveDataRegistration calls. Only a whole-value change (BR._all) sets a bit, and
        // returning true tells the base class that a rebind is needed.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveData1 = null;

        if (dirtyFlags == 0) {
            return;
        }
        // Any dirty bit re-reads both LiveData, so every pass reapplies visibility and tint, not
        // just the part that changed.
        liveData0 = viewModel != null ? viewModel.isPushAvailable() : null;
        // Passing null when there is no view model removes the observer on whatever LiveData this
        // slot held before.
        updateLiveDataRegistration(0, liveData0);
        liveData1 = viewModel != null ? viewModel.getHighlightColor() : null;
        updateLiveDataRegistration(1, liveData1);
        // safeUnbox turns a null Boolean into false. With no view model, or no value yet, both
        // push views are GONE; a value of true gives VISIBLE.
        int pushVisibility = (androidx.databinding.ViewDataBinding.safeUnbox((liveData0 != null ? liveData0.getValue() : null))) ? android.view.View.VISIBLE : android.view.View.GONE;
        this.textSettingsPushTitle.setVisibility(pushVisibility);
        this.buttonSettingsDevice.setVisibility(pushVisibility);
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.mboundView7, (liveData1 != null ? liveData1.getValue() : null), (java.lang.Integer) null);
        // Only a full rebind attaches the listeners. A later setViewModel sets 0x4 alone and needs
        // no new listeners, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSettingsDevice.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, and with none set the click does nothing;
                // a sourceId other than 1 or 2 matches no case and is ignored.
                com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onDeviceSettingsClick();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
