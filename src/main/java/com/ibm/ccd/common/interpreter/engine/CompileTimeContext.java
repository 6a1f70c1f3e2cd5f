package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The variables a script declares, tracked while it is parsed. Each block or function opens a
 * scope; the outermost scope holds the script's global variables. A name looked up but never
 * declared yields an undeclared variable, which is read from the run-time context by name.
 */
public class CompileTimeContext
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. " +
    "Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * A variable as the parser knows it: its name, its type once known, and whether it is
     * undeclared or global.
     */
    public static class Variable
    {
        private String m_sName;
        private String m_sType = null;
        private boolean m_bUndeclared;
        private boolean m_bGlobal;
        private ArrayList m_alValues = new ArrayList();
        private boolean m_bChecking;

        Variable(String sName, boolean bUndeclared, boolean bGlobal)
        {
            m_sName = sName;
            m_bUndeclared = bUndeclared;
            m_bGlobal = bGlobal;
        }

        public String getName()
        {
            return m_sName;
        }

        /**
         * @return the type set by the parser while each value the variable takes still has it,
         *         or null: a value computed from another variable loses its type when that
         *         variable takes a value of another type, later in the text too. A value that
         *         reads this variable itself takes the type as given.
         */
        public String getType()
        {
            // m_bChecking breaks the cycle when a value reads this variable. The nested getType
            // skips the check and returns m_sType, so a self-reference always agrees with the
            // type.
            if (m_sType != null && !m_bChecking)
            {
                m_bChecking = true;
                try
                {
                    for (int i = 0; i < m_alValues.size(); i++)
                    {
                        // A value with a different return type makes the type unknown. A null
                        // return type does too, since equals(null) is false.
                        if (!m_sType.equals(((IOperation) m_alValues.get(i)).getReturnType()))
                        {
                            return null;
                        }
                    }
                }
                finally
                {
                    // This is reset in finally so an exception from getReturnType does not leave
                    // the variable skipping its check on later calls.
                    m_bChecking = false;
                }
            }
            return m_sType;
        }

        /**
         * Adds a value the variable takes while its type is set.
         */
        public void addValue(IOperation iop)
        {
            m_alValues.add(iop);
        }

        public boolean isUndeclared()
        {
            return m_bUndeclared;
        }

        public boolean isGlobal()
        {
            return m_bGlobal;
        }
    }

    /**
     * One map of name to Variable per open scope; index 0 is the global scope.
     */
    private ArrayList m_alScopes = new ArrayList();

    public CompileTimeContext()
    {
        // The global scope is opened here and popScope never removes it. So m_alScopes is never
        // empty and index 0 is always global.
        pushScope();
    }

    public void pushScope()
    {
        m_alScopes.add(new HashMap());
    }

    /**
     * Closes the innermost scope; the global scope is never closed.
     */
    public void popScope()
    {
        if (m_alScopes.size() > 1)
        {
            m_alScopes.remove(m_alScopes.size() - 1);
        }
    }

    /**
     * Declares the variable in the innermost scope, hiding any variable of the same name in the
     * outer scopes.
     */
    public void createVariable(String sVariableName)
    {
        // A variable is global only when it is declared while just the global scope is open. A
        // second declaration in the same scope replaces the first, and the first one's type and
        // values are lost.
        boolean bGlobal = (m_alScopes.size() == 1);
        ((HashMap) m_alScopes.get(m_alScopes.size() - 1)).put(sVariableName, new Variable(sVariableName, false, bGlobal));
    }

    /**
     * @return true if the variable is declared in an open scope
     */
    public boolean checkVariable(String sVariableName)
    {
        return findVariable(sVariableName) != null;
    }

    /**
     * Sets the type of the declared variable; an undeclared name is ignored.
     */
    public void setVariableType(String sVariableName, String sType)
    {
        Variable var = findVariable(sVariableName);
        if (var != null)
        {
            // Values added earlier stay in place and are checked against the new type.
            var.m_sType = sType;
        }
    }

    /**
     * @return the variable of that name in the innermost scope that declares it, or else an
     *         undeclared variable of that name, global when looked up in the global scope. A
     *         declaration looks its name up before it creates it, and the operation built from
     *         that lookup keeps the undeclared variable: SetOperation writes a global one into the
     *         context and declares a Java local for any other.
     */
    public Variable getVariable(String sVariableName)
    {
        Variable var = findVariable(sVariableName);
        if (var == null)
        {
            // The undeclared variable is not stored. Each lookup makes a new one, and
            // setVariableType never reaches it.
            var = new Variable(sVariableName, true, m_alScopes.size() == 1);
        }
        return var;
    }

    private Variable findVariable(String sVariableName)
    {
        // Scopes are searched from innermost to outermost, so an inner declaration hides an outer
        // one.
        for (int i = m_alScopes.size() - 1; i >= 0; i--)
        {
            Variable var = (Variable) ((HashMap) m_alScopes.get(i)).get(sVariableName);
            if (var != null)
            {
                return var;
            }
        }
        return null;
    }
}
