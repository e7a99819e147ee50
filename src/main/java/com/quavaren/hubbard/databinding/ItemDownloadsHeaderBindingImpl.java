/*
 * Binds a downloads header whose back button forwards clicks to an EpisodesViewModel. setItem
 * stores the view model and sets bit 0x1, but executeBindings only acts on the full-rebind bit
 * 0x2, which attaches the fixed click listener. Each click reads mItem at click time, so a view
 * model set after binding still receives clicks.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemDownloadsHeaderBindingImpl extends ItemDownloadsHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The heading text is found by id in slot 2 and gets no bound value.
        sViewsWithIds.put(R.id.text_downloads_heading, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // one bit per variable and derived expression that needs rebinding
    private long mDirtyFlags = -1L;

    public ItemDownloadsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDownloadsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The back button is slot 1 and the heading is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonDownloadsBack.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit leads to work in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 10 carries the view model; any other id returns false.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        // An item change alone sets only 0x1, so this block runs on full rebinds only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonDownloadsBack.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull0 = false;
        // item
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;

        // mItem is read once into a local. With no view model set, the click is ignored.
        itemJavaLangObjectNull0 = (item) != (null);
        if (itemJavaLangObjectNull0) {

            item.onBackClick();
        }
    }
}
