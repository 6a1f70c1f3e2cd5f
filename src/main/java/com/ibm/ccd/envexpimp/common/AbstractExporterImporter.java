package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for the export import operations.
 * Derived classes implement _export, which writes the objects to the XML document,
 * and _import, which reads the XML data and persists the objects.
 */
public abstract class AbstractExporterImporter implements IEnvExporter, IEnvImporter {
	
    public static final String copyright = "Licensed Material - " + "Property of Examplesoft , " + "5724-I68. " + "Copyright Examplesoft 2000, 2007 - All "
    		+ "Rights Reserved. US Government Users Restricted Rights - Use, "
	        + "duplication or disclosure restricted by GSA ADP Schedule "
	        + "Contract with Examplesoft.";
    
	// logger
	private static Logger logger = Logger.getLogger(AbstractExporterImporter.class.getName());
	
	protected static final String ALL = "*";
	
	protected static final String XML_ATTR_NAME = "@name";
	
	// ABSTRACT METHOD
	/**
	 * @return	the envexpimp type, used as root tag of the XML document
	 */
	protected abstract String getExportImportType();
	
	/**
	 * @return	the entity type, used as entity tag and file name
	 */
	protected abstract String getEntityType();
	
	/**
	 * Export the object list to the writer
	 * @param writer	writer to write out the DB data to
	 * @param objList	object list to write
	 * @param expimpLogger	logger to write the log 
	 * @throws AustinException	in case of error
	 */
	protected abstract void _export(Writer writer,
									Collection objList,
									ExportImportLogger expimpLogger
									) throws AustinException;
	
	/**
	 * Read from XML file/Stream and persist the objects.
	 * @param anRoot	austin node pointing at the root element of the document to import
	 * @param expimpLogger	expimp logger
	 * @throws AustinException	in case of error
	 */
	protected abstract void _import(AustinNode anRoot,
									ExportImportLogger expimpLogger
									) throws AustinException;

	/** Flag to inform a read method to abort the current document */
	protected boolean abortXML = false;
	
	/**
	 * This is set from the container's current type at the start of each import and export.
	 */
	protected String m_sCurrentExportType = null;
	
	/** File currently being exported or imported */
	protected String m_sFileName = null;
	
	/**
	 * This holds the pending container of the current import. _import and importPendingObjects may
	 * replace or fill it.
	 */
	protected EnvObjectContainer m_envPendingObjects = null;
	
	// command line argument names used by main
	private static final String ARG_COMPANYCODE = "company_code";
	private static final String ARG_USERNAME = "username";
	private static final String ARG_ACTION = "action";
	private static final String ARG_IMPORT = "import";
	private static final String ARG_EXPORT = "export";
	private static final String ARG_TYPE = "type";
	private static final String ARG_EXPORT_DOCFILEPATH = "exportDocFilePath";
	private static final String ARG_IMPORT_FILEPATH = "importFilePath";
	
