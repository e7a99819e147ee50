/*
 * Binds the home layout to a HomeViewModel: a root FrameLayout, a ProgressBar and the drawer
 * RecyclerView, all taken from one mapBindings pass. Setting the view model, or a change in its
 * isLoading LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock. It shows the ProgressBar only while isLoading holds
 * true. Bit 0x1 stands for the LiveData, 0x2 for the view model and 0x4 for a full invalidation.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is placed by id into slot 2
        // of the bindings array; slots 0 and 1 hold the root and the ProgressBar.
        sViewsWithIds.put(R.id.list_home_drawers, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array and must cover every index the private
        // constructor reads, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the isLoading LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4 set; that bit still passes the 0x7
                // test in executeBindings, so a full invalidation refreshes the ProgressBar.
                mDirtyFlags = 0x4L;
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
        // Any other variable id stores nothing and returns false, so the caller can tell that this
        // layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model always reapplies the ProgressBar
            // visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a BR._all notification marks bit 0x1 dirty and returns true; any other field id is
        // ignored and returns false.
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
            // Taking a snapshot and clearing it under the lock means a flag set while binding runs
            // is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        if (viewModel != null) {
            viewModelIsLoading = viewModel.isLoading();
        }
        // Registering a null LiveData, as happens when no view model is set, drops any earlier
        // observation held in local field 0.
        updateLiveDataRegistration(0, viewModelIsLoading);
        if (viewModelIsLoading != null) {
            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null into false. No view model, or a LiveData without a value, gives
            // GONE; a value of true gives VISIBLE.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
