package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class GenLocale {

	/**
	 * Builds one <error> element with short and long descriptions in CDATA. The attribute values
	 * are appended as given, so they must not contain a double quote.
	 */
	private String makeErrorNodeGeneric(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String userViewable) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_74, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, userViewable }));
		// The pattern matches two single quotes in a row, so each doubled quote becomes one, e.g.
		// "don''t" becomes "don't". The text goes inside CDATA unescaped, so neither value may
		// contain "]]>".
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		String n = new StringBuilder("    <error id=\"").append(GENERIC_ID)
				.append("\" idnum=\"").append(idNum)
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("</error>").append(newline).toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_74);
		return n;
	}

	/**
	 * Builds one <warn> element that also carries a resolution. The type attribute is written only
	 * when type is non-null and not blank. The other string arguments are dereferenced and must
	 * not be null.
	 */
	private String makeWarnNodeRaw(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String type, String userViewable,
			String resolution) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_75, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, type, userViewable,
											resolution }));
		// Doubled single quotes are collapsed to one in all three texts, as in
		// makeErrorNodeGeneric.
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		resolution = resolution.replaceAll("'\\'", "'");

		String n;
		String output = n = new StringBuilder("    <warn id=\"")
				.append(GENERIC_ID).append("\" idnum=\"").append(idNum)
				.toString();
		// The type attribute sits between idnum and userviewable, so it is spliced in before the
		// closing quote of idnum is written.
		if (type != null && type.trim().length() != 0) {
			output = new StringBuilder(String.valueOf(output))
					.append("\" type=\"").append(type).toString();
		}
		output = new StringBuilder(String.valueOf(output))
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("  ").append("<resolution><![CDATA[")
				.append(resolution).append("]]></resolution>").append(newline)
				.append("  ").append("  ").append("</warn>")
				.append(newline).toString();
		String outStr = output;
		n = output;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_75);
		return outStr;
	}

	/**
	 * Same as makeWarnNodeGeneric's raw form, but with no type and no resolution element.
	 */
	private String makeWarnNodeGeneric(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String userViewable) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_76, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, userViewable }));
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		String n;
		String output = n = new StringBuilder("    <warn id=\"")
				.append(GENERIC_ID).append("\" idnum=\"").append(idNum)
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("</warn>").append(newline).toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_76);
		return output;
	}

	/**
	 * Runs the whole generation. The messages file drives the Java constant classes, the page
	 * layout XML, the message and include files, and the modules. The error file then drives the
	 * help references. Each output is written through writeFileCheckingFileChanged.
	 */
	private void start() throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_77, this, this));
				typeBuffers = new HashMap<>();
				jsIncludeFileMap = new HashMap<>();
				Node root;
				// A read or parse failure is rethrown with the file path so the build log shows
				// which input was bad.
				try {
					InputStreamReader isr = new InputStreamReader(
							new FileInputStream(MESSAGES_XML_PATH), "UTF-8");
					Document doc = XMLUtils.read(isr, false);
					root = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML file '").append(MESSAGES_XML_PATH)
							.append("'\n").append(e).toString());
				}
				try {
					InputStreamReader isr = new InputStreamReader(
							new FileInputStream(OPERATIONS_XML_PATH), "UTF-8");
					Document doc = XMLUtils.read(isr, false);
					scriptOperationRoot = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML file '").append(OPERATIONS_XML_PATH)
							.append("'\n").append(e).toString());
				}
				ditaScriptDescription = new GenScriptDitaDescription();
				ditaScriptDescription.initDitaLocale(Const.DEFAULT_LOCALE);
				String resourceListClassName = "ResourceList";
				String resourceListFileName = new StringBuilder(String
						.valueOf(resourceListClassName)).append(".java")
						.toString();
				String beanTypesClassName = "AvailableBeanTypes";
				String beanTypesClassFileName = new StringBuilder(String
						.valueOf(beanTypesClassName)).append(".java").toString();
				// The bean types class is opened here and must be filled by genSuperClass before
				// it is written below.
				beanTypesClass.append(new StringBuilder(String.valueOf(banner))
						.append("public class ").append(beanTypesClassName)
						.append(" {").append(newline).toString());
				// genSuperClass fills vecResourceConstants and resourceListClass. Both must be
				// complete before the closing braces are appended next.
				genSuperClass(root);

				// Each ResourceConstants buffer gets its closing brace only here, so nothing may
				// be appended to them after this loop.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					StringBuffer sb = (StringBuffer) vecResourceConstants.get(i);
					sb.append(new StringBuilder("}").append(newline).toString());
				}
				resourceListClass.append(new StringBuilder("}").append(newline)
						.toString());

				// The files are numbered from 1, e.g. the buffer at index 0 is written as
				// ResourceConstants1.java. This numbering must match the implements list built
				// below.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					int index = i + 1;
					String resourceConstantFileName = new StringBuilder(
							"ResourceConstants").append(index).append(".java")
							.toString();
					String resoruceConstantClassPath = new StringBuilder(String
							.valueOf(Const.TOP)).append(
							"/src/java/com/ibm/ccd/common/locale/").append(
							resourceConstantFileName).toString();
					File resourceConstantClassFile = new File(
							resoruceConstantClassPath);
					StringBuffer sbResourceConstants = (StringBuffer) vecResourceConstants
							.get(i);
					GenUtils.writeFileCheckingFileChanged(resourceConstantClassFile,
							sbResourceConstants.toString(), false);
				}
				StringBuffer sbResourceList = new StringBuffer();
				sbResourceList.append(new StringBuilder(String.valueOf(banner))
						.append("public class ").append(resourceListClassName)
						.append(" implements ").toString());
				// The separator is skipped after the last name, so three buffers give
				// "ResourceConstants1, ResourceConstants2, ResourceConstants3". With no buffers
				// the implements clause is left empty.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					int index = i + 1;
					sbResourceList.append(new StringBuilder(
							"ResourceConstants").append(index).toString());
					if (index != vecResourceConstants.size()) {
						sbResourceList.append(", ");
					}
				}
				sbResourceList.append(new StringBuilder(" {").append(newline)
						.toString());
				// The body was already closed with "}" above, so it is appended after the class
				// header is finished.
				sbResourceList.append(resourceListClass);
				String resourceListClassPath = new StringBuilder(String
						.valueOf(Const.TOP)).append(
						"/src/java/com/ibm/ccd/common/locale/").append(
						resourceListFileName).toString();
				File resourceListClassFile = new File(resourceListClassPath);
				GenUtils.writeFileCheckingFileChanged(resourceListClassFile,
						sbResourceList.toString(), false);
				String beanTypesClassFileFullPath = new StringBuilder(String
						.valueOf(Const.TOP)).append(
						"/src/java/com/ibm/ccd/common/locale/").append(
						beanTypesClassFileName).toString();
				File beanTypesClassFile = new File(beanTypesClassFileFullPath);
				GenUtils.writeFileCheckingFileChanged(beanTypesClassFile,
						beanTypesClass.toString(), false);
				// The layout document is built in order: declaration, notice comments, then the
				// root element that genXML fills. The closing tag must come after genXML.
				pagesOutput.append(new StringBuilder(
						"<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(
						newline).toString());
				pagesOutput
						.append(new StringBuilder(
								"<!-- Generated by GenLocale !!!  DO NOT MODIFY !!! -->")
								.append(newline).toString());
				pagesOutput
						.append(new StringBuilder(
								"<!-- Modify files in $TOP/src/java/com/ibm/ccd/common/locales/modules/pages/ -->")
								.append(newline).toString());
				pagesOutput.append(new StringBuilder("<trigoPages>").append(
						newline).toString());
				genXML(root);
				pagesOutput.append(new StringBuilder("</trigoPages>").append(
						newline).toString());
				outputMessageFiles();
				outputIncludeFiles();
				// Unlike the Java files, this write passes true as the last flag.
				File xmlFile = new File(LAYOUT_XML_FILE);
				GenUtils.writeFileCheckingFileChanged(xmlFile,
						pagesOutput.toString(), true);
				// processModules still receives the messages root. root is reassigned to the error
				// document only after this call, so the two must not be reordered.
				processModules(root);
				try {
					// This file is read with FileReader, so the platform default charset applies,
					// unlike the UTF-8 readers above.
					FileReader isr = new FileReader(new StringBuilder(String
							.valueOf(SYSTEM_RESOURCE_BUNDLE)).append("/error.xml").toString());
					Document doc = XMLUtils.read(isr, false);
					root = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML (").append(SYSTEM_RESOURCE_BUNDLE)
							.append("/error.xml)\n").append(e).toString());
				}
				HelpSystemGenerator.generateErrorReferences(root);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_77);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_77);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * Exits with status 1 and a stack trace on any failure, and status 0 otherwise.
	 */
	public static void main(String args[]) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_78, null, null, (Object) args));
		GenLocale gen = new GenLocale();
		try {
			gen.start();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_78);
	}

	private static final String SYSTEM_RESOURCE_BUNDLE;
	private static final String LAYOUT_XML_FILE;
	public static final String newline;
	private static final String MESSAGES_XML_PATH;
	private static final String OPERATIONS_XML_PATH;
	private static final StringBuffer resourceListClass;
	private static Vector vecResourceConstants;
	private static final StringBuffer beanTypesClass;
	private static GenScriptDitaDescription ditaScriptDescription;
	/**
	 * The typeBuffers and jsIncludeFileMap maps are recreated at the start of each start() call.
	 * The static buffers are not cleared, so start() is meant to run once per process.
	 */
	private HashMap<String, StringBuffer> typeBuffers;
	private Node scriptOperationRoot;
	String banner;
	private HashMap jsIncludeFileMap;
	private static final StringBuffer pagesOutput;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	private static final JoinPoint.StaticPart ajc$tjp_76;
	private static final JoinPoint.StaticPart ajc$tjp_77;
	private static final JoinPoint.StaticPart ajc$tjp_78;

}
