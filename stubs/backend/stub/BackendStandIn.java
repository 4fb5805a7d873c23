package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on this machine
 * answering every call of net.ApiService from backend-data.json as {code, msg, data}. Its sign-in
 * is plain: send-code prints the code (no SMS), login checks it and issues a token, and the user
 * centre answers only for a known token.
 */
public class BackendStandIn {
    public static final int PAGE_SIZE = 10;
    private final MockWebServer server = new MockWebServer();
    private final JSONObject data;
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();
    private final List<String> paths = new ArrayList<>();

    public BackendStandIn() throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend-data.json")) {
            data = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (BackendStandIn.this) {
                    paths.add(request.getRequestUrl().encodedPath());
                    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(answer(request).toJSONString());
                }
            }
        });
    }

    /** Starts serving on this machine and returns the base URL to give the app. */
    public String start() throws IOException {
        server.start();
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The paths of the requests answered so far, in order. */
    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    /** The code sent for codeId, as the user would read it from the SMS. */
    public synchronized String codeFor(String codeId) {
        return codes.get(codeId)[1];
    }

    private JSONObject answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> form = form(request.getBody().readUtf8());
        switch (url.encodedPath()) {
            case "/api/keywords":
                return ok(data.getJSONArray("keywords"));
            case "/api/jobs":
                return ok(jobs(url));
            case "/api/sendCode":
                return sendCode(form.get("phone"));
            case "/api/login":
                return login(form.get("phone"), form.get("code"), form.get("codeId"));
            case "/api/userCenter":
                return userCenter(request.getHeader("Authorization"), url.queryParameter("userId"));
            default:
                return error(404, "no such call: " + url.encodedPath());
        }
    }

    /** One page of the jobs whose title holds keyword and whose fields equal the given filters. */
    private JSONArray jobs(HttpUrl url) {
        String keyword = url.queryParameter("keyword");
        String[][] filters = {{"sex", "sex"}, {"payType", "jobPayType"}, {"jobType", "jobType"}};
        JSONArray matching = new JSONArray();
        for (Object item : data.getJSONArray("jobs")) {
            JSONObject job = (JSONObject) item;
            boolean match = keyword == null || job.getString("title").contains(keyword);
            for (String[] filter : filters) {
                String wanted = url.queryParameter(filter[0]);
                match &= wanted == null || wanted.equals(job.getString(filter[1]));
            }
            if (match) {
                matching.add(job);
            }
        }
        int page = Integer.parseInt(url.queryParameter("page"));
        int from = Math.min((page - 1) * PAGE_SIZE, matching.size());
        return new JSONArray(matching.subList(from, Math.min(from + PAGE_SIZE, matching.size())));
    }

    private JSONObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(400, "手机号格式不正确");
        }
        String codeId = UUID.randomUUID().toString();
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(codeId, new String[]{phone, code});
        System.out.println("backend stand-in: login code for " + phone + " is " + code);
        return ok(Map.of("codeId", codeId));
    }

    private JSONObject login(String phone, String code, String codeId) {
        String[] sent = codes.get(codeId);
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(code)) {
            return error(400, "验证码错误");
        }
        codes.remove(codeId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return ok(Map.of("userid", "u" + phone, "token", token));
    }

    /** The four counts of the token's user, computed from that user's lists in the data. */
    private JSONObject userCenter(String token, String userId) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null || !("u" + phone).equals(userId)) {
            return error(401, "请先登录");
        }
        JSONObject user = data.getJSONObject("users").getJSONObject(phone);
        String[][] counts = {{"collectAll", "collect"}, {"applyeds", "applied"},
                {"applyings", "applying"}, {"completeds", "completed"}};
        JSONObject answer = new JSONObject();
        for (String[] count : counts) {
            answer.put(count[0], user == null ? 0 : user.getJSONArray(count[1]).size());
        }
        return ok(answer);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JSONObject ok(Object body) {
        JSONObject answer = error(200, "success");
        answer.put("data", body);
        return answer;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
