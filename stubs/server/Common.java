/*
 * Part of the backend stand-in (see BackendServer.java): routes that several areas of the app call.
 * Goods master data (data/goods.json) is one record a product, under the short names the stock
 * screens read: b barcode, c goods code, n name, s spec, u unit; e is its shelf life in days;
 * classNo the number of its goods class (课), by which the expiry checks filter.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Common extends BackendServer {

    static void routes() {
        // the stock screens ask for goods without a token (APPHttpInterfaceLumen.getInventoryGoods)
        open("GET /api/v1/stock/goodsInfo", c -> goods(c.param("barcode")));
        route("GET /api/v1/expiration/goodsInfo", Common::expirationGoodsInfo);
        route("GET /api/v1/common/getDeptList", c -> ok(list(records("deptList"))));
    }

    /** The product whose barcode or goods code is the one given; a refusal when there is none. */
    static JsonObject goods(String code) {
        JsonObject found = findGoods(code);
        return found == null ? envelope(FAILED, "没有该商品", null) : ok(found);
    }

    static JsonObject findGoods(String code) {
        for (JsonElement e : records("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (string(g, "b").equals(code) || string(g, "c").equals(code)) {
                return g;
            }
        }
        return null;
    }

    static JsonObject expirationGoodsInfo(Call call) {
        JsonObject g = findGoods(call.param("barcode"));
        if (g == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("goodsName", string(g, "n"));
        data.addProperty("goodsCode", string(g, "c"));
        data.addProperty("goodsSpec", string(g, "s"));
        data.addProperty("expiration", string(g, "e"));
        return ok(data);
    }
}
