package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Category tree contract on top of IContainer. Overloads that drop flags or arguments form
 * families over the same lookup, so a change to one family member's behaviour should be checked
 * against its siblings.
 */
public interface ICategoryTree extends IContainer {

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Shared zero-length array for returning "no trees" without allocating. Being length 0, it
   * cannot be changed through this reference.
   */
  public static final ICategoryTree[] EMPTY_ARRAY = new ICategoryTree[0];
  /**
   * A plain true. The boolean of getCategorySet and its siblings below is the read-only flag, not
   * a root flag, so this does not select the root.
   */
  public static final boolean WITH_ROOT = true;

  /**
   * Lookup key string only; the limit itself comes from getCategoryNameMaxLength(). Renaming the
   * value changes which setting is read.
   */
  public static final String CATEGORY_NAME_MAX_LENGTH_KEY = "CATEGORY_NAME_MAX_LENGTH";

  /**
   * Takes no arguments and returns nothing, so the new root is held by the tree itself. Compare
   * setRootCategory, which installs a given category.
   */
  public void setNewRootCategory();
  public ICategoryCache getCategoryCache(int size, boolean get_all) throws AustinException;

  public ICategorySet getCategorySet() throws AustinException;
  public ICategorySet getCategorySet(boolean bIsReadOnly) throws AustinException;
  /**
   * The root is always left out, as the name says; bIsReadOnly only makes the returned set
   * read-only.
   */
  public ICategorySet getCategorySetWithoutRootAndDuplicates(boolean bIsReadOnly) throws AustinException;

  public ICategorySet getCategorySetByLevel(int level, boolean bIsReadOnly) throws AustinException;
  public ICategorySet getCategorySetByPrimaryKey(String lpiName, boolean bIsReadOnly) throws AustinException;
  public ICategorySet getCategorySetByAttributeValue(String sAttribPath, String attrValue, boolean bIsReadOnly) throws AustinException;
  /**
   * fullNamePath is a raw ArrayList paired with a separator string; both must follow the same path
   * convention the tree uses when building paths.
   */
  public ICategorySet getCategorySetByFullNamePath(ArrayList fullNamePath, String pathSeparator) throws AustinException;
  public ICategorySet getCategoriesHavingStandAloneSpec(int specId) throws AustinException;
  public ICategorySet getCategoriesHavingItemSecondarySpec(int specId) throws AustinException;

  /**
   * Unlike its neighbours this declares no AustinException. Lookup failures here cannot surface as
   * that checked exception to callers.
   */
  public ICategory getLazyCategoryByPath(String path, String delimiter, boolean light, boolean readOnly);
  public ICategory getLazyCategory(int category_id) throws AustinException;
  public int getRootCategoryId() throws AustinException;
  public ICategory getRootCategory() throws AustinException;
  /**
   * bLight loads the root light; the no-argument overload above passes false.
   */
  public ICategory getRootCategory(boolean bLight) throws AustinException;
  public ICategory getCategory(int iCatId) throws AustinException;
  public ICategory getCategory(int iCatId, boolean bLight, boolean bReadOnly) throws AustinException;
  public ICategory getCategoryByPath(String path, String delimiter) throws AustinException;
  public ICategory getCategoryByPath(String path, String delimiter, boolean bLight, boolean bReadOnly) throws AustinException;
  /**
   * Same signature as the path lookup above but named NoCfp. It is a separate entry point, so the
   * two must stay in step on delimiter handling.
   */
  public ICategory getCategoryByPathNoCfp(String path, String delimiter, boolean bLight, boolean bReadOnly) throws AustinException;

  /**
   * Returns a primitive int, so a missing path cannot be reported as null here; callers must check
   * the implementation's not-found value or exception.
   */
  public int getCategoryIdByPath(String path, String delimiter) throws AustinException;
  public IEntry getEntryByPrimaryKey(String primaryKey, boolean bLight, boolean bReadOnly) throws AustinException;

  public ArrayList getCatIdsAtLevel(int level) throws AustinException;
  public void setObjectGroupId(int objGrpId);

  /**
   * Three creation entry points differ in whether parents are wired and whether a new category id
   * is assigned; pick the one matching what the caller will set afterwards.
   */
  public ICategory newCategoryWithoutParentsAndWithoutNewCategoryId(String primaryKey, String pathAttribute) throws AustinException;
  public ICategory newCategoryWithoutParents(String primaryKey, String pathAttribute) throws AustinException;
  public ICategory newCategory(String primaryKey, String pathAttribute, boolean computeIdOnSave, boolean runEntryBuildScript, boolean loadLatest, Collection pendingParentCategories) throws AustinException;
  
  /**
   * Builds an entry from already loaded database rows (detail, system attributes, full paths,
   * child and parent hierarchy). Arrays and the related-entry map are passed in, not fetched.
   */
  public IEntry newCategory(CategoryTree catTree,DbEntry dbEntry,GenCtgCadCategoryDetail catDetail,GenCtgCsaCatSysAttr[] sysAttrs, GenCtgCfpCatFullPaths[] fullPaths, GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents, boolean bReadOnly, HashMap<String, RelatedEntry> relatedCatChiDbEntryMap) throws AustinException;
  
