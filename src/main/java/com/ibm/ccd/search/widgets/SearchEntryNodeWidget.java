/*
 * Turns an entry-node editor into a search form: each attribute is drawn with an include checkbox,
 * a leaf-only negate checkbox and predicate select, an optional override checkbox, and a value
 * control. Each node path gets one NodeSearchCriteria, created lazily by getCriteria and restored
 * from saved rich-search data when such a search starts. Control values flow through _setProperty
 * both into the WorkEntryHolder and into the criteria. Checkbox, link and lookup changes flow
 * through _onchange into the same criteria. renderLabel must run before a node's value control,
 * because the value and predicate code look up the include checkbox it builds; cleanupWidget frees
 * the widgets and empties every cache.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.Ctrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.LinkWidget;
import com.ibm.ccd.content.widgets.LookupTableEntryInputWidget;
import com.ibm.ccd.content.widgets.SavedSearchCriteriaScreen;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.search.widgets.criteria.LocationNodeSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.NodeSearchCriteria;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class SearchEntryNodeWidget extends EntryNodeWidget 
{
	public final static String copyright = "Licensed Material - Property of IBM " + 
		", 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or " +
 		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
private static Logger logger = Logger.getLogger(SearchEntryNodeWidget.class.getName());



/** the widget property name for clearing the criteria (like clearerror) */
public static final IPropertyName PROPERTY_CRITERIA_CLEARED = new PropertyName("criteriaCleared");

/** the widget property name for holding criteria for an include, negate, or override checkbox */
private static final IPropertyName PROPERTY_CRITERIA = new PropertyName("criteria");

/** 
* indicate Rich Search index attributes as default view
*/
public static final boolean RICH_SEARCH_DEFAULT_VIEW_INDEXED_ONLY = 
				StringUtils.checkString(Configuration.getValue("rich_search_default_view_indexed_only"), "false").equals("true") ? true : false;

/** the widget name prefix for an include checkbox */
public static final IWidgetName WIDGET_INCLUDE = new WidgetName("wInclude", "INC", "rendering/CheckBoxWidget");

/**
 * Name prefix for a negate checkbox; renderSearchNegate combines it with buildUID(node), so each
 * leaf node gets its own checkbox widget.
 */
public static final IWidgetName WIDGET_NEGATE = new WidgetName("wNegate", "NEG", "rendering/CheckBoxWidget");

/**
 * Name prefix for an override checkbox; these are built only for leaf nodes while the spec prefix
 * property is non-empty.
 */
public static final IWidgetName WIDGET_OVERRIDE = new WidgetName("wOverride", "OVR", "rendering/CheckBoxWidget");

/**
 * Maps a predicate control's property name, "ctrl_<uid>/selectedValue", to its INode, so
 * _setProperty can recognise a predicate selection; filled by renderSearchPredCtrl.
 */
private HashMap m_hmPredCtrlPropNodes = new HashMap();

/**
 * One criteria object per node path, shared by the checkboxes, the predicate control and the
 * renderers; entries are added only by getCriteria.
 */
private HashMap m_hmNodeCriteria = new HashMap();

/**
 * Override checkboxes keyed by node path, built once and reused on later renders until
 * cleanupWidget frees them; the include and negate maps below follow the same rule.
 */
private HashMap m_hmNodeOverrideCheckBoxes = new HashMap();

private HashMap m_hmNodeIncludeCheckBoxes = new HashMap();

private HashMap m_hmNodeNegateCheckBoxes = new HashMap();

/**
 * Predicate controls keyed by node path, cached so that a selection survives re-rendering.
 */
private HashMap m_hmNodePredCtrls = new HashMap();

/**
 * Receives the end-date span id last computed by renderSearchPredCtrl for a date attribute.
 */
private String m__end_date_span_id = "";

/**
 * Keyed by a date control's property name with its start or end suffix removed, so the two halves
 * of a date range, which arrive as separate property sets, can be joined into one value.
 */
private Hashtable htDateInfo = new Hashtable();

/** the start and end date entered for one date attribute */
private class DateInfo {

    /**
     * Full-date strings as taken from the controls; an empty string means that half was not
     * entered.
     */
    public String m_startDate;
    public String m_endDate;

    /**
     * Both halves start empty so that joining them gives "|" rather than text containing "null".
     */
    DateInfo() {
        m_startDate = "";
        m_endDate = "";
    }
}
/**
 * SearchEntryNodeWidget constructor comment.
 */
public SearchEntryNodeWidget() {
	super();
}

/**
 * Performs widget initialization.
 * 
 * <p>
 * In this override, the PROPERTY_CRITERIA_CLEARED property is pulled from the WorkEntryHolder.
 * 
 * @throws Exception
 */
protected void _init() throws Exception 
{
	// Base initialisation runs first; the pull then ties this widget's cleared flag to the
	// holder's, which _setProperty answers by dropping m_entryNodeInvalidated and invalidating.
	super._init();
	pullPropertyFromWidget(PROPERTY_CRITERIA_CLEARED, PROPERTY_WORKENTRY_HOLDER, SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);	
}

/**
 * Override this method of the base class and pull PROPERTY_VIEW
 * from PROPERTY_SEARCH_VIEW of the WorkEntryHolder.
 */
protected void pullViewPropertyFromWidget()
{
	// Search screens take their view from the holder's search view instead of the view the base
	// class would use.
	pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SEARCH_VIEW);
}

