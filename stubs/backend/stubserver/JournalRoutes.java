/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Journal and emotion
 * tracker paths, kept per user in memory: journal entries (free diary and guided answers), their
 * favourite days, the user's own questions and the chosen question set, the journal cover, export
 * requests; logged emotions ("reflections") and the day/week/month tracker figures computed from
 * them. Master lists (emotions, tags, default questions, cover images) come from content.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Backend.Req;

import static stubserver.Backend.fail;
import static stubserver.Backend.ok;

final class JournalRoutes {

    private JournalRoutes() {
    }

    static void register(Backend b) {
        b.route(JournalRoutes::home, "v3/reflection/getUserJournalHome_3_1");
        b.route(r -> {
            JsonElement m = r.b.content.fixed("journalMaster");
            return ok(m == null ? J.obj("emotions", new JsonArray(), "tags", new JsonArray()) : m);
        }, "v3/reflection/getReflectionMasterData_3_1");
        b.route(JournalRoutes::questionList, "v3/reflection/getUserAndDefaultQuestionList_3_1");
        b.route(r -> entriesOfDay(r, true), "v3/reflection/getSpecificDateNormalJournalEntries");
        b.route(r -> entriesOfDay(r, false), "v3/reflection/getSpecificDateGuidedJournalEntries");
        b.route(JournalRoutes::entriesDateWise, "v3/reflection/getJournalEntriesDateWise_3_1");
        b.route(JournalRoutes::searchEntries, "v3/reflection/searchJournalEntries_3_1");
        b.route(JournalRoutes::favouriteDays, "v3/reflection/getFavouriteJournal_3_1");
        b.route(JournalRoutes::setFavouriteDay, "v3/reflection/setFavouriteJournal_3_1");
        b.route(JournalRoutes::saveEntry, "v3/reflection/saveUserReflectionNew_3_1");
        b.route(JournalRoutes::deleteEntry, "v3/reflection/deleteJournalEntry_3_1");
        b.route(JournalRoutes::editCover, "v3/reflection/editJournalCoverPage_3_1");
        b.route(r -> {
            JsonElement f = r.b.content.fixed("journalCoverImages");
            return ok(f == null ? new JsonArray() : f);
        }, "v3/reflection/getJournalCoverPageImages_3_1");
        b.route(JournalRoutes::export, "v3/reflection/addJournalExportEntry_3_1");
        b.route(JournalRoutes::editQuestion, "v3/reflection/editQuestion_3_1");
        b.route(JournalRoutes::deleteQuestion, "v3/reflection/deleteQuestion_3_1");
        b.route(JournalRoutes::selectQuestions, "v3/reflection/saveUserQuestionPreferences_3_1");

        b.route(r -> {
            JsonElement e = r.b.content.fixed("emotions");
            return ok(e == null ? new JsonArray() : e);
        }, "v3/reflection/getReflectionList_1_1", "v3/reflection/getReflectionList_1_0");
        b.route(JournalRoutes::saveEmotion, "v3/reflection/saveUserReflection_1_0");
        b.route(JournalRoutes::emotionsOfDay, "v3/reflection/getUserImotions_1_1", "v3/reflection/getUserImotions_1_0");
        b.route(JournalRoutes::tracker, "v3/reflection/getTrackerData_1_0");
        b.route(JournalRoutes::frequentAnswers, "v3/reflection/userFrequentAnswers_1_0");
    }

    // ---- journal --------------------------------------------------------------------------------

