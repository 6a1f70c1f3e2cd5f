/*
 * Stores a minute offset as the current user's timezone setting. _init takes the offset operand
 * from the operand list, and _invoke evaluates it against the script context map and hands the
 * result to the static execute. getJava emits a call to that same execute, so interpreted and
 * generated scripts share one path. execute reads the AustinContext from the map under the
 * ScriptContextEnum.CTX_ENUM.db key. _init must run before _invoke or getJava, or the operand is
 * still null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** 
 * operation:SetUserTimeZoneOperation
 */
public class GenSetUserTimeZoneOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetUserTimeZoneOperation.class.getName());

	/** The operation that returns the operand. */
	protected IOperation m_iopOffsetInMinutes;


	/**
	 * Standard constructor
	 */
	public GenSetUserTimeZoneOperation()
	{
		m_iopOffsetInMinutes = null;
	}

	
	/**
	 * Initialize the operation.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
	    // Only index 0 is read and any extra elements are ignored; an empty list makes
	    // ArrayList.get throw IndexOutOfBoundsException.
	    m_iopOffsetInMinutes = (IOperation) al.get(0);
	}

	/**
	 * Evaluates the operand and executes the operation.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// The operand's result must be a Number, or the cast throws ClassCastException; a missing
		// operand gives null, which execute rejects.
		Number offsetInMinutes = (m_iopOffsetInMinutes != null) ? (Number)m_iopOffsetInMinutes.invoke((HashMap)hmContext) : null;
		
		return execute((HashMap)hmContext , offsetInMinutes);
	}

	/**
	 * Stores the given offset as the timezone setting of the current user.
	 */
	public static Object execute(HashMap hmContext, Number offsetInMinutes) throws AustinException
	{
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// A null offset fails with AustinException before any setting is written.
		if (offsetInMinutes == null) 
		{
			throw new AustinException("The offsetInMinutes can't be null."); //$NON-NLS-1$
		}
	
    	// The offset goes to the helper as its string form: Integer 60 becomes "60", while Double
    	// 60.0 becomes "60.0".
    	String dbValue = TimezoneGlobalizationHelper.parseTimeZoneValue(String.valueOf(offsetInMinutes));
		
		
		// The converted value is written for the timezone setting key under the fixed instance
		// name "DEFAULT_INSTANCE".
		ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE",dbValue); //$NON-NLS-1$
	
		// No result is produced, which matches getReturnType returning null.
		return null;
	}
	
	/**
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType()
	{
		return null;
	}

	/** 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava()
	{
		StringBuffer out = new StringBuffer();
		
		String offsetInMinutes = (m_iopOffsetInMinutes == null) ? "null" : m_iopOffsetInMinutes.getJava(); //$NON-NLS-1$
		// The emitted cast to Number mirrors the cast in _invoke; a missing operand is emitted as
		// the literal null, so the generated call fails in execute at run time.
		out.append("GenSetUserTimeZoneOperation.execute(hmContext , (Number) " + offsetInMinutes + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return out.toString();
		
	}	

	/** 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		
		// The names are added to the set returned by the superclass, so generated source that uses
		// them can compile.
		hsImports.add("com.ibm.ccd.common.enums.gen.TimezoneEnum"); //$NON-NLS-1$
		hsImports.add("com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper"); //$NON-NLS-1$
		
		return hsImports;
	}
}
