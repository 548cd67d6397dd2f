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
        // Loads only while item1 is empty, so later starts do not append a second copy.
        if (MainApplication.getInstance().item1.size()==0){
            initJsonData();
        }
        Log.d("MIntentService", "onHandleIntent: 服务已完成数据加载！！！！！！！！！！");
    }
    /**
     * Builds three parallel lists on the worker thread. item1 holds the level-1 entries. item2[i]
     * holds the children of item1[i]. item3[i][j] holds the children of item2[i][j]. item1 must be
     * filled before the loops read it.
     */
    public void initJsonData() {

        MainApplication.getInstance().item1.addAll(RegionFunction.getProvencesOrCity(1));

        for (CityInfo x:MainApplication.getInstance().item1){
            MainApplication.getInstance().item2.add((ArrayList<CityInfo>) RegionFunction.getProvencesOrCityOnParent(x.getId()));
        }
        for (ArrayList<CityInfo> item:MainApplication.getInstance().item2){
            ArrayList<ArrayList<CityInfo>> cityLists=new ArrayList<>();
            for (CityInfo y:item){
                ArrayList<CityInfo> districts = (ArrayList<CityInfo>) RegionFunction.getProvencesOrCityOnParent(y.getId());
                cityLists.add(districts);
            }
            MainApplication.getInstance().item3.add(cityLists);
        }

    }
}
