/*
 * Holds the data for one award. c_TAwardsManager.p_Setup fills it from the awards data file and
 * the language text, and m_count records how many times the award has been earned.
 */
package com.galdatix.arizona;

class c_TAward {
    float m_per;
    float m_dPer;
    int m_type;
    c_Image m_image;
    c_TDim m_dim;
    int m_level;
    String m_title;
    String m_descryption;
    int m_condition;
    String m_imgUrl;
    int m_reusable;
    int m_value;
    int m_id = 0;
    int m_count = 0;

    public c_TAward() {
        this.m_per = 0.0f;
        this.m_dPer = 0.0f;
        this.m_type = 0;
        this.m_image = null;
        this.m_dim = null;
        this.m_level = 0;
        this.m_title = "";
        this.m_descryption = "";
        this.m_condition = 0;
        this.m_imgUrl = "";
        this.m_reusable = 0;
        this.m_value = 0;
    }

    public final c_TAward m_TAward_new() {
        return this;
    }
}
