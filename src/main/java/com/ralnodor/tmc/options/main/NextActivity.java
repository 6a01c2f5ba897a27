/*
 * Hosts one of many screens, chosen by an integer position in the intent extras. setupViews adds a
 * toolbar with a back button to the base toolbar. initialized reads the position and loads the
 * matching fragment, passing it the same bundle. onReceive listens for broadcasts: on logout or an
 * invalid token it clears the fragment back stack and finishes, and on order submit it finishes
 * unless it is showing the payment order confirm screen. The back button pops one fragment while
 * more than one is stacked, and otherwise closes the activity.
 */
package com.ralnodor.tmc.options.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.options.excess.ExceedingStandardDetailFragment;
import com.ralnodor.tmc.options.excess.ExceedingStandardRejectFragment;
import com.ralnodor.tmc.options.excess.ExceedingStandardSubPageFragment;
import com.ralnodor.tmc.options.general.payment.PaymentCompletedFragment;
import com.ralnodor.tmc.options.general.payment.PaymentFragment;
import com.ralnodor.tmc.options.general.payment.PaymentOrderConfirmFragment;
import com.ralnodor.tmc.options.general.policy.PolicyFragment;
import com.ralnodor.tmc.options.hotel.HotelDetailFragment;
import com.ralnodor.tmc.options.hotel.HotelListFragment;
import com.ralnodor.tmc.options.hotel.HotelOrderSubmitFragment;
import com.ralnodor.tmc.options.hotel.HotelQueryFragment;
import com.ralnodor.tmc.options.invoice.InvoiceInfoFragment;
import com.ralnodor.tmc.options.notice.NoticeFragment;
import com.ralnodor.tmc.options.recommend.building.PartyBuildingDetailFragment;
import com.ralnodor.tmc.options.recommend.building.PartyBuildingFragment;
import com.ralnodor.tmc.options.recommend.document.DocumentFragment;
import com.ralnodor.tmc.options.recommend.meeting.MeetingFragment;
import com.ralnodor.tmc.options.recommend.physical.PhysicalFragment;
import com.ralnodor.tmc.options.recommend.service.ServiceFragment;
import com.ralnodor.tmc.options.recommend.tec.TecDetailFragment;
import com.ralnodor.tmc.options.recommend.visa.VisaFragment;
import com.ralnodor.tmc.options.subsidy.SubsidyAddFragment;
import com.ralnodor.tmc.options.subsidy.SubsidyDetailFragment;
import com.ralnodor.tmc.options.subsidy.SubsidyFragment;
import com.ralnodor.tmc.options.subsidy.SubsidyOrderDetailFragment;
import com.ralnodor.tmc.service.AbstractParentAppCompatActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.library.base.BroadcastReceiverListener;

