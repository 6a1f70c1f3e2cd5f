package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrivilegeGenerator {

	public final static String copyright = "Licensed Material - Property of Example Corp "
			+ "\u002c 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;

	static {
		try {
			Factory factory = new Factory("PrivilegeGenerator.java",
					Class.forName("com.ibm.ccd.common.generate.PrivilegeGenerator"));

			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.common.generate.PrivilegeGenerator", "",
							"", ""), 30);

			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig("19", "processLayouts",
									"com.ibm.ccd.common.generate.PrivilegeGenerator",
									"org.w3c.dom.Node:int:java.util.Hashtable:",
									"layoutNode:i:m_htPages:", "java.lang.Exception:",
									"java.lang.String"), 34);

			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"19",
											"generatePrivilegeXMLSubTree",
											"com.ibm.ccd.common.generate.PrivilegeGenerator",
											"org.w3c.dom.Node:int:java.lang.String:java.util.Hashtable:",
											"layoutNode:nDepth:sTopPageName:m_htPages:",
											"java.lang.Exception:",
											"java.lang.String"), 66);

			ajc$tjp_3 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1a",
											"addNewNonVisiblePrivilege",
											"com.ibm.ccd.common.generate.PrivilegeGenerator",
											"java.lang.String:java.lang.String:boolean:java.lang.StringBuffer:",
											"id:desc:bAustinOnly:privilegeOutput:",
											"", "void"), 139);

			ajc$tjp_4 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1a", "findNonVisiblePages",
							"com.ibm.ccd.common.generate.PrivilegeGenerator",
							"java.util.Hashtable:org.w3c.dom.Node:",
							"htNonVisiblePages:layoutNode:", "java.lang.Exception:",
							"void"), 181);

			ajc$tjp_5 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1a", "processNonVisiblePages",
							"com.ibm.ccd.common.generate.PrivilegeGenerator",
							"java.util.Hashtable:java.lang.StringBuffer:",
							"htNonVisiblePages:privilegeOutput:", "", "void"), 203);

			ajc$tjp_6 = factory.makeSJP("method-execution", factory
					.makeMethodSig("19", "privilegePrefix",
							"com.ibm.ccd.common.generate.PrivilegeGenerator", "", "",
							"", "java.lang.String"), 224);

			ajc$tjp_7 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"19",
											"writePrivileges",
											"com.ibm.ccd.common.generate.PrivilegeGenerator",
											"org.w3c.dom.Node:java.util.Hashtable:java.lang.StringBuffer:",
											"root:htNonVisiblePages:privilegeOutput:",
											"java.lang.Exception:", "void"), 236);
		} catch (Throwable thr) {
			throw rethrow(thr);
		}
	}

	public PrivilegeGenerator() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					(Object) this, Factory.makeJP(ajc$tjp_0, (Object) this,
							(Object) this));
		}
	}

	public static final String processLayouts(Node layoutNode, int i,
			Hashtable m_htPages) throws Exception {

		JoinPoint.StaticPart methodJP = ajc$tjp_1;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
											layoutNode, Conversions.intObject(i), m_htPages }));
				}

				String priv_str = "";
				Element topPageElement = (Element) layoutNode;

				// Create top layout page node
				String sTopPageId = "DEFAULT_LAYOUT_" + topPageElement.getAttribute("id");
				String sTopPageName = topPageElement.getAttribute("name");
				String sMainPageId = topPageElement.getAttribute("mainpage");
				String sId = "n" + i;

				String privId = GenLocale.formatName("page_obj", sTopPageId);
				String sTopPageDesc = "'" + sTopPageName + "' tab";
				priv_str += "<object_type name=\"" + privId + "\" default=\"yes\">\n"
						+ "  " + "<desc><![CDATA[\n" + "  " + "  " + sTopPageDesc + "\n"
						+ "  " + "]]>\n" + "  " + "</desc>\n" + "  "
						+ "<action name=\"view\">\n" + "  " + "  " + "<desc><![CDATA[\n"
						+ "  " + "  " + "  " + "View " + sTopPageDesc + ".\n" + "  " + "  "
						+ "]]>\n" + "  " + "  " + "</desc>\n" + "  " + "</action>\n"
						+ "</object_type>\n\n" + generatePrivilegeXMLSubTree(layoutNode, 1,
						sTopPageId, m_htPages);
				String result = priv_str;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									(String) result, methodJP);
				}
				return priv_str;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, methodJP);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	public static final String generatePrivilegeXMLSubTree(Node layoutNode, int nDepth,
			String sTopPageName, Hashtable m_htPages) throws Exception {

		JoinPoint.StaticPart methodJP = ajc$tjp_2;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_2, null, null, new Object[] {
											layoutNode, Conversions.intObject(nDepth),
											sTopPageName, m_htPages }));
				}

				String xmlString = "";
				String PXTAB = "";

				ArrayList<String> allPages = new ArrayList<String>();
				Node pSubPage = null;
				String subPageId = null;
				Element pageNodeElement = null;
				String sDesc = null;
				String formattedId = null;
				String formattedPageName = null;
				Node pageNode = null;

				NodeList subPages = layoutNode.getChildNodes();

				for (int p = 0; p < (nDepth - 1); p++) {
					PXTAB += "    ";
				}

				// Append an entry for each layout_page child, then recurse into it
				for (int j = 0; j < subPages.getLength(); j++) {
					pSubPage = subPages.item(j);
					if ((pSubPage instanceof Element)
							&& (pSubPage.getNodeName().equals("layout_page"))) {
						subPageId = ((Element) pSubPage).getAttribute("id");
						pageNode = (Node) m_htPages.get(subPageId);
						pageNodeElement = (Element) pageNode;

						String sId = pageNodeElement.getAttribute("id");
						formattedId = GenLocale.formatName("page_obj", sId);
						formattedPageName = GenLocale.formatName("page_obj", sId);
						sDesc = StringUtils.checkString(pageNodeElement.getAttribute("name"),
								pageNodeElement.getAttribute("title"));
						String sAustinOnly = pageNodeElement.getAttribute("austin_only");
						boolean bAustinOnly = (sAustinOnly != null && sAustinOnly
								.equals("yes"));

						sDesc = "'" + sDesc + "' screen";
						if (bAustinOnly) {
							xmlString += "\n<object_type name=\"" + formattedId
									+ "\" default=\"yes\" company_type=\"T\">\n";
						} else {
							xmlString += "\n<object_type name=\"" + formattedId
									+ "\" default=\"yes\">\n";
						}
						xmlString += "<desc><![CDATA[\n";
						xmlString += "  " + sDesc + "\n";
						xmlString += "]]>\n";
						xmlString += "</desc>\n";
						if (bAustinOnly) {
							xmlString += "  <action name=\"view\" company_type=\"T\">\n";
						} else {
							xmlString += "  <action name=\"view\">\n";
						}
						xmlString += "  <desc><![CDATA[\n";
						xmlString += "    " + "View " + sDesc + " .\n";
						xmlString += "  ]]>\n";
						xmlString += "  </desc>\n";
						xmlString += "  </action>\n";
						xmlString += "</object_type>\n";

						xmlString += generatePrivilegeXMLSubTree(pSubPage, nDepth + 1,
								sTopPageName, m_htPages);
					}
				}

				String result = xmlString;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									(String) result, methodJP);
				}
				return xmlString;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, methodJP);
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
	 * Appends a screen privilege entry for a page not reachable through the layout.
	 */
	private static final void addNewNonVisiblePrivilege(String id, String desc,
			boolean bAustinOnly, StringBuffer privilegeOutput) {

		JoinPoint.StaticPart methodJP = ajc$tjp_3;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_3, null, null, new Object[] { id, desc,
									Conversions.booleanObject(bAustinOnly), privilegeOutput }));
		}

		String privId = GenLocale.formatName("page_obj", id);
		if (bAustinOnly) {
			privilegeOutput.append("\n<object_type name=\"" + privId
					+ "\" default=\"yes\" company_type=\"T\">\n");
		} else {
			privilegeOutput.append("\n<object_type name=\"" + privId
					+ "\" default=\"yes\">\n");
		}
		privilegeOutput
				.append("<desc><![CDATA[\n" + "  " + desc + "\n"
						+ "]]>\n" + "</desc>\n");

		if (bAustinOnly) {
			privilegeOutput
					.append("  <action name=\"view\" company_type=\"T\">\n");
		} else {
			privilegeOutput.append("  <action name=\"view\">\n");
		}
		privilegeOutput.append("  " + "<desc><![CDATA[\n" + "  "
				+ "  " + "View " + desc + " .\n" + "  " + "]]>\n"
				+ "  " + "</desc>\n" + "  " + "</action>\n" + "</object_type>\n");

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(methodJP);
		}

	}

	private static final void findNonVisiblePages(Hashtable htNonVisiblePages,
			Node layoutNode) throws Exception {

		JoinPoint.StaticPart methodJP = ajc$tjp_4;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_4, null, null, htNonVisiblePages,
											layoutNode));
				}

				ArrayList<String> allPages = new ArrayList<String>();
				Node pSubPage = null;
				Node pageNode = null;
				String sId;

				Element topPageElement = (Element) layoutNode;
				sId = topPageElement.getAttribute("id");

				// Disregard this page indicating the page is actually referenced.
				htNonVisiblePages.remove(sId);

				// Scan subpages looking for possibly referenced pages
				NodeList subPages = layoutNode.getChildNodes();
				for (int j = 0; j < subPages.getLength(); j++) {
					pageNode = subPages.item(j);
					if ((pageNode instanceof Element)
							&& (pageNode.getNodeName().equals("layout_page") || pageNode
									.getNodeName().equals("top_layout_page"))) {
						findNonVisiblePages(htNonVisiblePages, pageNode);
					}
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(methodJP);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, methodJP);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	private static final void processNonVisiblePages(Hashtable htNonVisiblePages,
			StringBuffer privilegeOutput) {

		JoinPoint.StaticPart methodJP = ajc$tjp_5;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_5, null, null, htNonVisiblePages,
									privilegeOutput));
		}

		String sAustinOnly = null;

		Enumeration eKeys = htNonVisiblePages.keys();
		while (eKeys.hasMoreElements()) {
			String sId = (String) (eKeys.nextElement());
			Element pageElement = (Element) htNonVisiblePages.get(sId);
			String desc = StringUtils.checkString(pageElement.getAttribute("name"),
					pageElement.getAttribute("desc"));

			if (desc == null || desc.equals("")) {
				desc = sId;
			}

			desc = "'" + desc + "' screen";

			sAustinOnly = pageElement.getAttribute("austin_only");
			boolean bAustinOnly = (sAustinOnly != null && sAustinOnly.equals("yes"));

			addNewNonVisiblePrivilege(sId, desc, bAustinOnly, privilegeOutput);
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(methodJP);
		}

	}

	public static final String privilegePrefix() {

		JoinPoint.StaticPart methodJP = ajc$tjp_6;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_6, null, null));
		}

		String result = "<!-- ===================================================== -->\n"
				+ "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n"
				+ "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n"
				+ "<!-- ===================================================== -->\n\n";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							(String) result, methodJP);
		}
		return "<!-- ===================================================== -->\n"
				+ "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n"
				+ "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n"
				+ "<!-- ===================================================== -->\n\n";
	}

	public static final void writePrivileges(Node root, Hashtable htNonVisiblePages,
			StringBuffer privilegeOutput) throws Exception {

		JoinPoint.StaticPart methodJP = ajc$tjp_7;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_7, null, null, new Object[] {
											root, htNonVisiblePages, privilegeOutput }));
				}

				String sPrivilegeXMLPath = "";
				sPrivilegeXMLPath = Const.TOP
						+ "/src/java/com/ibm/ccd/common/security/object_types/screens.xml";

				findNonVisiblePages(htNonVisiblePages, root);
				processNonVisiblePages(htNonVisiblePages, privilegeOutput);

				File f = new File(sPrivilegeXMLPath);
				GenUtils.writeFileCheckingFileChanged(f, privilegeOutput.toString(), false);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(methodJP);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, methodJP);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	// Rethrows any throwable unchanged, without declaring or wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
