/*
 * Builds a drop-down of marketplaces for a script and writes the chosen marketplace id back onto
 * its ScriptBean. The script is held inside a NamedBean, and getScriptBean unwraps it for every
 * read and write. getCurrent loads the marketplace rows into selectValues and selectTxts before
 * the parent renders them. doSelect then reads the submitted id from the same request parameter
 * that the select form mapping names.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptMarketplace extends DropDownSelectBean {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptMarketplace.java#1 $";
    private static final String cvsTagName = "$Name$";

    public SelectScriptMarketplace(ScriptBean scriptBean) {

        // The ScriptBean is wrapped in a NamedBean, so every later access to the script goes
        // through the cast in getScriptBean.
        super(new NamedBean(scriptBean, "marketplace", ""));
        prefix = "script_marketplace";

    }

    protected ScriptBean getScriptBean(){
    	return (ScriptBean) ((NamedBean) bean).getBean();
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The preselected option is the script's current marketplace id, with "" passed to
        // checkString as the fallback.
        initialValue = StringUtils.checkString(getScriptBean().getMarketplaceId(), ""); 

        // The two names are the request fields for the chosen name and id, and doSelect reads the
        // id field back; the edit, view and new mappings are cleared so that only the select form
        // is offered.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
                          new String[] { "sel_script_mkt_name",
                                         "sel_script_mkt_id" });
        fmEdit = null;
        fmView = null;
        fmNew = null;

        // a failed marketplace lookup leaves the list empty
        String[][] res = null;
        try {
             res = QueryExec.
              mktList(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext());
        } catch(Exception e) {
            ;
        }

        
        // A null result gives zero-length arrays, so the parent renders an empty list instead of
        // failing.
        int nbComp = res == null ? 0 : res.length;
        String[] values = new String[nbComp];
        String[] texts = new String[nbComp];

        // Column 0 of each row becomes the option value and column 1 the shown text, so a row
        // {"3","Retail"} yields value "3" displayed as "Retail".
        for (int j = 0; j < nbComp; j++) {
            values[j] = res[j][0];
            texts[j] = res[j][1];
        }
        
        // Both arrays must be set before super.getCurrent, which renders the options from them.
        selectTxts = texts;
        selectValues = values;

        return super.getCurrent(request);
    }

    public StringBuffer getAfter() {
        
        // Shows the after-message, built from the bean type and the script's marketplace name, in
        // a one-cell table.
        return new StringBuffer("<table><tr><td>" + getAfterMsg(bean.getType(), getScriptBean().getMarketplaceName()) + "</td></tr></table>\n");
    }

    public void doSelect(HttpServletRequest request)
            throws AustinException {

        setRequest(request);
        try {
            // An absent parameter becomes "", which parseInt rejects, so it reaches the catch
            // together with non-numeric input.
            int sMarketplaceId = Integer.parseInt(StringUtils.checkString(request.getParameter("sel_script_mkt_id"), ""));
            getScriptBean().setMarketplaceId(sMarketplaceId);
        } catch (NumberFormatException e) {
            ;//missing or non-numeric id: keep the current selection
        }
    }


}
