/*
 * Builds a product filter screen. It loads supplier names from MallController.getThirdType, shows
 * them as tags in a TagFlowLayout, and records the tapped name plus the text of two price
 * EditTexts in searchId, small and big. The 完成 button on the title starts ProductListActivity with
 * those three strings, but only once all of them are non-null. array is filled only inside
 * onNewData, and the tag click listener indexes into it.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ThirdTypeBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.mall.presenter.FilterProPresenter;
import com.bradarel.ziyue.mall.view.IFilterProView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterProductActivity extends CpBaseActivty implements IFilterProView {


    @BindView(R.id.tl_filter_flowlayout)
    TagFlowLayout tlFilterFlowlayout;
    @BindView(R.id.tv_filter_price)
    TextView tvFilterPrice;
    @BindView(R.id.et_filter_little)
    EditText etFilterLittle;
    @BindView(R.id.iv_filter_to)
    ImageView ivFilterTo;
    @BindView(R.id.tv_filter_more)
    EditText tvFilterMore;
    FilterProPresenter filterProPresenter;
    /**
     * Supplier names from the response; tag position i maps to array[i].
     */
    private String[] array;
    private List<String> list;
    /**
     * All three start null, so 完成 does nothing until a tag has been tapped and both price boxes
     * edited. A box stays non-null even after it is cleared: typing "5" and then deleting it
     * leaves small as "".
     */
    private String searchId = null;
    private String small;
    private String big;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_product);
        filterProPresenter = new FilterProPresenter(this);
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The values travel as raw strings with no parsing, e.g. small "10" and big "50" are sent
        // exactly as typed.
        if (searchId != null && small != null && big != null) {
            Intent intent = new Intent(FilterProductActivity.this, ProductListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("searchId", searchId);
            bundle.putString("small", small);
            bundle.putString("big", big);
            // The extras sit inside a nested Bundle, so the receiver has to read
            // getBundleExtra("bundle") rather than top-level extras.
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Created here, before getThirdType is called, so onNewData has a list to append to.
        list = new ArrayList<>();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("筛选");
        title.setRightText("完成");
        MallController.getInstance().getThirdType(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // A null parse result skips the tag setup, leaving the flow layout empty and array
                // null.
                ThirdTypeBean thirdTypeBean = GsonUtils.GsonToBean(data, ThirdTypeBean.class);
                if (thirdTypeBean != null) {
                    List<ThirdTypeBean.DataEntity.ParamsEntity.SupplierEntity> supplier = thirdTypeBean.getData().getParams().getSupplier();
                    Toast.makeText(activity, "supplier.size():" + supplier.size(), Toast.LENGTH_SHORT).show();
                    // Names are appended to list, which is not cleared here, so the array holds
                    // every name added so far.
                    for (int i = 0; i < supplier.size(); i++) {
                        list.add(supplier.get(i).getSupplierName());
                    }
                    // Both the TagAdapter and onTagClick index this array. With suppliers [A, B],
                    // tapping the second tag sets searchId to "B", which is a supplier name rather
                    // than an id.
                    array = list.toArray(new String[list.size()]);
                    toast(array.length + "length");
                    TagAdapter adapter = new TagAdapter<String>(array) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Inflating with the parent but attachToRoot false applies the layout
                            // params from textview_layout and leaves TagFlowLayout to add the view
                            // itself.
                            TextView tv = (TextView) LayoutInflater.from(FilterProductActivity.this).inflate(R.layout.textview_layout, parent, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    tlFilterFlowlayout.setAdapter(adapter);

                }

            }

            @Override
            public void onError(String code) {

            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        etFilterLittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the widget's current text rather than s; both hold the same content after
                // the edit.
                small = etFilterLittle.getText().toString();
            }
        });
        tvFilterMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as small: big always mirrors the latest text of the second box.
                big = tvFilterMore.getText().toString();
            }
        });
        tlFilterFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the array built in onNewData, in supplier order.
                searchId = array[position];
                showToask(position + "::::::" + searchId);
                return false;
            }
        });
    }

    @Override
    public void setRefreshResult(String refreshResult) {

    }
}
