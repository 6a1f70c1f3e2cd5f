/*
 * Acts as the client-side RMI proxy for a remote workflow engine. Each interface method packs its
 * arguments into an Object array, forwards them through the inherited RemoteRef together with a
 * reflective Method descriptor and a fixed operation hash, then casts or unboxes the returned
 * object. A static initializer must resolve every Method descriptor before any instance can be
 * used, and it caches the Class objects it needs in static fields. Methods declared to throw
 * RemoteException pass runtime and remote failures through unchanged and wrap any other checked
 * exception in UnexpectedException. Methods declared to throw Exception let every failure reach
 * the caller as is.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine;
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
 * Stub class for the remote workflow engine interface.
 * 
 */
public final class WorkflowEngine_Stub extends RemoteStub implements IRemoteWorkFlowEngine, IRemoteSvc, IProfilerAction, Remote {

   /**
    * Fixed serialization version. RemoteStub makes the stub serializable, so changing this value
    * stops stubs written with the old value from deserializing.
    */
   private static final long serialVersionUID = 2L;

   /************************************************************************************************
    * Static Member Declarations
    ***********************************************************************************************/

   /**
    * The java.lang.reflect.Method descriptors of the remote methods.
    */
   private static Method captureMemorySnapshotMethod;
   /**
    * One descriptor per remote operation, each paired with one method below. The descriptor is
    * looked up on the interface that declares the operation, not on this class.
    */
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

   /** Class used for stubs */
   static Class profilerBaseClass;
   /**
    * These Class fields start null. Each is filled the first time the static initializer needs it,
    * so later lookups of the same type reuse it instead of calling loadClass again.
    */
   static Class hashtableClass;
   static Class remoteSvcClass;
   static Class stringClass;
   static Class arrayListClass;
   static Class booleanClass;
   static Class profilerActionClass;
   static Class cacheChangeRemoteValueClass;

   /************************************************************************************************
    * Static Initialization Code
    ***********************************************************************************************/

