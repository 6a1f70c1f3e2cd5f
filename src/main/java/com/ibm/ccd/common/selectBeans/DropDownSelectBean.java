package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to select and manage a single object in the database. It
 * involves a set of forms to represent the current selection, view an object
 * and edit an object. Form maps are used to construct the forms. If required,
 * forms can be left null to not allow it to be used. If any of the forms
 * aren't used, make sure to set the viewOnly flag appropriately to not confuse
 * the user.
 */
public abstract class DropDownSelectBean extends SelectNamedBean {
    public static final String copyright = "Licensed Material - Property of Example Corp "
            + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /** Individual text for options */
    String[] selectTxts;

    /** Value for each option */
    String[] selectValues;

    /**
     * The "value" of the currently selected option - used to select the correct
     * initial value when displaying.
     */
    String initialValue;

    /** Override display name for object when displaying it */
    String dispname;

    /**
     * Prevent editing of objects. If this flag is set, then no edit form shall
     * be available and view form will be displayed in its place.
     */
    boolean viewOnly;

    /**
     * Internal flag to indicate if the list should be sorted before display
     */
    boolean sort;

    /** The form used to show the currently selected object */
    FormMapping fmSelect;

    /** The form used to edit the currently selected object */
    FormMapping fmEdit;

    /** The form used to create a new object */
    FormMapping fmNew;

    /** The form used to view the selected object */
    FormMapping fmView;

    /** The form used to skip this interaction */
    FormMapping fmSkip;

    /**
     * Create a new DropDownSelectBean to work with the given bean class.
     */
    public DropDownSelectBean(INamed bean) {
        super( bean);

        // initialize variables
        selectTxts = null;
        selectValues = null;
        initialValue = null;
        dispname = null;
        viewOnly = false;
        sort = true;
        fmSelect = null;
        fmEdit = null;
        fmNew = null;
        fmView = null;
        fmSkip = null;
    }

    /**
     * Create a new DropDownSelectBean that has an override of the class name
     * for the object type.
     */
    public DropDownSelectBean(INamed bean, String dispname) {
        super( bean, dispname);

        // initialize variables
        selectTxts = null;
        selectValues = null;
        initialValue = null;
        // Reset here and set again below so every field starts from a known state before the
        // override is applied; a null override falls back to the bean type when displaying.
        this.dispname = null;
        viewOnly = false;
        sort = true;
        fmSelect = null;
        fmEdit = null;
        fmNew = null;
        fmView = null;
        fmSkip = null;

        // The super call also receives dispname, but this class reads its own copy when building
        // messages.
        this.dispname = dispname;
    }

    /**
     * Set the request for this bean and all supporting formmappings which
     * allows them to lookup some names.
     */
    @Override
    public void setRequest(HttpServletRequest request) {
        // set for super class
        super.setRequest( request);

        // set on all forms
        if (fmSelect != null)
            fmSelect.setRequest( request);
        if (fmEdit != null)
            fmEdit.setRequest( request);
        if (fmNew != null)
            fmNew.setRequest( request);
        if (fmView != null)
            fmView.setRequest( request);
        if (fmSkip != null)
            fmSkip.setRequest( request);
    }

