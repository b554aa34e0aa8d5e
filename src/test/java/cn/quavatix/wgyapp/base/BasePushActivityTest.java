package cn.quavatix.wgyapp.base;

import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.complain.ComplainActivity;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplain;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplainViewModel;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.snappydb.DBFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pictures of the posting screens (BasePushActivity), here the complaint form: picked, uploaded to the Qiniu stand-in, posted by key. */
public class BasePushActivityTest extends StandInTest {

    /** The complaint form, as the complaints screen's "客诉提交" opens it. */
    private static PushComplain openForm() {
        ComplainActivity complaints = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        complaints.findViewById(R.id.top_title_bar_right).performClick();
        return start(complaints, PushComplain.class);
    }

    /** Picks the department at that position of the spinner (0: none) and types the telephone and complaint. */
    private static void fillIn(PushComplain form, int department) {
        Spinner departments = form.findViewById(R.id.sp_complain_department);
        waitUntil(() -> departments.getCount() == 4);
        departments.setSelection(department);
        type(form, R.id.et_complain_telephone, "13900000000");
        type(form, R.id.et_push_content, "货架上的饼干包装破损");
    }

    /** How many uploads the Qiniu stand-in keeps in the bucket (other tests' screens upload to their own buckets). */
    private static int uploads(String bucket) {
        return stored("qiniuUploads").split("\"bucket\":\"" + bucket + "\"", -1).length - 1;
    }

    /** Waits until the form holds its upload token, which it asks for when it opens (a picture picked before goes up without one). */
    private static void uploadToken() {
        waitUntil(() -> TokenUtils.getQiniuToken("wgy-opinion") != null);
    }

    private static List<String> pickAndUpload(PushComplain form) {
        RecyclerView images = form.findViewById(R.id.rv_push_images);
        waitUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        pickPicture(form);
        return new ViewModelProvider(form).get(PushComplainViewModel.class).getComplainEntity().getThumbpic();
    }

    /** Logs in and waits for the complaint options that the login stores (the complaint screens need them). */
    public static void loginForComplaints(String workcode, String password) {
        login(workcode, password);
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
        loginForComplaints("10001", "123456");
        PushComplain form = openForm();
        fillIn(form, 2);
        uploadToken();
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
        loginForComplaints("10001", "123456");
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        PushComplain form = openForm();
        int uploads = uploads("wgy-opinion");
        pickAndUpload(form);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(uploads, uploads("wgy-opinion"));
    }

    @Test
    public void refusesAComplaintWithoutDepartmentAndWhileAPictureIsStillUploading() {
        loginForComplaints("10001", "123456");
        PushComplain form = openForm();
        fillIn(form, 0);
        form.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请选择投诉部门！", ShadowToast.getTextOfLatestToast());

        fillIn(form, 1);
        uploadToken();
        List<String> keys = pickAndUpload(form);
        form.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        waitUntil(() -> keys.size() == 1); // its upload ends here, not in a later test that counts the uploads
    }
}
