/*
 * Adds three wheels and submit and cancel buttons to the base panel. The setters pass straight to
 * the WheelOptions built on the optionspicker view, and a click on either button dismisses the
 * panel; on submit it first reports the wheels' current indexes to the listener.
 */
package com.bradarel.ziyue.mine.utils.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bradarel.ziyue.R;

import java.util.ArrayList;

/**
 * Picks one item on up to three linked wheels (e.g. province, city, district) and reports the
 * three indexes on "确定".
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    /**
     * One click handler serves both buttons, so each button is told apart by its tag.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private WheelOptions<T> wheelOptions;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        // Inflated into contentContainer, because findViewById searches only that container.
        LayoutInflater.from(context).inflate(R.layout.pickerview_options, contentContainer);
        View btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        View btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        wheelOptions = new WheelOptions<>(findViewById(R.id.optionspicker));
    }

    /**
     * The second and third lists nest one and two levels deeper than the first; linkage is passed
     * on unchanged.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items, linkage);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, submit only dismisses, as cancel does.
        if (TAG_SUBMIT.equals(v.getTag()) && optionsSelectListener != null) {
            int[] optionsCurrentItems = wheelOptions.getCurrentItems();
            // Reads the first three entries of the array returned by WheelOptions.
            optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
        }
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
