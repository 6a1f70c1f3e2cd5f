package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Date;

/**
 * Title: Catalog.java
 * Description: See Interface
 */

public class Catalog extends AbstractContainer implements ICatalog {

  ArrayList m_category_tree_list = null;
  String m_cachedEntryBuildScriptName;
 
  public IItemSet getItemSetByAttributeValue(String node_path, String sSearchValue, boolean readOnly) throws AustinException {

    INode node = getSpec().getINode(node_path);

    // check if its the indexed attribute
    if (node == null)
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_FOUND, new Object[] { node_path }));
    if (!node.isIndexed())
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED, new Object[] { node_path }));

    BasicTypeEnum basicType = node.getBasicType();
    String sColumnName = DBTypeUtility.getColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));

    DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
    String sSearchData;
    boolean bNumeric;

    switch(dbType.num) {
      // numeric db types
      case 1:
      case 2:
        sSearchData = (sSearchValue == null) ? null : StringUtils.escapeSqlExact(sSearchValue);
        bNumeric = true;
        break;
      // string db type, searched case-insensitively
      case 3:
        sSearchData = (sSearchValue == null) ? null : StringUtils.toSqlUpperCase(sSearchValue);
        bNumeric = false;
        sColumnName = sColumnName + "_ignorecase";
        break;
      // date db type, stored as milliseconds
      case 4:
        if (sSearchValue != null) {
          Date d = null;
          try {
            d = (Date)DBTypeUtility.convertStringToValueWithBasicTypeEnum(sSearchValue, basicType, AustinContext.getCurrentContext().getLocaleContext().getLocale());
            sSearchData = d.getTime() + "";
          } catch (TypeConversionException e) {
            throw new AustinException(e);
          }
        } else {
          sSearchData = null;
        }
        bNumeric = true;
        break;
      default:
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVLID_DB_TYPE, new Object[] { Integer.valueOf(dbType.num) }));
    }

    // if no search data find items with no attribute value for this node
    SearchPredicateEnum sPredEnum = (sSearchData == null || sSearchData.length() == 0) ? SearchPredicateEnum.EMPTY_ENUM : SearchPredicateEnum.EQ_ENUM;

    String sValue = AbstractSearchCriteria.getSQLForCondition(sPredEnum.num, sSearchData, false, bNumeric);
    String sQuery;
    if (node.isPrimaryKey() && !bNumeric){
      sQuery = "select itm_id from tctg_itm_item \n" + " where itm_company_id = " + getCompanyId() + "\n" + "   and itm_container_id = " + getId() + "\n" + "   and itm_version_id <= " + 999999999 + "\n" + "   and itm_next_version_id >= " + 999999999+"\n"+"   and upper(itm_primary_key) "+sValue;
    } else if (sPredEnum.num == SearchPredicateEnum.EMPTY_ENUM.num) {
      sQuery = "select distinct itm1.itm_id as c1 " + " from itm itm1" + " where itm1.itm_container_id = " + getId() + "\n" + "   and itm1.itm_version_id <= " + getVersionId() + "\n" + "   and itm_next_version_id >= " + getVersionId() + " and not exists (select 1 from ita ita1" + " where ita1.ita_item_id = itm1.itm_id" + "\n" + "   and ita1.ita_version_id <= " + getVersionId() + "\n" + "   and ita1.ita_next_version_id >= " + getVersionId() + " and ita1.ita_node_id = " + node.getId() + " and (ita1.ita_value_numeric is not null or ita1.ita_value_string is not null))";
    } else {
      sQuery = "\nselect distinct ita_item_id \n " + " from tctg_ita_item_attributes \n" + " where ita_company_id = " + getCompanyId() + "\n" + "   and ita_catalog_id = " + getId() + "\n" + "   and ita_node_id = " + node.getId() + "\n" + "   and ita_version_id <= " + getVersionId() + "\n" + "   and ita_next_version_id >= " + getVersionId() + "\n" + "   and " + sColumnName + " " + sValue;
    }
    String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
    if (res != null && res.length > 0)
      return new ItemSet(this, res, readOnly);
    else
      return null;
  }

  // returns all categories that the catalog points to as an array of Strings where each string can be cast to an int 
  public ArrayList getCategoryTreeListIds() throws AustinException {
    ArrayList alIds = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
    
    return alIds;
  }

  // returns all categories that the catalog points to, location hierarchies included
  public ArrayList getCategoryTreeList() throws AustinException {
    return getCategoryTreeList(false );
  }
  
  // returns the categories that the catalog points to, optionally without location hierarchies
  public ArrayList getCategoryTreeList(boolean bExcludeLocationHierarchies) throws AustinException {
    
    if (m_category_tree_list == null){
      //get the value of this property
      ArrayList alIds =  getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
  
      if (alIds==null){
        alIds = new ArrayList();
        getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds);
      }

      // if we need to exclude location hierarchies remove the ids of associated hierarchies from the array
      if (bExcludeLocationHierarchies){
        RelationContainer[] aRelationContainers = this.getRelationContainers();
        for(int i=0; i < aRelationContainers.length; i++){
          alIds.remove(aRelationContainers[i].getHierarchy().getId()+"");
        }
      }
      
      // if we have any category trees attached to us then move the primary category tree to the first position
      int ctr_index = alIds.indexOf(this.getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
  
      ArrayList returnTree = new ArrayList();
  
      if (ctr_index != -1)
        returnTree.add(this.getPrimaryCategoryTree());
  
      for (int i=0; i < alIds.size(); i++){
        if (i != ctr_index)
          returnTree.add(AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(Checks.checkCategoryTreeId((String)alIds.get(i)), this.getVersionId()));
      }
      
      // create this array only once
      m_category_tree_list = returnTree;
    }
    return m_category_tree_list;
  }

  // convenience method 
  public String[][] getCategoryTreeListIdsAndNamesOrderedByName() throws AustinException{
    
    //get the value of this property
    ArrayList alIds =  getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

    if (alIds==null){
      alIds = new ArrayList();
      getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds);
    }
    
    String[][] res = null;
    
    String ids = StringUtils.getCommaSeperatedList(alIds);
    if (ids!=null && ids.trim().length()>0){
      String sql = " SELECT ctr_id, ctr_name\n" + " FROM tctg_ctr_category_tree\n" + " WHERE ctr_id IN ("+ids+")\n" + " ORDER BY ctr_name\n";
      res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
    }
    
    return res;
  }

  public ICategoryTree getCategoryTree(int ctr_id) throws AustinException {
    for (int i=0; i< getCategoryTreeList().size(); i++){
      if (ctr_id == ((ICategoryTree) getCategoryTreeList().get(i)).getId()){
        return (ICategoryTree) getCategoryTreeList().get(i); 
      }
    }
    return null;
  }
  
  public void setEntryBuildScript(String sScriptName){
    setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, sScriptName);
  }
  
  public String getEntryBuildScriptName() throws AustinException {
    if (this.m_cachedEntryBuildScriptName == null){
      this.m_cachedEntryBuildScriptName = getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
    }
    return this.m_cachedEntryBuildScriptName;
  }
}
