// Stand-in for the dealer site's REST API (stubs/backend), written from the app's calls: what the site keeps (in memory).
package dealersite;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Customers, their favourites and reset keys, notifications per device, notification settings and form submissions. */
final class Accounts {

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    /** e-mail (lower case) -> reset key. */
    private final Map<String, String> resetKeys = new HashMap<>();
    private final JsonArray notificationTemplates;
    /** device token -> that device's notifications. */
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private int nextMetaId = 1001;
    /** user id + "|" + device token -> 1 (on) or 0 (off). */
    private final Map<String, Integer> notificationSettings = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> submissions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject().deepCopy());
        notificationTemplates = data.getAsJsonArray("notifications");
    }

    // ---- customers ----

    /** The customer with this user name or e-mail (any case), or null. */
    JsonObject find(String nameOrEmail) {
        for (JsonObject u : users) {
            if (u.get("email").getAsString().equalsIgnoreCase(nameOrEmail)
                    || u.get("username").getAsString().equalsIgnoreCase(nameOrEmail)) return u;
        }
        return null;
    }

    JsonObject user(String id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsString().equals(id)) return u;
        }
        return null;
    }

    /** What the site tells the app about a customer (no password). */
    static JsonObject publicView(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "username", "first_name", "last_name", "email"}) {
            o.addProperty(key, user.get(key).getAsString());
        }
        return o;
    }

    JsonObject create(String username, String firstName, String lastName, String email, String password) {
        int max = 0;
        for (JsonObject u : users) max = Math.max(max, Integer.parseInt(u.get("id").getAsString()));
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(max + 1));
        u.addProperty("username", username);
        u.addProperty("first_name", firstName);
        u.addProperty("last_name", lastName);
        u.addProperty("email", email);
        u.addProperty("password", password);
        users.add(u);
        return u;
    }

    /** A new six-digit key for the customer's e-mail; it replaces any earlier one. */
    String issueKey(JsonObject user) {
        String key = String.format("%06d", random.nextInt(1000000));
        resetKeys.put(user.get("email").getAsString().toLowerCase(), key);
        return key;
    }

    /** True if the key is the one issued for this e-mail; the key is then used up. */
    boolean useKey(String email, String key) {
        String issued = resetKeys.get(email.toLowerCase());
        if (issued == null || !issued.equalsIgnoreCase(key)) return false;
        resetKeys.remove(email.toLowerCase());
        return true;
    }

    // ---- favourites ----

    Set<Integer> favourites(String userId) {
        Set<Integer> set = favourites.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            favourites.put(userId, set);
        }
        return set;
    }

    // ---- notifications ----

    /** The device's notifications; a device seen for the first time gets the site's current ones. */
    List<JsonObject> notifications(String token, String deviceType) {
        List<JsonObject> list = notifications.get(token);
        if (list == null) {
            list = new ArrayList<>();
            for (JsonElement e : notificationTemplates) {
                JsonObject t = e.getAsJsonObject();
                JsonObject n = new JsonObject();
                n.addProperty("id", t.get("id").getAsString());
                n.addProperty("post_id", t.get("post_id").getAsString());
                n.addProperty("user_id", "");
                n.addProperty("device_token", token);
                n.addProperty("device_type", deviceType);
                n.addProperty("status", "1");
                n.addProperty("push_meta_id", String.valueOf(nextMetaId++));
                n.addProperty("msg", t.get("msg").getAsString());
                n.addProperty("custom_msg", t.get("custom_msg").getAsString());
                n.addProperty("not_code", t.get("not_code").getAsString());
                list.add(n);
            }
            notifications.put(token, list);
        }
        return list;
    }

    /** Removes the notifications with these push_meta_ids; returns the lists they were removed from. */
    List<List<JsonObject>> deleteNotifications(Set<String> metaIds) {
        List<List<JsonObject>> touched = new ArrayList<>();
        for (List<JsonObject> list : notifications.values()) {
            if (list.removeIf(n -> metaIds.contains(n.get("push_meta_id").getAsString()))) touched.add(list);
        }
        return touched;
    }

    void setNotifications(String userId, String token, int status) {
        notificationSettings.put(userId + "|" + token, status);
    }

    // ---- forms ----

    void keep(String form, Map<String, String> fields) {
        List<Map<String, String>> list = submissions.get(form);
        if (list == null) {
            list = new ArrayList<>();
            submissions.put(form, list);
        }
        list.add(new LinkedHashMap<>(fields));
    }

    List<Map<String, String>> submissions(String form) {
        List<Map<String, String>> list = submissions.get(form);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }
}
