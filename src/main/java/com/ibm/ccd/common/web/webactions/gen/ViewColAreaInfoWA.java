/*
 * Builds the HTML and JavaScript for a web action that sends a container id, an entry id and a
 * type string to the server through a named form. An instance is made either from explicit values
 * or from the current request's parameters. Any of the three values can instead be bound to an Exp
 * stored in _expMap under the parameter name, and that binding wins over the plain field when
 * markup is rendered. getJsSubmit and the getSubmit variants render a call to the JavaScript
 * function JS_FCT_NAME, while the static getForm and getJSAction methods render the form and that
 * function, so a page needs both.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
* Web action showing information on checked out attributes.
*/

public class ViewColAreaInfoWA extends WebAction {

    /**
     * Name of the form written by getForm; every rendered call passes it as document.FORM_NAME, so
     * the two must stay in step.
     */
    public static final String FORM_NAME = "viewcolareainfo_webaction_form";
    
    /**
     * Name of the JavaScript function emitted by getJSAction and called by getJsSubmit and every
     * getSubmit variant.
     */
    public static final String JS_FCT_NAME = "viewcolareainfo_webaction";        
    
    /**
     * Passed with ACTION to WebAction.getForm, which builds the form that submits this action.
     */
    public static String DOIT = "view_col_area_info";
        
    public static int ACTION = 136;                
    
    private static String ALT = "Information on Checked Out Attributes";
    
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWCOLAREAINFO";
        
    private static String BUTTON_STRING = "null"; 
    
    private static String TARGET = null;
    
    /**
     * The three parameter names serve as request parameter names, as keys into _expMap and as the
     * field list given to getForm and getJSAction, in the same order as the rendered call
     * arguments.
     */
    private static final String CONTAINER_ID_PARAM_NAME = "container_id";
    
    private static final String ENTRY_ID_PARAM_NAME = "entry_id";
    
    private static final String TYPE_PARAM_NAME = "type";
    
    /**
     * Used for rendering only when no Exp is bound under CONTAINER_ID_PARAM_NAME.
     */
    private int _containerId;
    
    private int _entryId;
    
    private String _type;
    

    
    //ctor(s)
    
