/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the main tabs and the company's news: home, message, contacts, me, news, newspaper, study.
 * Collections: headlineNews (the headlines), companyNews (group news), newspapers and newspaperArticles
 * (issues and their articles, by newsId), studyCategories and studyArticles (by the parent category pId),
 * messages (one record a message of a user; see BackendServer's unreadList and detailList).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MainTabs extends BackendServer {

    static void routes() {
        route("GET /api/v1/headlineNews/getList", MainTabs::headlines);
        route("GET /api/v1/news/companyNewsList", c -> ok(page(c, "companyNews")));
        route("GET /api/v1/newsNewspaper/list", c -> ok(page(c, "newspapers")));
        route("GET /api/v1/newsNewspaper/articlesList", MainTabs::articles);
        route("GET /api/v1/study/list", MainTabs::study);
        route("GET /api/v1/message/detail", MainTabs::messageDetail);
        route("POST /api/v1/auth/resetPassword", MainTabs::resetPassword);
    }

    /** The headlines newest first, 10 a page; "newsId" is the last one the app holds (0: from the start). */
    static JsonObject headlines(Call call) {
        int after = intParam(call, 0, "newsId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : records("headlineNews")) {
            if (after == 0 || e.getAsJsonObject().get("newsId").getAsInt() < after) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingInt((JsonObject o) -> o.get("newsId").getAsInt()).reversed());
        return ok(list(first(found, 10)));
    }

    /** One issue's articles; pages count from 1 (a page below 1 is the first, as the app's first request sends 0). */
    static JsonObject articles(Call call) {
        if (intParam(call, 1, "page") < 1) {
            call.query.put("page", "1");
        }
        return ok(page(call, "newspaperArticles", "newsId"));
    }

    /**
     * The categories under "pId" (with their article counts) and its articles after "articleId",
     * 15 a page, in the order of their ids.
     */
    static JsonObject study(Call call) {
        String pId = call.param("pId");
        JsonArray categories = new JsonArray();
        for (JsonElement e : where(records("studyCategories"), "pId", pId)) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            category.addProperty("num", where(records("studyArticles"), "pId", string(category, "cId")).size());
            categories.add(category);
        }
        int after = intParam(call, 0, "articleId");
        List<JsonObject> contents = new ArrayList<>();
        for (JsonElement e : where(records("studyArticles"), "pId", pId)) {
            if (e.getAsJsonObject().get("articleId").getAsInt() > after) {
                contents.add(e.getAsJsonObject());
            }
        }
        contents.sort(Comparator.comparingInt(o -> o.get("articleId").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("categoryList", categories);
        data.add("contentList", first(contents, 15));
        return ok(data);
    }

    static JsonArray first(List<JsonObject> records, int count) {
        JsonArray page = new JsonArray();
        records.stream().limit(count).forEach(page::add);
        return page;
    }

    /**
     * What a message of the "type" points to, by its "contentId": a group news item (type news) or
     * the caller's message itself. The caller's messages of it then count as read.
     */
    static JsonObject messageDetail(Call call) {
        String type = call.param("type");
        String contentId = call.param("contentId");
        JsonArray mine = where(where(records("messages"), "workcode", call.workcode), "type", type);
        JsonArray found = "news".equals(type) ? where(records("companyNews"), "newsId", contentId)
                : where(mine, "contentId", contentId);
        if (found.size() == 0) {
            return envelope(FAILED, "内容不存在或已删除", null);
        }
        for (JsonElement e : where(mine, "contentId", contentId)) {
            e.getAsJsonObject().addProperty("isRead", 1);
        }
        save("messages");
        JsonObject content = found.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("contentId", Integer.parseInt(contentId));
        for (String field : new String[]{"title", "content", "createTime"}) {
            data.addProperty(field, string(content, field));
        }
        data.add("thumbpic", content.has("thumbpic") ? content.get("thumbpic") : new JsonArray());
        for (String count : new String[]{"likeCount", "commentCount", "isLike", "readCount"}) {
            data.addProperty(count, content.has(count) ? content.get(count).getAsInt() : 0);
        }
        return ok(data);
    }

    /** The caller's new password, when the old one is theirs; the next login takes the new one. */
    static JsonObject resetPassword(Call call) {
        JsonObject user = findUser(call.workcode);
        String newPassword = call.param("newPassword");
        if (!user.get("password").getAsString().equals(call.param("oldPassword"))) {
            return envelope(FAILED, "原密码错误", null);
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return envelope(FAILED, "请输入新密码", null);
        }
        user.addProperty("password", newPassword);
        save("users");
        return ok(null);
    }
}
