package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds display settings and paging state for a table rendered in a page. Every public method is
 * wrapped in the same tracing pattern: a before-advice call, then the real work, then an
 * after-returning call. The after-returning call also receives the result when there is one. Both
 * calls run only when WPCAllTracing.ajc$if_1() is true.
 */
public class TableBean {
	public int subMenu;

	String reloadTableFormName;

	String tableBeanFormName;

	int pageSize;

	boolean searchAble;

	int tableStartAtRow;

	int dsStartAtRow;

	int sortOrder;

	ArrayList tableRows;

	boolean dsSearchAble;

	ArrayList hideCols;

	String outerTableInfo;

	String oddFontColor;

	String evenColor;

	String oddColor;

	String headerEvenColor;

	String headerOddColor;

	String headerFontColor;

	private static final JoinPoint.StaticPart ajc$tjp_77;

	private static final JoinPoint.StaticPart ajc$tjp_78;

	private static final JoinPoint.StaticPart ajc$tjp_79;

	private static final JoinPoint.StaticPart ajc$tjp_80;

	private static final JoinPoint.StaticPart ajc$tjp_81;

	private static final JoinPoint.StaticPart ajc$tjp_82;

	private static final JoinPoint.StaticPart ajc$tjp_83;

	private static final JoinPoint.StaticPart ajc$tjp_84;

	private static final JoinPoint.StaticPart ajc$tjp_85;

	private static final JoinPoint.StaticPart ajc$tjp_86;

	private static final JoinPoint.StaticPart ajc$tjp_87;

	private static final JoinPoint.StaticPart ajc$tjp_88;

	private static final JoinPoint.StaticPart ajc$tjp_89;

	private static final JoinPoint.StaticPart ajc$tjp_90;

	private static final JoinPoint.StaticPart ajc$tjp_91;

	private static final JoinPoint.StaticPart ajc$tjp_92;

	private static final JoinPoint.StaticPart ajc$tjp_93;

	private static final JoinPoint.StaticPart ajc$tjp_94;

	private static final JoinPoint.StaticPart ajc$tjp_95;

	private static final JoinPoint.StaticPart ajc$tjp_96;

	private static final JoinPoint.StaticPart ajc$tjp_97;

	private static final JoinPoint.StaticPart ajc$tjp_98;

