package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.icu.text.Collator;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 *  The SelectCountryCtrl class is a wrapper for a widget allowing users
 *  to select a country from the ISO country codes. The options show the country
 *  names in the user's locale, sorted by them, and post the code, e.g. "FR".
 */
public class SelectCountryCtrl 
extends SelectInputCtrl
{
    // copyright string
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Constructor
     * 
     * @param name  the name assigned to this control
     */
    public SelectCountryCtrl(String name) 
    {
        // The list is built when the control is made, in the current user's locale, so a current
        // context must exist.
        this(name, getNamesAndValues());
    }

    private SelectCountryCtrl(String name, String[][] pairs)
    {
        // Row 0 holds the displayed names and row 1 the posted codes.
        super(name, pairs[0], pairs[1]);
    }

    /**
     * Returns the names, at index 0, and the codes, at index 1, ordered by name with the
     * collator of the user's locale.
     */
    private static String[][] getNamesAndValues()
    {
        Locale userLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
        String[] codes = Locale.getISOCountries();
        String[][] pairs = new String[codes.length][];
        for (int i = 0; i < codes.length; i++) {
            // A locale with an empty language and only a country gives that country's name in the
            // user's locale, e.g. "FR" gives "France" in English.
            pairs[i] = new String[] { new Locale("", codes[i]).getDisplayCountry(userLocale), codes[i] };
        }
        // The collator sorts names by the rules of the user's locale rather than by char codes.
        final Collator collator = SortingHelper.getCollator(userLocale);
        // Name and code are sorted as a pair, so each code stays with its name.
        Arrays.sort(pairs, new Comparator() {
            public int compare(Object o1, Object o2) {
                return collator.compare(((String[]) o1)[0], ((String[]) o2)[0]);
            }
        });
        String[][] namesAndValues = new String[2][pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            namesAndValues[0][i] = pairs[i][0];
            namesAndValues[1][i] = pairs[i][1];
        }
        return namesAndValues;
    }
}
