/*
 * Builds one symptom catalog from two XML message files and saves it. generate first creates the
 * catalog and its resource through SymptomUtil, then reads the error file and the warn file in
 * turn. Each error or warn element in either file becomes a definition with one XPath rule and one
 * effect, all added to that single catalog, which SymptomUtil.saveCatalog then writes out. The URL
 * built in the constructor from the product version is shared by the catalog and every definition.
 */
package com.ibm.ccd.common.logger.symptom;

import java.io.IOException;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.eclipse.tptp.platform.models.symptom.SymptomCatalog;
import org.eclipse.tptp.platform.models.symptom.SymptomDefinition;
import org.eclipse.tptp.platform.models.symptom.SymptomEffect;
import org.eclipse.tptp.platform.models.symptom.SymptomRule;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.recommendation.RecommendationPackage;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SymptomCatalogGenerator {

	String errorXmlFileName;

	String warnXmlFileName;

	String symptomCatalogFileName;

	String productVersion;

	/**
	 * Built once in the constructor, so it changes only with productVersion; createCatalog and
	 * createDefinition both copy it.
	 */
	private String URL;

	private static final String ERROR_NODE = "error";

	private static final String WARN_NODE = "warn";

	private static final String ID_NUM = "idnum";

	private static final String ID = "id";

	private static final String SHORT_DESC = "short_desc";

	private static final String LONG_DESC = "long_desc";
	
	private static final String RESOLUTION = "resolution";

	public SymptomCatalogGenerator(String errorXmlFileName,
			String warnXmlFileName, String symptomCatalogFileName,
			String productVersion) {
		super();

		this.errorXmlFileName = errorXmlFileName;
		this.warnXmlFileName = warnXmlFileName;
		this.symptomCatalogFileName = symptomCatalogFileName;
		this.productVersion = productVersion;
		URL = "ftp://ftp.software.example/software/autonomic/symptomcatalog/v2/mdm_pim/"
				+ productVersion + "/en/pim_" + productVersion + "_en.symptom";
	}

	/**
	 * The catalog must exist before either file is read, since both feed it; if either parse
	 * throws, saveCatalog is never reached and nothing is written.
	 */
	public void generate() throws SAXException, IOException {
		SymptomCatalog catalog = createCatalog();

		generateFromInputXML(catalog, errorXmlFileName);
		generateFromInputXML(catalog, warnXmlFileName);

		SymptomUtil.saveCatalog(catalog);
	}

	private void generateFromInputXML(SymptomCatalog catalog,
			String inputXMLFile) throws SAXException, IOException {
		SymptomDefinition definition = null;
		SymptomRule rule = null;
		SymptomEffect effect = null;
		Document doc = loadInputXml(inputXMLFile);

		// Both tag names are searched in each file, so a warn element in the error file is still
		// picked up; error elements go into the Vector before warn elements, each group in
		// document order.
		NodeList errorNodes = doc.getElementsByTagName(ERROR_NODE);
		NodeList warnNodes = doc.getElementsByTagName(WARN_NODE);
		Vector nodes = new Vector();
		for (int i = 0; i < errorNodes.getLength(); i++) {
			nodes.add(errorNodes.item(i));
		}
		for (int i = 0; i < warnNodes.getLength(); i++) {
			nodes.add(warnNodes.item(i));
		}

		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.get(i);
			Element element = (Element) node;

			// getAttribute gives an empty string for a missing attribute, so an id without "_"
			// makes indexOf return -1 and the substring throw, stopping the run; for an id such as
			// "CAT_ITEM_001", the component is "CAT".
			String messageId = element.getAttribute(ID_NUM);
			String idAttr = element.getAttribute(ID);
			// The component name is the part of the id before the first underscore
			String componentName = idAttr
					.substring(0, idAttr.indexOf("_"));
			definition = createDefinition(messageId, componentName);
			rule = createRule(messageId);
			String longDesc = getTextContent(element, LONG_DESC);
			String resolution = getTextContent(element, RESOLUTION);
			// The long description serves as the effect text and the resolution as the
			// recommendation, so the effect reads "id:long_desc". The short_desc element is never read.
			effect = createEffect(messageId, longDesc, resolution);
			// Rule and effect are linked from the definition and also held in the catalog's own
			// lists; rule.getEngine() is the one shared XPath engine, so the same object is added
			// once per element.
			definition.getRule().add(rule);
			definition.getEffect().add(effect);
			catalog.getSymptomDefinition().add(definition);
			catalog.getSymptomRule().add(rule);
			catalog.getSymptomEngine().add(rule.getEngine());
			catalog.getSymptomEffect().add(effect);
		}

	}

	/**
	 * This method get the text content from an Element
	 * 
	 * @param parent
	 *            DOM Element from which the node is searched
	 * @param nodeName
	 *            Node Name that present in the parent Element
	 * @return text of the first matching node, or an empty string
	 */
	private String getTextContent(Element parent, String nodeName) {
		// The search covers all descendants, not just direct children, and the first match in
		// document order is the one used.
		NodeList nodeList = parent.getElementsByTagName(nodeName);
		if (nodeList == null || nodeList.getLength() == 0) {
			return "";
		}
		Node node = nodeList.item(0);
		// Only the first child is read: <long_desc>Disk full</long_desc> gives "Disk full",
		// <long_desc/> gives "", and a first child that is an element gives null.
		String textContent = node.getFirstChild() == null ? "" : node
				.getFirstChild().getNodeValue();
		return textContent;
	}

	private SymptomCatalog createCatalog() {
		// The output file name becomes the resource location, which saveCatalog later writes to
		// through the catalog's resource.
		String catalogFileURL = symptomCatalogFileName;
		String uuid = SymptomUtil.createUUID();
		String name = "Symptom catalog for IBM InfoSphere Master Data Management Server for Product Information Management "
				+ productVersion;
		String description = "This is the Symptom Catalog that covers from informative messages to error messages of IBM InfoSphere Master Data Management Server for Product Information Management "
				+ productVersion;
		String url = URL;
		// Every catalog, definition, rule and effect here gets version "1.0", whatever
		// productVersion is.
		String version = "1.0";
		return SymptomUtil.createCatalog(catalogFileURL, uuid, name,
				description, url, version);
	}

	private SymptomDefinition createDefinition(String messageId,
			String moduleName) {
		String uuid = SymptomUtil.createUUID();
		// Name and description are both the message id; the category starts as the component name
		// and is converted by SymptomUtil when the catalog is saved.
		String name = messageId;
		String description = messageId;
		String category = moduleName;
		String url = URL;
		String version = "1.0";

		return SymptomUtil.createDefinition(uuid, name, description, category,
				url, version);
	}

	private SymptomRule createRule(String messageId) {
		String uuid = SymptomUtil.createUUID();
		String name = "Rule for messageId " + messageId;
		String description = "This rule searches events that are matched with single MessageID in the XPath rule defined in the SymptomRule element.";
		String version = "1.0";
		// For idnum "1234" this gives /CommonBaseEvent[msgDataElement/msgId='1234'], matching
		// events that carry that message id.
		String xpathRule = "/CommonBaseEvent[msgDataElement/msgId='"
				+ messageId + "']";

		return SymptomUtil.createXPathSymptomRule(uuid, name, description,
				version, xpathRule);
	}

	private SymptomEffect createEffect(String messageId,
			String longDescription, String resolution) {
		String uuid = SymptomUtil.createUUID();
		String name = "Recommendation for " + messageId;
		// For id "1234" and long_desc "Disk full", the description is "1234:Disk full".
		String description = messageId + ":" + longDescription;
		String version = "1.0";

		SymptomEffect effect = SymptomUtil.createSymptomEffect(uuid, name,
				description, version);
		// The resolution text is stored as a feature-map entry under the recommendation
		// document-root feature.
		effect.getAny().add(
				RecommendationPackage.eINSTANCE.getDocumentRoot_Recommendation(), createRecommendation(resolution));
		return effect;
	}

	private LocalizedMessage createRecommendation(String description) {
		return SymptomUtil.createRecommendation(description);
	}

	private Document loadInputXml(String inputXMLFile) throws SAXException,
			IOException {
		// A new parser is made for each input file.
		DOMParser parser = new DOMParser();
		// Do not resolve external entities from the input file
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.parse(inputXMLFile);
		return parser.getDocument();
	}

	/**
	 * @param args
	 *            error XML file, warning XML file, output catalog file and
	 *            product version
	 */
	public static void main(String[] args) throws Exception {
		// Fewer than four arguments throws ArrayIndexOutOfBoundsException before any file is read.
		String errorXmlFile = args[0];
		String warnXmlFile = args[1];
		String outputFile = args[2];
		String productVersion = args[3];
		SymptomCatalogGenerator generator = new SymptomCatalogGenerator(
				errorXmlFile, warnXmlFile, outputFile, productVersion);
		generator.generate();
	}
}
