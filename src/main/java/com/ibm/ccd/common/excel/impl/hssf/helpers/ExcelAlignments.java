/*
 * Maps seven alignment names to the short values 0 to 6 and lists the accepted names. A static
 * block fills a Hashtable from two parallel arrays by position. getStyle then hands that table,
 * with the description Alignment, to ExcelStyleUtil for the lookup. AllExcelStyles tries this
 * table first, so a name here takes precedence over the same name in any later table. Both public
 * methods are traced before and after when the tracing guard is on.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExcelAlignments
{
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";
	/** Logger for this class. */
	private static Logger logger = Logger.getLogger( ExcelAlignments.class
			.getName() );

	private static String sDescription = "Alignment";

	/**
	 * Filled once by the second static block and only read afterwards. It is null until that block
	 * has run.
	 */
	private static Hashtable hashOfStyles = null;

	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getStyleJp;
	private static final JoinPoint.StaticPart getAllStylesJp;

	/*
	 * Join points used for tracing
	 */
	static
	{
		try
		{
			Factory factory = new Factory( "ExcelAlignments.java",
					Class.forName( "com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelAlignments" ) );
			constructorJp = factory.makeSJP( "constructor-execution",
					factory.makeConstructorSig( "1",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelAlignments", "", "", "" ),
					26 );
			getStyleJp = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "getStyle",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelAlignments",
							"java.lang.String:", "sRequestedStyle:",
							"com.ibm.ccd.common.error.AustinException:", "short" ),
					65 );
			getAllStylesJp = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "getAllStyles",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelAlignments",
							"", "", "", "[Ljava.lang.String;" ),
					75 );
		}
		catch ( ClassNotFoundException e )
		{
			// A failed class lookup leaves the class uninitialised, so every later use of it
			// fails.
			throw new ExceptionInInitializerError( e );
		}
	}

	/**
	 * This class contains all of the alignments for Excel.
	 */
	public ExcelAlignments()
	{
		super();
		if ( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
							Factory.makeJP( constructorJp, this, this ) );
		}
	}

	/**
	 * Position x here pairs with position x in validShortStyles. Both arrays must stay the same
	 * length and in step, or the build loop throws or maps names to the wrong values.
	 */
	private static final String[] validStringStyles =
	{ "ALIGN_GENERAL", "ALIGN_LEFT", "ALIGN_CENTER", "ALIGN_RIGHT",
			"ALIGN_FILL", "ALIGN_JUSTIFY", "ALIGN_CENTER_SELECTION" };

	/** Short values of the alignments, in the order of validStringStyles. */
	final public static Short[] validShortStyles =
	{ new Short( (short) 0 ),
			new Short( (short) 1 ),
			new Short( (short) 2 ),
			new Short( (short) 3 ),
			new Short( (short) 4 ),
			new Short( (short) 5 ),
			new Short( (short) 6 ) };


	/*
	 * Static initialization code for this class - build out the data-structure
	 */
	static
	{
		// This block must stay textually after both array initialisers. Static initialisers run in
		// source order, so the arrays would still be null here otherwise.
		hashOfStyles = new Hashtable();
		for ( int x = 0; x < validStringStyles.length; x++ )
		{
			// Example: x = 3 maps ALIGN_RIGHT to 3. A duplicate name would keep only its last
			// value, because put replaces the earlier entry.
			hashOfStyles.put( validStringStyles[ x ], validShortStyles[ x ] );
		}
	}

	/**
	 * getStyle(String)
	 * 
	 * @param sRequestedStyle
	 * @return short
	 * @throws AustinException
	 */
	public static short getStyle( String sRequestedStyle )
			throws AustinException
	{
		try
		{
			try
			{
				if ( WPCAllTracing.ajc$if_1() )
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP( getStyleJp, null, null, sRequestedStyle ) );
				}
				short processingResult;
				// The lookup itself, including what happens for an unknown name, belongs to
				// ExcelStyleUtil. The declared AustinException is what AllExcelStyles catches to
				// move on to its next table.
				processingResult = ExcelStyleUtil.getStyle( sRequestedStyle,
						hashOfStyles, sDescription );
				if ( WPCAllTracing.ajc$if_1() )
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									Conversions.shortObject( processingResult ), getStyleJp );
				}
				return processingResult;
			}
			catch ( Exception e )
			{
				if ( WPCAllTracing.ajc$if_1() )
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, getStyleJp );
				}
				throw e;
			}
		}
		catch ( Exception e )
		{
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
		}
	}

	/**
	 * getAllStyles
	 * 
	 * @return String Array
	 */
	public static String[] getAllStyles()
	{
		if ( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP( getAllStylesJp, null, null ) );
		}
		String[] processingResult;
		// The returned array is validStringStyles itself, in declaration order, not a new copy.
		processingResult = validStringStyles;
		if ( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							processingResult, getAllStylesJp );
		}
		return processingResult;
	}
}
