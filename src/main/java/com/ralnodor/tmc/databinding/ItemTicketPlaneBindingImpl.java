/*
 * Concrete binding that attaches one flight order bean to the item_ticket_plane row layout. The
 * constructor finds all views once, setPlaneTicket or setVariable stores a bean and raises a dirty
 * bit, and executeBindings later reads each displayed field from that bean and writes the value
 * TextViews. Bit 0x1 stands for a new ticket and bit 0x2 for a full invalidation, and either bit
 * causes the same full rewrite. The setters and the binding pass share the flag word and touch it
 * only inside synchronized(this). Title views are exposed by the superclass but never written
 * here.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemTicketPlaneBindingImpl extends ItemTicketPlaneBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the label views, which carry no binding tag, to slots 19 to 36. Slot
     * 0 is the root and slots 1 to 18 are the value views that mapBindings finds by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * The array holds 37 slots, one more than the highest index used below, 36. Adding a view to
     * the layout means raising this count and extending the slot mapping together.
     */
    public ItemTicketPlaneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemTicketPlaneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is positional and must line up with the superclass constructor's parameter
        // list, which is alphabetical. For example, the first argument is slot 15 and becomes
        // tvBookTime. Since all parameters are TextViews, a misordered cast still compiles and
        // shows data in the wrong view. Local field count 0 means changes inside a set bean are
        // not observed.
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
        // Slot 0 is the layout root, kept only so its tag can be cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags now that mapBindings has used them, which frees each view's tag.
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
        // Records this binding on the root so a later bind on the same view returns it instead of
        // mapping the tree again.
        setRootTag(root);
        // Ensures the first pass fills every value view even if no ticket is ever set. In that
        // case the text fields become null and each money view shows plane_price formatted with
        // 0.0 or a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing. A pending 0x1 disappears, which is
                // harmless because the binding pass reacts to either bit identically and reads
                // mPlaneTicket at that time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, from construction or a setter until
        // executeBindings clears the word.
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
        if (12 == variableId) {
            setPlaneTicket((com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaneTicket(@Nullable com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean PlaneTicket) {
        // The ticket is stored before bit 0x1 is set, so the scheduled pass sees the new bean.
        // Passing null clears the values on that pass.
        this.mPlaneTicket = PlaneTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the property-change event under id 12, the same id setVariable maps to this
        // variable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during the pass
        // re-raises its bit and schedules a further pass, rather than having its bit erased after
        // the read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planeFlightNumber = null;
        java.lang.String planeCoverCharge = null;
        java.lang.String planeInsPrice = null;
        java.lang.String planeUserOrderid = null;
        java.lang.String planeStatusText = null;
        java.lang.String planeBookUserName = null;
        java.lang.String planeFuelCharge = null;
        java.lang.String planeTravelStartTimeString = null;
        java.lang.String planePayName = null;
        java.lang.String planeTakeOffPlace = null;
        java.lang.String planeShippingSpace = null;
        double planeOrderTotalPrice = 0.0;
        double planeDamagesAmount = 0.0;
        java.lang.String planePrice = null;
        java.lang.String planeToGroundPlace = null;
        java.lang.String planeTripUsers = null;
        java.lang.String planeTravelEndTimeString = null;
        // The field is read once, so every value in this pass comes from one bean even if
        // setPlaneTicket runs concurrently.
        com.ralnodor.tmc.bean.ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean planeTicket = mPlaneTicket;
        java.lang.String planeCreateTime = null;
        // Money texts for total, insurance, fuel surcharge, construction cost, service charge and
        // single price are all produced with the plane_price string resource of their own
        // TextView. The two double amounts stay 0.0 and the string amounts stay null when no
        // ticket is set.
        java.lang.String planeTvTotalMoneyGetResourcesGetStringRPlanePricePlaneOrderTotalPrice = null;
        java.lang.String planeTvInsuranceGetResourcesGetStringRPlanePricePlaneInsPrice = null;
        java.lang.String planeTvFuelSurchargeGetResourcesGetStringRPlanePricePlaneFuelCharge = null;
        java.lang.String planeTvConstructionCostGetResourcesGetStringRPlanePricePlaneCoverCharge = null;
        java.lang.String planeTvServiceChargeGetResourcesGetStringRPlanePricePlaneDamagesAmount = null;
        java.lang.String planeTvSingleMoneyGetResourcesGetStringRPlanePricePlanePrice = null;

        // Mask 0x3 accepts both bits. After setPlaneTicket the flags are 0x1, giving 0x1 & 0x3 =
        // 0x1, and after invalidateAll the result is 0x2. A pass with flags 0 leaves every view
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket all reads are skipped and the defaults flow into the
                // formatting and the view writes below.
                if (planeTicket != null) {
                    // read PlaneTicket.userOrderid
                    planeUserOrderid = planeTicket.getUser_orderid();
                    // read PlaneTicket.createTime
                    planeCreateTime = planeTicket.getCreate_time();
                    // read PlaneTicket.travelStartTimeString
                    planeTravelStartTimeString = planeTicket.getTravel_start_time_string();
                    // read PlaneTicket.toGroundPlace
                    planeToGroundPlace = planeTicket.getTo_ground_place();
                    // read PlaneTicket.orderTotalPrice
                    planeOrderTotalPrice = planeTicket.getOrder_total_price();
                    // read PlaneTicket.insPrice
                    planeInsPrice = planeTicket.getIns_price();
                    // read PlaneTicket.statusText
                    planeStatusText = planeTicket.getStatus_text();
                    // read PlaneTicket.bookUserName
                    planeBookUserName = planeTicket.getBook_user_name();
                    // read PlaneTicket.fuelCharge
                    planeFuelCharge = planeTicket.getFuel_charge();
                    // read PlaneTicket.payName
                    planePayName = planeTicket.getPay_name();
                    // read PlaneTicket.takeOffPlace
                    planeTakeOffPlace = planeTicket.getTake_off_place();
                    // read PlaneTicket.shippingSpace
                    planeShippingSpace = planeTicket.getShipping_space();
                    // read PlaneTicket.tripUsers
                    planeTripUsers = planeTicket.getTrip_users();
                    // read PlaneTicket.flightNumber
                    planeFlightNumber = planeTicket.getFlight_number();
                    // read PlaneTicket.coverCharge
                    planeCoverCharge = planeTicket.getCover_charge();
                    // read PlaneTicket.travelEndTimeString
                    planeTravelEndTimeString = planeTicket.getTravel_end_time_string();
                    // read PlaneTicket.damagesAmount
                    planeDamagesAmount = planeTicket.getDamages_amount();
                    // read PlaneTicket.price
                    planePrice = planeTicket.getPrice();
            }


            // read tvTotalMoney.getResources().getString(R.string.plane_price, PlaneTicket.orderTotalPrice)
            planeTvTotalMoneyGetResourcesGetStringRPlanePricePlaneOrderTotalPrice = tvTotalMoney.getResources().getString(R.string.plane_price, planeOrderTotalPrice);
            // read tvInsurance.getResources().getString(R.string.plane_price, PlaneTicket.insPrice)
            planeTvInsuranceGetResourcesGetStringRPlanePricePlaneInsPrice = tvInsurance.getResources().getString(R.string.plane_price, planeInsPrice);
            // read tvFuelSurcharge.getResources().getString(R.string.plane_price, PlaneTicket.fuelCharge)
            planeTvFuelSurchargeGetResourcesGetStringRPlanePricePlaneFuelCharge = tvFuelSurcharge.getResources().getString(R.string.plane_price, planeFuelCharge);
            // read tvConstructionCost.getResources().getString(R.string.plane_price, PlaneTicket.coverCharge)
            planeTvConstructionCostGetResourcesGetStringRPlanePricePlaneCoverCharge = tvConstructionCost.getResources().getString(R.string.plane_price, planeCoverCharge);
            // read tvServiceCharge.getResources().getString(R.string.plane_price, PlaneTicket.damagesAmount)
            planeTvServiceChargeGetResourcesGetStringRPlanePricePlaneDamagesAmount = tvServiceCharge.getResources().getString(R.string.plane_price, planeDamagesAmount);
            // read tvSingleMoney.getResources().getString(R.string.plane_price, PlaneTicket.price)
            planeTvSingleMoneyGetResourcesGetStringRPlanePricePlanePrice = tvSingleMoney.getResources().getString(R.string.plane_price, planePrice);


        }
        // Same mask as the computing block, so the writes happen exactly when the values were just
        // computed, and all 18 value views are updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The booking time shows create_time as the bean delivers it, with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime,   planeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBooker, planeBookUserName);
            // The cabin type view shows the bean's shipping_space value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabinType,planeShippingSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionCost, planeTvConstructionCostGetResourcesGetStringRPlanePricePlaneCoverCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber,planeFlightNumber);
            // Departure and arrival places come from take_off_place and to_ground_place and go to
            // tvFrom and tvTo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, planeTakeOffPlace);
            this.tvFuelSurcharge.setText(planeTvFuelSurchargeGetResourcesGetStringRPlanePricePlaneFuelCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurance, planeTvInsuranceGetResourcesGetStringRPlanePricePlaneInsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber,planeUserOrderid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, planePayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge,planeTvServiceChargeGetResourcesGetStringRPlanePricePlaneDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleMoney, planeTvSingleMoneyGetResourcesGetStringRPlanePricePlanePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus,planeStatusText);
            // Both flight times use the bean's ready-made *_string getters, so any date formatting
            // happens in the bean, not here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeOffTime, planeTravelStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo,planeToGroundPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToGroundTime, planeTravelEndTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney,planeTvTotalMoneyGetResourcesGetStringRPlanePricePlaneOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravels, planeTripUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PlaneTicket
        flag 1 (0x2L): null
    flag mapping end*/
}
