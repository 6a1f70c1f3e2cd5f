/*
 * Builds a composite widget from a button offering a cut or copy choice, a spec picker, and a
 * popup that shows the picker when the button is clicked. _init creates the three children and
 * registers this widget as an async listener for the button's click and the picker's done
 * property, so both events arrive in _onchange. A click resets the picker and checks how many
 * entries the work list holder has marked. Done applies the picked specs to the marked entries
 * through the holder, as a cut or a copy depending on the button's selected option. Rendering is
 * handed to the popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This button reveals the Spec Picker Popup
 */
public class SpecPickerButton extends AbstractWidget
{

    public static final java.lang.String copyright = ("Licensed Material - Property of Example Corp , 5724-I68." +
                                                           " Copyright Example Corp. 2000, 2007 - All Rights Reserved." +
                                                           " US Government Users Restricted Rights - Use," +
                                                           " duplication or disclosure restricted by GSA ADP Schedule Contract with Example" +
                                                           " Corp.");
    private static Logger logger = Logger.getLogger(SpecPickerButton.class.getName());

    /**
     * Enabled property name
     */
    public static final com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName PROPERTY_ENABLED =
        new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("enabled");

    /**
     * WorkListHolder property name
     */
    public static final com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER =
        new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("workListHolder");

