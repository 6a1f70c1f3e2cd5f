package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.InheritanceAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.map.LinkedMap;

/**
 * Drop-down of the attribute nodes a spec shares for inheritance. Each value is a node id and each
 * text is that node's relative path, optionally preceded by a "none" entry.
 */
public class SelectAttributeForInheritance extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68."
			+ " Copyright Acme Systems 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with Acme Systems.";

	ICatalog m_ctg;
	ArrayList m_alExcludedIds;
	boolean m_hasNoneOption;
	SpecBean m_specBean;

	/**
	 * Creates a select bean for inheritance attributes based on a catalog.
	 * 
	 * @param specAttribBean
	 *            This is the specification attribute
	 * @param ctg
	 *            The catalog
	 * @param excludedIds
	 *            A ArrayList containing the ids of attributes not to show
	 * @param hasNoneOption
	 *            whether a "none" entry is offered first
	 * @throws AustinException
	 *             if the select bean cannot be created
	 */
	public SelectAttributeForInheritance(SpecAttributeBean specAttribBean, ICatalog ctg,
			ArrayList excludedIds, boolean hasNoneOption)
			throws AustinException {
		super(specAttribBean);

		m_ctg = null;
		m_alExcludedIds = null;
		m_hasNoneOption = false;
		m_specBean = null;
		m_ctg = ctg;
		m_hasNoneOption = hasNoneOption;
		m_alExcludedIds = excludedIds;

		this.prefix = "inheritance_attribute";
	}

	/**
	 * Creates a select bean for inheritance attributes based on a spec.
	 * 
	 * @param specAttribBean
	 *            This is the initial specification attribute
	 * @param specBean
	 *            The specBean from which we will take node values
	 * @param excludedIds
	 *            A ArrayList containing the ids of attributes not to show
	 * @param hasNoneOption
	 *            whether a "none" entry is offered first
	 * @throws AustinException
	 *             if the select bean cannot be created
	 */
	public SelectAttributeForInheritance(SpecAttributeBean specAttribBean,
			SpecBean specBean, ArrayList excludedIds, boolean hasNoneOption)
			throws AustinException {
		super(specAttribBean);

		m_ctg = null;
		m_alExcludedIds = null;
		m_hasNoneOption = false;
		m_specBean = null;
		m_specBean = specBean;
		m_hasNoneOption = hasNoneOption;
		m_alExcludedIds = excludedIds;

		this.prefix = "inheritance_attribute";
	}

	/**
	 * This method returns a string with the html for this select bean plus or
	 * minus other stuff like checkboxes depending on subclasses
	 * 
	 * @return A string with the html for the display
	 * @param request
	 *            The http request object from which this bean derives its data
	 * @exception com.ibm.ccd.common.error.AustinException
	 *                if the html cannot be built
	 */
	@Override
	public StringBuffer getCurrent(javax.servlet.http.HttpServletRequest request)
			throws AustinException {
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {
				"", "sel_inheritance_attribute" });
		fmEdit = null;
		fmView = null;
		fmNew = null;

		viewOnly = false;

		// Filled from the spec, or for a bean built from a catalog from the catalog's spec.
		LinkedMap hmAttrs = new LinkedMap();
		if (m_specBean != null) {
			hmAttrs = InheritanceAttributes
					.getSharedNodesToShowForInheritanceForSpec(m_specBean
							.getBean(), m_alExcludedIds);
		} else if (m_ctg != null) {
			hmAttrs = InheritanceAttributes
					.getSharedNodesToShowForInheritanceForSpec(m_ctg
							.getSpec(), m_alExcludedIds);
		}
		SpecAttributeBean bean = (SpecAttributeBean) this.bean;

		// i is both the array offset and the loop index: with the "none" entry at slot 0,
		// attributes start at 1. For example, three attributes plus "none" give arrays of length
		// 4, with the attributes at 1 to 3.
		int i = 0;
		if (m_hasNoneOption) {
			i = 1;
		}
		this.selectTxts = new String[hmAttrs.size() + i];
		this.selectValues = new String[hmAttrs.size() + i];

		if (m_hasNoneOption) {
			selectValues[0] = "-1";

			selectTxts[0] = AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_INFO_SELECTBEANS_NONE1);
		}

		// Maps node ids to their relative paths for the spec attribute bean
		HashMap hmSpecAttribMap = new HashMap();

		// LinkedMap keeps insertion order, so the drop-down lists nodes in the order the lookup
		// returned them. Keys must be String ids and values INode, or the casts fail.
		for (Iterator itr = hmAttrs.keySet().iterator(); itr.hasNext();) {
			selectValues[i] = (String) itr.next();
			selectTxts[i] = ((INode) hmAttrs.get(selectValues[i]))
					.getRelativePath();
			// Only real nodes go into this map; the "none" entry with value "-1" is left out.
			hmSpecAttribMap.put(selectValues[i], selectTxts[i]);
			i++;
		}

		// The id-to-path map is rebuilt on every render, before the parent builds the html.
		bean.setNodeIdPathMap(hmSpecAttribMap);

		return super.getCurrent(request);
	}

	/**
	 * Sets the value for the bean depending on what was selected in the select
	 * bean.
	 * 
	 * @param request
	 *            An HttpServletRequest which contains information about what
	 *            was selected in this and other select beans on this page
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		String strId = StringUtils.checkString(
				request.getParameter(this.getSelectBeanString()), "");
		SpecAttributeBean bean = (SpecAttributeBean) this.bean;
		// Cleared first so an attribute from an earlier selection does not stay paired with the
		// newly chosen id.
		bean.setAttribute(null);
		bean.setId(Checks.checkNodeId(strId));
	}

}
