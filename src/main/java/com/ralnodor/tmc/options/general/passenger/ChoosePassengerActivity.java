/*
 * Hosts one or two passenger-list pages and collects the passengers the user selects on them. The
 * "PassengerList" extra picks the mode. Company, common, and upward-approver modes show a single
 * page with the tabs hidden. Any other value builds a page for every tab title, and in
 * AllPassengerList mode the first page is company and the rest are common. The child fragments
 * call the refresh methods to add or remove passengers from two lists. The toolbar's right button
 * returns both lists to the caller.
 */
package com.ralnodor.tmc.options.general.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.options.general.adapter.AbstractParentFragmentAdapter;
import com.ralnodor.tmc.service.AbstractParentAppCompatActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.library.base.utils.ToastHelper;

import java.util.ArrayList;
import java.util.LinkedList;

public class ChoosePassengerActivity extends AbstractParentAppCompatActivity {
    private String type;
    private TextView centerTextView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * These two lists are created at the end of initialized, so they are empty when the first
     * selection arrives.
     */
    private LinkedList<Passenger> companyPassengerList;
    private LinkedList<Passenger> commonPassengerList;
    private View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.toolbar_back_ImageButton:
                finishWithRight();
                break;
            case R.id.toolbar_right_TextView:
                Intent intent = new Intent();
                // Copies into ArrayList because the intent only accepts parcelable lists of that
                // type.
                intent.putParcelableArrayListExtra("CompanyPassengerList", new ArrayList<>(companyPassengerList));
                intent.putParcelableArrayListExtra("CommonPassengerList", new ArrayList<>(commonPassengerList));
                // The caller gets both lists under these two keys with result code 100. The back
                // button returns no result.
                setResult(100, intent);
                finishWithRight();
                break;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_passenger;
    }

    @Override
    protected void setupViews() {
        View backImageButton = findViewById(R.id.toolbar_back_ImageButton);
        centerTextView = (TextView) findViewById(R.id.toolbar_center_TextView);
        TextView rightTextView = (TextView) findViewById(R.id.toolbar_right_TextView);
        backImageButton.setOnClickListener(clickListener);
        rightTextView.setOnClickListener(clickListener);

        tabLayout = (TabLayout) findViewById(R.id.exceeding_standard_TabLayout);
        viewPager = (ViewPager) findViewById(R.id.exceeding_standard_ViewPager);
    }

    @Override
    protected void initialized() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // If there are no extras, type stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("PassengerList");
        }
        // This title is the default, and only the approver mode replaces it.
        centerTextView.setText(R.string.choose_others_hotel_content);

        ArrayList<AbstractParentFragment> fragments = new ArrayList<>();
        String[] tabs = getResources().getStringArray(R.array.passenger_tab_text_array);
        // In the single-page modes, the tab array is cut down to the one matching title and the
        // strip is hidden. For example, CommonPassengerList keeps only tabs[1].
        switch (type) {
            case "CurrentLevelUpwardsUserList":
                centerTextView.setText(R.string.subsidy_add_approver_hint);
                tabs = new String[]{tabs[0]};
                tabLayout.setVisibility(View.GONE);
                break;
            case "CompanyPassengerList":
                tabs = new String[]{tabs[0]};
                tabLayout.setVisibility(View.GONE);
                break;
            case "CommonPassengerList":
                tabs = new String[]{tabs[1]};
                tabLayout.setVisibility(View.GONE);
                break;
        }

        // A page is created for each remaining title, so the page count always matches the titles
        // the adapter will look up.
        for (int index = 0; index < tabs.length; index++) {
            tabLayout.addTab(tabLayout.newTab());
            // In AllPassengerList mode, index 0 becomes the company page and every later index
            // becomes a common page.
            if ("AllPassengerList".equals(type)) {
                fragments.add(PassengerListFragment.newInstance(index == 0 ? "CompanyPassengerList" : "CommonPassengerList"));
            } else {
                fragments.add(PassengerListFragment.newInstance(type));
            }
        }

        AbstractParentFragmentAdapter adapter = new AbstractParentFragmentAdapter(getSupportFragmentManager(), fragments,
                tabs);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Selections from earlier use are not kept, because the lists start empty here.
        companyPassengerList = new LinkedList<>();
        commonPassengerList = new LinkedList<>();
    }

    /**
     * 刷新公司乘机人数据
     *
     * @param passenger 数据
     */
    public void refreshCompanyPassengerList(Passenger passenger) {
        // contains avoids adding the same passenger twice when it is selected again. How two
        // passengers match depends on Passenger's equals.
        if (passenger.isSelected()) {
            if (!companyPassengerList.contains(passenger)) {
                companyPassengerList.add(passenger);
            }
        } else {
            companyPassengerList.remove(passenger);
        }
    }

    /**
     * 刷新常用乘机人数据
     *
     * @param passenger 数据
     */
    public void refreshCommonPassengerList(Passenger passenger) {
        if (passenger.isSelected()) {
            if (!commonPassengerList.contains(passenger)) {
                commonPassengerList.add(passenger);
            }
        } else {
            commonPassengerList.remove(passenger);
        }
    }

    /**
     * 是否可继续选中
     *
     * @return true -> 不可继续选中
     */
    public boolean isMaxCount() {
        // The limit is reached only when the two lists together hold exactly five. For example, 3
        // company plus 2 common returns true and shows a toast.
        boolean isMaxCount = companyPassengerList.size() + commonPassengerList.size() == 5;
        if (isMaxCount) {
            ToastHelper.getInstance()._toast(getString(R.string.choose_passenger_count, 5));
        }

        return isMaxCount;
    }
}
