package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Directory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;

import java.util.HashMap;

/**
 * DocstoreManagerImpl encapsulates the Austin docstore manager.
 */
public class DocstoreManagerImpl extends AbstractManager implements DocstoreManager
{

  public final static String copyright = 
    "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

  private static final String PARAM_NAME_DOCUMENT_PATH = "documentPath";
  private static final String PARAM_NAME_DIRECTORY_PATH = "directoryPath";
  private static final String PARAM_NAME_ACCESS_CONTROL_GROUP = "accessControlGroup";
  private static final String FORWARD_SLASH = "/";
  private static final String DOCSTORE_SCRIPTS_PATH = "/scripts";
  private static final String SPACE = " ";
  /**
   * m_docstoreMgr field is reference to the doc store manager.
   */
  private IDocStoreMgr m_docstoreMgr;

  /**
   * Constructor
   * 
   * @param ctx Austin Context
   */
  public DocstoreManagerImpl(DefaultContextImpl ctx)
  {
    super(ctx);
    m_docstoreMgr = null;
    // The docstore manager comes from AustinContext's current context, not from ctx, so that
    // context must be set when this object is built.
    m_docstoreMgr = (AustinContext.getCurrentContext()).getDocStoreMgr();
  }// end constructor

  /**
   * Get the object for an ID.
   * 
   * @param id - the id of the document to retrieve
   */
  @Override
  public PIMObject getByID( int id )
  {
    // No lookup happens here; the wrapper is built from the id whether or not such a document
    // exists.
    return new DocumentImpl( getContext(), id );
  }

