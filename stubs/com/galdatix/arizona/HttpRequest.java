// Stand-in for brl.httprequest HttpRequest (clean name): a real request on a worker thread, completed via bb_asyncevent.
// Every request goes through the HTTP proxy that http.proxyHost/http.proxyPort name, 127.0.0.1:8025 (the local
// NewsletterServer) by default, so no other address is contacted.
package com.galdatix.arizona;

class HttpRequest implements c_IAsyncEventSource {
	String method;
	String url;
	OnHttpRequestComplete onComplete;
	volatile boolean running;
	String text = "";
	int status;

	HttpRequest init(String method, String url, OnHttpRequestComplete cb) {
		this.method = method;
		this.url = url;
		this.onComplete = cb;
		return this;
	}

	void send() {
		send(null, null, null);
	}

	// data null: no body. The body is sent as UTF-8.
	void send(String data, String mimeType, String encoding) {
		running = true;
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t = new Thread(() -> run(data, mimeType));
		t.setDaemon(true);
		t.start();
	}

	// Worker thread; status stays 0 when the request fails. running is written last.
	void run(String data, String mimeType) {
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP,
				new java.net.InetSocketAddress(System.getProperty("http.proxyHost", "127.0.0.1"), Integer.getInteger("http.proxyPort", 8025))));
			c.setRequestMethod(method);
			if (data != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", mimeType);
				try (java.io.OutputStream out = c.getOutputStream()) {
					out.write(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
				}
			}
			int code = c.getResponseCode();
			java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
			text = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			status = code;
			c.disconnect();
		} catch (java.io.IOException e) {
			status = 0;
		}
		running = false;
	}

	public void p_UpdateAsyncEvents() {
		if (running) {
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		onComplete.onHttpRequestComplete(this);
	}

	String responseText() {
		return text;
	}

	int status() {
		return status;
	}
}
