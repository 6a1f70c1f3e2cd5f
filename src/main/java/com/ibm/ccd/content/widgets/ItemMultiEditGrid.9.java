package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This widget displays the ItemMultiEditGrid: one row per work entry, with a
 * row header per item, and the values of the attributes of the items in the
 * cells of the grid.
 */

public class ItemMultiEditGrid extends AbstractWidget

{

    public final static IWidget.IWidgetName WIDGET_ROWHEADER;

    protected WorkListHolder m_wWorkListHolder;

    protected HashMap m_hmPossibleValuesSets;

    protected HashSet m_hsValuesSetsToSort;

    protected HashMap m_hmGridRows;

    protected HashMap m_hmWorkEntryHolders;

    protected HashMap m_hmEntries; // entries of the work entry holders, by row

    protected SelectAll wSelectAll;

    
    /**
     * Writes a javascript array with the strings in 'al', after appending
     * two "-1" entries to it.
     */
    protected void writeJSArray(Writer out, ArrayList al) throws Exception {
        // This adds to the caller's list, so the list grows by two entries on every call, and
        // passing the same list twice leaves four "-1" entries.
        al.add("-1"); 
        al.add("-1"); 
        out.write("new Array(");
        for (int i=0; i<al.size(); i++) {
            // Each element goes through String concatenation first, so a null element is written
            // as the text "null".
            out.write("\"" + StringUtils.escapeForJS("" + al.get(i)) + "\"");
            if (i<al.size()-1) {
                out.write(", ");
            }
        }
        out.write(")");
    }
    
    
    /**
     * Returns the number of columns in a String containing 1 or 2-byte 
     * characters
     */
    protected int computeCols(String s) {
        int cols = 0;
        for (int j=0; j<s.length(); j++) {
            // Any char above 255 counts as double width, so "ab" plus one CJK ideograph gives 4
            // columns; an empty string gives 0.
            cols += (s.charAt(j) > 255) ? 2 : 1;
        }
        return cols;
    }
    
    
    protected int computeRows(String s) {
        int rows = 1;
        // A string with no newline still counts as one row, so "a\nb" gives 2 and "" gives 1.
        rows += StringUtils.countOccurences(s, "\n");
        return rows;
    }
    
        
    protected boolean isCellPropertyValue(IWidget.IPropertyName pn) {
        // This is a prefix match, so any property whose name starts with the cell value path
        // counts, whatever follows it.
        return pn.getName().startsWith("cell/" + ICellWidget.PROPERTY_VALUE.getName());
    }
    
    
    /**
     * Returns the row taken from the last segment of the property's path,
     * or -1 if it is not a number
     */
    protected int getRowForCellProperty(IWidget.IPropertyName pn) {
        // The last path segment is the row, so for a property path ending in "/3/5" this returns
        // 5, and the column getter returns 3.
        String sRow = StringUtils.getNameFromPath(pn.getName());
        return StringUtils.checkInt(sRow, -1);
    }

    
    /**
     * Returns the column taken from the next to last segment of the
     * property's path, or -1 if it is not a number
     */
    protected int getColForCellProperty(IWidget.IPropertyName pn) {
        String sCol = StringUtils.getNameFromPath(StringUtils.getParentPath(pn
                .getName()));
        // If the next-to-last segment is not an integer, for example a path with only one segment,
        // the result is -1.
        return StringUtils.checkInt(sCol, -1);
    }


