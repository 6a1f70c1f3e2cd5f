/*
 * Lists an input-parameters document bean's paths in an unsorted drop-down that is labelled by
 * name and submits full paths, with edit and new actions posting to another page. getCurrent fills
 * the inherited option and mapping fields before the superclass renders them, and doSelect stores
 * the chosen path's name on the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptInputParamsValues extends DropDownSelectBean
{
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptInputParamsValues.java#1 $";
    private static final String cvsTagName = "$Name$";
    
	public static final String PARAMS_DOC_PATH = "params_doc_path";
	public static final String INPUT_SPEC_ID = "input_spec_id";
	public static final String EDIT = "edit";
	public static final String NEW = "new";
    
	public SelectScriptInputParamsValues(InputParamsDocBean docBean) {
		super(docBean);
        prefix = "script_input_params";
	}
    
    public InputParamsDocBean getBean() {
		return (InputParamsDocBean) bean;
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
    {
        String sEditURL = Tools.getURL(198);

        initialValue = StringUtils.checkString(getBean().getPath(), "");
		// Sorting is off, so the options keep the order in which the bean returns its paths.
		sort = false;
		fmSelect = new FormMapping(url,getSelectBeanString(),nextSequence,new String[]{"",PARAMS_DOC_PATH});
		// Edit posts the chosen path with the spec id as a hidden field, while new sends the
		// bean's directory instead of a selected path.
		fmEdit = new FormMapping(sEditURL,EDIT,2,new String[]{"",PARAMS_DOC_PATH},"<input type=hidden name="+INPUT_SPEC_ID+" value='"+getBean().getInputSpecId()+"'>");
		fmNew = new FormMapping(sEditURL,NEW,1,null,"<input type=hidden name="+PARAMS_DOC_PATH+" value='"+getBean().getDir()+"'>" + 
                                "<input type=hidden name="+INPUT_SPEC_ID+" value='"+getBean().getInputSpecId()+"'>");

        String[] asPaths = getBean().getInputParamsDocPaths();
        // Labels are built in parallel with the paths, so the i-th label names the i-th value, and
        // an empty path array gives an empty list.
        String[] asDisplayNames = new String[asPaths.length];
        for (int i=0; i<asDisplayNames.length; i++) {
            asDisplayNames[i] = StringUtils.getNameFromPath(asPaths[i]);
        }
        selectTxts = asDisplayNames;
        selectValues = asPaths;
        
        return super.getCurrent(request);
    }
    
	public void doSelect(HttpServletRequest request)
    throws AustinException
	{
        setRequest(request);
        // The parameter name is the PARAMS_DOC_PATH field that the select mapping posts, with ""
        // as the fallback, and only the name taken from the path is stored.
        String sPath = StringUtils.checkString(request.getParameter("params_doc_path"), "");
        getBean().setName(StringUtils.getNameFromPath(sPath));
    }
}
