/*
 * Drives an episode row from five inputs: the item fills artwork, date and title; the trash flag
 * and downloaded LiveData choose the download button icon; progress plus the view model's
 * highlight color LiveData feed the progress image. Each setter stores its input, ORs its dirty
 * bit and requests a rebind, and LiveData updates arrive through onFieldChange and set bits the
 * same way. executeBindings snapshots and clears the bits under the lock, recomputes only values
 * whose masks hit, then updates only the matching views. Tapping the download button sends the
 * item and current downloaded value to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Binds an episode row. Dirty bits are 0x1 downloaded, 0x2 progress, 0x4 viewModel.highlightColor,
 * 0x8 viewModel, 0x10 trash, 0x20 item and 0x40 full rebind.
 */
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root ConstraintLayout, 1 artwork, 2 title, 3 date, 4 download button, 5
        // progress image, in the order the base constructor expects them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve observer slots 0 for downloaded, 1 for progress and 2 for the
        // view model's highlight color, the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonEpisodeDownload.setTag(null);
        this.imageEpisodeArtwork.setTag(null);
        this.imageEpisodeProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodeDate.setTag(null);
        this.textEpisodeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // The click listener already exists here, so the first full pass can attach it; its source
        // id 1 is what reaches _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies every mask in executeBindings, so one full pass recomputes
                // all views and attaches the listener.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else if (BR.trash == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setTrash((boolean) variable);
        }
        else if (BR.downloaded == variableId) {
            setDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x4e, so a new view model has its highlight color LiveData
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTrash(boolean Trash) {
        this.mTrash = Trash;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.trash);
        super.requestRebind();
    }
    public void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded) {
        // Registering first moves slot 0 off the previous LiveData and onto the new one, or onto
        // nothing when null.
        updateLiveDataRegistration(0, Downloaded);
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloaded);
        super.requestRebind();
    }
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> Progress) {
        // Same swap for slot 1, so only the current progress LiveData can dirty the binding.
        updateLiveDataRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three LiveData slots can report; returning true lets the base class schedule a
        // rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded, int fieldId) {
        // LiveData updates are reported with BR._all, so any new value sets the downloaded bit;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Float> Progress, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter or LiveData update during this pass sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean downloadedGetValue = null;
        // safeUnbox maps a null Boolean to false, so a LiveData with no value yet counts as not
        // downloaded.
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue = false;
        java.lang.Float progressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> downloaded = mDownloaded;
        androidx.lifecycle.LiveData<java.lang.Float> progress = mProgress;
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        boolean trash = mTrash;
        android.graphics.drawable.Drawable trashButtonEpisodeDownloadAndroidDrawableIcEpisodeTrashDownloadedButtonEpisodeDownloadAndroidDrawableIcEpisodeDownloadedButtonEpisodeDownloadAndroidDrawableIcDownloadShow = null;
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        java.lang.String itemArtworkUrl = null;
        java.lang.String itemTitle = null;
        java.util.Date itemDate = null;

        // 0x7f covers all seven bits; with none set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is full refresh, trash and downloaded, the inputs that choose the button icon.
            // Example: trash false with downloaded holding null unboxes to false and picks
            // ic_download_show; trash true picks ic_episode_trash whatever downloaded holds.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (downloaded != null) {
                        // read downloaded.getValue()
                        downloadedGetValue = downloaded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(downloaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(downloadedGetValue);

                    // read trash ? @drawable/ic_episode_trash : safeUnbox(downloaded.getValue()) ? @drawable/ic_episode_downloaded : @drawable/ic_download_show
                    trashButtonEpisodeDownloadAndroidDrawableIcEpisodeTrashDownloadedButtonEpisodeDownloadAndroidDrawableIcEpisodeDownloadedButtonEpisodeDownloadAndroidDrawableIcDownloadShow = ((trash) ? (getDrawableFromResource(buttonEpisodeDownload, R.drawable.ic_episode_trash)) : (((androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue) ? (getDrawableFromResource(buttonEpisodeDownload, R.drawable.ic_episode_downloaded)) : (getDrawableFromResource(buttonEpisodeDownload, R.drawable.ic_download_show)))));
            }
            // 0x4e is full refresh, view model, highlight color and progress; progress is re-read
            // even when only the color changed, because both feed one adapter call.
            if ((dirtyFlags & 0x4eL) != 0) {

                    if (progress != null) {
                        // read progress.getValue()
                        progressGetValue = progress.getValue();
                    }
            }
            if ((dirtyFlags & 0x4eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Re-registered on every pass through this block so slot 2 follows the current
                    // view model's LiveData; a null view model registers null and drops the old
                    // observer.
                    updateLiveDataRegistration(2, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
            // 0x60 is full refresh or item; a null item leaves artwork URL, title and date null,
            // and those nulls are passed on.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (item != null) {
                        // read item.artworkUrl
                        itemArtworkUrl = item.getArtworkUrl();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonEpisodeDownload, trashButtonEpisodeDownloadAndroidDrawableIcEpisodeTrashDownloadedButtonEpisodeDownloadAndroidDrawableIcEpisodeDownloadedButtonEpisodeDownloadAndroidDrawableIcDownloadShow);
        }
        // Only a full refresh attaches the listener; later passes leave the one already set.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.buttonEpisodeDownload.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEpisodeArtwork, itemArtworkUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeTitle, itemTitle);
        }
        // Progress and highlight color may each be null here; lightGray is resolved from resources
        // on every such pass and passed alongside them.
        if ((dirtyFlags & 0x4eL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeProgress, progressGetValue, viewModelHighlightColorGetValue, getColorFromResource(this.imageEpisodeProgress, R.color.lightGray));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // downloaded
        androidx.lifecycle.LiveData<java.lang.Boolean> downloaded = mDownloaded;
        // item
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        // downloaded.getValue()
        java.lang.Boolean downloadedGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // downloaded != null
        boolean downloadedJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;



        // Fields are read once into locals above; clicks do nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A missing downloaded LiveData, or one with no value yet, ends up as false after
            // safeUnbox.
            downloadedJavaLangObjectNull = (downloaded) != (null);
            if (downloadedJavaLangObjectNull) {


                downloadedGetValue = downloaded.getValue();
            }

            // sourceId is not checked since this binding has one callback; item is passed on even
            // when null.
            viewModel.onDownloadEpisodeClick(item, androidx.databinding.ViewDataBinding.safeUnbox(downloadedGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloaded
        flag 1 (0x2L): progress
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): trash
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
