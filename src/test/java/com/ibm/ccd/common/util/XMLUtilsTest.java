/*
 * Parses a small XML table element and checks that findNodes returns its one present child. Asking
 * for a required child that is absent must throw an AustinException.
 */
package com.ibm.ccd.common.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Node;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.testsupport.TestDatabase;

public class XMLUtilsTest {

    // a required child that is not there fails the search
    @Test(expected = AustinException.class)
    public void findNodesOfAMissingRequiredChildFails() throws Exception {
        // Started first because the failing search throws an AustinException.
        TestDatabase.start();
        Node root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream("<table><name/></table>".getBytes("UTF-8"))).getDocumentElement();
        // The present child is found once; the test's expected exception must come from the next
        // line, not from this one.
        assertEquals(1, XMLUtils.findNodes(root, "name", true).size());
        XMLUtils.findNodes(root, "columns", true);
    }
}
