package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Class to share view code associated with item attributes (nodes)
 *
 */
public abstract class EntryNodeView
{

	/**
	 * Class logger
	 */
	protected static Logger logger = Logger.getLogger(EntryNodeView.class);

	/**
	 * Instance of class representing the item or catalog that is view
	 */
	IEntry m_entry;

	/**
	 * Takes a list of EntryNodes and orders them with respect to the current view.
	 *
	 * @param lEntryNodes The list to order
	 * @return The ordered list
	 * @throws AustinException if something goes wrong
	 */
	protected List orderEntryNodes(List lEntryNodes) throws AustinException
	{
		// With a view present, ordering is delegated to it. The 7 is passed through unchanged.
		if (getView() != null) return getView().orderAttribsAsEntryNodes(lEntryNodes, 7);
		else if (lEntryNodes.size() != 0)
		{
			// group the entry nodes by the id of their node
			HashMap hmNodeIdToEntryNodes = new HashMap(lEntryNodes.size());
			for (int i = 0; i < lEntryNodes.size(); i++)
			{
				EntryNode oEntryNode = (EntryNode)lEntryNodes.get(i);
				Integer iNodeId = new Integer(oEntryNode.getNode().getId());
				ArrayList alValues = (ArrayList)hmNodeIdToEntryNodes.get(iNodeId);
				if (alValues == null) alValues = new ArrayList();
				// Inserting at index 0 means several entry nodes sharing one node id come out in
				// the reverse of their input order.
				alValues.add(0, oEntryNode);
				hmNodeIdToEntryNodes.put(iNodeId, alValues);
			}

			// The display order is taken from the siblings of the first entry node's node. This
			// assumes the whole list shares that node's parent.
			EntryNode zeroth_entry_node = (EntryNode)lEntryNodes.get(0);

      // do not associate the 'locale' with a collaboration area entry - all nodes are treated as displayable there
			boolean bCheckForLocale = m_entry.getContainer().isCollaborationArea() ? true : zeroth_entry_node.getNode().bDisplayNodeForLocale(m_entry.getValidLocaleSet());

			// In a collaboration area the locale check flag is always true. Elsewhere the first
			// node decides it for the valid locale set.
			ArrayList alOrderedINodes = zeroth_entry_node.getNode().getParentForSpecDrivenDisplay().getChildrenListForSpecDrivenDisplay(m_entry.getValidLocaleSet(), bCheckForLocale);

			// use the list of ordered INodes to order the entry nodes
			ArrayList alOrdered = new ArrayList(lEntryNodes.size());
			for (int i = 0; i < alOrderedINodes.size(); i++)
			{
				Integer iNodeId = new Integer(((INode)alOrderedINodes.get(i)).getId());
				Collection c = (Collection)hmNodeIdToEntryNodes.get(iNodeId);
				// An entry node whose node id is not among the ordered children is left out of the
				// result, so the output can be shorter than the input.
				if (c != null) alOrdered.addAll(c);
			}
			return alOrdered;
		}

		// An empty list is returned as is.
		return lEntryNodes;
	}

	/**
	 * Determines if specified EntryNode should be visible in the current view.
	 *
	 * @param itemNode The Entry Node to check.
	 */
	protected boolean isEntryNodeVisible(EntryNode itemNode)
	{
		// Without a view, every entry node counts as visible.
		if (getView() == null) return true;
		else return getView().isPermissionAvailable(itemNode.getNode());
	}

	/**
	 * Determines if specified EntryNode should be editable in the current view.
	 *
	 * @param itemNode The Entry Node to check.
	 */
	protected boolean isEntryNodeEditable(EntryNode itemNode)
	{
		// Without a view, every entry node counts as editable.
		if (getView() == null) return true;
		else return getView().isEditable(itemNode.getNode().getId(), itemNode.getEntry());
	}

