/*
 * Wraps one stored web service transaction record as a PIM API object, fetched by id when
 * constructed and kept for the object's life. The getters read the arrival time and the incoming
 * and outgoing document paths from that record. The two document getters load the stored file,
 * check view permission on its group, then wrap it as a document. AustinException failures are
 * rethrown as PIMInternalException with an unexpected-internal-error message.
 */
package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.webservice.WebServiceTransaction;

import java.util.Date;

public class WebServiceTransactionImpl extends PIMObject implements
		WebServiceTransaction {
	/**
	 * The id is appended as text, so id 42 yields "select * from wtr where wtr_id = 42".
	 */
	private static final String selectWtrById = "select * from wtr where wtr_id = ";

	/**
	 * Set once in the constructor and never reassigned here; every getter reads it through
	 * getBaseWebServiceTransaction.
	 */
	private GenWbsWtrTransaction m_wtr;

	public WebServiceTransactionImpl(DefaultContextImpl context, int id) {
		super(context, id);
		// look up the base wtr here
		try {
			IDBContext dbContext = ThreadResource.getResourceForCurrentThread()
					.getDBContext();
			// Only the first row of the query result is kept.
			m_wtr = GenWbsWtrTransactionTable.execDynQuery(dbContext,
					selectWtrById + id)[0];
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/*
	 * This returns the base wtr object
	 */
	public GenWbsWtrTransaction getBaseWebServiceTransaction() {
		// Guards every getter that goes through this method against a record that was never
		// loaded.
		if (m_wtr == null)
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		return m_wtr;
	}

	public Date getArrivalTime() {
		try {
			// Delegates straight to the stored record, whose checked failure is wrapped below.
			return getBaseWebServiceTransaction().getArrivalTime();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	public Document getRequestDocument() {
		// get the document and then convert it to a pim document
		try {
			// Loads the document at the request path stored on the record.
			IDoc doc = Doc.get(getBaseWebServiceTransaction().getIncomingPath(), true);
			
			//Need to check permissions
			checkAccess(Permission.DOCSTORE_VIEW_FILES, doc.getObjectGroupId());
			
			return new DocumentImpl(getContext(), doc);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

	public Document getResponseDocument() {
		// Mirrors getRequestDocument, but reads the outgoing path instead of the incoming one.
		try {
			// get the document and then convert it to a pim document
			IDoc doc = Doc.get(getBaseWebServiceTransaction().getOutgoingPath(), true);
			
			//Need to check permissions
			checkAccess(Permission.DOCSTORE_VIEW_FILES, doc.getObjectGroupId());

			return new DocumentImpl(getContext(), doc);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

}
