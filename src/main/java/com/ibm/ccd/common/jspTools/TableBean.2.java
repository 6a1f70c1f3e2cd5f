package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.logger.Logger;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint$StaticPart;

/**
 * Builds table markup for JSP pages, with paging, sorting, searching and per-row display options.
 * Entry to each public method and constructor is described by a static join-point descriptor built
 * once per class load.
 */
public class TableBean {

	/**
	 * Shared by all instances, and assigned in the static block only after all descriptors are
	 * built.
	 */
	private static Logger logger;
	/**
	 * A raw HashMap holding the form values, shared across every instance of the class.
	 */
	private static HashMap formValList;
	/**
	 * Static join-point descriptors, each assigned exactly once in the static block. The index in
	 * a field's name does not follow source order; the index each signature is stored under is set
	 * in the static block.
	 */
	private static final JoinPoint$StaticPart ajc$tjp_0;
	private static final JoinPoint$StaticPart ajc$tjp_1;
	private static final JoinPoint$StaticPart ajc$tjp_2;
	private static final JoinPoint$StaticPart ajc$tjp_3;
	private static final JoinPoint$StaticPart ajc$tjp_4;
	private static final JoinPoint$StaticPart ajc$tjp_5;
	private static final JoinPoint$StaticPart ajc$tjp_6;
	private static final JoinPoint$StaticPart ajc$tjp_7;
	private static final JoinPoint$StaticPart ajc$tjp_8;
	private static final JoinPoint$StaticPart ajc$tjp_9;
	private static final JoinPoint$StaticPart ajc$tjp_10;
	private static final JoinPoint$StaticPart ajc$tjp_11;
	private static final JoinPoint$StaticPart ajc$tjp_12;
	private static final JoinPoint$StaticPart ajc$tjp_13;
	private static final JoinPoint$StaticPart ajc$tjp_14;
	private static final JoinPoint$StaticPart ajc$tjp_15;
	private static final JoinPoint$StaticPart ajc$tjp_16;
	private static final JoinPoint$StaticPart ajc$tjp_17;
	private static final JoinPoint$StaticPart ajc$tjp_18;
	private static final JoinPoint$StaticPart ajc$tjp_19;
	private static final JoinPoint$StaticPart ajc$tjp_20;
	private static final JoinPoint$StaticPart ajc$tjp_21;
	private static final JoinPoint$StaticPart ajc$tjp_22;
	private static final JoinPoint$StaticPart ajc$tjp_23;
	private static final JoinPoint$StaticPart ajc$tjp_24;
	private static final JoinPoint$StaticPart ajc$tjp_25;
	private static final JoinPoint$StaticPart ajc$tjp_26;
	private static final JoinPoint$StaticPart ajc$tjp_27;
	private static final JoinPoint$StaticPart ajc$tjp_28;
	private static final JoinPoint$StaticPart ajc$tjp_29;
	private static final JoinPoint$StaticPart ajc$tjp_30;
	private static final JoinPoint$StaticPart ajc$tjp_31;
	private static final JoinPoint$StaticPart ajc$tjp_32;
	private static final JoinPoint$StaticPart ajc$tjp_33;
	private static final JoinPoint$StaticPart ajc$tjp_34;
	private static final JoinPoint$StaticPart ajc$tjp_35;
	private static final JoinPoint$StaticPart ajc$tjp_36;
	private static final JoinPoint$StaticPart ajc$tjp_37;
	private static final JoinPoint$StaticPart ajc$tjp_38;
	private static final JoinPoint$StaticPart ajc$tjp_39;
	private static final JoinPoint$StaticPart ajc$tjp_40;
	private static final JoinPoint$StaticPart ajc$tjp_41;
	private static final JoinPoint$StaticPart ajc$tjp_42;
	private static final JoinPoint$StaticPart ajc$tjp_43;
	private static final JoinPoint$StaticPart ajc$tjp_44;
	private static final JoinPoint$StaticPart ajc$tjp_45;
	private static final JoinPoint$StaticPart ajc$tjp_46;
	private static final JoinPoint$StaticPart ajc$tjp_47;
	private static final JoinPoint$StaticPart ajc$tjp_48;
	private static final JoinPoint$StaticPart ajc$tjp_49;
	private static final JoinPoint$StaticPart ajc$tjp_50;
	private static final JoinPoint$StaticPart ajc$tjp_51;
	private static final JoinPoint$StaticPart ajc$tjp_52;
	private static final JoinPoint$StaticPart ajc$tjp_53;
	private static final JoinPoint$StaticPart ajc$tjp_54;
	private static final JoinPoint$StaticPart ajc$tjp_55;
	private static final JoinPoint$StaticPart ajc$tjp_56;
	private static final JoinPoint$StaticPart ajc$tjp_57;
	private static final JoinPoint$StaticPart ajc$tjp_58;
	private static final JoinPoint$StaticPart ajc$tjp_59;
	private static final JoinPoint$StaticPart ajc$tjp_60;
	private static final JoinPoint$StaticPart ajc$tjp_61;
	private static final JoinPoint$StaticPart ajc$tjp_62;
	private static final JoinPoint$StaticPart ajc$tjp_63;
	private static final JoinPoint$StaticPart ajc$tjp_64;
	private static final JoinPoint$StaticPart ajc$tjp_65;
	private static final JoinPoint$StaticPart ajc$tjp_66;
	private static final JoinPoint$StaticPart ajc$tjp_67;
	private static final JoinPoint$StaticPart ajc$tjp_68;
	private static final JoinPoint$StaticPart ajc$tjp_69;
	private static final JoinPoint$StaticPart ajc$tjp_70;
	private static final JoinPoint$StaticPart ajc$tjp_71;

