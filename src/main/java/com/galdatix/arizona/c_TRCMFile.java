/*
 * Parses a brace-nested text format of named groups holding "id = value, value" lines into a tree
 * of c_TRCMGroup nodes, lets callers read and write values by "::" paths, and writes the tree back
 * out as text. p_Load5 or p_LoadSpec fills m__grupa through p_readAll, which recurses once per "{"
 * and hands each finished line to p_readEntry, which splits values with p_Split2. Readers walk the
 * tree with p_getGroup and return 0 or "" when a group or entry is missing. Writers use
 * p_getGroupSet, which creates missing groups on the way. p_save serializes the root's child
 * groups.
 */
package com.galdatix.arizona;

class c_TRCMFile {
	/**
	 * Root of the tree; after a load it is a fresh group whose id is "MAINGROUP", while the
	 * constructor leaves its id empty.
	 */
	c_TRCMGroup m__grupa = null;
	String m__path = "";
	String m__realPath = "";
	String m__txt = "";
	int m__printReady = 0;

	public final c_TRCMFile m_TRCMFile_new() {
		m__grupa = (new c_TRCMGroup()).m_TRCMGroup_new();
		m__path = "";
		m__realPath = "";
		m__txt = "";
		return this;
	}

	// Walks the "::" path and creates any missing intermediate groups.
	public final c_TRCMGroup p_getGroupSet(String[] t__pth) {
		c_TRCMGroup t__ag = this.m__grupa;
		// The last path element names the entry, not a group, so the walk stops at index length-2;
		// for "a::b::x" it visits "a" then "b" and returns "b".
		for (int t__i = 0; t__i <= bb_std_lang.length(t__pth) - 2; t__i = t__i + 1) {
			c_TRCMGroup t_pom = t__ag.p_getGroup2(t__pth[t__i]);
			if (t_pom == null) {
				c_TRCMGroup t__gg = (new c_TRCMGroup()).m_TRCMGroup_new();
				t__gg.m__id = t__pth[t__i];
				t__ag.m__listaGrup.p_AddLast21(t__gg);
			}
			// Looks the name up again so that t__ag follows the group just appended when none
			// existed, or the existing one otherwise.
			t__ag = t__ag.p_getGroup2(t__pth[t__i]);
		}
		return t__ag;
	}

	public final int p_setFloat(String t__pth, float t_w, int t__indx) {
		String[] t__wpisy = bb_std_lang.split(t__pth, "::");
		String t__idek = t__wpisy[bb_std_lang.length(t__wpisy) - 1];
		// A path with no "::" writes straight into the root group.
		if (bb_std_lang.length(t__wpisy) > 1) {
			p_getGroupSet(t__wpisy).p_setFloatEntry(t__idek, t_w, t__indx);
		} else {
			this.m__grupa.p_setFloatEntry(t__idek, t_w, t__indx);
		}
		return 0;
	}

	public final int setString(String t__pth, String t_w, int t__indx) {
		String[] t__wpisy = bb_functions.g_rozbijTekst(t__pth, "::", "", "");
		String t__idek = t__wpisy[bb_std_lang.length(t__wpisy) - 1];
		c_TRCMGroup t__g = this.m__grupa;
		if (bb_std_lang.length(t__wpisy) > 1) {
			t__g = p_getGroupSet(t__wpisy);
		}
		t__g.p_setStringEntry(t__idek, t_w, t__indx);
		return 0;
	}

	/**
	 * Only the root's child groups are written, each at indentation "", so entries held directly
	 * by the root do not appear in the output.
	 */
	public final String p_save() {
		c_StringStack t_st = (new c_StringStack()).m_StringStack_new2();
		c_Enumerator13 t_enum = this.m__grupa.m__listaGrup.p_ObjectEnumerator();
		while (t_enum.p_HasNext()) {
			c_TRCMGroup t__gg = t_enum.p_NextObject();
			t_st.p_Push16(t__gg.p_save2(""));
		}
		return t_st.p_Join("");
	}

