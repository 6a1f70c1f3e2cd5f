package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;

/**
 * Records audit events for documents in the DocStore.
 */
public class DocStoreAudit {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // ---------------------------------------------------------------------
    /**
     * The constructor.
     */
    public DocStoreAudit() {
        super();
    }

    // ---------------------------------------------------------------------
    /**
     * Records an auditable event. The event is recorded whenever both the doc and the audit type are given.
     * 
     * @param doc
     *            The doc we are auditing.
     * @param auditType
     *            The audit type.
     * @return True if the audit occurred, false otherwise.
     */
    public static boolean auditEvent(IDoc doc, DocAuditTypeEnum auditType) {
        // Nothing is recorded when either argument is null, and false is returned only in that
        // case; no context or database access happens first.
        if (doc == null || auditType == null)
            return false;

        // perform the audit
        AustinContext context = AustinContext.getCurrentContext();
        // The company and user come from the current thread's context, so this must run on a
        // thread with that context set up. The timestamp is the time of this call.
        GenDocDadDocstoreAudit audit = new GenDocDadDocstoreAudit(context.getCompanyId(),
                                                                  context.getSecurityContext().getUserId(),
                                                                  doc.getPath(),
                                                                  auditType.db,
                                                                  new Date());

        // The insert uses the current thread's DB context; true is returned once the insert
        // returns.
        GenDocDadDocstoreAuditTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), audit);
        return true;
    }
}
