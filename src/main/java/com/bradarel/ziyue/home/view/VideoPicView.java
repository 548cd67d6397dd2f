/*
 * View callback interface extending YuBaseView. Its addVideoPics method hands the implementation a
 * list of CarouseBean items.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.CarouseBean;

import java.util.List;

public interface VideoPicView extends YuBaseView{

    void addVideoPics(List<CarouseBean> carouseBeanList);
}
