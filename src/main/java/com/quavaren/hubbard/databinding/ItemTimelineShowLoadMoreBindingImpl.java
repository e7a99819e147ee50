/*
 * Binds a load-more row to a TimelineViewModel: clicking the MaterialButton calls onLoadMoreClick,
 * the button and ProgressBar trade visibility as the loading LiveData changes, and highlightColor
 * sets the button's background. Its logic and flag layout match ItemTimelineLoadMoreBindingImpl.
 * setItem sets bit 0x4, the loading and highlightColor observers set 0x1 and 0x2, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits under the lock, then rereads
 * only what masks 0xd and 0xe select. invalidateAll must run after mCallback2 is created, because
 * the 0x8 pass attaches it.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.generated.callback.OnClickListener;

public class ItemTimelineShowLoadMoreBindingImpl extends ItemTimelineShowLoadMoreBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null means there are no included layouts and no views kept by id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Three slots are mapped: 0 is the root ConstraintLayout, 1 the MaterialButton and 2 the
     * ProgressBar.
     */
    public ItemTimelineShowLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, local ids 0 for loading and 1 for highlightColor, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags are cleared once mapBindings has found the views, and setRootTag then links the
        // root view to this binding.
        this.buttonTimelineLoadMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressTimelineLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Called after mCallback2 is assigned, because the full pass it schedules hands that
        // callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 passes masks 0xd and 0xe and the
                // listener check, so no pending work is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, including 0x8 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "item" variable
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            // For an unknown variable id nothing changes and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes visibility and color, and moves both
            // observers off the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about variable 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the updateLiveDataRegistration calls in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoading, int fieldId) {
        // A change counts only when fieldId is 0; true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Sets 0x2, which only mask 0xe checks, so a color change leaves the visibilities alone.
        if (fieldId == 0) {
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
        // Reading and zeroing together under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLoadingGetValueBoolean = false;
        int itemLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean itemLoadingGetValue = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoading = null;
        int itemLoadingViewVISIBLEViewINVISIBLE = 0;
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;

        // Entered when loading changed (0x1), the item changed (0x4) or everything is invalid
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.loading
                    itemLoading = item.isLoading();
                }
                // Called even with a null LiveData, so a missing item also removes the old
                // registration.
                updateLiveDataRegistration(0, itemLoading);


                if (itemLoading != null) {
                    // read item.loading.getValue()
                    itemLoadingGetValue = itemLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.loading.getValue())
                itemLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadingGetValue);
            // The true and false bits are set in the local snapshot only, not in mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                itemLoadingViewINVISIBLEViewVISIBLE = ((itemLoadingGetValueBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(item.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                itemLoadingViewVISIBLEViewINVISIBLE = ((itemLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Entered for a color change (0x2), a new item (0x4) or a full pass (0x8), but not for a
        // loading-only change.
        if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                // Registering under id 1 sends later color emissions to
                // onChangeItemHighlightColor.
                updateLiveDataRegistration(1, itemHighlightColor);


                if (itemHighlightColor != null) {
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = itemHighlightColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonTimelineLoadMore.setOnClickListener(mCallback2);
        }
        // Example: a loading value of true hides the button (INVISIBLE) and shows the progress
        // bar; false or null shows the button and hides the progress, keeping both views' space.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.buttonTimelineLoadMore.setVisibility(itemLoadingViewINVISIBLEViewVISIBLE);
            this.progressTimelineLoadMore.setVisibility(itemLoadingViewVISIBLEViewINVISIBLE);
        }
        // The background color can be null, with no item or no LiveData value, and is handed to
        // bindBackgroundColor unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonTimelineLoadMore, itemHighlightColorGetValue, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        // Without an item the click is dropped; sourceId is ignored because only callback id 1 is
        // created.
        if (itemJavaLangObjectNull) {




            item.onLoadMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loading
        flag 1 (0x2L): item.highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(item.loading.getValue()) is false
        flag 5 (0x20L): ViewDataBinding.safeUnbox(item.loading.getValue()) is true
        flag 6 (0x40L): ViewDataBinding.safeUnbox(item.loading.getValue()) is false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(item.loading.getValue()) is true
    flag mapping end*/
}
