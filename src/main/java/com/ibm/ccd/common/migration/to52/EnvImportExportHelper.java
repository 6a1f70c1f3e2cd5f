package com.ibm.ccd.common.migration.to52;

import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.text.MessageFormat;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * static methods to help replace property and id values of import/export files
 * when migrating to V52
 * 
 * 
 */
public class EnvImportExportHelper {

	public final static String EMPTY = "";

	public final static String[] EMPTY_ARRAY = {};

	public final static String ATTR_ISDEFAULT = "isDefault";

	public final static String ATTR_DEFAULT_CTR = "defaultHierarchy";
	public final static String ATTR_DEFAULT_FIELD = "defaultField";
	public final static String ATTR_SPECNAME = "specName";
	public final static String ATTR_VERSION = "version";
	public final static String ATTR_NAME = "Name";
	public final static String ATTR_PATH = "Path";
	public final static String ATTR_SUBPATH = "subPath";
	
	public final static String ATTR_DISPLAY_NAME = "Display Name";
	public final static String VALUE_DEFAULT_LKT = "DEFAULT_LKT";
	public final static String VALUE_DEFAULT_ORG = "DEFAULT_ORG";
	public final static String VALUE_TRUE = "true";
	public final static String VALUE_NAME = "NAME";
	public final static String VALUE_PATH = "PATH";
	public final static String VALUE_DISPLAY_NAME = "DISPNAME";

	public final static String CSV_DEFAULT_ORG_HIERARCHY = "##DefaultOrganizationHierarchy##";
	public final static String CSV_DEFAULT_ORG_NAME = "##DefaultOrganization##";
	public final static String CSV_DEFAULT_LKT_HIERARCHY = "##DefaultLookupTableHierarchy##";
	public final static String CSV_DEFAULT_SPEC = "##DefaultHierarchyPrimarySpec##";
	public final static String CSV_DEFAULT_SPEC_ATTR_NAME = "##NAME##";
	public final static String CSV_DEFAULT_SPEC_ATTR_PATH = "##PATH##";
	public final static String CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME = "##DISPNAME##";

	public final static String DEFAULT_ORG_HIERARCHY = "Default Organization Hierarchy";
	public final static String DEFAULT_LKP_HIERARCHY = "Default Lookup Table Hierarchy";
	public final static String DEFAULT_PRIMARY_SPEC = "Default Hierarchy Primary Spec";
	public final static String DEFAULT_ORG = "Default Organization";
	public final static String GENERATED_DURING_FEED = " (generated during feed)";
	
