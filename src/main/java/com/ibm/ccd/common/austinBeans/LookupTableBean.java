/*
 * A DocBean for an uploaded lookup table; its constructor places it in the uploaded lookup
 * directory, and it always reports the lookup table type. Its type, spec id, input type and lookup
 * id are kept as string attributes, so they reach the store through toDB, while the lookup name
 * and version are plain fields that toDB does not write.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;

public class LookupTableBean extends DocBean
{
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " + 
         "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " + 
         "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
         "Schedule Contract with Example Corp.";
    
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/LookupTableBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";
    
    /**
     * Separate from DocBean's name, so setLkpName does not change getPath.
     */
    private String _name;
    
    /**
     * Holds Const.MAX_VERSION until setLkpVersion is called.
     */
    private int _lkpVersion = Const.MAX_VERSION; 
    
    public LookupTableBean()
    {
        setDir(DirectoriesEnum.LKP_UPLOADED_DIR_ENUM.str);
    }
    
    public String getLkpName() { return _name; };
    public void setLkpName(String name) { _name = name; }
    
    public int getLkpVersion() { return _lkpVersion; };
    public void setLkpVersion(int version) { _lkpVersion=version; }
    
    /**
     * Overrides DocBean's type field, so setType has no effect on what this returns.
     */
    public String getType() {
        return AvailableBeanTypes.TYPE_LOOKUP_TABLE;
    }
    
    public String getLkpType()
    {
    // A missing attribute reads as "-1" here, as it does in getLkpSpec and getId.
    return getAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, "-1");        
    }
    
    public void setLkpType(String sType)
    {
    setAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, sType);
    }
    
    public String getLkpSpec()
    {
    return getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "-1");
    }
    
    public void setLkpSpec(int SpecId)
    {
    // Stores the id as its decimal string, so 42 becomes "42", which getLkpSpec returns as a
    // string.
    setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, (new Integer(SpecId)).toString());
    }
    
    public String getLkpInputType()
    {
    AustinContext   ctx = AustinContext.getCurrentContext();
    
    // The default is the current context's message for WORKFLOW_INFO_NONE, so it can differ from
    // one context to another.
    return getAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db,
    ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE));
    }
    
    public void setLkpInputType(String sInput)
    {
    setAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, sInput);
    }
    
    public String getId()
    {
    return getAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, "-1");
    }
    
    public void setId(int LkpId)
    {
    setAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, (new Integer(LkpId)).toString());
    }

}
