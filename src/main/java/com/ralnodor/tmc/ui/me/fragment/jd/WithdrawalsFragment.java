/*
 * Lists already withdrawn cashback orders by reusing the parent list with query type 2.
 */
package com.ralnodor.tmc.ui.me.fragment.jd;

/**
 * 京东返现“已提现”订单列表，与待提现列表相同，只是查询类型不同
 */
public class WithdrawalsFragment extends JdOrderPresentFragment {

    public static WithdrawalsFragment newInstance(String param1, String param2) {
        return new WithdrawalsFragment();
    }

    @Override
    protected int getType() {
        return 2;
    }
}
