package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.util.Configuration;

/**
 * Tracer provides a static Getter method that 
 * allow multiple classes' code tracing to be multiplexed over the same log.
 * Implementation of ITracer interface allows method tracing to be performed.
 * When "Tracing" category in Log4j is set to active, Tracing points will be output.
 */
public class Tracer extends Logger implements ITracer{

	/**
	 * Every tracer logs under this single log4j category, so one setting enables or silences all
	 * trace output.
	 */
	private static final String TRACING_CATEGORY = "Tracing";
	private static final String ENTRY = "> ";
	private static final String EXIT = "< ";
	private static final String FINE = "1 ";
	private static final String ERROR = "ERROR ";
	private static final String INSTANCE = "Instance: ";
	private static final String INIT = "<init>";
	private static final String EMPTY_STRING = "";
	private static final String BLANK_SPACE = " ";
	private static final String OPEN_SUQARE_BRACKET = " [";
	private static final String CLOSED_SUQARE_BRACKET = "] ";
	private static final String PARAMETERS = "Parameters: ";
	private static final String RETURN_VALUE = "Return value: ";
	private static final String COMMA = ", ";
	private static final String SENSITIVE_MASK = "****";
	private static final String TRACE_CONFIG = "trace";
	private static final String STR_ON = "on";
	private static final String UN_AVAILABLE = "UN_AVAILABLE";
	//Property for determining whether tracing is enabled through the "trace" configuration value.
	private static boolean tracingEnabled = false;	
	
	/**
	 * These buffers are reused per instance without locking, so a Tracer must not be shared
	 * between threads.
	 */
	StringBuffer sbMessage = new StringBuffer();
	StringBuffer sbArgs = new StringBuffer();
	
	static {
		// Read once when the class loads; later changes to "trace" have no effect until restart.
		String strTracingEnabled = Configuration.getValue(TRACE_CONFIG);
		if( "on".equals(strTracingEnabled) )
			tracingEnabled = true;
		else
			tracingEnabled = false;
	}
	/**
	 * Private constructor, used for creating an instance of a tracer.
	 * Calls the Logger super constructor.
	 * 
	 * @param name Name of the tracer.
	 */
	private Tracer(String name) {
        super(name);
    }
    
