package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;

import java.util.HashMap;

public class ScriptOperationsArchive {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(ScriptOperationsArchive.class.getName());

	public ScriptOperationsArchive(){
		super();
	}

	public static Object newZipArchive(HashMap hmContext, String sFileName, AustinContext ctx) {
		return newZipArchive(hmContext, sFileName, ctx);
	}

	public static Object getCtgFileDiffStatus(HashMap hmContext, String sCtgFileName, AustinContext ctx) {
		return getCtgFileDiffStatus(hmContext, sCtgFileName, ctx);
	}

	public static Object getCtgFileExists(HashMap hmContext, String sCtgFileName, AustinContext ctx) {
		return getCtgFileExists(hmContext, sCtgFileName, ctx);
	}
	
	public static Object addCtgFile(HashMap hmContext, com.ibm.ccd.common.util.AustinZipArchive ata, String sFileName, Boolean bUpperCaseName, AustinContext ctx) {
		return addCtgFile(hmContext, ata, sFileName, bUpperCaseName, ctx);
	}
	
	public static Object closeZipArchive(HashMap hmContext, com.ibm.ccd.common.util.AustinZipArchive ata, Boolean bDeleteAfterSend, AustinContext ctx) {
		return closeZipArchive(hmContext, ata, bDeleteAfterSend, ctx);
	}
}
