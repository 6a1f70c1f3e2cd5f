/*
 * Replaces the Oracle sequence qpor_po_file_id with a new sequence, qdoc_file_id, that continues
 * from the old sequence's next value, then cleans up the database context in finally and exits
 * with status 0.
 */
package com.ibm.ccd.common.migration.to42;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;

/**
 * $Id: //depot/dev/main/src/java/common/migration/to42/UpdatePrivs.java#2 $
 * $Name:  $
 * 
 */

public class ConvertPoSequence   {

    //Copyright Notice.
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //RCS information.
    private static final String cvsHeader = "$Header: //depot/dev/main/src/java/common/migration/to42/UpdatePrivs.java#2 $";
    private static final String cvsTagName = "$Name:  $";

    public ConvertPoSequence() {
        
    }
    
    public static void main(String[] args)  {

        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);
        IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
        dbc.useTransaction();

        try {
            // Taking nextval both reads and consumes a value. For example, if it returns 1500, no
            // stored id holds 1500, so the new sequence can start there without a duplicate.
            String getCurrentValue = "select qpor_po_file_id.nextval from dual";
            
            String[][] results = dbc.executeQuery(getCurrentValue);
            String lastValue = results[0][0];

            // The new sequence is created before the old one is dropped, so a failure here leaves
            // the old sequence in place.
            String createNewSequence = "create sequence qdoc_file_id start with " + lastValue + " increment by 1 nocache";
            dbc.executeUpdate(createNewSequence);
            
            String dropOld = "drop sequence qpor_po_file_id";
            dbc.executeUpdate(dropOld);
            
            dbc.commit();
        }
        catch (Exception e)  {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            dbc.cleanUp();
            System.exit(0);
        }
        System.exit(0);
    }
}