  /**
   * Create a new document.
   */
  public Document createAndPersistDocument(String documentPath)
  {
    // The path is passed to create as given, without the leading-slash normalization that the
    // getters apply.
    APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH );
    // Create doc using the docstore mgr.
    Document document = null;
    try
    {
      IDoc docstoreDoc = m_docstoreMgr.create( documentPath );
      document = new DocumentImpl( getContext(), docstoreDoc);
    }
    catch ( AustinException ae )
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                     ae);
    }

    // Return the doc object.
    return document;
  }

  /**
   * Create a new document.
   */
  public Document createAndPersistDocument(String documentPath, AccessControlGroup accessControlGroup)
  {
    APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH );
    APIUtils.checkParameterForNull(accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP );
    // The cast means only AccessControlGroupImpl instances are accepted; any other implementation
    // throws ClassCastException here.
    APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP);

    // Create doc using the docstore mgr.
    Document document = null;
    try
    {
      IDoc docstoreDoc = m_docstoreMgr.create(documentPath, false, ((AccessControlGroupImpl) accessControlGroup).getID());      
      document = new DocumentImpl(getContext(), docstoreDoc);
    }
    catch ( AustinException ae )
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                     ae);
    }

    // Return the doc object.
    return document;
  }
  
  /**
   * Returns a Directory corresponding to a docstore path for a directory in
   * the docstore.
   * 
   */
  public com.ibm.pim.docstore.Directory getDirectory(String directoryPath)
  {
    APIUtils.checkParameterForNullOrEmpty(directoryPath, PARAM_NAME_DIRECTORY_PATH);
    DirectoryImpl directory = null;
    // Make sure we have a properly formed path.
    directoryPath = checkDocstorePath(directoryPath);
    try
    {
      // A directory path has to end with /
      if (! directoryPath.endsWith(FORWARD_SLASH))
      {
        // For example, "/docs" becomes "/docs/".
        directoryPath = directoryPath + FORWARD_SLASH;
        // There is not concept of a directory in the docstore. However we can
        // simulate one by seeing if there are any paths under the given path. If
        // there are then
        // it is a directory. If not, it is not.
      }
      
      // getSubTree search for path with postfix /.
      // so it has to ensure the directoryPath has '/' as postfix
      String[] paths = m_docstoreMgr.getSubTree(directoryPath);
      // A null or empty subtree yields a null result, so a directory with no documents under it
      // cannot be told apart from a missing one.
      if (paths != null && paths.length > 0)
      {
        directory = new DirectoryImpl(getContext(), directoryPath);
      }

    } 
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                     ae);
    }
    
    // If we can't find it then the return value will be null. Otherwise
    // it will be a valid DirectoryImpl.
    return directory;
  }
  
  /**
   * Returns a Document corresponding to a docstore path for a document in the
   * docstore. If no document matching the documentPath exists, null is
   * returned.
   * 
   */
  public Document getDocument( String documentPath )
  {
    // Without forceSync, only the docstore is consulted and the file system is never checked.
    return getDocument(documentPath, false);
  }

  
  /**
   * Returns a Document corresponding to a docstore path for a document in the
   * docstore. If no document matching the documentPath exists, null is
   * returned.
   * 
   */
  public Document getDocument( String documentPath, boolean forceSync)
  {
    APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
    Document document = null;
    // Make sure we have a properly formed path.
    documentPath = checkDocstorePath(documentPath);
    try
    {
      IDoc docstoreDoc = Doc.get(documentPath, false);

      // check if docstoreDoc is created.
      // if not, then forcesync is true, try to sync it from the filesystem.      
      //force sync for getDocument API
      if (docstoreDoc == null && forceSync)
      {
        // Sync is tried only when the docstore has no entry and the file exists on disk; otherwise
        // the result stays null.
        String pathAsFile = Doc.computeRealPath(documentPath);
        if (Doc.fileExistsInFileSystem(pathAsFile))
        {
          docstoreDoc = AustinContext.getCurrentContext().getDocStoreMgr().create(documentPath, false);
        }
        if (docstoreDoc != null)
        {
          // This holds for paths starting with "/scripts"; the leading slash is guaranteed by
          // checkDocstorePath above.
          if (documentPath.indexOf(DOCSTORE_SCRIPTS_PATH) == 0)
          {
            ScriptCache.getInstance().incrementScriptCacheVersion(documentPath, true);
          }
          
          //Merge the file system attributes with the doc attributes
          //and apply them to this newly created Doc.
          HashMap hmAttrs = Doc.getFileAttributes(pathAsFile);
          // The docstore attributes are applied last, so they win over file attributes when a key
          // exists in both.
          hmAttrs.putAll(docstoreDoc.getAttributes());
          docstoreDoc.setAttributes(hmAttrs);            
        }
      }     
      
      // A missing document returns null without any access check.
      if (docstoreDoc == null)
      {
        document = null;
      }
      else
      {
        //check access.
        checkAccess(Permission.DOCSTORE_VIEW_FILES, docstoreDoc.getObjectGroupId());
        document = new DocumentImpl(getContext(), docstoreDoc);          
      }     
    } 
    catch ( AustinException ae )
    {
      // Every AustinException is rethrown as PIMInternalException with a generic message, and the
      // cause is kept.
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                     ae);
    }

    return document;
  }

  /**
   * Get the in-memory root directory.
   * @return root directory
   */
  public Directory getRootDirectory()
  {
    // The root is built directly, without querying the docstore.
    return new DirectoryImpl(getContext(), FORWARD_SLASH);
  }
  
  /**
   * Get the Manager name.
   * 
   * @return String Manager name, the interface class name actually
   */
  public String getManagerName()
  {
    // This returns the interface name, not the implementation class.
    return DocstoreManager.class.getName();
  }
  
  /**
   * Print out the Class/manager name and the description.
   * 
   * @return String
   */
  @Override
  public String toString()
  {
    // For example, "com.ibm.ccd.api.docstore.DocstoreManagerImpl
    // com.ibm.pim.docstore.DocstoreManager".
    return DocstoreManagerImpl.class.getName() + SPACE + this.getManagerName();
  }
  
  /**
   * Checks a docstore path for correctness,making sure that the docstore
   * path is properly formed.
   * 
   * @param path the path to check
   * @return the checked path (may differ slightly from input parameter value)
   */
  private String checkDocstorePath(String path)
  {
    // The path must be non-null, which the callers ensure. Only a leading slash is added; a path
    // that is already absolute is returned unchanged.
    if (!path.startsWith(FORWARD_SLASH))
      path = FORWARD_SLASH + path;
    return path;
  }

} // end class DocstoreManagerImpl
