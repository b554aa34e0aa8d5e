/*
 * A single test walks the certificate lookup. An unknown typed code ends in a toast, while a
 * scanned code fills in the product's name, suppliers and factories. Tapping a factory opens its
 * details screen with one certificate. Tapping that certificate's picture starts the photo viewer
 * with a list holding that picture's address.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details.GoodsIdcardDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h3000dp")
public class GoodsIdcardActivityTest extends StandInTest {

    @Test
    public void showsTheCertificatesOfAScannedProductsFactory() {
        // Camera permission is granted up front, so scanning opens no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = fromWorkTab("证件查询");
        // The work tab's entry must route to this activity before the test builds it.
        assertEquals(GoodsIdcardActivity.class.getName(), intent.getComponent().getClassName());
        GoodsIdcardActivity idcard = Robolectric.buildActivity(GoodsIdcardActivity.class, intent).setup().get();
        type(idcard, R.id.et_scan, "123");
        idcard.findViewById(R.id.btn_select).performClick(); // the first toast of a process is lost (README)
        // Only this second click's toast is expected to be seen.
        idcard.findViewById(R.id.btn_select).performClick();
        waitUntil(() -> "没有该商品的证件".equals(ShadowToast.getTextOfLatestToast()));

        idcard.findViewById(R.id.iv_scan).performClick();
        scan(idcard, "6923450657713");
        // The name is looked up from the window's decor view, so any view of the window with that
        // id is searched.
        waitUntil(() -> "飞鹤星飞帆奶粉".equals(text(idcard.getWindow().getDecorView(), R.id.tv_goods_name)));
        // texts ends each text it finds with a newline, so exactly one supplier and one factory
        // are listed.
        assertEquals("华东母婴供应链有限公司\n", texts(idcard.findViewById(R.id.ll_gongyingshang)));
        ViewGroup factories = idcard.findViewById(R.id.ll_changjia);
        assertEquals("飞鹤乳业（甘南）有限公司\n", texts(factories));

        // Tapping the name of the first factory row opens that factory's details.
        factories.getChildAt(0).findViewById(R.id.tv_name).performClick();
        GoodsIdcardDetailsActivity details = start(idcard, GoodsIdcardDetailsActivity.class);
        waitUntil(() -> texts(details.findViewById(R.id.ll_text)).equals("厂家名称：飞鹤乳业（甘南）有限公司\n"));
        View certificate = ((ViewGroup) details.findViewById(R.id.ll_img)).getChildAt(0);
        assertEquals("食品生产许可证", text(certificate, R.id.tv_info));
        RecyclerView pictures = certificate.findViewById(R.id.rv_infos);
        // The picture list fills asynchronously; exactly one picture is expected.
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        Intent photo = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer gets the picture's address as a one-element string list under the urls extra.
        assertEquals(Arrays.asList("https://img.example/cert/2.png"), photo.getStringArrayListExtra("urls"));
    }
}
