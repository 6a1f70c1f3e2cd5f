package com.ibm.ccd.common.db;

import java.util.ArrayList;

/**
 * The named queries of the database layer, and the parameter layout of every statement.
 * <p>
 * paramsDescriptors[id] tells for each '?' of statement id, in order, where its value comes
 * from: INT from aiParams, STRING from asParams, BITDATA (varbinary) or BLOBDATA from aoParams;
 * each array is consumed in its own order. It is null for a statement without parameters.
 * <p>
 * The statements of this class follow those of QueryXML: row k of EXEC_QUERIES is statement
 * QueryXML.LAST_GENERATED + k, and QueryXML.statements, QueryName and LAST include them.
 * To add one, append {NAME, SQL, layout} to EXEC_QUERIES (the layout has one digit per '?':
 * "0" INT, "1" STRING, "2" BITDATA, "3" BLOBDATA), declare
 * <code>public static final int NAME = execId("NAME");</code> after EXEC_QUERIES and run it with
 * dbCtx.newQuery(NAME, aiParams, asParams) or dbCtx.executeUpdate(NAME, ...).
 */
public class QueryExec
{
    public static final int INT = 0;
    public static final int STRING = 1;
    public static final int BITDATA = 2;
    public static final int BLOBDATA = 3;

    /** The statements of this class: {name, SQL, layout}, statement ids QueryXML.LAST_GENERATED + k. */
    static final String[][] EXEC_QUERIES = {
    };

    public static final int[][] paramsDescriptors = buildDescriptors();

    /** The statement id of the row of EXEC_QUERIES with this name. */
    static int execId(String name)
    {
        for (int k = 0; k < EXEC_QUERIES.length; k++)
        {
            if (EXEC_QUERIES[k][0].equals(name))
            {
                return QueryXML.LAST_GENERATED + k;
            }
        }
        throw new IllegalArgumentException(name);
    }

    private static int[][] buildDescriptors()
    {
        String[] generated = QueryXML.Generated.LAYOUTS;
        int[][] res = new int[generated.length + EXEC_QUERIES.length][];
        for (int i = 0; i < generated.length; i++)
        {
            res[i] = toDescriptor(generated[i]);
        }
        for (int k = 0; k < EXEC_QUERIES.length; k++)
        {
            res[generated.length + k] = toDescriptor(EXEC_QUERIES[k][2]);
        }
        return res;
    }

    private static int[] toDescriptor(String layout)
    {
        if (layout.length() == 0)
        {
            return null;
        }
        int[] descriptor = new int[layout.length()];
        for (int i = 0; i < descriptor.length; i++)
        {
            descriptor[i] = layout.charAt(i) - '0';
        }
        return descriptor;
    }

    public static String[] getParamsAsStringArray(int iStatement, int[] aiParams, String[] asParams) {
        int[] descriptor = paramsDescriptors[iStatement];

        String[] res = new String[(descriptor == null ? 0:descriptor.length)];
        int j = 0, k = 0;

        if (descriptor != null) {
            for(int i = 0; i < descriptor.length; i++) {
                switch(descriptor[i]) {
                case INT:
                    res[i] = aiParams[j++]+"";
                    continue;
                case STRING:
                    res[i] = asParams[k++];
                    continue;
                }
            }
        }
        return res;
    }

    public static ArrayList getParamsAsSqlStringArrayList(int iStatement, int[] aiParams, String[] asParams) {
        int[] descriptor = paramsDescriptors[iStatement];

        ArrayList res = new ArrayList();
        int j = 0, k = 0;

        if (descriptor != null) {
            for(int i = 0; i < descriptor.length; i++) {
                switch(descriptor[i]) {
                case INT:
                     res.add(aiParams[j++]+"");
                    continue;
                case STRING:
                    res.add("'" + asParams[k++] + "'");
                    continue;
                }
            }
        }
        return res;
    }
}