/** 
 * This is called when the value of a property of the widget is set.  Values of the entry node controls are
 * passed on to the WorkEntryHolder and to the search criteria of the node; predicate selections update the
 * criteria predicate.
 *
  * @param pn the IPropertyName of the property that has just changed.
  * @param oValue the new value of the property
  * @param f the flag with which the property was set
  * @throws Exception
  */
 protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception 
 {
 	// These suffixes must match the property names that renderDateEditCtrl registers: the base
 	// control prefix plus "_startDate" or "_endDate" plus "WPC_RESERVED_FULLDATE_SUFFIX".
 	String startDateSuffix = "_startDateWPC_RESERVED_FULLDATE_SUFFIX";
    String endDateSuffix = "_endDateWPC_RESERVED_FULLDATE_SUFFIX";
    
	// Highlight changes skip both the holder update and the base class; the criteria update
	// further down still runs for every property name.
	if (!pn.equals(PROPERTY_HIGHLIGHTED)) {
		// Only value-control properties registered in m_hmCtrlPropEntryNodes go to the holder;
		// every other property is handed to the base class.
		if (m_hmCtrlPropEntryNodes.containsKey(pn.getName())) {
			EntryNode entryNode = (EntryNode) m_hmCtrlPropEntryNodes.get(pn.getName());
			if (entryNode != null && m_wWorkEntryHolder != null) {
				// A date range comes in as two properties, so the half that changed is merged with
				// the other half before the holder sees a value.
				if (entryNode.getNode().getBasicType().num == BasicTypeEnum.DATE) {
					String strTemp;
					// For an end-date name such as
					// "ctrl_X/value_endDateWPC_RESERVED_FULLDATE_SUFFIX", the shared key is
					// "ctrl_X/value", and the start date is read from its sibling property.
					if(pn.getName().endsWith(endDateSuffix)) {
						    strTemp = pn.getName().substring(0, pn.getName().indexOf(endDateSuffix));
							String startDateName = strTemp + startDateSuffix;
							IPropertyName pnStartDate = new PropertyName(startDateName);
							String strStartDate = getPropertyAsString(pnStartDate);
							
							// An existing entry gets both halves refreshed; a first entry stores
							// only the end date, and the start date read above goes unused.
							if(htDateInfo.containsKey(strTemp))
							{
								DateInfo dateInfo = (DateInfo) htDateInfo.get(strTemp);
								dateInfo.m_endDate = oValue.toString();
									
								dateInfo.m_startDate = strStartDate;
								
							}
							
							else
							{
								DateInfo dateInfo = new DateInfo();
								dateInfo.m_startDate = "";
								dateInfo.m_endDate = oValue.toString();						 															
								htDateInfo.put(strTemp, dateInfo);															
							}									
								
							
					}
					else
					{
						// Any date property without the end suffix is treated as the start date
						// and handled the same way.
						strTemp = pn.getName().substring(0, pn.getName().indexOf(startDateSuffix));
						String endDateName = strTemp + endDateSuffix;
						IPropertyName pnEndDate = new PropertyName(endDateName);
						String strEndDate = getPropertyAsString(pnEndDate);
						
						if(htDateInfo.containsKey(strTemp))
						{
							DateInfo dateInfo = (DateInfo) htDateInfo.get(strTemp);
							dateInfo.m_startDate = oValue.toString();
							
							dateInfo.m_endDate = strEndDate;							
						}
						else
						{
							DateInfo dateInfo = new DateInfo();
							dateInfo.m_startDate = oValue.toString();
							dateInfo.m_endDate = "";
							htDateInfo.put(strTemp, dateInfo);
						}
							
					}

					// After either branch, an entry for strTemp exists, so this lookup cannot
					// miss.
					DateInfo dateInfo = (DateInfo) htDateInfo.get(strTemp);

					// With start "S" and end "E" the combined value is "S|E"; with only a start it
					// is "S|". renderDateEditCtrl splits it at the first bar.
					String strCtrlValue = dateInfo.m_startDate + "|" + dateInfo.m_endDate;
					String newValue = StringUtils.checkString(strCtrlValue, "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
					// The used-in-search flag is raised only while the holder stores the value and
					// is lowered right after.
					entryNode.setUsedInSearch(true);
					m_wWorkEntryHolder.setEntryNodeValue(entryNode, newValue);
					entryNode.setUsedInSearch(false);
				} else {
					String newValue = StringUtils.checkString(oValue.toString(), "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
					entryNode.setUsedInSearch(true);
					m_wWorkEntryHolder.setEntryNodeValue(entryNode, newValue);
					entryNode.setUsedInSearch(false);
				}
			}
		} else {
			super._setProperty(pn, oValue, f);
		}
	}
	// Separately from the holder update, every registered control property also feeds the node's
	// criteria; getCriteria creates the criteria on first use.
	if (m_hmCtrlPropEntryNodes.containsKey(pn.getName())) {
		EntryNode en = (EntryNode) m_hmCtrlPropEntryNodes.get(pn.getName());
		INode node = en.getNode();
		NodeSearchCriteria nsc = getCriteria(node);
		String newValue = StringUtils.checkString(oValue.toString(), "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
		if(en.getNode().getBasicType().num == BasicTypeEnum.DATE)
		{
			// The start date goes to value index 0 and the end date to index 1, which are the
			// indexes getDataFromCriteria reads back.
			if (pn.getName().endsWith(startDateSuffix)) {
				nsc.setSearchData(newValue, 0, true);
			}
			else
				nsc.setSearchData(newValue, 1, true);
		}
	    else if(en.getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP)
	    {
	    	// A relationship value "catalog/key" is split at the first slash: "Cat/123" gives
	    	// catalog "Cat" and key "123". With no slash, or a slash at position 0, both parts
	    	// stay empty.
	    	int reldelimindex  = newValue.indexOf("/");
	    	String sKey = "";
	        String sCtgName  = "";
	        if (reldelimindex  > 0)
	        {
	            sKey         = newValue.substring( (reldelimindex + 1));
	            sCtgName     = newValue.substring(0, reldelimindex);
	        }
	        nsc.setRelationshipSearchData(sCtgName, sKey);   	
	    }
	    else
			nsc.setSearchData(newValue);
	}
	else if (m_hmPredCtrlPropNodes.containsKey(pn.getName())) {
		INode node = (INode) m_hmPredCtrlPropNodes.get(pn.getName());
		Ctrl predCtrl = (Ctrl) m_hmNodePredCtrls.get(node.getPath());
		String predicateName = extractString(oValue);
        // The selected string becomes an enum for the criteria, and the control keeps the raw
        // string so the next render shows the same choice.
        SearchPredicateEnum enPredicate = SearchPredicateEnum.getEnumFromStrValue(predicateName);
		NodeSearchCriteria nsc = getCriteria(node);
		nsc.setPredicate(enPredicate);
		predCtrl.setProperty("selectedValue", extractString(oValue));
    } 
    else if (pn.equals(PROPERTY_CRITERIA_CLEARED)) {
		m_entryNodeInvalidated = null;
		invalidate();
	}
}

/**
 * Cleans up the widget before it is marked available again: frees the checkbox widgets
 * and clears the internal collections.
 */
protected void cleanupWidget() 
{
	// The checkbox widgets are freed through the WidgetsManager before their maps are cleared,
	// because after clear() their references would be gone; predicate controls and criteria are
	// only dropped.
	super.cleanupWidget();
	WidgetsManager.freeWidgetsInCollection(m_hmNodeOverrideCheckBoxes.values());
	WidgetsManager.freeWidgetsInCollection(m_hmNodeIncludeCheckBoxes.values());
	WidgetsManager.freeWidgetsInCollection(m_hmNodeNegateCheckBoxes.values());
	
	m_hmNodeOverrideCheckBoxes.clear();
	m_hmNodeIncludeCheckBoxes.clear();
	m_hmNodeNegateCheckBoxes.clear();
	m_hmNodePredCtrls.clear();
	m_hmPredCtrlPropNodes.clear();
	m_hmNodeCriteria.clear();	
}

/**
 * This is called directly after the value of a control/editor on the widget is changed via post/ajax.
 * The widget owning the modified path is looked up and its new value is passed on to the
 * matching search criteria (override, include, negate, link or lookup value).
 * 
 * @param sModifiedPath the path of the widget that just changed per the user
 * @throws Exception
 */
protected void _onchange(String sModifiedPath) throws Exception 
{
	// The base class handles the change first; then the widget owning the changed path decides
	// which criteria field is updated.
	super._onchange(sModifiedPath);
	
	IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
	// Each checkbox carries its criteria in PROPERTY_CRITERIA, so no path lookup is needed;
	// containsValue scans each map in turn.
	if (m_hmNodeOverrideCheckBoxes.containsValue(wSource)) 
	{
		CheckBoxWidget wOverride = (CheckBoxWidget)wSource;
		// The cast holds because override checkboxes exist only when the spec prefix is non-empty,
		// and in that case getCriteria always builds a LocationNodeSearchCriteria.
		LocationNodeSearchCriteria nsc = (LocationNodeSearchCriteria) wOverride.getProperty(PROPERTY_CRITERIA);
		boolean isOverride = wOverride.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED);
		nsc.setOverride(isOverride);
	} 
	else if (m_hmNodeIncludeCheckBoxes.containsValue(wSource)) 
	{
		CheckBoxWidget wInclude = (CheckBoxWidget)wSource;
		NodeSearchCriteria nsc = (NodeSearchCriteria) wInclude.getProperty(PROPERTY_CRITERIA);
		boolean isIncluded = wInclude.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED);
		nsc.setIncluded(isIncluded);
	} 
	else if (m_hmNodeNegateCheckBoxes.containsValue(wSource)) 
	{
		CheckBoxWidget wNegated = (CheckBoxWidget)wSource;
		NodeSearchCriteria nsc = (NodeSearchCriteria) wNegated.getProperty(PROPERTY_CRITERIA);
		boolean isNegated = wNegated.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED);
		nsc.setNegated(isNegated);
	} 
	else if ( m_hmCtrlWidgets.containsValue(wSource))
	{
		EntryNode en = (EntryNode) wSource.getProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE);
		INode node = en.getNode();
		NodeSearchCriteria nsc = getCriteria(node);
		if (wSource instanceof LinkWidget) 
		{
			nsc.setSearchData(wSource.getProperty(LinkWidget.PROPERTY_LINKED_PK));			
		}				
		else if (wSource instanceof LookupTableEntryInputWidget) 
		{
			String lkpId = wSource.getPropertyAsString(LookupTableEntryInputWidget.PROPERTY_RELATED_ITEM_ID);
			// Both the derived key and the original id are stored, so the criteria can search by
			// key and still redisplay the id.
			Object lkpKey = LookupTable.getKeyFromIdIfLookupTable(node,lkpId);
			nsc.setLookupSearchData(lkpKey,lkpId);
		}				
	}
}

