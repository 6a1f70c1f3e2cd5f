package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;

/**
 * This class is responsible to generate XML schema of various attribute
 * collection and store in DocStore for future use
 */
public class MetadataExporter {

	/**
	 * Constructor for MetadataExporter.
	 * @param _ctx
	 */
	public MetadataExporter(AustinContext _ctx) {
		this.ctx = _ctx;
	}

	/**
	 * Generate XML schema for Attribute collections of given names and store in
	 * DocStore
	 * 
	 * @param attrGroupNames
	 * @return names of the Attribute collections that could not be exported.
	 * @throws AustinException
	 *             if unable to generate Metadata of given Attribute collections
	 */
	public List exportMetadata(Collection<String> attrGroupNames) throws AustinException {

		// Collects every name that was not found or failed during export. These are returned to
		// the caller instead of thrown.
		ArrayList errorAttrCollNameList = new ArrayList();
		ctx.getCatalogMgr();
				
		// Each group is exported inside its own try block, so a RuntimeException for one name is
		// logged and listed while the loop moves on to the next. An empty collection returns an
		// empty list.
		for (String attrGroupName : attrGroupNames) {
			try {
				AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
				IAttrGroup attrGroup = attrGroupDataGatherer.getByName(attrGroupName);
				// A missing attribute collection is only logged at info level, but it is still
				// reported back in the returned list.
				if (attrGroup == null) {
					errorAttrCollNameList.add(attrGroupName);
					logger.info(ctx.getInfoMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND,new String[] { attrGroupName }));
					
				} else {
					
					MetadataExtractor extractor = new MetadataExtractor(ctx, attrGroup);
					Document doc = extractor.getSchemaDocument();
					String xmlString = XMLUtils.docToString(doc);
									
					storeInDocStore(xmlString,  attrGroupName);
				}
			} catch (RuntimeException e) {
				errorAttrCollNameList.add(attrGroupName);
				logger.error(MessageUtils.getErrorMessage(ResourceList.INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD, new Object[] { attrGroupName }), e);				
			} 
		}
		// An empty list means every requested attribute collection was stored.
		return (errorAttrCollNameList);
	}
	
	
	/**
	 * Store XMLString in DocStore with filename prefixed with the attributeGroup
	 * identifier
	 * @param xmlString
	 * @return DocStorePath
	 */
	private String storeInDocStore(String xmlString, String attrGroupName) {
		
		AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		// The group is fetched again by name and used without a null check, so callers must have
		// already confirmed that it exists.
		IAttrGroup attrGroup = attrGroupDataGatherer.getByName(attrGroupName);
		
		String docStorePathDir = "/public_html/tmp_files/attrgroup_metadata_xsd";
		String fileName = String.valueOf(attrGroup.getId()); 
		// Spaces become underscores and ".xsd" is appended. For example, id 17 with name "Core
		// Attributes" gives "17_Core_Attributes.xsd".
		fileName +="_"+StringUtils.replaceString(attrGroup.getName(), " ", "_")+".xsd";
		String tmpPath = docStorePathDir +  "/" +fileName;
		IDoc doc = ctx.getDocStoreMgr().create(tmpPath, true);
		doc.setContent(xmlString);	
				
		return tmpPath;
		
	}
	
	/**
	 * Export Metadata by AttrGroup Name. 
	 * @param attrGroupName
	 * @throws AustinException
	 */
	public void exportMetadata(String attrGroupName) throws AustinException {
		
		
		// The extractor is created from the name before the null check below runs.
		MetadataExtractor extractor = new MetadataExtractor(ctx, attrGroupName);
		
		AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		IAttrGroup attrGroup = attrGroupDataGatherer.getByName(attrGroupName);
		if (attrGroup == null) {
			// Unlike the collection variant, a missing group here throws instead of being
			// collected into a returned list.
			throw new AustinException(ctx.getInfoMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND,new String[] { attrGroupName }));
		}
		
		Document doc = extractor.getSchemaDocument();
		String xmlString = XMLUtils.docToString(doc);
						
		storeInDocStore(xmlString, attrGroupName);
	}
	
	
	private AustinContext ctx;

	private static Logger logger = Logger.getLogger(MetadataExporter.class.getName());

	public static final String copyright = "Licensed Material - Property of Example Corp , " +
	"5724-I68. Copyright Example Corp. 2000, 2007 - " +
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final static String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/integration/iis/MetadataExporter.java#1 $";

	private final static String cvsTagName = "$Name$";

}
