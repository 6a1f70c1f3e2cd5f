/*
 * Generates export scripts for a catalog spec. Each generator writes the script source into a
 * StringBuffer, compiles it into the ScriptCache under its path, then creates a document at the
 * same path that holds the source and attributes naming the spec. generateAll and generate pick
 * which groups of scripts to build. The per-format methods derive a localized file name and a
 * full-export or differences-export directory, then delegate to generateContentScript; the image
 * methods delegate to generateImagesScript. Both generators walk the spec's ordered attribute
 * paths and emit code that runs once per catalog item, and the constructor-set spec and
 * syndication type are the only shared state.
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
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.BidiUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class GenerateCatalogToCatalogExportScript 
{
	public static final String copyright = "Licensed Material - Property of Examplesoft "
		+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 "
		+ "- All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	// File version information
	static private final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/generation/GenerateCatalogToCatalogExportScript.java#1 $";
	static private final String cvsTagName = "$Name$";

	/**
	 * Spec whose ordered attribute paths drive every generated script; both constructors set it
	 * and all generators read it.
	 */
	protected ISpec m_spec = null;
	/**
	 * Selects the scripts that generate() builds; the one-argument constructor leaves it null, so
	 * generate() is meant for instances made with the two-argument constructor.
	 */
	protected SyndicationTypeEnum m_enSyndType = null;

	
	/**
	 * Sets up an instance of GenerateCatalogToCatalogExportScript for a given spec
	 * and synddication type.
	 *
	 * @param spec The spec to generate scripts for
	 * @param enSyndType The syndication type that selects the scripts to generate
	 */
	public GenerateCatalogToCatalogExportScript(ISpec spec, SyndicationTypeEnum enSyndType)
	{
		m_spec = spec;
		m_enSyndType = enSyndType;
	}


	/**
	 * Sets up an instance of GenerateCatalogToCatalogExportScript for a given spec
	 * with no syndication type.
	 *
	 * @param spec The spec to generate a script for.
	 */
	public GenerateCatalogToCatalogExportScript(ISpec spec)
	{
		m_spec = spec;
	}


	/**
	 * Generate all the scripts (content, diff, image, image diff).
	 */
	public void generateAll() throws AustinException
	{
		// The full-content scripts come in CSV, fixed-width and tab-delimited forms, while the
		// differences script is CSV only; image scripts are added only when
		// doesSpecHaveImageAttrib finds an attribute of basic type number 7, 18 or 0.
		generateContentScripts();
		generateContentDifferencesScripts();

		if (doesSpecHaveImageAttrib())
		{
			generateImageScripts();
			generateImageDifferencesScripts();
		}
	}


	/**
	 * This function creates scripts based on the value of m_enSyndType.
	 */
	public void generate() throws AustinException
	{
		// Dispatches on the numeric code of the syndication type: 0 builds the full-content
		// scripts, 1 and 2 the differences CSV, 3 the full image script, and 4 and 5 the
		// modified-images script; any other code throws an invalid-arguments error. Unlike
		// generateAll, the image cases do not check the spec for matching attributes, so such a
		// spec gets a script that only opens and closes the zip archive.
		switch (m_enSyndType.num)
		{
			case 0:
				generateContentScripts();
				break;

			case 1:
			case 2:
				generateContentDifferencesScripts();
				break;

			case 3:
				generateImageScripts();
				break;

			case 4:
			case 5:
				generateImageDifferencesScripts();
				break;

			default:
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_ARGUMENTS));
		}
	}


	/**
	 *	This function creates three script files : csv, fixed width and tab-delimited
	 *	for full content export
	 */
	public void generateContentScripts() throws AustinException
	{
		// Each call passes false, so no diff status column is written and every script goes to the
		// full-export scripts directory.
		generateContentScriptCSV(false);
		generateContentScriptFW(false);
		generateContentScriptTab(false);
	}


	/**
	 *	This function creates CSV script file for differences only content export
	 */
	public void generateContentDifferencesScripts() throws AustinException
	{
		// Passing true prepends each item's diff status and places the script in the differences
		// directory.
		generateContentScriptCSV(true);
	}


	/**
	 * This function calls generateImagesScript to generate a script that adds
	 * all the images to a zip file.
	 */
	public void generateImageScripts() throws AustinException
	{
		generateImagesScript(false);
	}


	/**
	 * This function calls generateImagesScript to generate a script that adds
	 * only the modified images to a zip file.
	 */
	public void generateImageDifferencesScripts() throws AustinException
	{
		generateImagesScript(true);
	}


	/**
	 * This function checks the spec to see whether the spec contains any
	 * image-type attribs.
	 */
	private boolean doesSpecHaveImageAttrib() throws AustinException
	{
		boolean bHasImageAttrib = false;

		ArrayList<String> alAttrPaths = m_spec.getOrderedAttributePathList();
		// The loop stops at the first attribute whose basic type number is 7, 18 or 0, the same
		// test generateImagesScript uses to pick attributes; an empty path list yields false.
		for (int i = 0; i < alAttrPaths.size() && !bHasImageAttrib; i++)
		{
			String sPath = alAttrPaths.get(i);
			INode nod = m_spec.getINode(sPath);
			BasicTypeEnum enAttrType = nod.getBasicType();

			if (enAttrType.num == 7
				|| enAttrType.num == 18
				|| enAttrType.num == 0)
			{
				bHasImageAttrib = true;
			}
		}

		return bHasImageAttrib;
	}


	/**
	 *	This function creates CSV script file for content export with boolean bDiffStatusAsFirstField
	 *	(bDiffStatusAsFirstField is a flag for differences-only export)
	 */
	public String generateContentScriptCSV(boolean bDiffStatusAsFirstField) throws AustinException
	{
		// The script name is a localized message formatted with the spec name, so the file name
		// follows the resource text of the current context.
		String sScriptName = (bDiffStatusAsFirstField)?
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV, new Object[]{m_spec.getName()}) :
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV,             new Object[]{m_spec.getName()});

		// The directory string is joined to the name by plain concatenation; the resulting path
		// keys both the script cache entry and the stored document, and is returned to the caller.
		String sScriptPath = (bDiffStatusAsFirstField)?
				DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName :
				DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;
		
		// CSV output needs no delimiter, so null is passed.
		generateContentScript(sScriptPath, SpecFileTypeEnum.CSV_ENUM.db, null, bDiffStatusAsFirstField);
		return sScriptPath;
	}


	/**
	 *	This function creates FixedWidth script file
	 *	(bDiffStatusAsFirstField is a flag for differences-only export)
	 */
	public String generateContentScriptFW(boolean bDiffStatusAsFirstField) throws AustinException
	{
		String sScriptName = (bDiffStatusAsFirstField)?
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH, new Object[]{m_spec.getName()}) :
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH,             new Object[]{m_spec.getName()});

		String sScriptPath = (bDiffStatusAsFirstField)?
				DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName :
				DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;
		
		// Fixed width needs no delimiter; the field widths come from each node's length inside
		// generateContentScript.
		generateContentScript(sScriptPath, SpecFileTypeEnum.FIXEDWIDTH_ENUM.db, null, bDiffStatusAsFirstField);
		return sScriptPath;
	}


	/**
	 *	This function creates Tab-delimited script file
	 *	(bDiffStatusAsFirstField is a flag for differences-only export)
	 */
	public String generateContentScriptTab(boolean bDiffStatusAsFirstField) throws AustinException
	{
		String sScriptName = (bDiffStatusAsFirstField)?
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB, new Object[]{m_spec.getName()}) :
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB,             new Object[]{m_spec.getName()});

		String sScriptPath = (bDiffStatusAsFirstField)?
				DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName :
				DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;
		
		// The tab character is written by generateContentScript itself, so no delimiter is passed.
		generateContentScript(sScriptPath, SpecFileTypeEnum.TAB_DELIMITED_ENUM.db, null, bDiffStatusAsFirstField);
		return sScriptPath;
	}


	/**
	 *	This function creates Pipe-delimited script file
	 *	(bDiffStatusAsFirstField is a flag for differences-only export)
	 */
	public String generateContentScriptPipeDelim(boolean bDiffStatusAsFirstField) throws AustinException
	{
		String sScriptName = (bDiffStatusAsFirstField)?
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE, new Object[]{m_spec.getName()}) :
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE,             new Object[]{m_spec.getName()});

		String sScriptPath = (bDiffStatusAsFirstField)?
				DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName :
				DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;
		
		// The pipe is passed as the delimiter with the generic delimited type;
		// generateContentScript escapes it before placing it in a string literal.
		generateContentScript(sScriptPath, SpecFileTypeEnum.DELIMITED_ENUM.db, "|", bDiffStatusAsFirstField);
		return sScriptPath;
	}


	/**
	 * This function generates the export script for the spec m_spec and stores it at sNewScriptPath.
	 *
	 * @param sNewScriptPath The path for the newly generated script.
	 * @param sFileType SpecFileTypeEnum
	 * @param sDelimiter The delimiter to be used for the output file (only used for delimited files)
	 * @param bDiffStatusAsFirstField True if diff status should be the first field
	 */
	public void generateContentScript(String sNewScriptPath, String sFileType, String sDelimiter, boolean bDiffStatusAsFirstField) throws AustinException
	{
		// The generated script loops over catalog items, fetches and validates their mapped
		// attributes, and writes a line only for items whose validation result is not null; the
		// braces opened here are closed after the writer call.
		StringBuffer sbScript = new StringBuffer();

		sbScript.append("var item;\n");
		sbScript.append("forEachCtgItem(item)\n");
		sbScript.append("{\n");
		sbScript.append("    var itemAttrs = item.getCtgItemMappedAttribs();\n");
		sbScript.append("    var itemValidatedAttrs = validateMappedAttribs(itemAttrs);\n");
		sbScript.append("    if (null != itemValidatedAttrs)\n");
		sbScript.append("    {\n");
		
		// This first pass over the attributes emits in-place value transforms in spec order; a
		// second pass below emits the output fields.
		for(int i =0; i < m_spec.getOrderedAttributePathList().size(); i++)
		{
			String sPath = (String) m_spec.getOrderedAttributePathList().get(i);
			INode nod = m_spec.getINode(sPath);
			BasicTypeEnum attribType = nod.getBasicType();
			String localeValue = nod.getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
			// Without a locale facet on the node, the current context's locale string is used, so
			// the emitted formatting depends on the context that runs the generation.
			if (localeValue == null) localeValue = AustinContext.getCurrentContext().getLocaleContext().getLocale().toString();
			Locale locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
			String sAttribPattern;

			// Basic type number 3 with a date format facet is rewritten with formatDate; without
			// the facet the value is left as it is.
			if( attribType != null && attribType.num == 3)
			{
				sAttribPattern = nod.getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db);
				if(sAttribPattern != null)
				{
					// The script variable is named from the locale string and the attribute index,
					// for example locale en_US at index 4 gives en_US_4, so each attribute
					// declares its own variable even when several share a locale.
					sbScript.append("        var ").append(locale+"_"+i).append(" =new Locale(\"").append(locale.getLanguage()).append("\",\"").append(locale.getCountry()).append("\");\n");
					sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n");
					sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"].formatDate(\"").append(sAttribPattern).append("\",").append(locale).append("_").append(i).append(");\n\n");
				}
			}
			// Basic type number 11 with a number format facet is rewritten with formatNumber in
			// the same way, using its own index-named locale variable.
			if( attribType != null && attribType.num == 11)
			{
				String sNumberFormat = nod.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
				if(sNumberFormat != null)
				{
					sbScript.append("        var ").append(locale+"_"+i).append(" =new Locale(\"").append(locale.getLanguage()).append("\",\"").append(locale.getCountry()).append("\");\n");
					sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n");
					sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"].formatNumber(\"").append(sNumberFormat).append("\",").append(locale).append("_").append(i).append(");\n\n");
				}
			}

			// Basic type number 4 values are replaced by getTimeZoneOffsetFromDBValue of the
			// value, with checkString substituting an empty string for a missing one.
			if( attribType != null && attribType.num == 4)
			{
				sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] = \n");
				sbScript.append("        getTimeZoneOffsetFromDBValue(checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"));\n\n");
			}

			String typeOfText = nod.getAttributeValue(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db);
			String orientation = nod.getAttributeValue(SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db);
			String swap = nod.getAttributeValue(SchemaFacetEnum.BIDI_SWAP_ENUM.db);
			String numShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db);
			String textShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db);

			// The bidi transform is emitted after any formatting above, so it works on the
			// formatted text; it is emitted only when BidiUtils reports that the five facets
			// require it.
			if( BidiUtils.needBidiSupport(numShapes,orientation,swap,textShapes,typeOfText) )
			{
				// Missing facets fall back to implicit text, left-to-right orientation, swapping
				// on, and nominal number and text shapes, so the emitted call always gets five
				// string arguments.
				if(typeOfText == null)
				{
					typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
				}
				if(orientation == null)
				{
					orientation = BidiOrientationEnum.LTR_ENUM.db;
				}
				if(swap == null)
				{
					swap = BidiSwapEnum.YES_ENUM.db;
				}
				if(numShapes == null)
				{
					numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
				}
				if(textShapes == null)
				{
					textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;
				}

				sbScript.append("        itemValidatedAttrs[\"").append(sPath).append("\"] =\n");
				sbScript.append("        bidiTransform(checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"),\n");
				sbScript.append("   \"EXPORT\",\"").append(typeOfText).append("\",\"").append(orientation).append("\",\"").append(swap).append("\",\"").append(numShapes).append("\",\"").append(textShapes).append("\");\n\n");
			}
		}

		// Opens the writer call that matches the file type; the transforms are already in the
		// buffer, but an unknown type throws before anything is cached or stored.
		if(sFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db))
		{
			// The delimiter is escaped so it can sit inside a script string literal, and a double
			// quote is passed as the quote character; tab-delimited output uses the same builder
			// with a tab.
			sbScript.append("        out.writeln(buildDelim(\"").append(StringUtils.escapeStringCst(sDelimiter)).append("\" , \"\\\"\", \n");
		}
		else if(sFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db))
		{
			sbScript.append("        out.writeln(buildDelim(\"\\t\", \"\\\"\", \n");
		}
		else if(sFileType.equals(SpecFileTypeEnum.CSV_ENUM.db))
		{
			sbScript.append("        out.writeln(buildCSV(\n");
		}
		else if(sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
		{
			sbScript.append("        out.writeln(buildFixedWidth(\n");
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE,
																								new Object[]{sFileType}));
		}

		// In a differences export the item's diff status becomes the first field, and for fixed
		// width it is given width 1.
		if(bDiffStatusAsFirstField)
		{
			sbScript.append("            item.getCtgItemDiffStatus()");
			if(sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
			sbScript.append(", 1");
		}

	    ArrayList<String> alAttrPaths = m_spec.getOrderedAttributePathList();
		for (int i = 0; i < alAttrPaths.size(); i++)
		{
			// A separator precedes every field except the first, and the diff status counts as the
			// first field when present; for example, fixed width with diff status and attributes a
			// and b of lengths 10 and 5 yields diff status, 1, checkString of a, 10, checkString
			// of b, 5.
			if(i > 0 || bDiffStatusAsFirstField) sbScript.append(",\n");
	
			String sPath = alAttrPaths.get(i);
			// Every attribute in the spec is written, not only the transformed ones, with missing
			// values replaced by an empty string.
			sbScript.append("            checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\")");

			// For fixed width, each field is followed by its width, taken from the node length;
			// in a differences export the diff status field above has width 1.
			if(sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
			sbScript.append(", ").append(m_spec.getINode(sPath).getLength());
		}
		// Closes the builder call and out.writeln, then the null check and the item loop.
		sbScript.append("));\n");
		sbScript.append("    }\n");
		sbScript.append("}\n");

		boolean jspMode = false;
		// The script is built and cached under sNewScriptPath before the document holding its
		// content is created and filled below.
		ScriptCache.getInstance().buildScript(sbScript.toString(), jspMode, null, sNewScriptPath, true);

		IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sNewScriptPath, false);
		// The document records the spec's id and name, marks the source as not JSP-like to match
		// jspMode, sets the charset and flags it as generated; the content comes from the same
		// buffer that was cached.
		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db,   String.valueOf(m_spec.getId()));
		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
		docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db,   "false");
		docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db,        Const.CHARSET_VALUE);
		docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db,      "yes");
		docScript.setContent(sbScript.toString());
	}


	/**
	 * This function generates a script that adds the images referenced by the
	 * image attribs of the spec m_spec to a zip archive, and returns the script's path.
	 *
	 * @param bOnlyModifiedImages True if only modified images should be added
	 */
	public String generateImagesScript(boolean bOnlyModifiedImages) throws AustinException
	{
		// The generated script creates one zip archive per run, named by whether only modified
		// images are exported, plus two maps keyed by file name that record files already added
		// and files that failed.
		StringBuffer sbScript = new StringBuffer();

		if (bOnlyModifiedImages)
			sbScript.append("var zip_archive = new ZipArchive(\"updated_images.zip\"); \n");
		else
			sbScript.append("var zip_archive = new ZipArchive(\"images.zip\"); \n");
		sbScript.append("var hm_image_file_name_list = []; \n");
		sbScript.append("var hm_no_image_found_list = []; \n");
		sbScript.append("\n");
		sbScript.append("var item;\n");
		sbScript.append("forEachCtgItem(item) \n");
		sbScript.append("{ \n");
		sbScript.append("    itemAttrs = item.getCtgItemMappedAttribs(); \n");
		sbScript.append("    itemValidatedAttrs = validateMappedAttribs(itemAttrs); \n");
		sbScript.append("    if (null != itemValidatedAttrs) \n");
		sbScript.append("    { \n");

		ArrayList<String> alAttrPaths = m_spec.getOrderedAttributePathList();
		for (int i = 0; i < alAttrPaths.size(); i++)
        {
			String sPath = alAttrPaths.get(i);
			INode nod = m_spec.getINode(sPath);
			BasicTypeEnum enAttrType = nod.getBasicType();

			// For each attribute whose basic type number is 7, 18 or 0, emits a block that reads
			// the item's value as a file name.
			if (enAttrType.num == 7
				|| enAttrType.num == 18
				|| enAttrType.num == 0)
			{
				sbScript.append("        var image_file_name = checkString(itemValidatedAttrs[\"").append(sPath).append("\"], \"\"); \n");
				// A name is tried only if it is non-empty and in neither map, so a file referenced
				// by many items or attributes is added or reported at most once per run.
				sbScript.append("        if ((image_file_name != \"\") && (hm_image_file_name_list[image_file_name] == null) \n");
				sbScript.append("                                    && (hm_no_image_found_list[image_file_name] == null)");

				// In differences mode the condition also requires getCtgFileDiffStatus to be true,
				// and that line closes the parenthesis that the else branch closes otherwise.
				if (bOnlyModifiedImages)
					sbScript.append("\n                                    && getCtgFileDiffStatus(image_file_name))");
				else
					sbScript.append(") \n");

				sbScript.append("        { \n");
				// Existing files are added to the zip and printed to the output; a failed add or a
				// missing file is logged and put in the failure map so it is not tried again.
				sbScript.append("            if (getCtgFileExists(image_file_name)) \n");
				sbScript.append("            { \n");
				sbScript.append("                if (zip_archive.addCtgFile(image_file_name)) \n");
				sbScript.append("                { \n");
				sbScript.append("                    out.println(image_file_name); \n");
				sbScript.append("                    hm_image_file_name_list[image_file_name] = true; \n");
				sbScript.append("                } \n");
				sbScript.append("                else \n");
				sbScript.append("                { \n");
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
		// The archive is closed once, after every item has been processed.
		sbScript.append("zip_archive.closeZipArchive(); \n");

		String sScriptName = (bOnlyModifiedImages)?
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES, new Object[]{m_spec.getName()}) :
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES,             new Object[]{m_spec.getName()});

		// Image scripts use their own full and differences directories; otherwise path building,
		// caching and storage match generateContentScript.
		String sScriptPath = (bOnlyModifiedImages)?
				DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName :
				DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str + sScriptName;

		boolean jspMode = false;
		ScriptCache.getInstance().buildScript(sbScript.toString(), jspMode, null, sScriptPath, true);
		IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sScriptPath, false);

		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db,   String.valueOf(m_spec.getId()));
		docScript.setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName());
		docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db,   "false");
		docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db,        Const.CHARSET_VALUE);
		docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db,      "yes");
		docScript.setContent(sbScript.toString());

		return sScriptPath;
	}


	/**
	 * This is the main command line utility.
	 *
	 * @param argv The argument list.
	 */
	public static void main(String[] argv)
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		// With no arguments, or with only --help, printUsage prints the usage and exits with code
		// 0, so nothing below runs.
		if (argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0])))
			printUsage(0);

		// All generation happens in one database transaction, committed on normal completion and
		// rolled back on any exception.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try
		{
    		// Parameters come in the -name=value form shown by printUsage; company code, spec name
    		// and script path have defaults, while file_type and delimiter do not.
    		HashMap hmParameters = TestUtils.parseInputParameters(argv);

			String sCompanyCode    = StringUtils.checkString((String)hmParameters.get("company_code"),    "trigo");
			String sSpecName       = StringUtils.checkString((String)hmParameters.get("spec_name"),       "");
			String sNewScriptPath  = StringUtils.checkString((String)hmParameters.get("new_script_path"), "/tmp/script");
			String sFileType       = (String)hmParameters.get("file_type");
			String sDelimiter      = (String)hmParameters.get("delimiter");
			// Only the exact string true turns on generateAll; any other value generates a single
			// content script.
			boolean bAll = "true".equals(StringUtils.checkString((String)hmParameters.get("all"), "false"));

			// The company id is set to 1 before switching to the effective company by code; an
			// unknown code or spec name is only reported on standard error, and the transaction is
			// still committed.
			ctx.getSecurityContext().setCompanyId(1);
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc)
			{
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
			}
			else
			{
				ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
				if (spec == null)
				{
					System.err.println("--- Unknown spec <" + sSpecName + ">");
				}
				else
				{
					GenerateCatalogToCatalogExportScript gen = new GenerateCatalogToCatalogExportScript(spec);
					// generateAll derives its own paths from the spec name, so new_script_path
					// matters only in the single-script case, which never writes a diff status
					// column.
					if (bAll)
					{
						gen.generateAll();
						System.out.println("+++ Generated all scripts for <" + sSpecName + ">");
					}
					else
					{
						gen.generateContentScript(sNewScriptPath, sFileType, sDelimiter, false);
						System.out.println("+++ Generated script <" + sNewScriptPath + ">");
					}
				}
			}

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
		}
		finally
		{
			// The DB context is cleaned up on every path, and the process then exits with 0
			// whether or not generation succeeded.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		System.exit(0);
	}
	
	/** 
	 * 	Used by the main() method to print out the usage message and exit with the given code.
	 */
	static public void printUsage(int nReturnCode)
	{
		// The JVM terminates right after the usage text is printed, so a caller never continues
		// past this call.
		System.out.println("Usage:\n-spec_name=xxx [-new_script_path=yyy] (-file_type=f -delimiter=d | -all=true)\n--help");
		System.exit(nReturnCode);
	}
}
