/*
 * Re-saves every collaboration area of every company: for each company row it sets the effective
 * company id, asks the shared CatalogMgr for the collaboration areas, and writes each one back
 * with an UPDATE action.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class FixCollaborationAttributes
{

    public static void main(String[] args)
    {
        CatalogMgr ctgMgr = new CatalogMgr();
        GenSecCmpCompany[] cmps = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext()); 
        for (int i = 0; i < cmps.length; i++)
        {
            AustinContext.getCurrentContext().getSecurityContext().setEffCmpId(cmps[i].getCompanyId());
            // to fix the attributes, all we need to do is just load them up and save them out
            ICollaborationArea[] cas = ctgMgr.getCollaborationAreas();
            for (int j = 0; j < cas.length; j++)
            {
                // Nothing is caught here, so an exception from one area ends the run and leaves
                // later areas and companies unsaved.
                cas[j].toDB(DatabaseActionEnum.UPDATE);
            }
        }
    }
}
