/*
 * In-memory state of the stand-in server (see StandInServer): accounts, sessions, SMS codes, profiles,
 * messages, playlists, replay subscriptions and what was posted, seeded from data.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.StandInServer.ApiError;
import static standin.StandInServer.LOG;

final class State {
    static final SecureRandom RND = new SecureRandom();
    static final int MAX_SMS_PER_HOUR = 5, SMS_RESEND_DELAY_S = 30;
    static final long ONLINE_WINDOW_MS = 15 * 60 * 1000L;

    final JsonObject seed;
    final long tokenTtlMs = Long.getLong("standin.tokenTtl", 3600L) * 1000L;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, List<long[]>> smsTimes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Set<String> nonces = new HashSet<>();
    final Map<String, List<JsonObject>> received = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Contact> contacts = new HashMap<>();
    final Map<String, Set<String>> replaySubs = new HashMap<>(); // device or user key -> "g/p"
    final Map<String, List<Integer>> pushAbos = new HashMap<>();
    final List<JsonObject> telex = new ArrayList<>();
    long nextId = 1000;

    static final class User {
        long id; String countryCode, phone, displayname, username, password, birthdate, gender, description = "";
        String avatar, deviceId, wonderpush;
        final List<Media> medias = new ArrayList<>();
        final List<Integer> topArtists = new ArrayList<>();
        Integer punchline;
        final Map<Integer, String> socials = new LinkedHashMap<>();
        JsonObject contactPrefs = StandInServer.obj("age_range", "18,99", "boys", true, "girls", true,
                "genderless", true, "certified", false, "max_distance", 0);
        final Map<String, Boolean> notif = new LinkedHashMap<>();
        boolean incognito, showGeo = true, alwaysOnline, deleted, banned;
        Double lat, lon;
        long lastOnline;
        final Set<Long> blocked = new LinkedHashSet<>();
        final List<Like> playlist = new ArrayList<>();
        final Set<String> moderation = new LinkedHashSet<>();
    }

    static final class Media { long id; String type, url, thumb; }
    static final class Like { long likeId; int titleId; long at; String from; }
    static final class Session { String token; long userId; long expiresAt; }
    static final class Upload { String type; byte[] data; }
    static final class Msg {
        long id, from, to, at; int type; String content = "", mediaUrl, thumb = "", status = "waiting"; Integer duration;
        final Set<Long> deletedFor = new HashSet<>();
    }
    /** The contact between two users: who asked first and whether the other accepted. */
    static final class Contact { long requester; boolean accepted; final Map<Long, Long> hiddenUpTo = new HashMap<>(); }

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.countryCode = str(o, "country_code", "FR");
            u.phone = str(o, "phone_number", "");
            u.displayname = str(o, "displayname", "");
            u.username = str(o, "username", "");
            u.password = str(o, "password", "");
            u.birthdate = str(o, "birthdate", null);
            u.gender = str(o, "gender", null);
            u.description = str(o, "description", "");
            u.alwaysOnline = o.has("online") && o.get("online").getAsBoolean();
            if (o.has("punchline_id")) u.punchline = o.get("punchline_id").getAsInt();
            if (o.has("top_artists")) for (JsonElement a : o.getAsJsonArray("top_artists")) u.topArtists.add(a.getAsInt());
            if (o.has("social_networks"))
                for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("social_networks").entrySet())
                    u.socials.put(Integer.parseInt(s.getKey()), s.getValue().getAsString());
            if (o.has("liked_selectors"))
                for (JsonElement s : o.getAsJsonArray("liked_selectors")) {
                    JsonObject t = trackBySelector(s.getAsString());
                    if (t != null) addLike(u, t.get("id").getAsInt(), "seed");
                }
            if (o.has("medias"))
                for (JsonElement me : o.getAsJsonArray("medias")) {
                    JsonObject mo = me.getAsJsonObject();
                    Media m = new Media();
                    m.id = mo.get("id").getAsLong();
                    m.type = str(mo, "type", "photo");
                    m.url = mo.get("url").getAsString();
                    m.thumb = str(mo, "thumb", m.url);
                    u.medias.add(m);
                    nextId = Math.max(nextId, m.id);
                }
            if (o.has("latitude")) { u.lat = o.get("latitude").getAsDouble(); u.lon = o.get("longitude").getAsDouble(); }
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id + 1);
        }
        for (JsonElement e : list("messages")) {
            JsonObject o = e.getAsJsonObject();
            Msg m = newMessage(o.get("from").getAsLong(), o.get("to").getAsLong(), 1);
            m.content = o.get("text").getAsString();
            Contact c = contact(m.from, m.to, true);
            if (c.requester == 0) c.requester = m.from;
            if (o.has("accepted") && o.get("accepted").getAsBoolean()) c.accepted = true;
        }
    }

    // ---------------------------------------------------------------- seed data access

    JsonArray list(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    static String str(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    JsonObject find(String listKey, String field, String value) {
        for (JsonElement e : list(listKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    JsonObject track(int id) { return find("tracks", "id", String.valueOf(id)); }
    JsonObject trackBySelector(String sel) { return find("tracks", "selector", sel); }

    // ---------------------------------------------------------------- ids, time, phone numbers

    synchronized long newId() { return ++nextId; }

    static String iso(long ms) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toOffsetDateTime());
    }

    static Integer age(String birthdate) {
        try { return birthdate == null ? null : Period.between(LocalDate.parse(birthdate), LocalDate.now()).getYears(); }
        catch (Exception e) { return null; }
    }

    /** Digits only, without leading zeros nor a leading 33 country prefix: "06 12.." and "+33612.." match. */
    static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (phone != null && phone.trim().startsWith("+") && d.startsWith("33")) d = d.substring(2);
        return d.replaceFirst("^0+", "");
    }

    static void checkPhone(String phone) {
        String k = phoneKey(phone);
        if (k.length() < 6 || k.length() > 14) throw new ApiError(400, 1009, "invalid phone number");
    }

    User userByPhone(String phone) {
        String k = phoneKey(phone);
        for (User u : users.values()) if (!u.deleted && phoneKey(u.phone).equals(k)) return u;
        return null;
    }

    User userByName(String username) {
        for (User u : users.values()) if (!u.deleted && u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null || u.deleted) throw new ApiError(404, 1026, "user not found");
        return u;
    }

    boolean forbidden(String name) {
        if (name == null || name.trim().length() < 2) return true;
        String n = name.toLowerCase();
        for (JsonElement w : list("forbidden_words")) if (n.contains(w.getAsString())) return true;
        return false;
    }

    // ---------------------------------------------------------------- SMS codes (stand-in for the SMS gateway)

    /** Makes and "sends" a code: logged, and kept for lastSmsCode. Returns the ValidatePhoneNumberResponse fields. */
    synchronized JsonObject sendSms(String phone) {
        checkPhone(phone);
        String k = phoneKey(phone);
        long now = System.currentTimeMillis();
        List<long[]> times = smsTimes.computeIfAbsent(k, x -> new ArrayList<>());
        times.removeIf(t -> t[0] < now - 3600_000L);
        if (times.size() >= MAX_SMS_PER_HOUR)
            return StandInServer.ok("limit_reached", true, "delay", (int) ((times.get(0)[0] + 3600_000L - now) / 1000));
        times.add(new long[]{now});
        String code = String.format("%04d", RND.nextInt(10000));
        smsCodes.put(k, code);
        verifiedPhones.remove(k);
        LOG.info("SMS to " + phone + ": code " + code);
        System.out.println("[stand-in SMS] to " + phone + ": " + code);
        return StandInServer.ok("limit_reached", false, "delay", SMS_RESEND_DELAY_S);
    }

    synchronized String lastSmsCode(String phone) { return smsCodes.get(phoneKey(phone)); }

    synchronized void checkCode(String phone, String code) {
        String k = phoneKey(phone);
        String want = smsCodes.get(k);
        if (want == null || code == null || !want.equals(code.trim())) throw new ApiError(400, 1001, "wrong code");
        verifiedPhones.add(k);
    }

    // ---------------------------------------------------------------- sessions

    synchronized String newToken(User u) {
        Session s = new Session();
        s.token = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        s.userId = u.id;
        s.expiresAt = System.currentTimeMillis() + tokenTtlMs;
        sessions.put(s.token, s);
        return s.token;
    }

    /** The signed-in user of a request: 401 when the token is missing, unknown or expired (with the logout header for a closed account). */
    synchronized User auth(StandInServer.Req r) {
        String t = r.bearer();
        Session s = t == null ? null : sessions.get(t);
        if (s == null) throw new ApiError(401, 1003, t == null ? "authentication required" : "invalid token");
        User u = users.get(s.userId);
        if (u == null || u.deleted || u.banned) {
            r.logout = true;
            sessions.remove(t);
            throw new ApiError(401, 1026, "account closed");
        }
        if (s.expiresAt < System.currentTimeMillis()) throw new ApiError(401, 1003, "token expired");
        if (!u.moderation.isEmpty()) {
            r.headersOut.put("Skyrockfm2020-ModerationProfileFields", String.join(",", u.moderation));
            u.moderation.clear();
        }
        return u;
    }

    /** The signed-in user when the request carries a token, else null (calls open to visitors). */
    synchronized User optionalAuth(StandInServer.Req r) { return r.bearer() == null ? null : auth(r); }

    /** The signed-in user, who must be the one named in the path. */
    synchronized User self(StandInServer.Req r, long pathId) {
        User u = auth(r);
        if (u.id != pathId) throw new ApiError(403, 1003, "not allowed for this user");
        return u;
    }

    synchronized void expireTokens() { sessions.values().forEach(s -> s.expiresAt = 0); }

    synchronized void banUser(long id) { User u = users.get(id); if (u != null) u.banned = true; }

    synchronized void moderate(long id, String... fields) {
        User u = users.get(id);
        if (u == null) return;
        for (String f : fields) {
            if (f.equals("description")) u.description = "";
            if (f.equals("avatar")) u.avatar = null;
            if (f.equals("displayname")) u.displayname = "user" + u.id;
            u.moderation.add(f);
        }
    }

    // ---------------------------------------------------------------- stored posts and uploads

    synchronized void store(String kind, JsonObject o) {
        o.addProperty("received_at", iso(System.currentTimeMillis()));
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
        LOG.info("stored " + kind + ": " + o);
    }

    synchronized List<JsonObject> received(String kind) { return new ArrayList<>(received.getOrDefault(kind, List.of())); }

    /** Keeps an uploaded file; returns its URL (with the {base} placeholder). */
    synchronized String upload(StandInServer.Part p, String defType) {
        Upload up = new Upload();
        up.type = p.type != null && !p.type.startsWith("multipart") ? p.type : defType;
        up.data = p.data;
        String id = newId() + "";
        uploads.put(id, up);
        return "{base}/media/upload/" + id;
    }

    // ---------------------------------------------------------------- playlist

    synchronized Like addLike(User u, int titleId, String from) {
        for (Like l : u.playlist) if (l.titleId == titleId) return l;
        Like l = new Like();
        l.likeId = newId();
        l.titleId = titleId;
        l.at = System.currentTimeMillis();
        l.from = from;
        u.playlist.add(0, l);
        return l;
    }

    // ---------------------------------------------------------------- messaging

    static String pair(long a, long b) { return Math.min(a, b) + "-" + Math.max(a, b); }

    synchronized Contact contact(long a, long b, boolean create) {
        Contact c = contacts.get(pair(a, b));
        if (c == null && create) contacts.put(pair(a, b), c = new Contact());
        return c;
    }

    synchronized Msg newMessage(long from, long to, int type) {
        Msg m = new Msg();
        m.id = newId();
        m.from = from;
        m.to = to;
        m.type = type;
        m.at = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    /** Messages between a and b that a still sees, oldest first. */
    synchronized List<Msg> thread(long a, long b) {
        Contact c = contact(a, b, false);
        long hidden = c == null ? 0 : c.hiddenUpTo.getOrDefault(a, 0L);
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages)
            if (((m.from == a && m.to == b) || (m.from == b && m.to == a)) && m.id > hidden && !m.deletedFor.contains(a)) out.add(m);
        return out;
    }

    /** 0 none, 1 request sent by a, 2 request received by a, 3 accepted. */
    synchronized int contactState(long a, long b) {
        Contact c = contact(a, b, false);
        if (c == null || c.requester == 0) return 0;
        if (c.accepted) return 3;
        return c.requester == a ? 1 : 2;
    }

    boolean blockedEither(User a, User b) { return a.blocked.contains(b.id) || b.blocked.contains(a.id); }
}
