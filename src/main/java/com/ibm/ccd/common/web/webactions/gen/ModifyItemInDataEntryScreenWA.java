/*
 * Describes one page action that renders HTML and JavaScript to submit six integer values:
 * catalog, item, version, ctr, active tab and category. The values come either from constructor
 * arguments or from parameters of an incoming HTTP request. Any value can be replaced by an Exp
 * stored in the inherited _expMap under its parameter name, and rendering then prints that
 * expression instead of the number. The getSubmit and getJsSubmit methods emit a call to the
 * JavaScript function named JS_FCT_NAME, passing the form and then the six values in a fixed
 * order. The static getForm and getJSAction methods emit the matching form and function from the
 * same six names, so that order must stay identical everywhere.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

// Generated WebAction class
public class ModifyItemInDataEntryScreenWA extends WebAction {

	/* WebAction constants */
	public static final String FORM_NAME = "modifyitemindataentryscreen_webaction_form"; //$NON-NLS-1$
	/**
	 * Rendered calls refer to the form as document.FORM_NAME and invoke JS_FCT_NAME, and the
	 * static generators build the form and function under these same names, so changing one side
	 * alone breaks the link.
	 */
	public static final String JS_FCT_NAME = "modifyitemindataentryscreen_webaction"; //$NON-NLS-1$
	/**
	 * DOIT and ACTION are handed to WebAction.getForm. They are not final, so any code can
	 * reassign them for every instance.
	 */
	public static String DOIT = "modify_item_in_data_entry"; //$NON-NLS-1$
	public static int     ACTION = 129;
	private static       String ALT = "Modify Item"; //$NON-NLS-1$
	/**
	 * Resolved through ResourceList.getId and the current context's message lookup to produce the
	 * alt text in both constructors.
	 */
	private static       String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYITEMINDATAENTRYSCREEN"; //$NON-NLS-1$
	private static       String BUTTON_STRING = "null"; //$NON-NLS-1$
	/**
	 * Null target used by getForm(BackLink); getForm(BackLink, String) lets the caller supply one
	 * instead.
	 */
	private static       String TARGET = null;
	
	/* Parameters names */
	private final static String CATALOG_ID_PARAM_NAME = "catalog_id"; //$NON-NLS-1$
	private final static String ITEM_ID_PARAM_NAME = "item_id"; //$NON-NLS-1$
	private final static String VERSION_ID_PARAM_NAME = "version_id"; //$NON-NLS-1$
	private final static String CTR_ID_PARAM_NAME = "ctr_id"; //$NON-NLS-1$
	private final static String ACTIVE_TAB_PARAM_NAME = "active_tab"; //$NON-NLS-1$
	private final static String CAT_ID_PARAM_NAME = "cat_id"; //$NON-NLS-1$
	
	/* Bean properties */
	private int _catalogId;
	/**
	 * Each of these fields is printed only while no Exp is registered under its matching key.
	 */
	private int _itemId;
	private int _versionId;
	private int _ctrId;
	private int _activeTab;
	private int _catId;
		
	// CONSTRUCTOR
	public ModifyItemInDataEntryScreenWA(
		int catalogId,
		int itemId,
		int versionId,
		int ctrId,
		int activeTab,
		int catId) {

		// Superclass state, including _expMap, is initialized before any value is set.
		super();

		_catalogId = catalogId;
		_itemId = itemId;
		_versionId = versionId;
		_ctrId = ctrId;
		_activeTab = activeTab;
		_catId = catId;

		// Both constructors require a current AustinContext on this thread, because the icon
		// (image 1586 as given) and the localized alt text are looked up through it.
		AustinContext ac = AustinContext.getCurrentContext();
		String alt;

		setIcon(ac.getImage(1586));
		alt = ac.getMessage(ResourceList.getId(ALT_MSG_ID));
		setAlt(alt);
	}
	
	/**
	 * Constructor. Use to retrieve values from the HTTP request.
	 */
	public ModifyItemInDataEntryScreenWA(HttpServletRequest r) {
		super();

		// Each id goes through its own Checks method; the ctr value is checked with
		// checkCategoryTreeId.
		_catalogId = Checks.checkCatalogId(r.getParameter(CATALOG_ID_PARAM_NAME));
		_itemId = Checks.checkItemId(r.getParameter(ITEM_ID_PARAM_NAME));
		_versionId = Checks.checkVersionId(r.getParameter(VERSION_ID_PARAM_NAME));
		_ctrId = Checks.checkCategoryTreeId(r.getParameter(CTR_ID_PARAM_NAME));
		// Active tab and category use a plain integer check with -1 passed as the fallback, unlike
		// the four ids above.
		_activeTab = StringUtils.checkInt(r.getParameter(ACTIVE_TAB_PARAM_NAME), -1);
		_catId = StringUtils.checkInt(r.getParameter(CAT_ID_PARAM_NAME), -1);
		

		AustinContext ac = AustinContext.getCurrentContext();
		String alt;

		setIcon(ac.getImage(1586));
		alt = ac.getMessage(ResourceList.getId(ALT_MSG_ID));
		setAlt(alt);
	}
	
	public int getCatalogId() {
		return _catalogId;
	}
	
	// 2 method setCatalogId to follow
	public void setCatalogId(int catalogId) {
		_catalogId = catalogId;
	}
	
		
	/**
	 * Registering an Exp under "catalog_id" makes rendering print the expression's text instead of
	 * _catalogId. A later setCatalogId(int) changes only the field and leaves the expression in
	 * force.
	 */
	public void setCatalogId(Exp catalogId) {
		_expMap.put("catalog_id", catalogId); //$NON-NLS-1$
	}
	
		
	public int getItemId() {
		return _itemId;
	}
	
	// 2 method setItemId to follow
	public void setItemId(int itemId) {
		_itemId = itemId;
	}
	
		
	/**
	 * Same pattern as the other Exp setters: the map entry takes precedence over _itemId whenever
	 * rendering runs.
	 */
	public void setItemId(Exp itemId) {
		_expMap.put("item_id", itemId); //$NON-NLS-1$
	}
	
		
	public int getVersionId() {
		return _versionId;
	}
	
	// 2 method setVersionId to follow
	public void setVersionId(int versionId) {
		_versionId = versionId;
	}
	
		
	public void setVersionId(Exp versionId) {
		_expMap.put("version_id", versionId); //$NON-NLS-1$
	}
	
		
	public int getCtrId() {
		return _ctrId;
	}
	
	// 2 method setCtrId to follow
	public void setCtrId(int ctrId) {
		_ctrId = ctrId;
	}
	
		
	/**
	 * The key is the literal "ctr_id", matching CTR_ID_PARAM_NAME and the name arrays.
	 */
	public void setCtrId(Exp ctrId) {
		_expMap.put("ctr_id", ctrId); //$NON-NLS-1$
	}
	
		
	public int getActiveTab() {
		return _activeTab;
	}
	
	// 2 method setActiveTab to follow
	public void setActiveTab(int activeTab) {
		_activeTab = activeTab;
	}
	
		
	/**
	 * An expression here replaces the -1 or explicit tab number in the rendered call.
	 */
	public void setActiveTab(Exp activeTab) {
		_expMap.put("active_tab", activeTab); //$NON-NLS-1$
	}
	
		
	public int getCatId() {
		return _catId;
	}
	
	// 2 method setCatId to follow
	public void setCatId(int catId) {
		_catId = catId;
	}
	
		
	public void setCatId(Exp catId) {
		_expMap.put("cat_id", catId); //$NON-NLS-1$
	}
	
	/**
	 * Builds a bare JavaScript statement with no HTML attribute around it. For example, catalogId
	 * 5, itemId 7, versionId 1, ctrId 2, activeTab -1 and catId -1 with no expressions give
	 * "return
	 * modifyitemindataentryscreen_webaction(document.modifyitemindataentryscreen_webaction_form,5,7,1,2,-1,-1);".
	 */
	public String getJsSubmit() {

		StringBuffer sb = new StringBuffer();

		// Wrap with 'confirm' calls if an action that require confirmation
		boolean confirm = getConfirm() != null;

		// With a confirm message set, the prefix makes the statement return false when the user
		// cancels, so the function call is never reached.
		if (confirm) {
			sb.append("if(!confirm('").append(getConfirm()).append("'))return false;");
		}

		sb.append("return ");
		sb.append(JS_FCT_NAME); 
		sb.append("(document.");
		sb.append(FORM_NAME);
			
		sb.append(",");
		// Both branches of the surrounding ternaries append an empty string, so only the middle
		// append adds text for each argument.
		sb.append(_expMap.get("catalog_id") == null ? "" : "");
		// An int is converted to its decimal text, while an Exp contributes its toString(). Either
		// form is then passed through escapeForJS.
		sb.append(StringUtils.escapeForJS(_expMap.get("catalog_id") == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get("catalog_id").toString()));
		sb.append(_expMap.get("catalog_id") == null ? "" : "");
		sb.append(",");
		sb.append(_expMap.get("item_id") == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get("item_id") == null ? new StringBuilder().append(_itemId).toString() : _expMap.get("item_id").toString()));
		sb.append(_expMap.get("item_id") == null ? "" : "");
		sb.append(",");
		sb.append(_expMap.get("version_id") == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get("version_id") == null ? new StringBuilder().append(_versionId).toString() : _expMap.get("version_id").toString()));
		sb.append(_expMap.get("version_id") == null ? "" : "");
		sb.append(",");
		sb.append(_expMap.get("ctr_id") == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get("ctr_id") == null ? new StringBuilder().append(_ctrId).toString() : _expMap.get("ctr_id").toString()));
		sb.append(_expMap.get("ctr_id") == null ? "" : "");
		sb.append(",");
		sb.append(_expMap.get("active_tab") == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get("active_tab") == null ? new StringBuilder().append(_activeTab).toString() : _expMap.get("active_tab").toString()));
		sb.append(_expMap.get("active_tab") == null ? "" : "");
		sb.append(",");
		sb.append(_expMap.get("cat_id") == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get("cat_id") == null ? new StringBuilder().append(_catId).toString() : _expMap.get("cat_id").toString()));
		sb.append(_expMap.get("cat_id") == null ? "" : "");
			
		sb.append(");");

		return sb.toString();
	}
	
	
	/**
	 * Wraps the generated onclick and oncontextmenu attributes into a button or image link through
	 * UtilBean, using this action's own image map.
	 */
	@Override
	public String getSubmit(boolean bButton) {
		// A _tabIdx of 32768 leaves out the tabindex attribute; any other value is written as
		// "tabindex=N ".
		String sTabIdx = (_tabIdx!=32768) ? "tabindex="+ _tabIdx + " " : "";
		
		// The third argument is a single attribute string: optional tabindex, an oncontextmenu
		// wrapping the context menu text in single quotes when present, and an onclick holding the
		// same call that getJsSubmit produces.
		return UtilBean.getSubmitButtonJS(
				_imageMap, 
				_alt, 
				sTabIdx + 
				" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + 
				" onclick=\"" + 
				(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + 
				"return " + 
				JS_FCT_NAME + "" + 
				"(document." + 
				FORM_NAME + 
				"" +  
				"," +
				(_expMap.get("catalog_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("catalog_id") == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get("catalog_id").toString())  +
				(_expMap.get("catalog_id") == null ? "" : "") +
				"," +
				(_expMap.get("item_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("item_id") == null ? new StringBuilder().append(_itemId).toString() : _expMap.get("item_id").toString())  +
				(_expMap.get("item_id") == null ? "" : "") +
				"," +
				(_expMap.get("version_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("version_id") == null ? new StringBuilder().append(_versionId).toString() : _expMap.get("version_id").toString())  +
				(_expMap.get("version_id") == null ? "" : "") +
				"," +
				(_expMap.get("ctr_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("ctr_id") == null ? new StringBuilder().append(_ctrId).toString() : _expMap.get("ctr_id").toString())  +
				(_expMap.get("ctr_id") == null ? "" : "") +
				"," +
				(_expMap.get("active_tab") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("active_tab") == null ? new StringBuilder().append(_activeTab).toString() : _expMap.get("active_tab").toString())  +
				(_expMap.get("active_tab") == null ? "" : "") +
				"," +
				(_expMap.get("cat_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("cat_id") == null ? new StringBuilder().append(_catId).toString() : _expMap.get("cat_id").toString())  +
				(_expMap.get("cat_id") == null ? "" : "") +
			")" + 
				";\"",
				bButton,
				_btnStr);
		
	}
	
	
	/**
	 * Identical output to getSubmit(boolean) except that the caller's image map replaces
	 * _imageMap.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		String sTabIdx = (_tabIdx!=32768) ? "tabindex="+ _tabIdx + " " : "";
		
		return UtilBean.getSubmitButtonJS(
				imgMap, 
				_alt, 
				sTabIdx + 
				" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + 
				" onclick=\"" + 
				(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + 
				"return " + 
				JS_FCT_NAME + "" + 
				"(document." + 
				FORM_NAME + 
				"" +  
				"," +
				(_expMap.get("catalog_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("catalog_id") == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get("catalog_id").toString())  +
				(_expMap.get("catalog_id") == null ? "" : "") +
				"," +
				(_expMap.get("item_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("item_id") == null ? new StringBuilder().append(_itemId).toString() : _expMap.get("item_id").toString())  +
				(_expMap.get("item_id") == null ? "" : "") +
				"," +
				(_expMap.get("version_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("version_id") == null ? new StringBuilder().append(_versionId).toString() : _expMap.get("version_id").toString())  +
				(_expMap.get("version_id") == null ? "" : "") +
				"," +
				(_expMap.get("ctr_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("ctr_id") == null ? new StringBuilder().append(_ctrId).toString() : _expMap.get("ctr_id").toString())  +
				(_expMap.get("ctr_id") == null ? "" : "") +
				"," +
				(_expMap.get("active_tab") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("active_tab") == null ? new StringBuilder().append(_activeTab).toString() : _expMap.get("active_tab").toString())  +
				(_expMap.get("active_tab") == null ? "" : "") +
				"," +
				(_expMap.get("cat_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("cat_id") == null ? new StringBuilder().append(_catId).toString() : _expMap.get("cat_id").toString())  +
				(_expMap.get("cat_id") == null ? "" : "") +
			")" + 
				";\"",
				bButton,
				_btnStr);
		
	}
	
	
	/**
	 * Emits an anchor with an empty href whose onclick returns the function's result, so the
	 * browser's handling of the link follows that return value. The link text is placed after the
	 * attributes.
	 */
	@Override
	public String getSubmit(String text) {
		// prevent non-breaking spaces from collapsing
		return "<a href=''" +
				((_tabIdx!=32768) ? "tabindex="+ _tabIdx + " " : "") +
				" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\"" + 
				" onclick=\"" + 
				(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + 
				"return " + 
				JS_FCT_NAME + "" + 
				"(document." + 
				FORM_NAME + 
				"" +  
				"," +
				(_expMap.get("catalog_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("catalog_id") == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get("catalog_id").toString())  +
				(_expMap.get("catalog_id") == null ? "" : "") +
				"," +
				(_expMap.get("item_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("item_id") == null ? new StringBuilder().append(_itemId).toString() : _expMap.get("item_id").toString())  +
				(_expMap.get("item_id") == null ? "" : "") +
				"," +
				(_expMap.get("version_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("version_id") == null ? new StringBuilder().append(_versionId).toString() : _expMap.get("version_id").toString())  +
				(_expMap.get("version_id") == null ? "" : "") +
				"," +
				(_expMap.get("ctr_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("ctr_id") == null ? new StringBuilder().append(_ctrId).toString() : _expMap.get("ctr_id").toString())  +
				(_expMap.get("ctr_id") == null ? "" : "") +
				"," +
				(_expMap.get("active_tab") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("active_tab") == null ? new StringBuilder().append(_activeTab).toString() : _expMap.get("active_tab").toString())  +
				(_expMap.get("active_tab") == null ? "" : "") +
				"," +
				(_expMap.get("cat_id") == null ? "" : "") +
				StringUtils.escapeForJS(_expMap.get("cat_id") == null ? new StringBuilder().append(_catId).toString() : _expMap.get("cat_id").toString())  +
				(_expMap.get("cat_id") == null ? "" : "") +
			")" + 
				";\">" + 
				StringUtils.preserveSpaceRuns(text) + 
				"</a>";
		
	} 
	
				
	/**
	 * The name array gives the form's fields in the same order as the arguments in the rendered
	 * calls. TARGET is null here.
	 */
	public static String getForm(BackLink bl) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return WebAction.getForm(s, FORM_NAME, ModifyItemInDataEntryScreenWA.DOIT, 
				ModifyItemInDataEntryScreenWA.ACTION, TARGET, 
				 bl);
	}

				
	/**
	 * Same form as getForm(BackLink), but the caller chooses the target.
	 */
	public static String getForm(BackLink bl, String target) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return WebAction.getForm(s, FORM_NAME, ModifyItemInDataEntryScreenWA.DOIT, 
				ModifyItemInDataEntryScreenWA.ACTION, target, 
				 bl);
	}

				
	/**
	 * Emits the JavaScript function that the rendered calls invoke; it takes the form followed by
	 * the six named values.
	 */
	public static String getJSAction() {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return WebAction.getJSAction(s, JS_FCT_NAME);
	}

				
	/**
	 * The setUpBackLink flag is passed unchanged to the inherited generator.
	 */
	public static String getJSAction(boolean setUpBackLink) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return WebAction.getJSAction(s, JS_FCT_NAME, setUpBackLink);
	}

				
	/**
	 * Concatenates the form from getForm(bl), which uses TARGET, with the function from the
	 * inherited two-argument getJSAction.
	 */
	public static String getFormAndJS(BackLink bl) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return getForm(bl) + getJSAction(s, JS_FCT_NAME);
	}

				
	/**
	 * The jsSubmitFunction argument is forwarded to the inherited generator.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return getForm(bl) + getJSAction(s, JS_FCT_NAME, jsSubmitFunction);
	}

				
	/**
	 * Same as the other getFormAndJS overloads, but forwards setUpBackLink to the function
	 * generator.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		String[] s = {"catalog_id", "item_id", "version_id", "ctr_id", "active_tab", "cat_id"};
		return getForm(bl) + getJSAction(s, JS_FCT_NAME, setUpBackLink);
	}

	}
