package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * <p> Represents the Category Specification Attribute Object for a particular attribute
 * </p>
 */
public class CategorySpecAttrib implements IRsProcessor {

	/**
	 * Holds the catalog id for spec attributes, or the lookup table id when this object is a
	 * lookup node.
	 */
	int ctg_id; // context category
	String help_url;
	
	// for an attribute of a lookup table, the node of the lookup table that this entry stands for
	CategorySpecAttrib m_lkp_node; 

	
	
	/**
	 * Get all attributes from the specification and add it to al_categ_spec_attrs_obj arraylist
	 * @return al_categ_spec_attrs_obj
	 */
	public static ArrayList getSpecAttribs(ISpec spec, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs, ICatalog thisCtg) throws AustinException {
		// pass null as the category tree (does not matter for getting the atributes)
		return getSpecAttribs(spec, null, withLkpExtraAttrib, showReadOnlyAttribs, thisCtg);
		
	}
	
	/**
	 * Returns an empty list when spec is null. thisCtg must not be null when spec is set, since
	 * its id is read for the locale lookup before the null checks in the constructor arguments.
	 */
	public static ArrayList getSpecAttribs(ISpec spec, ICategoryTree ctr, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs, ICatalog thisCtg) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList al_categ_spec_attrs_obj = new ArrayList();
		/** 
		 * This line fetches the ordered list of the node ids of all attributes in the current specification
		 */
		if (spec != null) {
			ArrayList al_nodes = spec.getOrderedAttributeList();
			/** 
			 * For each of these nodes (Attributes), create a CategorySpecAttrib object 
			 */

			// get the locales the user may see for this catalog
			Set localesSet = ctx.getSecurityContext().getValidLocalesForUserForCatalog(thisCtg.getId());
			
			for (Iterator i = al_nodes.iterator(); i.hasNext();) {
				// The ordered list holds node ids as strings; order of the result follows the
				// spec's attribute order.
				int attr_id = Checks.checkNodeId((String)i.next());
				// get INode for this Attribute ID
				INode attr_node = spec.getINode(attr_id);
				
				// Attributes hidden for every locale the user may see are skipped before any other
				// check, so they never reach the result or add lookup rows.
				if(!attr_node.bDisplayNodeForLocale(localesSet)) {
					continue;
				}
				
				boolean bIncludeInResult = true;
				//Unless read-only attributes are requested, leave out relationship, password and grouping nodes
				if (showReadOnlyAttribs == false) {
					// With showReadOnlyAttribs false these node types are dropped here, but a
					// lookup table attribute is never one of them and still goes on to the lookup
					// check below.
					bIncludeInResult = attr_node.getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM && 
										  attr_node.getBasicType() != BasicTypeEnum.PASSWORD_ENUM &&
										  attr_node.getBasicType() != BasicTypeEnum.GROUPING_ENUM;	
				}
				
				if (bIncludeInResult) { 
					//get unique attr if any
					boolean isUnique = attr_node.isUnique();
					//get validation rule if any
					String validation_rule = attr_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
					//get value rule
					String value_rule = attr_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
					//get help_url
					String help_url = attr_node.getHelpURL();

					/** 
					 * Add to the list
					 * */
					al_categ_spec_attrs_obj.add(new CategorySpecAttrib(attr_node.getId(), attr_node.getName(), attr_node.getDisplayName(), attr_node.getLocale().toString(), attr_node.getBasicType().db, attr_node.getMinOccurrence(), attr_node.getPath(), attr_node.getSpec().getId(), (thisCtg != null) ? thisCtg.getId() : Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, (thisCtg != null) ? thisCtg.getName() : null, (ctr != null) ? ctr.getId() : Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, (ctr != null) ? ctr.getName() : null,
							isUnique, validation_rule, value_rule, help_url));
				}
				
										
				// for a lookup table attribute, also add the attributes of the lookup table
				if(withLkpExtraAttrib && attr_node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					// The lookup rows are built from the last entry in the result list, which is
					// this attribute's own entry only when it was just added; if the attribute was
					// filtered out by the read-only check, the previous entry (or an empty list)
					// is used instead.
					ArrayList lkpSpec = getLkpSpecExtraAttribs( (CategorySpecAttrib)al_categ_spec_attrs_obj.get(al_categ_spec_attrs_obj.size()-1), attr_node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), showReadOnlyAttribs);
					al_categ_spec_attrs_obj.addAll(lkpSpec);
				}
			}			
		}
		return al_categ_spec_attrs_obj;
	}	

	/**
	 * 
	 * @param forLinkedCatalogs - returns attributes for linked catalogs when true, this catalog as set when false.
	 */
	private static ArrayList getCtgSpecAttribs(ICatalog ctg, boolean forLinkedCatalogs, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs) throws AustinException {
		// Label used to pair the begin and end of the perf-log iteration.
		final String this_function = "CategorySpecAttrib::getCtgSpecAttribs";

        // No try/finally pairs this with endIteration, so an exception below leaves the iteration
        // open.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		ArrayList ctgs = null;
		if (forLinkedCatalogs) {
			ctgs = new ArrayList();
			// With linked catalogs, only the catalogs linked from ctg are used, not ctg itself.
			ctgs.addAll(new ArrayList(ctg.getLinkedCatalogs().values()));
		} else {
			ctgs = new ArrayList();
			ctgs.add(ctg);
		}
		/** 
		 * Create the empty list. This list will have the output of this function.
		 */
		ArrayList al_categ_spec_attrs_obj = new ArrayList();
		
		for (Iterator i = ctgs.iterator(); i.hasNext();) {
			ICatalog thisCtg = (ICatalog)i.next();
			// Null catalogs in the list are skipped without error.
			if (thisCtg != null) {
				/** 
				 * This line gets the specification of the catalog
				 * This specification contains all the NODES referring to attributes
				 */
				ISpec spec = thisCtg.getSpec();
				/** 
				 * For each of these nodes (Attributes), create a CategorySpecAttrib object 
				 */
				al_categ_spec_attrs_obj.addAll(getSpecAttribs(spec, withLkpExtraAttrib, showReadOnlyAttribs, thisCtg));
				
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return al_categ_spec_attrs_obj;
	}	

	/**
	 * Given the lookup ID, find the specification of the lookup table and return one entry per lookup attribute,
	 * each a copy of attr_node whose m_lkp_node refers to that lookup attribute.
	 */
	private static ArrayList getLkpSpecExtraAttribs(CategorySpecAttrib attr_node, String lookup_id, boolean showReadOnlyAttribs) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ArrayList lLkpSpecAttribs = new ArrayList();
		
		// Returns an empty list unless the attribute is a lookup table type and has a non-empty
		// lookup id; a non-numeric id makes parseInt throw NumberFormatException.
		if(attr_node.getType() == BasicTypeEnum.LOOKUP_TABLE_ENUM.db && lookup_id != null && !"".equals(lookup_id)) {
			ILookupTable lkp = ctx.getLkpMgr().getById(Integer.parseInt(lookup_id), 999999999);
			ISpec lkpspec = lkp.getSpec();
			ArrayList lkp_nodes = lkpspec.getOrderedAttributeList();
			for(Iterator k=lkp_nodes.iterator(); k.hasNext();) {
				int lkp_attr_id = Checks.checkNodeId((String)k.next());
				INode lkp_node = lkpspec.getINode(lkp_attr_id);
				boolean unique = lkp_node.isUnique();
				//get validation rule if any
				String validation_rule = lkp_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
				//get value rule
				String value_rule = lkp_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
				//get help_url
				String help_url = lkp_node.getHelpURL();
				
				// if this node is locale versioned and user does not have permission to the locale, don't allow 
				if(lkp_node.isLocaleNode() && !ctx.getSecurityContext().getValidLocalesForUserForCatalog(lkp.getId()).contains(lkp_node.getLocale())) {
					// Skip locale-specific lookup attributes whose locale the user may not access
					// for this lookup table.
					continue;
				}
				
				// user setting.. if they setup a restricted locales, they specifically don't want to show these other locales.
				Set userSettingRestrictionLocales = UtilBean.restrictEntryDisplayToSelectedLocales();
				// An empty restriction set means no user restriction, so every permitted locale is
				// shown; only a non-empty set filters locale nodes further.
				if(lkp_node.isLocaleNode() && userSettingRestrictionLocales.size() > 0 && !userSettingRestrictionLocales.contains(lkp_node.getLocale()) ) {
					continue;
				}
				
				// leave out the primary key node of the lookup table
				if(lkp_node.getId() == lkpspec.getPrimaryKeyNodeId())
					continue;
				
				// unless read-only attributes are requested, leave out relationship, password and grouping nodes
				if (showReadOnlyAttribs == false && 
					(lkp_node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM ||
					  lkp_node.getBasicType() == BasicTypeEnum.PASSWORD_ENUM ||
					  lkp_node.getBasicType() == BasicTypeEnum.GROUPING_ENUM)) {
					continue;
				}
				
				// Each row copies every field of the parent attribute, so callers see the same
				// attribute repeated once per lookup table attribute, told apart only by
				// m_lkp_node.
				CategorySpecAttrib csa = new CategorySpecAttrib(attr_node.getId(), attr_node.getName(), attr_node.getDisplayName(), attr_node.getLocaleIdentifier(),  attr_node.getType(), attr_node.getMinOccurrence(), attr_node.getPath(), attr_node.getSpecId(), attr_node.getCtgId(), attr_node.getCtgName(), attr_node.getCtrId(), attr_node.getCtrName(), 
						attr_node.isUnique(), attr_node.getValidationRule(), attr_node.getValueRule(), attr_node.getHelpURL());
				csa.m_lkp_node = new CategorySpecAttrib (lkp_node.getId(), lkp_node.getName(), lkp_node.getDisplayName(), lkp_node.getLocale().toString(), lkp_node.getBasicType().db, lkp_node.getMinOccurrence(), lkp_node.getPath(), lkp_node.getSpec().getId(), 
						lkp_node.isUnique(), lkp_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), lkp_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), lkp_node.getHelpURL());
				// The lookup node's ctg_id holds the lookup table id, not a catalog id, so code
				// reading ctg_id on m_lkp_node gets the table it belongs to.
				csa.m_lkp_node.ctg_id = Integer.parseInt(lookup_id);
				
				lLkpSpecAttribs.add(csa);
			}
		}
		
		return lLkpSpecAttribs;
	}


	/** 
	 * This function tells whether the value of NodeID associated with this CategorySpecAttrib 
	 * is editable
	 * @return always true
	 */

	public boolean isEditable() {
		return true;
	}

	/** 
	 * This function always returns false
	 */

	public boolean isCalculated() {
		return false;
	}

	/**
	 * Setup the list of attributes to retrieve from the specification.
	 */
	public static ArrayList attributesToRetrieve() {
		// Initial capacity matches the eleven facets added below.
		ArrayList al = new ArrayList(11);
		al.add(SchemaFacetEnum.TYPE_ENUM);
		al.add(SchemaFacetEnum.DISPLAY_NAME_ENUM);
		al.add(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM);
		al.add(SchemaFacetEnum.HELP_URL_ENUM);
		al.add(SchemaFacetEnum.MIN_OCCURRENCE_ENUM);
		al.add(SchemaFacetEnum.LOOKUP_TABLE_ENUM);
		al.add(SchemaFacetEnum.VALIDATION_RULE_ENUM);
		al.add(SchemaFacetEnum.VALUE_RULE_ENUM);
		al.add(SchemaFacetEnum.UNIQUE_ENUM);
		al.add(SchemaFacetEnum.COUNTRY_CODE_ENUM);
		al.add(SchemaFacetEnum.LANGUAGE_CODE_ENUM);
		
		return al;
	}

}
