package com.ibm.ccd.api.system;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.system.PIMScript;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.HashMap;

public class PIMScriptImpl implements PIMScript {
  /**
  * Class copyright
  */
  public static final String copyright = "Licensed Material - "
      + "Property of IBM , "
      + "5724-I68. "
      + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with IBM Corp." ;

  private DefaultContextImpl ctx;

  private Script scriptObj;

  public  PIMScriptImpl(DefaultContextImpl defaultCtx, Script scriptObj) {
		super();
		this.ctx = null;
		this.scriptObj = null;
		this.ctx = defaultCtx;
		this.scriptObj = scriptObj;
	}

	/**
	* Launch the WPC script
	*
	* @param scriptGlobals
	*	java.util.HashMap
	*	Globals passed to the script; may be null.
	*
	* @return java.lang.String
	*	A string containing the content written to stdio
	*	during the execution of the script, otherwise
	*	null if both output streams were supplied by the caller.
	*
	* @throws
	*	com.ibm.pim.common.exceptions.PIMInternalException
	*	An error occurred while running the script.
	*
	*/
	public String launch(HashMap<String, Object> scriptGlobals) {

		String output = null;

		try{

			// A null argument gets a fresh map. A caller's map is changed in place, because
			// missing output entries are added to it.
			if (scriptGlobals == null) {
				scriptGlobals = new HashMap<String, Object>();
			}

			//We use the given globals unless we need to add in our own.
			Object stdOut = scriptGlobals.get(ScriptContextEnum.OUT_ENUM.db);
			Object stdErr = scriptGlobals.get(ScriptContextEnum.ERR_ENUM.db);
			ByteArrayOutputStream scriptOutput = null;
			PrintWriter scriptOutputWriter = null;
			// One buffer is shared by both streams, so a missing stdout and a missing stderr both
			// write into the same returned string.
			if (stdOut == null || stdErr == null) {
				scriptOutput = new ByteArrayOutputStream();
				scriptOutputWriter = new PrintWriter(scriptOutput);
			}
			if (stdOut == null) {
				scriptGlobals.put(ScriptContextEnum.OUT_ENUM.db, scriptOutputWriter);
			}
			if (stdErr == null) {
				scriptGlobals.put(ScriptContextEnum.ERR_ENUM.db, scriptOutputWriter);
			}

			scriptObj.runFunction(scriptGlobals, null, null);

			// The buffer exists only if a stream was missing, so output stays null when the caller
			// supplied both.
			if (scriptOutput != null) {
				scriptOutputWriter.flush();
				// Trimming drops leading and trailing whitespace, for example "done\n" becomes
				// "done".
				output = scriptOutput.toString().trim();
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return output;
	}

	/**
	* Implement equals.
	*	javadoc from Object#equals(Object)
	*/
	public boolean equals( Object objectToCompare )
	{
		boolean equal = false;

		if (objectToCompare != null && objectToCompare.getClass() == this.getClass()){
			PIMScriptImpl that = (PIMScriptImpl)objectToCompare;

			// Two scripts are equal when their script paths match, ignoring case.
			equal = this.scriptObj.getScriptPath().equalsIgnoreCase( that.scriptObj.getScriptPath() );
		}
		return equal;
	}

	/**
	* Implement hashCode.
	*	javadoc from Object#hashCode()
	*/
	public int hashCode( )
	{
		String hashString = scriptObj.getScriptPath();
		int hash = 0;
		// Each character is weighted by its index, so the first character adds nothing. For
		// example, "ab" gives 0*97 + 1*98 = 98.
		for (int i=0; i < hashString.length(); i++){
			hash += i*hashString.charAt(i);
		}
		return hash;
	}

	/**
	* Implements Comparable.compareTo().
	*	javadoc from Comparable#compareTo(Object)
	*/
	public int compareTo( Object o )
	{
		if( o instanceof PIMScriptImpl ){
			PIMScriptImpl that = (PIMScriptImpl)o;

			// Ordering follows the difference of the two hash values; scripts with equal hashes
			// are ordered by their script paths, ignoring case.
			int diff = this.hashCode() - that.hashCode();
			if (diff != 0) {
				return diff;
			}
			return this.scriptObj.getScriptPath().compareToIgnoreCase(that.scriptObj.getScriptPath());
		}
		else {
			// A non-PIMScriptImpl argument is rejected with its class named in the message.
			throw new ClassCastException(AustinContext.getCurrentContext().getMessage(
																ResourceList.JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ,
																new Object[]{o.getClass()}));
		}
	}

	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" ScriptPath: ");
		builder.append(this.scriptObj.getScriptPath());
		return builder.toString();
	}
}
