/*
 * Holds one mutable row of a tab: a spec id, a node id and a flag for tabular display, each of
 * which can be changed after construction.
 */
package com.ibm.ccd.content.common;

//This class is used by the contents of the tab to manage what attributes are contained within the tab.
public class CtgTabRow {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private int _specId;
    private int _nodeId;
    private boolean _displayTabular;

    /**
     * Stores the three values as given with no checks, so zero or negative ids are kept unchanged.
     */
    public CtgTabRow(int specId, int nodeId, boolean displayTabular) {
        _specId = specId;
        _nodeId = nodeId;
        _displayTabular = displayTabular;
    }

    public int getSpecId() {
        return _specId;
    }

    public void setSpecId(int specId) {
        _specId = specId;
    }

    public int getNodeId() {
        return _nodeId;
    }

    public void setNodeId(int nodeId) {
        _nodeId = nodeId;
    }

    public boolean getDisplayTabular() {
        return _displayTabular;
    }

    public void setDisplayTabular(boolean displayTabular) {
        _displayTabular = displayTabular;
    }

    @Override
    public String toString() {
        // Leaves out the display flag, so rows with spec id 3 and node id 7 both print
        // "TABROW::spcId[3]nodId[7]" whatever their flag.
        return "TABROW::spcId["+getSpecId()+"]nodId["+getNodeId()+"]";
    }
}
