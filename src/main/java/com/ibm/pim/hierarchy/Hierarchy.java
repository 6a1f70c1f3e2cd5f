/*
 * Exposes one category tree: finding its categories by path, primary key, level, attribute value
 * or spec; creating categories, versions, views and user-defined logs; the documents kept as
 * build, pre, post and post-save scripts; and custom parameters that map one name to several
 * values. Changes are written with save, which reports problems as a list of ValidationErrors.
 * Deletion and rollback each have an asynchronous form that returns a Schedule for the work
 * instead of a direct result.
 */
package com.ibm.pim.hierarchy;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;
import com.ibm.pim.view.View;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A tree of categories.
 */
public interface Hierarchy
{
    String getName();

    AccessControlGroup getAccessControlGroup();

    Category getRootCategory();

    /**
     * The parent is named by a path split on the given delimiter; this overload also sets the new
     * category's primary key, which the overload below does not take.
     */
    Category createCategory(String parentCategoryPath, String delimiter, String pathValue, String primaryKeyValue);

    Category createCategory(String parentCategoryPath, String delimiter, String pathValue);

    VersionInfo createVersion(String name);

    void deleteCustomParameter(String name);

    PIMCollection<Category> getCategories();

    PIMCollection<Category> getCategoriesAtLevel(int level);

    /**
     * The attribute is named by an instance path and the value is passed as an untyped Object.
     */
    PIMCollection<Category> getCategoriesWithAttributeValue(String attributeInstancePath, Object attributeValue);

    PIMCollection<Category> getCategoriesByItemSecondarySpec(SecondarySpec spec);

    PIMCollection<Category> getCategoriesByStandAloneSpec(SecondarySpec spec);

    /**
     * Looks up several paths in one call; the result is a plain Collection, while the
     * single-criterion queries above return PIMCollections.
     */
    Collection<Category> getCategoriesByPaths(Collection<String> paths, String delimiter);

    Collection<Category> getCategoriesByPaths(Collection<String> paths);

    Document getCategoryBuildScript();

    Category getCategoryByPath(String path, String delimiter);

    Category getCategoryByPath(String path);

    Category getCategoryByPrimaryKey(String primaryKey);

    Collection<String> getCustomParameterNames();

    /**
     * Returns a list because one name can hold several values, while setCustomParameter adds one
     * value per call.
     */
    ArrayList<String> getCustomParameterValues(String name);

    Document getPostSaveScript();

    Document getPostScript();

    Document getPreScript();

    ProcessingOptions getProcessingOptions();

    /**
     * Returns a Schedule rather than the restored tree; the VersionInfo is of the kind
     * createVersion and HierarchyManager.getVersionInfo return.
     */
    Schedule rollbackAsynchronous(VersionInfo version);

    void setCategoryBuildScript(Document docStoreDoc);

    void setCustomParameter(String name, String value);

    void setPostSaveScript(Document docStoreDoc);

    void setPostScript(Document docStoreDoc);

    void setPreScript(Document docStoreDoc);

    boolean isCategoryCheckedOut(String categoryPrimaryKey);

    Collection<CategoryCollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException;

    View createView(String viewName);

    Collection<View> getViews();

    View getView(String name);

    CategoryUserDefinedLog createUserDefinedLog(String name, boolean runningLog);

    Collection<CategoryUserDefinedLog> getUserDefinedLogs();

    CategoryUserDefinedLog getUserDefinedLog(String name);

    /**
     * These node queries take the same arguments as the category queries above but return raw,
     * untyped collections.
     */
    PIMCollection getAllHierarchyNodes();

    PIMCollection getHierarchyNodesAtLevel(int level);

    PIMCollection getHierarchyNodesWithAttributeValue(String attributeInstancePath, Object attributeValue);

    Collection getHierarchyNodesByPaths(Collection<String> paths, String delimiter);

    Collection getHierarchyNodesByPaths(Collection<String> paths);

    /**
     * Reports the outcome as a boolean, whereas deleteAsynchronous returns a Schedule and declares
     * the checked PIM exceptions.
     */
    boolean deleteHierarchy();

    Schedule deleteAsynchronous() throws PIMInternalException, PIMAuthorizationException;

    AttributeDefinition getDisplayAttribute();

    AttributeDefinition getPathAttribute();

    PrimarySpec getPrimarySpec();

    AttributeCollection getUserDefinedAttributeCollection();

    /**
     * Returns a list of ValidationErrors, so several sets of problems can come back from one save.
     */
    List<ValidationErrors> save();

    void setAccessControlGroup(AccessControlGroup acg);

    void setDisplayAttribute(AttributeDefinition attribute);

    void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

    Document getBuildScript();

    void setBuildScript(Document script);

    boolean isCheckedOut(String primaryKey);

    int getID();

    boolean persisted();
}