	// Splits on the separator, ignoring separators inside double quotes.
	public final String[] p_Split2(String t_s, String t_p) {
		c_StringList t_list = (new c_StringList()).m_StringList_new2();
		// The flag flips on each double quote, and the quote characters themselves stay in the
		// pieces, since they never match the separator.
		int t__quote = 0;
		c_StringStack t_st = (new c_StringStack()).m_StringStack_new2();
		for (int t_i = 0; t_i <= t_s.length() - 1; t_i = t_i + 1) {
			if (bb_functions.g_Chr(t_s.charAt(t_i)).compareTo("\"") == 0) {
				if (t__quote != 0) {
					t__quote = 0;
				} else {
					t__quote = 1;
				}
			}
			// Each character is compared with the whole of t_p, so only a one-character separator
			// can ever match.
			if (bb_functions.g_Chr(t_s.charAt(t_i)).compareTo(t_p) == 0 && t__quote == 0) {
				t_list.p_AddLast24(t_st.p_Join(""));
				t_st.p_Clear();
			} else {
				t_st.p_Push16(bb_functions.g_Chr(t_s.charAt(t_i)));
			}
		}
		// A trailing separator adds no empty piece ("1,2," gives two), but an empty middle piece
		// is kept ("1,,2" gives three), and an empty input gives a zero-length array.
		if (t_st.p_Length2() != 0) {
			t_list.p_AddLast24(t_st.p_Join(""));
		}
		String[] t_tab = bb_std_lang.stringArray(t_list.p_Count());
		int t_idx = 0;
		c_Enumerator16 t_ = t_list.p_ObjectEnumerator();
		while (t_.p_HasNext()) {
			String t_t = t_.p_NextObject();
			t_tab[t_idx] = t_t;
			t_idx = t_idx + 1;
		}
		return t_tab;
	}

	public final c_TRCMEntry p_readEntry(String t__t) {
		c_TRCMEntry t__en = (new c_TRCMEntry()).m_TRCMEntry_new();
		// The text must contain "=" so that index 1 exists; anything after a second "=" is
		// dropped, so "a=b=c" yields the value "b".
		String[] t__ar = bb_std_lang.split(t__t, "=");
		String[] t__v = p_Split2(t__ar[1], ",");
		// The trimmed whole value is used only to pick the type below, while the stored values
		// come from the split pieces.
		String t__a = bb_functions.g_Trim(t__ar[1]);
		t__en.m__id = bb_functions.g_Trim(t__ar[0]);
		// The first character of the trimmed value sets the type: a digit or "-" means number,
		// anything else, or no value, string.
		if (t__a.length() == 0 || bb_functions.g_Chr(t__a.charAt(0)).compareTo("1") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("2") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("3") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("4") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("5") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("6") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("7") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("8") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("9") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("0") != 0 && bb_functions.g_Chr(t__a.charAt(0)).compareTo("-") != 0) {
			t__en.m__type = bb_basics.g__RCM_string;
		} else {
			t__en.m__type = bb_basics.g__RCM_number;
		}
		String[] t__tab = bb_std_lang.stringArray(bb_std_lang.length(t__v));
		t__en.m__value = t__tab;
		// String pieces go through g_usunCytat and are trimmed, while number pieces are stored as
		// split, untrimmed; p_getFloat trims them when parsing.
		for (int t__i = 0; t__i <= bb_std_lang.length(t__v) - 1; t__i = t__i + 1) {
			if (t__en.m__type == bb_basics.g__RCM_string) {
				String t__st = bb_functions.g_Trim(bb_functions.g_usunCytat(t__v[t__i]));
				t__v[t__i] = t__st;
			}
			t__en.m__value[t__i] = t__v[t__i];
		}
		return t__en;
	}

	/**
	 * Scans one character at a time. t__ent gathers text since the last entry or group, and its
	 * trimmed form becomes the name of the next group. t__line gathers the current line, which
	 * becomes an entry only at a newline after an "=". An entry on a final line with no trailing
	 * newline is never stored.
	 */
	public final c_TRCMGroup p_readAll(String t__t, String t__nn) {
		c_TRCMGroup t__g = (new c_TRCMGroup()).m_TRCMGroup_new();
		c_StringStack t__ent = (new c_StringStack()).m_StringStack_new2();
		c_StringStack t__line = (new c_StringStack()).m_StringStack_new2();
		int t__eq = 0;
		t__g.m__id = t__nn;
		for (int t__i = 0; t__i <= t__t.length() - 1; t__i = t__i + 1) {
			String t_ch = bb_functions.g_Chr(t__t.charAt(t__i));
			if (t_ch.compareTo("{") == 0) {
				String t__name = bb_functions.g_Trim(t__ent.p_Join(""));
				// The child parses the rest of the text, minus its last character, and reports in
				// m__pos how far it read.
				c_TRCMGroup t__gg = p_readAll(bb_std_lang.slice(t__t, t__i + 1, t__t.length() - 1), t__name);
				// For "a{x=1\n}\n", "{" is at i=1 and the child finds "}" at its index 4, so
				// m__pos=5. i becomes 6 (the "}"), and the loop's increment resumes at index 7.
				t__i += t__gg.m__pos;
				t__g.m__listaGrup.p_AddLast21(t__gg);
				t__ent.p_Clear();
				t__line.p_Clear();
			} else if (t_ch.compareTo("}") == 0) {
				// A "}" at the top level also ends parsing here, so any text after it is ignored.
				t__g.m__pos = t__i + 1;
				t__ent.p_Clear();
				return t__g;
			} else if (t_ch.compareTo("\n") == 0) {
				// A newline with no "=" on the line stores nothing, and both buffers keep their
				// text.
				if (t__eq != 0) {
					c_TRCMEntry t__en = p_readEntry(bb_functions.g_Trim(t__line.p_Join("")));
					t__g.m__listaWpisow.p_AddLast22(t__en);
					t__line.p_Clear();
					t__eq = 0;
					t__ent.p_Clear();
				}
			} else if (t_ch.compareTo("=") == 0) {
				t__ent.p_Push16(bb_functions.g_Chr(t__t.charAt(t__i)));
				t__line.p_Push16(bb_functions.g_Chr(t__t.charAt(t__i)));
				t__eq = 1;
			} else {
				t__ent.p_Push16(bb_functions.g_Chr(t__t.charAt(t__i)));
				t__line.p_Push16(bb_functions.g_Chr(t__t.charAt(t__i)));
			}
		}
		return t__g;
	}

