/*
 * Gives each bindable property name a fixed integer id, which a binding uses to say which variable
 * to set or refresh. The numbering must stay in step with the id-to-name table in
 * DataBinderMapperImpl.InnerBrLookup, which convertBrIdToString reads to turn these ids back into
 * names.
 */
package com.ralnodor.tmc;

public class BR {
  /**
   * Id 0 stands for all properties of a binding at once rather than one named field, so named
   * properties start at 1.
   */
  public static final int _all = 0;

  public static final int plane = 1;

  public static final int airplaneItem = 2;

  public static final int reason = 3;

  public static final int trainOrder = 4;

  public static final int hotelOrder = 5;

  public static final int star = 6;

  public static final int discount = 7;

  public static final int subsidyForm = 8;

  public static final int roomPlan = 9;

  public static final int room = 10;

  public static final int excessForm = 11;

  public static final int planeTicket = 12;

  public static final int passenger = 13;

  public static final int hotelKeepTime = 14;

  public static final int policyInfo = 15;

  public static final int hotelItem = 16;

  public static final int district = 17;

  public static final int hotel = 18;

  public static final int trainItem = 19;

  public static final int airplaneOrder = 20;

  public static final int partyBuildingItem = 21;

  public static final int selected = 22;

  public static final int train = 23;
}
