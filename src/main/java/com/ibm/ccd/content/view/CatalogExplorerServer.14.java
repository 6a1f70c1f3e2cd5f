package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.util.Map;

/**
 * Builds XML fragments for the catalog explorer by appending to a caller-supplied StringBuffer.
 * Callers get one well-formed results element per call.
 */
public class CatalogExplorerServer
{
    /**
     * Worker functions
     */

    public static void getCategories(
        StringBuffer buf,
        int count,
        int startIdx,
        int ctgId,
        int ctrId,
        int catId,
        int selId,
        int verId,
        boolean getItmCount,
        boolean onlyDisplayCategoriesIfHasItemsUnderDescendants
    ) throws IOException
    {
        // Local variables
        ICategoryTree ctr = null;
        ICatalog ctg = null;
        ISelection sel = null;
        ICatalogMgr catalogMgr = null;
        TrigoTreeView.ICategoryProcessor processor = null;
        boolean tmpGetCount = false;
        int itemCount;

        // Get the ICatalogMgr and the category tree object for use later
        catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
        ctr = catalogMgr.getCategoryTreeByIdVersion(ctrId, verId);

        // Get the ICatalog object if ctgId is valid
        if (Checks.isCatalogIdValid(ctgId) == true)
            ctg = catalogMgr.getCatalogByIdVersion(ctgId, verId);

        // Get the ISelection object if selId is valid
        if (Checks.isSelectionIdValid(selId) == true)
        {
            // If ctgId was not valid, ctg is still null here and is passed to getSelectionById as
            // null.
            sel = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(ctg, selId);
        }

        tmpGetCount = true;

        // Set up the anonymous category processor that writes the category XML
        processor = new TrigoTreeView.ICategoryProcessor()
        {
            public void preProcess(int resultCnt)
            {
                // This is called before any process() call, so the opening tag precedes every
                // category element. The count is the number of results for this page, not the
                // total.
                buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
            }

            public void process(int catId, String catPkValue, String catPathValue, String catDisplayValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut)
            {
                // Local variables
                StringBuffer secBuf = new StringBuffer();
                String secStr = null;
                // One flag per granted action. Only true flags are written out, so an absent
                // attribute means not granted.
                boolean im = false, id = false, ir = false, ia = false, ic = false, ca = false, cc = false, cm = false, cd = false, cr = false, cs = false;

                // Set the security bits
                im = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items));
                id = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items));
                ir = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items));
                ia = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items));
                ic = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items));
                ca = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes));
                cc = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes));
                cm = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes));
                cd = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes));
                cr = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes));
                cs = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes));

                // Do the output
                buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
                // Text values are escaped before being embedded so that markup characters in
                // category data cannot break the XML.
                buf.append("<pk>" + StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
                buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
                buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");
                buf.append("<items count=\"" + itmCnt + "\"></items>");

                if (im)
                    secBuf.append(" im=\"t\"");
                if (id)
                    secBuf.append(" id=\"t\"");
                if (ir)
                    secBuf.append(" ir=\"t\"");
                if (ia)
                    secBuf.append(" ia=\"t\"");
                if (ic)
                    secBuf.append(" ic=\"t\"");
                if (ca)
                    secBuf.append(" ca=\"t\"");
                if (cc)
                    secBuf.append(" cc=\"t\"");
                if (cm)
                    secBuf.append(" cm=\"t\"");
                if (cd)
                    secBuf.append(" cd=\"t\"");
                if (cr)
                    secBuf.append(" cr=\"t\"");
                if (cs)
                    secBuf.append(" cs=\"t\"");
                if (isCheckedOut)
                    secBuf.append(" ch=\"t\"");

                secStr = secBuf.toString();

                // The s element is written only if at least one flag is set. For example, im and
                // isCheckedOut alone give <s im="t" ch="t"/>.
                if (secStr.length() > 0)
                {
                    buf.append("<s");
                    buf.append(secStr);
                    buf.append("/>");
                }
                buf.append("</category>");
            }

            public void postProcess()
            {
                buf.append("</categories>");
            }
        };

        // -1 marks "not requested". It never reaches the output because the itemCnt attribute is
        // written only when getItmCount is true.
        itemCount = -1;
        if (getItmCount)
        {
            // The same verId is passed for both version arguments. The single-column result holds
            // the count in element 0.
            int[] r = (int[]) QueryExec.getItemCountInCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), catId, verId, verId, ctrId, ctgId).execute(Int1DProcessor.inst());
            itemCount = r[0];
        }

        // Execute the query
        buf.append("<results>");
        // The wrapper elements must be appended before and after the render call, because the
        // processor appends the category list into the same buffer between them.
        buf.append("<category id=\"" + catId + "\"" + (getItmCount ? (" itemCnt=\"" + itemCount + "\"") : "") + ">");
        // Per-category item counts are requested only when the feature is not disabled.
        TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId, onlyDisplayCategoriesIfHasItemsUnderDescendants, sel, !CATEGORY_ITEM_COUNT_FEATURE_DISABLED, processor, startIdx, count, tmpGetCount);
        buf.append("</category>");
        buf.append("</results>");
    }

    /**
     * Holder for objects resolved for a request. Fields that are not needed are left null.
     */
    protected static class RequiredObjects
    {
        /**
         * Integer.MIN_VALUE is the sentinel for an int field that should be ignored. Real ids must
         * never take this value.
         */
        public static int IGNORE_FIELD = Integer.MIN_VALUE;
        public ICatalog ctg;
        public ICategoryTree ctr;
        public IItem item;
        public ICategory srcCat;
        public ICategory dstCat;
        public ICategory cat;
        public ICategory parentCat;
        public ICategory newParentCat;

        protected RequiredObjects()
        {

        }

    }

    /**
     * Writes one page of items under a category. startIdx and count select the page.
     */
    public static void getItems(
        StringBuffer buf,
        int count,
        int startIdx,
        int ctgId,
        int ctrId,
        int catId,
        int selId,
        int verId,
        boolean getCatCount
    ) throws AustinException, IOException
    {
        // Local variables
        boolean tmpGetCount = false;
        ICatalogMgr catalogMgr = null;
        ICatalog ctg = null;
        ISelection sel = null;
        IItemProcessor processor = null;
        int catItemCount;

        tmpGetCount = true;

        // Get the ICatalogMgr for use later
        catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();

        // Get the ICatalog object if ctgId is valid
        if (Checks.isCatalogIdValid(ctgId) == true)
            ctg = catalogMgr.getCatalogByIdVersion(ctgId, verId);

        // Get the ISelection object if selId is valid
        if (Checks.isSelectionIdValid(selId) == true)
            sel = catalogMgr.getSelectionById(ctg, selId);

        // Count the child categories if requested
        catItemCount = -1;
        // The child-category count is fetched only on request, and the count attribute appears
        // only in that case.
        if (getCatCount)
        {
            catItemCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrId, catId, verId, verId);
        }

        // Execute the query
        buf.append("<results>");
        buf.append("<category" + (getCatCount ? (" count=\"" + catItemCount + "\"") : "") + ">");
        // The processor writes item XML into buf, so it must run after the category open tag is
        // appended and before the closing tags.
        processor = new XmlItemProcessor(buf, startIdx);
        TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, processor, startIdx, count, tmpGetCount);
        buf.append("</category></results>");
    }

    public final static boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED;
}
