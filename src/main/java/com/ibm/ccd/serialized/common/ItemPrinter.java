/*
 * Reads an itemId option from the command line and checks it, then initializes a context. It
 * builds a one-row query that selects that id and prints the first tree the iterator yields under
 * an ITEM header. Missing, help or rejected input ends the process through printUsage.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Command line tool that loads a single item by its id and prints its
 * serialized tree to standard output.
 */
public class ItemPrinter {
    public static final String copyright =
        "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved" +
        ". US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public ItemPrinter() {
        super();
    }

    public static void main(String[] argv) {
        // Checks that arguments were given
        if (argv.length < 1 || "--help".equals(argv[0]))
            printUsage(0);
        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        String itemId = (String)hmParameters.get("itemId");
        // Checks argument
        if (Checks.checkItemId(itemId) < 0)
            printUsage(0);
        AustinContext.getInitializedContext("trigo", "trigo_root");
        String sql = "select " + itemId + " as itm_id from dual";
        ItemIterator iter = new ItemIterator(sql);
        // Only the first element is read; for itemId=42 the query yields a single row whose itm_id
        // is 42.
        SerializedTree st = (SerializedTree)iter.next();

        System.out.println("ITEM [" + itemId + "]");
        System.out.println(st.toString());

        return;
    }

    /**
     * Prints the accepted options and ends the JVM with the given code, so the return after
     * System.exit is never reached.
     */
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n-itemId=xyz\n--help");
        System.exit(nReturnCode);
        return;
    }
}
