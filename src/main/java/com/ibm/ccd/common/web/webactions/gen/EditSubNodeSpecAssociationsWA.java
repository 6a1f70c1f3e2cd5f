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
 * This class is used for generating pages with an EditSubNodeSpecAssociationsWA button, or
 * href text, that, when clicked, may be checked for spec_id, node_id.
 * The page that is called will be the global function:<BR>
 * <PRE>&nbsp;&nbsp;&nbsp;&nbsp;editsubnodespecassociations_webaction(HTMLElement form,
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;spec_id, node_id)</PRE>
 * A Javascript example use is as follows:<PRE>
 * &nbsp;&nbsp;&nbsp;&nbsp;if(form.name=="SomeForm")editsubnodespecassociations_webaction(form,spec_id,node_id);</PRE>
 * The server-side Java page that is called will check that there is a 
 * parameter called FORM_NAME equal to editsubnodespecassociations_webaction_form.
 * <P>
 * <HR>
 * The following text is an example of using this to create a Web Action link. 
 * (If this were a copy-able instruction, then the <B>WA_Link</B> tag would be simplified to just <B>WA_Link</B>)
 * <blockquote><pre><code>&lt;% String msg = AustinContext.getCurrentContext().getMessage(ResourceList.getId(
 *                                                "WEBACTIONLINK_EDITSUBNODESPECASSOCIATIONS"));  %<span></span>&gt;  
 *    &lt;B<span></span>R_WA_Link&gt;&lt;%=WebAction.getForm(backLink)%&gt;         
 *    &lt;%=WebAction.getJSAction()%&gt;                         
 *    &lt;%=(new EditSubNodeSpecAssociationsWA(spec_id, node_id)).getTabIdx(tabIdx)        
 *   .setConfirm(msg).setId(EditSubNodeSpecAssociationsWA.ACTION)%&gt;          
 *   &lt;%=(new EditSubNodeSpecAssociationsWA(spec_id, node_id))
 *                                                 .getSubmit(msg)%&gt;   
 *     &lt;/B<span></span>R_WA_Link&gt;            
 * &lt;/pre<span></span>&gt;</code></blockquote>
 */
public class EditSubNodeSpecAssociationsWA extends WebAction 
{
    


   /**
    * The form name used for EditSubNodeSpecAssociationsWA, this value should
    * have the same value as FORM_NAME in the checking page that receives the. 
    * <P>action from EditSubNodeSpecAssociationsWA.
    */
    public static final String FORM_NAME = 
                               "editsubnodespecassociations_webaction_form";
    
   /**
    * The JS function name used for EditSubNodeSpecAssociationsWA
    */
    public static final String JS_FCT_NAME = 
                               "editsubnodespecassociations_webaction";

    // This is the current action ID for this object
    public static String DOIT = "edit";
    /**
     * ACTION goes to getForm together with DOIT, so the receiving page tells this action apart by
     * this number and it must match there.
     */
    public static int ACTION = 102;

    // This is the alt string for this object
    private static String ALT = "Edit Associations";
    
        // This is a MessageBundle ID for the alt string for this object
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_" +
                                       "EDITSUBNODESPECASSOCIATIONS";

   /**
    * The path of button.
    */
    private static String BUTTON_STRING = "null";
    /**
     * A null TARGET is passed to getForm by the one-argument overload; use the overload that takes
     * a target to pick a window.
     */
    private static String TARGET        = null;
    
    
    /**
     * These names are used for the request parameters, the keys in _expMap and the form fields, so
     * changing one changes all three together.
     */
    private static final String   SPEC_ID_PARAM_NAME      = "spec_id";
    private static final String   NODE_ID_PARAM_NAME      = "node_id";
    
    /**
     * Plain int values; an Exp set for the same parameter in _expMap takes precedence when the
     * JavaScript call is built.
     */
    private int          _specId;
    private int          _nodeId;
    
    /**
     * Constructor - sets the spec_id and node_id from the given values.
     */
    public EditSubNodeSpecAssociationsWA(int specId, int nodeId)
    {
        _specId = specId;
        _nodeId = nodeId;

        AustinContext context = AustinContext.getCurrentContext();
        // Both constructors load image 1586 and the same alt message, so a change to the icon or
        // alt text has to be made in both.
        setIcon(context.getImage(1586));                  
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Constructor - sets the spec_id and node_id from the request.
     */
    public EditSubNodeSpecAssociationsWA(HttpServletRequest request)
    {
        // The request constructor reads the ids through Checks instead of parsing them directly,
        // so what a missing or malformed parameter gives is decided by Checks.
        _specId = Checks.checkSpecId(request.getParameter(SPEC_ID_PARAM_NAME));
        _nodeId = Checks.checkNodeId(request.getParameter(NODE_ID_PARAM_NAME));

        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));                  
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Sets the value
     * @param specId The new value to give to the parameter
     */
    public void setSpecId(int specId)
    {
        // Setting an int leaves any Exp already stored for spec_id in place, and that Exp is still
        // rendered instead of this value.
        _specId = specId;
    }
    
