/*
 * Data-binding adapters that let layout attributes set images, tints, color state lists, formatted
 * dates and times, and reward, podcast and terms-of-use text on Android views. Each adapter is a
 * top-level extension function registered with @BindingAdapter, and most take nullable values and
 * either do nothing or clear the view when a value is missing. The private helper
 * toHighlightColorStateList supplies the normal/pressed/selected colors for the TextView,
 * ImageView and BottomNavigationView adapters, and getColorRes maps a reward type to the color
 * shared by pills, hour labels and progress bars. Listening and reward durations are divided by 60
 * into minutes below 3600 and by 3600 into hours from 3600 up. State that lasts between bindings
 * lives on the view, such as the PieProgressDrawable the download adapter installs.
 */
package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel
import com.quavaren.hubbard.ui.rewards.RewardViewModel
import com.quavaren.hubbard.view.TermsOfUseClickableSpan
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.colors.colorWithAlpha
import com.quavaren.hubbard.widget.date.dayOrdinal
import com.jacobsmedia.util.Formats
import io.gresse.hugo.vumeterlibrary.VuMeterView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Loads an image into an ImageView.
 *
 * @param url The image URL.
 * @param cornerRadius If a corner radius is present, the image will be rounded by that amount.
 * @param placeholder An optional placeholder.
 * @param goneIfNull If true, if the `url` is not present, the ImageView will be set to [View.GONE]. Otherwise, it will
 * be set to [View.VISIBLE].
 */
@BindingAdapter(
    value = ["srcUrl", "cornerRadius", "imagePlaceholder", "goneIfNull", "imageCenterCrop"],
    requireAll = false
)
/**
 * With requireAll = false any of the five attributes may be absent, so each arrives as null and is
 * checked separately below.
 */
fun ImageView.bindSrcUrl(
    url: String?,
    cornerRadius: Float?,
    placeholder: Drawable?,
    goneIfNull: Boolean?,
    imageCenterCrop: Boolean?
) {
    // Null and "" take the same path: the placeholder is shown directly and Glide is not called.
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholder)
        // Only goneIfNull == true hides the view; null or false leaves visibility as it was.
        if (goneIfNull == true) visibility = View.GONE
    } else {
        GlideApp
            .with(this)
            .load(url)
            .placeholder(placeholder)
            .let {
                // CenterCrop and RoundedCorners go into one MultiTransformation so the corners are
                // cut from the cropped image; for example, a radius of 8.6f becomes 9 pixels
                // through roundToInt.
                if (cornerRadius != null) {
                    it.transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(cornerRadius.roundToInt())
                        )
                    )
                } else {
                    it
                }
            }.also {
                // imageCenterCrop is ignored when a corner radius is set, because that path
                // already applies CenterCrop.
                if (imageCenterCrop == true && cornerRadius == null)
                    it.centerCrop()
            }
            .into(this)
        // Setting VISIBLE here undoes an earlier GONE from a null URL when the same view is bound
        // again.
        if (goneIfNull == true) visibility = View.VISIBLE
    }
}

/**
 * selectedColor on its own does nothing, because a null color is checked first.
 */
@BindingAdapter(value = ["backgroundColor", "selectedBackgroundColor"], requireAll = false)
fun View.bindBackgroundColor(color: Int?, selectedColor: Int?) {
    when {
        color == null -> { }
        selectedColor != null -> {
            // A drawable background is set first so the tint list below has something to tint.
            setBackgroundResource(R.drawable.solid_background)
            // ColorStateList returns the first row that matches, so a selected view gets
            // selectedColor and every other view falls through to the empty row and color.
            backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, color)
            )
        }
        else -> setBackgroundColor(color)
    }
}

@BindingAdapter(value = ["backgroundTint", "backgroundDisabledTint"], requireAll = false)
fun View.bindBackgroundTint(backgroundColor: Int?, disabledColor: Int?) {
    if (backgroundColor != null) {
        val stateList = disabledColor?.let {
            // A negated attribute matches when the state is absent. Views not in the enabled
            // state get disabledColor, and every other view falls through to color.
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(it, backgroundColor)
            )
        }
        backgroundTintList = stateList ?: ColorStateList.valueOf(backgroundColor)
    }
}

