/*
 * Generates RPC resources from the modules parsed by RpcConfFileHandler: Java error enums and a
 * module enum go under the resources directory, while a single JavaScript file receives the
 * matching JS error enums followed by client stubs. main opens that JS writer, and generateEnums
 * then generateJsStubs append to it in turn, so the file lists enums before stubs. A module name
 * that fails validation throws and stops generation.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.modules.common.RpcConfFileHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class GenRpcResources {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Java enum sources are written under MODULES_ENUM_DIR, and all JavaScript goes to the one
	 * default.js file.
	 */
	private static final String 
			MODULES_ENUM_DIR = Const.TOP + "/src/java/com/ibm/ccd/modules/xml/resources",
			JS_RPC_DEFAULT_FILE = Const.JS_RPC_GEN_DIR + "/default.js"
			;

	/**
	 * Each constant's value is its own qualified name, so E_X in module Catalog becomes
	 * CatalogErrEnum.E_X = 'CatalogErrEnum.E_X';.
	 */
	private static void genJsErrorEnum(String moduleName, String[] errs, PrintWriter out) {
		String enumName = moduleName + "ErrEnum";
		out.println("function " + enumName + " () {}");
		for (int i = 0; i < errs.length; i++) {
			String err = errs[i];
			String errorEnum = enumName + "." + err;
			out.println(errorEnum + " = '" + errorEnum + "';");
		}
		out.println("");
	}

	/**
	 * The name must start with an uppercase character and pass StringUtils.isAsciiAlpha; an empty
	 * name throws StringIndexOutOfBoundsException from charAt(0).
	 */
	private static void checkModuleNameIsValid(String name) {
		String firstChar = name.charAt(0) + "";
		boolean isUpper = firstChar.toUpperCase().equals(firstChar);
		if (!isUpper || !StringUtils.isAsciiAlpha(name)) 
			throw new RuntimeException("Invalid module name ["+ name+"].  " +
					"Module name must be all ascii alphabetic chars");
	}
	
	private static void generateEnums(PrintWriter out, RpcConfFileHandler.Module[] modules) throws FileNotFoundException {
		String generatedHeader = "";
		out.println(generatedHeader);
		String[] moduleNames = new String[modules.length];
		// Every module is validated and added to the RpcModule enum, even one with no errors.
		for (int i=0; i<modules.length; i++) {
			String moduleName = modules[i].name;
			checkModuleNameIsValid(moduleName);
			moduleNames[i] = moduleName;
			RpcConfFileHandler.Module.Error[] errors = modules[i].errors;
			// Modules without errors get neither a Java nor a JS error enum.
			if (errors == null || errors.length == 0) continue;
			String[] errs = new String[errors.length];
			for (int j=0; j<errors.length; j++) {
				String errorId = errors[j].id;
				// Error id NOTFOUND becomes constant E_NOTFOUND.
				errs[j] = "E_" + errorId;
			}
			GenUtils.genJavaEnum(GenRpcResources.class, MODULES_ENUM_DIR, moduleName + "Err", errs);
			genJsErrorEnum(moduleName,errs,out);
		}
		GenUtils.genJavaEnum(GenRpcResources.class, MODULES_ENUM_DIR, "RpcModule", moduleNames);
	}

	private static void generateJsStubs(PrintWriter out, RpcConfFileHandler.Module[] modules) {
		String xmlHttpServletUrl = "/modules/rpcServlet";
		String generatedHeader = "";
		out.println(generatedHeader);
		out.println("function XmlHttpServlet(){}");
		out.println("XmlHttpServlet.URL = '"+ xmlHttpServletUrl + "';");
		for (int i=0; i<modules.length; i++) {
			RpcConfFileHandler.Module module = modules[i];
			// Modules with no className get no JavaScript stub.
			if (module.className == null) continue;
			String moduleName = module.name;
			String jsClassName = moduleName + "Stub";
			out.println("\nfunction "+jsClassName+" () {}\n");
			RpcConfFileHandler.Module.Method[] methods = module.methods;
			for (int j=0; j<methods.length; j++) {
				String mtdName = methods[j].name;
					out.print(jsClassName + "."+ mtdName + " = function (");
					RpcConfFileHandler.Module.Method.Arg[] args = methods[j].args;
					StringBuffer quotedParamNames = new StringBuffer();
					for (int k=0; k<args.length; k++) {
						if (k>0) {
							quotedParamNames.append(",");
							out.print(", ");
						}
						// For args id and lang this yields 'id','lang', while the signature gets
						// id, lang.
						quotedParamNames.append("'" + args[k].name + "'");
						out.print(args[k].name);
					}
					out.println(") {");
					// The generated call pairs the declared parameter names with the actual
					// arguments, then adds the module and method names so the servlet can
					// dispatch.
					out.println("    var args = Utils.zip([" + quotedParamNames +"], arguments);");
					out.println("    args.push(['__moduleName','"+moduleName+"']);");
					out.println("    args.push(['__methodName','"+mtdName+"']);");
					out.println("    return new XmlHttpPostCall(XmlHttpServlet.URL, args);");
					out.println("};\n");
			}
		}
	}

	/**
	 * Only static members are used, so instances are never created.
	 */
	private GenRpcResources () {}
	/** Generates the RPC module error enums and the JavaScript RPC stubs
	 */
	public static void main(String[] args) throws FileNotFoundException {
		RpcConfFileHandler.Module[] modules = RpcConfFileHandler.parseFile();
		PrintWriter jsOut = new PrintWriter(new FileOutputStream(JS_RPC_DEFAULT_FILE));
		jsOut.println(GenUtils.getGeneratedHeader(GenRpcResources.class));
		generateEnums(jsOut, modules);
		generateJsStubs(jsOut, modules);
		// Closing flushes the buffered output into default.js.
		jsOut.flush();
		jsOut.close();
	}
}
