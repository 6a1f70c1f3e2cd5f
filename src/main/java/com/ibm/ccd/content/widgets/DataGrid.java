package com.ibm.ccd.content.widgets;

import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Widget that renders the data area of the controlling grid.
 * @see com.ibm.ccd.content.widgets.ItemMultiEditGrid
 */
public class DataGrid extends AbstractWidget 
{
    // Constructors.
    // -------------------------------------------------------------------------------------------
    /**
     * Create a new object.
     */
    public DataGrid() {
    }

    // Custom rendering methods.
    // -------------------------------------------------------------------------------------------
    /**
     * Renders the bottom right part of the grid and its auto refresh.
     * @param out the stream to write to
     */
    @Override
    protected void _render(Writer out) throws Exception {
    	// render the bottom right handle
    	wMultiEditGrid.renderBottomRight(out);
        // The auto refresh is written after the bottom right handle, into the same stream. Both
        // calls go to the controlling grid, so setMultiEditGrid must be called before rendering.
        wMultiEditGrid.renderAutoRefresh(out);
    }

    // Property methods.
    // -------------------------------------------------------------------------------------------

    /**
     * Set the parent grid.
     * @param grid the controlling grid
     */
    public void setMultiEditGrid(ItemMultiEditGrid grid) {
        // This widget only forwards its rendering to this grid.
        wMultiEditGrid = grid;
    }

    /**
     * Reference to the controlling grid object.
     */
    private ItemMultiEditGrid wMultiEditGrid;
}
