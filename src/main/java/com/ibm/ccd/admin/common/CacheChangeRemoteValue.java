/*
 * Carries one cache change notice across a remote call as a serializable pair: an object type code
 * and the key or keys it affects. The class has no setters, so the two public fields are the only
 * way to give it data; the constructor does nothing but report itself to the tracing hook when
 * tracing is on.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CacheChangeRemoteValue implements Serializable {

	/**
	 * Object type code; it stays 0 unless set, and nothing here checks its range.
	 */
	public int m_objectType;
	/**
	 * Holds either one key or a List of keys; SpecCacheMessageProcessor.invoke accepts both shapes
	 * and casts each key to Integer.
	 */
	public Object m_objectKeys;

	private static final JoinPoint.StaticPart ajc$tjp_0;

	// tracing join point for the constructor
	static {
		try {
			// If the class lookup or the signature build fails, sneakyThrow lets the original
			// throwable escape class initialization unwrapped.
			Factory factory = new Factory("CacheChangeRemoteValue.java",
					Class.forName("com.ibm.ccd.admin.common.CacheChangeRemoteValue"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.admin.common.CacheChangeRemoteValue", "", "", ""), 19);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public CacheChangeRemoteValue() { 
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	// rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
