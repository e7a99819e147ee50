/*
 * Binds the now-playing home row. The bound NowPlayingInfo LiveData supplies the title and
 * subtitle, and four HomeViewModel LiveData values drive the play image's selected state, the
 * SmackView's visibility and background, and the row's palette colours and tint. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock, re-registers the observers and pushes
 * the values to the views. Clicks on the row, the play image and the SmackView come in through
 * three OnClickListener instances numbered 1 to 3, and _internalCallbackOnClick routes them to the
 * view model.
 */
package com.quavaren.hubbard.databinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemHomeNowPlayingBindingImpl extends ItemHomeNowPlayingBinding  implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the background image at 5 and the artwork image at 6, after slots 0 to 4, which hold the
        // views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_home_now_playing_background, 5);
        sViewsWithIds.put(R.id.image_home_now_playing_artwork, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeNowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 through 6, which matches the highest index used by
        // sViewsWithIds and by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeNowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, one for each local field id 0 to 4 that
        // executeBindings registers and onFieldChange dispatches on; observing another LiveData
        // would need this count raised to match.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.quavaren.hubbard.view.SmackView) bindings[4]
            );
        // Each bound view's tag is cleared to null once the view is taken from the bindings array,
        // and setRootTag then attaches this binding to the root view.
        this.smackHomeNowPlaying.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Called last, so the first binding pass sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 7 alone.
                // That is enough, because 0x80 lies inside the 0xff mask in executeBindings, so
                // every view value is rebound, and bit 7 is also the only bit that installs the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the single bit left by invalidateAll, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither item nor viewModel leaves both fields untouched and returns
        // false, so the caller can tell the variable was not taken. The casts are unchecked, so a
        // value of the wrong type throws ClassCastException here.
        if (BR.item == variableId) {
            setItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 5 marks a new LiveData object; a value change inside that LiveData is tracked
            // separately under bit 0.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells this binding's property listeners about the new item, while
        // requestRebind schedules the executeBindings pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration; slots 0 to 4 map to flag bits 0x1 through 0x10, and an
        // unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSmackTheTrackParameters((androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters>) object, fieldId);
            case 3 :
                return onChangeViewModelLastTimelinePaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
            case 4 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item, int fieldId) {
        // Only fieldId BR._all sets the slot's bit and returns true, asking for a rebind; any
        // other fieldId is ignored. The four handlers after this one follow the same pattern and
        // differ only in the bit they set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackParameters(androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTimelinePaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelLastTimelinePaletteExtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means that a setter or
            // LiveData callback running while views are updated sets fresh bits for the next pass,
            // and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo itemGetValue = null;
        // Each LiveData is registered under its slot before its value is read, so the observer
        // follows whichever instance is current. Passing null, as happens when item or viewModel
        // is null, drops the observer for that slot.
        updateLiveDataRegistration(0, item);
        if (item != null) {
            itemGetValue = item.getValue();
        }
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        if (viewModel != null) {
            // All four view-model LiveData objects are fetched again on every pass, not only when
            // bit 6 is set, so a getter that returns a new instance is picked up on the next pass.
            viewModelIsPlaying = viewModel.isPlaying();
        }
        updateLiveDataRegistration(1, viewModelIsPlaying);
        if (viewModelIsPlaying != null) {
            viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
        }
        com.quavaren.hubbard.services.HllService.SmackTheTrackParameters viewModelSmackTheTrackParametersGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
        if (viewModel != null) {
            viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
        }
        updateLiveDataRegistration(2, viewModelSmackTheTrackParameters);
        if (viewModelSmackTheTrackParameters != null) {
            viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();
        }
        com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelLastTimelinePaletteExtractGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelLastTimelinePaletteExtract = null;
        if (viewModel != null) {
            viewModelLastTimelinePaletteExtract = viewModel.getLastTimelinePaletteExtract();
        }
        updateLiveDataRegistration(3, viewModelLastTimelinePaletteExtract);
        if (viewModelLastTimelinePaletteExtract != null) {
            viewModelLastTimelinePaletteExtractGetValue = viewModelLastTimelinePaletteExtract.getValue();
        }
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        if (viewModel != null) {
            viewModelHighlightColor = viewModel.getHighlightColor();
        }
        updateLiveDataRegistration(4, viewModelHighlightColor);
        if (viewModelHighlightColor != null) {
            viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0xffL) != 0) {
            // Every bit from 0 to 7 leads here, so any change updates every value-bound view at
            // once. Example: after setViewModel(null) only 0x40 is set, and 0x40 & 0xff is
            // nonzero. The four view-model registrations are then cleared, the texts still come
            // from item, isPlaying is null so the play image is deselected, and the SmackView
            // becomes GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetValue != null ? itemGetValue.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetValue != null ? itemGetValue.getSubtitle() : null);
            // safeUnbox turns a null Boolean into false, so the play image stays unselected until
            // isPlaying holds true.
            this.mboundView3.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue));
            // The SmackView shows only while the parameters LiveData holds a non-null value; with
            // no view model or no value it is GONE and takes no layout space.
            this.smackHomeNowPlaying.setVisibility(viewModelSmackTheTrackParametersGetValue != null ? android.view.View.VISIBLE : android.view.View.GONE);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.smackHomeNowPlaying, viewModelHighlightColorGetValue, null);
            // Palette colours are applied only when an extract is present, so a null extract
            // leaves the background, text colours and tint from the previous pass in place.
            if (viewModelLastTimelinePaletteExtractGetValue != null) {
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelLastTimelinePaletteExtractGetValue.getBackgroundColor(), null);
                this.mboundView1.setTextColor(viewModelLastTimelinePaletteExtractGetValue.getForegroundColor());
                this.mboundView2.setTextColor(viewModelLastTimelinePaletteExtractGetValue.getForegroundColor());
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.mboundView3, viewModelLastTimelinePaletteExtractGetValue.getHighlightColor());
            }
        }
        // Only invalidateAll sets bit 7, so the listeners are attached on the first pass and after
        // any later invalidateAll, not on ordinary data changes. They need no rebinding because
        // each callback reads the fields at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.smackHomeNowPlaying.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens, so a click before any view model is
        // set, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNowPlayingClicked();
                }
                break;
            }
            case 2: {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNowPlayingPlayClicked();
                }
                break;
            }
            case 3: {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // The parameters are read from the LiveData at click time rather than captured
                // during binding, so onSmackTheTrackClicked receives whatever value is current
                // when the tap happens.
                if (viewModel != null && viewModel.getSmackTheTrackParameters() != null) {
                    viewModel.onSmackTheTrackClicked(viewModel.getSmackTheTrackParameters().getValue());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel.isPlaying()
        flag 2 (0x4L): viewModel.getSmackTheTrackParameters()
        flag 3 (0x8L): viewModel.getLastTimelinePaletteExtract()
        flag 4 (0x10L): viewModel.getHighlightColor()
        flag 5 (0x20L): item
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
