/*
 * Stores documents in a database-backed store keyed by company and path. A hierarchy row maps a
 * path to a document id, a real path and an object group, and separate rows hold the gzipped
 * content and name/value attributes. The static create, get, getById and delete methods look up
 * the hierarchy row in a fresh DB context and check the caller's object-group access against the
 * current security context. They then build a plain Doc, or a FileSystemDoc when the row carries a
 * non-empty real path. Instance methods read and write attributes and content by company and
 * document id; writes replace rows, stamp last-modified attributes and record audit events.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.DBContext.DBContextRunnable;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.BlobProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenDocDblDocBlob;
import com.ibm.ccd.common.gendb.GenDocDblDocBlobTable;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributes;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributesTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Doc - concrete class implementing IDoc and describing Document.
 */
public class Doc implements IDoc
{
   public static final String copyright =
         "Licensed Material - Property of IBM , 5724-I68. \u00ef\u00bf\u00bd Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or disclosure "
         + "restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Document id; together with m_companyId it keys the hierarchy, blob and attribute rows this
    * object reads and writes.
    */
   int m_nDocId;
   /**
    * Store path as given to the constructor; delete uses it to remove fetched-file rows and
    * setContent uses it to detect script documents.
    */
   String m_sPath;
   /**
    * Cached object group id; setObjectGroupId changes it together with the hierarchy row.
    */
   int m_iObgId;
   /**
    * System flag as parsed from the hierarchy row; delete refuses such documents when its
    * checkSystemFlag argument is true.
    */
   boolean m_systemDoc;
   boolean isUserCompanySetForLocalContext;
   /**
    * Company fixed at construction and used for all row lookups, independent of whatever company
    * the current context holds later.
    */
   int m_companyId;
   /**
    * Sentinel for "no file-system date": writeLastModifiedTimeStampAndUser then stamps the current
    * time, and getLastModifiedTimeStampMs returns it when no timestamp is available.
    */
   private static final long NO_FILE_SYSTEM_DATE = -1L;

