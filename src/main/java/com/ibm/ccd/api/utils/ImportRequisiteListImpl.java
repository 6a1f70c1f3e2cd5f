package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.view.ImpExpExplorer;
import com.ibm.ccd.envexpimp.view.ObjNameModeAndStatus;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.ExportList;
import com.ibm.pim.utils.ExportList.Type;
import com.ibm.pim.utils.ImportRequisiteList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This implementation of ImportRequisiteListImpl provides the implementation of the
 * getRequisiteObjects contract defined by ImportRequisiteList.
 * 
 */
public class ImportRequisiteListImpl extends RequisiteListImpl implements ImportRequisiteList {
	
	/**
	 * These strings are passed as parameter names to the APIUtils checks.
	 */
	private final static String PARAM_NAME_TYPE = "type";
	private final static String PARAM_NAME_OBJECT_NAME = "objectName";
	private final static String PARAM_NAME_IMPORT_OBJECT_TYPE = "importObjectType";
	private final static String PARAM_NAME_REQUISITE_OBJECT_TYPE = "requisiteObjectType";
	private final static String PARAM_NAME_SOURCE_HIERARCHY_NAME = "sourceHierarchyName";
	private final static String PARAM_NAME_DESTINATION_HIERARCHY_NAME = "destinationHierarchyName";

	private ImpExpExplorer explorer = null;

	/**
	 * Constructor for ImportRequisiteListImp class
	 * 
	 * @param explorer
	 *            The ImpExpExplorer view used to retrieve import objects.
	 * 
	 * @param hmDependencies
	 *            HashMap containing information about dependent objects within the import package.
	 */
	public ImportRequisiteListImpl(ImpExpExplorer explorer, HashMap hmDependencies){
		// hmDependencies is kept by the superclass. It maps a type to a map from object name to a
		// list of ObjTypeAndNames entries.
		super(hmDependencies);
		this.explorer = explorer;

	} // End ImportRequisiteListImpl Constructor
	
	
	/**
	 * 
	 * This method returns a List of requisite object names of the specified object type within the import package.
	 * 
	 * @param type The type of objects to return in the list.
	 * 
	 * @return List of requisite object names with the requested object type. An empty List could be returned.
	 * 
	 * @throws IllegalArgumentException If a null value is passed in for the type parameter.
	 */	
	 public List<String> getRequisiteObjects(ExportList.Type type)
	 {
		 // Validation happens before the try, so a null type surfaces as IllegalArgumentException
		 // and is not wrapped.
		 APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);

