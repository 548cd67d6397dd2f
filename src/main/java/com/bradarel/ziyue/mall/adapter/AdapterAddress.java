/*
 * Shows a list of delivery addresses, one row each, with name, phone, a joined address line and a
 * marker drawable. Edit, delete and select taps are passed on to an OnItemClickListener. getView
 * recycles rows through ViewHolder, refills the texts from the DataBean at that position, and
 * attaches the three click handlers again on every call. Only the row whose position equals
 * currentPos gets the select drawable; every other row gets blank.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.llkj.tools.ClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterAddress extends BaseAdapter {
    private Context context;
    private List<AddressItemBeen.DataBean> list;
    /**
     * Position of the row drawn as selected; the constructor sets it to 0 and nothing else in this
     * class changes it.
     */
    private int currentPos;
    private Map<Integer, Boolean> setDefaultMap = new HashMap<>();
    boolean isSelect = false;
    private CallBackListener mListener;
    OnItemClickListener onItemClickListener;

    public AdapterAddress(Context context, List<AddressItemBeen.DataBean> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied. Changes to it show once the caller
        // calls notifyDataSetChanged, and getCount needs it to be non-null.
        this.list = list;
        currentPos = 0;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions rather than addresses if the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse: inflate a new one and store its
        // holder as the tag. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.address_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name_adress.setText(list.get(position).getConsignee());//名字
        holder.tv_phone_seaddress.setText(list.get(position).getMobile());//电话
        // The parts are joined with no separator: provincec "P", cityc "C", districtc "D" and
        // address "5 Road" give "PCD5 Road". A null part becomes the text "null" through string
        // concatenation.
        holder.iv_address_seaddress.setText(list.get(position).getProvincec() + list.get(position).getCityc()
        + list.get(position).getDistrictc() + list.get(position).getAddress());//地址
        list.get(position).getIsDefault();
        // Both branches set a drawable, so a recycled row never keeps the marker of the row it
        // showed before.
        if (position == currentPos) {
            holder.iv_select_adress.setBackgroundResource(R.drawable.select);

        } else {
            holder.iv_select_adress.setBackgroundResource(R.drawable.blank);
        }
        // The handlers are replaced on each bind so that the captured position belongs to the row
        // shown now. setOnItemClickListener must be called before the first tap.
        holder.li_deleted_seaddress.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Delete and select pass only the int addressId, while edit passes the whole
                // DataBean.
                onItemClickListener.onDeleteClick(v,position,list.get(position).getAddressId());
            }
        });
        holder.li_edit_seaddress.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                onItemClickListener.onEditClick(v,position,list.get(position));
            }
        });
        holder.iv_select_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onSelectClick(v,position,list.get(position).getAddressId());
            }
        });
        return convertView;
    }

    public interface CallBackListener {
        void callBackAct(int type, int position,String addressId);
    }

    /**
     * Caches the six child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView tv_name_adress;
        TextView tv_phone_seaddress;
        TextView iv_address_seaddress;
        ImageView iv_select_adress;
        LinearLayout li_edit_seaddress;
        LinearLayout li_deleted_seaddress;


        public ViewHolder(View view) {
            tv_name_adress = (TextView) view.findViewById(R.id.tv_name_adress);
            tv_phone_seaddress = (TextView) view.findViewById(R.id.tv_phone_seaddress);
            iv_address_seaddress = (TextView) view.findViewById(R.id.iv_address_seaddress);
            iv_select_adress = (ImageView) view.findViewById(R.id.iv_select_adress);
            li_edit_seaddress = (LinearLayout) view.findViewById(R.id.li_edit_seaddress);
            li_deleted_seaddress = (LinearLayout) view.findViewById(R.id.li_deleted_seaddress);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onEditClick(View view,int position, AddressItemBeen.DataBean dataBean);
        void onDeleteClick(View view,int position, int addressId);
        void onSelectClick(View view,int position,int addressId);
    }
}
