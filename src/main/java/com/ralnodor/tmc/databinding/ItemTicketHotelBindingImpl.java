/*
 * Binds one hotel order bean to the item_ticket_hotel row layout. The constructor locates the
 * views once. Later changes go through setHotel or setVariable into a dirty-flag word, then
 * requestRebind leads to executeBindings, which reads the bean's fields and writes them into the
 * value TextViews. Bit 0x1 marks a new hotel bean and bit 0x2 marks a full invalidation, and
 * either bit causes the same rewrite of every value view. The setters and the binding pass share
 * the flag word and change it only inside synchronized(this). Title views are located but never
 * written here, so they keep their layout text.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemTicketHotelBindingImpl extends ItemTicketHotelBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the title views, which have no binding expression and no binding tag,
     * to slots 14 to 26 of the bindings array. Slot 0 is the root and slots 1 to 13 are the bound
     * value views that mapBindings finds by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 14);
        sViewsWithIds.put(R.id.tv_book_title, 15);
        sViewsWithIds.put(R.id.tv_travel_title, 16);
        sViewsWithIds.put(R.id.tv_money_title, 17);
        sViewsWithIds.put(R.id.tv_days_title, 18);
        sViewsWithIds.put(R.id.tv_hotel_name_title, 19);
        sViewsWithIds.put(R.id.tv_destination_title, 20);
        sViewsWithIds.put(R.id.tv_in_time_title, 21);
        sViewsWithIds.put(R.id.tv_out_time_title, 22);
        sViewsWithIds.put(R.id.tv_book_time_title, 23);
        sViewsWithIds.put(R.id.tv_pat_type_title, 24);
        sViewsWithIds.put(R.id.tv_status_title, 25);
        sViewsWithIds.put(R.id.tv_service_charge_title, 26);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 27 slots. That size must be
     * one more than the highest slot used below, 26, or the casts would go out of range.
     */
    public ItemTicketHotelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional and must follow the parameter order of the superclass constructor.
     * A slot holding another view type fails with ClassCastException here. Local field count 0
     * means no observable object is watched, so edits inside a bean that is already set stay
     * unseen until setHotel runs again.
     */
    private ItemTicketHotelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, which frees each view's
        // tag once the mapping is done.
        this.mboundView0.setTag(null);
        this.tvBookTime.setTag(null);
        this.tvBooker.setTag(null);
        this.tvDays.setTag(null);
        this.tvDestination.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvInTime.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOutTime.setTag(null);
        this.tvPayType.setTag(null);
        this.tvServiceCharge.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTravels.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Forces the first pass to write every value view even if no hotel is ever set. With a
        // null hotel the texts become null, the days become "0" and both money views show
        // plane_price formatted with 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, so a pending 0x1 is dropped. Nothing is
                // lost, because executeBindings treats either bit alike and reads mHotel when it
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any setter until executeBindings clears the word.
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
        if (18 == variableId) {
            setHotel((com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotel(@Nullable com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX Hotel) {
        // The bean is stored before bit 0x1 is raised, so the pass that the bit triggers reads the
        // new value. Null is accepted and blanks the values on the next pass.
        this.mHotel = Hotel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change under the same id 18 that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // raises its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double hotelServiceCharge = 0.0;
        int hotelNumberOfDays = 0;
        java.lang.String hotelTravelUsers = null;
        java.lang.String stringValueOf = null;
        java.lang.String hotelUserOrderid = null;
        // mHotel is read once into a local so every field in this pass comes from the same bean.
        com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX hotel = mHotel;
        double hotelOrderTotalPrice = 0.0;
        java.lang.String hotelBookUserName = null;
        java.lang.String hotelPayName = null;
        java.lang.String hotelCity = null;
        java.lang.String hotelStatusText = null;
        java.lang.String hotelCreateTime = null;
        java.lang.String hotelHotelName = null;
        java.lang.String hotelDepartureTime = null;
        java.lang.String hotelArrivalTime = null;
        java.lang.String hotelTvServiceChargeGetResourcesGetStringRPlanePriceHotelDamagesAmount = null;
        java.lang.String hotelTvTotalMoneyGetResourcesGetStringRPlanePriceHotelOrderTotalPrice = null;

        // Mask 0x3 covers both bits. After setHotel the flags are 0x1 and 0x1 & 0x3 = 0x1, after
        // invalidateAll they are 0x2, and the initial all-ones value also passes. With 0 no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null hotel leaves the locals at their defaults of null, 0 and 0.0, and the
                // formatting below still runs on them. Days go through String.valueOf, so 3
                // becomes "3". Both money amounts are formatted with the plane_price resource
                // taken from their own TextView.
                if (hotel != null) {
                    // read Hotel.damagesAmount
                    hotelServiceCharge = hotel.getDamages_amount();
                    // read Hotel.bookUserName
                    hotelBookUserName = hotel.getBook_user_name();
                    // read Hotel.city
                    hotelCity = hotel.getCity();
                    // read Hotel.payName
                    hotelPayName = hotel.getPay_name();
                    // read Hotel.orderTotalPrice
                    hotelOrderTotalPrice = hotel.getOrder_total_price();
                    // read Hotel.createTime
                    hotelCreateTime = hotel.getCreate_time();
                    // read Hotel.statusText
                    hotelStatusText = hotel.getStatus_text();
                    // read Hotel.numberOfDays
                    hotelNumberOfDays = hotel.getNumber_of_days();
                    // read Hotel.tripUsers
                    hotelTravelUsers = hotel.getTrip_users();
                    // read Hotel.hotelName
                    hotelHotelName = hotel.getHotel_name();
                    // read Hotel.departureTime
                    hotelDepartureTime = hotel.getDeparture_time();
                    // read Hotel.arrivalTime
                    hotelArrivalTime = hotel.getArrival_time();
                    // read Hotel.userOrderid
                    hotelUserOrderid = hotel.getUser_orderid();
            }


            // read tvServiceCharge.getResources().getString(R.string.plane_price, Hotel.damagesAmount)
            hotelTvServiceChargeGetResourcesGetStringRPlanePriceHotelDamagesAmount = tvServiceCharge.getResources().getString(R.string.plane_price, hotelServiceCharge);
            // read tvTotalMoney.getResources().getString(R.string.plane_price, Hotel.orderTotalPrice)
            hotelTvTotalMoneyGetResourcesGetStringRPlanePriceHotelOrderTotalPrice = tvTotalMoney.getResources().getString(R.string.plane_price, hotelOrderTotalPrice);
            // read String.valueOf(Hotel.numberOfDays)
            stringValueOf = java.lang.String.valueOf(hotelNumberOfDays);

        }
        // Uses the same mask as the block above, so it runs exactly when those values were
        // computed and writes all 13 value views together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime,  hotelCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBooker, hotelBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays,stringValueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination,hotelCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, hotelHotelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, hotelArrivalTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber,hotelUserOrderid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, hotelDepartureTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, hotelPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge,hotelTvServiceChargeGetResourcesGetStringRPlanePriceHotelDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, hotelStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney,hotelTvTotalMoneyGetResourcesGetStringRPlanePriceHotelOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravels, hotelTravelUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Hotel
        flag 1 (0x2L): null
    flag mapping end*/
}
