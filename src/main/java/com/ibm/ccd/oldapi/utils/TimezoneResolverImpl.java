/*
 * Converts between three forms of a timezone (a raw offset, a display string and an encoded
 * database name) by delegating each lookup to TimezoneEnum. The class keeps no state, so the
 * methods can be called in any order. Every failed lookup is reported as an
 * IllegalArgumentException, whether the enum lookup throws an AustinException or returns null. The
 * cause is not attached.
 */
package com.ibm.ccd.oldapi.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.pim.interfaces.utils.TimezoneResolver;

public class TimezoneResolverImpl implements TimezoneResolver {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
      + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted by GSA ADP "
      + "Schedule Contract with IBM Corp.";

    
    /**
     * The raw offset is passed unchanged to getDBNameFromRawOffset. If no timezone matches, the
     * message names the offset, but the original AustinException is dropped.
     */
    public String getEncodedFormFromOffset(int offset) {
        try {
            return TimezoneEnum.getDBNameFromRawOffset(offset);
        }
        catch ( AustinException e ) {
            // XXX: add some kind of trace
            throw new IllegalArgumentException("XXX: No known timezone for offset " + offset);
        }
    }

    public String getEncodedFormFromTimezoneString(String timezoneString) {
        try {
            TimezoneEnum t = TimezoneEnum.getEnumFromStrValue(timezoneString);
            // A null enum and a thrown AustinException produce the same message, so callers cannot
            // tell an unknown string from a lookup failure.
            if ( t == null ) {
                throw new IllegalArgumentException("XXX: No known timezone for passed timezone string");
            }
            // The db field is the encoded form that getOffsetFromEncodedForm and
            // getTimezoneStringFromEncodedForm accept back.
            return t.db;
        }
        catch ( AustinException e ) {
            throw new IllegalArgumentException("XXX: No known timezone for passed timezone string");
        }
    }

    public String getOffsetFromEncodedForm(String encodedTimezone) {
        try {
            TimezoneEnum t = TimezoneEnum.getEnumFromDbName(encodedTimezone);
            if ( t == null ) {
                throw new IllegalArgumentException("XXX: No known timezone for passed encoded timezone");
            }
            // The offset comes back as a String from getOffset, not as the int that
            // getEncodedFormFromOffset takes.
            return t.getOffset();
        }
        catch ( AustinException e ) {
            throw new IllegalArgumentException("XXX: No known timezone for passed encoded timezone");
        }
    }

    public String getTimezoneStringFromEncodedForm(String encodedTimezone) {
        try {
            TimezoneEnum t = TimezoneEnum.getEnumFromDbName(encodedTimezone);
            if ( t == null ) {
                throw new IllegalArgumentException("XXX: No known timezone for passed encoded timezone");
            }
            // The display string is the enum's toString, the same form that
            // getEncodedFormFromTimezoneString resolves through getEnumFromStrValue.
            return t.toString();
        }
        catch ( AustinException e ) {
            throw new IllegalArgumentException("XXX: No known timezone for passed encoded timezone");
        }
    }

    public String[] getAllTimezoneStrings() {
        return TimezoneEnum.getStrValues();
    }

    public String[] getAllEncodedTimezoneStrings() {
        // Returns the enum's dbNames field itself; no copy is made here.
        return TimezoneEnum.dbNames;
    }
    
    /**
     * Reads the current AustinContext on every call instead of keeping it in a field.
     */
    AustinContext getCtx() {
        return AustinContext.getCurrentContext();
    }
}
