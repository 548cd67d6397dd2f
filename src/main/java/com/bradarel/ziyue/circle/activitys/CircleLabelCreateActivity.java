/*
 * Lets the user choose up to five circle labels. The labels arrive in the "circleLabelList" extra
 * and go back to the caller with result code 3. Chosen labels are shown in a deletable cloud. Hot
 * labels fill a second cloud, taken from a cached JSON array in preferences or, when there is no
 * cache, fetched from the server and then cached. Tapping a hot label appends it to both added
 * lists and marks it with setDown. Tapping a chosen label removes it from both lists and calls
 * setUp on the matching hot tags. Both the back key and the left arrow return the current
 * addedLabelList.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.JSONUtils;
import com.bradarel.ziyue.base.util.TagCanDeleteCloudView;
import com.bradarel.ziyue.base.util.TagCloudView;
import com.bradarel.ziyue.circle.bean.CircleHotLabel;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CircleLabelCreateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.circle_label_create_tagclound_tcv)
    TagCanDeleteCloudView circleLabelCreateTagcloundTcv;
    @BindView(R.id.circle_label_hot_tagclound_tcv)
    TagCloudView circleLabelHotTagcloundTcv;
    @BindView(R.id.circle_label_create_new_tv)
    TextView circleLabelCreateNewTv;
    @BindView(R.id.circle_label_create_new_et)
    EditText circleLabelCreateNewEt;
    /**
     * Names shown in the upper cloud, in the same order as addedLabelList. Every add and every
     * remove touches both lists at the same index, so a cloud position indexes both.
     */
    List<String> addedList = new ArrayList<>();
    /**
     * hotList and hotLabels are parallel the same way: a position in the hot cloud indexes both.
     */
    List<String> hotList = new ArrayList<>();
    /**
     * initData replaces this with the deserialized list from the Intent, and that same list is
     * later put back into the result.
     */
    List<CircleHotLabel> addedLabelList = new ArrayList<>();
    List<CircleHotLabel> hotLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_label_create);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();

    }

    private void initData() {
        // Expects the launcher to put an ArrayList of CircleHotLabel under "circleLabelList". The
        // cast and the loop below depend on it.
        addedLabelList = (ArrayList<CircleHotLabel>) getIntent().getSerializableExtra("circleLabelList");

        for (CircleHotLabel circleHotLabel : addedLabelList){
            addedList.add(circleHotLabel.getName());
        }

    }

    private void initEvent() {
        circleLabelCreateNewTv.setOnClickListener(this);
        imageViewLeft.setOnClickListener(this);
        // The hot cloud takes taps only while fewer than five labels are chosen. For example, if
        // the screen opens with five labels, tapping hot tags does nothing until one label is
        // removed.
        if (addedList.size() < 5) {
            circleLabelHotTagcloundTcv.setOnTagClickListener(tagClickListener);
        }
        circleLabelCreateTagcloundTcv.setOnTagClickListener(new TagCanDeleteCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Scans every hot position whose name equals the tapped label and calls setUp on
                // it. This is the counterpart of the setDown call made when the label was added.
                // The name is read before the removal below shifts the list.
                for(int i = 0; i < hotList.size(); i ++){
                    if(hotList.get(i).equals(addedList.get(position))){
                        circleLabelHotTagcloundTcv.setUp(i);
                    }
                }

                // Removes the same position from both lists to keep them aligned, then redraws the
                // upper cloud from the shortened name list.
                addedList.remove(position);
                circleLabelCreateTagcloundTcv.setTags(addedList);
                addedLabelList.remove(position);
                // Dropping from five labels to four re-attaches the hot listener that the add path
                // removed at the limit.
                if (addedList.size() < 5){
                    circleLabelHotTagcloundTcv.setOnTagClickListener(tagClickListener);
                }
            }
        });
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // The cache holds a JSON array string under "weCircleSignList", with an empty default. If
        // there is no cache, or the string fails to parse, hotLabels stays empty and the server
        // fetch below runs instead.
        String weCircleSignListJsonArrary = PrefUtils.getString(CircleLabelCreateActivity.this, "weCircleSignList", "");
        if (!"".equals(weCircleSignListJsonArrary)) {
            try {
                hotLabels = JSONUtils.JsonArray2List(JSONUtils.getJsonArray(weCircleSignListJsonArrary), CircleHotLabel.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (hotLabels.size() > 0) {
            initTag();
        } else {
            getCircleHotLabel();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    /**
     * Appends names in hotLabels order, so hotList index i always names hotLabels element i. Then
     * it draws both clouds.
     */
    private void initTag() {
        for (CircleHotLabel circleHotLabel : hotLabels) {
            hotList.add(circleHotLabel.getName());
        }
        circleLabelCreateTagcloundTcv.setTags(addedList);
        circleLabelHotTagcloundTcv.setTags(hotList);
    }

    TagCloudView.OnTagClickListener tagClickListener = new TagCloudView.OnTagClickListener() {
        @Override
        public void onTagClick(int position) {
            // Adding is skipped when the name is already chosen, so tapping an added label in the
            // hot cloud has no effect.
            if(!addedList.contains(hotList.get(position))) {
                addedList.add(hotList.get(position));
                circleLabelCreateTagcloundTcv.setTags(addedList);
                addedLabelList.add(hotLabels.get(position));
                circleLabelHotTagcloundTcv.setDown(position);
                // Example: with four labels chosen, a fifth tap raises the size to 5, and the
                // listener is set to null.
                if(addedList.size() >= 5 ){
                    circleLabelHotTagcloundTcv.setOnTagClickListener(null);
                }
            }
        }
    };

    /**
     * Fetches the hot labels over HTTP, reading data.weCircleSignList from the response. Only a
     * non-empty array is cached and drawn. An empty array, a JSON error or onError leaves the hot
     * cloud empty.
     */
    private void getCircleHotLabel() {

        OkHttpUtils.getInstance().showDialog(CircleLabelCreateActivity.this);
        OkHttpUtils.getInstance().get(Http.circleHotLabel(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject root = new JSONObject(data.toString());
                    JSONObject dataJson = root.getJSONObject("data");
                    JSONArray weCircleSignListArray = dataJson.getJSONArray("weCircleSignList");
                    if (weCircleSignListArray.length() > 0){
                        // Caching the raw array means later openings take the preference path in
                        // initView and skip this request.
                        PrefUtils.setString(CircleLabelCreateActivity.this, "weCircleSignList", weCircleSignListArray.toString());
                        try {
                            hotLabels = JSONUtils.JsonArray2List(JSONUtils.getJsonArray(weCircleSignListArray.toString()), CircleHotLabel.class);
                            initTag();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * The back key returns the same result as the left arrow: the chosen label objects with result
     * code 3. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            intent.putExtra("circleLabelList", (Serializable) addedLabelList);
            setResult(3, intent);
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                // The soft keyboard is hidden before the screen finishes, since the label EditText
                // may still hold focus.
                hideSoftKeyboard();
                Intent intent = new Intent();
                intent.putExtra("circleLabelList", (Serializable) addedLabelList);
                setResult(3, intent);
                finish();
                break;
        }
    }
}
