/*
 * Standalone view callback that receives CarouseBean lists through addCarousel and failure
 * messages as plain text.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.other.bean.CarouseBean;

import java.util.List;

public interface HomeCarouselView {


    void addCarousel(List<CarouseBean> carouseBeen);

    public void showLoadFailMsg(String msg);
}
