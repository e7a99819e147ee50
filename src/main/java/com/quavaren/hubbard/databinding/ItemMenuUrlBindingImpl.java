/*
 * Binds one menu row: a FrameLayout root holding a TextView that shows the bound MenuItem's label,
 * colored from the view model's text-color LiveData when that has a value. Setters and the
 * LiveData observer only OR bits into mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes the flags, resets them to zero and writes the TextView. The
 * color LiveData is registered again in slot 0 on every pass, so binding a different view model
 * moves observation to its color source.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMenuUrlBindingImpl extends ItemMenuUrlBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings collects views only through their binding tags.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMenuUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 2 views: index 0 is the root
        // FrameLayout and index 1 is the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMenuUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 1 observable field slot, the one executeBindings uses for the text-color
        // LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8. Because
                // 0x8 lies inside the 0xf mask, the next pass still rewrites both label and color.
                // Called from the constructor, it also overrides the all-ones starting value of
                // mDirtyFlags.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; the lock keeps this OR from interleaving with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text-color LiveData registered in executeBindings; no other slot
                // exists, so any other id reports no change.
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only BR._all marks the color dirty through bit 0x1; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        if (viewModel != null) {
            viewModelTextColor = viewModel.getTextColor();
        }
        // Runs on every pass and replaces whatever was observed in slot 0, including with null
        // when no view model is bound.
        updateLiveDataRegistration(0, viewModelTextColor);
        if (viewModelTextColor != null) {
            viewModelTextColorGetValue = viewModelTextColor.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getLabel() : null);
            // When the LiveData is missing or holds null, setTextColor is skipped and the TextView
            // keeps the color it already had; for example, after switching to a view model whose
            // color is still unset, the previous color stays.
            if (viewModelTextColorGetValue != null) {
                this.mboundView1.setTextColor(viewModelTextColorGetValue);
            }
        }
        // This branch does no work for this layout; bit 0x8 is already covered by the 0xf check
        // above.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTextColor()
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
