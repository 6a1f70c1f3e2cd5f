/*
 * An interpreter operation that calls a reflected Java method on a target object with up to ten
 * arguments. _init takes child operations from a list: entry 0 gives the target, entry 1 gives the
 * Method, and entries 2 to 11 give the arguments in order. Any slot beyond the list size stays
 * null. _invoke evaluates each child against one context map and passes the results to the static
 * execute, which hands them to the IReflection instance from ReflectionFactory. getJava emits
 * source text that calls the same execute, and getImports supplies the types that text refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRunJavaMethodOperation extends COperation {

    /**
     * Its evaluated result is the receiver handed to runMethod, or null when the slot is unset.
     */
    protected IOperation             m_iopObj;

    /**
     * Must evaluate to a java.lang.reflect.Method, or the cast in _invoke throws
     * ClassCastException.
     */
    protected IOperation             m_iopMethod;

    /**
     * m_iopArg0 through m_iopArg9 hold the argument operations by position. An unset slot yields a
     * null argument, not a shorter argument list.
     */
    protected IOperation             m_iopArg0;

    protected IOperation             m_iopArg1;

    protected IOperation             m_iopArg2;

    protected IOperation             m_iopArg3;

    protected IOperation             m_iopArg4;

    protected IOperation             m_iopArg5;

    protected IOperation             m_iopArg6;

    protected IOperation             m_iopArg7;

    protected IOperation             m_iopArg8;

    protected IOperation             m_iopArg9;

    private static  Logger logger = Logger.getLogger(GenRunJavaMethodOperation.class.getName());

    /**
     * All slots start null, meaning "not supplied", until _init fills them.
     */
    public GenRunJavaMethodOperation() {
        m_iopObj = null;
        m_iopMethod = null;
        m_iopArg0 = null;
        m_iopArg1 = null;
        m_iopArg2 = null;
        m_iopArg3 = null;
        m_iopArg4 = null;
        m_iopArg5 = null;
        m_iopArg6 = null;
        m_iopArg7 = null;
        m_iopArg8 = null;
        m_iopArg9 = null;
    }

    /**
     * The list needs at least two entries, or get(0) or get(1) throws. Argument slot n is filled
     * only when size is greater than n+2. For example, a list of size 4 fills arg0 and arg1, and
     * entries past index 11 are ignored.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopObj = (IOperation)al.get(0);
        m_iopMethod = (IOperation)al.get(1);
        if (al.size() > 2) {
            m_iopArg0 = (IOperation)al.get(2);
        }
        if (al.size() > 3) {
            m_iopArg1 = (IOperation)al.get(3);
        }
        if (al.size() > 4) {
            m_iopArg2 = (IOperation)al.get(4);
        }
        if (al.size() > 5) {
            m_iopArg3 = (IOperation)al.get(5);
        }
        if (al.size() > 6) {
            m_iopArg4 = (IOperation)al.get(6);
        }
        if (al.size() > 7) {
            m_iopArg5 = (IOperation)al.get(7);
        }
        if (al.size() > 8) {
            m_iopArg6 = (IOperation)al.get(8);
        }
        if (al.size() > 9) {
            m_iopArg7 = (IOperation)al.get(9);
        }
        if (al.size() > 10) {
            m_iopArg8 = (IOperation)al.get(10);
        }
        if (al.size() > 11) {
            m_iopArg9 = (IOperation)al.get(11);
        }
    }

    /**
     * Children run in fixed order: target, method, then arg0 to arg9. Any change one makes to
     * hmContext is therefore seen by the later ones.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object obj = (m_iopObj!=null) ? m_iopObj.invoke(hmContext) : null;
        Method method = (m_iopMethod!=null) ? (Method)m_iopMethod.invoke(hmContext) : null;
        Object arg0 = (m_iopArg0!=null) ? m_iopArg0.invoke(hmContext) : null;
        Object arg1 = (m_iopArg1!=null) ? m_iopArg1.invoke(hmContext) : null;
        Object arg2 = (m_iopArg2!=null) ? m_iopArg2.invoke(hmContext) : null;
        Object arg3 = (m_iopArg3!=null) ? m_iopArg3.invoke(hmContext) : null;
        Object arg4 = (m_iopArg4!=null) ? m_iopArg4.invoke(hmContext) : null;
        Object arg5 = (m_iopArg5!=null) ? m_iopArg5.invoke(hmContext) : null;
        Object arg6 = (m_iopArg6!=null) ? m_iopArg6.invoke(hmContext) : null;
        Object arg7 = (m_iopArg7!=null) ? m_iopArg7.invoke(hmContext) : null;
        Object arg8 = (m_iopArg8!=null) ? m_iopArg8.invoke(hmContext) : null;
        Object arg9 = (m_iopArg9!=null) ? m_iopArg9.invoke(hmContext) : null;
        return execute(hmContext,obj,method,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
    }

    public static Object execute(HashMap hmContext, Object obj, Method method, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) throws AustinException {
        // The array is always ten long, however many arguments were configured. Unused positions
        // carry null.
        Object[] methodParms = new Object[] {arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9};
        // The reflection object is fetched from the factory on each call.
        IReflection reflectObject = com.ibm.ccd.common.reflect.factory.ReflectionFactory.getInstance();
        return reflectObject.runMethod(obj,method,methodParms);
    }

    /**
     * Returns null rather than a type name, since the result comes from whichever Method is
     * evaluated at run time.
     */
    public String getReturnType() {
        return null;
    }

    /**
     * Empty slots become the literal "null", so the emitted call always has the thirteen arguments
     * that execute declares. The emitted text uses the name hmContext, which must exist where the
     * code is placed.
     */
    public String getJava() {
        String obj = (m_iopObj == null) ? "null" : m_iopObj.getJava();
        String method = (m_iopMethod == null) ? "null" : m_iopMethod.getJava();
        String arg0 = (m_iopArg0 == null) ? "null" : m_iopArg0.getJava();
        String arg1 = (m_iopArg1 == null) ? "null" : m_iopArg1.getJava();
        String arg2 = (m_iopArg2 == null) ? "null" : m_iopArg2.getJava();
        String arg3 = (m_iopArg3 == null) ? "null" : m_iopArg3.getJava();
        String arg4 = (m_iopArg4 == null) ? "null" : m_iopArg4.getJava();
        String arg5 = (m_iopArg5 == null) ? "null" : m_iopArg5.getJava();
        String arg6 = (m_iopArg6 == null) ? "null" : m_iopArg6.getJava();
        String arg7 = (m_iopArg7 == null) ? "null" : m_iopArg7.getJava();
        String arg8 = (m_iopArg8 == null) ? "null" : m_iopArg8.getJava();
        String arg9 = (m_iopArg9 == null) ? "null" : m_iopArg9.getJava();
        StringBuffer sb = new StringBuffer();
        // Each cast makes the child's expression match the matching parameter type of execute.
        sb.append("GenRunJavaMethodOperation.execute(hmContext , (Object) " + obj + ", (java.lang.reflect.Method) " + method + ", (Object) " + arg0 + ", (Object) " + arg1 + ", (Object) " + arg2 + ", (Object) " + arg3 + ", (Object) " + arg4 + ", (Object) " + arg5 + ", (Object) " + arg6 + ", (Object) " + arg7 + ", (Object) " + arg8 + ", (Object) " + arg9 + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        // Adds to the parent's set the reflection types that the emitted execute call depends on.
        HashSet imports = super.getImports();
        imports.add("java.lang.reflect.Method");
        imports.add("com.ibm.ccd.common.reflect.factory.ReflectionFactory");
        imports.add("com.ibm.ccd.common.reflect.interfaces.IReflection");
        return imports;
    }

}
