package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenProcSchema {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String newline = System.getProperty("line.separator");

	private final Map queryMap;

	private final StringBuffer content;

	public GenProcSchema() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_0, this, this));
		}
		queryMap = new HashMap();
		content = new StringBuffer(32768);
	}

	private final void gen(Node root) throws AustinException {
		Node rootCopy = root;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory
											.makeJP(
													ajc$tjp_1,
													this,
													this,
													rootCopy));
				}
				final List procs = XMLUtils.findNodes(root, "procedure");
				for (int nbProcs = procs.size(), i = 0; i < nbProcs; ++i) {
					Node procNode = (Node) procs.get(i);
					String procName = XMLUtils.getAttribute(procNode, "name");
					makeProcDef(procNode, procName);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Traverse the child nodes of procNode, replace query references with the
	 * queries from queryMap, and leave everything else as it is.
	 * 
	 * @param procNode
	 *            XML root of procedure
	 * @param procName
	 *            name of procedure
	 * @throws AustinException
	 * @throws DOMException
	 */
	private final void makeProcDef(Node procNode, String procName)
			throws AustinException {
		Node procNodeCopy = procNode;
		String procNameCopy = procName;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory
											.makeJP(
													ajc$tjp_2,
													this,
													this,
													procNodeCopy,
													procNameCopy));
				}
				content.append("create or replace procedure ").append(procName)
						.append("(");
				final AustinNode austinNode = new AustinNode(procNode);
				final AustinNode[] params = austinNode.getNodes("params/param");
				for (int i = 0; i < params.length; i++) {
					final AustinNode param = params[i];
					if (i != 0)
						content.append(", ");
					content.append(param.getValue(""));
					content.append(" ");
					content.append(param.getValue("@semantics"));
					content.append(" ");
					content.append(param.getValue("@type"));
				}

				content.append(") as ").append(newline);

				NodeList bodyItems = procNode.getChildNodes();
				for (int i = 0; i < bodyItems.getLength(); i++) {
					Node item = bodyItems.item(i);
					if (item.getNodeName().equals("query"))
						content.append(resolveQuery(item));
					else if (item instanceof CharacterData)
						content.append(((CharacterData) item).getData());
				}
				content.append(";").append(newline).append("/").append(newline);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Translate a <query> element to an SQL query statement.
	 * 
	 * @param item
	 *            a DOM node representing a query
	 * @return the SQL statement representing the query
	 * @throws AustinException
	 */
	private final String resolveQuery(Node item) throws AustinException {
		Node itemCopy = item;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory
											.makeJP(
													ajc$tjp_3,
													this,
													this,
													itemCopy));
				}
				final AustinNode austinNode = new AustinNode(item);
				/* getting param nodes of input query */
				final AustinNode[] params = austinNode.getNodes("queryparam");
				String queryName = austinNode.getValue("@ref");
				String queryString = (String) queryMap.get(queryName);
				if (queryString == null) {
					System.err
							.println("Couldn't resolve query referenced in input file: "
									+ queryName);
					System.exit(1);
				}
				char[] query = null;
				query = queryString.toCharArray();

				/* fill the placeholders in the SQL statement */
				StringBuffer parametrizedQuery = new StringBuffer(64);
				int placeholderCnt = 0;
				for (int i = 0; i < query.length; i++) {
					if (query[i] != '?') {
						parametrizedQuery.append(query[i]);
						continue;
					}
					parametrizedQuery.append(params[placeholderCnt++]
							.getValue());
				}

				if (placeholderCnt != params.length) {
					// there is some consistency problem in this query
					throw new RuntimeException();
				}
				String result = parametrizedQuery.toString() + ";" + newline;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									result, ajc$tjp_3);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * generate a hash map mapping SQL query names to the text of the
	 * corresponding <query> elements
	 * 
	 * @throws AustinException
	 * @throws FileNotFoundException
	 */
	private final void hashQueries() throws AustinException,
			FileNotFoundException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory
											.makeJP(
													ajc$tjp_4,
													this,
													this));
				}
				final AustinNode austinNode = new AustinNode(GenQuery
						.buildQueryTree());
				AustinNode[] queries = austinNode.getNodes("query");
				for (int i = 0; i < queries.length; i++) {
					final AustinNode query = queries[i];
					queryMap.put(query.getValue("@name"), query.getValue());
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_4);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private final void start(String inFile, String outFile) throws Exception {
		String inFileCopy = inFile;
		String outFileCopy = outFile;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory
											.makeJP(
													ajc$tjp_5,
													this,
													this,
													inFileCopy,
													outFileCopy));
				}
				final Document doc = XMLUtils.read(new FileReader(inFile),
						false);
				doc.getDocumentElement().normalize();
				Node root = doc.getDocumentElement();
				content
						.append(
								"-- This file is generated by GenProcSchema!! DO NOT EDIT!!!")
						.append(newline)
						.append(
								"-- This file is generated by GenProcSchema!! DO NOT EDIT!!!")
						.append(newline).append("-- (generated ").append(
								new Date()).append(" from ").append(inFile)
						.append(")").append(newline).append(newline);
				gen(root);
				final PrintWriter out = new PrintWriter(
						new FileOutputStream(outFile), true);
				out.println(content);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_5);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private static final void usage() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory
									.makeJP(
											ajc$tjp_6,
											null,
											null));
		}
		System.err
				.println("Usage: GenProcSchema INPUTFILE OUTPUTFILE" + newline
						+ "   INPUTFILE:  the name of an xml file conforming to storedProcs.dtd"
						+ newline
						+ "   OUTFILE:    the name of the .sql file to be generated"
						+ newline);
		System.exit(1);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_6);
		}
	}

	public static void main(String[] argv) {
		String[] argvCopy = argv;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory
									.makeJP(
											ajc$tjp_7,
											(Object) null,
											(Object) null,
											(Object) argvCopy));
		}
		if (argv.length != 2)
			usage();
		GenProcSchema generator = new GenProcSchema();
		try {
			generator.hashQueries();
			generator.start(argv[0], argv[1]);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_7);
		}
	}

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_0;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_1;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_2;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_3;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_4;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_5;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_6;

	private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_7;
	static {
		Factory factory = new Factory("GenProcSchema.java",
				GenProcSchema.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory
				.makeConstructorSig("1", "com.ibm.ccd.common.generate.GenProcSchema",
						"", "", ""), 53);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory
				.makeMethodSig("12", "gen",
						"com.ibm.ccd.common.generate.GenProcSchema",
						"org.w3c.dom.Node:", "root:",
						"com.ibm.ccd.common.error.AustinException:", "void"),
				57);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"12", "makeProcDef",
				"com.ibm.ccd.common.generate.GenProcSchema",
				"org.w3c.dom.Node:java.lang.String:", "procNode:procName:",
				"com.ibm.ccd.common.error.AustinException:", "void"), 74);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"12", "resolveQuery",
				"com.ibm.ccd.common.generate.GenProcSchema",
				"org.w3c.dom.Node:", "item:",
				"com.ibm.ccd.common.error.AustinException:",
				"java.lang.String"), 118);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"12", "hashQueries",
				"com.ibm.ccd.common.generate.GenProcSchema", "", "",
				"com.ibm.ccd.common.error.AustinException:java.io.FileNotFoundException:",
				"void"), 161);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"12", "start",
				"com.ibm.ccd.common.generate.GenProcSchema",
				"java.lang.String:java.lang.String:", "inFile:outFile:",
				"java.lang.Exception:", "void"), 174);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1a", "usage", "com.ibm.ccd.common.generate.GenProcSchema",
				"", "", "", "void"), 194);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"9", "main", "com.ibm.ccd.common.generate.GenProcSchema",
				"[Ljava.lang.String;:", "argv:", "", "void"), 203);
	}
}