@BindingAdapter("imageTint")
fun ImageView.bindImageTint(color: Int?) {
    if (color != null) {
        imageTintList = ColorStateList.valueOf(color)
    }
}

/**
 * requireAll keeps its default here, so both attributes must be present in the layout;
 * primaryColor wins and secondaryColor is used only when primaryColor is null.
 */
@BindingAdapter("primaryImageTint", "secondaryImageTint")
fun ImageView.bindPrimaryImageTint(primaryColor: Int?, secondaryColor: Int?) {
    val color = primaryColor ?: secondaryColor
    if (color != null) {
        imageTintList = ColorStateList.valueOf(color)
    }
}

/**
 * Tints the check box button with the given color when checked.
 *
 */
@BindingAdapter("checkBoxColor")
fun MaterialCheckBox.bindCheckBoxColor(color: Int?) {
    // When unchecked, the button takes the default color of the box's own text colors, so it
    // follows the label.
    if (color != null) {
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),

            intArrayOf(color, textColors.defaultColor)
        )
    }
}

/**
 * Tints the radio button with the given color when checked.
 *
 */
@BindingAdapter("radioButtonColor")
fun MaterialRadioButton.bindRadioButtonColor(color: Int?) {
    if (color != null) {
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(color, textColors.defaultColor)
        )
    }
}
/**
 * Tints the SwitchMaterial thumb and track with the given color when checked.
 *
 */
@BindingAdapter("switchColor")
fun SwitchMaterial.bindSwitchColor(color: Int?) {
    if (color != null) {
        // Unchecked, the thumb is white; checked, it is the given color.
        thumbTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(color, ContextCompat.getColor(context, R.color.white))
        )
        // Both track colors go through colorWithAlpha(0.3f), so the track follows the thumb color
        // in a lighter form, and black when unchecked.
        trackTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(
                color.colorWithAlpha(0.3f),
                ContextCompat.getColor(context, R.color.black).colorWithAlpha(0.3f)
            )
        )
    }
}

/**
 * Set background tint for Checkable Button
 *
 */
@BindingAdapter("checkableButtonColor")
fun MaterialButton.bindCheckableButtonColor(color: Int?) {
    if (color != null) {
        // Checked buttons get the given color and unchecked ones get white.
        backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(color, ContextCompat.getColor(context, R.color.white))
        )
    }
}

/**
 * Set strokeColor and iconTint for Button
 *
 */
@BindingAdapter("strokeColor")
fun MaterialButton.bindStrokeColor(color: Int?){
    if(color != null) {
        // One ColorStateList object is shared by the stroke and the icon, so both always show the
        // same color.
        ColorStateList.valueOf(color).let {
            strokeColor = it
            iconTint = it
        }
    }
}

/**
 * Set tab icon tint for TabLayout
 *
 */
@BindingAdapter("tabIconColor")
fun TabLayout.bindTabIconColor(color: Int?){
    if(color != null) {
        // The selected tab icon takes the color; unselected icons fall through to white.
        tabIconTint = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(color, ContextCompat.getColor(context, R.color.white))
        )
    }
}

@BindingAdapter("android:indeterminateTint")
fun ProgressBar.bindInterterminantTint(color: Int?) {
    if (color != null) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}

@BindingAdapter("progressColor")
fun ProgressBar.bindProgressColor(color: Int?) {
    // Only a LayerDrawable that has a layer with id android.R.id.progress is tinted; any other
    // drawable is left alone. mutate() gives the layer its own state so drawables sharing that
    // state are not tinted too.
    if (color != null) {
        (progressDrawable as? LayerDrawable)
            ?.findDrawableByLayerId(android.R.id.progress)
            ?.mutate()
            ?.setTint(color)
    }
}

/**
 * The text is cleared unless both date and format are given; lowerCase is applied last, with
 * Locale.US.
 */
@BindingAdapter(value = ["dateValue", "dateFormat", "dateLowerCase"], requireAll = false)
fun TextView.bindDateFormat(date: Date?, format: String?, lowerCase: Boolean?) {
    text = if (date == null || format == null) {
        null
    } else {
        val text = SimpleDateFormat(format, Locale.getDefault()).format(date)
        // The "~#~" marker in the pattern is swapped for date.dayOrdinal() after SimpleDateFormat
        // has run.
        val formatted = if (text.contains("~#~")) {
            text.replace("~#~", date.dayOrdinal(), false)
        } else {
            text
        }
        if (lowerCase == true) formatted.lowercase(Locale.US) else formatted
    }
}

