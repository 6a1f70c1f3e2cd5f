package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

/**
 * This Enqueue class contains methods to insert a new event into event table based on the specified event,
 * message and other parameters. Each type of event defined on the Austin product is handled by
 * method in this class. Please see inline javadoc for additional detail.
 */
public class Enqueue {
    /**
     * One static logger is shared by every method. It is used only for the warnings written when
     * an event cannot be stored.
     */
    private static Logger logger = Logger.getLogger(Enqueue.class.getName());

    /**
     * Enqueue constructor doesn't need to do anything.
     */
	public Enqueue() {
		// Every method is static and nothing depends on an instance, so this constructor sets no
		// state.
		super();
	}

    /**
     * Set event id to event table when user login event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param user (required) The logined user's name.
     */
    public static void enQueueUserLogin(String message, String user) {
        // vars is positional, and slot 0 holds the user name. Java array initialisers accept null,
        // so a null user reaches insertEvent unchanged.
        String[] vars = {user};
        try {
            // The context is looked up on every call instead of being kept in a field, so the
            // event goes to whichever context is current when the method runs. Any unchecked
            // exception from this lookup or from the two calls below is not caught here and
            // reaches the caller.
            AustinContext ctx = AustinContext.getCurrentContext();
            // Every method in this class has the same shape: build vars, insert, flush, and warn
            // on failure. Methods differ only in this type string and the vars array, so the type
            // string is the one value that tells these events apart.
            ctx.getEventContext().insertEvent(message, "USER_LOGIN", vars);
            // The flush follows the single insert, so each event is pushed out within its own call
            // rather than waiting for later ones. If insertEvent throws, this flush is skipped.
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            // Only AustinException is caught; it is logged at warn level and not rethrown, so a
            // failure to record the event never fails the caller's operation. The warning names
            // the message but not the event type or vars. An exception from either insertEvent or
            // flush lands here, so the log does not say which of the two failed.
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when user logout event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param user (required) The logined user's name.
     */
    public static void enQueueUserLogout(String message, String user) {
        // Same layout as USER_LOGIN, with the user name in slot 0; only the type string differs.
        String[] vars = {user};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_LOGOUT", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when issue add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueIssueAdded(String message) {
        // An empty array, not null, is passed when the event carries no values, so insertEvent
        // always receives an array. The message is the only detail stored beyond the type.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ISSUE_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when issue comment add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueIssueCommentAdded(String message) {
        // No per-event values, the same as ISSUE_ADDED.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ISSUE_COMMENT_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when issue modify event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueIssueModified(String message) {
        // No per-event values; only the message and the type are stored.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ISSUE_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when issue resolved event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueIssueResolved(String message) {
        // No per-event values; only the message and the type are stored.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ISSUE_RESOLVED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when password change event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueuePasswordChanged(String message) {
        // No values are stored with this type, so the message is the only record of the change.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "PASSWORD_CHANGED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when role add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of new role.
     */
    public static void enQueueRoleAdded(String message, String RoleName) {
        // Slot 0 is the role name.
        String[] vars = {RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when role delete event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of the role deleted.
     */
    public static void enQueueRoleDeleted(String message, String RoleName) {
        // Same single-slot layout as ROLE_ADDED; slot 0 is the name of the deleted role.
        String[] vars = {RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when role modify event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of the modified role.
     */
    public static void enQueueRoleModified(String message, String RoleName) {
        // Slot 0 is the role name, the same as the other role events.
        String[] vars = {RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when an access control group is added to a role.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of the role.
     * @param AccessControlGroupName (required) The name of the access control group.
     */
    public static void enQueueRoleObgAdded(String message, String RoleName, String AccessControlGroupName) {
        // Two slots: role name at 0 and access control group name at 1. For role "R" and group "G"
        // the array is {"R", "G"}.
        String[] vars = {RoleName, AccessControlGroupName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_OBG_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when an access control group of a role is modified.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of the role.
     * @param AccessControlGroupName (required) The name of the access control group.
     */
    public static void enQueueRoleObgModified(String message, String RoleName, String AccessControlGroupName) {
        // Same two-slot layout as ROLE_OBG_ADDED: role at 0, group at 1.
        String[] vars = {RoleName, AccessControlGroupName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_OBG_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when the access control groups of a role are deleted.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RoleName (required) The name of the role.
     */
    public static void enQueueRoleObgsDeleted(String message, String RoleName) {
        // Only the role name is stored. Unlike the added and modified variants, no group name is
        // passed.
        String[] vars = {RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ROLE_OBGS_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueUserAdded(String message) {
        // No values are stored; the added user's name is not passed on its own, so it can appear
        // only in the message.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user enable event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param UserName (required) The name of the user.
     */
    public static void enQueueUserEnabled(String message, String UserName) {
        // Slot 0 is the user name.
        String[] vars = {UserName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_ENABLED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user disable event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param UserName (required) The name of the user.
     */
    public static void enQueueUserDisabled(String message, String UserName) {
        // Same single slot as USER_ENABLED.
        String[] vars = {UserName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_DISABLED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user profile modify event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueUserProfileModified(String message) {
        // No values are stored; the message is the only detail of the change.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_PROFILE_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user role add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param UserName (required) The name of the user.
     * @param RoleName (required) The name of the role.
     */
    public static void enQueueUserRoleAdded(String message, String UserName, String RoleName) {
        // User name at 0 and role name at 1. For user "u1" and role "R" the array is {"u1", "R"}.
        String[] vars = {UserName, RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_ROLE_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when user role delete event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param UserName (required) The name of the user.
     * @param RoleName (required) The name of the role.
     */
    public static void enQueueUserRoleDeleted(String message, String UserName, String RoleName) {
        // Same order as USER_ROLE_ADDED: user first, role second.
        String[] vars = {UserName, RoleName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "USER_ROLE_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when alert subscribe event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueAlertSubscribed(String message) {
        // No values are stored.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ALERT_SUBSCRIBED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when query executed event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueDbQueryExecuted(String message) {
        // No values are stored, so anything about the query travels only in the message.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DB_QUERY_EXECUTED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when trigger script execution event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param UserName (required) The name of the user.
     * @param TriggerScript (required) The trigger script that is executed.
     * @param Date (required) The date of the trigger script execution.
     * @param Description (required) Description of the event.
     */
    public static void enQueueTriggerScriptInvoked(String message, String UserName, String TriggerScript, String Date, String Description) {
        // Four slots in parameter order: user, script, date, description. Date is already a
        // String, and this method neither formats nor parses it, so it is stored in whatever form
        // the caller built.
        String[] vars = {UserName, TriggerScript, Date, Description};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "TRIGGER_SCRIPT_INVOKED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when multiple part data saved occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     */
    public static void enQueueMultipartDataSaved(String message) {
        // No values are stored.
        String[] vars = new String[0];
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "MULTIPART_DATA_SAVED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when advanced selection store event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param RuleName (required) The name of the rule.
     * @param CatalogName (required) The name of the catalog.
     */
    public static void enQueueAdvancedSelStored(String message, String RuleName, String CatalogName) {
        // Rule name at 0 and catalog name at 1.
        String[] vars = {RuleName, CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ADVANCED_SEL_STORED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when FTP file moved occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param cmpid (required) The company id of FTP file moved.
     * @param feedid (required) The feed id of FTP file moved.
     * @param filename (required) The name of FTP file moved.
     */
    public static void enQueueFtpFileMoved(String message, String cmpid, String feedid, String filename) {
        // Slot order is company id, feed id, file name. For example, cmpid "c1", feedid "f1" and
        // filename "a.csv" give {"c1", "f1", "a.csv"}. The catalog import methods below put the
        // feed id first, so the meaning of slots 0 and 1 depends on the event type.
        String[] vars = {cmpid, feedid, filename};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FTP_FILE_MOVED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when Basic selection add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param SelectionName (required) The name of added selection.
     */
    public static void enQueueBasicSelAdded(String message, String SelectionName) {
        // Slot 0 is the selection name.
        String[] vars = {SelectionName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "BASIC_SEL_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when Basic selection modified event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param SelectionName (required) The name of modified selection.
     */
    public static void enQueueBasicSelModified(String message, String SelectionName) {
        // Same single slot as BASIC_SEL_ADDED.
        String[] vars = {SelectionName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "BASIC_SEL_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category add event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param name (required) The name of new category.
     * @param parent (required) parent Name
     * @param newId (required) newId
     * @param parentId (required) parent Id
     */
    public static void enQueueCategoryAdded(String message, String name, String parent, String newId, String parentId) {
        // Names come before ids: name, parent name, new id, parent id. The ids arrive as Strings,
        // so no numeric check is made here.
        String[] vars = {name, parent, newId, parentId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category modified event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param categoryName (required) The name of the category modified.
     * @param type (required) the type of modify
     * @param oldvalue (required) the old value
     * @param value (required) the new value
     * @param id (required) the category Id
     */
    public static void enQueueCategoryModified(String message, String categoryName, String type, String oldvalue, String value, String id) {
        // Five slots: category name, modification type, old value, new value and id. The old value
        // comes before the new one, so swapping those two arguments at a call site records the
        // change reversed.
        String[] vars = {categoryName, type, oldvalue, value, id};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category delete event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param CategoryName (required) The name of the category deleted.
     * @param id (required) the category id
     */
    public static void enQueueCategoryDeleted(String message, String CategoryName, String id) {
        // Category name at 0 and id at 1.
        String[] vars = {CategoryName, id};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category move event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param Name (required) The name of the category to move.
     * @param From (required) where the category moved from.
     * @param To (required) where the category moved to.
     * @param Id (required) the category id
     * @param FromId (required) the id where the category moved from.
     * @param ToId (required) the id where the category moved to.
     */
    public static void enQueueCategoryMoved(String message, String Name, String From, String To, String Id, String FromId, String ToId) {
        // Six slots, with all three names before all three ids: Name, From, To, Id, FromId, ToId.
        // Moving "A" from "P" to "Q" with ids "1", "2" and "3" gives {"A", "P", "Q", "1", "2",
        // "3"}.
        String[] vars = {Name, From, To, Id, FromId, ToId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_MOVED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category copy event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param Name (required) The name of the category to copy.
     * @param To (required) where the category is copied to.
     * @param Id (required) the category Id
     * @param ToId (required) the id where the category is copied to.
     */
    public static void enQueueCategoryCopied(String message, String Name, String To, String Id, String ToId) {
        // Same names-then-ids order as CATEGORY_MOVED, minus the source: Name, To, Id, ToId.
        String[] vars = {Name, To, Id, ToId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_COPIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category delink event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param parentName The name of the parent category.
     * @param childName the name of the child category.
     * @param ParentId the parent category's Id
     * @param ChildId the category Id
     */
    public static void enQueueCategoryDelinked(String message, String parentName, String childName, String ParentId, String ChildId) {
        // Parent name, child name, parent id, child id. None of these values is checked here, and
        // nulls pass into the array unchanged.
        String[] vars = {parentName, childName, ParentId, ChildId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_DELINKED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category tree map delete event occurred.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required) The message to the user.
     * @param FromCtr ,ToCtr the category trees mapped from and to.
     * @param FromId ,ToId the ids of the category trees mapped from and to.
     */
    public static void enQueueCategoryTreeMapDeleted (String message, String FromCtr, String ToCtr, String FromId, String ToId) {
        // Four slots: source tree, target tree, source id, target id.
        String[] vars = {FromCtr, ToCtr, FromId, ToId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_TREE_MAP_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when category tree map modified event occurred.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param FromCtr,ToCtr the category trees mapped from and to.
     * @param FromCtrId,ToCtrId the ids of the category trees mapped from and to.
     * @param FromId the id mapped from.
     */
    public static void enQueueCategoryTreeMapModified(String message, String FromCtr, String ToCtr, String FromCtrId, String ToCtrId, String FromId) {
        // Five slots. Compared with the delete variant, the tree ids sit at 2 and 3 and a separate
        // FromId sits at 4.
        String[] vars = {FromCtr, ToCtr, FromCtrId, ToCtrId, FromId};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATEGORY_TREE_MAP_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when the catalog import file is failed to upload to DB.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param feedid (required) the id of the feed
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog
     */
    public static void enQueueFailCtgFileToDbUploaded(String message, String feedid, String cmpid, String CatalogName) {
        // Slot order is feed id, company id, catalog name, which is the reverse of
        // enQueueFtpFileMoved for the first two. For example, feedid "f1", cmpid "c1" and
        // CatalogName "Cat" give {"f1", "c1", "Cat"}.
        String[] vars = {feedid, cmpid, CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FAIL_CTG_FILE_TO_DB_UPLOADED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when a catalog import fails because the catalog is locked.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param feedid (required) the id of the feed
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog 
     */
    public static void enQueueFailImportCtgLocked(String message, String feedid, String cmpid, String CatalogName) {
        // Same feed id, company id, catalog order as FAIL_CTG_FILE_TO_DB_UPLOADED.
        String[] vars = {feedid, cmpid, CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FAIL_IMPORT_CTG_LOCKED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when a category tree import fails because the tree is locked.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param feedid (required) the id of the feed
     * @param cmpid (required) the id of the company
     * @param CategoryTreeName (required) the category tree name
     */
    public static void enQueueFailImportCtrLocked(String message, String feedid, String cmpid, String CategoryTreeName) {
        // Feed id and company id first, then the category tree name in the slot the catalog events
        // use for the catalog name.
        String[] vars = {feedid, cmpid, CategoryTreeName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FAIL_IMPORT_CTR_LOCKED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when uploading the catalog import file to DB ends with an error.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param feedid (required) the id of the feed
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog 
     */
    public static void enQueueErrorCtgFileToDbUploaded(String message, String feedid, String cmpid, String CatalogName) {
        // Same feed id, company id, catalog order as the other catalog upload events.
        String[] vars = {feedid, cmpid, CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ERROR_CTG_FILE_TO_DB_UPLOADED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    /**
     * Set event id to event table when the catalog data is successfully imported.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param feedid (required) the id of the feed
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog
     */
    public static void enQueueCtgFileToDbUploaded(String message, String feedid, String cmpid, String CatalogName) {
        // Same three-slot order. This type marks a successful upload, while the two types above
        // mark a failure and an error.
        String[] vars = {feedid, cmpid, CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CTG_FILE_TO_DB_UPLOADED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when feed is added.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param FeedName (required) the feed name
     */
    public static void enQueueFeedAdded(String message, String FeedName) {
        // Slot 0 is the feed name.
        String[] vars = {FeedName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FEED_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when feed is deleted.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param FeedName (required) the feed name
     */
    public static void enQueueFeedDeleted(String message, String FeedName) {
        // Slot 0 is the feed name, the same as FEED_ADDED.
        String[] vars = {FeedName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "FEED_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when DataSource is added.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param DataSourceName (required) the DataSource name
     */
    public static void enQueueDataSourceAdded(String message, String DataSourceName) {
        // Slot 0 is the data source name.
        String[] vars = {DataSourceName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DATA_SOURCE_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when DataSource is modified.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param DataSourceName (required) the DataSource name
     */
    public static void enQueueDataSourceModified(String message, String DataSourceName) {
        // Slot 0 is the data source name, the same as DATA_SOURCE_ADDED.
        String[] vars = {DataSourceName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DATA_SOURCE_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when catalog is exported to market.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param synid (required) the id of the syndication
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog
     * @param numItems (required) the number of items
     */
    public static void enQueueDbToMkt(String message, String synid, String cmpid, String CatalogName, String numItems) {
        // Four slots: syndication id, company id, catalog name, item count. The count arrives as a
        // String and is stored as given, without any check that it is numeric.
        String[] vars = {synid, cmpid, CatalogName, numItems};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DB_TO_MKT", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when export failed.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param cmpid (required) the id of the company
     * @param CatalogName (required) the catalog
     * @param ExportName (required) the export name
     */
    public static void enQueueExportFailed(String message, String cmpid, String CatalogName, String ExportName) {
        // Company id, catalog name and export name. Unlike the catalog upload events, no feed or
        // syndication id is included.
        String[] vars = {cmpid, CatalogName, ExportName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "EXPORT_FAILED", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when syndication is added.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param CatalogName (required) The name of exported catalog to syndicate.
     */
    public static void enQueueSyndicationAdded(String message, String CatalogName) {
        // Slot 0 holds the catalog name, not a syndication name.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "SYNDICATION_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when syndication is deleted.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param CatalogName (required) The name of exported catalog to syndicate.
     */
    public static void enQueueSyndicationDeleted(String message, String CatalogName) {
        // Same single catalog-name slot as SYNDICATION_ADDED.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "SYNDICATION_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when document distribution is started.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param DistributionName (required)
     */
    public static void enQueueDocDistributionStarted(String message, String DistributionName) {
        // Slot 0 is the distribution name.
        String[] vars = {DistributionName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DOC_DISTRIBUTION_STARTED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when document distribution is completed.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param DistributionName (required)
     */
    public static void enQueueDocDistributionCompleted(String message, String DistributionName) {
        // Same single slot as DOC_DISTRIBUTION_STARTED.
        String[] vars = {DistributionName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DOC_DISTRIBUTION_COMPLETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when document distribution has failed.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param DistributionName (required)
     */
    public static void enQueueDocDistributionFailed(String message, String DistributionName) {
        // Same single slot. The failure reason is not a separate value and can only travel in the
        // message.
        String[] vars = {DistributionName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "DOC_DISTRIBUTION_FAILED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when new item is added.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueItemAdded(String message, String CatalogName) {
        // Only the catalog name is stored, so the item itself can be named only through the
        // message.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ITEM_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when item is deleted.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueItemDeleted(String message, String CatalogName) {
        // Same single catalog slot as ITEM_ADDED.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ITEM_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when item is modified.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueItemModified(String message, String CatalogName) {
        // Same single catalog slot as ITEM_ADDED.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "ITEM_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when a new catalog is added.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueCatalogAdded(String message, String CatalogName) {
        // Slot 0 is the catalog name.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATALOG_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when catalog is deleted.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueCatalogDeleted(String message, String CatalogName) {
        // Same single catalog slot as CATALOG_ADDED.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATALOG_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when catalog is rolled back.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param CatalogName (required)
     */
    public static void enQueueCatalogRollback(String message, String CatalogName) {
        // Same single catalog slot as CATALOG_ADDED.
        String[] vars = {CatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATALOG_ROLLBACK", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when specification added.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param SpecName (required) The name of spec added.
     * @param SpecType (required) The type of spec.
     */
    public static void enQueueSpecAdded(String message, String SpecName, String SpecType) {
        // Spec name at 0 and spec type at 1. The type is a String and is not validated here.
        String[] vars = {SpecName, SpecType};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "SPEC_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when specification modified.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message (required) The message to the user.
     * @param SpecName (required) The name of spec modified.
     * @param SpecType (required) The type of spec.
     */
    public static void enQueueSpecModified(String message, String SpecName, String SpecType) {
        // Same order as SPEC_ADDED.
        String[] vars = {SpecName, SpecType};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "SPEC_MODIFIED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event CATALOG_TO_CATALOG_EXPORT_ADDED when catalog to catalog export added.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message
     * @param srcCatalogName
     * @param destCatalogName
     *
     */
	public static void enQueueCatalogToCatalogExportAdded(String message, String srcCatalogName, String destCatalogName) {
        // Source catalog at 0 and destination at 1. Swapping the arguments records the export in
        // the opposite direction.
        String[] vars = {srcCatalogName, destCatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATALOG_TO_CATALOG_EXPORT_ADDED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
	}     
    
    /**
     * Set event id to event CATALOG_TO_CATALOG_EXPORT_DELETED when catalog to catalog export deleted.
     * In this method, we catch Austin Exception and log a warning.
     *
     * @param message
     * @param srcCatalogName
     * @param destCatalogName
     *
     */
	public static void enQueueCatalogToCatalogExportDeleted(String message, String srcCatalogName, String destCatalogName) {
        // Same source-then-destination order as the added event.
        String[] vars = {srcCatalogName, destCatalogName};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "CATALOG_TO_CATALOG_EXPORT_DELETED", vars);
            ctx.getEventContext().flush();
        }
        catch(AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
	}   
    
    /**
     * Set event id to event table when request for approval is approved.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param cmpid (required)
     * @param Approver (required)
     */
    public static void enQueueRequestApproved (String message, String cmpid, String Approver) {
        // Company id at 0 and approver at 1.
        String[] vars = {cmpid, Approver};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "REQUEST_APPROVED", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when request for approval is rejected.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param cmpid (required)
     * @param Rejecter (required)
     */
    public static void enQueueRequestRejected (String message, String cmpid, String Rejecter) {
        // Company id at 0 and rejecter at 1, the same shape as REQUEST_APPROVED.
        String[] vars = {cmpid, Rejecter};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "REQUEST_REJECTED", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }

    /**
     * Set event id to event table when request for approval is cancelled.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param cmpid (required)
     * @param Rejecter (required)
     */
    public static void enQueueRequestCancelled (String message, String cmpid, String Rejecter) {
        // Same two slots as REQUEST_REJECTED; only the type string tells a cancellation from a
        // rejection.
        String[] vars = {cmpid, Rejecter};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "REQUEST_CANCELLED", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when a new file is in the staging area.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param cmpid (required)
     * @param Path (required) The path of the new file in staging area.
     */
    public static void enQueueNewFileInStagingArea(String message, String cmpid, String Path) {
        // Company id at 0 and path at 1. The path is stored exactly as passed.
        String[] vars = {cmpid, Path};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "NEW_FILE_IN_STAGING_AREA", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
    /**
     * Set event id to event table when approval is requested.
     * In this method, we catch Austin Exception and log a warning.
     * 
     * @param message (required)
     * @param cmpid (required)
     * @param Approver (required)
     */
    public static void enQueueApprovalRequest (String message, String cmpid, String Approver) {
        // Company id at 0 and approver at 1, the same shape as REQUEST_APPROVED; only the type
        // string separates a request from its approval.
        String[] vars = {cmpid, Approver};
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getEventContext().insertEvent(message, "APPROVAL_REQUEST", vars);
            ctx.getEventContext().flush();
        }
        catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] { message} ), ae);
        }
    }
    
}
