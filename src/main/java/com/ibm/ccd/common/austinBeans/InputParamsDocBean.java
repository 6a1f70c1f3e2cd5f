/*
 * A DocBean of the input-parameters type that stores value sets for a script's input spec.
 * setForScript points the directory at a folder named after the script's input spec under the
 * input params base directory and records the spec id as an attribute. getInputParamsDocPaths then
 * lists the document paths under that directory, so it should follow setForScript.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Checks;

public class InputParamsDocBean extends DocBean {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/InputParamsDocBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * Starts from DocBean's no-argument defaults, so the directory stays "/" until setForScript or
     * setDir changes it.
     */
    public InputParamsDocBean() {
        super();
        setType(AvailableBeanTypes.TYPE_INPUT_PARAMETERS_VALUE_SET);
    }
    
    public String getInputSpecId() {
        // With no stored id, returns Checks.SPEC_ID_DEFAULT_VALUE turned into a string by the "" +
        // concatenation.
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, "" + Checks.SPEC_ID_DEFAULT_VALUE);
    }
    
    public void setInputSpecId(String sSpecId) {
        setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, sSpecId);
    }
    
    public void setForScript(ScriptBean scriptBean) {
        String  sBaseDir = DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str;
        String  sSpecName = scriptBean.getInputSpecName();
        
        // The trailing "/" lets getPath append a document name directly.
        setDir(sBaseDir + sSpecName +"/");
        setInputSpecId(scriptBean.getInputSpecId());
    }
    
    public String[] getInputParamsDocPaths() throws AustinException {
        AustinContext   ctx = AustinContext.getCurrentContext();
        
        return ctx.getDocStoreMgr().getSubTree(getDir());
    }
}
