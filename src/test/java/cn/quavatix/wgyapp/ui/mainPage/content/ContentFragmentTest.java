/*
 * Checks the contacts tab of the home screen. The department and staff lists it loads must be kept
 * in SnappyDB. Clicking a department row opens that department in place. A person row opens a
 * detail screen that copies, dials and saves the contact. The search box filters staff by name, by
 * digits of a mobile number or by the letters of a name. contactsTab() opens MainActivity,
 * switches to the tab and waits for its title, which tabTitle() reads from the toolbar.
 */
package cn.quavatix.wgyapp.ui.mainPage.content;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartmentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEmployeesListEntity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.ui.mainPage.content.detail.ContentsDetailActivity;

import com.snappydb.DB;
import com.snappydb.DBFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContentFragmentTest extends MainTabsTest {

    @Test
    public void opensADepartmentAndOnePersonsDetailsFromTheListsKeptInSnappyDb() throws Exception {
        login("10001", "123456");
        MainActivity main = contactsTab();
        RecyclerView contents = main.findViewById(R.id.contents);
        waitUntil(() -> contents.getAdapter().getItemCount() == 3);
        // The database is opened directly to confirm the lists were stored, 5 departments and 6
        // employees, and it is closed once they are read.
        DB db = DBFactory.open(RuntimeEnvironment.getApplication());
        assertEquals(5, db.getObject("departmentList", RespondDepartmentListEntity.class).getData().getList().size());
        assertEquals(6, db.getObject("employeesList", RespondEmployeesListEntity.class).getData().getList().size());
        db.close();

        assertEquals("营运部", text(rowAt(contents, 1), R.id.textView));
        rowAt(contents, 1).performClick();
        // A department opens in place of the list, and the toolbar title becomes the department's
        // name.
        waitUntil(() -> tabTitle(main).equals("营运部"));
        assertEquals(3, contents.getAdapter().getItemCount());
        // Inside 营运部 the person 张伟 comes first, then the sub-department 生鲜课.
        assertEquals("张伟", text(rowAt(contents, 0), R.id.employee_name));
        assertEquals("生鲜课", text(rowAt(contents, 1), R.id.textView));

        rowAt(contents, 0).performClick();
        // The detail screen is started only after the click's work is done, so the test waits for
        // the Intent before start() takes it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ContentsDetailActivity detail = start(main, ContentsDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        waitUntil(() -> text(page, R.id.personal_mobile).equals("13800010001"));
        assertEquals("营运部", text(page, R.id.personal_department));
        page.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins four parts with single spaces, ending with the department, the
        // name and the mobile number.
        assertEquals("万果园 营运部 张伟 13800010001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.rl_call).performClick();
        // Calling opens the dialer with ACTION_DIAL and a tel: URI, which needs no call
        // permission.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800010001", dial.getDataString());
        // The contacts permissions are granted first, so the save goes ahead instead of asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        page.findViewById(R.id.btn_save).performClick();
        assertEquals("联系人已添加", ShadowToast.getTextOfLatestToast());
        // The insert statements are checked in order: the second carries 部门-姓名 as 营运部-张伟 in data2,
        // and the third the mobile number in data1.
        List<ShadowContentResolver.InsertStatement> inserted = shadowOf(detail.getContentResolver()).getInsertStatements();
        assertEquals("营运部-张伟", inserted.get(1).getContentValues().getAsString("data2"));
        assertEquals("13800010001", inserted.get(2).getContentValues().getAsString("data1"));
    }

    @Test
    public void searchFindsStaffByNameMobileOrLetters() {
        login("10001", "123456");
        MainActivity main = contactsTab();
        RecyclerView contents = main.findViewById(R.id.contents);
        waitUntil(() -> contents.getAdapter().getItemCount() == 3);
        // search_button brings up the search bar, and each setText below filters the list again.
        main.findViewById(R.id.search_button).performClick();
        ((EditText) main.findViewById(R.id.searchBar)).setText("李");
        waitUntil(() -> contents.getAdapter().getItemCount() == 1);
        // For 李 one row matches, and its employee_mobile view shows the job title 人事专员 rather than
        // a number.
        assertEquals("人事专员", text(rowAt(contents, 0), R.id.employee_mobile));
        ((EditText) main.findViewById(R.id.searchBar)).setText("0010005");
        // Part of a mobile number, 0010005, is enough to match 陈静.
        waitUntil(() -> contents.getAdapter().getItemCount() == 1 && text(rowAt(contents, 0), R.id.employee_name).equals("陈静"));
        ((EditText) main.findViewById(R.id.searchBar)).setText("ZL"); // the letters of a name, in the lists as loaded
        waitUntil(() -> contents.getAdapter().getItemCount() == 1 && text(rowAt(contents, 0), R.id.employee_name).equals("赵磊"));
    }

    private static String tabTitle(MainActivity main) {
        return text(main.getWindow().getDecorView(), R.id.main_toolbar_title);
    }

    private static MainActivity contactsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_contents).performClick();
        waitUntil(() -> tabTitle(main).equals("通讯录"));
        return main;
    }
}