    /**
     * Get the current selection of the DropDownSelectBean. It will display the
     * dropdown with the current selected item and allow it to be edited or
     * viewed, the "skip" button can also be used to move past the current
     * selection in the flow.
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        // An empty extra string adds nothing to the select form.
        return getCurrent( request, "");
    }

    /**
     * Get the current selection of the DropDownSelectBean. It will display the
     * dropdown with the current selected item and allow it to be edited or
     * viewed, the "skip" button can also be used to move past the current
     * selection in the flow.
     */
    public StringBuffer getCurrent(HttpServletRequest request, String extra)
            throws AustinException {
        // Form names are built from the prefix so several beans on one page get distinct form
        // names; the JS for each form refers to these names, so they must stay in step.
        String sSelectFormName = prefix + "_sel_form";
        String sViewFormName = prefix + "_view_form";
        String sEditFormName = prefix + "_edit_form";
        String sNewFormName = prefix + "_new_form";
        String sSkipFormName = prefix + "_skip_form";

        // Both buffers start with room for 5000 characters and grow if the markup is larger.
        StringBuffer sbForm = new StringBuffer( 5000), sbJS = new StringBuffer(
                5000);

        // An override name set through the two-argument constructor wins over the bean's type for
        // every message shown.
        String beanDesc = dispname != null ? dispname : bean.getType();

        sbJS.append( "<script language=\"JavaScript\">\n");

        AustinContext currentContext = AustinContext.getCurrentContext();
        sbForm.append( "<table border=0>\n<tr>\n<td>\n");
        // determine correct contents
        if (((selectValues != null) && (selectValues.length != 0))) {
            // create select form
            if (fmSelect != null) {
                // The request is set again here even if setRequest was called earlier, since forms
                // assigned after that call would otherwise lack it.
                fmSelect.setRequest( request);

                // string for "select" options added into form
                String selectAdd = currentBackLinks.getIntoForm()
                        + "<td nowrap>"
                        + (noSelect ? getCurrentAvailableBeanMsg( beanDesc)
                                : getCurrentSelectMsg( beanDesc, false))
                        + "</td>\n" + "<td>"
                        + UtilBean.dropDown( "dd_sel", selectValues, selectTxts,
                                                                  initialValue, "", sort)
                        + "</td>\n"
                        + (noSelect ? ""
                                : ("<td>" + UtilBean.getSubmitButton( currentContext
                                .getImage( 1822), getAltSelect(),
                                                                  sSelectFormName,
                                                                  true,
                                                                  currentContext
                                                                                  .getMessage( ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>\n"))
                        + (fmSkip == null ? ""
                                : ("<td>" + UtilBean.getSubmitButton( currentContext
                                .getMap( 2135), getAltSkip(),
                                                                           sSkipFormName,
                                                                           true) + "</td>\n"));
                sbForm.append( fmSelect.getHTMLFrom( sSelectFormName, selectAdd
                        + extra));
                // The select form's JS targets itself, while view, edit and new pass the select
                // form name, so they act on the option chosen in the dropdown.
                sbJS.append( fmSelect.getJS( sSelectFormName, sSelectFormName));
            }

            // "view" selected object or show blank table
            if (viewOnly) {
                // In view-only mode the edit form is never rendered, even when fmEdit is set.
                if (fmView != null) {
                    fmView.setRequest( request);

                    // string for "view" options added into form
                    String viewAdd = newBackLinks.getIntoForm()
                            + "<td width=100%></td>\n"
                            + "<td>"
                            + UtilBean.getSubmitButton( currentContext
                                                            .getImage( 1589),
                                                                    getAltView(),
                                                                    sViewFormName,
                                                                    true, null)
                            + "</td>\n";

                    sbForm.append( fmView.getHTMLFrom( sViewFormName, viewAdd));

                    // The view form is paired with the select form name, so it depends on the
                    // select form being rendered under that name.
                    sbJS.append( fmView.getJS( sViewFormName, sSelectFormName));
                } else
                    // view form allowed but not used, so fill in blanks
                    sbForm.append( "<td width=100%></td>\n");

            } else {
                if (fmEdit != null) {
                    fmEdit.setRequest( request);

                    // string for "edit" options added into form
                    String editAdd = newBackLinks.getIntoForm()
                            + "<td width=100%></td>\n"
                            + "<td>"
                            + UtilBean.getSubmitButton( currentContext
                                                            .getImage( 1586),
                                                                    getAltEdit(),
                                                                    sEditFormName,
                                                                    true, null)
                            + "</td>\n";

                    sbForm.append( fmEdit.getHTMLFrom( sEditFormName, editAdd));

                    sbJS.append( fmEdit.getJS( sEditFormName, sSelectFormName));
                } else
                    // edit form allowed but not used, so fill in blanks
                    sbForm.append( "<td width=100%></td>\n");

            }

        } else {
            // no contents, show the "no object" message

            sbForm.append( "<td nowrap>" + getCurrentNoBeanMsg( beanDesc)
                    + "</td>\n"
                    + (fmSkip == null ? ""
                            : ("<td>" + UtilBean.getSubmitButton( currentContext
                                                                          .getMap( 2135),
                                                                  getAltSkip(),
                                                                  sSkipFormName,
                                                                  true) + "</td>\n"))
                    + "<td width=100% ></td>\n");
        }

        // create skip form
        if (fmSkip != null) {
            // The skip form is emitted whenever fmSkip is set, in both the empty and non-empty
            // cases, so the skip buttons above always have a target form.
            fmSkip.setRequest( request);

            // Skip uses the current back links, like select, while view, edit and new use the new
            // back links.
            String selectSkip = currentBackLinks.getIntoForm();

            sbForm.append( fmSkip.getHTMLFrom( sSkipFormName, selectSkip));
            sbJS.append( fmSkip.getJS( sSkipFormName, sSkipFormName));
        }

        // "new" for adding an object into the system
        if (!viewOnly && (fmNew != null)) {
            // New is offered only when editing is allowed; it is rendered even when the option
            // list is empty, so objects can be created from nothing.
            fmNew.setRequest( request);

            String newAdd = newBackLinks.getIntoForm()
                    + "<td>"
                    + UtilBean.getSubmitButton( currentContext
                                                        .getImage( 1609),
                                                getAltNew(), sNewFormName, true, null)
                    + "</td>\n";

            sbForm.append( fmNew.getHTMLFrom( sNewFormName, newAdd));

            sbJS.append( fmNew.getJS( sNewFormName, sSelectFormName));
        }

        sbJS.append( "</script>\n\n");
        sbForm.append( "</td>\n</tr>\n</table>\n\n");
        // Appending the form after closing the script tag keeps all generated JavaScript in one
        // block ahead of the markup.
        sbJS.append( sbForm);

        // The returned buffer is the script block followed by the form table, so scripts precede
        // the forms in the output; the caller gets sbJS, not sbForm.
        return sbJS;
    }

}