@BindingAdapter("episodeDate")
fun TextView.bindEpisodeDate(date: Date?) {
    if (date == null) {
        text = null
    } else {
        // nowYear is read before the same Calendar is moved to the episode date, so the order of
        // these lines matters; for example, with a current year of 2024 an episode from 2023 takes
        // the with-year format.
        val nowCal = Calendar.getInstance()
        val nowYear = nowCal.get(Calendar.YEAR)
        val dateCal = nowCal.apply {
            time = date
        }
        bindDateFormat(
            date = date,
            format = if (nowYear == dateCal.get(Calendar.YEAR)) {
                context.getString(R.string.episode_date_format)
            } else {
                context.getString(R.string.episode_date_with_year_format)
            },
            lowerCase = null
        )
    }
}

/**
 * A screen whose drawableResId is 0 is handled like a missing screen, so the image is cleared.
 */
@BindingAdapter(value = ["appScreen", "iconColor", "goneIfNull"], requireAll = false)
fun ImageView.bindAppScreen(screen: AppScreen?, iconColor: Pair<Int, Int>?, goneIfNull: Boolean?) {
    if (screen == null || screen.drawableResId == 0) {
        setImageDrawable(null)
        if (goneIfNull == true) visibility = View.GONE
    } else {
        setImageResource(screen.drawableResId)
        // The content description comes from the screen's labelResId, so the icon is described by
        // its screen label.
        contentDescription = context.getString(screen.labelResId)
        if (iconColor != null) {
            // iconColor.first is the normal tint and second is used when pressed or selected.
            imageTintList = iconColor.toHighlightColorStateList()
        }
        if (goneIfNull == true) visibility = View.VISIBLE
    }
}

/**
 * Takes the screen as a String; a name AppScreen.valueFrom rejects with IllegalArgumentException
 * becomes null, and the view is then cleared like any missing screen.
 */
