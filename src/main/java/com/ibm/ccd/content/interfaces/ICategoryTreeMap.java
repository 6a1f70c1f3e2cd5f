/*
 * Declares a versioned map from the categories of a source category tree to those of a destination
 * tree, with each side reachable as an object or by id. Mappings are edited per source category
 * and written by toDB.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * A map from the categories of a source category tree to categories of a destination tree.
 */
public interface ICategoryTreeMap extends IVersioned {

    public int getCompanyId();

    public ICategoryTree getSrc();

    public int getSrcId();

    public ICategoryTree getDst();

    public int getDstId();

    public Set getSrcCategoryIdSet() throws AustinException;

    /**
     * One source category may map to several destination categories, as setMappings takes a list,
     * so the ids come back as a list.
     */
    public MultiTypeList getDstCategoryIdList(int srcCategoryId) throws AustinException;

    public void addMapping(ICategory srcCategory, ICategory dstCategory) throws AustinException;

    public void setMappings(ICategory srcCat, ArrayList dstCats) throws AustinException;

    public void removeMappings(ICategory category) throws AustinException;

    public void revertMappingsFromCategory(ICategory category) throws AustinException;

    public void removeAllMappings() throws AustinException;

    public void toDB(HashMap hmCategoriesToCommit) throws AustinException;

    public void delete() throws AustinException;
}
