package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation to get the user's date input format.
 *
 */
public class GenGetDateInputFormatOperation extends COperation
{
	private static Logger logger = Logger.getLogger( GenGetDateInputFormatOperation.class.getName() );

	/**
	 * Define the constructor just to do some init.
	 */
	public GenGetDateInputFormatOperation()
	{
		super();
	}

	/**
	 * Helper method for the input arguments; this operation takes none.
	 * @param al The array of Expressions; it is not used.
	 * @throws AustinException Declared by the overridden method.
	 */
	@Override
	protected void _init( ArrayList al ) throws AustinException
	{
	}

	/**
	 * Helper method that runs the operation.
	 * @param hmContext The context contains the pool of Objects that may be used downstream in the workflow.
	 * @return an Object from step's execution Note: an exception is usually thrown if anything goes wrong
	 * @throws AustinException This will be thrown if the underlying operations throw an exception.
	 */
	@Override
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
		return execute( hmContext );
	}

	/**
	 * Default method that is called for this operation.
	 *
	 * @param hmContext The context contains the pool of Objects that may be used downstream in the workflow.
	 * @return the date input format user setting, or an empty string
	 * @throws AustinException This will be thrown if the underlying operations throw an exception.
	 */
	public static Object execute( HashMap hmContext ) throws AustinException
	{
		// The context must hold an AustinContext under this key. If it is missing, ctx is null and
		// the next line throws NullPointerException; if it is another type, the cast throws
		// ClassCastException.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// The empty string is the fallback passed to checkString, matching the documented
		// empty-string result when the setting has no value.
		return StringUtils.checkString( ctx.getSecurityContext().getUserSettingValue(
						UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),"");
	}

	/**
	 * No return type is declared.
	 *
	 * @return null.
	 */
	public String getReturnType()
	{
		return null;
	}

	/**
	 * This Operation can be combined with the other Operations.
	 *
	 * @return The execute method call.
	 */
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// The generated call only compiles where a variable named hmContext is in scope, and it
		// must keep matching execute's signature.
		sb.append( "GenGetDateInputFormatOperation.execute(hmContext )" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// These packages are added to the superclass's import set so generated code using this
		// call can resolve its names.
		hs.add( "com.ibm.ccd.common.util.*" );
		hs.add( "com.ibm.ccd.common.enums.gen.*" );
		hs.add( "com.ibm.ccd.common.gendb.*" );
		return hs;
	}
}
