/*
 * Ties threads, JSP requests and arbitrary classes to named database connection pools by giving
 * each a thread name and registering that name with the shared DBManagerInstance. A FuzaoThread
 * subclass runs through a FuzaoRunnableAdapter built at construction, while the static helpers
 * register or unregister the calling thread directly. Registering a name that is already
 * registered first logs a warning and unregisters the old entry. JSP registration with a request
 * also takes the session context's exclusive lock, which unregisterJSP releases after
 * unregistering the thread.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import javax.servlet.http.HttpServletRequest;

public abstract class FuzaoThread extends Thread implements IFuzaoRunnable {

    public final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Class-wide counters shared by every caller, changed only inside the synchronized getters
     * below.
     */
    private static int iUniqJSPId = 0;
    private static int iUniqThreadId = 0;

    private static final String UNKNOWN_THREAD_NAME = "unknown";

    private static Logger logger = Logger.getLogger("DBManager");

    private String m_name;
    private FuzaoRunnableAdapter m_fuzaoRunnable;

    public static String getCurrentThreadName(){
        return getCurrentThreadName(null);
    }


    public static String getCurrentThreadName(String sThreadName){
        return getThreadName(Thread.currentThread(), sThreadName);
    }


    /**
     * A given name renames the thread; otherwise its current name is kept, with a fallback of
     * "unknown_" plus the next thread id, such as "unknown_0" on the first use.
     */
    private static String getThreadName(Thread thread, String sThreadName){
        if (sThreadName != null){
            thread.setName(sThreadName);
        }
        else{
            sThreadName = thread.getName();
            if (sThreadName == null){
                sThreadName = UNKNOWN_THREAD_NAME + "_" + getUniqThreadId();
                thread.setName(sThreadName);
            }
        }
        return sThreadName;
    }


    /**
     * Returns the value before incrementing, so ids start at 0; the class lock keeps two callers
     * from getting the same id.
     */
    private synchronized static int getUniqThreadId(){
        return iUniqThreadId++;
    }


    public FuzaoThread(String sName, String sPoolName, boolean bBlock) {
        m_name = sName;
        // run() delegates entirely to this adapter, built from this object, the pool name and the
        // blocking flag.
        m_fuzaoRunnable = new FuzaoRunnableAdapter(this, sPoolName, bBlock);
    }


    public void run(){
        m_fuzaoRunnable.run();
    }


    @Override
    public String getRunnableName(){
        return m_name;
    }


    public static void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock){
        registerThreadWithPool(Thread.currentThread(), sThreadName, sPoolName, bBlock);
    }


    public static void registerThreadWithPool(Thread thread, String sThreadName, String sPoolName, boolean bBlock){

        sThreadName = getThreadName(thread, sThreadName);
        // The old registration under the same name is removed, with its resources cleaned up,
        // before registering again.
        if (DBManagerInstance.getInstance().isThreadRegistered(sThreadName)){
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_REGISTERING_THREAD, new Object[]{sThreadName}));
            unregisterThread(sThreadName);
        }
        DBManagerInstance.getInstance().registerThreadWithPool(sThreadName, sPoolName, bBlock);

    }


    public static void unregisterThread(Thread thread){
        // Must unregister under the current name before the rename below, since the registry is
        // keyed by name.
        unregisterThread(thread.getName());
        // rename so the thread shows it is no longer registered
        thread.setName("unregistered (formely: " + thread.getName() + ")");
    }


    public static void unregisterThread(String sThreadName){
        // A null name is ignored without error.
        if (sThreadName != null){
            ThreadResource.cleanUpResourcesForThread(sThreadName);
            DBManagerInstance.getInstance().unregisterThreadWithPool(sThreadName);
        }
    }


    private synchronized static int getUniqJSPId(){
        return iUniqJSPId++;
    }


    public static void registerJSP(String sPageName){
        registerJSP(sPageName, null);
    }


    public static void registerJSP(String sPageName, HttpServletRequest request){
        // JSP ids use their own counter, so the first page "home" yields "jsp_0: home" even if
        // thread ids are already in use.
        String sThreadName = "jsp_" + FuzaoThread.getUniqJSPId() + ": " + sPageName;
        FuzaoThread.registerThreadWithPool(sThreadName, "default", true);

        if (request != null){

            // The session must hold an AustinContext under "ctx"; the lock is taken under the new
            // thread name.
            AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
            ctx.getExclusiveLock(sThreadName);

        }
    }


    public static void registerClass(String sClassName){
        String sThreadName = "class_" + FuzaoThread.getUniqThreadId() + ": " + sClassName;

        FuzaoThread.registerThreadWithPool(sThreadName, "default", true);
    }


    public static void unregisterThread(){
        FuzaoThread.unregisterThread(Thread.currentThread());
    }


    public static void unregisterJSP(HttpServletRequest request){
        // Unregisters before releasing the lock taken in registerJSP, so the request should come
        // from the same session.
        FuzaoThread.unregisterThread(Thread.currentThread());

        AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
        ctx.releaseExclusiveLock();

    }

}
