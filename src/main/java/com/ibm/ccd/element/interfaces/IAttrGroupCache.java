/*
 * Declares a cache over attribute groups that returns their spec node ids as a set, an ordered
 * list or a map, fetches groups from a list of ids, and evicts either one group by id or every
 * group tied to a spec.
 */
package com.ibm.ccd.element.interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IAttrGroupCache extends ICache {

    String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    public Set getSpecNodeIdSet(String strAttrGroupIds);

    /**
     * Takes the group ids as an ArrayList rather than the String the other lookups take, and
     * returns an ArrayList.
     */
    public ArrayList getSpecNodeIdSetArrayList(ArrayList attrGroupIds);

    public List getOrderedSpecNodeIdList(String strAttrGroupIds);

    public Map getSpecNodeIdHashMap(String strAttrGroupIds);

    public ArrayList fetchAttrGroup(ArrayList attrGroupIds);

    public void removeAttrGroup(int attrGroupId);

    /**
     * Drops every cached group that refers to the given spec.
     */
    public void flushCacheForSpec(int specId);
}
