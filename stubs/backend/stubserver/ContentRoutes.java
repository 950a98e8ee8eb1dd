/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Content paths: page
 * portlets, portlet/page/store item lists, single items, search, recommendations, kids, morning
 * zen, daily journeys (date-wise and v4 sessions), greetings and affirmations, all answered from
 * content.json; plus the user's own data around content, kept in memory: favourites (items and
 * portlets), downloads, likes and comments, played time and achievements built from it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.Backend.Req;

import static stubserver.Backend.fail;
import static stubserver.Backend.ok;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        b.route(ContentRoutes::pagePortlets, "v3/portlet/getPagePortlets_1_0");
        b.route(ContentRoutes::portletDetails, "v3/portlet/getPortletDetails_1_0",
                "v3/meditations/getAllPortletData_1_0", "v3/portlet/getPortletDataWithVideoStats_1_0",
                "v3/content/getKidsWeeklyContent_1_0", "v3/portlet/getReaffirmContentDetails_1_0",
                "v4/corporateAffirmation/get_4_0");
        b.route(ContentRoutes::dateWise, "v3/portlet/getDateWisePortletsContents_1_0",
                "v3/portlet/getFreePassDayWiseJourney_1_0");
        b.route(ContentRoutes::contentGet, "v3/content/get_1_0", "/v3/notificationDetails/getNotificationdetails_1_0");
        b.route(ContentRoutes::recommended, "v3/meditations/getRecommandedContents_1_1");
        b.route(ContentRoutes::popular, "v3/meditations/getPopularContents_1_0");
        b.route(ContentRoutes::search, "v3/searchContent/globalSearch_1_0", "v3/searchMeditation/get_meditations_1_0");
        b.route(ContentRoutes::keywords, "v3/searchContent/getSearchKeywords_1_0",
                "v3/meditations/getMeditationSearchKeywords_1_1");

        b.route(ContentRoutes::markFavourite, "v3/favourites/favouriteUnFavouriteMark_1_2");
        b.route(ContentRoutes::markFavouritePortlet, "v3/favourites/favouriteUnFavouriteMarkPortlet_1_0");
        b.route(ContentRoutes::favouriteContent, "v3/favourites/getFavouriteContentList_1_2",
                "v4/NewFavourites/getLatestFavouriteContents");
        b.route(ContentRoutes::favouritePortlets, "v3/favourites/getFavouritePortletList_1_0");
        b.route(ContentRoutes::saveDownload, "v3/userDownloads/saveContentInfo");

        b.route(ContentRoutes::meditationTime, "v3/acheivement/updateMeditationTime_1_3");
        b.route(r -> {
            Users.User u = r.user();
            if (u == null) {
                return fail(401, "Please sign in");
            }
            u.japaSeconds += Math.max(0, J.lng(r.body, "japaTime", J.lng(r.body, "meditationTime", 0)));
            return ok(J.obj("message", "Updated"));
        }, "v3/meditations/updateJapaTime_1_0");
        b.route(ContentRoutes::achievements, "v3/acheivement/getUserAcheivements_1_1",
                "v3/acheivement/getUserAcheivements_1_0");
        b.route(ContentRoutes::videoStats, "v3/acheivement/getVideoViewStats_1_0");

        b.route(ContentRoutes::likeShareComment, "v3/customContent/likeShareComment_1_1");
        b.route(r -> ok(J.obj("message", "Shared", "like", 0)), "v3/customContent/globalShare_1_1");
        b.route(ContentRoutes::comments, "v3/comment/comments_1_0", "v3/askComments/getCategoryComments_1_0",
                "v3/askComments/userComments_1_0", "v3/fanwall/getTopicCommentReplies_1_0");
        b.route(ContentRoutes::deleteComment, "v3/home/deleteComment_1_0");
        b.route(r -> {
            r.b.log("report of comment " + r.s("comment_id") + " by " + r.userCode());
            return ok(J.obj("message", "Reported"), "Reported");
        }, "v3/home/reportAbuse_1_0");
        b.route(r -> {
            Users.User u = r.user();
            if (u != null) {
                u.viewed.add(r.s("contentId"));
            }
            return ok(J.obj("message", "Viewed"));
        }, "v3/affirmation/affirmationView_1_0");

        b.route(ContentRoutes::greetings, "v3/Greetings/list_1_0");
        b.route(ContentRoutes::morningZen, "v4/MorningZen/getMorningZen", "v4/HomePageAffirmation/getAffirmationDetails");
        b.route(r -> ok(itemsOfFixedList(r, "morningZenLibrary")), "v4/MorningZen/getMorningZenLibrary");
        b.route(ContentRoutes::userAffirmation, "v3/userAffirmation/get_1_0");
        b.route(ContentRoutes::saveUserAffirmation, "v3/userAffirmation/save_1_0");
        b.route(r -> ok(itemsOfFixedList(r, "todaysSuggestion")), "v3/userPersonalisation/get_todays_suggestion_1_0");
        b.route(r -> ok(itemsOfFixedList(r, "myDailyJourney")), "v3/userPersonalisation/get_daily_journey_1_0");

        b.route(r -> journeySessions(r, false), "v4/UserDailyJourney/get_session_1_0");
        b.route(r -> journeySessions(r, true), "v4/UserDailyJournery/get_4_0");
        b.route(ContentRoutes::journeyCategory, "v4/UserDailyJourney/getCategoryDetails");
        b.route(ContentRoutes::saveJourneySession, "v4/UserDailyJourney/save_session");
        b.route(ContentRoutes::journeySettings, "v4/ConfigureDailyJourney/get_4_0");
        b.route(r -> {
            Users.User u = r.user();
            if (u == null) {
                return fail(401, "Please sign in");
            }
            u.journeySettings = r.body.deepCopy();
            return ok(J.obj("message", "Saved"), "Saved");
        }, "v4/ConfigureDailyJourney/save_4_0");
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The user's marks on items and portlets, as the item shape needs them. */
    static Content.State state(Users.User u) {
        if (u == null) {
            return null;
        }
        return new Content.State() {
            public boolean favourite(int itemId) {
                return u.favouriteContent.containsKey(String.valueOf(itemId));
            }

            public boolean liked(int itemId) {
                return u.liked.contains(String.valueOf(itemId));
            }

            public boolean viewed(int itemId) {
                return u.viewed.contains(String.valueOf(itemId));
            }

            public long[] progress(int itemId) {
                return u.progress.get(String.valueOf(itemId));
            }

            public boolean portletFavourite(int portletId) {
                return u.favouritePortlets.containsKey(String.valueOf(portletId));
            }
        };
    }

    static int id(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Items of the portlet given, else of the page, else of the store, else every item. */
    static List<int[]> scope(Req r) {
        Content c = r.b.content;
        List<int[]> out = new ArrayList<>();   // {itemId, portletId}
        List<String> portletIds = J.list(r.body, r.body.has("portletId") ? "portletId" : "portlet_id");
        int pageId = id(r.s("pageId", "page_id"));
        int storeId = id(r.s("storeId", "store_id"));
        boolean known = false;
        for (String pid : portletIds) {
            int portletId = id(pid);
            if (portletId != 0 && c.portlet(portletId) != null) {
                known = true;
                for (int item : c.itemsOfPortlet(portletId)) {
                    out.add(new int[]{item, portletId});
                }
            }
        }
        if (known) {
            return out;
        }
        List<Integer> pages = new ArrayList<>();
        if (pageId != 0 && c.page(pageId) != null) {
            pages.add(pageId);
        } else if (storeId != 0 && c.store(storeId) != null) {
            pages.addAll(c.pagesOfStore(storeId));
        }
        Set<Integer> seen = new LinkedHashSet<>();
        for (int p : pages) {
            for (int pl : c.portletsOfPage(p)) {
                for (int item : c.itemsOfPortlet(pl)) {
                    if (seen.add(item)) {
                        out.add(new int[]{item, pl});
                    }
                }
            }
        }
        if (out.isEmpty() && pages.isEmpty()) {
            for (JsonObject it : c.allItems()) {
                out.add(new int[]{J.num(it, "id", 0), 0});
            }
        }
        return out;
    }

    static JsonArray items(Req r, List<int[]> ids) {
        Content.State st = state(r.user());
        JsonArray a = new JsonArray();
        for (int[] p : ids) {
            JsonObject it = r.b.content.itemJson(p[0], p[1], st);
            if (it != null) {
                it.addProperty("schedule_date", Dates.dmy(LocalDate.now()));
                a.add(it);
            }
        }
        return a;
    }

    /** PortletsDetailsModel.data for a list, one page of PAGE_SIZE. */
    static JsonObject detailsData(Req r, List<int[]> all) {
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonArray list = items(r, all.subList(from, to));
        int storeId = id(r.s("storeId"));
        int portletId = id(r.s("portletId"));
        Users.User u = r.user();
        boolean favPortlet = u != null && u.favouritePortlets.containsKey(String.valueOf(portletId));
        return J.obj("chunk_creation_time", (int) (System.currentTimeMillis() / 1000L),
                "super_store_id", r.b.content.superStoreId,
                "store_id", storeId,
                "total_count", all.size(),
                "ugc_information", Content.ugc(portletId),
                "package_information", Content.packageInfo(portletId, id(r.s("packageId")), false),
                "community_service_id", "",
                "community_service_details", J.obj("service_type", "", "service_for", "", "post_by", "",
                        "is_mqtt_on", 0, "is_content_pinning_allowed", 0, "pinning_duration", 0,
                        "is_report_abuse_allowed_on_content", 0, "forum_topic_visibility", "", "tags_allowed", ""),
                "content_count", list.size(),
                "content_data", list,
                "next", to < all.size() ? page + 1 : 0,
                "is_favourite", favPortlet ? 1 : 0);
    }

    // ---- lists -----------------------------------------------------------------------------

    private static JsonObject pagePortlets(Req r) {
        Content c = r.b.content;
        int pageId = id(r.s("pageId"));
        int storeId = id(r.s("storeId"));
        List<Integer> pages = new ArrayList<>();
        if (c.page(pageId) != null) {
            pages.add(pageId);
        } else if (c.store(storeId) != null) {
            pages.addAll(c.pagesOfStore(storeId));
        }
        Content.State st = state(r.user());
        JsonArray portlets = new JsonArray();
        int seq = 1;
        for (int p : pages) {
            for (int pl : c.portletsOfPage(p)) {
                portlets.add(c.portletJson(pl, seq++, st));
            }
        }
        return ok(J.obj("super_store_id", c.superStoreId, "store_id", storeId != 0 ? storeId : c.storeOfPage(pageId),
                "page_id", pageId, "portlet_count", portlets.size(), "portlet_data", portlets, "next", 0));
    }

    private static JsonObject portletDetails(Req r) {
        return ok(detailsData(r, scope(r)));
    }

    /**
     * ContentListModel: the day's items of the journey portlets. Of each portlet, the items
     * published on the day the app asks for (systemDate), such as one day of a bonus pack; a
     * portlet without items of that day gives all of its items.
     */
    private static JsonObject dateWise(Req r) {
        String day = Dates.ymd(Dates.parse(r.s("systemDate")));
        List<int[]> all = scope(r);
        List<int[]> ofDay = new ArrayList<>();
        for (int[] p : all) {
            boolean dated = false;
            for (int[] q : all) {
                dated |= q[1] == p[1] && day.equals(J.str(r.b.content.item(q[0]), "published", ""));
            }
            if (!dated || day.equals(J.str(r.b.content.item(p[0]), "published", ""))) {
                ofDay.add(p);
            }
        }
        JsonArray list = items(r, ofDay);
        return ok(J.obj("super_store_id", r.b.content.superStoreId, "store_id", id(r.s("storeId")),
                "content_count", list.size(), "content_data", list));
    }

    /** NotificationContentModel: one item. */
    private static JsonObject contentGet(Req r) {
        int itemId = id(r.s("contentId", "content_id", "id"));
        if (r.b.content.item(itemId) == null) {
            return fail(404, "Content not found");
        }
        List<int[]> one = new ArrayList<>();
        one.add(new int[]{itemId, id(r.s("portletId"))});
        JsonArray list = items(r, one);
        int portletId = J.num(list.get(0).getAsJsonObject(), "portlet_id", 0);
        JsonObject pkg = Content.packageInfo(portletId, 0, false);
        return ok(J.obj("super_store_id", r.b.content.superStoreId,
                "store_id", J.num(list.get(0).getAsJsonObject(), "store_id", 0),
                "package_information", pkg, "community_service_id", "",
                "community_service_details", J.obj("service_type", "", "tags_allowed", ""),
                "content_count", 1, "content_data", list, "ugc_information", Content.ugc(portletId),
                "next", "0", "package_info", pkg));
    }

    /** Items tagged with one of the preference ids asked for (or the user's), else every audio item. */
    private static JsonObject recommended(Req r) {
        List<String> prefs = J.list(r.body, "parentPreferenceList");
        Users.User u = r.user();
        if (prefs.isEmpty() && u != null) {
            prefs = new ArrayList<>(u.preferences);
        }
        List<int[]> out = new ArrayList<>();
        for (JsonObject it : r.b.content.allItems()) {
            List<String> tags = J.list(it, "preferences");
            for (String p : prefs) {
                if (tags.contains(p)) {
                    out.add(new int[]{J.num(it, "id", 0), 0});
                    break;
                }
            }
        }
        if (out.isEmpty()) {
            for (JsonObject it : r.b.content.allItems()) {
                if ("audio".equals(J.str(it, "media", "audio"))) {
                    out.add(new int[]{J.num(it, "id", 0), 0});
                }
            }
        }
        return ok(detailsData(r, out));
    }

    private static JsonObject popular(Req r) {
        List<int[]> out = new ArrayList<>();
        for (JsonObject it : r.b.content.allItems()) {
            if (J.num(it, "popular", 0) == 1) {
                out.add(new int[]{J.num(it, "id", 0), 0});
            }
        }
        return ok(detailsData(r, out));
    }

    /** Items whose title, description, guide, genre, mood, category or keywords hold the term. */
    private static JsonObject search(Req r) {
        String term = r.s("searchTerm", "search_term", "keyword").trim().toLowerCase(Locale.ROOT);
        int storeId = id(r.s("storeId"));
        // An item belongs to a store when any portlet of the store's pages holds it.
        java.util.Map<Integer, Integer> inStore = new java.util.LinkedHashMap<>();
        for (int page : r.b.content.pagesOfStore(storeId)) {
            for (int pl : r.b.content.portletsOfPage(page)) {
                for (int item : r.b.content.itemsOfPortlet(pl)) {
                    inStore.putIfAbsent(item, pl);
                }
            }
        }
        List<int[]> out = new ArrayList<>();
        for (JsonObject it : r.b.content.allItems()) {
            int itemId = J.num(it, "id", 0);
            int portletId = r.b.content.portletOfItem(itemId);
            if (storeId != 0 && r.b.content.store(storeId) != null) {
                if (!inStore.containsKey(itemId)) {
                    continue;
                }
                portletId = inStore.get(itemId);
            }
            String hay = (J.str(it, "title", "") + " " + J.str(it, "description", "") + " " + J.str(it, "guide", "")
                    + " " + J.str(it, "genre", "") + " " + J.str(it, "mood", "") + " " + J.str(it, "category", "")
                    + " " + String.join(" ", J.list(it, "keywords"))).toLowerCase(Locale.ROOT);
            if (term.isEmpty() || hay.contains(term)) {
                out.add(new int[]{itemId, portletId});
            }
        }
        if (out.isEmpty()) {
            return fail(404, "No content found");
        }
        return ok(detailsData(r, out));
    }

    /** GlobalSearchModel: keywords of the items, by kind, and the fixed trending tags. */
    private static JsonObject keywords(Req r) {
        Set<String> all = new LinkedHashSet<>();
        Set<String> meditation = new LinkedHashSet<>();
        Set<String> sound = new LinkedHashSet<>();
        Set<String> yoga = new LinkedHashSet<>();
        JsonArray portlets = new JsonArray();
        for (JsonObject it : r.b.content.allItems()) {
            List<String> kw = J.list(it, "keywords");
            all.addAll(kw);
            String kind = J.str(it, "kind", "meditation");
            (kind.equals("yoga") ? yoga : kind.equals("sound") ? sound : meditation).addAll(kw);
        }
        for (JsonElement e : J.arrOr(r.b.content.root, "portlets")) {
            JsonObject p = e.getAsJsonObject();
            Set<String> kw = new LinkedHashSet<>();
            for (int item : r.b.content.itemsOfPortlet(J.num(p, "id", 0))) {
                kw.addAll(J.list(r.b.content.item(item), "keywords"));
            }
            portlets.add(J.obj("portlet_id", J.num(p, "id", 0), "search_keywords", J.arrOf(kw)));
        }
        JsonArray trending = new JsonArray();
        int n = 0;
        for (String k : all) {
            if (n++ >= 6) {
                break;
            }
            trending.add(J.obj("search_count", 10 - n, "search_term", k));
        }
        return ok(J.obj("meditation_portlet", portlets, "meditation", J.arrOf(meditation), "sound", J.arrOf(sound),
                "yoga", J.arrOf(yoga), "all", J.arrOf(all), "trending_tags", trending));
    }

    // ---- favourites and downloads -----------------------------------------------------------

    static boolean marks(Req r) {
        String m = r.s("markFavourite", "isFavourite", "is_favourite", "favourite").toLowerCase(Locale.ROOT);
        return m.isEmpty() || m.equals("1") || m.equals("true") || m.equals("yes");
    }

    private static JsonObject markFavourite(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String contentId = String.valueOf(id(r.s("contentId", "content_id")));
        if (r.b.content.item(id(contentId)) == null) {
            return fail(404, "Content not found");
        }
        if (marks(r)) {
            JsonObject rec = J.obj("contentId", contentId, "portletId", r.s("portletId"),
                    "favouriteContentType", r.s("favouriteContentType"), "at", Dates.now());
            u.favouriteContent.remove(contentId);
            u.favouriteContent.put(contentId, rec);
            return ok(J.obj("message", "Added to favourites", "is_favourite", 1), "Added to favourites");
        }
        u.favouriteContent.remove(contentId);
        return ok(J.obj("message", "Removed from favourites", "is_favourite", 0), "Removed from favourites");
    }

    private static JsonObject markFavouritePortlet(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String portletId = String.valueOf(id(r.s("portletId", "portlet_id")));
        if (r.b.content.portlet(id(portletId)) == null) {
            return fail(404, "Portlet not found");
        }
        if (marks(r)) {
            u.favouritePortlets.remove(portletId);
            u.favouritePortlets.put(portletId, J.obj("portletId", portletId, "category", r.s("category"),
                    "favouriteContentType", r.s("favouriteContentType"), "at", Dates.now()));
            return ok(J.obj("message", "Added to favourites", "is_favourite", 1), "Added to favourites");
        }
        u.favouritePortlets.remove(portletId);
        return ok(J.obj("message", "Removed from favourites", "is_favourite", 0), "Removed from favourites");
    }

    /** The user's favourite items, newest first, of the favouriteContentType asked for (all if none). */
    private static JsonObject favouriteContent(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String type = r.s("favouriteContentType");
        List<int[]> out = new ArrayList<>();
        List<JsonObject> recs = new ArrayList<>(u.favouriteContent.values());
        java.util.Collections.reverse(recs);
        for (JsonObject rec : recs) {
            String t = J.str(rec, "favouriteContentType", "");
            if (!type.isEmpty() && !t.isEmpty() && !t.equalsIgnoreCase(type)) {
                continue;
            }
            out.add(new int[]{id(J.str(rec, "contentId", "0")), id(J.str(rec, "portletId", "0"))});
        }
        return ok(detailsData(r, out));
    }

    /** The user's favourite portlets, each shown by its first item (carrying the portlet's ids). */
    private static JsonObject favouritePortlets(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String category = r.s("category");
        List<int[]> out = new ArrayList<>();
        for (JsonObject rec : u.favouritePortlets.values()) {
            String c = J.str(rec, "category", "");
            if (!category.isEmpty() && !c.isEmpty() && !c.equalsIgnoreCase(category)) {
                continue;
            }
            int pl = id(J.str(rec, "portletId", "0"));
            List<Integer> its = r.b.content.itemsOfPortlet(pl);
            if (!its.isEmpty()) {
                out.add(new int[]{its.get(0), pl});
            }
        }
        JsonObject data = detailsData(r, out);
        // A favourite course is listed by its first item carrying the course's own portlet data.
        for (JsonElement e : J.arrOr(data, "content_data")) {
            JsonObject portlet = r.b.content.portletJson(J.num(e.getAsJsonObject(), "portlet_id", 0), 1, state(r.user()));
            if (portlet != null) {
                e.getAsJsonObject().add("map_portlet_data", portlet.get("map_portlet_data"));
            }
        }
        return ok(data);
    }

    private static JsonObject saveDownload(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        JsonObject rec = J.obj("contentId", r.s("contentId"), "portletId", r.s("portletId"), "pageId", r.s("pageId"),
                "storeId", r.s("storeId"), "at", Dates.now());
        u.downloads.add(rec);
        return ok(J.obj("message", "Saved"), "Saved");
    }

    // ---- progress and achievements ----------------------------------------------------------

    private static JsonObject meditationTime(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String contentId = String.valueOf(id(r.s("contentId")));
        long consumed = Math.max(0, J.lng(r.body, "consumedTime", 0));
        long total = Math.max(consumed, J.lng(r.body, "totalTime", 0));
        long seconds = Math.max(0, J.lng(r.body, "meditationTime", consumed));
        if (!"0".equals(contentId)) {
            long[] prev = u.progress.get(contentId);
            u.progress.put(contentId, new long[]{Math.max(consumed, prev == null ? 0 : prev[0]), Math.max(total, 1)});
            u.viewed.add(contentId);
        }
        LocalDate day = Dates.parseOr(r.s("systemDate"), LocalDate.now());
        r.b.log("meditation time " + seconds + " s of content " + contentId);
        u.sessions.add(J.obj("contentId", contentId, "seconds", seconds, "date", Dates.ymd(day),
                "contentType", r.s("contentType")));
        return ok(J.obj("message", "Updated", "totalMinutes", totalSeconds(u) / 60));
    }

    static long totalSeconds(Users.User u) {
        long s = 0;
        for (JsonObject x : u.sessions) {
            s += J.lng(x, "seconds", 0);
        }
        return s;
    }

    /** The personal page's AchivementModel (it sends no systemDate): the user's minutes, sessions
     *  and days; the tracker's AchievementNewModel: levels (see levels). */
    private static JsonObject achievements(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        if (r.body.has("systemDate")) {
            return levels(r, u);
        }
        return ok(J.arr(
                J.obj("value", totalSeconds(u) / 60, "display_name", "Meditation time", "statisticsType", "min",
                        "image_url", "{base}img/stat-minutes.png", "info", "Minutes you have meditated"),
                J.obj("value", u.sessions.size(), "display_name", "Sessions", "statisticsType", "sessions",
                        "image_url", "{base}img/stat-sessions.png", "info", "Sessions you have played"),
                J.obj("value", days(u).size(), "display_name", "Days", "statisticsType", "days",
                        "image_url", "{base}img/stat-days.png", "info", "Days you have meditated")));
    }

    private static Set<String> days(Users.User u) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject x : u.sessions) {
            days.add(J.str(x, "date", ""));
        }
        return days;
    }

    /** AchievementNewModel: levels from content.json, completed as the user's minutes reach them. */
    private static JsonObject levels(Req r, Users.User u) {
        long minutes = totalSeconds(u) / 60;
        Set<String> days = days(u);
        JsonArray levels = new JsonArray();
        JsonElement fixed = r.b.content.fixed("achievements");
        if (fixed != null) {
            for (JsonElement e : fixed.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                int end = J.num(a, "acheivement_end_value", 0);
                boolean done = minutes >= end;
                a.addProperty("compeltion_status", done ? "completed" : "pending");
                a.addProperty("completion_date", done ? Dates.dmy(LocalDate.now()) : "");
                a.addProperty("user_meditation_time", (int) minutes);
                levels.add(a);
            }
        }
        return ok(J.obj("acheivements", levels, "total_day_visit", String.valueOf(days.size()),
                "total_minutes", String.valueOf(minutes), "total_sessions", String.valueOf(u.sessions.size()),
                "total_day_japa", u.japaSeconds > 0 ? "1" : "0", "total_japa_sessions", u.japaSeconds > 0 ? "1" : "0",
                "total_japa_minutes", String.valueOf(u.japaSeconds / 60)));
    }

    /** VideoViewStats: played minutes per day between fromDate and toDate. */
    private static JsonObject videoStats(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate to = Dates.parseOr(r.s("toDate"), LocalDate.now());
        LocalDate from = Dates.parseOr(r.s("fromDate"), to.minusDays(6));
        JsonArray stats = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to) && stats.size() < 62; d = d.plusDays(1)) {
            long s = 0;
            int n = 0;
            for (JsonObject x : u.sessions) {
                if (Dates.ymd(d).equals(J.str(x, "date", ""))) {
                    s += J.lng(x, "seconds", 0);
                    n++;
                }
            }
            stats.add(J.obj("content_date", Dates.ymd(d), "video_count", n, "user_view_count", n,
                    "meditationTime", s, "minutes", s / 60));
        }
        JsonObject ach = J.objOr(levels(r, u), "data");
        return ok(J.obj("achievementStats", stats, "appShareText", "Meditating every day",
                "acheivements", J.arrOr(ach, "acheivements")));
    }

    // ---- engagement ------------------------------------------------------------------------

    private static JsonObject likeShareComment(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String contentId = r.s("contentId", "content_id", "topicId");
        String event = (r.s("event") + " " + r.s("engagementType")).toLowerCase(Locale.ROOT);
        String comment = r.s("comment");
        if (!comment.isEmpty() || event.contains("comment") || event.contains("ask")) {
            JsonObject c = J.obj("_id", "c" + r.b.users.newId(), "comment", comment, "content_id", contentId,
                    "created_by", u.userCode, "created_time", System.currentTimeMillis() / 1000L, "creator_type", "user",
                    "is_special_comment", 0, "replies", new JsonArray(), "publish_time", System.currentTimeMillis() / 1000L,
                    "reply_count", 0, "status", "active", "store_id", id(r.s("storeId")),
                    "super_store_id", r.b.content.superStoreId,
                    "userProfile", J.obj("name", u.name, "profile_pic_url", u.profilePicUrl, "user_code", u.userCode),
                    "category", r.s("categoryName", "category"));
            u.comments.add(c);
            return ok(J.obj("message", "Comment posted", "like", u.liked.contains(contentId) ? 1 : 0, "comment", c),
                    "Comment posted");
        }
        String isLike = r.s("IsLike", "isLike", "like").toLowerCase(Locale.ROOT);
        boolean like;
        if (!isLike.isEmpty()) {
            like = isLike.equals("1") || isLike.equals("true");
        } else if (event.contains("unlike") || event.contains("dislike")) {
            like = false;
        } else {
            like = !u.liked.contains(contentId);
        }
        if (like) {
            u.liked.add(contentId);
        } else {
            u.liked.remove(contentId);
        }
        return ok(J.obj("message", like ? "Liked" : "Like removed", "like", like ? 1 : 0), like ? "Liked" : "Like removed");
    }

    /** ContentCommentListModel: comments on a content item (or all of the caller's, for "my questions"). */
    private static JsonObject comments(Req r) {
        String contentId = r.s("contentId", "content_id", "topicId");
        boolean mine = r.path.contains("usercomments");
        Users.User me = r.user();
        JsonArray list = new JsonArray();
        for (Users.User u : r.b.users.all()) {
            for (JsonObject c : u.comments) {
                if (mine ? u == me : (contentId.isEmpty() || contentId.equals(J.str(c, "content_id", "")))) {
                    list.add(c);
                }
            }
        }
        // Comments the experts left (content.json "comments"), with their replies; the replies
        // path answers the replies of the comment_id asked for.
        JsonElement seeded = r.b.content.fixed("comments");
        if (!mine && seeded != null) {
            for (JsonElement e : seeded.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!contentId.isEmpty() && contentId.equals(J.str(c, "content_id", ""))) {
                    list.add(c.deepCopy());
                }
            }
        }
        if (r.path.endsWith("gettopiccommentreplies_1_0")) {
            JsonArray replies = new JsonArray();
            for (JsonElement e : list) {
                if (J.str(e.getAsJsonObject(), "_id", "").equals(r.s("comment_id", "commentId"))) {
                    replies = J.arrOr(e.getAsJsonObject(), "replies");
                }
            }
            list = replies;
        }
        return ok(J.obj("comments", list, "comment_count", String.valueOf(list.size()), "next_page", 0,
                "replies", new JsonArray()));
    }

    private static JsonObject deleteComment(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String id = r.s("comment_id", "commentId", "post_content_id");
        boolean removed = u.comments.removeIf(c -> id.equals(J.str(c, "_id", "")));
        return removed ? ok(J.obj("message", "Comment deleted"), "Comment deleted") : fail(404, "Comment not found");
    }

    // ---- home sections -----------------------------------------------------------------------

    private static JsonObject greetings(Req r) {
        JsonElement list = r.b.content.fixed("greetings");
        JsonObject out = ok(list == null ? new JsonArray() : list);
        out.addProperty("greetingHelperText", "Pick a card, write your message and share it");
        return out;
    }

    /** Items listed (by id) under a fixed key of content.json. */
    static JsonArray itemsOfFixedList(Req r, String key) {
        List<int[]> ids = new ArrayList<>();
        JsonElement list = r.b.content.fixed(key);
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(new int[]{e.getAsInt(), 0});
            }
        }
        return items(r, ids);
    }

    /** MorningZenModel: today's item as a one-category detail. */
    private static JsonObject morningZen(Req r) {
        boolean affirmation = r.path.contains("affirmation");
        JsonArray its = itemsOfFixedList(r, affirmation ? "homeAffirmation" : "morningZen");
        if (its.size() == 0) {
            return fail(404, "Nothing scheduled today");
        }
        JsonObject item = its.get(LocalDate.now().getDayOfYear() % its.size()).getAsJsonObject();
        JsonObject cat = J.obj("categoryName", affirmation ? "affirmation" : "morningZen",
                "displayCategoryName", affirmation ? "Today's affirmation" : "Morning zen", "data", item);
        return ok(J.obj("categoryDetails", J.arr(cat), "scheduleDate", Dates.dmy(LocalDate.now())));
    }

    private static JsonObject userAffirmation(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        int id = id(u.affirmationContentId);
        if (r.b.content.item(id) == null) {
            JsonArray def = itemsOfFixedList(r, "homeAffirmation");
            return def.size() == 0 ? fail(404, "No affirmation chosen") : ok(def.get(0));
        }
        List<int[]> one = new ArrayList<>();
        one.add(new int[]{id, 0});
        return ok(items(r, one).get(0));
    }

    private static JsonObject saveUserAffirmation(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String id = r.s("contentId");
        if (r.b.content.item(id(id)) == null) {
            return fail(404, "Content not found");
        }
        u.affirmationContentId = id;
        return ok(J.obj("message", "Affirmation saved"), "Affirmation saved");
    }

    // ---- v4 daily journey ---------------------------------------------------------------------

    private static JsonArray sessions(Req r, Users.User u, String onlyId) {
        String day = Dates.ymd(Dates.parseOr(r.s("systemDate"), LocalDate.now()));
        JsonArray out = new JsonArray();
        JsonElement fixed = r.b.content.fixed("dailyJourneySessions");
        if (fixed == null) {
            return out;
        }
        Content.State st = state(u);
        // the cards the user's journey settings turned off ("session|category", status 0)
        java.util.Set<String> off = new java.util.HashSet<>();
        JsonElement settings = journeySettings(r).get("data");
        for (JsonElement se : settings != null && settings.isJsonArray() ? settings.getAsJsonArray() : new JsonArray()) {
            for (JsonElement ce : J.arrOr(se.getAsJsonObject(), "daily_journey_category")) {
                if (J.num(ce.getAsJsonObject(), "status", 1) == 0) {
                    off.add(J.str(se.getAsJsonObject(), "session_name", "") + "|" + J.str(ce.getAsJsonObject(), "category_name", ""));
                }
            }
        }
        for (JsonElement e : fixed.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String sid = J.str(s, "id", "");
            if (onlyId != null && !onlyId.equals(sid)) {
                continue;
            }
            JsonArray cats = new JsonArray();
            for (JsonElement ce : J.arrOr(s, "categories")) {
                JsonObject c = ce.getAsJsonObject();
                if (off.contains(J.str(s, "name", "") + "|" + J.str(c, "categoryName", ""))) {
                    continue;
                }
                JsonObject item = r.b.content.itemJson(J.num(c, "item", 0), 0, st);
                if (item != null) {
                    cats.add(J.obj("categoryName", J.str(c, "categoryName", ""),
                            "displayCategoryName", J.str(c, "displayCategoryName", ""), "data", item));
                }
            }
            Integer done = u == null ? null : u.journeySessions.get(day + "|" + sid);
            s.remove("categories");
            s.add("categoryDetails", cats);
            s.add("userSession", J.obj("sessionId", sid, "isComplete", done == null ? 0 : done, "date", day));
            out.add(s);
        }
        return out;
    }

    private static JsonObject journeySessions(Req r, boolean withContent) {
        JsonArray list = sessions(r, r.user(), null);
        if (!withContent) {
            // the session list: the app asks for a session's content when it opens the session
            for (JsonElement s : list) {
                s.getAsJsonObject().remove("categoryDetails");
            }
        }
        return ok(J.obj("sessions", list, "date", Dates.ymd(LocalDate.now())));
    }

    private static JsonObject journeyCategory(Req r) {
        JsonArray s = sessions(r, r.user(), r.s("sessionId"));
        if (s.size() == 0) {
            return fail(404, "Session not found");
        }
        return ok(J.obj("categoryDetails", J.arrOr(s.get(0).getAsJsonObject(), "categoryDetails")));
    }

    private static JsonObject saveJourneySession(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String day = Dates.ymd(Dates.parseOr(r.s("systemDate"), LocalDate.now()));
        u.journeySessions.put(day + "|" + r.s("sessionId"), r.i("isComplete", 0));
        return ok(J.obj("message", "Saved"), "Saved");
    }

    /** JourneySettingModel: the fixed sessions and categories, with the user's saved choice. */
    private static JsonObject journeySettings(Req r) {
        Users.User u = r.user();
        JsonElement fixed = r.b.content.fixed("journeySettings");
        if (u != null && u.journeySettings != null && u.journeySettings.has("data")) {
            JsonElement saved = u.journeySettings.get("data");
            if (saved.isJsonPrimitive()) {
                try {
                    saved = com.google.gson.JsonParser.parseString(saved.getAsString());
                } catch (RuntimeException ignored) {
                    saved = null;
                }
            }
            if (saved != null && saved.isJsonArray()) {
                return ok(saved);
            }
        }
        return ok(fixed == null ? new JsonArray() : fixed);
    }
}
