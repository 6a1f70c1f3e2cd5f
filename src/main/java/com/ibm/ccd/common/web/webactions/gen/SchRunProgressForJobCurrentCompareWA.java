/*
 * Renders one page control that calls a JavaScript function with three integers, a job id, a
 * schedule id and a schedule index, and submits them through a named form. An instance gets its
 * values from its int constructor or from the request's job_id, schedule_id and schedule_index
 * parameters, and any of them can be replaced by an Exp set later. The instance methods produce
 * the call as a bare script, an image or button tag, or an anchor. The static methods produce the
 * matching form and JavaScript function, and a page needs both so that the generated call can find
 * document.FORM_NAME and JS_FCT_NAME.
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

/**
 * All markup comes from the fields below plus state inherited from WebAction (_expMap, _imageMap,
 * _alt, _btnStr, _tabIdx, confirm and context-menu text).
 */
public class SchRunProgressForJobCurrentCompareWA
    extends WebAction
    {
    /**
     * Both names appear in two places: the instance output refers to them, and the static
     * generators create them, so renaming one affects both.
     */
    public static final String FORM_NAME = "schrunprogressforjobcurrentcompare_webaction_form";
    public static final String JS_FCT_NAME = "schrunprogressforjobcurrentcompare_webaction";
    
    /**
     * DOIT and ACTION are public and not final, so assigning either one changes every form built
     * afterwards by getForm.
     */
    public static String DOIT = "for_job_current_compare";
    public static int ACTION = 247;
    private static String ALT = "Compare Jobs";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE";
    private static String BUTTON_STRING = "Compare Jobs";
    private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE";
    /**
     * Stays null for the single-argument getForm and getFormAndJS; only getForm(BackLink, String)
     * supplies a different target.
     */
    private static String TARGET = null;

    /**
     * These names have three uses: the request parameter names read by the request constructor,
     * the keys under which Exp overrides sit in _expMap, and the field names handed to getForm and
     * getJSAction.
     */
    private static final String JOB_ID_PARAM_NAME = "job_id";
    private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
    private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";
    
    /**
     * Each int is written into the JavaScript call only when _expMap holds no entry under its
     * matching parameter name.
     */
    private int _jobId;
    private int _scheduleId;
    private int _scheduleIndex;
    
    public SchRunProgressForJobCurrentCompareWA(int jobId,
                                                int scheduleId,
                                                int scheduleIndex)
    {
        _jobId=jobId;
        _scheduleId=scheduleId;
        _scheduleIndex=scheduleIndex;
        // Both constructors end with the same icon, alt text and button text lookups from the
        // current context, with the message ids resolved through ResourceList.
        AustinContext ctx=AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1499));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
        setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
    }
    
    public SchRunProgressForJobCurrentCompareWA(HttpServletRequest request)
    {
        // Each raw parameter string goes through its own Checks method, so the handling of a
        // missing or malformed value is decided there rather than in this class.
        _jobId=Checks.checkJobId(request.getParameter(JOB_ID_PARAM_NAME));
        _scheduleId=Checks.checkScheduleId(request.getParameter(SCHEDULE_ID_PARAM_NAME));
        _scheduleIndex=Checks.checkScheduleIndex(request.getParameter(SCHEDULE_INDEX_PARAM_NAME));
        AustinContext ctx=AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1499));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
        setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
    }

    public int getJobId()
    {
        return _jobId;
    }
    
    /**
     * Changes only the int; if an Exp has been set for job_id, that Exp still wins in all
     * generated output.
     */
    public void setJobId(int jobId)
    {
        _jobId=jobId;
    }

    /**
     * Stores the expression in _expMap, where it overrides _jobId; its toString() becomes the
     * first argument of the generated call.
     */
    public void setJobId(Exp jobId)
    {
        _expMap.put(JOB_ID_PARAM_NAME,jobId);
    }

    public int getScheduleId()
    {
        return _scheduleId;
    }
    
    public void setScheduleId(int scheduleId)
    {
        _scheduleId=scheduleId;
    }

    /**
     * Overrides _scheduleId in the same way, through the schedule_id key.
     */
    public void setScheduleId(Exp scheduleId)
    {
        _expMap.put(SCHEDULE_ID_PARAM_NAME,scheduleId);
    }

    public int getScheduleIndex()
    {
        return _scheduleIndex;
    }

    public void setScheduleIndex(int scheduleIndex)
    {
        _scheduleIndex=scheduleIndex;
    }

    /**
     * Overrides _scheduleIndex in the same way, through the schedule_index key.
     */
    public void setScheduleIndex(Exp scheduleIndex)
    {
        _expMap.put(SCHEDULE_INDEX_PARAM_NAME,scheduleIndex);
    }
    
    /**
     * Builds the call without any tag. For jobId 12, scheduleId 5, scheduleIndex 0, no Exp and no
     * confirm text, it returns "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," followed
     * by the escaped strings for 12, 5 and 0, separated by commas, and then ");".
     */
    public String getJsSubmit()
    {
        StringBuffer sb=new StringBuffer();
        // When confirm text is set, the call is preceded by a confirm() guard that returns false
        // if the user cancels.
        if(getConfirm() != null)
            {
            sb.append("if(!confirm('");
            sb.append(getConfirm());
            sb.append("'))return false;");
            }
        sb.append("return ");
        sb.append(JS_FCT_NAME);
        sb.append("(document.");
        sb.append(FORM_NAME);
        sb.append(",");
        sb.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" :"");
        // For each argument, an Exp in _expMap takes precedence over the int field, and either
        // value passes through escapeForJS. The argument order is the same as the name order in
        // the arrays passed to getForm and getJSAction below.
        sb.append(StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null ? Integer.toString(_jobId) : _expMap.get(JOB_ID_PARAM_NAME).toString()));
        sb.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        sb.append(",");
        sb.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" :"");
        sb.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? Integer.toString(_scheduleId) : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        sb.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        sb.append(",");
        sb.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" :"");
        sb.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? Integer.toString(_scheduleIndex) : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        sb.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        sb.append(");");
        return sb.toString();
    }
    
    /**
     * Wraps the same call in an onclick attribute and hands it to UtilBean.getSubmitButtonJS with
     * this action's own image map, alt text and button text; bButton is passed through to that
     * method.
     */
    @Override
    public String getSubmit(boolean bButton)
    {
        // A tabindex attribute is added only when _tabIdx is not 32768. The oncontextmenu
        // attribute is always written, and it stays empty when there is no context-menu text.
        return UtilBean.getSubmitButtonJS(_imageMap,_alt,
                                          ((_tabIdx != 32768) ? "tabindex="+_tabIdx+" " : "") +
                                          " oncontextmenu=\""+((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " + 
                                          "onclick=\"" + 
                                          ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") +
                                          "return " +JS_FCT_NAME+"(document."+FORM_NAME+","+
                                          (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? Integer.toString(_jobId) : _expMap.get(JOB_ID_PARAM_NAME).toString()) +
                                          (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") +
                                          ","+
                                          (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? Integer.toString(_scheduleId) : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+
                                          (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") +
                                          ","+
                                          (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? Integer.toString(_scheduleIndex) : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) +
                                          (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") +
                                          ");" + 
                                          "\"",bButton,_btnStr);
    }
    
    /**
     * Identical to getSubmit(boolean) except that the caller's image map replaces _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(imgMap,_alt,
                                         ((_tabIdx != 32768) ? "tabindex="+_tabIdx+" " : "") +
                                          " oncontextmenu=\""+((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " + 
                                          "onclick=\"" + 
                                          ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") +
                                          "return " +JS_FCT_NAME+"(document."+FORM_NAME+","+
                                          (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? Integer.toString(_jobId) : _expMap.get(JOB_ID_PARAM_NAME).toString()) +
                                          (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") +
                                          ","+
                                          (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? Integer.toString(_scheduleId) : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+
                                          (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") +
                                          ","+
                                          (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" :"")+
                                          StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? Integer.toString(_scheduleIndex) : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) +
                                          (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") +
                                          ");" + 
                                          "\"", bButton, _btnStr);
    }
    
    /**
     * Produces an anchor instead of an image or button. Its attributes are the same tabindex,
     * oncontextmenu and onclick that the button variants use.
     */
    @Override
    public String getSubmit(String text)
    {
        StringBuffer sb=new StringBuffer();
        sb.append("<a href=''");
        sb.append((_tabIdx != 32768) ? "tabindex="+_tabIdx+" " : "");
        sb.append(" oncontextmenu=\""); 
        sb.append( (getContextMenu() != null) ? "'" + getContextMenu() + "'" : "");
        sb.append("\" onclick=\""); 
        sb.append( (getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "");
        sb.append("return " +JS_FCT_NAME+"(document."+FORM_NAME+",");
        sb.append((_expMap.get(JOB_ID_PARAM_NAME) == null ? "" :"")); 
        sb.append(StringUtils.escapeForJS( _expMap.get(JOB_ID_PARAM_NAME) == null ? Integer.toString(_jobId) : _expMap.get(JOB_ID_PARAM_NAME).toString())); 
        sb.append(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "");
        sb.append(","); 
        sb.append((_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" :""));
        sb.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? Integer.toString(_scheduleId) : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()));
        sb.append(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "");
        sb.append(",");
        sb.append((_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" :""));
        sb.append(StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? Integer.toString(_scheduleIndex) : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()));
        sb.append(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "");
        sb.append(");\">");
        // The caller's text becomes the link body after passing through preserveSpaceRuns, and the
        // anchor is closed straight after it.
        sb.append(StringUtils.preserveSpaceRuns(text));
        sb.append("</a>");
        return sb.toString();
    }    
    
    /**
     * Emits the form with fields for the three parameter names, plus DOIT, ACTION, TARGET and the
     * back link; the form's name matches the document reference used in the submit calls.
     */
    public static String getForm(BackLink bl)
    {
        return getForm(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET,bl);
    }
    
    public static String getForm(BackLink bl,String target)
    {
        return getForm(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},FORM_NAME,DOIT,ACTION,target,bl);
    }
    
    /**
     * Emits the JS_FCT_NAME function that the instance methods call, built from the same three
     * field names.
     */
    public static String getJSAction()
    {
        return getJSAction(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},JS_FCT_NAME);
    }
    
    public static String getJSAction(boolean setUpBackLink)
    {
        return getJSAction(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
    }
    
    /**
     * Joins the form and the JavaScript function in one string. This is the usual way to make
     * every generated call resolvable on a single page.
     */
    public static String getFormAndJS(BackLink bl)
    {
        return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},JS_FCT_NAME);

    }

    /**
     * Passes the caller's jsSubmitFunction through to the inherited getJSAction; the form is still
     * built with the default TARGET.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Same as the other getFormAndJS overloads, but passes setUpBackLink through to getJSAction.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME,SCHEDULE_ID_PARAM_NAME,SCHEDULE_INDEX_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
    }
    }
