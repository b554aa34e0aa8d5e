/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's work log, exams, appraisal, meals, tobacco and liquor files and feedback.
 *
 * Work log: data/workLogs.json holds the logs (logId, workcode, lastname, avatar, createTime, logDate, today,
 * tomorrow); data/workTasks.json the tasks of each worker not yet put in a log, which todayLog hands the
 * write page. The staff counted by countByDay/countByMonth are the contacts' employees (data/employees.json).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

class StaffWork extends BackendServer {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void routes() {
        route("GET /api/v1/worked/todayLog", StaffWork::todayLog);
        route("POST /api/v1/worked/create", StaffWork::createLog);
        route("GET /api/v1/worked/list", StaffWork::logList);
        route("GET /api/v1/worked/countByDay", StaffWork::countByDay);
        route("GET /api/v1/worked/countByMonth", StaffWork::countByMonth);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String lastname(String workcode) {
        JsonArray found = where(records("employees"), "w", workcode);
        return found.size() == 0 ? "" : string(found.get(0).getAsJsonObject(), "n");
    }

    static int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement e : records(collection)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    // ---- work log ---------------------------------------------------------------------------

    /** The caller's tasks not yet put in a log, one line each. */
    static JsonObject todayLog(Call call) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : where(where(records("workTasks"), "workcode", call.workcode), "logged", "false")) {
            lines.add(string(e.getAsJsonObject(), "content"));
        }
        return ok(list(lines));
    }

    /** Today's log of the caller: a new one, or today's earlier one rewritten; the tasks handed out are now logged. */
    static JsonObject createLog(Call call) {
        String today = call.param("today");
        if (today == null || today.trim().isEmpty()) {
            return envelope(FAILED, "请填写今天完成工作", null);
        }
        String date = LocalDate.now().toString();
        JsonObject log = null;
        for (JsonElement e : where(where(records("workLogs"), "workcode", call.workcode), "logDate", date)) {
            log = e.getAsJsonObject();
        }
        if (log == null) {
            log = new JsonObject();
            log.addProperty("logId", nextId("workLogs", "logId"));
            log.addProperty("workcode", call.workcode);
            log.addProperty("lastname", lastname(call.workcode));
            log.addProperty("avatar", "");
            log.addProperty("logDate", date);
            records("workLogs").add(log);
        }
        log.addProperty("createTime", now());
        log.addProperty("today", today);
        log.addProperty("tomorrow", call.param("tomorrow"));
        save("workLogs");
        for (JsonElement e : where(records("workTasks"), "workcode", call.workcode)) {
            e.getAsJsonObject().addProperty("logged", true);
        }
        save("workTasks");
        return ok(null);
    }

    /** Logs newest first (of one worker when a workcode is sent), 10 a page, after the cursor logId when sent. */
    static JsonObject logList(Call call) {
        String workcode = call.param("workcode");
        int before = intParam(call, Integer.MAX_VALUE, "logId");
        JsonArray logs = new JsonArray();
        JsonArray all = records("workLogs");
        for (int i = all.size() - 1; i >= 0 && logs.size() < 10; i--) {
            JsonObject log = all.get(i).getAsJsonObject();
            if (log.get("logId").getAsInt() < before
                    && (workcode == null || workcode.isEmpty() || workcode.equals(string(log, "workcode")))) {
                logs.add(log);
            }
        }
        return ok(list(logs));
    }

    static JsonObject worker(JsonObject employee) {
        JsonObject w = new JsonObject();
        w.addProperty("workcode", string(employee, "w"));
        w.addProperty("lastname", string(employee, "n"));
        w.addProperty("avatar", "");
        return w;
    }

    /** The staff who wrote a log on logDate (submitted) and those who did not (notsubmit). */
    static JsonObject countByDay(Call call) {
        JsonArray logs = where(records("workLogs"), "logDate", call.param("logDate"));
        JsonArray submitted = new JsonArray();
        JsonArray notsubmit = new JsonArray();
        for (JsonElement e : records("employees")) {
            JsonObject employee = e.getAsJsonObject();
            (where(logs, "workcode", string(employee, "w")).size() > 0 ? submitted : notsubmit).add(worker(employee));
        }
        JsonObject data = new JsonObject();
        data.add("submitted", submitted);
        data.add("notsubmit", notsubmit);
        return ok(data);
    }

    /** For each of the staff: the days of the month (logDate, yyyy-MM) with a log, and the days so far without one. */
    static JsonObject countByMonth(Call call) {
        YearMonth month = YearMonth.parse(call.param("logDate"));
        LocalDate today = LocalDate.now();
        int days = month.equals(YearMonth.from(today)) ? today.getDayOfMonth()
                : month.isAfter(YearMonth.from(today)) ? 0 : month.lengthOfMonth();
        JsonArray rows = new JsonArray();
        for (JsonElement e : records("employees")) {
            JsonObject row = worker(e.getAsJsonObject());
            int submitted = 0;
            for (JsonElement l : where(records("workLogs"), "workcode", string(row, "workcode"))) {
                submitted += string(l.getAsJsonObject(), "logDate").startsWith(month.toString()) ? 1 : 0;
            }
            row.addProperty("submitted", submitted);
            row.addProperty("notsubmit", Math.max(0, days - submitted));
            rows.add(row);
        }
        return ok(list(rows));
    }
}
