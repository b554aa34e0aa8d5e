/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's stock check
 * (inventory). A shelf (data/stockShelves.json) goes from 1 未制表 (its table, the goods on each layer,
 * is made: type 0) to 2 制表完毕 (the goods of its table are counted: type 1) to 5 盘点完毕; whoever
 * looks a shelf up holds it until the counts are sent or it is unlocked. The counts are rows of
 * data/stockCounts.json: {shelveNo, deptCode, barcode, num}.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Inventory extends BackendServer {

    static final Map<Integer, String> STATUS = Map.of(1, "未制表", 2, "制表完毕", 5, "盘点完毕");

    static void routes() {
        route("GET /api/v1/stock/shelveDetail", Inventory::shelveDetail);
        route("POST /api/v1/stock/stockData", Inventory::stockData);
        route("POST /api/v1/stock/unlock", Inventory::unlock);
        route("POST /api/v1/stock/restock", Inventory::restock);
        route("POST /api/v1/stock/addStock", Inventory::addStock);
        route("POST /api/v1/stock/firstUpdate", Inventory::firstUpdate);
        route("GET /api/v1/stock/makeTableData", Inventory::makeTableData);
        // the callers of these send no token (APPHttpInterfaceLumen)
        open("GET /api/v1/stock/progress", Inventory::progress);
        open("GET /api/v1/stock/shelveData", Inventory::shelveData);
        open("GET /api/v1/stock/getFirstEdit", Inventory::getFirstEdit);
    }

    static JsonObject shelf(Call call) {
        return find(call, "stockShelves", "shelveNo");
    }

    static int status(JsonObject shelf) {
        return shelf.get("status").getAsInt();
    }

    static String name(String workcode) {
        return string(findUser(workcode).getAsJsonObject("userInfo"), "lastname");
    }

    /** Looks a shelf up for checking and holds it for the caller: type 0 to make its table, 1 to count it. */
    static JsonObject shelveDetail(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null) {
            return envelope(FAILED, "没有该货架", null);
        }
        if (status(shelf) == 5) {
            return envelope(FAILED, "该货架已盘点完毕", null);
        }
        String occupier = string(shelf, "occupier");
        if (!occupier.isEmpty() && !occupier.equals(call.workcode)) {
            return envelope(FAILED, "该货架已被" + string(shelf, "occupierName") + "占用", null);
        }
        shelf.addProperty("occupier", call.workcode);
        shelf.addProperty("occupierName", name(call.workcode));
        save("stockShelves");
        int type = status(shelf) == 1 ? 0 : 1;
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("deptCode", string(shelf, "deptCode"));
        data.addProperty("occupierName", string(shelf, "occupierName"));
        data.addProperty("stockType", type == 0 ? "制表" : "初盘");
        data.add("goodsList", shelf.get(type == 0 ? "lastTable" : "table"));
        return ok(data);
    }

    /** The caller's table (type 0) or counts (type 1) for the shelf it holds; the shelf is then let go (unlock). */
    static JsonObject stockData(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null || !string(shelf, "occupier").equals(call.workcode)) {
            return envelope(FAILED, "您未占用该货架", null);
        }
        JsonArray goodsList = call.body.getAsJsonArray("goodsList");
        if (status(shelf) == 1) {
            shelf.add("table", goodsList);
            shelf.addProperty("status", 2);
            shelf.addProperty("createTable", name(call.workcode));
        } else {
            for (JsonElement layer : goodsList) {
                for (JsonElement goods : layer.getAsJsonArray()) {
                    addCount(shelf, string(goods.getAsJsonObject(), "barcode"),
                            Integer.parseInt(string(goods.getAsJsonObject(), "num")));
                }
            }
            shelf.addProperty("status", 5);
            shelf.addProperty("firstName", name(call.workcode));
            save("stockCounts");
        }
        return unlock(call);
    }

    static JsonObject unlock(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null || !string(shelf, "occupier").equals(call.workcode)) {
            return envelope(FAILED, "您未占用该货架", null);
        }
        shelf.addProperty("occupier", "");
        shelf.addProperty("occupierName", "");
        save("stockShelves");
        return ok(null);
    }

    /** A counted shelf back to 制表完毕, its counts dropped, to be counted again. */
    static JsonObject restock(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null || status(shelf) != 5) {
            return envelope(FAILED, "该货架尚未盘点完毕", null);
        }
        shelf.addProperty("status", 2);
        shelf.addProperty("firstName", "");
        JsonArray kept = new JsonArray();
        for (JsonElement row : records("stockCounts")) {
            if (!string(row.getAsJsonObject(), "shelveNo").equals(string(shelf, "shelveNo"))) {
                kept.add(row);
            }
        }
        STORE.put("stockCounts", kept);
        save("stockCounts");
        save("stockShelves");
        return envelope(OK, "已重置，可重新盘点", null);
    }

    /** Adds a counted quantity of a product to a shelf. */
    static JsonObject addStock(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null) {
            return envelope(FAILED, "没有该货架", null);
        }
        if (Common.findGoods(call.param("barcode")) == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        addCount(shelf, call.param("barcode"), intParam(call, 0, "num"));
        save("stockCounts");
        return ok(null);
    }

    static void addCount(JsonObject shelf, String barcode, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("shelveNo", string(shelf, "shelveNo"));
        row.addProperty("deptCode", string(shelf, "deptCode"));
        row.addProperty("barcode", barcode);
        row.addProperty("num", num);
        records("stockCounts").add(row);
    }

    /** A product's first count in a department: its first shelf and the quantity counted there. */
    static JsonObject getFirstEdit(Call call) {
        JsonObject row = countRow(call);
        if (row == null) {
            return envelope(FAILED, "该部门没有此商品的盘点数据", null);
        }
        JsonObject goods = Common.findGoods(string(row, "barcode"));
        JsonObject data = new JsonObject();
        data.addProperty("goodsName", string(goods, "n"));
        data.addProperty("goodsCode", string(goods, "c"));
        data.addProperty("shelveNo", string(row, "shelveNo"));
        data.addProperty("num", row.get("num").getAsInt());
        return ok(data);
    }

    /** Adds "num" (an increase or, negative, a decrease) to that first count. */
    static JsonObject firstUpdate(Call call) {
        JsonObject row = countRow(call);
        if (row == null) {
            return envelope(FAILED, "该部门没有此商品的盘点数据", null);
        }
        int num = row.get("num").getAsInt() + intParam(call, 0, "num");
        if (num < 0) {
            return envelope(FAILED, "修改后的数量不能小于0", null);
        }
        row.addProperty("num", num);
        save("stockCounts");
        return ok(null);
    }

    static JsonObject countRow(Call call) {
        for (JsonElement e : where(records("stockCounts"), "barcode", call.param("barcode"))) {
            if (string(e.getAsJsonObject(), "deptCode").equals(call.param("deptCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The shelf plan's goods, layer by layer, to import as the shelf's table. */
    static JsonObject makeTableData(Call call) {
        JsonObject shelf = shelf(call);
        if (shelf == null) {
            return envelope(FAILED, "没有该货架", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", shelf.get("plan"));
        return ok(data);
    }

    /** A department's shelves, all (status 0) or those of one status. */
    static JsonObject progress(Call call) {
        int wanted = intParam(call, 0, "status");
        JsonArray rows = new JsonArray();
        for (JsonElement e : where(records("stockShelves"), "deptCode", call.param("deptCode"))) {
            JsonObject shelf = e.getAsJsonObject();
            if (wanted == 0 || wanted == status(shelf)) {
                JsonObject row = new JsonObject();
                for (String f : new String[] {"shelveNo", "occupierName", "createTable", "firstName"}) {
                    row.addProperty(f, string(shelf, f));
                }
                row.addProperty("status", STATUS.get(status(shelf)));
                rows.add(row);
            }
        }
        return ok(list(rows));
    }

    /** The counts on a shelf, or of a product on every shelf: {shelveNo, barcode, goodsName, num}. */
    static JsonObject shelveData(Call call) {
        String keywords = call.param("keywords");
        JsonArray rows = new JsonArray();
        for (JsonElement e : records("stockCounts")) {
            JsonObject count = e.getAsJsonObject();
            if (string(count, "shelveNo").equals(keywords) || string(count, "barcode").equals(keywords)) {
                JsonObject row = count.deepCopy();
                row.addProperty("goodsName", string(Common.findGoods(string(count, "barcode")), "n"));
                rows.add(row);
            }
        }
        return ok(list(rows));
    }
}
