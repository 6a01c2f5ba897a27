/*
 * Shows one invoice's details in six text views. setupViews binds the views, initialized sets the
 * toolbar title and registers a GeneralView whose data callback is this fragment, and threadTask
 * asks the presenter for TASK_INVOICE_INFO. The response comes back through notifyDataSetChanged,
 * which fills the views from an Invoice; a null response leaves every view as it was.
 */
package com.ralnodor.tmc.options.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.invoice.Invoice;
import com.ralnodor.tmc.options.hotel.mvp.HotelPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;

/**
 * Function: 发票详情
 */
@MvpPresenter(HotelPresenter.class)
public class InvoiceInfoFragment extends AbstractParentFragment<BaseMvpView, HotelPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack {
    private TextView nameTextView;
    private TextView idTextView;
    private TextView bankTextView;
    private TextView bankAccountTextView;
    private TextView addressTextView;
    private TextView contactTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_info;
    }

    @Override
    protected void setupViews(View view) {
        nameTextView = view.findViewById(R.id.invoice_name_TextView);
        idTextView = view.findViewById(R.id.invoice_id_TextView);
        bankTextView = view.findViewById(R.id.invoice_bank_TextView);
        bankAccountTextView = view.findViewById(R.id.invoice_bank_account_TextView);
        addressTextView = view.findViewById(R.id.invoice_address_TextView);
        contactTextView = view.findViewById(R.id.invoice_contact_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.invoice_title);
        // Registering this fragment as the GeneralView's data callback is how notifyDataSetChanged
        // receives the response to the request in threadTask.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    public void threadTask() {
        JsonObject jsonObject = new JsonObject();
        // No parameters are added, so TASK_INVOICE_INFO is the only thing that identifies this
        // request.
        getMvpPresenter().executeRequest(activity, TaskID.TASK_INVOICE_INFO, jsonObject);
    }

    @Override
    public void notifyDataSetChanged(Object responseData, Enum taskID) {
        // The cast assumes the response for this fragment is always an Invoice; taskID is not
        // checked because only one task is sent.
        Invoice invoice = (Invoice) responseData;
        if(invoice != null) {
            nameTextView.setText(invoice.getName());
            idTextView.setText(invoice.getId());
            bankTextView.setText(invoice.getBank());
            bankAccountTextView.setText(invoice.getBankAccount());
            addressTextView.setText(invoice.getAddress());
            // The contact view shows the invoice's phone value.
            contactTextView.setText(invoice.getPhone());
        }
    }
}
