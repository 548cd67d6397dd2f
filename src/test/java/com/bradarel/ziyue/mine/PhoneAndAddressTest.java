/*
 * Drives the phone-change and address screens in Robolectric against the server, checking both
 * what the screens show and what the server returns through CashTest.get. Each child screen is
 * started for a result and built by hand from the captured intent. Its result then goes back to
 * the caller through returnTo. Rows are rebuilt from the adapter with row, so assertions read
 * adapter data rather than laid-out children. The address test is one chain: each step reads the
 * state the previous step left on the server.
 */
package com.bradarel.ziyue.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.AddNewAddressActivity;
import com.bradarel.ziyue.mine.activitys.AddressManagerActivity;
import com.bradarel.ziyue.mine.activitys.ModifyAddressActivity;
import com.bradarel.ziyue.mine.activitys.ModifyPhoneNumActivity;
import com.bradarel.ziyue.mine.utils.MIntentService;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.bradarel.ziyue.mine.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the phone number by SMS code; shipping addresses (add, edit, default, delete). */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndAddressTest {
    @Test
    public void phoneChangesWithTheTextedCode() throws Exception {
        // User 1008 starts with a known number, so the change to 13900000008 below is a real
        // change.
        MineTestUser.signIn("1008", "0");
        AppState.getInstance().setUserPhone("13800000008");
        ModifyPhoneNumActivity screen = Robolectric.setupActivity(ModifyPhoneNumActivity.class);
        ((EditText) screen.findViewById(R.id.phoneNum_edt)).setText("13900000008");
        ((EditText) screen.findViewById(R.id.quilCode_edt)).setText("1234");
        screen.findViewById(R.id.commit_btn).performClick(); // before a code was asked
        // The toast's text is read from the first child of its view group; committing before any
        // code is requested must give this refusal.
        assertEquals("请先获取验证码", ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString());
        // Runs what the first click posted to the main looper before the code is requested.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.quilCode_tv).performClick();
        EditText code = (EditText) screen.findViewById(R.id.quilCode_edt);
        // The wait holds once the code field shows four characters.
        Wait.until("the code", () -> code.getText().length() == 4);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.commit_btn).performClick();
        Wait.until("the change", () -> "更改绑定手机成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's user record must hold the new mobile, not only the screen's toast.
        assertTrue(CashTest.get("app-weserver-1.0/user/detail?uid=1008").contains("\"mobile\":\"13900000008\""));

        // The screen finishes with result code 4659 and hands the new number to its caller under
        // phoneNum.
        assertEquals(4659, shadowOf(screen).getResultCode());
        assertEquals("13900000008", shadowOf(screen).getResultIntent().getStringExtra("phoneNum"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        MineTestUser.signIn("1004", "0");
        // Both tests that press a region picker call this first.
        new MIntentService().initJsonData(); // what the app's started service does on a device
        AddressManagerActivity list = Robolectric.setupActivity(AddressManagerActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.addressManagerLv);
        // An empty account shows empty_view_ll before anything is added.
        Wait.until("the empty list", () -> list.findViewById(R.id.empty_view_ll).getVisibility() == View.VISIBLE);

        // The first address is added as default and the second is not, so the default-first order
        // can be checked.
        add(list, "陈一鸣", "13800000004", "长安街1号", true);
        Wait.until("the first address", () -> rows.getCount() == 1);
        add(list, "陈二鸣", "13800000044", "前门大街2号", false);
        Wait.until("the second address", () -> rows.getCount() == 2);
        assertEquals("陈一鸣", text(row(rows, 0), R.id.userName_address)); // the default one first

        // The row's edit control starts ModifyAddressActivity for a result; the captured intent
        // carries the address, as the prefilled street shows.
        row(rows, 1).findViewById(R.id.editClick).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class, edit.intent).setup().get();
        assertEquals("前门大街2号", ((EditText) modify.findViewById(R.id.newAddress_adDet_edt)).getText().toString());
        ((EditText) modify.findViewById(R.id.newAddress_un_edt)).setText("陈三鸣");
        // Saving through the action-bar text finishes the screen; the wait watches isFinishing.
        modify.findViewById(R.id.acBarRight_Tv).performClick();
        Wait.until("the edit", modify::isFinishing);
        // Feeding the edit result back makes the list show the new name in row 1.
        returnTo(list, edit, modify);
        Wait.until("the list again", () -> "陈三鸣".equals(text(row(rows, 1), R.id.userName_address)));

        // Checking row 1 makes 陈三鸣 the default; the wait reads the server list twice per poll and
        // holds once 陈三鸣 comes before 陈一鸣 in the JSON.
        row(rows, 1).findViewById(R.id.checkboxClick).performClick();
        Wait.until("the new default", () -> CashTest.get("app-shop/shopAddress/address?userId=1004").indexOf("陈三鸣")
                < CashTest.get("app-shop/shopAddress/address?userId=1004").indexOf("陈一鸣"));

        // Row 0 still shows 陈一鸣 on screen here, which the assertion below confirms by finding only
        // 陈三鸣 left on the server.
        ShadowLooper.idleMainLooper();
        row(rows, 0).findViewById(R.id.deleted_address).performClick();
        Wait.until("the deletion", () -> rows.getCount() == 1);
        String left = CashTest.get("app-shop/shopAddress/address?userId=1004");
        assertTrue(left, left.contains("陈三鸣") && !left.contains("陈一鸣"));

        // The last one deleted on another device: a refresh empties the list.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server") + "app-shop/shopAddress/address?userId=1004&id="
                + left.replaceAll(".*\"addressId\":\"?(\\d+).*", "$1")).delete().build()).execute().close();
        ((TwinklingRefreshLayout) list.findViewById(R.id.refreshView)).startRefresh();
        // The last address was removed by an HTTP DELETE sent straight to the server. Its id is
        // cut from the list JSON by the regex; the greedy leading part takes the last addressId,
        // quoted or not. Only the pull refresh makes the screen see the change.
        Wait.until("the empty list again", () -> rows.getCount() == 0);
    }

    /**
     * Adds one address through the new-address screen and returns its result to the list; the
     * caller then waits for the row count.
     */
    private static void add(AddressManagerActivity list, String name, String phone, String street, boolean asDefault) {
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.acBarRight_Tv).performClick();
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        AddNewAddressActivity screen = Robolectric.buildActivity(AddNewAddressActivity.class, open.intent).setup().get();
        ((EditText) screen.findViewById(R.id.newAddress_un_edt)).setText(name);
        ((EditText) screen.findViewById(R.id.newAddress_pn_edt)).setText(phone);
        // Opening the region picker and submitting it at once takes its first entries.
        screen.findViewById(R.id.newAddress_region_tv).performClick();
        screen.findViewById(R.id.btnSubmit).performClick();
        ((EditText) screen.findViewById(R.id.newAddress_adDet_edt)).setText(street);
        // The default checkbox is only set when asked; otherwise it stays as the screen opened it.
        if (asDefault) ((CheckBox) screen.findViewById(R.id.newAddress_default_cbx)).setChecked(true);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.acBarRight_Tv).performClick();
        Wait.until("the new address", screen::isFinishing);
        returnTo(list, open, screen);
    }

    /**
     * Hands the finished screen's result code and intent to the caller's onActivityResult, matched
     * to the original request intent.
     */
    private static void returnTo(Activity caller, ShadowActivity.IntentForResult request, Activity finished) {
        Intent data = shadowOf(finished).getResultIntent();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), data);
    }

    /**
     * Asks the adapter for a new row with no view to reuse, so the row reflects current data
     * whether or not the ListView has laid out; each call makes a fresh view.
     */
    private static View row(ListView rows, int position) {
        return rows.getAdapter().getView(position, null, rows);
    }
}
