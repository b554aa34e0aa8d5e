/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's work log, exams, appraisal, meals, tobacco and liquor files and feedback.
 *
 * Work log: data/workLogs.json holds the logs (logId, workcode, lastname, avatar, createTime, logDate, today,
 * tomorrow); data/workTasks.json the tasks of each worker not yet put in a log, which todayLog hands the
 * write page. The staff counted by countByDay/countByMonth are the contacts' employees (data/employees.json).
 *
 * Exams: data/examPapers.json (the papers), data/examSubjects.json (their questions with the right answer:
 * an option's number from 1, numbers joined by "|" for several, "1"/"0" for true/false), data/examLogs.json
 * (each handed-in paper with the caller's answers and the score computed from them).
 * Appraisal: data/democracies.json (status 1 not begun, 2 going on, 3 done, 4 ended; "objects" the workcodes
 * to appraise), data/democracyResults.json (each result sent).
 * Meals: data/dineApplies.json (each worker's sign-up: "apply" or "cancel"), data/dineConfig.json (isOpen:
 * whether signing up is open), data/dineLogs.json (the meals taken); the QR code (the workcode and its expiry) is drawn
 * by zxing's core into files/dine/<workcode>.png when asked for.
 * Tobacco and liquor files: data/tobaccoAlcohol.json; the goods come from Common's goods data.
 * Feedback: data/feedbacks.json, each with the votes of the staff (workcode -> 1 useful, 2 useless).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class StaffWork extends BackendServer {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void routes() {
        route("GET /api/v1/worked/todayLog", StaffWork::todayLog);
        route("POST /api/v1/worked/create", StaffWork::createLog);
        route("GET /api/v1/worked/list", StaffWork::logList);
        route("GET /api/v1/worked/countByDay", StaffWork::countByDay);
        route("GET /api/v1/worked/countByMonth", StaffWork::countByMonth);
        route("GET /api/v1/exam/paperList", c -> ok(list(records("examPapers"))));
        route("GET /api/v1/exam/paperInfo", StaffWork::paperInfo);
        route("GET /api/v1/exam/extraction", StaffWork::extraction);
        route("POST /api/v1/exam/results", StaffWork::examResults);
        route("GET /api/v1/exam/myExamLogs", StaffWork::myExamLogs);
        route("GET /api/v1/exam/examLogDetail", StaffWork::examLogDetail);
        route("GET /api/v1/democracy/getList", c -> ok(list(records("democracies"))));
        route("GET /api/v1/democracy/getUsers", StaffWork::democracyUsers);
        route("POST /api/v1/democracy/result", StaffWork::democracyResult);
        route("GET /api/v1/dine/getQrcode", StaffWork::dineQrcode);
        route("POST /api/v1/dine/apply", StaffWork::dineApply);
        route("GET /api/v1/dine/dineLogs", StaffWork::dineLogs);
        route("GET /api/v1/customers/tobaccoAlcohol", StaffWork::tobaccoAlcohol);
        route("POST /api/v1/customers/tobaccoAlcohol", StaffWork::addTobaccoAlcohol);
        route("GET /api/v1/feedback/list", StaffWork::feedbackList);
        route("POST /api/v1/feedback/create", StaffWork::createFeedback);
        route("POST /api/v1/feedback/vote", StaffWork::voteFeedback);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String lastname(String workcode) {
        JsonArray found = where(records("employees"), "w", workcode);
        return found.size() == 0 ? "" : string(found.get(0).getAsJsonObject(), "n");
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

    // ---- exams ------------------------------------------------------------------------------

    /** When each caller drew the questions of a paper (workcode + "/" + paperId), the start of the exam. */
    static final Map<String, String> STARTED = new ConcurrentHashMap<>();

    static JsonObject paperInfo(Call call) {
        JsonObject paper = find(call, "examPapers", "paperId");
        return paper == null ? envelope(FAILED, "试卷不存在", null) : ok(paper);
    }

    /** The questions of the paper, without their answers. */
    static JsonObject extraction(Call call) {
        if (find(call, "examPapers", "paperId") == null) {
            return envelope(FAILED, "试卷不存在", null);
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : where(records("examSubjects"), "paperId", call.param("paperId"))) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.remove("answer");
            questions.add(q);
        }
        STARTED.put(call.workcode + "/" + call.param("paperId"), now());
        return ok(list(questions));
    }

    /** Scores the answers to the paper (randomSubjectId), stores the handed-in paper and answers {score, isPass}. */
    static JsonObject examResults(Call call) {
        JsonObject paper = null;
        String paperId = call.param("randomSubjectId");
        for (JsonElement e : records("examPapers")) {
            if (string(e.getAsJsonObject(), "paperId").equals(paperId)) {
                paper = e.getAsJsonObject();
            }
        }
        if (paper == null || !call.body.has("result")) {
            return envelope(FAILED, "试卷不存在", null);
        }
        JsonArray answers = new JsonArray();
        int score = 0;
        for (JsonElement e : call.body.getAsJsonArray("result")) {
            JsonObject given = e.getAsJsonObject();
            JsonArray subject = where(where(records("examSubjects"), "paperId", paperId), "subjectId", string(given, "subjectId"));
            if (subject.size() == 0) {
                return envelope(FAILED, "题目不属于该试卷", null);
            }
            JsonObject q = subject.get(0).getAsJsonObject();
            boolean right = string(q, "answer").equals(string(given, "answer"));
            score += right ? q.get("score").getAsInt() : 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("subjectId", q.get("subjectId").getAsInt());
            answer.addProperty("userAnswer", string(given, "answer"));
            answer.addProperty("isRight", right ? 1 : 0);
            answers.add(answer);
        }
        int isPass = score >= Integer.parseInt(string(paper, "passMark")) ? 1 : 0;
        JsonObject log = new JsonObject();
        log.addProperty("scoreId", nextId("examLogs", "scoreId"));
        log.addProperty("workcode", call.workcode);
        log.addProperty("paperId", paper.get("paperId").getAsInt());
        log.addProperty("name", string(paper, "name"));
        log.addProperty("isPass", isPass);
        log.addProperty("passMark", string(paper, "passMark"));
        log.addProperty("score", String.valueOf(score));
        log.addProperty("startTime", STARTED.getOrDefault(call.workcode + "/" + paperId, now()));
        log.addProperty("endTime", now());
        log.add("answers", answers);
        records("examLogs").add(log);
        save("examLogs");
        JsonObject data = new JsonObject();
        data.addProperty("score", score);
        data.addProperty("isPass", isPass);
        data.addProperty("scoreId", log.get("scoreId").getAsInt());
        return ok(data);
    }

    /** The caller's handed-in papers, newest first. */
    static JsonObject myExamLogs(Call call) {
        JsonArray mine = where(records("examLogs"), "workcode", call.workcode);
        JsonArray newestFirst = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newestFirst.add(mine.get(i));
        }
        return ok(list(newestFirst));
    }

    /** The questions of one of the caller's handed-in papers (scoreId), each with the answer given and whether it was right. */
    static JsonObject examLogDetail(Call call) {
        JsonObject log = find(call, "examLogs", "scoreId");
        if (log == null || !string(log, "workcode").equals(call.workcode)) {
            return envelope(FAILED, "没有该考试记录", null);
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : log.getAsJsonArray("answers")) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject q = where(records("examSubjects"), "subjectId", string(answer, "subjectId")).get(0).getAsJsonObject().deepCopy();
            q.remove("answer");
            q.add("userAnswer", answer.get("userAnswer"));
            q.add("isRight", answer.get("isRight"));
            questions.add(q);
        }
        return ok(list(questions));
    }

    // ---- appraisal --------------------------------------------------------------------------

    /** The people of the appraisal that the caller has yet to appraise (not the caller), with department and job. */
    static JsonObject democracyUsers(Call call) {
        JsonObject democracy = find(call, "democracies", "democracyId");
        if (democracy == null) {
            return envelope(FAILED, "没有该评议", null);
        }
        JsonArray done = where(where(records("democracyResults"), "democracyId", call.param("democracyId")), "workcode", call.workcode);
        JsonArray users = new JsonArray();
        for (JsonElement o : democracy.getAsJsonArray("objects")) {
            String workcode = o.getAsString();
            JsonArray employee = where(records("employees"), "w", workcode);
            if (workcode.equals(call.workcode) || where(done, "objWorkcode", workcode).size() > 0 || employee.size() == 0) {
                continue;
            }
            JsonObject e = employee.get(0).getAsJsonObject();
            JsonArray department = where(records("departments"), "departmentId", string(e, "d"));
            JsonObject user = new JsonObject();
            user.addProperty("objWorkcode", workcode);
            user.addProperty("lastname", string(e, "n"));
            user.addProperty("department", department.size() == 0 ? "" : string(department.get(0).getAsJsonObject(), "departmentName"));
            user.addProperty("jobtitle", string(e, "j"));
            users.add(user);
        }
        return ok(list(users));
    }

    /** Stores the caller's scores for one person of an appraisal going on; each person once. */
    static JsonObject democracyResult(Call call) {
        JsonObject democracy = find(call, "democracies", "democracyId");
        if (democracy == null || democracy.get("status").getAsInt() != 2) {
            return envelope(FAILED, "该评议不在进行中", null);
        }
        String obj = call.param("objWorkcode");
        boolean listed = false;
        for (JsonElement o : democracy.getAsJsonArray("objects")) {
            listed |= o.getAsString().equals(obj) && !obj.equals(call.workcode);
        }
        if (!listed) {
            return envelope(FAILED, "该员工不在评议名单中", null);
        }
        JsonArray done = where(where(records("democracyResults"), "democracyId", call.param("democracyId")), "workcode", call.workcode);
        if (where(done, "objWorkcode", obj).size() > 0) {
            return envelope(FAILED, "已评议过该员工", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("democracyId", democracy.get("democracyId").getAsInt());
        result.addProperty("workcode", call.workcode);
        result.addProperty("objWorkcode", obj);
        result.add("results", call.body.get("results"));
        result.addProperty("createTime", now());
        records("democracyResults").add(result);
        save("democracyResults");
        return ok(null);
    }

    // ---- meals ------------------------------------------------------------------------------

    static String applyStatus(String workcode) {
        JsonArray found = where(records("dineApplies"), "workcode", workcode);
        return found.size() == 0 ? "cancel" : string(found.get(0).getAsJsonObject(), "applyStatus");
    }

    /** The caller's meal QR code, valid for five minutes; a refusal (with an empty code) for one not signed up. */
    static JsonObject dineQrcode(Call call) {
        JsonObject data = new JsonObject();
        boolean applied = applyStatus(call.workcode).equals("apply");
        String expiredAt = applied ? String.valueOf(System.currentTimeMillis() / 1000 + 300) : "";
        data.addProperty("url", applied ? qrCode("dine/" + call.workcode + ".png", call.workcode + ":" + expiredAt) + "?expiredAt=" + expiredAt : "");
        data.addProperty("expiredAt", expiredAt);
        return applied ? ok(data) : envelope(FAILED, "您还未报名就餐", data);
    }

    /** Draws the text as a QR code into that file under files/ (in its place at once, as it may be loading); its URL. */
    static String qrCode(String path, String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) {
                    image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            Path file = filesDir.resolve(path);
            Files.createDirectories(file.getParent());
            Path drawn = Files.createTempFile(file.getParent(), "qr", ".png");
            ImageIO.write(image, "png", drawn.toFile());
            Files.move(drawn, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return "https://img.example/" + path;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the caller up for meals (applyStatus "apply") or off ("cancel") while signing up is open. */
    static JsonObject dineApply(Call call) {
        String status = call.param("applyStatus");
        JsonObject data = new JsonObject();
        data.addProperty("applyStatus", "");
        if (STORE.get("dineConfig").getAsJsonObject().get("isOpen").getAsInt() == 0) {
            return envelope(FAILED, "报名已截止", data);
        }
        if (!"apply".equals(status) && !"cancel".equals(status)) {
            return envelope(FAILED, "报名状态有误", data);
        }
        JsonArray found = where(records("dineApplies"), "workcode", call.workcode);
        JsonObject apply = found.size() == 0 ? new JsonObject() : found.get(0).getAsJsonObject();
        if (found.size() == 0) {
            apply.addProperty("workcode", call.workcode);
            records("dineApplies").add(apply);
        }
        apply.addProperty("applyStatus", status);
        save("dineApplies");
        data.addProperty("applyStatus", status);
        return ok(data);
    }

    /** The caller's meals by month, with whether signing up is open and the caller's sign-up. */
    static JsonObject dineLogs(Call call) {
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonElement e : where(records("dineLogs"), "workcode", call.workcode)) {
            JsonObject log = e.getAsJsonObject();
            months.computeIfAbsent(string(log, "month"), m -> new JsonArray()).add(string(log, "log"));
        }
        JsonArray rows = new JsonArray();
        months.forEach((month, logs) -> {
            JsonObject row = new JsonObject();
            row.addProperty("month", month);
            row.add("logs", logs);
            rows.add(row);
        });
        String status = applyStatus(call.workcode);
        JsonObject data = list(rows);
        data.add("isOpen", STORE.get("dineConfig").getAsJsonObject().get("isOpen"));
        data.addProperty("applyStatus", status);
        data.addProperty("statusTitle", status.equals("apply") ? "已报名就餐" : "未报名就餐");
        return ok(data);
    }

    // ---- tobacco and liquor files -----------------------------------------------------------

    /** The records, newest first, 10 a page after the cursor logId when sent. */
    static JsonObject tobaccoAlcohol(Call call) {
        int before = intParam(call, Integer.MAX_VALUE, "logId");
        JsonArray all = records("tobaccoAlcohol");
        JsonArray page = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && page.size() < 10; i--) {
            if (all.get(i).getAsJsonObject().get("logId").getAsInt() < before) {
                page.add(all.get(i));
            }
        }
        return ok(list(page));
    }

    /** A new record of a customer's purchase of known goods, filed under the caller's department. */
    static JsonObject addTobaccoAlcohol(Call call) {
        JsonObject goods = Common.findGoods(call.param("barcode"));
        if (goods == null) {
            return envelope(FAILED, "没有该商品", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("logId", nextId("tobaccoAlcohol", "logId"));
        record.addProperty("workcode", call.workcode);
        JsonArray employee = where(records("employees"), "w", call.workcode);
        String dept = employee.size() == 0 ? "" : string(employee.get(0).getAsJsonObject(), "d");
        JsonArray department = where(records("departments"), "departmentId", dept);
        record.addProperty("deptName", department.size() == 0 ? "" : string(department.get(0).getAsJsonObject(), "departmentName"));
        record.addProperty("deptCode", dept);
        record.addProperty("barcode", string(goods, "b"));
        record.addProperty("goodsName", string(goods, "n"));
        for (String field : new String[]{"num", "boxNumber", "boughtDate", "money", "customerName", "customerMobile"}) {
            record.addProperty(field, call.param(field));
        }
        records("tobaccoAlcohol").add(record);
        save("tobaccoAlcohol");
        return ok(null);
    }

    // ---- feedback ---------------------------------------------------------------------------

    /** The feedback, newest first, with its useful/useless votes and the caller's own vote (goodsOrBad). */
    static JsonObject feedbackList(Call call) {
        JsonArray all = records("feedbacks");
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("fId", f.get("fId"));
            row.add("content", f.get("content"));
            int good = 0;
            int bad = 0;
            for (Map.Entry<String, JsonElement> v : f.getAsJsonObject("votes").entrySet()) {
                good += v.getValue().getAsInt() == 1 ? 1 : 0;
                bad += v.getValue().getAsInt() == 2 ? 1 : 0;
            }
            row.addProperty("good", good);
            row.addProperty("bad", bad);
            JsonElement mine = f.getAsJsonObject("votes").get(call.workcode);
            row.addProperty("goodsOrBad", mine == null ? 0 : mine.getAsInt());
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject createFeedback(Call call) {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(FAILED, "反馈内容不能为空", null);
        }
        JsonObject f = new JsonObject();
        f.addProperty("fId", nextId("feedbacks", "fId"));
        f.addProperty("workcode", call.workcode);
        f.addProperty("content", content);
        f.addProperty("createTime", now());
        f.add("votes", new JsonObject());
        records("feedbacks").add(f);
        save("feedbacks");
        return ok(null);
    }

    /** The caller's vote on a feedback (1 useful, 2 useless), replacing an earlier one. */
    static JsonObject voteFeedback(Call call) {
        JsonObject f = find(call, "feedbacks", "fId");
        String vote = call.param("vote");
        if (f == null) {
            return envelope(FAILED, "没有该反馈", null);
        }
        if (!"1".equals(vote) && !"2".equals(vote)) {
            return envelope(FAILED, "投票有误", null);
        }
        f.getAsJsonObject("votes").addProperty(call.workcode, Integer.parseInt(vote));
        save("feedbacks");
        return ok(null);
    }
}
