/*
 * Parses an XML string with the JDK DOM parser into a c_Config. Any setup or parse failure is
 * rethrown unchecked as a RuntimeException that wraps the cause.
 */
package com.galdatix.arizona;

class bb_config{
	public static c_Config g_LoadConfig(String t_xml){
		try{
			org.w3c.dom.Document t_doc=javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(t_xml)));
			return new c_Config().m_Config_new(t_doc);
		}catch(Exception t_e){
			throw new RuntimeException(t_e);
		}
	}
}