    private static JsonObject findIn(JsonElement list, String id) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (id.equals(J.str(e.getAsJsonObject(), "id", ""))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One entry as the journal screens read it (NormalJournalModel / QuestionAnswerModel items). */
    private static JsonObject entryJson(Req r, Users.User u, JsonObject e) {
        JsonObject out = e.deepCopy();
        JsonObject master = r.b.content.fixed("journalMaster") == null ? new JsonObject()
                : r.b.content.fixed("journalMaster").getAsJsonObject();
        JsonObject emotion = findIn(master.get("emotions"), J.str(e, "reflectionParentId", ""));
        JsonObject tag = findIn(master.get("tags"), J.str(e, "reflectionId", ""));
        out.add("emotionDetails", emotion);
        out.add("tagDetails", tag);
        String qid = J.str(e, "questionId", "");
        boolean userQ = J.num(e, "isUserQuestion", 0) == 1;
        JsonObject q = null;
        if (!qid.isEmpty() && !"0".equals(qid)) {
            if (userQ) {
                for (JsonObject uq : u.userQuestions) {
                    if (qid.equals(J.str(uq, "id", ""))) {
                        q = J.obj("id", J.num(uq, "id", 0), "question", J.str(uq, "question", ""));
                    }
                }
            } else {
                JsonObject d = findIn(r.b.content.fixed("journalQuestions"), qid);
                q = d == null ? null : J.obj("id", J.num(d, "id", 0), "question", J.str(d, "question", ""));
            }
        }
        out.add("defaultQuestionDetails", userQ ? null : q);
        out.add("userQuestionDetails", userQ ? q : null);
        out.addProperty("is_diary", J.num(e, "isDiary", 0));
        out.addProperty("isFavourite", u.favouriteJournalDates.contains(J.str(e, "day", "")) ? 1 : 0);
        return out;
    }

    private static List<JsonObject> entriesOn(Users.User u, String day, Boolean diary) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : u.journal) {
            if ((day == null || day.equals(J.str(e, "day", "")))
                    && (diary == null || (J.num(e, "isDiary", 0) == 1) == diary)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject page(Req r, Users.User u, List<JsonObject> list, String key) {
        int page = Math.max(1, r.i("page", 1));
        int size = 20;
        int from = Math.min(list.size(), (page - 1) * size);
        int to = Math.min(list.size(), from + size);
        JsonArray a = new JsonArray();
        for (JsonObject e : list.subList(from, to)) {
            a.add(key == null ? entryJson(r, u, e) : J.obj("reflectionDate", J.str(e, "reflectionDate", ""),
                    "userReflection", entryJson(r, u, e)));
        }
        return J.obj("contentData", a, "next", to < list.size() ? page + 1 : 0, "totalCount", list.size());
    }

    private static JsonObject entriesOfDay(Req r, boolean diary) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String day = Dates.ymd(Dates.parseOr(r.s("date", "reflectionDate"), LocalDate.now()));
        JsonObject data = page(r, u, entriesOn(u, day, diary), null);
        int fav = u.favouriteJournalDates.contains(day) ? 1 : 0;
        data.addProperty("isFavourite", fav);
        JsonObject out = ok(data);
        out.addProperty("is_favourite", fav);
        return out;
    }

    /** Days with entries between two dates: [{month_data:[{date, entries:[...]}]}]. */
    private static JsonArray monthData(Req r, Users.User u, LocalDate from, LocalDate to) {
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        List<JsonObject> sorted = new ArrayList<>(u.journal);
        sorted.sort((a, b) -> J.str(a, "day", "").compareTo(J.str(b, "day", "")));
        for (JsonObject e : sorted) {
            LocalDate d = Dates.parse(J.str(e, "day", ""));
            if (d == null || d.isBefore(from) || d.isAfter(to)) {
                continue;
            }
            byDay.computeIfAbsent(Dates.ymd(d), k -> new JsonArray()).add(entryJson(r, u, e));
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonArray> en : byDay.entrySet()) {
            days.add(J.obj("date", en.getKey(), "entries", en.getValue(), "entryCount", en.getValue().size(),
                    "isFavourite", u.favouriteJournalDates.contains(en.getKey()) ? 1 : 0));
        }
        return days;
    }

    private static JsonObject entriesDateWise(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate to = Dates.parseOr(r.s("end", "endDate"), LocalDate.now());
        LocalDate from = Dates.parseOr(r.s("start", "startDate"), to.withDayOfMonth(1));
        JsonArray days = monthData(r, u, from, to);
        return ok(J.arr(J.obj("month_year", Dates.ymd(from).substring(0, 7), "month_data", days)));
    }

    private static JsonObject home(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate today = LocalDate.now();
        LocalDate weekStart = today.minusDays(today.getDayOfWeek().getValue() % 7);
        JsonObject cover = u.journalCover != null ? u.journalCover.deepCopy()
                : J.obj("id", 1, "name", u.name.isEmpty() ? "My journal" : u.name + "'s journal",
                "year", String.valueOf(today.getYear()), "tagLine", "One page a day",
                "imageUrl", "{base}img/journal-cover.png");
        return ok(J.obj("isJournalAccessed", u.journal.isEmpty() ? 0 : 1,
                "journalCoverpage", J.arr(cover),
                "currentWeekJournal", J.obj("data", J.arr(J.obj("month_year", Dates.ymd(weekStart).substring(0, 7),
                        "monthData", monthData(r, u, weekStart, weekStart.plusDays(6)))),
                        "startDate", Dates.ymd(weekStart), "endDate", Dates.ymd(weekStart.plusDays(6))),
                "totalEntries", u.journal.size()));
    }

    private static JsonObject searchEntries(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String term = r.s("keyword", "searchTerm").toLowerCase(Locale.ROOT).trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : u.journal) {
            String hay = (J.str(e, "comment", "") + " " + J.str(e, "diaryTitle", "")).toLowerCase(Locale.ROOT);
            if (!term.isEmpty() && hay.contains(term)) {
                hits.add(e);
            }
        }
        JsonObject pg = page(r, u, hits, null);
        JsonObject out = ok(J.arrOr(pg, "contentData"));
        out.addProperty("total_count", hits.size());
        out.add("next", pg.get("next"));
        return out;
    }

