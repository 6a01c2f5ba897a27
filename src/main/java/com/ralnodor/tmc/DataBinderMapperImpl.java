/*
 * Resolves Android data binding objects for this app's layouts. Given a layout resource id and its
 * inflated root view, getDataBinder maps the id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, checks that the root view's tag names the same layout, and builds the matching binding
 * class. getLayoutId works the other way, from a tag string to a layout resource id, and
 * convertBrIdToString turns a property id into its name. The lookup tables are filled once in
 * static initializers and only read after that, and collectDependencies returns one further mapper
 * from the data binding library.
 */
package com.ralnodor.tmc;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.databinding.ChoosePassengerItemBindingImpl;
import com.ralnodor.tmc.databinding.ChoosePassengerOrReviewItemBindingImpl;
import com.ralnodor.tmc.databinding.ExceedingStandardItemBindingImpl;
import com.ralnodor.tmc.databinding.GeneralRecyclerviewMatchBindingImpl;
import com.ralnodor.tmc.databinding.HotelCalendarBindingImpl;
import com.ralnodor.tmc.databinding.HotelDetailChildItemBindingImpl;
import com.ralnodor.tmc.databinding.HotelDetailGroupItemBindingImpl;
import com.ralnodor.tmc.databinding.HotelDistrictItemBindingImpl;
import com.ralnodor.tmc.databinding.HotelKeepTimeItemBindingImpl;
import com.ralnodor.tmc.databinding.HotelQueryStarItemBindingImpl;
import com.ralnodor.tmc.databinding.ItemExpenseHotelBindingImpl;
import com.ralnodor.tmc.databinding.ItemExpensePlaneBindingImpl;
import com.ralnodor.tmc.databinding.ItemExpenseTrainBindingImpl;
import com.ralnodor.tmc.databinding.ItemTicketHotelBindingImpl;
import com.ralnodor.tmc.databinding.ItemTicketPlaneBindingImpl;
import com.ralnodor.tmc.databinding.ItemTicketTrainBindingImpl;
import com.ralnodor.tmc.databinding.OrderPeopleItemBindingImpl;
import com.ralnodor.tmc.databinding.OrderReasonItemBindingImpl;
import com.ralnodor.tmc.databinding.PartyBuildingItemBindingImpl;
import com.ralnodor.tmc.databinding.PolicyChooseItemBindingImpl;
import com.ralnodor.tmc.databinding.PolicyPassengerItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderAirplaneItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderChildAirplaneItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderChildHotelItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderChildTrainItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderHotelItemBindingImpl;
import com.ralnodor.tmc.databinding.SubsidyOrderTrainItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout must appear in three places that stay in step: INTERNAL_LAYOUT_ID_LOOKUP,
 * a switch case in getDataBinder, and InnerLayoutIdLookup. A layout added to only one or two of
 * them either resolves to null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 28 so the switch can branch on small constants. 0 is left
   * unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not one of ours".
   */
  private static final int LAYOUT_CHOOSEPASSENGERITEM = 1;

  private static final int LAYOUT_CHOOSEPASSENGERORREVIEWITEM = 2;

  private static final int LAYOUT_EXCEEDINGSTANDARDITEM = 3;

  private static final int LAYOUT_GENERALRECYCLERVIEWMATCH = 4;

  private static final int LAYOUT_HOTELCALENDAR = 5;

  private static final int LAYOUT_HOTELDETAILCHILDITEM = 6;

  private static final int LAYOUT_HOTELDETAILGROUPITEM = 7;

  private static final int LAYOUT_HOTELDISTRICTITEM = 8;

  private static final int LAYOUT_HOTELKEEPTIMEITEM = 9;

  private static final int LAYOUT_HOTELQUERYSTARITEM = 10;

  private static final int LAYOUT_ITEMEXPENSEHOTEL = 11;

  private static final int LAYOUT_ITEMEXPENSEPLANE = 12;

  private static final int LAYOUT_ITEMEXPENSETRAIN = 13;

  private static final int LAYOUT_ITEMTICKETHOTEL = 14;

  private static final int LAYOUT_ITEMTICKETPLANE = 15;

  private static final int LAYOUT_ITEMTICKETTRAIN = 16;

  private static final int LAYOUT_ORDERPEOPLEITEM = 17;

  private static final int LAYOUT_ORDERREASONITEM = 18;

  private static final int LAYOUT_PARTYBUILDINGITEM = 19;

  private static final int LAYOUT_POLICYCHOOSEITEM = 20;

  private static final int LAYOUT_POLICYPASSENGERITEM = 21;

  private static final int LAYOUT_SUBSIDYITEM = 22;

  private static final int LAYOUT_SUBSIDYORDERAIRPLANEITEM = 23;

  private static final int LAYOUT_SUBSIDYORDERCHILDAIRPLANEITEM = 24;

  private static final int LAYOUT_SUBSIDYORDERCHILDHOTELITEM = 25;

  private static final int LAYOUT_SUBSIDYORDERCHILDTRAINITEM = 26;

  private static final int LAYOUT_SUBSIDYORDERHOTELITEM = 27;

  private static final int LAYOUT_SUBSIDYORDERTRAINITEM = 28;

  /**
   * Maps resource ids from R.layout, which are large numbers assigned at build time, to the local
   * ids 1 to 28 above. The initial capacity of 28 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // The order of these puts does not matter, but each resource id must map to exactly one local
    // id; a second put for the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_passenger_item, LAYOUT_CHOOSEPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_passenger_or_review_item, LAYOUT_CHOOSEPASSENGERORREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exceeding_standard_item, LAYOUT_EXCEEDINGSTANDARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_recyclerview_match, LAYOUT_GENERALRECYCLERVIEWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_calendar, LAYOUT_HOTELCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_detail_child_item, LAYOUT_HOTELDETAILCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_detail_group_item, LAYOUT_HOTELDETAILGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_district_item, LAYOUT_HOTELDISTRICTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_keep_time_item, LAYOUT_HOTELKEEPTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_query_star_item, LAYOUT_HOTELQUERYSTARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_hotel, LAYOUT_ITEMEXPENSEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_plane, LAYOUT_ITEMEXPENSEPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_train, LAYOUT_ITEMEXPENSETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_hotel, LAYOUT_ITEMTICKETHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_plane, LAYOUT_ITEMTICKETPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_train, LAYOUT_ITEMTICKETTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_people_item, LAYOUT_ORDERPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_reason_item, LAYOUT_ORDERREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_building_item, LAYOUT_PARTYBUILDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_choose_item, LAYOUT_POLICYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_passenger_item, LAYOUT_POLICYPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_item, LAYOUT_SUBSIDYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_airplane_item, LAYOUT_SUBSIDYORDERAIRPLANEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_child_airplane_item, LAYOUT_SUBSIDYORDERCHILDAIRPLANEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_child_hotel_item, LAYOUT_SUBSIDYORDERCHILDHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_child_train_item, LAYOUT_SUBSIDYORDERCHILDTRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_hotel_item, LAYOUT_SUBSIDYORDERHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_order_train_item, LAYOUT_SUBSIDYORDERTRAINITEM);
  }

  /**
   * Picks the binding for a single root view. It returns null for unknown layouts, throws if the
   * root view is untagged or carries another layout's tag, and otherwise returns a new binding for
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.hotel_calendar maps to 5 (LAYOUT_HOTELCALENDAR), while any layout id
    // that was never put yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that were found in the table go further; everything else skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case needs it. A view without a tag cannot
      // be matched to a layout, so that case throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control reaches the final return
      // only when the local id is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_CHOOSEPASSENGERITEM: {
          // The tag must equal the exact string for this layout. equals is called on the constant,
          // so a tag that is not a String simply fails the test and leads to the exception below.
          if ("layout/choose_passenger_item_0".equals(tag)) {
            return new ChoosePassengerItemBindingImpl(component, view);
          }
          // A wrong tag throws instead of returning null, so the failure names both the expected
          // layout and the tag that was actually received.
          throw new IllegalArgumentException("The tag for choose_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPASSENGERORREVIEWITEM: {
          if ("layout/choose_passenger_or_review_item_0".equals(tag)) {
            return new ChoosePassengerOrReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_passenger_or_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCEEDINGSTANDARDITEM: {
          if ("layout/exceeding_standard_item_0".equals(tag)) {
            return new ExceedingStandardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exceeding_standard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALRECYCLERVIEWMATCH: {
          if ("layout/general_recyclerview_match_0".equals(tag)) {
            return new GeneralRecyclerviewMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_recyclerview_match is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.hotel_calendar gives local id 5, and a root view tagged
        // "layout/hotel_calendar_0" produces a HotelCalendarBindingImpl. The same view with any
        // other tag throws the IllegalArgumentException below.
        case  LAYOUT_HOTELCALENDAR: {
          if ("layout/hotel_calendar_0".equals(tag)) {
            return new HotelCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDETAILCHILDITEM: {
          if ("layout/hotel_detail_child_item_0".equals(tag)) {
            return new HotelDetailChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_detail_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDETAILGROUPITEM: {
          if ("layout/hotel_detail_group_item_0".equals(tag)) {
            return new HotelDetailGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_detail_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDISTRICTITEM: {
          if ("layout/hotel_district_item_0".equals(tag)) {
            return new HotelDistrictItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_district_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELKEEPTIMEITEM: {
          if ("layout/hotel_keep_time_item_0".equals(tag)) {
            return new HotelKeepTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_keep_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELQUERYSTARITEM: {
          if ("layout/hotel_query_star_item_0".equals(tag)) {
            return new HotelQueryStarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_query_star_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSEHOTEL: {
          if ("layout/item_expense_hotel_0".equals(tag)) {
            return new ItemExpenseHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expense_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSEPLANE: {
          if ("layout/item_expense_plane_0".equals(tag)) {
            return new ItemExpensePlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expense_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSETRAIN: {
          if ("layout/item_expense_train_0".equals(tag)) {
            return new ItemExpenseTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expense_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETHOTEL: {
          if ("layout/item_ticket_hotel_0".equals(tag)) {
            return new ItemTicketHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPLANE: {
          if ("layout/item_ticket_plane_0".equals(tag)) {
            return new ItemTicketPlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETTRAIN: {
          if ("layout/item_ticket_train_0".equals(tag)) {
            return new ItemTicketTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPEOPLEITEM: {
          if ("layout/order_people_item_0".equals(tag)) {
            return new OrderPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERREASONITEM: {
          if ("layout/order_reason_item_0".equals(tag)) {
            return new OrderReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYBUILDINGITEM: {
          if ("layout/party_building_item_0".equals(tag)) {
            return new PartyBuildingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_building_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYCHOOSEITEM: {
          if ("layout/policy_choose_item_0".equals(tag)) {
            return new PolicyChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYPASSENGERITEM: {
          if ("layout/policy_passenger_item_0".equals(tag)) {
            return new PolicyPassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYITEM: {
          if ("layout/subsidy_item_0".equals(tag)) {
            return new SubsidyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYORDERAIRPLANEITEM: {
          if ("layout/subsidy_order_airplane_item_0".equals(tag)) {
            return new SubsidyOrderAirplaneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_airplane_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYORDERCHILDAIRPLANEITEM: {
          if ("layout/subsidy_order_child_airplane_item_0".equals(tag)) {
            return new SubsidyOrderChildAirplaneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_child_airplane_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYORDERCHILDHOTELITEM: {
          if ("layout/subsidy_order_child_hotel_item_0".equals(tag)) {
            return new SubsidyOrderChildHotelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_child_hotel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYORDERCHILDTRAINITEM: {
          if ("layout/subsidy_order_child_train_item_0".equals(tag)) {
            return new SubsidyOrderChildTrainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_child_train_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDYORDERHOTELITEM: {
          if ("layout/subsidy_order_hotel_item_0".equals(tag)) {
            return new SubsidyOrderHotelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_hotel_item is invalid. Received: " + tag);
        }
        // Local id 28 is the last entry; a new layout would need its own constant after this one,
        // a put in each table and a case here.
        case  LAYOUT_SUBSIDYORDERTRAINITEM: {
          if ("layout/subsidy_order_train_item_0".equals(tag)) {
            return new SubsidyOrderTrainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidy_order_train_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, so callers must be ready
    // for null here.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. None of this mapper's layouts has a
   * case here, so the result is null every time the method does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view method: 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view of a known layout throws,
      // just as in the single-view case, while a tagged one falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks ends here, so this overload never builds a binding.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. It is the inverse of the tag checks in
   * getDataBinder and returns 0 for both null and unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered at once with 0, the same value an unknown tag gives, so callers treat
    // 0 as "no match".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/subsidy_item_0" gives R.layout.subsidy_item, while
    // "layout/subsidy_item_1" or any other string gives null from the HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; returning tmpVal directly when the key is absent
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id back into its name, using the same numbering as the BR class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 6 gives "star" but 24 or a negative
    // id gives null, and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the data binding library's base
   * adapters mapper, so its mappings can be used alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tables in nested classes means each is built only when first read, which happens
   * on the first call to convertBrIdToString or getLayoutId, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 24 entries, ids 0 to 23; the capacity of 25 is only a starting size, and the array
     * grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Each id and name here must equal the matching constant in BR. For example, BR.star is 6
      // and is stored as "star"; if one side changes alone, convertBrIdToString returns the wrong
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "plane");
      sKeys.put(2, "airplaneItem");
      sKeys.put(3, "reason");
      sKeys.put(4, "trainOrder");
      sKeys.put(5, "hotelOrder");
      sKeys.put(6, "star");
      sKeys.put(7, "discount");
      sKeys.put(8, "subsidyForm");
      sKeys.put(9, "roomPlan");
      sKeys.put(10, "room");
      sKeys.put(11, "excessForm");
      sKeys.put(12, "planeTicket");
      sKeys.put(13, "passenger");
      sKeys.put(14, "hotelKeepTime");
      sKeys.put(15, "policyInfo");
      sKeys.put(16, "hotelItem");
      sKeys.put(17, "district");
      sKeys.put(18, "hotel");
      sKeys.put(19, "trainItem");
      sKeys.put(20, "airplaneOrder");
      sKeys.put(21, "partyBuildingItem");
      sKeys.put(22, "selected");
      sKeys.put(23, "train");
    }
  }

  /**
   * Reverses the tag checks made in getDataBinder, going from the expected root-view tag to the
   * layout resource id. Like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings; there are 28 entries, one for each local
     * layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must be the same string that the matching case in getDataBinder compares with the
      // view tag. If the two drift apart, getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/choose_passenger_item_0", com.ralnodor.tmc.R.layout.choose_passenger_item);
      sKeys.put("layout/choose_passenger_or_review_item_0", com.ralnodor.tmc.R.layout.choose_passenger_or_review_item);
      sKeys.put("layout/exceeding_standard_item_0", com.ralnodor.tmc.R.layout.exceeding_standard_item);
      sKeys.put("layout/general_recyclerview_match_0", com.ralnodor.tmc.R.layout.general_recyclerview_match);
      sKeys.put("layout/hotel_calendar_0", com.ralnodor.tmc.R.layout.hotel_calendar);
      sKeys.put("layout/hotel_detail_child_item_0", com.ralnodor.tmc.R.layout.hotel_detail_child_item);
      sKeys.put("layout/hotel_detail_group_item_0", com.ralnodor.tmc.R.layout.hotel_detail_group_item);
      sKeys.put("layout/hotel_district_item_0", com.ralnodor.tmc.R.layout.hotel_district_item);
      sKeys.put("layout/hotel_keep_time_item_0", com.ralnodor.tmc.R.layout.hotel_keep_time_item);
      sKeys.put("layout/hotel_query_star_item_0", com.ralnodor.tmc.R.layout.hotel_query_star_item);
      sKeys.put("layout/item_expense_hotel_0", com.ralnodor.tmc.R.layout.item_expense_hotel);
      sKeys.put("layout/item_expense_plane_0", com.ralnodor.tmc.R.layout.item_expense_plane);
      sKeys.put("layout/item_expense_train_0", com.ralnodor.tmc.R.layout.item_expense_train);
      sKeys.put("layout/item_ticket_hotel_0", com.ralnodor.tmc.R.layout.item_ticket_hotel);
      sKeys.put("layout/item_ticket_plane_0", com.ralnodor.tmc.R.layout.item_ticket_plane);
      sKeys.put("layout/item_ticket_train_0", com.ralnodor.tmc.R.layout.item_ticket_train);
      sKeys.put("layout/order_people_item_0", com.ralnodor.tmc.R.layout.order_people_item);
      sKeys.put("layout/order_reason_item_0", com.ralnodor.tmc.R.layout.order_reason_item);
      sKeys.put("layout/party_building_item_0", com.ralnodor.tmc.R.layout.party_building_item);
      sKeys.put("layout/policy_choose_item_0", com.ralnodor.tmc.R.layout.policy_choose_item);
      sKeys.put("layout/policy_passenger_item_0", com.ralnodor.tmc.R.layout.policy_passenger_item);
      sKeys.put("layout/subsidy_item_0", com.ralnodor.tmc.R.layout.subsidy_item);
      sKeys.put("layout/subsidy_order_airplane_item_0", com.ralnodor.tmc.R.layout.subsidy_order_airplane_item);
      sKeys.put("layout/subsidy_order_child_airplane_item_0", com.ralnodor.tmc.R.layout.subsidy_order_child_airplane_item);
      sKeys.put("layout/subsidy_order_child_hotel_item_0", com.ralnodor.tmc.R.layout.subsidy_order_child_hotel_item);
      sKeys.put("layout/subsidy_order_child_train_item_0", com.ralnodor.tmc.R.layout.subsidy_order_child_train_item);
      sKeys.put("layout/subsidy_order_hotel_item_0", com.ralnodor.tmc.R.layout.subsidy_order_hotel_item);
      sKeys.put("layout/subsidy_order_train_item_0", com.ralnodor.tmc.R.layout.subsidy_order_train_item);
    }
  }
}