/**
 * Renders the widget content through the base class.
 */
protected void _render(Writer out) throws Exception 
{
	super._render(out);
}

/**
 * Hides an attribute when the rich-search screen excludes its id, or when the indexed-only setting
 * is on, the view is a system view and the node is not indexed.
 */
private boolean shouldNotRender(INode node)
{
	boolean hide = false;
	
	SavedSearchCriteriaScreen tw = getTopWidgetForRichSearch();
	if ((tw != null && !tw.shouldRenderAttr(node.getId())) ||
		(RICH_SEARCH_DEFAULT_VIEW_INDEXED_ONLY && m_ctgView.isSystemView() && !node.isIndexed()))
	{
		hide = true;
	}
	
	return hide;
}

/**
 * Renders this EntryNode as a "single" attribute (static content)
 * 
 * @param out the Writer for output
 * @param entryNode the EntryNode to be rendered
 */
protected String renderSingleValue(Writer out, EntryNode entryNode) throws Exception 
{
	INode node = entryNode.getNode();
	// Element id: widget path, active tab index (left out when -1), "/singleValue", then the
	// escaped exact path; for path "w", tab 2 and exact path "/a" it is "w2/singleValue/a".
	String sOid = this.m_sWidgetPath + (m_iActiveViewTab != -1 ? Integer.toString(m_iActiveViewTab) : "") + "/singleValue" + StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath());

	// A hidden attribute writes nothing but still returns its id to the caller.
	if (shouldNotRender(node))
	{
		return sOid;
	}
	
	out.write("<div id='" + sOid + "' " + getCSSClassForEntryNode(entryNode) + ">");
	renderLabel(out, entryNode);

	// By this point renderLabel has already called getCriteria through renderSearchInclude, so the
	// criteria for this path exists.
	NodeSearchCriteria nsc = (NodeSearchCriteria) m_hmNodeCriteria.get(node.getPath());
	if (nsc != null)
	{
		// The entry node's value is refreshed from the criteria so the control shows the current
		// search data in the control's own format.
		String value = getDataFromCriteria(nsc, node.getBasicType().num);
		if (nsc.isIncluded())
			entryNode.setUsedInSearch(true);
			entryNode.setValue(value);
	}	

    // The include checkbox was built by renderLabel above. The script ticks it when the value
    // becomes non-empty and fires its onchange after 200 ms.
    CheckBoxWidget wInclude = (CheckBoxWidget) m_hmNodeIncludeCheckBoxes.get(node.getPath());
	String sJSOnchange = "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "'); " +
						 "if (wInclude && this.value!='') { wInclude.value = true; setTimeout('getElement(\\'" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\\').onchange()',200); }";		
	out.write("<div class='searchvaluediv'>");
	renderSingleValueCtrl(out, entryNode, sJSOnchange);
	out.write("</div>");
	
	out.write("</div>");
	return sOid;
}

