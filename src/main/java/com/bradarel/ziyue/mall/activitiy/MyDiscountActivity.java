/*
 * Shows the user's discounts and lets them add one through a code typed in a header row, returning
 * a tapped item to the calling screen. A MyDiscountPresenter built with this activity drives
 * loading and adding, and the IMyDiscountView callbacks setQueryResult, setQuerySystemResult and
 * addDiscount update the list or react to an add. onCreate builds the presenter first because
 * initialize already calls requestData. It then inflates and binds the views, requests data again
 * through loadData, and wires the listeners. The list field, shared by these callbacks, is what
 * the item click reads from.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.MyDisCountAdapter;
import com.bradarel.ziyue.mall.bean.MyDiscountBean;
import com.bradarel.ziyue.mall.bean.SysTemDiscountBean;
import com.bradarel.ziyue.mall.presenter.MyDiscountPresenter;
import com.bradarel.ziyue.mall.view.IMyDiscountView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountActivity extends CpBaseActivty implements IMyDiscountView {

    @BindView(R.id.lv_my_discount)
    ListView lvMyDiscount;
    MyDisCountAdapter myDisCountAdapter;
    /**
     * Starts empty and is replaced, not appended to, by setQueryResult; item clicks index into it.
     */
    List<MyDiscountBean.DataEntity> list = new ArrayList<>();
    TextView btnAdd;
    EditText etDisNum;
    MyDiscountPresenter myDiscountPresenter;
    /**
     * Holds the header field's text as of the last edit. It stays null until the user types, and
     * the add button passes it on as it is.
     */
    private String bons_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myDiscountPresenter = new MyDiscountPresenter(this);
        setContentView(R.layout.activity_my_discount);
        ButterKnife.bind(this);
        initialize();
        loadData();
        bindEvent();
    }

    private void loadData() {
        myDiscountPresenter.requestData();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("我的优惠券");
        myDisCountAdapter = new MyDisCountAdapter(this);
        lvMyDiscount.setAdapter(myDisCountAdapter);
        View layout = View.inflate(this, R.layout.item_my_discount_header, null);
        btnAdd = (TextView) layout.findViewById(R.id.btn_add_discount);
        etDisNum = (EditText) layout.findViewById(R.id.et_input_discount_num);
        // This is the only header added, which is why the item click subtracts exactly one from
        // the position.
        lvMyDiscount.addHeaderView(layout);
        myDiscountPresenter.requestData();

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDiscountPresenter.addDisCount(bons_sn);
            }
        });
        etDisNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field itself rather than s. For example, typing one
                // character enables the button and deleting it disables the button again.
                if (TextUtils.isEmpty(etDisNum.getText().toString())) {
                    btnAdd.setEnabled(false);
                } else {
                    btnAdd.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                bons_sn = etDisNum.getText().toString();
            }
        });
        lvMyDiscount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows occupy the first positions, so a tap on the code entry row is
                // ignored.
                if (position < lvMyDiscount.getHeaderViewsCount()) {
                    return;
                }
                Intent intent = new Intent();
                // Position 1 is the first data row and maps to list index 0. Result code 18 with
                // the extra "discount" is how the caller receives the choice before this screen
                // closes.
                intent.putExtra("discount",list.get(position-1));
                setResult(18,intent);
                finish();

            }
        });
    }

    @Override
    public void setQueryResult(String result) {
        MyDiscountBean myDiscountBean = GsonUtils.GsonToBean(result, MyDiscountBean.class);
        if (myDiscountBean != null) {
            // The field and the adapter are replaced only when the response data holds rows.
            // Otherwise both keep their previous rows.
            List<MyDiscountBean.DataEntity> data = myDiscountBean.getData();
            if (data != null && data.size() > 0) {
                list = data;
                myDisCountAdapter.setList(list);
            }
        }
    }

    @Override
    public void setQuerySystemResult(String result) {
        SysTemDiscountBean sysTemDiscountBean = GsonUtils.GsonToBean(result, SysTemDiscountBean.class);
        if (sysTemDiscountBean != null) {
            List<SysTemDiscountBean.DataBean> data = sysTemDiscountBean.getData();
            if (data != null && data.size() > 0) {
                for (SysTemDiscountBean.DataBean temp : data) {
                    // The typed text is compared as a string with each typeId converted to text,
                    // so input "12" matches typeId 12 but " 12" does not. The first match sends
                    // the typed text to addDisCount and stops the loop.
                    String typeId = etDisNum.getText().toString();
                    if (typeId.equals(temp.getTypeId() + "")) {
                        myDiscountPresenter.addDisCount(typeId);
                        return;
                    }
                }
                // Reached only when the response has rows and none of them match; an empty or
                // missing data list shows nothing.
                showToask("没有该优惠券");
            }
        }
    }

    @Override
    public void addDiscount(int code, String msg) {
        // Code 0 reloads the list so the new discount appears and shows the server message. Code 1
        // shows a fixed message, and any other code does nothing.
        if (code == 0) {
            myDiscountPresenter.requestData();
            showToask(msg);
        } else if (code == 1) {
            showToask("添加失败");
        }
    }
}
