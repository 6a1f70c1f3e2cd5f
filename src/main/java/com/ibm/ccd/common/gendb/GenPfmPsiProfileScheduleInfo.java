/*
 * Holds the schedule settings of one profile: a company id, a profile id, a schedule index, a
 * debug log path and a date, with getters, setters, a text dump and a shallow clone. The static
 * initializer builds one AspectJ join-point descriptor per traced constructor and accessor, and
 * each of those members reports to the tracing aspect only while its guard returns true. The
 * no-argument constructor leaves every field at a sentinel (-1 for the ids and index, an empty
 * path, a null date). Both the full constructor and setDebugLogPath route the path through a
 * length check with limit 256.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bean holding the schedule settings of a profile.
 */
public class GenPfmPsiProfileScheduleInfo implements Cloneable
{
    /*================================================================*/
    /* CONSTANTS */
    /*================================================================*/
    
    /** static Empty array of instances for convenience */
    public static final GenPfmPsiProfileScheduleInfo EMPTY_ARRAY[] = new GenPfmPsiProfileScheduleInfo[0];
    
    /*================================================================*/
    /* INSTANCE FIELDS */
    /*================================================================*/
    
    /** bean 'companyId' property. */
    protected int m_companyId;
    
    /** bean 'profileId' property. */
    protected int m_profileId;
    
    /** bean 'scheduleIndex' property. */
    protected int m_scheduleIndex;
    
    /** bean 'debugLogPath' property. */
    protected String m_debugLogPath;
    
    /** bean 'date' property. */
    protected Date m_date;
    
    /*================================================================*/
    /* TRACING JOIN POINTS */
    /*================================================================*/
    
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The descriptors are static and final, so they are built once per class load and shared by
     * every instance; each traced member refers to exactly one of them.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;

