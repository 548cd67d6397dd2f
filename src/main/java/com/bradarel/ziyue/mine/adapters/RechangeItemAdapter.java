/*
 * Shows recharge choices in a ListView: every row except the last is a tappable preset showing two
 * amounts, and the last row holds an editable amount. setmList copies the items and setClear
 * stores a flag, and both refresh the list. getView picks the row layout from getItemViewType and
 * reports taps and typed text to the CallBackListener through callBackAct. A listener has to be
 * set before the user taps a row or edits the amount, because both paths call it directly.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.RechargeItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class RechangeItemAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Codes for the two row types. TYPECLICK is also sent as the first callBackAct argument when a
     * preset row is tapped.
     */
    private static final int TYPEEDIT = 0;
    private static final int TYPECLICK = 1;
    private List<RechargeItemBeen> mList = new ArrayList<>();
    CallBackListener mListener;
    /**
     * While this is null or empty, every bind of the edit row empties its text field.
     */
    private String clear;


    public RechangeItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored, so an existing listener can't be removed through this setter.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    public void setClear(String clear) {
        this.clear = clear;
        notifyDataSetChanged();
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't show until it is passed in again. A null argument keeps the old items but still
     * refreshes the list.
     */
    public void setmList(List<RechargeItemBeen> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getViewTypeCount returns two, so ListView hands this method only a convertView of the
        // same type, and casting its tag to this holder type holds.
        if (getItemViewType(position) == TYPECLICK) {
            RechargeHolder mRechargeHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge, null);
                mRechargeHolder = new RechargeHolder(convertView);
                convertView.setTag(mRechargeHolder);
            } else {
                mRechargeHolder = (RechargeHolder) convertView.getTag();
            }

            // When isEnAble() is true, the row and both texts are disabled; otherwise they are
            // enabled. The two amounts are set the same way in both cases.
            if (mList.get(position).isEnAble()) {
                mRechargeHolder.rechargeItemLl.setEnabled(false);
                mRechargeHolder.weMoneyTv.setEnabled(false);
                mRechargeHolder.rmbMoneyTv.setEnabled(false);
                mRechargeHolder.weMoneyTv.setText(mList.get(position).getWeMoney());
                mRechargeHolder.rmbMoneyTv.setText(mList.get(position).getRmbMoney());
            } else {
                mRechargeHolder.rechargeItemLl.setEnabled(true);
                mRechargeHolder.rmbMoneyTv.setEnabled(true);
                mRechargeHolder.weMoneyTv.setEnabled(true);
                mRechargeHolder.weMoneyTv.setText(mList.get(position).getWeMoney());
                mRechargeHolder.rmbMoneyTv.setText(mList.get(position).getRmbMoney());
            }

            // The listener is replaced on every bind so that a recycled row reports its current
            // position. For example, a tap on row 1 sends callBackAct(1, 1, "itemClick").
            mRechargeHolder.rechargeItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.callBackAct(TYPECLICK, position, "itemClick");
                }
            });


        }

        if (getItemViewType(position) == TYPEEDIT) {
            EditHolder mEditHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_edit, null);
                mEditHolder = new EditHolder(convertView);
                convertView.setTag(mEditHolder);
            } else {
                mEditHolder = (EditHolder) convertView.getTag();
            }

            // The EditText keeps its watchers when the row is reused, so the old watcher is
            // removed first. Without this step each bind would add another watcher, and every
            // keystroke would reach the listener several times.
            if (mEditHolder.watcher != null) {
                mEditHolder.rmbMoneyTv.removeTextChangedListener(mEditHolder.watcher);
            }
            mEditHolder.watcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Every change, empty or not, is sent with code 123, position -1 and the
                        // full current text.
                        mListener.callBackAct(123, -1, s.toString());
                    } else {
                        mListener.callBackAct(123, -1, s.toString());
                    }

                }
            };
            mEditHolder.rmbMoneyTv.addTextChangedListener(mEditHolder.watcher);


            // The new watcher is already attached at this point, so clearing the text also sends
            // callBackAct(123, -1, "") to the listener.
            if (TextUtils.isEmpty(clear)) {
                mEditHolder.rmbMoneyTv.setText("");
            }
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the edit row. With three items, positions 0 and 1 are
        // presets and position 2 is the editable amount; with one item, that item is the edit row.
        if (position == mList.size() - 1) {
            return TYPEEDIT;
        } else {
            return TYPECLICK;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class RechargeHolder {
        @BindView(R.id.weMoney_tv)
        TextView weMoneyTv;
        @BindView(R.id.rmbMoney_tv)
        TextView rmbMoneyTv;
        @BindView(R.id.recharge_item_ll)
        RelativeLayout rechargeItemLl;

        RechargeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class EditHolder {
        @BindView(R.id.weMoney_tv)
        TextView weMoneyTv;
        @BindView(R.id.rmbMoney_tv)
        EditText rmbMoneyTv;
        TextWatcher watcher;
        @BindView(R.id.recharge_item_ll)
        RelativeLayout rechargeItemLl;

        EditHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
