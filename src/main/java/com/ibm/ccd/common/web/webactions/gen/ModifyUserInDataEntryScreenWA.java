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

/**
 * Web action that renders a call to the JavaScript function JS_FCT_NAME, passing the form
 * FORM_NAME and then five values in a fixed order: catalog id, user id field, version id, ctr id
 * and active tab. This order appears in every submit builder and in every parameter name array
 * given to getForm and getJSAction. If one of these is reordered, the others must change with it,
 * or the browser receives values under the wrong parameter names.
 */
public class ModifyUserInDataEntryScreenWA extends WebAction {


	/**
	 * The form name. This name is required to create unique form names in
	 * the same HTML page.
	 */
	public final static String FORM_NAME =
    "modifyuserindataentryscreen_webaction_form";

	/**
	 * The JavaScript function name. This name is required to create unique function names in
	 * the same HTML page.
	 */
	public final static String JS_FCT_NAME =
    "modifyuserindataentryscreen_webaction";

	/**
	 * The Action do string (doit parameter of the request).
	 */
	public static String DOIT = "view_user";

	/**
	 * The Action ID.
	 */
	public static int ACTION = 207;

	/**
	 * The alternate text for the icon
	 */
	private static String ALT = "Modify User";

	/**
	 * The message id for the alternate text
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYUSERINDATAENTRYSCREEN";

  /**
   * The String for the button text
   */
  private static String BUTTON_STRING = "null";


	/**
	 * The target. Might be important for FORM-based web actions
	 * in order to use the back button.
	 * "" - no target
	 * "_self" - target to be the active frame
	 * "_parent" - target to be the parent frame
	 * "_top" - target to be the the topmost frame
	 * "window_name" - target to be the a newly opened window name
	 */
  private static String TARGET = null;

   /**
	 * The CATALOG_ID parameter name.
	 */
	private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
 /**
	 * The USERIDFIELD parameter name.
	 */
	private static final String USERIDFIELD_PARAM_NAME = "userIDField";
 /**
	 * The VERSION_ID parameter name.
	 */
	private static final String VERSION_ID_PARAM_NAME = "version_id";
 /**
	 * The CTR_ID parameter name.
	 */
	private static final String CTR_ID_PARAM_NAME = "ctr_id";
 /**
	 * The ACTIVE_TAB parameter name.
	 */
	private static final String ACTIVE_TAB_PARAM_NAME = "active_tab";


  /**
   * The Catalog_id.
   * This parameter value corresponds to the CATALOG_ID_PARAM_NAME parameter.
   * It is set in the constructor.
   * @wp.param name="catalog_id"
   */
	private int _catalogId;

  /**
	 * The Useridfield.
	 * This parameter value corresponds to the USERIDFIELD_PARAM_NAME parameter.
	 * It is set in the constructor.
	 * @wp.param name="userIDField"
	 */
	private int _useridfield;

  /**
	 * The Version_id.
	 * This parameter value corresponds to the VERSION_ID_PARAM_NAME parameter.
	 * It is set in the constructor.
	 * @wp.param name="version_id"
	 */
	private int _versionId;

  /**
	 * The Ctr_id.
	 * This parameter value corresponds to the CTR_ID_PARAM_NAME parameter.
	 * It is set in the constructor.
	 * @wp.param name="ctr_id"
	 */
	private int _ctrId;

  /**
	 * The Active_tab.
	 * This parameter value corresponds to the ACTIVE_TAB_PARAM_NAME parameter.
	 * It is set in the constructor.
	 * @wp.param name="active_tab"
	 */
	private int _activeTab;




	///////////////////////////////////
  //
  //
  //    Constructors
  //
  //////////////////////////////////


