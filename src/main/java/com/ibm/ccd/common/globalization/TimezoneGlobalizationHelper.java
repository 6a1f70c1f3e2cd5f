package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;

import java.math.BigDecimal;
import java.util.Date;

public class TimezoneGlobalizationHelper {
    public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
            + ", 5724-I68. " //$NON-NLS-1$
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    public TimezoneGlobalizationHelper() { 
    }

    /**
     * This method takes a date and timezones and returns the appropriately
     * manipulated date.
     * 
     * @param date
     *            -- date to convert
     * @param srcTimezone
     *            -- the source timezone
     * @param dstTimezone
     *            -- the destination timezone
     * @return new converted date
     */
    public static Date convertDate(Date date, TimeZone srcTimezone, TimeZone dstTimezone) {
        // A null date is returned as null. When both zones have the same rules, the same Date
        // instance comes back unchanged rather than a copy.
        if (date == null) {
            return null;
        } else if (srcTimezone.hasSameRules(dstTimezone)) { //if time zones have the same rules there is no conversion
            return date;
        }

        //convert date to the to datetime zone
        Calendar svrCalendar = Calendar.getInstance();
        // svrCalendar is in the default zone, so its fields are the wall-clock reading of the date
        // as this JVM sees it.
        svrCalendar.setTime(date);
        Calendar srcCalendar = svrCalendar;

        // getting the source timezone alone may not return the correct timezone offset
        if (!srcTimezone.hasSameRules(TimeZone.getDefault())) {
            srcCalendar = Calendar.getInstance(srcTimezone);
            srcCalendar.set(svrCalendar.get(Calendar.YEAR), svrCalendar.get(Calendar.MONTH), svrCalendar.get(Calendar.DATE),
                    svrCalendar.get(Calendar.HOUR_OF_DAY), svrCalendar.get(Calendar.MINUTE), svrCalendar.get(Calendar.SECOND));
        }
        
        // Both offsets are taken at this one instant, so daylight saving is judged at the moment
        // the wall-clock time falls in the source zone.
        long timeInMilliSecs = srcCalendar.getTimeInMillis();
        int oldOffset = srcTimezone.getOffset(timeInMilliSecs);
        int newOffset = dstTimezone.getOffset(timeInMilliSecs);
        // For example, a source at +3600000 ms and a destination at -18000000 ms give -21600000, a
        // shift of six hours back.
        int difOffsets = newOffset - oldOffset;

        // Shifts the original instant rather than the rebuilt one, so the result is a different
        // instant whose default-zone reading matches the destination wall clock.
        svrCalendar.add(Calendar.MILLISECOND, difOffsets); //adjust the passed in server date to the new date

        return svrCalendar.getTime();
    }

    /**
     * 
     * Method To check the TimeZone value valid Timezone.
     * @param value
     * @return String
     * @throws AustinException
     */
    public static String parseTimeZoneValue(String value)  {
        String retValue = StringUtils.checkString(value, null);
        
        if (retValue == null) {
            retValue = "";
        }

        else {
            try {
                // intValue drops any fraction, so an hour offset is scaled to minutes before it is dropped.
                BigDecimal tzOffset = new BigDecimal(value);

                int timeZoneOffsetVal = tzOffset.intValue();
                try {
                    // If the offset value is less than 60 which means Time zone offset val is in hours, 
                    // We need to convert it into minutes by multiply by 60
                    if(timeZoneOffsetVal < 60 && timeZoneOffsetVal > -60){
                        timeZoneOffsetVal = tzOffset.multiply(new BigDecimal(60)).intValue();
                        value = TimezoneEnum.getDBNameFromRawOffset(timeZoneOffsetVal);
                    }
                    else {
                        value = TimezoneEnum.getDBNameFromRawOffset(timeZoneOffsetVal);
                        
                    }
                }
                catch (AustinException e) {
                    // value still holds the caller's text here, because the lookup threw before
                    // assigning to it.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.COMMON_ERROR_SYSTEM_SUPPORT_TIME_ZONE, new Object[] { value }));
                }
            }
            
            catch (NumberFormatException e) {
                // The value is not a number. 
                try {
                    // Checking if the value is one of the standard ones
                    TimezoneEnum tmzn = TimezoneEnum.getEnumFromDbName(value);
                    value = tmzn.db;
                }
                catch (AustinException e_main) {
                    // check for catching time zone issues
                    if (!"GMT".equalsIgnoreCase(value)) {
                        
                        // Java has the ability to find a value that it hasn't seen before
                        // without throwing an exception.
                        // .so use java's internal lookup instead of maintaining a map of values
                        TimeZone tz = TimeZone.getTimeZone(value);
                        
                        // GMT is returned even for non-supported Time zones, so we have check GMT
                        // value, since if any other value is given will be returning 0L value 
                        // by default java will set the time zone to GMT.
                        String ID = tz.getID();
                        
                        // A lookup that yields GMT is treated as no match. Genuine GMT input has
                        // already been handled in the else branch.
                        if ("GMT".equalsIgnoreCase(ID)) { // could not find a valid match
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.COMMON_ERROR_SYSTEM_SUPPORT_TIME_ZONE, new Object[] { value }));
                        }
                        
                        // need raw offset for DB storage
                        int tmp = tz.getRawOffset();
                        tmp = tmp / 60000;
                        
                        value = TimezoneEnum.getDBNameFromRawOffset(tmp);
                    }
                    else {
                        // "GMT" in any letter case maps straight to the GMT enum without a zone
                        // lookup.
                        value = TimezoneEnum.GMT00_ENUM.db;
                    }
                }
        }
            // On success the caller gets the normalized database name, not the text it passed in.
            retValue = value;
        }
        
        return retValue;
    
}

    /**
     * Find the TimezoneEnum instance with the given name
     * 
     * @param strName
     *            
     * @return TimezoneEnum instance
     */
    public static TimezoneEnum getEnumFromStrValue(String strName) {
        // Returns the first enum whose toString equals strName. Returns null when nothing matches,
        // including when strName is null.
        TimezoneEnum ret = null;
        
        TimezoneEnum[] enums = TimezoneEnum.getEnums();
        for (int i = 0; i < enums.length; i++) {
            TimezoneEnum tmp = enums[i];
            if (tmp.toString().equals(strName)) {
                ret = tmp;
                break;
            }
        }
        
        return ret;
    }

}
