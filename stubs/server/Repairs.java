/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's repair orders, maintenance, patrol and expiry checks.
 *
 * Expiry checks: data/expirationLogs.json, one record a checked batch of goods {logId, barcode, goodsName,
 * goodsCode, goodsSpec, producedDate, expiration (the expiry date), num, createUser, classNo, cleared,
 * clearUser, clearDate}; the days remaining and their level are worked out when listed.
 *
 * Repair orders: data/workorders.json {workorderNo, deptCode (the repair group), title, description, createAt,
 * createUser, handleBy, handleWorkcode, level, type, status (1 not done, 2 repaired and not yet confirmed, 3 done),
 * zcbm, zcmc, thumbpic, and once repaired normalCost, otherCost, handleDesc, reachAt, handleAt, finishAt,
 * planFinishAt}; the groups, titles and levels to pick from in data/workorderParams.json, the repairers of
 * each group in data/workorderStaff.json.
 *
 * Maintenance: data/maintainAssets.json the fixed assets {zcbm, zcmc, ggxh, depatId}, data/maintainDeparts.json
 * their departments, data/maintainPlans.json one maintenance project an asset {zcbm, projectCode, project, byzq
 * (its cycle in months), lastDate}, data/maintainLogs.json what was done. A project is due (status 0) from
 * DUE_DAYS before lastDate + byzq on, else done (status 1).
 *
 * Patrol: data/inspections.json one finding {inspectId, typeId, type (its text), deptCode, fine, content, dutyName,
 * dutyWorkcode, review (the day it is checked again), insName, insWorkcode (who recorded it), status (0 not
 * rectified, 1 rectified), applying (a rectification waits for audit), createTime, disposeLog [{applyAt, applyUser,
 * auditStatus (0 waiting, 1 passed, 2 refused), content, photos}], thumbpic}; the types in data/patrolTypes.json,
 * who answers for each department (common/getDeptList) in data/patrolDuty.json.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

class Repairs extends BackendServer {

    static void routes() {
        route("GET /api/v1/expiration/getList", Repairs::expirationList);
        route("POST /api/v1/expiration/record", Repairs::expirationRecord);
        route("POST /api/v1/expiration/clear", Repairs::expirationClear);
        route("GET /api/v1/expiration/clearLogs", c -> ok(list(where(records("expirationLogs"), "cleared", "true"))));

        route("GET /api/v1/workorder/list", Repairs::workorderList);
        route("GET /api/v1/workorder/detail", Repairs::workorderDetail);
        route("GET /api/v1/workorder/paramList", c -> ok(STORE.get("workorderParams")));
        route("GET /api/v1/workorder/assetsInfo", c -> asset(c.param("zcbm")));
        route("POST /api/v1/workorder/publish", Repairs::workorderPublish);
        route("GET /api/v1/workorder/staffList", Repairs::workorderStaff);
        route("POST /api/v1/workorder/reassign", Repairs::workorderReassign);
        route("POST /api/v1/workorder/repaired", Repairs::workorderRepaired);
        route("GET /api/v1/workorder/statistical", Repairs::workorderStatistical);

        route("GET /api/v1/maintain/departList", c -> ok(list(records("maintainDeparts"))));
        route("GET /api/v1/maintain/list", Repairs::maintainList);
        route("GET /api/v1/maintain/asset", Repairs::maintainAsset);
        route("GET /api/v1/maintain/logs", c -> ok(list(newestFirst(where(records("maintainLogs"), "zcbm", c.param("zcbm"))))));
        route("POST /api/v1/maintain/finish", Repairs::maintainFinish);

        route("GET /api/v1/inspect/getTypes", c -> ok(list(records("patrolTypes"))));
        route("GET /api/v1/inspect/getList", Repairs::inspectList);
        route("POST /api/v1/inspect/create", Repairs::inspectCreate);
        route("GET /api/v1/inspect/getPublished", c -> ok(list(mine(c, "insWorkcode"))));
        route("GET /api/v1/inspect/getRelated", c -> ok(list(mine(c, "dutyWorkcode"))));
        route("POST /api/v1/inspect/finishApply", Repairs::inspectApply);
        route("GET /api/v1/inspect/getApplyLogs", Repairs::inspectLogs);
        route("POST /api/v1/inspect/audit", Repairs::inspectAudit);
        route("POST /api/v1/inspect/update", Repairs::inspectReview);
        route("GET /api/v1/inspect/getSummary", Repairs::inspectSummary);
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    /** The caller's name, as the lists show who made a record. */
    static String userName(Call call) {
        return string(findUser(call.workcode).getAsJsonObject("userInfo"), "lastname");
    }

    /** One page ("pageNum", from 1) of PAGE_SIZE records. */
    static JsonObject pageOf(Call call, JsonArray matching) {
        int page = intParam(call, 1, "pageNum");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(matching.get(i));
        }
        JsonObject data = list(list);
        data.addProperty("total", matching.size());
        return data;
    }

