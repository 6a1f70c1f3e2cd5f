package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * @description Represent Catalog Item
 * 
 */
public class Item extends AbstractEntry implements IItem {
	private static Logger logger = Logger.getLogger(Item.class.getName());
	
	/**
	 * param : spec Spec 
	 * param : includePrimaryKeyValue Boolean
	 * param : addNameSpace Boolean
	 * param : dateFormat String
	 * @throws AustinException  
	 * @description Method is used to getXMLRepresentation
	 * 
	 */	
	public String getXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat) throws AustinException {
		StringBuffer result = new StringBuffer();
		INode specRootNode = spec.getRootNode();
		EntryNode rootEntryNode = getMasterNode();
		boolean isCtgSpec = false;
		String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
		// Names are compared after trimming, so spacing around either name does not affect the
		// catalog-spec check.
		if(getCatalog().getSpec().getName().trim().equals(spec.getName().trim())){
			isCtgSpec = true;
		}
		getXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);
		if(addNameSpace){
			// The wrapper declares the wpc prefix. Without it the fragment's wpc elements have no
			// namespace binding.
			return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
		}
		return result.toString();
	}
	
	/**
	 * Parses the XML text and writes each wpc:attribute onto this item, using dateFormat to read
	 * DATE and PERIOD values.
	 */
	public void setItemAttributesFromXMLRepresentation(String xmlStr, String dateFormat) throws AustinException{
		Reader reader = new StringReader(xmlStr);
		Document document = XMLUtils.read(reader, false);
		// One formatter built from the caller's pattern is shared by every level of the recursion.
		SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
		AustinNode anode = new AustinNode(document);
		setXMLRepresentationRecursive(anode, dateFormater);
	}
	
		/**
		 * Walks the wpc:attribute children of anode. GROUPING values recurse into each group
		 * value, and PERIOD, RELATIONSHIP, DATE and all other types are set by path.
		 */
		public void setXMLRepresentationRecursive(AustinNode anode, SimpleDateFormat dateFormater){
		getSpecsDefiningMyAttrs();
		AustinNode[] nodes = anode.getNodes("wpc:attribute");
		logger.debug("Loop size " + nodes.length + " for " + anode);
		for (int i = 0; i < nodes.length; i++){
			String attrName = nodes[i].getValue("@name");
			String current_value = this.getAttributeValue(attrName);
			if (null == current_value) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERROR, new Object[] {attrName}));
				// An attribute the item lacks ends the whole pass, including the remaining
				// attributes and any outer recursion level. Values already set before this point
				// stay set.
				return;
			}
			
			String attrType = nodes[i].getValue("@type");
			Date dte = null;
			
			if (attrType.equals("GROUPING")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:groupvalue");
				for (int j = 0; j < valueNodes.length; j++) {
					setXMLRepresentationRecursive(valueNodes[j], dateFormater);
				}
			}
			else if (attrType.equals("PERIOD")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:sub-attribute");
				for (int j = 0; j < valueNodes.length; j++) {
					String periodType = valueNodes[j].getValue("@name"); 
					// Only names ending in START_DATE or END_DATE get a path suffix; any other
					// sub-attribute name gives an empty suffix. For example, "Valid" with
					// sub-attribute "X_START_DATE" and occurrence "1" gives "Valid#1/START_DATE".
					periodType = (periodType.endsWith("START_DATE")? "/START_DATE" :(periodType.endsWith("END_DATE")? "/END_DATE":""));
	
					dte = null;
					AustinNode[] dateValueNodes = valueNodes[j].getNodes("wpc:values/wpc:value");
					String date_string = dateValueNodes[0].getValue("");
					try {
						if (null != date_string && date_string.length() > 0) { 
							dte = dateFormater.parse(date_string);
						}
					} catch (ParseException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_PERIOD, new Object[] {date_string}), e);
						return;
					}
	
					if (null != dte) {
						if (valueNodes.length > 1) {
							// The occurrence index is read from the first value node of the
							// sub-attribute, not from the sub-attribute itself.
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+dateValueNodes[0].getValue("@occurrence")+periodType, dte.toString());
						}else{
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+periodType, dte.toString());				
						}
					}
				}
			}
			else if(attrType.equals("RELATIONSHIP")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:relation");
				for (int j=0; j<valueNodes.length; j++ ){
					String relatedCatalog = StringUtils.checkString(valueNodes[j].getValue("@to"), "");
					int catId = Catalog.getIdByName(relatedCatalog);
					String id = StringUtils.checkString(valueNodes[j].getValue(""), "");
					int iItmId =  RelationshipCtrl.getItmId(catId, id);
					// An id that Checks rejects is passed on as null rather than as a number.
					String sItemAttribValue = Checks.isItemIdValid(iItmId)?(""+iItmId):null;
					// When there are several values, each is addressed by its occurrence, as in
					// "Rel#2". A single value uses the bare attribute name.
					if (valueNodes.length > 1) {
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), sItemAttribValue);
					}else{
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, sItemAttribValue);				
					}
				}
			}
			else if (attrType.equals("DATE")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:value");
				for (int j = 0; j < valueNodes.length; j++) {
					dte = null;
					String date_string = valueNodes[j].getValue("");
					try {
						// Empty or missing date text is skipped and sets nothing. A parse failure
						// logs and ends the whole pass.
						if (null != date_string && date_string.length() > 0) { 
							dte = dateFormater.parse(date_string);
						}
					} catch (ParseException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_DATE, new Object[] {date_string}), e);
						return;
					}
	
					if (null != dte) {
						if (valueNodes.length > 1) {
							// The stored text is Date.toString of the parsed value, not the input
							// string in the given pattern.
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), dte.toString());
						}else{
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, dte.toString());				
						}
					}
				}
			}
			else {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:value");
				for (int j = 0; j < valueNodes.length; j++) {
					if (valueNodes.length > 1) {
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), valueNodes[j].getValue(""));
					}else{
						nodes[j].getValue("@name");
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, valueNodes[0].getValue(""));				
					}
				}
			}
		}
	}

	@Override
	public String getXMLRepresentation() throws AustinException {
		
		String prefix = getXMLRepresentationPrefix();
		String entryNodesRepresentation = getXMLItemRepresentation();
		String associationsRepresentation = getAssociationsXMLRepresentation();
		
		// Associations come before the entry nodes in the output.
		return prefix + associationsRepresentation + "\n" + entryNodesRepresentation;
	}
	
	/**
	 * Emits one Node element per top-level entry node, each holding its spec children rendered
	 * with a fixed date pattern.
	 */
	public String getXMLItemRepresentation() throws AustinException {
		    StringBuffer result = new StringBuffer();
		    EntryNode rootEntryNode = getMasterNode();		
			EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
			
			result.append("\n<Nodes>\n");
			for(int i = 0; i < spcEntryNodes.length; i++){
				String dateFormat="dd-MMM-yyyy hh:mm:ss";
				// The depth is the number of "/" in the exact path. "/a/b" gives depth 2, so the
				// padding is 6 spaces.
				int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
				String PADDING = StringUtils.padLeft("", 3*depth, ' ');
				result.append("\n" + PADDING + "<Node>" + "\n");
				// The leading "/" is dropped, so "/a/b" is written as "a/b". The same text goes
				// into both Name and Path.
				result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>" + "\n");
				result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>" + "\n");
				result.append(PADDING + PADDING + "<Value></Value>" + "\n" + PADDING + PADDING + "<Nodes>" + "\n");
				getItemXMLRepresentationRecursive(spcEntryNodes[i].getNode(), spcEntryNodes[i], result, dateFormat);
				result.append(PADDING + PADDING + "</Nodes>" + "\n" + PADDING + "</Node>" + "\n");
			}
			result.append("</Nodes>\n");
			return result.toString();
	}
	
	/**
	 * Appends a Node element for each value under each child of specNode. A node of type 6 wraps
	 * its children in a nested Nodes element.
	 */
	void getItemXMLRepresentationRecursive(INode specNode, EntryNode entryNode, StringBuffer result, String dateFormat){
		
		try{
		
		INode[] specChildNodes = specNode.getChildren();
		for(int i = 0; i < specChildNodes.length; i++){
			
			INode node = specChildNodes[i];
			String nodeName = node.getName();
			String nodePath = node.getPath();
			System.out.println("nodePath :: "+nodePath);
			// Only the part from the first "/" is counted, so "spec/a/b" becomes "/a/b", giving
			// depth 2, padding 6 and child padding 9.
			int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"),nodePath.length()), "/");
			System.out.println("depth :: "+depth);
		    String PADDING = StringUtils.padLeft("", 3*depth,' ');
		    String CHILDPADDING = StringUtils.padLeft("", 3*(depth+1),' ');
				BasicTypeEnum type = node.getBasicType();
				ArrayList entryNodesForPath = entryNode.getEntryNodes(nodePath.substring(nodePath.indexOf("/"),nodePath.length()));
				boolean bPrintNode = true;
				// type 6 is a node holding child nodes; every other type holds values
				if(type.num != 6){
				switch(type.num){
					case 3:
						// date values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String formatedDateValue = "";
							if(currEntryNode.getValue() != null){
								Date value = (Date) currEntryNode.getValue();
								System.out.println("Date value :: " + value);
								if(value != null){
									SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
									formatedDateValue = dateFormater.format(value);
								}
							}
							if(StringUtils.isEmpty(formatedDateValue)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								// Upper-casing makes month abbreviations from the pattern come out
								// in capitals.
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + formatedDateValue.toUpperCase() + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					case 5:
						// boolean values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String value = "";
							if(currEntryNode.getValue() != null){
							    value = ((Boolean)currEntryNode.getValue()).toString();
							}
							if(StringUtils.isEmpty(value)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					case 14:
						// relationship values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String relationID = "";
							String value = "";
							if(currEntryNode.getValue() != null){
								relationID = (String) currEntryNode.getValue();
							}
							if((relationID != null) && (relationID.trim().length() > 0)){
								HashMap relationInfo = getXMLRelatedItemInfo(relationID);
								if((relationInfo != null) && (relationInfo.size() != 0)){
									// The map is built from {catalog name, primary key}, and its
									// keys "0" and "1" are written as the two fields after the
									// RELATIONSHIP_INFO marker.
									value = escapeXml("RELATIONSHIP_INFO|" + relationInfo.get("0") + "|" + relationInfo.get("1"));
									if((relationInfo.get("0") == null) && (relationInfo.get("1") == null)){
										bPrintNode = false;
									}
								}
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					default:
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String value = "";
							if(currEntryNode.getValue() != null){
								value = escapeXml(currEntryNode.getValue().toString());
							}
							if(StringUtils.isEmpty(value)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
				}
				} else {
						result.append("\n" + PADDING + PADDING + PADDING + "<Node>" + "\n");			
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>" + "\n");
						
						for(int j = 0; j < entryNodesForPath.size(); j++){
							getItemXMLRepresentationRecursive(node, entryNode, result, dateFormat);
						}
						
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>" + "\n" + PADDING + PADDING + PADDING + "</Node>" + "\n");
				}
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Null gives null. Only the five XML special characters are replaced; everything else is
	 * copied unchanged.
	 */
	private static String escapeXml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Looks up the related item's primary key and catalog name within this container's version.
	 */
	public HashMap getXMLRelatedItemInfo(Object oItemId){
		// The default id stays in place unless the argument is an Integer or a Long. A Long is
		// narrowed with intValue, so values outside the int range wrap around.
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		
		if(oItemId instanceof Integer){
			itmId = ((Integer) oItemId).intValue();
		}
		
		if(oItemId instanceof Long){
			itmId = ((Long) oItemId).intValue();
		}
		
		HashMap retVal = null;
		
		int iVersionId = getContainer().getVersionId();
		
		// Returns null when the id or the container version is not valid, or when there is no
		// single matching row.
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId))
		{
		    AustinContext currentContext = AustinContext.getCurrentContext();
	
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId(),itmId,iVersionId,iVersionId);
			// A row is used only when the query returns exactly one. Column 0 holds the primary
			// key and column 2 the catalog name; column 1 is ignored.
			if (dbRes != null && dbRes.length == 1) {
				String sPrimKey = dbRes[0][0];
				String sCtgName = dbRes[0][2];
				retVal = ScriptUtils.buildHashMapFromArray(new String[] {sCtgName, sPrimKey});
			}
		}
		
		return retVal;
	}
}
