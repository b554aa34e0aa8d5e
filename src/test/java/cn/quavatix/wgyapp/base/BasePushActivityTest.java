package cn.quavatix.wgyapp.base;

import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplain;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplainViewModel;
import cn.quavatix.wgyapp.utils.SPUtils;

import com.snappydb.DBFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pictures of the posting screens (BasePushActivity), here the complaint form: picked, uploaded to the Qiniu stand-in, posted by key. */
public class BasePushActivityTest extends StandInTest {

    private static List<String> pickAndUpload(PushComplain form) {
        RecyclerView images = form.findViewById(R.id.rv_push_images);
        waitUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        pickPicture(form);
        return new ViewModelProvider(form).get(PushComplainViewModel.class).getComplainEntity().getThumbpic();
    }

    /** Logs in and waits for the complaint options that the login stores (the form needs them). */
    static void login() {
        login("10001", "123456");
        waitUntil(() -> {
            try {
                return DBFactory.open(RuntimeEnvironment.getApplication()).countKeys("opinionConfig") > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void postsAComplaintWithTheKeyOfItsUploadedPicture() {
        login();
        PushComplain form = Robolectric.buildActivity(PushComplain.class).setup().get();
        Spinner department = form.findViewById(R.id.sp_complain_department);
        waitUntil(() -> department.getCount() == 4);
        department.setSelection(2);
        type(form, R.id.et_complain_telephone, "13900000000");
        type(form, R.id.et_push_content, "货架上的饼干包装破损");
        List<String> keys = pickAndUpload(form);
        waitUntil(() -> keys.size() == 1);
        assertTrue(stored("qiniuUploads").contains("\"bucket\":\"wgy-opinion\",\"key\":\"" + keys.get(0) + "\""));

        form.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("opinions").contains("\"deptCode\":\"D02\",\"deptName\":\"日用品部\",\"customerTelephone\":\"13900000000\",\"thumbpic\":[\"" + keys.get(0) + "\"]"));
    }

    @Test
    public void aRefusedUploadTokenLeavesThePictureNotUploaded() {
        login();
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        PushComplain form = Robolectric.buildActivity(PushComplain.class).setup().get();
        pickAndUpload(form);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stored("qiniuUploads"));
    }
}
