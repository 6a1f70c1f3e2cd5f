package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * This class is used to validate the Xml Schema types NumberInteger,
 * Number_subtypes, Numeric. The total digits will not include the decimal point
 * and leading zeros or the dash sign for negative numbers. The fraction digits
 * includes trailing zeros and will include them for determining the total
 * digits. When an exponent is present one must determine the resulting fraction
 * digits and total digits. A positive exponent will reduce the fraction digits
 * and increase the total digits. A negative exponent increases the fraction
 * digits and will increase the total digits if the number of fraction digits is
 * greater than the total digits of the unsigned portion of the number.
 */
public class NumberIntegerValidator implements IEntryValidator
    {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. "
        + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. US Government Users "
        + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
        + "Schedule Contract with Acme Inc.";

    ValidationError m_validErr;// Validation Error.

    /**
     * Default Constructor
     */
    public NumberIntegerValidator()
        {
        // nothing to do
        }

    /**
     * Validate an entry node against a node to which it conforms and place
     * validation error information in the structure passed.
     * 
     * @param entryNode
     *            The entry node the validator is working with. It includes the
     *            schemaNode information and other details that the validators
     *            needs for validation.
     * @return True when the serialized node is valid; false when it is not.
     */
    public boolean isValid(EntryNode entryNode)
        {
        // Cleared on every call so getValidationError never reports a failure left over from an
        // earlier entry; the validator keeps per-call state and so must not be shared across
        // concurrent calls.
        m_validErr = null;// Initializations
        INode schemaNode = entryNode.getNode();
        try
            {
            Object value = entryNode.getValue();
            // A null value becomes the empty string here, so every later check can treat "" as the
            // only blank case and never has to test for null.
            String sValue = StringUtils
                .checkString(value == null ? null : value.toString(),
                ""); // default to blank
                                                     // can't be null
            // Only check the total digits and decimal digits
            // if we are working with 'Number' data type
            if ((schemaNode.getBasicType() == BasicTypeEnum.NUMBER_ENUM)
                && schemaNode.hasTotalDigits()
                && schemaNode.hasFractionDigits())
                {
                int indexOfDecimalPoint;
                int indexOfExponent;
                double theNumber;
                long decimalpart = -1, partbeforedecimalpoint;
                int FractionDigits;
                int TotalDigits;

                // If the field is empty, then we're valid.
                if ("".equals(sValue))
                    return true;

                // Only an upper-case 'E' is recognised as an exponent; a lower-case 'e' leaves
                // indexOfExponent at -1 and the value takes the plain-decimal path.
                indexOfDecimalPoint = sValue.indexOf('.');
                indexOfExponent = sValue.indexOf('E');
                decimalpart = -1;
                partbeforedecimalpoint = -1;
                FractionDigits = schemaNode.getFractionDigits();
                TotalDigits = schemaNode.getTotalDigits();

                // Make sure we don't get a NaN or a parse error.
                if (sValue.equals("NaN"))
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
                    return false;
                    }
                //
                // At least in the format required for this validation, the
                // following exponent digits don't have decimal point digits
                // and the decimal point digit when totalled to the length of
                // the string won't have decimal point so all possibilities
                // are
                // met.
                //
                else if (indexOfExponent < 0)
                    {
                    // Check the fraction digits
                    if (indexOfDecimalPoint >= 0)
                        {
                        // The length of the fraction digits is the length of
                        // the string - 1 less the position of the decimal point
                        // since both are indexed from zero. A single trailing
                        // zero is dropped unless the value ends with ".0".
                        if ((!sValue.endsWith(".0")) && (sValue.endsWith("0")))
                            {
                            // At most one trailing zero is dropped, so "1.50" is counted as one
                            // fraction digit but "1.500" still counts two; ".0" is kept so the
                            // fraction part still parses.
                            sValue = sValue.substring(0, sValue.length() - 1);
                            }
                        try
                            {
                            // The fraction text must fit in a long; more than 18 or so digits
                            // throws and is reported as a fraction-digits error rather than an
                            // invalid value.
                            decimalpart = Long.parseLong(sValue.substring(
                                indexOfDecimalPoint + 1, sValue.length()));
                            }
                        catch (NumberFormatException nfex)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.FRACTION_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        // Only one message goes out for any problem with number
                        // Validate if fraction digits apply also.
                        if (((FractionDigits == 0) && (decimalpart > 0))
                            || ((FractionDigits != 0)
                                && ((sValue.length() - indexOfDecimalPoint - 1) > FractionDigits)))
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.FRACTION_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }

                        // Check the total digits.
                        try
                            {
                            // This number may be negative.
                            partbeforedecimalpoint = Long.parseLong(sValue
                                .substring(0, indexOfDecimalPoint));
                            // The sign is dropped so the minus is not counted as a digit; "-0.5"
                            // parses its integer part "-0" as 0, which still counts as one digit.
                            if (partbeforedecimalpoint < 0)
                                partbeforedecimalpoint = 0 - partbeforedecimalpoint;
                            }
                        catch (NumberFormatException nfex)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.TOTAL_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        // The allowed fraction digits, not the actual ones, are added to the
                        // integer width: with 2 fraction digits and 5 total, "1234.5" gives 4 + 2
                        // = 6 and fails.
                        if ((String.valueOf(partbeforedecimalpoint).length() + FractionDigits) > TotalDigits)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.TOTAL_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        }
                    else
                        {
                        // Whole number: the sign is dropped so the minus is not counted as a digit.
                        partbeforedecimalpoint = Long.parseLong(sValue);
                        if (partbeforedecimalpoint < 0)
                            partbeforedecimalpoint = 0 - partbeforedecimalpoint;
                        if (String.valueOf(partbeforedecimalpoint).length() > TotalDigits)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.TOTAL_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        }
                    }
                else
                    {
                    // The exponent must be determined to perform the
                    // validation; the characters after the 'E' are parsed
                    // as the exponent.
                    int exponent = Integer.parseInt(sValue
                        .substring(indexOfExponent + 1));
                    // Without a '.' the index is -1 and this takes the whole mantissa, sign
                    // included, so "-5E2" yields a negative part that matches neither branch
                    // below.
                    decimalpart = Long.parseLong(sValue.substring(
                        indexOfDecimalPoint + 1, indexOfExponent));
                    if (decimalpart > 0)
                        {
                        // A '.' will not exist in digits after the exponent
                        if ((indexOfExponent - indexOfDecimalPoint - 1 - exponent) > FractionDigits)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.FRACTION_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        }
                    else if (decimalpart == 0)
                        {
                        // Exponent positive or negative
                        if ((-(exponent)) > FractionDigits)
                            {
                            m_validErr = new ValidationError(
                                NodeValidationErrEnum.FRACTION_DIGITS_ENUM,
                                entryNode);
                            return false;
                            }
                        }
                    // Both positive and negative exponents can raise the total
                    // digits
                    if ((exponent + 1 + FractionDigits) > TotalDigits)
                        {
                        m_validErr = new ValidationError(
                            NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode);
                        return false;
                        }
                    }

                // Check the facet 'min and max'.
                theNumber = Double.parseDouble(sValue);
                // The range checks are exclusive of each other through else-if, so at most one
                // range error is reported, lower bounds first.
                if (schemaNode.hasMinExclusive()
                    && theNumber <= schemaNode.getMinExclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MIN_EXCLUSIVE_ENUM,
                        entryNode);
                    return false;
                    }
                else if (schemaNode.hasMinInclusive()
                    && theNumber < schemaNode.getMinInclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MIN_INCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                else if (schemaNode.hasMaxExclusive()
                    && theNumber >= schemaNode.getMaxExclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MAX_EXCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                else if (schemaNode.hasMaxInclusive()
                    && theNumber > schemaNode.getMaxInclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MAX_INCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                // falls through to normal return
                }// if NUMBER

            // Only reached if integer is used for the data type.
            else if ((schemaNode.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                && schemaNode.hasTotalDigits())
                {
                // Integer values follow a separate path with no fraction or exponent handling; any
                // '.' or 'E' fails the long parse below.
                long theInt = -1;
                int TotalDigits;

                // If the field is empty, then we're valid.  Can't
                // be null.
                if ("".equals(sValue))
                    return true;

                TotalDigits = schemaNode.getTotalDigits();

                // Make sure we get a valid value - will not parse
                try
                    {
                    // Values outside the long range also fail here and are reported as an invalid
                    // value, not as a total-digits error.
                    theInt = Long.parseLong(sValue);
                    }
                catch (NumberFormatException nfe)
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM,
                        entryNode);
                    return false;
                    }

                // Check the total digits.
                if (theInt < 0)
                    {
                    // The minus sign is subtracted so "-123" counts as 3 digits, the same as
                    // "123".
                    if ((String.valueOf(theInt).length() - 1) > TotalDigits)
                        {
                        m_validErr = new ValidationError(
                            NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode);
                        return false;
                        }
                    }
                else if (String.valueOf(theInt).length() > TotalDigits)
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode);
                    return false;
                    }

                // Check the facet 'min and max'.
                if (schemaNode.hasMinExclusive()
                    && theInt <= schemaNode.getMinExclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MIN_EXCLUSIVE_ENUM,
                        entryNode);
                    return false;
                    }
                else if (schemaNode.hasMinInclusive()
                    && theInt < schemaNode.getMinInclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MIN_INCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                else if (schemaNode.hasMaxExclusive()
                    && theInt >= schemaNode.getMaxExclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MAX_EXCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                else if (schemaNode.hasMaxInclusive()
                    && theInt > schemaNode.getMaxInclusive())
                    {
                    m_validErr = new ValidationError(
                        NodeValidationErrEnum.MAX_INCLUSIVE_ENUM, entryNode);
                    return false;
                    }
                // falls through to normal return
                }// if (getBasicType() == )
            }// try
        catch (Exception nfe)
            {
            // Any other failure, such as a bad exponent or an unparsable value on the number path,
            // is reported as an invalid value for the type.
            m_validErr = new ValidationError(
                        NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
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
