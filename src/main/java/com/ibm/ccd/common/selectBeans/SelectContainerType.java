/*
 * Offers container types as a drop-down and turns the submitted choice back into a container type
 * bean. getCurrent uses the enum's display strings as option labels and its int values, turned
 * into strings, as option values. doSelect reads the submitted id, uses it to pick an enum, and
 * stores both the enum and its name in the bean. getSelectedContainerTypeId reads the same request
 * parameter as a plain int without touching any bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectContainerType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
   
   private static final String cvsHeader =
          "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectContainerType.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    
    // ---- constants
    public static final String   SELECT_CONTAINER_TYPE_NAME =
        "SELECT_CONTAINER_TYPE_NAME";
    public static final String SELECT_CONTAINER_TYPE_ID = "SELECT_CONTAINER_TYPE_ID";
    public static final String PREFIX = "containerType";
   
    // ---- the constructor methods
    public SelectContainerType(ContainerTypeBean contTypeBean) throws AustinException {
        super(contTypeBean);
        prefix = PREFIX;
    }

    /**
     * This variant passes a display name through to the parent; both constructors give the form
     * fields the same prefix.
     */
    public SelectContainerType(ContainerTypeBean contTypeBean, String dispname) throws AustinException {
    	super(contTypeBean, dispname);
    	prefix = PREFIX;
    }

    // ---- public methods
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
            new String[] { SELECT_CONTAINER_TYPE_NAME, SELECT_CONTAINER_TYPE_ID });
        fmNew = null;
        fmEdit = null;

        selectTxts = ContainerTypeEnum.getStrValues();
        int[] values = ContainerTypeEnum.intValues;
        // Each int value becomes its string form, so int values {0, 1} give option values "0" and
        // "1", in the same order as the labels.
        selectValues = new String[values.length];
        for(int i = 0; i < values.length; i++)
            selectValues[i] = values[i] + "";

        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

        String containerTypeId =
            StringUtils.checkString(request.getParameter(SELECT_CONTAINER_TYPE_ID), ContainerTypeEnum.CATALOG_ENUM.db);
        
        // The parsed id is used as an array index, so each enum's submitted value must equal its
        // position in getEnums(). A non-numeric id throws NumberFormatException, and an id out of
        // range throws ArrayIndexOutOfBoundsException.
        ContainerTypeEnum containerTypeEnum = ContainerTypeEnum.getEnums()[Integer.parseInt(containerTypeId)];

        ContainerTypeBean b = (ContainerTypeBean) bean;
        b.setBean(containerTypeEnum);
        b.setName(containerTypeEnum.toString());
    }
    
    /**
     * Returns -1 when checkInt does not accept the parameter, so callers can tell that no valid
     * type was submitted.
     */
    public static int getSelectedContainerTypeId(HttpServletRequest request) {
        return StringUtils.checkInt(request.getParameter(SELECT_CONTAINER_TYPE_ID), -1);
    }
}
