/*
 * Holds an id, a name and a parent id read from the region table; a picker wheel shows the name.
 */
package com.bradarel.ziyue.mine.utils.db;

import com.bradarel.ziyue.mine.utils.pickerview.model.IPickerViewData;

/**
 * One region row: a province, city or district with its parent's id.
 */
public class CityInfo implements IPickerViewData {
    private int id;
    private String name;
    private int parentId;

    /**
     * RegionFunction finds a row's children by matching their parent_id to its id.
     */
    public CityInfo(int id, String name, int parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
