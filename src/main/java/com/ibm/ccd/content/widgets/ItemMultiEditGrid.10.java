package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.HashMap;
import java.util.Set;

public class ItemMultiEditGrid extends AbstractWidget 
{
    public static final IWidget.IWidgetName WIDGET_COLHEADER;
    public static final IWidget.IWidgetName WIDGET_COLHEADER_BOTTOM;

    protected WorkListHolder m_wWorkListHolder;
    protected HashMap m_hmGridColTops;
    protected HashMap m_hmGridColBottoms;
    protected HashMap m_hmColIds;
    protected ICtgView m_ctgView;

    /**
     * Tells whether the current workflow step reserves entries; false when there is no collaboration area.
     */
    private boolean workflowStepInfo() throws AustinException
    {
        boolean reserveFlag = true;
        // The cast throws ClassCastException unless the holder is a WorkflowWorkListHolder.
        WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
        ICollaborationArea ca = (ICollaborationArea) wflWorkListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA);
        if (ca == null)
        {
            reserveFlag = false;
        }
        else
        {
            IStepAtPath sap = wflWorkListHolder.getWorkflowStep();
            IWorkflowStep cur_step = sap.getStep();
            boolean bReserveEntries = cur_step.getReserveEntriesFlag();
            reserveFlag = bReserveEntries;
        }
        return reserveFlag;
    }

    protected void addGridCol(int iCol, String sLabel, boolean bEditable, String sAttribId, String sIcon, int nMaxLength, INode node)
    {
    	
    	// Column widgets are cached by column number as a string, so calling again for the same
    	// column reuses the widgets and only refreshes their properties.
    	GridColHeaderTop wHeaderTop = (GridColHeaderTop) m_hmGridColTops.get(iCol + "");
    	GridColHeaderBottom wHeaderBottom = (GridColHeaderBottom) m_hmGridColBottoms.get(iCol + "");
        if (wHeaderTop == null)
        {
            wHeaderTop = (GridColHeaderTop) buildWidget(new IWidget.WidgetName(WIDGET_COLHEADER, iCol + ""));
            wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_WIDTH, 120);
            	wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_GRID_WIDGET, this);
            m_hmGridColTops.put(iCol + "", wHeaderTop);
        }
    	if (wHeaderBottom == null)
    	{
    		wHeaderBottom = (GridColHeaderBottom) buildWidget(new IWidget.WidgetName(WIDGET_COLHEADER_BOTTOM, iCol + ""));
    		
    		// The bottom header keeps a reference to the top header. It is created after the top
    		// header, so the top one exists even on the first call.
    		wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COLHEADER_TOP, wHeaderTop);
            wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COL_NBR, iCol + "");
    		m_hmGridColBottoms.put(iCol + "", wHeaderBottom);
    	}
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_NODE, node);
        wHeaderBottom.setProperty(GridColHeaderTop.PROPERTY_NODE, node);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_LABEL, sLabel);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLNUMBER, iCol);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLID, sAttribId);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLICON, sIcon);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_MAXLENGTH, nMaxLength + "");  
        wHeaderBottom.setProperty(GridColHeaderTop.PROPERTY_COLNUMBER, iCol);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COLID, sAttribId);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_WIDTH, 120);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_EDITABLE, bEditable + "");
        m_hmColIds.put(iCol + "", sAttribId);
    }

    protected boolean shouldDisplayNA(IEntry entry, INode node) throws AustinException
    {
        boolean naFlag = false;
        // The cell shows N/A when the entry is hidden by selection access filters, has no node, or
        // has a node of basic type 1 or 6. It also shows N/A when the entry has no first
        // occurrence ("#0") at that path.
        if (!entry.isAccessibleAfterFilteredWithSelectionACGs() || node == null || node.getBasicType().num == 1 || node.getBasicType().num == 6 || entry.getEntryNode(node.getPath() + "#0") == null)
        {
            naFlag = true;
        }
        return naFlag;
    }

    protected String getDisplayValue(EntryNode entryNode, INode node) throws AustinException
    {
        String value = "";
        // When the last set attempt failed type conversion, the raw text that was rejected is
        // shown instead of the stored value, so the user sees what they typed.
        if (entryNode.getFailedTypeConversionLastSetAttempt()!=null)
        {
        	if (node.getBasicType().num == 14)
            {
        		String invalidValue = entryNode.getFailedTypeConversionLastSetAttempt();
        		// A relationship value that failed conversion is shown as catalog id, then », then
        		// primary key, taken from the text after the first and second "|". For example
        		// "INVALID RELATIONSHIP SPECIFIED|12|ABC" shows as "12»ABC". Both "|" must be
        		// present, or substring throws.
        		if (invalidValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
        		{
	        		// rebuild the display value from the catalog id and primary key held in the invalid value
	        		int indexOf1st = invalidValue.indexOf("|");
	        		int indexOf2nd = invalidValue.indexOf("|", indexOf1st + 1);
	        		String sCtgId = invalidValue.substring(indexOf1st + 1, indexOf2nd );
	        		String sPk = invalidValue.substring(indexOf2nd + 1, invalidValue.length());
	        		value = sCtgId + "\u00BB" + sPk;
        		}
        		else
        		{
        			value = invalidValue;
        		}
            }
        	else
        	{
        		value = entryNode.getFailedTypeConversionLastSetAttempt();
        	}
        }
        else if (node.getBasicType().num == 17)
        {
            Set possibleValues = PossibleValueValidator.getPossibleValues(node, entryNode);
            String val = (String) entryNode.getValue();
            // Only values that are in the possible-values set are converted to their UI form. Any
            // other value is shown as stored.
            if (possibleValues.contains(val))
            {
                value = G11NHelper.convertDBValueToUIValue(node, val);
            }
            else
            {
                value = val;
            }
        }
        else if (node.getBasicType().num == 14)
        {
            if (entryNode.getValue() != null)
            {
                // The stored value must be an Integer. It is the key used to look up the related
                // entry, and when no related entry is found the cell stays empty.
                String val = Integer.valueOf(((Integer) entryNode.getValue()).intValue()).toString();
                RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo( Integer.parseInt(val));
                if (relEntry != null)
                {
                    value = relEntry.toString();
                }
                else
                {
                    value = "";
                }
            }
            else
            {
                value = "";
            }
        }
        else
        {
            value = G11NHelper.convertDBValueToUIValue(node, entryNode.getValue());
        }
        return value;
    }

    /**
     * This overload treats the entry as a normal row, not a header, so reservation rules apply.
     */
    protected boolean isReadOnly(INode node, ICtgView ctgView, IEntry entry, String sState, boolean bNew, boolean bIsEntryLocked) throws AustinException
    {
        return isReadOnly(node, ctgView, entry, sState, bNew, bIsEntryLocked, false);
    }

    protected boolean isReadOnly(INode node, ICtgView view, IEntry entry, String sState, boolean bNew, boolean bIsEntryLocked, boolean bIsEntryForHeader)
            throws AustinException
    {
        // The collaboration area is null both when there is no work list holder and when the
        // holder has no area. Either way the reservation check is skipped and null is passed on to
        // WorkEntryHolder.
        ICollaborationArea ca = m_wWorkListHolder != null ? (ICollaborationArea) m_wWorkListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA) : null;

        boolean bIsEntryReservedByAnotherUser = false;

        boolean readOnly = false;
        // Header entries skip the reservation check, so they stay editable here even when the step
        // reserves entries.
        if (!bIsEntryForHeader)
        {
            if (m_wWorkListHolder != null)
            {
                if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
                {
                    WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
                    if (ca != null)
                    {
                    	IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
                    	boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);
                    	bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath, AustinContext.getCurrentContext().getSecurityContext().getUserId());
                    	AbstractStep wflStep = (AbstractStep) stepAtPath.getStep();
                        // In a step that reserves entries, an existing entry that is not reserved
                        // cannot be edited. New entries are exempt because they cannot have been
                        // reserved yet.
                        if ((wflStep != null) && (wflStep.getReserveEntriesFlag()) && (!bIsEntryReserved) && (bNew == false))
                        {
                            readOnly = true;
                        }
                    }
                }
            }
        }
        if (!readOnly)
        {
            // Type checks come only after the reservation check, so an entry locked by reservation
            // stays read-only whatever its node type. A null node or a null basic type also counts
            // as read-only, which keeps the later path lookup from failing.
            if ((node == null) || node.getBasicType() == null || node.getBasicType().num == 1 || node.getBasicType().num == 6 ||  node.getBasicType().num == 15 || isInherited(node, entry))
            {
                /* These types are always read-only */
                readOnly = true;
            }
            else
            {
                readOnly = WorkEntryHolder.isReadOnly(entry, sState, m_wWorkListHolder, m_ctgView, ca, bNew, bIsEntryLocked, bIsEntryReservedByAnotherUser, node.getPath());
            }
        }

        return readOnly;
    }

    /**
     * Always returns false here. Subclasses can override it so that inherited values become
     * read-only through isReadOnly.
     */
    protected boolean isInherited(INode node, IEntry entry) throws AustinException
    {
        boolean inherited = false;
        return inherited;
    }

}