    private static JsonObject favouriteDays(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        List<JsonObject> favs = new ArrayList<>();
        for (JsonObject e : u.journal) {
            if (u.favouriteJournalDates.contains(J.str(e, "day", ""))) {
                favs.add(e);
            }
        }
        return ok(page(r, u, favs, "userReflection"));
    }

    private static JsonObject setFavouriteDay(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate d = Dates.parse(r.s("reflection_date", "reflectionDate", "date"));
        if (d == null) {
            return fail(400, "Please give a date");
        }
        String fav = r.s("is_favourite", "isFavourite");
        if ("1".equals(fav) || "true".equalsIgnoreCase(fav)) {
            u.favouriteJournalDates.add(Dates.ymd(d));
            return ok(J.obj("message", "Added to favourites"), "Added to favourites");
        }
        u.favouriteJournalDates.remove(Dates.ymd(d));
        return ok(J.obj("message", "Removed from favourites"), "Removed from favourites");
    }

    /** Adds an entry (action add) or changes the one named by recordId (action edit). */
    private static JsonObject saveEntry(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String action = r.s("action").toLowerCase(Locale.ROOT);
        JsonObject e;
        if ("edit".equals(action)) {
            e = null;
            for (JsonObject x : u.journal) {
                if (r.s("recordId").equals(J.str(x, "id", ""))) {
                    e = x;
                }
            }
            if (e == null) {
                return fail(404, "Entry not found");
            }
        } else {
            if (r.s("comment").trim().isEmpty() && r.s("diary_title").trim().isEmpty()
                    && ContentRoutes.id(r.s("reflectionId")) == 0 && ContentRoutes.id(r.s("reflectionParentId")) == 0) {
                return fail(400, "Please write something first");
            }
            e = J.obj("id", r.b.users.newId(), "createdAt", Dates.now());
            u.journal.add(e);
        }
        LocalDate day = Dates.parseOr(r.s("reflectionDate"), Dates.parseOr(r.s("reflectionGMTDate"),
                e.has("day") ? Dates.parse(J.str(e, "day", "")) : LocalDate.now()));
        e.addProperty("day", Dates.ymd(day));
        e.addProperty("reflectionDate", Dates.ymd(day));
        e.addProperty("reflectionTime", r.s("reflectionTime"));
        e.addProperty("comment", r.s("comment"));
        e.addProperty("diaryTitle", r.s("diary_title", "diaryTitle"));
        e.addProperty("isDiary", r.i("is_diary", 0));
        // an edit of a guided answer sends the question id but not whose question it is
        e.addProperty("isUserQuestion", r.i("is_user_question", J.num(e, "isUserQuestion", 0)));
        e.addProperty("questionId", r.s("question_id", "questionId"));
        e.addProperty("reflectionId", r.s("reflectionId"));
        e.addProperty("reflectionParentId", r.s("reflectionParentId"));
        e.addProperty("activityType", r.s("activityType"));
        return ok(J.obj("message", "Entry saved", "id", J.num(e, "id", 0)), "Entry saved");
    }

