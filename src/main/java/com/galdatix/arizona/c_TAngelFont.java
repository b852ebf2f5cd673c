/*
 * Loads a bitmap font from a comma-separated text description, then measures and draws strings
 * with it. p_LoadFont reads the file line by line. Three-value lines become kerning pairs keyed
 * "first_second", and longer lines become glyph records in m_chars; the highest page number seen
 * decides how many page images are loaded. Codes up to 255 index m_chars directly, while higher
 * codes are packed after the last stored glyph and found again by p_GetCharIndex through their
 * stored m_asc. p_TextWidth and p_DrawText walk a string the same way, adding kerning and each
 * glyph's advance, and share the m_prevChar and m_thisChar kerning state.
 */
package com.galdatix.arizona;

class c_TAngelFont {
    /**
     * Registry keyed by font url; both url-taking constructors insert each loaded font here under
     * its url.
     */
    static c_StringMap4 m__list;
    /**
     * Character of the glyph handled just before, used as the left half of the kerning key; it is
     * empty at the start of a string, so the first glyph's key has nothing before the underscore.
     */
    String m_prevChar;
    String m_thisChar;
    /**
     * Kerning amounts keyed "prev_this", where both parts are the characters for the codes read
     * from the font file.
     */
    c_StringMap3 m_kernPairs;
    float m_offsetY;
    /**
     * Running horizontal pen position inside p_DrawText, reset to 0 at the start of each call and
     * at each line break.
     */
    float m_xOffset;
    /**
     * Page textures indexed by a glyph's m_page; there are two slots by default, and p_LoadFont
     * grows the array when the file names page 2 or higher.
     */
    c_Image[] m_image;
    String m_name;
    String m_iniText;
    int m_height;
    /**
     * Smallest glyph y offset seen while loading; it starts at 9999 so that any smaller glyph
     * offset replaces it.
     */
    int m_heightOffset;
    static c_TAngelFont m_current;
    boolean m_useKerning;
    int m_outline;
    /**
     * Slot in m_chars of the first glyph whose code was above 255; 0 means no such glyph was
     * loaded.
     */
    int m_firstUniChar;
    /**
     * Glyph table with 512 slots at first; p_LoadFont grows it for long files and finally cuts it
     * to lastChar + 1.
     */
    c_Char[] m_chars;

    public c_TAngelFont() {
        this.m_useKerning = false;
        this.m_prevChar = "";
        this.m_firstUniChar = 0;
        this.m_chars = new c_Char[512];
        this.m_thisChar = "";
        this.m_kernPairs = new c_StringMap3().m_StringMap_new();
        this.m_outline = 0;
        this.m_offsetY = 0.0f;
        this.m_xOffset = 0.0f;
        this.m_image = new c_Image[2];
        this.m_name = "";
        this.m_iniText = "";
        this.m_height = 0;
        this.m_heightOffset = 9999;
    }

    /**
     * Maps a character code to its slot in m_chars. Codes 0 to 255 are their own index, and higher
     * codes are searched from m_firstUniChar by m_asc. For example, if code 8364 was the first
     * code above 255 after glyph 126, it was stored at slot 127, so asking for 8364 returns 127.
     */
    public final int p_GetCharIndex(int asc) {
        if (asc <= 255) {
            return asc;
        }
        // Characters above 255 are stored after the first unicode slot; search by their original code
        for (int i = this.m_firstUniChar; i <= bb_std_lang.length(this.m_chars) - 1; i++) {
            if (this.m_chars[i] != null && this.m_chars[i].m_asc == asc) {
                return i;
            }
        }
        // An unfound code falls back to itself; callers compare the result with the table length
        // and skip the character if it is past the end.
        return asc;
    }

