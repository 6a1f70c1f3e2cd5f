/*
 * Builds export scripts in the product's scripting language for one spec, stores them in the doc
 * store, and can delete them again. Each public generate or delete method builds a script name
 * from a localized message keyed by the spec name, and puts a directory in front of it; the
 * directory depends on whether the differences variant is wanted. It then either emits script text
 * through generateContentScript or generateImagesScript, or deletes the document at that path.
 * generateContentScript walks the spec's ordered attribute paths twice: first to rewrite values in
 * place, then to emit one output field or Excel cell per attribute. Both generators hand the text
 * to the script layer and then create a doc store document tagged with the spec id, the spec name
 * and a generated flag. main runs the same generation from the command line inside one database
 * transaction.
 */
package com.ibm.ccd.common.interpreter.generation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelDataFormats;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.BidiUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class GenerateExportScript
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
                    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
                    "GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/generation/GenerateExportScript.java#1 $";
    private static final String cvsTagName = "$Name$";
    protected ISpec m_spec; // spec to generate the export script for
    /**
     * Selects which script family generate() builds. Only the two-argument constructor sets it.
     */
    protected SyndicationTypeEnum m_enSyndType;

    public GenerateExportScript(ISpec a_spec, SyndicationTypeEnum a_enSyndType) {
	m_spec = a_spec;
	m_enSyndType = a_enSyndType;
    }

    /**
     * Leaves m_enSyndType null. Instances built this way suit generateAll, the per-format methods
     * and deletion, but generate() reads m_enSyndType.num and would throw a NullPointerException.
     */
    public GenerateExportScript(ISpec a_spec) {
	m_spec = a_spec;
    }


    // Generate all the types of export scripts for a spec: content scripts (csv, fixed-width, tab-delim and excel files), 
    // content differences scripts (csv and excel files), and if the spec has image attributes, 
    // images scripts (one for images and one for images differences).
    public void generateAll()
        throws AustinException {
        generateContentScripts();
	generateContentDifferencesScripts();
	// Image scripts are built only when some attribute carries one of the type codes the images
	// script zips, so a spec without them gets content scripts alone.
	if (doesSpecHaveImageAttrib()) {
	    generateImageScripts();
	    generateImageDifferencesScripts();
	}
    }

    
    // deletes the generated export scripts of the spec
    public void deleteAllGeneratedScripts()
    throws AustinException {
	deleteContentScripts();
	deleteContentDifferencesScripts();
	// Uses the same image check as generateAll, so while the spec's attributes are unchanged it
	// removes the same set of documents that generateAll created.
	if (doesSpecHaveImageAttrib()) {
	    deleteImageScripts();
	    deleteImageDifferencesScripts();
	}
    }

    
    /**
     * Chooses the family by m_enSyndType.num. 0 gives the four content scripts, 1 and 2 both give
     * the CSV and Excel differences scripts, 3 gives the full images script, and 4 and 5 give the
     * modified-images script. Any other value raises an AustinException carrying the
     * invalid-arguments message. Unlike generateAll, this method builds image scripts without
     * checking for image attributes.
     */
    public void generate()
        throws AustinException {
	switch (m_enSyndType.num) {
	case 0:  
	    generateContentScripts();
	    break;
	case 1: // fall through
	case 2:
	    generateContentDifferencesScripts();
	    break;
	case 3:
	    generateImageScripts();
	    break;
	case 4: // fall through
	case 5:
	    generateImageDifferencesScripts();
	    break;
	default:
	    throw new AustinException(
				      AustinContext.getCurrentContext().getErrorMessage(
											ResourceList.COMMON_ERROR_INVALID_ARGUMENTS));
	}
    }

    
    /**
     * Each call passes false, so all four scripts go to the plain export directory without a
     * leading diff-status column. The pipe-delimited variant is not part of this set.
     */
    public void generateContentScripts()
        throws AustinException {
	generateContentScriptCSV(false);
	generateContentScriptFW(false);
	generateContentScriptTab(false);
	generateContentScriptExcel(false);
    }

    public void deleteContentScripts()
        throws AustinException {
	deleteContentScriptCSV(false);
	deleteContentScriptFW(false);
	deleteContentScriptTab(false);
	deleteContentScriptExcel(false);
    }


    /**
     * Only CSV and Excel get differences variants. Both put the diff status in the first field and
     * are written to the differences directory.
     */
    public void generateContentDifferencesScripts()
        throws AustinException {
	generateContentScriptCSV(true);
	generateContentScriptExcel(true);
    }


    /**
     * Mirrors generateContentDifferencesScripts, so the same two paths are removed. Unlike the
     * content delete, it declares no checked exception.
     */
    public void deleteContentDifferencesScripts() {
	deleteContentScriptCSV(true);
	deleteContentScriptExcel(true);
    }

    /**
     * Recomputes the exact name and path that generateContentScriptExcel uses. The message keys
     * and the directory choice must stay in step with it, or the delete targets a document that
     * was never written.
     */
    private void deleteContentScriptExcel(boolean bDiffStatusAsFirstField) {
	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }



    public void generateImageScripts()
        throws AustinException {
	generateImagesScript(false);
    }

    public void deleteImageScripts() {
	deleteImagesScript(false);
    }


    public void generateImageDifferencesScripts()
        throws AustinException {
	generateImagesScript(true);
    }

    public void deleteImageDifferencesScripts() {
	deleteImagesScript(true);
    }



    /**
     * Returns true once any attribute's basic type num is 7, 18 or 0, the same set
     * generateImagesScript emits zip code for. The loop condition stops the scan at the first
     * match, and an empty attribute list gives false. Every path is assumed to resolve to a node
     * through getINode.
     */
    private boolean doesSpecHaveImageAttrib() 
	throws AustinException {
	boolean bHasImageAttrib = false;

	// Cycle through the attributes of the spec and if any of them are
	// of an image type, return true (otherwise false).
	ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
	for (int i = 0; i < alAttrPaths.size() && !bHasImageAttrib; i++) {
	    String sPath = (String) alAttrPaths.get(i);
	    BasicTypeEnum enAttrType = m_spec.getINode(sPath).getBasicType();

	    if (enAttrType.num == 7 ||
		enAttrType.num == 18 ||
		enAttrType.num == 0) {
		bHasImageAttrib = true;
	    }
	}

	return bHasImageAttrib;
    }








    /**
     * Returns the doc store path it wrote: the localized name appended to the differences or plain
     * export directory. No delimiter is passed because CSV output is emitted as a buildCSV call.
     */
    public String generateContentScriptCSV(boolean bDiffStatusAsFirstField) throws AustinException // 'true' says that the first field will be the column containing the diff status.

    {
	String sScriptName = bDiffStatusAsFirstField 
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV, new Object[]{m_spec.getName()})
		        : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	generateContentScript(sScriptPath, SpecFileTypeEnum.CSV_ENUM.db, null, bDiffStatusAsFirstField);

	return sScriptPath;
    }

    /**
     * Must derive the path exactly as generateContentScriptCSV does, so the delete reaches the
     * stored document.
     */
    public void deleteContentScriptCSV(boolean bDiffStatusAsFirstField) {

	String sScriptName = bDiffStatusAsFirstField 
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV, new Object[]{m_spec.getName()})
		        : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    /**
     * Fixed-width output follows every value with its width, so when the flag is true
     * generateContentScript gives the diff-status column a width of 1.
     */
    public String generateContentScriptFW(boolean bDiffStatusAsFirstField) throws AustinException // 'true' says that the first field will be the column containing the diff status.

    {
	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH, new Object[]{m_spec.getName()})
		    	: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	generateContentScript(sScriptPath, SpecFileTypeEnum.FIXEDWIDTH_ENUM.db, null, bDiffStatusAsFirstField);

	return sScriptPath;
    }

    public void deleteContentScriptFW(boolean bDiffStatusAsFirstField) {

	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH, new Object[]{m_spec.getName()})
		    	: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }




    /**
     * Passes a null delimiter because generateContentScript writes the tab escape itself for this
     * file type.
     */
    public String generateContentScriptTab(boolean bDiffStatusAsFirstField) throws AustinException // 'true' says that the first field will be the column containing the diff status.

    {
	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	generateContentScript(sScriptPath, SpecFileTypeEnum.TAB_DELIMITED_ENUM.db, null, bDiffStatusAsFirstField);

	return sScriptPath;
    }



    /**
     * For this type generateContentScript switches to building a workbook with one row per item
     * instead of writing lines.
     */
    public String generateContentScriptExcel(boolean bDiffStatusAsFirstField) throws AustinException // 'true' says that the first field will be the column containing the diff status.

    {
	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	generateContentScript(sScriptPath, SpecFileTypeEnum.EXCEL_ENUM.db, null, bDiffStatusAsFirstField);

	return sScriptPath;
    }




    /**
     * Must match the name and directory logic of generateContentScriptTab so the same document is
     * removed.
     */
    public void deleteContentScriptTab(boolean bDiffStatusAsFirstField) {

	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }




    /**
     * This is the only caller that supplies a delimiter, because only the general delimited type
     * reads one. The pipe is escaped by StringUtils.escapeStringCst before being embedded in a
     * string literal.
     */
    public String generateContentScriptPipeDelim(boolean bDiffStatusAsFirstField) throws AustinException // 'true' says that the first field will be the column containing the diff status.

    {
	String sScriptName = bDiffStatusAsFirstField
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE, new Object[]{m_spec.getName()});

	String sScriptPath = bDiffStatusAsFirstField
			? DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	generateContentScript(sScriptPath, SpecFileTypeEnum.DELIMITED_ENUM.db, "|", bDiffStatusAsFirstField); // "|" is the delimiter

	return sScriptPath;
    }




    /**
     * Emits a forEachCtgItem loop that validates each item's mapped attributes. Only when
     * validation returns non-null does the loop write one line or one Excel row for the item. The
     * first attribute pass rewrites values in itemValidatedAttrs so the second pass can read them
     * uniformly. An unknown file type throws once the first-pass text is built, before anything is
     * stored.
     */
    public void generateContentScript(String sNewScriptPath, String sFileType, String sDelimiter, boolean bDiffStatusAsFirstField)
        throws AustinException {

	StringBuffer sbScript = new StringBuffer();
	boolean excel = false;
	if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db)) {
	    excel = true;
	}

	sbScript.append("var item;\n");
	if (excel) {
	    sbScript.append("// For Excel create a book and sheet to export to.\n");
	    sbScript.append("var book = new ExcelBook();\n");
	    sbScript.append("var sheet = book.createExcelSheet();\n");
	    sbScript.append("var row;\n");
            // need to keep track of the row index outside of the forEachCtgItem loop
	    sbScript.append("var rowIndex=0;\n");
	    sbScript.append("var style;\n");
	}
	sbScript.append("forEachCtgItem(item)\n");
	sbScript.append("{\n");
	sbScript.append("    var itemAttrs = item.getCtgItemMappedAttribs();\n");
	sbScript.append("    var itemValidatedAttrs = validateMappedAttribs(itemAttrs);\n");
	sbScript.append("    if (null != itemValidatedAttrs)\n");
	sbScript.append("    {\n");
	if (excel) {
	    sbScript.append("        var cell;\n");
	    sbScript.append("        var cellIndex=0;\n");
	    sbScript.append("        var attrDate;\n");
	    sbScript.append("        var attrString;\n");
	    sbScript.append("        var attrNum;\n");
	}

	// format the timestamps and numbers attributes in case spec attributes have a date_format value and
	// generate a better display
	for (int i = 0; i < m_spec.getOrderedAttributePathList().size(); i++) {
	    // The ordered path list fixes the field order of the output, and the second loop uses the
	    // same order.
	    String sPath = (String) m_spec.getOrderedAttributePathList().get(i);

	    INode nod = m_spec.getINode(sPath);
	    // Lookup attributes take their key's type here, so a lookup keyed by a type-3 value is
	    // date-formatted like a direct type-3 attribute. The Excel branch below reads getBasicType
	    // directly instead.
	    BasicTypeEnum attribType = getNodeType(nod);
	    // get locale from spec
	    String localeValue = nod.getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
	    // Stays null unless a locale facet is set. The null is then written as the literal text
	    // null for the second argument of formatDate or formatNumber.
	    String localeVar = null;
	    Locale locale = null;
	    if (attribType != null && (
				       (attribType.num == 3)
				       || (attribType.num == 11)
				       || (attribType.num == 2)
				       )) {
		// check whether the locale is set
		if (StringUtils.checkString(localeValue, null) != null) {
		    // creating locale
		    locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
		    // The script variable name joins Locale.toString with the attribute index. For
		    // example, locale fr_FR at index 3 emits var fr_FR_3 =new Locale("fr","FR"). The index
		    // keeps names distinct when two attributes share a locale.
		    sbScript.append("        var ").append(locale+"_"+i).append(" =new Locale(\"").append(locale.getLanguage()).append("\",\"").append(locale.getCountry()).append("\");\n");
		    localeVar = locale+"_"+i;
		} else {
		    sbScript.append("        //using the locale of user setting \n");
		}
	    }

	    // Type 3 values are rewritten with formatDate only for text outputs. Excel keeps the raw
	    // value so it can later be set as a date cell. For example, pattern yyyy-MM-dd with no
	    // locale emits formatDate("yyyy-MM-dd",null).
	    if (attribType != null && attribType.num == 3 && !excel) {
		String sAttribPattern = nod.getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db);
		// Using the datetime output format of user setting (when 'date_format' has no value)
		if (StringUtils.checkString(sAttribPattern, null) == null) {
		    // Setting null makes concatenation emit formatDate(null,...), which is the case the
		    // existing comment ties to the user's setting.
		    sAttribPattern = null;
		    sbScript.append("        //using the datetime output format of user setting \n");
		}else
		    sAttribPattern = "\""+sAttribPattern+"\"";
		sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n").append(
"        itemValidatedAttrs[\"").append(sPath).append("\"].formatDate("
				+ sAttribPattern).append(",")
			.append(localeVar).append(");\n\n");
	    }

	    // Types 11 and 2 are rewritten the same way with formatNumber. This is again skipped for
	    // Excel, which puts a number format on the cell style instead.
	    if (attribType != null && (attribType.num == 11 || attribType.num == 2) && !excel) {
		String sNumberFormat = nod.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
		// Using the locale's default pattern (when the format has no value in 'format')
		if (StringUtils.checkString(sNumberFormat, null) == null) {
		    sNumberFormat = null;
		    sbScript.append("        //using locale's default pattern \n");
		}else
		    sNumberFormat = "\""+sNumberFormat+"\"";
		sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n")
			.append("        itemValidatedAttrs[\"").append(sPath).append("\"].formatNumber("
				+ sNumberFormat).append(",")
			.append(localeVar).append(");\n\n");
	    }

	    // timezone attributes are exported as their offset
	    if (attribType != null && attribType.num == 4) {
		// Unlike the date and number rewrites, this one also runs for Excel, where the offset is
		// then written to a string cell by the second loop.
		sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n")
			.append("        getTimeZoneOffsetFromDBValue(checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"));\n\n");
	    }

	    // When a bidi-enabled text is exported, apply bidiTransform
	    // to convert the text using the specified bidi attributes.
	    String typeOfText = nod.getAttributeValue(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db);
	    String orientation = nod.getAttributeValue
		    (SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db);
	    String swap = nod.getAttributeValue
		    (SchemaFacetEnum.BIDI_SWAP_ENUM.db);
	    String numShapes = nod.getAttributeValue
		    (SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db);
	    String textShapes = nod.getAttributeValue
		(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db);

	    // Bidi facets are read for every attribute regardless of type, and this rewrite runs for
	    // Excel too. When needBidiSupport asks for a transform, each missing facet takes a
	    // default: implicit text, left-to-right, swap yes, nominal number shapes and nominal text
	    // shapes. The five values are then emitted as string literals after the direction
	    // "EXPORT".
	    if (BidiUtils.needBidiSupport(numShapes, orientation, swap, textShapes, typeOfText)) {
		if (typeOfText == null) {
		    typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
		}
		if (orientation == null) {
		    orientation = BidiOrientationEnum.LTR_ENUM.db;
		}
		if (swap == null) {
		    swap = BidiSwapEnum.YES_ENUM.db;
		}
		if (numShapes == null) {
		    numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
		}
		if (textShapes == null) {
		    textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;
		}

		sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] =\n")
			.append("        bidiTransform(checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"),\n")
			.append("   \"EXPORT\",\"").append(typeOfText).append("\",\"").append(orientation).append("\",\"")
			.append(swap).append("\",\"").append(numShapes).append("\",\"")
			.append(textShapes).append("\");\n\n");
	    }
	}

	// start the output call for the file type
	if (sFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db)) {
	    // Emits buildDelim("<escaped delimiter>" , "\"", where the second argument is a
	    // one-character string holding a double quote. This opens an argument list that the
	    // attribute loop continues and that the closing "));" ends.
	    sbScript.append("        out.writeln(buildDelim(").append("\"").append(StringUtils.escapeStringCst(sDelimiter)).append("\"").append(" , ").append("\"").append("\\").append("\"").append("\"").append(", \n");
	} else if (sFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db)) {
	    // Same call with the script escape \t as the delimiter, giving buildDelim("\t", "\"", in
	    // the output.
	    sbScript.append("        out.writeln(buildDelim(\"").append("\\").append("t\", \"").append("\\").append("\"").append("\"").append(", \n");
	} else if (sFileType.equals(SpecFileTypeEnum.CSV_ENUM.db)) {
	    sbScript.append("        out.writeln(buildCSV(\n");
	} else if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db)) {
	    sbScript.append("        out.writeln(buildFixedWidth(\n");
	} else if (excel) {
	    sbScript.append("        // create an excel row for this item.\n");
	    // rowIndex is declared outside the item loop so each item that passes validation takes the
	    // next row. Items that fail validation use no row.
	    sbScript.append("        row = sheet.createRow(rowIndex);\n");
	    sbScript.append("        rowIndex++;\n");
	    sbScript.append("        // then populate the cells with the attributes.\n");
	}
	else {
	    // Any other type string, such as one passed on main's command line, aborts with a message
	    // naming that type.
	    throw new AustinException(
				      AustinContext.getCurrentContext().getErrorMessage(
											ResourceList.COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE, new Object[]{sFileType}));
	}

	// The diff status becomes the first field or cell. In Excel it is written as a string cell,
	// and cellIndex then advances so the attribute cells start at index 1.
	if (bDiffStatusAsFirstField) {
	    if (excel) {
		sbScript.append("        cell = row.createExcelCell(cellIndex);\n");
		sbScript.append("        cell.setCellType(\"").append("STRING\"").append(");\n");
		sbScript.append("        cell.setStringCellValue(item.getCtgItemDiffStatus());\n");
		sbScript.append("        cellIndex++; \n");
	    } else {
		sbScript.append("            item.getCtgItemDiffStatus()");
		if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
		    sbScript.append(", 1");
	    }
	}

	ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
	for (int i = 0; i < alAttrPaths.size(); i++) {
	    // Puts a separator before every attribute after the first, and before the first too when
	    // the diff status was emitted. With the status and attributes a and b, text output reads
	    // status, a, b. Excel only needs newlines between statement blocks.
	    if (i > 0 || bDiffStatusAsFirstField) {
		if (excel)
		    sbScript.append("\n");
		else
		    sbScript.append(",\n");
	    }

	    String sPath = (String) alAttrPaths.get(i);
	    if (excel) {
		sbScript.append("        cell = row.createExcelCell(cellIndex);\n");
		INode tmp_node  = m_spec.getINode(sPath);
		BasicTypeEnum tmp_attribType = tmp_node.getBasicType();
		// Cell typing uses getBasicType rather than getNodeType, so a lookup attribute takes the
		// string branch here whatever its key's type.
		if (tmp_attribType != null && tmp_attribType.num == 3){
		    sbScript.append("        attrDate = itemValidatedAttrs[\"").append(sPath).append("\"];\n");
		    sbScript.append("        if (null != attrDate) {\n");
		    sbScript.append("          cell.setCellType(\"").append("NUMERIC\"").append(");\n");
		    sbScript.append("          cell.setDateCellValue(attrDate);\n");
		    sbScript.append("          style = book.createExcelCellStyle();\n");
		    // get the attribute date format
		    String sAttribPattern = StringUtils.checkString(tmp_node.getAttributeValue(SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM.db), "m/d/yy h:mm");
		    String excelFormat = ExcelDataFormats.getClosestDateFormat(sAttribPattern);
		    sbScript.append("          style.setDataFormat(\"").append(excelFormat).append("\");\n");
		    sbScript.append("          cell.setExcelStyle(style);\n");
		}else if (tmp_attribType != null && (tmp_attribType.num == 11
                || tmp_attribType.num == 2)){
		    sbScript.append("        attrNum = itemValidatedAttrs[\"").append(sPath).append("\"];\n");
		    sbScript.append("        if (null != attrNum) {\n");
		    sbScript.append("          cell.setCellType(\"").append("NUMERIC\"").append(");\n");
		    sbScript.append("          cell.setNumericCellValue(attrNum);\n");
		    sbScript.append("          style = book.createExcelCellStyle();\n");
		    // A missing number format facet is passed through as null, and getClosestNumberFormat
		    // chooses the result.
		    String sNumberFormat = tmp_node.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
		    String excelFormat = ExcelDataFormats.getClosestNumberFormat(sNumberFormat);
		    sbScript.append("          style.setDataFormat(\"").append(excelFormat).append("\");\n");
		    sbScript.append("          cell.setExcelStyle(style);\n");
		} else {
		    // Values of every other type, including the timezone offsets and bidi-transformed text
		    // from the first pass, are written as strings, with checkString supplying an empty
		    // default.
		    sbScript.append("        attrString = checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\");\n");
		    sbScript.append("        if (null != attrString) {\n");
		    sbScript.append("          cell.setCellType(\"").append("STRING\"").append(");\n");
		    sbScript.append("          cell.setStringCellValue(attrString);\n");
		}
		// Closes the null-check block opened by whichever of the three branches ran, so each
		// branch must open exactly one block.
		sbScript.append("        }\n");
		sbScript.append("        cellIndex++; \n");
	    } else {
		// Text outputs pass each value through checkString with an empty default, so missing
		// attributes become empty fields.
		sbScript.append("        checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\")");
	    }
            if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db)) {
    		// In fixed-width output every value is followed by its width. The width is the
    		// node's own length, e.g. a node of length 20 emits ", 20".
    		sbScript.append(", ").append(m_spec.getINode(sPath).getLength());
	    }
	}

	// Closes both the build call and the out.writeln opened before the loop. Excel opened neither
	// of them.
	if (!excel) {
	    sbScript.append("));\n");
	}
	sbScript.append("    }\n");
	sbScript.append("}\n");
	if (excel) {
	    sbScript.append("// Save to the docstore\n");
	    // Runs once after the item loop, so the whole workbook is saved in a single call.
	    sbScript.append("book.saveToDocStore();\n");
	}

	// The text is registered under the target path first. The doc store document created next
	// receives the same text plus the spec attributes.
	Script.getScriptWithContent(sbScript.toString(), false, null, sNewScriptPath);


	// add these props to the script doc
	IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sNewScriptPath, false);
	docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "" + m_spec.getId());
	docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
	docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
	docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
        // The spec id is stored as a string, and the yes flag marks the document as produced by
        // this generator.
        docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
	docScript.setContent(sbScript.toString());  // stuff the code in the doc store script
    }


    // Returns the basic type of the node; for lookup table attributes, the basic type
    // of the lookup table's primary key if the lookup table is found.
    private BasicTypeEnum getNodeType(INode node)
    {
	// The lookup table id is read from the node's lookup facet, defaulting to -1 when it is
	// missing or not numeric, and the table is fetched at Const.MAX_VERSION. If no table comes
	// back, the node keeps its own type.
	if (node.getBasicType().num == 10) {
	    int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
	    ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
	    if (lkp != null)
	    {
		return lkp.getSpec().getPrimaryKeyNode().getBasicType();
	    } else {
		return node.getBasicType();
	    }
	} else {
	    return node.getBasicType();
	}
    }
    /**
     * Emits a script that walks all items and reads the file names held in attributes of type num
     * 7, 18 or 0. It adds each existing file to one zip archive at most once and returns the path
     * written. With bOnlyModifiedImages, a file must also pass getCtgFileDiffStatus, and the
     * archive name and target directory switch to their modified-images variants.
     */
    public String generateImagesScript(boolean bOnlyModifiedImages)
        throws AustinException {
	StringBuffer sbScript = new StringBuffer();

	if (bOnlyModifiedImages) {
	    sbScript.append("var zip_archive = new ZipArchive(\"updated_images.zip\"); \n");
	} else {
	    sbScript.append("var zip_archive = new ZipArchive(\"images.zip\"); \n");
	}
	// Both arrays are used as maps keyed by file name: one records files already zipped, the other
	// records files that failed. Each name is therefore tried once per run even when many items
	// reference it.
	sbScript.append("var hm_image_file_name_list = []; \n");
	sbScript.append("var hm_no_image_found_list = []; \n");
	sbScript.append("\n");
	sbScript.append("var item;\n");
	sbScript.append("forEachCtgItem(item) \n");
	sbScript.append("{ \n");
	sbScript.append("    var itemAttrs = item.getCtgItemMappedAttribs(); \n");
	sbScript.append("    var itemValidatedAttrs = validateMappedAttribs(itemAttrs); \n");
	sbScript.append("    if (null != itemValidatedAttrs) \n");
	sbScript.append("    { \n");

	// Cycle through all the attribs and write out the code necessary to find and add image based attributes to the zip archive.
	ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
	for (int i = 0; i < alAttrPaths.size(); i++) {
	    String sPath = (String) alAttrPaths.get(i);
	    BasicTypeEnum enAttrType = m_spec.getINode(sPath).getBasicType();

	    if (enAttrType.num == 7 ||
		enAttrType.num == 18 ||
		enAttrType.num == 0) {
		sbScript.append("        var image_file_name = checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"); \n");
		sbScript.append("        if ((image_file_name != \"\") && (hm_image_file_name_list[image_file_name] == null) \n");
		sbScript.append("                                    && (hm_no_image_found_list[image_file_name] == null)");

		if (bOnlyModifiedImages) {
		    // The differences condition carries the closing parenthesis of the if, so each branch
		    // must finish the condition itself.
		    sbScript.append("\n                                    && getCtgFileDiffStatus(image_file_name))");
		} else {
		    sbScript.append(") \n");
		}

		sbScript.append("        { \n");
		sbScript.append("            if (getCtgFileExists(image_file_name)) \n");
		sbScript.append("            { \n");
		sbScript.append("                if (zip_archive.addCtgFile(image_file_name)) \n");
		sbScript.append("                { \n");
		// Each zipped name is printed, so the output lists the archive contents.
		sbScript.append("                    out.println(image_file_name); \n");
		sbScript.append("                    hm_image_file_name_list[image_file_name] = true; \n");
		sbScript.append("                } \n");
		sbScript.append("                else \n");
		sbScript.append("                { \n");
		// A failed add is recorded in the not-found list, so that file is neither retried nor
		// logged again.
		sbScript.append("                    logError(image_file_name, \"Unable to add file to zip archive\"); \n");
		sbScript.append("                    hm_no_image_found_list[image_file_name] = true; \n");
		sbScript.append("                } \n");
		sbScript.append("            } \n");
		sbScript.append("            else \n");
		sbScript.append("            { \n");
		sbScript.append("                logError(image_file_name, \"Physical file with this name does not exist\"); \n");
		sbScript.append("                hm_no_image_found_list[image_file_name] = true; \n");
		sbScript.append("            } \n");
		sbScript.append("        } \n");
		sbScript.append("\n");
	    }
	}

	sbScript.append("    } \n");
	sbScript.append("} \n");
	sbScript.append("\n");
	// Sits after the item loop, so the files from all items go into a single archive.
	sbScript.append("zip_archive.closeZipArchive(); \n");

	String sScriptName = bOnlyModifiedImages 
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES, new Object[]{m_spec.getName()})
		    	: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES, new Object[]{m_spec.getName()});

	String sScriptPath = bOnlyModifiedImages 
			? DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	// This generator registers the text through ScriptCache.buildScript, unlike the content
	// generator. The doc store document below then receives the same text and attributes.
	ScriptCache.getInstance().buildScript(sbScript.toString(), false, null, sScriptPath, true);


	// add these props to the script doc
	IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sScriptPath, false);
	docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "" + m_spec.getId());
	docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
	docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
	docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
        docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
	docScript.setContent(sbScript.toString());  // stuff the code in the doc store script

	return sScriptPath;
    }

    /**
     * Mirrors the name and directory choice of generateImagesScript so the same document is
     * removed.
     */
    public void deleteImagesScript(boolean bOnlyModifiedImages) {

	String sScriptName = bOnlyModifiedImages 
			? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES, new Object[]{m_spec.getName()})
			: AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES, new Object[]{m_spec.getName()});

	String sScriptPath = bOnlyModifiedImages 
			? DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName
			: DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

	AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);
    }

    /**
     * 
     * @param argv	parameters specified on the command line
     */   
    public static void main(String[] argv) {

	AustinContext ctx = AustinContext.getCurrentContext();
	// With no arguments or only --help, printUsage prints the usage and exits with code 0, so
	// nothing below runs.
	if (argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0]))) {
	    printUsage(0);
	}
	// make sure that the db schema is in step with the WPC version
	if (new DBSchemaVersion().isSynchronized()) {
	    // enclose the rest of the code that uses the database in a DB transaction
	    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

	    // Parsing and generation run in one transaction. It commits after the body completes,
	    // rolls back and prints the stack trace on any exception, and calls cleanUp in every case.
	    try {
		// parse input parameters
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		// Missing parameters fall back to defaults: the company code to a built-in value, the spec
		// name to empty and the script path to a default path. file_type and delimiter stay null
		// when absent, and all is true only for the exact text true.
		String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
		String sSpecName = StringUtils.checkString((String) hmParameters.get("spec_name"), "");
		String sNewScriptPath = StringUtils.checkString((String) hmParameters.get("new_script_path"), "/tmp/script");
		String sFileType = (String) hmParameters.get("file_type");
		String sDelimiter = (String) hmParameters.get("delimiter");
		boolean bAll = "true".equals(StringUtils.checkString((String) hmParameters.get("all"), "false"));

		// establish security context	
		ctx.getSecurityContext().setCompanyId(1);
		// The company id is first set to 1, then the effective company is switched by code. An
		// unknown code only prints a message, and the transaction is still committed.
		boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
		if (!bSucc) {
		    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
		}
		else {
		    // Generate specified script for spec name entered on command line
		    ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
		    // The spec is looked up by name in the effective company. An empty or unknown name
		    // prints a message and generates nothing.
		    if (spec == null) {
			System.err.println("--- Unknown spec <" + sSpecName + ">");
		    }
		    else {
			GenerateExportScript gen = new GenerateExportScript(spec);
			if (bAll) {
			    gen.generateAll();
			    System.out.println("+++ Generated all scripts for <" + sSpecName + ">");
			}
			else {
			    // Without all=true, one content script is written to the given path with no diff
			    // column. A missing or unsupported file_type makes this call throw, and the catch
			    // then rolls back.
			    gen.generateContentScript(sNewScriptPath, sFileType, sDelimiter, false);
			    System.out.println("+++ Generated script <" + sNewScriptPath + ">");
			}
		    }
		}
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    }
	    catch (Exception e) {
		ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		e.printStackTrace();
	    }
	    finally {
		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	    }
	} else {
	    System.out.println("GenerateExportScript: Database Schema not in step with WPC version");
	}

	// Exits with code 0 on every path, failures included.
	System.exit(0);
    }

    /**
     * prints the usage guide and exits
     * @param nReturnCode the exit code
     */
    public static void printUsage(int nReturnCode) {
	System.out.println("Usage:\n" +
			   "-spec_name=xxx [-new_script_path=yyy] (-file_type=f -delimiter=d | -all=true)" +
			   "\n" +
			   "--help");
	// Stops the JVM with the given code. main passes 0.
	System.exit(nReturnCode);
    }
}
