/*
 * Holds one profiling record as plain mutable state: company and profile ids, an index, start
 * time, nesting depth, a name, elapsed time, iteration count with average, minimum and maximum per
 * iteration, and a date. Values arrive either through the full constructor or through the no-arg
 * constructor followed by setters. Nothing here checks consistency between fields; for example the
 * average is never computed from elapsed time and count. The name is the only field filtered on
 * the way in, through StringUtils.checkStringLength with a limit of 128, while clone gives copies
 * and toString a readable dump.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenPfmPprProfile implements Cloneable {
    
   // Shared empty array instance.
   public static final GenPfmPprProfile[] EMPTY_ARRAY = new GenPfmPprProfile[0];

   
   /**
    * Leaves every field at its declared default: -1 for each number, an empty name and a null
    * date.
    */
   public GenPfmPprProfile(){
   }
    /**
     * Copies each argument straight into its field, altering only the name; the Date reference is
     * stored as given, so later changes to the caller's Date object show through getDate.
     */
    public GenPfmPprProfile ( 
                   int    argCompanyId
                 , int    argProfileId
                 , long    argIndex
                 , long    argStartTime
                 , int    argDepth
                 , String argName
                 , int    argElapsedTime
                 , int    argCountIterations
                 , int    argAvgPerIteration
                 , int    argMinPerIteration
                 , int    argMaxPerIteration
                 , Date   argDate ) {
   
        m_companyId = argCompanyId;
        m_profileId = argProfileId;
        m_index = argIndex;
        m_startTime = argStartTime;
        m_depth = argDepth;
        // A null name is replaced by the empty string before the length check with limit 128, so
        // checkStringLength never receives null from this constructor.
        m_name = StringUtils.checkStringLength( (null==argName?"":argName), 128 );
        m_elapsedTime = argElapsedTime;
        m_countIterations = argCountIterations;
        m_avgPerIteration = argAvgPerIteration;
        m_minPerIteration = argMinPerIteration;
        m_maxPerIteration = argMaxPerIteration;
        m_date = argDate;
    }

    // ========================================================================  
    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId( int newVal ) {
        m_companyId = newVal;
    }

    // ========================================================================  
    public int getProfileId() {
        return m_profileId;
    }

    public void setProfileId( int newVal ) {
        m_profileId = newVal;
    }

    // ========================================================================  
    public long getIndex() {
        return m_index;
    }

    public void setIndex( long newVal ) {
        m_index = newVal;
    }

    // ========================================================================  
    public long getStartTime() {
        return m_startTime;
    }

    public void setStartTime( long newVal ) {
        m_startTime = newVal;
    }

    // ========================================================================  
    public int getDepth() {
        return m_depth;
    }

    public void setDepth( int newVal ) {
        m_depth = newVal;
    }

    // ========================================================================  
    public String getName() {
        return m_name;
    }

    public void setName( String newVal ) {
        // Unlike the constructor, no null-to-empty substitution happens here; newVal goes to the
        // same length check with limit 128 exactly as passed.
        m_name = StringUtils.checkStringLength( newVal, 128 );
    }

    // ========================================================================  
    public int getElapsedTime() {
        return m_elapsedTime;
    }

    public void setElapsedTime( int newVal ) {
        m_elapsedTime = newVal;
    }

    // ========================================================================  
    public int getCountIterations() {
        return m_countIterations;
    }

    public void setCountIterations( int newVal ) {
        m_countIterations = newVal;
    }

    // ========================================================================  
    public int getAvgPerIteration() {
        return m_avgPerIteration;
    }

    public void setAvgPerIteration( int newVal ) {
        m_avgPerIteration = newVal;
    }

    // ========================================================================  
    public int getMinPerIteration() {
        return m_minPerIteration;
    }

    public void setMinPerIteration( int newVal ) {
        m_minPerIteration = newVal;
    }

    // ========================================================================  
    public int getMaxPerIteration() {
        return m_maxPerIteration;
    }

    public void setMaxPerIteration( int newVal ) {
        m_maxPerIteration = newVal;
    }

    // ========================================================================  
    public Date getDate() {
        return m_date;
    }

    public void setDate( Date newVal ) {
        // Keeps the caller's Date reference itself rather than a copy, so this object and the
        // caller share one mutable Date.
        m_date = newVal;
    }

    // ========================================================================  


    public String toString(){
        // Builds a multi-line dump framed by the "<== object" and "==>" lines, one field per line
        // with its value in single quotes; a null date prints as 'null' through string
        // concatenation.
        return "<== object 'GenPfmPprProfile'\n"
             + "    m_companyId = '" + m_companyId + "'\n"
             + "    m_profileId = '" + m_profileId + "'\n"
             + "    m_index = '" + m_index + "'\n"
             + "    m_startTime = '" + m_startTime + "'\n"
             + "    m_depth = '" + m_depth + "'\n"
             + "    m_name = '" + m_name + "'\n"
             + "    m_elapsedTime = '" + m_elapsedTime + "'\n"
             + "    m_countIterations = '" + m_countIterations + "'\n"
             + "    m_avgPerIteration = '" + m_avgPerIteration + "'\n"
             + "    m_minPerIteration = '" + m_minPerIteration + "'\n"
             + "    m_maxPerIteration = '" + m_maxPerIteration + "'\n"
             + "    m_date = '" + m_date + "'\n"
             + "==>\n";
    }

    /**
     * Object.clone makes a field-by-field copy, so the clone shares the same Date instance as this
     * object, while the name String is immutable and its sharing has no visible effect. Because
     * the class implements Cloneable, Object.clone does not raise the declared
     * CloneNotSupportedException here.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * These -1 defaults are what the no-arg constructor leaves in place, so reading -1 back cannot
     * tell an unset field from one explicitly set to -1.
     */
    protected int     m_companyId             = -1;
    protected int     m_profileId             = -1;
    protected long    m_index                 = -1;
    protected long    m_startTime             = -1;
    protected int     m_depth                 = -1;
    protected String  m_name                  = "";
    protected int     m_elapsedTime           = -1;
    protected int     m_countIterations       = -1;
    protected int     m_avgPerIteration       = -1;
    protected int     m_minPerIteration       = -1;
    protected int     m_maxPerIteration       = -1;
    /**
     * Null by default; getDate returns null until a date is passed to the full constructor or to
     * setDate.
     */
    protected Date    m_date                  = null;
    

}