    public ViewColAreaInfoWA(int containerId, int entryId, String type)
    {
        this._containerId = containerId;
        this._entryId = entryId;
        this._type = type;
        
        // The icon and alt text come from the current AustinContext, so construction needs a
        // context bound to the running request.
        AustinContext ctx = AustinContext.getCurrentContext();
        this.setIcon(ctx.getImage(1584));
        this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    public ViewColAreaInfoWA(HttpServletRequest request)
    {
        // Checks validates and converts the raw parameter strings into ints.
        this._containerId = Checks.checkContainerId(request.getParameter(CONTAINER_ID_PARAM_NAME));
        this._entryId = Checks.checkEntryId(request.getParameter(ENTRY_ID_PARAM_NAME));
        // "" is the fallback passed to StringUtils.checkString, so _type is built from the raw
        // type parameter instead of being taken as is.
        this._type = StringUtils.checkString( request.getParameter( TYPE_PARAM_NAME), "");
        
        AustinContext ctx = AustinContext.getCurrentContext();
        this.setIcon(ctx.getImage(1584));
        this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    //Accessors/Mutators
    
    public int getContainerId()
    {        
        return _containerId;
    }
    
    public void setContainerId(int containerId)
    {   
       this._containerId = containerId;
    }
    
    /**
     * Binds the container id to an Exp instead of a fixed number; the int field is left as it was
     * but is ignored by rendering while the binding exists.
     */
    public void setContainerId(Exp containerId)
    {   
        this._expMap.put(CONTAINER_ID_PARAM_NAME, containerId);        
    }    
    
    public int getEntryId()
    {        
        return _entryId;
    }
    
    public void setEntryId(int entryId)
    {   
       this._entryId = entryId;
    }
    
    public void setEntryId(Exp entryId)
    {   
        this._expMap.put(ENTRY_ID_PARAM_NAME, entryId);        
    }    
    
    public String getType()
    {        
        return _type;
    }
    
    public void setType(String type)
    {   
       this._type = type;
    }
    
    public void setType(Exp type)
    {   
        this._expMap.put(TYPE_PARAM_NAME, type);        
    }    
    
    
    //Own methods
    
    public String getJsSubmit()
    {
        // The result is bare JavaScript with no surrounding attribute, meant for a caller that
        // puts it into its own handler.
        StringBuffer buff = new StringBuffer();
        // When a confirm message is set, a declined dialog ends the handler with false before the
        // action function runs.
        if (this.getConfirm() != null) 
        {
            buff.append("if(!confirm('").append(this.getConfirm()).append("'))return false;");
        }
       
        // For plain values with no Exp bindings, ids 5 and 7 and type x give return
        // viewcolareainfo_webaction(document.viewcolareainfo_webaction_form,5,7,'x'); the ids go
        // out unquoted and the type is HTML-escaped, JS-escaped and wrapped in single quotes,
        // while a bound Exp is written through escapeForJS with no quotes added.
        buff        
            .append("return ").append(JS_FCT_NAME)
            .append("(document.").append(FORM_NAME)
            .append(",").append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(CONTAINER_ID_PARAM_NAME) == null? this._containerId + "": this._expMap.get(CONTAINER_ID_PARAM_NAME).toString())).append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"")
            .append(",").append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(ENTRY_ID_PARAM_NAME) == null? this._entryId + "": this._expMap.get(ENTRY_ID_PARAM_NAME).toString())).append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"")
            .append(",").append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"").append(StringUtils.escapeForJS(this._expMap.get(TYPE_PARAM_NAME) == null? StringUtils.escapeForHTMLNoPreserve(this._type) + "": this._expMap.get(TYPE_PARAM_NAME).toString())).append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"")
                
            .append(");");

        return buff.toString();
    }
    
    @Override
    public String getSubmit(boolean bButton)
    {                        
        // Wraps the same call as getJsSubmit in an onclick attribute and passes it with the image
        // map, alt text and _btnStr to UtilBean.getSubmitButtonJS, which renders the control. A
        // _tabIdx of 32768 leaves out the tabindex attribute, and the context menu text, when
        // present, is written inside single quotes within the oncontextmenu attribute.
        return UtilBean.getSubmitButtonJS(_imageMap,
                            _alt,
                            new StringBuilder().append((_tabIdx == 32768)? "": "tabindex=" + _tabIdx + " " )
                                                 .append(" " + "oncontextmenu="+
                                                 "\""+((this.getContextMenu() != null)?"'"+this.getContextMenu()+"'":"")+"\""+"")
                                     .append(" " + "onclick" + "=" + "\"" ) 
                                                 .append((this.getConfirm() != null)?"if(!confirm('"+this.getConfirm() + "'))return false;":"")                                                                            
                                                 .append("return ").append(JS_FCT_NAME)
                                                 .append("(document.").append(FORM_NAME)
                                                 .append(",").append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(CONTAINER_ID_PARAM_NAME) == null? this._containerId + "": this._expMap.get(CONTAINER_ID_PARAM_NAME).toString())).append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"")
                                 .append(",").append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(ENTRY_ID_PARAM_NAME) == null? this._entryId + "": this._expMap.get(ENTRY_ID_PARAM_NAME).toString())).append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"")
                                 .append(",").append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"").append(StringUtils.escapeForJS(this._expMap.get(TYPE_PARAM_NAME) == null? StringUtils.escapeForHTMLNoPreserve(this._type) + "": this._expMap.get(TYPE_PARAM_NAME).toString())).append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"")
                                                    
                                                 .append(");").append("\"").toString(),
                                 bButton,
                                 _btnStr);                                 
    }               
    
    /**
     * Same as the other button variant except that the caller chooses the image map in place of
     * this action's _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(imgMap,
                            _alt,
                            new StringBuilder().append((_tabIdx == 32768)? "": "tabindex=" + _tabIdx + " " )
                                                 .append(" " + "oncontextmenu="+
                                                 "\""+((this.getContextMenu() != null)?"'"+this.getContextMenu()+"'":"")+"\""+"")
                                     .append(" " + "onclick" + "=" + "\"" ) 
                                                 .append((this.getConfirm() != null)?"if(!confirm('"+this.getConfirm() + "'))return false;":"")                                                                         

                                               .append("return ").append(JS_FCT_NAME)
                                                 .append("(document.").append(FORM_NAME)
                                                 .append(",").append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(CONTAINER_ID_PARAM_NAME) == null? this._containerId + "": this._expMap.get(CONTAINER_ID_PARAM_NAME).toString())).append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"")
                                 .append(",").append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(ENTRY_ID_PARAM_NAME) == null? this._entryId + "": this._expMap.get(ENTRY_ID_PARAM_NAME).toString())).append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"")
                                 .append(",").append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"").append(StringUtils.escapeForJS(this._expMap.get(TYPE_PARAM_NAME) == null? StringUtils.escapeForHTMLNoPreserve(this._type) + "": this._expMap.get(TYPE_PARAM_NAME).toString())).append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"")
                                                    
                                                 .append(");").append("\"").toString(),
                                 bButton,
                                 _btnStr);                                          
    }
    
    
    /**
     * Renders the action as an anchor instead of a button, with the same tabindex, context menu,
     * confirm and call logic as the button variants.
     */
    @Override
    public String getSubmit(String text)
    {                       
        // The link text goes through StringUtils.preserveSpaceRuns before it is placed between the
        // anchor tags.
        return new StringBuilder().append("<a href=").append("''").append((_tabIdx == 32768)? "": "tabindex=" + _tabIdx + " " )
                                         .append(" " + "oncontextmenu=\"" + ((this.getContextMenu() != null)?"'"+this.getContextMenu()+"'":"")+ "\"")
                             .append(" " + "onclick" + "=" + "\"" ) 
                                         .append((this.getConfirm() != null)?"if(!confirm('"+this.getConfirm() + "'))return false;":"")                                                                            
                                         .append("return ").append(JS_FCT_NAME)
                                         .append("(document.").append(FORM_NAME)
                                         .append(",").append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(CONTAINER_ID_PARAM_NAME) == null? this._containerId + "": this._expMap.get(CONTAINER_ID_PARAM_NAME).toString())).append((this._expMap.get(CONTAINER_ID_PARAM_NAME) == null)?"":"")
                         .append(",").append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"").append(StringUtils.escapeForJS(this._expMap.get(ENTRY_ID_PARAM_NAME) == null? this._entryId + "": this._expMap.get(ENTRY_ID_PARAM_NAME).toString())).append((this._expMap.get(ENTRY_ID_PARAM_NAME) == null)?"":"")
                         .append(",").append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"").append(StringUtils.escapeForJS(this._expMap.get(TYPE_PARAM_NAME) == null? StringUtils.escapeForHTMLNoPreserve(this._type) + "": this._expMap.get(TYPE_PARAM_NAME).toString())).append((this._expMap.get(TYPE_PARAM_NAME) == null)?"'":"")
                                            
                                         .append(");").append("\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>").toString();
    }                

    //Static methods
    
    public static String getForm(com.ibm.ccd.common.selectBeans.BackLink bl)
    {
        // The form gets the fields named by the three parameter names, the DOIT and ACTION values,
        // the default TARGET and the back link.
        return WebAction.getForm(new String[] {CONTAINER_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME, TYPE_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET, bl);
    }
    
    /**
     * Same form as the single-argument version, with the caller's target in place of TARGET.
     */
    public static String getForm(com.ibm.ccd.common.selectBeans.BackLink bl,String target)
    {
        return WebAction.getForm(new String[] {CONTAINER_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME, TYPE_PARAM_NAME},FORM_NAME,DOIT,ACTION, target, bl);
    }
    
    public static String getJSAction()
    {
        // Emits the JavaScript function JS_FCT_NAME, which takes the form and the three values in
        // the order listed here.
        return WebAction.getJSAction(new String[] {CONTAINER_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME, TYPE_PARAM_NAME},JS_FCT_NAME);
    } 
    
    public static String getJSAction(boolean setUpBackLink)
    {
        // setUpBackLink is passed on to WebAction.getJSAction unchanged.
        return WebAction.getJSAction(new String[] {CONTAINER_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME, TYPE_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
    }
    
    public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl)
    {
        // Form markup comes first, followed by the function, in one string ready to put on a page.
        return getForm(bl) + getJSAction();
    }
    
    public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl, String jsSubmitFunction)
    {
        // jsSubmitFunction is handed to the inherited getJSAction overload together with the same
        // field list and function name.
        return getForm(bl) + getJSAction(new String[] {CONTAINER_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME, TYPE_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }
    
     public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl, boolean setUpBackLink)
    {
        // Same as the single-argument version but uses the getJSAction(boolean) overload for the
        // script part.
        return getForm(bl) + getJSAction(setUpBackLink);
    }
    
    
}
