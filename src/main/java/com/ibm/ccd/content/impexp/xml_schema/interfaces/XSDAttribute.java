package com.ibm.ccd.content.impexp.xml_schema.interfaces;

/**
 * An attribute of an element of an XML schema.
 */
public interface XSDAttribute extends XSDText {

    /**
     * Whether the attribute must be present on its element.
     */
    public boolean getRequired();

    public void setRequired(boolean required);
}
