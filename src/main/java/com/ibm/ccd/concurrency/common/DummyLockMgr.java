package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.HashMap;

/**
 * Dummy lock manager that goes through the motions with no cost and never locks anything.
 */
public class DummyLockMgr implements ILockMgr {
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/concurrency/common/DummyLockMgr.java#2 $";
	private static final String cvsTagName = "$Name:  $";
	// SINGLETON
	private static ILockMgr m_instance = new DummyLockMgr();

	/**
	 * @return ILockMgr - The singleton instance
	 */
	public final static ILockMgr getInstance() {
		// The instance is created eagerly when the class loads, so every caller shares this one
		// object and no synchronization is needed to get it.
		return m_instance;
	}

	/**
	 * @see ILockMgr#acquireMasterLock(LockObjectEnum, int)
	 */
	@Override
	public boolean acquireMasterLock(LockObjectEnum entityType,
			int entityId) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#acquireMasterLock(LockObjectEnum, int, boolean)
	 */
	@Override
	public boolean acquireMasterLock(LockObjectEnum entityType,
			int entityId, boolean synchronize) {
		// not doing any locking, always returns false
		return false;
	}
	
	/**
	 * @see ILockMgr#acquireMasterLock(LockObjectEnum, int, boolean, boolean)
	 */
	@Override
	public boolean acquireMasterLock(LockObjectEnum entityType,
			int entityId, boolean synchronize, boolean exceptionOnFail) {
		// not doing any locking, always returns false
		return false;
	}
	
	/**
	 * Returns false like the other acquire methods, so a caller that checks the result must not
	 * treat false as a lock that another thread holds.
	 */
	public boolean acquireMasterLockForItem (IItem item) {
        return false;
	}


	/**
	 * Returns 0 without looking at the item; the item may be null.
	 */
	public int acquireMasterLockForItemWorker (IItem item) {
        return 0;
	}
	

	
	/**
	 * @see ILockMgr#acquireSlaveLock(LockObjectEnum, int)
	 */
	@Override
	public boolean acquireSlaveLock(LockObjectEnum entityType,
			int entityId) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#acquireSlaveLock(LockObjectEnum, int, boolean)
	 */
	@Override
	public boolean acquireSlaveLock(LockObjectEnum entityType,
			int entityId, boolean synchronize) {

		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#acquireLock(LockInfo)
	 */
	@Override
	public boolean acquireLock(LockInfo lockInfo) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#acquireLock(LockInfo, boolean)
	 */
	@Override
	public boolean acquireLock(LockInfo lockInfo, boolean synchronize) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#releaseMasterLockForThread(LockObjectEnum, int)
	 */
	@Override
	public void releaseMasterLockForThread(LockObjectEnum entityType,
			int entityId) throws AustinException {
		// not doing any locking, do nothing
	}

	/**
	 * @see ILockMgr#releaseLocksForThread()
	 */
	@Override
	public void releaseLocksForThread() throws AustinException {
		// not doing any locking, do nothing
	}

	/**
	 * @see ILockMgr#releaseMasterLocksForThreadAndTxId(int)
	 */
	public void releaseMasterLocksForThreadAndTxId(int txId) {
		// not doing any locking, do nothing
	}

        /**
         * Ignores the ids, so a null or empty array is accepted and nothing happens.
         */
        public void releaseItemMasterLocksForCurrentThread(int[] itemIds) throws AustinException {
                // not doing any locking, do nothing
        }

        public void releaseCategoryMasterLocksForCurrentThread(int[] categoryIds) throws AustinException {
                // not doing any locking, do nothing
        }

        /**
         * This is what ResourceRegistrar calls when it cleans up an inactive JVM; with this
         * manager installed, that cleanup only removes the heartbeat row.
         */
        public void releaseLocksForJVM(String jvmId) throws AustinException {
                // not doing any locking
        }
	/**
	 * @see ILockMgr#isMasterLocked(LockObjectEnum, int)
	 */
	@Override
	public boolean isMasterLocked(LockObjectEnum entityType,
			int entityId) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#isSlaveLocked(LockObjectEnum, int)
	 */
	@Override
	public boolean isSlaveLocked(LockObjectEnum entityType, int entityId) {
		// not doing any locking, always returns false
		return false;
	}

	/**
	 * @see ILockMgr#isLocked(LockInfo)
	 */
	@Override
	public boolean isLocked(LockInfo lockInfo) {
		// not doing any locking, always returns false
		return false;
	}
	
    /**
     * The cache map is left untouched and false is returned, so a caller that fills its cache only
     * through this method gets no entries.
     */
    public boolean putLockInfoForObjsInCache(int lockType, LockObjectEnum entityType, int[] objIds, HashMap lckCache) {
       // not doing any locking, always returns false
       return false;
    }
	
	/**
	 * @see ILockMgr#initForEntity(LockObjectEnum, int, boolean)
	 */
	@Override
	public void initForEntity(LockObjectEnum entityType, int entityId,
			boolean createLocked) throws AustinException {
		// not implemented
	}

	/**
	 * @see ILockMgr#cleanupForEntity(LockObjectEnum, int)
	 */
	@Override
	public void cleanupForEntity(LockObjectEnum entityType, int entityId)
			throws AustinException {
		// not implemented
	}

	/**
	 * Like the single-entity form, this does nothing for any array, including null or empty.
	 */
	@Override
	public void cleanupForEntities(LockObjectEnum entityType, int[] entityIds)
			throws AustinException {
		// not implemented
	}
    /* (non-Javadoc)
     * @see ILockMgr#setTxCountForLock(int, LockInfo)
     */
    public void setTxCountForLock(int txCount, LockInfo info) {
        // not implemented
        
    }
}