	/** Import the entities from the given xml files.
	 *  If no file is given, the pending objects are imported instead.
	 */
	public void importEnv(ArrayList sFileName,
						  EnvObjectContainer pendingObjects,
						  ExportImportLogger expimpLogger) throws AustinException {
		
		// pendingObjects must not be null even when files are given, because its current type is
		// read here.
		m_envPendingObjects= pendingObjects;
		m_sCurrentExportType= pendingObjects.getCurrentType(); 	
		
		AustinContext ctx= AustinContext.getCurrentContext();
		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF,
				new Object[]{getExportImportType()}).toString();
		try {
			// A null or empty file list means the objects come from the pending container instead
			// of XML files.
			if (sFileName==null || sFileName.size() == 0) {
				// import the objects from env pending objects container
				expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, 
						new Object[] {m_sCurrentExportType}).toString());
				importPendingObjects(pendingObjects, expimpLogger);
				expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, 
						new Object[] {m_sCurrentExportType}) +"" );
			}
			else {
				expimpLogger.logStartAction(sActionType);
				for (int i=0; i< sFileName.size(); i++) {
					// from the XML file
					m_sFileName = (String)sFileName.get(i);
					AustinReader reader = new AustinReader((String)sFileName.get(i));
					// Each file is parsed in full and only its document element is handed to
					// _import.
					AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
					_import(anRoot, expimpLogger);
				}
				expimpLogger.logSuccessEndAction(sActionType);
			}
			pendingObjects= m_envPendingObjects;
		} catch (Exception ex) {	
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING), ex);
			ex.printStackTrace();
			expimpLogger.logFailedEndAction(sActionType);
			throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED, new Object[]{sActionType}), ex);
		}
	}
	/** Import the pending objects; does nothing by default.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, 
									 ExportImportLogger expimpLogger) throws AustinException {
 	}


	/** Export the entities to an xml file below sDocFilePath.
	 *  @return	the list of written files, or null in case of error or abort
	 */
	public List exportEnv(EnvObjectContainer entityList,
							  String sDocFilePath,
							  ExportImportLogger expimpLogger) throws AustinException {

		m_sCurrentExportType = entityList.getCurrentType(); 	

		String sLocalDocPath= null;
		AustinContext ctx= AustinContext.getCurrentContext();
		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF,
				new Object[]{getExportImportType()}).toString();
		expimpLogger.logStartAction(sActionType);

		Writer tempFileWriter = null;
		try {
			String sExportType = getEntityType();
			// The entity type is appended as a subdirectory, so sDocFilePath must already end with
			// a separator. For example, "/tmp/exp/" with entity type "X" gives the directory
			// "/tmp/exp/X/" and the file "/tmp/exp/X/X.xml".
			sDocFilePath += sExportType + "/";
			
			
			// mkdirs creates any missing parent directories before the writer opens the file.
			if (!StringUtils.isEmpty(sDocFilePath))
				new File(sDocFilePath).mkdirs();
			
			sLocalDocPath= sDocFilePath + sExportType +".xml";
			
			// The file name is stored before writing so that _export and the logger can refer to
			// the current document.
			m_sFileName= sLocalDocPath;
			tempFileWriter = new BufferedWriter(new AustinWriter( sLocalDocPath));
			
			// The header must be written before _export and the footer after it. Together they
			// wrap the entity output in the root element.
			writeHeader(tempFileWriter);
			_export(tempFileWriter , entityList.getObjList(sExportType), expimpLogger);
			// When _export sets abortXML, the footer is skipped, null is returned, and the finally
			// block deletes the partial file instead of closing it.
			if (abortXML) {
				expimpLogger.logFailedEndAction(sActionType);
				return null;
			}
			
			writeFooter(tempFileWriter);

			ArrayList alFiles= new ArrayList();
			alFiles.add(sLocalDocPath);
			expimpLogger.logSuccessEndAction(sActionType);
			return alFiles;
			
		} catch (Exception ex) {	
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ABS), ex);
			ex.printStackTrace();
			expimpLogger.logFailedEndAction(sActionType);
		} finally {
			try {
				// The writer is only flushed and closed on a document that was not aborted.
				if (tempFileWriter != null && !abortXML) {
					tempFileWriter.flush();
					tempFileWriter.close();
				}
				
				// an aborted document is removed
				if (abortXML) {
					File file = new File( sLocalDocPath );
					if (file.exists()) {
						file.delete();
					}
				}
			} catch(Exception ex) {
				ex.printStackTrace();
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETING_TEMP_FILE), ex);
			}				
		}

		// This is reached only after an exception: errors are logged and reported as null, not
		// rethrown.
		return null;
	}		
	
	/**
	 * Write the XML declaration and the opening root tag
	 * @param		tempFile		the file writer to write to
	 */
	protected void writeHeader(Writer tempFile) throws IOException {
		tempFile.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		// The trim removes the trailing blank, so the version attribute reads "6.0.0".
		tempFile.write("<" + getExportImportType() + " version=\"" + "6.0.0 ".trim() + "\">\n");
	}

	/**
	 * Write the closing root tag
	 * @param		tempFile		the file writer to write to
	 */
	protected void writeFooter(Writer tempFile) throws IOException {
		tempFile.write("</" + getExportImportType() + ">\n");
	}

	/**
	 * @param		tempFile			the file writer to write to
	 */
	protected void writeEntityHeader( Writer tempFile) throws IOException {
		tempFile.write("<" + getEntityType() + ">\n");
	}

	/**
	 * @param		tempFile			the file event writer to write to
	 */
	protected void writeEntityFooter(Writer tempFile) throws IOException {
		tempFile.write("</" + getEntityType() + ">\n");
	}
	
	
	/**
	 * @param tempFile			the file event writer to write to
	 * @param sGroup			tag name
	 */
	protected void writeGroupHeader( Writer tempFile, String sGroup ) throws IOException {
		tempFile.write("<" + sGroup + ">\n");
	}

    /**
     * Add a name="sName" as attribute to the sGroup tag name
     * @param sGroup
     * @param sName
     * @param tempFile
     * @throws IOException
     */
	protected void writeGroupHeader( Writer tempFile, String sGroup, String sName ) throws IOException {
		// The name is escaped because it is placed inside a double-quoted attribute.
		tempFile.write("<" + sGroup + " name=\""+ StringUtils.escapeForXML(sName) + "\">\n");
	}
    
	/**
	 * @param		tempFile		the file event writer to write to
	 * @param		sGroup			tag name
	 */
	protected void writeGroupFooter( Writer tempFile, String sGroup ) throws IOException {
		tempFile.write("</" + sGroup + ">\n");
	}
	
	/**
	 * @param		sName		attribute name
	 * @param		sValue		attribute value
	 * @param		tempFile	the file event writer to write to
	 */
	protected void writeEntityHeaderAttribute(Writer tempFile, String sName, String sValue) throws IOException {
		
		tempFile.write(	"<" + getEntityType() + " " +
						sName + "=" + "\"" + StringUtils.escapeForXML(sValue) +"\"" + ">" + 
						"\n");
	}

	/**
	 * @param		sName		tag name
	 * @param		sValue		tag value
	 * @param		tempFile	the file event writer to write to
	 */
	protected void writeEntityAttribute(Writer tempFile, String sName, String sValue) throws IOException {
		tempFile.write(	"<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">\n");
	}

	/**
	 * @param		sName		tag name
	 * @param		sValue		tag value
	 * @param		tempFile	the file event writer to write to
	 */
	protected void writeEntityAttributeWithCDATA(Writer tempFile, String sName, String sValue) throws IOException {
		// The value is written unescaped, because CDATA keeps markup characters literal.
		tempFile.write("<" + sName + "><![CDATA[" +  sValue + "]]></" + sName + ">\n");
			
	}
	
	/**
	 * @param		sName		tag name
	 * @param		sAttr		attribute name in the tag
	 * @param		sAttrValue	attribute value
	 * @param		sEntityValue		tag value
	 * @param		tempFile		the file event writer to write to
	 */
	protected void writeEntityAttribute(Writer tempFile, String sName, String sAttr, String sAttrValue, String sEntityValue) throws IOException {
		tempFile.write(	"<" + sName + " " + sAttr + "=" + "\"" + StringUtils.escapeForXML(sAttrValue) + "\">" + StringUtils.escapeForXML(sEntityValue) + "</" + sName + ">\n");
 	}

	/**
	 * @param		sName		tag name
	 * @param		hmAttr		attribute hashmap
	 * @param		tempFile		the file event writer to write to
	 */
	protected void writeEntityAttributes(Writer tempFile, String sName, HashMap hmAttr) throws IOException {
		String sAttribList = "";
		Iterator i = hmAttr.keySet().iterator();
		while (i.hasNext()) {
			Object key = i.next();
			// Attribute order follows HashMap iteration order, which is unspecified. Each pair
			// ends with a blank, so the tag closes as ` />`.
			sAttribList += (String) key + "=" + "\"" + StringUtils.escapeForXML((String)hmAttr.get(key)) +"\" ";
		}
		tempFile.write("<" + sName + " " + sAttribList + "/>" + "\n");
	}	
	
    // ACG special handling
    /**
     * Check if the current acg is the default acg one
     * @param sACG
     * @return
     */
    public static boolean checkDefaultACG(String sACG) {
        // sACG must not be null, since equals is called on it.
        if (sACG.equals(ExpImpConstants.defaultACG))
            return true;
        return false;
    }
    
    protected void writeDefaultACG(Writer tempFile, String sName) throws IOException {
		tempFile.write("<" + sName + " isDefault=\"true\"/>\n");
    }
    
    /**
     * Write the acg tag; the default acg is written as isDefault="true"
     * @param sName
     * @param sAcg
     * @param tempFile
     * @throws IOException
     */
    protected void writeAcgAttribute(Writer tempFile, String sName, String sAcg) throws IOException {
        if (checkDefaultACG(sAcg)) {
            writeDefaultACG(tempFile, sName);
        } else {
            writeEntityAttribute(tempFile, sName, sAcg);
        }
    }
    
    /**
     * Read an acg tag; isDefault="true" returns the default acg
     * @param an
     * @return
     */
    protected String readAcgAttribute(AustinNode an) {
        // Without isDefault="true", the element text is taken as the acg name.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultACG;
        
        return an.getValue();
    }

    protected static void writeAcgGroupHeader(Writer tempFile, String sGroup, String sAcg) throws IOException {
        // In group headers the name goes in a name attribute, while single elements carry it as
        // text. The matching readers differ in the same way.
        if (sAcg.equals(ExpImpConstants.defaultACG)){
            tempFile.write("<" + sGroup + " isDefault=\"true\">\n");
        } else {
            tempFile.write("<" + sGroup + " name=\""+ StringUtils.escapeForXML(sAcg) + "\">\n");
        }
    }

    public static String readAcgGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultACG;
        
        // The group name is read from the name attribute, not from the element text.
        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }

    // Export Import Specialities    
    /**
     * Check if the current spec is the default spec one
     * @param sSpec
     * @return
     */
    public static boolean checkDefaultSpec(String sSpec) {
        if (sSpec.equals(ExpImpConstants.defaultSpec))
            return true;
        return false;
    }
    
    protected void writeDefaultSpec(Writer tempFile, String sName) throws IOException {
		tempFile.write("<" + sName + " isDefault=\"true\"/>\n");
    }
    
    /**
     * Write the spec tag; the default spec is written as isDefault="true"
     * @param sName
     * @param sSpec
     * @param tempFile
     * @throws IOException
     */
    protected void writeSpecAttribute(Writer tempFile, String sName, String sSpec) throws IOException {
        // The default spec is not written by name but flagged with isDefault="true".
        // readSpecAttribute restores it.
        if (checkDefaultSpec(sSpec)) {
            writeDefaultSpec(tempFile, sName);
        } else {
            writeEntityAttribute(tempFile, sName, sSpec);
        }
    }
    
    /**
     * Read a spec tag; isDefault="true" returns the default spec
     * @param an
     * @return
     */
    public static String readSpecAttribute(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultSpec;
        
        return an.getValue();
    }

	protected void writePathDispAttribute(Writer tempFile, String sName, String sAttr) throws IOException {
		if ( sAttr.startsWith(ExpImpConstants.defaultSpec + "/") ) {
			// A value inside the default spec, such as defaultSpec + "/" + defaultName, is written
			// as an isDefault element with defaultField NAME, DISPNAME or PATH. Any other
			// attribute name after the slash is written as PATH. Values that do not start with the
			// default spec followed by a slash are written as plain text elements.
			// The length + 1 skips the '/' that separates the spec from the attribute name.
			String attrName = sAttr.substring(ExpImpConstants.defaultSpec.length() + 1 );
			if ( attrName.equals(ExpImpConstants.defaultName)) {
				tempFile.write("<" + sName + " isDefault=\"true\" defaultField=\"NAME\" />\n");
			} else if (attrName.equals(ExpImpConstants.defaultDispName)) {
				tempFile.write("<" + sName + " isDefault=\"true\" defaultField=\"DISPNAME\" />\n");
			} else {
				tempFile.write("<" + sName + " isDefault=\"true\" defaultField=\"PATH\" />\n");
			}
			
		} else {
			writeEntityAttribute(tempFile, sName, sAttr);
		}	
	}
	
	public static String readPathDispAttribute(AustinNode an) {
		if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
			// readPathDispAttribute reverses writePathDispAttribute. NAME, DISPNAME and PATH are
			// each rebuilt as defaultSpec + "/" + the matching default attribute name. If the flag
			// is set but the field is not recognised, it falls through to the element text.
			String sField = an.getValue(ExpImpConstants.XML_DEFAULT_FIELD);
			if (sField.equals(ExpImpConstants.XML_DEFAULT_NAME_ATTR)) {
				return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultName;
			} else if (sField.equals(ExpImpConstants.XML_DEFAULT_DISPNAME_ATTR)) {
				return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultDispName;
			} else if (sField.equals(ExpImpConstants.XML_DEFAULT_PATH_ATTR)) {
				return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultPath;
			}
				
		}
        
        return an.getValue();
	}
	
	protected void writeSpecGroupHeader(Writer tempFile, String sGroup, String sSpec) throws IOException {
        // This mirrors writeAcgGroupHeader and is read back by readSpecGroupHeader.
        if (sSpec.equals(ExpImpConstants.defaultSpec)){
            tempFile.write("<" + sGroup + " isDefault=\"true\">\n");
        } else {
            tempFile.write("<" + sGroup + " name=\""+ StringUtils.escapeForXML(sSpec) + "\">\n");
        }
	}
	
	protected String readSpecGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultSpec;
        
        return an.getValue(ExpImpConstants.XML_NAME, false, true);
	}
	
	protected void writeAttrGroupHeader(Writer tempFile, String sGroup, String sAttr, boolean bIsDefaultSpec) throws IOException {
        // The caller decides whether the attribute belongs to the default spec. In that case any
        // name other than the default name or display name is written as PATH.
        if (!bIsDefaultSpec){
            tempFile.write("<" + sGroup + " name=\""+ StringUtils.escapeForXML(sAttr) + "\">\n");
        } else {
			if (sAttr.equals(ExpImpConstants.defaultName)) {
				tempFile.write("<" + sGroup + " isDefault=\"true\" defaultField=\"NAME\" >\n");
			} else if (sAttr.equals(ExpImpConstants.defaultDispName)) {
				tempFile.write("<" + sGroup + " isDefault=\"true\" defaultField=\"DISPNAME\" >\n");
			} else {
				tempFile.write("<" + sGroup + " isDefault=\"true\" defaultField=\"PATH\" >\n");
			}
        }
			
	}

	protected String readAttrGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            // The defaultField value selects one of the three default attribute names. An unknown
            // field falls back to the name attribute.
            String sField = an.getValue(ExpImpConstants.XML_DEFAULT_FIELD);
			if (sField.equals(ExpImpConstants.XML_DEFAULT_NAME_ATTR)){
				return ExpImpConstants.defaultName;
			} else if (sField.equals(ExpImpConstants.XML_DEFAULT_DISPNAME_ATTR)) {
				return ExpImpConstants.defaultDispName;
			} else if (sField.equals(ExpImpConstants.XML_DEFAULT_PATH_ATTR)){
				return ExpImpConstants.defaultPath;
			}
        }
            
        return an.getValue(ExpImpConstants.XML_NAME, false, true);
	}

    // Hierarchie
    /**
     * Check if the specified hier is the default LKT hierarchy
     * @param sHierarchy
     * @return
     */
    public static boolean checkDefaultLktHierarchy(String sHierarchy) {
        // sHierarchy must not be null.
        return sHierarchy.equals(ExpImpConstants.defaultLktHierarchy);
    }    
    
    /**
     * Check if the specified hier is the default org hierarchy
     * @param sHierarchy
     * @return
     */
    public static boolean checkDefaultOrgHierarchy(String sHierarchy) {
        return sHierarchy.equals(ExpImpConstants.defaultOrgHierarchy);
    }    

    protected static void writeDefaultLktHierarchy(Writer tempFile, String sName) throws IOException {
		tempFile.write("<" + sName + " isDefault=\"true\" defaultHierarchy=\"DEFAULT_LKT\" />\n");
    }
    
    protected static void writeDefaultOrgHierarchy(Writer tempFile, String sName) throws IOException {
		tempFile.write("<" + sName + " isDefault=\"true\" defaultHierarchy=\"DEFAULT_ORG\" />\n");
    }
    
    /**
     * Write the hierarchy tag; the default LKT and org hierarchies are written
     * as isDefault="true" with their defaultHierarchy type
     * @param sName
     * @param sHierarchy
     * @param tempFile
     * @throws IOException
     */
    public static void writeHierarchyAttribute(Writer tempFile, String sName, String sHierarchy) throws IOException {
        // The LKT check comes first; a hierarchy that matches neither default is written as
        // escaped text.
        if (checkDefaultLktHierarchy(sHierarchy)) {
            writeDefaultLktHierarchy(tempFile, sName);
        } else if (checkDefaultOrgHierarchy(sHierarchy)) {
            writeDefaultOrgHierarchy(tempFile, sName);
        } else {
            tempFile.write("<" + sName + ">" + StringUtils.escapeForXML(sHierarchy) + "</" + sName + ">\n");
        }
    }
    
    /**
     * Read a hierarchy tag; isDefault="true" returns the default LKT or org hierarchy
     * @param an
     * @return
     */
    public static String readHierarchyAttribute(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sHierarchyType = an.getValue(ExpImpConstants.XML_DEFAULT_HIERARCHY);
            // Any defaultHierarchy value other than the LKT marker maps to the default org
            // hierarchy.
            if (sHierarchyType.equals(ExpImpConstants.XML_DEFAULT_LKT))
                return ExpImpConstants.defaultLktHierarchy;
            else
                return ExpImpConstants.defaultOrgHierarchy;
        }
        
        return an.getValue();
    }
    
    // System Generated Attribute Collections
    /**
     * Check if the current ac starts with [*] which means it is generated
     * @param sAC
     * @return
     */
    public static boolean checkGeneratedAC(String sAC) {
        // A collection counts as generated only when "[*]" is at position 0. The marker anywhere
        // else does not count.
        return sAC.indexOf("[*]") == 0;
    }
    
    /**
     * Parse the generated ac name to get the spec name
     * @param sysAC
     * @return	the spec name, or "" if it cannot be parsed
     */
    public static String getSpecFromGeneratedAC(String sysAC) {
		String pattern = LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", LocaleContext.getDefaultLocale());
		MessageFormat mf = new MessageFormat(pattern);
		Object[] args;
		try {
			// MessageFormat.parse throws a ParseException when sysAC does not match the localized
			// generated-group pattern. That error is logged and reported here as "". The first
			// placeholder of the pattern holds the spec name.
			args = mf.parse(sysAC);
			return (String)args[0];
		}
		catch (Exception e) {
			logger.error(
			        MessageUtils.getErrorMessage(
			                ResourceList.ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION,
			                new Object[]{ sysAC }),
			        e);
			return "";
		}
    }

    protected void writeGeneratedAC(Writer tempFile, String sName, String sSpec) throws IOException {
        // The default spec is written as the XML_DEFAULT_SPEC token rather than its own name.
        // readAttrColAttribute maps the token back.
        tempFile.write("<" + sName + " isDefault=\"true\" specName=\"" +
                (sSpec.equals(ExpImpConstants.defaultSpec) ? ExpImpConstants.XML_DEFAULT_SPEC : StringUtils.escapeForXML(sSpec)) + "\" />\n");
    }
    
    protected void writeAttrColAttribute(Writer tempFile, String sName, String sAc) throws IOException {
        if (checkGeneratedAC(sAc)) {
            writeGeneratedAC(tempFile, sName, getSpecFromGeneratedAC(sAc));
        } else {
            writeEntityAttribute(tempFile, sName, sAc);
        }
    }
    
    protected String readAttrColAttribute(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sSpec = an.getValue(ExpImpConstants.XML_SPEC_NAME);
            // The generated collection name is rebuilt from the same localized pattern that
            // getSpecFromGeneratedAC parses, so the write and read round-trip. The
            // XML_DEFAULT_SPEC token is mapped back to the real default spec name.
            return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] {sSpec.equals(ExpImpConstants.XML_DEFAULT_SPEC) ? ExpImpConstants.defaultSpec : sSpec}, LocaleContext.getDefaultLocale());
        }
        
        return an.getValue();
    }
    
    protected static void writeAttrColGroupHeader(Writer tempFile, String sGroup, String sAc) throws IOException {
        // Generated collections are stored by their spec name, so the localized group name is
        // rebuilt on import.
        if (checkGeneratedAC(sAc)) {
            String sSpec = getSpecFromGeneratedAC(sAc);
            tempFile.write("<" + sGroup + " isDefault=\"true\" specName=\"" +
            (sSpec.equals(ExpImpConstants.defaultSpec) ? ExpImpConstants.XML_DEFAULT_SPEC : StringUtils.escapeForXML(sSpec)) + "\" >\n");
        } else {
            tempFile.write("<" + sGroup + " name=\""+ StringUtils.escapeForXML(sAc) + "\">\n");
        }
    }
 
    public static String readAttrColGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sSpec = an.getValue(ExpImpConstants.XML_SPEC_NAME);
            return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] {sSpec.equals(ExpImpConstants.XML_DEFAULT_SPEC) ? ExpImpConstants.defaultSpec : sSpec}, LocaleContext.getDefaultLocale());
        }
        
        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }
   
    /** Test method
     * @param argv
     */
    public static void main(String[] argv) {
		//one parameter only: must be --help
    	if (argv.length == 1 && "--help".equals(argv[0]) ) {
    		// printUsage exits the JVM, so nothing after this runs for --help.
    		printUsage(0);
    	}
    	// input parameters in the hashmap
    	HashMap hmParameters = new HashMap();
    	
    	// put the default values 
		hmParameters.put(ARG_COMPANYCODE ,   	"trigo");
		hmParameters.put(ARG_USERNAME, 	        "trigo_root");
		hmParameters.put(ARG_ACTION, 	        "export");
		hmParameters.put(ARG_TYPE, 	            "HierarchiesExporterImporter");
		hmParameters.put(ARG_EXPORT_DOCFILEPATH,"/tmp/export.xml");
		hmParameters.put(ARG_IMPORT_FILEPATH,   "/tmp/export.xml");    	
		
		// parse the arguments and replace the default values
    	hmParameters.putAll(TestUtils.parseInputParameters(argv));
    	
		String sCompanyCode				= (String)hmParameters.get(ARG_COMPANYCODE);
		String sAction	        		= (String)hmParameters.get(ARG_ACTION);
		String sType	        		= (String)hmParameters.get(ARG_TYPE);
		String sExportDocFilePath	 	= (String)hmParameters.get(ARG_EXPORT_DOCFILEPATH);    	
		String sImportFilePath    	= (String)hmParameters.get(ARG_IMPORT_FILEPATH);    	

		ExportImportLogger expimpLogger= new ExportImportLogger();
	    AustinContext ctx = null;
	    AbstractExporterImporter expImp = null;
        
	    //
	    // Find the Main Class to execute 
	    //
	    try{
	        //Instantiate Class
	        expImp = (AbstractExporterImporter) Class.forName("com.ibm.ccd.envexpimp.common."+sType).newInstance();
		} catch (Exception e) {
		    printErrorAndExit("Unknown type <" + sType + ">");
		} 

	    //
	    // Get the context
	    //
		try{
			ctx =  AustinContext.getInitializedContext("trigo", "trigo_root");
            // The company is only switched when it differs from the one the context was created
            // with. An unknown code stops the program.
            if (! "trigo".equals(sCompanyCode) && ! ctx.getSecurityContext().setEffCmpUsingCode( sCompanyCode)) {
                printErrorAndExit("Unknown company code <" + sCompanyCode + ">");
            }
			// Export or import runs in one transaction. It is committed on success and rolled back
			// on any exception.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			if (sAction.equals("export")) {
				EnvObjectContainer envContainer= new EnvObjectContainer();
				envContainer.setType(sType);
				envContainer.addAll(null);
				expImp.exportEnv(envContainer, sExportDocFilePath, expimpLogger);
			} else if (sAction.equals("import")) {
				ArrayList arrList= new ArrayList();
				arrList.add(sImportFilePath);
				EnvObjectContainer envContainer= new EnvObjectContainer();
				envContainer.setType(sType);
				expImp.importEnv(arrList, envContainer, expimpLogger);
			} else {
			    printErrorAndExit("Invalid value for <" + sAction + ">");
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception ex) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			ex.printStackTrace();
		} finally {
			if( null != ctx){
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
			// The program always exits with status 0, including after a rollback.
			System.exit(0);
		}
    }// end main
   
    
    // HELPERS
    public static void printUsage(int nReturnCode) {
        System.out.println(
		        "Usage:\n" +
		        "\t-company_code=xxx\n" +
		        "\t-username=yyy\n" +
		        "\t-action=(export|import)\n" +
		        "\t-type\n" +
		        "\t-exportDocFilePath=eee\n" +
		        "\t-importFilePath=iii\n" +
		        "\t--help\n" +
		        "\n" +
		        "Default values: trigo Admin export HierarchiesExporterImporter and /tmp/export.xml\n");
		System.exit(nReturnCode);
    }

    public static void printErrorAndExit(String sError) {
        System.err.println("Error:" + sError);
        // Error exits also use status 0.
        System.exit(0);
    }
    
    public static void dumpParams(HashMap hmParameters) {
        System.out.println("+++ PARAMS +++");
        Iterator i = hmParameters.keySet().iterator();
        while (i.hasNext()) {
            Object key = i.next();
            // Keys are padded to 24 characters so the arrows line up.
            System.out.println("" + StringUtils.padRight("" + key, 24, ' ' ) + " -> " + hmParameters.get(key));
        }
        System.out.println("==============\n");
    }
 
	public String getCurrentExportType() {
		return m_sCurrentExportType;
	}

	public void setCurrentExportType(String currentExportType) {
		m_sCurrentExportType = currentExportType;
	}    
	
	public static int getMessageIndexForImportInActionMode(String sActionMode) {
		// An unknown mode returns -1. A null mode throws, since equals is called on it.
		if ( sActionMode.equals( "CREATE_OR_UPDATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
		} else if ( sActionMode.equals( "CREATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE.getIndex();
		} else if ( sActionMode.equals( "UPDATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE.getIndex();
		} else if ( sActionMode.equals( "DELETE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE.getIndex();
		}
		// -1 signals that no message exists for the given mode.
		return -1;
	}
	
	public static int getMessageIndexForExportInActionMode(String sActionMode) {
		// The export modes map to their export message indexes the same way the import modes do.
		if ( sActionMode.equals( "CREATE_OR_UPDATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
		} else if ( sActionMode.equals( "CREATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_CREATE_MODE.getIndex();
		} else if ( sActionMode.equals( "UPDATE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_UPDATE_MODE.getIndex();
		} else if ( sActionMode.equals( "DELETE" ) ) {
			return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_DELETE_MODE.getIndex();
		}
		return -1;
	}
}
