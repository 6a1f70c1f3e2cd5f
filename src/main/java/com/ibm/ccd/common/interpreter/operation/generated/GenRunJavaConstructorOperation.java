/*
 * Builds an object through a reflected constructor, with up to ten arguments, for an interpreter.
 * _init must run first: it keeps the child operations from its argument list. _invoke then
 * evaluates those children against the context map and hands the results to the static execute
 * method. That method passes them to ReflectionFactory. getJava writes Java source text that calls
 * the same execute method. getImports supplies the imports that this text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.reflect.factory.ReflectionFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRunJavaConstructorOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenRunJavaConstructorOperation.class.getName());
    
    /**
     * Child operation whose result _invoke casts to a Constructor; taken from element 0 of the
     * list given to _init.
     */
    protected IOperation m_iopConstructor    = null;
    /**
     * Argument children in position order; each stays null when _init gets too few elements, and a
     * null child makes a null argument in that slot.
     */
    protected IOperation m_iopArg0           = null;        
    protected IOperation m_iopArg1           = null;        
    protected IOperation m_iopArg2           = null;        
    protected IOperation m_iopArg3           = null;        
    protected IOperation m_iopArg4           = null;        
    protected IOperation m_iopArg5           = null;        
    protected IOperation m_iopArg6           = null;        
    protected IOperation m_iopArg7           = null;        
    protected IOperation m_iopArg8           = null;        
    protected IOperation m_iopArg9           = null;            

    /**
     * Leaves every child null; _init fills them in.
     */
    public GenRunJavaConstructorOperation() {

 	}
	
	/**
	 * The system calls this method with the arguments from
	 * the interpreter.
	 *
	 * @param alArgs ArrayList of the dependent args
	 */
    protected void _init(ArrayList alArgs) throws AustinException {

		// Element 0 is required, so an empty list makes get(0) throw IndexOutOfBoundsException.
		// Elements past index 10 are ignored.
		m_iopConstructor = (IOperation) alArgs.get(0);	
		
	    // Each test reads one more optional slot: a list of size 3 sets arg0 and arg1, and arg2
	    // through arg9 stay null.
	    if ( alArgs.size() > 1 )
		    m_iopArg0 = (IOperation) alArgs.get(1);

	    if ( alArgs.size() > 2 )
		    m_iopArg1 = (IOperation) alArgs.get(2);

	    if ( alArgs.size() > 3 )
		    m_iopArg2 = (IOperation) alArgs.get(3);

	    if ( alArgs.size() > 4 )
		    m_iopArg3 = (IOperation) alArgs.get(4);

	    if ( alArgs.size() > 5 )
		    m_iopArg4 = (IOperation) alArgs.get(5);

	    if ( alArgs.size() > 6 )
		    m_iopArg5 = (IOperation) alArgs.get(6);

	    if ( alArgs.size() > 7 )
		    m_iopArg6 = (IOperation) alArgs.get(7);

	    if ( alArgs.size() > 8 )
		    m_iopArg7 = (IOperation) alArgs.get(8);

	    if ( alArgs.size() > 9 )
		    m_iopArg8 = (IOperation) alArgs.get(9);

	    if ( alArgs.size() > 10 )
		    m_iopArg9 = (IOperation) alArgs.get(10);

    }
    
    /** 
     * visit the children in order, providing them the provided context
     *
     * @param hmContext hash map of context to pass into execute method
     * @return Object returned by execute method
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {

	    // The constructor child is evaluated before the arguments, and the arguments in order 0 to
	    // 9, so side effects of the children happen in that order. If the child returns something
	    // that is not a Constructor, the cast throws ClassCastException.
	    java.lang.reflect.Constructor c = 
	    	(m_iopConstructor != null ) ? (java.lang.reflect.Constructor) m_iopConstructor.invoke(hmContext) : null;

	    Object arg0 = (m_iopArg0 != null) ? m_iopArg0.invoke(hmContext) : null;
	    Object arg1 = (m_iopArg1 != null) ? m_iopArg1.invoke(hmContext) : null;
	    Object arg2 = (m_iopArg2 != null) ? m_iopArg2.invoke(hmContext) : null;
	    Object arg3 = (m_iopArg3 != null) ? m_iopArg3.invoke(hmContext) : null;
	    Object arg4 = (m_iopArg4 != null) ? m_iopArg4.invoke(hmContext) : null;
	    Object arg5 = (m_iopArg5 != null) ? m_iopArg5.invoke(hmContext) : null;
	    Object arg6 = (m_iopArg6 != null) ? m_iopArg6.invoke(hmContext) : null;
	    Object arg7 = (m_iopArg7 != null) ? m_iopArg7.invoke(hmContext) : null;
	    Object arg8 = (m_iopArg8 != null) ? m_iopArg8.invoke(hmContext) : null;
	    Object arg9 = (m_iopArg9 != null) ? m_iopArg9.invoke(hmContext) : null;

	    // Interpreted runs go through the same static method that the text from getJava calls, so
	    // both paths build the object the same way.
	    return execute(hmContext,
	    		       c,
	    			   arg0,
	    			   arg1,
	    			   arg2,
	    			   arg3,
	    			   arg4,
	    			   arg5,
	    			   arg6,
	    			   arg7,
	    			   arg8,
	    			   arg9);
    }


    /** 
     * Execute the java constructor
     *
     * @param hmContext hash map of context to pass into execute method
     * @param c The java.lang.reflect.Constructor to execute
     * @param arg0 the first arg
     * @return Object returned by execute method
     */
    public static Object execute(HashMap hmContext,
	    		                 java.lang.reflect.Constructor c,
	    			             Object arg0,
	    			             Object arg1,
	    			             Object arg2,
	    			             Object arg3,
	    			             Object arg4,
	    			             Object arg5,
	    			             Object arg6,
	    			             Object arg7,
	    			             Object arg8,
	    			             Object arg9) throws AustinException {

    	// The parameter is copied to a local and passed on unchanged.
    	java.lang.reflect.Constructor constructor = c;
    	// The array always holds ten entries, so each argument keeps its position, with null in
    	// any slot that had no child.
    	Object[] parms = {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
    	Object retObj = ReflectionFactory.getInstance().runConstructor(constructor, parms);
    	
	    return retObj;
    }

    /**
     * Reports no return type by returning null.
     */
    public String getReturnType() {
		String sRet = null;
		
		return sRet;	
	}
	
    /**
     * Turns each child into its Java text, and writes the literal text null for an absent child.
     * The generated call therefore always lists a constructor expression and ten Object arguments.
     */
    public String getJava() {
    	
	    String sConstructor = (m_iopConstructor == null) ? "null" : m_iopConstructor.getJava();
	    String sArg0 = (m_iopArg0 == null) ? "null" : m_iopArg0.getJava();
	    String sArg1 = (m_iopArg1 == null) ? "null" : m_iopArg1.getJava();
	    String sArg2 = (m_iopArg2 == null) ? "null" : m_iopArg2.getJava();
	    String sArg3 = (m_iopArg3 == null) ? "null" : m_iopArg3.getJava();
	    String sArg4 = (m_iopArg4 == null) ? "null" : m_iopArg4.getJava();
	    String sArg5 = (m_iopArg5 == null) ? "null" : m_iopArg5.getJava();
	    String sArg6 = (m_iopArg6 == null) ? "null" : m_iopArg6.getJava();
	    String sArg7 = (m_iopArg7 == null) ? "null" : m_iopArg7.getJava();
	    String sArg8 = (m_iopArg8 == null) ? "null" : m_iopArg8.getJava();
	    String sArg9 = (m_iopArg9 == null) ? "null" : m_iopArg9.getJava();

	    StringBuffer buffer = new StringBuffer();

    	// The text refers to a variable named hmContext, so the code that receives it must have a
    	// variable of that name in scope.
    	buffer.append("GenRunJavaConstructorOperation.execute(hmContext , " + 
                      "(java.lang.reflect.Constructor) " + sConstructor + ", (Object) " + sArg0 + 
                      ", (Object) " + sArg1 + ", (Object) " + sArg2 + ", (Object) " + 
                      sArg3 + ", (Object) " + sArg4 + ", (Object) " + sArg5 + 
                      ", (Object) " + sArg6 + ", (Object) " + sArg7 + ", (Object) " + 
                      sArg8 + ", (Object) " + sArg9 + ")");

    	return buffer.toString();
	}
	


	/**
	 * Adds to the set from the superclass, so the default imports stay in it.
	 */
	public HashSet getImports() {

        //get any default imports
        HashSet hs = super.getImports();

        // The cast in the generated text names the reflected Constructor type.
        hs.add("java.lang.reflect.Constructor");
        hs.add("com.ibm.ccd.common.reflect.factory.ReflectionFactory");
        hs.add("com.ibm.ccd.common.reflect.interfaces.IReflection");
        
		return hs;
	}

	
}
