/*
 * Stand-in for the app server's data and rules (see StubBackend): accounts and tokens, SMS codes, profile,
 * VIP and study status, news, courses and study progress, exams and attempts, VIP orders. Loaded from
 * backend-seed.json ("{base}" in it becomes the server's base url) and kept in memory; JSON keys are the
 * names the app's beans read; "{year}"/"{nextYear}" become this year and the next. Success is code 1; a
 * call that needs a login and has no valid "token" answers code 401. Orders are paid only through
 * StubBackend.markOrderPaid (test code); membership status follows from the paid orders and today's date.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class BackendState {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private final String mBase;
    private final JsonObject mSeed;
    private final Map<String, JsonObject> mAccounts = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    private final Set<String> mChecked = new HashSet<>();
    private final Map<String, JsonObject> mPendingResults = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final Random mRandom = new Random();
    private int mSeq = 2000;

    BackendState(String base) {
        mBase = base;
        try (InputStream in = BackendState.class.getResourceAsStream("/backend-seed.json")) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)
                    .replace("{year}", String.valueOf(year)).replace("{nextYear}", String.valueOf(year + 1));
            mSeed = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement a : mSeed.getAsJsonArray("accounts")) {
            JsonObject acc = a.getAsJsonObject();
            mAccounts.put(str(acc.getAsJsonObject("user"), "Phone"), acc);
        }
    }

    JsonObject api(String action, Map<String, String> p, Map<String, byte[]> files) {
        JsonObject acc = account(p);
        switch (action) {
            case "auth/login": return login(p.get("Phone"), p.get("User_Pwd"));
            case "auth/getvcode": return sendSms(p.get("Phone"));
            case "auth/checkvcode": return checkSms(p.get("Phone"), p.get("sms"));
            case "auth/passreset": return resetPwd(p.get("Phone"), p.get("User_Pwd"));
            case "auth/register": return register(p, files.get("photo"));
            case "getAppVersion": return with(ok(""), "version", mSeed.get("version"));
            case "index": return index();
            case "getnewslist": return news(p, 0, "newslist");
            case "getAssoDynamList": return news(p, 1, "list");
            case "getMembersMienList": return news(p, 2, "list");
            case "getPolicyStatute": return news(p, 3, "list");
            case "getWorkGuideList": return news(p, 4, "list");
            case "getPublicHealthyList": return news(p, 5, "list");
            case "query_zylx": return with(ok(""), "data", mSeed.get("zylx"));
            case "query_zyzslx": return with(ok(""), "data", mSeed.get("zyzslx"));
            case "ApplyMembership": return with(ok(""), "content", mSeed.get("membership"));
            case "OnLineCoursewareList": return coursewareList(acc, p.get("action"));
            default:
        }
        if (acc == null) return fail(401, "token invalid");
        switch (action) {
            case "user": return with(ok(""), "user", acc.getAsJsonObject("user").deepCopy());
            case "editRegister": return editUser(acc, p, files.get("photo"));
            case "memberstatus": return memberStatus(acc);
            case "userstudystatus": {
                JsonObject r = copy(acc, ok(""), "is_reg", "is_self");
                r.addProperty("url", mBase + "/app/training?token={token}");
                return r;
            }
            case "EditCoursewareOrder": return editCourseOrder(acc, p.get("CsID"), p.get("action"));
            case "myTraining_must": return myPlans(acc, 0);
            case "myTraining_elective": return myPlans(acc, 1);
            case "myCourseOfStudy": return courses(acc, p.get("PlanID"));
            case "updateStudy": return updateStudy(acc, p);
            case "myTraining_msg":
                return hasPlan(acc, p.get("PlanID")) ? ok("可以学习") : fail(0, "您未报名该课程");
            case "ExamPlan": return examPlans(acc);
            case "ExamPapersCount": {
                JsonObject r = examCheck(acc, p.get("ExamPlan_ExamId"), p.get("PlanID"));
                return r.has("msg") ? r : with(ok(""), "count", r.get("count"));
            }
            case "ExamPapers": return examPapers(acc, p.get("ExamPlan_ExamId"), p.get("PlanID"));
            case "Add_Result": return addResult(acc, p);
            case "confirmorder": return with(ok(""), "order", confirmOrder(acc));
            case "saveinvoice": return saveInvoice(acc, p);
            case "getweixinpay": return wxPay(acc, p.get("order_no"));
            case "getalipay": {
                JsonObject o = order(acc, p.get("order_no"));
                if (o == null || num(o, "Order_Complete") == 1) return fail(0, "订单不存在或已支付");
                return with(ok(""), "data", new JsonPrimitive("out_trade_no=" + str(o, "Order_ID")
                        + "&total_amount=" + str(o, "Order_Together") + "&subject=" + str(o, "Product_Name")));
            }
            case "savepay": {
                JsonObject o = order(acc, p.get("order_no"));
                if (o == null) return fail(0, "订单不存在");
                return num(o, "Order_Complete") == 1 ? ok("支付成功") : fail(0, "订单未支付");
            }
            case "query_order": return with(ok(""), "body", paidOrders(acc));
            default: return fail(404, "unknown api " + action);
        }
    }

    // ---- auth & profile ----

    /** The account of the request's session "token", or null. */
    private JsonObject account(Map<String, String> p) {
        String phone = p.get("token") == null ? null : mTokens.get(p.get("token"));
        return phone == null ? null : mAccounts.get(phone);
    }

    private JsonObject login(String phone, String pwd) {
        JsonObject acc = phone == null ? null : mAccounts.get(phone);
        if (acc == null) return fail(0, "该手机号未注册");
        if (!str(acc, "pwd").equals(pwd)) return fail(0, "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, phone);
        JsonObject r = ok("登录成功");
        r.addProperty("token", token);
        return r;
    }

    void expireTokens() {
        mTokens.clear();
    }

    private JsonObject sendSms(String phone) {
        if (phone == null || phone.isEmpty()) return fail(0, "请输入手机号");
        String code = String.format("%06d", mRandom.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[StubBackend] SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送");
    }

    private JsonObject checkSms(String phone, String code) {
        if (code == null || !code.equals(sms.get(phone))) return fail(0, "验证码错误");
        mChecked.add(phone);
        return ok("验证成功");
    }

    private JsonObject resetPwd(String phone, String pwd) {
        JsonObject acc = phone == null ? null : mAccounts.get(phone);
        if (acc == null) return fail(0, "该手机号未注册");
        if (!mChecked.remove(phone)) return fail(0, "请先验证手机号");
        if (pwd == null || pwd.isEmpty()) return fail(0, "请输入密码");
        acc.addProperty("pwd", pwd);
        sms.remove(phone);
        return ok("密码重置成功");
    }

    /** The new account's password is the last 6 characters of its User_Account (ID number), sent by SMS. */
    private JsonObject register(Map<String, String> p, byte[] photo) {
        String phone = p.get("Phone");
        if (phone == null || phone.isEmpty()) return fail(0, "请输入手机号");
        if (mAccounts.containsKey(phone)) return fail(0, "该手机号已注册");
        if (p.get("sms") == null || !p.get("sms").equals(sms.get(phone))) return fail(0, "验证码错误");
        sms.remove(phone);
        String id = String.valueOf(++mSeq);
        JsonObject u = new JsonObject();
        u.addProperty("User_ID", id);
        u.addProperty("User_Code", id);
        u.addProperty("User_Sex", p.get("sex"));
        u.addProperty("Phone", phone);
        for (String k : new String[]{"User_Account", "User_Name", "province", "city", "area", "zzdate", "zznumber",
                "zztype", "zylx", "zyfw", "zycity"}) {
            u.addProperty(k, p.get(k));
        }
        u.addProperty("faceImg", photo == null ? "" : savePhoto(id, photo));
        u.addProperty("DeleteMark", "0");
        u.addProperty("CreateDate", now("yyyy-MM-dd HH:mm:ss.SSS"));
        u.addProperty("updateDate", 0);
        JsonObject acc = JsonParser.parseString("{\"is_reg\":0,\"is_self\":0,"
                + "\"plans\":[],\"progress\":{},\"exams\":{},\"orders\":[]}").getAsJsonObject();
        String account = p.get("User_Account") == null ? "" : p.get("User_Account");
        String pwd = account.length() > 6 ? account.substring(account.length() - 6) : account;
        acc.addProperty("pwd", pwd);
        acc.add("user", u);
        mAccounts.put(phone, acc);
        System.out.println("[StubBackend] SMS to " + phone + ": 注册成功，初始密码 " + pwd);
        return ok("注册成功");
    }

    private JsonObject editUser(JsonObject acc, Map<String, String> p, byte[] photo) {
        JsonObject u = acc.getAsJsonObject("user");
        if (p.containsKey("sex")) u.addProperty("User_Sex", p.get("sex"));
        for (String k : new String[]{"zzdate", "zznumber", "zztype", "zylx", "zyfw", "zycity"}) {
            if (p.containsKey(k)) u.addProperty(k, p.get(k));
        }
        if (photo != null) u.addProperty("faceImg", savePhoto(str(u, "User_ID") + "_" + (++mSeq), photo));
        u.addProperty("updateDate", System.currentTimeMillis());
        JsonObject r = ok("保存成功");
        r.addProperty("user_id", str(u, "User_ID"));
        r.addProperty("sex", str(u, "User_Sex"));
        return copy(u, r, "faceImg", "User_Name", "zzdate", "zznumber", "zztype", "zylx", "zyfw", "zycity");
    }

    private String savePhoto(String name, byte[] photo) {
        String path = "/files/face/" + name + ".jpg";
        mFiles.put(path, photo);
        return mBase + path;
    }

    // ---- home ----

    private JsonObject index() {
        JsonObject r = ok("");
        r.add("ad", mSeed.get("ads").deepCopy());
        r.add("notice", mSeed.get("notices").deepCopy());
        JsonArray list = new JsonArray();
        for (JsonElement n : mSeed.getAsJsonArray("news")) {
            if (list.size() < 5) list.add(newsItem(n.getAsJsonObject()));
        }
        r.add("newslist", list);
        return r;
    }

    private JsonObject news(Map<String, String> p, int column, String key) {
        int page = Math.max(1, parse(p.get("page"), 1));
        int size = Math.max(1, parse(p.get("pagesize"), 10));
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : mSeed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (column != 0 && num(n, "type") != column) continue;
            if (i >= (page - 1) * size && i < page * size) list.add(newsItem(n));
            i++;
        }
        return with(ok(""), key, list);
    }

    /** N_imgurl is JSON whose "img_url" value is itself a JSON string of [{"imgurl":...}]. */
    private JsonObject newsItem(JsonObject n) {
        JsonObject r = new JsonObject();
        r.addProperty("N_ID", str(n, "id"));
        r.addProperty("N_title", str(n, "title"));
        r.addProperty("N_type", num(n, "type"));
        r.addProperty("T_TypeName", str(mSeed.getAsJsonObject("columns"), String.valueOf(num(n, "type"))));
        r.addProperty("N_Number", str(n, "number"));
        r.addProperty("N_date", str(n, "date"));
        r.addProperty("N_Recommend", "0");
        JsonArray imgs = n.getAsJsonArray("imgs");
        JsonArray urls = new JsonArray();
        for (JsonElement img : imgs) {
            JsonObject o = new JsonObject();
            o.add("imgurl", img);
            urls.add(o);
        }
        JsonObject imgUrl = new JsonObject();
        imgUrl.addProperty("img_url", urls.toString());
        r.addProperty("imgCount", imgs.size());
        r.addProperty("N_img", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        r.addProperty("N_imgurl", imgUrl.toString());
        return r;
    }

    // ---- courses ----

    private JsonObject plan(String planId) {
        for (JsonElement e : mSeed.getAsJsonArray("plans")) {
            if (str(e.getAsJsonObject(), "PlanID").equals(planId)) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean hasPlan(JsonObject acc, String planId) {
        for (JsonElement e : acc.getAsJsonArray("plans")) {
            if (e.getAsString().equals(planId)) return true;
        }
        return false;
    }

    private int watched(JsonObject acc, String planId, JsonObject item) {
        JsonElement e = acc.getAsJsonObject("progress").get(planId + "/" + str(item, "Courseware_CsID"));
        return e == null ? 0 : e.getAsInt();
    }

    private int finishedCount(JsonObject acc, JsonObject plan) {
        int n = 0;
        for (JsonElement e : plan.getAsJsonArray("items")) {
            if (watched(acc, str(plan, "PlanID"), e.getAsJsonObject()) >= num(e.getAsJsonObject(), "period")) n++;
        }
        return n;
    }

    private boolean planDone(JsonObject acc, JsonObject plan) {
        return finishedCount(acc, plan) == plan.getAsJsonArray("items").size();
    }

    private JsonObject coursewareList(JsonObject acc, String action) {
        JsonArray data = new JsonArray();
        for (JsonElement e : mSeed.getAsJsonArray("plans")) {
            JsonObject pl = e.getAsJsonObject();
            if (!String.valueOf(num(pl, "kind")).equals(action == null ? "0" : action)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("CsID", str(pl, "PlanID"));
            d.addProperty("CsName", str(pl, "PlanName"));
            d.addProperty("ExamCredit", str(pl, "Plan_ExamCredit"));
            d.addProperty("zt", acc != null && hasPlan(acc, str(pl, "PlanID")) ? 1 : 0);
            data.add(copy(pl, d, "img", "video", "class"));
        }
        return with(ok(""), "data", data);
    }

    /** action 0 adds the course (plan) to the user's study list, any other value removes it. */
    private JsonObject editCourseOrder(JsonObject acc, String csId, String action) {
        if (plan(csId) == null) return fail(0, "课程不存在");
        JsonArray plans = acc.getAsJsonArray("plans");
        boolean has = hasPlan(acc, csId);
        if ("0".equals(action)) {
            if (has) return fail(0, "您已添加过该课程");
            plans.add(csId);
            return ok("添加成功");
        }
        if (!has) return fail(0, "您未添加该课程");
        for (int i = 0; i < plans.size(); i++) {
            if (plans.get(i).getAsString().equals(csId)) plans.remove(i);
        }
        return ok("已取消");
    }

    private JsonObject myPlans(JsonObject acc, int kind) {
        JsonArray data = new JsonArray();
        for (JsonElement e : acc.getAsJsonArray("plans")) {
            JsonObject pl = plan(e.getAsString());
            if (pl == null || num(pl, "kind") != kind) continue;
            int count = pl.getAsJsonArray("items").size();
            int study = finishedCount(acc, pl);
            JsonObject d = copy(pl, new JsonObject(), "PlanID", "PlanName", "PlanStarData", "PlanEndData", "class",
                    "Plan_ExamCredit");
            d.addProperty("number", study);
            d.addProperty("study", study);
            d.addProperty("count", count);
            d.addProperty("ratio", ratio(acc, pl));
            data.add(d);
        }
        return with(ok(""), "data", data);
    }

    /** The minutes studied (each item up to its length) of the plan's minutes, in percent. */
    private String ratio(JsonObject acc, JsonObject pl) {
        int minutes = 0, studied = 0;
        for (JsonElement it : pl.getAsJsonArray("items")) {
            minutes += num(it.getAsJsonObject(), "period");
            studied += Math.min(watched(acc, str(pl, "PlanID"), it.getAsJsonObject()), num(it.getAsJsonObject(), "period"));
        }
        return String.format(java.util.Locale.US, "%.2f", minutes == 0 ? 0f : studied * 100f / minutes);
    }

    /** zt: 2 finished; the first unfinished item 1 (started) or 3 (can start); later items 0 (locked). */
    private JsonObject courses(JsonObject acc, String planId) {
        JsonObject pl = plan(planId);
        if (pl == null || !hasPlan(acc, planId)) return fail(0, "您未报名该课程");
        JsonArray data = new JsonArray();
        boolean open = true;
        int sort = 0;
        for (JsonElement e : pl.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            int period = num(it, "period");
            int old = watched(acc, planId, it);
            int zt = old >= period ? 2 : open ? (old > 0 ? 1 : 3) : 0;
            if (zt != 2) open = false;
            JsonObject d = copy(it, new JsonObject(), "Courseware_CsID", "Courseware_CsName", "period", "lx", "video");
            d.addProperty("PlanID", planId);
            d.addProperty("oldperiod", Math.min(old, period));
            d.addProperty("zt", zt);
            d.addProperty("sort", ++sort);
            d.addProperty("UploadDate", str(pl, "PlanStarData"));
            data.add(d);
        }
        return with(ok(""), "data", data);
    }

    /** Keeps the furthest minutes; code 2 when this update finishes the whole plan. */
    private JsonObject updateStudy(JsonObject acc, Map<String, String> p) {
        String planId = p.get("PlanID");
        JsonObject pl = plan(planId);
        if (pl == null || !hasPlan(acc, planId)) return fail(0, "您未报名该课程");
        for (JsonElement e : pl.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!str(it, "Courseware_CsID").equals(p.get("Courseware_CsID"))) continue;
            boolean wasDone = planDone(acc, pl);
            int period = Math.max(watched(acc, planId, it), parse(p.get("period"), 0));
            acc.getAsJsonObject("progress").addProperty(planId + "/" + str(it, "Courseware_CsID"), period);
            if (!wasDone && planDone(acc, pl)) return fail(2, "恭喜您，已完成《" + str(pl, "PlanName") + "》的学习");
            return ok("学习进度已保存");
        }
        return fail(0, "课程不存在");
    }

    // ---- exams ----

    private JsonObject exam(String examId) {
        for (JsonElement e : mSeed.getAsJsonArray("exams")) {
            if (str(e.getAsJsonObject(), "ExamPlan_ExamId").equals(examId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject attempts(JsonObject acc, String examId) {
        JsonObject all = acc.getAsJsonObject("exams");
        if (!all.has(examId)) all.add(examId, JsonParser.parseString("{\"count\":0,\"best\":0,\"results\":[]}"));
        return all.getAsJsonObject(examId);
    }

    private JsonObject examPlans(JsonObject acc) {
        JsonArray data = new JsonArray();
        for (JsonElement e : mSeed.getAsJsonArray("exams")) {
            JsonObject ex = e.getAsJsonObject();
            if (!hasPlan(acc, str(ex, "PlanID"))) continue;
            JsonObject d = ex.deepCopy();
            JsonArray qs = (JsonArray) d.remove("questions");
            int total = 0;
            for (JsonElement q : qs) total += num(q.getAsJsonObject(), "score");
            JsonObject at = attempts(acc, str(ex, "ExamPlan_ExamId"));
            d.addProperty("Examination_QuestionCount", qs.size());
            d.addProperty("score", String.valueOf(total));
            d.addProperty("count", num(at, "count"));
            if (num(at, "count") > 0) d.addProperty("SumScore", String.valueOf(num(at, "best")));
            data.add(d);
        }
        return with(ok(""), "data", data);
    }

    /** Code 0 with a message unless the plan's study is done and attempts remain; else {count: remaining}. */
    private JsonObject examCheck(JsonObject acc, String examId, String planId) {
        JsonObject ex = exam(examId);
        if (ex == null || !str(ex, "PlanID").equals(planId) || !hasPlan(acc, planId)) return fail(0, "考试不存在");
        JsonObject pl = plan(planId);
        if (!planDone(acc, pl)) return fail(0, "请先完成《" + str(pl, "PlanName") + "》的学习再参加考试");
        int left = parse(str(ex, "Examination_Count"), 0) - num(attempts(acc, examId), "count");
        if (left <= 0) return fail(0, "您的考试次数已用完");
        JsonObject r = new JsonObject();
        r.addProperty("count", left);
        return r;
    }

    private JsonObject examPapers(JsonObject acc, String examId, String planId) {
        JsonObject check = examCheck(acc, examId, planId);
        if (check.has("msg")) return check;
        String resultId = "R" + (++mSeq);
        JsonObject pending = new JsonObject();
        pending.addProperty("exam", examId);
        pending.addProperty("phone", str(acc.getAsJsonObject("user"), "Phone"));
        mPendingResults.put(resultId, pending);
        JsonObject r = ok("");
        r.addProperty("Result_ExamId", examId);
        r.addProperty("ExamPlan_Id", examId);
        r.addProperty("Result_Id", resultId);
        r.addProperty("PlanID", planId);
        r.add("data", exam(examId).get("questions").deepCopy());
        return r;
    }

    private JsonObject addResult(JsonObject acc, Map<String, String> p) {
        JsonObject pending = mPendingResults.get(p.get("Result_Id"));
        if (pending == null || !str(pending, "exam").equals(p.get("Result_ExamId"))
                || !str(pending, "phone").equals(str(acc.getAsJsonObject("user"), "Phone"))) {
            return fail(0, "考试记录无效");
        }
        mPendingResults.remove(p.get("Result_Id"));
        JsonObject at = attempts(acc, p.get("Result_ExamId"));
        int score = parse(p.get("TotalScore"), 0);
        at.addProperty("count", num(at, "count") + 1);
        at.addProperty("best", Math.max(num(at, "best"), score));
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("token")) rec.addProperty(e.getKey(), e.getValue());
        }
        at.getAsJsonArray("results").add(rec);
        return ok("提交成功");
    }

    // ---- VIP orders ----

    private JsonObject order(JsonObject acc, String orderNo) {
        for (JsonElement e : acc.getAsJsonArray("orders")) {
            if (str(e.getAsJsonObject(), "Order_ID").equals(orderNo)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * vip 1 while a paid order (Order_Complete 1) ends (End_time) today or later; expire 1 when there are
     * paid orders and all have ended; year from the latest End_time.
     */
    private JsonObject memberStatus(JsonObject acc) {
        String last = "";
        for (JsonElement o : paidOrders(acc)) {
            if (str(o.getAsJsonObject(), "End_time").compareTo(last) > 0) last = str(o.getAsJsonObject(), "End_time");
        }
        boolean running = last.compareTo(now("yyyy-MM-dd")) >= 0;
        JsonObject r = ok("");
        r.addProperty("vip", running ? 1 : 0);
        r.addProperty("expire", !last.isEmpty() && !running ? 1 : 0);
        r.addProperty("year", last.isEmpty() ? "" : last.substring(0, 4));
        return r;
    }

    /** Copies of the account's paid orders (Order_Complete 1), oldest first. */
    private JsonArray paidOrders(JsonObject acc) {
        JsonArray paid = new JsonArray();
        for (JsonElement o : acc.getAsJsonArray("orders")) {
            if (num(o.getAsJsonObject(), "Order_Complete") == 1) paid.add(o.deepCopy());
        }
        return paid;
    }

    /** A member whose VIP is running gets the last paid order (Order_Complete 1); others their open order. */
    private JsonObject confirmOrder(JsonObject acc) {
        JsonObject paid = null;
        for (JsonElement e : acc.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "Order_Complete") == 0) return o.deepCopy();
            paid = o;
        }
        if (paid != null && num(memberStatus(acc), "vip") == 1) return paid.deepCopy();
        JsonObject u = acc.getAsJsonObject("user");
        JsonObject product = mSeed.getAsJsonObject("product");
        JsonObject o = new JsonObject();
        o.addProperty("Order_ID", "VIP" + now("yyyyMMdd") + (++mSeq));
        o.addProperty("Order_Together", str(product, "price"));
        o.addProperty("Product_Name", str(product, "Product_Name"));
        o.addProperty("pro_name", str(product, "pro_name"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        o.addProperty("End_time", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        o.addProperty("Order_UserName", str(u, "User_Name"));
        o.addProperty("mobile", str(u, "Phone"));
        o.addProperty("telphone", "");
        o.addProperty("Order_Complete", 0);
        o.addProperty("invoice_type", 0);
        o.addProperty("Order_Date", now("yyyy-MM-dd HH:mm:ss"));
        o.addProperty("Pay_Date", "");
        o.addProperty("delivery_status", "0");
        acc.getAsJsonArray("orders").add(o);
        return o.deepCopy();
    }

    private JsonObject saveInvoice(JsonObject acc, Map<String, String> p) {
        JsonObject o = order(acc, p.get("order_no"));
        if (o == null) return fail(0, "订单不存在");
        o.addProperty("invoice_type", parse(p.get("invoice_type"), 0));
        for (String k : new String[]{"Unit_name", "tax_number", "accept_name", "telphone", "province", "city", "area",
                "address"}) {
            o.addProperty(k, p.containsKey(k) ? p.get(k) : "");
        }
        return ok("保存成功");
    }

    private JsonObject wxPay(JsonObject acc, String orderNo) {
        JsonObject o = order(acc, orderNo);
        if (o == null || num(o, "Order_Complete") == 1) return fail(0, "订单不存在或已支付");
        JsonObject r = copy(mSeed.getAsJsonObject("wxpay"), ok(""), "appid", "partnerid");
        r.addProperty("prepayid", "wx" + orderNo);
        r.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("package", "Sign=WXPay");
        r.addProperty("sign", Integer.toHexString((orderNo + str(r, "noncestr")).hashCode()).toUpperCase());
        return r;
    }

    /** Test code only (through StubBackend): the order with this id becomes paid. */
    String markPaid(String orderId) {
        for (JsonObject acc : mAccounts.values()) {
            JsonObject o = order(acc, orderId);
            if (o == null) continue;
            o.addProperty("Order_Complete", 1);
            o.addProperty("Pay_Date", now("yyyy-MM-dd HH:mm:ss"));
            return orderId;
        }
        return null;
    }

    // ---- pages & files ----

    String page(String path, Map<String, String> p) {
        String title = "药师协会";
        String text = path;
        JsonArray page = mSeed.getAsJsonObject("pages").getAsJsonArray(path);
        if (page != null) {
            title = page.get(0).getAsString();
            text = page.get(1).getAsString();
        }
        for (JsonElement e : mSeed.getAsJsonArray("news")) {
            if (path.equals("/app/newsview") && str(e.getAsJsonObject(), "id").equals(p.get("id"))) {
                title = str(e.getAsJsonObject(), "title");
                text = str(e.getAsJsonObject(), "content");
            }
        }
        String body = "<p>" + text + "</p>";
        if (path.equals("/app/viprecord") || path.equals("/app/certificate") || path.equals("/app/archives_record")) {
            JsonObject acc = account(p);
            body = acc == null ? "<p>请先登录</p>" : records(path, acc);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** A member's own records, one paragraph each: paid orders, passed exams or study plans. */
    private String records(String path, JsonObject acc) {
        StringBuilder sb = new StringBuilder();
        if (path.equals("/app/viprecord")) {
            for (JsonElement e : paidOrders(acc)) {
                JsonObject o = e.getAsJsonObject();
                sb.append("<p>").append(str(o, "Product_Name")).append(" 支付时间：").append(str(o, "Pay_Date"))
                        .append(" 到期时间：").append(str(o, "End_time")).append("</p>");
            }
        } else if (path.equals("/app/certificate")) {
            for (JsonElement e : mSeed.getAsJsonArray("exams")) {
                JsonObject ex = e.getAsJsonObject();
                JsonElement at = acc.getAsJsonObject("exams").get(str(ex, "ExamPlan_ExamId"));
                if (at == null || num(at.getAsJsonObject(), "count") == 0
                        || num(at.getAsJsonObject(), "best") < num(ex, "Examination_PassScore")) continue;
                sb.append("<p>").append(str(ex, "Examination_Name")).append(" 学分：")
                        .append(str(ex, "Examination_XueFen")).append("</p>");
            }
        } else {
            for (JsonElement e : acc.getAsJsonArray("plans")) {
                JsonObject pl = plan(e.getAsString());
                if (pl == null) continue;
                sb.append("<p>").append(str(pl, "PlanName")).append(" 已学完 ").append(finishedCount(acc, pl))
                        .append("/").append(pl.getAsJsonArray("items").size()).append(" 学习进度：")
                        .append(ratio(acc, pl)).append("%</p>");
            }
        }
        return sb.length() == 0 ? "<p>暂无记录</p>" : sb.toString();
    }

    void setAppVersion(int version) {
        mSeed.getAsJsonObject("version").addProperty("version", version);
    }

    byte[] file(String path) {
        if (mFiles.containsKey(path)) return mFiles.get(path);
        if (path.endsWith(".png") || path.endsWith(".jpg")) return PNG;
        return ("stand-in file " + path).getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    private static JsonObject ok(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject r = ok(msg);
        r.addProperty("code", code);
        return r;
    }

    private static JsonObject with(JsonObject r, String key, JsonElement value) {
        r.add(key, value == null ? null : value.deepCopy());
        return r;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) to.add(k, from.get(k).deepCopy());
        }
        return to;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : (int) Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
