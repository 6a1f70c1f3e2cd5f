/*
 * Represents one comparison of a search attribute against an optional constant, as a leaf
 * predicate of a search tree. Visitors reach it through accept, which walks the left side, then
 * the right side, then this node. isValid and getSql both look up the left side's path in a
 * QueryAttributePathSqlInfoMap, so that map must hold an entry for the path. The not flag changes
 * the SQL operator text and wraps the toString output.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.List;

public class AtomicPredicate extends AbstractPredicate
{
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor"
		+ " , 5724-I68."
		+" Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved."
		+" US Government Users Restricted Rights - Use, duplication or disclosure restricted"
		+" by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	protected SearchAttribute     m_lhs;
	protected ConstAttribute      m_rhs;
	protected int                 m_op;
	/**
	 * Set to 0 by the constructor; in this class it is only read and written through getBetween
	 * and setBetween, and neither isValid nor getSql uses it.
	 */
	protected int                 m_between;
	protected boolean             m_notOp;

	public AtomicPredicate(
	        SearchAttribute           lhs,
	        int                       op,
	        ConstAttribute            rhs,
	        boolean                   notOp)
	{
		m_between = 0;
	    m_lhs = lhs;
	    m_op = op;
	    m_rhs = rhs;
	    m_notOp = notOp;		
	}

	public SearchAttribute getLhs()
    {
	    return m_lhs;
    }

	/**
	 * @return Gets the operator.
	 */
    public int getOp()
	{
		return m_op;
	}

	/**
	 * @return indicates if we should use a not operator such as not like.
	 */
    public boolean isNot()
    {
        return m_notOp;
    }

	/**
	 * @return Returns the between field.
	 */
	public int getBetween() {
		return m_between;
	}
	/**
	 * Sets the between field.
	 */
	public void setBetween(int between) {
		m_between = between;
	}
	
	
	/**
	 * @return atrribute containing the value (or list of values).
	 */
	public ConstAttribute getRhs()
	{
		return m_rhs;
	}

	/**
	 * @param visitor The visitor object to process this node.
	 */
	@Override
	public void accept(ISearchNodeVisitor visitor)
	{
	    // Children are visited before this node, so a visitor already has the left and right
	    // attributes when visit(this) runs; a null right side is skipped.
	    m_lhs.accept(visitor);
	    if(m_rhs != null)
	        m_rhs.accept(visitor);
	    visitor.visit(this);
	}

	/**
	 * @param pathToSqlInfo map of attribute info.
	 * @return true if this node is valid.
	 */
	public boolean isValid(
	        QueryAttributePathSqlInfoMap      pathToSqlInfo)
	{
	    boolean ret = true;
		String            queryAttributePath = m_lhs.getPath();
		// The lookup result is used without a null check, so every path reaching here must be in
		// the map.
		SqlInfo           sqlInfo = pathToSqlInfo.getSqlInfo(queryAttributePath);
		SqlColumnType     sqlColumnType = sqlInfo.getColumnType();
		
		// The operator is checked first; the constant's type is only checked when the operator
		// fits the column type and a right side exists.
		if(!SearchUtils.isOperatorValidForColumnType(m_op, sqlColumnType))
		    ret =  false;
		
		else if(m_rhs != null && !SearchUtils.isConstTypeValidForColumnType(m_rhs.getType(), sqlColumnType))
		    ret = false;
	    
	    return ret;
	}

	/**
	 * @return sql for this node.
	 */
	public String getSql(
	        QueryAttributePathSqlInfoMap      pathToSqlInfo)
	{
		String      ret;
		String      queryAttributePath = m_lhs.getPath();
		SqlInfo     sqlInfo = pathToSqlInfo.getSqlInfo(queryAttributePath);
		String      rhsSql;

		// With no right side the SQL ends after the operator text, with no trailing space.
		if(m_rhs == null)
		    rhsSql = "";
	    else
	        rhsSql = " " + m_rhs.toSql();
		// Joins column name, operator and value with single spaces, e.g. column, operator text,
		// then the right side's toSql output.
		ret = sqlInfo.getFullColumnName(true) + 
		    " " + 
		    SearchUtils.convertOpTypeToSqlString(m_op, m_notOp) + 
		    rhsSql;

		return ret;
	}
	
	/**
	 * @see com.ibm.ccd.search.ast.AbstractPredicate#hasJavaAttributes()
	 */
    @Override
    public boolean hasJavaAttributes()
    {
        // The predicate needs Java-side evaluation exactly when its left attribute is not SQL
        // based.
        return !m_lhs.isSqlBased();
    }

    /**
     * @see com.ibm.ccd.search.ast.AbstractPredicate#hasSpecLocationAttribute()
     */
    @Override
    public boolean hasSpecLocationAttribute()
    {
        return m_lhs.hasSpecLocationAttribute();
    }
    
    @Override
    public void find(SearchAttribute attr, List<ConstAttribute> results)
    {
        if (m_lhs.equals(attr))
        {
            // The right side is added even when it is null, so callers may receive null entries.
            results.add(m_rhs);
        }
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuffer sb;

        // With the not flag the result reads " (not (lhs op rhs )) "; without it, "(lhs op rhs )".
        sb = new StringBuffer((m_notOp ? " (not " : ""));
        sb.append("(");
        sb.append(m_lhs);
        sb.append(" ");
        sb.append(SearchUtils.convertOpToString(m_op));
        sb.append(" ");
        sb.append(m_rhs);
        sb.append(" )");
        sb.append(m_notOp ? ") " : "");

        return sb.toString();
    }
    
    /**
     * Validates the SearchAttributes in the left hand side.
     */
    public void validate()
    {
        this.m_lhs.validate();
    }
    
    public boolean hasLocationAttributes()
    {
        // True when the left side starts with ITEM_LOCATION or has a spec location attribute;
        // false only when neither holds.
        boolean result = true;
        boolean startsWithItemLocation = m_lhs.startsWith(SearchAttribute.ITEM_LOCATION);
        if (!startsWithItemLocation && !m_lhs.hasSpecLocationAttribute())
        {
            result = false;
        }
        return result;
    }

}
