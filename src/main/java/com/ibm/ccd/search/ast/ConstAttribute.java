/*
 * Wraps a literal from a parsed search expression (string, like pattern, boolean, number, date,
 * int array or list of such constants) and renders it as SQL text. The constructor classifies the
 * value once into a parser symbol type and throws AustinException for empty lists, lists of mixed
 * types and unsupported objects. toSql and toString then rely on that stored type. List elements
 * are expected to be ConstAttribute nodes, each classified and rendered recursively. A separate
 * processing object starts as the raw value and can be replaced by later stages without changing
 * the value or type.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.search.javaquery.LikePredicate;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ConstAttribute implements ISearchNode
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    
    /**
     * Parser symbol type fixed at construction; for a list it is the type shared by all its
     * elements.
     */
    private int m_type;
    private Object m_obj;
    private boolean m_isList;
    
    public boolean isList()
    {
        return m_isList;
    }

    /**
     * Starts out as the same object as m_obj; only setProcessingObject changes it afterwards.
     */
    private Object m_processingObject;
    
    public ConstAttribute(final Object obj)
    {
        m_obj = obj;
        m_processingObject = m_obj;
        if (m_obj instanceof List)
            m_isList = true;
        else
            m_isList = false;
        // Classification runs after m_obj is set because getObjectType reads it, and it throws
        // here, so no instance is created holding an empty list, a mixed list or an unsupported
        // value.
        m_type = getObjectType(); 
    }

    public int getType()
    {
        return m_type;
    }

     
    public Object getValue()
    {
        return m_obj;
    }
    
    // Literal type codes: 38 string, 39 boolean, 37 number, 30 date
    private int getObjectType()
    {
        if (m_obj instanceof String)
        {
            return sym.LITERAL_STRING;
        }   
        else if (m_obj instanceof LikePredicate)
        {
            return sym.LITERAL_STRING;
        } 
        else if (m_obj instanceof Boolean)
        {
            return sym.LITERAL_BOOLEAN;
        } 
        else if (m_obj instanceof Number)
        {
            return sym.LITERAL_NUMBER;
        }   
        else if (m_obj instanceof Date)
        {
            return sym.DATE;
        }   
        else if (m_obj instanceof int[])            
        {
            return sym.LITERAL_NUMBER;
        }
        else if (m_obj instanceof List)
        {
            // handle a list of constants; all elements must share one type
            List values = (List)(m_obj);
            if (values.isEmpty()) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SEARCH_ERROR_INVALID_LIST, new Object[]{values}));
            }
            // The -1 sentinel means no element seen yet, so the first element fixes the type.
            int newtype = -1;
            int type = -1;
            for (Iterator iter = values.iterator(); iter.hasNext();)
            {
                // Each element must be a ConstAttribute or the cast fails, and its type is
                // recomputed recursively; a string element followed by a number element gives
                // LITERAL_STRING then LITERAL_NUMBER, so the second throws.
                ConstAttribute obj = (ConstAttribute) iter.next();
                newtype = obj.getObjectType();
                if (type == -1) {
                    type = newtype;
                }
                else if (newtype != type) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.SEARCH_ERROR_INVALID_LIST, new Object[]{values}));
                }
            }
            return type;
        }
        else {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.SEARCH_ERROR_INVALID_TYPE_FOR_OBJ, 
                                    new Object[]{m_obj}));
        }
    }
    
    public String toSql()
    {
        if (isList())
        {
            // a list is rendered in the form (a, b, c)
            StringBuffer buffer = new StringBuffer(100);
            String sql;
            boolean first = true;
            List values = (List)(m_obj);
            for (Iterator iter = values.iterator(); iter.hasNext();)
            {
                ConstAttribute obj = (ConstAttribute) iter.next();
                sql = obj.toSql();
                if (first)
                {
                    first = false;
                } else {
                    buffer.append(", ");
                }
                buffer.append(sql);
            }

            // Elements render through their own toSql, so string elements a and b give ('a', 'b').
            return "(" + buffer.toString() + ")";
        } 
        else   // this is not list
        {
            switch (m_type)
            {
                // number
                case sym.LITERAL_NUMBER:
                    if (m_obj instanceof Number)
                        return SearchUtils.doubleToFixedPoint(((Number) m_obj).doubleValue());
                    // an int array is rendered like a list of numbers, in the form (a, b, c)
                    int[] ints = (int[]) m_obj;
                    StringBuffer nums = new StringBuffer("(");
                    for (int i = 0; i < ints.length; i++)
                        nums.append(i == 0 ? "" : ", ").append(SearchUtils.doubleToFixedPoint(ints[i]));
                    return nums.append(")").toString();
    
                // string or like predicate
                case sym.LITERAL_STRING:
                    // A LikePredicate also has this type, so it breaks out of the switch to the
                    // LikePredicate branch below.
                    if (m_obj instanceof String)
                        return "'" + escapeStringForSql(((String) m_obj)) + "'";
                    else
                        break;

                // date
                case sym.DATE:
                    Date d = (Date) m_obj;
                    // Dates are emitted unquoted as milliseconds since the epoch.
                    return "" + d.getTime();
                    
                    
                // boolean
                case sym.LITERAL_BOOLEAN:
                    // Boolean.TRUE renders as 'true'.
                    return "'" + ((m_obj).toString()).toLowerCase() + "'"; 
                    
                default:
                    break;
            }
    
            // Check if it's a like predicate
            if (m_obj instanceof LikePredicate)
            {
                LikePredicate lp = this.getLikePredicate();
                Character escape = lp.getEscape();
                // The pattern and any escape character are both quoted and escaped; a null escape
                // drops the escape clause, so pattern a% with escape \ gives 'a%' escape '\'.
                return "'" + escapeStringForSql(lp.getPattern()) + "'" + (escape == null ? "" : " escape '" + escapeStringForSql(escape.toString()) + "'");
            }
    
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                        ResourceList.SEARCH_ERROR_INVALID_TYPE));
        }
    }
    
    private String escapeStringForSql(String str)
    {
        // Doubles each single quote, so O'Brien becomes O''Brien inside the surrounding quotes.
        return StringUtils.replaceString(str, "'", "''");
    }
    
    public void accept(ISearchNodeVisitor visitor)
    {
        // Double dispatch: the visitor's overload for this node type handles it.
        visitor.visit(this);
    }
    
    public Object getProcessingObject()
    {
        return m_processingObject;
    }
    
    public void setProcessingObject(Object processingObject)
    {
        // Replaces only the processing object; m_obj and m_type keep their constructor values.
        m_processingObject = processingObject;
    }

    public LikePredicate getLikePredicate()
    {
        // Valid only when the value is a LikePredicate; for any other value the cast throws
        // ClassCastException.
        return ((LikePredicate) m_obj);
    }
    

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("ConstAttribute{");
        // Includes the SQL rendering, so toString goes through the same type dispatch as toSql.
        buffer.append(toSql());
        buffer.append(", m_type=");
        buffer.append(SearchUtils.convertLiteralTypeToString(m_type));
        buffer.append(", m_obj=");
        buffer.append(m_obj);
        buffer.append(", m_isList=");
        buffer.append(m_isList);
        buffer.append(", m_processingObject=");
        buffer.append(m_processingObject);
        buffer.append("}");

        return buffer.toString();
    }
    
    public void validate() { }
    
}