/**
 * Renders this multi-value leaf EntryNode through the control of its first occurrence
 * 
 * @param out the Writer for output
 * @param entryNode the EntryNode to be rendered
 */
protected String renderLeafMultiValue(Writer out, EntryNode entryNode) throws Exception
{
	INode node = entryNode.getNode();
	String sOid = this.m_sWidgetPath + (m_iActiveViewTab != -1 ? Integer.toString(m_iActiveViewTab) : "") + "/multiValue" + entryNode.getExactPath();

	if (shouldNotRender(node))
	{
		return sOid;
	}

	// Multi-value leaves are searched through their first occurrence, which is created if the node
	// has no children.
	EntryNode childEntryNode = getChildForMultiValue(entryNode);

	// getCriteria creates the criteria here if needed, so the child always gets a value before its
	// control is rendered.
	NodeSearchCriteria nsc = getCriteria(node);
	if (nsc != null) // make sure the child has its value set when being searched by a criteria
	{
		String value = getDataFromCriteria(nsc, childEntryNode.getNode().getBasicType().num);
		if (nsc.isIncluded())
			childEntryNode.setUsedInSearch(true);
		childEntryNode.setValue(value);
	}	
	
	out.write("<div id='" + sOid + "' " + getCSSClassForEntryNode(entryNode) + ">");
	renderLabel(out, entryNode);

    // This script ticks the include checkbox on any change, with no empty-value test and no delay.
    CheckBoxWidget wInclude = (CheckBoxWidget) m_hmNodeIncludeCheckBoxes.get(node.getPath());
	String sJSOnchange = "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "'); " +
						 "if (wInclude) { wInclude.value = true; wInclude.onchange(); }";		
	out.write("<div class='searchvaluediv'>");
	renderSingleValueCtrl(out, childEntryNode, sJSOnchange);
	out.write("</div>");
	
	out.write("</div>");
	return sOid;
}

/**
 * Converts a criteria object back into the string format the value controls use; the date and
 * relationship branches reverse the splitting done in _setProperty.
 */
private String getDataFromCriteria(NodeSearchCriteria nsc, int typeNum)
{
	String data = nsc.getSearchData();
	if (typeNum == BasicTypeEnum.DATE)
	{
		// Dates: both stored values are reformatted and joined as "start|end", and the bar and end
		// are dropped when the end is empty.
		String[] dates = nsc.getValues();
		dates[0] = reformatDate(dates[0]);
		dates[1] = reformatDate(dates[1]);
		data = dates[0];
		if (dates[1]!=null && dates[1].length() > 0)
			data += ("|" + dates[1]);
	}
	else if (typeNum == BasicTypeEnum.RELATIONSHIP)
	{
		// Relationships: "catalog/pk", or "" when no primary key is set.
		String itmPk = nsc.getSearchData();
		String ctgName = nsc.getRelationshipCatalog();
		data = StringUtils.isEmpty(itmPk)? "" : ctgName + "/" + itmPk;
	}
	else if (typeNum == BasicTypeEnum.LOOKUP_TABLE)
	{
		// Lookup tables: the first stored value is shown.
		String[] values = nsc.getValues();
		data =  values[0];		
	}
	return data;
}

/**
 * Parses text in the "EEE MMM dd HH:mm:ss zzz yyyy" pattern using the current locale, then writes
 * it as full-date format type 1. Null, empty or unparsable input gives "".
 */
private String reformatDate(String strDate)
{
	String rc = "";
	if (strDate != null && strDate.length() != 0)
	{
		try 
		{
			AustinContext ac = AustinContext.getCurrentContext();
			Date d = (Date) DBTypeUtility.convertStringToValueWithBasicTypeEnum(strDate, BasicTypeEnum.DATE_ENUM, false, "EEE MMM dd HH:mm:ss zzz yyyy", ac.getLocaleContext().getLocale());
			rc = DateInputCtrl.formatFullDate(1, d);					
		}
		catch (TypeConversionException tce)
		{
			rc = "";
		}
	}
	return rc;
}

/**
 * Renders this EntryNode as a multi-valued group of attributes
 * 
 * @param out the Writer for output
 * @param entryNode the EntryNode to be rendered
 */