	/**
	 * Sets all the values for the item attributes (nodes).  This should be called before
	 * an item's properties are stored (changed) in the DB.
	 *
	 * @param item The item whose attribute values will be set.
	 * @param request The servlet request (containing the attribute values to set).
	 * @param iItemsCount The item number in the list of items (if doing bulk edit - this is used to make an extended attribute name - i.e. 'ita0_title', 'ita1_title', etc..).
	 * @param error_text Buffer to contain any error text (added to by method).
	 * @param sRes Not used - old code.
	 * @param bulk If true, assume doing a bulk edit style operation.
	 * @param ctgView Reference to the view that the values will be coming from (may be null, in which case assume values should be set).
	 * @throws AustinException If there is a problem
	 */
	public static void setAttributeValues(IEntry item, HttpServletRequest request, int iItemsCount, StringBuffer error_text,
	    StringBuffer sRes, boolean bulk, ICtgView ctgView) throws AustinException
	{
		// Request values are applied to the item first. Only then is the "doit" action run, so an
		// add or delete works on the already updated tree.
		AustinContext ctx = AustinContext.getCurrentContext();

		// get the item/catalog that these attributes are associated with
		EntryNode itmNode = item.getMasterNode();

		// first handle the attribute values passed in the request
		checkItemAttr(item, itmNode, request, iItemsCount, error_text, sRes, bulk, ctgView);

		// now handle any special actions (ones with doit field passed)
		String doit = StringUtils.checkString(request.getParameter("doit"), "-1");

		// A missing "doit" defaults to "-1", which matches no action.
		if (doit.equals("add_item_attr") || doit.equals("del_item_attr")) {

			try
			{
				String add_del_attr_id = StringUtils.checkString(request.getParameter("add_del_item_attr_id"), "");
				String add_del_attr_order = StringUtils.checkString(request.getParameter("add_del_item_attr_order"), "");
				String add_del_attr_parent_order = StringUtils.checkString(request.getParameter("add_del_item_attr_parent_order"), "");

				if (doit.equals("add_item_attr"))
				{
					// Empty id or order parameters make parseInt throw NumberFormatException. The
					// catch below turns that into error text instead of an exception.
					EntryNode newNode = addEntryNode(itmNode, itmNode.getEntry().getNode(Integer.parseInt(add_del_attr_id)), Integer
					    .parseInt(add_del_attr_parent_order));
					EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
					entryPopulator.populateEntryNode(newNode);
				}
				else
				{
					delEntryNode(itmNode, Integer.parseInt(add_del_attr_id), Integer.parseInt(add_del_attr_order));
				}
			}
			catch (Exception e)
			{
				// Failures here never reach the caller. They only add the generic modify error to
				// error_text.
				e.printStackTrace();
				String prompt = ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_MODIFYING_NUMBER);
				error_text.append(prompt);
			}
		}

