/*
 * Binds a reward detail screen to a RewardViewModel. Nineteen LiveData values and the view model
 * itself drive the text, visibility, colour and checked state of the views, and thirteen numbered
 * click listeners and two two-way edits carry user actions back into the view model. Each observed
 * change sets one bit in mDirtyFlags through onFieldChange: setViewModel sets 0x80000 and
 * invalidateAll sets 0x100000, so every mask of the form 0x18xxxx reads as "this source changed,
 * or everything must be refreshed". executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose masks match, and then writes only the views tied to those
 * masks.
 */
package com.quavaren.hubbard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.Date;

/**
 * Implements OnClickListener.Listener so that every numbered listener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRewardBindingImpl extends FragmentRewardBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here and resolves every
     * view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slots in the
     * bindings array, 44 to 69, so mapBindings can place them. For example, R.id.web_reward_prize
     * goes to slot 54, and the private constructor hands bindings[54] to the base class as a
     * WebView. The bound views in slots 0 to 43 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_reward_heading, 44);
        sViewsWithIds.put(R.id.text_reward_log_in, 45);
        sViewsWithIds.put(R.id.text_reward_locations, 46);
        sViewsWithIds.put(R.id.group_reward_location, 47);
        sViewsWithIds.put(R.id.text_reward_enter_app_only, 48);
        sViewsWithIds.put(R.id.text_reward_promo_code_enter, 49);
        sViewsWithIds.put(R.id.text_reward_smack_enter, 50);
        sViewsWithIds.put(R.id.barrier_reward_buttons, 51);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 52);
        sViewsWithIds.put(R.id.text_reward_prize_label, 53);
        sViewsWithIds.put(R.id.web_reward_prize, 54);
        sViewsWithIds.put(R.id.text_reward_requirement_label, 55);
        sViewsWithIds.put(R.id.web_reward_requirement, 56);
        sViewsWithIds.put(R.id.text_reward_eligible_songs_label, 57);
        sViewsWithIds.put(R.id.list_reward_eligible_songs, 58);
        sViewsWithIds.put(R.id.divider_reward_advanced_promo, 59);
        sViewsWithIds.put(R.id.text_reward_advanced_promo, 60);
        sViewsWithIds.put(R.id.space_reward_your_entries_top, 61);
        sViewsWithIds.put(R.id.text_reward_your_entries_label, 62);
        sViewsWithIds.put(R.id.space_reward_your_entries_bottom, 63);
        sViewsWithIds.put(R.id.background_reward_total_entries, 64);
        sViewsWithIds.put(R.id.text_reward_total_entries_label, 65);
        sViewsWithIds.put(R.id.divider_reward_dmr, 66);
        sViewsWithIds.put(R.id.text_reward_dmr_check_days, 67);
        sViewsWithIds.put(R.id.text_reward_dmr_only_call, 68);
        sViewsWithIds.put(R.id.container_reward_dmr_times, 69);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This group in slot 35 has no field in the base class. Its only write is its visibility,
     * taken from entryBoxVisibility, which is refreshed when entryBoxShown (bit 0x20000) changes,
     * the view model changes or a full refresh runs.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView35;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each mCallbackNN holds one listener created in the constructor with source id NN minus 84.
     * So mCallback95 forwards id 11 (official rules), and mCallback94, declared just above,
     * forwards id 10 (promo notifications checkbox).
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkRewardDmrConsentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the DMR consent checkbox changes state. The new checked state is written into
        // viewModel.dmrConsent. If the view model or that LiveData is null, nothing is written,
        // and the toggle stays only on the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.dmrConsent.getValue()
            boolean vmDmrConsentGetValue = (boolean) checkRewardDmrConsent.isChecked();
            // Reads mViewModel once, so both null checks and the write below act on the same
            // instance even if setViewModel replaces it in the meantime.
            RewardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dmrConsent != null
            boolean viewModelDmrConsentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDmrConsentJavaLangObjectNull = (viewModel.getDmrConsent()) != (null);
                if (viewModelDmrConsentJavaLangObjectNull) {




                    // While this binding observes dmrConsent, the write reaches
                    // onChangeViewModelDmrConsent, which sets bit 0x10000 and schedules a pass.
                    // That pass calls CompoundButtonBindingAdapter.setChecked with the same value,
                    // and the adapter leaves a checkbox already in that state untouched, so the
                    // round trip ends there.
                    viewModel.getDmrConsent().setValue(((java.lang.Boolean) vmDmrConsentGetValue));
                }
            }
        }
    };
    /**
     * Two-way counterpart for the promo code EditText. On each text change reported through the
     * watcher that executeBindings installs, the field's text is copied into viewModel.promoCode.
     * If the view model or promoCode is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener inputRewardPromoCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promoCode.getValue()
            java.lang.String vmPromoCodeGetValue = (java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRewardPromoCode);
            RewardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.promoCode != null
            boolean viewModelPromoCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPromoCodeJavaLangObjectNull = (viewModel.getPromoCode()) != (null);
                if (viewModelPromoCodeJavaLangObjectNull) {




                    // While observed, the write sets bit 0x8 through onChangeViewModelPromoCode.
                    // The next pass hands the same string to TextViewBindingAdapter.setText, which
                    // skips text that already matches, so the field's own echo does not overwrite
                    // what is being typed.
                    viewModel.getPromoCode().setValue(((java.lang.String) vmPromoCodeGetValue));
                }
            }
        }
    };
    // Guard flags
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds one bit per change source. Bits 0x1 to 0x40000 are the nineteen LiveData
     * fields, in the order of onFieldChange; 0x80000 is a new view model and 0x100000 a full
     * refresh. mDirtyFlags_1 is a second word that is cleared along with it and checked by
     * hasPendingBindings. Both start at -1L, every bit set, until the constructor's invalidateAll
     * sets them to 0x100000 and 0.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks root and fills a 70-slot array, indices 0 to 69, where 69 is the highest
     * slot named in sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Passes every slot to the base class in the order its parameters expect, with 19 as the count
     * of local observable fields (the registration ids 0 to 18 used in executeBindings). It then
     * clears the bound views' tags, tags the root, creates the thirteen click listeners and
     * requests a first full pass.
     */
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[40]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[37]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Space) bindings[63]
            , (android.widget.Space) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[62]
            , (android.webkit.WebView) bindings[54]
            , (android.webkit.WebView) bindings[56]
            );
        // mapBindings has already located these bound views, so their tags are cleared here. The
        // id-only views listed in sViewsWithIds are not touched.
        this.backgroundRewardYourEntries.setTag(null);
        this.buttonRewardBack.setTag(null);
        this.buttonRewardCheckIn.setTag(null);
        this.buttonRewardDmrEnter.setTag(null);
        this.buttonRewardEnter.setTag(null);
        this.buttonRewardEnterAppOnly.setTag(null);
        this.buttonRewardLocations.setTag(null);
        this.buttonRewardLogIn.setTag(null);
        this.buttonRewardPromoCodeEnter.setTag(null);
        this.buttonRewardSmackEnter.setTag(null);
        this.checkRewardDmrConsent.setTag(null);
        this.checkRewardDmrNotifications.setTag(null);
        this.checkRewardPromoNotifications.setTag(null);
        this.containerRewardAdvancedPromo.setTag(null);
        this.containerRewardDmrConsent.setTag(null);
        this.containerRewardDmrNotifications.setTag(null);
        this.containerRewardExtraFields.setTag(null);
        this.containerRewardPromoNotifications.setTag(null);
        this.groupRewardDmr.setTag(null);
        this.groupRewardPromoCode.setTag(null);
        this.groupRewardSmack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.imageRewardSmartSpeakerBadge.setTag(null);
        this.inputRewardPromoCode.setTag(null);
        // The root scroll view and the group in slot 35 have no fields in the base class, so this
        // class stores them itself.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView35 = (androidx.constraintlayout.widget.Group) bindings[35];
        this.mboundView35.setTag(null);
        this.progressTimeReward.setTag(null);
        this.textRewardCheckIn.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardDailyPill.setTag(null);
        this.textRewardDescription.setTag(null);
        this.textRewardDmrConsent.setTag(null);
        this.textRewardDmrEnter.setTag(null);
        this.textRewardEnter.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardMessage.setTag(null);
        this.textRewardOfficialRules.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSmackAvailable.setTag(null);
        this.textRewardTotalEntries.setTag(null);
        this.textRewardTotalWinnersLabel.setTag(null);
        this.textRewardTotalWinnersValue.setTag(null);
        this.textRewardYourEntries.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 10);
        mCallback95 = new OnClickListener(this, 11);
        mCallback92 = new OnClickListener(this, 8);
        mCallback93 = new OnClickListener(this, 9);
        mCallback90 = new OnClickListener(this, 6);
        mCallback91 = new OnClickListener(this, 7);
        mCallback89 = new OnClickListener(this, 5);
        mCallback87 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 4);
        mCallback96 = new OnClickListener(this, 12);
        mCallback85 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 13);
        // Marks everything dirty, so the first pass reads and registers every LiveData and also
        // installs the listeners and fixed selected states, which are written only under bit
        // 0x100000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x100000 appears in every value mask in
        // executeBindings, which makes any pending bit redundant. For example, a pending 0x8
        // (promo code) is replaced by 0x100000, and the pass still refreshes the promo text
        // through mask 0x180008.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
                mDirtyFlags_1 = 0L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting in either word. executeBindings zeroes both under
        // the same lock, so this turns false as soon as a pass has taken the bits.
        synchronized(this) {
            return (mDirtyFlags | mDirtyFlags_1) != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24 is accepted, and its value must be a RewardViewModel or null, or the
        // cast throws ClassCastException. Any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        // The field is set before the bit, so a pass that picks up 0x80000 already sees the new
        // view model. That bit matches every 0x18xxxx mask, so the pass re-reads all nineteen
        // LiveData from the new instance and moves each observer registration over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Uses the same id 24 that setVariable accepts. Listeners are not reinstalled, because the
        // click callbacks and both inverse listeners read mViewModel at the moment they run.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report from an observed LiveData to its handler, using the local id it
        // was registered with in executeBindings. Ids 0 to 18 must match those registrations one
        // for one, and each cast relies on that id always carrying that LiveData type; renumbering
        // one side alone would set the wrong bit or fail the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 1 :
                return onChangeViewModelAdvancedPromoNotificationAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages>) object, fieldId);
            case 10 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNormalPromoEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAppOnlyEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSmackTheTrackEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTimeBasedEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelExtraFieldsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDmrConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelEntryBoxShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelLocationsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 18 was never registered by this binding, so no change is reported and
        // no pass is scheduled.
        return false;
    }
    /**
     * Each handler below sets only its own bit, 1 shifted left by its local id, and returns true
     * so the caller schedules a pass. A fieldId other than 0 is not treated as a change to the
     * LiveData's value and returns false. For the reward, id 0 gives bit 0x1.
     */
    private boolean onChangeViewModelReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedPromoNotificationAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdvancedPromoNotificationAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives bit 0x4. In executeBindings this bit shares a block with the reward (mask
     * 0x180005), because several views need both the colour and reward data.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives bit 0x8. This is also the path taken when the promo code field writes its own
     * text back through the inverse listener.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 gives bit 0x10, which refreshes only the progress bar's value and not its visibility.
     */
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives bit 0x400. Login also feeds the smack-available visibility together with the
     * reward type, through mask 0x180401.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalPromoEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNormalPromoEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppOnlyEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppOnlyEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmackTheTrackEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBasedEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeBasedEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraFieldsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExtraFieldsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 gives bit 0x10000. This is also the path taken when the consent checkbox writes back
     * through its inverse listener.
     */
    private boolean onChangeViewModelDmrConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDmrConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryBoxShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEntryBoxShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 gives bit 0x40000, the highest LiveData bit, just below the view model bit 0x80000.
     */
    private boolean onChangeViewModelLocationsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass has two phases. The first computes new values for each source whose bit is set.
     * The second writes each view whose mask matches, and every write uses the same mask as the
     * block that computed its value, or a narrower one. Views tied to unchanged sources are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits for the next pass instead of being lost. During the pass the local copy
        // gains extra bits above 0x100000 that record branch outcomes; these never reach the
        // shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once for the whole pass. With a null view model every LiveData stays null, so each
        // registration below is cleared and each value falls back to null, 0 or false.
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> viewModelReward = null;
        com.quavaren.hubbard.data.hll.Reward viewModelRewardValue = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        com.quavaren.hubbard.data.hll.Reward.RewardType rewardType = null;
        java.lang.String rewardPhoto = null;
        java.lang.String rewardTitle = null;
        java.util.Date rewardExpirationDate = null;
        java.lang.String consentTerms = null;
        java.lang.String consentLabel = null;
        java.lang.String yourEntriesText = null;
        java.lang.String totalEntriesText = null;
        java.lang.String totalWinnersText = null;
        java.lang.String dmrEnterText = null;
        java.lang.String checkInText = null;
        java.lang.String promoNotificationsText = null;
        java.lang.String enterText = null;
        java.lang.String viewModelPromoCodeGetValue = null;
        com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages viewModelMessageValue = null;
        android.graphics.drawable.Drawable checkInDrawableStart = null;
        // These defaults are only placeholders: a value reaches a view only in a pass whose mask
        // also ran the block that computed it.
        int rewardAvailable = 0;
        int highlightColor = 0;
        int advancedPromoVisibility = 0;
        int dailyPillVisibility = 0;
        int dmrNotificationsVisibility = 0;
        boolean dmrNotificationsChecked = false;
        boolean typeNotDmr = false;
        boolean typeSmackTheTrack = false;
        int smackVisibility = 0;
        int smartSpeakerVisibility = 0;
        int dmrVisibility = 0;
        int totalWinnersVisibility = 0;
        int promoNotificationsVisibility = 0;
        int rewardProgress = 0;
        int checkInVisibility = 0;
        boolean available = false;
        int progressVisibility = 0;
        boolean loggedIn = false;
        int logInVisibility = 0;
        int promoCodeVisibility = 0;
        int appOnlyVisibility = 0;
        int smackEnterVisibility = 0;
        int enterVisibility = 0;
        int extraFieldsVisibility = 0;
        boolean dmrConsentChecked = false;
        int entryBoxVisibility = 0;
        int locationsVisibility = 0;

        // 0x1fffff covers every source bit from 0x1 through 0x100000, so this is false only when
        // there is nothing to recompute.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The reward (0x1) and highlight colour (0x4) are read and registered together,
            // because bindDrawableStart and bindSmackTheTrackEntries each take values from both. A
            // colour-only pass with dirty bits 0x4 still reads the reward's available count and
            // type, so those two views are redrawn with the new colour.
            if ((dirtyFlags & 0x180005L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

                if (viewModel != null) {
                    // read viewModel.reward
                    viewModelReward = viewModel.getReward();
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // updateLiveDataRegistration observes the given LiveData under this id, replacing
                // whatever was registered under the id before, and clears the registration when
                // given null. These ids must match the cases in onFieldChange.
                updateLiveDataRegistration(0, viewModelReward);
                updateLiveDataRegistration(2, viewModelHighlightColor);


                if (viewModelReward != null) {
                    // read viewModel.reward.getValue()
                    viewModelRewardValue = viewModelReward.getValue();
                }
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }

                // Everything inside depends on the reward alone, so a colour-only pass skips it
                // and the reward's texts and visibilities stay as they are.
                if ((dirtyFlags & 0x180001L) != 0) {
                    int rewardEntries = 0;
                    boolean rewardAdvancedPromoCode = false;
                    com.quavaren.hubbard.data.hll.Reward.ListenAndWinFields listenAndWinFields = null;
                    int rewardTotalWinners = 0;
                    boolean rewardDailyFrequency = false;
                    boolean rewardEntered = false;
                    int rewardTotalEntries = 0;
                    boolean notificationCheckboxAllowed = false;
                    boolean notificationEnabled = false;

                    // With no reward value these locals keep their defaults. The screen then shows
                    // zero entries and zero winners, and hides the advanced promo container and
                    // the daily pill.
                    if (viewModelRewardValue != null) {
                        rewardEntries = viewModelRewardValue.getEntries();
                        rewardPhoto = viewModelRewardValue.getPhoto();
                        rewardAdvancedPromoCode = viewModelRewardValue.isAdvancedPromoCode();
                        rewardTitle = viewModelRewardValue.getTitle();
                        rewardExpirationDate = viewModelRewardValue.getExpirationDate();
                        listenAndWinFields = viewModelRewardValue.getListenAndWinFields();
                        rewardTotalWinners = viewModelRewardValue.getTotalWinners();
                        rewardDailyFrequency = viewModelRewardValue.isDailyFrequency();
                        rewardEntered = viewModelRewardValue.getEntered();
                        rewardTotalEntries = viewModelRewardValue.getTotalEntries();
                    }

                    // One format string serves both counts: it is filled with the user's entries
                    // here and with the total entries two lines below. A missing reward formats
                    // both with 0.
                    yourEntriesText = textRewardYourEntries.getResources().getString(R.string.reward_entries_format, rewardEntries);
                    advancedPromoVisibility = rewardAdvancedPromoCode ? android.view.View.VISIBLE : android.view.View.GONE;
                    // A plain decimal string of the int, so 12 winners shows as "12" and a missing
                    // reward shows "0".
                    totalWinnersText = java.lang.String.valueOf(rewardTotalWinners);
                    totalEntriesText = textRewardTotalEntries.getResources().getString(R.string.reward_entries_format, rewardTotalEntries);

                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (rewardEntered) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                    // The consent and notification fields come only from listenAndWinFields.
                    // Without it, consentTerms and consentLabel stay null and both notification
                    // flags stay false, which leaves the DMR notifications container hidden and
                    // its checkbox unchecked.
                    if (listenAndWinFields != null) {
                        consentTerms = listenAndWinFields.getConsentTerms();
                        notificationCheckboxAllowed = listenAndWinFields.isNotificationCheckboxAllowed();
                        consentLabel = listenAndWinFields.getConsentLabel();
                        notificationEnabled = listenAndWinFields.isNotificationEnabled();
                    }

                    dailyPillVisibility = rewardDailyFrequency ? android.view.View.VISIBLE : android.view.View.GONE;
                    // A reward the user has already entered shows the update-times label on the
                    // DMR button instead of enter-to-win.
                    dmrEnterText = rewardEntered ? textRewardDmrEnter.getResources().getString(R.string.reward_dmr_update_times) : textRewardDmrEnter.getResources().getString(R.string.reward_enter_to_win);
                    dmrNotificationsChecked = notificationEnabled;
                    dmrNotificationsVisibility = notificationCheckboxAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Read outside the reward-only block because both the reward pass and the colour
                // pass need the available count and the type.
                if (viewModelRewardValue != null) {
                    // read viewModel.reward.value.available
                    rewardAvailable = viewModelRewardValue.getAvailable();
                    // read viewModel.reward.value.type
                    rewardType = viewModelRewardValue.getType();
                }

                // A null type, as with a missing reward, matches no RewardType. It therefore
                // counts as not geolocation, not DMR and not any other type, and so typeNotDmr
                // below becomes true.
                boolean typeGeolocation = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.GEOLOCATION;
                if ((dirtyFlags & 0x180005L) != 0) {
                    if (typeGeolocation) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // Only geolocation rewards get a leading check-in icon. For every other type,
                // bindDrawableStart receives null together with the colour.
                checkInDrawableStart = typeGeolocation ? AppCompatResources.getDrawable(textRewardCheckIn.getContext(), R.drawable.ic_reward_enter_geolocation) : null;

                if ((dirtyFlags & 0x180001L) != 0) {
                    // Kept as its own flag because the consent visibility logic after this phase
                    // needs the negated test. Its branch bit 0x200000000, set when the type is
                    // DMR, gates the check for empty consent terms there.
                    typeNotDmr = rewardType != com.quavaren.hubbard.data.hll.Reward.RewardType.DMR;
                    typeSmackTheTrack = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.SMACK_THE_TRACK;
                    boolean typeSmartSpeaker = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.SMART_SPEAKER;
                    boolean typeQrCode = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.QR_CODE;
                    boolean typeDmr = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.DMR;

                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (typeNotDmr) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (typeSmackTheTrack) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (typeSmartSpeaker) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (typeQrCode) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180001L) != 0) {
                        if (typeDmr) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // For example, a SMACK_THE_TRACK reward shows groupRewardSmack and hides
                    // groupRewardDmr. A DMR reward shows groupRewardDmr and hides both
                    // total-winners views, which every other type, null included, shows.
                    smackVisibility = typeSmackTheTrack ? android.view.View.VISIBLE : android.view.View.GONE;
                    smartSpeakerVisibility = typeSmartSpeaker ? android.view.View.VISIBLE : android.view.View.GONE;
                    // QR_CODE rewards label the check-in control as scan-code; every other type,
                    // null included, uses check-in.
                    checkInText = typeQrCode ? textRewardCheckIn.getResources().getString(R.string.reward_scan_code) : textRewardCheckIn.getResources().getString(R.string.reward_check_in);
                    dmrVisibility = typeDmr ? android.view.View.VISIBLE : android.view.View.GONE;
                    totalWinnersVisibility = typeDmr ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // safeUnbox turns a null colour into 0, and this int goes only to the two
                // setTextColor calls. The binding adapters receive the boxed value, null included.
                if ((dirtyFlags & 0x180004L) != 0) {
                    // read safeUnbox(viewModel.highlightColor.getValue())
                    highlightColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdvancedPromoNotificationAllowed = null;

                if (viewModel != null) {
                    // read viewModel.advancedPromoNotificationAllowed
                    viewModelAdvancedPromoNotificationAllowed = viewModel.isAdvancedPromoNotificationAllowed();
                }
                updateLiveDataRegistration(1, viewModelAdvancedPromoNotificationAllowed);

                // safeUnbox maps a missing LiveData or a null value to false, so an unset flag
                // hides the promo notifications container just as false does.
                boolean advancedPromoNotificationAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdvancedPromoNotificationAllowed != null ? viewModelAdvancedPromoNotificationAllowed.getValue() : null);
                if ((dirtyFlags & 0x180002L) != 0) {
                    if (advancedPromoNotificationAllowed) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                promoNotificationsVisibility = advancedPromoNotificationAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The code is read as-is and may be null; setText then receives null.
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromoCode = null;

                if (viewModel != null) {
                    // read viewModel.promoCode
                    viewModelPromoCode = viewModel.getPromoCode();
                }
                updateLiveDataRegistration(3, viewModelPromoCode);

                if (viewModelPromoCode != null) {
                    // read viewModel.promoCode.getValue()
                    viewModelPromoCodeGetValue = viewModelPromoCode.getValue();
                }
            }
            // A missing or null progress becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardProgress = null;

                if (viewModel != null) {
                    // read viewModel.rewardProgress
                    viewModelRewardProgress = viewModel.getRewardProgress();
                }
                updateLiveDataRegistration(4, viewModelRewardProgress);

                rewardProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardProgress != null ? viewModelRewardProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelStationName = null;

                if (viewModel != null) {
                    // read viewModel.stationName
                    viewModelStationName = viewModel.getStationName();
                }
                updateLiveDataRegistration(5, viewModelStationName);

                // The station name is passed to reward_promo_notifications_format as it is, null
                // included, and the result becomes the promo notifications checkbox label.
                java.lang.String viewModelStationNameGetValue = viewModelStationName != null ? viewModelStationName.getValue() : null;
                promoNotificationsText = checkRewardPromoNotifications.getResources().getString(R.string.reward_promo_notifications_format, viewModelStationNameGetValue);
            }
            // A null or false flag hides the check-in button; only true shows it.
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationEntryAllowed = null;

                if (viewModel != null) {
                    // read viewModel.locationEntryAllowed
                    viewModelLocationEntryAllowed = viewModel.isLocationEntryAllowed();
                }
                updateLiveDataRegistration(6, viewModelLocationEntryAllowed);

                boolean locationEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEntryAllowed != null ? viewModelLocationEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x180040L) != 0) {
                    if (locationEntryAllowed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                checkInVisibility = locationEntryAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // available drives three writes under mask 0x180080. False disables the enter button,
            // clears its selected state and relabels it keep-listening; true enables and selects
            // it with the enter-to-win label. A null value counts as false.
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailable = null;

                if (viewModel != null) {
                    // read viewModel.available
                    viewModelAvailable = viewModel.isAvailable();
                }
                updateLiveDataRegistration(7, viewModelAvailable);

                available = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvailable != null ? viewModelAvailable.getValue() : null);
                if ((dirtyFlags & 0x180080L) != 0 && !available) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                enterText = textRewardEnter.getResources().getString(available ? R.string.reward_enter_to_win : R.string.reward_keep_listening);
            }
            // Visibility only. The progress value comes separately from rewardProgress, so bits
            // 0x10 and 0x100 each redraw only their own part of the bar.
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressShown = null;

                if (viewModel != null) {
                    // read viewModel.progressShown
                    viewModelProgressShown = viewModel.isProgressShown();
                }
                updateLiveDataRegistration(8, viewModelProgressShown);

                boolean progressShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressShown != null ? viewModelProgressShown.getValue() : null);
                if ((dirtyFlags & 0x180100L) != 0) {
                    if (progressShown) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                progressVisibility = progressShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The message value is passed as it is, null included, to bindRewardMessage.
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages> viewModelMessage = null;

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(9, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = viewModelMessage.getValue();
                }
            }
            // This mask includes the reward bit 0x1 because the smack-available visibility below
            // combines login with the reward type. So loggedIn is also read on a reward-only pass,
            // even though the log-in button itself is not updated then.
            if ((dirtyFlags & 0x180401L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggedIn = null;

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(10, viewModelLoggedIn);

                loggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x180401L) != 0) {
                    if (loggedIn) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // logInVisibility checks its own narrower mask as well. On a pass where only the
                // reward changed (dirty 0x1) it becomes VISIBLE here, but that value is never
                // written, because the log-in button is updated only under mask 0x180400.
                if ((dirtyFlags & 0x180400L) != 0) {
                    if (loggedIn) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // read viewModel.loggedIn ? View.GONE : View.VISIBLE
                logInVisibility = ((dirtyFlags & 0x180400L) != 0 && loggedIn) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // This and the next three blocks share one pattern. Each reads a Boolean flag,
            // registers it under its id, treats null as false, and turns it into VISIBLE or GONE
            // for one entry control. Only the id and bit differ; for example, app-only entry uses
            // id 12 and bit 0x1000.
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNormalPromoEntryAllowed = null;

                if (viewModel != null) {
                    // read viewModel.normalPromoEntryAllowed
                    viewModelIsNormalPromoEntryAllowed = viewModel.isNormalPromoEntryAllowed();
                }
                updateLiveDataRegistration(11, viewModelIsNormalPromoEntryAllowed);

                boolean normalPromoEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNormalPromoEntryAllowed != null ? viewModelIsNormalPromoEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x180800L) != 0) {
                    if (normalPromoEntryAllowed) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                promoCodeVisibility = normalPromoEntryAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Controls only the app-only enter button, under mask 0x181000.
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAppOnlyEntryAllowed = null;

                if (viewModel != null) {
                    // read viewModel.appOnlyEntryAllowed
                    viewModelIsAppOnlyEntryAllowed = viewModel.isAppOnlyEntryAllowed();
                }
                updateLiveDataRegistration(12, viewModelIsAppOnlyEntryAllowed);

                boolean appOnlyEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppOnlyEntryAllowed != null ? viewModelIsAppOnlyEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x181000L) != 0) {
                    if (appOnlyEntryAllowed) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                appOnlyVisibility = appOnlyEntryAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSmackTheTrackEntryAllowed = null;

                if (viewModel != null) {
                    // read viewModel.smackTheTrackEntryAllowed
                    viewModelIsSmackTheTrackEntryAllowed = viewModel.isSmackTheTrackEntryAllowed();
                }
                updateLiveDataRegistration(13, viewModelIsSmackTheTrackEntryAllowed);

                boolean smackTheTrackEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmackTheTrackEntryAllowed != null ? viewModelIsSmackTheTrackEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x182000L) != 0) {
                    if (smackTheTrackEntryAllowed) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                smackEnterVisibility = smackTheTrackEntryAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTimeBasedEntryAllowed = null;

                if (viewModel != null) {
                    // read viewModel.timeBasedEntryAllowed
                    viewModelIsTimeBasedEntryAllowed = viewModel.isTimeBasedEntryAllowed();
                }
                updateLiveDataRegistration(14, viewModelIsTimeBasedEntryAllowed);

                boolean timeBasedEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeBasedEntryAllowed != null ? viewModelIsTimeBasedEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x184000L) != 0) {
                    if (timeBasedEntryAllowed) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                enterVisibility = timeBasedEntryAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExtraFieldsShown = null;

                if (viewModel != null) {
                    // read viewModel.extraFieldsShown
                    viewModelIsExtraFieldsShown = viewModel.isExtraFieldsShown();
                }
                updateLiveDataRegistration(15, viewModelIsExtraFieldsShown);

                boolean extraFieldsShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExtraFieldsShown != null ? viewModelIsExtraFieldsShown.getValue() : null);
                if ((dirtyFlags & 0x188000L) != 0) {
                    if (extraFieldsShown) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                extraFieldsVisibility = extraFieldsShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A MutableLiveData because the consent checkbox writes back into it. A value produced
            // by that write comes back here and goes out unchanged.
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDmrConsent = null;

                if (viewModel != null) {
                    // read viewModel.dmrConsent
                    viewModelDmrConsent = viewModel.getDmrConsent();
                }
                updateLiveDataRegistration(16, viewModelDmrConsent);

                dmrConsentChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDmrConsent != null ? viewModelDmrConsent.getValue() : null);
            }
            // The result shows or hides the group in slot 35, which the base class has no field
            // for.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEntryBoxShown = null;

                if (viewModel != null) {
                    // read viewModel.entryBoxShown
                    viewModelIsEntryBoxShown = viewModel.isEntryBoxShown();
                }
                updateLiveDataRegistration(17, viewModelIsEntryBoxShown);

                boolean entryBoxShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEntryBoxShown != null ? viewModelIsEntryBoxShown.getValue() : null);
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    if (entryBoxShown) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                entryBoxVisibility = entryBoxShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // locationsShown goes straight to the locations button's visibility, with null counted
            // as false.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLocationsShown = null;

                if (viewModel != null) {
                    // read viewModel.locationsShown
                    viewModelIsLocationsShown = viewModel.isLocationsShown();
                }
                updateLiveDataRegistration(18, viewModelIsLocationsShown);

                locationsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationsShown != null ? viewModelIsLocationsShown.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished

        // the reward type is read here when the user is logged in but the reward itself did not change
        if ((dirtyFlags & 0x40000000000L) != 0) {
                // Bit 0x40000000000 was set above only when loggedIn is true in a pass matching
                // 0x180401. With dirty bits 0x400 alone, this block supplies the type. For
                // example, a logged-in user with a SMACK_THE_TRACK reward gets typeSmackTheTrack
                // true, and the available count becomes VISIBLE. When the reward block also ran,
                // the same value is simply read again.
                if (viewModel != null) {
                    // read viewModel.reward
                    viewModelReward = viewModel.getReward();
                }
                updateLiveDataRegistration(0, viewModelReward);

                if (viewModelReward != null) {
                    // read viewModel.reward.getValue()
                    viewModelRewardValue = viewModelReward.getValue();
                }
                if (viewModelRewardValue != null) {
                    // read viewModel.reward.value.type
                    rewardType = viewModelRewardValue.getType();
                }

                typeSmackTheTrack = rewardType == com.quavaren.hubbard.data.hll.Reward.RewardType.SMACK_THE_TRACK;
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (typeSmackTheTrack) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }

        // read type != DMR || consentTerms.isEmpty()
        boolean consentTermsHidden = false;
        // Bit 0x200000000 is set only when the reward block ran and found a DMR reward. Empty
        // consent terms then hide the consent, while null terms leave consentTermsHidden false.
        if ((dirtyFlags & 0x200000000L) != 0 && consentTerms != null) {
            consentTermsHidden = consentTerms.isEmpty();
        }
        // In a reward pass any type other than DMR, null included, forces consentTermsHidden to
        // true, whatever the terms.
        if ((dirtyFlags & 0x180001L) != 0) {
            if (typeNotDmr) {
                consentTermsHidden = true;
            }
            if ((dirtyFlags & 0x180001L) != 0) {
                if (consentTermsHidden) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        else {
            // Outside a reward pass the value is reset to false. It is read only by the DMR
            // consent block below, which applies nothing unless the reward mask is set.
            consentTermsHidden = false;
        }

        // read viewModel.loggedIn && type == SMACK_THE_TRACK ? View.VISIBLE : View.GONE
        int smackAvailableVisibility = 0;
        // Login and type are combined here: false login clears typeSmackTheTrack before it becomes
        // a visibility, so the available count is hidden for logged-out users whatever the reward
        // type.
        if ((dirtyFlags & 0x180401L) != 0) {
            if (!loggedIn) {
                typeSmackTheTrack = false;
            }
            if ((dirtyFlags & 0x180401L) != 0) {
                if (typeSmackTheTrack) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            smackAvailableVisibility = typeSmackTheTrack ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // read consentTermsHidden || consentLabel.isEmpty() ? View.GONE : View.VISIBLE
        boolean dmrConsentHidden = false;
        // Runs only when consentTermsHidden came out false, which bit 0x80000000000000 records. An
        // empty label then hides the consent, while a null label does not.
        if ((dirtyFlags & 0x80000000000000L) != 0 && consentLabel != null) {
            dmrConsentHidden = consentLabel.isEmpty();
        }
        int dmrConsentVisibility = 0;
        // Traced: a DMR reward with terms "T" and label "Agree" gets VISIBLE. The same reward with
        // label "" gets GONE. A QR_CODE reward forces consentTermsHidden true, which forces
        // dmrConsentHidden true, giving GONE.
        if ((dirtyFlags & 0x180001L) != 0) {
            if (consentTermsHidden) {
                dmrConsentHidden = true;
            }
            if ((dirtyFlags & 0x180001L) != 0) {
                if (dmrConsentHidden) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            dmrConsentVisibility = dmrConsentHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x180004L) != 0) {
            // api target 1

            BindingAdaptersKt.bindBackgroundColor(this.backgroundRewardYourEntries, viewModelHighlightColorValue, (java.lang.Integer) null);
            // All highlight writes depend only on bit 0x4, the view model bit or a full refresh,
            // so a change to the reward alone does not retint the buttons. A null colour reaches
            // these adapters as null.
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardCheckIn, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardDmrEnter, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnter, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnterAppOnly, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLocations, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLogIn, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardPromoCodeEnter, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardSmackEnter, viewModelHighlightColorValue, (java.lang.Integer) null);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrConsent, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrNotifications, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardPromoNotifications, viewModelHighlightColorValue);
            this.textRewardCheckIn.setTextColor(highlightColor);
            // The enter label's adapter receives the highlight colour and, as its second colour,
            // white resolved from resources through the label itself.
            BindingAdaptersKt.bindSelectedColorState(this.textRewardEnter, viewModelHighlightColorValue, java.lang.Integer.valueOf(getColorFromResource(textRewardEnter, R.color.white)));
            this.textRewardOfficialRules.setTextColor(highlightColor);
        }
        // Listeners and fixed selected states are written only on a full refresh, not when the
        // view model is replaced, because every callback reads mViewModel when it fires. Only the
        // enter button's selected state varies, following available.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            this.buttonRewardBack.setOnClickListener(mCallback85);
            this.buttonRewardCheckIn.setOnClickListener(mCallback87);
            this.buttonRewardDmrEnter.setOnClickListener(mCallback97);
            this.buttonRewardDmrEnter.setSelected(true);
            this.buttonRewardEnter.setOnClickListener(mCallback89);
            this.buttonRewardEnterAppOnly.setOnClickListener(mCallback90);
            this.buttonRewardEnterAppOnly.setSelected(true);
            this.buttonRewardLocations.setOnClickListener(mCallback88);
            this.buttonRewardLocations.setSelected(true);
            this.buttonRewardLogIn.setOnClickListener(mCallback86);
            this.buttonRewardLogIn.setSelected(true);
            this.buttonRewardPromoCodeEnter.setOnClickListener(mCallback91);
            this.buttonRewardPromoCodeEnter.setSelected(true);
            this.buttonRewardSmackEnter.setOnClickListener(mCallback92);
            this.buttonRewardSmackEnter.setSelected(true);
            // Installs the inverse listener as the consent checkbox's state-change hook, with no
            // other OnCheckedChangeListener. Both setChecked writes in this pass and user toggles
            // therefore reach that listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRewardDmrConsent, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkRewardDmrConsentandroidCheckedAttrChanged);
            // The two notification checkboxes use click listeners instead. A programmatic
            // setChecked, such as the one under mask 0x180001, does not fire a click, so only user
            // taps reach the view model.
            this.checkRewardDmrNotifications.setOnClickListener(mCallback96);
            this.checkRewardPromoNotifications.setOnClickListener(mCallback94);
            this.imageRewardSmartSpeakerBadge.setOnClickListener(mCallback93);
            // Hooks the promo code field's text changes to the inverse listener, with no before,
            // on or after watchers of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRewardPromoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputRewardPromoCodeandroidTextAttrChanged);
            this.textRewardOfficialRules.setOnClickListener(mCallback95);
        }
        // A location-entry change alone redraws only the check-in button's visibility.
        if ((dirtyFlags & 0x180040L) != 0) {
            // api target 1

            this.buttonRewardCheckIn.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // api target 1

            this.buttonRewardEnter.setVisibility(enterVisibility);
        }
        // A disabled button fires no clicks, so source id 5 can reach the view model only while
        // available is true.
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1

            this.buttonRewardEnter.setEnabled(available);
            this.buttonRewardEnter.setSelected(available);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardEnter, enterText);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // api target 1

            this.buttonRewardEnterAppOnly.setVisibility(appOnlyVisibility);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // api target 1

            this.buttonRewardLocations.setVisibility(locationsVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // api target 1

            this.buttonRewardLogIn.setVisibility(logInVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // api target 1

            this.buttonRewardSmackEnter.setVisibility(smackEnterVisibility);
        }
        // Runs when dmrConsent changes, including the echo of the checkbox's own write, which the
        // adapter ignores when the box already matches.
        if ((dirtyFlags & 0x190000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrConsent, dmrConsentChecked);
        }
        // Most of the screen is redrawn only when the reward bit, the view model bit or a full
        // refresh is set. rewardType, rewardPhoto, consent strings and viewModelRewardValue may
        // all be null here, and the adapters receive them as null.
        if ((dirtyFlags & 0x180001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkRewardDmrConsent, consentLabel);
            // The DMR notifications checkbox follows notificationEnabled. This setChecked fires no
            // click, so it does not call onDmrNotificationsCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrNotifications, dmrNotificationsChecked);
            this.containerRewardAdvancedPromo.setVisibility(advancedPromoVisibility);
            this.containerRewardDmrConsent.setVisibility(dmrConsentVisibility);
            this.containerRewardDmrNotifications.setVisibility(dmrNotificationsVisibility);
            this.groupRewardDmr.setVisibility(dmrVisibility);
            this.groupRewardSmack.setVisibility(smackVisibility);
            // The photo URL is the only argument given; the other four adapter arguments are null.
            BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, rewardPhoto, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            this.imageRewardSmartSpeakerBadge.setVisibility(smartSpeakerVisibility);
            BindingAdaptersKt.bindRewardProgressColor(this.progressTimeReward, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardCheckIn, checkInText);
            // The expiry date goes out with the format string from reward_expires_date_format. A
            // missing reward passes a null date.
            BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, rewardExpirationDate, textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), (java.lang.Boolean) null);
            this.textRewardDailyPill.setVisibility(dailyPillVisibility);
            BindingAdaptersKt.bindRewardDescription(this.textRewardDescription, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrConsent, consentTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrEnter, dmrEnterText);
            BindingAdaptersKt.bindFullRewardLabel(this.textRewardItemLabel, viewModelRewardValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, rewardTitle);
            BindingAdaptersKt.bindRewardPill(this.textRewardPill, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardTotalEntries, totalEntriesText);
            this.textRewardTotalWinnersLabel.setVisibility(totalWinnersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardTotalWinnersValue, totalWinnersText);
            this.textRewardTotalWinnersValue.setVisibility(totalWinnersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardYourEntries, yourEntriesText);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // Guarded by build SDK 4 or later. There the image's content description becomes
                // the reward title, and a null title sets it to null.
                this.imageRewardItem.setContentDescription(rewardTitle);
            }
        }
        // Redrawn only for station name changes or a refresh; the reward does not affect this
        // label.
        if ((dirtyFlags & 0x180020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkRewardPromoNotifications, promoNotificationsText);
        }
        // Shows or hides the extra fields container; null counts as hidden.
        if ((dirtyFlags & 0x188000L) != 0) {
            // api target 1

            this.containerRewardExtraFields.setVisibility(extraFieldsVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            this.containerRewardPromoNotifications.setVisibility(promoNotificationsVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // api target 1

            this.groupRewardPromoCode.setVisibility(promoCodeVisibility);
        }
        // Outgoing half of the promo code's two-way binding; the inverse listener is the incoming
        // half.
        if ((dirtyFlags & 0x180008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRewardPromoCode, viewModelPromoCodeGetValue);
        }
        // entryBoxVisibility drives the slot 35 group, stored in the constructor because the base
        // class has no field for it.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // api target 1

            this.mboundView35.setVisibility(entryBoxVisibility);
        }
        // Bit 0x10 alone updates the bar's progress value, without touching its visibility or its
        // colour, which follows the reward type.
        if ((dirtyFlags & 0x180010L) != 0) {
            // api target 1

            this.progressTimeReward.setProgress(rewardProgress);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // api target 1

            this.progressTimeReward.setVisibility(progressVisibility);
        }
        // These two writes need data from both the reward and the colour, so they use the combined
        // mask 0x180005 and are redrawn when either changes.
        if ((dirtyFlags & 0x180005L) != 0) {
            // api target 1

            BindingAdaptersKt.bindDrawableStart(this.textRewardCheckIn, checkInDrawableStart, viewModelHighlightColorValue);
            BindingAdaptersKt.bindSmackTheTrackEntries(this.textRewardSmackAvailable, rewardAvailable, viewModelHighlightColorValue);
        }
        // Runs when the message LiveData changes, the view model changes or a full refresh runs.
        if ((dirtyFlags & 0x180200L) != 0) {
            // api target 1

            BindingAdaptersKt.bindRewardMessage(this.textRewardMessage, viewModelMessageValue);
        }
        // Uses the same combined login-and-reward mask under which smackAvailableVisibility was
        // computed.
        if ((dirtyFlags & 0x180401L) != 0) {
            // api target 1

            this.textRewardSmackAvailable.setVisibility(smackAvailableVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps each source id from the constructor to one view model call: 1 back, 2 log in, 3
        // check-in or scan, 4 locations, 5 enter, 6 app-only enter, 7 promo code, 8
        // smack-the-track, 9 smart speaker badge, 10 and 12 notification checkboxes, 11 official
        // rules, 13 DMR enter. A click while the view model is null is dropped, and an id outside
        // 1 to 13 does nothing.
        switch(sourceId) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Ids 10 and 12 are attached only to the two notification checkboxes, so the
                    // view is cast to CheckBox. A checkbox has already toggled when its click
                    // listener runs, so isChecked gives the new state.
                    android.widget.CheckBox checkBox = (android.widget.CheckBox) callbackArg_0;
                    // callbackArg_0 != null
                    if (checkBox != null) {
                        // viewModel.onAdvancedPromoNotificationsCheckedChanged(callbackArg_0.isChecked())
                        viewModel.onAdvancedPromoNotificationsCheckedChanged(checkBox.isChecked());
                    }
                }
                break;
            }
            // Back navigation has no further condition beyond a non-null view model.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goBack()
                    viewModel.goBack();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onOfficialRulesClick()
                    viewModel.onOfficialRulesClick();
                }
                break;
            }
            // Reachable only while the enter button is enabled, which follows available under mask
            // 0x180080.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEnterToWinClick()
                    viewModel.onEnterToWinClick();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same cast and toggled-state reading as id 10, here for the DMR notifications
                    // checkbox.
                    android.widget.CheckBox checkBox = (android.widget.CheckBox) callbackArg_0;
                    // callbackArg_0 != null
                    if (checkBox != null) {
                        // viewModel.onDmrNotificationsCheckedChanged(callbackArg_0.isChecked())
                        viewModel.onDmrNotificationsCheckedChanged(checkBox.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLogInClick()
                    viewModel.onLogInClick();
                }
                break;
            }
            // The DMR enter button is shown only through groupRewardDmr, which is visible for DMR
            // rewards.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEnterDmrClick()
                    viewModel.onEnterDmrClick();
                }
                break;
            }
            // The same call serves both labels chosen earlier by type: scan-code for QR_CODE
            // rewards and check-in otherwise.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckInOrScanClick()
                    viewModel.onCheckInOrScanClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEnterSmackTheTrackClick()
                    viewModel.onEnterSmackTheTrackClick();
                }
                break;
            }
            // The badge is visible only for SMART_SPEAKER rewards, so taps arrive only in that
            // case.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSmartSpeakerLogoClick()
                    viewModel.onSmartSpeakerLogoClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onShowLocationsClick()
                    viewModel.onShowLocationsClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEnterToWinAppOnlyClick()
                    viewModel.onEnterToWinAppOnlyClick();
                }
                break;
            }
            // No text is passed. The view model already holds the code in promoCode, which the
            // inverse listener updates on each edit.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEnterPromoCodeClick()
                    viewModel.onEnterPromoCodeClick();
                }
                break;
            }
        }
    }
}
