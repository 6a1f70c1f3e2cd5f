/*
 * Static adapter methods that let scripts read and change specs and their nodes. Each takes the
 * script context map as its first argument, which the shown bodies never read, and most pass
 * straight through to ISpec, INode or the context's managers. Collections go back to scripts as
 * maps built by ScriptUtils.buildHashMapFromArray, and locale lists come in as maps keyed by the
 * strings "0", "1" and so on. Setters return null. Apart from the logger the methods share no
 * state, so they can be called in any order.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.SpecBridge;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.docstore.util.DocUtils;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Holds no instance state; every operation is a static method, so the public constructor is never
 * needed to call them.
 */
public class ScriptOperationsSpec {

	public ScriptOperationsSpec() {
		
	}	
	

    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Reference to logger */
    private static Logger logger = Logger.getLogger(ScriptOperationsSpec.class.getName());
    
    /////////////////
    // SPEC METHODS
    /////////////////

    public static Object getSpecName(HashMap hmContext, ISpec spec) {
    	return spec.getName();
    }

    public static Object getSpecType(HashMap hmContext, ISpec spec) {
        return spec.getType();
    }
    
    public static Object getSpecPrimaryKeyAttributePath(HashMap hmContext, ISpec spec) {
        return spec.getPrimaryKeyAttributePath();
    }
    
    /**
     * Converts each unique node to its path string, keeping the order getUniqueNodes returns, and
     * wraps the paths as a script map.
     */
    public static Object getSpecUniqueAttributePaths(HashMap hmContext, ISpec spec) {
    	ArrayList uniqueNodes = spec.getUniqueNodes();
        ArrayList uniqueNodePaths = new ArrayList();
        for (int i = 0; i < uniqueNodes.size(); i++) {
            uniqueNodePaths.add(((INode)uniqueNodes.get(i)).getPath());
        }
        return ScriptUtils.buildHashMapFromArray(uniqueNodePaths);
    }
    
    /**
     * Same path-extraction pattern as the unique-path method, applied to the spec's
     * multi-occurring nodes.
     */
    public static Object getSpecMultiOccurAttributePaths(HashMap hmContext, ISpec spec) {
        ArrayList multiOccurNodes = spec.getMultiOcurringNodes();
        ArrayList multiOccurNodePaths = new ArrayList();
        for (int i = 0; i < multiOccurNodes.size(); i++) {
            multiOccurNodePaths.add(((INode)multiOccurNodes.get(i)).getPath());
        }
        return ScriptUtils.buildHashMapFromArray(multiOccurNodePaths);
    }
    
    /**
     * Same pattern again, applied to the spec's sequence nodes.
     */
    public static Object getSpecSequenceAttributePaths(HashMap hmContext, ISpec spec) {
        ArrayList sequenceNodes = spec.getSequenceNodes();
        ArrayList sequenceNodePaths = new ArrayList();
        for (int i = 0; i < sequenceNodes.size(); i++) {
            sequenceNodePaths.add(((INode)sequenceNodes.get(i)).getPath());
        }
        return ScriptUtils.buildHashMapFromArray(sequenceNodePaths);
    }
    
    public static Object getSpecByName(HashMap hmContext, String sName, Boolean bImmutable, AustinContext ctx) {
    	ISpec spec;
    	
    	// The immutable spec is chosen only for Boolean.TRUE; a null or false flag both yield the
    	// mutable spec. Either lookup is scoped to the context's company id.
    	if (bImmutable != null && bImmutable.booleanValue()) {
    		spec = ctx.getCatalogMgr().getSpecByName(sName, ctx.getCompanyId());
    	}else {
    		spec = ctx.getCatalogMgr().getMutableSpecByName(sName, ctx.getCompanyId());
    	}
    	
    	return spec;
    }        
    
    
	/**
	 * 
	 * Retrieves a list of strings represented by each locale for the Spec
	 * 
	 * 
	 * @return  HashMap of String representations of locales.
	 * @param <spec>    Spec from which to retrieve the locales
	 * @param <ctx> Austin context  
	 */
    public static Object getLocales(HashMap hmContext, ISpec spec, AustinContext ctx) 
	{	
		// Converts the spec's locale collection to an array so it can be wrapped as a script map
		// in collection order.
		return ScriptUtils.buildHashMapFromArray(spec.getLocales().toArray());
	}

