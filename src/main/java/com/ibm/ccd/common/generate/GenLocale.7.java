package com.ibm.ccd.common.generate;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Generates message and page resource constants and the related lookup code
// from an XML description.
public class GenLocale {

	public static final String newline;

	private static String sFinalOrNot;

	private static final StringBuffer resourceListClass;
	private static Vector vecResourceConstants;
	private static final StringBuffer beanTypesClass;
	private static final ArrayList beanTypesList;

	private StringBuffer messageNumbersBuf;
	private StringBuffer messageHashMapBuf;
	private StringBuffer subMsgHMBuf;
	private HashMap messageNumbersTable;
	private int totalMessageCnt;
	private int totalSubMessageCnt;
	boolean bSubMsgOpen;


	public void addMsgToResourceListNew(String moduleType, String messageName) {

		// A name already recorded is skipped, so it never gets a second number or a second map
		// entry, and the counter moves only for new names.
		if (messageNumbersTable.containsKey(messageName)) {
			return;
		}

		// Start a new init method every 500 messages
		if (!bSubMsgOpen || totalMessageCnt % 500 == 0) {
			// The method opened before is closed first, so each generated init method has its own
			// matching braces.
			if (bSubMsgOpen) {
				subMsgHMBuf.append("  }" + "\n\n");
			}
			bSubMsgOpen = true;

			String sFunctionName = "initMsg" + totalSubMessageCnt++;

			// Each init method is called once from the static block in the order it was opened.
			// Message map entries therefore fill in the same order as their numbers.
			messageHashMapBuf.append("    " + sFunctionName + "();\n");

			subMsgHMBuf.append("  private static final void " + sFunctionName + "()\n");
			subMsgHMBuf.append("  " + "{\n");
		}

		messageNumbersTable.put(messageName, "");

		subMsgHMBuf.append(makeHashRawNew(messageName));

		// The post-increment means this message takes the current total as its number, and the
		// next message gets one more.
		messageNumbersBuf.append(makeNameIndexNew(moduleType, messageName, totalMessageCnt++));
	}

