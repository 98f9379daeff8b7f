/*
 * Stand-in for the app's backend server (the host in com.cyririx.lib.EnvConfig, endpoint table in
 * com.cyririx.lib.api.WeReadApi / Api). It serves only the endpoints the app's code calls, with the
 * reply shape that code reads: {"error":int,"msg":string,"data":...}; error 0 = success, error 2 =
 * no valid login (the app then calls Sera.logout), other errors carry a message to show. Parameters
 * come from the query string, a form body or a JSON body. Users, tokens, shelves, history, comments,
 * coins, tasks and orders are kept in memory while it runs; orders are recorded and never paid.
 * Covers and icons are plain PNGs and audio chapters small WAVs, made at run time; every URL it
 * hands out points back at this server. The pay module's own server (paths v1/, v2/) answers in its own shape: see
 * payCenter. JDK only (com.sun.net.httpserver).
 * Test hooks, for tests only: setCoins (a user's balance), reports (the reports received), queries (the
 * query strings received).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import server.Data.Book;
import server.Data.Chapter;
import server.Data.Comment;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

public final class ApiServer {

    /** A JSON object. */
    static final class J extends LinkedHashMap<String, Object> {}

    /** Thrown by a handler; becomes {"error":code,"msg":msg,"data":null}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Route { Object run(Req r); }

    static final class User {
        int id, gender, autoBuy, isBind, thirdType, streak, adViews, adClaims, invites, invitesClaimed, readSec;
        String token, nickname, avatar, account, password, language = "";
        boolean rated, rateClaimed, invited;
        double coins;
        long registered, seq, couponStart;
        LocalDate joined, signDay, adDay, readDay, shareDay;
        final Set<String> claimed = new HashSet<>();
        final LinkedHashMap<Integer, Long> shelf = new LinkedHashMap<>();
        final LinkedHashMap<Integer, long[]> history = new LinkedHashMap<>(); // book -> {chapter, time}
        final Set<Integer> unlocked = new HashSet<>(), borrowed = new HashSet<>(), autoBooks = new HashSet<>(), zan = new HashSet<>();
        final List<J> bills = new ArrayList<>();
    }

    static final class Reward { int userId, bookId, coins; String nickname, avatar; long time; }

    static final class Req {
        final Map<String, String> p;
        final String base;
        final User user;
        String msg = "success";
        Req(Map<String, String> p, String base, User user) { this.p = p; this.base = base; this.user = user; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k) { if (s(k).isEmpty()) throw new Fail(1, "Missing parameter: " + k); return s(k); }
        int i(String k, int def) {
            try { return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw new Fail(1, "Invalid parameter: " + k); }
        }
        int needInt(String k) { need(k); return i(k, 0); }
        User login() { if (user == null) throw new Fail(2, "Please log in first"); return user; }
        String url(String path) { return base + path; }
        Object ok(String m) { msg = m; return null; }
        boolean shelved(Book b) { return user != null && user.shelf.containsKey(b.id); }
    }

    static final String[] WEEK = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    static final int[] SIGN_COINS = {10, 15, 20, 25, 30, 35, 50}, READ_MIN = {10, 30, 45, 120, 240}, READ_COINS = {10, 15, 20, 30, 50};
    // id, sku, price (USD), coins, bonus coins, recommended; 3001 is the yearly SVIP (the app reads id / 1000 == 3 as VIP)
    static final Object[][] GOODS = {{1001, "coins_099", "0.99", 100, 0, 0}, {1002, "coins_499", "4.99", 500, 50, 1},
            {1003, "coins_999", "9.99", 1000, 150, 0}, {1004, "coins_1999", "19.99", 2000, 400, 0}, {3001, "svip_year", "29.99", 0, 0, 0}};

    // the new user's coin coupon: its goods are the coin goods at 80% (sku + COUPON_SKU)
    static final int COUPON_ID = 801, COUPON_SECONDS = 24 * 3600;
    static final String COUPON_SKU = "_d8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byKey = new HashMap<>(); // "device:<id>", "google:<id>", "account:<name>" ...
    private final List<Comment> comments = new ArrayList<>(Data.seedComments);
    private final List<Reward> rewards = new ArrayList<>();
    private final List<String> reports = new ArrayList<>(); // "book:<id>:<type>", "comment:<id>:<type>"
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, J> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 10001, nextComment = 1000, nextOrder = 1;

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Test hook: sets a signed-in user's coin balance. */
    public synchronized void setCoins(int userId, double coins) { users.get(userId).coins = coins; }

    /** The home popup's target as an operator sets it: jumpType (1 tasks, 2 pay, 3 web, 4 book, 5 activity) and its value. */
    private volatile Object[] popup = {4, "101"};

    /** Test hook: points the home popup at another target. */
    public void setPopup(int jumpType, String jumpValue) { popup = new Object[]{jumpType, jumpValue}; }

    /** Test hook: the reports received so far. */
    public synchronized List<String> reports() { return new ArrayList<>(reports); }

    /** Test hook: the query strings received so far, each as "path?query". */
    public List<String> queries() { synchronized (queries) { return new ArrayList<>(queries); } }

    private ApiServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        for (Book b : Data.books.values())
            for (int k = 1; k <= 2; k++) {
                Reward w = new Reward();
                w.userId = 9001 + (b.id + k + 2) % Data.READERS.length;
                w.nickname = Data.READERS[w.userId - 9001];
                w.avatar = "static/avatar/u" + w.userId + ".png";
                w.bookId = b.id; w.coins = k * (b.id % 7 + 1) * 10; w.time = Data.EPOCH - k * 7200L;
                rewards.add(w);
            }
        routes();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-stand-in"); t.setDaemon(true); return t; });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            queries.add(path + "?" + ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!body.startsWith("{")) form(body, p);
            else if (new JsonIn(body).value() instanceof Map<?, ?> m)
                m.forEach((k, v) -> { if (v != null) p.put((String) k, v instanceof String ? (String) v : json(v)); });
            if (path.startsWith("static/")) { file(ex, path); return; }
            if (path.startsWith("web/")) { send(ex, 200, "text/html; charset=utf-8", page(path.substring(4), p, base)); return; }
            if (path.startsWith("v1/") || path.startsWith("v2/")) { send(ex, 200, "application/json; charset=utf-8", json(payCenter(path, body, base))); return; }
            Route route = routes.get(path);
            if (route == null) { send(ex, 404, "application/json", json(reply(404, "Unknown endpoint: " + path, null))); return; }
            J out;
            synchronized (this) {
                try {
                    User u = null;
                    int uid = (int) num(p.get("user_id"));
                    if (uid != 0 && ((u = users.get(uid)) == null || !u.token.equals(p.getOrDefault("token", ""))))
                        throw new Fail(2, "Login expired, please log in again");
                    Req r = new Req(p, base, u);
                    Object data = route.run(r);
                    out = reply(0, r.msg, data);
                } catch (Fail f) {
                    out = reply(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json(out));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", json(reply(500, String.valueOf(e), null)));
        } finally {
            ex.close();
        }
    }

    private static J reply(int error, String msg, Object data) { return m("error", error, "msg", msg, "data", data); }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    private static void form(String s, Map<String, String> p) {
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (!kv.isEmpty()) p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8),
                        e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
    }

    private static double num(String s) {
        try { return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    // ---------------------------------------------------------------- JSON

    static J m(Object... kv) {
        J m = new J();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) { StringBuilder sb = new StringBuilder(); json(sb, o); return sb.toString(); }

    private static void json(StringBuilder sb, Object o) {
        if (o instanceof String s) {
            sb.append('"');
            for (char c : s.toCharArray())
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(c == '\n' ? "\\n" : String.format("\\u%04x", (int) c));
                else sb.append(c);
            sb.append('"');
        } else if (o instanceof Map<?, ?> m) {
            sb.append('{');
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                json(sb, String.valueOf(e.getKey()));
                json(sb.append(':'), e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            for (Object v : c) json(sb.charAt(sb.length() - 1) == '[' ? sb : sb.append(','), v);
            sb.append(']');
        } else if (o instanceof Double || o instanceof Float) sb.append(BigDecimal.valueOf(((Number) o).doubleValue()).toPlainString());
        else sb.append(o);
    }

    /** Reads a JSON request body; numbers and literals are kept as their text. */
    static final class JsonIn {
        private final String s;
        private int i;
        JsonIn(String s) { this.s = s; }
        Object value() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                while (true) {
                    while (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',') i++;
                    if (s.charAt(i) == '}' || s.charAt(i) == ']') { i++; return c == '{' ? m : l; }
                    if (c == '[') { l.add(value()); continue; }
                    String k = (String) value();
                    while (s.charAt(i) != ':') i++;
                    i++;
                    m.put(k, value());
                }
            }
            StringBuilder sb = new StringBuilder();
            if (c == '"') {
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') d = switch (d = s.charAt(++i)) {
                        case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f';
                        case 'u' -> (char) Integer.parseInt(s.substring(i + 1, (i += 4) + 1), 16);
                        default -> d;
                    };
                    sb.append(d);
                }
                i++;
                return sb.toString();
            }
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) sb.append(s.charAt(i++));
            return sb.toString().equals("null") ? null : sb.toString();
        }
    }

    // ---------------------------------------------------------------- models

    private static Book book(int id) {
        Book b = Data.books.get(id);
        if (b == null) throw new Fail(1, "Book not found");
        return b;
    }

    private static Book book(Req r) { return book(r.needInt("book_id")); }

    private static Chapter chapter(Book b, Req r) {
        int id = r.i("chapter_id", 0), order = r.i("chapter_order", 0);
        if (id == 0 && order == 0) throw new Fail(1, "Missing parameter: chapter_id");
        Chapter c = id != 0 ? b.chapter(id) : order >= 1 && order <= b.chapters.size() ? b.chapters.get(order - 1) : null;
        if (c == null) throw new Fail(1, "Chapter not found");
        return c;
    }

    private static String cover(Req r, Book b) { return r.url("static/cover/" + b.id + ".png"); }

    private int shelved(Book b) {
        int n = b.collection;
        for (User u : users.values()) if (u.shelf.containsKey(b.id)) n++;
        return n;
    }

    private int rewards(Book b, boolean sum) { int n = 0; for (Reward w : rewards) if (w.bookId == b.id) n += sum ? w.coins : 1; return n; }

    private static List<J> tags(Book b) {
        var l = new ArrayList<J>();
        for (int t : b.tags) l.add(m("id", t, "tag_name", Data.tags.get(t).name, "cate_name", Data.tags.get(t).name));
        return l;
    }

    private static J brief(Chapter c) {
        return m("id", c.id, "chapter_title", c.title, "chapter_order", c.order, "is_free", c.free, "coupon", c.coupon, "coupon_float", (double) c.coupon);
    }

    /** One shape for every list and detail bean the app reads a book into (HomeBookBean, 列表书籍, BookShelfBean, SeraBookInfo...). */
    private J book(Req r, Book b) {
        return m("id", b.id, "title", b.title, "author", b.author, "authorInfo", m("nickname", b.author, "avatar", r.url("static/avatar/a" + b.id + ".png")),
                "description", b.desc, "thumb", cover(r, b), "book_type", b.bookType, "open_speech", b.speech, "is_finish", b.isFinish,
                "is_free", b.isFree, "chapter_num", b.chapters.size(), "score", b.score, "tag", tags(b), "view", b.view, "click_num", b.view,
                "reads", b.view, "collection", shelved(b), "bookshelf_num", shelved(b), "like", b.collection * 3L, "reward", rewards(b, true),
                "share_url", r.url("web/share?book_id=" + b.id), "discount", "", "discountInfo", "",
                "operation_tag", b.isFinish == 1 ? "Completed" : b.view > 150000 ? "Hot" : "Updating", "last_chapter", brief(b.last()),
                "last_chapter_name", b.last().title, "update_time", b.last().updated, "sx_time", b.online);
    }

    private J withFirst(Req r, Book b) {
        J m = book(r, b);
        Chapter c = b.chapters.get(0);
        m.put("first_chapter", m("id", c.id, "chapter_order", c.order, "chapter_title", c.title, "chapter_content", c.content));
        return m;
    }

    private List<J> books(Req r, List<Book> l) {
        var out = new ArrayList<J>();
        for (Book b : l) out.add(book(r, b));
        return out;
    }

    private static boolean unlocked(User u, Chapter c) { return c.free == 1 || u != null && u.unlocked.contains(c.id); }

    /** A book_type 4 book lends each user BORROWS of its paid chapters for BORROW_DAYS days. */
    static final int BORROWS = 3, BORROW_DAYS = 14;

    private static int borrows(User u, Book b) {
        if (u == null || b.bookType != 4) return 0;
        int n = BORROWS;
        for (Chapter c : b.chapters) if (u.borrowed.contains(c.id)) n--;
        return n;
    }

    private static int seconds(Chapter c) { return 4 + c.order % 3; }

    private int zans(Chapter c) { int n = 0; for (User u : users.values()) if (u.zan.contains(c.id)) n++; return n; }

    private static boolean lent(User u, Chapter c) { return u != null && u.borrowed.contains(c.id); }

    /** 章节信息: chapter_info + user_chapter_info + speech_info. */
    private J entry(User u, Chapter c) {
        int n = 0;
        for (Comment x : comments) if (x.chapterId == c.id) n++;
        return m("chapter_info", m("id", c.id, "chapter_title", c.title, "chapter_order", c.order, "is_free", c.free, "comment", n,
                        "word_num", c.words, "zan", zans(c), "updated", c.updated, "coupon", (double) c.coupon),
                "user_chapter_info", m("is_unlock", unlocked(u, c), "unlock_type", c.free == 0 && unlocked(u, c) ? lent(u, c) ? 2 : 4 : 0,
                        "subscribe_post", false, "borrow_remain_day", lent(u, c) ? BORROW_DAYS : 0),
                "speech_info", m("chapter_id", c.book.speech == 1 ? c.id : 0, "speech_time", seconds(c) * 1000, "speech_size", 44 + 8000 * seconds(c)));
    }

    /** UserInfo; a guest is id 0. user_type 1 is an SVIP member (the Me tab reads it so): none here, orders are never paid. */
    private J user(User u, Req r) {
        if (u == null) return m("id", 0, "token", "", "nickname", "", "avatar", "", "coupon", 0.0, "coupon_float", 0.0, "task_coupon", 0.0);
        return m("id", u.id, "token", u.token, "nickname", u.nickname, "show_svip", 0, "avatar", r.url(u.avatar), "email", "", "account", u.account,
                "country", "", "language", u.language, "register_time", u.registered, "user_type", 0, "third_type", u.thirdType, "is_bind", u.isBind,
                "vip_end", 0, "vip_level", 0, "is_register_user", 0, "auto_buy", u.autoBuy, "question_url", r.url("web/help"), "has_vip", 0,
                "task_coupon", 0.0, "coupon", u.coins, "coupon_float", u.coins, "vip_discount", "");
    }

    private J comment(Req r, Comment x) {
        Chapter c = Data.books.get(x.bookId).chapter(x.chapterId);
        boolean reply = !x.adminReply.isEmpty();
        return m("id", x.id, "nickname", x.nickname, "avatar", r.url(x.avatar != null ? x.avatar : "static/avatar/u" + x.userId + ".png"),
                "score", (double) x.score, "content", x.content, "chapter_id", x.chapterId, "chapter_order_tip", c == null ? "" : "Chapter " + c.order,
                "user_id", x.userId, "create_time", x.time, "have_admin_reply", reply ? 1 : 0, "admin_name", reply ? "Editor" : "", "admin_reply", x.adminReply);
    }

    // ---------------------------------------------------------------- lists

    /** The books of the reader's gender channel (param gender: 1 male, 0 female), or all of them. */
    private static List<Book> channel(Req r) {
        int g = r.i("gender", -1);
        List<Book> l = filter(all(), b -> b.gender == g);
        return l.isEmpty() ? all() : l;
    }

    private static List<Book> all() { return new ArrayList<>(Data.books.values()); }

    private static List<Book> filter(List<Book> l, Predicate<Book> p) {
        List<Book> out = new ArrayList<>(l);
        out.removeIf(p.negate());
        return out;
    }

    private static List<Book> sort(List<Book> l, ToLongFunction<Book> key) {
        List<Book> out = new ArrayList<>(l);
        out.sort(Comparator.comparingLong(key).reversed().thenComparingInt(b -> b.id));
        return out;
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(page, 1) * size - size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static <T> List<T> top(List<T> l, int n) { return page(l, 1, n); }

    /** The book lists: hot, new, free, boutique (best rated), discover (most shelved) and the feed. */
    private List<Book> list(String name, List<Book> l) {
        return switch (name) {
            case "hot" -> sort(l, b -> b.view);
            case "new" -> sort(l, b -> b.online);
            case "free" -> filter(l, b -> b.isFree == 1);
            case "boutique" -> sort(l, b -> (long) (num(b.score) * 10));
            case "discover" -> sort(l, this::shelved);
            default -> sort(l, b -> b.id % 5);
        };
    }

    /** Rank boards: 1 popular, 2 new, 3 completed, 4 most shelved, 5 most rewarded. */
    private List<J> rank(Req r, List<Book> l, int type, int page, int size) {
        List<Book> all = switch (type) {
            case 2 -> list("new", l);
            case 3 -> list("hot", filter(l, b -> b.isFinish == 1));
            case 4 -> list("discover", l);
            case 5 -> sort(l, b -> rewards(b, true) * 1000000L + b.view);
            default -> list("hot", l);
        };
        var out = new ArrayList<J>();
        int i = (Math.max(page, 1) - 1) * size;
        for (Book b : page(all, page, size)) {
            long heat = type == 4 ? shelved(b) : type == 5 ? rewards(b, true) : b.view;
            out.add(m("book_info", book(r, b), "rank_info", m("rank_hot_num", count(heat), "rank_read_num", count(b.view), "pre_rank", ++i)));
        }
        return out;
    }

    private static String count(long n) { return n >= 1000 ? String.format(Locale.ROOT, "%.1fK", n / 1000.0) : String.valueOf(n); }

    private List<J> tagList(Req r, List<Book> l, boolean withBooks) {
        var out = new ArrayList<J>();
        for (Data.Tag t : Data.tags.values()) {
            var bl = new ArrayList<J>();
            for (Book b : sort(l, b -> b.view))
                for (int x : b.tags) if (x == t.id) bl.add(m("book_id", b.id, "book_name", b.title, "book_type", b.bookType, "thumb", cover(r, b)));
            if (bl.isEmpty()) continue;
            J tag = m("id", t.id, "cate_name", t.name, "tag_name", t.name, "thumb", r.url("static/tag/" + t.id + ".png"), "icon", "", "count", bl.size());
            if (withBooks) tag.put("book_list", bl);
            out.add(tag);
        }
        return out;
    }

    private static List<Book> rotate(List<Book> l, int start, int n) {
        List<Book> out = new ArrayList<>();
        for (int i = 0; i < Math.min(n, l.size()); i++) out.add(l.get(Math.floorMod(start + i, l.size())));
        return out;
    }

    private List<Book> notOnShelf(Req r) { return filter(list("hot", channel(r)), b -> !r.shelved(b)); }

    // ---------------------------------------------------------------- users, coins, tasks

    private J login(Req r, String key, int thirdType) {
        User u = byKey.get(key);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.id = nextUser++; u.thirdType = thirdType; u.registered = System.currentTimeMillis() / 1000; u.joined = LocalDate.now(); u.token = token();
            u.nickname = r.s("nickname").isEmpty() ? "Reader" + u.id : r.s("nickname"); u.avatar = "static/avatar/u" + u.id + ".png";
            users.put(u.id, u);
            byKey.put(key, u);
        }
        u.gender = r.i("gender", u.gender);
        if (!r.s("language").isEmpty()) u.language = r.s("language");
        r.msg = "Login successful";
        return userBean(r, u, created);
    }

    /** UserBean.data: the user plus the service links and switches the app stores at login. */
    private J userBean(Req r, User u, boolean created) {
        J user = user(u, r);
        user.put("is_register_user", created ? 1 : 0);
        return m("user", user, "sign", "", "svip_url", r.url("web/svip"), "ip", "127.0.0.1", "custom", r.url("web/service"),
                "copyRight", "The stories on this server are its own sample texts.", "custom_service_url", r.url("web/service"),
                "invite_url", r.url("web/invite?code=" + u.id), "google_pay", 1, "author_center", r.url("web/author"),
                "switchStatus", m("newUserWelfarePageFirstDay", LocalDate.now().equals(u.joined) ? 1 : 0,
                        "newUserWelfarePageLink", 1, "finishBookPopup", 1),
                "luckoneWread", "", "ads_type", 0, "adsBookTime", 0, "flag_fb", 0, "bindTip", 0, "newBindTip", m("dailyShowNum", 0, "status", 0));
    }

    /** Device, Facebook and Google login: the id names the user (created on first login); social logins also need their token. */
    private Route loginBy(String idParam, String prefix, int thirdType) {
        return r -> {
            String id = r.need(idParam);
            if (thirdType > 0) r.need("token");
            return login(r, prefix + id, thirdType);
        };
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A billing record: type 2 coins earned, type 3 coins spent. */
    private static void bill(User u, int type, String name, String book, String chapter, double coins) {
        u.bills.add(0, m("type", type, "time", System.currentTimeMillis() / 1000, "name", name, "book_title", book, "chapter_title", chapter,
                "last_time", ++u.seq, "coupon", (int) coins, "coupon_float", coins));
    }

    private static void credit(User u, int coins, String name) { u.coins += coins; bill(u, 2, name, "", "", coins); }

    private static J spend(User u, double coins, String book, String chapter) {
        if (u.coins < coins) throw new Fail(1, "Not enough coins");
        u.coins -= coins;
        bill(u, 3, "", book, chapter, coins);
        return consumed(coins);
    }

    private static J consumed(double coins) {
        return m("consumePoint", 0.0, "consumeByCoupon", coins, "consumeTaskCoupon", 0.0, "consumeTaskCouponRaw", 0.0);
    }

    private static J task(Req r, int id, int detail, int status, int coins, String title, String caption) {
        return m("taskId", id, "taskDetailId", detail, "status", status, "statusWaitComplete", 0, "statusMaxLimit", 1, "coins", coins,
                "title", title, "description", "Earn " + coins + " coins", "icon", r.url("static/icon/task" + id + ".png"),
                "detailIcon", r.url("static/icon/task" + id + "_" + detail + ".png"), "caption", caption, "bottom", "Go", "order", id * 10 + detail);
    }

    /** Every task with today's status: 0 not done, 1 done and claimable, 2 claimed. */
    private Map<String, List<J>> tasks(User u, Req r) {
        LocalDate d = LocalDate.now();
        if (!d.equals(u.adDay)) { u.adDay = d; u.adViews = 0; u.adClaims = 0; }
        if (!d.equals(u.readDay)) { u.readDay = d; u.readSec = 0; }
        Map<String, List<J>> t = new LinkedHashMap<>();
        boolean signed = d.equals(u.signDay);
        int next = signed ? u.streak : d.minusDays(1).equals(u.signDay) && u.streak < 7 ? u.streak + 1 : 1;
        var sign = new ArrayList<J>();
        for (int i = 1; i <= 7; i++) sign.add(task(r, 1, i, i < next || signed && i == next ? 2 : i == next ? 1 : 0, SIGN_COINS[i - 1], "Daily check-in", "Day " + i));
        t.put("DAILY_CHECK_IN", sign);
        var read = new ArrayList<J>();
        for (int i = 0; i < 5; i++)
            read.add(task(r, 2, i + 1, u.claimed.contains(d + "/2/" + (i + 1)) ? 2 : u.readSec >= READ_MIN[i] * 60 ? 1 : 0, READ_COINS[i],
                    "Read " + READ_MIN[i] + " minutes", READ_MIN[i] + " min"));
        t.put("DAILY_READING", read);
        J ad = task(r, 3, 1, u.adClaims < u.adViews ? 1 : u.adViews >= 3 ? 2 : 0, 10, "Watch a video", u.adViews + "/3");
        ad.put("statusWaitComplete", u.adViews);
        ad.put("statusMaxLimit", 3);
        t.put("WATCH_ADVERTISEMENT", List.of(ad));
        t.put("DAILY_TOP_UP", List.of(task(r, 4, 1, 0, 100, "Top up coins", "")));
        t.put("SHARE", List.of(task(r, 5, 1, d.equals(u.shareDay) ? u.claimed.contains(d + "/5/1") ? 2 : 1 : 0, 20, "Share a book", "")));
        t.put("INVITE_FRIENDS", List.of(task(r, 6, 1, u.invitesClaimed < u.invites ? 1 : 0, 50, "Invite a friend", String.valueOf(u.invites))));
        t.put("GOOGLE_PLAY_RATING", List.of(task(r, 13, 1, u.rateClaimed ? 2 : u.rated ? 1 : 0, 30, "Rate the app", "")));
        var growth = new ArrayList<J>(); // top-up growth: nothing is ever paid here, so these stay at 0
        for (int i = 0; i < 3; i++) growth.add(task(r, 12, i + 1, 0, new int[]{50, 200, 600}[i], "Top up " + new int[]{500, 2000, 5000}[i] + " coins", ""));
        t.put("TOP_UP_GROWTH", growth);
        t.put("VIP_GROWTH", new ArrayList<>());
        return t;
    }

    // ---------------------------------------------------------------- reading and buying chapters

    /** 章节内容: a locked chapter comes as a preview unless it is bought now (by request, or by the user's auto-unlock). */
    private J content(Req r, boolean buy) {
        Book b = book(r);
        Chapter c = chapter(b, r);
        User u = buy ? r.login() : r.user;
        int type = buy && !unlocked(u, c) ? r.i("subscribe_type", 4) : 0; // 1 a watched ad, 2 borrowed, 4 coins
        boolean borrow = type == 2, ad = type == 1;
        if (borrow && borrows(u, b) <= 0) throw new Fail(1, "No chapters left to borrow");
        if (borrow) u.borrowed.add(c.id);
        if (borrow || ad) u.unlocked.add(c.id);
        double spent = borrow || ad ? 0 : buy(u, c, buy);
        String code = spent > 0 || borrow || ad ? "000" : null;
        boolean open = unlocked(u, c);
        J e = entry(u, c);
        e.put("chapter_detail_info", m("content", open ? c.content : c.content.substring(0, c.content.indexOf('\n')), "isPreview", !open, "sign", ""));
        e.put("user_chapter_detail_info", m("have_zan", u != null && u.zan.contains(c.id) ? 1 : 0, "discount_type", 0, "discount_coupon", (double) c.coupon));
        e.put("user_consume_coupon", consumed(spent));
        e.put("subscribe_info", m("subscribe_code", code, "subscribe_type", code == null ? 0 : borrow || ad ? type : 4, "subscribe_coupon", spent,
                "borrow_info", m("borrow_remain_num", borrows(u, b), "borrow_remain_day", borrow ? BORROW_DAYS : 0), "ads_info", m("unlock_remain", 0, "unlock_num", 0), "svip_exhaust", false));
        e.put("user_info", user(u, r));
        e.put("userPoint", 0.0);
        return e;
    }

    /** Buys a locked chapter when asked to, or by the user's auto-unlock when the coins cover it; returns the coins spent. */
    private static double buy(User u, Chapter c, boolean asked) {
        if (unlocked(u, c) || u == null || !asked && (u.autoBuy == 0 && !u.autoBooks.contains(c.book.id) || u.coins < c.coupon)) return 0;
        spend(u, c.coupon, c.book.title, c.title);
        u.unlocked.add(c.id);
        return c.coupon;
    }

    private Object read(Req r) {
        User u = r.login();
        Book b = book(r);
        u.history.remove(b.id);
        u.history.put(b.id, new long[]{chapter(b, r).id, System.currentTimeMillis() / 1000});
        return null;
    }

    private static Chapter current(User u, Book b) {
        long[] h = u == null ? null : u.history.get(b.id);
        Chapter c = h == null ? null : b.chapter((int) h[0]);
        return c == null ? b.chapters.get(0) : c;
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, Route r) { routes.put(path, r); }

    private void routes() {
        // --- login and account
        on("app/Login/deviceLogin", loginBy("device", "device:", 0));
        on("app/login/facebookLogin", loginBy("face_id", "facebook:", 1));
        on("app/login/googleLogin", loginBy("google_id", "google:", 2));
        on("app/Login/accountLogin", r -> {
            User u = byKey.get("account:" + r.need("account"));
            if (u == null || !r.need("password").equals(u.password)) throw new Fail(1, "Wrong account or password");
            return login(r, "account:" + u.account, u.thirdType);
        });
        on("app/login/user", r -> userBean(r, r.login(), false));
        on("app/user/bind", r -> {
            User u = r.login();
            String account = r.need("account"), password = r.need("password");
            if (!account.matches("[a-zA-Z0-9_\\-@.]{6,24}") || !password.matches("[a-zA-Z0-9_-]{6,16}")) throw new Fail(1, "Invalid account or password");
            if (u.isBind == 1) throw new Fail(1, "This user already has an account");
            if (byKey.containsKey("account:" + account)) throw new Fail(1, "This account is already in use");
            u.account = account; u.password = password; u.isBind = 1;
            byKey.put("account:" + account, u);
            return r.ok("Account bound");
        });
        on("app/user/writeCode", r -> { // the invitation code is the inviter's user id
            User u = r.login(), inviter = users.get(r.needInt("code"));
            if (inviter == null || inviter == u) throw new Fail(1, "Invalid invitation code");
            if (u.invited) throw new Fail(1, "You have already entered an invitation code");
            u.invited = true;
            inviter.invites++;
            return r.ok("Invitation code accepted");
        });
        on("app/user/autoBuy", r -> { r.login().autoBuy = r.needInt("type") == 1 ? 1 : 0; return null; });
        on("app/user/bookAutoUnLock", r -> {
            Set<Integer> s = r.login().autoBooks;
            int id = book(r).id;
            if (r.needInt("type") == 1) s.add(id); else s.remove(id);
            return null;
        });

        // --- bookstore
        on("app/v2/book/index", r -> {
            List<Book> ch = channel(r);
            return m("book_detail_config", 1,
                    "hot", m("title", "Hot Picks", "book_list", books(r, top(list("hot", ch), 6))),
                    "new", m("title", "New Arrivals", "book_list", books(r, top(list("new", ch), 6))),
                    "rank", m("title", "Rankings", "rank_list", m("popular_rank_title", "Popular", "popular_rank", rank(r, ch, 1, 1, 3),
                            "new_rank_title", "New", "new_rank", rank(r, ch, 2, 1, 3), "finish_rank_title", "Completed", "finish_rank", rank(r, ch, 3, 1, 3),
                            "collection_rank_title", "Most Shelved", "collection_rank", rank(r, ch, 4, 1, 3),
                            "reward_rank_title", "Most Rewarded", "reward_rank", rank(r, ch, 5, 1, 3))),
                    "free", m("title", "Free to Read", "book_list", books(r, list("free", ch))),
                    "boutique", m("title", "Editor's Choice", "book_list", books(r, top(list("boutique", ch), 6))),
                    "tag", m("title", "Categories", "tag_list", tagList(r, ch, true)),
                    "feed", m("title", "You May Also Like", "feed_list", books(r, top(list("feed", ch), 20))));
        });
        for (String n : List.of("feed", "discover", "hot", "new", "free", "boutique"))
            on("app/v2/book/" + n + "_books", r -> m("book", books(r, page(list(n, channel(r)), r.i("page", 1), 20))));
        on("app/v2/book/gener", r -> m("tag", tagList(r, channel(r), false)));
        on("app/v2/book/tag_books", r -> {
            int tag = r.needInt("cate_id");
            if (!Data.tags.containsKey(tag)) throw new Fail(1, "Category not found");
            return m("book", books(r, page(sort(filter(channel(r), b -> Arrays.stream(b.tags).anyMatch(x -> x == tag)), b -> b.view), r.i("page", 1), 30)));
        });
        on("app/v2/book_rank/index", r -> m("book", rank(r, channel(r), r.i("type", 1), r.i("page", 1), 20)));
        on("app/book/updateCalendar", r -> { // ongoing books by their weekly update day, 1 = Monday
            int day = r.needInt("weekDay"), today = LocalDate.now().getDayOfWeek().getValue();
            if (day < 1 || day > 7) throw new Fail(1, "Invalid parameter: weekDay");
            var l = new ArrayList<J>();
            for (Book b : page(filter(sort(all(), x -> x.view), b -> b.isFinish == 0 && b.updateDay == day), r.i("page", 1), 30))
                l.add(m("id", b.id, "title", b.title, "thumb", cover(r, b), "is_finish", b.isFinish, "tag", tags(b),
                        "last_update_time", LocalDate.now().minusDays((today - day + 7) % 7).toString(), "update_status", day <= today ? 1 : 0,
                        "is_add", r.shelved(b) ? 1 : 0));
            return m("updateCalendar", l);
        });
        on("app/book/guessYouLike", r -> m("book_info", books(r, rotate(list("hot", channel(r)), r.i("page", 0) * 6, 6))));
        on("app/book/newUserRecommend", r -> {
            var l = new ArrayList<J>();
            for (Book b : top(list("hot", channel(r)), 6)) {
                Chapter c = b.chapters.get(0);
                l.add(m("book_info", book(r, b), "user_book_info", m("is_add_bookshelf", r.shelved(b) ? 1 : 0), "book_first_chapter", m("id", c.id,
                        "chapter_title", c.title, "chapter_order", 1, "chapter_content", c.content, "next_chapter_id", b.chapters.get(1).id, "sign", "")));
            }
            return m("recommendBook", l);
        });
        on("app/v2/bookshelf/recommend_books", r ->
                m("recommend_title", "Today's Picks", "book", books(r, rotate(notOnShelf(r), (int) LocalDate.now().toEpochDay(), 3))));
        on("app/index/openScreen", r -> List.of(
                m("slot_id", 1, "slot_type", "cold_start", "slot_name", "Cold start", "slot_plan", List.of(m("plan_id", 1,
                        "plan_img", r.url("static/image/open/1.png"), "jumpType", 4, "jumpValue", "101", "day_num", 1, "weight", 1))),
                m("slot_id", 2, "slot_type", "hot_start", "slot_name", "Hot start", "slot_plan", List.of(m("plan_id", 2,
                        "plan_img", r.url("static/image/open/2.png"), "jumpType", 4, "jumpValue", "107", "day_num", 1, "weight", 1)))));
        on("app/index/operationPopup", r -> List.of(m("pageType", 2, "dialogType", 2, "image", r.url("static/image/popup/book101.png"),
                "jumpType", popup[0], "jumpValue", popup[1], "dailyShowNum", 1), m("pageType", 2, "dialogType", 1, "image", r.url("static/image/popup/task.png"),
                "jumpType", 1, "jumpValue", "", "dailyShowNum", 1)));

        // --- book detail and book end
        on("app/v2/book_info/detail", r -> {
            Book b = book(r);
            var cl = new ArrayList<J>();
            for (int i = comments.size() - 1; i >= 0 && cl.size() < 3; i--) if (comments.get(i).bookId == b.id) cl.add(comment(r, comments.get(i)));
            return m("book_info", withFirst(r, b), "gift", rewards(b, false), "comment", cl,
                    "user_book_info", m("is_add", r.shelved(b), "last_chapter_id", current(r.user, b).id));
        });
        on("app/reader/bookAndChapter", r -> { // 书籍内容
            Book b = book(r);
            var l = new ArrayList<J>();
            for (Chapter c : b.chapters) l.add(entry(r.user, c));
            return m("bookInfo", book(r, b), "userChapterList", l, "userBookInfo", m("is_add", r.shelved(b), "borrow_num", borrows(r.user, b), "next_borrow_hour", 0,
                    "next_borrow_num", 0, "autoUnlock", r.user != null && r.user.autoBooks.contains(b.id) ? 1 : 0));
        });
        on("app/v2/book_info/last_chapter_page", r -> {
            Book b = book(r);
            var rec = new ArrayList<J>();
            var list = new ArrayList<J>();
            for (Book x : top(filter(sort(channel(r), y -> y.view), y -> y != b), 3)) rec.add(withFirst(r, x));
            for (int i = rewards.size() - 1; i >= 0 && list.size() < 3; i--)
                if (rewards.get(i).bookId == b.id) list.add(m("avatar", r.url(rewards.get(i).avatar), "coupon", rewards.get(i).coins, "time", rewards.get(i).time));
            String day = WEEK[b.updateDay - 1];
            return m("title", b.title, "sub_title", b.isFinish == 1 ? "The End" : "To be continued", "is_finish", b.isFinish,
                    "book_update_tip", b.isFinish == 1 ? m("title", "The story is complete", "sub_title", "Thank you for reading to the end", "time", "end")
                            : m("title", "New chapters are coming", "sub_title", "Updated every " + day, "time", day),
                    "recommend", rec, "reward_info", m("total_num", rewards(b, false), "total_coupon", rewards(b, true)), "reward_init", rewardInit(),
                    "reward_list", list, "total_coupon", rewards(b, true), "total_num", rewards(b, false));
        });
        on("app/v2/book_info/detention_books", r -> {
            var l = new ArrayList<J>();
            for (Book b : top(notOnShelf(r), 3)) l.add(withFirst(r, b));
            return m("pop_num", 1, "book", l);
        });

        // --- reader and listening
        on("app/reader/chapterContent", r -> content(r, false));
        on("app/reader/chapterSubscribe", r -> content(r, true));
        on("app/reader/getUserCurrentChapter", r -> {
            J e = entry(r.login(), current(r.user, book(r)));
            e.remove("speech_info");
            return m("user_last_chapter", e);
        });
        on("app/reader/readReport", this::read);
        on("app/reader/userLogReport", this::read);
        on("app/content/chapter_dig", r -> {
            User u = r.login();
            Chapter c = chapter(book(r), r);
            if (!u.zan.add(c.id)) throw new Fail(1, "You already liked this chapter");
            return m("zan", zans(c));
        });
        on("app/index/config", r -> { // suggests auto-unlock once the user has bought two chapters of the book
            Book b = book(r);
            User u = r.user;
            long bought = u == null ? 0 : b.chapters.stream().filter(c -> u.unlocked.contains(c.id)).count();
            return m("auto_unlock_pop", m("is_auto_on", bought >= 2 && u.autoBuy == 0 && !u.autoBooks.contains(b.id) ? 1 : 0, "show_num", 1));
        });
        on("app/user/readTime", r -> {
            User u = r.login();
            int min = r.i("rtime", 0), sec = r.i("read_second", 0);
            if (!md5(u.id + "" + min + "rtime").equalsIgnoreCase(r.need("sign"))) throw new Fail(1, "Invalid sign");
            tasks(u, r); // rolls the daily counters over
            u.readSec += Math.max(0, min * 60 + sec);
            return m("read_second", u.readSec);
        });
        on("app/speech/speechChapterList", r -> {
            Book b = book(r);
            if (b.speech != 1) throw new Fail(1, "This book has no audio");
            var l = new ArrayList<J>();
            for (Chapter c : b.chapters) l.add(entry(r.user, c));
            return m("user_chapter_Speech", l);
        });
        on("app/speech/speechChapterUrl", r -> { // status 0 = playable, 2 = not available (locked or no audio)
            Book b = book(r);
            Chapter c = chapter(b, r);
            double spent = b.speech == 1 ? buy(r.user, c, false) : 0;
            String code = spent > 0 ? "000" : null;
            boolean play = b.speech == 1 && unlocked(r.user, c);
            return m("speech_info", m("chapter_id", b.speech == 1 ? c.id : 0, "speech_size", 44 + 8000 * seconds(c), "speech_time", seconds(c) * 1000,
                            "speech_url", play ? r.url("static/audio/" + c.id + ".wav") : ""), "status", play ? 0 : 2,
                    "subscribe_info", m("subscribe_code", code, "subscribe_type", code == null ? 0 : 4, "subscribe_coupon", spent, "svip_exhaust", false),
                    "user_consume_coupon", consumed(spent));
        });

        // --- library and history
        on("app/v2/bookshelf/index", r -> {
            User u = r.login();
            var l = new ArrayList<J>();
            for (Map.Entry<Integer, Long> e : u.shelf.entrySet()) {
                Book b = Data.books.get(e.getKey());
                long[] h = u.history.get(b.id);
                J x = book(r, b);
                x.put("user_chapter", brief(current(u, b)));
                x.put("is_add_bookshelf", 1);
                x.put("last_read_time", h == null ? e.getValue() : h[1]);
                x.put("last_chapter_time", b.last().updated);
                x.put("have_update", h != null && b.last().updated > h[1]);
                l.add(x);
            }
            l.sort(Comparator.comparingLong(x -> -(long) x.get("last_read_time")));
            return m("book", l);
        });
        on("app/user/addBookshelf", r -> {
            r.login().shelf.putIfAbsent(book(r).id, System.currentTimeMillis() / 1000);
            return r.ok("Added to library");
        });
        on("app/user/removeBookshelf", r -> { // ids joined with "_"
            for (String id : r.need("book_id").split("[_,]")) r.login().shelf.remove((int) num(id));
            return r.ok("Removed from library");
        });
        on("app/v2/browse_history/list", r -> {
            User u = r.login();
            var l = new ArrayList<J>();
            for (Map.Entry<Integer, long[]> e : u.history.entrySet()) {
                Book b = Data.books.get(e.getKey());
                Chapter c = current(u, b);
                J x = book(r, b);
                x.put("browse_time", e.getValue()[1]);
                x.put("is_add_bookshelf", u.shelf.containsKey(b.id) ? 1 : 0);
                x.put("chapter_order", c.order);
                x.put("user_chapter", brief(c));
                x.put("chapter", brief(c));
                l.add(0, x);
            }
            return m("book", page(l, r.i("page", 1), 20));
        });
        on("app/v2/browse_history/clear", r -> { // ids joined with ","
            for (String id : r.need("book_ids").split("[_,]")) r.login().history.remove((int) num(id));
            return r.ok("Deleted");
        });
        on("app/user/clearCollect", r -> { r.login().history.clear(); return r.ok("Deleted"); });

        // --- search
        on("app/search/index", r -> m("book", books(r, top(list("hot", all()), 8))));
        on("app/search/search", r -> {
            String k = r.need("keyword").toLowerCase(Locale.ROOT);
            List<Book> l = filter(list("hot", all()), b -> (b.title + "\n" + b.author).toLowerCase(Locale.ROOT).contains(k));
            return m("book", books(r, page(l, r.i("page", 1), 20)));
        });

        // --- comments and reports
        on("app/comment/index", r -> comments(r, book(r), 0, 20));
        on("app/comment/chapterComment", r -> { Book b = book(r); return comments(r, b, chapter(b, r).id, Math.max(1, r.i("limit", 20))); });
        on("app/comment/postComment", r -> {
            User u = r.login();
            Book b = book(r);
            Comment x = new Comment();
            x.chapterId = r.i("chapter_id", 0);
            if (x.chapterId != 0 && b.chapter(x.chapterId) == null) throw new Fail(1, "Chapter not found");
            x.content = r.need("content");
            x.id = nextComment++; x.userId = u.id; x.nickname = u.nickname; x.avatar = u.avatar; x.bookId = b.id; x.adminReply = "";
            x.score = Math.max(1, Math.min(5, r.i("score", 5))); x.time = System.currentTimeMillis() / 1000;
            comments.add(x);
            r.msg = "Comment posted";
            return m("id", x.id);
        });
        on("app/comment/reportComment", r -> {
            int id = r.needInt("comment_id");
            if (comments.stream().noneMatch(x -> x.id == id)) throw new Fail(1, "Comment not found");
            reports.add("comment:" + id + ":" + r.s("type"));
            return r.ok("Thank you, your report has been received");
        });
        on("app/comment/reportBook", r -> { reports.add("book:" + book(r).id + ":" + r.s("type")); return r.ok("Thank you, your report has been received"); });
        on("app/comment/payment", r -> {
            var l = new ArrayList<J>();
            for (int i = 0; i < Data.READERS.length; i++)
                l.add(m("nickname", Data.READERS[i], "avatar", r.url("static/avatar/u" + (9001 + i) + ".png"), "score", "5",
                        "message", "A year of reading without limits.", "comment_time", LocalDate.now().minusDays(i + 1).toString()));
            return m("comment", l);
        });

        // --- pay: orders are recorded and never paid; coins come only from tasks
        on("app/pay/payConfig", r -> m("payConfig", List.of(m("country", "", "language", "", "payChannel", List.of(m("title", "Google Pay",
                "icon", r.url("static/image/pay/google.png"), "payType", "GooglePay", "detail", "", "read_scene", 1, "pay_scene", 1),
                m("title", "PayerMax", "icon", r.url("static/image/pay/payermax.png"), "payType", "PayerMax", "detail", "", "read_scene", 1, "pay_scene", 1))))));
        on("app/pay/goods", r -> m("goods", goods(0, 4), "halfScreenGoods", goods(0, 2)));
        on("app/pay/payDetail", r -> {
            var l = new ArrayList<J>();
            for (Book b : top(list("hot", all()), 6)) l.add(m("id", b.id, "thumb", cover(r, b), "is_free", b.isFree));
            return m("recommendBook", l, "yearVip", goods(4, 5).get(0));
        });
        on("app/pay/orderCreate", r -> {
            User u = r.login();
            String sku = r.need("goods_id");
            Object[] g = Arrays.stream(GOODS).filter(x -> x[1].equals(sku) || sku.equals(x[1] + COUPON_SKU)).findFirst()
                    .map(x -> sku.equals(x[1]) ? x : new Object[]{x[0], sku, couponPrice(x)}).orElseThrow(() -> new Fail(1, "Unknown goods"));
            String no = "SO" + LocalDate.now().toString().replace("-", "") + String.format("%06d", nextOrder++);
            orders.put(no, m("user", u.id, "goods_id", sku, "pay_money", g[2], "pay_type", r.s("payType"), "book_id", r.i("book_id", 0), "status", 0));
            r.msg = "Order created";
            return m("orderNum", no);
        });
        on("app/pay/checkOrder", r -> {
            User u = r.login();
            J o = orders.get(r.need("orderNum"));
            if (o == null || !o.get("user").equals(u.id)) throw new Fail(1, "Order not found");
            r.msg = "Order not paid";
            return m("orderNum", r.s("orderNum"), "status", o.get("status"), "coupon", 0, "goods_id", o.get("goods_id"), "pay_money", o.get("pay_money"),
                    "pay_type", o.get("pay_type"), "user", user(u, r), "book_info", null, "userPoint", 0.0);
        });
        on("app/discount/newUserDiscount", r -> { // a new user's coin coupon: 20% off (discount 8) for a day from when the app starts it
            User u = r.login();
            int left = u.couponStart == 0 ? COUPON_SECONDS : (int) (COUPON_SECONDS - (System.currentTimeMillis() - u.couponStart) / 1000);
            // no VIP discount: "vipDiscount" is left out, as the home screen reads an empty list as a second answer that clears its coin coupon
            if (left <= 0) return m("discount", List.of());
            var all = new ArrayList<J>();
            for (J x : goods(0, 4)) {
                x.put("google_id", x.get("google_id") + COUPON_SKU);
                x.put("money", couponPrice(Arrays.stream(GOODS).filter(g -> g[0].equals(x.get("id"))).findFirst().get()));
                x.put("money_show", x.get("money"));
                x.put("discount_id", COUPON_ID);
                x.put("discount", 0.8);
                all.add(x);
            }
            return m("discount", List.of(m("id", COUPON_ID, "type", 1, "popupImg", r.url("static/image/coupon/popup.png"), "floatImg", r.url("static/icon/coupon_float.png"),
                    "readerImg", r.url("static/image/coupon/reader.png"), "effectTime", COUPON_SECONDS, "popupTime", 0, "remainTime", left, "discount", 8,
                    "trigger", "HomePage,Pay,Reader", "goods", all, "halfScreenGoods", all.subList(0, 2))));
        });
        on("app/discount/triggerDiscount", r -> { // starts the coupon's countdown
            User u = r.login();
            if (r.needInt("discountId") != COUPON_ID) throw new Fail(1, "Discount not found");
            if (u.couponStart == 0) u.couponStart = System.currentTimeMillis();
            return null;
        });
        on("app/user/coupon", r -> { // billing: type 1 top-ups (none, nothing is paid), 2 coins earned, 3 coins spent (cursor last_time)
            User u = r.login();
            int type = r.needInt("type"), cursor = r.i("last_time", 0);
            var l = new ArrayList<J>();
            for (J x : u.bills)
                if ((int) x.get("type") == type && (type != 3 || cursor <= 0 || (long) x.get("last_time") < cursor)) l.add(x);
            return type == 3 ? m("consume", top(l, 20)) : m("task", page(l, r.i("page", 1), 20));
        });
        on("app/reward/index", r -> {
            Book b = book(r);
            User u = r.user;
            int mine = 0;
            for (Reward w : rewards) if (u != null && w.bookId == b.id && w.userId == u.id) mine += w.coins;
            var top = new ArrayList<J>();
            for (J x : top(rankers(r, b), 3)) top.add(m("id", x.get("id"), "nickname", x.get("nickname"), "realname", "", "avatar", x.get("avatar")));
            double coins = u == null ? 0 : u.coins;
            return m("userCoupon_float", coins, "userCoupon", (int) coins, "is_finish", b.isFinish, "reward_money", mine, "reward_init", rewardInit(),
                    "reward_info", top, "recommend", List.of());
        });
        on("app/reward/rank", r -> {
            List<J> all = rankers(r, book(r));
            User u = r.user;
            J me = m("id", 0, "nickname", "", "avatar", "", "myCou", 0, "myRank", 0);
            if (u != null) me = m("id", u.id, "nickname", u.nickname, "avatar", r.url(u.avatar), "myCou", 0, "myRank", 0);
            for (int i = 0; u != null && i < all.size(); i++)
                if (all.get(i).get("id").equals(u.id)) { me.put("myCou", all.get(i).get("coupon")); me.put("myRank", i + 1); }
            return m("user", me, "rank", page(all, r.i("page", 1), 20));
        });
        on("app/reward/doReward", r -> {
            User u = r.login();
            Book b = book(r);
            int coins = r.needInt("coupon");
            if (coins <= 0) throw new Fail(1, "Invalid parameter: coupon");
            J used = spend(u, coins, b.title, "Reward");
            Reward w = new Reward();
            w.userId = u.id; w.nickname = u.nickname; w.avatar = u.avatar; w.bookId = b.id; w.coins = coins; w.time = System.currentTimeMillis() / 1000;
            rewards.add(w);
            r.msg = "Thank you for supporting the author!";
            return m("user_consume_coupon", used, "user", user(u, r));
        });

        // --- tasks and sharing
        on("app/task/taskList", r -> { // NewTaskResult
            Map<String, Object> t = new LinkedHashMap<>(tasks(r.login(), r));
            t.put("topUpCoins", 0);
            return t;
        });
        on("app/task/doTask", r -> { // task 1 = daily check-in (credited at once), 13 = rate the app (then claimable)
            User u = r.login();
            int id = r.needInt("task_id");
            if (id == 13) { u.rated = true; return null; }
            if (id != 1) throw new Fail(1, "This task cannot be done here");
            for (J x : tasks(u, r).get("DAILY_CHECK_IN"))
                if ((int) x.get("status") == 1) {
                    u.streak = (int) x.get("taskDetailId");
                    u.signDay = LocalDate.now();
                    credit(u, (int) x.get("coins"), "Daily check-in");
                    r.msg = "Checked in: +" + x.get("coins") + " coins";
                    return m("coins", x.get("coins"), "day", u.streak);
                }
            throw new Fail(1, "You have already checked in today");
        });
        on("app/task/receiveTask", r -> { // credits a finished task once
            User u = r.login();
            int id = r.needInt("task_id"), detail = r.i("task_detail_id", 1);
            for (List<J> l : tasks(u, r).values())
                for (J x : l) {
                    if ((int) x.get("taskId") != id || (int) x.get("taskDetailId") != detail) continue;
                    if ((int) x.get("status") != 1) throw new Fail(1, (int) x.get("status") == 2 ? "Reward already claimed" : "Task not finished yet");
                    switch (id) {
                        case 3 -> u.adClaims++;
                        case 6 -> u.invitesClaimed++;
                        case 13 -> u.rateClaimed = true;
                        default -> u.claimed.add(LocalDate.now() + "/" + id + "/" + detail);
                    }
                    credit(u, (int) x.get("coins"), (String) x.get("title"));
                    r.msg = "+" + x.get("coins") + " coins";
                    return m("coins", x.get("coins"));
                }
            throw new Fail(1, "Task not found");
        });
        on("app/task/finish", r -> { // type 1: a rewarded video was watched to the end (at most 3 a day)
            User u = r.login();
            if (r.needInt("type") != 1) throw new Fail(1, "Unknown task type");
            tasks(u, r);
            if (u.adViews >= 3) throw new Fail(1, "No more videos today");
            u.adViews++;
            return r.ok("Video watched, claim your coins");
        });
        on("app/task/userShareBookList", r -> { // 列表书籍[]: the user's library, or the most read books
            List<Book> l = new ArrayList<>();
            if (r.user != null) for (int id : r.user.shelf.keySet()) l.add(Data.books.get(id));
            return books(r, l.isEmpty() ? top(list("hot", all()), 6) : l);
        });
        on("app/user/shareFinish", r -> {
            User u = r.login();
            book(r);
            u.shareDay = LocalDate.now();
            return r.ok("Shared, claim your coins in the task centre");
        });
        on("app/content/share", r -> {
            Book b = book(r);
            return m("title", b.title, "content", b.desc, "url", r.url("web/share?book_id=" + b.id), "thumb", cover(r, b));
        });

        // --- misc
        on("app/index/update", r -> { throw new Fail(1, "You are using the latest version"); });
        on("app/index/feedback", r -> { r.need("content"); return r.ok("Thanks for your feedback!"); });
        on("app/index/problem", r -> m("problem", List.of(
                m("type", 2, "title", "How do I get coins?", "content", "Check in every day, read, share books and finish the tasks in the task centre.\nThe coins are added to your balance at once."),
                m("type", 2, "title", "How do I unlock a chapter?", "content", "Open a paid chapter and tap Unlock. Turn on auto-unlock to buy the next chapters as you read."),
                m("type", 2, "title", "Where are my books?", "content", "Books you add are in your Library; books you opened are under History."),
                m("type", 1, "title", "More help", "web", List.of(m("name", "Customer service", "web", r.url("web/service")),
                        m("name", "Privacy policy", "web", r.url("web/privacy")))))));
        on("app/index/errorLog", r -> null);
        on("app/deeplink/resolve", r -> { // the campaign's deep link travels inside the install referrer
            Map<String, String> q = new HashMap<>();
            form(r.need("referer"), q);
            return m("deep_link_url", q.getOrDefault("deep_link_url", q.getOrDefault("deep_link_value", q.getOrDefault("af_dp", ""))));
        });
        on("app/utmreferer/google_install_referer", r -> { r.need("referer"); return null; });
        on("app/report/appsflyer_id", r -> null);
    }

    private static List<J> rewardInit() {
        var l = new ArrayList<J>();
        for (int c : new int[]{10, 20, 50, 100, 200, 500}) l.add(m("name", c + " coins", "coupon", c));
        return l;
    }

    /** Readers who rewarded the book, most coins first. */
    private List<J> rankers(Req r, Book b) {
        Map<Integer, J> by = new LinkedHashMap<>();
        for (Reward w : rewards)
            if (w.bookId == b.id) {
                J x = by.computeIfAbsent(w.userId, k -> m("id", k, "nickname", w.nickname, "realname", "", "avatar", r.url(w.avatar), "coupon", 0));
                x.put("coupon", (int) x.get("coupon") + w.coins);
            }
        List<J> l = new ArrayList<>(by.values());
        l.sort(Comparator.comparingInt(x -> -(int) x.get("coupon")));
        return l;
    }

    private J comments(Req r, Book b, int chapterId, int size) {
        var l = new ArrayList<J>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment x = comments.get(i);
            if (x.bookId == b.id && (chapterId == 0 || x.chapterId == chapterId)) l.add(comment(r, x));
        }
        return m("comment", page(l, r.i("page", 1), size));
    }

    private static List<J> goods(int from, int to) {
        var l = new ArrayList<J>();
        for (Object[] g : Arrays.copyOfRange(GOODS, from, to)) {
            boolean vip = (int) g[0] / 1000 == 3;
            J x = m("id", g[0], "google_id", g[1], "money", g[2], "money_show", g[2], "type", vip ? 2 : 1, "coupon", g[3], "send", g[4],
                    "discount_id", 0, "discount", 0, "recommend", g[5]);
            if (vip) { x.put("svip_days", 365); x.put("material", m("title", "SVIP 365 days", "top_right_tip", "Best value")); }
            l.add(x);
        }
        return l;
    }

    // ---------------------------------------------------------------- pay centre

    /** Key and iv of the pay module's AES (the app's res/values/pay.xml: pay_key, pay_iv). */
    static final String PAY_KEY = "weread-paykey-16", PAY_IV = "weread-pay-iv-16";

    /**
     * The pay module's own server (pay/request/ApiClient, on this host): replies {code, msg, data} with code 200 for
     * success and data the reply JSON, AES/CBC encrypted and hex-encoded; requests come as plain JSON or encrypted the
     * same way. It opens the web payment of an order made by app/pay/orderCreate and never confirms a payment.
     */
    private synchronized J payCenter(String path, String body, String base) {
        Map<?, ?> in = body.isEmpty() ? Map.of() : (Map<?, ?>) new JsonIn(body.startsWith("{") ? body : aes(body, false)).value();
        String no = String.valueOf(in.get("orderSN"));
        switch (path) {
            case "v2/order/create" -> { // a web channel's order: its page
                J o = orders.get(no);
                if (o == null) return m("code", 404, "msg", "Order not found", "data", null);
                String type = String.valueOf(((Map<?, ?>) in.get("payment")).get("payType"));
                o.put("mps", "MPS" + no);
                return m("code", 200, "msg", "success", "data", aes(json(m("payment", m("payType", type, "title", type, "detail", "",
                        "icon", base + "static/image/pay/" + type.toLowerCase() + ".png"), "mpsOrderSN", o.get("mps"), "data", m("url", base + "web/pay?order=" + no))), true));
            }
            case "v1/notify/android" -> { // how an order ended: a store purchase can't be verified here, a web order was left unpaid
                if (!orders.containsKey(no)) return m("code", 404, "msg", "Order not found", "data", null);
                int status = in.get("googlePurchase") != null ? 2000 : 3000;
                return m("code", 200, "msg", "Order not paid", "data", aes(json(m("payStatus", status, "details", m("code", status, "msg", "Order not paid"))), true));
            }
            case "v1/bill/verification-android" -> { return m("code", 200, "msg", "Order not paid", "data", null); }
            case "v1/feedback" -> {
                if (String.valueOf(in.get("content")).isBlank()) return m("code", 400, "msg", "Missing parameter: content", "data", null);
                return m("code", 200, "msg", "Thanks for your feedback!", "data", null);
            }
            case "v1/sdk/event" -> { return m("code", 200, "msg", "success", "data", null); }
            default -> { return m("code", 404, "msg", "Unknown endpoint: " + path, "data", null); }
        }
    }

    private static String aes(String s, boolean encrypt) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(PAY_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(PAY_IV.getBytes(StandardCharsets.UTF_8)));
            return encrypt ? HexFormat.of().formatHex(c.doFinal(s.getBytes(StandardCharsets.UTF_8)))
                    : new String(c.doFinal(HexFormat.of().parseHex(s)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1, "Bad encrypted body");
        }
    }

    private static String couponPrice(Object[] g) { return BigDecimal.valueOf(num((String) g[2]) * 80).setScale(0, java.math.RoundingMode.FLOOR).movePointLeft(2).toPlainString(); }

    private static String md5(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- web pages and generated files

    private static String page(String name, Map<String, String> p, String base) {
        Book b = name.equals("share") ? Data.books.get((int) num(p.get("book_id"))) : null;
        String[] t = b != null ? new String[]{b.title, "<img src=\"" + base + "static/cover/" + b.id + ".png\" width=\"120\"><br><b>" + b.author + "</b><br>" + b.desc}
                : switch (name) {
            case "invite" -> new String[]{"Invite friends", "Your invitation code is <b>" + p.getOrDefault("code", "") + "</b>."};
            case "pay" -> new String[]{"Order " + p.getOrDefault("order", ""), "The stand-in server takes no payment: close this page to go back."};
            case "service", "help", "svip", "author", "privacy" -> new String[]{name, "This page of the stand-in server has no more to say."};
            default -> new String[]{"Not found", "There is no such page."};
        };
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + t[0]
                + "</title></head><body><h2>" + t[0] + "</h2><p>" + t[1] + "</p></body></html>";
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        if (path.matches("static/audio/\\d+\\.wav")) {
            int id = Integer.parseInt(path.replaceAll("\\D", ""));
            Book b = Data.books.get(id / 100);
            Chapter c = b == null || b.speech != 1 ? null : b.chapter(id);
            if (c != null) data = files.computeIfAbsent(path, k -> wav(seconds(c), 330 + c.order * 40));
        } else if (path.endsWith(".png")) data = files.computeIfAbsent(path, ApiServer::png);
        if (data == null) send(ex, 404, "text/plain", "not found");
        else send(ex, 200, path.endsWith(".wav") ? "audio/wav" : "image/png", data);
    }

    /** A plain placeholder: a coloured field with a lighter band; covers are 3:4. */
    private static byte[] png(String path) {
        boolean cover = path.startsWith("static/cover/"), wide = path.startsWith("static/image/");
        int w = cover ? 240 : wide ? 360 : 96, h = cover ? 320 : wide ? 480 : 96;
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.75f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) img.setRGB(x, y, (y > h * 3 / 5 && y < h * 23 / 30 ? c.brighter() : c).getRGB());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 8 kHz 8-bit mono PCM: a tone with a short fade in and out. */
    private static byte[] wav(int seconds, int hz) {
        int n = 8000 * seconds;
        byte[] d = new byte[44 + n];
        ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++)
            d[44 + i] = (byte) (128 + (int) (60 * Math.min(1, Math.min(i, n - i) / 800.0) * Math.sin(2 * Math.PI * hz * i / 8000.0)));
        return d;
    }
}
