/*
 * Replacement for the label server, which can't be had here. GET /<tag> answers the tag's labels
 * as "label=value" lines, from the lines "tag.label=value" of a properties file read anew each time.
 * Start: java stubs/labelserver/LabelServer.java labels.properties [port, default 8765]
 */
package labelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.Properties;

public class LabelServer {
    public static void main(String[] args) throws Exception {
        start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8765);
    }

    public static HttpServer start(final String file, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String prefix = exchange.getRequestURI().getPath().substring(1) + ".";
                Properties all = new Properties();
                try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                    all.load(in);
                }
                StringBuilder labels = new StringBuilder();
                for (String key : all.stringPropertyNames()) {
                    if (key.startsWith(prefix)) {
                        labels.append(key.substring(prefix.length())).append('=').append(all.getProperty(key)).append('\n');
                    }
                }
                byte[] body = labels.toString().getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
