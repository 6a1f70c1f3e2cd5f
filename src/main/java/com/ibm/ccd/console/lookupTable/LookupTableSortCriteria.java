package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/*
 * This class creates sort criteria for lookup table search
 */
public class LookupTableSortCriteria extends AbstractSortCriteria {
    // Package version id
    protected int m_iVersionId = Const.MAX_VERSION;
    
    /**
     * Initializes LookupTableSortCriteria given sort type and order
     * @param enSortType - The type of sort to perform on the query
     * @param enSortOrder - The order of the sort (ASC or DESC)
     */
    public LookupTableSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        // VARCHAR2 is passed as the value type for every sort type, including the attribute-value
        // sort.
        super( enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM );
    }
    
    /**
     * Builds a query that yields ID and VALUE columns for the chosen sort type. No ORDER BY is
     * part of this text.
     */
    public String getSortQuery() {
        String str = null;
        
        // Sort type numbers: 2 is lookup table type, 27 is lookup table name,
        // 28 is specification name; any other type yields null
        switch ( getSortType().num ) {
            case ConsoleSortingCriteriaEnum.TYPE:
                str = getSortQueryForLookupTableType();
                break;
            case ConsoleSortingCriteriaEnum.LOOKUP_TABLE_NAME:
                str = getSortQueryForLookupTableName();
                break;
            case ConsoleSortingCriteriaEnum.SPEC_NAME:
                str = getSortQueryForSpecName();
                break;
            default:
                break;
        }
        
        return str;
    }
    
    
    /**
     * Returns SQL for sorting by specification name
     * @return SQL for sorting by specification name
     */
    private String getSortQueryForSpecName( ) {
        AustinContext context = AustinContext.getCurrentContext();
        
        StringBuffer strSortQuery = new StringBuffer( "\n SELECT " );
        
        // There is no DISTINCT here, so a catalog with several matching attribute rows yields
        // several ID and VALUE pairs.
        strSortQuery.append( "CAA_CATALOG_ID" ).append( " AS ID, " )
                    .append( "SPC_NAME" ).append( " AS VALUE " ).append( "\n" );
        strSortQuery.append( "   FROM " ).append( "TCTG_CAA_CATALOG_ATTRIBUTES" ).append( ", " )
                    .append( "TCTG_SPC_SPECIFICATION " ).append( "\n" );
        strSortQuery.append( "  WHERE " ).append( "CAA_COMPANY_ID" )
                    .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        // Only attribute rows whose version range contains m_iVersionId are selected. For example,
        // a row with versions 5 to 999999999 is included.
        strSortQuery.append( "    AND " ).append( "CAA_VERSION_ID" )
                    .append( " <= " ).append( m_iVersionId ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CAA_NEXT_VERSION_ID" )
                    .append( " >= " ).append( m_iVersionId ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CAA_NAME" )
                    .append( " = '" ).append( ContainerAttributeEnum.SPEC_ID_ENUM.db ).append( "' " ).append( "\n" );
        // Specifications are matched on the current company only.
        strSortQuery.append( "    AND " ).append( "SPC_COMPANY_ID" )
                    .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        // CAA_VALUE is cast to an integer so it can be compared with the numeric SPC_ID.
        strSortQuery.append( "    AND " ).append( "SPC_ID" )
                    .append( " = " ).append( SQLConstJava.formatIntegerCast( "CAA_VALUE" ) );
        
        return strSortQuery.toString();
    }
    
    /**
     * Returns SQL for sorting by lookup table type
     * @return SQL for sorting by lookup table type
     */
    private String getSortQueryForLookupTableType( ) {
        AustinContext context = AustinContext.getCurrentContext();
        
        StringBuffer strSortQuery = new StringBuffer( "\n SELECT " );
        
        // VALUE is the raw CAA_VALUE of the lookup key type attribute. A catalog with no such
        // attribute row in the version range yields no row here.
        strSortQuery.append( "CAA_CATALOG_ID" ).append( " AS ID, " )
        			.append( "CAA_VALUE" ).append(" AS VALUE ").append( "\n" );
        strSortQuery.append( "   FROM " ).append( "TCTG_CAA_CATALOG_ATTRIBUTES " ).append( "\n" );
        strSortQuery.append( "  WHERE " ).append( "CAA_COMPANY_ID" )
                    .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CAA_VERSION_ID" )
                    .append( " <= " ).append( m_iVersionId ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CAA_NEXT_VERSION_ID" )
                    .append( " >= " ).append( m_iVersionId ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CAA_NAME" )
                    .append( " = '" ).append( CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db ).append( "' " );
        
        return strSortQuery.toString();
    }
    
    /**
     * Returns SQL for sorting by lookup table name
     * @return SQL for sorting by lookup table name
     */
    private String getSortQueryForLookupTableName( ) {
        AustinContext context = AustinContext.getCurrentContext();
        
        StringBuffer strSortQuery = new StringBuffer( "\n SELECT " );
        
        // VALUE is the lookup table name itself, and only catalogs of the lookup table type for
        // the current company are included.
        strSortQuery.append( "CTG_ID" ).append( " AS ID, " )
        			.append( "CTG_NAME" ).append( " AS VALUE " ).append( "\n" );
        strSortQuery.append( "   FROM " ).append( "TCTG_CTG_CATALOG " ).append( "\n" );
        strSortQuery.append( "  WHERE " ).append( "CTG_COMPANY_ID" )
                    .append( " = " ).append( context.getCompanyId() ).append( "\n" );
        strSortQuery.append( "    AND " ).append( "CTG_TYPE" )
        			.append( " = '" ).append( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db ).append( "' " );
        
        return strSortQuery.toString();
    }
}
