// Stand-in part (for tests and the start command): the /v4/app/fs endpoints of CloudBackend, the
// stand-in for the maker's cloud back end — user profile and questionnaire, family members,
// follows/fans, likes, comments, reports/blocks, messages, videos and rankings, records uploaded by
// the host, statistics, plans and weights, areas and their daily training plans, medals, growth and
// coins, banners/actions/switches, effects, feedback, log tasks — computed from in-memory state.
// Not app code.
package com.calsalio.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.calsalio.stubs.backend.CloudBackend.Account;
import com.calsalio.stubs.backend.CloudBackend.ApiError;
import com.calsalio.stubs.backend.CloudBackend.Auth;

import static com.calsalio.stubs.backend.CloudBackend.CODE_FORBIDDEN;
import static com.calsalio.stubs.backend.CloudBackend.CODE_NOT_FOUND;
import static com.calsalio.stubs.backend.CloudBackend.CODE_PARAM;
import static com.calsalio.stubs.backend.CloudBackend.req;

final class FsApi {
    private static final String P = "/v4/app/fs";
    static final int MSG_LIKE = 1, MSG_FAN = 2, MSG_COMMENT = 3, MSG_MEDAL = 4, MSG_SYSTEM = 0;

    private final CloudBackend b;
    private final Map<String, JsonObject> verifiedPhones = new HashMap<>();

    FsApi(CloudBackend b) {
        this.b = b;
    }

    /** Seed lists and the field that keys each row. */
    private static final String[][] SEED_TABLES = {
            {"videos", "id"}, {"videoTypes", "id"}, {"tabs", "id"}, {"banners", "bannerId"}, {"actions", "actionId"},
            {"constants", "id"}, {"medals", "medalId"}, {"growthLevels", "level"}, {"growthTasks", "setId"},
            {"equities", "setId"}, {"functionSwitches", "switchCode"}, {"events", "activityId"}, {"effects", "id"},
            {"systemMessages", "msgId"}, {"gameClassify", "id"}, {"logTasks", "id"}, {"areas", "id"}, {"orgs", "orgCode"}};

