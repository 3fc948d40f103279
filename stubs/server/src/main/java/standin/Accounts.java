/*
 * Account side of the stand-in server (see StandInServer): sign-up with SMS codes, login, tokens,
 * settings, profiles, portfolio, blocking, online lists, messaging and the liked-titles playlist of
 * /api/2020/. Answers are built from State.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.ApiError;
import static standin.StandInServer.Part;
import static standin.StandInServer.Req;
import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.ok;
import static standin.StandInServer.page;
import static standin.State.Like;
import static standin.State.Media;
import static standin.State.Msg;
import static standin.State.User;

final class Accounts {
    static final String A = "/api/2020/";
    static final String[] TYPES = {"", "text", "photo", "audio", "video"};

    static void register(StandInServer s) {
        State st = s.state;

        // ------------------------------------------------------------ auth and account
        s.on("POST", A + "initiate_secure_request", r -> {
            String nonce = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                    java.nio.ByteBuffer.allocate(16).putLong(State.RND.nextLong()).putLong(System.nanoTime()).array());
            st.nonces.add(nonce);
            st.store("secure_request", r.json());
            return obj("nonce", nonce);
        });
        s.on("POST", A + "login", r -> {
            String username = r.js("username"), phone = r.js("phone_number"), pwd = r.js("password");
            User u = username != null && !username.isEmpty() ? st.userByName(username) : st.userByPhone(phone);
            if (u == null || pwd == null || !pwd.equals(u.password)) throw new ApiError(400, 1011, "wrong credentials");
            if (u.banned) throw new ApiError(403, 1026, "account closed");
            u.deviceId = r.js("device_id");
            return login(st, u, st.newToken(u));
        });
        s.on("POST", A + "logout", r -> {
            st.auth(r);
            st.sessions.remove(r.bearer());
            return ok();
        });
        s.on("POST", A + "refresh", r -> {
            // Failures answer 403, not 401: a 401 here would send the client's authenticator into another refresh.
            State.Session old = r.bearer() == null ? null : st.sessions.get(r.bearer());
            if (old == null) throw new ApiError(403, 1003, "unknown token");
            User u = st.users.get(old.userId);
            if (u == null || u.deleted || u.banned) throw new ApiError(403, 1026, "account closed");
            st.sessions.remove(old.token);
            String t = st.newToken(u);
            return ok("token", t, "user_access_token", t);
        });
        s.on("GET", A + "user", r -> login(st, st.auth(r), r.bearer()));
        s.on("POST", A + "phone_number", r -> {
            State.checkPhone(r.js("phone_number"));
            if (st.userByPhone(r.js("phone_number")) != null) throw new ApiError(400, 1010, "phone number already used");
            return st.sendSms(r.js("phone_number"));
        });
        s.on("POST", A + "check_code", r -> {
            st.checkCode(r.js("phone_number"), r.js("validation_code"));
            return ok();
        });
        s.on("POST", A + "user/validate_displayname", r -> {
            String d = r.js("displayname");
            if (st.forbidden(d)) throw new ApiError(400, 1002, "display name not allowed");
            return ok("displayname", d.trim(), "username", freeUsername(st, d));
        });
        s.on("POST", A + "user/create", r -> {
            String phone = r.partText("phone_number"), username = r.partText("username"), pwd = r.partText("password");
            String display = r.partText("displayname");
            State.checkPhone(phone);
            if (!st.verifiedPhones.contains(State.phoneKey(phone))) throw new ApiError(400, 1001, "phone number not verified");
            if (st.userByPhone(phone) != null) throw new ApiError(400, 1010, "phone number already used");
            if (st.forbidden(display)) throw new ApiError(400, 1002, "display name not allowed");
            if (username == null || !username.matches("[A-Za-z0-9_.-]{3,30}") || st.forbidden(username) || st.userByName(username) != null)
                throw new ApiError(400, 1018, "username not available");
            if (pwd == null || pwd.length() < 6) throw new ApiError(400, 1007, "password too short");
            User u = new User();
            u.id = st.newId();
            u.countryCode = r.partText("country_code");
            u.phone = phone;
            u.displayname = display.trim();
            u.username = username;
            u.password = pwd;
            u.birthdate = r.partText("birthdate");
            u.gender = r.partText("gender");
            u.deviceId = r.partText("device_id");
            Part avatar = r.parts().get("avatar");
            if (avatar != null && avatar.data.length > 0) setAvatar(st, u, avatar);
            st.users.put(u.id, u);
            st.verifiedPhones.remove(State.phoneKey(phone));
            return login(st, u, st.newToken(u));
        });
        s.on("POST", A + "user/forgotten_password", r -> {
            if (st.userByPhone(r.js("phone_number")) == null) throw new ApiError(404, 1026, "no account with this phone number");
            return st.sendSms(r.js("phone_number"));
        });
        s.on("POST", A + "user/create_new_pwd", r -> {
            User u = st.userByPhone(r.js("phone_number"));
            if (u == null) throw new ApiError(404, 1026, "no account with this phone number");
            st.checkCode(r.js("phone_number"), r.js("code"));
            checkNewPassword(r.js("password"));
            u.password = r.js("password");
            st.sessions.values().removeIf(x -> x.userId == u.id);
            return ok();
        });
        s.on("PUT", A + "user/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            if (r.js("gender") != null) u.gender = r.js("gender");
            if (r.js("birthdate") != null) u.birthdate = r.js("birthdate");
            return ok();
        });
        s.on("DELETE", A + "user/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            if (!u.password.equals(r.q("password"))) throw new ApiError(400, 1008, "wrong password");
            u.deleted = true;
            st.sessions.values().removeIf(x -> x.userId == u.id);
            return ok();
        });
        s.on("PUT", A + "user/(\\d+)/password", r -> {
            User u = st.self(r, r.pl(1));
            if (!u.password.equals(r.js("password"))) throw new ApiError(400, 1008, "wrong password");
            checkNewPassword(r.js("new_password"));
            u.password = r.js("new_password");
            return ok();
        });
        s.on("PUT", A + "user/(\\d+)/username", r -> {
            User u = st.self(r, r.pl(1));
            String n = r.js("new_username");
            User other = n == null ? null : st.userByName(n);
            if (n == null || !n.matches("[A-Za-z0-9_.-]{3,30}") || st.forbidden(n) || (other != null && other != u))
                throw new ApiError(400, 1018, "username not available");
            u.username = n;
            return ok("username", n);
        });
        s.on("PUT", A + "user/(\\d+)/displayname", r -> {
            User u = st.self(r, r.pl(1));
            String d = r.js("new_displayname");
            if (st.forbidden(d)) throw new ApiError(400, 1002, "display name not allowed");
            u.displayname = d.trim();
            return ok("displayname", u.displayname);
        });
        s.on("POST", A + "user/(\\d+)/request_update_phone_number", r -> {
            User u = st.self(r, r.pl(1));
            User other = st.userByPhone(r.js("phone_number"));
            if (other != null && other != u) throw new ApiError(400, 1010, "phone number already used");
            return st.sendSms(r.js("phone_number"));
        });
        s.on("PUT", A + "user/(\\d+)/phone_number", r -> {
            User u = st.self(r, r.pl(1));
            st.checkCode(r.js("phone_number"), r.js("validation_code"));
            u.phone = r.js("phone_number");
            if (r.js("country_code") != null) u.countryCode = r.js("country_code");
            return ok();
        });
        s.on("GET", A + "user/(\\d+)/settings", r -> {
            User u = st.self(r, r.pl(1));
            return ok("options", obj("incognito", u.incognito, "show_geolocation", u.showGeo));
        });
        s.on("PUT", A + "user/(\\d+)/settings", r -> {
            User u = st.self(r, r.pl(1));
            JsonObject b = r.json();
            if (b.has("incognito")) u.incognito = b.get("incognito").getAsBoolean();
            if (b.has("show_geolocation")) u.showGeo = b.get("show_geolocation").getAsBoolean();
            return ok();
        });
        s.on("PUT", A + "user/(\\d+)/wonderpush", r -> {
            st.self(r, r.pl(1)).wonderpush = r.js("installationid");
            return ok();
        });
        s.on("DELETE", A + "user/(\\d+)/wonderpush/installationid", r -> {
            st.self(r, r.pl(1)).wonderpush = null;
            return ok();
        });

        // ------------------------------------------------------------ profiles
        s.on("GET", A + "profile/(\\d+)", r -> profile(st, st.user(r.pl(1)), st.optionalAuth(r), false));
        s.on("GET", A + "profile/(\\d+)/full_display", r -> profile(st, st.user(r.pl(1)), st.optionalAuth(r), true));
        s.on("GET", A + "profile/([^/]+)/full_display/username", r -> {
            User u = st.userByName(r.p(1));
            if (u == null) throw new ApiError(404, 1026, "profile not found");
            return profile(st, u, st.optionalAuth(r), true);
        });
        s.on("PUT", A + "profile/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            JsonObject b = r.json();
            if (b.has("description")) {
                String d = b.get("description").isJsonNull() ? "" : b.get("description").getAsString();
                if (!d.isEmpty() && st.forbidden(d)) throw new ApiError(400, 1002, "description not allowed");
                u.description = d;
            }
            if (b.has("social_networks") && b.get("social_networks").isJsonObject())
                for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("social_networks").entrySet()) {
                    String acc = e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim();
                    if (acc.isEmpty()) u.socials.remove(Integer.parseInt(e.getKey()));
                    else u.socials.put(Integer.parseInt(e.getKey()), acc);
                }
            return profile(st, u, u, false);
        });
        s.on("POST", A + "profile/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            Part p = r.parts().get("avatar");
            if (p == null || p.data.length == 0) throw new ApiError(400, 1000, "avatar missing");
            setAvatar(st, u, p);
            return ok("avatar", u.avatar);
        });
        s.on("DELETE", A + "profile/(\\d+)/avatar", r -> {
            User u = st.self(r, r.pl(1));
            u.medias.removeIf(m -> m.url.equals(u.avatar));
            u.avatar = null;
            return ok();
        });
        s.on("GET", A + "profile/(\\d+)/top_artists", r -> ok("artists", artists(st, st.user(r.pl(1)).topArtists)));
        s.on("POST", A + "profile/(\\d+)/top_artists", r -> {
            User u = st.self(r, r.pl(1));
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray("artist_ids")) {
                if (st.find("artists", "id", e.getAsString()) == null) throw new ApiError(404, 1004, "unknown artist " + e);
                if (!ids.contains(e.getAsInt())) ids.add(e.getAsInt());
            }
            u.topArtists.clear();
            u.topArtists.addAll(ids);
            return ok("artists", artists(st, u.topArtists));
        });
        s.on("GET", A + "profile/(\\d+)/portfolio_media", r -> portfolio(st.user(r.pl(1))));
        s.on("DELETE", A + "profile/(\\d+)/portfolio_media/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            long id = r.pl(2);
            Media m = u.medias.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new ApiError(404, 1004, "no such media"));
            u.medias.remove(m);
            if (m.url.equals(u.avatar)) u.avatar = firstPhoto(u);
            return portfolio(u);
        });
        s.on("POST", A + "profile/(\\d+)/portfolio_media/photo", r -> {
            User u = st.self(r, r.pl(1));
            Part p = r.parts().get("userfile");
            if (p == null || p.data.length == 0) throw new ApiError(400, 1000, "file missing");
            addMedia(st, u, "photo", p);
            if (u.avatar == null) u.avatar = firstPhoto(u);
            return portfolio(u);
        });
        s.on("POST", A + "profile/(\\d+)/portfolio_async_video", r -> {
            User u = st.self(r, r.pl(1));
            Part p = r.parts().get("userfile");
            if (p == null || p.data.length == 0) throw new ApiError(400, 1000, "file missing");
            addMedia(st, u, "video", p);
            return portfolio(u);
        });
        // Direct video upload: the answer hands out a tus 1.0.0 endpoint of this server (creation with
        // deferred length, HEAD, PATCH); process then adds the received video as portfolio_async_video does.
        Map<String, DirectUp> directUps = new LinkedHashMap<>();
        s.on("POST", A + "profile/(\\d+)/portfolio/direct_upload", r -> {
            User u = st.self(r, r.pl(1));
            long size = r.json().has("size") ? r.json().get("size").getAsLong() : 0;
            if (size <= 0 || size > 100_000_000L) throw new ApiError(400, 1000, "size out of range");
            DirectUp d = new DirectUp();
            d.id = "du" + st.newId();
            d.userId = u.id;
            d.size = size;
            d.type = r.js("mimetype") != null ? r.js("mimetype") : "video/mp4";
            directUps.put(d.id, d);
            String key = java.util.Base64.getEncoder().encodeToString(d.id.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return ok("endpoint", "{base}/tus/files", "headers", obj("Upload-Metadata", "upload_id " + key), "upload_id", d.id);
        });
        s.on("POST", A + "profile/(\\d+)/portfolio/direct_upload/process", r -> {
            User u = st.self(r, r.pl(1));
            DirectUp d = directUps.get(r.js("object_key"));
            if (d == null || d.userId != u.id) throw new ApiError(404, 1004, "no such upload");
            if (d.data == null || d.data.size() != d.size) throw new ApiError(400, 1000, "upload incomplete");
            directUps.remove(d.id);
            Part p = new Part();
            p.type = d.type;
            p.data = d.data.toByteArray();
            addMedia(st, u, "video", p);
            return portfolio(u);
        });
        s.on("POST", "/tus/files", r -> {
            if (!"1.0.0".equals(r.headers.getFirst("Tus-Resumable"))) throw new ApiError(412, 1000, "Tus-Resumable 1.0.0 required");
            String meta = r.headers.getFirst("Upload-Metadata"), id = null;
            if (meta != null) for (String kv : meta.split(",")) {
                String[] f = kv.trim().split(" ");
                if (f[0].equals("upload_id") && f.length == 2) id = new String(java.util.Base64.getDecoder().decode(f[1]), java.nio.charset.StandardCharsets.UTF_8);
            }
            DirectUp d = directUps.get(id);
            if (d == null || d.data != null) throw new ApiError(403, 1000, "unknown upload");
            String length = r.headers.getFirst("Upload-Length");
            if (length == null ? !"1".equals(r.headers.getFirst("Upload-Defer-Length")) : Long.parseLong(length) != d.size)
                throw new ApiError(400, 1000, "Upload-Length " + d.size + " or Upload-Defer-Length 1 required");
            d.data = new java.io.ByteArrayOutputStream();
            return tus(201, d, "Location", r.base() + "/tus/files/" + d.id);
        });
        s.on("HEAD", "/tus/files/([^/]+)", r -> tus(200, tusUpload(directUps, r), "Cache-Control", "no-store"));
        s.on("PATCH", "/tus/files/([^/]+)", r -> {
            DirectUp d = tusUpload(directUps, r);
            if (!"application/offset+octet-stream".equals(r.headers.getFirst("Content-Type"))) throw new ApiError(415, 1000, "bad content type");
            if (!String.valueOf(d.data.size()).equals(r.headers.getFirst("Upload-Offset"))) throw new ApiError(409, 1000, "offset mismatch");
            if (d.data.size() + r.body.length > d.size) throw new ApiError(413, 1000, "beyond the upload length");
            d.data.writeBytes(r.body);
            return tus(204, d);
        });
        s.on("POST", A + "profile/(\\d+)/portfolio_media/reorder", r -> {
            User u = st.self(r, r.pl(1));
            List<Media> sorted = new ArrayList<>();
            for (String id : r.js("list_id").split(",")) {
                if (id.isBlank()) continue;
                long mid = Long.parseLong(id.trim());
                u.medias.stream().filter(m -> m.id == mid).findFirst().ifPresent(m -> { if (!sorted.contains(m)) sorted.add(m); });
            }
            for (Media m : u.medias) if (!sorted.contains(m)) sorted.add(m);
            u.medias.clear();
            u.medias.addAll(sorted);
            u.avatar = firstPhoto(u);
            return portfolio(u);
        });
        s.on("GET", A + "profile/(\\d+)/punchline", r -> ok("punchline", Content.punchline(st, st.user(r.pl(1)).punchline)));
        s.on("POST", A + "profile/(\\d+)/punchline/(\\d+)", r -> {
            User u = st.self(r, r.pl(1));
            if (st.find("punchlines", "id", r.p(2)) == null) throw new ApiError(404, 1004, "unknown punchline");
            u.punchline = r.pi(2);
            return ok("punchline", Content.punchline(st, u.punchline));
        });
        s.on("DELETE", A + "profile/(\\d+)/punchline", r -> {
            st.self(r, r.pl(1)).punchline = null;
            return ok();
        });
        s.on("POST", A + "profile/(\\d+)/geolocation", r -> {
            User u = st.self(r, r.pl(1));
            u.lat = Double.parseDouble(r.js("latitude"));
            u.lon = Double.parseDouble(r.js("longitude"));
            return ok();
        });
        s.on("DELETE", A + "profile/(\\d+)/geolocation", r -> {
            User u = st.self(r, r.pl(1));
            u.lat = u.lon = null;
            return ok();
        });
        s.on("GET", A + "profile/(\\d+)/notifications_settings", r -> {
            User u = st.self(r, r.pl(1));
            Map<String, Boolean> all = new LinkedHashMap<>();
            for (JsonElement e : st.list("notification_topics")) all.put(e.getAsString(), true);
            all.putAll(u.notif);
            return ok("status", all);
        });
        s.on("POST", A + "profile/(\\d+)/notifications_settings", r -> {
            User u = st.self(r, r.pl(1));
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) u.notif.put(e.getKey(), e.getValue().getAsBoolean());
            return ok();
        });
        s.on("GET", A + "profile/(\\d+)/contact_preferences", r -> ok("preferences", st.self(r, r.pl(1)).contactPrefs));
        s.on("PUT", A + "profile/(\\d+)/contact_preferences", r -> {
            User u = st.self(r, r.pl(1));
            JsonObject b = r.json();
            for (String k : new String[]{"age_range", "boys", "girls", "genderless", "certified", "max_distance"})
                if (!b.has(k)) throw new ApiError(400, 1000, "missing " + k);
            if (!b.get("age_range").getAsString().matches("\\d+,\\d+")) throw new ApiError(400, 1000, "bad age_range");
            u.contactPrefs = b.deepCopy();
            return ok();
        });
        s.on("POST", A + "profile/(\\d+)/visit_activity", r -> {
            st.self(r, r.pl(1));
            JsonObject v = r.json().deepCopy();
            v.addProperty("visitor_id", r.pl(1));
            st.store("visit", v);
            return ok();
        });
        s.on("POST", A + "profile/(\\d+)/report/(\\d+)", r -> report(st, r, st.self(r, r.pl(1)), st.user(r.pl(2))));
        s.on("POST", A + "profile/(\\d+)/report/([^/]+)/username", r -> {
            User target = st.userByName(r.p(2));
            if (target == null) throw new ApiError(404, 1026, "profile not found");
            return report(st, r, st.self(r, r.pl(1)), target);
        });
        s.on("POST", A + "profile/(\\d+)/contact/(\\d+)/(accept|block|delete)_request", r -> {
            User u = st.self(r, r.pl(1));
            User other = st.users.get(r.pl(2));
            State.Contact c = st.contact(u.id, r.pl(2), false);
            if (c == null || c.requester != r.pl(2)) throw new ApiError(404, 1004, "no request from this user");
            switch (r.p(3)) {
                case "accept": c.accepted = true; break;
                case "block": if (other != null) u.blocked.add(other.id); // then deleted as below
                default:
                    c.requester = 0;
                    c.hiddenUpTo.put(u.id, st.nextId);
            }
            return ok();
        });

        // ------------------------------------------------------------ block list and presence
        s.on("GET", A + "block/(\\d+)/profile", r -> {
            User u = st.self(r, r.pl(1));
            List<JsonElement> all = new ArrayList<>();
            for (long id : u.blocked) {
                User b = st.users.get(id);
                if (b != null) all.add(obj("id", id, "blocked_user_id", id, "blocked_username", b.username, "avatar", avatar(b)));
            }
            int size = r.qi("page_size", 20), pg = r.qi("page_number", 1);
            return obj("has_more", StandInServer.hasMore(all.size(), pg, size), "profiles", arr(page(all, pg, size)));
        });
        s.on("POST", A + "block/(\\d+)/profile", r -> {
            User u = st.self(r, r.pl(1));
            JsonObject b = r.json();
            User target = b.has("user_id_to_block") && !b.get("user_id_to_block").isJsonNull()
                    ? st.user(b.get("user_id_to_block").getAsLong()) : st.userByName(r.js("username_to_block"));
            if (target == null) throw new ApiError(404, 1026, "profile not found");
            if (target == u) throw new ApiError(400, 1000, "cannot block yourself");
            u.blocked.add(target.id);
            return ok();
        });
        s.on("POST", A + "unblock/(\\d+)/profile", r -> {
            User u = st.self(r, r.pl(1));
            for (JsonElement e : r.json().getAsJsonArray("user_ids_to_unblock")) u.blocked.remove(e.getAsLong());
            return ok();
        });
        s.on("POST", A + "unblock/all/(\\d+)/profile", r -> {
            st.self(r, r.pl(1)).blocked.clear();
            return ok();
        });
        s.on("GET", A + "psa/profile/(\\d+)/activity/online_list", r -> onlineList(st, r, st.self(r, r.pl(1))));
        s.on("GET", A + "psa/user_activity/online_list", r -> onlineList(st, r, null));
        s.on("PUT", A + "psa/profile/(\\d+)/activity/is_online", r -> {
            st.self(r, r.pl(1)).lastOnline = System.currentTimeMillis();
            return ok();
        });
        s.on("GET", A + "psa/profile/(\\d+)/activity/is_online", r -> {
            User me = st.self(r, r.pl(1));
            JsonObject users = new JsonObject();
            for (String id : r.qs("user_ids[]")) {
                User u = st.users.get(Long.parseLong(id));
                if (u == null) continue;
                boolean on = isOnline(u) && !st.blockedEither(me, u);
                users.add(id, obj("is_online", on, "last_online", u.lastOnline == 0 || u.incognito ? "" : State.iso(u.lastOnline)));
            }
            return obj("users", users);
        });

        // ------------------------------------------------------------ messaging
        s.on("GET", A + "messaging/(\\d+)/list", r -> conversations(st, r, st.self(r, r.pl(1)), false));
        s.on("GET", A + "messaging/(\\d+)/requests", r -> conversations(st, r, st.self(r, r.pl(1)), true));
        s.on("GET", A + "messaging/(\\d+)/conversation/(\\d+)", r -> {
            User me = st.self(r, r.pl(1));
            User other = st.users.get(r.pl(2));
            List<Msg> thread = st.thread(me.id, r.pl(2));
            List<Msg> older = new ArrayList<>();
            long last = r.ql("last_id", 1);
            for (int i = thread.size() - 1; i >= 0; i--) if (last <= 1 || thread.get(i).id < last) older.add(thread.get(i));
            int size = r.qi("page_size", 20);
            List<Msg> pageList = older.subList(0, Math.min(size, older.size()));
            JsonArray list = new JsonArray();
            for (Msg m : pageList) list.add(message(m, me.id));
            String[] states = {"none", "request_sent", "request_received", "request_accepted"};
            boolean gone = other == null || other.deleted;
            return ok("is_blocked", !gone && other.blocked.contains(me.id), "is_blocker", me.blocked.contains(r.pl(2)),
                    "last_id", pageList.isEmpty() ? 0 : pageList.get(pageList.size() - 1).id, "conversation", list,
                    "has_more", older.size() > pageList.size(), "penfriend_username", gone ? "" : other.username,
                    "contact_status", states[st.contactState(me.id, r.pl(2))]);
        });
        s.on("POST", A + "messaging/(\\d+)/message/(\\d+)", r -> {
            User me = st.self(r, r.pl(1));
            User other = st.user(r.pl(2));
            if (other == me) throw new ApiError(400, 1000, "cannot write to yourself");
            if (st.blockedEither(me, other)) throw new ApiError(403, 1020, "this profile is blocked");
            int state = st.contactState(me.id, other.id);
            if (state == 1 && !st.thread(me.id, other.id).isEmpty()) throw new ApiError(403, 1022, "waiting for an answer to your request");
            Msg m;
            String ct = r.headers.getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                String type = r.partText("type");
                int t = java.util.Arrays.asList(TYPES).indexOf(type == null ? "" : type);
                Part file = r.parts().get("message");
                if (t < 2 || file == null || file.data.length == 0) throw new ApiError(400, 1000, "media message needs type and file");
                m = st.newMessage(me.id, other.id, t);
                m.mediaUrl = st.upload(file, t == 2 ? "image/jpeg" : t == 3 ? "audio/mp4" : "video/mp4");
                m.content = m.mediaUrl;
                if (r.partText("duration") != null) m.duration = (int) Double.parseDouble(r.partText("duration"));
                Part thumb = r.parts().get("preview_image");
                m.thumb = thumb != null ? st.upload(thumb, "image/jpeg") : t == 2 ? m.mediaUrl : "";
            } else {
                String text = r.js("message");
                if (text == null || text.isBlank()) throw new ApiError(400, 1000, "empty message");
                m = st.newMessage(me.id, other.id, 1);
                m.content = text;
            }
            State.Contact c = st.contact(me.id, other.id, true);
            if (state == 0) { c.requester = me.id; c.accepted = false; }
            else if (state == 2) c.accepted = true;
            return ok("content", message(m, me.id));
        });
        s.on("POST", A + "messaging/(\\d+)/message/(\\d+)/delete", r -> {
            User me = st.self(r, r.pl(1));
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray("message_ids")) ids.add(e.getAsLong());
            for (Msg m : st.thread(me.id, r.pl(2))) if (ids.contains(m.id)) m.deletedFor.add(me.id);
            return counters(st, me);
        });
        s.on("POST", A + "messaging/(\\d+)/conversation/delete", r -> {
            User me = st.self(r, r.pl(1));
            for (JsonElement e : r.json().getAsJsonArray("penfriend_ids")) {
                State.Contact c = st.contact(me.id, e.getAsLong(), false);
                if (c != null) c.hiddenUpTo.put(me.id, st.nextId);
            }
            return ok();
        });
        s.on("POST", A + "messaging/(\\d+)/conversation_status/(\\d+)/update", r -> {
            User me = st.self(r, r.pl(1));
            String status = r.js("status") == null ? "read" : r.js("status");
            for (Msg m : st.thread(me.id, r.pl(2))) if (m.to == me.id) m.status = status;
            return counters(st, me);
        });
        s.on("GET", A + "messaging/(\\d+)/counters", r -> counters(st, st.self(r, r.pl(1))));

        // ------------------------------------------------------------ playlist of liked titles
        s.on("GET", A + "user/(\\d+)/playlist/titles", r -> {
            User u = st.self(r, r.pl(1));
            if (u.playlist.isEmpty()) throw new ApiError(400, 1019, "playlist is empty");
            JsonArray titles = new JsonArray();
            for (Like l : u.playlist) titles.add(Content.playlistItem(st, l));
            return obj("id", playlistId(u), "titles", titles);
        });
        s.on("POST", A + "user/(\\d+)/playlist/(\\d+)", r -> like(st, r, st.self(r, r.pl(1)), st.track(r.pi(2))));
        s.on("POST", A + "user/(\\d+)/playlist/selector/([^/]+)", r -> like(st, r, st.self(r, r.pl(1)), st.trackBySelector(r.p(2))));
        s.on("DELETE", A + "user/(\\d+)/playlist/(\\d+)", r -> unlike(st.self(r, r.pl(1)), st.track(r.pi(2))));
        s.on("DELETE", A + "user/(\\d+)/playlist/selector/([^/]+)", r -> unlike(st.self(r, r.pl(1)), st.trackBySelector(r.p(2))));
        s.on("GET", A + "user/(\\d+)/playlists/all_selector_id", r -> {
            JsonArray a = new JsonArray();
            for (Like l : st.self(r, r.pl(1)).playlist) a.add(st.track(l.titleId).get("selector").getAsString());
            return ok("list", a);
        });
        s.on("GET", A + "user/(\\d+)/playlist/last_liked_titles", r -> {
            User u = st.user(r.pl(1));
            JsonArray a = new JsonArray();
            for (Like l : page(u.playlist, 1, r.qi("page_size", 10))) a.add(Content.playlistItem(st, l));
            return obj("titles", a);
        });
        s.on("GET", A + "title/selector/([^/]+)/likes", r -> {
            JsonObject t = st.trackBySelector(r.p(1));
            if (t == null) throw new ApiError(404, 1004, "unknown title");
            User me = st.optionalAuth(r);
            List<JsonObject> likes = likesOf(st, t.get("id").getAsInt(), me);
            long last = r.ql("last_id", 0);
            int from = 0;
            for (int i = 0; i < likes.size(); i++) if (likes.get(i).get("like_id").getAsLong() == last) from = i + 1;
            int size = r.qi("page_size", 20);
            List<JsonObject> pg = likes.subList(Math.min(from, likes.size()), Math.min(likes.size(), from + size));
            return obj("likes", arr(pg), "last_id", pg.isEmpty() ? last : pg.get(pg.size() - 1).get("like_id").getAsLong(),
                    "has_more", from + size < likes.size());
        });
    }

    // ---------------------------------------------------------------- builders

    static JsonObject login(State st, User u, String token) {
        return ok("user_access_token", token, "user", userJson(u));
    }

    static JsonObject userJson(User u) {
        return obj("id", u.id, "country_code", u.countryCode, "phone_number", u.phone, "displayname", u.displayname,
                "username", u.username, "birthdate", u.birthdate, "avatar", avatar(u), "gender", u.gender,
                "has_uploaded_avatar", u.avatar != null,
                "has_profile", u.gender != null && u.birthdate != null && !u.birthdate.isEmpty(), // a profile needs both
                "should_complete_profile", u.description.isEmpty() && u.topArtists.isEmpty(), "profile_banned", u.banned);
    }

    static String avatar(User u) { return u.avatar != null ? u.avatar : "{base}/media/img/avatar-" + u.id + ".png"; }

    static JsonObject profile(State st, User u, User viewer, boolean full) {
        if (viewer != null && u.blocked.contains(viewer.id)) throw new ApiError(404, 1026, "profile not found");
        JsonArray liked = new JsonArray();
        for (Like l : page(u.playlist, 1, 3)) liked.add(Content.playlistItem(st, l));
        JsonArray socials = new JsonArray();
        for (Map.Entry<Integer, String> e : u.socials.entrySet()) {
            JsonObject sn = st.find("social_networks", "id", String.valueOf(e.getKey()));
            if (sn != null) socials.add(Content.socialNetwork(sn, e.getValue()));
        }
        Float distance = null;
        if (viewer != null && viewer != u && u.showGeo && u.lat != null && viewer.lat != null)
            distance = (float) km(u.lat, u.lon, viewer.lat, viewer.lon);
        JsonObject o = ok("user_id", u.id, "username", u.username, "avatar", avatar(u), "displayname", u.displayname,
                "age", State.age(u.birthdate), "distance", distance, "gender", u.gender, "description", u.description,
                "last_liked_titles", liked, "top_artists", artists(st, u.topArtists), "social_networks", socials,
                "punchline", Content.punchline(st, u.punchline),
                "activate_send_message_button", viewer == null || (viewer != u && !st.blockedEither(viewer, u)));
        if (full) o.add("medias", portfolio(u).get("medias"));
        return o;
    }

    static JsonArray artists(State st, List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            JsonObject ar = st.find("artists", "id", String.valueOf(id));
            if (ar != null) a.add(Content.artist(ar));
        }
        return a;
    }

    /** A direct upload: declared with requestDirectUpload, its bytes (null until the tus upload is created). */
    static final class DirectUp { String id, type; long userId, size; java.io.ByteArrayOutputStream data; }

    static DirectUp tusUpload(Map<String, DirectUp> ups, Req r) {
        DirectUp d = ups.get(r.p(1));
        if (d == null || d.data == null) throw new ApiError(404, 1004, "no such upload");
        return d;
    }

    /** A tus answer: no body, the upload's offset and length, plus the given header pairs. */
    static StandInServer.Resp tus(int status, DirectUp d, String... headers) {
        StandInServer.Resp resp = new StandInServer.Resp(status, null, new byte[0]);
        resp.headers.put("Tus-Resumable", "1.0.0");
        resp.headers.put("Upload-Offset", String.valueOf(d.data.size()));
        resp.headers.put("Upload-Length", String.valueOf(d.size));
        for (int i = 0; i < headers.length; i += 2) resp.headers.put(headers[i], headers[i + 1]);
        return resp;
    }

    static JsonObject portfolio(User u) {
        JsonArray a = new JsonArray();
        for (Media m : u.medias)
            a.add(obj("id", m.id, "thumb_url", m.thumb, "media_url", m.url, "type", m.type, "avatar", m.url.equals(u.avatar)));
        return ok("medias", a);
    }

    static void addMedia(State st, User u, String type, Part p) {
        Media m = new Media();
        m.id = st.newId();
        m.type = type;
        m.url = st.upload(p, type.equals("photo") ? "image/jpeg" : "video/mp4");
        m.thumb = type.equals("photo") ? m.url : "{base}/media/img/thumb-" + m.id + ".png";
        u.medias.add(m);
    }

    static void setAvatar(State st, User u, Part p) {
        Media m = new Media();
        m.id = st.newId();
        m.type = "photo";
        m.url = m.thumb = st.upload(p, "image/jpeg");
        u.medias.removeIf(x -> x.url.equals(u.avatar));
        u.medias.add(0, m);
        u.avatar = m.url;
    }

    static String firstPhoto(User u) {
        for (Media m : u.medias) if (m.type.equals("photo")) return m.url;
        return null;
    }

    static void checkNewPassword(String p) {
        if (p == null || p.length() < 6) throw new ApiError(400, 1007, "password too short");
    }

    static String freeUsername(State st, String displayname) {
        String base = java.text.Normalizer.normalize(displayname, java.text.Normalizer.Form.NFD)
                .replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        if (base.length() < 3) base = base + "user";
        String name = base;
        for (int i = 2; st.userByName(name) != null; i++) name = base + i;
        return name;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    static Object report(State st, Req r, User me, User target) {
        JsonObject rep = r.json().deepCopy();
        rep.addProperty("reporter_id", me.id);
        rep.addProperty("reported_id", target.id);
        st.store("report", rep);
        if (rep.has("block_reported_user") && rep.get("block_reported_user").getAsInt() == 1 && target != me) me.blocked.add(target.id);
        return ok();
    }

    static boolean isOnline(User u) {
        return !u.deleted && !u.incognito && (u.alwaysOnline || u.lastOnline > System.currentTimeMillis() - State.ONLINE_WINDOW_MS);
    }

    static JsonObject onlineProfile(User u) {
        return obj("user_id", u.id, "avatar", avatar(u), "gender", u.gender, "displayname", u.displayname, "age", State.age(u.birthdate));
    }

    static Object onlineList(State st, Req r, User me) {
        List<User> online = new ArrayList<>();
        for (User u : st.users.values())
            if (isOnline(u) && u != me && (me == null || !st.blockedEither(me, u))) online.add(u);
        online.sort(Comparator.comparingLong((User u) -> u.alwaysOnline ? 0 : -u.lastOnline).thenComparingLong(u -> u.id));
        long last = r.ql("last_id", 0);
        int from = 0;
        for (int i = 0; i < online.size(); i++) if (online.get(i).id == last) from = i + 1;
        int size = r.qi("page_size", 20);
        JsonArray a = new JsonArray();
        List<User> pg = online.subList(Math.min(from, online.size()), Math.min(online.size(), from + size));
        for (User u : pg) a.add(onlineProfile(u));
        return obj("online", a, "has_more", from + size < online.size(), "last_id", pg.isEmpty() ? last : pg.get(pg.size() - 1).id);
    }

    static JsonObject message(Msg m, long viewer) {
        return obj("message_id", m.id, "user_id", m.from, "send_direction", m.from == viewer ? 1 : 0, "message_content", m.content,
                "thumb_url", m.thumb, "media_url", m.mediaUrl, "duration", m.duration, "transcoding_status", m.type >= 3 ? "done" : null,
                "message_type", m.type, "message_status", m.status, "created_at", State.iso(m.at), "updated_at", State.iso(m.at));
    }

    /** Conversations (accepted or asked by me) or requests (asked by others), most recent first. */
    static Object conversations(State st, Req r, User me, boolean requests) {
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<String, State.Contact> e : st.contacts.entrySet()) {
            String[] ids = e.getKey().split("-");
            long a = Long.parseLong(ids[0]), b = Long.parseLong(ids[1]);
            if (a != me.id && b != me.id) continue;
            long otherId = a == me.id ? b : a;
            User other = st.users.get(otherId);
            int state = st.contactState(me.id, otherId);
            List<Msg> thread = st.thread(me.id, otherId);
            if (other == null || thread.isEmpty() || state == 0 || (requests != (state == 2))) continue;
            if (requests && me.blocked.contains(otherId)) continue;
            Msg last = thread.get(thread.size() - 1);
            int unread = 0;
            boolean answered = false;
            for (Msg m : thread) {
                if (m.to == me.id && !"read".equals(m.status)) unread++;
                if (m.from == otherId) answered = true;
            }
            String who = requests ? "sender" : "penfriend";
            JsonObject o = obj(who + "_user_id", otherId, who + "_displayname", other.deleted ? "" : other.displayname,
                    who + "_username", other.deleted ? "" : other.username, "avatar", avatar(other), "updated_at", State.iso(last.at),
                    "unread_messages_number", unread, "message", last.type == 1 ? last.content : "", "message_type", TYPES[last.type]);
            if (!requests) {
                o.addProperty("answered", answered);
                o.addProperty("statut", state);
                o.addProperty("last_message_status", last.from == me.id ? last.status : "read");
                if (last.duration != null) o.addProperty("duration", last.duration);
                o.addProperty("show_accepted", state == 3 && st.contact(me.id, otherId, false).requester == me.id && !answered);
            }
            rows.add(new Object[]{last.at, o});
        }
        rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<JsonElement> all = new ArrayList<>();
        for (Object[] row : rows) all.add((JsonObject) row[1]);
        int size = r.qi("page_size", 20), pg = r.qi("page_number", 1);
        return obj("has_more", StandInServer.hasMore(all.size(), pg, size), "list", arr(page(all, pg, size)));
    }

    static JsonObject counters(State st, User me) {
        int unreadConv = 0, waiting = 0;
        for (Map.Entry<String, State.Contact> e : st.contacts.entrySet()) {
            String[] ids = e.getKey().split("-");
            long a = Long.parseLong(ids[0]), b = Long.parseLong(ids[1]);
            if (a != me.id && b != me.id) continue;
            long other = a == me.id ? b : a;
            int state = st.contactState(me.id, other);
            List<Msg> thread = st.thread(me.id, other);
            if (thread.isEmpty()) continue;
            if (state == 2 && !me.blocked.contains(other)) waiting++;
            else if (state == 1 || state == 3)
                for (Msg m : thread) if (m.to == me.id && !"read".equals(m.status)) { unreadConv++; break; }
        }
        return ok("unread_conversations_count", unreadConv, "waiting_contacts_count", waiting);
    }

    static int playlistId(User u) { return (int) (u.id * 10 + 1); }

    static Object like(State st, Req r, User u, JsonObject track) {
        if (track == null) throw new ApiError(404, 1004, "unknown title");
        String from = r.js("from");
        Like l = st.addLike(u, track.get("id").getAsInt(), from == null ? "default" : from);
        return ok("title", Content.playlistItem(st, l), "playlist_id", playlistId(u));
    }

    static Object unlike(User u, JsonObject track) {
        if (track == null) throw new ApiError(404, 1004, "unknown title");
        int id = track.get("id").getAsInt();
        if (!u.playlist.removeIf(l -> l.titleId == id)) throw new ApiError(404, 1021, "title not in playlist");
        return ok();
    }

    /** Who liked a title (newest first), as LikedTitleProfile. */
    static List<JsonObject> likesOf(State st, int titleId, User viewer) {
        List<Object[]> rows = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u.deleted || u.incognito || (viewer != null && st.blockedEither(viewer, u))) continue;
            for (Like l : u.playlist)
                if (l.titleId == titleId) {
                    JsonObject o = onlineProfile(u);
                    o.addProperty("like_id", l.likeId);
                    rows.add(new Object[]{l.likeId, o});
                }
        }
        rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<JsonObject> out = new ArrayList<>();
        for (Object[] row : rows) out.add((JsonObject) row[1]);
        return out;
    }
}
