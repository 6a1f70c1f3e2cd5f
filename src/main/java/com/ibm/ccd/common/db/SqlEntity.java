/*
 * Abstract base for a named database object that subclasses create and drop. The no-argument
 * create and drop pass false to the abstract overloads, the opposite of the CREATE_OR_REPLACE and
 * DROP_IF_EXISTS constants, which callers pass to ask for the true form. What the flag does is
 * left to each subclass. Exceptions from these calls go to the tracing hooks and are then rethrown
 * unchanged.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class SqlEntity {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Both constants are true so that calls read as create(CREATE_OR_REPLACE) or
	 * drop(DROP_IF_EXISTS) rather than a bare boolean.
	 */
	public static final boolean CREATE_OR_REPLACE = true;
	public static final boolean DROP_IF_EXISTS = true;

	public abstract String getName ();

	public abstract void create(boolean createOrReplace)
		throws AustinException;

	/**
	 * Subclasses return whether an object was dropped; the base class passes the value through to
	 * its caller.
	 */
	public abstract boolean drop(boolean dropIfExists)
		throws AustinException;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	static {
		Factory factory = new Factory("SqlEntity.java", SqlEntity.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.db.SqlEntity", "", "", ""), 36);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create", "com.ibm.ccd.common.db.SqlEntity", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 47);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "drop", "com.ibm.ccd.common.db.SqlEntity", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 63);
	}

	public SqlEntity()	{
		super();
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0,(Object)this,(Object)this));
	}

	/**
	 * Runs create(false). The inner catch reports a failure to the per-method tracing hook, and
	 * only when that tracing is enabled. The outer catch then reports the same exception to the
	 * exception-tracing hook every time. Both rethrow the same object, which the throws clause
	 * still allows.
	 */
	public void create()
	throws AustinException
	{
		try {
			try {
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1,(Object)this,(Object)this));
				create(false);
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			} catch (Exception e) {
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf(). ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Runs drop(false) and returns its result. Failures are reported to the same two tracing hooks
	 * as in create() and then rethrown.
	 */
	public boolean drop()
	throws AustinException
	{
		try {
			try {
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2,(Object)this,(Object)this));
				boolean dropped = drop(false);
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(dropped),ajc$tjp_2);
				return dropped;
			} catch (Exception e) {
				if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf(). ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

}
