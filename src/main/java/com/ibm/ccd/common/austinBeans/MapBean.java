/*
 * Wraps a spec map together with the two named endpoints it connects, and classifies the map by
 * the runtime classes of those endpoints. The constructor derives the map type string once from
 * the endpoint pair, and getType turns that string into a bean type, falling back to the generic
 * mapping type. The name comes from the wrapped spec map.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;

public class MapBean implements INamed {

    public static final String copyright =
          "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - "
        + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	/* Description: Record of changes to this file. */
	/* Usage: cvs automatically updates. */
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/MapBean.java#1 $";

	/* Description: The symbolic name of this file (branch section). */
	/* Usage: cvs automatically updates. */
	private final static String cvsTagName = "$Name$";

    INamed bean1;
    INamed bean2;
    ISpecMap bean;
    /**
     * Set only by the constructor; stays null when the endpoint pair matches none of the three
     * recognised combinations.
     */
    String map_type;

    public MapBean(ISpecMap bean, INamed bean1, INamed bean2) throws AustinException {
        this.bean = bean;
        this.bean1 = bean1;
        this.bean2 = bean2;
        // Order matters: a spec then a catalog gives a file-to-catalog map, while a catalog then a
        // spec gives a catalog-to-destination map; a null endpoint or a spec-spec pair matches
        // nothing.
        if(bean1 instanceof SpecBean && bean2 instanceof CatalogBean)
            map_type = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;
        else if(bean1 instanceof CatalogBean &&  bean2 instanceof SpecBean)
            map_type = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;
        else if(bean1 instanceof CatalogBean &&  bean2 instanceof CatalogBean)
            map_type = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;
    }

    public String getMapType(){
        return map_type;
    }

    public String getType(){
        // unrecognised bean combinations leave map_type unset
        if(map_type == null)
            return AvailableBeanTypes.TYPE_MAPPING;
        if(map_type.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db))
            return AvailableBeanTypes.TYPE_FILE_TO_CATALOG_MAPPING;
        else if(map_type.equals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db))
            return AvailableBeanTypes.TYPE_CATALOG_TO_DESTINATION_MAPPING;
        else if(map_type.equals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db))
            return AvailableBeanTypes.TYPE_CATALOG_TO_CATALOG_MAPPING;

        return AvailableBeanTypes.TYPE_MAPPING;
    }

    /**
     * Returns an empty string rather than null when no spec map is set.
     */
    public String getName() {
        if(bean == null)
            return "";
        return bean.getName();
    }

    /**
     * Replacing the spec map does not recompute map_type, which still reflects the constructor's
     * endpoints.
     */
    public void setBean(ISpecMap bean) {
        this.bean = bean;
    }

    public ISpecMap getBean() {
        return bean;
    }

    /**
     * Index 0 gives the first endpoint and 1 the second; any other index, such as 2 or -1, falls
     * back to the first endpoint.
     */
    public INamed getBean(int i) {
        switch(i) {
            case 0 :
                return bean1;
            case 1 :
                return bean2;
        }
        return bean1;
    }

}
