/*
 * Renders a web action that submits the shared edit form with three values: a spec id, a node id
 * and a node name. The instance is built from explicit values or from a request's parameters, and
 * each value can be replaced by an Exp through the setter overloads. The getSubmit variants and
 * getJsSubmit emit onclick JavaScript that calls the generated function with those values in a
 * fixed order. The static getForm, getJSAction and getFormAndJS methods emit the hidden form and
 * that function once per page, keyed by FORM_NAME and JS_FCT_NAME, so the button markup only works
 * on a page that also includes them.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class EditNodeGroupAssociationsWA extends WebAction
{
    /**
     * Passed as the action verb, together with ACTION, to WebAction.getForm for the hidden form
     * every instance submits.
     */
    public static       String DOIT        = "edit";
    public static       int    ACTION   = 61;
    private static      String ALT         = "";
    private static      String BUTTON_STRING = "null";
    /**
     * Null target is what the one-argument getForm passes; the two-argument overload lets callers
     * supply one instead.
     */
    private static      String TARGET    = null;
    /**
     * FORM_NAME and JS_FCT_NAME must stay in step between the emitted form, the emitted function
     * and every onclick string, because the onclick code refers to both by name.
     */
    public  static final String FORM_NAME  = "editnodegroupassociations_webaction_form";
    public  static final String JS_FCT_NAME = "editnodegroupassociations_webaction";
    private             int         _specId;
    private             int         _nodeId;
    private             String      _nodeName;
    /**
     * These three parameter names are both the request parameters read back by the request
     * constructor and, in this order, the field list given to getForm and getJSAction.
     */
    private static final String     SPEC_ID_PARAM_NAME = "spec_id";
    private static final String     NODE_ID_PARAM_NAME = "node_id";
    private static final String     NODE_NAME_PARAM_NAME = "node_name";

    public EditNodeGroupAssociationsWA( int specId, int nodeId, String nodeName)
    {
        _specId = specId;
        _nodeId = nodeId;
        _nodeName = nodeName;
        AustinContext context = AustinContext.getCurrentContext();
        // Both constructors set the icon the same way, and the alt text is copied from that icon,
        // so the rendered alt matches the image.
        setIcon(context.getImage(1586));
        setAlt(getIcon().getAlt());
    }

    public EditNodeGroupAssociationsWA( HttpServletRequest request)
    {
        // A missing or unparsable id falls back to -1 and a missing name to the empty string, so
        // the fields are set even on a bare request.
        _specId  = StringUtils.checkInt( request.getParameter(SPEC_ID_PARAM_NAME), -1);
        _nodeId  = StringUtils.checkInt( request.getParameter(NODE_ID_PARAM_NAME), -1);
        _nodeName = StringUtils.checkString( request.getParameter(NODE_NAME_PARAM_NAME), "");
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(getIcon().getAlt());
    }
        
    public int getSpecId()
    {
        return(_specId);
    }
        
    public void setSpecId( int specId)
    {
        _specId = specId;
    }

    public void setSpecId( Exp specId)
    {
        // An Exp stored here takes precedence over the int field when JavaScript is rendered;
        // setSpecId(int) afterwards does not clear it.
        _expMap.put(SPEC_ID_PARAM_NAME, specId);
    }

    public int getNodeId()
    {
        return(_nodeId);
    }
        
    public void setNodeId( int nodeId)
    {
        _nodeId = nodeId;
    }

    public void setNodeId( Exp nodeId)
    {
        _expMap.put(NODE_ID_PARAM_NAME, nodeId);
    }

    public String getNodeName()
    {
        return(_nodeName);
    }
        
    public void setNodeName( String nodeName)
    {
        _nodeName = nodeName;
    }

    public void setNodeName( Exp nodeName)
    {
        // With an Exp set, the name is emitted as the Exp's text without surrounding quotes, so
        // the Exp must itself yield a JavaScript value.
        _expMap.put(NODE_NAME_PARAM_NAME, nodeName);
    }

    
    public String getJsSubmit()
    {
        // Builds a bare script rather than an attribute. For specId 5, nodeId 7, name Root, no Exp
        // and no confirm, it yields return
        // editnodegroupassociations_webaction(document.editnodegroupassociations_webaction_form,5,7,'Root');
        String jsSubmit = "";
        if( getConfirm() != null)
        {
            // When a confirm message is set, a cancelled dialog returns false before the form
            // function runs.
            jsSubmit += "if(!confirm('" + getConfirm() + "'))return false;";
        }
        // Ids are emitted unquoted whichever branch is taken, since both quote choices are empty.
        // The literal name is HTML-escaped, then JS-escaped and wrapped in single quotes.
        jsSubmit += "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                    + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null?_specId+"":_expMap.get(SPEC_ID_PARAM_NAME).toString()) + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + ","
                    + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null?_nodeId+"":_expMap.get(NODE_ID_PARAM_NAME).toString()) + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + ","
                    + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + StringUtils.escapeForJS(_expMap.get(NODE_NAME_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_nodeName)+"":_expMap.get(NODE_NAME_PARAM_NAME).toString()) + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + ");";
        return(jsSubmit);
    }
    
    /** 
     * Overridden from WebAction
    */
    @Override
    public String getSubmit(boolean bButton)
    {
          // Same call as getJsSubmit, wrapped in oncontextmenu and onclick attributes. The context
          // menu value is single-quoted when present and empty otherwise.
          String jsSubmit =
                  " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" 
                  + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                  + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                  + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null?_specId+"":_expMap.get(SPEC_ID_PARAM_NAME).toString()) + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + ","
                  + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null?_nodeId+"":_expMap.get(NODE_ID_PARAM_NAME).toString()) + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + ","
                  + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + StringUtils.escapeForJS(_expMap.get(NODE_NAME_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_nodeName)+"":_expMap.get(NODE_NAME_PARAM_NAME).toString()) + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + ");\"";
          
          // A tabindex attribute is prepended only when _tabIdx differs from 32768; the instance's
          // image map, alt text and button string shape the control.
          return UtilBean.getSubmitButtonJS( _imageMap, _alt, ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + jsSubmit, bButton, _btnStr);
    }
    
    /** 
     * Overridden from WebAction
    */
    @Override
    public String getSubmit( MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
          String jsSubmit =
                    " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" 
                  + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                  + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                  + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null?_specId+"":_expMap.get(SPEC_ID_PARAM_NAME).toString()) + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + ","
                  + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null?_nodeId+"":_expMap.get(NODE_ID_PARAM_NAME).toString()) + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + ","
                  + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + StringUtils.escapeForJS(_expMap.get(NODE_NAME_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_nodeName)+"":_expMap.get(NODE_NAME_PARAM_NAME).toString()) + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + ");\"";
          
          // Differs from the one-argument overload only in using the caller's image map instead of
          // the instance's _imageMap.
          return UtilBean.getSubmitButtonJS( imgMap, _alt, ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + jsSubmit, bButton, _btnStr);
    }
    
    /** 
     * Overridden from WebAction
    */
    @Override
    public String getSubmit(String text)
    {
          // Renders a text link instead of a button; the onclick body matches the other getSubmit
          // variants.
          String jsSubmit = "<a href=''" +
                            ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
                            + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" 
                            + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                            + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                            + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null?_specId+"":_expMap.get(SPEC_ID_PARAM_NAME).toString()) + (_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"") + ","
                            + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null?_nodeId+"":_expMap.get(NODE_ID_PARAM_NAME).toString()) + (_expMap.get(NODE_ID_PARAM_NAME)==null?"":"") + ","
                            + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + StringUtils.escapeForJS(_expMap.get(NODE_NAME_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_nodeName)+"":_expMap.get(NODE_NAME_PARAM_NAME).toString()) + (_expMap.get(NODE_NAME_PARAM_NAME)==null?"'":"") + ");\">"
                            + StringUtils.preserveSpaceRuns(text) + "</a>";
          return(jsSubmit);
    }
    
    public static String getForm( BackLink bl)
    {
        // Emits the hidden form with the three named fields, posting DOIT and ACTION with no
        // explicit target.
        return(WebAction.getForm( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl));
    }
    
    public static String getForm( BackLink bl, String target)
    {
        return(WebAction.getForm( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl));
    }
    
    public static String getJSAction()
    {
        // Emits the function named JS_FCT_NAME that takes the form and the three values in the
        // same order as the onclick calls.
        return(WebAction.getJSAction( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, JS_FCT_NAME));
    }
    
    public static String getJSAction(boolean setUpBackLink)
    {
        // The flag is passed on to WebAction, which decides what back-link setup the function
        // does.
        return(WebAction.getJSAction( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink));
    }
    
    public static String getFormAndJS(BackLink bl)
    {
        String formAndJS =
                  getForm(bl)
                + getJSAction( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, JS_FCT_NAME);
        return(formAndJS);
    }
    
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        String formAndJS =
                      getForm(bl)
                    + getJSAction( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
        return(formAndJS);
    }
    
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        String formAndJS =
                      getForm(bl)
                    + getJSAction( new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
        return(formAndJS);
    }
    
}
