/*
 * Sends an HTTP request to a URL produced by script operations. When no documents are given it
 * issues a GET; otherwise it posts each document's file content. _init takes one to three child
 * operations (URL, documents, content type), and _invoke evaluates them against the script context
 * and passes the results to the static execute, which getJava also emits as generated Java source.
 * execute adds the calling user's name and company code to the URL. For each document it then
 * downloads the file from the document store to a temporary file, posts that file and deletes it,
 * and it returns the response reader of the last request.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.Poster;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SendPostOperation
    extends COperation
{
    public final static String copyright = "Licensed Material - Property of Example Corp, 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static Logger      logger    = Logger.getLogger(SendPostOperation.class
                                             .getName());

    /**
     * Child operation that yields the target URL; _init always sets it from the first argument.
     */
    IOperation                 m_iopPostURL;
    IOperation                 m_iopPostContentType;
    /**
     * Yields either one document or a map of documents; when it is absent or evaluates to null,
     * execute issues a GET instead of a POST.
     */
    IOperation                 m_iopPostIDocs;

    public SendPostOperation()
    {
        super();
        m_iopPostURL = null;
        m_iopPostContentType = null;

        m_iopPostIDocs = null;
    }

    @Override
    protected void _init(ArrayList al)
            throws AustinException
    {
        // A list of size 1 leaves both optional operations null, size 2 supplies documents only,
        // and size 3 also supplies the content type; any other size leaves both optional
        // operations null.
        m_iopPostURL = (IOperation) al.get(0);
        if (al.size() == 2)
            m_iopPostIDocs = (IOperation) al.get(1);

        if (al.size() == 3)
        {
            m_iopPostIDocs = (IOperation) al.get(1);
            m_iopPostContentType = (IOperation) al.get(2);
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Optional operations are invoked only when present, so absent ones reach execute as null.
        return execute(hmContext, (String) m_iopPostURL.invoke(hmContext), m_iopPostIDocs == null ? null
                : m_iopPostIDocs.invoke(hmContext),
                m_iopPostContentType == null ? null : (String)m_iopPostContentType.invoke(hmContext)
        );
    }

    public static Object execute(HashMap hmContext, String sUrl, Object postDocs,
            String sContentType)
        throws AustinException
    {
        Object ret = null;
        AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

        ctx.getSecurityContext().getUsername();

        // pass the calling user and company on to the target
        String sExtra = (sUrl.indexOf("?")>=0) ? "&" : "?";
        sUrl +=sExtra+"invoking_user="+ctx.getSecurityContext().getUsername()+"/"+ctx.getSecurityContext().getCompanyCode();

        if (postDocs == null)
        {
            try
            {
                // A GET failure is logged with the URL and rethrown wrapped in AustinException.
                ret = Poster.doGet(sUrl);
            }
            catch (IOException e)
            {
                logger.error(MessageUtils
                        .getErrorMessage(ResourceList.CONNECTIVITY_ERROR_POSTING_FILE,
                                new Object[] { sUrl }), e);
                throw new AustinException(e);
            }
        }
        else
        {
            // Passes "text/plain" to checkString as the fallback value for the content type before
            // any document is posted.
            sContentType = StringUtils.checkString(sContentType, "text/plain");
            if (postDocs instanceof HashMap)
            {
                IDoc document;
                HashMap hmIDocs = (HashMap) postDocs;

                // Reads the map by the string keys "0", "1", and so on up to size minus one, so a
                // map of size 3 looks up "0", "1" and "2". Other keys are never read and null
                // entries are skipped. Each post overwrites ret, so only the last response is
                // returned.
                for (int i = 0; i < hmIDocs.size(); i++)
                {
                    document = (IDoc) hmIDocs.get(i + "");

                    if (document != null)
                        ret = sendPost(sUrl, sContentType, document);
                }
            }
            else if (postDocs instanceof IDoc)
            {
                IDoc document = (IDoc) postDocs;
                ret = sendPost(sUrl, sContentType, document);
            }
            else
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_ARGUMENT_IS_OF_WRONG, new Object[] {
                                postDocs, postDocs.getClass() }));
        }

        return ret;
    }

    private static BufferedReader sendPost(String sUrl, String sContentType, IDoc document)
        throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        BufferedReader result = null;

        // A document without a path is skipped and yields null.
        if (document.getPath() == null)
            return result;

        try
        {
            String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(),
                    DirectoriesEnum.TMP_DIR_ENUM.str);
            String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
            // Appends a random number from 0 to 9999, so "report.xml" might become
            // "report.xml4821", which separates downloads with the same name inside the company's
            // temporary directory.
            String sFullPathName = sPrefix + sRelativeFileName + (int) (Math.random() * 10000);

            // download the doc
            ctx.getDocStoreMgr().download(document, sFullPathName);

            result = Poster.sendFile(sUrl, sFullPathName, sContentType);

            // The temporary file is removed after the post, and a failed delete is only logged; an
            // exception thrown earlier skips the delete entirely.
            File file = new File(sFullPathName);
            boolean deleteFlag = file.delete();

            if (!deleteFlag)
            {
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_DELETING_FILE,
                        new Object[] { file.getName() }));
            }

        }
        catch (Exception e)
        {
            // Any failure in the download, the post or the cleanup is logged with the URL and
            // wrapped in AustinException.
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONNECTIVITY_ERROR_POSTING_FILE, new Object[] { sUrl }), e);
            throw new AustinException(e);
        }

        return result;
    }

    /**
     * Posts a string body as it is; unlike execute, it adds no invoking_user parameter to the URL.
     */
    public static BufferedReader sendPostString(String sUrl, String sContentType, String str)
    {

        BufferedReader postInputStream = null;
        try
        {
            postInputStream = Poster.sendString(sUrl, str, sContentType);
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONNECTIVITY_ERROR_POSTING_STRING, new Object[] { sUrl }), e);
            e.printStackTrace();
            throw new AustinException(e);
        }

        return postInputStream;
    }

    @Override
    public String getJava()
    {
        // Emits Java source that calls execute with the same argument order and casts as _invoke,
        // writing a literal null for each absent optional operation.
        return ("SendPostOperation.execute(hmContext, (String) " + m_iopPostURL.getJava() + ", "
                + (m_iopPostIDocs == null ? "null" : m_iopPostIDocs.getJava()) + ", "
                + (m_iopPostContentType == null ? "null" : "(String) "
                        + m_iopPostContentType.getJava()) + ")");
    }

    @Override
    public HashSet getImports()
    {
        // Packages that the generated source needs for the call produced by getJava.
        HashSet hs = new HashSet();
        hs.add("com.ibm.ccd.docstore.interfaces.*");
        hs.add("com.ibm.ccd.connectivity.common.*");
        return hs;
    }
}
