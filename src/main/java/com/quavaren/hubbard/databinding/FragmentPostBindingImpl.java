/*
 * Binds a PostViewModel's post title, author text, category text and featured image to the post
 * screen and routes its two buttons to the model. Four LiveData fields are observed in slots 0 to
 * 3, and a change in any of them sets its own bit in mDirtyFlags. Setting the model adds 0x10 and
 * invalidateAll sets 0x20. executeBindings refreshes every bound view on any bit, and both buttons
 * reach the model through _internalCallbackOnClick by source id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener interface itself, so both button listeners share one dispatch
 * method keyed by source id.
 */
public class FragmentPostBindingImpl extends FragmentPostBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is found by id, landing in slot 7; executeBindings sets nothing on it.
        sViewsWithIds.put(com.quavaren.hubbard.R.id.web_post_content, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the NestedScrollView root at 0, the image at 1, three texts at 2 to 4, two
        // buttons at 5 and 6, and the WebView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the four cases in onFieldChange.
        super(bindingComponent
            , root
            , 4
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Must follow the creation of both listeners: flag 0x20, set only by invalidateAll, is
        // what attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 selects the viewModel variable; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.posts.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.posts.PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; it only makes dirtyFlags non-zero, so the
            // pass does not return early.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: post 0x1, author 0x2, category 0x4, media 0x8. Only
        // whole-value changes (BR._all) count, and true asks the base class for a rebind.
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
        // Clearing under the lock keeps any change that arrives mid-pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem> liveData0 = null;
        androidx.lifecycle.LiveData<java.lang.String> liveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> liveData2 = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia> liveData3 = null;

        // A zero value means nothing to refresh. Any non-zero value, whatever its bits, falls
        // through to a full re-read of all four LiveData and every bound view.
        if (dirtyFlags == 0) {
            return;
        }
        // Each getter is read and re-registered on every pass, so a replaced model or replaced
        // LiveData is picked up; a null model registers null in all four slots.
        liveData0 = viewModel != null ? viewModel.getPost() : null;
        updateLiveDataRegistration(0, liveData0);
        liveData1 = viewModel != null ? viewModel.getAuthor() : null;
        updateLiveDataRegistration(1, liveData1);
        liveData2 = viewModel != null ? viewModel.getCategory() : null;
        updateLiveDataRegistration(2, liveData2);
        liveData3 = viewModel != null ? viewModel.getMedia() : null;
        updateLiveDataRegistration(3, liveData3);
        // A null post or null media leaves the title or image URL null instead of throwing.
        com.quavaren.hubbard.data.api.PostItem post = (liveData0 != null ? liveData0.getValue() : null);
        com.quavaren.hubbard.data.api.FeaturedMedia media = (liveData3 != null ? liveData3.getValue() : null);
        // The image URL, or null when no media value is present, goes to the app's bindSrcUrl
        // adapter with fixed extra arguments.
        com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView1, media != null ? media.getUrl() : null, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, true, (java.lang.Boolean) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (liveData2 != null ? liveData2.getValue() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, post != null ? post.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (liveData1 != null ? liveData1.getValue() : null));
        // Listeners are set only on passes that carry 0x20, not on data changes, since mCallback1
        // and mCallback2 never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener: 1 for the button in slot 5, 2 for
        // the one in slot 6. With no model set, either tap is ignored.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
