/*
 * Collects a title and one category tag for a new live broadcast, then starts that broadcast. On
 * creation it binds the views, installs listeners that enable the start button only while the
 * title is non-empty and a tag is selected, and asks a sign presenter for the tags, which arrive
 * in addSigns and fill the flow layout. Pressing start while logged in sends the title, the
 * selected tag's id and the circle id from the launching intent to the live presenter. That
 * presenter's getLiveInfo callback connects to RongIM and, on success, opens LivingActivity with
 * the push URL and room, then closes this screen.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.presenter.LivePresenter;
import com.bradarel.ziyue.live.presenter.LivePresenterImpl;
import com.bradarel.ziyue.live.presenter.LiveSignPresenter;
import com.bradarel.ziyue.live.presenter.LiveSignPresenterImpl;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.rongyun.RcLog;
import com.bradarel.ziyue.live.view.LiveSignView;
import com.bradarel.ziyue.live.view.LiveView;
import com.bradarel.ziyue.other.bean.LiveBean;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrepareLivingActivity extends BaseActivity implements LiveSignView, LiveView {


    @BindView(R.id.living_fl)
    TagFlowLayout flowLayout;
    @BindView(R.id.living_title_et)
    EditText titleEt;
    @BindView(R.id.living_start_btn)
    Button startBtn;
    @BindView(R.id.back)
    ImageView backIv;

    /**
     * Tags from the last addSigns call, in the same order as the flow layout positions; click
     * looks up the selected position here, so this stays null until the tags have arrived.
     */
    private List<LiveSignBean> liveSignBeen;
    private LiveSignPresenter liveSignPresenter;

    private LivePresenter livePresenter;

    /**
     * Position of the most recently selected tag, used to restore the selection when the user taps
     * the selected tag off.
     */
    private int old;
    private TagAdapter<String> tagAdapter;

    /**
     * Circle the broadcast belongs to, read from the intent extra that actionStart sets; null when
     * the activity was launched without that extra.
     */
    private String circleId = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_living);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; initEvent then attaches the listeners before initData starts the tag request.
        ButterKnife.bind(this);
        initEvent();
        initData();
    }

    private void initData() {
        liveSignPresenter = new LiveSignPresenterImpl(this);
        // The tags come back through addSigns, which builds the adapter the select listener
        // depends on.
        liveSignPresenter.getLiveSigns("0");
        livePresenter = new LivePresenterImpl(this);
        circleId = getIntent().getStringExtra("circleId");
    }

    private void initEvent() {
        titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both conditions are checked again on every edit, the same way as in the tag
                // listener, so the button state follows whichever input changed last.
                if (editable.length()>0&&flowLayout.getSelectedList().size()>0){
                    startBtn.setEnabled(true);
                }else{
                    startBtn.setEnabled(false);
                }
                if (editable.length()==19){
                    toast("标题最多只能输入20个字符");
                }

            }
        });

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                for (Integer integer:set){
                    old = integer;
                }

                // keep the last selected tag when the user deselects it
                if(set.size() == 0 ) {
                    // Example: selecting tag 2 sets old to 2; tapping it again delivers an empty
                    // set, so 2 is added back and pushed to the adapter, and one tag stays
                    // selected once any has been chosen.
                    set.add(old);

                    tagAdapter.setSelectedList(set);
                }
                if (titleEt.getText().length()>0
                        &&flowLayout.getSelectedList().size()>0){
                    startBtn.setEnabled(true);
                }else{
                    startBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Callers pass the circle id here, and initData reads it back from the same extra key.
     */
    public static void actionStart(Context context, String circleId) {
        Intent intent = new Intent(context, PrepareLivingActivity.class);
        intent.putExtra("circleId", circleId);

        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.living_start_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.living_start_btn:
                if (!AppState.getInstance().isLogin()) {
                    showDialogs("请先登录");
                } else {
                    // The first element of the selected set is a position into liveSignBeen, and
                    // its id is turned into a string by concatenation; the button is enabled only
                    // while that set is non-empty, so next() has an element to return.
                    livePresenter.getLiveInfo(titleEt.getText().toString(),
                            ""+liveSignBeen.get(flowLayout.getSelectedList().iterator().next()).id,circleId);
                }
                break;
        }
    }


    /**
     * This connects to RongIM with the stored user token. Only on success does it set the current
     * user, register the receive listener, open LivingActivity with url and roomId, and finish.
     * Errors are logged and shown to the user, and this screen stays open.
     */
    private void fakeLogin(String id, String portraitUri, String url, String roomId) {
        String token = AppState.getInstance().getUserToken();

        LiveKit.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                RcLog.d("1", "connect onTokenIncorrect");
                toast("连接失败，请重试");
            }

            @Override
            public void onSuccess(String s) {
                RcLog.d("1", "connect onSuccess-YH");
                LiveKit.setCurrentUser(new UserInfo(AppState.getInstance().getUserId(), AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead())));
                //设置客户端监听
                RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);

                // The receive listener is registered before LivingActivity opens, so messages that
                // arrive once the room is shown reach LiveKit's handler; finish then takes this
                // screen off the back stack.
                LivingActivity.actionStart(PrepareLivingActivity.this, url, roomId);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RcLog.d("1", "connect onError = " + errorCode);
                toast("连接失败，请重试");
            }
        });
    }

    @Override
    public void addSigns(List<LiveSignBean> liveSignBeen) {
        List<String> titles = new ArrayList<>();
        this.liveSignBeen = liveSignBeen;
        for (int i = 0; i < liveSignBeen.size(); i++) {
            titles.add(liveSignBeen.get(i).name);
        }
        // Each tag gets a freshly inflated TextView; inflating against flowLayout gives it that
        // parent's layout params without attaching it, which leaves placement to the layout.
        tagAdapter = new TagAdapter<String>(titles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                getLayoutInflater();
                TextView tv = (TextView) LayoutInflater.from(PrepareLivingActivity.this).inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        // Until this line runs tagAdapter is null; the select listener uses it only when a
        // selection event fires on these tags.
        flowLayout.setAdapter(tagAdapter);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    @Override
    public void getLiveInfo(LiveBean liveBean) {
       // Takes the push URL and room id from the presenter's result; the first two arguments are
       // passed as empty strings.
       fakeLogin("","",liveBean.pushUrl,liveBean.roomId);
    }
}
