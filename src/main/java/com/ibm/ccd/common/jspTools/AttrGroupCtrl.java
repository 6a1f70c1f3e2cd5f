/*
 * Generates HTML fragments, returned as strings for JSP pages, that let a user move entries
 * between an "available" list box and a "selected" list box, plus a single-choice
 * location-hierarchy picker. It also converts comma-separated attribute-group ids and permission
 * codes into holder maps and ordered display lists. Each selection builder turns IdName
 * collections into parallel value/text arrays, hands them to UtilBean.dropDownCtrl, and wraps the
 * controls in tables with buttons whose onclick handlers call page JavaScript that addresses lists
 * as document.<formName>.<listName>. buildAttrGroupHolderHashMap produces the map that
 * buildSelecteAttrGroupsSet and buildSelectedAttrGroupsSetWithoutSuffix turn back into IdName
 * lists in the original token order.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Builds the HTML controls used in JSPs to select attribute groups and location hierarchies.
 */
public class AttrGroupCtrl {
    
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Delegates with an empty additionalButton, so the last cell of the button row is rendered as
     * an empty td.
     */
    public static String getEntrySelectionCtrl (Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, boolean bIncludeUpDownButton, boolean bViewEditButton)
    {
        return getEntrySelectionCtrl(availableEntries, selectedEntries, formName, availableListName, selectedListName, bIncludeUpDownButton, bViewEditButton, "");
    }


    /**
     * Delegates to the eight-argument getEntrySelectionCtrl2 with an empty additionalButton,
     * giving the same empty trailing td.
     */
    public static String getEntrySelectionCtrl2 (Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, boolean bIncludeUpDownButton, boolean bViewEditButton)
    {
        return getEntrySelectionCtrl2(availableEntries, selectedEntries, formName, availableListName, selectedListName, bIncludeUpDownButton, bViewEditButton, "");
    }
    
    
    /**
     * Emits only the sorted available list box and two copy buttons (editable and viewable)
     * followed by additionalButton. Unlike getEntrySelectionCtrlForWflStep2, no selected list box,
     * search controls or remove button are written; the selected ids reach the control only
     * through availableCtrl.init.
     */
    public static String getEntrySelectionCtrlForWflStep(Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, String additionalButton)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Null collections become empty ones, so the arrays below get length zero and an empty
        // list box is rendered instead of throwing.
        if (availableEntries == null)
            availableEntries = new HashSet();
        if (selectedEntries == null)
            selectedEntries = new ArrayList();

        String availableValues[] = new String[availableEntries.size()];
        String availableTexts[]  = new String[availableEntries.size()];
        IdName idName = null;
        Iterator it = null;
        int i=0;
        // Every element must be an IdName or the cast throws ClassCastException; the array order
        // follows the Set's iteration order, and setSorted(true) below governs the display order.
        for (it = availableEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            // The numeric id becomes the option value as text, e.g. id 42 gives "42", while the
            // name becomes the visible text.
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }
        
