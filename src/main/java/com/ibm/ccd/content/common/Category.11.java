package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.ContainerEntryId;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Category extends AbstractEntry implements ICategory{
    
    private static Logger logger;
          
    //FIXME: GFG object representation
    //for now use: delimiter influences the limits on path elements
    // will NOT work if path components contain the delimiter... cry.
    
    @Override
    public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
        ArrayList al = getFullPaths("~~~~~", true);
        int size = al.size();    
        ArrayList resultAl = new ArrayList(size);
        
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            resultAl.add("CATEGORY_PATH|" + path);
        }
        
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i <  size; i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            resultAl.add("CATEGORY_SPEC|" + spc.getName());
        }
        
        //FIXME: for now we will inline all item specs
        ArrayList alItemSpecs = getItemSpecs();
        
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);            
            if (!isItemSpecValidForAllCtgs(spc.getId())) {
                ArrayList alCtgIds = getCtgIdsForItemSpecId(spc.getId());
                StringBuffer buf = new StringBuffer();
                buf.append("ITEM_SPEC");
                buf.append("|");
                buf.append(spc.getName());
                ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();            
                for (int j = 0; j < alCtgIds.size(); j++) {
                    // The catalog ids are held as strings. A non-numeric entry throws
                    // NumberFormatException out of this method.
                    int ctgId = Integer.parseInt((String) alCtgIds.get(j));
                    String ctgName = ctgMgr.getCatalogNameById(ctgId);
                    buf.append("|");
                    buf.append(ctgName);                    
                }
                resultAl.add(buf.toString());
            }
            else {                
                resultAl.add("ITEM_SPEC|" + spc.getName());
            }
        }
        
        String csv = DelimitedStringTools.buildCSV(resultAl);
        return csv;        
    }
    
    @Override
    public String getAssociationsXMLRepresentation() throws AustinException {
        StringBuffer result = new StringBuffer();

        ArrayList al = getFullPaths("~~~~~", true);
        
        // Three spaces of indentation for the child elements.
        String PADDING = StringUtils.padLeft("", 3, ' ');
        
        result.append("\n").append("<Paths>");
        int size = al.size();
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            // Paths and spec names are appended without XML escaping.
            result.append("\n").append(PADDING).append("<Path>").append(path).append("</Path>");            
        }
        result.append("\n").append("</Paths>");
        
        result.append("\n").append("<CategorySpecs>");
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            result.append("\n").append(PADDING).append("<CategorySpec>").append(spc.getName()).append("</CategorySpec>");            
        }
        result.append("\n").append("</CategorySpecs>");
        
        //FIXME: for now we will inline all item specs
        result.append("\n").append("<ItemSpecs>");
        ArrayList alItemSpecs = getItemSpecs();
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);
            result.append("\n").append(PADDING).append("<ItemSpec>").append(spc.getName()).append("</ItemSpec>");
        }
        result.append("\n").append("</ItemSpecs>");
        
        String xml = result.toString();
        return xml;        
    }
    
    @Override
    public String getAssociationsUDLRepresentation(boolean bUseNames) throws AustinException {
        StringBuffer result = new StringBuffer();

        result.append('\uf8f9');
                
        ArrayList al = getFullPaths("~~~~~", true);
        
        result.append('\uf8fd');
        result.append("Paths");
        result.append('\uf8fb');
        int size = al.size();
        for ( int i = 0; i <  size; i++ ) {
            String path = (String)al.get(i);
            // The separator goes before every value except the first, so an empty section contains
            // just its name.
            if (i > 0) result.append('\uf8fc');
            result.append(path);            
        }
        result.append('\uf8fe');
        
        result.append('\uf8fd');
        result.append("CategorySpecs");
        result.append('\uf8fb');
        ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
        size = alCategorySpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alCategorySpecs.get(i);
            if (i > 0) result.append('\uf8fc');
            // When bUseNames is false, the numeric spec id is written instead of the name.
            result.append(bUseNames ? spc.getName() : spc.getId()+"");
        }
        result.append('\uf8fe');
        
        //FIXME: for now we will inline all item specs        
        result.append('\uf8fd');
        result.append("ItemSpecs");
        result.append('\uf8fb');
        ArrayList alItemSpecs = getItemSpecs();
        size = alItemSpecs.size();
        for ( int i = 0; i < size;  i++ ) {
            ISpec spc = (ISpec)alItemSpecs.get(i);
            if (i > 0) result.append('\uf8fc');
            result.append(bUseNames ? spc.getName() : spc.getId()+"");
            
            ArrayList values = getSysAttributeValues("spec_ctg_" + spc.getId());
            if (values != null && values.size() > 0) {
                result.append("\uF8F3");
                result.append(DelimitedStringTools.arrayListToDelim(values, "\uF8F4"));
            }
        }        
        result.append('\uf8fe');
        
        result.append('\uf8fa');

        String udl = result.toString();
        return udl;        
    }
    
    /**
     * Looks up a category by its internal full path, valid at versionId. versionId is passed as
     * both version bounds. Returns null when no row matches, so callers must check before using
     * the result.
     */
    public static ContainerEntryId getIdByFullPath(final String sFullPath,final int versionId) {        
    
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgCfpCatFullPaths genCfp = GenCtgCfpCatFullPathsTable.getByFullPath(
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(), 
        		CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, 
        		sFullPath, 
        		versionId, 
        		versionId        		
        );
        ContainerEntryId result = null;
        if(genCfp == null) {
        	logger.debug("[" + sFullPath + "] not found in the db");    
        }else {
        	result = new ContainerEntryId(genCfp.getCatTreeId(), genCfp.getCategoryId());        	
        }
        return result;
    }
    
    public static List getDisplayPaths(final ICategoryTree ctr, final int categoryId,final int versionId) {
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getDisplayPaths");
        List alDisplayPaths = new ArrayList();
        
        INode displayAttribute = ctr.getDisplayAttributeForViewing();    
        try {
            IQuery q = CallDebrisMethods.getParentCategoriesWithLevelQ(versionId, ctr.getId(), categoryId);
            
            int[][] res = (int[][])q.execute(Int2DProcessor.inst());
            //TODO Move getParentCategoriesWithLevelQ logic here and parse result correctly 
                       
            List alParents = new ArrayList(res.length);
            List alPaths = new ArrayList(res.length);
            
            // rows are (parentId, level); a drop in level starts a new ancestor path
            int prevLevel = 0;
            // Seeds each path with the category itself at index 0, so the parent at level n lands
            // at index n when added below.
            alParents.add(prevLevel, categoryId + "");
            for(int row = 0; row < res.length; row++){
            	int parentId = res[row][0];
            	int level = res[row][1];
            	            	
            	// A level lower than the previous row's means the query has moved on to another
            	// ancestor chain. The finished list is stored and a new one is seeded with the
            	// category id. For example, levels 1,2,3,1,2 give two paths, [cat,p1,p2,p3] and
            	// [cat,q1,q2].
            	if(prevLevel > level){
            		alPaths.add(alParents);
            		alParents = new ArrayList();
            		prevLevel = 0;
            		alParents.add(prevLevel, categoryId + "");            		
            	}else{
            		prevLevel = level;
            	}
            	// Inserting at index "level" assumes the levels in one chain rise by one from 1. A
            	// gap greater than the current list size makes ArrayList.add throw
            	// IndexOutOfBoundsException.
            	alParents.add(level, parentId + "");
            }
            // The last chain is never closed by a level drop, so it is added here. When the query
            // returns no rows, this still adds a path holding only the category itself.
            alPaths.add(alParents);
                        
            for(int pathIdx = 0; pathIdx < alPaths.size(); pathIdx++){
            	alParents = (ArrayList)alPaths.get(pathIdx);
	            String csvIds = StringUtils.getCommaSeperatedList(alParents);
            
	            // The version bounds select the attribute rows live at versionId. Ids are
	            // concatenated into the SQL, and the IN list goes through
	            // fixInStatementMaxExpression to respect database limits on IN expressions.
	            String query = "\n SELECT * \n" + 
	                           "   FROM tctg_cab_category_attributes\n" +
					           "  WHERE cab_next_version_id >= " + versionId + "\n" +
						       "    AND cab_version_id <= " + versionId + "\n" + 
						       "    AND cab_cat_tree_id = " + ctr.getId() + "\n" +
						       "    AND cab_node_id = " + displayAttribute.getId() + "\n" +
	            			   "    AND " +
	            			   DelimitedStringTools.fixInStatementMaxExpression(
	            					   " cab_category_id in ", 
	            					   csvIds, 
	            					   false);
	            
	            AustinContext.getCurrentContext();
	            q = new Query(query);
	            GenCtgCabCategoryAttributes[] cabs = (GenCtgCabCategoryAttributes[])q.execute(GenCtgCabCategoryAttributesTable.inst());  
	            
	            String sDisplayPath = "";
	            
				for (int cabIdx = 0; cabIdx < cabs.length; cabIdx++) {
		            String attrValueString = DBTypeUtility.getObjectRepresentation(
		                    displayAttribute.getBasicType(), cabs[cabIdx]) + "";
					sDisplayPath = (cabIdx != 0 ? sDisplayPath + "\uf8ff" : "") + attrValueString;                   
				}
	            alDisplayPaths.add(sDisplayPath);
            }
            
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getDisplayPaths");
        return alDisplayPaths;
    }
    
    /**
     * Maps this category to each of the given categories, grouped by destination tree. When add is
     * false, each destination tree map is cleared once, the first time its tree is seen, so
     * mappings made earlier in the same call survive.
     */
    public void mapToCategories(Collection categories,boolean add) {
        Map dstCtrIdToCtrMap = new HashMap();
        
        ICategoryTree ctr = this.getCategoryTree();
        final Iterator categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            ICategory dstCategory = (ICategory) categoryIterator.next();
            String dstCtrId = (dstCategory.getCategoryTreeId() + "");
            
            // The cache key is the tree id as a string. Each tree's map is fetched, and cleared if
            // needed, only once per call.
            ICategoryTreeMap ctrMap = (CategoryTreeMap) dstCtrIdToCtrMap.get(dstCtrId);
            if (ctrMap == null) {
                ctrMap = ctr.getCategoryTreeMap(dstCategory.getCategoryTree());
                if (!add) ctrMap.removeAllMappings();
                dstCtrIdToCtrMap.put(dstCtrId, ctrMap);
            }
            
            ctrMap.addMapping(this, dstCategory);
        }
    }

    public static void main(String v[]) {
        AustinContext ctx = null;
        try {             
             // The process exits if no context can be obtained, since every step after this one
             // needs it.
             ctx = AustinContext.getInitializedContext("samplecorp", "Admin");            
        } catch (Exception e) {
            System.out.println("getInitializedContext failed: " + e);
            System.exit(0);
        }
        HashMap hmParameters = TestUtils.parseInputParameters(v);

        try {
            String sCtrName = (String) hmParameters.get("category_tree");
            String sCompanyCode = (String) hmParameters.get("company_code");
            ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
           
            String sCatFullPath = (String) hmParameters.get("category_path");
            String sInternalDelimitedPath = StringUtils.replaceString(sCatFullPath,"/","\uf8ff");
            // 999999999 is passed as the version for both the lookup and the display paths. If the
            // path is not found, containerEntryId is null, and the NullPointerException is caught
            // below.
            ContainerEntryId containerEntryId = getIdByFullPath(sInternalDelimitedPath,999999999);
            
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
            getDisplayPaths(ctr,containerEntryId.getEntryId(),999999999);            
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    @Override
    public void notifyUpdate() {
        markForAttribUpdate();
    }

    @Override
    public IQuery getCollabAreaQuery(boolean forUpdate) {
        AustinContext ctx = AustinContext.getCurrentContext();
        return getCollabAreaQuery(ctx.getCompanyId(), getContainerId(), getId(), forUpdate);        
    }    
}
