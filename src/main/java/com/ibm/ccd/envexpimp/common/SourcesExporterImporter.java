/*
 * Exports data source records to XML and imports them back, applying a create, update or delete
 * action to each record. Export finds the requested sources by name in the current company, or
 * takes all of them when "*" is requested, and writeToXML writes one entity group per source with
 * its name, action and type-specific attributes. Import walks every data source node under the
 * root, and buildSourcesFromXML checks the action against whether a source of that name already
 * exists, then inserts, updates or deletes it through DataSourceBean and the generated tables. A
 * source that fails is recorded as pending together with its file name. importPendingObjects later
 * rereads that file and reruns _import limited to the pending names, which are held in
 * alPendingObjList. Each entry point sets the shared logger field before it does any work.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 *this class handles the export and import of the data sources.
 */
public class SourcesExporterImporter extends AbstractExporterImporter 
{
    public static final String copyright = 
        "Licensed Material - " + "Property of Example Vendor " +
        ", 5724-I68. " + "Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with " +
        "Example Vendor Inc.";

    private static Logger logger;
    /**
     * Name of the export/import group, returned by getExportImportType.
     */
    private static final String XML_TYPES = "DataSources";
    /**
     * Element name of one data source entity; it is also the type key under which pending data
     * sources are stored in the pending container.
     */
    private static final String XML_TYPE = ExportTypeEnum.DATASOURCE_ENUM.db;
   
    /**
     * Child element names shared by export and import; the FTP elements are written and read only
     * for FTP pull sources, and DocStorePath only for doc store sources.
     */
    private static final String XML_NAME = "Name";    
    private static final String XML_ACTION = "Action";
    private static final String XML_SOURCETYPE = "SourceType";
    private static final String XML_FTPADDRESS = "FtpAddress";
    private static final String XML_FTPPORT = "FtpPort";
    private static final String XML_FTPUSERNAME = "UserName";
    private static final String XML_FTPUSERPASSWORD = "PassWord";
    private static final String XML_FTPFILENAME = "fileName";
    private static final String XML_FTPDIR = "Directory";
    private static final String XML_DOCSTOREPATH = "DocStorePath";    
    private static final String XML_FEEDNAME = "FeedName";
    private static final String XML_FTP = "FTPUpload";
    private static final String XML_DOCSTORE = "DocStore";
    private static final String XML_BROWSER = "Browser";
    private static final String XML_FEED = "Feed";
    private static final String XML_STAGING = "StagingArea"; 
    
   
    
    /**
     * Total used as the denominator in export progress messages; _export sets it before any
     * writeToXML call reads it.
     */
    private int iTotalCount = 0;
    private ExportImportLogger expimpLogger;
    /**
     * Null during a normal import; when importPendingObjects fills it, _import runs in retry mode
     * and processes only the names it holds.
     */
    private ArrayList alPendingObjList = null;
    
    static
    {
      logger = Logger.getLogger(SourcesExporterImporter.class.getName());
    }
    
    @Override
    protected String getExportImportType()
    {
        return XML_TYPES;
    }
    
    @Override
    protected String getEntityType()
    {
        return XML_TYPE;
    }
    
