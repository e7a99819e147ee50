/*
 * Shows a nullable string in the layout's single root TextView. setItem stores the string, raises
 * bit 0x1 of a dirty-flag word under the object's lock and asks for a rebind. executeBindings
 * later takes and clears that word in one locked step, then writes the text. The lock guards only
 * the flag word, so a bit raised on one thread while a pass runs on another is kept for the next
 * pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostsHeaderBindingImpl extends ItemPostsHeaderBinding {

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
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPostsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot. With no includes and no extra ids, slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPostsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , 0
            );
        // The root's tag was needed only to find it during mapping. setRootTag then links the root
        // view back to this binding.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since any nonzero word forces a full pass. It also
                // replaces the all-ones start value, because field initializers run before the
                // constructor body.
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
        // Only id 10 is accepted; any other id returns false. A non-String value passed with id 10
        // fails the cast.
        if (10 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Example: after construction the word is 0x2, and setItem makes it 0x3. This pass
            // reads 3, stores 0 and sets the text; a second pass with no new bits reads 0 and
            // returns.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        if (dirtyFlags == 0) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