    /**
     * Writes the trace point of entering a method, masking sensitive parameters.
     * 
     * @param methodSignature tne name of the method being traced
     * @param params method arguments
     */
    public void enter(String methodSignature, Object[] params, int[] sensitiveParamIndeces) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY).append(methodSignature).append(BLANK_SPACE).append(formatArgs(params, sensitiveParamIndeces));
        // Trace points go out at info level, so the Tracing category must allow info for them to
        // appear.
        super.info(sbMessage.toString());
    }

    /**
     * Writes the trace point of entering an instance method, masking sensitive parameters.
     * 
     * @param methodSignature tne name of the method being traced
     * @param instance instanse of the object on which the method being traced is called
     * @param params method arguments
     */
    public void enter(String methodSignature, Object instance, Object[] params, int[] sensitiveParamIndeces) {
        clearStringBuffer(sbMessage);
        // Output looks like "> sig Instance:  [obj] ", followed by the formatted parameters.
        sbMessage.append(ENTRY).append(methodSignature).append(BLANK_SPACE).append(INSTANCE).append(OPEN_SUQARE_BRACKET);  
        appendObject(sbMessage, instance);
        sbMessage.append(CLOSED_SUQARE_BRACKET).append(formatArgs(params, sensitiveParamIndeces));
        super.info(sbMessage.toString());
    }	
	
    /**
     * Writes the trace point of entering a method.
     * 
     * @param methodSignature tne name of the method being traced
     * @param params method arguments
     */
	public void enter(String methodSignature, Object[] params) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY).append(methodSignature).append(BLANK_SPACE).append(formatArgs(params));
        super.info(sbMessage.toString());        
	}

    /**
     * Writes the trace point of entering a constructor.
     * 
     * @param methodSignature tne name of the method being traced
     * @param params method arguments
     */
	public void enterConstructor(String methodSignature, Object[] params) {
		clearStringBuffer(sbMessage);
		sbMessage.append(ENTRY).append(methodSignature).append(BLANK_SPACE).append(INIT).append(BLANK_SPACE).append(formatArgs(params));
		super.info(sbMessage.toString()); 
	}
    
    /**
     * Log exceptions that are being thrown.
     * This is equivalent to the error of the Logger class, with
     * "1 ERROR" being prepended to the log entry.
     * @param message
     */
	public void error(String message) {
		clearStringBuffer(sbMessage);
		// The result reads like "1 ERROR message".
		sbMessage.append(FINE).append(ERROR).append(message);
		super.error(sbMessage.toString());
	}

	/**
     * Writes the trace point of exiting a method because of a throwable.
     * 
     * @param methodSignature the name of the method that will be exited
     * @param t the throwable that broke the code flow. Throwable's message 
     * will be appended to the trace. Used for exiting Method_A when one of the
     * method's throwables force an earlier exit from the method.
     */
	public void exit(String methodSignature, Throwable t) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT).append(methodSignature).append(BLANK_SPACE).append(computeThrowableMessage(null,t));
        // Throwable exits are logged at error level, so they show even when info is off.
        super.error(sbMessage.toString());
	}

	
	/**
     * Exits the constructor, equivalent to exit(String, Throwable) but constructor signature built.
     * 
     * @param methodSignature tne name of the constructor being traced
     */
	public void exitConstructor(String methodSignature, Throwable t) {
		clearStringBuffer(sbMessage);
		sbMessage.append(EXIT).append(methodSignature).append(BLANK_SPACE).append(INIT).append(BLANK_SPACE)
		.append(computeThrowableMessage(null,t));
		super.error(sbMessage.toString());
	}
    
    /**
     * Writes the trace point of exiting a method with valid return values
     * 
     * @param methodSignature tne name of the method being traced
     */
	public void exit(String methodSignature, Object returnValue, boolean isSensitive) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT).append(methodSignature).append(BLANK_SPACE).append(OPEN_SUQARE_BRACKET).append(RETURN_VALUE);
        // When isSensitive is true the return value is masked and its toString is never called.
        if (isSensitive)
            sbMessage.append(SENSITIVE_MASK);
        else
            appendObject(sbMessage, returnValue);
        sbMessage.append(CLOSED_SUQARE_BRACKET);
        super.info(sbMessage.toString());
	}

    /**
     * Writes the trace point of exiting a method with void return values, or if we do not want the
     * return value to be logged.
     * 
     * @param methodSignature tne name of the method being traced
     */
	public void exit(String methodSignature) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT).append(methodSignature).append(BLANK_SPACE);
        super.info(sbMessage.toString());
	}
	
	/**
	 * Writes the trace point of exiting the specified constructor. Equivalent to the exit 
	 * method but signature built to ensure nodes siginature consistency in the trace.
	 * 
	 * @param methodSignature tne name of the constructor being traced
	 */
	public void exitConstructor(String methodSignature) {
		clearStringBuffer(sbMessage);
		sbMessage.append(EXIT).append(methodSignature).append(BLANK_SPACE).append(INIT).append(BLANK_SPACE);
		super.info(sbMessage.toString());
	}

    /**
     * Call Info method in Logger.
     * 
     * @param message
     */
	public void fine(String message) 		{
		clearStringBuffer(sbMessage);
		sbMessage.append(FINE);
        // A null message is written as the text "null".
        sbMessage.append(message==null?"null":message);
		super.info( sbMessage.toString() );
	}

	/**
	 * @return Returns a new Tracer on the "Tracing" category
	 */
	public static ITracer getTracer() 		{
		// A new instance on each call, which matters because instances hold shared-state buffers.
		return new Tracer(TRACING_CATEGORY);
	}

	private void clearStringBuffer(StringBuffer sb) {
		// Empties the buffer without reallocating, so its capacity is kept between calls.
		sb.replace(0, sb.length(), EMPTY_STRING);
	}
	
	private String formatArgs(Object[] args) {
	    return formatArgs(args, null);
	}
    
    private String formatArgs(Object[] args, int[] sensitiveParamIndeces) {        
		clearStringBuffer(sbArgs);
		sbArgs.append(OPEN_SUQARE_BRACKET).append(PARAMETERS);	
		if (args != null) {
			// The mask goes into a copy, so the caller's array keeps its values.
			args = (Object[]) args.clone();
			for (int i = 0; i < args.length; i++) {
				if (i != 0)
					sbArgs.append(COMMA);
                if (sensitiveParamIndeces != null &&
	                isSensitiveParameter(sensitiveParamIndeces, i)) {
                    args[i] = SENSITIVE_MASK;
                }
                appendObject(sbArgs, args[i]);	                
			}
		}
		sbArgs.append(CLOSED_SUQARE_BRACKET);
		return sbArgs.toString();
	}
    
	
	/**
	 * Checks whether or not a paramater should be traced as sensitive info.
	 * @param sensitiveParamIndeces Indeces of sensitive parameters
	 * @return
	 */
	private boolean isSensitiveParameter(int[] sensitiveParamIndeces, int index) {
        // Null or empty index lists mark nothing as sensitive; indices outside the argument range
        // are simply never matched.
        if (sensitiveParamIndeces == null || sensitiveParamIndeces.length == 0)
	        return false;
	    for (int i = 0; i < sensitiveParamIndeces.length; i++)
	        if (sensitiveParamIndeces[i] == index)
	            return true;
	    return false;
	}
	
	/**
     * Determines whether or not tracing should be output into the log. This method depends on the 
     * "trace" configuration value being "on".
	 * @return true is tracing is enabled
	 */
	public static boolean isTracingEnabled() {
		// Callers must check this themselves; the trace methods log regardless of it.
		return tracingEnabled;
	}
    

	/**
	 * Method to append an object using its string form
	 * @param sb
	 * @param obj
	 */
	private static void appendObject(StringBuffer sb, Object obj) {
	    if (obj == null)
	        sb.append("null");
	    else {
	        try {
	            // Calls toString, which may throw; any failure is logged as UN_AVAILABLE instead
	            // of aborting the trace.
	            sb.append(obj);
	        } catch (Throwable e) {
		        // defensive coding in case toString does not work on the
	            // object
	            sb.append(UN_AVAILABLE);
	        }
	    }
	}
}