	/**
	 * generates appropriate message strings
	 * 
	 * @param label - template string
	 * @return String message
	 */
	public static String changeLabelToLocalizedMessage(String label) {
	
		// Each token is a regex with the localized text as replacement string, so a '$' or '\' in
		// a message is read as a group reference or escape. label must not be null. The "##"
		// delimiters keep tokens apart: "##NAME##" is not a substring of "##DISPNAME##", so the
		// order of these lines does not change the result.
		String localized = label.replaceAll(CSV_DEFAULT_SPEC, LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME",LocaleContext.getDefaultLocale()));
		localized = localized.replaceAll(CSV_DEFAULT_SPEC_ATTR_NAME, LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME",LocaleContext.getDefaultLocale()));
		localized = localized.replaceAll(CSV_DEFAULT_SPEC_ATTR_PATH, LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME",LocaleContext.getDefaultLocale()));
		localized = localized.replaceAll(CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME, LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME",LocaleContext.getDefaultLocale()));
		
		localized = localized.replaceAll(CSV_DEFAULT_ORG_HIERARCHY, LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME",LocaleContext.getDefaultLocale()));
		localized = localized.replaceAll(CSV_DEFAULT_LKT_HIERARCHY, LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME",LocaleContext.getDefaultLocale()));
		
		return localized;
	}
	
	/**
	 * Replace the default attributes and hierarchies for CSV that has them.
	 * If isLocaleContext is true, the localized default names are searched for,
	 * otherwise the built-in English names.
	 * 
	 * Pattern of default attribute/hierarchy
	 * 1, defaultSpec, such as "Default Hierarchy Primary Spec"
	 * 2, path, such as in "Default Hierarchy Primary Spec|Path"
	 * 3, displayName, such as in "Default Hierarchy Primary Spec|Display Name"
	 * 4, attrName, such as in "Default Hierarchy Primary Spec|Name"
	 * 5, orgHierarchy, such as in "Default Organization Hierarchy|Default Organization Hierarchy"
	 * 6, lkpHierarchy, such as in "Default Organization Hierarchy|Default Lookup Table Hierarchy"
	 * 
	 * the return String will be new string content of the given csv.
	 * 
	 * @param csv
	 * @param isLocaleContext
	 * @return String
	 */
	public static String replaceCSVDefaultValue(String csv, boolean isLocaleContext) {
		String defaultPrimarySpec = DEFAULT_PRIMARY_SPEC;
		String attrPath = ATTR_PATH;
		String attr_Name = ATTR_NAME;
		String attrDisplayName = ATTR_DISPLAY_NAME;
		String defaultOrgHierarchy = DEFAULT_ORG_HIERARCHY;
		String defaultLkpHierarchy = DEFAULT_LKP_HIERARCHY;

		// When false, the built-in English constants are searched, so localized names in the CSV
		// stay unchanged.
		if(isLocaleContext){
			defaultPrimarySpec = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME",LocaleContext.getDefaultLocale());
			attrPath = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME",LocaleContext.getDefaultLocale());
			attr_Name = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME",LocaleContext.getDefaultLocale());
			attrDisplayName = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME",LocaleContext.getDefaultLocale());			
			defaultOrgHierarchy = LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME",LocaleContext.getDefaultLocale());
			defaultLkpHierarchy = LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME",LocaleContext.getDefaultLocale());
		}
		return replaceCSVDefaultValue(csv, defaultPrimarySpec,  attrPath,  attrDisplayName, attr_Name, defaultOrgHierarchy, defaultLkpHierarchy);
	}

	private static String replaceCSVDefaultValue(String csv, String defaultPrimarySpec, String attrPath,  String attrDisplayName, String attr_Name, String defaultOrgHierarchy, String defaultLkpHierarchy) {
		
		StringBuffer buffer = new StringBuffer();

		// csv must not be null. Every comma splits, including commas inside quoted fields.
		// String.split drops trailing empty fields, so "a,b,," comes back as "a,b".
		String[] texts = csv.split(",");
		for (int i = 0; i < texts.length; i++) {

			String text = texts[i];
			if (text.indexOf('|') != -1) {
				String[] attrTexts = { text.substring(0, text.indexOf('|')), text.substring(text.indexOf('|')+1) };

				String attrName = attrTexts[0];
				// The default names are passed to replaceAll as regular expressions, so a
				// localized name containing regex metacharacters matches differently from its
				// plain text.
				String modifiedAttrName = attrName.replaceAll(defaultPrimarySpec, CSV_DEFAULT_SPEC);
				boolean modified =  !attrName.equals(modifiedAttrName);

				String modifedValue = modifiedAttrName;
				if(modified){
					// Field names are searched only in the text before '|', and only when that
					// text held the spec name. Example: "Default Hierarchy Primary Spec/Path|x"
					// becomes "##DefaultHierarchyPrimarySpec##/##PATH##|x".
					modifedValue = modifedValue.replaceAll(attrPath, CSV_DEFAULT_SPEC_ATTR_PATH);
					modifedValue = modifedValue.replaceAll(attrDisplayName, CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME);
					// "Name" is replaced last because "Display Name" contains it. Done first,
					// "Display Name" would become "Display ##NAME##" and the display-name token
					// would never match.
					modifedValue = modifedValue.replaceAll(attr_Name, CSV_DEFAULT_SPEC_ATTR_NAME);
				}
				buffer.append(modifedValue);
				buffer.append("|");
				
				// Only the text after the first '|' is searched for hierarchy names, whether or
				// not the spec name matched. Example: "Default Organization Hierarchy|Default
				// Organization Hierarchy" becomes "Default Organization
				// Hierarchy|##DefaultOrganizationHierarchy##".
				String attrValue = attrTexts[1];
				attrValue = attrValue.replaceAll(defaultOrgHierarchy, CSV_DEFAULT_ORG_HIERARCHY);
				attrValue = attrValue.replaceAll(defaultLkpHierarchy, CSV_DEFAULT_LKT_HIERARCHY);
				buffer.append(attrValue);
			} else {
				buffer.append(text);
			}
			// Commas go only between pieces, so the piece order is kept.
			if (i != (texts.length - 1)) {
				buffer.append(",");
			}
		}
		return buffer.toString();
	}
	
	/**
	 * scans a given script for references to default entity names and
	 * appends a report of the findings to the output
	 * 
	 * @param output
	 * @param scriptContent
	 *            script content string
	 * @param fileName
	 * @throws IOException
	 */
	public static void parseScript(StringBuffer output, String scriptContent,
			String fileName) throws IOException {

		// Null content adds nothing to output.
		if (scriptContent != null) {

			LineNumberReader reader = new LineNumberReader(new StringReader(
					scriptContent));
			String sLine = "";
			StringBuffer temp = new StringBuffer();
			while ((sLine = reader.readLine()) != null) {

				// After the first readLine the count is 1, so reports use 1-based line numbers.
				int lineNumber = reader.getLineNumber();
				parseLine(sLine, temp, lineNumber, 0, "\"default\"",
						"If this is used as a reference to default Access Control Group name. Please use script instead.");
				// The tags keep the opening quote. The hierarchy and spec tags have no closing
				// quote, so longer literals such as "Default Organization Hierarchy/x" are
				// reported too, while "default" needs both quotes.
				parseLine(sLine, temp, lineNumber, 0, "\"Default\"",
						"If this is used as a reference to default Access Control Group name. Please use script instead.");
				parseLine(
						sLine,
						temp,
						lineNumber,
						0,
						"\"Default Lookup Table Hierarchy",
						"If this is used as a reference to Default Lookup Table Hierarchy name. Please use script instead.");
				parseLine(
						sLine,
						temp,
						lineNumber,
						0,
						"\"Default Organization Hierarchy",
						"If this is used as a reference to Default Organization Hierarchy name. Please use script instead.");
				parseLine(
						sLine,
						temp,
						lineNumber,
						0,
						"\"Default Hierarchy Primary Spec",
						"If this is used as a reference to Default Hierarchy Primary Spec name. Please use script instead.");
			}
			if( StringUtils.checkString(temp.toString(), null, true) != null) {
				output.append("++++++++++ STARTED parsing file [" + fileName + "]\n");
				output.append(temp.toString());
				output.append("++++++++++ COMPLETED parsing file [" + fileName + "]\n");
			}

		}
	}

	/*
	 * reports every occurrence of tagName in the line, recursing on the rest
	 */
	private static void parseLine(String sLine, StringBuffer output,
			int lineNumber, int beginIndex, String tagName, String msg) {

		int index = sLine.indexOf(tagName);
		if (index != -1) {
			output.append("Found string [" + tagName + "] in line ["
					+ lineNumber + ":" + (beginIndex + index) + "]. Reason:");

			output.append( msg + "\n");

			if (index < sLine.length()) {
				// Searching again from one character past the match start finds every occurrence,
				// overlapping ones included. Each occurrence adds one report line.
				parseLine(sLine.substring(index + 1), output, lineNumber,
						beginIndex + index + 2, tagName, msg);
			}
		}
	}

	/**
	 * 
	 * returns true if the values fall under the known set of value which will
	 * fail the import/export when migrating to V52
	 * 
	 * @param value
	 * @return true if the values fall under the known set of vlaue which will
	 *         fail the import/export when migrating to V52
	 */
	public static boolean isDefaultACG(String value) {

		// Case-sensitive: only these two spellings match, and "DEFAULT" does not.
		return ("Default".equals(value) || "default".equals(value));

	}

	/**
	 * 
	 * returns true if the value equals to 'Default Hierarchy Primary Spec'
	 * 
	 * @param value
	 * @return true if the value equals to 'Default Hierarchy Primary Spec'
	 */
	public static boolean isDefaultSpec(String value) {

		return DEFAULT_PRIMARY_SPEC.equals(value);
	}
	
	/**
	 * 
	 * returns true if the value equals to 'Default Lookup Table Hierarchy'
	 * 
	 * @param value
	 * @return true if the value equals to 'Default Lookup Table Hierarchy'
	 */
	public static boolean isDefaultLktHierarchy(String value) {

		return DEFAULT_LKP_HIERARCHY.equals(value);
	}
	
	/**
	 * 
	 * returns true if the value equals to 'Default Organization Hierarchy'
	 * 
	 * @param value
	 * @return true if the value equals to 'Default Organization Hierarchy'
	 */
	public static boolean isDefaultOrgHierarchy(String value) {

		return DEFAULT_ORG_HIERARCHY.equals(value);
	}

	/**
	 * 
	 * returns true if the values fall under the known values which will fail
	 * the import/export when migrating to V52
	 * 
	 * @param ac
	 * @return true if the values fall under the known values which will fail
	 *         the import/export when migrating to V52
	 */
	public static boolean isDefaultAC(String ac) {

		// Matches the phrase anywhere in the value; null gives false.
		return (ac != null && ac.indexOf("Generated Default Core Collection for") != -1);

	}

	/**
	 * 
	 * returns the spec name from the underlying 'right' value that fell under
	 * the direction of method isDefaultAC(String)
	 * 
	 * <tag name="name">Generated Default Core Collection for {Spec Name}</tag>
	 * 
	 * 
	 * @param sysAC
	 * @return spec name from the underlying 'right' value that fell under the
	 *         direction of method isDefaultAC(String), or an empty string if
	 *         it does not match
	 */
	public static String getSpecFromGeneratedAC(String sysAC) {
		String pattern = "Generated Default Core Collection for {0}";
		MessageFormat mf = new MessageFormat(pattern);
		String spec = "";
		try {
			// parse needs the prefix at the very start and lets {0} take the rest of the string.
			// Example: "Generated Default Core Collection for Item Spec" gives "Item Spec".
			// isDefaultAC accepts the phrase anywhere, so a value with leading text passes that
			// check but parses to "".
			Object v[] = mf.parse(sysAC);
			spec = (String) v[0];
		} catch (Exception ex) {
			spec = "";
		}

		return spec;
	}

	/**
	 * 
	 * returns the spec name from the text with pattern '{Spec Name}/{Path}'
	 * 
	 * <tag name="path">Default Hierarchy Primary Spec/{Path}</tag>
	 * 
	 * 
	 * @param value
	 * @return spec name from the text with pattern '{Spec Name}/{Path}'
	 */
	public static String getSpecFromPathOrDisplayName(String value) {

		// Splits at the first '/', so "A/B/C" gives spec "A". value must not be null.
		int index = value.indexOf("/");
		if (index != -1) {
			return value.substring(0, index);
		} else {
			return "";
		}
	}
	/**
	 * 
	 * returns the path or display name field from the text with pattern '{Spec Name}/{Path}'
	 * 
	 * <tag name="path">Default Hierarchy Primary Spec/{field}</tag>
	 * 
	 * 
	 * @param value
	 * @return field fom the text with pattern '{Spec Name}/{Path}'
	 */
	public static String getFieldFromPathOrDisplayName(String value) {
		String field = "";
		int index = value.indexOf("/");
		if (index != -1) {
			// Takes everything after the first '/', so "A/B/C" gives "B/C"; without '/' the result
			// is "".
			field = value.substring(index + 1);
		}
		return field;
	}
	/**
	 * 
	 * adds an attribute with specified name and value to the specified node
	 * 
	 * @param node
	 * @param name
	 * @param value
	 */
	public static void addAttribute(Node node, String name, String value) {

		Attr attr = node.getOwnerDocument().createAttribute(name);
		attr.setNodeValue(value);
		// setNamedItem replaces an attribute of the same name, so adding twice keeps the last
		// value. The node must be an element, since other node types have null attributes.
		node.getAttributes().setNamedItem(attr);

	}

	/**
	 * 
	 * removes attribute with specified name from the specified node
	 * 
	 * @param node
	 * @param name
	 */
	public static void removeAttribute(Node node, String name) {
		// removeNamedItem throws DOMException when the attribute is absent.
		node.getAttributes().removeNamedItem(name);
	}

	/**
	 * 
	 * returns value of attribute with given name of the given node
	 * 
	 * @param node
	 * @param attributeName
	 * @return value of attribute with given name of the given node
	 */
	public static String getAttributeValue(Node node, String attributeName) {

		// A null node and a missing attribute both give "".
		if (node == null) {
			return "";
		}

		Node attrNode = node.getAttributes().getNamedItem(attributeName);
		return (attrNode != null) ? attrNode.getNodeValue() : "";

	}

	/**
	 * 
	 * removes the text-node of specified {@link Node element}, if the element
	 * has a single text or CDATASection child as it's value
	 * 
	 * @param node
	 */
	public static void removeTextContent(Node node) {

		// Only an element whose sole child is text or CDATA is cleared. Mixed content or several
		// text children are left untouched.
		if (node.hasChildNodes()) {

			NodeList children = node.getChildNodes();

			if (children.getLength() == 1) {

				Node valueNode = children.item(0);
				short type = valueNode.getNodeType();
				if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
					node.removeChild(valueNode);
				}
			}
		}
	}

	/**
	 * 
	 * returns text-content of specified {@link Node element}, if the element
	 * has a single text or CDATASection child as it's value
	 * 
	 * @param node
	 * @return text-content of specified node, or an empty string otherwise
	 */
	public static String getTextContent(Node node) {

		String text = "";
		if (node.hasChildNodes()) {

			NodeList children = node.getChildNodes();

			if (children.getLength() == 1) {

				Node valueNode = children.item(0);
				short type = valueNode.getNodeType();
				if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
					text = valueNode.getNodeValue();
				}
			}
		}
		return text;
	}

	/**
	 * sets text content to the specified {@link Node node}if possible
	 * 
	 * @param node
	 * @param value
	 */
	public static void setTextContent(Node node, String value) {

		if (node.hasChildNodes()) {

			NodeList children = node.getChildNodes();

			if (children.getLength() == 1) {

				Node valueNode = children.item(0);
				short type = valueNode.getNodeType();
				if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
					valueNode.setNodeValue(value);
				}
			}
		}
	}

	/**
	 * 
	 * all important methods in order which has all nodes identified for
	 * replacing the default entities
	 * 
	 * @param root
	 * @param fileName
	 */
	public static void replaceAll(Element root, String fileName) {
		// The passes look at different tag names, and each removes the text or attribute it
		// matched. A second run over the same tree therefore does not rewrite those values again.
		ACG.execute(root, fileName);
		HIERARCHY.execute(root, fileName);
		SPEC.execute(root, fileName);
		AC.execute(root, fileName);
		PATHANDDISPLAYNAME.execute(root, fileName);
		generatedDuringFeed.execute(root, fileName);
		defaultHierarchyMap.execute(root, fileName);
		
	}

	/*
	 * abstract definitions to for default values migration
	 */
	private static abstract class AbstractReplace {

		AbstractReplace() {
			super();
		}

		/**
		 * 
		 * executes movement of default entities
		 * 
		 * @param root
		 * @param fileName
		 */
		public final void execute(Element root, String fileName) {


			changeVersion(root);
			
			String[] tagNames = getTagNamesWithTextContent();
			for (int t = 0; t < tagNames.length; t++) {

				String tagName = tagNames[t];

				// getElementsByTagName returns descendants only, so root itself is never matched.
				// The list is live, but the processors change only attributes and text children,
				// so no matched element leaves it during the loop.
				NodeList nodes = root.getElementsByTagName(tagName);

				for (int i = 0; i < nodes.getLength(); i++) {

					Node item = nodes.item(i);
					// An element whose value is not a single text or CDATA child yields "", which
					// none of the checkCondition methods accepts.
					String value = getTextContent(item);
					if (checkCondition(value))
						processTextNode(item);

				}

			}
			tagNames = getTagNamesWithAttribute();
			for (int t = 0; t < tagNames.length; t++) {

				String tagNodeAttr = tagNames[t];

				// Each entry has the form "tag@attribute". An entry without '@' throws
				// ArrayIndexOutOfBoundsException.
				String tagName = tagNodeAttr.split("@")[0];
				String attrName = tagNodeAttr.split("@")[1];

				NodeList nodes = root.getElementsByTagName(tagName);

				for (int i = 0; i < nodes.getLength(); i++) {

					Node item = nodes.item(i);
					String value = getAttributeValue(item, attrName);

					if (checkCondition(value))
						processAttrNode(item, attrName);
				}

			}

		}

		abstract String[] getTagNamesWithTextContent();

		abstract String[] getTagNamesWithAttribute();

		abstract boolean checkCondition(String value);

		void processTextNode(Node node) {

		}

		void processAttrNode(Node node, String attr) {

		}

		/**
		 * adds isDefault="true"
		 * 
		 * @param node
		 */
		protected final void addDefault(Node node) {
			addAttribute(node, ATTR_ISDEFAULT, VALUE_TRUE);
		}

		/**
		 * process display name or name element to change as attribute
		 * 
		 * @param nameAttr
		 * @param node
		 */
		protected final void processNameAndDisplayName(String nameAttr,
				Node node) {
			addDefault(node);
			if(ATTR_NAME.equals(nameAttr))
				addAttribute(node, ATTR_DEFAULT_FIELD, VALUE_NAME);
			else if(ATTR_PATH.equals(nameAttr))
				addAttribute(node, ATTR_DEFAULT_FIELD, VALUE_PATH);
			else if(ATTR_DISPLAY_NAME.equals(nameAttr))
				addAttribute(node, ATTR_DEFAULT_FIELD, VALUE_DISPLAY_NAME);
		}
		
		
		/**
		 * 
		 * sets 6.0.0 as new version if the major version is 4
		 * 
		 * @param node
		 */
		private void changeVersion(Node node) {
			// This runs at the start of every pass, so seven times per replaceAll. Once rewritten,
			// the major part is "6" and later passes leave it alone. Example: "4.2.1" has major
			// "4" and becomes "6.0.0 " with the trailing space; "40.1" has major "40" and is kept.
			Node versionNode = node.getAttributes().getNamedItem(ATTR_VERSION); 
			if(versionNode!= null){
				String version = versionNode.getNodeValue();
				String majorVersion = null;
				if(version != null){
					// The version must contain a '.'. Without one, indexOf returns -1 and
					// substring throws StringIndexOutOfBoundsException.
					majorVersion=version.substring(0, version.indexOf("."));
					if("4".equals(majorVersion)){
						versionNode.setNodeValue("6.0.0 ");
					}
				}
			}
		}

	}

	/*
	 * definitions to change default ACG to 6.0.0 values
	 */
	private static class ReplaceDefaultACG extends AbstractReplace {

		ReplaceDefaultACG() {
			super();
		}

		/**
		 * 
		 * returns [ACG, Acg, AccessControl, AccessControlGroup]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "ACG", "Acg", "AccessControl",
					"AccessControlGroup" };
		}

		/**
		 * 
		 * returns [AccessControlGroup@name]
		 */
		String[] getTagNamesWithAttribute() {
			return new String[] { "AccessControlGroup@name" };
		}

		/**
		 * 
		 * returns true if value falls under the direction of method
		 * isDefaultACG(String).
		 * 
		 * @param value
		 * @return true if value falls under the direction of method
		 *         isDefaultACG(String).
		 */
		boolean checkCondition(String value) {
			return isDefaultACG(value);
		}

		/**
		 * 
		 * Marks the node as default and removes its text content.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			addDefault(node);

			removeTextContent(node);
		}

		/**
		 * 
		 * Marks the node as default and removes the given attribute.
		 * 
		 * @param node
		 * @param attr
		 */
		void processAttrNode(Node node, String attr) {
			addDefault(node);

			removeAttribute(node, attr);
		}

	}

	/*
	 * definitions to change default spec to 6.0.0 values
	 */
	private static class ReplaceDefaultSpec extends AbstractReplace {

		ReplaceDefaultSpec() {
			super();
		}

		/**
		 * 
		 * returns [Spec, SrcSpecName, DstSpecName]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "Spec", "SrcSpecName", "DstSpecName" };
		}

		/**
		 * returns [Spec@name];
		 */
		String[] getTagNamesWithAttribute() {
			return new String[] { "Spec@name" };
		}

		/**
		 * 
		 * returns true if value falls under the direction of method
		 * isDefaultSpec(String).
		 * 
		 * @param value
		 * @return true if value falls under the direction of method
		 *         isDefaultSpec(String).
		 */
		boolean checkCondition(String value) {
			return isDefaultSpec(value);
		}

		void processTextNode(Node spec) {
			addDefault(spec);
			removeTextContent(spec);
		}

		void processAttrNode(Node spec, String attr) {
			addDefault(spec);

			NodeList attributes = spec.getChildNodes();

			for (int i = 0; i < attributes.getLength(); i++) {
				Node attrNode = attributes.item(i);
				// The name check must come before getAttributeValue, because child nodes include
				// whitespace text nodes, whose getAttributes() is null.
				if ("Attr".equals(attrNode.getNodeName())) {
					String nameAttrValue = getAttributeValue(attrNode, "name");
					// Every Attr child is marked isDefault; defaultField is added only for "Name",
					// "Path" or "Display Name".
					processNameAndDisplayName(nameAttrValue, attrNode);
					
					// Each matched Attr child must carry a name attribute, because removeNamedItem
					// throws DOMException when it is absent.
					removeAttribute(attrNode, "name");
				}

			}
			removeAttribute(spec, attr);
		}
	}

	/*
	 * definitions to change default spec path fields to 6.0.0 values
	 */
	private static class ReplacePathAndDisplayName extends AbstractReplace {

		ReplacePathAndDisplayName() {
			super();
		}

		/**
		 * 
		 * returns the tag names of path and display attribute elements.
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "PathAttribute", "DisplayAttribute", "SrcPath", "DstPath"};
		}

		/**
		 * returns empty array;
		 */
		String[] getTagNamesWithAttribute() {
			return EMPTY_ARRAY;
		}

		/**
		 * 
		 * returns true if value falls under the direction of method
		 * isDefaultSpec(String).
		 * 
		 * @param value
		 * @return true if value falls under the direction of method
		 *         isDefaultSpec(String).
		 */
		boolean checkCondition(String value) {
			// Only the part before the first '/' is compared. A value without '/' gives "" and is
			// skipped.
			return isDefaultSpec(getSpecFromPathOrDisplayName(value));
		}

		/**
		 * 
		 * process path attribute tag value and adding default attributes.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			String value = getTextContent(node);
			
			String fieldValue = getFieldFromPathOrDisplayName(value);
			
			// Fields other than "Name", "Path" and "Display Name" get only isDefault, yet the text
			// is still removed. Example: "Default Hierarchy Primary Spec/Path" adds
			// defaultField="PATH".
			processNameAndDisplayName(fieldValue, node);
			
			removeTextContent(node);
		}


	}
	/*
	 * definitions to change default hierarchy/lkt names to 6.0.0 values,
	 * where lkt containter is of interest
	 */
	private static class ReplaceDefaultHierarchy extends AbstractReplace {

		ReplaceDefaultHierarchy() {
			super();
		}

		/**
		 * 
		 * returns [PrimaryCategoryTree, SecondaryCategoryTree, Container,
		 * ContainerName, Hierarchy, CatTreeName, SourceHierarchyTree,
		 * DestinationHierarchyTree]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "PrimaryCategoryTree",
					"SecondaryCategoryTree", "Container", "ContainerName",
					"Hierarchy", "CatTreeName","SourceHierarchyTree", "DestinationHierarchyTree" };
		}

		/**
		 * 
		 * returns [Hierarchy@name]
		 */
		String[] getTagNamesWithAttribute() {
			return new String[] { "Hierarchy@name" };
		}

		/**
		 * 
		 * returns true if value falls under the direction of method
		 * isDefaultLktHierarchy(String) or isDefaultOrgHierarchy(String).
		 * 
		 * @param value
		 * @return true if value falls under the direction of method
		 *         isDefaultLktHierarchy(String) or isDefaultOrgHierarchy(String).
		 */
		boolean checkCondition(String value) {

			return isDefaultLktHierarchy(value) || isDefaultOrgHierarchy(value);
		}

		/**
		 * 
		 * process default attribute and adding new attribute.
		 * 
		 * @param value
		 * @param node
		 */
		private void addAttributes(String value, Node node) {
			if(isDefaultLktHierarchy(value))
				addAttribute(node, ATTR_DEFAULT_CTR, VALUE_DEFAULT_LKT);
			else if (isDefaultOrgHierarchy(value))
				addAttribute(node, ATTR_DEFAULT_CTR, VALUE_DEFAULT_ORG);
			
		}
		/**
		 * 
		 * process hierarchy tag text value and adding default attributes.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			addDefault(node);
			String value = getTextContent(node);
			
			addAttributes(value, node);
			
			removeTextContent(node);
		}

		/**
		 * 
		 * process name attribute tag value and adding default attributes.
		 * 
		 * @param node
		 * @param attr
		 */
		void processAttrNode(Node node, String attr) {
			addDefault(node);
			
			String value = getAttributeValue(node, attr);
			addAttributes(value, node);
			
			removeAttribute(node, attr);

		}

	}

	/*
	 * definitions to change default hierarchy/lkt names to 6.0.0 values
	 */
	private static class ReplaceDefaultHierarchyMap extends AbstractReplace {

		ReplaceDefaultHierarchyMap() {
			super();
		}

		/**
		 * 
		 * returns [DestinationHierarchy]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "DestinationHierarchy" };
		}

		/**
		 * 
		 * returns [SourceHierarchy@name]
		 */
		String[] getTagNamesWithAttribute() {
			return new String[] { "SourceHierarchy@name" };
		}

		/**
		 * 
		 * returns true if the hierarchy part before '/' falls under the
		 * direction of method isDefaultLktHierarchy(String) or
		 * isDefaultOrgHierarchy(String).
		 * 
		 * @param value
		 * @return true if the hierarchy part of the value is a default hierarchy
		 */
		boolean checkCondition(String value) {

			// A null value or one without '/' is rejected here, which addAttributes relies on.
			if (value == null || value.indexOf("/") == -1)
				return false;

			value = value.substring(0, value.indexOf("/"));
			return isDefaultLktHierarchy(value) || isDefaultOrgHierarchy(value);
		}

		/**
		 * 
		 * process hierarchy tag text value and adding default attributes.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			
			String value = getTextContent(node);
			
			addAttributes(node, value);
			
			removeTextContent(node);
		}

		/**
		 * 
		 * process name attribute tag value and adding default attributes.
		 * 
		 * @param node
		 * @param attr
		 */
		void processAttrNode(Node node, String attr) {	
			
			String value = getAttributeValue(node, attr);
			addAttributes(node, value);
			
			removeAttribute(node, attr);

		}

		/**
		 * 
		 * process name/text content tag value and adding default and path attributes.
		 * 
		 * @param node
		 * @param value
		 */
		private void addAttributes(Node node, String value) {
			addDefault(node);
			// Only called after checkCondition found a '/' with a default hierarchy name before
			// it, so both indexOf calls find that first '/'.
			String hierarcyName = value.substring(0,value.indexOf("/"));
			String path = value.substring(value.indexOf("/")+1);
			if(isDefaultLktHierarchy(hierarcyName)){
				addAttribute(node, ATTR_DEFAULT_CTR, VALUE_DEFAULT_LKT);
				addAttribute(node, ATTR_SUBPATH, path);
			}else if (isDefaultOrgHierarchy(hierarcyName)){
				addAttribute(node, ATTR_DEFAULT_CTR, VALUE_DEFAULT_ORG);
				// Example: "Default Organization Hierarchy/Default Organization" gives
				// defaultHierarchy="DEFAULT_ORG" and subPath="###". "Default Lookup Table
				// Hierarchy/Colors/Red" gives "DEFAULT_LKT" and subPath="Colors/Red".
				if(DEFAULT_ORG.equals(path))
					path = "###";
				addAttribute(node, ATTR_SUBPATH, path);
			}
		}
	}

	/*
	 * definitions to change default AC to 6.0.0 values
	 */
	private static class ReplaceGeneratedAC extends AbstractReplace {

		ReplaceGeneratedAC() {
			super();
		}

		/**
		 * returns [AttributeGroup, AttributeCollection, AttrColl]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "AttributeGroup",
					"AttributeCollection","AttrColl"};
		}

		/**
		 * returns [AttributeCollection@name]
		 */
		String[] getTagNamesWithAttribute() {
			return new String[] { "AttributeCollection@name" };
		}

		/**
		 * 
		 * returns true if value falls under the direction of method
		 * isDefaultAC(String).
		 * 
		 * @param value
		 * @return true if value falls under the direction of method
		 *         isDefaultAC(String).
		 */
		boolean checkCondition(String value) {
			return isDefaultAC(value);
		}

		/**
		 * process name/text content tag value and adding specName attribute.
		 * 
		 * @param value
		 * @param node
		 */
		private void addAttributes(String value, Node node) {
			String specName = getSpecFromGeneratedAC(value);
			// The default spec itself is stored as "###" rather than by name. Any other spec name,
			// or "" after a failed parse, is stored as is.
			if (isDefaultSpec(specName))
				specName = "###";
			addAttribute(node, ATTR_SPECNAME, specName);
		}

		/**
		 * 
		 * process collection tag text value and adding default attributes.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			addDefault(node);
			String value = getTextContent(node);
			addAttributes(value, node);

			removeTextContent(node);
		}
		/**
		 * 
		 * process name attribute tag value and adding default attributes.
		 * 
		 * @param node
		 * @param attr
		 */
		void processAttrNode(Node node, String attr) {
			addDefault(node);
			String value = getAttributeValue(node, attr);
			
			addAttributes(value, node);
			
			removeAttribute(node, attr);
		}
	}
	
	/*
	 * definitions to change feed generated spec names to 6.0.0 values
	 */
	private static class ReplaceGeneratedDuringFeed extends AbstractReplace {

		ReplaceGeneratedDuringFeed() {
			super();
		}

		/**
		 * 
		 * returns [SpecName, SpecMap]
		 */
		String[] getTagNamesWithTextContent() {
			return new String[] { "SpecName","SpecMap" };
		}

		/**
		 * 
		 * returns an empty array
		 */
		String[] getTagNamesWithAttribute() {
			return EMPTY_ARRAY;
		}

		/**
		 * 
		 * returns true if node text endWiths '(generated during feed)'
		 * 
		 * @param value
		 * @return true if node text endWiths '(generated during feed)'
		 */
		boolean checkCondition(String value) {
			// The suffix begins with a space, so "X(generated during feed)" does not match.
			return value != null && value.trim().endsWith(GENERATED_DURING_FEED);
		}

		/**
		 * 
		 * moves the text without the feed suffix to a value attribute and
		 * adds the default attribute.
		 * 
		 * @param node
		 */
		void processTextNode(Node node) {
			addDefault(node);
			
			String value = getTextContent(node);
			// checkCondition trims before testing, but the cut is made on the untrimmed text at
			// the first occurrence of the suffix. Example: "Item Spec (generated during feed)"
			// stores value="Item Spec".
			String adjustedValue = value.substring(0,value.indexOf(GENERATED_DURING_FEED));
			addAttribute(node, "value", adjustedValue);
			removeTextContent(node);
		}

	}
	
	/**
	 * The processors hold no state, so one shared instance of each serves all calls.
	 */
	private final static AbstractReplace ACG = new ReplaceDefaultACG();
	
	private final static AbstractReplace HIERARCHY = new ReplaceDefaultHierarchy();
	
	private final static AbstractReplace SPEC = new ReplaceDefaultSpec();
	
	private final static AbstractReplace AC = new ReplaceGeneratedAC();
	
	private final static AbstractReplace PATHANDDISPLAYNAME = new ReplacePathAndDisplayName();
	
	private final static AbstractReplace generatedDuringFeed	 = new ReplaceGeneratedDuringFeed();
	
	private final static AbstractReplace defaultHierarchyMap  = new ReplaceDefaultHierarchyMap();
}
