package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

public class SelectIdCtrl extends SelectInputCtrl {

    /**
     *  A constant containing the licence statement.
     */
    public static final String copyright =
            "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, "
                    + "2007 - All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication or "
                    + "disclosure restricted by GSA ADP Schedule Contract with "
                    + "Acme Corp.";

    /**
     *  A constant containing the CVS header automatically inserted during commit.
     */
    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/SelectIdCtrl.java#1 $";

    /**
     * A constant containing a place holder for the CVS labels/tags to be generated in the
     * deployable binaries.
     */
    private static final String cvsTagName = "$Name" + ": " + " $";

    /**
     * Stores the values of default value when no value is selected
     */
    private int _idDefaultValue = Integer.MIN_VALUE;
    
    /**
     * This is the same sentinel that the constructors and isValidIdSelected use to mean that no id
     * is set.
     */
    public static final int DEFAULT_VALUE = Integer.MIN_VALUE;

    /**
     * Constructor : creates an SelectIdCtrl object with default value
     * @param name of the control
     * @param idValue default value if none is selected
     * @throws AustinException
     */
    public SelectIdCtrl(String name, int idValue) throws AustinException {
        // Integer.MIN_VALUE stands for no default, so it becomes an empty value rather than the
        // text "-2147483648". Any other id, such as 42, is stored as the string "42".
        this(name, idValue == Integer.MIN_VALUE ? "" : (idValue + ""));
    }

    /**
     * Constructor : creates an SelectIdCtrl object without default value
     * @param name of the control
     */
    public SelectIdCtrl(String name) throws AustinException {
        this(name, Integer.MIN_VALUE);
    }

    private SelectIdCtrl(String name, String value) throws AustinException {
        super(name);
        setValue(value);
    }

    /**
     * Indicates whether a valid id is selected
     * @return true, if a valid id is selected
     */
    public boolean isValidIdSelected() {
        // Check for no selection
        if ("".equals(getValue())) {
            return false;
        }

        // The value must be an int other than the minimum value of an int
        int id = StringUtils.checkInt(getValue(), Integer.MIN_VALUE);
        return (id != Integer.MIN_VALUE);
    }

    /**
     * Mutator for idDefaultValue
     *
     * @param value To be used
     */
    public void setIdDefaultValue(int value) {
        _idDefaultValue = value;
    }

    /**
     * Accessor for the current selected id
     * @return the current selected id, or if there is no selected id, return the default id
     */
    public int getId() {
        // When nothing valid is selected, the result is _idDefaultValue. That field is
        // Integer.MIN_VALUE unless setIdDefaultValue has been called.
        int id = _idDefaultValue;
        if (isValidIdSelected()) {
            // isValidIdSelected has just confirmed that the value parses to an int, so parseInt
            // cannot throw here.
            id = Integer.parseInt(getValue());
        }
        return id;
    }

    /**
     * Mutator for id
     *
     * @param id To be used
     */
    public void setId(int id) {
        // Passing Integer.MIN_VALUE stores "-2147483648", which isValidIdSelected then reports as
        // not selected. This differs from the constructor, which stores an empty value in that
        // case.
        setValue(id + "");
    }
}
