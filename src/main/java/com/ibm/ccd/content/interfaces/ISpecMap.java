/*
 * Declares a named map from the attributes of a source spec-driven object to those of a
 * destination, with its id, company, version and map type. Mappings are added one at a time, by
 * object id and path or by object and node ids, or set as a whole list, and the map is saved with
 * toDB and an action code.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.ArrayList;

/**
 * A map from the attributes of a source object (spec or container) to those of a destination
 * object.
 */
public interface ISpecMap extends INamed {

    public int getId();

    public void setId(int id);

    public void setName(String name);

    public SpecMapType getMapType();

    public int getCompanyId();

    public int getVersionId();

    public ISpecDriven getSrcObject();

    public ISpecDriven getDstObject();

    public String getSrcObjectName();

    public String getDstObjectName();

    public ArrayList getSrcElements();

    public ArrayList getDstElements();

    public ArrayList getOrderedSrcObjectNodes() throws AustinException;

    /**
     * bUseCache picks whether the ordered nodes may come from a cache; the form without it leaves
     * that choice to the implementation.
     */
    public ArrayList getOrderedSrcObjectNodes(boolean bUseCache) throws AustinException;

    public ArrayList getOrderedDstObjectNodes() throws AustinException;

    public ArrayList getOrderedDstObjectNodes(boolean bUseCache) throws AustinException;

    public ArrayList getOrderedMappedSpecAttributePathList() throws AustinException;

    public TwoWayMap getAttributeMap();

    public ArrayList getMap() throws AustinException;

    public void setMap(ArrayList alMap) throws AustinException;

    public void addMapping(String sSrcObjectId, String sSrcPath, String sDstObjectId, String sDstPath);

    public void addMapping(int src_object_id, int src_node_id, int dst_object_id, int dst_node_id);

    /**
     * Builds the summary of the map as script text in a StringBuffer.
     */
    public StringBuffer getSummaryScript() throws AustinException;

    /**
     * Saves the map: 0 = create, 1 = delete, 2 = update.
     */
    public int toDB(int action) throws AustinException;
}
