/*
 * Exposes a file-format spec through the public FileSpec API, keeping its file type, delimiter and
 * ignored-header count as string attributes on the wrapped spec object m_spec. getFileType reads
 * the stored file-type attribute and maps it to the public FileType enum through
 * convertInternalTypeFileTypeEnum. The two setters validate their argument, switch the spec to its
 * mutable form if needed, and then write the attribute. Every constructor and method reports entry
 * and normal return to two AspectJ tracing aspects, using the join-point metadata built in the
 * static initializer.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.FileSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FileSpecImpl extends SpecImpl implements FileSpec {

	public static final String copyright = "Licensed Material - Property of Acme "
			+ "" + ", " + "5724-I68" + ". Copyright Acme Ltd. " + "2000, 2007"
			+ " - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Ltd.";
	static Class cachedClass;
	/**
	 * Join-point metadata for each traced member, shared by both tracing aspects: 0 to 2 are the
	 * constructors, 3 to 5 the public methods, and 6 the private converter.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * The superclass constructor runs first, so entry tracing happens only after the inherited
	 * state, including m_spec, is set.
	 */
	public FileSpecImpl(DefaultContextImpl context, int id) {
		super(context, id);
		// trace constructor entry
		JoinPoint jp = null;
		// Each aspect is consulted on its own, so either aspect, both or neither may trace this
		// call.
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			// The join point is built lazily and at most once, so when both aspects are active the
			// second block reuses the object built by the first.
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_0, this, this, context, Conversions.intObject(id));
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_0, this, this, context, Conversions.intObject(id));
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
	}

	/**
	 * Traced the same way as the id constructor, but the join point carries the ISpec argument
	 * instead of a boxed int.
	 */
	public FileSpecImpl(DefaultContextImpl context, ISpec spec) {
		super(context, spec);
		// trace constructor entry
		JoinPoint jp = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_1, this, this, context, spec);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_1, this, this, context, spec);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
	}

	/**
	 * Same tracing pattern, using its own join-point metadata so traces can tell this overload
	 * apart from the ISpec one.
	 */
	public FileSpecImpl(DefaultContextImpl context, IMutableSpec spec) {
		super(context, spec);
		// trace constructor entry
		JoinPoint jp = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_2, this, this, context, spec);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_2, this, this, context, spec);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
	}

	/**
	 * @see com.ibm.pim.spec.FileSpec#getFileType()
	 */
	public FileSpec.FileType getFileType() {
		// trace method entry
		JoinPoint jp = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_3, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_3, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}

		// Declared outside the try so it is still in scope for the return trace and the return
		// below.
		FileSpec.FileType fileType;
		try {
			String sFiletype = m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);

			// Convert the filetype attribute to the appropriate enum
			fileType = convertInternalTypeFileTypeEnum(sFiletype);

		} catch (AustinException ae) {
			// The AustinException is wrapped in a PIMInternalException with a localized generic
			// message, so callers see only the public exception type; the return trace below is
			// then skipped.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		// trace method return
		if (WPCAllTracing.ajc$if_1()) {
			// Return tracing receives the result and only runs on a normal return.
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(fileType, ajc$tjp_3);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(fileType, ajc$tjp_3);
		}
		// This may be null when the stored attribute matches none of the known file-type values.
		return fileType;
	}

	/**
	 * @see com.ibm.pim.spec.FileSpec#setDelimiter(String)
	 */
	public void setDelimiter(String delimiter) {
		// trace method entry
		JoinPoint jp = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_4, this, this, delimiter);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_4, this, this, delimiter);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}

		// The argument is validated before any conversion or write, so a rejected value leaves the
		// spec unchanged.
		APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");

		// The cast to IMutableSpec below relies on m_spec being the mutable form, so the
		// conversion must come first.
		if (!isMutableSpec) {
			// Convert the current spec to a mutable one before changing it
			convertCurrentSpecToMutableSpec();
		}

		((IMutableSpec) m_spec).setAttributeValue(
				SpecAttributeEnum.DELIMITER_ENUM.db, delimiter);

		// trace method return
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
		}
	}

	/**
	 * @see com.ibm.pim.spec.FileSpec#setIgnoreHeaderLineCount(int)
	 */
	public void setIgnoreHeaderLineCount(int ignoreHeaderLines) {
		// trace method entry
		JoinPoint jp = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(ignoreHeaderLines));
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (jp == null) {
				jp = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(ignoreHeaderLines));
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}

		// The argument is checked before the spec is touched, so a rejected count causes no
		// mutable conversion and no write.
		APIUtils.checkParameterForNegative(ignoreHeaderLines, "ignoreHeaderLines");

		// As in setDelimiter, the spec must be converted before the IMutableSpec cast and write.
		if (!isMutableSpec) {
			// Convert the current spec to a mutable one before changing it
			convertCurrentSpecToMutableSpec();
		}

		((IMutableSpec) m_spec).setAttributeValue(
			SpecAttributeEnum.IGNORE_HEADER_ENUM.db,
			String.valueOf(ignoreHeaderLines));

		// trace method return
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
		}
	}

	// -------------------------------------------------------------------------
	// override the toString() method
	// -------------------------------------------------------------------------
    @Override
	public String toString() {
		// The class name and the spec's own string are joined with no separator between them.
		return FileSpecImpl.class.getName() + m_spec;
	}

	// Maps the internal file type value to the public FileType enum, or null if unknown
        private FileSpec.FileType convertInternalTypeFileTypeEnum(String internalFileType) {

            // trace method entry
            JoinPoint jp = null;
            // Entry tracing for this private helper follows the same pattern as the public
            // methods, using join point 6.
            if (WPCAllTracing.ajc$if_1()) {
                WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_6, this, this, internalFileType);
                }
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
            }
            if (WPCAPITracing.ajc$if_0()) {
                WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_6, this, this, internalFileType);
                }
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
            }

            // Stays null when no comparison below matches, and that null is what getFileType
            // returns.
            FileSpec.FileType returnFileType = null;

            // The stored string is compared exactly against each internal value in turn, and the
            // first match wins; for example, a value equal to CSV_ENUM.db yields FileType.CSV.
            if(internalFileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db))
                returnFileType = FileSpec.FileType.DELIMITED;
            else if(internalFileType.equals(SpecFileTypeEnum.TAB_DELIMITED_ENUM.db))
                returnFileType = FileSpec.FileType.TAB_DELIMITED;
            else if(internalFileType.equals(SpecFileTypeEnum.CSV_ENUM.db))
                returnFileType = FileSpec.FileType.CSV;
            else if(internalFileType.equals(SpecFileTypeEnum.FIXEDWIDTH_ENUM.db))
                returnFileType = FileSpec.FileType.FIXEDWIDTH;
            else if(internalFileType.equals(SpecFileTypeEnum.XML_ENUM.db))
                returnFileType = FileSpec.FileType.XML;
            else if(internalFileType.equals(SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db))
                returnFileType = FileSpec.FileType.GENERATED_DURING_FEED;

            // trace method return
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnFileType, ajc$tjp_6);
            }
            if (WPCAPITracing.ajc$if_0()) {
                WPCAPINonSensitiveTracing.aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnFileType, ajc$tjp_6);
            }

            // Return tracing above has already logged this value, null included.
            return returnFileType;
	}

	// join point metadata used by the tracing aspects
 static
    {
        // Runs once when the class loads, before any constructor, so the join-point fields used
        // throughout the class are ready.
        try {
            // The factory is tied to this class, so every join point built from it reports
            // FileSpecImpl as its declaring type.
            Factory factory = new Factory("FileSpecImpl.java", Class.forName("com.ibm.ccd.api.spec.FileSpecImpl"));
            // The parameter types and names are given as colon-terminated lists, for example
            // "context:id:", and they must match the constructor they describe.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.api.spec.FileSpecImpl",
                    "com.ibm.ccd.api.context.DefaultContextImpl:int:", "context:id:", ""), 54);
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.api.spec.FileSpecImpl",
                    "com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.element.interfaces.ISpec:", "context:spec:",
                    ""), 67);
            ajc$tjp_2 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.api.spec.FileSpecImpl",
                    "com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.ccd.element.interfaces.IMutableSpec:",
                    "context:spec:", ""), 80);
            // The modifier string "1" is public in java.lang.reflect.Modifier terms, and the
            // return type is written in binary-name form with a dollar sign for the nested
            // FileType.
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getFileType", "com.ibm.ccd.api.spec.FileSpecImpl", "", "", "",
                    "com.ibm.pim.spec.FileSpec$FileType"), 89);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDelimiter", "com.ibm.ccd.api.spec.FileSpecImpl", "java.lang.String:",
                    "delimiter:", "", "void"), 107);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIgnoreHeaderLineCount", "com.ibm.ccd.api.spec.FileSpecImpl", "int:",
                    "ignoreHeaderLines:", "", "void"), 119);
            // The modifier string "2" marks this helper as private, which differs from the other
            // entries.
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "convertInternalTypeFileTypeEnum", "com.ibm.ccd.api.spec.FileSpecImpl",
                    "java.lang.String:", "internalFileType:", "", "com.ibm.pim.spec.FileSpec$FileType"), 142);
        } catch (ClassNotFoundException e) {
            // A failed class lookup is turned into an Error, so the class fails to initialize
            // instead of running with unset join-point fields.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
