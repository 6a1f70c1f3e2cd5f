package com.ibm.ccd.console.user;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Filename:	UserRoleConsole.java
 * UserRoleConsole extends UserConsole for the purpose of only displaying the list of users
 * for a particular role.
 *
 */
public class UserRoleConsole extends UserConsole{

    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(UserRoleConsole.class.getName());

    private int m_iRoleId;
    private String m_sRoleName;
    ButtonList m_buttonList;

    /**
     * Constructor.
     *
     * @param   request
     * @param   out
     * @param   iSubMenu
     */
    public UserRoleConsole(HttpServletRequest request, JspWriter out, int iSubMenu){

        super(request, out, iSubMenu);
        m_buttonList = new ButtonList();
    }

    /**
     * intitialize the console
     *
     * @throws AustinException
     */
    @Override
    public void initialize()throws AustinException{
        super.initialize();
    }

    /**
     * Get the list of basic search criterias.
     *
     * @return List of BasicSearchCriterias
     */
    @Override
    public List getBasicSearchCriterions(){
        List basicSearchCriterionList = super.getBasicSearchCriterions();
        // Both fields are set only here, so getRoleId, getRoleName, startReloadForm and
        // getConsoleParameters see 0 and null until this runs; a missing role_id reads as -1.
        m_iRoleId = getIntParameter("role_id", -1);
        m_sRoleName = getStringParameter("role_name", "-1");
        // Added to the parent's criteria so the listed users are further limited to those of role
        // m_iRoleId.
        UserSearchCriteria searchCriterion = new UserSearchCriteria(ConsoleSearchCriteriaEnum.USER_FOR_ROLE_ENUM, Const.MAX_VERSION, m_iRoleId); //passing in RoleId
        basicSearchCriterionList.add(searchCriterion);
        return basicSearchCriterionList;
    }

    /**
     * get the role ID of the role we're trying to associate (or disassociate) users
     * to for this console
     *
     * @return RoleId
     */
     public int getRoleId() { return m_iRoleId;}

    /**
     * get the role Name of the role we're trying to associate (or disassociate) users
     * to for this console
     *
     * @return RoleName
     */
     public String getRoleName() { return m_sRoleName;}

    /**
     * Start to refresh the form, adding the role id as a hidden field
     *
     * @throws AustinException
     */
    @Override
    public void startReloadForm() throws AustinException{
        super.startReloadForm();
        try {
            // Writes the role id back into the form so the next request's
            // getIntParameter("role_id") finds it again; an int value needs no quoting.
            m_out.println("<input type='hidden' name='role_id' value=" + m_iRoleId + ">");
        } catch (IOException ioe) {
            // Page writer I/O failures surface as AustinException, the only checked exception this
            // method declares.
            throw new AustinException(ioe);
        }
    }

    /**
     * get the console paramaters
     * @return String array containing console parameters
     */
    @Override
    public String[][] getConsoleParameters() {
        // role_name travels with role_id so both survive into the next request; a null name
        // becomes the text "null".
        return new String[][] { {"role_id", "" + m_iRoleId}, {"role_name", "" + m_sRoleName} };
    }

}