    @Override
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
    {
    	// Keeps the logger for buildSourcesFromXML, which logs through the field rather than
    	// through a parameter.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	expimpLogger = impLogger;
       
       
       int nTotalCount = 0;
       String sDataSourceName = null;
         try
         {
           
         AustinNode[] aan = anRoot.getNodes(XML_TYPE);
         // In retry mode the progress total is the number of pending names; otherwise it is the
         // number of data source nodes in the document.
         if (alPendingObjList != null)
         nTotalCount = alPendingObjList.size();
         else
       	  nTotalCount = aan.length;
         
         for (int i = 0; i < aan.length; i++)
         {
           sDataSourceName = aan[i].getValue(XML_NAME);           
           // In retry mode a node whose name was not pending is skipped, and no perf-log iteration
           // is opened for it.
           if (alPendingObjList!= null && !alPendingObjList.contains(sDataSourceName))
           {
           	continue;
           }
           
           // Begin and end calls bracket the work on each processed node in the thread's perf log.
           ThreadResource.getResourceForCurrentThread().getPerfLog().
           		beginIteration("DataSources Import: [" + sDataSourceName + "]");
           if (this.buildSourcesFromXML(aan[i]))
           {
           	// A pending data source that now imports is taken out of the shared pending container
           	// so it is not retried again.
           	if (alPendingObjList != null)
           	{
           		m_envPendingObjects.removeObjectFromList(
           				ExportTypeEnum.DATASOURCE_ENUM.db, 
           				new PendingImportObjInfo("filename is not imported", sDataSourceName));
           	}
           	
               // The action defaults to CREATE_OR_UPDATE when the Action element gives no value;
               // it selects which success message is logged.
               String sActionMode = StringUtils.checkString(
			  		aan[i].getValue(XML_ACTION,false),
					"CREATE_OR_UPDATE");
           		int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
                expimpLogger.logMessage(
                ctx.getMessage(msgIndex, new Object[] { sDataSourceName }),
            	  (i + 1), nTotalCount);
           }
           else
           {
           	// On a first-pass failure the name is recorded with the current file so
           	// importPendingObjects can retry it; during a retry the name is not added a second
           	// time.
           	if (alPendingObjList == null)
            		m_envPendingObjects.addObject(
                  			ExportTypeEnum.DATASOURCE_ENUM.db,
                  			new PendingImportObjInfo(this.m_sFileName, sDataSourceName));
           }
           ThreadResource.getResourceForCurrentThread().getPerfLog().
            endIteration("DataSource Import: [" +
					sDataSourceName + "]");
				
         }
        }
        catch(Exception e)
        {
        	e.printStackTrace(System.err);
        	expimpLogger.logFailedEndAction("Error Occured while importing Data Source");
        }        
    }
    
    /**
     * Returns true only when the node's action was applied; every rule breach is logged and
     * returns false, and any exception is caught, logged and also returns false.
     */
    private boolean buildSourcesFromXML(AustinNode aNode)
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      boolean ok = false;
  
