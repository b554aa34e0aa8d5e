/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's ordering, returns, picture transfer (photos.example) and milk powder.
 *
 * Collections: uniformGoods (均一价 goods, each with its child items and the quantities entered, not yet ordered),
 * uniformOrderLogs (one record an ordered item); freshClasses, freshGoods (enquiryNum: the quantity entered),
 * freshOrders (each placed order with its rows); returnSuppliers (a returned product's supplier, by barcode b of
 * the goods master data), returnBoxes (box numbers issued, the goods saved into each, status 1 once imported);
 * photoUsers, photoUploads; milkCustomers, milkGifts, milkOrders (a sale with the goods kept in store),
 * milkCheckLogs (goods kept and taken, one record each), milkPointLogs (points earned and spent).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

class Ordering extends BackendServer {

    static void routes() {
        route("GET /api/v1/uniformPrice/goodsList", c -> ok(list(records("uniformGoods"))));
        route("GET /api/v1/uniformPrice/childItems", Ordering::uniformChildItems);
        route("POST /api/v1/uniformPrice/childItems", Ordering::uniformSaveItems);
        route("GET /api/v1/uniformPrice/orderItems", c -> ok(list(uniformPending(false))));
        route("POST /api/v1/uniformPrice/orderItems", Ordering::uniformOrder);
        route("GET /api/v1/uniformPrice/orderLogs", c -> ok(pageOf(c, inDates(c, records("uniformOrderLogs"), "enquiryTime"))));
        route("GET /api/v1/uniformPrice/orderLogsTable", Ordering::uniformLogsTable);

        route("GET /api/v1/freshOrder/classList", c -> ok(list(records("freshClasses"))));
        route("GET /api/v1/freshOrder/goodsList", Ordering::freshGoodsList);
        route("POST /api/v1/freshOrder/goodsList", Ordering::freshSaveList);
        route("GET /api/v1/freshOrder/goodsInfo", Ordering::freshGoodsInfo);
        route("POST /api/v1/freshOrder/detail", Ordering::freshSaveOne);
        route("GET /api/v1/freshOrder/detail", c -> ok(list(freshRows(c.param("classNo")))));
        route("POST /api/v1/freshOrder/order", Ordering::freshOrder);
        route("GET /api/v1/freshOrder/order", c -> ok(list(newestFirst(records("freshOrders")))));
        route("GET /api/v1/freshOrder/orderDetail", Ordering::freshOrderDetail);

        route("GET /api/v1/diyForm/goodsDetail", Ordering::returnGoodsDetail);
        route("GET /api/v1/outOrder/getBoxNumber", Ordering::returnBoxNumber);
        route("POST /api/v1/outOrder/logs", Ordering::returnSaveBox);
        route("GET /api/v1/outOrder/boxList", Ordering::returnBoxList);
        route("GET /api/v1/outOrder/boxesDetail", Ordering::returnBoxesDetail);
        route("POST /api/v1/outOrder/insertBn", Ordering::returnImport);
        route("GET /api/v1/outOrder/uploaded", Ordering::returnUploaded);

        route("GET /api/photos/userList", c -> ok(list(records("photoUsers"))));
        route("POST /api/photos/upload", Ordering::photoUpload);

        route("GET /api/v1/milkPowder/customerInfo", Ordering::milkCustomer);
        route("POST /api/v1/milkPowder/customerInfo", Ordering::milkSaveCustomer);
        route("POST /api/v1/milkPowder/sales", Ordering::milkSale);
        route("GET /api/v1/milkPowder/pointGoods", c -> ok(list(records("milkGifts"))));
        route("POST /api/v1/milkPowder/pointExchange", Ordering::milkExchange);
        route("GET /api/v1/milkPowder/pointExchange", c -> ok(pageOf(c,
                inDates(c, where(records("milkPointLogs"), "customerMobile", c.param("customerMobile")), "createTime"))));
        route("GET /api/v1/milkPowder/checkGoods", Ordering::milkKept);
        route("POST /api/v1/milkPowder/checkGoods", Ordering::milkTake);
        route("GET /api/v1/milkPowder/checkGoodsLogs", c -> ok(list(where(
                where(records("milkCheckLogs"), "customerMobile", c.param("customerMobile")), "orderId", c.param("orderId")))));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JsonObject caller(Call call) {
        return findUser(call.workcode).getAsJsonObject("userInfo");
    }

    static JsonArray row(String... cells) {
        JsonArray row = new JsonArray();
        for (String cell : cells) {
            row.add(cell);
        }
        return row;
    }

    /** A quantity entered: neither empty nor zero. */
    static boolean entered(String quantity) {
        return !quantity.isEmpty() && Double.parseDouble(quantity) != 0;
    }

    /** One page of the records: {"list", "total", "page"}, by the "pageNum" the app sends (10 a page). */
    static JsonObject pageOf(Call call, JsonArray records) {
        int page = intParam(call, 1, "pageNum", "page");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(records.size(), page * 10); i++) {
            list.add(records.get(i));
        }
        JsonObject data = list(list);
        data.addProperty("total", records.size());
        data.addProperty("page", page);
        return data;
    }

