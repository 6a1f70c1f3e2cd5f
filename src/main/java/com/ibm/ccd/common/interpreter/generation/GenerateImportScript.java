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
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.BidiUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class generates scripts to import data into a catalog.  It relies heavily on the 
 * Austin interpreter to execute the script.  For example, it uses ScriptCache.buildScript().
 * It generates scripts for the following file types:
 * CSV, Delimited, Tab Delimited, Fixed Width, and Excel.
 * No script is generated for XML files.
 *
 */
public class GenerateImportScript {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

  /**  cvs header */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/generation/GenerateImportScript.java#1 $";
  /**  cvs name  */
  private static final String cvsTagName = "$Name$";
	
	public static final String VALUE_FOR_GENERATED_FIELD  = "yes";
	
	protected ISpec m_spec = null;

	 /** id corresponds to the ISpecMap with validation to use during import process
	  * The attributes of a ISpecMap contain validations & defaults 
	  * to use during the import process
	  */    
	protected int m_specmap_id = 1;
	
	/* the spec map loaded for m_specmap_id, or null
	 */
	protected ISpecMap m_specmap = null;
	
	/**
	 * @param spec specification to generate the script for
	 */
	public GenerateImportScript(ISpec spec) { 
		// no spec map is used

		m_specmap_id = 1;
		m_specmap = null;
		m_spec = spec;
	}
	
	/**
	 * @param spec specification to generate the script for
	 * @param id spec map id
	 */
	public GenerateImportScript(ISpec spec, int id) { 

		m_specmap_id = 1;
		m_specmap = null;

		m_spec = spec;
	
		// The id is kept even when loading fails, but a null spec map makes generate skip the
		// primary key lookup.
		m_specmap_id = id;
		 
		AustinContext ctx = AustinContext.getCurrentContext();
		try{
			m_specmap = ctx.getCatalogMgr().getSpecMapById(id) ;
		}catch(Exception ex){
			// A failed load is not rethrown, so the constructor always completes.
			m_specmap = null;  // spec map could not be loaded
		}
	}
		
