/*
 * Camera plugin for the RongIM extension bar. It gives the selector_camera icon and a fixed title.
 * On a tap it checks the camera permission, records the conversation type and target id from the
 * extension, and calls TackTpicUtils.tackPicture with the host activity and 231. onActivityResult
 * only logs the codes it receives.
 */
package com.bradarel.ziyue.mine.rong;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class TackPicIPluginModule implements IPluginModule{
    private static final String TAG = "TackPicIPluginModule";

    String targetId;
    Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.selector_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Log.d(TAG, "onClick: 拍照Click");
        String[] mPermissions = {Manifest.permission.CAMERA};
        // Nothing is recorded or launched unless this permission check returns true; otherwise the
        // tap has no further effect here.
        if (PermissionCheckUtil.requestPermissions(currentFragment, mPermissions)) {
            conversationType = extension.getConversationType();
            targetId = extension.getTargetId();

                // The stored conversationType and targetId are not read anywhere in this class.
                TackTpicUtils.tackPicture(currentFragment.getActivity(), 231);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, requestCode + "onActivityResult: " + resultCode);



    }
}
