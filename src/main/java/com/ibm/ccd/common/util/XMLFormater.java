/*
 * Command-line filter that reads an XML document from standard input, removes the elements below
 * the root whose name is given with -s, and writes the result to standard output. main parses the
 * document, calls remEleHavingName once for each -s option in argument order, and then writes the
 * document out. remEleHavingName starts at the document element and delegates to the recursive
 * strip, which returns how many elements it removed. The methods report to the tracing aspects in
 * a guarded before and after pattern, using descriptors built once in the static block.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.Reader;
import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLFormater {

	// Join point descriptors handed to the tracing aspects
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;

	static {
		Factory factory = new Factory("XMLFormater.java", XMLFormater.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.common.util.XMLFormater", "", "", ""), 32);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "main", "com.ibm.ccd.common.util.XMLFormater", "[Ljava.lang.String;:",
						"args:", "com.ibm.ccd.common.error.AustinException:", "void"), 43);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "usage", "com.ibm.ccd.common.util.XMLFormater", "", "", "", "void"), 82);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "remEleHavingName", "com.ibm.ccd.common.util.XMLFormater",
						"org.w3c.dom.Document:java.lang.String:", "doc:elementName:", "", "int"), 101);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("a", "strip", "com.ibm.ccd.common.util.XMLFormater",
						"org.w3c.dom.Element:java.lang.String:", "ele:elementName:", "", "int"), 109);
	}

	public XMLFormater() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	/**
	 * Main program
	 */
	public static void main(String[] args) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1,
									(Object) null, (Object) null, (Object) args));
				}
				LinkedList list = new LinkedList();

				// An odd argument count cannot be a list of -s and name pairs. usage only prints
				// the help text, so processing still continues.
				if (args.length % 2 != 0)
					usage();

				try {
					Reader r = new com.ibm.ccd.common.util.AustinReader(System.in);
					Document d = XMLUtils.read(r, false);

					// Any argument other than -s prints the usage text and is skipped. A -s
					// consumes the next argument as the element name, so a trailing -s makes
					// args[i] throw ArrayIndexOutOfBoundsException, which the catch below wraps in
					// AustinException.
					for (int i = 0; i < args.length; i++) {
						if (args[i].equals("-s")) {
							i++;
							remEleHavingName(d, args[i]);
						} else
							usage();
					}

					XMLUtils.write(d, new java.io.PrintWriter(System.out));
				} catch (Exception e) {
					e.printStackTrace();
					throw new AustinException(e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static void usage() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null,
							null));
		}
		String sep = System.getProperty("line.separator");

		System.err
				.println("Usage: java com.ibm.ccd.common.util.XMLFormater [-s nameOfElementToStrip]*"
						+ sep
						+ "       -s: specify the name of an element to strip from the processed document"
						+ sep
						+ sep
						+ "Desc:  Simple XML document formatting utility. Formats the xml document received on STDIN "
						+ sep
						+ "       and outputs the result to STDOUT, striping specified elements from the document.");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
		}
	}

	/**
	 * The document element itself is never tested against elementName, only its descendants. The
	 * result is the total count of removed elements, 0 when none match.
	 */
	public static int remEleHavingName(Document d, String elementName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null,
							null, d, elementName));
		}
		Element e = d.getDocumentElement();
		int removed = strip(e, elementName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(removed),
							ajc$tjp_3);
		}
		return removed;
	}

	/**
	 * Walks the children depth first, and a matching child is removed with its whole subtree, so
	 * matches nested inside it are neither visited nor counted. For root children a, b(a) and the
	 * name a: the first a is removed (count 1), b slides to index 0 and is revisited, and its
	 * inner a is removed, giving 2.
	 */
	private static int strip(Element ele, String elementName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null,
							null, ele, elementName));
		}

		int elementsRemoved = 0;

		NodeList nl = ele.getChildNodes();
		try {
			for (int i = 0; i < nl.getLength(); i++) {
				Node n = nl.item(i);

				if (n instanceof Element) {

					if (n.getNodeName().equals(elementName)) {
						ele.removeChild(n);
						elementsRemoved += 1;
						// the child list is live: the next sibling now sits at this index
						i--;
					} else
						elementsRemoved += strip((Element) n, elementName);

				}
			}
		} catch (Exception e) {
			// The stack trace is printed because the RuntimeException thrown next carries no
			// message or cause.
			e.printStackTrace();
			throw new RuntimeException();
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(elementsRemoved),
							ajc$tjp_4);
		}
		return elementsRemoved;
	}

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/XMLFormater.java#1 $";

	private static final String cvsTagName = "$Name:  $";
}
