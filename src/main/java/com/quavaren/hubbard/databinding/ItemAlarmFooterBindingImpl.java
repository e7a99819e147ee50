/*
 * Connects an AlarmViewModel to the alarm list footer: the add button's background tint follows
 * the item's highlightColor LiveData, and clicks on the button call onAddAlarmClick. setItem and
 * onFieldChange only set dirty bits under a lock. executeBindings later takes and clears those
 * bits, re-registers the LiveData in slot 0 and applies its value. The click listener is built
 * once in the constructor and attached only on a full rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;

/**
 * Binds the alarm list's footer. Dirty bits are 0x1 item.highlightColor, 0x2 item and 0x4 full
 * rebind.
 */
public class ItemAlarmFooterBindingImpl extends ItemAlarmFooterBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAlarmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root FrameLayout and index 1 the add
        // button, the same indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlarmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.buttonAlarmAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.ui.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.alarm.AlarmViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, and slot 0 keeps observing the old highlightColor LiveData
            // until executeBindings registers the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks 0x1. Returning true is
        // what gets a rebind scheduled.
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
        // Bits are read and cleared in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        com.quavaren.hubbard.ui.alarm.AlarmViewModel item = mItem;

        // 0x7 spans all three bits, so any of them re-reads the LiveData and the tint. Example:
        // setItem alone sets 0x2, which passes here but not the 0x4 check below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                // Registration happens even when item is null, passing null so slot 0 stops
                // observing the previous item's LiveData.
                updateLiveDataRegistration(0, itemHighlightColor);


                if (itemHighlightColor != null) {
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = itemHighlightColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonAlarmAdd, itemHighlightColorGetValue, (java.lang.Integer) null);
        }
        // mCallback11 never changes, so the listener is attached only on a full rebind, which the
        // constructor guarantees through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonAlarmAdd.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.ui.alarm.AlarmViewModel item = mItem;



        // mItem was copied to a local before this check, so a concurrent setItem cannot null it
        // between the check and the call. With no item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onAddAlarmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
