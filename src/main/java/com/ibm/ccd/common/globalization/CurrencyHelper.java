/*
 * Builds locale-aware labels for a fixed list of currency codes and formats amounts with them,
 * using ICU Currency for symbols and long names. The static block loads the codes into a key set,
 * and the private getCurrency checks every lookup against that set before asking ICU, so codes
 * outside the list are rejected with a localized message. getStrValues builds each locale's label
 * array once and keeps it in a static map keyed by the locale string. newDropDown pairs those
 * labels with the raw codes, which stay index-aligned because both follow the same array order.
 */
package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.icu.util.Currency;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CurrencyHelper
{
	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68"
			+ "."
			+ " Copyright Acme 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	

	/**
	 * Cache of currency descriptions per locale, and lookup set of supported codes
	 */
	private static final Map cacheCurrenciesMap = new HashMap();
	/**
	 * Used only as a key set: values are empty strings, and containsKey alone decides whether a
	 * code is accepted.
	 */
	private static final Map cacheCurrenciesCode = new HashMap();

	/**
	 * Order matters: index i here matches index i of every label array from getStrValues, which is
	 * how a drop-down maps a shown label back to its stored code.
	 */
	private static final String[] currencyCodes = new String[]
	{"AED", "AFN", "ALL", "AMD", "ARS", "AUD", "BGN", "BHD", "BND", "BOB",
			"BRL", "BWP", "BYR", "CAD", "CHF", "CLP", "CNY", "COP", "CRC",
			"CZK", "DJF", "DKK", "DOP", "DZD", "EEK", "EGP", "ERN", "ETB",
			"EUR", "FRF", "GBP", "GTQ", "HKD", "HNL", "HRK", "HUF", "IDR",
			"ILS", "INR", "IQD", "IRR", "ISK", "JOD", "JPY", "KES", "KRW",
			"KWD", "KZT", "LBP", "LTL", "LVL", "LYD", "MAD", "MKD", "MOP",
			"MTL", "MXN", "MYR", "NIO", "NOK", "NZD", "OMR", "PAB", "PEN",
			"PHP", "PLN", "PYG", "QAR", "ROL", "RUB", "SAR", "SDD", "SEK",
			"SGD", "SIT", "SKK", "SOS", "SVC", "SYP", "THB", "TND", "TRL",
			"TWD", "TZS", "UAH", "USD", "UYU", "VEB", "VND", "YER", "YUM",
			"ZAR", "ZWD"};
	/**
	 * Runs once at class load, so getCurrency sees the full set before any lookup.
	 */
	static
	{
		for (int i = 0; i < currencyCodes.length; i++)
		{
			String currencyCode = currencyCodes[i];
			cacheCurrenciesCode.put(currencyCode, "");
		}
	}

	/**
	 * @return SelectInputCtrl
	 */
	public static SelectInputCtrl newDropDown(String name, String value)
	{
		AustinContext userCtxt = AustinContext.getCurrentContext();
		// Labels and values come from the same code order, so the control submits the code that
		// belongs to the label chosen.
		SelectInputCtrl sel_currencies = new SelectInputCtrl(name,
				getStrValues(userCtxt.getLocaleContext().getLocale()),
				getDbNames());
		// A null value leaves the control's default selection in place.
		if (value != null)
			sel_currencies.setValue(value);
		return sel_currencies;
	}

	/**
	 * Get Currency Value formatted to delivered in the Current AustinContext
	 * Locale
	 * 
	 * @param currencyCode
	 * @return String
	 */
	public static String getCurrencyStrValue(String currencyCode)
	{
		// Validates first, so an unknown code throws before the context is read.
		Currency currency = getCurrency(currencyCode);
		AustinContext userCtxt = AustinContext.getCurrentContext();
        Locale locale = userCtxt.getLocaleContext().getLocale();
		// Label shape is code, space, locale symbol, space, then the long name in parentheses, the
		// same shape getStrValues builds for the drop-down.
		return (currency.getCurrencyCode() + " " + currency.getSymbol(locale)
				+ " (" + currency.getName(locale, Currency.LONG_NAME,
				new boolean[1]) + ")");
	}

	/**
	 * @return String[]
	 */
	public static String[] getDbNames()
	{
		// Returns the static array itself, the same instance the label cache and the validation
		// set are built from.
		return currencyCodes;
	}

	/**
	 * @param locale
	 * @return String[]
	 */
	public static String[] getStrValues(Locale locale)
	{
		String[] descs = null;
		// Keyed by locale.toString(), so Locale objects with equal strings share one entry; the
		// first call for a locale builds every label, later calls return the stored array.
		if (!cacheCurrenciesMap.containsKey(locale.toString()))
		{
			descs = new String[currencyCodes.length];
			for (int i = 0; i < currencyCodes.length; i++)
			{
				Currency currency = getCurrency(currencyCodes[i]);
				descs[i] = (currency.getCurrencyCode() + " "
						+ currency.getSymbol(locale) + " ("
						+ currency.getName(locale, Currency.LONG_NAME,
								new boolean[1]) + ")");
			}
			cacheCurrenciesMap.put(locale.toString(), descs);
		}
		else
		{
			descs = (String[]) cacheCurrenciesMap.get(locale.toString());
		}
		return descs;
	}

	/**
	 * Return the CurrencySymbol from a currencyCode
	 * 
	 * @param currencyCode
	 * @return
	 */
	public static String getCurrencySymbol(String currencyCode, Locale userLocale)
	{

		// A null or empty code yields an empty string instead of the exception getCurrency would
		// throw for it.
		if (currencyCode != null && !"".equals(currencyCode))
		{
            Currency currency = getCurrency(currencyCode);
            return currency.getSymbol(userLocale);
		}
		else
		{
			return "";
		}
     }

	private static Currency getCurrency(String currencyCode)
	{
		// The fixed list is checked before ICU, so a code that ICU knows but the list omits is
		// still rejected.
		if (!cacheCurrenciesCode.containsKey(currencyCode))
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.COMMON_ERROR_INVALID_CURRENCY_CODE,
							new Object[]
							{currencyCode}));
		}
		Currency currency = Currency.getInstance(currencyCode);
		if (currency == null)
		{
			throw new IllegalArgumentException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.COMMON_ERROR_GET_THE_CURRENY_INSTANCE,
							new Object[]
							{currencyCode}));
		}
		return currency;
	}
    
    
	/**
	 * Return Currency Code and Currency Symbol (Short Description)
	 * 
	 * @param currencyCode
	 * @return String
	 */
	public static String getCurrencyShortDesc(String currencyCode, Locale userLocale)
	{
		if (currencyCode != null && !"".equals(currencyCode))
		{
            Currency currency = getCurrency(currencyCode);
			// The code and symbol are passed through StringUtils.escapeForHTML, unlike the long
			// description.
			return StringUtils.escapeForHTML(currency.getCurrencyCode() + " "
					+ currency.getSymbol(userLocale), false);
		}
		else
		{
			return "";
		}
    }

	/**
	 * Return Long Description, ex: USD should give US Dollar
	 * 
	 * @param currencyCode
	 * @return String
	 */
	public static String getCurrencyLongDesc(String currencyCode, Locale userLocale)
	{
		if (currencyCode != null && !"".equals(currencyCode))
		{
            Currency currency = getCurrency(currencyCode);
			// The boolean array receives ICU's choice-format flag, which this method discards.
			return currency.getName(userLocale, Currency.LONG_NAME,
							new boolean[1]);
		}
		else
		{
			return "";
		}
	}

	/**
	 * @param currencyValue
	 * @param currencyCode
	 * @param precision
	 * @param userLocale
	 * @return Formated Currency String
	 */
	public static String formatCurrency(Number currencyValue, String currencyCode,
			int precision, Locale userLocale)
	{
		// The prefix is the short description, so an empty code still leaves a leading space
		// before the number.
		return getCurrencyShortDesc(currencyCode, userLocale) + " "
				+ NumberGlobalizationHelper.formatNumberToLocalizedString(
						currencyValue, precision, userLocale);

	}

    /**
     * Formats a value of the form "CODE_amount" (or a plain amount)
     */
    public static String formatCurrencyForWidget(String value, int precision,
            Locale userLocale)
    {
		String formatedCurrency = "";
		String strAmount = "";
		String strCode = "";
		if (value != null && !value.equals(""))
		{
			// Splits at the first underscore: "USD_12.5" gives code "USD" and amount "12.5";
			// "_12.5" formats the amount alone; "USD_" gives an empty string.
			if (value.indexOf("_") != -1)
			{
				strAmount = value.substring(value.indexOf("_") + 1);
				strCode = value.substring(0, value.indexOf("_"));
				boolean notEmptyAmount = strAmount != null
						&& !"".equals(strAmount);
				boolean notEmptyCode = strCode != null && !"".equals(strCode);
				boolean emptyName = !notEmptyCode;
				if (notEmptyAmount && notEmptyCode)
				{
					// new Double throws NumberFormatException when the amount is not numeric, and
					// that exception leaves this method unhandled.
					formatedCurrency = CurrencyHelper.formatCurrency(new Double(
							strAmount), strCode, precision, userLocale);
				}
				else if (emptyName && notEmptyAmount)
				{
					formatedCurrency = NumberGlobalizationHelper
							.formatNumberToLocalizedString(new Double(
									strAmount), precision, userLocale);
				}
				else
				{
					formatedCurrency = "";
				}

			}
			else
				formatedCurrency = NumberGlobalizationHelper
						.formatNumberToLocalizedString(new Double(value),
								precision, userLocale);
		}
		else
			formatedCurrency = "";
		return formatedCurrency;
	}
}
