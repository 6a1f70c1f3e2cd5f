package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.integration.iis.GlossaryExporter;
import com.ibm.ccd.integration.iis.GlossaryExtractor;
import com.ibm.ccd.integration.iis.MetadataExporter;
import com.ibm.ccd.integration.iis.MetadataExtractor;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.IISIntegration;

import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;

public class IISIntegrationImpl implements IISIntegration {

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "  //$NON-NLS-1$
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * These names are passed to the parameter checks so that a failure can report which argument
	 * was bad. They should match the public parameter names.
	 */
	private static final String PARAM_NAME_SPEC_NAMES = "specNames";
	private static final String PARAM_NAME_SPEC_NAME = "specName";
	private static final String PARAM_NAME_ATTRIBUTE_COLLECTION_NAMES = "attrCollNames";
	private static final String PARAM_NAME_ATTRIBUTE_COLLECTION_NAME = "attrCollName";

	private DefaultContextImpl defaultContext = null;
	
	/**
	 * The context is stored as given, with no null check. Each operation still builds its worker
	 * from the thread's current context.
	 */
	public IISIntegrationImpl(DefaultContextImpl ctx) {
		defaultContext = ctx;
	}

	/**
	 * <p>Exports all business terms in the Glossary Model 
	 * which are referenced (see the relationship BusinessItemRelationship) 
	 * by the user-selected specifications/versions, and all their ancestors 
	 * and their descendants.</p>
	 * 
	 * @param specNames Collection of String specification names
	 * */
	public void exportBusinessGlossary(Collection<String> specNames) {
		GlossaryExporter exporter;			
		try {
			// A collection argument gets only the null check. The single-name methods below use
			// the null-or-empty check, so an empty collection reaches the exporter unchecked.
			APIUtils.checkParameterForNull(specNames, PARAM_NAME_SPEC_NAMES);
			exporter = new GlossaryExporter(AustinContext.getCurrentContext());			
			exporter.exportBusinessGlossary(specNames);		
		} 
		catch (AustinException e) {
			// Every AustinException is turned into the unchecked PIMInternalException with one
			// generic localized message. The original exception is kept as the cause, so its
			// detail is only found there.
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);				
		} 
		return;	
	}

	/**
	 * Returns all business terms in the Glossary Model which are referenced (see the relationship BusinessItemRelationship)
	 * by the user-selected specification, and all their ancestors and their descendants 
	 * 
	 * @param specName String specification name
	 * @return String glossary in XML format
	 * */
	public String getBusinessGlossary(String specName) {
		GlossaryExtractor gExtractor;
		String rsltGlossary = null;		
		String retVal = null;
		
		try {
			// A single spec name must be neither null nor empty before an extractor is built for
			// it.
			APIUtils.checkParameterForNullOrEmpty(specName, PARAM_NAME_SPEC_NAME);
			
			gExtractor = new GlossaryExtractor(AustinContext
					.getCurrentContext(), specName);
			Document xmlGlossary = gExtractor.getGlosssaryXMLDocument();
			rsltGlossary = XMLUtils.docToString(xmlGlossary);
			// retVal is set only after the document has been serialized. A failed extraction
			// leaves through the throw below, so the initial null is never returned because of an
			// AustinException.
			retVal = rsltGlossary;			

		} 
		catch (AustinException e) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);				
		} 				
		return retVal;
	}

	/**
	 * <p> The method attempts to export all metadata related to the specified set of views of attribute collections.
	 * This includes all physical attribute collection level characteristics (except for storage table), 
	 * all of the attributes of the user-selected views of the attribute collections, as well as any 
	 * domains (code systems) and classification systems which can be referenced by the treeset,
	 * collectiontreeset and pathtreeset elements in the XML fragment representing the SourceToTargetMapping. 
	 * All characteristics of a view will be returned (views plus stages and actions to which they currently belong), 
	 * as well as any foreign keys which have this view as referenced or referencing, whether the foreign key has
	 * 2 attribute collection views as endpoints or just one</p><br>
	 * 
	 * @param attrCollNames Collection of Strings having attrCollNames
	 * @return List viewXmlMetadata XML format
	 * */
	public List exportAttributeCollectionMetadata(
			Collection<String> attrCollNames) {
		
		MetadataExporter exporter;
		List rslt = null;

		try {			
			APIUtils.checkParameterForNull(attrCollNames, PARAM_NAME_ATTRIBUTE_COLLECTION_NAMES);
			
			exporter = new MetadataExporter(AustinContext.getCurrentContext());			
			// The list is returned exactly as the exporter produced it, with no wrapping or
			// conversion.
			rslt = exporter.exportMetadata(attrCollNames);

		} 
		catch (AustinException e) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);				
		} 

		return rslt;
	}

	/**
	 * <p> The method attempts to export all metadata related to a user-selected
	 * view of an attribute collection.This includes all physical attribute 
	 * collection level characteristics (except for storage table), all of the attributes of the 
	 * user-selected view of the attribute collection, representing the SourceToTargetMapping.
	 * All characteristics of a view will be returned (views plus stages and actions to which they currently belong), 
	 * as well as any foreign keys which have this view as referenced or referencing, whether the foreign key has
	 * 2 attribute collection views as endpoints or just one</p><br>
	 * 
	 * @param attrCollName String having attrCollName
	 * @return String viewXmlMetadata XML format
	 * */
	public String getAttributeCollectionMetadata(String attrCollName) {

        MetadataExtractor mExtractor;
        String resultMetadata = null;
        String retVal = null;
        try {
        	// This uses the same null-or-empty check as getBusinessGlossary. The extractor is
        	// bound to this one attribute collection name.
        	APIUtils.checkParameterForNullOrEmpty(attrCollName, PARAM_NAME_ATTRIBUTE_COLLECTION_NAME);
        	mExtractor = new MetadataExtractor(AustinContext
					.getCurrentContext(), attrCollName);
        	Document xmlAttrCollView = mExtractor.getSchemaDocument();
            // The schema document is returned as a string rather than a DOM, which matches the
            // String return type of the interface.
            resultMetadata = XMLUtils.docToString(xmlAttrCollView);
            retVal = resultMetadata;

        } 
        catch (AustinException e) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);				
		} 
		return retVal;
	}
}