	/**
	 * 
	 * Retrieves whether a spec is localized. 
	 * 
	 * @return  boolean indicating localization status of spec
	 * @param <spec>    Spec to check
	 * @param <ctx> Austin context  
	 */
	public static Object isLocalized(HashMap hmContext, ISpec spec, AustinContext ctx) 
	{
		// A null spec reports FALSE instead of throwing, so scripts can test a lookup result
		// directly.
		return spec == null? Boolean.FALSE : new Boolean(spec.isLocalized());
	}

	/**
	 * 
	 * Sets the localization status of a spec. 
	 * 
	 * @param <spec>    Spec whose localization status is set
	 * @param <bLocalized>	Indicates whether the Spec is localized
	 * @param <ctx> Austin context  
	 */
	public static Object setLocalized(HashMap hmContext, IMutableSpec spec, Boolean bLocalized, AustinContext ctx) 
	{	
		// A null spec is silently ignored, and null is returned either way.
		if (spec != null) {
			spec.setLocalized(bLocalized);
		}
		return null;
	}	


	/**
	 * Adds locales to the set of a Spec's existing locales
	 * 
	 * @return none
	 * @param HashMap of the locale identifiers to add.  If any of these are already in the spec, they are ignored.
	 * @param <spec> Mutable spec to which the locale identifiers are added
	 * @param <ctx> Austin context
	 */
	public static Object addToSpecLocales(HashMap hmContext, IMutableSpec spec, HashMap argLocales, AustinContext ctx) {
		
		Set companyLocales = ctx.getCompanyLocales();
		
		// Copies the spec's locales into a new list, so the additions go through setLocales rather
		// than into the collection the spec returned.
		ArrayList currentLocales = new ArrayList(spec.getLocales());
		
		// Reads the argument map by the keys "0" up to size minus one; a missing key gives null.
		// For example, {"0":"en_US","1":"fr_FR"} on a spec that already has en_US ends with en_US
		// and fr_FR.
		for (int i = 0, size = argLocales.size(); i < size; i++)
		{
			Object loc = argLocales.get(Integer.toString(i));
			
			// Any locale outside the company's locales throws before setLocales runs, so the spec
			// keeps its old locales even if earlier entries were valid.
			if (!companyLocales.contains(loc))
			{
				throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES,new Object[] { loc}));
			}
			