    static {
        // Class.forName declares a checked exception, so the descriptor setup runs inside a try
        // whose catch must end abruptly or the final fields above would not be definitely
        // assigned.
        try {
            // The factory ties every descriptor made from it to this class, and each descriptor
            // names the member kind and its signature as text.
            Factory factory = new Factory("GenPfmPsiProfileScheduleInfo.java",
                    Class.forName("com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo"));
            // Signature strings list parameter types and names as colon-terminated lists, so a
            // no-argument member has empty lists.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "", "", ""),
                    43);
            // The full constructor's descriptor lists its five parameters in the same order that
            // its join point later passes the argument values.
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "int:int:int:java.lang.String:java.util.Date:",
                    "companyId:profileId:scheduleIndex:debugLogPath:date:", ""), 49);
            // Descriptors 10 and 11 describe the date accessors; the numeric suffix follows no
            // member order, so match descriptors to members by the signature text, not by
            // position.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDate", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "",
                    "", "", "java.util.Date"), 122);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDate", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "java.util.Date:", "date:", "", "void"), 129);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "", "", "", "int"), 66);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "int:", "companyId:", "", "void"), 73);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProfileId", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "", "", "", "int"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setProfileId", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo",
                    "int:", "profileId:", "", "void"), 87);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getScheduleIndex",
                    "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "", "", "", "int"), 94);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setScheduleIndex",
                    "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "int:", "scheduleIndex:", "", "void"), 101);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDebugLogPath",
                    "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "", "", "", "java.lang.String"), 108);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDebugLogPath",
                    "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo", "java.lang.String:", "debugLogPath:", "",
                    "void"), 115);
        } catch (Throwable thrown) {
            // Any failure here rethrows the original throwable unchanged, so class initialization
            // fails instead of leaving descriptors unset.
            throw sneakyThrow(thrown);
        }
    }
    
    /*================================================================*/
    /* CONSTRUCTORS */
    /*================================================================*/
    
    /**
     * Constructs an instance of this POJO with default values.
     */
    public GenPfmPsiProfileScheduleInfo()
    {
        // The guard is checked before tracing, so when tracing is off no join point or argument
        // array is built.
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }  
        // A value of -1 marks an id or index that has not been set yet; callers that test for -1
        // rely on these defaults.
        m_companyId = -1;
        m_profileId = -1;
        m_scheduleIndex = -1;

        // The path starts empty rather than null, so toString and other readers of the path get
        // text even on a default instance.
        m_debugLogPath = "";

        // The date has no default and stays null until a setter or the full constructor assigns
        // one.
        m_date = null;
    }
    
    /**
     * Constructs an instance of this POJO initialized with the given values:
     * <ul>
     *    <li>int companyId - 'companyId' property.</li>
     *    <li>int profileId - 'profileId' property.</li>
     *    <li>int scheduleIndex - 'scheduleIndex' property.</li>
     *    <li>String debugLogPath - 'debugLogPath' property.</li>
     *    <li>Date date - 'date' property.</li>
     * </ul>
     */
    public GenPfmPsiProfileScheduleInfo(
        int companyId,
        int profileId,
        int scheduleIndex,
        String debugLogPath,
        Date date)
    {
        // The join point carries all five arguments, with the ints boxed by Conversions.intObject,
        // so the aspect sees the values exactly as passed, before any null handling.
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                 Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                         Conversions.intObject(companyId),
                         Conversions.intObject(profileId),
                         Conversions.intObject(scheduleIndex),
                         debugLogPath,
                         date }));
        }  
        // The same sentinels as the no-argument constructor are set first and then replaced by the
        // arguments below.
        m_companyId = -1;
        m_profileId = -1;
        m_scheduleIndex = -1;

        m_debugLogPath = "";

        m_date = null;

        // The ints and the date are stored as given, with no range or null check, so a caller may
        // pass -1 or null.
        m_companyId = companyId;
        m_profileId = profileId;
        m_scheduleIndex = scheduleIndex;
        // A null path becomes "" before the length check, so the check never receives null from
        // this constructor; for example, passing null stores the result of checking "" with limit
        // 256.
        m_debugLogPath = StringUtils.checkStringLength(debugLogPath == null ? "" : debugLogPath, 256);

        // The caller's Date object is stored by reference, so later changes the caller makes to it
        // show up in this instance.
        m_date = date;
    }
    
    /*================================================================*/
    /* PROPERTIES */
    /*================================================================*/
    
    /**
     * @return the int 'companyId' property.
     */
    public int getCompanyId()
    {
        // standard getter method
        if (WPCAllTracing.ajc$if_1()) {
         // The before-advice gets a join point holding only this, since getters take no arguments.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }  
        // The value is read into a local before the after-advice runs, so the aspect and the
        // caller see the same value.
        int returnValue = m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
         // The after-advice receives the boxed return value together with the static descriptor,
         // not the full join point.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue), ajc$tjp_2);
        }   return returnValue;
    }
    
    /**
     * Sets a new 'companyId' property value.
     * @param companyId to set, required data type: int
     */
    public void setCompanyId(int companyId)
    {
        // standard setter method
        if (WPCAllTracing.ajc$if_1()) {
         // The setter's join point carries the new value boxed, so the traced value is the one
         // about to be stored.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyId)));
        }  
        // No validation is applied; any int, including negatives, replaces the current value.
        m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1()) {
         // Setters return nothing, so their after-advice receives only the descriptor.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }  
    }
    
    /**
     * @return the int 'profileId' property.
     */
    public int getProfileId()
    {
        // standard getter method
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }  
        // Reads the field as it stands; a default instance yields -1 here.
        int returnValue = m_profileId;
        if (WPCAllTracing.ajc$if_1()) {
         // The guard is checked again here, on its own, so entry and exit tracing each depend on
         // the guard's value at that moment.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue), ajc$tjp_4);
        }   return returnValue;
    }
    
    /**
     * Sets a new 'profileId' property value.
     * @param profileId to set, required data type: int
     */
    public void setProfileId(int profileId)
    {
        // standard setter method
        if (WPCAllTracing.ajc$if_1()) {
         // The same before-then-store-then-after order as setCompanyId, using descriptor 5.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(profileId)));
        }  
        m_profileId = profileId;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }  
    }
    
    /**
     * @return the int 'scheduleIndex' property.
     */
    public int getScheduleIndex()
    {
        // standard getter method
        if (WPCAllTracing.ajc$if_1()) {
         // Uses descriptor 6, the scheduleIndex getter's, for both the entry and the exit report.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }  
        int returnValue = m_scheduleIndex;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue), ajc$tjp_6);
        }   return returnValue;
    }
    
    /**
     * Sets a new 'scheduleIndex' property value.
     * @param scheduleIndex to set, required data type: int
     */
    public void setScheduleIndex(int scheduleIndex)
    {
        // standard setter method
        if (WPCAllTracing.ajc$if_1()) {
         // Any int is accepted as the index; the class enforces no range for it.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(scheduleIndex)));
        }  
        m_scheduleIndex = scheduleIndex;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }  
    }
    
    /**
     * @return the String 'debugLogPath' property.
     */
    public String getDebugLogPath()
    {
        // standard getter method
        if (WPCAllTracing.ajc$if_1()) {
         // A non-String member here would still be passed as an Object; the path is given to the
         // advice as-is.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }  
        // The stored path is never null when set by a constructor; after the setter it holds
        // whatever the length check returned.
        String returnValue = m_debugLogPath;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_8);
        }  
            return returnValue;
    }
    
    /**
     * Sets a new 'debugLogPath' property value.
     * @param debugLogPath to set, required data type: String
     */
    public void setDebugLogPath(String debugLogPath)
    {
        // standard setter method
        if (WPCAllTracing.ajc$if_1()) {
         // The raw argument, possibly null or longer than 256, is what gets traced.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, debugLogPath));
        }  
        // Unlike the full constructor, null is not replaced by "" first, so a null argument
        // reaches the length check directly.
        m_debugLogPath = StringUtils.checkStringLength(debugLogPath, 256);  // length limited to 256
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }  
    }
    
    /**
     * @return the Date 'date' property.
     */
    public Date getDate()
    {
        // standard getter method
        if (WPCAllTracing.ajc$if_1()) {
         // Uses descriptor 10, the one built for getDate.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }  
        // The stored Date reference itself is returned, so a caller that mutates it changes this
        // instance's date.
        Date returnValue = m_date;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_10);
        }  
            return returnValue;
    }
    
    /**
     * Sets a new 'date' property value.
     * @param date to set, required data type: Date
     */
    public void setDate(Date date)
    {
        // standard setter method
        if (WPCAllTracing.ajc$if_1()) {
         // The date argument is traced as-is, including null.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, date));
        }  
        // The caller's Date is stored by reference, with no copy.
        m_date = date;
        if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }  
    }
    
    /**
     * @return all member properties of this POJO instance rendered as a String.
     */
    public String toString()
    {
        // No tracing guard is used here; every field is printed between quotes, one per line, and
        // a null date prints as null.
        return
            "<== object 'GenPfmPsiProfileScheduleInfo'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_profileId = '" + m_profileId + "'\n" +
            "    m_scheduleIndex = '" + m_scheduleIndex + "'\n" +
            "    m_debugLogPath = '" + m_debugLogPath + "'\n" +
            "    m_date = '" + m_date + "'\n" 
            + "==>\n";
    }
    /**
     * Object.clone makes a shallow copy, so the copy shares the same Date object with the original
     * while the ints are copied.
     */
    public Object clone() throws CloneNotSupportedException
    {
        try {
            // The class implements Cloneable, so the call to Object.clone succeeds for this class.
            return super.clone();
        } catch (Exception e) {
            // Any exception is reported to the exception-tracing aspect before it leaves the
            // method.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // The caught exception is rethrown unchanged, so callers still see the original
            // exception type declared by clone.
            throw e;
        }
        
    }

    /**
     * Rethrows any throwable without wrapping it, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as-is; the RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

 }