    private static JsonObject deleteEntry(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String id = r.s("id", "recordId");
        boolean removed = u.journal.removeIf(e -> id.equals(J.str(e, "id", "")));
        return removed ? ok(J.obj("message", "Entry deleted"), "Entry deleted") : fail(404, "Entry not found");
    }

    private static JsonObject editCover(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        JsonObject c = u.journalCover != null ? u.journalCover : J.obj("id", 1);
        for (String[] k : new String[][]{{"name", "name"}, {"year", "year"}, {"tag_line", "tagLine"}, {"image_url", "imageUrl"}}) {
            if (r.body.has(k[0])) {
                c.addProperty(k[1], r.s(k[0]));
            }
        }
        u.journalCover = c;
        return ok(J.obj("message", "Journal updated"), "Journal updated");
    }

    private static JsonObject export(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        if (u.email.isEmpty()) {
            return fail(400, "Please add your e-mail to your profile to export your journal");
        }
        // Nothing is mailed in this stub, although the reply says the journal will be sent: the
        // request only raises the user's export count and writes a log line, and a user without an
        // e-mail address is refused with 400.
        u.journalExports++;
        r.b.log("journal export for " + u.userCode + " to " + u.email + " (" + u.journal.size() + " entries)");
        return ok(J.obj("message", "Your journal will be sent to " + u.email), "Your journal will be sent to " + u.email);
    }

    // ---- questions ------------------------------------------------------------------------------

    private static JsonObject questionsData(Req r, Users.User u) {
        JsonArray defaults = new JsonArray();
        JsonElement fixed = r.b.content.fixed("journalQuestions");
        boolean anyChosen = !u.selectedQuestions.isEmpty();
        if (fixed != null) {
            for (JsonElement e : fixed.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                String key = "0:" + J.str(q, "id", "");
                boolean sel = anyChosen ? u.selectedQuestions.contains(key) : J.num(q, "default", 0) == 1;
                defaults.add(J.obj("id", J.num(q, "id", 0), "question", J.str(q, "question", ""),
                        "isSelected", sel ? 1 : 0, "isUserQuestion", 0));
            }
        }
        JsonArray mine = new JsonArray();
        for (JsonObject q : u.userQuestions) {
            boolean sel = u.selectedQuestions.contains("1:" + J.str(q, "id", ""));
            mine.add(J.obj("id", J.num(q, "id", 0), "question", J.str(q, "question", ""),
                    "isSelected", sel ? 1 : 0, "isUserQuestion", 1));
        }
        return J.obj("defaultQuestions", defaults, "userQuestions", mine);
    }

    private static JsonObject questionList(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        return ok(questionsData(r, u));
    }

    private static JsonObject editQuestion(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String text = r.s("question").trim();
        if (text.isEmpty()) {
            return fail(400, "Please write a question");
        }
        String id = r.s("question_id", "questionId");
        for (JsonObject q : u.userQuestions) {
            if (id.equals(J.str(q, "id", ""))) {
                q.addProperty("question", text);
                return ok(J.obj("message", "Question updated", "id", J.num(q, "id", 0)), "Question updated");
            }
        }
        JsonObject q = J.obj("id", r.b.users.newId(), "question", text);
        u.userQuestions.add(q);
        return ok(J.obj("message", "Question added", "id", J.num(q, "id", 0)), "Question added");
    }

    private static JsonObject deleteQuestion(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String id = r.s("question_id", "questionId");
        boolean removed = u.userQuestions.removeIf(q -> id.equals(J.str(q, "id", "")));
        u.selectedQuestions.remove("1:" + id);
        return removed ? ok(questionsData(r, u), "Question deleted") : fail(404, "Question not found");
    }

