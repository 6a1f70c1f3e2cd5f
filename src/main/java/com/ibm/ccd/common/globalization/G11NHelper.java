package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.AttrTypeValidator;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.Date;
import java.util.Locale;

/**
 * Helps to convert/reformat values in GUI when user defined locales is different from the system locale.
*/
public class G11NHelper {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Corp.";

	public G11NHelper(){
	}

	/**
	 * Works to convert the data typed in the JSP to conform to our canonical DB format
	 * 
	 * @param entryNode
	 * Definition of the data being converted
	 * @param newValue
	 * The object that requires conversion from the GUI format to the DB format
	 * @return 
	 * The conversion is validated and converted and returned.
	 * @throws TypeConversionException
	 */
	public static  Object  convertLocalizedDataInput( EntryNode entryNode, Object newValue)
	throws TypeConversionException {
		AustinContext ctx = AustinContext.getCurrentContext();

		// Only String input with a known entry node is converted; anything else, including already
		// typed values, goes back unchanged.
		if (newValue instanceof String  && entryNode != null) {

			String sNewValue = (String) newValue;

                        switch(entryNode.getNode().getBasicType().num) {                           
                            case BasicTypeEnum.CURRENCY:
                            case BasicTypeEnum.NUMBER_ENUMERATION: // currency and decimal
				// Currency and decimal input is parsed in the user's locale and held to the node
				// precision.
				return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue,
						entryNode.getNode().getPrecision(), 
						ctx.getLocaleContext().getLocale());

                            case BasicTypeEnum.INTEGER: //integer
				// Integer input is parsed in the user's locale, so grouping marks of that locale
				// are allowed.
				return NumberGlobalizationHelper.parseLocalizedIntegarString(sNewValue,
						ctx.getLocaleContext().getLocale());

			case BasicTypeEnum.NUMBER: //number
				// A number with both total and fraction digits is parsed to its fraction digits;
				// otherwise the node precision sets the scale.
				if (entryNode.getNode().hasTotalDigits() && entryNode.getNode().hasFractionDigits()){
					return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue,
						entryNode.getNode().getFractionDigits(),
						ctx.getLocaleContext().getLocale());
				}
				return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue,
						entryNode.getNode().getPrecision(),
						ctx.getLocaleContext().getLocale());

