/*
 * Stand-in for the web servers the app reaches by fixed host names: the TMDB API
 * (api.themoviedb.org/3/...), OMDb (www.omdbapi.com/?t=...), the connection probes (www.google.com,
 * google.com) and plain file hosts (image.tmdb.org, playlist and JSON list hosts). It answers from
 * a data folder (JVM property web.replacement.dir) on ports 80 (HTTP) and 443 (HTTPS). The app
 * reaches it through settings only: a JVM hosts file naming those hosts at 127.0.0.1
 * (jdk.net.hosts.file) and a keystore made by keytool for those names, used as the server's
 * javax.net.ssl.keyStore and the clients' javax.net.ssl.trustStore.
 *
 * Data folder:
 *   tmdb/movie/<id>.json  a movie object, plus "videos" (list), "credits" ({"cast": [...]}) and
 *                         "recommendations" (list of movie ids in the folder)
 *   tmdb/tv/<id>.json     the same for a TV show, plus "seasons" (list, each with "season_number"
 *                         and "episodes")
 *   omdb/<any>.json       one OMDb title object each, found by its "Title"
 *   <host>/<path>         any other file, served for http(s)://<host>/<path>
 */
package webreplacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WebReplacement {
    private static final String NOT_FOUND = "{\"success\":false,\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}";
    private static final int PAGE_SIZE = 20;
    // TMDB reads the leading digits of an id ("550-fight-club", "550.0" -> 550).
    private static final Pattern ID = Pattern.compile("^(\\d+)");
    private static final Comparator<JsonObject> BY_POPULARITY = Comparator.comparingDouble((JsonObject item) -> item.has("popularity") ? item.get("popularity").getAsDouble() : 0).reversed();

    private WebReplacement() {}

    /**
     * Serves the given data folder (null keeps web.replacement.dir). Binds ports 80 and 443 once
     * per JVM; the flag is a system property so that every class loader (Robolectric sandboxes)
     * sees it, and the folder is read from the property on each request.
     */
    public static void start(String dir) throws Exception {
        if (dir != null) {
            System.setProperty("web.replacement.dir", dir);
        }
        synchronized (System.getProperties()) {
            if (System.getProperty("web.replacement.running") != null) {
                return;
            }
            InetAddress loopback = InetAddress.getLoopbackAddress();
            // The key comes from javax.net.ssl.keyStore. TLS is the first provider's: SunJSSE
            // fails to start its EC group table while Robolectric's Conscrypt stands first.
            KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
            char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
            try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.keyStore")))) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            ServerSocket http = new ServerSocket(80, 50, loopback);
            ServerSocket https = tls.getServerSocketFactory().createServerSocket(443, 50, loopback);
            for (ServerSocket server : new ServerSocket[] {http, https}) {
                Thread acceptor = new Thread(() -> accept(server), "web-replacement-" + server.getLocalPort());
                acceptor.setDaemon(true);
                acceptor.start();
            }
            System.setProperty("web.replacement.running", "true");
        }
    }

    private static void accept(ServerSocket server) {
        ExecutorService workers = Executors.newCachedThreadPool();
        while (true) {
            try {
                Socket socket = server.accept();
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Answers one request and closes the connection. The JDK's URL clients send a query's spaces
     * raw ("GET /?t=Paper Orchard HTTP/1.1"), so the target is all between the method and the
     * last space of the request line, as a phone's client would have sent it encoded.
     */
    private static void serve(Socket socket) {
        try (Socket connection = socket) {
            InputStream in = connection.getInputStream();
            String request = line(in);
            String host = "";
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.regionMatches(true, 0, "Host:", 0, 5)) {
                    host = header.substring(5).trim().toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
                }
            }
            String target = request.substring(request.indexOf(' ') + 1, request.lastIndexOf(' '));
            int mark = target.indexOf('?');
            String path = URLDecoder.decode((mark < 0 ? target : target.substring(0, mark)).replace("+", "%2B"), StandardCharsets.UTF_8);
            handle(host, path, query(mark < 0 ? null : target.substring(mark + 1)), connection.getOutputStream());
        } catch (IOException | RuntimeException e) {
            // A dropped or malformed connection ends here; the client sees it closed.
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void handle(String host, String path, Map<String, String> query, OutputStream out) throws IOException {
        Path dir = Paths.get(System.getProperty("web.replacement.dir", ".")).toAbsolutePath().normalize();
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;
        try {
            if (host.equals("api.themoviedb.org") && path.startsWith("/3/")) {
                JsonElement answer = tmdb(dir.resolve("tmdb"), path.substring(3).split("/"), query);
                if (answer == null) {
                    status = 404;
                    body = NOT_FOUND.getBytes(StandardCharsets.UTF_8);
                } else {
                    body = answer.toString().getBytes(StandardCharsets.UTF_8);
                }
            } else if (host.equals("www.omdbapi.com") && path.equals("/")) {
                body = omdb(dir.resolve("omdb"), query.getOrDefault("t", "")).getBytes(StandardCharsets.UTF_8);
            } else if ((host.equals("www.google.com") || host.equals("google.com")) && path.equals("/")) {
                type = "text/html;charset=utf-8";
                body = new byte[0];
            } else {
                Path file = dir.resolve(host + path).normalize();
                if (file.startsWith(dir) && Files.isRegularFile(file)) {
                    String guessed = URLConnection.guessContentTypeFromName(file.toString());
                    type = guessed != null ? guessed : "application/octet-stream";
                    body = Files.readAllBytes(file);
                } else {
                    status = 404;
                    type = "text/plain;charset=utf-8";
                    body = "Not Found".getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            type = "text/plain;charset=utf-8";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Internal Server Error")
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /**
     * Answers one TMDB path (after "/3/"), or null for a resource that is not in the folder.
     */
    private static JsonElement tmdb(Path dir, String[] parts, Map<String, String> query) throws IOException {
        int page = Math.max(1, number(query.getOrDefault("page", "1")));
        if (parts.length == 2 && parts[0].equals("search") && (parts[1].equals("movie") || parts[1].equals("tv"))) {
            String[] words = query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : all(dir.resolve(parts[1]))) {
                String title = text(item, parts[1].equals("movie") ? "title" : "name").toLowerCase(Locale.ROOT);
                boolean matches = !words[0].isEmpty();
                for (String word : words) {
                    matches &= title.contains(word);
                }
                if (matches) {
                    found.add(item);
                }
            }
            return page(found, page, null);
        }
        if (parts.length == 2 && parts[0].equals("movie") && (parts[1].equals("popular") || parts[1].equals("upcoming"))) {
            List<JsonObject> movies = all(dir.resolve("movie"));
            // popular: most popular first; upcoming: latest release first
            movies.sort(parts[1].equals("popular") ? BY_POPULARITY : Comparator.comparing((JsonObject item) -> text(item, "release_date")).reversed());
            return page(movies, page, null);
        }
        if (parts.length == 3 && parts[0].equals("trending") && parts[1].equals("tv") && parts[2].equals("day")) {
            List<JsonObject> shows = all(dir.resolve("tv"));
            shows.sort(BY_POPULARITY);
            return page(shows, page, "tv");
        }
        if (parts.length < 2 || !(parts[0].equals("movie") || parts[0].equals("tv"))) {
            return null;
        }
        Matcher id = ID.matcher(parts[1]);
        JsonObject item = id.find() ? read(dir.resolve(parts[0]).resolve(id.group(1) + ".json")) : null;
        if (item == null) {
            return null;
        }
        if (parts.length == 2) {
            JsonObject details = summary(item);
            if (item.has("seasons")) {
                JsonArray seasons = new JsonArray();
                for (JsonElement season : item.getAsJsonArray("seasons")) {
                    JsonObject copy = season.getAsJsonObject().deepCopy();
                    copy.remove("episodes");
                    seasons.add(copy);
                }
                details.add("seasons", seasons);
            }
            return details;
        }
        JsonObject answer = new JsonObject();
        answer.add("id", item.get("id"));
        if (parts.length == 3 && parts[2].equals("videos")) {
            answer.add("results", item.has("videos") ? item.get("videos") : new JsonArray());
            return answer;
        }
        if (parts.length == 3 && parts[2].equals("credits")) {
            JsonObject credits = item.has("credits") ? item.getAsJsonObject("credits") : new JsonObject();
            answer.add("cast", credits.has("cast") ? credits.get("cast") : new JsonArray());
            answer.add("crew", credits.has("crew") ? credits.get("crew") : new JsonArray());
            return answer;
        }
        if (parts.length == 3 && parts[2].equals("recommendations")) {
            List<JsonObject> recommended = new ArrayList<>();
            for (JsonElement other : item.has("recommendations") ? item.getAsJsonArray("recommendations") : new JsonArray()) {
                JsonObject found = read(dir.resolve(parts[0]).resolve(other.getAsLong() + ".json"));
                if (found != null) {
                    recommended.add(found);
                }
            }
            return page(recommended, page, null);
        }
        if (parts.length == 4 && parts[0].equals("tv") && parts[2].equals("season") && item.has("seasons")) {
            for (JsonElement season : item.getAsJsonArray("seasons")) {
                JsonElement number = season.getAsJsonObject().get("season_number");
                if (number != null && String.valueOf(number.getAsLong()).equals(parts[3])) {
                    return season;
                }
            }
        }
        return null;
    }

    /**
     * OMDb's answer for a title: the first file whose "Title" equals it, ignoring case.
     */
    private static String omdb(Path dir, String title) throws IOException {
        for (JsonObject item : all(dir)) {
            if (text(item, "Title").equalsIgnoreCase(title.trim())) {
                return item.toString();
            }
        }
        return "{\"Response\":\"False\",\"Error\":\"Movie not found!\"}";
    }

    private static JsonObject page(List<JsonObject> items, int page, String mediaType) {
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            JsonObject item = summary(items.get(i));
            if (mediaType != null) {
                item.addProperty("media_type", mediaType);
            }
            results.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.add("results", results);
        answer.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.addProperty("total_results", items.size());
        return answer;
    }

    /**
     * The item without the parts that TMDB serves under their own paths.
     */
    private static JsonObject summary(JsonObject item) {
        JsonObject copy = item.deepCopy();
        for (String key : new String[] {"videos", "credits", "recommendations", "seasons"}) {
            copy.remove(key);
        }
        return copy;
    }

    /**
     * Every JSON object in a folder, ordered by file name.
     */
    private static List<JsonObject> all(Path dir) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        File[] files = dir.toFile().listFiles((folder, name) -> name.endsWith(".json"));
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                items.add(read(file.toPath()));
            }
        }
        return items;
    }

    private static JsonObject read(Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(String text) {
        Matcher digits = ID.matcher(text);
        return digits.find() ? Integer.parseInt(digits.group(1)) : 1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
