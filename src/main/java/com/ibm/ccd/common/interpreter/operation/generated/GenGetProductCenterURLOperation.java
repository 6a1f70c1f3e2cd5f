/*
 * Exposes the configured product_center_url setting as an interpreter operation that takes no
 * arguments. _invoke and the static execute both return Configuration.getValue for that key and
 * ignore the context. getJava emits a call to execute, so generated code reads the same setting.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetProductCenterURLOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetProductCenterURLOperation.class.getName());



	/**
	 * Any arguments passed in the list are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException
	{

	}


	protected Object _invoke(HashMap hmContext) throws AustinException
	{


		return execute(hmContext);
	}

	public static Object execute(HashMap hmContext) throws AustinException
	{


		return (Configuration.getValue("product_center_url"));
	}



	public String getReturnType()
	{
		return "java.lang.String";
	}


		public String getJava()
		{
			StringBuffer sb = new StringBuffer();
			// The generated call passes hmContext only to match execute's signature.
			sb.append("GenGetProductCenterURLOperation.execute(hmContext )");
			return sb.toString();
		}


		public HashSet getImports()
		{
			HashSet hs = super.getImports();
			return hs;
		}
	}