public class NextActivity extends AbstractParentAppCompatActivity implements BroadcastReceiverListener {
    /**
     * Set once in initialized and read again in onReceive; it stays 0 when the intent has no
     * extras.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_next;
    }

    @Override
    protected void setupViews() {
        // With attachToRoot true the layout is added to the base toolbar and the toolbar itself is
        // returned, so the back button is looked up inside it.
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.toolbar_nextactivity, getToolbar(), true);
        View backButton = toolbarView.findViewById(R.id.toolbar_back_ImageButton);
        // clickListener is a field initialized during construction, so it is already set when
        // setupViews runs.
        backButton.setOnClickListener(clickListener);
    }

    @Override
    protected void initialized() {
        // Registers before routing, so broadcasts reach this screen whichever fragment it shows.
        setReceiverListener(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras, bundle stays null and is passed as it is to switchFragment.
        if (bundle != null) position = bundle.getInt(NextActivityPosition.POSITION);
        // Every branch passes the whole bundle on, so the fragment sees the same extras, POSITION
        // included. A position that matches no case loads no fragment and leaves the container
        // empty.
        switch (position) {
            case NextActivityPosition.PAYMENT_ORDER_CONFIRM:
                switchFragment(PaymentOrderConfirmFragment.class, bundle);
                break;
            case NextActivityPosition.PAYMENT:
                switchFragment(PaymentFragment.class, bundle);
                break;
            case NextActivityPosition.PAYMENT_COMPLETED:
                switchFragment(PaymentCompletedFragment.class, bundle);
                break;
            case 1101:
                switchFragment(PolicyFragment.class, bundle);
                break;
            case NextActivityPosition.HOTEL_QUERY:
                switchFragment(HotelQueryFragment.class, bundle);
                break;
            case NextActivityPosition.HOTEL_LIST:
                switchFragment(HotelListFragment.class, bundle);
                break;
            case NextActivityPosition.HOTEL_DETAIL:
                switchFragment(HotelDetailFragment.class, bundle);
                break;
            case NextActivityPosition.HOTEL_ORDER_SUBMIT:
                switchFragment(HotelOrderSubmitFragment.class, bundle);
                break;
            case NextActivityPosition.INVOICE_INFO:
                switchFragment(InvoiceInfoFragment.class, bundle);
                break;
            case NextActivityPosition.EXCEEDING_STANDARD:
                switchFragment(ExceedingStandardSubPageFragment.class, bundle);
                break;
            case NextActivityPosition.EXCEEDING_STANDARD_DETAIL:
                switchFragment(ExceedingStandardDetailFragment.class, bundle);
                break;
            case NextActivityPosition.EXCEEDING_STANDARD_REJECT:
                switchFragment(ExceedingStandardRejectFragment.class, bundle);
                break;
            case NextActivityPosition.SUBSIDY:
                // SUBSIDY and SUBSIDY_AUDIT open the same SubsidyFragment; FormPosition, 0 here
                // and 1 for audit, is the only difference between them.
                bundle.putInt("FormPosition", 0);
                switchFragment(SubsidyFragment.class, bundle);
                break;
            case NextActivityPosition.SUBSIDY_DETAIL:
                switchFragment(SubsidyDetailFragment.class, bundle);
                break;
            case NextActivityPosition.SUBSIDY_ADD:
                switchFragment(SubsidyAddFragment.class, bundle);
                break;
            case NextActivityPosition.SUBSIDY_ORDER_DETAIL:
                switchFragment(SubsidyOrderDetailFragment.class, bundle);
                break;
            case NextActivityPosition.SUBSIDY_AUDIT:
                bundle.putInt("FormPosition", 1);
                switchFragment(SubsidyFragment.class, bundle);
                break;
            case NextActivityPosition.NOTICE:
                switchFragment(NoticeFragment.class, bundle);
                break;
            case NextActivityPosition.PARTY_BUILDING:
                switchFragment(PartyBuildingFragment.class, bundle);
                break;
            case NextActivityPosition.PARTY_BUILDING_DETAIL:
                switchFragment(PartyBuildingDetailFragment.class, bundle);
                break;
            case NextActivityPosition.SERVICE:
                switchFragment(ServiceFragment.class, bundle);
                break;
            case NextActivityPosition.MEETING:
                switchFragment(MeetingFragment.class, bundle);
                break;
            case NextActivityPosition.VISA:
                switchFragment(VisaFragment.class, bundle);
                break;
            case NextActivityPosition.PHYSICAL:
                switchFragment(PhysicalFragment.class, bundle);
                break;
            case NextActivityPosition.DOCUMENT:
                switchFragment(DocumentFragment.class, bundle);
                break;
            case NextActivityPosition.TEC:
                switchFragment(TecDetailFragment.class, bundle);
                break;
        }
        // This takes effect only when the window does not fill the screen, as with a dialog theme;
        // a touch outside the window then finishes the activity.
        setFinishOnTouchOutside(true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A logout or invalid-token broadcast closes the screen whatever it shows.
        if ("Action_Logout".equals(action) || "Action_Token_Invalid".equals(action)) {
            int counts = getSupportFragmentManager().getBackStackEntryCount();
            // popBackStack is asynchronous, so the stack does not change while the loop reads
            // entries by index; with counts 3, inclusive pops for entries 0, 1 and 2 are queued
            // before finish.
            for (int i = 0; i < counts; i++) {
                int backStackEntryID = getSupportFragmentManager().getBackStackEntryAt(i).getId();
                getSupportFragmentManager().popBackStack(backStackEntryID, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            finish();
        } else if ("ActionOrderSubmit".equals(action)) {
            // After an order is submitted every such screen closes except one showing the payment
            // order confirm step, which stays open.
            if (position != NextActivityPosition.PAYMENT_ORDER_CONFIRM) {
                finish();
            }
        }
    }

    protected View.OnClickListener clickListener = v -> {
        // With two stacked fragments a tap pops back to the first; with one or none the activity
        // closes instead of leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finishWithRight();
        }
    };
}
