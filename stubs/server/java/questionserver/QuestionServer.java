/*
 * Stand-in for the quiz question server (a game's server, not rebuilt): answers the app's form
 * POST with the questions of questions.json, leaving out the ids listed in excludeDataList.
 */
package questionserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class QuestionServer {

    public static HttpServer start(int port, File dataFile) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode questions = mapper.readTree(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/questions", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            List<String> excluded = List.of();
            for (String field : form.split("&")) {
                if (field.startsWith("excludeDataList=")) {
                    String ids = URLDecoder.decode(field.substring(16), StandardCharsets.UTF_8);
                    excluded = Arrays.asList(ids.split(","));
                }
            }
            ArrayNode answer = mapper.createArrayNode();
            for (JsonNode question : questions) {
                if (!excluded.contains(question.get("id").asText())) {
                    answer.add(question);
                }
            }
            byte[] body = mapper.writeValueAsBytes(answer);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Usage: QuestionServer [port] [data file]; the app's service_connect.properties names 8765. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/questions.json");
        start(port, data);
        System.out.println("question server on 127.0.0.1:" + port);
    }
}
