package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's own REST backend (which can't be had), for the tests and for running the app on this
 * machine. {@link #start()} starts it on a free port of 127.0.0.1 (or restarts it on the same port, reloading the
 * data) and sets the system property {@code mbeauty.backend} to its address, which the app's
 * {@code RetrofitUtil.getRealmName()} and OSS endpoint then use; {@code mbeauty.backend.ws} gets the address of the
 * live rooms' WebSocket. {@code main} runs it by hand.
 *
 * <p>Requests are POST forms; the user is the one whose {@code memToken} (form field, else header) is sent. Every
 * answer is the app's envelope {@code {"code":"200","message":...,"data":...}}: "10005" when there is no data (an
 * empty list, nothing found), "10008" when a path needs a user and none is logged in, "10001" for a wrong
 * verification code. A path with no data file answers HTTP 404. PUT stores an object (the OSS uploads) and GET of
 * its path serves it back. The WebSocket at {@code /wss/live/oneToMany/<liveId>/<memCard>} tells a room who came
 * in ({@code type "0"}) and sends every text a member sends to all of the room as a chat message ({@code type "1"}).
 *
 * <p>Data: {@code stubs/backend/data/<path>.json}, one file per request path (slashes doubled in the app's path count
 * once), held in memory and reloaded at each start. Paths that begin with {@code _} are data only, never served:
 * {@code _users} (the users; their {@code memToken} opens a session) and {@code _newUser} (the fields of a user that
 * a phone login creates; its {@code "rows"} lists read paths whose "default" row the login adds for that user) and
 * {@code _periods} (the kinds of period of "periods" and "within": {@code type}, {@code unit} DAYS, WEEKS (from
 * Monday) or MONTHS, {@code first} the present period's label, {@code date} and {@code time} date patterns). A text
 * {@code $today-N} in a data file is the day N days before it was loaded (yyyy-MM-dd).
 * Built in: {@code appService/member/rlogin/sendMobileYzm} (a code for {@code memMobile},
 * printed and kept), {@code .../mobileLogin} (the code sent to that phone logs it in, creating the user if new, with
 * a new memToken; a new user's memCard is the first number from 100000 + its id that the data holds nowhere),
 * {@code .../appWxLogin} (the user whose {@code wxId} is the unionid, else "10003"),
 * {@code .../appWxBingMobile} (a phone login that binds the unionid), {@code .../logout}; the mall's cart, settlement and orders are {@link Mall}'s (a write file of
 * such a path is applied after Mall answers it with "200"). The files under
 * {@code _files/} are served by GET of their path there (the media of the lessons), and a text value that begins
 * with {@code $backend/} is answered with the stand-in's address.
 * <pre>
 * read file:  {"data": any,          the envelope's data (the list or object that writes change)
 *              "from": "path",       read the data held under another path instead (a read rule: the data that
 *                                    it answers)
 *              "list": "field",      the list is data.field (the rest of the object is kept)
 *              "match": {"itemField": source, ...},  keep the items whose field equals the source (values
 *                                    "a,b" match either; a request field absent or empty is no condition,
 *                                    in a read -1 too, the app's "any"; in a read "name|v" is the
 *                                    request field name, whose value v also means any; itemField
 *                                    "list[].field": that field of any entry of the item's list)
 *              "matchWhen": [{"when": {...}, "match": {...}}],  further matches, each only when its "when"
 *                                    holds (as a write's)
 *              "contains": {"name": "itemField,itemField"},  keep the items one of whose fields holds the text of
 *                                    request field name (absent or empty: no condition)
 *              "count": "field",     data.field is the number of items kept (before paging); true: the number
 *                                    is the data answered
 *              "empty": true,        a list that keeps no item is answered "200" empty (in its object), not "10005"
 *              "union": ["path" | read rule, ...],  the items that each of these reads answers (a path: its read
 *                                    file), read without the request's fields, are added to the list first
 *              "within": {"type": source, "on": "itemField"},  keep the items whose itemField ("a.b" field b inside
 *                                    a), a time (yyyy-MM-dd HH:mm:ss), lies in the 7 periods up to now of the
 *                                    _periods row of that type
 *              "periods": {"type": source, "on": "itemField", "sum": "itemField", "per": N, "n": N},  the items kept
 *                                    become the n (7) periods up to now of that row, newest first, each
 *                                    {"date": the row's first (the present one) or its first day in the row's
 *                                    date pattern, "count": the total of the sum fields of the items whose on
 *                                    time lies in it / per (1), "type", "time": its first day in the time pattern}
 *              "group": {"by": "itemField", "sum": "itemField"},  the items kept with the same by field become the
 *                                    first of them, its sum field (if named) the total of theirs
 *              "share": {"on": "itemField", "as": "field"},  each item kept gets field, the whole percent (rounded
 *                                    down; 0 with no other) of the other items kept whose on number is less than its own
 *              "sort": "itemField",  the items kept in order of that number, largest first
 *              "until": {"itemField": source, ...},  keep the items before the first that matches
 *              "as": {"field": source, ...},  each item kept becomes these fields, its own fields taken as
 *                                    request fields (over the request's)
 *              "one": true,          answer the first item, not the list
 *              "none": any,          with "one", answered when no item is kept (instead of "10005")
 *              "default": {"itemField": source, ...},  the item of a logged-in user whom no item matches: it
 *                                    is answered and added to the list held (in a join only answered)
 *              "join": {"field": {"from": "path", "on": "itemField"}},  on each item answered (of the "list"), field is
 *                                    the list held under that path, kept to the entries whose itemField is its id;
 *                                    {"field": read rule} (without "on"): field is the data that this read answers
 *                                    (null if none), the item's fields taken as request fields (over the request's)
 *              "user": true,         needs a logged-in user
 *              "message": "text"}
 *   The items kept (match, within ...) go through periods, group, share, sort, until and as in this order. A list
 *   answered is paged when the request sends start|page|pageNum (from 1) and size|pageSize.
 * write file: {"write": "insert|update|upsert|delete", "into": "path", "list", "match", "user", "message" as above,
 *              "values": {"itemField": source, ...},  set on the matched items (upsert: or a new one); the items
 *                                    first take every request field but memToken and the values' (and, when
 *                                    updated, the matched ones); an object value on an object field sets the
 *                                    fields inside it
 *              "code": "field",      valCode must be the code sent to the phone in that request field
 *              "reply": "item" | "item.field" | any,  data answered: the item written, that field of it, or
 *                                    this value
 *              "when": {"field": "a,b"},  only when the request field is one of these ("" absent or empty;
 *                                    "!a,b" none of these)
 *              "optional": true,     an update or delete that matches no item is skipped, not "10005"
 *              "each": "field"}      applied once per value of request field ("a,b"), which holds that one value
 *   or a list of writes, applied in order. New items go first in the list.
 * source:     "name" a request field (one sent more than once holds its values joined by ",") | "$user.field" |
 *             "$of(path.list[itemField=name]).field" that of the item held under path (".list" its list) whose
 *             itemField is request field name or "$user.field" (without ".field" the item itself; ".field.inner" a
 *             field inside that field) | "$id" (a new item's) the largest such field in the list + 1 |
 *             "$now" the time | "$today" the day | "+N", "-N", "+name", "+$..." N, a request field or that source
 *             added to the item's number |
 *             "=text" the text, each "{source}" in it replaced by that source's value |
 *             "name[field=v].pick" the list of the pick fields of the entries of the JSON
 *             list in request field name whose field is v ("...pick[0]" the first of them) | "name[].field" a list
 *             of one object {field: value} per value of request field name | "name..pick" the list of the values
 *             of the pick fields at any depth of the JSON in request field name ("+name..pick" added to the
 *             item's list) | an object, whose fields are sources in turn | any other non-string JSON
 * </pre>
 */
public final class StandInBackend {

    public static final String PROPERTY = "mbeauty.backend";
    public static final String WS_PROPERTY = "mbeauty.backend.ws";
    private static final Path DATA = Paths.get("stubs", "backend", "data");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String LOGIN = "appService/member/rlogin/";
    private static StandInBackend running;

    private final Map<String, JsonElement> store = new HashMap<>();
    private final Map<String, JsonObject> reads = new HashMap<>();
    private final Map<String, JsonArray> writes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private Rooms rooms;
    private int port;
    private int wsPort;

    /** Starts the stand-in (once per JVM; a later call restarts it on the same port if stopped) on fresh data. */
    public static synchronized StandInBackend start() {
        if (running == null) running = new StandInBackend();
        running.load();
        running.listen();
        System.setProperty(PROPERTY, running.url());
        System.setProperty(WS_PROPERTY, "ws://127.0.0.1:" + running.wsPort + "/");
        return running;
    }

    public static void main(String[] args) {
        System.out.println("backend stand-in at " + start().url());
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Stops listening (requests then fail to connect); {@link #start()} listens again on the same ports. */
    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        try {
            rooms.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        rooms = null;
    }

    /** The code last sent to this phone and not yet used. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** The user with this phone, as the app stores it after a login. */
    public synchronized JsonObject user(String phone) {
        return find(store.get("_users").getAsJsonArray(), "memMobile", phone);
    }

    /** The data now held under a path (for looking at what writes did). */
    public synchronized JsonElement data(String path) {
        return store.get(path);
    }

    private synchronized void load() {
        store.clear();
        reads.clear();
        writes.clear();
        codes.clear();
        objects.clear();
        try (Stream<Path> files = Files.walk(DATA)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (DATA.relativize(file).startsWith("_files")) {
                    objects.put(DATA.resolve("_files").relativize(file).toString().replace('\\', '/'), Files.readAllBytes(file));
                    continue;
                }
                if (!file.toString().endsWith(".json")) continue;
                String name = DATA.relativize(file).toString().replace('\\', '/');
                String path = name.substring(0, name.length() - ".json".length());
                JsonElement json = JsonParser.parseString(Pattern.compile("\\$today-(\\d+)").matcher(Files.readString(file))
                        .replaceAll(m -> LocalDate.now().minusDays(Long.parseLong(m.group(1))).toString()));
                if (json.isJsonArray()) {
                    writes.put(path, json.getAsJsonArray());
                } else if (json.getAsJsonObject().has("write")) {
                    JsonArray one = new JsonArray();
                    one.add(json);
                    writes.put(path, one);
                } else {
                    reads.put(path, json.getAsJsonObject());
                    if (json.getAsJsonObject().has("data")) store.put(path, json.getAsJsonObject().get("data"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void listen() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        port = http.getAddress().getPort();
        rooms = new Rooms(wsPort);
        rooms.setReuseAddr(true);
        rooms.start();
        try {
            rooms.started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        wsPort = rooms.getPort();
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String method = ex.getRequestMethod();
        byte[] out = null;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        synchronized (this) {
            if (method.equals("PUT")) {
                objects.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                out = new byte[0];
            } else if (method.equals("GET") && objects.containsKey(path)) {
                out = objects.get(path);
                type = "application/octet-stream";
            } else {
                Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                String token = form.getOrDefault("memToken", ex.getRequestHeaders().getFirst("memToken"));
                JsonObject reply = answer(path, form, userByToken(token));
                if (reply != null) out = GSON.toJson(reply).replace("\"$backend/", "\"" + url()).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain;charset=UTF-8";
            status = 404;
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, Map<String, String> form, JsonObject user) {
        switch (path) {
            case LOGIN + "sendMobileYzm": return sendCode(form.get("memMobile"));
            case LOGIN + "mobileLogin": return login(form);
            case LOGIN + "appWxLogin": return wxLogin(form.getOrDefault("unionid", ""));
            case LOGIN + "appWxBingMobile": {
                JsonObject answer = login(form);
                if (answer.get("data") instanceof JsonObject) {
                    answer.getAsJsonObject("data").addProperty("wxId", form.get("unionid"));
                    answer.getAsJsonObject("data").addProperty("isBindWxid", 1);
                }
                return answer;
            }
            case LOGIN + "logout":
                if (user != null) user.addProperty("memToken", "");
                return envelope("200", "已退出登录", null);
            default:
        }
        if (path.startsWith("_")) return null;
        JsonObject mall = Mall.answer(store, path, form, user);
        JsonObject read = reads.get(path);
        JsonArray ops = writes.get(path);
        if (mall != null && ops != null && mall.get("code").getAsString().equals("200")) write(ops, form, user);
        if (mall != null) return mall;
        if (read == null && ops == null) return null;
        for (JsonElement spec : ops != null ? ops : single(read)) {
            if (flag(spec.getAsJsonObject(), "user") && user == null) return envelope("10008", "登录已失效，请重新登录", null);
        }
        return read != null ? read(read, path, form, user) : write(ops, form, user);
    }

    private JsonObject read(JsonObject rule, String path, Map<String, String> form, JsonObject user) {
        JsonElement held = rule.get("from") instanceof JsonObject ? read(rule.getAsJsonObject("from"), null, form, user).get("data")
                : store.get(rule.has("from") ? rule.get("from").getAsString() : path);
        if (held == null || held.isJsonNull()) return envelope("10005", "暂无数据", null);
        JsonElement data = held.deepCopy();
        String listField = text(rule, "list");
        JsonArray list = listField != null ? data.getAsJsonObject().getAsJsonArray(listField)
                : data.isJsonArray() ? data.getAsJsonArray() : null;
        if (list != null) {
            for (JsonElement u : rule.has("union") ? rule.getAsJsonArray("union") : new JsonArray()) {
                JsonObject from = u.isJsonPrimitive() ? reads.get(u.getAsString()).deepCopy() : u.getAsJsonObject();
                if (u.isJsonPrimitive() && !from.has("from")) from.addProperty("from", u.getAsString());
                JsonElement items = read(from, null, new HashMap<>(), user).get("data");
                if (items instanceof JsonObject && text(from, "list") != null) items = items.getAsJsonObject().get(text(from, "list"));
                if (items instanceof JsonArray) list.addAll(items.getAsJsonArray());
            }
            JsonObject in = rule.getAsJsonObject("within");
            List<LocalDate> within = in == null ? null : starts(periodOf(in, form, user), 7);
            JsonArray kept = new JsonArray();
            for (JsonElement item : list) {
                if (matches(item.getAsJsonObject(), rule.getAsJsonObject("match"), form, user, true)
                        && matchWhen(rule, item.getAsJsonObject(), form, user) && contains(rule, item.getAsJsonObject(), form)
                        && (in == null || period(within, item.getAsJsonObject(), text(in, "on")) < 7)) kept.add(item);
            }
            if (rule.has("periods")) kept = periods(rule.getAsJsonObject("periods"), kept, form, user);
            if (rule.has("group")) kept = group(rule.getAsJsonObject("group"), kept);
            if (rule.has("share")) share(rule.getAsJsonObject("share"), kept);
            if (rule.has("sort")) kept.asList().sort(Comparator.comparingDouble(e -> -e.getAsJsonObject().get(text(rule, "sort")).getAsDouble()));
            if (rule.has("until")) kept = kept.asList().stream().takeWhile(e -> !matches(e.getAsJsonObject(), rule.getAsJsonObject("until"), form, user, true))
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            if (rule.has("as")) {
                JsonArray shaped = new JsonArray();
                for (JsonElement item : kept) shaped.add((JsonElement) source(rule.get("as"), fields(form, item.getAsJsonObject()), user, null, null, null));
                kept = shaped;
            }
            if (kept.isEmpty() && rule.has("default") && user != null) {
                JsonElement row = (JsonElement) source(rule.get("default"), form, user, null, null, null);
                if (path != null) (listField != null ? held.getAsJsonObject().getAsJsonArray(listField) : held.getAsJsonArray()).add(row.deepCopy());
                kept.add(row);
            }
            JsonElement count = rule.get("count");
            if (count != null && count.getAsJsonPrimitive().isString()) data.getAsJsonObject().addProperty(count.getAsString(), kept.size());
            if (count != null && count.getAsJsonPrimitive().isBoolean()) {
                data = new JsonPrimitive(kept.size());
            } else if (flag(rule, "one")) {
                data = !kept.isEmpty() ? kept.get(0) : rule.has("none") ? rule.get("none").deepCopy() : JsonNull.INSTANCE;
            } else {
                kept = page(kept, form);
                if (kept.isEmpty() && !flag(rule, "empty")) data = JsonNull.INSTANCE;
                else if (listField != null) data.getAsJsonObject().add(listField, kept);
                else data = kept;
            }
        }
        if (data.isJsonNull()) return envelope("10005", "暂无数据", null);
        if (rule.has("join")) join(rule.getAsJsonObject("join"), listField != null ? data.getAsJsonObject().get(listField) : data, form, user);
        return envelope("200", message(rule), data);
    }

    private JsonObject write(JsonArray ops, Map<String, String> form, JsonObject user) {
        JsonObject reply = envelope("200", "success", null);
        for (JsonElement e : ops) {
            JsonObject op = e.getAsJsonObject();
            if (!when(op, form)) continue;
            if (op.has("each")) {
                JsonObject one = op.deepCopy();
                one.remove("each");
                for (String v : form.getOrDefault(text(op, "each"), "").split(",")) {
                    Map<String, String> fields = new HashMap<>(form);
                    fields.put(text(op, "each"), v);
                    if (!v.isEmpty()) reply = write(single(one), fields, user);
                }
                continue;
            }
            String phoneField = text(op, "code");
            if (phoneField != null) {
                String sent = codes.get(form.get(phoneField));
                if (sent == null || !sent.equals(form.get("valCode"))) return envelope("10001", "验证码错误", null);
                codes.remove(form.get(phoneField));
            }
            String into = op.get("into").getAsString();
            String listField = text(op, "list");
            JsonElement target = store.computeIfAbsent(into, k -> new JsonArray());
            JsonArray list = listField != null ? target.getAsJsonObject().getAsJsonArray(listField) : target.getAsJsonArray();
            JsonObject match = op.getAsJsonObject("match");
            JsonObject values = op.has("values") ? op.getAsJsonObject("values") : new JsonObject();
            String write = op.get("write").getAsString();
            JsonObject item = null;
            JsonArray next = new JsonArray();
            if (!write.equals("insert")) {
                Set<String> keep = new HashSet<>(values.keySet());
                if (match != null) match.entrySet().forEach(m -> keep.add(m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : ""));
                for (JsonElement old : list) {
                    JsonObject o = old.getAsJsonObject();
                    if (!matches(o, match, form, user)) {
                        next.add(o);
                        continue;
                    }
                    item = o;
                    if (write.equals("delete")) continue;
                    copy(form, o, keep);
                    set(o, values, list, form, user);
                    next.add(o);
                }
                if (item == null && flag(op, "optional")) continue;
                if (item == null && !write.equals("upsert")) return envelope("10005", "暂无数据", null);
            }
            if (item == null) {
                item = new JsonObject();
                copy(form, item, values.keySet());
                set(item, values, list, form, user);
                JsonArray rest = write.equals("insert") ? list : next;
                next = new JsonArray();
                next.add(item);
                next.addAll(rest);
            }
            if (listField != null) target.getAsJsonObject().add(listField, next);
            else store.put(into, next);
            String replyText = op.has("reply") && op.get("reply").isJsonPrimitive() ? op.get("reply").getAsString() : "";
            JsonElement data = !op.has("reply") ? null : replyText.equals("item") ? item
                    : replyText.startsWith("item.") ? item.get(replyText.substring(5)) : op.get("reply");
            reply = envelope("200", message(op), data);
        }
        return reply;
    }

    /**
     * For each object answered, each joined field becomes the entries of its list whose key field is the object's id,
     * or (a join without "on") the data that its read answers, the object's fields taken as request fields.
     */
    private void join(JsonObject joins, JsonElement data, Map<String, String> form, JsonObject user) {
        for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : single(data.getAsJsonObject())) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> j : joins.entrySet()) {
                JsonObject spec = j.getValue().getAsJsonObject();
                if (!spec.has("on")) {
                    JsonObject answer = read(spec, null, fields(form, o), user);
                    o.add(j.getKey(), answer.has("data") ? answer.get("data") : JsonNull.INSTANCE);
                    continue;
                }
                JsonElement from = store.get(spec.get("from").getAsString());
                JsonArray kept = new JsonArray();
                if (from != null && from.isJsonArray() && o.has("id")) {
                    for (JsonElement item : from.getAsJsonArray()) {
                        JsonElement key = item.getAsJsonObject().get(spec.get("on").getAsString());
                        if (key != null && key.isJsonPrimitive() && key.getAsString().equals(o.get("id").getAsString())) kept.add(item);
                    }
                }
                o.add(j.getKey(), kept);
            }
        }
    }

    /** The request's fields, over which an item's own fields are taken as request fields. */
    private static Map<String, String> fields(Map<String, String> form, JsonObject item) {
        Map<String, String> fields = new HashMap<>(form);
        item.entrySet().forEach(f -> { if (f.getValue().isJsonPrimitive()) fields.put(f.getKey(), f.getValue().getAsString()); });
        return fields;
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || phone.isEmpty()) return envelope("10001", "请输入手机号", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("backend stand-in: verification code for " + phone + " is " + code);
        return envelope("200", "验证码已发送", null);
    }

    private JsonObject login(Map<String, String> form) {
        String phone = form.get("memMobile");
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(form.get("valCode"))) return envelope("10001", "验证码错误", null);
        codes.remove(phone);
        JsonArray users = store.get("_users").getAsJsonArray();
        JsonObject user = find(users, "memMobile", phone);
        if (user == null) {
            user = store.get("_newUser").getAsJsonObject().deepCopy();
            int id = nextId(users, "id");
            int card = 100000 + id;
            for (String held = GSON.toJson(store); Pattern.compile("\\b" + card + "\\b").matcher(held).find(); ) card++;
            user.addProperty("id", id);
            user.addProperty("memMobile", phone);
            user.addProperty("memCard", String.valueOf(card));
            user.addProperty("memNickname", phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            users.add(user);
            for (JsonElement row : reads.get("_newUser").has("rows") ? reads.get("_newUser").getAsJsonArray("rows") : new JsonArray()) {
                read(reads.get(row.getAsString()), row.getAsString(), form, user);
            }
        }
        user.addProperty("memToken", UUID.randomUUID().toString().replace("-", ""));
        return envelope("200", "登录成功", user);
    }

    /** WeChat login: the user who bound this unionid, else "10003" (bind a phone first). */
    private JsonObject wxLogin(String unionid) {
        JsonObject user = unionid.isEmpty() ? null : find(store.get("_users").getAsJsonArray(), "wxId", unionid);
        if (user == null) return envelope("10003", "请先绑定手机号", null);
        user.addProperty("memToken", UUID.randomUUID().toString().replace("-", ""));
        return envelope("200", "登录成功", user);
    }

    private JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return find(store.get("_users").getAsJsonArray(), "memToken", token);
    }

    private static final Object SKIP = new Object();

    /** The value of a source: a JsonElement, null when it has none (a user field with no user), or SKIP. */
    private Object source(JsonElement src, Map<String, String> form, JsonObject user, JsonArray list, String field, JsonObject item) {
        if (src.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : src.getAsJsonObject().entrySet()) {
                Object v = source(e.getValue(), form, user, list, e.getKey(), item);
                if (v != SKIP) o.add(e.getKey(), v == null ? JsonNull.INSTANCE : (JsonElement) v);
            }
            return o;
        }
        if (!src.isJsonPrimitive() || !src.getAsJsonPrimitive().isString()) return src;
        String s = src.getAsString();
        if (s.startsWith("$user.")) return user == null ? null : user.get(s.substring(6));
        Matcher of = Pattern.compile("\\$of\\(([\\w/]+)(?:\\.(\\w+))?\\[(\\w+)=(\\$user\\.\\w+|\\w+)\\]\\)(?:\\.([\\w.]+))?").matcher(s);
        if (of.matches()) {
            JsonElement held = store.get(of.group(1));
            String key = !of.group(4).startsWith("$user.") ? form.get(of.group(4)) : user == null ? null : text(user, of.group(4).substring(6));
            JsonObject o = held == null ? null : find(of.group(2) != null ? held.getAsJsonObject().getAsJsonArray(of.group(2)) : held.getAsJsonArray(),
                    of.group(3), key);
            JsonElement v = of.group(5) == null ? o : at(o, of.group(5));
            return v == null ? null : v.deepCopy();
        }
        if (s.equals("$id")) return item != null && item.has(field) ? SKIP : new JsonPrimitive(nextId(list, field));
        if (s.equals("$now")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (s.equals("$today")) return new JsonPrimitive(LocalDate.now().toString());
        if (s.startsWith("=")) return new JsonPrimitive(Pattern.compile("\\{([^}]+)}").matcher(s.substring(1)).replaceAll(m -> Matcher.quoteReplacement(
                source(new JsonPrimitive(m.group(1)), form, user, list, field, item) instanceof JsonPrimitive v ? v.getAsString() : "")));
        Matcher each = Pattern.compile("(\\w+)\\[\\]\\.(\\w+)").matcher(s);
        if (each.matches()) {
            JsonArray objects = new JsonArray();
            for (String v : form.getOrDefault(each.group(1), "").split(",")) {
                if (v.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty(each.group(2), v);
                objects.add(o);
            }
            return objects;
        }
        Matcher deep = Pattern.compile("(\\+?)(\\w+)\\.\\.(\\w+)").matcher(s);
        if (deep.matches()) {
            JsonArray found = !deep.group(1).isEmpty() && item != null && item.get(field) instanceof JsonArray ? item.getAsJsonArray(field).deepCopy() : new JsonArray();
            collect(JsonParser.parseString(form.getOrDefault(deep.group(2), "[]")), deep.group(3), found);
            return found;
        }
        Matcher pick = Pattern.compile("(\\w+)\\[(\\w+)=([^\\]]*)\\]\\.(\\w+)(\\[0\\])?").matcher(s);
        if (pick.matches()) {
            JsonArray picked = new JsonArray();
            JsonElement entries = JsonParser.parseString(form.getOrDefault(pick.group(1), "[]"));
            for (JsonElement e : entries.isJsonArray() ? entries.getAsJsonArray() : new JsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(pick.group(2)) && o.get(pick.group(2)).getAsString().equals(pick.group(3)) && o.has(pick.group(4))) picked.add(o.get(pick.group(4)));
            }
            if (pick.group(5) == null) return picked;
            return picked.isEmpty() ? SKIP : picked.get(0);
        }
        if (s.matches("[+-].+")) {
            Object got = s.startsWith("$", 1) ? source(new JsonPrimitive(s.substring(1)), form, user, list, field, item) : null;
            String by = s.substring(1).matches("\\d+") ? s.substring(1) : got instanceof JsonPrimitive ? ((JsonPrimitive) got).getAsString() : form.get(s.substring(1));
            if (by == null || by.isEmpty()) return SKIP;
            long had = item != null && item.has(field) ? item.get(field).getAsLong() : 0;
            return new JsonPrimitive(had + (s.charAt(0) == '-' ? -1 : 1) * Long.parseLong(by));
        }
        String v = form.get(s);
        return v == null || v.isEmpty() ? SKIP : new JsonPrimitive(v);
    }

    /** Adds to found the values (list entries one by one, as texts) of every field named field, at any depth of json. */
    private static void collect(JsonElement json, String field, JsonArray found) {
        if (json.isJsonArray()) json.getAsJsonArray().forEach(e -> collect(e, field, found));
        if (!json.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            if (!e.getKey().equals(field)) collect(e.getValue(), field, found);
            else for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : single(e.getValue())) found.add(v.getAsString());
        }
    }

    private boolean matches(JsonObject item, JsonObject match, Map<String, String> form, JsonObject user) {
        return matches(item, match, form, user, false);
    }

    private boolean matches(JsonObject item, JsonObject match, Map<String, String> form, JsonObject user, boolean read) {
        if (match == null) return true;
        for (Map.Entry<String, JsonElement> m : match.entrySet()) {
            JsonElement src = m.getValue();
            String anyValue = null;
            if (read && src.isJsonPrimitive() && src.getAsString().contains("|")) {
                anyValue = src.getAsString().substring(src.getAsString().indexOf('|') + 1);
                src = new JsonPrimitive(src.getAsString().substring(0, src.getAsString().indexOf('|')));
            }
            Object want = source(src, form, user, null, m.getKey(), item);
            if (want == SKIP || read && want instanceof JsonPrimitive && ((JsonPrimitive) want).getAsString().equals("-1")) continue;
            if (anyValue != null && want instanceof JsonPrimitive && ((JsonPrimitive) want).getAsString().equals(anyValue)) continue;
            String[] in = m.getKey().split("\\[]\\.", 2);
            JsonElement have = item.get(in[0]);
            List<String> haves = (in.length == 1 ? Stream.of(have) : have instanceof JsonArray ? have.getAsJsonArray().asList().stream()
                    .map(e -> e instanceof JsonObject ? e.getAsJsonObject().get(in[1]) : null) : Stream.<JsonElement>empty())
                    .filter(h -> h != null && h.isJsonPrimitive()).map(JsonElement::getAsString).collect(Collectors.toList());
            if (want == null || haves.isEmpty()) return false;
            List<String> any = Arrays.asList(((JsonElement) want).getAsString().split(","));
            if (haves.stream().noneMatch(any::contains)) return false;
        }
        return true;
    }

    /** A read's "matchWhen": the item matches each further match whose "when" holds. */
    private boolean matchWhen(JsonObject rule, JsonObject item, Map<String, String> form, JsonObject user) {
        if (!rule.has("matchWhen")) return true;
        for (JsonElement c : rule.getAsJsonArray("matchWhen")) {
            if (when(c.getAsJsonObject(), form) && !matches(item, c.getAsJsonObject().getAsJsonObject("match"), form, user, true)) return false;
        }
        return true;
    }

    /** A read's "contains": for each request field named, one of the item's fields holds its text. */
    private static boolean contains(JsonObject rule, JsonObject item, Map<String, String> form) {
        if (!rule.has("contains")) return true;
        for (Map.Entry<String, JsonElement> c : rule.getAsJsonObject("contains").entrySet()) {
            String want = form.getOrDefault(c.getKey(), "");
            if (want.isEmpty()) continue;
            if (Arrays.stream(c.getValue().getAsString().split(",")).map(item::get)
                    .noneMatch(have -> have != null && have.isJsonPrimitive() && have.getAsString().contains(want))) return false;
        }
        return true;
    }

    /** A write's "when": every named request field is one of the values ("a,b"; "" absent or empty; "!..." none of them). */
    private static boolean when(JsonObject op, Map<String, String> form) {
        if (!op.has("when")) return true;
        for (Map.Entry<String, JsonElement> w : op.getAsJsonObject("when").entrySet()) {
            String v = w.getValue().getAsString();
            boolean not = v.startsWith("!");
            if (Arrays.asList((not ? v.substring(1) : v).split(",", -1)).contains(form.getOrDefault(w.getKey(), "")) == not) return false;
        }
        return true;
    }

    /** Request fields onto an item, but memToken and the given ones. */
    private static void copy(Map<String, String> form, JsonObject item, Set<String> but) {
        for (Map.Entry<String, String> f : form.entrySet()) {
            if (!f.getKey().equals("memToken") && !but.contains(f.getKey())) item.addProperty(f.getKey(), f.getValue());
        }
    }

    private void set(JsonObject item, JsonObject values, JsonArray list, Map<String, String> form, JsonObject user) {
        for (Map.Entry<String, JsonElement> v : values.entrySet()) {
            if (v.getValue().isJsonObject() && item.get(v.getKey()) instanceof JsonObject) {
                set(item.getAsJsonObject(v.getKey()), v.getValue().getAsJsonObject(), list, form, user);
                continue;
            }
            Object value = source(v.getValue(), form, user, list, v.getKey(), item);
            if (value != SKIP) item.add(v.getKey(), value == null ? JsonNull.INSTANCE : (JsonElement) value);
        }
    }

    /** The row of _periods whose type is the source "type" of a "periods" or "within". */
    private JsonObject periodOf(JsonObject spec, Map<String, String> form, JsonObject user) {
        return find(store.get("_periods").getAsJsonArray(), "type", ((JsonElement) source(spec.get("type"), form, user, null, null, null)).getAsString());
    }

    /** The first days of the present period of such a row and of the n - 1 before it, newest first. */
    private static List<LocalDate> starts(JsonObject of, int n) {
        ChronoUnit unit = ChronoUnit.valueOf(text(of, "unit"));
        LocalDate today = LocalDate.now();
        LocalDate first = unit == ChronoUnit.WEEKS ? today.with(DayOfWeek.MONDAY) : unit == ChronoUnit.MONTHS ? today.withDayOfMonth(1) : today;
        return Stream.iterate(first, d -> d.minus(1, unit)).limit(n).collect(Collectors.toList());
    }

    /** Which of the periods that begin on starts the item's field (a time) lies in; starts.size() for none. */
    private static int period(List<LocalDate> starts, JsonObject item, String field) {
        JsonElement time = at(item, field);
        int i = 0;
        while (i < starts.size() && (!(time instanceof JsonPrimitive) || time.getAsString().compareTo(starts.get(i).toString()) < 0)) i++;
        return i;
    }

    /** A read's "periods": the periods up to now, each with the sum of a field of the items in it. */
    private JsonArray periods(JsonObject spec, JsonArray items, Map<String, String> form, JsonObject user) {
        JsonObject of = periodOf(spec, form, user);
        List<LocalDate> starts = starts(of, spec.has("n") ? spec.get("n").getAsInt() : 7);
        long[] sums = new long[starts.size() + 1];
        items.forEach(e -> sums[period(starts, e.getAsJsonObject(), text(spec, "on"))] += e.getAsJsonObject().get(text(spec, "sum")).getAsLong());
        JsonArray rows = new JsonArray();
        for (int i = 0; i < starts.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("date", i == 0 ? text(of, "first") : starts.get(i).format(DateTimeFormatter.ofPattern(text(of, "date"))));
            row.addProperty("count", sums[i] / (spec.has("per") ? spec.get("per").getAsLong() : 1));
            row.add("type", of.get("type"));
            row.addProperty("time", starts.get(i).format(DateTimeFormatter.ofPattern(text(of, "time"))));
            rows.add(row);
        }
        return rows;
    }

    /** A read's "group": the first item of each value of the "by" field, its "sum" field (if named) the total of theirs. */
    private static JsonArray group(JsonObject spec, JsonArray items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        String sum = text(spec, "sum");
        for (JsonElement e : items) {
            JsonObject first = groups.putIfAbsent(String.valueOf(e.getAsJsonObject().get(text(spec, "by"))), e.getAsJsonObject());
            if (first != null && sum != null) first.addProperty(sum, first.get(sum).getAsLong() + e.getAsJsonObject().get(sum).getAsLong());
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** A read's "share": each item's "as" field is the whole percent (rounded down) of the other items whose "on" number is less. */
    private static void share(JsonObject spec, JsonArray items) {
        for (JsonElement e : items) {
            double mine = e.getAsJsonObject().get(text(spec, "on")).getAsDouble();
            long less = items.asList().stream().filter(o -> o.getAsJsonObject().get(text(spec, "on")).getAsDouble() < mine).count();
            e.getAsJsonObject().addProperty(text(spec, "as"), items.size() > 1 ? less * 100 / (items.size() - 1) : 0);
        }
    }

    /** The field of an object ("a.b": field b inside its field a); null if none. */
    private static JsonElement at(JsonElement o, String path) {
        for (String f : path.split("\\.")) o = o instanceof JsonObject ? o.getAsJsonObject().get(f) : null;
        return o;
    }

    private static JsonArray page(JsonArray list, Map<String, String> form) {
        String page = Stream.of("start", "page", "pageNum").map(form::get).filter(v -> v != null).findFirst().orElse(null);
        String size = Stream.of("size", "pageSize").map(form::get).filter(v -> v != null).findFirst().orElse(null);
        if (page == null || size == null || Integer.parseInt(size) <= 0) return list;
        int from = (Math.max(1, Integer.parseInt(page)) - 1) * Integer.parseInt(size);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + Integer.parseInt(size)); i++) out.add(list.get(i));
        return out;
    }

    private static int nextId(JsonArray list, String field) {
        int max = 0;
        if (list != null) {
            for (JsonElement e : list) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && v.isJsonPrimitive()) {
                    try {
                        max = Math.max(max, Integer.parseInt(v.getAsString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return max + 1;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonArray single(JsonElement o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : null;
    }

    private static String message(JsonObject o) {
        return o.has("message") ? o.get("message").getAsString() : "success";
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> form = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return form;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            form.merge(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : textOf(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)), (a, b) -> a + "," + b);
        }
        return form;
    }

    /** Free text that the app URL-encodes itself (BaseViewModel.encode) before the form encodes it: decoded again. */
    private static String textOf(String value) {
        if (!value.matches("(?s).*%[0-9A-Fa-f]{2}.*")) return value;
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static String md5(byte[] b) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live rooms: who joins {@code /wss/live/oneToMany/<liveId>[/<memCard>]}, and what they say. */
    private final class Rooms extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Rooms(int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        }

        private String room(WebSocket c) {
            String[] parts = c.getResourceDescriptor().split("/");
            return parts.length > 4 ? parts[4] : "";
        }

        private JsonObject member(WebSocket c) {
            String[] parts = c.getResourceDescriptor().split("/");
            synchronized (StandInBackend.this) {
                JsonObject u = parts.length > 5 ? find(store.get("_users").getAsJsonArray(), "memCard", parts[5]) : null;
                return u != null ? u : new JsonObject();
            }
        }

        private void toRoom(WebSocket from, String type, JsonObject data) {
            for (WebSocket c : getConnections()) {
                if (!room(c).equals(room(from))) continue;
                JsonObject d = data.deepCopy();
                if (type.equals("1")) d.addProperty("isMySend", c == from ? 1 : 0);
                JsonObject msg = new JsonObject();
                msg.addProperty("type", type);
                msg.add("data", d);
                c.send(GSON.toJson(msg));
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            JsonObject m = member(conn);
            JsonObject d = new JsonObject();
            d.add("memNickname", m.get("memNickname"));
            if (m.has("memNickname")) toRoom(conn, "0", d);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject m = member(conn);
            JsonObject d = new JsonObject();
            d.addProperty("content", text);
            d.add("memNickname", m.get("memNickname"));
            d.add("memHeadimg", m.get("memHeadimg"));
            d.add("memLevel", m.get("level"));
            d.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            toRoom(conn, "1", d);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) started.countDown();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
