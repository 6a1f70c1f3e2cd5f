package com.ibm.ccd.common.jspTools;

public abstract class AbstractResultPager {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/AbstractResultPager.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    public static final int NUM_OF_PAGES_TO_DISPLAY = 20;
    public static final int NUM_ITEMS_PER_PAGE = 20;
    
    protected int _numOfPagesToDisplay = NUM_OF_PAGES_TO_DISPLAY;
    protected int _numOfItemsPerPage = NUM_ITEMS_PER_PAGE;
    protected int _currentResultIndex = 0;
    protected int _itemCnt = 0;
    protected String _jsFunctionName = null;
    protected String[] _extraValues;    
    
    /**
     * AbstractResultPager constructor
     */
    public AbstractResultPager( int numOfPagesToDisplay, int numOfItemsPerPage, String jsFunctionName, 
                                int currentResultIndex, int itemCnt, String[] extraValues ) {
        this._numOfPagesToDisplay = numOfPagesToDisplay;
        this._numOfItemsPerPage = numOfItemsPerPage;
        this._jsFunctionName = jsFunctionName;
        this._currentResultIndex = currentResultIndex;
        this._itemCnt = itemCnt;
        this._extraValues = extraValues;
    }
    
    /**
     * Returns the index of the last page.
     */
    protected final int getMaxPage() {
        // Integer division gives the last page's index. Example: 41 items at 20 per page give 40 /
        // 20 = 2. With 0 items, -1 / 20 truncates to 0, so one page always exists. A per-page
        // count of 0 throws ArithmeticException.
        return (_itemCnt - 1) / _numOfItemsPerPage;
    }
    
    /**
     * Returns the index of the current page.
     * For example, if the current query result index is 0 and the number of items per page is 20,
     * then this function will return 0.  If the current query result index is 25 and the number of items per page is 20,
     * then this function will return 1.
     */
    protected final int getCurrentPage() {
        return (_currentResultIndex) / _numOfItemsPerPage;
    }
    
    /**
     * Returns the index of the page halfway to the last page.
     */
    protected final int getMiddlePage() {
        int maxPage = getMaxPage();
        return (maxPage / 2);
    }
    
    
    /**
     * Logic to return what index to display to user along with some boundary conditions.
     */
    protected final int getFirstPageDisplayNumber(int result_index) {
        int maxPage = this.getMaxPage();
        int currentPage = this.getCurrentPage();
        
        // middle page - (numOfPageToDisplay / 2) = first page to display
        int firstPageToDisplay = currentPage - (_numOfPagesToDisplay/2);

        // firstPageToDisplay + numOfPageToDisplay = last page to display
        int lastPageToDisplay = firstPageToDisplay + _numOfPagesToDisplay;

        // Boundary case 1: first page to display is less than zero, reset to zero
        if (firstPageToDisplay < 0)
        {
            firstPageToDisplay = 0;
        }
        
        // Boundary case 2: last page to display is more than max page, reset max pages
        if(lastPageToDisplay > maxPage )
        {
            // firstPageToDisplay = maxPage + 1 - numOfPageToDisplay
            firstPageToDisplay = maxPage + 1 - _numOfPagesToDisplay;
        }
        
        // Boundary case 3: if firstPageToDisplay is still negative, reset to zero
        if (firstPageToDisplay < 0)
        {
            firstPageToDisplay = 0;
        }

        return firstPageToDisplay;
    }
    
    protected final String wrapPageIndexWithJS(int i, String pageString) {
        // add the extra values to the javascript function to call
        String extraParams = "";
        if (_extraValues != null) {
            for (int j = 0; j < _extraValues.length; j++) {
                // Each extra value goes into the call verbatim after a comma, so it must already
                // be a JavaScript expression.
                extraParams += ", " + _extraValues[j];
            }
        }
        // The first argument is the result index of the page's first item, not the page number.
        // Example: page 3 at 20 per page passes 60.
        return "<a href='#' onclick='" + _jsFunctionName + "(" + _numOfItemsPerPage*i + extraParams + "); return false;'><b>"
                + pageString + "</b></a>";
    }
    
    protected final int getPreviousPage() {
        // This returns -1 on page 0, so callers must check it before linking.
        return this.getCurrentPage()-1;
    }
    
    protected final int getPreviousPageSet() {
        int previousPageSet = 0;
        
        // This steps by the constant NUM_OF_PAGES_TO_DISPLAY, not _numOfPagesToDisplay, and never
        // goes below page 0.
        if ((getCurrentPage()- NUM_OF_PAGES_TO_DISPLAY) >= 0)
        {
            previousPageSet = getCurrentPage() - NUM_OF_PAGES_TO_DISPLAY;
        }
        
        return previousPageSet;
    }
    
    protected final int getNextPage() {
        // This can exceed getMaxPage() on the last page.
        return (this.getCurrentPage()+1);
    }
    
    protected final int getNextPageSet() {
        int nextPageSet = 0;
        int maxPage = getMaxPage();
        
        if ((this.getCurrentPage() + NUM_OF_PAGES_TO_DISPLAY) <= maxPage)
        {
            nextPageSet = getCurrentPage() + NUM_OF_PAGES_TO_DISPLAY;
        }
        else
        {
            nextPageSet = maxPage;
        }
        
        return nextPageSet;
    }
    
    protected abstract String formatPageIndex(int i);
    
    /**
     * This is the protected final method that actually loops over the page
     * and pass it to various user defined formating methods.
     * 
     * @param resultNavBuf
     */
    protected final void genPageNumbers(StringBuffer resultNavBuf) {
        int pageLink = 0;
        int firstPageOfPage = 0;
        
        firstPageOfPage = getFirstPageDisplayNumber(_currentResultIndex);
        getCurrentPage();
        
        int lastPage = getMaxPage();
        
        // This emits at most _numOfPagesToDisplay links and never goes past the last page.
        for(pageLink = firstPageOfPage; pageLink <= lastPage && pageLink < firstPageOfPage + _numOfPagesToDisplay; pageLink++)
        {
            resultNavBuf.append(formatPageIndex(pageLink) + " ");
         }
    }
    
    protected abstract String formatPager(StringBuffer resultNavBuf);
    
    public final String render()
    {
       StringBuffer resultNavBuf = new StringBuffer();
       
       resultNavBuf.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>");
       resultNavBuf.append("<tr>");

       resultNavBuf.append("<td rowspan='5'><img src='/images/newlook/pager_left_cap.gif' height=20 width=20 border=0></td>");
       
       resultNavBuf.append("");
       // The subclass appends its cells straight into this row. Its return value is ignored.
       formatPager(resultNavBuf);
       resultNavBuf.append("");

       resultNavBuf.append("</tr>");
       resultNavBuf.append("</table>");
       
       return resultNavBuf.toString();
    }
}
