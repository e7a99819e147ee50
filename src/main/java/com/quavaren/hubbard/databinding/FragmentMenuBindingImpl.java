/*
 * Binds the menu screen to a MenuViewModel. Its icon color, background image and background color
 * LiveData drive the settings button tint, the background image view and the root's background,
 * and a click on the settings button calls the view model. Bits in mDirtyFlags record what changed
 * (0x1 icon color, 0x2 background image, 0x4 background color, 0x8 view model replaced, 0x10 full
 * refresh), and executeBindings applies just those parts. It registers each LiveData under slots 0
 * to 2 so their changes return through onFieldChange. The click listener looks up mViewModel at
 * click time, so it is attached once, on full refresh.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 3 to 5 of the six-slot bindings array;
        // slots 0 to 2 hold the root, the background image and the settings button.
        sViewsWithIds.put(R.id.space_menu, 3);
        sViewsWithIds.put(R.id.space_menu_settings_padding, 4);
        sViewsWithIds.put(R.id.list_menu, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2 as used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            );
        this.buttonMenuSettings.setTag(null);
        this.imageMenuBackground.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // The one click listener carries source id 1. invalidateAll sets 0x10, the only bit that
        // attaches it, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every read mask (0x19, 0x1a and 0x1c), so this bit alone forces all
                // values to be re-read.
                mDirtyFlags = 0x10L;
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
        // Only id 24 is accepted, and its value must be a MenuViewModel or the cast throws; other
        // ids return false.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model makes executeBindings re-read
            // and re-register every LiveData. With null, all three values become null and reach
            // the adapters as null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 icon color, 1 background image and 2 background color. Each handler marks
        // its bit only for fieldId 0 and returns true so a rebind follows; other field ids and
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change during the pass triggers
            // another one. Example: a new background image sets 0x2, so only the 0x1a block reads,
            // and only bindSrcUrl runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackgroundImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColor = null;
        java.lang.Integer viewModelBackgroundColorValue = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        java.lang.String viewModelBackgroundImageValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the icon color is re-read on its own change, on a new view
            // model or on full refresh. The next two blocks use 0x1a and 0x1c the same way.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                    }
                    // Registering even a null LiveData removes the observer on the previous view
                    // model's icon color; the two later registrations do the same for their slots.
                    updateLiveDataRegistration(0, viewModelIconColor);


                    if (viewModelIconColor != null) {
                        // read viewModel.iconColor.value
                        viewModelIconColorValue = viewModelIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundImage);


                    if (viewModelBackgroundImage != null) {
                        // read viewModel.backgroundImage.value
                        viewModelBackgroundImageValue = viewModelBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(2, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.value
                        viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // The listener is attached only on full refresh. Replacing the view model keeps it, since
        // it looks up mViewModel on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonMenuSettings.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSettings, viewModelIconColorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMenuBackground, viewModelBackgroundImageValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.constraintLayout, viewModelBackgroundColorValue, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;



        // sourceId is not checked, because this binding has a single listener. The click is
        // dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSettingsClick();
        }
    }
}
