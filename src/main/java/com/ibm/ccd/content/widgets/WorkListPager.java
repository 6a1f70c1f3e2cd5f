/*
 * Keeps a paging control and a work-list holder showing the same range, in both directions. When
 * this widget's holder, mode, window, active index or list size changes, syncPagerWithWorkList
 * pushes the holder's state into the pager. When the user pages, the pager's window change arrives
 * in _onchange and syncWorkListWithPager pushes it back to the holder. If
 * WorkListHolder.MUST_SAVE_BEFORE_PAGING is set, a switch is blocked by an alert while entries in
 * the current range are processing, or held by a confirmation built from the holder's count
 * summary. In that case the requested window is stored and the pager is snapped back until the
 * user confirms.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;

import java.io.Writer;

public class WorkListPager extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static Logger logger = Logger.getLogger(WorkListPager.class.getName());
	public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_MULTI_MODE = new IWidget.PropertyName("bMultiMode");
	public static final IWidget.IPropertyName PROPERTY_WINDOW = new IWidget.PropertyName("window");
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX = new IWidget.PropertyName("activeIndex");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");
	public static final IWidget.IWidgetName WIDGET_WPAGER = new IWidget.WidgetName("wPager", "PGR", "rendering/MultiPagerWidget");
	
	/**
	 * Stays null until PROPERTY_WORKLIST_HOLDER is set, and both sync methods do nothing while it
	 * is null.
	 */
	private WorkListHolder m_wWorkListHolder;
	private MultiPagerWidget wPager;
	/**
	 * True pages through a range of entries from window start to end; false pages one entry at a
	 * time through the active index.
	 */
	private boolean m_bMulti;

	public WorkListPager() {
		m_wWorkListHolder = null;
		wPager = null;
		m_bMulti = true;
	}

	protected void _init() throws Exception {
		// These pager defaults only last until the first sync after a holder is set, which
		// overwrites the list size and window.
		wPager = (MultiPagerWidget) buildWidget(WIDGET_WPAGER);
		wPager.setProperty(MultiPagerWidget.PROPERTY_MULTI_MODE, false);
		wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, 0);
		wPager.setProperty(MultiPagerWidget.PROPERTY_MAXWINDOWSIZE, 50);
		wPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_NEXT, "F9");
		wPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_PREVIOUS, "F8");
		wPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_GO, "F10");
		wPager.setProperty(MultiPagerWidget.PROPERTY_FOCUS_BUTTON, false);
		// Window changes made on the pager come back asynchronously through _onchange.
		wPager.addAsyncListenerForProperty(this, MultiPagerWidget.PROPERTY_WINDOW);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_MULTI_MODE, true);
		setProperty(PROPERTY_ACTIVE_INDEX, 0);
		setProperty(PROPERTY_WINDOW, null);
		// Ties this widget's index, window and size properties to the holder's, so their changes
		// reach _setProperty and resync the pager.
		pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_INDEX);
		pullPropertyFromWidget(PROPERTY_WINDOW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WINDOW);
		pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag flag) throws Exception {
		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder) oValue;
		} else
		if (pn.equals(PROPERTY_MULTI_MODE)) {
			// The raw value is passed on to the pager, and only the local flag uses the parsed
			// boolean.
			m_bMulti = extractBoolean(oValue);
			wPager.setProperty(MultiPagerWidget.PROPERTY_MULTI_MODE, oValue);
			syncPagerWithWorkList();
		}
		else if (pn.equals(PROPERTY_WINDOW))
			syncPagerWithWorkList();
		else
		if (pn.equals(PROPERTY_ACTIVE_INDEX))
			syncPagerWithWorkList();
		else
		if(pn.equals(PROPERTY_WORKLIST_SIZE))
			syncPagerWithWorkList();
		else
		if (pn.equals(PROPERTY_VISIBLE))
			wPager.setProperty(MultiPagerWidget.PROPERTY_VISIBLE, oValue);
	}

	protected void _onchange(String sModifiedPath) throws Exception {
		// Only a change to the pager's own window is handled here, and the alreadyInSync check
		// drops echoes of our own setWindow calls.
		IWidget.IPropertyName relPath = wPager.computeRelativePath(sModifiedPath);
		if (relPath.equals(MultiPagerWidget.PROPERTY_WINDOW))
        if(!alreadyInSync())
            if(!WorkListHolder.MUST_SAVE_BEFORE_PAGING)
            {
                syncWorkListWithPager();
            } else
            {
                // An alert or confirmation already set on the pager means a dialog is still
                // pending, so this change is ignored until it is answered.
                boolean mustChangeWorkList = !wPager.hasAlertOrConfirmSet();
                if(mustChangeWorkList)
                    if(isSwitchForbiddenOrNotYetOkayed())
                    {
                        // keep the requested window for after confirmation and snap the pager back
                        wPager.setProperty(MultiPagerWidget.PROPERTY_ONCONFIRM_WINDOW, wPager.getProperty(MultiPagerWidget.PROPERTY_WINDOW));
                        syncPagerWithWorkList();
                    } else
                    {
                        syncWorkListWithPager();
                        // These run after the holder takes the new window, so they act on the
                        // newly shown entries.
                        m_wWorkListHolder.refreshMarkedNew();
                        m_wWorkListHolder.flushWorkList();
                        m_wWorkListHolder.unMarkOutsideWindow();
                    }
            }
	}

	protected void _render(Writer out) throws Exception {
		wPager.render(out, this);
	}

	private boolean alreadyInSync() {
		int aVisibleWindow[] = getVisibleWindow();
		// This relies on a holder being present, because getVisibleWindow returns null without
		// one.
		return aVisibleWindow[0] == wPager.getWindowStart() && aVisibleWindow[1] == wPager.getWindowEnd();
	}

	private int[] getVisibleWindow() {
		if (m_wWorkListHolder == null) {
			return null;
		} else {
			int aRet[] = new int[2];
			// In single mode with active index 7 this gives [7, 8], a one-entry window; in multi
			// mode it is the holder's own start and end.
			aRet[0] = m_bMulti ? m_wWorkListHolder.getWindowStart() : m_wWorkListHolder.getActiveIndex();
			aRet[1] = m_bMulti ? m_wWorkListHolder.getWindowEnd() : aRet[0] + 1;
			return aRet;
		}
	}

	private void syncPagerWithWorkList() {
		if (m_wWorkListHolder != null)
		{
			wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, m_wWorkListHolder.getProperty(WorkListHolder.PROPERTY_WORKLIST_SIZE));
			// The value is passed as the string "true" or "false", so the pager is hidden when the
			// list has zero or one entry.
			setProperty(PROPERTY_VISIBLE, ((m_wWorkListHolder.getWorkListSize() > 1)+""));
			int aWindow[] = getVisibleWindow();
			wPager.setWindow(aWindow[0], aWindow[1]);
		}
	}

	private void syncWorkListWithPager() {
		if (m_wWorkListHolder != null)
			if (m_bMulti)
				m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_WINDOW, wPager.getProperty(MultiPagerWidget.PROPERTY_WINDOW));
			else
				m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_INDEX, wPager.getWindowStart()+"");
	}

	// true while an alert or an unanswered confirmation blocks the page switch
	public boolean isSwitchForbiddenOrNotYetOkayed() throws Exception {
		// If a pending confirmation has been accepted, both checks are skipped and the flag is
		// cleared so the next switch asks again. Example: with no processing entries and a
		// non-null summary, the confirm text is set and true is returned. After the user accepts,
		// the next call sees bConfirmed, resets it and returns false.
		boolean bRet = true;
		String sAlert = buildAlertMsgForInvalidWorkList();
		boolean bConfirmed = wPager.getPropertyAsBoolean(MultiPagerWidget.PROPERTY_CONFIRMED);
		if (bConfirmed || sAlert == null) {
			String sConfirm = buildConfirmMsg();
			if (bConfirmed || sConfirm == null) {
				wPager.setProperty(MultiPagerWidget.PROPERTY_CONFIRMED, false);
				bRet = false;
			} else {
				wPager.setProperty(MultiPagerWidget.PROPERTY_CONFIRM, sConfirm);
			}
		} else {
			wPager.setProperty(MultiPagerWidget.PROPERTY_ALERT, sAlert);
		}
		return bRet;
	}

	protected String buildAlertMsgForInvalidWorkList() throws Exception {
		String sRet = null;
		// The window checked here is the holder's current one, that is, the entries about to be
		// left, not the requested one.
		IWorkEntryList activeList = m_wWorkListHolder.getWorkList();
		if (activeList != null) {
			int aWindow[] = getVisibleWindow();
			// Any entry in PROCESSING state inside that range is enough to produce the alert.
			if (activeList.countHavingState(aWindow[0], aWindow[1], WorkEntryStateEnum.PROCESSING_ENUM) > 0)
				sRet = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING);
		}
		return sRet;
	}

	protected String buildConfirmMsg() {
		// A null summary means there is nothing to lose, so no confirmation is asked for.
		String sRet = m_wWorkListHolder.summarizeCounts(getVisibleWindow());
		if (sRet != null)
		{
			String sPrompt = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE);
			// The localized prompt is appended after the summary text.
			sRet += sPrompt;
		}
		return sRet;
	}

}
