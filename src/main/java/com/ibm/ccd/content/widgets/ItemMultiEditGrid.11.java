package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Grid widget for multi-edit of items. Dropdown value sets are registered once per distinct set
 * under a hash-derived key, and number-enum values are cached per node id for the lifetime of this
 * instance.
 */
public class ItemMultiEditGrid extends AbstractWidget 
{
	public static final IWidget.IPropertyName PROPERTY_SCROLLTOP;
	public static final IWidget.IPropertyName PROPERTY_SCROLLLEFT;
	
	protected WorkListHolder m_wWorkListHolder;

	protected HashMap m_hmPossibleValuesSets;
	protected HashSet m_hsValuesSetsToSort;
	
	protected Hashtable m_htCachedNumberEnumValues;
	
	private Boolean isSrcContainerCatalog;

	/**
	 * Determines if a basic type has possible values
	 */
	protected boolean hasPossibleValues(final BasicTypeEnum nodeType) throws AustinException
	{
			boolean result = false;
			if(nodeType == BasicTypeEnum.STRING_ENUMERATION_ENUM
					|| nodeType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM
					|| nodeType == BasicTypeEnum.LOOKUP_TABLE_ENUM
					|| nodeType == BasicTypeEnum.TIMEZONE_ENUM
					|| nodeType == BasicTypeEnum.FLAG_ENUM)
			{
				result = true;
			}
			else
			{
				result = false;
			}
			
			return result;
			}

