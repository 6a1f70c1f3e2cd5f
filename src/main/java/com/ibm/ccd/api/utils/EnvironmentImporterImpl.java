package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.utils.EnvironmentImporter;
import com.ibm.pim.utils.ImportList;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Implementation of the WPC environment importer.
 */
public class EnvironmentImporterImpl implements EnvironmentImporter
{
    /**
     * The NLS parameter name for the document parameter.
     */
    private static final String PARAM_NAME_DOCUMENT = "document";

    /**
     * The NLS parameter name for the documentPath parameter.
     */
    private static final String PARAM_NAME_DOCUMENT_PATH = "documentPath";

    /**
     * The base context used for communicating with the system.
     */
    private DefaultContextImpl m_baseContext;

    /**
     * Holds the reference to the environment importer.
     */
    private com.ibm.ccd.envexpimp.common.EnvironmentImporter m_envImporter;

    /**
     * Constructor
     *
     * @param ctx
     *        The base context used for communicating with the system.
     */
    public EnvironmentImporterImpl(DefaultContextImpl ctx)
    {
        m_baseContext = ctx;
        m_envImporter = new com.ibm.ccd.envexpimp.common.EnvironmentImporter();
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.pim.utils.EnvironmentImporter#importEnvironment(com.ibm.pim.docstore.Document)
     */
    public String importEnvironment(Document document)
    {
        APIUtils.checkParameterForNull(document, PARAM_NAME_DOCUMENT);

        try
        {
            // The flag lives on the shared m_envImporter and stays set after the call, so every
            // entry point sets it before importing rather than relying on the last call.
            m_envImporter.getZipFromFileSystem(false);

            return doImportEnvironment(document.getPath());
        }
        catch (AustinException ae)
        {
            // The checked AustinException becomes an unchecked PIMInternalException with a generic
            // message, keeping the original as the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.pim.utils.EnvironmentImporter#importEnvironment(java.lang.String)
     */
    public String importEnvironment(String documentPath)
    {
        // The path is checked before the importer flag is set, so a missing, empty or non-zip path
        // fails with IllegalArgumentException and leaves the importer untouched.
        isZipFile(documentPath);

        try
        {
            m_envImporter.getZipFromFileSystem(true);

            return doImportEnvironment(documentPath);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.pim.utils.EnvironmentImporter#getImportList(com.ibm.pim.docstore.Document)
     */
    public ImportList getImportList(Document document)
    {
        APIUtils.checkParameterForNull(document, PARAM_NAME_DOCUMENT);

        try
        {
            // false for a document path, matching the flag importEnvironment(Document) passes to
            // getZipFromFileSystem.
            return new ImportListImpl(document.getPath(), false);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.pim.utils.EnvironmentImporter#getImportList(java.lang.String)
     */
    public ImportList getImportList(String documentPath)
    {
        isZipFile(documentPath);

        try
        {
            // true for a file-system path, matching the flag importEnvironment(String) passes to
            // getZipFromFileSystem.
            return new ImportListImpl(documentPath, true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Common code for importEnvironment().
     *
     * @param documentPath
     *        The path to the document containing the metadata to be imported.
     * @return The content of the log file
     */
    private String doImportEnvironment(String documentPath)
    {
        HashMap hmParameters = new HashMap();

        // The same key is used for both document and file-system paths; the earlier
        // getZipFromFileSystem call tells them apart.
        hmParameters.put("doc_store_path", documentPath);

        m_envImporter.execute(hmParameters);

        return m_envImporter.getDebugLog();
    }

    /**
     * Check that the specified file is a zip file.
     *
     * @param documentPath
     *        The file to be checked.
     */
    private void isZipFile(String documentPath)
    {
        // Null or empty paths are rejected here before any file is opened.
        APIUtils.checkParameterForNullOrEmpty(documentPath,
                PARAM_NAME_DOCUMENT_PATH);

        // Opening the file with a FileReader fails with a FileNotFoundException
        // if the path does not name a readable file.
        // Opening it again as a ZipFile fails with a ZipException
        // if the file is not a zip archive.
        try (FileReader fileReader = new FileReader(documentPath);
             ZipFile zipFile = new ZipFile(documentPath))
        {
        }
        catch (ZipException e)
        {
            // ZipException and FileNotFoundException both extend IOException, so these catches
            // must stay ahead of the IOException catch or the code will not compile.
            throw new IllegalArgumentException(
                    AustinContext
                            .getCurrentContext()
                            .getMessage(
                                    ResourceList.JAVAAPI_ERROR_INVALID_FILE_FORMAT,
                                    new Object[] { documentPath }));
        }
        catch (FileNotFoundException e)
        {
            throw new IllegalArgumentException(
                    AustinContext
                            .getCurrentContext()
                            .getMessage(
                                    ResourceList.JAVAAPI_ERROR_INVALID_DOCUMENT_PATH,
                                    new Object[] { documentPath }));
        }
        catch (IOException ioe)
        {
            // Any other I/O failure while opening or closing the file is reported as an internal
            // error rather than a bad argument.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ioe);
        }
    }
}
