/*
 * Shows a grid of interest tags fetched from the server, lets the user pick some, and posts the
 * picks before opening MainActivity. onCreate binds the views, then initialize builds the grid
 * adapter and requests the list, then bindEvent attaches listeners to the adapter that initialize
 * created. Tapping a tag reveals the bottom panel, with an animation, when it is hidden. The
 * confirm button needs at least one pick, while the skip text posts whatever is picked, possibly
 * nothing. Once the post's reply parses, whatever its code, gotoMaiActivity passes the adapter's
 * selection to MainActivity and finishes this screen.
 */
package com.bradarel.ziyue.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.adapter.InterestAdapter;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.InterestAsBean;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.frame.app.HeHeFragment;
import com.llkj.tools.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestActivity extends CpBaseActivty {
    @BindView(R.id.title_iv_left)
    ImageView titleIvLeft;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.transparent_title_bar)
    RelativeLayout transparentTitleBar;
    @BindView(R.id.tips_one)
    TextView tipsOne;
    @BindView(R.id.tips_two)
    TextView tipsTwo;
    @BindView(R.id.gv_tips_list)
    GridView gvTipsList;
    @BindView(R.id.interest_btn_seleted)
    TextView interestBtnSeleted;
    @BindView(R.id.interest_tv_jump)
    TextView interestTvJump;//跳过
    @BindView(R.id.interest_ll_popwindow)
    LinearLayout interestLlPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        ButterKnife.bind(this);

        // initialize must run before bindEvent, because bindEvent calls adapter.setItemOnclick and
        // adapter is assigned only in initialize.
        initialize();
        bindEvent();
    }

    private InterestAdapter adapter;
    /**
     * Starts empty so it is not null before the server replies; a successful reply replaces it
     * with the server's list.
     */
    private List<InterestAsBean.DataBean.ParamsBean.InterestsBean> interestList = new ArrayList<>();

    @Override
    protected void initialize() {
        super.initialize();
        titleIvLeft.setImageResource(R.mipmap.aaa_back);
        // The back icon gets a 44dp-wide, full-height box with a 10dp left margin; dp2px turns dp
        // into pixels for the screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 44), RelativeLayout.LayoutParams.MATCH_PARENT);
        int left = DensityUtils.dp2px(this, 10);
        params.setMargins(left, 0, 0, 0);
        titleIvLeft.setLayoutParams(params);

        adapter = new InterestAdapter(this);
        gvTipsList.setAdapter(adapter);

        HashMap<String, String> map = new HashMap<>();
        map.put("pageId", "1");
        // Requests page 1 of the interest list. A reply whose "code" is not "200" toasts the
        // server's "msg" and returns, leaving the grid empty.
        OkHttpUtils.getInstance().getTemp(Http.GETNTEREST, map, activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (!jsonObject.getString("code").equals("200")) {
                        showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the code is "200" or the JSON check threw; walks data, then params,
                // then interests, and gives that list to the adapter.
                InterestAsBean interestAsBean = GsonUtils.GsonToBean(data, InterestAsBean.class);
                interestList = interestAsBean.getData().getParams().getInterests();
                adapter.setList(interestList);
            }

            @Override
            public void onError(String code) {
                // Every failure gets the same fixed toast, whatever the error code.
                showToask("获取失败");
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        titleIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setItemOnclick(new InterestAdapter.ItemOnclick() {
            @Override
            public void Onclick(View view) {
                // A tap that finds the panel gone shows it and animates; while the panel is
                // visible, taps do nothing here.
                if (interestLlPopwindow.getVisibility() == View.GONE) {
                    interestLlPopwindow.setVisibility(View.VISIBLE);
                    startAnim();
                }
            }
        });
    }

    /**
     * isMainActivityOpen is set by the scan in gotoMaiActivity. Nothing in this class assigns
     * isShow after this, so startAnim takes its show branch while it stays false.
     */
    boolean isMainActivityOpen = false;
    boolean isShow = false;

    private void selecteCompleted() {//跳转到首页

        String userId = AppState.getInstance().getUserId();
        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent as uid when no user id is stored.
        map.put("uid", userId == null ? "" : userId);

        String interesting = "";
        List<InterestAsBean.DataBean.ParamsBean.InterestsBean> selectList = adapter.getSelectList();

        // Joins the selected ids with commas, so ids 3, 7 and 12 give "3,7,12," and the trailing
        // comma is then dropped. An empty selection, as from skip, sends "".
        for (InterestAsBean.DataBean.ParamsBean.InterestsBean interestBean : selectList) {
            interesting += interestBean.getId() + ",";
        }
        // drop the trailing comma
        if (interesting.length() > 0)
            interesting = interesting.substring(0, interesting.length() - 1);

        map.put("interesting", interesting);
        OkHttpUtils.getInstance().post(Http.INTEREST, map, activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // A non-200 code still navigates after toasting "msg"; only a reply that is not
                // valid JSON keeps the user here, with the exception text toasted.
                try {
                    JSONObject json = new JSONObject(data);
                    if (!json.getString("code").equals("200")) {
                        showToask(json.getString("msg"));
                        gotoMaiActivity();
                    } else {
                        gotoMaiActivity();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToask(e.toString());
                }
            }

            @Override
            public void onError(String code) {
                // "0x000" maps to a fixed network-problem toast, and any other code is toasted as
                // it came; in both cases the screen stays open.
                if (code.equals("0x000")) {
                    showToask("网络存在问题，请检查网络");
                } else {
                    showToask(code);
                }
            }
        });
    }

    /**
     * isMainActivityOpen is set when AppManager.activitys holds a MainActivity, and it is not reset in this
     * method. In that case every fragment of the running MainActivity refreshes first. Both paths
     * then start MainActivity with the selection under the extra key "InterestActivity" and finish
     * this screen.
     */
    private void gotoMaiActivity() {
        for (Activity activity : AppManager.activitys) {
            if (activity instanceof MainActivity) {
                isMainActivityOpen = true;
            }
        }
        if (isMainActivityOpen) {    //如果存在说明是从前面的界面跳转过来的
            // Asks each fragment of the running MainActivity instance to reload before the intent
            // brings MainActivity forward again.
            for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                fragment.reflreshData();
            }
            Intent intent = new Intent(this,MainActivity.class);
            intent.putParcelableArrayListExtra("InterestActivity", adapter.getSelectList());
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this,MainActivity.class);
            intent.putParcelableArrayListExtra("InterestActivity", adapter.getSelectList());
            startActivity(intent);
            finish();
        }
    }


    @OnClick({R.id.interest_btn_seleted, R.id.interest_tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.interest_btn_seleted:
                // Confirm refuses an empty selection with a toast; the skip case below goes
                // straight to posting.
                if (adapter.getSelectList().size() == 0) {
                    ToastUtil.getInstance(this).shortToast("还未选择哦");
                } else {
                    selecteCompleted();
                }
                break;
            case R.id.interest_tv_jump:
                selecteCompleted();
                break;
            default:
                break;
        }
    }


    private void startAnim() {
        // Chooses the hide or the show animation; visibility itself is set by the caller.
        if (isShow) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.pophidden_anim);
            interestLlPopwindow.startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.popshow_anim);
            interestLlPopwindow.startAnimation(animation);
        }
    }
}
