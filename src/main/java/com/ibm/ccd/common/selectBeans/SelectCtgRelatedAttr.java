package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectCtgRelatedAttr extends DropDownSelectBean{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCtgRelatedAttr.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	//The Spec used
	SpecBean m_specBean;
	//The catalog used
	CatalogBean m_ctgBean;
	//The CTR used.
	CategoryTreeBean m_ctrBean;

	//The selected CSA.
	CategorySpecAttrib m_csa;
	
	Object m_priv;
	int m_sSpecId;
	
	public SelectCtgRelatedAttr(CatalogBean ctg, SpecBean spc, Object priv) throws AustinException{
		// No category tree is passed, so only the catalog and spec decide the attributes.
		this(ctg,null,spc,priv);
	}	
	
	public SelectCtgRelatedAttr(CatalogBean ctg, CategoryTreeBean ctr, SpecBean spc
							   , Object priv) throws AustinException {
		super(new NamedBean(spc, "Catalog Related Attribute", ""));
		//Initialize all instance variables.
		m_specBean = null;
		m_ctgBean = null;
		m_ctrBean   = null;
		m_csa 		= null;
		m_priv 		= null;
		m_sSpecId = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
		prefix = "catalogRelatedAttr";
		
		//Store the values passed into this constructor in the instance variables.
		m_specBean = spc;			
		m_ctgBean = ctg;
		m_ctrBean  = ctr;
		m_priv 	  = priv;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.selectBeans.DropDownSelectBean#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	//This method gets the current field that is created for the dropdown
	//box of the catalog related attributes.
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		
		// Both the catalog and spec beans must be non-null here; only the ISpec they wrap may be
		// null.
		ICatalog ctg = m_ctgBean.getBean();
		ISpec spec = m_specBean.getBean();
		ICategoryTree ctr = null;

		ArrayList categorySpecAttribs = new ArrayList();
		fmSelect = new FormMapping(this.url,getSelectBeanString(), nextSequence, new String[] {"sel_attr_name","sel_attr_csa"});
		
		//Without a spec, collect the category tree specific system attributes of the catalog.
        if (spec == null)
        {

				// Without a spec, attributes of every category tree of the catalog are gathered,
				// not just m_ctrBean's.
				Iterator it = ctg.getCategoryTreeList().iterator();
				while (it.hasNext()) {
					ctr = (ICategoryTree)it.next();
					categorySpecAttribs.addAll(CategorySpecAttrib.getCtrSpecificSystemAttrs(ctr,ctg));
				}				
				
		}
		else 
		{
			// The selected category tree is used only for a primary spec; otherwise ctr stays null
			// and getSpecAttribs gets no tree.
			if (m_ctrBean != null && spec.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM )
			{
				ctr = m_ctrBean.getBean();				
			}
			categorySpecAttribs.addAll(CategorySpecAttrib.getSpecAttribs(spec, ctr, true, false,ctg));				
		}

		//Set the selects... Remove the "/" for folder if in path.
		selectTxts = new String[categorySpecAttribs.size()];
		selectValues = new String[categorySpecAttribs.size()];
		for (int y=0;y < categorySpecAttribs.size();y++) {
			CategorySpecAttrib csa = (CategorySpecAttrib) categorySpecAttribs.get(y);
			String s = csa.flatten();
			// Option values cannot carry "||", so it is swapped for "@@" here; doSelect swaps it
			// back before unflattening, so both replacements must stay matched.
			selectValues[y] = StringUtils.replaceString(s, "||", "@@");
			// Names holding "/" are paths; their root name is stripped for display.
			selectTxts[y] = csa.getDisplayAttributeName().indexOf("/") != -1? StringUtils.getRidOfRootNameInPath(csa.getDisplayAttributeName(),"/"):csa.getDisplayAttributeName(); 
		}
		
		return super.getCurrent(request);
	}
	
	@Override
	public StringBuffer getAfter() {
		// m_csa stays null until doSelect has parsed a selection.
		if (m_csa != null) {
			StringBuffer sb = new StringBuffer("\n<table border=0><tr>\n");
			sb.append("<td>" + getAfterMsg(bean.getType(), (m_csa.getDisplayAttributeName().indexOf("/") != -1? StringUtils.getRidOfRootNameInPath(m_csa.getDisplayAttributeName(),"/"):m_csa.getDisplayAttributeName()))+ "</td>\n");	

			sb.append("</tr></table>\n");
			return sb;
		} else 
			return new StringBuffer(getAfterMsg(bean.getType(), null));
	}
	/**
	 *  This method handles all the required work for the selection.
	 *
	 *@param request                 The HTTP request object
	 *@exception  AustinException    an exception occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		
		setRequest(request);

		String csaStr = request.getParameter("sel_attr_csa");
		// The parameter name matches the one registered in the FormMapping in getCurrent.
		m_csa = CategorySpecAttrib.unflatten(StringUtils.replaceString(csaStr,"@@","||"));
		
		// m_csa is assigned before super.doSelect, so the new selection is in place when it runs.
		super.doSelect(request);
		
	}

}
