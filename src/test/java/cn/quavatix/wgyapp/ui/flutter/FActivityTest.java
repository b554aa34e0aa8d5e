package cn.quavatix.wgyapp.ui.flutter;

import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNull;

/** The Flutter screen (its engine a stand-in) fetches the upload tokens its pages use. */
public class FActivityTest extends StandInTest {

    @Test
    public void keepsTheUploadTokensItFetches() {
        login("10001", "123456");
        assertNull(TokenUtils.getQiniuToken("wgy-inspect"));
        Robolectric.buildActivity(FActivity.class).setup();
        waitUntil(() -> TokenUtils.getQiniuToken("wgy-inspect") != null);
    }
}
