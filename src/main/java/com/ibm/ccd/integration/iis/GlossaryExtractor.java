/*
 * Turns a spec's node tree into a business glossary XML document, with non-leaf nodes as
 * categories and leaf nodes as terms. A constructor resolves the spec by name, by id or as given,
 * and getGlosssaryXMLDocument then builds a new DOM in a fixed order: the root element, the locale
 * attribute definitions, then a recursive pass over the nodes. Each category and term is appended
 * flat under the document root, and nesting is expressed by refID references placed in the parent
 * category's contains or subcategories list. The builder methods share the company code, the
 * document and the split of locales into a default locale and other locales, so they only work
 * after getGlosssaryXMLDocument has set those fields.
 */
package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a business glossary XML document from a spec: non-leaf nodes become
 * categories, leaf nodes become terms.
 */
public class GlossaryExtractor {
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	private static final String cvsHeader  = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/common/util/GlossaryExtractor.java#1 $";

	private static final String cvsTagName = "$Name$";
	
	/**
	 * Used only to log at debug level when getFilteredName drops characters from a name.
	 */
	private static Logger logger = Logger.getLogger(GlossaryExtractor.class.getName());

    private AustinContext ctx = null;
    private ISpec spec = null;
    private String companyCode = null;
    private Document doc = null;
    private Locale defaultSelectedLocale = null;
    private List otherLocales = null;
    private String specName = null;
	
    /**
     * @param _ctx
     * @param specName
     */
    public GlossaryExtractor(AustinContext _ctx, String specName ){
        ctx = _ctx;
        this.specName = specName;
        ICatalogMgr catMgr = ctx.getCatalogMgr();
        // The spec may be null here if no spec of that name exists for the company;
        // getGlosssaryXMLDocument reports that case with an error message that includes the name
        // kept above.
        spec = catMgr.getSpecByName(specName, ctx.getCompanyId());
    }
    
    /**
     * @param _ctx
     * @param specId
     */
    public GlossaryExtractor(AustinContext _ctx, int specId){
        ctx = _ctx;
        ICatalogMgr catMgr = ctx.getCatalogMgr();
      
        spec = catMgr.getSpecById(specId);
        // The name is taken from the loaded spec so that error messages and the locale attribute
        // IDs can use it.
        specName = spec.getName();
        
    }
    /**
     * @param _ctx
     * @param _spec
     */
    public GlossaryExtractor(AustinContext _ctx, ISpec _spec ){
        ctx = _ctx;
        this.spec = _spec;
        specName = this.spec.getName();
    }
    /**
     * @return the glossary document
     * @throws AustinException if the spec was not found
     */
    public Document getGlosssaryXMLDocument() throws AustinException{
        try{
			if (spec == null) {
				String error = AustinContext.getCurrentContext().getErrorMessage(ResourceList.INTEGRATION_ERROR_INVALID_SPEC, new Object[] { specName,
						ctx.getMessage(ResourceList.CONTENT_INFO_SPEC_NOT_FOUND) }).toString();

				throw new AustinException(error);

			}
			
            // companyCode must be set before addDocumentElement runs, because the root element's
            // description and every generated ID start with it.
            INode rootNode = spec.getRootNode();
            companyCode = ctx.getSecurityContext().getCompanyCode();
            
            doc = new DocumentImpl();
            
            addDocumentElement();
            
            // otherLocales is created before the locale loop and before the node walk, because
            // addDisplayNameInOtherLocale reads its size for every category and term.
            otherLocales = new ArrayList();
            Iterator localesItr = spec.getLocales().iterator();
            
            while(localesItr.hasNext()){
                Locale locale = (Locale)localesItr.next();
                
                // Only the first locale whose string form equals Const.DEFAULT_LOCALE becomes the
                // default; any later match and every other locale goes to otherLocales. If no
                // locale matches, no selectedLocale attributes and no shortDescription values are
                // written.
                if(defaultSelectedLocale == null && locale.toString().equals(Const.DEFAULT_LOCALE)){
                    defaultSelectedLocale = locale;
                    addDefaultSelectedLocaleCustomAttributes();
                }else{
                    otherLocales.add(locale);
                }
            }
            
            // All attribute definitions are appended before the node walk, so in the output they
            // precede every category and term element.
            addOtherLocaleCustomAttributes();
            
            // The root is passed null lists, so it is written as a category with isPrimary but is
            // referenced from no parent; a spec whose root is a leaf produces a single term with
            // no reference.
            createGlossaryElement(rootNode, null, null);
          
            return doc;
            
        }catch(Exception exception){
            throw exception;
        }
    }
    
