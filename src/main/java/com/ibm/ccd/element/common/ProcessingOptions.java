/*
 * Represents a set of processing switches as an immutable bit mask. Each named constant holds one
 * power-of-two bit, composite constants are bitwise ORs of those bits, and add and remove build
 * new instances instead of changing the receiver. hasOptions and hasAnyOption test masks against
 * each other, while equals and hashCode compare the raw int. The strToOpts table maps the _STR
 * names to constants and serves both getOptionForStr lookups and the name list printed by
 * toString.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ProcessingOptions {
    public final static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    /**
     * Each constant owns a distinct power-of-two bit so masks can be combined with OR and tested
     * with AND; a new option needs an unused bit, plus an entry in strToOpts to be named by
     * toString and getOptionForStr.
     */
    public final static ProcessingOptions PRE_SCRIPT = new ProcessingOptions(1);
    public final static ProcessingOptions POST_SCRIPT = new ProcessingOptions(2);
    public final static ProcessingOptions VALUE_RULES = new ProcessingOptions(4);
    public final static ProcessingOptions VALIDATION_RULES = new ProcessingOptions(8);
    public final static ProcessingOptions DEFAULT_VALUE_RULES = new ProcessingOptions(16);
    public final static ProcessingOptions SEQUENCES = new ProcessingOptions(32);
    public final static ProcessingOptions DEFAULT_VALUES = new ProcessingOptions(64);
    public final static ProcessingOptions POSSIBLE_VALUES = new ProcessingOptions(128);
    public final static ProcessingOptions TYPE_VALIDATION = new ProcessingOptions(256);
    public final static ProcessingOptions MERGE_WITH_OLD_VERSION = new ProcessingOptions(512);
    public final static ProcessingOptions MERGE_PROVIDED_ATTRIBUTES_ONLY = new ProcessingOptions(1024);
    public final static ProcessingOptions MIN_MAX_LENGTH = new ProcessingOptions(2048);
    public final static ProcessingOptions MIN_MAX_OCCURANCE = new ProcessingOptions(4096);
    public final static ProcessingOptions PATTERN_VALIDATION = new ProcessingOptions(8192);
    public final static ProcessingOptions UNIQUE_VALIDATION = new ProcessingOptions(16384);
    public final static ProcessingOptions COL_AREA_LOCKS_VALIDATION = new ProcessingOptions(32768);
    /**
     * Built from the m_val of constants declared above it, and static fields initialize in textual
     * order, so moving this line above any of them would dereference a null. The value is
     * 8+128+256+2048+4096+8192+16384+32768 = 63880.
     */
    public final static ProcessingOptions ANY_VALIDATION = new ProcessingOptions(VALIDATION_RULES.m_val | POSSIBLE_VALUES.m_val | TYPE_VALIDATION.m_val | MIN_MAX_LENGTH.m_val | MIN_MAX_OCCURANCE.m_val | PATTERN_VALIDATION.m_val | UNIQUE_VALIDATION.m_val | COL_AREA_LOCKS_VALIDATION.m_val);
    public final static ProcessingOptions LOCK_CATEGORIES_FOR_ITEM_SAVE = new ProcessingOptions(65536);
    public final static ProcessingOptions POST_SAVE_SCRIPT = new ProcessingOptions(131072);
    public final static ProcessingOptions ENTRY_BUILD_SCRIPT = new ProcessingOptions(262144);
    public final static ProcessingOptions LOCKING = new ProcessingOptions(524288);
    public final static ProcessingOptions VERSIONING = new ProcessingOptions(1048576);
    public final static ProcessingOptions NONE = new ProcessingOptions(0);
    /**
     * 1048575 is 2^20 - 1, so ALL sets exactly the twenty bits from 1 through 524288.
     */
    public final static ProcessingOptions ALL = new ProcessingOptions(1048575);
    
    public final static String PRE_SCRIPT_STR = "PRE_SCRIPT";
    public final static String POST_SCRIPT_STR = "POST_SCRIPT";
    public final static String VALUE_RULES_STR = "VALUE_RULES";
    public final static String VALIDATION_RULES_STR = "VALIDATION_RULES";
    public final static String SEQUENCES_STR = "SEQUENCES";
    public final static String DEFAULT_VALUES_STR = "DEFAULT_VALUES";
    public final static String POSSIBLE_VALUES_STR = "POSSIBLE_VALUES";
    public final static String TYPE_VALIDATION_STR = "TYPE_VALIDATION";
    public final static String MERGE_WITH_OLD_VERSION_STR = "MERGE_WITH_OLD_VERSION";
    public final static String MERGE_PROVIDED_ATTRIBUTES_ONLY_STR = "MERGE_PROVIDED_ATTRIBUTES_ONLY";
    public final static String MIN_MAX_LENGTH_STR = "MIN_MAX_LENGTH";
    public final static String MIN_MAX_OCCURANCE_STR = "MIN_MAX_OCCURANCE";
    public final static String PATTERN_VALIDATION_STR = "PATTERN_VALIDATION";
    public final static String UNIQUE_VALIDATION_STR = "UNIQUE_VALIDATION";
    public final static String COL_AREA_LOCKS_VALIDATION_STR = "COL_AREA_LOCKS_VALIDATION";
    public final static String LOCK_CATEGORIES_FOR_ITEM_SAVE_STR = "LOCK_CATEGORIES_FOR_ITEM_SAVE";
    public final static String POST_SAVE_SCRIPT_STR = "POST_SAVE_SCRIPT";
    public final static String ENTRY_BUILD_SCRIPT_STR = "ENTRY_BUILD_SCRIPT";
    public final static String LOCKING_STR = "LOCKING";
    public final static String VERSIONING_STR = "VERSIONING";
    public final static String NONE_STR = "NONE";
    public final static String ALL_STR = "ALL";

    /**
     * Filled once by the static block below, which runs after all constants above exist;
     * afterwards getOptionForStr and toStringHelper only read it.
     */
    private final static Map strToOpts = new HashMap();
    
    static {
        strToOpts.put(PRE_SCRIPT_STR, PRE_SCRIPT);
        strToOpts.put(POST_SCRIPT_STR, POST_SCRIPT);
        strToOpts.put(VALUE_RULES_STR, VALUE_RULES);
        strToOpts.put(VALIDATION_RULES_STR, VALIDATION_RULES);
        strToOpts.put(SEQUENCES_STR, SEQUENCES);
        strToOpts.put(DEFAULT_VALUES_STR, DEFAULT_VALUES);
        strToOpts.put(POSSIBLE_VALUES_STR, POSSIBLE_VALUES);
        strToOpts.put(TYPE_VALIDATION_STR, TYPE_VALIDATION);
        strToOpts.put(MERGE_WITH_OLD_VERSION_STR, MERGE_WITH_OLD_VERSION);
        strToOpts.put(MERGE_PROVIDED_ATTRIBUTES_ONLY_STR, MERGE_PROVIDED_ATTRIBUTES_ONLY);
        strToOpts.put(MIN_MAX_LENGTH_STR, MIN_MAX_LENGTH);
        strToOpts.put(MIN_MAX_OCCURANCE_STR, MIN_MAX_OCCURANCE);
        strToOpts.put(PATTERN_VALIDATION_STR, PATTERN_VALIDATION);
        strToOpts.put(UNIQUE_VALIDATION_STR, UNIQUE_VALIDATION);
        strToOpts.put(COL_AREA_LOCKS_VALIDATION_STR, COL_AREA_LOCKS_VALIDATION);
        strToOpts.put(LOCK_CATEGORIES_FOR_ITEM_SAVE_STR, LOCK_CATEGORIES_FOR_ITEM_SAVE);
        strToOpts.put(POST_SAVE_SCRIPT_STR, POST_SAVE_SCRIPT);
        strToOpts.put(ENTRY_BUILD_SCRIPT_STR, ENTRY_BUILD_SCRIPT);
        strToOpts.put(LOCKING_STR, LOCKING);
        strToOpts.put(VERSIONING_STR, VERSIONING);
        strToOpts.put(NONE_STR, NONE);
        strToOpts.put(ALL_STR, ALL);
    }
    
    /**
     * Never reassigned after construction, so instances can be shared freely.
     */
    private int m_val;
    
    /**
     * Private, so new masks arise only from the constants or from add and remove.
     */
    private ProcessingOptions(int val) {
        m_val = val;
    }
    
    /**
     * True when every bit of opts is also set here. For example,
     * ANY_VALIDATION.hasOptions(TYPE_VALIDATION) gives 63880 & 256 = 256, so it is true. With NONE
     * the AND is 0 == 0, so it is always true.
     */
    public boolean hasOptions(ProcessingOptions opts) {
        if (opts == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_OPTS_BE_NULL));
        return ((this.m_val & opts.m_val) == opts.m_val);
    }

    /**
     * True when at least one bit is shared; every mask here is non-negative, so > 0 means
     * non-zero, and hasAnyOption(NONE) is always false.
     */
    public boolean hasAnyOption(ProcessingOptions opts) {
        if (opts == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_OPTS_BE_NULL));
        return ((this.m_val & opts.m_val) > 0);
    }

    /**
     * The result is a fresh instance, not one of the constants, so compare it with equals rather
     * than ==.
     */
    public ProcessingOptions add(ProcessingOptions opts) {
        if (opts == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_OPTS_BE_NULL));
        return new ProcessingOptions(this.m_val | opts.m_val);
    }
    
    /**
     * Clears the bits of opts by ANDing with their complement, e.g.
     * ANY_VALIDATION.remove(TYPE_VALIDATION) gives 63880 & ~256 = 63624; bits that are not set
     * stay cleared.
     */
    public ProcessingOptions remove(ProcessingOptions opts) {
        if (opts == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_OPTS_BE_NULL));
        return new ProcessingOptions(this.m_val & (~opts.m_val));
    }

    /**
     * Equality rests only on the mask, so a mask built by add equals a constant with the same
     * bits; hashCode returns that same int to stay consistent.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ProcessingOptions)) return false;
        ProcessingOptions that = (ProcessingOptions)obj;
        if (that.m_val == m_val) return true;
        return false;
    }
    
    public int hashCode() {
        return m_val;
    }

    public String toString() {
    	return toStringHelper(this);
    }
    
    /**
     * Exact, case-sensitive lookup of a _STR name; an unknown name yields null rather than an
     * exception.
     */
    public static ProcessingOptions getOptionForStr(String optStr) {
        if (optStr == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_OPTSTR_BE_NULL));
        return (ProcessingOptions)strToOpts.get(optStr);
    }
    
    private static String toStringHelper(ProcessingOptions opts) {
        StringBuffer buf = new StringBuffer("[");
        boolean first = true;
        // Names appear in HashMap iteration order, not declaration order; only options with an
        // entry in strToOpts can appear, and a mask with none of them prints as [].
        for (Iterator it = strToOpts.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();
            ProcessingOptions value = (ProcessingOptions)entry.getValue();
            // the composite ALL and NONE entries are not listed by name
            if (value != ALL && value != NONE && opts.hasOptions(value)) {
                final String key = (String)entry.getKey();
                // Puts ", " only between names, so PRE_SCRIPT.add(POST_SCRIPT) prints two names
                // with one separator.
                if (first) { 
                	first = false; 
                } else {
                    buf.append(", ");
                }
                buf.append(key);
            }
        }
        buf.append("]");
        return buf.toString();
    }
}
