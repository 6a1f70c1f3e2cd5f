/*
 * Reports the JVM's default character encoding and takes no arguments. Both _invoke and the source
 * that getJava emits call execute, which builds an InputStreamReader without a charset and returns
 * that reader's encoding name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSystemDefaultEncodingOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetSystemDefaultEncodingOperation.class.getName());


	protected void _init(ArrayList al) throws AustinException {
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		return GenGetSystemDefaultEncodingOperation.execute(hmContext );
	}

	public static Object execute(HashMap hmContext ) throws AustinException {
		// An empty stream is enough because only the reader's encoding is read, never its data.
		// getEncoding gives the historical name, which may differ from the canonical Charset name.
		InputStream is = new ByteArrayInputStream(new byte[0]);
		InputStreamReader  reader  = new InputStreamReader(is);
		return reader.getEncoding();
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSystemDefaultEncodingOperation.execute(hmContext )");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		hs.add("java.io.*");
		return hs;
	}
}
