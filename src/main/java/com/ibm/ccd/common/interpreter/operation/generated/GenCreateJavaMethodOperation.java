/*
 * Resolves a reflective Method from a class name, a method name and up to ten parameter type
 * names, each produced by a child operation. _init stores the children by list position. _invoke
 * evaluates them against the shared context and passes the resulting strings to the static
 * execute, which hands them to the factory's reflection object. getJava emits equivalent source
 * text that calls execute with each child's own generated code, and getImports lists the types
 * that call path depends on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.reflect.factory.ReflectionFactory;
import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateJavaMethodOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCreateJavaMethodOperation.class.getName());

	/**
	 * Filled by _init from list positions 0 and 1; null only until _init runs.
	 */
	protected IOperation m_iopClassName	;
	protected IOperation m_iopMethodName	;
	/**
	 * The ten type operands come from list positions 2 through 11 in order; any position the list
	 * does not reach stays null, and entries beyond position 11 are never read.
	 */
	protected IOperation m_iopType0	;
	protected IOperation m_iopType1	;
	protected IOperation m_iopType2	;
	protected IOperation m_iopType3	;
	protected IOperation m_iopType4	;
	protected IOperation m_iopType5	;
	protected IOperation m_iopType6	;
	protected IOperation m_iopType7	;
	protected IOperation m_iopType8	;
	protected IOperation m_iopType9	;


	
	
	/**
	 * Every operand starts null, so getJava on an uninitialised instance emits null for each
	 * argument.
	 */
	public GenCreateJavaMethodOperation() {

		m_iopClassName			= null;
		m_iopMethodName			= null;
		m_iopType0			= null;
		m_iopType1			= null;
		m_iopType2			= null;
		m_iopType3			= null;
		m_iopType4			= null;
		m_iopType5			= null;
		m_iopType6			= null;
		m_iopType7			= null;
		m_iopType8			= null;
		m_iopType9			= null;

	}
	

	/**
	 * The list needs at least two entries or ArrayList.get throws IndexOutOfBoundsException, and
	 * each entry read must be an IOperation or the cast fails. For example, a list of size 4 sets
	 * m_iopType0 and m_iopType1 and leaves m_iopType2 through m_iopType9 null.
	 */
	protected void _init(ArrayList al) throws AustinException {

	m_iopClassName = (IOperation)al.get(0);
	m_iopMethodName = (IOperation)al.get(1);

	// parameter types are optional; missing ones stay null
	if (al.size()>2) {
		m_iopType0 = (IOperation)al.get(2);
	}
	if (al.size()>3) {
		m_iopType1 = (IOperation)al.get(3);
	}
	if (al.size()>4) {
		m_iopType2 = (IOperation)al.get(4);
	}
	if (al.size()>5) {
		m_iopType3 = (IOperation)al.get(5);
	}
	if (al.size()>6) {
		m_iopType4 = (IOperation)al.get(6);
	}
	if (al.size()>7) {
		m_iopType5 = (IOperation)al.get(7);
	}
	if (al.size()>8) {
		m_iopType6 = (IOperation)al.get(8);
	}
	if (al.size()>9) {
		m_iopType7 = (IOperation)al.get(9);
	}
	if (al.size()>10) {
		m_iopType8 = (IOperation)al.get(10);
	}
	if (al.size()>11) {
		m_iopType9 = (IOperation)al.get(11);
	}

	
	}
	/**
	 * Children are evaluated in field order against the same context, so any side effects on
	 * hmContext happen in that order. Each result must be a String or the cast throws
	 * ClassCastException, and an absent child yields null.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
	
	String className 		= (m_iopClassName == null ? null :  (String )m_iopClassName.invoke(hmContext));
	String methodName 	= (m_iopMethodName == null ? null : (String )m_iopMethodName.invoke(hmContext));
	String type0 			= (m_iopType0 == null ? null : (String )m_iopType0.invoke(hmContext));
	String type1 			= (m_iopType1 == null ? null : (String )m_iopType1.invoke(hmContext));
	String type2 			= (m_iopType2 == null ? null : (String )m_iopType2.invoke(hmContext));
	String type3 			= (m_iopType3 == null ? null : (String )m_iopType3.invoke(hmContext));
	String type4 			= (m_iopType4 == null ? null : (String )m_iopType4.invoke(hmContext));
	String type5 			= (m_iopType5 == null ? null : (String )m_iopType5.invoke(hmContext));
	String type6 			= (m_iopType6 == null ? null : (String )m_iopType6.invoke(hmContext));
	String type7 			= (m_iopType7 == null ? null : (String )m_iopType7.invoke(hmContext));
	String type8 			= (m_iopType8 == null ? null : (String )m_iopType8.invoke(hmContext));
	String type9	 		= (m_iopType9 == null ? null : (String )m_iopType9.invoke(hmContext));

	return GenCreateJavaMethodOperation.execute(
	hmContext ,
	className,
	methodName,
	type0,
	type1,
	type2,
	type3,
	type4,
	type5,
	type6,
	type7,
	type8,
	type9
	);

}

public static Object execute(
			HashMap hmContext 				,
			String className				,
			String methodName				,
			String type0				,
			String type1  				,
			String type2  				,
			String type3  				,
			String type4  				,
			String type5  				,
			String type6  				,
			String type7  				,
			String type8  				,
			String type9  		  											
	) throws AustinException 	{
	
	// The array always has ten slots whatever the number of types given, so two types give the
	// type names in slots 0 and 1 followed by eight nulls.
	String[] methodParmTypes = new String[10];
	methodParmTypes[0] = type0 ;
	methodParmTypes[1] = type1 ;
	methodParmTypes[2] = type2 ;
	methodParmTypes[3] = type3 ;
	methodParmTypes[4] = type4 ;
	methodParmTypes[5] = type5 ;
	methodParmTypes[6] = type6 ;
	methodParmTypes[7] = type7 ;
	methodParmTypes[8] = type8 ;
	methodParmTypes[9] = type9 ;
	
	// A reflection object is fetched from the factory on every call rather than being held in a
	// field.
	IReflection reflectObject = ReflectionFactory.getInstance();

	Method m = reflectObject.createMethod( className,  methodName, methodParmTypes) ;
	return m;
}

public String getReturnType() {
	return null;
}

/**
 * Each present child contributes its own generated Java, while an absent one becomes the literal
 * text null.
 */
