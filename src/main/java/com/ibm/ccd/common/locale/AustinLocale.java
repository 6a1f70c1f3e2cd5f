package com.ibm.ccd.common.locale;

import java.util.Locale;

/**
 * Represents an application locale.
 */
public class AustinLocale {

    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinLocale.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private Locale internalLocale;
    private String localeDescription;

    /**
     * Construct an AustinLocale object.
     * @param countryCode
     * @param languageCode
     * @param variantCode
     * @param description
     */
    public AustinLocale(String countryCode, String languageCode, String variantCode, String description) {
        // The arguments go to Locale's constructor in the order (language, country, variant), so
        // countryCode is used as the language and languageCode as the country; callers must pass
        // them in that order to get the intended locale.
        internalLocale = new Locale(countryCode, languageCode, variantCode);
        localeDescription = description;
    }

    /**
     * The description of the locale
     * @return
     */
    public String getLocaleDescription() {
        return localeDescription;
    }

    /**
     * Return the internally held locale
     * @return
     */
    public Locale getLocale() {
        return internalLocale;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Uses Locale's own form, for example "en_US" for language "en" and country "US".
        return internalLocale.toString();
    }

}
