package com.ibm.ccd.content.widgets;

import java.io.Writer;

/**
 * Renders the column headers of the controlling grid by forwarding to it.
 */
public class DataGridColumnHeaders extends com.ibm.ccd.rendering.widgets.AbstractWidget {

    // Constructors.
    // -------------------------------------------------------------------------------------------

    /**
     * Class constructor.
     */
    public DataGridColumnHeaders() 
    {
    }

    // Custom rendering methods.
    // -------------------------------------------------------------------------------------------
    /**
     * Renders the top right part (column headers) of the grid.
     * @param out the stream to write to
     */
    @Override
    protected void _render(Writer out) throws Exception {
    	// setMultiEditGrid must be called first, because the grid is used without a null check.
    	wMultiEditGrid.renderTopRight(out);
    }

    // Property methods.
    // -------------------------------------------------------------------------------------------

    public void setMultiEditGrid(ItemMultiEditGrid multiEditGrid) {
        wMultiEditGrid = multiEditGrid;
    }

    /**
     * Reference to the controlling grid object.
     */
    ItemMultiEditGrid wMultiEditGrid;

}