		// special inherit overide toggle
		if (doit.equals("inherit_overide_toggle"))
		{
			try
			{
				String add_del_attr_id = StringUtils.checkString(request.getParameter("add_del_item_attr_id"), "");
				String add_del_attr_order = StringUtils.checkString(request.getParameter("add_del_item_attr_order"), "");
				String add_del_attr_parent_order = StringUtils.checkString(request.getParameter("add_del_item_attr_parent_order"), "");
				// toggleInheritOveride returns null without changing anything, so this branch only
				// reports errors from reading the parameters.
				toggleInheritOveride(itmNode, add_del_attr_id, add_del_attr_order,  add_del_attr_parent_order);
			}
			catch (Exception e)
			{
				String prompt = ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_MODIFYING_NUMBER);
				error_text.append(prompt);
			}
		}

	}

	/**
	 * Helper method that actually checks the item attributes defined (as passed in via servlet request object)
	 * validates them and sets them.
	 *
	 * @param item The item that the attribute values will be written to.
	 * @param itemnode An Entry Node object representing the attribute to be checked and set.
	 * @param request The servlet request containing the attributes to check and set.
	 * @param iItemsCount The item number in the list of items (if doing bulk edit - this is used to make an extended attribute name - i.e. 'ita0_title', 'ita1_title', etc..).
	 * @param error_text Buffer to contain any error text (added to by method).
	 * @param sRes Not used - old code.
	 * @param bulk If true, assume doing a bulk edit style operation.
	 * @param ctgView Reference to the view that the values will be coming from (may be null, in which case assume values should be set).
	 * @throws AustinException If there is a problem
	 */
	private static void checkItemAttr(IEntry item, EntryNode itemnode, HttpServletRequest request, int iItemsCount, StringBuffer error_text,
	    StringBuffer sRes, boolean bulk, ICtgView ctgView) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		// Recursion sets values only on leaves. A node with children gets no value of its own, and
		// a root without children is skipped.
		Collection children = itemnode.getChildrenIncludingMultiOccurrenceListedOut();

		if (children != null && children.size() > 0)
		{
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				EntryNode newEntryNode = (EntryNode)it.next();
				checkItemAttr(item, newEntryNode, request, iItemsCount, error_text, sRes, bulk, ctgView);
			}
		}
		else if (!itemnode.isRoot())
		{
			// The parameter name is "ita" plus the item number when bulk, then "_" and the node's
			// unique string. For item 2 in bulk this gives "ita2_" + that string; outside bulk it
			// gives "ita_" + that string.
			String pName = "ita" + (bulk ? (iItemsCount + "") : "") + "_" + getUniqueEntryNodeString(itemnode);
			BasicTypeEnum enAttrType = itemnode.getNode().getBasicType();

			String paramValue = null;

			// An unchecked checkbox sends nothing, so a missing flag parameter is written as
			// "FALSE" unless the view hides the attribute.
			if (BasicTypeEnum.FLAG_ENUM == enAttrType)
			{
				// an unchecked checkbox sends no parameter
				String value = StringUtils.checkString(request.getParameter(pName), "FALSE");

				if (ctgView != null && !ctgView.isPermissionAvailable(itemnode.getNode()))
				{
					paramValue = null;
				}
				else
				{
					paramValue = value;
				}

			}
			else if (BasicTypeEnum.RELATIONSHIP_ENUM == enAttrType)
			{
				// relationship; get catalog and primary key of the related item
				String sCtgId = request.getParameter(pName + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX);
				String sItmPK = request.getParameter(pName + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX);

				// If either relationship parameter is absent, the attribute is left untouched. If
				// both are present and either is empty, the relationship is cleared.
				if (sCtgId != null && sItmPK != null)
				{
					if ("".equals(sCtgId) || "".equals(sItmPK))
					{
						// clear it
						paramValue = "";
					}
					else
					{
						// convert the given primary key to the type of the catalog's primary key attribute
						int spec_id = ctx.getCatalogMgr().getCatalogSpecById(Checks.checkCatalogId(sCtgId));
						INode node = null;
						if (Checks.isSpecIdValid(spec_id))
						{
							node = ctx.getCatalogMgr().getSpecById(spec_id).getPrimaryKeyNode();
						}

						String sTypedItmPK = null;

						try
						{
							if (node != null)
							{
								// The typed key is built from the request text using the locale,
								// so the lookup below sees the key in the catalog's own format.
								sTypedItmPK = "" + DBTypeUtility.convertStringToValueWithBasicTypeEnum(sItmPK, node.getBasicType(),
								    ctx.getLocaleContext().getLocale());
							}
						}
						catch (Exception oInnerException)
						{
							// A key that cannot be converted clears the relationship instead of
							// leaving the old value.
							paramValue = "";
							error_text.append("Value of primary key given for " + itemnode.getNode().getName() + " does not conform to its type ("
							    + node.getBasicType().toString() + ").\n");
						}

						// When the catalog has no valid spec, or its primary key is itself a
						// relationship, paramValue stays null here and the attribute is not
						// changed.
						if (node != null && node.getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM && sTypedItmPK != null)
						{
							sItmPK = sTypedItmPK;
							int iItemId = (RelationshipCtrl.getItmId(Checks.checkCatalogId(sCtgId), sItmPK, item.getContainer().getVersionId()));

							if (Checks.isItemIdValid(iItemId))
							{
								// The attribute stores the related item's id as text, not the
								// primary key the user entered.
								paramValue = "" + iItemId;
							}
							else
							{
								paramValue = "";
								error_text.append(ctx.getMessage(ResourceList.CONTENT_INFO_INVALID_RELATIONSHIP,
								    new Object[]
								    { itemnode.getNode().getName() + "." }).toString()
								    + "\n");
							}
						}
					}
				}
				else
				{
					paramValue = null;
				}
			}
			else
			{
				paramValue = request.getParameter(pName);
			}

			// attributes not available in the view are not set from the request
			if (paramValue != null && ctgView != null && !ctgView.isPermissionAvailable(itemnode.getNode()))
			{
				paramValue = null;
			}

			// now set the attribute
			if (paramValue != null)
			{
				if (enAttrType == BasicTypeEnum.NUMBER_ENUM)
				{
					try
					{
						// Only when both total and fraction digits are defined does the fraction
						// digit count decide rounding; otherwise the node precision does.
						if (((itemnode.getNode()).hasTotalDigits() == true) && (((itemnode.getNode()).hasFractionDigits()) == true))
						{
							paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getFractionDigits(),
							    ctx.getLocaleContext().getLocale())).toString());
						}
						else
						{
							paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getPrecision(), ctx
							    .getLocaleContext().getLocale())).toString());
						}
					}
					catch (TypeConversionException tce)
					{
						// A number that cannot be parsed is logged and the raw text is kept. The
						// setter below then rejects it by throwing.
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER,
						    new Object[]
						    { paramValue }), tce);
					}
				}

				if (enAttrType == BasicTypeEnum.CURRENCY_ENUM)
				{
					try
					{
						// Currency values are always parsed with the node precision in the current
						// locale.
						paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getPrecision(), ctx
						    .getLocaleContext().getLocale())).toString());
					}
					catch (TypeConversionException tce)
					{
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[]
						{ paramValue }), tce);
					}
				}

				// set the value and throw any exception for invalid type conversion
				item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(itemnode.getExactPath(), paramValue);

			}

		}

	}

	/**
	 * Helper for the 'inherit override' toggle of an item attribute; currently does nothing.
	 *
	 * @param node An Entry Node object representing the attribute list.
	 * @param attrId The id of the attribute to toggle.
	 * @param attrOrder The order that the attribute is in within its parent attribute.
	 * @param attrParentOrder The order of the parent attribute.
	 * @return Always null.
	 */
	private static EntryNode toggleInheritOveride(EntryNode node, String attrId, String attrOrder, String attrParentOrder) throws AustinException
	{
		// No node is changed. Callers get null.
		return null;
	}
}
