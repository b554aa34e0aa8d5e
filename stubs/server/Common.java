/*
 * Part of the backend stand-in (see BackendServer.java): routes that several areas of the app call.
 * Goods master data (data/goods.json) is one record a product, under the short names the stock
 * screens read: b barcode, c goods code, n name, s spec, u unit; e is its shelf life in days,
 * p its price and q its stock; classNo the number of its goods class (课), by which the expiry checks filter.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Common extends BackendServer {

    static void routes() {
        // the stock screens ask for goods without a token (APPHttpInterfaceLumen.getInventoryGoods)
        open("GET /api/v1/stock/goodsInfo", c -> goods(c.param("barcode")));
        // so do the price label and goods query screens for their offline copy of the list (getInventoryGoodsList)
        open("GET /api/v1/stock/allGoods", Common::allGoods);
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

    /**
     * The goods list for the app's offline copy, with its version (data/versions.json "goods"): all of it
     * (updateType 1, replace) when the app's "version" differs, nothing (updateType 0) when it holds that version.
     */
    static JsonObject allGoods(Call call) {
        String version = string(STORE.get("versions").getAsJsonObject(), "goods");
        boolean current = version.equals(call.param("version"));
        JsonObject data = new JsonObject();
        data.addProperty("version", version);
        data.addProperty("updateType", current ? 0 : 1);
        data.add("del", new JsonArray());
        data.add("ins", current ? new JsonArray() : records("goods"));
        return ok(data);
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
