package com.ibm.ccd.common.interpreter.test;

/**
 * The command line arguments of ScriptOpChangesLister.
 */
class InputParameterFromCommandLine {
	private boolean useDocstore;
	private String srcScriptDir;
	private String companyName;
	private String logFile;
	private String dstScriptDir;

	/**
	 * Arguments are stored as given and not checked. A null dstScriptDir means the source scripts
	 * are rewritten in place.
	 */
	public InputParameterFromCommandLine(boolean useDocstore, String srcScriptDir, String companyName,
			String logFile, String dstScriptDir) {
		this.useDocstore  = useDocstore;
		this.srcScriptDir = srcScriptDir;
		this.companyName  = companyName;
		this.logFile      = logFile;
		this.dstScriptDir = dstScriptDir;
	}

	public boolean isUseDocstore() {
		return useDocstore;
	}

	public String getSrcScriptDir() {
		return srcScriptDir;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getLogFile() {
		return logFile;
	}

	/**
	 * @return the destination script directory, or null to rewrite the source scripts in place
	 */
	public String getDstScriptDir() {
		return dstScriptDir;
	}
}
