/*
 * Base for user jobs that loads a job's script from the docstore and returns it as an API
 * document. Subclasses supply the script path through getScriptPath, and the constructors pass the
 * context plus either a job id or a scheduler job on to JobImpl.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.UserJob;
import com.ibm.pim.organization.Permission;

abstract public class UserJobImpl extends JobImpl implements UserJob {

	public UserJobImpl(DefaultContextImpl context, int id) {
		super(context, id);
	}

	public UserJobImpl(DefaultContextImpl context, com.ibm.ccd.scheduler.common.Job job) {
		super(context, job);
	}

	public Document getScript() {

		try {
			String path = getScriptPath();
			// The path is normalized by validatePath before the docstore lookup uses it.
			path = DocStoreMgr.validatePath(path);
			IDoc scriptIDoc = com.ibm.ccd.docstore.common.Doc.get(path, false);
			// View permission is checked against the document's object group before the document
			// is wrapped and returned.
			checkAccess(Permission.DOCSTORE_VIEW_FILES, scriptIDoc.getObjectGroupId());
			return new DocumentImpl(getContext(), scriptIDoc);
		} catch (AustinException e) {
			// Any AustinException from path validation, lookup or the access check is rethrown as
			// an internal error, keeping the original as its cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	// Supplied by subclasses: the docstore path of the job's script
	abstract String getScriptPath();
}
