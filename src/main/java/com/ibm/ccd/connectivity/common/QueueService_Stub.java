/*
 * Client-side Java RMI stub that forwards each queue-service, remote-service and profiler call to
 * a remote object through the RemoteRef given to its constructor. A static initializer runs once
 * and resolves each remote method as a reflective Method on its declaring interface. It loads
 * those interfaces and parameter types through loadClass and keeps them in static Class fields.
 * Each public method packs its arguments into an Object array and hands it, with the cached Method
 * and a fixed operation hash, to ref.invoke. It then casts or unboxes the returned Object. Methods
 * declared to throw only RemoteException pass runtime and remote failures through and wrap other
 * checked exceptions; methods declared to throw Exception let everything propagate.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteQueueManager;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Lets one object stand in for a queue manager, a remote service and a profiler action at once.
 * The static initializer looks up Method handles only on IRemoteSvc, IProfilerAction and
 * IProfilerBase, never on IRemoteQueueManager itself.
 */
public final class QueueService_Stub extends java.rmi.server.RemoteStub implements IRemoteQueueManager, IRemoteSvc, IProfilerAction, Remote
{
    /**
     * The stub is Serializable through RemoteStub, so changing this value makes stubs serialized
     * with the old value fail to deserialize on the other side.
     */
    private static final long serialVersionUID = 2;

    /**
     * Like every Method field below, it is written once by the static initializer and read on each
     * call. It is static, so all stub instances share one handle per remote method.
     */
    private static java.lang.reflect.Method captureMemorySnapshotMethod;

    private static java.lang.reflect.Method getFilesMethod;

    private static java.lang.reflect.Method getParameterMethod;

    private static java.lang.reflect.Method getProfilerAdapterMethod;

    private static java.lang.reflect.Method getStatusForCommandLineMethod;

    private static java.lang.reflect.Method getSvcFullNameMethod;

    private static java.lang.reflect.Method getSvcStackInfoMethod;

    private static java.lang.reflect.Method getSvcStatusMethod;

    private static java.lang.reflect.Method getSvcTypeMethod;

    private static java.lang.reflect.Method heartBeatMethod;

    private static java.lang.reflect.Method saveSnapshotMethod;

    private static java.lang.reflect.Method sendCacheChangeNotificationMethod;

    private static java.lang.reflect.Method setParameterMethod;

    private static java.lang.reflect.Method startCPUProfilingMethod;

    private static java.lang.reflect.Method startObjectAllocationTrackingMethod;

    private static java.lang.reflect.Method stopCPUProfilingMethod;

    private static java.lang.reflect.Method stopObjectAllocationTrackingMethod;

    private static java.lang.reflect.Method stopSvcMethod;

    // lazily loaded classes used to look up the remote methods
    static Class iProfilerBaseClass;

    /**
     * Stays null until the static initializer first needs it. The null check in front of each
     * loadClass call means each name is loaded at most once. For example, String is loaded for the
     * first getFiles parameter and then reused for its second parameter, for getParameter,
     * getSvcStackInfo and setParameter.
     */
    static Class hashtableClass;

    static Class iRemoteSvcClass;

    static Class stringClass;

    static Class arrayListClass;

    static Class booleanClass;

    static Class iProfilerActionClass;

    static Class cacheChangeRemoteValueClass;