     /**
      * Sets the Exp.
      * @param specId Exp to described value to give to the parameter 
      */
    public void setSpecId(Exp specId)
    {
        // Once an Exp is stored, the JavaScript call emits its toString() in place of the int spec
        // id until the entry is replaced.
        _expMap.put(SPEC_ID_PARAM_NAME, specId);
    }
    
    /**
     * Gets the value
     * @return Value of spec_id
     */
    public int getSpecId() {
        // Returns the int field only; an Exp set through setSpecId(Exp) is not reflected here.
        return _specId;
    }

    /**
     * Sets the value
     * @param nodeId The new value to give to the parameter
     */
    public void setNodeId(int nodeId)
    {
        // Setting an int leaves any Exp already stored for node_id in place, and that Exp is still
        // rendered instead of this value.
        _nodeId = nodeId;
    }
    
     /**
      * Sets the Exp.
      * @param nodeId Exp to described value to give to the parameter 
      */
    public void setNodeId(Exp nodeId)
    {
        // Once an Exp is stored, the JavaScript call emits its toString() in place of the int node
        // id.
        _expMap.put(NODE_ID_PARAM_NAME, nodeId);
    }
    
    /**
     * Gets the value
     * @return Value of node_id
     */
    public int getNodeId() {
        // Returns the int field only; an Exp set through setNodeId(Exp) is not reflected here.
        return _nodeId;
    }
    

