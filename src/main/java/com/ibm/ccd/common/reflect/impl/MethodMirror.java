package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class provides Method reflection capability.
 */
public class MethodMirror extends Mirror {

	public static final String copyright = 
		"Licensed Material - Property of Example Corp , 5724-I68. " +
		"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String METHOD_DESCRIPTION = "method";
    private String m_methodName = null;
    private Method m_method = null;
    private Object m_obj = null;

    /**
     * Constructor - private as it is only used by statics in this class. The
     * pattern used is that a private constructor is used and method values are
     * set and static methods do the work.
     * 
     */
    private MethodMirror(String className, String methodName, String[] typeNames) {
        // No description is appended here; createMethod appends the method name after
        // validateClass, so it comes after the class name in the message.
        m_typeNames = typeNames;
        m_className = className;
        m_methodName = methodName;
        accessibleType = METHOD_DESCRIPTION;
    }

    /**
     * Constructor - private as it is only used by statics in this class. The
     * pattern used is that a private constructor is used and method values are
     * set and static methods do the work.
     * 
     */
    private MethodMirror(Object obj, Method method, Object[] args) {
        // The method may be null here; validateMethod rejects it before anything dereferences it.
        m_method = method;
        m_suppliedArgs = args;
        // A null obj is passed straight to Method.invoke, which accepts null only for static
        // methods.
        m_obj = obj;
        accessibleType = METHOD_DESCRIPTION;
        // a null method is reported by validateMethod
        if ( null != method ) {
            Class[] parmTypes = method.getParameterTypes();
            int numberOfMethodParms = parmTypes.length;
            m_typeNames = new String[numberOfMethodParms];
            for ( int i = 0; i < numberOfMethodParms; i++ ) {
                m_typeNames[i] = parmTypes[i].getName();
            }
        }
    }

    /**
     * Loads classes, validates arguments and returns a method.
     * 
     * @param className
     *            className from which the run_method parms are loaded.
     * @param typeNames
     *            is an array of type names of method parms to run_method.
     * @return the matching public Method
     */
    public static Method createMethod(String className, String methodName, String[] typeNames) throws AustinException {
        // The order matters: validateClass sets m_Class and logs the class name first, then the
        // method name is appended, and create needs both m_Class and m_types.
        MethodMirror methodMirror = new MethodMirror(className, methodName, typeNames);
        methodMirror.validateClass();
        methodMirror.appendDescription();
        methodMirror.validateParmTypes();
        return methodMirror.create();
    }

    /**
     * runs method. All exceptions result in AustinExceptions being logged and
     * thrown. This includes exceptions resulting from running method.
     * 
     * @param obj
     *            result from instantiating methods class.
     * @param method
     *            to run_method.
     * @param args
     *            supplied on the method invocation. Note that a System
     *            Exception will occur if the supplied array has a smaller size
     *            than the type array.
     * @return the value returned by the method
     */
    public static Object runMethod(Object obj, Method method, Object[] args) throws AustinException {
        MethodMirror methodMirror = new MethodMirror(obj, method, args);
        // validateMethod must run before reduceArgs, which reads m_method.
        methodMirror.validateMethod();
        methodMirror.reduceArgs();
        return methodMirror.run();
    }

    private Object run() throws AustinException {
        Object objToReturn = null;
        try {
            objToReturn = m_method.invoke(m_obj, m_args);
        }
        catch ( InvocationTargetException ite ) {
            // The invoked method's own exception is unwrapped, so its message is the one that gets
            // logged.
            Throwable exceptionFromInvokedMethod = ite.getTargetException();
            logError(exceptionFromInvokedMethod);
        }
        catch ( Exception e ) {
            // Other failures are usually bad argument counts or types, or access errors. On this
            // path m_className is null because no class name is supplied.
            String msg = "Java threw Exception " + e.getMessage() + "classname " + m_className + " supplied. "
                    + "Check that you have not supplied a WPC array when a java array "
                    + "should have been supplied";
            AustinException ae = new AustinException(msg);
            logError(ae);
        }
        return objToReturn;
    }

    private Method create() throws AustinException {
        try {
            // Only public methods, including inherited ones, are found. A null m_types matches a
            // method with no parameters.
            m_method = m_Class.getMethod(m_methodName, m_types);
        }
        catch ( Exception e ) {
            logError(e);
        }
        return m_method;
    }

    /**
     * logError always throws, so the getName call below is only reached with a non-null method.
     */
    protected void validateMethod() throws AustinException {
        if ( null == m_method ) {
            AustinException e = new AustinException("A null Method has been supplied. Please supply a non-null Method.");
            logError(e);
        }
        m_methodName = m_method.getName();
        appendDescription();
    }

	@Override
	protected void reduceArgs() {
        // The types are taken from the method, because the runMethod path never calls
        // validateParmTypes.
        m_types = m_method.getParameterTypes();
		super.reduceArgs();
	}

	private void appendDescription() {
		m_description.append("method name=" + m_methodName + " ");
	}
}
