/*
 * Robolectric tests drive the equipment maintenance screen through its two pager tabs, its scan
 * dialog, the detail screen of a done item and the completion form that uploads pictures. Each
 * test starts MaintenanceActivity itself and reads the adapters' data as one joined string, so
 * assertions match whole rows as substrings rather than individual views. The completion test
 * checks its result three ways: in the record list, in the stored "maintainLogs" and
 * "qiniuUploads" data, and in ZC0001 moving to the done tab of a freshly started screen. Replies
 * that arrive later are awaited with waitUntil or waitForToast before anything is asserted.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.maintenance_adapter.MaintenanceAdapter;
import cn.quavatix.wgyapp.adapter.maintenance_record_adapter.RecordAdapter;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance.CompleteMaintenanceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance.MaintenanceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details.MaintenanceDetailsActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush.StaffSuggestionPushViewModel;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work tab has a case for maintenance but no entry: the screen is started directly, as that case does. */
public class MaintenanceActivityTest extends WorkScreenTest {

    /** The list of the tab at that index (0 due, 1 done). */
    private static RecyclerView tab(MaintenanceActivity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.viewpager_infos)).setCurrentItem(index);
        // The pager is moved to the tab first, and then pagerList looks up the list by the same
        // index.
        return pagerList(screen, index);
    }

    /** Asset, project and department of each maintenance the list holds. */
    private static String rows(RecyclerView list) {
        // One entry per row with a trailing semicolon, for example "ZC0003 滤网清洗 工程部;". The
        // semicolon keeps a match from stopping inside a longer department name. An empty list
        // gives "".
        String all = "";
        for (MaintenanceBean row : ((MaintenanceAdapter) list.getAdapter()).getData()) {
            all += row.getZcbm() + " " + row.getProject() + " " + row.getDepartment() + ";";
        }
        return all;
    }

    /** The comments of the logs that the screen's record list holds. */
    private static String logs(Activity screen) {
        String all = "";
        // The list is looked up by R.id.record_list on whatever screen is passed, so the same
        // helper reads both the detail screen and the completion form.
        for (MaintainLogsListModle.DataBean.LogsBean log : ((RecordAdapter) ((RecyclerView) screen.findViewById(R.id.record_list)).getAdapter()).getData()) {
            all += log.getComment() + ";";
        }
        return all;
    }

    @Test
    public void listsTheDueAndTheDoneMaintenance() {
        MaintenanceActivity screen = start(MaintenanceActivity.class);
        RecyclerView due = tab(screen, 0);
        // The lists fill after the screen's requests answer, so each tab is polled rather than
        // read once.
        waitUntil(() -> rows(due).contains("ZC0003 滤网清洗 工程部;"));
        RecyclerView done = tab(screen, 1);
        waitUntil(() -> rows(done).contains("ZC0002 称重校准 生鲜部;"));
    }

    @Test
    public void showsTheMaintenanceOfAScannedAssetOrRefusesAnUnknownOne() {
        MaintenanceActivity screen = start(MaintenanceActivity.class);
        screen.findViewById(R.id.start_scan).performClick();
        scan(screen, "ZC0002");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's texts come back joined with semicolons, in the order name, asset code,
        // period, project and department.
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("电子秤;ZC0002;1个月;称重校准;生鲜部;"));

        screen.findViewById(R.id.start_scan).performClick();
        scan(screen, "ZC9999");
        // An asset with no maintenance item produces a toast instead of a dialog.
        waitForToast("没有该资产的保养项目");
    }

    @Test
    public void showsTheLogsOfDoneMaintenance() {
        MaintenanceActivity screen = start(MaintenanceActivity.class);
        RecyclerView done = tab(screen, 1);
        row(done, "ZC0002").performClick();
        // The detail screen is the one started by the click on the ZC0002 row, and its logs arrive
        // later.
        MaintenanceDetailsActivity details = start(screen, MaintenanceDetailsActivity.class);
        waitUntil(() -> logs(details).contains("校准完成;"));
    }

    @Test
    public void completesDueMaintenanceWithAPicture() {
        MaintenanceActivity screen = start(MaintenanceActivity.class);
        RecyclerView due = tab(screen, 0);
        row(due, "ZC0001").performClick();
        CompleteMaintenanceActivity complete = start(screen, CompleteMaintenanceActivity.class);
        type(complete, R.id.text_content, "更换滤芯");
        // the upload token that the screen asked for when it opened
        waitUntil(() -> TokenUtils.getQiniuToken("wgy-maintain") != null);
        RecyclerView images = complete.findViewById(R.id.image_recycler_push);
        // Measuring and laying out the RecyclerView at a fixed 1080×1000 makes it create its item
        // views. Without this, findViewByPosition has no view to return.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 1000);
        // Before any picture is added, position 0 is the slot that opens the picture choice
        // dialog.
        images.getLayoutManager().findViewByPosition(0).findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        pickPicture(complete);
        // With the same owner, ViewModelProvider returns the instance the activity already holds,
        // so the test reads the very form the screen fills.
        StaffSuggestionPushViewModel form = new ViewModelProvider(complete).get(StaffSuggestionPushViewModel.class);
        // The count reaches one only after the picked picture has been handled, so the next click
        // waits for it.
        waitUntil(() -> form.requestTransferPushEntity.getThumbpic().size() == 1);
        // A fresh layout is needed so the grid shows the added picture, which moves the add slot
        // to position 1.
        images.layout(0, 0, 1080, 1000);
        images.getLayoutManager().findViewByPosition(1).findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        pickPicture(complete);
        // Two pictures are now in the form. The stored log checked below holds a one-element
        // thumbpic array.
        waitUntil(() -> form.requestTransferPushEntity.getThumbpic().size() == 2);
        images.layout(0, 0, 1080, 1000);
        images.getLayoutManager().findViewByPosition(0).findViewById(R.id.essay_item_image).performLongClick(); // not sent
        complete.findViewById(R.id.complete_submit).performClick();
        // The newest log comes first, so the new comment starts the joined string.
        waitUntil(() -> logs(complete).startsWith("更换滤芯;"));
        // The stored log is found by its comment, and its handleBy is the logged-in user's name.
        assertEquals("张伟", storedValue("maintainLogs", "comment", "更换滤芯", "handleBy"));
        // The stored picture URL ends with the key of the upload recorded for bucket wgy-maintain,
        // which ties the log to that upload.
        assertTrue(stored("maintainLogs").contains("\"comment\":\"更换滤芯\",\"handleBy\":\"张伟\",\"thumbpic\":[\"https://img.example/uploads/"
                + storedValue("qiniuUploads", "bucket", "wgy-maintain", "key") + "\"]"));
        // A new screen is started so the done tab is fetched again and shows ZC0001 with its
        // project.
        RecyclerView done = tab(start(MaintenanceActivity.class), 1);
        waitUntil(() -> rows(done).contains("ZC0001 冷凝器清洗 工程部;"));
    }

    @Test
    public void aPickedPictureWithoutAFileLeavesTheFormAsItWas() {
        // The permission is granted before the screen opens because this test answers the album
        // request itself instead of going through pickPicture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MaintenanceActivity screen = start(MaintenanceActivity.class);
        row(tab(screen, 0), "ZC0001").performClick();
        CompleteMaintenanceActivity complete = start(screen, CompleteMaintenanceActivity.class);
        RecyclerView images = complete.findViewById(R.id.image_recycler_push);
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 1000);
        images.getLayoutManager().findViewByPosition(0).findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        Intent album = shadowOf(complete).getNextStartedActivityForResult().intent;
        // The screen receives a RESULT_OK whose content URI has no file behind it.
        shadowOf(complete).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/999")));
        // The form must survive that result. Its grid keeps only the add slot, and no picture
        // enters the view model.
        assertFalse(complete.isFinishing());
        assertEquals(1, images.getAdapter().getItemCount());
        assertTrue(new ViewModelProvider(complete).get(StaffSuggestionPushViewModel.class).requestTransferPushEntity.getThumbpic().isEmpty());
    }
}