    /**
     * Sums unscaled glyph advances, plus kerning amounts when kerning is on; characters with no
     * glyph add nothing, and an empty string gives 0. Example: advances of 10 and 12 with a
     * kerning pair of -2 give 20. Unlike p_DrawText, nothing is multiplied by g__pamSX.
     */
    public final int p_TextWidth(String txt) {
        if (this.m_useKerning) {
            // Clearing the previous character stops the last character of an earlier call from
            // forming a kerning pair with this string's first glyph.
            this.m_prevChar = "";
        }
        int t_width = 0;
        int t_i = 0;
        while (t_i < txt.length()) {
            int asc = p_GetCharIndex(txt.charAt(t_i));
            if (asc < bb_std_lang.length(this.m_chars)) {
                c_Char ac = this.m_chars[asc];
                if (ac != null) {
                    if (this.m_useKerning) {
                        // The key is built from the stored original code, not from the packed slot
                        // index, so it matches the keys that p_LoadFont wrote.
                        this.m_thisChar = String.valueOf((char) ac.m_asc);
                        String t_key = this.m_prevChar + "_" + this.m_thisChar;
                        if (this.m_kernPairs.p_Contains3(t_key)) {
                            t_width += this.m_kernPairs.p_Get3(t_key).m_amount;
                        }
                        this.m_prevChar = this.m_thisChar;
                    }
                    t_width += ac.m_xAdvance;
                }
            }
            t_i++;
        }
        return t_width;
    }

    /**
     * Returns the tallest glyph height among the string's characters, or 0 for an empty string or
     * one with no known glyphs.
     */
    public final int p_TextHeight(String txt) {
        int t_h = 0;
        int t_i = 0;
        while (t_i < txt.length()) {
            int asc = p_GetCharIndex(txt.charAt(t_i));
            if (asc < bb_std_lang.length(this.m_chars)) {
                c_Char ac = this.m_chars[asc];
                if (ac != null && ac.m_height > t_h) {
                    t_h = ac.m_height;
                }
            }
            t_i++;
        }
        return t_h;
    }

    /**
     * Places each glyph at x plus the running m_xOffset, on the page image that the glyph names,
     * then moves the pen by xAdvance times g__pamSX. Kerning is scaled the same way; y and line
     * breaks are not scaled.
     */
    public final void p_DrawText(String txt, float x, float y) {
        if (this.m_useKerning) {
            this.m_prevChar = "";
            bb_std_lang.print("OMG");
        }
        this.m_xOffset = 0.0f;
        bb_functions.g_lastTex = null;
        for (int t_i = 0; t_i < txt.length(); t_i++) {
            int asc = p_GetCharIndex(txt.charAt(t_i));
            if (asc < bb_std_lang.length(this.m_chars)) {
                // "]" acts as a line break
                if (bb_functions.g_Chr(asc).compareTo("]") == 0) {
                    // The line height comes from the glyph for "A", and the pen returns to the
                    // start x.
                    y += (float) p_TextHeight("A");
                    this.m_xOffset = 0.0f;
                } else {
                    c_Char ac = this.m_chars[asc];
                    if (ac != null) {
                        if (this.m_useKerning) {
                            this.m_thisChar = String.valueOf((char) ac.m_asc);
                            String t_key = this.m_prevChar + "_" + this.m_thisChar;
                            if (this.m_kernPairs.p_Contains3(t_key)) {
                                this.m_xOffset += ((float) this.m_kernPairs.p_Get3(t_key).m_amount) * bb_functions.g__pamSX;
                            }
                            this.m_prevChar = this.m_thisChar;
                        }
                        // m_page must be a valid index into m_image, which p_LoadFont sized from
                        // the highest page number in the file.
                        ac.p_Draw7(this.m_image[ac.m_page], this.m_xOffset + x, y);
                        this.m_xOffset = (((float) ac.m_xAdvance) * bb_functions.g__pamSX) + this.m_xOffset;
                    }
                }
            }
        }
    }

