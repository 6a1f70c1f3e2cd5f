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
 * Automatically generated class for the Modify Col Area Items In Workflow Step Screen web action.
 */
public class ModifyColAreaItemsInWorkflowStepScreenWA extends WebAction
{
	// Constants for accessing attributes on the form.
   public static final String FORM_NAME = "modifycolareaitemsinworkflowstepscreen_webaction_form";
   public static final String JS_FCT_NAME = "modifycolareaitemsinworkflowstepscreen_webaction";

	// Constants for accessing parameters using the API.
   public static String DOIT = "modify_col_area_items_in_workflow_step_screen";
   /**
    * Sent with DOIT in the generated form to identify this action. These fields are not final, so
    * changing them at runtime affects every form generated afterwards.
    */
   public static int ACTION = 287;
	private static String ALT = "Edit Selected Col. Area Items";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN";
   private static String BUTTON_STRING = "null";
   private static String TARGET = null;

	// Parameter names.
	private static final String CA_ID_PARAM_NAME = "ca_id";
	private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
	/**
	 * Carries the item ids as a single string rather than a number. It is the only parameter
	 * quoted in the generated JS call.
	 */
	private static final String ITEM_IDS_PARAM_NAME = "item_ids";
	private static final String SELECTION_ID_PARAM_NAME = "selection_id";

	// Attributes.
	private int _caId;
	private int _wflStepId;
	private String _itemIds;
	private int _selectionId;

