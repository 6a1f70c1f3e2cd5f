package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/**
 * An interface which provides the ability to acquire
 * the differences between two catalogs.  Objects implementing
 * this interface will typically be created by an ICatalogMgr.
 */
public interface ICatalogDifferences {
   /**
    * Licence notice kept as a public constant; it does not affect behaviour.
    */
   public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68." +
                                  " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
                                  " US Government Users Restricted Rights - Use, duplication or disclosure" +
                                  " restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Retrieves the number of items of the given difference type.
    *
    * @param diffType The type of differences for which you are requesting a count.
    * @return The count of differences of the given differences type.
    * @throws AustinException
    *
    */
   public int getItemsCount(DiffTypeEnum diffType) throws AustinException;

   /**
    * Acquire the items changes by type of change. The caller must take care of
    * BeanDiffItem as diffItem. Ex:
    * <pre>
    * HashMap diffItems = catalogDiffs.getItems(diffTypeEnum);
    * Iterator itemsIt = diffItems.keySet().iterator();
    * int itemId;
    * BeanDiffItem diffItem;
    * while (itemsIt.hasNext()) {
    *    itemId = ((Integer) itemsIt.next()).intValue();
    *    diffItem = (BeanDiffItem) diffItems.get(new Integer(itemId));
    *    . . .
    * }
    * </pre>
    *
    * @param operationEnum changed operation type, see DiffTypeEnum
    * @return HashMap map where key is the uid of BeanDiffItem object
    *
    * @throws AustinException
    *
    */
   public HashMap getItems(DiffTypeEnum operationEnum) throws AustinException;
}
