/*
 * Fills a hotel expense item view from one hotel order bean. The public constructor finds the
 * layout's views by index, hands them to the superclass and marks everything dirty. setHotel or
 * setVariable stores the bean, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock, reads the bean's fields and writes thirteen
 * TextViews. The dirty-flag word is the only state shared between the setters and the binding
 * pass, and every access to it is synchronized.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemExpenseHotelBindingImpl extends ItemExpenseHotelBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and maps only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the thirteen title labels a slot, keyed by view id, because the labels carry
     * no binding expression; their slots 14 to 26 follow the root at slot 0 and the thirteen bound
     * value views at slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Asks for 27 slots, which is 1 root plus 13 bound views plus 13 id-mapped titles, then passes
     * the filled array to the private constructor.
     */
    public ItemExpenseHotelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to TextView in the superclass's parameter order. For example, slot 23 is
     * tv_book_time_title in sViewsWithIds and is passed second. The 0 after root means no
     * observable fields are tracked, which is why onFieldChange has nothing to react to.
     */
    private ItemExpenseHotelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tag on the root and on each bound value view once it is mapped; the
        // title labels were found by id and have no such tag.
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
        // Stores this binding on the root view, then invalidateAll schedules a first pass, so the
        // views are filled even if setHotel is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the whole dirty word with bit 0x2 instead of OR-ing it in; executeBindings tests
     * the mask 0x3, so this bit alone triggers a full update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings
     * takes the bits and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 18, the same id that setHotel notifies; any other id returns false
     * and changes nothing, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHotel((com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock, then notifies property 18 and
     * schedules a rebind, so the pass that runs sees the new bean. Null is accepted and gives the
     * empty state described in executeBindings.
     */
    public void setHotel(@Nullable com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX Hotel) {
        this.mHotel = Hotel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Always false, because with zero local fields there is no observed object whose change could
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty word in one locked step, so a setter that runs while this
        // pass writes the views sets a fresh bit and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every view in this pass comes from the same bean
        // even if setHotel replaces it meanwhile.
        com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX mHotel = this.mHotel;
        java.lang.String mHotelBookUserName = null;
        double mHotelDamagesAmount = 0.0;
        double mHotelOrderTotalPrice = 0.0;
        java.lang.String mHotelPayName = null;
        int mHotelNumberOfDays = 0;
        java.lang.String stringValueOfMHotelNumberOfDays = null;
        java.lang.String mHotelTripUsers = null;
        java.lang.String mHotelCreateTime = null;
        java.lang.String mHotelStatusText = null;
        java.lang.String mHotelHotelName = null;
        java.lang.String mHotelDepartureTime = null;
        java.lang.String mHotelCity = null;
        java.lang.String hotelHotelStatusMHotelOrderTotalPrice = null;
        java.lang.String mHotelArrivalTime = null;
        java.lang.String hotelHotelStatusMHotelDamagesAmount = null;
        java.lang.String mHotelUserOrderid = null;

        // Either dirty bit recomputes every value. With a null bean the getters are skipped, the
        // strings stay null, the days count stays 0 and shows as "0", and both amounts are
        // formatted from 0.0. With a bean whose number_of_days is 3, tvDays gets "3". Both doubles
        // go as arguments into the plane_price string resource, read through the Resources of the
        // view that shows them.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mHotel != null) {
                    // read mHotel.damages_amount
                    mHotelDamagesAmount = mHotel.getDamages_amount();
                    // read mHotel.book_user_name
                    mHotelBookUserName = mHotel.getBook_user_name();
                    // read mHotel.city
                    mHotelCity = mHotel.getCity();
                    // read mHotel.pay_name
                    mHotelPayName = mHotel.getPay_name();
                    // read mHotel.order_total_price
                    mHotelOrderTotalPrice = mHotel.getOrder_total_price();
                    // read mHotel.create_time
                    mHotelCreateTime = mHotel.getCreate_time();
                    // read mHotel.status_text
                    mHotelStatusText = mHotel.getStatus_text();
                    // read mHotel.number_of_days
                    mHotelNumberOfDays = mHotel.getNumber_of_days();
                    // read mHotel.trip_users
                    mHotelTripUsers = mHotel.getTrip_users();
                    // read mHotel.hotel_name
                    mHotelHotelName = mHotel.getHotel_name();
                    // read mHotel.departure_time
                    mHotelDepartureTime = mHotel.getDeparture_time();
                    // read mHotel.arrival_time
                    mHotelArrivalTime = mHotel.getArrival_time();
                    // read mHotel.user_orderid
                    mHotelUserOrderid = mHotel.getUser_orderid();
                }


                // format mHotel.damages_amount with the price template
                hotelHotelStatusMHotelDamagesAmount = tvServiceCharge.getResources().getString(R.string.plane_price, mHotelDamagesAmount);
                // format mHotel.order_total_price with the price template
                hotelHotelStatusMHotelOrderTotalPrice = tvTotalMoney.getResources().getString(R.string.plane_price, mHotelOrderTotalPrice);
            // read (mHotel.number_of_days + "")
            stringValueOfMHotelNumberOfDays = java.lang.String.valueOf(mHotelNumberOfDays);
        }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // values were recomputed; null strings go straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime, mHotelCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBooker, mHotelBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, stringValueOfMHotelNumberOfDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, mHotelCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, mHotelHotelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, mHotelArrivalTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, mHotelUserOrderid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, mHotelDepartureTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, mHotelPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge, hotelHotelStatusMHotelDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mHotelStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, hotelHotelStatusMHotelOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravels, mHotelTripUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Hotel
        flag 1 (0x2L): null
    flag mapping end*/
}
