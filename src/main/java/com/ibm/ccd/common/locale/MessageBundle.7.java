package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import java.util.Locale;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MessageBundle
{
	/**
	 * Join point descriptors for the outer class's traced methods. They are handed to the tracing
	 * aspect together with each call's arguments and return value.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;

	/**
	 * Implementations build the link's html around whatever alt text the caller supplies, which
	 * may differ from getAlt().
	 */
	public interface ImageMapLink
	{
		/**
		 * Builds the html for this link with the given alt text.
		 * @param alt (alt text)
		 * @return html
		 */
	    public String toString( String alt );
	    /**
	     * Get the alt text
	     * @return the alt text
	     */
	    public String getAlt();
	}

	/**
	 * Intermediate form of an image tag whose alt text is localized.
	 */
	public static class Image implements ImageMapLink
	{
		/**
		 * -1 marks a dimension or border as unset. The six-argument dup relies on this value to
		 * decide when to inherit from the source image, so changing it would break that fallback.
		 */
		public static final int 		DEFAULT_WIDTH  	= -1;
		public static final int 		DEFAULT_HEIGHT  = -1;
		public static final int 		DEFAULT_BORDER  = -1;

		/**
		 * Null marks these attributes as unset. The six-argument dup tests for them by reference,
		 * so they must stay null for inheritance to work.
		 */
		public static final String		DEFAULT_ALIGN	= null;
		public static final String		DEFAULT_NAME	= null;
		public static final String		DEFAULT_ALT		= null;

		private String 					_src;
		private String 					_alt;
		private String					_onErrorSrc;
		private String					_onErrorAlt;
		private int						_height 		= DEFAULT_HEIGHT;
		private int						_width 			= DEFAULT_WIDTH;
		private int						_border 		= DEFAULT_BORDER;
		private String					_align 			= DEFAULT_ALIGN;
		private String					_name 			= DEFAULT_NAME;
		/**
		 * Stays null only if a constructor is given a null locale. Every constructor shown assigns
		 * it.
		 */
		private Locale					_locale			= null;

		/**
		 * Join point descriptors for Image's traced constructors and methods. The static block
		 * below fills them in; each one must match the signature it names, or the traces will
		 * report the wrong member.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;
		private static final JoinPoint.StaticPart ajc$tjp_4;
		private static final JoinPoint.StaticPart ajc$tjp_5;
		private static final JoinPoint.StaticPart ajc$tjp_6;
		private static final JoinPoint.StaticPart ajc$tjp_7;
		private static final JoinPoint.StaticPart ajc$tjp_8;
		private static final JoinPoint.StaticPart ajc$tjp_9;
		private static final JoinPoint.StaticPart ajc$tjp_10;
		private static final JoinPoint.StaticPart ajc$tjp_11;
		private static final JoinPoint.StaticPart ajc$tjp_12;
		private static final JoinPoint.StaticPart ajc$tjp_13;
		private static final JoinPoint.StaticPart ajc$tjp_14;
		private static final JoinPoint.StaticPart ajc$tjp_15;
		private static final JoinPoint.StaticPart ajc$tjp_16;
		private static final JoinPoint.StaticPart ajc$tjp_17;
		private static final JoinPoint.StaticPart ajc$tjp_18;
		private static final JoinPoint.StaticPart ajc$tjp_19;
		private static final JoinPoint.StaticPart ajc$tjp_20;
		private static final JoinPoint.StaticPart ajc$tjp_21;
		private static final JoinPoint.StaticPart ajc$tjp_22;
		private static final JoinPoint.StaticPart ajc$tjp_23;
		private static final JoinPoint.StaticPart ajc$tjp_24;

		// Static join points used by the tracing aspect
		static
		{
			try
			{
				Factory factory = new Factory( "MessageBundle.java",
						Class.forName( "com.ibm.ccd.common.locale.MessageBundle$Image" ) );
				ajc$tjp_0 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "0", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:", "locale:src:alt:", "" ), 1763 );
				ajc$tjp_1 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "0", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:",
						"locale:src:alt:width:height:align:name:", "" ), 1770 );
				ajc$tjp_10 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:", "alt:", "", "java.lang.String" ), 1833 );
				ajc$tjp_11 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toStringForLocalizedGraphic",
						"com.ibm.ccd.common.locale.MessageBundle$Image", "java.lang.String:", "alt:", "",
						"java.lang.String" ), 1838 );
				ajc$tjp_12 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:int:", "width:height:border:", "", "java.lang.String" ), 1848 );
				ajc$tjp_13 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toStrigForLocalizedGraphic",
						"com.ibm.ccd.common.locale.MessageBundle$Image", "int:int:int:", "width:height:border:", "",
						"java.lang.String" ), 1853 );
				ajc$tjp_14 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "2", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:int:",
						"src:alt:width:height:align:name:border:", "", "java.lang.String" ), 1858 );
				ajc$tjp_15 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toThumbnail", "com.ibm.ccd.common.locale.MessageBundle$Image", "",
						"", "", "java.lang.String" ), 1874 );
				ajc$tjp_16 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "2", "toLocalizedSrc", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"", "", "", "java.lang.String" ), 1890 );
				ajc$tjp_17 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getSrc", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1896 );
				ajc$tjp_18 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getAlt", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1901 );
				ajc$tjp_19 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getWidth", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "int" ), 1906 );
				ajc$tjp_2 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "1", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
						"locale:src:alt:width:height:align:name:onErrorSrc:onErrorAlt:", "" ), 1785 );
				ajc$tjp_20 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getHeight", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "int" ), 1912 );
				ajc$tjp_21 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getAlign", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1917 );
				ajc$tjp_22 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "setAlign", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:", "align:", "", "void" ), 1922 );
				ajc$tjp_23 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getName", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1927 );
				ajc$tjp_24 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "cloneImage", "com.ibm.ccd.common.locale.MessageBundle$Image", "",
						"", "", "com.ibm.ccd.common.locale.MessageBundle$Image" ), 1932 );
				ajc$tjp_3 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:java.lang.String:", "alt:width:height:align:name:",
						"", "java.lang.String" ), 1798 );
				ajc$tjp_4 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:int:", "alt:width:height:align:border:", "",
						"java.lang.String" ), 1803 );
				ajc$tjp_5 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:", "alt:width:height:align:", "", "java.lang.String" ),
						1808 );
				ajc$tjp_6 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:java.lang.String:java.lang.String:", "width:height:align:name:", "",
						"java.lang.String" ), 1813 );
				ajc$tjp_7 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:", "align:border:", "", "java.lang.String" ), 1818 );
				ajc$tjp_8 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:java.lang.String:int:", "align:alt:border:", "", "java.lang.String" ), 1823 );
				ajc$tjp_9 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:java.lang.String:", "width:height:align:", "", "java.lang.String" ), 1828 );
			}
			catch( Throwable undeclared$ )
			{
				// Any failure while building the join point descriptors, such as Class.forName not
				// finding the class, is rethrown unchanged. It then aborts initialization of
				// Image.
				throw rethrow$( undeclared$ );
			}
		}

		/**
		 * Creates an image with a source path and alt text for the given locale.
		 *
		 * @param locale locale of the image.
		 * @param src source path of the image.
		 * @param alt text used for the alt and title attributes.
		 */
		/* friend */ Image( Locale locale, String src, String alt )
		{
			// The trace runs before any field is set, so the aspect sees the raw arguments. It
			// runs only when tracing is switched on.
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] {locale, src, alt}));
			}

			_src    = src;
			_alt    = alt;
			_locale = locale;
		}

		/**
		 * Creates an image that also carries width, height, align and name.
		 *
		 * @param locale (locale of the image)
		 * @param src (source path)
		 * @param alt (alt text)
		 * @param width (px width)
		 * @param height (px height)
		 * @param align (alignment on page)
		 * @param name (javascript name)
		 */
		/* friend */ Image( Locale locale, String src, String alt, int width, int height, String align, String name )
		{
			// Package-private, like the three-argument constructor, so code outside this package
			// has to use the nine-argument form. The onError source and alt stay null here.
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {locale, src, alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
			}

			_src    = src;
			_alt    = alt;
			_width  = width;
			_height = height;
			_align  = align;
			_name   = name;
			_locale = locale;
		}

		/**
		 * Creates an image that also carries an alternative source and alt text for errors.
		 *
		 */
		public Image( Locale locale, String src, String alt, int width, int height, String align, String name, String onErrorSrc, String onErrorAlt )
		{
			if( WPCAllTracing.ajc$if_1() )
			{
				// The int arguments are boxed into the argument array only when tracing is on, so
				// there is no boxing cost otherwise.
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[] {locale, src, alt, Conversions.intObject(width), Conversions.intObject(height), align, name, onErrorSrc, onErrorAlt}));
			}

			_src        = src;
			_alt        = alt;
			_width      = width;
			_height     = height;
			_align      = align;
			_name       = name;
			_locale     = locale;
			_onErrorSrc = onErrorSrc;
			_onErrorAlt = onErrorAlt;
		}

	    /**
	     * Builds the img tag from this image's source and border and the given attributes.
	     */
	    public String toString( String alt, int width, int height, String align, String name )
	    {
	    	if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, new Object[] {alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
			}

			// Always uses this image's own source and border. The alt, size, align and name come
			// only from the arguments, not from the stored fields, so passing -1 or null here does
			// not fall back to them.
			String html = toString( _src, alt, width, height, align, name, _border );
			// Reports the built html as the return value to the tracing aspect before returning
			// it.
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(html, ajc$tjp_3);
			}
			return html;
	    }
	}

	/**
	 * Copy of an image with a different alt text.
	 *
	 * @param image
	 * @param alt
	 * @return the copy
	 */
	public static Image dup( Image image, String alt )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			// The join point has null this and target because the method is static.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_58, null, null, image, alt));
		}

		// Keeps the source image's width, height, align and name. A null alt is inherited too,
		// through the defaulting in the six-argument dup.
		Image dup = dup(image, alt, image.getWidth(), image.getHeight(), image.getAlign(), image.getName());
		// The after-returning trace gets the new copy, not the source image.
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_58);
		}
		return dup;
	}

	/**
	 * Get convenient wrapper for getting one image from another without impacting its
	 * alt value.
	 *
	 * @param image
	 * @param width
	 * @param height
	 * @param align
	 * @return the copy
	 */
	public static Image dup( Image image, int width, int height, String align )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_59, null, null, new Object[] {image, Conversions.intObject(width), Conversions.intObject(height), align}));
		}

		// Passes the source image's alt explicitly, so only the size, align and name change. The
		// name is kept from the source image.
		Image dup = dup(image, image.getAlt(), width, height, align, image.getName());
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_59);
		}
		return dup;
	}

	/**
	 * Get convenient wrapper for getting one image from another without impacting its
	 * alt value.
	 *
	 * @param image
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 * @return the copy
	 */
	public static Image dup( Image image, int width, int height, String align, String name )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_60, null, null, new Object[] {image, Conversions.intObject(width), Conversions.intObject(height), align, name}));
		}

		// Same as the four-argument form, but the name can also be replaced. A null name still
		// inherits the source image's name.
		Image dup = dup(image, image.getAlt(), width, height, align, name);
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_60);
		}
		return dup;
	}

	/**
	 * Get portable image resource with different alt tag; default values are taken from the given image.
	 *
	 * @return the copy for the current locale
	 */
	public static Image dup( Image image, String alt, int width, int height, String align, String name )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_61, null, null, new Object[] {image, alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
		}

		// Each argument falls back to the source image's value when it equals its "unset"
		// constant. The String checks compare by reference against null constants, so only a null
		// alt, align or name inherits; an empty string is kept as given. Width and height inherit
		// only on exactly -1, so a caller cannot ask for an explicit -1.
		alt    = (alt    == Image.DEFAULT_ALT)	? image.getAlt()    : alt;
		width  = (width  == -1)			? image.getWidth()  : width;
		height = (height == -1)			? image.getHeight() : height;
		align  = (align  == Image.DEFAULT_ALIGN)? image.getAlign()  : align;
		name   = (name   == Image.DEFAULT_NAME)? image.getName()   : name;

		/**
		 * Remove the current locale's "/locales/<locale>" segment from the source path.
		 */
		AustinContext context = AustinContext.getCurrentContext();

		// The copy takes the current request's locale, not the locale of the source image. The
		// source path has "/locales/" plus the current locale's toString() replaced by an empty
		// string. For example, "/img/locales/en_US/logo.gif" under en_US becomes "/img/logo.gif".
		// A path built for another locale keeps its segment unchanged. The copy's onError source
		// and alt are left null, and its border stays at the default.
		Image dup = new Image(
				 context.getLocaleContext().getLocale(),								 			/* Locale */
				 StringUtils.replaceString( 							 			     			/* url */
					 image.getSrc(),
					 "/locales/" +
					 context.getLocaleContext().getLocale().toString(),
					 ""
				 ),
				 alt,
				 width,
				 height,
				 align,
				 name
			);

		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_61);
		}
		return dup;
	}

	/**
	 * Throws any Throwable, checked ones included, without declaring it. The RuntimeException
	 * return type lets callers write "throw rethrow$(...)", so the compiler treats that path as
	 * ending there. It never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}
}
