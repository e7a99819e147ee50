/*
 * Binds one opt-in checkbox. Its label comes from the item, and its checked state and tint come
 * from two LiveData values; user taps flow back into the checked LiveData. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes every value to the checkbox. The inverse listener is
 * attached only on a full invalidate, which the constructor triggers.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingsEmailOptInBindingImpl extends ItemSettingsEmailOptInBinding {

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
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener v0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox toggles, through the listener attached in executeBindings. It
        // copies the new state into mChecked and does nothing while no checked LiveData is set.
        @Override
        public void onChange() {
            // Inverse of mChecked
            //         is mChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView0.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = mChecked;
            if ((target) != (null)) {
                // Writing the value notifies this binding's own observer, which reaches
                // onFieldChange case 0 and schedules a rebind that sets the same value back on the
                // checkbox.
                target.setValue(callbackArg_0);
            }
        }
    };

    public ItemSettingsEmailOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsEmailOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the checked LiveData and 1 is the highlight color, matching the
        // ids given to updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent
            , root
            , 2
            );
        this.mboundView0 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that makes executeBindings attach the inverse listener. It
                // overwrites any pending bits, which loses nothing, since any nonzero value
                // rebinds everything.
                mDirtyFlags = 0x20L;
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
        // Ids 10, 2 and 6 route to setItem, setChecked and setHighlightColor; any other id is
        // ignored and returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (2 == variableId) {
            setChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked) {
        // Moves the observer from the previous LiveData to this one under local field 0, so its
        // value changes reach onFieldChange; null only drops the old observer.
        updateLiveDataRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        updateLiveDataRegistration(1, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change reported as BR._all marks the field dirty and returns true; other
                // field ids are ignored.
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
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;

        // Any nonzero flags rebind all three values. For example, after only setHighlightColor the
        // flags are 0x10, so text, checked state and tint are all set again, but the listener is
        // not, since 0x20 is clear.
        if (dirtyFlags == 0) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getLabel() : null);
        // safeUnbox turns a missing LiveData or a null value into false, which leaves the box
        // unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null));
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView0, highlightColor != null ? highlightColor.getValue() : null);
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, v0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
