/*
 * Holds the bodies of a SELECT, FROM and WHERE clause, without their keywords, and builds query
 * text from them on each call. getQuery joins the three clauses, one per line, and adds WHERE only
 * when the where text is non-empty as judged by StringUtils.isEmpty. getCountQuery ignores the
 * select text: it wraps SELECT * over the same FROM and WHERE in an outer SELECT COUNT(1) and
 * returns the number of rows the query would match. Clause texts are inserted verbatim, so callers
 * must pass valid SQL fragments; the fields are set only in the constructor.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectFromWhere {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Clause bodies as passed to the constructor; for example "T" for _from and "A = 1" for
	 * _where, with the keywords added by the query builders.
	 */
	private String _select;
	private String _from;
	private String _where;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;

	static {
		Factory factory = new Factory("SelectFromWhere.java", SelectFromWhere.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.db.SelectFromWhere", "java.lang.String:java.lang.String:java.lang.String:", "select:from:where:", ""), 33);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelect", "com.ibm.ccd.common.db.SelectFromWhere", "", "", "", "java.lang.String"), 40);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFrom", "com.ibm.ccd.common.db.SelectFromWhere", "", "", "", "java.lang.String"), 45);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWhere", "com.ibm.ccd.common.db.SelectFromWhere", "", "", "", "java.lang.String"), 50);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCountQuery", "com.ibm.ccd.common.db.SelectFromWhere", "", "", "", "java.lang.String"), 55);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuery", "com.ibm.ccd.common.db.SelectFromWhere", "", "", "", "java.lang.String"), 67);
	}

	public SelectFromWhere(String select, String from, String where)	{
		super();
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0,(Object)this,(Object)this,new Object[]{select,from,where}));
		_select = select;
		_from = from;
		_where = where;
	}


	public String getSelect() {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1,(Object)this,(Object)this));
		String result = _select;
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_1);
		return result;
	}

	public String getFrom() {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2,(Object)this,(Object)this));
		String result = _from;
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_2);
		return result;
	}

	public String getWhere() {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_3,(Object)this,(Object)this));
		String result = _where;
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_3);
		return result;
	}

	/**
	 * Counts rows without running the full select list. With from "T" and where "A = 1", the
	 * result is, on separate lines, SELECT COUNT(1), then FROM ( SELECT *, then FROM T, then WHERE
	 * A = 1, then ) AS DUMMY_ALIAS_02. With an empty where, that line is left blank.
	 */
	public String getCountQuery()	{
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_4,(Object)this,(Object)this));
		// The inner query is a derived table in the outer FROM, and it gets the alias
		// DUMMY_ALIAS_02 because SQL databases often require such a subquery to be named.
		String result = (
			"\n SELECT COUNT(1) \n" +
			"   FROM ( SELECT * \n" +
			(
				StringUtils.isEmpty(_from) ?
				null : 
				"   FROM " + _from		
			) +
			"\n" + 	
			(
				StringUtils.isEmpty(_where) ?
				"" : 
				"  WHERE " + _where
			) +
			"\n" +
			"        " +
			") " + 
			"AS DUMMY_ALIAS_02"		
		);
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_4);
		return result;
	}

	
	/**
	 * With select "ID", from "T" and an empty where, this returns a leading newline, then " SELECT
	 * ID", then "   FROM T", then an empty final line. The text does not end in a semicolon, so
	 * callers can append more.
	 */
	public String getQuery()	{
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_5,(Object)this,(Object)this));
		String result = (
			"\n" + 
			(
				StringUtils.isEmpty(_select) ?
				null : 
				" SELECT " + _select
			) +
			"\n" +
			(
				StringUtils.isEmpty(_from) ?
				null : 
				"   FROM " + _from		
			) +
			"\n" + 	
			(
				StringUtils.isEmpty(_where) ?
				"" : 
				"  WHERE " + _where
			)
		);
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_5);
		return result;
	}
}
