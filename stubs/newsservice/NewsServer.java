// Stand-in for the news service (no such service is reached from here): a small HTTP server on this
// machine that answers GET /v2/top-headlines from a data file, as the real service does.
// Arguments: port, data file (such as stubs/news.json).
package newsservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class NewsServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("News service stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
    }

    /** Serves the "articles" of the data file; each has its "country" and, but for general news, its "category". */
    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonArray data = new JsonParser().parse(Files.readString(Path.of(dataFile)))
                .getAsJsonObject().getAsJsonArray("articles");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v2/top-headlines", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            JsonObject answer = new JsonObject();
            int code = 200;
            // Any non-empty apiKey is accepted here, while the real service answers 401 to a key
            // it does not know.
            if (query.getOrDefault("apiKey", "").isEmpty()) {
                code = 401;
                answer.addProperty("status", "error");
                answer.addProperty("code", "apiKeyMissing");
                answer.addProperty("message", "Your API key is missing.");
            } else {
                // All matching articles come back in one answer, while the real service pages
                // them, 20 to a page unless pageSize says otherwise.
                JsonArray articles = new JsonArray();
                for (JsonElement element : data) {
                    JsonObject article = element.getAsJsonObject().deepCopy();
                    JsonElement country = article.remove("country");
                    JsonElement category = article.remove("category");
                    if (matches(country, query.get("country")) && matches(category, query.get("category"))) {
                        articles.add(article);
                    }
                }
                answer.addProperty("status", "ok");
                answer.addProperty("totalResults", articles.size());
                answer.add("articles", articles);
            }
            byte[] body = answer.toString().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static boolean matches(JsonElement value, String wanted) {
        return wanted == null || value != null && wanted.equals(value.getAsString());
    }
}
