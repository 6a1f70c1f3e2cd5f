package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventConditionsBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.common.Oper;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class SelectEventConditions extends ISelectBeanAdapter {

    /**
     * dispname starts as "", which is not null, so getBefore uses it unless a constructor sets it
     * to null.
     */
    private String dispname = "";
    //  this var holds display name if exists;
    EventConditionsBean bean = null;
    //  the event condition  bean that we'll use to get menu Information;
    EventTypeBean evtTypeBean = null;
    //  the event type bean;
    String initialValue = "";

    Oper oper;

    
    /**
     * @elements
     * bean event conditions bean
     * bean2 list of event types
     */
    public SelectEventConditions(INamed bean, INamed bean2) {
        super();
        setAustinContext();
        this.bean = (EventConditionsBean) bean;
        evtTypeBean = (EventTypeBean) bean2;
        
        // Each instance gets its own Oper, whose Operations array provides the labels for the
        // operator drop-downs.
        oper = new Oper();
    }

    
    /**
     * @elements
     * bean event conditions bean
     * bean2 list of event types
     * dispname display name
     */
    public SelectEventConditions(INamed bean, INamed bean2, String dispname) {
        super();
        setAustinContext();
        this.bean = (EventConditionsBean) bean;
        evtTypeBean = (EventTypeBean) bean2;
        this.dispname = dispname;
        
        oper = new Oper();
    }

    
    /**
     * Select bean interface implementation.
     *
     * @return The "Current Conditions:" text string
     */
    public StringBuffer getBefore() {
        StringBuffer storage = new StringBuffer();
        storage.append("<table> <tr>\n");
        // An explicit display name takes precedence; a null one falls back to the bean's type for
        // the heading.
        if (dispname == null) {
            storage.append("<td>" + getBeforeMsg(bean.getType()) + "</td>\n");
        } else
            storage.append("<td>" + getBeforeMsg(dispname) + "</td>\n");
        storage.append("</tr></table>\n");
        return storage;
    }

    
    /**
     * Select bean interface implementation.
     *
     * @return The event condition string, based on the current Austin conditions for that event type.
     * @elements
     * bean event conditions bean
     * @postconditions result != null
     */
    public StringBuffer getAfter() {
        // The condition is rendered from the bean's current cond field, so it shows whatever the
        // last doSelect left there.
        return Alerts.displayCondition(bean.cond);
    }

    
    /**
     * Returns the current possible conditions for that event type.  These conditions are retrieved from the event types.
     * NOTE: Once an event type is selected the option is not changable.   Event type is set in the code, not by the user.
     *
     * @param request The servlet request object
     * @return The current conditions.
     * @throws AustinException on any Austin failure.
     * @elements
     * sequence Java sequence number.
     * @precondictions request != null
     * @postconditions result != null
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // initialValue is reset here on every render.
        initialValue = "";
        StringBuffer sbForm = new StringBuffer(5000);
        StringBuffer sbJS = new StringBuffer(5000);

        sbJS.append("\n<script language=\"JavaScript\">\n");

        sbJS.append("function create_condition_string(num) {\n");
        sbJS.append("   var f = document.sel_event_condition_form;\n");
        sbJS.append("   var condition = \"\";\n");
        sbJS.append("   var first = 1;\n");
        sbJS.append("   for (var i = 0; i < num; i++) {\n");
        sbJS.append("      var enteredName  = f[\"sel_oper_name\" + i].value;\n");
        sbJS.append("      var enteredValue = f[\"sel_oper_value\" + i].value;\n");
        sbJS.append("      var enteredOper  =  getSelectedValue(f[\"sel_oper_type\" + i]).value;\n");
        // A parameter whose value is left empty is skipped, so only filled rows go into the
        // condition.
        sbJS.append("      if (!enteredValue ==\"\") {\n");
        sbJS.append("          if (first == 1) { first = 0; }\n");
        sbJS.append("          else { condition += \"&\";  }\n");
        // Each condition is encoded as name|oper|value, with conditions joined by "&", e.g. two
        // filled rows give "a|1|5&b|3|x".
        sbJS.append("          condition += enteredName + \"|\" + enteredOper + \"|\" + enteredValue; \n");
        sbJS.append("      }\n");
        sbJS.append("   }\n");
        sbJS.append("   f.condition_given.value = condition; \n");
        sbJS.append("   f.submit();\n");
        sbJS.append("}\n");

        sbJS.append("</script>\n\n");

        sbForm.append("<table border=0>\n");
        sbForm.append("<form method=post name=\"sel_event_condition_form\" action=\"" + url + "\" onsubmit='return true;'>\n");
        sbForm.append("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
        sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
        sbForm.append("<input type=hidden name=\"condition_given\" value=\"\">\n");
        sbForm.append(currentBackLinks.getIntoForm());

        // The event type id is parsed as an int and used as an index into
        // EventXML.eventParamNameType, so a non-numeric id throws NumberFormatException and an id
        // past the table's end throws ArrayIndexOutOfBoundsException.
        String paramNameTypes = EventXML.eventParamNameType[Integer.parseInt(evtTypeBean.eventTypeId)];
        StringTokenizer tokenizer = new StringTokenizer(paramNameTypes, "|");
        int numberOfParams = 0;
        StringBuffer tmp = new StringBuffer();
        
        AustinContext currentContext = AustinContext.getCurrentContext();
        tmp.append("<tr> <td> " + currentContext.getMessage(ResourceList.COMMON_INFO_PARAMETER_NAME)
                   + " </td> <td> " + currentContext.getMessage(ResourceList.COMMON_INFO_OPERATION)
                   + " </td> <td> " + currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_VALUE)
                   + " </td> </tr>");
        
        // Parameters are read as triples of name, type and view separated by "|", so a count of
        // tokens that is not a multiple of three makes a nextToken call throw
        // NoSuchElementException.
        while (tokenizer.hasMoreTokens()) {
            String name = tokenizer.nextToken();
            String type = tokenizer.nextToken();
            String view = tokenizer.nextToken();
            if (view.equals("true")) {
                // A type other than "int" or "string" leaves this empty, so that row gets no
                // sel_oper_type field and the client script's lookup of it fails for that index.
                String drop_oper = "";
                //  IF INT;
                if (type.equals("int")) {
                    // Option values are the operator codes from IntOper and option labels are
                    // their Operations entries, and "0" is passed as the preselected value.
                    String[] operNames = new String[Oper.IntOper.length];
                    String[] operValues = new String[Oper.IntOper.length];
                    for (int x = 0; x < operNames.length; x++) {
                        operNames[x] = oper.Operations[Oper.IntOper[x]];
                        operValues[x] = Oper.IntOper[x] + "";
                    }
                    drop_oper = UtilBean.dropDown("sel_oper_type" + numberOfParams, operValues, operNames, "0", "");
                }
                //  IF STRING ;
                if (type.equals("string")) {
                    String[] operNames = new String[Oper.StringOper.length];
                    String[] operValues = new String[Oper.StringOper.length];
                    for (int x = 0; x < operNames.length; x++) {
                        operNames[x] = oper.Operations[Oper.StringOper[x]];
                        operValues[x] = Oper.StringOper[x] + "";
                    }
                    drop_oper = UtilBean.dropDown("sel_oper_type" + numberOfParams, operValues, operNames, "0", "");
                }
                tmp.append("<tr> <td> <b>"
                           + currentContext.getMessage(ResourceList.getId(GenLocale.getParamNameMsg(name)))
                           + "</b></td> <td>" + drop_oper + "</td>");
                tmp.append("<td> <input type=input name=sel_oper_value"+numberOfParams +"  value=\"\"> </td> </tr> \n");
                tmp.append("<input type=hidden name=sel_oper_name" +numberOfParams +"  value=\""+name+"\">");
                // numberOfParams counts only the visible parameters, so the field suffixes 0..n-1
                // stay contiguous, which the client loop in create_condition_string relies on when
                // it reads fields 0 through num-1.
                numberOfParams++;
            }
        }

        // The button reads the visible-parameter count at render time; it is built before the
        // check below but only appended when that count is above zero.
        tmp.append("<tr><td>" +
                   UtilBean.getSubmitButtonJS(currentContext.getMap(2140),"onClick='create_condition_string("+numberOfParams+"); return false'", true)
                   + "</td>");
        
        if (numberOfParams > 0)
            sbForm.append(tmp);
        else
            sbForm.append("<tr> <td> "+ currentContext.getMessage(ResourceList.COMMON_INFO_NO_PARAMETERS_AVAILABLE)
                          + " </td> <td> &nbsp; </td> <td>  &nbsp; </td> </tr>");
        // This button clears condition_given before submitting, so doSelect receives an empty
        // condition.
        sbForm.append("<td>"+
                      UtilBean.getSubmitButtonJS(currentContext.getMap(2135),"onClick='document.sel_event_condition_form.condition_given.value=\"\";document.sel_event_condition_form.submit(); return false'", true)+"</td>");
        sbForm.append("</form>\n");

        sbForm.append("<td> &nbsp; </td> </tr>\n");
        sbForm.append("\n</table>\n\n");

        // The script is placed before the form so create_condition_string is defined before any
        // button can call it.
        sbJS.append(sbForm.toString());
        return sbJS;
    }

    
    /**
     * Looks at the request text fields and creates the Austin Element Type condition based on the values.
     *
     * @param request The servlet request object
     * @throws AustinException on any Austin failure.
     * @preconditioins request != null
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        // A missing condition_given parameter is given a default of "" here.
        String cond_name = StringUtils.checkString(request.getParameter("condition_given"), "");
        // When the value is not null it goes to getById, and an empty string is also passed to
        // getById in the else branch.
        if (cond_name != null) {
            bean.getById(cond_name);
        } else {
            bean.getById("");
        }

    }
}
