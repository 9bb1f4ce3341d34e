// Stand-in for the program backend (the REST API under https://<program domain>/api/v2|v4|v5, its
// login page and session) and the GraphQL gateway, served on this machine over HTTPS from memory.
package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One server holds programs (looked up by the domain a request names, as the app pairs with a
 * domain: each program has its own, the one pairing makes of its name, a name no resolver answers), their
 * members, the sessions members open by logging in (the "id" cookie the app reads as logged in)
 * and the tokens those sessions are given. The REST replies
 * are {success, data} envelopes (data carries error_code on failure); the v5 ones are the bare
 * records; the gateway answers GraphQL's {data} or {errors}. The app is pointed here by settings:
 * the program domain preference ({@link Program#domain}) and the gateway preference
 * ({@link #gatewayUrl()}) name hosts that the JVM's HTTPS proxy setting ({@link #useAsProxy()})
 * brings to this server on the loopback address; {@link #trustStore(File)} makes the app's HTTPS
 * clients trust it. The domains carry no port, as the app's cookie code expects of a domain.
 */
public final class BackendStandIn extends Dispatcher {

    /** A program: its record, SSO providers, members and enabled feature flags. */
    public static final class Program {
        public final int pk;
        public final String name;
        /** The domain the app pairs with: the name typed or scanned and the app's suffix (program_pair_domain_suffix), e.g. acme.company.example. */
        public final String domain;
        public String languageCode = "en-US";
        public String timezone = "UTC";
        public final List<String> ssoLabels = new ArrayList<>();
        public final List<String> ssoUrls = new ArrayList<>();
        public boolean nativeDualLogin;
        /** Whether the program's members see the shop (the member record's hide_shop_menu_item). */
        public boolean shopEnabled = true;
        /** Whether the program's members have the container home's round button (the member record's isBottomBarEnabled). */
        public boolean bottomBarEnabled = true;
        /** Whether the program's boosts are on (the boost configuration's isEnable). */
        public boolean boostsEnabled;
        /** The program's new app bar setting: its members' home is the container screen. */
        public boolean newAppBar;
        /** Whether the program is in planned maintenance: its requests get the backend's 503. */
        public boolean maintenance;
        /** The program's terms of use, the page members accept. */
        public String termsOfUse = "<html><body><h1>Terms of use</h1><p>Be kind.</p></body></html>";
        public final List<String> enabledFlags = new ArrayList<>();
        /** The mails the program sent its members (a password reset, a username reminder). */
        public final List<String> mailsSent = new ArrayList<>();
        final Map<String, Member> members = new HashMap<>();
        /** The password reset links mailed and not yet used: each one's key, its member. */
        final Map<String, Member> passwordResets = new HashMap<>();

        Program(int pk, String name) {
            this.pk = pk;
            this.name = name;
            this.domain = name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "") + ".company.example";
        }

        public Member addMember(int pk, String username, String password, String firstName, String lastName) {
            Member member = new Member(pk, username, password, firstName, lastName);
            member.email = username + "@" + domain;
            members.put(username, member);
            return member;
        }

        /** The member leaves the program; the feed's events they sent or received stay. */
        public void removeMember(Member member) {
            members.values().remove(member);
        }

        /** The link a password reset mail carries: the member's reset page, under a new key. */
        public String passwordResetLink(Member member) {
            String key = UUID.randomUUID().toString();
            passwordResets.put(key, member);
            return "https://" + domain + "/password_reset?key=" + key;
        }
    }

    /** A member who logs in with a username and password. */
    public static final class Member {
        public final int pk;
        public final String username;
        String password;
        public final String firstName;
        public final String lastName;
        public String email;
        public boolean acceptedTerms = true;
        public boolean requireNewPassword;
        /** The passcode the member set for quick login, or null. */
        public String passcode;
        /** The fingerprint login token last given to the member's device, or null. */
        public String fingerprintToken;
        /** The two-factor enrollment date the app last sent (save_app_cached_date). */
        public String appCachedDate;
        /** The id the analytics and messaging services know the member by. */
        public final String analyticsId = UUID.randomUUID().toString();
        /** Whether the member may only redeem: their home is the container's shop alone. */
        public boolean redeemOnly;

        Member(int pk, String username, String password, String firstName, String lastName) {
            this.pk = pk;
            this.username = username;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    private static final class Session {
        final Program program;
        final Member member;
        final String pfaToken = UUID.randomUUID().toString();
        /** The gateway's bearer token (my_basic_info's axpOAuthAccessToken). */
        final String gatewayToken = UUID.randomUUID().toString();

        Session(Program program, Member member) {
            this.program = program;
            this.member = member;
        }
    }

    /**
     * One certificate for every server in this process: the app's HTTPS client is built once and
     * keeps the trust it was built with.
     */
    private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
            .addSubjectAlternativeName("*.program.test")
            .addSubjectAlternativeName("*.company.example")
            .build();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Program> programsByDomain = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Area> areas = new ArrayList<>();
    /** What the server answered, a line a request (its method, path, gateway operation and status). */
    private final List<String> answered = new ArrayList<>();

    // The areas, one line each (sorted by name).
    public final CelebrationsBackend celebrations = area(new CelebrationsBackend(this));
    public final MediaBackend media = area(new MediaBackend());
    public final MenuBackend menu = area(new MenuBackend());
    public final NewsfeedBackend newsfeed = area(new NewsfeedBackend());
    public final NotificationsBackend notifications = area(new NotificationsBackend());
    public final ProfileBackend profile = area(new ProfileBackend(this));
    public final RecognitionBackend recognition = area(new RecognitionBackend(newsfeed, profile));
    public final ShopBackend shop = area(new ShopBackend());

    public BackendStandIn() {
        // Clients reach it as their proxy: a CONNECT to the domain, then TLS.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build()
                .sslSocketFactory(), true);
        server.setDispatcher(this);
    }

    private <A extends Area> A area(A area) {
        areas.add(area);
        return area;
    }

    public void start() throws IOException {
        server.start();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Whether the member has a session open (logged in and not logged out). */
    public synchronized boolean isLoggedIn(Member member) {
        for (Session session : sessions.values()) {
            if (session.member == member) {
                return true;
            }
        }
        return false;
    }

    /** The member's sessions time out, as the backend ends sessions left idle. */
    public synchronized void endSessions(Member member) {
        sessions.values().removeIf(session -> session.member == member);
    }

    /** What the server answered so far, a line a request, for a test's report. */
    public synchronized List<String> answered() {
        return new ArrayList<>(answered);
    }

    /** How many requests the server has been sent. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** Makes this server the JVM's HTTPS proxy, so that the programs' domains and the gateway's reach it. */
    public void useAsProxy() {
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    /** Takes the proxy setting back. */
    public static void clearProxy() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** The gateway's address, for the app's gateway setting. */
    public String gatewayUrl() {
        return "https://gateway.program.test/graphql";
    }

    /** Adds a program under its own domain. */
    public synchronized Program addProgram(int pk, String name) {
        Program program = new Program(pk, name);
        programsByDomain.put(program.domain, program);
        return program;
    }

    /** Certificates a test's own client uses to trust this server. */
    public HandshakeCertificates clientCertificates() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(CERTIFICATE.certificate()).build();
    }

    /**
     * Writes a JKS trust store holding this server's certificate, for javax.net.ssl.trustStore
     * (password "changeit"), so the app's own HTTPS clients trust the server.
     */
    public File trustStore(File file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("JKS");
        store.load(null, null);
        store.setCertificateEntry("backend", CERTIFICATE.certificate());
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        return file;
    }

    /** Each connection opens with a CONNECT; its answer hands the socket on to TLS. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return peek();
        }
        try {
            String what = request.getMethod() + " " + request.getPath() + ("POST /graphql".equals(request.getMethod() + " " + request.getPath())
                    ? " " + new JSONObject(request.getBody().clone().readUtf8()).optString("operationName") : "");
            MockResponse reply = route(request);
            answered.add(what + " " + reply.getStatus());
            return reply;
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400).setBody(e.getMessage());
        }
    }

    private MockResponse route(RecordedRequest request) throws JSONException {
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
        if (path.equals("/graphql") && "POST".equals(method)) {
            return graphQl(request, new JSONObject(body));
        }
        // The domain the request names: its Host, or over HTTP/2 its :authority.
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        Program program = programsByDomain.get(host);
        if (program == null) {
            return failure(404, "program_not_found");
        }
        if (program.maintenance) {
            return failure(503, "503");
        }
        Session session = session(request, program);
        switch (path) {
            case "/api/v2/apps/login/get_sso_provider": {
                JSONObject sso = new JSONObject()
                        .put("hasSSO", !program.ssoUrls.isEmpty())
                        .put("allow_native_dual_login", program.nativeDualLogin);
                if (!program.ssoUrls.isEmpty()) {
                    sso.put("ssoIdPs", new JSONObject()
                            .put("labels", new JSONArray(program.ssoLabels))
                            .put("urls", new JSONArray(program.ssoUrls)));
                }
                return success(sso);
            }
            case "/api/v2/apps/login/get_theme_package":
                return success(programRecord(program, new JSONObject()
                        .put("program_pk", String.valueOf(program.pk))
                        .put("program_name", program.name)
                        .put("language_code", program.languageCode)
                        .put("new_app_bar", program.newAppBar)
                        .put("colours", new JSONObject().put("background", "#FFFFFF"))));
            case "/login":
                return "POST".equals(method) ? login(program, new Exchange(request, program, null, body).form()) : loginPage(program, "");
            case "/api/v2/apps/news_feed/get_public_event":
                return newsfeed.publicEvent(new Exchange(request, program, null, body));
            case "/support/forgot_password":
            case "/support/forgot_username":
                return "POST".equals(method) ? remind(program, path, new Exchange(request, program, null, body).form())
                        : remindPage(program, path, "");
            case "/password_reset":
                return passwordReset(program, new Exchange(request, program, null, body));
            case "/ilr_privacy_policy": {
                MockResponse page = menu.page(new Exchange(request, program, null, body));
                if (page != null) {
                    return page;
                }
                break;
            }
            case "/login/failed":
                return loginPage(program, "Invalid username or password.");
            case "/api/v4/quickLogin/passcodeAuthenticate":
                return passcodeLogin(program, new Exchange(request, program, null, body).form());
            case "/api/v4/quickLogin/verify":
                return fingerprintLogin(program, request, body);
            case "/home":
                return session == null ? redirect(program, "/login")
                        : page(program.name, "Welcome, " + session.member.firstName + "!");
            case "/logout":
                if (session != null) {
                    sessions.values().remove(session);
                }
                return success(new JSONObject()).addHeader("Set-Cookie", "id=; Path=/; Max-Age=0");
            case "/api/v5/current-program":
                return json(200, programRecord(program, new JSONObject()
                        .put("programId", program.pk)
                        .put("enabled", true)
                        .put("timezone", program.timezone)
                        .put("programDisplayName", program.name)
                        .put("ssoEnabled", !program.ssoUrls.isEmpty())
                        .put("isNamePronunciationEnabled", false)
                        .put("isAmplitudeEnabled", false)
                        .put("isSeldevelEnabled", false)
                        .put("isAxpEnabled", false)
                        .put("programDefaultLocale", program.languageCode)));
            default:
                if (program.ssoUrls.contains("https://" + program.domain + path)) {
                    // The program's SSO provider signs its members in as the login page does.
                    return "POST".equals(method) ? login(program, new Exchange(request, program, null, body).form())
                            : loginPage(program, "");
                }
                break;
        }
        if (session == null) {
            // A session cookie that names no open session (ended, timed out): the backend tells
            // the app so, which it reads as its session expired.
            String cookies = request.getHeader("Cookie");
            return cookies != null && cookies.matches("(.*; )?id=.+")
                    ? failure(401, "not_logged_in").setHeader("X-PFA-Authenticated", "0") : failure(401, "not_logged_in");
        }
        if (session.member.requireNewPassword && path.startsWith("/api/")) {
            // A member who must change their password is sent to the page that changes it.
            return json(401, new JSONObject().put("success", false)
                    .put("data", new JSONObject().put("action_url", "/user/password/update")));
        }
        Exchange exchange = new Exchange(request, program, session.member, body);
        for (Area area : areas) {
            MockResponse reply = area.rest(exchange);
            if (reply != null) {
                return reply;
            }
        }
        switch (path) {
            case "/api/v2/apps/session/pfaToken":
                return success(new JSONObject().put("pfa_token", session.pfaToken));
            case "/api/v2/apps/login/save_app_cached_date":
                session.member.appCachedDate = exchange.form().get("cached_date");
                return success(new JSONObject());
            case "/api/v2/user/my_info":
                return success(memberRecord(exchange));
            case "/api/v2/user/my_basic_info": {
                // Every field AuthTokens reads must stand (it parses to none otherwise); the
                // gateway's token is axpOAuthAccessToken, and blank expiries never expire.
                JSONObject tokens = new JSONObject();
                for (String name : new String[] {"oauth_access_token", "oauth_access_token_expires", "userIDTokenJWT",
                        "feedbackOAuthAccessToken", "feedbackOAuthExpires", "feedbackUserIDTokenJWT", "axpOAuthAccessExpires",
                        "axpOAuthAccessExpiresIn", "axpOAuthRefreshToken", "axpOAuthRefreshExpires",
                        "axpOAuthRefreshExpiresIn", "axpOAuthIdToken"}) {
                    tokens.put(name, "");
                }
                return success(tokens.put("axpOAuthAccessToken", session.gatewayToken));
            }
            case "/api/v2/user/profile": {
                // The profile of the member user_pk names (the session's own without one), under data.
                Member member = session.member;
                for (Member candidate : program.members.values()) {
                    if (String.valueOf(candidate.pk).equals(exchange.query("user_pk"))) {
                        member = candidate;
                    }
                }
                return exchange.query("user_pk") != null && !String.valueOf(member.pk).equals(exchange.query("user_pk"))
                        ? failure(404, "member_not_found") : success(memberRecord(new Exchange(request, program, member, body)));
            }
            case "/api/v2/user/accepted_terms_of_use":
                if ("POST".equals(method)) {
                    session.member.acceptedTerms = true;
                }
                return success(new JSONObject().put("accepted_terms_of_use", session.member.acceptedTerms));
            case "/api/v2/user/terms_of_use":
                return success(new JSONObject().put("terms_of_use", program.termsOfUse));
            case "/api/v4/quickLogin/config":
                return success(new JSONObject().put("enabled", false));
            case "/api/v4/quickLogin/fingerprintToken":
                // A new token for the member's device, which keeps it under its fingerprint key.
                if (!profile.settings(program).fingerprintLogin) {
                    return fingerprintLoginOff();
                }
                session.member.fingerprintToken = UUID.randomUUID().toString();
                return json(200, quickLoginReply(program, new JSONObject()).put("token", session.member.fingerprintToken));
            case "/api/v4/quickLogin/passcode": {
                // The member sets their passcode, typed twice.
                Map<String, String> form = exchange.form();
                String pin = form.get("loginPin");
                if (pin == null || pin.isEmpty() || !pin.equals(form.get("loginPinConfirm"))) {
                    return failure(400, "passcode_mismatch");
                }
                session.member.passcode = pin;
                return success(new JSONObject());
            }
            case "/api/v5/boosts/configuration":
                return json(200, new JSONObject().put("isEnable", program.boostsEnabled));
            default:
                break;
        }
        if (path.equals("/api/v5/users/" + session.member.pk)) {
            return json(200, memberRecord(exchange));
        }
        return failure(404, "not_found");
    }

    /** The session the request's "id" cookie names, if it belongs to this program. */
    private Session session(RecordedRequest request, Program program) {
        String cookies = request.getHeader("Cookie");
        for (Session candidate : cookies == null ? sessions.values() : List.<Session>of()) {
            // Without the cookie, the member's gateway token (a file put to an upload address).
            if (candidate.program == program && ("Bearer " + candidate.gatewayToken).equals(request.getHeader("Authorization"))) {
                return candidate;
            }
        }
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";\\s*")) {
            if (cookie.startsWith("id=")) {
                Session session = sessions.get(cookie.substring(3));
                if (session != null && session.program == program) {
                    return session;
                }
            }
        }
        return null;
    }

    /** The login form's post, answered as a web login: the session cookie and home, or the failure page. */
    private MockResponse login(Program program, Map<String, String> form) {
        Member member = program.members.get(form.get("username"));
        if (member == null || !member.password.equals(form.get("password"))) {
            return redirect(program, "/login/failed");
        }
        String id = UUID.randomUUID().toString();
        sessions.put(id, new Session(program, member));
        return redirect(program, "/home").addHeader("Set-Cookie", "id=" + id + "; Path=/; Secure; HttpOnly");
    }

    /**
     * A quick login: the member named by user_pk, with the passcode they set, is given a session
     * as the login form gives one, and the program's quick login settings beside the envelope's
     * data; a wrong passcode is refused with the invalid passcode code (2004).
     */
    private MockResponse passcodeLogin(Program program, Map<String, String> form) throws JSONException {
        for (Member member : program.members.values()) {
            if (String.valueOf(member.pk).equals(form.get("user_pk")) && member.passcode != null
                    && member.passcode.equals(form.get("loginPin"))) {
                String id = UUID.randomUUID().toString();
                sessions.put(id, new Session(program, member));
                return json(200, quickLoginReply(program, new JSONObject()))
                        .addHeader("Set-Cookie", "id=" + id + "; Path=/; Secure; HttpOnly");
            }
        }
        return json(400, new JSONObject().put("success", false).put("error_code", 2004));
    }

    /**
     * A fingerprint login: the member whose device sends back the token it was given is given a
     * session, with their record as data; a token no member holds is refused (401), and any while
     * the program's fingerprint login is off.
     */
    private MockResponse fingerprintLogin(Program program, RecordedRequest request, String body) throws JSONException {
        if (!profile.settings(program).fingerprintLogin) {
            return fingerprintLoginOff();
        }
        String token = new Exchange(request, program, null, body).form().get("token");
        for (Member member : program.members.values()) {
            if (member.fingerprintToken != null && member.fingerprintToken.equals(token)) {
                String id = UUID.randomUUID().toString();
                sessions.put(id, new Session(program, member));
                return json(200, quickLoginReply(program, memberRecord(new Exchange(request, program, member, body))))
                        .addHeader("Set-Cookie", "id=" + id + "; Path=/; Secure; HttpOnly");
            }
        }
        return failure(401, "invalid_token");
    }

    /** The refusal while the program's fingerprint login is off: its settings, which the app reads to drop its token. */
    private static MockResponse fingerprintLoginOff() throws JSONException {
        return json(403, new JSONObject().put("success", false)
                .put("errorCode", new JSONObject().put("isFingerprintEnabled", false)));
    }

    /** A quick login's reply: the envelope, and beside its data the program's quick login settings. */
    private JSONObject quickLoginReply(Program program, JSONObject data) throws JSONException {
        ProfileBackend.Settings quickLogin = profile.settings(program);
        return new JSONObject().put("success", true).put("data", data)
                .put("quickLoginSettings", new JSONObject().put("programConfig", new JSONObject()
                        .put("isPersistentEnabled", quickLogin.persistentLogin)
                        .put("isPINEnabled", quickLogin.pinLogin)
                        .put("isFingerprintEnabled", quickLogin.fingerprintLogin)));
    }

    private static MockResponse loginPage(Program program, String refusal) {
        return page(program.name, "<p>" + refusal + "</p><form method=\"post\" action=\"/login\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Log in</button></form>"
                + "<a href=\"/forgot-password\">Forgot password?</a> <a href=\"/forgot-username\">Forgot username?</a>"
                + " <a href=\"/ilr_privacy_policy\">Privacy policy</a>");
    }

    /**
     * A forgotten password or username: the member named by their username (or email) is sent the
     * reset link (or their username) and the page goes back to the login page; an unknown one is
     * told so on the page.
     */
    private MockResponse remind(Program program, String path, Map<String, String> form) {
        boolean password = path.endsWith("password");
        for (Member member : program.members.values()) {
            if (password ? member.username.equals(form.get("username")) : member.email.equals(form.get("email"))) {
                program.mailsSent.add(member.email + ": " + (password ? "password reset" : "username " + member.username));
                return redirect(program, "/login");
            }
        }
        return remindPage(program, path, "No member has that " + (password ? "username." : "email."));
    }

    private static MockResponse remindPage(Program program, String path, String refusal) {
        String field = path.endsWith("password") ? "username" : "email";
        return page(program.name, "<p>" + refusal + "</p><form method=\"post\" action=\"" + path + "\">"
                + "<input name=\"" + field + "\"><button type=\"submit\">Send</button></form>");
    }

    /**
     * A password reset link's page: its form sets the member's new password, once, and goes on to
     * the login page; a used or unknown link is told so.
     */
    private static MockResponse passwordReset(Program program, Exchange exchange) {
        Member member = program.passwordResets.get(exchange.query("key"));
        if (member == null) {
            return page(program.name, "<p>This link has expired.</p>");
        }
        if (!"POST".equals(exchange.method)) {
            return page(program.name, "<form method=\"post\"><input name=\"password\" type=\"password\">"
                    + "<button type=\"submit\">Set password</button></form>");
        }
        member.password = exchange.form().get("password");
        program.passwordResets.remove(exchange.query("key"));
        return redirect(program, "/login");
    }

    /** A web page of the program. */
    public static MockResponse page(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    /** A redirect to a page of the program. */
    public static MockResponse redirect(Program program, String path) {
        return new MockResponse().setResponseCode(302).setHeader("Location", "https://" + program.domain + path);
    }

    /** A program record, with each area's settings. */
    private JSONObject programRecord(Program program, JSONObject record) throws JSONException {
        for (Area area : areas) {
            area.programRecord(program, record);
        }
        return record;
    }

    /** The member record, with each area's fields. */
    public JSONObject memberRecord(Exchange exchange) throws JSONException {
        Program program = exchange.program;
        Member member = exchange.member;
        JSONObject record = new JSONObject()
                .put("user_pk", String.valueOf(member.pk))
                .put("username", member.username)
                .put("first_name", member.firstName)
                .put("last_name", member.lastName)
                .put("accepted_terms_of_use", member.acceptedTerms)
                .put("require_new_password", member.requireNewPassword)
                .put("localeId", program.languageCode)
                .put("timeZone", new JSONObject().put("name", program.timezone))
                .put("hide_shop_menu_item", !program.shopEnabled)
                .put("isBottomBarEnabled", program.bottomBarEnabled)
                .put("analyticsId", member.analyticsId)
                .put("redeem_only", member.redeemOnly)
                .put("isListenCheckInsEnabled", false);
        for (Area area : areas) {
            area.memberRecord(exchange, record);
        }
        return record;
    }

    /**
     * The gateway: the enabled feature flags of the program the query names, and the areas'
     * operations for the member whose bearer token the request carries.
     */
    private MockResponse graphQl(RecordedRequest request, JSONObject body) throws JSONException {
        String operation = body.optString("operationName");
        JSONObject variables = body.optJSONObject("variables");
        if (variables == null) {
            variables = new JSONObject();
        }
        if ("enabledFeatureFlags".equals(operation)) {
            int programId = variables.optInt("programID", 0);
            for (Program program : programsByDomain.values()) {
                if (program.pk == programId) {
                    return json(200, new JSONObject().put("data",
                            new JSONObject().put("enabledFeatureFlags", new JSONArray(program.enabledFlags))));
                }
            }
            return graphQlError("program not found: " + programId);
        }
        Session session = null;
        for (Session candidate : sessions.values()) {
            if (("Bearer " + candidate.gatewayToken).equals(request.getHeader("Authorization"))) {
                session = candidate;
            }
        }
        if (session == null) {
            return graphQlError("unauthorized");
        }
        Exchange exchange = new Exchange(request, session.program, session.member, body.toString());
        for (Area area : areas) {
            JSONObject data;
            try {
                data = area.graphQl(exchange, operation, variables);
            } catch (Refusal refusal) {
                return graphQlError(refusal.getMessage());
            }
            if (data != null) {
                return json(200, new JSONObject().put("data", data));
            }
        }
        return graphQlError("unknown operation " + operation);
    }

    /** An area's refusal of a gateway operation, answered as the gateway's errors. */
    public static final class Refusal extends JSONException {
        public Refusal(String message) {
            super(message);
        }
    }

    public static MockResponse graphQlError(String message) throws JSONException {
        return json(200, new JSONObject()
                .put("errors", new JSONArray().put(new JSONObject().put("message", message)))
                .put("data", JSONObject.NULL));
    }


    public static MockResponse success(JSONObject data) throws JSONException {
        return json(200, new JSONObject().put("success", true).put("data", data));
    }

    public static MockResponse failure(int status, String errorCode) throws JSONException {
        return json(status, new JSONObject().put("success", false)
                .put("data", new JSONObject().put("error_code", errorCode)));
    }

    public static MockResponse json(int status, JSONObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
