package com.ibm.ccd.content.selections;

/**
 * Used to create oracle where clause when traversing selection.
 */

class OracleSelectionExprVisitor implements ISelectionExprVisitor {

    /**
     * This is a static constant and plays no part in visiting.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Software Co. , 5724-I68. "
            + "Copyright Example Software Co. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract "
            + "with Example Software Co.";

  
    //=========================================================
    // Constructor
    //=========================================================
       
    OracleSelectionExprVisitor(){}
       
   
    //=========================================================
    // Public Methods
    //=========================================================
   
    
    
    public void visit(SimpleSelectionExpr expr) {
        // nothing to do for an oracle where clause.
     
    }

    /**
     * The operands are not visited here, so a traversal with this visitor stops at the root
     * compound and produces no output.
     */
    public void visit(CompoundSelectionExpr expr) {
        // nothing to do for an oracle where clause.
    }


}
