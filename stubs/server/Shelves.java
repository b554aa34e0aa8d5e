/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's shelf plans (tables), price labels, goods, clothing and assets queries.
 *
 * Records: shelfPlans (a shelf: shelveNo, departCode, className, handleLimit), shelfFacings (one product on a
 * shelf: shelveNo, rowNo, colNo counted from 1, barcode, num1 x num2 facings, num3 depth), facingAudits (facing
 * changes waiting for an audit; auditStatus 1 waiting, 2 passed, 3 adjusted, 4 refused), shelfDiffs (the changes of
 * a shelf's plan; handleStatus 0 open, 1 finished), shelfGoodsSales (a product's last four months of sales),
 * priceLabels (label print jobs sent), clothGoods, deptAssets and assetGroups.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class Shelves extends BackendServer {

    static final String NO_GOODS = "没有该商品";

    static void routes() {
        route("GET /api/v1/shelveInfos/detail", Shelves::plan);
        route("POST /api/v1/shelveInfos/detail", Shelves::enterFacing);
        route("DELETE /api/v1/shelveInfos/detail", Shelves::deleteFacing);
        route("GET /api/v1/shelveInfos/goodsSite", Shelves::goodsSite);
        route("GET /api/v1/shelveInfos/goodsDetail", Shelves::goodsDetail);
        route("GET /api/v1/shelveInfos/goodsDepths", Shelves::goodsDepth);
        route("PUT /api/v1/shelveInfos/goodsDepths", Shelves::setGoodsDepth);
        route("GET /api/v1/shelveInfos/noneGoodsDepths", Shelves::noneGoodsDepths);
        route("GET /api/v1/shelveInfos/audit", Shelves::audits);
        route("PUT /api/v1/shelveInfos/audit", Shelves::audit);
        route("GET /api/v1/shelveInfos/diffList", c -> ok(list(after(
                where(records("shelfDiffs"), "handleStatus", "2".equals(c.param("status")) ? "1" : "0"), "diffId", c.param("diffId")))));
        route("GET /api/v1/shelveInfos/diffDetail", Shelves::diffDetail);
        route("POST /api/v1/shelveInfos/diffFinish", Shelves::diffFinish);
        route("GET /api/v1/goods/getDetails", Shelves::goodsDetails);
        route("GET /api/v2/goods/detail", Shelves::goodsAttrs);
        route("POST /api/v1/common/deptGoodscode", Shelves::printLabels);
        route("GET /api/v1/clothingDept/goodsList", Shelves::clothGoods);
        route("GET /api/v1/clothingDept/info", Shelves::clothInfo);
        route("GET /api/v1/maintain/departAssets", c -> ok(pageNum(c, matching(myAssets(c),
                a -> has(a, "zclx", c.param("zclx")) && has(a, "zcbm", c.param("zcbm"))))));
        route("GET /api/v1/maintain/departAssetsGroup", Shelves::assetsByName);
        route("GET /api/v1/maintain/departAssetsGroupInfo", c -> ok(list(where(myAssets(c), "zcmc", c.param("zcmc")))));
        route("GET /api/v1/maintain/groupList", c -> ok(list(records("assetGroups"))));
        route("GET /api/v1/maintain/unused", c -> ok(pageNum(c, matching(where(records("deptAssets"), "zczt", "闲置"),
                a -> has(a, "yjzcz", c.param("yjzcz")) && has(a, "zjzcz", c.param("zjzcz")) && has(a, "sjzcz", c.param("sjzcz"))
                        && string(a, "zcmc").contains(c.param("keywords") == null ? "" : c.param("keywords"))))));
    }

    // ---- shelf plans ----------------------------------------------------------------------------

    /** A shelf's plan: its layers (rowNo 1 first), each the goods in colNo order, and what the caller may change. */
    static JsonObject plan(Call call) {
        JsonObject plan = find(call, "shelfPlans", "shelveNo");
        if (plan == null) {
            return envelope(FAILED, "没有该货架", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("handleLimit", string(plan, "handleLimit"));
        data.add("info", layers(string(plan, "shelveNo"), null));
        return ok(data);
    }

    /** The facings of a shelf as layers of cells; with a diff, the cells it changed carry its colours. */
    static JsonArray layers(String shelveNo, JsonObject diff) {
        JsonArray facings = facings(shelveNo);
        int rows = 0;
        for (JsonElement e : facings) {
            rows = Math.max(rows, num(e.getAsJsonObject(), "rowNo"));
        }
        JsonArray info = new JsonArray();
        for (int r = 1; r <= rows; r++) {
            JsonArray layer = new JsonArray();
            for (JsonElement e : where(facings, "rowNo", "" + r)) {
                layer.add(cell(e.getAsJsonObject(), diff));
            }
            info.add(layer);
        }
        return info;
    }

    static JsonObject cell(JsonObject facing, JsonObject diff) {
        JsonObject cell = facing.deepCopy();
        JsonObject goods = Common.findGoods(string(facing, "barcode"));
        cell.addProperty("goodsName", goods == null ? "" : string(goods, "n"));
        cell.addProperty("c", goods == null ? "" : string(goods, "c"));
        cell.addProperty("u", goods == null ? "" : string(goods, "s"));
        JsonArray pending = at(where(records("facingAudits"), "auditStatus", "1"), facing);
        if (pending.size() > 0) {
            cell.addProperty("showNotAudit", "1");
            cell.addProperty("notAuditNum1", string(pending.get(0).getAsJsonObject(), "num1"));
            cell.addProperty("notAuditNum2", string(pending.get(0).getAsJsonObject(), "num2"));
        }
        if (diff != null) {
            JsonArray changed = at(diff.getAsJsonArray("changes"), facing);
            if (changed.size() > 0) {
                String type = string(changed.get(0).getAsJsonObject(), "type");
                cell.addProperty("color", string(diff.getAsJsonObject("colors"), type + "Color"));
            }
            cell.addProperty("delCount", at(diff.getAsJsonArray("delList"), facing).size());
        }
        return cell;
    }

    /**
     * Enters a product at layer addRowNum, place addColNum of a shelf: setType 1 puts it in there (those after it move
     * one place on), 2 changes the product or facings at that place. Either is noted in the shelf's open change record.
     */
    static JsonObject enterFacing(Call call) {
        String shelveNo = call.param("shelveNo");
        if (find(call, "shelfPlans", "shelveNo") == null) {
            return envelope(FAILED, "没有该货架", null);
        }
        if (Common.findGoods(call.param("barcode")) == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        String row = call.param("addRowNum");
        int col = intParam(call, 1, "addColNum");
        JsonObject facing = facingAt(shelveNo, row, col);
        boolean insert = "1".equals(call.param("setType")) || facing == null;
        if (insert) {
            for (JsonElement e : where(facings(shelveNo), "rowNo", row)) {
                JsonObject f = e.getAsJsonObject();
                if (num(f, "colNo") >= col) {
                    f.addProperty("colNo", "" + (num(f, "colNo") + 1));
                }
            }
            facing = new JsonObject();
            facing.addProperty("shelveNo", shelveNo);
            facing.addProperty("rowNo", row);
            facing.addProperty("colNo", "" + col);
            records("shelfFacings").add(facing);
        }
        facing.addProperty("barcode", call.param("barcode"));
        for (String n : new String[] {"num1", "num2", "num3"}) {
            facing.addProperty(n, call.param(n) == null ? "" : call.param(n));
        }
        facing.addProperty("lastUpdateBy", lastname(call));
        save("shelfFacings");
        JsonObject change = new JsonObject();
        change.addProperty("rowNo", row);
        change.addProperty("colNo", "" + col);
        change.addProperty("type", insert ? "insert" : "update");
        addToDiff(call, shelveNo, "changes", change);
        return ok(null);
    }

    /** Takes a product off a shelf: delType 1 leaves its place empty ("空"), 2 moves those after it one place back. */
    static JsonObject deleteFacing(Call call) {
        String shelveNo = call.param("shelveNo");
        int col = intParam(call, 0, "colNo");
        JsonObject facing = facingAt(shelveNo, call.param("rowNo"), col);
        if (facing == null) {
            return envelope(FAILED, "该位置没有商品", null);
        }
        JsonObject removed = cell(facing, null);
        if ("2".equals(call.param("delType"))) {
            records("shelfFacings").remove(facing);
            for (JsonElement e : where(facings(shelveNo), "rowNo", call.param("rowNo"))) {
                JsonObject f = e.getAsJsonObject();
                if (num(f, "colNo") > col) {
                    f.addProperty("colNo", "" + (num(f, "colNo") - 1));
                }
            }
        } else {
            facing.addProperty("barcode", "空");
        }
        save("shelfFacings");
        addToDiff(call, shelveNo, "delList", removed);
        return ok(null);
    }

    /** Adds the entry to a list ("changes" or "delList") of the shelf's open change record, begun when there is none. */
    static void addToDiff(Call call, String shelveNo, String list, JsonObject entry) {
        JsonArray open = where(where(records("shelfDiffs"), "shelveNo", shelveNo), "handleStatus", "0");
        JsonObject diff;
        if (open.size() > 0) {
            diff = open.get(0).getAsJsonObject();
        } else {
            JsonObject plan = where(records("shelfPlans"), "shelveNo", shelveNo).get(0).getAsJsonObject();
            diff = new JsonObject();
            diff.addProperty("diffId", nextId(records("shelfDiffs"), "diffId"));
            diff.addProperty("className", string(plan, "className"));
            diff.addProperty("shelveNo", shelveNo);
            diff.addProperty("handleStatus", "0");
            diff.addProperty("remark", "");
            JsonObject colors = new JsonObject();
            colors.addProperty("updateColor", "#FFE699");
            colors.addProperty("insertColor", "#C6EFCE");
            colors.addProperty("deleteColor", "#FFC7CE");
            diff.add("colors", colors);
            diff.add("changes", new JsonArray());
            diff.add("delList", new JsonArray());
            records("shelfDiffs").add(diff);
        }
        diff.addProperty("updateAt", now());
        diff.addProperty("updateBy", lastname(call));
        diff.getAsJsonArray(list).add(entry);
        diff.addProperty("content", "调整" + diff.getAsJsonArray("changes").size() + "处，下架"
                + diff.getAsJsonArray("delList").size() + "个");
        save("shelfDiffs");
    }

    /** Where a product stands, in the shelves of the store (departCode). */
    static JsonObject goodsSite(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : inStore(call.param("departCode"))) {
            JsonObject f = e.getAsJsonObject();
            if (string(f, "barcode").equals(string(goods, "b"))) {
                JsonObject row = f.deepCopy();
                row.addProperty("goodsCode", string(goods, "c"));
                rows.add(row);
            }
        }
        return ok(list(rows));
    }

    /** A product as the facing form shows it: names, its facings on the shelf (if there) and its sales. */
    static JsonObject goodsDetail(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonObject data = goodsNames(goods);
        JsonArray on = where(facings(call.param("shelveNo")), "barcode", string(goods, "b"));
        JsonObject facing = on.size() > 0 ? on.get(0).getAsJsonObject() : new JsonObject();
        for (String n : new String[] {"num1", "num2", "num3"}) {
            data.addProperty(n, string(facing, n));
        }
        JsonArray sales = where(records("shelfGoodsSales"), "barcode", string(goods, "b"));
        JsonArray months = sales.size() > 0 ? sales.get(0).getAsJsonObject().getAsJsonArray("months") : new JsonArray();
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            int sold = i < months.size() ? months.get(i).getAsInt() : 0;
            data.addProperty("month" + (i + 1), "" + sold);
            sum += sold;
        }
        data.addProperty("avg", "" + sum / 4);
        return ok(data);
    }

    // ---- depths -----------------------------------------------------------------------------------

    static JsonObject goodsDepth(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonObject data = goodsNames(goods);
        data.addProperty("b", string(goods, "b"));
        JsonArray on = where(records("shelfFacings"), "barcode", string(goods, "b"));
        data.addProperty("num3", on.size() > 0 ? string(on.get(0).getAsJsonObject(), "num3") : "");
        return ok(data);
    }

    /** Sets a product's depth (num3) in every facing of it. */
    static JsonObject setGoodsDepth(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonArray on = where(records("shelfFacings"), "barcode", string(goods, "b"));
        if (on.size() == 0) {
            return envelope(FAILED, "该商品不在货架上", null);
        }
        for (JsonElement e : on) {
            e.getAsJsonObject().addProperty("num3", call.param("num3"));
        }
        save("shelfFacings");
        return ok(null);
    }

    /** The facings in the store's shelves whose depth is not set. */
    static JsonObject noneGoodsDepths(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : matching(inStore(call.param("departCode")), f -> string(f, "num3").isEmpty())) {
            JsonObject row = cell(e.getAsJsonObject(), null);
            row.addProperty("goodsCode", string(row, "c"));
            rows.add(row);
        }
        JsonObject data = list(rows);
        data.addProperty("total", rows.size());
        return ok(data);
    }

    // ---- audits and changes ---------------------------------------------------------------------

    /** The facing changes of a tab ("status": 1 waiting, 2 passed, 3 adjusted, 4 refused), each with auditStatus as the list reads it: 0 waiting, 1 passed, 2 refused. */
    static JsonObject audits(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(where(records("facingAudits"), "auditStatus", call.param("status")), "auditId", call.param("auditId"))) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            int tab = num(row, "auditStatus");
            row.addProperty("auditStatus", tab == 1 ? "0" : tab == 4 ? "2" : "1");
            rows.add(row);
        }
        return ok(list(rows));
    }

    /** Passes (auditStatus 1: the new facings go on the shelf) or refuses (2) a waiting facing change. */
    static JsonObject audit(Call call) {
        JsonObject audit = find(call, "facingAudits", "auditId");
        if (audit == null || !string(audit, "auditStatus").equals("1")) {
            return envelope(FAILED, "该申请已审核", null);
        }
        boolean pass = "1".equals(call.param("auditStatus"));
        audit.addProperty("auditStatus", pass ? "2" : "4");
        audit.addProperty("auditBy", lastname(call));
        audit.addProperty("auditTime", now());
        if (pass) {
            JsonObject facing = facingAt(string(audit, "shelveNo"), string(audit, "rowNo"), num(audit, "colNo"));
            if (facing != null) {
                facing.addProperty("num1", string(audit, "num1"));
                facing.addProperty("num2", string(audit, "num2"));
                save("shelfFacings");
            }
        }
        save("facingAudits");
        return ok(null);
    }

    static JsonObject diffDetail(Call call) {
        JsonObject diff = find(call, "shelfDiffs", "diffId");
        if (diff == null) {
            return envelope(FAILED, "没有该调整记录", null);
        }
        JsonObject data = new JsonObject();
        for (String n : new String[] {"shelveNo", "handleStatus", "handleBy", "handleAt"}) {
            data.addProperty(n, string(diff, n));
        }
        data.add("colors", diff.get("colors"));
        data.add("info", layers(string(diff, "shelveNo"), diff));
        data.add("delList", diff.get("delList"));
        return ok(data);
    }

    static JsonObject diffFinish(Call call) {
        JsonObject diff = find(call, "shelfDiffs", "diffId");
        if (diff == null || !string(diff, "handleStatus").equals("0")) {
            return envelope(FAILED, "该调整已完成", null);
        }
        diff.addProperty("handleStatus", "1");
        diff.addProperty("handleBy", lastname(call));
        diff.addProperty("handleAt", now());
        save("shelfDiffs");
        JsonObject data = new JsonObject();
        data.addProperty("handleBy", string(diff, "handleBy"));
        data.addProperty("handleAt", string(diff, "handleAt"));
        return ok(data);
    }

    // ---- goods queries and price labels -------------------------------------------------------------

    static JsonObject goodsDetails(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("barcode", string(goods, "b"));
        data.addProperty("goodsName", string(goods, "n"));
        data.addProperty("goodsCode", string(goods, "c"));
        data.addProperty("unit", string(goods, "u"));
        data.addProperty("spec", string(goods, "s"));
        data.addProperty("prices", string(goods, "p"));
        data.addProperty("inventory", string(goods, "q"));
        data.addProperty("deptCode", string(findUser(call.workcode).getAsJsonObject("userInfo"), "departmentCode"));
        return ok(data);
    }

    /** A product's attributes as title/value rows. */
    static JsonObject goodsAttrs(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, NO_GOODS, null);
        }
        String[][] rows = {{"条码", "b"}, {"商品编码", "c"}, {"品名", "n"}, {"规格", "s"}, {"单位", "u"}, {"售价", "p"},
                {"库存", "q"}, {"保质期(天)", "e"}};
        JsonArray attrs = new JsonArray();
        for (String[] r : rows) {
            JsonObject attr = new JsonObject();
            attr.addProperty("title", r[0]);
            attr.addProperty("value", string(goods, r[1]));
            attrs.add(attr);
        }
        return ok(list(attrs));
    }

    /** Keeps the goods to print labels for, a job a shelf. */
    static JsonObject printLabels(Call call) {
        JsonArray goodsList = call.body.getAsJsonArray("goodsList");
        if (goodsList == null || goodsList.size() == 0) {
            return envelope(FAILED, "没有要打印的商品", null);
        }
        for (JsonElement e : goodsList) {
            JsonObject job = e.getAsJsonObject().deepCopy();
            job.addProperty("workcode", call.workcode);
            job.addProperty("sentAt", now());
            records("priceLabels").add(job);
        }
        save("priceLabels");
        return ok(null);
    }

    // ---- clothing ---------------------------------------------------------------------------------

    /** The clothing goods of a supplier (suppCode) and/or whose name or goods code holds the keywords; each with its fields. */
    static JsonObject clothGoods(Call call) {
        String keywords = call.param("keywords") == null ? "" : call.param("keywords");
        JsonObject page = pageNum(call, matching(records("clothGoods"), g -> has(g, "suppCode", call.param("suppCode"))
                && (string(g, "name").contains(keywords) || string(g, "goodsCode").contains(keywords))));
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("suppCode", string(g, "suppCode"));
            row.addProperty("goodsCode", string(g, "goodsCode"));
            row.add("fields", g.get("fields"));
            rows.add(row);
        }
        page.add("list", rows);
        return ok(page);
    }

    static JsonObject clothInfo(Call call) {
        JsonArray found = where(where(records("clothGoods"), "suppCode", call.param("suppCode")), "goodsCode", call.param("goodsCode"));
        if (found.size() == 0) {
            return envelope(FAILED, NO_GOODS, null);
        }
        JsonObject g = found.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("goodsInfo", g.get("fields"));
        for (String n : new String[] {"purchPrice", "distPrice", "salePrice"}) {
            data.add(n, g.get(n));
        }
        return ok(data);
    }

    // ---- assets -----------------------------------------------------------------------------------

    /** The assets of the caller's department. */
    static JsonArray myAssets(Call call) {
        return where(records("deptAssets"), "departmentCode",
                string(findUser(call.workcode).getAsJsonObject("userInfo"), "departmentCode"));
    }

    /** The caller's department's assets counted by name. */
    static JsonObject assetsByName(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : myAssets(call)) {
            String name = string(e.getAsJsonObject(), "zcmc");
            if (where(rows, "zcmc", name).size() == 0) {
                JsonObject row = new JsonObject();
                row.addProperty("zcmc", name);
                row.addProperty("total", "" + where(myAssets(call), "zcmc", name).size());
                rows.add(row);
            }
        }
        return ok(list(rows));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static JsonArray facings(String shelveNo) {
        JsonArray on = where(records("shelfFacings"), "shelveNo", shelveNo);
        JsonArray sorted = new JsonArray();
        objects(on).stream().sorted(Comparator.comparingInt(f -> num(f, "colNo"))).forEach(sorted::add);
        return sorted;
    }

    static JsonObject facingAt(String shelveNo, String row, int col) {
        JsonArray found = where(where(facings(shelveNo), "rowNo", row), "colNo", "" + col);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The records about the same place (rowNo, colNo) as the facing. */
    static JsonArray at(JsonArray records, JsonObject facing) {
        return matching(where(records, "rowNo", string(facing, "rowNo")), r -> string(r, "colNo").equals(string(facing, "colNo"))
                && (!r.has("shelveNo") || string(r, "shelveNo").equals(string(facing, "shelveNo"))));
    }

    /** The facings in the shelves of a store. */
    static JsonArray inStore(String departCode) {
        JsonArray found = new JsonArray();
        for (JsonElement p : where(records("shelfPlans"), "departCode", departCode)) {
            found.addAll(facings(string(p.getAsJsonObject(), "shelveNo")));
        }
        return found;
    }

    static JsonObject goodsNames(JsonObject goods) {
        JsonObject data = new JsonObject();
        data.addProperty("n", string(goods, "n"));
        data.addProperty("c", string(goods, "c"));
        data.addProperty("s", string(goods, "s"));
        return data;
    }

    static List<JsonObject> objects(JsonArray records) {
        List<JsonObject> list = new ArrayList<>();
        records.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static JsonArray matching(JsonArray records, Predicate<JsonObject> keep) {
        JsonArray found = new JsonArray();
        for (JsonElement e : records) {
            if (keep.test(e.getAsJsonObject())) {
                found.add(e);
            }
        }
        return found;
    }

    /** True when no value is asked for, or the field holds it. */
    static boolean has(JsonObject record, String field, String want) {
        return want == null || want.isEmpty() || want.equals(string(record, field));
    }

    /** The next page after the cursor (the last id the app holds; none: the first page), newest first, 10 a page. */
    static JsonArray after(JsonArray records, String idField, String cursor) {
        JsonArray page = new JsonArray();
        objects(records).stream()
                .filter(r -> cursor == null || cursor.isEmpty() || num(r, idField) < Integer.parseInt(cursor))
                .sorted(Comparator.comparingInt((JsonObject r) -> num(r, idField)).reversed())
                .limit(10).forEach(page::add);
        return page;
    }

    /** One page (the "pageNum" parameter, from 1; 10 a page) of the records. */
    static JsonObject pageNum(Call call, JsonArray records) {
        int page = intParam(call, 1, "pageNum");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(records.size(), page * 10); i++) {
            list.add(records.get(i));
        }
        JsonObject data = list(list);
        data.addProperty("total", records.size());
        return data;
    }

    static int num(JsonObject record, String field) {
        String v = string(record, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static int nextId(JsonArray records, String idField) {
        int max = 0;
        for (JsonElement e : records) {
            max = Math.max(max, num(e.getAsJsonObject(), idField));
        }
        return max + 1;
    }

    static String lastname(Call call) {
        return string(findUser(call.workcode).getAsJsonObject("userInfo"), "lastname");
    }
}