			case BasicTypeEnum.DATE: //date
				Date dateTime;
				try {
					// 2 = date only, 1 = date and time
					dateTime = DateInputCtrl.parseDateByFormatType(
							entryNode.getNode().isDateOnly()? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME, sNewValue, DateInputCtrl.FORMAT_TYPE_FULL);
				}
				catch(Exception e) {
					// The parse failure is wrapped so the message names the value the user typed,
					// and the original exception is kept as the cause.
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ERROR_FORMAT, new Object[]{sNewValue}),e);
				}
				return dateTime;

				case BasicTypeEnum.TIMEZONE: //time_zone
										String timezone=sNewValue;
					// Check for localized string
					TimezoneEnum tz = TimezoneGlobalizationHelper.getEnumFromStrValue(sNewValue);
					// A localized timezone name is swapped for its DB name; text that matches no
					// enum is stored as typed.
					if (tz != null){
						timezone = tz.db;
					}
					
					return timezone;
					
	case BasicTypeEnum.RELATIONSHIP: //relationship
			{
				
				// Relationships of type 11 or 2 carry numeric values and are parsed with the
				// relation's own precision; any other type passes through as text.
				if (entryNode.getEntry().getRelationType() == BasicTypeEnum.NUMBER
						||entryNode.getEntry().getRelationType() == BasicTypeEnum.CURRENCY) {
					return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue,
							entryNode.getEntry().getRelationPrecsion(),
							ctx.getLocaleContext().getLocale());
				} else {
				// if string starts with invalid
				if (sNewValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
					throw new TypeConversionException(
							AustinContext.getCurrentContext().getMessage(
									ResourceList.COMMON_ERROR_ERROR_FORMAT,
									new Object[]{sNewValue}));
				return newValue;

			}
			}
			case BasicTypeEnum.FLAG: //boolean
				// Boolean input is matched against the localized true and false labels; text that
				// matches neither is returned as the same String.
				if( newValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))){
						  return Boolean.FALSE;
			    }
				if( newValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))){
					  return Boolean.TRUE;
				}
				return newValue;
		   default:
		   {
			   Object o = null;
			   AttrTypeValidator validater = new AttrTypeValidator();
			   // Any other type is only checked, not converted; an invalid value throws an
			   // exception with no message.
			   if (! validater.isValid(sNewValue, entryNode.getNode().getBasicType())) {
					throw new TypeConversionException();
			   }				
			   
			   o = newValue;
			   return o;				
		   }
           }//end of switch
		}//end of IF constructs
		
		else {
    	return newValue;
		}
	}
	
	/**
	 * Works to convert the data from the widget to the DB format for use in lookuptables,etc...
	 * @see #convertDBValueToUIValue(INode, Object, boolean)
	 *
	 * @param node Definition of the data being converted
	 * @param uiValue Value to be translated to the DB
	 * @return Converted value
	 * @throws TypeConversionException
	 */
	public static Object convertUIValueToDBValue( INode node, String uiValue )
	throws TypeConversionException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// A null UI value maps to null, not to an empty string.
		if( uiValue == null) {
			return null;
		} else {
			switch(node.getBasicType().num) {
			case BasicTypeEnum.INTEGER: //integer
			case BasicTypeEnum.SEQUENCE:
				// both types use the integer parsing
				return NumberGlobalizationHelper.parseLocalizedIntegarString(uiValue,
						ctx.getLocaleContext().getLocale());
			case BasicTypeEnum.CURRENCY:
			case BasicTypeEnum.NUMBER_ENUMERATION: // currency and decimal
				return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue,
						node.getPrecision(),
						ctx.getLocaleContext().getLocale());

			case BasicTypeEnum.NUMBER: //number
				if (node.hasTotalDigits() && node.hasFractionDigits()){
					return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue, 
						node.getFractionDigits(),
						ctx.getLocaleContext().getLocale());
				}
				else{
					return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue,
							node.getPrecision(),
							ctx.getLocaleContext().getLocale());
				}
			case BasicTypeEnum.TIMEZONE: //time zone
				String timezone=uiValue;
				// Check for localized string
				TimezoneEnum tz = TimezoneGlobalizationHelper.getEnumFromStrValue(uiValue);
				if (tz != null){
					timezone = tz.db;
				}
				
				return timezone;			
				
			case BasicTypeEnum.DATE: //date
				// 2 = date only, 1 = date and time
				return DateInputCtrl.parseDate(node.isDateOnly()? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME, uiValue);
				
			case BasicTypeEnum.FLAG: //boolean
				if( uiValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))){
					  return Boolean.FALSE;
				}
				if( uiValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))){
					  return Boolean.TRUE;
				}
				else return uiValue;
			}
		}
		// Types with no case here, and booleans that match no label, go back unchanged.
		return uiValue;
	}	
	

	
	/**
	 * Converts a DB value of a specific type
 	 *
	 * @param node Definition of the DB field that we are converting
	 * @param dbValue A java object that was picked up from the DB.
 	 * @return A string representation of the value in the current locale
 	 */
	public static String convertDBValueToUIValue(INode node, Object dbValue) {
		return convertDBValueToUIValue(node,dbValue,false);
	}

	/**
	 * Converts a DB value of a specific type
 	 *
	 * @param node Definition of the DB field that we are converting
	 * @param dbValue A java object that was picked up from the DB.
	 * @param formatForWidget boolean if the conversion is for formatting value to working with widget  
 	 * @return A string representation of the value in the current locale
 	 */
	public static String convertDBValueToUIValue(INode node, Object dbValue,boolean formatForWidget) {
		AustinContext ctx = AustinContext.getCurrentContext();

		// Null and values whose text is empty both show as an empty string, so no case below has
		// to handle them.
		if (dbValue ==null || dbValue.toString().equals("")) {
			return "";
		}

		switch (node.getBasicType().num) {

			case BasicTypeEnum.DATE : //date

			Date dd = null;

			if (dbValue instanceof Date) {
				dd = (Date) dbValue;
			} else {
				dd = DateGlobalizationHelper.parseDate(dbValue.toString());
			}
			    // 2 = date only, 1 = date and time
			    return DateInputCtrl.formatDate(node.isDateOnly() ? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME, dd);

			case BasicTypeEnum.LOOKUP_TABLE : //lookup

			ILookupTable lkp = LookupTable.getLookupTable(node);
			if (lkp != null) {
				int itemId;
				if (dbValue instanceof Integer) {
					// The lookup id may come as an Integer or as text; text that is not an integer
					// throws NumberFormatException.
					itemId = (Integer) dbValue;
				} else {
					itemId = Integer.parseInt(dbValue.toString());
				}
				// show the key of the lookup entry formatted by its primary key node
				String key = lkp.getKeyForId(itemId);
				// The key is formatted again by the lookup's primary key node, so a numeric key is
				// localized the same way as its own field.
				return convertDBValueToUIValue(lkp.getSpec().getPrimaryKeyNode(), key);
			}
			// With no lookup table the raw stored value is shown.
			return dbValue.toString();

			case BasicTypeEnum.INTEGER : //integer

			Number theInt = null;

			if (dbValue instanceof Number) {
				theInt = (Number) dbValue;
			} else {
				// Text holding a fraction, such as "3.0", makes BigInteger throw, since only whole
				// digits are accepted.
				theInt = new BigInteger(dbValue.toString());
			}
			return NumberGlobalizationHelper.formatIntegerToLocalizedString(theInt, ctx.getLocaleContext().getLocale());

			case BasicTypeEnum.NUMBER_ENUMERATION :

			Number theDecimal = null;

			if (dbValue instanceof Number) {
				theDecimal = (Number) dbValue;
			} else {
				// Non-Number values are read as Double before they are formatted to the node
				// precision.
				theDecimal = new Double(dbValue.toString());
			}
			return NumberGlobalizationHelper.formatNumberToLocalizedString(theDecimal, node.getPrecision(), ctx.getLocaleContext().getLocale());

			case BasicTypeEnum.CURRENCY : //currency
			// Without formatForWidget, currency falls through to the number case below and is
			// formatted like a number, so no break belongs here.
			if (formatForWidget) {
				return CurrencyHelper.formatCurrencyForWidget(dbValue.toString(), node.getPrecision(), ctx.getLocaleContext().getLocale());
			}
			// otherwise formatted like a number
			case BasicTypeEnum.NUMBER : //number

			Number theNumber = null;

			if (dbValue instanceof Number) {
				theNumber = (Number) dbValue;
			} else {
				theNumber = new Double(dbValue.toString());
			}
			
			// Same scale rule as on input: fraction digits when both digit limits are set,
			// precision otherwise.
			if ( node.hasTotalDigits() && node.hasFractionDigits() ){
				return NumberGlobalizationHelper.formatNumberToLocalizedString(theNumber, node.getFractionDigits(), ctx.getLocaleContext().getLocale());
			}else{
				return NumberGlobalizationHelper.formatNumberToLocalizedString(theNumber, node.getPrecision(), ctx.getLocaleContext().getLocale());
			}
			case BasicTypeEnum.FLAG : //boolean
			String retval="";
			// Only the exact texts "true" and "false" are mapped to labels; anything else shows as
			// an empty string.
			if( "true".equals( dbValue.toString() ) ) { 
			   	retval = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
			}
			else if( "false".equals( dbValue.toString() ) ) {
				retval = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
			}
			return retval;
			case BasicTypeEnum.TIMEZONE : //time zone
			// Need to convert the timezone string from the db to a display string
			// The lookup throws for text that matches no enum; such text is shown as stored.
			try {
				return TimezoneEnum.getEnumFromDbName(dbValue.toString()).toString();
			} catch (AustinException e) {
				return dbValue.toString();
			}
			default :
			return dbValue.toString();

		}
	}

	/**
	 * This method gets the current default encoding.  This method will return
	 * the default encoding used by the JVM (either as Java set it or as a result
	 * of setting a system property).
	 * 
	 * @return encoding The default encoding.
	 *
	 */
	public static String getDefaultEncoding() {
		// A reader built without a charset takes the JVM default, so an empty stream is enough to
		// read that encoding's name without touching any real data.
		InputStream is = new ByteArrayInputStream(new byte[0]);
		InputStreamReader isr = new InputStreamReader(is);
		return isr.getEncoding();
	}
	
	
    /**
     * Used to format primary key values in a list and in input combo boxes.
     */
    public static String formatDbValueForPKAndDisplayNode( String sValue, INode node, Locale locale )
    {
    	
        String sRes = sValue;
        DbTypeEnum dbEnum = DBTypeUtility.getDbTypeForBasicType( node.getBasicType() );

        // Empty or null values skip formatting and come back as given, with null turned into ""
        // below.
        if( sValue == null || sValue.length() == 0 )
        {
        	// NO value.... leave it alone
        }
        else if( dbEnum.num == DbTypeEnum.NUMBER )
        {
            // A non-numeric value throws NumberFormatException here.
            Double sResAsDouble = new Double( sRes );
            
            // Fraction digits are used only for the NUMBER basic type with both digit limits set;
            // other double-stored types use precision.
            if( node.hasTotalDigits() && node.hasFractionDigits() && node.getBasicType() == BasicTypeEnum.NUMBER_ENUM)  {
                sRes = NumberGlobalizationHelper.formatNumberToLocalizedString( sResAsDouble,
                                                                               node.getFractionDigits(), locale );
            }
            else {
                sRes = NumberGlobalizationHelper.formatNumberToLocalizedString( sResAsDouble,
                                                                    node.getPrecision(), locale );
            }
        }
        else if( dbEnum.num == DbTypeEnum.INTEGER )
        {
        	// In the case of the integer we will have to strip off the fraction
        	// incase this is being formated for a PK where the system only supports
        	// number (double) as a data type but we need an integer
        	int iIndex = sValue.indexOf( "." );
        	// Only a dot after the first character cuts the fraction, so "12.7" becomes "12"
        	// before BigInteger parsing and the fraction is dropped, not rounded.
        	if( iIndex > 0 )
        		sRes = sValue.substring( 0, iIndex );
        	else
        		sRes = sValue;
        		
            BigInteger sResAsBigInteger = new BigInteger( sRes );
            sRes = NumberGlobalizationHelper.formatIntegerToLocalizedString( sResAsBigInteger, locale );
        }
        // The result is never null, so callers can show it directly.
        if( sRes == null ) sRes = "";
        return sRes;
    }
    
    /**
     * This method gets the formated display value for the primary key of the entry.
     * 
     * @param entry The IEntry object.
     * @param locale The Locale object.
     * @return The formatted Primary Key value of the entry.  (Will not return null).
     */
    public static String getDisplayValueForEntry(IEntry entry, Locale locale)
    {
    	// A null entry shows as an empty string instead of failing on the lookup of its primary
    	// key.
    	if (entry == null ) return "";
    	return formatDbValueForPKAndDisplayNode(entry.getPrimaryKey(),
    			                                entry.getContainer().getSpec().getPrimaryKeyNode(),
    			                                locale);
    }	
}
