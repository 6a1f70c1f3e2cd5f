package com.ibm.ccd.common.migration.util;

import com.ibm.ccd.common.interpreter.util.OperationInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Command-line tool that compares two script operation XML files and prints removed, added and
 * changed operations to standard error, each group sorted by qualified name.
 */
public class ScriptOperationsDiff {
    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. Copyright Acme Corp. "
            + "2000, 2007" + " - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Acme Corp.";

    public ScriptOperationsDiff() {}

    /**
     * Exactly two arguments are required, the old file first and the new file second; any other
     * count prints usage and exits with status 1.
     */
    public static void main(String[] args) throws IOException, Exception {
        if (args.length == 2) {
            // try to load the two files.
            List oldScriptOperations = OperationInfo.loadOperationXML(args[0]);
            List newScriptOperations = OperationInfo.loadOperationXML(args[1]);
            diff(oldScriptOperations, newScriptOperations);
        } else {
            printUsage();
            System.exit(1);
        }
    }

    private static void printUsage() {
        System.err.println("Prints a report list the added/removed/changed script operations.");
        System.err.println(
                "Usage: ScriptOperationsDiff script_operations_old.xml script_operations_new.xml");
    }

    /**
     * Operations are matched by name only. If a list holds duplicate names, the later entry in the
     * old list replaces the earlier one in the map, and a second new entry with an already matched
     * name is reported as added.
     */
    private static void diff(List oldOperationsList, List newOperationsList) {
        Map oldOperations = new HashMap();
        Iterator iter = oldOperationsList.iterator();
        while (iter.hasNext()) {
            OperationInfo op = (OperationInfo) iter.next();
            oldOperations.put(op.getName(), op);
        }

        List addedOperations = new ArrayList();
        List changedOperations = new ArrayList();
        List removedOperations = new ArrayList();
        Map changedOldOps = new HashMap();

        iter = newOperationsList.iterator();

        // compare the new operations list with the old operations list
        while (iter.hasNext()) {
            OperationInfo op = (OperationInfo) iter.next();

            // find and remove the corresponding operation from the old operations list
            String opName = op.getName();
            if (oldOperations.containsKey(opName)) {
                // Removing the match here is what makes the leftover map values the removed set,
                // so this must stay a remove and not a get.
                OperationInfo oldOp = (OperationInfo) oldOperations.remove(opName);

                // check to see if we have a changed operation prototype
                // the old operations were removed from the old operations Map so they won't be
                // used when checking for removed operations
                if (!op.getPrototype().equals(oldOp.getPrototype())) {
                    // we have a changed operation, the prototype differs
                    changedOldOps.put(op, oldOp); // we use this map when reporting differences
                    changedOperations.add(op);
                }
                continue;
            } else {
                addedOperations.add(op); // operation not found in old operations Map
                continue;
            }
        }
        // check for removed operations
        removedOperations.addAll(oldOperations.values());

        // all matched operations have been removed from the oldOperations Map,
        // so what remains in it is our list of removed operations

        // report removed operations
        System.err.println("Removed Operations:");
        // Sorting makes the report order independent of HashMap iteration order.
        Collections.sort(removedOperations, OperationInfo.qualifiedNameComparator);
        iter = removedOperations.iterator();

        while (iter.hasNext()) {
            OperationInfo op = (OperationInfo) iter.next();
            System.err.println(op.getQualifiedName());
        }

        // report added operations
        System.err.println("Added Operations:");
        Collections.sort(addedOperations, OperationInfo.qualifiedNameComparator);
        iter = addedOperations.iterator();

        while (iter.hasNext()) {
            OperationInfo op = (OperationInfo) iter.next();
            System.err.println(op.getQualifiedName());
        }

        // report changed operations
        System.err.println("Changed Operations:");
        Collections.sort(changedOperations, OperationInfo.qualifiedNameComparator);
        iter = changedOperations.iterator();

        while (iter.hasNext()) {
            OperationInfo op = (OperationInfo) iter.next();
            // Never null here, because every entry in the changed list was put into this map
            // alongside it.
            OperationInfo oldOp = (OperationInfo) changedOldOps.get(op);
            System.err.println("old: " + oldOp.getPrototype());
            System.err.println("new: " + op.getPrototype());
        }
    }
}
