package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//*******************************************************************************

/**
 * This is the base class for all work list action widgets.
 */
public abstract class WorkListActionWidget extends AbstractWidget {
    /**
     * Copyright notice.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Logger for this class.
     */
    private static Logger logger;

    /**
     * The work list holder from which the work list will be obtained.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;

    /**
     * The work list, pulled from the work list holder.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST;

    /**
     * The active pane, pulled from the work list holder.
     */
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;

    /**
     * Whether the gui widget is enabled.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED;

    /**
     * Whether the gui widget is visible.
     */
    public static final IWidget.IPropertyName PROPERTY_VISIBLE;

    /** Confirmation stage before any confirmation has been sought. */
    protected static final int BEFORE_FIRST_CONFIRMATION = -1;

    /** Confirmation stage of the first confirmation. */
    protected static final int FIRST_CONFIRMATION = 0;

    /**
     * The gui button for performing the work list action.
     */
    private IActionWidget m_wButton;

    /**
     * The work list holder from which the work list will be obtained.
     * */
    private WorkListHolder m_wWorkListHolder;

    /**
     * The current confirmation stage of the button.
     *
     * <p>For a newly created widget, or after the confirmation cycle has
     * been reset, this is BEFORE_FIRST_CONFIRMATION. When no alert is
     * needed, it moves to FIRST_CONFIRMATION, and it is advanced further
     * once a confirmation message has been built.</p>
     */
    private int m_confirmStage;

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;

