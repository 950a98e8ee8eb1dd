/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Reads the content data
 * file content.json (stores with their pages and portlets, content items, app config, app strings
 * and the fixed lists the app asks for) and expands its plain entries into the JSON shapes the
 * app's beans read: StoreBean groups/stores/pages, ContentPortletData for portlets and the content
 * item shape (entities, metadata, engagement...) used by PortletsDetailsModel and its siblings.
 * Strings in the file may use {base}, replaced by the server's URL, so media point back at it;
 * store titles may use {P}, replaced by Backend.storeSuffix.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads content.json once, and from then on only reads the maps that the constructor builds from
 * it; it turns the file's entries into the JSON the app reads. The constructor indexes stores,
 * pages, portlets, items and the "fixed" entries by id or by normalised key, and keeps reverse
 * links from page to store, from portlet to page and from item to portlet; when an id is listed
 * twice, the first listing wins. storeTree goes through the groups and calls storeJson, which
 * calls pageJson, which calls portletJson, so a store comes back with all its pages and their
 * portlets. itemJson builds a single item under the portlet that lists it, and the optional State
 * fills in the asking user's favourites, likes, views and progress; a null State leaves these at
 * zero. fixed, config and appStrings return deep copies, so a caller that changes what it gets
 * back leaves the loaded data as it was.
 */
final class Content {

    final JsonObject root;
    final int superStoreId;
    private final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> pages = new LinkedHashMap<>();
    private final Map<Integer, Integer> storeOfPage = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> portlets = new LinkedHashMap<>();
    private final Map<Integer, Integer> pageOfPortlet = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<Integer, Integer> portletOfItem = new LinkedHashMap<>();
    private final Map<String, JsonElement> fixed = new LinkedHashMap<>();

    Content(JsonObject root) {
        this.root = root;
        this.superStoreId = J.num(root, "superStoreId", 1);
        for (JsonElement s : J.arrOr(root, "stores")) {
            JsonObject store = s.getAsJsonObject();
            int sid = J.num(store, "id", 0);
            stores.put(sid, store);
            for (JsonElement p : J.arrOr(store, "pages")) {
                JsonObject page = p.getAsJsonObject();
                int pid = J.num(page, "id", 0);
                pages.put(pid, page);
                storeOfPage.put(pid, sid);
                for (String portletId : J.list(page, "portlets")) {
                    pageOfPortlet.putIfAbsent(Integer.parseInt(portletId), pid);
                }
            }
        }
        for (JsonElement p : J.arrOr(root, "portlets")) {
            JsonObject portlet = p.getAsJsonObject();
            int id = J.num(portlet, "id", 0);
            portlets.put(id, portlet);
            for (String itemId : J.list(portlet, "items")) {
                portletOfItem.putIfAbsent(Integer.parseInt(itemId), id);
            }
        }
        for (Map.Entry<String, JsonElement> e : J.objOr(root, "fixed").entrySet()) {
            fixed.put(Backend.norm(e.getKey()), e.getValue());
        }
        for (JsonElement i : J.arrOr(root, "items")) {
            JsonObject item = i.getAsJsonObject();
            items.put(J.num(item, "id", 0), item);
        }
    }

