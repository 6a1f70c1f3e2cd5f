package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.docstore.util.DocStoreAudit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DocStoreMgr implements IDocStoreMgr
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private Map m_pathNameMap; //map path to integer

    public DocStoreMgr()
    {
        m_pathNameMap = new HashMap();
    }

    /**
     * Get a doc, failing if it does not exist.
     * 
     * @param sPath
     *            java.lang.String
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc get(String sPath) throws AustinException
    {
        return get(sPath, true);
    }

    /**
     * Get a doc of the current company.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfNotExist
     *            boolean
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc get(String sPath, boolean bFailIfNotExist)
            throws AustinException
    {
        return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext()
                .getCompanyId());
    }

    /**
     * Get a doc of the given company.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfNotExist
     *            boolean
     * @param companyId
     *            int
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     */
    public IDoc get(String sPath, boolean bFailIfNotExist, int companyId)
    {
        return get(sPath, bFailIfNotExist, companyId, false);
    }

    /**
     * Get a doc of the given company.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfNotExist
     *            boolean
     * @param companyId
     *            int
     * @param bForceViewPrivilege
     *            boolean
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     */
    public IDoc get(String sPath, boolean bFailIfNotExist, int companyId,
            boolean bForceViewPrivilege)
    {
        // If path has bad form, force it to good form.
        sPath = validatePath(sPath);

        return Doc.get(sPath, bFailIfNotExist, companyId, bForceViewPrivilege);
    }

    /**
     * Create a doc, failing if it already exists.
     * 
     * @param sPath
     *            java.lang.String
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc create(String sPath) throws AustinException
    {
        return create(sPath, true);
    }

    /**
     * Create a doc with the default object group id.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfExist
     *            boolean
     * @param systemDoc
     *            boolean
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc create(String sPath, boolean bFailIfExist, boolean systemDoc)
            throws AustinException
    {
        int defaultObgId = getCtx().getSecurityContext()
                .getDefaultObjectGroupId();
        return create(sPath, bFailIfExist, defaultObgId, systemDoc);
    }

    /**
     * Create a doc with the default object group id.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfExist
     *            boolean
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc create(String sPath, boolean bFailIfExist) throws AustinException
    {
        // Use Default object group id
        int defaultObgId = getCtx().getSecurityContext()
                .getDefaultObjectGroupId();
        return create(sPath, bFailIfExist, defaultObgId);
    }

    /**
     * Create a doc for the current company.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfExist
     *            boolean
     * @param object_group_id
     *            int
     * @param systemDoc
     *            boolean
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc create(String sPath, boolean bFailIfExist,
            int object_group_id, boolean systemDoc) throws AustinException
    {
        return create(sPath, bFailIfExist, object_group_id, systemDoc,
                AustinContext.getCurrentContext().getCompanyId());
    }

    /**
     * Create a doc for the given company.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfExist
     *            boolean
     * @param objectGroupId
     *            int
     * @param systemDoc
     *            boolean
     * @param companyId
     *            int
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     */
    public IDoc create(String sPath, boolean bFailIfExist, int objectGroupId,
            boolean systemDoc, int companyId)
    {
        // If path has bad form, force it to good form.
        sPath = validatePath(sPath);

        return Doc.create(sPath, bFailIfExist, objectGroupId, systemDoc,
                companyId, true);
    }

    /**
     * Create a doc.
     * 
     * @param sPath
     *            java.lang.String
     * @param bFailIfExist
     *            boolean
     * @param object_group_id
     *            int
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc create(String sPath, boolean bFailIfExist,
            int object_group_id) throws AustinException
    {
        // If path has bad form, force it to good form.
        sPath = validatePath(sPath);

        return Doc.create(sPath, bFailIfExist, object_group_id);
    }

    /**
     * Copy a doc.
     * 
     * @param sSrc
     *            com.ibm.ccd.docstore.interfaces.IDoc
     * @param sDstPath
     *            java.lang.String
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc copy(IDoc sSrc, String sDstPath) throws AustinException
    {
        // A destination ending in "/" names a folder, so the source's file name is appended:
        // copying "/a/b.txt" to "/x/" writes "/x/b.txt".
        if (sDstPath.endsWith("/"))
        {
            String src_path = sSrc.getPath();
            String src_name = StringUtils.getNameFromPath(src_path);
            sDstPath = sDstPath + src_name;
        }
        TmpFileWriter tmp = null;
        try
        {
            // download the doc.
            String encoding = sSrc
                    .getAttribute(DocAttrsEnum.CHARSET_ENUM.db);

            // if the attribute doesn't exist or its value is empty, use default
            // CHARSET_VALUE.
            if (encoding==null || "".equals(encoding))
            {
                encoding = Const.CHARSET_VALUE;
            }
            // The temp file is written in the source's charset so the bytes survive the round trip
            // through the local file unchanged.
            tmp = new TmpFileWriter(encoding);
            download(sSrc, tmp.getPath());
            // now write it , keep the copied doc's charset.
            return upload(tmp.getPath(), sDstPath, sSrc
                    .getAttribute(DocAttrsEnum.CHARSET_ENUM.db));
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
        finally
        {
            // Close and delete are guarded separately so a failing close still lets the temp file
            // be removed, and neither failure hides the result or the wrapped exception.
            if (tmp != null)
            {
                try
                {
                    tmp.close();
                }
                catch (Exception e)
                {
                }
                try
                {
                    tmp.delete();
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Delete a doc.
     * 
     * @param sPath
     *            java.lang.String
     * @exception AustinException
     *                The exception description.
     */
    public void delete(String sPath) throws AustinException
    {
        delete(sPath, false);
    }

    public void delete(String sPath, boolean nonSystemOnly)
            throws AustinException
    {
        delete(sPath, nonSystemOnly, false);
    }

    public void delete(String sPath, boolean nonSystemOnly,
            boolean forceDeletePrivilege) throws AustinException
    {
        // If path has bad form, force it to good form.
        sPath = validatePath(sPath);

        Doc.delete(sPath, nonSystemOnly, forceDeletePrivilege);
    }

    /**
     * Move a doc.
     * 
     * @param sSrc
     *            com.ibm.ccd.docstore.interfaces.IDoc
     * @param sDstPath
     *            java.lang.String
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * @exception AustinException
     *                The exception description.
     */
    public IDoc move(IDoc sSrc, String sDstPath) throws AustinException
    {

        // The folder rule is applied here as well as in copy so the equality check below compares
        // the final path.
        if (sDstPath.endsWith("/"))
        {
            String src_path = sSrc.getPath();
            String src_name = StringUtils.getNameFromPath(src_path);
            sDstPath = sDstPath + src_name;
        }

        // Moving onto its own path is a no-op; otherwise deleting after the copy would remove the
        // only copy.
        if (null != sDstPath && !sDstPath.equals(sSrc.getPath()))
        {
            // Copy comes before delete so a failed copy throws before the source is removed.
            copy(sSrc, sDstPath);
            delete(sSrc.getPath());
            // The source doc is deleted, so the returned handle is fetched again from the new
            // path.
            sSrc = get(sDstPath);
        }

        return sSrc;
    }

    /**
     * Upload a local file into a doc.
     * 
     * @param sLocalPath
     *            java.lang.String
     * @param sStorePath
     *            java.lang.String
     * @param charset
     *            java.lang.String
     * @param objectGroupId
     *            int
     * @return com.ibm.ccd.docstore.interfaces.IDoc
     * 
     * This call is for replacing the contents of an existing document. If the
     * document of the same path already exists, the content is overwritten.
     * @exception AustinException
     *                The exception description.
     */
    public IDoc upload(String sLocalPath, String sStorePath, String charset,
            int objectGroupId) throws AustinException
    {
        IDoc doc = null;
        try
        {
            // bFailIfExist is false, so an existing doc at the path is reused and its content
            // overwritten rather than rejected.
            doc = create(sStorePath, false, objectGroupId);
            InputStream instream = new FileInputStream(sLocalPath);
            try
            {
                // The stream is closed in finally so a failing setContent does not leak the file
                // handle.
                doc.setContent(instream);
            } finally
            {
                if (null != instream)
                {
                    instream.close();
                }
            }
            // set doc charset attribute
            if (charset != null && !"".equals(charset))
            {
                doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, charset);
            }
            return doc;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new AustinException(e);
        }
    }

    public IDoc upload(String sLocalPath, String sStorePath, String charset)
            throws AustinException
    {
        // use default object group id
        int defaultObgId = getCtx().getSecurityContext()
                .getDefaultObjectGroupId();
        return upload(sLocalPath, sStorePath, charset, defaultObgId);
    }

    public IDoc upload(String sLocalPath, String sStorePath)
            throws AustinException
    {
        return upload(sLocalPath, sStorePath, null);
    }

    /**
     * Download a doc.
     * 
     * @param src
     *            com.ibm.ccd.docstore.interfaces.IDoc -- the doc in doc store.
     * @param sLocalPath
     *            java.lang.String -- full local path to write to.
     * @exception AustinException
     *                The exception description.
     */
    public void download(IDoc src, String sLocalPath) throws AustinException
    {
        try
        {
            File newfile = new File(sLocalPath);
            // Missing parent folders of the local target are created first; the path must have a
            // parent, since getParentFile returns null for a bare file name.
            newfile.getParentFile().mkdirs();
            OutputStream outstream = new FileOutputStream(sLocalPath);
            src.getContent(outstream);
            outstream.close();
            return;
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * Get a string array of the sub tree in doc store.
     * 
     * @param sRootPath
     *            java.lang.String
     * @return java.lang.String[]
     * @exception AustinException
     *                The exception description.
     */
    public String[] getSubTree(String sRootPath) throws AustinException
    {
        return getSubTree(sRootPath, null);
    }

    /**
     * Get a string array of the sub tree in doc store.
     * 
     * @param sRootPath
     *            java.lang.String
     * @return java.lang.String[]
     * @exception AustinException
     *                The exception description.
     */
    public String[] getSubTree(String sRootPath, String sSelectedPath)
            throws AustinException
    {
        // If path has bad form, force it to good form.
        sRootPath = validatePath(sRootPath);

        // Make sure last char is "/".
        if (!sRootPath.endsWith("/")) sRootPath += '/';

        try
        {
            return (String[]) QueryExec.getDocStoreSubtreeQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    getCtx().getCompanyId(), sRootPath + "%").execute(
                    String1DProcessor.inst());
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    public String[][] getSubTreePathsAndIds(final String sRootPath)
            throws AustinException
    {
        return getSubTreePathsAndIds(sRootPath, null);
    }
    
    /**
     * Get a two-dimensional string array of the sub tree in doc store with
     * paths and ids.
     * 
     * @param sRootPath
     *            java.lang.String
     * @return java.lang.String[][]
     * @throws AustinException
     *             The exception description.
     */
    public String[][] getSubTreePathsAndIds(String sRootPath,
            String sSelectedPath) throws AustinException
    {
        // If path has bad form, force it to good form.
        sRootPath = validatePath(sRootPath);

        // Make sure last char is "/".
        if (!sRootPath.endsWith("/")) sRootPath += '/';

        try
        {
            return (String[][]) QueryExec.getDocStoreSubtreeQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    getCtx().getCompanyId(), sRootPath + "%").execute(
                    String2DProcessor.inst());
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * Get a string array of the files in a doc store directory.
     * 
     * @param sSelectedPath
     *            java.lang.String
     * @return java.lang.String[]
     * @exception AustinException
     *                The exception description.
     */
    public String[] getFilesInDir(String sSelectedPath) throws AustinException
    {
        // If path has bad form, force it to good form.
        sSelectedPath = validatePath(sSelectedPath);

        // Make sure last char is "/".
        if (!sSelectedPath.endsWith("/"))
        {
            sSelectedPath += '/';
        }
        try
        {
            return (String[]) QueryExec.getDocStoreFilesInDirQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    getCtx().getCompanyId(),
                    sSelectedPath + "%", sSelectedPath).execute(
                    String1DProcessor.inst());
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /*
     * Get a string array of the files in a doc store directory, with
     * privileges.
     * 
     * @param sSelectedPath java.lang.String
     * 
     * @return java.lang.String[][]
     * 
     * @exception AustinException The exception description.
     */
    public String[][] getFilesInDirWithPriv(String sSelectedPath)
            throws AustinException
    {
        // If path has bad form, force it to good form.
        sSelectedPath = validatePath(sSelectedPath);

        // Make sure last char is "/".
        if (!sSelectedPath.endsWith("/"))
        {
            sSelectedPath += '/';
        }
        try
        {
            return CallDebrisMethods.getDocStoreFilesInDirWithPriv(
                    getCtx().getCompanyId(), sSelectedPath + "%",
                    sSelectedPath);
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * Get a string array of the directories in a doc store directory.
     * 
     * @param sSelectedPath
     *            java.lang.String
     * @return java.lang.String[]
     * @exception AustinException
     *                The exception description.
     */
    public String[] getDirsInDir(String sSelectedPath) throws AustinException
    {
        // If path has bad form, force it to good form.
        sSelectedPath = validatePath(sSelectedPath);

        // Make sure last char is "/".
        if (!sSelectedPath.endsWith("/"))
        {
            sSelectedPath += '/';
        }
        try
        {
            return CallDebrisMethods.getDocStoreDirsInDirQ(
                    sSelectedPath, getCtx().getCompanyId(), sSelectedPath
                            + "%/%");
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * Get a two-dimensional string array of the sub tree with attribute values.
     * 
     * @param sRootPath
     *            java.lang.String
     * @return java.lang.String[][]
     * @exception AustinException
     *                The exception description.
     */
    public String[][] getSubTreeWithAttribute(String sRootPath,
            DocAttrsEnum attribEnum) throws AustinException
    {
        // If path has bad form, force it to good form.
        sRootPath = validatePath(sRootPath);

        // If path does not have trailing slash, add one.
        if ('/' != sRootPath.charAt(sRootPath.length() - 1)) sRootPath += '/';

        try
        {
            return CallDebrisMethods.getDocStoreSubtreeWithAttrib(
                    getCtx().getCompanyId(), sRootPath + "%",
                    getCtx().getCompanyId(), attribEnum.db);
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * Get a subtree of docs with attributes. Signature shortcut for calling
     * String[] getDocsWithAttributes( final String sPath, final String[]
     * asAttrNames, final String[] asAttrValues, boolean[] abEqual) Calls this
     * getDocsWithAttributes method with abEqual = null
     * 
     * @param sPath
     *            java.lang.String
     * @param hmAttrs
     *            java.util.HashMap
     * @return array of doc paths
     * @throws AustinException
     */
    public String[] getDocsWithAttributes(final String sPath,
            final HashMap hmAttrs) throws AustinException
    {
        // create the attrNames and attrValues String[]'s
        String[] asAttrNames = new String[hmAttrs.size()];
        // Both arrays are filled from one key iteration so names and values stay paired by index.
        String[] asAttrValues = new String[asAttrNames.length];
        int j = 0;
        for (Iterator i = hmAttrs.keySet().iterator(); i.hasNext(); j++)
        {
            asAttrNames[j] = (String) i.next();
            asAttrValues[j] = (String) hmAttrs.get(asAttrNames[j]);
        }

        // call the method
        return getDocsWithAttributes(sPath, asAttrNames, asAttrValues, null);
    }

    /**
     * Get a subtree of docs with attributes. Signature shortcut for calling
     * String[] getDocsWithAttributes( final String sPath, final String[]
     * asAttrNames, final String[] asAttrValues, boolean[] abEqual) Calls this
     * getDocsWithAttributes method with abEqual = null
     * 
     * @param sPath
     *            java.lang.String
     * @param asAttrNames
     *            java.lang.String[]
     * @param asAttrValues
     *            java.lang.String[]
     * @return array of doc paths
     * @throws AustinException
     */
    public String[] getDocsWithAttributes(final String sPath,
            final String[] asAttrNames, final String[] asAttrValues)
            throws AustinException
    {
        return getDocsWithAttributes(sPath, asAttrNames, asAttrValues, null);
    }

    /**
     * Get a string array of path of docs which contain all name-value pair
     * attributes and rooted at the given path. Note: Using doc attrs at runtime
     * does not exercise very optimal SQL. Repeated joins on
     * tdoc_doa_doc_attributes are required to reduce to one search for doc's
     * having all attributes.
     * 
     * @param sRootPath
     *            java.lang.String
     * @param asAttrNames
     *            java.lang.String[]
     * @param asAttrValues
     *            java.lang.String[]
     * @param abEqual
     *            boolean[] whether we should contain the attribute (true,
     *            default) or not contain them (false)
     * @return array of doc paths
     * @throws AustinException
     */
    public String[] getDocsWithAttributes(String sRootPath,
            final String[] asAttrNames, final String[] asAttrValues,
            boolean[] abEqual) throws AustinException
    {
        // If path has bad form, force it to good form.
        sRootPath = validatePath(sRootPath);

        // Names, values and the optional abEqual flags are matched by position, so their lengths
        // must agree.
        Assertion.failIfNot(asAttrNames.length == asAttrValues.length);
        Assertion.failIfNot(abEqual == null
                || asAttrNames.length == abEqual.length);

        // If path does not have trailing slash, add one.
        if ('/' != sRootPath.charAt(sRootPath.length() - 1))
        {
            sRootPath += '/';
        }

        try
        {
            // The query is built as SQL text; every name, value and path goes through
            // escapeSqlLiteral before it is placed between quotes.
            StringBuffer sbQuery = new StringBuffer();
            sbQuery
                    .append("SELECT DISTINCT dhi_doc_path from tdoc_dhi_doc_hierarchy");
            int i = 0;
            // Each required attribute gets its own alias t0, t1 and so on, so one doc must match
            // every pair; two pairs produce two joins on the attribute table.
            for (i = 0; i < asAttrNames.length; i++)
            {
                // One joined attribute table per attribute that must be present.
                if (null == abEqual || abEqual[i])
                {
                    sbQuery.append(", tdoc_doa_doc_attributes t" + i);
                }
            }
            // The hierarchy row is restricted to the current company; each required join also
            // checks the company below.
            sbQuery.append(" WHERE dhi_cmp_id=" + getCtx().getCompanyId());
            sbQuery.append(" AND dhi_doc_path like  '" + escapeSqlLiteral(sRootPath) + "%'");
            for (i = 0; i < asAttrNames.length; i++)
            {
                // An excluded attribute uses NOT EXISTS instead of a join, so docs that lack the
                // attribute entirely still match.
                if (null != abEqual && !abEqual[i])
                {
                    // For those that should NOT contain the attribute:
                    sbQuery.append(" AND not exists");
                    sbQuery.append(" (select 1 from tdoc_doa_doc_attributes");
                    sbQuery.append(" WHERE doa_doc_id = dhi_doc_id");
                    sbQuery.append(" AND doa_name = '" + escapeSqlLiteral(asAttrNames[i]) + "'");
                    sbQuery.append(" AND doa_value = '" + escapeSqlLiteral(asAttrValues[i])
                            + "')");
                }
                else
                {
                    // For those that SHOULD contain the attribute
                    sbQuery.append(" AND t" + i + ".doa_cmp_id = "
                            + getCtx().getCompanyId());
                    sbQuery.append(" AND t" + i + ".doa_doc_id = dhi_doc_id");
                    sbQuery.append(" AND t" + i + ".doa_name = '"
                            + escapeSqlLiteral(asAttrNames[i]) + "'");
                    sbQuery.append(" AND t" + i + ".doa_value = '"
                            + escapeSqlLiteral(asAttrValues[i]) + "'");
                }
            }

            return (String[]) ThreadResource.getResourceForCurrentThread()
                    .getDBContext().newQuery(
                    sbQuery.toString()).execute(String1DProcessor.inst());
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
    }

    // Doubles single quotes so the value stays inside an SQL string literal.
    private static String escapeSqlLiteral(String value)
    {
        // Each quote is doubled, so O'Neil becomes O''Neil; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    public static String validatePath(String sPath) throws AustinException
    {
        // A null path fails the assertion; an empty path becomes "/".
        Assertion.failIfNot(null != sPath);

        // Only a missing leading slash is added: "a/b" becomes "/a/b"; other forms pass through.
        if (sPath.length() == 0 || sPath.charAt(0) != '/')
            sPath = "/" + sPath;

        return sPath;
    }

    ////////////////////////////////////////////////////////////////////////////
    /**
     * Command-line tool for testing doc store operations.
     * 
     * @param argv
     *            java.lang.String[]
     */
    public static void main(String argv[])
    {
        if (argv.length < 1 || "--help".equals(argv[0]))
            printUsage(0);

        // Parse the arguments into a HashMap
        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        AustinContext ctx = AustinContext.getCurrentContext();

        // Always start with company id 1.
        ctx.getSecurityContext().setCompanyId(1);
        // All operations run in one transaction that is committed only when the chosen op succeeds
        // and rolled back otherwise.
        ThreadResource.getResourceForCurrentThread().getDBContext()
                .useTransaction();
        try
        {
            String sCompanyCode = StringUtils.checkString((String) hmParameters
                    .get("company_code"), "trigo");
            String sUserName = StringUtils.checkString((String) hmParameters
                    .get("username"), "Admin");
            String sPath1 = StringUtils.checkString(
                    (String) hmParameters.get("path1"), "/");
            String sPath2 = StringUtils.checkString(
                    (String) hmParameters.get("path2"), "/");
            String sAttrName = StringUtils.checkString((String) hmParameters
                    .get("attr_name"), "");
            String sAttrValue = StringUtils.checkString((String) hmParameters
                    .get("attr_value"), "");
            String sOp = StringUtils.checkString(
                    (String) hmParameters.get("op"), "get");
            String sCharset = (String) hmParameters.get("charset");

            // Verify company is valid
            GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource
                    .getResourceForCurrentThread().getDBContext(), sCompanyCode);
            if (cmp == null)
            {
                System.err.println("--- Unknown company code <" + sCompanyCode
                        + ">");
                System.exit(1);
            }

            // Verify that user name is valid for the given company
            GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(
                    ThreadResource.getResourceForCurrentThread()
                            .getDBContext(), sUserName, cmp.getCompanyId());
            if (genUser == null)
            {
                System.err.println("--- Unknown user <" + sUserName + ">");
                System.exit(1);
            }
            try
            {
                // Perform a getUserData for the given userId
                ctx.getSecurityContext().getUserData(genUser.getUserId(),
                        genUser.getCompanyId());
            }
            catch (AustinException ex)
            {
                System.err.println("--- Failed on getUserData");
                System.exit(1);
            }

            if ("create".equals(sOp))
            {
                System.out
                        .println("Created ["
                                + ctx.getDocStoreMgr().create(sPath1)
                                + "]");
            }
            else if ("get".equals(sOp))
            {
                System.out.println(" [" + ctx.getDocStoreMgr().get(sPath1) + "]");
            }
            else if ("copy".equals(sOp))
            {
                ctx.getDocStoreMgr().copy(
                        ctx.getDocStoreMgr().get(sPath1), sPath2);
                System.out.println("Copied [" + sPath1 + "] -> [" + sPath2
                        + "]");
            }
            else if ("delete".equals(sOp))
            {
                ctx.getDocStoreMgr().delete(sPath1);
                System.out.println("Deleted [" + sPath1 + "]");

            }
            else if ("upload".equals(sOp))
            {
                if (sCharset != null)
                {
                    ctx.getDocStoreMgr().upload(sPath1,
                            sPath2, sCharset);
                }
                else
                {
                    ctx.getDocStoreMgr().upload(sPath1,
                            sPath2);
                }
                System.out.println("Uploaded [" + sPath1 + "] -> [" + sPath2
                        + "]");
            }
            else if ("download".equals(sOp))
            {
                ctx.getDocStoreMgr().download(
                        ctx.getDocStoreMgr().get(sPath1), sPath2);
                System.out.println("Downloaded [" + sPath1 + "] -> [" + sPath2
                        + "]");
            }
            else if ("getsubtree".equals(sOp))
            {
                System.out.println("sPath1 is [" + sPath1 + "]");
                System.out.println("sPath2 is [" + sPath2 + "]");
                String asPaths[] = ctx.getDocStoreMgr()
                        .getSubTree(sPath1, sPath2);
                System.out.println("Docs  -> [");
                if (null != asPaths)
                {
                    for (int i = 0; i < asPaths.length; i++)
                        System.out.println(asPaths[i]);
                }
                System.out.println("]");

            }
            else if ("get_docs_with_attribute".equals(sOp))
            {
                String asPaths[] = ctx.getDocStoreMgr()
                        .getDocsWithAttributes(sPath1,
                                new String[]{sAttrName},
                                new String[]{sAttrValue});
                System.out.println("Docs under  [" + sPath1 + "] with ["
                        + sAttrName + "]=[" + sAttrValue + "] -> [");
                for (int i = 0; i < asPaths.length; i++)
                    System.out.println(asPaths[i]);
                System.out.println("]");
            }
            else
            {
                // An unknown op throws so the catch rolls back; nothing is committed.
                throw new AustinException();
            }

            ThreadResource.getResourceForCurrentThread().getDBContext()
                    .commit();
        }
        catch (Exception e)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext()
                    .rollback();
            e.printStackTrace();
            // The finally block still runs after this return, so cleanup and System.exit(0) happen
            // even on failure.
            return;
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext()
                    .cleanUp();
            System.exit(0);
        }
    }

    /**
     * Record an audit event for a doc.
     * 
     * @param auditType
     *            com.ibm.ccd.common.enums.gen.DocAuditTypeEnum
     */
    public boolean auditEvent(IDoc doc, DocAuditTypeEnum auditType)
    {
        return DocStoreAudit.auditEvent(doc, auditType);
    }

    ////////////////////////////////////////////////////////////////////////////
    static
    {
        // Start the mount manager daemon when running in an app server.
        MountMgr.startMountMgrDaemonIfAppserver();
    }

    ////////////////////////////////////////////////////////////////////////////
    public static void printUsage(int nReturnCode)
    {
        System.out
                .println("Usage:\n"
                        + "-company_code=zzz -username=uuu\n"
                        + "-op=create|delete|download|get|copy|upload|getsubtree|get_docs_with_attribute \n"
                        + "-path1=ppp -path2=qqq -attr_name=rrr -attr_value=sss \n"
                        + "--help");
        System.exit(nReturnCode);
    }

    /**
     * Returns the suggested path plus a number that names no existing doc: "/r/f" gives "/r/f1",
     * or "/r/f2" if that exists.
     */
    public String getUniquePath(String suggestedPath)
    {
        // Check for existence of path.
        Integer retrievedSuffix = (Integer) m_pathNameMap.get(suggestedPath);
        //Starting index
        int index = retrievedSuffix == null ? 0 : retrievedSuffix.intValue();
        String path = null;
        IDoc doc = null;
        do
        {
            //append instead of replace
            path = suggestedPath + ++index;
            doc = get(path, false);

        } while (doc != null); // path exists
        // The map is an unsynchronized HashMap kept per manager instance, and the returned path is
        // not reserved until a doc is created there.
        m_pathNameMap.put(suggestedPath, new Integer(index));
        return path;
    }

    public AustinContext getCtx()
    {
        return AustinContext.getCurrentContext();
    }

    public IDoc getById(int id)
    {
        return Doc.getById(id);
    }
}
