package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This form of search criteria allows an administrator to search for a specific
 * category path
 */
public class CategoryPathSearchCriteria extends AbstractEntrySearchCriteria {

	// constructors

	public CategoryPathSearchCriteria(IContainer container, ICategoryTree ctr) {
		super(container, "["
				+ container.getName()
				+ ": "
				+ CategoryAttributeEnum.PATH_FULL_PATH_ENUM.toString()
				+ "]");
		m_ctr = ctr;
		if (ctr != null) {
			m_ctrId = ctr.getId();
		}
	}

	public CategoryPathSearchCriteria(IContainer container, int ctrId) {
		super(container, "["
				+ container.getName()
				+ ": "
				+ CategoryAttributeEnum.PATH_FULL_PATH_ENUM.toString()
				+ "]");
		m_ctrId = ctrId;
	}

	private static Logger logger = Logger
			.getLogger(CategoryPathSearchCriteria.class.getName());

	public static final String copyright = com.ibm.ccd.copyright.Copyright.COPYRIGHT;

	// local data

	private ICategoryTree m_ctr = null;

	private int m_ctrId;

	// methods

	/*
	 * Generate a query fragment for a this criteria's category.
	 * 
	 * @return a query fragment string
	 */
	public String getQuery() {

		StringBuffer sb = new StringBuffer();

		// If searching by the container and category are the same, dont make
		// reference to hierarchy
		if (getCtr() == null) {
			// Loaded lazily from m_ctrId when the tree object was not passed in.
			m_ctr = CategoryTree.getById(m_ctrId);
		}
		if ((getContainer().getContainerType().num == this.getCtr()
				.getContainerType().num)
				&& (getContainer().getId() == ((getCtr() != null) ? getCtr().getId() : m_ctrId))) {
			// Same tree as the container: the path is compared directly, without a hierarchy name
			// condition.
			sb.append(getObjectForQueryString() + ".path");
		} else {
			sb.append(getObjectForQueryString() + ".category.hierarchy.name = '"
					+ StringUtils.escapeSqlExact(this.getCtr().getName()) + "' and ");
			sb.append(getObjectForQueryString() + ".category.path");
		}
		sb.append(" ");
		sb
				.append(SearchUtils.buildStringOperatorFromSearchPredicate(
						isNegated(), getPredicate()));
		sb.append(" ");

		String rightOperand = "";

		String searchData = getSearchData();
		// With null search data the fragment ends in the operator with no right operand.
		if (searchData != null) {

			List arguments = new ArrayList();
			if (parsePathConstruct(searchData, arguments)) {

				String firstArgument = (String) arguments.get(0);
				// Strips the outer single quotes, e.g. "'a/b'" becomes "a/b".
				firstArgument = firstArgument.substring(1, firstArgument
						.length() - 1);
				// if two arguments, and second arg indicates backslash as
				// the path separator, the backslashes in the search data
				// must not be escaped.
				boolean bTwoArguments = (arguments.size() == 2);
				boolean bBackslashAsPathSeparator = false;

				if (bTwoArguments && ((String) arguments.get(1)).equals("'\\'")) {
					bBackslashAsPathSeparator = true;
					// temporarily replace backslashes with a character we
					// know is not used.
					firstArgument = firstArgument.replace('\\', (char) 0xF8FF);
				}

				// Collapses doubled quotes typed inside the literal before the operand builder
				// quotes it again, e.g. "O''Neil" becomes "O'Neil".
				firstArgument = firstArgument.replaceAll("''", "'");

				firstArgument = SearchCriteriaUtils.buildRightOperandFromSearchData(
						firstArgument, SqlColumnType.STRING, getPredicate(),
						false);

				// Read before the backslash separators are restored, so only backslashes added by
				// escaping trigger the ESCAPE clause.
				boolean firstArgumentConatinsEscapeChar = firstArgument
						.indexOf('\\') != -1;

				if (bTwoArguments) {
					if (bBackslashAsPathSeparator) {
						firstArgument = firstArgument.replace((char) 0xF8FF,
								'\\');
					}
					rightOperand = "path(" + firstArgument + ", "
							+ buildSeparatorLiteral((String) arguments.get(1)) + ")";
				} else {
					rightOperand = "path(" + firstArgument + ")";
				}

				// Predicates 1, 2 and 3 get an ESCAPE clause whenever the escaped operand contains
				// a backslash.
				if (firstArgumentConatinsEscapeChar
						&& (getPredicate().num == SearchPredicateEnum.CONTAINS
								|| getPredicate().num == SearchPredicateEnum.BEGINS_WITH || getPredicate().num == SearchPredicateEnum.ENDS_WITH)) {
					rightOperand += " ESCAPE '\\'";
				}
			} else {
				// Search data that is not a path(...) call is used as a plain string operand with
				// escaping.
				rightOperand = SearchCriteriaUtils.buildRightOperandFromSearchData(
						searchData, SqlColumnType.STRING, getPredicate(), true);
			}
		}

		sb.append(rightOperand);

		return sb.toString();
	}

	/**
	 * Accepts "path('x')" or "path('x', 'c')", case-insensitively, trimming spaces; on true,
	 * arguments holds the quoted first argument and optionally the three-character separator.
	 */
	private boolean parsePathConstruct(String searchData, List arguments) {

		// must begin with "path"
		String s = searchData.trim().toLowerCase();
		if (!s.startsWith("path")) {
			return false;
		}
		// must end with ")"
		if (!s.endsWith(")")) {
			return false;
		}
		// strip out outer constructs
		s = searchData.trim(); // trim again as case may have changed
		// Trims the original case again and drops "path" and the final ")", e.g. "PATH('a')"
		// becomes "('a')".
		s = s.substring(4, s.length() - 1);
		s = s.trim();
		// string must start with "("
		if (!s.startsWith("(")) {
			return false;
		}
		s = s.substring(1, s.length());
		s = s.trim();
		// check beginning single quote and end single quote on following
		// substring.
		if (!s.startsWith("'") || !s.endsWith("'")) {
			return false;
		}
		// if no comma, there is only one argument
		if (s.indexOf(",") == -1) {
			arguments.add(s);
			return true;
		}

		// at this point we should have 2 arguments, first of which has already
		// been verified.
		StringTokenizer st = new StringTokenizer(s, ",");
		String lastToken = "";
		while (st.hasMoreTokens()) {
			lastToken = st.nextToken();
		}
		// the separator argument must be a single quoted character such as '/';
		// everything before the last comma is the first argument.
		String allButLastToken = s.substring(0, (s.length() - lastToken
				.length()) - 1);
		lastToken = lastToken.trim();
		if (lastToken.length() != 3) {
			return false;
		}
		if (lastToken.charAt(0) != '\'' || lastToken.charAt(2) != '\'') {
			return false;
		}
		allButLastToken = allButLastToken.trim();
		if (!allButLastToken.endsWith("'")) {
			return false;
		}
		arguments.add(allButLastToken);
		arguments.add(lastToken);
		return true;
	}

	/**
	 * Builds the quoted separator argument from a single quoted character,
	 * doubling an embedded single quote.
	 */
	private static String buildSeparatorLiteral(String quotedSeparator) {
		char separator = quotedSeparator.charAt(1);
		if (separator == '\'') {
			// A quote separator is written doubled inside quotes, four quote characters in all.
			return "''''";
		}
		return "'" + separator + "'";
	}

	// methods specific to this class

	/**
	 * @return the category tree
	 */
	public ICategoryTree getCtr() {
		return m_ctr;
	}

	public int getCtrId() {
		return m_ctrId;
	}

}
