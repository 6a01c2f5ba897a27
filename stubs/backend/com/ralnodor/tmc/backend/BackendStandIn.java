/*
 * Runs an HTTP server on the loopback address that answers each request with a JSON file from a
 * data folder, which setDataDir can swap, and records every request for tests to read back. handle
 * reads the body and lowercases header names. It parses urlencoded or multipart bodies into fields
 * and records the request before answering. It then serves dataDir/path?query.json if that exists,
 * else dataDir/path.json, else a plain-text 404; a path containing ".." gets no file. requests()
 * and last() work on a copy of the synchronized list, and stop() ends the server and its thread
 * pool.
 */
package com.ralnodor.tmc.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the company's backend server (which can't be had): a small HTTP server on
 * 127.0.0.1. It answers a request with the JSON file found by the request's path in the data
 * folder it is handed (POST /api/a/b -> dataDir/api/a/b.json; "dataDir/api/a/b?query.json" is
 * tried first when the request has a query), answers 404 where there is none, and records every
 * request so a test can read what the app sent. It holds no answers of its own.
 */
public class BackendStandIn {
    public static final int DEFAULT_PORT = 8089;
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    /** One request as the app sent it. */
    public static final class Recorded {
        public final String method, path, query, body;
        /** Header names in lower case, first value each. */
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** Form fields (urlencoded) or multipart parts by name; a file part gives its file name. */
        public final Map<String, String> fields = new LinkedHashMap<>();

        Recorded(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String field(String name) {
            return fields.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + fields;
        }
    }

    private final HttpServer server;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());
    private volatile File dataDir;

    private BackendStandIn(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static BackendStandIn start(File dataDir, int port) throws IOException {
        return new BackendStandIn(dataDir, port);
    }

    public void setDataDir(File dataDir) {
        this.dataDir = dataDir;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to path (e.g. "/api/common/login/companyLogin"), or null. */
    public Recorded last(String path) {
        List<Recorded> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    public void clear() {
        requests.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] raw = readAll(ex.getRequestBody());
        Recorded r = new Recorded(ex.getRequestMethod(), path, query, new String(raw, StandardCharsets.UTF_8));
        Headers h = ex.getRequestHeaders();
        for (String name : h.keySet()) {
            r.headers.put(name.toLowerCase(), h.getFirst(name));
        }
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.body, r.fields);
        } else if (type.startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(r.body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.fields);
        }
        requests.add(r);
        File answer = null;
        if (!path.contains("..")) {
            File plain = new File(dataDir, path + ".json");
            File withQuery = query == null ? null : new File(dataDir, path + "?" + query + ".json");
            answer = withQuery != null && withQuery.isFile() ? withQuery : plain.isFile() ? plain : null;
        }
        byte[] out = answer != null ? Files.readAllBytes(answer.toPath())
                : ("no answer for " + path).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer != null ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(answer != null ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> fields) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (m.find()) {
                String value = part.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                fields.put(m.group(1), m.group(2) != null ? m.group(2) : value);
            }
        }
    }

    /** Args: dataDir [port]. Runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        BackendStandIn backend = start(dir, port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/ serving " + dir.getAbsolutePath());
    }
}