    /** The question set the user picked: "questions" holds the picked questions (objects with id
     *  and isUserQuestion, or plain ids of default questions). */
    private static JsonObject selectQuestions(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        JsonElement qs = r.body.get("questions");
        if (qs != null && qs.isJsonPrimitive()) {
            try {
                qs = JsonParser.parseString(qs.getAsString());
            } catch (RuntimeException e) {
                qs = null;
            }
        }
        if (qs == null || !qs.isJsonArray()) {
            return fail(400, "Please choose questions");
        }
        u.selectedQuestions.clear();
        for (JsonElement e : qs.getAsJsonArray()) {
            if (e.isJsonObject()) {
                JsonObject q = e.getAsJsonObject();
                if (J.num(q, "isSelected", J.num(q, "is_selected", 1)) == 0) {
                    continue;
                }
                u.selectedQuestions.add(J.num(q, "isUserQuestion", J.num(q, "is_user_question", 0)) + ":" + J.num(q, "id", 0));
            } else if (e.isJsonPrimitive()) {
                u.selectedQuestions.add("0:" + e.getAsString());
            }
        }
        return ok(J.obj("message", "Questions saved"), "Questions saved");
    }

    // ---- emotions / tracker ---------------------------------------------------------------------

    private static JsonObject emotionChild(Req r, String id) {
        JsonElement list = r.b.content.fixed("emotions");
        if (list != null) {
            for (JsonElement pe : list.getAsJsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                for (JsonElement ce : J.arrOr(p, "childreflections")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (id.equals(J.str(c, "id", ""))) {
                        JsonObject out = c.deepCopy();
                        out.add("parent", p);
                        return out;
                    }
                }
            }
        }
        return null;
    }

    /** Add (action add or none), edit (recordId) or delete (action delete) a logged emotion. */
    private static JsonObject saveEmotion(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        String action = r.s("action").toLowerCase(Locale.ROOT);
        String recordId = r.s("recordId");
        if ("delete".equals(action)) {
            boolean removed = u.emotions.removeIf(e -> recordId.equals(J.str(e, "id", "")));
            return removed ? ok(J.obj("message", "Deleted"), "Deleted") : fail(404, "Entry not found");
        }
        JsonObject child = emotionChild(r, r.s("reflectionId"));
        if (child == null) {
            return fail(400, "Please choose how you feel");
        }
        JsonObject e = null;
        if ("edit".equals(action)) {
            for (JsonObject x : u.emotions) {
                if (recordId.equals(J.str(x, "id", ""))) {
                    e = x;
                }
            }
            if (e == null) {
                return fail(404, "Entry not found");
            }
        } else {
            e = J.obj("id", r.b.users.newId(), "created_at", Dates.now());
            u.emotions.add(e);
        }
        LocalDate day = Dates.parseOr(r.s("reflectionDate"), Dates.parseOr(r.s("reflectionGMTDate"), LocalDate.now()));
        String time = r.s("reflectionTime");
        JsonObject parent = child.getAsJsonObject("parent");
        e.addProperty("user_code", u.userCode);
        e.addProperty("super_store_id", r.b.content.superStoreId);
        e.addProperty("reflection_id", J.num(child, "id", 0));
        e.addProperty("reflection_parent_id", J.num(parent, "id", 0));
        e.addProperty("reflection_date", Dates.ymd(day));
        e.addProperty("reflection_time", Dates.ymd(day) + " " + (time.matches("\\d{1,2}:\\d{2}(:\\d{2})?")
                ? (time.length() == 5 ? time + ":00" : time) : "12:00:00"));
        e.addProperty("comment", r.s("comment"));
        e.addProperty("modified_at", Dates.now());
        // ref_* describe the top-level emotion (EditEmotionActivityNew finds it by ref_id); the
        // title is the chosen sub-emotion, "Other" for one the user wrote (reflection_other_text)
        e.addProperty("ref_id", J.num(parent, "id", 0));
        e.addProperty("ref_name", J.str(parent, "name", ""));
        e.addProperty("ref_card_title", J.str(parent, "card_title", ""));
        e.addProperty("ref_parent_id", J.num(parent, "parent_id", 0));
        e.addProperty("reflection_title", J.str(child, "name", ""));
        e.addProperty("reflection_other_text", r.s("otherReflection"));
        e.addProperty("timeInMinute", 0);
        e.addProperty("content_id", r.s("contentId"));
        e.addProperty("score", J.num(parent, "reflection_score", 0));
        return ok(J.obj("message", "Saved", "id", J.num(e, "id", 0)), "Saved");
    }

