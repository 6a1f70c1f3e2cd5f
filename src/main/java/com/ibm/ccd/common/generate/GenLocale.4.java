package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.XMLUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenLocale {
  public static final String PUBLIC_HTML;
  public static final String newline;
  private static final StringBuffer siteMapOutput;
  private static final StringBuffer privilegeOutput;
  private static final Hashtable m_htPages;

  /**
   * Walks all "module" nodes under the given root. For enum modules an enum
   * class is written for each enum; for layout modules the pages and
   * privileges are generated and the module's site map JSP is written.
   *
   * @param root the node that contains the modules
   */
  private static void processModules(Node root) {
    ArrayList modules = null;
    try {
      // find all modules.
      modules = XMLUtils.findNodes(root, "module");
    }
    catch (Exception e) {
      // Parse failures are rethrown unchecked, so generation stops at the first bad file.
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    // Looping through all modules.
    for (int i = 0; i < modules.size(); i++) {
      // Pick up a module.
      Node module = (Node)modules.get(i);
      // findNodes results are checked again for element type and name before they are cast.
      if (module instanceof Element) {
        if (module.getNodeName().equals("module")) {
          Element modNode = (Element)module;
          // if this is an enum module.
          if (modNode.getAttribute("type").equals("enum")) {

            // get all the enums that fall under this module.
            NodeList children = module.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
              // Pick an enum.
              Node node = children.item(j);
              if (node instanceof Element) {
                if (node.getNodeName().equals("enum")) {
                  // write a class for this enum.
                  EnumGenerator.writeEnumClass(node);
                }
              }
            }
          }
          else if (modNode.getAttribute("type").equals("layout")){
            //Site map file for this module
            String siteMapFN = PUBLIC_HTML + "/" + "site_map" + "_" + modNode.getAttribute("name") + ".jsp";

            // The site map and privilege prefixes are appended once per layout module, before its
            // top layout pages.
            siteMapOutput.append(PageGenerator.siteMapPrefix());
            privilegeOutput.append(PrivilegeGenerator.privilegePrefix());
            //Start process top nodes
            String top_layout_page_id;
            NodeList children = module.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
              Node node = children.item(j);
              if (node instanceof Element) {
                if (node.getNodeName().equals("top_layout_page")) {
                  top_layout_page_id = ((Element)node).getAttribute("id");
                  // j counts every child node, text nodes included, so the indices passed to the
                  // generators may skip numbers.
                  siteMapOutput.append(PageGenerator.siteMapNode(node,j));
                  try{
                    // Pages for this top layout are built into m_htPages first, and processLayouts
                    // at line 83 then reads the same table.
                    PageGenerator.processTopLayoutPage(node,top_layout_page_id,m_htPages);
                  }
                  catch(Exception e){
                    throw new RuntimeException("Error generating pages: " + e);
                  }
                  //Collect the privileges of this layout
                  try {
                    // Any failure stops the whole run; the stack trace is printed before it is
                    // wrapped.
                    privilegeOutput.append(PrivilegeGenerator.processLayouts(node,j,m_htPages));
                  }
                  catch(Exception e){
                    e.printStackTrace();
                    throw new RuntimeException("Error generating privileges: " + e);
                  }
                }
              }
            }
            //write privileges and the module's site_map JSP
            siteMapOutput.append(PageGenerator.siteMapSuffix());
            try {
              // Passes a shallow clone of the page table, so entries that writePrivileges adds or
              // removes do not change m_htPages for later modules.
              PrivilegeGenerator.writePrivileges(module,(Hashtable)m_htPages.clone(),privilegeOutput);
            }
            catch(Exception e){
              throw new RuntimeException("Error writing privileges: " + e);
            }
            try {
              File file = new File(siteMapFN);
              // The flag and the change check are handled by GenUtils; this step only supplies the
              // target file and content.
              GenUtils.writeFileCheckingFileChanged(file, siteMapOutput.toString(),false);
            }
            catch (Exception ex) {
              throw new RuntimeException("Error writing site_map JSP...\n" + ex);
            }

          }
        }
      }
    }
  }