      try
      {
      
      String sName = aNode.getValue(XML_NAME);        
      boolean bIsNew = false;
      String sActionMode = StringUtils.checkString(
			  aNode.getValue(XML_ACTION,false),
					"CREATE_OR_UPDATE");
                    
      
      DataSourceBean dsBean = null;
     
      // Looks the name up within the current company; when rows match, only the first one is used
      // below.
      GenCtgDsoDataSource[] dss = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),sName);
      
      dsBean = new DataSourceBean(ctx.getCompanyId());
     
      // Without an existing source, UPDATE and DELETE are rejected and CREATE or CREATE_OR_UPDATE
      // go on to insert; with one, CREATE is rejected and the other actions go on to update or
      // delete.
      if ((dss == null) || (dss.length == 0) )
      {
            if (sActionMode.equals("UPDATE"))
            {
               expimpLogger.logError(ctx.getErrorMessage(
                  ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                  new Object[]{sName}).toString());                
               return false;
            }
            else if (sActionMode.equals("DELETE"))
            {
               expimpLogger.logError(ctx.getErrorMessage(
              		ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
              							new Object[]{sName}).toString());
              	return false;
            }           
            
            bIsNew = true;
      }
      else
      {
               
      	if (sActionMode.equals("CREATE"))
                {
               		expimpLogger.logError(ctx.getErrorMessage(ResourceList.
                  		ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                  						new Object[]{sName}).toString());
               		return false;
                }
              // get the values
		   dsBean.getById(dss[0].getId());
      } 
   
      // Reached only when a matching source exists, because DELETE on a missing name already
      // returned false.
      if (sActionMode.equals("DELETE"))
      {      
           int dataSrcId = dss[0].getId();
           GenCtgFeeFeed[] feeds = GenCtgFeeFeedTable.getByDataSrcId(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),dataSrcId);
           // Deletion is refused while any feed of this company still refers to the data source.
           if(feeds != null && feeds.length>0)
           {
           	expimpLogger.logError("Error deleting Data Source, has references");
           	return false;
           }
           else
           {
           	try
         		{
                 // The delete runs inside its own transaction; on failure it is rolled back and
                 // false is returned.
                 ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();  
                 GenCtgDsoDataSourceTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), dataSrcId);
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
         		}
                catch (Exception e)
                {
               		ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                
               		expimpLogger.logError("Error deleting Data Source");
               		return false;
                }  
                finally
                {
                	ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                
               	
                }
                return true;
           }
           
      }
  		
      // The source type of an existing record cannot change, so a type that differs from the
      // stored protocol id rejects the node; for example, switching a doc store source to FTP
      // fails here.
      String sSourceType = aNode.getValue(XML_SOURCETYPE);       
      if(!bIsNew && !dss[0].getProtocolId().equals(sSourceType))
      {
      	 expimpLogger.logError("Cannot change the type of datasource "+sName);
      	 return false;
      }   		
      // Type-specific attributes go into this map and are applied together by setAll: FTP pull
      // sets six entries, doc store sets one, and push WWW sets none.
      HashMap hmattr = new HashMap();
      if(sSourceType.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db))
      {
      		
	           hmattr.put(
	            DataSourceEnum.SERVER_ADDRESS_ENUM.db,
	            aNode.getValue(XML_FTPADDRESS));
	           hmattr.put(
	            DataSourceEnum.SERVER_PORT_ENUM.db,
	            aNode.getValue(XML_FTPPORT));
	           hmattr.put(
	            DataSourceEnum.USERNAME_ENUM.db,
	            aNode.getValue(XML_FTPUSERNAME));
	           hmattr.put(
	            DataSourceEnum.PASSWORD_ENUM.db,
	            aNode.getValue(XML_FTPUSERPASSWORD));
	           hmattr.put(
	            DataSourceEnum.FILENAME_ENUM.db,
	            aNode.getValue(XML_FTPFILENAME));   
	           hmattr.put(
	            DataSourceEnum.DIRECTORY_ENUM.db,
	            aNode.getValue(XML_FTPDIR));
	           // Name and type are set on the bean only inside the three recognised type branches.
	           dsBean.set(DataSourceEnum.SOURCE_NAME_ENUM.db,sName);
	           dsBean.set(DataSourceEnum.SOURCE_TYPE_ENUM.db,DataSourceTypeEnum.PULL_FTP_ENUM.db); 

	               }	               
	      if(sSourceType.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db))
	      {
	           hmattr.put(
	            DataSourceEnum.DOC_STORE_PATH_ENUM.db,
	            aNode.getValue(XML_DOCSTOREPATH));
	           dsBean.set(DataSourceEnum.SOURCE_NAME_ENUM.db,sName);
	           dsBean.set(DataSourceEnum.SOURCE_TYPE_ENUM.db,DataSourceTypeEnum.DOC_STORE_ENUM.db);    
	                }
	       if(sSourceType.equals(DataSourceTypeEnum.PUSH_WWW_ENUM.db))
	       {
	       	   dsBean.set(DataSourceEnum.SOURCE_NAME_ENUM.db,sName);
	           dsBean.set(DataSourceEnum.SOURCE_TYPE_ENUM.db,DataSourceTypeEnum.PUSH_WWW_ENUM.db);
	       }
	       dsBean.setAll(hmattr);
	      
		   // A source that did not exist is inserted; an existing one is updated in place.
		   if(bIsNew)
	         dsBean.insert();
	       else
		 	 dsBean.update();
		 	 ok = true;
      }
      catch(Exception e)
      {
      	 e.printStackTrace(System.err);
         expimpLogger.logError("failed importing");
         return false;           
      }
      
      return ok;
   }
          
    @Override
    protected void _export(Writer writer, Collection objectNames,ExportImportLogger expLogger) throws AustinException
    {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		
		// Stays true unless at least one source is written successfully.
		abortXML = true;
		int count = 1;
		try
		{
			String sActionMode = null;
			// A "*" among the requested names means export every source of the company, using the
			// action mode given for that "*" entry.
			boolean bExportAll = ObjNameAndActionMode.contains(objectNames,"*");
			if (!bExportAll)
			{
				// The names are read as a List of ObjNameAndActionMode entries, and the total
				// counts every requested name, including names that turn out to be unknown.
				iTotalCount = objectNames.size();
				List lSource = (List)objectNames;
				GenCtgDsoDataSource[] source;
			
				for(int i = 0; i<iTotalCount;i++)
				{
					ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)lSource.get(i);
					String sSourceName = (String)objNameAndMode.getObjName();
				
					source = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),sSourceName);
				
					// An unknown name is logged and skipped without advancing count, so the
					// progress numbers stay consecutive among the sources actually written.
					if ((source == null) || (source.length == 0))
					{
						expimpLogger.logError(		
								"Invalid DataSource name ["+ sSourceName +"]");
					}
					else
					{                    
						sActionMode = objNameAndMode.getActionMode();                   
						if (writeToXML(writer, source[0],count++, sActionMode))
							abortXML = false;
					}
				}
			}
			else
			{
			int i = 0;
            GenCtgDsoDataSource[] source = 
            GenCtgDsoDataSourceTable.getDataSourcesList(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId());
            if ((source.length == 0) || (source == null))
      		{
      			expimpLogger.logInfo(ctx.getInfoMessage(
         			ResourceList.ENVEXPIMP_INFO_NO_DATASOURCE_DEFINED).toString());
      		}
      		else
      		{
      			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,"*");
      			// In export-all mode the progress total is the number of sources found.
      			iTotalCount = source.length;
                for(i = 0; i< source.length ; i++)
                {
               		if (writeToXML(writer,source[i],count++, sActionMode))
                       abortXML = false;
                }
      		}                                
			}
       	
         }
         catch(Exception e)
     	 {
         	e.printStackTrace(System.err);
         	expimpLogger.logFailedEndAction("Error Occured while exporting Sources");
      	}
    }
    
    /**
     * Writes one data source entity and logs progress as iCurrentCount of iTotalCount; returns
     * false after logging if the write throws.
     */
    private boolean writeToXML(Writer writer, 
				GenCtgDsoDataSource source, int iCurrentCount, 
				String sActionMode)
    {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// A bean loaded by id supplies the attribute values; the protocol id on the row decides
		// which attributes are written.
		DataSourceBean dsbean = new DataSourceBean(ctx.getCompanyId());
		dsbean.getById(source.getId());
		String sSourceType = source.getProtocolId();  
		QueryExec.getFeedsUsingDataSrc(ThreadResource.getResourceForCurrentThread().getDBContext(),
								ctx.getCompanyId(),source.getId());
		String sName = source.getName();    
      try
      {
         writeGroupHeader(writer,XML_TYPE);
         writeEntityAttribute(writer,XML_NAME,sName);
         writeEntityAttribute(writer,XML_ACTION,sActionMode);
        // A DELETE entry carries only name and action, which is all the import delete path reads.
        if(!sActionMode.equals("DELETE"))
        {
         	  if (DataSourceTypeEnum.PULL_FTP_ENUM.db.equals(sSourceType))
               {
                  writeEntityAttribute(writer,XML_SOURCETYPE,
                  DataSourceTypeEnum.PULL_FTP_ENUM.db);
                  writeEntityAttribute(writer,XML_FTPADDRESS,
                  dsbean.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db));
                  writeEntityAttribute(writer,XML_FTPPORT,
                  dsbean.get(DataSourceEnum.SERVER_PORT_ENUM.db));
                  writeEntityAttribute(writer,XML_FTPUSERNAME,
                  dsbean.get(DataSourceEnum.USERNAME_ENUM.db));
                  writeEntityAttribute(writer,XML_FTPUSERPASSWORD,
                  dsbean.get(DataSourceEnum.PASSWORD_ENUM.db));
                  writeEntityAttribute(writer, XML_FTPFILENAME,
                  dsbean.get(DataSourceEnum.FILENAME_ENUM.db));   
                  writeEntityAttribute(writer,XML_FTPDIR,
                  dsbean.get(DataSourceEnum.DIRECTORY_ENUM.db));                 
               }
               
               if (DataSourceTypeEnum.STAGING_AREA_ENUM.db.equals(sSourceType))
               {
                   // staging area sources export no attributes
               }
               
               if (DataSourceTypeEnum.DOC_STORE_ENUM.db.equals(sSourceType))
               {
                  writeEntityAttribute(writer, XML_SOURCETYPE,
                  DataSourceTypeEnum.DOC_STORE_ENUM.db);
                  writeEntityAttribute(writer, XML_DOCSTOREPATH,
                  dsbean.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db));
               }
               
               if (DataSourceTypeEnum.PUSH_WWW_ENUM.db.equals(sSourceType))
               {
                  writeEntityAttribute(writer, XML_SOURCETYPE,
                  DataSourceTypeEnum.PUSH_WWW_ENUM.db);
               }             
            }
            writeEntityFooter(writer);
			
			// The progress message text depends on the action mode.
			int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
           	expimpLogger.logMessage(
				ctx.getMessage(msgIndex, new Object[] { sName }),
							iCurrentCount, iTotalCount);

		return true;
         }
         catch (Exception e)
         {
         	e.printStackTrace(System.err);
        expimpLogger.logFailedEndAction("Error Occured while writing XML for Sources");
         
            return false;
         }
   }
    
