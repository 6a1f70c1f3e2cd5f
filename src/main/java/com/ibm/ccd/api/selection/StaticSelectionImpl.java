/*
 * Abstract StaticSelection built on SelectionImpl; its constructor just passes context and id
 * upward.
 */
package com.ibm.ccd.api.selection;

import com.ibm.pim.context.Context;
import com.ibm.pim.selection.StaticSelection;

public  abstract class StaticSelectionImpl extends SelectionImpl implements StaticSelection {

    /**
     *  Constructor
     */
    public StaticSelectionImpl(Context context, int id)
    {
        super(context, id);
    }

}
