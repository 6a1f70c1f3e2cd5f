package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class is responsible for the import and export of AccessControlGroups
 */
public class ACGExporterImporter extends AbstractExporterImporter
{
   public static final String copyright = "Licensed Material - Property of Example Vendor " +
                                          ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   private static Logger logger = Logger.getLogger(ACGExporterImporter.class.getName());

   // XML tag constants
   private static final String XML_ACGS        = "AccessControlGroups";
   private static final String XML_ACTION      = "Action";
   private static final String XML_ACG         = "ACG";
   private static final String XML_NAME        = "Name";
   private static final String XML_DESCRIPTION = "Description";

   private ExportImportLogger expimpLogger;
   private ArrayList m_alPendingObj;   // names of the acgs pending in the current import batch, null when not importing pending objects

   /**
    * Default constructor.
    */
   public ACGExporterImporter()
   {
      m_alPendingObj = null;
   }

   /**
    * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getExportImportType()
    */
   @Override
   protected String getExportImportType()
   {
      return XML_ACGS;
   }

   /**
    * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getEntityType()
    */
   @Override
   protected String getEntityType()
   {
      return XML_ACG;
   }

   /**
    * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_import(com.ibm.ccd.common.util.AustinNode, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
    */
   @Override
   protected void _import (AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
   {
      expimpLogger = impLogger;

      AustinNode[] aan = anRoot.getNodes(XML_ACG);
      int nCurrCount = 1;

      for (int i = 0; i < aan.length; i++)
      {
         String sACGName = aan[i].getValue(XML_NAME);

         // With no pending list, every ACG in the file is attempted; during a pending batch, only
         // the names collected by importPendingObjects are retried and the rest are skipped.
         if ((m_alPendingObj == null) || ((m_alPendingObj != null) && (m_alPendingObj.contains(sACGName))))
         {
            // Success removes the name from the pending list only during a pending batch. Failure
            // queues it for a later retry only outside one, so a retry that fails again is neither
            // removed nor added twice.
            if (buildACGFromXML(aan[i]))
            {
               // if this is a pending batch and the acg was successfully created then remove it from the list of pending batch objects
               if (m_alPendingObj != null)
                  m_envPendingObjects.removeObjectFromList(ExportTypeEnum.ACG_ENUM.db,new PendingImportObjInfo(m_sFileName, sACGName));

               // This uses the same CREATE_OR_UPDATE fallback as buildACGFromXML, so the logged
               // mode matches the one applied.
               String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
               int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
               AustinContext ctx = AustinContext.getCurrentContext();
               // The counter advances only on success, while the total is every ACG node in the
               // file, including ones skipped or failed.
               expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {aan[i].getValue(XML_NAME)}), nCurrCount++, aan.length);                  
            }
            else
            {
               // if this is not a pending batch and the acg couldnt be created then add it to the list of pending batch objects to try again later
               if (m_alPendingObj == null)
                  m_envPendingObjects.addObject(ExportTypeEnum.ACG_ENUM.db,new PendingImportObjInfo(m_sFileName,sACGName));
            }
         }
      }
   }

   /**
    * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_export(java.io.Writer, java.util.Collection, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
    */
   @Override
   protected void _export ( Writer writer, 
                            Collection names, 
                            ExportImportLogger expLogger) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      expimpLogger = expLogger;

      String sActionMode = null;
      // A "*" entry in names means every ACG is exported with the action mode given for "*".
      boolean bExportAll = ObjNameAndActionMode.contains(names, "*");

      String sAcgName = null;

      int totalCount = 0;
      int theCount = 1;
      // This stays true unless at least one ACG is actually written below.
      abortXML = true;

      // the default ACG is skipped during export

      // Get information for all Access Control Groups defined for the environment
      GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroups();
      if (genAcgs == null || genAcgs.length == 0)
      {
         expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_ACG_DEFINED).toString()); 
      }
      else
      {
         if (bExportAll)
         {
            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, "*");
            // The total includes the default ACG, which is skipped, so the progress count can end
            // one short of it.
            totalCount = genAcgs.length;
         }
         else
         {
            // The total counts every requested name, including names that match no existing ACG.
            totalCount = names.size();
         }
         
         ArrayList validObjs = new ArrayList();

         // Build the Export Document for the AccessControlGroups
         for( int i = 0; i < genAcgs.length; i++ )
         {
            sAcgName = genAcgs[i].getName();

            if (!bExportAll)
            {
               if (ObjNameAndActionMode.contains(names, genAcgs[i].getName()))
               {
                  // The name is recorded before the default-ACG check, so a requested default ACG
                  // is skipped but not reported as unknown below.
                  validObjs.add(genAcgs[i].getName());
                  sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, sAcgName);
               }
               else
                  continue;
            }                  
            // The default ACG is never exported, whether requested by name or through "*".
            if ((ExpImpConstants.defaultACG).equals(sAcgName))
            {
               expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] {sAcgName}).toString());
            }
            else
            {
               // A failed write is logged inside writeACGToXML and the loop carries on with the
               // next ACG.
               if (writeACGToXML(writer,genAcgs[i],sActionMode))
               {
                  // log success message
                  int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                  expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sAcgName}), theCount++, totalCount);
                  abortXML = false;
               }

            } //else of default
         }// for each object group
         if (!bExportAll)
         {
            Iterator iter = names.iterator();
            while(iter.hasNext())
            {
               ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)iter.next();
               // Each entry in names is expected to be an ObjNameAndActionMode; any other element
               // type fails this cast.
               String obName = (String)objNameAndMode.getObjName();

               // A requested name that matched no existing ACG is reported both to the export log
               // and to the server log.
               if(!validObjs.contains(obName))
               {
                  expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACG_NAME, new Object[] {obName}).toString());                     
                  logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACG_NAME, new Object[] {obName}));
               }

            }
         }
      }
   }

   /**
    * This method handles the actual writing of the acg information to the output stream
    */
   private boolean writeACGToXML(Writer writer, GenSecObgObjectGroup acg, String sActionMode)
   {
      boolean bSuccess = false;

      try
      {
         String sACGNAme        = acg.getName();
         String sACGDescription = acg.getDescription();

         writeEntityHeader(writer);

         writeEntityAttribute(writer,XML_NAME, sACGNAme);
         writeEntityAttribute(writer,XML_ACTION, sActionMode);
         writeEntityAttribute(writer,XML_DESCRIPTION, sACGDescription);

         writeEntityFooter(writer);

         bSuccess = true;
      }
      catch (Exception e)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ACG, new Object[] {acg.getName()}).toString());
         logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ACG, new Object[] {acg.getName()}), e);         
      }

      return bSuccess;
   }

   /**
    * This method handles the actual building on the ACG in the database
    */
   private boolean buildACGFromXML(AustinNode an)
   {
      boolean bSuccess = false;

      AustinContext ctx = AustinContext.getCurrentContext();
      try
      {
         String sACGName = an.getValue(XML_NAME);

         String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
         GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                        sACGName, ctx.getCompanyId());
         // Mode rules: UPDATE needs an existing ACG, CREATE needs a missing one, and any other
         // mode inserts either way. The comparisons are case-sensitive.
         if (acg == null)
         {
            if (sActionMode.equals("UPDATE"))
            {
               expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                                     new String[] {sACGName,sActionMode}).toString());       
               return bSuccess;       
            }    

         }
         else
         {
            if (sActionMode.equals("CREATE"))
            {
               expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                                     new String[] {sACGName,sActionMode}).toString());       
               return bSuccess;         
            }

         }
         // description is non-mandatory, default to ACG name if blank
         String sACGDescription = an.getValue(XML_DESCRIPTION);
         // A blank description is replaced by the ACG name, e.g. "Sales" with no description is
         // stored with description "Sales".
         if(sACGDescription.equals("")){
            sACGDescription = sACGName;
         }

         // insert the acg into the db (keeping in mind that it could have been pending objects before import)
         ctx.getSecurityContext().insertObjectGroup(sACGName, sACGDescription, ctx.getCompanyId());
         bSuccess = true;
      }
      catch (Exception e)
      {
         bSuccess = false;
         // Returning false here makes _import queue the ACG as pending when it is not already in a
         // pending batch.
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG, new Object[] {an.getValue(XML_NAME)}).toString());
      }
      return bSuccess;
   }

   /**
    * This will process the acg names that exist in the specified pendingObjects. It will find
    * the import file for these acgs and call the _import method for the file.
    */
   @Override
   public void importPendingObjects ( EnvObjectContainer pendingObjects, 
                                      ExportImportLogger impLogger) throws AustinException
   {
      expimpLogger = impLogger;

      // the file path of the first pending acg is used for all of them

      try
      {
         Iterator it = pendingObjects.getObjIterator(XML_ACG);
         // A null iterator means no ACGs are pending, so there is nothing to retry.
         if (it == null)
            return;

         // A non-null list switches _import into pending-batch mode for the names gathered below.
         m_alPendingObj = new ArrayList();

         String sFileName = null;
         int nCount = 0;

         while (it.hasNext())
         {
            // get the pending object aka acg from the iterator
            PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
            m_alPendingObj.add(pendingObjInfo.sObjName);  

            // all the acg's should belong to the same file path 
            if (nCount == 0)
               sFileName = pendingObjInfo.sFilePath;
            nCount++;
         }

         // read the import file back into an xml to be processed by the _import method
         AustinReader reader = new AustinReader(sFileName);
         AustinNode anRoot = new AustinNode (XMLUtils.read(reader, false).getDocumentElement());

         // call the process import method
         _import(anRoot, impLogger);
      }
      catch (IOException ie)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG, 
                               new Object[] {XML_ACGS}).toString());       
         logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG, 
                      new Object[] {XML_ACGS}), ie);              
      }
   }

   /**
    * This method is not valid for Acgs.  Empty implementation.
    */
   public List getDependentsForExport(String sObjType, Object sACGName)
   {
      // ACGs have no dependents, so null is returned rather than a list.
      return null;
   }

   /**
    * This method is not valid for Acgs.  Empty implementation.
    */
   public List getDependentsForImport(String sType, String sName, Object sPath)
   {
      return null;
   }
}
