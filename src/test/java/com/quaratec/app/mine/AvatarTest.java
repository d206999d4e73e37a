package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing name, gender, age and signature with a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends MineTestSupport {

    @Test
    public void editedProfileAndAvatarReachTheBackend() throws Exception {
        MainActivity activity = openMine("13800017001");
        // the edit screen takes the avatar and fields from the profile the mine screen loaded
        waitUntil("profile", () -> "暂无|暂无|暂无".equals(text(activity, R.AppNavIds.tv_profile)));
        click(activity, R.AppNavIds.tv_edit);
        waitForDestination(activity, R.AppNavIds.navigation_avatar);
        type(activity, R.AppNavIds.et_name, "阿明");
        click(activity, R.AppNavIds.tv_gender);
        SexPicker picker = (SexPicker) dialog();
        // Position 1 is 女, which the backend stores as gender 2 (asserted below).
        picker.getWheelLayout().setDefaultPosition(1);
        picker.getOkView().performClick();
        assertEquals("女", text(activity, R.AppNavIds.tv_gender));
        type(activity, R.AppNavIds.et_signature, "少糖少盐");

        // An age of 9 is refused on the device, with a toast, and the screen stays on the editor.
        type(activity, R.AppNavIds.et_age, "9");
        click(activity, R.AppNavIds.tv_save);
        waitUntil("age message", () -> "请输入合适的年龄".equals(toast()));
        assertEquals(R.AppNavIds.navigation_avatar, destination(activity));

        type(activity, R.AppNavIds.et_age, "35");
        // The avatar is picked only after the age is valid, so the save below sends the picked
        // image and all fields together.
        click(activity, R.AppNavIds.iv_avatar);
        pickImage(activity);
        click(activity, R.AppNavIds.tv_save);
        waitForDestination(activity, R.AppNavIds.navigation_mine);
        waitUntil("profile", () -> "女|35岁|少糖少盐".equals(text(activity, R.AppNavIds.tv_profile)));
        JSONObject user = data("/api/user/info", token);
        assertEquals("阿明", user.getString("realname"));
        assertEquals(2, user.getInt("gender"));
        assertEquals(35, user.getInt("age"));
        // A url under the backend's /uploads/ shows the picked file was uploaded, not saved as a
        // local uri.
        assertTrue(user.getString("headimg").startsWith(backend.baseUrl() + "/uploads/"));
    }
}
