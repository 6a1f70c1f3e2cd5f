package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.Const;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class Ctrl implements ICtrl {

	/** CLASS DATA MEMBER **/
	private static final String[] PROPERTY_STRINGS = {"uniqueId","style","inMain"};

	
	/** CLASS DATA MEMBER **/
	public static final String copyright;
	static {
		copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	}
	
	
	// DATA MEMBERS
	private Map 	_styleMap=null;
	private String  _uniqueId=null;
	private boolean _isInMain=false;
	
	
	
	/** Static Data Members*/
	private static final Set PROPERTY_SET=initPropertySet(PROPERTY_STRINGS);
	
	/** HELPER MEMBER */
	protected static Set initPropertySet(String[] props){
		
		// Null or empty input gives the shared immutable empty set.
		if(props==null||props.length==0)
			return Collections.EMPTY_SET;
		
		Set propSet=new HashSet();
		
		for(int i=0;i<props.length;i++){
			propSet.add(props[i]);
		}
		
		return propSet;

	}
	
	
	/**
	 * props1 comes first and duplicates are kept. If only one array is non-null, that array itself
	 * is returned.
	 */
	protected  static String[] initPostBackProperties(String[] props1, String[] props2) {
		if(props1==null&&props2==null){
			return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		}else if(props1==null){
			return props2;
		}else if(props2!=null){
			String[] res=new String[props1.length+props2.length];
			int i=0;
			for( i=0;i<props1.length;i++)
				res[i]=props1[i];
			for(int j=0;j<props2.length;j++)
				res[i+j]=props2[j];	
			return res;
		}else {
			return props1;
		}

	}
	
	
	/* Constructors */
	public Ctrl(){
		this._isInMain=false;
	}
	
	

	/**
	 * @param styleMap : The style Map to be add to the CSS Style Strings
	 */
	
	public void addToStyle(Map styleMap) {
		// Keys are lowercased, so "Color" and "color" merge into one entry and the later one wins.
		// Null or empty keys are dropped, and a null map throws.
		for (Iterator iter = styleMap.entrySet().iterator(); iter.hasNext();) {
            Map.Entry element = (Map.Entry) iter.next();
            String s=(String)element.getKey();
            if(s!=null&&s.length()!=0)
            	getStyle().put(s.toLowerCase(),element.getValue());
        }
	}

	/**
	 * @param styleMap : The style Map to be add to the CSS Style Strings
	 */
	public void setStyle(Map styleMap) {
		// Replaces the current style rather than merging into it.
		_styleMap=new HashMap();
		addToStyle(styleMap);
	}

	/**
	 * @return the  style Map
	 */
	
	public Map getStyle() {
        if(_styleMap==null)
        	_styleMap=new HashMap();
		return _styleMap;
	}
	
	
	
	protected String styleToString(){
        if(getStyle()==null||getStyle().size()==0)
            return "";
		    // getStyle() above has created _styleMap, so it is never null here. Example:
		    // {color=red} gives ` style="color:red;" `.
		    StringBuffer buf = new StringBuffer(" style=\"");
		    for (Iterator iter = _styleMap.entrySet().iterator(); iter.hasNext();) {
		    Map.Entry element = (Map.Entry) iter.next();
	        buf.append(element.getKey() + ":" + element.getValue() + ";");
		    }
		    buf.append("\" ");
		    return buf.toString();
    }



	/**
	 * @param prop : the property to set.
	 * @param value : the value to set the property to.
	 */
	public void setProperty(String prop, Object value) {
		
		if(prop!=null){
		   if(prop.equals("uniqueId"))
		   	  setUniqueId(value!=null?value+"":null);
		   else if(prop.equals("inMain"))
		   	  this._isInMain=((Boolean)value).booleanValue();
		   else if(prop.equals("style"))
		      this._styleMap=((Map)value);
		}
	}
	

	 /**
	 * @param prop : the property to get.
	 * @return     : the Object representing the property.
	 */
	public Object getProperty(String prop){
		
		Object value=null;
		if(prop!=null){
		   // Only "uniqueId" and "style" are answered; every other name gives null.
		   if(prop.equals("uniqueId"))
		      value=getUniqueId();
		   else if(prop.equals("style"))
		      value=this._styleMap;
		}
		return value;
	}
	

	 /**
	 * @param property : the property to look up.
	 * @return     : true if the property is one of the known properties.
	 */
    public boolean hasProperty(String property){
        // Exact, case-sensitive match against the three fixed names only.
        return PROPERTY_SET.contains(property);
    }
	

	
	public String[] getPostBackProps(){

		return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		
	}
	/**
	 * @return Returns the uniqueId.
	 */
	public String getUniqueId() {
		return _uniqueId;
	}
	
	
	/**
	 * @param uniqueId The uniqueId to set.
	 */
	public void setUniqueId(String uniqueId) {
		_uniqueId = uniqueId;
	}
	
	

	/**
	 * @return Returns the _isInMain.
	 */
	public boolean isInMain() {
		return _isInMain;
	}
	
	
	

	/**
	 * @return false only if the "enabled" property is the string "false".
	 */
	public boolean isEnabled() {
		// This class's getProperty returns null for "enabled", so this is true unless a subclass
		// maps that key to the string "false".
		return !"false".equals(getProperty("enabled"));
	}



   
    
    
    
    
}
