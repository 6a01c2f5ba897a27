/*
 * Copies fields of one train record into fifteen text views of the item_expense_train layout. The
 * constructor maps the layout's views into a 31-slot array and hands them to the base class. It
 * then clears their binding tags and calls invalidateAll to schedule the first pass. setTrain and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the instance lock; if either bit is set, it reads every field and
 * writes every bound view. No observable fields are tracked, so changes inside a record show only
 * after setTrain or invalidateAll.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class ItemExpenseTrainBindingImpl extends ItemExpenseTrainBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title views have no binding expression, so they are located by resource id; each id maps
        // to a slot from 16 to 30 in the bindings array. Slot 0 holds the root and slots 1 to 15
        // hold the expression-bound views.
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

    public ItemExpenseTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 31-slot array, finding the bound
        // views by their tags and the title views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemExpenseTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order; for
        // example, tvBookTime comes from slot 12 and tvBooker from slot 2. A local field count of
        // 0 means no observable objects are watched.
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the fifteen bound views carry tags that exist only so mapping can find
        // them; clearing the tags leaves them free. The title views were found by id and are not
        // touched.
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
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must run after every field is assigned, because it schedules executeBindings, which
        // writes to the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because the 0x2 bit alone forces a full rebind, and
                // executeBindings treats either bit the same way. This also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, so this returns true from construction
            // until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This is the generic setter used when the variable id is known only at runtime; any other
        // id returns false so the caller can tell the value was not taken.
        boolean variableSet = true;
        // 23 is the binding id of the "train" variable
        if (23 == variableId) {
            setTrain((com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrain(@Nullable com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX Train) {
        this.mTrain = Train;
        synchronized(this) {
            // The field is written before the flag is raised under the lock, so a pass that sees
            // 0x1 also reads the new record. Example: if flags are 0, setTrain(x) leaves 0x1; if
            // an invalidateAll is still pending, it leaves 0x3. In both cases one later pass
            // rebinds all fifteen views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 23; requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no dirty flag changed; with zero local fields there is
        // nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setTrain that arrives during
        // this pass raises a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTrainOrderTotalPrice = null;
        // The record is read once into a local, so every view in this pass is filled from the same
        // record even if setTrain replaces mTrain meanwhile.
        com.ralnodor.tmc.bean.ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX train = mTrain;
        java.lang.String stringValueOfTrainDamagesAmount = null;
        java.lang.String TrainTravelEndTimeString = null;
        java.lang.String TrainBookUserName = null;
        java.lang.String TrainCreateTime = null;
        java.lang.String TrainTripUsers = null;
        java.lang.String TrainUserOrderid = null;
        java.lang.String TrainPrice = null;
        java.lang.String stringValueOfTrainPrice = null;
        java.lang.String TrainTrainSeatType = null;
        java.lang.String TrainTrainCode = null;
        java.lang.String TrainFromStationName = null;
        java.lang.String TrainStatusText = null;
        java.lang.String TrainToStationName = null;
        java.lang.String TrainTravelStartTimeString = null;
        java.lang.String TrainPayName = null;
        double TrainOrderTotalPrice = 0.0;
        double TrainDamagesAmount = 0.0;

        // 0x3 covers both the train bit and the invalidate bit, so either one triggers the same
        // full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, every string stays null and both double amounts stay 0.0, so
                // the views are written from those defaults instead of throwing.
                if (train != null) {
                    // read train.travel_end_time_string
                    TrainTravelEndTimeString = train.getTravel_end_time_string();
                    // read train.book_user_name
                    TrainBookUserName = train.getBook_user_name();
                    // read train.create_time
                    TrainCreateTime = train.getCreate_time();
                    // read train.trip_users
                    TrainTripUsers = train.getTrip_users();
                    // read train.user_orderid
                    TrainUserOrderid = train.getUser_orderid();
                    // read train.pay_name
                    TrainPayName = train.getPay_name();
                    // read train.price
                    TrainPrice = train.getPrice();
                    // read train.order_total_price
                    TrainOrderTotalPrice = train.getOrder_total_price();
                    // read train.status_text
                    TrainStatusText = train.getStatus_text();
                    // read train.travel_start_time_string
                    TrainTravelStartTimeString = train.getTravel_start_time_string();
                    // read train.train_seat_type
                    TrainTrainSeatType = train.getTrain_seat_type();
                    // read train.train_code
                    TrainTrainCode = train.getTrain_code();
                    // read train.from_station_name
                    TrainFromStationName = train.getFrom_station_name();
                    // read train.to_station_name
                    TrainToStationName = train.getTo_station_name();
                    // read train.damages_amount
                    TrainDamagesAmount = train.getDamages_amount();


                }


            // read tvSingleMoney.getResources().getString(R.string.plane_price, train.price)
            stringValueOfTrainPrice = tvSingleMoney.getResources().getString(R.string.plane_price, TrainPrice);
            // read tvTotalMoney.getResources().getString(R.string.plane_price, train.order_total_price)
            stringValueOfTrainOrderTotalPrice = tvTotalMoney.getResources().getString(R.string.plane_price, TrainOrderTotalPrice);
            // read tvServiceCharge.getResources().getString(R.string.plane_price, train.damages_amount)
            stringValueOfTrainDamagesAmount = tvServiceCharge.getResources().getString(R.string.plane_price, TrainDamagesAmount);
        }
        // Uses the same mask, so views are written only in passes where the values were just
        // computed. The three amounts go through the plane_price string resource; the other twelve
        // values are set directly.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text, so rebinding an unchanged record does not reset these views.
            TextViewBindingAdapter.setText(this.tvBookTime, TrainCreateTime);
            TextViewBindingAdapter.setText(this.tvBooker, TrainBookUserName);
            TextViewBindingAdapter.setText(this.tvEndTime, TrainTravelEndTimeString);
            TextViewBindingAdapter.setText(this.tvFrom, TrainFromStationName);
            TextViewBindingAdapter.setText(this.tvOrderNumber, TrainUserOrderid);
            TextViewBindingAdapter.setText(this.tvPayType, TrainPayName);
            TextViewBindingAdapter.setText(this.tvSeat, TrainTrainSeatType);
            TextViewBindingAdapter.setText(this.tvServiceCharge, stringValueOfTrainDamagesAmount);
            TextViewBindingAdapter.setText(this.tvSingleMoney, stringValueOfTrainPrice);
            TextViewBindingAdapter.setText(this.tvStartTimer, TrainTravelStartTimeString);
            TextViewBindingAdapter.setText(this.tvStatus, TrainStatusText);
            TextViewBindingAdapter.setText(this.tvTo, TrainToStationName);
            TextViewBindingAdapter.setText(this.tvTotalMoney, stringValueOfTrainOrderTotalPrice);
            TextViewBindingAdapter.setText(this.tvTrainNumber, TrainTrainCode);
            TextViewBindingAdapter.setText(this.tvTravels, TrainTripUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
