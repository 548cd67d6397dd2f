/*
 * Screen for editing a circle's name. It reads the current name from the "circleName" extra, shows
 * it in a length-limited edit field, and on save returns the trimmed text under the same key with
 * result code 1. A text watcher keeps the clear icon and the save text in step with whether the
 * trimmed input is empty. Save has a click listener only while that input is non-empty. An inner
 * InputFilter caps input at 16 units, where a character in the regex's Chinese range counts as 2
 * and any other char counts as 1.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.LimitEditText;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 圈子名修改页面
 */
public class CircleNameEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.circle_name_edit_et)
    LimitEditText circleNameEditEt;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.circle_name_edit_del_iv)
    ImageView circleNameEditDelIv;
    private String circleName;
    private int cursorPos;
    private String inputAfterText;
    private boolean resetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_name_edit);
        // Binding must come before initView and initEvent, which use the bound fields; before it
        // they are null.
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        // This is null when the extra is absent; initView treats null the same as empty through
        // TextUtils.isEmpty.
        circleName = getIntent().getStringExtra("circleName");
    }

    private void initEvent() {
        // A limit of 16 units allows, for example, 8 Chinese characters, 16 Latin letters, or 5
        // Chinese characters plus 6 letters.
        NameLengthFilter name = new NameLengthFilter(16);
        InputFilter[] inputFilter = {name};
        circleNameEditEt.setFilters(inputFilter);
    }

    /**
     * 按长度限制输入，中文字符计为 2
     */
    private class NameLengthFilter implements InputFilter {
        /**
         * This is the maximum total weight of the field's text after an edit.
         */
        int MAX_EN;
        String regEx = "[\\u4e00-\\u9fa5]";

        public NameLengthFilter(int mAX_EN) {
            super();
            MAX_EN = mAX_EN;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The current text is counted without the dstart..dend range being replaced.
            String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
            // This gives the weight of the text that survives the edit. For example, "ab中" has
            // length 3 plus one Chinese match, so it weighs 4.
            int destCount = kept.length() + getChineseCount(kept);
            int sourceCount = source.toString().length() + getChineseCount(source.toString());
            // If the whole insertion fits, it is accepted unchanged.
            if (destCount + sourceCount <= MAX_EN) {
                return source;
            }

            // The filter keeps a prefix of source that fits the remaining room. With a limit of
            // 16, a kept weight of 15 and source "中a", the room is 1. '中' needs 2, so it is
            // skipped and the room drops to -1, the loop ends, and "" is returned, so nothing is
            // inserted. Because the weight of source exceeds the room here, the loop stops before
            // index runs past the end. If the room starts at 0 or less, the whole insertion is
            // dropped.
            int surplusCount = MAX_EN - destCount;
            String result = "";
            int index = 0;
            while (surplusCount > 0) {
                char c = source.charAt(index++);
                if (isChinest(c + "")) {
                    if (surplusCount >= 2) {
                        result += c;
                    }
                    surplusCount -= 2;
                } else {
                    result += c;
                    surplusCount--;
                }
            }
            return result;

        }

        /**
         * The pattern has no groups, so groupCount() is 0 and the inner loop adds exactly 1 per
         * match, one for each Chinese char.
         */
        private int getChineseCount(String str) {
            int count = 0;
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            while (m.find()) {
                for (int i = 0; i <= m.groupCount(); i++) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Pattern.matches requires the whole string to match, so this is true only for a single
         * char in the range.
         */
        private boolean isChinest(String string) {
            return Pattern.matches(regEx, string);
        }

    }


    /**
     * Sets the initial enabled or disabled state from the passed name. The watcher added below
     * keeps that state current afterwards.
     */
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        imageViewLeft.setOnClickListener(this);
        circleNameEditDelIv.setOnClickListener(this);
        if (!TextUtils.isEmpty(circleName)) {
            circleNameEditEt.setText(circleName);
            circleNameEditDelIv.setVisibility(View.VISIBLE);
            // Dark text with a listener marks save as enabled. The semi-transparent grey with a
            // null listener in the else branch makes taps on it do nothing.
            imageViewRight.setTextColor(Color.parseColor("#333333"));
            imageViewRight.setOnClickListener(this);

        } else {
            circleNameEditDelIv.setVisibility(View.GONE);
            imageViewRight.setTextColor(Color.parseColor("#80666666"));
            imageViewRight.setOnClickListener(null);
        }

        circleNameEditEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is re-read and trimmed, so whitespace-only input counts as empty and
                // disables save. This local shadows the circleName field, which is not updated.
                String circleName = circleNameEditEt.getText().toString().trim();
                if (!TextUtils.isEmpty(circleName)) {
                    circleNameEditDelIv.setVisibility(View.VISIBLE);
                    imageViewRight.setTextColor(Color.parseColor("#333333"));
                    imageViewRight.setOnClickListener(CircleNameEditActivity.this);

                } else {
                    circleNameEditDelIv.setVisibility(View.GONE);
                    imageViewRight.setTextColor(Color.parseColor("#80666666"));
                    imageViewRight.setOnClickListener(null);
                }

            }
        });

    }

    /**
     * Returns true as soon as one char falls outside the ranges accepted by isEmojiCharacter, for
     * example either half of a surrogate pair such as most emoji use. An empty string returns
     * false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * True for NUL, tab, LF and CR, for 0x20 through 0xD7FF, and for 0xE000 through 0xFFFD. Other
     * control chars and the surrogate range 0xD800–0xDFFF give false.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left://返回键;
                hideSoftKeyboard();
                finish();
                break;
            case R.id.image_view_right://保存;
                hideSoftKeyboard();
                Intent intent = new Intent();
                intent.putExtra("circleName", circleNameEditEt.getText().toString().trim());
                // The result code is 1 rather than RESULT_OK, and the name is trimmed first, the
                // same as the enabled check.
                setResult(1, intent);
                finish();
                break;
            case R.id.circle_name_edit_del_iv:
                // Setting empty text fires afterTextChanged, which hides this icon and disables
                // save.
                circleNameEditEt.setText("");
                break;
            default:
                break;
        }
    }
}
