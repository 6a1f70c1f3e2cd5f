/*
 * Tabs widget for entry nodes that takes its view from the multi view of a work list holder
 * widget. Setting the work list holder passes it on to the inner view search widget and marks this
 * widget invalid. Every other property goes to the parent class.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.rendering.interfaces.IWidget;

public class MultiEntryNodeTabsWidget extends EntryNodeTabsWidget
{
    public static final String copyright = 
        "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Key for the work list holder property. pullView reads the holder's multi view through it.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

    //----------------------------
    public MultiEntryNodeTabsWidget()
    {
        super();

    }

    //----------------------------
    //Pulls the view from the multi view of the work list holder widget
    protected void pullView() 
    {
        pullPropertyFromWidget( PROPERTY_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_MULTI_VIEW);
    }

    //-----------------------------------------------
    
    protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f ) throws Exception
    {
        // This property is handled here and never reaches the parent's _setProperty.
        if( pn.equals( PROPERTY_WORKLIST_HOLDER ) )
        {
            wViewSearch.setProperty( ViewSearchWidget.PROPERTY_WORKLIST_HOLDER, oValue );
            invalidate();
        }
        else
            super._setProperty( pn, oValue, f );
    }

}
