/*
 * Forwards each call on the admin, service and profiler interfaces to a remote object through the
 * RemoteRef given at construction. Each forwarding method has a static Method field that a static
 * initializer resolves by name and parameter types on its declaring interface, using the shared
 * Class fields that loadClass fills on first need. The initializers run in textual order when the
 * class is initialized, before any call can be made. A call packs its arguments into an Object
 * array and hands it, with the Method and an operation number, to ref.invoke, then casts or
 * unboxes the returned Object. Methods with a try block rethrow runtime and remote exceptions and
 * wrap other checked ones in UnexpectedException, while methods declaring Exception let invoke's
 * exceptions pass unchanged.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RemoteValue;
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

/**
 * Holds no state of its own beyond the inherited ref; all instances share the static Class and
 * Method fields, which are assigned only inside the static initializers and only read afterwards.
 */
public final class Admin_Stub extends RemoteStub implements IRemoteAdmin, IRemoteSvc, IProfilerAction, Remote {
    /**
     * RemoteStub is serializable, so instances can be marshalled to another VM, and deserializing
     * there requires the class on that side to carry the same value.
     */
    private static final long serialVersionUID = 2;

    /**
     * Class cache shared by all the static initializers: each use checks for null and calls
     * loadClass only the first time, so later lookups reuse the same Class object. The assignment
     * happens conditionally inside the lookup expressions, which is why these fields cannot be
     * final.
     */
    static Class remoteAdminClass;
    static Class stringClass;
    static Class profilerBaseClass;
    static Class hashtableClass;
    static Class remoteSvcClass;
    static Class arrayListClass;
    static Class booleanClass;
    static Class profilerActionClass;
    /**
     * Loaded by name from this class's own package and used only by the
     * sendCacheChangeNotification lookup.
     */
    static Class cacheChangeRemoteValueClass;

    /**
     * Set once by the following initializer and passed on every abortSvc call so that invoke knows
     * which interface method is being called.
     */
    private static Method $method_abortSvc_0;

