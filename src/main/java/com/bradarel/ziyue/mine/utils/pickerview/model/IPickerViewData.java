package com.bradarel.ziyue.mine.utils.pickerview.model;

/**
 * An item a picker wheel shows by this text (other items show their toString()).
 */
public interface IPickerViewData {
    String getPickerViewText();
}
