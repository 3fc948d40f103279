/*
 * Editorial side of the stand-in server (see StandInServer): radios and webradios with their on-air
 * schedule, recent sounds, news, videos, presenters, programmes and grid, replay, frequencies, tours,
 * contests, banners, artists, punchlines, contact forms, the old /api/v3 and /api/v4 calls, and the
 * generated media (tone WAV, solid PNG, small PDF, uploads, plain web pages). Built from data.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.StandInServer.ApiError;
import static standin.StandInServer.Req;
import static standin.StandInServer.Resp;
import static standin.StandInServer.arr;
import static standin.StandInServer.hasMore;
import static standin.StandInServer.obj;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;
import static standin.State.str;

final class Content {
    static final String A = "/api/2020/", V3 = "/api/v3/", V4 = "/api/v4/";
    /** The on-air rotation of every radio runs from this instant (seconds). */
    static final long EPOCH = 1_700_000_000L;
    static final ZoneId ZONE = ZoneId.systemDefault();
    /** News dates and replay episodes are placed relative to the server start, to the hour. */
    static final long START = System.currentTimeMillis() / 3_600_000L * 3_600_000L;

    static void register(StandInServer s) {
        State st = s.state;

        // ------------------------------------------------------------ radios, on air, recent sounds (v3)
        s.on("POST", V3 + "init", r -> {
            st.store("init", obj("device_uid", r.form().get("device_uid"), "client", r.form().get("client")));
            long clientTs = Long.parseLong(r.form().getOrDefault("client_ts", String.valueOf(now())));
            JsonObject radio = mainRadio(st);
            JsonArray webradios = new JsonArray();
            for (JsonElement w : st.list("webradios")) webradios.add(webradio(w.getAsJsonObject()));
            JsonObject webviews = new JsonObject();
            for (String k : new String[]{"plus", "news", "chat", "jeu_1500"}) webviews.add(k, obj("url", "{base}/web/" + k));
            String id = radio.get("slug").getAsString();
            boolean extAds = st.seed.has("ext_ads") && st.seed.get("ext_ads").getAsBoolean();
            return obj("error_msg", "", "streams", streams(id), "ext_ads", obj("enabled", extAds, "is_enabled", extAds),
                    "time_drift", now() - clientTs, "webviews", webviews, "colors", radio.get("colors"), "logo", logo(id),
                    "zone_name", st.seed.getAsJsonObject("zone").get("name"), "zone_id", st.seed.getAsJsonObject("zone").get("id"),
                    "webradios", webradios, "display_preroll_banner", false);
        });
        s.on("GET", V3 + "player/onair/webradio/([^/]+)", r -> onAir(st, webradioOrRadio(st, r.p(1))));
        s.on("GET", V3 + "player/onair/multiradios", r -> {
            JsonObject radios = new JsonObject();
            for (JsonElement e : st.list("radios")) radios.add(e.getAsJsonObject().get("slug").getAsString(), onAir(st, e.getAsJsonObject()));
            return obj("ts", now(), "radios", radios);
        });
        s.on("GET", V3 + "player/onair/([^/]+)", r -> onAir(st, mainRadio(st)));
        s.on("GET", V3 + "sound", r -> {
            JsonObject radio = webradioOrRadio(st, r.q("webradio", r.q("tag", "")));
            long ts = r.ql("search_ts", now());
            int limit = r.qi("limit", r.qi("page_size", 10));
            List<JsonObject> plays = new ArrayList<>();
            if ("around".equals(r.q("search_type"))) {
                ts = Math.min(ts, now());
                List<Object[]> after = new ArrayList<>();
                long t = (long) plays(st, radio, ts, 1).get(0)[2];
                while (after.size() < limit / 2) {
                    Object[] p = plays(st, radio, t, 1).get(0);
                    if ((long) p[1] > now()) break;
                    after.add(0, p);
                    t = (long) p[2];
                }
                after.addAll(plays(st, radio, ts, limit - after.size()));
                for (Object[] p : after) plays.add(entry(st, radio, p));
            } else {
                for (Object[] p : plays(st, radio, ts - 1, limit)) if ((long) p[1] < ts) plays.add(entry(st, radio, p));
            }
            return obj("count", plays.size(), "status", 1, "sounds", arr(plays));
        });
        s.on("GET", A + "radio/([^/]+)/advertisers", r -> {
            JsonArray list = new JsonArray();
            JsonObject sp = st.seed.has("sponsors") ? st.seed.getAsJsonObject("sponsors") : new JsonObject();
            if (sp.has(r.p(1))) for (JsonElement e : sp.getAsJsonArray(r.p(1))) {
                JsonObject o = e.getAsJsonObject();
                String id = o.get("id").getAsString();
                list.add(obj("type", o.get("type"), "img", "{base}/media/img/sponsor-" + id + ".png", "url", "{base}/web/sponsor/" + id,
                        "video", o.has("video") ? "{base}/media/audio/sponsor-" + id + ".wav" : null,
                        "tags", obj("display", "{base}/web/stat/display/" + id, "link", "{base}/web/stat/click/" + id)));
            }
            return obj("list", list);
        });

        // ------------------------------------------------------------ news and banners
        Handler newsList = r -> {
            String type = r.q("type");
            int size = r.qi("page_size", r.qi("limit", 10)), pg = r.qi("page_number", r.qi("page", 1));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : news(st))
                if (type == null || type.isEmpty() || type.equals(str(n, "type", "")) || type.equals(str(n, "category_slug", ""))) all.add(n);
            JsonObject o = obj("has_more", hasMore(all.size(), pg, size), "news", newsArray(st, page(all, pg, size)));
            if (pg <= 1 && (type == null || type.isEmpty()) && !st.list("video_categories").isEmpty())
                o.add("featured_playlist", videoCategory(st, st.list("video_categories").get(0).getAsJsonObject(), 1, 4, false));
            return o;
        };
        s.on("GET", A + "news", newsList::handle);
        s.on("GET", V3 + "news", newsList::handle);
        Handler banners = r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("banners")) a.add(news(st, e.getAsJsonObject()));
            return obj("news", a);
        };
        s.on("GET", A + "banner", banners::handle);
        s.on("GET", V3 + "banner", banners::handle);
        s.on("GET", A + "news/(\\d+)", r -> {
            JsonObject n = newsItem(st, r.pi(1));
            List<JsonObject> sugg = suggested(st, n);
            JsonObject o = news(st, n);
            o.add("suggested", newsArray(st, page(sugg, 1, 3)));
            o.addProperty("has_more_suggested", sugg.size() > 3);
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject v : news(st))
                if ("video".equals(str(v, "type", "")) && v != n && (str(v, "category_slug", "").equals(str(n, "category_slug", "-"))
                        || str(v, "presenter", "").equals(str(n, "presenter", "-")))) related.add(v);
            return obj("news", o, "related_videos", newsArray(st, page(related, 1, 4)));
        });
        s.on("GET", A + "news/(\\d+)/suggested", r -> {
            List<JsonObject> sugg = suggested(st, newsItem(st, r.pi(1)));
            int size = r.qi("page_size", 10), pg = r.qi("page_number", 1);
            return obj("has_more", hasMore(sugg.size(), pg, size), "news", newsArray(st, page(sugg, pg, size)));
        });
        s.on("GET", A + "news/(presenter|emission)/([^/]+)", r -> {
            if (r.p(1).equals("presenter") ? presenterData(st, r.p(2)) == null : programData(st, r.p(2)) == null)
                throw new ApiError(404, 1004, "not found");
            List<JsonObject> all = newsOf(st, r.p(1).equals("presenter") ? "presenter" : "program", r.p(2));
            int size = r.qi("page_size", 10), pg = r.qi("page_number", 1);
            return obj("has_more", hasMore(all.size(), pg, size), "news", newsArray(st, page(all, pg, size)));
        });

        // ------------------------------------------------------------ presenters, programmes, grid
        Handler presenters = r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("presenters")) a.add(presenter(st, e.getAsJsonObject(), false));
            return obj("presenters", a);
        };
        s.on("GET", A + "presenters", presenters::handle);
        s.on("GET", V3 + "presenters", presenters::handle);
        s.on("GET", A + "presenters/([^/]+)", r -> {
            JsonObject p = presenterData(st, r.p(1));
            if (p == null) throw new ApiError(404, 1004, "presenter not found");
            return presenter(st, p, true);
        });
        s.on("GET", A + "radio/emission/([^/]+)", r -> {
            JsonObject p = programData(st, r.p(1));
            if (p == null) throw new ApiError(404, 1004, "programme not found");
            return program(st, p, true);
        });
        s.on("GET", A + "radio/([^/]+)/emissions_grid/(\\d{4}-\\d{2}-\\d{2})", r -> {
            if (st.find("radios", "slug", r.p(1)) == null) throw new ApiError(404, 1004, "radio not found");
            LocalDate day = LocalDate.parse(r.p(2));
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement e : st.list("programs")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "radio", "").equals(r.p(1)) || !airsOn(p, day)) continue;
                ZonedDateTime[] se = occurrence(p, day);
                entries.add(obj("id", p.get("id").getAsInt() * 10000 + day.getDayOfYear(), "radio_name", r.p(1),
                        "radio_emission_title", p.get("title"), "radio_emission_slug", p.get("slug"), "radio_emission_description", p.get("description"),
                        "starts_at", se[0].toOffsetDateTime().toString(), "ends_at", se[1].toOffsetDateTime().toString(),
                        "banner_photo_url", img("prog-banner-" + p.get("id")), "grid_banner_photo_url", img("prog-grid-" + p.get("id")),
                        "grid_thumbnail_photo_url", img("prog-" + p.get("id")), "podcast_group_id", p.get("podcast_group_id"),
                        "external_video_category_ids", p.has("video_category_ids") ? p.get("video_category_ids") : new JsonArray(),
                        "scheduled_emission_infos", new JsonArray(), "scheduled_emission_highlighted_infos", infos(p),
                        "radio_hosts", presentersOf(st, p)));
            }
            entries.sort(Comparator.comparing(o -> o.get("starts_at").getAsString()));
            String u = "{base}" + A + "radio/" + r.p(1) + "/emissions_grid/";
            return obj("previous_day_api_url", u + day.minusDays(1), "next_day_api_url", u + day.plusDays(1),
                    "scheduled_emissions", arr(entries), "radios", radios(st));
        });
        s.on("GET", A + "frequence/([^/]+)/(list|search)", r -> {
            if (st.find("radios", "slug", r.p(1)) == null) throw new ApiError(404, 1004, "radio not found");
            String q = r.p(2).equals("search") ? fold(r.q("search", "")) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("frequencies")) {
                JsonObject f = e.getAsJsonObject();
                if (!str(f, "radio", "").equals(r.p(1))) continue;
                if (q != null && !(fold(str(f, "department", "")).startsWith(q) || fold(str(f, "city", "")).contains(q))) continue;
                out.add(obj("id", f.get("id"), "city", f.get("city"), "department", f.get("department"), "frequency", f.get("frequency"), "position", f.get("position")));
            }
            out.sort(Comparator.comparingInt(o -> o.get("position").getAsInt()));
            return obj("frequencies", arr(out), "radios", radios(st));
        });

        // ------------------------------------------------------------ videos
        Handler videoHome = r -> {
            List<JsonObject> featured = new ArrayList<>();
            for (JsonObject n : news(st)) if ("video".equals(str(n, "type", "")) && n.has("featured")) featured.add(n);
            JsonArray cats = new JsonArray();
            for (JsonElement c : st.list("video_categories")) cats.add(videoCategory(st, c.getAsJsonObject(), 1, 4, false));
            return obj("featured_videos", newsArray(st, featured), "categories", cats);
        };
        s.on("GET", A + "videos", videoHome::handle);
        s.on("GET", V4 + "videos", videoHome::handle);
        Handler category = r -> {
            JsonObject c = videoCategoryData(st, r.p(1), null);
            return obj("categorie", videoCategory(st, c, r.qi("page_number", r.qi("page", 1)), r.qi("page_size", r.qi("limit", 10)), false));
        };
        s.on("GET", A + "videos/([^/]+)", category::handle);
        s.on("GET", V4 + "videos/([^/]+)", category::handle);
        Handler playlist = r -> {
            JsonObject c = videoCategoryData(st, r.p(1), null), p = videoCategoryData(st, r.p(1), r.p(2));
            return obj("playlist", videoCategory(st, p, r.qi("page_number", r.qi("page", 1)), r.qi("page_size", r.qi("limit", 10)), true));
        };
        s.on("GET", A + "videos/([^/]+)/([^/]+)", playlist::handle);
        s.on("GET", V4 + "videos/([^/]+)/([^/]+)", playlist::handle);
        Handler video = r -> {
            JsonObject n = newsItem(st, r.pi(1));
            if (!"video".equals(str(n, "type", ""))) throw new ApiError(404, 1004, "not a video");
            return obj("video", news(st, n));
        };
        s.on("GET", "(?:" + A + "|" + V4 + "|/)videos?/(?:.*[^0-9])?(\\d+)(?:\\.html)?", video::handle);

        // ------------------------------------------------------------ replay (2020 and v4)
        for (String base : new String[]{A, V4}) {
            s.on("GET", base + "replay", r -> {
                JsonArray groups = new JsonArray();
                for (JsonElement g : st.list("replay_groups")) groups.add(replayGroup(st, g.getAsJsonObject(), 1, 0));
                return obj("status", "ok", "page", 1, "count", groups.size(), "groups", groups);
            });
            s.on("GET", base + "replay/subscriptions", r -> {
                JsonArray shows = new JsonArray();
                for (String gp : st.replaySubs.getOrDefault(subscriber(st, r), Set.of())) {
                    String[] ids = gp.split("/");
                    shows.add(obj("id", Integer.parseInt(ids[1]), "group_id", Integer.parseInt(ids[0]), "program_id", Integer.parseInt(ids[1])));
                }
                return obj("status", "ok", "subscriptions", obj("shows", shows));
            });
            s.on("GET", base + "replay/(\\d+)", r -> {
                JsonObject g = replayGroupData(st, r.pi(1));
                int pg = Math.max(1, r.qi("page_number", r.qi("page", 1))), size = r.qi("page_size", r.qi("limit", 2));
                return obj("status", "ok", "page", pg, "count", g.getAsJsonArray("programs").size(), "group", replayGroup(st, g, pg, size));
            });
            s.on("GET", base + "replay/(\\d+)/(\\d+)", r -> {
                JsonObject g = replayGroupData(st, r.pi(1)), p = replayProgramData(g, r.pi(2));
                int pg = Math.max(1, r.qi("page_number", r.qi("page", 1))), size = r.qi("page_size", r.qi("limit", 10));
                List<JsonObject> eps = episodes(g, p);
                if (r.q("startdate") != null) {
                    long since = r.ql("startdate", 0) * 1000;
                    eps.removeIf(e -> Instant.parse(e.get("published_at_iso").getAsString()).toEpochMilli() < since);
                }
                JsonObject prog = replayProgram(g, p, List.of());
                prog.add("episodes", arr(page(eps, pg, size)));
                return obj("status", "ok", "page", pg, "count", eps.size(), "program", prog);
            });
            s.on("GET", base + "replay/(\\d+)/(\\d+)/(subscribe|unsubscribe)", r -> {
                JsonObject g = replayGroupData(st, r.pi(1));
                replayProgramData(g, r.pi(2));
                Set<String> subs = st.replaySubs.computeIfAbsent(subscriber(st, r), k -> new TreeSet<>());
                if (r.p(3).equals("subscribe")) subs.add(r.p(1) + "/" + r.p(2));
                else subs.remove(r.p(1) + "/" + r.p(2));
                return ok();
            });
            s.on("GET", base + "replay/(\\d+)/(\\d+)/(\\d+)", r -> {
                JsonObject g = replayGroupData(st, r.pi(1));
                for (JsonObject e : episodes(g, replayProgramData(g, r.pi(2)))) if (e.get("id").getAsInt() == r.pi(3)) return obj("episode", e);
                throw new ApiError(404, 1004, "episode not found");
            });
            s.on("POST", base + "replay/(\\d+)/(\\d+)/(\\d+)/([a-z_]+)", r -> {
                if (!Set.of("played", "downloaded", "paused").contains(r.p(4))) throw new ApiError(400, 1000, "unknown report type");
                JsonObject g = replayGroupData(st, r.pi(1));
                replayProgramData(g, r.pi(2));
                JsonObject rep = r.json().deepCopy();
                rep.addProperty("type", r.p(4));
                rep.addProperty("episode", r.p(1) + "/" + r.p(2) + "/" + r.p(3));
                st.store("replay_stats", rep);
                return ok();
            });
        }

        // ------------------------------------------------------------ concerts, contests, misc lists
        s.on("GET", A + "tours", r -> tours(st, false));
        s.on("GET", V3 + "concerts", r -> tours(st, "true".equals(r.q("no_concerts"))));
        s.on("GET", A + "tours/([^/]+)/concerts", r -> {
            JsonObject ar = st.find("artists", "slug", r.p(1));
            for (JsonElement t : st.list("tours"))
                if (ar != null && t.getAsJsonObject().get("artist").getAsInt() == ar.get("id").getAsInt()) return tour(st, t.getAsJsonObject(), false);
            throw new ApiError(404, 1004, "no tour for this artist");
        });
        Handler contests = r -> {
            JsonArray list = new JsonArray();
            String one = r.m.groupCount() > 0 ? r.p(1) : null;
            for (JsonElement e : st.list("contests")) if (one == null || e.getAsJsonObject().get("id").getAsString().equals(one)) list.add(contest(e.getAsJsonObject()));
            if (one != null && list.size() == 0) throw new ApiError(404, 1004, "contest not found");
            List<JsonObject> winners = new ArrayList<>();
            for (JsonElement w : st.list("contest_winner_videos")) winners.add(newsItem(st, w.getAsInt()));
            return obj("contests", list, "winners_videos", newsArray(st, winners));
        };
        s.on("GET", A + "contests", contests::handle);
        s.on("GET", V3 + "contests", contests::handle);
        s.on("GET", A + "contests/(\\d+)", contests::handle);
        s.on("GET", A + "social_networks", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("social_networks")) a.add(socialNetwork(e.getAsJsonObject(), null));
            return ok("social_networks", a);
        });
        s.on("GET", A + "contents/(cgu|privacy_policy)", r -> obj("file_url", "{base}/media/pdf/" + r.p(1) + ".pdf"));
        s.on("GET", A + "artist/(users_top|search)", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("artists")) all.add(e.getAsJsonObject());
            if (r.p(1).equals("search")) {
                String q = fold(r.q("search", ""));
                all.removeIf(a -> !fold(a.get("name").getAsString()).contains(q));
            } else {
                Map<Integer, Integer> fans = new LinkedHashMap<>();
                for (State.User u : st.users.values()) if (!u.deleted) for (int id : u.topArtists) fans.merge(id, 1, Integer::sum);
                all.sort(Comparator.comparingInt((JsonObject a) -> -fans.getOrDefault(a.get("id").getAsInt(), 0)));
            }
            int size = r.qi("page_size", 20), pg = r.qi("page_number", 1);
            JsonArray a = new JsonArray();
            for (JsonObject ar : page(all, pg, size)) a.add(artist(ar));
            return ok("has_more", hasMore(all.size(), pg, size), "artists", a);
        });
        s.on("GET", A + "punchlines(/search)?", r -> {
            String q = r.p(1) == null ? null : fold(r.q("q", ""));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("punchlines")) {
                JsonObject p = punchline(st, e.getAsJsonObject().get("id").getAsInt());
                if (q == null || fold(p.get("description").getAsString()).contains(q)
                        || (p.has("artist") && fold(p.getAsJsonObject("artist").get("name").getAsString()).contains(q))) all.add(p);
            }
            int size = r.qi("page_size", 20), pg = r.qi("page_number", 1);
            return ok("has_more", hasMore(all.size(), pg, size), "punchlines", arr(page(all, pg, size)));
        });

        // ------------------------------------------------------------ messages to the radio
        Handler contact = r -> {
            JsonObject o = new JsonObject();
            r.form().forEach(o::addProperty);
            if (o.size() == 0) throw new ApiError(400, 1000, "empty form");
            st.store("contact", o);
            return ok();
        };
        s.on("POST", A + "contact", contact::handle);
        s.on("POST", V3 + "contact", contact::handle);
        s.on("POST", A + "contact_radio_host", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, StandInServer.Part> e : r.parts().entrySet()) {
                StandInServer.Part p = e.getValue();
                if (p.filename != null) o.addProperty("attachment_url", st.upload(p, p.filename.endsWith(".mp4") ? "video/mp4" : "image/jpeg"));
                else o.addProperty(e.getKey(), p.text());
            }
            if (str(o, "displayname", "").isBlank() || str(o, "message", "").isBlank()) throw new ApiError(400, 1000, "name and message needed");
            if (o.has("phone_number") && !o.get("phone_number").getAsString().isBlank()) State.checkPhone(o.get("phone_number").getAsString());
            st.store("contact_radio_host", o);
            return ok();
        });
        s.on("POST", A + "contact_radio_host/(\\d+)", r -> {
            JsonObject p = st.find("presenters", "id", r.p(1));
            if (p == null || !p.get("is_contactable").getAsBoolean()) throw new ApiError(404, 1004, "this presenter cannot be contacted");
            JsonObject o = r.json().deepCopy();
            if (str(o, "message", "").isBlank()) throw new ApiError(400, 1000, "empty message");
            if (!str(o, "phone_number", "").isBlank()) State.checkPhone(o.get("phone_number").getAsString());
            o.addProperty("radio_host_id", r.pi(1));
            st.store("contact_radio_host", o);
            return ok();
        });

        // ------------------------------------------------------------ older v3 calls
        s.on("GET", V3 + "push", r -> st.pushAbos.getOrDefault(r.q("device_uid", ""), List.of()));
        s.on("POST", V3 + "push", r -> {
            Map<String, String> f = r.form();
            List<Integer> abos = new ArrayList<>();
            f.forEach((k, v) -> { if (k.startsWith("abo")) for (String x : v.split(",")) if (x.trim().matches("\\d+")) abos.add(Integer.parseInt(x.trim())); });
            st.pushAbos.put(f.getOrDefault("device_uid", ""), abos);
            return abos;
        });
        s.on("POST", V3 + "(stats/push|advertisingid)", r -> {
            JsonObject o = new JsonObject();
            r.form().forEach(o::addProperty);
            st.store(r.p(1), o);
            return ok();
        });
        s.on("GET", V3 + "report", r -> {
            st.store("report", obj("id", r.q("id")));
            return ok();
        });
        s.on("GET", V3 + "telex", r -> {
            List<JsonObject> out = new ArrayList<>(st.telex);
            java.util.Collections.reverse(out);
            return arr(page(out, 1, 50));
        });
        s.on("POST", V3 + "telex/upload", r -> {
            StandInServer.Part p = r.parts().get("avatar");
            if (p == null) throw new ApiError(400, 1000, "avatar missing");
            return ok("picture_url", st.upload(p, "image/jpeg"));
        });
        s.on("POST", V3 + "telex", r -> {
            Map<String, String> f = new LinkedHashMap<>(r.form());
            String image = null;
            if (r.headers.getFirst("Content-Type") != null && r.headers.getFirst("Content-Type").startsWith("multipart/")) {
                f.clear();
                for (Map.Entry<String, StandInServer.Part> e : r.parts().entrySet())
                    if (e.getValue().filename != null) image = st.upload(e.getValue(), "image/jpeg");
                    else f.put(e.getKey(), e.getValue().text());
            }
            if (f.getOrDefault("message", "").isBlank()) throw new ApiError(400, 1000, "empty message");
            long t = now();
            JsonObject m = obj("id", String.valueOf(st.newId()), "origine", f.get("origine"), "pseudo", f.get("login"),
                    "avatar", f.get("avatar"), "message", f.get("message"), "created_at", t,
                    "dateheure", java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(ZonedDateTime.now(ZONE)),
                    "age", f.get("age") == null || !f.get("age").matches("\\d+") ? 0 : Long.parseLong(f.get("age")),
                    "sexe", "f".equalsIgnoreCase(f.get("gender")) || "2".equals(f.get("gender")) ? 2 : 1);
            if (f.get("metas") != null && f.get("metas").trim().startsWith("{")) m.add("metas", JsonParser.parseString(f.get("metas")));
            if (image != null) m.add("image", obj("_type", "picture", "big", image, "crop", image, "max", image, "norm", image, "thumbnail", image));
            if (!"0".equals(f.get("public"))) st.telex.add(m);
            st.store("telex", m.deepCopy());
            return ok("object", m);
        });
        s.on("POST", V3 + "spotify", r -> { throw new ApiError(404, 1004, "no streaming account service here"); });

        // ------------------------------------------------------------ generated media and pages
        s.on("GET", "/media/img/([^/]+)\\.png", r -> StandInServer.bytes("image/png", s.png(r.p(1)), r));
        s.on("GET", "/media/(live|audio)/([^/]+)\\.(?:wav|mp3)", r -> StandInServer.bytes("audio/wav", s.wav(r.p(2), r.p(1).equals("live") ? 180 : 8), r));
        s.on("GET", "/media/pdf/([^/]+)\\.pdf", r -> StandInServer.bytes("application/pdf", StandInServer.pdf("Stand-in document: " + r.p(1)), r));
        s.on("GET", "/media/upload/(\\d+)", r -> {
            State.Upload up = st.uploads.get(r.p(1));
            if (up == null) throw new ApiError(404, 1004, "no such upload");
            return StandInServer.bytes(up.type, up.data, r);
        });
        s.on("GET", "/web(/.*)?", r -> new Resp(200, "text/html; charset=utf-8",
                ("<!doctype html><html><body><h1>Stand-in page</h1><p>" + r.path.replace("<", "") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    interface Handler extends StandInServer.Handler { }

    // ---------------------------------------------------------------- small helpers

    static long now() { return System.currentTimeMillis() / 1000; }

    static String img(Object name) { return "{base}/media/img/" + String.valueOf(name).replaceAll("[^A-Za-z0-9_-]", "") + ".png"; }

    static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    static JsonArray radios(State st) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("radios")) {
            JsonObject r = e.getAsJsonObject();
            a.add(obj("id", r.get("id"), "slug", r.get("slug"), "name", r.get("name")));
        }
        return a;
    }

    static JsonObject mainRadio(State st) { return st.list("radios").get(0).getAsJsonObject(); }

    static JsonObject webradioOrRadio(State st, String tag) {
        if (tag == null || tag.isEmpty()) return mainRadio(st);
        JsonObject w = st.find("webradios", "id", tag);
        if (w == null) w = st.find("radios", "slug", tag);
        if (w == null) throw new ApiError(404, 1004, "unknown radio " + tag);
        return w;
    }

    static String radioKey(JsonObject radio) { return radio.has("slug") ? radio.get("slug").getAsString() : radio.get("id").getAsString(); }

    static JsonObject streams(String key) {
        String u = "{base}/media/live/" + key + ".wav";
        JsonArray one = new JsonArray();
        one.add(u);
        return obj("low", one, "high", one.deepCopy(), "higher", one.deepCopy());
    }

    static JsonObject logo(String key) { return obj("on", img("logo-on-" + key), "off", img("logo-off-" + key), "600", img("logo-" + key)); }

    static JsonObject webradio(JsonObject w) {
        String id = w.get("id").getAsString();
        return obj("id", id, "name", w.get("name"), "logo", logo(id), "streams", streams(id), "colors", w.get("colors"),
                "metadata", "/api/v3/player/onair/webradio/" + id, "news", w.get("news"),
                "advertisers", "{base}" + A + "radio/" + id + "/advertisers", "messaging", w.get("messaging"));
    }

    // ---------------------------------------------------------------- on air: a rotation of each radio's tracks

    /** Plays of a radio ending at or before the one playing at time ts, newest first: {track, start, end}. */
    static List<Object[]> plays(State st, JsonObject radio, long ts, int count) {
        JsonArray ids = radio.getAsJsonArray("tracks");
        long cycle = 0;
        for (JsonElement id : ids) cycle += st.track(id.getAsInt()).get("duration").getAsLong();
        long pos = Math.floorMod(ts - EPOCH, cycle), cycleStart = ts - pos, t = 0;
        int i = 0;
        while (t + st.track(ids.get(i).getAsInt()).get("duration").getAsLong() <= pos) t += st.track(ids.get(i++).getAsInt()).get("duration").getAsLong();
        long start = cycleStart + t;
        List<Object[]> out = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            JsonObject tr = st.track(ids.get(i).getAsInt());
            out.add(new Object[]{tr, start, start + tr.get("duration").getAsLong()});
            i = (i - 1 + ids.size()) % ids.size();
            start -= st.track(ids.get(i).getAsInt()).get("duration").getAsLong();
        }
        return out;
    }

    static JsonObject entry(State st, JsonObject radio, Object[] play) {
        JsonObject t = (JsonObject) play[0];
        long start = (long) play[1], end = (long) play[2];
        int id = t.get("id").getAsInt();
        boolean inConcert = false;
        JsonArray artists = new JsonArray();
        for (JsonElement a : t.getAsJsonArray("artist_ids")) {
            JsonObject ar = st.find("artists", "id", a.getAsString());
            if (ar != null) artists.add(artist(ar));
            for (JsonElement tour : st.list("tours")) if (tour.getAsJsonObject().get("artist").getAsInt() == a.getAsInt()) inConcert = true;
        }
        JsonObject info = obj("uid", String.valueOf(start * 100 + id), "id_selector", t.get("selector"), "skyfm_uid", String.valueOf(id),
                "title", t.get("title"), "start_ts", start, "end_ts", end, "cover_uri", img("track-" + id), "cover_big_uri", img("track-" + id),
                "main_uri", "{base}/web/title/" + id, "main_path", "/title/" + id, "in_concert", inConcert, "in_roulette", false);
        JsonArray likes = new JsonArray();
        for (JsonObject l : page(Accounts.likesOf(st, id, null), 1, 5)) likes.add(l);
        return obj("info", info, "type", "song", "likes", likes, "artists", artists, "artists_split", artists.deepCopy());
    }

    static JsonObject onAir(State st, JsonObject radio) {
        long now = now();
        List<Object[]> past = plays(st, radio, now, 5);
        List<JsonObject> schedule = new ArrayList<>();
        for (Object[] p : past) schedule.add(0, entry(st, radio, p));
        JsonArray next = new JsonArray();
        long t = (long) past.get(0)[2];
        for (int k = 0; k < 2; k++) {
            Object[] p = plays(st, radio, t, 1).get(0);
            next.add(entry(st, radio, p));
            t = (long) p[2];
        }
        JsonObject o = obj("error_msg", "", "ts", now, "schedule", arr(schedule), "coming_next", next);
        if (radio.has("slug")) {
            ZonedDateTime z = ZonedDateTime.now(ZONE);
            JsonObject cur = null, nxt = null;
            ZonedDateTime[] curSe = null, nxtSe = null;
            for (JsonElement e : st.list("programs")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "radio", "").equals(radio.get("slug").getAsString())) continue;
                for (int d = -1; d <= 7; d++) {
                    LocalDate day = z.toLocalDate().plusDays(d);
                    if (!airsOn(p, day)) continue;
                    ZonedDateTime[] se = occurrence(p, day);
                    if (!se[0].isAfter(z) && se[1].isAfter(z)) { cur = p; curSe = se; }
                    else if (se[0].isAfter(z) && (nxtSe == null || se[0].isBefore(nxtSe[0]))) { nxt = p; nxtSe = se; }
                }
            }
            if (cur != null) o.add("on_air_program", program2013(st, cur, curSe));
            if (nxt != null) o.add("next_program", program2013(st, nxt, nxtSe));
        }
        return o;
    }

    static JsonObject program2013(State st, JsonObject p, ZonedDateTime[] se) {
        JsonArray pres = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("presenters")) {
            JsonObject x = st.find("presenters", "id", id.getAsString());
            String slug = x.get("slug").getAsString();
            pres.add(obj("id", x.get("id"), "uid", x.get("id"), "name", x.get("name"), "slug", slug, "picture_uri", img("pres-" + slug),
                    "picture_uri_640", img("pres-" + slug), "picture_uri_960", img("pres-" + slug), "small_picture_uri", img("pres-" + slug),
                    "main_uri", "{base}/web/animateurs/" + slug, "main_path", "/animateurs/" + slug,
                    "description", x.get("description"), "background_color", x.get("background_color")));
        }
        return obj("start_ts", se[0].toEpochSecond(), "end_ts", se[1].toEpochSecond(), "show_telephone", p.has("show_telephone"),
                "uid", p.get("id").getAsString(), "cover_uri", img("prog-" + p.get("id")), "cover_uri_300", img("prog-" + p.get("id")),
                "logo", img("prog-logo-" + p.get("id")), "main_uri", "{base}/web/emissions/" + p.get("slug").getAsString(),
                "main_path", "/emissions/" + p.get("slug").getAsString(), "title", p.get("title"), "telex_message", p.get("telex_message"),
                "presenters", pres);
    }

    // ---------------------------------------------------------------- programmes and presenters

    static boolean airsOn(JsonObject p, LocalDate day) {
        for (JsonElement d : p.getAsJsonArray("days")) if (d.getAsInt() == day.getDayOfWeek().getValue()) return true;
        return false;
    }

    /** Start and end of a programme on a day; an end at or before the start is on the next day. */
    static ZonedDateTime[] occurrence(JsonObject p, LocalDate day) {
        ZonedDateTime s = day.atTime(LocalTime.parse(p.get("start").getAsString())).atZone(ZONE);
        ZonedDateTime e = day.atTime(LocalTime.parse(p.get("end").getAsString())).atZone(ZONE);
        if (!e.isAfter(s)) e = e.plusDays(1);
        return new ZonedDateTime[]{s, e};
    }

    /** The airing now, else the next one within a week (null if the programme has no days). */
    static ZonedDateTime[] nextOccurrence(JsonObject p) {
        ZonedDateTime z = ZonedDateTime.now(ZONE);
        for (int d = -1; d <= 7; d++) {
            LocalDate day = z.toLocalDate().plusDays(d);
            if (!airsOn(p, day)) continue;
            ZonedDateTime[] se = occurrence(p, day);
            if (se[1].isAfter(z)) return se;
        }
        return null;
    }

    static final String[] DAYS = {"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche"};

    /** A programme's next air time as its listeners read it: "Lundi à 20h", "Samedi à 6h30". */
    static String rdv(ZonedDateTime t) {
        return DAYS[t.getDayOfWeek().getValue() - 1] + " à " + t.getHour() + "h" + (t.getMinute() == 0 ? "" : String.format("%02d", t.getMinute()));
    }

    static JsonObject programData(State st, String slug) { return st.find("programs", "slug", slug); }

    static JsonObject presenterData(State st, String slug) { return st.find("presenters", "slug", slug); }

    static JsonArray infos(JsonObject p) {
        JsonArray a = new JsonArray();
        int i = 0;
        if (p.has("highlight_infos")) for (JsonElement e : p.getAsJsonArray("highlight_infos"))
            a.add(obj("content", e.getAsString(), "weblink", "{base}/web/info/" + p.get("slug").getAsString() + "/" + i, "order", ++i));
        return a;
    }

    static JsonArray presentersOf(State st, JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("presenters")) a.add(presenter(st, st.find("presenters", "id", id.getAsString()), false));
        return a;
    }

    static JsonObject presenter(State st, JsonObject x, boolean full) {
        String slug = x.get("slug").getAsString();
        JsonArray progs = new JsonArray(), groups = new JsonArray(), groupIds = new JsonArray(), catIds = new JsonArray();
        JsonObject next = null;
        ZonedDateTime nextStart = null;
        for (JsonElement e : st.list("programs")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.getAsJsonArray("presenters").contains(x.get("id"))) continue;
            if (p.has("podcast_group_id") && !groupIds.contains(p.get("podcast_group_id"))) groupIds.add(p.get("podcast_group_id"));
            if (p.has("video_category_ids")) for (JsonElement c : p.getAsJsonArray("video_category_ids")) if (!catIds.contains(c)) catIds.add(c);
            if (!full) continue;
            progs.add(program(st, p, false));
            ZonedDateTime[] se = nextOccurrence(p);
            if (se != null && (nextStart == null || se[0].isBefore(nextStart))) { nextStart = se[0]; next = p; }
        }
        JsonObject o = obj("id", x.get("id"), "name", x.get("name"), "cover_url", img("pres-" + slug), "cover_300_url", img("pres-" + slug),
                "slug", slug, "description", x.get("description"), "background_color", x.get("background_color"), "is_contactable", x.get("is_contactable"),
                "related_video_category_ids", catIds, "related_podcast_group_ids", groupIds, "has_more_news", false);
        if (!full) return o;
        for (JsonElement g : groupIds) groups.add(replayGroup(st, replayGroupData(st, g.getAsInt()), 1, 0));
        List<JsonObject> news = newsOf(st, "presenter", slug), videos = new ArrayList<>();
        for (JsonObject n : news) if ("video".equals(str(n, "type", ""))) videos.add(n);
        o.add("related_radio_emissions", progs);
        o.add("last_appearance_videos", newsArray(st, page(videos, 1, 4)));
        if (next != null) o.add("next_radio_emission_schedule", program(st, next, false));
        o.add("replays", obj("groups", groups));
        o.add("related_news", newsArray(st, page(news, 1, 5)));
        o.addProperty("has_more_news", news.size() > 5);
        return o;
    }

    static JsonObject program(State st, JsonObject p, boolean full) {
        int id = p.get("id").getAsInt();
        String slug = p.get("slug").getAsString();
        ZonedDateTime[] se = nextOccurrence(p);
        JsonObject radio = st.find("radios", "slug", str(p, "radio", ""));
        JsonObject o = obj("id", id, "title", p.get("title"), "slug", slug, "description", p.get("description"),
                "picture_url", img("prog-" + id), "banner_photo_url", img("prog-banner-" + id), "highlight_photo_url", img("prog-hl-" + id),
                "banner_grid_photo_url", img("prog-grid-" + id), "highlight_infos", infos(p),
                "starts_at", se == null ? "" : se[0].toOffsetDateTime().toString(), "ends_at", se == null ? "" : se[1].toOffsetDateTime().toString(),
                "next_rdv", se == null ? null : rdv(se[0]), "background_color_hex", p.get("background_color"),
                "background_alt_color_hex", p.get("background_alt_color"), "related_podcast_group_id", p.get("podcast_group_id"),
                "has_more_news", false);
        if (radio != null) o.add("radio", obj("streamfm_id", radio.get("streamfm_id"), "slug", radio.get("slug"), "name", radio.get("name"),
                "description", radio.get("description"), "cover_photo_url", img("radio-" + radio.get("slug").getAsString())));
        if (!full) return o;
        o.add("presenters", presentersOf(st, p));
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : newsOf(st, "program", slug)) if ("article".equals(str(n, "type", ""))) news.add(n);
        o.add("news", newsArray(st, page(news, 1, 5)));
        o.addProperty("has_more_news", news.size() > 5);
        // the programme's ranking: the titles its radio plays, most liked by the users first
        if (radio != null) {
            List<JsonObject> titles = new ArrayList<>();
            for (JsonElement t : radio.getAsJsonArray("tracks")) titles.add(st.track(t.getAsInt()));
            titles.sort(Comparator.comparingInt((JsonObject t) -> -Accounts.likesOf(st, t.get("id").getAsInt(), null).size()));
            JsonArray hits = new JsonArray();
            for (JsonObject t : page(titles, 1, 6)) hits.add(trackItem(t, null));
            o.add("ranking", obj("playlist", "Top " + p.get("title").getAsString(), "hits", hits));
        }
        JsonArray contests = new JsonArray();
        for (JsonElement c : st.list("contests")) if (slug.equals(str(c.getAsJsonObject(), "program", ""))) contests.add(contest(c.getAsJsonObject()));
        o.add("contests", contests);
        if (p.has("podcast_group_id")) {
            JsonObject g = replayGroupData(st, p.get("podcast_group_id").getAsInt());
            o.add("replay", replayGroup(st, g, 1, 0));
        }
        JsonArray cats = new JsonArray();
        if (p.has("video_category_ids")) for (JsonElement c : p.getAsJsonArray("video_category_ids"))
            cats.add(videoCategory(st, videoCategoryData(st, c.getAsString(), null), 1, 4, false));
        o.add("video_categories", cats);
        return o;
    }

    // ---------------------------------------------------------------- news and videos

    /** All news, newest first, with their publication date set. */
    static List<JsonObject> news(State st) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("news")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparingInt(n -> n.get("hours_ago").getAsInt()));
        return all;
    }

    static JsonObject newsItem(State st, int id) {
        JsonObject n = st.find("news", "id", String.valueOf(id));
        if (n == null) throw new ApiError(404, 1004, "news not found");
        return n;
    }

    static List<JsonObject> newsOf(State st, String field, String slug) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news(st)) if (slug.equals(str(n, field, null))) out.add(n);
        return out;
    }

    static List<JsonObject> suggested(State st, JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : news(st)) if (o != n && str(o, "category_slug", "").equals(str(n, "category_slug", "-"))) out.add(o);
        return out;
    }

    static JsonArray newsArray(State st, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list) a.add(news(st, n));
        return a;
    }

    static JsonObject news(State st, JsonObject n) {
        String type = str(n, "type", "article"), slug = str(n, "slug", "news");
        int id = n.get("id").getAsInt();
        long published = START - n.get("hours_ago").getAsLong() * 3_600_000L;
        String url = type.equals("video") ? "{base}/video/" + slug + "-" + id + ".html" : "{base}/web/news/" + slug + "-" + id;
        JsonObject o = obj("id", id, "type", type, "title", n.get("title"), "subtitle", n.get("subtitle"), "description", n.get("description"),
                "slug", slug, "category_slug", n.get("category_slug"), "permalink", n.has("url") ? n.get("url") : url, "url", n.has("url") ? n.get("url") : url,
                "picture_url", img("news-" + id), "published_at", State.iso(published), "has_more_suggested", false);
        if (type.equals("video")) {
            o.add("provider", n.get("provider"));
            o.add("provider_id", n.get("provider_id"));
            o.addProperty("embed_url", "{base}/web/embed/" + id);
        } else {
            o.addProperty("is_highlight", n.has("is_highlight"));
            o.addProperty("is_contributed", false);
            if (n.has("category")) {
                JsonObject c = n.getAsJsonObject("category");
                o.add("category", obj("title", c.get("title"), "color", c.get("color"), "icon", img("cat-" + str(n, "category_slug", ""))));
            }
        }
        return o;
    }

    /** A video category (playlist null) or one of its playlists by id or slug. */
    static JsonObject videoCategoryData(State st, String categ, String playlist) {
        for (JsonElement e : st.list("video_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("id").getAsString().equals(categ) && !c.get("slug").getAsString().equals(categ)) continue;
            if (playlist == null) return c;
            if (c.has("playlists")) for (JsonElement p : c.getAsJsonArray("playlists")) {
                JsonObject pl = p.getAsJsonObject();
                if (pl.get("id").getAsString().equals(playlist) || pl.get("slug").getAsString().equals(playlist)) {
                    JsonObject copy = pl.deepCopy();
                    copy.add("parent", c.get("id"));
                    copy.add("color", c.get("color"));
                    return copy;
                }
            }
        }
        throw new ApiError(404, 1004, "video category not found");
    }

    static JsonObject videoCategory(State st, JsonObject c, int pg, int size, boolean isPlaylist) {
        String field = isPlaylist ? "playlist_id" : "category_id";
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject n : news(st))
            if ("video".equals(str(n, "type", "")) && c.get("id").getAsString().equals(str(n, field, ""))) videos.add(n);
        JsonArray playlists = new JsonArray();
        if (!isPlaylist && c.has("playlists")) for (JsonElement p : c.getAsJsonArray("playlists")) {
            JsonObject pl = p.getAsJsonObject().deepCopy();
            pl.add("parent", c.get("id"));
            pl.add("color", c.get("color"));
            playlists.add(videoCategory(st, pl, 1, 4, true));
        }
        return obj("id", c.get("id"), "category_id", isPlaylist ? c.get("parent") : c.get("id"), "title", c.get("title"),
                "play_icon", img("play-" + c.get("id")), "slug", c.get("slug"), "playlists", playlists,
                "videos", newsArray(st, page(videos, pg, size)), "color", c.get("color"), "has_more", hasMore(videos.size(), pg, size));
    }

    // ---------------------------------------------------------------- replay

    static String subscriber(State st, Req r) {
        State.User u = st.optionalAuth(r);
        String d = r.q("deviceId");
        if (d != null && !d.isEmpty()) return "device:" + d;
        if (u != null) return "user:" + u.id;
        throw new ApiError(400, 1000, "deviceId needed");
    }

    static JsonObject replayGroupData(State st, int id) {
        JsonObject g = st.find("replay_groups", "id", String.valueOf(id));
        if (g == null) throw new ApiError(404, 1004, "replay group not found");
        return g;
    }

    static JsonObject replayProgramData(JsonObject g, int id) {
        for (JsonElement p : g.getAsJsonArray("programs")) if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        throw new ApiError(404, 1004, "replay programme not found");
    }

    /** A group with one page of its programmes (size 0: all, without episodes), each with its last 3 episodes. */
    static JsonObject replayGroup(State st, JsonObject g, int pg, int size) {
        int id = g.get("id").getAsInt();
        List<JsonObject> progs = new ArrayList<>();
        for (JsonElement p : g.getAsJsonArray("programs")) progs.add(p.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject p : size == 0 ? progs : page(progs, pg, size))
            out.add(replayProgram(g, p, size == 0 ? List.of() : page(episodes(g, p), 1, 3)));
        String slug = g.get("slug").getAsString();
        return obj("api_url", "{base}" + A + "replay/" + id + "/", "banner_640", img("replay-banner-" + id), "cover_100", img("replay-" + id),
                "cover_360", img("replay-" + id), "cover_600", img("replay-" + id), "id", id, "permalink", "{base}/web/replay/" + slug,
                "slug", slug, "title", g.get("title"), "programs", out);
    }

    static JsonObject replayProgram(JsonObject g, JsonObject p, List<JsonObject> episodes) {
        int gid = g.get("id").getAsInt(), id = p.get("id").getAsInt();
        String slug = p.get("slug").getAsString();
        return obj("api_url", "{base}" + A + "replay/" + gid + "/" + id + "/", "cover_100_url", img("replayprog-" + id),
                "cover_360_url", img("replayprog-" + id), "cover_600_url", img("replayprog-" + id), "description", p.get("description"),
                "episodes_count", p.get("episodes").getAsInt(), "podcast_group_id", gid, "id", id, "permalink", "{base}/web/replay/" + slug,
                "slug", slug, "title", p.get("title"), "episodes", arr(episodes));
    }

    /** The programme's episodes, newest first: one every every_hours hours back from the server start. */
    static List<JsonObject> episodes(JsonObject g, JsonObject p) {
        int id = p.get("id").getAsInt(), n = p.get("episodes").getAsInt(), every = p.get("every_hours").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            int eid = id * 1000 + (n - k);
            long at = START - (long) k * every * 3_600_000L;
            String date = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").format(Instant.ofEpochMilli(at).atZone(ZONE));
            String audio = "{base}/media/audio/episode-" + eid + ".wav";
            out.add(obj("id", eid, "title", p.get("title").getAsString() + " du " + date, "description", p.get("description"),
                    "duration", p.get("duration"), "published_at_iso", Instant.ofEpochMilli(at).toString(),
                    "permalink", "{base}/web/replay/" + p.get("slug").getAsString() + "/" + eid,
                    "cover_100_url", img("episode-" + eid), "cover_360_url", img("episode-" + eid), "cover_600_url", img("episode-" + eid),
                    "urls", obj("mp3", audio, "hls", audio)));
        }
        return out;
    }

    // ---------------------------------------------------------------- tours, contests, artists, social, punchlines

    static JsonObject tours(State st, boolean noConcerts) {
        JsonArray a = new JsonArray();
        for (JsonElement t : st.list("tours")) {
            JsonObject o = tour(st, t.getAsJsonObject(), noConcerts);
            if (o.get("next_concerts_count").getAsInt() > 0) a.add(o);
        }
        return obj("tours", a);
    }

    static JsonObject tour(State st, JsonObject t, boolean noConcerts) {
        JsonObject ar = st.find("artists", "id", t.get("artist").getAsString());
        String slug = ar.get("slug").getAsString();
        JsonArray dates = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("concerts")) {
            JsonObject co = c.getAsJsonObject();
            ZonedDateTime at = LocalDate.ofInstant(Instant.ofEpochMilli(START), ZONE).plusDays(co.get("days_ahead").getAsInt()).atTime(20, 30).atZone(ZONE);
            dates.add(obj("hall", co.get("hall").getAsString() + ", " + co.get("city").getAsString(),
                    "ticketnet_url", "{base}/web/tickets/" + slug + "/" + co.get("days_ahead"), "date_at_iso", at.toOffsetDateTime().toString()));
        }
        JsonObject o = obj("cover_url", img("tour-" + slug), "highlight_cover_url", img("tour-hl-" + slug),
                "artist", obj("name", ar.get("name"), "slug", slug, "cover_uri_640_wide", img("artist-wide-" + slug)),
                "is_highlight", t.has("highlight"), "is_mea", t.has("highlight") ? t.get("highlight").getAsInt() : 0,
                "contest", t.get("contest"), "videos", new JsonArray(), "next_concerts_count", dates.size());
        if (!noConcerts) o.add("concerts", dates);
        return o;
    }

    static JsonObject contest(JsonObject c) {
        int id = c.get("id").getAsInt();
        return obj("id", id, "name", c.get("name"), "number", c.get("number"), "keyword", c.get("keyword"),
                "short_description", c.get("short_description"), "detailed_description", c.get("detailed_description"),
                "cover_photo_url", img("contest-" + id), "rule_file_url", "{base}/media/pdf/contest-rules-" + id + ".pdf",
                "url", "{base}/web/jeux/" + id);
    }

    static JsonObject artist(JsonObject a) {
        String slug = a.get("slug").getAsString();
        return obj("id", a.get("id"), "uid", a.get("id"), "name", a.get("name"), "permalink", "{base}/web/artist/" + slug,
                "main_uri", "{base}/web/artist/" + slug, "thumb_url", img("artist-" + slug), "cover_uri_300", img("artist-" + slug),
                "concert_uri", "{base}/web/concerts/" + slug);
    }

    static JsonObject socialNetwork(JsonObject sn, String account) {
        int id = sn.get("id").getAsInt();
        String url = "{base}/web/social/" + id + "/";
        return obj("id", id, "name", sn.get("name"), "base_url", url, "url", url, "account", account,
                "thumb", img("social-" + id), "display", true, "hint", sn.get("hint"));
    }

    static JsonObject punchline(State st, Integer id) {
        if (id == null) return null;
        JsonObject p = st.find("punchlines", "id", String.valueOf(id));
        if (p == null) return null;
        JsonObject ar = st.find("artists", "id", p.get("artist_id").getAsString());
        return obj("id", id, "title_id", p.get("title_id"), "description", p.get("description"), "artist", ar == null ? null : artist(ar));
    }

    static JsonObject trackItem(JsonObject t, State.Like l) {
        int id = t.get("id").getAsInt();
        return obj("id", id, "name", t.get("title"), "artist_display", t.get("artist"), "artist_search_query", t.get("artist"),
                "cover_url", img("track-" + id), "id_selector", t.get("selector"),
                "created_at", Instant.ofEpochMilli(l == null ? START : l.at).toString());
    }

    static JsonObject playlistItem(State st, State.Like l) { return trackItem(st.track(l.titleId), l); }
}
