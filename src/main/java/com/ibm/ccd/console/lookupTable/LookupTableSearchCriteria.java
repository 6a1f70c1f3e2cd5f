package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/*
 * This class creates search criteria for lookup table search
 */
public class LookupTableSearchCriteria extends AbstractSearchCriteria {
    private static Logger logger = Logger.getLogger(LookupTableSearchCriteria.class.getName());

    // Search type
    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

    // Package version id
    protected int m_iVersionId = Const.MAX_VERSION;

    /**
     * Initializes LookupTableSearchCriteria as per the search type specification
     * @param enSearchType - Specifies which item to search for
     */
    public LookupTableSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
        // The base class receives the search type wrapped in brackets, so a type whose toString()
        // is NAME is passed as "[NAME]".
        super("[" + enSearchType.toString() + "]");
        
        m_enSearchType = enSearchType;
    }

    /**
     * Returns a string representation of this object
     * @return string representation of this object
     */
    public String toString() {
        // This string uses the enum's db value, while the label given to the base class uses its
        // toString().
        return super.toString() + 
        "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
    }
    
    /**
     * Overrides getQuery() method of the parent class method
     * @return get the string value of the query
     */
    public String getQuery( ) {
        String str = null;
        
        // Search type numbers: 47 is lookup table name, 48 is specification name
        switch ( m_enSearchType.num ) {
            // The switch is on the enum's num field. Any number other than 47 or 48 falls to the
            // default, which lists every lookup table with no name filter.
            case ConsoleSearchCriteriaEnum.LOOKUP_TABLE_NAME:
                str = getSearchQueryByLookupTableName();
                break;
            case ConsoleSearchCriteriaEnum.LOOKUP_TABLE_SPEC:
                str = getSearchQueryBySpecName();
                break;
            default:
                str = getSearchQueryDefaultAll();
                break;
        }
        
        return str;
    }
    
    /**
     * Gets SQL query for searching by specification name
     * @return - SQL query to search for the specification name
     */
    private String getSearchQueryBySpecName( ) {
        AustinContext context = AustinContext.getCurrentContext();
        
        // DISTINCT returns each catalog id once, even if several attribute and specification row
        // pairs satisfy the join.
        StringBuffer strQuery = new StringBuffer( "\n SELECT DISTINCT " );
        
        strQuery.append( "CAA_CATALOG_ID" ).append( " AS ID " ).append( "\n" );
        strQuery.append( "   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION " ).append( "\n" );
        strQuery.append( "  WHERE " ).append( "CAA_COMPANY_ID" )
                .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        // m_iVersionId bounds both columns, so only attribute rows whose version range contains it
        // match. For example, a row with version 5 and next version 999999999 matches.
        strQuery.append( "    AND " ).append( "CAA_VERSION_ID" )
                .append( " <= " ).append( m_iVersionId ).append( "\n" );
        strQuery.append( "    AND " ).append( "CAA_NEXT_VERSION_ID" )
                .append( " >= " ).append( m_iVersionId ).append( "\n" );
        strQuery.append( "    AND " ).append( "CAA_NAME" )
                .append( " = '" ).append( ContainerAttributeEnum.SPEC_ID_ENUM.db ).append( "' " ).append( "\n" );
        // The parentheses keep the OR inside this condition. Without them, a row with company -2
        // would bypass every other AND condition.
        strQuery.append( "    AND (    " ).append( "SPC_COMPANY_ID" )
                .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        strQuery.append( "          OR " ).append( "SPC_COMPANY_ID" )
                .append( " = " ).append( -2 ).append( " ) " ).append( "\n" );
        // CAA_VALUE is cast to an integer before comparison, which joins each specification to the
        // attribute holding its id.
        strQuery.append( "    AND " ).append( "SPC_ID" )
                .append( " = " ).append( SQLConstJava.formatIntegerCast( "CAA_VALUE" ) ).append( "\n" );
        // The column is upper-cased and the condition text is appended last. getSQLForCondition()
        // must therefore supply the operator and value that finish the statement.
        strQuery.append( "    AND UPPER(" ).append( "SPC_NAME" ).append( ") " ).append( getSQLForCondition() );
        
        return strQuery.toString();
    }
    
    /**
     * Gets SQL query for searching by lookup table name
     * @return - SQL query to search for the lookup table name
     */
    private String getSearchQueryByLookupTableName( ) {
        // Results are limited to the company of the current context, which is read on every call.
        AustinContext context = AustinContext.getCurrentContext();
        
        StringBuffer strQuery = new StringBuffer( "\n SELECT " );
        
        strQuery.append( "CTG_ID" ).append( " AS ID " ).append( "\n" );
        strQuery.append( "   FROM " ).append( "TCTG_CTG_CATALOG " ).append( "\n" );
        strQuery.append( "  WHERE " ).append( "CTG_COMPANY_ID" )
                .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        strQuery.append( "    AND " ).append( "CTG_TYPE" )
                .append( " = '" ).append( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db ).append( "' " ).append( "\n" );
        strQuery.append( "    AND UPPER(" ).append( "CTG_NAME" ).append( ") " ).append( getSQLForCondition() );
        
        return strQuery.toString();
    }
    
    /**
     * Gets SQL query returning all lookup tables
     * @return - SQL query for all lookup tables
     */
    private String getSearchQueryDefaultAll( ) {
        AustinContext context = AustinContext.getCurrentContext();
        
        StringBuffer strQuery = new StringBuffer( "\n SELECT " );
        
        strQuery.append( "CTG_ID" ).append( " AS ID " ).append( "\n" );
        strQuery.append( "   FROM " ).append( "TCTG_CTG_CATALOG " ).append( "\n" );
        strQuery.append( "  WHERE " ).append( "CTG_COMPANY_ID" )
                .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        // No name condition is added, so this returns every lookup table of the company.
        strQuery.append( "    AND " ).append( "CTG_TYPE" )
                .append( " = '" ).append( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db ).append( "' " );
        
        return strQuery.toString();
    }
    
}
