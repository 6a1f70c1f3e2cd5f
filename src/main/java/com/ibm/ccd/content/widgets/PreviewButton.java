/*
 * Preview macro button that supplies a script runner widget name and a script root directory
 * through two overrides. It also adjusts the parent's go button and popup after initialisation.
 * The go button gets a localized label and tooltip and an access key, and the popup is set to open
 * bare in a new browser window.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

/**
 * Macro button that previews an entry by running the entry preview script
 * in a new browser window.
 * <br>
 * <br>This class extends MacroButton
 * 
 */
public class PreviewButton extends MacroButton
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(PreviewButton.class.getName());

    /**
     * Static, so every preview button returns the same runner name from getScriptRunner.
     */
    public static final IWidget.IWidgetName WIDGET_WPREVIEWSCRIPTRUNNER = new IWidget.WidgetName("wPreviewScriptRunner",
            "PSR", "content/PreviewScriptRunner");
    static Class previewButtonClass;

    public PreviewButton()
    {
    }

    protected IWidgetName getScriptRunner()
    {
        return WIDGET_WPREVIEWSCRIPTRUNNER;
    }

    protected void _init() throws Exception
    {
        // The parent's initialisation runs first, so the button and popup settings below are
        // applied after anything it sets.
        super._init();
        // Label and tooltip text are looked up once, through the current context, when the widget
        // is initialised.
        wGoButton.setProperty(ButtonWidget.PROPERTY_LABEL,
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ACTION_LABEL));
        wGoButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ACTION_TOOLTIP));
        wGoButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "O");
        wPopup.setProperty(PopupWidget.PROPERTY_IN_NEW_BROWSER_WINDOW, true);
        wPopup.setProperty(PopupWidget.PROPERTY_RENDER_BARE, true);
    }
    protected String getScriptRootPath()
    {
        // Root directory under which preview scripts are looked up, taken from the directory
        // enum's string value.
        return DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
    }
}
