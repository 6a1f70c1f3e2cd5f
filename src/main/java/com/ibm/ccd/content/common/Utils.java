package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/common/Utils.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Use this to determine which types are updateable fields.
	 * @param type  Passed in field type string.
	 * @return  True if the type passed in is one of the updateable basic types,
	 * false otherwise. 
	 */
	public static boolean containsInUpdateableType(String type) {
		boolean bUpdatable = false;
		BasicTypeEnum enumType = BasicTypeEnum.getEnumFromDbName(type);
		// Matches on the enum's num code, so these cases must follow BasicTypeEnum's numbering.
		// Every other type is reported as not updatable.
		switch (enumType.num) {
		case BasicTypeEnum.CURRENCY:
		case BasicTypeEnum.FLAG:
		case BasicTypeEnum.INTEGER:
		case BasicTypeEnum.NUMBER:
		case BasicTypeEnum.NUMBER_ENUMERATION:
		case BasicTypeEnum.STRING:
		case BasicTypeEnum.STRING_ENUMERATION:
			bUpdatable = true;
			break;
		default:
			bUpdatable = false;
			break;
		}
		return bUpdatable;
	}

	/**
	 * Splits the value at the delimiter and parses each non-empty token for the node's type.
	 * @param value input string
	 * @return the parsed tokens joined by the delimiter
	 */
	public static String parsePath(INode m_node, String value, String delimiter) {
		StringBuffer str = new StringBuffer();
		AustinTokenizer atok = new AustinTokenizer(value, delimiter);
		int nTokens = atok.countTokens();
		// The delimiter goes between tokens only, so no delimiter trails the last token. Empty
		// tokens are kept unparsed and so stay in place.
		for (int i = 0; atok.hasMoreTokens(); i++) {
			String s = atok.nextToken();
			if (StringUtils.checkString(s, null, true) != null)
				s = parseValue(m_node, s);
			str.append(s);
			if (i != nTokens - 1)
				str.append(delimiter);
		}
		return str.toString();
	}

	/**
	 * For the two numeric types, NUMBER and CURRENCY, the value will be passed through the number parser logic.
	 * For DATE, the value is parsed with the user's date output format and reformatted in the Java default form.
	 * Other types are returned unchanged.
	 */
	public static String parseValue(INode node, String value) {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// The number is parsed with the context locale, and String.valueOf renders it in Java's
		// locale-neutral form.
		if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM || node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) {
			try {
				value = String.valueOf(NumberUtils.parseNumberWithLocale(value, null, null));
			} catch (ParseException e) {
				// The checked ParseException is rethrown wrapped in AustinException.
				throw new AustinException(e);
			}
		} else if (node.getBasicType() == BasicTypeEnum.DATE_ENUM) {

			// The user's date-time output format is used. The literal pattern is passed as the
			// fallback.
			String pattern = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(
					UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "dd-MM-yyyy HH:mm:ss");

			try {
				Date date = DateGlobalizationHelper.parseDate(value, pattern, currentContext.getLocaleContext().getLocale(), true);
				// Locale.US keeps the day and month names in English whatever the user's locale.
				// The result has the layout of Date.toString(), with the zone taken from the JVM
				// default.
				SimpleDateFormat JavaToString = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US); //$NON-NLS-1$
				value = JavaToString.format(date);
			} catch (ParseException e) {
				throw new AustinException(e);
			}
		}
		return value;
	}

}
