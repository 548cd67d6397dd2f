/*
 * Shows the app's bottom-sheet and centered popups over an Activity and routes taps back through
 * small callback interfaces. A lazily created shared instance keeps the last Activity passed to
 * getInstance, so every show method works on that Activity's window. Each show method inflates a
 * layout and opens a focusable PopupWindow. It dims the Activity window to alpha 0.5 through
 * backgroundAlpha and registers poponDismissListener, which restores alpha 1 however the popup
 * closes. The add-to-cart popup also keeps its quantity label and counter in instance fields, and
 * getSystem reads build.prop to detect the vendor system so backgroundAlpha can add a dim flag on
 * EMUI.
 */
package com.bradarel.ziyue.other.wight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.PopAddCarBean;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.PermissionUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class PopWindowWight {
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static PopWindowWight popWindowWight;
    /**
     * Activity whose window is dimmed and whose inflater and permission dialogs are used; it is
     * static and replaced on every getInstance call, so a popup opened later uses the newest
     * Activity.
     */
    private static Activity activity;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * the shared instance; showPopCall uses it for its delayed dismiss.
     */
    Handler handler = new Handler();
    /**
     * Quantity label of the most recently opened add-to-cart popup; reassigned each time
     * addCarPopWindow runs and read by that popup's plus and minus handlers.
     */
    private TextView tvNum;
    /**
     * Scratch counter for the quantity; both handlers re-read it from tvNum before changing it, so
     * its earlier value is never used.
     */
    private int num;

    /**
     * Records mActivity before returning the shared instance; it must be called before any show
     * method, since every show method dereferences activity.
     */
    public static PopWindowWight getInstance(Activity mActivity) {
        if (popWindowWight == null) {
            popWindowWight = new PopWindowWight();
        }
        activity = mActivity;
        return popWindowWight;
    }

    /**
     * Three-option bottom sheet on popup_head with the video row made visible; each callback
     * receives type as text, e.g. type 1 gives "1".
     */
    public void showDynamicPopwindow(final View v, String first, String second, String third, final int type,
                                     final OnBaseDataListenerWithThree<String> onBaseDataListener) {

        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_head, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // ARGB black with alpha 0xb0 (about 69%) drawn behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the whole Activity window; the dismiss listener set above returns it to 1 whichever
        // way the popup closes.
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView firstTv = view.findViewById(R.id.popup_phone_tv);
        TextView secondTv = view.findViewById(R.id.popup_choose_tv);
        LinearLayout linearLayout = view.findViewById(R.id.popup_video_ll);
        TextView thirdTv = view.findViewById(R.id.popup_video_tv);
        linearLayout.setVisibility(View.VISIBLE);
        TextView cancleTv = view.findViewById(R.id.popup_cancle_tv);

        firstTv.setText(first);
        secondTv.setText(second);
        thirdTv.setText(third);

        // The third option calls back with no permission check, even for type 1.
        thirdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBaseDataListener.threeIrem("" + type);
                window.dismiss();
            }
        });

        secondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 1 the second option needs the write permission: the callback runs only
                // if showDialogForPermission returns true, but the popup is dismissed either way.
                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Write_Permission, new String[]{PermissionUtils.write_Permission})) {
                        onBaseDataListener.twoItem("" + type);
                    }

                } else {
                    onBaseDataListener.twoItem("" + type);
                }
                window.dismiss();
            }
        });

        firstTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For type 1 the first option is gated on the camera permission in the same way;
                // other types call back at once.
                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Camera_Permission, new String[]{PermissionUtils.Camera_Permission})) {
                        onBaseDataListener.oneItem("" + type);
                    }

                } else {
                    onBaseDataListener.oneItem("" + type);
                }
                window.dismiss();
            }
        });
        // Cancel only closes the popup; no callback fires.
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

    }

    /**
     * Two-option form of showDynamicPopwindow: same layout with the video row hidden, and the same
     * type 1 permission gates on both options.
     */
    public void showPopwindow(View v, String first, String second, final int type, final OnBaseDataListener<String> onBaseDataListener) {

        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_head, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView firstTv = view.findViewById(R.id.popup_phone_tv);
        TextView secondTv = view.findViewById(R.id.popup_choose_tv);
        LinearLayout linearLayout = view.findViewById(R.id.popup_video_ll);
        linearLayout.setVisibility(View.GONE);
        TextView cancleTv = view.findViewById(R.id.popup_cancle_tv);

        firstTv.setText(first);
        secondTv.setText(second);
        secondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Write_Permission, new String[]{PermissionUtils.write_Permission})) {
                        onBaseDataListener.twoItem("" + type);
                    }

                } else {
                    onBaseDataListener.twoItem("" + type);
                }
                window.dismiss();
            }
        });

        firstTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Camera_Permission, new String[]{PermissionUtils.Camera_Permission})) {
                        onBaseDataListener.oneItem("" + type);
                    }

                } else {
                    onBaseDataListener.oneItem("" + type);
                }
                window.dismiss();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

    }


    /**
     * home模块MV的弹出框
     *
     * @param v
     * @param first
     * @param second
     * @param third
     * @param type
     * @param onBaseDataListener
     */
    public void showMvPopup(View v, String first, String second, String third, final int type, final OnBaseDataListenerWithThree<String> onBaseDataListener) {
        // Uses popup_home_mv, whose cancel view carries the third text and acts as a third option
        // rather than a plain cancel.
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_home_mv, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView firstTv = view.findViewById(R.id.popup_phone_tv);
        TextView secondTv = view.findViewById(R.id.popup_choose_tv);
        TextView cancleTv = view.findViewById(R.id.popup_cancle_tv);

        firstTv.setText(first);
        secondTv.setText(second);
        cancleTv.setText(third);


        secondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {

                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Write_Permission, new String[]{PermissionUtils.write_Permission})) {
                        onBaseDataListener.twoItem("" + type);
                    }

                } else {
                    onBaseDataListener.twoItem("" + type);
                }
                window.dismiss();
            }
        });

        firstTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Camera_Permission, new String[]{PermissionUtils.Camera_Permission})) {
                        onBaseDataListener.oneItem("" + type);
                    }

                } else {
                    onBaseDataListener.oneItem("" + type);
                }
                window.dismiss();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 1 the third option is gated on the camera permission, not the write
                // permission.
                if (type == 1) {
                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Camera_Permission, new String[]{PermissionUtils.Camera_Permission})) {
                        onBaseDataListener.threeIrem("" + type);
                    }

                } else {
                    onBaseDataListener.threeIrem("" + type);
                }

                window.dismiss();
            }
        });
    }


    /**
     * 只有一个弹框的
     *
     * @param v
     * @param first
     * @param type
     * @param onBaseDataListener
     */
    public void showPopwindowDelete(View v, String first, final int type, final OnBaseDataListener<String> onBaseDataListener) {

        // Single-option popup: only the first option can be reached, because the second view and
        // the video row are hidden.
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_head, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView firstTv = view.findViewById(R.id.popup_phone_tv);
        TextView secondTv = view.findViewById(R.id.popup_choose_tv);
        LinearLayout linearLayout = view.findViewById(R.id.popup_video_ll);
        linearLayout.setVisibility(View.GONE);
        TextView cancleTv = view.findViewById(R.id.popup_cancle_tv);
        firstTv.setText(first);
        secondTv.setVisibility(View.GONE);
        // Still wired, but the view is GONE, so it cannot be tapped while hidden.
        secondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {

                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Write_Permission, new String[]{PermissionUtils.write_Permission})) {
                        onBaseDataListener.twoItem("" + type);
                    }

                } else {
                    onBaseDataListener.twoItem("" + type);
                }
                window.dismiss();
            }
        });

        firstTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 1) {

                    if (PermissionUtils.showDialogForPermission(activity, PermissionUtils.Tag_Camera_Permission, new String[]{PermissionUtils.Camera_Permission})) {
                        onBaseDataListener.oneItem("" + type);
                    }

                } else {
                    onBaseDataListener.oneItem("" + type);
                }
                window.dismiss();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

    }


    /**
     * 拨打电话
     *
     * @param v
     */
    public void showPopCall(View v, OnCallDataListener onCallDataListener) {
        // Centered, content-sized dialog with a transparent background and its own animation
        // style; the same getCallContent string is both shown and passed to call.
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_add_car_call, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.hehe_popwindow_anim_style);
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.CENTER, 0, 0);
        TextView tvAddCarContext = view.findViewById(R.id.tv_add_car_context);
        TextView tvAddCarCancle = view.findViewById(R.id.tv_add_car_cancle);
        TextView tvAddCarCall = view.findViewById(R.id.tv_add_car_call);

        tvAddCarContext.setText(onCallDataListener.getCallContent());

        tvAddCarCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Calls back first, then closes the popup 500 ms later through handler instead of
                // at once.
                onCallDataListener.call(view, onCallDataListener.getCallContent());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        window.dismiss();
                    }
                }, 500);

            }
        });

        tvAddCarCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

    }


    /**
     * Add-to-cart sheet: fills product fields from getPopAddCarBean, builds color and size tag
     * lists, tracks a quantity in tvNum, and calls ok before closing.
     */
    public void addCarPopWindow(View v, final OnAddCarListener<String> onAddCarListener) {
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_add_car, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setOnDismissListener(new poponDismissListener());
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        backgroundAlpha(0.5f);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        final ImageView ivAddCarIcon = view.findViewById(R.id.iv_add_car_icon);
        final TextView tvAddCarName = view.findViewById(R.id.tv_add_car_name);
        final TextView tvAddCarPrice = view.findViewById(R.id.tv_add_car_price);
        final TextView tvAddCarNum = view.findViewById(R.id.tv_add_car_num);
        ImageView ivAddCarClose = view.findViewById(R.id.iv_add_car_close);
        final TagFlowLayout tlFilterColorFlowlayout = view.findViewById(R.id.tl_filter_color_flowlayout);
        final TagFlowLayout tlFilterSizeFlowlayout = view.findViewById(R.id.tl_filter_size_flowlayout);
        ImageView ivSubNum = view.findViewById(R.id.iv_sub_num);
        // Stored in the field rather than a local so the plus and minus handlers read this popup's
        // label.
        tvNum = view.findViewById(R.id.tv_num);
        ImageView ivAddNum = view.findViewById(R.id.iv_add_num);
        TextView tvAddCarOk = view.findViewById(R.id.tv_add_car_ok);

        PopAddCarBean popAddCarBean = onAddCarListener.getPopAddCarBean();
        // All fields get their first text from the bean; tvNum's text must be an integer string,
        // since the quantity handlers parse it.
        GlideUtils.getInstance(activity).load(popAddCarBean.getIvAddCarIcon(), ivAddCarIcon);
        tvAddCarName.setText(popAddCarBean.getTvAddCarName());
        tvAddCarPrice.setText(popAddCarBean.getTvAddCarPrice());
        tvAddCarNum.setText(popAddCarBean.getTvAddCarNum());
        tvNum.setText(popAddCarBean.getTvNum());

        ivAddCarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        // Tags come from the array returned at this moment, and each tag view is built by the
        // listener.
        TagAdapter<String> colorAdapter = new TagAdapter<String>(onAddCarListener.getColorVals()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return onAddCarListener.getLxColorView(parent, s);
            }
        };
        tlFilterColorFlowlayout.setAdapter(colorAdapter);
        TagAdapter<String> sizeAdapter = new TagAdapter<String>(onAddCarListener.getSizeVals()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return onAddCarListener.getLxSizeView(parent, s);
            }
        };
        tlFilterSizeFlowlayout.setAdapter(sizeAdapter);


        // On a color tap the bean is fetched again and every field redrawn before onColorSelete
        // runs, so changes the listener makes to the bean inside that callback only show on the
        // next refresh.
        tlFilterColorFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Indexed by the tapped position, so getColorVals must return the same order and
                // length as the array given to the adapter.
                String[] colorVals = onAddCarListener.getColorVals();
                PopAddCarBean popAddCarBean = onAddCarListener.getPopAddCarBean();

                GlideUtils.getInstance(activity).load(popAddCarBean.getIvAddCarIcon(), ivAddCarIcon);
                tvAddCarName.setText(popAddCarBean.getTvAddCarName());
                tvAddCarPrice.setText(popAddCarBean.getTvAddCarPrice());
                tvAddCarNum.setText(popAddCarBean.getTvAddCarNum());
                tvNum.setText(popAddCarBean.getTvNum());
                onAddCarListener.onColorSelete(view, position, parent, colorVals[position], tvAddCarOk);
                return false;
            }
        });

        // Size taps follow the same refresh-then-callback order as color taps, indexing the array
        // from getSizeVals.
        tlFilterSizeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String[] sizeVals = onAddCarListener.getSizeVals();
                PopAddCarBean popAddCarBean = onAddCarListener.getPopAddCarBean();

                GlideUtils.getInstance(activity).load(popAddCarBean.getIvAddCarIcon(), ivAddCarIcon);
                tvAddCarName.setText(popAddCarBean.getTvAddCarName());
                tvAddCarPrice.setText(popAddCarBean.getTvAddCarPrice());
                tvAddCarNum.setText(popAddCarBean.getTvAddCarNum());
                tvNum.setText(popAddCarBean.getTvNum());
                onAddCarListener.onSizeSelete(view, position, parent, sizeVals[position], tvAddCarOk);

                return false;
            }
        });

        ivAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shown value, e.g. "3" becomes 4, which is shown and passed to add as
                // "4"; non-numeric text makes parseInt throw NumberFormatException.
                String s = tvNum.getText().toString();
                num = Integer.parseInt(s);
                num += 1;
                tvNum.setText(num + "");
                onAddCarListener.add("" + num);
            }
        });

        // Minus never goes below 1: "3" becomes 2, while "1" or "0" becomes 1; sub is called with
        // the result even when nothing changed.
        ivSubNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 以当前显示的数量判断，不使用上一次的残留值
                if (Integer.parseInt(tvNum.getText().toString()) > 1) {
                    String s = tvNum.getText().toString();
                    num = Integer.parseInt(s);
                    num -= 1;
                    tvNum.setText(num + "");

                } else {
                    String s = tvNum.getText().toString();
                    num = Integer.parseInt(s);
                    // Overwrites the parsed value, so any value of 1 or less ends up as 1.
                    num = 1;
                    tvNum.setText(num + "");
                }
                onAddCarListener.sub("" + num);
            }
        });

        // Confirm calls ok, then closes; the dismiss listener restores the window alpha.
        tvAddCarOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddCarListener.ok();
                window.dismiss();
            }
        });
    }


    //----------------------关闭popwindow的监听器-------------------------------

    class poponDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Attached to every popup here; restores full window alpha on any dismissal, including
         * taps outside.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    //----------------------设置popwindow弹窗显示透明度----------------------
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, not the popup; lp is edited and then
        // written back with setAttributes so the change takes effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // On EMUI, FLAG_DIM_BEHIND is added as well; getSystem rereads build.prop on every call,
        // so the file can be read twice here.
        if (getSystem() != null && getSystem().equals(SYS_EMUI)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Property keys looked up in build.prop; the presence of any one key in a group decides the
     * vendor.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";
    /**
     * Labels returned by getSystem.
     */
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";

    /**
     * Returns SYS_MIUI, SYS_EMUI or SYS_FLYME, checked in that order so MIUI keys win if both
     * groups exist; it returns null when none match or build.prop can't be read, and
     * try-with-resources closes the stream.
     */
    public static String getSystem() {
        String SYS = null;
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            Properties prop = new Properties();
            prop.load(in);
            if (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                SYS = SYS_MIUI;//小米
            } else if (prop.getProperty(KEY_EMUI_API_LEVEL, null) != null
                    || prop.getProperty(KEY_EMUI_VERSION, null) != null
                    || prop.getProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null) != null) {
                SYS = SYS_EMUI;//华为
            } else if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                SYS = SYS_FLYME;//魅族
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return SYS;
    }

    public static String getMeizuFlymeOSFlag() {
        // Uses an empty default, so a failed lookup yields "" and gives no Flyme match.
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is reached by reflection; get is a static method, so the clz
            // receiver passed to invoke is ignored.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }


    //-------------------------------以下为接口---------------------

    public interface OnBaseDataListener<T> {
        /**
         * oneItem takes T while twoItem takes String; every popup here passes the type as a String
         * to both.
         */
        void oneItem(T data);

        void twoItem(String data);
    }

    /**
     * Three-option callback used by showDynamicPopwindow and showMvPopup.
     */
    public interface OnBaseDataListenerWithThree<T> {
        void oneItem(T data);

        void twoItem(String data);

        void threeIrem(String data);
    }

    public interface OnCallDataListener {
        /**
         * Supplies both the text shown in showPopCall and the value handed to call.
         */
        String getCallContent();

        void call(View v, String phone);
    }

    /**
     * Supplies product data and tag views for addCarPopWindow and receives selection, quantity and
     * confirm events; getPopAddCarBean is called again on every tag tap.
     */
    public interface OnAddCarListener<T> {

        PopAddCarBean getPopAddCarBean();

        String[] getColorVals();

        String[] getSizeVals();

        View getLxColorView(FlowLayout parent, String s);

        View getLxSizeView(FlowLayout parent, String s);

        /**
         * Also receives the confirm TextView, so the listener can change it after a selection.
         */
        void onColorSelete(View view, int position, FlowLayout parent, String select, TextView tvAddCarOk);

        void onSizeSelete(View view, int position, FlowLayout parent, String select, TextView tvAddCarOk);

        /**
         * Receives the new quantity as text, as sub does.
         */
        void add(T number);

        void sub(String string);

        void ok();

    }
}
