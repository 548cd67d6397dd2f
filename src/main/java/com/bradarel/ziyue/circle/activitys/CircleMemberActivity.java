/*
 * Lists the members of one circle in a five-column grid. initData reads cId from the Intent and
 * closes the screen when it is 0. Otherwise it starts a member request. initView then creates the
 * adapter over circleMembers. The response handler clears and refills that list in place and calls
 * notifyDataSetChanged on the adapter. A non-200 code or unparsable JSON produces a toast instead.
 */
package com.bradarel.ziyue.circle.activitys;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.JSONUtils;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.adapters.CircleMemberAdapter;
import com.bradarel.ziyue.circle.bean.CircleMember;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CircleMemberActivity extends BaseActivity {
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.circle_member_rlv)
    RecyclerView circleMemberRlv;
    /**
     * A value of 0 means the Intent had no "cId" extra, and initData closes the screen in that
     * case.
     */
    int cId;
    /**
     * Cleared and refilled in place rather than reassigned, so the reference handed to the adapter
     * in initView stays the list that gets updated.
     */
    List<CircleMember> circleMembers = new ArrayList<>();
    CircleMemberAdapter circleMemberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_member);
        ButterKnife.bind(this);
        // initData sends the request before initView creates circleMemberAdapter, and the response
        // handler relies on that adapter being present.
        initData();
        initView();
        initEvent();
    }

    private void initEvent() {
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // The span count of 5 lays members out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        circleMemberRlv.setLayoutManager(gridLayoutManager);
        circleMemberAdapter = new CircleMemberAdapter(this, circleMembers);
        circleMemberRlv.setAdapter(circleMemberAdapter);
    }

    private void initData() {
        cId = getIntent().getIntExtra("cId", 0);
        if (cId == 0) {

            // finish() does not stop onCreate, so initView and initEvent still run on the closing
            // screen. No request is made in that case.
            finish();
        } else {
            getCirclrMember();
        }
    }

    private void getCirclrMember() {
        OkHttpUtils.getInstance().showDialog(CircleMemberActivity.this);
        OkHttpUtils.getInstance().get(Http.getCircleMember(cId,1,100), new OnBaseDataListener<String>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject root = new JSONObject(data.toString());
                    // The body carries its own status. Any code other than 200 is shown to the
                    // user through its "msg" text, and the list is left as it was.
                    int status = root.getInt("code");
                    if (status != 200) {
                        String message = root.getString("msg");
                        ToastUtils.ShowInShort(CircleMemberActivity.this, message);
                    } else {
                        JSONObject dataJson = root.getJSONObject("data");
                        JSONObject paramsJson = dataJson.getJSONObject("params");
                        // Members are read from data.params.vCircleMember. A missing key at any
                        // level raises JSONException and lands in the catch below.
                        JSONArray vCircleMemberArray = paramsJson.getJSONArray("vCircleMember");
                        List<CircleMember> circleMember = JSONUtils.JsonArray2List(JSONUtils.getJsonArray(vCircleMemberArray.toString()), CircleMember.class);
                        circleMembers.clear();
                        circleMembers.addAll(circleMember);
                        circleMemberAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A parse failure shows the same network-error toast as onError, so the user
                    // sees no difference between the two failures.
                    e.printStackTrace();
                    ToastUtils.ShowInShort(CircleMemberActivity.this, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {

                ToastUtils.ShowInShort(CircleMemberActivity.this, "网络错误，请稍后再试");
            }
        });

    }
}