    private void createGlossaryElement(INode node, Element parentTermList, 
            Element parentCategoryList){
        
        if(!node.isLeaf()){
            Element category = addCategory(node, parentCategoryList);
            // getElementsByTagName searches descendants, but at this point the new category holds
            // only its own contains, subcategories and attributes elements, so item(0) returns the
            // lists created in addCategory.
            Element contains = (Element)category.getElementsByTagName("contains").item(0);
            Element subCategories = (Element)category.getElementsByTagName("subcategories").item(0);
            INode[] childern = node.getChildren();
            
            for (int i = 0; i < childern.length; i++) {
                // Each child receives both of this category's lists: a leaf child adds a term
                // reference to contains, and a non-leaf child adds a category reference to
                // subcategories.
                createGlossaryElement(childern[i], contains, subCategories);
            }
        }else{
            addTerm(node, parentTermList);
        }
    }
    
    private Element addCategory(INode node, Element parentCategoryList){
        
        // ID and name are the same filtered path. For example, company co1 and path S/a.b;c yield
        // co1/S/abc, so distinct paths such as a.b and ab map to the same ID.
        String categoryName = getFilteredName(companyCode + "/" + node.getPath());
        
        Element category = doc.createElement("category");
            category.setAttribute("ID", categoryName);
            category.setAttribute("name", categoryName);
            
            if(node.isRoot()){
                category.setAttribute("isPrimary", "true");
            }
            
            //add displayname for default selected locale
            addDisplayNameInDefaultLocale(node, category);

            //add contains and subcategories elements
            Element contains = doc.createElement("contains");
            category.appendChild(contains);
            
            
            Element subCategories = doc.createElement("subcategories");
            category.appendChild(subCategories);
            
            // The full category is appended under the document root before its children are
            // visited, so categories appear in pre-order and the parent list only holds a refID
            // pointing at it.
            doc.getDocumentElement().appendChild(category);
            
            if(parentCategoryList != null){
                
                // creating a current category as reference category
                Element currentCatAsReferencedCat = doc.createElement("category");
                currentCatAsReferencedCat.setAttribute("refID", categoryName);
                parentCategoryList.appendChild(currentCatAsReferencedCat);
                
            }
            
            // The attributes element is appended last, after contains and subcategories, with
            // refIDs ending in -Category.
            addDisplayNameInOtherLocale(node, category, false);
            
        return category;
        
    }

    private Element addTerm(INode node, Element parentTermList){
        
        String termName = getFilteredName(companyCode + "/" + node.getPath());
        
        Element term = doc.createElement("term");
            term.setAttribute("ID", termName);
            term.setAttribute("name", termName);
            term.setAttribute("status", "STANDARD");
            
            //add displayname for default selected locale
            addDisplayNameInDefaultLocale(node, term);

            // Terms, like categories, live flat under the document root; the parent's contains
            // list only gets a reference element carrying the same ID.
            doc.getDocumentElement().appendChild(term);
            if(parentTermList != null){
                Element currentTermAsReferencedTerm = doc.createElement("term");
                currentTermAsReferencedTerm.setAttribute("refID", termName);
                parentTermList.appendChild(currentTermAsReferencedTerm);
            }
            
            addDisplayNameInOtherLocale(node, term, true);
            
        return term;
        
    }
    
    private void addDisplayNameInDefaultLocale(INode node, Element termOrCategoryElement){
        // Without a default locale the shortDescription attribute is omitted entirely.
        if(defaultSelectedLocale != null){
            String displayNameInDefaultLocale = node.getDisplayNameForLocale(defaultSelectedLocale);
            termOrCategoryElement.setAttribute("shortDescription", displayNameInDefaultLocale );
        }
    }
    
    /**
     * Writes one attributeValue per non-default locale, whose refID must equal an attribute ID
     * built in addOtherLocaleCustomAttributes. For example, company co1, spec S and locale fr_FR
     * give co1/S/fr_FR-displayName-Term for a term. When there are no other locales, no attributes
     * element is added.
     */
    private void addDisplayNameInOtherLocale(INode node, Element termOrCategoryElement, boolean forTerm){
        if (otherLocales.size() > 0) {

            Element attributes = doc.createElement("attributes");
            termOrCategoryElement.appendChild(attributes);

            Iterator localesItr = otherLocales.iterator();
            while (localesItr.hasNext()) {
                Locale locale = (Locale) localesItr.next();
                Element attributeValue = doc.createElement("attributeValue");
                if (forTerm)
                    attributeValue.setAttribute("refID", 
                            companyCode + "/" + specName + "/" + locale.toString() + "-" + "displayName" + "-Term");
                else
                    attributeValue.setAttribute("refID", 
                            companyCode + "/" + specName + "/" + locale.toString() + "-" + "displayName" + "-Category");

                attributeValue.setAttribute("value", node.getDisplayNameForLocale(locale));
                attributes.appendChild(attributeValue);
            }
        }
    }

