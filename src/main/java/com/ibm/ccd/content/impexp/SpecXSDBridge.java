package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.impexp.xml_schema.ParseXMLSchema;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.File;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * <p><b>Description:</b><br>
 * This is a bridge to import a spec from the xml XSD schema
 * The class builds the Spec tree.
 * </p>
 */
public class SpecXSDBridge implements IBridge
{
    /**
     * Copyright statement
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private IMutableSpec    m_spec;
    private String          m_specName;
    private String          m_specType;
    private String          m_fileSpecFileType;
    private String          m_primaryKeyPath;
    private ParseXMLSchema  m_parser;
    
    private static Logger logger = Logger.getLogger(SpecXSDBridge.class.getName());
    /**
     * This is a constructor for the <code>SpecXSDBridge</code> .
     * It will create a tree of the attributes .
     * @param filename The name of the XSD file, or of the archive holding it.
     * @param specName The name the User provides for the new spec.
     * @param specType The type of the Spec.
     * @param primaryKeyPath The attribute path of the primary key; used only for a primary Spec.
     * @param maxAncestors The number of ancestor levels to include.
     * @param topLevelNamespace This parameter tells which namespace to use as top level.
     * @param topLevelName The name of the top level element.
     * @param archivedFilename the name of the XSD file inside the archive given by filename, or null
     * @param fileSpecFileType The file type of a file or marketing spec.
     */
    public SpecXSDBridge(String filename,
                         String specName,
                         String specType,
                         String primaryKeyPath,
                         String maxAncestors,
                         String topLevelNamespace,
                         String topLevelName,
                         String archivedFilename,
                         String fileSpecFileType)
    {
        m_specName = specName;
        m_specType = specType;
        m_primaryKeyPath = primaryKeyPath;
        // The spec is created and flagged as an XSD import before the name and type checks, so a
        // rejected call still asks the catalog manager for a spec object.
        m_spec = AustinContext.getCurrentContext().getCatalogMgr().newSpec();
        m_spec.setXSDImport(true);
        m_fileSpecFileType = fileSpecFileType;
        logger.debug("The m_specName " +m_specName +" topLevelName "+topLevelName+" topLevelNamespace = "+topLevelNamespace);
        // Verify input parameters
        if (specName == null  ||  specName.equals(""))
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_SPEC_NAME_CANNOT_BE) );
        
        // specName is checked against null and "" directly, specType through StringUtils.isEmpty.
        if (StringUtils.isEmpty(specType))
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_SPEC_TYPE_MUST_BE));
        
        // Put input parms into spec object
        m_spec.setName(m_specName);
        // The enum comparison below depends on setType having mapped the type string first.
        m_spec.setType(m_specType);
        
        // File and marketing specs need a file type
        if ((m_spec.getSpecType() == SpecTypeEnum.FILE_SPEC_ENUM) || 
                 (m_spec.getSpecType() == SpecTypeEnum.MKT_SPEC_ENUM))
        {
            // Only null is rejected here; an empty file type is stored as given.
            if (m_fileSpecFileType == null)  
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FILE_TYPE_MUST_BE));
            m_spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, m_fileSpecFileType);
        }
        String spec_display_name;
        // Create AustinReader instance from XSD file
        try
        {
            // When an archive is given, filename names the archive; it is unzipped into a new temp
            // directory and filename is repointed at archivedFilename inside it, so every later
            // read uses the extracted file.
            if (archivedFilename != null)
            {
                String tempFolder = FileUtils.newTempDirectory().toString();
                FileUtils.unzip(filename, tempFolder);
                filename = new File(tempFolder,archivedFilename).toString();
            }
            AustinReader xsdReader = null;
            try
            {
                // The reader uses the encoding declared by the XSD file itself, falling back to
                // Const.CHARSET_VALUE when none is found.
                String xsdEncoding = XMLDBBridgeFactory.getXMLFileEncoding(filename);
                String encoding = StringUtils.checkString(xsdEncoding, Const.CHARSET_VALUE);
                xsdReader = new AustinReader(filename, encoding);
            } catch (Exception ex)
            {
                ex.printStackTrace();
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_READ, new Object[]{filename}), ex);
            } 
            
            // Validate and set number of levels in section hierarchy  
            int hierarchySize = 0;
            try {
                // A missing or non-numeric maxAncestors yields 1; otherwise the level count is the
                // ancestor count plus one, so "2" gives 3 levels.
                hierarchySize = new Integer(maxAncestors).intValue() + 1;
            } catch (Exception e) {
                // If the integer level not set, default to 1
                hierarchySize = 1;
            }
            m_parser = new ParseXMLSchema(hierarchySize,topLevelNamespace,topLevelName);
            
            // Parse the XSD for spec name and build tree node
            m_parser.initializeTree(filename, xsdReader);
            // A display name found in the schema replaces the spec name on the spec and in
            // m_specName and names the root node, so toDB checks that name for duplicates.
            spec_display_name = m_parser.locateDisplayName(m_specName);
            if (spec_display_name != null)
            {
                specName = spec_display_name;
                m_spec.setName(specName);
                m_specName = specName;
            }
            // The root node has to exist before createTree runs in toDB, so the parser gets it
            // here.
            XSDNode rootNode = new TrigoXSDNode(m_spec,specName).createRootNode();
            m_parser.setM_rootNode(rootNode);
        } 
        catch (Exception ex2) 
        {
            // Any failure in reading, parsing or building the root node, including the
            // AustinException thrown above, is wrapped in a new AustinException.
            throw new AustinException(ex2);
        }
    }
    
    // Interface implementation
    
    /**
     * This method calls createTree of the parser a used to upload the spec into the database.
     * @return the stored spec
     */   
    public INamed toDB()
    {
        // The duplicate check runs first, so an existing spec with the same name stops the import
        // before the tree is built or anything is written.
        AustinContext context = AustinContext.getCurrentContext();
        
        // Verify spec name is not duplicate
        ISpec old_spec = context.getCatalogMgr().getSpecByName(
        m_specName, context.getCompanyId());
        if (old_spec != null)
        {
            throw new AustinException(context.getErrorMessage(ResourceList.CONTENT_ERROR_DUPLICATE_SPEC, new Object[] {m_specName}));
        }        

        try
        {
            m_parser.createTree();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // The cause's own message is kept when it has one; otherwise the whole exception is
            // wrapped so the cause is not lost.
            String exceptionMsg = ex.getMessage();
            if (exceptionMsg != null)
                throw new AustinException(exceptionMsg);
            else
                throw new AustinException(ex);
        }
        
        // Write spec to database         
        m_spec.setCompanyId(context.getCompanyId());
        // The primary key path is only applied to primary specs; for other types the given path is
        // ignored.
        if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(m_specType))
            m_spec.setPrimaryKeyAttributePath(m_primaryKeyPath);
        
        // The spec is written here, but the commit is left to the caller, as main does.
        m_spec.toDB(DatabaseActionEnum.INSERT);
        
        return m_spec;
    }

    /**
     * Export to XML is not implemented for XSD specs; always throws.
     */    
    public Document toXML()
    {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED));
    }
    
    /**
     * Export to XML is not implemented for XSD specs; always throws.
     * @param sAction the export action
     */  
    public Document toXML(String sAction)
    throws AustinException
    {
        try
        {
            // The exception is thrown and caught only to be rethrown unchanged, so callers always
            // get the not-implemented AustinException.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED));   
        }
        catch(Exception ex)
        {
            throw ex;
        }
    }

    
    // Static main controller 
       
    /**
     * Static main for creating a spec from an XSD file. This implementation will 
     * create a tree of attributes that is converted to a spec and stored in the database.
     * @param argv the command line arguments
     */
    public static void main(String[] argv) 
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Check for insufficient parms
        if (argv.length == 0 ||
            (argv.length == 1 && "--help".equals(argv[0]))) 
        {
            // printUsage ends the JVM, so nothing below runs when there are no arguments or only
            // --help.
            printUsage(0);
        }
     
        // Nothing is imported unless the database schema matches the running version.
        if (new DBSchemaVersion().isSynchronized())
        {
            // Every database write in the import shares this one transaction: it is committed
            // after toDB and rolled back on any exception.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try
            {
                // Get required parms
                HashMap hmParameters = TestUtils.parseInputParameters(argv);
                String sCompanyCode = StringUtils.checkString((String)hmParameters.get("company_code"), null);
                String sFileType = StringUtils.checkString((String)hmParameters.get("file_type"), null);
                String sFileName = StringUtils.checkString((String)hmParameters.get("file_name"), null);
                String sSpecName = StringUtils.checkString((String)hmParameters.get("spec_name"), null);
                String sSpecType = StringUtils.checkString((String)hmParameters.get("spec_type"), null);
                String sPrimaryKeyPath = StringUtils.checkString((String)hmParameters.get("primary_key_path"), null);
                String sMaxAncestors = StringUtils.checkString((String)hmParameters.get("max_ancestors"), null);
                String sTopLevelNamespace = StringUtils.checkString((String)hmParameters.get("top_level_namespace"), null);
                String sTopLelevelName = StringUtils.checkString((String)hmParameters.get("top_level_name"), null);
                String sArchiveFileName = StringUtils.checkString((String)hmParameters.get("archive_file_path"), null); 
                
                // The check passes when only archive_file_path is given, yet the bridge is still
                // built with a null file_name, and that value goes in as the archive path.
                if(sFileName==null && sArchiveFileName==null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT));
                    
                if (sCompanyCode == null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED));

                if (sSpecName == null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC));                                                                                        
             
                // Select the company given by its code
                ctx.getSecurityContext().setCompanyId(1);
                boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
                if (!bSucc) 
                {
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                } 
                else
                {                                      
                    IBridge bridge = new SpecXSDBridge(sFileName,
                                                       sSpecName,
                                                       sSpecType,
                                                       sPrimaryKeyPath,
                                                       sMaxAncestors,
                                                       sTopLevelNamespace,
                                                       sTopLelevelName,
                                                       sArchiveFileName,
                                                       sFileType);        
                    bridge.toDB();
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    System.out.println("Spec " + sSpecName + " was uploaded completely from file " + sFileName);
                }
            }
            catch (Exception ex) 
            {
                // Errors are printed rather than passed on, and the process still exits with 0
                // below.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                ex.printStackTrace();            
            }
            finally
            {
                // The DB context is cleaned up whether the import committed, rolled back or was
                // skipped for an unknown company.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }
        else
        {
            System.out.println("TestAllScripts: Database Schema not in step with WPC version");
        }
        System.exit(0);        
    }
    
    /**
     * Prints help to the console.
     * @param nReturnCode the return code to exit with
     */
    public static void printUsage(int nReturnCode)
    {
        // The usage text lists the allowed file and spec types, joined with "|" from the enum
        // names.
        String s = 
            "Usage:"
            + "\n\t-company_code=aaa "
            + "\n\t-file_name=aaa "
            + "\n\t-file_type=[" + DelimitedStringTools.arrayToDelim(SpecFileTypeEnum.dbNames, "|") + "] "
            + "\n\t-spec_name=aaa "
            + "\n\t-spec_type=[" + DelimitedStringTools.arrayToDelim(SpecTypeEnum.dbNames, "|") + "] "
            + "\n\t-primary_key_path=aaa "
            + "\n\t-max_ancestors=aaa "
            + "\n\t[-top_level_namespace=aaa] "
            + "\n\t[-top_level_name=aaa]"            
            + "\n\t--help";
        
        System.out.println(s);
        System.exit(nReturnCode);
    }    

    
}
