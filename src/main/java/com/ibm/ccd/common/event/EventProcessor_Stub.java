/*
 * Acts as the client-side Java RMI proxy for a remote object, forwarding every call on its
 * interfaces through the inherited RemoteRef to the server. A static initializer resolves one
 * reflective Method per remote operation, once per class load, and every instance shares those
 * handles. Each interface method packs its arguments into an Object array and passes them to
 * ref.invoke together with the matching Method and a long method hash, then casts or unboxes the
 * reply. Methods declared to throw Exception let every failure through unchanged. The others
 * rethrow RuntimeException and RemoteException as they are and wrap any other checked exception in
 * UnexpectedException.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteEvtProc;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Hashtable;

public final class EventProcessor_Stub extends RemoteStub implements IRemoteEvtProc, IRemoteSvc, IProfilerAction, Remote {

    /**
     * RemoteStub is Serializable, so stubs travel in object streams; this fixed identifier must
     * stay at 2L, or streams written with the old value will fail to deserialize against this
     * class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method field is assigned exactly once in the static block below and is then only read.
     * Its name and parameter types must match the remote interface's declaration, because the
     * server side identifies the operation from it together with the hash passed to invoke.
     */
    private static Method captureMemorySnapshotMethod;
    private static Method getFilesMethod;
    private static Method getParameterMethod;
    private static Method getProfilerAdapterMethod;
    private static Method getStatusForCommandLineMethod;
    private static Method getSvcFullNameMethod;
    private static Method getSvcStackInfoMethod;
    private static Method getSvcStatusMethod;
    private static Method getSvcTypeMethod;
    private static Method heartBeatMethod;
    private static Method saveSnapshotMethod;
    private static Method sendCacheChangeNotificationMethod;
    private static Method setParameterMethod;
    private static Method startCPUProfilingMethod;
    private static Method startObjectAllocationTrackingMethod;
    private static Method stopCPUProfilingMethod;
    private static Method stopObjectAllocationTrackingMethod;
    private static Method stopSvcMethod;
    /**
     * These Class caches fill lazily. Each use in the static block checks for null first and
     * otherwise loads the class through loadClass and stores it, so a type such as String that
     * appears in several signatures is looked up only once.
     */
    static Class class$com$ibm$ccd$profiler$IProfilerBase;
    static Class class$java$util$Hashtable;
    static Class class$com$ibm$ccd$admin$interfaces$IRemoteSvc;
    static Class class$java$lang$String;
    static Class class$java$util$ArrayList;
    static Class class$java$lang$Boolean;
    static Class class$com$ibm$ccd$profiler$common$IProfilerAction;
    static Class class$com$ibm$ccd$admin$common$CacheChangeRemoteValue;
    
    /**
     * The RemoteRef becomes the inherited ref field. All of the call methods route through it, and
     * the stub keeps no other per-instance state.
     */
    public EventProcessor_Stub(RemoteRef ref) {
        super(ref);
    }
    
    static {
        // Resolving every handle here means a signature mismatch surfaces at class initialization,
        // not on the first remote call. The interface passed to getMethod is the one that declares
        // the operation, for example IProfilerBase for captureMemorySnapshot and IRemoteSvc for
        // getFiles.
        try {
            captureMemorySnapshotMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("captureMemorySnapshot",
                                                                                                                                                                                                                                               new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            // The parameter array must list the types in declaration order: String, String,
            // ArrayList, Boolean. Swapping any two makes getMethod throw NoSuchMethodException.
            getFilesMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getFiles",
                                                                                                                                                                                                            new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")),
                                                                                                                                                                                                                          class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")),
                                                                                                                                                                                                                          class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = EventProcessor_Stub.loadClass("java.util.ArrayList")),
                                                                                                                                                                                                                          class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = EventProcessor_Stub.loadClass("java.lang.Boolean")) });
            getParameterMethod = (class$com$ibm$ccd$profiler$common$IProfilerAction != null ? class$com$ibm$ccd$profiler$common$IProfilerAction : (class$com$ibm$ccd$profiler$common$IProfilerAction = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getParameter",
                                                                                                                                                                             new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")) });
            // An empty Class array selects the no-argument overload.
            getProfilerAdapterMethod = (class$com$ibm$ccd$profiler$common$IProfilerAction != null ? class$com$ibm$ccd$profiler$common$IProfilerAction : (class$com$ibm$ccd$profiler$common$IProfilerAction = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getProfilerAdapter",
                                                                                                                                                                                                                               new Class[] {  });
            getStatusForCommandLineMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getStatusForCommandLine",
                                                                                                                                                                                                                          new Class[] {  });
            getSvcFullNameMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcFullName",
                                                                                                                                                                                                                      new Class[] {  });
            getSvcStackInfoMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStackInfo",
                                                                                                                                                                                                                     new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")) });
            getSvcStatusMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStatus",
                                                                                                                                                                                                                    new Class[] {  });
            getSvcTypeMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType",
                                                                                                                                                                                                                  new Class[] {  });
            heartBeatMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat",
                                                                                                                                                                                                               new Class[] {  });
            saveSnapshotMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot",
                                                                                                                                                                                                                   new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            sendCacheChangeNotificationMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("sendCacheChangeNotification",
                                                                                                                                                                                                                                                    new Class[] { class$com$ibm$ccd$admin$common$CacheChangeRemoteValue != null ? class$com$ibm$ccd$admin$common$CacheChangeRemoteValue : (class$com$ibm$ccd$admin$common$CacheChangeRemoteValue = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.common.CacheChangeRemoteValue")) });
            setParameterMethod = (class$com$ibm$ccd$profiler$common$IProfilerAction != null ? class$com$ibm$ccd$profiler$common$IProfilerAction : (class$com$ibm$ccd$profiler$common$IProfilerAction = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("setParameter",
                                                                                                                                                                   new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")),
                                                                                                                                                                                 class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = EventProcessor_Stub.loadClass("java.lang.String")) });
            startCPUProfilingMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startCPUProfiling",
                                                                                                                                                                                                                    new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            startObjectAllocationTrackingMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startObjectAllocationTracking",
                                                                                                                                                                                                                                                      new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            stopCPUProfilingMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopCPUProfiling",
                                                                                                                                                                                                                   new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            stopObjectAllocationTrackingMethod = (class$com$ibm$ccd$profiler$IProfilerBase != null ? class$com$ibm$ccd$profiler$IProfilerBase : (class$com$ibm$ccd$profiler$IProfilerBase = EventProcessor_Stub.loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopObjectAllocationTracking",
                                                                                                                                                                                                                                                    new Class[] { class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = EventProcessor_Stub.loadClass("java.util.Hashtable")) });
            // Integer.TYPE is the primitive int class, not Integer.class, so this matches
            // stopSvc(int). The boxed Integer built in stopSvc is unwrapped on the server to fit
            // this signature.
            stopSvcMethod = (class$com$ibm$ccd$admin$interfaces$IRemoteSvc != null ? class$com$ibm$ccd$admin$interfaces$IRemoteSvc : (class$com$ibm$ccd$admin$interfaces$IRemoteSvc = EventProcessor_Stub.loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("stopSvc",
                                                                                                                                                                                                        new Class[] { Integer.TYPE });
        } catch(NoSuchMethodException e) {
            // Any missing method becomes an Error, which makes initialization of this class fail.
            // After that the JVM refuses further use of the class with NoClassDefFoundError, so no
            // instance can be created.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The remote boolean arrives boxed as a Boolean and is unwrapped here. Because the method is
     * declared to throw Exception, remote, runtime and application exceptions all propagate
     * without wrapping. The long constant is the method hash the server uses to dispatch this
     * operation.
     */
    public boolean captureMemorySnapshot(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, captureMemorySnapshotMethod, new Object[] { arg0 }, -7466562787145426623L)).booleanValue();
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
     * keeping the original message. This lets it be called inside the expressions of the static
     * initializer, which only catches NoSuchMethodException. Class.forName resolves the name
     * through the loader that loaded this class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Arguments are sent in positional order and may be null. The catch order is required:
     * RuntimeException and RemoteException are rethrown untouched, and any other Exception, such
     * as an undeclared checked exception from the server, is wrapped. That wrapping is needed
     * because the signature only allows RemoteException. A wrong reply type raises
     * ClassCastException inside the try, and the first catch rethrows it.
     */
    public WPCSupportRemoteStatus getFiles(String arg0, String arg1, ArrayList arg2, Boolean arg3) throws RemoteException {
        try {
            return (WPCSupportRemoteStatus)ref.invoke(this, getFilesMethod,
                                                      new Object[] { arg0, arg1, arg2, arg3 }, -5250062673342129179L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declared to throw Exception, so nothing is wrapped, and the reply is cast straight to
     * String.
     */
    public String getParameter(String arg0) throws Exception {
        return (String)ref.invoke(this, getParameterMethod, new Object[] { arg0 }, -2469120713561416671L);
    }
    
    /**
     * Passes a null argument array because the operation takes no parameters. Whatever object the
     * server marshals back is cast to IProfiler, and a mismatch produces ClassCastException, which
     * passes out through the RuntimeException catch.
     */
    public IProfiler getProfilerAdapter() throws RemoteException {
        try {
            return (IProfiler)ref.invoke(this, getProfilerAdapterMethod, (Object[])null, -654413648314618192L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument call whose String reply is cast directly. It follows the same wrap-or-rethrow
     * exception rule as getFiles.
     */
    public String getStatusForCommandLine() throws RemoteException {
        try {
            return (String)ref.invoke(this, getStatusForCommandLineMethod, (Object[])null, 7481852693844177454L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same pattern as getStatusForCommandLine, with its own Method handle and hash. Mixing up the
     * handles would run a different remote operation.
     */
    public String getSvcFullName() throws RemoteException {
        try {
            return (String)ref.invoke(this, getSvcFullNameMethod, (Object[])null, 6370588115186006811L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The single String argument is boxed into a one-element array. The reply is cast to String,
     * and the exception handling matches the other RemoteException-only methods.
     */
    public String getSvcStackInfo(String arg0) throws RemoteException {
        try {
            return (String)ref.invoke(this, getSvcStackInfoMethod, new Object[] { arg0 }, -3808305052408417641L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call returning a String. Exceptions are handled the same way as in
     * getSvcFullName.
     */
    public String getSvcStatus() throws RemoteException {
        try {
            return (String)ref.invoke(this, getSvcStatusMethod, (Object[])null, -4118975457993685009L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The server's int reply arrives as an Integer and is unwrapped with intValue.
     */
    public int getSvcType() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, getSvcTypeMethod, (Object[])null, 7583552709494675988L)).intValue();
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Being void, the method discards the Object that invoke returns. Only RuntimeException and
     * RemoteException pass through unchanged, and every other exception raised by invoke is
     * wrapped in UnexpectedException.
     */
    public void heartBeat() throws AustinException, RemoteException {
        try {
            ref.invoke(this, heartBeatMethod, (Object[])null, -532352307178427674L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A Hashtable argument is serialized to the server, so its keys and values must be
     * serializable. Like captureMemorySnapshot, it lets any exception propagate unwrapped.
     */
    public boolean saveSnapshot(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, saveSnapshotMethod, new Object[] { arg0 }, 3323540851196415412L)).booleanValue();
    }
    
    /**
     * The CacheChangeRemoteValue is marshalled by value, so it must be serializable. The server
     * receives a copy of it, not this caller's object.
     */
    public void sendCacheChangeNotification(CacheChangeRemoteValue arg0) throws RemoteException {
        try {
            ref.invoke(this, sendCacheChangeNotificationMethod, new Object[] { arg0 }, -810323365999877525L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends both Strings in order as name and value, with no wrapping of exceptions because the
     * method declares Exception. The reply is ignored.
     */
    public void setParameter(String arg0, String arg1) throws Exception {
        ref.invoke(this, setParameterMethod, new Object[] { arg0, arg1 }, -6837294578789107441L);
    }
    
    /**
     * The Hashtable is passed through as the only argument, and the boxed Boolean reply is
     * unwrapped to the returned boolean.
     */
    public boolean startCPUProfiling(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, startCPUProfilingMethod, new Object[] { arg0 }, 8876263430291704263L)).booleanValue();
    }
    
    /**
     * Follows the same Hashtable-in, boolean-out pattern as startCPUProfiling, but uses its own
     * Method handle and hash.
     */
    public boolean startObjectAllocationTracking(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, startObjectAllocationTrackingMethod, new Object[] { arg0 }, 6462398748749120842L)).booleanValue();
    }
    
    /**
     * Mirrors startCPUProfiling with the stop operation's handle and hash. Each call is
     * independent, and this class tracks no started or stopped state.
     */
    public boolean stopCPUProfiling(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, stopCPUProfilingMethod, new Object[] { arg0 }, 8233607579969442981L)).booleanValue();
    }
    
    /**
     * Same as stopCPUProfiling, but for allocation tracking. Exceptions propagate unchanged
     * because the declaration is throws Exception.
     */
    public boolean stopObjectAllocationTracking(Hashtable arg0) throws Exception {
        return ((Boolean)ref.invoke(this, stopObjectAllocationTrackingMethod, new Object[] { arg0 }, -8586772882594076647L)).booleanValue();
    }
    
    /**
     * The int must be boxed, here as new Integer(arg0), because the argument array holds only
     * objects. For example, stopSvc(5) sends an Integer with value 5, which the server unboxes to
     * match the int parameter resolved through Integer.TYPE.
     */
    public String stopSvc(int arg0) throws RemoteException {
        try {
            return (String)ref.invoke(this, stopSvcMethod, new Object[] { new Integer(arg0) }, -1456108963551397890L);
        } catch(RuntimeException e) {
            throw e;
        } catch(RemoteException e) {
            throw e;
        } catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
