/*
 * Checks that goods saved through the barcode DAO are found again by barcode, that saving a second
 * record under the same barcode replaces the first instead of adding a row, and that an unknown
 * barcode finds nothing.
 */
package cn.quavatix.wgyapp.db;

import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.db.dao.BarcodeDao;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyDatabaseTest extends StandInTest {

    @Test
    public void storedGoodsAreFoundByBarcodeAndReplacedOnTheSameKey() {
        BarcodeDao dao = MyDatabase.getMyDatabase().barcodeDao();
        dao.insertGoods(goods("6901234567892", "纯牛奶", "盒"));
        // Same barcode with a new name: the assertions below expect this to overwrite, so the
        // table ends with one row holding the newer name.
        dao.insertGoods(goods("6901234567892", "纯牛奶250ml", "盒"));

        GoodsBeanEntity found = dao.findGoodsByBarcode("6901234567892");
        assertEquals("纯牛奶250ml", found.getN());
        assertEquals("盒", found.getU());
        assertEquals(1, dao.findAllGoods().size());
        assertNull(dao.findGoodsByBarcode("0000000000000"));
    }

    /**
     * Only barcode, name and unit differ between calls; the other two fields get the same values
     * every time.
     */
    private static GoodsBeanEntity goods(String barcode, String name, String unit) {
        GoodsBeanEntity g = new GoodsBeanEntity();
        g.setC("100200");
        g.setB(barcode);
        g.setN(name);
        g.setU(unit);
        g.setS("12");
        return g;
    }
}
