/*
 * Binds one alarm row. The Alarm's time string, repeat days and enabled state go into the two text
 * views and the switch, the view model's highlight-colour LiveData tints the switch, and row
 * clicks and switch toggles are forwarded to AlarmViewModel. setItem, setViewModel and the
 * LiveData hook set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * those bits and updates only the views whose inputs changed. The constructor finishes mapping
 * views and creating callbacks before invalidateAll schedules the first full pass, which is also
 * the pass that attaches the listeners.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;

/**
 * Binds an alarm row. Dirty bits are 0x1 viewModel.highlightColor, 0x2 item, 0x4 viewModel and
 * 0x8 full rebind.
 */
public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener, com.quavaren.hubbard.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its layout tag, so no id-to-index table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Created once in the constructor, like the click wrapper, and reused across rebinds.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the time text, 2 the repeat text and 3 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the highlight-colour LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // All four mapped views, the root included, have their lookup tags cleared; setRootTag
        // then stores the binding on the root under its own key.
        this.mboundView0.setTag(null);
        this.switchAlarmEnabled.setTag(null);
        this.textAlarmRepeat.setTag(null);
        this.textAlarmTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are passed back to the callback methods, although neither method
        // branches on them.
        mCallback13 = new com.quavaren.hubbard.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // full-rebind bit.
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
        // Both the item and viewModel ids are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.Alarm) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.Alarm Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes only the text views and the switch state; the switch colour and
            // the LiveData registration are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.alarm.AlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads highlightColor from the new model; the item views are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches what
                // updateLiveDataRegistration stored there.
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind.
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
        com.quavaren.hubbard.data.Alarm item = mItem;
        java.lang.String itemTimeString = null;
        boolean itemEnabled = false;
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0xf covers all four bits. When none is set, the reads are skipped and every later check
        // fails too, so nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is item (0x2) or full rebind (0x8). With a null item the defaults stand: the
            // time text becomes null and the switch is unchecked.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.timeString
                        itemTimeString = item.getTimeString();
                        // read item.enabled
                        itemEnabled = item.getEnabled();
                    }
            }
            // 0xd is highlight colour (0x1), view model (0x4) or full rebind (0x8). For example,
            // setItem alone gives 0x2, and 0x2 & 0xd is 0, so the colour is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Registering null when there is no view model removes the observer from the
                    // previous LiveData; registering the same LiveData again keeps its existing
                    // observer.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    // getValue can still be null before the LiveData holds a value, and that null
                    // is passed on unchanged.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback12);
            // The inverse listener is null, so toggling the switch never writes back into the
            // item; the change reaches the view model only through mCallback13.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmEnabled, mCallback13, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmEnabled, itemEnabled);
            // Receives the whole Alarm, which may be null, rather than a single field.
            com.quavaren.hubbard.widget.binding.AlarmBindingAdaptersKt.bindAlarmRepeat(this.textAlarmRepeat, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmTime, itemTimeString);
        }
        // Uses the colour value read above, which stays null if there was no view model or no
        // LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchAlarmEnabled, viewModelHighlightColorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.Alarm item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;



        // mItem and mViewModel were copied to locals first, so the call uses one consistent pair
        // even if a setter runs meanwhile. With no view model the click is dropped, while a null
        // item is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.editAlarm(item);
        }
    }
    /**
     * callbackArg_1 is the switch's new checked state; it is forwarded with the current item, and
     * only when a view model is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.Alarm item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAlarmEnabledCheckChanged(item, callbackArg_1);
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
