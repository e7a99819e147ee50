/*
 * Binds one notification-category row: a label from the item plus two checkboxes, in-app and push,
 * whose checked states mirror two MutableLiveData values in both directions. A third LiveData
 * decides whether the push box is shown, and a fourth supplies one tint shared by both boxes. Each
 * setter and each LiveData callback ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rebinds every view. The two
 * inverse listeners are attached only on a full invalidate, which the constructor triggers.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingsNotificationOptInBindingImpl extends ItemSettingsNotificationOptInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener v2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the in-app box toggles and copies its state into mInApp; with no in-app
        // LiveData set, the tap changes only the view.
        @Override
        public void onChange() {
            // Inverse of mInApp
            //         is mInApp.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = mInApp;
            if ((target) != (null)) {
                // The LiveData then notifies local field 1, which sets bit 0x2 and schedules a
                // rebind that writes the same state back to the box.
                target.setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener v3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the in-app listener, but it reads the push box into mPush, whose change lands on
        // local field 2.
        @Override
        public void onChange() {
            // Inverse of mPush
            //         is mPush.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = mPush;
            if ((target) != (null)) {
                target.setValue(callbackArg_0);
            }
        }
    };

    public ItemSettingsNotificationOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views at indexes 0 to 3: the row, the label, the in-app box and the push box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsNotificationOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData: 0 is push availability, 1 is in-app, 2 is push and
        // 3 is highlight color, matching updateLiveDataRegistration and the onFieldChange cases.
        super(bindingComponent
            , root
            , 4
            );
        // The root row receives no values; only the label and the two checkboxes below have their
        // tags cleared and are bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that attaches the two inverse listeners. Bits 0x1 to 0x8
                // come from LiveData changes, and bits 0x10 to 0x100 come from the five setters.
                mDirtyFlags = 0x200L;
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
        // Ids 10, 9, 8, 19 and 6 route to setItem, setIsPushAvailable, setInApp, setPush and
        // setHighlightColor; any other id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory) variable);
        }
        else if (9 == variableId) {
            setIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (8 == variableId) {
            setInApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (19 == variableId) {
            setPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsPushAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPushAvailable) {
        // Each LiveData setter first moves the observer from the old LiveData to the new one under
        // its own local field, so only the current instance triggers rebinds; null just drops the
        // old observer.
        updateLiveDataRegistration(0, IsPushAvailable);
        this.mIsPushAvailable = IsPushAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setInApp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> InApp) {
        updateLiveDataRegistration(1, InApp);
        this.mInApp = InApp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPush(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Push) {
        updateLiveDataRegistration(2, Push);
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        updateLiveDataRegistration(3, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field to its change bit, 0 to 0x1 through 3 to 0x8, and only for
        // BR._all; other field ids return false.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set by a setter during this bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPushAvailable = mIsPushAvailable;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inApp = mInApp;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> push = mPush;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;

        // Any nonzero flags rebind every view. For example, a change of the push LiveData sets
        // 0x4, which reapplies the text, both checked states, the visibility and both tints, but
        // not the listeners.
        if (dirtyFlags == 0) {
            return;
        }
        // The color is read once and applied to both boxes, so both get the same tint in a pass.
        java.lang.Integer color = highlightColor != null ? highlightColor.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getLabel() : null);
        // safeUnbox maps a missing LiveData or a null value to false, so the box shows unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(inApp != null ? inApp.getValue() : null));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(push != null ? push.getValue() : null));
        // The push box is VISIBLE only when the availability value is true. A null LiveData or a
        // null value unboxes to false and hides the box with GONE, which also removes its space
        // from the row.
        this.mboundView3.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isPushAvailable != null ? isPushAvailable.getValue() : null)) ? android.view.View.VISIBLE : android.view.View.GONE);
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView2, color);
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView3, color);
        // The listeners are attached only on 0x200, not on every rebind. They read the current
        // mInApp and mPush fields when they fire, so they need no reattaching when those fields
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, v2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, v3androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
