/*
 * Static helpers for the game: splitting and formatting strings, extracting digits, easing and
 * Bezier math, random picks, touch checks, and drawing text with an optional dark outline. All
 * text measuring and drawing goes through one current font in g__actFont, and g_SetImageFont
 * changes it for every later call. g_drawSpecText wraps words to a width using g__TextWidth and
 * draws each line with g__DrawText. g_countSpecText runs the same wrapping without drawing and
 * only returns the height the block would take. The draw calls save the graphics colour and alpha
 * before the outline pass and restore them afterwards.
 */
package com.galdatix.arizona;

class bb_functions {
    /**
     * Fallback font that g_GetAngelFont uses whenever no current font has been set.
     */
    static c_TAngelFont g__standardFont;
    /**
     * Current font for all text measuring and drawing; g_SetImageFont replaces it, and a null
     * argument leaves it unchanged.
     */
    static c_TAngelFont g__actFont;
    static c_Image g_lastTex;
    static float g__pamSX;
    static float g__pamSY;
    /**
     * Colour read from the graphics state at the start of each text draw so it can be put back
     * after the black outline pass; its first three components are compared to 100 to decide
     * whether an outline is drawn at all.
     */
    static float[] g_actColor;
    /**
     * Alpha read alongside g_actColor; the outline pass draws at 70% of it and then restores it.
     */
    static float g_actAlpha;

    /**
     * Puts the image handle at its centre, truncating each half to a whole number, so an image 33
     * wide gets a horizontal handle of 16.
     */
    public static int g_MidHandleImage(c_Image t_im) {
        t_im.p_SetHandle((float) ((int) (t_im.p_Width() * 0.5f)), (float) ((int) (t_im.p_Height() * 0.5f)));
        return 0;
    }

    public static int g_MilliSecs() {
        return bb_app.g_Millisecs();
    }

    /**
     * Uses the default locale, and the alignment keyword matching in the wrapped-text routines
     * relies on this result.
     */
    public static String g_Upper(String t_st) {
        return t_st.toUpperCase();
    }

    /**
     * The int is cast to a char, which keeps only its low 16 bits.
     */
    public static String g_Chr(int t_n) {
        return String.valueOf((char) t_n);
    }

