/*
 * Binds one train ticket record to the item_ticket_train row: fifteen value views get strings read
 * from the record, three of them money amounts formatted through the plane_price string resource,
 * while the other fifteen title views are only located. The constructor maps the view tree into a
 * 31-slot array, hands the slots to the parent, clears the tags on the bound views and calls
 * invalidateAll. setTrain and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and, when bit 0x1 or 0x2 is set,
 * rereads every record field and rewrites all fifteen texts.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemTicketTrainBindingImpl extends ItemTicketTrainBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only title view a fixed slot from 16 to 30 in the bindings array; slot 0
        // is the root and slots 1–15 hold the value views, which are not listed here, making the
        // 31 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 16);
        sViewsWithIds.put(R.id.tv_book_title, 17);
        sViewsWithIds.put(R.id.tv_travel_title, 18);
        sViewsWithIds.put(R.id.tv_money_title, 19);
        sViewsWithIds.put(R.id.tv_single_title, 20);
        sViewsWithIds.put(R.id.tv_seat_title, 21);
        sViewsWithIds.put(R.id.tv_train_number_title, 22);
        sViewsWithIds.put(R.id.tv_start_time_title, 23);
        sViewsWithIds.put(R.id.tv_end_time_title, 24);
        sViewsWithIds.put(R.id.tv_from_title, 25);
        sViewsWithIds.put(R.id.tv_to_title, 26);
        sViewsWithIds.put(R.id.tv_book_time_title, 27);
        sViewsWithIds.put(R.id.tv_pat_type_title, 28);
        sViewsWithIds.put(R.id.tv_status_title, 29);
        sViewsWithIds.put(R.id.tv_service_charge_title, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills the 31-slot array that the private
     * constructor unpacks; adding or moving views in the layout means updating the count and the
     * slot numbers together.
     */
    public ItemTicketTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers pair with the parent's parameter order, for example slot 12 becomes tvBookTime
     * and slot 27 tvBookTimeTitle; a local field count of 0 means nothing is observed, matching
     * the empty onFieldChange.
     */
    private ItemTicketTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used on the root and the fifteen value views (slots
        // 0–15); the id-only title views are left alone.
        this.mboundView0.setTag(null);
        this.tvBookTime.setTag(null);
        this.tvBooker.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPayType.setTag(null);
        this.tvSeat.setTag(null);
        this.tvServiceCharge.setTag(null);
        this.tvSingleMoney.setTag(null);
        this.tvStartTimer.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTo.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTrainNumber.setTag(null);
        this.tvTravels.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        // Forces a first pass that fills every view even if setTrain is never called, in which
        // case all texts come from a null train.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in; 0x2 still passes the 0x3 test in
     * executeBindings, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment setTrain or invalidateAll sets a bit until executeBindings zeroes the
     * flags.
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
     * Entry point for setting the variable by id: only id 23 is accepted and routed to setTrain;
     * any other id returns false without touching state, and a non-null value of another type
     * under id 23 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of "train"
        if (23 == variableId) {
            setTrain((com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting bit 0x1 so the pass sees the new value;
     * notifyPropertyChanged(23) tells property listeners that train changed, and requestRebind
     * schedules executeBindings instead of running it here.
     */
    @Override
    public void setTrain(@Nullable com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX Train) {
        this.mTrain = Train;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to handle and the method always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setTrain arriving during the pass sets a
     * fresh bit and triggers another pass instead of being lost. Example: after setTrain the copy
     * is 0x1, and 0x1 & 0x3 is nonzero, so every field is reread and rewritten; with no bits set
     * the method writes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainBookTime = null;
        java.lang.String trainTripUsers = null;
        java.lang.String trainBookUserName = null;
        java.lang.String trainTravelEndTimeString = null;
        double trainDamagesAmount = 0.0;
        java.lang.String trainFromStationName = null;
        java.lang.String trainToStationName = null;
        java.lang.String trainUserOrderid = null;
        java.lang.String trainPayName = null;
        java.lang.String trainTrainSeatType = null;
        double trainOrderTotalPrice = 0.0;
        java.lang.String trainStatusText = null;
        java.lang.String tvSingleMoneyAndroidStringPlanePriceTrainPrice = null;
        java.lang.String tvTotalMoneyAndroidStringPlanePriceTrainOrderTotalPrice = null;
        java.lang.String trainTrainCode = null;
        // Reads mTrain once so that every value in this pass comes from the same record, even if
        // setTrain swaps it meanwhile.
        com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX train = mTrain;
        java.lang.String trainTravelStartTimeString = null;
        java.lang.String tvServiceChargeAndroidStringPlanePriceTrainDamagesAmount = null;
        java.lang.String trainPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When train is null the strings stay null and the two amounts stay 0.0, so the
                // value views receive null text and the money views are formatted from those
                // defaults rather than keeping old values.
                if (train != null) {
                    // read train.travel_end_time_string
                    trainTravelEndTimeString = train.getTravel_end_time_string();
                    // read train.trip_users
                    trainTripUsers = train.getTrip_users();
                    // read train.price
                    trainPrice = train.getPrice();
                    // read train.order_total_price
                    trainOrderTotalPrice = train.getOrder_total_price();
                    // read train.create_time
                    trainBookTime = train.getCreate_time();
                    // read train.damages_amount
                    trainDamagesAmount = train.getDamages_amount();
                    // read train.to_station_name
                    trainToStationName = train.getTo_station_name();
                    // read train.pay_name
                    trainPayName = train.getPay_name();
                    // read train.travel_start_time_string
                    trainTravelStartTimeString = train.getTravel_start_time_string();
                    // read train.train_seat_type
                    trainTrainSeatType = train.getTrain_seat_type();
                    // read train.status_text
                    trainStatusText = train.getStatus_text();
                    // read train.from_station_name
                    trainFromStationName = train.getFrom_station_name();
                    // read train.train_code
                    trainTrainCode = train.getTrain_code();
                    // read train.book_user_name
                    trainBookUserName = train.getBook_user_name();
                    // read train.user_orderid
                    trainUserOrderid = train.getUser_orderid();
                }


                // read @string/plane_price(trainPrice)
                tvSingleMoneyAndroidStringPlanePriceTrainPrice = tvSingleMoney.getResources().getString(R.string.plane_price, trainPrice);
                // read @string/plane_price(trainOrderTotalPrice)
                tvTotalMoneyAndroidStringPlanePriceTrainOrderTotalPrice = tvTotalMoney.getResources().getString(R.string.plane_price, trainOrderTotalPrice);
                // read @string/plane_price(trainDamagesAmount)
                tvServiceChargeAndroidStringPlanePriceTrainDamagesAmount = tvServiceCharge.getResources().getString(R.string.plane_price, trainDamagesAmount);
        }
        // Writes all fifteen value views through TextViewBindingAdapter.setText, which skips the
        // update when the new text matches the current one.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime, trainBookTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBooker, trainBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, trainTravelEndTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, trainFromStationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, trainUserOrderid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, trainPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeat, trainTrainSeatType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge, tvServiceChargeAndroidStringPlanePriceTrainDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleMoney, tvSingleMoneyAndroidStringPlanePriceTrainPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimer, trainTravelStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, trainStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, trainToStationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyAndroidStringPlanePriceTrainOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainNumber, trainTrainCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravels, trainTripUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
