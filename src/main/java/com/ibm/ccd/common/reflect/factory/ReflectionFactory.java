package com.ibm.ccd.common.reflect.factory;

import com.ibm.ccd.common.reflect.interfaces.IReflection;

/**
 * <p>
 * Factory that is used by the calling application to obtain
 * an {@link IReflection} implementation.
 * <p>
 * For Example:
 * <p>
 * <code>
 * IReflection reflectUtil;
 * reflectUtil = ReflectionFactory.getInstance();
 * </code>
 * 
 */
public class ReflectionFactory {

	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
 private static IReflection instance = null;	
 	/**
	 * Gets the single {@link IReflection} instance, or null if it cannot be created
	 * 
	 * @return the {@link IReflection}
	 */
	public static IReflection getInstance()
	{
		
		Class aClass = null;		
		// Not synchronized, so two threads arriving while instance is null may each create one,
		// and the last assignment wins.
		if ( instance == null ) {
		    try {
		    	// Create an instance of the implementation class by reflection
				aClass = Class.forName("com.ibm.ccd.common.reflect.impl.ReflectionImpl");
				// The cast fails with ClassCastException if the loaded class does not implement
				// IReflection; that exception is not caught.
				instance = (IReflection) aClass.newInstance();
			} catch (ClassNotFoundException cfne) {								
			}catch  (InstantiationException  ine) {
			}catch  (IllegalAccessException iaex) {
			}
		}
		// Stays null when loading or creating fails, and each later call retries.
		return(instance);
	}
}
