package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
* Drop-down select bean for choosing an attribute collection related to a catalog
*/
public class SelectCtgRelatedAttributeGroup extends DropDownSelectBean {

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCtgRelatedAttributeGroup.java#1 $";
	private static final String cvsTagName = "$Name$";
	public static final  String copyright =
		"Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007"+
		" - All Rights Reserved. US Government Users Restricted Rights "+
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final int ALL_GROUPS = 0;
	public static final int CATEGORY_GROUPS = 1;

	public static final int ALL_GROUPS_NO_IMPLICIT = 2;

	SpecBean m_ctgSpecBean;
	CatalogBean m_ctgBean;
	CategoryTreeBean m_ctrBean;
	Object m_priv = null;
	int m_sSpecId = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
	int m_type;
	boolean m_addCategory = false;
	boolean m_addImplicit = false;
	boolean m_addCatalog = false;
	boolean m_addCatTree = false;

	/**
	* Creates a new SelectCtgRelatedAttributeGroup object
	* @param ctg Catalog object
	* @param spc default category group spec (can be null)
	* @param priv Priviledge string
	* @param type Select type
	* @exception AustinException
	*/
	public SelectCtgRelatedAttributeGroup(CatalogBean ctg,
										  SpecBean    spc,
										  Object      priv,
										  int         type) throws AustinException {
		// A null tree makes the other constructor cover all of the catalog's trees.
		this(ctg,null,spc,priv,type);
	}
	/**
	 * Creates a new SelectCtgRelatedAttributeGroup object
	 * @param ctg Catalog object
	 * @param ctr Tree object (can be null)
	 * @param spc default category group spec (can be null)
	 * @param priv Priviledge string
	 * @param type Select type
	 * @exception AustinException
	 */
	public SelectCtgRelatedAttributeGroup(CatalogBean ctg,
										  CategoryTreeBean ctr,
										  SpecBean    spc,
										  Object      priv,
										  int         type) throws AustinException {
		super(new NamedBean(ctg, "Catalog Related Attribute Collection", ""));
		m_ctgBean = ctg;
		m_ctrBean = ctr;
		m_ctgSpecBean = spc;
		m_priv = priv;
		m_type = type;
		prefix = "catalogRelatedAttributeGroup";

		// ALL_GROUPS lists every source. ALL_GROUPS_NO_IMPLICIT drops only the "-1" entry.
		// CATEGORY_GROUPS lists category specs alone.
		switch(type) {
			case ALL_GROUPS:
				m_addCategory = true;
				m_addImplicit = true;
				m_addCatalog = true;
				m_addCatTree = true;
				break;
			case CATEGORY_GROUPS:
				m_addCategory = true;
				break;
			case ALL_GROUPS_NO_IMPLICIT:
				m_addCategory = true;
				m_addCatalog = true;
				m_addCatTree = true;
				break;
			default:
				Assertion.fellThroughSwitch(type);
		}
	}

	/**
	* Returns the StringBuffer which represents the select beans HTML
	* @param request HttpServletRequest object
	* @exception AustinException
	* @return traceable StringBuffer for the select beans HTML
	*/
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

		// "-1" is the value of the implicit attributes entry, so that entry is preselected
		// whenever it is listed.
		initialValue = Integer.toString(-1);
		// Without the spec map modify right the select is shown read-only.
		viewOnly = (!AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map));
		// doSelect reads back the sel_spec_id field declared here.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_spec_name","sel_spec_id"});


		ArrayList selTxt = new ArrayList();
		ArrayList selVal = new ArrayList();

		ICatalog ctg = m_ctgBean.getBean();
		// With no catalog both lists stay empty and the drop-down has no options.
		if (ctg != null) {
			if(m_addImplicit){
				selTxt.add("--Implicit Attributes--");
				selVal.add("-1");
			}

			if(m_addCatalog){
				// Only add the catalog's spec map
				ISpec spc = ctg.getSpec();
				selTxt.add(spc.getName());
				selVal.add(spc.getId() + "");
			}


			if(m_addCatTree){
				ArrayList trees = ctg.getCategoryTreeList();
				if (m_ctrBean == null || m_ctrBean.getBean() == null) {
					// Add  Spec Maps for all Catalog Trees
					for (int x=0; x<trees.size(); x++) {
						ICategoryTree tree = (ICategoryTree)trees.get(x);
						ISpec tree_spc = tree.getSpec();
						// Ids are compared as strings because that is how selVal stores them. A
						// tree spec that matches the catalog spec or another tree's spec is listed
						// only once, under its first label.
						if (tree_spc != null && !selVal.contains(tree_spc.getId() + "")) {
							// When every tree is listed, the tree name is prefixed so specs from
							// different trees can be told apart.
							selTxt.add(tree.getName() + "/" + tree_spc.getName());
							selVal.add(tree_spc.getId() + "");
						}
					}
				} else {
					// Just add the maps for the Selected Tree.
					ICategoryTree tree = m_ctrBean.getBean();
					ISpec tree_spc = tree.getSpec();
					if (tree_spc != null && !selVal.contains(tree_spc.getId() + "")) {
						selTxt.add(tree_spc.getName());
						selVal.add(tree_spc.getId() + "");
					}
				}
			}

			if(m_addCategory){
				// Add the Category Attribute Collections for the specified Tree (or all Trees if no tree is specified)
				int ctr_id = -1;
				if (m_ctrBean != null && m_ctrBean.getBean() != null) {
				    ctr_id = m_ctrBean.getBean().getId();
				}
				String[][] cat_specs = ctg.getCategorySpecs(ctr_id);


				for (int y=0; y<cat_specs.length; y++) {
					// Each row is {id, name}. A category spec already listed as a catalog or tree
					// spec is skipped, so the fixed order implicit, catalog, trees, categories
					// decides which label it keeps.
					if (!selVal.contains(cat_specs[y][0])) {
						selVal.add(cat_specs[y][0]);
						selTxt.add(cat_specs[y][1]);
					}
				}
			}

		}//end if ctg != null


		// Texts and values are always added in pairs, so index i of selectTxts labels index i of
		// selectValues.
		selectTxts = (String[])selTxt.toArray(new String[0]);
		selectValues = (String[])selVal.toArray(new String[0]);

		return super.getCurrent(request);
	}

	/**
	* Returns the additional stringbuffer to include with the HTML
	* @return traceable additional StringBuffer
	*/
	public StringBuffer getAfter() {
		StringBuffer afterText = new StringBuffer("");
		if (m_ctgBean != null) {
			// Create message to alert person to which dropdown they selected and what
			// the type is.
			afterText.append("\n<table border=0><tr>\n");
			String selectedValue = null;
			// A spec bean holding no spec means implicit attributes are selected.
			if (m_ctgSpecBean.getBean() == null) {
				selectedValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_IMPLICIT_ATTRIBUTES);
			}
			else {
				selectedValue = m_ctgSpecBean.getName();
			}

			afterText.append("<td>" + getAfterMsg(bean.getType(),
												  selectedValue) + "</td>\n");
			afterText.append("</tr></table>\n");
			return afterText;
		}
		else {
			afterText = super.getAfter();
		}
		return afterText;
	}


	/**
	* Process a submitted select statement
	* @param request HttpServletREquest object
	* @exception AustinException
	*/
	public void doSelect(HttpServletRequest request) throws AustinException {

		setRequest(request);
		ISpec newSpc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId(request.getParameter("sel_spec_id")));
		m_ctgSpecBean.setBean(newSpc);

	}



}
