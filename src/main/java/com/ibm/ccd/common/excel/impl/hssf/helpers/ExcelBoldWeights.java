/*
 * Maps the two bold-weight names to their short values, 400 for normal and 700 for bold, and lists
 * the accepted names. As in the alignment helper, a static block builds a Hashtable from two
 * parallel arrays by position. getIndexForBoldWeight then delegates the lookup to ExcelStyleUtil
 * with the description BoldWeights. AllExcelStyles does not consult this table, so bold weights
 * resolve only through this class. Both public methods carry guarded before and after tracing
 * calls.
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

public class ExcelBoldWeights
{
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";
	/** Logger for this class. */
	private static Logger logger = Logger.getLogger( ExcelBorders.class
			.getName() );

	private static String sDescription = "BoldWeights";

	/**
	 * Built once by the later static block and only read afterwards. It is null until that block
	 * runs.
	 */
	private static Hashtable hashOfBoldWeights = null;

	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getIndexForBoldWeightJp;
	private static final JoinPoint.StaticPart getAllBoldWeightsJp;

	/*
	 * Join points used for tracing
	 */
	static
	{
		try
		{
			Factory factory = new Factory( "ExcelBoldWeights.java",
					Class.forName( "com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBoldWeights" ) );
			constructorJp = factory.makeSJP( "constructor-execution",
					factory.makeConstructorSig( "1",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBoldWeights", "", "", "" ),
					27 );
			// The descriptor records getIndexForBoldWeight as public static (modifier flags 9)
			// with one String parameter and AustinException.
			getIndexForBoldWeightJp = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "getIndexForBoldWeight",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBoldWeights",
							"java.lang.String:", "sRequestedBoldWeight:",
							"com.ibm.ccd.common.error.AustinException:", "short" ),
					60 );
			getAllBoldWeightsJp = factory.makeSJP( "method-execution",
					factory.makeMethodSig( "9", "getAllBoldWeights",
							"com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBoldWeights",
							"", "", "", "[Ljava.lang.String;" ),
					70 );
		}
		catch ( ClassNotFoundException e )
		{
			throw new ExceptionInInitializerError( e );
		}
	}

	/**
	 * This class contains all of the boldweights for Excel.
	 */
	public ExcelBoldWeights()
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
	 * Parallel to validShortBoldWeights: index 0 is normal and index 1 is bold, and both arrays
	 * must keep the same length.
	 */
	private static final String[] validStringBoldWeights =
	{ "BOLDWEIGHT_NORMAL", "BOLDWEIGHT_BOLD" };

	/** Bold weight short values, in the order of validStringBoldWeights. */
	final public static Short[] validShortBoldWeights =
	{ new Short( (short) 400 ), new Short( (short) 700 ) };


	/*
	 * Static initialization code for this class - build out the data-structure
	 */
	static
	{
		// Runs after both arrays are initialised, because it sits below them in source order.
		hashOfBoldWeights = new Hashtable();
		for ( int x = 0; x < validStringBoldWeights.length; x++ )
		{
			// Example: x = 1 stores BOLDWEIGHT_BOLD mapped to 700.
			hashOfBoldWeights.put(validStringBoldWeights[x], validShortBoldWeights[x]);
		}
	}

	/**
	 * getIndexForBoldWeight
	 * 
	 * @param sRequestedBoldWeight
	 * @return short - the boldweight (which is an index).
	 * @throws AustinException
	 */
	public static short getIndexForBoldWeight( String sRequestedBoldWeight )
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
									Factory.makeJP( getIndexForBoldWeightJp, null, null, sRequestedBoldWeight ) );
				}
				short processingResult;
				// Returns the weight value itself, for example 700 for BOLDWEIGHT_BOLD, not a
				// position in the array. A name the utility rejects leaves through both catch
				// blocks below.
				processingResult = ExcelStyleUtil.getStyle( sRequestedBoldWeight,
						hashOfBoldWeights, sDescription );
				if ( WPCAllTracing.ajc$if_1() )
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									Conversions.shortObject( processingResult ), getIndexForBoldWeightJp );
				}
				return processingResult;
			}
			catch ( Exception e )
			{
				// Failures are reported to guarded non-sensitive tracing, then unconditionally to
				// exception tracing in the outer catch, and then rethrown unchanged.
				if ( WPCAllTracing.ajc$if_1() )
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e,
									getIndexForBoldWeightJp );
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
	 * getAllBoldWeights
	 * 
	 * @return String Array
	 */
	public static String[] getAllBoldWeights()
	{
		if ( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP( getAllBoldWeightsJp, null, null ) );
		}
		String[] processingResult;
		// Callers receive the validStringBoldWeights array itself, with normal before bold.
		processingResult = validStringBoldWeights;
		if ( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							processingResult, getAllBoldWeightsJp );
		}
		return processingResult;
	}
}
