package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *  An object structure for holding the result list of objects belonging to an environment.
 *
 */
public class EnvObjectContainer {

	private static Logger logger = Logger.getLogger(EnvObjectContainer.class.getName());

	// The String key for the Map is the object type.  The List is a list of instances of
	// that object type.  Each of these object instances may be a String object (where its
	// value is the object name), or an ObjNameAndActionMode
	private HashMap hmObj;

	// number of objects added so far
	private int currentObjectCount;

	/**
	 * This mode is used whenever an add or map call passes a null action mode.
	 */
	private String sDefaultActionMode = "CREATE_OR_UPDATE";

	private String		objType;
	private String		currentCatalog;
	private String		currentHierarchy;
	private HashMap		hmCatalogContent;
	private HashMap		hmHierarchyContent;
	private HashMap		hmOrgHierarchyContent;

	/**
         * 
         * Constructor
         */
	public EnvObjectContainer() {

		currentObjectCount = 0;

		hmObj = new HashMap();

		this.objType = null;

		this.hmCatalogContent = new HashMap();
		this.hmHierarchyContent = new HashMap();
		this.hmOrgHierarchyContent = new HashMap();

	}

	/**
	 * Method describe the set of objects contained in here, by types
	 *
         * @return boolean
         * @param type
         */
	public boolean containsObjectsOfType(String type) {

		// An empty content map does not count as containing its type.
		return ((hmObj.get(type) != null)
			|| (type.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) == true && this.hmCatalogContent.size() > 0)
			|| (type.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) == true && this.hmHierarchyContent.size() > 0)
			|| (type.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)  == true && this.hmOrgHierarchyContent.size() > 0) );
	}

	/**
	 * Returns the value of total objects count
	 *
         * @return int
         */
	public int getCurrentObjectCount() {
		return currentObjectCount;
	}

	/**
	 *
	 * @return Iterator
         * @param type
         */
	public Iterator getObjIterator(String type) {

		Iterator iter = null;

		// hmObj is checked first. For the three content types, the iterator runs over catalog or
		// hierarchy names (the map keys), not over their attributes. An unknown type gives null.
		ArrayList arrObj = (ArrayList) hmObj.get(type);
		if (arrObj != null) {
			iter =  arrObj.iterator();
		} else if (type.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) == true) {
			iter =  hmCatalogContent.keySet().iterator();
		} else if (type.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) == true) {
			iter =  hmHierarchyContent.keySet().iterator();
		} else if (type.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) == true) {
			iter =  hmOrgHierarchyContent.keySet().iterator();
		}

		return iter;
	}

	/**
	 *
	 * @return List
         * @param type
         * @throws AustinException
         */
	public List getObjList(String type) throws AustinException {

		List objList = null;

		// Types stored in hmObj return the live list, so changes to it alter this container
		// without adjusting the count. Content types return a fresh copy of the key names instead.
		ArrayList arrObj = (ArrayList) hmObj.get(type);
		if (arrObj != null) {
			objList = arrObj;
		} else if (type.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) == true) {
			objList	=  new ArrayList(hmCatalogContent.keySet());
		} else if (type.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) == true) {
			objList =  new ArrayList(hmHierarchyContent.keySet());
		} else if (type.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) == true) {
			objList =  new ArrayList(hmOrgHierarchyContent.keySet());
		}

		return objList;
	}

	/**
	 *
	 * @return Iterator
	 */
	public Iterator getObjTypes() {

		Set objTypes = hmObj.keySet();
		ArrayList arrObjTypes = new ArrayList();
		if (objTypes != null) {
			arrObjTypes.addAll(objTypes);
		}

		// Content types are listed after the hmObj types, each only when its map is non-empty.
		if (hmCatalogContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.CTGCONTENT_ENUM.db);
		}
		if (hmHierarchyContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.HIERCONTENT_ENUM.db);
		}
		if (hmOrgHierarchyContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db);
		}

		return arrObjTypes.iterator();
	}

	/**
	 *
	 * @return ArrayList
	 */
	public ArrayList getObjTypeList() {

		Set objTypes = hmObj.keySet();
		ArrayList arrObjTypes = new ArrayList();
		if (objTypes != null) {
			arrObjTypes.addAll(objTypes);
		}

		if (hmCatalogContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.CTGCONTENT_ENUM.db);
		}
		if (hmHierarchyContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.HIERCONTENT_ENUM.db);
		}
		if (hmOrgHierarchyContent.size() > 0) {
			arrObjTypes.add(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db);
		}

		return arrObjTypes;
	}

	/**
	 * Get the number of object types in this container
	 */
	public int getObjTypeSize() {

		// Each non-empty content map adds one type. For example, two hmObj types plus catalog
		// content gives 3.
		return hmObj.size() + (hmCatalogContent.size() > 0? 1: 0) + (hmHierarchyContent.size() > 0? 1: 0) + (hmOrgHierarchyContent.size() > 0? 1: 0);
	}

	/**
	 * Remove an object from the Map.  If there were any other values of this same
	 * object type, they will remain in the Map.  This method returns whether the 
	 * target object was actually removed or not.
	 *
         * @return boolean
         * @param type
         * @param remObj
         * @throws AustinException
         */
	public boolean removeObjectFromList(String type, Object remObj) throws AustinException {

		boolean removed = false;

		ArrayList arrObj = (ArrayList) hmObj.get(type);
		if (arrObj != null) {
			for (int i = 0; i < arrObj.size(); i++) {
				Object obj = arrObj.get(i);
				if (obj.toString().equals(remObj.toString())) {
					// Only the first match is removed. An emptied list drops its type key, so
					// containsObjectsOfType and getObjTypeSize stop reporting that type. Catalog
					// and hierarchy content can never be removed through this method.
					arrObj.remove(i);
					if ( (arrObj == null || arrObj.size() == 0 )){
						hmObj.remove(type);
					} else {
						hmObj.put(type, arrObj);
					}
					removed = true;
					break;
				}
			}
		} 

		if ( removed == true ) {
			currentObjectCount--;
		}

		return removed;
	}

	/**
	 * Add an object to the Map.
	 *
         * @param type
         * @param addObj
         * @throws AustinException
         */
	public void addObject(String type, Object addObj) throws AustinException {

		ArrayList arrObj = (ArrayList) hmObj.get(type);
		if (arrObj == null) {
			arrObj = new ArrayList();
		}

		boolean alreadyContainsAddObj = false;

		for (int i=0; i < arrObj.size(); i++) {
			Object obj = arrObj.get(i);
			// Entries match by their toString values, whatever their class. A plain String and an
			// ObjNameAndActionMode with the same string form are treated as the same object.
			if (obj.toString().equals(addObj.toString()) ) {
				// an object with the same string form is already in the list
				alreadyContainsAddObj = true;
				break;
			}
		}

		if (alreadyContainsAddObj == false) {
			arrObj.add(addObj);
			hmObj.put(type, arrObj);
			currentObjectCount++;
		}
	}

	// The following methods are used to build the object map
	public void setExportType(String sObjectType) {

		boolean correctType = false;
		for ( int i=0; i < ExportTypeEnum.dbNames.length; i++) {
			if ( ExportTypeEnum.dbNames[i].equals(sObjectType)) {
				correctType = true;
				break;
			}
		}
		if (correctType) {
			setType(sObjectType);
		} else {
			// This throw has no throws clause on the method, so AustinException is unchecked.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_TYPE_IS_NOT_AN_EXP_TYPE, new Object[]{sObjectType}));
		}
	}

	public void setActionModeToExport(String sActionMode) {
		// This only affects entries added afterwards. Entries already stored keep the mode they
		// were given.
		this.sDefaultActionMode = sActionMode;
	}

	// Starts a new object, of the specified type
	public void setType(String sObjectType) throws AustinException {
		// Clearing the catalog and hierarchy makes the next add calls go into hmObj under this
		// type, not into content maps.
		this.objType = sObjectType;
		this.currentHierarchy = null;  // if we start a new object type, the heirarchy should already be null, but do it anyway
		this.currentCatalog = null;  // if we start a new object type, the catalog should already be null, but do it anyway
	}

	// Indicates which catalog's content is being added
	public void setCatalog( String sCatalog ) {
		this.currentCatalog = sCatalog;
	}

	public String getCatalog() {
		return this.currentCatalog;
	}

	public void setHierarchy( String sHierarchy ) {
		this.currentHierarchy = sHierarchy;
	}

	public String getHierarchy() {
		return this.currentHierarchy;
	}

	public void setHierarchyMap( String sourceHierarchy, String destHierarchy, String sActionMode) {
		// This changes the current type as a side effect. Later add calls will store entries as
		// hierarchy maps until setType is called again.
		objType = ExportTypeEnum.HIERARCHYMAPS_ENUM.db;

		if ( sActionMode == null ) {
			sActionMode = this.sDefaultActionMode;
		}

		HashMap hmHierarchyMap = new HashMap();
		// The source hierarchy is the key, so each entry holds exactly one mapping. Repeated pairs
		// are not merged.
		hmHierarchyMap.put(sourceHierarchy, destHierarchy);

		ArrayList alMap = (ArrayList) hmObj.get(objType);
		if (alMap == null) {
			alMap = new ArrayList();
		}

		ObjNameAndActionMode objNameAndMode = new ObjNameAndActionMode(hmHierarchyMap, sActionMode);
		alMap.add(objNameAndMode);
		hmObj.put(objType, alMap);

		currentObjectCount++;
	}

	public void setItemCategoryMap( String sCatalog, String sHierarchy, String sActionMode) {
		// This changes the current type, the same way setHierarchyMap does.
		objType = ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db;

		HashMap hmItemCatMap = new HashMap();
		hmItemCatMap.put(sCatalog, sHierarchy);

		ArrayList alMap = (ArrayList) hmObj.get(objType);

		if ( sActionMode == null ) {
			sActionMode = this.sDefaultActionMode;
		}

		if (alMap == null) {
			alMap = new ArrayList();
		}

		ObjNameAndActionMode objNameAndMode = new ObjNameAndActionMode(hmItemCatMap, sActionMode);
		alMap.add(objNameAndMode);
		hmObj.put(objType, alMap);

		currentObjectCount++;
	}

	// Adds an object to the current object map
	public void add(String sEntityName, String sActionMode) {

		// type describes this map of objects, so type must be set before you can add anything in here
		if (objType != null) {

			// First, check if we are trying to add a catalog's content
			if (this.currentCatalog != null ) {

				ArrayList attrCol = (ArrayList) hmCatalogContent.get(this.currentCatalog);
				if( attrCol == null ) {
					attrCol = new ArrayList();
				}

				attrCol.add(sEntityName);
				hmCatalogContent.put(this.currentCatalog, attrCol);

				currentObjectCount++;

			} else if (this.currentHierarchy != null ) {

				HashMap hmContent = this.objType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) ? hmOrgHierarchyContent : hmHierarchyContent;
				ArrayList attrCol = (ArrayList) hmContent.get(this.currentHierarchy);
				if( attrCol == null ) {
					attrCol = new ArrayList();
				}

				attrCol.add(sEntityName);
				hmContent.put(this.currentHierarchy, attrCol);

				currentObjectCount++;

			} else {

				ArrayList val = (ArrayList) hmObj.get(this.objType);

				if (checkDuplicateSpec() == false) {

					if (val == null) {
						val = new ArrayList();
					}

					// Lookup table content and user defined list content are stored without an action mode,
					// so do not use ObjNameAndActionMode class for these objects
					if (this.objType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) ||
					    this.objType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
						val.add(sEntityName);
					// for other objects, use the given mode, or the default mode if none is given
					} else {
						if ( sActionMode == null ) {
							sActionMode = this.sDefaultActionMode;
						}

						ObjNameAndActionMode objNameAndMode = new ObjNameAndActionMode(sEntityName, sActionMode);
						val.add(objNameAndMode);
					}

					this.hmObj.put(this.objType, val);

					currentObjectCount++;
				}
			}
		}
	}

	// Adds every object to the current object map
	public void addAll(String sActionMode) {

		if (this.objType != null ) {

			if ( sActionMode == null ) {
				sActionMode = this.sDefaultActionMode;
			}

			// A "*" entry means every attribute. With no current catalog, "*" is also used as the
			// catalog key, meaning all catalogs. Each branch replaces any attribute list already
			// stored under that key.
			if ((this.currentCatalog == null) && (objType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) == true)) {
				ArrayList attrCol = new ArrayList();
				attrCol.add("*");
				hmCatalogContent.put("*", attrCol);
			} else if ( this.currentCatalog != null) {
				ArrayList attrCol = new ArrayList();
				attrCol.add("*");
				hmCatalogContent.put(this.currentCatalog, attrCol);
			} else if ((this.currentHierarchy == null) && (objType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) == true)) {
				ArrayList attrCol = new ArrayList();
				attrCol.add("*");
				hmHierarchyContent.put("*", attrCol);
			} else if ((this.currentHierarchy == null) && (objType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) == true)) {
				ArrayList attrCol = new ArrayList();
				attrCol.add("*");
				hmOrgHierarchyContent.put("*", attrCol);
			} else if ( this.currentHierarchy != null) {
				ArrayList attrCol = new ArrayList();
				attrCol.add("*");
				if ( objType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) == true) {
					hmOrgHierarchyContent.put(this.currentHierarchy, attrCol);
				} else if ( objType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) == true) {
					hmHierarchyContent.put(this.currentHierarchy, attrCol);
				}
			} else {
				// see if we are trying to add a Hierarchy MAP for all entries in the source, if so need to specially combine
				if ( objType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db )) { 
					HashMap hmHierarchyMap = new HashMap();
					hmHierarchyMap.put("*", "*");

					ArrayList alMap = new ArrayList();

					ObjNameAndActionMode objNameAndMode = new ObjNameAndActionMode(hmHierarchyMap, sActionMode);
					alMap.add(objNameAndMode);
					hmObj.put(this.objType, alMap);

				} else {
					if (checkDuplicateSpec() == false) {
						ArrayList val = new ArrayList();

						if (this.objType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) ||
						    this.objType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
							val.add("*");
						} else {
							ObjNameAndActionMode objNameAndMode = new ObjNameAndActionMode("*", sActionMode);
							val.add(objNameAndMode);
						}

						this.hmObj.put(this.objType, val);
					} else {
						return;
					}
				}
			}

			// Exactly one is counted per addAll call, whichever branch stored the wildcard. The
			// duplicate-spec case returns early and counts nothing.
			currentObjectCount++;
		}

	}
	
	// A specific spec type is a duplicate when all specs are already requested;
	// requesting all specs drops the specific spec types already added
	private boolean checkDuplicateSpec(){
		boolean isDup = false;
		
		if ( objType.equals(ExportTypeEnum.PRIMARYSPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.SECONDARYSPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.FILESPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.DESTINATIONSPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.SUBSPEC_ENUM.db) ||
			objType.equals(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db)	) {
			if ( hmObj.containsKey(ExportTypeEnum.SPEC_ENUM.db)){
				return true;
			}		
		}
		
		if ( objType.equals(ExportTypeEnum.SPEC_ENUM.db)) {
			if ( hmObj.containsKey(ExportTypeEnum.PRIMARYSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.PRIMARYSPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.SECONDARYSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.SECONDARYSPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.FILESPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.FILESPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.DESTINATIONSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.DESTINATIONSPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.SUBSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.SUBSPEC_ENUM.db);
			}
			if ( hmObj.containsKey(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db) && objType.equals(ExportTypeEnum.SPEC_ENUM.db)){
				hmObj.remove(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db);
			}
		}		
		
			
		return isDup;
	}

	/**
	 * Returns a list of attributes for the specified catalog
	 *
         * @return List
         * @param catName
         */
	public List getCatalogAttrCol(String catName) {
		// Returns null for a catalog with no content. The key "*" holds the content requested for
		// all catalogs.
		return (ArrayList) this.hmCatalogContent.get(catName);
	}

	/**
	 *
	 * @return List
         * @param hierName
         */
	public List getHierarchyAttrCol(String hierName) {
		return (ArrayList) this.hmHierarchyContent.get(hierName);
	}

	/**
	 *
	 * @return List
         * @param hierName
         */
	public List getOrgHierarchyAttrCol(String hierName) {
		return (ArrayList) this.hmOrgHierarchyContent.get(hierName);
	}

	/**
	 *
	 * @return String
	 */
	public String getCurrentType() {
		return this.objType;
	}

}
