package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Input validator that checks the value of a control against a pattern.
 *   
 */


public class PatternValidator extends AbstractInputValidator {
	
	  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";    
	    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/PatternValidator.java#1 $";
	    private static final String cvsTagName = "$Name:  $";
	    

	    private String _pattern;
	    
	    /**
	     * Constructor.
	     * 
	     * @param ctrl the InputCtrl to validate
	     * @param pattern Pattern to check
	     * @param errMsg Error message to display if pattern does not match
	     */
	    public PatternValidator(InputCtrl ctrl, String pattern, String errMsg) {
	        super(ctrl, errMsg);
	        _pattern = pattern;
	    }

	    /**
	     * Constructor.
	     * 
	     * @param ctrl the InputCtrl to validate
	     * @param pattern Pattern to check
	     */
	    public PatternValidator(InputCtrl ctrl, String pattern) {
	        // Same as the three-argument form without a message. The error text then comes from
	        // the one-argument AbstractInputValidator constructor.
	        super(ctrl);
	        _pattern = pattern;
	    }
	    
	    /**
	     * 
	     * Return the js function name
	     * @return String js function name
	     *
	     */        
	    @Override
	    public String getValidatorJSFunctionName() {
	        return "pattern_validator";
	    }

	    /**
	     * 
	     * Output the javascript function call for this validator
	     *
	     * @param buf StringBuffer
	     */        
	    @Override
	    public void render(StringBuffer buf) {
	        String jsFunc = getValidatorJSFunctionName();
	        // A subclass whose override returns null gets an empty string literal instead, so the
	        // caller still receives a JavaScript expression.
	        if (jsFunc != null) {
	            // Emits pattern_validator(<handle>, "<pattern>","<message>"). Both the pattern
	            // and the message from getErrMsg pass through StringUtils.escapeForJS before
	            // going between the quotes.
	            buf.append(getValidatorJSFunctionName() +
	                      "(" +
	                      _ctrl.getJSHandle() +
	                      ", \"" +
	                      StringUtils.escapeForJS(_pattern) +
	                      "\",\"" +
	                      StringUtils.escapeForJS(getErrMsg()) +
	                      "\")");
	        }
	        else {
	            buf.append("\"\"");
	        }
	    }
}
