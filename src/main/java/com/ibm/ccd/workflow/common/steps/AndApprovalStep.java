/*
 * Implements a workflow step that lets an entry leave only after every pending approver user and
 * role has approved it, or after a collaboration area administrator acts on it. Approval state for
 * each entry is kept in the data column of its collaboration-area row, as flattened attributes
 * keyed by the pending and approved user and role constants plus COMMENT. getEntrySetForMoveOut
 * reads that state and moves the acting user, and any pending roles that user holds, to the
 * approved lists. It then either returns the entry for move-out or writes the updated state back
 * and keeps the entry in the step. The showAttributes methods turn the same state into readable
 * text with performer names.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class AndApprovalStep extends AbstractStep
{
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    /**
     * Attribute keys holding lists of user and role performer ids as decimal strings; an id moves
     * from a pending key to the matching approved key when that approver acts.
     */
    public static final String NOT_YET_APPROVED_USERS_KEY = "Pending Approval (Users)";
    public static final String NOT_YET_APPROVED_ROLES_KEY = "Pending Approval (Roles)";

    public static final String APPROVED_USERS_KEY     = "Approved (Users)";
    public static final String APPROVED_ROLES_KEY     = "Approved (Roles)";

	/**
	 * Constructor for Step
	 * 
	 * @param wfl
	 * @param name
	 * @throws AustinException
	 */
	public AndApprovalStep(IWorkflow wfl, String name) throws AustinException
	{
		super(wfl, name);
	}

    
    /**
     *  An entry moves out once every pending approver user and role has approved it,
     *  or when the current user administers the collaboration area.
     */
    @Override
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int[] entryIds, IStepAtPath stepAtPath, FastIntObjectHashMap hmEntryIdToExitValue) throws AustinException
    {
    	//   a. Get pending and approved users/roles from the entry attributes
    	//   b. if the current user (or one of the user's roles) is pending, move it to approved
    	//   c. for each entry see if all required users/roles approved
    	//      if so, let it move out
    	//      if not, persist the attributes and keep it in the step
        ICollaborationArea ca = evt.getCollaborationArea();
        
        String comment = evt.getComment();
        
        // Collects the ids returned for move-out: entries whose exit value is not APPROVED, plus
        // approved entries whose approvals are complete.
        FastIntArrayList approvedEntries = new FastIntArrayList();

        // The numeric id is matched as a string against pending user ids, while the name is used
        // for the role permission check, the admin check and the comment header.
        int userId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
        String userName = AustinContext.getCurrentContext().getSecurityContext().getUsername();
        
        logger.debug("AndApprovalStep.getEntrySetForMoveOut, userId :[" + userId + "]");
        
        // The step path id keys the row lookup; the text form is used only in log output.
        int iStepAtPathId = stepAtPath.getId();
        String stepPath = stepAtPath.getPathAsText();
        
        // Set only when this method opened the transaction itself; it governs the intermediate
        // commits, the rollback on AustinException and the final commit, so a caller's own
        // transaction is never committed or rolled back here.
        boolean bPersonalTransaction = false;
        
        if (!ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
        {
        	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        	
        	bPersonalTransaction = true;
        }
        
        try {
        	// Without an entry set there is nothing to process, so leave the set unchanged.
        	if ( entryIds == null || entryIds.length == 0 ) {
        		return entryIds;
        	}
			for (int i = 0; i < entryIds.length; i++) {
				int entryId = entryIds[i];
				logger.debug("AndApprovalStep(" + stepPath
						+ ").getEntrySetForMoveOut entry id: [" + entryId + "]"
						+ (String)hmEntryIdToExitValue.get(entryId));
				// Only do approval processing on input entries that are already
				// approved.
				if (WorkflowStepExitValueEnum.APPROVED_ENUM.db.equals(
						hmEntryIdToExitValue.get(entryId))) {
					try {
						// Loads the row for this company, collaboration area, step path and entry;
						// when no row exists the entry is neither returned nor updated, so it is
						// left out of the result.
						GenWflCaeCollAreaEntry cae = GenWflCaeCollAreaEntryTable
								.getByCaStepPathIdEntryId(ThreadResource
										.getResourceForCurrentThread()
										.getDBContext(), AustinContext
										.getCurrentContext().getCompanyId(), ca
										.getId(), iStepAtPathId, entryId);

						if (cae != null) {
							String data = cae.getData();
							IAttributes attributes = Attributes
									.unflatten(data);

							// Each getValues result may be null when the key is absent; the
							// approval check below treats null and empty alike as nothing pending.
							ArrayList notYetApprovedUserIds = attributes
									.getValues(NOT_YET_APPROVED_USERS_KEY);
							ArrayList notYetApprovedRoleIds = attributes
									.getValues(NOT_YET_APPROVED_ROLES_KEY);

							ArrayList approvedUserIds = attributes
									.getValues(APPROVED_USERS_KEY);
							ArrayList approvedRoleIds = attributes
									.getValues(APPROVED_ROLES_KEY);

							// NOTE: comments of every approval are accumulated [if comment is present]
							String commentSoFar = StringUtils.checkString(
									attributes.getValue("COMMENT"), "");
							String newComment = commentSoFar;

							HashMap hmAttributes = new HashMap();

							// A non-empty event comment is appended to the stored history as a
							// line of the form [user, date-time] comment, so with one earlier line
							// and a new comment the history holds two lines; a null or empty
							// comment leaves the history unchanged.
							if (comment != null && comment.length() > 0) {
								newComment += "[" + userName + ", "
										+ ThreadResource.getResourceForCurrentThread().getDateContext()
										.getCurrentDateTime() + "] " 
										+ comment + "\n";
								
								attributes.setValue(
										"COMMENT",
										newComment);

								ArrayList al = new ArrayList();
								al.add(comment);

								hmAttributes.put("COMMENT", al);
							}

							boolean bFoundUser = false;

							/////// first set pending approvals on a per-user basis///
							if (notYetApprovedUserIds != null) {
								if (approvedUserIds == null) {
									approvedUserIds = new ArrayList();
								}

								// Move the current user from pending to approved if present
								int iIndexUserId = notYetApprovedUserIds
										.indexOf(String.valueOf(userId));

								// indexOf gives -1 when the user is not pending; remove is called
								// with the int index, so only the first matching id is dropped
								// before the id is added to the approved list.
								if (-1 != iIndexUserId) {
									notYetApprovedUserIds.remove(iIndexUserId);

									approvedUserIds.add(String
											.valueOf(userId));

									attributes.setValues(
											NOT_YET_APPROVED_USERS_KEY,
											notYetApprovedUserIds);

									attributes.setValues(
											APPROVED_USERS_KEY,
											approvedUserIds);

									// Determine if user was found
									bFoundUser = true;
								}
							}

							//// check each pending role and whether the current user has that role
							if (notYetApprovedRoleIds != null) {
								if (approvedRoleIds == null) {
									approvedRoleIds = new ArrayList();
								}

								// A single action can approve several roles at once when the user
								// holds each of them.
								for (int k = 0; k < notYetApprovedRoleIds.size(); k++){
									int iRolePerformerId = Integer
											.parseInt((String) notYetApprovedRoleIds.get(k));

									WorkflowPerformer performer = new WorkflowPerformer(
											iRolePerformerId,
											WorkflowPerformerTypeEnum.ROLE_ENUM);

									// the permission check takes a list of performers... so build one with your performer
									ArrayList wps = new ArrayList();
									wps.add(performer);

									// Wraps the role in a one-element performer list, so the check
									// asks only whether the user holds this one role.
									if (AustinContext
											.getCurrentContext()
											.getWorkflowMgr()
											.isUserPermissioned(
													userName, wps)) {
										notYetApprovedRoleIds.remove(k);
										// Steps back after removal so the element shifted into
										// slot k is not skipped; with pending roles [3, 7] both
										// held, index 0 is removed, k returns to 0 and 7 is
										// checked next.
										k--;

										approvedRoleIds.add(String
												.valueOf(iRolePerformerId));

										// Indicate user was found
										bFoundUser = true;

										attributes.setValues(
												NOT_YET_APPROVED_ROLES_KEY,
												notYetApprovedRoleIds);

										attributes.setValues(
												APPROVED_ROLES_KEY,
												approvedRoleIds);
									}
								}
							}

							if (bFoundUser) {
								logger.debug("AndApprovalStep.getEntrySetForMoveOut, user="
												+ userName
												+ " WAS found among approvers for entry="
												+ entryId);
							} else {
								logger.debug("AndApprovalStep.getEntrySetForMoveOut, user="
												+ userName
												+ " WAS NOT found among approvers for entry="
												+ entryId);
							}

							logger.debug("AndApprovalStep.getEntrySetForMoveout, approvals attributes for entry="
											+ entryId
											+ " are now="
											+ showAttributes(attributes));

							System.out
									.println("attributes2 [" + attributes
											+ "]");

							boolean userIsAdminForCA = ca.isUserAdmin(userName);

							// Approved when the user was found and no user or role is pending, or the user administers the area
							if ((bFoundUser && (((notYetApprovedUserIds == null) ||
							((notYetApprovedUserIds != null) && (notYetApprovedUserIds
									.size() == 0))) && ((notYetApprovedRoleIds == null) ||
							((notYetApprovedRoleIds != null) && (notYetApprovedRoleIds
									.size() == 0))))) || userIsAdminForCA) {
								logger.debug("AndApprovalStep.getEntrySetForMoveOut, entry=" + entryId + " is APPROVED");
								approvedEntries.add(entryId);
								// The event then carries the whole accumulated history rather than
								// only this user's comment; the row itself is not rewritten on
								// this path.
								evt.setComment(newComment);
							}
							else {
								// Keep the entry available in the step: 'N' becomes 'Y', 'R' becomes 'P'
								char caeCurrentAvailable = cae.getAvailable();
								// Codes outside the four listed fall back to 'Y'.
								switch (caeCurrentAvailable) {
								case 'N':
									cae.setAvailable('Y');
									break;
								case 'P':
									cae.setAvailable('P');
									break;
								case 'R':
									cae.setAvailable('P');
									break;
								case 'Y':
									cae.setAvailable('Y');
									break;
								default:
									cae.setAvailable('Y');
									break;
								}

								// The updated pending and approved lists and the comment history
								// are stored back so later actions on this entry resume from them.
								cae.setData(attributes.flatten());

								GenWflCaeCollAreaEntryTable
										.updateDataAndAvailability(ThreadResource
												.getResourceForCurrentThread()
												.getDBContext(), cae);

								// When this method owns the transaction, each kept entry is
								// committed at once and a new transaction is begun, so an
								// AustinException on a later entry rolls back only work done after
								// this point.
								if (bPersonalTransaction) {
									ThreadResource
											.getResourceForCurrentThread()
											.getDBContext().commit();

									AustinContext.getCurrentContext();
									ThreadResource
											.getResourceForCurrentThread()
											.getDBContext()
											.useTransaction();
								}
							}
						}
					} catch (AustinException ae) {
						// AustinException goes on to the outer handler; any other exception is
						// printed and the loop continues, leaving this entry out of the result.
						throw ae;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Entries not exiting as APPROVED skip the approval bookkeeping and are always
					// returned.
					approvedEntries.add(entryId);
				}
			}
   
            if (approvedEntries.size() > 0)
            {
                logger.debug("approvedEntries:[" + approvedEntries.size() +"]");
            }
            return approvedEntries.toNativeArray();
        } catch (AustinException ae) {
            // The flag is cleared before rolling back so the finally block does not then commit.
            if (bPersonalTransaction) {
                bPersonalTransaction = false;
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            throw ae;
        } finally {
            if (bPersonalTransaction) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
    }
    
    /**
     * Loads the entry's row for this step path and renders its approval state; a missing row
     * raises the entry-not-found error naming the entry id and this step's id.
     */
    public String showAttributes(ICollaborationArea ca, int iStepAtPathId, int iEntryId) throws AustinException
    {
        GenWflCaeCollAreaEntry cae = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId( ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ca.getId(), iStepAtPathId, iEntryId);
        if (cae == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ENTRY_NOT_FOUND, new Object[] { Integer.valueOf(iEntryId), Integer.valueOf(getId())}));
        }

        String data = cae.getData();
        IAttributes attributes = Attributes.unflatten(data);
        
        return showAttributes(attributes);
    }
    
    /**
     * Builds one line per non-empty list in the order pending users, pending roles, approved
     * users, approved roles, each as comma-separated performer names, then a COMMENT section;
     * absent or empty lists produce nothing, so an entry with no approval data yields an empty
     * string.
     */
    public String showAttributes(IAttributes attributes) throws AustinException
    {
         StringBuffer sb = new StringBuffer();
        
        ArrayList nauids = new ArrayList();
        ArrayList auids = new ArrayList();
        ArrayList narids = new ArrayList();
        ArrayList arids = new ArrayList();
        ArrayList notYetApprovedUserIds = attributes.getValues(NOT_YET_APPROVED_USERS_KEY);
        ArrayList notYetApprovedRoleIds = attributes.getValues(NOT_YET_APPROVED_ROLES_KEY);

        ArrayList approvedUserIds = attributes.getValues(APPROVED_USERS_KEY);
        ArrayList approvedRoleIds = attributes.getValues(APPROVED_ROLES_KEY);
        ArrayList comments = attributes.getValues("COMMENT");

        if (notYetApprovedUserIds != null)
        {
            for (int i=0; i < notYetApprovedUserIds.size(); i++)
            {
                // Stored ids are decimal strings; a non-numeric value throws
                // NumberFormatException.
                int iUserPerformerId = Integer.parseInt((String)notYetApprovedUserIds.get(i));
                       WorkflowPerformer userPerformer = new WorkflowPerformer(iUserPerformerId, WorkflowPerformerTypeEnum.USER_ENUM);
                
                nauids.add(userPerformer.getName());
            }
        }

        if (nauids.size() > 0)
        {
            sb.append(NOT_YET_APPROVED_USERS_KEY + ": " + StringUtils.getCommaSeperatedList(nauids) + "\n");
        }
        // associated list of roles
        if (notYetApprovedRoleIds != null)
        {
            for (int i=0; i < notYetApprovedRoleIds.size(); i++)
            {
                int iRolePerformerId = Integer.parseInt((String)notYetApprovedRoleIds.get(i));

                WorkflowPerformer rolePerformer = new WorkflowPerformer(iRolePerformerId, WorkflowPerformerTypeEnum.ROLE_ENUM);
                
                narids.add(rolePerformer.getName());
            }
        }

        if (narids.size() > 0)
        {
            sb.append(NOT_YET_APPROVED_ROLES_KEY + ": " + StringUtils.getCommaSeperatedList(narids) + "\n");
        }

        if (approvedUserIds != null)
        {
            for (int i=0; i < approvedUserIds.size(); i++)
            {
                int iUserPerformerId = Integer.parseInt((String)approvedUserIds.get(i));

                       WorkflowPerformer userPerformer = new WorkflowPerformer(iUserPerformerId, WorkflowPerformerTypeEnum.USER_ENUM);

                auids.add(userPerformer.getName());
            }
        }

        if (auids.size() > 0)
        {
            sb.append(APPROVED_USERS_KEY + ": " + StringUtils.getCommaSeperatedList(auids) + "\n");
        }

        if (approvedRoleIds != null)
        {
            for (int i=0; i < approvedRoleIds.size(); i++)
            {
                int iRolePerformerId = Integer.parseInt((String)approvedRoleIds.get(i));
                WorkflowPerformer rolePerformer = new WorkflowPerformer(iRolePerformerId, WorkflowPerformerTypeEnum.ROLE_ENUM);
                
                arids.add(rolePerformer.getName());
            }
        }

        if (arids.size() > 0)
        {
            sb.append(APPROVED_ROLES_KEY + ": " + StringUtils.getCommaSeperatedList(arids) + "\n");
        }

        // getEntrySetForMoveOut stores the history with setValue, yet every value under COMMENT is
        // printed here, each followed by a newline.
        if (comments != null && comments.size() > 0)
        {
            sb.append("\nCOMMENT:\n");
                for (int i=0; i<comments.size(); i++)
                {
                sb.append((String)comments.get(i)+"\n");
                    }
        }

        return sb.toString();
    }
}
