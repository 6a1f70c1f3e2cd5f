package com.ibm.ccd.common.generate;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenLocale {
	public static final String newline = System.getProperty("line.separator");

	private static GenScriptDitaDescription ditaScriptDescription;
	private Node scriptOperationRoot;
	private HashMap jsIncludeFileMap;

	/**
	 * pagesOutput and m_htPages are static, so they accumulate across every GenLocale instance and
	 * every call to genXML within the JVM.
	 */
	private final static StringBuffer pagesOutput = new StringBuffer();
	
	private static final Hashtable m_htPages = new Hashtable();

	/**
	 * Generates the names and descriptions of the object types and their actions,
	 * followed by the view descriptions of the pages and layouts.
	 *
	 * @param root the root node of the XML source
	 */
	private void genObjectActionTypeDescXML(Node root) {
		StringBuffer typeBuffer = getStringBufferForType("info");
		typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                "<!-- Source file should be xml files under /com/ibm/ccd/common/security/object_types/ -->" + newline +
                "<!-- ****************************************** -->" + newline);
		try{
			ArrayList object_types = XMLUtils.findNodes(root, "object_type");
			for (int i = 0; i < object_types.size(); i++){
				Node object_typeNode = (Node) object_types.get(i);

				String objectTypeName = XMLUtils.getAttribute(object_typeNode, "name", true);
				String objectTypeDesc = XMLUtils.getNodeValue(object_typeNode, "desc", "").trim();
				typeBuffer.append(newline).append("<!-- **************** objectType is   ").append(objectTypeName).append(" desc is ").append(objectTypeDesc).append("   ******************* -->")
				.append(newline).append(newline);

				// write the ObjectAction Name
				if(!objectTypeDesc.equals("")) {
					String messageName = getObjectTypeNameMsg(objectTypeName);
					typeBuffer.append(makeMessageNodeRaw(messageName, objectTypeName));
					// write the ObjectAction Desc
					messageName = getObjectTypeDescMsg(objectTypeName);
					typeBuffer.append(makeMessageNodeRaw(messageName, objectTypeDesc));
				}

				// dealing with the actions associate with the objecttype
				ArrayList actions = XMLUtils.findNodes(object_typeNode, "action");
				for (int j = 0; j < actions.size(); j ++) {
					Node actionNode = (Node) actions.get(j);
					String actionName = XMLUtils.getAttribute(actionNode, "name", true);
					String actionDesc = XMLUtils.getNodeValue(actionNode, "desc", "").trim();

					// The action name is shown with underscores replaced by spaces. For example,
					// "view_all" becomes "view all".
					if(!actionName.equals("")){
						String actionMsgName = getObjectTypeActionNameMsg(objectTypeName, actionName);
						typeBuffer.append(makeMessageNodeRaw(actionMsgName, actionName.replace('_', ' ')));
					}

					// Even when the action name is blank, a non-blank desc is still written under
					// a message built from that blank name.
					if(!actionDesc.equals("")){
						String actionDescMsgName = getObjectTypeActionDescMsg(objectTypeName, actionName);
						typeBuffer.append(makeMessageNodeRaw(actionDescMsgName, actionDesc));
					}
				}

			}

		}catch(Exception e){
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
		typeBuffer.append(newline + "<!-- ************************ END ************************** -->" + newline +
				"<!-- Source file: /com/ibm/ccd/common/security/object_types/*.xml -->" + newline +
				"<!-- ******************************************************* -->" + newline + newline + newline);

        // Dealing with the page objects
         typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                 "<!-- dealing with page objects -->" + newline +
                 "<!-- ****************************************** -->" + newline);
         try{
             ArrayList modules = XMLUtils.findNodes(root, "module");
             for (int i = 0; i < modules.size(); i++)
             {
                 Node moduleNode = (Node) modules.get(i);
                 Element moduleElement = (Element) moduleNode;
                 String moduleName = moduleElement.getAttribute("name");
                 if (moduleName.equals("page"))
                 {
                     /* get all page nodes */
                     NodeList pages = moduleElement.getChildNodes();
                     for (int j = 0; j < pages.getLength(); j++)
                     {
                         Node page = pages.item(j);
                         if (page instanceof Element)
                         {
                             Element pageElement = (Element) page;
                             String page_id = StringUtils.checkString(pageElement.getAttribute("id"), "");
                             String page_name = StringUtils.checkString(pageElement.getAttribute("name"), "");
                             if(!page_id.equals(""))
                             {
                                 String messageName = getViewPageDescMsg(page_id);
                                 typeBuffer.append(makeMessageNodeRaw(messageName, "View '" + page_name + "' screen"));
                                 typeBuffer.append(newline);
                             }
                         }
                     }
                 }
                 /* Dealing with the layouts */
                 else if (moduleElement.getAttribute("type").equals("layout")){
                     NodeList pages = moduleNode.getChildNodes();
                     for (int j = 0; j < pages.getLength(); j++)
                     {
                         Node page = pages.item(j);
                         if (page instanceof Element && page.getNodeName().equals("top_layout_page"))
                         {
                             String page_id = ((Element) page).getAttribute("id");
                             String page_name = ((Element) page).getAttribute("name");
                             if(!page_id.equals(""))
                             {
                                 String messageName = getViewLayoutDescMsg(page_id);
                                 typeBuffer.append(makeMessageNodeRaw(messageName, "View '" + page_name + "' tab"));
                                 typeBuffer.append(newline);
                             }
                         }
                     }
                 }
             }
         }catch(Exception e){
             throw new RuntimeException("Error parsing XML...\n" + e);
         }
     }

	// Generates the messages of all modules and components
	private void genXML(Node root) {
        StringBuffer layoutBuf = new StringBuffer(1024);
        HashSet uniqueMessageSet = new HashSet();
        HashSet alreadyReportedSet = new HashSet();

        // get buffer and add generic message:
        getStringBufferForType("error").append(makeErrorNodeGeneric("GENERIC_ERROR_MESSAGE", "Error: ","An error has occurred in the application.","CWPCM9999E","false"));


        // find all messages that will be added to the Select Bean section.
        StringBuffer selbeanBuf =new StringBuffer();
        // PROCESS RUNTIME MESSAGES FROM HERE

        selbeanBuf.append("<!-- **************** BEGIN ******************* -->" + newline +
                       "<!-- Source file should be xml files under common/austinBeans/xml/ -->" + newline +
                       "<!-- ****************************************** -->" + newline);

		try{
			ArrayList components = XMLUtils.findNodes(root, "component");
			ArrayList modules = XMLUtils.findNodes(root, "module");
			// Components are appended after all modules, so every module's output comes before any
			// component's output in each type buffer.
			modules.addAll(components);
			for (int i = 0; i < modules.size(); i++)
			{
				Node c = (Node) modules.get(i);
				Element moduleElement = (Element) c;
				String moduleName = moduleElement.getAttribute("name");
				String moduleType = moduleElement.getAttribute("type");
                // typeBuffer stays null when the name is empty or the type is not an available
                // message type. In that case any message, error, warn, image or map child will
                // cause an append on null inside the try block, which is rethrown as a
                // RuntimeException.
                StringBuffer typeBuffer = null;
				// This check calls equals before the null check, so a null name would throw before
				// the null test runs. getAttribute on an Element returns "" for a missing
				// attribute, so only the empty test matters here.
				if(!moduleName.equals("")&&moduleName != null){
					if(isAvailableMessageType(moduleType)){
                		typeBuffer = getStringBufferForType(moduleType);
						if(moduleType.equals("enum_str")){
							typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                           		"<!-- Source file should be str/" + moduleName + ".xml in the enums directory -->" +newline+
                           		"<!-- ****************************************** -->" + newline);
						}
						else{
							String commentBegin = ("<!-- **************** BEGIN ******************* -->" + newline +
                           		"<!-- Source file should be "+moduleType+"_"+moduleName+".xml -->" +newline+
                           		"<!-- If not, then it might be src/java/com/ibm/ccd/common/locale/modules/"+moduleType+"/"+moduleName+".xml -->" +newline+
                           		"<!-- ****************************************** -->" + newline);

							typeBuffer.append(commentBegin);
						}
					}
				}
				if ( c instanceof Element ) {
					if(c.getNodeName().equals("component") || c.getNodeName().equals("module")) {
						// process children
						NodeList messages = c.getChildNodes( );
						// Both sets are cleared for each module or component, so duplicate ids are
						// detected only within one parent and never across modules.
						uniqueMessageSet.clear();
						alreadyReportedSet.clear();
						for (int j = 0; j < messages.getLength( ); j++) {
							Node m = messages.item( j );
							if (m.getNodeName().equals("modules") ) continue;
							if ( m instanceof Element ) {
								Element messageElement = (Element) m;
								String messageName = StringUtils.checkString(
										messageElement.getAttribute("id"), messageElement.getAttribute("name"));
								// jsName keeps the raw id or name before formatName prefixes it
								// with module and type. The JavaScript include buffers receive
								// both the raw and the formatted forms.
								String jsName = messageName;
								messageName =
									formatName(moduleName + "_" + moduleType, messageName);
								// A repeated id within one module or component is still written
								// out every time it occurs. The warning is printed only on its
								// second occurrence, because alreadyReportedSet suppresses any
								// later repeats. The id "HELP_SYSTEM_" is never reported.
								if (!uniqueMessageSet.add(messageName)) {
									if (alreadyReportedSet.add(messageName) &&
										!messageName.equals("HELP_SYSTEM_")) {
										System.out.println("**********WARNING:: DUPLICATE MESSAGE ID FOUND : " + messageName);
									}
								}

							    if (m.getNodeName().equals("message")) {
                                	// ScriptTypeEnum and SearchTypeEnum messages are also emitted
                                	// as select-bean dropdown entries. After that they fall
                                	// through to the normal handling below, so they are written to
                                	// the type buffer as well.
                                	if (moduleName.equals("ScriptTypeEnum") && moduleType.equals("enum_str")) {
                                		String typeName = StringUtils.checkString(
                                			messageElement.getAttribute("id"), messageElement.getAttribute("name")); 
                                		// These three script type ids get a "_SCRIPT" suffix in
                                		// their dropdown entry only. For example, CATALOG becomes
                                		// CATALOG_SCRIPT. The message name in the type buffer is
                                		// unchanged.
                                		if(typeName.equals("CATALOG") || typeName.equals("DISTRIBUTION") || typeName.equals("WORKFLOW_STEP")) {
                                			typeName = typeName + "_SCRIPT";
                                		}
                                		// This assumes the first child of the message is a text or
                                		// CDATA node. An element, a comment, or an empty message
                                		// makes the cast or the call fail.
                                		String typeDesc = ((CharacterData)m.getFirstChild()).getData();
                                		genSelBeanMsgForDropdown(selbeanBuf, 3, typeName, typeDesc, false, true, true, true, false, false); 
                                	} else if (moduleName.equals("SearchTypeEnum") && moduleType.equals("enum_str"))  {
										String typeName = StringUtils.checkString(
											messageElement.getAttribute("id"), messageElement.getAttribute("name"));
										String typeDesc = ((CharacterData)m.getFirstChild()).getData();
									  genSelBeanMsgForDropdown(selbeanBuf, 1, typeName, typeDesc, false, false, false, false, false, false);
                                	}

									if (moduleType.equals("javascript")) {
										String messageDesc =
											XMLUtils.getNodeValue( m, "desc", "" ).trim();
										if (!messageDesc.equals("")) {
											typeBuffer.append( makeMessageNodeRaw( messageName, messageDesc ) );
										}

										ArrayList includedbys =
											XMLUtils.findNodes( m, "includedby" );
										for (int z = 0; z < includedbys.size(); z++) {
											Node includedbyNode = (Node) includedbys.get(z);
											String nameSpace =
												XMLUtils.getAttribute( includedbyNode,
																	   "namespace",
																	   true );
											String fileName =
												XMLUtils.getAttribute( includedbyNode, "file", true );

											// An includedby entry missing either its namespace or
											// its file is ignored.
											if (nameSpace.equals("") || fileName.equals("")) continue;

											// Entries are grouped by file name only. The namespace
											// that is kept is the one from the first entry seen
											// for that file.
											if (jsIncludeFileMap.containsKey(fileName)) {
												((IncludeFileInfo)(jsIncludeFileMap.get(fileName))).appendToBuffer(jsName, messageName);
											} else {
												IncludeFileInfo includeInfo = new IncludeFileInfo(nameSpace, fileName);
												includeInfo.appendToBuffer(jsName, messageName);
												jsIncludeFileMap.put(fileName, includeInfo);
											}
										}
									} else {
										typeBuffer.append( makeMessageNodeFromNode( m, messageName ) );
									}
								} else if (m.getNodeName().equals("error")) {
									String enabled =
										messageElement.getAttribute("enabled");
									// An error is emitted unless enabled is set to something other
									// than "true" or blank. For example, enabled="false"
									// suppresses it, and a missing attribute keeps it.
									if ("true".equals(enabled) || enabled == null || enabled.trim().length() ==0)
									  typeBuffer.append( makeErrorNodeFromNode( m, messageName, moduleElement) );
								} else if (m.getNodeName().equals("warn")) {
									String enabled =
										messageElement.getAttribute("enabled");
									if ("true".equals(enabled) || enabled == null || enabled.trim().length() ==0)
									  typeBuffer.append( makeWarnNodeFromNode( m, messageName, moduleElement) );
								} else if (m.getNodeName().equals("image")) {
									typeBuffer.append( makeImageNodeFromNode( m, messageName ) );
								} else if (m.getNodeName().equals("map")) {
									typeBuffer.append( makeMapNodeFromNode( m, messageName ) );
								} else if (m.getNodeName().equals("page")) {
									// Pages are keyed by their raw id rather than the formatted
									// message name, so a later page with the same id replaces the
									// earlier one in m_htPages.
									m_htPages.put(messageElement.getAttribute("id"), m);
									pagesOutput.append(makePageNodeFromNode( m, messageName ));
								} else if (m.getNodeName().equals("top_layout_page")) {
									layoutBuf.append(beginTopLayoutNode(m, messageName));
									layoutBuf.append(genSubLayoutXML(m, "      "));
									layoutBuf.append(endTopLayoutNodeRaw());
								} else if (m.getNodeName().equals("help_page")) {
									pagesOutput.append(HelpSystemGenerator.makeHelpPageNodeFromNode(m, messageName));
								} else if (m.getNodeName().equals("help_layout_list")) {
									pagesOutput.append(HelpSystemGenerator.processHelpLayout(m, "    "));
								} else if (m.getNodeName().equals("related_list")) {
									pagesOutput.append(HelpSystemGenerator.processRelationList(m, "    "));
                                }
							}
						}
					}
				}

				if(!moduleName.equals("")&&moduleName != null){
					if(isAvailableMessageType(moduleType)){
						if(moduleType.equals("enum_str")){
							typeBuffer.append("<!-- ************************ END ************************** -->" + newline +
                           		"<!-- Source file: str/" + moduleName + ".xml in the enums directory -->" + newline +
                           		"<!-- ******************************************************* -->" + newline + newline + newline);
						}
						else{
							String commentEnd = ("<!-- ************************ END ************************** -->" + newline +
                           		"<!-- Source file: "+moduleType + "_"+moduleName+".xml OR "+moduleName+".xml -->" + newline +
                           		"<!-- ******************************************************* -->" + newline + newline + newline);
							typeBuffer.append(commentEnd);
						}
					}
				}
			}

        // END OF PROCESS RUNTIME MESSAGES FROM HERE

		}catch(Exception e){
			throw new RuntimeException("Error parsing XML...\n" + e);
		}

		// Layout output is collected separately and appended after all page and help output, so
		// layouts always follow the pages in pagesOutput.
		pagesOutput.append(layoutBuf);

        // These follow the module pass, so their output is appended to the type buffers after all
        // module and component sections.
        genAuditDisplayXML(root);
        genEventDescXML(root);
        genWebActionAltXML(root);

        genObjectActionTypeDescXML(root);

        //append to the info buffer.
        genSelectBeanStrs(root,selbeanBuf);
        // The select-bean entries gathered during the module pass are added to the info buffer
        // only after genObjectActionTypeDescXML has written its sections there.
        getStringBufferForType("info").append(selbeanBuf);

        genScriptOperationDescXML();

	}

	private void genScriptOperationDescXML()
	{
		 try
		 {
			 ArrayList scriptOperations = XMLUtils.findNodes(scriptOperationRoot, "operation");
			 for (int i = 0; i < scriptOperations.size(); i++)
			 {
				 Element scriptOperation = (Element)scriptOperations.get(i);
				 String operationName = scriptOperation.getAttribute("name");
				 NodeList childNodes = scriptOperation.getChildNodes();
				 for(int j = 0; j < childNodes.getLength(); j++)
				 {
					 Node childNode = childNodes.item(j);
					 if(childNode.getNodeName().equals("desc"))
					 {
						 NodeList children = childNode.getChildNodes();
						 for(int z = 0; z < children.getLength(); z++)
						 {
							 Node firstChild = children.item(z);
							 if(firstChild.getNodeType() == Node.CDATA_SECTION_NODE)
							 {
							     // The text written here comes from the DITA description source
							     // and not from the CDATA itself. The CDATA only triggers the
							     // output, and each CDATA section in a desc writes one message.
							     String operationDesc = ditaScriptDescription.getDitaDescription(operationName);

									 // braces are masked in the description
									 if(operationDesc.indexOf('{')>-1 && operationDesc.indexOf('}')>-1) {
										 operationDesc = StringUtils.replaceCharWithStr(operationDesc, '{', "#[#");
 								         operationDesc = StringUtils.replaceCharWithStr(operationDesc, '}', "#]#");
									 }

								     String messageName = getScriptOperationDescMsg(operationName);
								     getStringBufferForType("script_operation_desc").append(makeMessageNodeRaw(
								            messageName,
								            operationDesc))
								            .append(newline);
							 }
						 }//end for z
					 } else if(childNode.getNodeName().equals("prototype"))
					 {
						 NodeList children = childNode.getChildNodes();

						 for(int z = 0; z < children.getLength(); z++)
						 {
							 Node firstChild = children.item(z);
							 if(firstChild.getNodeType() == Node.CDATA_SECTION_NODE)
							 {
							     String operationPrototype = firstChild.getNodeValue();
                                 getStringBufferForType("script_operation_desc").append("    <!-- Prototype:  ").append(operationPrototype).append(" -->").append(newline);
							 }
						 }//end for z
					 }
				 }//end for j
			 }//end for i
		 }
		 catch(Exception e)
		 {
			 throw new RuntimeException("Error parsing XML...\n" + e);
		 }
	}

	private void registerMsgForScriptOperationDesc()
	{
		try
		{
			ArrayList scriptOperations = XMLUtils.findNodes(scriptOperationRoot, "operation");
			for (int i = 0; i < scriptOperations.size(); i++)
			{
				Element scriptOperation = (Element)scriptOperations.get(i);
				String operationName = scriptOperation.getAttribute("name");

			    String messageName = getScriptOperationDescMsg(operationName);

			    // This registers the same message names that genScriptOperationDescXML writes, one
			    // for each operation whether or not it has a desc.
			    addMsgToResourceList(messageName);
			}
		}
		catch(Exception e)
		{
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
	}
}