// main method to test this class.
	public static void main(String []args) throws AustinException 
	{
		   
		    // Test driver: function=export writes every source with "*" to ./Source.xml, and
		    // function=import reads that file back, both in a context set up for the given
		    // company_code.
		    Writer writer = null;
		   	AustinNode anRoot=null;
		    HashMap hmParameters = TestUtils.parseInputParameters (args);
			String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"));
			String function = StringUtils.checkString((String)hmParameters.get("function"));
			AustinContext.getInitializedContext(
			companyCode,"Admin");
			SourcesExporterImporter source = new SourcesExporterImporter ();
			ExportImportLogger expLogger = new ExportImportLogger();
		   
		    try 
		    {
				if (function.equals("export")) 
		   		{
					writer = new BufferedWriter(new AustinWriter("./Source.xml"));
					ArrayList alObjects =  new ArrayList();
				    alObjects.add("*");
					System.out.println (" ...........Export Started");
					// The list holds a plain "*" string rather than an ObjNameAndActionMode entry.
					source._export(writer,alObjects,expLogger);
					writer.close();
		   		}
				if (function.equals("import")) 
		   		{
					 AustinReader reader = 
			                    new AustinReader("./Source.xml");
			                anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());			
					System.out.println (" ...........Import Started");
					source._import(anRoot,expLogger);
		   		}
		    }
		    catch(Exception e)
		    {
		   	 System.out.println("the error was generated and caught: "+e);
		   	 e.printStackTrace();
		    }
		System.exit(1);
 
	}

	/**
	 * No dependent objects are reported for export.
	 */
	public List getDependentsForExport(String sObjType, Object sSourceName) 
	{
		return null;
	}

	/**
	 * No dependent objects are reported for import.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) 
		throws IOException
	{
		return null;
	}
    
  /**
   * Retries data sources that failed an earlier import, reading the file recorded with the first
   * pending entry and passing every pending name to _import.
   */
  @Override
  public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) 
  		throws AustinException
   {
  	try	  
  	{
  		expimpLogger = impLogger;
  		
  	   // A null iterator means no data sources are pending, and the method then does nothing.
  	   Iterator iterator = pendingObjects.getObjIterator(ExportTypeEnum.DATASOURCE_ENUM.db);
	   if (iterator != null)
	   { 
	   		// Filling this list switches _import into retry mode for this call.
	   		alPendingObjList = new ArrayList();
	   		PendingImportObjInfo pendingImportObjInfo = null;
	   		
	   		String sFileName = null;
	   		
		   	int nCount = 0;
	   		while (iterator.hasNext())
		   	{
		   		pendingImportObjInfo = (PendingImportObjInfo)iterator.next();
		   		alPendingObjList.add(pendingImportObjInfo.sObjName);
		   		// Only the first entry's file path is kept, so every pending name is looked up in
		   		// that one file.
		   		if (nCount == 0)
		   		{
		   			sFileName = pendingImportObjInfo.sFilePath;
		   			nCount++;
		   		}
		   		
		   	} 	
	   		
	   		AustinReader reader = new AustinReader(sFileName);
	   		AustinNode anRoot = new AustinNode(XMLUtils.
	   				read(reader,false).getDocumentElement());
	   		_import(anRoot,impLogger);	
	   }
	  }
	  catch (IOException e) 
	  {
		 // A failure to read the file is logged instead of thrown.
		 expimpLogger.logError(" An IO Error has occured ");
	  }
  }	
  	
}
