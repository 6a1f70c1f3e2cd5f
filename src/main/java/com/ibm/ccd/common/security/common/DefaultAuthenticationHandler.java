/*
 * Authenticates users and loads their account data into the security context of the current
 * thread's AustinContext, and maintains user rows in the database. On login, validate runs a
 * script from the docstore. The populateSecurityContext overloads read a login row through
 * QueryExec.checkUserLogin, and processUserData copies that row's columns into the context, sets
 * the effective company and applies per-user locale, timezone and date-format settings. Most entry
 * points first mark the security context invalid and mark it valid only once loading succeeds. The
 * remaining methods update, create or delete user rows and enqueue audit notifications for the
 * changes.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.naming.ldap.InitialLdapContext;

/**
 * Holds no per-user state of its own: every method reads and writes the AustinContext of the
 * calling thread, so one instance can serve many threads as long as each has its own current
 * context.
 */
public class DefaultAuthenticationHandler implements
                                         ISecurityAuthenticationHandler {

    public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68."
            + " Copyright IBM Corp. 2000, 2007"
            + " - All Rights Reserved. US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted by GSA ADP"
            + " Schedule Contract with IBM Corp.";
    private static Logger logger = null;

    static {
        // The logger is created once, when the class is loaded, and is shared by all instances.
        logger = Logger.getLogger(
                DefaultAuthenticationHandler.class.getName());
    }

    private ArrayList m_alRoleNames = null;

    public DefaultAuthenticationHandler() {
    }

    /**
     * Delegates with a null LDAP context, so no LDAP context is attached and none is closed on
     * failure.
     */
    public AustinContext populateSecurityContext(GenSecScuUser user) {
        return populateSecurityContext(user, null);
    }

    public AustinContext populateSecurityContext(GenSecScuUser user,
                                                 InitialLdapContext ldapContext) {
        // The context is marked invalid before anything else, so an early return or an exception
        // leaves an invalid context unless validity was set again later.
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setValid(false);

        try {
            // A null user, or one that still carries the default id, yields the invalid context
            // without touching the database.
            if (user == null ||
                user.getUserId() ==
                GenSecScuUserTable.USER_ID_DEFAULT_VALUE)
                return ctx;

            // The company is looked up from the user's own company id, only to get the company
            // code that checkUserLogin needs together with the username.
            GenSecCmpCompany cmp =
                    GenSecCmpCompanyTable.getById(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            user.getCompanyId());
            // Let the processUserData() method determine the effective company.

            String[][] res = QueryExec.checkUserLogin(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    "Y", user.getUsername(),
                    cmp.getCompanyCode());
            // An empty result means no login row matched, so the context stays invalid and,
            // because the check below needs validity, the LDAP context is not attached.
            if (res.length != 0) {
                processUserData(res);
                // Name and email from LDAP overwrite the values processUserData just copied from
                // the database, but only for users whose LDAP flag is exactly "Y".
                if ("Y".equals(user.getLdapFlag()))
                    processLDAPUserData(user);

                ctx.getSecurityContext().setValid(true);
            }

            // The LDAP context is attached only after a successful load, so an invalid context
            // never carries an open LDAP connection.
            if (ldapContext != null && ctx.getSecurityContext().isValid())
                ctx.setLDAPContext(ldapContext);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_POPULATING_CONTEXT), e);
            // On any failure the LDAP context passed in is closed here, because it will not be
            // attached; an error while closing is logged and does not propagate.
            try {
                if (ldapContext != null)
                    ldapContext.close();
            }
            catch (Exception e1) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT), e1);
            }
        }
        // The same thread context is always returned; callers must check isValid rather than test
        // for null.
        return ctx;
    }

    public AustinContext populateSecurityContext(GenSecScuUser user,
                                                 List roleNames,
                                                 InitialLdapContext ldapContext,
                                                 ICategory organization) {
        AustinContext ctx = null;

        // An existing, non-LDAP user takes the plain path, and roleNames, organization and
        // ldapContext are all ignored, so the LDAP context is neither attached nor closed. Any
        // other user, including an LDAP user or one with the default id, goes through role mapping
        // or creation below.
        if (user != null &&
            user.getUserId() != GenSecScuUserTable.USER_ID_DEFAULT_VALUE &&
            user.getLdapFlag()
                .equalsIgnoreCase("N")) {
            ctx = populateSecurityContext(user);
        }
        else {
            ctx = AustinContext.getCurrentContext();
            ctx.getSecurityContext().setValid(false);

            try {
                // Unlike the two-argument overload, the company comes from the context's current
                // effective company, so the caller's context must already have one set.
                GenSecCmpCompany cmp =
                        GenSecCmpCompanyTable.getById(
                                ThreadResource.getResourceForCurrentThread().getDBContext(),
                                ctx.getSecurityContext().getEffCmpId());
                String[][] res = null;
                int userId = -1;
                int companyId = -1;

                // A user with a real id already exists in the database: the profile is saved
                // first, then the login row is read again to get the stored ids.
                if (user.getUserId() != GenSecScuUserTable.USER_ID_DEFAULT_VALUE) {
                    // update the user profile
                    GenSecScuUserTable.updUsrProfile(
                            ThreadResource.getResourceForCurrentThread().getDBContext(), user);

                    res = QueryExec.checkUserLogin(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            "Y", user.getUsername(),
                            cmp.getCompanyCode());

                    // Column 0 of the login row is the user id and column 6 the company id,
                    // matching the order that processUserData reads; an empty result fails here
                    // with an index error, which the catch below logs.
                    userId = Integer.parseInt(res[0][0]);
                    companyId = Integer.parseInt(res[0][6]);

                    GenSecRolRole[] secRoles =
                            GenSecRolRoleTable.getByCompany(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
                    List lsRoleNames = roleNames;

                    int companyRoleSize = secRoles.length;
                    List lsRoleIdsForUserMapping = new ArrayList();
                    // The caller's context must hold the modify-roles permission; without it the
                    // context is returned invalid. The profile update above has already been
                    // written by then.
                    if (!ctx.getSecurityContext()
                            .hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
                        ctx.getSecurityContext().setValid(false);
                        return ctx;
                    }

                    // Role names are matched exactly against the company's roles. For example,
                    // company roles Admin (id 3) and Viewer (id 5) with roleNames [Viewer, Other]
                    // give the id list ["5"]; names without a matching role are dropped silently.
                    for (int roleIndex = 0; roleIndex <
                                            companyRoleSize; roleIndex++) {
                        String roleName = secRoles[roleIndex].getRoleName();
                        if (lsRoleNames.contains(roleName)) {
                            logger.debug(">>>> matched roleName...... >> " +
                                         roleName);
                            lsRoleIdsForUserMapping.add(String.valueOf(secRoles[roleIndex].getRoleId()));
                        }
                    }
                    String[] asRoleIds =
                            (String[])lsRoleIdsForUserMapping.toArray(new String[]{

                            });

                    // The matched role ids, as strings, are handed to the security context for
                    // this user id; an empty array is passed as is when nothing matched.
                    ctx.getSecurityContext().modifyUserRoles(userId, asRoleIds);
                }
                else {

                    // Without an organization, the default one is found by name: the hierarchy
                    // name and organization name come from localized messages in the container's
                    // default locale.
                    if (organization == null) {
                        String msgIndex =
                                "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
                        String defaultOrgHierachyName =
                                ctx.getMessageByNameAndLocale(msgIndex,
                                                               LocaleContext.getDefaultLocale());
                        msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
                        String defaultOrgName =
                                ctx.getMessageByNameAndLocale(msgIndex,
                                                               LocaleContext.getDefaultLocale());

                        ICategoryTree ctr =
                                CategoryTree.getByNameVersion(cmp.getCompanyId(),
                                                              defaultOrgHierachyName,
                                                              Const.MAX_VERSION);
                        // The path is built as treeName + "/" + orgName. For example, a tree named
                        // Org and an organization named Default give "Org/Default", resolved with
                        // "/" as separator.
                        String organizationPath = ctr.getName() + "/" +
                                                  defaultOrgName;

                        organization =
                                ctr.getCategoryByPath(organizationPath,"/",true,true);

                    }

                    // create the user in database
                    user =
                            SecurityUtils.createUser(user.getUsername(),
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     true,
                                                     true,
                                                     user.getLdapEntryDn(),
                                                     user.getLdapSvrUrl(),
                                                     organization,
                                                     (ArrayList)roleNames,
                                                     false);
                    logger.debug(" Created LDAP user info : userName >> " +
                                  StringUtils.checkString(user.getUsername(),
                                                          " username is null") +
                                 StringUtils.checkString(cmp.getCompanyCode(),
                                                         " companyCode is null"));
                    // The freshly created user is read back through the same login query, so
                    // userId and companyId come from the stored row rather than from the object.
                    res = QueryExec.checkUserLogin(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            "Y", user.getUsername(),
                            cmp.getCompanyCode());

                    userId = Integer.parseInt(res[0][0]);
                    companyId = Integer.parseInt(res[0][6]);
                }

                //check if the user has  active roles
                if (res != null) {
                    // Counts the roles the user holds in its company, using the ids on the user
                    // object. Only a user with at least one role gets a valid context.
                    int[] r =
                            (int[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                    QueryXML.COUNT_ROLES_FOR_USER_COMPANY,
                                    new int[]{user.getUserId(), user.getCompanyId()},
                                    null).execute(Int1DProcessor.inst());

                    if (r[0] > 0) {
                        // Validity is cleared again before loading, so a failure inside
                        // processUserData or processLDAPUserData leaves the context invalid.
                        ctx.getSecurityContext().setValid(false);
                        processUserData(res);
                        // Called without checking the LDAP flag, unlike the two-argument overload,
                        // because only LDAP or newly created users reach this branch.
                        processLDAPUserData(user);
                        ctx.getSecurityContext().setValid(true);

                        ctx.setLDAPContext(ldapContext);

                    }
                    else {
                        // A user without roles is still created or updated in the database, but
                        // the context is returned invalid.
                        ctx.getSecurityContext().setValid(false);
                        return ctx;
                    }
                }
            }
            catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_POPULATING_CONTEXT), e);
                try {
                    // As in the shorter overload, the unused LDAP context is closed on failure and
                    // any close error is only logged.
                    if (ldapContext != null)
                        ldapContext.close();
                }
                catch (Exception e1) {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT), e1);
                }
            }
        }
        return ctx;
    }

    public boolean validate(String username, String password,
                            String companyCode) {
        // Treats the password as not encoded; the flag is only passed on to the login script.
        return validate(username, password, companyCode, false);
    }

    public boolean validate(String username, String password,
                            String companyCode, boolean bPasswordEncoded) {
        boolean bLoginResult = false;

        try {
            // The login row is read before the company is checked, and is used only to find the
            // existing user record.
            String[][] res =
                    QueryExec.checkUserLogin(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            "Y", username, companyCode);

            //Check if the company is Valid.
            GenSecCmpCompany cmp =
                    GenSecCmpCompanyTable.getByCode(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            companyCode);
            // An unknown company code ends the login as failed, with an info log and no script
            // run.
            if (cmp == null) {
                logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_UNKNOWN_COMPANY));
                return bLoginResult;
            }
            // Despite its name, this local holds the numeric company id, which is used below to
            // set the effective company.
            int company_code = cmp.getCompanyId();

            logger.debug("Starting the Authentication Process ...");

            GenSecScuUser scuuser = null;
            if (res.length != 0) {
                // Column 0 of the login row is the user id; the full user record is loaded so the
                // script receives it.
                scuuser =
                        GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   Integer.parseInt(res[0][0]));
            }
            else // add a default user for a failed user
            {
                // For an unknown username the script still runs, but receives a blank
                // GenSecScuUser instead of null.
                scuuser = new GenSecScuUser();
            }

            AustinContext ctx = AustinContext.getCurrentContext();
            // A thread that has no user yet is first initialized with fixed arguments, and its
            // effective company is set to the company being logged into.
            if (ctx.getSecurityContext()
                    .getUserId() ==
                GenSecScuUserTable.USER_ID_DEFAULT_VALUE) {
                ctx.initializedContext("trigo", "trigo_root");
                ctx.getSecurityContext().setEffCmpUsingId(company_code);
            }
            // Validity is cleared before the script runs, so the check after the script succeeds
            // only if validity was set again during the run.
            ctx.getSecurityContext().setValid(false);
            // The map is the script's only input and output: the entries below hand it the
            // credentials, the user and the context, and the script reports its decision by
            // replacing the LOGIN_VALIDATED entry.
            HashMap hmContext = new HashMap();
            // 1. set context variables
            hmContext.put(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db,
                          new Boolean(false));
            hmContext.put(ScriptContextEnum.LOGIN_USER_NAME_ENUM.db, username);
            hmContext.put(ScriptContextEnum.LOGIN_PASSWORD_ENUM.db, password);
            hmContext.put(ScriptContextEnum.LOGIN_COMPANY_CODE_ENUM.db,
                          companyCode);
            hmContext.put(ScriptContextEnum.LOGIN_USER_ENUM.db, scuuser);
            hmContext.put(ScriptContextEnum.LOGIN_USER_CTX_ENUM.db, ctx);
            hmContext.put(ScriptContextEnum.LOGIN_PASSWORD_ENCODED_ENUM.db,
                          new Boolean(bPasswordEncoded));
            ctx.getSecurityContext().setValid(false);

            // 2. Run the login script
            String sScriptPath = "scripts/login/Login.wpcs";
            // The login script is loaded from a fixed docstore path each time validate runs.
            Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);
            sc.run("Login Script ...", hmContext);


            // 3. Get the result for login
            // if login successfully then get the details from db using scu users and populate the context.

            Object loginValidated =
                    hmContext.get(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db);
            // The script must leave a Boolean under LOGIN_VALIDATED; any other type throws a
            // ClassCastException, which the catch turns into a failed login.
            boolean bLoginValidated = ((Boolean)loginValidated).booleanValue();


            // Both conditions are required: the script's flag and a valid security context. For
            // example, a true flag with an invalid context still fails, and the context is set
            // invalid.
            if (bLoginValidated && ctx.getSecurityContext().isValid()) {
                ctx.initializedContextForUserData();
                bLoginResult = true;
            }
            else {
                ctx.getSecurityContext().setValid(false);
            }
            // The summary is logged and possibly emailed after both successful and failed
            // attempts, using whatever values the security context holds at that moment.
            sendNotificationEmailAndLogIt();
        }
        catch (Exception e) {
            // Any exception from the queries, the script or the notification makes validate return
            // false; the error is logged and not rethrown.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
        }
        return (bLoginResult);
    }

    /**
     * The body combines username, first and last name, company name and the current date and time,
     * all read from the current security context.
     */
    private void sendNotificationEmailAndLogIt() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String body =
                ctx.getMessage(ResourceList.COMMON_INFO_USER_LOGIN_SUMMARY,
                               new Object[]{ctx.getSecurityContext().getUsername(),
                                            ctx.getSecurityContext().getFirstName(),
                                            ctx.getSecurityContext().getLastName(),
                                            ctx.getSecurityContext().getCompanyName(),
                                            new Date() + ""});

        logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_GENERIC_INFO, new Object[]{body}));
        // Email goes out only when the notification check passes for the user's log flag and a
        // non-empty notify address is set; otherwise the summary is only logged.
        if (ctx.getSecurityContext()
                .isNotificationOn(ctx.getSecurityContext().getLogFlag()) &&
            ctx.getSecurityContext().getNotifyEmail() != null &&
            !ctx.getSecurityContext()
                    .getNotifyEmail()
                    .equals("")) {
            String subject =
                    ctx.getMessage(ResourceList.COMMON_INFO_USER_LOGIN_HEADER,
                                   new Object[]{ctx.getSecurityContext().getUsername(),
                                                ctx.getSecurityContext().getFirstName(),
                                                ctx.getSecurityContext().getLastName()});
            EmailBean email =
                    new EmailBean(ctx.getSecurityContext().getNotifyEmail(),
                                  subject, body);

            QueueManager.sendEmail(email);
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_EMAIL_SENT_TO,
                                    new Object[]{ctx.getSecurityContext().getNotifyEmail()}));
            // When the login_tracker setting exists, a copy of the same subject and body is also
            // sent to that address.
            String loginTracker = Configuration.getValue("login_tracker");
            if (loginTracker != null) {
                email = new EmailBean(loginTracker, subject, body);
                QueueManager.sendEmail(email);
            }
        }
    }

    // If user is found in LDAP, populate user info with the ldap user's info
    private void processLDAPUserData(GenSecScuUser scuUser) {
        AustinContext ctx = AustinContext.getCurrentContext();

        GenSecScuUser userDataFromLDAP = null;
        // The LDAP manager fills in data for the stored user; only first name, last name and email
        // are copied into the context.
        userDataFromLDAP = ctx.getLDAPMgr().populateLDAPUserData(scuUser);

        // StringUtils.checkString supplies "" as the fallback, so null LDAP attributes are stored
        // as empty strings rather than null.
        ctx.getSecurityContext()
                .setFirstName(StringUtils.checkString(userDataFromLDAP.getFirstName(),
                                                      ""));
        ctx.getSecurityContext()
                .setLastName(StringUtils.checkString(userDataFromLDAP.getLastName(),
                                                     ""));
        ctx.getSecurityContext()
                .setUserEmail(StringUtils.checkString(userDataFromLDAP.getUserEmail(),
                                                      ""));

    }

    /**
     * Reads only the first row, in a fixed column order: 0 user id, 1 active, 2 username, 3
     * password, 4 first name, 5 last name, 6 company id, 7 company name, 8 company code, 9 company
     * dir, 10 log flag, 11 LDAP flag, 12 email, 13 notify email, 14 LDAP entry DN, 15 LDAP server
     * URL.
     */
    private void processUserData(String[][] res) throws AustinException {
        int i = 0;

        AustinContext ctx = AustinContext.getCurrentContext();

        // The index is post-incremented on every read, so inserting or removing one call shifts
        // every column after it.
        ctx.getSecurityContext().setUserId(Checks.checkUserId(res[0][i++]));
        ctx.getSecurityContext().setActive(res[0][i++]);
        ctx.getSecurityContext().setUsername(res[0][i++]);
        ctx.getSecurityContext().setPassword(res[0][i++]);
        ctx.getSecurityContext().setFirstName(res[0][i++]);
        ctx.getSecurityContext().setLastName(res[0][i++]);
        // Column 6 must parse as an int; a non-numeric value throws NumberFormatException to the
        // caller.
        ctx.getSecurityContext().setCompanyId(Integer.parseInt(res[0][i++]));
        ctx.getSecurityContext().setCompanyName(res[0][i++]);
        ctx.getSecurityContext().setCompanyCode(res[0][i++]);
        ctx.getSecurityContext().setCompanyDir(res[0][i++]);
        // A missing log flag becomes 0 and a missing LDAP flag becomes "N", so later LDAP checks
        // treat such users as non-LDAP.
        ctx.getSecurityContext()
                .setLogFlag(StringUtils.checkInt(res[0][i++], 0));
        ctx.getSecurityContext()
                .setLdapFlag(StringUtils.checkString(res[0][i++], "N"));
        ctx.getSecurityContext()
                .setUserEmail(StringUtils.checkString(res[0][i++], ""));
        ctx.getSecurityContext().setNotifyEmail(res[0][i++]);
        ctx.getSecurityContext().setLdapEntryDn(res[0][i++]);
        ctx.getSecurityContext().setLdapServerUrl(res[0][i++]);

        // By default, set the effective company as the user's own company. A later call to setEffCmpUsingId() or
        // setEffCmpUsingCode() will reset these values.

        ctx.getSecurityContext()
                .setEffCmpId(ctx.getSecurityContext().getCompanyId());
        ctx.getSecurityContext()
                .setEffCmpName(ctx.getSecurityContext().getCompanyName());
        ctx.getSecurityContext()
                .setEffCmpCode(ctx.getSecurityContext().getCompanyCode());
        ctx.getSecurityContext()
                .setEffCmpDir(ctx.getSecurityContext().getCompanyDir());

        // Access info and user settings are initialized only after the user id above is set, since
        // initializeUserSetting is keyed by that id.
        ctx.getSecurityContext().initializeSecurityAccessInfo();
		ctx.getSecurityContext().initializeUserSetting(ctx.getSecurityContext().getUserId(), false);
		
		// Now we have to set the locale object within the current context from 
		// the user setting..
		String s_locale = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db,"DEFAULT_INSTANCE");
		if (s_locale == null)
		{
			// the last default in this case is the locale of the container itself..
			ctx.getLocaleContext().setLocale(LocaleContext.getDefaultLocale());	
		}
		else
		{
			ctx.getLocaleContext().setLocale(s_locale);
		}
		// The timezone is only stored as a setting when missing; it is not applied to the locale
		// context here.
		String s_timezone = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE");

		// see if the user has defined the timezone
		if (s_timezone == null)
		{
				// fall back to the default timezone and store it as the user's setting
				s_timezone = TimezoneEnum.getDefaultWPCTimezoneId();
				// Persisting the default means later reads of this setting find a value instead of
				// falling back again.
				ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE",s_timezone);
		}
		
		// A missing output format is filled with the date pattern of the container's default
		// locale, not the user's locale chosen above.
		String userOutputFormat = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,"DEFAULT_INSTANCE");
		if (userOutputFormat == null)
		{
			// the last default in this case is the locale of the container itself..
		   String defaultOutputFormat = DateGlobalizationHelper.getSimpleDateFormatPattern(LocaleContext.getDefaultLocale());
		   ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,"DEFAULT_INSTANCE", defaultOutputFormat);
		} 
		// A missing input format is filled from a localized message read through the context.
		String userInputFormat = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db,"DEFAULT_INSTANCE");
		if (userInputFormat == null)
		{
			// fall back to the default input format message
		   String defaultInputFormat = ctx.getMessage(ResourceList.COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT);
		   ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db,"DEFAULT_INSTANCE", defaultInputFormat);
		}
    }


    /**
     * Reports the validity flag of the current thread's context, not of any handler state.
     */
    public boolean isValid() {
        AustinContext ctx = AustinContext.getCurrentContext();

        return (ctx.getSecurityContext().isValid());
    }


    public IUserData getUserData() {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Returns the data already loaded into the context; nothing is read from the database.
        return ctx.getSecurityContext().getUserData();
    }

    // retrieves user information using the given user id. does not change effective company.
    public IUserData getUserData(int sUserId) throws AustinException {
        // Passing -1 tells the two-argument version to use the user's own company as the effective
        // company.
        return getUserData(sUserId, -1);
    }

    // retrieves user information using the given user id. sets effective company to given company id.
    public IUserData getUserData(int sUserId,
                                 int givenEffCmpId) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        IUserData ret = null;

        // The context is invalid from here on, and stays invalid if the lookup fails.
        ctx.getSecurityContext().setValid(false);
        String[][] res =
                QueryExec.getUserData(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), sUserId);
        // Exactly one row is required; zero or several rows throw an AustinException that names
        // the user id.
        if (res.length == 1) {
            processUserData(res);
            // setEffCmpUsingId works only when the user just loaded belongs to company 1. For
            // example, a user of company 7 with givenEffCmpId 3 gets false back, and the effective
            // company stays 7 as set by processUserData.
            if (givenEffCmpId != -1)
                setEffCmpUsingId(givenEffCmpId);
            else
                setEffCmpUsingId(Checks.checkCompanyId(res[0][6]));
            ctx.getSecurityContext().setValid(true);
            // The returned data reflects the context after the effective-company change.
            ret = ctx.getSecurityContext().getUserData();
        }
        else {

            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER,
                                        new Object[]{sUserId + ""}));
        }
        return ret;
    }

    /**
     * A null company changes nothing and returns false. The effective company dir is not updated
     * here, so it keeps its previous value.
     */
    private boolean reallySetEffCmp(GenSecCmpCompany cmp) {
        boolean success = false;
        if (cmp != null) {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getSecurityContext().setEffCmpName(cmp.getCompanyName());
            ctx.getSecurityContext().setEffCmpCode(cmp.getCompanyCode());
            ctx.getSecurityContext().setEffCmpId(cmp.getCompanyId());
            success = true;
        }
        return success;
    }

    //public method. call this from outside. See setEffCmpUsingCode

    public boolean reallySetEffCmpId(int newCmpId) throws AustinException {
        GenSecCmpCompany cmp =
                GenSecCmpCompanyTable.getById(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), newCmpId);
        return reallySetEffCmp(cmp);

    }

    public boolean setEffCmpUsingId(int newCmpId) throws AustinException {
        // call reallysetEffCmpId to get the copy done.
        // If not the top level admin, you cannot set effective company.

        boolean success = false;
        // Only a user whose own company id is 1 may switch the effective company; others get false
        // without any lookup.
        if (AustinContext.getCurrentContext().getSecurityContext().getCompanyId() !=
            1)
            return false;
        else
            success = reallySetEffCmpId(newCmpId);
        return success;
    }

    //public method.
    public boolean setEffCmpUsingCode(String newCmpCode) throws AustinException {

        // If not the top level admin, you cannot set effective company.
        boolean success = false;
        // Same company-1 rule as setEffCmpUsingId, but the target company is looked up by code.
        if (AustinContext.getCurrentContext().getSecurityContext().getCompanyId() !=
            1)
            return false;
        else {
            GenSecCmpCompany cmp =
                    GenSecCmpCompanyTable.getByCode(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            newCmpCode);
            success = reallySetEffCmp(cmp);
        }
        return success;
    }

    /**
     * The new password must already be encrypted; resetPasswordForUser does the encryption.
     */
    public int resetEncryptedPasswordForUser(int userId,
                                             String nPasswd) throws AustinException {
        int result = 0;
        // A row object is built with only the user id and the new password in the fourth slot; the
        // other slots are blank, the company is -1 and the log flag is the default.
        result =
                GenSecScuUserTable.resetPasswd(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        new GenSecScuUser(userId, "", "", nPasswd, "", "", -1,
                                          "", "", "", "", "",
                                          Checks.checkUserLogFlag(null), "",
                                          "", "", ""));
        // A zero result from the table update is treated as failure and raised as an
        // AustinException.
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FAILED_PASSWORD_RESET,
                                        null));
        }
        else {
            // The username is fetched only for the audit text; if the user cannot be found, the
            // message is built with an empty name.
            String userName = "";
            GenSecScuUser user =
                    GenSecScuUserTable.getById(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            userId);
            if (user != null) {
                userName = user.getUsername();
            }
            String notificationBodyText =
                    AuditLog.getFormattedXMLForMessages("COMMON_INFO_PASSWORD_CHANGED",
                                                        new Object[]{userName});

            Enqueue.enQueuePasswordChanged(notificationBodyText);
        }
        return result;
    }

    public int resetPasswordForUser(int userId,
                                    String nPasswd) throws AustinException {
        // Encrypts the plain password before delegating, so both reset methods store the same
        // encrypted form.
        String nPasswd_enc = EncryptionUtil.encrypt(nPasswd);
        return resetEncryptedPasswordForUser(userId, nPasswd_enc);
    }

    public int setActiveForUser(int userId,
                                String active) throws AustinException {
        int result = 0;
        // The active value goes in the second slot of the row object; the rest are placeholders,
        // as in the password reset.
        result =
                GenSecScuUserTable.updActive(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        //TODO: replace new w/ create by default
                        new GenSecScuUser(userId, active, "", "", "", "", -1,
                                          "", "", "", "", "",
                                          Checks.checkUserLogFlag(null),
                                          "", "", "", ""));
        // A zero update result raises an AustinException with the set-active error message.
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SET_ACTIVE_FIELD_FAILED,
                                        null));
        }
        return result;
    }

    public int setLdapFlag(int userId,
                           String enabled) throws AustinException {
        int result = 0;
        // The enabled value goes in the fourteenth slot, the one updLdapEnabled is given; the
        // other slots are placeholders.
        result =
                GenSecScuUserTable.updLdapEnabled(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  new GenSecScuUser(userId, "",
                                                                    "", "", "",
                                                                    "", -1, "",
                                                                    "", "", "",
                                                                    "",
                                                                    Checks.checkUserLogFlag(null),
                                                                    enabled,
                                                                    "", "",
                                                                    ""));

        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG,
                                        null));
        }
        return result;
    }

    public int setLdapPhone(int userId,
                            String phone) throws AustinException {
        int result = 0;
        // The phone goes in the eighth slot of the row object passed to updLdapPhone.
        result =
                GenSecScuUserTable.updLdapPhone(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                new GenSecScuUser(userId, "",
                                                                  "", "", "", "",
                                                                  -1, phone, "",
                                                                  "", "", "",
                                                                  Checks.checkUserLogFlag(null),
                                                                  "", "", "",
                                                                  ""));

        // A zero result raises an AustinException with the same message key that setLdapFlag uses.
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG,
                                        null));
        }
        return result;
    }

    public int setLdapFax(int userId,
                          String fax) throws AustinException {
        int result = 0;
        // The fax goes in the twelfth slot of the row object passed to updLdapFax.
        result =
                GenSecScuUserTable.updLdapFax(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              new GenSecScuUser(userId, "", "",
                                                                "", "", "", -1,
                                                                "", "", "", "",
                                                                fax, Checks.checkUserLogFlag(null),
                                                                "",
                                                                "", "", ""));

        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG,
                                        null));
        }
        return result;
    }

    public int setLdapAddress(int userId,
                              String address) throws AustinException {
        int result = 0;
        // The address goes in the ninth slot of the row object passed to updLdapAddress.
        result =
                GenSecScuUserTable.updLdapAddress(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  new GenSecScuUser(userId, "",
                                                                    "", "", "",
                                                                    "", -1, "",
                                                                    address, "",
                                                                    "", "",
                                                                    Checks.checkUserLogFlag(null),
                                                                    "", "", "",
                                                                    ""));

        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG,
                                        null));
        }
        return result;
    }

    public int setFirstName(int userId,
                            String sFirstName) throws AustinException {
        int result = 0;
        // The first name goes in the fifth slot, followed by an empty last name, for updFirstName.
        result =
                GenSecScuUserTable.updFirstName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                new GenSecScuUser(userId, "",
                                                                  "", "",
                                                                  sFirstName,
                                                                  "", -1, "",
                                                                  "", "", "",
                                                                  "",
                                                                  Checks.checkUserLogFlag(null),
                                                                  "", "", "",
                                                                  ""));

        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS,
                                        null));
        }
        return result;
    }

    public int setLastName(int userId,
                           String sLastName) throws AustinException {
        int result = 0;
        // The last name goes in the sixth slot, right before the -1 company id, for updLastName.
        result =
                GenSecScuUserTable.updLastName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                               new GenSecScuUser(userId, "", "",
                                                                 "", "",
                                                                 sLastName, -1,
                                                                 "", "", "", "",
                                                                 "", Checks.checkUserLogFlag(null),
                                                                 "", "", "",
                                                                 ""));
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS,
                                        null));
        }
        return result;
    }


    public int setEmail(int userId,
                        String mail) throws AustinException {
        int result = 0;
        // The email goes in the tenth slot of the row object passed to updEmail.
        result =
                GenSecScuUserTable.updEmail(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                            new GenSecScuUser(userId, "", "",
                                                              "", "", "", -1,
                                                              "", "", mail, "",
                                                              "", Checks.checkUserLogFlag(null),
                                                              "", "", "", ""));
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS,
                                        null));
        }
        return result;
    }

    public int setLdapEntryDn(int userId,
                              String name_attr) throws AustinException {
        int result = 0;
        // The entry DN goes in the sixteenth slot, just before the server URL, for updEntryDN.
        result =
                GenSecScuUserTable.updEntryDN(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              new GenSecScuUser(userId, "", "",
                                                                "", "", "", -1,
                                                                "", "", "", "",
                                                                "",
                                                                Checks.checkUserLogFlag(null),
                                                                "", "",
                                                                name_attr,
                                                                ""));
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_ENTRY_DISTINGUISHED_NAME_STRING,
                                        null));
        }
        return result;
    }

    public int setLdapServerUrl(int userId,
                                String server_url) throws AustinException {
        int result = 0;
        // The server URL goes in the last, seventeenth slot for updServerURL.
        result =
                GenSecScuUserTable.updServerURL(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                new GenSecScuUser(userId, "",
                                                                  "", "", "",
                                                                  "", -1, "",
                                                                  "", "", "",
                                                                  "",
                                                                  Checks.checkUserLogFlag(null),
                                                                  "", "", "",
                                                                  server_url));
        if (result == 0) {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_SERVER_URL_STRING,
                                        null));
        }
        return result;
    }

    public int changePasswordForUser(int userId, String oPasswd,
                                     String nPasswd) throws AustinException {
        // Both passwords are encrypted the same way, so the query can compare the stored value
        // with the encrypted old one while writing the new one.
        String oPasswd_enc = EncryptionUtil.encrypt(oPasswd);
        String nPasswd_enc = EncryptionUtil.encrypt(nPasswd);
        int result =
                QueryExec.updPasswd(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        nPasswd_enc, oPasswd_enc, userId);
        AustinContext ctx = AustinContext.getCurrentContext();
        // A zero result raises the same failed-password-reset error that
        // resetEncryptedPasswordForUser uses.
        if (result == 0) {
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_PASSWORD_RESET,
                                        null));
        }
        else {

            String userName = "";
            GenSecScuUser user =
                    GenSecScuUserTable.getById(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            userId);
            if (user != null) {
                userName = user.getUsername();
            }
            String notificationBodyText =
                    AuditLog.getFormattedXMLForMessages("COMMON_INFO_PASSWORD_CHANGED",
                                                        new Object[]{userName});

            // On success the same password-changed notification as for a reset is enqueued, with
            // an empty name if the user is not found.
            Enqueue.enQueuePasswordChanged(notificationBodyText);
        }

        return result;
    }

    public int updateUserProfile(IUserData userData) throws AustinException {
        int result = 0;
        GenSecScuUser entry = new GenSecScuUser();

        // Only profile fields are copied; company, active flag and password are left at the
        // defaults of a new GenSecScuUser.
        entry.setUserId(userData.getUserId());
        String userName = userData.getUsername();
        // A null LDAP flag counts as "N"; for non-LDAP users the username goes through
        // checkStringLength with 400, the same limit addUser applies.
        if (StringUtils.checkString(userData.getLdapFlag(), "N")
                .equals("N")) {
            userName = StringUtils.checkStringLength(userName, 400);
        }

        entry.setUsername(userName);
        entry.setFirstName(userData.getFirstName());
        entry.setLastName(userData.getLastName());
        entry.setUserPhone(userData.getUserPhone());
        entry.setUserAddress(userData.getUserAddress());
        entry.setUserEmail(userData.getUserEmail());
        entry.setUserTitle(userData.getUserTitle());
        entry.setUserFax(userData.getUserFax());
        entry.setLdapFlag(userData.getLdapFlag());
        entry.setLdapEntryDn(userData.getLdapEntryDn());
        entry.setLdapSvrUrl(userData.getLdapServerUrl());

        result =
                GenSecScuUserTable.updUsrProfile(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                 entry);
        AustinContext ctx = AustinContext.getCurrentContext();
        // A zero result raises an update-failed error; otherwise a profile-modified notification
        // is enqueued with the username that was saved.
        if (result == 0) {
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_UPDATE_USER_PROFILE_FAILED,
                                        null));
        }
        else {

            String notificationBodyText =
                    AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_PROFILE_MODIFIED",
                                                        new Object[]{userName});

            Enqueue.enQueueUserProfileModified(notificationBodyText);
        }

        return result;
    }

    public IUserData getUserProfile(int userId) throws AustinException {
        IUserData userData = null;
        UserData userData1 = null;
        GenSecScuUser result = null;
        result =
                GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           userId);
        // A missing user yields an empty UserData rather than null or an exception.
        if (result == null)
            return new UserData();
        // LDAP users get their details from the LDAP manager
        String ldapFlag = result.getLdapFlag();
        // For LDAP users, the stored row is replaced by what the LDAP manager returns before the
        // fields are copied.
        if (ldapFlag != null && ldapFlag.equals("Y")) {
            AustinContext ctx = AustinContext.getCurrentContext();
            result = ctx.getLDAPMgr().populateLDAPUserData(result);

        }
        // Eleven profile fields are copied; the user id and company id are not set on the returned
        // object.
        userData1 = new UserData();
        userData1.setLastName(result.getLastName());
        userData1.setFirstName(result.getFirstName());
        userData1.setUsername(result.getUsername());
        userData1.setUserTitle(result.getUserTitle());
        userData1.setUserEmail(result.getUserEmail());
        userData1.setUserAddress(result.getUserAddress());
        userData1.setUserPhone(result.getUserPhone());
        userData1.setUserFax(result.getUserFax());
        userData1.setLdapEntryDn(result.getLdapEntryDn());
        userData1.setLdapFlag(result.getLdapFlag());
        userData1.setLdapServerUrl(result.getLdapSvrUrl());
        userData = userData1;
        return userData;
    }

    public GenSecScuUser getUser() throws AustinException {

        GenSecScuUser result = null;
        AustinContext ctx = AustinContext.getCurrentContext();
        // Looks up the row for the current context's user id, so the result depends on who is
        // logged in on this thread.
        result =
                GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           ctx.getSecurityContext()
                                                   .getUserId());
        return result;
    }


    public int addLdapUser(String nUserName, String nEntryDn,
                           String nLdapSvrUrl, int organizationId,
                           int organizationTreeId) throws AustinException {
        // The default user id from Checks is the starting value; it is replaced by a new sequence
        // value once the checks pass.
        int nUserID = Checks.checkUserId(null);
        int success = -1;
        AustinContext ctx = AustinContext.getCurrentContext();
        int eff_cmp_id = ctx.getSecurityContext().getEffCmpId();
        // A null or empty username is rejected before any database access.
        if (nUserName == null || nUserName.equals("")) {
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USERNAME_FOR_ADD,
                                        null));
        }

        // The duplicate check covers only the current effective company, so the same username may
        // exist in other companies.
        GenSecScuUser user =
                GenSecScuUserTable.getByUserCompany(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        nUserName,
                        eff_cmp_id);
        boolean userExists = false;
        if (user != null && Checks.isUserIdValid(user.getUserId())) {
            userExists = true;
            // A duplicate name throws straight away, so userExists is false whenever the block
            // below is reached.
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_USERNAME,
                                        new Object[]{nUserName}));
        }
        if (!userExists) {
            try {
                // The new id comes from the table's sequence and is the value returned to the
                // caller.
                nUserID =
                        GenSecScuUserTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());

                GenSecScuUser nuser = new GenSecScuUser();
                nuser.setUserId(nUserID);
                nuser.setUsername(nUserName);
                nuser.setLdapEntryDn(nEntryDn);
                nuser.setLdapSvrUrl(nLdapSvrUrl);
                // The row belongs to the effective company and is flagged "Y" as an LDAP user; no
                // name or password is stored.
                nuser.setCompanyId(ctx.getSecurityContext()
                                           .getEffCmpId());
				nuser.setLdapFlag("Y");

                success =
                        GenSecScuUserTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     nuser);

                // A zero insert result throws a bare exception, which the catch below turns into
                // the adding-user error.
                if (success == 0) {
                    throw new AustinException();
                }

                int currentVersion =
                        ctx.getCatalogMgr().getCurrentVersion();

                // users of organization should be mapped with UOM.
                // we are going to assume that the organization will not be NULL. the client should set this organization to default organization if the organization is not set.
                DbEntryToEntryMap eem =
                        new DbEntryToEntryMap(ctx.getCompanyId(), nUserID, -1,
                                              organizationId,
                                              organizationTreeId,
                                              currentVersion, Const.MAX_VERSION,
                                              MapTypeEnum.UOM_ENUM.db);

                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   eem);
                Enqueue.enQueueUserAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ADDED",
                                                                             new Object[]{nUserName}));
            }
            catch (Exception e) {
                // Any failure in this block, including the mapping or the notification, is
                // reported as a single adding-user error naming the user.
                throw new AustinException(
                        ctx.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_USER,
                                            new Object[]{(nUserName)}));
            }
        }
        return nUserID;
    }

    public int addUser(String nUserName, String nFirstName,
                       String nLastName, int organizationId,
                       int organizationTreeId) throws AustinException {
        int nUserID = Checks.checkUserId(null);
        int success = -1;
        AustinContext ctx = AustinContext.getCurrentContext();
        int eff_cmp_id = ctx.getSecurityContext().getEffCmpId();
        // The three values are normalized with checkString using a null fallback, and any value
        // that ends up null rejects the request.
        nUserName = StringUtils.checkString(nUserName, null, false);
        nFirstName = StringUtils.checkString(nFirstName, null, false);
        nLastName = StringUtils.checkString(nLastName, null, false);
        if (nUserName == null || nFirstName == null || nLastName == null) {
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USERNAME_FOR_ADD,
                                        null));
        }
        // The length limit is applied before the duplicate lookup, so the check uses the same
        // username that gets stored.
        nUserName = StringUtils.checkStringLength(nUserName, 400);

        GenSecScuUser user =
                GenSecScuUserTable.getByUserCompany(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        nUserName,
                        eff_cmp_id);
        boolean userExists = false;
        if (user != null && Checks.isUserIdValid(user.getUserId())) {
            userExists = true;
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_USERNAME,
                                        new Object[]{nUserName}));
        }
        if (!userExists) {
            try {
                nUserID =
                        GenSecScuUserTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());

                GenSecScuUser nuser = new GenSecScuUser();
                nuser.setUserId(nUserID);
                nuser.setUsername(nUserName);
				nuser.setFirstName(nFirstName);
				nuser.setLastName(nLastName);
                nuser.setCompanyId(ctx.getSecurityContext()
                                           .getEffCmpId());
				// Marked "N", so this user is handled on the non-LDAP paths, such as the username
				// limit in updateUserProfile.
				nuser.setLdapFlag("N");

                success =
                        GenSecScuUserTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     nuser);

                // As in addLdapUser, a zero insert result is turned into the generic adding-user
                // error by the catch below.
                if (success == 0) {
                    throw new AustinException();
                }

                int currentVersion =
                        ctx.getCatalogMgr().getCurrentVersion();

                // users of organization should be mapped with UOM.
                // we are going to assume that the organization will not be NULL. the client should set this organization to default organization if the organization is not set.
                DbEntryToEntryMap eem =
                        new DbEntryToEntryMap(ctx.getCompanyId(), nUserID, -1,
                                              organizationId,
                                              organizationTreeId,
                                              currentVersion, Const.MAX_VERSION,
                                              MapTypeEnum.UOM_ENUM.db);

                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   eem);
                Enqueue.enQueueUserAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ADDED",
                                                                             new Object[]{nUserName}));
            }
            catch (Exception e) {
                throw new AustinException(
                        ctx.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_USER,
                                            new Object[]{(nUserName)}));
            }
        }
        return nUserID;
    }


    /**
     * Returns true for every user id without a lookup.
     */
    public boolean hasARole(int userID) {
        return true;
    }


    public String deleteUser(int userID) throws AustinException {
        String returnMessage = "";
        boolean hasARole = hasARole(userID);
        // The user must exist: the username is read right after the lookup and is used in every
        // message below.
        GenSecScuUser user =
                GenSecScuUserTable.getById(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        userID);
        String user_name = user.getUsername();
        AustinContext ctx = AustinContext.getCurrentContext();

        // Role mappings are removed before the user row, so a failure here throws before the user
        // itself is deleted.
        if (hasARole) {
            try {
                try {
                    GenSecUrmUserRoleMapTable.delByUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        userID);
                }
                catch (AustinException aue) {
                    throw aue;
                }

                // Messages are joined with "<br>" separators, so the returned string is meant for
                // HTML display.
                returnMessage +=
                        ctx.getMessage(ResourceList.COMMON_INFO_DELETED_ROLES_FOR_USER,
                                       new Object[]{user_name}) + "<br>";
                // The audit entry records the removal of all of the user's roles, with "All" as
                // the role value.
                Enqueue.enQueueUserRoleDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_DELETED_ROLES_FOR_USER",
                                                                                   new Object[]{user_name}),
                                               user_name, "All");
            }
            catch (Exception e) {
                throw new AustinException(
                        ctx.getErrorMessage(ResourceList.COMMON_ERROR_DELETING_ROLES_FOR_USER,
                                            new Object[]{user_name}));

            }
        }
        else {
            String msg =
                    ctx.getInfoMessage(ResourceList.COMMON_INFO_NO_ROLES_AVAILABLE,
                                       null).toString();
            returnMessage += msg + "<br>";
        }

        // A failure deleting the user row is reported with the user's name, after the role
        // mappings have already been removed.
        try {
            GenSecScuUserTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                       userID);
            returnMessage +=
                    ctx.getMessage(ResourceList.COMMON_INFO_DELETED_USER,
                                   new Object[]{user_name}) + "<br>";
        }
        catch (Exception e) {
            throw new AustinException(
                    ctx.getErrorMessage(ResourceList.COMMON_ERROR_DELETING_USER,
                                        new Object[]{user_name}));
        }
        return returnMessage;
    }

    /**
     * Runs one validate call for a fixed account on the current thread, prints the result to
     * stderr and then exits with status -1 in every case.
     */
    public static void main(String[] args) {
        try {
            DefaultAuthenticationHandler dah =
                    new DefaultAuthenticationHandler();
            boolean result = dah.validate("Admin", "<password>", "trigo");
            System.err.println("logged in successfully = " + result);
        }
        catch (Exception e) {

            e.printStackTrace();
        }
        System.exit(-1);
    }

    private void setCtx() {
    }

}
