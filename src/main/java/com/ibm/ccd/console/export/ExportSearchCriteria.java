package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * ExportSearchCriteria holds the search parameters for exports and builds
 * the query that matches the chosen search type.
 */

public class ExportSearchCriteria extends AbstractSearchCriteria {

	public static final String copyright = "Licensed Material - Property of Acme " +
		", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Acme Corp.";

	private static Logger logger = Logger.getLogger(ExportSearchCriteria.class.getName());

	protected int m_iVersionId;

	/**
	 * Search type enumeration constant.
	 */
	protected ConsoleSearchCriteriaEnum m_enSearchType;
    
    private int m_iChosenCatalogId;
    private int m_iChosenCategoryTreeId;
	
	
	/**
	 * Constructs a search element. 
	 * @param enSearchType The type of search to perform
	 * @param iVersionId The id of the version that the items will be from
	 */
	public ExportSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId){
        // The superclass receives the search type's text wrapped in brackets, e.g. "[X]";
        // enSearchType must be non-null or this throws before any field is set.
        super("[" + enSearchType.toString() + "]");
		
		// These defaults are overwritten a few lines below by the arguments, so after construction
		// the fields always hold the passed search type and version id.
		m_iVersionId = Const.MAX_VERSION;
		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        
        // -1 marks "not chosen". The catalog and category tree queries append this value as is, so
        // a caller must call the matching setter before getQuery or the filter becomes "= -1".
        m_iChosenCatalogId = -1;
        m_iChosenCategoryTreeId = -1;

		m_enSearchType = enSearchType;
		m_iVersionId = iVersionId;
	}
	
	
	/**
	 * Constructs a search element. 
	 * @param enSearchType The type of search
	 */
	public ExportSearchCriteria(ConsoleSearchCriteriaEnum enSearchType){
		// Uses the same 999999999 version id that the main constructor starts from when no version
		// is given.
		this(enSearchType, Const.MAX_VERSION);
	}
	
	
	
    public String toString() {

        StringBuffer sbReturn = new StringBuffer(super.toString());

        // Adds the search type's db value after the superclass text, one field per line.
        sbReturn.append("SEARCH_TYPE=[" + m_enSearchType.db + "]\n");

        return sbReturn.toString();
    }
	
	

    /**
	 * This returns a query based on the search criteria.
	 * @return String - The query to be used for a search, or null for an unsupported search type.
	 */
	public String getQuery() {

		String sQueryToReturn = null;

		// Dispatches on the enum's numeric code, so renumbering ConsoleSearchCriteriaEnum changes
		// which query is built. Any code without a case here, including 0 being remapped, falls to
		// default and returns null.
		switch (m_enSearchType.num) {

			case ConsoleSearchCriteriaEnum.DEFAULT_ALL: {
				sQueryToReturn = getSearchQueryDefaultAll();
			} break;
			
			case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE: {
				sQueryToReturn = getSearchQueryByUserAccessible();
			} break;

			case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_EXPORTS: {
				sQueryToReturn = getSearchQueryByUserAccessibleCatalogId();
			} break;

			case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS: {
				sQueryToReturn = getSearchQueryByUserAccessibleCategoryTreeId();
			} break;

			case ConsoleSearchCriteriaEnum.ALL_CATALOG_EXPORTS: {
				sQueryToReturn = getSearchQueryByCatalogId();
			} break;

			case ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_EXPORTS: {
				sQueryToReturn = getSearchQueryByCategoryTreeId();
			} break;

			case ConsoleSearchCriteriaEnum.EXPORT_NAME: {
				sQueryToReturn = getSearchQueryByExportName();
			} break;

			default: {
			}
		}
		
		return sQueryToReturn;

	} // getQuery 
	


	/**
	 * This returns a query for the company's exports whose upper-cased name
	 * matches the search condition.
	 */
	private String getSearchQueryByExportName() {
        
        StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION ");
		// Every query is limited to the company of the current AustinContext, so the result
		// depends on the thread's context when getQuery is called, not when the object was built.
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = "+AustinContext.getCurrentContext().getCompanyId());
		// Only the name column is upper-cased here, so the condition text from getSQLForCondition
		// must already be upper case to match regardless of case.
		sbSearchQuery.append("\n").append("    AND UPPER(SYN_NAME) ");
       	sbSearchQuery.append(getSQLForCondition());
		
		
		return sbSearchQuery.toString();

	} // getSearchQueryByExportName



	/**
	 * This returns a query for the company's exports on the chosen category tree.
	 */
	private String getSearchQueryByCategoryTreeId() {
        
        StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = "+AustinContext.getCurrentContext().getCompanyId());
		sbSearchQuery.append("\n").append("    AND SYN_CAT_TREE_ID = ");
       	sbSearchQuery.append(m_iChosenCategoryTreeId);
		
		
		return sbSearchQuery.toString();

	} // getSearchQueryByCategoryTreeId



	/**
	 * This returns a query for the company's exports on the chosen catalog.
	 */
	private String getSearchQueryByCatalogId() {
        
        StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = "+AustinContext.getCurrentContext().getCompanyId());
		sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = ");
       	sbSearchQuery.append(m_iChosenCatalogId);
		
		
		return sbSearchQuery.toString();

	} // getSearchQueryByCatalogId



	/**
	 * This returns a query for the company's exports whose catalog's object group
	 * matches the search condition, plus all exports of lookup tables.
	 */
	private String getSearchQueryByUserAccessible() {
        
        AustinContext acContext = AustinContext.getCurrentContext();
        
		StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        
		// The object group filter comes from getSQLForCondition, so the condition set on the
		// superclass decides which catalogs count as accessible.
		sbSearchQuery.append("\n").append("    AND CTG_OBJECT_GROUP_ID ");
		sbSearchQuery.append(getSQLForCondition());
        
        // Joins each export to its catalog; without it the two-table FROM would pair every export
        // with every catalog.
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        
        // The second branch adds every export of a lookup table catalog regardless of the object
        // group condition. UNION also drops ids returned by both branches.
        sbSearchQuery.append("\n").append("  UNION ");
        sbSearchQuery.append("\n").append(" SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n").append("   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n").append("  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        sbSearchQuery.append("\n").append("    AND CTG_TYPE = 'LOOKUP_TABLE' ");
        
		return sbSearchQuery.toString();

	} // getSearchQueryByUserAccessible




	/**
	 * Like getSearchQueryByUserAccessible, limited to the chosen category tree.
	 */
	private String getSearchQueryByUserAccessibleCategoryTreeId() {
        
        AustinContext acContext = AustinContext.getCurrentContext();
        
		StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        
		// The category tree filter is repeated in both UNION branches; dropping it from the second
		// would let lookup table exports from other trees through.
		sbSearchQuery.append("\n").append("    AND SYN_CAT_TREE_ID = ");
		sbSearchQuery.append(m_iChosenCategoryTreeId);
        
		sbSearchQuery.append("\n").append("    AND CTG_OBJECT_GROUP_ID ");
		sbSearchQuery.append(getSQLForCondition());
        
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        
        sbSearchQuery.append("\n").append("  UNION ");
        sbSearchQuery.append("\n").append(" SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n").append("   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n").append("  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        
        sbSearchQuery.append("\n").append("    AND SYN_CAT_TREE_ID = ");
		sbSearchQuery.append(m_iChosenCategoryTreeId);
        
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        sbSearchQuery.append("\n").append("    AND CTG_TYPE = 'LOOKUP_TABLE' ");
        
		return sbSearchQuery.toString();

	} // getSearchQueryByUserAccessibleCategoryTreeId




	/**
	 * Like getSearchQueryByUserAccessible, limited to the chosen catalog.
	 */
	private String getSearchQueryByUserAccessibleCatalogId() {
        
        AustinContext acContext = AustinContext.getCurrentContext();
        
		StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        
        // The catalog filter appears in both UNION branches so that the lookup table branch stays
        // limited to the chosen catalog.
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = ");
		sbSearchQuery.append(m_iChosenCatalogId);
        
		sbSearchQuery.append("\n").append("    AND CTG_OBJECT_GROUP_ID ");
		sbSearchQuery.append(getSQLForCondition());
        
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        
        sbSearchQuery.append("\n").append("  UNION ");
        sbSearchQuery.append("\n").append(" SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n").append("   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG ");
		sbSearchQuery.append("\n").append("  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());
        
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = ");
		sbSearchQuery.append(m_iChosenCatalogId);
        
        sbSearchQuery.append("\n").append("    AND SYN_CATALOG_ID = CTG_ID ");
        sbSearchQuery.append("\n").append("    AND CTG_TYPE = 'LOOKUP_TABLE' ");
        
		return sbSearchQuery.toString();

	} // getSearchQueryByUserAccessibleCatalogId



	/**
	 * This returns a query for all of the exports associated with the company.
	 */
	private String getSearchQueryDefaultAll() {
        
        AustinContext acContext = AustinContext.getCurrentContext();
        
		StringBuffer sbSearchQuery = new StringBuffer();
		
		sbSearchQuery.append("\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID ");
		sbSearchQuery.append("\n   FROM TCTG_SYN_SYNDICATION ");
		sbSearchQuery.append("\n  WHERE SYN_COMPANY_ID = ").append(acContext.getCompanyId());

		return sbSearchQuery.toString();

	} // getSearchQueryDefaultAll



    /**
	 * Sets the catalog id used by the catalog searches.
	 * @param _iChosenCatalogId
	 */
	public void setChosenCatalogId(int _iChosenCatalogId) {
		// Read only by the catalog id searches (codes 13 and 15); other search types ignore it.
		m_iChosenCatalogId = _iChosenCatalogId;
        
	} // setChosenCatalogId
    


    /**
	 * Sets the category tree id used by the category tree searches.
	 * @param _iChosenCategoryTreeId
	 */
	public void setChosenCategoryTreeId(int _iChosenCategoryTreeId) {
		// Read only by the category tree id searches (codes 14 and 16); other search types ignore
		// it.
		m_iChosenCategoryTreeId = _iChosenCategoryTreeId;
        
	} // setChosenCategoryTreeId

    
    
} // ExportSearchCriteria