	/**
	 * Sets up this WebAction with the input parameters.  Sets the icon and alt attributes.
	 */
	public ModifyColAreaItemsInWorkflowStepScreenWA(int caId, int wflStepId, String itemIds, int selectionId)
	{
		super();
		_caId = caId;
		_wflStepId = wflStepId;
		_itemIds = itemIds;
		_selectionId = selectionId;

	   // Icon and alt text come from the current context, so both constructors need a context
	   // bound to the calling thread.
	   AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		// The alt text is looked up through ALT_MSG_ID. ALT is not read in this class.
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Sets up this WebAction with the input parameters.  Sets the icon and alt attributes.
	 */
	public ModifyColAreaItemsInWorkflowStepScreenWA(HttpServletRequest request)
	{
		super();
		// A missing or non-numeric parameter becomes -1, so code reading these ids must treat -1
		// as unset.
		_caId = StringUtils.checkInt(request.getParameter(CA_ID_PARAM_NAME), -1);
		_wflStepId = StringUtils.checkInt(request.getParameter(WFL_STEP_ID_PARAM_NAME), -1);
		// A missing item_ids parameter becomes the empty string rather than null, so the escaping
		// in the submit methods never receives null from this constructor.
		_itemIds = StringUtils.checkString(request.getParameter(ITEM_IDS_PARAM_NAME), "");
		// Selection id parsing and its default are left to Checks rather than defaulting to -1
		// like the other ids.
		_selectionId = Checks.checkSelectionId(request.getParameter(SELECTION_ID_PARAM_NAME));

	   AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/** Getter for caId */
	public int getCaId()
	{
		return _caId;
	}

	/** Setter for caId. */
	public void setCaId(int caId)
	{
		_caId = caId;
	}

	/** Setter for caId. */
	public void setCaId(Exp caId)
	{
		// An Exp stored under a parameter name takes precedence over the matching int field in
		// every submit string. The int setter does not clear it, so once an Exp is set, later int
		// values for that parameter are ignored in the output.
		_expMap.put(CA_ID_PARAM_NAME, caId);
	}

	/** Getter for wflStepId */
	public int getWflStepId()
	{
		return _wflStepId;
	}

	/** Setter for wflStepId. */
	public void setWflStepId(int wflStepId)
	{
		_wflStepId = wflStepId;
	}

	/** Setter for wflStepId. */
	public void setWflStepId(Exp wflStepId)
	{
		// Overrides _wflStepId in the submit strings, in the same way as setCaId(Exp).
		_expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
	}

	/** Getter for itemIds */
	public String getItemIds()
	{
		return _itemIds;
	}

	/** Setter for itemIds. */
	public void setItemIds(String itemIds)
	{
		_itemIds = itemIds;
	}

	/** Setter for itemIds. */
	public void setItemIds(Exp itemIds)
	{
		// Overrides _itemIds in the submit strings, and the quotes around it are dropped when it
		// does.
		_expMap.put(ITEM_IDS_PARAM_NAME, itemIds);
	}

	/** Getter for selectionId */
	public int getSelectionId()
	{
		return _selectionId;
	}

	/** Setter for selectionId. */
	public void setSelectionId(int selectionId)
	{
		_selectionId = selectionId;
	}

	/** Setter for selectionId. */
	public void setSelectionId(Exp selectionId)
	{
		// Overrides _selectionId in the submit strings, in the same way as setCaId(Exp).
		_expMap.put(SELECTION_ID_PARAM_NAME, selectionId);
	}

	/**
	 * Returns the JavaScript being used for a submit.
	 */
	public String getJsSubmit()
	{
		// Builds the call the form's JS function expects, with arguments in the same order as the
		// parameter arrays passed to getForm and getJSAction. For each argument, a value set
		// through the Exp setter is inserted as its toString text instead of the field value. Only
		// item_ids is wrapped in single quotes, and only when no expression is set, so an
		// expression's text reaches the script unquoted. The other three are emitted as bare
		// numbers. With caId 5, wflStepId 7, itemIds "1,2" and selectionId 3, the body ends in
		// "(document.<form>,5,7,'1,2',3);". The numeric branches concatenate an empty string
		// either way and add nothing.
		return	(getConfirm() != null?"if(!confirm('"+getConfirm()+"'))return false;":"") +
                "return " +JS_FCT_NAME+
                "(document." + FORM_NAME + ","+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null? _caId + "" : _expMap.get(CA_ID_PARAM_NAME).toString())+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null? _wflStepId + "" : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"")+
                StringUtils.escapeForJS(_expMap.get(ITEM_IDS_PARAM_NAME) == null? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get(ITEM_IDS_PARAM_NAME).toString())+(_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"") +
"," +
                (_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME) == null? _selectionId + "" : _expMap.get(SELECTION_ID_PARAM_NAME).toString())+(_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"")  +
				");";
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.web.webactions.WebAction#getSubmit(boolean)
	 */
	public String getSubmit(boolean bButton)
	{
		// Same call as getJsSubmit, placed inside an onclick attribute. Confirm and context-menu
		// text are inserted without escaping here. A tab index of 32768 means no tabindex
		// attribute is written.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt,
				(_tabIdx != 32768?"tabindex="+_tabIdx+" ":"")+
				" oncontextmenu=\"" +(getContextMenu() != null?"'"+getContextMenu()+"'":"")+"\" " +
                "onclick=\"" +(getConfirm() != null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return " +JS_FCT_NAME+
                "(document." + FORM_NAME + ","+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null? _caId + "" : _expMap.get(CA_ID_PARAM_NAME).toString())+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null? _wflStepId + "" : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"")+
                StringUtils.escapeForJS(_expMap.get(ITEM_IDS_PARAM_NAME) == null? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get(ITEM_IDS_PARAM_NAME).toString())+(_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"") +
"," +
                (_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME) == null? _selectionId + "" : _expMap.get(SELECTION_ID_PARAM_NAME).toString())+(_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"") +
				");\"",
				bButton, _btnStr);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.web.webactions.WebAction#getSubmit(com.ibm.ccd.common.locale.MessageBundle.ImageMapLink, boolean)
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		// Identical to getSubmit(boolean) except that the image map comes from the caller instead
		// of _imageMap. Keep the argument building in step with the other submit variants.
		return UtilBean.getSubmitButtonJS(imgMap, _alt,
				(_tabIdx != 32768?"tabindex="+_tabIdx+" ":"")+
				" oncontextmenu=\"" +(getContextMenu() != null?"'"+getContextMenu()+"'":"")+"\" " +
                "onclick=\"" +(getConfirm() != null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return " +JS_FCT_NAME+
                "(document." + FORM_NAME + ","+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null? _caId + "" : _expMap.get(CA_ID_PARAM_NAME).toString())+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null? _wflStepId + "" : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"")+
                StringUtils.escapeForJS(_expMap.get(ITEM_IDS_PARAM_NAME) == null? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get(ITEM_IDS_PARAM_NAME).toString())+(_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"") +
