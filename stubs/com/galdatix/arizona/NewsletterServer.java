// Stand-in for the studio's newsletter server (www.studio.example/newsletter/...): the game reaches it as its HTTP proxy on 127.0.0.1
package com.galdatix.arizona;

class NewsletterServer {
	// e-mail address -> AdvertisingID of each subscription it was sent
	final java.util.Map<String, String> subscriptions = new java.util.HashMap<>();

	// java com.galdatix.arizona.NewsletterServer <port>
	public static void main(String[] args) throws java.io.IOException {
		start(Integer.parseInt(args[0]));
	}

	static com.sun.net.httpserver.HttpServer start(int port) throws java.io.IOException {
		NewsletterServer t_news = new NewsletterServer();
		com.sun.net.httpserver.HttpServer t_server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", port), 0);
		t_server.createContext("/newsletter/newsletterStatus.php", e -> reply(e, t_news.status(e.getRequestURI().getRawQuery())));
		t_server.createContext("/newsletter/subscribe", e -> reply(e, t_news.subscribe(e)));
		t_server.start();
		return t_server;
	}

	// query "aid=<AdvertisingID>"
	synchronized String status(String query) {
		return subscriptions.containsValue(query.substring(query.indexOf('=') + 1)) ? "registered" : "not_registered";
	}

	// multipart/form-data with the parts name, email, AdvertisingID, list, boolean
	synchronized String subscribe(com.sun.net.httpserver.HttpExchange e) throws java.io.IOException {
		String t_type = e.getRequestHeaders().getFirst("Content-Type");
		String t_body = new String(e.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		java.util.Map<String, String> t_parts = new java.util.HashMap<>();
		for (String t_part : t_body.split("--" + t_type.substring(t_type.indexOf("boundary=") + 9))) {
			int t_name = t_part.indexOf("name=\""), t_value = t_part.indexOf("\r\n\r\n");
			if (t_name != -1 && t_value != -1) {
				t_parts.put(t_part.substring(t_name + 6, t_part.indexOf('"', t_name + 6)), t_part.substring(t_value + 4, t_part.length() - 2));
			}
		}
		String t_email = t_parts.getOrDefault("email", "");
		if (!t_email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return "Invalid email address.";
		}
		if (subscriptions.containsKey(t_email)) {
			return "Already subscribed.";
		}
		subscriptions.put(t_email, t_parts.getOrDefault("AdvertisingID", ""));
		return "1";
	}

	static void reply(com.sun.net.httpserver.HttpExchange e, String text) throws java.io.IOException {
		byte[] t_data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		e.sendResponseHeaders(200, t_data.length);
		e.getResponseBody().write(t_data);
		e.close();
	}
}