    // Splits the text on the separator; characters between the open and close tags are not split on.
    public static String[] g_rozbijTekst(String t__ciag, String t__znak, String t__open, String t__close) {
        // The separator may be several characters long; t__len is its length minus one, the extra
        // positions a match covers beyond t_i.
        int t__len = t__znak.length() - 1;
        int t__takNie;
        int t__tag;
        c_StringList t__lista = new c_StringList().m_StringList_new2();
        c_StringStack t__txts = new c_StringStack().m_StringStack_new2();
        t__tag = 0;
        for (int t_i = 0; t_i <= t__ciag.length() - 1; t_i = t_i + 1) {
            // A match is only tried while the whole separator still fits, so characters in the
            // last t__len positions are copied as they are, without tag handling.
            if (t_i + t__len < t__ciag.length()) {
                t__takNie = 1;
                // Matching is skipped inside a tag only when both tags are given; if either tag is
                // empty, the separator always splits.
                if (t__tag == 0 || t__open.compareTo("") == 0 || t__close.compareTo("") == 0) {
                    int t_j = 0;
                    do {
                        if (t_j > t__len) {
                            break;
                        }
                        if (!(t__ciag.charAt(t_j + t_i) == t__znak.charAt(t_j))) {
                            t__takNie = 0;
                            break;
                        }
                        t_j = t_j + 1;
                    } while (true);
                } else {
                    t__takNie = 0;
                }
                if (t__takNie != 0) {
                    // Each match emits the text gathered so far, so adjacent separators give an
                    // empty entry: "a,b,,c" with "," yields "a", "b", "", "c". The index then
                    // jumps past the rest of the separator.
                    t__lista.p_AddLast24(t__txts.p_Join(""));
                    t__txts.p_Clear();
                    t_i = t_i + t__len;
                } else {
                    // Tag characters are consumed and never copied: "a,[b,c],d" with "[" and "]"
                    // yields "a", "b,c", "d", because the comma inside the tag is kept as plain
                    // text.
                    if (t__open.compareTo("") != 0) {
                        if (g_Chr(t__ciag.charAt(t_i)).compareTo(t__open) == 0 && t__tag == 0) {
                            t__tag = 1;
                        } else {
                            if (g_Chr(t__ciag.charAt(t_i)).compareTo(t__close) == 0) {
                                t__tag = 0;
                            } else {
                                t__txts.p_Push16(g_Chr(t__ciag.charAt(t_i)));
                            }
                        }
                    } else {
                        t__txts.p_Push16(g_Chr(t__ciag.charAt(t_i)));
                    }
                }
            } else {
                t__txts.p_Push16(g_Chr(t__ciag.charAt(t_i)));
            }
        }
        // A trailing piece is added only if it is non-empty, so text that ends in the separator
        // gets no empty last entry.
        if (!t__txts.p_IsEmpty()) {
            t__lista.p_AddLast24(t__txts.p_Join(""));
        }
        int t__n = 0;
        String t__st;
        // Copies the list into an array sized from its count, keeping insertion order.
        String[] t__tablica = bb_std_lang.stringArray(t__lista.p_Count());
        c_Enumerator16 t_ = t__lista.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            t__st = t_.p_NextObject();
            t__tablica[t__n] = t__st;
            t__n = t__n + 1;
        }
        return t__tablica;
    }

    public static String g_Trim(String t_s) {
        return t_s.trim();
    }

    // Removes all double quote characters.
    public static String g_usunCytat(String t__ciag) {
        // Builds the result on a string stack and joins it with no separator; an empty input gives
        // an empty string.
        c_StringStack t__st = new c_StringStack().m_StringStack_new2();
        for (int t__i = 0; t__i <= t__ciag.length() - 1; t__i = t__i + 1) {
            if (g_Chr(t__ciag.charAt(t__i)).compareTo("\"") != 0) {
                t__st.p_Push16(g_Chr(t__ciag.charAt(t__i)));
            }
        }
        return t__st.p_Join("");
    }

    public static float g_ImageWidth(c_Image t_im) {
        return t_im.p_Width();
    }

    public static float g_ImageHeight(c_Image t_im) {
        return t_im.p_Height();
    }

    /**
     * A null font is ignored, so the previous current font stays in effect.
     */
    public static int g_SetImageFont(c_TAngelFont t_f) {
        if (t_f != null) {
            g__actFont = t_f;
        }
        return 0;
    }

    /**
     * Picks the standard font when none is current; that choice then stays in g__actFont until
     * g_SetImageFont replaces it.
     */
    public static c_TAngelFont g_GetAngelFont() {
        if (g__actFont == null) {
            g__actFont = g__standardFont;
        }
        return g__actFont;
    }

    public static float g__TextWidth(String t_txt) {
        return g_GetAngelFont().p_TextWidth(t_txt);
    }

    /**
     * Measures character code 65 rather than t_txt, so the result depends only on the current
     * font; the wrapped-text routines use it as their line height.
     */
    public static float g__TextHeight(String t_txt) {
        return g_GetAngelFont().p_TextHeight(String.valueOf((char) 65));
    }

    /**
     * Draws with the current font, shifted down by its m_offsetY. The outline needs t_outline
     * non-zero, a non-zero font m_outline and all three colour components above 100. It then draws
     * two black copies at 70% alpha, offset by m_outline down-right and up-left. It restores the
     * saved alpha and colour before the main draw, so the caller's state is unchanged.
     */
    public static int g__DrawText(String t_txt, int t_x, int t_y, int t_outline) {
        g_actAlpha = bb_graphics.g_GetAlpha();
        g_actColor = bb_graphics.g_GetColor();
        if (t_outline != 0 && g_GetAngelFont().m_outline != 0 && g_actColor[0] > 100.0f && g_actColor[1] > 100.0f && g_actColor[2] > 100.0f) {
            bb_graphics.g_SetAlpha(g_actAlpha * 0.7f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            g_GetAngelFont().p_DrawText(t_txt, g_GetAngelFont().m_outline + t_x, g_GetAngelFont().m_offsetY + t_y + g_GetAngelFont().m_outline);
            g_GetAngelFont().p_DrawText(t_txt, t_x - g_GetAngelFont().m_outline, g_GetAngelFont().m_offsetY + t_y - g_GetAngelFont().m_outline);
            bb_graphics.g_SetAlpha(g_actAlpha);
            bb_graphics.g_SetColor(g_actColor[0], g_actColor[1], g_actColor[2]);
        }
        g_GetAngelFont().p_DrawText(t_txt, t_x, t_y + g_GetAngelFont().m_offsetY);
        return 0;
    }

    /**
     * Counts decimal digits by repeated division by ten; the do-while makes 0 count as one digit,
     * and 1234 gives 4.
     */
    public static int g_NumbersCount(int t_c) {
        int t_b = 0;
        do {
            t_b = t_b + 1;
            t_c = t_c / 10;
        } while (t_c != 0);
        return t_b;
    }

    // Returns the decimal digit at position t_i, counted from the left starting at 1.
    public static int g_NumberAt(int t_c, int t_i) {
        int t_count = g_NumbersCount(t_c);
        // Positions outside 1 to the digit count return 0, the same as a real zero digit.
        if (t_i < 1) {
            return 0;
        }
        if (t_i > t_count) {
            return 0;
        }
        // n and m are the powers of ten around the wanted digit: for 4735 at position 2, count is
        // 4, n is 1000 and m is 100, so 735 minus 35, divided by 100, gives 7.
        int t_n = (int) (float) Math.pow(10.0d, (float) ((t_count - t_i) + 1));
        int t_m = (int) (float) Math.pow(10.0d, (float) (t_count - t_i));
        int t_c2 = t_c % t_n;
        return (t_c2 - (t_c2 % t_m)) / t_m;
    }

    /**
     * Steps t_per toward the target t_dPer by t_sPer times the delta and clamps it so it never
     * overshoots. A negative t__delta means the global bb_MControl.g_delta is used instead. With
     * per 0.2, target 1, speed 0.5 and delta 2, the step would reach 1.2 and is clamped to 1.
     */
    public static float g_UpdatePer(float t_per, float t_dPer, float t_sPer, float t__delta) {
        if (t__delta < 0.0f) {
            if (t_per < t_dPer) {
                t_per += t_sPer * bb_MControl.g_delta;
                if (t_per > t_dPer) {
                    t_per = t_dPer;
                }
            }
            if (t_per > t_dPer) {
                t_per -= t_sPer * bb_MControl.g_delta;
                if (t_per < t_dPer) {
                    t_per = t_dPer;
                }
            }
        } else {
            if (t_per < t_dPer) {
                t_per += t_sPer * t__delta;
                if (t_per > t_dPer) {
                    t_per = t_dPer;
                }
            }
            if (t_per > t_dPer) {
                t_per -= t_sPer * t__delta;
                if (t_per < t_dPer) {
                    t_per = t_dPer;
                }
            }
        }
        return t_per;
    }

    /**
     * Formats milliseconds as two-digit minutes, the separator, then two-digit seconds, so 75000
     * with ":" gives "01:15". Minutes are capped at 59 while seconds still come from the full
     * time.
     */
    public static String g_GetTimeString(int t_time, String t_separator) {
        String t_str = "";
        int t_totalSeconds = t_time / 1000;
        int t_minutes = t_totalSeconds / 60;
        if (t_minutes > 59) {
            t_minutes = 59;
        }
        int t_seconds = (t_time / 1000) % 60;
        if (t_minutes > 9) {
            t_str = t_str + String.valueOf(t_minutes);
        } else {
            t_str = (t_str + "0") + String.valueOf(t_minutes);
        }
        String t_str2 = t_str + t_separator;
        if (t_seconds > 9) {
            return t_str2 + String.valueOf(t_seconds);
        }
        return (t_str2 + "0") + String.valueOf(t_seconds);
    }

    /**
     * Measures without drawing and returns (wrapped lines plus one) times the line height. It
     * splits on spaces with g_rozbijTekst and leaves t__font selected as the current font.
     */
    public static int g_countSpecText(String t__txt, int t__px, int t__py, float t__w, String t__settings, float t__h, c_TAngelFont t__font, int t__vy) {
        String t__slowo;
        String t__txt2 = t__txt + " ";
        float t__skala = 1.0f;
        int t__ju = 1;
        String t__linia = "";
        int t__ll = 0;
        String[] t__lista = g_rozbijTekst(t__txt2, " ", "", "");
        float t__start = 0.0f;
        int t__wyrazow = 0;
        String t__czysty = "";
        if (g_Trim(t__settings).compareTo("") != 0) {
            String t_1 = g_Upper(g_Trim(t__settings));
            if (t_1.compareTo("LEFT") == 0) {
                t__ju = 1;
            } else {
                if (t_1.compareTo("RIGHT") == 0) {
                    t__ju = 0;
                } else {
                    if (t_1.compareTo("CENTER") == 0) {
                        t__ju = 2;
                    } else {
                        if (t_1.compareTo("JUSTIFY") == 0) {
                            t__ju = 3;
                        }
                    }
                }
            }
        }
        if (t__font != null) {
            g_SetImageFont(t__font);
        }
        // Line height is the current font's text height plus the extra spacing t__vy, truncated to
        // an int.
        int t__sh = (int) (g__TextHeight("ACHUJ") + ((float) t__vy));
        int t__i = 0;
        while (t__i <= bb_std_lang.length(t__lista) - 1) {
            // A line breaks when adding a space and the next word would exceed t__w; the word that
            // overflowed starts the next line.
            if (g__TextWidth((t__linia + " ") + t__lista[t__i]) > t__w * t__skala) {
                t__linia = g_Trim(t__linia);
                final float t__end = (float) (t__i - 1);
                if (t__ju == 3) {
                    if (t__end != t__start) {
                        float t__adx = (t__w - g__TextWidth(t__czysty)) / (t__end - t__start);
                    }
                    t__slowo = "";
                    for (int t__j = (int) (t__start - ((float) t__i)); t__j <= t__end - ((float) t__i); t__j = t__j + 1) {
                        t__slowo += t__lista[t__j + t__i];
                    }
                }
                t__linia = t__lista[t__i];
                t__ll++;
                t__start = t__i + 1;
                t__wyrazow = 0;
                t__czysty = "";
            } else {
                if (t__linia.compareTo("") == 0) {
                    t__linia += t__lista[t__i];
                    t__czysty += t__lista[t__i];
                } else {
                    t__linia += " " + t__lista[t__i];
                    t__czysty += t__lista[t__i];
                }
                t__wyrazow++;
            }
            t__i++;
        }
        return (t__ll + 1) * t__sh;
    }

    /**
     * Wraps t__txt into width t__w from (t__px, t__py). It draws each full line as soon as the
     * next word would overflow it, then the last line after the loop, and returns the block
     * height. t__settings picks the alignment case-insensitively; anything unrecognised keeps left
     * alignment.
     */
    public static int g_drawSpecText(String t__txt, int t__px, int t__py, float t__w, String t__settings, float t__h, c_TAngelFont t__font, int t__vy) {
        String t__txt2 = t__txt + " ";
        float t__skala = 1.0f;
        // Alignment code: 1 left, 0 right, 2 centre, 3 justify.
        int t__ju = 1;
        String t__linia = "";
        int t__ll = 0;
        String[] t__lista = bb_std_lang.split(t__txt2, " ");
        float t__start = 0.0f;
        int t__wyrazow = 0;
        String t__czysty = "";
        String t__align = g_Upper(g_Trim(t__settings));
        if (g_Trim(t__align).compareTo("") != 0) {
            if (t__align.compareTo("LEFT") == 0) {
                t__ju = 1;
            } else {
                if (t__align.compareTo("RIGHT") == 0) {
                    t__ju = 0;
                } else {
                    if (t__align.compareTo("CENTER") == 0) {
                        t__ju = 2;
                    } else {
                        if (t__align.compareTo("JUSTIFY") == 0) {
                            t__ju = 3;
                        }
                    }
                }
            }
        }
        if (t__font != null) {
            g_SetImageFont(t__font);
        }
        // Row k is drawn at t__py plus k times this height.
        int t__sh = (int) (((float) t__vy) + g__TextHeight("ACHUJ"));
        int t__i = 0;
        while (t__i <= bb_std_lang.length(t__lista) - 1) {
            if (g__TextWidth((t__linia + " ") + t__lista[t__i]) > t__w * t__skala) {
                t__linia = g_Trim(t__linia);
                final float t__end = (float) (t__i - 1);
                if (t__ju == 1) {
                    g__DrawText(t__linia, t__px, t__py + (t__sh * t__ll), 1);
                }
                if (t__ju == 0) {
                    // Right alignment puts the line's end at t__px + t__w; centre alignment puts
                    // its middle at t__px + t__w / 2.
                    g__DrawText(t__linia, (int) (((float) t__px) + (t__w - g__TextWidth(t__linia))), t__py + (t__sh * t__ll), 1);
                }
                if (t__ju == 2) {
                    g__DrawText(t__linia, (int) ((((float) t__px) + (t__w / 2.0f)) - (g__TextWidth(t__linia) / 2.0f)), t__py + (t__sh * t__ll), 1);
                }
                if (t__ju == 3) {
                    // Justify spreads the spare width over the gaps between words t__start to
                    // t__end, or uses a gap of 8 for a single word. For width 200 and three words
                    // totalling 120 wide, the gap is 40. Each word is drawn at t__px plus its
                    // offset in the line times 40, plus the width of the words before it.
                    float t__adx = 8.0f;
                    if (t__end != t__start) {
                        t__adx = (t__w - g__TextWidth(t__czysty)) / (t__end - t__start);
                    }
                    String t__slowo = "";
                    // The loop index is relative to t__i, so t__j + t__i walks the absolute word
                    // indexes t__start to t__end.
                    for (int t__j = (int) (t__start - ((float) t__i)); t__j <= t__end - ((float) t__i); t__j = t__j + 1) {
                        g__DrawText(t__lista[t__j + t__i], (int) (((float) t__px) + ((((float) (t__j + t__i)) - t__start) * t__adx) + g__TextWidth(t__slowo)), t__py + (t__sh * t__ll), 1);
                        t__slowo += t__lista[t__j + t__i];
                    }
                }
                // The overflowing word starts the next line and becomes the first part of its
                // space-free text.
                t__linia = t__lista[t__i];
                t__ll++;
                t__start = (float) t__i;
                t__wyrazow = 0;
                t__czysty = t__lista[t__i];
            } else {
                if (t__linia.compareTo("") == 0) {
                    t__linia += t__lista[t__i];
                    t__czysty += t__lista[t__i];
                } else {
                    t__linia += " " + t__lista[t__i];
                    t__czysty += t__lista[t__i];
                }
                t__wyrazow++;
            }
            t__i++;
        }
        if (t__ju == 1) {
            g__DrawText(t__linia, t__px, t__py + (t__sh * t__ll), 1);
        }
        if (t__ju == 0) {
            g__DrawText(t__linia, (int) (((float) t__px) + (t__w - g__TextWidth(t__linia))), t__py + (t__sh * t__ll), 1);
        }
        if (t__ju == 2) {
            g__DrawText(t__linia, (int) ((((float) t__px) + (t__w / 2.0f)) - (g__TextWidth(t__linia) / 2.0f)), t__py + (t__sh * t__ll), 1);
        }
        // The last line of justified text is drawn left-aligned rather than stretched.
        if (t__ju == 3) {
            g__DrawText(t__linia, t__px, t__py + (t__sh * t__ll), 1);
        }
        return (t__ll + 1) * t__sh;
    }

    // Draws a quadratic Bezier curve whose control point lies 80 pixels above the start.
    public static int g_DrawCurve(int t_x1, int t_y1, int t_x2, int t_y2) {
        // The control point's x is halfway between the ends, found with integer division.
        int t_mx = t_x1 + (t_x2 - t_x1) / 2;
        int t_my = t_y1 - 80;
        float t_per = 0.0f;
        int t_sty = t_y1;
        int t_stx = t_x1;
        while (t_per <= 1.0f) {
            // Quadratic Bezier with its terms expanded, the same formula as g_UpdateBezier: x1 at
            // parameter 0 and x2 at 1.
            float t_xx = ((float) t_x1) + (2.0f * t_per * ((float) (t_mx - t_x1))) + ((float) ((t_x2 - (t_mx * 2)) + t_x1) * (t_per * t_per));
            float t_yy = ((float) t_y1) + (2.0f * t_per * ((float) (t_my - t_y1))) + ((float) ((t_y2 - (t_my * 2)) + t_y1) * (t_per * t_per));
            bb_graphics.g_DrawLine((float) t_stx, (float) t_sty, t_xx, t_yy);
            // The previous point is kept truncated to ints, so each segment starts on whole
            // pixels; the first segment runs from the start point to itself.
            t_stx = (int) t_xx;
            t_sty = (int) t_yy;
            t_per += 0.05f;
        }
        return 0;
    }

    /**
     * Left-pads the number with zeros to t_c characters, so 42 with 5 gives "00042"; a number
     * already t_c or more long is returned unchanged.
     */
    public static String g_PointsString(int t_pts, int t_c) {
        String t_str = String.valueOf(t_pts);
        int t_len = t_str.length();
        for (int t_i = 0; t_i <= (t_c - t_len) - 1; t_i++) {
            t_str = "0" + t_str;
        }
        return t_str;
    }

    /**
     * Per-frame increment that takes a 0-to-1 value to 1 in t_time milliseconds at 60 steps per
     * second; 500 ms gives 1/30.
     */
    public static float g_TimeToPerStep(int t_time) {
        return 1.0f / (60.0f * (t_time / 1000.0f));
    }

    /**
     * The float from bb_random.g_Rnd2 is cast to int, which truncates toward zero.
     */
    public static int g_Rand(float t_va, float t_vb) {
        return (int) bb_random.g_Rnd2(t_va, t_vb);
    }

    public static int g_RandFrom(int[] t_tab) {
        // The index comes from bb_basics.g_RandInt with 0 and the last index as bounds.
        int t_r = bb_basics.g_RandInt(0, bb_std_lang.length(t_tab) - 1);
        return t_tab[t_r];
    }

    /**
     * Eases 0 to 1 along a quarter sine wave, using 90 times t_per scaled by bb_std_lang.D2R, so
     * 0.5 gives about 0.7071. Both ends return exactly without calling sine.
     */
    public static float g_Sin90(float t_per) {
        if (t_per == 0.0f) {
            return 0.0f;
        }
        if (t_per == 1.0f) {
            return 1.0f;
        }
        return (float) Math.sin(((double) ((90.0f * t_per) * bb_std_lang.D2R)));
    }

    public static int g_TwoTouches() {
        // Returns 1 only while touch indexes 0 and 1 are both down.
        if (bb_input.g_TouchDown(0) == 0 || bb_input.g_TouchDown(1) == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Euclidean distance, so (0,0) to (3,4) gives 5.
     */
    public static float g_Distance(float t_x1, float t_y1, float t_x2, float t_y2) {
        return (float) Math.sqrt((double) (((t_x2 - t_x1) * (t_x2 - t_x1)) + ((t_y2 - t_y1) * (t_y2 - t_y1))));
    }

    /**
     * Same steps as g__DrawText but with float coordinates, so positions are not truncated to
     * ints; it shares the g_actColor and g_actAlpha fields.
     */
    public static int g__DrawTextFloat(String t_txt, float t_x, float t_y, int t_outline) {
        g_actAlpha = bb_graphics.g_GetAlpha();
        g_actColor = bb_graphics.g_GetColor();
        if (t_outline != 0 && g_GetAngelFont().m_outline != 0 && g_actColor[0] > 100.0f && g_actColor[1] > 100.0f && g_actColor[2] > 100.0f) {
            bb_graphics.g_SetAlpha(g_actAlpha * 0.7f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            g_GetAngelFont().p_DrawText(t_txt, ((float) g_GetAngelFont().m_outline) + t_x, g_GetAngelFont().m_offsetY + t_y + ((float) g_GetAngelFont().m_outline));
            g_GetAngelFont().p_DrawText(t_txt, t_x - ((float) g_GetAngelFont().m_outline), g_GetAngelFont().m_offsetY + t_y - ((float) g_GetAngelFont().m_outline));
            bb_graphics.g_SetAlpha(g_actAlpha);
            bb_graphics.g_SetColor(g_actColor[0], g_actColor[1], g_actColor[2]);
        }
        g_GetAngelFont().p_DrawText(t_txt, t_x, t_y + g_GetAngelFont().m_offsetY);
        return 0;
    }

    /**
     * One coordinate of a quadratic Bezier from t_a to t_b with control t_m; from 0 to 10 with
     * control 20, at 0.5 it gives 20 - 7.5 = 12.5.
     */
    public static float g_UpdateBezier(float t_a, float t_b, float t_m, float t_per) {
        return t_a + (2.0f * t_per * (t_m - t_a)) + (t_per * t_per * ((t_b - (2.0f * t_m)) + t_a));
    }

    // Returns 1 when every character is a decimal digit.
    public static int g_IsInt(String t_n) {
        // An empty string returns 1 because the loop never runs; a sign or a decimal point returns
        // 0.
        for (int t_i = 0; t_i <= t_n.length() - 1; t_i++) {
            int t_flag = 0;
            if (g_Chr(t_n.charAt(t_i)).compareTo("0") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("1") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("2") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("3") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("4") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("5") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("6") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("7") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("8") == 0) {
                t_flag = 1;
            }
            if (g_Chr(t_n.charAt(t_i)).compareTo("9") == 0) {
                t_flag = 1;
            }
            if (t_flag == 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Counterpart of g_Sin90 on a quarter cosine wave, falling from 1 at 0 to 0 at 1; the ends are
     * returned exactly, so 1 yields a true 0.
     */
    public static float g_Cos90(float t_per) {
        if (t_per == 0.0f) {
            return 1.0f;
        }
        if (t_per == 1.0f) {
            return 0.0f;
        }
        return (float) Math.cos(((double) ((90.0f * t_per) * bb_std_lang.D2R)));
    }
}
