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

public class DelLookupTableColumnWA extends WebAction
{
    /**
        Web Action form name and JS function name
    */
    public final static String FORM_NAME="dellookuptablecolumn_webaction_form";
    public final static String JS_FCT_NAME="dellookuptablecolumn_webaction";

    /**
     * DOIT and ACTION are passed to WebAction.getForm to identify the submitted action.
     */
    public static String DOIT="del_column";
    public static int ACTION=319;

    private static String ALT="Delete Lookup Table";
    private static String ALT_MSG_ID="WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN";
    private static String BUTTON_STRING="null";
    private static String TARGET=null;

    private final static String LKP_ID_PARAM_NAME="lkp_id";
    private final static String COLUMN_PARAM_NAME="column";

    //parameters of the Web Action
    private int _lkpId;
    private String _column;

    /**
        Web Action Constructor for the DelLookupTableColumnWA
        @param lkpId the <code>int</code>
        @param column the <code>String</code>
     */
    public DelLookupTableColumnWA (int lkpId, String column)
    {
        super();
        _lkpId=lkpId;
        _column=column;
        AustinContext ctx = AustinContext.getCurrentContext();
        // Icon and alt text are taken from the current context when the object is built, not when
        // it is rendered.
        setIcon(ctx.getImage(1586));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
        Web Action Constructor for the DelLookupTableColumnWA
        @param request the <code>HttpServletRequest</code>
     */
    public DelLookupTableColumnWA (HttpServletRequest request)
    {
        super();
        // A missing column parameter becomes an empty string instead of null.
        _lkpId=Checks.checkCatalogId(request.getParameter(LKP_ID_PARAM_NAME));
        _column=StringUtils.checkString(request.getParameter(COLUMN_PARAM_NAME), "");
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1586));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
        Gets the <b>lkpId</b>.
        @return the <b>lkpId</b>
        @see #setLkpId(int)
     */
    public int getLkpId() {
        return _lkpId;
    }

    /**
        Sets the <b>lkpId</b>.
        @param lkpId the <code>int</code>
        @see #getLkpId()
     */
     public void setLkpId(int lkpId) {
        _lkpId = lkpId;
      }
	/**
        Sets the <b>lkpId</b>.
        @param lkpId the Exp
        @see #getLkpId()
     */
     public void setLkpId(Exp lkpId) {
      // An Exp set here takes precedence over _lkpId in the rendered calls. getLkpId still returns
      // the plain field.
      _expMap.put(LKP_ID_PARAM_NAME,lkpId);
     }

    /**
        Gets the <b>column</b>.
        @return the <b>column</b>
        @see #setColumn(String)
     */
    public String getColumn() {
        return _column;
    }

    /**
        Sets the <b>column</b>.
        @param column the <code>String</code>
        @see #getColumn()
     */
     public void setColumn(String column) {
        _column = column;
      }
	/**
        Sets the <b>column</b>.
        @param column the Exp
        @see #getColumn()
     */
     public void setColumn(Exp column) {
      // An Exp set here takes precedence over _column in the rendered calls and is emitted without
      // quotes. getColumn still returns the plain field.
      _expMap.put(COLUMN_PARAM_NAME,column);
     }