    /**
     * Aligns by shifting x: 0 is left, 1 is centre and 2 is right, and any other value draws
     * nothing. The centre case halves the width with integer division, so x 300 with width 101
     * draws at 300 - 50 = 250. The width comes from p_TextWidth, which is unscaled.
     */
    public final void p_DrawText2(String txt, int x, int y, int align) {
        this.m_xOffset = 0.0f;
        switch (align) {
            case 0:
                p_DrawText(txt, (float) x, (float) y);
                return;
            case 1:
                p_DrawText(txt, (float) (x - (p_TextWidth(txt) / 2)), (float) y);
                return;
            case 2:
                p_DrawText(txt, (float) (x - p_TextWidth(txt)), (float) y);
                return;
            default:
                return;
        }
    }

    /**
     * Parses url + ".txt". Blank lines and lines starting with "id," or "first," are skipped,
     * lines with 1 to 2 or 4 to 7 values are ignored, three-value lines are kerning pairs, and
     * longer lines are glyphs. Each glyph line holds the code, x and y, then further fields up to
     * field 8, which is the page. The font also becomes the class-wide current font.
     */
    public final void p_LoadFont(String url, c_TexturePage texture) {
        int newMaxPages;
        this.m_name = bb_std_lang.replace(url, "gfx/fonts/", "");
        m_current = this;
        this.m_iniText = bb_app.g_LoadString(url + ".txt");
        String[] t_lines = bb_std_lang.split(this.m_iniText, String.valueOf('\n'));
        // More lines than slots could mean more glyphs than the table holds, so it grows to the
        // line count plus 256; for example, 600 lines give 856 slots.
        if (bb_std_lang.length(t_lines) > 512) {
            this.m_chars = (c_Char[]) bb_std_lang.resize(this.m_chars, bb_std_lang.length(t_lines) + 256, c_Char.class);
        }
        boolean loadImage = true;
        int maxPages = 0;
        String[] t_array = t_lines;
        int t_index = 0;
        int lastChar = 0;
        int t_ox = 0;
        int t_oy = 0;
        while (t_index < bb_std_lang.length(t_array)) {
            String line = t_array[t_index].trim();
            t_index++;
            if (line.startsWith("id,")) {
                // Every branch sets newMaxPages, so maxPages is updated once per line at the
                // bottom of the loop.
                newMaxPages = maxPages;
            } else if (line.compareTo("") == 0) {
                newMaxPages = maxPages;
            } else if (line.startsWith("first,")) {
                newMaxPages = maxPages;
            } else if (line.startsWith("mtxt,")) {
                // Field 1 replaces url, and fields 3 and 4 become offsets that are added to the x
                // and y of every later glyph. Because loadImage becomes false, this call then
                // loads no page images.
                String[] t_data = bb_std_lang.split(line, ",");
                url = t_data[1];
                String tmp = t_data[2];
                t_ox = Integer.parseInt(t_data[3].trim());
                t_oy = Integer.parseInt(t_data[4].trim());
                loadImage = false;
                newMaxPages = maxPages;
            } else {
                String[] t_values = bb_std_lang.split(line, ",");
                for (int t_i = 0; t_i < bb_std_lang.length(t_values); t_i++) {
                    t_values[t_i] = t_values[t_i].trim();
                }
                if (bb_std_lang.length(t_values) <= 0) {
                    newMaxPages = maxPages;
                } else if (bb_std_lang.length(t_values) == 3) {
                    // Kerning pair: first, second, amount
                    String t_key = String.valueOf((char) Integer.parseInt(t_values[0].trim())) + "_" + String.valueOf((char) Integer.parseInt(t_values[1].trim()));
                    this.m_kernPairs.p_Insert2(t_key, new c_KernPair().m_KernPair_new(Integer.parseInt(t_values[0].trim()), Integer.parseInt(t_values[1].trim()), Integer.parseInt(t_values[2].trim())));
                    newMaxPages = maxPages;
                } else if (bb_std_lang.length(t_values) < 8) {
                    newMaxPages = maxPages;
                } else {
                    int charID = Integer.parseInt(t_values[0].trim());
                    // Unicode characters are packed right after the last stored character
                    if (charID > 255) {
                        // Example: after glyph 122, codes 260 and 8364 are stored in slots 123 and
                        // 124, and m_firstUniChar becomes 123.
                        lastChar++;
                        charID = lastChar;
                        if (this.m_firstUniChar == 0) {
                            this.m_firstUniChar = lastChar;
                        }
                    } else {
                        // A code of 255 or less moves the packing cursor to itself, so any high
                        // codes listed after it are packed directly behind it.
                        lastChar = charID;
                    }
                    // Negative ids are stored in slot 0.
                    if (charID < 0) {
                        charID = 0;
                    }
                    // Fields 1 and 2 are shifted by the mtxt offsets; fields 3 to 8 pass through
                    // unchanged.
                    this.m_chars[charID] = new c_Char().m_Char_new(Integer.parseInt(t_values[1].trim()) + t_ox, Integer.parseInt(t_values[2].trim()) + t_oy, Integer.parseInt(t_values[3].trim()), Integer.parseInt(t_values[4].trim()), Integer.parseInt(t_values[5].trim()), Integer.parseInt(t_values[6].trim()), Integer.parseInt(t_values[7].trim()), Integer.parseInt(t_values[8].trim()));
                    c_Char t_ch = this.m_chars[charID];
                    if (t_ch.m_height > this.m_height) {
                        this.m_height = t_ch.m_height;
                    }
                    if (t_ch.m_yOffset < this.m_heightOffset) {
                        this.m_heightOffset = t_ch.m_yOffset;
                    }
                    // m_asc keeps the real code, so glyphs stored in packed slots can still be
                    // found and kerned by that code.
                    t_ch.m_asc = Integer.parseInt(t_values[0].trim());
                    // Page numbers start at 0, so maxPages holds the highest page index rather
                    // than a page count.
                    if (Integer.parseInt(t_values[8].trim()) > maxPages) {
                        newMaxPages = Integer.parseInt(t_values[8].trim());
                    } else {
                        newMaxPages = maxPages;
                    }
                }
            }
            maxPages = newMaxPages;
        }
        // After this, the table ends at the slot of the last glyph line that was processed.
        this.m_chars = (c_Char[]) bb_std_lang.resize(this.m_chars, lastChar + 1, c_Char.class);
        if (loadImage) {
            // The two default slots hold pages 0 and 1; a highest page of 2 or more needs maxPages
            // + 1 slots.
            if (maxPages >= 2) {
                this.m_image = (c_Image[]) bb_std_lang.resize(this.m_image, maxPages + 1, c_Image.class);
            }
            for (int t_page = 0; t_page <= maxPages; t_page++) {
                // With a texture page, each page image is looked up as name + "_" + page; without
                // one, it is loaded from url + "_" + page + ".png".
                if (texture != null) {
                    this.m_image[t_page] = texture.p_FindImage(this.m_name + "_" + String.valueOf(t_page));
                } else {
                    this.m_image[t_page] = bb_graphics.g_LoadImage(url + "_" + String.valueOf(t_page) + ".png", 1, c_Image.m_DefaultFlags);
                }
            }
        }
    }

    /**
     * An empty url leaves the font unloaded and unregistered. Otherwise the font is loaded from
     * files, m_name is replaced by the full url, and the font is registered under that url.
     */
    public final c_TAngelFont m_TAngelFont_new(String url) {
        if (url.compareTo("") != 0) {
            p_LoadFont(url, null);
            this.m_name = url;
            m__list.p_Insert3(url, this);
        }
        return this;
    }

    /**
     * Page images come from texture. p_LoadFont looks them up using the name with "gfx/fonts/"
     * removed, because m_name is set to the full url only after loading.
     */
    public final c_TAngelFont m_TAngelFont_new2(c_TexturePage texture, String url) {
        if (url.compareTo("") != 0) {
            p_LoadFont(url, texture);
            this.m_name = url;
            m__list.p_Insert3(url, this);
        }
        return this;
    }
}
