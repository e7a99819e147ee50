/*
 * Fills one show row of the timeline from a Show. It sets the photo through bindSrcUrl, sets the
 * name, time and description texts, and also uses the name as the image's content description.
 * Nothing is observed, so only setItem (bit 0x1) and invalidateAll (bit 0x2) mark the binding
 * dirty, and executeBindings rereads every field whenever either bit is set. The description view
 * is hidden when its text is null or empty.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTimelineShowBindingImpl extends ItemTimelineShowBinding {

    /**
     * Both null: the layout has no included layouts and no extra views for mapBindings to record
     * by id.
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

    /**
     * Five slots: 0 is the root ConstraintLayout, 1 the ImageView, and 2 to 4 the three TextViews,
     * cast in the private constructor.
     */
    public ItemTimelineShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageTimelineShow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTimelineShowDescription.setTag(null);
        this.textTimelineShowName.setTag(null);
        this.textTimelineShowTime.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2 and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so one full pass covers whatever bits this assignment
                // replaces.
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
        // 10 is the id of the "item" variable
        if (10 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Show) variable);
        }
        else {
            // Any id other than 10 is refused, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Show Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough to redo all view writes on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setItem arriving during this pass leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFullTime = null;
        com.quavaren.hubbard.data.hll.Show item = mItem;
        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        boolean textTimelineShowDescriptionItemDescriptionIsEmpty = false;
        boolean itemDescriptionJavaLangObjectNull = false;
        int textTimelineShowDescriptionGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item every value stays null: the texts are set to null, and the
                // description is hidden through the null branch below.
                if (item != null) {
                    // read item.fullTime
                    itemFullTime = item.getFullTime();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read (item.description) == (null)
                itemDescriptionJavaLangObjectNull = (itemDescription) == (null);
            // 0x4 marks a non-null description and gates the isEmpty call below so it never runs
            // on null; 0x8 marks null. These bits live only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            if ((dirtyFlags & 0x4L) != 0) {

                    if (itemDescription != null) {
                        // read item.description.isEmpty()
                        textTimelineShowDescriptionItemDescriptionIsEmpty = itemDescription.isEmpty();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x20 or 0x10 records the isEmpty result in the local copy only.
                    if(textTimelineShowDescriptionItemDescriptionIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (item.description.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                    textTimelineShowDescriptionGONEVISIBLE = ((textTimelineShowDescriptionItemDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Example: null gives GONE without calling isEmpty; "" gives GONE through the inner
            // branch; any non-empty text gives VISIBLE. The null case overrides whatever the inner
            // branch left.
            if ((dirtyFlags & 0x3L) != 0) {
                // read (item.description) == (null) ? (View.GONE) : (item.description.isEmpty() ? View.GONE : View.VISIBLE)
                textTimelineShowDescriptionGONEVISIBLE = ((itemDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (textTimelineShowDescriptionGONEVISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // setContentDescription is guarded by SDK level 4, the level that added it; the
                // show name serves as the image description.
                this.imageTimelineShow.setContentDescription(itemName);
            }
            // Only the photo URL is supplied; the remaining four arguments are passed as null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageTimelineShow, itemPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowDescription, itemDescription);
            // The text is assigned before the visibility, so an empty description is still set and
            // then hidden.
            this.textTimelineShowDescription.setVisibility(textTimelineShowDescriptionGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowTime, itemFullTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.description) != (null)
        flag 3 (0x8L): (item.description) == (null)
        flag 4 (0x10L): item.description.isEmpty() is false
        flag 5 (0x20L): item.description.isEmpty() is true
    flag mapping end*/
}
