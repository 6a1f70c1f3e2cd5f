package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turning a TrigoEntity stores to xml file.
 *
 */
public class TrigoEntityXMLGenerator {
	
	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Document m_docEntity;
	private Element  m_anRoot;
	
	//xml tags TrigoEntity store
	private final String VERSION = "version";
	private final String TYPE = "type";
	private final String NODE = "TrigoEntity";
	private final String ELEMENT = "Attrib";
	private final String[] ATTRNAME = new String[]{"name"};
	
	/**
	 * Constructor which creates the xml document
	 * Create Document and Element as root
	 * @param sType The type of the entity
	 */
	public TrigoEntityXMLGenerator(String sType){
		
		String sVersion = "6.0.0 "; //fixed to 6.0.0
		
		// The root element is always TrigoEntityList; each entity added becomes a TrigoEntity
		// child under it.
		m_docEntity = XMLUtils.createDocument("TrigoEntityList");
		m_anRoot = m_docEntity.getDocumentElement();
		// The version written is "6.0.0 " with its trailing space, whatever type is given.
		m_anRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
		m_anRoot.setAttribute(TYPE, StringUtils.getRidOfLessThan(sType));
	}//end of construction
	
	/**
	 * @param sName The name of TrigoEntity
	 * @param b_useInheritance useInheritance indicator
	 * @param hmAttrs Collect of attributes. Key-Name; Value-Value
	 */
	public void addTrigoEntity(String sName, boolean b_useInheritance, HashMap hmAttrs){
		
		String[] sAttrNames = new String[]{"name", "useInheritance"};
		String[] sAttrValues = new String[]{sName, String.valueOf(b_useInheritance)};
		// Only the first attribute, name, is marked required; the same array is reused for each
		// Attrib child, whose only attribute is name.
		boolean[] bRequired = new boolean[]{true};
		
		Node anTrigoEntity = 
			XMLUtils.addElement(m_anRoot, NODE, null, sAttrNames, sAttrValues, bRequired);
		String sKey, sValue;
		String[] sKeys;
		
		// Children follow the HashMap's iteration order, so Attrib order in the output is not
		// stable between runs.
		Iterator itator = hmAttrs.keySet().iterator();
		while(itator.hasNext()){
			 sKey = (String)itator.next();
			 sKeys = new String[]{sKey};
			 // Null keys are skipped, so a null-keyed entry in hmAttrs never produces an Attrib
			 // element.
			 if(sKey!=null){
				 // Values must be Strings or this cast throws ClassCastException.
				 sValue = (String)hmAttrs.get(sKey);
				 XMLUtils.addElement(anTrigoEntity, ELEMENT, sValue, ATTRNAME, sKeys, bRequired);
			 }
		}
	}//end of  addTrigoEntity
	
	public Document getXMLDocument(){
		 return this.m_docEntity;
	}
}//end of class
