package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.Collection;

import org.w3c.dom.Document;

/**
 * This class provides the ability to export business glossary XML data.
 */
public class GlossaryExporter {
	
	
	private AustinContext ctx = null;
	
	/**
	 * Constructor for GlossaryExporter.
	 * @param _ctx
	 */
	public GlossaryExporter(AustinContext _ctx) {
		ctx = _ctx;
	}
	
	
	/**
	 * Export business glossary data as XML document for Specs 
	 * @param specNames
	 * @throws AustinException
	 */
	public void exportBusinessGlossary(Collection<String> specNames) throws AustinException {
		
		
		ICatalogMgr catMgr = ctx.getCatalogMgr();
		
		// Each name is handled on its own. A spec that cannot be found is logged and skipped
		// rather than thrown, so the remaining names are still exported. An empty collection
		// stores nothing.
		for (String specName : specNames ) {
			
			//Get Spec from name.. If spec is null
			//Ignore entry log error and continue next request
			ISpec spec = catMgr.getSpecByName(specName, ctx.getCompanyId());
	
			if (spec == null) {		
				String msg = specName+" :"+ctx.getMessage(ResourceList.CONTENT_INFO_SPEC_NOT_FOUND);
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { msg}));
	
			} else {							
				GlossaryExtractor extractor = new GlossaryExtractor(ctx, spec);
				Document doc = extractor.getGlosssaryXMLDocument();
				String xmlString = XMLUtils.docToString(doc);
				storeInDocStore(xmlString, specName);
			}
		}		
	}
	
	
	/**
	 * Store the glossary extracted document and store it in document store
	 * Gets specId to prefix to file name.
	 * @param xmlString
	 */
	private String storeInDocStore(String xmlString, String specName) {
		
		ICatalogMgr catMgr = ctx.getCatalogMgr();
		// The spec is looked up again by name and dereferenced without a null check, so callers
		// must first confirm that it exists.
		ISpec spec = catMgr.getSpecByName(specName, ctx.getCompanyId()); 
		
		String docStorePathDir = "/public_html/tmp_files/specs_glossary_xml";
		String fileName = String.valueOf(spec.getId()); 
		// Spaces in the spec name become underscores, and no extension is added. For example, id
		// 42 with name "Product Spec" gives "42_Product_Spec" under the directory above.
		fileName +="_"+StringUtils.replaceString(spec.getName(), " ", "_");
		String tmpPath = docStorePathDir + "/" +fileName;
		IDoc doc = ctx.getDocStoreMgr().create(tmpPath, false);
		doc.setContent(xmlString);
		return tmpPath;		
	}

	/**
	 * Export business glossary data as XML document for a single Spec
	 * @param specName
	 * @throws AustinException
	 */
	public void exportBusinessGlossary(String specName) throws AustinException {
		
		// The extractor is built from the name before the existence check below, so its
		// constructor runs even for an unknown spec.
		GlossaryExtractor extractor = new GlossaryExtractor(ctx, specName);
		
		ICatalogMgr catMgr = ctx.getCatalogMgr();
		ISpec spec = catMgr.getSpecByName(specName, ctx.getCompanyId());
		
		//Check if spec exists
		if (spec == null) {
			// Unlike the collection variant, a missing spec here aborts with an exception instead
			// of being logged and skipped.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.INTEGRATION_ERROR_INVALID_SPEC, new Object[] {specName, ctx.getMessage(ResourceList.CONTENT_INFO_SPEC_NOT_FOUND)}));
		}
				
		Document doc = extractor.getGlosssaryXMLDocument();
		String xmlString = XMLUtils.docToString(doc);
		storeInDocStore(xmlString, specName);
	}
	
	public static final String copyright = "Licensed Material - Property of Example Corp , " +
		"5724-I68. Copyright Example Corp. 2000, 2007 - " +
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final static String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/integration/iis/GlossaryExporter.java#1 $";
	private final static String cvsTagName = "$Name$";

	private static Logger logger = Logger.getLogger(GlossaryExporter.class.getName());
}