  public ICategory scriptBuildCategory(String fullPath, String catDelimiter, String key, String sStepPath) throws AustinException;

  /**
   * toDB overloads add, in order, save event type, previous step, collaboration area, then
   * the categories to commit, failFast and clearChangedEntryNodesSinceLastSave. Shorter forms are
   * narrower entry points to the same save.
   */
  public void toDB(int action, EntryValidationErrors errs) throws AustinException;
  public void toDB(int action, EntryValidationErrors errs, SaveEventTypeEnum saveEventType) throws AustinException;
  public void toDB(int action, EntryValidationErrors errs, SaveEventTypeEnum saveEventType, IStepAtPath previousStep) throws AustinException;
  public void toDB(int action, EntryValidationErrors errs, SaveEventTypeEnum saveEventType, IStepAtPath previousStep, ICollaborationArea collArea) throws AustinException;
  /**
   * With failFast, an error in any category leaves the tree maps unsaved;
   * clearChangedEntryNodesSinceLastSave is handed on to each category's save.
   */
  public void toDB(int action, EntryValidationErrors errs, HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEventType, boolean clearChangedEntryNodesSinceLastSave) throws AustinException;
  public void toDB(int action, EntryValidationErrors errs, HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEventType, boolean clearChangedEntryNodesSinceLastSave, IStepAtPath previousStep) throws AustinException;
  public void toDB(int action, EntryValidationErrors errs, HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEventType, boolean clearChangedEntryNodesSinceLastSave, IStepAtPath previousStep, ICollaborationArea collArea) throws AustinException;

  public boolean isMapped() throws AustinException;
  public boolean itemsOnlyOnLeaves();
  public ArrayList getMappedCategoryTreeList() throws AustinException;
  public ICategoryTreeMap getCategoryTreeMap(ICategoryTree toTree) throws AustinException;
  public ICategoryTreeMap getCategoryTreeMapByVersion(ICategoryTree toTree, int version) throws AustinException;

  public void setName(String name) throws AustinException;
  public void setCategoryTreeType(String categoryTreeType) throws AustinException;
  public void setCategoryTreeTypeEnum(CategoryTreeTypeEnum categoryTreeTypeEnum) throws AustinException;
  public void setAttributeValue(String attributeName, String attributeValue);
  public void addToAttributeValues(String attr_name, String valueDbData, boolean allowSysParams);
  public void setAttributeValues(String attributeName, ArrayList attributeValues); 
  public void deleteAttribute(String attributeName); 
  public void setAttributes(HashMap attributes); 

  public void setSpec(ISpec spec) throws AustinException;

  /**
   * Setter sharing its name with the boolean getter itemsOnlyOnLeaves(); they are told apart only
   * by the parameter.
   */
  public void itemsOnlyOnLeaves(boolean boo);

  public void rollbackToVersion(int versionId) throws AustinException;
  public int getPercentCompleted();

  public AustinContext getContext();
  
  /**
   * Declares AustinException, so reading the limit can fail; callers must not treat it as a plain
   * constant.
   */
  public int getCategoryNameMaxLength() throws AustinException;
  
  /**
   * Needed to handle the situation of trying to get a category
   * by its id but having that category either moved from below the root line or deleted from
   * the tree below the root line.  We want to get to nearest node on the root line that is 
   * either its parent or its ancestor.  We don't know the containing category id when someone
   * asks for the category but when we call checkIfCanDelete() we do have it.  So we turn
   * invariance on so that when checkIfCanDelete() is called the subsequent call to getCategory()
   * auto magically gets the parent or first ancestor.
   */
  public void enforceGetCategoryByIdInvariance();
  
  /**
   * Returns a String rather than a boolean, so the answer carries a message: why the hierarchy
   * cannot be deleted, or null if it can. A messageType of 1 gives HTML, any other plain text.
   */
  public String checkIfCanDelete(int messageType) throws AustinException;

  public void revert(int iCategoryId) throws AustinException;

  public ICategory buildCategory(String sFullPath,String sKeyValue,FastIntArrayList collabAreaEntryIds) throws AustinException;
  
  public void setDisplayAttribute(INode displayAttribute);
  public void setDisplayAttributeId(String displayAttributeId);
  public void setPathAttribute(INode pathAttribute) throws AustinException;
  public INode getPathAttribute() throws AustinException;

  /**
   * Installs a given category as root, as opposed to setNewRootCategory which takes none.
   */
  public void setRootCategory(ICategory rootCategory);

  /**
   * Builds display paths for a category at a version, joined with the display, raw and id path
   * delimiters; the result is a raw List.
   */
  public List getDisplayPathsForCategory(int categoryId,int versionId,String displayPathDelimiter,String rawPathDelimiter, String idPathDelim);
  public List getDisplayPathsForCategories(Collection categoryIds,int versionId,String displayPathDelimiter,String rawPathDelimiter, String idPathDelim);
  
  public INode getLeafPathAttribute();
  
  public String getCategoryTreeType();  

  public CategoryTreeTypeEnum getCategoryTreeTypeEnum();
  
  /**
   * Declares no exception, so any lookup failure inside must be turned into a true/false answer.
   */
  public boolean canAddItemToCategoryId(int categoryId);
}
