/*
 * A node of the parsed tree: an id, child groups, entries, and the parse offset m__pos. Lookups
 * compare ids case-insensitively and return the first match in list order. Setters update an
 * existing entry or append a new one. p_save2 writes the node and its subtree back in the brace
 * format that c_TRCMFile reads.
 */
package com.galdatix.arizona;

class c_TRCMGroup {
	String m__id = "";
	c_List21 m__listaGrup = null;
	c_List22 m__listaWpisow = null;
	/**
	 * Set by c_TRCMFile.p_readAll to the number of characters read through this group's closing
	 * "}".
	 */
	int m__pos = 0;

	public final c_TRCMGroup m_TRCMGroup_new() {
		this.m__id = "";
		this.m__listaGrup = (new c_List21()).m_List_new();
		this.m__listaWpisow = (new c_List22()).m_List_new();
		return this;
	}

	// Case-insensitive lookup of a child group.
	public final c_TRCMGroup p_getGroup2(String t__nn) {
		c_TRCMGroup r_result = null;
		// Both sides are upper-cased, so "Speed" finds "SPEED", and a later duplicate id is never
		// reached.
		String t__NN2 = bb_functions.g_Upper(t__nn);
		c_Enumerator13 t_enum = this.m__listaGrup.p_ObjectEnumerator();
		while (t_enum.p_HasNext()) {
			c_TRCMGroup group = t_enum.p_NextObject();
			if (bb_functions.g_Upper(group.m__id).compareTo(t__NN2) == 0) {
				r_result = group;
				return r_result;
			}
		}
		return r_result;
	}

	// Case-insensitive lookup of an entry.
	public final c_TRCMEntry p_getEntry(String t__nn) {
		c_TRCMEntry r_result = null;
		String t__NN2 = bb_functions.g_Upper(t__nn);
		c_Enumerator14 t_enum = this.m__listaWpisow.p_ObjectEnumerator();
		while (t_enum.p_HasNext()) {
			c_TRCMEntry entry = t_enum.p_NextObject();
			if (bb_functions.g_Upper(entry.m__id).compareTo(t__NN2) == 0) {
				r_result = entry;
				return r_result;
			}
		}
		return r_result;
	}

	/**
	 * Appends without checking for an existing id; the setters look the id up first.
	 */
	public final c_TRCMEntry p__addEntry(String t__enID, String t_val, int t__indx) {
		c_TRCMEntry t_en = (new c_TRCMEntry()).m_TRCMEntry_new();
		t_en.m__id = t__enID;
		t_en.p_setValue(t_val, t__indx);
		this.m__listaWpisow.p_AddLast22(t_en);
		return t_en;
	}

	/**
	 * A new entry is typed number; an existing one keeps its type and gets String.valueOf of the
	 * float, for example "1.5" for 1.5f.
	 */
	public final int p_setFloatEntry(String t__enId, float t_val, int t__indx) {
		c_TRCMEntry t__en = p_getEntry(t__enId);
		if (t__en == null) {
			t__en = p__addEntry(t__enId, String.valueOf(t_val), t__indx);
			t__en.m__type = bb_basics.g__RCM_number;
		} else {
			t__en.p_setValue(String.valueOf(t_val), t__indx);
		}
		return 0;
	}

	public final int p_setStringEntry(String t__enId, String t_val, int t__indx) {
		c_TRCMEntry t__en = p_getEntry(t__enId);
		if (t__en == null) {
			c_TRCMEntry t__e = p__addEntry(t__enId, t_val, t__indx);
			t__e.m__type = bb_basics.g__RCM_string;
		} else {
			t__en.p_setValue(t_val, t__indx);
		}
		return 0;
	}

	/**
	 * t_path is the tab prefix for this level, and children get one more tab. A group with an
	 * empty id, such as the root after construction, writes no header or braces. For a group "b"
	 * with no entries under prefix "\t", the result is "\tb {\n\n\t}\n\n".
	 */
	public final String p_save2(String t_path) {
		c_StringStack t_saveString = (new c_StringStack()).m_StringStack_new2();
		if (this.m__id.length() != 0) {
			t_saveString.p_Push16(t_path);
			t_saveString.p_Push16(this.m__id);
			t_saveString.p_Push16(" {\n");
		}
		if (this.m__listaWpisow.p_Count() == 0) {
			t_saveString.p_Push16("\n");
		}
		c_Enumerator14 t_enum = this.m__listaWpisow.p_ObjectEnumerator();
		while (t_enum.p_HasNext()) {
			c_TRCMEntry t__en = t_enum.p_NextObject();
			t_saveString.p_Push16(t_path);
			t_saveString.p_Push16("\t");
			t_saveString.p_Push16(t__en.p_toTxt());
			t_saveString.p_Push16("\n");
		}
		c_Enumerator13 t_enum2 = this.m__listaGrup.p_ObjectEnumerator();
		while (t_enum2.p_HasNext()) {
			c_TRCMGroup t_group = t_enum2.p_NextObject();
			t_saveString.p_Push16(t_group.p_save2(t_path + "\t"));
		}
		if (this.m__id.length() != 0) {
			t_saveString.p_Push16(t_path);
			t_saveString.p_Push16("}\n\n");
		}
		return t_saveString.p_Join("");
	}

	public final int p_showGroup(String t_g) {
		return 0;
	}
}
