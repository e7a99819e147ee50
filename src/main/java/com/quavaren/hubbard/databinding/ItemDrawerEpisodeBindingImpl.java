/*
 * Binds one episode row, a ConstraintLayout holding artwork, title, previous, play and next views,
 * to four variables: an action provider, two Boolean enable flags and an EpisodeItem. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the flags under the instance lock and pushes the current values into the
 * views. Click listeners are attached only on the 0x10 bit that invalidateAll sets, and each
 * carries a source id that _internalCallbackOnClick uses to choose which action-provider method
 * runs when the click happens.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemDrawerEpisodeBindingImpl extends ItemDrawerEpisodeBinding  implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDrawerEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six bound views in an array indexed
        // 0 to 5, which the private constructor casts in that order into the six mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDrawerEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: none of the four variables is watched for internal changes,
        // so only the setters trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Each listener is built with this binding as its Listener and a distinct source id from 1
        // to 4, matching the cases in _internalCallbackOnClick.
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, replacing the field initializer's all-ones value with
        // 0x10 so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x10 lies inside the 0x1f mask, one pass both
                // refreshes every bound value and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setter's bit whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, telling the caller this layout does not
        // hold that variable.
        if (BR.actionProvider == variableId) {
            setActionProvider((com.quavaren.hubbard.ui.home.EpisodeActionProvider) variable);
        }
        else if (BR.previousEnabled == variableId) {
            setPreviousEnabled((java.lang.Boolean) variable);
        }
        else if (BR.nextEnabled == variableId) {
            setNextEnabled((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.EpisodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionProvider(@Nullable com.quavaren.hubbard.ui.home.EpisodeActionProvider ActionProvider) {
        this.mActionProvider = ActionProvider;
        synchronized(this) {
            // Bit 0x1 is inside the 0x1f mask, so setting the provider reapplies artwork, title
            // and visibility even though none of them reads it; clicks use the new provider as
            // soon as it is stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionProvider);
        super.requestRebind();
    }

    public void setPreviousEnabled(@Nullable java.lang.Boolean PreviousEnabled) {
        this.mPreviousEnabled = PreviousEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.previousEnabled);
        super.requestRebind();
    }

    public void setNextEnabled(@Nullable java.lang.Boolean NextEnabled) {
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nextEnabled);
        super.requestRebind();
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a lone setItem leaves the flags at 0x8; 0x8 & 0x1f is nonzero, so artwork,
            // title and visibility rebind, while 0x8 & 0x10 is zero, so listeners are not
            // reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields no change notification can arrive, so false is returned for
        // every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once so the whole pass works from one consistent set of values.
        com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
        java.lang.Boolean previousEnabled = mPreviousEnabled;
        java.lang.Boolean nextEnabled = mNextEnabled;
        com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null item sends a null URL to bindSrcUrl; the other four adapter arguments are
            // always null here.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView1, item != null ? item.getMeta().getArtworkUrl() : null, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The rendered title is parsed as HTML in legacy mode, turning markup and entities
            // into styled text; a null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? androidx.core.text.HtmlCompat.fromHtml(item.getTitle().getRendered(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            // safeUnbox maps a null Boolean to false, so an unset flag hides the button with
            // INVISIBLE, which keeps its space in the layout; for example previousEnabled null
            // gives INVISIBLE, TRUE gives VISIBLE.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(previousEnabled) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(nextEnabled) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Listeners depend on no variable, so they are set only when invalidateAll has run.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // The play view, mboundView4, gets a listener but no visibility binding, so it always
            // keeps the visibility from the layout.
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActionProvider at click time rather than from the last binding pass, so a
        // provider set after binding still receives clicks; with no provider a click does nothing.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                java.lang.Boolean previousEnabled = mPreviousEnabled;
                java.lang.Boolean nextEnabled = mNextEnabled;
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                if (actionProvider != null) {
                    // Source id 1 is the artwork image.
                    actionProvider.onArtworkClick();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                java.lang.Boolean previousEnabled = mPreviousEnabled;
                java.lang.Boolean nextEnabled = mNextEnabled;
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                if (actionProvider != null) {
                    // Source id 2 is the previous button.
                    actionProvider.onPreviousClick();
                }
                break;
            }
            case 3: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                java.lang.Boolean previousEnabled = mPreviousEnabled;
                java.lang.Boolean nextEnabled = mNextEnabled;
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                if (actionProvider != null) {
                    // Source id 3 is the play view.
                    actionProvider.onPlayClick();
                }
                break;
            }
            case 4: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                java.lang.Boolean previousEnabled = mPreviousEnabled;
                java.lang.Boolean nextEnabled = mNextEnabled;
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                if (actionProvider != null) {
                    // Source id 4 is the next button.
                    actionProvider.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionProvider
        flag 1 (0x2L): previousEnabled
        flag 2 (0x4L): nextEnabled
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
