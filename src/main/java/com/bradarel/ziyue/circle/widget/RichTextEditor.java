/*
 * Keeps a vertical LinearLayout inside the scroll view whose children are EditText blocks and
 * FrameLayout image tiles, each tile tagged with its file path. lastFocusEdit follows the text
 * block that last took focus; insertImage splits that block at its cursor, and hideKeyBoard uses
 * its window. Taking an image out, by its "×" or by backspace in the block below it, joins the
 * text blocks on each side. Text changes, insertions and removals are reported to the optional
 * ImageAddListener. buildEditData walks the children in order to turn them into EditData records.
 */
package com.bradarel.ziyue.circle.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An editor of text blocks and images, one under the other. An image goes in after the text
 * block that has the focus (splitting it at the cursor); its "×" takes it out again. Backspace at
 * the start of a text block after an image takes the image out.
 */
public class RichTextEditor extends ScrollView {

    public interface ImageAddListener {
        void imageAddCallBack();

        void imageRemoveCallBack();

        /**
         * isTextEmpty is true when every text block is blank after trimming. It is reported only
         * from a text change, not when an image is added or removed.
         */
        void canSubmitCallBack(boolean isTextEmpty);
    }

    /** One block: a text (inputStr) or an image (imagePath). */
    public static class EditData {
        /**
         * buildEditData sets exactly one of inputStr and imagePath, and the other stays null.
         */
        String inputStr;
        String imagePath;

        public String getInputStr() {
            return inputStr;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public String toString() {
            return "EditData{inputStr='" + inputStr + "', imagePath='" + imagePath + "'}";
        }
    }

    /**
     * The scroll view's only child. The blocks sit in it in display order, and their indexes in it
     * drive inserting, removing and merging.
     */
    private final LinearLayout allLayout;
    /**
     * Set in the constructor, so insertImage has a block to split even before any focus change.
     */
    private EditText lastFocusEdit;
    private ImageAddListener listener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The first block exists from the start, so there is always somewhere to type and a block
        // for insertImage to split.
        lastFocusEdit = createEditText("请输入内容");
        allLayout.addView(lastFocusEdit);
    }

    public void setImageAddListener(ImageAddListener listener) {
        this.listener = listener;
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the window token of the last focused block.
        if (imm != null && lastFocusEdit != null) imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
    }

    private EditText createEditText(String hint) {
        final EditText edit = new EditText(getContext());
        edit.setHint(hint);
        // A colour of 0 is fully transparent, so the blocks show no box of their own.
        edit.setBackgroundColor(0);
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Keeps lastFocusEdit pointing at the block the user is in, which is where
                // insertImage will split.
                if (hasFocus) lastFocusEdit = edit;
            }
        });
        edit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a delete key-down with the cursor at position 0 counts, including on an
                // empty block. Returning false lets the EditText handle the key as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && edit.getSelectionStart() == 0) {
                    int index = allLayout.indexOfChild(edit);
                    // index > 0 keeps the first block from looking above itself. A FrameLayout
                    // child is how an image tile is recognised. Returning true consumes the key
                    // after the image is removed.
                    if (index > 0 && allLayout.getChildAt(index - 1) instanceof FrameLayout) {
                        removeImage(allLayout.getChildAt(index - 1));
                        return true;
                    }
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecks all blocks, not just this one, so the callback reflects the whole
                // editor.
                if (listener != null) listener.canSubmitCallBack(isTextEmpty());
            }
        });
        return edit;
    }

    /**
     * Only text blocks are checked, so an editor holding images but no text still counts as empty.
     */
    private boolean isTextEmpty() {
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            if (child instanceof EditText && ((EditText) child).getText().toString().trim().length() > 0) return false;
        }
        return true;
    }

    /** Puts the image at imagePath in after the focused text block; the text block below it takes the focus. */
    public void insertImage(String imagePath) {
        if (imagePath == null) return;
        String text = lastFocusEdit.getText().toString();
        int cursor = lastFocusEdit.getSelectionStart();
        int index = allLayout.indexOfChild(lastFocusEdit);
        // The cursor is clamped into [0, length], so a selection of -1 gives 0 and the whole text
        // moves below. Example: "hello" with the cursor at 2 gives after = "llo", and the block
        // keeps "he".
        String after = text.substring(Math.max(0, Math.min(cursor, text.length())));
        // A new block is made when text follows the cursor or when the focused block is the last
        // child, so an image at the end always has a text block under it. Otherwise the image goes
        // between the focused block and whatever child already follows it.
        if (after.length() > 0 || index == allLayout.getChildCount() - 1) {
            lastFocusEdit.setText(text.substring(0, text.length() - after.length()));
            EditText next = createEditText("");
            next.setText(after);
            allLayout.addView(next, index + 1);
        }
        // Inserted at index + 1 after the new text block, which pushes that block to index + 2.
        // The order becomes: focused block, image, new block.
        allLayout.addView(createImageView(imagePath), index + 1);
        // getChildAt returns null past the end, so the check is false there. When an image follows
        // instead, the focus stays on the old block.
        if (allLayout.getChildAt(index + 2) instanceof EditText) lastFocusEdit = (EditText) allLayout.getChildAt(index + 2);
        lastFocusEdit.requestFocus();
        if (listener != null) listener.imageAddCallBack();
    }

    private View createImageView(String imagePath) {
        final FrameLayout frame = new FrameLayout(getContext());
        // The tag is the path that buildEditData reads back for this tile.
        frame.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes at a quarter of the width and height, which is 1/16 of the
        // pixels. If decoding fails, the tile is still added, just with no picture.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap != null) image.setImageBitmap(bitmap);
        frame.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(frame);
            }
        });
        // The close mark sits at the frame's end edge, over the image.
        frame.addView(close, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        return frame;
    }

    /** Takes an image out and joins the text blocks around it. */
    private void removeImage(View frame) {
        // The index is taken before removal. Afterwards, index - 1 is the child above the image
        // and index is the child that was below it.
        int index = allLayout.indexOfChild(frame);
        allLayout.removeView(frame);
        // getChildAt gives null out of range, so at either end of the layout the instanceof checks
        // fail and nothing is merged.
        View before = allLayout.getChildAt(index - 1);
        View after = allLayout.getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            EditText b = (EditText) before;
            // The old length becomes the cursor, so it lands at the join. Example: "ab" + "cd"
            // gives "abcd" with the cursor at 2.
            int cursor = b.getText().length();
            b.append(((EditText) after).getText());
            allLayout.removeView(after);
            b.requestFocus();
            b.setSelection(cursor);
            lastFocusEdit = b;
        }
        // Fires whether or not a merge happened.
        if (listener != null) listener.imageRemoveCallBack();
    }

    /** The blocks in order: each non-empty text and each image. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                // continue skips the list.add, so the unused EditData is simply dropped.
                if (text.length() == 0) continue;
                data.inputStr = text;
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }
}
