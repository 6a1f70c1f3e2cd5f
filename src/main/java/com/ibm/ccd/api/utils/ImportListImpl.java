package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.view.ImpExpExplorer;
import com.ibm.ccd.envexpimp.view.ObjNameModeAndStatus;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.ExportList;
import com.ibm.pim.utils.ExportList.ActionMode;
import com.ibm.pim.utils.ExportList.Type;
import com.ibm.pim.utils.ImportList;
import com.ibm.pim.utils.ImportRequisiteList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Import side of the environment import/export API. It loads an archive into an ImpExpExplorer,
 * lets callers select or deselect its objects, and repackages the selection into a new archive.
 * Every public method works through the explorer built in the constructor.
 */
public class ImportListImpl implements ImportList 
{
    private static final String PARAM_NAME_SOURCE_HIERARCHY_NAME = "sourceHierarchyName";
    private static final String PARAM_NAME_DESTINATION_HIERARCHY_NAME = "destinationHierarchyName";
    private static final String PARAM_NAME_TYPE = "type";
    private static final String PARAM_NAME_OBJECT_NAME = "objectName";
    private static final String PARAM_NAME_DOCUMENT_PATH = "documentPath";
    private static final String ZIP_FILE_EXTENSION = ".ZIP";

    private static final String CHECKED = "yes";
    private static final String UNCHECKED = "no";
    