    /**
     * SpecPicker Widget identifier
     */
    public static final com.ibm.ccd.rendering.interfaces.IWidget.IWidgetName WIDGET_WSPECPICKER =
        new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wSpecPicker", "SPK",
                                                                "content/SpecPickerWidget");
    /**
     * Popup Widget identifier
     */
    public static final com.ibm.ccd.rendering.interfaces.IWidget.IWidgetName WIDGET_WPOPUP =
        new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
    /**
     * Button identifier
     */
    public static final com.ibm.ccd.rendering.interfaces.IWidget.IWidgetName WIDGET_WBUTTON =
        new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");
    /**
     * Set only through PROPERTY_WORKLIST_HOLDER and null until then; both event paths in _onchange
     * call it without a null check, so it must be set before any click or done event arrives.
     */
    private com.ibm.ccd.content.widgets.WorkListHolder m_wWorkListHolder;
    /**
     * The three child widgets are created in _init and stay null until it runs.
     */
    private SpecPickerWidget wSpecPicker;
    private com.ibm.ccd.rendering.widgets.ButtonWidget wButton;
    private com.ibm.ccd.rendering.widgets.PopupWidget wPopup;

    /**
     * Only clears the holder; the children are built later, in _init.
     */
    public SpecPickerButton()
    {
        // begin-method-SpecPickerButton
        this.m_wWorkListHolder = null;
        // end-method-SpecPickerButton
    }

    /**
     * Order matters here: the button and picker must exist before wPopup.setContent receives them.
     * Enabling comes last because _setProperty forwards PROPERTY_ENABLED to wPopup, which would
     * still be null earlier.
     */
    protected void _init()
        throws java.lang.Exception
    {
        // begin-method-_init
        wButton = (ButtonWidget)buildWidget(WIDGET_WBUTTON);
        wButton.setProperty(
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_LABEL,
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECS));
        wButton.setProperty(
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_TOOLTIP,
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_REPLACE_SPECS));
        wButton.setProperty(
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_ACCESSKEY,
            "P");
        wButton.setProperty(
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_FONTSIZE,
            "8pt");
        // Routes the button's clicks to this widget's _onchange.
        wButton.addAsyncListenerForProperty(
            this,
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_CLICKED);

        // The keys "true" and "false" become the button's selected value, which _onchange reads as
        // a boolean: "true" means cut and "false" means copy.
        java.util.HashMap hmOptions = new HashMap();
        hmOptions.put(
            "true",
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CUT_SPECS));
        hmOptions.put(
            "false",
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COPY_SPECS));
        wButton.setProperty(
            com.ibm.ccd.rendering.widgets.ButtonWidget.PROPERTY_OPTIONS,
            hmOptions);

        wSpecPicker = (SpecPickerWidget)buildWidget(WIDGET_WSPECPICKER);
        // Routes the picker's completion to _onchange, where the chosen specs are applied.
        wSpecPicker.addAsyncListenerForProperty(this, 
                                                 SpecPickerWidget.PROPERTY_DONE);
        
        wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        // The popup hosts the picker as content and uses the button as its trigger.
        wPopup.setContent("Specs", wSpecPicker, wButton);
        wPopup.setProperty(com.ibm.ccd.rendering.widgets.PopupWidget.
                            PROPERTY_HEIGHT,
                            "500");
        wPopup.setProperty(com.ibm.ccd.rendering.widgets.PopupWidget.
                            PROPERTY_WIDTH,
                            "600");
        wPopup.setProperty(com.ibm.ccd.rendering.widgets.PopupWidget.
                            PROPERTY_FEATURES,
                            "help:No; " +
                            "scroll: Yes; " +
                            "resizable: Yes; " +
                            "status: No;");

        // _setProperty forwards this to the popup, so the button starts out able to open it.
        setProperty(PROPERTY_ENABLED, true);

        // end-method-_init
    }

    /**
     * Handles only two property names; any other name falls through and is ignored. A holder value
     * that is not a WorkListHolder fails with ClassCastException at the cast.
     */
    protected void _setProperty(com.ibm.ccd.rendering.interfaces.IWidget.
                                 IPropertyName pn,
                                 Object oValue,
                                 com.ibm.ccd.rendering.interfaces.IWidget.
                                 ISetPropertyFlag f)
        throws java.lang.Exception
    {
        // begin-method-_setProperty
        if (pn.equals(PROPERTY_ENABLED))
        {
            wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, oValue);
        }
        else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
        {
            m_wWorkListHolder = (WorkListHolder)oValue;
        }
        // end-method-_setProperty
    }

    /**
     * The modified path is tested against the picker first; only when it is not the picker's done
     * property is it resolved again relative to the button to look for a click.
     */
    protected void _onchange(String sModifiedPath)
        throws com.ibm.ccd.common.error.AustinException
    {
        // begin-method-_onchange
        IWidget.IPropertyName sSubProperty = wSpecPicker.computeRelativePath(sModifiedPath);
        if (sSubProperty.equals(SpecPickerWidget.PROPERTY_DONE))
        {
            java.util.ArrayList alSelectedSpecsIds = wSpecPicker.getSelectedSpecsIds();
            boolean bCut = wButton.getPropertyAsBoolean(ButtonWidget.
                PROPERTY_SELECTED_VALUE);
            // spec type "1" denotes stand-alone specs
            boolean bStandAlone = wSpecPicker.getPropertyAsString(SpecPickerWidget.PROPERTY_SPECTYPE).equals("1");
            // Stand-alone specs are applied to the marked entries using only the spec ids and the
            // cut flag; the children, cousins and container options apply only to the other
            // branch.
            if (bStandAlone)
            {
                m_wWorkListHolder.cutCopyStandAloneSpecsForMarked(alSelectedSpecsIds,bCut);
            }
            else
            {
                boolean bAddToChildren = wSpecPicker.getPropertyAsBoolean(SpecPickerWidget.PROPERTY_ADDTOCHILDREN);
                boolean bAddToCousins = wSpecPicker.getPropertyAsBoolean(SpecPickerWidget.PROPERTY_ADDTOCOUSINS);
                // The container list always holds exactly one element, the picker's
                // restrict-to-container value.
                java.util.ArrayList alContainerIds = new ArrayList();
                alContainerIds.add(wSpecPicker.getPropertyAsString(SpecPickerWidget.PROPERTY_RESTICTTOCONTAINER));
                m_wWorkListHolder.cutCopySubEntrySpecsForMarked(alSelectedSpecsIds,bCut,bAddToChildren,bAddToCousins,alContainerIds);                
            }
        }
        else
        {
            sSubProperty = wButton.computeRelativePath(sModifiedPath);
            if (sSubProperty.equals(ButtonWidget.PROPERTY_CLICKED))
            {
                boolean bCut = wButton.getPropertyAsBoolean(ButtonWidget.
                    PROPERTY_SELECTED_VALUE);
                // Clearing on every click keeps a previous session's selection out of the popup.
                wSpecPicker.clear();
                int cSelected = m_wWorkListHolder.countMarked();
                // With no marked entries, an alert is shown and the popup is cancelled, so it
                // never opens with nothing to act on.
                if (cSelected == 0)
                {
                    wButton.setProperty(ButtonWidget.PROPERTY_ALERT,
                                        AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ITEM));
                    wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP,
                                       true);
                }
                else
                {
                    // The picker is preselected only for a cut with exactly one marked entry,
                    // using the entry at the holder's active index. For example, a cut with 1
                    // marked preselects it, while a copy with 1 marked or a cut with 3 marked
                    // leaves the picker empty. A null entry holder also leaves it empty.
                    if (bCut && cSelected == 1)
                    {
                        // Only 1 selection so select it in the SpecPicker
                        WorkEntryHolder wWorkEntryHolder = m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
                        if (wWorkEntryHolder != null)
                        {
                            wSpecPicker.setProperty(
                                SpecPickerWidget.PROPERTY_SELECTED_ENTRY,
                                wWorkEntryHolder.getEntry());
                        }
                    } // end if (bCut)
                } // end else
            } // end if (sSubProperty.equals(
        } // end else

        // end-method-_onchange
    }

    /**
     * The popup renders the button and, when open, the picker content, with this widget passed as
     * the parent.
     */
    protected void _render(Writer out)
        throws Exception
    {
        // begin-method-_render
        wPopup.render(out, this);
        // end-method-_render
    }


}
