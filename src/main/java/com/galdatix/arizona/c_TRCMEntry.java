/*
 * Holds one entry: an id, a type code and an array of string values. p_setValue grows the array as
 * needed, and p_toTxt writes the entry as "id = v0, v1, ...". String entries are quoted. Number
 * entries write empty values as 0 and print whole floats without a fraction.
 */
package com.galdatix.arizona;

class c_TRCMEntry
{	
	String m__id="";
	String[] m__value=bb_std_lang.emptyStringArray;
	int m__type=0;
	public final c_TRCMEntry m_TRCMEntry_new(){
		this.m__id="";
		return this;
	}
	public final int p_setValue(String t_val,int t__indx){
		// When the index is past the end, the array is copied into a new one of length index+1.
		// For example, length 1 with index 3 gives length 4, and slots 1 and 2 keep whatever
		// stringArray puts there.
		if(bb_std_lang.length(this.m__value)<t__indx+1){
			String[] t_Arr=bb_std_lang.stringArray(t__indx+1);
			for(int t_i=0;t_i<=bb_std_lang.length(this.m__value)-1;t_i=t_i+1){
				t_Arr[t_i]=this.m__value[t_i];
			}
			t_Arr[t__indx]=t_val;
			this.m__value=t_Arr;
		}else{
			this.m__value[t__indx]=t_val;
		}
		return 0;
	}
	public final String p_toTxt(){
		int t_ni=0;
		c_StringStack t__t=new c_StringStack().m_StringStack_new2();
		t__t.p_Push16(this.m__id);
		t__t.p_Push16(" = ");
		// Needs at least one value, since element 0 is read without a check.
		String t__st=this.m__value[0];
		if(this.m__type==bb_basics.g__RCM_string){
			t__t.p_Push16("\"");
			t__t.p_Push16(this.m__value[0]);
			t__t.p_Push16("\"");
		}
		// An empty first number is rewritten to "0" in the stored array itself, while later empty
		// elements are replaced only in the output.
		if(this.m__value[0].compareTo("")==0 && this.m__type==bb_basics.g__RCM_number){
			this.m__value[0]="0";
			t__st="0";
		}
		if(this.m__type==bb_basics.g__RCM_number){
			// A value that is a whole number loses its fraction: "2.0" becomes "2", while "2.5"
			// stays as written.
			t_ni=(int)Float.parseFloat(t__st.trim());
			if((float)(t_ni)==Float.parseFloat(t__st.trim())){
				t__st=String.valueOf(t_ni);
			}
			t__t.p_Push16(t__st);
		}
		if(bb_std_lang.length(this.m__value)>1){
			for(int t_i=1;t_i<=bb_std_lang.length(this.m__value)-1;t_i=t_i+1){
				String t__s=this.m__value[t_i];
				if(this.m__type==bb_basics.g__RCM_string){
					t__t.p_Push16(", ");
					t__t.p_Push16("\"");
					t__t.p_Push16(t__s);
					t__t.p_Push16("\"");
				}
				if(this.m__type==bb_basics.g__RCM_number){
					if(t__s.compareTo("")==0){
						t__s="0";
					}
					t_ni=(int)Float.parseFloat(t__s.trim());
					if((float)(t_ni)==Float.parseFloat(t__s.trim())){
						t__s=String.valueOf(t_ni);
					}
					t__t.p_Push16(", ");
					t__t.p_Push16(t__s);
				}
			}
		}
		return t__t.p_Join("");
	}
}
