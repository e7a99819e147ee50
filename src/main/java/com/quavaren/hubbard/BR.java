/*
 * Assigns a fixed int ID to each property name that data binding layouts and observable objects
 * refer to, numbered consecutively from 0 to 24. Change notifications and variable setters are
 * matched by these numbers rather than by the names.
 */
package com.quavaren.hubbard;

public class BR {
  /**
   * ID 0 does not name a property; data binding uses it to report that every property changed at
   * once.
   */
  public static final int _all = 0;

  public static final int actionProvider = 1;

  public static final int checked = 2;

  public static final int contest = 3;

  public static final int downloaded = 4;

  public static final int favorite = 5;

  public static final int highlightColor = 6;

  public static final int imageUrl = 7;

  public static final int inApp = 8;

  public static final int isPushAvailable = 9;

  public static final int item = 10;

  public static final int itemKey = 11;

  public static final int itemProgress = 12;

  public static final int itemTime = 13;

  public static final int likes = 14;

  public static final int loading = 15;

  public static final int nextEnabled = 16;

  public static final int previousEnabled = 17;

  public static final int progress = 18;

  public static final int push = 19;

  public static final int rewardProgress = 20;

  public static final int time1 = 21;

  public static final int time2 = 22;

  public static final int trash = 23;

  public static final int viewModel = 24;
}
