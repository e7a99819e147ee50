/*
 * Turns a layout resource id and an inflated view into the matching binding object, and answers
 * the reverse lookups the data-binding library asks of a mapper. getDataBinder first converts the
 * resource id into a dense internal index from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * sends indexes 1 to 50 to internalGetViewDataBinding0 and indexes 51 to 92 to
 * internalGetViewDataBinding1, and each of those checks the view's tag string before constructing
 * the binding class. getLayoutId and convertBrIdToString read two nested static tables, one from
 * tag string to resource id and one from property id to property name. All tables are filled once
 * in static initializers and only read afterwards, and collectDependencies names two further
 * mappers that sit beside this one.
 */
package com.quavaren.hubbard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.databinding.ActivityGeolocationListBindingImpl;
import com.quavaren.hubbard.databinding.ActivityMainBindingImpl;
import com.quavaren.hubbard.databinding.FragmentContestBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEditProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEpisodesBindingImpl;
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHelpBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHomeBindingImpl;
import com.quavaren.hubbard.databinding.FragmentImageSlideBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLivePollBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLoginBindingImpl;
import com.quavaren.hubbard.databinding.FragmentMenuBindingImpl;
import com.quavaren.hubbard.databinding.FragmentNotificationsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastCardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPollResultBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPostBindingImpl;
import com.quavaren.hubbard.databinding.FragmentProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRegisterBindingImpl;
import com.quavaren.hubbard.databinding.FragmentResetPasswordBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSettingsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBindingImpl;
import com.quavaren.hubbard.databinding.FragmentTimelineCardBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemDownloadsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPostBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerSliderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerVideoBindingImpl;
import com.quavaren.hubbard.databinding.ItemEligibleSongBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemGeolocationBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeAdBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeOfflineBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeUnknownBindingImpl;
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuDividerBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollEmptyBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollResultBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsPreviousResultsBindingImpl;
import com.quavaren.hubbard.databinding.ItemPostsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemVideosHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state because every field is static, so any number of instances share the same
 * lookup tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout it does not know. An index of 0 could not be told
   * apart from an absent entry.
   */
  private static final int LAYOUT_ACTIVITYGEOLOCATIONLIST = 1;
  
  /**
   * Indexes are consecutive and follow the alphabetical order of the layout names. The split into
   * groups of 50 in getDataBinder depends on them running contiguously from 1, so a new layout
   * takes the next free number and belongs to whichever group that number falls in.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  
  private static final int LAYOUT_FRAGMENTCONTEST = 3;
  
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 4;
  
  private static final int LAYOUT_FRAGMENTEPISODES = 5;
  
  private static final int LAYOUT_FRAGMENTFEEDBACKFORM = 6;
  
  private static final int LAYOUT_FRAGMENTHELP = 7;
  
  private static final int LAYOUT_FRAGMENTHOME = 8;
  
  private static final int LAYOUT_FRAGMENTIMAGESLIDE = 9;
  
  private static final int LAYOUT_FRAGMENTLIVEPOLL = 10;
  
  private static final int LAYOUT_FRAGMENTLOGIN = 11;
  
  private static final int LAYOUT_FRAGMENTMENU = 12;
  
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 13;
  
  private static final int LAYOUT_FRAGMENTPODCASTCARD = 14;
  
  private static final int LAYOUT_FRAGMENTPODCASTS = 15;
  
  private static final int LAYOUT_FRAGMENTPOLLRESULT = 16;
  
  private static final int LAYOUT_FRAGMENTPOST = 17;
  
  private static final int LAYOUT_FRAGMENTPROFILE = 18;
  
  private static final int LAYOUT_FRAGMENTREGISTER = 19;
  
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 20;
  
  private static final int LAYOUT_FRAGMENTREWARD = 21;
  
  private static final int LAYOUT_FRAGMENTREWARDS = 22;
  
  private static final int LAYOUT_FRAGMENTSETTINGS = 23;
  
  private static final int LAYOUT_FRAGMENTSMALLPLAYER = 24;
  
  private static final int LAYOUT_FRAGMENTTIMELINECARD = 25;
  
  /**
   * Index 26 is the first item layout after the 25 fragment and activity layouts; this boundary
   * has no effect on dispatch, which only looks at the numeric range.
   */
  private static final int LAYOUT_ITEMALARM = 26;
  
  private static final int LAYOUT_ITEMALARMFOOTER = 27;
  
  private static final int LAYOUT_ITEMALARMHEADER = 28;
  
  private static final int LAYOUT_ITEMARTISTHEADER = 29;
  
  private static final int LAYOUT_ITEMARTISTPLAYED = 30;
  
  private static final int LAYOUT_ITEMCONTEST = 31;
  
  private static final int LAYOUT_ITEMCONTESTSLIST = 32;
  
  private static final int LAYOUT_ITEMDOWNLOADSHEADER = 33;
  
  private static final int LAYOUT_ITEMDRAWEREPISODE = 34;
  
  private static final int LAYOUT_ITEMDRAWERPODCAST = 35;
  
  private static final int LAYOUT_ITEMDRAWERPOST = 36;
  
  private static final int LAYOUT_ITEMDRAWERSLIDER = 37;
  
  private static final int LAYOUT_ITEMDRAWERVIDEO = 38;
  
  private static final int LAYOUT_ITEMELIGIBLESONG = 39;
  
  private static final int LAYOUT_ITEMEPISODE = 40;
  
  private static final int LAYOUT_ITEMEPISODESHEADER = 41;
  
  private static final int LAYOUT_ITEMFEEDBACK = 42;
  
  private static final int LAYOUT_ITEMFEEDBACKHEADER = 43;
  
  private static final int LAYOUT_ITEMFEEDBACKLIVEPOLLS = 44;
  
  private static final int LAYOUT_ITEMFEEDBACKSOCIALLINKS = 45;
  
  private static final int LAYOUT_ITEMGEOLOCATION = 46;
  
  private static final int LAYOUT_ITEMHELPINAPP = 47;
  
  private static final int LAYOUT_ITEMHELPURL = 48;
  
  private static final int LAYOUT_ITEMHOMEAD = 49;
  
  /**
   * 50 is the last index handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMHOMEEPISODESCONTAINER = 50;
  
  /**
   * 51 is the first index of the second group: (51 - 1) / 50 is 1, so this layout and every later
   * one are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHOMEHORIZONTALCONTAINER = 51;
  
  private static final int LAYOUT_ITEMHOMENOWPLAYING = 52;
  
  private static final int LAYOUT_ITEMHOMEOFFLINE = 53;
  
  private static final int LAYOUT_ITEMHOMEPOSTSCONTAINER = 54;
  
  private static final int LAYOUT_ITEMHOMEREWARDSCONTAINER = 55;
  
  private static final int LAYOUT_ITEMHOMESLIDERCONTAINER = 56;
  
  private static final int LAYOUT_ITEMHOMEUNKNOWN = 57;
  
  private static final int LAYOUT_ITEMLIKEDSONGARTIST = 58;
  
  private static final int LAYOUT_ITEMLIVEPOLLCHECKBOX = 59;
  
  private static final int LAYOUT_ITEMLIVEPOLLRADIOBUTTON = 60;
  
  private static final int LAYOUT_ITEMMENUDIVIDER = 61;
  
  private static final int LAYOUT_ITEMMENUHEADER = 62;
  
  private static final int LAYOUT_ITEMMENUINAPP = 63;
  
  private static final int LAYOUT_ITEMMENUSOCIALLINKS = 64;
  
  private static final int LAYOUT_ITEMMENUURL = 65;
  
  private static final int LAYOUT_ITEMNOTIFICATION = 66;
  
  private static final int LAYOUT_ITEMNOTIFICATIONSFOOTER = 67;
  
  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 68;
  
  private static final int LAYOUT_ITEMOPTIN = 69;
  
  private static final int LAYOUT_ITEMPODCASTSHEADER = 70;
  
  private static final int LAYOUT_ITEMPODCASTSPODCAST = 71;
  
  private static final int LAYOUT_ITEMPOLL = 72;
  
  private static final int LAYOUT_ITEMPOLLEMPTY = 73;
  
  private static final int LAYOUT_ITEMPOLLRESULT = 74;
  
  private static final int LAYOUT_ITEMPOLLSHEADER = 75;
  
  private static final int LAYOUT_ITEMPOLLSPREVIOUSRESULTS = 76;
  
  private static final int LAYOUT_ITEMPOSTSHEADER = 77;
  
  private static final int LAYOUT_ITEMRECENTLYPLAYED = 78;
  
  private static final int LAYOUT_ITEMREWARD = 79;
  
  private static final int LAYOUT_ITEMREWARDDMRDAY = 80;
  
  private static final int LAYOUT_ITEMREWARDDMRTIMES = 81;
  
  private static final int LAYOUT_ITEMREWARDEXTRAFIELD = 82;
  
  private static final int LAYOUT_ITEMREWARDPROMOTIME = 83;
  
  private static final int LAYOUT_ITEMREWARDSHEADER = 84;
  
  private static final int LAYOUT_ITEMREWARDSLIST = 85;
  
  private static final int LAYOUT_ITEMSETTINGSEMAILOPTIN = 86;
  
  private static final int LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN = 87;
  
  private static final int LAYOUT_ITEMTIMELINEDAY = 88;
  
  private static final int LAYOUT_ITEMTIMELINELOADMORE = 89;
  
  private static final int LAYOUT_ITEMTIMELINESHOW = 90;
  
  private static final int LAYOUT_ITEMTIMELINESHOWLOADMORE = 91;
  
  /**
   * 92 is the highest index and equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys; (92 - 1) / 50 is 1, so it still belongs to the second group.
   */
  private static final int LAYOUT_ITEMVIDEOSHEADER = 92;
  
  /**
   * Keyed by the app's R.layout resource id and valued by the internal index above. An int-to-int
   * sparse array avoids boxing and finds keys by binary search over its sorted key list. The 92 is
   * only an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);
  
  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // put adds one resource id, and putting the same id twice would keep only the last index
    // written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.activity_geolocation_list, LAYOUT_ACTIVITYGEOLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_feedback_form, LAYOUT_FRAGMENTFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_image_slide, LAYOUT_FRAGMENTIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_live_poll, LAYOUT_FRAGMENTLIVEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_podcast_card, LAYOUT_FRAGMENTPODCASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_poll_result, LAYOUT_FRAGMENTPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_small_player, LAYOUT_FRAGMENTSMALLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.fragment_timeline_card, LAYOUT_FRAGMENTTIMELINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_artist_header, LAYOUT_ITEMARTISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_artist_played, LAYOUT_ITEMARTISTPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_contest, LAYOUT_ITEMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_contests_list, LAYOUT_ITEMCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_downloads_header, LAYOUT_ITEMDOWNLOADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_drawer_episode, LAYOUT_ITEMDRAWEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_drawer_podcast, LAYOUT_ITEMDRAWERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_drawer_post, LAYOUT_ITEMDRAWERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_drawer_slider, LAYOUT_ITEMDRAWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_drawer_video, LAYOUT_ITEMDRAWERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_eligible_song, LAYOUT_ITEMELIGIBLESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_episodes_header, LAYOUT_ITEMEPISODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_feedback_live_polls, LAYOUT_ITEMFEEDBACKLIVEPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_feedback_social_links, LAYOUT_ITEMFEEDBACKSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_geolocation, LAYOUT_ITEMGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_help_in_app, LAYOUT_ITEMHELPINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_help_url, LAYOUT_ITEMHELPURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_episodes_container, LAYOUT_ITEMHOMEEPISODESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_horizontal_container, LAYOUT_ITEMHOMEHORIZONTALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_now_playing, LAYOUT_ITEMHOMENOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_offline, LAYOUT_ITEMHOMEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_posts_container, LAYOUT_ITEMHOMEPOSTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_rewards_container, LAYOUT_ITEMHOMEREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_slider_container, LAYOUT_ITEMHOMESLIDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_home_unknown, LAYOUT_ITEMHOMEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_liked_song_artist, LAYOUT_ITEMLIKEDSONGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_live_poll_checkbox, LAYOUT_ITEMLIVEPOLLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_live_poll_radio_button, LAYOUT_ITEMLIVEPOLLRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_menu_in_app, LAYOUT_ITEMMENUINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_menu_social_links, LAYOUT_ITEMMENUSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_menu_url, LAYOUT_ITEMMENUURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_notifications_footer, LAYOUT_ITEMNOTIFICATIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_notifications_header, LAYOUT_ITEMNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_opt_in, LAYOUT_ITEMOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_podcasts_podcast, LAYOUT_ITEMPODCASTSPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_poll, LAYOUT_ITEMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_poll_empty, LAYOUT_ITEMPOLLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_poll_result, LAYOUT_ITEMPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_polls_header, LAYOUT_ITEMPOLLSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_polls_previous_results, LAYOUT_ITEMPOLLSPREVIOUSRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_posts_header, LAYOUT_ITEMPOSTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_recently_played, LAYOUT_ITEMRECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_reward_dmr_day, LAYOUT_ITEMREWARDDMRDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_reward_dmr_times, LAYOUT_ITEMREWARDDMRTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_reward_extra_field, LAYOUT_ITEMREWARDEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_reward_promo_time, LAYOUT_ITEMREWARDPROMOTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_rewards_header, LAYOUT_ITEMREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_rewards_list, LAYOUT_ITEMREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_settings_email_opt_in, LAYOUT_ITEMSETTINGSEMAILOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_settings_notification_opt_in, LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_timeline_day, LAYOUT_ITEMTIMELINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_timeline_load_more, LAYOUT_ITEMTIMELINELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_timeline_show, LAYOUT_ITEMTIMELINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_timeline_show_load_more, LAYOUT_ITEMTIMELINESHOWLOADMORE);
    // Every internal constant from 1 to 92 appears once in this block, so every index the two
    // switch methods handle can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.hubbard.R.layout.item_videos_header, LAYOUT_ITEMVIDEOSHEADER);
  }
  
  /**
   * Builds the binding for internal indexes 1 to 50. Each case compares the view's tag with the
   * one string its layout is expected to carry. A match constructs that layout's binding class
   * with the given component and view, and any other tag throws, so a view inflated from one
   * layout cannot be bound as another. An index outside 1 to 50 matches no case and falls through
   * to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // By the time this runs, internalId has passed the greater-than-zero check in getDataBinder
    // and tag is known to be non-null, so no case needs to guard against either.
    switch(internalId) {
      case  LAYOUT_ACTIVITYGEOLOCATIONLIST: {
        // equals is called on the string literal, so a tag of any type can be passed in. A
        // non-String tag, such as an Integer, simply fails the comparison and reaches the throw
        // below. A view tagged for a different layout fails the same way instead of getting the
        // wrong binding class.
        if ("layout/activity_geolocation_list_0".equals(tag)) {
          // The component is passed through to the binding unchanged and is never inspected in
          // this method.
          return new ActivityGeolocationListBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag actually received, converted
        // through string concatenation, so the mismatched view can be identified.
        throw new IllegalArgumentException("The tag for activity_geolocation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Worked trace: getDataBinder(component, view, R.layout.activity_main) translates the id
        // to index 2, (2 - 1) / 50 = 0 selects this method, and a view tagged
        // "layout/activity_main_0" ends here with a new ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTEST: {
        if ("layout/fragment_contest_0".equals(tag)) {
          return new FragmentContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODES: {
        if ("layout/fragment_episodes_0".equals(tag)) {
          return new FragmentEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKFORM: {
        if ("layout/fragment_feedback_form_0".equals(tag)) {
          return new FragmentFeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDE: {
        if ("layout/fragment_image_slide_0".equals(tag)) {
          return new FragmentImageSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPOLL: {
        if ("layout/fragment_live_poll_0".equals(tag)) {
          return new FragmentLivePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTCARD: {
        if ("layout/fragment_podcast_card_0".equals(tag)) {
          return new FragmentPodcastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new FragmentPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLRESULT: {
        if ("layout/fragment_poll_result_0".equals(tag)) {
          return new FragmentPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          return new FragmentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLPLAYER: {
        if ("layout/fragment_small_player_0".equals(tag)) {
          return new FragmentSmallPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINECARD: {
        if ("layout/fragment_timeline_card_0".equals(tag)) {
          return new FragmentTimelineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_card is invalid. Received: " + tag);
      }
      // Index 26, past the last fragment layout. Fragment and item layouts share this method
      // because grouping depends only on the number, not on the kind of layout.
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMFOOTER: {
        if ("layout/item_alarm_footer_0".equals(tag)) {
          return new ItemAlarmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMHEADER: {
        if ("layout/item_alarm_header_0".equals(tag)) {
          return new ItemAlarmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTHEADER: {
        if ("layout/item_artist_header_0".equals(tag)) {
          return new ItemArtistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTPLAYED: {
        if ("layout/item_artist_played_0".equals(tag)) {
          return new ItemArtistPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEST: {
        if ("layout/item_contest_0".equals(tag)) {
          return new ItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTSLIST: {
        if ("layout/item_contests_list_0".equals(tag)) {
          return new ItemContestsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contests_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSHEADER: {
        if ("layout/item_downloads_header_0".equals(tag)) {
          return new ItemDownloadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWEREPISODE: {
        if ("layout/item_drawer_episode_0".equals(tag)) {
          return new ItemDrawerEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPODCAST: {
        if ("layout/item_drawer_podcast_0".equals(tag)) {
          return new ItemDrawerPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPOST: {
        if ("layout/item_drawer_post_0".equals(tag)) {
          return new ItemDrawerPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSLIDER: {
        if ("layout/item_drawer_slider_0".equals(tag)) {
          return new ItemDrawerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERVIDEO: {
        if ("layout/item_drawer_video_0".equals(tag)) {
          return new ItemDrawerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELIGIBLESONG: {
        if ("layout/item_eligible_song_0".equals(tag)) {
          return new ItemEligibleSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eligible_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODESHEADER: {
        if ("layout/item_episodes_header_0".equals(tag)) {
          return new ItemEpisodesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episodes_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKHEADER: {
        if ("layout/item_feedback_header_0".equals(tag)) {
          return new ItemFeedbackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIVEPOLLS: {
        if ("layout/item_feedback_live_polls_0".equals(tag)) {
          return new ItemFeedbackLivePollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_live_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKSOCIALLINKS: {
        if ("layout/item_feedback_social_links_0".equals(tag)) {
          return new ItemFeedbackSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOLOCATION: {
        if ("layout/item_geolocation_0".equals(tag)) {
          return new ItemGeolocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geolocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPINAPP: {
        if ("layout/item_help_in_app_0".equals(tag)) {
          return new ItemHelpInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPURL: {
        if ("layout/item_help_url_0".equals(tag)) {
          return new ItemHelpUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAD: {
        if ("layout/item_home_ad_0".equals(tag)) {
          return new ItemHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method can reach. The next layout in order,
      // item_home_horizontal_container, is handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMHOMEEPISODESCONTAINER: {
        if ("layout/item_home_episodes_container_0".equals(tag)) {
          return new ItemHomeEpisodesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_episodes_container is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never sends such an index
    // here, because it picks this method only when (index - 1) / 50 is 0.
    return null;
  }
  
  /**
   * Same check-then-construct-or-throw pattern for indexes 51 to 92. For example, index 51 arrives
   * here because (51 - 1) / 50 = 1, and it matches the first case below.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMHOMEHORIZONTALCONTAINER: {
        if ("layout/item_home_horizontal_container_0".equals(tag)) {
          return new ItemHomeHorizontalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOWPLAYING: {
        if ("layout/item_home_now_playing_0".equals(tag)) {
          return new ItemHomeNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFFLINE: {
        if ("layout/item_home_offline_0".equals(tag)) {
          return new ItemHomeOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOSTSCONTAINER: {
        if ("layout/item_home_posts_container_0".equals(tag)) {
          return new ItemHomePostsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_posts_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREWARDSCONTAINER: {
        if ("layout/item_home_rewards_container_0".equals(tag)) {
          return new ItemHomeRewardsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rewards_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESLIDERCONTAINER: {
        if ("layout/item_home_slider_container_0".equals(tag)) {
          return new ItemHomeSliderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_slider_container is invalid. Received: " + tag);
      }
      // Index 57: (57 - 1) / 50 = 1 routes it here, and its binding is built the same way as any
      // other.
      case  LAYOUT_ITEMHOMEUNKNOWN: {
        if ("layout/item_home_unknown_0".equals(tag)) {
          return new ItemHomeUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDSONGARTIST: {
        if ("layout/item_liked_song_artist_0".equals(tag)) {
          return new ItemLikedSongArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_song_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLCHECKBOX: {
        if ("layout/item_live_poll_checkbox_0".equals(tag)) {
          return new ItemLivePollCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLRADIOBUTTON: {
        if ("layout/item_live_poll_radio_button_0".equals(tag)) {
          return new ItemLivePollRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUDIVIDER: {
        if ("layout/item_menu_divider_0".equals(tag)) {
          return new ItemMenuDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADER: {
        if ("layout/item_menu_header_0".equals(tag)) {
          return new ItemMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUINAPP: {
        if ("layout/item_menu_in_app_0".equals(tag)) {
          return new ItemMenuInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSOCIALLINKS: {
        if ("layout/item_menu_social_links_0".equals(tag)) {
          return new ItemMenuSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUURL: {
        if ("layout/item_menu_url_0".equals(tag)) {
          return new ItemMenuUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSFOOTER: {
        if ("layout/item_notifications_footer_0".equals(tag)) {
          return new ItemNotificationsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
        if ("layout/item_notifications_header_0".equals(tag)) {
          return new ItemNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIN: {
        if ("layout/item_opt_in_0".equals(tag)) {
          return new ItemOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSHEADER: {
        if ("layout/item_podcasts_header_0".equals(tag)) {
          return new ItemPodcastsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSPODCAST: {
        if ("layout/item_podcasts_podcast_0".equals(tag)) {
          return new ItemPodcastsPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLL: {
        if ("layout/item_poll_0".equals(tag)) {
          return new ItemPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLEMPTY: {
        if ("layout/item_poll_empty_0".equals(tag)) {
          return new ItemPollEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLRESULT: {
        if ("layout/item_poll_result_0".equals(tag)) {
          return new ItemPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSHEADER: {
        if ("layout/item_polls_header_0".equals(tag)) {
          return new ItemPollsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSPREVIOUSRESULTS: {
        if ("layout/item_polls_previous_results_0".equals(tag)) {
          return new ItemPollsPreviousResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_previous_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHEADER: {
        if ("layout/item_posts_header_0".equals(tag)) {
          return new ItemPostsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_posts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLYPLAYED: {
        if ("layout/item_recently_played_0".equals(tag)) {
          return new ItemRecentlyPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRDAY: {
        if ("layout/item_reward_dmr_day_0".equals(tag)) {
          return new ItemRewardDmrDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRTIMES: {
        if ("layout/item_reward_dmr_times_0".equals(tag)) {
          return new ItemRewardDmrTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_times is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDEXTRAFIELD: {
        if ("layout/item_reward_extra_field_0".equals(tag)) {
          return new ItemRewardExtraFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_extra_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPROMOTIME: {
        if ("layout/item_reward_promo_time_0".equals(tag)) {
          return new ItemRewardPromoTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_promo_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSHEADER: {
        if ("layout/item_rewards_header_0".equals(tag)) {
          return new ItemRewardsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSLIST: {
        if ("layout/item_rewards_list_0".equals(tag)) {
          return new ItemRewardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSEMAILOPTIN: {
        if ("layout/item_settings_email_opt_in_0".equals(tag)) {
          return new ItemSettingsEmailOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_email_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN: {
        if ("layout/item_settings_notification_opt_in_0".equals(tag)) {
          return new ItemSettingsNotificationOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_notification_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEDAY: {
        if ("layout/item_timeline_day_0".equals(tag)) {
          return new ItemTimelineDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINELOADMORE: {
        if ("layout/item_timeline_load_more_0".equals(tag)) {
          return new ItemTimelineLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESHOW: {
        if ("layout/item_timeline_show_0".equals(tag)) {
          return new ItemTimelineShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESHOWLOADMORE: {
        if ("layout/item_timeline_show_load_more_0".equals(tag)) {
          return new ItemTimelineShowLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show_load_more is invalid. Received: " + tag);
      }
      // Index 92, the last entry in the table. A layout given index 93 would still divide into
      // group 1, since (93 - 1) / 50 = 1, and would need its own case in this switch to be built.
      case  LAYOUT_ITEMVIDEOSHEADER: {
        if ("layout/item_videos_header_0".equals(tag)) {
          return new ItemVideosHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videos_header is invalid. Received: " + tag);
      }
    }
    // Returned for an index that has no case in this range, the same fallthrough as in the first
    // group.
    return null;
  }
  
  /**
   * Looks up a binding for a layout with a single root view. It translates the resource id,
   * returns null for an unknown one, requires a tag on the view, and then hands the index to the
   * method that owns its group of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was not put in the static block above,
    // and that 0 is what marks an unknown layout here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 92 pass. For 0 the method skips the tag check and returns null, so an
    // unknown layout never throws here even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, and the same object is then
      // matched against the expected string inside the helper.
      final Object tag = view.getTag();
      // A mapped layout whose root view carries no tag cannot be matched at all. This throws a
      // RuntimeException here, while a tag that is present but wrong throws
      // IllegalArgumentException in the helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts the indexes into blocks of 50: index 1 gives 0 / 50 = 0, index 50
      // gives 49 / 50 = 0, index 51 gives 50 / 50 = 1 and index 92 gives 91 / 50 = 1. Subtracting
      // 1 first keeps 50 in group 0. Dividing the raw index would send 50 to group 1, where it has
      // no case.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indexes 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 92. There is no case 2, so an index of 101 or more would leave the
        // switch and return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or for an index that falls outside both groups.
    return null;
  }
  
  /**
   * Variant for a binding spread over several root views. It checks the array and the tag of the
   * first view just as the single-view form does. Its switch has no cases, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation and the same 0-for-unknown rule as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries in the array are not examined. A
      // null tag on a mapped layout still throws below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The group is computed the same way, (index - 1) / 50. With no case labels, every value
      // leaves the switch at once.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // The result for every input that gets past the checks above.
    return null;
  }
  
  /**
   * Reverses the tag check in the switch methods. Given a tag string like the ones compared there,
   * it returns the app's R.layout id, or 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 that an unknown tag gets. Returning here also avoids touching
    // the map, so InnerLayoutIdLookup is not initialised just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block. As a result, the 92-entry map is built on first use rather than when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because unboxing a null Integer throws
    // NullPointerException. For example, "layout/fragment_home_0" yields R.layout.fragment_home,
    // while "layout/fragment_home_1" is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Maps a property id to its name using InnerBrLookup. Ids 0 to 24 have entries, and any other
   * id, negative or 25 and above, gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first read of InnerBrLookup.sKeys is what builds that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns the table's value as it is, so the null for an unknown id reaches the caller.
    return tmpVal;
  }
  
  /**
   * Lists the other mappers this one works alongside. Each call creates a new list and new mapper
   * instances, and the order of the entries is fixed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper is added first. It is written fully qualified because its
    // simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper for the com.quavaren.qrreader package is the second entry.
    result.add(new com.quavaren.qrreader.DataBinderMapperImpl());
    // Because each call builds its own list, a caller that changes the returned ArrayList does not
    // affect what later calls return.
    return result;
  }
  
  /**
   * Keeps the property-id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 25 equals the number of entries put below, ids 0 through 24.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);
    
    static {
      // Ids run densely from 0 and are put in ascending order, so each put lands at the end of the
      // sparse array's sorted key list. Ids 1 to 24 carry names in alphabetical order after the
      // entry for 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionProvider");
      sKeys.put(2, "checked");
      sKeys.put(3, "contest");
      sKeys.put(4, "downloaded");
      sKeys.put(5, "favorite");
      sKeys.put(6, "highlightColor");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "inApp");
      sKeys.put(9, "isPushAvailable");
      sKeys.put(10, "item");
      sKeys.put(11, "itemKey");
      sKeys.put(12, "itemProgress");
      sKeys.put(13, "itemTime");
      sKeys.put(14, "likes");
      sKeys.put(15, "loading");
      sKeys.put(16, "nextEnabled");
      sKeys.put(17, "previousEnabled");
      sKeys.put(18, "progress");
      sKeys.put(19, "push");
      sKeys.put(20, "rewardProgress");
      sKeys.put(21, "time1");
      sKeys.put(22, "time2");
      sKeys.put(23, "trash");
      sKeys.put(24, "viewModel");
    }
  }
  
  /**
   * Keeps the tag-string-to-resource-id table used only by getLayoutId. Like InnerBrLookup, this
   * class is initialised on first access rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values let getLayoutId tell a missing tag, which comes back as null, apart
     * from a stored id. The 92 is an initial capacity hint, and the map grows if it needs more
     * room.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);
    
    static {
      // Each key is the same literal that the matching case in internalGetViewDataBinding0 or
      // internalGetViewDataBinding1 compares against. Each value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to that same internal index, so getLayoutId(tag) followed
      // by getDataBinder on that id reaches the case that accepts the tag. A changed tag must be
      // updated in all three places to keep this round trip intact.
      sKeys.put("layout/activity_geolocation_list_0", com.quavaren.hubbard.R.layout.activity_geolocation_list);
      sKeys.put("layout/activity_main_0", com.quavaren.hubbard.R.layout.activity_main);
      sKeys.put("layout/fragment_contest_0", com.quavaren.hubbard.R.layout.fragment_contest);
      sKeys.put("layout/fragment_edit_profile_0", com.quavaren.hubbard.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_episodes_0", com.quavaren.hubbard.R.layout.fragment_episodes);
      sKeys.put("layout/fragment_feedback_form_0", com.quavaren.hubbard.R.layout.fragment_feedback_form);
      sKeys.put("layout/fragment_help_0", com.quavaren.hubbard.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.quavaren.hubbard.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_slide_0", com.quavaren.hubbard.R.layout.fragment_image_slide);
      sKeys.put("layout/fragment_live_poll_0", com.quavaren.hubbard.R.layout.fragment_live_poll);
      sKeys.put("layout/fragment_login_0", com.quavaren.hubbard.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", com.quavaren.hubbard.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", com.quavaren.hubbard.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_podcast_card_0", com.quavaren.hubbard.R.layout.fragment_podcast_card);
      sKeys.put("layout/fragment_podcasts_0", com.quavaren.hubbard.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_poll_result_0", com.quavaren.hubbard.R.layout.fragment_poll_result);
      sKeys.put("layout/fragment_post_0", com.quavaren.hubbard.R.layout.fragment_post);
      sKeys.put("layout/fragment_profile_0", com.quavaren.hubbard.R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", com.quavaren.hubbard.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", com.quavaren.hubbard.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_0", com.quavaren.hubbard.R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_0", com.quavaren.hubbard.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_settings_0", com.quavaren.hubbard.R.layout.fragment_settings);
      sKeys.put("layout/fragment_small_player_0", com.quavaren.hubbard.R.layout.fragment_small_player);
      sKeys.put("layout/fragment_timeline_card_0", com.quavaren.hubbard.R.layout.fragment_timeline_card);
      sKeys.put("layout/item_alarm_0", com.quavaren.hubbard.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_footer_0", com.quavaren.hubbard.R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", com.quavaren.hubbard.R.layout.item_alarm_header);
      sKeys.put("layout/item_artist_header_0", com.quavaren.hubbard.R.layout.item_artist_header);
      sKeys.put("layout/item_artist_played_0", com.quavaren.hubbard.R.layout.item_artist_played);
      sKeys.put("layout/item_contest_0", com.quavaren.hubbard.R.layout.item_contest);
      sKeys.put("layout/item_contests_list_0", com.quavaren.hubbard.R.layout.item_contests_list);
      sKeys.put("layout/item_downloads_header_0", com.quavaren.hubbard.R.layout.item_downloads_header);
      sKeys.put("layout/item_drawer_episode_0", com.quavaren.hubbard.R.layout.item_drawer_episode);
      sKeys.put("layout/item_drawer_podcast_0", com.quavaren.hubbard.R.layout.item_drawer_podcast);
      sKeys.put("layout/item_drawer_post_0", com.quavaren.hubbard.R.layout.item_drawer_post);
      sKeys.put("layout/item_drawer_slider_0", com.quavaren.hubbard.R.layout.item_drawer_slider);
      sKeys.put("layout/item_drawer_video_0", com.quavaren.hubbard.R.layout.item_drawer_video);
      sKeys.put("layout/item_eligible_song_0", com.quavaren.hubbard.R.layout.item_eligible_song);
      sKeys.put("layout/item_episode_0", com.quavaren.hubbard.R.layout.item_episode);
      sKeys.put("layout/item_episodes_header_0", com.quavaren.hubbard.R.layout.item_episodes_header);
      sKeys.put("layout/item_feedback_0", com.quavaren.hubbard.R.layout.item_feedback);
      sKeys.put("layout/item_feedback_header_0", com.quavaren.hubbard.R.layout.item_feedback_header);
      sKeys.put("layout/item_feedback_live_polls_0", com.quavaren.hubbard.R.layout.item_feedback_live_polls);
      sKeys.put("layout/item_feedback_social_links_0", com.quavaren.hubbard.R.layout.item_feedback_social_links);
      sKeys.put("layout/item_geolocation_0", com.quavaren.hubbard.R.layout.item_geolocation);
      sKeys.put("layout/item_help_in_app_0", com.quavaren.hubbard.R.layout.item_help_in_app);
      sKeys.put("layout/item_help_url_0", com.quavaren.hubbard.R.layout.item_help_url);
      sKeys.put("layout/item_home_ad_0", com.quavaren.hubbard.R.layout.item_home_ad);
      sKeys.put("layout/item_home_episodes_container_0", com.quavaren.hubbard.R.layout.item_home_episodes_container);
      sKeys.put("layout/item_home_horizontal_container_0", com.quavaren.hubbard.R.layout.item_home_horizontal_container);
      sKeys.put("layout/item_home_now_playing_0", com.quavaren.hubbard.R.layout.item_home_now_playing);
      sKeys.put("layout/item_home_offline_0", com.quavaren.hubbard.R.layout.item_home_offline);
      sKeys.put("layout/item_home_posts_container_0", com.quavaren.hubbard.R.layout.item_home_posts_container);
      sKeys.put("layout/item_home_rewards_container_0", com.quavaren.hubbard.R.layout.item_home_rewards_container);
      sKeys.put("layout/item_home_slider_container_0", com.quavaren.hubbard.R.layout.item_home_slider_container);
      sKeys.put("layout/item_home_unknown_0", com.quavaren.hubbard.R.layout.item_home_unknown);
      sKeys.put("layout/item_liked_song_artist_0", com.quavaren.hubbard.R.layout.item_liked_song_artist);
      sKeys.put("layout/item_live_poll_checkbox_0", com.quavaren.hubbard.R.layout.item_live_poll_checkbox);
      sKeys.put("layout/item_live_poll_radio_button_0", com.quavaren.hubbard.R.layout.item_live_poll_radio_button);
      sKeys.put("layout/item_menu_divider_0", com.quavaren.hubbard.R.layout.item_menu_divider);
      sKeys.put("layout/item_menu_header_0", com.quavaren.hubbard.R.layout.item_menu_header);
      sKeys.put("layout/item_menu_in_app_0", com.quavaren.hubbard.R.layout.item_menu_in_app);
      sKeys.put("layout/item_menu_social_links_0", com.quavaren.hubbard.R.layout.item_menu_social_links);
      sKeys.put("layout/item_menu_url_0", com.quavaren.hubbard.R.layout.item_menu_url);
      sKeys.put("layout/item_notification_0", com.quavaren.hubbard.R.layout.item_notification);
      sKeys.put("layout/item_notifications_footer_0", com.quavaren.hubbard.R.layout.item_notifications_footer);
      sKeys.put("layout/item_notifications_header_0", com.quavaren.hubbard.R.layout.item_notifications_header);
      sKeys.put("layout/item_opt_in_0", com.quavaren.hubbard.R.layout.item_opt_in);
      sKeys.put("layout/item_podcasts_header_0", com.quavaren.hubbard.R.layout.item_podcasts_header);
      sKeys.put("layout/item_podcasts_podcast_0", com.quavaren.hubbard.R.layout.item_podcasts_podcast);
      sKeys.put("layout/item_poll_0", com.quavaren.hubbard.R.layout.item_poll);
      sKeys.put("layout/item_poll_empty_0", com.quavaren.hubbard.R.layout.item_poll_empty);
      sKeys.put("layout/item_poll_result_0", com.quavaren.hubbard.R.layout.item_poll_result);
      sKeys.put("layout/item_polls_header_0", com.quavaren.hubbard.R.layout.item_polls_header);
      sKeys.put("layout/item_polls_previous_results_0", com.quavaren.hubbard.R.layout.item_polls_previous_results);
      sKeys.put("layout/item_posts_header_0", com.quavaren.hubbard.R.layout.item_posts_header);
      sKeys.put("layout/item_recently_played_0", com.quavaren.hubbard.R.layout.item_recently_played);
      sKeys.put("layout/item_reward_0", com.quavaren.hubbard.R.layout.item_reward);
      sKeys.put("layout/item_reward_dmr_day_0", com.quavaren.hubbard.R.layout.item_reward_dmr_day);
      sKeys.put("layout/item_reward_dmr_times_0", com.quavaren.hubbard.R.layout.item_reward_dmr_times);
      sKeys.put("layout/item_reward_extra_field_0", com.quavaren.hubbard.R.layout.item_reward_extra_field);
      sKeys.put("layout/item_reward_promo_time_0", com.quavaren.hubbard.R.layout.item_reward_promo_time);
      sKeys.put("layout/item_rewards_header_0", com.quavaren.hubbard.R.layout.item_rewards_header);
      sKeys.put("layout/item_rewards_list_0", com.quavaren.hubbard.R.layout.item_rewards_list);
      sKeys.put("layout/item_settings_email_opt_in_0", com.quavaren.hubbard.R.layout.item_settings_email_opt_in);
      sKeys.put("layout/item_settings_notification_opt_in_0", com.quavaren.hubbard.R.layout.item_settings_notification_opt_in);
      sKeys.put("layout/item_timeline_day_0", com.quavaren.hubbard.R.layout.item_timeline_day);
      sKeys.put("layout/item_timeline_load_more_0", com.quavaren.hubbard.R.layout.item_timeline_load_more);
      sKeys.put("layout/item_timeline_show_0", com.quavaren.hubbard.R.layout.item_timeline_show);
      sKeys.put("layout/item_timeline_show_load_more_0", com.quavaren.hubbard.R.layout.item_timeline_show_load_more);
      // Last of 92 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A repeated key would
      // overwrite the earlier value, because HashMap.put replaces an existing mapping.
      sKeys.put("layout/item_videos_header_0", com.quavaren.hubbard.R.layout.item_videos_header);
    }
  }
}