	/**
	 * Creates unique-ish key for possible values set
	 */
	protected String getPossibleValuesSetId(final INode node, final EntryNode entryNode) throws AustinException
	{
			String key = "";
			String returnValue = "";
			// if it has possible values, and is not too big, add it to
			// hash.  key is derived from the set's hash code.
			int nThreshold = getPossibleValuesThreshold();
			// A threshold of zero or less turns dropdowns off for every type, and the empty string
			// is returned.
			if (node != null && hasPossibleValues(node.getBasicType()) && nThreshold > 0)
			{
				Set possibleValuesSet = new HashSet();
				final AustinContext context = AustinContext.getCurrentContext();
				try
				{
				    // NumberEnum, StringEnum, or Lookup Key. Number enum value sets are cached
				    if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM)
				    {
				    	// Lookup tables ignore the user threshold and use the max_lookup_dropdown
				    	// configuration value instead, defaulting to 50 when it is not set.
				    	nThreshold = Integer.parseInt(StringUtils.checkString(
							Configuration.getValue("max_lookup_dropdown"), "50"));
						possibleValuesSet = (PossibleValueValidator.getLookupKeyG11NValues(node));
						// escape the values for HTML
						Set escapedValueSet = new ArraySet();
						// Null values are dropped; every other value is escaped so it can be
						// placed into HTML.
						for(Iterator it = possibleValuesSet.iterator(); it.hasNext(); )
						{
							final Object nextObject = it.next();
							if(nextObject != null)
								escapedValueSet.add(StringUtils.escapeForHTML((String)nextObject));							
						}
						possibleValuesSet = escapedValueSet;
				    }
				    else if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
				    {
						final Integer nodeId = new Integer(node.getId());
						// Cached sets are keyed by node id and reused on later calls from this
						// instance. Unlike string and lookup values, number-enum values are not
						// HTML-escaped.
						if (m_htCachedNumberEnumValues.containsKey(nodeId))
							possibleValuesSet = (Set)m_htCachedNumberEnumValues.get(nodeId);
						else
						{
							possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node,entryNode, true);
							m_htCachedNumberEnumValues.put(nodeId, possibleValuesSet);
						}
				    }
				    else if(node.getBasicType() == BasicTypeEnum.STRING_ENUMERATION_ENUM)
				    {
						possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node, entryNode, true);
						// escape the values for HTML
						final Set escapedValueSet = new ArraySet();
						for(Iterator it = possibleValuesSet.iterator(); it.hasNext();)
						{
							final Object nextObject = it.next();
							if(nextObject != null)
								escapedValueSet.add(StringUtils.escapeForHTML((String)nextObject));							
						}
						possibleValuesSet = escapedValueSet;
				    }
				    else if (node.getBasicType() == BasicTypeEnum.FLAG_ENUM)
				    {
						// Flags offer the localized false and true labels rather than stored
						// values.
						possibleValuesSet = new ArraySet();
						possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_FALSE));
						possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_TRUE));
				    }
				    else
						possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node, entryNode);
				}
				catch (Throwable e)
				{
					// show an enumeration rule error entry instead of the values
					new AustinException("getPossibleValuesAsString failed", e);
					// Adds a localized enumeration-rule-error entry so the dropdown shows it. If
					// the set is still empty here, that single entry becomes the whole set and
					// still passes the size check below.
					possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
				}

				// An empty set, or one larger than the threshold, yields an empty-string id, so
				// the caller gets no dropdown for that node.
				if (possibleValuesSet.size() > 0 && possibleValuesSet.size() <= nThreshold)
				{
					// the set will hash to a (relatively) unique key.
					final String sSetKey = String.valueOf(Math.abs(possibleValuesSet.hashCode()));
					boolean bSort = false;
					// Every set is sorted except a string enumeration whose values come from an
					// enumeration rule, which keeps the order the rule produced.
					if(node.getBasicType() != BasicTypeEnum.STRING_ENUMERATION_ENUM
						|| node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) == null
						|| node.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM
						|| node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
					{
						bSort = true;
					}
					addPossibleValuesSet(sSetKey, possibleValuesSet, bSort);
					
					key = "select_" + sSetKey;
					returnValue = key;
				}
			}
			
			return returnValue;
	}

	/**
	 * Returns max possible values threshold for a dropdown
	 */
	protected int getPossibleValuesThreshold() throws AustinException
	{
			// Falls back to 100 values when the user setting is absent or cannot be read as an
			// integer.
			final int result = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().
					getUserSettingValue(UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
			
			return result;
	}
	
	
	/**
	 * Adds possible values set
	 */
	protected void addPossibleValuesSet(final String sSetKey, final Set possibleValueSet, final boolean bSort)
	{
			m_hmPossibleValuesSets.put(sSetKey, possibleValueSet);
			if(bSort)
				m_hsValuesSetsToSort.add(sSetKey);
			}

	/**
	 * Determines if user setting for show category specs in multi-edit is on
	 */
	protected boolean getUserSettingShowCategorySpecs() throws AustinException
	{
			// Off unless the user setting parses as true.
			boolean enabled = StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().
					getUserSettingValue(UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
			return enabled;
							
	}
	
	/**
	 * removes all entries from a map whose key lies below the given path
	 */
	private void removeEntriesFromMapWithKeyStartingWith(final HashMap hmPathsObjs, final String sPathToDelete)
	{
			// The trailing "/" makes only descendants match. For example, deleting "a/b" removes
			// "a/b/c" but keeps "a/b" itself and "a/bc".
			final String sPathToDeleteDir = StringUtils.concatPath(sPathToDelete, "/");

			Set entries = hmPathsObjs.entrySet();
			// Removal goes through the iterator so the map can be changed while it is being
			// walked.
			for(Iterator iter = entries.iterator(); iter.hasNext();)
			{
				Map.Entry entry = (Map.Entry) iter.next();
				final String sPath = (String) entry.getKey();					
				if(sPath.startsWith(sPathToDeleteDir))
					iter.remove();				
			}
	}
	

	/**
	 * Determines if source container for item was a catalog.
	 */
	private boolean isSrcContainerCatalog()
	{
			boolean catalog = false;
			boolean returnValue = false;
			// The answer is computed once and then held in the field.
			if(isSrcContainerCatalog != null)
			{
				catalog = isSrcContainerCatalog.booleanValue();
				returnValue = catalog;
			}
			else
			{
				final IContainer container = m_wWorkListHolder.getContainer();
				if(container.isCollaborationArea())
				{
					// A collaboration area without a workflow holder answers false without storing
					// a value, so it is recomputed on each call.
					if(!(m_wWorkListHolder instanceof WorkflowWorkListHolder))
					{
						catalog = false;
						returnValue = catalog;
					}
					else
					{
						final WorkflowWorkListHolder wlh = (WorkflowWorkListHolder)m_wWorkListHolder;
						// For a workflow collaboration area, the answer depends on the area's
						// source container rather than the area itself.
						final IContainer srcContainer = wlh.getCollaborationArea().getSrcContainer();
						isSrcContainerCatalog =
							Boolean.valueOf(srcContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
						returnValue = isSrcContainerCatalog.booleanValue();
					}
				}
				else
				{
					isSrcContainerCatalog =
						 Boolean.valueOf(container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
					returnValue = isSrcContainerCatalog.booleanValue();
				}
			}	
			return returnValue;
	}

	private void resetScrollPosition()
	{
		// Each reset returns the grid to the top row.
		setProperty(PROPERTY_SCROLLTOP, "0");
		
		// bidi locales start scrolled to the far side
		if(LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale()))
			setProperty(PROPERTY_SCROLLLEFT, Integer.MAX_VALUE);
		else
			setProperty(PROPERTY_SCROLLLEFT, 0);	
	}
	
	
	/**
	* Returns user setting for show display attribute in multi-edit
	*/
	private String getUserSettingShowDisplayAttributeInMultiEdit() throws AustinException
	{
		// Falls back to "NO" when the user has no value for this setting.
		String value = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().
			getUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"),"NO");
		return value;
	}
	

	/**
	* Determines if user setting for show hierarchy mappings in multi-edit is on
	*/
	private boolean getUserSettingShowHierarchyMappings() throws AustinException
	{
		// Off unless the user setting parses as true.
		boolean enabled = StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().
		getUserSettingValue(UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
	
		return enabled;	
	}
}
