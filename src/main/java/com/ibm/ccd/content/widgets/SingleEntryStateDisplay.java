/*
 * Renders one work entry's status strip as a single-row HTML table: a status icon, an optional
 * mapped-nodes icon, a reservation icon for reserving workflow steps, a lock icon and an entry
 * details widget. _init builds the child widgets and links this widget's state, work list holder
 * and refresh flag to properties of the work entry holder and work list holder. Setting the holder
 * or the state pushes the holder into the children and recomputes validation and lock alt text.
 * Visibility and refresh changes invalidate the widget, and _render writes the children in a fixed
 * order.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public class SingleEntryStateDisplay extends AbstractWidget
{
    private static Logger logger = Logger.getLogger(SingleEntryStateDisplay.class.getName());
    
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. "
        + "Copyright Example Corp 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Public so containers can hand in the work entry holder; the other property names are only
     * used inside this widget.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
    private static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
    private static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
    private static final IWidget.IPropertyName PROPERTY_VISIBLE = new PropertyName("visible");
    private static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED = new PropertyName("refreshCalled");
    
	public static final String WIDGET_WENTRYSTATUSICON_ABBRVNAME = "ESI";
    /**
     * Each child widget name carries a long name, a short abbreviation and a content path, which
     * buildWidget uses in _init.
     */
    public static final IWidget.IWidgetName WIDGET_WENTRYSTATUSICON = new WidgetName("wEntryStatusIcon", WIDGET_WENTRYSTATUSICON_ABBRVNAME, "content/EntryStatusIcon");
    public static final IWidget.IWidgetName WIDGET_WENTRYSHOWMAPPEDNODESICON = new WidgetName("wEntryShowMappedNodesIcon", "MNI", "content/EntryShowMappedNodesIcon");
    public static final IWidget.IWidgetName WIDGET_WACTIVELOCKSTATUSICON = new WidgetName("wActiveLockStatusIcon", "ALS", "content/ActiveLockStatusIcon");
    public static final IWidget.IWidgetName WIDGET_WLOCKSTATUSICON = new WidgetName("wLockStatusIcon", "LSI", "content/LockStatusIcon");
    public static final IWidget.IWidgetName WIDGET_WENTRYDETAILSWIDGET = new WidgetName("wEntryDetailsWidget", "EDW", "content/EntryDetailsWidget");
    public static final IWidget.IWidgetName WIDGET_HIERARCHY_MAPPINGS = new WidgetName("wHierarchyMappings", "MAP", "content/HierarchyMappingsWidget");
    public static final IWidget.IWidgetName WIDGET_VALIDATION_ERROR = new WidgetName("wValidationError", "VER", "content/ValidationErrorWidget");
	
    /**
     * Null until PROPERTY_WORKENTRY_HOLDER is set with a non-null value; state changes skip the
     * validation and lock updates while it is null.
     */
    private WorkEntryHolder m_wWorkEntryHolder;
    
    private EntryStatusIcon wEntryStatusIcon;
    private ActiveLockStatusIcon wActiveLockStatusIcon;
    private LockStatusIcon wLockStatusIcon;
    private EntryDetailsWidget wEntryDetailsWidget;
    private EntryShowMappedNodesIcon wEntryShowMappedNodesIcon;
    private HierarchyMappingsWidget wHierarchyMappings;
    /**
     * Read once in _init; when false, wHierarchyMappings and wEntryShowMappedNodesIcon are never
     * built and stay null, so every use of them is guarded by this flag.
     */
    private boolean bShowHierarchyMappings;
    private ValidationErrorWidget wValidationError;
    
    public SingleEntryStateDisplay()
    {
    	super();
    }
    
    public EntryStatusIcon getEntryStatusIcon()
    {
        return wEntryStatusIcon;
    }
    
    @Override
	protected void _init() throws Exception
	{
    	// The validation error widget is built first because the status icon is handed a reference
    	// to it right after it is built.
    	wValidationError = (ValidationErrorWidget) buildWidget(WIDGET_VALIDATION_ERROR);
        wEntryStatusIcon = (EntryStatusIcon) buildWidget(WIDGET_WENTRYSTATUSICON);
        
        wEntryStatusIcon.setProperty(EntryStatusIcon.PROPERTY_VALIDATION_ERROR_WIDGET, wValidationError);
        
        wActiveLockStatusIcon = (ActiveLockStatusIcon) buildWidget(WIDGET_WACTIVELOCKSTATUSICON);
        wLockStatusIcon = (LockStatusIcon) buildWidget(WIDGET_WLOCKSTATUSICON);
        // The mapped-nodes icon is given the hierarchy mappings widget, so the mappings widget has
        // to exist before the icon is configured.
        bShowHierarchyMappings = getUserSettingShowHierarchyMappings();
        if (bShowHierarchyMappings)
        {
            wHierarchyMappings = (HierarchyMappingsWidget) buildWidget(WIDGET_HIERARCHY_MAPPINGS);
            
            wEntryShowMappedNodesIcon = (EntryShowMappedNodesIcon) buildWidget(WIDGET_WENTRYSHOWMAPPEDNODESICON);
            wEntryShowMappedNodesIcon.setProperty(EntryShowMappedNodesIcon.PROPERTY_HIERARCHY_MAPPINGS_WIDGET, wHierarchyMappings);
        }
        wEntryDetailsWidget = (EntryDetailsWidget) buildWidget(WIDGET_WENTRYDETAILSWIDGET);
        
        // Starts in the DB_SYNC state and hidden; the widget only becomes visible once a non-null
        // work entry holder arrives.
        setProperty(PROPERTY_WORKENTRY_STATE, WorkEntryStateEnum.DB_SYNC_ENUM.db);
        setProperty(PROPERTY_VISIBLE, false);
        // Each call names a local property, the property holding a source widget, and that
        // widget's property, tying state and work list holder to the work entry holder and the
        // refresh flag to the work list holder.
        pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
        pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
        pullPropertyFromWidget(PROPERTY_REFRESH_CALLED, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_REFRESH_CALLED);
	}
    
    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag flag) throws Exception
    {
    	// A state change is always forwarded to the status icon, but validation alt text and lock
    	// icons need the holder, so they are only refreshed once it is set.
    	if (pn.equals(PROPERTY_WORKENTRY_STATE))
        {
    		wEntryStatusIcon.setProperty(EntryStatusIcon.PROPERTY_STATE, oValue);
            if (m_wWorkEntryHolder != null)
            {
                // Validation alt text is only set for the VALIDATION_FAILED state, while lock
                // status is recomputed on every state change.
                if (WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db.equals(oValue))
                {
                    handleValidationError();
                }
                handleLockingError();
            }
        }
        else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
        {
            // A null holder is stored, but the children keep whatever holder they were given
            // before and visibility is left unchanged.
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
            if (m_wWorkEntryHolder != null)
            {
                handleLockingError();
                // The holder is non-null in this branch, so the concatenation always yields the
                // string "true".
                setProperty(PROPERTY_VISIBLE, "" + (m_wWorkEntryHolder != null));
                wValidationError.setProperty(ValidationErrorWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
                if (bShowHierarchyMappings)
                {
                    wEntryShowMappedNodesIcon.setProperty(EntryShowMappedNodesIcon.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
                    wHierarchyMappings.setProperty(HierarchyMappingsWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
                }
                wEntryDetailsWidget.setProperty(EntryDetailsWidget.PROPERTY_WORKENTRY_HOLDER, oValue);
            }
        }
        else if (pn.equals(PROPERTY_VISIBLE))
        {
            // Both visibility and refresh changes only mark the widget for re-rendering; the table
            // is rebuilt in _render.
            invalidate();
        }
        else if (pn.equals(PROPERTY_REFRESH_CALLED))
        {
            invalidate();
        }
    }
    
    @Override
    protected void _render(Writer out) throws Exception
    {
        // Visibility is only set to true once a holder is present, so m_wWorkEntryHolder is
        // non-null whenever the body below runs.
        if (this.getPropertyAsBoolean(PROPERTY_VISIBLE))
        {
            // Every child sits in its own cell, and each later child is preceded by a closing
            // cell, a spacer cell holding a non-breaking space, and a new cell.
            out.write("<table border=0 cellspacing=0 cellpadding=0><tr><td>");
            
            if (bShowHierarchyMappings)
            {
                wEntryShowMappedNodesIcon.render(out, this);
                out.write("</td><td>&nbsp;</td><td>");
            }
            
            wEntryStatusIcon.render(out, this);
            
            // the reservation icon only applies to collaboration area entries whose step reserves entries
            if (m_wWorkEntryHolder.isCollaborationAreaEntry())
            {
                // Collaboration area entries are expected to hold a WorkflowWorkListHolder; any
                // other holder type would fail this cast.
                WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkEntryHolder.getWorkListHolder();
                IWorkflowStep wflStep = wflWorkListHolder.getWorkflowStep().getStep();
                // With no step, or a step that does not reserve entries, the reservation icon and
                // its spacer are left out and the lock icon follows the status icon.
                if (wflStep != null)
                {
                    if (wflStep.getReserveEntriesFlag())
                    {
                        out.write("</td><td>&nbsp;</td><td>");
                        wActiveLockStatusIcon.render(out, this);
                    }
                }
            }
            
            out.write("</td><td>&nbsp;</td><td>");
            wLockStatusIcon.render(out, this);
            out.write("</td><td>&nbsp;</td><td>");
            wEntryDetailsWidget.render(out, this);
            out.write("</td></tr></table>");
        }
    }
    
    private void handleValidationError() throws Exception
    {
        // Nothing changes when the entry has no validation error object or when it has neither
        // global errors nor invalid locations.
        EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
        if (errs != null)
        {
            int locErrCnt = errs.getInvalidLocationCnt();
            List lErrs = errs.getGlobals();
            if (lErrs.size() > 0 || locErrCnt > 0)
            {
            	// The localized hint is HTML-escaped before it becomes the status icon's alt text,
            	// because it is written into markup.
            	wEntryStatusIcon.setProperty(EntryStatusIcon.PROPERTY_ERROR_ALT, StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON)));
            }
        }
	}
    
    private void handleLockingError() throws Exception
    {
        // Read before the reservation check, but only used when the entry is reserved; a
        // reservation without lock info gets an empty alt text.
        GenWflCelCollEntryLock activeLockInfo = m_wWorkEntryHolder.getActiveLockingInfo();
        if (m_wWorkEntryHolder.isEntryReserved())
        {
            // The reservation state tells apart a reservation held by another user from one held
            // by the current user.
            wActiveLockStatusIcon.setProperty(ActiveLockStatusIcon.PROPERTY_STATE, (m_wWorkEntryHolder.isEntryReservedByAnotherUser()) ? "ACTIVE_LOCKED_OTHER" : "ACTIVE_LOCKED_SELF");
            String info = "";
            if (activeLockInfo != null)
            {
                int user_id = activeLockInfo.getUserId();
                // Looks up the reserving user by id to fill the message with username, first and
                // last name and the acquisition time formatted with the user's date settings.
                GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
                info = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_RESERVED_INFO, new Object[] {
                        user.getUsername(),
                        user.getFirstName(),
                        user.getLastName(),
                        ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(activeLockInfo.getTimeAcquired(), true)
                    });
            }
            
            // Passed with FORCE so the alt text is set again even when the new value equals the
            // old one.
            wActiveLockStatusIcon.setProperty(ActiveLockStatusIcon.PROPERTY_ERROR_ALT, info, IWidget.FORCE);
        }
        else
        {
            wActiveLockStatusIcon.setProperty(ActiveLockStatusIcon.PROPERTY_STATE, "ACTIVE_UNLOCKED");
        }
        
        List unobtainedLocks = m_wWorkEntryHolder.getLockingErrs();
        // A null or empty list of locks that could not be obtained counts as UNLOCKED.
        if (unobtainedLocks != null && unobtainedLocks.size() > 0)
        {
            wLockStatusIcon.setProperty(LockStatusIcon.PROPERTY_STATE, "LOCKED");
            StringBuffer buf = new StringBuffer();
            Iterator it = unobtainedLocks.iterator();
            while (it.hasNext())
            {
                LockInfo lock = (LockInfo) it.next();
                buf.append(lock.toString());
                // The separator is appended after every lock, so two locks A and B give the alt
                // text "A, B, ".
                buf.append(", ");
            }
            wLockStatusIcon.setProperty(LockStatusIcon.PROPERTY_ERROR_ALT, buf.toString(), IWidget.FORCE);
        }
        else
        {
            wLockStatusIcon.setProperty(LockStatusIcon.PROPERTY_STATE, "UNLOCKED");
        }
    }
    
    /**
     * Reads the user's show-hierarchy-mappings setting for DEFAULT_INSTANCE, passing false as the
     * fallback to checkBoolean; being protected, subclasses can override the decision that _init
     * makes once.
     */
    protected boolean getUserSettingShowHierarchyMappings() throws AustinException
    {
        return StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
    }

}