	// Arguments longer than 100 characters are treated as the file contents themselves.
	public final int p_Load5(String t__pth) {
		if (t__pth.length() > 100) {
			this.m__path = "SPEC FILE";
		} else {
			this.m__path = t__pth;
		}
		// "SPEC FILE" marks that the argument itself is the text to parse.
		if (this.m__path.compareTo("SPEC FILE") == 0) {
			this.m__txt = t__pth;
		} else {
			this.m__txt = bb_app.g_LoadString(this.m__path);
		}
		// On empty text, the previous tree in m__grupa is kept.
		if (this.m__txt.length() != 0) {
			// p_readAll drops the last character of the text it passes to each child, so a text
			// ending in "}" would lose that brace; the added newline is dropped instead.
			if (bb_functions.g_Chr(this.m__txt.charAt(this.m__txt.length() - 1)).compareTo("}") == 0) {
				this.m__txt = this.m__txt + "\n";
			}
			this.m__grupa = p_readAll(this.m__txt, "MAINGROUP");
		}
		return 0;
	}

	/**
	 * Unlike p_getGroupSet this never creates groups; once a segment is missing, t__ag stays null
	 * and null is returned.
	 */
	public final c_TRCMGroup p_getGroup(String[] t__pth) {
		c_TRCMGroup t__ag = this.m__grupa;
		for (int t__i = 0; t__i <= bb_std_lang.length(t__pth) - 2; t__i = t__i + 1) {
			if (t__ag != null) {
				t__ag = t__ag.p_getGroup2(t__pth[t__i]);
			}
		}
		return t__ag;
	}

	/**
	 * Looks up only among the root's direct children.
	 */
	public final c_TRCMGroup p_getGroup2(String t__pth) {
		c_TRCMGroup t__ag = this.m__grupa;
		return t__ag.p_getGroup2(t__pth);
	}

	public final float p_getFloat(String t__pth, int t__indx, int t__show) {
		float r_result = .0f;
		String[] t__wpisy = bb_functions.g_rozbijTekst(t__pth, "::", "", "");
		String t__idek = t__wpisy[bb_std_lang.length(t__wpisy) - 1];
		c_TRCMGroup t__g = this.m__grupa;
		if (bb_std_lang.length(t__wpisy) > 1) {
			t__g = p_getGroup(t__wpisy);
		}
		if (t__show != 0 && t__g != null) {
			t__g.p_showGroup("");
		}
		if (t__g != null) {
			c_TRCMEntry t_en = t__g.p_getEntry(t__idek);
			if (t_en != null) {
				// t__indx must be within the entry's value array, and the value must parse as a
				// float, or this throws.
				r_result = Float.parseFloat(t_en.m__value[t__indx].trim());
			}
		}
		return r_result;
	}

	public final String p_getString(String t__pth, int t__indx) {
		String r_result = "";
		String[] t__wpisy = bb_functions.g_rozbijTekst(t__pth, "::", "", "");
		String t__idek = t__wpisy[bb_std_lang.length(t__wpisy) - 1];
		c_TRCMGroup t__g = this.m__grupa;
		if (bb_std_lang.length(t__wpisy) > 1) {
			t__g = p_getGroup(t__wpisy);
		}
		if (t__g != null) {
			c_TRCMEntry t_en = t__g.p_getEntry(t__idek);
			if (t_en != null) {
				// Returns "" when the group or the entry is missing.
				r_result = bb_functions.g_usunCytat(t_en.m__value[t__indx]);
			}
		}
		return r_result;
	}

	/**
	 * Parses t__txt directly, without p_Load5's empty check or the newline added after a final
	 * "}".
	 */
	public final int p_LoadSpec(String t__txt) {
		this.m__txt = t__txt;
		this.m__grupa = p_readAll(this.m__txt, "MAINGROUP");
		return 0;
	}
}