    protected void renderFloatingDropDowns(Writer out) throws Exception {

        Iterator i = m_hmPossibleValuesSets.keySet().iterator();
        while (i.hasNext()) {
            String sSetKey = (String)i.next();
            final Set possibleValueSet = (Set)m_hmPossibleValuesSets
                    .get(sSetKey);
            String selectId = "select_" + sSetKey;
            
            String widthStr;
            // The user setting is read as a boolean that defaults to true, so a missing or
            // unparsable value makes the width expand to fit the content.
            if (StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext()
                    .getUserSettingValue(UserSettingEnum.EXPAND_MULTI_EDIT_DROP_DOWNS_ENUM.db,
                    "DEFAULT_INSTANCE"), true)) {
                int maxWidth = 0;
                for (Iterator it=possibleValueSet.iterator(); it.hasNext(); ) {
                    String thisValue = (String)it.next();
                    int length = thisValue.length();
                    if (length > maxWidth) {
                        maxWidth = length;
                    }
                }
                // The width is about ten pixels per character of the longest value, so a longest
                // value of 12 characters gives "120px"; an empty set gives "0px".
                widthStr = (maxWidth * 10) + "px";
            } else {
                widthStr = "100%";
            }
            
            out.write("<span id='" + this.computeAbsolutePath(selectId)
                    + "' >");
            
            out.write("<div style='visibility=hidden; position:absolute; width=" + widthStr + "'>\n");
            
            out.write("<select id='" + selectId + "' _inputElt='' tabindex='-1' style='width=" + widthStr + "'\n" +
            		"onkeydown=\"if (this._inputElt != '' && event.altKey && event.ctrlKey && event.keyCode == 13) { g_grid.hideSelect(this) }\" \n" +
            		"onblur=\"if (this._inputElt != '') { g_grid.hideSelect(this) }\" \n" +
                    ">\n");
            
            // Set order is not defined, so values appear in whatever order the set yields unless
            // the key is listed for sorting.
            String[] values = (String[])possibleValueSet.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            final AustinContext currentContext = AustinContext.getCurrentContext();

            // A null sort set means no value set is sorted.
            if (m_hsValuesSetsToSort != null && m_hsValuesSetsToSort.contains(sSetKey)) {
                // numbers are compared numerically, other values by the locale's collator
                Arrays.sort(values, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        final String text1 = (String)o1;
                        final String text2 = (String)o2;
                        // Both strings must parse as numbers to be compared numerically; if either
                        // one fails, the pair is compared by the collator, so a mixed set sorts by
                        // a mix of the two rules.
                        try {
                            double n1 = Double.parseDouble(text1);
                            double n2 = Double.parseDouble(text2);
                            return (n1 < n2) ?
                                    -1 : ((n1 == n2) ? 0 : 1);
                        } catch (NumberFormatException ex) {
                            // Both sides are upper-cased before collation, so values that differ
                            // only in case compare as equal and their order is left as it was.
                            return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
                                    .compare(text1.toUpperCase(), text2.toUpperCase());
                        }
                    }
                    public boolean equals(Object obj) {
                        if (obj == this) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
                
            // is the flag checkbox ?
            boolean isFlagAChkBox = "false".equals(Configuration.getValue("display_flags_as_list", "true"));
            
            if ( !isFlagAChkBox ) {
            	// add an empty option
                 out.write("<option value=''>" + currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_NONE) + "</option>"); 
            }
            for (int j=0; j<values.length; j++) {
                String sValue = values[j];
                String sHtmlValue = escapeHtml(sValue);
                // The value is HTML-escaped either way; this only picks double quotes for the
                // value attribute when the raw value contains an apostrophe.
                if (sValue != null && sValue.indexOf('\'') > -1) {
                    out.write("<option value=\"" + sHtmlValue + "\">" + sHtmlValue + "</option>");
                } else {
                    out.write("<option value='" + sHtmlValue + "'>" + sHtmlValue + "</option>");                        
                }
            }
            
            out.write("</select>\n");
            out.write("</div>");
            out.write("</span>\n");
            
        }
        // These closing tags are written once, after all the drop-downs, so they have to come last
        // in the grid's output.
        out.write("</table></div>\n");
    }

    
    private static String escapeHtml(String s) {
        // String.valueOf turns a null input into the text "null" instead of throwing.
        String text = String.valueOf(s);
        StringBuffer sb = new StringBuffer(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    
    protected void updateGridRows() throws AustinException {
        WorkEntryHolder[] aWorkEntryHolders = m_wWorkListHolder.getWorkEntryHolders();
        boolean displayHierarchyMappingTemplate = false;
        // Rows are keyed by their index as a String, "0" to "n-1", and every lookup below depends
        // on that key form.
        int cGridRows = m_hmGridRows.size();
        int cWorkEntryHolders = aWorkEntryHolders.length;
        // Rows past the end of a shorter work list are deleted before the others are reused, so
        // the map size matches the work list for the selection-id loop at the end.
        if (cGridRows > cWorkEntryHolders) {
            // remove the rows beyond the end of the work list
            for (int i = cWorkEntryHolders; i < cGridRows; i++) {
                GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.remove(String.valueOf(i));
                wGridRow.delete();
            }
        }
        // Clean both map so that they can get regenerated
        m_hmWorkEntryHolders.clear();
        m_hmEntries.clear();
        String displayName = getUserSettingShowDisplayAttributeInMultiEdit();
        if(m_wWorkListHolder instanceof WorkflowWorkListHolder)
        {      
        	boolean showStepName = workflowStepInfo();
	        boolean showHierarchyMappings = getUserSettingShowHierarchyMappings();
	        
	        if(showStepName && showHierarchyMappings){
				displayHierarchyMappingTemplate = true;
	        }
        }
        for (int jRow = 0; jRow < cWorkEntryHolders; jRow++) {
            GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.get(String
                    .valueOf(jRow));
            // Existing headers are reused and only their properties are refreshed; a new header
            // gets its row number once, when it is built.
            if (wGridRow == null) {
                wGridRow = (GridRowHeader) this
                        .buildWidget(new IWidget.WidgetName(WIDGET_ROWHEADER, String
                                .valueOf(jRow)));
                wGridRow.setProperty(GridRowHeader.PROPERTY_ROWNUMBER, String
                        .valueOf(jRow));
                m_hmGridRows.put(String.valueOf(jRow), wGridRow);
            } 
            wGridRow
                    .setProperty(GridRowHeader.PROPERTY_WORKENTRY_HOLDER,
                            aWorkEntryHolders[jRow]);
            wGridRow.setProperty(GridRowHeader.PROPERTY_DISPLAY_NAME, displayName);
            wGridRow.setProperty(GridRowHeader.PROPERTY_WORKENTRY_TYPE, displayHierarchyMappingTemplate);
            wGridRow.setWorkEntryID(aWorkEntryHolders[jRow].getWorkEntry().getId());
            aWorkEntryHolders[jRow].addSyncListener(this);
            // this will listen on changes to the highlighted property
            aWorkEntryHolders[jRow].addSyncListenerForProperty(this,
                    WorkEntryHolder.PROPERTY_HIGHLIGHTED);
            m_hmWorkEntryHolders.put(String.valueOf(jRow),
                    aWorkEntryHolders[jRow]);
            m_hmEntries.put(String.valueOf(jRow), aWorkEntryHolders[jRow].getEntry());
        }

        //	next we gather the selection box ids for all rows
        String[] aSelectionBoxIds = new String[m_hmGridRows.size()];
        // This relies on the keys being exactly "0" to size-1; a gap would give a null header
        // here.
        for (int jRow =0; jRow < m_hmGridRows.size(); jRow++){
        	GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.get(String
                    .valueOf(jRow));
        	CheckBoxWidget wSelectionBox = (CheckBoxWidget) wGridRow.getProperty(GridRowHeader.PROPERTY_CHECKBOX);
        	aSelectionBoxIds[jRow] = wSelectionBox.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED);
        }
        wSelectAll.setProperty(SelectAll.PROPERTY_SELECTION_BOX_IDS, aSelectionBoxIds);
    }

    
    
}
