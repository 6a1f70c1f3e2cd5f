/*
 * Builds a filter toolbar from filter modules. displayToolbar drops each module's string form into
 * a MessageFormat template. process runs the base query through each module's wrapQuery in
 * insertion order, then executes it on the current thread's database context.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class FilterToolbar
{

    public FilterToolbar(HttpServletRequest request, String query)
    {
        _modules = new ArrayList();
        _template = null;
        _request = request;
        _query = query;
    }

    public void setTemplate(String newTemplate) throws AustinException
    {
        _template = newTemplate;
    }

    public void addModule(IFilterModule newModule) throws AustinException
    {
        _modules.add(newModule);
    }

    public void addAllModules(ArrayList modulesList) throws AustinException
    {
        _modules.addAll(modulesList);
    }

    public String displayToolbar() throws AustinException
    {
        // without a template, each module goes in its own table row
        if(_template == null)
        {
            String t = "<table>";
            // Three modules give
            // <table><tr><td>{0}</td></tr><tr><td>{1}</td></tr><tr><td>{2}</td></tr></table>. It
            // is stored in _template, so later calls reuse it.
            for(int x = 0; x < _modules.size(); x++)
                t = (new StringBuilder(String.valueOf(t))).append("<tr><td>{").append(x).append("}</td></tr>").toString();

            t = (new StringBuilder(String.valueOf(t))).append("</table>").toString();
            _template = t;
        }
        return MessageFormat.format(_template, _modules.toArray(Const.JAVA_LANG_OBJECT_EMPTY_ARRAY));
    }

    public String[][] process() throws AustinException
    {
        String finalQuery = _query;
        IFilterModule fMod;
        // The update step runs after each fetch. The first module wraps the raw query and each
        // later one wraps the previous result. With no modules the query runs unchanged.
        for(Iterator i = _modules.iterator(); i.hasNext(); finalQuery = fMod.wrapQuery(finalQuery))
            fMod = (IFilterModule)i.next();

        ThreadResource res = ThreadResource.getResourceForCurrentThread();
        String returnVal[][] = res.getDBContext().executeQuery(finalQuery);
        // Callers always get an array, empty when the database returns null.
        if(returnVal == null)
        {
            returnVal = new String[0][];
        } 
        return returnVal;
    }

    public static String unitTest()
    {
        return "test complete";
    }

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/FilterToolbar.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    /**
     * A module's list index is both its template placeholder number and its place in the wrapping
     * order.
     */
    private ArrayList _modules;
    private String _template;
    private HttpServletRequest _request;
    private String _query;
}
