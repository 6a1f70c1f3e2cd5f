package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.interfaces.IRowWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Renders the bottom right part of the ItemMultiEdit page i.e. the Grid.
 */
public class ItemMultiEditGrid extends AbstractWidget {

	public static final IWidget.IPropertyName PROPERTY_GRID_WIDTH;
	public static final IWidget.IPropertyName PROPERTY_GRID_HEIGHT;
	public static final IWidget.IPropertyName PROPERTY_COLORODD;
	public static final IWidget.IPropertyName PROPERTY_COLOREVEN;
	public static final IWidget.IPropertyName PROPERTY_COLORODDREADONLY;
	public static final IWidget.IPropertyName PROPERTY_COLOREVENREADONLY;
	public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_SEARCH;
	public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_ERROR;
	public static final IWidget.IPropertyName PROPERTY_SCROLLTOP;
	public static final IWidget.IPropertyName PROPERTY_SCROLLLEFT;
	
	protected HashMap m_hmGridRows;
	protected HashMap m_hmGridColTops;
	protected HashMap m_hmGridColBottoms;
	protected HashMap m_hmColIds;
	protected HashMap m_hmWorkEntryHolders;
	protected HashMap m_hmEntries;
	protected ArrayList alCellsLinkedCtgs;
	protected MultiEntryNodeTabsWidget wTabs;
	protected String m_sFocusCellId;