    static {
      try {
	// getMethod matches only public methods whose parameter types are exactly those listed, so the
	// array must hold String and nothing else to find abortSvc(String) on IRemoteAdmin.
	$method_abortSvc_0 = (remoteAdminClass != null ? remoteAdminClass : (remoteAdminClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteAdmin"))).getMethod("abortSvc", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
      } catch (NoSuchMethodException e) {
	// Turns a missing method into an Error, so class initialization fails and the stub cannot be
	// used at all instead of failing later at call time.
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    /**
     * Returns whatever RemoteValue the remote abortSvc produced, including null if that is what
     * comes back.
     */
    public RemoteValue
    abortSvc(String svc)
	throws RemoteException
    {
      try {
	// The long is the operation number that RemoteRef.invoke takes together with the Method; it
	// stays paired with abortSvc(String) and must not be exchanged with another method's number.
	Object $result = ref.invoke(this, $method_abortSvc_0, new Object[] {svc}, -7931749476383314496L);
	return ((RemoteValue) $result);
      } catch (RuntimeException e) {
	// Unchecked exceptions from invoke or from the remote side reach the caller unchanged.
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	// invoke is declared to throw Exception, but this method may only throw RemoteException, so
	// any other checked exception is wrapped in UnexpectedException, which is itself a
	// RemoteException, to fit the signature.
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_captureMemorySnapshot_1;

    static {
      try {
	$method_captureMemorySnapshot_1 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("captureMemorySnapshot", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    captureMemorySnapshot(Hashtable h)
	throws Exception
    {
      // No try block here: the method declares Exception, so whatever invoke throws reaches the
      // caller as it is.
      Object $result = ref.invoke(this, $method_captureMemorySnapshot_1, new Object[] {h}, -7466562787145426623L);
      // The boolean result comes back boxed as a Boolean and is unboxed here.
      return ((Boolean) $result).booleanValue();
    }

    /**
     * Called only from the static initializers to fill the Class cache. A missing class becomes
     * NoClassDefFoundError carrying the original message, because a static block cannot throw the
     * checked ClassNotFoundException.
     */
    static Class loadClass(String className) {
      try {
	return Class.forName(className);
      } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Stores ref in the inherited field that every forwarding method passes its calls through.
     */
    public Admin_Stub(RemoteRef ref) {
      super(ref);
    }

    private static Method $method_getFiles_2;

    static {
      try {
	// The last parameter type is the Boolean wrapper, not the primitive boolean, so the lookup
	// succeeds only if getFiles declares a Boolean there. String is listed twice because the
	// method takes two String parameters before the ArrayList.
	$method_getFiles_2 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getFiles", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public WPCSupportRemoteStatus
    getFiles(String baseDir, String filePattern, ArrayList relativePathPrefixes, Boolean doMd5)
	throws RemoteException
    {
      try {
	// Arguments are placed in the same order as the parameter types in the looked-up Method, which
	// invoke relies on when sending them.
	Object $result = ref.invoke(this, $method_getFiles_2, new Object[] {baseDir, filePattern, relativePathPrefixes, doMd5}, -5250062673342129179L);
	// The cast sits inside the try, so a result of the wrong type surfaces as a ClassCastException
	// through the runtime branch rather than being wrapped.
	return ((WPCSupportRemoteStatus) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getParameter_3;

    static {
      try {
	$method_getParameter_3 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getParameter", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    getParameter(String key)
	throws Exception
    {
      // Declares Exception, so no wrapping happens; a null result from the remote side is returned
      // as null.
      Object $result = ref.invoke(this, $method_getParameter_3, new Object[] {key}, -2469120713561416671L);
      return ((String) $result);
    }

    private static Method $method_getProfilerAdapter_4;

    static {
      try {
	// An empty Class array selects the no-argument getProfilerAdapter.
	$method_getProfilerAdapter_4 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getProfilerAdapter", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public IProfiler
    getProfilerAdapter()
	throws RemoteException
    {
      try {
	// null stands for "no arguments" here and in the other parameterless calls, instead of an
	// empty array.
	Object $result = ref.invoke(this, $method_getProfilerAdapter_4, null, -654413648314618192L);
	// The returned object is cast to IProfiler with no further checks; a mismatch leaves through
	// the RuntimeException branch.
	return ((IProfiler) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getStatusForCommandLine_5;

    static {
      try {
	// Same no-argument lookup pattern as getProfilerAdapter, here on IRemoteSvc.
	$method_getStatusForCommandLine_5 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getStatusForCommandLine", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    getStatusForCommandLine()
	throws RemoteException
    {
      try {
	// Returns the remote status text unchanged; no parsing or caching happens on this side.
	Object $result = ref.invoke(this, $method_getStatusForCommandLine_5, null, 7481852693844177454L);
	return ((String) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getSvcFullName_6;

    static {
      try {
	$method_getSvcFullName_6 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcFullName", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    getSvcFullName()
	throws RemoteException
    {
      try {
	Object $result = ref.invoke(this, $method_getSvcFullName_6, null, 6370588115186006811L);
	return ((String) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getSvcStackInfo_7;

    static {
      try {
	// Looks up the single-String overload of getSvcStackInfo; another overload with different
	// parameters would need its own Method field.
	$method_getSvcStackInfo_7 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStackInfo", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    getSvcStackInfo(String svc)
	throws RemoteException
    {
      try {
	// The svc argument is sent as given, so a null name reaches the remote method as null.
	Object $result = ref.invoke(this, $method_getSvcStackInfo_7, new Object[] {svc}, -3808305052408417641L);
	return ((String) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getSvcStatus_8;

    static {
      try {
	$method_getSvcStatus_8 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStatus", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    getSvcStatus()
	throws RemoteException
    {
      try {
	// Each call goes to the remote side; repeated calls are never answered from a local copy.
	Object $result = ref.invoke(this, $method_getSvcStatus_8, null, -4118975457993685009L);
	return ((String) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_getSvcType_9;

    static {
      try {
	$method_getSvcType_9 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public int
    getSvcType()
	throws RemoteException
    {
      try {
	Object $result = ref.invoke(this, $method_getSvcType_9, null, 7583552709494675988L);
	// The int result arrives boxed as an Integer and is unboxed; the cast is inside the try, so a
	// wrong type surfaces as a ClassCastException.
	return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_heartBeat_10;

    static {
      try {
	$method_heartBeat_10 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat", new Class[] {});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public void
    heartBeat()
	throws AustinException, RemoteException
    {
      try {
	// No result is read; returning normally means the remote call completed without an exception.
	ref.invoke(this, $method_heartBeat_10, null, -532352307178427674L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_saveSnapshot_11;

    static {
      try {
	// Looked up on IProfilerBase like the other snapshot and profiling methods, each taking a
	// single Hashtable.
	$method_saveSnapshot_11 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    saveSnapshot(Hashtable h)
	throws Exception
    {
      // Same pattern as captureMemorySnapshot: the Hashtable is sent as the only argument and any
      // exception from invoke passes through directly.
      Object $result = ref.invoke(this, $method_saveSnapshot_11, new Object[] {h}, 3323540851196415412L);
      return ((Boolean) $result).booleanValue();
    }

    private static Method $method_sendCacheChangeNotification_12;

    static {
      try {
	// The parameter type must be loadable on the client, or loadClass throws NoClassDefFoundError
	// and the whole stub fails to initialize.
	$method_sendCacheChangeNotification_12 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("sendCacheChangeNotification", new Class[] {(cacheChangeRemoteValueClass != null ? cacheChangeRemoteValueClass : (cacheChangeRemoteValueClass = loadClass("com.ibm.ccd.admin.common.CacheChangeRemoteValue")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public void
    sendCacheChangeNotification(CacheChangeRemoteValue changeNotice)
	throws RemoteException
    {
      try {
	// No result is read; exceptions follow the same rethrow-or-wrap rule as the other
	// RemoteException-only methods.
	ref.invoke(this, $method_sendCacheChangeNotification_12, new Object[] {changeNotice}, -810323365999877525L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_setParameter_13;

    static {
      try {
	$method_setParameter_13 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("setParameter", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public void
    setParameter(String key, String value)
	throws Exception
    {
      // Nothing is returned, and since the method declares Exception, any failure from invoke
      // reaches the caller unwrapped.
      ref.invoke(this, $method_setParameter_13, new Object[] {key, value}, -6837294578789107441L);
    }

    private static Method $method_startCPUProfiling_14;

    static {
      try {
	$method_startCPUProfiling_14 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startCPUProfiling", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    startCPUProfiling(Hashtable h)
	throws Exception
    {
      // The Hashtable is passed through unchanged; what keys it needs is decided on the remote
      // side.
      Object $result = ref.invoke(this, $method_startCPUProfiling_14, new Object[] {h}, 8876263430291704263L);
      return ((Boolean) $result).booleanValue();
    }

    private static Method $method_startObjectAllocationTracking_15;

    static {
      try {
	$method_startObjectAllocationTracking_15 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startObjectAllocationTracking", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    startObjectAllocationTracking(Hashtable h)
	throws Exception
    {
      // The boolean result is unboxed from the Boolean that invoke returns.
      Object $result = ref.invoke(this, $method_startObjectAllocationTracking_15, new Object[] {h}, 6462398748749120842L);
      return ((Boolean) $result).booleanValue();
    }

    private static Method $method_startSvc_16;

    static {
      try {
	// startSvc takes two Strings, so String appears twice in the parameter type list.
	$method_startSvc_16 = (remoteAdminClass != null ? remoteAdminClass : (remoteAdminClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteAdmin"))).getMethod("startSvc", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public RemoteValue
    startSvc(String svck, String serverIP)
	throws RemoteException
    {
      try {
	// Both arguments go in declared order: the first String, then serverIP.
	Object $result = ref.invoke(this, $method_startSvc_16, new Object[] {svck, serverIP}, -5356191921581038786L);
	return ((RemoteValue) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    private static Method $method_stopCPUProfiling_17;

    static {
      try {
	$method_stopCPUProfiling_17 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopCPUProfiling", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    stopCPUProfiling(Hashtable h)
	throws Exception
    {
      // Forwards the stop request with the same Hashtable convention as startCPUProfiling.
      Object $result = ref.invoke(this, $method_stopCPUProfiling_17, new Object[] {h}, 8233607579969442981L);
      return ((Boolean) $result).booleanValue();
    }

    private static Method $method_stopObjectAllocationTracking_18;

    static {
      try {
	$method_stopObjectAllocationTracking_18 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopObjectAllocationTracking", new Class[] {(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public boolean
    stopObjectAllocationTracking(Hashtable h)
	throws Exception
    {
      // Forwards to the remote stopObjectAllocationTracking and unboxes its Boolean result, like
      // the other profiling calls.
      Object $result = ref.invoke(this, $method_stopObjectAllocationTracking_18, new Object[] {h}, -8586772882594076647L);
      return ((Boolean) $result).booleanValue();
    }

    private static Method $method_stopSvc_19;

    static {
      try {
	// Integer.TYPE is the primitive int class, which matches stopSvc(int); Integer.class would not
	// find the method.
	$method_stopSvc_19 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("stopSvc", new Class[] {Integer.TYPE});
      } catch (NoSuchMethodException e) {
	throw new NoSuchMethodError(
	    "stub class initialization failed");
      }
    }

    public String
    stopSvc(int timeoutSeconds)
	throws RemoteException
    {
      try {
	// invoke takes an Object array, so the int is boxed, while the Method passed alongside still
	// declares the parameter as int.
	Object $result = ref.invoke(this, $method_stopSvc_19, new Object[] {new Integer(timeoutSeconds)}, -1456108963551397890L);
	return ((String) $result);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  }
