/*
 * Names one of five spec-map kinds and points the map's two sides at beans held in the session
 * basket. The constructor takes two spec beans and two catalog beans, then calls setName with the
 * file-spec-to-catalog-spec kind, so every new instance starts as that kind. setName checks the
 * kind against the five allowed values and then, per kind, copies the basket's file spec, Pk spec,
 * catalog or market spec bean into two of the four side beans, leaving the other two untouched.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.element.interfaces.INamed;

public class SpecMapTypeBean implements INamed {

    public static final String copyright = "Licensed Material - Property of Example Corp"
            + " , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights"
            + " Reserved. US Government Users Restricted Rights - Use,"
            + " duplication or disclosure restricted by GSA ADP Schedule"
            + " Contract with Example Corp.";


    /** CVS header, automatically inserted when file was checked in. */
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SpecMapTypeBean.java#1 $";      


    /** CVS tagname. */
    private static final String cvsTagName =
        "$Name:  $";
     
    /**
     * Database name of the current kind, written only by setName and returned by getName.
     */
    public String specMapTypeName  ;
    /**
     * The side beans stay the caller's objects; setName fills them in place through setBean and
     * never swaps the references.
     */
    public SpecBean oneSpec        ;
    public CatalogBean oneCatalog  ;
    public SpecBean twoSpec        ;
    public CatalogBean twoCatalog  ;

    // Available Bean Type Constants
    private static final String type = AvailableBeanTypes.TYPE_SPEC_MAP_TYPE;

    // constructors
    public SpecMapTypeBean(SpecBean one, 
            SpecBean two, 
            CatalogBean three, 
            CatalogBean four) throws AustinException {

        // These assignments must come before setName, which calls setBean on the side beans; with
        // the default kind, a null oneSpec or twoSpec would throw NullPointerException.
        oneSpec        = one;
        twoSpec        = two;
        oneCatalog     = three;
        twoCatalog     = four;
        setName(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db);
    }
    
    // Implementing interfaces
    public String getType (){
        return SpecMapTypeBean.type;
    }
    
    public String getName(){
        return this.specMapTypeName;
    }
    
    public void setName(String spec_map_type) throws AustinException {
        // Any name outside the five listed kinds fails the assertion below.
        SpecMapType type = SpecMapType.getEnumFromDbName(spec_map_type);
        Assertion.failIfNot(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM == type ||
                SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == type ||
                SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM == type ||
                SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == type ||
                SpecMapType.CATALOG_CATALOG_MAP_ENUM == type,
                "Bad spec map type encountered");

        // The name is stored only after the check has passed.
        specMapTypeName = spec_map_type;
        // For example, the file-spec-to-catalog kind takes the second branch and fills oneSpec and
        // twoCatalog, while oneCatalog and twoSpec keep their earlier contents.
        if (specMapTypeName.equals(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db)){
            oneSpec.setBean(SessionBeanBasket.getFileSpec().getBean());					
            twoSpec.setBean(SessionBeanBasket.getPkSpec().getBean());
        }
        else if (specMapTypeName.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db)){
            oneSpec.setBean(SessionBeanBasket.getFileSpec().getBean());					
            twoCatalog.setBean(SessionBeanBasket.getCtg().getBean());
        }
        else if (specMapTypeName.equals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db)){
            oneCatalog.setBean(SessionBeanBasket.getCtg().getBean());					
            twoSpec.setBean(SessionBeanBasket.getMktSpec().getBean());
        }
        else if (specMapTypeName.equals(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db)){
            oneSpec.setBean(SessionBeanBasket.getPkSpec().getBean());					
            twoSpec.setBean(SessionBeanBasket.getMktSpec().getBean());
        }
        else if (specMapTypeName.equals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db)){
            // Both catalog sides receive the bean of the same basket catalog.
            oneCatalog.setBean(SessionBeanBasket.getCtg().getBean());					
            twoCatalog.setBean(SessionBeanBasket.getCtg().getBean());
        }
    }

}
