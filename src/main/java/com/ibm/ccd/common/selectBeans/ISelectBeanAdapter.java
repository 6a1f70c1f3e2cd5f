package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;

import javax.servlet.http.HttpServletRequest;

/**
 * Base class for SelectBean Objects.
 * <p>
 * Common things can be found in this Object, while the overridden methods
 * should handle anything different about the specialized beans.
 * <p>
 * The localized messages are looked up through the keys provided by
 * GenLocale for the bean type.
 */
public abstract class ISelectBeanAdapter
implements com.ibm.ccd.common.selectBeans.ISelectBean {

    static public final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Version control header information.
     */
    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/ISelectBeanAdapter.java#1 $";

    /**
     * Version control tag information.
     */
    private static final String cvsTagName = "$Name:  $";
    
    /**
     * Standard logger.
     */
    private static Logger logger = 
        Logger.getLogger(ISelectBeanAdapter.class.getName());

    /**
     * The effective company id.
     */
    protected int eff_comp_id;
    /**
     * The user id.
     */
    protected int user_id;
    
    /**
     * The url for the currently selected Object.
     */
    protected String url;
    
    /**
     * The backlinks leading to the current url.
     */
    protected BackLink currentBackLinks;
    
    /**
     * The backlinks for the newly selected object.
     */
    protected BackLink newBackLinks;

    /**
     * The prefix to access the selected values for the current select bean.
     * i.e. value is "differentRflowGroup" will access "sel_differentRflowGroup"
     */
    protected String prefix;
    
    /**
     * Will control whether or not this object should use the sel_ at the 
     * front of the name:
     * <pre>
     * false = use sel_
     * true  = use the prefix just as it is.
     * </pre>
     */
    protected boolean noSelect;
    
    /**
     * The sequence in which objects of type SelectBean are processed.
     */
    protected int sequence;

    /**
     * For Select Bean, the next sequence selected.
     */
    protected int nextSequence;

    /**
     * A instance variable that contains the request used by the other get methods.
     */
    protected HttpServletRequest request;
    
    /**
     * The Object Handle of the Object that is currently selected.
     */
    protected String m_handle;

    /**
     * Default Abstract Constructor.
     */
    public ISelectBeanAdapter() {
        // Both ids start from the same Checks.checkUserId(null) result. setAustinContext replaces
        // them with the company and user of the current context.
        eff_comp_id = Checks.checkUserId(null);
        user_id = Checks.checkUserId(null);
        url = null;
        
        // Backlinks start as empty BackLink objects rather than null, so a fresh bean already has
        // both fields set before any setter runs.
        currentBackLinks = new BackLink("");
        newBackLinks = new BackLink("");

        prefix = "";
        noSelect = false;

        // -1 marks "not yet sequenced" for both fields. setNextSequence keeps sequence exactly one
        // below nextSequence.
        sequence = -1;
        nextSequence = -1;
        
        request = null;

        m_handle = null;
    }

    /**
     * Returns an object with the current URL for this button/link.
     * @param request the Servlet Request object to get the information from.
     * @return a Stringbuffer containing the current URL.
     */
    public abstract StringBuffer getCurrent(HttpServletRequest request) 
        throws AustinException;

    /**
     * Returns an object with the URL to connect to before a selection.
     * @return a Stringbuffer containing the URL.
     */
    public abstract StringBuffer getBefore();

    /**
     * Returns an object with the URL to connect to after a selection.
     * @return a Stringbuffer containing the URL.
     */
    public abstract StringBuffer getAfter();

    /**
     * @return the prefix preceded by "sel_", used to determine the field for the 
     *   value from the listing.
     */
    public String getSelectBeanString() {
        // The result does not depend on noSelect, so "sel_" is always added. With prefix
        // "differentRflowGroup" this gives "sel_differentRflowGroup".
        return "sel_" + prefix;
    }

    /**
     * Start the Select Bean process.
     */
    public void doSelect(HttpServletRequest request)
        throws AustinException {
        // Subclasses that override doSelect must call this, or the stored request stays null for
        // the other get methods.
        setRequest(request);
    }

    /**
     * A way to set the Servlet Request so that multiple parameters will not
     * have to be passed into methods.
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }
    
    /**
     * Will take the AustinContext and retrieve the infomation for the select 
     * bean.  It will not need the context passed in, since it will be pulled
     * from the static AustinContext.
     */
    public void setAustinContext() {
        // Company and user are read from the static current context when this is called, not when
        // the bean is built.
        eff_comp_id = AustinContext.getCurrentContext().getCompanyId();
        user_id     = AustinContext.getCurrentContext().getSecurityContext().getUserId();
    }

    /**
     * Set the URL for the current retrieved object
     */
    public void setURL(String url) {
        this.url = url;
    }

    /**
     * A way to set the Current BackLinks, so that when any action takes place,
     * these can be updated to reflect the new settings for the URL.
     */
    public void setCurrentBackLinks(BackLink currentBackLinks) {
        this.currentBackLinks = currentBackLinks;
    }
    
    /**
     * Sets the New BackLinks value for the object that contains the newly
     * selected information.
     */
    public void setNewBackLinks(BackLink newBackLinks) {
        this.newBackLinks = newBackLinks;
    }
    
    /**
     * Controls whether the prefix sel_ is added to the front of the name.<br><br>
     * 
     * value false = use the prefix "sel_" at the front of it.<br>
     * value true  = do not use the prefix "sel_".
     * @param noSelect false = use the prefix "sel_", true = do not use the prefix.
     * @return false if noSelect is set on a bean that has to be sequenced,
     *   true otherwise.
     */
    public boolean setNoSelect(boolean noSelect) {
        this.noSelect = noSelect;
        // The flag is stored even when the result is false. The result is false only if noSelect
        // is true and the bean must be sequenced. hasToBeSequenced returns false here, so the
        // result is always true unless a subclass overrides it.
        return (!noSelect || !hasToBeSequenced());
    }
    
    /**
     * Set the nextSequence value; the sequence becomes the value before it.
     * @param nextSequence The sequence number to be associated with a value that
     *   can be selected.
     */
    public void setNextSequence(int nextSequence) {
        this.nextSequence = nextSequence;
        // sequence is derived, never set on its own. For example, setNextSequence(3) gives
        // sequence 2, and setNextSequence(0) gives -1, the same as the unset value.
        this.sequence = nextSequence - 1;
    }

    /**
     * Determine if the process being executed by this select bean must be executed 
     * in a specific order.
     * @return true if the sequence must be kept, false if it can be done any time.
     */
    public boolean hasToBeSequenced() {
        return false;
    }

    /**
     * The beforeMsg is located and contructed from the GenLocale of the parameter
     * beanType.
     * @param beanType the name of the Select Bean that is being processed.
     * @return a String containing the message.
     */
    protected String getBeforeMsg(String beanType) {
        String msgName = GenLocale.getSelBeanSelectMsg(beanType);
        String msg = "";
        
        try {
            // Any exception from the lookup gives fixed English text naming the message key.
            // Unlike the other message getters, nothing is logged here.
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            msg = "No message for before: " + msgName;
        }
        
        return msg;
    }
    
    /**
     * The afterMsg is located and constructed from the GenLocale of the parameter
     * beanType.
     * @param beanType the name of the Select Bean that is being returned.
     * @param selectedValue the value to put in for the string.
     * @return the String representing the object that is being selected.
     */
    protected String getAfterMsg(String beanType, String selectedValue) {
        
        // A null or blank value is replaced by the localized "none selected" text first, so the
        // primary message and the fallback message both receive it.
        if (selectedValue==null || selectedValue.trim().equals(""))
        selectedValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTBEANS_NONE_SELECTED);
        
        String msgName = GenLocale.getSelBeanSelectAfterMsg(beanType);
        String msg = "";
        
        //Get the Message Name that will be returned
        try {
            int msgIdx = ResourceList.getId(msgName);   
            // The selected value is the only format argument to the bean-specific message.
            msg = AustinContext.getCurrentContext().getMessage(msgIdx, new Object[] {selectedValue});
        }
        catch (Exception e) {
           // Any failure to find or format the message is logged, then a generic message is built
           // with the bean type and value. That fallback call is outside the try, so its own
           // failure reaches the caller.
           logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_BEAN, new Object[] {beanType, selectedValue});
        }        
        
        return msg;
    }
    
    /**
     * The Alt Select Msg is the same thing as the before message.
     * @param beanType the name of the Select Beans type.
     * @return the string representing the Select Bean Type.
     */
    protected String getAltSelectMsg(String beanType) {
        // Delegating keeps the alt select text identical to the before text, including its
        // unlogged fallback.
        return getBeforeMsg(beanType);
    }
    
    /**
     * The Alt New Msg is the message type of Access in English: 
     * "Create New ...".
     * @param beanType the name of the Select Beans type.
     * @return the string representing the Select Bean Type.
     */
    protected String getAltNewMsg(String beanType) {
        // Same lookup pattern as the other getters. The key comes from GenLocale for the bean
        // type, and on failure the error is logged and a generic "create new" message with the
        // bean type is used.
        String msgName = GenLocale.getSelBeanAltCreateMsg(beanType);
        String msg = "";

        try {
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATE_NEW_BEAN, new Object[] {beanType});
        }

        return msg;
    }
    
    /**
     * The Alt Edit Msg is the message type of Access in English: 
     * "Edit ...".
     * @param beanType the name of the Select Beans type.
     * @return the string representing the Select Bean Type.
     */
    protected String getAltEditMsg(String beanType) {
        // On failure the error is logged and a generic edit message with the bean type is used.
        String msgName = GenLocale.getSelBeanAltEditMsg(beanType);
        String msg = "";

        try {
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EDIT_SELECTED, new Object[] {beanType});
        }

        return msg;
    }
    
    /**
     * The Alt View Msg is the message type of Access in English: 
     * "View ...".
     * @param beanType the name of the Select Beans type.
     * @return the string representing the Select Bean Type.
     */
    protected String getAltViewMsg(String beanType) {
        // On failure the error is logged and a generic view message with the bean type is used.
        String msgName = GenLocale.getSelBeanAltViewMsg(beanType);
        String msg = "";

        try {
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_VIEW_SELECTED, new Object[] {beanType});
        }

        return msg;
    }

    /**
     * The Current Select Message for the object that is currently selected.
     * @param beanType the name of the object used to get the translated
     *   value of the selected object.
     * @param isSelectText if this is true then the base object name is used, 
     *   if false, then "Select beanType" is used.
     */
    protected String getCurrentSelectMsg(String beanType,
                                         boolean isSelectText) {
        String msgName = "";
        String msg = "";
        
        // The flag picks which GenLocale key is looked up. When it is false, this uses the same
        // key as getBeforeMsg.
        if (isSelectText)
            msgName = GenLocale.getSelBeanTextTypeSelectMsg(beanType);
        else
            msgName = GenLocale.getSelBeanSelectMsg(beanType);
        
        try {
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            // In text mode the fallback is the raw beanType, not localized. Otherwise a generic
            // "select" message with the bean type is used.
            msg = isSelectText ?
                  beanType :
                  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECT_BEAN, new Object[] {beanType});
        }
        
        return msg;
    }
    
    /**
     * Retrieves the message for the No Bean Available Message.
     * @param beanType the type of the bean being retrieved.
     * @return the message for the No Bean Available message.
     */
    protected String getCurrentNoBeanMsg(String beanType) {
        // On failure the error is logged and a generic "no bean available" message with the bean
        // type is used.
        String msgName = GenLocale.getSelBeanNoBeanAvailableMsg(beanType);
        String msg = "";

        try {
            int msgIdx = ResourceList.getId(msgName);
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_BEAN_AVAILABLE, new Object[] {beanType});
        }

        return msg;
    }

    /**
     * The Available Bean Message.
     * @param beanType the name of the bean type.
     * @return the String representation for the bean type (i.e.: Available  Bean Type).
     */
    protected String getCurrentAvailableBeanMsg(String beanType) {
        // On failure the error is logged and a generic "available" message with the bean type is
        // used.
        String msgName = GenLocale.getSelBeanAvailableBeanMsg(beanType);
        String msg = "";
        
        try {
            int msgIdx = ResourceList.getId(msgName);           
            msg = AustinContext.getCurrentContext().getMessage(msgIdx);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE, new Object[] {msgName}), e);
            msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AVAILABLE_BEANS, new Object[] {beanType});
        }
        
        return msg;
    }

}
