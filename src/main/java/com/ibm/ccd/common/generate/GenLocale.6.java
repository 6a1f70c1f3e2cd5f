package com.ibm.ccd.common.generate;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Util for generating needed messages' keys and corresponding message values.
 *
 * When a resource is referenced, the value of the resource is not given
 * directly in code. A key is given instead and a resource bundle is used to
 * look up the value of the resource.
 */
public class GenLocale {
	/** Line separator appended after generated nodes. */
	public static final String newline;
	/** to host all generated message name */
	private StringBuffer messageNumbersBuf;
	/** to host data for message hashtable (msg-name, msg-number) */
	private StringBuffer messageHashMapBuf;
	/** to host data for sub message hashtable (msg-name, msg-number) */
	private StringBuffer subMsgHMBuf;
	/** to lookup message and its number */
	private HashMap messageNumbersTable;
	/** total count of messages. */
	private int totalMessageCnt;
	/** total count of sub-messages. */
	private int totalSubMessageCnt;
	/** to support quick detect if a sub sub hash-map is open. */
	boolean bSubMsgOpen;

	/**
	 * To register keys for selection dropdown/text entry for bean.
	 *
	 * @param selbeanType
	 *            0-select from text field; 1 - select from drop down list; 2 -
	 *            select from radio buttons; 3 - select from drop down list
	 *            with script create/edit
	 * @param beanType
	 *            abbreviation of bean type (e.g. cm_ao)
	 * @param genForSelectText
	 *            True - make both dropDown and select text items; False - make
	 *            dropDown item only
	 * @param noBean
	 *            boolean indicates to register the "no bean available" message
	 * @param fmNew
	 *            boolean indicates to generate Create message
	 * @param fmEdit
	 *            boolean indicates to generate Edit message
	 * @param fmView
	 *            boolean indicates to generate View message
	 * @param noselect
	 *            boolean indicates to register the "available beans" message
	 */
	final void registerSelBeanMsgForDropdown(int selbeanType, String beanType,
											 boolean genForSelectText,
											 boolean noBean,
											 boolean fmNew, boolean fmEdit,
											 boolean fmView, boolean noselect)
	{
		String msgName;
		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		addMsgToResourceList(msgName);
		if (genForSelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			addMsgToResourceList(msgName);
		}

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		addMsgToResourceList(msgName);

		// prompt for ScriptForm create/edit
		if (selbeanType == 3) {
			fmNew = true;
			fmEdit = true;
			msgName = getSelBeanCreateEditScriptMsg(beanType);
			addMsgToResourceList(msgName);
		}
		// prompt for "No available beans"
		if (noBean) {
			msgName = getSelBeanNoBeanAvailableMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmEdit) {
			// prompt for "edit bean"
			msgName = getSelBeanAltEditMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmNew) {
			// prompt for "create new bean"
			msgName = getSelBeanAltCreateMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmView) {
			// prompt for "View bean"
			msgName = getSelBeanAltViewMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (noselect) {
			// prompt before the list of available
			msgName = getSelBeanAvailableBeanMsg(beanType);
			addMsgToResourceList(msgName);
		}
	}

	/**
	 * To register keys for selection of a bean.
	 *
	 * @param selbeanType
	 *            0-select from text field; 1 - select from drop down list; 2 -
	 *            select from radio buttons;
	 * @param beanType
	 *            abbreviation of bean type (e.g. cm_ao)
	 */
	final void registerSelBeanMsgGeneric(int selbeanType, String beanType) {

		String msgName;
		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		addMsgToResourceList(msgName);

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		addMsgToResourceList(msgName);
		// text field selection
		if (selbeanType == 0) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			addMsgToResourceList(msgName);
		}
	}