	/**
	 * Creates the WebAction with the given values.
	 *
	 * @param catalogId
   *                <p>
	 *                <code>int catalogId</code> representing
	 *                the Catalog_id value.
   *                <p>
	 * @param useridfield
   *                <p>
	 *                <code>int useridfield</code> representing
	 *                the Useridfield value.
   *                <p>
	 * @param versionId
   *                <p>
	 *                <code>int versionId</code> representing
	 *                the Version_id value.
   *                <p>
	 * @param ctrId
   *                <p>
	 *                <code>int ctrId</code> representing
	 *                the Ctr_id value.
   *                <p>
	 * @param activeTab
   *                <p>
	 *                <code>int activeTab</code> representing
	 *                the Active_tab value.
   *                <p>
	 *
	 */
  public ModifyUserInDataEntryScreenWA(
    int catalogId, 
    int useridfield, 
    int versionId, 
    int ctrId, 
    int activeTab )
  {
    super();


    // The values are stored exactly as given. Unlike the request constructor, this one does not
    // pass them through Checks or StringUtils.
    _catalogId = catalogId;
    _useridfield = useridfield;
    _versionId = versionId;
    _ctrId = ctrId;
    _activeTab = activeTab;


    // ac is dereferenced without a null check, so a current AustinContext must exist whenever the
    // action is built. The icon and alt text are set here, after the fields, in both constructors.
    AustinContext ac = AustinContext.getCurrentContext();

    //Icon
    setIcon(ac.getImage(1586));
    setAlt( ac.getMessage(ResourceList.getId(ALT_MSG_ID)) );
  }



	/**
	 * Creates the WebAction and initializes the fields with the parameters
   * defined in the <code>HttpServletRequest request</code>
   *
	 * @param request A <code>HttpServletRequest</code> representing the
   *                current request object.
	 *
	 */
  public ModifyUserInDataEntryScreenWA(HttpServletRequest request)
  {
    super();


    String catalogId = request.getParameter(CATALOG_ID_PARAM_NAME);
    // Catalog id, version id and ctr id are read through their own Checks methods. The other two
    // parameters go through StringUtils.checkInt.
    _catalogId = Checks.checkCatalogId(catalogId);

    String useridfield = request.getParameter(USERIDFIELD_PARAM_NAME);
    // -1 is passed as the fallback value for userIDField.
    _useridfield = StringUtils.checkInt(useridfield, -1);

    String versionId = request.getParameter(VERSION_ID_PARAM_NAME);
    _versionId = Checks.checkVersionId(versionId);

    String ctrId = request.getParameter(CTR_ID_PARAM_NAME);
    _ctrId = Checks.checkCategoryTreeId(ctrId);

    String activeTab = request.getParameter(ACTIVE_TAB_PARAM_NAME);
    // -1 is passed as the fallback value for active_tab, as for userIDField.
    _activeTab = StringUtils.checkInt(activeTab, -1);


    AustinContext ac = AustinContext.getCurrentContext();

    //Icon
    setIcon(ac.getImage(1586));
    setAlt( ac.getMessage(ResourceList.getId(ALT_MSG_ID)) );
  }




	///////////////////////////////////
  //
  //
  //    Accessors and Mutators
  //
  //////////////////////////////////

  /**
	 * Gets the <code>Catalog_id</code>.
   * The Catalog_id represents the CATALOG_ID_PARAM_NAME parameter value.
	 * @return The int representing the current value of
   *         the <code>Catalog_id</code>.
	 */
  public int getCatalogId()
  {
    // Returns the int field even when an expression set through setCatalogId(Exp) is what actually
    // gets rendered. The other getters behave the same way.
    return _catalogId;
  }


	/**
	 * Sets the <code>Catalog_id</code> for this action.
   * The Catalog_id represents the CATALOG_ID_PARAM_NAME parameter value.
   *
	 * @param newCatalogId A <code>int</code>
	 *  representing the desired Catalog_id value.
	 */
  public void setCatalogId( int newCatalogId )
  {
    _catalogId = newCatalogId;
  }

  /**
	 * Sets the <code>Catalog_id</code> (expression) for this action.
   * The Catalog_id represents the CATALOG_ID_PARAM_NAME parameter value.
   *
	 * @param newCatalogId An expression ({@link com.ibm.ccd.common.web.webactions.Exp})
	 *  representing the desired Catalog_id value.
	 */
  public void setCatalogId( Exp newCatalogId )
  {
   // An entry in _expMap takes precedence over _catalogId in every submit builder, and its
   // toString() is written in place of the int. setCatalogId(int) does not remove the entry, so
   // once an expression is set, later int values are not rendered.
   _expMap.put(CATALOG_ID_PARAM_NAME, newCatalogId);
  }

