/*
 * A Robolectric test of posting a transfer through the screen reached from the board's plus menu.
 * It walks the checks made when the right title button is pressed, in order: content, then
 * pictures, then the team source. It then uploads pictures, removes one and picks a team. Finally
 * it reads the stored record and the author's own list, where the new transfer waits for its
 * audit.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferPush;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.BoardTest;
import cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferMy.TransferMyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivityTest.list;
import static cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivityTest.menu;
import static cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivityTest.transfers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferPushActivityTest extends BoardTest {

    @Test
    public void aTransferIsPostedWithTextTeamAndPictureAndWaitsForItsAudit() {
        TransferOfLoveActivity transfers = transfers();
        TransferPushActivity push = menu(transfers, 1, TransferPushActivity.class);
        waitUntil(() -> push.findViewById(R.id.transfer_push_content) != null);
        // With no text typed, posting is refused first for the missing content.
        clickRight(push);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        type(push, R.id.transfer_push_content, "同事帮忙搬货。");
        clickRight(push);
        assertEquals("必须有图片！", ShadowToast.getTextOfLatestToast());
        // Clearing the text again brings back the content message, so content is checked before
        // pictures.
        type(push, R.id.transfer_push_content, "");
        clickRight(push);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        type(push, R.id.transfer_push_content, "同事帮忙搬货。");

        addPicture(push, push.findViewById(R.id.image_recycler_push), "wgy-deliver");
        // keys is the view model's live thumbnail list, and each finished upload adds a key to it,
        // which is why its size is polled.
        List<String> keys = new ViewModelProvider(push).get(TransferPushViewModel.class).requestTransferPushEntity.getThumbpic();
        waitUntil(() -> keys.size() == 1);
        addPicture(push, push.findViewById(R.id.image_recycler_push), "wgy-deliver");
        waitUntil(() -> keys.size() == 2);
        // A long click on the first picture drops it. Afterwards keys.get(0) is the key of the
        // picture that was added second, and it is the only one expected in the stored record.
        child(push.findViewById(R.id.image_recycler_push), 0).findViewById(R.id.essay_item_image).performLongClick(); // not posted
        clickRight(push);
        // The missing team source is reported by a toast, polled for rather than read at once.
        waitUntil(() -> "请选择来源".equals(ShadowToast.getTextOfLatestToast()));

        ((Spinner) push.findViewById(R.id.teamId)).setSelection(2);
        // The spinner selection reaches the view model's teamId asynchronously, so the test waits
        // for it before posting.
        waitUntil(() -> new ViewModelProvider(push).get(TransferPushViewModel.class).requestTransferPushEntity.getTeamId() == 2);
        clickRight(push);
        // A successful post finishes the screen.
        waitUntil(push::isFinishing);
        // The stored JSON holds the text, the single remaining picture as the image URL prefix
        // plus its key, an empty likedBy list and a readCount of 0.
        assertTrue(stored("delivers").contains("\"content\":\"同事帮忙搬货。\",\"thumbpic\":[\"https://img.example/uploads/" + keys.get(0)
                + "\"],\"likedBy\":[],\"readCount\":0,\"createTime\""));

        View mine = shownRow(list(menu(transfers, 0, TransferMyActivity.class)), R.id.essayText, "同事帮忙搬货。");
        // In the author's own list the new transfer is shown with the audit_wait drawable.
        assertEquals(R.drawable.audit_wait, shadowOf(((ImageView) mine.findViewById(R.id.audit_status)).getDrawable()).getCreatedFromResId());
    }
}
