package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Contains logic that describes how to perform a validation on an EntryNode
 * to determine if the EntryNode's value is valid for the attribute type of the
 * EntryNode's underlying <code>Node</code>.  Type validations are performed
 * based on the BasicTypeEnum of the underlying <code>Node</code>.
 * 
 */
public class AttrTypeValidator implements IEntryValidator
{

	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";


	//-----------
	// Fields
	//-----------

	/**
	 * Any validation error detected during the last call to isValid.
	 * Is null if no error occured.
	 */
	private ValidationError m_validErr;

	//-------------
	// Constructor
	//-------------

	/**
	 * Default constructor.
	 */
	public AttrTypeValidator()
	{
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
	
	/**
	* isTimezoneValid:
	* Checks to insure that a string (passed in) is a valid time zone. 
	* @param sValue The potential time zone.
	* @return  <code>true</code> if passed in value is valid.
	*/
	private boolean isTimezoneValid (String sValue)
	{
		// Stays false unless an exact, case-sensitive match is found among the names returned by
		// TimezoneEnum.getDbNames().
		boolean foundtz = false;
		//get all of the dbs value from TimezoneEnum
		String[] tzValues = TimezoneEnum.getDbNames();
		
		for( int i = 0; i < tzValues.length; i++ ) 
		{
		  if( sValue.equals(tzValues[i]) ) 
		  {
			foundtz = true;
			break;
		  }
		}
		return foundtz;		
	}
	
	/**
	 * Applies the same rules as isValid(EntryNode) to a bare string, but records no validation
	 * error. Codes that have no case here are accepted, whereas the EntryNode overload rejects
	 * them.
	 */
	public boolean isValid(String sValue, BasicTypeEnum enAttrType)
	{
		boolean result;

		// A null or empty value is accepted for every type, so a required-value rule has to be
		// enforced elsewhere.
		if (sValue == null || StringUtils.isEmpty(sValue))
		{
			return true;
		}

		try
		{
			// case values are BasicTypeEnum num codes
			switch (enAttrType.num)
			{
				case BasicTypeEnum.BINARY:
				{
					// must contain valid characters.					
					result = StringUtils.checkValidChars(sValue, "!@$%^&()=+");
					break;
				}
	
				case BasicTypeEnum.FLAG:
					// Accepts TRUE or FALSE in any letter case, so "True" passes. "yes" and "1"
					// fail.
					if (sValue.equalsIgnoreCase("TRUE") ||
						sValue.equalsIgnoreCase("FALSE"))
						result = true;
					else
						result = false;
					break;
	
				
				case BasicTypeEnum.IMAGE:
				case BasicTypeEnum.THUMBNAIL_IMAGE:
				{
					try
					{
						// Takes the last four characters, so "logo.png" gives ".png". A value
						// shorter than four characters throws and is rejected.
						String sExtension = sValue.substring(sValue.length()-4);
						if (sExtension.equalsIgnoreCase(".JPG") ||
							sExtension.equalsIgnoreCase(".GIF") ||
							sExtension.equalsIgnoreCase(".PNG"))
									result = true;
						else
									result = false;
					}
					catch (IndexOutOfBoundsException e)
					{
						result = false;
					}
					break;
				}
	
				case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
				{
					try
					{			
						// matches() has to cover the whole string, which must start with "vbr:/"
						// and contain at least four slashes in total. For example "vbr:/a/b/c/d"
						// passes and "vbr:/a/b" fails.
						if (sValue.matches("vbr:/.*/.*/.*/.*"))
						{
							result = true;			
						}
						else
						{
							result = false;
						}
					}
					catch (IndexOutOfBoundsException e)
					{
						result = false;
					}
					break;
				}
	
				// Unlisted codes are accepted here.
				default:
					result = true;
			}//switch

		}

		catch (AustinException e)
		{
			// Any AustinException thrown during the switch makes the value invalid rather than
			// reaching the caller.
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/*
	 * @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(com.ibm.ccd.serialized.common.EntryNode)
	 */
	public boolean isValid(EntryNode entryNode)
	{
		boolean valRet;
		// Clear out any previous validation errors
		m_validErr = null;

		// Every exit path either leaves m_validErr null with a true result or sets it with a false
		// result. getValidationError depends on that pairing.
		try
		{
			Object objValue = entryNode.getValue(); 
						
			//Check whether the last attempt to set the value failed type conversion.
			String failedTypeConversionVal = entryNode.getFailedTypeConversionLastSetAttempt();
			AustinContext context = AustinContext.getCurrentContext();
			// A failed conversion is reported before the current value is examined. The stored
			// value may be empty or stale, and it must not mask the rejected input.
			if(failedTypeConversionVal != null)
			{
				// For code BINARY_ENUM, a message about the characters in "!@$%^&()=+" is chosen
				// only when the rejected text actually contains one of them. Otherwise the generic
				// conversion message is used.
				if ((entryNode.getNode().getBasicType() == BasicTypeEnum.BINARY_ENUM) && (!StringUtils.checkValidChars(failedTypeConversionVal, "!@$%^&()=+"))) {
					m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode, context.getMessage(ResourceList.ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS, new String[] {failedTypeConversionVal, "!@$%^&()=+"})); 
				} else if (entryNode.getNode().getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM) {
					m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode, context.getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN));   
				} else {
					m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode, context.getMessage(ResourceList.ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE, new Object[] {failedTypeConversionVal, entryNode.getNode().getBasicType().db})); 
				}
				valRet = false;
				return valRet;
			}		
			
			String sValue;
			if (objValue != null)
			{
				sValue = objValue.toString();
			}
			else
			{
				sValue = null;
			}

			// Reached only when no failed conversion is pending. An empty value then passes
			// without any error.
			if (sValue == null ||
				StringUtils.isEmpty(sValue))
			{
				return true;
			}

			BasicTypeEnum enAttrType = entryNode.getNode().getBasicType();
					
			// case values are BasicTypeEnum num codes
			switch (enAttrType.num)
			{
				case BasicTypeEnum.BINARY:
				{
					// must contain valid characters.					
					valRet = StringUtils.checkValidChars(sValue, "!@$%^&()=+");
					if (!valRet)
					{
						m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode, context.getMessage(ResourceList.ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS, new String[] {sValue, "!@$%^&()=+"})); 
					}
					break;
				}
	
				// These codes have no format rule at this stage and always pass.
				case BasicTypeEnum.CATEGORY:
				case BasicTypeEnum.CURRENCY:
				case BasicTypeEnum.DATE:
				case BasicTypeEnum.GROUPING:
				case BasicTypeEnum.IMAGE_URL:
				case BasicTypeEnum.INTEGER:
				case BasicTypeEnum.LOOKUP_TABLE:
				case BasicTypeEnum.NUMBER:
				case BasicTypeEnum.NUMBER_ENUMERATION:
				case BasicTypeEnum.PASSWORD:
				case BasicTypeEnum.SEQUENCE:
				case BasicTypeEnum.STRING:
				case BasicTypeEnum.STRING_ENUMERATION:
				case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
				case BasicTypeEnum.URL:
				{
					valRet = true;
					break;
				}
	
				case BasicTypeEnum.TIMEZONE:
				{
					// Unlike most branches, this one reports INVALID_VALUE_FOR_TYPE_ENUM rather
					// than TYPE_ENUM.
					valRet = isTimezoneValid (sValue);
					if (!valRet)
					{
						m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
					}
					break;
				}
	
				case BasicTypeEnum.FLAG:
					if (sValue.equalsIgnoreCase("TRUE") ||
						sValue.equalsIgnoreCase("FALSE"))
						valRet = true;
					else
					{
						m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
						valRet = false;
					}
					break;
	
				case BasicTypeEnum.IMAGE:
				case BasicTypeEnum.THUMBNAIL_IMAGE:
					try
					{
						// As in the String overload, a value shorter than four characters throws
						// here and falls to the catch below, which treats it as invalid.
						String sExtension = sValue.substring(sValue.length()-4);
						if (sExtension.equalsIgnoreCase(".JPG") ||
								sExtension.equalsIgnoreCase(".GIF") ||
								sExtension.equalsIgnoreCase(".PNG"))
							valRet = true;
						else
						{
							m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
							valRet = false;
						}
					}
				catch (IndexOutOfBoundsException e)
				{
					m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
					valRet = false;
				}
				break;
	
				case BasicTypeEnum.RELATIONSHIP:
					// values marked as invalid relationships fail validation
					if (sValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
					{
						DelimitedStringTools.delimStringToStringArrayList(sValue,"|");
						m_validErr = new ValidationError(NodeValidationErrEnum.RELATIONSHIP_ENUM, entryNode);
						valRet = false;
						break;
					}
					valRet = true;
					break;
				
				case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
					try
					{			
						if (sValue.matches("vbr:/.*/.*/.*/.*"))
						{
							valRet = true;			
						}
						else
						{
							m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode, context.getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN));									
							valRet = false;			
						}
					}
					catch (IndexOutOfBoundsException e)
					{
						m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
						valRet = false;
					}
					break;
				// Unlike the String overload, an unlisted code fails with TYPE_ENUM, so a new type
				// needs its own case here.
				default:
					m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
					valRet = false;
			}//switch
		}
		catch (AustinException e)
		{
			e.printStackTrace();
			// Turns an AustinException into a TYPE_ENUM failure so that callers always see a
			// recorded error alongside the false result.
			m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
			valRet = false;
		}
		return valRet;
	}

}
