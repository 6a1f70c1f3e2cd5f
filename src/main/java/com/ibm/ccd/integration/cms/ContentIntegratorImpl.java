package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.DataMap;
import com.venetica.vbr.client.DataMapElement;
import com.venetica.vbr.client.IResultSet;
import com.venetica.vbr.client.InvalidRepositoryException;
import com.venetica.vbr.client.ItemClass;
import com.venetica.vbr.client.ItemCreationException;
import com.venetica.vbr.client.ItemNotFoundException;
import com.venetica.vbr.client.MultiQuery;
import com.venetica.vbr.client.NotLoggedOnException;
import com.venetica.vbr.client.PermissionDeniedException;
import com.venetica.vbr.client.Property;
import com.venetica.vbr.client.PropertyDescription;
import com.venetica.vbr.client.RepoItem;
import com.venetica.vbr.client.RepoItemHandle;
import com.venetica.vbr.client.Repository;
import com.venetica.vbr.client.RepositoryProfile;
import com.venetica.vbr.client.User;
import com.venetica.vbr.client.VeniceBridgeException;
import com.venetica.vbr.client.VersionNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is a wrapper around the VBR API.  It obtains its VBR user
 * from the SSO Manager.
 * 
 */

public class ContentIntegratorImpl
{
	
	/**
	 * Every public call overwrites repo and repoProfile with the repository it just looked up, so
	 * these fields only hold the state of the latest call. Concurrent calls on one instance would
	 * overwrite each other's repository.
	 */
	private Repository repo = null;	
	private User repoUser = null;
	private RepositoryProfile repoProfile = null;
	
    public ContentIntegratorImpl()
    {
    	repo = null;	
    	repoUser = null;
    	repoProfile = null;
    	// The user is fetched once, at construction, from the SSO manager of the current thread's
    	// context. Every later lookup goes through this user, so an instance must be built where
    	// that context is set up.
    	repoUser = getUser();
    }
    
    /**
     * Obtains instance of VBR User
     * 
     * @return  User - instance of VBR user
     * 
     */
    protected User getUser()
    {
        // Requires a current AustinContext on the calling thread, and it must have an SSO manager.
        ContentIntegratorSSOMgr ssoMgr = AustinContext.getCurrentContext().getContentIntegratorSSOMgr();
        return ssoMgr.getVbrUser();
    }

    /**
     * Adds content to CMS
     * 
     * @param repositoryName      Id of repository to add item to
     * @param itemClassName       Item class to which item belongs
     * @param file                File to add
     * @param displayName         Name to display when viewing the added item 
     * @param folderUrn           Destination folder (URN) in which to add the file
     * @param propsMap            Map of properties with the KEY being the Property NAME, and VALUE being the Property VALUE
     * @return String             Added item's URN
     * @throws Exception 
     *
     */
    public String addContent(String repositoryName, 
    				   	     String itemClassName, 
    							File file, 
    							String displayName, 
    							String folderUrn, 
    							Map<String,String> propsMap) throws Exception
    				
    {
        String contentId =  null;
        byte[] bytes = null;
        InputStream fileStream = null;
        try {
            // instantiate a stream and read the whole file into a byte array
            //
        	repo = getRepository(repositoryName);
            repoProfile = repo.getRepositoryProfile();
        	fileStream = new FileInputStream(file);

            //create the byte array to hold the data
            long length = file.length();
            // The buffer is sized from the file length at this moment.
            bytes = new byte[(int)length];

            //read in the bytes
            int offset = 0;
            int numRead = 0;
            // A single read may return fewer bytes than asked for, so the loop repeats until the
            // buffer is full or read returns -1 at end of file.
            while (offset < bytes.length
                    && (numRead=fileStream.read(bytes, offset, bytes.length-offset)) >= 0) 
            {
                offset += numRead;
            }// end while

            //close the input stream
            fileStream.close();
            
            if (!repoProfile.getCanCreateContent()) 
            {
            	throw new AustinException(AustinContext.getCurrentContext().getMessage(
    						ResourceList.INTEGRATION_ERROR_ADD_CONTENT_IS_NOT_SUPPORTED_IN_REPO));
            }

            ItemClass itemClass = null;
            // A null class name is rejected before the repository is asked whether it can list
            // content classes.
            if (itemClassName == null){
            	
            	throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_INVALID_ITEM_CLASS_NAME));
            
            }else{
            	
	            if (!repoProfile.getCanListContentClasses()) 
	            {
	            	throw new AustinException(AustinContext.getCurrentContext().getMessage(
        						ResourceList.INTEGRATION_ERROR_QUERY_CONTENT_CLASS_IS_NOT_SUPPORTED_IN_REPO));
	            }
	            //
	            // set new itemClass
	            //
        		itemClass = repo.getItemClassByName(itemClassName);
        		
            }
            Content content = repo.createContent(itemClass);
            content.setName(displayName);
            
