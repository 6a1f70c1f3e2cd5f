/*
 * Builds a drop-down for choosing among a base catalog and the catalogs linked to it, and swaps
 * the chosen catalog into a shared CatalogBean. getCurrent fills the option texts and values, maps
 * the form field "sel_ctg_id" and then hands rendering to the superclass. doSelect reads that same
 * field back, looks the catalog up by id and stores it in the bean. getAfter shows a message
 * naming the catalog the bean holds.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectRelatedCtg extends DropDownSelectBean {
public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + //$NON-NLS-1$
"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
"by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectRelatedCtg.java#1 $"; //$NON-NLS-1$
private static final String cvsTagName = "$Name$"; //$NON-NLS-1$	
CatalogBean m_ctgBean;
ICatalog m_baseCtg;
Object m_priv = null;
String whichBean = null;

/**
 * priv must be an Integer, because getCurrent casts and unboxes it.
 */
public SelectRelatedCtg(ICatalog baseCtg, CatalogBean ctg, Object priv) throws AustinException {
	super(new NamedBean(ctg,"catalog",""));
	m_ctgBean = ctg;
	m_baseCtg = baseCtg;
	viewOnly = false;
	prefix = "ctg";
	m_priv = priv;
	
	
}

public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
	// The bean's current catalog id becomes the preselected value.
	initialValue = Integer.toString(m_ctgBean.getBean().getId());

	fmSelect = new FormMapping(url,getSelectBeanString(),nextSequence,new String[] { "", "sel_ctg_id" });

	HashMap hm_relatedCtg = null;
	int prodId = ((Integer)m_priv).intValue();
	hm_relatedCtg = m_baseCtg.getLinkedCatalogsWithId();
	// Both arrays get one slot more than the linked-catalog count, so the base catalog can sit at
	// index 0. For example, two linked catalogs give arrays of length three. The linked entries
	// follow HashMap key order, so their order is not fixed.
	selectTxts = new String[hm_relatedCtg.keySet().size() +1];
	selectValues = new String[hm_relatedCtg.keySet().size() +1];
	// the base catalog comes first, followed by its linked catalogs
	selectTxts[0] = m_baseCtg.getName();
	selectValues[0] = m_baseCtg.getId()+ "";
	int x=1;
	for (Iterator i = hm_relatedCtg.keySet().iterator(); i.hasNext();) {
		ICatalog ctg = (ICatalog)hm_relatedCtg.get(i.next());
		selectTxts[x] = ctg.getName();
		selectValues[x] = ctg.getId() + "";
		x++;
	}
		
	
	
	
	
	return  super.getCurrent(request);
}


public StringBuffer getAfter() {
	
	// With no bean, the superclass supplies the message instead.
	if(m_ctgBean != null){
		StringBuffer ret = new StringBuffer("\n<table border=0>");    
		ret.append("<tr>\n");
		ret.append("<td>"+getAfterMsg(bean.getType(),m_ctgBean.getName())+"</td>\n");
		ret.append("</tr></table>\n");
		return ret;
	}
	else
		return super.getAfter();
		
}
public void doSelect(HttpServletRequest request)throws AustinException{
	setRequest(request);
	// The parameter name must match the one mapped in getCurrent, or this reads nothing from the
	// submitted form.
	int id = Checks.checkCatalogId(request.getParameter("sel_ctg_id"));
	ICatalog newCtg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(id);
	m_ctgBean.setBean(newCtg);
}

}