    /** Reads the data file: -Dbackend.content, else stubs/backend/content.json under the working
     *  directory, else next to the compiled classes (target/test-classes -> ../../stubs/backend). */
    static Content load() throws IOException {
        List<File> candidates = new ArrayList<>();
        String prop = System.getProperty("backend.content");
        if (prop != null && !prop.isEmpty()) {
            candidates.add(new File(prop));
        }
        candidates.add(new File("stubs/backend/content.json"));
        candidates.add(new File("content.json"));
        try {
            File classes = new File(Content.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File d = classes; d != null; d = d.getParentFile()) {
                candidates.add(new File(d, "stubs/backend/content.json"));
            }
        } catch (Exception ignored) {
            // no code source: the other candidates remain
        }
        for (File f : candidates) {
            if (f.isFile()) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                return new Content(JsonParser.parseString(text).getAsJsonObject());
            }
        }
        throw new IOException("content.json not found (tried " + candidates + ")");
    }

    JsonObject store(int id) {
        return stores.get(id);
    }

    JsonObject page(int id) {
        return pages.get(id);
    }

    int storeOfPage(int pageId) {
        return storeOfPage.getOrDefault(pageId, 0);
    }

    JsonObject portlet(int id) {
        return portlets.get(id);
    }

    int pageOfPortlet(int portletId) {
        return pageOfPortlet.getOrDefault(portletId, 0);
    }

    JsonObject item(int id) {
        return items.get(id);
    }

    int portletOfItem(int itemId) {
        return portletOfItem.getOrDefault(itemId, 0);
    }

    List<JsonObject> allItems() {
        return new ArrayList<>(items.values());
    }

    List<Integer> itemsOfPortlet(int portletId) {
        List<Integer> out = new ArrayList<>();
        JsonObject p = portlets.get(portletId);
        if (p != null) {
            for (String s : J.list(p, "items")) {
                out.add(Integer.parseInt(s));
            }
        }
        return out;
    }

    List<Integer> portletsOfPage(int pageId) {
        List<Integer> out = new ArrayList<>();
        JsonObject p = pages.get(pageId);
        if (p != null) {
            for (String s : J.list(p, "portlets")) {
                out.add(Integer.parseInt(s));
            }
        }
        return out;
    }

    List<Integer> pagesOfStore(int storeId) {
        List<Integer> out = new ArrayList<>();
        JsonObject s = stores.get(storeId);
        if (s != null) {
            for (JsonElement p : J.arrOr(s, "pages")) {
                out.add(J.num(p.getAsJsonObject(), "id", 0));
            }
        }
        return out;
    }

    /** Fixed data answered as it stands, by key (mostly the API path). */
    JsonElement fixed(String key) {
        JsonElement e = fixed.get(Backend.norm(key));
        return e == null ? null : e.deepCopy();
    }

    JsonObject config() {
        JsonObject c = J.objOr(root, "config").deepCopy();
        c.addProperty("superStoreId", superStoreId);
        return c;
    }

    JsonObject appStrings() {
        return J.objOr(root, "appStrings").deepCopy();
    }

    // ---- StoreBean ------------------------------------------------------------------------

    /** StoreBean.data: groups -> sub_groups -> stores -> store_pages.main (pages with portlets). */
    JsonObject storeTree(String suffix, State state) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : J.arrOr(root, "groups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray subs = new JsonArray();
            for (JsonElement sg : J.arrOr(group, "sub_groups")) {
                JsonObject sub = sg.getAsJsonObject();
                JsonArray storeList = new JsonArray();
                for (String sid : J.list(sub, "stores")) {
                    storeList.add(storeJson(Integer.parseInt(sid), suffix, state));
                }
                subs.add(J.obj("sub_group_id", J.num(sub, "id", 0),
                        "sub_group_title", J.str(sub, "title", ""),
                        "sub_group_display_title", J.str(sub, "display", J.str(sub, "title", "")),
                        "stores", storeList));
            }
            groups.add(J.obj("group_id", J.num(group, "id", 0),
                    "group_title", J.str(group, "title", ""),
                    "group_type", J.str(group, "type", ""),
                    "group_display_title", J.str(group, "display", J.str(group, "title", "")),
                    "sub_groups", subs));
        }
        return J.obj("groups", groups);
    }

    /**
     * MoreGroup.data: the groups of the More section's stores (the sub-group that the app names
     * by subGroupId), each with its name, sequence, columns and pages, as content.json lists them
     * under a store's "more_groups".
     */
    JsonObject moreGroups(int subGroupId, State state) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : J.arrOr(root, "groups")) {
            for (JsonElement sg : J.arrOr(g.getAsJsonObject(), "sub_groups")) {
                if (J.num(sg.getAsJsonObject(), "id", 0) != subGroupId) {
                    continue;
                }
                for (String sid : J.list(sg.getAsJsonObject(), "stores")) {
                    for (JsonElement mg : J.arrOr(stores.get(Integer.parseInt(sid)), "more_groups")) {
                        JsonObject group = mg.getAsJsonObject();
                        JsonArray pageList = new JsonArray();
                        for (String pid : J.list(group, "pages")) {
                            pageList.add(pageJson(Integer.parseInt(pid), state));
                        }
                        groups.add(J.obj("group_name", J.str(group, "name", ""),
                                "group_sequence", J.num(group, "sequence", 0),
                                "group_column", J.num(group, "column", 1),
                                "page_details", pageList));
                    }
                }
            }
        }
        return J.obj("moreSectionGroup", groups);
    }

    JsonObject storeJson(int storeId, String suffix, State state) {
        JsonObject s = stores.get(storeId);
        JsonArray main = new JsonArray();
        for (int pid : pagesOfStore(storeId)) {
            main.add(pageJson(pid, state));
        }
        return J.obj("store_id", storeId,
                "store_title", J.str(s, "title", "").replace("{P}", suffix),
                "display_title", J.str(s, "display", ""),
                "store_description", J.str(s, "description", ""),
                "hide_ads", "1",
                "store_supporting_media", J.obj("image", J.obj("image1", "{base}img/store-" + storeId + ".png")),
                "sequence", J.str(s, "sequence", String.valueOf(storeId)),
                "store_pages", J.obj("main", main));
    }

    /** models.beans.Main: one page of a store. */
    JsonObject pageJson(int pageId, State state) {
        JsonObject p = pages.get(pageId);
        int storeId = storeOfPage(pageId);
        JsonArray portletList = new JsonArray();
        int seq = 1;
        for (int id : portletsOfPage(pageId)) {
            portletList.add(portletJson(id, seq++, state));
        }
        List<Integer> ps = portletsOfPage(pageId);
        JsonObject tab = J.obj("contentTitle", J.str(p, "display", ""),
                "contentDesc", J.str(p, "description", J.str(p, "display", "")),
                "banner_imageUrl", "{base}img/banner-" + pageId + ".png",
                "page_icon", "{base}img/icon-" + pageId + ".png",
                "contentId", "",
                "superStoreId", String.valueOf(superStoreId),
                "storeId", String.valueOf(storeId),
                "pageId", String.valueOf(pageId),
                "portletId", ps.isEmpty() ? "" : String.valueOf(ps.get(0)),
                "packageId", "0",
                "contentType", "",
                "pageLayout", J.str(p, "layout", ""),
                "childPageImageUrl", "{base}img/child-" + pageId + ".png",
                "childPageDesc", J.str(p, "description", ""),
                "tags", new JsonArray(),
                // the weekdays a page shows on (HomeFragment and CategoryListFragment match "EEE")
                "days", J.arr("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"),
                "is_new", "0",
                "has_new_meditation", "0",
                "banner_identifier", new JsonArray(),
                "live_url", "",
                "program_type", J.str(p, "programType", "free"),
                "childPageImageUrlTwo", "{base}img/child2-" + pageId + ".png",
                "is_popular_course", 0);
        for (Map.Entry<String, JsonElement> e : J.objOr(p, "tab").entrySet()) {
            tab.add(e.getKey(), e.getValue());
        }
        return J.obj("page_name", J.str(p, "name", J.str(p, "display", "")),
                "page_type", J.str(p, "type", "page"),
                "page_id", pageId,
                "page_display_name", J.str(p, "display", ""),
                "page_sequence", J.num(p, "sequence", pageId),
                "page_activity_name", J.str(p, "layout", ""),
                "store_id", storeId,
                "is_ad_on", 0,
                "portlets", portletList,
                "tab_details", tab,
                "payload", "");
    }

    // ---- portlets ---------------------------------------------------------------------------

    /** models.portlets.ContentPortletData. */
    JsonObject portletJson(int portletId, int sequence, State state) {
        JsonObject p = portlets.get(portletId);
        if (p == null) {
            return null;
        }
        String type = J.str(p, "type", "Content_Type");
        int count = itemsOfPortlet(portletId).size();
        String image = J.str(p, "image", "{base}img/portlet-" + portletId + ".png");
        JsonObject map = J.obj("gradient_color_1", "#5B6CC8", "gradient_color_2", "#2E3A87",
                "aspect_ratio", "16:9", "is_portlet_secondary", "0", "portlet_type", type,
                "background_color", "#FFFFFF", "banner_url", image, "text_color", "#222222",
                "is_paid", J.str(p, "paid", "0"), "is_new", "0",
                "video_url", "{base}media/portlet-" + portletId + ".wav",
                "master_name", J.str(p, "master", ""), "background_image", image,
                "number_of_content", count, "description", J.str(p, "text", ""),
                "tags", new JsonArray(), "banner_identifier", new JsonArray(), "deeplink", "");
        for (Map.Entry<String, JsonElement> e : J.objOr(p, "map").entrySet()) {
            map.add(e.getKey(), e.getValue());
        }
        int packageId = J.num(p, "package_id", 0);
        boolean fav = state != null && state.portletFavourite(portletId);
        return J.obj("portlet_id", portletId,
                "portlet_sequence", sequence,
                "portlet_title", J.str(p, "title", ""),
                "portlet_type", type,
                "portlet_url", J.str(p, "url", "{base}web/portlet-" + portletId),
                "portlet_supporting_media", J.obj("image", J.obj("image_1", image, "image_2", image),
                        "text", J.str(p, "text", "")),
                "engagement", engagement(false, false, fav),
                "ugc_information", ugc(portletId),
                "package_information", packageInfo(portletId, packageId, J.str(p, "paid", "0").equals("1")),
                "map_portlet_data", map,
                "community_service_id", "",
                "child_package_name", "",
                "is_favourite", fav ? 1 : 0,
                "portlet_content_count", count,
                "package_id", packageId);
    }

    static JsonObject engagement(boolean liked, boolean viewed, boolean fav) {
        return J.obj("is_liked", liked ? 1 : 0, "like_count", liked ? "1" : "0", "share_count", "0",
                "comment_count", "0", "view_count", viewed ? "1" : "0", "reply_count", "0",
                "is_retweeted", 0, "is_viewed", viewed ? 1 : 0, "is_favourite", fav ? 1 : 0,
                "view_date", 0);
    }

    static JsonObject ugc(int portletId) {
        return J.obj("is_comment_allowed", 1, "is_attachment_allowed", 0, "is_content_share_allowed", 1,
                "is_content_like_allowed", 1, "is_report_abuse_allowed", 1, "is_delete_comment_allowed", 1,
                "is_user_comment_like_allowed", 0, "is_user_to_user_reply_allowed", 0,
                "admin_reply_on_comment_level", 0, "is_admin_allowed_to_comment", 0,
                "is_admin_hanging_comment_allowed", 0, "is_user_to_admin_reply_allowed", 0,
                "user_to_admin_reply_level", 0, "portlet_id", portletId,
                "allowed_attachment_types", new JsonArray());
    }

    static JsonObject packageInfo(int portletId, int packageId, boolean paid) {
        return J.obj("portlet_id", portletId, "package_id", packageId, "parent_package_id", 0,
                "plan_type", paid ? "paid" : "free", "is_paid", paid ? 1 : 0,
                "child_package_name", "", "portlet_suporting_text", "");
    }

    // ---- content items ----------------------------------------------------------------------

    /** What the item shape needs from the asking user; null for none. */
    interface State {
        boolean favourite(int itemId);

        boolean liked(int itemId);

        boolean viewed(int itemId);

        long[] progress(int itemId);

        boolean portletFavourite(int portletId);
    }

    /**
     * The content item (models.portlets.ContentDataPortletDetails), placed in a portlet: the
     * portlet it is served under gives store/page/portlet ids; 0 means "where it is listed".
     */
    JsonObject itemJson(int itemId, int portletId, State state) {
        JsonObject it = items.get(itemId);
        if (it == null) {
            return null;
        }
        if (portletId == 0 || !itemsOfPortlet(portletId).contains(itemId)) {
            portletId = portletOfItem(itemId);
        }
        JsonObject portlet = portlets.get(portletId);
        int pageId = pageOfPortlet(portletId);
        int storeId = storeOfPage(pageId);
        String type = J.str(it, "type", "news");
        String media = J.str(it, "media", "audio");
        int seconds = J.num(it, "seconds", 60);
        String title = J.str(it, "title", "");
        String desc = J.str(it, "description", "");
        String thumb = J.str(it, "image", "{base}img/item-" + itemId + ".png");
        String file = "{base}media/item-" + itemId + ".wav";
        String mediaUrl = "image".equals(media) ? thumb : file;
        // Each quality's size in bytes, as the download sheet shows it: the served file's.
        String size = String.valueOf(Media.wavLength(seconds));
        JsonObject sizes = J.obj("1080p", size, "360p", size, "480p", size, "720p", size, "source", size);
        JsonObject downloads = J.obj("1080p", mediaUrl, "360p", mediaUrl, "480p", mediaUrl, "720p", mediaUrl,
                "source", mediaUrl);
        JsonArray articles = new JsonArray();
        // An affirmation is voiced: article 0 is its audio, the picture follows (the players play
        // the first file; the personal page and the affirmation lists show the second).
        String[][] mediaArticles = "affirmation".equals(J.str(it, "kind", ""))
                ? new String[][]{{"audio", file}, {media, mediaUrl}} : new String[][]{{media, mediaUrl}};
        for (String[] article : mediaArticles) {
            articles.add(J.obj("index_id", articles.size() + 1, "item_id", itemId, "media_type", article[0], "title_text", title,
                    "paragraph", J.str(it, "text", desc), "media_url", article[1], "media_thumb_url", thumb,
                    "media_duration", seconds, "duration", seconds, "high_res_media_url", article[1],
                    "sequence_no", articles.size() + 1, "download_url", downloads, "file_sizes", sizes));
        }
        if (!J.str(it, "preview", "").isEmpty()) {
            // The meditation tools' sounds: article 1 is a short preview of the full sound.
            String preview = "{base}media/preview-" + itemId + ".wav";
            articles.add(J.obj("index_id", 2, "item_id", itemId, "media_type", media, "title_text", title,
                    "paragraph", desc, "media_url", preview, "media_thumb_url", thumb,
                    "media_duration", 10, "duration", 10, "high_res_media_url", preview,
                    "sequence_no", 2, "download_url", downloads, "file_sizes", sizes));
        }
        for (String para : J.list(it, "paragraphs")) {
            // A body paragraph has no title of its own (the article readers lay out title-only,
            // paragraph-only and media entries differently).
            articles.add(J.obj("index_id", articles.size() + 1, "item_id", itemId, "media_type", "text",
                    "paragraph", para, "media_url", "", "media_thumb_url", thumb,
                    "media_duration", 0, "duration", 0, "high_res_media_url", "",
                    "sequence_no", articles.size() + 1, "download_url", downloads, "file_sizes", sizes));
        }
        JsonArray thumbs = J.arr(thumb);
        JsonObject entities = J.obj("news_articles", articles);
        if ("audio".equals(media)) {
            entities.add("audio", J.obj("media_url", J.arr(J.obj("url", file)), "thumb_image", thumbs));
        } else if ("video".equals(media)) {
            JsonArray downloadsList = new JsonArray();
            for (String res : new String[]{"360p", "480p", "720p", "1080p"}) {
                downloadsList.add(J.obj("url", file, "resolution", res));
            }
            entities.add("video", J.obj("media_url", J.arr(J.obj("url", file, "streaming_url", J.obj("hls", file),
                    "downloading_url", downloadsList, "file_sizes", sizes)), "thumb_image", thumbs));
        } else {
            entities.add("image", J.obj("media_url", J.arr(J.obj("url", thumb)), "thumb_image", thumbs));
        }
        String guide = J.str(it, "guide", "Guide");
        JsonObject category = J.obj("id", J.str(it, "categoryId", "1"), "name", J.str(it, "category", "Calm"));
        JsonObject metadata = J.obj("label", J.str(it, "label", ""),
                "content_property", J.str(it, "access", "free"),
                "long_description", desc,
                "genre", J.str(it, "genre", ""),
                "sub_genre", new JsonArray(),
                "mood", J.str(it, "mood", ""),
                "search_keywords", J.el(J.list(it, "keywords")),
                "parental_adviseary", "",
                "duration", seconds,
                "self_ranking", "",
                "celebrity", new JsonArray(),
                "singer", J.arr(guide),
                "re_singer", new JsonArray(),
                "release_date", J.str(it, "published", "2024-01-01"),
                "music_director", new JsonArray(),
                "lyric_languages", J.arr(J.obj("language_id", "1", "language", "English")),
                "song_type", "",
                "category", category,
                "attachment", "",
                "custom_one", J.str(it, "access", "free"),
                "custom_two", J.str(it, "language", "english"),
                "custom_three", "",
                "custom_four", J.str(it, "html", ""),
                "custom_five", J.str(it, "trivia", ""),
                "news_source_title", guide);
        boolean fav = state != null && state.favourite(itemId);
        boolean liked = state != null && state.liked(itemId);
        boolean viewed = state != null && state.viewed(itemId);
        long[] prog = state == null ? null : state.progress(itemId);
        int packageId = portlet == null ? 0 : J.num(portlet, "package_id", 0);
        boolean paid = "premium".equalsIgnoreCase(J.str(it, "access", "free"));
        return J.obj("id", itemId,
                "super_store_id", superStoreId,
                "store_id", storeId,
                "page_id", pageId,
                "portlet_id", portletId,
                "portlet_title", portlet == null ? "" : J.str(portlet, "title", ""),
                "package_id", packageId,
                "content_title", title,
                "content_description", desc,
                "content_type", type,
                "publish_time", publishTime(it),
                "live_time", 0,
                "image_url", thumb,
                "news_source_title", guide,
                "mqtt_topic_id", "",
                "is_favourite", fav ? 1 : 0,
                "metadata", metadata,
                "entities", entities,
                "engagement", engagement(liked, viewed, fav),
                "package_information", packageInfo(portletId, packageId, paid),
                "ugc_information", ugc(portletId),
                "content_supporting_media", J.obj("image", J.obj("image_1", thumb, "image_2", thumb), "text", ""),
                "portlet_supporting_media", J.obj("image", J.obj("image_1", thumb, "image_2", thumb),
                        "text", portlet == null ? "" : J.str(portlet, "text", "")),
                "streaming_stats", J.obj("consumed_time", prog == null ? 0 : prog[0],
                        "total_time", prog == null ? seconds : prog[1],
                        "consumption_status", prog == null ? 0 : (prog[0] >= prog[1] ? 2 : 1)));
    }

    /** Seconds since the epoch of the item's "published" date (yyyy-MM-dd), always in the past. */
    static long publishTime(JsonObject item) {
        String d = J.str(item, "published", "2024-01-01");
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            long t = f.parse(d).getTime() / 1000L;
            return Math.min(t, System.currentTimeMillis() / 1000L - 3600);
        } catch (Exception e) {
            return 1704067200L;
        }
    }
}
