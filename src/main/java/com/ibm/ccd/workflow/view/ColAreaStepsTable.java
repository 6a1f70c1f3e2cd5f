/*
 * Builds the HTML for a fixed-width table that lists workflow steps in two columns. Each cell
 * shows a step's name, a hover title with its path, description and type, and its entry count.
 * getView splits the rows into a left half and a right half, pairing row j with row j + nTimes,
 * and hands each row to getStepInfoColumn. The constructor's col area id, performer flag and back
 * link are shared by every cell. Each cell reads the user name and localized messages from the
 * current AustinContext.
 */
package com.ibm.ccd.workflow.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.workflow.common.steps.AbstractStep;

public class ColAreaStepsTable {

	protected int _colAreaId = -1;

	protected boolean _isUserPerformerForColArea = false;
	/**
	 * Its current value is written into each performer cell's script, so it must be non-null
	 * whenever such a cell is rendered.
	 */
	protected BackLink _backLink = null;

	public ColAreaStepsTable(int colAreaId, boolean isUserPerformerForColArea, BackLink backLink) {

		_colAreaId = colAreaId;

		_isUserPerformerForColArea = isUserPerformerForColArea;

		_backLink = backLink;
	}

	/**
	 * Returns a String containing the default step name for the given input
	 * stepName if there is one defined; otherwise, it returns the input
	 * stepName.
	 * 
	 * @param stepName
	 *            Name of the step
	 * @return Default step name if non-null
	 */
	private String getDefaultStepName(String stepName) {
		String returnStepName = stepName;

		WorkflowStepExitValueEnum exitEnum = null;

		// Get this step's enum
		exitEnum = WorkflowStepExitValueEnum.getEnumFromDbName(returnStepName);

		if (exitEnum != null) {
			// Use default values for all standard steps
			returnStepName = exitEnum.toString();
		}

		return returnStepName;
	}

	/**
	 * Returns a String containing the step type if defined for the given input
	 * step, otherwise the input is returned.
	 * 
	 * @param stepType
	 *            Step type
	 * @return Text for the step type
	 */
	private String getStepType(String stepType) {
		String returnStepType = stepType;

		WorkflowStepTypeEnum typeEnum = null;

		// Get this step's enum
		typeEnum = WorkflowStepTypeEnum.getEnumFromDbName(returnStepType);

		if (typeEnum != null) {
			// Use default values for all standard steps
			returnStepType = typeEnum.toString();
		}

		return returnStepType;
	}

