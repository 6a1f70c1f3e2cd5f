package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Collaboration area event that checks entries in to the source container and
 * associates each CA entry with its Item or Category object there.
 */
public class InterimCheckinEvent extends CheckinEvent 
{
    public static final String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com/ibm/ccd/workflow/common/events/InterimCheckinEvent.java#7 $";
    private static final String cvsTagName = "$Name:  $";

    /** Entry IDs that have been successfully checked in. */
    FastIntArrayList m_successfulEntries;
    /** Entry IDs that have <b>not</b> been successfully checked in. */
    FastIntArrayList m_failedEntries;
	
    /**
     * Public constructor for InterimCheckinEvent.
     *
     * @param collArea       The CA to be checked in. 
     * @param entryIds       The ids of the CA entries to be checked in. 
     * @param comment        The checkin comment for this event. 
     * @param sourceStep     The instantiated source step a which the checkin takes place. 
     * @param db             The workflow event to construct from. 
     */ 
    public InterimCheckinEvent( ICollaborationArea collArea, 
                        int[] entryIds,
                        String comment, 
                        IStepAtPath sourceStep,
                        GenWflWfeWorkflowEvent db )		  
    {
        // The 4-argument constructor sets up the lists and the event type first. Only then is the
        // stored workflow event attached.
        this(collArea, entryIds, comment, sourceStep ) ;
        setDb(db);
    }	
		
    /**
     * Public constructor for InterimCheckinEvent.
     * 
     * @param collArea       The CA to be checked in. 
     * @param entryIds       The ids of the CA entries to be checked in. 
     * @param comment        The checkin comment for this event. 
     * @param sourceStep     The instantiated source step a which the checkin takes place. 
     */ 
    public InterimCheckinEvent( ICollaborationArea       collArea, 
                        int[]                   entryIds,
                        String                  comment,
                        IStepAtPath sourceStep )
    {
        super( collArea, entryIds, comment, sourceStep ) ;
        // Both lists start empty and are only appended to. Running the same event object again
        // adds ids to the results already there.
        m_successfulEntries = new FastIntArrayList();
        m_failedEntries = new FastIntArrayList(); 
        setEventType(ColAreaEventTypeEnum.INTERIMCHECKIN_ENUM);
    }

    /**
     * Accessor for the list of entry Ids that were successfully checked in.
     * 
     * @return a list of successful entry ids.
     */
    public FastIntArrayList getSuccessfulEntries() {
        return m_successfulEntries;
    }

    
    /** 
     * Sets the list of successful checkins. Internal only.
     * 
     * @see #getSuccessfulEntries()
     * @param successfulEntries list of successful entries
     */
    protected void setSuccessfulEntries( FastIntArrayList successfulEntries ) {
        // Replaces the list object itself. A list obtained earlier from the getter is not updated.
        m_successfulEntries = successfulEntries;
    }

    /**
     * Accessor for the list of failed entry Ids.
     * 
     * @return a list of failed entry ids.
     */
    public FastIntArrayList getFailedEntries() {
        return m_failedEntries;
    }
    
    /** 
     * Setter for the list of failed entries. Internal only.
     * 
     * @param failedEntries list of failed entries
     */
    protected void setFailedEntries( FastIntArrayList failedEntries ) {
        m_failedEntries = failedEntries;
    }
	 
