package com.ibm.ccd.common.logger.symptom;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.hyades.logging.core.Guid;
import org.eclipse.tptp.platform.models.symptom.DocumentRoot;
import org.eclipse.tptp.platform.models.symptom.SymptomCatalog;
import org.eclipse.tptp.platform.models.symptom.SymptomDefinition;
import org.eclipse.tptp.platform.models.symptom.SymptomEffect;
import org.eclipse.tptp.platform.models.symptom.SymptomEngine;
import org.eclipse.tptp.platform.models.symptom.SymptomFactory;
import org.eclipse.tptp.platform.models.symptom.SymptomRule;
import org.eclipse.tptp.platform.models.symptom.action.Action;
import org.eclipse.tptp.platform.models.symptom.action.ActionFactory;
import org.eclipse.tptp.platform.models.symptom.category.CategoryFactory;
import org.eclipse.tptp.platform.models.symptom.category.CategoryPackage;
import org.eclipse.tptp.platform.models.symptom.common.CommonFactory;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.util.SymptomResourceFactoryImpl;
import org.eclipse.tptp.platform.models.xpath.expression.ExpressionPackage;

/**
 * Static helpers that build TPTP symptom model objects. All catalogs share one resource set and
 * one XPath engine, so this class is not meant for concurrent use.
 */
public class SymptomUtil {
	private static ResourceSet resourceSet = new ResourceSetImpl();

	private static SymptomEngine xpathSymptomEngine = null;

	/**
	 * A fixed UUID keeps the engine identity the same across every generated catalog. Other model
	 * objects get fresh GUIDs.
	 */
	private static String ENGINE_UUID = "EDADD1F497420F608611A0401CFC11DB";

	static {
		// Registering the "symptom" extension makes resources whose URI ends in .symptom load and
		// save with the symptom resource factory. An output file with another extension falls back
		// to the registry's default factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("symptom", new SymptomResourceFactoryImpl());
	}

	/**
	 * This method is used to create catlog for the model instance
	 * 
	 * @param catalogFileURL
	 *            Catalog file URL
	 * @param uuid
	 *            unique id of the catalog
	 * @param name
	 *            name of the catalog
	 * @param description
	 *            description of the catalog
	 * @param url
	 *            catalog file location in ftp or http format
	 * @param version
	 *            version of the catalog
	 * @return catalog created
	 */
	public static SymptomCatalog createCatalog(String catalogFileURL,
			String uuid, String name, String description, String url,
			String version) {
		SymptomCatalog catalog = null;
		Resource monDoc = null;
		URI uri = createURI(catalogFileURL);
		// The catalog is attached to this resource through a DocumentRoot. saveCatalog later finds
		// the resource again through catalog.eResource(). Creating a second catalog with the same
		// URI in the shared resource set can fail, because the URI is already in use.
		monDoc = resourceSet.createResource(uri);
		// Getting the contents of the Resource
		EList contents = monDoc.getContents();
		// Creating Catalog
		catalog = SymptomFactory.eINSTANCE.createSymptomCatalog();

		DocumentRoot documentRoot = SymptomFactory.eINSTANCE
				.createDocumentRoot();
		documentRoot.setSymptomCatalog(catalog);

		catalog.setUuid(uuid);
		catalog.setName(name);
		LocalizedMessage descMsg = CommonFactory.eINSTANCE
				.createLocalizedMessage();
		descMsg.setMessage(description);
		catalog.setDescription(descMsg);
		catalog.setUrl(url);
		catalog.setVersion(version);

		contents.add(documentRoot);
		return catalog;
	}

	/**
	 * This method is used to create a symptom definition for the model instance
	 * 
	 * @param uuid
	 *            unique id of the definition
	 * @param name
	 *            name of the definition
	 * @param description
	 *            description of the definition
	 * @param category
	 *            category of the definition
	 * @param url
	 *            definition file location in ftp or http format
	 * @param version
	 *            version of the definition
	 * @return definition created
	 */
	public static SymptomDefinition createDefinition(String uuid, String name,
			String description, String category, String url, String version) {
		SymptomDefinition def = null;

		def = SymptomFactory.eINSTANCE.createSymptomDefinition();
		def.setUuid(uuid);
		def.setName(name);

		LocalizedMessage msg = CommonFactory.eINSTANCE
				.createLocalizedMessage();
		msg.setMessage(description);
		def.setDescription(msg);
		def.setCategory(category);
		def.setUrl(url);
		def.setVersion(version);
		return def;
	}

	/**
	 * This method is used to create rule for the model instance
	 * 
	 * @param uuid
	 *            unique id of the rule
	 * @param name
	 *            name of the rule
	 * @param description
	 *            description of the rule
	 * @param version
	 *            version of the rule
	 * @param xpathRule
	 *            XPath rule for this rule
	 * @return symptom rule created
	 */
	public static SymptomRule createXPathSymptomRule(String uuid, String name,
			String description, String version, String xpathRule) {
		SymptomRule rule = null;
		rule = SymptomFactory.eINSTANCE.createSymptomRule();

		// Every rule points at the same engine object, so changing its name or UUID affects all
		// rules.
		SymptomEngine engine = getXPathSymptomEngine();

		rule.setUuid(uuid);
		rule.setName(name);
		rule.setEngine(engine);
		LocalizedMessage msg = CommonFactory.eINSTANCE
				.createLocalizedMessage();
		msg.setMessage(description);
		rule.setDescription(msg);
		rule.setDescription(msg);
		rule.setVersion(version);
		// The XPath string goes into the rule's wildcard content under the xpathExpression
		// feature, which is how the rule engine locates its expression.
		rule
				.getAny()
				.add(
						ExpressionPackage.eINSTANCE
								.getDocumentRoot_XpathExpression(), xpathRule);

		return rule;
	}

