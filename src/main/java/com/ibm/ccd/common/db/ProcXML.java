package com.ibm.ccd.common.db;

/**
 * Empty stub tables: no call stubs are registered, so LAST is 0.
 */
class ProcXML {

	// no call stubs are registered
	static String[] callStubs = new String[0];
	static int[][] callSemantics = new int[0][];
	static int LAST = 0;
}
