package com.ibm.ccd.docstore.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;

import java.util.HashMap;

public interface IDocStoreMgr extends IManager
{

    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights "
        +
        "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final boolean B_FAILIFEXIST = true;
    /**
     * Same value as B_FAILIFEXIST; both exist so call sites name the flag they pass to create or
     * delete.
     */
    public static final boolean B_FAILIFNOTEXIST = true;
    /**
     * False, unlike the two fail flags, so passing it by name reads as not forcing the view
     * privilege.
     */
    public static final boolean B_FORCEVIEWPRIVILEGE = false;

    /**
     * Used by external users to get a document by its path with all privileges
     * 
     * @param path
     *            The path to the document
     * @return The document
     */
    public abstract IDoc get(String path);

    /**
     * Path lookup in the current company; if bFailIfNotExist is false, null is returned when no
     * doc is at path.
     */
    public abstract IDoc get(String path, boolean bFailIfNotExist);

    /**
     * Retrieve a document by its path
     * 
     * @param path
     *            the path to retrieve
     * @param bFailIfNotExist
     *            indicates whether to fail if no doc is at the path
     * @param companyId
     *            the company of the doc
     * @return the Doc for the specified path
     */
    public abstract IDoc get(String path, boolean bFailIfNotExist, int companyId);

    /**
     * Retrieve a document by its path
     * 
     * @param path
     *            the path to retrieve
     * @param bFailIfNotExist
     *            indicates whether to fail if no doc is at the path
     * @param companyId
     *            the company of the doc
     * @param bForceViewPrivilege
     *            whether to skip the view privilege check
     * @return the Doc for the specified path
     */
    public abstract IDoc get(String path, boolean bFailIfNotExist, int companyId, boolean bForceViewPrivilege);

    /**
     * Retrieve a doc with its document Id
     * 
     * @param docId
     *            the id of the doc to retrieve
     * @return the Doc for the specified id
     */
    public abstract IDoc getById(int docId);

    /**
     * Get all the paths to all the docs with specific attribute equal to specific value in a collection.
     * 
     * @param collectionPath
     *            the path to the collection root
     * @param hmBindings
     *            the attribute name/value pairs
     * @return the paths in an array
     */

    public abstract String[] getDocsWithAttributes(String collectionPath, HashMap hmBindings);

    /**
     * Get all the paths to all the docs with specific attribute equal to specific value in a collection.
     * 
     * @param collectionPath
     *            the path to the collection root
     * @param attrName
     *            the attribute names
     * @param attrValue
     *            the attribute values
     * @return the paths in an array
     */
    public abstract String[] getDocsWithAttributes(String collectionPath, String[] attrName, String[] attrValue);

    /**
     * abEqual is parallel to attrName and attrValue, one entry per pair, so all three arrays should
     * have the same length; an entry is true if the docs must have the pair, false if they must
     * not.
     */
    public abstract String[] getDocsWithAttributes(String collectionPath, String[] attrName, String[] attrValue, boolean[] abEqual);

    /**
     * Used by external Users to get a SubTree with all privileges and no filter
     */
    public abstract String[] getSubTree(String treeRoot);

    /**
     * Get a collection of docs path, under a given path.
     * 
     * @param treeRoot
     *            the root preffix of the tree doc to retrieve
     * @param filter
     *            the filter to apply
     * @return a collection of doc paths
     */

    public abstract String[] getSubTree(String treeRoot, String filter);

    /**
     * Used by external Users to get a SubTree with all privileges and no filter.
     */
    public abstract String[][] getSubTreePathsAndIds(String treeRoot);

    /**
     * Get a collection of docs path and id, under a given path.
     * 
     * @param treeRoot
     *            the root preffix of the tree doc to retrieve
     * @param filter
     *            the filter to apply
     * @return a collection of doc paths
     */
    public abstract String[][] getSubTreePathsAndIds(String treeRoot, String filter);

    /**
     * Get a collection of dir path of the next level for a given path.
     * 
     * @param path
     *            the root preffix of the tree doc to retrieve
     * @return a collection of folder path
     */
    public abstract String[] getDirsInDir(String path);

    /**
     * Same level-only listing as getDirsInDir, but for files rather than folders.
     */
    public abstract String[] getFilesInDir(String path);

    /**
     * Two-dimensional result, one row per file; the column layout is fixed by implementations, not
     * here.
     */
    public abstract String[][] getFilesInDirWithPriv(String path);

    /**
     * Rows for docs under parentPath carrying the given attribute, one row per doc.
     */
    public abstract String[][] getSubTreeWithAttribute(String parentPath, DocAttrsEnum docAttrsEnum);

    /**
     * Used to create a document by specifying its path
     * 
     * @param path
     *            The document path
     * @return The new created Doc
     */
    public abstract IDoc create(String path);

    /**
     * Overloads add failIfExist, objectGroupId, systemDoc and companyId in a fixed order; shorter
     * forms fill the rest with defaults, and B_FAILIFEXIST can be passed for failIfExist.
     */
    public abstract IDoc create(String path, boolean failIfExist);

    /**
     * Creates a doc in the given object group.
     */
    public abstract IDoc create(String path, boolean failIfExist, int objectGroupId);

    /**
     * systemDoc true creates the doc as a system doc.
     */
    public abstract IDoc create(String path, boolean failIfExist, boolean systemDoc);

    /**
     * Combines the object group and the system doc flag in one call.
     */
    public abstract IDoc create(String path, boolean failIfExist, int objectGroupId, boolean systemDoc);

    /**
     * Creates the doc for the given company.
     */
    public abstract IDoc create(String path, boolean failIfExist, int objectGroupId, boolean systemDoc, int companyId);

    /**
     * Returns the doc now at newDocPath; srcDoc stays at its own path.
     */
    public abstract IDoc copy(IDoc srcDoc, String newDocPath);

    /**
     * Returns the doc at newDocPath; srcDoc should not be reused after the move.
     */
    public abstract IDoc move(IDoc srcDoc, String newDocPath);

    //delete a doc, with default values

    public abstract void delete(String path);


    /**
     * nonSystemOnly true makes the delete fail for a system doc.
     */
    public abstract void delete(String path, boolean nonSystemOnly);

    /**
     * forceDeletePrivilege true deletes the doc without checking the delete privilege.
     */
    public abstract void delete(String path, boolean nonSystemOnly, boolean forceDeletePrivilege);

    /**
     * sLocalPath is the local file path and sStorePath the store path; a doc already at
     * sStorePath gets the file content.
     */
    abstract IDoc upload(String sLocalPath, String sStorePath);

    /**
     * charset, if not empty, is set as the charset attribute of the doc.
     */
    abstract IDoc upload(String sLocalPath, String sStorePath, String charset);

    /**
     * objectGroupId is the object group a new doc is created in.
     */
    abstract IDoc upload(String sLocalPath, String sStorePath, String charset, int objectGroupId);

    /**
     * Writes the content of doc into the local file named by fqLocalFile.
     */
    abstract void download(IDoc doc, String fqLocalFile);

    /**
     * Records an audit entry of the given type for doc and reports success as a boolean.
     */
    public abstract boolean auditEvent(IDoc doc, DocAuditTypeEnum docAuditTypeEnum);

    /**
     * Returns a path derived from fqPath for a new doc; the uniqueness rule belongs to
     * implementations.
     */
    public abstract String getUniquePath(String fqPath);
}