	public void setOddFontColor(final String oddFontColor) {
		// The join point is built only inside this check, so no tracing objects are created when
		// tracing is off. Each method uses its own ajc$tjp_ static part, and that part must be the
		// same in the before call and the after call.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_77, this, this, oddFontColor));
		}
		this.oddFontColor = oddFontColor;
		// This after-returning call is skipped if the assignment above throws, so the two tracing
		// calls do not always come in pairs.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_77);
		}
	}

	public void setEvenBgColor(final String evenColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_78, this, this, evenColor));
		}
		this.evenColor = evenColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_78);
		}
	}

	public void setOddBgColor(final String oddColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_79, this, this, oddColor));
		}
		this.oddColor = oddColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_79);
		}
	}

	public void setEvenHeaderColor(final String headerEvenColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_80, this, this, headerEvenColor));
		}
		this.headerEvenColor = headerEvenColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_80);
		}
	}

	public void setOddHeaderColor(final String headerOddColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_81, this, this, headerOddColor));
		}
		this.headerOddColor = headerOddColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_81);
		}
	}

	public void setHeaderFontColor(final String headerFontColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_82, this, this, headerFontColor));
		}
		this.headerFontColor = headerFontColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_82);
		}
	}

	public void setOuterTableInfo(final String outerTableInfo) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_83, this, this, outerTableInfo));
		}
		this.outerTableInfo = outerTableInfo;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_83);
		}
	}

	public int getNumberOfRows() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_84, this, this));
		}
		// A null tableRows counts as an empty table, so callers get 0 instead of a
		// NullPointerException.
		final int result = this.tableRows == null ? 0 : this.tableRows.size();
		if (WPCAllTracing.ajc$if_1()) {
			// The int result is boxed only for the tracing call. The value returned to the caller
			// is the unboxed result.
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_84);
		}
		return result;
	}

	/**
	 * The value is stored as given, and no range check is made on it.
	 */
	public void setSortOrder(final int sortOrder) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(sortOrder)));
		}
		this.sortOrder = sortOrder;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_85);
		}
	}

	public int getPageSize() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_86, this, this));
		}
		final int result = this.pageSize;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_86);
		}
		return result;
	}

	public boolean isSearchAble() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_87, this, this));
		}
		final boolean result = this.searchAble;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_87);
		}
		return result;
	}

	public boolean isDsSearchAble() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_88, this, this));
		}
		final boolean result = this.dsSearchAble;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_88);
		}
		return result;
	}

	public int getSubMenu() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_89, this, this));
		}
		final int result = this.subMenu;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_89);
		}
		return result;
	}

	public AustinContext getContext() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_90, this, this));
		}
		// This value is looked up each time from the current context rather than stored in the
		// bean, so two calls on different threads or requests can return different contexts.
		final AustinContext result = AustinContext.getCurrentContext();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_90);
		}
		return result;
	}

	public String getReloadTableFormName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_91, this, this));
		}
		final String result = this.reloadTableFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_91);
		}
		return result;
	}

	public void setReloadTableFormName(final String reloadTableFormName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_92, this, this, reloadTableFormName));
		}
		this.reloadTableFormName = reloadTableFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_92);
		}
	}

	public String getTableBeanFormName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_93, this, this));
		}
		final String result = this.tableBeanFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_93);
		}
		return result;
	}

	/**
	 * The parameter name differs from the field, but it is stored directly into tableBeanFormName.
	 */
	public void setTableBeanFormName(final String beanFormName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_94, this, this, beanFormName));
		}
		this.tableBeanFormName = beanFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_94);
		}
	}

	public int getTableStartAtRow() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_95, this, this));
		}
		final int result = this.tableStartAtRow;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_95);
		}
		return result;
	}

	/**
	 * The 25 is a fixed step and does not follow pageSize. For example, 26 rows with
	 * tableStartAtRow 25 return 0. A start of 0 with exactly one row would return -25, because 0 %
	 * 25 is 0 and 0 equals 1 - 1.
	 */
	public int getTableStartAtRowForDelAction() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_96, this, this));
		}
		// steps back 25 rows when the start row sits on a 25-row boundary at the last row
		final int result = this.tableStartAtRow % 25 == 0
				&& this.tableStartAtRow == getNumberOfRows() - 1 ? this.tableStartAtRow - 25
				: this.tableStartAtRow;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_96);
		}
		return result;
	}

	public boolean isColumnHidden(final int column) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_97, this, this, Conversions.intObject(column)));
		}
		// Hidden columns are matched against their decimal string form, so hideCols must hold
		// Strings such as "3". An Integer 3 in the list never matches. A null list means no column
		// is hidden.
		final boolean result = this.hideCols != null
				&& this.hideCols.contains("" + column);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_97);
		}
		return result;
	}

	/**
	 * Only dsStartAtRow is adjusted here; totalRows itself is not stored. A start row already
	 * below totalRows is kept as it is. pageSize must be non-zero whenever totalRows > pageSize,
	 * because the modulo and division would otherwise throw ArithmeticException.
	 */
	public void setTotalRows(final int totalRows) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_98, this, this, Conversions.intObject(totalRows)));
		}
		// moves the data-set start row back to the start of the last page when it lies past the end
		if (this.dsStartAtRow >= totalRows && totalRows > 0) {
			// Once this branch is reached, dsStartAtRow is reset only when totalRows is positive,
			// so a count of zero leaves the start row untouched. When every row fits on one page,
			// the start row goes back to 0.
			if (totalRows <= this.pageSize) {
				this.dsStartAtRow = 0;
			} else if (totalRows % this.pageSize != 0) {
				// A partial last page starts at the last full multiple of pageSize. For example,
				// pageSize 10 and totalRows 47 give 10 * 4 = 40, so rows 40 to 46 form the final
				// page.
				this.dsStartAtRow = this.pageSize * (totalRows / this.pageSize);
			} else {
				// When totalRows divides evenly, totalRows / pageSize would point one page past
				// the end, so one page is subtracted. For example, pageSize 10 and totalRows 50
				// give 10 * (5 - 1) = 40, so rows 40 to 49 form the final page.
				this.dsStartAtRow = this.pageSize
						* (totalRows / this.pageSize - 1);
			}
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_98);
		}
	}

	/**
	 * The cast to T is unchecked, which lets this method throw any Throwable, including a checked
	 * one, without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