   /**
    * Creates a non-system document in the user's default object group, with the view-permission
    * check on an existing document left in force.
    */
   public static IDoc create (String sPath, boolean bFailIfExist)
      throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext ();
      int iObgId = ctx.getSecurityContext ().getDefaultObjectGroupId ();
      return create (sPath, bFailIfExist, iObgId, false, false);
   }

   /**
    * Unlike the two-argument form, this variant bypasses the view-permission check on an existing
    * document.
    */
   public static IDoc create (String sPath, boolean bFailIfExist, int object_group_id)
   throws AustinException
   {
      return create (sPath, bFailIfExist, object_group_id, false, true);
   }
   
   /**
    * Maps the store path through MountMgr on each call; it does not read the real path stored in
    * the hierarchy row.
    */
   public String getRealPath ()
   {
      return MountMgr.getInstance ().getRealPath (getPath ());
   }

   /**
    * Prepends a slash when missing, so "a/b" and "/a/b" map to the same real path.
    */
   public static String computeRealPath (String sPath)
   {
      String sRealPath;
      if (!sPath.startsWith ("/"))
         sPath = "/" + sPath;
      sRealPath = MountMgr.getInstance ().getRealPath (sPath);
      return sRealPath;
   }

   public static HashMap getFileAttributes (String sRealPath)
   {
      return MountMgr.getInstance ().getFileAttributes (sRealPath);
   }

   /**
    * Mount variables are expanded first, so a path holding them is checked at its resolved
    * location.
    */
   public static boolean fileExistsInFileSystem (String sRealPath)
   {
      sRealPath = MountMgr.getInstance ().expandVariables (sRealPath);
      File file = new File (sRealPath);

      return file.exists ();
   }

   /**
    * Takes the company from the current context.
    */
   public static IDoc create (String sPath, boolean bFailIfExist, int objectGroupId, boolean systemDoc, boolean bForceViewPrivilege)
   {
      return create (sPath, bFailIfExist, objectGroupId, systemDoc, AustinContext.getCurrentContext().getCompanyId(), bForceViewPrivilege);
   }

   
   /**
    * <p>
    * Create a document with the given path, or return the document that
    * already exists at that path. bFailIfExist only takes effect when the
    * document is inserted concurrently by another transaction.
    * 
    * @param sPathRaw -
    *           path to create
    * @param bFailIfExist -
    *           indicate wheather to fail if exists in database
    * @param object_group_id -
    *           object group of the new document
    * @param systemDoc -
    *           whether this is a system document
    * @param companyId -
    *           companyId
    * @param bForceViewPrivilege -
    *           whether to bypass permission checking
    * @return IDocument A document
    * @throws AustinException
    */
   public static IDoc create (
      final String sPathRaw,
      final boolean bFailIfExist,
      int object_group_id,
      final boolean systemDoc,
      final int companyId,
      boolean bForceViewPrivilege)
   throws AustinException
   {
      final AustinContext ctx = AustinContext.getCurrentContext ();
      
      // An invalid group falls back to the user's default; this value only matters when a new
      // hierarchy row is inserted.
      if (!Checks.isObjectGroupIdValid (object_group_id))
         object_group_id = ctx.getSecurityContext ().getDefaultObjectGroupId ();
      
      // Doubled slashes are collapsed so the lookup and any new row use the same normalized path.
      final String sPath = StringUtils.replaceString (sPathRaw, "//", "/");
      
      // When the path already exists, the stored object group replaces the requested one and
      // decides the permission check below.
      IDoc existingDoc = ctx.getDocStoreMgr().get (sPath, false, companyId, bForceViewPrivilege);
     
      if (existingDoc != null)
      {
         object_group_id = existingDoc.getObjectGroupId();
         int defaultACGId = ctx.getSecurityContext ().getDefaultObjectGroupId ();
         // Access is granted for the default group, when forced, or when the user holds the
         // view-files action on that group.
         boolean userHasCreatePriviledge = (object_group_id == defaultACGId || 
                                            bForceViewPrivilege ||
                                            ctx.getSecurityContext ().hasAccess (ObjectActionInfo.DocStore__view_files,
                                                                                 object_group_id));
         
         if (! userHasCreatePriviledge)
            throw new AustinException (
              AustinContext.getCurrentContext ().getErrorMessage (
                ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_CREATE_DOC,
                new Object [] { sPath }));
      }

      // Copied into a final local so the anonymous runnable can capture it.
      final int finalObgId = object_group_id;
      
      // Lookup and insert run together in a new DB context named "createDoc"; the runnable's
      // return value becomes the result.
      IDoc doc = (IDoc) DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
            GenDocDhiDocHierarchy genDhiRow = 
               GenDocDhiDocHierarchyTable.getByPath (dbc, companyId, sPath);
            // Used only for a newly inserted row; for an existing row it is replaced by the stored
            // real path below.
            String sRealPath = MountMgr.getInstance ().getRealPath (sPath);
            
            int nDocId = -1;
            
            if (genDhiRow == null)
            {
               // The id comes from the blob table's sequence and is shared by the hierarchy row
               // and the blob row.
               nDocId = GenDocDblDocBlobTable.getSequence (dbc);
               genDhiRow = new GenDocDhiDocHierarchy (
                  companyId,
                  nDocId,
                  sPath,
                  sRealPath,
                  finalObgId,
                  systemDoc + "");
         
               try
               {
                  // The hierarchy row goes in first, then a blob row with both content columns
                  // null, so a new document has an empty content row from the start.
                  GenDocDhiDocHierarchyTable.insert (dbc, genDhiRow);
       
                  GenDocDblDocBlob genDblRow = new GenDocDblDocBlob (companyId, nDocId, null, null);
                  GenDocDblDocBlobTable.insertAll (dbc, genDblRow);
               }
               catch (Exception e)
               {
                  // if a document with same path was concurrently created in different transaction
                  if (bFailIfExist)
                     throw new AustinException (ctx.getErrorMessage (ResourceList.DOCSTORE_ERROR_DOC_ALREADY_EXISTS, null));
                  
                  // document was created concurrently - load it now
                  genDhiRow = 
                     GenDocDhiDocHierarchyTable.getByPath (dbc, companyId, sPath);
                  
                  // A failed insert is treated as a concurrent creation; if re-reading the path
                  // still finds nothing, the original exception is wrapped and rethrown.
                  if (genDhiRow == null)
                     // this should never happen
                     throw new AustinException (
                        AustinContext.getCurrentContext ().getErrorMessage (
                           ResourceList.DOCSTORE_ERROR_FAILED_TO_CREATE_DOCUEMNT),
                        e);
                  
                  // Adopts the id and stored real path of the row created by the other
                  // transaction.
                  nDocId = genDhiRow.getDocId();
                  sRealPath = genDhiRow.getDocRealPath ();
               }
            }
            else
            {
               nDocId = genDhiRow.getDocId ();
               sRealPath = genDhiRow.getDocRealPath ();
            }
        
            IDoc doc;
        
            // An empty real path means the content lives in the database blob; otherwise a
            // FileSystemDoc is built with mount variables expanded.
            if ("".equals (sRealPath))
               doc = new Doc (nDocId, sPath, finalObgId, systemDoc, companyId);
            else
               doc = new FileSystemDoc (nDocId, sPath, MountMgr.getInstance ().expandVariables (sRealPath), finalObgId, systemDoc, companyId);
                  
            return doc;
         }
      }, "createDoc");
      
      return doc;
   }

   /**
    * <p>
    * Delete document with the given path. checkSystemFlag=true will cause
    * AustinException to be thrown if trying to delete system document.
    * 
    * @param sPath -
    *           path to delete
    * @param checkSystemFlag -
    *           whether to check system flag
    * @throws AustinException
    */
   public static void delete (String sPath, boolean checkSystemFlag)
	throws AustinException
   {
      // Delegates without forcing the delete privilege, so the user's group access decides.
      delete(sPath,checkSystemFlag,false);
	}
   
   public static void delete (String sPath, boolean checkSystemFlag, boolean forceDeletePrivilege)
   	throws AustinException
   {
      // View privilege is forced here so that only the delete check below applies; a path with no
      // document is silently ignored.
      Doc doc = (Doc) get(sPath, false, true);
      if (doc != null)
      {
         if (checkSystemFlag && doc.isSystemDoc())
            throw new AustinException(
                  AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.DOCSTORE_ERROR_USER_TRIED_TO_DELETE_A,
                        new Object[] { sPath }));

         int obgId = doc.getObjectGroupId();
         AustinContext ctx = AustinContext.getCurrentContext();
         int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
         // Same three-way rule as in create, but with the delete-files action.
         boolean userHasDeletePriviledge = (obgId == defaultACGId
                || forceDeletePrivilege || ctx.getSecurityContext().hasAccess(
                      ObjectActionInfo.DocStore__delete_files, obgId));

         if (!userHasDeletePriviledge)
            throw new AustinException(
                  AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_DELETE_FILE,
                        new Object[] { sPath }));

         // Rows are removed first; the audit event then gets the in-memory object, which still
         // carries the id and path.
         doc.delete();
         ctx.getDocStoreMgr().auditEvent(doc, DocAuditTypeEnum.DELETE_ENUM);
      }
   }

   /**
    * <p>
    * Get a document by its path. If a document is not found and bFailIfNotExist
    * is false, null is returned. If a document is not found and bFailIfNotExist
    * is true, AustinException (PATH_NOT_FOUND) is thrown.
    * 
    * @param sPath -
    *           path to get
    * @param bFailIfNotExist -
    *           indicate wheather to fail if not exists in database
    * @return IDocument A document
    * @throws AustinException
    */

   public static IDoc get (String sPath, boolean bFailIfNotExist)
	throws AustinException
   {
      // Uses the current context's company, and the view-permission check is not bypassed.
      return get (sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId());
   }

   /**
    * <p>
    * Get a document by its path. If a document is not found and bFailIfNotExist
    * is false, null is returned. If a document is not found and bFailIfNotExist
    * is true, AustinException (PATH_NOT_FOUND) is thrown.
    * 
    * @param sPath -
    *           path to get
    * @param bFailIfNotExist -
    *           indicate wheather to fail if not exists in database
    * @param bForceViewPrivilege - whether to bypass permission checking
    * @return IDocument A document
    * @throws AustinException
    */

   public static IDoc get (String sPath, boolean bFailIfNotExist, boolean bForceViewPrivilege)
   throws AustinException
   {
      // Uses the current context's company and passes the force flag through.
      return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId(), bForceViewPrivilege);
   }
   
   /**
    * <p>
    * Get a document by its path. If a document is not found and bFailIfNotExist
    * is false, null is returned. If a document is not found and bFailIfNotExist
    * is true, AustinException (PATH_NOT_FOUND) is thrown.
    * 
    * @param sPath -
    *           path to get
    * @param bFailIfNotExist -
    *           indicate wheather to fail if not exists in database
    * @param companyId -
    *           companyId 
    * @return IDocument A document
    * @throws AustinException
    */

   public static IDoc get (final String sPath, boolean bFailIfNotExist, final int companyId)
   throws AustinException 
   {
      AustinContext ctx = AustinContext.getCurrentContext();

      IDoc doc = null;
      
      // The hierarchy lookup runs in its own DB context with no name; only the row comes back out
      // of it.
      GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext (new DBContextRunnable()
            {
               public Object run (IDBContext dbc)
               {
                  GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getByPath (dbc, companyId, sPath);
                  
                  return genDhiRow;
               }
            }, null);
      
      // A found row can still throw if the user lacks view access; a missing row with
      // bFailIfNotExist yields a message detail such as "[/a/b] [1]".
      if (genDhiRow != null)
      {
         doc = buildDocObject (genDhiRow, companyId);
      }
      else if (bFailIfNotExist)
         throw new AustinException (
            ctx.getErrorMessage (ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND,
               new Object[] {
               "[" + sPath + "] [" + companyId + "]" }));
      
      return doc;
   }

   /**
    * <p>
    * Get a document by its path. If a document is not found and bFailIfNotExist
    * is false, null is returned. If a document is not found and bFailIfNotExist
    * is true, AustinException (PATH_NOT_FOUND) is thrown.
    * 
    * @param sPath -
    *           path to get
    * @param bFailIfNotExist -
    *           indicate wheather to fail if not exists in database
    * @param companyId -
    *           companyId 
    * @param bForceViewPrivilege - whether to bypass persmission checking 
    * @return IDocument A document
    * @throws AustinException
    */

   public static IDoc get (final String sPath, boolean bFailIfNotExist, final int companyId, boolean bForceViewPrivilege)
   throws AustinException 
   {
      AustinContext ctx = AustinContext.getCurrentContext();

      IDoc doc = null;
      
      // Same lookup as the three-argument get; only the force flag passed to buildDocObject
      // differs.
      GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext (new DBContextRunnable()
            {
               public Object run (IDBContext dbc)
               {
                  GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getByPath (dbc, companyId, sPath);
                  
                  return genDhiRow;
               }
            }, null);
      
      if (genDhiRow != null)
      {
         doc = buildDocObject (genDhiRow, companyId, bForceViewPrivilege);
      }
      else if (bFailIfNotExist)
         throw new AustinException (
            ctx.getErrorMessage (ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND,
               new Object[] {
               "[" + sPath + "] [" + companyId + "]" }));
      
      return doc;
   }

   public String getPath ()
   {
      return m_sPath;
   }

   public int getObjectGroupId ()
   {
      return m_iObgId;
   }

   public void setObjectGroupId (final int obgId)
   {
      // The cached field is set before the row is re-read by id, changed and written back in a new
      // DB context named "setObjectGroupId".
      m_iObgId = obgId;
      
      DBContext.runInNewDBContext (new DBContextRunnable ()
            {
               public Object run (IDBContext dbc)
               {
                  GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getById (dbc, m_companyId, m_nDocId);
                  genDhiRow.setObjectGroupId (obgId);
                  GenDocDhiDocHierarchyTable.update (dbc, genDhiRow);
                  return null;    
               }
            }
            , "setObjectGroupId");
   }


   public String getAttribute (DocAttrsEnum attr) throws AustinException
   {
         // Uses the enum's db name as the attribute name.
         return getAttribute (attr.db);
   }

   /**
    * <p>
    * Reads a single attribute of this document.
    * 
    * @param sAttrName -
    *           attribute name
    * @return attribute value, or null if not set
    */

   public String getAttribute (final String sAttrName)
   {
      // Looks up one attribute row by company, document id and name in a fresh DB context; no row
      // gives null.
      GenDocDoaDocAttributes genDoaRow = (GenDocDoaDocAttributes) DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
            GenDocDoaDocAttributes genDoaRow =
               GenDocDoaDocAttributesTable.getByIdName (dbc, m_companyId, m_nDocId, sAttrName);
            
            return genDoaRow;
         }
      }, null);

      return genDoaRow == null ? null : genDoaRow.getValue ();
   }


   /**
    * getAttributes
    * 
    * @return hashmap of all attributes
    * @throws AustinException
    */

   public HashMap getAttributes () throws AustinException
   {
      HashMap hmAttributes = new HashMap ();

      GenDocDoaDocAttributes[] aGenDoaRows = 
         (GenDocDoaDocAttributes[]) DBContext.runInNewDBContext (new DBContextRunnable()
         {
            public Object run (IDBContext dbc)
            {
               // All attribute rows for this document are fetched in one call and copied into a
               // name-to-value map of strings.
               GenDocDoaDocAttributes[] aGenDoaRows = GenDocDoaDocAttributesTable.getById (dbc, m_companyId, m_nDocId);
               
               return aGenDoaRows;
            }
         }, null);
      
      for (int i = 0; i < aGenDoaRows.length; i++)
         hmAttributes.put (aGenDoaRows[i].getName (), aGenDoaRows[i].getValue ());
    
      return hmAttributes;
   }


   /**
    * <p>
    * Sets a single attribute of this document.
    * 
    * @param attr -
    *           attribute
    * @param sAttrValue -
    *           attribute value
    * @throws AustinException
    */
   public void setAttribute (DocAttrsEnum attr, String sAttrValue) throws AustinException
   {
      setAttribute (attr.db, sAttrValue);
   }

   public void setAttribute (final String sAttrName, final String sAttrValue) throws AustinException
   {
      DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
            // Delete-then-insert in one DB context works whether or not the attribute already
            // exists, leaving at most one row per name.
            GenDocDoaDocAttributesTable.delByIdName (dbc, m_companyId, m_nDocId, sAttrName);
            
            GenDocDoaDocAttributes genDoaRow =
               new GenDocDoaDocAttributes (m_companyId, m_nDocId, sAttrName, sAttrValue);
            
            GenDocDoaDocAttributesTable.insert (dbc, genDoaRow);
            
            return null;
         }
      }, "setDocAttribute");
   }


   /**
    * <p>
    * Replaces all attributes of this document.
    * 
    * @param hmAttrs -
    *           of (key/value) string pairs; e.g. map ( "key1", "value1") of
    *           document attributes
    * @throws AustinException
    */

   public void setAttributes (final HashMap hmAttrs) throws AustinException
   {
      // Adds the current timestamp and the existing compressed flag to the caller's own map, so
      // the flag survives the delete below.
      addSystemAttribues (hmAttrs);

      DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
            // All attribute rows are dropped and one row is inserted per map key; any attribute
            // missing from the map, such as the last-modified username, is lost.
            GenDocDoaDocAttributesTable.delById (dbc, m_companyId, m_nDocId);

            // Keys and values are cast to String, so the map must hold only strings.
            Object[] aoNames = hmAttrs.keySet().toArray();

            for (int i = 0; i < aoNames.length; i++)
            {
               GenDocDoaDocAttributes genDoaRow =
                  new GenDocDoaDocAttributes (m_companyId, m_nDocId, (String) aoNames[i], (String) hmAttrs.get (aoNames[i]));
                              
               GenDocDoaDocAttributesTable.insert (dbc, genDoaRow);
            }
            
            return null;
         }
      }, "setDocAttributes") ;
   }

   /**
    * <p>
    * getContent
    * 
    * @param writer
    *           receives the document content
    * @throws AustinException
    */

   public void getContent (Writer writer) throws AustinException
   {
      try
      {
         // Reads through getContentReader, so the read is audited and decoded with the document's
         // charset, copying 1024 characters at a time.
         char[] buffer = new char[1024];
         int readln = -1;
         BufferedReader reader = new BufferedReader (getContentReader ());

         while ((readln = reader.read (buffer)) != -1)
         {
            writer.write (buffer, 0, readln);
         }

         reader.close ();
      }
      catch (IOException e)
      {
         throw new AustinException (e);
      }
   }

   /**
    * <p>
    * getContent. Writes the document content to the given stream.
    * 
    * @param outstream -
    *           output stream to receive this document
    * @throws AustinException
    */
   public void getContent (OutputStream outstream) throws AustinException
   {
      // by default, log document reading into the audit log
      getContent (outstream, true);
   }

   /**
    * <p>
    * getContent. Writes the document content to the given stream.
    * 
    * @param outstream -
    *           output stream to receive this document
    * @param bLogRead - whether to log reading in the audit log
    * @throws AustinException
    */
   public void getContent (OutputStream outstream, boolean bLogRead) throws AustinException
   {
      // Reading the blob needs a transaction of its own, so a new context is taken and released in
      // the finally block.
      IDBContext dbContext = DBContext.getNewDBContext ();

      // This method runs in its own transaction - it needs to read BLOB
      dbContext.useTransaction ();

      try
      {
         // read blob
         int[] intParams = new int[] { m_companyId, m_nDocId };

         IQuery query = dbContext.newQuery (QueryXML.GEN_DOC_DBL_DOC_BLOB_GETBYID, intParams, null, null);

         // The BlobProcessor streams the stored content columns of the blob row straight into
         // outstream.
         query.execute (new BlobProcessor (3, 4, outstream));

         // The audit event is written inside the same transaction, before the commit.
         if (bLogRead)
            getCtx().getDocStoreMgr ().auditEvent (this, DocAuditTypeEnum.READ_ENUM);

         dbContext.commit ();
      }
      finally
      {
         dbContext.cleanUp ();
      }
   }

   public long getContentSize () throws AustinException
   {
      // copy content to a temporary file
      try 
      {
         // The content is copied into a temporary file in tmp_dir to measure it; it is read with
         // bLogRead false, so no audit event is written.
         File tmp = File.createTempFile ("tmpcr", null, new File (Configuration.getValue ("tmp_dir")));
         BufferedOutputStream bos = new BufferedOutputStream (new FileOutputStream (tmp));
         getContent (bos, false);
         bos.flush ();
         bos.close ();
         
         // The size is the byte count as written by getContent(OutputStream, boolean), and the
         // file is deleted right after.
         long nFileSize = tmp.length ();
         tmp.delete ();
         return nFileSize;
      }
      catch (IOException e)
      {
         throw new AustinException (e);
      }
   }
   
   public File getTmpFile () throws AustinException
   {
      // copy content to a temporary file
      File tmp = null;
      
      try 
      {
         // The caller owns the returned file; it is read without an audit event.
         tmp = File.createTempFile ("tmpcr", null, new File (Configuration.getValue ("tmp_dir")));
         FileOutputStream fos = new FileOutputStream (tmp);
         try
         {
            getContent (fos, false);
         }
         finally
         {
            fos.close ();
         }
         // the caller uses the file; it is removed at JVM exit at the latest
         
         tmp.deleteOnExit ();
         
         return tmp;
      }
      catch (Exception e)
      {
         try 
         {
            // On any failure, a partially written file is removed before the error is wrapped and
            // rethrown.
            if (tmp != null && tmp.exists ())
            {
               tmp.delete ();
               tmp = null;
            }
         } catch (Exception e2) {}
         
         throw new AustinException (e);
      }
   }
   
   /**
    * getContentReader
    * 
    * @return Reader of currently stored document.
    * @throws AustinException
    */

   public Reader getContentReader () throws AustinException
   {
      return getContentReader (true);
   }
   
   /**
    * getContentReader
    * 
    * @param bLogRead - whether to log reading in the audit log
    * @return Reader of currently stored document.
    * @throws AustinException
    */

   public Reader getContentReader (boolean bLogRead) throws AustinException
   {
      // A missing charset attribute falls back to Const.CHARSET_VALUE.
      String sEncoding = StringUtils.checkString(getAttribute (DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);

      return getContentReader (bLogRead, sEncoding);
   }
   
   /**
    * getContentReader
    * 
    * @param bLogRead - whether to log reading in the audit log
    * @param encoding - content's encoding
    * @return Reader of currently stored document.
    * @throws AustinException
    */

   public Reader getContentReader (boolean bLogRead, String encoding) throws AustinException
   {
      Reader reader = null;

      final String this_function = "Doc::getContentReader";
      getCtx ();
      // Starts a perf-log iteration under this method's name, closed by endIteration just before
      // returning.
      ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration (this_function);
      
      File tmp = null;

      try
      {
         // read content from database and create temporary file
         final String tmp_dir = Configuration.getValue ("tmp_dir");
         final File directory = new File (tmp_dir);
         // Fails with a clear invalid-tmp-path error instead of letting createTempFile raise a
         // bare IOException.
         if (!directory.exists ())
            throw new AustinException (getCtx().getErrorMessage (ResourceList.COMMON_ERROR_INVALID_TMP_PATH, new Object[] { tmp_dir}));
         
         tmp = File.createTempFile ("tmpcr", null, directory);
         
         // write the content to the temporary file
         FileOutputStream fos = new FileOutputStream (tmp);
         try
         {
            // The whole content is copied to disk before the reader exists, so its DB transaction
            // has finished before the caller reads anything.
            getContent (fos, bLogRead);
         }
         finally
         {
            fos.close ();
         }

         // deleteOnExit covers readers that are never closed or finalized.
         tmp.deleteOnExit ();

         // reader that removes its temporary file when closed
         class MyInputStreamReader extends InputStreamReader
         {
            /**
             * Set to null once deleted, so a second close or a later finalize does not try again.
             */
            File _tmp;

            MyInputStreamReader (File tmp, FileInputStream stream, String sEncoding)
               throws UnsupportedEncodingException
            {
               super (stream, sEncoding);
               _tmp = tmp;
            }

            @Override
            public void close () throws IOException
            {
               // The stream is closed first, so the open handle is released before the file is
               // deleted.
               super.close ();

               try
               {
                  if (_tmp != null && _tmp.exists ())
                  {
                     _tmp.delete ();
                     _tmp = null;
                  }
               }
               catch (Exception e)
               {
               }
            }

            @Override
            public void finalize ()
            {
               try
               {
                  super.finalize ();
               }
               catch (Throwable t)
               {
               }

               try
               {
                  if (_tmp != null && _tmp.exists ())
                  {
                     _tmp.delete ();
                     _tmp = null;
                  }
               }
               catch (Exception e)
               {
               }
            }
         }

         // An unsupported encoding name raises an IOException subtype, so it is wrapped like other
         // I/O errors and the file is left for deleteOnExit.
         reader = new MyInputStreamReader (tmp, new FileInputStream (tmp), encoding);
      }
      catch (IOException e)
      {
            throw new AustinException (e);
      }
      
      getCtx ();
      ThreadResource.getResourceForCurrentThread ().getPerfLog ().endIteration (this_function);
      
      return reader;
   }

   public String getContent () throws AustinException
   {
      // Routed through getContent(Writer), so this read is also audited.
      String sContent = "";

      try
         {
         StringWriter wrt = new StringWriter ();
         this.getContent (wrt);
         sContent = wrt.toString ();
      }
      catch (Exception e)
      {
         throw new AustinException (e);
      }
      return sContent;
   }

   /**
    * <p>
    * setContent
    */

   public void setContent (InputStream unEscapedInstream)
   {
      String encoding = null;
      InputStream instream = null;
      
      try
      {
         // The charset is read first so escapeUTF8BOM can treat the incoming stream in the
         // document's encoding before it is stored.
         encoding = StringUtils.checkString(getAttribute (DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
         instream = StringUtils.escapeUTF8BOM(unEscapedInstream, encoding);
      }
      catch (IOException e)
      {
         throw new AustinException (e);
      }
            
      final InputStream finalInstream = instream;

      final String sPath = this.getPath();

      // A prefix test: "/scripts/a" and also "/scriptsX/a" match, and nothing is bumped while a
      // mount sync is running.
      if (sPath.indexOf ("/scripts") == 0 && !MountMgr.getInstance ().isSyncInProgress ())
      {
         // a script changed outside of a sync: bump the script cache version
         ScriptCache.getInstance ().incrementScriptCacheVersion (sPath, true /* bIncludeHeader */);
      }
      
      // BLOB
      ThreadResource.getResourceForCurrentThread().getPerfLog ().begin ("Doc::setContent:" + StringUtils.getNameFromPath(sPath));

      // The old blob row is deleted and the new one inserted in the same DB context named
      // "setDocContent".
      DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
            int cmpId = m_companyId;
            // remove the existing content before inserting the new one
            GenDocDblDocBlobTable.delById (dbc, cmpId, m_nDocId);
         
            createNewRowInDBL (finalInstream, cmpId, dbc);
            
            // The timestamp and username are written through setAttribute, which opens its own DB
            // contexts.
            writeLastModifiedTimeStampAndUser (NO_FILE_SYSTEM_DATE);
            
            return null;
         }
      }, "setDocContent");

      // notify audit log about write operation on this document
      AustinContext ctx = AustinContext.getCurrentContext();
      // The write is audited only after the content runnable has returned.
      ctx.getDocStoreMgr ().auditEvent (this, DocAuditTypeEnum.WRITE_ENUM);

      ThreadResource.getResourceForCurrentThread().getPerfLog ().end ("Doc::setContent:" + StringUtils.getNameFromPath(sPath));
      
   }

   /**
    * The content is gzipped into memory first so its compressed size picks the column.
    */
   private void createNewRowInDBL (InputStream instream, int cmpId, IDBContext dbc)
   {         
      byte[] gzippedRawBinaryData = Utils.gzipInputStream (instream);
      // 32700 bytes or fewer go to the second column, more go to the first, and the other column
      // stays null; for example, 10000 bytes use the second and 40000 use the first.
      boolean useVarcharForBitDataColumn = (gzippedRawBinaryData.length <= 32700);
      
      GenDocDblDocBlob genDblRow = new GenDocDblDocBlob (
            cmpId, 
            m_nDocId, 
            (useVarcharForBitDataColumn ? null : gzippedRawBinaryData),
            (useVarcharForBitDataColumn ? gzippedRawBinaryData : null));
      
      GenDocDblDocBlobTable.insertAll (dbc, genDblRow);
   }
   
   /**
    * setContent
    * 
    * @param sContent
    * @throws AustinException
    */

   public void setContent (String sContent) throws AustinException
   {
      // convert String to InputStream and call setContent (in)
      String encoding = StringUtils.checkString(getAttribute (DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
      
      byte[] content;
      try
      {
         // The string is encoded with the document's charset, so setContent(InputStream) reads it
         // back with the same encoding.
         content = sContent.getBytes(encoding);
      }
      catch (UnsupportedEncodingException e)
      {
         throw new AustinException (e);
      }

      // create stream from the encoded bytes
      InputStream instream = new ByteArrayInputStream (content);
      // Closing the in-memory stream afterwards releases no external resource.
      setContent (instream);

      try
      {
         instream.close ();
      }
      catch (IOException e)
      {
         throw new AustinException (e);
      }

   }

   public PrintWriter getWriter () throws AustinException
   {
      try
      {
         // A DocWriter is built around this document; its IOException is translated into a
         // create-writer error.
         return new DocWriter (this);
      }
      catch (IOException e)
      {
         throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage (
               ResourceList.DOCSTORE_ERROR_CREATE_WRITER), e);
       }
   }

   public String toString ()
   {
      // Output has the form "ID=[5]\nPATH=[/a]\nATTRS=[{...}]\n".
      StringBuffer sb = new StringBuffer ();

      sb.append ("ID=[");
      sb.append (m_nDocId);
      sb.append ("]\n");

      sb.append ("PATH=[");
      sb.append (m_sPath);
      sb.append ("]\n");

      // Attributes need a database read; any failure is ignored, which can leave the output cut
      // off after "ATTRS=[".
      try
      {
         sb.append ("ATTRS=[");
         sb.append (getAttributes ());
         sb.append ("]\n");
      }
      catch (Exception e)
      {
         // ignore
      }

      return sb.toString ();
   }

   /**
    * Protected: callers obtain instances through create, get and getById, which check permissions
    * first.
    */
   protected Doc (int nDocId, String sPath, int iObjectGroupId, boolean systemDoc, int companyId)
   {
      isUserCompanySetForLocalContext = false;
      m_nDocId = nDocId;
      m_sPath = sPath;
      m_iObgId = iObjectGroupId;
      m_systemDoc = systemDoc;
      m_companyId = companyId;
   }

   /**
    * delete - removes this document's content, hierarchy entry and attributes
    */
   protected void delete () throws AustinException
   {
      // Blob, hierarchy and attribute rows for this id, plus fetched-file rows for this path, are
      // removed in one DB context named "deleteDoc"; the fields of this object are left unchanged.
      DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
           GenDocDblDocBlobTable.delById (dbc, m_companyId, m_nDocId);

           GenDocDhiDocHierarchyTable.delById (dbc, m_companyId, m_nDocId);
           
           GenDocDoaDocAttributesTable.delById (dbc, m_companyId, m_nDocId);
         
           GenCtgFtfFetchedFilesTable.delByDocStorePath (dbc, m_companyId, m_sPath);
           
           return null;
         }
      }, "deleteDoc");
   }

   /**
    * @see com.ibm.ccd.docstore.interfaces.IDoc#getLastModifiedTimeStamp()
    */
   public Date getLastModifiedTimeStamp () throws AustinException
   {
      String sLastModified = getAttribute (DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM);
      // Parsed with the thread's date context, the counterpart of formatDateTimeWithSeconds used
      // when the timestamp is written.
      Date d = ThreadResource.getResourceForCurrentThread ().getDateContext ().parseDateTimeWithSeconds (sLastModified);
      return (d);
   }

   public long getLastModifiedTimeStampMs () throws AustinException
   {
      Date dLastModified = getLastModifiedTimeStamp ();
      // A null date, for example when the attribute is absent or cannot be parsed, maps to
      // NO_FILE_SYSTEM_DATE.
      long nLastModifiedMs = (dLastModified == null) ? NO_FILE_SYSTEM_DATE : dLastModified.getTime ();

      return nLastModifiedMs;
   }

   protected void writeLastModifiedTimeStampAndUser (long dateLastModified) throws AustinException
   {
      // A supplied millisecond time is kept; the sentinel means the current time.
      Date d = dateLastModified != NO_FILE_SYSTEM_DATE ? new Date (dateLastModified) : new Date ();
      
      getCtx ();
      String sLastModified = ThreadResource.getResourceForCurrentThread ().getDateContext ().formatDateTimeWithSeconds (d);
      setAttribute (DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM, sLastModified);

      // Set last modified username
      String sUserName = getCtx().getSecurityContext().getUsername();
      // Records the username of the current security context, not of whoever created the document.
      setAttribute (DocAttrsEnum.LAST_MODIFIED_USERNAME_ENUM, sUserName);

   }

   protected void addSystemAttribues (HashMap hmAttrs) throws AustinException
   {
      // stamp the current time and keep the document's compressed flag
      getCtx();
      // Formatted with the same thread date context that getLastModifiedTimeStamp parses with.
      String sLastModified = ThreadResource.getResourceForCurrentThread ().getDateContext ().formatDateTimeWithSeconds (
            new Date ());
      hmAttrs.put (DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, sLastModified);

      // A missing or unparseable compressed flag defaults to false and is stored as "false".
      boolean bGZip = StringUtils.checkBoolean (getAttribute (DocAttrsEnum.COMPRESSED_ENUM), false);
      hmAttrs.put (DocAttrsEnum.COMPRESSED_ENUM.db, bGZip + "");
   }

   public static void main (String[] argv)
   {
      // With no arguments or "--help", prints usage and exits with code 0.
      if (argv.length < 1 || "--help".equals (argv[0]))
         printUsage (0);

      HashMap hmParameters = TestUtils.parseInputParameters (argv);

      AustinContext ctx = AustinContext.getCurrentContext ();
      // Company 1 is set so setEffCmpUsingCode can run, which then switches to the company named
      // by company_code or a built-in default.
      ctx.getSecurityContext ().setCompanyId (1);
      
      // All operations share one transaction on the thread's DB context, committed at the end.
      ThreadResource.getResourceForCurrentThread ().getDBContext ().useTransaction ();
      
      try 
      {         
         // get required parameters
         String sCompanyCode = StringUtils.checkString ((String) hmParameters.get ("company_code"), "trigo");
         
         boolean bSucc = ctx.getSecurityContext ().setEffCmpUsingCode (sCompanyCode);
         if (bSucc)
         {
            String sLocalPath = StringUtils.checkString ((String) hmParameters.get ("local_path"), "");
            String sStorePath = StringUtils.checkString ((String) hmParameters.get ("store_path"), "/b");
            String sOp = StringUtils.checkString ((String) hmParameters.get ("op"), "get");
            
            HashMap hmAttrs = new HashMap ();
            
            IDoc doc = null;
            
            // Every parameter except op, store_path, local_path, username, password and
            // company_code becomes a document attribute.
            Iterator it = hmParameters.entrySet ().iterator ();
            
            while (it.hasNext ()) 
            {
               Map.Entry entry = (Map.Entry) it.next ();
               
               String key = (String) entry.getKey ();
               Object value = entry.getValue ();
               
               if ("op".equals (key) || "store_path".equals (key) || "local_path".equals (key)
                     || "username".equals (key) || "password".equals (key) 
                     || "company_code".equals (key))
                  continue;
               
               hmAttrs.put (key, value);
            }
            
            // "set" creates or reuses the document, replaces its attributes and uploads the local
            // file if one is given; other op values do nothing.
            if ("set".equals (sOp))
            {
               doc = ctx.getDocStoreMgr ().create (sStorePath, false);
               doc.setAttributes (hmAttrs);
               
               if (!"".equals (sLocalPath))
                  ctx.getDocStoreMgr ().upload (sLocalPath, sStorePath);
            }
            else if ("get".equals (sOp))
            {
               doc = ctx.getDocStoreMgr ().get (sStorePath);
               System.out.println (doc);
            }
            else if ("getcontent".equals (sOp))
            {
               doc = ctx.getDocStoreMgr ().get (sStorePath);
               String content = doc.getContent ();
               System.out.println (content);
            }
            else if ("setcontent".equals (sOp))
            {
               doc = ctx.getDocStoreMgr ().get (sStorePath);
               // The document is fetched first, so a missing store path fails before the upload.
               ctx.getDocStoreMgr ().upload (sLocalPath, sStorePath);
            }
         }
         else
            System.err.println ("--- Unknown company code <" + sCompanyCode + ">");

         ThreadResource.getResourceForCurrentThread ().getDBContext ().commit ();
      }
      catch (Exception e)
      {
         // Any failure rolls back the whole run; the finally block then exits with code 0 even
         // after an error.
         ThreadResource.getResourceForCurrentThread ().getDBContext ().rollback ();
         e.printStackTrace ();
      }
      finally
      {
         ThreadResource.getResourceForCurrentThread ().getDBContext ().cleanUp ();

         System.exit (0);
      }
   }

   public static void printUsage (int nReturnCode)
   {
      System.out
            .println ("Usage:\n"
                  + "-op=get|set -local_path=ppp -store_path=qqq -company_code=zzz -attr1=value1 -attr2=value2 etc\n"
                  + "-op=getcontent -store_path=qqq -company_code=zzz\n"
                  + "-op=setcontent -local_path=ppp -store_path=qqq -company_code=zzz\n"
                  + "--help");

      // Terminates the JVM with the given code.
      System.exit (nReturnCode);
   }

   /**
    * @see com.ibm.ccd.docstore.interfaces.IDoc#isSystemDoc()
    */
   public boolean isSystemDoc () throws AustinException
   {
      return m_systemDoc;
   }

   /**
    * @see com.ibm.ccd.docstore.interfaces.IDoc#getCtx()
    */
   public AustinContext getCtx ()
   {
      // Always the current thread's context, not one captured when the object was built.
      AustinContext currentContext = AustinContext.getCurrentContext ();

      return currentContext;
   }
   
   /**
    * Gets the id
    * @return Returns a int
    */
   public int getId () throws AustinException
   {
   	return m_nDocId;
   }
   
   public static IDoc getById(int id) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // The company comes from the current context; an id that belongs to another company is not
      // found.
      int companyId = ctx.getCompanyId();
      
      GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext (new DBContextRunnable()
      {
         public Object run (IDBContext dbc)
         {
           // companyId and id are captured by the anonymous class, so they must stay effectively
           // final.
           return GenDocDhiDocHierarchyTable.getById (dbc, companyId, id);
         }
      }, null);

      // An id without a hierarchy row in this company gives null.
      IDoc result = (genDhiRow == null) ? null : buildDocObject (genDhiRow);

      return result;
   }

   private static IDoc buildDocObject (GenDocDhiDocHierarchy genDhiRow)
   {
      // Uses the current company, and the view check is not bypassed.
      return buildDocObject(genDhiRow, AustinContext.getCurrentContext ().getCompanyId());
   }

   private static IDoc buildDocObject (GenDocDhiDocHierarchy genDhiRow, int companyId)
   {
      int nDocId = genDhiRow.getDocId ();
      int iObgId = genDhiRow.getObjectGroupId ();
      // The stored system flag is text; anything other than "true", ignoring case, gives false.
      boolean systemDoc = Boolean.valueOf (genDhiRow.getSystemDoc ()).booleanValue ();
      // Variables are expanded before the empty test, so the real path chooses between Doc and
      // FileSystemDoc after expansion.
      String sRealPath = MountMgr.getInstance ().expandVariables (genDhiRow.getDocRealPath ()); 
      String sPath = genDhiRow.getDocPath ();
      
      AustinContext ctx = AustinContext.getCurrentContext();           
      int defaultACGId = ctx.getSecurityContext ().getDefaultObjectGroupId ();
      // View access holds for the default group or with the view-files action on the row's group;
      // otherwise a view error naming the path is thrown.
      boolean userHasViewPriviledge = (iObgId == defaultACGId || 
                                       ctx.getSecurityContext ().hasAccess (ObjectActionInfo.DocStore__view_files,
                                                                            iObgId));
      if (! userHasViewPriviledge)
         throw new AustinException (
           AustinContext.getCurrentContext ().getErrorMessage (
             ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE,
             new Object [] { sPath }));

      
      IDoc doc = null;
           
      if ("".equals (sRealPath))
         doc = new Doc (nDocId, sPath, iObgId, systemDoc, companyId);
      else
         doc = new FileSystemDoc (nDocId, sPath, sRealPath, iObgId, systemDoc, companyId);
      
      return doc;
   }

   private static IDoc buildDocObject (GenDocDhiDocHierarchy genDhiRow, 
                                       int companyId,
                                       boolean bForceViewPrivilege)
   {
      int nDocId = genDhiRow.getDocId ();
      int iObgId = genDhiRow.getObjectGroupId ();
      boolean systemDoc = Boolean.valueOf (genDhiRow.getSystemDoc ()).booleanValue ();
      String sRealPath = MountMgr.getInstance ().expandVariables (genDhiRow.getDocRealPath ()); 
      String sPath = genDhiRow.getDocPath ();
      
      AustinContext ctx = AustinContext.getCurrentContext();           
      int defaultACGId = ctx.getSecurityContext ().getDefaultObjectGroupId ();
      // Same rule as the two-argument builder, plus bForceViewPrivilege to skip the check.
      boolean userHasViewPriviledge = (iObgId == defaultACGId || 
                                       bForceViewPrivilege ||
                                       ctx.getSecurityContext ().hasAccess (ObjectActionInfo.DocStore__view_files,
                                                                            iObgId));
      if (! userHasViewPriviledge)
         throw new AustinException (
           AustinContext.getCurrentContext ().getErrorMessage (
             ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE,
             new Object [] { sPath }));

      
      IDoc doc = null;
           
      // As in create, an empty real path keeps the content in the database and a non-empty one
      // builds a FileSystemDoc.
      if ("".equals (sRealPath))
         doc = new Doc (nDocId, sPath, iObgId, systemDoc, companyId);
      else
         doc = new FileSystemDoc (nDocId, sPath, sRealPath, iObgId, systemDoc, companyId);
      
      return doc;
   }
}