@BindingAdapter(value = ["appScreen", "iconColor", "goneIfNull"], requireAll = false)
fun ImageView.bindAppScreen(screen: String?, iconColor: Pair<Int, Int>?, goneIfNull: Boolean?) {
    val appScreen: AppScreen? = try {
        screen?.let { AppScreen.valueFrom(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
    bindAppScreen(appScreen, iconColor, goneIfNull)
}

/**
 * A single color is doubled into a Pair so the icon keeps the same tint in every state.
 */
@BindingAdapter(value = ["appScreen", "iconColor", "goneIfNull"], requireAll = false)
fun ImageView.bindAppScreen(screen: String?, @ColorInt iconColor: Int?, goneIfNull: Boolean?) {
    val appScreen = screen?.let {
        try {
            AppScreen.valueFrom(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    val color = iconColor?.let { Pair(it, it) }
    bindAppScreen(appScreen, color, goneIfNull)
}

@BindingAdapter(value = ["iconColor"])
fun BottomNavigationView.bindIconColor(iconColor: Pair<Int, Int>?) {
    if (iconColor != null) {
        itemIconTintList = iconColor.toHighlightColorStateList()
    }
}

@BindingAdapter(value = ["drawableStart", "drawableColor"], requireAll = false)
fun TextView.bindDrawableStart(drawable: Drawable?, color: Int?) {
    // mutate() keeps the tint on this drawable instance rather than on others that share its
    // state.
    if (color != null) {
        drawable?.mutate()?.setTint(color)
    }
    // All four compound drawables are replaced, so this adapter also removes any top, end or
    // bottom drawable already set.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter(value = ["drawableEnd", "drawableColor"], requireAll = false)
fun TextView.bindDrawableEnd(drawable: Drawable?, color: Int?) {
    if (color != null) {
        drawable?.mutate()?.setTint(color)
    }
    // Like the start adapter, this also removes any start, top or bottom drawable already set.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Binds [textColor, tint] colors to a TextView, such that the view will change the color of the
 * text (text color) and any compound drawables (tint) for certain states:
 *
 * |state|color|
 * |-------|--------|
 * |pressed and selected|normalColor|
 * |pressed|selectedColor|
 * |selected|selectedColor|
 * |otherwise|normalColor|
 */
@BindingAdapter("normalColor", "selectedColor")
fun TextView.bindSelectedColorState(@ColorInt normalColor: Int?, @ColorInt selectedColor: Int?) {
    // Nothing changes unless both colors are given.
    if (normalColor != null && selectedColor != null) {
        val colorStateList = Pair(normalColor, selectedColor).toHighlightColorStateList()

        setTextColor(colorStateList)
        // Destructuring works because compoundDrawablesRelative is an array of start, top, end and
        // bottom; only drawables already on the view are retinted, so they must be set before this
        // adapter runs.
        val (startDrawable, topDrawable, endDrawable, bottomDrawable) = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable?.mutate()?.apply { setTintList(colorStateList) },
            topDrawable?.mutate()?.apply { setTintList(colorStateList) },
            endDrawable?.mutate()?.apply { setTintList(colorStateList) },
            bottomDrawable?.mutate()?.apply { setTintList(colorStateList) }
        )
    }
}

@BindingAdapter(value = ["normalColor", "selectedColor"])
fun ImageView.bindSelectedColorState(@ColorInt normalColor: Int?, @ColorInt selectedColor: Int?) {
    // Nothing changes unless both colors are given; the tint then follows the same
    // pressed/selected rules as the TextView version.
    if (normalColor != null && selectedColor != null) {
        imageTintList = Pair(normalColor, selectedColor).toHighlightColorStateList()
    }
}

/**
 * First is the normal color, second the highlight color used when pressed or selected.
 */
private fun Pair<Int, Int>.toHighlightColorStateList(): ColorStateList {
    // Rows are matched top to bottom, so a view that is both pressed and selected stops at the
    // first row and shows first, the normal color. For example, with the pair (gray, red) a
    // pressed view is red, a selected view is red, a pressed and selected view is gray, and any
    // other view is gray.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(first, second, second, first)
    )
}

@ColorRes
fun Reward.RewardType.getColorRes(): Int {
    // Only the four time-based types have their own color; every other type maps to black.
    return when (this) {
        Reward.RewardType.DAILY -> R.color.rewardDaily
        Reward.RewardType.WEEKLY -> R.color.rewardWeekly
        Reward.RewardType.MONTHLY -> R.color.rewardMonthly
        Reward.RewardType.ALL_TIME -> R.color.rewardAllTime
        else -> R.color.black
    }
}

@BindingAdapter("rewardPill")
fun TextView.bindRewardPill(rewardType: Reward.RewardType?) {
    if (rewardType != null) {
        // The pill is tinted with the reward type's color from getColorRes, so types without their
        // own color get black.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, rewardType.getColorRes()))
        // The when is an expression with no else, so it must list every RewardType; adding a type
        // means adding a branch here.
        setText(
            when (rewardType) {
                Reward.RewardType.DAILY -> R.string.reward_time_daily
                Reward.RewardType.WEEKLY -> R.string.reward_time_weekly
                Reward.RewardType.MONTHLY -> R.string.reward_time_monthly
                Reward.RewardType.ALL_TIME -> R.string.reward_time_all_time

                Reward.RewardType.APP_ONLY,
                Reward.RewardType.GEOLOCATION,
                Reward.RewardType.QR_CODE,
                Reward.RewardType.UNKNOWN -> R.string.reward_list_app_exclusive

                Reward.RewardType.SMART_SPEAKER -> R.string.reward_list_smart_speaker
                Reward.RewardType.PROMO_CODE -> R.string.reward_list_promo_code

                Reward.RewardType.DMR,
                Reward.RewardType.SMACK_THE_TRACK -> R.string.reward_list_listen
            }
        )
    }
}

@BindingAdapter("listeningTime")
fun TextView.bindListeningTime(time: Int?) {
    // The time is taken as seconds: below 3600 it shows whole minutes, from 3600 up whole hours,
    // and null shows "0". For example, 3599 shows 59 and 5400 shows 1.
    text = if (time != null) {
        if (time < 3600) {
            (time / 60).toString()
        } else {
            (time / 3600).toString()
        }
    } else {
        "0"
    }
}

@BindingAdapter("listeningUnits")
fun TextView.bindListeningUnits(time: Int?) {
    // The same split chooses the units word: 600 gives the minutes plural for quantity 10, and
    // 7200 the hours plural for quantity 2.
    val units = if (time != null) {
        if (time < 3600) {
            context.resources.getQuantityString(R.plurals.profile_listening_minutes, time / 60)
        } else {
            context.resources.getQuantityString(R.plurals.profile_listening_hours, time / 3600)
        }
    } else {
        null
    }
    // Null falls back to the minutes plural for a quantity of 0, to match the "0" from the
    // listening time adapter.
    this.text = units ?: context.resources.getQuantityString(R.plurals.profile_listening_minutes, 0)
}

@BindingAdapter("rewardHours")
fun TextView.bindRewardHours(reward: Reward?) {
    // Rewards that are null or not time-based hide the label.
    if (reward != null && reward.isTimeBased) {
        visibility = View.VISIBLE
        setTextColor(ContextCompat.getColor(context, reward.type.getColorRes()))

        // reward.hours is split like the listening time: 1800 gives 30 in the minutes plural and
        // 7200 gives 2 in the hours plural. The count is passed as both the quantity and the
        // format argument.
        text = if (reward.hours < 3600) {
            val minutes = reward.hours / 60
            resources.getQuantityString(R.plurals.reward_listen_minutes, minutes, minutes)
        } else {
            val hours = reward.hours / 3600
            resources.getQuantityString(R.plurals.reward_listen_hours, hours, hours)
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("fullRewardLabel")
fun TextView.bindFullRewardLabel(reward: Reward?) {
    // The let block ends in Unit on both branches, so the result is null only when reward itself
    // is null, and only then is the text cleared.
    if (reward?.let { nonNullReward ->
        if (nonNullReward.isTimeBased) {
            val label = SpannableStringBuilder(resources.getString(R.string.reward_listen_all_time)).append(' ')
            // The start offset is taken after the label and its space are added, so the color span
            // below covers only the duration text.
            val durationStart = label.length
            if (nonNullReward.hours < 3600) {
                val minutes = nonNullReward.hours / 60
                label.append(resources.getQuantityString(R.plurals.reward_listen_minutes, minutes, minutes))
            } else {
                val hours = nonNullReward.hours / 3600
                label.append(resources.getQuantityString(R.plurals.reward_listen_hours, hours, hours))
            }
            label.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, nonNullReward.type.getColorRes())),
                durationStart,
                label.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = label
        } else {
            // Rewards that are not time-based get the plain label and icon from bindRewardLabel.
            bindRewardLabel(nonNullReward)
        }
    } == null) {
        text = null
    }
}

@BindingAdapter("rewardProgressColor")
fun ProgressBar.bindRewardProgressColor(rewardType: Reward.RewardType?) {
    // Made visible first so a bar hidden by an earlier binding shows again; only the four
    // time-based types keep it visible.
    visibility = View.VISIBLE
    when (rewardType) {
        Reward.RewardType.DAILY -> bindProgressColor(ContextCompat.getColor(context, R.color.rewardDaily))
        Reward.RewardType.WEEKLY -> bindProgressColor(ContextCompat.getColor(context, R.color.rewardWeekly))
        Reward.RewardType.MONTHLY -> bindProgressColor(ContextCompat.getColor(context, R.color.rewardMonthly))
        Reward.RewardType.ALL_TIME -> bindProgressColor(ContextCompat.getColor(context, R.color.rewardAllTime))
        else -> visibility = View.GONE
    }
}

@BindingAdapter("rewardMessage")
fun TextView.bindRewardMessage(message: RewardViewModel.Messages?) {
    when (message) {
        null -> visibility = View.GONE
        else -> {
            visibility = View.VISIBLE
            // No else is needed because null is handled above, and every Messages value must map
            // to a string.
            setText(when (message) {
                RewardViewModel.Messages.ENTERED -> R.string.reward_you_have_entered
                RewardViewModel.Messages.NOT_ELIGIBLE -> R.string.reward_not_eligible
                RewardViewModel.Messages.ENTERED_DAILY -> R.string.rewards_entered_daily
                RewardViewModel.Messages.ENTERED_WEEKLY -> R.string.rewards_entered_weekly
                RewardViewModel.Messages.ENTERED_MONTHLY -> R.string.rewards_entered_monthly
                RewardViewModel.Messages.ENTERED_DMR -> R.string.reward_dmr_entered_your_times
                RewardViewModel.Messages.ENTER_VIA_ALEXA -> R.string.rewards_alexa_enter
            })
        }
    }
}

@BindingAdapter("rewardLabel")
fun TextView.bindRewardLabel(reward: Reward?) {
    // Branches without an icon call setCompoundDrawablesRelative with all nulls so an icon left
    // from an earlier binding of this view is removed.
    when (reward?.type) {
        null, Reward.RewardType.UNKNOWN -> {
            text = null
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.DAILY -> {
            setText(R.string.reward_listen_daily)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.WEEKLY -> {
            setText(R.string.reward_listen_weekly)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.MONTHLY -> {
            setText(R.string.reward_listen_monthly)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.ALL_TIME -> {
            setText(R.string.reward_listen_all_time)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.APP_ONLY -> {
            setText(R.string.reward_app_only)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.SMART_SPEAKER -> {
            setText(R.string.reward_smart_speaker)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_alexa, 0, 0, 0)
            // TextViewCompat sets the compound drawable tint through one call on every API level;
            // the smart speaker icon is drawn in black.
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
            )
        }
        Reward.RewardType.GEOLOCATION -> {
            setText(R.string.reward_geolocation)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_geolocation, 0, 0, 0)
        }
        Reward.RewardType.QR_CODE -> {
            setText(R.string.reward_qr_code)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_qr_code, 0, 0, 0)
        }
        Reward.RewardType.PROMO_CODE -> {
            setText(R.string.reward_promo_code)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_promo_code, 0, 0, 0)
        }
        Reward.RewardType.DMR -> {
            setText(R.string.reward_dmr)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_dmr, 0, 0, 0)
        }
        Reward.RewardType.SMACK_THE_TRACK -> {
            // A non-empty display name from the reward's smackTheTrackFields replaces the default
            // string.
            val name: String? = reward?.smackTheTrackFields?.displayName
            if (name.isNullOrEmpty()) {
                setText(R.string.reward_smack_the_track)
            } else {
                text = name
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_smack_the_track, 0, 0, 0)
        }
    }
}

@BindingAdapter("rewardDescription")
fun TextView.bindRewardDescription(rewardType: Reward.RewardType?) {
    // Made visible first; types without a description, and null, fall to else and hide the view.
    visibility = View.VISIBLE
    when (rewardType) {
        Reward.RewardType.DAILY -> setText(R.string.reward_description_daily)
        Reward.RewardType.WEEKLY -> setText(R.string.reward_description_weekly)
        Reward.RewardType.MONTHLY -> setText(R.string.reward_description_monthly)
        Reward.RewardType.ALL_TIME -> setText(R.string.reward_description_all_time)
        Reward.RewardType.APP_ONLY -> setText(R.string.reward_description_app_only)
        Reward.RewardType.SMART_SPEAKER -> setText(R.string.reward_description_smart_speaker)
        Reward.RewardType.GEOLOCATION -> setText(R.string.reward_description_geolocation)
        Reward.RewardType.QR_CODE -> setText(R.string.reward_description_qr_code)
        else -> visibility = View.GONE
    }
}

/**
 * Both attributes are required. A null count is shown as 0, used both to choose the plural and as
 * the format argument.
 */
@BindingAdapter("smackTheTrackEntries", "highlightColor")
fun TextView.bindSmackTheTrackEntries(available: Int?, highlightColor: Int?) {
    val entriesAvailable = resources.getQuantityString(
        R.plurals.reward_entries_available,
        available ?: 0,
        available ?: 0
    )
    text = if (highlightColor != null) {
        // The span runs from the first digit to the last digit in the string, so "12 entries"
        // colors offsets 0 to 2; with no digit the plain string is used.
        val numberStartIndex = entriesAvailable.indexOfFirst { Character.isDigit(it) }
        if (numberStartIndex < 0) {
            entriesAvailable
        } else {
            val numberEndIndex = entriesAvailable.indexOfLast { Character.isDigit(it) }
            SpannableStringBuilder(entriesAvailable).apply {
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    numberStartIndex,
                    numberEndIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } else {
        entriesAvailable
    }
}

@BindingAdapter("expandDayName")
fun TextView.bindExpandDayName(value: String?) {
    // Only the first three letters count, lowercased in Locale.US, so "TUES" and "tuesday" both
    // give "Tuesday"; anything unmatched keeps the original value, and null stays null.
    val abbreviation = value?.substring(0, 3)?.lowercase(Locale.US)
    text = when (abbreviation) {
        "mon" -> "Monday"
        "tue" -> "Tuesday"
        "wed" -> "Wednesday"
        "thu" -> "Thursday"
        "fri" -> "Friday"
        "sat" -> "Saturday"
        "sun" -> "Sunday"
        else -> value
    }
}

/**
 * Does nothing unless the image's drawable is already a PieProgressDrawable.
 */
@BindingAdapter("pieProgress")
fun ImageView.bindPieProgress(percent: Float) {
    (drawable as? PieProgressDrawable)?.setPercent(percent)
}

@BindingAdapter("downloadPercent", "downloadColor", "downloadBackground")
fun ImageView.bindDownloadProgress(percent: Float?, color: Int?, backgroundColor: Int?) {
    // All three values are required; if any is null the view is left unchanged.
    if (percent != null && color != null && backgroundColor != null) {
        // A PieProgressDrawable is created and installed only the first time; later calls reuse
        // it, and the colors are set only when it is created.
        val drawable = (drawable as? PieProgressDrawable) ?: PieProgressDrawable().apply {
            setBackgroundColor(backgroundColor)
            setColor(color)
            setImageDrawable(this)
        }
        // A percent of 0 or less hides the view; any positive percent shows it and updates the
        // pie.
        if (percent > 0) {
            visibility = View.VISIBLE
            drawable.setPercent(percent)
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter(value = ["playerSpeed"])
fun TextView.bindPlayerSpeed(playerSpeed: PodcastCardViewModel.PlayerSpeed?) {
    // A null speed shows the 1x label.
    val speedResId: Int = when (playerSpeed) {
        null,
        PodcastCardViewModel.PlayerSpeed.ONE -> R.string.player_card_1x
        PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE -> R.string.player_card_1_5x
        PodcastCardViewModel.PlayerSpeed.TWO -> R.string.player_card_2x
    }
    setText(speedResId)
}

/**
 * Set's formatted time
 */
@BindingAdapter("playbackTime")
fun TextView.bindPlaybackTime(time: Long?) {
    // Null leaves the current text in place.
    if (time != null) {
        text = Formats.formatTime(time)
    }
}

/**
 * Set's formatted time
 */
@BindingAdapter("playbackTime")
fun TextView.bindPlaybackTime(time: Int?) {
    // Int version of the Long adapter above; null also leaves the current text in place.
    if (time != null) {
        text = Formats.formatTime(time)
    }
}

/**
 * Start or stop the VuMeterView based on boolean
 */
@BindingAdapter("isPlaying")
fun VuMeterView.bindIsPlaying(isPlaying: Boolean?) {
    // Only true resumes the meter; false and null both stop it.
    if (isPlaying == true) {
        resume(true)
    } else {
        stop(true)
    }
}

@BindingAdapter(value = ["termsNavigationViewModel", "termsNavigationColor"], requireAll = false)
fun TextView.bindTermsOfUse(navigationViewModel: NavigationViewModel?, color: Int?) {
    if (navigationViewModel != null) {
        // LinkMovementMethod passes touches on to the clickable span, and the transparent
        // highlight color keeps a click from drawing a highlight behind the link.
        movementMethod = LinkMovementMethod.getInstance()
        setHighlightColor(Color.TRANSPARENT)

        val terms = context.resources.getString(R.string.terms_of_use)
        // The view's current text is searched, so it must already contain the terms string when
        // this runs; only the first match becomes a link, and with no match the text is left
        // unchanged.
        val start: Int = getText().indexOf(terms)
        if (start >= 0) {
            val spannableString = SpannableStringBuilder(getText())
            spannableString.setSpan(
                TermsOfUseClickableSpan(navigationViewModel),
                start,
                start + terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The color span is optional and covers the same range as the clickable span.
            if (color != null) {
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + terms.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            setText(spannableString)
        }
    }
}