protected String renderGroupMultiValue(Writer out, EntryNode entryNode) throws Exception 
{
	// Draws a header with an expand button and the attribute name; the children of the first
	// occurrence are rendered only while the group is expanded.
	INode node = entryNode.getNode();
	EntryNode childEntryNode = getChildForMultiValue(entryNode);
	String sOid = this.m_sWidgetPath + (m_iActiveViewTab != -1 ? Integer.toString(m_iActiveViewTab) : "") + "/multiValue" + entryNode.getExactPath();

	out.write("<span id ='" + sOid + "'>");		
	
	out.write("<div class='groupheader'>");
	renderExpandButton(out, entryNode);
	renderAttributeName(out, node, entryNode, false);
	out.write("</div>");
	
	// The wrapper is written even when collapsed, hidden with display:none, so the expand button
	// always has an element to show.
	out.write("<div id='" + getExpandableSpanId(entryNode) + "' class='groupwrapper'" + (isExpanded(entryNode) ? "" : "style='display:none'") + ">");
	if (isExpanded(entryNode))
	{	
		List lChildEntryNodes = getChildrenForList(childEntryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip );
		for (int i = 0; i < lChildEntryNodes.size(); i++)
        {
        	EntryNode childEntryNode2 = (EntryNode) lChildEntryNodes.get(i);
        	renderEntryNode(out, childEntryNode2);
        }
	}
	out.write("</div>");			

	out.write("</span>");
	return sOid;		
}

/**
 * Renders the children of the EntryNode as encompassed within a group node
 * 
 * @param out the Writer for output
 * @param entryNode the EntryNode to be rendered
 */
protected void renderGroupChildren(Writer out, EntryNode entryNode) throws Exception 
{
	// Each child goes through renderEntryNode, so leaves inside the group get the full search
	// label and value controls.
	List lChildEntryNodes = getChildrenForList(entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip, false );
    for (int i = 0; i < lChildEntryNodes.size(); i++)
    {
    	EntryNode childEntryNode = (EntryNode) lChildEntryNodes.get(i);
    	renderEntryNode(out, childEntryNode);
    }
}

/**
 * Renders a date edit control for the input of date-related EntryNode values
 * 
 * @param out the Writer for output
 * @param entryNode the EntryNode for which the control is to be rendered
 * @param sJSOnchange the JavaScript with which the onchange event of the control is to be invoked; not formatted
 */
protected void renderDateEditCtrl(Writer out, EntryNode entryNode, String sJSOnchange) throws Exception {
    String ctrlName;
    // This variable holds the between text; the end-date span is visible only while the selected
    // predicate equals it.
    String beginsWithVal = SearchPredicateEnum.BETWEEN_ENUM.toString();

    // if the criteria of this node holds restored values, select its restored predicate
    NodeSearchCriteria criteria = (NodeSearchCriteria)m_hmNodeCriteria.get(entryNode.getNode().getPath());

    // When the criteria was restored from saved data, the predicate select is set to the saved
    // predicate and the restored flag is cleared.
    if(criteria != null &&  criteria.getUseRestoredValues())
    {
        String previousPredicate = criteria.getPredicate().toString();
        Ctrl predCtrl = (Ctrl) m_hmNodePredCtrls.get(entryNode.getNode().getPath());
        ((SelectInputCtrl)predCtrl).setSelectStr(previousPredicate);
        criteria.clearUseRestoredValues();
    }
    else
        beginsWithVal = SearchPredicateEnum.BETWEEN_ENUM.toString();
        
    // The flag is set here and left set, unlike in _setProperty.
    entryNode.setUsedInSearch(true);        
    // Control names are "ctrl_<uid>/value_startDate" and "ctrl_<uid>/value_endDate"; the control
    // ids add the widget path in front.
    String baseCtrlPrefix = "ctrl_" + buildUID(entryNode) + "/value";

    String startDateBaseCtrlPrefix = baseCtrlPrefix + "_startDate";
    String endDateBaseCtrlPrefix = baseCtrlPrefix + "_endDate";

    String sCtrlId1;
    String sCtrlId2;
        
    sCtrlId1= getWidgetPath() + "/" + startDateBaseCtrlPrefix;
    sCtrlId2= getWidgetPath() + "/" + endDateBaseCtrlPrefix;

    Object objStartDate = null;
    Object objEndDate = null;
    // The previous range "S|E" is split at the first bar; text without a bar is taken as the start
    // date only.
    String strPrevDate = entryNode.getLastStartAndEndDate();
    
    if ((strPrevDate != null) && (strPrevDate.length() > 0))
    {
        int ix = strPrevDate.indexOf("|");
        if (ix != -1) {
            objStartDate = strPrevDate.substring(0, strPrevDate.indexOf("|"));
            objEndDate = strPrevDate.substring(strPrevDate.indexOf("|") + 1, strPrevDate.length());
        }
        else
            objStartDate = strPrevDate;
    }
    int inputType = 1;
    if (entryNode.getNode().isDateOnly())
        inputType = 2; // DateOnly

    // A stored date that cannot be parsed leaves its control empty instead of stopping the render.
    if (objStartDate != null && objStartDate instanceof String)
    {
        try
        {
            objStartDate = DateInputCtrl.parseDateByFormatType(inputType, (String)objStartDate, 2);
        }
        catch (Exception e)
        {
            objStartDate = null;
        }
    }
    DateInputCtrl dateInputCtrl1 = new DateInputCtrl(sCtrlId1, objStartDate, inputType);
    String dateFullStr1 = dateInputCtrl1.getFullDateValue();
    
    dateInputCtrl1.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));        
    dateInputCtrl1.setProperty("onkeydown", 
    		                   StringUtils.escapeForHTML("onkeydown='field_onkeydown();'"));

    if (objEndDate != null && objEndDate instanceof String)
    {
        try
        {
            objEndDate = DateInputCtrl.parseDateByFormatType(inputType, (String)objEndDate, 2);
        }
        catch (Exception e)
        {
            objEndDate = null;
        }
    }
    DateInputCtrl dateInputCtrl2 = new DateInputCtrl(sCtrlId2, objEndDate, inputType);
    String dateFullStr2 = dateInputCtrl2.getFullDateValue();
    
    dateInputCtrl2.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));        
    dateInputCtrl2.setProperty("onkeydown", 
    		                   StringUtils.escapeForHTML("onkeydown='field_onkeydown();'"));

    // Depends on renderSearchPredCtrl, reached through renderLabel and renderNegatePred, having
    // already cached this node's predicate control.
    Ctrl predCtrl = (Ctrl) m_hmNodePredCtrls.get(entryNode.getNode().getPath());
    String strPredicate = ((SelectInputCtrl)predCtrl).getSelectedValue();
    
    out.write(dateInputCtrl1.toString());
    out.write(DateInputCtrl.getFullDateElementHTML(dateInputCtrl1.getName(), dateFullStr1, DateInputCtrl.getFullDateFormat(inputType)));
    
    ctrlName = "ctrl_" + buildUID(entryNode) + "_end_date_span";
    
    // This span id equals the one renderSearchPredCtrl passes to toggleEndDateWidget, so changing
    // the predicate shows or hides the end-date input.
    out.write("<span id=" + ctrlName + " style=visibility:" + (strPredicate.equals(beginsWithVal) == true ? "visible" : "hidden") + ">"); 
        out.write("&nbsp; "); 
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_AND_FOR_BETWEEN_DATES));
        out.write(" &nbsp;");
        out.write(dateInputCtrl2.toString());
        out.write(DateInputCtrl.getFullDateElementHTML(dateInputCtrl2.getName(), dateFullStr2, DateInputCtrl.getFullDateFormat(inputType)));
    out.write("</span>");
    
    // The suffixed names, for example "ctrl_X/value_startDateWPC_RESERVED_FULLDATE_SUFFIX", are
    // the ones _setProperty expects for date halves.
    startDateBaseCtrlPrefix += "WPC_RESERVED_FULLDATE_SUFFIX";
    endDateBaseCtrlPrefix += "WPC_RESERVED_FULLDATE_SUFFIX";
    
    // Registering both names makes later changes to either half reach the date branch of
    // _setProperty.
    m_hmCtrlPropEntryNodes.put(startDateBaseCtrlPrefix, entryNode);
    m_hmCtrlPropEntryNodes.put(endDateBaseCtrlPrefix, entryNode);
    
    // Both properties are seeded with the current full-date strings, so _setProperty can read the
    // other half when only one side changes.
    setProperty(new PropertyName(startDateBaseCtrlPrefix), dateFullStr1, CANCEL);
    setProperty(new PropertyName(endDateBaseCtrlPrefix), dateFullStr2, CANCEL);
}