	/**
	 * Reads info by position: 0 step path id, 1 step name, 2 step id, 3 type db name, 4
	 * description, 5 add-entries flag, 6 entry count, 7 reserve flag, so info needs at least eight
	 * elements.
	 */
	private String getStepInfoColumn(String[] info) {

		String sStepPathId = info[0];
		String stepName = getDefaultStepName(info[1]);
		String sStepId = info[2];
		String stepDesc = StringUtils.checkString(info[4], stepName);
		String addEntriesFlag = info[5];
		int entryCount = StringUtils.checkInt(info[6], 0);
		String allowReserveEntriesFlag = StringUtils.checkString(info[7], "N");

		Checks.checkStepId(sStepId);
		// info[5] must be non-null, unlike info[7], which defaults to "N" before its comparison.
		boolean bCanAddEntries = addEntriesFlag.equals("Y");
		boolean bCanReserveEntries = allowReserveEntriesFlag.equals("Y");

		int stepPathId = Checks.checkStepId(sStepPathId);

		boolean isUserPerformer = false;
		AustinContext aContext = AustinContext.getCurrentContext();

		// If the performer lookup throws, the whole cell becomes an empty string, so that row gets
		// one fewer td.
		try {
			isUserPerformer = AbstractStep.isUserPerformer(aContext.getSecurityContext().getUsername(), stepPathId);

			// The col area-wide flag grants performer rendering even when the user does not
			// perform this particular step.
			isUserPerformer = isUserPerformer || _isUserPerformerForColArea;

		} catch (Exception e) {
			e.printStackTrace();
			return ("");
		}

		boolean bHasEntries = false;

		String beginBold = "";
		String endBold = "";
		// The count is marked only when entries exist or can be added: bold for performers and red
		// for others. Otherwise it is shown plain.
		if (entryCount > 0 || bCanAddEntries) {
			bHasEntries = true;
			if (isUserPerformer) {
				beginBold = "<b>";
			} else {
				beginBold = "<font color=red>";
			}
		}
		if (bHasEntries) {
			if (isUserPerformer) {
				endBold = "</b>";
			} else {
				endBold = "</font>";
			}
		}

		EditColAreaItemsWA editItemsWA = new EditColAreaItemsWA(_colAreaId, stepPathId,
				"VIEW_ALL_RECORDS_IN_STEP");

		String displayEntryCountStr = beginBold + entryCount + endBold;
		String displayItemStrTable = null;
		String desc = null;

		// The singular message is chosen for 1 and for any negative count. For example, 1 uses
		// VIEW_ITEM, while 0 or 3 use VIEW_ITEMS.
		if (entryCount <= 1 && entryCount != 0) {
			desc = aContext.getMessage(ResourceList.WORKFLOW_INFO_VIEW_ITEM, new Object[] { "" + entryCount, "" + stepName });

		} else {

			desc = aContext.getMessage(ResourceList.WORKFLOW_INFO_VIEW_ITEMS, new Object[] { "" + entryCount, "" + stepName });

		}

		// bCanAddEntries already sets bHasEntries, so this reduces to a performer with entries or
		// add rights.
		if ((isUserPerformer) && (bHasEntries || bCanAddEntries)) {
			displayEntryCountStr = editItemsWA.getSubmit(displayEntryCountStr);

			// Add colarea items js script snippet to step display link

			StringBuffer js = new StringBuffer();
			js.append("\n");
			js.append("<script language='JavaScript'>\n");
			// The variable name joins both ids, so each cell gets its own object, for example
			// colAreaItems5_12 for col area 5 and path 12. Both strings are escaped for a JS
			// string literal.
			js.append("var colAreaItems" + _colAreaId + "_" + stepPathId + " = new ColAreaItems(" + _colAreaId + ", "
					+ stepPathId + ", \"" + StringUtils.escapeForJS(stepName) + "\", " + bCanReserveEntries + ", \""
					+ StringUtils.escapeForJS(_backLink.getCurrent()) + "\");");
			js.append("document.write(colAreaItems" + _colAreaId + "_" + stepPathId + ".toString());" + "\n");
			js.append("</script>" + "\n");

			// The displayed name is replaced by the script output and then wrapped in the submit
			// link with a context menu.
			stepName = "<b>" + js.toString() + "</b>";

			editItemsWA.setContextMenu("findCellParent(this)");
			stepName = editItemsWA.getSubmit(stepName);
		} else {
			stepName = StringUtils.escapeForHTML(stepName);
		}

		displayEntryCountStr = "<map title=\"" + StringUtils.escapeForHTML(desc) + "\">" + displayEntryCountStr + "</map>";

		StringBuffer stepInfoStr = new StringBuffer("");

		// The name is recomputed from info[1] because stepName now holds markup rather than plain
		// text.
		stepInfoStr.append(aContext.getMessage(ResourceList.WORKFLOW_INFO_PATH_COLON, new Object[] { getDefaultStepName(info[1]) }));
		stepInfoStr.append("\n" + aContext.getMessage(ResourceList.WORKFLOW_INFO_DESCRIPT, new Object[] { stepDesc }));
		stepInfoStr.append("\n" + aContext.getMessage(ResourceList.WORKFLOW_INFO_TYPE_COLON, new Object[] { getStepType(info[3]) }));

		// The info text is HTML-escaped because it goes inside a single-quoted title attribute.
		stepName = "<map title='" + StringUtils.escapeForHTML(stepInfoStr.toString()) + "'>" + stepName + "</map>";

		displayItemStrTable = "<table style='table-layout:fixed' border=0 cellpadding=2 cellspacing=0 oncontextmenu='findCellParent(this)'><tr><td style='word-wrap: break-word' oncontextmenu='findCellParent(this)' align='left' valign='top'>"
			+ stepName + "</td>" + "<td oncontextmenu='findCellParent(this)' align='right' valign='top' nowrap>" + displayEntryCountStr + "&nbsp;&nbsp;</td><tr></table>";

		StringBuffer tableString = new StringBuffer();
		// start the first step text column
		tableString.append("<td nowrap align=left style='border-right:1px solid #646464' width='50%'>");
		tableString.append(displayItemStrTable);
		tableString.append("</td>\n");

		return tableString.toString();
	}
	
	/**
	 * Fills the right-hand cell of the last row when the step count is odd.
	 */
	private String getEmptyStepInfoColumn(){
		return "<td nowrap align=middle style='width=50%'>-</td>\n";
	}

	// Lays the steps out in two columns; an odd count leaves the last cell empty
	public String getView(String[][] res) {

		// no steps to display
		if (res == null || res.length == 0) {
			return "";
		}

		int stepsCount = res.length;
		boolean bEven = false;
		int nTimes = 0;

		// The left column takes the larger half. For example, 5 steps give nTimes 3 and the pairs
		// 0/3, 1/4 and 2/empty, while 4 steps give nTimes 2 and the pairs 0/2 and 1/3.
		if (stepsCount % 2 == 0) {
			nTimes = stepsCount / 2;
			bEven = true;
		} else {
			nTimes = stepsCount / 2 + 1;
		}

		String stepsTable = "";
		stepsTable = "<table style='table-layout:fixed; border:1px solid #646464;' border=0 cellpadding=0 cellspacing=0 width=300 bgcolor='f2f2f2'>";

		for (int j = 0; j < nTimes; j++) {
			String col1Info = getStepInfoColumn(res[j]);
			
			// On the last row of an odd count, j + nTimes equals stepsCount, which is past the end
			// of res, so the empty cell is used instead.
			String col2Info = (j == (nTimes - 1) && !bEven)? getEmptyStepInfoColumn() : getStepInfoColumn(res[j + nTimes]);

			stepsTable += "<tr>" + col1Info + col2Info + "</tr>\n";
		}

		stepsTable += "</table>";

		stepsTable += "</div>";

		return stepsTable;
	}
}
