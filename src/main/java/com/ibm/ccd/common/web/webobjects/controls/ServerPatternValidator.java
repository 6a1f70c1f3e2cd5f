package com.ibm.ccd.common.web.webobjects.controls;

import org.apache.regexp.RE;

/**
 * @description
 * Validates that a value/control matches a regular expression (currently resides on
 * the server.),
 * Associate the name of the property to be validated with the PROPERTY_VALIDATION_EXPRESSION
 * property, and  set the required regular expression as the value of the PROPERTY_VALIDATION_EXPRESSION
 * property.
 *
 * E.g. Validation example for a third and fourth digit that must be XX
 *
 * ..
 *
 * name.setProperty(ServerPatternValidator.PROPERTY_PROPERTY_TO_VALIDATE,"value");
 * name.setProperty(ServerPatternValidator.PROPERTY_VALIDATION_EXPRESSION,"^[0-9][0-9]XX[0-9].*");
 *
 * ..
 *
 * Example payment method
 * name.setProperty(ServerPatternValidator.PROPERTY_PROPERTY_TO_VALIDATE,"value");
 * name.setProperty(ServerPatternValidator.PROPERTY_VALIDATION_EXPRESSION,"PAYMENT_METHOD_EXPRESSION");
 *
 * Where PAYMENT_METHOD_EXPRESSION can be any valif regular expression.
 */

public class ServerPatternValidator extends AbstractServerValidator {
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	/** The REExp validation expression 
	 */
	private String _regExpStr;
	
	/** Associate this property with the name of the property to be validated,
	 * the Exp will evalute the value of the property to be matched.
	 */
	public static final String PROPERTY_VALIDATION_EXPRESSION = "validationExpression";
	
	/**
	 * Validates the given value against the validation expression.
	 * @return true iff the whole value matches the expression.
	 */
	public boolean validate(Object value)
	{ 
		String propValue = value + "";
		
		try
		{
			// Anchoring with ^ and $ forces the whole value to match, not just a substring.
			// Example: with "[0-9]+", the value "12a" fails. If no expression has been set, the
			// pattern becomes "^(null)$".
			RE re = new RE("^(" + _regExpStr + ")$");
			setValid(re.match(propValue + ""));
		}
		catch (Exception e)
		{
			// A malformed expression is treated as a failed validation, not an error.
			setValid(false);
		}

        return isValid();
	}

	/**
	 * Invokes validation.
	 * @see #validate(Object)
	 */
	public boolean validate()
	{ 
		Ctrl ctrlToValidate = getCtrlToValidate();
        String propToValidate = getPropertyToValidate();
		
		if (ctrlToValidate != null)
		{
			Object propValue = ctrlToValidate.getProperty(propToValidate);
			// A missing property value counts as invalid. With no control set, the previous
			// validity result is returned unchanged.
			if (propValue != null)
			{
				return validate(propValue);
			}
			setValid(false);
		}

		return isValid();
	}


	/*
	 * Sets the property on the super class and keeps the validation
	 * expression when that property is set.
	 */
    public void setProperty(String prop, Object val)
    {
		super.setProperty(prop,val);
		
		// Check and set our properties that are accessible generally
		if (prop != null) 
		{
			if (prop.equals(PROPERTY_VALIDATION_EXPRESSION)) 
			{
				// The superclass is updated first, so it also holds the expression, and
				// getProperty returns the superclass copy whenever it is non-null.
				_regExpStr = val != null ? val.toString() : null;
            }
        }
    }

	/*
	 * Returns the super class property value if set, otherwise
	 * the validation expression when that property is requested.
	 */
	public Object getProperty(String property)
	{
		if (property != null)
		{
            // check whether a super property is answer requested
            Object val = super.getProperty(property);
            if (val != null) 
				return val;

			if (property.equals(PROPERTY_VALIDATION_EXPRESSION))
			{
				return _regExpStr;
			}
		}
		return null;
	}
}