	// Builds the AspectJ join-point descriptors, then the shared logger and form map.
	static {
		try {
			// The factory ties every descriptor below to this class and to the file name given
			// here. The class is looked up by its literal name, so renaming the class or its
			// package without changing this string makes Class.forName throw. That failure is
			// caught below and static initialisation of TableBean fails.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TableBean.java", Class.forName("com.ibm.ccd.common.jspTools.TableBean"));  //$NON-NLS-1$//$NON-NLS-2$
			// Each makeSJP call takes a join-point kind, a signature and a line number.
			// makeMethodSig takes, in order: the modifiers as a hex string, the method name, the
			// declaring type, the parameter types, the parameter names, the declared exceptions
			// and the return type. List entries end with a colon, and an empty string means the
			// list is empty.
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataSource", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.db.IRowDataSource:", "ds:", "", "void"), 165);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// Declared exceptions use the same colon-terminated list as parameters, so this
			// signature says setDataSource(ITabularDataSource) throws AustinException. If that
			// throws clause changes, this string must change with it.
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataSource", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.web.webobjects.ITabularDataSource:", "src:", "com.ibm.ccd.common.error.AustinException:", "void"), 175);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNegateSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "negateSearchFunction:", "", "void"), 311);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNegateSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 316);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 321);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "int:", "searchFunction:", "", "void"), 326);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// Array parameters are written as JVM type descriptors. "[Ljava.lang.String;" is
			// String[], "[Z" is boolean[] and "[I" is int[]. Two String[] parameters therefore
			// give "[Ljava.lang.String;:[Ljava.lang.String;:".
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "searchColumnQueryNames:columnNames:", "", "void"), 331);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "searchColumn:", "", "void"), 338);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchString", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 343);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchString", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "searchString:", "", "void"), 348);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 353);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortOrder", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 358);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// Constructors are described with makeConstructorSig. It takes the same arguments as
			// makeMethodSig except the name and return type, because a constructor has neither.
			ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:", "request:subMenu:title:nbColumns:headers:columnSizes:", ""), 202);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "title:", "", "void"), 363);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRightCell", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sRightCell:", "", "void"), 368);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "i:", "", "void"), 373);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlwaysShowFirstHeader", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "value:", "", "void"), 378);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "i:", "", "void"), 383);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// "[Z" here is a boolean[] parameter, one flag per column.
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "sortCols:", "", "void"), 391);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHideSearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 397);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequiredColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "requiredColumns:", "", "void"), 402);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dontSort", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 407);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "noAlt", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 412);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:columnSizes:outerTableInfo:", ""), 207);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "verticalAltOverride", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 417);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "allHeaders", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 422);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.jspTools.TableBean", "int:", "type:", "", "void"), 427);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initColor", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "bSwitch:", "", "void"), 433);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTableId", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "val:", "", "void"), 494);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMsgIfEmpty", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sMsg:", "", "void"), 499);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConfigurable", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "isConfigurable:", "", "void"), 504);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// The modifier string is the hex value of the java.lang.reflect.Modifier bits. Here
			// "2" is private, where "1" marks public methods.
			ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getColumnNumber", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sColumName:", "", "int"), 652);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getColumnName", "com.ibm.ccd.common.jspTools.TableBean", "int:", "iColumNumber:", "", "java.lang.String"), 666);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPageSize", "com.ibm.ccd.common.jspTools.TableBean", "int:", "pageSize:", "", "void"), 672);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:columnSizes:headersExtraData:outerTableInfo:", ""), 213);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			// The four addHeader overloads differ only in how many trailing parameters they take.
			// Each signature lists exactly the parameters of its own overload.
			ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "headers:", "", "void"), 691);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "headers:headerArgs:", "", "void"), 696);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:", "headers:headerArgs:headerExtraData:", "", "void"), 701);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:java.lang.String:", "headers:headerArgs:headerExtraData:data_before:data_after:", "", "void"), 706);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startTable", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 730);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startTable", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "showHeader:", "", "void"), 735);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayTitle", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 803);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayHeader", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.jspTools.TableRow:", "headerRow:", "", "void"), 879);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displaySpacer", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 949);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displaySpacer", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "spacers:", "", "void"), 954);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_5 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:headerArgs:columnSizes:headersExtraData:outerTableInfo:", ""), 220);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addColoredRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:java.lang.String:", "columns:color:", "", "void"), 975);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "columns:", "", "void"), 981);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.Object;:com.ibm.ccd.common.web.webobjects.Form:", "columns:f:", "", "void"), 992);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// "[I" is the int[] colSpan parameter. The parameter-name list must stay in the same
			// order as the type list, so columns pairs with String[], colSpan with int[] and
			// endRow with boolean.
			ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[I:boolean:", "columns:colSpan:endRow:", "", "void"), 1013);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[I:", "columns:colSpan:", "", "void"), 1030);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "columns:args:", "", "void"), 1036);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:boolean:", "columns:args:endRow:", "", "void"), 1042);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:", "columns:args:endRow:data_before:data_after:", "", "void"), 1047);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:", "columns:args:columnsExtraData:endRow:data_before:data_after:", "", "void"), 1052);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// This addRow overload takes ten parameters. Types and names are matched by position,
			// so inserting a parameter means editing both lists at the same index.
			ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:", "columns:args:columnsExtraData:endRow:data_before:data_after:bCollapsible:collapsibleRowTitle:showRowTitle:hideRowTitle:", "", "void"), 1057);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDsStartAtRow", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 289);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displayRow", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.jspTools.TableRow:", "rowData:", "", "void"), 1079);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displayEmpty", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1213);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayTable", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1233);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dsDisplaySearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 1351);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displaySearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 1366);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displaySearch", "com.ibm.ccd.common.jspTools.TableBean", "[Z:[Ljava.lang.String;:", "searchCols:columnNames:", "", "void"), 1372);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartialReloadTableJS", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "isSearchAble:", "", "java.lang.String"), 1522);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayPartialTable", "com.ibm.ccd.common.jspTools.TableBean", "int:int:java.lang.String:java.lang.String:", "realDataSize:tableStartAtRow:jsFunctionName:jsFunctionCode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1584);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkEmpty", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "java.lang.String"), 1698);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// "9" is 0x1 | 0x8, so displayForm is described as public static.
			ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "int:java.lang.String:", "subMenu:str:", "", "java.lang.String"), 1705);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 295);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayFormElements", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:", "request:", "", "java.lang.String"), 1718);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// displayForm is overloaded, and each overload has its own descriptor. Only the
			// parameter-type list tells these descriptors apart, since the name and declaring type
			// are identical.
			ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:", "request:subMenu:", "", "java.lang.String"), 1732);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:boolean:", "request:subMenu:displayAll:", "", "java.lang.String"), 1737);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "int:java.util.HashMap:", "subMenu:hm:", "", "java.lang.String"), 1768);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// "a" is 0x2 | 0x8, so addRequestParam is described as private static.
			ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addRequestParam", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:[Ljava.lang.String;:java.lang.StringBuffer:", "param:paramValues:sb:", "", "void"), 1783);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setPicker", "com.ibm.ccd.common.jspTools.TableBean", "int:int:int:int:int:java.lang.String:", "dataSize:pageSize:tableStartAtRow:sortOrder:sortColumn:jsFunctionName:", "", "void"), 1807);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1845);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1850);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenBgColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1855);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddBgColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1860);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchColumn", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 300);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenHeaderColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1865);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddHeaderColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1870);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeaderFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1875);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOuterTableInfo", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "outerTableInfo:", "", "void"), 1880);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumberOfRows", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1885);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortOrder", "com.ibm.ccd.common.jspTools.TableBean", "int:", "sortOrder:", "", "void"), 1892);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageSize", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1897);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSearchAble", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 1902);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDsSearchAble", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 1907);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubMenu", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1912);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "searchCols:", "", "void"), 305);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "com.ibm.ccd.common.context.AustinContext"), 1917);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReloadTableFormName", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1922);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReloadTableFormName", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "reloadTableFormName:", "", "void"), 1927);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableBeanFormName", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1932);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTableBeanFormName", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "tableBeanFormName:", "", "void"), 1937);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableStartAtRow", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1942);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableStartAtRowForDelAction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1947);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isColumnHidden", "com.ibm.ccd.common.jspTools.TableBean", "int:", "iColumn:", "", "boolean"), 1960);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalRows", "com.ibm.ccd.common.jspTools.TableBean", "int:", "totalRows:", "", "void"), 1965);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// The logger and the shared map are assigned only after every descriptor has been
			// built. If any descriptor fails, control jumps to the catch before these lines run,
			// and class initialisation fails as a whole.
			logger = Logger.getLogger(TableBean.class.getName());
			// A single map shared by every TableBean instance in the class loader, created once
			// here and never replaced in this block. HashMap does no locking of its own, so
			// callers that write to it from several requests at once have to coordinate among
			// themselves.
			formValList = new HashMap<>();
		} catch (Throwable undeclared$) {
			// The result of rethrow$ is thrown so the compiler sees the block end here. The final
			// descriptor fields are therefore never left unassigned on a path that completes
			// normally. Once a static initialiser fails, the JVM marks TableBean unusable, and any
			// later use fails with NoClassDefFoundError.
			throw rethrow$(undeclared$);
		}
	}
}
