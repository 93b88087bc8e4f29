package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had: its state, read from the data file, and the
 * calls of com.cyribex.http.ApiService worked out on it. Changes stay in memory, the file is never
 * written. Catalogue entries (user, coupons, tasks, articles, questions, jobs, rentals) are kept as
 * the JSON the app reads; the records the server reasons over by date are typed.
 *
 * Dates that must follow the run (points earned, invitations) are given in the file as "daysAgo"
 * (0 today, 1 yesterday, ...) and read as that many days before the day the server started; what
 * the server records itself is dated on the day it happens.
 */
class Backend {
    private static final Gson GSON = new Gson();
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * The coupon states asked for by name; a coupon's numeric state is its place here plus one,
     * so 2 (未使用) is the one the gift list shows as usable.
     */
    private static final List<String> STATES = Arrays.asList("已使用", "未使用", "已过期");

    /**
     * Points earned on a task; relateId names what was done (an article id), or is empty.
     */
    static class Points {
        String task;
        String relateId;
        int score;
        int daysAgo;
        transient LocalDate day;
    }

    /**
     * A coupon the user owns; state is "used" or "unused", expiry is read from expireTime.
     */
    static class Owned {
        int logId;
        int couponId;
        String state;
        String expireTime;
    }

    static class Invitation {
        String inviter;
        String invitee;
        int daysAgo;
        transient LocalDate day;
    }

    private final JsonObject user;
    private final JsonObject quiz;
    private final List<JsonObject> tasks, coupons, articles, questions, jobs, rentals;
    private final List<Points> points;
    private final List<Owned> owned;
    private final List<Invitation> invitations;

    Backend(Reader reader) {
        JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
        user = data.getAsJsonObject("user");
        quiz = data.getAsJsonObject("quiz");
        tasks = list(data, "tasks", JsonObject[].class);
        coupons = list(data, "coupons", JsonObject[].class);
        articles = list(data, "articles", JsonObject[].class);
        questions = list(data, "questions", JsonObject[].class);
        jobs = list(data, "jobs", JsonObject[].class);
        rentals = list(data, "rentals", JsonObject[].class);
        points = list(data, "points", Points[].class);
        owned = list(data, "owned", Owned[].class);
        invitations = list(data, "invitations", Invitation[].class);
        LocalDate today = LocalDate.now();
        points.forEach(p -> p.day = today.minusDays(p.daysAgo));
        invitations.forEach(i -> i.day = today.minusDays(i.daysAgo));
    }

