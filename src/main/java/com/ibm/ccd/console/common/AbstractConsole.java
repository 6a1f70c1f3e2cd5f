package com.ibm.ccd.console.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * common methods to be used by the ccddirector console pages.
 */
public abstract class AbstractConsole implements IConsole {

	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
			+ "Corp.";

	/* reference to the servlet object */
	protected HttpServletRequest m_request;

	/* output writer */
	protected javax.servlet.jsp.JspWriter m_out;

	/* sub menu identifier of the console */
	protected int m_iSubMenu;

	/* title identifier of the console */
	protected int m_iTitleId;

	/* object responsible to display the console */
	protected ConsoleTableBean m_consoleTable;

	/* count to check the elapsed time */
	private long m_iLastTime;

	/* indicates if it is an austin page or a director page */
	protected boolean m_bIsAustin;

	/* indicates if the user is an austin administrator */
	protected boolean m_bIsAdmin;

	/* logged user identifier */
	protected int m_iUserId;
	
	/* logged user company identifier */
	protected int m_iCompanyId;

	/* object responsible to hold a list of search criterions */
	protected List m_searchCriterionList;

	/* object responsible to query the database */
	protected IIdSource m_idSource;

	/* object responsible to hold a list of trigo objects of type T */
	protected ITrigoObjectSet m_trigoObjectSet;	

	/**
	 * Constructor
	 * 
	 * @param request
	 *            servlet request
	 * @param out
	 *            jsp writer
	 * @param iSubMenu
	 *            sub menu identifier of the console
	 */
	public AbstractConsole(HttpServletRequest request, JspWriter out,
			int iSubMenu) {
		// The sub menu identifier also serves as the title identifier.
		this(request, out, iSubMenu, iSubMenu);
	}

	/**
	 * Constructor
	 * 
	 * @param request
	 *            servlet request
	 * @param out
	 *            jsp writer
	 * @param iSubMenu
	 *            sub menu identifier of the console
	 * @param iTitleId
	 *            title identifier of the console
	 */
	public AbstractConsole(HttpServletRequest request, JspWriter out,
			int iSubMenu, int iTitleId) {
		/* initialize variables */
		m_request = null;
		m_out = null;
		m_iSubMenu = -1;
		m_iTitleId = -1;
		m_consoleTable = null;
		m_bIsAustin = false;
		m_bIsAdmin = false;
		m_iUserId = -1;
		m_iCompanyId = -1;
		m_searchCriterionList = null;
		m_idSource = null;
		m_trigoObjectSet = null;
		
		/* assigns the internal variables */
		m_request = request;
		m_out = out;
		m_iSubMenu = iSubMenu;
		m_iTitleId = iTitleId;

		/* calling Austin keeps the current context */
		AustinContext currentContext = AustinContext.getCurrentContext();

		/*
		 * distinguishes if it is Austin or Director and admin or common user
		 */
		m_bIsAustin = currentContext.isAustin();
		// The current context must have a security context, since the admin flag and user id are
		// read from it.
		m_bIsAdmin = currentContext.getSecurityContext().isAdmin();
		m_iUserId = currentContext.getSecurityContext().getUserId();
		m_iCompanyId = currentContext.getCompanyId();

		/* instantiates the object responsible to display the console */
		m_consoleTable = new ConsoleTableBean(m_request, currentContext
				.getPageTitle(m_iTitleId)
				+ "", getColumnHearders().length, getColumnHearders(),
				getColumnSizes(), getColumnHeadersExtraData(), m_iSubMenu);
		m_consoleTable.setRequiredColumns(getRequiredColumns());
		m_consoleTable.setMessageForEmptyData(currentContext
				.getMessage(ResourceList.COMMON_INFO_NO_DATA_FOUND));

		/* sets the sortable columns */
		m_consoleTable.setSortColumns(getSortColumns());
		// The default sort column is passed together with the sortable columns.
		m_consoleTable.setDefaultSortColumn(getDefaultSortColumn(),
				getSortColumns());

		/* sets the searchable columns */
		m_consoleTable.setSearchColumns(getSearchColumns());

		/* sets the table as configurable */
		m_consoleTable.setConfigurable(true);
	}

