/*
 * Builds the HTML for a user module that lists approval requests: those waiting on the current
 * user as approver and those the user submitted. getModuleHTML reads the sub menu, user and
 * company from the params map and runs both queries through the current thread's database context.
 * It renders both lists in one TableBean, with a status button on each row. Each button calls a
 * JavaScript function that fills a hidden form with the request id and posts it, along with a back
 * link to this page. getStatusImage picks each button's image from the request status.
 */
package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds no instance fields, so every call works only from its arguments and the current thread's
 * context.
 */
public class ApprovalModule implements UserModule {

private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/per/modules/ApprovalModule.java#1 $";
private static final String cvsTagName = "$Name:  $";
   

     /**
      * Default Constructor
      */
     public ApprovalModule() {
     }
    
    
    
     /**
      * Should return the html and javascript needed to pass in parameters back
      * to the getModuleHTML.  This module needs no parameters, so the form
      * is empty.
      * @param formName name of the html form.
      * @param params for any parameter for the configure form.  Generally 
      * empty hashMap 
      * @return an empty string
      */
    
     public String getParamFormHTML(String formName, HashMap params) {
       return "";
     }
    
    /**
      * Returns the html and javascript listing the approval requests waiting
      * for the user and the requests the user has submitted.
      * @param request the current servlet request
      * @param params the module parameters (sub menu, user and company)
      * @return the module HTML and associated javascript
      */
    
