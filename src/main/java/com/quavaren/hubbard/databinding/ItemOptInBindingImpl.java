/*
 * Binds one opt-in box and a RegisterViewModel to a MaterialCheckBox that is the layout root. Each
 * setter, and each change of the observed highlight-colour LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, then updates only what
 * depends on changed inputs: the label from the item, the checked state from
 * viewModel.isOptInChecked(item), the tint from the colour, and the click listener on a full pass.
 * A click reaches _internalCallbackOnClick, which hands the current item to
 * viewModel.onOptInClick.
 */
package com.quavaren.hubbard.databinding;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemOptInBindingImpl extends ItemOptInBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the highlightColor LiveData, so its
        // changes arrive through onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        // setTag(null) removes the layout tag from the checkbox; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit only a full invalidate sets. It alone installs the click
                // listener, and every other mask also includes it, so a full pass recomputes every
                // property.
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
        // BR.item and BR.viewModel each route to their setter; any other id changes nothing and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.register.RegisterViewModel ViewModel) {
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
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the colour bit and returns true, which tells the base
     * class the binding is dirty; any other field id returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        com.quavaren.hubbard.ui.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelIsOptInCheckedItem = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0xf covers all four bits, so an empty set skips every read below.
        if ((dirtyFlags & 0xfL) != 0) {


            // The label depends only on the item (0x2) or a full pass (0x8), as 0xa is 0x8 | 0x2.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                    }
            }
            // The checked state reads both item and viewModel, so either bit triggers it. For
            // example, after setItem alone the bits are 0x2: 0x2 & 0xe is non-zero, so label and
            // checked state are recomputed, while 0x2 & 0xd is zero, so the colour block is
            // skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOptInChecked(item)
                        viewModelIsOptInCheckedItem = viewModel.isOptInChecked(item);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // This runs even when the getter gave null, so a LiveData registered from a
                    // previous view model is dropped when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    // A LiveData with no value yet yields null, and that null colour is still
                    // passed to bindCheckBoxColor.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsOptInCheckedItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView0, viewModelHighlightColorGetValue);
        }
        // The listener is set only on a full pass because mCallback1 is final and reads mItem and
        // mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.register.RegisterViewModel viewModel = mViewModel;



        // With no view model the click does nothing; the item may still be null and is passed on
        // as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onOptInClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
