package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Determines whether or not the length of an EntryNode's value is valid according to
 * the minimum and maximum lengths provided.
 * 
 */
public class MinMaxLengthValidator implements IEntryValidator
{

	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";



	//-----------
	// Fields
	//-----------

	/** The minimum value of the validation range. */
	int m_min;
	/** The maximum value of the validation range. */
	int m_max;

	/**
	 * Any validation error detected during the last call to isValid.
	 * Is null if no error occured.
	 */
	ValidationError m_validErr;

	//-------------
	// Constructor
	//-------------

	/**
	 * Creates a validator for the given length range; -1 leaves a bound open.
	 * @param min the minimum length
	 * @param max the maximum length
	 */
	public MinMaxLengthValidator(int min, int max)
	{
		// The widest int range is the default, so an open bound never rejects. For example, (3,
		// -1) accepts any length from 3 upward.
		m_min = Integer.MIN_VALUE;
		m_max = Integer.MAX_VALUE;

		// Only -1 marks an open bound. Other negative values are stored as given.
		if (min != -1)
			m_min = min;

		if (max != -1)
			m_max = max;
	}

	//----------------------
	// Public Access Method
	//----------------------

	/**
	 * Get the validation error detected during the last call to <code>isValid</code>.
	 * @return the validation error detected during the last call to <code>isValid</code>. 
	 * <code>null</code> if the last call to <code>isValid</code> returned <code>true;</code>
	 */
	public ValidationError getValidationError()
	{
		return m_validErr;
	}

	/*
	 * @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(com.ibm.ccd.serialized.common.EntryNode)
	 */
	public boolean isValid(EntryNode entryNode)
	{
		// Clear out any previous validation errors
		m_validErr = null;

		Object val = entryNode.getValue(false);
		String sValue = val.toString();
		// The length is counted in UTF-16 chars, as returned by String.length().
		int iValueLength = sValue.length();

		// An empty value passes whatever the minimum is, so a minimum of 1 does not make a value
		// required.
		if (iValueLength == 0)
		{
			return true;
		}
		else
		{
			// Both bounds are inclusive. For example, (2, 5) accepts lengths 2 through 5.
			if (iValueLength >= m_min && iValueLength <= m_max)
				return true;
			else
				m_validErr = new ValidationError(
					NodeValidationErrEnum.LENGTH_ENUM,
					entryNode);

			return false;
		}

	}

}
