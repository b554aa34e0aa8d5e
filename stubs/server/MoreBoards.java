/*
 * Part of the backend stand-in (see BackendServer.java): the routes for community boards, part 2: essays, staff suggestions, transfer of love.
 *
 * Posts: data/jottings.json (the chairman's essays; the chairman's name and avatar in data/jottingChairman.json),
 * data/staffSuggestions.json, data/delivers.json (transfer of love; status 1 waiting for audit, 2 passed, 3 refused,
 * teams in data/deliverTeams.json). Each post keeps the workcodes that like it in likedBy; a list shows the caller's
 * isLike, the like count, the count of its comments (data/jottingComments.json, staffComments.json,
 * deliverComments.json) and its readCount, which opening its comments raises. Lists come newest first, a page of 10
 * after the id the app sends (0 for the first page).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Predicate;

class MoreBoards extends BackendServer {

    static final int PAGE = 10;

    static void routes() {
        route("GET /api/v1/jotting/list", MoreBoards::jottingList);
        route("POST /api/v1/jotting/like", c -> like(c, "jottings", "jottingId", p -> !p.has("recycled")));
        route("GET /api/v1/jotting/commentList", c -> comments(c, "jottings", "jottingComments", "jottingId"));
        route("POST /api/v1/jotting/comment", c -> comment(c, "jottings", "jottingComments", "jottingId", p -> !p.has("recycled")));
        route("POST /api/v1/jotting/create", MoreBoards::jottingCreate);
        route("POST /api/v1/jotting/recycle", MoreBoards::jottingRecycle);

        route("GET /api/v1/staff/list", MoreBoards::staffList);
        route("POST /api/v1/staff/like", c -> like(c, "staffSuggestions", "staffId", MoreBoards::open));
        route("GET /api/v1/staff/commentList", c -> comments(c, "staffSuggestions", "staffComments", "staffId"));
        route("POST /api/v1/staff/comment", c -> comment(c, "staffSuggestions", "staffComments", "staffId", MoreBoards::open));
        route("POST /api/v1/staff/create", MoreBoards::staffCreate);
        route("POST /api/v1/staff/close", MoreBoards::staffClose);

        route("GET /api/v1/common/teams", c -> ok(list(records("deliverTeams"))));
        route("GET /api/v1/deliver/list", MoreBoards::deliverList);
        route("GET /api/v1/deliver/myList", MoreBoards::deliverMyList);
        route("GET /api/v1/deliver/auditList", MoreBoards::deliverAuditList);
        route("POST /api/v1/deliver/create", MoreBoards::deliverCreate);
        route("POST /api/v1/deliver/audit", MoreBoards::deliverAudit);
        route("GET /api/v1/deliver/commentList", c -> comments(c, "delivers", "deliverComments", "deliverId"));
        route("POST /api/v1/deliver/like", c -> like(c, "delivers", "deliverId", MoreBoards::passed));
        route("POST /api/v1/deliver/comment", c -> comment(c, "delivers", "deliverComments", "deliverId", MoreBoards::passed));
    }

    // ---- essays ---------------------------------------------------------------------------------

    static JsonObject jottingList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, "jottings", "jottingId", p -> !p.has("recycled"))) {
            rows.add(shown(call, "jottingComments", "jottingId", e.getAsJsonObject(), "content", "thumbpic", "readCount", "createTime"));
        }
        JsonObject data = list(rows);
        JsonObject chairman = STORE.get("jottingChairman").getAsJsonObject();
        data.addProperty("name", string(chairman, "name"));
        data.addProperty("avatar", string(chairman, "avatar"));
        return ok(data);
    }

    static JsonObject jottingCreate(Call call) {
        if (!allowed(call, "1004")) {
            return envelope(FAILED, "没有发表随笔的权限", null);
        }
        if (blank(call.param("content"))) {
            return envelope(FAILED, "请输入随笔内容", null);
        }
        return created(call, "jottings", "jottingId");
    }

    static JsonObject jottingRecycle(Call call) {
        JsonObject post = find(call, "jottings", "jottingId");
        if (!allowed(call, "1004")) {
            return envelope(FAILED, "没有删除随笔的权限", null);
        }
        if (post == null || post.has("recycled")) {
            return envelope(FAILED, "该随笔不存在", null);
        }
        post.addProperty("recycled", call.workcode);
        save("jottings");
        return ok(null);
    }

    // ---- staff suggestions ----------------------------------------------------------------------

    static boolean open(JsonObject post) {
        return !post.has("closedBy");
    }

    static JsonObject staffList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, "staffSuggestions", "staffId", MoreBoards::open)) {
            JsonObject post = e.getAsJsonObject();
            JsonObject row = shown(call, "staffComments", "staffId", post, "content", "thumbpic", "readCount", "createTime");
            boolean anonymous = string(post, "anonymous").equals("1");
            row.addProperty("name", anonymous ? "匿名" : name(string(post, "workcode")));
            row.addProperty("avatar", anonymous ? "" : avatar(string(post, "workcode")));
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject staffCreate(Call call) {
        if (blank(call.param("content"))) {
            return envelope(FAILED, "请输入建议内容", null);
        }
        return created(call, "staffSuggestions", "staffId");
    }

    static JsonObject staffClose(Call call) {
        JsonObject post = find(call, "staffSuggestions", "staffId");
        if (!allowed(call, "1006")) {
            return envelope(FAILED, "没有关闭建议的权限", null);
        }
        if (post == null || !open(post)) {
            return envelope(FAILED, "该建议已关闭", null);
        }
        post.addProperty("closedBy", call.workcode);
        save("staffSuggestions");
        return ok(null);
    }

    // ---- transfer of love -----------------------------------------------------------------------

    static boolean passed(JsonObject post) {
        return post.get("status").getAsInt() == 2;
    }

    static JsonObject deliverList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, "delivers", "deliverId", MoreBoards::passed)) {
            JsonObject post = e.getAsJsonObject();
            JsonObject row = shown(call, "deliverComments", "deliverId", post, "teamId", "content", "thumbpic", "readCount", "createTime");
            row.addProperty("name", name(string(post, "workcode")));
            row.addProperty("avatar", avatar(string(post, "workcode")));
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject deliverMyList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, "delivers", "deliverId", p -> string(p, "workcode").equals(call.workcode))) {
            rows.add(copy(e.getAsJsonObject(), "deliverId", "content", "thumbpic", "readCount", "status", "createTime"));
        }
        return ok(list(rows));
    }

    static JsonObject deliverAuditList(Call call) {
        if (!allowed(call, "1005")) {
            return envelope(FAILED, "没有审核的权限", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, "delivers", "deliverId", p -> p.get("status").getAsInt() == 1)) {
            JsonObject post = e.getAsJsonObject();
            JsonObject row = copy(post, "deliverId", "content", "thumbpic", "createTime");
            row.addProperty("name", name(string(post, "workcode")));
            row.addProperty("avatar", avatar(string(post, "workcode")));
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject deliverCreate(Call call) {
        if (where(records("deliverTeams"), "teamId", String.valueOf(intParam(call, 0, "teamId"))).size() == 0) {
            return envelope(FAILED, "请选择来源", null);
        }
        if (blank(call.param("content"))) {
            return envelope(FAILED, "请输入内容", null);
        }
        if (!call.body.has("thumbpic") || call.body.getAsJsonArray("thumbpic").size() == 0) {
            return envelope(FAILED, "必须有图片", null);
        }
        return created(call, "delivers", "deliverId");
    }

    static JsonObject deliverAudit(Call call) {
        JsonObject post = find(call, "delivers", "deliverId");
        if (!allowed(call, "1005")) {
            return envelope(FAILED, "没有审核的权限", null);
        }
        if (post == null || post.get("status").getAsInt() != 1) {
            return envelope(FAILED, "该传递已审核", null);
        }
        post.addProperty("status", intParam(call, 0, "audit") == 1 ? 2 : 3);
        post.addProperty("remark", call.param("remark"));
        post.addProperty("auditor", call.workcode);
        save("delivers");
        return ok(null);
    }

    // ---- shared by the three boards -------------------------------------------------------------

    /** The posts that the filter keeps, newest first, a page of them after the id the app sends. */
    static JsonArray after(Call call, String collection, String idField, Predicate<JsonObject> keep) {
        int cursor = intParam(call, 0, idField);
        JsonArray page = new JsonArray();
        JsonArray all = records(collection);
        for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if ((cursor == 0 || post.get(idField).getAsInt() < cursor) && keep.test(post)) {
                page.add(post);
            }
        }
        return page;
    }

    /** A post as a list shows it to the caller: its id, the named fields, likes and comment count. */
    static JsonObject shown(Call call, String comments, String idField, JsonObject post, String... fields) {
        JsonObject row = copy(post, fields);
        row.addProperty(idField, post.get(idField).getAsInt());
        JsonArray likedBy = post.getAsJsonArray("likedBy");
        row.addProperty("likeCount", likedBy.size());
        row.addProperty("isLike", likedBy.contains(new JsonPrimitive(call.workcode)) ? 1 : 0);
        row.addProperty("commentCount", where(records(comments), idField, string(post, idField)).size());
        return row;
    }

    static JsonObject copy(JsonObject record, String... fields) {
        JsonObject row = new JsonObject();
        for (String f : fields) {
            row.add(f, record.get(f));
        }
        return row;
    }

    /** A like from the caller, or, when the caller already likes the post, the like taken back. */
    static JsonObject like(Call call, String collection, String idField, Predicate<JsonObject> open) {
        JsonObject post = find(call, collection, idField);
        if (post == null || !open.test(post)) {
            return envelope(FAILED, "该内容已不存在或已关闭", null);
        }
        JsonArray likedBy = post.getAsJsonArray("likedBy");
        JsonPrimitive me = new JsonPrimitive(call.workcode);
        if (!likedBy.remove(me)) {
            likedBy.add(me);
        }
        save(collection);
        return ok(null);
    }

    /** A post's comments, newest first, after the "commentId" sent; the first page counts as a reading. */
    static JsonObject comments(Call call, String posts, String comments, String idField) {
        JsonObject post = find(call, posts, idField);
        if (post == null) {
            return envelope(FAILED, "该内容不存在", null);
        }
        if (intParam(call, 0, "commentId") == 0) {
            post.addProperty("readCount", post.get("readCount").getAsInt() + 1);
            save(posts);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : after(call, comments, "commentId", c -> string(c, idField).equals(string(post, idField)))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = copy(c, "commentId", "content", "createTime");
            row.addProperty("name", name(string(c, "workcode")));
            row.addProperty("avatar", avatar(string(c, "workcode")));
            rows.add(row);
        }
        return ok(list(rows));
    }

    static JsonObject comment(Call call, String posts, String comments, String idField, Predicate<JsonObject> open) {
        JsonObject post = find(call, posts, idField);
        if (post == null || !open.test(post)) {
            return envelope(FAILED, "该内容已不存在或已关闭", null);
        }
        if (blank(call.param("comment"))) {
            return envelope(FAILED, "请输入评论", null);
        }
        JsonObject c = new JsonObject();
        c.addProperty("commentId", nextId(comments, "commentId"));
        c.addProperty(idField, post.get(idField).getAsInt());
        c.addProperty("workcode", call.workcode);
        c.addProperty("content", call.param("comment"));
        c.addProperty("createTime", now());
        records(comments).add(c);
        save(comments);
        return ok(null);
    }

    /** A new post of the caller's from the request: content, pictures (the keys of uploads, kept as their URLs), anonymous, and for a transfer its team. */
    static JsonObject created(Call call, String collection, String idField) {
        JsonObject post = new JsonObject();
        post.addProperty(idField, nextId(collection, idField));
        post.addProperty("workcode", call.workcode);
        post.addProperty("content", call.param("content"));
        post.add("thumbpic", Uploads.pictures(call));
        post.add("likedBy", new JsonArray());
        post.addProperty("readCount", 0);
        post.addProperty("createTime", now());
        if (collection.equals("staffSuggestions")) {
            post.addProperty("anonymous", string(call.body, "anonymous"));
        }
        if (collection.equals("delivers")) {
            post.addProperty("teamId", intParam(call, 0, "teamId"));
            post.addProperty("status", 1);
        }
        records(collection).add(post);
        save(collection);
        return ok(null);
    }

    static boolean allowed(Call call, String permission) {
        return findUser(call.workcode).getAsJsonArray("permissions").contains(new JsonPrimitive(permission));
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    static String name(String workcode) {
        JsonObject user = findUser(workcode);
        return user == null ? "" : string(user.getAsJsonObject("userInfo"), "lastname");
    }

    static String avatar(String workcode) {
        JsonObject user = findUser(workcode);
        return user == null ? "" : string(user.getAsJsonObject("userInfo"), "avatar");
    }
}