   /**
    * Initialize the Method instances.
    */
   static {
      // Any failure in this block stops class initialization, so no stub instance can exist with a
      // null descriptor.
      try {
         // The profiling descriptors come from IProfilerBase, which is loaded by name and takes a
         // single Hashtable parameter. The parameter list must match the interface signature
         // exactly, or getMethod throws NoSuchMethodException.
         captureMemorySnapshotMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "captureMemorySnapshot",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         // The order String, String, ArrayList, Boolean must mirror the order of the argument
         // array that getFiles builds, because the call is matched by this descriptor.
         getFilesMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getFiles",
               new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                     stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                     arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")),
                     booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")) });
         // The parameter accessors and getProfilerAdapter are declared on IProfilerAction, so they
         // are resolved there rather than on IRemoteSvc.
         getParameterMethod = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod(
               "getParameter",
               new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
         // An empty Class array selects the no-argument overload.
         getProfilerAdapterMethod = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod(
               "getProfilerAdapter", new Class[] {});
         getStatusForCommandLineMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getStatusForCommandLine", new Class[] {});
         getSvcFullNameMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getSvcFullName", new Class[] {});
         getSvcStackInfoMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getSvcStackInfo",
               new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
         getSvcStatusMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getSvcStatus", new Class[] {});
         getSvcTypeMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "getSvcType", new Class[] {});
         heartBeatMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "heartBeat", new Class[] {});
         saveSnapshotMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "saveSnapshot",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         sendCacheChangeNotificationMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "sendCacheChangeNotification",
               new Class[] { cacheChangeRemoteValueClass != null ? cacheChangeRemoteValueClass : (cacheChangeRemoteValueClass = loadClass("com.ibm.ccd.admin.common.CacheChangeRemoteValue")) });
         setParameterMethod = (profilerActionClass != null ? profilerActionClass : (profilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod(
               "setParameter",
               new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                     stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
         startCPUProfilingMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "startCPUProfiling",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         startObjectAllocationTrackingMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "startObjectAllocationTracking",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         stopCPUProfilingMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "stopCPUProfiling",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         stopObjectAllocationTrackingMethod = (profilerBaseClass != null ? profilerBaseClass : (profilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod(
               "stopObjectAllocationTracking",
               new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
         // Integer.TYPE is the primitive int class. Integer.class would not match stopSvc(int) and
         // would make initialization fail.
         stopSvcMethod = (remoteSvcClass != null ? remoteSvcClass : (remoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod(
               "stopSvc",
               new Class[] { java.lang.Integer.TYPE });
      }
      catch (NoSuchMethodException e) {
         // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The class
         // then stays unusable, and later attempts to use it fail with NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /************************************************************************************************
    * Constructors Declarations
    ***********************************************************************************************/

   /**
    * @param remoteRef the remote reference
    */
   public WorkflowEngine_Stub(final RemoteRef remoteRef) {
      // The reference carries the remote object's identity and endpoint. Every method below calls
      // its invoke through the inherited ref field.
      super(remoteRef);
   }

   /**
    * {@inheritDoc}
    */
   public boolean captureMemorySnapshot(final Hashtable profilerParams) throws Exception {
      // The arguments are this stub, the descriptor, the argument array and the operation hash for
      // this method. The hash must stay paired with its descriptor, so the two are changed
      // together or not at all.
      final Object object = ref.invoke(this, captureMemorySnapshotMethod, new Object[] { profilerParams }, -7466562787145426623L);
      // There is no try block here. Any exception from invoke, checked or not, reaches the caller
      // unchanged, which the throws Exception clause allows.
      return ((Boolean) object).booleanValue();
   }

   /**
    * @param pName
    * @return the class
    */
   static Class loadClass(final String pName) {
      try {
         // Uses the loader of this class, so the interfaces must be visible to it.
         return Class.forName(pName);
      }
      catch (final ClassNotFoundException e) {
         // A static initializer cannot throw checked exceptions, so a missing class becomes an
         // Error. The message of the original exception is kept.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * {@inheritDoc}
    */
   public WPCSupportRemoteStatus getFiles(final String pBasePath, final String pFileSpecs, final ArrayList pFileNames, final Boolean pSearchSubdirectories) throws RemoteException {
      try {
         // The four arguments go in the same order as the getFiles descriptor's parameter types.
         final Object object = ref.invoke(this, getFilesMethod, new Object[] { pBasePath, pFileSpecs, pFileNames, pSearchSubdirectories }, -5250062673342129179L);
         return (WPCSupportRemoteStatus) object;
      }
      catch (final RuntimeException e) {
         // Runtime exceptions are rethrown first so that the generic Exception clause below does
         // not wrap them.
         throw e;
      }
      catch (final RemoteException e) {
         // RemoteException covers communication failures and is declared by this method, so it
         // passes through as is.
         throw e;
      }
      catch (final Exception e) {
         // Any other checked exception is not declared here, so it is wrapped to satisfy the
         // throws clause while keeping the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String getParameter(final String pParamName) throws Exception {
      final Object object = ref.invoke(this, getParameterMethod, new Object[] { pParamName }, -2469120713561416671L);
      return (String) object;
   }

   /**
    * {@inheritDoc}
    */
   public IProfiler getProfilerAdapter() throws RemoteException {
      try {
         // A null argument array is passed for an operation without parameters.
         final Object object = ref.invoke(this, getProfilerAdapterMethod, null, -654413648314618192L);
         return (IProfiler) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String getStatusForCommandLine() throws RemoteException {
      try {
         // The same pattern as getProfilerAdapter: no arguments, and the result is cast to String.
         final Object object = ref.invoke(this, getStatusForCommandLineMethod, null, 7481852693844177454L);
         return (String) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String getSvcFullName() throws RemoteException {
      try {
         final Object object = ref.invoke(this, getSvcFullNameMethod, null, 6370588115186006811L);
         return (String) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String getSvcStackInfo(final String nodeName) throws RemoteException {
      try {
         // The node name is the only argument and is sent as given.
         final Object object = ref.invoke(this, getSvcStackInfoMethod, new Object[] { nodeName }, -3808305052408417641L);
         return (String) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String getSvcStatus() throws RemoteException {
      try {
         // Returns the remote status text without changing it.
         final Object object = ref.invoke(this, getSvcStatusMethod, null, -4118975457993685009L);
         return (String) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public int getSvcType() throws RemoteException {
      try {
         final Object object = ref.invoke(this, getSvcTypeMethod, null, 7583552709494675988L);
         // invoke returns an Object, so the int result arrives boxed as an Integer and is unboxed
         // here.
         return ((Integer) object).intValue();
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public void heartBeat() throws AustinException, RemoteException {
      try {
         // The operation returns nothing, so the result of invoke is ignored. Only an exception
         // signals failure.
         ref.invoke(this, heartBeatMethod, null, -532352307178427674L);
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean saveSnapshot(final Hashtable profilerParams) throws Exception {
      // The same pattern as captureMemorySnapshot: the Hashtable is the only argument, and the
      // Boolean result is unboxed.
      final Object object = ref.invoke(this, saveSnapshotMethod, new Object[] { profilerParams }, 3323540851196415412L);
      return ((Boolean) object).booleanValue();
   }

   /**
    * {@inheritDoc}
    */
   public void sendCacheChangeNotification(final CacheChangeRemoteValue remoteCache) throws RemoteException {
      try {
         // Nothing is returned. Success is only the absence of an exception.
         ref.invoke(this, sendCacheChangeNotificationMethod, new Object[] { remoteCache }, -810323365999877525L);
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setParameter(final String pParamName, final String pValue) throws Exception {
      // The name and value go in the order of the setParameter descriptor. No result is read, and
      // every exception propagates unwrapped.
      ref.invoke(this, setParameterMethod, new Object[] { pParamName, pValue }, -6837294578789107441L);
   }

   /**
    * {@inheritDoc}
    */
   public boolean startCPUProfiling(final Hashtable profilerParams) throws Exception {
      // A true or false result comes from the remote side. The stub adds no checks of its own.
      final Object object = ref.invoke(this, startCPUProfilingMethod, new Object[] { profilerParams }, 8876263430291704263L);
      return ((Boolean) object).booleanValue();
   }

   /**
    * {@inheritDoc}
    */
   public boolean startObjectAllocationTracking(final Hashtable profilerParams) throws Exception {
      // Unlike the RemoteException methods, this one does not wrap undeclared checked exceptions,
      // because it declares Exception.
      final Object object = ref.invoke(this, startObjectAllocationTrackingMethod, new Object[] { profilerParams }, 6462398748749120842L);
      return ((Boolean) object).booleanValue();
   }

   /**
    * {@inheritDoc}
    */
   public boolean stopCPUProfiling(final Hashtable profilerParams) throws Exception {
      // The parameters of the stop call are sent the same way as those of the start call. The stub
      // keeps no state between the two.
      final Object object = ref.invoke(this, stopCPUProfilingMethod, new Object[] { profilerParams }, 8233607579969442981L);
      return ((Boolean) object).booleanValue();
   }

   /**
    * {@inheritDoc}
    */
   public boolean stopObjectAllocationTracking(final Hashtable profilerParams) throws Exception {
      // The result of invoke is cast to Boolean before unboxing.
      final Object object = ref.invoke(this, stopObjectAllocationTrackingMethod, new Object[] { profilerParams }, -8586772882594076647L);
      return ((Boolean) object).booleanValue();
   }

   /**
    * {@inheritDoc}
    */
   public String stopSvc(final int pLevel) throws RemoteException {
      try {
         // The int is boxed because invoke takes an Object array. The descriptor still records the
         // primitive int type.
         final Object object = ref.invoke(this, stopSvcMethod, new Object[] { new Integer(pLevel) }, -1456108963551397890L);
         return (String) object;
      }
      catch (final RuntimeException e) {
         throw e;
      }
      catch (final RemoteException e) {
         throw e;
      }
      catch (final Exception e) {
         // Checked exceptions other than RemoteException are wrapped here as in the other
         // RemoteException methods, for example an exception the remote side raises that stopSvc
         // does not declare.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
