/*
 * Validates an entry node's value by running a rule script with a context map holding the entry,
 * node, optional location and value, then reading the boolean result the script leaves in that
 * map. The script is either passed in ready-made or built from rule text through the script cache,
 * and a build failure is kept and reported as a validation error for any non-null value. Each
 * isValid call first resets the stored error and may set a new one, which getValidationError then
 * returns. The script's error output is captured into a buffer that becomes the failure message,
 * or is appended to the entry's script results on success.
 */
package com.ibm.ccd.element.validators;

import com.ibm.ccd.api.extensionpoints.ValidationRuleFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.HashMap;

/**
 * Implements a generic script validator that 
 * can be used for different types of entries
 *
 */
public class ScriptValidator implements IEntryValidator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static Logger logger = Logger.getLogger ( ScriptValidator.class.getName () );

	/**
	 * entry validation script
	 */
	Script m_sc;
	/**
	 * last validation error
	 */
	ValidationError m_validErr;
	/**
	 * error raised while building the rule script, if any
	 */
	private AustinException m_buildErr;
	
	/**
	 * constructor for script based validation
	 * @param sc validation script
	 */
	public ScriptValidator ( Script sc ) { 
		try {
			// The script is stored as given; when it is null, isValid skips evaluation and accepts
			// the node.
			m_sc = sc;
		} 
		catch ( AustinException ae ) {
			logger.debug ( ae );
			m_sc = null;
			ae.printStackTrace ();
		}
	}

	/**
	 * constructor for rule based validation
	 * @param rule validation rule
	 */
	public ScriptValidator ( String rule ) { 
		try {
			// If building fails the script stays null, and isValid then rejects every value.
			m_sc = ScriptCache.getInstance ().buildScript ( rule, false, null, "ScriptRule", false );
		} 
		catch ( AustinException ae ) {
			logger.debug ( ae );
			m_sc = null;
			// Kept so that isValid can turn it into a validation error message for each non-null
			// value.
			m_buildErr = ae;
			ae.printStackTrace ();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(com.ibm.ccd.serialized.common.EntryNode)
	 */
	public boolean isValid ( EntryNode entryNode ) {

		// Cleared first so that an error from an earlier call is not returned after a later
		// success.
		m_validErr = null;
		// A null value is not stopped by the build error; with no script it reaches the success
		// path.
		if ( null != m_buildErr && null != entryNode.getValue () ) {
			String be = "\n" + AustinContext.getCurrentContext ().getMessage ( 
					ResourceList.ELEMENT_INFO_EXCEPTION_EVALUATING, new Object [] { m_buildErr } ) + " \n";
			m_validErr = new ValidationError ( NodeValidationErrEnum.VALIDATION_RULE_ENUM, entryNode, be );
			return false;
		}
		try {
			HashMap hmContext = new HashMap ();
			StringBuffer buf = new StringBuffer();
			// Script error output goes into buf, whose text becomes the failure message or is
			// appended to the entry's results.
			hmContext.put ( ScriptContextEnum.ERR_ENUM.db, 
					  ScriptUtils.getPrintWriter ( buf, "NONE", "VALIDATION RULE" 
					  ));            
			// Normal and warning output go to the shared system error writer, not into buf.
			hmContext.put ( ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW );
			hmContext.put ( ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW );
			// The entry is placed both under its own context type key and under the generic
			// current-entry key.
			hmContext.put ( entryNode.getEntry ().getScriptContextType ().db, entryNode.getEntry () );
			hmContext.put ( ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entryNode.getEntry () );
			hmContext.put ( ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db, entryNode );
			// A location category id of -1 or less leaves the location tree and id out of the
			// context.
			if ( entryNode.getLocationCategoryId () > -1 ) {
				hmContext.put ( ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db, 
						AustinContext.getCurrentContext ().getCatalogMgr ().getCategoryTreeById ( entryNode.getLocationCategoryTreeId () ) );
				hmContext.put ( ScriptContextEnum.CURRENT_LOCATION_ENUM.db, String.valueOf ( entryNode.getLocationCategoryId () ) );
			}            
			Object value = entryNode.getValue ();
			// With no script or a null value nothing is evaluated, and the node counts as valid.
			if (  ( null != m_sc ) && ( null != value ) ) {
				hmContext.put ( ScriptContextEnum.RULE_VALUE_ENUM.db, value );
				// OK - at this point, set exit point script context
				m_sc.setExitPoint ( hmContext, new ValidationRuleFunctionArgumentsImpl () );
				m_sc.preventTxnCompletion ( false );  //Ensure that a rollback or commit is done after execution of this script.
				m_sc.run ( "VALIDATION RULE []", hmContext );
				Boolean b = ( Boolean ) hmContext.get ( 
							  ScriptContextEnum.RULE_RESULT_ENUM.db );
				// A script that never sets the result key counts as a failure.
				if ( null == b ) b = Boolean.FALSE;
				if ( ! b.booleanValue () ) {
					m_validErr = new ValidationError ( NodeValidationErrEnum.VALIDATION_RULE_ENUM, 
					                entryNode, buf.toString () );
					return false;    // this makes isValid method to return false
				}            
			}
			// Success path: a header with the node path and the captured output is appended to the
			// entry's script results, even when no script ran.
			StringBuffer sb = entryNode.getEntry ().getScriptResults ();
			sb.append ( "\n\n Script output for VALIDATION RULE defined by : " );
			sb.append ( entryNode.getNode ().getPath () );
			sb.append (" \n" );
			sb.append ( "----------------------------------------------------------\n" );
			sb.append ( buf.toString () );
		}
		catch ( AustinException e ) {        	
			// The error is recorded for getValidationError and then rethrown, so the caller gets
			// both the exception and the stored message.
			String ee = "\n" + AustinContext.getCurrentContext ().getMessage ( 
					ResourceList.ELEMENT_INFO_EXCEPTION_EVALUATING, new Object [] { e } ) + " \n";
			m_validErr = new ValidationError ( NodeValidationErrEnum.VALIDATION_RULE_ENUM, entryNode, ee );
			throw e;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IEntryValidator#getValidationError()
	 */
	public ValidationError getValidationError () {
		return m_validErr;
	}

}
