// Stand-in for brl.httprequest's IOnHttpRequestComplete callback (clean name).
package com.galdatix.arizona;

interface OnHttpRequestComplete {
	void onHttpRequestComplete(HttpRequest req);
}
