/*
 * Creates the hotel tab of the order screen; all page setup is inherited from TrainOrderFragment,
 * and only the factory that stores both arguments is defined here.
 */
package com.ralnodor.tmc.ui.me.fragment.hotel;

import android.os.Bundle;

import com.ralnodor.tmc.ui.me.fragment.train.TrainOrderFragment;

/**
 * 我的订单-酒店：与火车票页相同的四个订单分页（全部/待出行/待支付/待退款），
 * param1 为订单类型（3 酒店），原样传给每个分页；视图由 TrainOrderFragment_ViewBinding 绑定
 */
public class HotelOrderFragment extends TrainOrderFragment {

    public static HotelOrderFragment newInstance(int param1, String param2) {
        HotelOrderFragment fragment = new HotelOrderFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