	protected void renderBottomRight(Writer out) throws Exception {
		// Values written under "cell/value/" on an earlier render are cleared first, so a cell
		// that is now hidden does not keep its old value.
		removeEntriesFromMapWithKeyStartingWith(
				m_hmProperties,
				"cell/" + ICellWidget.PROPERTY_VALUE.getName() + "/");
		final int nbRows = m_hmGridRows.size();
		final ArrayList alRowRows = new ArrayList();
		final ArrayList alColCols = new ArrayList();
		final ArrayList alCellRows = new ArrayList();
		final ArrayList alCellCols = new ArrayList();
		final ArrayList alColIds = new ArrayList();
		final ArrayList alColWidths = new ArrayList();
		final ArrayList alColMaxLengths = new ArrayList();
		final ArrayList alRowsColors = new ArrayList();
		final ArrayList alRowsHeights = new ArrayList();
		final ArrayList alCellsColors = new ArrayList();
		final ArrayList alCellsReadonly = new ArrayList();
		final ArrayList alCellsValues = new ArrayList();
		final ArrayList alCellsSelectIds = new ArrayList();
		
		final ArrayList alColEditors = new ArrayList();
		
		final ArrayList alCellsTypes = new ArrayList();
		alCellsLinkedCtgs = new ArrayList();
		final ArrayList alCellsHTMLExtras = new ArrayList();
		
		// Editors are collected for every column, but ids, widths and lengths only for visible
		// ones. alColEditors can therefore be longer than nbCols.
		for (int i=0; i < m_hmGridColTops.size(); i++) {
			final IColWidget wColHeaderTop = (IColWidget) m_hmGridColTops.get(i+"");
			if (wColHeaderTop.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
				alColIds.add(wColHeaderTop.getProperty(IColWidget.PROPERTY_COLID));
				alColWidths.add(wColHeaderTop.getProperty(IColWidget.PROPERTY_WIDTH));
				alColCols.add(new Integer(Math.max(8,
						computeCols(wColHeaderTop.getPropertyAsString(IColWidget.PROPERTY_LABEL))
				)));
				alColMaxLengths.add(wColHeaderTop.getPropertyAsString(IColWidget.PROPERTY_MAXLENGTH));
			}
			final IColWidget wColHeaderBottom = (IColWidget) m_hmGridColBottoms.get(i+"");
			String editable = (String) wColHeaderBottom.getProperty(GridColHeaderBottom.PROPERTY_EDITABLE);
			// A column that is not editable still gets its editor function when its first-row cell
			// is a lookup table. Any other such column gets an empty string so that the array
			// stays aligned with the columns.
			if ("true".equals(editable)) {
				final String editorFct = wColHeaderBottom.getEditorJSFct();
				alColEditors.add(editorFct != null ? editorFct : "");
			} else {
				Object cellType = getCellProperty(i, 0, ICellWidget.PROPERTY_TYPE);
				if (cellType instanceof String && cellType.equals("lookup_table")) {
					final String editorFct = wColHeaderBottom.getEditorJSFct();
					alColEditors.add(editorFct != null ? editorFct : "");
				} else {
					alColEditors.add("");
				}
			}
		}
		// nbCols counts only visible columns, while nbRows passed to the client counts all rows,
		// hidden ones included.
		final int nbCols = alColIds.size();		
		for (int j=0; j < nbRows; j++) {
			final IRowWidget wRow = (IRowWidget) m_hmGridRows.get(j+"");
			if (wRow.getPropertyAsBoolean(IRowWidget.PROPERTY_VISIBLE)) {
				alRowRows.add(new Integer(1));
				// Row colours alternate on the row index over all rows, so hidden rows still take
				// part in the odd/even pattern.
				if (j%2 != 0) {
					alRowsColors.add(getPropertyAsString(PROPERTY_COLORODD));
				} else {
					alRowsColors.add(getPropertyAsString(PROPERTY_COLOREVEN));
				}
				alRowsHeights.add(wRow.getPropertyAsString(IRowWidget.PROPERTY_HEIGHT));
				final WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders.get(j+"");
				String highlihtedEntryNodePath = wWorkEntryHolder.getHighlihtedEntryNodePath();
				IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
				EntryValidationErrors errs = workEntry.getValidationErrors();
				String highlightedPath = null;
				if (highlihtedEntryNodePath != null) {
					IEntry entryForPath = workEntry.getEntry();
					INode node;
					if (getUserSettingShowCategorySpecs()) {
						node = entryForPath.getNode(highlihtedEntryNodePath);
					} else {
						node = entryForPath.getEntryNode(highlihtedEntryNodePath).getNode();
					}
					// The leading character of the node path is dropped before it is compared with
					// the column ids below. Multi-occurrence nodes are reduced to a
					// single-occurrence path.
					highlightedPath = StringUtils.getSingleOccurencePathFromNodePath(
							highlihtedEntryNodePath.substring(1), node.isMulti());
				}
				for (int i=0; i < nbCols; i++) {
					final boolean bReadOnly = !extractBoolean(getCellProperty(i, j, ICellWidget.PROPERTY_ENABLED));
					// We do not want, on any occasion any 'null' value to be
					// added to our array. 
					String sValue = StringUtils.checkString(
							(String) getCellProperty(i, j, ICellWidget.PROPERTY_VALUE), "", true
					);
					int rows = computeRows(sValue);
					int cols = computeCols(sValue);
					String sBgColor = "";
					if (bReadOnly) {
						if (j%2 != 0) {
							sBgColor = getPropertyAsString(PROPERTY_COLORODDREADONLY);
						} else {
							sBgColor = getPropertyAsString(PROPERTY_COLOREVENREADONLY);
						}
					} else {
						// Error colouring is applied first, so that a matching search or error
						// highlight below can override it.
						if (errs != null) {	
							IEntry entry = (IEntry) m_hmEntries.get(j+"");
							EntryNode masterNode = entry.getMasterNode();
							String sAttribPath = (String) m_hmColIds.get(i+"");
							EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
							List cellErrs = errs.getErrorsFor(entryNode);
							if (cellErrs != null && cellErrs.size() > 0) {
								sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_ERROR);
							}
						}
						if (highlightedPath != null) {
							if (highlightedPath.equals(m_hmColIds.get(i+""))) {
								// Highlight type 0 means search and 1 means error. Any other value
								// leaves the colour as it is and sets no focus cell.
								if (wWorkEntryHolder.getHighlightType() == 0) {
									sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_SEARCH);
									m_sFocusCellId = "cell_" + i;
								} else if (wWorkEntryHolder.getHighlightType() == 1) {
									sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_ERROR);
									// An error highlight focuses the cell by its flat index over
									// all rows, j*nbCols+i, so row 2, column 1 of a 4-column grid
									// gives "cell_9". A search highlight uses the column index
									// alone.
									m_sFocusCellId = "cell_" + (j*nbCols+i);
								}
							}
						}
					}
					alCellsColors.add(sBgColor);
					alCellsReadonly.add(bReadOnly ? "readonly" : "");
					/*If the cell holds a link, get its display value*/
					IEntry entry = (IEntry) m_hmEntries.get(j+"");
					String sAttribPath = (String) m_hmColIds.get(i+"");
					INode node = entry.getNode(sAttribPath);
					String ty = entry.getType();
					// Display values are resolved only for link nodes of "ITEM" entries. The type
					// is compared by reference, so only an interned "ITEM" string matches.
					if ((node != null) && (ty == "ITEM") && (node.isLink())) {
						EntryNode entryNode = entry.getEntryNode(sAttribPath);
						INode dest_attribute = null;
						if (entryNode != null) {
							ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode(node.getId());
							// With no linked catalog, the default item id is used. The node's raw
							// value is then shown unless a related entry and a destination
							// attribute are both found.
							int iItmId  = ctgLinked != null ? ctgLinked.getItemIdByPrimaryKey(String.valueOf(entryNode.getValue())) : Checks.ITEM_ID_DEFAULT_VALUE;
							ICatalog sourceCtg = ((IItem)entryNode.getEntry()).getCatalog();
							if (ctgLinked != null)
								dest_attribute = ctgLinked.getLinkedNode(node,sourceCtg.getId());
							RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo(iItmId); 
							Object disp_value;
							if (relEntry != null && dest_attribute != null){
								ISpec spc = ctgLinked.getSpec();
								String pk_attrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
								String display_value = ctgLinked.getDisplayAttribute().getName();
								// The primary key is shown unless the destination attribute is the
								// catalog's display attribute.
								if (pk_attrName.equals(dest_attribute.getName()))
									disp_value = relEntry.getItmPk();
								else if (display_value.equals(dest_attribute.getName()))
									disp_value = relEntry.getDisplayName();
								else
									disp_value = relEntry.getItmPk();
							}
							else
								disp_value = entryNode.getValue();
							sValue = G11NHelper.convertDBValueToUIValue(node, disp_value, true);
						}
					}					
					alCellsValues.add(sValue);
					alCellsSelectIds.add(extractString(getCellProperty(i, j, ICellWidget.PROPERTY_SELECTID)));					
					alCellRows.add(rows+"");
					alCellCols.add(cols+"");
					// A column's width in characters grows to the widest value seen in it,
					// starting from its label width with a floor of 8.
					alColCols.set(i, new Integer(Math.max(((Integer)alColCols.get(i)).intValue(), cols)));
					// Row heights are indexed by j, the index over all rows, while alRowRows grows
					// only for visible rows, so they line up only when every earlier row is
					// visible.
					alRowRows.set(j, new Integer(Math.max(((Integer)alRowRows.get(j)).intValue(), rows)));
					setProperty(new IWidget.PropertyName("cell/" + ICellWidget.PROPERTY_VALUE + "/" + i + "/" + j),
							sValue, IWidget.CANCEL);
					/*Get the type of the cell*/
					String type=(String)getCellProperty(i, j, ICellWidget.PROPERTY_TYPE);
					alCellsTypes.add(type);
					// Only the first visible row and cells typed "date" or "relation" read their
					// own linked catalog and HTML extras. Every other cell copies the entry at
					// index (j-1)*nbCols+i, which assumes every earlier row was visible and filled
					// nbCols entries. With nbCols 3, cell (2,4) copies index 11.
					if (j<=0 || getCellProperty(i, j, ICellWidget.PROPERTY_TYPE) == "date" || getCellProperty(i, j, ICellWidget.PROPERTY_TYPE) == "relation"){
					alCellsLinkedCtgs.add(getCellProperty(i, j, ICellWidget.PROPERTY_LINKED_CTG));
					alCellsHTMLExtras.add(getCellProperty(i, j, ICellWidget.PROPERTY_HTML_EXTRA));	
					int indexOfLastEntry = alCellsSelectIds.size() - 1;
					// A lookup-table cell with no selection id gets a tooltip that tells the user
					// to double-click to open the picker.
					if ("lookup_table".equals(alCellsTypes.get(indexOfLastEntry)) && "".equals(alCellsSelectIds.get(indexOfLastEntry))) {
						final AustinContext currentContext = AustinContext.getCurrentContext();
						alCellsHTMLExtras.set(indexOfLastEntry, 
								"title=\"" + currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER) + "\"");
					}
					}else{
					/*Reuse the linked catalog and HTML extras of the cell in the previous row*/
					alCellsLinkedCtgs.add(alCellsLinkedCtgs.get((j-1)*nbCols + i));
					alCellsHTMLExtras.add(alCellsHTMLExtras.get((j-1)*nbCols + i));
					}
				}
			}
		}
		
		
		out.write("<span id=\"" + computeAbsolutePath("grid") + "\" refresh=true>");
		out.write("<script notforscriptbuffer=true>");
		
		// The width is written as a quoted string.
		out.write(
				"getFunctionByName('drawGridFloat')(document," +
				"\"" + getPropertyAsString(PROPERTY_GRID_WIDTH) + "\"" +
				", " + "\"" + getGridHeight() + "\"" +
				", " + nbCols +
				", " + nbRows +
				", " + "\"" + getCellPropertyPathPrefix(ICellWidget.PROPERTY_VALUE) + "\"" +
				", " );
		writeJSArray(out, alColWidths);
		out.write(", ");
		writeJSArray(out, alRowsHeights);
		out.write(", ");
		writeJSArray(out, alRowsColors);
		out.write(", ");
		writeJSArray(out, alCellsColors);
		out.write(", ");
		writeJSArray(out, alCellsReadonly);
		out.write(", ");
		writeJSArray(out, alCellsValues);
		out.write(", ");
		writeJSArray(out, alCellsSelectIds);
		out.write(", ");
		writeJSArray(out, alCellsTypes);
		out.write(", ");
		writeJSArray(out, alCellsLinkedCtgs);
		out.write(", ");
		writeJSArray(out, alCellsHTMLExtras);
		out.write(", ");
		writeJSArray(out, alColEditors);
		out.write(");");
		// The grid object is created after drawGridFloat and announced with notifyObjectOnload, so
		// that deferred scripts can use g_grid.
		out.write("setObjectByName('g_grid', newObject('CGrid', " + nbRows + ", " + nbCols + "));");
		out.write("getObjectByName('g_grid').setRowsCols(");
		writeJSArray(out, alRowRows);
		out.write(", ");
		writeJSArray(out, alColCols);
		out.write(", ");
		writeJSArray(out, alColMaxLengths);
		out.write(", ");
		writeJSArray(out, alCellRows);
		out.write(", ");
		writeJSArray(out, alCellCols);
		out.write(");");
		out.write("notifyObjectOnload('g_grid');");
		out.write("</script>");
		out.write("</span>");
		
		renderFloatingDropDowns(out);
		
				// The hidden inputs send the scroll offsets back with the form, and the deferred
				// script below restores them on the next render.
				out.write("<input type=hidden ");
				out.write(" name='" + computeAbsolutePath(PROPERTY_SCROLLTOP) + "'");
				out.write(" value='" + getPropertyAsInt(PROPERTY_SCROLLTOP) + "'>\n");
				out.write("<input type=hidden ");
				out.write(" name='" + computeAbsolutePath(PROPERTY_SCROLLLEFT) + "'");
				out.write(" value='" + getPropertyAsInt(PROPERTY_SCROLLLEFT) + "'>\n");
				out.write("<script>");
				out.write("delayedEval('" + StringUtils.escapeForJS("getElement('maincelldiv').scrollLeft = "
						+ getPropertyAsInt(PROPERTY_SCROLLLEFT) + "; getElement('maincelldiv').scrollTop = "
						+ getPropertyAsInt(PROPERTY_SCROLLTOP) + "; getElement('multieditgrid').runtimeStyle.visibility = "
								+ "'visible';") + "');");
		        // m_sFocusCellId is not reset here, so a value set on an earlier render stays in
		        // place when no cell is highlighted this time.
		        if (m_sFocusCellId != null) {
		        	Debug.print("ItemMultiEditGrid ---> m_sFocusCellId", m_sFocusCellId);
		        	out.write("delayedEval(\"" +
		                    "bringInFocus('"+m_sFocusCellId+"')" +
		                    "\");");
		        }				
				// Row heights are synced last, after the scroll position and focus scripts are
				// queued.
				out.write("delayedEval('g_grid.syncRowHeight();');");
				out.write("</script>\n");
	}
	
	/**
	 * Returns a CSS expression() string: the configured height minus the tab bar. The tab bar
	 * takes 21 for fewer than 6 tabs and 49 otherwise, so a height "H" with 6 tabs gives
	 * "expression(H-49)".
	 */
	private Object getGridHeight() {
		StringBuffer sGridHeight = new StringBuffer("expression(");
		sGridHeight.append(getPropertyAsString(PROPERTY_GRID_HEIGHT));
		if (!wTabs.isVisible())	{
			// nothing to do in this case
		} else {
			// subtract the height taken by the tabs
			ICtgView view = wTabs.m_ctgView;
			int tabs_count = view.getTabsCount();
			if (tabs_count < 6) {
				sGridHeight.append("-21");
			} else {
				sGridHeight.append("-49");
			}
		}
		sGridHeight.append(")");
		String s = sGridHeight.toString();
		return s;
	}

}
