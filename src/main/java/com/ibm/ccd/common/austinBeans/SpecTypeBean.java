/*
 * Holds a spec's settings: its spec type, a file type with delimiter and header flag, a name and
 * an integer link type. The constructor sets the header flag to "0" and the link type to 0.
 * setFileType replaces file type, delimiter and header flag together, so calling it overwrites
 * that header default. Most fields are public and can be changed without the setters.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class SpecTypeBean implements INamed {

    public static final String copyright = "Licensed Material - Property of Example Corp"
            + " , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights"
            + " Reserved. US Government Users Restricted Rights - Use,"
            + " duplication or disclosure restricted by GSA ADP Schedule"
            + " Contract with Example Corp.";


    /** CVS header, automatically inserted when file was checked in. */
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SpecTypeBean.java#1 $";      


    /** CVS tagname. */
    private static final String cvsTagName =
        "$Name:  $";
    
    /**
     * Private, unlike the other fields, so it is reached only through setSpecType and getSpecType.
     */
    private String specType;
    public String fileType;
    public String delim;
    /**
     * Stored as text, so callers compare string values rather than a boolean.
     */
    public String ignoreHeader;
    /**
     * Stays null until setName runs, and getName returns it as is.
     */
    public String name;
    public int m_iLinkType;

    // Available Bean Type Constants
    private static final String type = AvailableBeanTypes.TYPE_SPEC_TYPE;

    // constructors
    public SpecTypeBean() {
        //default to not ignoring the header
        this.ignoreHeader = "0";
        this.m_iLinkType = 0;
    }
    
    // Implementing interfaces
    public String getType (){
        return SpecTypeBean.type;
    }
    
    public String getName(){
        return this.name;
    }
    
    public void setSpecType(String id){
        this.specType = id;
    }
    
    public String getSpecType(){
        return this.specType;
    }
    
    /**
     * Passing null for ig replaces the "0" default with null.
     */
    public void setFileType(String id, String del, String ig){
        this.fileType = id;
        this.delim = del;
        this.ignoreHeader = ig;
    }
    
    /**
     * Any int is accepted as is, with no range check.
     */
    public void setLinkType(int iLinkType){
        this.m_iLinkType = iLinkType;
    }
    
    public void setName(String i){
        this.name = i;

    }
    
    public int getLinkType(){
        return m_iLinkType;
    }    
    

}