		 try{
			 List<String> result = new ArrayList<String>();
			 
			 HashMap objTypeDependents;
			 ArrayList objDependentList;
			 ObjTypeAndNames otn;
			 Set<String> objectNames;

			 // this is a hierarchy of hashMaps : object type -> object type Map -> object dependent List -> dependentObjType/dependent Object
			 
			 for( String sObjType : (Set<String>)hmDependencies.keySet() ){

				 objTypeDependents = (HashMap) hmDependencies.get( sObjType );

				 if( objTypeDependents != null ){
					 objectNames = objTypeDependents.keySet();

					 for( String sObjName : objectNames ){

						 objDependentList = (ArrayList) objTypeDependents.get( sObjName );

						 // Iterate over the dependency list for each object to locate matching dependents
						 
						 Iterator<ObjTypeAndNames> depItr = objDependentList.iterator();
						 while( depItr.hasNext() ){
							 
							 otn = depItr.next();

							 // Entries with no names are skipped, so an empty entry of the
							 // requested type does not end the search for that object.
							 if( otn.getNames().size() > 0 ){
								 if( ExportListImpl.convertAPITypeToInternalType( type ).equals( otn.getType() ) ){

									 objectNames = otn.getNames();

									 // Add the matching objects to the result list...
									 for( String objName : objectNames ){
										 result.add( objName );
									 } // end object name iteration

									 // only the first matching dependent entry is used
									 break;
								 } // end if objType.equals (objType)
							 } // end if Objects.size
						 } // end depended object list iteration
					 } // end object name iteration
				 } // end if objTypeDependents != null
			 } // end object type iteration

			 return result;
			 
		 } catch (AustinException e) {
			 // Internal AustinExceptions are turned into the unchecked PIMInternalException with a
			 // localized message, and the cause is kept.
			 throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		 }
	 }
	 
	 /**
	  * Returns the names of the requisite objects of the given requisite type for the named object of the import list.
	  * 
	  * @throws IllegalArgumentException
	  *             If a parameter is null or the object name is empty, or if the object does not exist in the import list.
	  */
	 public List<String> getRequisiteObjectsForObjectByType(Type importObjectType, String objectName, Type requisiteObjectType) {
		 
		 APIUtils.checkParameterForNull(importObjectType, PARAM_NAME_IMPORT_OBJECT_TYPE);
		 APIUtils.checkParameterForNullOrEmpty(objectName, PARAM_NAME_OBJECT_NAME);
		 APIUtils.checkParameterForNull(requisiteObjectType, PARAM_NAME_REQUISITE_OBJECT_TYPE);
		 
		 try {
			 
			 // Existence is checked against the explorer, not hmDependencies. An object that is
			 // listed but has no dependency entry yields an empty result rather than an exception.
			 if (! isObjectInImportList(importObjectType, objectName)) {
				 // This is thrown inside the try but is not an AustinException, so it reaches the
				 // caller unwrapped.
				 throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));		 		
			 }
			 
			 List<String> result = new ArrayList<String>();
			 
			 HashMap objTypeDependents;
			 ArrayList objDependentList;
			 ObjTypeAndNames otn;
			 Set<String> objectNames;

			 // hmDependencies is keyed by the internal type, so the API type must be converted
			 // before the lookup.
			 objTypeDependents = (HashMap) hmDependencies.get(ExportListImpl.convertAPITypeToInternalType(importObjectType));

			 if( objTypeDependents != null ){
				 
				 objDependentList = (ArrayList) objTypeDependents.get(objectName);
				 if (objDependentList != null) {
				 
					 Iterator<ObjTypeAndNames> it = objDependentList.iterator();
	
					 while (it.hasNext()) {
						 otn = it.next();
	
						 if (otn.getNames().size() > 0) {
							 // found dependent objects...if they match the type
							 // specified, include them in the result
							 if (ExportListImpl.convertAPITypeToInternalType(requisiteObjectType).equals(otn.getType())) {
			
								 objectNames = otn.getNames();
	
								 // Add the matching objects to the result list...
								 for (String objName : objectNames) {
									 result.add(objName);
								 }

								 // only the first matching dependent entry is used
								 break;
							 }
						 }
					 }
				 }
			}

			 return result;

		 } catch (AustinException e) {
			 throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		 }
	 }
	 
	 
	 /**
	  * 
	  * This method returns a unique set of object types of the requisites of the specified object in the import list.
	  * 
	  * @param type
	  *            The type of the object for which requisite types will be identified.
	  * 
	  * @param objectName
	  *            The name of the object for which requisite types will be identified.
	  * 
	  * @return Set of object types of the requisites of the object named in the objectName parameter.
	  * 
	  * @throws IllegalArgumentException
	  *             If a null value or an empty string is passed in for the objectName parameter...or if null value is passed in for the type parameter...or if the specified object does not exist in the list.
	  */
	 public Set<ExportList.Type> getRequisiteTypesForObject(ExportList.Type type, String objectName) {
		 
		 APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
		 APIUtils.checkParameterForNullOrEmpty(objectName, PARAM_NAME_OBJECT_NAME);
		 
		 try {
		 
			 if (! isObjectInImportList(type, objectName)) {
				 throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));		 		
			 }
			 
			 // Using an EnumSet means each type is reported once, however many entries share it,
			 // and iteration follows the enum's declaration order.
			 Set<ExportList.Type> result = EnumSet.noneOf(ExportList.Type.class);
			 
			 HashMap objTypeDependents;
			 ArrayList objDependentList;
			 ObjTypeAndNames otn;
	
			 objTypeDependents = (HashMap) hmDependencies.get(ExportListImpl.convertAPITypeToInternalType(type));
			 if (objTypeDependents != null) {
	
				 objDependentList = (ArrayList) objTypeDependents.get(objectName);
				 if (objDependentList != null) {
					 Iterator<ObjTypeAndNames> it = objDependentList.iterator();
					 
					 // Iterate over the dependency list for each object to locate matching dependents
					 while (it.hasNext()) {
						 otn = it.next();
							 
						 // A type is reported only when at least one requisite name exists for it.
						 if (otn.getNames().size() > 0 ) {
							 // found dependent objects....add the type to the result
							 result.add(ExportListImpl.convertInternalTypeToAPIType(otn.getType()));
						 }
					 }
				 }
			 }
			 
			 return result;
			 
		 } catch (AustinException e) {
			 throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		 }
	 }
	 
	 
	/**
	 * 
	 * This method returns a List of the names of the requisite objects of the specified object type for the hierarchy map identified by the pair of source hierarchy and destination hierarchy names.
	 * 
	 * @param sourceHierarchyName The name of the source hierarchy.
	 * @param destinationHierarchyName The name of the destination hierarchy.
	 * @param type The type of objects to return in the list.
	 * 
	 * @return List of requisite object names with the requested object type. An empty List could be returned.
	 * 
	 * @throws IllegalArgumentException If a hierarchy name is null or empty, if a null value is passed in for the type parameter, or if the hierarchy map does not exist in the import list.
	 */	
	 public List<String> getRequisiteObjectsForHierarchyMap(String sourceHierarchyName, String destinationHierarchyName, Type type) {
		 
		 // Both names must be non-empty because they are concatenated to form the lookup key
		 // further down.
		 APIUtils.checkParameterForNullOrEmpty(sourceHierarchyName, PARAM_NAME_SOURCE_HIERARCHY_NAME);
		 APIUtils.checkParameterForNullOrEmpty(destinationHierarchyName, PARAM_NAME_DESTINATION_HIERARCHY_NAME);
		 APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
		 
		 try {
			 
			 if (! isHierarchyMapInImportList(sourceHierarchyName, destinationHierarchyName)) {
				 throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST));		 		
			 }

			 List<String> result = new ArrayList<String>();
			 
			 // Hierarchy map dependencies are keyed by the source hierarchy name followed by the destination hierarchy name
			 HashMap objTypeDependents = (HashMap) hmDependencies.get(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
			 if (objTypeDependents != null) {
				 
				 // The key is the source name joined directly to the destination name with no
				 // separator, so source "Cat" and destination "Map" look up "CatMap".
				 ArrayList objDependentList = (ArrayList) objTypeDependents.get(sourceHierarchyName + destinationHierarchyName);
				 if (objDependentList != null) {
					 Iterator<ObjTypeAndNames> it = objDependentList.iterator();
					 
					 // Iterate over the dependency list for each object to locate matching dependents
					 while (it.hasNext()) {
						 ObjTypeAndNames otn = it.next();
							 
						 if (otn.getNames().size() > 0 ) {
							 // found some matching dependent objects..if they match the type
							 // specified, include them in the result		
							 if (ExportListImpl.convertAPITypeToInternalType(type).equals(otn.getType())) {
								 // This replaces the result rather than appending to it, so the
								 // list holds only the names of the first non-empty entry of the
								 // requested type.
								 result = new ArrayList<String>(otn.getNames());
								 // only the first matching dependent entry is used
								 break;
							 }
						}
					 }
				 }
			 }
			 
			 return result;
			 
		 } catch (AustinException e) {
			 throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		 }
	}
	 

	 /**
	  * 
	  * This method returns a unique set of object types of the requisites of the specified hierarchy map in the import list.
	  * 
	  * @param sourceHierarchyName The name of the source hierarchy.
	  * @param destinationHierarchyName The name of the destination hierarchy.
	  *  
	  * @return Set of object types of the requisites of the hierarchy map.
	  * 
	  * @throws IllegalArgumentException
	  *             If a null value or an empty string is passed in for a hierarchy name...or if the specified hierarchy map does not exist in the list.
	  */
	 public Set<ExportList.Type> getRequisiteTypesForHierarchyMap(String sourceHierarchyName, String destinationHierarchyName) {
		 
		 APIUtils.checkParameterForNullOrEmpty(sourceHierarchyName, PARAM_NAME_SOURCE_HIERARCHY_NAME);
		 APIUtils.checkParameterForNullOrEmpty(destinationHierarchyName, PARAM_NAME_DESTINATION_HIERARCHY_NAME);
		 
		 try {
			 
			 if (! isHierarchyMapInImportList(sourceHierarchyName, destinationHierarchyName)) {
				 throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST));		 		
			 }
			 
			 Set<ExportList.Type> result = EnumSet.noneOf(ExportList.Type.class);
				 
			 // Hierarchy map dependencies are keyed by the source hierarchy name followed by the destination hierarchy name
			 HashMap objTypeDependents = (HashMap) hmDependencies.get(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
			 if (objTypeDependents != null) {
				 
				 // Same key as in getRequisiteObjectsForHierarchyMap: the source name followed
				 // directly by the destination name, for example "Cat" + "Map" gives "CatMap".
				 ArrayList objDependentList = (ArrayList) objTypeDependents.get(sourceHierarchyName + destinationHierarchyName);
				 if (objDependentList != null) {
					 Iterator<ObjTypeAndNames> it = objDependentList.iterator();
					 
					 // Iterate over the dependency list for each object to locate matching dependents
					 while (it.hasNext()) {
						 ObjTypeAndNames otn = it.next();
							 
						 if (otn.getNames().size() > 0 ) {
								 // found dependent objects....add the type to the result
							 result.add(ExportListImpl.convertInternalTypeToAPIType(otn.getType()));
						 }
					 }
				 }
			 }
			 
			 return result;
			 
		 } catch (AustinException e) {
			 throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		 }
	 }
	 
	 
	 /**
	  * Checks whether an object of the given type and name is in the import list.
	  * 
	  * @param type
	  * 
	  * @param objectName
	  * 
	  * @return boolean
	  */
	 private boolean isObjectInImportList(ExportList.Type type, String objectName){
		
		 boolean result = false;
		 
		 // Only String names can match here. Entries whose name is some other object, such as the
		 // HashMap used for hierarchy maps, are passed over.
		 ArrayList<ObjNameModeAndStatus>  objects = explorer.getObjectNamesByType(ExportListImpl.convertAPITypeToInternalType(type));
		 if (objects != null) {
			 for (ObjNameModeAndStatus objNameModeAndStatus : objects) {
				 Object name = objNameModeAndStatus.getObjName();
				 if (name instanceof String) {
					 if (objectName.equals((String) name)) {
						 result = true;
						 break;
					 }
				 } 
			 }
		 }
		 
		 return result;
	 }
	 
	 
	 /**
	  * Checks whether a hierarchy map from the source hierarchy to the destination hierarchy is in the import list.
	  * 
	  * @param sourceHierarchyName
	  * 
	  * @param destinationHierarchyName
	  * 
	  * @return boolean
	  */
	 private boolean isHierarchyMapInImportList(String sourceHierarchyName, String destinationHierarchyName){

		 boolean result = false;
		 
		 ArrayList<ObjNameModeAndStatus>  objects = explorer.getObjectNamesByType(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
		 if (objects != null) {
			 Iterator<ObjNameModeAndStatus> itObjects = objects.iterator();
	
			 while (itObjects.hasNext()) {
				 ObjNameModeAndStatus objNameModeAndStatus = itObjects.next();

				 String destinationHierarchy = null;
				 // the name of a hierarchy map maps the source hierarchy name to the destination hierarchy name
				 HashMap objectName = (HashMap) objNameModeAndStatus.getObjName();

				 if (objectName != null) {
					 // A match needs this map to hold the source name as a key whose value equals
					 // the requested destination name. Any one matching pair is enough.
					 destinationHierarchy = (String) objectName.get(sourceHierarchyName);
					 if ((destinationHierarchy != null) && (destinationHierarchy.equals(destinationHierarchyName))) {

						 result = true;
						 break;
					 }
				 }
			 }
			
		}

		return result;
	 }
}
