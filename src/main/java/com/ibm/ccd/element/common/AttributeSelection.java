package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * This class parses a string representation of an
 * attribute selection and creates the appropriate
 * sql queries against the underlying database.
 * 
 */

public class AttributeSelection 
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String		  		m_specSearchStr;
	private String		  		m_nodeSearchStr;
	private List		     	m_locales;
	private List		     	m_specTypes;
	private boolean				m_isSpecOnly;
    private boolean             m_includeNonLocalized;
	
	/**
	 * Instantiate a new attribute selection.  This constructor
	 * simply sets up the string holders.
	 * @param specSearchStr  The pattern to use when searching for spec names.
	 * @param nodeSearchStr  The pattern to use when searching for node names.
	 */
	public AttributeSelection(String specSearchStr, String nodeSearchStr)
	{
		m_includeNonLocalized = true;
		m_specSearchStr = specSearchStr;
		m_nodeSearchStr = nodeSearchStr;
	}
	
	/**
	 * Instantiate an AttributeSelection with the attributes set according to the
	 * XML string specified in xml.
	 * @param xml The String of XML defining the attribute selection parameters.
	 * @throws Exception Throw an exception for any problems parsing the specified
	 * matching string.
	 */
	public AttributeSelection(String xml) throws Exception
	{
		m_includeNonLocalized = true;
		Reader             reader = new StringReader(xml);
		Document           doc = XMLUtils.read(reader, false, false);
		org.w3c.dom.Node   node;
        
        // The root element must carry a type attribute and a specStr child; if either is absent,
        // selectSingleNode returns null and the chained getNodeValue throws, so malformed XML
        // fails here rather than leaving a half-built selection.
        m_isSpecOnly = XPathAPI.selectSingleNode(doc.getDocumentElement(), "@type").getNodeValue().equals("specSearch");

        m_specSearchStr = XPathAPI.selectSingleNode(doc.getDocumentElement(), "specStr/text()").getNodeValue();
		
		node = XPathAPI.selectSingleNode(doc.getDocumentElement(), "nodeStr/text()");
		if(node != null)
			m_nodeSearchStr = node.getNodeValue();
		
		// The include/@nonLocalized attribute is also required for the same reason; its value is
		// read through checkBoolean with true as the default, overwriting the true set above.
		m_includeNonLocalized = StringUtils.checkBoolean(XPathAPI.selectSingleNode(doc.getDocumentElement(), "include/@nonLocalized").getNodeValue(), true);
		NodeList           nl = XPathAPI.selectNodeList(doc.getDocumentElement(), "locales/locale/text()");
		
		int                len = nl.getLength();
        int                i;
        
        // Locales and spec types stay null when the XML lists none, and both query builders treat
        // null as "no filter", adding neither the extra spa join nor its IN clause.
        if(len > 0)
        {
        	m_locales = new ArrayList(len);
        	for(i = 0; i < len; i++)
        	{
        		node = nl.item(i);
        		m_locales.add(LocaleUtils.getLocaleFromLocaleString(node.getNodeValue()));
        	}
        }
        
        nl = XPathAPI.selectNodeList(doc.getDocumentElement(), "specTypes/specType/text()");
		
		len = nl.getLength();
        
        if(len > 0)
        {
        	m_specTypes = new ArrayList(len);
        	for(i = 0; i < len; i++)
        	{
        		node = nl.item(i);
        		m_specTypes.add(SpecTypeEnum.getEnumFromDbName(node.getNodeValue()));
        	}
        }
	}
    
    /**
     * Returns true if this selection searches for specs only.
     * @return True if this selection searches for specs only.
     */
	public boolean isSpecOnly(){
		return m_isSpecOnly;
	}
	
    /**
     * Tests if this attribute match represents all specs.
     * @return Returns true if this attribute match represents all specs.
     */
	public boolean isAllSpecs(){
		return m_isSpecOnly && "*".equals(m_specSearchStr);
	}
	
    /**
     * Sets a list of locales to search for.
     * @param locales The list of locales to search for.
     */
	public void setLocales(List locales){
		m_locales = locales;
	}
	
    /**
     * Sets a list of spec types to search for.
     * @param specTypes The list of spec types to search for.
     */
	public void setSpecTypes(List specTypes){
		m_specTypes = specTypes;
	}
	
	/**
	 * Return the query string which may be used to find matching specifications
	 * matching the criteria identified in the other class methods. 
	 * @return  The built query string.
	 */
	public String getSpecsQueryStr(){
        boolean doesSearchIgnoreCase = SearchUtils.doesSearchIgnoreCase();
		String queryStr = "";
		
		if(!doesSearchIgnoreCase)
		{
	    	// DISTINCT is added only when the locale join is present, since joining spa per locale
	    	// row could otherwise repeat a spec. The company filter always admits the current
	    	// company and -2, and specs whose names contain the feed-generated marker are always
	    	// excluded.
	    	queryStr = "SELECT " + (m_locales != null ? "DISTINCT" : "") + " spc_name, spc_id, upper(spc_name)" +
	                   "  FROM spc " +
					   (m_locales != null ? ", spa spa_locale" : "") +
					   (m_specTypes != null ? ", spa spa_type " : "") +
	                   " WHERE  spc_name like '" + StringUtils.escapeSqlSearch(m_specSearchStr, false) + "' escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" +                    
	                   "   AND  spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ")" +                  
	                   "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'";
		}
		else
		{
		    // The case-insensitive branch compares upper(spc_name) against a pattern escaped with
		    // the upper-case flag, and also selects upper(spc_name) so the column used by ORDER BY
		    // appears in the DISTINCT select list.
		    queryStr = "SELECT " + (m_locales != null ? "DISTINCT" : "") + " spc_name, spc_id, upper(spc_name)" +
                   "  FROM spc " +
		           (m_locales != null ? ", spa spa_locale" : "") +
                   (m_specTypes != null ? ", spa spa_type " : "") +
                   " WHERE  upper(spc_name) like '" + StringUtils.escapeSqlSearch(m_specSearchStr, true) + "' escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" +                    
                   "   AND  spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ")" +                  
                   "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'";
		}
		
		int len;
        
		// Locale values are quoted as-is with their toString form, so list entries must render as
		// the stored LOCALE_IDENTIFIER text. The helper may split a long IN list to stay under the
		// database's per-expression limit.
		if(m_locales != null && (len = m_locales.size()) > 0){
        	ArrayList inList = new ArrayList(len);
        	int i;
        	
        	for(i=0; i<len; i++){
        		inList.add("'" + m_locales.get(i) + "'");
        	}

        	String sqlExp = DelimitedStringTools.fixInStatementMaxExpression("spa_locale.spa_value in ", inList, false);
        	queryStr+= "  AND " +
	        		       " spa_locale.spa_spec_id = spc_id " +
	        		       " AND  spa_locale.spa_next_version_id = 999999999 " +
	        		       " AND  spa_locale.spa_name = 'LOCALE_IDENTIFIER' " +
	        		       " AND " +
	        			   sqlExp;
        }
		
		// Spec types must be SpecTypeEnum instances, because each entry is cast and its db name is
		// quoted into the IN list; any other element type throws ClassCastException here.
		if(m_specTypes != null && (len = m_specTypes.size()) > 0){
        	ArrayList inList = new ArrayList(len);
        	int i;
        	
        	for(i=0; i<len; i++){
        		inList.add("'" + ((SpecTypeEnum)m_specTypes.get(i)).db + "'");
        	}

        	String sqlExp = DelimitedStringTools.fixInStatementMaxExpression("spa_type.spa_value in ", inList, false);
	        queryStr+=
	        		 "  AND " +
    		       " spa_type.spa_spec_id = spc_id " +
				    " AND  spa_type.spa_name = 'TYPE' " +
				    " AND  spa_type.spa_next_version_id = 999999999 " +
				    " AND  " +
    			   sqlExp;
        }
					   
		// Ordering is always by upper-cased name, in both branches, so results sort without regard
		// to case whichever comparison was used.
		queryStr += " ORDER BY upper(spc_name)";
		
		return queryStr;
	}
	
	/**
	 * Returns a query which may be used to locate all nodes which match
	 * the criteria specified by this AttributeSelection.  <b>Identical to
	 * getNodesQueryStr(selectStr, true).</b>
	 * @param  selectStr  The select string to use in the query.  This is the 
	 * string which usually follows the word select in the query and
	 * shoould include all fields required for the underlying query.
	 * @return The query string.
	 */
	public String getNodesQueryStr(String selectStr)
	{
		// This is the overload that includes localized nodes.
		return getNodesQueryStr(selectStr, true);
	}
    
    /**
     * Returns a query which may be used to locate all nodes which match
     * the criteria specified by this AttributeSelection.
     * @param  selectStr  The select string to use in the query.  This is the 
     * string which usually follows the word select in the query and
     * shoould include all fields required for the underlying query.
     * @param  getLocalizedNodes Setting this to true includes localized nodes
	 * in the returned results.  Setting it to false restricts the results
	 * to non localized nodes.
     * @return The query string.
     */
    public String getNodesQueryStr(String selectStr, boolean getLocalizedNodes)
	{
        boolean doesSearchIgnoreCase = SearchUtils.doesSearchIgnoreCase();
		String queryStr = "";
	    
		if(!doesSearchIgnoreCase)
	    {
	    	// The FROM clause comes from SQLConstJava and must define the spc, nod, noh, noa_type,
	    	// and any spa, noa_localized or nl aliases that the conditions below and after this
	    	// block refer to. A null node pattern reaches escapeSqlSearch unchanged when nodeStr
	    	// was absent from the XML.
	    	queryStr = "SELECT  " + selectStr + "\n" +
				   SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause(m_locales, m_specTypes, m_includeNonLocalized, false) +
				   
				   " WHERE spc_name like '" + StringUtils.escapeSqlSearch(m_specSearchStr, false) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" + " \n" +
				   "   AND spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") \n" +
				   "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'" + " \n" +
				   "   AND nod_name like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, false) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" + " \n" +
				   "   AND nod_next_version_id = " + Const.MAX_VERSION + " \n" +
				   "   AND noh_child_node_id = nod_id and noh_next_version_id = " + Const.MAX_VERSION + " \n" +
				   "   AND noa_type.noa_node_id = nod_id" + " \n" +
				   "   AND noa_type.noa_name = 'TYPE'" + " \n" +
				   "   AND noa_type.noa_next_version_id = 999999999" + " \n" +
				   SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() +
				   (getLocalizedNodes ? "" : "  AND (noa_localized.noa_value is null or noa_localized.noa_value = 'no')") + " \n" +
				   "   AND noa_type.noa_value != 'GROUPING'" + " \n" +
				   "   AND noh_spec_id = spc_id " + " \n" +
				   "   AND nod_spec_id = spc_id " + " \n" +
				   "   AND noa_type.noa_spec_id = spc_id " + " \n";
	    }
		else
		{
			queryStr = "SELECT  " + selectStr + "\n" +
			   SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause(m_locales, m_specTypes, m_includeNonLocalized, false) +
			   
			   " WHERE upper(spc_name) like '" + StringUtils.escapeSqlSearch(m_specSearchStr, true) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" + " \n" +
			   "   AND spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") \n" +
			   "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'" + " \n" +
			   "   AND upper(nod_name) like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, true) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "'" + " \n" +
			   "   AND nod_next_version_id = " + Const.MAX_VERSION + " \n" +
			   "   AND noh_child_node_id = nod_id and noh_next_version_id = " + Const.MAX_VERSION + " \n" +
			   "   AND noa_type.noa_node_id = nod_id" + " \n" +
			   "   AND noa_type.noa_name = 'TYPE'" + " \n" +
			   "   AND noa_type.noa_next_version_id = 999999999" + " \n" +
			   SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() +
			   (getLocalizedNodes ? "" : "  AND (noa_localized.noa_value is null or noa_localized.noa_value = 'no')") + " \n" +
			   "   AND noa_type.noa_value != 'GROUPING'" + " \n" +
			   "   AND noh_spec_id = spc_id " + " \n" +
	           "   AND nod_spec_id = spc_id " + " \n" +
			   "   AND noa_type.noa_spec_id = spc_id " + " \n";
		}
		
        int len;
        
        // Unlike getSpecsQueryStr, this builds a single IN list with no length splitting, against
        // the unaliased spa table, so a very long type list is emitted as one expression.
        if(m_specTypes != null && ((len = m_specTypes.size()) > 0))
        {
        	StringBuffer inStatement = new StringBuffer("   AND spa_value  in (");
			
			for(int i=0; i<len; i++){
				if(i>0) inStatement.append(",");
				inStatement.append("'" + ((SpecTypeEnum)m_specTypes.get(i)).db + "'");
			}
			
			inStatement.append(") \n");
			inStatement.append("   AND spa_spec_id = spc_id \n");
			inStatement.append("   AND spa_name = 'TYPE'\n");
			inStatement.append("   AND spa_next_version_id = 999999999 \n");

        	queryStr += inStatement.toString(); 
        }
        
        if(m_locales != null && ((len = m_locales.size()) > 0))
        {
        	// When non-localized nodes are included, a null locale attribute also passes;
        	// otherwise, only nodes whose locale is in the list match. For example, two locales
        	// with the flag set give "( nl.noa_value is null or nl.noa_value in ('a','b'))".
        	StringBuffer inStatement = new StringBuffer("   AND ( " + (m_includeNonLocalized ? "nl.noa_value is null or " : "") + " nl.noa_value in (");
			
			for(int i=0; i<len; i++){
				if(i>0) inStatement.append(",");
				inStatement.append("'" + m_locales.get(i) + "'");
			}
			
			inStatement.append("))");
			
			inStatement.append(SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(m_includeNonLocalized));
			
		queryStr += inStatement.toString(); 
        }
		
		return queryStr;
	}
}
