/*
 * Declares a view over one editable spec node. getINode hands back the IMutableNode behind it,
 * processRequest and getNodeDetail work from an HttpServletRequest, and several methods return
 * script or table content for a page. Read-only and expanded states are set and read through
 * paired methods, and four array getters describe the attributes a node may take.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;

import javax.servlet.http.HttpServletRequest;

public interface INodeView {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// Constants for Node Attribute Editing
	public final static String _PRIMARY = "_primary";
	/**
	 * The set and unset values follow no single pattern. For example, _SET_LINK is set_link with
	 * no leading underscore while _SET_LOCALIZED starts with one, so match on these constants
	 * rather than build names from a prefix.
	 */
	public final static String _SET_UNIQUE = "_unique";
	public final static String _UNSET_UNIQUE = "unset_unique";
	public final static String _SET_EDITABLE ="_editable";
	public final static String _UNSET_EDITABLE = "unset_editable";
	public final static String _SET_LINK = "set_link";
	public final static String _UNSET_LINK =  "unset_link"; 
	public final static String _SET_LOCALIZED = "_set_localized";
	public final static String _UNSET_LOCALIZED = "_unset_localized";
	public final static String _SET_CASCADE = "_set_cascade";
	public final static String _UNSET_CASCADE = "_unset_cascade";
	public final static String _SET_HIDDEN = "_set_hidden";
	public final static String _UNSET_HIDDEN = "_unset_hidden";
	public final static String _SET_NON_PERSISTED = "_set_non_persisted";
	public final static String _UNSET_NON_PERSISTED = "_unset_non_persisted";
	public final static String _SET_INDEXED = "_set_indexed";
	public final static String _UNSET_INDEXED = "_unset_indexed";
	
	public String getPath(); 
    public String getName(); 
    public String getImage();
    /**
     * setImage takes an int while getImage returns a String.
     */
    public void setImage(int image);
    public void setReadOnly() ;
    public int getId();
	public IMutableNode getINode();
    public boolean hasPrimaryKey();
	public boolean isPrimary();
    public boolean isLinkAttrMapped();
    public boolean isRoot();
    public boolean isReadOnly() ;
	public boolean isExpanded();
	public void setExpanded(boolean expanded);
	
	
	/**
	 * processRequest declares no exception, while getNodeDetail declares AustinException.
	 */
	public String processRequest(ISpecView spec, HttpServletRequest request) ;
	public String getNodeDetail(HttpServletRequest request, boolean showDetailsPanelForLocale) throws AustinException;
    /**
     * _getSpecDetails and getExtraDetailRow return nothing, so their output goes into the
     * TableBean they are passed or into the view itself.
     */
    public void _getSpecDetails( TableBean tbl, HttpServletRequest request);
    public void getExtraDetailRow( TableBean param );
    public String toString();
    public String extraString();
    public String getExpandedJS();
	public String getCollapsedJS();
	public String getFormJS(HttpServletRequest request, int attrIndex, String attrName);
	public SchemaFacetEnum[] getValidNodeAttr();
	public String[] getValidNodeAttrNames();
	public String[] getValidNodeAttrValues();
	public BasicTypeEnum[] getValidNodeAttrType();
	// determine whether the node attribute should be displayed or not.
	public boolean isAttributeVisible(String attributeName);
	public boolean canDelete();
	public boolean canAdd();
}
