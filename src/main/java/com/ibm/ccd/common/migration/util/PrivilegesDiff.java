package com.ibm.ccd.common.migration.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Title:       PrivilegesDiff
 * Description: Given two privilege xml files - prints out a report
 *              describing the difference between the files.
 *              Useful for determining what privileges were added/removed
 *              in between two versions of IBM WPC.
 */
public class PrivilegesDiff
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor
     */
    public PrivilegesDiff() {}

    private static NodeList getObjectTypes(String privFileName) throws Exception {
        // getElementsByTagName collects object_type elements at any depth in the document, in
        // document order.
        Document doc = XMLUtils.read(new FileReader(privFileName), false);
        NodeList object_types = doc.getElementsByTagName("object_type");

        return object_types;
    }

    public static void main(String[] args) throws IOException, Exception {
        // Exactly two arguments are expected, the old file first and the new file second. Swapping
        // them swaps the added and removed lists.
        if (args.length == 2) {
            // Get the privs
            NodeList oldPrivs = getObjectTypes(args[0]);
            NodeList newPrivs = getObjectTypes(args[1]);

            // Compare
            diff(oldPrivs, newPrivs);

        } else {
            printUsage();
            System.exit(1);
        }
    }

    private static void printUsage() {
        System.err.println("Prints a report list the added/removed privileges.");
        System.err.println("Usage: PrivilegesDiff object_types_old.xml object_types_new.xml");
    }

    private static void diff(NodeList oldPrivs, NodeList newPrivs) throws AustinException {
        // Build up two sets - one with old objects, one with the new objects
        // Set contents are based on OBJECT__ACTION
        String action = null;
        String objectTypeName = null;
        Set oldPrivsSet = new HashSet();
        Set newPrivsSet = new HashSet();

        // Each key is the object type name when it has no actions, otherwise "name__action" for
        // each action. For example, type Catalog with actions view and modify gives Catalog__view
        // and Catalog__modify, and with no actions gives Catalog. A type that gains its first
        // action therefore shows Catalog as removed and its new keys as added. Duplicate keys
        // collapse in the set.
        for (int i = 0; i < oldPrivs.getLength(); i++) {
            AustinNode objectTypeNode = new AustinNode(oldPrivs.item(i));
            objectTypeName = objectTypeNode.getValue("@name");
            AustinNode[] actions = objectTypeNode.getNodes("action", false);
            
            if (actions == null || actions.length == 0) {
                oldPrivsSet.add(objectTypeName);
            } else {
                for (int j = 0; j < actions.length; j++) {
                    action = actions[j].getValue("@name");
                    oldPrivsSet.add(objectTypeName + "__" + action);
                }
            }
        }

        for (int i = 0; i < newPrivs.getLength(); i++) {
            AustinNode objectTypeNode = new AustinNode(newPrivs.item(i));
            objectTypeName = objectTypeNode.getValue("@name");
            AustinNode[] actions = objectTypeNode.getNodes("action", false);
            
            if (actions == null || actions.length == 0) {
                newPrivsSet.add(objectTypeName);
            } else {
                for (int j = 0; j < actions.length; j++) {
                    action = actions[j].getValue("@name");
                    newPrivsSet.add(objectTypeName + "__" + action);
                }
            }
        }

        // Now that we have the sets, add them to lists
        List addedPrivs = new ArrayList();
        List removedPrivs = new ArrayList();

        // Look for privileges that were added
        for (Iterator it = newPrivsSet.iterator(); it.hasNext(); ) {
            String priv = (String) it.next();
            // Matched keys are removed from oldPrivsSet, so afterwards it holds only removed
            // privileges and no longer reflects the old file.
            if (oldPrivsSet.contains(priv)) {
                // Priv exists in oldSet and newSet
                oldPrivsSet.remove(priv); // remove from old set
            } else {
                // Priv is in newSet, but not oldSet
                addedPrivs.add(priv);
            }
        }

        // Any privilege still remaining in the oldPrivsSet was removed
        removedPrivs.addAll(oldPrivsSet);

        // Print out the results - removed first
        System.err.println("Removed Privileges:");
        // HashSet iteration order is unspecified, so both lists are sorted to make the report
        // repeatable.
        Collections.sort(removedPrivs);
        for (Iterator it = removedPrivs.iterator(); it.hasNext(); ) {
            // The whole report, not just errors, is written to standard error.
            System.err.println(it.next());            
        }

        // Print out the results - added second
        System.err.println("Added Privileges:");
        Collections.sort(addedPrivs);
        for (Iterator it = addedPrivs.iterator(); it.hasNext(); ) {
            System.err.println(it.next());            
        }

    }
}
