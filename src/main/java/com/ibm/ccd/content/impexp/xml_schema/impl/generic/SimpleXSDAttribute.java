/*
 * Models an XML schema attribute: a text node that the parent constructor marks as an attribute,
 * plus its own name and a required flag, which describe prints before the inherited output.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.element.interfaces.IMutableSpec;

public class SimpleXSDAttribute extends SimpleXSDText implements XSDAttribute
{
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
        + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    /**
     * Starts false until setRequired is called, so a new attribute describes itself as not
     * required.
     */
    private boolean m_required;
    private String m_name;
    
    public SimpleXSDAttribute(IMutableSpec spec, String name) {
        super(spec, name);
        // The constructor's name argument is stored here, so getName returns it
        // until setName is called.
        m_name = name;
    }

    @Override
    public void setName(String name) {
        // Sets only this class's field without calling the superclass setter; getName, toString
        // and describe read this field.
        m_name = name;
    }

    @Override
    public String getName()
    {
        return m_name;
    }

    public void setRequired(boolean required) {
        m_required = required;
    }

    public boolean getRequired()
    {
        return m_required;
    }
    
    @Override
    public String toString()
    {
        return m_name;
    }

    @Override
    public void describe() {
        System.out.println("Name = \"" + getName() + "\"");
        if (getRequired() == true)
        	System.out.println("Required = true");
        else
        	System.out.println("Required = false");
        // Runs last, so the inherited description comes after the name and required lines.
        super.describe();
    }
}
