package com.galdatix.arizona;

// RC4 over character codes: returns each code of text XORed with the key stream.
class RC4{
	public int[] Encrypt(String text,String key){
		int[] s=new int[256];
		for(int i=0;i<256;i++) s[i]=i;
		for(int i=0,j=0;i<256;i++){
			j=(j+s[i]+key.charAt(i%key.length()))&255;
			int t=s[i]; s[i]=s[j]; s[j]=t;
		}
		int[] out=new int[text.length()];
		for(int k=0,i=0,j=0;k<out.length;k++){
			i=(i+1)&255;
			j=(j+s[i])&255;
			int t=s[i]; s[i]=s[j]; s[j]=t;
			out[k]=text.charAt(k)^s[(s[i]+s[j])&255];
		}
		return out;
	}
}
