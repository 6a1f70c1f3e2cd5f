package com.ibm.ccd.concurrency.interfaces;

import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.concurrency.common.LockInfo;

import java.util.HashMap;

/**
 * An interface for the LockMgr which deals with get/release locks (locks for items or
 * categories)
 */
public interface ILockMgr
{
	/**
	 * Constant fields of an interface are implicitly public, static and final, so every
	 * implementing class inherits this string as well as the result codes below.
	 */
	public static final String copyright = "Licensed Material - Property of IBM , "
	+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Result codes for acquiring an item lock; the zero value means no lock was taken, so callers
	 * can test the result against zero before telling a new item from an existing one.
	 */
	public static final int DID_NOT_GET_ITEM_LOCK = 0;
	/**
	 * Distinct from the existing-item code so that callers can tell whether the lock was taken for
	 * an item that has no stored record yet.
	 */
	public static final int GOT_ITEM_LOCK_FOR_NEW_ITEM = 1;
	public static final int GOT_ITEM_LOCK_FOR_EXISTING_ITEM = 2;

	/**
	 * Acquires a master Lock for the specified entity.
	 * 
	 * @param objType enum of entity for which master lock is requested.
	 * @param objId id of entity for which master lock is requested.
	 * @return boolean true if lock is acquired, false if lock cannot be acquired.
	 */
	public boolean acquireMasterLock( LockObjectEnum objType, int objId );

	/**
	 * Acquires a master Lock (exclusive lock) for the specified object.
	 * If waitForLock is true, then the method will wait until the lock
	 * becomes available.  Otherwise, it will return true or false immediately,
	 * depending upon whether the lock was acquired or not.<br>
	 * 
	 * @param objType enum of entity for which master lock is requested.<br>
	 * @param objId id of entity for which master lock is requested. <br>
	 * @param waitForLock If true, wait for lock, otherwise return true or false
	 * 
	 * @return boolean true if lock is acquired, false if lock cannot be acquired.
	 * @exception AustinException
	 */
	public boolean acquireMasterLock( LockObjectEnum objType, int objId, boolean waitForLock ) throws AustinException;

	/**
	 * Acquires a master Lock (exclusive lock) for the specified object.
	 * If waitForLock is true, then the method will wait until the lock
	 * becomes available.  Otherwise, it will return true or false immediately,
	 * depending upon whether the lock was acquired or not.<br>
	 * 
	 * @param objType enum of entity for which master lock is requested.<br>
	 * @param objId id of entity for which master lock is requested. <br>
	 * @param waitForLock If true, wait for lock, otherwise return true or false
	 * @param exceptionOnFail If true, throw an AustinException when the lock cannot be acquired
	 * in the wait time, otherwise return false
	 * 
	 * @return boolean true if lock is acquired, false if lock cannot be acquired.
	 * @exception AustinException
	 */
	public boolean acquireMasterLock( LockObjectEnum objType, int objId, boolean waitForLock, boolean exceptionOnFail) throws AustinException;

	/**
	 * Acquires a slave Lock for the specified entity.
	 * 
	 * @param objType LockObjectEnum
	 * @param objId int
	 * @return boolean
	 */
	public boolean acquireSlaveLock( LockObjectEnum objType, int objId );

	/**
	 * Acquires a slave Lock for the specified object.
	 *      If waitForLock is true, then the method will wait until the lock
	 *      becomes available.  Otherwise, it will return true or false immediately,
	 *      depending upon whether the lock was acquired or not.
	 * 
	 * @param objType LockObjectEnum
	 * @param objId int
	 * @param waitForLock boolean
	 * @return boolean
	 * @exception AustinException
	 */
	public boolean acquireSlaveLock( LockObjectEnum objType, int objId, boolean waitForLock ) throws AustinException;

	/**
	 * Acquires a lock for the specified information.
	 * <P>
	 * 
	 * @param objInfo com.ibm.ccd.concurrency.common.LockInfo
	 */
	public boolean acquireLock( LockInfo objInfo);

