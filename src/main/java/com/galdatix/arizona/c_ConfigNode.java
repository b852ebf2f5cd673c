/*
 * Wraps one DOM element; a missing attribute gives t_default instead of the DOM's empty string.
 */
package com.galdatix.arizona;

class c_ConfigNode{
	org.w3c.dom.Element m_element;
	public final c_ConfigNode m_ConfigNode_new(org.w3c.dom.Element t_element){
		m_element=t_element;
		return this;
	}
	public final String p_GetAttribute(String t_name,String t_default){
		return m_element.hasAttribute(t_name) ? m_element.getAttribute(t_name) : t_default;
	}
}