/**
   * Given a prefix word and a resourceName,
   *  Return the format label and message name
   * For example ACTION_LABEL_ENGINE_RESTART
   *  where ACTION_LABEL is the prefix
   *        and ENGINE_RESTART is the resourceName
   * Used for generation of the labelName and/or MessageName
   *
   * @param prefix The prefix for the resource.
   *
   * @param resourceName The name of the resource
   *        that will be converted and used to build
   *        the return value for this function
   *
   * @return The formatted version of the resource
   *         with spaces converted to underscore
   *
   */
  public static String formatName( String prefix,
		  						   String resourceName ) {
    // The initial capacity only sizes the buffer; it still grows if the result is longer.
    StringBuffer name = new StringBuffer( prefix.length()
    								   + resourceName.length() + 1 );

    //Add prefix and underscore
    String prefixUpper = prefix.toUpperCase();
    name.append( prefixUpper );
    name.append( "_" ); //Add "_"

    // Runs of spaces become a single underscore, and leading and trailing spaces are dropped. For
    // example, prefix "action_label" and resource "  engine   restart " give
    // "ACTION_LABEL_ENGINE_RESTART".
    boolean first = true;
    boolean addUnderScore = false;
    String uppercaseResource = resourceName.toUpperCase();
    for (int i = 0; i < uppercaseResource.length(); i++) {
      char ch = uppercaseResource.charAt(i);
      if (ch == ' ') {
        addUnderScore = true;
      }
      else {
        // An underscore is added only when a non-space character follows, so trailing spaces add
        // nothing.
        if (addUnderScore && !first) {
          name.append('_');
          addUnderScore = false;
        }
        // Spaces before the first real character never produce an underscore.
        first = false;
        name.append(ch);
      }
    }
    return name.toString();
  }

  private void genAuditDisplayXML(Node root) {
    // All three generators append to the same "info" buffer, so their output appears in the order
    // they are called.
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be /src/java/com/ibm/ccd/common/audit/audit.xml -->" + newline +
                      "<!-- ****************************************** -->" + newline);

    ArrayList audit_groups = null;
    try {
      // find all audit_groups.
      audit_groups = XMLUtils.findNodes(root, "audit_groups");
    }
    catch (Exception e) {
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    // Looping through all audit_groups.
    for (int i = 0; i < audit_groups.size(); i++) {
      // Pick up a group.
      Node audit_groupsNode = (Node)audit_groups.get(i);
      ArrayList auditgroups = XMLUtils.findNodes(audit_groupsNode, "audit_group");
      for (int j = 0; j < auditgroups.size(); j++) {
       Node auditgroupNode = (Node)auditgroups.get(j);

       String auditgroupName = XMLUtils.getAttribute(auditgroupNode, "name", true);

       typeBuffer.append(newline +
                         "<!-- **************** audit groups is   "+
                         auditgroupName+
                         "    ******************* -->" + newline + newline);
       // get all the audits that fall under this group.
       NodeList children = auditgroupNode.getChildNodes();
       // Every element child is treated as an audit, whatever its tag name.
       for (int z = 0; z < children.getLength(); z++) {
         // Pick an audit.
         Node node = children.item(z);
         if (node instanceof Element) {
           Element nodeElement = (Element) node;
           String auditName = nodeElement.getAttribute("name");
           String auditDisplay = nodeElement.getAttribute("display");
           // The display value is not trimmed, so a value of spaces still produces a message.
           if (!auditDisplay.equals("")) {
             String messageName = getAuditDispMsg(auditName);
             typeBuffer.append(makeMessageNodeRaw(messageName, auditDisplay));
           }
         }
       }
     }
   }

   typeBuffer.append(newline +
                    "<!-- ************************ END ************************** -->" + newline +
                    "<!-- Source file: /src/java/com/ibm/ccd/common/audit/audit.xml in the enums directory -->" + newline +
                    "<!-- ******************************************************* -->" + newline +
                    newline + newline );
  }

  private void genEventDescXML(Node root) {
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/common/event/xml/events/ or com/ibm/ccd/connectivity/xml/events/ -->" + newline +
                      "<!-- ****************************************** -->" + newline);
     ArrayList paramNameList = new ArrayList();
     ArrayList groups = null;
     try {
       // find all groups.
       groups = XMLUtils.findNodes(root, "group");
     }
     catch (Exception e) {
       throw new RuntimeException("Error parsing XML...\n" + e);
     }

     for (int i = 0; i < groups.size(); i++) {
       // Pick up a group.
       Node groupNode = (Node)groups.get(i);
       String groupName = XMLUtils.getAttribute(groupNode, "name", true);
       // A group with an empty name gets no message, but its header comment is still written.
       if(!groupName.equals("")){
         String msgName = getEventGroupMsg(groupName);
         typeBuffer.append(makeMessageNodeRaw(msgName,groupName));
       }

       typeBuffer.append(newline + "<!-- **************** groups is   "+
                         groupName+
                         "    ******************* -->" + newline + newline);

       ArrayList events = XMLUtils.findNodes(groupNode, "event");
       for(int j = 0; j < events.size(); j++) {
         Node eventNode = (Node)events.get(j);
         String eventName = XMLUtils.getAttribute(eventNode, "name", true);
         // The description is trimmed, so one made only of whitespace produces no message.
         String eventDesc = XMLUtils.getNodeValue(eventNode, "desc", "").trim();
         if(!eventDesc.equals("")){
           String messageName = getEventDescMsg(eventName);
           typeBuffer.append(makeMessageNodeRaw(messageName, eventDesc));
         }

         Node paramsNode =XMLUtils.findNode(eventNode, "params");
         ArrayList paramList = XMLUtils.findNodes(paramsNode,"param");
         for (int z = 0; z < paramList.size(); z++) {
           Node paramNode = (Node)paramList.get(z);

           String paramName = XMLUtils.getAttribute(paramNode,"name");
           // Only parameters marked view="true" with a non-empty name get a message.
           String viewable = XMLUtils.getAttribute(paramNode,"view");
           if(!paramName.equals("") && viewable.equals("true") &&
              !paramNameList.contains(paramName.toUpperCase())){
             paramNameList.add(paramName.toUpperCase());
             String msgName = getParamNameMsg(paramName);
             typeBuffer.append(makeMessageNodeRaw(msgName,paramName));
           }
         }
       }

       // The END banner is written inside the group loop, so each group gets its own closing
       // block.
       typeBuffer.append(newline +
                        "<!-- ************************ END ************************** -->" + newline +
                        "<!-- Source file should be xml files under com/ibm/ccd/common/event/xml/events/ or com/ibm/ccd/connectivity/xml/events/ -->" + newline +
                        "<!-- ******************************************************* -->" + newline +
                        newline + newline );
     }
   }

   private void genWebActionAltXML(Node root) {
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/*/xml/webactions/ -->" + newline +
                      "<!-- ****************************************** -->" + newline);

    ArrayList webactions = null;
    try {
      // find all webactions.
      webactions = XMLUtils.findNodes(root, "webaction");
    }
    catch (Exception e) {
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    for (int i = 0; i < webactions.size(); i++) {
      // Pick up a webaction.
      Node webactionNode = (Node) webactions.get(i);

        String webactionName = XMLUtils.getAttribute(webactionNode, "name", true);
        // Missing alt or btnstr elements default to "", and trimmed blanks are skipped below.
        String webactionAlt = XMLUtils.getNodeValue(webactionNode, "alt", "").trim();
        String webactionBtnstr = XMLUtils.getNodeValue(webactionNode, "btnstr", "").trim();

        if (!webactionAlt.equals("")){
          String messageName = getWebActionAltMsg(webactionName);
          typeBuffer.append(makeMessageNodeRaw(messageName, webactionAlt));
        }

        // A webaction can add up to two messages: one for alt text and one for button text.
        if (!webactionBtnstr.equals("")){
          String messageName = getWebActionBtnStrMsg(webactionName);
          typeBuffer.append(makeMessageNodeRaw(messageName, webactionBtnstr));
        }
    }

    typeBuffer.append(newline +
                      "<!-- ************************ END ************************** -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/*/xml/webactions/ -->" + newline +
                      "<!-- ******************************************************* -->" + newline +
                      newline + newline );
  }
}