	/**
	 * Initializes the elapsed time
	 * 
	 * @return 0
	 */
	public long initializeTime() {
		// This sets the baseline for processTime. The return value is always 0.
		m_iLastTime = System.currentTimeMillis();

		/* return 0 */
		return 0;
	}

	/**
	 * Creates the elapsed time
	 * 
	 * @return string that becomes the element name processing time. Displays
	 *         the time elapsed from the last label.
	 */
	public String processTime() {
		long lTime = System.currentTimeMillis();
		// This is the number of milliseconds since the last initializeTime or processTime call.
		// Without an earlier initializeTime, the baseline is 0 and the result is the full current
		// time in milliseconds.
		long lReturnValue = lTime - m_iLastTime;
		m_iLastTime = lTime;

		/* displays the time elapsed from the last label */
		return "<br>" + lReturnValue;
	}

	/**
	 * Gets corresponding parameter for the specified name. Returns the default
	 * value in case the parameter doesn't exist.
	 * 
	 * @param sName
	 *            is the parameter name.
	 * @param sDefaultValue
	 *            is the default parameter value.
	 * @return the parameter value.
	 */
	public String getStringParameter(String sName, String sDefaultValue) {
		return StringUtils.checkString(m_request.getParameter(sName),
				sDefaultValue);
	}

	/**
	 * Gets corresponding parameter for the specified name. Returns the default
	 * value in case the parameter doesn't exist.
	 * 
	 * @param sName
	 *            is the parameter name.
	 * @param iDefaultValue
	 *            is the default parameter value.
	 * @return the parameter value.
	 */
	public int getIntParameter(String sName, int iDefaultValue) {
		return StringUtils.checkInt(m_request.getParameter(sName),
				iDefaultValue);
	}

