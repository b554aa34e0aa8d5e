/*
 * Part of the backend stand-in (see BackendServer.java): the routes for community boards, part 1: classroom, complaints, daily share.
 *
 * data/lectures.json: the classroom's lectures {lectureId, title, readCount, yeas, date, commentCount,
 * thumbpic (picture URLs)}; data/lectureComments.json: their comments {commentId, lectureId, workcode,
 * name, avatar, content, createTime}.
 * data/opinions.json: customers' complaints {opinionId, workcode (who filed it), status (0 untreated,
 * 1 replied), content, feedbackDate, resourceType, deptCode, deptName, customerTelephone, thumbpic
 * (the pictures' upload keys)}; a reply adds {reason, type, replyContent, employee, employeeResult,
 * department, damages, published (1 shown to all, 2 not), replyDate, actualName (who replied)}.
 * data/sharings.json: daily shares {sharingId, workcode, name, avatar, content, readCount, createTime}.
 *
 * These lists page by cursor, as the app asks: the newest first, and after a cursor id those older than it.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Boards extends BackendServer {

    static final int PAGE = 10;

    static void routes() {
        route("GET /api/v1/lectureHall/getList", c -> ok(before(c, records("lectures"), "lectureId")));
        route("GET /api/v1/lectureHall/getComments", c -> ok(before(c, where(records("lectureComments"), "lectureId", c.param("lectureId")), "commentId")));
        route("POST /api/v1/lectureHall/saveComment", Boards::saveComment);

        route("GET /api/v1/opinion/getOpinionList", Boards::opinionList);
        route("GET /api/v1/opinion/getRepleyDitail", c -> opinionDetail(c, 0));
        route("GET /api/v1/opinion/getRepleiedDitail", c -> opinionDetail(c, 1));
        route("POST /api/v1/opinion/storeOpinion", Boards::storeOpinion);
        route("POST /api/v1/opinion/opinionReply", Boards::opinionReply);
        route("POST /api/v1/opinion/resetOpinion", Boards::resetOpinion);
        route("POST /api/v1/opinion/published", Boards::published);

        route("GET /api/v1/sharing/list", c -> ok(before(c, records("sharings"), "sharingId")));
        route("GET /api/v1/sharing/myList", c -> ok(before(c, where(records("sharings"), "workcode", c.workcode), "sharingId")));
        route("POST /api/v1/sharing/create", Boards::createSharing);
    }

    /** A page of records, newest (largest id) first: those older than the id parameter when it is not 0. */
    static JsonObject before(Call call, JsonArray records, String idField) {
        int cursor = intParam(call, 0, idField);
        List<JsonObject> older = new ArrayList<>();
        for (JsonElement e : records) {
            if (cursor == 0 || e.getAsJsonObject().get(idField).getAsInt() < cursor) {
                older.add(e.getAsJsonObject());
            }
        }
        older.sort(Comparator.comparingInt((JsonObject o) -> o.get(idField).getAsInt()).reversed());
        JsonArray page = new JsonArray();
        older.stream().limit(PAGE).forEach(page::add);
        return list(page);
    }

    // ---- classroom ---------------------------------------------------------------------------

    static JsonObject saveComment(Call call) {
        JsonObject lecture = find(call, "lectures", "lectureId");
        String content = call.param("content");
        if (lecture == null) {
            return envelope(FAILED, "该讲堂不存在", null);
        }
        if (content == null || content.trim().isEmpty()) {
            return envelope(FAILED, "请输入评论内容", null);
        }
        JsonObject user = findUser(call.workcode).getAsJsonObject("userInfo");
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", nextId("lectureComments", "commentId"));
        comment.add("lectureId", lecture.get("lectureId"));
        comment.addProperty("workcode", call.workcode);
        comment.addProperty("name", string(user, "lastname"));
        comment.addProperty("avatar", string(user, "avatar"));
        comment.addProperty("content", content);
        comment.addProperty("createTime", now());
        records("lectureComments").add(comment);
        lecture.addProperty("commentCount", lecture.get("commentCount").getAsInt() + 1);
        save("lectureComments");
        save("lectures");
        JsonObject data = new JsonObject();
        data.add("commentCount", lecture.get("commentCount"));
        return ok(data);
    }

    // ---- complaints --------------------------------------------------------------------------

    /** status 0: the untreated complaints; 3: the replied ones; 1: the replied ones shown to all (published 1). */
    static JsonObject opinionList(Call call) {
        String status = call.param("status");
        JsonArray shown = where(records("opinions"), "status", status.equals("0") ? "0" : "1");
        if (status.equals("1")) {
            shown = where(shown, "published", "1");
        }
        return ok(before(call, shown, "opinionId"));
    }

    /** The complaint of the opinionId parameter, when its status is the one asked for, its pictures as URLs. */
    static JsonObject opinionDetail(Call call, int status) {
        JsonObject opinion = opinion(call, status);
        if (opinion == null) {
            return envelope(FAILED, status == 0 ? "该投诉已处理" : "该投诉尚未处理", null);
        }
        JsonObject data = new JsonObject();
        String[] fields = status == 0
                ? new String[]{"feedbackDate", "resourceType", "deptName", "customerTelephone", "content"}
                : new String[]{"feedbackDate", "resourceType", "customerTelephone", "content", "replyDate", "actualName",
                "replyContent", "employee", "employeeResult", "department"};
        data.add("opinionId", opinion.get("opinionId"));
        for (String f : fields) {
            data.addProperty(f, string(opinion, f));
        }
        if (status == 1) {
            data.add("published", opinion.get("published"));
        }
        JsonArray pictures = new JsonArray();
        for (JsonElement key : opinion.getAsJsonArray("thumbpic")) {
            pictures.add(Uploads.pictureUrl(key.getAsString()));
        }
        data.add("thumbpic", pictures);
        return ok(data);
    }

    /** A new complaint from the app's form: the department must be one of getDeptList's. */
    static JsonObject storeOpinion(Call call) {
        JsonObject dept = find(call, "deptList", "deptCode");
        if (dept == null) {
            return envelope(FAILED, "请选择投诉部门！", null);
        }
        JsonObject opinion = new JsonObject();
        opinion.addProperty("opinionId", nextId("opinions", "opinionId"));
        opinion.addProperty("workcode", call.workcode);
        opinion.addProperty("status", 0);
        opinion.addProperty("content", call.param("content"));
        opinion.addProperty("feedbackDate", now());
        opinion.addProperty("resourceType", "APP");
        opinion.addProperty("deptCode", string(dept, "deptCode"));
        opinion.addProperty("deptName", string(dept, "description"));
        opinion.addProperty("customerTelephone", call.param("customerTelephone"));
        opinion.add("thumbpic", call.body.has("thumbpic") ? call.body.get("thumbpic") : new JsonArray());
        records("opinions").add(opinion);
        save("opinions");
        return ok(null);
    }

    /** The complaint of the request's opinionId whose status is the given one; null otherwise. */
    static JsonObject opinion(Call call, int status) {
        JsonObject opinion = find(call, "opinions", "opinionId");
        return opinion == null || opinion.get("status").getAsInt() != status ? null : opinion;
    }

    static JsonObject opinionReply(Call call) {
        JsonObject opinion = opinion(call, 0);
        if (opinion == null) {
            return envelope(FAILED, "该投诉已处理", null);
        }
        if (call.param("content") == null || call.param("content").trim().isEmpty()) {
            return envelope(FAILED, "请输入给客户的回复后再提交!", null);
        }
        for (String f : new String[]{"reason", "type", "employee", "employeeResult", "department", "damages", "published"}) {
            opinion.add(f, call.body.get(f));
        }
        opinion.addProperty("replyContent", call.param("content"));
        opinion.addProperty("replyDate", now());
        opinion.addProperty("actualName", string(findUser(call.workcode).getAsJsonObject("userInfo"), "lastname"));
        opinion.addProperty("status", 1);
        save("opinions");
        return ok(null);
    }

    /** Back to untreated, its reply dropped. */
    static JsonObject resetOpinion(Call call) {
        JsonObject opinion = opinion(call, 1);
        if (opinion == null) {
            return envelope(FAILED, "该投诉尚未处理", null);
        }
        for (String f : new String[]{"reason", "type", "replyContent", "employee", "employeeResult", "department",
                "damages", "published", "replyDate", "actualName"}) {
            opinion.remove(f);
        }
        opinion.addProperty("status", 0);
        save("opinions");
        return ok(null);
    }

    /** published 1 shows a replied complaint to all, 2 hides it. */
    static JsonObject published(Call call) {
        JsonObject opinion = opinion(call, 1);
        String published = call.param("published");
        if (opinion == null) {
            return envelope(FAILED, "该投诉尚未处理", null);
        }
        if (!"1".equals(published) && !"2".equals(published)) {
            return envelope(FAILED, "公示状态有误", null);
        }
        opinion.addProperty("published", Integer.parseInt(published));
        save("opinions");
        return ok(null);
    }

    // ---- daily share -------------------------------------------------------------------------

    static JsonObject createSharing(Call call) {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(FAILED, "请输入分享内容！", null);
        }
        JsonObject user = findUser(call.workcode).getAsJsonObject("userInfo");
        JsonObject sharing = new JsonObject();
        sharing.addProperty("sharingId", nextId("sharings", "sharingId"));
        sharing.addProperty("workcode", call.workcode);
        sharing.addProperty("name", string(user, "lastname"));
        sharing.addProperty("avatar", string(user, "avatar"));
        sharing.addProperty("content", content);
        sharing.addProperty("readCount", 0);
        sharing.addProperty("createTime", now());
        records("sharings").add(sharing);
        save("sharings");
        return ok(null);
    }
}