   /**
    * This method sets up the submit portion of the Javascript call for this
    * object.
    * @return Javascript submit code for EditSubNodeSpecAssociationsWA Button
    */
    public String getJsSubmit()
    {
        // Builds the call in the form "return
        // editsubnodespecassociations_webaction(document.editsubnodespecassociations_webaction_form,5,7);"
        // for spec 5 and node 7, with the confirm guard first when a confirm message is set. Each
        // argument is an int or an Exp string passed through escapeForJS, and the empty ternaries
        // around the arguments add nothing. The same text is repeated in every getSubmit variant,
        // so edit them together.
        return ((getConfirm() != null) ? 
                (("if(!confirm('" + getConfirm() + "'))return false;")) : (""))
                + "return " + JS_FCT_NAME + "(document." + FORM_NAME
                + "," + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ((""+_specId)) : 
                ((_expMap.get(SPEC_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : ("")) + "," + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ((""+_nodeId)) : 
                ((_expMap.get(NODE_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : ("")) + ");";
    }



   /**
    * This method gets the full Button tag for an EditSubNodeSpecAssociationsWA Button.
    * 
    * @param bButton true = get submit button, false = image button
    * @return Button tag for EditSubNodeSpecAssociationsWA Button
    */
    public String getSubmit(boolean bButton)
    {
        // The 32768 tab index means none is set, so the tabindex attribute is left out. The
        // onclick text is the same as in getJsSubmit.
        return UtilBean.getSubmitButtonJS
            (_imageMap, _alt, 
             (((_tabIdx != 32768) ? ("tabindex=" + _tabIdx
                        + " ") : ("")) + " oncontextmenu=\""
                + ((getContextMenu() != null) ? ("'" + getContextMenu() 
                   + "'") : ("")) + "\" onclick=\"" + 
              ((getConfirm() != null) ? 
                (("if(!confirm('" + getConfirm() + "'))return false;")) : (""))
                + "return " + JS_FCT_NAME + "(document." + FORM_NAME
                + "," + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ((""+_specId)) : 
                ((_expMap.get(SPEC_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : ("")) + "," + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ((""+_nodeId)) : 
                ((_expMap.get(NODE_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + ");\""), bButton, _btnStr);
    }
    
   /**
    * This method gets the full Button tag for an EditSubNodeSpecAssociationsWA Button.
    * 
    * @param imgMap Image map to use to create EditSubNodeSpecAssociationsWA
    * @param bButton true = get submit button, false = image button
    * @return Button tag for EditSubNodeSpecAssociationsWA Button
    */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        // This is the same as getSubmit(boolean) except that it uses the given image map in place
        // of _imageMap.
        return UtilBean.getSubmitButtonJS
            (imgMap, _alt, 
             (((_tabIdx != 32768) ? ("tabindex=" + _tabIdx
                        + " ") : ("")) + " oncontextmenu=\""
                + ((getContextMenu() != null) ? ("'" + getContextMenu() 
                   + "'") : ("")) + "\" onclick=\"" + 
              ((getConfirm() != null) ? 
                (("if(!confirm('" + getConfirm() + "'))return false;")) : (""))
                + "return " + JS_FCT_NAME + "(document." + FORM_NAME
                + "," + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ((""+_specId)) : 
                ((_expMap.get(SPEC_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : ("")) + "," + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ((""+_nodeId)) : 
                ((_expMap.get(NODE_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + ");\""), bButton, _btnStr);
    }



   /**
    * This method gets a Link tag (href).
    * 
    * @param text Text to show inside the A tag
    * @return Link tag for EditSubNodeSpecAssociationsWA Button
    */
    public String getSubmit(String text)
    {
        // The tabindex text follows href='' with no space between them. The link text goes through
        // preserveSpaceRuns, so runs of spaces stay visible.
        return "<a href=''"
            + ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx
                        + " ") : ("")) + " oncontextmenu=\""
                + ((getContextMenu() != null) ? ("'" + getContextMenu() 
                   + "'") : ("")) + "\" onclick=\"" + 
              ((getConfirm() != null) ? 
                (("if(!confirm('" + getConfirm() + "'))return false;")) : (""))
                + "return " + JS_FCT_NAME + "(document." + FORM_NAME
                + "," + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ((""+_specId)) : 
                ((_expMap.get(SPEC_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(SPEC_ID_PARAM_NAME) == null) ? ("") : ("")) + "," + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : (""))
                + StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ((""+_nodeId)) : 
                ((_expMap.get(NODE_ID_PARAM_NAME).toString())))) 
                + ((_expMap.get(NODE_ID_PARAM_NAME) == null) ? ("") : ("")) 
                + ");" + "\">" +
                StringUtils.preserveSpaceRuns(text) + "</a>";
    }



   /**
    * Creates a form tag that is associated with the "editsubnodespecassociations_webaction" JS function.
    * 
    * @param bl BackLink to be used in the form.
    * @return Form
    */
    public static String getForm(BackLink bl)
    {
        // The order of the names here has to match the argument order of the JavaScript call,
        // spec_id first and node_id second.
        String[] paramArray = new String[] {
                                            SPEC_ID_PARAM_NAME,
                         NODE_ID_PARAM_NAME
        };
        
        return getForm(paramArray, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

   /**
    * Creates a form tag that is associated with the "editsubnodespecassociations_webaction" JS function.
    * 
    * @param target The target window
    * @param bl BackLink to be used in the form.
    * @return Form
    */
    public static String getForm(BackLink bl, String target)
    {
        String[] paramArray = new String[] {
                                            SPEC_ID_PARAM_NAME,
                         NODE_ID_PARAM_NAME
        };
        
        // This is the same as getForm(BackLink) except that the caller's target window replaces
        // the null TARGET.
        return getForm(paramArray, FORM_NAME, DOIT, ACTION, target, bl);
    }

   /**
    * This gets the JavaScript action to use when submitting the form
    * from a link or button within the page.
    * 
    * @return String of the Javascript function string
    */
    public static String getJSAction()
    {
        // This uses the same parameter list as getForm, so the generated function fills the fields
        // that the form declares.
        String[] paramArray = new String[] {
                                            SPEC_ID_PARAM_NAME,
                         NODE_ID_PARAM_NAME
        };

        return getJSAction(paramArray, JS_FCT_NAME);
    }

   /**
    * This gets the JavaScript action to use when submitting the form
    * from a link or button within the page. 
    * 
    * @param setUpBackLink True if the back link should be set up.
    * @return String of the Javascript function string
    */
    public static String getJSAction(boolean setUpBackLink)
    {
        String[] paramArray = new String[] {
                                            SPEC_ID_PARAM_NAME,
                         NODE_ID_PARAM_NAME
        };

        return getJSAction(paramArray, JS_FCT_NAME, setUpBackLink);
    }

    
   /**
    * Generates HTML that will create forms and javascript functions for creating and
    * processing this web action.
    * 
    * @param bl       The back link that will be used for this form.
    * @return  String of HTML that will generate forms and javascript to work them.
    */
    public static String getFormAndJS(BackLink bl)
    {
        // The form is emitted before the script, so the script's document.FORM_NAME reference
        // points at markup already written on the page.
        String formAndJS = EditSubNodeSpecAssociationsWA.getForm(bl);
        
        formAndJS += EditSubNodeSpecAssociationsWA.getJSAction(); 
        
        return formAndJS;
    }
    
   /**
    * Generates HTML that will create forms and javascript functions for creating and
    * processing this web action.
    * 
    * @param bl               The back link that will be used for this form.
    * @param jsSubmitFunction A JavaScript function to execute just prior to submission.
    * @return                 String of HTML that will generate forms and javascript to work them.
    */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        // The form always uses the default null target. Only the JavaScript part takes
        // jsSubmitFunction, which runs just before submission.
        String formAndJS = EditSubNodeSpecAssociationsWA.getForm(bl);
        
        String[] paramArray = new String[] {
                                            SPEC_ID_PARAM_NAME,
                         NODE_ID_PARAM_NAME
        };

        formAndJS += getJSAction(paramArray, JS_FCT_NAME, jsSubmitFunction); 
        
        return formAndJS;

    }
    
    
   /**
    * Generates HTML that will create forms and javascript functions for creating and
    * processing this web action.
    * 
    * @param bl            The back link that will be used for this form.
    * @param setUpBackLink True if the back link should be set up.
    * @return              String of HTML that will generate forms and javascript to work them.
    */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        String formAndJS = EditSubNodeSpecAssociationsWA.getForm(bl);
        
        formAndJS += EditSubNodeSpecAssociationsWA.getJSAction(setUpBackLink); 
        
        return formAndJS;
    }
    
    
}
