package com.ibm.ccd.common.reflect.interfaces;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Creates and runs Java constructors and methods, and creates arrays, by the names of their
 * classes and types, for scripts.
 */
public interface IReflection {

	/**
	 * typeNames name the parameter types in order, which picks one method among overloads of the
	 * same name.
	 */
	public Method createMethod(String className, String methodName, String[] typeNames);

	public Object runMethod(Object obj, Method method, Object[] args);

	public Constructor createConstructor(String className, String[] typeNames);

	public Object runConstructor(Constructor constructor, Object[] args);

	/**
	 * suppliedDimension holds one length per dimension of the array.
	 */
	public Object createArray( String typeName, Integer[] suppliedDimension);
}
