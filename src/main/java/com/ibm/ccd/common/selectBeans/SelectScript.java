/*
 * Builds a drop-down for choosing a script, optionally with view, edit, new and skip buttons, and
 * loads the chosen script into the wrapped ScriptBean. The filter and aggregate-update setters
 * must be called before getCurrent, which reads them to pick the listed names and the hidden
 * fields each button posts. doSelect then copies the posted sel_script_name into the bean and
 * loads it, and getAfter reports that choice, with "-1" standing for the skip button.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;

import javax.servlet.http.HttpServletRequest;

@SuppressWarnings({"nls", "unchecked"})
public class SelectScript extends DropDownSelectBean
{
    public final static String copyright = "Licensed Material - Property of Example Corp., 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScript.java#1 $";
    private final static String cvsTagName = "$Name$";

    // Button modes read by getCurrent: any value other than B_NO_BUTTONS adds view, edit and new
    // mappings, and only B_EXTRA_BUTTONS_PLUS_SKIP also adds the skip mapping.
    public final static int B_NO_BUTTONS              = 0;
    public final static int B_EXTRA_BUTTONS           = 1;
    public final static int B_EXTRA_BUTTONS_PLUS_SKIP = 2;

    public static final String SCRIPT_TYPE  = "script_type";
    public static final String NEW          = "new_script";
  
    // Attribute filter used by getScriptsList; the filter applies only when both the names and
    // values arrays are non-null, and m_abEqual may stay null.
    protected String[]  m_asAttrNames;
    protected String[]  m_asAttrValues;
    protected boolean[] m_abEqual;
 
    protected int       bExtraButtons;
    protected int       nEditSequence;
    
    private boolean     _isAggregateUpdate;
    private String      _ctgName;
    private String      _specId;


	public ScriptBean getBean() {
		return (ScriptBean) bean;
	}

    public SelectScript(ScriptBean scriptBean, int bExtraButtons) throws AustinException {
        super(scriptBean);
        m_asAttrNames = null;
        m_asAttrValues = null;
        m_abEqual = null;
        this.bExtraButtons = B_NO_BUTTONS;        
        _isAggregateUpdate = false;
        
        // The edit sequence is fixed here from the script type, so a later change of the bean's
        // type does not change it; the prefix lookup indexes the enum's name array by type.
        nEditSequence = getEditSequence(scriptBean);
        this.bExtraButtons = bExtraButtons;    
        prefix = ScriptTypeEnum.getDbNames()[scriptBean.getScriptType()];
    }
	
	private int getCatalogId() throws AustinException 
	{
		ICatalog catalog = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(_ctgName);
		// Returns -1 when no catalog has that name, including when only the one-argument
		// setAggregateUpdateMode was used and _ctgName is still null.
		return (catalog != null) ? catalog.getId() : -1;
	}

	public void setAggregateUpdateMode(String ctgName, String specId)
	{
		_isAggregateUpdate = true;
		_ctgName = ctgName;
		_specId = specId;
	}

	// Leaves _ctgName as it was, so the catalog lookups in getCurrent use whatever name was set
	// before, or null.
	public void setAggregateUpdateMode(String specId)
	{
		_isAggregateUpdate = true;
		_specId = specId;
	}
	
	public void setExtraButtons(int bExtraButtons)
	{
		this.bExtraButtons = bExtraButtons;
	}

	public String getSpecId()
	{
		return _specId;
	}
    
    public void filterByAttributes(String asAttrNames[], String asAttrValues[], boolean abEqual[])
    {
        m_asAttrNames = asAttrNames;
        m_asAttrValues = asAttrValues;
        m_abEqual = abEqual;
    }

    public void filterByAttributes(String asAttrNames[], String asAttrValues[])
    {
        filterByAttributes(asAttrNames, asAttrValues, null);
    }

	public @Override StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		initialValue = StringUtils.checkString(getBean().getName(), "");

		AustinContext ctx = AustinContext.getCurrentContext();

		viewOnly = !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
		// Besides the script name, both the option mapping and the edit mapping post an empty
		// leading field.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"", "sel_script_name"});

		if (bExtraButtons != B_NO_BUTTONS)
		{
			// The edit and new hidden fields carry the same content, and the catalog id is added
			// only in aggregate-update mode.
			String sJSEdit = "<input type=hidden name=" + SCRIPT_TYPE + 
				" value='" + getBean().getScriptType() + "'>" + 
				((_isAggregateUpdate) ? "<input type=hidden name=ctg_id value=" + getCatalogId() + ">" : "");
			String sJSNew  = "<input type=hidden name=" + SCRIPT_TYPE + 
				" value='" + getBean().getScriptType() + "'>" +
				((_isAggregateUpdate) ? "<input type=hidden name=ctg_id value=" + getCatalogId() + ">" : "");
			fmView = new FormMapping(Tools.getURL(197), "edit", nEditSequence, new String[] {"", "sel_script_name"}, sJSEdit);
			fmEdit = new FormMapping(Tools.getURL(197), "edit", nEditSequence, new String[] {"", "sel_script_name"}, sJSEdit);
			fmNew =  new FormMapping(Tools.getURL(197), "new",  getNewSequence(getBean().getScriptType()), null,      sJSNew);
		}

		if (bExtraButtons == B_EXTRA_BUTTONS_PLUS_SKIP)
		{
			// Skip posts "-1" as the script name, which getAfter treats as no selection.
			fmSkip = new FormMapping(url, getSelectBeanString(), nextSequence, null, "<input type=hidden name=sel_script_name value='-1'>");
		}
		
		String[] asPaths = getScriptsList();
		
	 	java.util.ArrayList al = new java.util.ArrayList();
	 	
	 	final String TEMP_SCRIPT = "TEMP_SCRIPT";
	 	final String tempName = TEMP_SCRIPT + " (" + _ctgName + ")";		 //$NON-NLS-1$ //$NON-NLS-2$

	 	// In aggregate-update mode, the scripts are taken from the aggregate-update directory
	 	// instead of getScriptsList. Only documents whose catalog id attribute equals the named
	 	// catalog's id are kept, so none are kept when the catalog is not found.
	 	if (_isAggregateUpdate)
	 	{
	 		ICatalog catalog = ctx.getCatalogMgr().getCatalogByName(_ctgName);
	 		
	 		String [] paths = ctx.getDocStoreMgr().getSubTree(DirectoriesEnum.AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM.str);
	 		
	 		java.util.ArrayList names = new java.util.ArrayList();
	 		if ((paths != null) && (paths.length != 0))
	 		{
		 		for (int i = 0; i < paths.length; i++)
		 		{
			 		IDoc doc = ctx.getDocStoreMgr().get(paths[i], true);
	
		 	 		String attrValue = doc.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db);   
	
		 	 		if (attrValue != null)
					{
		 	 			// A catalog id attribute that is not a number makes parseInt throw
		 	 			// NumberFormatException, which ends the whole listing.
		 	 			int ctgId = Integer.parseInt(attrValue);
		 	 			if (catalog != null && ctgId == catalog.getId())
		 	 			{
		 					String value = StringUtils.getNameFromPath(paths[i]);
		 					names.add(value);
		 	 			}
					}
		 		}
	 		}
	 		asPaths = (String[])names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		 	
		 	// The temporary entry is added before the filter loop below and so is not dropped; for
		 	// catalog "Books" the first option is "TEMP_SCRIPT (Books)".
		 	al.add(tempName);
	 	}
	 	
		if ((asPaths != null) && (asPaths.length != 0))
		{
		 	for (int i = 0; i < asPaths.length; i++)
		 	{
				String value = StringUtils.getNameFromPath(asPaths[i]);
		 		// Any other name beginning with TEMP_SCRIPT is left out of the list.
		 		if (!value.startsWith(TEMP_SCRIPT)) //Skip temporal scripts
		 			al.add(value);
		 	}
		}

		String[] asDisplayNames = new String[al.size()];
		String[] asNames        = new String[al.size()];
	
		// Option values and display texts are the same script names, in list order.
		for (int i = 0; i < asNames.length; i++)
		{
			asNames[i]        = (String)al.get(i);
			asDisplayNames[i] = (String)al.get(i);
		}
	
		selectTxts   = asDisplayNames;
		selectValues = asNames;
		return super.getCurrent(request);
	}

	public String[] getScriptsList() throws AustinException {
	    String[] asPaths;

	    // When both the name and value arrays are set, the bean's attribute query is used, and
	    // abEqual may be null here; otherwise every script path of the bean is returned.
	    if (m_asAttrNames != null && m_asAttrValues != null)
	        asPaths = getBean().getScriptWithAttributes(m_asAttrNames, m_asAttrValues, m_abEqual);
	    else
	        asPaths = getBean().getScriptPaths();

	    return asPaths;
	}

	public @Override void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		// A missing parameter becomes "", and the bean is then loaded by that name from the
		// database.
		String sName = StringUtils.checkString(request.getParameter("sel_script_name"), "");
		getBean().setName(sName);

		getBean().fromDb();
	}
	
	public @Override StringBuffer getAfter() {
		// The skip value "-1" gives a message with no name; any other name is HTML-escaped before
		// it goes into the message.
		return new StringBuffer((("-1".equals(getBean().getName())) ? 
							getAfterMsg(bean.getType(), null )
								: 
							getAfterMsg(bean.getType(), StringUtils.escapeForHTML(bean.getName()))));
	}

	public static int getEditSequence(ScriptBean scriptBean) throws AustinException
	{
	    return getEditSequence(scriptBean.getScriptType());
	}
	
	public static int getNewSequence(int nScriptType)
	{
		// Types 16 and 23 give sequence 3, and every other type gives 4, including types
		// getEditSequence rejects.
		if (nScriptType == 16)
			return 3;
		
		if (nScriptType == 23)
			return 3;

		return 4;
	}

	// Maps a script type id to the sequence of its edit page.
    public static int getEditSequence(int nScriptType) throws AustinException
    {
        int nEditSequence = 0;

        // Unlisted types go to the assertion; if it returns, the result stays 0.
        switch (nScriptType)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 23:
                nEditSequence = 6;
                break;
            case 6:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                nEditSequence = 5;
                break;
            default:
                Assertion.fellThroughSwitch(nScriptType);
        }

        return nEditSequence;
    }

}
