/*
 * Builds the SQL text that pairs each role id with one value to sort the role list by: the role
 * name, the description or the number of distinct users holding the role, always limited to the
 * current context's company. getSortQuery picks one private builder from the sort type, and any
 * type it does not match falls back to role name. When WPCAllTracing.ajc$if_1() is true, each
 * constructor and builder reports its entry, and each builder its returned query, to the
 * WPCAllNonSensitiveTracing aspect. The static initializer makes the join point descriptors those
 * reports need once, and all instances share them.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.console.common.AbstractSortCriteria;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
  Summary: This prepares sort queries for the role list
 */
public class RoleSortCriteria extends AbstractSortCriteria {
    public static final String copyright =			      
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * The sort type and order are kept by AbstractSortCriteria and read back through
	 * getSortType(); VARCHAR2_ENUM is passed as the column type for every sort type this class
	 * handles.
	 */
	public RoleSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		// trace entry
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(constructorJoinPoint, this, this, enSortType, enSortOrder));
		}
	}
	
	/**
	 *  This provides the sort query for the current sort type
	 *  @return String
	 */		
	@Override
	public String getSortQuery() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(getSortQueryJoinPoint, this, this));
		}
		// The null start is always replaced, because every switch branch, the default included,
		// assigns a builder's result.
		String sQuery = null;
		// The switch compares the enum's num field against the ConsoleSortingCriteriaEnum int
		// constants.
		switch (getSortType().num) {
			case ConsoleSortingCriteriaEnum.ROLE_NAME:
				sQuery = getSortQueryByRoleName();
				break;
			case ConsoleSortingCriteriaEnum.DESCRIPTION:
				sQuery = getSortQueryByDescription();			
				break;
			case ConsoleSortingCriteriaEnum.ROLE_ASSIGNEDTO:
				sQuery = getSortQueryByNumberAssignedTo();			
				break;
			// Unknown sort types are sorted by role name rather than failing.
			default:
				sQuery = getSortQueryByRoleName();			
		}
		// trace result
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, getSortQueryJoinPoint);
		}
		return sQuery;
	}
	
	/**
	 *  This provides the sort query for role name
	 *  @return String
	 */		
	private String getSortQueryByRoleName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(getSortQueryByRoleNameJoinPoint, this, this));
		}
		// Every query starts with a newline and indents its clauses, so it can be appended or
		// logged as a readable block.
		StringBuilder sbTmp = new StringBuilder();
		sbTmp.append("\n  SELECT ROL_ROLE_ID AS ID, ROL_ROLE_NAME AS VALUE ");
		sbTmp.append("\n  FROM TSEC_ROL_ROLE ");
		// The company id is read from the thread's current context on each call, so the same
		// instance yields a different query under a different company.
		sbTmp.append("\n  WHERE ROL_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId());
		String sQuery = sbTmp.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, getSortQueryByRoleNameJoinPoint);
		}
		return sQuery;
	}

	/**
	 *  This provides the sort query for description
	 *  @return String
	 */		
	private String getSortQueryByDescription() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(getSortQueryByDescriptionJoinPoint, this, this));
		}
		StringBuilder sbTmp = new StringBuilder();
		// Same shape as the role name query, with only the selected VALUE column changed to the
		// description.
		sbTmp.append("\n  SELECT ROL_ROLE_ID AS ID, ROL_ROLE_DESC AS VALUE ");
		sbTmp.append("\n  FROM TSEC_ROL_ROLE ");
		sbTmp.append("\n  WHERE ROL_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId());
		String sQuery = sbTmp.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, getSortQueryByDescriptionJoinPoint);
		}
		return sQuery;
	}

	/**
	 *  This provides the sort query for number assigned to
	 *  @return String
	 */		
	private String getSortQueryByNumberAssignedTo() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(getSortQueryByNumberAssignedToJoinPoint, this, this));
		}
		StringBuilder sbTmp = new StringBuilder();
		// DISTINCT stops a user mapped to one role more than once from being counted twice; a role
		// with no mapped users gets no row here at all.
		sbTmp.append("\n  SELECT URM_ROLE_ID AS ID, COUNT(DISTINCT URM_USER_ID) AS VALUE ");
		sbTmp.append("\n  FROM TSEC_URM_USER_ROLE_MAP ");
		// The trailing newline keeps GROUP BY off the id, so company 5 gives "WHERE URM_COMPANY_ID
		// = 5" followed by "GROUP BY URM_ROLE_ID" on its own line.
		sbTmp.append("\n  WHERE URM_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n");
		// Grouping by role id yields one count per role, matching the one-row-per-id shape of the
		// other two queries.
		sbTmp.append("  GROUP BY URM_ROLE_ID ");

		String sQuery = sbTmp.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, getSortQueryByNumberAssignedToJoinPoint);
		}
		return sQuery;
	}


	/**
	 * Set once in the static block and only read afterwards; each describes one traced constructor
	 * or method.
	 */
	private static final StaticPart constructorJoinPoint;
	private static final StaticPart getSortQueryJoinPoint;
	private static final StaticPart getSortQueryByRoleNameJoinPoint;
	private static final StaticPart getSortQueryByDescriptionJoinPoint;
	private static final StaticPart getSortQueryByNumberAssignedToJoinPoint;

	static {
		try {
			// Class.forName can throw a checked exception, so the whole setup sits in a try.
			Factory factory = new Factory("RoleSortCriteria.java",
					Class.forName("com.ibm.ccd.console.role.RoleSortCriteria"));
			constructorJoinPoint = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.console.role.RoleSortCriteria",
											"com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum:com.ibm.ccd.common.enums.gen.SortingOrderEnum:",
											"enSortType:enSortOrder:", ""), 26);
			getSortQueryJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSortQuery",
							"com.ibm.ccd.console.role.RoleSortCriteria", "",
							"", "", "java.lang.String"), 37);
			getSortQueryByRoleNameJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"2",
											"getSortQueryByRoleName",
											"com.ibm.ccd.console.role.RoleSortCriteria",
											"", "", "", "java.lang.String"), 64);
			getSortQueryByDescriptionJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"2",
											"getSortQueryByDescription",
											"com.ibm.ccd.console.role.RoleSortCriteria",
											"", "", "", "java.lang.String"), 74);
			getSortQueryByNumberAssignedToJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"2",
											"getSortQueryByNumberAssignedTo",
											"com.ibm.ccd.console.role.RoleSortCriteria",
											"", "", "", "java.lang.String"), 84);
		} catch (Throwable e) {
			// Any failure here fails class loading, so no instance can reach the tracing calls
			// with unset descriptors.
			throw rethrow(e);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable leave this method without a throws
		// clause; the RuntimeException return type only lets callers write "throw rethrow(e)".
		throw (T) thrown;
	}
}