    /**
     * Defines the selectedLocale attribute twice under one name, once for terms and once for
     * categories, because each definition applies to a single element kind; only the IDs differ.
     */
    private void addDefaultSelectedLocaleCustomAttributes(){
        
        Element attributeForTerm = doc.createElement("attribute");
        attributeForTerm.setAttribute("ID", companyCode + "/" + specName + "/selectedLocaleTerm");
        attributeForTerm.setAttribute("name", companyCode + "/" + specName + "/selectedLocale");
        attributeForTerm.setAttribute("description", "Identifies the selected default locale in WPC");
        attributeForTerm.setAttribute("appliesTo", "TERM");
        attributeForTerm.setAttribute("dataType", "STRING");
        
        doc.getDocumentElement().appendChild(attributeForTerm);
        
        Element attributeForCategory = doc.createElement("attribute");
        attributeForCategory.setAttribute("ID", companyCode + "/" + specName + "/selectedLocaleCategory");
        attributeForCategory.setAttribute("name", companyCode + "/" + specName + "/selectedLocale");
        attributeForCategory.setAttribute("description", "Identifies the selected default locale in WPC");
        attributeForCategory.setAttribute("appliesTo", "CATEGORY");
        attributeForCategory.setAttribute("dataType", "STRING");

        doc.getDocumentElement().appendChild(attributeForCategory);
        
    }
    
    /**
     * For each non-default locale, adds a term definition and a category definition, both with the
     * name companyCode/specName/locale-displayName. Their IDs add -Term or -Category, which is
     * what the attributeValue refIDs point to.
     */
    private void addOtherLocaleCustomAttributes(){
        
        Iterator localeItr = otherLocales.iterator();
        while(localeItr.hasNext()){
            Locale locale = (Locale)localeItr.next();
            Element attributeForTerm = doc.createElement("attribute");
            attributeForTerm.setAttribute("ID", companyCode + "/" + specName + "/" + locale + "-" + "displayName" + "-Term");
            attributeForTerm.setAttribute("name", companyCode + "/" + specName + "/" + locale + "-" + "displayName");
            attributeForTerm.setAttribute("description", "Specifies display Name for WPC Spec Node in " + locale + " Locale");
            attributeForTerm.setAttribute("appliesTo", "TERM");
            attributeForTerm.setAttribute("dataType", "STRING");

            doc.getDocumentElement().appendChild(attributeForTerm);
            
            Element attributeForCategory = doc.createElement("attribute");
            attributeForCategory.setAttribute("ID", companyCode + "/" + specName + "/" + locale + "-" 
                    + "displayName" + "-Category");
            attributeForCategory.setAttribute("name", companyCode + "/" + specName + "/" + locale 
                    + "-" + "displayName" );

            attributeForCategory.setAttribute("description", "Specifies display Name for WPC Spec Node in " 
                    + locale + " Locale");
            attributeForCategory.setAttribute("appliesTo", "CATEGORY");
            attributeForCategory.setAttribute("dataType", "STRING");

            doc.getDocumentElement().appendChild(attributeForCategory);
        }
    }
    
    private void addDocumentElement(){
        // Creates the namespaced root wsbg:glossary element, which every later builder method
        // appends to through getDocumentElement.
        Element rootElement = doc.createElementNS(
                "http://www.ibm.com/im/iis/websphere/glossary/upload",
                "wsbg:glossary");
        rootElement.setAttribute("description", "WebSphere Business Glossary for " +
                "WPC Spec Named: " + companyCode + "/" + spec.getName());
        rootElement.setAttribute("xmlns:wsbg", "http://www.ibm.com/im/iis/websphere/glossary/upload");
        // The date is the current time in Date.toString form, so two runs on the same spec give
        // different documents.
        rootElement.setAttribute("date", new Date().toString());
        rootElement.setAttribute("version", "1.0");
        
        doc.appendChild(rootElement);
    }
    
    
    /** @returns {String} filtered glosssary element Name
     * this represnts Name for term or category */
    private String getFilteredName(String elementName) {

        // Removes dot, comma, semicolon, percent and double quote rather than replacing them, then
        // trims surrounding whitespace. For example, "co1/S/a.b, c" becomes "co1/S/ab c", and the
        // change is logged at debug level.
        char[] specialChars = {'.', ',',
                ';', '%', '"'};
        boolean nameModified = false;
        StringBuffer nameBuffer = new StringBuffer();

        for (int i = 0; i < elementName.length(); i++) {
	        if (!contains(elementName.charAt(i), specialChars)) {
	        	nameBuffer.append(elementName.charAt(i));
	        } else {
	        	nameModified = true;
	        }
        }
        if (nameModified) {
        	logger.debug("Glossary element name replaced from \'" + elementName + "\' to \'"
        		+ nameBuffer.toString().trim() + "\'");
        } 
        // The trim applies after removal, so a name that was all special characters or spaces
        // becomes an empty string.
        return nameBuffer.toString().trim();
    }
    
    private boolean contains(char toSearch, char[] specialChars) {
        
        // Linear scan that returns on the first matching character; with five special characters
        // the cost per character is small.
        for (int i = 0; i < specialChars.length; i++) {
            if (toSearch == specialChars[i])
                return true;
        }
        
        return false;
    }
    
    public static void main(String[] args) {
    }
	
}