    static final int PAGE_SIZE = 10;

    /** Records kept in the order they were added, the last first. */
    static JsonArray newestFirst(JsonArray records) {
        JsonArray reversed = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            reversed.add(records.get(i));
        }
        return reversed;
    }

    static JsonObject findBy(String collection, String field, String value) {
        JsonArray found = where(records(collection), field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** A fixed asset's name and model, found by its code. */
    static JsonObject asset(String zcbm) {
        JsonObject asset = findBy("maintainAssets", "zcbm", zcbm);
        return asset == null ? envelope(FAILED, "没有该资产", null) : ok(asset);
    }

    // ---- expiry checks ----------------------------------------------------------------------------

    /** The batches not yet cleared, of the goods class "classNo" (all when empty), with the days left. */
    static JsonObject expirationList(Call call) {
        JsonArray rows = new JsonArray();
        String classNo = call.param("classNo");
        for (JsonElement e : where(records("expirationLogs"), "cleared", "false")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (classNo != null && !classNo.isEmpty() && !classNo.equals(string(row, "classNo"))) {
                continue;
            }
            long remain = ChronoUnit.DAYS.between(today(), LocalDate.parse(string(row, "expiration")));
            row.addProperty("remain", remain < 0 ? "已过期" + (-remain) + "天" : remain + "天");
            row.addProperty("level", remain <= 7 ? 1 : remain <= 30 ? 2 : 3);
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject expirationRecord(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        int num = intParam(call, 0, "num");
        if (num <= 0) {
            return envelope(FAILED, "数量须大于0", null);
        }
        LocalDate produced = LocalDate.parse(call.param("producedDate"));
        JsonObject log = new JsonObject();
        log.addProperty("logId", nextId("expirationLogs", "logId"));
        log.addProperty("barcode", string(goods, "b"));
        log.addProperty("goodsName", string(goods, "n"));
        log.addProperty("goodsCode", string(goods, "c"));
        log.addProperty("goodsSpec", string(goods, "s"));
        log.addProperty("producedDate", produced.toString());
        log.addProperty("expiration", produced.plusDays(Long.parseLong(string(goods, "e"))).toString());
        log.addProperty("num", num);
        log.addProperty("createUser", userName(call));
        log.addProperty("classNo", string(goods, "classNo"));
        log.addProperty("cleared", false);
        records("expirationLogs").add(log);
        save("expirationLogs");
        return ok(null);
    }

    static JsonObject expirationClear(Call call) {
        JsonObject log = find(call, "expirationLogs", "logId");
        if (log == null || log.get("cleared").getAsBoolean()) {
            return envelope(FAILED, "该记录不存在或已出清", null);
        }
        log.addProperty("cleared", true);
        log.addProperty("clearUser", userName(call));
        log.addProperty("clearDate", now());
        save("expirationLogs");
        return ok(null);
    }

    // ---- repair orders ------------------------------------------------------------------------------

    /** The orders of a status, newest first; "startTime" and "endTime" (days) bound their creation when sent. */
    static JsonObject workorderList(Call call) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : where(records("workorders"), "status", call.param("status"))) {
            if (createdWithin(call, e.getAsJsonObject())) {
                matching.add(e);
            }
        }
        return ok(pageOf(call, newestFirst(matching)));
    }

    static boolean createdWithin(Call call, JsonObject order) {
        String day = string(order, "createAt").substring(0, 10);
        String start = call.param("startTime");
        String end = call.param("endTime");
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    static JsonObject workorderDetail(Call call) {
        JsonObject order = find(call, "workorders", "workorderNo");
        return order == null ? envelope(FAILED, "没有该工单", null) : ok(order);
    }

    static JsonObject workorderPublish(Call call) {
        JsonObject params = STORE.get("workorderParams").getAsJsonObject();
        JsonObject group = null;
        for (JsonElement e : where(params.getAsJsonArray("departList"), "deptCode", call.param("deptCode"))) {
            group = e.getAsJsonObject();
        }
        JsonArray title = where(params.getAsJsonArray("titleList"), "key", call.param("title"));
        String description = call.param("description");
        if (group == null || title.size() == 0 || description == null || description.isEmpty()) {
            return envelope(FAILED, "请填写部门、标题和描述", null);
        }
        String zcbm = call.param("zcbm") == null ? "" : call.param("zcbm");
        JsonObject asset = findBy("maintainAssets", "zcbm", zcbm);
        if (!zcbm.isEmpty() && asset == null) {
            return envelope(FAILED, "没有该资产", null);
        }
        JsonObject handler = where(records("workorderStaff"), "deptCode", string(group, "deptCode")).get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        String now = now();
        order.addProperty("workorderNo", "WO" + now.substring(0, 10).replace("-", "") + String.format("%04d", records("workorders").size() + 1));
        order.addProperty("deptCode", string(group, "deptCode"));
        order.addProperty("title", string(title.get(0).getAsJsonObject(), "name"));
        order.addProperty("description", description);
        order.addProperty("submitAt", call.param("submitAt"));
        order.addProperty("createAt", now);
        order.addProperty("createUser", userName(call));
        order.addProperty("handleBy", string(handler, "lastname"));
        order.addProperty("handleWorkcode", string(handler, "workcode"));
        order.addProperty("level", intParam(call, 1, "level"));
        order.addProperty("type", intParam(call, 2, "type"));
        order.addProperty("status", 1);
        order.addProperty("zcbm", zcbm);
        order.addProperty("zcmc", asset == null ? "" : string(asset, "zcmc"));
        order.addProperty("canFinish", 1);
        order.add("thumbpic", Uploads.pictures(call));
        records("workorders").add(order);
        save("workorders");
        return ok(null);
    }

    /** The repairers of the order's group other than the one it is with now. */
    static JsonObject workorderStaff(Call call) {
        JsonObject order = find(call, "workorders", "workorderNo");
        if (order == null) {
            return envelope(FAILED, "没有该工单", null);
        }
        JsonArray others = new JsonArray();
        for (JsonElement e : where(records("workorderStaff"), "deptCode", string(order, "deptCode"))) {
            if (!string(e.getAsJsonObject(), "workcode").equals(string(order, "handleWorkcode"))) {
                others.add(e);
            }
        }
        return ok(list(others));
    }

    static JsonObject workorderReassign(Call call) {
        JsonObject order = find(call, "workorders", "workorderNo");
        JsonObject staff = findBy("workorderStaff", "workcode", call.param("workcode"));
        if (order == null || order.get("status").getAsInt() != 1) {
            return envelope(FAILED, "该工单不能转派", null);
        }
        if (staff == null) {
            return envelope(FAILED, "没有该维修人员", null);
        }
        order.addProperty("handleBy", string(staff, "lastname"));
        order.addProperty("handleWorkcode", string(staff, "workcode"));
        save("workorders");
        return ok(null);
    }

    /** The repairer's report: the order then waits for its department's confirmation (status 2). */
    static JsonObject workorderRepaired(Call call) {
        JsonObject order = find(call, "workorders", "workorderNo");
        if (order == null || order.get("status").getAsInt() != 1) {
            return envelope(FAILED, "该工单已办理", null);
        }
        for (String f : new String[]{"normalCost", "otherCost", "handleDesc", "reachAt", "handleAt", "finishAt", "planFinishAt"}) {
            order.addProperty(f, call.param(f));
        }
        order.addProperty("status", 2);
        order.addProperty("canFinish", 0);
        save("workorders");
        return ok(null);
    }

    /**
     * A table (first row its heads) of the orders created between "startTime" and "endTime": by repair group
     * (type 1), by repairer (type 2) or all together (type 3).
     */
    static JsonObject workorderStatistical(Call call) {
        int type = intParam(call, 1, "type");
        Map<String, int[]> rows = new LinkedHashMap<>();
        JsonArray groups = STORE.get("workorderParams").getAsJsonObject().getAsJsonArray("departList");
        for (JsonElement e : records("workorders")) {
            JsonObject order = e.getAsJsonObject();
            if (!createdWithin(call, order)) {
                continue;
            }
            String key = type == 3 ? "合计" : type == 2 ? string(order, "handleBy")
                    : string(where(groups, "deptCode", string(order, "deptCode")).get(0).getAsJsonObject(), "deptName");
            int[] counts = rows.computeIfAbsent(key, k -> new int[3]);
            counts[0]++;
            counts[order.get("status").getAsInt() == 3 ? 1 : 2]++;
        }
        JsonArray table = new JsonArray();
        table.add(row(type == 3 ? "汇总" : type == 2 ? "维修人员" : "维修班组", "工单数", "已完成", "未完成"));
        rows.forEach((k, v) -> table.add(row(k, "" + v[0], "" + v[1], "" + v[2])));
        return ok(list(table));
    }

    static JsonArray row(String... cells) {
        JsonArray row = new JsonArray();
        for (String c : cells) {
            row.add(c);
        }
        return row;
    }

    // ---- maintenance ----------------------------------------------------------------------------------

    static final int DUE_DAYS = 15;

    /** A project as the maintenance screens read it, with the days to its next maintenance and its status. */
    static JsonObject maintenance(JsonObject plan) {
        JsonObject asset = findBy("maintainAssets", "zcbm", string(plan, "zcbm"));
        JsonObject depart = findBy("maintainDeparts", "depatId", string(asset, "depatId"));
        long nextDays = ChronoUnit.DAYS.between(today(),
                LocalDate.parse(string(plan, "lastDate")).plusMonths(Long.parseLong(string(plan, "byzq"))));
        JsonObject row = plan.deepCopy();
        row.addProperty("zcmc", string(asset, "zcmc"));
        row.addProperty("depatId", string(asset, "depatId"));
        row.addProperty("department", string(depart, "depatName"));
        row.addProperty("nextDays", "" + nextDays);
        row.addProperty("status", nextDays <= DUE_DAYS ? 0 : 1);
        return row;
    }

    /** The projects of a status (0 due, 1 done), of the department "depatId" when sent. */
    static JsonObject maintainList(Call call) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : records("maintainPlans")) {
            JsonObject row = maintenance(e.getAsJsonObject());
            String depatId = call.param("depatId");
            if (string(row, "status").equals(call.param("status"))
                    && (depatId == null || depatId.isEmpty() || depatId.equals(string(row, "depatId")))) {
                matching.add(row);
            }
        }
        return ok(pageOf(call, matching));
    }

    static JsonObject maintainAsset(Call call) {
        JsonObject plan = findBy("maintainPlans", "zcbm", call.param("zcbm"));
        return plan == null ? envelope(FAILED, "没有该资产的保养项目", null) : ok(maintenance(plan));
    }

    static JsonObject maintainFinish(Call call) {
        JsonObject plan = null;
        for (JsonElement e : where(records("maintainPlans"), "zcbm", call.param("zcbm"))) {
            if (string(e.getAsJsonObject(), "projectCode").equals(call.param("projectCode"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            return envelope(FAILED, "没有该保养项目", null);
        }
        plan.addProperty("lastDate", today().toString());
        JsonObject log = new JsonObject();
        log.addProperty("zcbm", string(plan, "zcbm"));
        log.addProperty("projectCode", string(plan, "projectCode"));
        log.addProperty("project", string(plan, "project"));
        log.addProperty("handleDate", today().toString());
        log.addProperty("comment", call.param("comment"));
        log.addProperty("handleBy", userName(call));
        log.add("thumbpic", Uploads.pictures(call));
        records("maintainLogs").add(log);
        save("maintainPlans");
        save("maintainLogs");
        return ok(null);
    }

    // ---- patrol -----------------------------------------------------------------------------------

    /**
     * The findings of a type ("type", 0 all), a department ("deptCode", empty all) and a state ("state": 0 all,
     * 1 not rectified, 2 rectified, 3 not rectified and past its review day), newest first.
     */
    static JsonObject inspectList(Call call) {
        int type = intParam(call, 0, "type");
        int state = intParam(call, 0, "state");
        String deptCode = call.param("deptCode");
        JsonArray matching = new JsonArray();
        for (JsonElement e : records("inspections")) {
            JsonObject f = e.getAsJsonObject();
            boolean rectified = f.get("status").getAsInt() == 1;
            boolean overdue = !rectified && string(f, "review").compareTo(today().toString()) < 0;
            if ((type == 0 || type == f.get("typeId").getAsInt())
                    && (deptCode == null || deptCode.isEmpty() || deptCode.equals(string(f, "deptCode")))
                    && (state == 0 || state == 1 && !rectified && !overdue || state == 2 && rectified || state == 3 && overdue)) {
                matching.add(f);
            }
        }
        return ok(list(newestFirst(matching)));
    }

    /** The caller's findings (as their recorder or as the one answering for them) in a state: 1 not rectified, 2 waiting for audit, 3 rectified. */
    static JsonArray mine(Call call, String whose) {
        int state = intParam(call, 1, "state");
        JsonArray matching = new JsonArray();
        for (JsonElement e : where(records("inspections"), whose, call.workcode)) {
            JsonObject f = e.getAsJsonObject();
            int s = f.get("status").getAsInt() == 1 ? 3 : f.get("applying").getAsBoolean() ? 2 : 1;
            if (s == state) {
                matching.add(f);
            }
        }
        return newestFirst(matching);
    }

    static JsonObject inspectCreate(Call call) {
        JsonObject duty = findBy("patrolDuty", "deptCode", call.param("deptCode"));
        JsonObject type = findBy("patrolTypes", "type", call.param("type"));
        String content = call.param("content");
        if (duty == null || type == null || content == null || content.isEmpty()) {
            return envelope(FAILED, "请填写门店、类型和内容", null);
        }
        JsonObject f = new JsonObject();
        f.addProperty("inspectId", nextId("inspections", "inspectId"));
        f.addProperty("typeId", type.get("type").getAsInt());
        f.addProperty("type", string(type, "text"));
        f.addProperty("deptCode", string(duty, "deptCode"));
        f.addProperty("fine", intParam(call, 0, "fine"));
        f.addProperty("content", content);
        f.addProperty("dutyName", string(duty, "lastname"));
        f.addProperty("dutyWorkcode", string(duty, "workcode"));
        f.addProperty("review", call.param("review"));
        f.addProperty("insName", userName(call));
        f.addProperty("insWorkcode", call.workcode);
        f.addProperty("status", intParam(call, 0, "status"));
        f.addProperty("applying", false);
        f.addProperty("createTime", now());
        f.add("disposeLog", new JsonArray());
        f.add("thumbpic", Uploads.pictures(call));
        records("inspections").add(f);
        save("inspections");
        return ok(null);
    }

    /** A rectification by the one answering for the finding; it waits for the recorder's audit. */
    static JsonObject inspectApply(Call call) {
        JsonObject f = find(call, "inspections", "inspectId");
        if (f == null || f.get("status").getAsInt() == 1) {
            return envelope(FAILED, "该记录已整改", null);
        }
        if (f.get("applying").getAsBoolean()) {
            return envelope(FAILED, "已申请整改，请等待审核", null);
        }
        JsonObject log = new JsonObject();
        log.addProperty("applyAt", now());
        log.addProperty("applyUser", userName(call));
        log.addProperty("auditStatus", 0);
        log.addProperty("content", call.param("content"));
        log.add("photos", Uploads.pictures(call));
        f.getAsJsonArray("disposeLog").add(log);
        f.addProperty("applying", true);
        save("inspections");
        return ok(null);
    }

    static JsonObject inspectLogs(Call call) {
        JsonObject f = find(call, "inspections", "inspectId");
        return f == null ? envelope(FAILED, "没有该记录", null) : ok(list(newestFirst(f.getAsJsonArray("disposeLog"))));
    }

    /** The recorder passes ("auditStatus" 1) or refuses (0) the rectification waiting for audit. */
    static JsonObject inspectAudit(Call call) {
        JsonObject f = find(call, "inspections", "inspectId");
        if (f == null || !f.get("applying").getAsBoolean()) {
            return envelope(FAILED, "没有待审核的整改申请", null);
        }
        boolean pass = intParam(call, 0, "auditStatus") == 1;
        JsonArray logs = f.getAsJsonArray("disposeLog");
        logs.get(logs.size() - 1).getAsJsonObject().addProperty("auditStatus", pass ? 1 : 2);
        f.addProperty("applying", false);
        f.addProperty("status", pass ? 1 : 0);
        save("inspections");
        return ok(null);
    }

    /** A new review day, set after a refused rectification. */
    static JsonObject inspectReview(Call call) {
        JsonObject f = find(call, "inspections", "inspectId");
        String review = call.param("review");
        if (f == null || review == null || review.isEmpty()) {
            return envelope(FAILED, "请选择复查时间", null);
        }
        f.addProperty("review", review);
        save("inspections");
        return ok(null);
    }

    /** The findings recorded in a month (the app sends the year as "yeas"): how many in all, by department and by type. */
    static JsonObject inspectSummary(Call call) {
        String month = call.param("yeas") + "-" + String.format("%02d", Integer.parseInt(call.param("month")));
        Map<String, Integer> byDept = new LinkedHashMap<>();
        Map<String, Integer> byType = new LinkedHashMap<>();
        for (JsonElement t : records("patrolTypes")) {
            byType.put(string(t.getAsJsonObject(), "text"), 0);
        }
        int total = 0;
        for (JsonElement e : records("inspections")) {
            JsonObject f = e.getAsJsonObject();
            if (string(f, "createTime").startsWith(month)) {
                total++;
                JsonArray dept = where(records("deptList"), "deptCode", string(f, "deptCode"));
                byDept.merge(dept.size() == 0 ? string(f, "deptCode") : string(dept.get(0).getAsJsonObject(), "description"), 1, Integer::sum);
                byType.merge(string(f, "type"), 1, Integer::sum);
            }
        }
        JsonArray deptCount = new JsonArray();
        for (Map.Entry<String, Integer> d : byDept.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("dept", d.getKey());
            row.addProperty("count", d.getValue());
            row.addProperty("share", Math.round(100.0 * d.getValue() / total) + "%");
            deptCount.add(row);
        }
        JsonArray typeCount = new JsonArray();
        byType.forEach((text, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty("text", text);
            row.addProperty("count", count);
            typeCount.add(row);
        });
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.add("deptCount", deptCount);
        data.add("typeCount", typeCount);
        return ok(data);
    }
}