    /**
       Creates an instance of the WorkListActionWidget class.
       <p>The constructor starts with no button, no work list holder
       and no confirmation in progress.<br><br>
       @see AbstractWidget
    */
    public WorkListActionWidget() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }

        // A subclass must supply the button through setWorkListActionWidget before the widget is
        // initialized or used.
        this.m_wButton = null;
        this.m_wWorkListHolder = null;
        // This is -1, the same value as BEFORE_FIRST_CONFIRMATION.
        this.m_confirmStage = -1;
    }

    /**
       Initializes the widget.
       <p>Set up the local property names to be pulled from the other
       widget.<br><br>
       @exception Exception on any other error.
    */
    protected void _init() throws Exception {

        // The inner handler reports to method tracing and the outer one to exception tracing. Both
        // rethrow the same exception, so callers see the original failure.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
                }

                // The holder and work list start as null and are filled later by pulling from the
                // holder widget. Enabled starts false, so the button stays disabled until a
                // subclass decides otherwise.
                this.setProperty(PROPERTY_WORKLIST_HOLDER, null);
                this.setProperty(PROPERTY_WORKLIST, null);
                this.setProperty(PROPERTY_ENABLED, false);
                this.setProperty(PROPERTY_VISIBLE, true);

                // The work list and active pane are not stored here. They are kept pulled from
                // whatever widget is set as the work list holder.
                this.pullPropertyFromWidget(PROPERTY_WORKLIST, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST);
                this.pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
       Does whatever work is necessary to set a new value for a
       property.
       <p>This method stores the work list holder and forwards the
       "enabled" and "visible" properties to the button.<br><br>
       @param pn the property name of the property to be set.
       @param oValue the value to set in the property.
       @param f the set property flag.
       @exception Exception on any other error.
    */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[] {pn, oValue, f}));
                }

                // Each branch delegates to the button, so m_wButton must be set before _init runs.
                // Otherwise setting enabled or visible there throws NullPointerException. A value
                // for the holder property must be a WorkListHolder or null, or the cast throws
                // ClassCastException.
                if(pn.equals(this.PROPERTY_WORKLIST_HOLDER))
                    this.m_wWorkListHolder = (WorkListHolder)oValue;
                else if(pn.equals(this.PROPERTY_ENABLED))
                    this.m_wButton.setProperty(this.PROPERTY_ENABLED,oValue);
                else if(pn.equals(this.PROPERTY_VISIBLE))
                    this.m_wButton.setProperty(this.PROPERTY_VISIBLE,oValue);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
                }
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
       This method should be called by the runtime when a change in a
       gui widget causes a property to be modified.
       @see IWidget
       @param sModifiedPath the full path to the property that was
           changed.
       @exception Exception on any failure.
    */
    protected void _onchange(String sModifiedPath) throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, sModifiedPath));
                }

                //check if the changed property is a button click
                IWidget.IPropertyName pn = m_wButton.computeRelativePath(sModifiedPath);
                // Only a click on the button triggers the action. Other changes under this widget
                // are ignored.
                if(pn.equals(this.m_wButton.PROPERTY_CLICKED))
                    this.handleButtonClick();

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
                }
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
       Handle the button click.
       @exception Exception on any failure.
    */
    protected void handleButtonClick() throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
                }

                // The stage is read back from the button on every click, so the stage stored in
                // this widget is only a working copy for this one click. The button keeps the
                // stage between clicks.
                this.setConfirmStage(this.m_wButton.getPropertyAsInt(this.m_wButton.PROPERTY_CONFIRM_STAGE));

                // did user try to invoke an action when there were no valid
                // entries in work list?
                if(getConfirmStage() == BEFORE_FIRST_CONFIRMATION) {
                    String sAlert = buildAlertMsgForInvalidWorkList();
                    // When there is an alert, the action is not attempted. The stage is reset so
                    // the next click starts over from -1.
                    if(sAlert != null) {
                        this.m_wButton.setProperty(this.m_wButton.PROPERTY_ALERT,sAlert);
                        this.resetConfirmStage();
                        if (WPCAllTracing.ajc$if_1()) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
                        }

                        return;
                    }

                    // skip alert stage because there is none
                    this.setConfirmStage(FIRST_CONFIRMATION);
                }

                // did user just confirm that this action should be performed?
                boolean bLastConfirmationOkayedByUser = (getConfirmStage() == FIRST_CONFIRMATION) || (isButtonConfirmed());

                if(!bLastConfirmationOkayedByUser) {
                    // user declined to continue, so start last menu over
                    this.resetConfirmStage();
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
                    }

                    return;
                }

                // apply action or else seek confirmation
                String sConfirm = buildConfirmMsg();
                // buildConfirmMsg returns non-null only at stage 0, and it has already moved the
                // stage to 1. The new stage is written back to the button so the next click
                // arrives at stage 1 and is judged by isButtonConfirmed. A subclass whose
                // _buildConfirmMsg returns null gets the action applied on the first click.
                if(sConfirm != null) {
                    // show a confirmation msg
                    this.m_wButton.setProperty(this.m_wButton.PROPERTY_CONFIRM,sConfirm);
                    // This must come after buildConfirmMsg, which has already advanced
                    // m_confirmStage. If the order were swapped, the button would keep the old
                    // stage and ask for the same confirmation again.
                    this.m_wButton.setProperty(this.m_wButton.PROPERTY_CONFIRM_STAGE,m_confirmStage);
                } else {
                    // invoke the specific action
                    try {
                        applyAction();
                    } catch (AustinException th) {
                        // A LocalizedException is shown through toString rather than getMessage.
                        String errorMsgs = (th instanceof LocalizedException) ? ((LocalizedException) th).toString() : th.getMessage();

                        // some actions may have extended error messages, append each extra string separated by
                        // a new line
                        Object [] extraMessages = getExtraMessages();
                        if(extraMessages != null) {
                            StringBuffer buf = new StringBuffer(errorMsgs);
                            for(int i=0; i< extraMessages.length; i++) {
                                // The separator is the two characters backslash and n, not a real
                                // newline. The alert text ends up in the rendered script, where
                                // the sequence becomes a line break.
                                buf.append("\\n");
                                // Each extra message must be a String. Any other element type
                                // throws ClassCastException here, and the alert is not set.
                                buf.append((String)extraMessages[i]);
                            }
                            errorMsgs = buf.toString();
                        }

                        m_wButton.setProperty(m_wButton.PROPERTY_ALERT, errorMsgs);
                    } finally {
                        // unwind back to stable menu state for user
                        resetConfirmStage();
                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
                }
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_4);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
       Perform specific work list action.

       <p> Derived classes must override this method to do
       the proprietary work list action.</p>

       @exception Exception on any other error.
    */
    protected abstract void applyAction() throws Exception;

    /**
     * Optionally, get extra message strings to append to the string
     * returned by an AustinException while applying a work list action.
     *
     * Subclass must override if it needs to do anything beyond simply
     * returning null.
     *
     * @return An array of the extra message strings, or null.
     */
    protected Object[] getExtraMessages(){

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }

        String[] _jp_aspectj_result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_jp_aspectj_result, ajc$tjp_5);
        }

        // Null means there is nothing to append to the error alert.
        return null;
    }

    /**
       Resets the button confirmation state and clears the button's
       confirmation so that the menu widget is cycled back to a stable
       state.
    */
    private void resetConfirmStage() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }

        // This widget and the button both return to -1, and the button's confirmed flag and
        // confirmation text are cleared. A stale flag or text would otherwise be taken as an
        // answer on the next click.
        this.setConfirmStage(BEFORE_FIRST_CONFIRMATION);

        // reset the button's internal state
        this.m_wButton.setProperty(IActionWidget.PROPERTY_CONFIRMED, false);
        // This is -1, the same value as BEFORE_FIRST_CONFIRMATION, matching the stage held in this
        // widget.
        this.m_wButton.setProperty(IActionWidget.PROPERTY_CONFIRM_STAGE, -1);
        this.m_wButton.setProperty(IActionWidget.PROPERTY_CONFIRM, "");

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
        }
    }

    /**
       Is the current confirmation on the button a confirmation?
       @return true if the user has "confirmed".
    */
    protected boolean isButtonConfirmed() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this));
        }

        // This reads the button's confirmed property at the moment of the call. It only means
        // something after a confirmation has been shown.
        boolean _jp_aspectj_result = this.m_wButton.getPropertyAsBoolean(IActionWidget.PROPERTY_CONFIRMED);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_jp_aspectj_result), ajc$tjp_7);
        }

        return _jp_aspectj_result;
    }

    /**
       Renders the widget.
       <p>This method is where the bulk of the work for this class is done.
       It is never called directly.  Rather it is called as the result
       of someone calling one of the render methods.  By
       the time this method is called, the enclosing tag for the object
       will have been rendered including its attributes.  This method
       must render the remainder of the HTML and call out the javascript
       necessary to run it.<br><br>
       @param out the javascript writer to render the widget into.
       @exception Exception on any other error.
       @see #render
       @see #renderBody
    */
    protected void _render(Writer out) throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, out));
                }

                // All output comes from the wrapped button, so it must be set before rendering.
                m_wButton.render(out,this);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
                }
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_8);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
       Sets the action button wrapped by this widget.

       <p> Use this method to set the action button that will execute
       against the worklist being processed.</p>

       @param wButton      action button
    */
    protected void setWorkListActionWidget(IActionWidget wButton){

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, wButton));
        }

        this.m_wButton = wButton;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    /**
       Gets the action button wrapped by this widget.

       <p> This method is intended to be used if a subclass needs to
       get at its internal button in order to display and/or set extra
       properties of it.</p>

       @return action button
    */
    protected IActionWidget getWorkListActionWidget(){

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }

        IActionWidget _jp_aspectj_result = m_wButton;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_jp_aspectj_result, ajc$tjp_10);
        }

        return _jp_aspectj_result;
    }

    /**
       Gets the work list holder widget.

       <p> This method is intended to be used if a subclass needs to
       pull properties from it that also matter for determining the state
       of the internal button.</p>

       @return the work list holder
    */
    protected WorkListHolder getWorkListHolder(){

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this));
        }

        WorkListHolder _jp_aspectj_result = m_wWorkListHolder;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_jp_aspectj_result, ajc$tjp_11);
        }

        return _jp_aspectj_result;
    }

    /**
       Summarize work list counts.

       <p> This method is used to generate statistics to help the user
       know what they are about to approve, remove, or otherwise modify.
       The summary is taken from the work list holder.</p>

       @return the summary portion of a confirmatory message as plain text
    */
    protected String summarizeCounts(){

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
        }

        // getWorkListHolder may return null, in which case this throws NullPointerException.
        // Callers need a holder to have been set.
        String _jp_aspectj_result = this.getWorkListHolder().summarizeCounts();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_jp_aspectj_result, ajc$tjp_12);
        }

        return _jp_aspectj_result;
    }

    /**
       Optionally performing pre-confirm checks on the work list.

       <p> A non-null string returned from this method is set as the
       button's alert, and the action is not attempted. By default an
       alert is returned when the work list is empty or when no entry
       is marked.</p>

       @return null if no pre-confirm warning, otherwise a warning
         for the user that this action is not reasonable at this time.
       @exception Exception on any failure.
     */
    protected String buildAlertMsgForInvalidWorkList() throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this));
                }

                String alertMsg = null;

                WorkListHolder wWorkListHolder = getWorkListHolder();
                // With no holder, no alert is raised and the action proceeds. An empty list is
                // reported before an unmarked one, so a list of size 0 always gets the "no
                // entries" message.
                if(wWorkListHolder != null) {
                    if(wWorkListHolder.getWorkListSize() == 0) {
                        alertMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_ENTRIES_AVAILABLE);
                    } else if(wWorkListHolder.countMarked() == 0) {
                        alertMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY);
                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(alertMsg, ajc$tjp_13);
                }

                return alertMsg;
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_13);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Builds a confirmation message when at the first confirmation
     * stage, advancing the stage.
     * @return null or the confirmation.
     * @exception Exception on any other error.
     */
    protected String buildConfirmMsg() throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
                }

                String sConfirm = null;

                // The message is built only at stage 0. The stage is advanced before
                // _buildConfirmMsg runs, so a subclass sees stage 1 while building the message. At
                // any later stage this returns null, which tells handleButtonClick to apply the
                // action.
                if(getConfirmStage() == FIRST_CONFIRMATION) {
                    setConfirmStage(getConfirmStage()+1);
                    sConfirm = _buildConfirmMsg();
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sConfirm, ajc$tjp_14);
                }

                return sConfirm;
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * Builds the confirmation message. Subclasses would simply override
     * this method to supply one; by default there is none.
     * @return null or the confirmation.
     * @exception Exception on any other error.
     */
    protected String _buildConfirmMsg() throws Exception {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this));
                }

                String _jp_aspectj_result = null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_jp_aspectj_result, ajc$tjp_15);
                }

                // Null means no confirmation, so the action is applied without asking.
                return null;
            } catch (Exception ex) {

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
                }

                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * @return the current confirmation stage.
     */
    protected int getConfirmStage() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
        }

        int _jp_aspectj_result = this.m_confirmStage;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(_jp_aspectj_result), ajc$tjp_16);
        }

        return _jp_aspectj_result;
    }

    /**
     * @param confirmStage The confirmStage to set.
     */
    protected void setConfirmStage(int confirmStage) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(confirmStage)));
        }

        this.m_confirmStage = confirmStage;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves this method unchanged. That lets a
        // checked failure from the static initializer propagate without being wrapped.
        throw (T) thrown;
    }

    static {
        try {
            // tracing join point static parts
            Factory factory = new Factory("WorkListActionWidget.java",Class.forName("com.ibm.ccd.content.widgets.WorkListActionWidget"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", ""), 54);
            ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_init", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "java.lang.Exception:", "void"), 61);
            ajc$tjp_10 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "getWorkListActionWidget", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "com.ibm.ccd.rendering.interfaces.IActionWidget"), 197);
            ajc$tjp_11 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "getWorkListHolder", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "com.ibm.ccd.content.widgets.WorkListHolder"), 202);
            ajc$tjp_12 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "summarizeCounts", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "java.lang.String"), 207);
            ajc$tjp_13 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "buildAlertMsgForInvalidWorkList", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "java.lang.Exception:", "java.lang.String"), 213);
            ajc$tjp_14 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "buildConfirmMsg", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "java.lang.Exception:", "java.lang.String"), 234);
            ajc$tjp_15 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_buildConfirmMsg", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "java.lang.Exception:", "java.lang.String"), 248);
            ajc$tjp_16 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "getConfirmStage", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "int"), 256);
            ajc$tjp_17 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "setConfirmStage", "com.ibm.ccd.content.widgets.WorkListActionWidget", "int:", "confirmStage:", "", "void"), 261);
            ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.content.widgets.WorkListActionWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:oValue:f:", "java.lang.Exception:", "void"), 75);
            ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_onchange", "com.ibm.ccd.content.widgets.WorkListActionWidget", "java.lang.String:", "sModifiedPath:", "java.lang.Exception:", "void"), 92);
            ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "handleButtonClick", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "java.lang.Exception:", "void"), 101);
            ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "getExtraMessages", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "[Ljava.lang.Object;"), 168);
            ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("2", "resetConfirmStage", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "void"), 173);
            ajc$tjp_7 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "isButtonConfirmed", "com.ibm.ccd.content.widgets.WorkListActionWidget", "", "", "", "boolean"), 181);
            ajc$tjp_8 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_render", "com.ibm.ccd.content.widgets.WorkListActionWidget", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 186);
            ajc$tjp_9 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "setWorkListActionWidget", "com.ibm.ccd.content.widgets.WorkListActionWidget", "com.ibm.ccd.rendering.interfaces.IActionWidget:", "wButton:", "", "void"), 192);
            //Logger
            logger = Logger.getLogger(WorkListActionWidget.class.getName());

            // These names are shared by all instances. Subclasses and the holder rely on these
            // exact strings.
            PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

            PROPERTY_WORKLIST = new IWidget.PropertyName("workList");

            PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");

            PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

            PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
        } catch (Throwable t) {
            // Any failure while building the property names or tracing parts makes the class fail
            // to initialize.
            throw sneakyThrow(t);
        }

    }

}
