/*
 * Reads a site XML document from a Reader into two in-memory structures: a Hashtable of page
 * records keyed by each page's "id" value, and an ArrayList of Layout trees. unmarshall replaces
 * both collections, parses the document, then passes each page element to unmarshallNode and each
 * layout element to unmarshallPageTree, which recurses into nested layout_page elements. The
 * fields are null until unmarshall has run, so the getters return null and toString throws before
 * that. main prints a file's raw text and then its parsed form.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class transforms the XML representation of WebSphere Site
 * into an inner representation based on Hashtables and ArrayLists.
 *
 * This class uses DOM APIs to read the XML.
 */
public class SiteXMLBinder 
{
    public static final String copyright = "Licensed Material - Property of IBM "
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - "
        + "All Rights Reserved. US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";

    /** cvs recognizable Header */
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/SiteXMLBinder.java#1 $";

    /** cvs recognizable tag name */
    private static final String cvsTagName = "$Name:  $";

    //-------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------
    public static final String ROOT = "site";
    /**
     * Element names under the root: page elements are looked for inside page_list and layout
     * elements inside layout_list, and layout_page marks a nested layout within a layout.
     */
    public static final String PAGE_LIST = "page_list";
    public static final String PAGE = "page";
    public static final String LAYOUT_LIST = "layout_list";
    public static final String LAYOUT = "layout";
    public static final String LAYOUT_PAGE = "layout_page";

    //-------------------------------------------------------------------
    // Member data
    //-------------------------------------------------------------------
    protected Hashtable    m_htPages;
    /**
     * Holds only the top-level Layout of each layout element, in document order; nested
     * layout_page Layouts are built from their parent and never added here.
     */
    protected ArrayList    m_alLayouts;

    //-------------------------------------------------------------------
    // Getters and Setters
    //-------------------------------------------------------------------
    /**
     * Returns hashtable of page tuples
     * <b>Warning:</b> hashtable will not be valid until unmarshall is called!
     * @return Hashtable of pages
     */
    public Hashtable getPages() { return m_htPages; }

    /**
     * Returns list of (parsed) layouts
     * <b>Warning:</b> list will not be valid until unmarshall is called!
     * @return ArrayList of layouts
     */
    public ArrayList getLayoutList() { return m_alLayouts; }

    //-------------------------------------------------------------------
    // Exported methods
    //-------------------------------------------------------------------
    public void unmarshall(Reader in) throws AustinException {
		try{
		    // New collections on every call, so a second unmarshall discards earlier results
		    // instead of merging, and a failure partway leaves whatever was filled so far.
		    m_htPages   = new Hashtable();
	        m_alLayouts = new ArrayList();

			Document doc = XMLUtils.read(in, true);
	        // Normalizing merges adjacent text nodes, so reading only the first child of an
	        // element still yields its whole text.
	        doc.getDocumentElement().normalize();

			Node      ndRoot       = doc.getDocumentElement();
	        Node      ndPageList   = XMLUtils.findNode(ndRoot, PAGE_LIST);
	        Node      ndLayoutList = XMLUtils.findNode(ndRoot, LAYOUT_LIST);
	        ArrayList ndalPages    = XMLUtils.findNodes(ndPageList, PAGE);
	        ArrayList ndalLayouts  = XMLUtils.findNodes(ndLayoutList, LAYOUT);

	        // When a list element is absent and findNodes yields null, the loop is skipped and the
	        // collection stays empty.
	        if(ndalPages!=null){
	            for(int i=0; i<ndalPages.size(); i++) {
	                Hashtable htPage = new Hashtable();

	                unmarshallNode(htPage, (Node) ndalPages.get(i));
	                // A later page with the same id replaces an earlier one; a page with no id
	                // gives a null key, which Hashtable rejects with a NullPointerException that
	                // surfaces as an AustinException.
	                m_htPages.put(htPage.get("id"), htPage);
	            }
	        }
	        if(ndalLayouts!=null){
	            for(int i=0; i<ndalLayouts.size(); i++) {
	                Layout lLayout = new Layout();

	                unmarshallPageTree(lLayout, (Node) ndalLayouts.get(i));
	                m_alLayouts.add(lLayout);
	            }
	        }
		} catch(Exception e) {
		    // Parser, I/O and null failures all reach the caller as an AustinException wrapping
		    // the cause.
		    throw new AustinException(e);
		}
	        
	  }