	/**
	 * generateDefault method
	 * 
	 * @return			path to the new script
	 * @throws AustinException	see method generate for errors
	 */
	public String generateDefault() throws AustinException {
        // get script path
        String sScriptPath = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
            new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + m_spec.getName() });
      
        // generate a script document
        generate( sScriptPath, null, null );
        
        return sScriptPath;
        
	}
	
    /**
     * Delete the default generated script
     *  ---------> CAUTION <----------
     * If the caller needs to follow this with an AustinContext.commit(), the caller must
     * set a transaction
     */
    public void deleteDefaultGeneratedScripts()
    {
        // get script path
        String sScriptPath = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
            new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + m_spec.getName() });

        // remove any script document found with this path
        AustinContext.getCurrentContext().getDocStoreMgr().delete(sScriptPath);

    }

    /** Get the script path in the docstore for the default script.
     * @return the script path for the default generated script.
     */
    public String getScriptPath()
    { 
        String sScriptPath = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_GENERATED_IMPORT_SCRIPT,
            new Object[] { DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + m_spec.getName() });
        
        return sScriptPath;
    }
    
    /** Accessor Method to return the index, in this spec's attribute list,
    * of the source node mapped to the spec map's destination primary key
    *
    * @return index of the SpecMap primary key, or -1 if not found
    */
	protected int getFileSpecPrimaryKeyIndex( ISpecMap specmap ){
		int fsIndex = -1;

		// get dest primary key node id of the specmap
		ISpec spc = null;
		// Only map types 0 and 2 yield a destination spec; any other type asserts, and if the
		// assertion returns, spc stays null and -1 is returned.
		switch (specmap.getMapType().num)
		{
		case 0:
			spc = specmap.getDstObject().getSpec();
			break;
		case 2:
			spc = specmap.getDstObject().getSpec();
			break;
		default: 
			Assertion.fellThroughSwitch(specmap.getMapType().num);
			break;
		}
		
		if (spc == null) 
			return fsIndex;
		
		int iPkNodeId = spc.getPrimaryKeyNodeId();
		int src_node_id = -1;
		int dst_object_id = specmap.getDstObject().getId();
		int dst_node_id = iPkNodeId;

		// get src_object_id and src_node_id
		String dstKey = dst_object_id+"|"+ dst_node_id;
		// look up the source node using the destination key
		String srcNode = (String)specmap.getAttributeMap().get(dstKey); 			
		// Separator is built before the null test on srcNode; the null check below is what ends
		// the lookup when the destination key has no mapped source node.
		Separator sepPipeSrc = new Separator(srcNode, "|");
			
		if (srcNode == null) 
			return fsIndex;
		
		// The map value has the form "srcObjectId|srcNodeId", so the part after the pipe is the
		// source node id; a non-numeric tail gives -1 and fails the validity check.
		src_node_id = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
		// Check if node id is valid
		if(!Checks.isNodeIdValid(src_node_id) ) 
			return fsIndex;   // -1
	
		// Loop to get index of the src node
		ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
		// The returned index is a position in the ordered attribute path list, which is the same
		// order the generated script uses for attrs[i].
		for( int attrIndex = 0; attrIndex < alAttrPaths.size(); attrIndex++ ){
			String sPath = (String)alAttrPaths.get(attrIndex);
			INode nod = m_spec.getINode(sPath);
			// A path with no node stops the search with -1 rather than skipping it, so the index
			// is never counted past a missing node.
			if (nod == null)
				return fsIndex; // -1
			int iNodId = nod.getId();
				 if(iNodId == src_node_id){
					fsIndex = attrIndex;
					return fsIndex;
				 }
			}
	return fsIndex;
	}


	
	/**
	 * generate method
	 * 
	 * @param sNewScriptPath        path to the new script
	 * @param sFileType         one of the spec file type values
	 * @param sDelimiter        delimiter to use with the spec type DELIMITED
	 * @throws AustinException  if the file type, delimiter or category delimiter
	 *                          cannot be determined, or the file type is not supported
	 */
	public void generate(String sNewScriptPath, String sFileType, String sDelimiter) throws AustinException 
	{
		//
		// start accumulating script
		StringBuffer sbScript = new StringBuffer();
		
			//
			// if we were not passed in a file type, get it from the spec
			if( null == sFileType )
			{
				sFileType = m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
				if(null == sFileType)
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE, null));
				}
			}
			//
			// how many lines do we need to skip at the beginning of the file?
			int nHeader = StringUtils.checkInt(
				m_spec.getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db),0);
			// For this file type generate returns without building or storing any script, and no
			// exception is raised.
			if (sFileType.equals(SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db)) {
			// nothing is generated or saved for this file type
			} else
			{
				if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db))
				{
					sbScript.append("var book = new ExcelBook();\n");
					sbScript.append("var sheet = book.getExcelSheet(0);\n");
					sbScript.append("var parser = new ExcelParser(sheet);\n\n");
					// Header lines are consumed with splitLine so the parser starts at the first
					// data row, e.g. nHeader 2 writes two splitLine calls.
					for (int i = 0; i < nHeader; i++)
					{
						sbScript.append("parser.splitLine();\n");
					}
					// A blank line follows the header skips only when some were written.
					if (nHeader != 0)
					{
						sbScript.append("\n");
					}
				} else
				{
					//
					// write code to skip lines
					for (int i=0; i<nHeader; i++)
					{
						sbScript.append("in.nextLine();\n");
					}
					//
					// is it a delimited file?
					if (!sFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db))
					{
						if (sFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db))
						{
							// Tab has to be escaped
							sbScript.append("var parser = newDelimParser(in, \"\\t\");\n");
						} else if (sFileType.equals(SpecFileTypeEnum.CSV_ENUM.db))
						{
							sbScript.append("var parser = newCSVParser(in);\n");
						} else if (sFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
						{
							sbScript.append("var parser = newFixedWidthParser(in, ");
							ArrayList alNodes = m_spec.getOrderedAttributeNodeList();
							// Field widths are written in attribute order and must match the
							// column order used for attrs[i] below.
							for( int i = 0; i < alNodes.size(); i++ )
							{
								if (i>0)
									sbScript.append(", ");
								INode node =(INode)alNodes.get(i);
								sbScript.append(node.getLength());
							}
							sbScript.append( ");\n" );
						}
						else if (sFileType.equals(SpecFileTypeEnum.XML_ENUM.db))
						{
							 // no script is generated or saved for XML files
							 return;
						}
						else
						{
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE, 
									new Object[]{sFileType}));
						}
					} else
					{
						//
						// if we were not passed in a delimiter, get it from the spec
						if( null == sDelimiter )
						{
							sDelimiter = m_spec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db);
							if(null == sDelimiter)
							{
								throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
										ResourceList.COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER, null));
							}
						}
						//
						// escape the delimiter, if necessary
						sbScript.append("var parser = newDelimParser(in, \"" + StringUtils.escapeStringCst(sDelimiter) + "\");\n");
					}
				}
				//
				// for records ..
		
				sbScript.append("var bDone = false;\n");
				sbScript.append("while(!bDone)\n");
				sbScript.append("{\n");
		
				//
				// .. get a list of attributes
				sbScript.append("    var attrs = parser.splitLine();\n");
		
				//
				// are we there yet?
				sbScript.append("    bDone = (null == attrs);\n");
		
				sbScript.append("    if (!bDone)\n");
				sbScript.append("    {\n");
		
				//
				// create an empty attribute map
				sbScript.append("        var itemAttrs = [];\n");
		
				//
				// .. fill the array of attributes with values
				//
				ArrayList alAttrPaths = m_spec.getOrderedAttributePathList();
		
				for( int i = 0; i < alAttrPaths.size(); i++ )
				{
					//
					// extract the path (xpath)
					String sPath = (String)alAttrPaths.get(i);
					INode nod = m_spec.getINode(sPath);
					// The type is taken through getNodeType so lookup table attributes are parsed
					// by the type of their table's primary key.
					BasicTypeEnum attribType = getNodeType( nod );
		
			        //
			        //  We must first determine the direction attributes  
			        String typeOfText = nod.getAttributeValue(SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM.db);
			        String orientation = nod.getAttributeValue(SchemaFacetEnum.BIDI_ORIENTATION_ENUM.db);
			        String swap = nod.getAttributeValue(SchemaFacetEnum.BIDI_SWAP_ENUM.db);
			        String numShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_NUMSHAPES_ENUM.db);
			        String textShapes = nod.getAttributeValue(SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM.db);
			
					// Missing bidi facets are only defaulted when some facet already asks for bidi
					// support, so plain attributes get no bidiTransform call.
					if( BidiUtils.needBidiSupport(numShapes,orientation,swap,textShapes,typeOfText) )
				    {
                       
					   	if( null == typeOfText ){
					   		typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db ;
					   	}
					   	if( null == orientation ){
					   		orientation = BidiOrientationEnum.LTR_ENUM.db;
					   	}
					   	if( null == swap ){
					   		swap = BidiSwapEnum.YES_ENUM.db ;
					   	}
					   	if( null == numShapes ){
					   		numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
					   	}
					   	if( null == textShapes ){
					   		textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;
					   	}
				
						// The transform rewrites attrs[i] in place, so it must be written before
						// the parse and assignment lines that read attrs[i].
						sbScript.append("        attrs[" + i + "] = bidiTransform(attrs[" + i + "],\"IMPORT\",\"" +
								typeOfText+"\",\"" +orientation+"\",\"" +swap+"\",\"" +numShapes+"\",\"" +textShapes+   
								"\");\n");   
						sbScript.append("\n");
				    }
					
					// get locale from spec
					String localeValue = nod.getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
				    String localeVar = null;
					Locale locale = null;
				   
					// date (3) and number (11, 2) types are parsed with a locale
					if (attribType != null &&
					  (attribType.num == 3 ||
					   attribType.num == 11 ||
					   attribType.num == 2 ))
					{
						                    
						   // An empty or missing locale leaves localeVar null, and the generated
						   // parse call then gets the literal null.
						   if (StringUtils.checkString(localeValue, null) != null)
							{
						
								locale = LocaleUtils.getLocaleFromLocaleString(localeValue);
						
                                //here, the var local is used to create a script variable for the locale
						        sbScript.append("        var " + locale+"_"+i+" =new Locale(\"" +locale.getLanguage() + "\",\"" + locale.getCountry() + "\");\n");	

								localeVar = locale+"_"+i;	
															
							} 
							else{								
								//if the locale from Spec is null, pass the null to parse function to use the locale of user's setting 
								sbScript.append("        //using the locale of user setting \n");
							}

						
					}
									
					// date type
					if (attribType != null &&
						attribType.num == 3)
					{
						String sAttribPattern = nod
								.getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db);
						// if the pattern of date format is not set, use null for parse function to set to the default format of its locale
						if (StringUtils.checkString(sAttribPattern,null) == null )						
						{
							sAttribPattern = null;
							sbScript.append("        //using the default format of locale \n");
						}
						else {
							// A set pattern is quoted here as a script string literal; an unset
							// one is written as the bare word null.
							sAttribPattern="\"" + sAttribPattern + "\"";
						}
						
						// for excel file, a date may come as a double value
						if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db))
						{
							sbScript.append("        if(attrs["+i+"] != null) \n");
							sbScript.append("        {\t\n");
							// -12345.54321 is the fallback of checkDouble, so a result other than
							// it means the cell held a number and is taken as a spreadsheet date
							// value.
							sbScript.append("        \tif(checkDouble(attrs["+i+"],-12345.54321) != -12345.54321)\n");
							sbScript.append("        \t{\t\n");
							sbScript.append("        \t\tvar date = getDateFromDoubleValue(toDouble(attrs["+i+"]));\n");
							sbScript.append("        \t\titemAttrs[\"" + sPath + "\"] = date;\n");
							sbScript.append("        \t}\t\n");
							sbScript.append("        \telse\t\n");
							sbScript.append("        \t{\t\n");
							sbScript.append("        \t\titemAttrs[\"" + sPath + "\"] = parseDate(attrs["+i+"], "+sAttribPattern+
								" , "+localeVar+");\n");
							sbScript.append("        \t}\t\n");
							sbScript.append("        }\t\n");
						}
						else
						{
						    sbScript.append("        itemAttrs[\"" + sPath + "\"] = parseDate(attrs["+i+"], "+sAttribPattern+","+localeVar+");\n");
						}
						sbScript.append("\n");
					}
					else
					// number types
					if ( attribType != null && 
						(attribType.num == 11 || 
						attribType.num == 2) )
					{
						// if the 'number format' is not set use null for parse function to set to the default format of its locale
						String sNumberFormat = nod.getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db);
                        if (StringUtils.checkString(sNumberFormat, null) != null)						
						{
                        	// The same quoting rule as the date pattern applies to the number
                        	// format.
                        	sNumberFormat = "\"" + sNumberFormat + "\"";
						}
						else {
							sNumberFormat = null;
							sbScript.append("        //using locale's default pattern\n");
						}
						sbScript.append("        itemAttrs[\"" + sPath + "\"] = parseNumber(attrs["+i+"], "+sNumberFormat+","+localeVar+");\n");
						sbScript.append("\n");
					}
					else
					// time zone type
					if (attribType != null && attribType.num == 4)
					{
						sbScript.append("        itemAttrs[\"" + sPath + "\"] = parseTimeZoneToDBValue(attrs["+i+"]);\n");
						sbScript.append("\n");
					}
					else
					{
						// just put attribute in; integers (9) from excel are converted.
						if (sFileType.equals(SpecFileTypeEnum.EXCEL_ENUM.db) &&
							attribType!= null &&
							attribType.num == 9)
							sbScript.append("        itemAttrs[\"" + sPath + "\"] = toInteger(attrs["+i+"]);\n");
						else
							sbScript.append("        itemAttrs[\"" + sPath + "\"] = attrs["+i+"];\n");
					}
				}
		
				//
				// .. process the item
	
				//
				// validate, compute defaults and map the attributes
				sbScript.append("        var itemValidatedAttrs = validateMappedAttribs(itemAttrs);\n");
		
				//
				// is it OK?
				sbScript.append("        if (null != itemValidatedAttrs)\n");
				sbScript.append("        {\n");
				//
				// build the item
				sbScript.append("            var item = buildCtgItem();\n");
				
				// if there is a specmap, look up an existing item by its primary key
				if( m_specmap != null )
				{
					// The primary key index refers to the raw parsed column attrs[i], not the
					// validated map, so an existing item is found by the file's own key value.
					int index_pk_in_FS = getFileSpecPrimaryKeyIndex( m_specmap );
					
					// With no mapped primary key (-1), every record builds a new item.
					if( index_pk_in_FS >= 0 )
					{

						sbScript.append("            var catalog = item.getCatalog();\n");
						sbScript.append("            var item2 = catalog.getCtgItemByPrimaryKey(attrs["+index_pk_in_FS+"]);\n");

						// Is there an item that already has this primary key?
						sbScript.append("            if( item2 != null )\n");
						sbScript.append("            {\n");
						sbScript.append("                item = item2;\n");
						sbScript.append("            }\n");
					}
				}
				
				//
				// map the attributes
				sbScript.append("            item.setCtgItemMappedAttribs(itemValidatedAttrs);\n");
		
				//
				// ? add the item to a category
				// map category.
				for( int i = 0; i < alAttrPaths.size(); i++ )
				{
					//
					// extract the path (xpath)
					String sPath = (String)alAttrPaths.get(i);
		
					//
					// does it identify a category?
					if( BasicTypeEnum.CATEGORY_ENUM == m_spec.getINode(sPath).getBasicType() )
					{
					
						//
					    // does it have a delimiter ?
					    String sCategoryDelimiter = m_spec.getINode(sPath).getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
						// Any category attribute without a category delimiter stops generation
						// with an exception, and nothing is cached or stored.
						if(null == sCategoryDelimiter)
						{
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER, null));
						}
						
	                      // generate the javascript
	                    sbScript.append("         var category=getCategoryTreeByName().getCategoryByPath(attrs["+i+"],\"" + StringUtils.escapeStringCst(sCategoryDelimiter) + "\");");
	                    sbScript.append("if(category==null)");
		        		sbScript.append("{ ");	
	                    sbScript.append("             category = getCategoryTreeByName().buildCategory(attrs["+i+"]);\n");
	                    sbScript.append(" }");
	                    // The item's attributes are mapped before any category, and saving comes
	                    // last, after all category mappings.
	                    sbScript.append("            item.mapCtgItemToCategory(category, false, true);\n");
					}
				}
				//
				// save it
				sbScript.append("            item.saveCtgItem();\n");
				sbScript.append("        }\n");
		
				//
				// that's all
				sbScript.append("    }\n");
		
				sbScript.append("}\n");
		
				//
				// keep script document
				ScriptCache.getInstance().buildScript(sbScript.toString(), false, null, sNewScriptPath, true);
				//
				// save the script in the doc store
				IDoc docScript = AustinContext.getCurrentContext().getDocStoreMgr().create(sNewScriptPath, false);

				// The spec id is stored as text, since document attributes are set from strings.
				docScript.setAttribute( DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, m_spec.getId() + "" );
				docScript.setAttribute( DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, m_spec.getName() );
				docScript.setAttribute( DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false" );
				docScript.setAttribute( DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE );
				docScript.setContent( sbScript.toString() );

				//
				// specify that the document is generated.
				docScript.setAttribute( DocAttrsEnum.GENERATED_ENUM.db, VALUE_FOR_GENERATED_FIELD );
		}
	}

	/**
	 * getNodeType() is needed to consider attributes with lookup tables.
	 * If a lookup table exists for the attribute, then the type is
	 * determined from the primary key type of the lookup table
	 * @param node
	 * @return the basic type to use for the node
	 */
	private BasicTypeEnum  getNodeType(INode node) 
	{
		// lookup table type
		if (node.getBasicType().num == 10) 
		{
			int lkp_table_id = StringUtils.checkInt(
					node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
	
			// Get the lookup table 
			ILookupTable lkp =  AustinContext.getCurrentContext().
					getLkpMgr().getById(lkp_table_id,Const.MAX_VERSION);
			// When the lookup table is not found, the node's own basic type is used.
			if (lkp != null) 
				return lkp.getSpec().getPrimaryKeyNode().getBasicType();

		}
		
		return node.getBasicType();
	}
	
	/**
	 * @param argv	command line specification
	 */
	public static void main( String [] argv) 
	{
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		//
		// process command line
		if(argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0])))
		{
			// printUsage ends the process, so nothing after it runs when no arguments or only
			// --help are given.
			printUsage(0);
		}
		
        if (new DBSchemaVersion().isSynchronized())
        {
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    	try
		{
            // the autocommit switch should be set to false now for
			// this connection
				

			HashMap hmParameters = TestUtils.parseInputParameters( argv );

			String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"),"trigo");
			String sSpecName    = StringUtils.checkString((String) hmParameters.get("spec_name"),"");
			String sSpecmapId   = StringUtils.checkString((String) hmParameters.get("specmap_id"),"-1");
			// A non-numeric specmap_id throws here and is handled by the rollback branch.
			int iSpecmapId = Integer.parseInt(sSpecmapId);
			boolean validSpecmap = false;
			String sNewScriptPath = 
				StringUtils.checkString((String) hmParameters.get("new_script_path"),"/tmp/script");
			String sFileType = (String) hmParameters.get("file_type");
			String sDelimiter = (String) hmParameters.get("delimiter");
			boolean bDefault = 
				"true".equals(StringUtils.checkString((String) hmParameters.get("default"),"false"));

			// The company id is set to 1 before the company code is resolved into the effective
			// company.
			ctx.getSecurityContext().setCompanyId(1);
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if( !bSucc )
			{
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
			}
			else
			{
				//
				// check if the spec specified exist in the spec manager
				ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
				
					if( spec == null )
					{
						System.err.println("--- Unknown spec <"+sSpecName+">");
					}
					else
					{
						//verify specmap
						if (iSpecmapId > 0)
						{
							try
							{
								ISpecMap spm  = ctx.getCatalogMgr().getSpecMapById(iSpecmapId); 
								if (spm != null) 
								{
									validSpecmap = true;
									System.out.println("+++ Found valid spec map="+spm.getName());
								}
							} catch (Exception ex)
							{
								validSpecmap = false;
							}
						}  
						

						GenerateImportScript gen = null;
						if (validSpecmap)
						{
							gen = new GenerateImportScript( spec, iSpecmapId);
						} else
						{
							gen = new GenerateImportScript( spec );
						}
						if( bDefault )
						{
							gen.generateDefault();

							System.out.println("+++ Generated default script for <"+sSpecName+">");
						}
						else
						{
								gen.generate(
									sNewScriptPath, sFileType, sDelimiter);
								System.out.println("+++ Generated script <"+sNewScriptPath+">");
						}
					}
			}
			//
			// commit the transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

		}
	    catch(Exception ex)
		{
			// Any failure rolls back the whole run, including a script document that was already
			// created.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			ex.printStackTrace();
		}
  	    finally
		{
  			// CRITICAL. Clean up the thread resource for the current thread
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		
		}
        }else{
            System.out.println("GenerateImportScript: Database Schema not in step with WPC version");
        }

		// The process always exits with 0, whether generation succeeded or failed.
		System.exit(0);
	}

	public static void printUsage(int nReturnCode) 
	{
		System.out.println("Usage:\n" +
			"--spec_name=xxx [--specmap_id=zzz] [--new_script_path=yyy --file_type=f --delimiter=d]" +
			" [--default=true]\n" +
			"--help");
		System.exit(nReturnCode);
	}
	
} // end GenerateImportScript
