// Stand-in for brl.monkeystore's native billing store (BBMonkeyStore): answers unpaid; only TestSetBought makes a product bought.
package com.galdatix.arizona;

class BBMonkeyStore {
	static java.util.HashSet<String> bought = new java.util.HashSet<String>();
	BBProduct[] products = new BBProduct[0];
	boolean running;
	int result;

	// For tests only: nothing in the game or launcher calls this.
	static void TestSetBought(String identifier) {
		bought.add(identifier);
	}

	void OpenStoreAsync(BBProduct[] products) {
		this.products = products;
		for (BBProduct p : products) {
			p.valid = true;
		}
		start(0);
	}

	// Fails with 1 (unpaid) unless a test set the product bought.
	void BuyProductAsync(BBProduct p) {
		start(bought.contains(p.identifier) ? 0 : 1);
	}

	void GetOwnedProductsAsync() {
		for (BBProduct p : products) {
			p.owned = bought.contains(p.identifier);
		}
		start(0);
	}

	void start(int result) {
		this.result = result;
		running = true;
	}

	// The operation finishes at the first poll: true once, then false.
	boolean IsRunning() {
		boolean r = running;
		running = false;
		return r;
	}

	// 0 success.
	int GetResult() {
		return result;
	}
}
