/*
 * Shows the answer to one frequently asked question. The launching intent carries the question
 * text under "title" and a zero-based index under "position". onCreate sets the layout, binds the
 * views and then calls initialize, which fills the title bar, the question and the answer text
 * chosen by that index. The back row finishes the activity.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class HotQuestionsActivity extends BaseActivity {
  @BindView(R.id.back_Ll) LinearLayout backLl;
  @BindView(R.id.acBarTitle_Tv) TextView acBarTitleTv;
  @BindView(R.id.acBarRight_Tv) TextView acBarRightTv;
  @BindView(R.id.questionTitle_tv) TextView questionTitleTv;
  @BindView(R.id.context_ctv) TextView contextCtv;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hotquestion);
    // Binding must follow setContentView, since the views are looked up in the inflated layout,
    // and precede initialize, which uses the bound fields.
    ButterKnife.bind(this);
    initialize();
  }

  @Override protected void initialize() {
    super.initialize();
    setTopBar(getResources().getColor(R.color.colorTopBar));
    acBarTitleTv.setText("热点问题");
    acBarRightTv.setVisibility(View.GONE);
    String title = getIntent().getStringExtra("title");
    // A missing "position" extra gives 0, so the first answer is shown.
    int pos = getIntent().getIntExtra("position", 0);
    questionTitleTv.setText(title);
    contextCtv.setTextColor(getResources().getColor(R.color.colora5a5a5));
    switch (pos) {
      case 0:
        contextCtv.setText("可以通过手机号绑定注册，也可以使用QQ、微信、微博通用账号进行绑定授权登录。");
        break;
      case 1:
        contextCtv.setText("建议关闭App，切换4G/WIFI网络，然后尝试重新登录。");
        break;
      case 2:
        contextCtv.setText("亲密链账号不支持注销。");
        break;
      case 3:
        contextCtv.setText("点击个人中心下方我的资料，进入个人资料编辑界面，在这里可以更改昵称、头像、性别、个性签名等信息。");
        break;
      case 4:
        contextCtv.setText("只有在账号违规的情况下才会封号。亲密链平台提倡绿色、文明的直播氛围。");
        break;
      case 5:
        contextCtv.setText("主播在亲密链的提现比例是85%，平台收15%的手续费。");
        break;
      case 6:
        contextCtv.setText("为了保护账号安全，请通过官方正规渠道进行充值。通过非法途径购买We币的账号，一经核实官方将做冻结处理，情节严重者将追究法律责任！");
        break;
      // An index outside 0 to 6 sets no text, so the answer view keeps whatever the layout gave
      // it.
      default:
        break;
    }
  }

  @OnClick({ R.id.back_Ll }) public void onClick() {
    finish();
  }
}
