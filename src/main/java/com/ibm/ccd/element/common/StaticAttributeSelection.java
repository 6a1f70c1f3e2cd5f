/*
 * Parses an XML selection into spec and node id pairs and plain spec ids, then answers queries
 * over them. The constructor reads three lists under the document element: attrs/attr and
 * localized/attr pairs from their sid and nid attributes, and specs/spec ids from id. It also
 * records whichever entry comes first in that order. The getters return the parsed collections
 * themselves, and getAllSpecIds merges the spec ids of all three into one set.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.XMLUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class StaticAttributeSelection {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private List m_attrs;
    private SpecNodeId[] m_localized;
    private List m_specIds;
    private SpecNodeId m_firstSpecNodeAdded;

    public StaticAttributeSelection(String xml) throws Exception {

        // Reset before parsing so that the first assignment across the three loops wins; attrs are
        // checked first, then localized, then specs.
        m_firstSpecNodeAdded = null;

        Reader r = new StringReader(xml);
        Document doc = XMLUtils.read(r, false, false);

        // Attributes
        NodeList nl = XPathAPI.selectNodeList(doc.getDocumentElement(), "attrs/attr");
        if (nl != null) {
            int len = nl.getLength();
            m_attrs = new ArrayList(len);
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    org.w3c.dom.Node n = nl.item(i);
                    // A non-numeric sid or nid makes parseInt throw NumberFormatException, which
                    // the constructor passes on to its caller.
                    String sid = XPathAPI.selectSingleNode(n, "@sid").getNodeValue();
                    String nid = XPathAPI.selectSingleNode(n, "@nid").getNodeValue();
                    // For example, <attr sid="3" nid="7"/> becomes the pair 3::7.
                    SpecNodeId specNode = new SpecNodeId(Integer.parseInt(sid), Integer.parseInt(nid));
                    m_attrs.add(specNode);
                    if (m_firstSpecNodeAdded == null)
                        m_firstSpecNodeAdded = specNode;
                }
            }
        }

        // Localized Attributes
        nl = XPathAPI.selectNodeList(doc.getDocumentElement(), "localized/attr");
        if (nl != null) {
            int len = nl.getLength();
            // The array is sized to the match count, so zero matches gives an empty array rather
            // than null, and slot i holds node i.
            m_localized = new SpecNodeId[len];
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    org.w3c.dom.Node n = nl.item(i);
                    String sid = XPathAPI.selectSingleNode(n, "@sid").getNodeValue();
                    String nid = XPathAPI.selectSingleNode(n, "@nid").getNodeValue();
                    SpecNodeId specNode = new SpecNodeId(Integer.parseInt(sid), Integer.parseInt(nid));
                    m_localized[i] = specNode;
                    if (m_firstSpecNodeAdded == null)
                        m_firstSpecNodeAdded = specNode;
                }
            }
        }

        // Spec Ids
        nl = XPathAPI.selectNodeList(doc.getDocumentElement(), "specs/spec");
        if (nl != null) {
            int len = nl.getLength();
            m_specIds = new ArrayList();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    org.w3c.dom.Node n = nl.item(i);
                    String id = XPathAPI.selectSingleNode(n, "@id").getNodeValue();
                    int specId = Integer.parseInt(id);
                    // Boxed so the ids can be added straight into the set in getAllSpecIds, next
                    // to the boxed spec ids of the pairs.
                    m_specIds.add(new Integer(specId));
                    if (m_firstSpecNodeAdded == null)
                        // A spec entry carries no node id
                        m_firstSpecNodeAdded = new SpecNodeId(specId,-1);
                }
            }
        }
    }

    public List getSpecIds() {
        return m_specIds;
    }

    public SpecNodeId[] getLocalized() {
        return m_localized;
    }

    public List getAttributes() {
        return m_attrs;
    }

    /**
     * For example, attrs 3::7, localized 3::9 and spec 5 give {3, 5}; the repeated 3 collapses
     * because Integer equality is by value.
     */
    public Set getAllSpecIds() {
        Set specIds = new HashSet();

        List attrs = getAttributes();
        // Each source is guarded because its field stays null when its node list was null.
        if (attrs != null && attrs.size() > 0) {
            for (Iterator i=attrs.iterator(); i.hasNext(); ) {
                specIds.add(new Integer(((SpecNodeId) i.next()).getSpecId()));
            }
        }

        SpecNodeId[] sids = getLocalized();
        if (sids != null && sids.length > 0) {
            for (int i=0; i<sids.length; i++) {
                specIds.add(new Integer(sids[i].getSpecId()));
            }
        }

        List specs = getSpecIds();
        if (specs != null && specs.size() > 0)
            specIds.addAll(specs);

        return specIds;
    }

    /** @return the first spec node added while parsing, or null if none was.
     */
    public SpecNodeId getFirstSpecNodeAdded() {
        return m_firstSpecNodeAdded;
    }

}
