package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Releases the active locks held on collaboration area entries.
 * 
*/
public class ReleaseActiveLockEvent extends AbstractWorkflowEvent 
{
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " //$NON-NLS-1$
                               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " //$NON-NLS-1$
                               + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
   
   /**
    * True by default, so the short constructor acquires entry locks before releasing; the long
    * constructor can turn this off when the caller already holds them.
    */
   private boolean m_needToAcquireLocks = true;
   /**
    * Set through setTimedOut(); when true, isUserAuthorized() lets any user release the lock.
    */
   private boolean m_timedOut = false;

   
   /**
    * Constructor
    * Set the event type into the Abstract.
    *
    * @param collArea The collaboration area against which we're processing this event
    * @param entryIds The entry ids whose active locks are to be released.
    * @param comment Any thing the submitter wants the description to be
    * @param sourceStep The step at path where the event has originated
    */
   public ReleaseActiveLockEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStep ) 
   {
      super( collArea, entryIds, comment, sourceStep );   
      setEventType( ColAreaEventTypeEnum.RELEASE_ACTIVE_LOCK_ENUM);

   }

   public ReleaseActiveLockEvent(ICollaborationArea collArea, int[] entryIds, String comment, 
                                                            IStepAtPath sourceStep, boolean needToAcquireLocks) 
   {
      super( collArea, entryIds, comment, sourceStep );   
      setEventType( ColAreaEventTypeEnum.RELEASE_ACTIVE_LOCK_ENUM);
      m_needToAcquireLocks = needToAcquireLocks;
   }

   /*
    * Process
    * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#process()
    */
   public WorkflowEventStatusEnum process() throws AustinException 
   {
      return releaseLockForEntries();
   }
   
   
   /**
    * To release the lock if
    * i) current user is the lock owner , or
    * ii) current user is ADMIN user,  or
    * iii) if lock is held by a timed out user
    * @return the status of the event processing
    */
   private WorkflowEventStatusEnum releaseLockForEntries(){

      int[] entryIds = getEntryIds();
      if ( entryIds != null && entryIds.length != 0 )
      {
         ICollaborationArea ca = getCollaborationArea();
         try
         {
            if ( m_needToAcquireLocks ) 
            {
               // If locks cannot be initialised or acquired the event still ends as DONE, not
               // ERROR; per-entry state is recorded through the acquire-lock state values passed
               // here.
               if (!initializeLocking() || !acquireLocksNow(false, true, 
            		   WorkEntryStateEnum.RELEASE_ABANDONED_ACQUIRE_LOCK_ENUM, 
            		   WorkEntryStateEnum.RELEASE_FAILED_ACQUIRE_LOCK_ENUM, 
            		   WorkEntryStateEnum.RELEASE_SUCCEEDED_ACQUIRE_LOCK_ENUM, null))
               {
                  return WorkflowEventStatusEnum.DONE_ENUM;
               }
            }

            IStepAtPath stepAtPath = getSourceStepAtPath();
            for (int i=0; i < entryIds.length; i++)
            {
               int entryId = entryIds[i];
               boolean releaseSuccessful = false;
               // An unauthorised user gets RELEASE_FAILED for that entry and the loop goes on; one
               // entry's failure does not stop the others.
               if ( isUserAuthorized(entryId, stepAtPath))
               {
                  releaseSuccessful = releaseLockForEntry(entryId, stepAtPath);
               }
               WorkEntryStateEnum workEntryState = 
                     (releaseSuccessful ? WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM : WorkEntryStateEnum.RELEASE_FAILED_ENUM);
               postEntryStatus(entryId, workEntryState);
            }

            return WorkflowEventStatusEnum.DONE_ENUM;
         } 
         catch (Exception e) 
         {
            if ( logger.isDebugEnabled( )) 
            {
               // Only the first entry id is logged, even when the exception came from a later
               // entry.
               logger.debug (Thread.currentThread().getName() + ", exception=" + e + //$NON-NLS-1$ 
                           ", ca=" + ca.getName() + //$NON-NLS-1$
                           ", collab area entry=" + entryIds[0]); //$NON-NLS-1$
            }
         
            return WorkflowEventStatusEnum.ERROR_ENUM;
         }
         finally 
         {
            if (m_needToAcquireLocks) 
            {
            }
         }
      }
      else return WorkflowEventStatusEnum.DONE_ENUM;
   }
   
    /**
    * Indicate whether the user is authorized or not.
    * The user is authorized if the lock has timed out, or if it is the lock owner or the ADMIN user.
    * 
    * @param entryId
    * @param stepAtPath
    * @return boolean
    */
   private boolean isUserAuthorized(int entryId, IStepAtPath stepAtPath)
   {
      boolean isAuthorized = false;
      
      // A timed-out lock can be released by anyone, with no user or lock-owner lookup.
      if ( m_timedOut )
      {
         // if timed out, then all users automatically have access to release this
         isAuthorized = true;
      }
      else
      {
         // if not timed out, then normal lock behavior holds
         ICollaborationArea ca = getCollaborationArea();
         ISecurityContext sctx = AustinContext.getCurrentContext().getSecurityContext();
         if ( sctx != null ) 
         {
            int userId = sctx.getUserId();
            // A user id of -1 means there is no current user, and such a caller is never
            // authorised.
            if ( userId != -1 ) 
            {
               GenSecScuUser user = 
                  GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(),userId );
               if ( user != null ) 
               {
                  String username = user.getUsername();
                  
                  int caId = ca.getId();
                  int stepAtPathId = stepAtPath.getId();
                  
                  String[][] res = QueryExec.getColAreaEntryLockId(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        AustinContext.getCurrentContext().getCompanyId(),
                        caId, entryId, stepAtPathId );
                  
                  int lockUserId = -1;
                  // With no lock row for the entry nothing is authorised, not even the admin, so
                  // an unlocked entry is reported as RELEASE_FAILED.
                  if ( res != null && res.length > 0 )
                  {
                     // Column 1 of the lock row is the owner user id and column 0 is the lock id;
                     // a value that cannot be parsed becomes -1 and matches no real user.
                     lockUserId = StringUtils.checkInt( res[0][1], -1 );
                     if ( userId == lockUserId || ca.isUserAdmin(username))
                     {
                        isAuthorized = true;
                     }
                  }
               }
            }
         }
      }

      return isAuthorized;
   }
   
   /**
    * To release the lock for the given entry. 
    * Pls. note that checking of permission is expected to be done by the caller.
    * 
    * @param entryId
    * @param stepAtPath
    * @return true if the lock was released
    * @throws AustinException
    */
   public boolean releaseLockForEntry(int entryId, IStepAtPath stepAtPath) throws AustinException 
   {
      ICollaborationArea ca = getCollaborationArea();
      int caId = ca.getId();
      int lockId = -1;
      int stepAtPathId = stepAtPath.getId();
      int companyId = AustinContext.getCurrentContext().getCompanyId();
      boolean bResult = false;
      boolean bCatalogContainer = 
              ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM ? 
                                                     true : false;

      try
      {
         boolean gotLock = true;
         if ( gotLock ) 
         {
            // An entry that is not reserved at this step returns false without touching the
            // database.
            if ( ca.isEntryReserved( entryId, stepAtPath ))
            {
               //Get lock Id
               String[][] res = 
                  QueryExec.getColAreaEntryLockId(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        companyId, caId, entryId, stepAtPathId );

               if ( res != null && res.length > 0 )
               {
                  lockId = StringUtils.checkInt( res[0][0], -1 );
               }
      
               // Clears the lock id on the entry only if it still holds lockId; a count of zero
               // means the lock was already gone or changed, and then the lock row and caches are
               // left alone.
               int updRes = 
                  QueryExec.updateUnsetLockIdForCaeWhereLockSet(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        -1, companyId, caId, 
                        stepAtPathId, entryId, lockId );

               if ( updRes > 0 ) 
               {
                  // delete lock id 
                  GenWflCelCollEntryLockTable.delById(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                        companyId, lockId );
               
                  // delete caches
                  {
                     // Both the per-step and the step-free reservation cache keys are flushed so
                     // later isEntryReserved checks do not return a stale reserved answer.
                     String key = "IS_ENTRY_RESERVED::" + caId +  //$NON-NLS-1$
                                   "::" + entryId + "::" + stepAtPathId; //$NON-NLS-1$ //$NON-NLS-2$
                     String key2 = "IS_ENTRY_RESERVED::" + caId + "::" + entryId; //$NON-NLS-1$ //$NON-NLS-2$
                     ISessionContext sessionContext = 
                        AustinContext.getCurrentContext().getSessionContext();
                     
                     sessionContext.flushShortTermCacheByKey( key );
                     sessionContext.flushShortTermCacheByKey( key2 );
                  }
         
         
                  bResult = true;
               }
            }
         } 
      } catch ( AustinException e ) 
      {
         // AustinException is rethrown as it is; any other throwable is wrapped so callers only
         // deal with AustinException.
         throw e;
      } catch ( Throwable e ) 
      {
         String msg = "Error releasing active lock"; //$NON-NLS-1$
         throw new AustinException( msg, e, true );
      }

      return bResult;
   }
   
   
   public boolean wasTimedOut() { return m_timedOut; }
   public void setTimedOut( boolean timedOut ) { m_timedOut = timedOut; }
   
   /**
    * @return true or false whether or not the event should process or not
    * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#shouldProcessEvent()
    */
   public boolean shouldProcessEvent() 
   {
      // Unlike the move event, this check also takes the source step at path into account.
      return shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
   }

}
