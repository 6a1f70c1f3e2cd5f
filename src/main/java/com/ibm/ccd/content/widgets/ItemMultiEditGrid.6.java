package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Grid widget that edits several entries at once; rows and columns are looked up in the maps by
 * their index converted to a String.
 */
public class ItemMultiEditGrid extends AbstractWidget {


	/**
	 * Column index string to attribute path; row index string to WorkEntryHolder; row index string
	 * to IEntry.
	 */
	protected HashMap m_hmColIds;
	protected HashMap m_hmWorkEntryHolders;
	protected HashMap m_hmEntries;
	
	protected ICtgView m_ctgView;
	protected String m_patternDateTimeOutputFormat;
	protected String m_patternDateOutputFormat;
	protected String m_patternDateTimeInputFormat;
	protected String m_patternDateInputFormat; 
	protected SimpleDateFormat m_fullDateOnlyFormater;
	protected SimpleDateFormat m_fullDateTimeFormater;
	private Boolean isSrcContainerCatalog;
	
	
	
	/**
	 * Writes a cell value into the row's work entry. Nothing is written when the cell shows N/A
	 * for that entry and node.
	 */
	protected void setValueForCell(int iCol, int jRow, String sValue)
			throws AustinException {
			
			WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders
					.get(Integer.toString(jRow));
			
			String sAttribPath = (String) m_hmColIds.get(Integer
					.toString(iCol));
			
			IEntry entry = wWorkEntryHolder.getEntry();
			EntryNode masterNode = entry.getMasterNode();
			EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
			INode node = entryNode == null ? null : entryNode.getNode();
			//only set node value if not N/A
			if (!shouldDisplayNA(entry,node)) { 
				
				//lookup table node: let LookupTableEntryInputWidget handle the lookup
				if(node != null && node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM){
					Object lkpItemId = LookupTable.getIdFromKeyIfLookupTable(node, sValue);
					EntryNode en = masterNode.getEntryNode(sAttribPath);
					LookupTableEntryInputWidget.setLkpValue(lkpItemId, sValue,wWorkEntryHolder, en,false );
				}
				else if (node != null && node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
					
					// A relationship cell holds "catalog name/item pk", split at the first slash.
					// For "Parts/A/7" the catalog is "Parts" and the pk is "A/7". With no slash
					// the catalog id stays -1, and a null value is stored.
					int catalogIndex = sValue.indexOf("/");
					//value in cell is catalog name/item pk
					int ctgId = -1;
					String sCtgName = "";
					String sItmPk = "";
					if(catalogIndex >= 0){
						sCtgName = sValue.substring(0,catalogIndex);
						sItmPk = sValue.substring(catalogIndex + 1, sValue.length());
						ctgId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(sCtgName);				
					}
					String sItmId = null;
					if (ctgId != -1) {
						int primSpecId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(ctgId);
						ISpec spec = null; 
						spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(primSpecId);
						BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();
						
						//if primary key is a number, convert to use US format for number (for db)
						if (type.num == 11 || type.num == 2) {
							try {
								Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sItmPk, AustinContext.getCurrentContext().getLocaleContext().getLocale());
								if (nm != null) {
									sItmPk = nm.toString(); //Doesnt' seem to be any grouping because it was parsed using the local format - this will print out in US format
								}
								
							} catch (TypeConversionException tce) {}
							
							//Also set the valtype and precision for this link
						}
						// The relation type and precision are set before the lookup, so the
						// related entry is fetched with the key's type.
						entryNode.getEntry().setRelationType(type.num);
						// A NUMBER key that has both total and fraction digits takes its fraction
						// digits as precision; any other key uses getPrecision.
						if(spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM && spec.getPrimaryKeyNode().hasTotalDigits() && spec.getPrimaryKeyNode().hasFractionDigits()){
							entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getFractionDigits());
						}
						else {
							entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getPrecision());
						}

						RelatedEntry relEntry = null;
						// An empty pk is never looked up, so it always ends up as an invalid
						// relationship marker.
						if (!sItmPk.equals("")) {
							relEntry = entryNode.getEntry().getRelatedEntryFromDB(sItmPk,sCtgName);
							if(relEntry != null){
								//generate the relationship info
								entryNode.getEntry().addRelatedEntryInfo(relEntry);
							}
						}
						
						//store entry id back in entrynode
						sItmId = relEntry != null ?  String.valueOf(relEntry.getItemId()) : "INVALID RELATIONSHIP SPECIFIED|"+sCtgName+"|"+sItmPk;						
					}
					// Catalog names without a match reach this point with sItmId still null, and
					// that null is stored.
					if (entryNode != null) {
						wWorkEntryHolder.setEntryNodeValue(sAttribPath, sItmId, false);						
					}
				}
				else {
					wWorkEntryHolder.setEntryNodeValue(sAttribPath, sValue, false);
				}
			}
	}
	
	/**
	 * Returns one rendering property of a cell as a String, or null when the row has no entry. The
	 * wWorkEntryHolder for the row is used without a null check.
	 */
	protected Object getCellProperty(int iCol, int jRow, IWidget.IPropertyName pn)
			throws Exception {
			
			String sCellValue = null; 
			WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders.get(Integer.toString(jRow));			
			AustinContext m_ctx = AustinContext.getCurrentContext();
			IEntry entry = (IEntry) m_hmEntries.get(Integer.toString(jRow));
			if (entry == null) return null;
				
			boolean isAccessible = true;
			String sAttribPath = (String) m_hmColIds.get(Integer.toString(iCol));
			String sState = wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
			IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
			boolean bNew = workEntry.isMarkedNew();		
			EntryNode masterNode = entry.getMasterNode();
			boolean bIsEntryLocked = wWorkEntryHolder.isEntryLocked();
			EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
			INode node = (entryNode == null ? null : entryNode.getNode());
			boolean bEnabled = true;
			
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			
			if(pn.equals(ICellWidget.PROPERTY_VALUE)){
				// An N/A cell shows the localized not-available message instead of its value.
				if(shouldDisplayNA(entry,node)){
					sCellValue = currentContext.getMessage(ResourceList.CONTENT_INFO_NOT_AVAILABLE);
				}
				else {
					//only populate the non-persisted values once per entry
					if(m_ctx.getSessionContext().getFromShortTermCache("CellProperty_"+entry.getId()) == null){
						masterNode.populateNonPersisted(null);
						//cache the flag so we don't fire unnecessary population again
						m_ctx.getSessionContext().putInShortTermCache("CellProperty_"+entry.getId(),new Boolean(true));
					}
					sCellValue = entryNode != null ?  getDisplayValue(entryNode, node) : "";
				}
			}
			else if (pn.equals(ICellWidget.PROPERTY_SELECTID)){				
				// SELECTID and ENABLED share one rule: the cell is editable only if the entry
				// passes the selection ACG filter and is not read-only. A disabled cell gets an
				// empty set id.
				isAccessible = entry.isAccessibleAfterFilteredWithSelectionACGs();
				bEnabled = isAccessible && !isReadOnly(node, m_ctgView, entry,sState, bNew, bIsEntryLocked);
				sCellValue = bEnabled ? getPossibleValuesSetId(node,entryNode) : "";			
			}
			else if (pn.equals(ICellWidget.PROPERTY_ENABLED)){
				isAccessible = entry.isAccessibleAfterFilteredWithSelectionACGs();
				bEnabled = isAccessible && !isReadOnly(node, m_ctgView, entry,sState, bNew, bIsEntryLocked);			
				sCellValue = Boolean.toString(bEnabled);			
			}
			else if (pn.equals(ICellWidget.PROPERTY_TYPE)){
			 if(node != null) {
				 // Links without a value rule get the "link" type only when the source container
				 // is a catalog, so the client opens lookup browse. This takes precedence over the
				 // basic type.
				 if (node.isLink() && !node.hasValueRule() && isSrcContainerCatalog()) {
					 //make a link for lookup browse
					 sCellValue = "link";
				 }
				 else {
					 // cases are basic type numbers
					 switch (node.getBasicType().num) {
		              case 10:
		                  sCellValue = "lookup_table";
		                  break;
		              case 14:
		            	  sCellValue = "relation";
		            	  break;
		              case 3:
		                  sCellValue = "date";
		                  break;
		              case 4:
		                  sCellValue = "timezone";
		                  break;
		              case 5:
		            	  // By default flags are dropdowns, so the value is null and the normal PV
		            	  // list is used. They become "flag" checkboxes only when the setting is
		            	  // "false", ignoring case.
		            	  String displayAsDropdown = Configuration.getValue("display_flag_attributes_as_dropdown_list","true");
		            	  boolean isFlagAChkBox = "false".equalsIgnoreCase(displayAsDropdown);
		            	  //if flag is displayed as dropdown of possible values, and not a checkbox
		            	  //let js client know to use dropdown (as per configuration)
		            	 
		            	  if (isFlagAChkBox)
		            		  sCellValue = "flag"; // normal = checkbox (without PVs) UNLESS configured to be ALWAYS a dropdown
		            	  else
		            		  sCellValue = null; // use normal dropdown list with PVs (if there are any)
		            	  break;              
		              case 11:
		            	  sCellValue = "number";
		            	  break;
		              case 16:
		            	  sCellValue = "string";
		            	  break;
		              case 17:
		            	  sCellValue = "string_enum";
		            	  break;
		              case 13:
		            	  sCellValue = "password";
		            	  break;
		              default:
		            	  sCellValue = "false";
					 }
				 }
			 } else sCellValue = "false";
			}
			else if(pn.equals(ICellWidget.PROPERTY_LINKED_CTG)){
				// Gives the name of the catalog linked to this node. It is empty when the node is
				// not a link, the container is not a catalog, or no linked catalog exists.
				if (node != null && node.isLink() && isSrcContainerCatalog()) {
					IContainer container = entryNode.getEntry().getContainer();
					if (container instanceof ICatalog) {
						ICatalog catalog = (ICatalog) container;
						ICatalog ctgLinked = getLinkedCatalogForNode(catalog,node.getId());
						if(ctgLinked != null) { 
							sCellValue = ctgLinked.getName();
						}
						else {
							sCellValue = "";
						}
					}
					else {
						sCellValue = "";
					}
				}
				else {
					sCellValue = "";
				}
			}
			else if (ICellWidget.PROPERTY_HTML_EXTRA.equals(pn)){
				//if link, show title for displaying link
				if (node != null && node.isLink() && !node.hasValueRule() && isSrcContainerCatalog()) {
					sCellValue = "title=\""+currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE)+"\"";															
				}
				else {
					if (shouldDisplayNA(entry, node) != true)
						sCellValue = getExtraHTML(entryNode, node);
					else
						sCellValue = "";
				}
			}
			return sCellValue;
		}
	
	 /**
	  * Builds the extra HTML attributes for date, relationship and string cells. It returns ""
	  * when node or entryNode is null, or for any other type.
	  */
	 private String getExtraHTML(EntryNode entryNode, INode node) {
		String sCellValue = "";
		if(node != null && entryNode != null) {
			Object attrValue = entryNode.getValue();
			// 3 is the date type
			if(node.getBasicType().num == 3 ){
				String jsonValue = "";
				String formatString;
				// Date-only nodes use the date-only formatter and full date format 2; date-time
				// nodes use format 1.
				if(node.isDateOnly()){
					jsonValue = attrValue != null ? m_fullDateOnlyFormater.format(attrValue) : "";
					formatString = DateInputCtrl.getFullDateFormat(2);
				} else {
					jsonValue = attrValue != null ? m_fullDateTimeFormater.format(attrValue) : "";
					formatString = DateInputCtrl.getFullDateFormat(1);
				}
				AustinContext currentContext = AustinContext.getCurrentContext();
				sCellValue = " outputformat='"+(node.isDateOnly()?m_patternDateOutputFormat: m_patternDateTimeOutputFormat)+"' "
						   + " inputformat='"+(node.isDateOnly()?  m_patternDateInputFormat:  m_patternDateTimeInputFormat)+"' "
						   + " time='"+(node.isDateOnly()?"false":"true")+"' mustresize='true' " 
						   + " alt='"+StringUtils.escapeForHTML(currentContext.getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR))+"' "
						   + " title=\"" + ( currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER))+ "\""
						   +" value='"+jsonValue+"'"
						   + " format='" + formatString + "'";
			} 
			// 14 is the relationship type
			else if(node.getBasicType().num == 14 ){
				// When the last set attempt had no failed conversion, attrValue holds the related
				// item id as an Integer.
				if(entryNode.getFailedTypeConversionLastSetAttempt() == null){
					//No setAttempt that failed -- display regular relationship info for the entry id
					if(attrValue != null){
						
						RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo((Integer)attrValue);
						String value = "";
						String sItmPk = "";
						String sCtgName = "";
						String displayValue = "";
						if(relEntry != null){
							value = relEntry.getCtgName() + "/" + relEntry.getItmPk();	
							relEntry.getItemId();
							sCtgName = relEntry.getCtgName();
							sItmPk = relEntry.getItmPk();
							displayValue = relEntry.getDisplayName();
						}						
						sCellValue = " itmDisplayValue='"+StringUtils.escapeForHTML(displayValue)
								+"' itmPk='"+StringUtils.escapeForHTML(sItmPk)
								+"' ctgName='"+StringUtils.escapeForHTML(sCtgName)
								+"' value='"+StringUtils.escapeForHTML(value)+"'" ;

					}
					else {
						//no value set
						sCellValue = " itmDisplayValue='' itmPk='' ctgName='' value=''";
					}
				}
				//failed type conversion on set 
				else {
					String invalidValue = entryNode.getFailedTypeConversionLastSetAttempt();
					//format is: "INVALID RELATIONSHIP SPECIFIED|"+catalog name+"|"+item pk
					if(invalidValue.startsWith("INVALID RELATIONSHIP SPECIFIED")){
						int indexOf1st = invalidValue.indexOf("|");
						int indexOf2nd = invalidValue.indexOf("|",indexOf1st+1);

						String sCtgId = invalidValue.substring(indexOf1st+1,indexOf2nd);
						String sPk = invalidValue.substring(indexOf2nd+1,invalidValue.length());
						sCellValue = " itmDisplayValue='' itmPk='"+StringUtils.escapeForHTML(sPk)+"' ctgName='"+StringUtils.escapeForHTML(sCtgId)+"' value='"+StringUtils.escapeForHTML(sCtgId+"/"+sPk)+"'" ;

					}
				}					
			}
			// 16 is the string type
			else if(node.getBasicType().num == 16){
				// String cells send only "true" or "false", from whether the node is a single-line
				// string.
				sCellValue = ""+node.isSingleLineString();
			}
		}
		return sCellValue;
	}

}
