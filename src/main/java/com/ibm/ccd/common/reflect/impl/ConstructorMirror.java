package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class provides Constructor reflection capability.
 */
public class ConstructorMirror extends Mirror {

	public static final String copyright = 
		"Licensed Material - Property of Example Corp , 5724-I68. " +
		"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String CONSTRUCTOR_DESCRIPTION = "constructor";
    private Constructor m_constructor = null;

    /**
     * Constructor - private as it is only used by statics in this class. The
     * pattern used is that a private constructor is used and constructor
     * values are set and static methods do the work.
     * 
     */
    private ConstructorMirror(String className, String[] typeNames) {
        // Only the class and type names are known here; the Class and the parameter types are
        // resolved later by validateClass and validateParmTypes.
        m_typeNames = typeNames;
        m_className = className;
        accessibleType = CONSTRUCTOR_DESCRIPTION;
        m_description.append("A reflection " + accessibleType + " call was issued. ");
    }

    /**
     * Constructor - private as it is only used by statics in this class. The
     * pattern used is that a private constructor is used and constructor
     * values are set and static methods do the work.
     * 
     */
    private ConstructorMirror(Constructor constructor, Object[] args) {
        // The constructor may be null here; validateConstructor rejects it before anything
        // dereferences it.
        m_constructor = constructor;
        m_suppliedArgs = args;
        accessibleType = CONSTRUCTOR_DESCRIPTION;
        m_description.append("A reflection  " + accessibleType + " call was issued.");
        // a null constructor is reported by validateConstructor
        if ( null != constructor ) {
            // The type names are rebuilt from the constructor itself so that getDescription can
            // list them in any error message.
            Class[] parmTypes = constructor.getParameterTypes();
            int numberOfConstructorParms = parmTypes.length;
            m_typeNames = new String[numberOfConstructorParms];
            for ( int i = 0; i < numberOfConstructorParms; i++ ) {
                m_typeNames[i] = parmTypes[i].getName();
            }
        }
    }

    /**
     * Loads classes, validates arguments and returns a Constructor.
     * 
     * @param className
     *            className from which the run_constructor parms are loaded.
     * @param typeNames
     *            is an array of type names of constructor parms to run_constructor.
     * @return the matching public Constructor
     */
    public static Constructor createConstructor(String className, String[] typeNames) throws AustinException {
        // The order matters: validateParmTypes needs nothing from the Class, but create needs both
        // m_Class and m_types to be set.
        ConstructorMirror constructorMirror = new ConstructorMirror(className, typeNames);
        constructorMirror.validateClass();
        constructorMirror.validateParmTypes();
        // Any failure in the steps above leaves through logError, which always throws, so create
        // only runs once both checks have passed.
        return constructorMirror.create();
    }

    /**
     * runs constructor. All exceptions result in AustinExceptions being logged
     * and thrown. This includes exceptions resulting from running constructor.
     * 
     * @param constructor
     *            to run_constructor.
     * @param args
     *            supplied on the constructor invocation. Note that a System
     *            Exception will occur if the supplied array has a smaller size
     *            than the type array.
     * @return object created by constructor
     */
     public static Object runConstructor(Constructor constructor, Object[] args) throws AustinException {
        // runConstructor works on an already resolved Constructor, so there is no class lookup
        // here; m_className stays null and shows as null in the messages from run.
        ConstructorMirror constructorMirror = new ConstructorMirror(constructor, args);
        constructorMirror.validateConstructor();
        // reduceArgs reads m_constructor, so validateConstructor must come first; logError throws,
        // so a null constructor never reaches this line.
        constructorMirror.reduceArgs();
        return constructorMirror.run();
    }

    /**
     * logError always throws, so a null constructor ends runConstructor here.
     */
    private void validateConstructor() throws AustinException {
        if ( null == m_constructor ) {
            AustinException e = new AustinException("A null Constructor has been supplied. Please supply a non-null Constructor.");
            logError(e);
        }
    }

    private Constructor create() throws AustinException {
        try {
            // A null m_types (from a null type name list) is accepted by getConstructor and looks
            // up the no-argument constructor. Only public constructors are found.
            m_constructor = m_Class.getConstructor(m_types);
        }
        catch ( Exception e ) {
            logError(e);
        }
        // This line is reached only when the lookup succeeded, because logError in the catch
        // always throws.
        return m_constructor;
    }

    private Object run() throws AustinException {
        Object objToReturn = null;
        try {
            objToReturn = m_constructor.newInstance(m_args);
        }
        catch ( InvocationTargetException ite ) {
            // The constructor's own exception is unwrapped, so the log and the message show its
            // cause rather than the reflection wrapper.
            Throwable exceptionFromConstructor = ite.getTargetException();
            m_description.append("The constructor that was run threw an Exception.");
            logError(exceptionFromConstructor);
        }
        catch ( Exception e ) {
            // Other failures are usually argument count or type mismatches and access errors, so
            // the message points at the arguments that were supplied.
            String msg = "Java threw Exception " + e.getMessage() + "classname " + m_className + " supplied. "
                    + "Check that you have not supplied a WPC array when a java array "
                    + "should have been supplied";
            AustinException ae = new AustinException(msg);
            logError(ae);
        }
        return objToReturn;
    }

	@Override
	protected void validateClass() throws AustinException {
		super.validateClass();
        // Interfaces load without error in super.validateClass, but they can never be
        // instantiated, so they are rejected before any constructor lookup.
        if ( m_Class.isInterface() ) {
            String msg = "Interface " + m_className + " supplied. Cannot construct from an interface";
            AustinException e = new AustinException(msg);
            logError(e);
        }
	}

	@Override
    protected void reduceArgs() {
        // The types must come from the constructor itself, because the runConstructor path never
        // calls validateParmTypes and m_types would otherwise still be null.
        m_types = m_constructor.getParameterTypes();
        super.reduceArgs();
	}
}
