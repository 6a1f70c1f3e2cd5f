package com.ibm.ccd.search.ast;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.visitors.PopulateFromDBVisitor;
import com.ibm.ccd.search.ast.visitors.SqlAttributeVisitor;
import com.ibm.ccd.search.ast.visitors.SqlGenerationVisitor;
import com.ibm.ccd.search.ast.visitors.SqlPredicateVisitor;
import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * This represents a abstract syntax tree for a search.  In general
 * a search is the SELECT X FROM Y [WHERE Z] [ORDER BY W]
 */
public class SearchAST implements ISearchAST
{
    public static final String copyright = "Licensed Material - Property of IBM"
            + " , 5724-I68. Copyright IBM Corp. 2000, 2007"
            + " - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication "
            + "or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    
    // represents the list of attributes selected as part of the query
    private SelectClause m_selectClause;
    // represents the elements to get the attributes from
    private FromClause m_fromClause;
    // represents the list of attributes to used to order the query by
    private OrderByClause m_orderByClause;
    // represents the where clause for the query
    private WhereClause m_whereClause;
    // represents the attribute meta data
    private SqlColumnType[] m_metaData; 
    
    /**
     * Constructor
     * 
     * @param selectClause attributes selected from elements
     * @param fromClause elements to select attributes from
     */
    public SearchAST(SelectClause selectClause, FromClause fromClause)
    {
        // Neither where nor order by clause; both stay null.
        this( selectClause, fromClause, null, null);        
    }
    
    /**
     * Constructor
     * 
     * @param selectClause attributes selected from elements
     * @param fromClause elements to select attributes from
     * @param whereClause where clause
     */
    public SearchAST(SelectClause selectClause, FromClause fromClause, 
        WhereClause whereClause)
    {
        // No order by clause; it stays null.
        this( selectClause, fromClause, whereClause, null);                
    }

    /**
     * Constructor
     * 
     * @param selectClause attributes selected from elements
     * @param fromClause elements to select attributes from
     * @param orderByClause order by clause
     */
    public SearchAST(SelectClause selectClause, FromClause fromClause, 
        OrderByClause orderByClause)
    {
        // No where clause; it stays null.
        this( selectClause, fromClause, null, orderByClause);                
    }
    
    /**
     * Constructor
     * 
     * @param selectClause attributes selected from elements
     * @param fromClause elements to select attributes from
     * @param whereClause where clause
     * @param orderByClause order by clause
     */
    public SearchAST(SelectClause selectClause, FromClause fromClause, 
        WhereClause whereClause, OrderByClause orderByClause)
    {
        // Starts as an empty array, so getSqlColumnTypes never returns null before getSql has run.
        m_metaData = new SqlColumnType[0];
        m_selectClause = selectClause;
        m_fromClause = fromClause;
        m_whereClause = whereClause;
        m_orderByClause = orderByClause;        
    }
    
    /**
     * Converts this object to a string
     */
    public String toString()
    {
        StringBuffer tmp = new StringBuffer("{select ");
        tmp.append(m_selectClause).append("\n");
        tmp.append("from ").append(m_fromClause);
        // The where and order by sections are left out entirely when their clause is null.
        tmp.append(m_whereClause != null ? "\n where " :"").append(m_whereClause != null ? m_whereClause :"");
        tmp.append(m_orderByClause != null ? "\n order by " :"").append(m_orderByClause != null ? m_orderByClause :"");
        tmp.append("}");
        
        return tmp.toString();                   
    }
    

    /**
     * @return the from clause of this search
     */
    public FromClause getFromClause()
    {
        return m_fromClause;                
    }

    /**
     * @return the orderBy clause of this search
     */
    public OrderByClause getOrderByClause()
    {
        return m_orderByClause;        
    }

    /**
     * @return the select Clause of this search
     */
    public SelectClause getSelectClause()
    {
        return m_selectClause;        
    }

