/*
 * Tests the shelf-size screens reached from the cardface index. Before each test the camera
 * permission is granted and a user logged in, and only then is the index built. One test scans a
 * barcode and checks the product looked up. The commit is refused until length, height and width
 * are numbers, and the saved record is then found in the history list. The other test opens the
 * same input activity in query mode, where an unknown store code is refused and a known one shows
 * four weeks of sales.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import android.Manifest;
import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list.CardFaceInputListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts the cardface index (the work tab has its case but no entry): it is started directly. */
@Config(qualifiers = "h3000dp")
public class CardFaceIndexPageTest extends StandInTest {

    private CardFaceIndexPage index;

    @Before
    public void openIndex() {
        // Granted up front, so the scan in the tests never meets a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("10001", "123456");
        index = Robolectric.buildActivity(CardFaceIndexPage.class).setup().get();
    }

    @Test
    public void postsTheShelfSizesOfAScannedProduct() {
        index.findViewById(R.id.rl_input).performClick();
        // start builds the activity from the intent the index just sent. The rl_input entry gives
        // the form that has a commit button.
        CardFaceInputActivity input = start(index, CardFaceInputActivity.class);
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6902083881405");
        View form = input.getWindow().getDecorView();
        // The name fills in only once the scanned code has been looked up, so the test polls for
        // it before reading the item code.
        waitUntil(() -> "娃哈哈纯净水".equals(text(form, R.id.et_name)));
        assertEquals("100874", text(form, R.id.et_code));
        input.findViewById(R.id.btn_commit).performClick(); // the first toast of a process is lost (README)
        input.findViewById(R.id.btn_commit).performClick();
        // With the size fields still empty the commit is refused.
        waitUntil(() -> "长、高、宽须填写数字".equals(ShadowToast.getTextOfLatestToast()));

        type(input, R.id.et_lenth, "60");
        type(input, R.id.et_height, "30");
        type(input, R.id.et_width, "25");
        input.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // storedValue reads the record saved under the scanned barcode, and num1 is expected to
        // hold the typed length, 60.
        assertEquals("60", storedValue("diyForms", "barcode", "6902083881405", "num1"));

        input.findViewById(R.id.btn_history).performClick();
        CardFaceInputListActivity list = start(input, CardFaceInputListActivity.class);
        // texts joins a view's texts with line breaks, so each history row reads code, name,
        // length, height.
        waitUntil(() -> texts(list.findViewById(R.id.rv_infos)).contains("100874\n娃哈哈纯净水\n60\n30\n"));
        // Another record is expected first, so the new one is not at the top of the list.
        assertTrue(texts(list.findViewById(R.id.rv_infos)).startsWith("101552\n蒙牛纯牛奶\n40\n25\n"));
    }

    @Test
    public void showsAProductsShelfAndSalesInAStore() {
        index.findViewById(R.id.rl_select).performClick();
        CardFaceInputActivity query = start(index, CardFaceInputActivity.class);
        // Opened from rl_select, the same activity hides its commit button and only queries.
        assertEquals(View.GONE, query.findViewById(R.id.btn_commit).getVisibility());
        type(query, R.id.et_scan, "6920152400777");
        type(query, R.id.et_store, "X9");
        query.findViewById(R.id.tv_select).performClick(); // the first toast of a process is lost (README)
        query.findViewById(R.id.tv_select).performClick();
        // X9 is no known store code, so the query is refused.
        waitUntil(() -> "没有该门店编码".equals(ShadowToast.getTextOfLatestToast()));

        type(query, R.id.et_store, "D01");
        query.findViewById(R.id.tv_select).performClick();
        View form = query.getWindow().getDecorView();
        waitUntil(() -> "D01四周销售".equals(text(form, R.id.tv_table_title)));
        // The four weeks and the state field are joined with spaces to check all five values in
        // one assertion.
        assertEquals("30 28 35 31 31", text(form, R.id.tv_one) + " " + text(form, R.id.tv_two) + " "
                + text(form, R.id.tv_three) + " " + text(form, R.id.tv_four) + " " + text(form, R.id.tv_state));
        // The product name comes from the code typed in et_scan, with no camera scan involved.
        assertEquals("蒙牛纯牛奶", text(form, R.id.et_name));
    }
}