	public static SymptomEngine getXPathSymptomEngine() {
		// The engine is created lazily without synchronization, so concurrent first calls could
		// create two engines.
		if (xpathSymptomEngine == null) {
			xpathSymptomEngine = SymptomFactory.eINSTANCE
					.createSymptomEngine();
			xpathSymptomEngine.setName("XPath rule engine");
			xpathSymptomEngine.setUuid(ENGINE_UUID);
		}
		return xpathSymptomEngine;
	}

	/**
	 * This method is used to create a symptom effect for the model instance
	 * 
	 * @param uuid
	 *            unique id of the symptom effect
	 * @param name
	 *            name of the symptom effect
	 * @param desc
	 *            description of the symptom effect
	 * @param ver
	 *            version of the symptom effect
	 * @return symptom effect created
	 */
	public static SymptomEffect createSymptomEffect(String uuid, String name,
			String desc, String ver) {
		SymptomEffect effect = null;
		effect = SymptomFactory.eINSTANCE.createSymptomEffect();
		effect.setUuid(uuid);
		effect.setName(name);
		effect.setDescription(createLocalizedMessage(desc));
		effect.setVersion(ver);
		return effect;
	}

	public static LocalizedMessage createRecommendation(String msg) {
		return createLocalizedMessage(msg);
	}

	public static LocalizedMessage createLocalizedMessage(String msg) {
		LocalizedMessage locMsg = null;
		locMsg = CommonFactory.eINSTANCE.createLocalizedMessage();
		locMsg.setMessage(msg);
		return locMsg;
	}

	/**
	 * This method is used to create an action for the model instance
	 * 
	 * @param language
	 *            language used in the action
	 * @param directive
	 *            directive used in the action
	 * @param type
	 *            type used for the action
	 * @return Action created
	 */
	public static Action createAction(String language, String directive,
			String type) {
		Action action = null;
		action = ActionFactory.eINSTANCE.createAction();
		action.setLanguage(language);
		action.setDirective(directive);
		action.setType(type);
		return action;
	}

	/**
	 * This method sets the categories of the definitions and saves the catalog
	 * resource as UTF-8 XML
	 * 
	 * @param catalog
	 *            catalog to be saved
	 */
	public static void saveCatalog(SymptomCatalog catalog) throws IOException {

		// Categories must be converted before saving. Definitions store the component name as a
		// plain String, and the save needs the category feature's own type.
		setCategories(catalog);
		Resource resource = catalog.eResource();
		Map options = new HashMap();
		options.put(XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		// This throws NullPointerException if the catalog was not created by createCatalog,
		// because it then has no resource.
		resource.save(options);
	}

	private static void setCategories(SymptomCatalog catalog) {
		List defList = catalog.getSymptomDefinition();
		int noOfDefs = defList.size();
		for (int i = 0; i < noOfDefs; i++) {
			setCategory((SymptomDefinition) defList.get(i));
		}
	}

	private static void setCategory(SymptomDefinition def) {
		Object category = def.getCategory();
		String literal = null;
		// An enumerator value is replaced by its literal string. A non-empty string is converted
		// with the category factory, and null or empty categories are left unchanged.
		if (category != null && category instanceof AbstractEnumerator) {
			literal = ((AbstractEnumerator) category).getLiteral();
			def.setCategory(literal);
		} else if (category != null && (!"".equals(category))
				&& (category instanceof String)) {
			Object createdCategory = CategoryFactory.eINSTANCE
					.createFromString(CategoryPackage.eINSTANCE.getUndefined(),
							(String) category);
			def.setCategory(createdCategory);
			// The literal worked out here is assigned but never used afterwards.
			if (createdCategory != null && (!"".equals(createdCategory))
					&& (createdCategory instanceof String)) {
				literal = (String) createdCategory;
			} else if (createdCategory != null
					&& (createdCategory instanceof AbstractEnumerator)) {
				literal = ((AbstractEnumerator) createdCategory).getLiteral();
			}
		}
	}

	/**
	 * This method is used to create a unique ID
	 * 
	 * @return UUID
	 */
	public static String createUUID() {
		return Guid.generate();
	}

	/**
	 * This method is used to create the Resource URI based on the OS file path
	 * 
	 * @param filePath
	 *            Catalog file URL
	 * @return URI uri to be stored in the resource
	 */
	public static URI createURI(String filePath) {
		URI uri = null;
		// Only workspace URIs of the form platform:/resource/ are kept as they are. Any other path
		// is treated as a local file path, so "out/pim.symptom" becomes a file URI.
		if (filePath.startsWith("platform:/resource/"))
			uri = URI.createURI(filePath);
		else
			uri = URI.createFileURI(filePath);
		return uri;
	}
}
