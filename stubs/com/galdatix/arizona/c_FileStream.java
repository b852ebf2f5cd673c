// Stand-in for brl.filestream FileStream (c_FileStream): "monkey://internal/" maps to bb_app.StateDir().
package com.galdatix.arizona;

class c_FileStream {
	String m_text = "";
	java.io.OutputStream m_out;

	// mode "r" or "w"; null when the file can't be opened.
	static c_FileStream m_Open(String path, String mode) {
		String internal = "monkey://internal/";
		java.io.File f = path.startsWith(internal) ? new java.io.File(bb_app.StateDir(), path.substring(internal.length())) : new java.io.File(path);
		c_FileStream s = new c_FileStream();
		try {
			if (mode.equals("w")) {
				s.m_out = new java.io.FileOutputStream(f);
			} else {
				s.m_text = new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
			}
		} catch (java.io.IOException e) {
			return null;
		}
		return s;
	}

	// Reads the rest of the stream.
	String p_ReadString2(String encoding) {
		String t = m_text;
		m_text = "";
		return t;
	}

	void p_WriteString(String value, String encoding) {
		try {
			m_out.write(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	void p_Close() {
		try {
			if (m_out != null) {
				m_out.close();
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
