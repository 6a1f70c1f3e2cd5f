/*
 * Acts as the client-side proxy for a remote scheduler service, forwarding calls of the scheduler,
 * service and profiler interfaces over Java RMI. The static initializer looks up one reflective
 * Method per remote operation and stores it in a static field. The constructor keeps the RemoteRef
 * that reaches the server. Each public method packs its arguments into an Object array and hands
 * the Method, the array and a fixed long to RemoteRef.invoke, then casts or unboxes the reply. The
 * Method fields are filled during class initialization, so a failed lookup there makes the class
 * unusable before any instance exists. How exceptions are handled depends on what each method
 * declares, and this gives two patterns.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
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
 * Implements IRemoteScheduler, IRemoteSvc and IProfilerAction, so callers can hold it as any of
 * those types. The lookups below take the snapshot and profiling methods from IProfilerBase, so
 * these forwarding methods must match that interface's signatures as well.
 */
public final class Scheduler_Stub extends RemoteStub
  implements IRemoteScheduler, IRemoteSvc, IProfilerAction, Remote
{
  /**
   * Serialization version of the stub itself, which RemoteStub makes Serializable; a stub written
   * with a different value fails to deserialize against this class.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One reflective handle per remote operation, written only by the static initializer and read
   * only by the matching forwarding method; the suffix number is not sent anywhere.
   */
  private static Method $method_captureMemorySnapshot_0;
  private static Method $method_getFiles_1;
  private static Method $method_getParameter_2;
  private static Method $method_getProfilerAdapter_3;
  private static Method $method_getRunningInfo_4;
  private static Method $method_getRunningInfoPlusByJobId_5;
  private static Method $method_getStatusForCommandLine_6;
  private static Method $method_getSvcFullName_7;
  private static Method $method_getSvcStackInfo_8;
  private static Method $method_getSvcStatus_9;
  private static Method $method_getSvcType_10;
  private static Method $method_heartBeat_11;
  private static Method $method_saveSnapshot_12;
  private static Method $method_sendCacheChangeNotification_13;
  private static Method $method_setParameter_14;
  private static Method $method_startCPUProfiling_15;
  private static Method $method_startObjectAllocationTracking_16;
  private static Method $method_stopCPUProfiling_17;
  private static Method $method_stopObjectAllocationTracking_18;
  private static Method $method_stopSvc_19;
  /**
   * Class caches shared by the lookups. Each holds null until first needed in the initializer and
   * then keeps the loaded Class, so stringClass, for example, is loaded once although getFiles,
   * getParameter, getSvcStackInfo and setParameter all need it. Unlike the Method fields these are
   * package-visible.
   */
  static Class 
  profilerBaseClass, 
  hashtableClass, 
  remoteSvcClass, 
  stringClass, 
  arrayListClass, 
  booleanClass, 
  profilerActionClass, 
  remoteSchedulerClass, 
  cacheChangeRemoteValueClass;
  // Resolves the remote interface methods once; the classes are loaded lazily and cached.
  static
  {
    // A NoSuchMethodException from any getMethod call leaves the rest of the block unrun and every
    // later field null. It is rethrown as NoSuchMethodError, an Error, so class initialization
    // fails outright and later attempts to use the class fail too, rather than leaving a
    // half-filled stub.
    try
    {
      // getMethod matches the exact Class array given, so each parameter list here must equal the
      // interface declaration; captureMemorySnapshot is found only because Hashtable is named
      // exactly, and a subclass type would not find it.
      $method_captureMemorySnapshot_0 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("captureMemorySnapshot",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      // getFiles's four parameter types appear in declaration order, String, String, ArrayList,
      // Boolean; any other order resolves no method and throws NoSuchMethodException.
      $method_getFiles_1 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getFiles",
       new Class[] { (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))), (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))), (arrayListClass != null ? arrayListClass : (arrayListClass = Scheduler_Stub.loadClass( 
       "java.util.ArrayList"))), (booleanClass != null ? booleanClass : (booleanClass = Scheduler_Stub.loadClass( 
       "java.lang.Boolean"))) });
      $method_getParameter_2 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getParameter",
       new Class[] { (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))) });
      // No Class array is passed here; getMethod's varargs treat that the same as the empty arrays
      // given for the other operations without arguments.
      $method_getProfilerAdapter_3 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getProfilerAdapter");
      $method_getRunningInfo_4 = (remoteSchedulerClass != null ? remoteSchedulerClass : (remoteSchedulerClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteScheduler"))).getMethod("getRunningInfo",
       new Class[0]);
      // Integer.TYPE is the primitive int class, needed because the interface declares int rather
      // than Integer; the forwarding method boxes the value before sending it.
      $method_getRunningInfoPlusByJobId_5 = (remoteSchedulerClass != null ? remoteSchedulerClass : (remoteSchedulerClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteScheduler"))).getMethod("getRunningInfoPlusByJobId",
       new Class[] { Integer.TYPE });
      $method_getStatusForCommandLine_6 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getStatusForCommandLine",
       new Class[0]);
      $method_getSvcFullName_7 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcFullName",
       new Class[0]);
      $method_getSvcStackInfo_8 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStackInfo",
       new Class[] { (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))) });
      $method_getSvcStatus_9 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStatus",
       new Class[0]);
      $method_getSvcType_10 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType",
       new Class[0]);
      $method_heartBeat_11 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat",
       new Class[0]);
      $method_saveSnapshot_12 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      $method_sendCacheChangeNotification_13 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("sendCacheChangeNotification",
       new Class[] { (cacheChangeRemoteValueClass != null ? cacheChangeRemoteValueClass : (cacheChangeRemoteValueClass = Scheduler_Stub.loadClass( 
       "com.ibm.ccd.admin.common.CacheChangeRemoteValue"))) });
      $method_setParameter_14 = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("setParameter",
       new Class[] { (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))), (stringClass != null ? stringClass : (stringClass = Scheduler_Stub.loadClass( 
       "java.lang.String"))) });
      $method_startCPUProfiling_15 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startCPUProfiling",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      $method_startObjectAllocationTracking_16 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startObjectAllocationTracking",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      $method_stopCPUProfiling_17 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopCPUProfiling",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      $method_stopObjectAllocationTracking_18 = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopObjectAllocationTracking",
       new Class[] { (hashtableClass != null ? hashtableClass : (hashtableClass = Scheduler_Stub.loadClass( 
       "java.util.Hashtable"))) });
      $method_stopSvc_19 = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = Scheduler_Stub.loadClass( 
        "com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("stopSvc",
       new Class[] { Integer.TYPE });
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef given here is stored by RemoteStub in the protected field ref, which every
   * forwarding method calls invoke on; the stub does nothing else with it.
   */
  public Scheduler_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * The long literal is the method hash that RemoteRef.invoke takes as its last argument to
   * identify the operation to the server, so it must stay paired with its Method. The Boolean
   * reply is unboxed. Because the method declares Exception, anything invoke throws, checked or
   * not, is rethrown as is and nothing is wrapped.
   */
  public boolean captureMemorySnapshot(Hashtable $param_Hashtable_1) throws Exception { try { return ((Boolean)this.ref.invoke(this, $method_captureMemorySnapshot_0, new Object[] { $param_Hashtable_1 }, -7466562787145426623L)).booleanValue();} catch (RuntimeException e) { throw e; } catch (Exception e) { throw e; } }

  /**
   * Turns ClassNotFoundException, a checked exception the static initializer cannot throw, into
   * NoClassDefFoundError, which fails class initialization the same way a missing method does.
   */
  static Class 
  loadClass(String className) { try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The arguments travel in an Object array in parameter order. This is the pattern for methods
   * that declare only RemoteException: RuntimeException and RemoteException pass through, and any
   * other checked exception from invoke is wrapped in UnexpectedException. UnexpectedException is
   * itself a RemoteException, so callers only ever see the declared types.
   */
  public WPCSupportRemoteStatus getFiles(String $param_String_1, String $param_String_2, ArrayList $param_ArrayList_3, Boolean $param_Boolean_4) throws RemoteException { try { return (WPCSupportRemoteStatus)this.ref.invoke(this, $method_getFiles_1, new Object[] { $param_String_1, $param_String_2, $param_ArrayList_3, $param_Boolean_4 }, -5250062673342129179L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * Declares Exception, so whatever invoke throws reaches the caller unchanged, unlike getFiles,
   * which wraps undeclared checked exceptions.
   */
  public String getParameter(String $param_String_1) throws Exception
  {
    try {
      return (String)this.ref.invoke(this, $method_getParameter_2, new Object[] { $param_String_1 }, -2469120713561416671L);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Operations without arguments pass null, not an empty array, as the argument list. If the reply
   * is not a profiler object, the cast raises ClassCastException, which the RuntimeException arm
   * passes through.
   */
  public com.ibm.ccd.profiler.IProfiler getProfilerAdapter() throws RemoteException { try { return (com.ibm.ccd.profiler.IProfiler)this.ref.invoke(this, $method_getProfilerAdapter_3, null, -654413648314618192L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * All running entries come back in one call; the cast succeeds only if the reply's runtime type
   * is a RunningInfo array or an array of a subtype.
   */
  public RunningInfo[] getRunningInfo() throws RemoteException { try { return 
      (RunningInfo[])this.ref.invoke(this, $method_getRunningInfo_4, null, 653436291925990855L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * invoke takes Objects, so the int job id is boxed with new Integer before it goes into the
   * argument array, to match the Integer.TYPE parameter resolved for this operation.
   */
  public RunningInfoPlus getRunningInfoPlusByJobId(int $param_int_1) throws RemoteException { try { return 
      (RunningInfoPlus)this.ref.invoke(this, $method_getRunningInfoPlusByJobId_5, new Object[] { new Integer($param_int_1) }, 1169227588923954083L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  public String getStatusForCommandLine() throws RemoteException { try { return 
      (String)this.ref.invoke(this, $method_getStatusForCommandLine_6, null, 7481852693844177454L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  public String getSvcFullName() throws RemoteException { try { return 
      (String)this.ref.invoke(this, $method_getSvcFullName_7, null, 6370588115186006811L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  public String getSvcStackInfo(String $param_String_1) throws RemoteException { try { return 
      (String)this.ref.invoke(this, $method_getSvcStackInfo_8, new Object[] { $param_String_1 }, -3808305052408417641L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  public String getSvcStatus() throws RemoteException { try { return 
      (String)this.ref.invoke(this, $method_getSvcStatus_9, null, -4118975457993685009L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * The reply arrives as an Integer and is unboxed with intValue; the extra int cast changes
   * nothing.
   */
  public int getSvcType() throws RemoteException { try { return 
      (int)((Integer)this.ref.invoke(this, $method_getSvcType_10, null, 7583552709494675988L)).intValue();} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * heartBeat declares AustinException, a RuntimeException, which passes through unchanged, as does
   * RemoteException. Any other checked exception is wrapped in UnexpectedException.
   */
  public void heartBeat() throws AustinException, RemoteException { try { this.ref.invoke(this, $method_heartBeat_11, null, -532352307178427674L); return;} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * Uses the same pass-through pattern as captureMemorySnapshot: the Hashtable is sent unchanged,
   * the Boolean reply is unboxed, and every exception reaches the caller as thrown.
   */
  public boolean saveSnapshot(Hashtable $param_Hashtable_1) throws Exception
  {
    try {
      return ((Boolean)this.ref.invoke(this, $method_saveSnapshot_12, new Object[] { $param_Hashtable_1 }, 3323540851196415412L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * A void operation: whatever invoke returns is discarded, and the explicit return leaves the try
   * block before any catch arm is involved.
   */
  public void sendCacheChangeNotification(CacheChangeRemoteValue $param_CacheChangeRemoteValue_1) throws RemoteException { try { this.ref.invoke(this, $method_sendCacheChangeNotification_13, new Object[] { $param_CacheChangeRemoteValue_1 }, -810323365999877525L); return;} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 

  /**
   * The two Strings are sent in declaration order and no reply is read. Failures from invoke reach
   * the caller unchanged, as in the other methods that declare Exception.
   */
  public void setParameter(String $param_String_1, String $param_String_2) throws Exception
  {
    try {
      this.ref.invoke(this, $method_setParameter_14, new Object[] { $param_String_1, $param_String_2 }, -6837294578789107441L);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * The stub keeps no state between calls, so start and stop of CPU profiling, like the object
   * allocation pair, are independent remote calls. Matching each start with a stop is left to the
   * caller and the server.
   */
  public boolean startCPUProfiling(Hashtable $param_Hashtable_1) throws Exception
  {
    try {
      return ((Boolean)this.ref.invoke(this, $method_startCPUProfiling_15, new Object[] { $param_Hashtable_1 }, 8876263430291704263L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  public boolean startObjectAllocationTracking(Hashtable $param_Hashtable_1) throws Exception
  {
    try {
      return ((Boolean)this.ref.invoke(this, $method_startObjectAllocationTracking_16, new Object[] { $param_Hashtable_1 }, 6462398748749120842L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  public boolean stopCPUProfiling(Hashtable $param_Hashtable_1) throws Exception
  {
    try {
      return ((Boolean)this.ref.invoke(this, $method_stopCPUProfiling_17, new Object[] { $param_Hashtable_1 }, 8233607579969442981L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  public boolean stopObjectAllocationTracking(Hashtable $param_Hashtable_1) throws Exception
  {
    try {
      return ((Boolean)this.ref.invoke(this, $method_stopObjectAllocationTracking_18, new Object[] { $param_Hashtable_1 }, -8586772882594076647L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * As in getRunningInfoPlusByJobId, the int is boxed for transport. The String reply is cast, and
   * checked exceptions other than RemoteException come back wrapped in UnexpectedException.
   */
  public String stopSvc(int $param_int_1) throws RemoteException { try { return 
      (String)this.ref.invoke(this, $method_stopSvc_19, new Object[] { new Integer($param_int_1) }, -1456108963551397890L);} catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw ((RemoteException)new UnexpectedException("undeclared checked exception", e)); }  } 
}
