package com.galdatix.arizona;

interface OnSingUpRequestComplete{
	// t_result: 1 subscribed, 2 invalid address, 3 failed, 4 already subscribed.
	void onSingUpRequestComplete(int t_result);
}