			// Skips nulls and locales the spec already has, so a duplicate entry adds nothing.
			if (loc != null && companyLocales.contains(loc) && !currentLocales.contains(loc))
			{
				currentLocales.add(loc);
			}
		}
		spec.setLocales(currentLocales);
		
		return null;
		
	}

	/**
	 * Removes locales from the set of a Spec's existing locales
	 * 
	 * @return none
	 * @param HashMap of the locale identifiers to remove. If any are not already in the element, they are ignored.
	 * @param <spec> Mutable spec from which the locale identifiers are removed
	 * @param <ctx> Austin context
	 */
	public static Object removeFromSpecLocales(HashMap hmContext, IMutableSpec spec, HashMap argLocales, AustinContext ctx) {
				
		// No company-locale check is made here, since only removal takes place.
		ArrayList currentLocales = new ArrayList(spec.getLocales());
		
		for (int i = 0, size = argLocales.size(); i < size; i++)
		{
			Object loc = argLocales.get(Integer.toString(i));
			// ArrayList.remove(Object) drops the first equal entry and does nothing when the
			// locale is absent.
			currentLocales.remove(loc);
		}
		
		spec.setLocales(currentLocales);
		return null;
	}

	/**
	 * Replaces a Spec's set of locales with the provided set of id's
	 * 
	 * @return none
	 * @param HashMap of the locale identifiers to replace use.  
	 * @param <spec> Mutable spec whose locales are replaced
	 * @param <ctx> Austin context
	 */
	public static Object replaceSpecLocales(HashMap hmContext, IMutableSpec spec, HashMap argLocales, AustinContext ctx) {
		
		Set companyLocales = ctx.getCompanyLocales();
		
		ArrayList selectedIds = new ArrayList();
		
		// Builds a fresh list, so the spec's previous locales are discarded entirely. Validation
		// against the company locales matches the add operation.
		for (int i = 0, size = argLocales.size(); i < size; i++)
		{
			Object loc = argLocales.get(Integer.toString(i));

			if (!companyLocales.contains(loc))
			{
				throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LOCALE_IS_NOT_PART_CMP_LOCALES,new Object[] { loc}));	
			}
			
			// Keeps the first occurrence of each locale in argument order;
			// {"0":"en_US","1":"en_US"} yields just [en_US].
			if (loc != null && !selectedIds.contains(loc)) {
				selectedIds.add(loc);
			}
		}
		
		spec.setLocales(selectedIds);
		
		return null;
		
	}
	
	/**
	 * Maps each character one for one, so the result has the same length as the input and null
	 * becomes an empty string.
	 */
	public static Object buildSpecNodeName(HashMap hmContext, String name) {
		name = (name == null) ? "" : name;
        StringBuffer sb = new StringBuffer(name.length());
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // Keeps letters and digits and turns everything else into an underscore; "Item Code-2"
            // becomes "Item_Code_2".
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            } else {
                sb.append("_");
            }
        }
        return sb.toString();
	}
	
    
    ////////////////
    // NODE METHODS
    ////////////////

    
	public static Object isNodeEditable(HashMap hmContext, INode node) {
    	return new Boolean(node.isEditable());
    }
    
    
    public static Object isNodeSpecRoot(HashMap hmContext, INode node) {
    	return new Boolean(node.isRoot());
    }
    
    public static Object getNodePath(HashMap hmContext, INode node) {
    	return node.getPath();
    }
    
    public static Object getNodeName(HashMap hmContext, INode node) {
    	return node.getName();
    }
    
    public static Object getNodeId(HashMap hmContext, INode node) {
    	return node.getId();
    }
    
    public static Object getNodeChildren(HashMap hmContext, INode node) {
    	ArrayList al = new ArrayList();
        // A null node yields an empty map instead of throwing.
        if (node != null) {
            al = node.getChildrenList();
        }
        return ScriptUtils.buildHashMapFromArray(al);
    }

    public static Object isNodeGrouping(HashMap hmContext, INode node) {
        return new Boolean(node.isGrouping());
    }
    
    public static Object isNodeNonPersisted(HashMap hmContext, INode node) {
        return new Boolean(node.isNonPersisted());
    }
    
    public static Object getSpecAttribNames(HashMap hmContext, ISpec spec) {
    	// Walks the spec's ordered attribute list, so the returned names keep that order under
    	// keys "0", "1" and so on.
    	ArrayList al = spec.getOrderedAttributeNodeList();
        String[] nameArray = new String[al.size()];
        for (int x = 0; x < nameArray.length; x++) {
            INode n = (INode)al.get(x);
            nameArray[x] = n.getName();
        }
        return ScriptUtils.buildHashMapFromArray(nameArray);
    }
    
    public static Object getSpecAttribPaths(HashMap hmContext, ISpec spec) {
    	// Same walk as the name list, collecting full paths instead of names.
    	ArrayList al = spec.getOrderedAttributeNodeList();
        String[] pathArray = new String[al.size()];
        for (int x = 0; x < pathArray.length; x++) {
            INode n = (INode)al.get(x);
            pathArray[x] = n.getPath();
        }
        return ScriptUtils.buildHashMapFromArray(pathArray);
    }
    
    public static Object getNodeSpec(HashMap hmContext, INode node) {
    	return node.getSpec();
    }
    
    public static Object getNodeLocale(HashMap hmContext, INode node) {
    	return node.getLocale();
    }
    
    public static Object getSpecNodes(HashMap hmContext, ISpec spec) {
    	// Returns the spec's own path map as is, not a map built by ScriptUtils.
    	return spec.getPathMap();
    }

    public static Object getNodeByPath(HashMap hmContext, ISpec spec, String path) {
    	return spec.getINode(path);
    }
    
    public static Object getNodeAttributeValue(HashMap hmContext, INode node, String strAttributeName) {
    	return node.getAttributeValue(strAttributeName);
    }

    public static Object getNodeAttributeValues(HashMap hmContext, INode node, String strAttributeName) {
        return ScriptUtils.buildHashMapFromArray(node.getAttributeValues(strAttributeName));
    }
    
    public static Object getNodeLookupTableName(HashMap hmContext, INode node, AustinContext ctx) {
        BasicTypeEnum nodeType = node.getBasicType();
        String name = null;
        // Only nodes whose basic type is lookup table are resolved; every other node returns null.
        if (BasicTypeEnum.LOOKUP_TABLE_ENUM == nodeType) {
            // The lookup-table facet holds the table id as text; a value that is not a number
            // becomes -1.
            int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
            // Fetches the table at Const.MAX_VERSION. If no table is found the name stays null.
            ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
            if (lkp != null) {
                name = lkp.getName();
            }
        }
        return name;
    }
    
    /**
     * Builds one SQL query from the optional PATTERN, CONTAINER, SPECTYPE and LOCALIZED filters,
     * runs it, and returns the matching spec names as a script map.
     */
    public static Object getSpecNameList(HashMap hmContext, HashMap filters, AustinContext ctx) {
    	
        String[] specNames = null;
        try {
            // Without a PATTERN filter the default "*" later becomes "%", which matches every
            // name.
            String matchSpecName = "*";
            if (filters.get("PATTERN") != null) {
                matchSpecName = (String)filters.get("PATTERN");
            }

            IContainer container = null;
            Object oC = filters.get("CONTAINER");
            // A CONTAINER value of any other type is ignored, leaving the query unrestricted by
            // container.
            if (oC != null && oC instanceof IContainer) {
                container = (IContainer)oC;
            }

            ArrayList filterTypes = new ArrayList();
            if (filters.get("SPECTYPE") != null) {
                String csv = (String)filters.get("SPECTYPE");
                // SPECTYPE is a comma-separated list such as "PRIMARY_SPEC, FILE_SPEC". Each
                // trimmed token becomes a quoted type code for the IN clause, and an unrecognized
                // token adds the literal 'INVALID_SPEC_TYPE' instead of being dropped.
                AustinTokenizer atok = new AustinTokenizer(csv, ',');
                while (atok.hasMoreTokens()) {
                    String tok = atok.nextToken().trim();
                    if ("PRIMARY_SPEC".equals(tok)) {
                        filterTypes.add("'" + SpecTypeEnum.PRIMARY_SPEC_ENUM.db + "'");
                    } else if ("SECONDARY_SPEC".equals(tok)) {
                        filterTypes.add("'" + SpecTypeEnum.SECONDARY_SPEC_ENUM.db + "'");
                    } else if ("LOOKUPTABLE_SPEC".equals(tok)) {
                        filterTypes.add("'" + SpecTypeEnum.LKP_SPEC_ENUM.db + "'");
                    } else if ("FILE_SPEC".equals(tok)) {
                        filterTypes.add("'" + SpecTypeEnum.FILE_SPEC_ENUM.db + "'");
                    } else {
                        filterTypes.add("'INVALID_SPEC_TYPE'");
                    }
                }
            }

            String subQ = "";

            if (filters.get("LOCALIZED") != null) {
                String str = (String)filters.get("LOCALIZED");
                // LOCALIZED is compared without regard to case. "yes" requires a current LOCALIZED
                // attribute set to yes, "no" excludes such specs, and any other value adds no
                // condition.
                if (str.equalsIgnoreCase("yes")) {
                    subQ = "\n  AND EXISTS ( SELECT 1 \n" +
                           "                 FROM TCTG_SPA_SPEC_ATTRIBUTES A \n" +
                           "                WHERE A.SPA_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
                           "                  AND A.SPA_NAME = 'LOCALIZED' \n" +
                           "                  AND A.SPA_VALUE = 'yes' \n" +
                           "                  AND A.SPA_NEXT_VERSION_ID = " + Const.MAX_VERSION + "\n" +
                           "                  AND A.SPA_SPEC_ID = SPC_ID) ";
                }else if(str.equalsIgnoreCase("no")){
                    subQ = "\n  AND NOT EXISTS ( SELECT 1 \n" +
                          "                     FROM TCTG_SPA_SPEC_ATTRIBUTES A\n" +
                          "                    WHERE A.SPA_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
                          "                      AND A.SPA_NAME = 'LOCALIZED' \n" +
                          "                      AND A.SPA_VALUE = 'yes' \n" +
                          "                      AND A.SPA_NEXT_VERSION_ID = " + Const.MAX_VERSION + "\n" +
                          "                      AND A.SPA_SPEC_ID = SPC_ID) ";
                }
            }

            // The base query pairs each company spec with its TYPE attribute row whose version
            // range spans Const.MAX_VERSION; the optional conditions are appended after it.
            String query = "\nselect spc_name\n" +
                "from tctg_spc_specification, spa\n" +
                "where spa_spec_id = spc_id \n" +
                "  and spa_name = 'TYPE' \n" +
                "  and spc_company_id = " + ctx.getCompanyId() + "\n" +
                "  and spa_company_id = " + ctx.getCompanyId() + "\n" +
                "  and spa_version_id <= " + Const.MAX_VERSION + "\n" +
                "  and spa_next_version_id >= " + Const.MAX_VERSION +
                subQ;
            // An empty pattern skips the name condition. Otherwise each "*" becomes the SQL
            // wildcard "%", so "Prod*" matches every name starting with Prod.
            if (!StringUtils.isEmpty(matchSpecName)) {
                // quotes are doubled so the pattern stays inside the SQL literal
                String likePattern = StringUtils.replaceString(StringUtils.replaceString(matchSpecName, "*", "%"), "'", "''");
                query += "\n  AND spc_name like '" + likePattern + "' ";
            }
            if (filterTypes != null && filterTypes.size() > 0) {
                // The type codes are already quoted, so joining them with commas gives a valid IN
                // list such as 'A','B'.
                query += "\n  AND spa_value in( " + DelimitedStringTools.arrayListToDelim(filterTypes, ",") + ") ";
            }
            if (container != null) {
                ArrayList alSpecIds = container.getSecondarySpecIds();
                // The container filter applies only when the container has secondary specs. Its
                // own spec id is then added so the primary spec is listed too.
                if (alSpecIds != null && alSpecIds.size() > 0) {
                    alSpecIds.add(container.getSpecId() + "");
                    query += "\n  AND spc_id in( " + DelimitedStringTools.arrayListToDelim(alSpecIds, ",") + ") ";
                }
            }
            IQuery q = new Query(query);
            q.setErrMsg("Failed to execute Spec Name Search query");
            // String1DProcessor gathers the single selected column into a String array.
            specNames = (String[]) q.execute(String1DProcessor.inst());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return ScriptUtils.buildHashMapFromArray(specNames);
    }


    public static Object setNodeEditable(HashMap hmContext, IMutableNode node, Boolean booleanEditable) {
        // Both setters pass the Boolean straight to the node and return null, like the other
        // mutators.
        node.setEditable(booleanEditable);
        return null;
    }
    public static Object setNodeIndexed(HashMap hmContext, IMutableNode node, Boolean booleanIndexed) {
        node.setIndexed(booleanIndexed);
        return null;
    }
    
    public static Object getPrimaryKeyNode(HashMap hmContext, Spec spec) {
        // The id is checked with Checks.isNodeIdValid before it is used as a key into the spec's
        // nodes; an invalid id returns null.
        int id = spec.getPrimaryKeyNodeId();
        INode n = null;
        if (Checks.isNodeIdValid(id)) {
            n = (INode)spec.getNodes().get(id);
        }
        return n;
    }

    public static Object loadSpecFromXML(HashMap hmContext, String specXml, AustinContext ctx) {
        Document domDoc = null;
        // Parses the XML text into a DOM document and wraps its root as an AustinNode for
        // SpecBridge.
        domDoc = DocUtils.newDocument(specXml);
        AustinNode anRoot = new AustinNode(domDoc);
        SpecBridge bridge = new SpecBridge(anRoot, false, false);
        // Returns whatever SpecBridge.toDB produces from the parsed spec.
        return bridge.toDB();
    }
    
    public static Object isNodeIndexed(HashMap hmContext, INode node) {
        return new Boolean(node.isIndexed());
    }

    public static Object getLocaleNode(HashMap hmContext, INode node, Locale locale) {
        return node.getLocaleNode(locale);
    }
    
    public static Object getNodeDisplayName(HashMap hmContext, INode node, Locale locale) {
        Object obj = null;
        // A null locale falls back to the node's default display name; otherwise the
        // locale-specific name is returned.
        if (locale == null) {
            obj = node.getDisplayName();
        } else {
            obj = node.getDisplayNameForLocale(locale);
        }
        return obj;
    }
	
}
