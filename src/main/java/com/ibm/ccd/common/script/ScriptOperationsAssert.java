/*
 * Assertion helpers for scripts that return null when the check holds and throw
 * ScriptAssertException when it fails. Most take their failure text from the current context's
 * localized messages, while assertEquals builds its own. A null message becomes an empty string in
 * every one of them.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class ScriptOperationsAssert {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public ScriptOperationsAssert(){
		super();
	}

	public static Object assertTrue(Boolean cond, String message) {
		// The Boolean is unboxed here, so a null cond raises NullPointerException instead of an
		// assertion failure.
		if (!cond){
			throw new ScriptAssertException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ASSERTTRUE, new Object[]{(message!=null)?message:""}));
		}
		return null;
	}

	public static Object assertFalse(Boolean cond, String message) {
		if (cond){
			throw new ScriptAssertException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ASSERTFALSE, new Object[]{(message!=null)?message:""}));
		}
		return null;
	}

	/**
	 * expectedValue must be non-null because equals is called on it. When the objects differ,
	 * their string forms are compared, so expected Integer 5 and actual Long 5L both give "5" and
	 * pass. Expected "a" and actual Character 'a' pass the same way, as do expected "null" and a
	 * null actualValue.
	 */
	public static Object assertEquals(Object expectedValue, Object actualValue, String message) {
		boolean ok = false;
		if (expectedValue.equals(actualValue)){
			ok = true;
		}else{
			String sExpected = expectedValue+"";
			String sActual = actualValue+"";
			if (sExpected.equals(sActual)){
				ok = true;
			}else if (actualValue instanceof Long && expectedValue instanceof Integer && ((Integer)expectedValue).longValue() == ((Long)actualValue).longValue()){
				ok = true;
			}else if ((actualValue instanceof Integer) && (expectedValue instanceof Long) && ((Long)expectedValue).longValue() == ((Integer)actualValue).longValue()){
				ok = true;
			}else if ((actualValue instanceof Byte) && (expectedValue instanceof Integer) && ((Integer)expectedValue).intValue() == ((Byte)actualValue).intValue()){
				ok = true;
			}else if ((actualValue instanceof Character) && (expectedValue instanceof String) && expectedValue.equals(actualValue.toString())){
				ok = true;
			}else if ((actualValue instanceof Character) && (expectedValue instanceof Integer) && sExpected.equals(sActual)){
				ok = true;
			}else if ((actualValue instanceof Character) && (expectedValue instanceof Integer) && expectedValue.equals(actualValue.toString())){
				ok = true;
			}else if((actualValue instanceof Short) && (expectedValue instanceof Integer) && ((Integer)expectedValue).intValue() == ((Short)actualValue).intValue()){
				ok = true;
			}
		}
		if (!ok){
			// The class labels are cleared when both values share a class, so the message then
			// shows only the two values. For example, expected Integer 5 against actual String "6"
			// shows both labels.
			String sExpected = "("+expectedValue.getClass().toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
			String sActual = "("+actualValue.getClass().toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
			if(sExpected.equals(sActual)){
				sExpected=""; //$NON-NLS-1$
				sActual=""; //$NON-NLS-1$
			}
			throw new ScriptAssertException("assertEquals failed: expected "+sExpected+" >"+expectedValue+"< but was "+sActual+" >"+actualValue+"<.\n"+((message!=null)?message:"")); //$NON-NLS-1$
		}
		return null; 
	}

	/**
	 * The failure message includes obj itself through the localized text.
	 */
	public static Object assertNull(Object obj, String message) {
		if (obj!=null){
			throw new ScriptAssertException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ASSERTNULL_EXPECTED_NULL_BUT, new Object[]{obj, (message!=null)?message:""}));
		}
		return null;
	}

	public static Object assertNotNull(Object obj, String message) {
		if (obj==null){
			throw new ScriptAssertException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ASSERTNOTNULL_OBJ_WAS, new Object[]{(message!=null)?message:""}));
		}
		return null;
	}
	
	
}
