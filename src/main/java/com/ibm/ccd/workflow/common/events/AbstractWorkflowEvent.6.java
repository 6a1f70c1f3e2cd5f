package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import java.util.Iterator;

public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

	protected static Logger logger;

	/**
	 * Releases the thread's master locks on this event's entries. Nothing happens unless the
	 * source container is a catalog. Any failure, including a missing mapping row, is rethrown as
	 * an AustinException carrying the original message.
	 */
	public void releaseLocksNow(boolean releaseSrcEntries, boolean releaseCollabAreaEntries) {	
		int[] entryIds = getEntryIds();
		ICollaborationArea ca = getCollaborationArea();
		IContainer caCtg = ca.getContainer();
		IContainer srcCtg = ca.getSrcContainer();
		IStepAtPath stepAtPath = getSourceStepAtPath();
		IStepAtPath destStepAtPath = getDestinationStepAtPath();
		boolean bCatalogContainer = srcCtg.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		// master locks are only released when the source container is a catalog
		if (bCatalogContainer) { 
			boolean bCheckout = this instanceof CheckoutEvent;
			boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
			boolean bEndMerge = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof MergeStep);
			boolean bAndApproval = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof AndApprovalStep);
			boolean bInterimCheckin = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckinStep);
			boolean bInterimCheckout = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckoutStep);

			String beginEventStepType = "";
			String endEventStepType = "";
			if (bBeginMerge) {
				beginEventStepType = "Merge-";
			}
			if (bEndMerge) {
				endEventStepType = "Merge-";
			} else if (bInterimCheckin) {
				endEventStepType = "InterimCheckin-";
			} else if (bInterimCheckout) {
				endEventStepType = "InterimCheckout-";
			} else if (bAndApproval) {
				endEventStepType = "AndApproval-";
			}
			// get the source and catalog entry items from entryIds
			IEntrySet entrySet = AbstractEntrySet.getEntrySet((bCheckout ? srcCtg : caCtg), entryIds);
			try {
				if (entrySet != null) {
					Iterator it = entrySet.getIterator();
					while (it.hasNext()) {
						IItem eventEntry = (IItem)it.next();
						if (eventEntry == null) {
							continue;
						}
						GenWflCemCollEntryMapping cem = null;
						if (bCheckout) {
							ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
									srcCtg.getLockEntityType(), eventEntry.getId());
							// A checkout always releases source-catalog locks only, whatever the
							// caller passed; the reassigned flags also drive the debug output
							// below.
							releaseSrcEntries = true;
							releaseCollabAreaEntries = false;
						} else {
							if (releaseSrcEntries) {
								cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(),
																		  ca.getId(), eventEntry.getId());
								// Collaboration-area entries with no mapped source entry carry the
								// default item id, and have no source master lock to release.
								if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
									ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
										srcCtg.getLockEntityType(), cem.getSrcEntryId());
								}
							}
						}
						if (releaseCollabAreaEntries) {
							ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(
																			caCtg.getLockEntityType(), eventEntry.getId());
						}
						if (logger.isDebugEnabled()) {
							StringBuilder sb = new StringBuilder();
							sb.append(Thread.currentThread().getName()).append(", ");
							sb.append(beginEventStepType).append(endEventStepType).append(getEventType().db).append("[").append(getId()).append("]");							
							sb.append(", Master lock released");
							sb.append(", releaseSrcEntries=").append(releaseSrcEntries);
							sb.append(", releaseCollabAreaEntries=").append(releaseCollabAreaEntries);							
							// For checkouts the event entry is itself the source entry; otherwise
							// the source id comes from the mapping row read above.
							sb.append(releaseSrcEntries ? (bCheckout? (", srcEntry=[" + eventEntry.getId() + ":" + eventEntry.getPrimaryKey() +"]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "");
							sb.append(releaseCollabAreaEntries ? (", caEntry=" + eventEntry.getId() + "[" + eventEntry.getPrimaryKey() +"]"): "");
							logger.debug(sb.toString());
						}

					}
				}
				if (logger.isDebugEnabled()) {
					StringBuilder sb = new StringBuilder();
					sb.append(Thread.currentThread().getName()).append(", ");
					sb.append(beginEventStepType).append(endEventStepType).append(getEventType().db).append("[").append(getId()).append("]");
					sb.append(", Released master locks for all event entries");
					sb.append(", releaseSrcEntries=").append(releaseSrcEntries);
					sb.append(", releaseCollabAreaEntries=").append(releaseCollabAreaEntries);
					logger.debug(sb.toString());
				}
			} catch (Exception e) {
				throw new AustinException("unhandled releaseLocksNow error" + e);
			}
		}
	}

	/**
	 * Process the event, all the way through to logCEH, demarcating transactions as necessary
	 */
	public void processFullEventWithTransactions() {
		// Step-script events run in three separate transactions, so a failing step script, which
		// runStepScriptInTX() only logs and rolls back, does not undo the shouldProcessEvent()
		// test and does not stop the event processing that follows.
		if (this.canHaveStepScript()) {
			// test shouldProcessEvent() and run step script and process
			// with granular, appropriate transaction boundaries
			boolean shouldProcess = shouldProcessInTX();
			if (shouldProcess) {
				runStepScriptInTX();
				processStepScriptEventInTX();
			}
		} else {
			processNonStepScriptEventInTX();
		}
	}

	/**
	 * Test shouldProcessEvent in TX
	 * @return true if the event should go on to step script processing
	 */
	private boolean shouldProcessInTX() {
		boolean shouldProcess = false;
		IDBContext dbContext = null;
		String txName = "AbstractWorkflowEvent:0001:ShouldProcessInTX";
		String txToken = null;
		try {
			dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			txToken = dbContext.useTransaction(txName);
			// shouldProcessEvent() gets its own transaction, so anything it reads or writes is
			// committed before the step script runs.
			shouldProcess = this.shouldProcessEvent();
			dbContext.commit(txToken);
		} catch (AustinException ae) {
			dbContext.rollback(txToken);
			throw ae;
		}
		return shouldProcess;
	}

	/**
	 * run step script in TX
	 */
	private void runStepScriptInTX() {
		IDBContext dbContext = null;
		String txName = "AbstractWorkflowEvent:0002:runStepScriptInTX";
		String txToken = null;
		try {
			dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			txToken = dbContext.useTransaction(txName);
			this.runStepScript();
			if (logger.isDebugEnabled() && (!dbContext.inTransaction())) {
				logger.debug("Step script ended out of a transaction for event " + this);
			}
			dbContext.commit(txToken);
		} catch (Throwable t) {
			// a failing step script is logged and its transaction rolled back
			logger.error("Error (i.e. Java Throwable) encountered running step script for workflow event=" + this
				+ "; Step Script error was: " + t);
			// The error is swallowed on purpose here; processing goes on with
			// processStepScriptEventInTX() afterwards.
			dbContext.rollback(txToken);
		}
	}

	/**
	 * for step script workflow events, process the rest of the event
	 * in its own transaction
	 */
	private void processStepScriptEventInTX() {
		String txName = "AbstractWorkflowEvent:0003:processStepScriptEventInTX";

		IStepAtPath destStepAtPath = this.getDestinationStepAtPath();
		boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
		// End-step events and begin-merge events test shouldProcessEvent() again before
		// processing; other step-script events were already tested in shouldProcessInTX().
		if ((this instanceof EndStepEvent) || bBeginMerge) {
			processNonStepScriptEventWithGranularTransactions(false, true, txName, true, false);
		} else {
			processNonStepScriptEventWithGranularTransactions(false, true, txName, false, false);
		}
	}

	/**
	 * For non-step script workflow events, process the event in its own transaction,
	 * testing shouldProcessEvent() first.
	 */
	private void processNonStepScriptEventInTX() {
		String txName = "AbstractWorkflowEvent:0004:processNonStepScriptEventInTX";
		processNonStepScriptEventWithGranularTransactions(false, true, txName, true, false);
	}

	/**
	 * Processes the event and logs it with logCEH(). With single entry locking and more than one entry,
	 * each entry is processed as its own subevent in its own transaction.
	 * 
	 * @param initialCommit -- commit the existing transaction and start a new one first
	 * @param forceNewTransaction -- start a new transaction if none was started
	 * @param txName -- name of the transaction used
	 * @param testShouldProcessEvent -- test shouldProcessEvent() before processing the event and each subevent
	 * @param forceAllEntriesLocking -- turn off single entry locking for this event
	 */
	public void processNonStepScriptEventWithGranularTransactions(boolean initialCommit, boolean forceNewTransaction, String txName,
				boolean testShouldProcessEvent, boolean forceAllEntriesLocking) {
		if (this == null) {
			logger.error("Null this passed in for processing");
			return;
		}
		boolean newTransactionStarted = false;
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		String txToken = null;
		try {
			// Committing first gives the event a transaction of its own, separate from the
			// caller's earlier work. Without an open transaction, the error is logged and a new
			// one is started only if forceNewTransaction is set.
			if (initialCommit) {
				if (dbContext.inTransaction()) {
					dbContext.commit();
					txToken = dbContext.useTransaction(txName);
					newTransactionStarted = true;
				} else {
					logger.error("Called with initialCommit=true, but not in a transaction!");
				}
			}
			if (forceNewTransaction && (!newTransactionStarted)) {
				txToken = dbContext.useTransaction(txName);
				newTransactionStarted = true;
			}
			int[] entryIds = this.getEntryIds();
			boolean doProcessing = false;
			if (!testShouldProcessEvent) { 
				doProcessing = true;
			}
			if (testShouldProcessEvent) { 
				doProcessing = this.shouldProcessEvent();
			}
			// Rejected events do not go through logCEH(); each entry is sent back in the
			// CEM-locked state instead.
			if (!doProcessing) {
				// send back entries
				for (int i=0; i < entryIds.length; i++) {
					this.postEntryStatus(entryIds[i], WorkEntryStateEnum.ENTRY_CEM_LOCKED_ENUM);
				}
			} else {
				// forceAllEntriesLocking turns off single entry locking
				this.setSingleEntryLocking((this.getSingleEntryLocking() && !forceAllEntriesLocking));
				ICollaborationArea ca = this.getCollaborationArea();
				IStepAtPath stepAtPath = this.getSourceStepAtPath();
				IStepAtPath destStepAtPath = this.getDestinationStepAtPath();
				IStepAtPath priorStepAtPath = this.getPriorStepAtPath();
				String exitValue = this.getExitValue();
				WorkflowEventStatusEnum status = WorkflowEventStatusEnum.DONE_ENUM;
				boolean bBeginMerge = (this instanceof BeginStepEvent) && (destStepAtPath.getStep() instanceof MergeStep);
				boolean bEndMerge = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof MergeStep);
				boolean bInterimCheckin = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckinStep);
				boolean bInterimCheckout = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof InterimCheckoutStep);
				boolean bAndApproval = (this instanceof EndStepEvent) && (stepAtPath.getStep() instanceof AndApprovalStep);
				String beginEventStepType = "";
				String endEventStepType = "";
				if (bBeginMerge) {
					beginEventStepType = "Merge-";
				}
				if (bEndMerge) {
					endEventStepType = "Merge-";
				} else if (bInterimCheckin) {
					endEventStepType = "InterimCheckin-";
				} else if (bInterimCheckout) {
					endEventStepType = "InterimCheckout-";
				} else if (bAndApproval) {
					endEventStepType = "AndApproval-";
				}

				boolean bCheckout = this instanceof CheckoutEvent;
				boolean bCheckin = this instanceof CheckinEvent;
				boolean bDrop = this instanceof DropEvent;
				boolean bReserve = this instanceof ReserveActiveLockEvent;
				boolean bRelease = this instanceof ReleaseActiveLockEvent;
				// checkout subevents keep the post begin step setting of this event
				boolean doPost = (bCheckout ? ((CheckoutEvent)this).getPostBeginStepEvent() : false);
				// with single entry locking, each entry is processed as its own subevent
				if (this.getSingleEntryLocking()
				&&	(entryIds.length > 1)
				&& 	(bCheckout
				||	 bBeginMerge
				||	 bEndMerge
				||	 bAndApproval
				||	 bInterimCheckout
				||	 bInterimCheckin
				||	 bReserve
				||   bRelease 
				||   bCheckin
				||   bDrop)) {
					IWorkflowEvent subevent = null;
					WorkflowEventStatusEnum substatus = null;
					for (int i=0; i < entryIds.length; i++) {
						// The first iteration reuses the transaction opened above when
						// forceNewTransaction was set; every later entry, or the first one without
						// that flag, opens its own named transaction.
						if ((i > 0) || ((i == 0) && (!forceNewTransaction))) {
							txToken = dbContext.useTransaction(txName);
						}
						if (bBeginMerge) {
							subevent = new BeginStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(),
													  	  stepAtPath, destStepAtPath, priorStepAtPath, exitValue);
						} else if (bEndMerge || bInterimCheckin || bInterimCheckout || bAndApproval) {
							subevent = new EndStepEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(),
													  	stepAtPath, priorStepAtPath, exitValue);
						} else {
							if (bCheckin) {
								subevent = new CheckinEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else if (bCheckout) {
								subevent = new CheckoutEvent(ca, new int[] {entryIds[i]}, stepAtPath, doPost);
							} else if (bDrop) {
								subevent = new DropEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else if (bReserve) {
								subevent = new ReserveActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							} else {
								subevent = new ReleaseActiveLockEvent(ca, new int[] {entryIds[i]}, "Single Entry Locking subevent from event id=" + this.getId(), stepAtPath);
							}
						}
						// Subevents share this event's db setting.
						subevent.setDb(this.getDb());
						if (logger.isDebugEnabled()) {
							StringBuilder sb = new StringBuilder();
							sb.append(Thread.currentThread().getName()).append(", ");
							sb.append("processNonStepScriptEventWithGranularTransactions, single_entry, constructs subevent i=").append(i).append(" of event ");
							sb.append(beginEventStepType).append(endEventStepType).append(this.getEventType().db).append("[").append(this.getId()).append("]");
							logger.debug(sb.toString());
						}
						
						if (!testShouldProcessEvent || (testShouldProcessEvent && subevent.shouldProcessEvent())) {
							substatus = subevent.process();
						}
						// substatus keeps its previous value when shouldProcessEvent() rejects a
						// subevent, so a skipped entry is judged by the status of the entry before
						// it; throwing here rolls back only the current open transaction, and
						// entries already committed stay processed.
						if (substatus == WorkflowEventStatusEnum.ERROR_ENUM) {
							status = WorkflowEventStatusEnum.ERROR_ENUM;
							throw new AustinException("Error status from event " + this + ", subevent=" + subevent);
						}
						// commit subtransaction here
						if (i < (entryIds.length - 1)) {
							dbContext.commit(txToken);
							if (logger.isDebugEnabled()) {
								StringBuilder sb = new StringBuilder();
								sb.append(Thread.currentThread().getName()).append(", ");
								sb.append("processNonStepScriptEventWithGranularTransactions commits named Tx=").append(txName).append(" for subevent, i=").append(i);
								sb.append(" of event ").append(this.getEventType().db).append("[").append(this.getId()).append("]");
								logger.debug(sb.toString());
							}
						}
								
					}
				} else {
					status = this.process();
					if (status == WorkflowEventStatusEnum.ERROR_ENUM) {
						throw new AustinException("Error status from event " + this);
					}
				}
				
				this.logCEH();
			}
			// Transactions that the caller owns are left open for the caller to commit.
			if (newTransactionStarted) {
				dbContext.commit(txToken);
				if (logger.isDebugEnabled()) {
					StringBuilder sb = new StringBuilder();
					sb.append(Thread.currentThread().getName()).append(", ");
					sb.append("processNonStepScriptEventWithGranularTransactions, commits Tx for final event or subevent(+logCEH): ").append(this.getEventType().db).append("[").append(this.getId()).append("]");
					logger.debug(sb.toString());
				}
			}
		} catch (AustinException ae) {
			// Only a transaction this method started is rolled back; a non-AustinException passes
			// through without any rollback.
			if (newTransactionStarted) {
				dbContext.rollback(txToken);
			}
			throw ae;
		}
	}
}
