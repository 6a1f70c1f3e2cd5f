package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.job.Import;

/**
 * Implementation of {@link Import}, backed by a feed. The item and category imports extend it.
 */
public class ImportImpl extends UserJobImpl implements Import {

	/**
	 * Name, script path, save and delete all go through this feed.
	 */
	protected Feed m_feed;

	/**
	 * The id starts as -1 and is replaced by the feed's load job id, and the job is loaded, when
	 * the feed already has one.
	 */
	public ImportImpl(Context context, Feed feed) {
		// The cast throws ClassCastException for any other Context implementation. The id -1 marks
		// an import whose feed has no load job yet.
		super((DefaultContextImpl) context, -1);
		int jobId = feed.getLoadJobId();
		// Only a positive id counts as an existing load job. Zero or a negative id keeps the id at
		// -1 and leaves job as the base class set it.
		if (jobId > 0) {
			updateID(jobId);
			job = Job.getById(jobId);
		}
		m_feed = feed;
	}

	public String getName() {
		// Read from the feed on every call, so it follows later changes to the feed.
		return m_feed.getName();
	}

	@Override
	String getScriptPath() {
		return m_feed.getScriptPath();
	}

	@Override
	public void save() {
		// The job id is read only after insert, so the id and job field reflect what insert stored.
		try {
			m_feed.insert();
			this.updateID(m_feed.getLoadJobId());
			job = Job.getById(m_feed.getLoadJobId());
		} catch (AustinException e) {
			// The checked AustinException becomes an unchecked PIMInternalException with a generic
			// message, keeping the original as its cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	@Override
	public void delete() {
		try {
			// Only the feed is deleted, by its id; this object's id and job field keep their
			// values afterwards.
			Feed.deleteById(m_feed.getFeedId());
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}
}