public String getJava() {

	String className = ( m_iopClassName == null ? "null" : m_iopClassName.getJava());
	String methodName = ( m_iopMethodName == null ? "null" : m_iopMethodName.getJava());
	String type0 = ( m_iopType0 == null ? "null" : m_iopType0.getJava());
	String type1 = ( m_iopType1 == null ? "null" : m_iopType1.getJava());
	String type2 = ( m_iopType2 == null ? "null" : m_iopType2.getJava());
	String type3 = ( m_iopType3 == null ? "null" : m_iopType3.getJava());
	String type4 = ( m_iopType4 == null ? "null" : m_iopType4.getJava());
	String type5 = ( m_iopType5 == null ? "null" : m_iopType5.getJava());
	String type6 = ( m_iopType6 == null ? "null" : m_iopType6.getJava());
	String type7 = ( m_iopType7 == null ? "null" : m_iopType7.getJava());
	String type8 = ( m_iopType8 == null ? "null" : m_iopType8.getJava());
	String type9 = ( m_iopType9 == null ? "null" : m_iopType9.getJava());

	StringBuffer val = new StringBuffer();

	// The emitted call prefixes every argument with a String cast and refers to a variable named
	// hmContext, so that name must be in scope wherever the text is compiled.
	val.append("GenCreateJavaMethodOperation.execute(hmContext ," 
	+ " (String) " + className
	+ ", (String) " + methodName
	+ ", (String) " + type0
	+ ", (String) " + type1
	+ ", (String) " + type2
	+ ", (String) " + type3
	+ ", (String) " + type4
	+ ", (String) " + type5
	+ ", (String) " + type6
	+ ", (String) " + type7
	+ ", (String) " + type8
	+ ", (String) " + type9
	+ ")")
	;
	return val.toString();
}

public HashSet getImports() {
	// Starts from the parent's import set and adds the reflection types that execute works with.
	HashSet hs = super.getImports();

	hs.add("java.lang.reflect.Method");
	hs.add("com.ibm.ccd.common.reflect.factory.ReflectionFactory");
	hs.add("com.ibm.ccd.common.reflect.interfaces.IReflection");
	

	
	return hs;
}
}