	private void genSuperClass(Node root) {
		StringBuffer pageHashMapBuf = new StringBuffer(32768);
		HashMap pageNumbersTable = new HashMap();
		int totalPageCnt = 0;

		// All per-run message state is reset here so a second call starts again from number 0 and
		// does not reuse names from an earlier run.
		messageNumbersBuf = new StringBuffer(1024);
		messageHashMapBuf = new StringBuffer(32768);
		subMsgHMBuf = new StringBuffer(32768);
		messageNumbersTable = new HashMap();
		totalMessageCnt = 0;
		totalSubMessageCnt = 0;
		bSubMsgOpen = false;

		// GENERIC_ERROR_MESSAGE always takes number 0, so the first message from the XML gets 1.
		messageNumbersBuf.append(makeNameIndex("GENERIC_ERROR_MESSAGE", 0));
		messageNumbersTable.put(makeNameIndex("GENERIC_ERROR_MESSAGE", 0), "");
		messageHashMapBuf.append(makeHashRaw("GENERIC_ERROR_MESSAGE"));
		totalMessageCnt++;

		NodeList modules = root.getChildNodes();
		for (int i = 0; i < modules.getLength(); i++) {
			Node moduleNode = modules.item(i);
		if (moduleNode instanceof Element && (moduleNode.getNodeName().equals("component") || moduleNode.getNodeName().equals("module"))) {
			NodeList messages = moduleNode.getChildNodes();
			for (int j = 0; j < messages.getLength(); j++) {
				Node messageNode = messages.item(j);
				// Nested "modules" children are skipped here, so only the module's own entries
				// become constants.
				if (messageNode.getNodeName().equals("modules"))
					continue;
				if (messageNode instanceof Element) {
					String moduleName = ((Element)moduleNode).getAttribute("name");
					String moduleType = ((Element)moduleNode).getAttribute("type");
					Element moduleElement = (Element) moduleNode;
					Element messageElement = (Element) messageNode;
					String prefix = moduleElement.getAttribute("name")+"_"+moduleElement.getAttribute("type");
					String messageName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
					messageName = GenLocale.formatName(prefix, messageName);

					if (messageNode.getNodeName().equals("page")
							|| messageNode.getNodeName().equals("top_layout_page")
							|| messageNode.getNodeName().equals("help_page")) {
						// Page numbers are counted separately from message numbers and start at 0,
						// so a page and a message can have the same number. The number lines for
						// both kinds go into the same buffer.
						if (!pageNumbersTable.containsKey(messageName)) {
							pageNumbersTable.put(messageName, "");
							pageHashMapBuf.append(makePageHashRaw(messageName));
							messageNumbersBuf.append(makeNameIndex(messageName, totalPageCnt++));
						}
						// Page and layout descriptions also get message entries
						if (messageNode.getNodeName().equals("page")) {
							String page_id = StringUtils.checkString(messageElement.getAttribute("id"), "");
							if (!page_id.equals("")) {
								messageName = getViewPageDescMsg(page_id);
								addMsgToResourceList(messageName);
							}
						}
						if (messageNode.getNodeName().equals("top_layout_page")) {
							String page_id = StringUtils.checkString(messageElement.getAttribute("id"), "");
							if (!page_id.equals("")) {
								messageName = getViewLayoutDescMsg(page_id);
								addMsgToResourceList(messageName);
							}
						}
					} else {
						// Only error, info and warn modules use the numbering that is split into
						// init methods. All other module types go through addMsgToResourceList.
						if ("error".equals(moduleType) || ("info".equals(moduleType) || "warn".equals(moduleType))) {
							addMsgToResourceListNew(moduleType, messageName);
						}
						else {
							addMsgToResourceList(messageName);
						}
						if (moduleName.equals("ScriptTypeEnum") && moduleType.equals("enum_str")) {
							String typeName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
							// These three script type names get a "_SCRIPT" suffix before
							// registration. For example, CATALOG is registered as CATALOG_SCRIPT.
							if(typeName.equals("CATALOG")
									|| typeName.equals("DISTRIBUTION")
									|| typeName.equals("WORKFLOW_STEP")) {
								typeName = typeName + "_SCRIPT";
							}
							// Every ScriptTypeEnum entry is registered as a dropdown with kind 3.
							// SearchTypeEnum entries below use kind 1 with every flag set to
							// false.
							registerSelBeanMsgForDropdown(3, typeName, false, true, true, true, false, false);
						}
						else if (moduleName.equals("SearchTypeEnum") && moduleType.equals("enum_str")) {
							String typeName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
							registerSelBeanMsgForDropdown(1, typeName, false, false, false, false, false, false);
						}
					}
				}
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("audit_groups"))) {
			ArrayList auditgroups = XMLUtils.findNodes(moduleNode, "audit_group");
			for (int j = 0; j < auditgroups.size(); j++) {
				Node auditgroupNode = (Node) auditgroups.get(j);
				NodeList audits =  auditgroupNode.getChildNodes();
				for (int z = 0; z < audits.getLength(); z++) {
					Node auditNode = audits.item(z);
					if(auditNode instanceof Element) {
						Element auditElement = (Element) auditNode;
						String auditName = auditElement.getAttribute("name");
						String auditDisplay = auditElement.getAttribute("display");
						// An audit entry gets a display message only when its display attribute is
						// not empty.
						if(!auditDisplay.equals(""))
						{
							String messageName = getAuditDispMsg(auditName);
							addMsgToResourceList(messageName);
						}
					}
				}
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("group"))) {
			String groupName = XMLUtils.getAttribute(moduleNode, "name", true);
			if (!(groupName.equals("")) && groupName!=null) {
				String messageName = getEventGroupMsg(groupName);
				addMsgToResourceList(messageName);
			}
			ArrayList events = XMLUtils.findNodes(moduleNode, "event");
			for (int j = 0; j < events.size(); j++) {
				Node eventNode = (Node) events.get(j);
				String eventName = XMLUtils.getAttribute(eventNode, "name", true);
				String eventDesc = XMLUtils.getNodeValue(eventNode, "desc", "").trim();
				if (!(eventDesc.equals(""))) {
					String messageName = getEventDescMsg(eventName);
					addMsgToResourceList(messageName);
				}
				Node paramsNode = XMLUtils.findNode(eventNode, "params");
				ArrayList paramList = XMLUtils.findNodes(paramsNode, "param");
				for (int z = 0; z < paramList.size(); z++) {
					Node paramNode = (Node) paramList.get(z);
					String paramName = XMLUtils.getAttribute(paramNode, "name");
					String viewable = XMLUtils.getAttribute(paramNode, "view");
					// A parameter gets a message only when it has a name and its view attribute is
					// exactly "true".
					if (!paramName.equals("") && viewable.equals("true")) {
						String msgName = GenLocale.formatName("PARAM_INFO", paramName);
						addMsgToResourceList(msgName);
					}
				}
			}

		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("webaction"))) {
			String webactionName = XMLUtils.getAttribute(moduleNode, "name", true);
			String webactionAlt = XMLUtils.getNodeValue(moduleNode, "alt", "").trim();
			String webactionBtnstr = XMLUtils.getNodeValue(moduleNode, "btnstr", "").trim();
			if (!(webactionAlt.equals(""))) {
				String messageName = GenLocale.formatName("WEBACTION_ALT_INFO", webactionName);
				addMsgToResourceList(messageName);
			}
			if (!(webactionBtnstr.equals(""))) {
				String messageName = GenLocale.formatName("WEBACTION_BTNSTR_INFO", webactionName);
				addMsgToResourceList(messageName);
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("object_type"))) {
			String objectTypeName = XMLUtils.getAttribute(moduleNode, "name", true);
			String objectTypeDesc = XMLUtils.getNodeValue(moduleNode, "desc", "").trim();
			if (!(objectTypeName.equals(""))) {
				String messageName = getObjectTypeNameMsg(objectTypeName);
				addMsgToResourceList(messageName);
			}
			if (!(objectTypeDesc.equals(""))) {
				// The description message is keyed by the object type name, even when that name is
				// empty.
				String messageName = getObjectTypeDescMsg(objectTypeName);
				addMsgToResourceList(messageName);
			}
			ArrayList actions = XMLUtils.findNodes(moduleNode, "action");
			for (int j = 0; j < actions.size(); j++) {
				Node actionNode = (Node) actions.get(j);
				String actionName = XMLUtils.getAttribute(actionNode, "name", true);
				String actionDesc = XMLUtils.getNodeValue(actionNode, "desc", "").trim();
				if (!(actionName.equals(""))) {
					String messageName = getObjectTypeActionNameMsg(objectTypeName, actionName);
					addMsgToResourceList(messageName);
				}
				if (!(actionDesc.equals(""))) {
					String messageName = getObjectTypeActionDescMsg(objectTypeName, actionName);
					addMsgToResourceList(messageName);
				}
			}
		} else if (moduleNode instanceof Element && moduleNode.getNodeName().equals("austinbean")) {
            ArrayList types = XMLUtils.findNodes(moduleNode, "type");
            for (int j = 0; j < types.size(); j++) {
                Node type = (Node) types.get(j);
                boolean isDropDown = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "DropDown"), ""));
                boolean isSelectText = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectText"), ""));
				boolean isSelectRadio = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectRadio"), ""));
				boolean isSelectScript = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectScript"), ""));
                boolean fmNew = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmNew"), ""));
                boolean fmEdit = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmEdit"), ""));
                boolean fmView = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmView"), ""));
                boolean noSelect = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "noSelect"), ""));
                // noBean is true unless the attribute is exactly "false", so a missing attribute
                // means true. The other flags are true only when their attribute is exactly
                // "true".
                boolean noBean = !"false".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "noBean"), ""));
                String typeStr = XMLUtils.getNodeValue(type, "desc", "").trim();
                // beanTypesList stops a type constant, and its registration, from being emitted
                // twice. The list is static, so it is shared across calls.
                if (!beanTypesList.contains(formatName("type", typeStr))) {
					beanTypesClass.append(newline + "  " + "public static String " + formatName("type", typeStr)
                        + " = \"" + typeStr + "\";" + newline);
                    beanTypesList.add(formatName("type", typeStr));
		            // Radio takes priority over text, and text over script. A type with none of
		            // these flags becomes a kind 1 dropdown with isSelectText set to false.
		            if (isSelectRadio) {
                        registerSelBeanMsgGeneric(2, typeStr);
                    }
                    else if(isSelectText) {
                        if (isDropDown) {
                            registerSelBeanMsgForDropdown(1, typeStr, true, noBean, fmNew, fmEdit, fmView, noSelect);
                        }
				        else if (isSelectScript) {
					        registerSelBeanMsgForDropdown(3, typeStr, true, noBean, fmNew, fmEdit, fmView, noSelect);
				        }
                        else {
                            registerSelBeanMsgGeneric(0, typeStr);
                        }
                    }
					else if (isSelectScript) {
						registerSelBeanMsgForDropdown(3, typeStr, false, noBean, fmNew, fmEdit, fmView, noSelect);
					}
                    else {
                        registerSelBeanMsgForDropdown(1, typeStr, false, noBean, fmNew, fmEdit, fmView, noSelect);
                    }
                }
                // whichbean variants are handled even when the base type was already seen. The
                // constant is guarded by the list, but registration runs every time.
                if ("true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "whichbean"), ""))) {
                    ArrayList whichbeans = XMLUtils.findNodes(type, "whichbean");
                    for (int z = 0; z < whichbeans.size(); z++) {
                        Node whichbean = (Node) whichbeans.get(z);
                        String whichbeanStr = XMLUtils.getNodeValue(whichbean, "");
                        String finalType = typeStr;
                        if (!whichbeanStr.equals("")) {
                            // The variant type is the base type, a space and the whichbean text.
                            // For example, "item" with "new" becomes "item new". An empty
                            // whichbean keeps the base type unchanged.
                            finalType = typeStr + " " + whichbeanStr;
                        }
                        if (!beanTypesList.contains(formatName("whichbean", whichbeanStr))) {
                            beanTypesClass.append(newline + "  " + "public static String " + formatName("whichbean", whichbeanStr)
                                + " = \"" + whichbeanStr + "\";" + newline);
                            beanTypesList.add(formatName("whichbean", whichbeanStr));
                        }
                        if (isSelectRadio) {
                            registerSelBeanMsgGeneric(2, finalType);
                        }
                        else if (isSelectText) {
                            if (isDropDown) {
                                registerSelBeanMsgForDropdown(1, finalType, true, noBean, fmNew, fmEdit, fmView, noSelect);
                            }
						    else if (isSelectScript) {
							   registerSelBeanMsgForDropdown(3, finalType, true, noBean, fmNew, fmEdit, fmView, noSelect);
						    }
                            else {
                                registerSelBeanMsgGeneric(0, finalType);
                            }
                        }
						else if (isSelectScript) {
							registerSelBeanMsgForDropdown(3, finalType, false, noBean, fmNew, fmEdit, fmView, noSelect);
						}
                        else {
                            registerSelBeanMsgForDropdown(1, finalType, false, noBean, fmNew, fmEdit, fmView, noSelect);
                        }
                    }
                }
            }
        }
		}

		registerMsgForScriptOperationDesc();

		// The last init method is still open after the loop, so it is closed here.
		if (bSubMsgOpen) {
			subMsgHMBuf.append("  }\n\n");
		}

		// Split the constants into chunks of 5000 lines each
		BufferedReader br = new BufferedReader(new StringReader(messageNumbersBuf.toString()));
		String line = null;
		int count = 0;
		StringBuffer sbResourceConst = null;
		try {

			while ((line = br.readLine()) != null) {

				// A new constants buffer starts every 5000 lines, at counts 0, 5000, 10000 and so
				// on. Line 5000 therefore begins the second chunk.
				if (count % 5000 == 0) {
					sbResourceConst = createResourceConstant();
				}

				// sbResourceConst is set on the first pass because count starts at 0.
				sbResourceConst.append(line + newline);

				count++;
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		((StringBuffer) (StringBuffer) vecResourceConstants.get(0)).append("  public static "+sFinalOrNot+"int LAST_MESSAGE = " + (totalMessageCnt) + ";" + newline);
		((StringBuffer) (StringBuffer) vecResourceConstants.get(0)).append("  public static "+sFinalOrNot+"int LAST_PAGE = " + (totalPageCnt) + ";" + newline + newline);

		// The map capacity is set to the final message count, so this must come after all messages
		// are added.
		resourceListClass.append("  private static final HashMap msgNameToIdMapping = new HashMap("
			+ totalMessageCnt + ");" + newline);
		resourceListClass.append("  static {" + newline);
		resourceListClass.append(messageHashMapBuf);
		resourceListClass.append("  }" + newline + newline);

		resourceListClass.append("  private static final HashMap pageNameToIdMapping = new HashMap("
			+ totalPageCnt + ");" + newline + newline);
		resourceListClass.append("  static {" + newline);
		// The page entries are put into a separate method rather than directly into the static
		// block.
		resourceListClass.append("  pageNameToIdMappingMethod();" + newline);
		resourceListClass.append("  }" + newline + newline);

		resourceListClass.append("  private static void pageNameToIdMappingMethod() {" + newline);
		resourceListClass.append(pageHashMapBuf);
		resourceListClass.append("  }" + newline + newline);

		// The init methods are added after the static block that calls them. Java resolves static
		// method calls regardless of where the methods are declared.
		resourceListClass.append(subMsgHMBuf + "\n\n");

		resourceListClass.append("  public static final int getId(String msgName) {" + newline);
		resourceListClass.append("    Integer id = (Integer) msgNameToIdMapping.get(msgName);" + newline);
		// The generated lookups call intValue with no check, so a name that is not in the map
		// causes a NullPointerException at runtime.
		resourceListClass.append("    return id.intValue();" + newline);
		resourceListClass.append("  }" + newline);

		resourceListClass.append("  public static final int getPageId(String pageName) {" + newline);
		resourceListClass.append("    Integer id = (Integer) pageNameToIdMapping.get(pageName);" + newline);
		resourceListClass.append("    return id.intValue();" + newline);
		resourceListClass.append("  }" + newline);

		beanTypesClass.append("  }" + newline + newline);
	}
}
