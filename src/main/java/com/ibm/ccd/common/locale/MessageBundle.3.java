package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds one locale's messages and pages, indexed by page id, plus the menu tree and help relations
 * built from the locale's layout.xml. A non-US bundle starts from a full US bundle and overrides
 * entries its own files supply.
 */
public class MessageBundle {
	
	
	private Locale locale;
	private ArrayList messages;
	private HashMap customMessages;
	private ArrayList pages;
	private String localeString;
	private ArrayList topLayoutMenus;
	private HashMap menuMappings;
	private HashMap helpRelations;
	private int rootHelpRef;
	
	private static Logger logger;
		
	private static final String LOCALE_XML_TOP;
	
	private class xmlFileFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			return ((name.lastIndexOf(".xml")+4)==name.length());
		}
	}
	
	public MessageBundle(Locale locale) {
		this.locale = locale;
		messages = new ArrayList(12327);
		pages = new ArrayList(375);
		topLayoutMenus = new ArrayList();
		menuMappings = new HashMap();
		helpRelations = new HashMap();
		customMessages = new HashMap();
		
		Locale defaultLocale = java.util.Locale.US;		
				
		if (!locale.toString().equals(defaultLocale.toString())) {
			// Start from the default locale's content and override it with this locale's files
			MessageBundle defaultBundle = new MessageBundle(defaultLocale);
						
			// The copy loops assume the US bundle's lists hold exactly 12327 messages and 375
			// pages. That holds because the US branch fills them with that many empty strings
			// before parsing, and parsing only calls set.
			for (int i = 0; i < 12327; i++) {
				messages.add(defaultBundle.messages.get(i));
			}
			for (int i = 0; i < 375; i++) {
				pages.add(defaultBundle.pages.get(i));
			}
			for (int i = 0; i < defaultBundle.topLayoutMenus.size(); i++) {
				topLayoutMenus.add(defaultBundle.topLayoutMenus.get(i));
			}
			
			Iterator i = defaultBundle.menuMappings.keySet().iterator();
			while (i.hasNext()) {
				Object key = i.next();
				Object value = defaultBundle.menuMappings.get(key);
				menuMappings.put(key, value);
			}
			
			i = defaultBundle.helpRelations.keySet().iterator();
			while (i.hasNext()) {
				Object key = i.next();
				Object value = defaultBundle.helpRelations.get(key);
				helpRelations.put(key, value);
			}
			
			
		} else {
			// Pre-filling with empty strings lets parsing call set(id, ...) at any id without an
			// IndexOutOfBoundsException. A page id never written stays an empty String, and a
			// later cast to AustinPage on it fails.
			for (int i = 0; i < 12327; i++) {
				messages.add("");
			}
			for (int i = 0; i < 375; i++) {
				pages.add("");
			}
		}
				 
		
		localeString = locale.toString();
		// The order matters: layout.xml builds pages and menus before parseXMLs and
		// parseCustomXMLs run.
		parsePagesXML(this.localeString);
		parseXMLs();
		parseCustomXMLs();
		
	}
	
	/**
	 * Recursively turns a layout_page element and its nested layout_page children into SubMenu2
	 * entries under tMenu, keyed in menuMappings by the page id as a string. This needs
	 * pages.get(id) to already hold an AustinPage, so the page element must come earlier in
	 * layout.xml.
	 */
	private void parseSubLayout(TopMenu2 tMenu, Node root) {
		if (tMenu == null) {

			throw new RuntimeException(AustinContext.getCurrentContext().
				getMessage(ResourceList.COMMON_ERROR_NULL_PARENT_MENU));

		}
		Element layoutElement = (Element) root;
		String autoGen = 
			StringUtils.checkString(layoutElement.getAttribute("autogen"));
		String layoutId = 
			StringUtils.checkString(layoutElement.getAttribute("id"));
		boolean bShow = 
			StringUtils.checkBoolean(layoutElement.getAttribute("show"), true);
		int id = -1; 
		try {
			id = ResourceList.getPageId(layoutId);
		} catch (RuntimeException re) {
			System.out.println(" -- " + layoutId + 
					"-- [SUB LAYOUT ID NOT FOUND ANYMORE]  ");
			// An id unknown to ResourceList skips this layout and its whole subtree.
			return;
		}
		AustinPage p = (AustinPage)pages.get(id);
		p.setAutoGen(autoGen);
		AustinLayoutPage page = new AustinLayoutPage(id, layoutId, "", 
				tMenu.getColorSchemeName(), layoutId, bShow);
		SubMenu2 sMenu = new SubMenu2(tMenu, page, id);
		menuMappings.put(id + "", sMenu);
		
		NodeList subLayouts = root.getChildNodes();
		for (int i = 0; i < subLayouts.getLength(); i++) {
			Node layoutNode = subLayouts.item(i);
			if (layoutNode instanceof Element &&
					layoutNode.getNodeName().equals("layout_page")) {
				parseSubLayout(sMenu, layoutNode);
			} // end if
		} // end for
		
	}
	
	/**
	 * Builds the group's list of help pages under the group's id attribute. A single unknown entry
	 * id returns early, so nothing at all is stored for that group.
	 */
	private void processHelpRelations(Node groupNode) {
		Element e = (Element) groupNode;
		String groupName = e.getAttribute("id");
		ArrayList grouping = new ArrayList();
		NodeList entries = groupNode.getChildNodes();
		for (int i = 0; i < entries.getLength(); i++) {
			Node entryNode = entries.item(i);
			if (entryNode instanceof Element &&
					entryNode.getNodeName().equals("entry")) {
				Element ee = (Element) entryNode;
				String entryId = ee.getAttribute("id");
				int id = -1;
				try {
					id = ResourceList.getPageId(entryId);
				} catch (RuntimeException re) {
					System.out.println(" -- " + entryId + 
							"-- [HELP RELATIONS ID NOT FOUND ANYMORE]  ");
					return;
				}
				// This cast only works if the help_page for that id was already parsed, because
				// otherwise the slot holds an AustinPage, a layout page or an empty String.
				AustinHelpPage hp = (AustinHelpPage) pages.get(id);
				grouping.add(hp);
				
			} // end if
		} // end for
		helpRelations.put(groupName, grouping);
	}
	
	/**
	 * Links each nested help layout_page to its enclosing help page as parent. Top-level nodes are
	 * passed a null parent, which leaves their parent unchanged.
	 */
	private void processHelpHierarchy(Node given, AustinHelpPage parent) {
		String givenNodeId = ((Element)given).getAttribute("id");
		int id = -1;
		try {
			id = ResourceList.getPageId(givenNodeId);
		} catch (RuntimeException re) {
			System.out.println(" -- " + givenNodeId + 
					"-- [HELP HIERARCHY ID NOT FOUND ANYMORE]  ");
			return;
		}
		AustinHelpPage givenHelpPage = (AustinHelpPage)pages.get(id);

		if (parent != null) {
			givenHelpPage.setParent(parent);
		}
		
		NodeList subLayouts = given.getChildNodes();
		for (int i = 0; i < subLayouts.getLength(); i++) {
			Node layoutNode = subLayouts.item(i);
			if (layoutNode instanceof Element &&
					layoutNode.getNodeName().equals("layout_page")) {
				processHelpHierarchy(layoutNode, givenHelpPage);
			} // end if
		} // end for
	}
	
	
	/**
	 * Runs after the page loop in parsePagesXML. A help_page therefore replaces the page at its
	 * id, and the earlier page's helpRef values are set on the objects still held by the pages
	 * that refer to it.
	 */
	private void parseHelpPagesXML(Node root) {
		if (root instanceof Element) {
			NodeList nodes = root.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node aNode = nodes.item(i);
				if (aNode instanceof Element && aNode.getNodeName().
						equals("help_page")) { // HELP PAGE FOUND

					Element nodeElement = (Element)aNode;
					String nodeName = nodeElement.getAttribute("id");
					nodeName = nodeName.toUpperCase();
					int id = -1; 
					try {
						id = ResourceList.getPageId(nodeName);
					} catch (RuntimeException re) {
						System.out.println(" -- " + nodeName + 
								"-- [HELP PAGES ID NOT FOUND ANYMORE]  ");
						continue;
					}
					
					NodeList helpChildren = aNode.getChildNodes();
					String name = "", title = "", url = "", desc = "";
					String rootAttrib = StringUtils.checkString(
							nodeElement.getAttribute("root"));
					if (rootAttrib.equals("yes")) {
						// If several help pages are marked root, the last one parsed wins. If none
						// is marked, rootHelpRef keeps its previous value.
						rootHelpRef = id;
					}
					ArrayList refs = new ArrayList();
					for (int j = 0; j < helpChildren.getLength(); j++) {
						Node helpNode = helpChildren.item(j);
						CharacterData cd = null;
						if (helpNode != null) {
							// This cast assumes an element's first child is text or CDATA. A first
							// child that is an element or a comment throws ClassCastException.
							cd = (CharacterData)helpNode.getFirstChild(); 
						}
						// A ref element is usually empty, so cd is null and it reaches the else
						// branch. A ref with text content is ignored.
						if (cd !=  null && helpNode instanceof Element) {
							if (helpNode.getNodeName().equals("name")) {
								name = cd.getData();
							} else if (helpNode.getNodeName().equals("title")) {
								title = cd.getData();
							} else if (helpNode.getNodeName().equals("url")) {
								url = cd.getData();
							} else if (helpNode.getNodeName().equals("desc")) {
								desc = cd.getData();	
							}
						} else if (helpNode instanceof Element &&
								helpNode.getNodeName().equals("ref")) {
							refs.add(((Element)helpNode).getAttribute("id"));
						} // end if
					} // end for j
					
					for (int j = 0; j < refs.size(); j++) {
						int pageId = -1;
						String pageidstr = null;
						try {
							pageidstr = (String)refs.get(j);
							pageId = ResourceList.getPageId(pageidstr);
						} catch (RuntimeException re) {
							System.out.println(" -- " + pageidstr + 
									"-- [REFERENCE FOR HELP PAGE ID NOT FOUND ANYMORE]  ");
							continue;
						}
						AustinPage p = (AustinPage)pages.get(pageId);
						// Marks each referenced page as using this help page. Unknown ref ids are
						// skipped one at a time, not as a whole group.
						p.setHelpRef(id);
					}
					AustinHelpPage hp = new AustinHelpPage(id, nodeName, url, 
							name, title, desc, rootAttrib);

					pages.set(id, hp);
				} else if (aNode instanceof Element &&
						aNode.getNodeName().equals("help_layout_list")) {
					NodeList helpLayouts = aNode.getChildNodes();
					for (int j = 0; j < helpLayouts.getLength(); j++) {
						Node helpLayoutNode = helpLayouts.item(j);
						if (helpLayoutNode instanceof Element &&
								helpLayoutNode.getNodeName().
								equals("layout_page")) {
							processHelpHierarchy(helpLayoutNode, null);
						}
					}
				} else if (aNode instanceof Element &&
						aNode.getNodeName().equals("relation_list")) {
					NodeList groups = aNode.getChildNodes();
					for (int j = 0; j < groups.getLength(); j++) {
						Node groupNode = groups.item(j);
						if (groupNode instanceof Element &&
								groupNode.getNodeName().equals("group")) {
							processHelpRelations(groupNode);
						}
					}
				} // end of help XML parsing
			} // end for
		} // end root instanceof Element if
	}
	
	
	private void parsePagesXML(String localeString) {
		// Parse XML file
		Document doc = null;
		FileInputStream fis = null;
		InputStreamReader fr = null;
		FileReader fr2 = null;
	    try {
			try {
				logger.debug("Opening XML file (" +
						LOCALE_XML_TOP + localeString + "/layout.xml" + ")...");
				try {
					
					// The path is LOCALE_XML_TOP + locale + "/layout.xml", for example prefix +
					// "en_US/layout.xml". The prefix must therefore end with a separator.
					fis = new FileInputStream(LOCALE_XML_TOP + localeString + "/layout.xml"); 
					// The UTF-8 read strips a byte order mark. On any failure, it falls back to
					// FileReader using the platform charset.
					fr = new InputStreamReader(StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
					doc = XMLUtils.read(fr, false);
					
				} catch (Throwable t) {
					// Fall back to reading the file with the default reader
					fr2 = new FileReader(LOCALE_XML_TOP + localeString + "/layout.xml");
					doc = XMLUtils.read(fr2, false);
				}
			} catch (Exception e) {
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
						ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
						new Object[] { this.localeString, e }));
			}
			
	      Node root = doc.getDocumentElement();
	      if (root instanceof Element) {
	        NodeList nodes = root.getChildNodes();
	        for (int i = 0; i < nodes.getLength(); i++) {
	          Node aNode = nodes.item(i);

	          if (aNode instanceof Element && aNode.getNodeName().equals("page")) { // PAGE FOUND
	        	  Element nodeElement = (Element)aNode;
		          String nodeName = nodeElement.getAttribute("id");
		          nodeName = nodeName.toUpperCase();
		          int id = -1; 
		          try {
		        	  id = ResourceList.getPageId(nodeName);
		          } catch (RuntimeException re) {
		        	  System.out.println(" -- " + nodeName + 
		        			  "-- [PARSE PAGES ID NOT FOUND ANYMORE]  ");
		        	  continue;
		          }
		          NodeList pageChildren = aNode.getChildNodes();
		          String name = "", title = "", url = "", desc = "";
		          String add = StringUtils.checkString(
		        		  nodeElement.getAttribute("add"), "yes");
		          String bookmarkable = StringUtils.checkString(
		        		  nodeElement.getAttribute("bookmarkable"), "no");
		          String expandable = StringUtils.checkString( 
		        		  nodeElement.getAttribute("expandable"), "yes");
		          String austinOnly = StringUtils.checkString( 
		        		  nodeElement.getAttribute("austin_only"), "no");
		          
		          for (int j = 0; j < pageChildren.getLength(); j++) {
		        	  Node pageNode = pageChildren.item(j);
		        	  CharacterData cd = null;
		        	  if (pageNode != null) {
		        		  cd = (CharacterData)pageNode.getFirstChild();   
		        	  }
		        	  if (cd !=  null && pageNode instanceof Element) {
		        		  if (pageNode.getNodeName().equals("name")) {
		        			  name = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("title")) {
		        			  title = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("url")) {
		        			  url = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("desc")) {
		        			  desc = cd.getData();	
		        		  }
		        	  }
		        	  
		          }    
	   
		          AustinPage page = new AustinPage(id, nodeName, url, name, title, desc, add, 
		        		  bookmarkable, expandable, austinOnly);
		          pages.set(id, page);
	          } else if (aNode instanceof Element && aNode.getNodeName().
	        		  equals("top_layout_page")) { // TOP LAYOUT PAGE FOUND
	        	  Element nodeElement = (Element)aNode;
		          String nodeName = nodeElement.getAttribute("id");
		          nodeName = nodeName.toUpperCase();
		          int id = -1; 
		          try {
		        	  id = ResourceList.getPageId(nodeName);
		          } catch (RuntimeException re) {
		        	  System.out.println(" -- " + nodeName + 
		        			  "-- [TOP LAYOUT PAGE ID NOT FOUND ANYMORE]  ");
		        	  continue;
		          }
		          NodeList layoutChildren = aNode.getChildNodes();
		          String name = "";
		          String colorScheme = StringUtils.checkString(
		        		  nodeElement.getAttribute("colorscheme"));
		          String mainPage = StringUtils.checkString(
		        		  nodeElement.getAttribute("mainpage"));
		          TopMenu2 tMenu = null;
		          AustinLayoutPage lp = null;
		          
		          for (int j = 0; j < layoutChildren.getLength(); j++) {
		        	  Node layoutNode = layoutChildren.item(j);
		        	  CharacterData cd = null;
		        	  if (layoutNode != null) {
		        		  cd = (CharacterData)layoutNode.getFirstChild();   
		        	  }
		        	  // tMenu exists only once a name child has been seen. A layout_page listed
		        	  // before name gets a null parent, and parseSubLayout throws.
		        	  if (cd !=  null && layoutNode instanceof Element &&
		        			  layoutNode.getNodeName().equals("name")) {
		        		  name = cd.getData(); // menu name
		        		  lp = new AustinLayoutPage(
		        				  id, nodeName, name, colorScheme, mainPage);
		        		  tMenu = new TopMenu2(lp, id);
		        	  } else if (layoutNode instanceof Element &&
		        			  layoutNode.getNodeName().equals("layout_page")) {
		        		  parseSubLayout(tMenu, layoutNode);
		        	  } // end if
		          }
		          menuMappings.put(id + "", tMenu);
		          // TopMenu2 equality decides whether this replaces a menu inherited from the
		          // default bundle or is appended as a new one.
		          int index = topLayoutMenus.indexOf(tMenu);
		          if (index == -1) {
		        	  topLayoutMenus.add(tMenu);
		          } else {
		        	  topLayoutMenus.set(index, tMenu);
		          }
		          
		          pages.set(id, lp);
		      } // end if top layout page
	        } // end for
	        
	        parseHelpPagesXML(root);
	      } // end if

	      logger.debug("Closing XML file...");
	      // The streams are closed only on the success path, and fis is never closed separately.
	      // An exception leaves them open.
	      if (fr != null) {
	          fr.close();
	      } else if (fr2 != null) {
	    	  fr2.close();
	      }	      
	    } catch (IOException ioe) {
	    	logger.debug("An error occurred when parsing the XML file", ioe);
	    	// Each failure is rethrown as a RuntimeException carrying only the message text, so
	    	// the bundle cannot be built.
	    	throw new RuntimeException(ioe.toString());
	    } catch (Exception e) {
	    	logger.debug("An error occurred when parsing the XML file", e);
	    	throw new RuntimeException(e.toString());
	    }
	    
	}

}
