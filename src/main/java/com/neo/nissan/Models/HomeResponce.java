/*
 * Holds the home-screen JSON reply as plain Gson-mapped objects. The top level carries a status
 * flag, a message and one Data block. Data fans out into slider images, new, used and popular car
 * lists, top brands, HTML blocks, form switches, listing and price-range settings, and the app
 * configuration with its currency and WPML language settings. Each field's JSON key is fixed by
 * @SerializedName, so a Java field can be renamed safely, but changing the key string stops that
 * value from being read. Every with-method assigns one field and returns the same object, so
 * values can be set in one chained expression.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponce {

    /**
     * Top-level success flag. It is a Boolean wrapper, so it is null rather than false when the
     * key is missing, and unboxing it directly in an if would throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The whole payload. It is null when the key is absent or its JSON value is null, so callers
     * must check it before reading any section.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Chainable setter: it assigns and returns this. For example, new
     * HomeResponce().withStatus(true).withMessage("ok") yields one object with both fields set.
     */
    public HomeResponce withStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public HomeResponce withMessage(String message) {
        this.message = message;
        return this;
    }

    public HomeResponce withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Returns a brand-new, empty Car created on this instance, not a car taken from data. Its
     * carId is 0 and every other field is null until set, as in
     * getCar().withCarId(5).withTitle(t). Because Car is an inner class, it can only be created
     * through an enclosing HomeResponce such as this one.
     */
    public Car getCar() {
        return new Car();
    }

    /**
     * Like getCar, returns a fresh Price__ with all three strings null. It is not linked to any
     * price inside data, so changing it leaves the parsed reply untouched.
     */
    public Price__ getPrice() {
        return new Price__();
    }

    /**
     * One entry of popular_cars.cars. It pairs with Attributes__ and Price__, while
     * NewOrUsedCarList uses Attributes and Price for the same JSON keys. As a non-static inner
     * class, each instance is tied to an enclosing HomeResponce.
     */
    public class Car {

        /**
         * A primitive int, so a missing key leaves 0, which cannot be told apart from a real id of
         * 0. A JSON value that is not an integer makes Gson fail the whole parse.
         */
        @SerializedName("car_id")
        @Expose
        public int carId;
        @SerializedName("car_status")
        @Expose
        public String carStatus;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("attributes")
        @Expose
        public Attributes__ attributes;
        /**
         * A nested JSON object, not a number. It stays null when the car has no price object.
         */
        @SerializedName("price")
        @Expose
        public Price__ price;

        public Car withCarId(int carId) {
            this.carId = carId;
            return this;
        }

        public Car withCarStatus(String carStatus) {
            this.carStatus = carStatus;
            return this;
        }

        public Car withTitle(String title) {
            this.title = title;
            return this;
        }

        public Car withImage(String image) {
            this.image = image;
            return this;
        }

        public Car withAttributes(Attributes__ attributes) {
            this.attributes = attributes;
            return this;
        }

        public Car withPrice(Price__ price) {
            this.price = price;
            return this;
        }

        /**
         * Returns the price field parsed from JSON.
         */
        public Price__ getPrice() {
            // Null when the car's JSON had no price object, so callers reading regularPrice must
            // check this first.
            return price;
        }
    }

    /**
     * Currency formatting values from application_configuration.currency_settings. Every value
     * arrives as a String, including decimal_places, so a caller must parse decimalPlaces (for
     * example "2") to an int before rounding. The symbol, its position and the separators are
     * applied by callers, not here.
     */
    public class CurrencySettings {

        @SerializedName("currency_symbol")
        @Expose
        public String currencySymbol;
        @SerializedName("symbol_position")
        @Expose
        public String symbolPosition;
        /**
         * The JSON key reads "seperator" and must match the reply exactly. It is a separate value
         * from thousand_seperator_symbol and decimal_separator_symbol.
         */
        @SerializedName("seperator")
        @Expose
        public String seperator;
        @SerializedName("thousand_seperator_symbol")
        @Expose
        public String thousandSeperatorSymbol;
        @SerializedName("decimal_separator_symbol")
        @Expose
        public String decimalSeparatorSymbol;
        @SerializedName("decimal_places")
        @Expose
        public String decimalPlaces;
        @SerializedName("currency_code")
        @Expose
        public String currencyCode;

        public CurrencySettings withCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
            return this;
        }

        public CurrencySettings withSymbolPosition(String symbolPosition) {
            this.symbolPosition = symbolPosition;
            return this;
        }

        public CurrencySettings withSeperator(String seperator) {
            this.seperator = seperator;
            return this;
        }

        public CurrencySettings withThousandSeperatorSymbol(String thousandSeperatorSymbol) {
            this.thousandSeperatorSymbol = thousandSeperatorSymbol;
            return this;
        }

        public CurrencySettings withDecimalSeparatorSymbol(String decimalSeparatorSymbol) {
            this.decimalSeparatorSymbol = decimalSeparatorSymbol;
            return this;
        }

        public CurrencySettings withDecimalPlaces(String decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        public CurrencySettings withCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

    }

    /**
     * Price of a car in new_cars or used_cars. Amounts stay Strings, so whatever text the server
     * sends passes through unchanged, and comparing or summing prices needs parsing first. It maps
     * the same keys as Price__.
     */
    public class Price {

        @SerializedName("regular_price")
        @Expose
        public String regularPrice;
        @SerializedName("sale_price")
        @Expose
        public String salePrice;
        @SerializedName("tax_label")
        @Expose
        public String taxLabel;

        public Price withRegularPrice(String regularPrice) {
            this.regularPrice = regularPrice;
            return this;
        }

        public Price withSalePrice(String salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public Price withTaxLabel(String taxLabel) {
            this.taxLabel = taxLabel;
            return this;
        }

    }

    /**
     * Container for all home-screen sections, each read from its own JSON key. Any section missing
     * from the reply stays null, so screens should check each one before use.
     */
    public class Data {


        @SerializedName("application_configuration")
        @Expose
        public ApplicationConfiguration applicationConfiguration;

        /**
         * List fields start as null, not empty, and stay null when the key is absent. An empty
         * JSON array gives an empty list instead, so callers must handle both cases.
         */
        @SerializedName("home_slider")
        @Expose
        public List<HomeSlider> homeSlider = null;


        /**
         * new_cars and used_cars share the NewOrUsedCarList shape. Each entry's carStatus holds
         * the server's own status string for telling them apart.
         */
        @SerializedName("new_cars")
        @Expose
        public List<NewOrUsedCarList> newCars = null;

        @SerializedName("used_cars")
        @Expose
        public List<NewOrUsedCarList> usedCars = null;

        /**
         * popular_cars and top_brands are JSON objects holding a title plus a list, not bare
         * arrays like new_cars.
         */
        @SerializedName("popular_cars")
        @Expose
        public PopularCars popularCars;
        @SerializedName("top_brands")
        @Expose
        public TopBrands topBrands;
        @SerializedName("html_blocks")
        @Expose
        public HtmlBlocks htmlBlocks;
        @SerializedName("forms")
        @Expose
        public Forms forms;

        @SerializedName("listing_settings")
        @Expose
        public ListingSettings listingSettings;

        /**
         * A single object with two int bounds. It stays null if the key is missing, in which case
         * no bounds are available.
         */
        @SerializedName("price_range")
        @Expose
        public PriceRange priceRange;

        public Data withApplicationConfiguration(ApplicationConfiguration applicationConfiguration) {
            this.applicationConfiguration = applicationConfiguration;
            return this;
        }

        public Data withHomeSlider(List<HomeSlider> homeSlider) {
            this.homeSlider = homeSlider;
            return this;
        }


        /**
         * Replaces the whole list reference, so later changes to the passed list are seen through
         * this field.
         */
        public Data withNewCars(List<NewOrUsedCarList> newCars) {
            this.newCars = newCars;
            return this;
        }

        public Data withUsedCars(List<NewOrUsedCarList> usedCars) {
            this.usedCars = usedCars;
            return this;
        }


        public Data withPopularCars(PopularCars popularCars) {
            this.popularCars = popularCars;
            return this;
        }

        public Data withTopBrands(TopBrands topBrands) {
            this.topBrands = topBrands;
            return this;
        }

        public Data withHtmlBlocks(HtmlBlocks htmlBlocks) {
            this.htmlBlocks = htmlBlocks;
            return this;
        }

        public Data withForms(Forms forms) {
            this.forms = forms;
            return this;
        }

        public Data withListingSettings(ListingSettings listingSettings) {
            this.listingSettings = listingSettings;
            return this;
        }

        public Data withPriceRange(PriceRange priceRange) {
            this.priceRange = priceRange;
            return this;
        }


    }

    /**
     * Default sort for listings, as two raw strings passed on from the server and not checked
     * here.
     */
    public class DefaultOrder {

        @SerializedName("sort_by")
        @Expose
        public String sortBy;
        @SerializedName("sort_by_order")
        @Expose
        public String sortByOrder;

        public DefaultOrder withSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public DefaultOrder withSortByOrder(String sortByOrder) {
            this.sortByOrder = sortByOrder;
            return this;
        }

    }

    /**
     * Per-form on/off switches from the server. Each is a Boolean wrapper, so a missing key gives
     * null; Boolean.TRUE.equals(value) treats null as off without risking an unboxing
     * NullPointerException.
     */
    public class Forms {

        @SerializedName("request_info")
        @Expose
        public Boolean requestInfo;
        @SerializedName("make_an_offer")
        @Expose
        public Boolean makeAnOffer;
        @SerializedName("schedule_test_drive")
        @Expose
        public Boolean scheduleTestDrive;
        @SerializedName("email_to_friend")
        @Expose
        public Boolean emailToFriend;
        @SerializedName("financial_form")
        @Expose
        public Boolean financialForm;

        public Forms withRequestInfo(Boolean requestInfo) {
            this.requestInfo = requestInfo;
            return this;
        }

        public Forms withMakeAnOffer(Boolean makeAnOffer) {
            this.makeAnOffer = makeAnOffer;
            return this;
        }

        public Forms withScheduleTestDrive(Boolean scheduleTestDrive) {
            this.scheduleTestDrive = scheduleTestDrive;
            return this;
        }

        public Forms withEmailToFriend(Boolean emailToFriend) {
            this.emailToFriend = emailToFriend;
            return this;
        }

        public Forms withFinancialForm(Boolean financialForm) {
            this.financialForm = financialForm;
            return this;
        }

    }

    /**
     * An HTML block section holding a status, a title and its items. The items are Brand_ objects,
     * whose own keys are the html_block_item_* names.
     */
    public class HtmlBlocks {

        @SerializedName("status")
        @Expose
        public Boolean status;

        @SerializedName("titles")
        @Expose
        public String titles;
        /**
         * Reads the key "data" inside html_blocks, not "brands". Changing this key string would
         * leave brands null on every parse.
         */
        @SerializedName("data")
        @Expose
        public List<Brand_> brands = null;

        public HtmlBlocks withTitles(String titles) {
            this.titles = titles;
            return this;
        }

        public HtmlBlocks withStatus(Boolean status) {
            this.status = status;
            return this;
        }

        public HtmlBlocks withBrands(List<Brand_> brands) {
            this.brands = brands;
            return this;
        }

    }

    /**
     * App-wide settings: currency formatting, a color string, a placeholder image, a contact link,
     * WPML language data, a right-to-left flag, the language and a blog detail link.
     * blogDetailPageLink has no with-method, so it is set only by parsing or by direct field
     * assignment.
     */
    public class ApplicationConfiguration {

        @SerializedName("currency_settings")
        @Expose
        public CurrencySettings currencySettings;
        @SerializedName("application_color")
        @Expose
        public String applicationColor;
        @SerializedName("default_place_holder_image")
        @Expose
        public String defaultPlaceHolderImage;
        @SerializedName("contact_us_link")
        @Expose
        public String contactUsLink;

        @SerializedName("wpml")
        @Expose
        public Wpml wpml;

        /**
         * A Boolean wrapper, so a missing key leaves null. It must be null-checked before it is
         * used as a plain boolean.
         */
        @SerializedName("rtl_enable")
        @Expose
        public Boolean rtlEnable;

        @SerializedName("language")
        @Expose
        public String language;

        @SerializedName("blog_detail_page_link")
        @Expose
        public String blogDetailPageLink;

        public ApplicationConfiguration withCurrencySettings(CurrencySettings currencySettings) {
            this.currencySettings = currencySettings;
            return this;
        }

        public ApplicationConfiguration withApplicationColor(String applicationColor) {
            this.applicationColor = applicationColor;
            return this;
        }

        public ApplicationConfiguration withDefaultPlaceHolderImage(String defaultPlaceHolderImage) {
            this.defaultPlaceHolderImage = defaultPlaceHolderImage;
            return this;
        }

        public ApplicationConfiguration withContactUsLink(String contactUsLink) {
            this.contactUsLink = contactUsLink;
            return this;
        }

        /**
         * The name uses a lower-case r, unlike the other setters. Callers must use withrtlEnable
         * and withlanguage exactly as spelled.
         */
        public ApplicationConfiguration withrtlEnable(Boolean rtlEnable) {
            this.rtlEnable = rtlEnable;
            return this;
        }

        public ApplicationConfiguration withlanguage(String language) {
            this.language = language;
            return this;
        }

        public ApplicationConfiguration withWpml(Wpml wpml) {
            this.wpml = wpml;
            return this;
        }
    }

    /**
     * One slider image. Both values are Strings; Gson's string reading also accepts a JSON number
     * here, so an id sent as 42 arrives as "42".
     */
    public class HomeSlider {

        @SerializedName("upload_image_id")
        @Expose
        public String uploadImageId;
        @SerializedName("upload_image_url")
        @Expose
        public String uploadImageUrl;

        public HomeSlider withUploadImageId(String uploadImageId) {
            this.uploadImageId = uploadImageId;
            return this;
        }

        public HomeSlider withUploadImageUrl(String uploadImageUrl) {
            this.uploadImageUrl = uploadImageUrl;
            return this;
        }

    }


    /**
     * One entry of new_cars or used_cars. It has the same keys as Car but uses Attributes and
     * Price as its nested types.
     */
    public class NewOrUsedCarList {

        @SerializedName("car_status")
        @Expose
        public String carStatus;
        /**
         * A primitive int that defaults to 0 when absent, so 0 is not a reliable sign of a real
         * car.
         */
        @SerializedName("car_id")
        @Expose
        public int carId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("attributes")
        @Expose
        public Attributes attributes;
        @SerializedName("price")
        @Expose
        public Price price;

        public NewOrUsedCarList withCarStatus(String carStatus) {
            this.carStatus = carStatus;
            return this;
        }

        public NewOrUsedCarList withCarId(int carId) {
            this.carId = carId;
            return this;
        }

        public NewOrUsedCarList withTitle(String title) {
            this.title = title;
            return this;
        }

        public NewOrUsedCarList withImage(String image) {
            this.image = image;
            return this;
        }

        public NewOrUsedCarList withAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public NewOrUsedCarList withPrice(Price price) {
            this.price = price;
            return this;
        }

    }

    /**
     * Popular-cars section: a title string and a list of Car entries read from the key "cars".
     */
    public class PopularCars {

        @SerializedName("titles")
        @Expose
        public String titles;
        /**
         * Null when "cars" is missing, and an empty list when it is an empty array.
         */
        @SerializedName("cars")
        @Expose
        public List<Car> cars = null;

        public PopularCars withTitles(String titles) {
            this.titles = titles;
            return this;
        }

        public PopularCars withCars(List<Car> cars) {
            this.cars = cars;
            return this;
        }

    }

    /**
     * Year, transmission and mileage as Strings, so values pass through exactly as sent.
     * Attributes_ and Attributes__ map the same three keys; NewOrUsedCarList uses this class and
     * Car uses Attributes__.
     */
    public class Attributes {

        @SerializedName("car_year")
        @Expose
        public String carYear;
        @SerializedName("car_transmission")
        @Expose
        public String carTransmission;
        @SerializedName("car_mileage")
        @Expose
        public String carMileage;

        public Attributes withCarYear(String carYear) {
            this.carYear = carYear;
            return this;
        }

        public Attributes withCarTransmission(String carTransmission) {
            this.carTransmission = carTransmission;
            return this;
        }

        public Attributes withCarMileage(String carMileage) {
            this.carMileage = carMileage;
            return this;
        }

    }

    /**
     * Same three keys and String types as Attributes, so a JSON object of this shape parses the
     * same way into either class.
     */
    public class Attributes_ {

        @SerializedName("car_year")
        @Expose
        public String carYear;
        @SerializedName("car_transmission")
        @Expose
        public String carTransmission;
        @SerializedName("car_mileage")
        @Expose
        public String carMileage;

        public Attributes_ withCarYear(String carYear) {
            this.carYear = carYear;
            return this;
        }

        public Attributes_ withCarTransmission(String carTransmission) {
            this.carTransmission = carTransmission;
            return this;
        }

        public Attributes_ withCarMileage(String carMileage) {
            this.carMileage = carMileage;
            return this;
        }

    }

    /**
     * The attribute type nested in Car, with the same keys as Attributes.
     */
    public class Attributes__ {

        @SerializedName("car_year")
        @Expose
        public String carYear;
        @SerializedName("car_transmission")
        @Expose
        public String carTransmission;
        @SerializedName("car_mileage")
        @Expose
        public String carMileage;

        public Attributes__ withCarYear(String carYear) {
            this.carYear = carYear;
            return this;
        }

        public Attributes__ withCarTransmission(String carTransmission) {
            this.carTransmission = carTransmission;
            return this;
        }

        public Attributes__ withCarMileage(String carMileage) {
            this.carMileage = carMileage;
            return this;
        }

    }

    /**
     * One entry of top_brands.brands. Its keys are term fields (term_id, name, slug, term_group,
     * term_taxonomy_id, taxonomy, description, parent, count, filter) plus an image.
     */
    public class Brand {

        @SerializedName("term_id")
        @Expose
        public int termId;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("slug")
        @Expose
        public String slug;
        @SerializedName("term_group")
        @Expose
        public int termGroup;
        @SerializedName("term_taxonomy_id")
        @Expose
        public int termTaxonomyId;
        @SerializedName("taxonomy")
        @Expose
        public String taxonomy;
        @SerializedName("description")
        @Expose
        public String description;
        /**
         * An int, so a missing key and a real parent of 0 both read as 0.
         */
        @SerializedName("parent")
        @Expose
        public int parent;
        /**
         * Defaults to 0 when absent. A non-integer JSON value makes the whole parse fail.
         */
        @SerializedName("count")
        @Expose
        public int count;
        @SerializedName("filter")
        @Expose
        public String filter;
        @SerializedName("image")
        @Expose
        public String image;

        public Brand withTermId(int termId) {
            this.termId = termId;
            return this;
        }

        public Brand withName(String name) {
            this.name = name;
            return this;
        }

        public Brand withSlug(String slug) {
            this.slug = slug;
            return this;
        }

        public Brand withTermGroup(int termGroup) {
            this.termGroup = termGroup;
            return this;
        }

        public Brand withTermTaxonomyId(int termTaxonomyId) {
            this.termTaxonomyId = termTaxonomyId;
            return this;
        }

        public Brand withTaxonomy(String taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }

        public Brand withDescription(String description) {
            this.description = description;
            return this;
        }

        public Brand withParent(int parent) {
            this.parent = parent;
            return this;
        }

        public Brand withCount(int count) {
            this.count = count;
            return this;
        }

        public Brand withFilter(String filter) {
            this.filter = filter;
            return this;
        }

        public Brand withImage(String image) {
            this.image = image;
            return this;
        }

    }

    /**
     * One HTML block item read from html_block_item_icon_image, html_block_item_title and
     * html_block_item_description. The field names are shorter than their keys, so match server
     * output by key.
     */
    public class Brand_ {

        @SerializedName("html_block_item_icon_image")
        @Expose
        public String icon;
        @SerializedName("html_block_item_title")
        @Expose
        public String title;
        @SerializedName("html_block_item_description")
        @Expose
        public String description;

        public Brand_ withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Brand_ withTitle(String title) {
            this.title = title;
            return this;
        }

        public Brand_ withDescription(String description) {
            this.description = description;
            return this;
        }

    }

    /**
     * Top-brands section: a title string and a list of Brand entries read from the key "brands".
     */
    public class TopBrands {

        @SerializedName("titles")
        @Expose
        public String titles;
        @SerializedName("brands")
        @Expose
        public List<Brand> brands = null;

        public TopBrands withTitles(String titles) {
            this.titles = titles;
            return this;
        }

        public TopBrands withBrands(List<Brand> brands) {
            this.brands = brands;
            return this;
        }

    }

    public class ListingSettings {

        @SerializedName("default_order")
        @Expose
        public DefaultOrder defaultOrder;
        /**
         * Plain strings kept in the order the server sends them. The field is null when the key is
         * absent.
         */
        @SerializedName("filter_attributes")
        @Expose
        public List<String> filterAttributes = null;

        public ListingSettings withDefaultOrder(DefaultOrder defaultOrder) {
            this.defaultOrder = defaultOrder;
            return this;
        }

        public ListingSettings withFilterAttributes(List<String> filterAttributes) {
            this.filterAttributes = filterAttributes;
            return this;
        }

    }


    /**
     * Language settings: an active flag, the default language, the URL format string and the list
     * of languages.
     */
    public class Wpml {

        @SerializedName("is_wpml_active")
        @Expose
        public Boolean isWpmlActive;
        @SerializedName("wpml_default_language")
        @Expose
        public String wpmlDefaultLanguage;
        @SerializedName("wpml_language_url_format")
        @Expose
        public String wpmlLanguageUrlFormat;
        /**
         * Each element parses into a WpmlLanguage. The field is null when the key is missing.
         */
        @SerializedName("wpml_languages")
        @Expose
        public List<WpmlLanguage> wpmlLanguages = null;

        public Wpml withIsWpmlActive(Boolean isWpmlActive) {
            this.isWpmlActive = isWpmlActive;
            return this;
        }

        public Wpml withWpmlDefaultLanguage(String wpmlDefaultLanguage) {
            this.wpmlDefaultLanguage = wpmlDefaultLanguage;
            return this;
        }

        public Wpml withWpmlLanguageUrlFormat(String wpmlLanguageUrlFormat) {
            this.wpmlLanguageUrlFormat = wpmlLanguageUrlFormat;
            return this;
        }

        public Wpml withWpmlLanguages(List<WpmlLanguage> wpmlLanguages) {
            this.wpmlLanguages = wpmlLanguages;
            return this;
        }

    }

    /**
     * One language entry. active is an Integer holding the number the server sends, while is_rtl
     * is a Boolean; both are wrappers and are null when missing.
     */
    public class WpmlLanguage {

        @SerializedName("code")
        @Expose
        public String code;
        /**
         * Kept as a String, so a numeric id in the JSON arrives as its text form.
         */
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("native_name")
        @Expose
        public String nativeName;
        @SerializedName("active")
        @Expose
        public Integer active;
        @SerializedName("default_locale")
        @Expose
        public String defaultLocale;
        @SerializedName("translated_name")
        @Expose
        public String translatedName;
        @SerializedName("language_code")
        @Expose
        public String languageCode;
        @SerializedName("disp_language")
        @Expose
        public String dispLanguage;
        @SerializedName("site_language")
        @Expose
        public String siteLanguage;
        @SerializedName("is_rtl")
        @Expose
        public Boolean isRtl;

        public WpmlLanguage withCode(String code) {
            this.code = code;
            return this;
        }

        public WpmlLanguage withId(String id) {
            this.id = id;
            return this;
        }

        public WpmlLanguage withNativeName(String nativeName) {
            this.nativeName = nativeName;
            return this;
        }

        /**
         * Takes an Integer, so null can be stored. Callers comparing it should use equals or
         * null-check before unboxing.
         */
        public WpmlLanguage withActive(Integer active) {
            this.active = active;
            return this;
        }

        public WpmlLanguage withDefaultLocale(String defaultLocale) {
            this.defaultLocale = defaultLocale;
            return this;
        }

        public WpmlLanguage withTranslatedName(String translatedName) {
            this.translatedName = translatedName;
            return this;
        }

        public WpmlLanguage withLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        public WpmlLanguage withDispLanguage(String dispLanguage) {
            this.dispLanguage = dispLanguage;
            return this;
        }

        public WpmlLanguage withSiteLanguage(String siteLanguage) {
            this.siteLanguage = siteLanguage;
            return this;
        }

        public WpmlLanguage withIsRtl(Boolean isRtl) {
            this.isRtl = isRtl;
            return this;
        }

    }

    /**
     * Bounds for a price filter, as ints. A missing key gives 0, and a value with a fraction such
     * as 1500.5 makes Gson throw while parsing, because it cannot be read as an int.
     */
    public class PriceRange {

        @SerializedName("min_price")
        @Expose
        public int minPrice;
        @SerializedName("max_price")
        @Expose
        public int maxPrice;

        /**
         * Chainable setter. It does not check that minPrice stays at or below maxPrice.
         */
        public PriceRange withMinPrice(int minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public PriceRange withMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

    }

    /**
     * Same keys and String types as Price. It is used by Car and by the outer getPrice, and a
     * price JSON object parses the same way into either class.
     */
    public class Price__ {

        @SerializedName("regular_price")
        @Expose
        public String regularPrice;

        @SerializedName("sale_price")
        @Expose
        public String salePrice;
        @SerializedName("tax_label")
        @Expose
        public String taxLabel;

        public Price__ withRegularPrice(String regularPrice) {
            this.regularPrice = regularPrice;
            return this;
        }

        public Price__ withSalePrice(String salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public Price__ withTaxLabel(String taxLabel) {
            this.taxLabel = taxLabel;
            return this;
        }

    }

}
