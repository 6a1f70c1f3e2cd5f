/*
 * Interpreter operation that builds a Java array from a type name and up to ten dimension sizes.
 * _init binds child operations by their position in the list: index 0 is the type name, index 1 is
 * the first dimension, and indices 2 through 10 are bound only when the list is that long. _invoke
 * evaluates each bound child against the shared context map and passes the String and Integer
 * results to the static execute. execute packs the sizes into a ten-slot array and delegates to
 * the reflection layer's createArray. getJava emits source text that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.reflect.factory.ReflectionFactory;
import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated operation that creates a Java array of the given type and dimensions.
 */
public class GenCreateJavaArrayOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCreateJavaArrayOperation.class.getName());

	/** 
     * Operation number 0 -- typeName
     */

	protected IOperation m_iopTypeName;

	/** 
     * Operation Number 1 -- dim0
     */
	protected IOperation m_iopDim0;

	/** 
     * Operation Number 2 -- dim1
     */
	protected IOperation m_iopDim1;

	/** 
     * Operation Number 3 -- dim2
     */
	protected IOperation m_iopDim2;

	/** 
     * Operation Number 4 -- dim3
     */
	protected IOperation m_iopDim3;

	/** 
     * Operation Number 5 -- dim4
     */
	protected IOperation m_iopDim4;

	/** 
     * Operation Number 6 -- dim5
     */
	protected IOperation m_iopDim5;

	/** 
     * Operation Number 7 -- dim6
     */
	protected IOperation m_iopDim6;

	/** 
     * Operation Number 8 -- dim7
     */
	protected IOperation m_iopDim7;

	/** 
     * Operation Number 9 -- dim8
     */
	protected IOperation m_iopDim8;

	/** 
     * Operation Number 10 -- dim9
     */
	protected IOperation m_iopDim9;

	/**
	 * All children start null, and any slot _init does not bind stays null, so _invoke passes a
	 * null argument to execute for it.
	 */
	public GenCreateJavaArrayOperation() {
		super();
		m_iopTypeName = null;
		m_iopDim0 = null;
		m_iopDim1 = null;
		m_iopDim2 = null;
		m_iopDim3 = null;
		m_iopDim4 = null;
		m_iopDim5 = null;
		m_iopDim6 = null;
		m_iopDim7 = null;
		m_iopDim8 = null;
		m_iopDim9 = null;
	}

	/**
	 * The list must hold at least two entries, because get(0) and get(1) run unconditionally; a
	 * shorter list makes ArrayList throw IndexOutOfBoundsException. Each later slot is filled only
	 * if the list size exceeds its index. For example, a list of 4 binds the type, dim0, dim1 and
	 * dim2 and leaves dim3 to dim9 null. Entries past index 10 are ignored.
	 */
	protected void _init(ArrayList operations) throws AustinException {
		m_iopTypeName = (IOperation) operations.get(0);
		m_iopDim0 = (IOperation) operations.get(1);
		if (operations.size() > 2)
			m_iopDim1 = (IOperation) operations.get(2);
		if (operations.size() > 3)
			m_iopDim2 = (IOperation) operations.get(3);
		if (operations.size() > 4)
			m_iopDim3 = (IOperation) operations.get(4);
		if (operations.size() > 5)
			m_iopDim4 = (IOperation) operations.get(5);
		if (operations.size() > 6)
			m_iopDim5 = (IOperation) operations.get(6);
		if (operations.size() > 7)
			m_iopDim6 = (IOperation) operations.get(7);
		if (operations.size() > 8)
			m_iopDim7 = (IOperation) operations.get(8);
		if (operations.size() > 9)
			m_iopDim8 = (IOperation) operations.get(9);
		if (operations.size() > 10)
			m_iopDim9 = (IOperation) operations.get(10);
	}

	@SuppressWarnings("unchecked")
    protected Object _invoke(HashMap hmContext) throws AustinException {
		// The null defaults let unbound children flow through as null arguments to execute.
		String typeName = null;
		Integer dim0 = null;
		Integer dim1 = null;
		Integer dim2 = null;
		Integer dim3 = null;
		Integer dim4 = null;
		Integer dim5 = null;
		Integer dim6 = null;
		Integer dim7 = null;
		Integer dim8 = null;
		Integer dim9 = null;
		// Children are evaluated in a fixed order against the same context, type name first and
		// then dim0 to dim9. If a child yields a value that is not a String or an Integer, the
		// cast throws ClassCastException.
		if (m_iopTypeName != null) {
			typeName = (String) m_iopTypeName.invoke(hmContext);
		}
		if (m_iopDim0 != null) {
			dim0 = (Integer) m_iopDim0.invoke(hmContext);
		}
		if (m_iopDim1 != null) {
			dim1 = (Integer) m_iopDim1.invoke(hmContext);
		}
		if (m_iopDim2 != null) {
			dim2 = (Integer) m_iopDim2.invoke(hmContext);
		}
		if (m_iopDim3 != null) {
			dim3 = (Integer) m_iopDim3.invoke(hmContext);
		}
		if (m_iopDim4 != null) {
			dim4 = (Integer) m_iopDim4.invoke(hmContext);
		}
		if (m_iopDim5 != null) {
			dim5 = (Integer) m_iopDim5.invoke(hmContext);
		}
		if (m_iopDim6 != null) {
			dim6 = (Integer) m_iopDim6.invoke(hmContext);
		}
		if (m_iopDim7 != null) {
			dim7 = (Integer) m_iopDim7.invoke(hmContext);
		}
		if (m_iopDim8 != null) {
			dim8 = (Integer) m_iopDim8.invoke(hmContext);
		}
		if (m_iopDim9 != null) {
			dim9 = (Integer) m_iopDim9.invoke(hmContext);
		}
		return execute(hmContext,typeName,dim0,dim1,dim2,dim3,dim4,dim5,dim6,dim7,dim8,dim9);
	}

    /**
     * Being static, it needs no operation instance, which is how getJava's emitted text calls it.
     * hmContext is accepted but not read here.
     */
    @SuppressWarnings("unchecked")
    public static Object execute(HashMap hmContext, String typeName, Integer dim0, Integer dim1, Integer dim2, Integer dim3, Integer dim4, Integer dim5, Integer dim6, Integer dim7, Integer dim8, Integer dim9) throws AustinException {
		// Dimensions keep their order in a fixed ten-element array, with trailing nulls included.
		// How those nulls, or a null typeName, are handled is left to the reflection
		// implementation.
		Integer dim[] = new Integer[10];
		dim[0] = dim0;
		dim[1] = dim1;
		dim[2] = dim2;
		dim[3] = dim3;
		dim[4] = dim4;
		dim[5] = dim5;
		dim[6] = dim6;
		dim[7] = dim7;
		dim[8] = dim8;
		dim[9] = dim9;
		IReflection refl = ReflectionFactory.getInstance();
		return refl.createArray(typeName, dim);
	}

	/**
	 * Returns null rather than a type name; the array's type is only known once typeName has been
	 * evaluated.
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Each bound child contributes its own Java expression and each unbound one the literal null,
	 * so the emitted call always has eleven arguments after hmContext. For example, with the type
	 * rendered as "int", dim0 as 3 and the rest unbound, it starts execute(hmContext ,
	 * (java.lang.String) "int", (Integer) 3, (Integer) null.
	 */
	public String getJava() {
		String strTypeName = m_iopTypeName == null ? "null" : m_iopTypeName.getJava();
		String dim0 = m_iopDim0 == null ? "null" : m_iopDim0.getJava();
		String dim1 = m_iopDim1 == null ? "null" : m_iopDim1.getJava();
		String dim2 = m_iopDim2 == null ? "null" : m_iopDim2.getJava();
		String dim3 = m_iopDim3 == null ? "null" : m_iopDim3.getJava();
		String dim4 = m_iopDim4 == null ? "null" : m_iopDim4.getJava();
		String dim5 = m_iopDim5 == null ? "null" : m_iopDim5.getJava();
		String dim6 = m_iopDim6 == null ? "null" : m_iopDim6.getJava();
		String dim7 = m_iopDim7 == null ? "null" : m_iopDim7.getJava();
		String dim8 = m_iopDim8 == null ? "null" : m_iopDim8.getJava();
		String dim9 = m_iopDim9 == null ? "null" : m_iopDim9.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenCreateJavaArrayOperation.execute(hmContext "
                + ", (java.lang.String) " + strTypeName
                + ", (Integer) " + dim0 
                + ", (Integer) " + dim1 
                + ", (Integer) " + dim2 
                + ", (Integer) " + dim3 
                + ", (Integer) " + dim4 
                + ", (Integer) " + dim5 
                + ", (Integer) " + dim6 
                + ", (Integer) " + dim7 
                + ", (Integer) " + dim8 
                + ", (Integer) " + dim9
                + ")");    
		return sb.toString();
	}

    /**
     * Adds three reflection class names to the import set that the base class returns, then
     * returns that same set for use in generated source.
     */
    @SuppressWarnings("unchecked")
    public HashSet getImports() {
		HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.reflect.factory.ReflectionFactory");
        hs.add("com.ibm.ccd.common.reflect.interfaces.IReflection");
        hs.add("com.ibm.ccd.common.reflect.impl.ReflectionUtils");
        return hs;
	}

}
//GenCreateJavaArrayOperation
