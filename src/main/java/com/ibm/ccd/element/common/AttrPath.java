/*
 * Splits a string of the form "catalog:path", or just "path", at its first colon into a catalog
 * name and an attribute path, and toString joins them back into the same text. The constructor
 * rejects null, empty, or colon-leading or colon-trailing strings with an AustinException that
 * carries the malformed-path message of the current AustinContext. Each public member reports
 * entry, return and failure to tracing aspects when tracing is on, using join point descriptors
 * built once in the static block. The nested test class round-trips sample strings through the
 * constructor, the accessors and toString.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A fully qualified hierarchical path name that names a taxonomy attribute
 *<P>
 * Module in charge: Data Model<br>
 * Level of details: High, core component<br>
 * WPC component name: wpc.element<br>
 *<P>
 */
public class AttrPath {
    //___________________________________________________CONSTANTS________________
    public static final String copyright="Licensed Material - Property of IBM " +
            ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US "+
            "Government Users Restricted Rights - Use, duplication or disclosure "+
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/AttrPath.java#1 $";
    private static final String cvsTagName ="$Name:  $";

    //__________________________________________________ATTRIBUTES________________
	private String _catalogName;
	/**
	 * Holds the text after the first colon, or the whole input when it has no colon; the catalog
	 * name then stays null.
	 */
	private String _attrPath;