	/**
	 * Displays the console
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void display() throws AustinException {
		/*
		 * instantiates the object responsible to get a list of id values of
		 * type T.
		 */
		try {
			// This must run first because it builds m_idSource, which the size call below reads.
			initialize();

			/* gets the total rows */
			int iTotalRows = m_idSource.size();
			m_consoleTable.setTotalRows(iTotalRows);

			/* calculates the lines that must be displayed */
			int iTableStartAtRow = m_consoleTable
					.getFirstRowNumberForCurrentPage();
			// With no rows the range starts at 0, whatever page the table reports.
			int iStartIndex = iTotalRows == 0 ? 0 : iTableStartAtRow;
			int iEndIndex = iStartIndex + m_consoleTable.getPageSize();
			// The end index is clamped to the total. For example, with 45 rows, a page size of 20
			// and a first row of 40, the end becomes 45 instead of 60.
			iEndIndex = iEndIndex > iTotalRows ? iTotalRows : iEndIndex;

			/*
			 * if there are tuples to display, gets execute the query to get the
			 * tuple Ids and process
			 */
			int[] aIdList;
			// The query and the set are only built when the page range is not empty, so
			// m_trigoObjectSet stays null on an empty page.
			if ((iTotalRows != 0) && (iStartIndex != iEndIndex)) {
				/* executes the query */
				aIdList = m_idSource.getIds(iStartIndex, iEndIndex);

				/* populate the set */
				m_trigoObjectSet = getTrigoObjectSet(aIdList);

				/* gets the trigo objects */
				processTrigoObjectSet(m_trigoObjectSet);

				/* marks the first index of the objects */
				int iIndex = 0;

				/* creates the row set to be displayed */
				for (Iterator iterator = m_trigoObjectSet.getIterator(); iterator
						.hasNext();) {
					/* gets the object from the Id */
					Object index = iterator.next();
					// The index advances for every object in the set, including ones skipped
					// below, so it is the object's position in the set rather than its row number
					// in the table. A null result leaves the object out of the table.
					String[] sColumnData = processTrigoObject(index, iIndex++);
					if (sColumnData != null) {
						String[] sRowArguments = getRowArgumentsForTrigoObject(index);
						m_consoleTable.addRow(sColumnData, sRowArguments);
					}
				}
			}

			/* Displays the page */
			m_out.println(m_consoleTable.display());
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a runtime exception from a subclass hook, reaches the caller
			// as an AustinException. cleanup in the finally block runs on both paths, and an
			// exception thrown there replaces the original one.
			throw new AustinException(e);
		} finally {
			/* cleanups any resources used by the instance */
			cleanup();
		}
	}

	/**
	 * Starts the table. Used for all the console pages that need a form.
	 * 
	 * @param sFormName
	 *            form name
	 */
	public void startTableForm(String sFormName) throws AustinException {
		/* opens the form */
		m_consoleTable.setTableBeanFormName(sFormName);
		// The name is stored on the table before delegating, because the delegated method reads it
		// back through getTableFormName. This path never includes the reload form.
		startTableForm();
	}

	/**
	 * Starts the table. Used for all the console pages that need a form.
	 */
	public void startTableForm() throws AustinException {
		/* opens the form */
		startTableForm(false);
	}

	/**
	 * Starts the table. Used for all the console pages that need a form.
	 * 
	 * @param bIncludeReloadForm
	 *            load button is displayed
	 */
	public void startTableForm(boolean bIncludeReloadForm)
			throws AustinException {
		try {
			/* opens the form */
			String sFormName = getTableFormName();

			// Only the reload variant registers this form as the reload form and writes the
			// console's hidden parameters into it.
			if (bIncludeReloadForm) {
				m_consoleTable.setReloadTableFormName(sFormName);

				StringBuffer sbHiddenValues = new StringBuffer();
				// The form is opened inside a table cell and is closed only by endTableForm, so
				// each call here needs a matching endTableForm. Because onsubmit returns false, a
				// plain submit does not post the form.
				sbHiddenValues
						.append("<table border=0 cellspacing=0 cellpadding=0>").append(
								"\n<form method=post name='").append(sFormName)
						.append("' action='").append(Tools.getURL(m_iSubMenu))
						.append("' onsubmit='return false;'><tr><td>");

				m_consoleTable.getConsoleParameters(sbHiddenValues);

				m_out.println(sbHiddenValues.toString());
			} else {
				/*
				 * opens the form tag
				 */
				m_out.println("<table border=0 cellspacing=0 cellpadding=0>"
						+ "\n<form method=post name='" + sFormName
						+ "' action='" + Tools.getURL(m_iSubMenu)
						+ "' onsubmit='return false;'><tr><td>");
			}
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Gets the table form name
	 * 
	 * @return the table form name
	 */
	public String getTableFormName() {
		return m_consoleTable.getTableBeanFormName();
	}

	/**
	 * Finishes the table. Used for all the console pages that need a form.
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void endTableForm() throws AustinException {
		try {
			/*
			 * closes the form and the table that would be opened on startTable
			 * method
			 * 
			 * </td></tr></form></table>
			 */
			m_out.println("\n</td></tr></form></table>\n\n");
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Adds a reload button in the end of the page that execute the display
	 * servlet again without submitting the page.
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void displayReloadForm() throws AustinException {
		// This writes an empty reload form, with its start immediately followed by its end.
		startReloadForm();
		endReloadForm();
	}

	/**
	 * Starts a reload form used to submit the page again
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void startReloadForm() throws AustinException {
		try {
			m_out.println(m_consoleTable.startReloadForm());
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Ends a reload form used to submit the page again
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void endReloadForm() throws AustinException {
		try {
			m_out.println(m_consoleTable.endReloadForm());
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Gets the reload form name
	 * 
	 * @return the reload form name
	 */
	public String getReloadFormName() {
		return m_consoleTable.getReloadTableFormName();
	}

	/**
	 * Initializes the main page variables
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void initialize() throws AustinException {
		/* gets the search conditions from the user */
		m_searchCriterionList = getBasicSearchCriterions();

		/* gets the search criterions types */
		if (m_consoleTable.doSearch()) {
			// The console table reports the search column as a position in the array from
			// getSearchColumns, not as a column id; a position outside that array throws
			// ArrayIndexOutOfBoundsException, which display wraps in an AustinException.
			ConsoleSearchCriteriaEnum enSearchType = getSearchColumnEnum(m_consoleTable
					.getSearchColumn());
			boolean bNegateSearchFunction = m_consoleTable
					.isNegateSearchFunction();
			// The search function is a position in SearchPredicateEnum.getEnums(), so the order of
			// that array must match the values the table sends back.
			SearchPredicateEnum enSearchPredicate = SearchPredicateEnum
					.getEnums()[m_consoleTable.getSearchFunction()];
			String sSearchString = m_consoleTable.getSearchString();

			/* adds the search criterion to the list of search conditions */
			m_searchCriterionList.add(getSearchCriterion(enSearchType,
					bNegateSearchFunction, enSearchPredicate, sSearchString));
		}

		/* gets the sorting columns from the user */
		ConsoleSortingCriteriaEnum enSortType = ConsoleSortingCriteriaEnum.UNDEFINED_ENUM;

		/* gets the sorting order from the user */
		SortingOrderEnum enSortOrder = SortingOrderEnum.UNDEFINED_ENUM;

		/* checks if there is a sort that must be applied */
		if (m_consoleTable.getSortColumn() != -1) {
			/* gets the sorting columns from the user */
			enSortType = getSortingColumnEnum(m_consoleTable.getSortColumn());

			/* gets the sorting order from the user */
			enSortOrder = m_consoleTable.getSortOrder() == 0 ? SortingOrderEnum.ASCENDING_ENUM
					: SortingOrderEnum.DESCENDING_ENUM;
		} else if (getDefaultSortColumn() != 0) {
			// Unlike the user's choice, the default sort column is passed straight to
			// getEnumFromIntValue as an id, not looked up in getSortColumns. A value of 0 means no
			// default sort, and the default sort is always ascending.
			enSortType = ConsoleSortingCriteriaEnum
					.getEnumFromIntValue(getDefaultSortColumn());
			enSortOrder = SortingOrderEnum.ASCENDING_ENUM;
		}

		/* gets the sorting criterion types */
		ISortCriteria oSortCriteriaInterface = getSortCriteria(enSortType,
				enSortOrder);

		/* instantiates the object responsible to query the database */
		m_idSource = new SortedQueryIdSource(m_searchCriterionList,
				oSortCriteriaInterface);
	}

	/**
	 * Gets the total of rows to be displayed on the table.
	 * 
	 * @return the total of rows to be displayed on the table.
	 */
	public int getTotalRows() {
		// The total is set only by display, so before display runs this returns whatever the table
		// bean holds.
		return m_consoleTable.getTotalRows();
	}

	/**
	 * Gets the title of the table
	 * 
	 * @return the title of the table.
	 */
	public String getTitle() {
		/* calling Austin keeps the current context */
		AustinContext currentContext = AustinContext.getCurrentContext();

		return currentContext.getPageTitle(m_iTitleId);
	}

	/**
	 * Gets an array of column sizes. Only necessary if the console needs fixed
	 * size
	 * 
	 * @return an array of column sizes.
	 */
	public String[] getColumnSizes() {
		// A null result means no fixed sizes. Subclasses override this to supply them.
		return null;
	}

	/**
	 * Gets an array of column headers extra data.
	 * 
	 * @return an array of column headers extra data.
	 */
	public String[] getColumnHeadersExtraData() {
		// A null result means there is no extra header data.
		return null;
	}

	/**
	 * Cleanups any resources used by the instance
	 * 
	 * @exception AustinException
	 *                if the contents of the page can't be rendered
	 */
	public void cleanup() throws AustinException {
	}

	/**
	 * Gets the text for each column header. OVERRIDE
	 * 
	 * @return the text for each column header.
	 */
	public abstract String[] getColumnHearders();

	/**
	 * Gets the id of each column that can be sorted. OVERRIDE
	 * 
	 * @return the id of each column that can be sorted.
	 */
	public abstract int[] getSortColumns();

	/**
	 * Gets the id of the default sort column. OVERRIDE
	 * 
	 * @return the id of the default sort column.
	 */
	public abstract int getDefaultSortColumn();

	/**
	 * Gets the sorting indicator.
	 * 
	 * @param iSortingColumn
	 *            sort column. It contains the index of one of the columns
	 *            returned by the method getSortColumns.
	 * @return the sorting indicator.
	 */
	private ConsoleSortingCriteriaEnum getSortingColumnEnum(int iSortingColumn) {
		// The index is a position in getSortColumns; the id at that position selects the enum. For
		// example, if getSortColumns returns {7, 3} and the index is 1, the id 3 is used.
		return ConsoleSortingCriteriaEnum.getEnumFromIntValue(getSortColumns()[iSortingColumn]);
	}

	/**
	 * Gets the id of each column that can be searchable. OVERRIDE
	 * 
	 * @return the id of each column that can be searchable.
	 */
	public abstract int[] getSearchColumns();

	/**
	 * Gets an array flagging each column that is required. If a column is
	 * required its corresponding value is true, otherwise it is false. OVERRIDE
	 * 
	 * @return an array flagging each column that is required.
	 */
	public boolean[] getRequiredColumns() {
		// A null result means no column is flagged as required.
		return null;
	}

	/**
	 * Gets the conditional for each column that can be searchable.
	 * 
	 * @param iSearchColumn
	 *            search column. It contains the index of one of the columns
	 *            returned by the method getSearchColumns.
	 * @return the conditional for each column that can be searchable.
	 */
	private ConsoleSearchCriteriaEnum getSearchColumnEnum(int iSearchColumn) {
		return ConsoleSearchCriteriaEnum.getEnumFromIntValue(getSearchColumns()[iSearchColumn]);
	}

	/**
	 * Gets the link back parameters
	 * 
	 * @return the link back parameters.
	 */
	public String getBackLinkParameters() {
		StringBuffer backLink = new StringBuffer();

		/* gets the table hidden values */
		m_consoleTable.getConsoleParameters(backLink);

		String[][] aArgs = getConsoleParameters();

		/* for all the parameters */
		if (aArgs != null) {
			for (int i = 0; i < aArgs.length; i++) {
				String sName = aArgs[i][0];
				String sValue = aArgs[i][1];
				// Each entry must hold at least a name at position 0 and a value at position 1.
				// These pairs are escaped here, while the table's own parameters above are
				// appended by the table bean.
				backLink.append("<input type='hidden' name='").append(escapeAttribute(sName)).append("' value='").append(escapeAttribute(sValue)).append("'>\n");
			}
		}

		return backLink.toString();
	}

	/**
	 * Encodes a text value for use inside an HTML attribute.
	 * 
	 * @param sText
	 *            text to encode
	 * @return the encoded text
	 */
	private static String escapeAttribute(String sText) {
		if (sText == null) {
			// A null comes back as null. StringBuffer.append then writes the text "null", so a
			// null name or value ends up as the attribute text null.
			return null;
		}
		StringBuffer sb = new StringBuffer(sText.length());
		for (int i = 0; i < sText.length(); i++) {
			char c = sText.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			// Escaping the single quote is required because the hidden inputs quote their
			// attributes with '. For example, "a'b" becomes "a&#39;b".
			case '\'': sb.append("&#39;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Gets the parameters that must me maintained between pages
	 * 
	 * @return the parameters that must me maintained between pages.
	 */
	protected String[][] getConsoleParameters() {
		// A null result means no extra hidden parameters are added to the back link.
		return null;
	}

	/**
	 * Gets the basic search conditions
	 * 
	 * @return list of ISearchCriteria objects
	 */
	public abstract List getBasicSearchCriterions();

	/**
	 * Gets a search criterion
	 * 
	 * @return the search criterion
	 */
	public abstract ISearchCriteria getSearchCriterion(
			ConsoleSearchCriteriaEnum searchType, boolean negate,
			SearchPredicateEnum predicate, String searchString);

	/**
	 * Gets a sort criterion using the sort columns and sort order
	 * 
	 * @return the sort criterion
	 */
	public abstract ISortCriteria getSortCriteria(
			ConsoleSortingCriteriaEnum sortType, SortingOrderEnum sortOrder);

	/**
	 * Gets the trigo object set from the ids provided
	 * 
	 * @param idList
	 *            the ids of the objects to be placed in the set.
	 * @return the trigo object set
	 */
	public abstract ITrigoObjectSet getTrigoObjectSet(int[] idList);

	/**
	 * Process the trigo object set
	 * 
	 * @param trigoObjectSet
	 *            object to be processed
	 */
	public abstract void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet);

	/**
	 * Gets the row arguments for the trigo object.
	 * 
	 * @param trigoObject
	 *            object to get the display contents.
	 * @return the row arguments for the trigo object.
	 */
	public abstract String[] getRowArgumentsForTrigoObject(Object trigoObject);

	/**
	 * Process the trigo object
	 * 
	 * @param trigoObject
	 *            object to be processed
	 * @param iIndex
	 *            index of the trigo object being processed.
	 */
	public abstract String[] processTrigoObject(Object trigoObject, int iIndex);
}
