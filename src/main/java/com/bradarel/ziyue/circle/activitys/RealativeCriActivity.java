/*
 * Shows the circles matching a search term passed in the "search" extra. onCreate binds the views,
 * reads the term and sets the header, then requests the search from the server. The JSON reply is
 * parsed into ShowCricle items and handed as message 4001 to a main-thread Handler, which either
 * fills the list or shows the no-result view. Tapping a row opens HomePageActivity with that
 * circle's fields as extras.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenCri;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealativeCriActivity extends BaseActivity {

	@BindView(R.id.image_view_left)
	ImageView imageViewLeft;
	@BindView(R.id.text_view_center)
	TextView textViewCenter;
	@BindView(R.id.image_view_right)
	TextView imageViewRight;
	@BindView(R.id.lv_content_reacri)
	ListView lvContentReacri;
	@BindView(R.id.activity_realative_cri)
	LinearLayout activityRealativeCri;
	@BindView(R.id.re_noresult)
	RelativeLayout re_noresult;
	/**
	 * Set from the intent in intview, which onCreate runs before loadData builds the request URL
	 * from it.
	 */
	private String search;
	/**
	 * Replaced by each parse and again in the handler; item clicks read it by position, so its
	 * order matches the adapter rows.
	 */
	private List<ShowCricle> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_realative_cri);
		ButterKnife.bind(this);//做view绑定初始化
		intview();//初始化布局view
		initEvent();//初始化事件，如点击等
		loadData();//加载数据
	}
	private void loadData() {
		// Requests page "1" of the search for the current user.
		OkHttpUtils.getInstance().get(Http.searchCri(search, "1", AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
			@Override
			public void onNewData(String data) {
				try {
					// Expects data.params.weCircle as an array. getString throws if any listed key
					// is missing, and then an empty list is sent, so the screen shows the
					// no-result view.
					JSONObject object = new JSONObject(data);
					JSONObject objectData = object.getJSONObject("data");
					JSONObject paramsObject = objectData.getJSONObject("params");
					JSONArray weCircle = paramsObject.getJSONArray("weCircle");
					list = new ArrayList<>();
					for (int i = 0; i < weCircle.length(); i++) {
						ShowCricle showCricle = new ShowCricle();
						JSONObject circleObject = weCircle.getJSONObject(i);
						String cId = circleObject.getString("cId");
						showCricle.setcId(cId);
						String cPhoto = circleObject.getString("cPhoto");
						showCricle.setUrl(cPhoto);
						String cTitle = circleObject.getString("cTitle");
						showCricle.setCricletitle(cTitle);
						String cDescription = circleObject.getString("cDescription");
						showCricle.setcDescription(cDescription);
						String isValidate = circleObject.getString("isValidate");
						showCricle.setIsValidate(isValidate);
						String cCreate = circleObject.getString("cCreate");
						showCricle.setcCreate(cCreate);
						String cPeople = circleObject.getString("cPeople");
						// The member count from cPeople is stored through setAtten_num.
						showCricle.setAtten_num(cPeople);
						String cType = circleObject.getString("cType");
						showCricle.setcType(cType);
						String cState = circleObject.getString("cState");
						showCricle.setcState(cState);
						String cUpdate = circleObject.getString("cUpdate");
						showCricle.setcUpdate(cUpdate);
						list.add(showCricle);
					}
					Message message = new Message();
					message.what = 4001;
					message.obj = list;
					// The result goes to the handler rather than touching views here; a parse
					// failure also sends message 4001, with an empty list.
					handler.sendMessage(message);
				} catch (JSONException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 4001;
					message.obj = new ArrayList<ShowCricle>();
					handler.sendMessage(message);
				}
			}

			@Override
			public void onError(String code) {

			}
		});
	}
	/**
	 * A Handler built without a Looper binds to the thread creating the activity, the main thread,
	 * so handleMessage may update views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 4001://相关圈子
					list = (List<ShowCricle>) msg.obj;
					// Each load creates a new adapter with the search term; an empty result hides
					// the list and shows the no-result view instead.
					if (list.size() != 0) {
						Adapter_AttenCri adater = new Adapter_AttenCri(RealativeCriActivity.this,list,search);
						lvContentReacri.setAdapter(adater);
						adater.notifyDataSetChanged();
					} else {
						re_noresult.setVisibility(View.VISIBLE);
						lvContentReacri.setVisibility(View.GONE);
					}

					break;
				default:
					break;
			}
		}
	};


	private void intview() {
		setTopBar(getResources().getColor(R.color.colorTopBar));
		ButterKnife.bind(this);
		search = getIntent().getStringExtra("search");
		// For example, a term "茶" gives the header "茶相关圈子"; a missing extra is concatenated as
		// "null".
		textViewCenter.setText(search+"相关圈子");
	}

	private void initEvent() {
		lvContentReacri.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the tapped circle's url, people, description, title and id as extras.
				Intent intent = new Intent(RealativeCriActivity.this, HomePageActivity.class);
				String url = list.get(position).getUrl();
				String people = list.get(position).getPeople();
				String cDescription = list.get(position).getcDescription();
				String cricletitle = list.get(position).getCricletitle();
				String cid = list.get(position).getcId();
				intent.putExtra("url",url);
				intent.putExtra("people",people);
				intent.putExtra("description",cDescription);
				intent.putExtra("cricletitle",cricletitle);
				intent.putExtra("cid",cid);
				startActivity(intent);
			}
		});

	}

	@OnClick({R.id.image_view_left, R.id.image_view_right, R.id.text_view_center})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.image_view_left:
				finish();
				break;
			// The right button has no action.
			case R.id.image_view_right:
				break;
		}
	}

}