	// join point descriptors handed to the tracing aspects
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	/**
	 * Builds the descriptors before any instance exists, so every traced call can reuse them
	 * without building them again.
	 */
	static
	{
		try
		{
			// Class.forName can throw a checked ClassNotFoundException, which is why this block
			// sits inside the try.
			Factory factory = new Factory("AttrPath.java", Class.forName("com.ibm.ccd.element.common.AttrPath"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.element.common.AttrPath", "java.lang.String:", "path:",
					"com.ibm.ccd.common.error.AustinException:"), 68);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCatalogName", "com.ibm.ccd.element.common.AttrPath", "", "", "",
					"java.lang.String"), 106);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrPath", "com.ibm.ccd.element.common.AttrPath", "", "", "",
					"java.lang.String"), 112);
		}
		catch (Throwable undeclared$)
		{
			// Rethrows the original Throwable unchanged instead of wrapping it. Writing it as a
			// throw statement tells the compiler that the final fields need no assignment on this
			// path.
			throw rethrow$(undeclared$);
		}
	}
    //________________________________________________PUBLIC_METHODS______________
    /**
     * AttrPath constructor
     * @param path the fully qualified name of an attribute
     * @throws AustinException if the syntax of the string is invalid
     */
	public AttrPath(String path) throws AustinException
	{
		try
		{
			try
			{
				// The before-advice runs only when this tracing flag is set; the exception aspect
				// in the outer catch runs whether or not it is set.
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, path));
				}
				AustinContext ctx = AustinContext.getCurrentContext();

				try
				{

					// A null, zero-length or otherwise malformed path is rejected here, so no
					// AttrPath is ever built with a null attribute path.
					if (path == null || path.length() <= 0)
					{
						throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH, new Object[]{path}));
					}

					// Only the first colon splits the string. For example, "a:b:c" gives catalog
					// "a" and path "b:c", and toString returns "a:b:c" again.
					int i = path.indexOf(":");

					if (i != -1)
					{
						// A colon at either end would leave an empty catalog name or an empty
						// path. For example, ":kd/kd" and "jfkd:" both fail here, and so does ":"
						// alone.
						if (path.startsWith(":") || path.endsWith(":"))
						{
							throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH, new Object[]{path}));
						}

						_catalogName = path.substring(0,i);
						_attrPath = path.substring(i + 1);
					}
					else
					{
						this._attrPath = path;
					}
				}
				catch (RuntimeException re)
				{
					// Any unchecked failure during parsing is reported as the same malformed-path
					// AustinException, so callers only need to handle the checked type.
					throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH, new Object[]{path}));
				}
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_0);
				}
				// This rethrow compiles under a constructor that declares only AustinException
				// because the try body can throw nothing else that is checked.
				throw e;
			}
		}
		catch (Exception e)
		{
			// Every failure reaches the exception-tracing aspect, including one already reported
			// by the traced branch just above.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
    }
    //_________________________________________________ACCESSORS________________
    /**
     * @return catalog name associated with this attribute
     * @supplierCardinality 1
     */
	public String getCatalogName()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		// The value is copied to a local first so that the same value goes to the after-returning
		// advice and to the caller.
		String catalogName = _catalogName;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogName, ajc$tjp_1);
		}
		return catalogName;
	}
    /**
     * @return taxonomy path
     * @supplierCardinality 1
     */
	public String getAttrPath()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		String attrPath = _attrPath;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attrPath, ajc$tjp_2);
		}
		return attrPath;
    }

	/**
	 * Rebuilds the input string, adding the catalog and a colon only when a catalog was parsed.
	 * For example, "fk/kfd" comes back as "fk/kfd", and "cg1:ske/eke/kd" comes back unchanged.
	 */
	public String toString()
	{
		return (_catalogName!=null?_catalogName+":":"")+_attrPath;
	}
    //__________________________________________________PRIVATE________________
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// Because generic types are erased, this cast is never checked at run time, so a checked
		// Throwable escapes without being wrapped. The declared RuntimeException return type lets
		// callers write it as throw rethrow$(...).
		throw (T) thrown;
	}
    //__________________________________________________INNER_CLASSES___________
    public static class UnitTest01 {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            try {
                Factory factory = new Factory("AttrPath.java",
                        Class.forName("com.ibm.ccd.element.common.AttrPath$UnitTest01"));
                ajc$tjp_0 = factory.makeSJP("constructor-execution",
                        factory.makeConstructorSig("1", "com.ibm.ccd.element.common.AttrPath$UnitTest01", "", "", ""),
                        124);
                ajc$tjp_1 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("9", "main", "com.ibm.ccd.element.common.AttrPath$UnitTest01",
                        "[Ljava.lang.String;:", "argv:", "", "void"), 127);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public UnitTest01() {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                        Factory.makeJP(ajc$tjp_0, this, this));
            }
        }
        public static void main(String[] argv) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                        Factory.makeJP(ajc$tjp_1, (Object) null, (Object) null, (Object) argv));
            }
            // The inputs ":kd/kd", "kfd/fkjd:", "jfkd:", null, "" and ":" are expected to throw in
            // the constructor and print FAILED2. The other four should print PASSED.
            String[] paths = { 
            		"cg1:ske/eke/kd",
            		":kd/kd",
            		"fk/kfd",
            		"kfd/fkjd:",
            		"kjfd:kfd",
            		"jfkd:",
            		"kfd/dkkd",
            		null,
            		"",
            		":",
            };
            
            for (int i=0; i<paths.length; i++) {
                try {
                    // The first object is parsed from the raw input. The second is parsed from the
                    // text rebuilt from the first object's parts, and both must agree on catalog,
                    // path and toString.
                    AttrPath at1 = new AttrPath(paths[i]);
                    String catname1 = at1.getCatalogName();
                    String apath1 = at1.getAttrPath();
                    AttrPath at2 = new AttrPath(
                            (catname1!=null?catname1+":":"")+
                            apath1);
                    String catname2 = at2.getCatalogName();
                    String apath2 = at2.getAttrPath();
                    // A pair of null catalogs passes the first check without calling equals. For
                    // example, "fk/kfd" gives null catalogs on both objects and path "fk/kfd".
                    if ((catname1==null && catname2==null || catname1.equals(catname2)) &&
                            (apath1==null && apath2==null || apath1.equals(apath2)) &&
                            at1.toString().equals(at2.toString()))
                        System.err.println("PASSED: ["+paths[i]+"]");
                    else 
                        System.err.println("FAILED: ["+paths[i]+"]");
                } catch (Exception e) {
                    System.err.println("FAILED2: ["+paths[i]+"]");
                }
            }
            // The after-returning advice is skipped when main exits by throwing.
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
