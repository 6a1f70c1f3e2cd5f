/*
 * Declares conversions between an encoded time-zone form and both an offset and a time-zone
 * string, plus lists of every string and every encoded form.
 */
package com.ibm.pim.interfaces.utils;

/**
 * Converts between the forms of time zones.
 */
public interface TimezoneResolver
{
    String getEncodedFormFromOffset(int offset);

    String getEncodedFormFromTimezoneString(String timezoneString);

    /**
     * The offset comes back as a String, while getEncodedFormFromOffset takes it as an int.
     */
    String getOffsetFromEncodedForm(String encodedTimezone);

    String getTimezoneStringFromEncodedForm(String encodedTimezone);

    String[] getAllTimezoneStrings();

    String[] getAllEncodedTimezoneStrings();
}
