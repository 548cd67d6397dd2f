/*
 * Runs the "my chats" screen, where list rows report back through CallBackListener and the
 * activity acts on them. A type-1 callback shows a toast, and for position 1 it also opens a
 * RongIM private chat. A type-7 callback stores the row position and opens a confirm-delete
 * dialog. Confirming removes that entry from mList and hands the list to the adapter. findViews
 * must run before any callback, because it builds dialogView and its button listeners, which
 * creatDialog reuses.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.MineChatAdapter;
import com.bradarel.ziyue.mine.beens.MineChatBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives item callbacks through CallBackListener.callBackAct, keyed by an int type and the row
 * position.
 */
public class MineChatActivity extends BaseActivity implements CallBackListener {


    private static final String TAG = "MineChatActivity";
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;

    ConversationListFragment conversationListFragment;

    /**
     * Stays -1 until a type-7 callback stores a row index; the confirm button removes at this
     * index.
     */
    private int currentPosition = -1;
    /**
     * Backing rows for the chat list; initDatas adds six default entries and confirm-delete
     * removes one.
     */
    private List<MineChatBeen> mList = new ArrayList<>();
    private MineChatAdapter mAdapter;

    /**
     * Created lazily by creatDialog and then reused for every delete prompt.
     */
    private Dialog mDialog;
    /**
     * Inflated once in findViews and set as the single content view of mDialog.
     */
    private View dialogView;
    private TextView dialogContext;
    private Button dialogCancle;
    private Button dialogCommit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minechat);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));

        // Inflated with no parent because the view is attached later as the dialog's content.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qui, null);
        dialogContext = (TextView) dialogView.findViewById(R.id.contentText_tv);
        dialogCancle = (Button) dialogView.findViewById(R.id.cancle_qui);
        dialogCommit = (Button) dialogView.findViewById(R.id.submit_qui);
        // The prompt reads "确认删除" (confirm delete), and its text never changes afterwards.
        dialogContext.setText("确认删除");


        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and leaves mList untouched.
                mDialog.cancel();
            }
        });
        dialogCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then removes the stored row. For example, a type-7 callback with
                // position 2 removes the third entry, and the same list instance is passed back
                // through setmList.
                mDialog.cancel();

                Log.d(TAG, "onClick: " + currentPosition);
                mList.remove(currentPosition);
                mAdapter.setmList(mList);
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Sets the title "我的聊天" (my chats) and hides the right-hand action text.
        acBarTitleTv.setText("我的聊天");
        acBarRightTv.setVisibility(View.GONE);

    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Adds six empty MineChatBeen rows as the list contents.
        mList.add(new MineChatBeen());
        mList.add(new MineChatBeen());
        mList.add(new MineChatBeen());
        mList.add(new MineChatBeen());
        mList.add(new MineChatBeen());
        mList.add(new MineChatBeen());
    }

    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        switch (type) {
            case 1:
                // Only position 1 starts a private chat with the fixed target id "123". Every
                // type-1 click still shows msg with "---itemClick" appended.
                if (position == 1) {
                    RongIM.getInstance().startPrivateChat(this, "123", "示例用户");
                }
                ToastUtil.getInstance(this).shortToast(msg + "---itemClick");

                break;
            case 7:
                // Stored before the dialog opens so the confirm listener knows which row to
                // remove.
                currentPosition = position;
                creatDialog();
                break;
            default:
                break;
        }
    }

    public void creatDialog() {
        // The null check builds the dialog once. The shared dialogView can belong to only one
        // window, so a second dialog could not take it as content.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            // Back presses and outside taps are both disabled, so only the two dialog buttons
            // close it.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
        }
        mDialog.show();
    }


    /**
     * Conversation-list adapter whose bindView defers entirely to ConversationListAdapter.
     */
    public class ConvertStationListCp extends ConversationListAdapter {

        public ConvertStationListCp(Context context) {
            super(context);
        }

        @Override
        protected void bindView(View v, int position, UIConversation data) {
            super.bindView(v, position, data);

        }
    }


}
