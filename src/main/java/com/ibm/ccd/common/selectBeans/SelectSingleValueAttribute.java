package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectSingleValueAttribute extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Northwind Traders "
			+ ", 5724-I68. Copyright Northwind Traders 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Traders.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSingleValueAttribute.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	boolean m_hasNoneOption;

	SpecBean m_specBean;

	private boolean m_bIncludeLocalizedNodes;

	private boolean m_restrictToRuntimeSearchableAttribute;

	/**
	 * SelectSingleValueAttribute
	 * 
	 * @param specAttribBean
	 *            A SpecAttributeBean
	 * @param specBean
	 *            A SpecBean
	 * @param bIncludeLocalizedNodes
	 *            whether localized nodes are listed
	 * @param restrictToRuntimeSearchableAttribute
	 *            whether only runtime searchable attributes are listed
	 * @exception com.ibm.ccd.common.error.AustinException
	 * 
	 */
	public SelectSingleValueAttribute(SpecAttributeBean specAttribBean,
			SpecBean specBean, boolean bIncludeLocalizedNodes, boolean restrictToRuntimeSearchableAttribute)
			throws AustinException {
		super(specAttribBean);
		m_hasNoneOption = false;
		m_specBean = null;
		m_specBean = specBean;
		m_hasNoneOption = false;
		m_bIncludeLocalizedNodes = bIncludeLocalizedNodes;
		m_restrictToRuntimeSearchableAttribute = restrictToRuntimeSearchableAttribute;

		// The prefix differs by the localized flag, so two instances on one page, one with and one
		// without localized nodes, submit under separate parameter names.
		prefix = "sel_single_value_attribute_"
				+ (m_bIncludeLocalizedNodes ? "with_localized"
						: "without_localized");
	}

	/**
	 * Returns the currently selected attribute including any links so that the
	 * user can change the selected attribute.
	 * 
	 * @param request
	 *            An HttpServletRequest object.
	 * @return Returns the 'current' view of the select bean.
	 * @exception com.ibm.ccd.common.error.AustinException
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		com.ibm.ccd.element.interfaces.ISpec spec = m_specBean.getBean();

		ArrayList nodes = spec.getOrderedSingleValueStringAttributeList(
				m_bIncludeLocalizedNodes, m_restrictToRuntimeSearchableAttribute);

		// Both arrays are rebuilt on every render and kept the same length and order, so
		// selectTxts[i] (the node path) labels selectValues[i] (the node id).
		selectTxts = new String[nodes.size()];
		selectValues = new String[nodes.size()];
		int i = 0;
		com.ibm.ccd.element.interfaces.INode iNode;
		String path;
		String value;
		
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			iNode = (com.ibm.ccd.element.interfaces.INode) itr.next();
    		path = iNode.getPath();
    		// The id is stored as a string because the drop-down submits text, and doSelect looks
    		// the node up again from that string.
    		value = "" + iNode.getId();
			selectTxts[i] = path;
			selectValues[i] = value;
      i++;
		}

		// Only the select mapping is set and view-only is off, so the superclass draws a plain
		// choice list with no edit, view or new links.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] { "", prefix });
		fmEdit = null;
		fmView = null;
		fmNew = null;
		viewOnly = false;

		return super.getCurrent(request);
	}

	/**
	 * This method must be implemented so that each instance of the select bean
	 * can determine what action it should take if forms managed by this bean
	 * get submitted.
	 * 
	 * @param request
	 *            The HttpServletRequest from the desired form.
	 * @exception com.ibm.ccd.common.error.AustinException
	 *                This means that the method failed for some reason.
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {		
    setRequest(request);

		// The chosen node id arrives under the prefix parameter name; if it is absent the lookup
		// gets an empty id.
		String nodeId = StringUtils.checkString(request.getParameter(prefix), "");
		com.ibm.ccd.common.austinBeans.SpecAttributeBean specAttribBean = (com.ibm.ccd.common.austinBeans.SpecAttributeBean) bean;
		com.ibm.ccd.element.interfaces.ISpec spec = m_specBean.getBean();
		com.ibm.ccd.element.interfaces.INode node = spec.getINode(nodeId);

		// The attribute bean receives whatever getINode returns for that id, including for an
		// empty id.
		specAttribBean.setAttribute(node);
	}
}
