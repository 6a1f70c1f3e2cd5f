/*
 * Builds SQL text that selects entry ids from a collaboration area, either the entries a named
 * user holds at a workflow step or the entries whose attribute at a spec node path equals the
 * search text. The constructor stores the search type, node path, collaboration area and step, and
 * getQuery picks one of two private builders from the type's number. The attribute builder takes
 * the spec name from the path's first segment, looks up the node through the current context, and
 * chooses a numeric, string or date comparison from the node's database type. Both builders read
 * the company id from the current context, so getQuery needs that context to be set.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.math.BigDecimal;

/**
 * This class represents the object containing the search criteria
 * for searching through the checked out entries for a collaboration area
 * 
 */
public class CheckoutEntrySearchCriteria extends AbstractSearchCriteria
{
	public final static String copyright = "Licensed Material - Property of Example Vendor , 0000-A00. " +
		"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " +
		"Example Vendor Corp.";

    private static Logger logger = Logger.getLogger(CollaborationAreaSearchCriteria.class.getName());
    
    // the type to search using
    // if DEFAULT_ALL_ENUM is set, then the search type is not taken into
    // account.
    protected boolean             m_bCatalogContainer; 
    /**
     * This default holds only until the constructor assigns the supplied type.
     */
    protected ConsoleSearchCriteriaEnum        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM; 
    protected String             m_sEntryNodePath = null; 
    protected ICollaborationArea m_sCollabArea; 
    protected IWorkflowStep  m_sWflStep;
    
    /**
     * Constructor: Create a new instance initialized with the supplied data
     * 
     * @param enSearchType
     * @param bCatalogContainer
     * @param sEntryNodePath
     * @param collabArea
     * @param wflStep
     */
    public CheckoutEntrySearchCriteria( ConsoleSearchCriteriaEnum enSearchType, 
    		boolean bCatalogContainer,
    		String         sEntryNodePath, 
    		ICollaborationArea collabArea,
    		IWorkflowStep  wflStep )  
    {
        // The parent receives the type in brackets as its label, so enSearchType must not be null
        // or toString throws here.
        super( "[" + enSearchType.toString() + "]" );
        

        // The fields are reset first and then assigned from the arguments below, so the final
        // state always equals the supplied values, nulls included.
        m_bCatalogContainer = true;
        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        m_sEntryNodePath = null; 
        m_sCollabArea = null; 
        m_sWflStep = null;
        
        m_enSearchType      = enSearchType;
        m_bCatalogContainer = bCatalogContainer;
        m_sCollabArea       = collabArea;
        m_sWflStep          = wflStep;
        m_sEntryNodePath    = sEntryNodePath;

    }
    
    /**
     * Return a string describing this search criteria, including the search type.
     * @return String
     */
    public String toString()
    {
        StringBuffer sbToString = new StringBuffer(super.toString());

        // The enum's db value is appended after the parent's text, ending with a newline.
        sbToString.append("SEARCH_TYPE=[").append(m_enSearchType.db).append("]\n");

        return sbToString.toString();
    }
    /**
     * Override the parent's get query data method to provide a more appropriate
     * query based on this class's search criteria.
     * @return String
     */
    public String getQuery()
    {
        String sPartialQuery = null;
        
        // Only two search types produce a query; for any other type sPartialQuery stays null and
        // the caller receives null.
        switch (m_enSearchType.num)
        {
        	
        	// reserved by
        	case ConsoleSearchCriteriaEnum.STEP_ITEMS_RESERVEDBY:
                sPartialQuery = getSearchQueryByReservedBy();
                break;
                
        	// entry attribute value
        	case ConsoleSearchCriteriaEnum.STEP_ITEMS_BY_ENTRYATTRIBVALUE:
                sPartialQuery = getSearchQueryByEntryAttribValue();
                break;                
                
        }
        
        return sPartialQuery ;
    }
    
