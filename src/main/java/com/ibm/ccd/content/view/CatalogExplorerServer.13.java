package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

    // ----------------------------------------------------------------
    // Constants

    public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED;

    // ----------------------------------------------------------------
    // Logging
    protected static Logger logger;
    // ----------------------------------------------------------------
    // Instance variables

    protected HttpServletRequest    request;            // The servlet's request.

    // ================================================================
    // Output for building JS objects
    // ================================================================

    /**
     * Writes the display paths of the category given by the request
     * parameters to the JavaScript reference given by "jsRef".
     * 
     * @param out		The writer to write the JavaScript to.
     */
    protected void getPathsForCategory(Writer out)
    {
        int catId = Integer.parseInt(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        String jsRef = request.getParameter("jsRef");
        ArrayList containerEntryList = new ArrayList(1);
        containerEntryList.add(String.valueOf(catId));

        List displayPathsAndRawPaths = com.ibm.ccd.content.common.CategoryTree.getDisplayPathsForCategories( 
        		containerEntryList, verId, 
                "\uf8ff", 
                "\uf8ff", 
                "\uf8ff");

        try {
        	writePaths(out, jsRef, displayPathsAndRawPaths, "");
		} catch (IOException e) {
			throw new AustinException(e);
		}
    }

    /**
     * Creates a JavaScript array.
     * @param out				The stream to write to.
     * @param arrayName			JavaScript variable representing the name of the array to create.
     * @param arrayToWrite		List of string arrays.
     * @param indexToWrite		The index of the item within each array which should represent the values of the JavaScript array.
     * @throws IOException
     */
    protected static void writeArray(Writer out, String arrayName, List arrayToWrite, int indexToWrite) throws IOException
    {
    	out.write("var " + arrayName + " = new Array(");
		boolean doComma = false;
    	for(Iterator it = arrayToWrite.iterator(); it.hasNext();)
		{
    		String[] tmpChoice = (String[])it.next();
			if(doComma)
				out.write(",\n");
			out.write("'" + StringUtils.escapeForJSKeepLineFeedsAsIs(tmpChoice[indexToWrite]) + "'");
			doComma = true;
		}
		out.write(");\n");
    }

    // ================================================================
    // General actions
    // ================================================================

    
    /**
     * Returns the selection with passed id if the id is valid.
     * If the data cannot be retreived then a failure message is written
     * to the output stream.
     */
	private ISelection getValidSelection(ICatalog ctg, int selId, Writer out) throws IOException {
		ISelection selection = null;

		AustinContext context = AustinContext.getCurrentContext();
		
        // If passed a valid selection id look the selection up.
        if(Checks.isSelectionIdValid(selId))
        {
            try {
            	selection = context.getCatalogMgr().getSelectionById(ctg, selId);
            }
            catch(AustinException ae)
            {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
                reportError(out, context
                		.getMessage(ResourceList.CONTENT_ERROR_ERROR_RETREIVING_SELECTION));
                out.write("ctgExplorer.unlock();ctgExplorer.refreshModule();return;\n");
                return null;
            }
        }
        
        return selection;
	}

    /**
     * Renders the child nodes of a category, and optionally its items,
     * into the catalog explorer tree.
     * 
     * @param out		The writer used to output the JavaScript
     */
    protected void browseCategory(Writer out) throws AustinException, IOException
    {
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        int nId = Integer.parseInt(request.getParameter("nid"));
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = 
            StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

        out.write("var nId = '" + nId + "';\n");
        out.write("var tree = ctgExplorer.tree;\n");
        out.write("var treeModel = ctgExplorer.treeModel;\n");

        AustinContext context = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, verId);
    	if(ctg == null)
        {
            reportDeletedCatalog(out);
        }
        else // catalog exists
        {
            int ctrIdTmp = ctrId;
            ICategoryTree ctr = context.getCatalogMgr().getCategoryTreeByIdVersion(ctrIdTmp, verId);
            ISelection selection = getSelection(out, ctg, ctgId, verId);
            
            // Render the category nodes into the model
            renderCatNodes(out, ctr, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);

            boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
            if(showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED)
                renderItemsForCat(out, catId, ctg, ctr, verId, selection);

            out.write("tree.repaintChildren(nId);\n");
        }
    }

    /**
     * Renders all the items for a particular category under the
     * JavaScript variable "parentCat".
     * 
     * @param catId		The id of the category for which to display the items.
     * @param ctg		The catalog that owns the category.
     * @param ctr		The category tree that the category is from, as passed into the browseCategory call.  
	 * @param verId		The catalog version.
     * @param sel		The current selection
         */
        protected void renderItemsForCat(Writer out, int catId, ICatalog ctg, ICategoryTree ctr, int verId, ISelection sel)
        		throws AustinException, IOException {
            int ctrId = ctr == null ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();

            // Reference the parent category.
            out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");
            
            // Get a list of items for the selected category.
            IItemProcessor ip = new ItemProcessor(out);

            // -----------------------------------------------------
            // Query and process item data

            int startRow, maxRowWanted;
            boolean getCount;

            maxRowWanted = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT + 1; 
            startRow = 0;
            getCount = true;

            TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, ip, startRow, maxRowWanted, getCount);
        }

    // ================================================================
    // Helper methods
    // ================================================================

    /**
     * Reports to the browser that the catalog has been deleted and
     * then returns.
     */
    protected void reportDeletedCatalog(Writer out) throws IOException
    {
    	reportError(out, AustinContext.getCurrentContext().getMessage(
    			ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST));
        out.write("ctgExplorer.destroy();return;\n");
    }

    protected void reportError(Writer out, String errorMessage) throws IOException
    {
        out.write("ctgExplorer.showError(\"" + errorMessage + "\");\n");
    }

	protected ICatalog getCatalog(int ctgId, int verId) {
		ICatalog ctg = null;
		if(ctgId != -1)
		{
			try {
				ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId, verId);
			} catch (AustinException e) {
				// catalog does not exist
			}

		}
		return ctg;
	}
}
