/*
 * Serves reflection calls by passing each one straight to the static entry points of MethodMirror,
 * ConstructorMirror and ReflectionUtils, and keeps no state of its own. Each mirror call builds a
 * fresh mirror, so calls never share state.
 */
package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This class implements the reflection interface by delegating to the
 * Mirror classes and ReflectionUtils.
 */
public class ReflectionImpl implements IReflection {


    public ReflectionImpl() {
    }
	
    /**
     * Finds only public methods, because the mirror resolves the method with getMethod.
     */
    public Method createMethod(String className, String methodName, String[] typeNames) {
    	return MethodMirror.createMethod(className, methodName, typeNames);
    }
    
    /**
     * Argument types come from the Method's own parameter types, and an exception thrown inside
     * the invoked method is unwrapped before it is logged.
     */
    public Object runMethod(Object obj, Method method, Object[] args) {
    	return MethodMirror.runMethod(obj, method, args);
    }
    
    /**
     * Finds only public constructors; an interface class name is reported as an error.
     */
    public Constructor createConstructor(String className, String[] typeNames) {
    	return ConstructorMirror.createConstructor(className, typeNames);
    }
    
    /**
     * A null constructor is reported before any arguments are processed.
     */
    public Object runConstructor(Constructor constructor, Object[] args) {
    	return ConstructorMirror.runConstructor(constructor, args);
    }

	public Object createArray(
		String typeName,
		Integer[] suppliedDimension) {
		return ReflectionUtils.createArray(typeName, suppliedDimension);
	}

	public static final String copyright = 
		"Licensed Material - Property of Example Corp , 5724-I68. " +
		"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
