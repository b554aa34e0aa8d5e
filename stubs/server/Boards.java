/*
 * Part of the backend stand-in (see BackendServer.java): the routes for community boards, part 1: classroom, complaints, daily share.
 *
 * data/opinions.json: customers' complaints, {opinionId, workcode (who filed it), status (0 untreated,
 * 1 replied), content, feedbackDate, resourceType, deptCode, deptName, customerTelephone, thumbpic
 * (the pictures' upload keys)}.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

class Boards extends BackendServer {

    static void routes() {
        route("POST /api/v1/opinion/storeOpinion", Boards::storeOpinion);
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
        opinion.add("thumbpic", call.body.has("thumbpic") ? call.body.get("thumbpic") : new com.google.gson.JsonArray());
        records("opinions").add(opinion);
        save("opinions");
        return ok(null);
    }

    /** One more than the largest id of the collection. */
    static int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement e : records(collection)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    static String now() {
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
