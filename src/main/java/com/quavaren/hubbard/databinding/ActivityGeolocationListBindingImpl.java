/*
 * Binds a geolocation screen layout to a GeolocationListViewModel. setViewModel stores the model
 * and raises dirty bit 0x4, and LiveData changes raise bits 0x1 and 0x2 through onFieldChange.
 * requestRebind then leads to executeBindings, which takes a snapshot of the bits and reapplies
 * only the views those bits affect. The isListView value drives two opposite visibilities,
 * highlightColor tints both toggle buttons, and the close button's listener is attached only when
 * bit 0x8 is set by a full invalidation. Every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;

/**
 * Shows the list or the map as viewModel.isListView says, tints the toggle buttons with the
 * highlight colour, and routes the close button into _internalCallbackOnClick with source id 1.
 */
public class ActivityGeolocationListBindingImpl extends ActivityGeolocationListBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that are looked up by id but carry no binding expressions; each value is
        // that view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 becomes the FragmentContainerView and slot 7 the MaterialButtonToggleGroup in the
        // constructor's super call below.
        sViewsWithIds.put(R.id.map_geolocation, 6);
        sViewsWithIds.put(R.id.group_geolocation_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGeolocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 5 come from tagged views in the layout,
        // and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGeolocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the registrations for slot 0
        // and slot 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.buttonGeolocationClose.setTag(null);
        this.geolocationListView.setTag(null);
        this.geolocationMapView.setTag(null);
        this.listGeolocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. The masks 0xd and 0xe both include 0x8, so
        // the first pass computes every value and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any other pending bits are dropped, which is harmless
                // because 0x8 alone re-runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some part of the view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for viewModel. Any other id is not handled here and returns false.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.GeolocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.GeolocationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new model causes both LiveData
            // fields to be re-read and re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isListView and 1 is
        // highlightColor. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListView, int fieldId) {
        // Only a BR._all notification marks the value dirty. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListView = null;
        java.lang.Boolean viewModelIsListViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsListViewGetValue = false;
        int viewModelIsListViewViewVISIBLEViewGONE = 0;
        int viewModelIsListViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // two models.
        com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel = mViewModel;

        // 0xf is set if any of the four tracked bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines isListView (0x1), viewModel (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListView
                        viewModelIsListView = viewModel.isListView();
                    }
                    // Observes this LiveData in slot 0. When there is no model the value is null,
                    // which drops any earlier observation in that slot.
                    updateLiveDataRegistration(0, viewModelIsListView);


                    // A null LiveData or null value unboxes to false, so the list is GONE and the
                    // frame at slot 5 is VISIBLE. With true, the list is VISIBLE and the frame
                    // GONE.
                    if (viewModelIsListView != null) {
                        // read viewModel.isListView.getValue()
                        viewModelIsListViewGetValue = viewModelIsListView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsListViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListViewGetValue);

                    // read safeUnbox(viewModel.isListView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsListViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsListViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isListView.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsListViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsListViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe combines highlightColor (0x2), viewModel (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Observes the colour LiveData in slot 1; a null model clears that slot.
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    // The value may stay null here and is passed on to the adapter unchanged.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonGeolocationClose.setOnClickListener(mCallback99);
        }
        // Both toggle buttons always receive the same colour value.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.geolocationListView, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.geolocationMapView, viewModelHighlightColorGetValue);
        }
        // The two visibilities are always opposite, so exactly one of the list and the frame is
        // shown.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.listGeolocation.setVisibility(viewModelIsListViewViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsListViewViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel = mViewModel;



        // The model is read when the click happens. sourceId is not checked, since only callback
        // id 1 exists. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isListView
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
