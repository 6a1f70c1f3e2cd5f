package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import java.util.Iterator;

public class WorkListHolder
extends AbstractWidget {
    public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED = new PropertyName("ListChanged", IWidget.IPropertyName.INTEGER_ADAPTOR);
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("ActivePane", IWidget.IPropertyName.INTEGER_ADAPTOR);
    protected int m_nListChanged;
    protected IWorkEntryList m_workList;
    protected int m_actionStart;
    protected int m_actionEnd;

    protected void notifyListChanged() {
        // The counter is bumped before being published, so each change sets a new value, for
        // example 0 then 1 then 2.
        this.setProperty(PROPERTY_LIST_CHANGED, "" + ++this.m_nListChanged);
    }

    protected boolean sortInPage()
    throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // A missing or unusable setting defaults to "true"; only a stored value other than "true"
        // turns in-page sorting off.
        return "true".equals(StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "true"));
    }

    protected boolean executeSynchronously(int iNoOfEntries)
    throws AustinException {
        boolean bSync = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // With the default threshold of 1, a single entry runs synchronously and two or more do
        // not; zero entries also count as synchronous.
        int iThreshold = StringUtils.checkInt(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);
        if (iNoOfEntries <= iThreshold) {
            bSync = true;
        }
        return bSync;
    }

    protected boolean saveEntries(int iNoOfEntries)
    throws AustinException {
        boolean bSaveEntries = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        int iThreshold = StringUtils.checkInt(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
        // The comparison is strict: with the default of 100, saving is triggered at 101 entries,
        // not at 100.
        if (iNoOfEntries > iThreshold) {
            bSaveEntries = true;
        }
        return bSaveEntries;
    }

    protected String getDefaultCtgViewName(IContainer container)
    throws AustinException {
        // This label is kept when the container has no default view stored.
        String sDefaultCtgViewName = "[System Default]";
        AustinContext context = AustinContext.getCurrentContext();
        GenSecCviCtgView ctgView = context.getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
        if (ctgView != null) {
            sDefaultCtgViewName = ctgView.getViewName();
        }
        return sDefaultCtgViewName;
    }

    protected boolean isActionAllowedForEntrySet(IEntrySet entries, int objectActionId)
    throws AustinException {
        IEntry currentEntry;
        boolean bResult = true;
        Iterator itrEntries = entries.getIterator();
        boolean isNewEntry = false;
        boolean bCurrentPermissionCheckedResult = false;
        while (itrEntries.hasNext()) {
            currentEntry = (IEntry)itrEntries.next();
            if (currentEntry == null) continue;
            isNewEntry = currentEntry.isNew();
            AustinContext.getCurrentContext();
            if (isNewEntry) {
                // new entries are checked against the category they will be added to
                ICategory categoryForAdd = this.getCategoryForAdd();
                // With no target category, a new entry is treated as denied, which makes the whole
                // set denied.
                bCurrentPermissionCheckedResult = categoryForAdd != null ? CtgView.doesEntryHaveAccess(categoryForAdd, objectActionId) : false;
            } else {
                bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(currentEntry, objectActionId);
            }
            // All entries must pass, and the loop stops at the first denial. An empty set, or one
            // with only null entries, yields true.
            bResult = bResult && bCurrentPermissionCheckedResult;
            if (!bResult) break;
        }
        return bResult;
    }

    protected boolean isActionAllowedForActionableEntries(int objectActionId)
    throws AustinException {
        boolean bResult = false;
        // An empty or null work list denies every action.
        if (this.m_workList != null && this.m_workList.size() != 0) {
            // Refreshes m_actionStart and m_actionEnd before they are read in the set branch.
            this.computeActionStartEnd(false);
            boolean bCurrentPermissionCheckedResult = false;
            // Pane value 1 checks only the entry at the active index; any other pane checks every
            // entry in the action window as a set.
            if (this.getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 1) {
                WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
                if (wWorkEntryHolder != null) {
                    IEntry entry = wWorkEntryHolder.getEntry();
                    if (entry != null) {
                        AustinContext.getCurrentContext();
                        if (entry.isNew()) {
                            ICategory categoryForAdd = this.getCategoryForAdd();
                            if (categoryForAdd != null) {
                                bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(categoryForAdd, objectActionId);
                            }
                        } else {
                            bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(entry, objectActionId);
                        }
                    }
                }
            } else {
                IEntrySet entries = this.m_workList.getEntries(this.m_actionStart, this.m_actionEnd);
                bCurrentPermissionCheckedResult = this.isActionAllowedForEntrySet(entries, objectActionId);
            }
            bResult = bCurrentPermissionCheckedResult;
        } else {
            bResult = false;
        }
        return bResult;
    }

    public IEntry getMarkedEntryForHierarchyMapping() {
        IEntry oReturn = null;
        // Relies on m_actionStart and m_actionEnd from the last window computation; they are not
        // recomputed here.
        IEntrySet markedEntries = this.m_workList.getMarkedEntries(this.m_actionStart, this.m_actionEnd);
        Iterator itrMarkedEntries = markedEntries.getIterator();
        if (itrMarkedEntries.hasNext()) {
            // Returns the first marked entry in the window, or null when none is marked.
            oReturn = (IEntry)markedEntries.getIterator().next();
        }
        return oReturn;
    }

    @Override
    protected boolean doesRenderItself() {
        return false;
    }

    public String summarizeCounts() {
        int[] actionWindow = this.computeActionStartEnd();
        String summary = this.summarizeCounts(actionWindow);
        return summary;
    }

    protected String summarizeCounts(int[] aActionWindow) {
        int cFailed;
        int cNew;
        int cModified;
        String sString = null;
        IWorkEntryList workList = this.getWorkList();
        if (workList != null) {
            cNew = 0;
            cModified = 0;
            cFailed = 0;
            int nActionStart = aActionWindow[0];
            int nActionEnd = aActionWindow[1];
            // Walks only the action window [start, end), also clipped to the list size, so a
            // window past the end of the list is never read.
            for (int i = nActionStart; i < nActionEnd && i < workList.size(); ++i) {
                IWorkEntry curEntry = workList.shallowGet(i);
                // Only marked entries are counted. A marked-new entry counts as new whatever its
                // state, so it is never also counted as modified or failed.
                if (curEntry == null || !curEntry.isMarked()) continue;
                int state = curEntry.getState().num;
                if (curEntry.isMarkedNew()) {
                    ++cNew;
                    continue;
                }
                if (state == WorkEntryStateEnum.DIRTY_ENUM.num) {
                    ++cModified;
                    continue;
                }
                // Validation failures and save failures are both counted as failed. Any other
                // state of a marked, not-new entry is left out of the summary.
                if (state != WorkEntryStateEnum.VALIDATION_FAILED_ENUM.num && state != WorkEntryStateEnum.SAVE_FAILED_ENUM.num) continue;
                ++cFailed;
            }
            // Returns null, not an empty string, when nothing in the window is unsaved; the public
            // three-count overload returns "" in that case instead.
            if (cNew + cModified + cFailed != 0) {
                sString = this.summarizeCounts(cNew, cModified, cFailed);
            }
        }
        return sString;
    }

    /**
     * Each count line is appended on its own line after the unsaved-work header, and only for
     * counts of at least 1.
     */
    public String summarizeCounts(int cNew, int cModified, int cFailed) {
        String sRet = "";
        if (cNew + cModified + cFailed > 0) {
            AustinContext context = AustinContext.getCurrentContext();
            sRet = context.getMessage(ResourceList.CONTENT_INFO_HAVE_UNSAVED_WORK);
            if (cNew >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_NEW_ENTRIES, new Object[]{"" + cNew});
            }
            if (cModified >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES, new Object[]{"" + cModified});
            }
            if (cFailed >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_FAILED_ENTRIES, new Object[]{"" + cFailed});
            }
        }
        return sRet;
    }
}
