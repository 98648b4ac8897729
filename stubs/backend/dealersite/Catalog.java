// Stand-in for the dealer site's REST API (stubs/backend), written from the app's calls: the stock and the site's texts.
package dealersite;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static dealersite.DealerSite.text;

/** The cars, makes, blog posts and pages of the data file, and the answers built from them. */
final class Catalog {

    private final JsonObject site;
    private final JsonObject data;
    private final List<JsonObject> cars = new ArrayList<>();
    /** attribute key -> title, in the file's order. */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<String> filterKeys = new ArrayList<>();
    /** image name (without ".png") -> "#RRGGBB". */
    private final Map<String, String> images = new HashMap<>();

    Catalog(JsonObject data) {
        this.data = data;
        this.site = data.getAsJsonObject("site");
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            cars.add(car);
            JsonArray colours = car.getAsJsonArray("images");
            for (int i = 0; i < colours.size(); i++) {
                images.put("car-" + id(car) + "-" + (i + 1), colours.get(i).getAsString());
            }
        }
        for (JsonElement e : data.getAsJsonArray("attributes")) {
            JsonObject a = e.getAsJsonObject();
            attributes.put(a.get("key").getAsString(), a.get("title").getAsString());
            if (!a.has("filter") || a.get("filter").getAsBoolean()) filterKeys.add(a.get("key").getAsString());
        }
        register("make-", data.getAsJsonArray("makes"), "slug");
        register("body-", data.getAsJsonArray("body_styles"), "slug");
        register("slide-", data.getAsJsonArray("sliders"), "id");
        register("stamp-", data.getAsJsonArray("stamps"), "id");
        register("blog-", data.getAsJsonArray("posts"), "id");
        JsonArray reasons = data.getAsJsonArray("reasons");
        for (int i = 0; i < reasons.size(); i++) {
            images.put("reason-" + (i + 1), reasons.get(i).getAsJsonObject().get("colour").getAsString());
        }
        images.put("placeholder", site.get("placeholder_colour").getAsString());
    }

    private void register(String prefix, JsonArray items, String key) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            images.put(prefix + o.get(key).getAsString(), o.get("colour").getAsString());
        }
    }

    /** The colour of a served image, or null when there is no such image. */
    String imageColour(String name) {
        return images.get(name);
    }

    // ---- languages and texts ----

    /** The requested language if the site has it, else the default one. */
    String language(String requested) {
        for (JsonElement e : site.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(requested)) {
                return e.getAsJsonObject().get("code").getAsString();
            }
        }
        return site.get("default_language").getAsString();
    }

    private String translated(JsonObject texts, String lang) {
        return texts.has(lang) ? texts.get(lang).getAsString()
                : texts.get(site.get("default_language").getAsString()).getAsString();
    }

    private String sectionTitle(String name, String lang) {
        return translated(data.getAsJsonObject("texts").getAsJsonObject(name), lang);
    }

    /** HTML of a static page in the language, or null for an unknown page. */
    String page(String name, String lang) {
        JsonObject pages = data.getAsJsonObject("pages");
        return pages.has(name) ? translated(pages.getAsJsonObject(name), lang) : null;
    }

    JsonObject contact() {
        return site.getAsJsonObject("contact");
    }

    JsonArray lots() {
        return data.getAsJsonArray("lots");
    }

    // ---- cars ----

    static int id(JsonObject car) {
        return car.get("id").getAsInt();
    }

    JsonObject car(String id) {
        for (JsonObject car : cars) {
            if (String.valueOf(id(car)).equals(id.trim())) return car;
        }
        return null;
    }

    static String attr(JsonObject car, String key) {
        JsonObject attrs = car.getAsJsonObject("attrs");
        return attrs.has(key) ? attrs.get(key).getAsString() : "";
    }

    /** The price a buyer pays: the sale price when there is one. */
    static long price(JsonObject car) {
        String sale = car.get("sale_price").getAsString();
        return Long.parseLong(sale.isEmpty() ? car.get("regular_price").getAsString() : sale);
    }

    private static String image(String base, String name) {
        return base + "images/" + name + ".png";
    }

    private JsonObject priceOf(JsonObject car) {
        JsonObject price = new JsonObject();
        price.addProperty("regular_price", car.get("regular_price").getAsString());
        price.addProperty("sale_price", car.get("sale_price").getAsString());
        price.addProperty("tax_label", site.get("tax_label").getAsString());
        return price;
    }

    /** A car as the lists show it; idAsText for the models that keep car_id as a String. */
    JsonObject summary(JsonObject car, String base, boolean idAsText) {
        JsonObject o = new JsonObject();
        if (idAsText) o.addProperty("car_id", String.valueOf(id(car)));
        else o.addProperty("car_id", id(car));
        o.addProperty("car_status", car.get("status").getAsString());
        o.addProperty("title", car.get("title").getAsString());
        o.addProperty("image", image(base, "car-" + id(car) + "-1"));
        JsonObject attrs = new JsonObject();
        attrs.addProperty("car_year", attr(car, "car_year"));
        attrs.addProperty("car_transmission", attr(car, "car_transmission"));
        attrs.addProperty("car_mileage", attr(car, "car_mileage"));
        o.add("attributes", attrs);
        o.add("price", priceOf(car));
        return o;
    }

    private Comparator<JsonObject> order(String by, boolean descending) {
        Comparator<JsonObject> c;
        switch (by) {
            case "name":
            case "title":
                c = Comparator.comparing(car -> car.get("title").getAsString().toLowerCase());
                break;
            case "sale_price":
            case "price":
                c = Comparator.comparingLong(Catalog::price);
                break;
            case "year":
                c = Comparator.comparing(car -> attr(car, "car_year"));
                break;
            case "date":
                c = Comparator.comparing(car -> car.get("date").getAsString());
                break;
            default:
                return null;
        }
        if (descending) c = c.reversed();
        return c.thenComparingInt(Catalog::id);
    }

    /** The sort asked for by cars_orderby ("default" follows the site's setting), or null if unknown. */
    Comparator<JsonObject> sortBy(String key) {
        String k = key.trim().toLowerCase();
        if (k.isEmpty() || k.equals("default")) {
            JsonObject d = site.getAsJsonObject("default_order");
            return order(d.get("sort_by").getAsString(), d.get("sort_by_order").getAsString().equalsIgnoreCase("desc"));
        }
        // Names and prices go up; dates and years show the newest first.
        return order(k, k.equals("date") || k.equals("year"));
    }

    private List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(order("date", true));
        return sorted;
    }

    /** Cars whose attributes match every selected key (case-insensitively); skip leaves one key out. */
    private List<JsonObject> matching(Map<String, String> selected, String skip) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : cars) {
            boolean ok = true;
            for (Map.Entry<String, String> s : selected.entrySet()) {
                if (!s.getKey().equals(skip) && !attr(car, s.getKey()).equalsIgnoreCase(s.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(car);
        }
        return out;
    }

    /** The filter attribute keys of a request with a non-empty value. */
    Map<String, String> selection(JsonObject in) {
        Map<String, String> selected = new LinkedHashMap<>();
        for (String key : filterKeys) {
            String value = text(in, key);
            if (!value.isEmpty()) selected.put(key, value);
        }
        return selected;
    }

    // ---- endpoints ----

    JsonObject home(String base, String lang) {
        JsonObject d = new JsonObject();
        d.add("application_configuration", configuration(base, lang));

        JsonArray slider = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sliders")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            JsonObject s = new JsonObject();
            s.addProperty("upload_image_id", id);
            s.addProperty("upload_image_url", image(base, "slide-" + id));
            slider.add(s);
        }
        d.add("home_slider", slider);

        JsonArray newCars = new JsonArray();
        JsonArray usedCars = new JsonArray();
        JsonArray popular = new JsonArray();
        for (JsonObject car : newestFirst(cars)) {
            if (attr(car, "car_condition").equalsIgnoreCase("new")) newCars.add(summary(car, base, false));
            else usedCars.add(summary(car, base, false));
            if (car.get("popular").getAsBoolean()) popular.add(summary(car, base, false));
        }
        d.add("new_cars", newCars);
        d.add("used_cars", usedCars);
        JsonObject popularCars = new JsonObject();
        popularCars.addProperty("titles", sectionTitle("popular_cars", lang));
        popularCars.add("cars", popular);
        d.add("popular_cars", popularCars);

        JsonArray brands = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("makes")) {
            JsonObject make = e.getAsJsonObject();
            int count = 0;
            for (JsonObject car : cars) {
                if (attr(car, "car_make").equals(make.get("name").getAsString())) count++;
            }
            if (count == 0) continue;
            JsonObject b = new JsonObject();
            b.addProperty("term_id", make.get("term_id").getAsInt());
            b.addProperty("name", make.get("name").getAsString());
            b.addProperty("slug", make.get("slug").getAsString());
            // The term group is always 0 here, unlike WordPress, which returns the value stored
            // with the term.
            b.addProperty("term_group", 0);
            // The taxonomy id is just the term id in this stub, while WordPress keeps it as a
            // separate number that can differ from the term id.
            b.addProperty("term_taxonomy_id", make.get("term_id").getAsInt());
            b.addProperty("taxonomy", "car_make");
            b.addProperty("description", make.get("description").getAsString());
            // The parent is always 0 here, unlike WordPress, which gives a child term its parent's
            // id.
            b.addProperty("parent", 0);
            b.addProperty("count", count);
            b.addProperty("filter", "raw");
            b.addProperty("image", image(base, "make-" + make.get("slug").getAsString()));
            brands.add(b);
        }
        JsonObject topBrands = new JsonObject();
        topBrands.addProperty("titles", sectionTitle("top_brands", lang));
        topBrands.add("brands", brands);
        d.add("top_brands", topBrands);

        JsonArray reasons = new JsonArray();
        JsonArray items = data.getAsJsonArray("reasons");
        for (int i = 0; i < items.size(); i++) {
            JsonObject r = items.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("html_block_item_icon_image", image(base, "reason-" + (i + 1)));
            o.addProperty("html_block_item_title", r.get("title").getAsString());
            o.addProperty("html_block_item_description", r.get("description").getAsString());
            reasons.add(o);
        }
        JsonObject blocks = new JsonObject();
        blocks.addProperty("status", reasons.size() > 0);
        blocks.addProperty("titles", sectionTitle("html_blocks", lang));
        blocks.add("data", reasons);
        d.add("html_blocks", blocks);

        d.add("forms", site.getAsJsonObject("forms").deepCopy());

        JsonObject listing = new JsonObject();
        listing.add("default_order", site.getAsJsonObject("default_order").deepCopy());
        JsonArray keys = new JsonArray();
        for (String k : filterKeys) keys.add(k);
        listing.add("filter_attributes", keys);
        d.add("listing_settings", listing);

        long min = Long.MAX_VALUE, max = 0;
        for (JsonObject car : cars) {
            min = Math.min(min, price(car));
            max = Math.max(max, price(car));
        }
        JsonObject range = new JsonObject();
        range.addProperty("min_price", cars.isEmpty() ? 0 : min);
        range.addProperty("max_price", max);
        d.add("price_range", range);
        return d;
    }

    private JsonObject configuration(String base, String lang) {
        JsonObject c = new JsonObject();
        c.add("currency_settings", site.getAsJsonObject("currency").deepCopy());
        c.addProperty("application_color", site.get("application_color").getAsString());
        c.addProperty("default_place_holder_image", image(base, "placeholder"));
        c.addProperty("contact_us_link", base + "contact-us/");
        JsonObject wpml = new JsonObject();
        wpml.addProperty("is_wpml_active", true);
        wpml.addProperty("wpml_default_language", site.get("default_language").getAsString());
        wpml.addProperty("wpml_language_url_format", site.get("url_format").getAsString());
        JsonArray languages = new JsonArray();
        boolean rtl = false;
        String locale = site.get("language").getAsString();
        for (JsonElement e : site.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            String code = l.get("code").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("id", l.get("id").getAsString());
            o.addProperty("native_name", l.get("native_name").getAsString());
            o.addProperty("active", code.equals(lang) ? 1 : 0);
            o.addProperty("default_locale", l.get("default_locale").getAsString());
            o.addProperty("translated_name", l.get("translated_name").getAsString());
            o.addProperty("language_code", code);
            o.addProperty("disp_language", l.get("translated_name").getAsString());
            o.addProperty("site_language", l.get("default_locale").getAsString());
            o.addProperty("is_rtl", l.get("is_rtl").getAsBoolean());
            languages.add(o);
            if (code.equals(lang)) {
                rtl = l.get("is_rtl").getAsBoolean();
                locale = l.get("default_locale").getAsString();
            }
        }
        wpml.add("wpml_languages", languages);
        c.add("wpml", wpml);
        c.addProperty("rtl_enable", rtl);
        c.addProperty("language", locale);
        c.addProperty("blog_detail_page_link", base + "blog-detail/");
        return c;
    }

    /** Cars matching the selection and price bounds (0 = no bound), sorted, one page; null if the sort is unknown. */
    List<JsonObject> listing(Map<String, String> selected, long minPrice, long maxPrice, String orderBy, int perPage, int page) {
        Comparator<JsonObject> sort = sortBy(orderBy);
        if (sort == null) return null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : matching(selected, null)) {
            if (minPrice > 0 && price(car) < minPrice) continue;
            if (maxPrice > 0 && price(car) > maxPrice) continue;
            found.add(car);
        }
        found.sort(sort);
        int from = (page - 1) * perPage;
        if (from >= found.size()) return Collections.emptyList();
        return found.subList(from, Math.min(found.size(), from + perPage));
    }

    /** The attributes with the values still open under the selection, and the selection as the site reads it. */
    JsonObject filters(Map<String, String> selected, String base) {
        JsonObject canonical = new JsonObject();
        JsonObject attrs = new JsonObject();
        for (String key : filterKeys) {
            // A key's own choice is left out, so its other values stay on offer.
            TreeSet<String> values = new TreeSet<>(key.equals("car_year") ? Comparator.<String>reverseOrder() : Comparator.<String>naturalOrder());
            for (JsonObject car : matching(selected, key)) {
                String v = attr(car, key);
                if (!v.isEmpty()) values.add(v);
                if (selected.containsKey(key) && v.equalsIgnoreCase(selected.get(key))) canonical.addProperty(key, v);
            }
            if (selected.containsKey(key) && !canonical.has(key)) canonical.addProperty(key, selected.get(key));
            JsonArray list = new JsonArray();
            for (String v : values) {
                JsonObject value = new JsonObject();
                value.addProperty("name", v);
                String picture = key.equals("car_make") ? "make-" : key.equals("car_body_style") ? "body-" : null;
                if (picture != null && images.containsKey(picture + v.toLowerCase())) {
                    value.addProperty("image", image(base, picture + v.toLowerCase()));
                }
                list.add(value);
            }
            JsonObject a = new JsonObject();
            a.addProperty("title", attributes.get(key));
            a.add("values", list);
            attrs.add(key, a);
        }
        JsonObject d = new JsonObject();
        d.add("selected", canonical);
        d.add("attrs", attrs);
        return d;
    }

    JsonObject details(JsonObject car, String base) {
        String id = String.valueOf(id(car));
        JsonObject carData = new JsonObject();
        carData.addProperty("car_id", id);
        carData.addProperty("title", car.get("title").getAsString());
        carData.addProperty("car_status", car.get("status").getAsString());
        JsonArray pictures = new JsonArray();
        for (int i = 1; i <= car.getAsJsonArray("images").size(); i++) pictures.add(image(base, "car-" + id + "-" + i));
        carData.add("images", pictures);
        JsonArray stamps = new JsonArray();
        for (JsonElement s : car.getAsJsonArray("stamps")) {
            JsonObject stamp = new JsonObject();
            stamp.addProperty("img_url", image(base, "stamp-" + s.getAsString()));
            stamps.add(stamp);
        }
        carData.add("review_stamps", stamps);
        carData.add("price", priceOf(car));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            String value = attr(car, a.getKey());
            if (value.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("attr", a.getValue());
            o.addProperty("value", value);
            list.add(o);
        }
        carData.add("attributes", list);

        JsonObject economy = new JsonObject();
        economy.addProperty("city", car.get("city").getAsString());
        economy.addProperty("highway", car.get("highway").getAsString());

        JsonObject lot = lot(car);
        JsonObject location = new JsonObject();
        location.addProperty("lat", lot.get("lat").getAsString());
        location.addProperty("lng", lot.get("lng").getAsString());
        location.addProperty("address", lot.get("address").getAsString());
        JsonObject tabs = new JsonObject();
        tabs.addProperty("vehicle_overview", "<p>" + car.get("description").getAsString() + "</p>");
        tabs.add("car_features_options", car.getAsJsonArray("features").deepCopy());
        tabs.addProperty("technical_specifications", "<table>"
                + row("Engine", car.get("engine").getAsString())
                + row(attributes.get("car_transmission"), attr(car, "car_transmission"))
                + row(attributes.get("car_fuel_type"), attr(car, "car_fuel_type"))
                + row("City / highway", car.get("city").getAsString() + " / " + car.get("highway").getAsString())
                + "</table>");
        tabs.addProperty("general_information", "<table>"
                + row(attributes.get("car_condition"), attr(car, "car_condition"))
                + row(attributes.get("car_mileage"), attr(car, "car_mileage"))
                + row(attributes.get("car_exterior_color"), attr(car, "car_exterior_color"))
                + row("Stock number", "STK-" + id)
                + row("Listed", car.get("date").getAsString())
                + "</table>");
        tabs.add("location", location);

        JsonArray related = new JsonArray();
        for (JsonObject other : newestFirst(cars)) {
            if (other != car && attr(other, "car_make").equals(attr(car, "car_make"))) {
                related.add(summary(other, base, true));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("car_link", base + "cars/" + id + "/");
        d.add("car_data", carData);
        d.add("fuel_economy", economy);
        d.add("tabs", tabs);
        d.add("related_cars", related);
        return d;
    }

    JsonObject lot(JsonObject car) {
        for (JsonElement e : lots()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(car.get("lot").getAsString())) return e.getAsJsonObject();
        }
        return lots().get(0).getAsJsonObject();
    }

    private static String row(String name, String value) {
        return "<tr><th>" + name + "</th><td>" + value + "</td></tr>";
    }

    JsonObject compare(JsonObject one, JsonObject two) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            rows.add(compareRow(a.getValue(), attr(one, a.getKey()), attr(two, a.getKey())));
        }
        rows.add(compareRow("Engine", one.get("engine").getAsString(), two.get("engine").getAsString()));
        rows.add(compareRow("City", one.get("city").getAsString(), two.get("city").getAsString()));
        rows.add(compareRow("Highway", one.get("highway").getAsString(), two.get("highway").getAsString()));
        JsonObject prices = new JsonObject();
        prices.add("car_1", priceOf(one));
        prices.add("car_2", priceOf(two));
        JsonObject features = new JsonObject();
        features.add("car_1", one.getAsJsonArray("features").deepCopy());
        features.add("car_2", two.getAsJsonArray("features").deepCopy());
        JsonObject c = new JsonObject();
        c.add("compare", rows);
        c.add("price", prices);
        c.add("features", features);
        return c;
    }

    private static JsonObject compareRow(String title, String one, String two) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("car_1", one);
        row.addProperty("car_2", two);
        return row;
    }

    /** Cars whose title contains the text (any case), newest first, at most limit of them. */
    JsonArray search(String text, int limit, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject car : newestFirst(cars)) {
            if (out.size() >= limit) break;
            if (car.get("title").getAsString().toLowerCase().contains(text.toLowerCase())) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id(car));
                o.addProperty("name", car.get("title").getAsString());
                o.addProperty("image", image(base, "car-" + id(car) + "-1"));
                out.add(o);
            }
        }
        return out;
    }

    // ---- blog ----

    private List<JsonObject> postsNewestFirst() {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("posts")) posts.add(e.getAsJsonObject());
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
        return posts;
    }

    JsonObject post(String id) {
        for (JsonObject p : postsNewestFirst()) {
            if (p.get("id").getAsString().equals(id)) return p;
        }
        return null;
    }

    /** WordPress-style posts, newest first. */
    JsonArray posts(int perPage, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject p : postsNewestFirst()) {
            if (out.size() >= perPage) break;
            String id = p.get("id").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsInt());
            o.addProperty("date", p.get("date").getAsString());
            // The slug is rebuilt from the title on each call by lowercasing it and turning runs
            // of other characters into single hyphens, unlike WordPress, which returns the slug
            // stored with the post.
            o.addProperty("slug", p.get("title").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", ""));
            o.addProperty("link", base + "blog-detail/?pgs_mobile_id=" + id);
            JsonObject title = new JsonObject();
            title.addProperty("rendered", p.get("title").getAsString());
            o.add("title", title);
            JsonObject content = new JsonObject();
            content.addProperty("rendered", p.get("content").getAsString());
            // Protection is always reported as false in this stub, unlike WordPress, which sets it
            // to true for password-protected posts.
            content.addProperty("protected", false);
            o.add("content", content);
            JsonObject featured = new JsonObject();
            featured.addProperty("medium", image(base, "blog-" + id));
            featured.addProperty("large", image(base, "blog-" + id));
            o.add("featured_image_src", featured);
            out.add(o);
        }
        return out;
    }

    String imageUrl(String base, String name) {
        return image(base, name);
    }
}
