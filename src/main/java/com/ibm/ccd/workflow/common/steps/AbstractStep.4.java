package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

////////////////////////////////////////////////////////////////////////
//
//
// Abstract Step Class for maintaining all common features for steps
// 
abstract public class AbstractStep implements IWorkflowStep {

	/***************************************************************************
	 * #1 Members
	 **************************************************************************/
	// Per step type capability tables, keyed by the step type's db value
	private static final HashMap m_hmTypeCanDeleteDefaultExitValues;

	/**
	 * Like the other tables, this maps a step type db value to a Boolean. The boolean getters
	 * unbox that value without a null check, so every step type must have an entry.
	 */
	private static final HashMap m_hmTypeCanAddNewExitValues;

	private static final HashMap m_hmTypeCanHaveNodes;

	private static final HashMap m_hmTypeCanAddEntries;

	private static final HashMap m_hmTypeCanHavePerformers;

	private static final HashMap m_hmTypeCanRecategorize;

	private static final HashMap m_hmTypeCanReserveEntries;

	/**
	 * This one answers whether a step of the type must keep at least one node. It is separate from
	 * m_hmTypeCanHaveNodes.
	 */
	private static final HashMap m_hmTypeAtleastOneNode;

	/**
	 * This one answers whether reserving entries is mandatory for the type. It is separate from
	 * m_hmTypeCanReserveEntries.
	 */
	private static final HashMap m_hmTypeReserveEntriesRequired;

	// Tracing join point descriptors
	private static final JoinPoint.StaticPart ajc$tjp_10;
	/**
	 * Each trace descriptor belongs to exactly one method below. Reusing one in another method
	 * would attribute that method's trace records to the wrong method.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;

	/***************************************************************************
	 * #5 Public Methods
	 **************************************************************************/
	
