/*
 * Holds the lines of a loaded text file and returns them by 1-based line number.
 */
package com.galdatix.arizona;

class c_TTxtFile extends Object{
    public final c_TTxtFile m_TTxtFile_new(){
        return this;
    }
    String m_url="";
    String m_str="";
    String[] m_texts=bb_std_lang.emptyStringArray;
    static c_List34 m_loaded;
    
    public final String p_getLine(int t_n){
        // Line n maps to array slot n-1, so n equal to the line count gives the last line and any
        // larger n gives a marker string.
        if(t_n>bb_std_lang.length(m_texts)){
            return "(INDEX OUT OF ARRAY LENGHT!)";
        }else{
            return m_texts[t_n-1];
        }
    }
    
    public final int p_lines(){
        return bb_std_lang.length(m_texts);
    }
}