"," +
                (_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME) == null? _selectionId + "" : _expMap.get(SELECTION_ID_PARAM_NAME).toString())+(_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"") +
				");\"",
				bButton, _btnStr);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.web.webactions.WebAction#getSubmit(java.lang.String)
	 */
	public String getSubmit(String text)
	{
		// Renders a text link rather than a button. The link text keeps runs of spaces, and the
		// onclick call is the same as in the other submit variants.
		return "<a href=''" +(_tabIdx != 32768?"tabindex="+_tabIdx+" ":"")+
				" oncontextmenu=\"" +(getContextMenu() != null?"'"+getContextMenu()+"'":"")+"\" " +
		 		"onclick=\"" +(getConfirm() != null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return " +JS_FCT_NAME+
                "(document." + FORM_NAME + ","+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null? _caId + "" : _expMap.get(CA_ID_PARAM_NAME).toString())+(_expMap.get(CA_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null? _wflStepId + "" : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null?"":"") +
"," +
                (_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"")+
                StringUtils.escapeForJS(_expMap.get(ITEM_IDS_PARAM_NAME) == null? "" + StringUtils.escapeForHTMLNoPreserve(_itemIds) : _expMap.get(ITEM_IDS_PARAM_NAME).toString())+(_expMap.get(ITEM_IDS_PARAM_NAME) == null?"'":"") +
"," +
                (_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"")+
                StringUtils.escapeForJS(_expMap.get(SELECTION_ID_PARAM_NAME) == null? _selectionId + "" : _expMap.get(SELECTION_ID_PARAM_NAME).toString())+(_expMap.get(SELECTION_ID_PARAM_NAME) == null?"":"") +
				");\">"+
				StringUtils.preserveSpaceRuns(text)+"</a>";
	}

	/**
    * generate form containing the input parameters as form hidden fields
    * @param bl Back link to use for the form.
    * @return the form code
    */
   public static String getForm(BackLink bl)
   {
      // The hidden-field names must match, in name and order, those used by getJSAction and the
      // submit strings. Otherwise the posted values land in the wrong fields.
      return WebAction.getForm(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
   }

   /**
    * generate form containing the input parameters as form hidden fields
    * @param bl Back link to use for the form.
    * @param target the target frame for this form
    * @return the form code
    */
   public static String getForm(BackLink bl, String target)
   {
      // Same form as getForm(BackLink), but with a caller-chosen target frame instead of TARGET.
      return WebAction.getForm(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
   }

   /**
    * generate JavaScript code to update form hidden fields from JS variables
    * @return the JS function code
    */
   public static String getJSAction()
   {
      // Defines the JS function named JS_FCT_NAME, which the submit strings call with the form
      // followed by the four values in this order.
      return WebAction.getJSAction(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, JS_FCT_NAME);
   }

   /**
    * generate JavaScript code to update form hidden fields from JS variables
    * @param setUpBackLink  true if you want to set up form for a backlink
    * @return the JS function code
    */
   public static String getJSAction(boolean setUpBackLink)
   {
      // Same as getJSAction() but optionally prepares the form for a back link.
      return WebAction.getJSAction(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
   }

   /**
    * generate JavaScript code to update form hidden fields from JS variables
    * @param bl back link for this form
    * @return the form and JS function code
    */
   public static String getFormAndJS(BackLink bl)
   {
      // Emits the form and its JS function together, so a page needs only this one call before
      // rendering submit controls.
      return getForm(bl) + getJSAction(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, JS_FCT_NAME);
   }

   /**
    * generate JavaScript code to update form hidden fields from JS variables
    * @param bl back link for this form
    * @param jsSubmitFunction the function to call to submit the form.  
    * @return the form and JS function code
    */
   public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
   {
      // Like getFormAndJS(BackLink), but the generated function submits through jsSubmitFunction.
      return getForm(bl) + getJSAction(new String[] { CA_ID_PARAM_NAME,
            WFL_STEP_ID_PARAM_NAME,
            ITEM_IDS_PARAM_NAME,
            SELECTION_ID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
   }

   /**
    * generate JavaScript code to update form hidden fields from JS variables
    * @param bl back link for this form
    * @param setUpBackLink  true if you want to set up form for a backlink
    * @return the form and JS function code
    */
   public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
   {
      // Like getFormAndJS(BackLink), with back-link setup controlled by setUpBackLink.
      return getForm(bl) + getJSAction(new String[] { CA_ID_PARAM_NAME,
      		WFL_STEP_ID_PARAM_NAME,
      		ITEM_IDS_PARAM_NAME,
      		SELECTION_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
   }

}
