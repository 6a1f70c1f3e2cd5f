/*
 * Static entry points for script zip-archive and catalog-file operations, each forwarding the
 * caller's context map and arguments to a generated operation's execute method and returning its
 * result as is. The methods keep no state of their own, so any sharing between calls happens
 * through the objects passed in, such as hmContext and the archive handle.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgFileOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenCloseZipArchiveOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgFileDiffStatusOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgFileExistsOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation;

import java.util.HashMap;

public class ScriptOperationsArchive {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(ScriptOperationsArchive.class.getName());

	public ScriptOperationsArchive(){
		super();
	}

	/**
	 * Returns whatever the generated new-archive operation produces for sFileName, typed as
	 * Object, so callers must cast it themselves.
	 */
	public static Object newZipArchive(HashMap hmContext, String sFileName, AustinContext ctx) {
		return GenNewZipArchiveOperation.execute(hmContext, sFileName);
	}

	public static Object getCtgFileDiffStatus(HashMap hmContext, String sCtgFileName, AustinContext ctx) {
		return GenGetCtgFileDiffStatusOperation.execute(hmContext, sCtgFileName);
	}

	public static Object getCtgFileExists(HashMap hmContext, String sCtgFileName, AustinContext ctx) {
		return GenGetCtgFileExistsOperation.execute(hmContext, sCtgFileName);
	}
	
	/**
	 * The archive handle and the bUpperCaseName flag go to the generated operation untouched, so a
	 * null Boolean arrives there as null.
	 */
	public static Object addCtgFile(HashMap hmContext, com.ibm.ccd.common.util.AustinZipArchive ata, String sFileName, Boolean bUpperCaseName, AustinContext ctx) {
		return GenAddCtgFileOperation.execute(hmContext, ata, sFileName, bUpperCaseName);
	}
	
	/**
	 * Whether the archive is deleted after sending is decided by the generated operation from
	 * bDeleteAfterSend; this method only relays the flag.
	 */
	public static Object closeZipArchive(HashMap hmContext, com.ibm.ccd.common.util.AustinZipArchive ata, Boolean bDeleteAfterSend, AustinContext ctx) {
		return GenCloseZipArchiveOperation.execute(hmContext, ata, bDeleteAfterSend);
	}
}
