/*
 * Builds the role drop-down for a RoleBean and copies the chosen role back into it. getCurrent
 * gathers the roles the current user may see and drops admin roles. It fills the inherited
 * selectTxts and selectValues arrays, with optional "all roles" and "none required" rows first,
 * then lets DropDownSelectBean render. doSelect reads the sel_role_name and sel_role_id request
 * parameters sent through the select form mapping and stores them on the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectRole extends DropDownSelectBean {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectRole.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * When true, getCurrent puts an "all roles" row first, with value -1.
     */
    boolean m_bAllRoles = false;
    /**
     * When true, getCurrent adds a "none required" row, valued -1 if it is the first row and -2 if
     * it follows the "all roles" row.
     */
    boolean m_bNoneRequiredRole = false;

    public SelectRole( RoleBean roleBean, boolean bAllRoles, boolean bNoneRequiredRole ) throws AustinException {
        super( roleBean );

        prefix = "sel_role";
        m_bAllRoles = bAllRoles;
        m_bNoneRequiredRole = bNoneRequiredRole;
    }

    public StringBuffer getCurrent( HttpServletRequest request ) throws AustinException {
        initialValue = StringUtils.checkString( ((RoleBean) bean).getRoleName(), "" );
        // The field names sel_role_name and sel_role_id must match the parameters doSelect reads,
        // so the two methods have to change together; edit, view and new mappings are cleared
        // below, so only selection is offered.
        fmSelect = new FormMapping( url, getSelectBeanString(), nextSequence, new String[]{"sel_role_name", "sel_role_id"} );
        fmEdit = null; // no need
        fmView = null; // no need
        fmNew = null; // no need

        // admins get all roles of the company, other users only their own; admin roles are removed below
        GenSecRolRole[] roles = (GenSecRolRole[]) null;
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Admins see every role of the company, other users only the roles assigned to them.
        if (currentContext.getSecurityContext().isAdmin()) {
            roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId());
        } else {
            roles = currentContext.getSecurityContext().getRolesForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId());
        }

        ArrayList filteredRoles = new ArrayList();

        // A null role array is treated as zero roles.
        int rSize = 0;
        if (roles != null) {
            rSize = roles.length;
        }

        for (int i = 0; i < rSize; i++) {
            // Admin roles are left out even for admins, so they can never be picked from this
            // list.
            if (!(currentContext.getSecurityContext().isAdminRole(roles[i].getRoleId()))) {
                filteredRoles.add(roles[i]);
            }
        }

        // This gives an empty array, not null, when every role was filtered out.
        roles = (GenSecRolRole[]) filteredRoles.toArray( new GenSecRolRole[0] );


        // With no roles left, selectTxts and selectValues are not reassigned here, and the extra
        // rows are not added either.
        if (roles != null && roles.length != 0) {
            // For example, 3 roles with both flags set gives 5 rows: "all roles", "none required",
            // then the 3 roles at indexes 2 to 4.
            int rows = roles.length + (m_bAllRoles ? 1 : 0) + (m_bNoneRequiredRole ? 1 : 0);

            int idx = 0;
            selectTxts = new String[rows];
            selectValues = new String[rows];

            if (m_bAllRoles) {
                selectTxts[0] = currentContext.getMessage( ResourceList.COMMON_INFO_ALL_ROLES );
                selectValues[0] = "-1";
                idx++;
            }
            if (m_bNoneRequiredRole) {
                selectTxts[idx] = currentContext.getMessage( ResourceList.COMMON_INFO_NONE_REQUIRED );
                selectValues[idx] = (idx == 0) ? "-1" : "-2";
                idx++;
            }

            // Roles start after any extra rows, with idx as the offset, and each value is the role
            // id as a string.
            for (int x = 0; x < roles.length; x++) {
                selectTxts[x + idx] = roles[x].getRoleName();
                selectValues[x + idx] = roles[x].getRoleId() + "";
            }
        }

        return super.getCurrent( request );
    }

    public void doSelect( HttpServletRequest request ) throws AustinException {
        // The name falls back to an empty string and the id to -1 through the defaults passed to
        // StringUtils.
        setRequest( request );

        ((RoleBean) bean).setRoleName( StringUtils.checkString( request.getParameter( "sel_role_name" ), "" ) );
        ((RoleBean) bean).setRoleId( StringUtils.checkInt( request.getParameter( "sel_role_id" ), -1 ) );
    }
}
