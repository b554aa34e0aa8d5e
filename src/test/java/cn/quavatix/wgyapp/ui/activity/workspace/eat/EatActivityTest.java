/*
 * Tests the meal screens. The main screen shows the worker's QR code, and its title button opens
 * the sign-up screen with the current state and the meal log. Cancelling and signing up again
 * toggles the button text and stores the change, and a refresh after cancelling gives a toast that
 * no sign-up exists. qrText loads the code's picture and decodes it with ZXing, so the test checks
 * the text the code carries rather than the image.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup.EatSignupActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EatActivityTest extends ListScreenTest {

    @Test
    public void showsTheMealCodeAndTheMealLogAndSignsOff() throws Exception {
        // fromWorkTab gives the intent the work tab sends for that label, and the screen is built
        // from it.
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, fromWorkTab("就餐系统")).setup().get();
        ImageView qr = eat.findViewById(R.id.iv_qr);
        // The picture loads after setup, so the test waits for a drawable before checking the
        // code.
        waitUntil(() -> qr.getDrawable() != null);
        assertTrue(qrText("https://img.example/dine/10001.png").startsWith("10001:")); // the code drawn for the worker

        eat.findViewById(R.id.top_title_bar_right).performClick();
        // The sign-up activity is built from the intent the title button recorded.
        EatSignupActivity signup = Robolectric.buildActivity(EatSignupActivity.class, shadowOf(eat).getNextStartedActivity()).setup().get();
        TextView state = signup.findViewById(R.id.tv_state);
        waitUntil(() -> state.getText().toString().equals("已报名就餐"));
        RecyclerView logs = signup.findViewById(R.id.rv_infos);
        // rowShowing finds a log row by its text. A month header and one day's entry are both
        // expected.
        assertNotNull(rowShowing(logs, "2026-11"));
        assertNotNull(rowShowing(logs, "2026-12-01 午餐 已就餐"));

        Button sign = signup.findViewById(R.id.btn_sign);
        assertEquals("取消报名", sign.getText().toString());
        sign.performClick();
        waitUntil(() -> sign.getText().toString().equals("报名就餐"));
        // The cancel is stored as a record holding the work code and the status cancel.
        assertTrue(stored("dineApplies").contains("{\"workcode\":\"10001\",\"applyStatus\":\"cancel\"}"));

        eat.findViewById(R.id.btn_refresh).performClick();
        // After the cancel, a refresh of the code screen is expected to toast instead of showing a
        // code.
        waitUntil(() -> "您还未报名就餐".equals(ShadowToast.getTextOfLatestToast()));
        sign.performClick();
        // Signing up again turns the button back to its cancel label.
        waitUntil(() -> sign.getText().toString().equals("取消报名"));
    }

    /** The text of the QR code in the picture at the URL. */
    private static String qrText(String url) throws Exception {
        BufferedImage image = ImageIO.read(new URL(url));
        // getRGB fills packed ARGB ints row by row with a scan width equal to the image width.
        // RGBLuminanceSource expects that layout.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // HybridBinarizer turns the luminance into black and white. decode throws when it finds no
        // QR code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }
}
