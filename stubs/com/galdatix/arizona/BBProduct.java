// Stand-in for brl.monkeystore's native product record (BBProduct).
package com.galdatix.arizona;

class BBProduct {
	boolean valid;
	int type;
	String identifier;
	boolean owned;
	boolean interrupted;
}
