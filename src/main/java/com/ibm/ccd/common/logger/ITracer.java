package com.ibm.ccd.common.logger;

/**
 * Defines the methods that a Tracer should implement
 */
public interface ITracer {


    /**
     * Convenience method for tracing the entry point to a method.
     * Calls this method with the following signature:
     * <code>\>  className.methodName(args[0].toString(), args[1].toString() ... args[n].toString())</code  >
     * 
     * @param methodSignature tne name of the method being entered
     * @param params method arguments of the method being entered
     */
    public abstract void enter(String methodSignature, Object[] params);
	
	/**
	 * Same as enter(String, Object[]) but marks the trace point as a constructor so entry and exit
	 * lines match.
	 */
	public void enterConstructor(String methodSignature, Object[] params);

    /**
     * Convenience method for tracing the entry point to a method.
     * Calls this method with the following signature:
     * <code>\>  className.methodName(args[0].toString(), args[1].toString() ... args[n].toString())</code  >
     * 
     * @param methodSignature tne name of the method being entered
     * @param params method arguments of the method being entered
     * @param parameter indeces that are sensitive data, such as passwords, and should
     * not be traced.
     */
   	public abstract void enter(String methodSignature, Object[] params, int[] sensitiveParamIndeces);

    /**
     * Convenience method for tracing the entry point to an instance method.
     * Calls this method with the following signature:
     * <code>\>  className.methodName (args[0].toString(), args[1].toString() ... args[n].toString())</code  >
     * 
     * @param methodSignature tne name of the method being entered
     * @param instance the instance on which the method being traced is being called
     * @param params method arguments of the method being entered
     */
	public abstract void enter(String methodSignature, Object instance, Object[] params, int[] sensitiveParamIndeces);

    /**
     * Convenience method for tracing the exit point from a method.
     * 
     * @param methodSignature tne name of the method being exited
     */
    public abstract void exit(String methodSignature);
    
	/**
	 * Counterpart to enterConstructor; pairs with it in the trace output.
	 */
	public void exitConstructor(String methodSignature);

    /**
     * Convenience method for tracing the exit point from a method, with a valid return value.
     * 
     * @param methodSignature tne name of the method being exited
     * @param returnValue the return value of the method,
     */
    public abstract void exit(String methodSignature, Object returnValue, boolean isSensitive);
   	
   	/**
   	 * Convenience method for tracing the exit point from a method,
   	 * due to an occurrence of a throwable.
   	 * 
   	 * @param methodSignature the name of the method that will be exited
   	 * @param t the throwable that broke the code execution flow, and caused
   	 * this exit point
   	 */
    public abstract void exit(String methodSignature, Throwable t);

	/**
	 * Constructor counterpart to exit(String, Throwable).
	 */
	public void exitConstructor(String methodSignature, Throwable t);

	/**
	 * Writes a free-form trace line at the ordinary trace level.
	 */
	public abstract void fine(String message);

	/**
	 * Writes a trace line at error level, for throwables seen while tracing.
	 */
	public abstract void error(String message);

}
