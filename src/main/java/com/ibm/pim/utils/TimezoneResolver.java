/*
 * Declares conversions among an int offset, a timezone string and an encoded form, and lists all
 * timezone strings and their encoded forms.
 */
package com.ibm.pim.utils;

/**
 * Converts dates between time zones.
 */
public interface TimezoneResolver
{
    String getEncodedFormFromOffset(int offset);

    String getEncodedFormFromTimezoneString(String timezoneString);

    String getOffsetFromEncodedForm(String encodedTimezone);

    String getTimezoneStringFromEncodedForm(String encodedTimezone);

    String[] getTimezoneStrings();

    String[] getEncodedTimezoneStrings();
}
