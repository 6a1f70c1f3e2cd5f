/*
 * Adapts StandAloneItemEdit to categories by overriding three protected getters so that they
 * return category widget names for the single edit, multi edit and data-entry bottom bar. It adds
 * no state and changes no other behavior.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class StandAloneCategoryEdit extends StandAloneItemEdit 
{

    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
    
    private static Logger logger = Logger.getLogger(StandAloneCategoryEdit.class.getName());
    
    public StandAloneCategoryEdit() 
    {
        super();
    }
    
    /**
     * Static constants, so every instance shares the same three name objects.
     */
    public static final IWidget.IWidgetName WIDGET_WSINGLEEDIT = new IWidget.WidgetName("wSingleEdit", "SED", "content/CategorySingleEdit");
    public static final IWidget.IWidgetName WIDGET_WMULTIEDIT = new IWidget.WidgetName("wMultiEdit", "MED", "content/CategoryMultiEdit");
    public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new IWidget.WidgetName("wDataEntryBottomBar", "DBB", "content/CategoryDataEntryBottomBar");


    /**
     * Returns the same constant on every call; the next two getters work the same way.
     */
    protected IWidget.IWidgetName getSingleEditWN()
    {
        return WIDGET_WSINGLEEDIT;
    }
    protected IWidget.IWidgetName getMultiEditWN()
    {
        return WIDGET_WMULTIEDIT;
    }

    protected IWidget.IWidgetName getDataEntryBottomBarWN()
    {
        return WIDGET_WDATAENTRYBOTTOMBAR;
    }
}