    /**
     * The profile with the scores and invitation counts worked out from the records; figureData
     * holds the points earned on each of the last seven days.
     */
    Map<String, Object> personInfo() {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> bars = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            bars.add(map("date", day.toString(), "score", String.valueOf(earned(null, day)), "isToday", i == 0));
        }
        Map<String, Object> result = ok();
        result.put("userInfo", user);
        result.put("figureData", map("barDatas", bars));
        result.put("invitationNum", map("total", invited(null), "today", invited(today),
                "yesterday", invited(today.minusDays(1))));
        result.put("historyScore", earned(null, null));
        result.put("todayScore", earned(null, today));
        return result;
    }

    Map<String, Object> taskList(JsonObject in) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : tasks) {
            JsonObject row = task.deepCopy();
            row.addProperty("currentScore", earned(text(task, "alias"), LocalDate.now()));
            rows.add(row);
        }
        Map<String, Object> result = ok();
        result.put("data", page(rows, in));
        result.put("total", rows.size());
        return result;
    }

    /**
     * Gives the task's points, at most up to its daily limit. Code 201 when the limit is reached
     * or the same thing (relateId) was already done for the task today.
     */
    Map<String, Object> completeTask(JsonObject in) {
        String alias = text(in, "alias");
        String relateId = text(in, "relateId");
        JsonObject task = find(tasks, "alias", alias);
        if (task == null) {
            return error(500, "没有这个任务：" + alias);
        }
        LocalDate today = LocalDate.now();
        int limit = task.get("limitScore").getAsInt();
        int done = earned(alias, today);
        if (done >= limit) {
            return error(201, "该任务每天只能获取" + limit + "分");
        }
        for (Points p : points) {
            if (!relateId.isEmpty() && alias.equals(p.task) && relateId.equals(p.relateId) && today.equals(p.day)) {
                return error(201, "今天已完成过这一项");
            }
        }
        Points p = new Points();
        p.task = alias;
        p.relateId = relateId;
        p.score = Math.min(task.get("onceScore").getAsInt(), limit - done);
        p.day = today;
        points.add(p);
        user.addProperty("happinessScore", user.get("happinessScore").getAsInt() + p.score);
        return ok();
    }

    Map<String, Object> mineCoupons(JsonObject in) {
        String status = text(in, "status");
        if (!STATES.contains(status)) {
            return error(500, "卡券状态应为未使用、已使用或已过期");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Owned o : owned) {
            String state = "used".equals(o.state) ? "已使用" : expired(o.expireTime) ? "已过期" : "未使用";
            if (state.equals(status)) {
                JsonObject row = find(coupons, "couponId", String.valueOf(o.couponId)).deepCopy();
                row.addProperty("logId", o.logId);
                row.addProperty("expireTime", o.expireTime);
                row.addProperty("state", STATES.indexOf(state) + 1);
                rows.add(row);
            }
        }
        return ok("data", map("list", rows, "total", rows.size()));
    }

    /**
     * The coupons that can still be exchanged; endTime is the last day to exchange them.
     */
    Map<String, Object> searchCoupons() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : coupons) {
            if (!expired(text(coupon, "expireTime"))) {
                JsonObject row = coupon.deepCopy();
                row.addProperty("endTime", text(coupon, "expireTime"));
                rows.add(row);
            }
        }
        return ok("data", map("list", rows, "total", rows.size()));
    }

    Map<String, Object> exchangeCoupon(JsonObject in) {
        JsonObject coupon = find(coupons, "couponId", text(in, "couponId"));
        if (coupon == null || expired(text(coupon, "expireTime"))) {
            return error(500, "卡券不存在或已过期");
        }
        int cost = Integer.parseInt(text(coupon, "score"));
        int have = user.get("happinessScore").getAsInt();
        if (have < cost) {
            return error(500, "幸福分不足");
        }
        user.addProperty("happinessScore", have - cost);
        Owned o = new Owned();
        o.logId = owned.stream().mapToInt(x -> x.logId).max().orElse(0) + 1;
        o.couponId = coupon.get("couponId").getAsInt();
        o.state = "unused";
        o.expireTime = text(coupon, "expireTime");
        owned.add(o);
        return ok();
    }

    Map<String, Object> giftCode(JsonObject in) {
        for (Owned o : owned) {
            if (String.valueOf(o.logId).equals(text(in, "logId"))) {
                return ok("data", QrCode.png("HAPPY-COUPON-" + o.logId));
            }
        }
        return error(500, "没有这张卡券");
    }

    /**
     * The inviters ranked by how many people each invited, and the user's place among them.
     */
    Map<String, Object> inviteInfo() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        invitations.forEach(i -> counts.merge(i.inviter, 1, Integer::sum));
        List<Map<String, Object>> ranking = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> ranking.add(map("nickname", e.getKey(), "count", e.getValue())));
        int place = 0;
        for (int i = 0; i < ranking.size() && place == 0; i++) {
            if (text(user, "nickname").equals(ranking.get(i).get("nickname"))) {
                place = i + 1;
            }
        }
        Map<String, Object> result = ok("data", map("total", ranking));
        result.put("myRank", map("total", place == 0 ? "" : String.valueOf(place)));
        return result;
    }

    Map<String, Object> inviteCode() {
        return ok("data", QrCode.png("cyribex://invite?account=" + text(user, "happyAccount")));
    }

    Map<String, Object> topNumber() {
        return ok("data", map("score", quiz.get("score").getAsInt(), "time", quiz.get("times").getAsInt()));
    }

    Map<String, Object> topicInfo(JsonObject in) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : questions) {
            if (text(question, "category").equals(text(in, "category"))) {
                rows.add(question);
            }
        }
        Map<String, Object> result = ok();
        result.put("data", rows);
        result.put("total", rows.size());
        return result;
    }

    /**
     * Counts one quiz done and adds pointsPerRight to the quiz score for each right answer.
     */
    Map<String, Object> commitAnswer(JsonObject in) {
        JsonArray results = in.getAsJsonArray("results");
        if (results == null || results.size() == 0) {
            return error(500, "没有答题结果");
        }
        int right = 0;
        for (JsonElement element : results) {
            JsonObject item = element.getAsJsonObject();
            if (find(questions, "questionId", text(item, "questionId")) == null) {
                return error(500, "没有这道题：" + text(item, "questionId"));
            }
            right += "1".equals(text(item, "result")) ? 1 : 0;
        }
        quiz.addProperty("times", quiz.get("times").getAsInt() + 1);
        quiz.addProperty("score", quiz.get("score").getAsInt() + right * quiz.get("pointsPerRight").getAsInt());
        return ok();
    }

    /**
     * Articles of the type and/or with the keyword in their title; an empty field does not filter.
     */
    Map<String, Object> topics(JsonObject in) {
        String type = text(in, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject article : articles) {
            if ((type.isEmpty() || type.equals(text(article, "type"))) && holds(article, in, "noticeTitle")) {
                rows.add(article);
            }
        }
        return listResult(rows, in);
    }

    /**
     * Jobs on the street, with the keyword and with a salary from the lower limit up to (not
     * including) the upper one; an empty field does not filter.
     */
    Map<String, Object> workList(JsonObject in) {
        String low = text(in, "salaryLowerLimit");
        String high = text(in, "salaryUpperLimit");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : jobs) {
            int salary = Integer.parseInt(text(job, "salary"));
            if (onStreet(job, in) && holds(job, in, "postName", "companyName")
                    && (low.isEmpty() || salary >= Integer.parseInt(low))
                    && (high.isEmpty() || salary < Integer.parseInt(high))) {
                rows.add(job);
            }
        }
        return listResult(rows, in);
    }

    Map<String, Object> rentList(JsonObject in) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rental : rentals) {
            if (onStreet(rental, in) && holds(rental, in, "community", "street", "houseNumber")) {
                rows.add(rental);
            }
        }
        return listResult(rows, in);
    }

    Map<String, Object> rentCode(JsonObject in) {
        String text = text(in, "qrCode");
        return text.isEmpty() ? error(500, "没有二维码内容") : ok("data", QrCode.png(text));
    }

    static Map<String, Object> ok(Object... more) {
        Map<String, Object> result = map("code", 0, "msg", "成功");
        result.putAll(map(more));
        return result;
    }

    static Map<String, Object> error(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static <T> List<T> list(JsonObject data, String key, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(GSON.fromJson(data.get(key), type)));
    }

    /**
     * The field as text, "" when it is missing or null.
     */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (text(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static boolean expired(String expireTime) {
        return LocalDateTime.now().isAfter(LocalDateTime.parse(expireTime, TIME));
    }

    private static boolean onStreet(JsonObject o, JsonObject in) {
        return text(in, "street").isEmpty() || text(in, "street").equals(text(o, "street"));
    }

    /**
     * True when the request has no keyword or one of the fields contains it.
     */
    private static boolean holds(JsonObject o, JsonObject in, String... fields) {
        String keyword = text(in, "keyword");
        for (String field : fields) {
            if (text(o, field).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Page pageNum (1-based, 1 when empty) of the rows and the count of all of them.
     */
    private static Map<String, Object> listResult(List<JsonObject> rows, JsonObject in) {
        return ok("data", map("list", page(rows, in), "total", rows.size()));
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject in) {
        String pageNum = text(in, "pageNum");
        int from = Math.max(0, (pageNum.isEmpty() ? 0 : Integer.parseInt(pageNum) - 1) * PAGE_SIZE);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()));
    }

    /**
     * Points earned on the task (null: any) on the day (null: ever).
     */
    private int earned(String task, LocalDate day) {
        int sum = 0;
        for (Points p : points) {
            if ((task == null || task.equals(p.task)) && (day == null || day.equals(p.day))) {
                sum += p.score;
            }
        }
        return sum;
    }

    /**
     * How many people the user invited on the day (null: ever).
     */
    private int invited(LocalDate day) {
        int count = 0;
        for (Invitation i : invitations) {
            if (text(user, "nickname").equals(i.inviter) && (day == null || day.equals(i.day))) {
                count++;
            }
        }
        return count;
    }
}
