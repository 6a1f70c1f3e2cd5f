/*
 * Holds one report instance record as six fields: company, report instance, destination and job
 * ids, plus a type and a name. Ids start at -1 and strings at the empty string until a constructor
 * or setter assigns them. Both strings pass through StringUtils.checkStringLength with a limit of
 * 80 on the way in. toString renders every field for debugging, and clone gives a field-by-field
 * copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenRptRpiReportInstance implements Cloneable {

    /**
     * A zero-length array has no elements to change, so this one instance can be shared wherever
     * an empty result is returned.
     */
    public static final GenRptRpiReportInstance[] EMPTY_ARRAY = new GenRptRpiReportInstance[ 0 ];

    //Constructors
    public GenRptRpiReportInstance() {
        // The -1 ids and empty strings are the "not yet set" values; other code may compare
        // against them.
        this.m_companyId = -1;
        this.m_reportInstanceId = -1;
        this.m_type = "";
        this.m_name = "";
        this.m_destinationId = -1;
        this.m_jobId = -1;
    }

    public GenRptRpiReportInstance( int companyId, int reportInstanceId, String type, String name, int destinationId, int jobId ) {
        this.m_companyId = -1;
        this.m_reportInstanceId = -1;
        this.m_type = "";
        this.m_name = "";
        this.m_destinationId = -1;
        this.m_jobId = -1;
        // These assignments replace the defaults set just above with the arguments.
        this.m_companyId = companyId;
        this.m_reportInstanceId = reportInstanceId;
        // Null becomes "" before the length check, so a constructed instance has a non-null type
        // even when given null.
        this.m_type = StringUtils.checkStringLength( type == null ? "" : type, 80 );
        this.m_name = StringUtils.checkStringLength( name == null ? "" : name, 80 );
        this.m_destinationId = destinationId;
        this.m_jobId = jobId;
    }

    // Getters and Setters
    public int getCompanyId() {
        return this.m_companyId;
    }

    public void setCompanyId( int companyId ) {
        this.m_companyId = companyId;
    }

    public int getReportInstanceId() {
        return this.m_reportInstanceId;
    }

    public void setReportInstanceId( int reportInstanceId ) {
        this.m_reportInstanceId = reportInstanceId;
    }

    public String getType() {
        return this.m_type;
    }

    public void setType( String type ) {
        // Unlike the constructor, this passes the argument to checkStringLength as is, without
        // replacing null with "" first.
        this.m_type = StringUtils.checkStringLength( type, 80 );
    }

    public String getName() {
        return this.m_name;
    }

    public void setName( String name ) {
        this.m_name = StringUtils.checkStringLength( name, 80 );
    }

    public int getDestinationId() {
        return this.m_destinationId;
    }

    public void setDestinationId( int destinationId ) {
        this.m_destinationId = destinationId;
    }

    public int getJobId() {
        return this.m_jobId;
    }

    public void setJobId( int jobId ) {
        this.m_jobId = jobId;
    }

    //Data Field
    protected int m_companyId;
    protected int m_reportInstanceId;
    protected String m_type;
    protected String m_name;
    protected int m_destinationId;
    protected int m_jobId;

    //Object Utilities
    public String toString() {
        // Builds a block such as "<== object 'GenRptRpiReportInstance'", then one line per field
        // like "    m_companyId = '-1'", closed by "==>".
        final StringBuilder sb = new StringBuilder();
        sb.append( "<== " );
        sb.append( "object" );
        sb.append( " " );
        sb.append( "'" );
        sb.append( "GenRptRpiReportInstance" );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_companyId" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_companyId );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_reportInstanceId" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_reportInstanceId );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_type" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_type );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_name" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_name );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_destinationId" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_destinationId );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "    m_jobId" );
        sb.append( " = " );
        sb.append( "'" );
        sb.append( this.m_jobId );
        sb.append( "'" );
        sb.append( "\n" );
        sb.append( "==>" );
        sb.append( "\n" );
        return sb.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field, so the copy shares the same String objects. The class
        // implements Cloneable, so this call does not throw here, but callers must still handle
        // the checked exception.
        return super.clone();
    }
}