protected void renderOverrideFlag(Writer out, INode node) throws Exception
{
	// Override applies only to leaf nodes while the spec prefix is non-empty, the same condition
	// under which getCriteria builds location criteria.
	if (node.isLeaf() && !getPropertyAsString(PROPERTY_SPECPREFIX).equals(""))
	{
		out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_OVERRIDE) + "&nbsp;");
		CheckBoxWidget wCheckOverride = (CheckBoxWidget)m_hmNodeOverrideCheckBoxes.get(node.getPath());
		if (wCheckOverride == null)
		{
			LocationNodeSearchCriteria nsc = (LocationNodeSearchCriteria) getCriteria(node);
			
			// Built once per node path, with its initial checked state taken from the criteria and
			// this widget registered on its checked property; the include and negate builders
			// below work the same way.
			wCheckOverride = (CheckBoxWidget)buildWidget(new WidgetName(WIDGET_OVERRIDE, buildUID(node)));
			wCheckOverride.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
			wCheckOverride.setProperty(PROPERTY_CRITERIA, nsc);
			wCheckOverride.setProperty(CheckBoxWidget.PROPERTY_CHECKED, nsc.isOverride());
			wCheckOverride.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
			m_hmNodeOverrideCheckBoxes.put(node.getPath(), wCheckOverride);
		}
		wCheckOverride.render(out, this);
	}		
}

protected void renderNegatePred(Writer out, EntryNode entryNode) throws Exception
{
	INode node = entryNode.getNode();
	// Non-leaf nodes get neither the negate checkbox nor the predicate control.
	if (node.isLeaf())
	{
		out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NOT) + "&nbsp;");		
		renderSearchNegate(out, node);
		renderSearchPredCtrl(out, entryNode);		
	}
}

protected void renderLabel(Writer out, EntryNode entryNode) throws Exception 
{
    INode node = entryNode.getNode();
	boolean bMultiOccurrences = (node.getMaxOccurrence() > 1);
	boolean isLeafNode = node.isLeaf();
   	boolean isInheritanceDefined = entryNode.isInheritanceDefined();

    // The label width comes from computeLabelWidth and leaves room for inheritance icons when they
    // are shown.
    out.write("<div class='attrnamediv' style='width=" + computeLabelWidth(node, "LABEL_WIDTH", isInheritanceDefined) + ";'>"); // compute label based on available space for inheritance icons

    // The include checkbox is built first because the value and predicate scripts look it up from
    // m_hmNodeIncludeCheckBoxes.
    renderSearchInclude(out, node);
	renderAttributeName(out, node, false);	
    
	out.write("</div>");
	
	// The override checkbox appears only when the entry node defines inheritance.
	if (isInheritanceDefined)
		renderOverrideFlag(out, node);
        
	renderNegatePred(out, entryNode);
}

protected void renderSearchInclude(Writer out, INode node) throws Exception 
{
	CheckBoxWidget wCheckInclude = (CheckBoxWidget)m_hmNodeIncludeCheckBoxes.get(node.getPath());
	if (wCheckInclude == null)
	{
		wCheckInclude = (CheckBoxWidget)buildWidget(new WidgetName(WIDGET_INCLUDE, buildUID(node)));
		wCheckInclude.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
		NodeSearchCriteria nsc = getCriteria(node);
		wCheckInclude.setProperty(PROPERTY_CRITERIA, nsc);
		wCheckInclude.setProperty(CheckBoxWidget.PROPERTY_CHECKED, nsc.isIncluded());
		wCheckInclude.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
		m_hmNodeIncludeCheckBoxes.put(node.getPath(), wCheckInclude);
	}
	wCheckInclude.render(out, this);
}