    /**
     * Initiate processing by the workflow-event-handler.
     * 
     * @throws AustinException If checking in the entries fails.
     * @return done status
     */
    @Override
    public WorkflowEventStatusEnum process() throws AustinException 
    {
        String this_function = "InterimCheckinEvent::process()";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // Stays null only if checkInEntries throws, and in that case the method never reaches its
        // return.
        WorkflowEventStatusEnum delayedWorkflowEventStatus  = null;

        try
        {
            delayedWorkflowEventStatus = checkInEntries();
        }
        catch (Throwable e) 
        {
            // Wraps every Throwable, so callers see only AustinException. An AustinException
            // already thrown by checkInEntries is wrapped a second time.
            AbstractWorkflowEvent.logger.error(MessageUtils.getErrorMessage(
                                                        ResourceList.WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER), e);
            throw new AustinException( e ) ;
        }
        finally
        {
            // Ends the perf-log iteration begun above on every path, including when an exception
            // is thrown.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }

        return delayedWorkflowEventStatus;
    }
    
    /**
     * Checks in the entry (items or categories) associated with this Event. This means:
     * 1. attempt to associate a CA entry with the corresponding source entry. The correspondence is
     *    defined by the entries in the GenWflCemCollEntryMapping table.  If such an association does not exist, create a source entry and associate it.
     * 2. copy over the working attributes of the CA entry to the source entry.
     *
     * If the event runs again, entries that already have a mapping are updated rather than created anew.
     * 
     * @return Status.
     */
    @Override
    public WorkflowEventStatusEnum checkInEntries() 
    {
        int retVal = -1;
        // DONE is never changed below. Failed entries show up in m_failedEntries, not in the
        // returned status.
        WorkflowEventStatusEnum delayedWorkflowEventStatus = WorkflowEventStatusEnum.DONE_ENUM;
        int[] entryIds = this.getEntryIds();
        boolean bInvalid = false;
        // A null or empty id array does nothing and still reports DONE.
        if ( entryIds != null && entryIds.length != 0 )
        {
            ICollaborationArea ca = getCollaborationArea();
            IContainer ctg = ca.getContainer();
            IStepAtPath step = getSourceStepAtPath();
            IWorkflowStep wflStep = step.getStep();
            IEntrySet entrySet = AbstractEntrySet.getEntrySet( ctg, entryIds );

            try
            {
                /* disable collaboration area lock validation on the source container during checkin */
                IContainer srcCtg = ca.getSrcContainer();
                ArrayList alCategoryTrees = null;

                // The step's checked-out nodes limit which attributes are copied to the source
                // entry.
                ArrayList alCheckedOutNodes = wflStep.getNodeIds();
                ProcessingOptions currentValidationLevel = srcCtg.getValidateOptions();
                // Collaboration-area lock checks are removed from the source container for the
                // whole loop. They are added back when the loop ends, whether or not it throws.
                srcCtg.setValidateOptions(currentValidationLevel.remove(
                        ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
                // Taken from the workflow as a whole. If any step can recategorize, an interim
                // checkin also copies categorization to existing source items.
                boolean bRecategorize = ca.getWorkflow().canAnyStepRecategorize();

                // The CA container type decides whether every entry in the set is treated as an
                // IItem or as an ICategory.
                boolean bCatalogContainer = ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
                Iterator it = entrySet.getIterator();
                try
                {

                while (it.hasNext()) 
                {
                    // Reset for every entry so that one failure does not mark the entries after it
                    // as failed.
                    bInvalid = false;
                    if ( bCatalogContainer ) 
                    {
                        IItem caEntry = (IItem) it.next();

                        // Get the one to one mapping from CA entry to source entry
                        GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                            ca.getCompanyId(), 
                            ca.getId(), 
                            caEntry.getId());

                        IItem srcEntry = null;


                        // The default item id in the mapping row means this CA entry has no source
                        // entry yet. The else branch then clones it into the source catalog.
                        if ( cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE )
                        {
                            srcEntry = ((ICatalog)srcCtg).getItemById(cem.getSrcEntryId());
                            // The mapping names a source item that the catalog no longer returns.
                            // The entry fails without any data being written.
                            if ( srcEntry == null )
                            {
                                AbstractWorkflowEvent.logger.error(MessageUtils.getErrorMessage(
                                        ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR,
                                        new Object[]{Integer.valueOf(cem.getSrcEntryId()), srcCtg.getName(), Integer.valueOf(caEntry.getId()), ca.getContainer().getName()}));
                                m_failedEntries.add(caEntry.getId());
                                postEntryStatus(caEntry.getId(), WorkEntryStateEnum.INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM);
                                // Skips the success and failure bookkeeping at the end of the
                                // loop. The entry is already recorded as failed, with its own
                                // status.
                                continue;
                            }

                            //Source entry exists, now modify its attributes and categorization only

                            try
                            {
                                //recategorize the source entry within each category tree of the source catalog
                                if ( bRecategorize )
                                {
                                     alCategoryTrees=((ICatalog)srcCtg).getCategoryTreeList();
                                     for ( int x=0; x<alCategoryTrees.size(); x++ )
                                     {
                                         ICategoryTree ctr = (ICategoryTree)alCategoryTrees.get(x);
                                         ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
                                         srcEntry.recategorizeToCategoriesWithinCtr( ctr , categories);
                                     }
                                }

                                ArrayList invalidAttrs = new ArrayList();
                                HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();

                                /* Copy the attributes on the CA Entry to the source entry. */
                                boolean useChangedEntryNodes = false;
                                srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry,
                                        alCheckedOutNodes, invalidAttrs, useChangedEntryNodes);

                                EntryValidationErrors errors = new EntryValidationErrors();

                                retVal = srcEntry.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, false, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath, m_collaborationArea, true);

                                /* logging if retVal == -1 */
                                if ( retVal == -1 )
                                {
                                     AbstractWorkflowEvent.logger.debug("Source item not modified.");
                                     if(errors.hasErrors()) {
                                           AbstractWorkflowEvent.logger.debug("..because it has validation errors");
                                           ca.logErrors(caEntry, errors);
                                           bInvalid = true;
                                        
                                     }
                                }
                            } //end try for modifying source Item
                            catch ( AustinException e )
                            {
                                bInvalid = true;
                                System.out.println(e);
                                e.printStackTrace();
                            }
                        } //end if for case when source entry has a mapping
                        else
                        {
                              AbstractWorkflowEvent.logger.debug("INFO: source Entry for CA entry id="+caEntry.getId()+" not found, so cloning CA entry over to source ctg");

                              srcEntry = (IItem)caEntry.cloneEntry(false, srcCtg);

                              /* source entry's collaborative info should be set to blank. */
                              srcEntry.setColAreaInfoString("");
                              EntryValidationErrors errors = new EntryValidationErrors();

                              //Check if this item can be linked to the collArea
                              boolean notAlreadyCheckedOut = ca.updateSrcEntryCollabInfo(srcEntry);
                              // An entry already checked out elsewhere throws instead of failing
                              // one entry. This ends the whole loop and is rethrown by the outer
                              // catch.
                              if (!notAlreadyCheckedOut) {
                                  throw new AustinException(AustinContext.getCurrentContext().
                                          getErrorMessage(ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT
                                                          , new Object[]{Integer.valueOf(srcEntry.getId())}));
                              }

                              retVal = srcEntry.toDB(DatabaseActionEnum.INSERT_ENUM, errors, false, SaveEventTypeEnum.CA_WORKFLOW_ENUM,m_sourceStepAtPath, m_collaborationArea, true);

                              /* logging if retVal == -1 */
                              if ( retVal == -1 )
                              {
                                  AbstractWorkflowEvent.logger.debug("Cloned Item not added to the src ctg.");
                                  if(errors.hasErrors()) 
                                  {
                                      AbstractWorkflowEvent.logger.debug("..because it has validation errors.");
                                      ca.logErrors(caEntry, errors);
                                      bInvalid = true;
                                  }
                              }
                            
                        } //end else block for case when the full cloning must be done

                        // Only a valid entry is linked to its source entry and reported as a
                        // success. Otherwise it is reported as a validation failure.
                        if (!bInvalid) 
                        {
                            // Associate the CA entry with the source entry
                            ca.targetedCheckout(caEntry, srcEntry, false);
                            AbstractWorkflowEvent.logger.debug("InterimCheckin succeeds for caEntry id="+caEntry.getId());
                            m_successfulEntries.add(caEntry.getId());
                            postEntryStatus(caEntry.getId(), WorkEntryStateEnum.INTERIM_CHECKIN_SUCCESSFUL_ENUM);
                        } 
                        else 
                        {
                            m_failedEntries.add(caEntry.getId());
                            postEntryStatus(caEntry.getId(), WorkEntryStateEnum.INTERIM_CHECKIN_FAILED_VALIDATION_ENUM);
                        }
                    } //end if block when container is catalog
                    else 
                    {
                        ICategory caEntry = (ICategory) it.next();
       
                        // Get the one to one mapping from CA entry to source entry
                        GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                            ca.getCompanyId(), 
                            ca.getId(), 
                            caEntry.getId());

                        ICategory srcEntry = null;

                        EntryValidationErrors errors = new EntryValidationErrors();
                        // The default category id means there is no mapping yet, so the CA
                        // category is cloned into the source tree.
                        if ( cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE )  //There is a mapping, so get the source  entry
                        {
                            srcEntry = ((ICategoryTree)srcCtg).getCategory(cem.getSrcEntryId());
                            if ( srcEntry == null )
                            {
                                AbstractWorkflowEvent.logger.error(MessageUtils.getErrorMessage(
                                        ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR,
                                        new Object[]{Integer.valueOf(cem.getSrcEntryId()), srcCtg.getName(), Integer.valueOf(caEntry.getId()), ca.getContainer().getName()}));
                                m_failedEntries.add(caEntry.getId());
                                // Recorded as failed, but the category path posts no entry status,
                                // unlike the item path.
                                continue;
                            }

                             HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
                             boolean useChangedEntryNodes = false;

                             // The category path collects attribute problems straight into the
                             // global errors, so they are picked up by the hasErrors check after
                             // the save.
                             srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry,
                                                                      alCheckedOutNodes, errors.getGlobals(), useChangedEntryNodes);

                             // Flags the category so that the tree save below writes its attribute
                             // changes.
                             srcEntry.markForAttribUpdate();
                             try
                             {
                                srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, errors, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath, m_collaborationArea);

                                if(errors.hasErrors()) 
                                {
                                	AbstractWorkflowEvent.logger.debug("Source category not modified because it has validation errors");
                                    ca.logErrors(caEntry, errors);
                                    bInvalid = true;
                                }
                                
                             }
                             catch (Exception e)
                             {
                                AbstractWorkflowEvent.logger.debug("Source category not modified.");
                                bInvalid = true;
                             }
                        } //end if for case when source entry has a mapping.
                        else   //There is no mapping so source entry must be constructed, by cloning the CA entry
                        {
                            // Filled with pairs of CA entry and source entry that must be checked out as well
                            ArrayList entailedCheckouts = new ArrayList();
                            // Cloning a category can require other categories to be created too.
                            // Those pairs are collected in entailedCheckouts and linked below.
                            srcEntry = (ICategory)caEntry.cloneEntry(false, srcCtg, entailedCheckouts);

                            if ( srcEntry == null )
                            {
                                AbstractWorkflowEvent.logger.error(MessageUtils.getErrorMessage(
                                		ResourceList.WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY,
                                        new Object[]{caEntry.getPrimaryKey()}));
                                bInvalid = true;
                            }
                            else
                            {
                                boolean notAlreadyCheckedOut = ca.updateSrcEntryCollabInfo(srcEntry);
                                // Same rule as for items: an entry already checked out elsewhere
                                // aborts the whole checkin.
                                if (!notAlreadyCheckedOut) 
                                {
                                    throw new AustinException(AustinContext.getCurrentContext().
                                               getErrorMessage(ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT
                                                           , new Object[]{Integer.valueOf(srcEntry.getId())}));
                                }

                                srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, errors, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath);

                                if(errors.hasErrors()) 
                                {
                                    AbstractWorkflowEvent.logger.debug("Cloned CA entry not saved in source category tree because has validation errors");
                                    ca.logErrors(caEntry, errors);
                                    bInvalid = true;
                                }
                                
                                // Associate the CA entry with the source entry
                                ca.targetedCheckout(caEntry, srcEntry, false);

                                // Entailed checkouts are linked only when the cloned category
                                // saved without validation errors.
                                if (!bInvalid && (entailedCheckouts != null) && (entailedCheckouts.size() > 0))
                                {
                                      Iterator itEnt = entailedCheckouts.iterator();
                                      while(itEnt.hasNext())
                                      {
                                            ICategory entCaEntry = (ICategory)itEnt.next();
                                            // entailedCheckouts is read two elements at a time,
                                            // the CA category and then its source category. A list
                                            // with an odd length would make this second next()
                                            // throw.
                                            ICategory entSrcEntry = (ICategory)itEnt.next();
                                            ca.targetedCheckout(entCaEntry, entSrcEntry);
                                      }
                                }
                            } //end else for case where the clone was created.
                        } //end case where there is no mapping
                         
                        if (!bInvalid) 
                        {
                            AbstractWorkflowEvent.logger.debug("InterimCheckin succeeds for caEntry id="+caEntry.getId());
                            m_successfulEntries.add(caEntry.getId());
                        }
                        else 
                        {
                            m_failedEntries.add(caEntry.getId());
                        }
                    } //end else block when container is category tree
                } //end while
                }
                finally
                {
                // Re-read the options rather than reuse the earlier value, so that changes made to
                // the source container's options during the loop are kept and only the lock check
                // is added back.
                currentValidationLevel = srcCtg.getValidateOptions();
                srcCtg.setValidateOptions(currentValidationLevel.add(
                         ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
                }
                
            }
            catch (Throwable e) 
            {
                AbstractWorkflowEvent.logger.error(MessageUtils.getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES ), e);
                if( e instanceof AustinException )
                	throw (AustinException)e ;
                else 
                	throw new AustinException( e ) ;
                
            }
        }
        return delayedWorkflowEventStatus;
    } 
}
