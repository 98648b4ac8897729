// Stand-in for the dealer site's REST API (stubs/backend), written from the app's calls: the web server and its routes.
package dealersite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * A small working replacement of the dealer's web site on 127.0.0.1: POST /api/&lt;name&gt;[?lang=code],
 * GET /wp-json/wp/v2/posts?per_page=N, GET /images/&lt;name&gt;.png, and the pages /contact-us/,
 * /blog-detail/?pgs_mobile_id=N and /cars/&lt;id&gt;/. Data comes from stubs/backend/data.json (run from the
 * project's root); what users change is kept in memory.
 */
public final class DealerSite {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** Form endpoint -> the fields it requires. */
    private static final Map<String, String[]> FORMS = new LinkedHashMap<>();
    /** The financial form's required fields of one applicant (the joint one's start with "joint_"). */
    private static final String[] APPLICANT = {"first_name", "last_name", "address", "city", "zip_code", "email", "phone",
            "dob", "rent", "ssn", "employer", "job_title", "annual_income"};

    static {
        FORMS.put("forms_request_more_info", new String[]{"car_id", "first_name", "last_name", "email", "phone", "address", "state", "zip_code", "preferred_contact"});
        FORMS.put("forms_make_offer", new String[]{"car_id", "first_name", "last_name", "email", "phone", "message", "price"});
        FORMS.put("forms_schedule_test_drive", new String[]{"car_id", "first_name", "last_name", "email", "phone", "address", "state", "zip_code", "preferred_contact", "test_drive", "date", "time"});
        FORMS.put("forms_email_to_friend", new String[]{"car_id", "name", "email", "friend_email", "message"});
        List<String> financial = new ArrayList<>(Arrays.asList("car_id", "joint_application"));
        financial.addAll(Arrays.asList(APPLICANT));
        FORMS.put("forms_financial_form", financial.toArray(new String[0]));
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Catalog catalog;
    private final Accounts accounts;
    private boolean log;

    private DealerSite(JsonObject data, int port) throws IOException {
        catalog = new Catalog(data);
        accounts = new Accounts(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "dealer-site");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Starts the site on 127.0.0.1 at port (0 = any free port). */
    public static DealerSite start(int port) throws IOException {
        DealerSite site = new DealerSite(loadData(), port);
        site.server.start();
        return site;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The kept submissions of one form endpoint (e.g. "forms_make_offer"), oldest first. */
    public synchronized List<Map<String, String>> submissions(String form) {
        return accounts.submissions(form);
    }

    public static void main(String[] args) throws Exception {
        DealerSite site = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        site.log = true;
        System.out.println("Dealer site stand-in on http://127.0.0.1:" + site.port() + "/ (Ctrl-C stops it)");
    }

    private static JsonObject loadData() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    // ---- request plumbing ----

    /** A request's value as trimmed text: "" when absent, null, an array or an object. */
    static String text(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    private static long number(JsonObject in, String key, long otherwise) {
        try {
            return text(in, key).isEmpty() ? otherwise : (long) Double.parseDouble(text(in, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** All values of a key that may be one value or an array, each split at commas. */
    private static Set<String> values(JsonObject in, String key) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = in.get(key);
        List<JsonElement> items = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) items.add(i);
        } else if (e != null) {
            items.add(e);
        }
        for (JsonElement i : items) {
            if (!i.isJsonPrimitive()) continue;
            for (String part : i.getAsString().split(",")) {
                if (!part.trim().isEmpty()) out.add(part.trim());
            }
        }
        return out;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.put(k, v);
        }
        return out;
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + port()) + "/";
            String method = ex.getRequestMethod();
            if (log) System.out.println(method + " " + ex.getRequestURI());
            if (path.startsWith("/api/")) {
                JsonObject in = body(ex);
                JsonObject out;
                synchronized (this) {
                    out = api(path.substring("/api/".length()), in, base, catalog.language(query.getOrDefault("lang", "")));
                }
                if (out == null) json(ex, 404, reply(false, "Unknown endpoint " + path));
                else json(ex, 200, out);
            } else if (path.equals("/wp-json/wp/v2/posts")) {
                posts(ex, query, base);
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                String colour = catalog.imageColour(path.substring("/images/".length(), path.length() - 4));
                if (colour == null) page(ex, 404, "Not found", "<p>No such image.</p>");
                else send(ex, 200, "image/png", Png.solid(colour, 120, 80));
            } else if (path.equals("/contact-us") || path.equals("/contact-us/")) {
                contactPage(ex);
            } else if (path.equals("/blog-detail") || path.equals("/blog-detail/")) {
                JsonObject post = catalog.post(query.getOrDefault("pgs_mobile_id", ""));
                if (post == null) page(ex, 404, "Not found", "<p>No such post.</p>");
                else page(ex, 200, post.get("title").getAsString(), "<p>" + post.get("date").getAsString().substring(0, 10)
                        + "</p><img src=\"" + catalog.imageUrl(base, "blog-" + post.get("id").getAsString()) + "\" alt=\"\">"
                        + post.get("content").getAsString());
            } else if (path.matches("/cars/\\d+/?")) {
                JsonObject car = catalog.car(path.replaceAll("\\D", ""));
                if (car == null) page(ex, 404, "Not found", "<p>No such car.</p>");
                else page(ex, 200, car.get("title").getAsString(), "<img src=\"" + catalog.imageUrl(base, "car-" + Catalog.id(car) + "-1")
                        + "\" alt=\"\"><p>" + car.get("description").getAsString() + "</p>");
            } else {
                page(ex, 404, "Not found", "<p>Nothing here.</p>");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, reply(false, "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** The body as a JSON object (also when curl labels it a form); form fields become string members. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
            JsonObject form = new JsonObject();
            for (Map.Entry<String, String> f : query(text).entrySet()) form.addProperty(f.getKey(), f.getValue());
            return form;
        }
        if (text.isEmpty()) return new JsonObject();
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void page(HttpExchange ex, int code, String title, String bodyHtml) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + bodyHtml + "</body></html>";
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void contactPage(HttpExchange ex) throws IOException {
        JsonObject c = catalog.contact();
        StringBuilder b = new StringBuilder();
        b.append("<p>Phone: ").append(escape(c.get("phone").getAsString())).append("</p>");
        b.append("<p>E-mail: ").append(escape(c.get("email").getAsString())).append("</p>");
        b.append("<p>Hours: ").append(escape(c.get("hours").getAsString())).append("</p><ul>");
        for (JsonElement lot : catalog.lots()) {
            b.append("<li>").append(escape(lot.getAsJsonObject().get("address").getAsString())).append("</li>");
        }
        page(ex, 200, "Contact us", b.append("</ul>").toString());
    }

    private void posts(HttpExchange ex, Map<String, String> query, String base) throws IOException {
        // A per_page that is not a whole number, including an empty one, makes Integer.parseInt
        // throw here, and the catch in handle turns that into a 500 JSON reply; WordPress answers
        // such a request with 400. This stub also reads no query parameter but per_page, so page,
        // search and the other WordPress post filters are ignored.
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10").trim());
        JsonArray posts;
        synchronized (this) {
            posts = catalog.posts(perPage, base);
        }
        // The reply carries only a Content-Type header, without the X-WP-Total and X-WP-TotalPages
        // headers that WordPress sends with each list of posts.
        json(ex, 200, posts);
    }

    // ---- the app's endpoints ----

    /** The answer of POST /api/name, or null for an unknown name. */
    private JsonObject api(String name, JsonObject in, String base, String lang) {
        if (FORMS.containsKey(name)) return form(name, in);
        switch (name) {
            case "home": {
                JsonObject out = reply(true, "Home data");
                out.add("data", catalog.home(base, lang));
                return out;
            }
            case "listing":
                return listing(in, base);
            case "filters": {
                JsonObject out = reply(true, "Filters");
                out.add("data", catalog.filters(catalog.selection(in), base));
                return out;
            }
            case "details": {
                String id = text(in, "car_id");
                if (id.isEmpty()) return reply(false, "car_id is required");
                JsonObject car = catalog.car(id);
                if (car == null) return reply(false, "Car not found");
                JsonObject out = reply(true, "Car details");
                out.add("data", catalog.details(car, base));
                return out;
            }
            case "live_search": {
                long limit = number(in, "cars-per-page", 10);
                JsonArray found = catalog.search(text(in, "search"), (int) Math.max(1, limit), base);
                JsonObject out = new JsonObject();
                out.addProperty("success", true);
                out.addProperty("message", found.size() == 0 ? "No cars found" : found.size() + " cars found");
                out.add("data", found);
                return out;
            }
            case "compare_cars": {
                JsonObject one = catalog.car(text(in, "car_1"));
                JsonObject two = catalog.car(text(in, "car_2"));
                if (text(in, "car_1").isEmpty() || text(in, "car_2").isEmpty()) return reply(false, "car_1 and car_2 are required");
                if (one == null || two == null) return reply(false, "Car not found");
                JsonObject out = reply(true, "Compare cars");
                out.add("compare_cars", catalog.compare(one, two));
                return out;
            }
            case "add_favourite_car":
            case "remove_favourite_car":
            case "get_favourite_car":
                return favourites(name, in, base);
            case "create_customer":
                return createCustomer(in);
            case "login": {
                if (text(in, "email").isEmpty() || text(in, "password").isEmpty()) return reply(false, "email and password are required");
                JsonObject user = accounts.find(text(in, "email"));
                if (user == null) return reply(false, "Unknown user name or e-mail");
                if (!user.get("password").getAsString().equals(in.get("password").getAsString())) return reply(false, "Incorrect password");
                JsonObject out = reply(true, "Logged in");
                JsonObject login = new JsonObject();
                login.add("user", Accounts.publicView(user));
                out.add("login", login);
                return out;
            }
            case "forgot_password": {
                JsonObject user = accounts.find(text(in, "email"));
                if (text(in, "email").isEmpty()) return reply(false, "email is required");
                if (user == null || !user.get("email").getAsString().equalsIgnoreCase(text(in, "email"))) {
                    return reply(false, "No account uses this e-mail");
                }
                JsonObject out = reply(true, "A reset key has been sent to your e-mail");
                // The key goes to the mailbox only; the app sends back the code that the user typed.
                accounts.issueKey(user);
                out.add("forgot_password", new JsonObject());
                return out;
            }
            case "update_password": {
                String email = text(in, "email");
                if (email.isEmpty() || text(in, "password").isEmpty() || text(in, "key").isEmpty()) {
                    return reply(false, "email, password and key are required");
                }
                JsonObject user = accounts.find(email);
                if (user == null || !user.get("email").getAsString().equalsIgnoreCase(email)) return reply(false, "No account uses this e-mail");
                if (!accounts.useKey(email, text(in, "key"))) return reply(false, "Invalid or expired key");
                user.addProperty("password", in.get("password").getAsString());
                return reply(true, "Password updated");
            }
            case "logout":
                return reply(true, "Logged out");
            case "static_page": {
                String content = catalog.page(text(in, "page"), lang);
                if (content == null) return reply(false, "Page not found");
                JsonObject out = reply(true, "Page");
                JsonObject page = new JsonObject();
                page.addProperty("content", content);
                out.add("about_us", page);
                return out;
            }
            case "user_notification_pref": {
                String status = text(in, "status");
                if (!status.equals("0") && !status.equals("1")) return reply(false, "status must be 0 or 1");
                accounts.setNotifications(text(in, "user_id"), text(in, "device_token"), Integer.parseInt(status));
                return reply(true, status.equals("1") ? "Notifications turned on" : "Notifications turned off");
            }
            case "push_notifications": {
                List<JsonObject> list = accounts.notifications(text(in, "device_token"), text(in, "device_type"));
                JsonObject out = reply(true, list.isEmpty() ? "No notifications" : list.size() + " notifications");
                out.add("data", GSON.toJsonTree(list));
                return out;
            }
            case "delete_notifications": {
                Set<String> ids = values(in, "push_meta_id");
                if (ids.isEmpty()) return reply(false, "push_meta_id is required");
                List<List<JsonObject>> touched = accounts.deleteNotifications(ids);
                if (touched.isEmpty()) return reply(false, "No notifications with these ids");
                JsonArray left = new JsonArray();
                for (List<JsonObject> list : touched) {
                    for (JsonObject n : list) left.add(n);
                }
                JsonObject out = reply(true, "Notifications deleted");
                out.add("data", left);
                return out;
            }
            default:
                return null;
        }
    }

    private JsonObject listing(JsonObject in, String base) {
        long min = number(in, "min_price", 0);
        long max = number(in, "max_price", 0);
        if (min > 0 && max > 0 && min > max) return reply(false, "min_price is above max_price");
        long perPage = number(in, "per_page", 12);
        long page = number(in, "paged", 1);
        String order = text(in, "cars_orderby");
        List<JsonObject> cars = catalog.listing(catalog.selection(in), min, max, order,
                (int) (perPage < 1 ? 12 : perPage), (int) (page < 1 ? 1 : page));
        if (cars == null) return reply(false, "Unknown cars_orderby: " + order);
        JsonArray list = new JsonArray();
        for (JsonObject car : cars) list.add(catalog.summary(car, base, true));
        JsonObject out = reply(true, cars.isEmpty() ? "No cars found" : cars.size() + " cars found");
        JsonObject data = new JsonObject();
        data.add("latest_cars", list);
        out.add("data", data);
        return out;
    }

    private JsonObject favourites(String name, JsonObject in, String base) {
        String userId = text(in, "user_id");
        if (userId.isEmpty()) return reply(false, "user_id is required");
        if (accounts.user(userId) == null) return reply(false, "Unknown user");
        Set<Integer> favourites = accounts.favourites(userId);
        String message = "Favourite cars";
        if (name.equals("add_favourite_car") || name.equals("remove_favourite_car")) {
            Set<String> ids = values(in, "car_id");
            List<Integer> cars = new ArrayList<>();
            for (String id : ids) {
                JsonObject car = catalog.car(id);
                if (car == null) return reply(false, "Car not found: " + id);
                cars.add(Catalog.id(car));
            }
            if (name.equals("remove_favourite_car")) {
                if (cars.isEmpty()) return reply(false, "car_id is required");
                if (!favourites.containsAll(cars)) return reply(false, "This car is not in the favourites");
                favourites.removeAll(cars);
                return reply(true, "Removed from favourites");
            }
            favourites.addAll(cars);
            message = cars.isEmpty() ? "Favourite cars" : "Added to favourites";
        }
        JsonArray list = new JsonArray();
        for (Integer id : favourites) list.add(catalog.summary(catalog.car(String.valueOf(id)), base, false));
        JsonObject out = reply(true, message);
        out.add("data", list);
        return out;
    }

    private JsonObject createCustomer(JsonObject in) {
        for (String field : new String[]{"username", "first_name", "last_name", "email", "password"}) {
            if (text(in, field).isEmpty()) return reply(false, field + " is required");
        }
        String email = text(in, "email");
        if (!EMAIL.matcher(email).matches()) return reply(false, "Invalid e-mail address");
        if (accounts.find(email) != null) return reply(false, "An account with this e-mail already exists");
        if (accounts.find(text(in, "username")) != null) return reply(false, "This user name is taken");
        JsonObject user = accounts.create(text(in, "username"), text(in, "first_name"), text(in, "last_name"), email,
                in.get("password").getAsString());
        JsonObject out = reply(true, "Account created");
        JsonObject signUp = new JsonObject();
        signUp.add("user", Accounts.publicView(user));
        out.add("sign_up", signUp);
        return out;
    }

    private JsonObject form(String name, JsonObject in) {
        List<String> required = new ArrayList<>(Arrays.asList(FORMS.get(name)));
        if (name.equals("forms_financial_form")) {
            if (text(in, "joint_application").equals("yes")) {
                for (String field : APPLICANT) required.add("joint_" + field);
                required.add("joint_relationship");
            }
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : required) {
            String value = text(in, field);
            if (value.isEmpty()) return reply(false, field + " is required");
            if (field.endsWith("email") && !EMAIL.matcher(value).matches()) return reply(false, field + " is not a valid e-mail address");
            fields.put(field, value);
        }
        if (catalog.car(fields.get("car_id")) == null) return reply(false, "Car not found");
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!fields.containsKey(e.getKey()) && e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
        }
        accounts.keep(name, fields);
        return reply(true, "Thank you, your request has been sent");
    }
}