    private ImpExpExplorer explorer;
    private AustinContext ctx;
    private Set contentList;
    
    
    /**
     * The standard constructor.
     * @param docStorePath
     * @param fromFileSystem 
     */
    public ImportListImpl(String docStorePath, boolean fromFileSystem) 
    {
        explorer = null;
        ctx = null;
        // These content types may have no entry in the import list. For them,
        // getActionModeForObject returns null instead of throwing.
        contentList= (Set)EnumSet.of(ExportList.Type.ORGANIZATION_HIERARCHY_CONTENT,
								 ExportList.Type.USER_DEFINED_LOG_CONTENT,
								 ExportList.Type.LOOKUP_TABLE_CONTENT,
                                 ExportList.Type.HIERARCHY_CONTENT,
                                 ExportList.Type.CATALOG_CONTENT);
        // The context must be set before createObjectList, which uses it for the doc store, the
        // date stamp and the company id.
        ctx = AustinContext.getCurrentContext();
        createObjectList(docStorePath, fromFileSystem);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#addHierarchyMap(java.lang.String, java.lang.String)
     */
    public void addHierarchyMap(String sourceHierarchyName, String destinationHierarchyName)
    {       
        APIUtils.checkParameterForNullOrEmpty(sourceHierarchyName, PARAM_NAME_SOURCE_HIERARCHY_NAME);
        APIUtils.checkParameterForNullOrEmpty(destinationHierarchyName, PARAM_NAME_DESTINATION_HIERARCHY_NAME);
        
        try 
        {
            //Let's construct the ObjNameAndActionMode for this object type
            HashMap hmObjSelections = new HashMap();
            
            //Finding the particular hierarchy map requested to add in the list
            ArrayList objects = explorer.getObjectNamesByType(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
            ObjNameAndActionMode objNameAndActionMode = null;
            boolean objExists = false;
            
            // A null list is treated like an empty one: nothing matches, and the method throws
            // IllegalArgumentException.
            if(objects != null)
    		{
	            for(Iterator iterator=objects.iterator(); iterator.hasNext();)
	            {	        
	                ObjNameModeAndStatus objNameModeAndStatus = (ObjNameModeAndStatus)iterator.next();
	                HashMap objectName = null;
	                String destinationHierarchy = null;
	                               
	                //Check source hierarchy name and the destination hierarchy name from the hashmap present in objname.                
	                objectName = (HashMap)objNameModeAndStatus.getObjName();                                
	                                
	                if(objectName != null )
	                	destinationHierarchy = (String)objectName.get(sourceHierarchyName); 
	    	
	                if(destinationHierarchy != null && 
	                   destinationHierarchy.equals(destinationHierarchyName))
	                    //If we came here it means we found the requested destination 
	    	        //hierarchy map for this source hierarchy map
	                {
	    		//Found the object so no need to iterate any more.
	                        objExists = true;                       
	                        String status = objNameModeAndStatus.getActionMode();
	                        // The entry's existing action mode is saved as its selection value.
	                        // removeHierarchyMap saves UNCHECKED ("no") in the same place to
	                        // deselect.
	                        objNameAndActionMode = new ObjNameAndActionMode(objectName,status);
	                        hmObjSelections.put(ExportTypeEnum.HIERARCHYMAPS_ENUM.db, objNameAndActionMode);
	                        break;
	                    } //End if
	            }
            } //End if
            
            if(!objExists) //This means, we didnt find any entry in the import list
            {
                //Here we need to report error saying that object doesnt exists in the import list
    			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
            // Only the first matching entry is saved, under the hierarchy-map type key.
            explorer.saveObjSelection(hmObjSelections);
        } //End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }//End method addHierarchyMap
    
    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#addObject(Type, String)
     */
    public void addObject(Type type, String objectName) 
    {      
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNullOrEmpty(objectName, PARAM_NAME_OBJECT_NAME);

        try 
        {   
            //Let's construct the ObjNameAndActionMode for this object type
            HashMap hmObjSelections = new HashMap();
			String dbExportType = ExportListImpl.convertAPITypeToInternalType(type);
            
            //Finding the particular object requested to add in the list
            ArrayList objects = explorer.getObjectNamesByType(dbExportType);
            boolean objExists = false;
			if(objects != null)
			{
	            for(Iterator iterator=objects.iterator(); iterator.hasNext();)
	            {	        
	                ObjNameModeAndStatus objNameModeAndStatus = (ObjNameModeAndStatus)iterator.next();
	                String name = (String)objNameModeAndStatus.getObjName();
	                                
	                //Let's compare object names
	                if(objectName.equals(name))
	                {
	                    //Found the object so no need to iterate any more.
	                    objExists = true;                       
	                    ObjNameAndActionMode objNameAndActionMode = null;
	                    String actionMode = objNameModeAndStatus.getActionMode();
	    
						// An entry with no action mode is selected as CREATE_OR_UPDATE, the first
						// mode convertInternalModeToAPIMode recognises.
						if(!StringUtils.isEmpty(actionMode))
	                        objNameAndActionMode = new ObjNameAndActionMode(name, actionMode);
	                    else
	                        objNameAndActionMode = new ObjNameAndActionMode(name, "CREATE_OR_UPDATE");                   
	                    
						// Only the first entry with this name is saved. Later duplicates are left
						// unchanged.
						hmObjSelections.put(dbExportType, objNameAndActionMode);
	                    break;
	                }
	            }
			}
            
            if(!objExists) 
            //This means, we didnt find any object entry in the import list
            {
                //Here we need to report error saying that object doesnt exists in the import list
    			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
            //Save the selection for this object
            explorer.saveObjSelection(hmObjSelections);
        } //End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#addObjects(Type)
     */
    public void addObjects(Type type) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);

        try 
        {   
            //Let's construct the selection for this object type
            HashMap hmObjSelections = new HashMap();
            String dbExportType = ExportListImpl.convertAPITypeToInternalType(type);
            
            //Finding the objects of the requested type
            ArrayList objects = explorer.getObjectNamesByType(dbExportType);
      
            // Only an empty, non-null list is rejected here. A null list goes on to mark the type
            // CHECKED.
            if(objects!=null && objects.size()== 0) 
            //This means, we didnt find any any objectname entry in the import list
            {
                //Here we need to report error saying that object doesnt exists in the import list
    			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            else
            {
        		//Mark the whole type as selected
                hmObjSelections.put(dbExportType, CHECKED);
                // This selects the whole type by the value "yes", rather than per object as
                // addObject does.
                explorer.saveTypeSelection(hmObjSelections);
            }

        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#createZip(java.lang.String)
     */
    public void createZip(String documentPath) 
    {
        APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
        
        // The path is checked before the try, so a bad path raises IllegalArgumentException before
        // anything is zipped or uploaded.
        validateDocumentPath(documentPath);
        try
        {
            //Zip the selected objects and upload the archive
            createZipFile(documentPath);                        
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#createZip(java.lang.String, boolean)
     */
    public void createZip(String documentPath, boolean checkRequisites) 
    {
        APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
        
        validateDocumentPath(documentPath);
        try
        {
            // With checkRequisites set, any unresolved dependency aborts the call before a zip is
            // built or uploaded.
            if(checkRequisites)
            {                
                HashMap hmDependencies = explorer.resolveDependency();
                if(hmDependencies !=null && hmDependencies.size() >0 )
                {                
                    throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT));
                }                
            } 
            
            //Zip the selected objects and upload the archive
            createZipFile(documentPath);                        
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#getActionModeForObject(com.ibm.pim.utils.ExportList.Type, java.lang.String)
     */
    public ActionMode getActionModeForObject(Type type, String objectName) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNullOrEmpty(objectName, PARAM_NAME_OBJECT_NAME);
        
        ActionMode actionMode = null;
        try 
        {
            // Get all the objects of the input type
            ArrayList obj = explorer.getObjectNamesByType(ExportListImpl.convertAPITypeToInternalType(type));
            
            // Matching the input object name in the object names list
            for(Iterator iterator=obj.iterator(); iterator.hasNext();)
            {            
                ObjNameModeAndStatus temp = (ObjNameModeAndStatus)iterator.next();
                if(objectName.equals(temp.getObjName()))
                {
                    // Only selected entries (status true) count. A matching but unselected entry
                    // leaves actionMode null.
                    if(temp.getStatus())
                    {
                        actionMode = convertInternalModeToAPIMode(temp.getActionMode());
                        break;
                    }
                }// End if
            }// End for
            
            // For types outside contentList, no selected match, or a mode string that
            // convertInternalModeToAPIMode does not recognise, raises IllegalArgumentException.
            // For content types, null is returned instead.
            if(!contentList.contains(type))
            {                
                if(actionMode == null)
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }              
        
        return actionMode;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#getObjectNames(com.ibm.pim.utils.ExportList.Type)
     */
    public List<String> getObjectNames(Type type) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        // Hierarchy-map entries are keyed by a source/destination map rather than a String name,
        // so they are listed by getHierarchyMaps instead.
        if(type.name().equals(ExportList.Type.HIERARCHY_MAP.name()))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP, new Object[]{type.name()}));
        }
       
        List<String> list = null;
       
       try 
       {
           list = new ArrayList<String>();
           
           //Retrieving all the objects of input type into an object list
           ArrayList objects = explorer.getObjectNamesByType(ExportListImpl.convertAPITypeToInternalType(type));

           for(Iterator iterator=objects.iterator(); iterator.hasNext();)
           {    
               ObjNameModeAndStatus temp = (ObjNameModeAndStatus)iterator.next();
               // Only selected entries are returned. The result is an empty list when none are
               // selected.
               if(temp.getStatus())
                   list.add((String)temp.getObjName());
           } // End for
           
       }//End try
       catch(AustinException ae)
       {           
		   throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
       }
       
       return list;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#getObjectTypes()
     */
    public Set<Type> getObjectTypes() 
    {             
        try 
        {         
            //Retrieving all the object types from the user selection
            HashMap selection = explorer.getUserSelection();
            // The EnumSet keeps types in enum order and merges internal keys that convert to the
            // same API type.
            Set<Type> set = (Set)EnumSet.noneOf(Type.class);
            for(Iterator iterator = selection.keySet().iterator(); iterator.hasNext();)
            {
                String key = (String)iterator.next();
                set.add(ExportListImpl.convertInternalTypeToAPIType(key));
            }
            return set;
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#getRequisites()
     */
    public ImportRequisiteList getRequisites()
    {  
        try 
        {                        
            HashMap hmDependencies = explorer.resolveDependency();
            
            // A null result is replaced with an empty map, so ImportRequisiteListImpl is never
            // given null.
            if(hmDependencies == null)            
                hmDependencies = new HashMap();
                            
            return new ImportRequisiteListImpl(explorer,hmDependencies);           
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#removeHierarchyMap(java.lang.String, java.lang.String)
     */
    public void removeHierarchyMap(String sourceHierarchyName, String destinationHierarchyName)
    {      
        APIUtils.checkParameterForNullOrEmpty(sourceHierarchyName, PARAM_NAME_SOURCE_HIERARCHY_NAME);
        APIUtils.checkParameterForNullOrEmpty(destinationHierarchyName, PARAM_NAME_DESTINATION_HIERARCHY_NAME);

        try 
        {
            //Let's construct the ObjNameAndActionMode for this object type
            HashMap hmObjSelections = new HashMap();
            
            //Finding the particular hierarchy map requested to remove from the list
            ArrayList objects = explorer.getObjectNamesByType(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
            boolean objExists = false;
            
            for(Iterator iterator=objects.iterator(); iterator.hasNext();)
            {	        
                ObjNameModeAndStatus objNameModeAndStatus = (ObjNameModeAndStatus)iterator.next();
                HashMap objectName = null;
                String destinationHierarchy = null;
                
                //Check source hierarchy name and the destination hierarchy name from the 
                //hashmap present in objname. 
                objectName = (HashMap)objNameModeAndStatus.getObjName();                                
                                                
                if(objectName != null )
                	destinationHierarchy = (String)objectName.get(sourceHierarchyName); 

	
                if(destinationHierarchy != null && 
                   destinationHierarchy.equals(destinationHierarchyName))
                    //If we came here it means we found the requested destination 
	        //hierarchy map for this source hierarchy map
                {
	        //Found the object so no need to iterate any more.
                        objExists = true;                       
                        // Saving UNCHECKED as the action mode deselects this map.
                        ObjNameAndActionMode objNameAndActionMode = new ObjNameAndActionMode(objectName,UNCHECKED);
                        hmObjSelections.put(ExportTypeEnum.HIERARCHYMAPS_ENUM.db, objNameAndActionMode);
                        break;
                    } //End if
            }        
            
           if(!objExists) //This means, we didnt find any entry in the import list
            {
                //Here we need to report error saying that object doesnt exists in the import list
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
            explorer.saveObjSelection(hmObjSelections);
        } //End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }//End method removeHierarchyMap

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#removeObject(Type, String)
     */
    public void removeObject(Type type, String objectName) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNullOrEmpty(objectName, PARAM_NAME_OBJECT_NAME);

        try 
        {
            
            //Let's construct the ObjNameAndActionMode for this object type
            HashMap hmObjSelections = new HashMap();
            
            //Finding the particular object requested to remove from the list
			String dbExportType = ExportListImpl.convertAPITypeToInternalType(type);
            ArrayList objects = explorer.getObjectNamesByType(dbExportType);
            ObjNameAndActionMode objNameAndActionMode = null;
            boolean objExists = false;
            for(Iterator iterator=objects.iterator(); iterator.hasNext();)
            {	        
                ObjNameModeAndStatus objNameModeAndStatus = (ObjNameModeAndStatus)iterator.next();
                String name = (String)objNameModeAndStatus.getObjName();
                // Saving UNCHECKED as the action mode deselects the object.
                String actionMode = UNCHECKED;
                
                //Let's compare object names
                if(objectName.equals(name))
                {
                    //Found the object so no need to iterate any more.
                    objExists = true;                       
                    objNameAndActionMode = new ObjNameAndActionMode(name,actionMode);

					hmObjSelections.put(dbExportType, objNameAndActionMode);
                    break;
                }
            }
            
            if(!objExists) //This means, we didnt find any entry in the import list
            {
                //Here we need to report error saying that object doesnt exists in the import list
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
            explorer.saveObjSelection(hmObjSelections);
        } //End try
        catch(AustinException ae)
        {
 			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
       }

    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#removeObjects(Type)
     */
    public void removeObjects(Type type) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        try 
        {   
            String dbExportType = ExportListImpl.convertAPITypeToInternalType(type);
            ArrayList objects_check = explorer.getObjectNamesByType(dbExportType);
            // Unlike addObjects, a null list is rejected here as well as an empty one.
            if(objects_check == null || objects_check.size() == 0)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST));
            }
            
            HashMap hmObjSelections = new HashMap();
            // This deselects the whole type with "no", the counterpart of addObjects' "yes".
            hmObjSelections.put(dbExportType, UNCHECKED);
            
            explorer.saveTypeSelection(hmObjSelections);
        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#areAllRequisitesMet()
     */
    public boolean areAllRequisitesMet() 
    {                    
        HashMap hmDependencies = explorer.resolveDependency();
        boolean result;
        // A null or empty dependency map means every requisite is met.
        if(hmDependencies == null || hmDependencies.isEmpty())
            result = true; 
        else
            result = false;  
       return result;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.utils.ImportList#getHierarchyMaps()
     */
    public List<HashMap> getHierarchyMaps()
    {
        List<HashMap> list = null;
       
        try
        {
            list = new ArrayList<HashMap>();

            //Retrieving all the objects of input type into an object list
            ArrayList objects = explorer.getObjectNamesByType(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);

            for(Iterator iterator=objects.iterator(); iterator.hasNext();)
            {    
                ObjNameModeAndStatus temp = (ObjNameModeAndStatus)iterator.next();
		// Only selected maps are returned, each as its source-to-destination HashMap.
		if(temp.getStatus())
                    list.add((HashMap)temp.getObjName());
            }

        }//End try
        catch(AustinException ae)
        {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return list;
    }

    /**
     * Copies the import archive to a working directory, unzips it and
     * loads the object list from its control file.
     * @param documentPath
     * @param fromFileSystem
     */
    private void createObjectList(String documentPath, boolean fromFileSystem)
    {       
        IDoc doc = null;
        String sFileName = null;
    	String sourcePath = null;
    	String sZipPath = null;
        if(!fromFileSystem)
        {            
            doc = ctx.getDocStoreMgr().get(documentPath);
            sFileName = StringUtils.getNameFromPath(doc.getPath()).toUpperCase();                
        }
        if(fromFileSystem)
        {
        	sFileName = StringUtils.getNameFromPath(documentPath).toUpperCase();
            sourcePath = documentPath;
        }
    	String currentDateStamp = null;
        String sCopyLoc = null;
        // Only files whose upper-cased name ends in ".ZIP" are loaded, so "export.zip" passes. Any
        // other name raises IllegalArgumentException naming the file, and no explorer is created.
        if(sFileName.endsWith(ZIP_FILE_EXTENSION))
        {
        		// prepend the current date to the name
        		currentDateStamp =  ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
        		// The date stamp is prepended so that copies of the same archive made at different
        		// times get different names in the shared working directory.
        		sFileName = currentDateStamp + sFileName;
				
                // Get a writable directory
				int iCmpId = ctx.getSecurityContext().getCompanyId();
                sCopyLoc = FileUtils.getDirOffSupplierBase(iCmpId, DirectoriesEnum.TMP_DIR_ENUM.str);
				
                String sUniqueFileName=StringUtils.escapeFileName(sFileName);

                //Use the envexpimp directory next to tmp_files
                 sCopyLoc = sCopyLoc.substring(0, sCopyLoc.lastIndexOf("tmp_files"));
                 sCopyLoc = sCopyLoc + "envexpimp/";              
                
                sZipPath = sCopyLoc + sUniqueFileName;

                if(!fromFileSystem)
                {
                    // Both sources end with the archive at sZipPath: doc-store documents are
                    // downloaded, and file-system paths are copied.
                    ctx.getDocStoreMgr().download(doc, sZipPath);
                }
                if(fromFileSystem)
                    FileUtils.copyFile(sourcePath, sZipPath);
                String sCtrlFile = null;
                // The explorer is assigned only in this branch. A non-ZIP name therefore fails the
                // constructor instead of leaving an object whose methods would all dereference a
                // null explorer.
                explorer = new ImpExpExplorer("IMPORT");
                sFileName = sZipPath;
                String sDirPath = null;
    			// The unpacked directory is taken to be the copied archive path minus its last
    			// extension. For example, ".../envexpimp/<stamp>EXPORT.ZIP" gives
    			// ".../envexpimp/<stamp>EXPORT".
    			int iIndexExt = sFileName.lastIndexOf('.');
    			if(-1!=iIndexExt)
    				sDirPath = sFileName.substring(0, iIndexExt);
            try
            {                
            	// Unzipping must come before parseControlFile, which reads ImportEnvControl.xml
            	// from the unpacked directory. An IOException is rethrown as PIMInternalException.
            	explorer.unZip(sFileName);
            }
            catch(IOException e)
            {
            	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
            }
            
            sCtrlFile = sDirPath + "/ImportEnvControl.xml";
            explorer.parseControlFile(sDirPath, sCtrlFile);
        }//End if sFileName.endsWith(".ZIP")        
        else
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_FILE_FORMAT, new Object[]{sFileName}));
        }    
    }

    /**
     * Used to convert the internal action mode constants to the API types
     * @param actionMode
     * @return the API type corresponding to the input action mode
     */  
    private static ActionMode convertInternalModeToAPIMode(String actionMode)
    {
        ActionMode modeType = null;
        
        // The actionMode argument must not be null. Strings other than the four recognised modes
        // return null.
        if(actionMode.equals("CREATE_OR_UPDATE"))
        {            
            modeType = ActionMode.CREATE_OR_UPDATE;            
        }
        else if(actionMode.equals("CREATE"))
        {            
            modeType = ActionMode.CREATE;            
        }
        else if(actionMode.equals("UPDATE"))
        {            
            modeType = ActionMode.UPDATE;            
        }
        else if(actionMode.equals("DELETE"))
        {            
            modeType = ActionMode.DELETE;
        }
        
        return modeType;
    }
    
    /**
     * createZipFile
     * @param documentPath
     */
    private void createZipFile(String documentPath)
    {
        explorer.zipFile();
        // zipFile must run first. Element 1 of getZipFilePath is the local archive that is
        // uploaded to documentPath.
        String sZipPath = explorer.getZipFilePath()[1];
        ctx.getDocStoreMgr().upload(sZipPath, documentPath, null);            
    }
        
    /**
     * validateDocumentPath
     * @param documentPath
     */
    private void validateDocumentPath(String documentPath)
    {
        // The last four characters are compared with ".ZIP" ignoring case, so "out.zip" passes.
        // The path must be at least four characters long for substring to succeed.
        String fileType = documentPath.substring(documentPath.length() - 4);                                      

        if(!ZIP_FILE_EXTENSION.equalsIgnoreCase(fileType))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_DOCUMENT_PATH, new Object[]{documentPath}));
        }
    }
    
}
