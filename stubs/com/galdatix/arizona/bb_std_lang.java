// Stand-in for the Monkey X runtime's lang.java (bb_std_lang): the language helpers the game calls.
package com.galdatix.arizona;

class bb_std_lang {
	static final float D2R = 0.017453292519943295f;
	static final float R2D = 57.29577951308232f;
	static final String[] emptyStringArray = new String[0];
	static final int[] emptyIntArray = new int[0];
	static final float[] emptyFloatArray = new float[0];

	static void print(String s) {
		System.out.println(s);
	}

	static void error(String s) {
		throw new RuntimeException(s);
	}

	static int length(Object[] a) {
		return a.length;
	}

	static int length(int[] a) {
		return a.length;
	}

	// New array of the real component type, truncated or padded with null.
	static Object[] resize(Object[] arr, int newLen, Class<?> elemType) {
		Object[] r = (Object[]) java.lang.reflect.Array.newInstance(elemType, newLen);
		System.arraycopy(arr, 0, r, 0, Math.min(arr.length, newLen));
		return r;
	}

	// Copy of arr[from..], same component type.
	static Object[] sliceArray(Object[] arr, int from) {
		return java.util.Arrays.copyOfRange(arr, from, arr.length);
	}

	// Literal separator; empty and trailing fields are kept.
	static String[] split(String s, String sep) {
		java.util.ArrayList<String> out = new java.util.ArrayList<String>();
		int i = 0;
		int j;
		while ((j = s.indexOf(sep, i)) != -1) {
			out.add(s.substring(i, j));
			i = j + sep.length();
		}
		out.add(s.substring(i));
		return out.toArray(new String[0]);
	}

	static String replace(String s, String find, String rep) {
		return s.replace(find, rep);
	}

	// Negative indices count from the end; out-of-range indices are clamped.
	static String slice(String s, int from, int to) {
		int len = s.length();
		if (from < 0) {
			from = Math.max(from + len, 0);
		} else if (from > len) {
			from = len;
		}
		if (to < 0) {
			to += len;
		} else if (to > len) {
			to = len;
		}
		return to > from ? s.substring(from, to) : "";
	}

	static String[] stringArray(int n) {
		String[] a = new String[n];
		java.util.Arrays.fill(a, "");
		return a;
	}

	static String fromChars(int[] codes) {
		return new String(codes, 0, codes.length);
	}

	static <T> T as(Class<T> c, Object o) {
		return c.isInstance(o) ? c.cast(o) : null;
	}
}