        String selectedValues[] = new String[selectedEntries.size()];
        String selectedTexts[]  = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        // The control is created with no preselected value, no JavaScript and sorting off, then
        // reconfigured by the setters that follow.
        SelectInputCtrl availableCtrl = UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);
        availableCtrl.init(selectedValues);
        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);
        StringBuffer sb = new StringBuffer();

        sb.append("\n" +
              "<table>\n" +
              "<tr>\n" +
              "   <td>" + availableCtrl.toString() + "</td>" +
                         "\n" +
              "</tr>" +
                     "\n" +
              "</table>");
        
        sb.append("<center><table><tr>");
        // Both handlers receive the two list elements by form and list name, so formName,
        // availableListName and selectedListName must match the rendered form and select names;
        // the trailing return false keeps the button from submitting the form.
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7996), "onclick='copyOptionHorizEditable(document." + formName + "." + availableListName + ", document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7995), "onclick='copyOptionHorizViewable(document." + formName + "." + availableListName + ", document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        // additionalButton is inserted as raw markup; callers pass either button HTML or an empty
        // string.
        sb.append("<td>" + additionalButton + "</td></tr></table></center>");
        return sb.toString(); 
    }
    
    /**
     * Renders a labelled single-choice drop-down of location hierarchies with an add button that
     * passes the currently chosen option's value to the page's addLocationhierarchy function.
     */
    public static String getLocationHierarchyCtrl(String formName, List locationHierarchies)
    {
        AustinContext ctx = AustinContext.getCurrentContext();        
        // A null list is treated as empty, producing a drop-down with no options.
        if (locationHierarchies == null)
            locationHierarchies = new ArrayList();

        String locationValues[] = new String[locationHierarchies.size()];
        String locationTexts[]  = new String[locationHierarchies.size()];
        IdName idName = null;
        Iterator it = null;
        int i=0;
        for (it = locationHierarchies.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            // id:name
            locationValues[i] = idName.getId() + ":" + idName.getName();
            locationTexts[i] = idName.getName();
        }
        
        // This fixed name is used both for the select element and in the onclick expression
        // document.<formName>.location_hierarchies.value, so the two must change together.
        String dropDownName = "location_hierarchies";
        SelectInputCtrl availableCtrl = UtilBean.dropDownCtrl(dropDownName, locationValues, locationTexts, "", "", false);
        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setStyle(0);
        availableCtrl.setSorted(true);

        StringBuffer sb = new StringBuffer();
        sb.append("\n" +
              "<table>\n" +
              "<tr>\n" +
              "   <td>" + ctx.getMessage (ResourceList.WORKFLOW_INFO_LOCATION_HIERARCHY) + "</td>" +
              "\n" +
              "   <td>" + availableCtrl.toString() + "</td>" +
                         "\n" +
              "<td>" + UtilBean.getSubmitButtonJS (ctx.getImage(1574, "ADD_LOC_HIER_BUTTON"), ctx.getMessage (ResourceList.WORKFLOW_INFO_ADD_LOCATION_HIERARCHY), "onclick='addLocationhierarchy(document." + formName + "." + dropDownName + ".value); return false;'", true, null) + "</td>" +
                 "\n" +
              "</tr>" +
                     "\n" +
              "</table>");
        
        return sb.toString();
    }
    
    /**
     * Builds the full two-list control for a workflow step: sorted available list, unsorted
     * selected list, optional up/down buttons, search helpers, and buttons that copy entries as
     * required, editable or viewable, or remove them. When bLocation is true it also adds a delete
     * button and an availability checkbox, both keyed by locationId.
     */
    public static String getEntrySelectionCtrlForWflStep2(Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, 
            boolean bIncludeUpDownButton, String additionalButton, boolean bLocation, int locationId, boolean locationAvailablilityLock)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Null inputs are replaced by empty collections, so both list boxes can still be rendered
        // empty.
        if (availableEntries == null)
            availableEntries = new HashSet();
        if (selectedEntries == null)
            selectedEntries = new ArrayList();

        String availableValues[] = new String[availableEntries.size()];
        String availableTexts[]  = new String[availableEntries.size()];
        IdName idName = null;
        Iterator it = null;
        int i=0;
        for (it = availableEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }
        
        String selectedValues[] = new String[selectedEntries.size()];
        String selectedTexts[]  = new String[selectedEntries.size()];
        // Selected entries are read in List order, which is the order they appear in, because the
        // selected control below is not sorted.
        for (it = selectedEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        SelectInputCtrl availableCtrl = UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);
        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);

        SelectInputCtrl selectedCtrl = UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);
        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        // Leaving the selected list unsorted keeps the caller's order and any order the user sets
        // with the up/down buttons.
        selectedCtrl.setSorted(false);
        
        String upDownButtons = "";
        // The up/down buttons act only on the selected list, passing "up" or "down" to
        // moveOptionVert.
        if(bIncludeUpDownButton)
            upDownButtons = "<center>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1606), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"up\"); return false'", true, null) + 
              "<br>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1608), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"down\"); return false'", true, null) +
              "</center>";
        
        String deleteButton = "";
        CheckboxInputCtrl availableCheckbox = null;
        // a location gets a delete button and a checkbox for its availability lock
        if(bLocation) {
            // The delete button passes locationId straight into deleteLocationHierarchy, so each
            // location block on a page removes only its own hierarchy.
            deleteButton = "<center>" +  
              UtilBean.getSubmitButtonJS (ctx.getImage (1581), "onclick='deleteLocationHierarchy(" + locationId + "); return false;'", true, null) + "</center>";
            // The checkbox name embeds locationId, e.g. id 7 gives "cb_loc_hier_availability7"
            // with value "7", so several location blocks on one page submit distinct parameters.
            availableCheckbox = new CheckboxInputCtrl("cb_loc_hier_availability" + locationId, locationId+"", locationAvailablilityLock);
        }
        
        StringBuffer sb = new StringBuffer();

        // Three-row layout: captions, the two lists with the move buttons between them, and a row
        // of SelectSearch script objects that attach by list name, each named
        // <listName>_searchCtrl.
        sb.append("\n" +
              "<table>\n" +
              "<tr>\n" +
              "   <td>" + ctx.getMessage (ResourceList.CONTENT_INFO_AVAILABLE) + "</td>" +
                         "\n" +
              "   <td></td>" +
                         "\n" +
              "   <td>" + ctx.getMessage (ResourceList.ELEMENT_INFO_SELECTED).toString() + "</td>" +
                         "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" +
              "   <td>" + availableCtrl.toString() + "</td>" +
                         "\n" +
              "   <td>" + upDownButtons + "</td>" +
                         "\n" +
              "   <td>" + selectedCtrl.toString() + "</td>" +
                         (bLocation ? "\n" +
              "   <td>" + deleteButton + "</td>" : "") +
                 "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>" +
                     "\n" + 
              "   <td></td>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>" +
                     "\n" + 
              "</tr>" +
                         "\n" + 
              "</table>");
        
        
        sb.append("<center><table><tr>");
        // The three copy buttons differ only in the JavaScript function called; each reads from
        // the available list and writes into the selected list.
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7997), "onclick='copyOptionHorizRequired(document." + formName + "." + availableListName+ ", document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7996), "onclick='copyOptionHorizEditable(document." + formName + "." + availableListName+ ", document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7995), "onclick='copyOptionHorizViewable(document." + formName + "." + availableListName+ ", document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        // Removal works on the selected list only.
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (8000), "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName + ", -1); return false'", true) + "</td>");
        sb.append("<td>" + additionalButton + "</td></tr>");
        // The checkbox is concatenated only inside the bLocation branch; it stays null otherwise,
        // and concatenating null would print the text "null", so the ternary keeps it out of the
        // markup.
        sb.append("\n" +
                "<tr>" + 
                (bLocation ? "\n<td colspan=3>" + ctx.getMessage (ResourceList.WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY) + availableCheckbox + "</td>" : "") + 
                "\n</tr></table></center>");
        return sb.toString(); 
    }

    
    /**
     * Same three-row layout as getEntrySelectionCtrl, except that both lists are sorted and given
     * a fixed width, and no location extras are offered.
     */
    public static String getEntrySelectionCtrl2(Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, boolean bIncludeUpDownButton, boolean bViewEditButton, String additionalButton) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Null collections are replaced by empty ones so the arrays below can be sized from them.
        if (availableEntries == null)
            availableEntries = new HashSet();
        if (selectedEntries == null)
            selectedEntries = new ArrayList();

        String availableValues[] = new String[availableEntries.size()];
        String availableTexts[]  = new String[availableEntries.size()];
        IdName idName = null;
        Iterator it = null;
        int i=0;
        for (it = availableEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }
        
        String selectedValues[] = new String[selectedEntries.size()];
        String selectedTexts[]  = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        SelectInputCtrl availableCtrl = UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);
        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);
        // The width text is handed to the control exactly as written.
        availableCtrl.setWidth("300 px");
        
        SelectInputCtrl selectedCtrl = UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);
        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        // Unlike getEntrySelectionCtrl, the selected list here is sorted for display as well.
        selectedCtrl.setSorted(true);
        selectedCtrl.setWidth("300 px");
        
        String upDownButtons = "";
        if(bIncludeUpDownButton)
            upDownButtons = "<center>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1606), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"up\"); return false'", true, null) + 
              "<br>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1608), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"down\"); return false'", true, null) +
              "</center>";
        
        StringBuffer sb = new StringBuffer();

        sb.append("\n" +
              "<table>\n" +
              "<tr>\n" +
              "   <td>" + ctx.getMessage (ResourceList.CONTENT_INFO_AVAILABLE) + "</td>" +
                         "\n" +
              "   <td></td>" +
                         "\n" +
              "   <td>" + ctx.getMessage (ResourceList.ELEMENT_INFO_SELECTED) + "</td>" +
                         "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" +
              "   <td>" + availableCtrl.toString() + "</td>" +
                         "\n" +
              "   <td>" + upDownButtons + "</td>" +
                         "\n" +
              "   <td>" + selectedCtrl.toString() + "</td>" +
                     "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>" +
                     "\n" + 
              "   <td></td>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>" +
                     "\n" + 
              "</tr>" +
                         "\n" + 
              "</table>");
        
        
        sb.append("<center><table><tr>");

        // bViewEditButton chooses between two copy buttons (viewable and editable) and one plain
        // copy button calling copyOptionHoriz.
        if (bViewEditButton) {
            sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7995), "onclick='copyOptionHorizViewable(document." + formName + "." + availableListName + ", " +  "document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
            sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7996), "onclick='copyOptionHorizEditable(document." + formName + "." + availableListName + ", " +  "document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
        } else {
            sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7998), "onclick='copyOptionHoriz(document." + formName + "." + availableListName + ", " +  "document." + formName + "." + selectedListName + "); return false'", true) + "</td>");            
        }
        // The remove button follows either choice and clears options from the selected list only.
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (8000), "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName+ ", -1); return false'", true) + "</td>");
        sb.append("<td>" + additionalButton + "</td></tr></table></center>");
        return sb.toString();
    }


    /**
     * General two-list selector used by the seven-argument overload: sorted available list,
     * unsorted selected list, optional up/down buttons, search helpers, copy buttons chosen by
     * bViewEditButton, a remove button and an optional extra button.
     */
    public static String getEntrySelectionCtrl(Set availableEntries, List selectedEntries, String formName, String availableListName, String selectedListName, boolean bIncludeUpDownButton, boolean bViewEditButton, String additionalButton) {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Null inputs are replaced with empty collections, giving empty list boxes.
        if (availableEntries == null)
            availableEntries = new HashSet();
        if (selectedEntries == null)
            selectedEntries = new ArrayList();

        String availableValues[] = new String[availableEntries.size()];
        String availableTexts[]  = new String[availableEntries.size()];
        IdName idName = null;
        Iterator it = null;
        int i=0;
        for (it = availableEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }
        
        String selectedValues[] = new String[selectedEntries.size()];
        String selectedTexts[]  = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i=0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        SelectInputCtrl availableCtrl = UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);
        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);

        SelectInputCtrl selectedCtrl = UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);
        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        // The selected list keeps the order of selectedEntries, for instance the token order
        // rebuilt by buildSelecteAttrGroupsSet, and any reordering done with the up/down buttons.
        selectedCtrl.setSorted(false);
        
        String upDownButtons = "";
        // Up/down buttons are emitted only on request; otherwise the middle cell is empty.
        if(bIncludeUpDownButton)
            upDownButtons = "<center>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1606), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"up\"); return false'", true, null) +
              "<br>" + 
              UtilBean.getSubmitButtonJS (ctx.getImage(1608), "onclick='moveOptionVert(document." + formName + "." + selectedListName + ", \"down\"); return false'", true, null) +
              "</center>";
        
        StringBuffer sb = new StringBuffer();

        sb.append("\n" +
              "<table>\n" +
              "<tr>\n" +
              "   <td>" + ctx.getMessage (ResourceList.CONTENT_INFO_AVAILABLE) + "</td>" + "\n" +
              "   <td></td>" +
                         "\n" +
              "   <td>" + ctx.getMessage (ResourceList.ELEMENT_INFO_SELECTED).toString() + "</td>" + "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" +
              "   <td>" + availableCtrl.toString() + "</td>" + "\n" +
              "   <td>" + upDownButtons + "</td>" + "\n" +
              "   <td>" + selectedCtrl.toString() + "</td>" +
                         "\n" +
              "</tr>" +
                     "\n" +
              "<tr>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>" + "\n" + 
              "   <td></td>" +
                     "\n" + 
              "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>" +
                     "\n" + 
              "</tr>" +
                         "\n" + 
              "</table>"
        );
        
        
        sb.append("<center><table><tr>");

        // Viewable and editable copy buttons replace the single plain copy button when
        // bViewEditButton is true.
        if (bViewEditButton) {
            sb.append("<td>" + UtilBean.getSubmitButtonJS ( ctx.getMap(7995)
                    , "onclick='copyOptionHorizViewable(document." + formName + "." + availableListName + ", "
                    +  "document." + formName + "." + selectedListName + "); return false'", true) + "</td>");
            sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7996)
                    , "onclick='copyOptionHorizEditable(document." + formName + "." + availableListName + ", " 
                    +  "document." + formName + "." + selectedListName+ "); return false'", true) + "</td>");
        } else {
            sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (7998)
                    , "onclick='copyOptionHoriz(document." + formName + "." + availableListName + ", " 
                    +  "document." + formName + "." + selectedListName + "); return false'", true) + "</td>");            
        }
        sb.append("<td>" + UtilBean.getSubmitButtonJS (ctx.getMap (8000)
                , "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName+ ", -1); "
                + "return false'", true) + "</td>");
        sb.append("<td>" + additionalButton + "</td></tr></table></center>");
        return sb.toString();
    }
    

    /**
     * Pairs the i-th attribute-group id token with the i-th permission token and keys each
     * resulting holder by its id, e.g. "12,15" with "E,V" gives "12" -> (12,'E',0) and "15" ->
     * (15,'V',1). StringTokenizer skips empty tokens, so "12,,15" counts as two ids, and a null
     * argument makes StringTokenizer throw NullPointerException.
     */
    public static HashMap buildAttrGroupHolderHashMap(String attrGroupIds, String permissions) 
    throws AustinException
    {
        StringTokenizer attrGroupIdTokens = new StringTokenizer(attrGroupIds, ",");

        StringTokenizer permissionTokens = new StringTokenizer(permissions, ",");
        // Mismatched counts, e.g. "12,15" with "E", raise an AustinException before any holder is
        // built, so the two nextToken calls in the loop can never run out.
        if (attrGroupIdTokens.countTokens() != permissionTokens.countTokens()) 
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NUMBER_OF_ATTRGROUPIDS_NOT_THE_SAME));
        
        HashMap hmAttrGroupHolder = new HashMap();
        int order = 0;
        while (attrGroupIdTokens.hasMoreTokens())
        {
            String sAttrGroupInfo = attrGroupIdTokens.nextToken();
            String sPermission = permissionTokens.nextToken();
            // Only the first character of each permission token is kept, so "VE" is stored as 'V';
            // an empty token cannot occur because the tokenizer drops it.
            AttrGroupHolder attrGroupHolder = new AttrGroupHolder(Checks.checkAttrGroupId(sAttrGroupInfo), sPermission.charAt(0), order);
            int iAttrGroupId = attrGroupHolder.getAttrGroupId();
            // The key is taken from the holder's id rather than the raw token text; a repeated id
            // replaces the earlier holder, while order still advances, leaving a gap in the order
            // values.
            hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            // order records each token's position so that the builders below can restore the
            // original sequence that the HashMap does not keep.
            order += 1;
        }
        
        return hmAttrGroupHolder;
    }
    

    /**
     * Converts the holder map into IdName entries sorted by CtgView.AttrGroupHolderComparator,
     * each named after its group with a permission suffix; a null map yields an empty list.
     */
    public static List buildSelecteAttrGroupsSet(HashMap hmAttrGroupHolder) throws AustinException
    {
        List /*IdNames*/ hsSelectedAttrGroups = null;
        
        if (hmAttrGroupHolder != null)
        {
            hsSelectedAttrGroups = new ArrayList(hmAttrGroupHolder.size()); 
            
            // the key order is not preserved in the hmAttrGroupHolder, so you have to pull it out with the order attribute
            // put entries of Map into an Array
            ArrayList alAttrGroupHolder = new ArrayList(hmAttrGroupHolder.size());
            for (Iterator i = hmAttrGroupHolder.entrySet().iterator(); i.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                alAttrGroupHolder.add(value);
            }
            
            //  order the entries of Map by its field order
            Collections.sort(alAttrGroupHolder, new CtgView.AttrGroupHolderComparator());
            //  loop through ordered entries and add an IdName with the attrGroup name for each
            for (int i = 0; i < alAttrGroupHolder.size(); i++)
            {
                AttrGroupHolder value = (AttrGroupHolder) alAttrGroupHolder.get(i);
                int iAttrGroupId = value.getAttrGroupId();
                // A new AttrGroupDataGatherer looks up the group name for each holder; exceptions
                // from the lookup propagate as declared by the method.
                String sAttrGroupName  = (new AttrGroupDataGatherer()).getNameById(iAttrGroupId);
                
                String sView = null;
                // Suffix choice: 'R' gives " (R)", 'E' gives " (V+E)", any other character
                // including 'V' gives " (V)"; e.g. a group named "Pricing" with 'E' is shown as
                // "Pricing (V+E)".
                if (value.getViewable() == 'R')
                    sView = " (R)";
                else if (value.getViewable() == 'E')
                    sView = " (V+E)";
                else
                    sView = " (V)";
                sAttrGroupName += sView;
                
                // The id is kept unchanged, so list boxes built from this list still use the plain
                // numeric id as option value.
                IdName idName = new IdName(iAttrGroupId, sAttrGroupName);
                hsSelectedAttrGroups.add(idName);
            }
        }
        else
            hsSelectedAttrGroups = new ArrayList();
        
        return hsSelectedAttrGroups;
    }

    
    /**
     * Same ordering and name lookup as buildSelecteAttrGroupsSet, but each name is used as
     * returned by getNameById with no permission suffix; a null map yields an empty list.
     */
    public static List buildSelectedAttrGroupsSetWithoutSuffix(HashMap hmAttrGroupHolder) throws AustinException
    {
        List hsSelectedAttrGroups = null;
        
        if (hmAttrGroupHolder != null)
        {
            hsSelectedAttrGroups = new ArrayList(hmAttrGroupHolder.size());
            
            // the key order is not preserved in the hmAttrGroupHolder, so you have to pull it out with the order attribute
            // put entries of Map into an Array
            ArrayList alAttrGroupHolder = new ArrayList(hmAttrGroupHolder.size());
            for (Iterator i = hmAttrGroupHolder.entrySet().iterator(); i.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                alAttrGroupHolder.add(value);
            }
            
            //  order the entries of Map by its field order
            Collections.sort(alAttrGroupHolder, new CtgView.AttrGroupHolderComparator());
            //  loop through ordered entries and add an IdName with the attrGroup name for each
            for (int i = 0; i < alAttrGroupHolder.size(); i++)
            {
                AttrGroupHolder value = (AttrGroupHolder) alAttrGroupHolder.get(i);
                int iAttrGroupId = value.getAttrGroupId();
                String sAttrGroupName  = (new AttrGroupDataGatherer()).getNameById(iAttrGroupId);
                IdName idName = new IdName(iAttrGroupId, sAttrGroupName);
                hsSelectedAttrGroups.add(idName);
            }
        }
        else
            hsSelectedAttrGroups = new ArrayList();
        
        return hsSelectedAttrGroups;
    }
    
    
    /**
     * Builds a single drop-down from a set of IdNames; idNames must not be null because its size
     * is read before anything else. The texts and values arrays stay parallel in the set's
     * iteration order, and selected, js and sort are passed unchanged to UtilBean.dropDownCtrl.
     */
    public static SelectInputCtrl getAttrGroupDropDownCtrl (String name, Set idNames, String selected, String js, boolean sort) {
        String[] texts = new String[idNames.size()];
        String[] values = new String[idNames.size()];
        Iterator  it = idNames.iterator();
        IdName    idName = null;
        int       i = 0;
        while (it.hasNext()) {
            idName   = (IdName) it.next();
            texts[i]  = idName.getName();
            // The id is turned into text with + "", matching how the other builders form option
            // values, so a selected argument must use the same plain numeric form.
            values[i] = idName.getId() + "";
            i++;
        }
        
        return  UtilBean.dropDownCtrl(name, values, texts, selected, js, sort);
    }
    
}
