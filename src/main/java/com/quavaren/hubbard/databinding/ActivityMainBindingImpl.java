/*
 * Keeps the main activity layout in step with a loading flag and a MainViewModel by tracking one
 * dirty bit per observed source in mDirtyFlags. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later snapshots and clears the bits, re-reads only
 * the sources whose masks match, re-registers the view model's LiveData observers under field ids
 * 1 to 11, and pushes the values into views through the binding adapters. Bit 0x1000 marks a
 * replaced view model and 0x2000 a full invalidation, and both appear in every view-model mask, so
 * either one refreshes all of those views. The header logo click is routed through
 * _internalCallbackOnClick to whatever view model is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 17 of the bindings array; these views have ids but get no
     * values from this class, while slots 0 to 9 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.group_header, 11);
        sViewsWithIds.put(R.id.space_header, 12);
        sViewsWithIds.put(R.id.space_top, 13);
        sViewsWithIds.put(R.id.container_mini_player, 14);
        sViewsWithIds.put(R.id.group_footer, 15);
        sViewsWithIds.put(R.id.nav_host_fragment, 16);
        sViewsWithIds.put(R.id.container_player_cards, 17);
    }
    /**
     * Root CoordinatorLayout from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * ProgressBar from slot 8, tinted from the view model's highlight colour in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * The single click listener for the header logo. It is created once in the constructor and
     * attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Bit 0x1 is the loading LiveData, 0x2 through 0x800 are the view-model LiveData for field ids
     * 1 to 11, 0x1000 is a replaced view model and 0x2000 is a full invalidation. Always read or
     * changed under synchronized(this). The all-ones start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an 18-slot array, indices 0 to 17, the
        // highest slot being 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the twelve LiveData field ids 0 to 11 handled in onFieldChange. Each cast
        // must match the view type at its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            );
        // Clears the tags on the views this class binds, once mapBindings has already placed them
        // in the array.
        this.containerLoading.setTag(null);
        this.footerBackground.setTag(null);
        this.headerBackground.setTag(null);
        this.headerButtonTopLeft.setTag(null);
        this.headerButtonTopRight.setTag(null);
        this.headerLogoImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.navView.setTag(null);
        this.playerMainAds.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not check it because
        // this is the only callback.
        mCallback120 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views keep their layout defaults until a
        // setter or LiveData change sets a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2000, not every bit. Every mask in executeBindings includes 0x2000,
                // so this one bit re-reads every source, and the click-listener step runs on this
                // bit alone.
                mDirtyFlags = 0x2000L;
        }
        // Binding is deferred: the values are applied later, when executeBindings consumes the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including one set by a LiveData change that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 24 are the same ids that setLoading and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (15 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registers the new LiveData under field id 0, so later value changes reach onFieldChange
        // case 0 and set bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The flag is set before the rebind request, so the pending pass is sure to see bit 0x1.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.MainViewModel ViewModel) {
        // Unlike setLoading, this registers no observer. The view model's eleven LiveData are
        // fetched and registered in executeBindings once bit 0x1000 is seen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration: 0 is loading and 1
        // to 11 are the view-model LiveData. Each maps to bit 1 << id; for example id 5, ad
        // playing, sets 0x20 and id 11 sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderTopRight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAdPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFooterBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLogoImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFooterIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 10 :
                return onChangeViewModelFooterBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderTopLeft((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Each onChange helper follows the same rule. Only fieldId BR._all, a change of the whole
        // value, sets its bit and returns true to signal that a rebind is needed; any other field
        // id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopRight(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFooterBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Pair is passed whole to bindIconColor for navView.
     */
    private boolean onChangeViewModelFooterIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelFooterIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Pair is shared by both header buttons' bindAppScreen calls, which is why its bit 0x200
     * appears in both of their masks.
     */
    private boolean onChangeViewModelHeaderIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelHeaderIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelFooterBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopLeft(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every step in this pass uses the same loading source and
        // view model.
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        // These defaults stay in place for sources whose bits are unset. Each write step's mask is
        // contained in the masks of the reads it depends on, so no write sees a default left by a
        // skipped read.
        boolean vMLoadingBoolean = false;
        int vMLoadingViewVISIBLEVMLoadingViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderBackgroundImage = null;
        java.lang.String viewModelHeaderBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopRight = null;
        java.lang.String viewModelHeaderTopRightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderBackgroundColor = null;
        java.lang.Integer viewModelHeaderBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdPlaying = null;
        boolean vMAdPlayingBoolean = false;
        int vMAdPlayingViewVISIBLEVMAdPlayingViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFooterBackgroundColor = null;
        java.lang.Integer viewModelFooterBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoImage = null;
        java.lang.String viewModelLogoImageGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelFooterIconColor = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelFooterIconColorGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelHeaderIconColor = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelHeaderIconColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooterBackgroundImage = null;
        java.lang.String viewModelFooterBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopLeft = null;
        java.lang.String viewModelHeaderTopLeftGetValue = null;

        // 0x2001 means a new loading source or value (0x1) or a full invalidation (0x2000).
        if ((dirtyFlags & 0x2001L) != 0) {

                // safeUnbox maps null to false, so a missing LiveData or a null value hides
                // containerLoading with GONE.
                if (loading != null) {
                    // read loading.getValue()
                    vMLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue());
                } else {
                    vMLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                }
            if((dirtyFlags & 0x2001L) != 0) {
                if(vMLoadingBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (vMLoadingBoolean) ? View.VISIBLE : View.GONE
                vMLoadingViewVISIBLEVMLoadingViewGONE = ((vMLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x3ffe covers bits 0x2 through 0x2000. For example, a pass with dirtyFlags 0x1 gives 0x1
        // & 0x3ffe = 0, so a loading-only change never touches the view model.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderBackgroundImage()
                        viewModelHeaderBackgroundImage = viewModel.getHeaderBackgroundImage();
                    }
                    // Re-registering on every read moves the field-1 observer onto whatever
                    // LiveData the current view model returns. If viewModel is null, null is
                    // registered and the value stays null.
                    updateLiveDataRegistration(1, viewModelHeaderBackgroundImage);

                    if (viewModelHeaderBackgroundImage != null) {
                        viewModelHeaderBackgroundImageGetValue = viewModelHeaderBackgroundImage.getValue();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlightColor()
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(2, viewModelHighlightColor);

                    if (viewModelHighlightColor != null) {
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }

            // The mask includes 0x200, the header icon colour, because headerButtonTopRight's
            // bindAppScreen needs both values, so the text is also re-read when only the colour
            // changes.
            if ((dirtyFlags & 0x3208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderTopRight()
                        viewModelHeaderTopRight = viewModel.getHeaderTopRight();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderTopRight);

                    if (viewModelHeaderTopRight != null) {
                        viewModelHeaderTopRightGetValue = viewModelHeaderTopRight.getValue();
                    }
            }

            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderBackgroundColor()
                        viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelHeaderBackgroundColor);

                    if (viewModelHeaderBackgroundColor != null) {
                        viewModelHeaderBackgroundColorGetValue = viewModelHeaderBackgroundColor.getValue();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdPlaying()
                        viewModelAdPlaying = viewModel.isAdPlaying();
                    }
                    updateLiveDataRegistration(5, viewModelAdPlaying);

                    // As with loading, a null source or value becomes false, which sets
                    // playerMainAds to GONE.
                    if (viewModelAdPlaying != null) {
                        vMAdPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdPlaying.getValue());
                    } else {
                        vMAdPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                    }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(vMAdPlayingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (vMAdPlayingBoolean) ? View.VISIBLE : View.GONE
                    vMAdPlayingViewVISIBLEVMAdPlayingViewGONE = ((vMAdPlayingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterBackgroundColor()
                        viewModelFooterBackgroundColor = viewModel.getFooterBackgroundColor();
                    }
                    updateLiveDataRegistration(6, viewModelFooterBackgroundColor);

                    if (viewModelFooterBackgroundColor != null) {
                        viewModelFooterBackgroundColorGetValue = viewModelFooterBackgroundColor.getValue();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLogoImage()
                        viewModelLogoImage = viewModel.getLogoImage();
                    }
                    updateLiveDataRegistration(7, viewModelLogoImage);

                    if (viewModelLogoImage != null) {
                        viewModelLogoImageGetValue = viewModelLogoImage.getValue();
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterIconColor()
                        viewModelFooterIconColor = viewModel.getFooterIconColor();
                    }
                    updateLiveDataRegistration(8, viewModelFooterIconColor);

                    if (viewModelFooterIconColor != null) {
                        viewModelFooterIconColorGetValue = viewModelFooterIconColor.getValue();
                    }
            }

            // 0x3a08 = 0x2000 | 0x1000 | 0x800 | 0x200 | 0x8. The header icon colour is also
            // re-read when either header button's text changes, because both bindAppScreen calls
            // take it.
            if ((dirtyFlags & 0x3a08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderIconColor()
                        viewModelHeaderIconColor = viewModel.getHeaderIconColor();
                    }
                    updateLiveDataRegistration(9, viewModelHeaderIconColor);

                    if (viewModelHeaderIconColor != null) {
                        viewModelHeaderIconColorGetValue = viewModelHeaderIconColor.getValue();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterBackgroundImage()
                        viewModelFooterBackgroundImage = viewModel.getFooterBackgroundImage();
                    }
                    updateLiveDataRegistration(10, viewModelFooterBackgroundImage);

                    if (viewModelFooterBackgroundImage != null) {
                        viewModelFooterBackgroundImageGetValue = viewModelFooterBackgroundImage.getValue();
                    }
            }

            // 0x3a00 adds 0x200 for the same reason: headerButtonTopLeft's bindAppScreen uses both
            // this text and the header icon colour.
            if ((dirtyFlags & 0x3a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderTopLeft()
                        viewModelHeaderTopLeft = viewModel.getHeaderTopLeft();
                    }
                    updateLiveDataRegistration(11, viewModelHeaderTopLeft);

                    if (viewModelHeaderTopLeft != null) {
                        viewModelHeaderTopLeftGetValue = viewModelHeaderTopLeft.getValue();
                    }
            }
        }
        // From here on the views are written, each under a mask covering the sources it uses.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.containerLoading.setVisibility(vMLoadingViewVISIBLEVMLoadingViewGONE);
        }
        // The footer image and the footer colour are applied to the same view in separate steps
        // with separate masks, so a colour change alone does not reload the image.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.footerBackground, viewModelFooterBackgroundImageGetValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, true);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.footerBackground, viewModelFooterBackgroundColorGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerBackground, viewModelHeaderBackgroundImageGetValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, true);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.headerBackground, viewModelHeaderBackgroundColorGetValue, (java.lang.Integer) null);
        }
        // 0x3800 leaves out the icon-colour bit, so the content description changes only when the
        // text or the view model changes.
        if ((dirtyFlags & 0x3800L) != 0) {

                // getBuildSdkInt() gives the device's API level, and the content description is
                // set only from API level 4 upward.
                if (getBuildSdkInt() >= 4) {
                    this.headerButtonTopLeft.setContentDescription(viewModelHeaderTopLeftGetValue);
                }
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopLeft, viewModelHeaderTopLeftGetValue, viewModelHeaderIconColorGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.headerButtonTopRight.setContentDescription(viewModelHeaderTopRightGetValue);
                }
        }
        if ((dirtyFlags & 0x3208L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopRight, viewModelHeaderTopRightGetValue, viewModelHeaderIconColorGetValue, (java.lang.Boolean) null);
        }
        // Runs only on a full invalidation, which the constructor triggers, so the same listener
        // is attached again only if invalidateAll runs again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.headerLogoImage.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerLogoImage, viewModelLogoImageGetValue, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The value may be null when the LiveData has no value yet or the view model is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindInterterminantTint(this.mboundView8, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIconColor(this.navView, viewModelFooterIconColorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // GONE removes the ad player from layout while no ad is playing.
            this.playerMainAds.setVisibility(vMAdPlayingViewVISIBLEVMAdPlayingViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a view model set after binding still receives
        // clicks, and while it is null the click does nothing.
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHeaderLogoClick();
        }
    }
}
