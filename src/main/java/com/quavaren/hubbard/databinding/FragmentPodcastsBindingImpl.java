/*
 * Binds a PodcastsViewModel to a swipe-to-refresh layout: the layout's spinner follows
 * viewModel.isLoading(), and a pull gesture calls viewModel.onRefresh(). Setters and LiveData
 * changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates just the view state they cover. The one observed LiveData lives in
 * local field slot 0, so onFieldChange and executeBindings must agree on that slot.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnRefreshListener;

public class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // list_podcasts has an id but no expression. It takes slot 1 of the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.list_podcasts, 1);
    }

    public FragmentPodcastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 for the root and slot 1 for list_podcasts, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is also the refreshPodcasts field. The 1 is the single
        // observed field, viewModel.loading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshPodcasts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnRefreshListener(this, 1);
        // Scheduling a full bind here makes the view match the current view model even if
        // setViewModel is never called; with no view model the spinner is bound to not refreshing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, but the 0x7 mask in executeBindings also covers it, so a full
            // invalidation updates both the listener and the spinner.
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
        // Id 24 is the only variable accepted; any other id leaves the binding untouched and
        // returns false, so the caller knows it was not applied.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.PodcastsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the loading read and spinner update but not the 0x4 listener step,
            // so a new view model keeps the same listener, which reads mViewModel afresh on each
            // pull.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the loading LiveData; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData itself marks bit 0x1 and returns true so a rebind follows;
            // other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and leads to another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.quavaren.hubbard.ui.podcasts.PodcastsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Registering even a null LiveData keeps slot 0 tied to the current view model's
                // loading value, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null view model, a null LiveData or a LiveData with no value all leave the
                // Boolean null, which safeUnbox turns into false, so the spinner is hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // The listener is set only on a full invalidation, which is once after construction or
        // after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refreshPodcasts.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshPodcasts.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // callback impls
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.podcasts.PodcastsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a pull does not call onRefresh; sourceId is not consulted
        // because this binding has one refresh source.
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
