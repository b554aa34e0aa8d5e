/*
 * Robolectric tests of the love-transfer board: the list of transfers, likes and comments, the
 * audit screen and the picture viewer. Records kept behind the screens are checked through the
 * inherited stored helper, by collection name, id field and id. Changes are confirmed on a list
 * opened again with transfers(). The static helpers transfers, list and menu are public so that
 * TransferPushActivityTest can reuse them to reach the post and my-transfers screens.
 */
package cn.quavatix.wgyapp.ui.transferOfLove;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.BoardTest;
import cn.quavatix.wgyapp.ui.transferOfLove.transferAudit.TransferAuditActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferDetailActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferImage.TransferImageActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferMy.TransferMyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TransferOfLoveActivityTest extends BoardTest {

    /**
     * Opens the board from the home screen by its entry label. The tests call it again after a
     * change to see that change on a list opened anew.
     */
    public static TransferOfLoveActivity transfers() {
        return fromHome("爱的传递", TransferOfLoveActivity.class);
    }

    public static RecyclerView list(Activity screen) {
        // A one-element array carries the result out of the lambda, which may only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Polls until the list view exists, storing it in the same step, because the layout can be
        // attached after the activity starts.
        waitUntil(() -> (list[0] = screen.findViewById(R.id.essay_item_list)) != null);
        return list[0];
    }

    /** The screen that the item at the position of the list's plus menu opens. */
    public static <T extends Activity> T menu(TransferOfLoveActivity transfers, int position, Class<T> screen) {
        // Waits for the list first so the screen is ready before its plus menu is used. Positions
        // in these tests: 0 opens TransferMyActivity, 1 TransferPushActivity, 2
        // TransferAuditActivity.
        list(transfers);
        menuItem(transfers, position);
        // Returns the activity of the given class started by the menu item.
        return start(transfers, screen);
    }

    @Test
    public void theListShowsPassedTransfersWithTheirTeamAndStoresALike() {
        RecyclerView list = list(transfers());
        // shownRow finds the displayed row whose essayText matches, so the checks do not depend on
        // the order of the rows.
        View row = shownRow(list, R.id.essayText, "帮老人把米扛到车上。");
        assertEquals("王芳 - 收银课", text(row, R.id.chairmanName));
        like(row, "1", "2", "delivers", "deliverId", 2);
        // This transfer is in the data but the board leaves it out of the list.
        assertFalse(shown(list, R.id.essayText).contains("主动给迷路的小朋友找到家人。"));
        // A freshly opened list shows 2 likes, so the like was stored and not only drawn on the
        // row.
        assertEquals("2", text(shownRow(list(transfers()), R.id.essayText, "帮老人把米扛到车上。"), R.id.praiseNumber));
    }

    @Test
    public void theDetailLikesAndComments() {
        TransferOfLoveActivity transfers = transfers();
        // A click on the text of a row opens its detail screen.
        shownRow(list(transfers), R.id.essayText, "顾客雨天送伞，温暖一整天。").findViewById(R.id.essayText).performClick();
        TransferDetailActivity detail = start(transfers, TransferDetailActivity.class);
        likeAndComment(detail, "delivers", "deliverId", 1, "好人好事要表扬。");
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.commentNumber));
        // The comment made on the detail screen raises the count to 1 on the board as well.
        assertEquals("1", text(shownRow(list(transfers()), R.id.essayText, "顾客雨天送伞，温暖一整天。"), R.id.commentNumber));
    }

    @Test
    public void anAuditPassesOneToTheListAndRefusesOneInItsAuthorsList() {
        TransferOfLoveActivity transfers = transfers();
        TransferAuditActivity audit = menu(transfers, 2, TransferAuditActivity.class);
        RecyclerView pending = list(audit);
        // Passing asks for a remark in a dialog; editText3 holds the text and button7 confirms.
        shownRow(pending, R.id.essayText, "捡到钱包交还顾客。").findViewById(R.id.passLayout).performClick();
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.editText3)).setText("拾金不昧");
        pass.findViewById(R.id.button7).performClick();
        // The handled transfer leaves the pending list only after the request completes, hence the
        // poll.
        waitUntil(() -> !shown(pending, R.id.essayText).contains("捡到钱包交还顾客。"));
        // The remark typed in the dialog is stored on record 4.
        assertEquals("拾金不昧", stored("delivers", "deliverId", 4).get("remark").getAsString());

        shownRow(pending, R.id.essayText, "食品课同事主动留下帮忙盘点。").findViewById(R.id.refuseLayout).performClick();
        // The refuse dialog is confirmed without typing anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.button7).performClick();
        waitUntil(() -> !shown(pending, R.id.essayText).contains("食品课同事主动留下帮忙盘点。"));
        // Refusing sets the stored status of record 3 to 3.
        assertEquals(3, stored("delivers", "deliverId", 3).get("status").getAsInt());

        // The passed transfer now appears on the board with its author and team.
        assertEquals("王芳 - 生鲜课", text(shownRow(list(transfers()), R.id.essayText, "捡到钱包交还顾客。"), R.id.chairmanName));
        TransferMyActivity mine = menu(transfers, 0, TransferMyActivity.class);
        View refused = shownRow(list(mine), R.id.essayText, "食品课同事主动留下帮忙盘点。");
        assertEquals("张伟", text(refused, R.id.chairmanName));
        // The refused transfer stays in the list under menu position 0 and is marked with the
        // audit_refuse drawable.
        assertEquals(R.drawable.audit_refuse, shadowOf(((ImageView) refused.findViewById(R.id.audit_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPictureOpensThePicturesOfItsTransfer() {
        TransferOfLoveActivity transfers = transfers();
        RecyclerView pictures = shownRow(list(transfers), R.id.essayText, "帮老人把米扛到车上。").findViewById(R.id.image_recycler);
        // Clicks the second picture (index 1) of the row.
        child(pictures, 1).findViewById(R.id.essay_item_image).performClick();
        // The viewer is built from the intent the click started and then recreated, so the checks
        // below cover the state kept across a rotation.
        TransferImageActivity images = Robolectric.buildActivity(TransferImageActivity.class,
                shadowOf(transfers).getNextStartedActivity()).setup().recreate().get(); // after a rotation
        ViewPager pager = images.findViewById(R.id.essay_image_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager holds both pictures of the transfer and still opens on the clicked one, index
        // 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.essay_imageView).getVisibility());
    }
}
