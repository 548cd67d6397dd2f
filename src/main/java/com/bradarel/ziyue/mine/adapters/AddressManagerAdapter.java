/*
 * Fills the rows of an address list and reports taps on each row's delete, edit and set-default
 * areas to a CallBackListener, passing an action code, the row position and a label. It keeps its
 * own item list and setDefaultMap, a position-to-checked map built from each item's isDefault
 * value, which drives each row's checkbox. getView reuses rows through a ViewHolder stored in the
 * view tag. It reattaches the click listeners on every call so each listener holds the position
 * being shown.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagerAdapter extends BaseAdapter {
    private Context mContext;
    private List<AddressItemBeen.DataBean> mDataList = new ArrayList<>();
    /**
     * Row position mapped to whether its checkbox shows checked. setmDataList rebuilds it from the
     * data, and a tap on a checkbox area leaves only the tapped position true.
     */
    private Map<Integer,Boolean> setDefaultMap=new HashMap<>();
    private CallBackListener mListener;

    public AddressManagerAdapter(Context context){
        this.mContext=context;
    }
    /**
     * The list is stored as given, not copied, so a later setmDataList clears and refills the
     * caller's own list.
     */
    public AddressManagerAdapter(Context context,List<AddressItemBeen.DataBean>dataList){
        this.mContext=context;
        this.mDataList=dataList;
    }

    public void setmDataList(List<AddressItemBeen.DataBean> mDataList) {

        // A null argument keeps the current items but still recomputes the map and redraws.
        if (mDataList!=null){
            this.mDataList.clear();
            this.mDataList.addAll(mDataList);
        }

        for (int i=0;i<this.mDataList.size();i++){
            if (this.mDataList.get(i).getIsDefault()!=null){
                // Only the exact string "1" marks an entry checked; null or any other value gives
                // false. For example, values "1", "0", null give {0:true, 1:false, 2:false}.
                if (this.mDataList.get(i).getIsDefault().equals("1")){
                    setDefaultMap.put(i,true);
                }else{
                    setDefaultMap.put(i,false);
                }
            }else {
                setDefaultMap.put(i,false);
            }
        }
        notifyDataSetChanged();
    }

    public void setmListener(CallBackListener listener) {
        // A null listener is ignored, so the previously set one stays in place.
        if (listener != null)
            mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_addressmanager,null);
            mHolder=new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set on every call, not only when a row is inflated, because a recycled row
        // can show a different position. Each listener uses the final position of this call.
        mHolder.deletedAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(1,position,"delete");
            }
        });
        mHolder.editClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(2,position,"edit");
            }
        });
        mHolder.checkboxClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first with code 0. Then every position in the map is unchecked
                // and this one checked, so the list shows a single default right after the redraw.
                mListener.callBackAct(0,position,"setDefault");
                if(!setDefaultMap.get(position)){}

                for (Integer p:setDefaultMap.keySet()){
                    setDefaultMap.put(p,false);
                }
                setDefaultMap.put(position,true);
                notifyDataSetChanged() ;
            }
        });
        // The checkbox follows setDefaultMap rather than the item's own field, so a local tap
        // shows at once.
        mHolder.setDefault.setChecked(setDefaultMap.get(position));
        if (mDataList.get(position).getConsignee()!=null){
            mHolder.userNameAddress.setText(mDataList.get(position).getConsignee());
        }
        if (mDataList.get(position).getMobile()!=null){
            mHolder.phoneNumAddress.setText(mDataList.get(position).getMobile());
        }

        // Region text avoids repeating names. With province, city and district P, P, P it is just
        // P. With P, P, D it is P followed by D. Any other combination, such as P, C, D, joins all
        // three. The street address is appended when it is not null.
        String realAddress ;
        if (mDataList.get(position).getProvincec().equals(mDataList.get(position).getCityc())
                && mDataList.get(position).getProvincec().equals(mDataList.get(position).getDistrictc())){
            realAddress=mDataList.get(position).getProvincec();
        }else if (mDataList.get(position).getProvincec().equals(mDataList.get(position).getCityc())
                && !mDataList.get(position).getCityc().equals(mDataList.get(position).getDistrictc())){
            realAddress=mDataList.get(position).getProvincec()+mDataList.get(position).getDistrictc();
        }
        else {
            realAddress=mDataList.get(position).getProvincec()
                    +mDataList.get(position).getCityc()
                    +mDataList.get(position).getDistrictc();
        }
        if (mDataList.get(position).getAddress()!=null){
            realAddress+=mDataList.get(position).getAddress();
        }
        mHolder.region.setText(realAddress
        );
        return convertView;
    }

    /**
     * Fields are package-visible so the separate binding class can assign them when the
     * constructor binds the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.userName_address)
        TextView userNameAddress;
        @BindView(R.id.phoneNum_address)
        TextView phoneNumAddress;
        @BindView(R.id.region)
        TextView region;
        @BindView(R.id.setDefault)
        CheckBox setDefault;
        @BindView(R.id.deleted_address)
        LinearLayout deletedAddress;
        @BindView(R.id.editClick)
        LinearLayout editClick;
        @BindView(R.id.itemClick)
        LinearLayout itemClick;
        @BindView(R.id.checkboxClick)
        LinearLayout checkboxClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