protected void renderSearchNegate(Writer out, INode node) throws Exception 
{
	CheckBoxWidget wCheckNegate = (CheckBoxWidget)m_hmNodeNegateCheckBoxes.get(node.getPath());
	if (wCheckNegate == null)
	{
		NodeSearchCriteria nsc = getCriteria(node);
		wCheckNegate = (CheckBoxWidget)buildWidget(new WidgetName(WIDGET_NEGATE, buildUID(node)));
		wCheckNegate.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
		wCheckNegate.setProperty(PROPERTY_CRITERIA, nsc);
		wCheckNegate.setProperty(CheckBoxWidget.PROPERTY_CHECKED, nsc.isNegated());
		wCheckNegate.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
		m_hmNodeNegateCheckBoxes.put(node.getPath(), wCheckNegate);
	}
	wCheckNegate.render(out, this);
}

protected void renderSearchPredCtrl(Writer out, EntryNode entryNode) throws Exception 
{
    INode node = entryNode.getNode();

	Ctrl predCtrl = (Ctrl) m_hmNodePredCtrls.get(node.getPath());
	if (predCtrl == null)
	{
		// The control uid "ctrl_<uid>" is also the base of the property name
		// "ctrl_<uid>/selectedValue" registered below.
		String sUID = "ctrl_" + buildUID(node);
		
        HashMap hmStyle = new HashMap();		
	    NodeSearchCriteria nsc = getCriteria(node);
	    
        String sDefaultValue = "";
	    
	    hmStyle.put("font-size", "8pt");

	    BasicTypeEnum attrType = node.getBasicType();
	    // The kind of predicate control depends on the attribute's basic type.
	    predCtrl = HTMLWidget.getPredicateWidgetForType(attrType, sDefaultValue, "", true);
        predCtrl.setStyle(hmStyle);
		predCtrl.setProperty("uniqueId", StringUtils.concatPath(getWidgetPath(), sUID));
		String sSelectedValue = nsc.getPredicate().toString();
		predCtrl.setProperty("selectedValue", sSelectedValue);

		String sJSOnchange = "";
		
		// date attributes show or hide the end date span on predicate change
	    if ((node.getBasicType().num == BasicTypeEnum.DATE) && (predCtrl instanceof SelectInputCtrl) )
	    {
            String betweenText = SearchPredicateEnum.BETWEEN_ENUM.toString();
            String beginsWithText= SearchPredicateEnum.BEGINS_WITH_ENUM.toString();

            // a "begins with" predicate is shown as "between" for dates
            if (predCtrl.getProperty("selectedValue").equals(beginsWithText) == true)
                predCtrl.setProperty("selectedValue", betweenText);
            
			
			// Uses the same span id as renderDateEditCtrl, so the toggle script finds the end-date
			// span.
			String sCtrlName = "ctrl_" + buildUID(entryNode) + "_end_date_span";
			m__end_date_span_id = sCtrlName;
	        sJSOnchange = "toggleEndDateWidget('" + sCtrlName + "', this.options[this.selectedIndex].value, '" + betweenText + "');";
	    }
	    
		// Choosing the empty predicate ticks the include checkbox automatically, since that
		// predicate needs no value.
		String unaryText = SearchPredicateEnum.EMPTY_ENUM.toString();
		
        CheckBoxWidget wInclude = (CheckBoxWidget) m_hmNodeIncludeCheckBoxes.get(node.getPath());
    	sJSOnchange += "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "'); " +
    				   "if (wInclude && this.value=='" + unaryText + "') { wInclude.value = true; setTimeout('getElement(\\'" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\\').onchange()',200); }";					
		predCtrl.setProperty("onchange", sJSOnchange);
        
		// The property is seeded and its name registered, so a later selection reaches the
		// predicate branch of _setProperty.
		setProperty(new PropertyName(StringUtils.concatPath(sUID, "selectedValue")), sSelectedValue, CANCEL);
		m_hmPredCtrlPropNodes.put(StringUtils.concatPath(sUID, "selectedValue"), node);
		m_hmNodePredCtrls.put(node.getPath(), predCtrl);
	}
	// The cached control is written out again on every render, keeping the last selection.
	out.write(predCtrl.toString());
}

