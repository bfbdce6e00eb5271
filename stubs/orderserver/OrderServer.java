// Stand-in for the store's order server: takes or refuses orders on loopback (the signature is not checked).
package orderserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.*;
import java.util.HashMap;
import java.util.Map;

public final class OrderServer {

	private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
	private static HttpServer server;
	private static volatile int port;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		boolean routed = port != 0;
		server = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
		server.createContext("/vcoin/trade", OrderServer::trade);
		server.start();
		port = server.getAddress().getPort();
		if (!routed) {
			URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) throws IOException {
					if (!"pay.vivo.com.cn".equals(url.getHost())) {
						throw new UnknownHostException(url.getHost());
					}
					return new URL("http", LOOPBACK.getHostAddress(), port, url.getFile()).openConnection();
				}
			});
		}
	}

	public static synchronized void stop() {
		server.stop(0);
		server = null;
	}

	private static void trade(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] keyValue = pair.split("=", 2);
			form.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], UTF_8));
		}
		String refusal = refusal(form);
		Map<String, String> answer = new HashMap<>();
		answer.put("respCode", refusal == null ? "200" : "400");
		answer.put("respMsg", refusal == null ? "success" : refusal);
		answer.put("orderNumber", refusal == null ? Long.toString(System.nanoTime()) : "");
		byte[] bytes = new JSONObject(answer).toString().getBytes(UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static String refusal(Map<String, String> form) {
		for (String field : new String[] {"cpId", "appId", "cpOrderNumber", "signature"}) {
			if (form.getOrDefault(field, "").isEmpty()) {
				return "missing " + field;
			}
		}
		try {
			return Long.parseLong(form.get("orderAmount")) > 0 ? null : "orderAmount must be above 0";
		} catch (NumberFormatException e) {
			return "orderAmount must be a whole number of fen";
		}
	}
}
