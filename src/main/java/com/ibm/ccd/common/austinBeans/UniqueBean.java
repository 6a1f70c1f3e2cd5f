package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.element.interfaces.IUnique;

public class UniqueBean implements IUnique
{
    public static final String copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. " +
    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/UniqueBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IUnique bean;
    String type;
    String name;
    int id;

    /**
     * CTOR
     * @param bean Basically, behaves like a wrapper
     */
    public UniqueBean(IUnique bean)
    {
        // Copies type, name and id once, so later changes to the wrapped bean are not reflected
        // here. A null bean throws NullPointerException.
        this.bean = bean;
        this.type = bean.getType();
        this.name = bean.getName();
        this.id = bean.getId();
    }
    
    /**
     * CTOR
     * @param bean Basically, behaves like a wrapper
     * @param type As it might be described
     * @param name Explicit name if different than the bean
     * @param id Explicit id if different than the bean
     */
    public UniqueBean(IUnique bean, String type, String name, int id )
    {
        // The bean is not read here, so its values need not match these, and it may be null.
        this.bean = bean;
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * @see com.ibm.ccd.element.interfaces.IUnique#getType()
     */
    public String getType()
    {
        return type;
    }

    /**
     * @see com.ibm.ccd.element.interfaces.IUnique#getName()
     * @return The name
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * @see com.ibm.ccd.element.interfaces.IUnique#getId()
     */
    public int getId()
    {
        return this.id;
    }

    //setters
    public void setName( String name )
    {
        this.name = name;
    }
    
    public void setId( int id )
    {
        this.id = id;
    }

    public IUnique getBean()
    {
        return bean;
    }

    /**
     * Replaces the wrapped bean only; type, name and id keep their earlier values.
     */
    public void setBean(IUnique bean)
    {
        this.bean = bean;
    }
    
    /**
     * Not needed. Implemented for conformance
     * @return always the unknown script context
     */
    public ScriptContextEnum getScriptContextType()
	{
		// Returns the same value whatever the wrapped bean reports.
		return ScriptContextEnum.UNKNOWN_ENUM;
	}
}