    /** The records whose date field falls between the "startTime" and "endTime" days sent (each yyyy-MM-dd). */
    static JsonArray inDates(Call call, JsonArray records, String field) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        JsonArray matching = new JsonArray();
        for (JsonElement e : records) {
            String day = string(e.getAsJsonObject(), field).substring(0, 10);
            if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                matching.add(e);
            }
        }
        return matching;
    }

    static JsonObject byField(String collection, String field, String value) {
        JsonArray found = where(records(collection), field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    // ---- 均一价订货 --------------------------------------------------------------------------------

    static JsonObject uniformChildItems(Call call) {
        JsonObject goods = byField("uniformGoods", "mainId", call.param("mainId"));
        if (goods == null && "0".equals(call.param("mainId"))) {
            return ok(list(new JsonArray())); // no item chosen yet (the screen reloads after each submission): no child items
        }
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonObject data = list(goods.getAsJsonArray("items"));
        data.addProperty("sales", string(goods, "sales"));
        return ok(data);
    }

    /** Stores the quantities entered for a goods item's child items: {mainId, items: [{barcode, enquiryNum}]}. */
    static JsonObject uniformSaveItems(Call call) {
        JsonObject goods = byField("uniformGoods", "mainId", call.param("mainId"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        for (JsonElement e : call.body.getAsJsonArray("items")) {
            JsonObject sent = e.getAsJsonObject();
            for (JsonElement item : where(goods.getAsJsonArray("items"), "barcode", string(sent, "barcode"))) {
                item.getAsJsonObject().addProperty("enquiryNum", string(sent, "enquiryNum"));
            }
        }
        goods.addProperty("status", "1");
        save("uniformGoods");
        return ok(null);
    }

    /** The child items with a quantity entered: table rows under a header, or the items themselves. */
    static JsonArray uniformPending(boolean items) {
        JsonArray rows = new JsonArray();
        if (!items) {
            rows.add(row("商品名称", "条码", "推荐数量", "订货数量"));
        }
        for (JsonElement g : records("uniformGoods")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (entered(string(item, "enquiryNum"))) {
                    rows.add(items ? item : row(string(item, "goodsName"), string(item, "barcode"),
                            string(item, "recommend"), string(item, "enquiryNum")));
                }
            }
        }
        return rows;
    }

    /** Orders every quantity entered: one log record an item under a new bill number; the quantities are cleared. */
    static JsonObject uniformOrder(Call call) {
        JsonArray pending = uniformPending(true);
        if (pending.size() == 0) {
            return envelope(FAILED, "没有需要提交的商品", null);
        }
        String time = now();
        String bill = "JYJ" + time.replaceAll("\\D", "");
        for (JsonElement e : pending) {
            JsonObject item = e.getAsJsonObject();
            JsonObject log = new JsonObject();
            log.addProperty("billNumber", bill);
            log.addProperty("barcode", string(item, "barcode"));
            log.addProperty("goodsName", string(item, "goodsName"));
            log.addProperty("recommend", string(item, "recommend"));
            log.addProperty("enquiryNum", string(item, "enquiryNum"));
            log.addProperty("enquiryTime", time);
            log.addProperty("enquiryBy", string(caller(call), "lastname"));
            records("uniformOrderLogs").add(log);
            item.addProperty("enquiryNum", "");
        }
        for (JsonElement g : records("uniformGoods")) {
            g.getAsJsonObject().addProperty("status", "0");
        }
        save("uniformOrderLogs");
        save("uniformGoods");
        return ok(null);
    }

    /** The ordered quantities of the days sent, summed a product. */
    static JsonObject uniformLogsTable(Call call) {
        Map<String, String[]> sums = new LinkedHashMap<>();
        JsonArray logs = inDates(call, records("uniformOrderLogs"), "enquiryTime");
        for (JsonElement e : logs) {
            JsonObject log = e.getAsJsonObject();
            String[] sum = sums.computeIfAbsent(string(log, "barcode"), b -> new String[]{string(log, "goodsName"), "0"});
            sum[1] = String.valueOf(Double.parseDouble(sum[1]) + Double.parseDouble(string(log, "enquiryNum")));
        }
        JsonArray rows = new JsonArray();
        rows.add(row("序号", "商品名称", "条码", "订货数量"));
        int n = 0;
        for (Map.Entry<String, String[]> s : sums.entrySet()) {
            rows.add(row(String.valueOf(++n), s.getValue()[0], s.getKey(), s.getValue()[1]));
        }
        JsonObject data = list(rows);
        data.addProperty("startTime", call.param("startTime"));
        data.addProperty("endTime", call.param("endTime"));
        data.addProperty("comment", "共" + logs.size() + "条订货记录");
        return ok(data);
    }

    // ---- 生鲜订货 ----------------------------------------------------------------------------------

    static JsonObject freshGoodsList(Call call) {
        JsonObject data = pageOf(call, where(records("freshGoods"), "classNo", call.param("classNo")));
        data.addProperty("total", data.get("total").getAsString());
        return ok(data);
    }

    /** Stores the quantities of a class's list: {enquiryInfo: [{barcode, enquiryNum}]}. */
    static JsonObject freshSaveList(Call call) {
        for (JsonElement e : call.body.getAsJsonArray("enquiryInfo")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject goods = byField("freshGoods", "barcode", string(sent, "barcode"));
            if (goods == null) {
                return envelope(FAILED, "没有该商品：" + string(sent, "barcode"), null);
            }
            goods.addProperty("enquiryNum", string(sent, "enquiryNum"));
        }
        save("freshGoods");
        return ok(null);
    }

    /** The one fresh product whose barcode ends with the digits sent. */
    static JsonObject freshBySuffix(String digits) {
        JsonObject found = null;
        for (JsonElement e : records("freshGoods")) {
            if (string(e.getAsJsonObject(), "barcode").endsWith(digits)) {
                if (found != null) {
                    return null;
                }
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    static JsonObject freshGoodsInfo(Call call) {
        JsonObject goods = freshBySuffix(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品或条码不唯一，请多输入几位", null);
        }
        JsonObject data = list(goods.getAsJsonArray("fields"));
        data.addProperty("enquiryNum", string(goods, "enquiryNum"));
        return ok(data);
    }

    static JsonObject freshSaveOne(Call call) {
        JsonObject goods = freshBySuffix(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品或条码不唯一，请多输入几位", null);
        }
        goods.addProperty("enquiryNum", call.param("enquiryNum"));
        save("freshGoods");
        return ok(null);
    }

    /** A class's goods with a quantity entered, as table rows under a header. */
    static JsonArray freshRows(String classNo) {
        JsonArray rows = new JsonArray();
        rows.add(row("条码", "商品名称", "建议数量", "订货数量"));
        for (JsonElement e : where(records("freshGoods"), "classNo", classNo)) {
            JsonObject g = e.getAsJsonObject();
            if (entered(string(g, "enquiryNum"))) {
                rows.add(row(string(g, "barcode"), string(g.getAsJsonArray("fields").get(0).getAsJsonObject(), "value"),
                        string(g, "adviceNum"), string(g, "enquiryNum")));
            }
        }
        return rows.size() == 1 ? new JsonArray() : rows;
    }

    /** Places the order of a class: its rows are kept with the order and its quantities cleared. */
    static JsonObject freshOrder(Call call) {
        String classNo = call.param("classNo");
        JsonArray rows = freshRows(classNo);
        JsonObject freshClass = byField("freshClasses", "key", classNo);
        if (rows.size() == 0 || freshClass == null) {
            return envelope(FAILED, "该类别没有订货数据", null);
        }
        String time = now();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", nextId("freshOrders", "orderId"));
        order.addProperty("billNumber", "SX" + time.replaceAll("\\D", ""));
        order.addProperty("deptCode", string(caller(call), "departmentCode"));
        order.addProperty("enquiryBy", string(caller(call), "lastname"));
        order.addProperty("enquiryTime", time);
        order.addProperty("className", string(freshClass, "name"));
        order.addProperty("status", 1);
        order.add("rows", rows);
        records("freshOrders").add(order);
        for (JsonElement e : where(records("freshGoods"), "classNo", classNo)) {
            e.getAsJsonObject().addProperty("enquiryNum", "");
        }
        save("freshOrders");
        save("freshGoods");
        return ok(null);
    }

    /** The records, newest (last stored) first. */
    static JsonArray newestFirst(JsonArray records) {
        JsonArray reversed = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            reversed.add(records.get(i));
        }
        return reversed;
    }

    static JsonObject freshOrderDetail(Call call) {
        JsonObject order = byField("freshOrders", "orderId", call.param("orderId"));
        return order == null ? envelope(FAILED, "没有该订单", null) : ok(list(order.getAsJsonArray("rows")));
    }

    // ---- 退货录入 ----------------------------------------------------------------------------------

    /** A product to return: name n, code c and spec s from the goods master data, with its supplier. */
    static JsonObject returnGoodsDetail(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonObject supplier = byField("returnSuppliers", "b", string(goods, "b"));
        if (supplier == null) {
            return envelope(FAILED, "该商品没有供应商，不能退货", null);
        }
        JsonObject data = supplier.deepCopy();
        data.addProperty("n", string(goods, "n"));
        data.addProperty("c", string(goods, "c"));
        data.addProperty("s", string(goods, "s"));
        return ok(data);
    }

    /** Issues a new box number to the caller's department. */
    static JsonObject returnBoxNumber(Call call) {
        JsonObject box = new JsonObject();
        box.addProperty("boxNumber", String.format("XH%s%04d", LocalDate.now().toString().replace("-", ""),
                records("returnBoxes").size() + 1));
        box.addProperty("deptCode", string(caller(call), "departmentCode"));
        box.addProperty("status", 0);
        box.addProperty("createTime", "");
        box.addProperty("createBy", "");
        box.addProperty("uploadTime", "");
        box.addProperty("uploadBy", "");
        box.add("goods", new JsonArray());
        records("returnBoxes").add(box);
        save("returnBoxes");
        JsonObject data = new JsonObject();
        data.addProperty("boxNumber", string(box, "boxNumber"));
        return ok(data);
    }

    /** Saves the goods of a box: {boxNumber, outGoodsList: [{barcode, num}]}. */
    static JsonObject returnSaveBox(Call call) {
        JsonObject box = byField("returnBoxes", "boxNumber", call.param("boxNumber"));
        if (box == null || box.getAsJsonArray("goods").size() > 0) {
            return envelope(FAILED, "箱码无效或已保存，请重新获取箱码", null);
        }
        for (JsonElement e : call.body.getAsJsonArray("outGoodsList")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject goods = Common.findGoods(string(sent, "barcode"));
            JsonObject item = new JsonObject();
            item.addProperty("barcode", string(sent, "barcode"));
            item.addProperty("goodsName", goods == null ? "" : string(goods, "n"));
            item.addProperty("num", Integer.parseInt(string(sent, "num")));
            box.getAsJsonArray("goods").add(item);
        }
        box.addProperty("createTime", now());
        box.addProperty("createBy", string(caller(call), "lastname"));
        save("returnBoxes");
        return ok(null);
    }

    /** The saved boxes (those with goods), newest first. */
    static JsonArray savedBoxes() {
        JsonArray boxes = new JsonArray();
        for (JsonElement e : newestFirst(records("returnBoxes"))) {
            if (e.getAsJsonObject().getAsJsonArray("goods").size() > 0) {
                boxes.add(e);
            }
        }
        return boxes;
    }

    static JsonObject returnBoxList(Call call) {
        return ok(pageOf(call, savedBoxes()));
    }

    /** The boxes named in "boxNumbers" (a JSON array of box numbers). */
    static JsonArray boxesNamed(Call call) {
        JsonArray boxes = new JsonArray();
        for (JsonElement n : JsonParser.parseString(call.param("boxNumbers")).getAsJsonArray()) {
            JsonObject box = byField("returnBoxes", "boxNumber", n.getAsString());
            if (box != null) {
                boxes.add(box);
            }
        }
        return boxes;
    }

    /** The goods of the boxes named, summed a product. */
    static JsonObject returnBoxesDetail(Call call) {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonElement b : boxesNamed(call)) {
            for (JsonElement e : b.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject sum = sums.computeIfAbsent(string(item, "barcode"), k -> {
                    JsonObject s = item.deepCopy();
                    s.addProperty("num", 0);
                    return s;
                });
                sum.addProperty("num", sum.get("num").getAsInt() + item.get("num").getAsInt());
            }
        }
        JsonArray rows = new JsonArray();
        sums.values().forEach(rows::add);
        return ok(list(rows));
    }

    static JsonObject returnImport(Call call) {
        JsonArray boxes = boxesNamed(call);
        if (boxes.size() == 0) {
            return envelope(FAILED, "请选择至少一个箱码", null);
        }
        for (JsonElement b : boxes) {
            if (b.getAsJsonObject().get("status").getAsInt() == 1) {
                return envelope(FAILED, "箱码" + string(b.getAsJsonObject(), "boxNumber") + "已导入百年", null);
            }
        }
        for (JsonElement b : boxes) {
            b.getAsJsonObject().addProperty("status", 1);
            b.getAsJsonObject().addProperty("uploadTime", now());
            b.getAsJsonObject().addProperty("uploadBy", string(caller(call), "lastname"));
        }
        save("returnBoxes");
        return ok(null);
    }

    /** The saved boxes holding the product of the barcode (or goods code) sent, of the department sent if any. */
    static JsonObject returnUploaded(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        String dept = call.param("dept_code");
        JsonArray rows = new JsonArray();
        for (JsonElement b : savedBoxes()) {
            JsonObject box = b.getAsJsonObject();
            if (goods == null || (dept != null && !dept.isEmpty() && !dept.equals(string(box, "deptCode")))) {
                continue;
            }
            for (JsonElement e : where(box.getAsJsonArray("goods"), "barcode", string(goods, "b"))) {
                JsonObject row = new JsonObject();
                row.addProperty("box_number", string(box, "boxNumber"));
                row.addProperty("barcode", string(goods, "b"));
                row.addProperty("goods_name", string(goods, "n"));
                row.addProperty("num", e.getAsJsonObject().get("num").getAsInt());
                rows.add(row);
            }
        }
        return rows.size() == 0 ? envelope(FAILED, "没有该商品的退货记录", null) : ok(list(rows));
    }

    // ---- 图片转内 (photos.example) -----------------------------------------------------------------

    /** One picture of a sending: {requestId, photoId, total, fileBase64 (a URL-encoded data URL), sort, receiverId}. */
    static JsonObject photoUpload(Call call) {
        JsonObject receiver = byField("photoUsers", "userId", call.param("receiverId"));
        if (receiver == null) {
            return envelope(FAILED, "请选择接收者", null);
        }
        String url = URLDecoder.decode(string(call.body, "fileBase64"), StandardCharsets.UTF_8);
        int comma = url.indexOf(',');
        if (!url.startsWith("data:image/") || comma < 0) {
            return envelope(FAILED, "图片格式有误", null);
        }
        byte[] picture = Base64.getMimeDecoder().decode(url.substring(comma + 1));
        JsonObject upload = new JsonObject();
        upload.addProperty("requestId", call.param("requestId"));
        upload.addProperty("photoId", call.param("photoId"));
        upload.addProperty("total", call.param("total"));
        upload.addProperty("receiverId", call.param("receiverId"));
        upload.addProperty("sender", call.workcode);
        upload.addProperty("type", url.substring(5, url.indexOf(';')));
        upload.addProperty("bytes", picture.length);
        records("photoUploads").add(upload);
        save("photoUploads");
        return ok(null);
    }

    // ---- 奶粉销售 ----------------------------------------------------------------------------------

    /** The goods a customer's sales left in store, still to take. */
    static int kept(JsonObject order) {
        return order.get("checkNum").getAsInt() - order.get("takenNum").getAsInt();
    }

    /** A customer by phone; numberNo 0 when there is none (the screen then opens the form to add one). */
    static JsonObject milkCustomer(Call call) {
        JsonObject customer = byField("milkCustomers", "customerMobile", call.param("customerMobile"));
        JsonObject data = new JsonObject();
        if (customer == null) {
            data.addProperty("numberNo", 0);
            data.addProperty("numberDisplay", "");
            return ok(data);
        }
        data = customer.deepCopy();
        data.addProperty("numberDisplay", String.format("NF%05d", customer.get("numberNo").getAsInt()));
        int checkNum = 0;
        for (JsonElement e : where(records("milkOrders"), "customerMobile", string(customer, "customerMobile"))) {
            checkNum += kept(e.getAsJsonObject());
        }
        data.addProperty("checkNum", checkNum);
        return ok(data);
    }

    /** Adds a customer, or changes the one of that phone. */
    static JsonObject milkSaveCustomer(Call call) {
        String mobile = call.param("customerMobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return envelope(FAILED, "手机号有误", null);
        }
        JsonObject customer = byField("milkCustomers", "customerMobile", mobile);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("numberNo", nextId("milkCustomers", "numberNo"));
            customer.addProperty("customerMobile", mobile);
            customer.addProperty("points", 0);
            records("milkCustomers").add(customer);
        }
        for (String field : new String[]{"customerName", "childName", "birthday", "address"}) {
            customer.addProperty(field, call.param(field));
        }
        save("milkCustomers");
        return ok(null);
    }

    static void pointLog(String mobile, String goodsName, String deptCode, int points) {
        JsonObject log = new JsonObject();
        log.addProperty("customerMobile", mobile);
        log.addProperty("goodsName", goodsName);
        log.addProperty("deptCode", deptCode);
        log.addProperty("points", points);
        log.addProperty("createTime", now());
        records("milkPointLogs").add(log);
        save("milkPointLogs");
    }

    static void checkLog(JsonObject order, int getNum) {
        JsonObject log = new JsonObject();
        for (String field : new String[]{"orderId", "customerMobile", "goodsName", "barcode", "deptCode"}) {
            log.add(field, order.get(field));
        }
        log.addProperty("checkNum", kept(order));
        log.addProperty("getNum", getNum);
        log.addProperty("createTime", now());
        records("milkCheckLogs").add(log);
        save("milkCheckLogs");
    }

    /** A sale: {customerMobile, orderNo, barcode, amount, salesNum, checkNum}; a point a yuan, checkNum kept in store. */
    static JsonObject milkSale(Call call) {
        JsonObject customer = byField("milkCustomers", "customerMobile", call.param("customerMobile"));
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (customer == null) {
            return envelope(FAILED, "请先添加客户信息", null);
        }
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        if (byField("milkOrders", "orderNo", call.param("orderNo")) != null) {
            return envelope(FAILED, "该单据号已登记", null);
        }
        String dept = string(caller(call), "departmentCode");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", nextId("milkOrders", "orderId"));
        order.addProperty("orderNo", call.param("orderNo"));
        order.addProperty("customerMobile", string(customer, "customerMobile"));
        order.addProperty("deptCode", dept);
        order.addProperty("goodsName", string(goods, "n"));
        order.addProperty("barcode", string(goods, "b"));
        order.addProperty("buyTime", now());
        order.addProperty("amount", call.param("amount"));
        order.addProperty("salesNum", intParam(call, 0, "salesNum"));
        order.addProperty("checkNum", intParam(call, 0, "checkNum"));
        order.addProperty("takenNum", 0);
        records("milkOrders").add(order);
        save("milkOrders");
        if (kept(order) > 0) {
            checkLog(order, 0);
        }
        int points = (int) Double.parseDouble(call.param("amount"));
        customer.addProperty("points", customer.get("points").getAsInt() + points);
        save("milkCustomers");
        pointLog(string(customer, "customerMobile"), string(goods, "n"), dept, points);
        return ok(null);
    }

    /** Exchanges points for gifts: {customerMobile, exchangeInfo: [{itemId, num}]}. */
    static JsonObject milkExchange(Call call) {
        JsonObject customer = byField("milkCustomers", "customerMobile", call.param("customerMobile"));
        if (customer == null) {
            return envelope(FAILED, "没有该客户", null);
        }
        int cost = 0;
        for (JsonElement e : call.body.getAsJsonArray("exchangeInfo")) {
            JsonObject gift = byField("milkGifts", "itemId", string(e.getAsJsonObject(), "itemId"));
            cost += gift.get("points").getAsInt() * e.getAsJsonObject().get("num").getAsInt();
        }
        if (cost > customer.get("points").getAsInt()) {
            return envelope(FAILED, "积分不足", null);
        }
        String dept = string(caller(call), "departmentCode");
        for (JsonElement e : call.body.getAsJsonArray("exchangeInfo")) {
            int num = e.getAsJsonObject().get("num").getAsInt();
            JsonObject gift = byField("milkGifts", "itemId", string(e.getAsJsonObject(), "itemId"));
            if (num > 0) {
                pointLog(string(customer, "customerMobile"), string(gift, "itemName") + "×" + num, dept,
                        -gift.get("points").getAsInt() * num);
            }
        }
        customer.addProperty("points", customer.get("points").getAsInt() - cost);
        save("milkCustomers");
        return ok(null);
    }

    /** A customer's sales with goods kept in store (checkStatus 1) or all taken (checkStatus 2). */
    static JsonObject milkKept(Call call) {
        String dept = string(caller(call), "departmentCode");
        JsonArray rows = new JsonArray();
        for (JsonElement e : where(records("milkOrders"), "customerMobile", call.param("customerMobile"))) {
            JsonObject order = e.getAsJsonObject();
            boolean keeping = kept(order) > 0;
            if (order.get("checkNum").getAsInt() > 0 && keeping == "1".equals(call.param("checkStatus"))) {
                JsonObject row = order.deepCopy();
                row.addProperty("checkNum", keeping ? kept(order) : order.get("checkNum").getAsInt());
                row.addProperty("getNum", 0);
                row.addProperty("ourStore", dept.equals(string(order, "deptCode")) ? 1 : 0);
                rows.add(row);
            }
        }
        return ok(list(rows));
    }

    /** Takes goods kept in store: {customerMobile, exchangeInfo: [{orderId, num}]}. */
    static JsonObject milkTake(Call call) {
        for (JsonElement e : call.body.getAsJsonArray("exchangeInfo")) {
            JsonObject order = byField("milkOrders", "orderId", string(e.getAsJsonObject(), "orderId"));
            int num = e.getAsJsonObject().get("num").getAsInt();
            if (order == null || !string(order, "customerMobile").equals(call.param("customerMobile")) || num > kept(order)) {
                return envelope(FAILED, "领取数量超过寄存数量", null);
            }
        }
        for (JsonElement e : call.body.getAsJsonArray("exchangeInfo")) {
            JsonObject order = byField("milkOrders", "orderId", string(e.getAsJsonObject(), "orderId"));
            int num = e.getAsJsonObject().get("num").getAsInt();
            if (num > 0) {
                checkLog(order, num);
                order.addProperty("takenNum", order.get("takenNum").getAsInt() + num);
            }
        }
        save("milkOrders");
        return ok(null);
    }
}
