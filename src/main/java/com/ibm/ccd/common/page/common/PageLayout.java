package com.ibm.ccd.common.page.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcModModule;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferences;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

/**
 * Wraps a GenPgcPgcPageCustomization row to implement IPageLayout; every accessor reads or writes
 * through m_pgcDb, which the constructors never leave null.
 */
public class PageLayout implements IPageLayout
{
   public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68." +
      " Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Acme Software.";

   private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/page/common/PageLayout.java#1 $";
   private final static String cvsTagName = "$" + "Name$";
   private static Logger logger = Logger.getLogger(PageLayout.class.getName()); 
   GenPgcPgcPageCustomization m_pgcDb = null;

   /**
    * Default constructor that constructs an empty page layout object
    * for the current company
    */
   public PageLayout()
   {
      this(null);
   }

   /**
    * Constructor that takes a page customization object
    *
    * @param pgcDb GenPgcPgcPageCustomization object to wrap in order to
    * implement IPageLayout interface; if null, an empty one for the
    * current company is created
    */
   public PageLayout(GenPgcPgcPageCustomization pgcDb)
   {
      // A null argument is replaced by an empty customization stamped with the current context's
      // company id, so the getters and setters never need a null check.
      if (null == pgcDb)
      {
         pgcDb = new GenPgcPgcPageCustomization();
         pgcDb.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
      }

      m_pgcDb = pgcDb;
   }

   /**
    * Gets the name of the page layout.
    *
    * @return a String name value
    */
   public String getName()
   {
      return m_pgcDb.getPageName();
   }

   /**
    * Gets the id of the page layout.
    *
    * @return an int ID value
    */
   public int getId()
   {
      return m_pgcDb.getPageId();
   }

   /**
    * Gets the scriptContextType for the page layout, which defines variables
    * accessible to scripts executing for the page and how to bind them.
    * 
    * @return a ScriptContextEnum value indicating the type of page layout context
    */
   public ScriptContextEnum getScriptContextType()
   {
      return ScriptContextEnum.CURRENT_PAGE_LAYOUT_ENUM;
   }

   /**
    * Gets the sessionBeanType for caching the page layout instance in the web session.
    * 
    * @return the db String of SessionBeanEnum.PAGE_LAYOUT_ENUM
    */
   public String getType()
   {
      return SessionBeanEnum.PAGE_LAYOUT_ENUM.db;
   }

   /**
    * Gets the page id of the page layout.
    *
    * @return an int id value
    */
   public int getPageId()
   {
      // Returns the same value as getId.
      return m_pgcDb.getPageId();
   }

   /**
    * Sets the name of the page layout.
    *
    * @param sName a name String value
    */
   public void setName(String sName)
   {
      m_pgcDb.setPageName(sName);
   }

   /**
    *
    * Given the name of the page layout, retrieve
    * the corresponding <code>IPageLayout</code> from the database.
    *
    * @param sName the name String value
    * @return an <code>IPageLayout</code> object, or null if none is found
    */
   public static IPageLayout getByName(String sName) throws AustinException
   {
      IPageLayout pj = null;
      AustinContext ctx = AustinContext.getCurrentContext();

      // Getting page layout by name
      GenPgcPgcPageCustomization pgcDb =
         GenPgcPgcPageCustomizationTable.getByPageName(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            ctx.getCompanyId(),
            sName
         );
      // A name with no matching row for the current company yields null rather than an exception.
      if (null != pgcDb)
      {
         pj = new PageLayout(pgcDb);
      }

      return pj;
   }

   /**
    * Save this object's value to the database
    *
    * @param action <code>int</code> operation to perform on this object;
    *               only 0 (add) is handled, creating a new entry for this
    *               object in the database
    * @return <code>int</code> 1 if the object was added, -1 for any other action
    * @throws AustinException if saving the page layout fails
    */
   public int toDB(int action) throws AustinException
   {
      // The result is a status, not the new page id: 1 after a successful add, -1 for any action
      // other than 0, with no database access in that case. The assigned id can be read from
      // getPageId afterwards.
      int objId = -1;

      if (action == DatabaseActionEnum.INSERT)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         try
         {
            // Insert into page customization table
            int pageId =
               GenPgcPgcPageCustomizationTable.getSequence(
                  ThreadResource.getResourceForCurrentThread().getDBContext()
               );

            // This must happen before insertAll so the inserted row carries the sequence value,
            // and the same pageId links the preference row below to this page.
            m_pgcDb.setPageId(pageId);

            GenPgcPgcPageCustomizationTable.insertAll(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               m_pgcDb);

            // Set the default module to the sample default module one
            GenPgcModModule moduleDb = GenPgcModModuleTable.getByClassName(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               -1,
               "com.ibm.ccd.customization.samples2.SampleModuleOne"
               );

            int pfrPrefInstId =
               GenPgcPfrPreferencesTable.getSequence(
                  ThreadResource.getResourceForCurrentThread().getDBContext()
               );

            // Places the module at location 0 on the new page, under the current company.
            GenPgcPfrPreferences pfrDb = new GenPgcPfrPreferences(
               ctx.getCompanyId(),             // companyId,
               pfrPrefInstId,                  // prefInstId,
               pageId,                         // pageId
               moduleDb.getModuleId(),         // moduleId,
               0                               // location
            );

            GenPgcPfrPreferencesTable.insertAll(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               pfrDb
            );

            // Success is reported as 1
            objId = 1;
         }
         catch (Exception ex)
         {
            // Any failure from the sequence, insert or lookup calls is logged and rethrown as an
            // AustinException that wraps the cause.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_PAGE_LAYOUT), ex);
            throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_SAVE_PGL, null), ex);
         }
      }

      return objId;
   }

}