    /**
     * Runs during class initialization, before any constructor can run, so every Method field is
     * set by the time an instance exists. A missing class becomes NoClassDefFoundError from
     * loadClass and a missing method becomes NoSuchMethodError below. Either one aborts
     * initialization and leaves the class unusable.
     */
    static
    {
        try
        {
            // The profiling methods are resolved on IProfilerBase, so that interface is the
            // Method's declaring class. The Class array must match the declared parameter types
            // exactly, or getMethod throws NoSuchMethodException.
            captureMemorySnapshotMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("captureMemorySnapshot", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            // The four-element array must follow the parameter order String, String, ArrayList,
            // Boolean. Only the first String operand can trigger a load, and the second reuses the
            // cached class.
            getFilesMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getFiles", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")) });
            getParameterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getParameter", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // An empty Class array matches only the overload that takes no arguments.
            getProfilerAdapterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getProfilerAdapter", new java.lang.Class[] {});
            getStatusForCommandLineMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getStatusForCommandLine", new java.lang.Class[] {});
            getSvcFullNameMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcFullName", new java.lang.Class[] {});
            getSvcStackInfoMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStackInfo", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getSvcStatusMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStatus", new java.lang.Class[] {});
            getSvcTypeMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType", new java.lang.Class[] {});
            heartBeatMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat", new java.lang.Class[] {});
            saveSnapshotMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            sendCacheChangeNotificationMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("sendCacheChangeNotification", new java.lang.Class[] { cacheChangeRemoteValueClass != null ? cacheChangeRemoteValueClass : (cacheChangeRemoteValueClass = loadClass("com.ibm.ccd.admin.common.CacheChangeRemoteValue")) });
            setParameterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("setParameter", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            startCPUProfilingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startCPUProfiling", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            startObjectAllocationTrackingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startObjectAllocationTracking", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            stopCPUProfilingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopCPUProfiling", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            stopObjectAllocationTrackingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopObjectAllocationTracking", new java.lang.Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
            // Integer.TYPE is the primitive int class. The remote method takes int, so looking it
            // up with the Integer wrapper class would not match.
            stopSvcMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("stopSvc", new java.lang.Class[] { Integer.TYPE });
        }
        catch (java.lang.NoSuchMethodException e)
        {
            // The original NoSuchMethodException is dropped, and only this fixed message reaches
            // the caller, so the missing method's name is not reported.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public QueueService_Stub(java.rmi.server.RemoteRef ref)
    {
        // Stores the reference in the inherited ref field that every method below calls invoke on.
        // The stub keeps no other per-instance state.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of captureMemorySnapshot(Hashtable)
    public boolean captureMemorySnapshot(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // ref.invoke marshals the argument array, sends it with the operation hash and returns the
        // unmarshalled result. The long value is tied to this method's signature and must stay
        // paired with it.
        Object $result = ref.invoke(this, captureMemorySnapshotMethod, new java.lang.Object[] { $param_Hashtable_1 }, -7466562787145426623L);
        // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException. The method declares Exception, so both reach the caller unwrapped.
        return ((java.lang.Boolean) $result).booleanValue();
    }

    /**
     * load class by name
     *
     * @param className class name
     */
    static Class loadClass(String className)
    {
        try
        {
            // Class.forName loads through the class loader that defined this stub and initializes
            // the named class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is kept. Because this is an Error,
            // the static initializer's NoSuchMethodException handler does not catch it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of getFiles(String, String, ArrayList, Boolean)
    public WPCSupportRemoteStatus getFiles(String $param_String_1, String $param_String_2, ArrayList $param_ArrayList_3, Boolean $param_Boolean_4) throws java.rmi.RemoteException
    {
        try
        {
            // The arguments are passed in declaration order. A null ArrayList or Boolean is passed
            // as is, and this stub does not check it.
            Object $result = ref.invoke(this, getFilesMethod, new java.lang.Object[] { $param_String_1, $param_String_2, $param_ArrayList_3, $param_Boolean_4 }, -5250062673342129179L);
            return ((WPCSupportRemoteStatus) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            // Runtime failures are rethrown as they are. This clause must come before the
            // Exception clause, which would otherwise catch and wrap them.
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // Communication and server-side RemoteExceptions reach the caller unchanged.
            throw e;
        }
        catch (java.lang.Exception e)
        {
            // Any other checked exception is wrapped, so the method still throws only what its
            // signature declares. UnexpectedException is itself a RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParameter(String)
    public String getParameter(String $param_String_1) throws java.lang.Exception
    {
        // This method declares Exception, so unlike getFiles it does not wrap anything. A null
        // result casts to a null String.
        Object $result = ref.invoke(this, getParameterMethod, new java.lang.Object[] { $param_String_1 }, -2469120713561416671L);
        return ((java.lang.String) $result);
    }

    // implementation of getProfilerAdapter()
    public IProfiler getProfilerAdapter() throws java.rmi.RemoteException
    {
        try
        {
            // A no-argument method passes null rather than an empty array for its arguments.
            Object $result = ref.invoke(this, getProfilerAdapterMethod, null, -654413648314618192L);
            return ((IProfiler) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getStatusForCommandLine()
    public String getStatusForCommandLine() throws java.rmi.RemoteException
    {
        try
        {
            // Uses the same catch sequence as getFiles. Only the Method handle, the hash and the
            // String cast differ.
            Object $result = ref.invoke(this, getStatusForCommandLineMethod, null, 7481852693844177454L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getSvcFullName()
    public String getSvcFullName() throws java.rmi.RemoteException
    {
        try
        {
            // Returns whatever String the remote side sends, null included.
            Object $result = ref.invoke(this, getSvcFullNameMethod, null, 6370588115186006811L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getSvcStackInfo(String)
    public String getSvcStackInfo(String $param_String_1) throws java.rmi.RemoteException
    {
        try
        {
            // The single String argument goes in a one-element array in the same position as the
            // remote parameter.
            Object $result = ref.invoke(this, getSvcStackInfoMethod, new java.lang.Object[] { $param_String_1 }, -3808305052408417641L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getSvcStatus()
    public String getSvcStatus() throws java.rmi.RemoteException
    {
        try
        {
            // Same no-argument pattern as getSvcFullName, with its own handle and hash.
            Object $result = ref.invoke(this, getSvcStatusMethod, null, -4118975457993685009L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getSvcType()
    public int getSvcType() throws java.rmi.RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getSvcTypeMethod, null, 7583552709494675988L);
            // The remote int arrives boxed as Integer and is unboxed here. A null would throw
            // NullPointerException, which the RuntimeException clause passes through.
            return ((java.lang.Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of heartBeat()
    public void heartBeat() throws com.ibm.ccd.common.error.AustinException, java.rmi.RemoteException
    {
        try
        {
            // The method is void, so whatever invoke returns is ignored.
            ref.invoke(this, heartBeatMethod, null, -532352307178427674L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of saveSnapshot(Hashtable)
    public boolean saveSnapshot(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // Same pattern as captureMemorySnapshot: the Hashtable goes through unchanged and the
        // Boolean result is unboxed.
        Object $result = ref.invoke(this, saveSnapshotMethod, new java.lang.Object[] { $param_Hashtable_1 }, 3323540851196415412L);
        return ((java.lang.Boolean) $result).booleanValue();
    }

    // implementation of sendCacheChangeNotification(CacheChangeRemoteValue)
    public void sendCacheChangeNotification(CacheChangeRemoteValue $param_CacheChangeRemoteValue_1) throws java.rmi.RemoteException
    {
        try
        {
            // The CacheChangeRemoteValue is marshalled, so the remote side works on its own
            // deserialized copy. The caller's object is not changed by the call.
            ref.invoke(this, sendCacheChangeNotificationMethod, new java.lang.Object[] { $param_CacheChangeRemoteValue_1 }, -810323365999877525L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setParameter(String, String)
    public void setParameter(String $param_String_1, String $param_String_2) throws java.lang.Exception
    {
        // Both Strings are sent in parameter order, and any failure propagates directly because
        // the method declares Exception.
        ref.invoke(this, setParameterMethod, new java.lang.Object[] { $param_String_1, $param_String_2 }, -6837294578789107441L);
    }

    // implementation of startCPUProfiling(Hashtable)
    public boolean startCPUProfiling(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // Every profiling call passes the same kind of Hashtable argument and reports a Boolean
        // outcome.
        Object $result = ref.invoke(this, startCPUProfilingMethod, new java.lang.Object[] { $param_Hashtable_1 }, 8876263430291704263L);
        return ((java.lang.Boolean) $result).booleanValue();
    }

    // implementation of startObjectAllocationTracking(Hashtable)
    public boolean startObjectAllocationTracking(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // Differs from startCPUProfiling only in the Method handle and hash, so swapping either
        // one would call the wrong remote method.
        Object $result = ref.invoke(this, startObjectAllocationTrackingMethod, new java.lang.Object[] { $param_Hashtable_1 }, 6462398748749120842L);
        return ((java.lang.Boolean) $result).booleanValue();
    }

    // implementation of stopCPUProfiling(Hashtable)
    public boolean stopCPUProfiling(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // This is the stop counterpart of startCPUProfiling. Nothing here enforces that start was
        // called first.
        Object $result = ref.invoke(this, stopCPUProfilingMethod, new java.lang.Object[] { $param_Hashtable_1 }, 8233607579969442981L);
        return ((java.lang.Boolean) $result).booleanValue();
    }

    // implementation of stopObjectAllocationTracking(Hashtable)
    public boolean stopObjectAllocationTracking(Hashtable $param_Hashtable_1) throws java.lang.Exception
    {
        // Like stopCPUProfiling, this stub keeps no record of whether tracking was started.
        Object $result = ref.invoke(this, stopObjectAllocationTrackingMethod, new java.lang.Object[] { $param_Hashtable_1 }, -8586772882594076647L);
        return ((java.lang.Boolean) $result).booleanValue();
    }

    // implementation of stopSvc(int)
    public String stopSvc(int $param_int_1) throws java.rmi.RemoteException
    {
        try
        {
            // The int is boxed into an Integer because invoke takes an Object array. The remote
            // side unboxes it to match the int parameter resolved with Integer.TYPE.
            Object $result = ref.invoke(this, stopSvcMethod, new java.lang.Object[] { new java.lang.Integer($param_int_1) }, -1456108963551397890L);
            // The String reply is cast and returned, and a null reply comes back as null.
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
