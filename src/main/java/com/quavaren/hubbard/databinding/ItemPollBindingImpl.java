/*
 * Shows one Poll in a list row: the title view gets the label of the poll's field, and the date
 * view gets its start date, formatted with a string resource. setItem stores the poll, raises flag
 * 0x1 and asks for a rebind, and invalidateAll raises 0x2. executeBindings takes and clears the
 * flags under the lock and, when either flag is set, reads the poll and writes both views. The
 * flags are shared between the threads that set values and the thread that runs bindings, so every
 * access is inside synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One poll of the list: its question and the date it was posted.
 */
public class ItemPollBindingImpl extends ItemPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array by tag index: 0 is the
        // root LinearLayout, 1 the title and 2 the date, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags left on the views after mapping; setRootTag then tags the root
        // with this binding so the bind factories can find it later.
        this.mboundView0.setTag(null);
        this.textPollDate.setTag(null);
        this.textPollTitle.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value of
                // mDirtyFlags with the single invalidate flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id setItem reports through notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.api.Poll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.Poll Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate flag, so setting the item before the first frame still
            // leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setItem that arrives during the bind
            // raises fresh flags and a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.Poll item = mItem;
        com.quavaren.hubbard.data.api.FormField itemField = null;
        java.lang.String itemFieldLabel = null;
        java.util.Date itemStartDate = null;

        // 0x3 is item (0x1) plus invalidate (0x2): a lone setItem leaves 0x1 and passes, and a
        // lone invalidateAll leaves 0x2 and passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.field
                    itemField = item.getField();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }


                // A null poll, or a poll with no field, leaves the label null.
                if (itemField != null) {
                    // read item.field.label
                    itemFieldLabel = itemField.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPollDate, itemStartDate, this.textPollDate.getResources().getString(com.quavaren.hubbard.R.string.poll_posted_date_format), (java.lang.Boolean) null);
            // Written in the same check as the date, so a new poll updates both views in one pass;
            // a null label clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollTitle, itemFieldLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
