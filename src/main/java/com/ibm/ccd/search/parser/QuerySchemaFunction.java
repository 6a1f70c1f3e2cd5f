/*
 * Describes a named function signature as an ordered list of arguments, in which mandatory
 * arguments must come before optional ones. The constructor checks that order before storing
 * anything, and the argument-count methods depend on it. Arg holds an argument's name, type and
 * optional flag, but only the flag is read here.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class QuerySchemaFunction {

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. "
            + "Copyright Northwind Systems 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with "
            + "Northwind Systems";

    private String m_fctName;
    private Arg[] m_args;

    public QuerySchemaFunction(String fctName, Arg[] args) {
        if (fctName == null) {
            throw new IllegalArgumentException();
        }
        if (args == null) {
            throw new IllegalArgumentException();
        }

        m_fctName = fctName;

        {
            // Make sure all mandatory arguments are before all optional ones.
            boolean mandatoryOnlySection = true;
            // When the first optional argument is seen, the flag is cleared, so any later
            // mandatory argument fails with a localized RuntimeException naming the function. For
            // example, [mandatory, optional, mandatory] fails at index 2, while [mandatory,
            // optional, optional] passes.
            for (int i = 0; i < args.length; i++) {
                Arg arg = args[i];

                if (arg.isOptional())
                    mandatoryOnlySection = false;
                else {
                    if (!mandatoryOnlySection)
                        throw new RuntimeException(AustinContext
                                .getCurrentContext().getMessage(
                                        ResourceList.SEARCH_ERROR_ERROR_CREATING_FCT,
                                        new Object[] { fctName }));
                }
            }
        }

        // This is set only after validation passes, so a rejected argument list is never kept.
        m_args = args;
    }

    /**
     * Because mandatory arguments come first, the index of the first optional argument equals the
     * number of mandatory ones. For example, [m, m, o] gives 2, all-mandatory [m, m] gives 2
     * through getMaxArgCount, and an empty array gives 0.
     */
    public int getMinArgCount() {
        for (int i = 0; i < m_args.length; i++) {
            if (m_args[i].isOptional())
                return i;
        }
        return getMaxArgCount();
    }

    public int getMaxArgCount() {
        return m_args.length;
    }

    public String getName() {
        return m_fctName;
    }

    /**
     * A null name or type is rejected with IllegalArgumentException.
     */
    public static class Arg {
        
        private String m_name;
        private String m_type;
        private boolean m_isOptional;

        public Arg(String name, String type, boolean isOptional) {
            if (name == null) {
                throw new IllegalArgumentException();
            }
            if (type == null) {
                throw new IllegalArgumentException();
            }
            m_name = name;
            m_type = type;
            m_isOptional = isOptional;
        }

        public boolean isOptional() {
            return m_isOptional;
        }
    }
}
