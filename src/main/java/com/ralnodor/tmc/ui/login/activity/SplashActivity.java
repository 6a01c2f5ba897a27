/*
 * Picks the first screen at launch from stored flags, starts it and finishes itself, after
 * starting the city-list downloads. loadCities fires four independent requests. saveCities
 * reshapes each result into header and city rows and writes it to Hawk under a per-type key, and
 * failures are only logged. These requests are not tied to this activity's lifecycle, so they keep
 * running after finish.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.bean.HotelCityListBean;
import com.ralnodor.tmc.bean.addrss.AddressBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.interf.ApiService;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.PinyinComparator;
import com.ralnodor.tmc.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * 启动页：首次启动进入引导页，未登录进入登录页，已登录按公/私平台进入对应首页；
 * 同时取机票、火车票、酒店的城市列表，按类型存入 Hawk 供城市选择页（SelectPlaneCityActivity）读取
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils sp = SPUtils.getInstance();
        Class<?> next;
        // The checks run in order, so a first launch goes to the guide even if a token is stored.
        // A login flag set together with an empty token still counts as logged out.
        if (!sp.getBoolean(Constant.SECOND_ENTRY)) {
            next = GuideActivity.class;
        } else if (!sp.getBoolean(Constant.LOGIN_KEY) || StringUtils.isEmpty(sp.getString(Constant.TOKEN))) {
            next = LoginPrivateActivity.class;
        } else if (sp.getBoolean(Constant.PUBLIC_OR_PRIVATE)) {
            next = MainActivity.class;
        } else {
            next = MainPrivateActivity.class;
        }
        // Started before finish, so the city lists load in the background while the next screen
        // opens.
        loadCities();
        startActivity(new Intent(this, next));
        finish();
    }

    /**
     * Static, so the subscriber lambdas hold no reference to the finished activity.
     */
    private static void loadCities() {
        ApiService api = RetrofitUtils.getInstance().getApiService();
        api.getPlaneCityList().compose(Transformer.switchSchedulers()).subscribe(bean -> saveCities(Constant.CITY_PLANE,
                bean.getData(), city -> city.getLocale_name(), city -> city.getLocale_id()), LogUtils::e);
        api.getTrainCityList().compose(Transformer.switchSchedulers()).subscribe(bean -> saveCities(Constant.CITY_TRAIN,
                bean.getData(), city -> city.getStation_name(), city -> city.getStation_code()), LogUtils::e);
        // Hotel cities have no code mapped here, so their rows get a null simpleName.
        api.getHotelCityList().compose(Transformer.switchSchedulers()).subscribe(bean -> saveCities(Constant.CITY_HOTEL,
                bean.getData(), HotelCityListBean.DataBean::getCity_name, city -> null), LogUtils::e);
        api.getTiHotelCity().compose(Transformer.switchSchedulers()).subscribe(bean -> saveCities(Constant.CITY_TI_HOTEL,
                bean.getData(), HotelCityListBean.DataBean::getCity_name, city -> null), LogUtils::e);
    }

    /**
     * 城市按拼音首字母排序分组：每个字母一行标题（header 为大写字母，与索引条一致），其下为城市行（cityName，simpleName 为城市码）
     */
    private static <T> void saveCities(String type, List<T> data, Function<T, String> name, Function<T, String> code) {
        // A null list leaves whatever Hawk already holds for this type untouched.
        if (data == null) {
            return;
        }
        List<AddressBean> cities = new ArrayList<>();
        for (T item : data) {
            // A null letter falls back to the # header below.
            String letter = PinyinUtils.getPinyinFirstLetter(name.apply(item));
            AddressBean city = new AddressBean(false, false, name.apply(item));
            city.setSimpleName(code.apply(item));
            city.setHeader(letter == null ? "#" : letter.toUpperCase());
            cities.add(city);
        }
        // Collections.sort is stable, so cities that share a letter keep the server's order within
        // their group.
        Collections.sort(cities, (a, b) -> PinyinComparator.compareLetters(a.getHeader(), b.getHeader()));
        List<AddressBean> list = new ArrayList<>();
        for (AddressBean city : cities) {
            // A header row is added whenever the letter differs from the last row's letter. The
            // last row is always a city, since each header is followed at once by one. For letters
            // B, B, S this yields header B, city, city, header S, city.
            if (list.isEmpty() || !city.getHeader().equals(list.get(list.size() - 1).getHeader())) {
                list.add(new AddressBean(true, "", city.getHeader()));
            }
            list.add(city);
        }
        // Replaces the stored list for this type in full on every successful fetch.
        Hawk.put(type, list);
    }
}