	/**
	 * Acquires a lock for the specified information.
	 *      If waitForLock is true, then the method will wait until the lock
	 *      becomes available.  Otherwise, it will return true or false immediately,
	 *      depending upon whether the lock was acquired or not.
	 * <P>
	 * 
	 * @param objInfo com.ibm.ccd.concurrency.common.LockInfo
	 * @exception AustinException
	 */
	public boolean acquireLock( LockInfo objInfo, boolean waitForLock) throws AustinException;

	/**
	 * Releases the master lock for the specified object.
	 * 
	 * @param type LockObjectEnum
	 * @param id int the id of the object whose lock is to be released.
	 * @exception AustinException 
	 */
	public void releaseMasterLockForThread( LockObjectEnum type, int id) throws AustinException;

	/**
	 * release item master locks for the current thread (payload)
	 * 
	 * @param itemIdsForThread item locking IDs held at the thread level.
	 */
	public void releaseItemMasterLocksForCurrentThread( int[] itemIdsForThread );

	/**
	 * release category master locks for the current thread (payload)
	 * 
	 * @param categoryIdsForThread category locking IDs held at the thread level.
	 */
	public void releaseCategoryMasterLocksForCurrentThread( int [] categoryIdsForThread );

	/** 
	 * ==============================================================
	 * 
	 * Methods to release locks for specific granularities start here
	 *
	 * ==============================================================
	 * 
	 * Released all locks held by the thread that calls this method.
	 * <P>
	 */
	public void releaseLocksForThread() throws AustinException;

	/**
	 * Released all locks held by the jvm whose ID matches the specified id.
	 * <P>
	 * 
	 * @param jvmId java.lang.String
	 */
	public void releaseLocksForJVM( String jvmId ) throws AustinException;

	/**
	 * determines whether the object with the specified type and id is
	 * currently locked or NOT.
	 * 
	 * @param objType LockObjectEnum
	 * @param objId int
	 * @return boolean
	 */
	public boolean isMasterLocked( LockObjectEnum objType, int objId );

	/**
	 * determines whether the object with the specified type and id is
	 * currently locked or NOT.
	 * 
	 * @param objType LockObjectEnum
	 * @param objId int
	 * @return boolean
	 */
	public boolean isSlaveLocked( LockObjectEnum objType, int objId );

	/**
	 * determines whether the object with the specified information is
	 * currently locked or NOT.
	 */
	public boolean isLocked( LockInfo objInfo );

	/**
	 * This method puts the lockInfo objects created for the objects with ids in objIds and
	 * of objType in the cache.
	 * 
	 */
	public boolean putLockInfoForObjsInCache( int lockType, LockObjectEnum objType, int[] objIds, HashMap lockInfosMap );

	/**
	 * Initializes Item Lock. If necessary, wait for the master lock for the item's thread.
	 * 
	 * @param objType The object type
	 * @param objId The object id
	 * @param getMasterLock boolean Whether or not only the master lock (for the item's thread)
	 * should be acquired.
	 */
	public void initForEntity( LockObjectEnum objType, int objId, boolean getMasterLock ) throws AustinException;

	/**
	 * Releases the item master lock for current thread and the slave lock
	 * 
	 * @param objType The object type
	 * @param objId The object id 
	 */
	public void cleanupForEntity( LockObjectEnum objType, int objId ) throws AustinException;

	/**
	 * Releases the item master lock for current thread and the slave lock
	 * 
	 * @param objType The object type
	 * @param objIds The object ids 
	 */
	public void cleanupForEntities( LockObjectEnum objType, int[] objIds) throws AustinException;

	/**
	 * The txCount is used in the finalizeLock call to ensure that dependent locks are acquired in time
	 * so that they can be cleaned up appropriately.
	 */
	public void setTxCountForLock( int aTxCount, LockInfo aLockInfo );

	/**
	 * Released all locks associated with the specified thread and tx id.
	 *
	 * @param txId The transaction id
	 */
	public void releaseMasterLocksForThreadAndTxId( int txId );

}