   /**
        @return the JS Action for submitting the webAction using a button
        example if(!confirm('yes?'))return false;return dellookuptablecolumn_webaction(document.dellookuptablecolumn_webaction_form,5,'col');
     */
    public String getJsSubmit()
    {
        // The lookup id is written bare as a number, while the column is wrapped in single quotes
        // only when no Exp is set. An Exp's text is inserted unquoted so the browser evaluates it
        // as a script expression; with lkpId 5 and column col the call ends in
        // (document.dellookuptablecolumn_webaction_form,5,'col').
        return ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")    +
                    "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS((_expMap.get(LKP_ID_PARAM_NAME)==null)?""+_lkpId:_expMap.get(LKP_ID_PARAM_NAME).toString())+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+","+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+StringUtils.escapeForJS((_expMap.get(COLUMN_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_column):_expMap.get(COLUMN_PARAM_NAME).toString())+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+");" ;
    }

    /**
        @return the HTML button representing the WA
     */
    public String getSubmit(boolean bButton)
    {
        // Same call as getJsSubmit, but placed inside an onclick attribute. The column is
        // HTML-escaped before JS escaping for that reason. A _tabIdx of 32768 writes no tabindex
        // attribute.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+
                ((getContextMenu()!=null)?"'"+getContextMenu()+"'":"")+"\" onclick=\""+//Context menu
              ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")  +  //confirm string if any
                "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS((_expMap.get(LKP_ID_PARAM_NAME)==null)?""+_lkpId:_expMap.get(LKP_ID_PARAM_NAME).toString())+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+","+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+StringUtils.escapeForJS((_expMap.get(COLUMN_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_column):_expMap.get(COLUMN_PARAM_NAME).toString())+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+");\"",bButton,_btnStr);
    }

    /**
        @return the HTML Image Map representing the WA
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        // Identical to getSubmit(boolean) except the image map comes from the caller instead of
        // _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+
                ((getContextMenu()!=null)?"'"+getContextMenu()+"'":"")+"\" onclick=\""+//Context menu
              ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")  +  //confirm string if any
                "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS((_expMap.get(LKP_ID_PARAM_NAME)==null)?""+_lkpId:_expMap.get(LKP_ID_PARAM_NAME).toString())+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+","+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+StringUtils.escapeForJS((_expMap.get(COLUMN_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_column):_expMap.get(COLUMN_PARAM_NAME).toString())+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+");\"",bButton,_btnStr);
    }

    /**
        @return the HTML with a link representing the WA
     */
    public String getSubmit(String text)
    {
        // Renders a link whose onclick returns the function's result. The link text keeps its runs
        // of spaces.
        return "<a href=''"+( (_tabIdx!=32768)?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+
                ((getContextMenu()!=null)?"'"+getContextMenu()+"'":"")+"\" onclick=\""+//Context menu
          ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")  +  //confirm string if any
            "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS((_expMap.get(LKP_ID_PARAM_NAME)==null)?""+_lkpId:_expMap.get(LKP_ID_PARAM_NAME).toString())+((_expMap.get(LKP_ID_PARAM_NAME)==null)?"":"")+","+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+StringUtils.escapeForJS((_expMap.get(COLUMN_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_column):_expMap.get(COLUMN_PARAM_NAME).toString())+((_expMap.get(COLUMN_PARAM_NAME)==null)?"'":"")+");\">"+
                    StringUtils.preserveSpaceRuns(text)+"</a>";
    }

    /**
        @return the HTML form representing the DelLookupTableColumnWA web action
     */
    static public String getForm(BackLink bl)
    {
        // The parameter order here must match the argument order emitted by getJsSubmit and the
        // getSubmit methods: lookup id first, then column.
        return WebAction.getForm(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME},FORM_NAME,DOIT,ACTION ,TARGET, bl);
    }

    /**
        @return the HTML form representing the DelLookupTableColumnWA web action
     */
    static public String getForm(BackLink bl, String target)
    {
        return WebAction.getForm(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME},FORM_NAME,DOIT,ACTION ,target, bl);
    }


    /**
        @return the JS Action of the DelLookupTableColumnWA web action
     */
    static public String getJSAction()
    {
        // Uses the same parameter names and order as the form, so the generated function fills the
        // fields that getForm declares.
        return WebAction.getJSAction(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME} ,JS_FCT_NAME);
    }

    /**
        @return the JS Action of the DelLookupTableColumnWA web action
     */
    static public String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME} ,JS_FCT_NAME,setUpBackLink);
    }

    /**
        @return the combination of form and JS Action of the DelLookupTableColumnWA web action
     */
    static public String getFormAndJS(BackLink bl)
    {
        // The form and its JS function are emitted together so the function's document lookup by
        // FORM_NAME finds the form.
        return getForm(bl)+
            getJSAction(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME},JS_FCT_NAME);
    }

    /**
        @return the combination of form and JS Action of the DelLookupTableColumnWA web action
     */
    static public String getFormAndJS(BackLink bl,String jsSubmitFunction)
    {
        return getForm(bl)+
            getJSAction(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME},JS_FCT_NAME,jsSubmitFunction);
    }

    /**
        @return the combination of form and JS Action of the DelLookupTableColumnWA web action
     */
    static public String getFormAndJS(BackLink bl,boolean setUpBackLink)
    {
        return getForm(bl)+
            getJSAction(new String[] {LKP_ID_PARAM_NAME,COLUMN_PARAM_NAME},JS_FCT_NAME,setUpBackLink);
    }
}