	/**
	 * Generate prompts for jsp/select_bean component
	 *
	 * <messages>
	 * ...
	 * <message key="..."><![CDATA[Select {desc}]]></message>
	 * <message key="..."><![CDATA[Selected {desc}: <b> {0} </b>.]]></message>
	 * ...
	 */
	final void genSelBeanMsgForDropdown(StringBuffer typeBuffer,
										int selbeanType, String beanType,
										String desc, boolean genForSelectText,
										boolean noBean, boolean fmNew,
										boolean fmEdit, boolean fmView,
										boolean noselect) {

		String msgName;
		String msgText;

		// Without a description, the bean type itself is used in the visible text.
		if (desc == null) {
			desc = beanType;
		}

		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		msgText = "Select " + desc;
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		if (genForSelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			msgText = desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		// {0} is a placeholder for the selected item's name. The <b> markup is kept raw, as shown
		// in the CDATA example above.
		msgText = "Selected " + desc + ":" + " <b> {0} </b>.";
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// prompt for ScriptForm create/edit
		if (selbeanType == 3) {
			// These are the same overrides as in registerSelBeanMsgForDropdown. Without them, a
			// script form would lack its edit and create messages.
			fmNew = true;
			fmEdit = true;
			msgName = getSelBeanCreateEditScriptMsg(beanType);
			msgText = "Create/Edit " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		// prompt for "No available beans"
		if (noBean) {
			msgName = getSelBeanNoBeanAvailableMsg(beanType);
			msgText = "No " + desc + " " + "is available.";
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmEdit) {
			// prompt for "edit bean"
			msgName = getSelBeanAltEditMsg(beanType);
			msgText = "Edit selected " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmNew) {
			// prompt for "create new bean"
			msgName = getSelBeanAltCreateMsg(beanType);
			msgText = "Create New " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmView) {
			// prompt for "view bean"
			msgName = getSelBeanAltViewMsg(beanType);
			msgText = "View selected " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// prompt for available bean List
		if (noselect) {
			// prompt before the list of available bean
			msgName = getSelBeanAvailableBeanMsg(beanType);
			msgText = "Available " + desc + " : ";
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// A blank separator after each type's group of messages.
		typeBuffer.append(newline);
	}

	/**
	 * Generate prompts for jsp/select_bean component
	 *
	 * <message key="..."><![CDATA[Select {desc}]]></message>
	 */
	final void genSelBeanMsgGeneric(StringBuffer typeBuffer, int selbeanType,
									String beanType, String desc) {

		String msgName;
		String msgText;

		if (desc == null) {
			desc = beanType;
		}

		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		msgText = "Select " + desc;
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		msgText = "Selected " + desc + ":" + " <b> {0} </b>.";
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// text field selection
		if (selbeanType == 0) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			msgText = desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		typeBuffer.append(newline);
	}

	/**
	 * Parse APP_SPEC xml and generate list of prompts for each item which is
	 * configured to use select_bean.
	 *
	 * The optional attributes 'DropDown', 'SelectText', 'SelectRadio' and
	 * 'SelectScript' of a type decide which kind of selection prompts are
	 * generated; with none of them a drop down list is assumed.
	 */
	final void genSelectBeanStrs(Node root, StringBuffer typeBuffer) {
		ArrayList typeList = new ArrayList();

		ArrayList austinBeans;
		try {
			// Parse failures are rethrown unchecked, so callers need no throws clause.
			austinBeans = XMLUtils.findNodes(root, "austinbean");
		} catch (Exception e) {
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
		for (int i = 0; i < austinBeans.size(); i++) {
			Node austinBean = (Node)austinBeans.get(i);

			ArrayList types = XMLUtils.findNodes(austinBean, "type");
			for (int j = 0; j < types.size(); j++) {
				Node type = (Node)types.get(j);
				boolean isDropDown = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "DropDown"), ""));
				boolean isSelectText = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectText"), ""));
				boolean isSelectRadio = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectRadio"), ""));
				boolean isSelectScript = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectScript"), ""));
				// noBean defaults to true. Only an explicit "false" turns it off, unlike the other
				// flags, which need an explicit "true".
				boolean noBean = !"false".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "noBean"),
								""));
				boolean fmNew = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmNew"),
								""));
				boolean fmEdit = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmEdit"),
								""));
				boolean fmView = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmView"),
								""));
				boolean noSelect = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(
								type, "noSelect"), ""));

				String typeStr = XMLUtils.getNodeValue(
															  type, "desc",
															  "").trim();

				// selection types: 0 - text field, 1 - drop down, 2 - radio buttons, 3 - drop down with script
				if (!typeList.contains(typeStr)) {
					typeList.add(typeStr);
					// Radio wins over every other flag. Then SelectText is checked, with DropDown
					// taking precedence over SelectScript. A plain drop down (1) is the fallback.
					if (isSelectRadio) {
						genSelBeanMsgGeneric(typeBuffer,
								2,
								typeStr, null);
					} else if (isSelectText) {
						if (isDropDown) {
							genSelBeanMsgForDropdown(typeBuffer,
									1,
									typeStr, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

						} else if (isSelectScript) {
							genSelBeanMsgForDropdown(
									typeBuffer,
									3,
									typeStr, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

						} else
							genSelBeanMsgGeneric(typeBuffer,
									0,
									typeStr, null);

					} else if (isSelectScript) {
						genSelBeanMsgForDropdown(typeBuffer,
								3,
								typeStr, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
					} else {
						genSelBeanMsgForDropdown(typeBuffer,
								1,
								typeStr, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
					}
				}

				// variants of the type for each whichbean child
				if ("true".equals(StringUtils.checkString(XMLUtils
						.getAttribute(type, "whichbean"), ""))) {
					ArrayList whichbeans = XMLUtils.findNodes(type,
							"whichbean");
					for (int z = 0; z < whichbeans.size(); z++) {
						Node whichbean = (Node) whichbeans.get(z);
						String whichbeanStr = XMLUtils.getNodeValue(
								whichbean, "");
						String finalType = typeStr;
						// An empty whichbean value leaves finalType equal to typeStr, so the
						// typeList check below skips it. For example, desc "Account" with
						// whichbean "Owner" gives "Account Owner".
						if (!whichbeanStr.equals("")) {
							finalType = typeStr + " " + whichbeanStr;
						}
						if (!typeList.contains(finalType)) {
							typeList.add(finalType);
							// The same precedence as for the base type applies, using the combined
							// name.
							if (isSelectRadio) {
								genSelBeanMsgGeneric(typeBuffer,
										2,
										finalType, null);
							} else if (isSelectText) {
								if (isDropDown) {
									genSelBeanMsgForDropdown(
											typeBuffer,
											1,
											finalType, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

								} else if (isSelectScript) {
									genSelBeanMsgForDropdown(
											typeBuffer,
											3,
											finalType, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

								} else
									genSelBeanMsgGeneric(typeBuffer, 0,
											finalType, null);
							} else if (isSelectScript) {
								genSelBeanMsgForDropdown(typeBuffer,
										3,
										finalType, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
							} else {
								genSelBeanMsgForDropdown(typeBuffer,
										1,
										finalType, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
							}
						}
					}
				}
			}
		}

		typeBuffer.append(
				"<!-- **************** End for select-bean staff ******************* -->"
						+ newline
						+ "<!-- ****************************************** -->"
						+ newline);
	}

	/**
	 * Builds nested layout_page markup recursively. Each level is indented two spaces more than
	 * its parent.
	 */
	private String genSubLayoutXML(Node root, String tabs) {
		String xml = "";

		if (root instanceof Element) {
			NodeList subLayouts = root.getChildNodes();

			for (int i = 0; i < subLayouts.getLength(); i++) {
				Node layoutNode = subLayouts.item(i);
				// Only layout_page elements are emitted. Text nodes and other elements at this
				// level are passed over.
				if ((layoutNode instanceof Element) && layoutNode.getNodeName().equals("layout_page")) {
					Element layoutElement = (Element)layoutNode;

					String autoGen = StringUtils
							.checkString(layoutElement
									.getAttribute("autogen"));
					String layoutId = StringUtils.checkString(layoutElement.getAttribute("id"));
					String sShow = StringUtils.checkString(layoutElement.getAttribute("show"));
					// Page ids are converted with the "page_obj" prefix rule, so the generated ids
					// differ from the raw id attribute.
					layoutId = formatName("page_obj", layoutId);

					CharacterData cd = (CharacterData)layoutNode
							.getFirstChild();
					// A layout_page with any first child is written as an open and close pair with
					// its children in between. One with no children becomes a single childless
					// node.
					if (cd != null) {
						// add start tag
						xml += beginSubLayoutNodeRaw(tabs, layoutId, autoGen, sShow);

						// add child nodes
						xml += genSubLayoutXML(layoutNode, tabs + "  ");

						// add end tag
						xml += endSubLayoutNodeRaw(tabs);

					} else {
						// add node only.
						xml += makeChildlessSubLayoutNodeRaw(tabs, layoutId, autoGen, sShow);
					}
				}
			}
		}

		// Returns an empty string when root is not an Element or has no layout_page children.
		return xml;
	}

	public void addMsgToResourceList(String messageName){
		// Names already registered are skipped, so calling this repeatedly with the same key adds
		// nothing. The stored value is only a placeholder, because the table serves as a set.
		if (!messageNumbersTable.containsKey((messageName))){
			// A new initMsgN() function is opened on the first message and whenever the count
			// reaches a multiple of 500, before it is incremented. So messages 0 to 499 land in
			// initMsg0 and message 500 opens initMsg1. This keeps each generated method small.
			if (!bSubMsgOpen || ((totalMessageCnt % 500) == 0)){ // start a new init function every 500 messages
				// Closes the previous init function before opening the next. The last one opened
				// is left unclosed here.
				if (bSubMsgOpen)
					subMsgHMBuf.append("  }\n\n");
				bSubMsgOpen = true;

				// The post-increment gives consecutive names: initMsg0, initMsg1, and so on.
				String sFunctionName = "initMsg" + (totalSubMessageCnt++);
				// Each init function gets a call line in the main hash map body, in the order the
				// functions are opened.
				messageHashMapBuf.append("    " + sFunctionName + "();\n");
				subMsgHMBuf.append("  private static final void " + sFunctionName + "()\n"
						+ "  " + "{\n");
			}
			messageNumbersTable.put(messageName, "");
			subMsgHMBuf.append(makeHashRaw(messageName));
			// The index comes from totalMessageCnt before it is incremented, so message numbers
			// start at 0 and follow registration order.
			messageNumbersBuf.append(makeNameIndex(messageName, totalMessageCnt++));
		}
	}
}
