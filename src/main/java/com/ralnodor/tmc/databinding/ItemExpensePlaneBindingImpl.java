/*
 * Writes eighteen fields of one plane order bean into eighteen TextViews of the item_expense_plane
 * layout. Construction maps the layout's views into a 37-slot array, passes them to the base class
 * and schedules a first pass. setPlane or setVariable stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the dirty word under the lock, reads the
 * bean, formats six amounts through the plane_price string resource and sets the texts.
 * mDirtyFlags is the only state shared by the setters and the binding pass, and every access to it
 * is synchronized.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemExpensePlaneBindingImpl extends ItemExpensePlaneBinding  {

    /**
     * There are no included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 18 title labels a slot from 19 to 36, keyed by view id, because the labels
     * carry no binding expression; slots 0 to 18 hold the root and the bound value views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_order_title, 19);
        sViewsWithIds.put(R.id.tv_book_title, 20);
        sViewsWithIds.put(R.id.tv_travel_title, 21);
        sViewsWithIds.put(R.id.tv_money_title, 22);
        sViewsWithIds.put(R.id.tv_single_title, 23);
        sViewsWithIds.put(R.id.tv_construction_cost_title, 24);
        sViewsWithIds.put(R.id.tv_fuel_surcharge_title, 25);
        sViewsWithIds.put(R.id.tv_insurance_title, 26);
        sViewsWithIds.put(R.id.tv_cabin_type_title, 27);
        sViewsWithIds.put(R.id.tv_flight_number_title, 28);
        sViewsWithIds.put(R.id.tv_take_off_time_title, 29);
        sViewsWithIds.put(R.id.tv_to_ground_time_title, 30);
        sViewsWithIds.put(R.id.tv_from_title, 31);
        sViewsWithIds.put(R.id.tv_to_title, 32);
        sViewsWithIds.put(R.id.tv_book_time_title, 33);
        sViewsWithIds.put(R.id.tv_pat_type_title, 34);
        sViewsWithIds.put(R.id.tv_status_title, 35);
        sViewsWithIds.put(R.id.tv_service_charge_title, 36);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * 37 slots is 1 root plus 18 bound value views plus 18 titles.
     */
    public ItemExpensePlaneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's field order. For example, bindings[15] becomes
     * tvBookTime, and bindings[33] becomes tvBookTimeTitle, which matches the tv_book_time_title
     * entry in sViewsWithIds. The 0 means no observed fields.
     */
    private ItemExpensePlaneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root and on the 18 bound value views; the title labels are
        // found by id and carry no such tag.
        this.mboundView0.setTag(null);
        this.tvBookTime.setTag(null);
        this.tvBooker.setTag(null);
        this.tvCabinType.setTag(null);
        this.tvConstructionCost.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFuelSurcharge.setTag(null);
        this.tvInsurance.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPayType.setTag(null);
        this.tvServiceCharge.setTag(null);
        this.tvSingleMoney.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTakeOffTime.setTag(null);
        this.tvTo.setTag(null);
        this.tvToGroundTime.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTravels.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first pass, so
        // the views are filled before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with bit 0x2, replacing the all-ones starting value; because
     * executeBindings tests mask 0x3, this bit alone forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, from a setter or invalidateAll until
     * executeBindings clears the word.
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
     * Accepts only variable id 1, the id setPlane notifies; any other id returns false with no
     * effect, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPlane((com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock, so the rebind requested last sees it;
     * null is accepted and shows empty text and zero amounts.
     */
    public void setPlane(@Nullable com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean Plane) {
        this.mPlane = Plane;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no local fields are observed and there is nothing whose change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the dirty word in one locked step; a setPlane that runs during this
        // pass sets a new bit and triggers another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all eighteen views come from the same bean even if setPlane
        // runs concurrently.
        com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean mPlane = this.mPlane;
        java.lang.String planeFuelCharge = null;
        double planeOrderTotalPrice = 0.0;
        java.lang.String planePrice = null;
        java.lang.String planeTakeOffPlace = null;
        java.lang.String planeShippingSpace = null;
        java.lang.String planeFlightNumber = null;
        java.lang.String planeBookUserName = null;
        java.lang.String planePayName = null;
        double planeDamagesAmount = 0.0;
        java.lang.String planeCreateTime = null;
        java.lang.String planeStatusText = null;
        java.lang.String planeInsPrice = null;
        java.lang.String planeCoverCharge = null;
        java.lang.String planeToGroundPlace = null;
        java.lang.String planeTripUsers = null;
        java.lang.String planeUserOrderid = null;
        java.lang.String planeTravelStartTimeString = null;
        java.lang.String planeTravelEndTimeString = null;
        java.lang.String planeFuelChargeString = null;
        java.lang.String planeOrderTotalPriceString = null;
        java.lang.String planeCoverChargeString = null;
        java.lang.String planePriceString = null;
        java.lang.String planeDamagesAmountString = null;
        java.lang.String planeInsPriceString = null;

        // Either bit recomputes all values. With a null bean the getters are skipped, every string
        // stays null and the two double amounts stay 0.0, but the formatting below still runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mPlane != null) {
                    // read mPlane.fuel_charge
                    planeFuelCharge = mPlane.getFuel_charge();
                    // read mPlane.order_total_price
                    planeOrderTotalPrice = mPlane.getOrder_total_price();
                    // read mPlane.to_ground_place
                    planeToGroundPlace = mPlane.getTo_ground_place();
                    // read mPlane.status_text
                    planeStatusText = mPlane.getStatus_text();
                    // read mPlane.cover_charge
                    planeCoverCharge = mPlane.getCover_charge();
                    // read mPlane.take_off_place
                    planeTakeOffPlace = mPlane.getTake_off_place();
                    // read mPlane.travel_start_time_string
                    planeTravelStartTimeString = mPlane.getTravel_start_time_string();
                    // read mPlane.shipping_space
                    planeShippingSpace = mPlane.getShipping_space();
                    // read mPlane.flight_number
                    planeFlightNumber = mPlane.getFlight_number();
                    // read mPlane.book_user_name
                    planeBookUserName = mPlane.getBook_user_name();
                    // read mPlane.price
                    planePrice = mPlane.getPrice();
                    // read mPlane.damages_amount
                    planeDamagesAmount = mPlane.getDamages_amount();
                    // read mPlane.pay_name
                    planePayName = mPlane.getPay_name();
                    // read mPlane.create_time
                    planeCreateTime = mPlane.getCreate_time();
                    // read mPlane.trip_users
                    planeTripUsers = mPlane.getTrip_users();
                    // read mPlane.user_orderid
                    planeUserOrderid = mPlane.getUser_orderid();
                    // read mPlane.ins_price
                    planeInsPrice = mPlane.getIns_price();
                    // read mPlane.travel_end_time_string
                    planeTravelEndTimeString = mPlane.getTravel_end_time_string();
                }


                // format the amounts with the price template
                planeFuelChargeString = tvFuelSurcharge.getResources().getString(R.string.plane_price, planeFuelCharge);
                // All six amounts use the same plane_price resource, read through the view that
                // shows each one. Four amounts are String getters passed as they are, null
                // included. Order_total_price and damages_amount are doubles, so a null bean
                // formats 0.0 for both.
                planeOrderTotalPriceString = tvTotalMoney.getResources().getString(R.string.plane_price, planeOrderTotalPrice);
            planeCoverChargeString = tvConstructionCost.getResources().getString(R.string.plane_price, planeCoverCharge);
            planePriceString = tvSingleMoney.getResources().getString(R.string.plane_price, planePrice);
                planeDamagesAmountString = tvServiceCharge.getResources().getString(R.string.plane_price, planeDamagesAmount);
            planeInsPriceString = tvInsurance.getResources().getString(R.string.plane_price, planeInsPrice);
        }
        // Uses the same mask, so the views are written exactly when the values above were
        // recomputed, and each view gets the value for its row.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime, planeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBooker, planeBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabinType, planeShippingSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionCost, planeCoverChargeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, planeFlightNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, planeTakeOffPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelSurcharge, planeFuelChargeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurance, planeInsPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, planeUserOrderid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, planePayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge, planeDamagesAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleMoney, planePriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, planeStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeOffTime, planeTravelStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, planeToGroundPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToGroundTime, planeTravelEndTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, planeOrderTotalPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravels, planeTripUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plane
        flag 1 (0x2L): null
    flag mapping end*/
}