     public String getModuleHTML(HttpServletRequest request, HashMap params) {
        // Fetched before the try block because the catch block also needs it for the localized
        // error text.
        AustinContext ctx = AustinContext.getCurrentContext();
        StringBuffer sb = new StringBuffer(5000);
        sb.append("");
        
        try {
            //get the parameters for sub menu, company and user
            int iSubMenu = Integer.parseInt(ModuleTools.getParamVal(params,"__subMenu__","1"));
            // Any exception from these id lookups is caught below, so the module shows the
            // retrieval error instead of failing the page.
            int sUserId = Checks.checkUserId(ModuleTools.getParamVal(params,"__user_id__","default"));
            int sCmpId = Checks.checkCompanyId(ModuleTools.getParamVal(params,"__effCmpId__","default"));
            
            // Both queries use the same user and company. The lengths are read directly below, so
            // a null result would throw and end up in the catch block.
            GenAppReqRequest[] areqApprover = GenAppReqRequestTable.getByApprover((ThreadResource.getResourceForCurrentThread()).getDBContext(), sUserId, sCmpId);
            GenAppReqRequest[] areqRequester = GenAppReqRequestTable.getByRequester((ThreadResource.getResourceForCurrentThread()).getDBContext(), sUserId, sCmpId);

            boolean bNoApprover = (areqApprover.length == 0);
            boolean bNoRequester = (areqRequester.length == 0);        
            
            // Each empty list adds its own info line. When both are empty, both lines are shown
            // and the table section below is skipped.
            if ((bNoApprover) || (bNoRequester)) {
                if (bNoApprover)
                    sb.append("&nbsp;&nbsp; " + ctx.getMessage(ResourceList.COMMON_INFO_NO_REQUESTS_WAITING) + "<br>");
                if (bNoRequester)
                    sb.append("&nbsp;&nbsp; " + ctx.getMessage(ResourceList.COMMON_INFO_NO_SUBMITTED_REQUESTS) + "<br>");
            }

            // Runs when at least one list has entries, so it can run after the block above. For
            // example, 2 waiting and 0 submitted prints the "no submitted requests" line and then
            // a table with only the waiting section.
            if ((!bNoApprover) || (!bNoRequester)) {
                //BackLink keeps a link back to this module so the page can be 
                //returned to from the Edit Request dialog.
                BackLink bl = new BackLink(request);
                // The returned link is written into the hidden edit form later, so the edit page
                // can lead the user back to this module.
                BackLink backLinksHere = bl.addNewLink(Tools.getURL(iSubMenu), " " + ctx.getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE), "");

                // The script expects a form named edit_request_form with a request_id field, which
                // is appended after the table.
                sb.append("<script language='JavaScript'>\n"
                        + "function submitEditRequestForm(request_id)\n"
                        + "{\n"
                        + "    var f = document.edit_request_form;\n"
                        + "    f.request_id.value = request_id;\n"
                        + "    f.submit();\n"
                        + "    return true;\n"
                        + "}\n"
                        + "</script>\n");
                        
                // One array is refilled for every row. Its length of 4 also sets the column count
                // passed to TableBean.
                String[] row = new String[4];
                TableBean table = new TableBean(request, iSubMenu, null, row.length, null, null);
                table.startTable(false);

                if (!bNoApprover) {
                    table.addHeader(new String[] {
                            ctx.getMessage(ResourceList.COMMON_INFO_REQUESTS_WAITING),
                            ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_REQUESTER),
                            ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_SUBMITTED_ON),
                            ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_STATUS)
                        });
                    for (int i=0; i<areqApprover.length; i++) {
                        GenAppReqRequest req = areqApprover[i];
                        // The request text is escaped so its characters display as text rather
                        // than being read as markup.
                        row[0] = StringUtils.escapeForHTMLNoPreserve(req.getRequestTxt());
                        row[1] = UtilBean.displayUser(req.getRequesterId());
                        // A request without a date shows the localized "not available" text
                        // instead of a formatted date.
                        if (req.getRequestDate() != null) {
                            row[2] = ThreadResource.getResourceForCurrentThread().getDateContext()
                                    .formatDateAsUserSpecified(req.getRequestDate(), true);
                        }
                        else {
                            row[2] = ctx.getMessage(ResourceList.COMMON_INFO_NA);
                        }
                        // The request id goes into the onclick call. The trailing return false
                        // stops the button's own default action, so only the script's form submit
                        // runs.
                        String sJSEdit = "onclick='submitEditRequestForm("+req.getId()+"); return false'";
                        // The status is converted from its database name to the enum, which
                        // getStatusImage maps to the button image.
                        String sHref = UtilBean.getSubmitButtonJS(getStatusImage(RequestStatusEnum.getEnumFromDbName(req.getStatus())), sJSEdit, true, null);
                        row[3] = sHref;
                        table.addRow(row);
                    }
                }
                
                if (!bNoRequester) {
                    // This section's header is added just before the first row that passes the
                    // filter below. If no submitted request passes, the section has no header at
                    // all.
                    boolean bFirstRow = true;
                    for (int i=0; i<areqRequester.length; i++) {
                        GenAppReqRequest req = areqRequester[i];
                        // Requests whose approver is the requester are left out of the submitted
                        // list.
                        if (req.getApproverId() != req.getRequesterId()) {
                            if (bFirstRow) {
                                table.addHeader(new String[] {
                                        ctx.getMessage(ResourceList.COMMON_INFO_SUMITTED_REQUESTS),
                                        ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_APPROVER),
                                        ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_SUBMITTED_ON),
                                        ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_STATUS)
                                    });
                                bFirstRow = false;
                            }
                            
                            row[0] = StringUtils.escapeForHTMLNoPreserve(req.getRequestTxt());
                            row[1] = UtilBean.displayUser(req.getApproverId());
                            if (req.getRequestDate() != null) {
                                row[2] = ThreadResource.getResourceForCurrentThread().getDateContext()
                                        .formatDateAsUserSpecified(req.getRequestDate(), true);
                            }
                            else {
                                row[2] = ctx.getMessage(ResourceList.COMMON_INFO_NA);
                            }
                            String sJSEdit = "onclick='submitEditRequestForm("+req.getId()+"); return false'";
                            String sHref = UtilBean.getSubmitButtonJS(getStatusImage(RequestStatusEnum.getEnumFromDbName(req.getStatus())), sJSEdit, true, null);
                            row[3] = sHref;
                            table.addRow(row);
                        }
                    }
                }
                // Both sections go into one table, and each section starts with its own header
                // row.
                sb.append(table.displayTable());
                
                // doit=get_by_id and the request_id filled in by the script tell the target page
                // which request to load.
                sb.append("<form method=post name=edit_request_form action='" + Tools.getURL(305) + "'>\n" 
                        + backLinksHere.getIntoForm() + "\n"
                        + "<input type=hidden name=request_id>\n"
                        + "<input type=hidden name=doit value=get_by_id>\n"
                        + "</form>\n");
            }
            
        } catch( Exception e ) {
            // The error is appended after whatever HTML was already built, so info lines produced
            // before the failure stay in the output.
            sb.append( 
                    UtilBean.showError( 
                        ctx.getMessage( ResourceList.COMMON_ERROR_ERROR_RETRIEVING_REQUESTS ), e ) );
        }

        //return html                    
        return sb.toString();
     }
    
     
     
    /**
      * Returns the localized name of the module.
      * @return module name
      * @param params the module parameters
      */
    
     public String getModuleName(HashMap params) {
        // Uses the same message key as the back-link label above.
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE);
     }
    
     
     
     /**
      * Performs any clean up; this module holds nothing to release.
      */
    
     public void cleanUpInstance(HashMap params) {
    
     }

     
    /**
      * returns the proper message bundle image for the request status
      */
     static public MessageBundle.Image getStatusImage(RequestStatusEnum reqStatus) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Statuses 0, 4 and 5 share one image. Status 1 and every value not listed share another.
        // For example, a status with num 7 falls to default and gets the same image as 1.
        switch (reqStatus.num) {
        case 0:
            return ctx.getImage(6234);
        case 1:
            return ctx.getImage(6232);
        case 2:
            return ctx.getImage(6231);
        case 3:
            return ctx.getImage(6235);
        case 4:
        case 5:
            return ctx.getImage(6234);
        default:
            return ctx.getImage(6232);
        }
    }
}
