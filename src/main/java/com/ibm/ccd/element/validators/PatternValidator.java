package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import org.apache.regexp.RE;

/**
 * Validates attributes and elements that conform to xs:pattern.
 */
public class PatternValidator implements IEntryValidator
	{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. "
		+ "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with Acme Inc.";

	ValidationError	m_validErr;							// Validation Error.
	String	m_sPattern;									// The configured
														// pattern.

	/** Constructor. */
	public PatternValidator( String spattern )
		{
		// This pattern is only stored; isValid always uses the pattern from the schema node
		// instead.
		m_sPattern = spattern;
		}

	/**
	 * Validate an entry node against a node to which it conforms and place
	 * validation error information in the structure passed.  This is used
	 * for xs:pattern.
	 * 
	 * @param entryNode
	 *            The entry node the validator is working with. It includes the
	 *            schemaNode information and other details that the validators
	 *            needs for validation.
	 * @return True when the serialized node is valid; false when it is not.
	 */
	public boolean isValid( EntryNode entryNode )
		{
		m_validErr = null;// Initializations
		INode schemaNode = entryNode.getNode();
		try
			{
			if ( schemaNode.hasPattern() )
				{
				String sPattern = schemaNode.getPattern();
				Object value = entryNode.getValue();
				String sValue = StringUtils.checkString(
									value == null ? null : value.toString(), "" );
				// The regular expression is compiled before the empty check, so a bad pattern
				// fails validation even for an empty value.
				RE rePattern = new RE( "^(" + sPattern + ")$" );

				// An empty value is not matched against the pattern. Can't
				// be null.
				if ( ! "".equals(sValue))
					{
					// The pattern is anchored at both ends, so RE.match demands a whole-string
					// match as xs:pattern requires.
					if (!rePattern.match( sValue ))
						{
						m_validErr = new ValidationError(NodeValidationErrEnum.PATTERN_ENUM, entryNode);
						return false;
						}
					}
				}
			}
		catch ( Exception nfe )
			{
			// Errors such as an invalid regular expression are reported as a pattern error rather
			// than thrown to the caller.
			m_validErr = new ValidationError(NodeValidationErrEnum.PATTERN_ENUM, entryNode);
			return false;
			}
		return true; // true to conform to the schema
		}

	/** get the ValidationError created during validations **/
	public ValidationError getValidationError()
		{
		return m_validErr;
		}
	}