    /**
     * @return the whereClause of the search
     */
    public WhereClause getWhereClause()
    {
        return m_whereClause;        
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.search.ast.ISearchAST#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
     */
    public void accept(ISearchNodeVisitor visitor)
    {     
        // Children are visited before this node, so a visitor sees all clauses before visit(this).
        // Select and from are called without a null check and must be set; where and order by are
        // skipped when null.
        m_selectClause.accept(visitor);
        m_fromClause.accept(visitor);
        if (m_whereClause != null) m_whereClause.accept(visitor);
        if (m_orderByClause != null) m_orderByClause.accept(visitor);
        visitor.visit(this);
    }

    /**
     * Checks if this AST describes a search that can be run completely
     * against a SQL Based datasource. 
     * 
     * @return true if search runnable in SQLBased datasource by itself
     */
    public boolean isOnlySqlBased()
    {
        // True only when none of select, where or order by holds Java attributes; the from clause
        // is not checked. Unlike hasJavaAttributes, the select clause is dereferenced without a
        // null check.
        return !(m_selectClause.hasJavaAttributes() || 
                        ((m_whereClause != null) && 
                                        (m_whereClause != null && 
                                                        m_whereClause.hasJavaAttributes()))
                        || ((m_orderByClause != null) && 
                                        (m_orderByClause != null && 
                                                        m_orderByClause.hasJavaAttributes())));
    }

    /**
     * This checks to see if if the AST is valid.  For example 
     * the where clause must always be a boolean expression
     */
    public void validate()
    {
        // Optional clauses are validated only when present; the select clause is always validated.
        if ( m_orderByClause != null ) m_orderByClause.validate();
        if (m_whereClause != null) m_whereClause.validate();
        m_selectClause.validate();
    }
    
    /**
     * Checks to see if any attributes are Java attributes
     * e.g. .name versus #name
     *  
     * @return true if search contains java attributes.
     */
    public boolean hasJavaAttributes()
    {
        WhereClause whereClause = getWhereClause();
        SelectClause selectClause = getSelectClause();
        OrderByClause orderByClause = getOrderByClause();
        
        // Each clause is null-checked here, so this works even on an AST with no select clause.
        return (whereClause != null && whereClause.hasJavaAttributes()) ||
               (selectClause != null && selectClause.hasJavaAttributes()) ||
               (orderByClause !=null && orderByClause.hasJavaAttributes());
    }
    
    
    /**
     * @return the container this search from clause is selected from
     */
    public IContainer getContainer()
    {
        // Requires a non-null from clause.
        return m_fromClause.getContainer();
    }

    /**
     * Prepares a sql query from the search string.
     * The datasource is used to resolve the paths of the search
     * before the sql is generated.
     * 
     * @param datasource - datasource we are running the query against
     * @param sqlInitializer - initializer handed to the sql generation
     * @return the generated sql
     */
    public String getSql(ISearchDataSource datasource, String sqlInitializer)
    {
        // replace all implicit path with explicit ones
        PopulateFromDBVisitor pathVis = new PopulateFromDBVisitor(datasource, getFromClause());        
        // Paths are resolved against the datasource first, so every later visitor sees explicit
        // paths instead of implicit ones.
        accept(pathVis);
        // now convert to sql predicate 
        SqlPredicateVisitor predicateVis = new SqlPredicateVisitor();        
        accept(predicateVis);        
        // look for any attributes we will be working on
        SqlAttributeVisitor sqlVisitor = new SqlAttributeVisitor(getFromClause());        
        // Collects the path-to-SQL information the renderer below is built from, so this pass must
        // finish before the renderer is created.
        accept(sqlVisitor);
        // now render to sql
        SqlGenerationVisitor renderer = 
                        new SqlGenerationVisitor(sqlVisitor.getPathToSqlInfo(), 
                                                 sqlInitializer);
        accept(renderer);
        // Replaced on every call, so getSqlColumnTypes always reflects the most recent SQL
        // generation.
        m_metaData = renderer.getMetaData();
        return renderer.toSQL();
    }

    /**
     * returns the sql meta data for the select clause.  This
     * is filled in when the sql is generated
     * 
     * @return the attribute meta data
     */
    public SqlColumnType[] getSqlColumnTypes()
    {
        return m_metaData;
    }
}
