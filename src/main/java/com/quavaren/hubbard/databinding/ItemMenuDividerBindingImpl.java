/*
 * Binds a menu divider: a FrameLayout root wrapping a plain View whose background color comes from
 * the menu view model's textColor LiveData. setViewModel and the LiveData callback set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits and,
 * when the color may have changed, observes the LiveData again and applies its value through
 * bindBackgroundColor. The item variable is accepted but never read while binding.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuDividerBindingImpl extends ItemMenuDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemMenuDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: bindings[0] is the root frame and bindings[1] the divider view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMenuDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, slot 0, used for textColor.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the divider gets its color once a model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits, but 0x8 lies inside the 0xd mask, so the
                // full color rebind still runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 takes a MenuItem and 24 a MenuViewModel; any other id returns false, and a wrong
        // type fails the cast.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        // Item is only stored: nothing marks it dirty or requests a rebind, and executeBindings
        // never reads it.
        this.mItem = Item;
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in the 0xd mask, so a new model leads to its textColor being fetched
            // and observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only the _all field id counts; returning true lets the base class schedule the rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that bits arriving during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextColorColorValue = null;

        // 0xd is textColor value, view model and full invalidate; e.g. a new model sets 0x4, the
        // LiveData is fetched again and the color reapplied. Bit 0x2 falls outside the mask, in
        // line with setItem never setting it.
        long dirtyFlagsOrSelectedViewModelTextColor = dirtyFlags & 0xdL;
        if (dirtyFlagsOrSelectedViewModelTextColor != 0) {


            androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
            if (viewModel != null) {
                viewModelTextColor = viewModel.getTextColor();
            }
            // Slot 0 now observes this model's LiveData; a null model clears the observation.
            updateLiveDataRegistration(0, viewModelTextColor);



            if (viewModelTextColor != null) {
                viewModelTextColorColorValue = viewModelTextColor.getValue();
            }
        }
        if (dirtyFlagsOrSelectedViewModelTextColor != 0) {

            // The textColor value, possibly null, is applied as the divider view's background,
            // with the third argument passed as null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView1, viewModelTextColorColorValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
