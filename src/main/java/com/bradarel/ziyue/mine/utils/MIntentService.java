package com.bradarel.ziyue.mine.utils;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.mine.utils.db.CityInfo;
import com.bradarel.ziyue.mine.utils.db.RegionFunction;

import java.util.ArrayList;

public class MIntentService extends IntentService {
    public MIntentService() {
        super("IntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Loads only while provinces is empty, so later starts do not append a second copy.
        if (MainApplication.getInstance().provinces.size()==0){
            initJsonData();
        }
        Log.d("MIntentService", "onHandleIntent: 服务已完成数据加载！！！！！！！！！！");
    }
    /**
     * Builds three parallel lists on the worker thread. provinces holds the level-1 entries. cities[i]
     * holds the children of provinces[i]. districts[i][j] holds the children of cities[i][j]. provinces must be
     * filled before the loops read it.
     */
    public void initJsonData() {

        MainApplication.getInstance().provinces.addAll(RegionFunction.getProvencesOrCity(1));

        for (CityInfo x:MainApplication.getInstance().provinces){
            MainApplication.getInstance().cities.add((ArrayList<CityInfo>) RegionFunction.getProvencesOrCityOnParent(x.getId()));
        }
        for (ArrayList<CityInfo> item:MainApplication.getInstance().cities){
            ArrayList<ArrayList<CityInfo>> cityLists=new ArrayList<>();
            for (CityInfo y:item){
                ArrayList<CityInfo> districts = (ArrayList<CityInfo>) RegionFunction.getProvencesOrCityOnParent(y.getId());
                cityLists.add(districts);
            }
            MainApplication.getInstance().districts.add(cityLists);
        }

    }
}
