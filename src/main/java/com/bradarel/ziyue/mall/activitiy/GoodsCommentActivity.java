/*
 * Shows the comments of one good in an XRecyclerView with a header, loading them through
 * MallController. The user can delete a comment by long-pressing it and confirming in a WeDialog.
 * The goods id comes from the launching intent's extras, and a missing id falls back to "1". The
 * comment list is shared with AdapterComment, so loading and deleting both change it in place and
 * then notify the adapter. onCreate runs initView, initData and bindEvent in that order: the
 * header is added before the adapter, and the long-press listener needs the adapter that initData
 * creates.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.AdapterComment;
import com.bradarel.ziyue.mall.bean.GoodsCommitBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.wight.WeDialog;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsCommentActivity extends CpBaseActivty {
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    ImageView imageViewRight;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.re_title_goodcomment)
    RelativeLayout reTitleGoodcomment;
    @BindView(R.id.rec_comment_goodcomment)
    XRecyclerView recCommentGoodcomment;
    @BindView(R.id.activity_goods_comment)
    RelativeLayout activityGoodsComment;
    /**
     * Backing list read by the adapter; its contents are replaced or removed in place and the
     * field is never reassigned.
     */
    List<GoodsCommitBean.DataBean.ParamsBean.CommentsBean> list = new ArrayList<>();
    AdapterComment adapter;
    String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_comment);
        ButterKnife.bind(this);
        // getExtras must be non-null, so this activity has to be started with extras; a missing
        // goodsId key only yields null.
        goodsId = getIntent().getExtras().getString("goodsId");
        initView();
        initData();
        bindEvent();
    }

    private void initData() {

        // The request is asynchronous, and its callback uses adapter, which is created right after
        // this call.
        requestCommitData();
        adapter = new AdapterComment(this, list);
        // A span count of 1 lays the comments out in a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recCommentGoodcomment.setLayoutManager(manager);
        recCommentGoodcomment.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void requestCommitData() {
        MallController.getInstance()
                .getGooodsCommitList(goodsId == null ? "1" : goodsId, "0", "1", this,
                        new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {
                                GoodsCommitBean goodsCommitBean = GsonUtils.GsonToBean(data, GoodsCommitBean.class);
                                List<GoodsCommitBean.DataBean.ParamsBean.CommentsBean> comments = goodsCommitBean
                                        .getData().getParams().getComments();

                                // Clearing and then calling addAll keeps the adapter's list object
                                // while replacing its contents.
                                list.clear();
                                list.addAll(comments);

                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String code) {

                            }
                        });
    }


    @Override
    protected void bindEvent() {
        // Needs adapter to exist already, which is why onCreate calls this after initData.
        adapter.setGoodsOnclistener(new AdapterComment.GoodsOnclistener() {
            @Override
            public void onLongClick(View view, final int pos) {
                WeDialog weDialog = WeDialog.getInstance(activity);
                weDialog.setDialogText("是否删除该评论");
                weDialog.showDialog();
                weDialog.setOnDialogLisentener(new WeDialog.OnDialogLisentener() {
                    @Override
                    public void onSumClick(View v) {
                        final GoodsCommitBean.DataBean.ParamsBean.CommentsBean comment = list.get(pos);
                        MallController.getInstance()
                                .deleteGooodsCommit("" + comment.getCommentId(), activity, new OnBaseDataListener<String>() {
                                    @Override
                                    public void onNewData(String data) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            // Only the string code "200" counts as success; any
                                            // other code leaves the list unchanged without a
                                            // message, and unparsable JSON is only logged.
                                            if (jsonObject.getString("code").equals("200")) {
                                                // Removal uses the comment read at confirm time,
                                                // so earlier removals do not shift the target.
                                                list.remove(comment);
                                                adapter.notifyDataSetChanged();
                                                showToask("删除成功");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(String code) {
                                        showToask("删除失败");
                                    }
                                });
                    }
                });
            }
        });

    }


    private void initView() {
        textViewCenter.setText("评价");
        View view = View.inflate(this, R.layout.comment_head, null);

        // Added before initData sets the adapter, because onCreate runs initView first.
        recCommentGoodcomment.addHeaderView(view);
    }

    @OnClick({R.id.image_view_right, R.id.image_view_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_right:

                // The right icon only shows a toast here.
                Toast.makeText(this, "购物车", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_view_left:
                finish();
                break;
        }
    }
}