    void loadSeed(JsonObject seed) {
        for (String[] t : SEED_TABLES) {
            JsonArray a = seed.getAsJsonArray(t[0]);
            if (a == null) continue;
            int n = 1;
            for (JsonElement e : a) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                String id = firstOf(o, t[1]);
                b.table(t[0]).put(id == null ? String.valueOf(n) : id, o);
                n++;
            }
        }
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return null;
    }

    private void route(String m, String path, Auth a, CloudBackend.Handler h) {
        b.route(m, P + path, a, h);
    }

    // =================================================================== routes

    void register() {
        Auth U = Auth.USER, O = Auth.PUBLIC;
        // ---- user
        route("GET", "/user", U, r -> userInfo(b.accountParam(r, "uid")));
        route("PUT", "/user", U, r -> {
            mergeProfile(r.user, r.body());
            return userInfo(r.user);
        });
        route("POST", "/user", U, r -> {
            mergeProfile(r.user, r.body());
            r.user.firstLogin = false;
            return null;
        });
        route("GET", "/user/new", U, r -> new JsonPrimitive(r.user.firstLogin));
        route("GET", "/user/profile/{id}", U, r -> profile(r.user, account(r.v("id"))));
        route("GET", "/user/page", U, r -> {
            String name = r.p("name", "");
            List<JsonObject> out = new ArrayList<>();
            for (Account a : b.accounts.values()) {
                if (a.id != r.user.id && nick(a).contains(name) && !blocked(r.user, 3, a.id)) out.add(followFan(r.user, a));
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/user/getBMI", U, r -> {
            double h = Wire.dbl(r.user.profile, "height", 0) / 100.0;
            double w = Wire.dbl(r.user.profile, "weight", 0);
            if (h <= 0 || w <= 0) return new JsonPrimitive("0");
            return new JsonPrimitive(String.format(Locale.ROOT, "%.1f", w / (h * h)));
        });
        route("GET", "/user/sensitiveWordCheck", O, r -> {
            checkWords(r.p("sensitiveWord", ""));
            return null;
        });
        route("POST", "/user/changePhone", U, r -> {
            String phone = Wire.decodeAccount(req(r, "phone", "mobilePhone"));
            String code = r.p("code");
            if (code != null && !code.isEmpty()) {
                b.checkSms(phone, code, true);
            } else {
                JsonObject v = verifiedPhones.remove(phone);
                if (v == null || v.get("until").getAsLong() < System.currentTimeMillis()) {
                    throw new ApiError(CloudBackend.CODE_VERI_CODE, "请先验证新手机号");
                }
            }
            Account other = b.accountByPhone(phone, false);
            if (other != null && other.id != r.user.id) throw new ApiError(CODE_PARAM, "该手机号已被注册");
            r.user.phone = phone;
            return null;
        });
        route("GET", "/user/other/recent/{id}", U, r -> {
            Account a = account(r.v("id"));
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            List<JsonObject> recs = recordsOf(a);
            Collections.reverse(recs);
            for (JsonObject rec : recs) {
                String vid = rec.get("videoId").getAsString();
                JsonObject v = b.table("videos").get(vid);
                if (v != null && seen.add(vid)) out.add(video(r.user, v));
            }
            return Wire.arr(out);
        });

        // ---- questionnaire
        route("POST", "/questionnaire/insert", U, r -> {
            JsonObject q = questionnaire(r.user);
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) q.add(e.getKey(), e.getValue());
            applyQuestionnaire(r.user, q);
            r.user.firstLogin = false;
            return null;
        });
        route("POST,PUT", "/questionnaire/update", U, r -> {
            JsonObject q = b.table("questionnaires").get(String.valueOf(r.user.id));
            if (q == null) throw new ApiError(CODE_NOT_FOUND, "问卷不存在");
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) q.add(e.getKey(), e.getValue());
            applyQuestionnaire(r.user, q);
            return null;
        });
        route("GET", "/questionnaire/getQuestionnaire", U, r -> b.table("questionnaires").get(String.valueOf(r.user.id)));

        // ---- family members
        route("GET", "/userMember/list", U, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(r.user)) {
                JsonObject o = new JsonObject();
                o.add("featureId", m.get("featureId"));
                o.add("memberNickname", m.get("memberNickname"));
                o.add("memberAvatar", m.get("memberAvatar"));
                out.add(o);
            }
            return Wire.arr(out);
        });
        route("GET", "/userMember/get", U, r -> memberDetail(member(r.user, r.p("featureId"))));
        route("POST", "/userMember/add", U, r -> {
            JsonObject m = new JsonObject();
            m.addProperty("featureId", Integer.parseInt(b.newId()));
            m.addProperty("userId", r.user.id);
            fillMember(m, r);
            if (m.get("memberNickname").getAsString().isEmpty()) throw new ApiError(CODE_PARAM, "昵称不能为空");
            checkWords(m.get("memberNickname").getAsString());
            b.table("members").put(m.get("featureId").getAsString(), m);
            return null;
        });
        route("POST", "/userMember/update", U, r -> {
            JsonObject m = member(r.user, req(r, "featureId"));
            fillMember(m, r);
            return null;
        });
        route("POST", "/userMember/change", U, r -> {
            JsonObject m = member(r.user, req(r, "featureId"));
            String type = r.p("changeType", "0");
            if ("0".equals(type) || "delete".equals(type)) {
                if (m.get("isMain").getAsInt() == 1) throw new ApiError(CODE_FORBIDDEN, "主成员不能删除");
                b.table("members").remove(m.get("featureId").getAsString());
            } else {
                m.addProperty("changeType", type);
            }
            return null;
        });
        route("GET", "/userMember/isFace", U, r -> {
            String url = r.p("picUrl", "").replaceAll("^(https?):/(?!/)", "$1://");
            JsonObject o = new JsonObject();
            boolean image = false;
            int i = url.indexOf("/files/");
            if (i >= 0) {
                String id = url.substring(i + 7).split("/")[0];
                CloudBackend.StoredFile f = b.files.get(id);
                image = f != null && f.data.length > 0 && (f.contentType == null || f.contentType.startsWith("image") || isImage(f.data));
            } else if (url.contains("://")) {
                // a picture the app put in COS storage: http://<bucket host>/<key>
                String path = java.net.URI.create(url).getPath();
                byte[] d = path == null || path.length() < 2 ? null : b.cosObjects.apply(path.substring(1));
                image = d != null && isImage(d);
            }
            o.addProperty("isFace", image ? 1 : 0);
            return o;
        });

        // ---- follows
        route("POST", "/focus/{uid}", U, r -> {
            Account to = account(r.v("uid"));
            if (to.id == r.user.id) throw new ApiError(CODE_PARAM, "不能关注自己");
            String key = r.user.id + ">" + to.id;
            if (!b.table("follows").containsKey(key)) {
                JsonObject f = new JsonObject();
                f.addProperty("id", key);
                f.addProperty("from", r.user.id);
                f.addProperty("to", to.id);
                f.addProperty("seq", Integer.parseInt(b.newId()));
                f.addProperty("time", System.currentTimeMillis());
                b.table("follows").put(key, f);
                message(to, MSG_FAN, "新的粉丝", nick(r.user) + " 关注了你", r.user, r.user.id, null);
            }
            return null;
        });
        route("DELETE", "/focus/{uid}", U, r -> {
            b.table("follows").remove(r.user.id + ">" + account(r.v("uid")).id);
            return null;
        });
        route("GET", "/focus/list/focus", U, r -> Wire.page(followList(r.user, b.accountParam(r, "uid"), true),
                r.i("pageIndex", 1), r.i("pageRows", 20)));
        route("GET", "/focus/list/fans", U, r -> Wire.page(followList(r.user, b.accountParam(r, "uid"), false),
                r.i("pageIndex", 1), r.i("pageRows", 20)));
        route("GET", "/focus/advanced/list/focus", U, r -> cursor(followList(r.user, b.accountParam(r, "uid"), true), r));
        route("GET", "/focus/advanced/list/fans", U, r -> cursor(followList(r.user, b.accountParam(r, "uid"), false), r));
        route("GET", "/focus/count/focus", U, r -> new JsonPrimitive(followList(r.user, b.accountParam(r, "uid"), true).size()));
        route("GET", "/focus/count/fans", U, r -> new JsonPrimitive(followList(r.user, b.accountParam(r, "uid"), false).size()));
        // an author with no account (the official videos' userId 0) is followed by no one
        route("GET", "/focus/state/{uid}", U, r -> new JsonPrimitive("0".equals(r.v("uid")) ? false : follows(r.user.id, account(r.v("uid")).id)));

        // ---- likes
        route("POST", "/like", U, r -> {
            JsonObject body = r.body();
            String topicId = req(r, "topicId");
            int topicType = Wire.num(body, "topicType", 1);
            String key = r.user.id + ":" + topicType + ":" + topicId;
            if (!b.table("likes").containsKey(key)) {
                JsonObject l = new JsonObject();
                l.addProperty("id", key);
                l.addProperty("userId", r.user.id);
                l.addProperty("topicType", topicType);
                l.addProperty("topicId", topicId);
                int toUser = Wire.num(body, "toUserId", ownerOf(topicType, topicId));
                l.addProperty("toUserId", toUser);
                b.table("likes").put(key, l);
                Account to = b.account(toUser);
                if (to != null && to.id != r.user.id) {
                    message(to, MSG_LIKE, "新的点赞", nick(r.user) + " 赞了你", r.user, Integer.parseInt(topicId.replaceAll("\\D", "0")), topicType);
                }
                growth(r.user, 3);
            }
            return null;
        });
        route("DELETE", "/like", U, r -> {
            b.table("likes").remove(r.user.id + ":" + Wire.num(r.body(), "topicType", 1) + ":" + req(r, "topicId"));
            return null;
        });
        route("GET", "/like/num", U, r -> {
            Account a = b.accountParam(r, "uid");
            int n = 0;
            for (JsonObject l : b.table("likes").values()) if (l.get("toUserId").getAsInt() == a.id) n++;
            return new JsonPrimitive(n);
        });
        route("GET", "/like/redirect/{topicId}", U, r -> redirect(r.v("topicId"), r.i("topicType", 1)));

        // ---- comments
        route("POST", "/comment", U, r -> {
            JsonObject body = r.body();
            String content = req(r, "content");
            checkWords(content);
            JsonObject c = new JsonObject();
            int id = Integer.parseInt(b.newId());
            c.addProperty("id", id);
            c.addProperty("topicId", req(r, "topicId"));
            c.addProperty("topicType", Wire.num(body, "topicType", 1));
            // topicType 2: a reply, topicId is the comment answered (the app's video comment screens)
            c.addProperty("parentId", Wire.num(body, "parentId", Wire.num(body, "commentId",
                    Wire.num(body, "topicType", 1) == 2 ? Integer.parseInt(req(r, "topicId")) : 0)));
            c.addProperty("fromUserId", r.user.id);
            c.addProperty("toUserId", Wire.num(body, "toUserId", 0));
            c.addProperty("content", content);
            c.addProperty("updateTime", CloudBackend.now());
            b.table("comments").put(String.valueOf(id), c);
            Account to = b.account(c.get("toUserId").getAsInt());
            if (to == null) to = b.account(ownerOf(c.get("topicType").getAsInt(), c.get("topicId").getAsString()));
            if (to != null && to.id != r.user.id) {
                message(to, MSG_COMMENT, "新的评论", nick(r.user) + ": " + content, r.user, id, null);
            }
            growth(r.user, 2);
            return commentData(r.user, c);
        });
        route("DELETE", "/comment/{id}", U, r -> {
            JsonObject c = b.table("comments").get(r.v("id"));
            if (c == null) throw new ApiError(CODE_NOT_FOUND, "评论不存在");
            if (c.get("fromUserId").getAsInt() != r.user.id) throw new ApiError(CODE_FORBIDDEN, "只能删除自己的评论");
            b.table("comments").remove(r.v("id"));
            b.table("comments").values().removeIf(x -> x.get("parentId").getAsInt() == c.get("id").getAsInt());
            return null;
        });
        route("GET", "/comment/list/{targetId}", O, r -> {
            String target = r.v("targetId");
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : b.table("comments").values()) {
                if (c.get("parentId").getAsInt() == 0 && target.equals(c.get("topicId").getAsString())
                        && !blocked(r.user, 3, c.get("fromUserId").getAsInt())) top.add(c);
            }
            if ("1".equals(r.p("orderType"))) {
                top.sort(Comparator.comparingInt((JsonObject c) -> likeCount(2, c.get("id").getAsString())).reversed());
            } else {
                Collections.reverse(top);
            }
            String first = r.p("commentId");
            if (first != null && !first.isEmpty()) {
                top.sort(Comparator.comparingInt(c -> first.equals(c.get("id").getAsString()) ? 0 : 1));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : top) out.add(commentData(r.user, c));
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/comment/replies/{commentId}", O, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : replies(r.v("commentId"))) {
                if (!blocked(r.user, 3, c.get("fromUserId").getAsInt())) out.add(commentData(r.user, c));
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/comment/redirect/{id}", U, r -> {
            JsonObject c = b.table("comments").get(r.v("id"));
            if (c == null) throw new ApiError(CODE_NOT_FOUND, "评论不存在");
            JsonObject d = redirect(c.get("topicId").getAsString(), c.get("topicType").getAsInt());
            d.addProperty("commentId", c.get("parentId").getAsInt() == 0 ? c.get("id").getAsLong() : c.get("parentId").getAsLong());
            return d;
        });

        // ---- reports and blocks
        route("POST", "/report/save", U, r -> {
            JsonObject row = r.body();
            row.addProperty("fromUserId", r.user.id);
            row.addProperty("createTime", CloudBackend.now());
            b.insert("reports", row);
            b.say("report from user " + r.user.id + ": " + row);
            return null;
        });
        route("POST", "/block/save", U, r -> {
            JsonObject body = r.body();
            String key = r.user.id + ":" + Wire.num(body, "shieldType", 1) + ":" + req(r, "reId");
            JsonObject row = new JsonObject();
            row.addProperty("id", key);
            row.addProperty("userId", r.user.id);
            row.addProperty("shieldType", Wire.num(body, "shieldType", 1));
            row.addProperty("reId", Wire.num(body, "reId", 0));
            b.table("blocks").put(key, row);
            return null;
        });
        route("POST", "/block/cancel", U, r -> {
            b.table("blocks").remove(r.user.id + ":" + Wire.num(r.body(), "shieldType", 1) + ":" + req(r, "reId"));
            return null;
        });

        // ---- messages
        route("GET", "/message/getUnReadList", U, r -> {
            int type = r.i("msgType", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messagesOf(r.user)) {
                if (m.get("msgType").getAsInt() == MSG_SYSTEM) continue;
                if (type > 0 && m.get("msgType").getAsInt() != type) continue;
                out.add(m);
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/message/getPushedSystemMsgList", U, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messagesOf(r.user)) if (m.get("msgType").getAsInt() == MSG_SYSTEM) out.add(m);
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/message/getSystemMsg", U, r -> {
            String id = req(r, "msgId");
            for (JsonObject m : messagesOf(r.user)) {
                if (id.equals(m.get("msgId").getAsString())) {
                    markRead(r.user, m);
                    m.addProperty("readed", 1);
                    return m;
                }
            }
            throw new ApiError(CODE_NOT_FOUND, "消息不存在");
        });
        route("POST", "/message/setReaded", U, r -> {
            int type = r.i("msgType", -1);
            for (JsonObject m : messagesOf(r.user)) {
                if (type < 0 || m.get("msgType").getAsInt() == type) markRead(r.user, m);
            }
            return null;
        });
        route("POST", "/message/delete", U, r -> {
            String id = req(r, "msgId");
            JsonObject m = b.table("messages").get(id);
            if (m != null && m.get("_to").getAsInt() == r.user.id) {
                b.table("messages").remove(id);
            } else {
                b.table("hiddenSystemMsgs").put(r.user.id + ":" + id, new JsonObject());
            }
            return null;
        });
        route("GET", "/message/getUnReadCount", U, r -> {
            int type = r.i("msgType", 0);
            int n = 0;
            for (JsonObject m : messagesOf(r.user)) {
                if (m.get("readed").getAsInt() == 0 && (type <= 0 || m.get("msgType").getAsInt() == type)) n++;
            }
            return new JsonPrimitive(n);
        });

        // ---- videos, types, rounds, rankings
        route("GET", "/video/list", O, r -> Wire.page(filterVideos(r), r.i("pageIndex", 1), r.i("pageRows", 20)));
        // the search screen takes the matches grouped under their type's name: {"舞蹈": [...], ...}
        route("GET", "/video/search", O, r -> {
            JsonObject o = new JsonObject();
            for (JsonObject v : filterVideos(r)) {
                JsonObject t = b.table("videoTypes").get(v.get("type").getAsString());
                String name = t == null ? v.get("type").getAsString() : t.get("name").getAsString();
                if (!o.has(name)) o.add(name, new JsonArray());
                o.getAsJsonArray(name).add(v);
            }
            return o;
        });
        route("GET", "/video/hot", O, r -> {
            List<JsonObject> vs = visibleVideos(r.user);
            vs.sort(Comparator.comparingInt((JsonObject v) -> plays(v) * 2 + likeCount(1, v.get("id").getAsString())).reversed()
                    .thenComparing(v -> v.get("id").getAsString()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : vs.subList(0, Math.min(10, vs.size()))) out.add(video(r.user, v));
            return Wire.arr(out);
        });
        route("GET", "/video/gym", O, r -> {
            List<JsonObject> out = new ArrayList<>();
            String areas = r.p("gymAreas", ""), diffs = r.p("difficulties", ""), goals = r.p("gymGoals", ""), durs = r.p("durTypes", "");
            for (JsonObject v : visibleVideos(r.user)) {
                if (!"fit".equals(category(v))) continue;
                if (!inList(areas, Wire.str(v, "gymArea", ""))) continue;
                if (!inList(diffs, Wire.str(v, "difficulty", ""))) continue;
                if (!inList(goals, Wire.str(v, "gymGoal", ""))) continue;
                if (!durs.isEmpty() && !inList(durs, String.valueOf(durType(v.get("duration").getAsInt())))) continue;
                out.add(video(r.user, v));
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/video/reco/{userId}/{videoId}", O, r -> {
            JsonObject cur = videoById(r.v("videoId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : visibleVideos(r.user)) {
                if (v != cur && v.get("type").getAsInt() == cur.get("type").getAsInt()) out.add(video(r.user, v));
            }
            for (JsonObject v : visibleVideos(r.user)) {
                if (out.size() >= 6) break;
                if (v != cur && v.get("type").getAsInt() != cur.get("type").getAsInt()) out.add(video(r.user, v));
            }
            return Wire.arr(out.subList(0, Math.min(6, out.size())));
        });
        route("GET", "/video/user/initial/{videoId}", U, r -> {
            String vid = videoById(r.v("videoId")).get("id").getAsString();
            for (JsonObject x : b.table("rounds").values()) {
                if (x.get("userId").getAsInt() == r.user.id && vid.equals(x.get("videoId").getAsString())) return new JsonPrimitive(true);
            }
            return new JsonPrimitive(false);
        });
        for (String kind : new String[]{"", "/racecar"}) {
            boolean race = !kind.isEmpty();
            route("GET", "/video" + kind + "/rankings/{id}", O, r -> Wire.arr(ranking(r.user, videoIds(r.v("id")), race)));
            route("GET", "/video" + kind + "/ranking/{id}", U, r -> {
                for (JsonObject x : ranking(r.user, videoIds(r.v("id")), race)) {
                    if (x.get("userId").getAsInt() == r.user.id) return x;
                }
                JsonObject me = rankData(r.user, r.user, 0, 0, 0);
                return me;
            });
            route("GET", "/video" + kind + "/lah/score/{id}", U, r -> {
                List<JsonObject> recs = recordsFor(r.user, videoIds(r.v("id")));
                JsonObject o = new JsonObject();
                if (recs.isEmpty()) {
                    o.add("latest", JsonNull.INSTANCE);
                    o.add("hightest", JsonNull.INSTANCE);
                    return o;
                }
                JsonObject latest = recs.get(recs.size() - 1);
                JsonObject best = latest;
                for (JsonObject x : recs) if (better(x, best, race)) best = x;
                o.add("latest", myScore(latest));
                o.add("hightest", myScore(best));
                return o;
            });
            route("GET", "/video" + kind + "/user/scores/{id}", U, r -> {
                List<JsonObject> out = new ArrayList<>();
                List<JsonObject> recs = recordsFor(r.user, videoIds(r.v("id")));
                Collections.reverse(recs);
                int n = recs.size();
                for (JsonObject x : recs) {
                    JsonObject s = new JsonObject();
                    s.addProperty("record", n--);
                    s.addProperty("consume", Wire.num(x, "consume", 0));
                    s.addProperty("score", String.valueOf(Wire.num(x, "score", 0)));
                    s.addProperty("endTime", Wire.str(x, "endTime", ""));
                    out.add(s);
                }
                return Wire.arr(out);
            });
        }
        route("GET", "/video/{id}", O, r -> video(r.user, videoById(r.v("id"))));
        route("GET", "/videoType/list", O, r -> Wire.arr(b.rows("videoTypes")));
        // the app (video type) and content (video) detail screens
        route("GET", "/videoType/detail", O, r -> video(r.user, videoById(req(r, "id"))));
        route("GET", "/application/detail", O, r -> appDetail(r.user, req(r, "id")));
        route("GET", "/videoType/historyVersion", O, r -> Wire.arr(versions(req(r, "videoTypeId"))));
        route("GET", "/play/rankList", O, r -> {
            List<JsonObject> all = ranking(r.user, videoIds(req(r, "videoTypeId")), false);
            JsonObject o = new JsonObject();
            JsonArray friends = new JsonArray();
            for (JsonObject x : all) {
                int uid = x.get("userId").getAsInt();
                if (r.user != null && uid == r.user.id) o.add("ownRanking", x);
                if (r.user != null && follows(r.user.id, uid)) friends.add(x);
            }
            o.add("rankings", Wire.arr(all));
            o.add("friendsRankings", friends);
            return o;
        });
        route("GET", "/tab", O, r -> Wire.arr(b.rows("tabs")));
        route("GET", "/gameClassify/queryUserVideoTypeList", O, r -> Wire.arr(b.rows("gameClassify")));
        route("POST", "/play/round/start/{videoId}", U, r -> {
            JsonObject v = videoById(r.v("videoId"));
            JsonObject round = new JsonObject();
            int id = Integer.parseInt(b.newId());
            round.addProperty("id", id);
            round.addProperty("userId", r.user.id);
            round.addProperty("videoId", v.get("id").getAsString());
            round.addProperty("time", CloudBackend.now());
            b.table("rounds").put(String.valueOf(id), round);
            return new JsonPrimitive(id);
        });
        route("GET", "/play/scoreSortByVideoType", O, r -> {
            int type = r.i("type", -1);
            List<String> ids = new ArrayList<>();
            for (JsonObject v : b.rows("videos")) if (type < 0 || v.get("type").getAsInt() == type) ids.add(v.get("id").getAsString());
            return Wire.arr(ranking(r.user, ids, false));
        });

        // ---- records and statistics
        route("GET", "/sportRecord", U, r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> recs = inRange(recordsOf(r.user), r.p("leftDate", ""), r.p("rightDate", ""));
            Collections.reverse(recs);
            int member = r.i("memberId", -1); // one family member's records; -1 all
            for (JsonObject x : recs) if (member < 0 || Wire.num(x, "memberId", 0) == member) out.add(recordItem(x));
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("POST", "/sportRecord/upload", U, this::uploadRecord);
        route("GET", "/sportRecord/user/stat", U, r -> {
            int dur = 0, cal = 0;
            for (JsonObject x : inRange(recordsOf(r.user), r.p("leftDate", ""), r.p("rightDate", ""))) {
                dur += Wire.num(x, "duration", 0);
                cal += Wire.num(x, "calorie", 0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("duration", String.valueOf(dur));
            o.addProperty("calorie", String.valueOf(cal));
            return o;
        });
        route("GET", "/sportRecord/user/calendar", U, r -> {
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject x : inRange(recordsOf(r.user), r.p("leftDate", ""), r.p("rightDate", ""))) days.add(x.get("date").getAsString());
            JsonArray a = new JsonArray();
            for (String d : days) a.add(d);
            return a;
        });
        route("GET", "/sportRecord/sub/{videoType}/{recordId}", U, r -> { // the app sends the record's videoType, then its id
            JsonObject rec = ownRecord(r.user, r.v("recordId"));
            JsonObject sub = rec.has("sub") && rec.get("sub").isJsonObject() ? rec.getAsJsonObject("sub") : new JsonObject();
            return sub;
        });
        route("GET", "/sportRecord/{recordId}", U, r -> recordItem(ownRecord(r.user, r.v("recordId"))));
        route("GET", "/stat", U, r -> {
            Map<String, int[]> byDay = new LinkedHashMap<>();
            String left = r.p("leftDate", ""), right = r.p("rightDate", "");
            for (String d : days(left, right)) byDay.put(d, new int[3]);
            for (JsonObject x : inRange(recordsOf(r.user), left, right)) {
                int[] s = byDay.computeIfAbsent(x.get("date").getAsString(), k -> new int[3]);
                s[0]++;
                s[1] += Wire.num(x, "duration", 0);
                s[2] += Wire.num(x, "calorie", 0);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, int[]> e : new java.util.TreeMap<>(byDay).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("date", e.getKey());
                o.addProperty("count", e.getValue()[0]);
                o.addProperty("durationSum", e.getValue()[1]);
                o.addProperty("calorieSum", e.getValue()[2]);
                a.add(o);
            }
            return a;
        });
        route("GET", "/stat/video", U, r -> {
            Map<String, int[]> cat = new LinkedHashMap<>();
            for (String c : new String[]{"dance", "yoga", "fit"}) cat.put(c, new int[2]);
            for (JsonObject x : inRange(recordsOf(r.user), r.p("leftDate", ""), r.p("rightDate", ""))) {
                JsonObject v = b.table("videos").get(x.get("videoId").getAsString());
                int[] s = cat.get(v == null ? "fit" : category(v));
                if (s == null) continue;
                s[0] += Wire.num(x, "calorie", 0);
                s[1] += Wire.num(x, "duration", 0);
            }
            JsonObject o = new JsonObject();
            for (Map.Entry<String, int[]> e : cat.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("calorie", String.valueOf(e.getValue()[0]));
                t.addProperty("duration", e.getValue()[1]);
                o.add(e.getKey(), t);
            }
            return o;
        });
        route("GET", "/stat/leftCal", U, r -> new JsonPrimitive(leftCal(r.user)));
        route("GET", "/stat/getAllData", U, r -> planWithStats(r.user));

        // ---- plans and weights
        route("POST", "/sportPlan/insert", U, r -> {
            JsonObject plan = r.body();
            plan.addProperty("id", String.valueOf(r.user.id));
            plan.addProperty("userId", String.valueOf(r.user.id));
            plan.addProperty("status", "1");
            plan.addProperty("createTime", CloudBackend.now());
            // the plan's height and weight are the user's body data from now on
            JsonObject body = new JsonObject();
            if (plan.has("height")) body.addProperty("height", String.valueOf(Math.round(plan.get("height").getAsDouble())));
            if (plan.has("weight")) body.add("weight", plan.get("weight"));
            mergeProfile(r.user, body);
            if (!plan.has("startWeight") && r.user.profile.has("weight")) plan.addProperty("startWeight", Wire.str(r.user.profile, "weight", "0"));
            b.table("plans").put(String.valueOf(r.user.id), plan);
            return null;
        });
        route("GET", "/sportPlan/get", U, r -> plan(r.user, false));
        route("GET", "/sportPlan/checkTarget", U, r -> {
            JsonObject p = plan(r.user, false);
            if (p == null) return new JsonPrimitive(false);
            double target = Wire.dbl(p, "targetWeight", 0), start = Wire.dbl(p, "startWeight", 0), now = latestWeight(r.user);
            boolean reached = target > 0 && now > 0 && (start >= target ? now <= target : now >= target);
            return new JsonPrimitive(reached);
        });
        // whether today is one of this week's sport days (the plan screen shows today's calories, else a rest day)
        route("GET", "/sportPlan/checkWeek", U, r -> {
            JsonObject p = plan(r.user, true);
            String[] flags = Wire.str(p, "temporarySportDays", Wire.str(p, "sportDays", "")).split(",");
            int today = java.time.LocalDate.now().getDayOfWeek().getValue() - 1;
            return new JsonPrimitive(flags.length == 7 && "1".equals(flags[today].trim()));
        });
        route("GET", "/sportPlan/getSportDays", U, r -> {
            JsonObject p = plan(r.user, true);
            return new JsonPrimitive(Wire.str(p, "temporarySportDays", Wire.str(p, "sportDays", "")));
        });
        route("POST", "/sportPlan/setSportDays", U, r -> {
            JsonObject p = plan(r.user, true);
            p.addProperty("temporarySportDays", req(r, "temporarySportDays", "sportDays"));
            return null;
        });
        route("POST", "/sportPlan/resetTarget", U, r -> {
            JsonObject p = plan(r.user, true);
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                p.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return null;
        });
        route("GET", "/sportPlan/getInWeight", U, r -> {
            JsonObject p = plan(r.user, true).deepCopy();
            double w = latestWeight(r.user);
            if (w > 0) p.addProperty("weight", String.valueOf(w));
            return p;
        });
        route("POST", "/sportPlan/deletePlan", U, r -> {
            if (b.table("plans").remove(String.valueOf(r.user.id)) == null) throw new ApiError(CODE_NOT_FOUND, "没有运动计划");
            return null;
        });
        route("GET", "/sportPlan/listRandByPlan", U, r -> {
            List<JsonObject> vs = visibleVideos(r.user);
            Collections.shuffle(vs, b.random);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : vs.subList(0, Math.min(4, vs.size()))) out.add(video(r.user, v));
            return Wire.arr(out);
        });
        route("POST", "/weight", U, r -> {
            JsonObject body = r.body();
            double w = Wire.dbl(body, "weight", -1);
            if (w <= 0 || w > 500) throw new ApiError(CODE_PARAM, "体重不正确");
            String date = Wire.str(body, "date", CloudBackend.today());
            JsonObject row = new JsonObject();
            row.addProperty("id", r.user.id + ":" + date);
            row.addProperty("userId", r.user.id);
            row.addProperty("weight", w);
            row.addProperty("date", date);
            b.table("weights").put(r.user.id + ":" + date, row);
            r.user.profile.addProperty("weight", w);
            return null;
        });

        // ---- medals
        route("GET", "/medal/getMedalList", U, r -> {
            List<JsonObject> all = medals(r.user, -1);
            int own = 0;
            for (JsonObject m : all) if (m.get("status").getAsInt() == 1) own++;
            JsonObject o = new JsonObject();
            o.addProperty("medalSchedule", own + "/" + all.size());
            o.add("listAllWithUserId", Wire.arr(all));
            return o;
        });
        route("GET", "/medal/getUserMedalInfo", U, r -> Wire.arr(medals(b.accountParam(r, "userId"), r.i("medalType", -1))));
        route("GET", "/medal/getMedalInfo", U, r -> {
            String id = req(r, "medalId");
            for (JsonObject m : medals(b.accountParam(r, "userId"), -1)) if (id.equals(m.get("medalId").getAsString())) return m;
            throw new ApiError(CODE_NOT_FOUND, "勋章不存在");
        });
        route("POST", "/medal/changeDress", U, r -> {
            String id = req(r, "medalId");
            boolean owned = false;
            for (JsonObject m : medals(r.user, -1)) if (id.equals(m.get("medalId").getAsString()) && m.get("status").getAsInt() == 1) owned = true;
            if (!owned) throw new ApiError(CODE_FORBIDDEN, "尚未获得该勋章");
            JsonObject row = new JsonObject();
            row.addProperty("medalId", id);
            b.table("medalDress").put(String.valueOf(r.user.id), row);
            return null;
        });
        route("GET", "/medal/getProportionOfTotal", U, r -> {
            int mine = ownMedals(r.user), beaten = 0, total = 0;
            for (Account a : b.accounts.values()) {
                if (a.id == r.user.id) continue;
                total++;
                if (ownMedals(a) < mine) beaten++;
            }
            int pct = total == 0 ? (mine > 0 ? 100 : 0) : beaten * 100 / total;
            return new JsonPrimitive(pct + "%");
        });
        route("GET", "/medal/app/getUnReadMedal", U, r -> {
            Account a = b.accountParam(r, "userId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : medals(a, -1)) {
                String key = a.id + ":" + m.get("medalId").getAsString();
                if (m.get("status").getAsInt() == 1 && !b.table("medalRead").containsKey(key)) {
                    out.add(m);
                    if (a.id == r.user.id) b.table("medalRead").put(key, new JsonObject());
                }
            }
            return Wire.arr(out);
        });
        route("GET", "/medal/getTotalMedal", U, r -> {
            Account a = b.accountParam(r, "userId");
            JsonObject o = new JsonObject();
            o.addProperty("totalMedal", b.table("medals").size());
            o.addProperty("ownMedal", ownMedals(a));
            return o;
        });
        route("GET", "/medal/getMedalShow", U, r -> {
            Account a = b.accountParam(r, "userId");
            JsonObject o = new JsonObject();
            JsonObject latest = null, worn = null;
            for (JsonObject m : medals(a, -1)) {
                if (m.get("status").getAsInt() != 1) continue;
                if (latest == null || m.get("obtainTime").getAsString().compareTo(latest.get("obtainTime").getAsString()) >= 0) latest = m;
                if (m.get("isDress").getAsInt() == 1) worn = m;
            }
            o.addProperty("medalUrl", latest == null ? "" : latest.get("medalUrl").getAsString());
            o.addProperty("medalSum", ownMedals(a));
            o.addProperty("wornMedalUrl", worn == null ? "" : worn.get("medalUrl").getAsString());
            return o;
        });

        // ---- growth and coins
        route("GET", "/growthSetting/getAll", O, r -> Wire.arr(b.rows("growthLevels")));
        route("GET", "/growTaskSetting/getList", U, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : b.rows("growthTasks")) {
                JsonObject o = t.deepCopy();
                int today = todayGrowth(r.user, t.get("setId").getAsInt());
                o.addProperty("currentGrowthValue", today);
                o.addProperty("setStatus", today >= Wire.num(t, "maxValue", Integer.MAX_VALUE) ? 1 : 0);
                out.add(o);
            }
            return Wire.arr(out);
        });
        route("GET", "/equitySetting/getEquityByLevel", U, r -> {
            int level = r.i("level", level(r.user));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : b.rows("equities")) if (e.get("level").getAsInt() == level) out.add(e);
            return Wire.arr(out);
        });
        route("GET", "/growthValueDetail/getMyGrowthValue", U, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("level", level(r.user));
            o.addProperty("growthValue", Wire.num(r.user.profile, "growthValue", 0));
            o.addProperty("todayValue", todayGrowth(r.user, -1));
            return o;
        });
        route("GET", "/coinDetail/getMyCoin", U, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("coin", Wire.num(r.user.profile, "coin", 0));
            int today = 0;
            for (JsonObject g : b.table("growthLog").values()) {
                if (g.get("userId").getAsInt() == r.user.id && CloudBackend.today().equals(g.get("date").getAsString())) today += g.get("coin").getAsInt();
            }
            o.addProperty("todayCoin", today);
            o.addProperty("expiringCoin", 0);
            return o;
        });

        // ---- home content
        route("GET", "/banner/getBannerList", O, r -> {
            int type = r.i("type", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bn : b.rows("banners")) {
                if (bn.get("status").getAsInt() == 1 && (type < 0 || bn.get("type").getAsInt() == type)
                        && (!bn.has("macs") || bn.getAsJsonArray("macs").contains(new JsonPrimitive(r.p("mac", ""))))) out.add(bn);
            }
            return Wire.arr(out);
        });
        // ---- areas (专区): an area's classes and shortcut labels, a class's sport types, the daily
        // training plan of a member and its calendar
        route("GET", "/area/detail", O, r -> areaDetail(req(r, "id")));
        route("GET", "/userMember/listTrain", U, r -> {
            String day = r.p("trainDate", CloudBackend.today());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(r.user)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"featureId", "memberNickname", "memberAvatar", "memberIdentity"}) if (m.has(k)) o.add(k, m.get(k));
                o.addProperty("sportStatus", trainedOn(r.user, m.get("featureId").getAsInt(), day, null) ? 1 : 0);
                out.add(o);
            }
            return Wire.arr(out);
        });
        route("GET", "/trainPlan/recommend", U, r -> {
            int member = trainMember(r.user, r.p("featureId", ""));
            List<JsonObject> out = new ArrayList<>();
            for (String day : days2(req(r, "startdate"), req(r, "enddate"))) {
                JsonObject t = trainTypeOf(r.user, day);
                if (t == null) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "type", "cover", "status", "packageName"}) if (t.has(k)) o.add(k, t.get(k));
                o.addProperty("trainDate", day);
                o.addProperty("subtitle", "每日" + t.get("name").getAsString());
                JsonArray vl = new JsonArray();
                for (JsonObject v : b.rows("videos")) {
                    if (!v.get("type").getAsString().equals(t.get("type").getAsString()) || vl.size() >= 2) continue;
                    JsonObject i = new JsonObject();
                    i.addProperty("videoId", v.get("id").getAsInt());
                    i.addProperty("videoName", v.get("name").getAsString());
                    i.addProperty("videoCover", Wire.str(v, "cover", ""));
                    i.addProperty("videoTrainIntro", Wire.str(v, "description", ""));
                    i.addProperty("finished", trainedOn(r.user, member, day, v.get("id").getAsString()) ? 1 : 0);
                    vl.add(i);
                }
                o.add("videoList", vl);
                out.add(o);
            }
            JsonObject res = new JsonObject();
            res.add("videoTypes", Wire.arr(out));
            return res;
        });
        route("GET", "/trainPlan/record", U, r -> {
            int member = trainMember(r.user, r.p("featureId", ""));
            boolean posture = "1".equals(r.p("dataType", "0"));
            List<JsonObject> out = new ArrayList<>();
            for (String day : days2(req(r, "startDate"), req(r, "endDate"))) {
                boolean flag = false;
                if (posture) {
                    for (JsonObject e : b.table("postureReports").values()) {
                        flag |= e.get("featureId").getAsInt() == member && day.equals(Wire.str(e, "date", ""));
                    }
                } else {
                    flag = trainTypeOf(r.user, day) != null;
                }
                JsonObject o = new JsonObject();
                o.addProperty("trainDate", day);
                o.addProperty("trainPlanFlag", flag ? 1 : 0);
                out.add(o);
            }
            return Wire.arr(out);
        });
        route("GET", "/action/getShowList", O, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : b.rows("actions")) if (a.has("show") && a.get("show").getAsBoolean()) out.add(a);
            return Wire.arr(out);
        });
        route("GET", "/action/getList", O, r -> {
            String name = r.p("actionName", ""), site = r.p("actionSite", "");
            // the action library names a site by its constant's contantId
            for (JsonObject c : b.rows("constants")) {
                if ("actionSite".equals(Wire.str(c, "type", "")) && site.equals(Wire.str(c, "contantId", ""))) site = Wire.str(c, "contants", site);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : b.rows("actions")) {
                if (!a.get("actionName").getAsString().contains(name)) continue;
                if (!inList(site, a.get("actionSite").getAsString())) continue;
                out.add(a);
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/action/getInfo", O, r -> {
            JsonObject a = b.table("actions").get(req(r, "actionId"));
            if (a == null) throw new ApiError(CODE_NOT_FOUND, "动作不存在");
            return a;
        });
        route("GET", "/contant/getList", O, r -> {
            String type = r.p("type", "");
            // the app asks by type code: 1 goals, 2 areas, 3 action sites (the action library)
            if (type.matches("[1-3]")) type = new String[]{"gymGoal", "gymArea", "actionSite"}[Integer.parseInt(type) - 1];
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : b.rows("constants")) if (type.isEmpty() || type.equals(c.get("type").getAsString())) out.add(c);
            return Wire.arr(out);
        });
        route("GET", "/functionSwitch/getList", O, r -> {
            int type = r.i("switchType", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.rows("functionSwitches")) if (type < 0 || s.get("switchType").getAsInt() == type) out.add(s);
            return Wire.arr(out);
        });
        route("GET", "/functionSwitch/getByCode", O, r -> {
            String code = req(r, "switchCode");
            for (JsonObject s : b.rows("functionSwitches")) {
                if (code.equals(s.get("switchCode").getAsString())) {
                    JsonObject o = new JsonObject();
                    o.add("effectiveUser", s.get("effectiveUser"));
                    return o;
                }
            }
            throw new ApiError(CODE_NOT_FOUND, "开关不存在");
        });
        route("GET", "/activityUser/page", U, r -> {
            int status = r.i("status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : b.rows("events")) if (status < 0 || e.get("status").getAsInt() == status) out.add(e);
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("GET", "/userEffectType", U, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : b.rows("effects")) {
                JsonObject o = t.deepCopy();
                for (JsonElement e : o.getAsJsonArray("userEffects")) {
                    JsonObject item = e.getAsJsonObject();
                    item.addProperty("checked", b.table("effectApplied").containsKey(r.user.id + ":" + item.get("id").getAsString()));
                }
                out.add(o);
            }
            return Wire.page(out, r.i("pageIndex", 1), r.i("pageRows", 20));
        });
        route("POST", "/userApplyEffect/{id}", U, r -> {
            String id = r.v("id");
            JsonObject[] found = effectItem(id);
            if (found == null) throw new ApiError(CODE_NOT_FOUND, "特效不存在");
            // one effect per type: applying replaces the type's other choice
            for (JsonElement e : found[0].getAsJsonArray("userEffects")) {
                b.table("effectApplied").remove(r.user.id + ":" + e.getAsJsonObject().get("id").getAsString());
            }
            b.table("effectApplied").put(r.user.id + ":" + id, new JsonObject());
            return null;
        });
        route("DELETE", "/userApplyEffect/{id}", U, r -> {
            if (b.table("effectApplied").remove(r.user.id + ":" + r.v("id")) == null) throw new ApiError(CODE_NOT_FOUND, "未使用该特效");
            return null;
        });

        // ---- app housekeeping
        route("POST", "/burialPoint/add", O, r -> {
            JsonObject row = r.body();
            row.addProperty("_userId", r.user == null ? 0 : r.user.id);
            b.insert("burialPoints", row);
            return null;
        });
        route("POST", "/feedback/insertFeedback", U, r -> {
            String content = req(r, "content");
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.user.id);
            row.addProperty("feedbackType", r.p("feedbackType", ""));
            row.addProperty("content", content);
            row.addProperty("feedbackPicUrls", r.p("feedbackPicUrls", ""));
            row.addProperty("version", r.p("version", ""));
            row.addProperty("createTime", CloudBackend.now());
            b.insert("feedback", row);
            b.say("feedback from user " + r.user.id + " (type " + r.p("feedbackType", "") + ", pictures "
                    + r.p("feedbackPicUrls", "") + "): " + content);
            return null;
        });
        route("POST", "/deviceActivation/add", U, r -> {
            JsonObject row = r.body();
            String mac = CloudBackend.normMac(Wire.decodeAccount(req(r, "activationMac", "mac")));
            row.addProperty("activationMac", mac);
            row.addProperty("userId", r.user.id);
            row.addProperty("createTime", CloudBackend.now());
            b.table("activations").put(mac, row);
            b.say("activated device " + mac + " for user " + r.user.id);
            return null;
        });
        route("POST", "/device/changeBindStatus", U, r -> {
            String mac = CloudBackend.normMac(Wire.decodeAccount(req(r, "physicalAddr", "macAddress")));
            JsonObject d = b.deviceByMac(mac);
            if (d == null) throw new ApiError(CloudBackend.CODE_DEVICE_NOT_FOUND, "设备不存在");
            if (d.has("_userId") && d.get("_userId").getAsInt() != r.user.id) throw new ApiError(CODE_FORBIDDEN, "无权操作该设备");
            d.addProperty("bindStatus", r.p("bindStatus", r.p("status", "1")));
            return null;
        });
        route("POST", "/logTask/getList", U, r -> {
            String phone = Wire.decodeAccount(r.p("phone", r.user.phone));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : b.rows("logTasks")) {
                if (phone.equals(t.get("phone").getAsString()) && t.get("status").getAsInt() == 0) out.add(t);
            }
            return Wire.arr(out);
        });
        route("POST", "/logTask/update", U, r -> {
            JsonObject t = b.table("logTasks").get(req(r, "id"));
            if (t == null) throw new ApiError(CODE_NOT_FOUND, "任务不存在");
            t.addProperty("status", r.i("status", 1));
            t.addProperty("fileUrl", r.p("fileUrl", ""));
            t.addProperty("reason", r.i("reason", -1));
            t.addProperty("updateTime", CloudBackend.now());
            return null;
        });
        // ---- institutions of the management (B-side) login: orgs rows list their members' phones
        route("GET", "/org/list", U, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : orgsOf(r.user)) {
                if (!isMember(r.user, b.table("orgs").get(Wire.str(o, "parentOrgCode", "")))) out.add(orgNode(r.user, o));
            }
            return out;
        });
        route("GET", "/org/lastLogin", U, r -> {
            JsonObject last = b.table("orgLastLogin").get(String.valueOf(r.user.id));
            JsonObject o = last == null ? null : b.table("orgs").get(last.get("orgCode").getAsString());
            return isMember(r.user, o) ? orgNode(r.user, o) : JsonNull.INSTANCE;
        });
        route("POST", "/org/select", U, r -> {
            String code = Wire.str(r.body(), "orgCode", r.p("orgCode", ""));
            if (!isMember(r.user, b.table("orgs").get(code))) throw new ApiError(CODE_FORBIDDEN, "不是该机构的成员");
            JsonObject last = new JsonObject();
            last.addProperty("orgCode", code);
            b.table("orgLastLogin").put(String.valueOf(r.user.id), last);
            return new JsonPrimitive(true);
        });
        route("GET", "/org/userInfo", U, r -> {
            if (!isMember(r.user, b.table("orgs").get(req(r, "orgCode")))) throw new ApiError(CODE_FORBIDDEN, "不是该机构的成员");
            return userInfo(r.user);
        });
        route("GET", "/org/devices", U, r -> {
            // the hosts bound by the members of the institution at this node
            JsonObject org = null;
            for (JsonObject o : orgsOf(r.user)) if (req(r, "nodeCode").equals(Wire.str(o, "nodeCode", ""))) org = o;
            if (org == null) throw new ApiError(CODE_FORBIDDEN, "不是该机构的成员");
            JsonArray out = new JsonArray();
            for (JsonElement phone : org.getAsJsonArray("members")) {
                Account m = b.accountByPhone(phone.getAsString(), false);
                if (m == null) continue;
                for (JsonObject d : b.userDevices(m)) {
                    JsonObject item = b.deviceItem(d, r.user);
                    item.addProperty("nodeCode", org.get("nodeCode").getAsString());
                    out.add(item);
                }
            }
            return out;
        });
        route("POST", "/tencent/getTemporaryCredential", U, r -> b.credentialData());
        route("GET", "/tencent/getTemporaryCredential", U, r -> b.credentialData());
    }

    /** Called by CloudBackend's checkVeriCode so that changePhone can follow it. */
    /** Whether the phone passed checkVeriCode in the last 10 minutes; uses that check up. */
    boolean takeVerified(String phone) {
        JsonObject v = verifiedPhones.remove(phone);
        return v != null && v.get("until").getAsLong() >= System.currentTimeMillis();
    }

    void markVerified(String phone) {
        JsonObject v = new JsonObject();
        v.addProperty("until", System.currentTimeMillis() + 10 * 60_000);
        verifiedPhones.put(phone, v);
    }

    // =================================================================== institutions

    private static boolean isMember(Account a, JsonObject org) {
        return org != null && org.getAsJsonArray("members").contains(new JsonPrimitive(a.phone));
    }

    private List<JsonObject> orgsOf(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.rows("orgs")) if (isMember(a, o)) out.add(o);
        return out;
    }

    /** The institution as OrgClassData/OrgData, with the sub-institutions the user belongs to. */
    private JsonObject orgNode(Account a, JsonObject o) {
        JsonObject n = new JsonObject();
        n.addProperty("id", o.get("orgId").getAsString());
        n.addProperty("orgId", o.get("orgId").getAsInt());
        for (String k : new String[]{"orgName", "orgCode", "nodeCode", "parentOrgCode"}) n.addProperty(k, Wire.str(o, k, ""));
        JsonArray children = new JsonArray();
        for (JsonObject c : orgsOf(a)) {
            if (o.get("orgCode").getAsString().equals(Wire.str(c, "parentOrgCode", ""))) children.add(orgNode(a, c));
        }
        n.add("children", children);
        n.add("gradeLevels", new JsonArray());
        return n;
    }

    // =================================================================== users

    Account account(String id) {
        try {
            Account a = b.account(Integer.parseInt(id.trim()));
            if (a == null) throw new ApiError(CODE_NOT_FOUND, "用户不存在");
            return a;
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_PARAM, "bad user id " + id);
        }
    }

    static String nick(Account a) {
        return Wire.str(a.profile, "nickname", "");
    }

    JsonObject userInfo(Account a) {
        JsonObject o = new JsonObject();
        JsonObject p = a.profile;
        o.addProperty("id", a.id);
        o.addProperty("nickname", nick(a));
        o.addProperty("sex", Wire.num(p, "sex", 1));
        o.addProperty("birthday", Wire.str(p, "birthday", ""));
        o.addProperty("age", age(Wire.str(p, "birthday", "")));
        o.addProperty("height", Wire.str(p, "height", ""));
        o.addProperty("weight", (float) Wire.dbl(p, "weight", 0));
        for (String k : new String[]{"bfr", "chest", "waist", "hip", "avatar", "taboo"}) o.addProperty(k, Wire.str(p, k, ""));
        o.addProperty("phone", a.phone == null ? null : Wire.encodeAes(a.phone));
        o.addProperty("programAgree", Wire.num(p, "programAgree", 0));
        o.addProperty("coin", Wire.num(p, "coin", 0));
        int growth = Wire.num(p, "growthValue", 0);
        int level = level(a);
        o.addProperty("level", level);
        o.addProperty("growthValue", growth);
        JsonObject cur = levelRow(level), next = levelRow(level + 1);
        o.addProperty("nextLevel", next == null ? level : level + 1);
        o.addProperty("levelGrowthValue", cur == null ? 0 : cur.get("growthValue").getAsInt());
        o.addProperty("nextLevelGrowthValue", next == null ? growth : next.get("growthValue").getAsInt());
        return o;
    }

    private static String age(String birthday) {
        if (birthday == null || birthday.length() < 4) return "";
        try {
            long ms;
            if (birthday.matches("\\d{9,}")) {
                ms = Long.parseLong(birthday);
            } else {
                ms = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday).getTime();
            }
            long years = (System.currentTimeMillis() - ms) / (365L * 24 * 3600 * 1000);
            return String.valueOf(Math.max(0, years));
        } catch (ParseException | NumberFormatException e) {
            return "";
        }
    }

    void mergeProfile(Account a, JsonObject body) {
        for (String k : new String[]{"nickname", "sex", "birthday", "height", "weight", "bfr", "chest", "waist", "hip",
                "avatar", "taboo", "programAgree"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                if ("nickname".equals(k)) {
                    String n = body.get(k).getAsString().trim();
                    if (n.isEmpty()) throw new ApiError(CODE_PARAM, "昵称不能为空");
                    checkWords(n);
                }
                a.profile.add(k, body.get(k));
            }
        }
        JsonObject main = mainMember(a);
        main.addProperty("memberNickname", nick(a));
        main.addProperty("memberAvatar", Wire.str(a.profile, "avatar", ""));
    }

    private JsonObject profile(Account me, Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("nickname", nick(a));
        o.addProperty("avatar", Wire.str(a.profile, "avatar", ""));
        o.addProperty("sex", Wire.num(a.profile, "sex", 1));
        o.addProperty("shieldStatus", blocked(me, 3, a.id) ? 1 : 0);
        o.addProperty("level", level(a));
        return o;
    }

    void checkWords(String text) {
        JsonArray words = b.seed.getAsJsonArray("sensitiveWords");
        if (words == null || text == null) return;
        for (JsonElement w : words) {
            if (text.contains(w.getAsString())) throw new ApiError(CloudBackend.CODE_SENSITIVE, "内容包含敏感词");
        }
    }

    private JsonObject questionnaire(Account a) {
        return b.table("questionnaires").computeIfAbsent(String.valueOf(a.id), k -> {
            JsonObject q = new JsonObject();
            q.addProperty("id", a.id);
            q.addProperty("userId", a.id);
            return q;
        });
    }

    private void applyQuestionnaire(Account a, JsonObject q) {
        JsonObject p = new JsonObject();
        if (q.has("name")) p.add("nickname", q.get("name"));
        for (String k : new String[]{"sex", "height", "weight", "birthday"}) if (q.has(k)) p.add(k, q.get(k));
        if (p.has("nickname") && p.get("nickname").getAsString().trim().isEmpty()) p.remove("nickname");
        mergeProfile(a, p);
    }

    // =================================================================== members

    private JsonObject mainMember(Account a) {
        for (JsonObject m : b.table("members").values()) {
            if (m.get("userId").getAsInt() == a.id && m.get("isMain").getAsInt() == 1) return m;
        }
        JsonObject m = new JsonObject();
        m.addProperty("featureId", Integer.parseInt(b.newId()));
        m.addProperty("userId", a.id);
        m.addProperty("isMain", 1);
        m.addProperty("inputSex", Wire.num(a.profile, "sex", 1));
        m.addProperty("memberNickname", nick(a));
        m.addProperty("memberAvatar", Wire.str(a.profile, "avatar", ""));
        m.addProperty("memberIdentity", "本人");
        m.addProperty("birthday", Wire.str(a.profile, "birthday", ""));
        b.table("members").put(m.get("featureId").getAsString(), m);
        return m;
    }

    private List<JsonObject> members(Account a) {
        mainMember(a);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : b.table("members").values()) if (m.get("userId").getAsInt() == a.id) out.add(m);
        return out;
    }

    private JsonObject member(Account a, String featureId) {
        JsonObject m = featureId == null ? null : b.table("members").get(featureId.trim());
        if (m == null || m.get("userId").getAsInt() != a.id) throw new ApiError(CODE_NOT_FOUND, "成员不存在");
        return m;
    }

    private void fillMember(JsonObject m, Wire.Req r) {
        for (String k : new String[]{"memberNickname", "memberAvatar", "birthday", "memberIdentity"}) {
            String v = r.p(k);
            if (v != null) m.addProperty(k, v);
            else if (!m.has(k)) m.addProperty(k, "");
        }
        m.addProperty("inputSex", r.i("inputSex", m.has("inputSex") ? m.get("inputSex").getAsInt() : 1));
        if (!m.has("isMain")) m.addProperty("isMain", 0);
    }

    private JsonObject memberDetail(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("featureId", m.get("featureId"));
        o.add("inputSex", m.get("inputSex"));
        o.add("isMain", m.get("isMain"));
        o.addProperty("sex", String.valueOf(m.get("inputSex").getAsInt()));
        o.addProperty("age", age(Wire.str(m, "birthday", "")));
        o.addProperty("memberIdentity", Wire.str(m, "memberIdentity", ""));
        o.addProperty("memberNickname", Wire.str(m, "memberNickname", ""));
        o.addProperty("birthday", Wire.str(m, "birthday", ""));
        o.addProperty("memberAvatar", Wire.str(m, "memberAvatar", ""));
        o.add("mergeList", new JsonArray());
        return o;
    }

    private static boolean isImage(byte[] d) {
        return d.length > 4 && ((d[0] & 0xff) == 0x89 && d[1] == 'P' || (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8);
    }

    // =================================================================== social

    boolean follows(int from, int to) {
        return b.table("follows").containsKey(from + ">" + to);
    }

    private List<JsonObject> followList(Account me, Account of, boolean focus) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : b.table("follows").values()) {
            if ((focus ? f.get("from") : f.get("to")).getAsInt() == of.id) rows.add(f);
        }
        rows.sort(Comparator.comparingInt((JsonObject f) -> f.get("seq").getAsInt()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) {
            Account a = b.account((focus ? f.get("to") : f.get("from")).getAsInt());
            if (a == null) continue;
            JsonObject o = followFan(me, a);
            o.addProperty("_seq", f.get("seq").getAsInt());
            o.addProperty("_time", f.get("time").getAsLong());
            out.add(o);
        }
        return out;
    }

    private JsonObject followFan(Account me, Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("nickname", nick(a));
        o.addProperty("sex", Wire.num(a.profile, "sex", 1));
        o.addProperty("avatar", Wire.str(a.profile, "avatar", ""));
        o.addProperty("focused", me != null && follows(me.id, a.id));
        o.addProperty("correlated", me != null && follows(me.id, a.id) && follows(a.id, me.id));
        o.addProperty("selbst", me != null && me.id == a.id);
        o.addProperty("medalUrl", wornMedalUrl(a));
        o.addProperty("level", level(a));
        return o;
    }

    /** Cursor paging: rows after anchorId (the last id the caller has), count at most. */
    private JsonElement cursor(List<JsonObject> rows, Wire.Req r) {
        String anchor = r.p("anchorId", "");
        int count = r.i("count", 20);
        List<JsonObject> out = new ArrayList<>();
        boolean after = anchor.isEmpty() || "0".equals(anchor);
        for (JsonObject o : rows) {
            if (after) {
                if (out.size() < count) out.add(o);
            } else if (anchor.equals(o.get("id").getAsString())) {
                after = true;
            }
        }
        return Wire.arr(out);
    }

    /** shieldType as the app sends it: 1 = a video (content), 3 = a user. */
    boolean blocked(Account me, int shieldType, int reId) {
        return me != null && b.table("blocks").containsKey(me.id + ":" + shieldType + ":" + reId);
    }

    private int likeCount(int topicType, String topicId) {
        int n = 0;
        for (JsonObject l : b.table("likes").values()) {
            if (l.get("topicType").getAsInt() == topicType && topicId.equals(l.get("topicId").getAsString())) n++;
        }
        return n;
    }

    private boolean liked(Account me, int topicType, String topicId) {
        return me != null && b.table("likes").containsKey(me.id + ":" + topicType + ":" + topicId);
    }

    /** topicType 1 = video, 2 = comment (the app's comment likes and replies) or sport record, 3 = comment. */
    private int ownerOf(int topicType, String topicId) {
        if (topicType == 3 || topicType == 2 && b.table("comments").containsKey(topicId)) {
            JsonObject c = b.table("comments").get(topicId);
            return c == null ? 0 : c.get("fromUserId").getAsInt();
        }
        if (topicType == 2) {
            JsonObject rec = b.table("records").get(topicId);
            return rec == null ? 0 : rec.get("userId").getAsInt();
        }
        JsonObject v = b.table("videos").get(topicId);
        return v == null ? 0 : Wire.num(v, "userId", 0);
    }

    private JsonObject redirect(String topicId, int topicType) {
        JsonObject o = new JsonObject();
        long id = parseLong(topicId);
        o.addProperty("topicId", id);
        o.addProperty("topicType", topicType);
        o.addProperty("commentId", 0);
        JsonObject v = b.table("videos").get(topicId);
        if (topicType == 2) {
            JsonObject rec = b.table("records").get(topicId);
            if (rec != null) v = b.table("videos").get(rec.get("videoId").getAsString());
        }
        if (v == null) throw new ApiError(CODE_NOT_FOUND, "内容不存在");
        o.addProperty("videoId", parseLong(v.get("id").getAsString()));
        o.addProperty("videoType", v.get("type").getAsLong());
        o.addProperty("typeTarget", Wire.num(v, "typeTarget", 0));
        return o;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> replies(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.table("comments").values()) {
            if (String.valueOf(c.get("parentId").getAsInt()).equals(commentId)) out.add(c);
        }
        return out;
    }

    private JsonObject commentData(Account me, JsonObject c) {
        Account from = b.account(c.get("fromUserId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("content", c.get("content").getAsString());
        o.addProperty("fromUserId", c.get("fromUserId").getAsInt());
        o.addProperty("toUserId", c.get("toUserId").getAsInt());
        o.addProperty("nickname", from == null ? "" : nick(from));
        o.addProperty("avatar", from == null ? "" : Wire.str(from.profile, "avatar", ""));
        o.addProperty("like", likeCount(2, c.get("id").getAsString()));
        o.addProperty("liked", liked(me, 2, c.get("id").getAsString()));
        o.addProperty("updateTime", c.get("updateTime").getAsString());
        o.addProperty("medalUrl", from == null ? "" : wornMedalUrl(from));
        o.addProperty("level", from == null ? 1 : level(from));
        List<JsonObject> reps = replies(c.get("id").getAsString());
        o.addProperty("replyCount", reps.size());
        JsonArray ra = new JsonArray();
        if (c.get("parentId").getAsInt() == 0) {
            for (JsonObject rep : reps.subList(0, Math.min(2, reps.size()))) ra.add(commentData(me, rep));
        }
        o.add("replies", ra);
        Account to = b.account(c.get("toUserId").getAsInt());
        o.addProperty("toNickname", to == null ? "" : nick(to));
        return o;
    }

    // =================================================================== messages

    void message(Account to, int type, String title, String summary, Account sender, int reId, Integer likeTopicType) {
        JsonObject m = new JsonObject();
        String id = b.newId();
        m.addProperty("msgId", id);
        m.addProperty("_to", to.id);
        m.addProperty("title", title);
        m.addProperty("summary", summary);
        m.addProperty("description", summary);
        m.addProperty("status", 1);
        m.addProperty("msgType", type);
        m.addProperty("pushTime", CloudBackend.now());
        m.addProperty("sender", sender == null ? "系统" : String.valueOf(sender.id));
        m.addProperty("senderUrl", sender == null ? "" : Wire.str(sender.profile, "avatar", ""));
        m.addProperty("nickname", sender == null ? "系统" : nick(sender));
        m.addProperty("receiver", String.valueOf(to.id));
        m.addProperty("pictureUrl", "");
        m.addProperty("readed", 0);
        m.addProperty("reId", reId);
        m.addProperty("medalUrl", sender == null ? "" : wornMedalUrl(sender));
        if (likeTopicType != null) m.addProperty("likeTopicType", likeTopicType);
        m.addProperty("level", sender == null ? 1 : level(sender));
        b.table("messages").put(id, m);
    }

    private List<JsonObject> messagesOf(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.rows("systemMessages")) {
            String id = s.get("msgId").getAsString();
            if (b.table("hiddenSystemMsgs").containsKey(a.id + ":" + id)) continue;
            JsonObject m = s.deepCopy();
            m.addProperty("msgType", MSG_SYSTEM);
            m.addProperty("readed", b.table("readSystemMsgs").containsKey(a.id + ":" + id) ? 1 : 0);
            m.addProperty("receiver", String.valueOf(a.id));
            out.add(m);
        }
        for (JsonObject m : b.table("messages").values()) if (m.get("_to").getAsInt() == a.id) out.add(m);
        out.sort(Comparator.comparing((JsonObject m) -> m.get("pushTime").getAsString())
                .thenComparingLong(m -> parseLong(m.get("msgId").getAsString())).reversed());
        return out;
    }

    private void markRead(Account a, JsonObject m) {
        if (m.has("_to")) {
            JsonObject stored = b.table("messages").get(m.get("msgId").getAsString());
            if (stored != null) stored.addProperty("readed", 1);
        } else {
            b.table("readSystemMsgs").put(a.id + ":" + m.get("msgId").getAsString(), new JsonObject());
        }
    }

    // =================================================================== videos

    JsonObject videoById(String id) {
        JsonObject v = b.table("videos").get(id);
        if (v == null) throw new ApiError(CODE_NOT_FOUND, "视频不存在");
        return v;
    }

    /** A video id, or (for the by-type ranking paths) every video of that type id. */
    private List<String> videoIds(String id) {
        List<String> ids = new ArrayList<>();
        if (b.table("videos").containsKey(id)) {
            ids.add(id);
            return ids;
        }
        for (JsonObject v : b.rows("videos")) if (String.valueOf(v.get("type").getAsInt()).equals(id)) ids.add(v.get("id").getAsString());
        if (ids.isEmpty()) throw new ApiError(CODE_NOT_FOUND, "视频不存在");
        return ids;
    }

    private List<JsonObject> visibleVideos(Account me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : b.rows("videos")) {
            if (blocked(me, 1, Wire.num(v, "id", -1))) continue;
            if (Wire.num(v, "userId", 0) != 0 && blocked(me, 3, Wire.num(v, "userId", 0))) continue;
            out.add(v);
        }
        return out;
    }

    /** dance, yoga, fit or game; a type with no app of its own (the race car, 8) is a game. */
    String category(JsonObject v) {
        JsonObject t = b.table("videoTypes").get(String.valueOf(v.get("type").getAsInt()));
        return t == null ? "game" : Wire.str(t, "category", "fit");
    }

    private static boolean inList(String csv, String value) {
        if (csv == null || csv.isEmpty()) return true;
        for (String s : csv.split(",")) if (s.trim().equals(value)) return true;
        return false;
    }

    private static int durType(int seconds) {
        return seconds <= 600 ? 1 : seconds <= 1200 ? 2 : 3;
    }

    private int plays(JsonObject v) {
        int n = 0;
        String id = v.get("id").getAsString();
        for (JsonObject x : b.table("rounds").values()) if (id.equals(x.get("videoId").getAsString())) n++;
        return n;
    }

    private List<JsonObject> filterVideos(Wire.Req r) {
        String type = r.p("type", ""), diff = r.p("difficulty", ""), inten = r.p("intensity", ""), name = r.p("name", "");
        int dB = r.i("durationBegin", -1), dE = r.i("durationEnd", -1), cB = r.i("calorieBegin", -1), cE = r.i("calorieEnd", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : visibleVideos(r.user)) {
            if (!inList(type, String.valueOf(v.get("type").getAsInt()))) continue;
            if (!inList(diff, String.valueOf(Wire.num(v, "difficulty", 0)))) continue;
            if (!inList(inten, String.valueOf(Wire.num(v, "intensity", 0)))) continue;
            int dur = Wire.num(v, "duration", 0), cal = Wire.num(v, "calorie", 0);
            if (dB >= 0 && dur < dB || dE > 0 && dur > dE) continue;
            if (cB >= 0 && cal < cB || cE > 0 && cal > cE) continue;
            if (!name.isEmpty() && !v.get("name").getAsString().contains(name)) continue;
            out.add(video(r.user, v));
        }
        return out;
    }

    /** An app (a video type) with its videos, its likes (topicType 3) and its version. */
    private JsonObject appDetail(Account me, String id) {
        JsonObject t = b.table("videoTypes").get(id);
        if (t == null) throw new ApiError(CODE_NOT_FOUND, "应用不存在");
        JsonObject type = t.deepCopy();
        type.remove("intros");
        type.remove("versions");
        List<JsonObject> versions = versions(id);
        type.addProperty("id", Wire.num(t, "id", 0));
        type.addProperty("version", versions.isEmpty() ? Wire.str(t, "version", "1.0.0") : Wire.str(versions.get(0), "versionName", ""));
        for (String k : new String[]{"showDetail", "showRank", "showVersion", "contentLayout", "scoringMethod"}) {
            if (!type.has(k)) type.addProperty(k, 0);
        }
        if (!type.has("listCycle")) type.addProperty("listCycle", 3);
        if (!type.has("description")) type.addProperty("description", Wire.str(t, "name", ""));
        JsonArray ids = new JsonArray();
        for (JsonObject v : visibleVideos(me)) if (Wire.num(v, "type", -1) == Wire.num(t, "type", -2)) ids.add(Wire.num(v, "id", 0));
        JsonObject version = new JsonObject();
        version.addProperty("versionId", 1);
        version.addProperty("appId", Wire.num(t, "id", 0));
        version.addProperty("versionName", type.get("version").getAsString());
        version.addProperty("versionDesc", "");
        version.addProperty("releaseTime", "");
        JsonArray intros = new JsonArray();
        if (t.has("intros")) for (JsonElement e : t.getAsJsonArray("intros")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("appId", Wire.num(t, "id", 0));
            i.addProperty("deleteStatus", 0);
            intros.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("videoType", type);
        o.add("videoIds", ids);
        o.add("appIntros", intros);
        o.add("appVersion", versions.isEmpty() ? version : versions.get(0));
        o.addProperty("updates", false);
        o.addProperty("like", likeCount(3, id));
        o.addProperty("liked", liked(me, 3, id));
        return o;
    }

    /** An app's released versions (seed "versions" of the video type), newest first. */
    private List<JsonObject> versions(String videoTypeId) {
        JsonObject t = b.table("videoTypes").get(videoTypeId);
        if (t == null) throw new ApiError(CODE_NOT_FOUND, "应用不存在");
        List<JsonObject> out = new ArrayList<>();
        if (t.has("versions")) for (JsonElement e : t.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("appId", Wire.num(t, "id", 0));
            out.add(v);
        }
        out.sort((x, y) -> Wire.num(y, "versionId", 0) - Wire.num(x, "versionId", 0));
        return out;
    }

    JsonObject video(Account me, JsonObject v) {
        JsonObject o = v.deepCopy();
        String id = v.get("id").getAsString();
        o.addProperty("like", likeCount(1, id));
        o.addProperty("liked", liked(me, 1, id));
        int comments = 0;
        for (JsonObject c : b.table("comments").values()) if (id.equals(c.get("topicId").getAsString()) && c.get("topicType").getAsInt() == 1) comments++;
        o.addProperty("commentNum", comments);
        o.addProperty("shieldStatus", blocked(me, 1, Wire.num(v, "id", -1)) ? 1 : 0);
        for (String k : new String[]{"cover", "phoneUrl", "hostUrl", "renderUrl"}) {
            String u = Wire.str(o, k, "");
            if (u.startsWith("/")) o.addProperty(k, b.baseUrl() + u);
        }
        return o;
    }

    // =================================================================== records

    private List<JsonObject> recordsOf(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : b.table("records").values()) if (x.get("userId").getAsInt() == a.id) out.add(x);
        return out;
    }

    private List<JsonObject> recordsFor(Account a, List<String> videoIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : recordsOf(a)) if (videoIds.contains(x.get("videoId").getAsString())) out.add(x);
        return out;
    }

    private JsonObject ownRecord(Account a, String id) {
        JsonObject x = b.table("records").get(id);
        if (x == null || x.get("userId").getAsInt() != a.id) throw new ApiError(CODE_NOT_FOUND, "记录不存在");
        return x;
    }

    private static List<JsonObject> inRange(List<JsonObject> recs, String left, String right) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : recs) {
            String d = x.get("date").getAsString();
            if (!left.isEmpty() && d.compareTo(left.substring(0, Math.min(10, left.length()))) < 0) continue;
            if (!right.isEmpty() && d.compareTo(right.substring(0, Math.min(10, right.length()))) > 0) continue;
            out.add(x);
        }
        return out;
    }

    private static List<String> days(String left, String right) {
        List<String> out = new ArrayList<>();
        if (left.length() < 10 || right.length() < 10) return out;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        try {
            Date d = f.parse(left.substring(0, 10)), e = f.parse(right.substring(0, 10));
            for (int i = 0; i < 62 && !d.after(e); i++) {
                out.add(f.format(d));
                d = new Date(d.getTime() + 24L * 3600 * 1000 + 3600 * 1000);
                d = f.parse(f.format(d));
            }
        } catch (ParseException ignored) {
            // bad dates give no days
        }
        return out;
    }

    private JsonObject recordItem(JsonObject x) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : x.entrySet()) {
            if (!e.getKey().equals("sub") && !e.getKey().equals("userId") && !e.getKey().equals("date")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("calorie", String.valueOf(Wire.num(x, "calorie", 0)));
        o.addProperty("duration", String.valueOf(Wire.num(x, "duration", 0)));
        return o;
    }

    /**
     * A record the sports host uploads when a sport ends (JSON body: videoId, duration (s), calorie (cal),
     * score, perfect/great/good/miss, consume, averageHr, maxHr, memberId, endTime, sub {...},
     * heartRates [{time (s), hr}]).
     * Stores it, adds growth and coins, unlocks medals; answers {"recordId": "..."}.
     */
    JsonElement uploadRecord(Wire.Req r) {
        JsonObject body = r.body();
        JsonObject v = videoById(req(r, "videoId"));
        JsonObject x = new JsonObject();
        String id = b.newId();
        x.addProperty("id", id);
        x.addProperty("userId", r.user.id);
        x.addProperty("videoId", v.get("id").getAsString());
        x.addProperty("videoName", v.get("name").getAsString());
        x.addProperty("videoType", v.get("type").getAsInt());
        x.addProperty("typeTarget", Wire.num(v, "typeTarget", 0));
        int duration = Wire.num(body, "duration", 0);
        if (duration <= 0) throw new ApiError(CODE_PARAM, "duration must be > 0");
        x.addProperty("duration", duration);
        x.addProperty("calorie", Wire.num(body, "calorie", Wire.num(v, "calorie", 0) * 1000 * duration / Math.max(1, Wire.num(v, "duration", duration))));
        for (String k : new String[]{"score", "perfect", "great", "good", "miss", "consume", "averageHr", "maxHr", "singleMulti", "secondScore", "secondMemberId"}) {
            x.addProperty(k, Wire.num(body, k, 0));
        }
        String end = Wire.str(body, "endTime", CloudBackend.now());
        x.addProperty("endTime", end);
        x.addProperty("date", end.substring(0, 10));
        int memberId = Wire.num(body, "memberId", 0);
        JsonObject member = memberId == 0 ? mainMember(r.user) : b.table("members").get(String.valueOf(memberId));
        if (member == null || member.get("userId").getAsInt() != r.user.id) member = mainMember(r.user);
        x.addProperty("memberId", member.get("featureId").getAsInt());
        x.addProperty("memberNickname", Wire.str(member, "memberNickname", "未知"));
        x.addProperty("memberAvatar", Wire.str(member, "memberAvatar", ""));
        x.addProperty("secondMemberNickname", "未知");
        if (body.has("sub") && body.get("sub").isJsonObject()) x.add("sub", body.get("sub"));
        if (body.has("heartRates") && body.get("heartRates").isJsonArray()) x.add("heartRates", body.get("heartRates"));
        b.table("records").put(id, x);
        growth(r.user, 1);
        evaluateMedals(r.user);
        b.say("record " + id + " uploaded for user " + r.user.id + ": " + v.get("name").getAsString() + " score " + Wire.num(x, "score", 0));
        JsonObject o = new JsonObject();
        o.addProperty("recordId", id);
        return o;
    }

    private static boolean better(JsonObject a, JsonObject best, boolean race) {
        if (race) {
            int ca = Wire.num(a, "consume", Integer.MAX_VALUE), cb = Wire.num(best, "consume", Integer.MAX_VALUE);
            return ca > 0 && (cb <= 0 || ca < cb);
        }
        return Wire.num(a, "score", 0) > Wire.num(best, "score", 0);
    }

    private JsonObject myScore(JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("score", Wire.num(x, "score", 0));
        o.addProperty("consume", Wire.num(x, "consume", 0));
        o.addProperty("time", Wire.str(x, "endTime", ""));
        return o;
    }

    private List<JsonObject> ranking(Account me, List<String> videoIds, boolean race) {
        Map<Integer, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject x : b.table("records").values()) {
            if (!videoIds.contains(x.get("videoId").getAsString())) continue;
            int uid = x.get("userId").getAsInt();
            JsonObject cur = best.get(uid);
            if (cur == null || better(x, cur, race)) best.put(uid, x);
        }
        List<JsonObject> rows = new ArrayList<>(best.values());
        rows.sort((a, c) -> better(a, c, race) ? -1 : better(c, a, race) ? 1 : 0);
        List<JsonObject> out = new ArrayList<>();
        int rank = 0;
        for (JsonObject x : rows) {
            Account a = b.account(x.get("userId").getAsInt());
            if (a == null || blocked(me, 3, a.id)) continue;
            out.add(rankData(me, a, ++rank, Wire.num(x, "score", 0), Wire.num(x, "consume", 0)));
        }
        return out;
    }

    private JsonObject rankData(Account me, Account a, int rank, int score, int consume) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("nickname", nick(a));
        o.addProperty("avatar", Wire.str(a.profile, "avatar", ""));
        o.addProperty("medalUrl", wornMedalUrl(a));
        o.addProperty("medalName", "");
        o.addProperty("score", score);
        o.addProperty("consume", consume);
        o.addProperty("rank", rank);
        o.addProperty("level", level(a));
        o.addProperty("hostUrl", "");
        o.addProperty("self", me != null && me.id == a.id ? 1 : 0);
        return o;
    }

    // =================================================================== plans

    // =================================================================== areas

    private JsonElement areaDetail(String id) {
        for (JsonObject a : b.rows("areas")) {
            JsonObject o = new JsonObject();
            if (id.equals(a.get("id").getAsString())) {
                JsonArray cs = new JsonArray();
                for (JsonElement c : a.getAsJsonArray("classifyes")) {
                    JsonObject x = c.getAsJsonObject().deepCopy();
                    x.remove("videoTypeIds");
                    cs.add(x);
                }
                o.add("classifyes", cs);
                o.add("videoTypes", a.get("labels"));
                return o;
            }
            for (JsonElement c : a.getAsJsonArray("classifyes")) {
                if (!id.equals(c.getAsJsonObject().get("classifyId").getAsString())) continue;
                JsonArray vt = new JsonArray();
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("videoTypeIds")) {
                    JsonObject row = b.table("videoTypes").get(t.getAsString());
                    if (row != null) vt.add(row);
                }
                o.add("videoTypes", vt);
                return o;
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "专区不存在");
    }

    /** The member a plan call is for: the given featureId of this account, else its main member. */
    private int trainMember(Account a, String featureId) {
        return (featureId.isEmpty() ? mainMember(a) : member(a, featureId)).get("featureId").getAsInt();
    }

    /** Whether the member has a record on the day (of that video, when given). */
    private boolean trainedOn(Account a, int featureId, String day, String videoId) {
        for (JsonObject x : recordsOf(a)) {
            if (Wire.num(x, "memberId", 0) == featureId && day.equals(Wire.str(x, "date", ""))
                    && (videoId == null || videoId.equals(x.get("videoId").getAsString()))) return true;
        }
        return false;
    }

    /**
     * The sport type trained on a day: on the account's sport days (its plan's week flags, Monday
     * first; every day without a plan) dance, yoga and fitness take turns; other days rest.
     */
    private JsonObject trainTypeOf(Account a, String day) {
        java.time.LocalDate d = java.time.LocalDate.parse(day);
        JsonObject p = plan(a, false);
        if (p != null) {
            String[] flags = Wire.str(p, "temporarySportDays", Wire.str(p, "sportDays", "")).split(",");
            if (flags.length == 7 && !"1".equals(flags[d.getDayOfWeek().getValue() - 1].trim())) return null;
        }
        return b.table("videoTypes").get(String.valueOf(1 + Math.floorMod(d.toEpochDay(), 3L)));
    }

    private static List<String> days2(String start, String end) {
        List<String> out = new ArrayList<>();
        java.time.LocalDate e = java.time.LocalDate.parse(end);
        for (java.time.LocalDate d = java.time.LocalDate.parse(start); !d.isAfter(e) && out.size() < 62; d = d.plusDays(1)) out.add(d.toString());
        return out;
    }

    JsonObject plan(Account a, boolean required) {
        JsonObject p = b.table("plans").get(String.valueOf(a.id));
        if (p == null && required) throw new ApiError(CODE_NOT_FOUND, "没有运动计划");
        return p;
    }

    private double latestWeight(Account a) {
        String best = "";
        double w = Wire.dbl(a.profile, "weight", 0);
        for (JsonObject row : b.table("weights").values()) {
            if (row.get("userId").getAsInt() == a.id && row.get("date").getAsString().compareTo(best) >= 0) {
                best = row.get("date").getAsString();
                w = row.get("weight").getAsDouble();
            }
        }
        return w;
    }

    private static String mondayOfThisWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    private int dailyTarget(Account a) {
        JsonObject p = plan(a, false);
        int byDefault = Wire.num(b.seed, "defaultDailyCalorie", 300000);
        return p == null ? byDefault : Wire.num(p, "calorieSum", byDefault);
    }

    private int leftCal(Account a) {
        int done = 0;
        for (JsonObject x : inRange(recordsOf(a), CloudBackend.today(), CloudBackend.today())) done += Wire.num(x, "calorie", 0);
        return Math.max(0, dailyTarget(a) - done);
    }

    private JsonObject planWithStats(Account a) {
        JsonObject p = plan(a, false);
        JsonObject o = p == null ? new JsonObject() : p.deepCopy();
        int cal = 0, times = 0;
        String since = p == null ? "" : Wire.str(p, "createTime", "").length() >= 10 ? Wire.str(p, "createTime", "").substring(0, 10) : "";
        for (JsonObject x : inRange(recordsOf(a), since, "")) {
            cal += Wire.num(x, "calorie", 0);
            times++;
        }
        o.addProperty("calorieSum", String.valueOf(cal));
        o.addProperty("sportTimes", String.valueOf(times));
        o.addProperty("leftCal", String.valueOf(leftCal(a)));
        o.add("remaining", o.get("leftCal")); // the mine tab shows it as today's calories still to burn
        double w = latestWeight(a);
        o.addProperty("weight", String.valueOf(w));
        o.addProperty("height", Wire.str(a.profile, "height", ""));
        o.addProperty("userId", String.valueOf(a.id));
        return o;
    }

    // =================================================================== growth, levels, medals

    int level(Account a) {
        int g = Wire.num(a.profile, "growthValue", 0), level = 1;
        for (JsonObject l : b.rows("growthLevels")) if (g >= l.get("growthValue").getAsInt()) level = Math.max(level, l.get("level").getAsInt());
        return level;
    }

    private JsonObject levelRow(int level) {
        return b.table("growthLevels").get(String.valueOf(level));
    }

    private int todayGrowth(Account a, int setId) {
        int n = 0;
        for (JsonObject g : b.table("growthLog").values()) {
            if (g.get("userId").getAsInt() == a.id && CloudBackend.today().equals(g.get("date").getAsString())
                    && (setId < 0 || g.get("setId").getAsInt() == setId)) n += g.get("value").getAsInt();
        }
        return n;
    }

    /** Adds the growth of the tasks of this taskType (1 sport, 2 comment, 3 like), up to each day's max. */
    private void growth(Account a, int taskType) {
        for (JsonObject t : b.rows("growthTasks")) {
            if (t.get("taskType").getAsInt() != taskType) continue;
            int setId = t.get("setId").getAsInt();
            int per = t.get("growthValue").getAsInt();
            int max = Wire.num(t, "maxValue", Integer.MAX_VALUE);
            int done = todayGrowth(a, setId);
            int add = Math.min(per, Math.max(0, max - done));
            if (add <= 0) continue;
            int coin = Wire.num(t, "coin", 0);
            JsonObject g = new JsonObject();
            g.addProperty("userId", a.id);
            g.addProperty("setId", setId);
            g.addProperty("value", add);
            g.addProperty("coin", coin);
            g.addProperty("date", CloudBackend.today());
            b.insert("growthLog", g);
            a.profile.addProperty("growthValue", Wire.num(a.profile, "growthValue", 0) + add);
            a.profile.addProperty("coin", Wire.num(a.profile, "coin", 0) + coin);
        }
    }

    private double metric(Account a, String metric) {
        List<JsonObject> recs = recordsOf(a);
        switch (metric) {
            case "records":
                return recs.size();
            case "calorie": {
                double s = 0;
                for (JsonObject x : recs) s += Wire.num(x, "calorie", 0);
                return s / 1000.0; // records keep cal, medal rules count 千卡
            }
            case "duration": {
                double s = 0;
                for (JsonObject x : recs) s += Wire.num(x, "duration", 0);
                return s / 60.0;
            }
            case "days": {
                Set<String> d = new TreeSet<>();
                for (JsonObject x : recs) d.add(x.get("date").getAsString());
                return d.size();
            }
            case "fans":
                return followList(a, a, false).size();
            case "score": {
                double best = 0;
                for (JsonObject x : recs) best = Math.max(best, Wire.num(x, "score", 0));
                return best;
            }
            default:
                return 0;
        }
    }

    private void evaluateMedals(Account a) {
        for (JsonObject m : b.rows("medals")) {
            String key = a.id + ":" + m.get("medalId").getAsString();
            if (b.table("medalOwned").containsKey(key)) continue;
            JsonObject rule = m.getAsJsonObject("rule");
            double target = rule.get("target").getAsDouble();
            if (metric(a, rule.get("metric").getAsString()) >= target) {
                JsonObject own = new JsonObject();
                own.addProperty("obtainTime", CloudBackend.now());
                b.table("medalOwned").put(key, own);
                message(a, MSG_MEDAL, "获得勋章", "恭喜获得勋章「" + m.get("medalName").getAsString() + "」", null,
                        Wire.num(m, "medalId", 0), null);
            }
        }
    }

    private List<JsonObject> medals(Account a, int type) {
        evaluateMedals(a);
        JsonObject dress = b.table("medalDress").get(String.valueOf(a.id));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : b.rows("medals")) {
            if (type >= 0 && m.get("medalType").getAsInt() != type) continue;
            JsonObject o = m.deepCopy();
            o.remove("rule");
            JsonObject rule = m.getAsJsonObject("rule");
            double target = rule.get("target").getAsDouble();
            double have = metric(a, rule.get("metric").getAsString());
            JsonObject own = b.table("medalOwned").get(a.id + ":" + m.get("medalId").getAsString());
            o.addProperty("status", own != null ? 1 : 0);
            o.addProperty("schedule", (float) Math.min(1.0, have / target));
            o.addProperty("obtainTime", own == null ? "" : own.get("obtainTime").getAsString());
            int owners = 0;
            for (Account x : b.accounts.values()) if (b.table("medalOwned").containsKey(x.id + ":" + m.get("medalId").getAsString())) owners++;
            o.addProperty("proportion", (float) (owners * 100.0 / Math.max(1, b.accounts.size())));
            o.addProperty("isDress", dress != null && dress.get("medalId").getAsString().equals(m.get("medalId").getAsString()) ? 1 : 0);
            String url = Wire.str(o, "medalUrl", "");
            if (url.startsWith("/")) o.addProperty("medalUrl", b.baseUrl() + url);
            String surl = Wire.str(o, "scheduleUrl", "");
            if (surl.startsWith("/")) o.addProperty("scheduleUrl", b.baseUrl() + surl);
            out.add(o);
        }
        return out;
    }

    private int ownMedals(Account a) {
        evaluateMedals(a);
        int n = 0;
        for (JsonObject m : b.rows("medals")) if (b.table("medalOwned").containsKey(a.id + ":" + m.get("medalId").getAsString())) n++;
        return n;
    }

    private String wornMedalUrl(Account a) {
        JsonObject dress = b.table("medalDress").get(String.valueOf(a.id));
        if (dress == null) return "";
        JsonObject m = b.table("medals").get(dress.get("medalId").getAsString());
        if (m == null) return "";
        String url = Wire.str(m, "medalUrl", "");
        return url.startsWith("/") ? b.baseUrl() + url : url;
    }

    private JsonObject[] effectItem(String id) {
        for (JsonObject t : b.rows("effects")) {
            for (JsonElement e : t.getAsJsonArray("userEffects")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) return new JsonObject[]{t, e.getAsJsonObject()};
            }
        }
        return null;
    }
}