protected NodeSearchCriteria getCriteria(INode node) throws AustinException
{
	// Criteria are created lazily, once per node path, and cached.
	NodeSearchCriteria nsc = (NodeSearchCriteria)m_hmNodeCriteria.get(node.getPath());
	if (nsc == null)
	{
		String sLocationTree = getPropertyAsString(PROPERTY_SPECPREFIX);
		boolean isLocationNode = false;
		
		if (sLocationTree.equals(""))
			nsc = new NodeSearchCriteria(m_container, node);
		else
		{
			// The spec prefix loses its last character before becoming the location tree, so
			// "loc/" gives "loc".
			nsc = new LocationNodeSearchCriteria(m_container, node, sLocationTree.substring(0, sLocationTree.length()-1));
			isLocationNode = true;
		}
        
        // Saved values are restored only while the rich-search screen is starting a search and is
        // not clearing it.
        SavedSearchCriteriaScreen tw = getTopWidgetIfStartRichSearch();
        if (tw != null && !tw.isInClearSearch())
        {
            GenCtgTsdTemplateSearchData rec = tw.getSavedCriteria(node.getId());
            if (rec != null)
            {
            	nsc.setUseRestoredValues();
            	// Saved flags are stored as characters, and only 'Y' counts as true.
            	nsc.setIncluded(rec.getIncluded() == 'Y');
            	nsc.setNegated(rec.getNegated() == 'Y');
            	nsc.setPredicate(SearchPredicateEnum.getEnumFromIntValue(rec.getOperator()));
            	// Value type 'R' restores relationship data from two values and 'L' restores a
            	// lookup value; anything else puts value1 at index 0 and value2 at index 1.
            	if (rec.getValue1Type() == 'R')
            		nsc.restoreRelationshipSearchData(rec.getValue1(), rec.getValue2());
            	else if (rec.getValue1Type() == 'L')
            		nsc.restoreLookupSearchData(rec.getValue1());
            	else
            	{
	            	nsc.setSearchData(rec.getValue1());
	            	nsc.setSearchData(rec.getValue2(), 1, false);
            	}
            	if (isLocationNode)
            		((LocationNodeSearchCriteria)nsc).setOverride(rec.getOverride() == 'Y');
            }
        }
        
		// Cached before any later lookup; a SearchEntryHolder is also given the new criteria.
		m_hmNodeCriteria.put(node.getPath(), nsc);
		
		// SearchEntryHolder also keeps a list of criteria objects; keep it current with the criteria objects
		// used on the screen.
		if (m_wWorkEntryHolder instanceof SearchEntryHolder)
			((SearchEntryHolder)m_wWorkEntryHolder).addCriteria(nsc);
	}
	return nsc;
}

protected LinkWidget getLinkWidget(EntryNode entryNode, String sJSOnchange) throws Exception 
{
	LinkWidget widget = super.getLinkWidget(entryNode, sJSOnchange);
	// Listening on the linked primary key lets the link branch of _onchange copy it into the
	// criteria.
	widget.addSyncListenerForProperty(this, LinkWidget.PROPERTY_LINKED_PK);
	return widget;
}

protected void updateCriteria(LookupTableEntryInputWidget wLookup)
{
	// A lookup value is copied into the criteria only while a rich search is starting.
	if (getTopWidgetIfStartRichSearch() != null)
	{
		String value = wLookup.getUpdateCriteriaValue();
		NodeSearchCriteria nsc = getCriteria(wLookup.getNode());
		nsc.setSearchData(value);
	}
}

protected AttrCtrl buildAttrCtrl(EntryNode entryNode) throws AustinException 
{
    // Every control is built in edit mode on a throwaway form, with the search flag set.
    INode node = entryNode.getNode();
    // Create the new AttrCtrl object. 
    return new AttrCtrl(/*parentForm*/ new Form("dummy"), /*sOldNodeNumber*/ "", /*node*/ node, /*bDeclarativeCtrl*/ false, 
    	/*nCtrlMode*/ HTMLWidget.EDIT_VIEW, /*enType*/ node.getBasicType(), /*container*/ m_container, /*isSearch*/ true);
}

/**
 * Returns the first existing occurrence or, when the node has no children, adds a new occurrence
 * to the entry node.
 */
protected EntryNode getChildForMultiValue(EntryNode entryNode)
{
	EntryNode childEntryNode = null;
	EntryNode[] aEntryNodes = entryNode.getChildren();
	if (aEntryNodes != null)
	{
		childEntryNode = aEntryNodes[0];
	}
	else
	{
        childEntryNode = entryNode.addOccurrence();
	}	
	return childEntryNode;
}

/**
 * Calculates the pixel width of the label to be rendered
 */
protected int computeLabelWidth(INode node, String targetWidth, boolean isInheritanceDefined) throws Exception
{
	// Defaults to 300. "ATTRIB_WIDTH" gives 200; otherwise the width depends on the user's or
	// locale's base font size and on the inheritance icons. For example, size 9 with inheritance
	// gives 225 before the node offset is subtracted.
	int nLabelWidth = 300;
	if (targetWidth.equals("ATTRIB_WIDTH"))
	{
		nLabelWidth = 200;
	}
	else	// assume "LABEL_WIDTH"
	{
        int nBaseFontSize = StringUtils.checkInt(
			AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"), 
				LocaleUtils.getDefaultBaseFontSizeForLocale(AustinContext.getCurrentContext().getLocaleContext().getLocale()));
		if (isInheritanceDefined)
		{
			if (nBaseFontSize == 8)
				nLabelWidth = 235;
			else if (nBaseFontSize == 7)
				nLabelWidth = 241;
			else if (nBaseFontSize == 9)
				nLabelWidth = 225;				
			else if (nBaseFontSize == 10)
				nLabelWidth = 220;				
			else 
				nLabelWidth = 208;				
		}
		else
		{
			if (nBaseFontSize == 8)
				nLabelWidth = 300;
			else if (nBaseFontSize == 7)
				nLabelWidth = 300;
			else if (nBaseFontSize == 9)
				nLabelWidth = 294;				
			else if (nBaseFontSize == 10)
				nLabelWidth = 291;				
			else 
				nLabelWidth = 288;				
		}
	}
	nLabelWidth -= computeWidthOffset(node);
	return nLabelWidth;
}

/**
 * Search controls are always editable, whatever the entry node says.
 */
protected boolean isReadOnly(EntryNode node) throws Exception {
	return false;
}

/**
 * Returns the rich-search screen only while it is starting a search, otherwise null.
 */
private SavedSearchCriteriaScreen getTopWidgetIfStartRichSearch()
{
    SavedSearchCriteriaScreen result = getTopWidgetForRichSearch();
    if (result != null && !result.isInStartRichSearch())
    	result = null;
    return result;
}

/**
 * Returns the top widget when it is a SavedSearchCriteriaScreen, otherwise null.
 */
private SavedSearchCriteriaScreen getTopWidgetForRichSearch()
{
    SavedSearchCriteriaScreen result = null;

	IWidget w = getTopWidget();
    if (w != null && w instanceof SavedSearchCriteriaScreen)
        result = (SavedSearchCriteriaScreen)w;
    return result;
}
}
