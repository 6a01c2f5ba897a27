/*
 * Loads hotel star-rating and sort-option lists from JSON assets, parses them with Gson and keeps
 * each result in a static field so later calls skip the file read. The star cache holds one
 * variant at a time; asking for the other variant rereads the file and replaces the cache. If
 * reading or parsing fails, the exception is printed, null is returned and the cache keeps its
 * previous contents.
 */
package com.ralnodor.tmc.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.tmc.bean.hotel.HotelQuerySort;
import com.ralnodor.tmc.bean.hotel.HotelQueryStar;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class LocalDataUtil {

    //酒店星级和排序信息的静态缓存
    private static ArrayList<HotelQueryStar> hotelQueryStarListCache = new ArrayList<>();
    /**
     * Records which asset filled the star cache, so a list cached for one isTi value is never
     * returned for the other.
     */
    private static boolean hotelQueryStarCacheIsTi = false;
    private static ArrayList<HotelQuerySort> hotelQuerySortListCache = new ArrayList<>();

    //得到酒店星级信息，读取后进行静态缓存
    public static ArrayList<HotelQueryStar> getHotelQueryStarListFromAssets(Context context, boolean isTi) { //isTi为true时读取hotel_star_ti.json
        ArrayList<HotelQueryStar> hotelQueryStarList = null;
        //判断是否存在缓存
        if (hotelQueryStarListCache != null && hotelQueryStarListCache.size() > 0 && hotelQueryStarCacheIsTi == isTi)
            hotelQueryStarList = hotelQueryStarListCache; //直接获取
        else {
            try { //读取assets中的json
                InputStream in = null;
                if (isTi)
                    in = context.getResources().getAssets().open("hotel_star_ti.json");
                else
                    in = context.getResources().getAssets().open("hotel_star.json");
                //对结果进行读取解析
                InputStreamReader inputReader = new InputStreamReader(in);
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                StringBuilder Result = new StringBuilder();
                // readLine drops line breaks, and JSON needs none between tokens.
                while ((line = bufReader.readLine()) != null)
                    Result.append(line);

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<HotelQueryStar>>(){}.getType();
                hotelQueryStarList = gson.fromJson(Result.toString(), type);
                //将结果进行缓存
                hotelQueryStarListCache = hotelQueryStarList;
                hotelQueryStarCacheIsTi = isTi;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hotelQueryStarList;
    }
    //得到排序规则，读取后进行静态缓存
    public static ArrayList<HotelQuerySort> getHotelQuerySortListFromAssets(Context context) {
        ArrayList<HotelQuerySort> list = null;
        // Same caching rule as the star list, with no variant flag because there is only one sort
        // asset.
        if (hotelQuerySortListCache != null && hotelQuerySortListCache.size() > 0)
            list = hotelQuerySortListCache;
        else {
            try {
                InputStream in = null;
                in = context.getResources().getAssets().open("hotel_sort.json");
                InputStreamReader inputReader = new InputStreamReader(in);
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                StringBuilder Result = new StringBuilder();
                while ((line = bufReader.readLine()) != null)
                    Result.append(line);

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<HotelQuerySort>>(){}.getType();
                list = gson.fromJson(Result.toString(), type);
                hotelQuerySortListCache = list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