  /**
	 * Gets the <code>Useridfield</code>.
   * The Useridfield represents the USERIDFIELD_PARAM_NAME parameter value.
	 * @return The int representing the current value of
   *         the <code>Useridfield</code>.
	 */
  public int getUseridfield()
  {
    return _useridfield;
  }


	/**
	 * Sets the <code>Useridfield</code> for this action.
   * The Useridfield represents the USERIDFIELD_PARAM_NAME parameter value.
   *
	 * @param newUseridfield A <code>int</code>
	 *  representing the desired Useridfield value.
	 */
  public void setUseridfield( int newUseridfield )
  {
    _useridfield = newUseridfield;
  }

  /**
	 * Sets the <code>Useridfield</code> (expression) for this action.
   * The Useridfield represents the USERIDFIELD_PARAM_NAME parameter value.
   *
	 * @param newUseridfield An expression ({@link com.ibm.ccd.common.web.webactions.Exp})
	 *  representing the desired Useridfield value.
	 */
  public void setUseridfield( Exp newUseridfield )
  {
   // Same precedence rule as setCatalogId(Exp): while this map entry exists, _useridfield is
   // ignored in the rendered call.
   _expMap.put(USERIDFIELD_PARAM_NAME, newUseridfield);
  }

  /**
	 * Gets the <code>Version_id</code>.
   * The Version_id represents the VERSION_ID_PARAM_NAME parameter value.
	 * @return The int representing the current value of
   *         the <code>Version_id</code>.
	 */
  public int getVersionId()
  {
    return _versionId;
  }


	/**
	 * Sets the <code>Version_id</code> for this action.
   * The Version_id represents the VERSION_ID_PARAM_NAME parameter value.
   *
	 * @param newVersionId A <code>int</code>
	 *  representing the desired Version_id value.
	 */
  public void setVersionId( int newVersionId )
  {
    _versionId = newVersionId;
  }

  /**
	 * Sets the <code>Version_id</code> (expression) for this action.
   * The Version_id represents the VERSION_ID_PARAM_NAME parameter value.
   *
	 * @param newVersionId An expression ({@link com.ibm.ccd.common.web.webactions.Exp})
	 *  representing the desired Version_id value.
	 */
  public void setVersionId( Exp newVersionId )
  {
   // While this map entry exists, _versionId is ignored in the rendered call, and
   // setVersionId(int) does not clear it.
   _expMap.put(VERSION_ID_PARAM_NAME, newVersionId);
  }

  /**
	 * Gets the <code>Ctr_id</code>.
   * The Ctr_id represents the CTR_ID_PARAM_NAME parameter value.
	 * @return The int representing the current value of
   *         the <code>Ctr_id</code>.
	 */
  public int getCtrId()
  {
    return _ctrId;
  }


	/**
	 * Sets the <code>Ctr_id</code> for this action.
   * The Ctr_id represents the CTR_ID_PARAM_NAME parameter value.
   *
	 * @param newCtrId A <code>int</code>
	 *  representing the desired Ctr_id value.
	 */
  public void setCtrId( int newCtrId )
  {
    _ctrId = newCtrId;
  }

  /**
	 * Sets the <code>Ctr_id</code> (expression) for this action.
   * The Ctr_id represents the CTR_ID_PARAM_NAME parameter value.
   *
	 * @param newCtrId An expression ({@link com.ibm.ccd.common.web.webactions.Exp})
	 *  representing the desired Ctr_id value.
	 */
  public void setCtrId( Exp newCtrId )
  {
   // While this map entry exists, _ctrId is ignored in the rendered call, and setCtrId(int) does
   // not clear it.
   _expMap.put(CTR_ID_PARAM_NAME, newCtrId);
  }

  /**
	 * Gets the <code>Active_tab</code>.
   * The Active_tab represents the ACTIVE_TAB_PARAM_NAME parameter value.
	 * @return The int representing the current value of
   *         the <code>Active_tab</code>.
	 */
  public int getActiveTab()
  {
    return _activeTab;
  }


	/**
	 * Sets the <code>Active_tab</code> for this action.
   * The Active_tab represents the ACTIVE_TAB_PARAM_NAME parameter value.
   *
	 * @param newActiveTab A <code>int</code>
	 *  representing the desired Active_tab value.
	 */
  public void setActiveTab( int newActiveTab )
  {
    _activeTab = newActiveTab;
  }