            //
            // set item class properties
            //
            if (propsMap != null){
            	Iterator iter = propsMap.keySet().iterator();
            	while (iter.hasNext()){
            		String propName = (String)iter.next();
            		String propValue =propsMap.get(propName);
                	//
                	// get the client property and store in the client content creation
                	//
            		Property prop = content.getPropertyByName(propName);
               		// Names that are not properties of the item class are skipped without error.
               		// Duplicate keys cannot occur because the source is a Map.
               		if(prop != null) prop.setValue(propValue);
            	}
            }
            
           	String folderID = null;
           	// A null folder URN is rejected after the content object is built but before anything
           	// is saved, so nothing reaches the repository.
           	if(folderUrn != null){
           		RepoItemHandle folderHandle = getHandle(folderUrn);
           		folderID = folderHandle.getItemID();
           	}else{
           		throw new AustinException(AustinContext.getCurrentContext().getMessage(
   						ResourceList.INTEGRATION_ERROR_INVALID_URN));
           	}
            
            // save the byte array to CMS
            //
            content.saveNewFromByteArray(displayName, bytes, folderID);
                       
            //
            // set content ID (Will be returned)
            //
            RepoItemHandle handle = content.getHandle();
    	    // The returned URN always carries version ID "1", whatever version the saved handle
    	    // holds.
    	    contentId = handle.getCopyWithNewVersionID("1").toString();
           
        } catch (ItemCreationException ice) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_COULD_NOT_BE_CREATED_IN_REPO), ice);
        } catch (FileNotFoundException fnfe) 
        {
            // The message names the display name, not the file path.
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FILE_NOT_FOUND, new Object[] {displayName}), fnfe);
        } 
        catch (IllegalArgumentException iae) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN), iae);
        }
        catch (RemoteException re) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), re);
        }
        catch (VeniceBridgeException vbe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), vbe);
        }
        catch (Throwable e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_COULD_NOT_BE_CREATED_IN_REPO), e);        	
        }
        return contentId;
    }

    /**
     * Views the content in the CMS whose URN is passed in
     * 
     * @param urn  Content item URN
     * @return InputStream  Stream that client can read to view the item
     * 
     */
    public InputStream viewContent(String urn) throws AustinException
    {
        InputStream inStream = null;
        try
        {
            RepoItemHandle handle = getHandle(urn);
            String repoId = handle.getRepositoryID();           
            repo = getRepository(repoId);
            repoProfile = repo.getRepositoryProfile();

            // Reading needs versioning support, because the read below uses the version ID taken
            // from the URN.
            if (!repoProfile.getUsesVersions())
            {
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_CONTENT_VERSIONS_IS_NOT_SUPPORTED_IN_REPO));
            }
            String contentID = handle.getItemID();
            String versionID = handle.getVersionID();
            // The caller owns the returned stream and is responsible for closing it.
            inStream = repo.getNativeContentAsStream(contentID, versionID);
        }
        catch (IllegalArgumentException iae) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN), iae);
        }
        catch (NotLoggedOnException nloe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_USER_NOT_LOGGED_ON_TO_REPO), nloe);
        }
        catch (VersionNotFoundException vnfe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_VERSION_ID), vnfe);
        }
        catch (ItemNotFoundException infe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_NOT_FOUND, new Object[] {urn}), infe);
        }
        catch (PermissionDeniedException pde) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_PERMISSION_DENIED), pde);
        }
        catch (VeniceBridgeException vbe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), vbe);
        }
        catch (RemoteException re) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), re);
        }
        catch (Throwable e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);        	
        }
        return inStream;
    }
    
    /**
     * Returns repository ID given a content URN
     * 
     * @param urn  Content item URN
     * @return String  Repository ID
     * 
     */
    public String getRepositoryIdFromURN(String urn) throws AustinException  
    {
        String repositoryID =  null;
        try
        {
            RepoItemHandle handle = getHandle(urn);
            if (handle != null)
            {
            	repositoryID = handle.getRepositoryID();
            }
        }
        catch (IllegalArgumentException e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN), e);
        }
        return repositoryID;
    }
    
    /**
     * Obtains metadata attributes associated with the passed in itemClassName.
     * 
     * 
     * @param repoId  Id of repository to which item belongs
     * @param itemClassName Name of content item class to which this metadata belongs
     * @return HashMap<PropName,PropDescription>  Map of property name/ description for the class's properties marked IsInputRequired
     * @throws AustinException
     * 
     */
    @SuppressWarnings("unchecked")
	public HashMap<String,String> getMetaData(String repoId, String itemClassName) throws AustinException
    {
        ItemClass itemClass = null;
        HashMap metaDataAttribs = new HashMap();
        try
        {
            repo = getRepository(repoId);
            repoProfile = repo.getRepositoryProfile();
            // Listing class properties depends on this capability. Without it the call stops
            // before the class lookup.
            if (!repoProfile.getCanListContentClasses()) 
            {
            	throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_QUERY_CONTENT_CLASS_IS_NOT_SUPPORTED_IN_REPO));
            }

            itemClass = repo.getItemClassByName(itemClassName);
            int itemCount = itemClass.getPropertyDescriptionCount();

            PropertyDescription pd = getPropertyDescription();
            for (int i = 0; i < itemCount; i++)
            {
            	pd = itemClass.getPropertyDescription(i);	// for each property description marked IsInputRequired
            	if (pd.getIsInputRequired())
            		metaDataAttribs.put(pd.getName(), pd.getDescription());
            }            
        }
        catch (RemoteException re) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), re);
        }
        catch (VeniceBridgeException e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);
        }
        catch (Exception e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);
        }
        return metaDataAttribs;
    }
    
    /**
     * Performs query and returns matching content items.
     * 
     * @param dataMapName  Name of the data map to query
     * @param selectedRepos  String[] array of repository IDs to include in query.
     * @param criteria  Search criteria
     * @return IResultSet IResultSet which contains matches found in case of a search
     * @throws AustinException 
     * 
     */
    public IResultSet performSearch(String dataMapName, String[] selectedRepos, String criteria) throws AustinException  
    {
        IResultSet IResultSet = null;
        try
        {
	        String selectionProperties = getPropertiesFromDataMap(dataMapName);
	        MultiQuery query = getMultiQuery();
	        for(int i = 0; i < selectedRepos.length; i++)
	        {
	        	// A null entry ends the scan, so any repositories after it are ignored.
	        	// Repositories that are not logged on are skipped without error.
	        	if(selectedRepos[i] == null){
	        		break;
	        	}
	        	
	        	else{
	        		Repository repo = getRepository(selectedRepos[i]);
	        		if (repo.getIsLoggedOn())
	        		{
	        			query.addRepository(repo);
	        		}
	        	}
	        }
	        query.setDataMapInUseName(dataMapName);
	        query.setIncludeMimeTypes(true);
	        query.setIncludeItemNames(true);
	        // The selection list is the comma-joined names of the data map's selectable and
	        // queryable properties.
	        query.addSelectionProperties(selectionProperties);
	        query.setSelectionCriteria(criteria);
	        IResultSet = executeQuery(query);        
	        
        } catch (AustinException e) {
        	// This handler rewraps an AustinException on its own, so the Throwable handler below
        	// does not replace its specific message with the generic communication error.
        	throw new AustinException(e);
        }
        catch (Throwable e) {
        	throw new AustinException(AustinContext.getCurrentContext().getMessage(
				      ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);        
        }
	    
		return IResultSet;
    }
    
    /**
     * Obtains the properties marked IsSelectable and IsQueryable in the Datamap
     * 
     * @param dataMapName  Name of Datamap
     * @return HashMap<PropName,PropDescription>  Map of property name/ description for the data map's properties marked 
     * IsSelectable and IsQueryable
     * 
     */
    @SuppressWarnings("unchecked")
	public HashMap<String,String> getDataMapProperties(String dataMapName) throws AustinException 
    {
        HashMap dataMapProps = new HashMap();
        try 
        {
			String repos[] = getRepositoriesInMap(dataMapName);
			DataMap datamap = null;
			// Only the first logged-on repository supplies the data map. If none is logged on,
			// datamap stays null, the loop below fails, and the catch reports it as a
			// communication error.
			for (int i = 0; i < repos.length; i++)
			{
				Repository repo = getRepository(repos[i]);
				if (repo.getIsLoggedOn())
				{
					datamap = repo.getDataMapByName(dataMapName);
					// Stop at the first logged-on repository; later ones are not consulted.
					break;
				}
			}
			for (int e = 0; e < datamap.getDataMapElementCount(); e++)
			{
				DataMapElement element = datamap.getDataMapElement(e);	
				PropertyDescription pd = element.getPropertyDescription();
				// A property is kept only if it is both selectable and queryable. Names that
				// repeat overwrite the earlier description.
				if (pd.getIsSelectable() && pd.getIsQueryable())
				{
					dataMapProps.put(pd.getName(), pd.getDescription());
				}

			}
		} catch (Throwable e)
		{
        	throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);
		}
		return dataMapProps;
    }
    
    /**
     * Returns array of repository names of repositories associated with the passed in data map
     * 
     * @param dataMapName  Name of Datamap
     * @return String[] Array of Repositories
     * 
     */
    public String[] getRepositoriesInDataMap(String dataMapName) throws AustinException 
    {
        String[] repoNamesInDataMap = null;
        try
        {
            repoNamesInDataMap = repoUser.getRepositoriesInDataMap(dataMapName);  
        } catch (Throwable e) {
        	throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);            
        }
      
		return repoNamesInDataMap;
    }
    
    /**
     * Gets all properties for all repos configured in data map
     * 
     * @param dataMap Name of data map to process
     * @return Comma separated names of the data map's properties
     * @throws AustinException
     * 
     */
    public String getPropertiesFromDataMap(String dataMap) throws AustinException
    {
        HashMap dataMapProps = getDataMapProperties(dataMap);
        String selectionProperty = "";
        try{
	        if (dataMapProps != null)
	        {
	        	// Names are joined with commas in HashMap iteration order, which is not defined.
	        	// For example, keys a and b give "a,b" or "b,a". An empty map gives "".
	        	for (Iterator iter = dataMapProps.keySet().iterator(); iter.hasNext();)
	        	{        		
	        		if (selectionProperty.trim().length() > 0)
	        		{
	        			selectionProperty += ",";
	        		}        			        		
	        		selectionProperty += ((String)iter.next());        	
	        	}
	        }
        } catch (Throwable e) {
        	throw new AustinException(e);
        }
		return selectionProperty;
    }

    /**
     * Executes query and returns result set
     * 
     * @param query The actual query to be executed
     * @return IResultSet The result set that is returned.
     * @throws AustinException
     * 
     */
    public IResultSet executeQuery(MultiQuery query) throws AustinException 
    {
        IResultSet results = null;
        try
        {
        	results = query.execItemQuery(0);
        } 
        catch (Throwable e) 
        {
        	throw new AustinException(AustinContext.getCurrentContext().getMessage(
						ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);
        }
        return results;
    }
    
    /**
     * Gets all properties for the passed in content item URN
     * 
     * @param urn  Content item URN
     * @return HashMap<PropDescription,PropValue>  Map of property description/ value for the content item's properties
     * 
     */
    public HashMap<String,String> getPropertiesForContent(String urn) throws Exception
    {
        HashMap metaDataAttribs = new HashMap();
        // repoId starts as "" so the invalid-repository message still has an argument if the
        // failure happens before it is set.
        String repoId = "";
        try
        {
            RepoItemHandle handle = getHandle(urn);
            repoId = handle.getRepositoryID();           
            repo = getRepository(repoId);
            
            RepoItem item = repo.getRepoItem(handle);
            int propCount = item.getPropertyCount();
    
            Property prop = new Property();
            PropertyDescription pd = getPropertyDescription();
            for (int i = 0; i < propCount; i++)
            {
                prop = item.getProperty(i);
                pd = item.getPropertyDescription(i);
                // The map is keyed by description, so two properties with the same description
                // keep only the value of the later one.
                metaDataAttribs.put(pd.getDescription(), prop.getValue());
            }            
        } catch (InvalidRepositoryException ire) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_REPOSITORY_NAME, new Object[] {repoId}), ire);
        } catch (ItemNotFoundException infe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_NOT_FOUND, new Object[] {urn}), infe);
        } catch (Throwable e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);        	
        }
        return metaDataAttribs;
    } 

    
    /**
     * Gets the Content for the passed in content item URN
     * 
     * @param urn  Content item URN
     * @return Content  Corresponding content item 
     * 
     */
    public Content getContent(String urn) throws AustinException
    {
        String repoId = "";
        Content content = null;
        try
        {
            RepoItemHandle handle = getHandle(urn);
            repoId = handle.getRepositoryID();           
            repo = getRepository(repoId);
            
            String contentId = handle.getItemID();
            String versionId = handle.getVersionID();
            
            // The version comes from the URN, so this fetches exactly the version the URN names.
            content = repo.getContent(contentId, versionId);            
        } catch (InvalidRepositoryException ire) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_INVALID_REPOSITORY_NAME, new Object[] {repoId}), ire);
        } catch (ItemNotFoundException infe) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_NOT_FOUND, new Object[] {urn}), infe);
        } catch (Throwable e) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);        	
        }
        return content;
    }  
    
    /**
     * Returns the items that reference the passed in content URN. Only checked when
     * "enable_content_reference_check" is configured as true; otherwise null is returned.
     * 
     * @param urn  Content item URN
     * 
     * @return Items referencing the URN, or null
     */
    public static String[][] getItemsLinkedToThisUrn(String urn) throws AustinException {    
    	String[][] res;
    	try{
	    
    	// The setting is read on every call. A missing key, or any value other than "true" in any
    	// case, disables the check, and null is returned.
    	boolean CONTENT_REFERENCE_CHECK_ENABLED = 
				Configuration.getValue("enable_content_reference_check", "false").
				equalsIgnoreCase("true");
    	
    	res = null;
    	
	    if (CONTENT_REFERENCE_CHECK_ENABLED) {
	    
	    	AustinContext context = AustinContext.getCurrentContext();
	    	int   company_id   = context.getCompanyId();
	    	int   fromVersionId = Const.MAX_VERSION;
	    	int   toVersionId   = fromVersionId;   	
	    	// The lookup always receives the upper-cased URN, together with the company ID of the
	    	// current context and the thread's database context.
	    	res = QueryExec
	    				.getItemsReferencedByThisUrn(ThreadResource.getResourceForCurrentThread()
	    							.getDBContext(), urn.toUpperCase(), company_id, fromVersionId,	toVersionId);
	    	  	  	
	    }
		
    	}catch(AustinException ae){
    		throw new AustinException(ae);
    	}
	    return res;
	    
	}    
    
    /**
     * Returns the categories that reference the passed in content URN. Only checked when
     * "enable_content_reference_check" is configured as true; otherwise null is returned.
     * 
     * @param urn  Content item URN
     * 
     * @return Categories referencing the URN, or null
     */
    public static String[][] getCategoriesLinkedToThisUrn(String urn) throws AustinException {    
    	String[][] res;
    	try{
	    
    	boolean CONTENT_REFERENCE_CHECK_ENABLED = 
				Configuration.getValue("enable_content_reference_check", "false").
				equalsIgnoreCase("true");
    	
    	res = null;
    	
	    if (CONTENT_REFERENCE_CHECK_ENABLED) {
	    
	    	AustinContext context = AustinContext.getCurrentContext();
	    	int   company_id   = context.getCompanyId();
	    	int   fromVersionId = Const.MAX_VERSION;
	    	int   toVersionId   = fromVersionId;   	
	    	// Same rules as getItemsLinkedToThisUrn: null is returned unless the check is enabled,
	    	// and the URN is upper-cased.
	    	res = QueryExec
	    				.getCategoriesReferencedByThisUrn(ThreadResource.getResourceForCurrentThread()
	    							.getDBContext(), urn.toUpperCase(), company_id, fromVersionId,	toVersionId);
	    	  	  	
	    }
		
    	}catch(AustinException ae){
    		throw new AustinException(ae);
    	}
	    return res;
	    
	}    
    
    /**
     * Gets the properties of the data map returned by getDataMap() of ContentIntegratorHelper
     * 
     * @return String Array of datamap properties
     * 
     */
    public String[] getPropertiesFromDataMap() throws AustinException {
		try{
			
			String dataMap = getDataMapName();
			HashMap dataMapProps = getDataMapProperties(dataMap);
			
			Set keys = dataMapProps.keySet();  
			
			Iterator it = keys.iterator();
			// The array is sized from the key set, so it is filled exactly, in HashMap iteration
			// order.
			String prop[] = new String[keys.size()];
			
			int i = 0;
			while(it.hasNext()){
				
				String p = (String)it.next();
				prop[i] = p;
				i++;
			
			}

			return prop;
		
		}catch(AustinException e){
			throw new AustinException(e);
		
		}
    }
    
    /**
     * Checks whether a content item URN is valid, i.e. starts with "vbr:/" and
     * has four further "/" separated parts.
     *          
     * @param urn  Content item URN
     * @return boolean  True if URN is valid; false if not
     * 
     */
    public boolean isUrnValid(String urn){
		
		boolean isValid = false;
		try{
		
			if(urn.matches("vbr:/.*/.*/.*/.*")){
				isValid = true;
			}
			
		}catch(IndexOutOfBoundsException e){
			
			isValid = false;
		}
		return isValid;
		
	}
    
    /**
     * Determines whether a given URN points to existing content
     * by looking it up with the IDs derived from it (using the RepoItemHandle)
     * 
     * @param urn -- content URN
     * 
     * @return true if resource exists
     *      
     */
    public boolean isUrnExisting(String urn){
    	
		boolean existing=false;
		RepoItemHandle handle = null;
			
		Content content=null;
	
		try{
			// The handle is built directly rather than through getHandle, so an override of
			// getHandle has no effect here. The local repo below also leaves the repo field
			// untouched.
			handle = new RepoItemHandle(urn);
			String repoId = handle.getRepositoryID();           
			String contentId = handle.getItemID();
			String versionId = handle.getVersionID();
			Repository repo = getRepository(repoId);
			
			content = repo.getContent(contentId, versionId);
			// Only a non-null content counts as existing. ItemNotFoundException means false, and
			// any other failure is rethrown.
			if(content != null)
				existing = true;
			
		}catch(ItemNotFoundException e){
			// item does not exist
		}catch(Exception e){
			// AustinException is unchecked, since this method throws it without declaring it.
			// getHandle, getMultiQuery and getRepositoriesInMap rely on the same fact.
			throw new AustinException(e);
		
		}
	
		return existing;
	}
    
    /**
     * Gets instance of repository for the passed in repository id
     * 
     * @param repoId  Repository Id
     * @return Repository  Repository object
     * 
     */
    protected Repository getRepository(String repoId) throws Exception
    {
        // Lookup goes through the user obtained at construction. The ID is a repository ID, as in
        // handle.getRepositoryID(); addContent passes its repository name argument here.
        return repoUser.getRepositoryByID(repoId);
    } 
    
    /**
     * Obtains an empty PropertyDescription object. 
     * 
     * @return PropertyDescription  Instance of empty PropertyDescription object
     * 
     */
    protected PropertyDescription getPropertyDescription()
    {
        // A placeholder starting value. Callers overwrite it inside their loops.
        return new PropertyDescription();
    }   
        
	/**
	 * Obtains RepoItemHandle represented by the passed in urn
	 * 
	 * @param urn  Content item URN
	 * @return RepoItemHandle  RepoItemHandle representing the item
	 * 
	 */
	protected RepoItemHandle getHandle(String urn)
	{
		return new RepoItemHandle(urn);
	}
    
    /**
     * Returns array of repository names of repositories associated with the passed in data map
     * 
     * @param dataMapName  Name of Datamap
     * @return String[] Array of Repositories
     * 
     */
    protected String[] getRepositoriesInMap(String dataMapName)
    {
        String[] repositoriesInDataMap = null;
        try
        {
            // Any failure, including one from a null user, is wrapped unchecked, so callers need
            // not declare it.
            repositoriesInDataMap = repoUser.getRepositoriesInDataMap(dataMapName);  
        } catch (Throwable e) {
        	throw new AustinException(e);
        }
        return repositoriesInDataMap;
    }
    
    /**
     * Obtains new instance of MultiQuery
     * 
     * @return MultiQuery  Instance of MultiQuery
     * 
     */
    protected MultiQuery getMultiQuery() 
    {
        MultiQuery multiQuery;
        try {
			multiQuery = repoUser.getMultiQueryInstance();
		} catch (Exception e) {
			throw new AustinException(e);
		}
        
        return multiQuery;
    }
    
    /**
     * Gets default data map name from ContentIntegratorHelper
     * 
     * @return String  Name of the default datamap
     */
    protected String getDataMapName()
    {
        // The default data map name comes from ContentIntegratorHelper, not from this instance.
		return ContentIntegratorHelper.getDataMap();
    }           
}
