package com.galdatix.arizona;

/**
 * RC4-encrypts text with a key and returns it as hex, two digits per array element.
 */
class c_TCrypto{
	RC4 m_s;

	public final c_TCrypto m_TCrypto_new(){
		m_s = new RC4();
		return this;
	}
	
	/**
	 * Emits 8 uppercase hex digits, most significant first; a nibble plus 48 gives '0'-'9', and
	 * adding 7 above 57 reaches 'A'-'F', so 255 gives "000000FF".
	 */
	public static String m_ToHex(int i){
		String outText="";
		
		int[] chars=new int[9];
		int char1,n;
		char1=i;
		n=32;
		while( n>0 ){
			int b=(char1&0xf)+48;
			if( b>57 ) b+=7;
			n-=4;
			chars[n>>2]=b;
			char1=char1 >> 4;
		}
		
		outText=bb_std_lang.fromChars( chars );
		
		return outText;
	}
	
	public static String m_IntArrayToHexString(int[] i)
	{
		String outString="";
		for (int counter = 0; counter < bb_std_lang.length(i); counter+=1) {
			String tmpString = m_ToHex(i[counter]);
			// Keeps only the low byte's two digits.
			outString += bb_std_lang.slice(tmpString,6,8);
		}
		return outString;
	}
	
	public final String p_Encrypt(String text,String key){
		String res="";
		//rc4 encoding
		int[] val = m_s.Encrypt(text,key);
		res=m_IntArrayToHexString(val);
		return res;
	}
	
}
