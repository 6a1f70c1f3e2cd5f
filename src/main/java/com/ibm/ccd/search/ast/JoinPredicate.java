/*
 * A leaf predicate in the search tree that compares an attribute path with an optional constant
 * and can also render the SQL join clause that brings that attribute's table into the query.
 * Callers set the join type, the join-operator flag, the main or second role and the SQL fragments
 * through setters first, and the rendering methods read them later. getJoinPrefix builds the join
 * text, and getSql builds the special predicates followed by the column comparison. Both look up
 * the column's SqlInfo in the map, keyed by the left-hand attribute's path.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.List;

public class JoinPredicate extends AtomicPredicate
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    /**
     * Join condition appended after "on" in getJoinPrefix; when null, nothing is appended.
     */
    private ISqlPredicate m_objectJoinPredicate = null;
    /**
     * Emitted first by getSql, which calls toSQL on it with no null check, so it must be set
     * before getSql runs.
     */
    private ISqlPredicate m_specialPredicates = null;
    /**
     * When true, getJoinPrefix uses m_JoinTableSqlInfo, if set, instead of the map lookup.
     */
    private boolean m_mainJoinClause = false;
    /**
     * When true, getJoinPrefix leaves out the join keyword and the table and emits only the object
     * join predicate.
     */
    private boolean m_secondJoinClause = false;
    private boolean m_singleJoinClause = false;
    private SqlInfo m_JoinTableSqlInfo;
    private SqlInfo m_originalSqlInfo;

    /**
     * Gates all output of getJoinPrefix and whether toString shows the join type.
     */
    private boolean m_hasJoinOp = false;
    private JoinClauseTypeEnum m_joinClauseTypeEnum;
    private boolean m_isIncludedInCompoundPredicate = false;

    public JoinPredicate(SearchAttribute lhs, int op, ConstAttribute rhs, boolean notOp)
    {
        super(lhs, op ,rhs, notOp);
    }

    public void setJoinClauseType(JoinClauseTypeEnum joinClauseEnum)
    {
        m_joinClauseTypeEnum = joinClauseEnum;
    }

    public JoinClauseTypeEnum getJoinClauseType()
    {
        return m_joinClauseTypeEnum;
    }

    public void setJoinOp(boolean bOp)
    {
        m_hasJoinOp = bOp;
    }
    
    public boolean hasJoinOp()
    {
        return m_hasJoinOp;
    }
    
    public void setObjectJoinPredicate(ISqlPredicate sqlPredicate)
    {
        m_objectJoinPredicate = sqlPredicate;
    }
    
    public ISqlPredicate getObjectJoinPredicate()
    {
        return m_objectJoinPredicate;
    }
    
    public void setSpecialPredicates(ISqlPredicate sqlPredicates)
    {
        m_specialPredicates = sqlPredicates;
    }
    
    public ISqlPredicate getSpecialPredicates()
    {
        return m_specialPredicates;
    }

    public void setAsMainJoinClause(boolean b)
    {
        m_mainJoinClause = b;     
    }
    
    public boolean isMainJoinClause()
    {
        return m_mainJoinClause;         
    }
    
    public void setAsSecondJoinClause(boolean b)
    {
        m_secondJoinClause = b;     
    }
    
    public boolean isSecondJoinClause()
    {
        return m_secondJoinClause;         
    }

    public void setIsIncludedInCompoundPredicate(boolean b)
    {
        m_isIncludedInCompoundPredicate = b;     
    }
    
    public boolean isIncludedInCompoundPredicate()
    {
        return m_isIncludedInCompoundPredicate;         
    }
    
    public void setAsSingleJoinClause(boolean b)
    {
        m_singleJoinClause = b;     
    }
    
    public boolean isSingleJoinClause()
    {
        return m_singleJoinClause;         
    }

    public void setJoinTableSqlInfo(SqlInfo sqlInfo)
    {
        m_JoinTableSqlInfo = sqlInfo;
    }
    
    public SqlInfo getJoinTableSqlInfo()
    {
        return m_JoinTableSqlInfo;
    }
    
    public void setOriginalSqlInfo(SqlInfo sqlInfo)
    {
        m_originalSqlInfo = sqlInfo;
    }
    
    public SqlInfo getOriginalSqlInfo()
    {
        return m_originalSqlInfo;
    }

    /**
     * Indent width by join type: four spaces for left and full outer joins and three for every
     * other type. For example, LEFT_OUTER_JOIN gives "    ". The argument must be non-null because
     * its num field is read.
     */
    public static String getJoinPrefixSpaces(JoinClauseTypeEnum joinClauseType)
    {
        String spaces = "";
        switch(joinClauseType.num)
        {
            case JoinClauseTypeEnum.LEFT_OUTER_JOIN:
            case JoinClauseTypeEnum.FULL_OUTER_JOIN:
                spaces = "    ";
                break;
            default:
                spaces = "   ";
                break;
        }
        return spaces;
    }

    /**
     * Reads the instance join type, so setJoinClauseType must have been called first.
     */
    public String getJoinPrefixSpaces()
    {
        return getJoinPrefixSpaces(getJoinClauseType());
    }

    /**
     * Returns "" when no SqlInfo is found or hasJoinOp is false. Otherwise a first join renders as
     * spaces, the db keyword, the table type, the table name, then a newline with "on " and the
     * object predicate's SQL.
     */
    public String getJoinPrefix(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        String attrPath = m_lhs.getPath();
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
        // For the main clause, the join table info, when present, overrides the info found by
        // path.
        if (isMainJoinClause())
        {
            SqlInfo tempSqlInfo = getJoinTableSqlInfo();
            if ( null != tempSqlInfo)
            {
                sqlInfo = tempSqlInfo;
            }
        }        
        String prefix = "";
        if (null != sqlInfo)
        {
            if (hasJoinOp())
            {
                // A second join clause adds only the condition, so the text continues the previous
                // clause's condition.
                prefix = isSecondJoinClause()
                         ? "" 
                         : getJoinPrefixSpaces() + 
                         getJoinClauseType().db + " " + 
                         sqlInfo.getTableType().type + 
                         " " + sqlInfo.getTableName() + "\n      on ";
                // Use objectJoinPredicate to join tables and columns
                prefix += (null != getObjectJoinPredicate() ? "" + getObjectJoinPredicate().toSQL() + "" : "");
            }
        }
        return prefix;
    }
        
    @Override
    public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        // Unlike getJoinPrefix, this lookup is not null-checked, so the map must hold the path.
        String attrPath = m_lhs.getPath();
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
        String fullColName = sqlInfo.getFullColumnName(true);
        // The special predicates come first, and a newline with "and" links them to the column
        // comparison.
        String innerJoinInfo = "" + getSpecialPredicates().toSQL() + "\n" + 
                                                                "     and ";
        // When m_rhs is null, the result ends at the operator text.
        return "" + innerJoinInfo + fullColName + 
                            " " + 
                            SearchUtils.convertOpTypeToSqlString(m_op, m_notOp) + 
                            ((null == m_rhs) ? "" : (" " + m_rhs.toSql()));
    }
    
    /**
     * Both operands are visited before this node, so the visitor sees the children first.
     */
    @Override
    public void accept(ISearchNodeVisitor visitor)
    {
        m_lhs.accept(visitor);
        if (null != m_rhs)
        {
            m_rhs.accept(visitor);
        }
        visitor.visit(this);
    }
    
    /**
     * Valid only when the operator suits the column type and the rhs is either absent or has a
     * constant type that fits the column.
     */
    @Override
    public boolean isValid(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        String attrPath = m_lhs.getPath();
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
        SqlColumnType columnType = sqlInfo.getColumnType();
        if (SearchUtils.isOperatorValidForColumnType(m_op, columnType))
        {
            if ((null == m_rhs) ||
                (SearchUtils.isConstTypeValidForColumnType(m_rhs.getType(), columnType)))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds m_rhs even when it is null, as long as the left side equals attr.
     */
    @Override
    public void find(SearchAttribute attr, List<ConstAttribute> results)
    {
        if (m_lhs.equals(attr))
        {
            results.add(m_rhs);
        }
    }

    @Override
    public String toString()
    {
        // The join type appears only when hasJoinOp is true, and notOp wraps the comparison in
        // "(not ...)".
        String str = "JoinPredicate{ " + ((hasJoinOp()) ? getJoinClauseType().db : " ");
        return str + (m_notOp ? " (not " : "") + "(" + m_lhs + " " + SearchUtils.convertOpToString(m_op) + " " + m_rhs + " )" + (m_notOp ? ") " : "");
    }
}
