/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's receiving, wrong goods, acceptance, certificates, goods info and cardface input.
 *
 * Records: electronicDocuments (incoming documents; "cycle" is the shortest period that holds one, 1 to 3),
 * electronicDetails (their lines: status 1 not yet taken in, 2 taken in), wrongStock (goods that came but
 * were not on the document: settleStatus 1 open, 2 resolved), supplyLogs (acceptance logs; productionDate and
 * batchNo are filled in afterwards), goodsCerts (certificates of a product, factory or supplier), shelfSales
 * (four weeks' sales of a product in a department) and diyForms (shelf data entered by the staff).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * Registers the work tab's routes for receiving, wrong goods, acceptance logs, certificates and
 * cardface input, and answers each one from the shared records collections, calling save on a
 * collection after every change it makes. The planned and actual sums of a document and its status
 * are worked out from its detail lines on each request, so a document stays open while any of its
 * lines has status 1. The document-diff PUT reuses takeGoods, so a correction passes the same
 * canHandle and count checks as a first take-in. Products are looked up through Common.findGoods,
 * and stored rows are then matched on its "b" field. Acceptance logs go out as one column of six
 * rows per log, in SUPPLY_FIELDS order. Only the entries from index SUPPLY_EDITABLE on (production
 * date and batch number) are marked modifiable in the to-complete list, and only those are
 * accepted by updateSupplyLog.
 */
class Receiving extends BackendServer {

    static final String[][] SUPPLY_FIELDS = {{"goodsName", "商品名称"}, {"supplier", "供应商"}, {"acceptNum", "验收数量"},
            {"acceptDate", "验收日期"}, {"productionDate", "生产日期"}, {"batchNo", "批号"}};
    static final int SUPPLY_EDITABLE = 4;

    static void routes() {
        route("GET /api/v1/electronic/documents", Receiving::documents);
        route("GET /api/v1/electronic/documentDetail", c -> ok(list(where(records("electronicDetails"), "orderNo", c.param("orderNo")))));
        route("POST /api/v1/electronic/takeGoods", Receiving::takeGoods);
        route("POST /api/v1/electronic/takeGoodsBatch", Receiving::takeGoodsBatch);
        route("GET /api/v1/electronic/documentDiff", Receiving::documentDiff);
        route("PUT /api/v1/electronic/documentDiff", Receiving::takeGoods);
        route("GET /api/v1/electronic/scanGetGoods", Receiving::scanGetGoods);
        route("POST /api/v1/electronic/wrongStock", Receiving::addWrongStock);
        route("GET /api/v1/electronic/wrongStock", Receiving::wrongStock);
        route("PUT /api/v1/electronic/wrongStock", Receiving::settleWrongStock);
        route("GET /api/v1/electronic/statistical", Receiving::statistical);
        route("GET /api/v1/goods/supplyLogs", c -> supplyLogs(c, false));
        route("GET /api/v1/goods/supplyLogsComplete", c -> supplyLogs(c, true));
        route("POST /api/v1/goods/updateSupplyLogs", Receiving::updateSupplyLog);
        route("GET /api/v1/goods/goodsCertInfo", Receiving::goodsCertInfo);
        route("GET /api/v1/goods/getCertificates", Receiving::certificates);
        route("GET /api/v1/diyForm/detail", Receiving::diyFormDetail);
        route("POST /api/v1/diyForm/detail", Receiving::addDiyForm);
        route("GET /api/v1/diyForm/list", c -> ok(list(where(records("diyForms"), "workcode", c.workcode))));
    }

    // ---- incoming documents -----------------------------------------------------------------

    /** The documents of the requested status (1 open, 2 all lines taken in) within the cycle, with their sums. */
    static JsonObject documents(Call call) {
        int cycle = intParam(call, 3, "cycle");
        JsonArray rows = new JsonArray();
        for (JsonElement e : records("electronicDocuments")) {
            JsonObject doc = e.getAsJsonObject().deepCopy();
            JsonArray lines = where(records("electronicDetails"), "orderNo", string(doc, "orderNo"));
            int plan = 0;
            int actual = 0;
            String status = "2";
            for (JsonElement l : lines) {
                plan += number(string(l.getAsJsonObject(), "planNum"));
                actual += number(string(l.getAsJsonObject(), "actualNum"));
                if (l.getAsJsonObject().get("status").getAsInt() == 1) {
                    status = "1";
                }
            }
            if (Integer.parseInt(string(doc, "cycle")) <= cycle && status.equals(call.param("status"))) {
                doc.addProperty("planNum", String.valueOf(plan));
                doc.addProperty("actualNum", String.valueOf(actual));
                rows.add(doc);
            }
        }
        return ok(list(rows));
    }

    /** Takes in one line (orderNo, detailId) with its counted actualNum; also corrects a difference. */
    static JsonObject takeGoods(Call call) {
        JsonObject line = null;
        for (JsonElement e : where(records("electronicDetails"), "orderNo", call.param("orderNo"))) {
            if (string(e.getAsJsonObject(), "detailId").equals(call.param("detailId"))) {
                line = e.getAsJsonObject();
            }
        }
        if (line == null) {
            return envelope(FAILED, "没有该单据明细", null);
        }
        if (line.get("canHandle").getAsInt() != 1) {
            return envelope(FAILED, "该商品已验收，不能修改", null);
        }
        String actual = call.param("actualNum");
        if (actual == null || !actual.matches("\\d{1,6}")) {
            return envelope(FAILED, "实收数量须为0或正整数", null);
        }
        line.addProperty("actualNum", String.valueOf(Integer.parseInt(actual)));
        line.addProperty("status", 2);
        save("electronicDetails");
        JsonObject data = new JsonObject();
        data.addProperty("status", 2);
        return ok(data);
    }

    /** Takes in every open line of the document, each with its planned count unless one was counted. */
    static JsonObject takeGoodsBatch(Call call) {
        JsonArray lines = where(records("electronicDetails"), "orderNo", call.param("orderNo"));
        if (lines.size() == 0) {
            return envelope(FAILED, "没有该单据", null);
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("status").getAsInt() == 1) {
                if (string(line, "actualNum").isEmpty()) {
                    line.addProperty("actualNum", string(line, "planNum"));
                }
                line.addProperty("status", 2);
            }
        }
        save("electronicDetails");
        JsonObject data = new JsonObject();
        data.addProperty("status", 2);
        return ok(data);
    }

    /** The lines taken in with another count than planned that can still be corrected. */
    static JsonObject documentDiff(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : records("electronicDetails")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("status").getAsInt() == 2 && l.get("canHandle").getAsInt() == 1
                    && !string(l, "actualNum").equals(string(l, "planNum"))) {
                rows.add(l);
            }
        }
        return ok(list(rows));
    }

    /** The lines of every document that hold the product of the barcode or goods code. */
    static JsonObject scanGetGoods(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        JsonArray rows = goods == null ? new JsonArray() : where(records("electronicDetails"), "barcode", string(goods, "b"));
        return rows.size() == 0 ? envelope(FAILED, "单据中没有该商品", null) : ok(list(rows));
    }

    // ---- wrong goods ------------------------------------------------------------------------

    /** Records goods that came with a document but are not on it (barcode, orderNo, actualNum). */
    static JsonObject addWrongStock(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        JsonArray docs = where(records("electronicDocuments"), "orderNo", call.param("orderNo"));
        String actual = call.param("actualNum");
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        if (docs.size() == 0) {
            return envelope(FAILED, "没有该单据", null);
        }
        if (actual == null || !actual.matches("0*[1-9]\\d{0,5}")) {
            return envelope(FAILED, "数量须为正整数", null);
        }
        JsonObject doc = docs.get(0).getAsJsonObject();
        int id = 0;
        for (JsonElement e : records("wrongStock")) {
            id = Math.max(id, e.getAsJsonObject().get("detailId").getAsInt());
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderNo", string(doc, "orderNo"));
        r.addProperty("detailId", id + 1);
        r.addProperty("goodsName", string(goods, "n"));
        r.addProperty("barcode", string(goods, "b"));
        r.addProperty("outDepart", string(doc, "outDepart"));
        r.addProperty("departCode", string(doc, "departCode"));
        r.addProperty("packRate", string(goods, "s"));
        r.addProperty("unit", string(goods, "u"));
        r.addProperty("planNum", "0");
        r.addProperty("actualNum", String.valueOf(Integer.parseInt(actual)));
        r.addProperty("diffNum", String.valueOf(Integer.parseInt(actual)));
        r.addProperty("settleNum", "");
        r.addProperty("acceptTime", now());
        r.addProperty("settleTime", "");
        r.addProperty("settleStatus", "1");
        r.addProperty("canHandle", 1);
        records("wrongStock").add(r);
        save("wrongStock");
        return ok(null);
    }

    /** Ten records of a settleStatus (and departCode when sent), after the one of orderNo and detailId when sent. */
    static JsonObject wrongStock(Call call) {
        JsonArray rows = new JsonArray();
        boolean after = empty(call.param("orderNo"));
        for (JsonElement e : records("wrongStock")) {
            JsonObject r = e.getAsJsonObject();
            boolean keep = string(r, "settleStatus").equals(call.param("settleStatus"))
                    && (empty(call.param("departCode")) || string(r, "departCode").equals(call.param("departCode")));
            if (keep && after && rows.size() < 10) {
                rows.add(r);
            }
            if (keep && string(r, "orderNo").equals(call.param("orderNo")) && string(r, "detailId").equals(call.param("detailId"))) {
                after = true;
            }
        }
        return ok(list(rows));
    }

    /** Resolves a wrong-goods record with the settled count, which can't exceed its wrong count. */
    static JsonObject settleWrongStock(Call call) {
        JsonObject r = null;
        for (JsonElement e : where(records("wrongStock"), "orderNo", call.param("orderNo"))) {
            if (string(e.getAsJsonObject(), "detailId").equals(call.param("detailId"))) {
                r = e.getAsJsonObject();
            }
        }
        if (r == null || r.get("canHandle").getAsInt() != 1) {
            return envelope(FAILED, "没有待解决的该错货", null);
        }
        String settle = call.param("settleNum");
        if (settle == null || !settle.matches("0*[1-9]\\d{0,5}") || Integer.parseInt(settle) > number(string(r, "diffNum"))) {
            return envelope(FAILED, "解决数量须在1到" + string(r, "diffNum") + "之间", null);
        }
        r.addProperty("settleNum", String.valueOf(Integer.parseInt(settle)));
        r.addProperty("settleStatus", "2");
        r.addProperty("settleTime", now());
        r.addProperty("canHandle", 0);
        save("wrongStock");
        return ok(null);
    }

    /** A table: a header row, then one row a sending department with its wrong-goods records received in the dates. */
    static JsonObject statistical(Call call) {
        JsonArray table = new JsonArray();
        table.add(row("部门", "错货笔数", "错货数量", "已解决", "未解决"));
        java.util.Map<String, int[]> sums = new java.util.LinkedHashMap<>();
        for (JsonElement e : records("wrongStock")) {
            JsonObject r = e.getAsJsonObject();
            String day = string(r, "acceptTime").substring(0, 10);
            if (day.compareTo(call.param("startDate")) >= 0 && day.compareTo(call.param("endDate")) <= 0
                    && (empty(call.param("departCode")) || string(r, "departCode").equals(call.param("departCode")))) {
                int[] s = sums.computeIfAbsent(string(r, "outDepart"), k -> new int[4]);
                s[0]++;
                s[1] += number(string(r, "diffNum"));
                s[string(r, "settleStatus").equals("2") ? 2 : 3]++;
            }
        }
        sums.forEach((depart, s) -> table.add(row(depart, "" + s[0], "" + s[1], "" + s[2], "" + s[3])));
        return ok(list(table));
    }

    // ---- acceptance logs ----------------------------------------------------------------------

    /**
     * The acceptance logs of a product (barcode or goods code) between the dates, one column of rows each; the incomplete
     * ones only (and of the departmentCode sent) when asked for those still to complete.
     */
    static JsonObject supplyLogs(Call call, boolean incomplete) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonArray columns = new JsonArray();
        for (JsonElement e : where(records("supplyLogs"), "barcode", string(goods, "b"))) {
            JsonObject log = e.getAsJsonObject();
            String day = string(log, "acceptDate");
            boolean open = string(log, "productionDate").isEmpty() || string(log, "batchNo").isEmpty();
            if (day.compareTo(call.param("startDate")) >= 0 && day.compareTo(call.param("endDate")) <= 0
                    && (!incomplete || open && string(log, "departmentCode").equals(call.param("departmentCode")))) {
                JsonArray rows = new JsonArray();
                for (int i = 0; i < SUPPLY_FIELDS.length; i++) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", log.get("id").getAsInt());
                    r.addProperty("key", SUPPLY_FIELDS[i][0]);
                    r.addProperty("name", SUPPLY_FIELDS[i][1]);
                    r.addProperty("value", string(log, SUPPLY_FIELDS[i][0]));
                    r.addProperty("modify", incomplete && i >= SUPPLY_EDITABLE ? 1 : 0);
                    rows.add(r);
                }
                JsonObject column = new JsonObject();
                column.add("row", rows);
                columns.add(column);
            }
        }
        JsonObject data = new JsonObject();
        data.add("column", columns);
        return ok(data);
    }

    /** Fills in one field (key) of an acceptance log (id) that can be completed. */
    static JsonObject updateSupplyLog(Call call) {
        JsonObject log = find(call, "supplyLogs", "id");
        String key = call.param("key");
        if (log == null) {
            return envelope(FAILED, "没有该验收记录", null);
        }
        if (!SUPPLY_FIELDS[SUPPLY_EDITABLE][0].equals(key) && !SUPPLY_FIELDS[SUPPLY_EDITABLE + 1][0].equals(key)) {
            return envelope(FAILED, "该项不能修改", null);
        }
        if (empty(call.param("value"))) {
            return envelope(FAILED, "内容不能为空", null);
        }
        log.addProperty(key, call.param("value"));
        save("supplyLogs");
        return ok(null);
    }

    // ---- certificates -----------------------------------------------------------------------

    static JsonObject certOwner(String type, String selectId) {
        for (JsonElement e : where(records("goodsCerts"), "type", type)) {
            if (string(e.getAsJsonObject(), "selectId").equals(selectId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A product's name with the factories and suppliers that hold certificates for it. */
    static JsonObject goodsCertInfo(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        JsonObject owner = goods == null ? null : certOwner("barcode", string(goods, "b"));
        if (owner == null) {
            return envelope(FAILED, "没有该商品的证件", null);
        }
        JsonArray factories = new JsonArray();
        for (JsonElement id : owner.getAsJsonArray("factories")) {
            JsonObject f = new JsonObject();
            f.addProperty("factoryId", id.getAsInt());
            f.addProperty("name", string(certOwner("factory", id.getAsString()), "name"));
            factories.add(f);
        }
        JsonArray suppliers = new JsonArray();
        for (JsonElement code : owner.getAsJsonArray("suppliers")) {
            JsonObject s = new JsonObject();
            s.addProperty("supplierCode", code.getAsString());
            s.addProperty("supplierName", string(certOwner("supplierCode", code.getAsString()), "name"));
            suppliers.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("goodsName", string(goods, "n"));
        data.add("factories", factories);
        data.add("suppliers", suppliers);
        return ok(data);
    }

    /** The certificates of a product (type barcode), factory or supplier (supplierCode) with their pictures. */
    static JsonObject certificates(Call call) {
        JsonObject goods = "barcode".equals(call.param("type")) ? Common.findGoods(call.param("selectId")) : null;
        JsonObject owner = certOwner(call.param("type"), goods == null ? call.param("selectId") : string(goods, "b"));
        if (owner == null) {
            return envelope(FAILED, "没有证件信息", null);
        }
        JsonObject data = new JsonObject();
        data.add("base", owner.get("base"));
        data.add("certificates", owner.get("certificates"));
        return ok(data);
    }

    // ---- cardface input -----------------------------------------------------------------------

    /** A product's sizes as last entered, with its four weeks' sales in the department (dept_code) when sent. */
    static JsonObject diyFormDetail(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        String dept = call.param("dept_code");
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        if (!empty(dept) && where(records("deptList"), "deptCode", dept).size() == 0) {
            return envelope(FAILED, "没有该门店编码", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("n", string(goods, "n"));
        data.addProperty("c", string(goods, "c"));
        data.addProperty("s", string(goods, "s"));
        JsonArray entered = where(records("diyForms"), "barcode", string(goods, "b"));
        JsonObject last = entered.size() == 0 ? null : entered.get(entered.size() - 1).getAsJsonObject();
        for (String n : new String[]{"num1", "num2", "num3"}) {
            data.addProperty(n, string(last, n));
        }
        JsonArray weeks = new JsonArray();
        for (JsonElement e : where(records("shelfSales"), "barcode", string(goods, "b"))) {
            if (string(e.getAsJsonObject(), "deptCode").equals(dept)) {
                weeks = e.getAsJsonObject().getAsJsonArray("weeks");
            }
        }
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            String w = i < weeks.size() ? weeks.get(i).getAsString() : "0";
            data.addProperty("month" + (i + 1), w);
            sum += number(w);
        }
        data.addProperty("avg", String.valueOf(sum / 4));
        data.addProperty("deptCode", dept == null ? "" : dept);
        return ok(data);
    }

    /** Stores the shelf sizes (num1 length, num2 height, num3 width) entered for a product. */
    static JsonObject addDiyForm(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonObject form = new JsonObject();
        form.addProperty("barcode", string(goods, "b"));
        form.addProperty("goods_code", string(goods, "c"));
        form.addProperty("goods_name", string(goods, "n"));
        for (String n : new String[]{"num1", "num2", "num3"}) {
            String v = call.param(n);
            if (v == null || !v.matches("\\d+(\\.\\d+)?")) {
                return envelope(FAILED, "长、高、宽须填写数字", null);
            }
            form.addProperty(n, v);
        }
        form.addProperty("workcode", call.workcode);
        form.addProperty("createTime", now());
        records("diyForms").add(form);
        save("diyForms");
        return ok(null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    static JsonArray row(String... cells) {
        JsonArray a = new JsonArray();
        for (String c : cells) {
            a.add(c);
        }
        return a;
    }

    static int number(String s) {
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
