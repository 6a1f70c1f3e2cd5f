package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Locale specific bundle giving access to the pages, menus, help relations and locale information
 */
public class MessageBundle {
	private Locale locale;
	private ArrayList pages; // array of pages
	private String localeString;
	private String localeDescription;
	private String version;
	private ArrayList topLayoutMenus;
	private HashMap menuMappings; // mapping between page id numbers and menus

	// help specific things
	private HashMap helpRelations;
	private int rootHelpRef;

	// class wide variables
	private static ArrayList localeList = null; // cached list of available locales
	private static Logger logger = Logger.getLogger( MessageBundle.class);
	private static final String LOCALE_XML_TOP;


	public boolean getPageExpandableFlag(int pageNum){
		return ((AustinPage)pages.get(pageNum)).getExpandableFlag();
	}

	public boolean getPageAustinOnlyFlag(int pageNum){
		return ((AustinPage)pages.get(pageNum)).getAustinOnlyFlag();
	}

	public int getPageHelpRef(int pageNumber){
		return ((AustinPage)pages.get(pageNumber)).getHelpRef();
	}

	public String getPageColorScheme(int pageNum){

		// Menus are keyed by the page number as a decimal string, e.g. page 12 is looked up under
		// "12"; an unmapped page makes this return null and the next call throw.
		return ((TopMenu2)(menuMappings.get(new StringBuilder().append(pageNum).toString()))).getColorSchemeName();

	}

	public String getLayoutPageMainPage(int pageNum){

		// Throws ClassCastException if the page at this index is not a layout page.
		return ((AustinLayoutPage)pages.get(pageNum)).getMainPage();

	}

	public String getPageAutoGen(int pageNum){
		return ((AustinPage)pages.get(pageNum)).getAutoGen();
	}

	public int getHelpPageReference(int pageNum){
		return ((AustinPage)pages.get(pageNum)).getHelpRef();
	}

	public AustinHelpPage getRootHelpPage(){
		return (AustinHelpPage)pages.get(rootHelpRef);
	}


	public SubMenu2 getMenu(int pageNum) {
		// Same key form as the colour scheme lookup; returns null when no menu is mapped to the
		// page.
		return (SubMenu2) menuMappings.get(new StringBuilder().append(pageNum).toString()); // return SubMenu associated with this page
	}


	/**
	 * get the map of help Relations
	 */
	public HashMap getHelpRelations(){
		return helpRelations;
	}

	public ArrayList getTopMenus(){
		return topLayoutMenus;
	}

	/**
	 * get the locale of this bundle
	 */
	public Locale getLocale(){
		return locale;
	}

	/**
	 * get locale description
	 */
	public String getLocaleDescription(){
		return localeDescription;
	}

	/**
	 * get the version of this bundle
	 */
	public String getVersion(){
		return version;
	}

	/**
	 * return a list of all the locales for which resource bundles exist
	 */
	public synchronized static ArrayList getLocales(){

		// The list is built once per class and then returned to every caller; later changes to the
		// locale directories are not seen. The method is synchronized so two first callers cannot
		// both build it.
		if (localeList == null) { // create if necessary
			localeList = new ArrayList();
			File topFile = new File(LOCALE_XML_TOP);
			File[] topFileList = topFile.listFiles();
			// now, check each directory below the top directory for a locale
			String tmpString;
			String language = "";
			String country = "";
			String variant = "";
			// If the top directory does not exist or cannot be listed, listFiles returns null and
			// this loop throws.
			for (int t1=0 ; t1<topFileList.length ; t1++) {
				File tmpFile = topFileList[t1];
				if (tmpFile.isDirectory()) {
					// found a locale! now let's parse the locale xml file
					tmpString = tmpFile.getName();
					// Reset for each directory so parts of a previous name cannot carry over, e.g.
					// "fr" after "en_US" gives country "".
					language = "";
					country = "";
					variant = "";
					// great! let's parse tmpString to extract the three values representing this language
					StringTokenizer st = new StringTokenizer(tmpString, "_");

					if (st.hasMoreTokens()) {
						language = st.nextToken();
						if (st.hasMoreTokens()) {
							country = st.nextToken();
							if (st.hasMoreTokens()) {
								variant = st.nextToken();
							}
						}
					}
					// let's parse the locale info file to get the locale description
					Document localeDoc = null;
					FileInputStream fis = null;
					InputStreamReader fr = null;
					FileReader fr2amaze = null;

					// Each locale directory must contain system_resource_bundle/info.xml; a
					// directory without a readable one is left out of the list.
					String xmlFile = tmpFile.getPath()+"/"+"system_resource_bundle"+"/info.xml";
					boolean success = true;
					String localeString = "";
					try {
						logger.debug("Opening lang.xml file ("+xmlFile+")...");
						// The first attempt reads the file as UTF-8 after skipping a byte order
						// mark; on any failure it is read again with the platform default
						// encoding.
						try {
							fis =new FileInputStream(xmlFile);
							fr = new InputStreamReader(StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
							localeDoc = XMLUtils.read(fr, false);
						}catch (Throwable anyt) {
							fr2amaze = new FileReader(xmlFile);
							localeDoc = XMLUtils.read(fr2amaze, false);
						}
						Node doc = localeDoc.getDocumentElement();
						if (doc instanceof Element) {
							// If the root element has no description attribute, the description is
							// the empty string and the locale is still added.
							localeString = ((Element)doc).getAttribute("description"); // ok, let's get description
						}
						doc = null;
						localeDoc = null;
					} catch (Exception e) {
						logger.debug("Unable to parse language file : "+xmlFile, e);
						success = false;
					}
					if (success) { // only add it to the list if success
						AustinLocale newLocale = new AustinLocale(language, country, variant, localeString);
						localeList.add(newLocale);
					}
				}
			}
		}
		return localeList;
	}

	/**
	 * Re-parse the pages, standard and custom XML files of this bundle
	 */
	public void reload() {
		// Pages are parsed first, before the standard and custom XML files.
		parsePagesXML(localeString);
		parseXMLs();
		parseCustomXMLs();
	}

	/**
	 * factory method for creating Map objects programmatically.
	 * No error checking is performed
	 */
	public static Map newDynMap(String text, String alt) {
		return new Map(text, alt);
	}

	/**
	 * Keeps only the text of the given map; its alt text is replaced by the one passed in.
	 */
	public static Map dup(Map m, String alt) {
		return new Map(m.getText(), alt);
	}

	/**
	 * factory method for creating Image objects programmatically for the locale of the current context.
	 * No error checking is performed
	 */

	public static Image newDynImage(String src, String alt, int width, int height, String align, String name) {
		// Uses the locale of the calling thread's current context, not the locale of any bundle.
		AustinContext ctx = AustinContext.getCurrentContext();
		return new Image(ctx.getLocaleContext().getLocale(), src, alt, width, height, align, name);
	}

	public static Image newDynImage(String newsrc, String newalt, int newwidth, int newheight, String newalign, String name, String onErrorSrc, String onErrorAlt) {
		AustinContext ctx = AustinContext.getCurrentContext();
		return new Image( ctx.getLocaleContext().getLocale(), newsrc, newalt, newwidth, newheight, newalign, name,
				onErrorSrc, onErrorAlt );
	}
}
