package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements a predicate of the form filter_loc({<ctrName>}, <filter options>, <pathlist>)
 * or filter_cat({<ctrName>}, <filter options>, <pathlist>)
 */
public class SimpleLocCatPredicate implements ISimplePredicate
{
    public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    int m_iFilterType;
    String m_sCtrName;
    ArrayList m_alFilterOptions;
    ArrayList m_alPaths;
    
    public SimpleLocCatPredicate(int iFilterType, String sCtrName, ArrayList alFilterOptions, ArrayList alPaths)
    {
        m_iFilterType = iFilterType;
        m_sCtrName = sCtrName;
        // Null lists are replaced with empty ones, so contains and iteration below never see null.
        m_alFilterOptions = (alFilterOptions != null) ? alFilterOptions : new ArrayList();
        m_alPaths = (alPaths != null) ? alPaths : new ArrayList();
        
        /* UNASSIGNED and NOUNASSIGNED are not allowed as filter options for filter type 29.
         *    UNASSIGNED  - looks for terms not associated with any category
         *    NOUNASSIGNED - looks for terms that are associated with at least one category
         */
        if (m_iFilterType == 29 &&
            (m_alFilterOptions.contains(SimpleLocCatPredicate.UNASSIGNED) ||
             m_alFilterOptions.contains(SimpleLocCatPredicate.NOUNASSIGNED)))
        {
            // The check runs in the constructor, so a predicate of type 29 with these options is
            // never built.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED));
        }
    }
    
    public String toString()
    {
        String paths = getPathsString();
        // The path part is left out when there are no paths, e.g. "filter_loc({ctr}, subtree)".
        return (getFilterTypeString() + "(" + "{" + m_sCtrName + "}, " + getFilterOptionsString() + ((paths != null) ? (", " + paths) : "") + ")");
    }
    
    String getFilterTypeString()
    {
        // Only type 30 prints as filter_cat. Every other type, including 29, prints as filter_loc.
        return ((30 == m_iFilterType) ? "filter_cat" : "filter_loc");
    }
    
    String getPathsString()
    {
        if (m_alPaths.size() == 0) return null; // nothing to do, there is no pathlist
        StringBuffer sbPaths = new StringBuffer(1000);
        boolean bFirst=true;
        for (Iterator iter=m_alPaths.iterator();iter.hasNext();)
        {
            // The separator goes before every path except the first, so three paths give "{a} +
            // {b} + {c}".
            if (!bFirst) sbPaths.append(" + ");
            bFirst=false;
            TextPath tp = (TextPath)iter.next();
            sbPaths.append("{" + tp.toString() + "}");
        }
        return sbPaths.toString();
    }
    
    String getFilterOptionsString()
    {
        // An empty option list yields "", which leaves nothing after "{ctr}, " in toString.
        StringBuffer sbFilterOptions = new StringBuffer(1000);
        boolean bFirst=true;
        for (Iterator iter=m_alFilterOptions.iterator();iter.hasNext();)
        {
            if (!bFirst) sbFilterOptions.append(" + ");
            bFirst=false;
            // Every option must be an Integer, or this cast throws.
            Integer filterOption = (Integer)iter.next();
            sbFilterOptions.append(filterOptionToString(filterOption));
        }
        return sbFilterOptions.toString();
    }
    
    /**
     * Return a string representation of the passed in filter option.
     * @param filterOption a level number or one of the filter option constants
     */
    public String filterOptionToString(Integer filterOption)
    {
        if (LEVEL_ALL == filterOption)
        {
            return "level(all)";
        }
        else if (SUBTREE == filterOption)
        {
            return "subtree";
        }
        else if (NOSUBTREE == filterOption)
        {
            return "nosubtree";
        }
        else if (UNASSIGNED == filterOption)
        {
            return "unassigned";
        }
        else if (NOUNASSIGNED == filterOption)
        {
            return "nounassigned";
        }
        else
        {
            /* Must be a number. */
            return ("level("+filterOption.intValue()+")");
        }
    }
}