    /**
     * Method getSearchQueryByEntryAttribValue.
     * @return String
     */
    private String getSearchQueryByEntryAttribValue( )
    {
    	String sSrchDataAsString;
    	
        // The spec name is the path text before the first slash, or null when getSpecName rejects
        // the path.
        String sSpecAlias = getSpecName();
        System.out.println( sSpecAlias );
    	
    	AustinContext context = AustinContext.getCurrentContext();
        IMutableSpec spec = context.getCatalogMgr().getMutableSpecByName(sSpecAlias, context.getCompanyId());
        INode node = spec.getINode( m_sEntryNodePath );
        
        int iNodeId = node.getId();
        // The node's basic type is mapped to a database type, and that mapping alone picks the
        // query branch below.
        DbTypeEnum dataType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

        System.out.println( ">>> node object> >> " + node + m_sEntryNodePath );
    	System.out.println(">> dbtype >> " + dataType.num+ " nodeId >> " +iNodeId +" node.getBasicType() " +node.getBasicType() );

        String sQuery = null;
        switch (dataType.num)
	    {
	    	// numeric values
	    	case DbTypeEnum.NUMBER:
	    	case DbTypeEnum.INTEGER:
	    	    // Numeric search text is not quoted; it is trimmed and parsed as a BigDecimal, so
	    	    // " 12.50 " gives 12.50 and "1E3" gives 1000, while non-numeric text throws
	    	    // NumberFormatException.
	    	    sSrchDataAsString = m_sSearchData;   					        


	    	    sQuery = "\n" +
			      "  SELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n" +
			      "          FROM TCTG_ITA_ITEM_ATTRIBUTES\n" +
			      "      WHERE ITA_NODE_ID = " + iNodeId + "\n" +
			      "      AND ITA_VALUE_NUMERIC= " + new BigDecimal(sSrchDataAsString.trim()).toPlainString() + "\n" +
			      "          AND ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
			      "      AND ITA_VERSION_ID <= 999999999      " + "\n" +
	 		      "      AND ITA_CATALOG_ID = " + m_sCollabArea.getContainer().getId() + "\n" + 
	 			      "      AND ITA_COMPANY_ID= " +  context.getCompanyId();
            
	    		break;
	    	
	    	// string values
	    	case DbTypeEnum.VARCHAR2:
	    	   	    // Single quotes are doubled before quoting, so O'Brien becomes O''Brien inside
	    	   	    // the literal.
	    	   	    sSrchDataAsString = escapeSqlLiteral(m_sSearchData);  
	     		sQuery =  "\n" +
			      "\tSELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n" +
			      "       \tFROM TCTG_ITA_ITEM_ATTRIBUTES" + "\n" + 
			      "\t\tWHERE ITA_NODE_ID = " + iNodeId + "\n" + 
			      "\t\tAND ITA_VALUE_STRING_IGNORECASE = '" + sSrchDataAsString + "'" + "\n" + 
			      "       \tAND ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
			      "\t\tAND ITA_VERSION_ID <= 999999999      " + "\n" +
			      "\t    AND ITA_CATALOG_ID = " + m_sCollabArea.getContainer().getId() + "\n" + 
			      "\t\tAND ITA_COMPANY_ID= " + context.getCompanyId();
	     		break;
	     		
	    	// date values
	    	case DbTypeEnum.DATE:
	    	   	    // Date text is not parsed here; it is escaped and quoted as given, so its
	    	   	    // format must suit the database.
	    	   	    sSrchDataAsString = m_sSearchData;   					        


	    	    sQuery = "\n" +
			      "  SELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n" +
			      "          FROM TCTG_ITA_ITEM_ATTRIBUTES\n" +
			      "      WHERE ITA_NODE_ID = " + iNodeId + "\n" +
			      "      AND ITA_VALUE_DATE= '" + escapeSqlLiteral(sSrchDataAsString) + "'" + "\n" +
			      "          AND ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
			      "      AND ITA_VERSION_ID <= 999999999      " + "\n" +
	 		      "      AND ITA_CATALOG_ID = " + m_sCollabArea.getContainer().getId() + "\n" + 
	 			      "      AND ITA_COMPANY_ID= " +  context.getCompanyId();
            
	    	   	break;  
	    }
	    
	    // A database type other than number, integer, string or date leaves sQuery null.
	    return sQuery;    
    } 
    /**
     * Method getSpecName.
     * @return String
     */
    private String getSpecName( )
    {
    	String sSpecName = null;
    	
    	// A slash must sit at index 2 or later: "Spec/attr" has it at 4 and gives "Spec", while
    	// "A/x" (index 1) or a path with no slash (index -1) gives null.
    	if ( m_sEntryNodePath.indexOf("/") > 1) 
    	{
    		sSpecName = m_sEntryNodePath.substring(0, m_sEntryNodePath.indexOf("/") );
    	}
    	
    	return sSpecName;

    }    
    /**
     * Method getSearchQueryByReservedBy.
     * @return String
     */
    private String getSearchQueryByReservedBy( )
    {
        // The step is resolved by the area's workflow id together with the step's name used as a
        // text path.
        IStepAtPath step = StepAtPath.getByTextPath( m_sCollabArea.getWorkflow().getId(), m_sWflStep.getName() );
        AustinContext context = AustinContext.getCurrentContext();
      
        // CEL rows are joined to SCU on user id and filtered by step path, area id, container
        // type, username and company on both tables; each row returns the entry id plus the
        // username as VALUE.
        String sQuery = "\n"
	    + " SELECT CEL.CEL_ENTRY_ID AS ITM_ID, SCU_USERNAME AS VALUE\n"
	    + " FROM CEL, SCU\n" 
	    + " WHERE CEL_STEP_PATH_ID = " + step.getId() + "\n" 
	    + " AND CEL_CONTAINER_ID = " + m_sCollabArea.getId() + "\n" 
		+ " AND CEL_CONTAINER_TYPE = 'COLLABORATION_AREA'" + "\n"  
		+ " AND CEL_USER_ID = SCU_USER_ID" + "\n"
		+ " AND SCU_USERNAME = '"  + escapeSqlLiteral(m_sSearchData) + "'" + "\n" 
		+ " AND SCU_COMPANY_ID = " +  context.getCompanyId() + "\n" 
		+ " AND CEL_CMP_ID = " + context.getCompanyId();

	    return sQuery;
    }     

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
     * @return String
     */
    private static String escapeSqlLiteral( String sValue )
    {
        // Null passes through unchanged; otherwise each quote is doubled, so it's becomes it''s.
        return sValue == null ? null : sValue.replace("'", "''");
    }
}
