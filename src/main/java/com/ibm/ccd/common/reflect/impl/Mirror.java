package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.reflect.logging.ReflectionLogger;

import java.util.ArrayList;

public class Mirror {
	
	public static final String copyright = 
		"Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	public final static int MAX_NUMBER_OF_PARAMETERS = 10;
	
	// The following string is for informational / error resolution purposes
	protected String accessibleType;

	// The class object that is mirrored by this instance
	protected Class m_Class;
	
	// The name of the class to be loaded and mirrored on an instance of this object.
	protected String m_className;

	// The number of parameters associated with the class
	protected int m_numberOfParms;
	// String names of classes (like java.lang.Integer) that are the parms
	protected String[] m_typeNames;
	// These are Class descriptions associated with the above types
	protected Class[] m_types;

	// A Description of all of the parameters which result from the target parms
	protected String m_ParmsDescription;

	// These are the actual parameters passed to this instance
	protected Object[] m_suppliedArgs;
	
	// These are the arguments we pass to the reflection utilities
	protected Object[] m_args;

	// The message describing the problem when one comes along
	protected StringBuffer m_description;

	/**
	 * Default Constructor
	 * 
	 */
	public Mirror() {
		super();
		m_Class = null;
		m_className = null;
		m_typeNames = null;
		m_types = null;
		m_ParmsDescription = "";
		m_suppliedArgs = null;
		m_args = null;
		m_description = null;
		m_description = new StringBuffer();
	}
	
	/**
	 * Loads the class named by m_className.
	 * 
	 * @throws AustinException if we had a problem
	 */
	protected void validateClass() throws AustinException {
		try {
			if (m_className==null) {
				String msg = "Null Class name supplied on reflection call. Please specify a non-null class name.";
				AustinException ae = new AustinException(msg);
				// logError always throws, so a null class name stops here before Class.forName is
				// reached.
				logError(ae);
			}
			
			try {
				m_Class = Class.forName(m_className);
			} catch (ClassNotFoundException e) {
				
				String msg = m_className +" not found. Check the classname and classpath are correct. Message in java Exception was "+e.getMessage();
				AustinException ae = new AustinException(msg);
				// This throws as well, so a class that cannot be loaded leaves m_Class unchanged
				// and adds nothing to the description.
				logError(ae);
			}
	
			// Appended only after a successful load, so any later error message starts with the
			// class name.
			m_description.append("Class name="+m_className+
						   ". ");
	
		} catch (AustinException ae) {
			 throw ae;
		} catch (Exception e) {
			// Only unchecked exceptions can get here, so rethrowing keeps the declared signature.
			throw e;
		}
	}
	
	/**
	 * Converts the parameter type names into Class objects.
	 * 
	 * @throws AustinException
	 */
	protected void validateParmTypes() throws AustinException {
		try {
			m_description.append("parms=");
			
			// Counts the leading non-null type names; that count sets the size of m_types and,
			// later, of m_args.
			int number_of_none_null_parameters = 0;
					
			if (m_typeNames != null) {
				
				// Iterates through each of the parameter's strings, if they are not null, convert them to Class objects
				Class type = null;
				
				ArrayList actualParameters = new ArrayList();
				StringBuffer tempParmsDescription = new StringBuffer();
				
				boolean GotAllBeginningNonNullStrings = false;
				
				// Loop across all parameters
				for (int i=0; i<MAX_NUMBER_OF_PARAMETERS && i<m_typeNames.length;i++) {
					type = null;
					
					// If the parameter string is null 
					if (m_typeNames[i]==null) {
						// No more parameters 
						GotAllBeginningNonNullStrings = true;
					} else if (GotAllBeginningNonNullStrings) {
						// Null ones shouldn't appear in the middle of Array 
						
						String msg = "The "+accessibleType+" for class "+m_className+" was passed an array of Strings that contained an embedded null." +
									 " Corrective action is to supply non null Strings.";
						AustinException ae = new AustinException(msg);
						logError(ae);
					} else {
						// supply not null individual string representing parameter
						try {
							// If the lookup fails, logError throws, so a null type is never added
							// to the list.
							type = ReflectionUtils.convertTypeToClass(m_typeNames[i]);
						} catch (ClassNotFoundException cnfe) {
						
							String msg="The "+accessibleType+" for class "+m_className+" parameter number "+i+" has an invalid type (the parameter's Class could not be found) of "+m_typeNames[i]+"."+
								" Check the classname and classpath are correct. Message in java Exception was "+cnfe.getMessage();
							AustinException ae = new AustinException(msg);
							logError(ae);
						}	
	
						m_description.append(m_typeNames[i] + " ");
						actualParameters.add(type);
						number_of_none_null_parameters++;
						
					}
					
				}
				
			
				// Created an intermediate list of parameter Class objects and descriptions - same as User's list 
				m_types = new Class[number_of_none_null_parameters];
				for (int i=0;i<number_of_none_null_parameters;i++) {
					// Taking from the front keeps m_types in the same order as m_typeNames.
					m_types[i] = (Class) actualParameters.remove(0);
				}
			} else {
				m_description.append("null");
			}
		} catch (AustinException ae) {
			 throw ae;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Utility routine provides additional information for exceptions
	 * 
	 * @param t the input thrown Exception
	 * @return StringBuffer added information
	 */
	protected StringBuffer getThrowableInfo(Throwable t) {
		StringBuffer sb = new StringBuffer();
		sb.append("Exception ");
		sb.append(t.getClass());
		sb.append(".");
		sb.append(" Check the classname and classpath are correct. Message in java Exception was '");
		sb.append(t.getMessage());
		sb.append("'");
		return sb;
	}
	
	/**
	 * Returns description that describes what was being passed to an object / method
	 * 
	 * @return String description
	 */
	protected String getDescription() {
		// TODO: Incorporate incoming Members' descriptions
		StringBuffer sb = new StringBuffer();
		sb.append(m_description);
		
		if (m_typeNames != null) {
			sb.append( "Types associated with the "+accessibleType+" are ");
			for (int i=0;i<m_typeNames.length;i++) {
				sb.append(m_typeNames[i]);
				sb.append(" ");
			}
		}
		
		if (m_args != null) {
			sb.append( "Types associated with the submitted args are ");
			for (int i=0;i<m_args.length;i++) {
				if (m_args[i] == null) {
    					sb.append("null");	
				} else {
    					sb.append(m_args[i].getClass().getName());
				}
				sb.append(" ");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Logs the throwable and rethrows it as an AustinException
	 * 
	 * @param t
	 * @throws AustinException
	 */
	protected void logError(Throwable t) throws AustinException {
		// Every error message includes the running description, so the class and parameter types
		// appear in the log and in the thrown exception.
		String msg = getDescription()+getThrowableInfo(t);
		ReflectionLogger.getLogger().error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
				new Object[] {msg}), t);
		// Throw a custom AustinException up the stack
		throw new AustinException(msg);
	}

	/*
	 * If we discover that the object we are loading needs no parameters,
	 * we should set m_args to null. Otherwise we set them to be the provided
	 * list of args.
	 * 
	 */
	protected void reduceArgs() {
		if (m_types==null) {
			m_args = null;
		} else if (m_suppliedArgs==null) {
			m_args = null;
		} else {
			// Only as many arguments as there are parameter types are copied, so m_suppliedArgs
			// needs at least that many entries. For example, 2 types and 3 supplied args give an
			// m_args holding the first two.
			int numberOfArgs = m_types.length;
			m_args = new Object[numberOfArgs];
			for (int i=0; i<numberOfArgs; i++) {
				m_args[i] = m_suppliedArgs[i];
			}
		}
	}

}
