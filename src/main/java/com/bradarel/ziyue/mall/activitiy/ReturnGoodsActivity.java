/*
 * Lets the user pick one item from an order's goods, type a reason and send a return request.
 * initialize copies the goods passed in the intent's "item" extra into list and hands that list to
 * a ReturnGoodsAdapter. bindEvent then wires the reason field, the submit button and the adapter's
 * row callbacks. The row callback and the submit handler share the selection state in selectPos,
 * ischeck and selectView, with selectPos indexing into list. Submitting posts the chosen item and
 * the reason to MinePartApi.RETURNGOODSAPI and toasts the server's msg.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.ReturnGoodsAdapter;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.MyGridViewCp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnGoodsActivity extends CpBaseActivty {


    @BindView(R.id.lv_return_goods)
    MyGridViewCp lvReturnGoods;
    @BindView(R.id.et_return_reason)
    EditText etReturnReason;
    @BindView(R.id.btn_return_commtit)
    Button btnReturnCommtit;
    private String userId;
    /**
     * True while a row is checked. Only one row can be checked at a time.
     */
    boolean ischeck = false;
    /**
     * Check icon of the selected row, kept so that choosing another row can reset it to blank;
     * null while nothing is selected.
     */
    private ImageView selectView;
    private String goodsId;
    private String goodsNumber;
    private String orderId;
    private String goodsName;
    private String goodsNum;
    private String supplierId;
    private String orderSn;
    /**
     * Index of the checked row, or -1 while no row is checked.
     */
    private int selectPos = -1;
    ReturnGoodsAdapter adapter;
    /**
     * The same list object the adapter shows, so a position from the adapter callback indexes it
     * directly.
     */
    List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        // Binding must come before initialize, which uses lvReturnGoods, and initialize must come
        // before bindEvent, which uses adapter.
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // The caller must supply this extra: a missing one gives null here, and list.addAll(null)
        // then throws NullPointerException.
        ArrayList<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> item = getIntent().getParcelableArrayListExtra("item");

        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("选择退货");

        adapter = new ReturnGoodsAdapter(this);
        lvReturnGoods.setAdapter(adapter);
        list.addAll(item);
        adapter.setList(list);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        etReturnReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-evaluated on every edit, so submit is enabled only while the reason is
                // non-empty, and clearing the text disables it again.
                if (TextUtils.isEmpty(etReturnReason.getText().toString())){
                    btnReturnCommtit.setEnabled(false);
                }else{
                    btnReturnCommtit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnReturnCommtit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPos stays -1 until a row is checked, so nothing is sent without a
                // selection.
                if (selectPos < 0) {
                    showToask("请选择退货商品");
                    return;
                }
                showToask(etReturnReason.getText().toString());
                HashMap<String, String> map = new HashMap<>();
                map.put("backReason",etReturnReason.getText().toString());
                // Concatenating with "" turns each getter's value into the String the map
                // requires.
                map.put("goodsId",list.get(selectPos).getGoodsId()+"");
                map.put("goodsName",list.get(selectPos).getGoodsName());
                map.put("goodsNumber",list.get(selectPos).getGoodsNumber()+"");
                map.put("orderId",list.get(selectPos).getOrderId()+"");
                map.put("orderSn",orderSn);
                // The user id is read from AppState at click time, not from the userId field.
                map.put("userId", AppState.getInstance().getUserId());

                OkHttpUtils.getInstance().post(MinePartApi.RETURNGOODSAPI, map, new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        // getString throws JSONException when code or msg is missing; that is
                        // caught and printed, so no toast appears in that case. The code value is
                        // read but does not change what is shown.
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            toast(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
            }
        });

        adapter.setOnProItemClickListener(new ReturnGoodsAdapter.OnProItemClickListener() {
            @Override
            public void onNumChange(TextView view, int num) {
                showToask(num+"");
            }

            // ischeck is set true and false together with selectPos being set to a position or to
            // -1. Example: with row 2 checked, tapping row 5 blanks row 2's icon, turns row 5 red
            // and sets selectPos to 5. Tapping row 5 again blanks it and returns selectPos to -1.
            @Override
            public void selectItem(ImageView view, int position) {
                // Tapping the checked row unchecks it; tapping another row moves the check there.
                if (ischeck && selectPos == position) {
                    view.setImageResource(R.mipmap.blank);
                    ischeck = false;
                    selectPos = -1;
                    selectView = null;
                } else {
                    if (selectView != null) {
                        selectView.setImageResource(R.mipmap.blank);
                    }
                    view.setImageResource(R.mipmap.car_selected_red);
                    ischeck = true;
                    selectPos = position;
                    selectView = view;
                }
            }
        });
    }

}
