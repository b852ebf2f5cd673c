package com.galdatix.arizona;

/**
 * A parsed XML document. Paths are element names joined by "/", starting at the root element,
 * e.g. "TextureAtlas/SubTexture".
 */
class c_Config{
	org.w3c.dom.Document m_doc;
	public final c_Config m_Config_new(org.w3c.dom.Document t_doc){
		m_doc=t_doc;
		return this;
	}
	private org.w3c.dom.NodeList p_Find(String t_path){
		try{
			return (org.w3c.dom.NodeList)javax.xml.xpath.XPathFactory.newInstance().newXPath().evaluate(t_path,m_doc,javax.xml.xpath.XPathConstants.NODESET);
		}catch(javax.xml.xpath.XPathExpressionException t_e){
			throw new RuntimeException(t_e);
		}
	}
	// The first element on the path, or null if there is none.
	public final c_ConfigNode p_FindNodeByPath(String t_path){
		org.w3c.dom.NodeList t_nodes=p_Find(t_path);
		return t_nodes.getLength()==0 ? null : new c_ConfigNode().m_ConfigNode_new((org.w3c.dom.Element)t_nodes.item(0));
	}
	// Every element on the path, in document order.
	public final c_List12 p_FindNodesByPath(String t_path){
		org.w3c.dom.NodeList t_nodes=p_Find(t_path);
		c_List12 t_list=new c_List12().m_List_new();
		for(int t_i=0;t_i<t_nodes.getLength();t_i++){
			t_list.p_AddLast12(new c_ConfigNode().m_ConfigNode_new((org.w3c.dom.Element)t_nodes.item(t_i)));
		}
		return t_list;
	}
}