  /**
	 * Sets the <code>Active_tab</code> (expression) for this action.
   * The Active_tab represents the ACTIVE_TAB_PARAM_NAME parameter value.
   *
	 * @param newActiveTab An expression ({@link com.ibm.ccd.common.web.webactions.Exp})
	 *  representing the desired Active_tab value.
	 */
  public void setActiveTab( Exp newActiveTab )
  {
   // While this map entry exists, _activeTab is ignored in the rendered call, and
   // setActiveTab(int) does not clear it.
   _expMap.put(ACTIVE_TAB_PARAM_NAME, newActiveTab);
  }




	///////////////////////////////////
  //
  //
  //    Javascript functions
  //
  //////////////////////////////////

	/**
	 * Gets the JavaScript submit call for this action, preceded by a confirm
	 * check when a confirm message is set.
	 *
   * @returns A String representing the submit form JavaScript call.
	 *	@see #getSubmit
	 */
	public String getJsSubmit() {
		// The arguments are written without quotes, so each one becomes a bare JavaScript token.
		// Suppose no expressions and no confirm message are set, and the ints are 12, 5, 3, 7 and
		// 0. The result is then "return
		// modifyuserindataentryscreen_webaction(document.modifyuserindataentryscreen_webaction_form,12,5,3,7,0);".
		// A non-null confirm message is put in front as a guard, so that declining the dialog
		// returns false before the function runs.
		return new StringBuilder(
		    getConfirm() == null ? "" :
		    	"if(!confirm('" + getConfirm() + "'))return false;")
		    	.append("return ").append(JS_FCT_NAME).append("(").append(
		    "document.").append(FORM_NAME)
	      .append(",")
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId+"":_expMap.get(CATALOG_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(USERIDFIELD_PARAM_NAME) == null)?_useridfield+"":_expMap.get(USERIDFIELD_PARAM_NAME).toString()))
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId+"":_expMap.get(VERSION_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CTR_ID_PARAM_NAME) == null)?_ctrId+"":_expMap.get(CTR_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?_activeTab+"":_expMap.get(ACTIVE_TAB_PARAM_NAME).toString()))
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"")
        .append(");").toString();
	}

	///////////////////////////////////
  //
  //
  //    Submit anchors
  //
  //////////////////////////////////

	/**
	 * Gets the submit HTML for the WebAction, built from the image map of this action,
	 * its alternate text and the tabindex, oncontextmenu and onclick attributes.
	 *
	 * @param bButton if <code>true</code>, a html submit button is created for the anchor.
	 *
   * @returns A String representing the submit HTML.
	 *	@see #getJsSubmit
	 */
	@Override
	public String getSubmit( boolean bButton ) {
		// Builds the same call as getJsSubmit, wrapped in tabindex, oncontextmenu and onclick
		// attribute text for UtilBean.getSubmitButtonJS. A tabindex attribute is emitted only when
		// _tabIdx differs from 32768. When no context menu is set, oncontextmenu is emitted with
		// an empty value. The trailing ");\"" closes the onclick attribute, so the opening "\"
		// onclick=\"" and this closing quote must stay paired.
		return UtilBean.getSubmitButtonJS( _imageMap,
		_alt,
		new StringBuilder((_tabIdx!=32768?new StringBuilder("tabindex=")
				.append(_tabIdx).append(" ").toString():"") )
      .append(" oncontextmenu=\"").append((getContextMenu()!=null?"'" + getContextMenu() + "'":""))
		.append("\" onclick=\"").append(
		    		getConfirm() == null ? "" :
		    			"if(!confirm('" + getConfirm() + "'))return false;")
		    	.append("return ").append(JS_FCT_NAME).append("(").append(
		    "document.").append(FORM_NAME)
	      .append(",")
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId+"":_expMap.get(CATALOG_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(USERIDFIELD_PARAM_NAME) == null)?_useridfield+"":_expMap.get(USERIDFIELD_PARAM_NAME).toString()))
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId+"":_expMap.get(VERSION_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CTR_ID_PARAM_NAME) == null)?_ctrId+"":_expMap.get(CTR_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?_activeTab+"":_expMap.get(ACTIVE_TAB_PARAM_NAME).toString()))
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"").append(");\"")
      .toString(),
		bButton,
		_btnStr
		);
	}


	/**
	 * Gets the submit HTML for the WebAction, built from the given image map,
	 * the alternate text of this action and the tabindex, oncontextmenu and onclick attributes.
   *
   * @param imgMap An <code>ImageMapLink</code>
   * @see com.ibm.ccd.common.locale.MessageBundle.ImageMapLink
   *
	 * @param bButton if <code>true</code>, a html submit button is created for the anchor.
	 *
   * @returns A String representing the submit HTML.
	 *	@see #getJsSubmit
	 */
	@Override
	public String getSubmit( MessageBundle.ImageMapLink imgMap, boolean bButton ) {
		// Identical to getSubmit(boolean) except that the caller's image map replaces _imageMap.
		// Any change to the argument list must be repeated in both methods and in getJsSubmit and
		// getSubmit(String).
		return UtilBean.getSubmitButtonJS( imgMap,
		_alt,
		new StringBuilder((_tabIdx!=32768?new StringBuilder("tabindex=")
				.append(_tabIdx).append(" ").toString():"") )
      .append(" oncontextmenu=\"").append((getContextMenu()!=null?"'" + getContextMenu() + "'":""))
		.append("\" onclick=\"").append(
		    		getConfirm() == null ? "" :
		    			"if(!confirm('" + getConfirm() + "'))return false;")
		    	.append("return ").append(JS_FCT_NAME).append("(").append(
		    "document.").append(FORM_NAME)
	      .append(",")
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId+"":_expMap.get(CATALOG_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(USERIDFIELD_PARAM_NAME) == null)?_useridfield+"":_expMap.get(USERIDFIELD_PARAM_NAME).toString()))
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId+"":_expMap.get(VERSION_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CTR_ID_PARAM_NAME) == null)?_ctrId+"":_expMap.get(CTR_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?_activeTab+"":_expMap.get(ACTIVE_TAB_PARAM_NAME).toString()))
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"").append(");\"")
      .toString(),
		bButton,
		_btnStr
		);
	}



	/**
	 * Gets the HTML anchor for the WebAction. The anchor contains the
	 * <code>text</code> with its space runs preserved and submits the action on click.
	 *
	 * @param text an HTML String displayed to the user. The String passed to this method is NOT HTML-encoded.
	 *
   * @returns A String representing the HTML anchor.
	 *	@see #getJsSubmit
	 */
	@Override
	public String getSubmit( String text ) {
		// The anchor returns the result of the function call from onclick. When that call or a
		// declined confirm returns false, the empty href is not followed. The text is passed
		// through StringUtils.preserveSpaceRuns before it is placed between the tags.
		return new StringBuilder("<a href=''")
		.append(_tabIdx!=32768?new StringBuilder("tabindex=")
				.append(_tabIdx).append(" ").toString():"")
		.append(" oncontextmenu=\"").append((getContextMenu()!=null?"'" + getContextMenu() + "'":""))
		.append("\" onclick=\"").append(
		    		getConfirm() == null ? "" :
		    			"if(!confirm('" + getConfirm() + "'))return false;")
		    	.append("return ").append(JS_FCT_NAME).append("(").append(
		    "document.").append(FORM_NAME)
	      .append(",")
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId+"":_expMap.get(CATALOG_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(USERIDFIELD_PARAM_NAME) == null)?_useridfield+"":_expMap.get(USERIDFIELD_PARAM_NAME).toString()))
	      .append((_expMap.get(USERIDFIELD_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId+"":_expMap.get(VERSION_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(VERSION_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(CTR_ID_PARAM_NAME) == null)?_ctrId+"":_expMap.get(CTR_ID_PARAM_NAME).toString()))
	      .append((_expMap.get(CTR_ID_PARAM_NAME) == null)?"":"")
	      .append(",")
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"")
	      .append(StringUtils.escapeForJS(
	        (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?_activeTab+"":_expMap.get(ACTIVE_TAB_PARAM_NAME).toString()))
	      .append((_expMap.get(ACTIVE_TAB_PARAM_NAME) == null)?"":"").append(");\">")
      .append(StringUtils.preserveSpaceRuns(text))
      .append("</a>")
      .toString();
	}



	///////////////////////////////////
  //
  //
  //    Standalone submit
  //
  //////////////////////////////////

  public static String getForm(BackLink bl) {
      // The form is built with the static TARGET, which this class sets to null. Use
      // getForm(BackLink, String) to choose a target. The name array must keep the same order as
      // the arguments written by the submit builders.
      return WebAction.getForm(
          new
          String[]{
                 CATALOG_ID_PARAM_NAME,
                 USERIDFIELD_PARAM_NAME,
                 VERSION_ID_PARAM_NAME,
                 CTR_ID_PARAM_NAME,
                 ACTIVE_TAB_PARAM_NAME
          },
          FORM_NAME,
          DOIT,
          ACTION,
          TARGET,
          bl);
  }

  public static String getForm(BackLink bl, String target) {
    // Same form as getForm(BackLink), but the target comes from the caller instead of TARGET.
    return WebAction.getForm(
        new
        String[]{
               CATALOG_ID_PARAM_NAME,
               USERIDFIELD_PARAM_NAME,
               VERSION_ID_PARAM_NAME,
               CTR_ID_PARAM_NAME,
               ACTIVE_TAB_PARAM_NAME
        },
        FORM_NAME,
        DOIT,
        ACTION,
        target,
        bl);
  }

  public static String getJSAction() {
      // Emits the function JS_FCT_NAME, which the submit builders call with the form first and
      // then the five values in this array's order.
      return WebAction.getJSAction(
          new
          String[]{
                 CATALOG_ID_PARAM_NAME,
                 USERIDFIELD_PARAM_NAME,
                 VERSION_ID_PARAM_NAME,
                 CTR_ID_PARAM_NAME,
                 ACTIVE_TAB_PARAM_NAME
          },
          JS_FCT_NAME
        );
  }

  public static String getJSAction(boolean setUpBackLink) {
      // Same as getJSAction(), with setUpBackLink passed through to WebAction.getJSAction.
      return WebAction.getJSAction(
          new
          String[]{
                 CATALOG_ID_PARAM_NAME,
                 USERIDFIELD_PARAM_NAME,
                 VERSION_ID_PARAM_NAME,
                 CTR_ID_PARAM_NAME,
                 ACTIVE_TAB_PARAM_NAME
          },
          JS_FCT_NAME,
          setUpBackLink
        );
  }

  public static String getFormAndJS(BackLink bl) {
    // Puts the form, built with the null TARGET, ahead of the function. The rendered calls refer
    // to document.FORM_NAME, so the form must be present in the same page as any submit HTML from
    // this action.
    return new StringBuilder()
    .append(getForm(bl))
    .append(getJSAction(
        new
        String[]{
               CATALOG_ID_PARAM_NAME,
               USERIDFIELD_PARAM_NAME,
               VERSION_ID_PARAM_NAME,
               CTR_ID_PARAM_NAME,
               ACTIVE_TAB_PARAM_NAME
        },
        JS_FCT_NAME
      ))
    .toString();
  }

  public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
    // Like getFormAndJS(BackLink), with jsSubmitFunction passed through to WebAction.getJSAction.
    return new StringBuilder()
    .append(getForm(bl))
    .append(getJSAction(
        new
        String[]{
               CATALOG_ID_PARAM_NAME,
               USERIDFIELD_PARAM_NAME,
               VERSION_ID_PARAM_NAME,
               CTR_ID_PARAM_NAME,
               ACTIVE_TAB_PARAM_NAME
        },
        JS_FCT_NAME,
        jsSubmitFunction
      ))
    .toString();
  }

  public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
    // Like getFormAndJS(BackLink), with setUpBackLink passed through to WebAction.getJSAction.
    return new StringBuilder()
    .append(getForm(bl))
    .append(getJSAction(
        new
        String[]{
               CATALOG_ID_PARAM_NAME,
               USERIDFIELD_PARAM_NAME,
               VERSION_ID_PARAM_NAME,
               CTR_ID_PARAM_NAME,
               ACTIVE_TAB_PARAM_NAME
        },
        JS_FCT_NAME,
        setUpBackLink
      ))
    .toString();
  }

}
