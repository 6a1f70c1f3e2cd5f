/*
 * Abstract base for validators that are also controls, holding a valid flag, an error message, and
 * the control and property being checked. The valid flag starts true, and only subclasses can
 * change it, through setValid. toString shows the error message only while the validator is
 * invalid. The three fields can be set through typed setters or through setProperty keyed by the
 * PROPERTY_ constants, and getProperty reads the same fields.
 */
package com.ibm.ccd.common.web.webobjects.controls;

public abstract class AbstractServerValidator extends Ctrl implements IValidator {

	public static final String copyright =
		"Licensed Material - Property of Example"
			+ " , 5724-I68."
			+ " Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved."
			+ " US Government Users Restricted"
			+ " Rights - Use, duplication or disclosure restricted by GSA ADP"
			+ " Schedule Contract with Example Corp.";

    /**
     * Set to true in the constructor, so a validator that has never marked itself invalid renders
     * as an empty string.
     */
    private boolean _isValid;
    private String _errorMessage;
    private Ctrl _ctrlToValidate;
    private String _propToValidate;

    //---------- Property names -------------
    public static final String PROPERTY_ERROR_MESSAGE = "errorMessage";
    public static final String PROPERTY_CONTROL_TO_VALIDATE = "controlToValidate";
    public static final String PROPERTY_PROPERTY_TO_VALIDATE = "propertyToValidate";

	public AbstractServerValidator() {
		super();
		_isValid = true;
		// Starts empty rather than null, so an invalid validator with no message set renders as an
		// empty string.
		_errorMessage = "";
	}
	
    public boolean isValid() {
        return _isValid;
    }
    
    protected void setValid(boolean valid) {
        _isValid = valid;
    }
	
    public String getErrorMessage() {
		return _errorMessage;
	}
	
	/** 
	 * Sets the message returned by toString() while the validator is not valid.
	 */
    public void setErrorMessage(String errorMessage) {
		_errorMessage = errorMessage;
	}
	
    public Ctrl getCtrlToValidate() {
		return _ctrlToValidate;
	}
	
    public void setCtrlToValidate(Ctrl ctrl) {
		_ctrlToValidate = ctrl;
	}
	
    public String getPropertyToValidate() {
		return _propToValidate;
	}
	
    public void setPropertyToValidate(String prop) {
		_propToValidate = prop;
	}
	
	/**
	 * Overridden to also set the validator's own member fields.
	 */
	@Override
    public void setProperty(String prop, Object val) {
		// The superclass always receives the value first, including values for the three keys
		// handled below, so both stores hold them.
		super.setProperty(prop, val);
		
		// A null key has already been passed to the superclass before this return.
		if ( prop == null )
			return;

		// Null values stay null rather than becoming a string, and a value for the control key
		// must be a Ctrl or null, or the cast throws ClassCastException.
		if ( prop.equals(PROPERTY_ERROR_MESSAGE) )
			_errorMessage = (val==null? null : val.toString());
		else if ( prop.equals(PROPERTY_CONTROL_TO_VALIDATE) )
			_ctrlToValidate = (Ctrl)val;
		else if ( prop.equals(PROPERTY_PROPERTY_TO_VALIDATE) )
			_propToValidate = (val==null? null : val.toString());
	}

	/**
	 * Overridden to return the validator's own member fields; any other property yields null.
	 */
	@Override
    public Object getProperty(String prop) {
		Object value = null;
		if ( prop == null )
			return value;

		// Keys are matched exactly and are case-sensitive, so "ErrorMessage" falls through and
		// returns null.
		if ( prop.equals(PROPERTY_ERROR_MESSAGE) )
			value = _errorMessage;
		else if ( prop.equals(PROPERTY_CONTROL_TO_VALIDATE) )
			value = _ctrlToValidate;
		else if ( prop.equals(PROPERTY_PROPERTY_TO_VALIDATE) )
			value = _propToValidate;
		
		return value;
	}
	
	/**
	 * This gets the error message, if it's valid, returns an empty string.
	 */
	@Override
    public String toString() {
		if (isValid()) {
			return "";
		} else {
			// This can be null if the message was set to null through setProperty or
			// setErrorMessage.
			return _errorMessage;
		}
	}

}