    //-------------------------------------------------------------------
    // Helper methods
    //-------------------------------------------------------------------
 	protected void unmarshallNode(Hashtable ht, Node nd) {
	    // Flattens one level only: each child element maps its name to its first child's value, or
	    // "" when it has none. For example, <page id="p1"><title>Home</title><note/></page> yields
	    // title=Home, note="" and id=p1; a repeated child name keeps the last value.
	    if(nd!=null){
	        NodeList ndlChildren   = nd.getChildNodes();

	        for(int i=0; i<ndlChildren.getLength(); i++) {
	            Node ndChild = ndlChildren.item(i);
	            
	            if(Node.ELEMENT_NODE==ndChild.getNodeType()){
	                String sName = ndChild.getNodeName();
	                String sValue;
	                Node ndText = ndChild.getFirstChild();
	                
	                if(ndText!=null)
	                    sValue = StringUtils.checkString(ndText.getNodeValue(), "");
	                else
	                    sValue = "";
	                    
	                ht.put(sName, sValue);
	            }
	        }
	    
	        // Attributes are stored after the child elements, so an attribute overrides a child
	        // element with the same name.
	        NamedNodeMap ndlAttributes = nd.getAttributes();

	        for(int i=0; i<ndlAttributes.getLength(); i++) {
	            Node ndAttr = ndlAttributes.item(i);
	            
	            String sName = ndAttr.getNodeName();
	            String sValue = ndAttr.getNodeValue();
	                                
	            ht.put(sName, sValue);
	        }
		}
    }

    /**
     * Parses XML page tree to a Layout object's page tree
     * @param   lLayout the layout to fill
     * @param   nd the XML node to parse
     */
	protected void unmarshallPageTree(Layout lLayout, Node nd) {
	    if(nd!=null){
	        NodeList ndlChildren   = nd.getChildNodes();

	        for(int i=0; i<ndlChildren.getLength(); i++) {
	            Node ndChild = ndlChildren.item(i);
	            
	            if(Node.ELEMENT_NODE==ndChild.getNodeType()){
	                // A layout_page child becomes a new Layout built from the current one and
	                // filled by recursion; every other child element becomes a property of the
	                // current layout.
	                if(LAYOUT_PAGE.equals(ndChild.getNodeName())) {
	                    Layout lSubLayout = new Layout(lLayout);
	                    
	                    unmarshallPageTree(lSubLayout, ndChild);
	                } else {
	        		    String sName = ndChild.getNodeName();
		        		String sValue;
	            		Node ndText = ndChild.getFirstChild();
	                
	            		if(ndText!=null)
	                		sValue = StringUtils.checkString(ndText.getNodeValue(), "");
	            		else
	                		sValue = "";
	                    
	                	// Empty elements give "", as in unmarshallNode.
	                	lLayout.addProperty(sName, sValue);
	                }
	            }
	        }
	    
	        NamedNodeMap ndlAttributes = nd.getAttributes();

	        for(int i=0; i<ndlAttributes.getLength(); i++) {
	            Node ndAttr = ndlAttributes.item(i);
	            
	            String sName = ndAttr.getNodeName();
	            String sValue = ndAttr.getNodeValue();
	                                
	            // As with pages, attributes are added after the child elements.
	            lLayout.addProperty(sName, sValue);
	        }
		}
    }

    public String toString() {
        String s = "Pages:\n";
        // Uses the default Hashtable and ArrayList formatting, so page records appear as
        // {name=value, ...} maps.
        s += m_htPages.toString();
        s += "\n" + "Layouts:\n";
        s += m_alLayouts.toString();
        return s;
    }

    //-------------------------------------------------------------------
    // main
    //
    // Test-driver for this class:
    //
    //-------------------------------------------------------------------
    public static void main(String[] args) {
        SiteXMLBinder sxbBinder = new SiteXMLBinder();
        String    sLine       = "";
        
	    try{
			System.out.println("\n\n*\n* XML\n*\n");

	        // First pass only echoes the file line by line; the loop prints the empty starting
	        // value first and stops before printing the null that marks the end.
	        BufferedReader brReader = new BufferedReader(new FileReader(args[0]));
	        
    	    while (sLine != null) {
		        System.out.println(sLine);
	            sLine = brReader.readLine();
			}

			System.out.println("\n\n*\n* Inner Representation\n*\n");

            // The file is opened again because the first reader is already at its end; a missing
            // argument throws inside the try and is only printed.
            sxbBinder.unmarshall (new FileReader(args[0]));
            System.out.println(sxbBinder.toString());
        } catch (Exception e) {
            e.printStackTrace();
    	}		

        // Exits with status 0 even after an exception, so the status does not show failure.
        System.exit(0);
    }
} // end class
