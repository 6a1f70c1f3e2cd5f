/*
 * Acts as the client-side RMI proxy for a remote application-server service, forwarding each call
 * of the admin, service and profiler interfaces it implements to a server object through the
 * RemoteRef kept by java.rmi.server.RemoteStub. A static initializer resolves one reflective
 * Method per operation, once, when the class loads. Each instance method packs its arguments into
 * an Object array and passes that Method, the array and a fixed long to ref.invoke. Results come
 * back as Object and are cast or unboxed to the declared return type. Methods declared to throw
 * RemoteException wrap any other checked failure in UnexpectedException, while those declared to
 * throw Exception let failures from invoke pass through unchanged.
 */
package com.ibm.ccd.common.appsvr.current.admin;

public final class RemoteWebsphere_Stub
    extends java.rmi.server.RemoteStub 
    implements com.ibm.ccd.admin.interfaces.IRemoteAppSvr, com.ibm.ccd.admin.interfaces.IRemoteSvc, com.ibm.ccd.profiler.common.IProfilerAction, java.rmi.Remote
{
    /**
     * Fixed serialization version of the stub class; changing it makes streams written with the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per remote operation, assigned once by the static initializer and shared by all
     * instances. ref.invoke receives it to say which interface method is being called, so each
     * must match the interface declaration's name and parameter types exactly.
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
    /**
     * Class cache filled lazily by the ternaries in the static initializer, which is why these
     * fields are not final. Each type is looked up at most once; for example, stringClass is
     * resolved on first use although String appears in six parameter lists across four operations.
     */
    static java.lang.Class iProfilerBaseClass;
    static java.lang.Class hashtableClass;
    static java.lang.Class iRemoteSvcClass;
    static java.lang.Class stringClass;
    static java.lang.Class arrayListClass;
    static java.lang.Class booleanClass;
    static java.lang.Class iProfilerActionClass;
    static java.lang.Class cacheChangeRemoteValueClass;
    
    static {
	// Every lookup below must succeed or the class cannot initialize at all; there is no
	// per-method fallback, so one renamed or retyped interface method makes the whole stub
	// unusable.
	try {
	    Class remoteClass;
	    // Snapshot, CPU-profiling and allocation-tracking operations are resolved against
	    // IProfilerBase rather than IProfilerAction, and each takes a single Hashtable.
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    captureMemorySnapshotMethod = remoteClass.getMethod("captureMemorySnapshot", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    // The Class array must list the parameter types in the interface's order, here String,
	    // String, ArrayList, Boolean, or getMethod will not find the method.
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getFilesMethod = remoteClass.getMethod("getFiles", new java.lang.Class[] {
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String")), 
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String")), 
		arrayListClass!=null?arrayListClass:(arrayListClass = lookupClass("java.util.ArrayList")), 
		booleanClass!=null?booleanClass:(booleanClass = lookupClass("java.lang.Boolean"))
	    });
	    // getParameter and setParameter are resolved against IProfilerAction, unlike the other
	    // profiling operations.
	    remoteClass = iProfilerActionClass!=null?iProfilerActionClass:(iProfilerActionClass = lookupClass("com.ibm.ccd.profiler.common.IProfilerAction"));
	    getParameterMethod = remoteClass.getMethod("getParameter", new java.lang.Class[] {
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String"))
	    });
	    remoteClass = iProfilerActionClass!=null?iProfilerActionClass:(iProfilerActionClass = lookupClass("com.ibm.ccd.profiler.common.IProfilerAction"));
	    // An empty Class array makes getMethod select the no-argument overload.
	    getProfilerAdapterMethod = remoteClass.getMethod("getProfilerAdapter", new java.lang.Class[] {
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getStatusForCommandLineMethod = remoteClass.getMethod("getStatusForCommandLine", new java.lang.Class[] {
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getSvcFullNameMethod = remoteClass.getMethod("getSvcFullName", new java.lang.Class[] {
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getSvcStackInfoMethod = remoteClass.getMethod("getSvcStackInfo", new java.lang.Class[] {
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String"))
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getSvcStatusMethod = remoteClass.getMethod("getSvcStatus", new java.lang.Class[] {
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    getSvcTypeMethod = remoteClass.getMethod("getSvcType", new java.lang.Class[] {
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    heartBeatMethod = remoteClass.getMethod("heartBeat", new java.lang.Class[] {
	    });
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    saveSnapshotMethod = remoteClass.getMethod("saveSnapshot", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    // The parameter type here is the project's own CacheChangeRemoteValue, so that class must
	    // be loadable by Class.forName when this stub initializes.
	    sendCacheChangeNotificationMethod = remoteClass.getMethod("sendCacheChangeNotification", new java.lang.Class[] {
		cacheChangeRemoteValueClass!=null?cacheChangeRemoteValueClass:(cacheChangeRemoteValueClass = lookupClass("com.ibm.ccd.admin.common.CacheChangeRemoteValue"))
	    });
	    remoteClass = iProfilerActionClass!=null?iProfilerActionClass:(iProfilerActionClass = lookupClass("com.ibm.ccd.profiler.common.IProfilerAction"));
	    setParameterMethod = remoteClass.getMethod("setParameter", new java.lang.Class[] {
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String")), 
		stringClass!=null?stringClass:(stringClass = lookupClass("java.lang.String"))
	    });
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    startCPUProfilingMethod = remoteClass.getMethod("startCPUProfiling", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    startObjectAllocationTrackingMethod = remoteClass.getMethod("startObjectAllocationTracking", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    stopCPUProfilingMethod = remoteClass.getMethod("stopCPUProfiling", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    remoteClass = iProfilerBaseClass!=null?iProfilerBaseClass:(iProfilerBaseClass = lookupClass("com.ibm.ccd.profiler.IProfilerBase"));
	    stopObjectAllocationTrackingMethod = remoteClass.getMethod("stopObjectAllocationTracking", new java.lang.Class[] {
		hashtableClass!=null?hashtableClass:(hashtableClass = lookupClass("java.util.Hashtable"))
	    });
	    remoteClass = iRemoteSvcClass!=null?iRemoteSvcClass:(iRemoteSvcClass = lookupClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
	    // stopSvc takes a primitive int, so the parameter type is Integer.TYPE rather than
	    // Integer.class; the wrapper class would not match and getMethod would throw
	    // NoSuchMethodException.
	    stopSvcMethod = remoteClass.getMethod("stopSvc", new java.lang.Class[] {
		Integer.TYPE
	    });
	} catch (java.lang.NoSuchMethodException e) {
	    // Rethrowing as an Error fails class initialization; after that, any later use of the
	    // class gets NoClassDefFoundError instead of a retried lookup.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public RemoteWebsphere_Stub(java.rmi.server.RemoteRef ref) {
	// Sets the protected ref field that every method below calls through; the reference determines
	// which server object and transport the calls reach.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of captureMemorySnapshot(java.util.Hashtable)
    public boolean captureMemorySnapshot(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// invoke returns Object, so the boolean result arrives as a Boolean and is unboxed here, and a
	// null result would raise NullPointerException. Because the method declares throws Exception,
	// anything invoke throws, RemoteException included, reaches the caller unwrapped. Each
	// operation passes its own distinct long constant with its Method.
	return ((java.lang.Boolean) ref.invoke(this, captureMemorySnapshotMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, -7466562787145426623L)).booleanValue();
    }
    
    /**
     * Called from the static initializer, which cannot throw checked exceptions, so
     * ClassNotFoundException from Class.forName has to be turned into an unchecked Error.
     */
    static java.lang.Class lookupClass(java.lang.String type) {
	try {
	    return java.lang.Class.forName(type);
	} catch (java.lang.ClassNotFoundException e) {
	    
	    // Only the message is carried over; the ClassNotFoundException is not attached as a cause.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of getFiles(java.lang.String, java.lang.String, java.util.ArrayList, java.lang.Boolean)
    public com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus getFiles(java.lang.String $param_String_1, java.lang.String $param_String_2, java.util.ArrayList $param_ArrayList_3, java.lang.Boolean $param_Boolean_4)
	throws java.rmi.RemoteException
    {
	// Catch order matters. RuntimeException and RemoteException are rethrown as they are, and any
	// other checked exception is wrapped in UnexpectedException, a RemoteException subclass, so
	// callers only ever see the declared exception type.
	try {
	    return (com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus) ref.invoke(this, getFilesMethod, new java.lang.Object[] {
		$param_String_1,
		$param_String_2,
		$param_ArrayList_3,
		$param_Boolean_4
	    }, -5250062673342129179L);
	} catch (java.lang.RuntimeException e) {
	    // Caught before the general Exception clause so unchecked failures keep their own type
	    // instead of being wrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // The original exception is kept as the cause, so callers can unwrap it with getCause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParameter(java.lang.String)
    public java.lang.String getParameter(java.lang.String $param_String_1)
	throws java.lang.Exception
    {
	
	// The result is cast straight to String without unboxing; a null reply is returned as null.
	return (java.lang.String) ref.invoke(this, getParameterMethod, new java.lang.Object[] {
	    $param_String_1
	}, -2469120713561416671L);
    }
    
    // implementation of getProfilerAdapter()
    public com.ibm.ccd.profiler.IProfiler getProfilerAdapter()
	throws java.rmi.RemoteException
    {
	try {
	    // No-argument operations pass null instead of an empty argument array.
	    return (com.ibm.ccd.profiler.IProfiler) ref.invoke(this, getProfilerAdapterMethod, null, -654413648314618192L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getStatusForCommandLine()
    public java.lang.String getStatusForCommandLine()
	throws java.rmi.RemoteException
    {
	try {
	    // Same wrapping as getFiles; only the argument array and the long constant differ.
	    return (java.lang.String) ref.invoke(this, getStatusForCommandLineMethod, null, 7481852693844177454L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcFullName()
    public java.lang.String getSvcFullName()
	throws java.rmi.RemoteException
    {
	try {
	    return (java.lang.String) ref.invoke(this, getSvcFullNameMethod, null, 6370588115186006811L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcStackInfo(java.lang.String)
    public java.lang.String getSvcStackInfo(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The single String argument is passed in a one-element array in declaration order.
	    return (java.lang.String) ref.invoke(this, getSvcStackInfoMethod, new java.lang.Object[] {
		$param_String_1
	    }, -3808305052408417641L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcStatus()
    public java.lang.String getSvcStatus()
	throws java.rmi.RemoteException
    {
	try {
	    return (java.lang.String) ref.invoke(this, getSvcStatusMethod, null, -4118975457993685009L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcType()
    public int getSvcType()
	throws java.rmi.RemoteException
    {
	try {
	    // The int result arrives boxed as an Integer and is unboxed; a null reply would throw
	    // NullPointerException.
	    return ((java.lang.Integer) ref.invoke(this, getSvcTypeMethod, null, 7583552709494675988L)).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of heartBeat()
    public void heartBeat()
	throws com.ibm.ccd.common.error.AustinException, java.rmi.RemoteException
    {
	try {
	    // The operation returns void, so the result of invoke is discarded and only whether it
	    // throws matters.
	    ref.invoke(this, heartBeatMethod, null, -532352307178427674L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveSnapshot(java.util.Hashtable)
    public boolean saveSnapshot(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// Like captureMemorySnapshot, this unboxes a Boolean reply and lets every exception from
	// invoke propagate untouched.
	return ((java.lang.Boolean) ref.invoke(this, saveSnapshotMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, 3323540851196415412L)).booleanValue();
    }
    
    // implementation of sendCacheChangeNotification(com.ibm.ccd.admin.common.CacheChangeRemoteValue)
    public void sendCacheChangeNotification(com.ibm.ccd.admin.common.CacheChangeRemoteValue $param_CacheChangeRemoteValue_1)
	throws java.rmi.RemoteException
    {
	try {
	    // A void call: the CacheChangeRemoteValue is the only argument, and the return value of
	    // invoke is ignored.
	    ref.invoke(this, sendCacheChangeNotificationMethod, new java.lang.Object[] {
		$param_CacheChangeRemoteValue_1
	    }, -810323365999877525L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParameter(java.lang.String, java.lang.String)
    public void setParameter(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws java.lang.Exception
    {
	
	// Declared throws Exception, so there is no catch block; the two Strings go in the same order
	// as the caller passed them.
	ref.invoke(this, setParameterMethod, new java.lang.Object[] {
	    $param_String_1,
	    $param_String_2
	}, -6837294578789107441L);
    }
    
    // implementation of startCPUProfiling(java.util.Hashtable)
    public boolean startCPUProfiling(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// Returns the unboxed Boolean reply. The Hashtable is handed over as given, so a null map is
	// sent as null.
	return ((java.lang.Boolean) ref.invoke(this, startCPUProfilingMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, 8876263430291704263L)).booleanValue();
    }
    
    // implementation of startObjectAllocationTracking(java.util.Hashtable)
    public boolean startObjectAllocationTracking(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// Same shape as startCPUProfiling, resolved against IProfilerBase with a single Hashtable
	// argument.
	return ((java.lang.Boolean) ref.invoke(this, startObjectAllocationTrackingMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, 6462398748749120842L)).booleanValue();
    }
    
    // implementation of stopCPUProfiling(java.util.Hashtable)
    public boolean stopCPUProfiling(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// Reply handling matches the other profiling calls: cast to Boolean, then unboxed.
	return ((java.lang.Boolean) ref.invoke(this, stopCPUProfilingMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, 8233607579969442981L)).booleanValue();
    }
    
    // implementation of stopObjectAllocationTracking(java.util.Hashtable)
    public boolean stopObjectAllocationTracking(java.util.Hashtable $param_Hashtable_1)
	throws java.lang.Exception
    {
	
	// Same pattern again; only the Method and the long constant differ from the other three
	// tracking and profiling calls.
	return ((java.lang.Boolean) ref.invoke(this, stopObjectAllocationTrackingMethod, new java.lang.Object[] {
	    $param_Hashtable_1
	}, -8586772882594076647L)).booleanValue();
    }
    
    // implementation of stopSvc(int)
    public java.lang.String stopSvc(int $param_int_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The primitive argument is boxed into an Integer because the argument array can hold only
	    // objects.
	    return (java.lang.String) ref.invoke(this, stopSvcMethod, new java.lang.Object[] {
		new java.lang.Integer($param_int_1)
	    }, -1456108963551397890L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any checked exception other than RemoteException is wrapped, matching the other methods
	    // declared with throws RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