	/*
	 * Get required timeout exit value status
	 */
	public String getTimeoutExitValueStatus() {
		// The trace switch is checked before the join point is built, so no tracing objects are
		// created when tracing is off. The same check is repeated before the after-returning call
		// because the switch can change between the two points.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		// The result is not cast to a primitive, so a step type with no entry simply returns null
		// here and never throws, unlike the boolean getters below.
		String result = (String)getStepTimeoutExitValueStatus().get(getStepTypeFromClass().db);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
		}
		return result;
	}
	
	/*
	 * Get can delete default exit values 
	 */
	public static Map getStepCanDeleteDefaultExitValues() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_11, null, null));
		}
		// This returns the shared static table itself, not a copy. Anything a caller puts into or
		// removes from it changes the answer for every step of that type in the process.
		HashMap result = m_hmTypeCanDeleteDefaultExitValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
		}
		// The cast to Map only widens the declared type; it is still the same HashMap instance.
		return (Map)result;
	}
	
	/*
	 * Get can delete default values or not
	 */
	public boolean getCanDeleteDefaultExitValues() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
				}
				// The lookup key is the db value of this instance's own step type, so every
				// subclass reads its row from the same shared table. If the table has no entry for
				// that key, get returns null and the unboxing throws a NullPointerException
				// instead of returning false; that exception passes through both catch blocks
				// below.
				boolean result = ((Boolean)this.getStepCanDeleteDefaultExitValues().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_12);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_12);
				}
				// This rethrows the original exception object unchanged, so callers see the real
				// cause rather than a wrapper.
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information for operation can add new exit value
	 */
	public static Map getStepCanAddNewExitValues() {
		if (WPCAllTracing.ajc$if_1()) {
			// The static getters pass null for both this and target because there is no instance.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		}
		HashMap result = m_hmTypeCanAddNewExitValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if new values are allowed
	 */	
	public boolean getCanAddNewExitValues() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// The instance getters pass this as both the receiver and the target so the
					// trace record names the step object.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
				}
				// This follows the same lookup rule as the other boolean getters. A missing step
				// type fails with an exception, never a default of false.
				boolean result = ((Boolean)this.getStepCanAddNewExitValues().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					// The primitive result is boxed only so the after-returning tracer can take an
					// Object. The value returned to the caller is the unboxed result.
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_14);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether a step type can have nodes
	 */
	public static Map getStepCanHaveNodes() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null));
		}
		HashMap result = m_hmTypeCanHaveNodes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if a node can be added for a step type
	 */
	public boolean getCanHaveNodes() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
				}
				// Whether a type may have nodes is read from a table separate from the one used
				// for the at-least-one-node rule. The two tables have to agree: true in the
				// at-least-one table with false here describes an impossible step.
				boolean result = ((Boolean)this.getStepCanHaveNodes().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_16);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether entries can be added
	 */
	public static Map getStepCanAddEntries() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null));
		}
		HashMap result = m_hmTypeCanAddEntries;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_17);
		}
		return (Map)result;
	}

	/**
	 * Retrieve step type specific information on whether a step can recategorize entries
	 */
	public static Map getStepCanRecategorize() {
		// Recategorization permission is exposed only as the raw table.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null));
		}
		HashMap result = m_hmTypeCanRecategorize;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_18);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if a entries can be added for a step type
	 */
	public boolean getCanAddEntries() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this));
				}
				// Entry addition is read from its own table. Recategorization has a static table
				// but no instance getter in this class, so callers must index
				// getStepCanRecategorize themselves with the type's db value.
				boolean result = ((Boolean)this.getStepCanAddEntries().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_19);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether entries can be reserved
	 */
	public static Map getStepCanReserveEntries() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null));
		}
		HashMap result = m_hmTypeCanReserveEntries;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_20);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if a entries can be reserved for a step type
	 */
	public boolean getCanReserveEntries() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_21, this, this));
				}
				// Reservation permission and reservation requirement live in separate tables. A
				// type marked required in the second should also be allowed here, or the two
				// getters contradict each other.
				boolean result = ((Boolean)this.getStepCanReserveEntries().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_21);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether reserving entries is required
	 */
	public static Map getStepReserveEntriesRequired() {
		// This returns the shared required-reservation table, keyed by step type db value.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null));
		}
		HashMap result = m_hmTypeReserveEntriesRequired;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_22);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if reserving entries is required for a step type
	 */
	public boolean getReserveEntriesRequired() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_23, this, this));
				}
				// True here means entries must be reserved for this step type. The key is the same
				// db value used by getCanReserveEntries.
				boolean result = ((Boolean)this.getStepReserveEntriesRequired().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_23);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether a step should have atleast one node
	 */
	public static Map getStepShouldHaveAtleastOneNode() {
		// This returns the shared at-least-one-node table, keyed by step type db value.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null));
		}
		HashMap result = m_hmTypeAtleastOneNode;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_24);
		}
		return (Map)result;
	}
	
	/**
	 * Check to see if a step should have atleast one node
	 */
	public boolean getShouldHaveAtleastOneNode() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_25, this, this));
				}
				// This is read from m_hmTypeAtleastOneNode, keyed like the other tables.
				boolean result = ((Boolean)this.getStepShouldHaveAtleastOneNode().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_25);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Retrieve step type specific information on whether a step can have performers
	 */
	public static Map getStepCanHavePerformers() {
		// This returns the shared performer table, keyed by step type db value.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null));
		}
		HashMap result = m_hmTypeCanHavePerformers;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_26);
		}
		return (Map)result;
	}
	
	/**
	 * Check if this step can have a performer or not
	 */
	public boolean getCanHavePerformers() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_27, this, this));
				}
				// The performer capability comes from m_hmTypeCanHavePerformers. Its key comes
				// from getStepTypeFromClass, so a subclass that reports the wrong type gets
				// another type's answer.
				boolean result = ((Boolean)this.getStepCanHavePerformers().get(this.getStepTypeFromClass().db)).booleanValue();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_27);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_27);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

}