    private static List<JsonObject> emotionsOn(Users.User u, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : u.emotions) {
            if (Dates.ymd(d).equals(J.str(e, "reflection_date", ""))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject emotionsOfDay(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate d = Dates.parseOr(r.s("reflectionDate"), LocalDate.now());
        List<JsonObject> list = emotionsOn(u, d);
        JsonArray refl = new JsonArray();
        for (JsonObject e : list) {
            JsonObject x = e.deepCopy();
            x.remove("score");
            x.remove("content_id");
            refl.add(x);
        }
        JsonObject day = dayFigures(r, u, d);
        return ok(J.obj("reflections", refl, "emotionScore", J.num(day, "emotionScore", 0),
                "graphPercentage", day.get("graphPercentage"), "reflectionDate", Dates.ymd(d)));
    }

    /** One day's tracker figures: share of each top-level emotion and a 0-100 score. */
    private static JsonObject dayFigures(Req r, Users.User u, LocalDate d) {
        List<JsonObject> list = emotionsOn(u, d);
        JsonArray graph = new JsonArray();
        JsonElement parents = r.b.content.fixed("emotions");
        int scoreSum = 0;
        if (parents != null) {
            for (JsonElement pe : parents.getAsJsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                int n = 0;
                for (JsonObject e : list) {
                    if (J.num(e, "reflection_parent_id", -1) == J.num(p, "id", 0)) {
                        n++;
                    }
                }
                double pct = list.isEmpty() ? 0 : n * 100.0 / list.size();
                graph.add(J.obj("id", J.num(p, "id", 0), "name", J.str(p, "name", ""),
                        "cardTitle", J.str(p, "card_title", ""), "percentage", String.format(Locale.US, "%.1f", pct),
                        "count", n));
            }
        }
        for (JsonObject e : list) {
            scoreSum += J.num(e, "score", 0);
        }
        int score = list.isEmpty() ? 0 : scoreSum / list.size();
        return J.obj("emotionDate", Dates.ymd(d), "date", Dates.ymd(d), "emotionScore", score,
                "dataAvailable", list.isEmpty() ? 0 : 1, "graphPercentage", graph, "totalEntries", list.size());
    }

    private static JsonObject tracker(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate from = Dates.parseOr(r.s("startDate"), LocalDate.now());
        LocalDate to = Dates.parseOr(r.s("endDate"), from);
        if (to.isBefore(from)) {
            to = from;
        }
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to) && days.size() < 62; d = d.plusDays(1)) {
            days.add(dayFigures(r, u, d));
        }
        return ok(days);
    }

    /** FrequentAnswers: the user's most repeated "because" comments for one emotion. */
    private static JsonObject frequentAnswers(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        LocalDate to = Dates.parseOr(r.s("endDate"), LocalDate.now());
        LocalDate from = Dates.parseOr(r.s("startDate"), to.minusDays(30));
        String parent = r.s("reflectionParentId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject e : u.emotions) {
            LocalDate d = Dates.parse(J.str(e, "reflection_date", ""));
            String c = J.str(e, "comment", "").trim();
            if (d == null || d.isBefore(from) || d.isAfter(to) || c.isEmpty()) {
                continue;
            }
            if (!parent.isEmpty() && !parent.equals(J.str(e, "reflection_parent_id", ""))) {
                continue;
            }
            counts.merge(c, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> en : sorted) {
            out.add(J.obj("comment", en.getKey(), "count", en.getValue()));
        }
        return ok(out);
    }
}
