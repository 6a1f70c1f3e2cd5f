/*
 * Declares the write side of a spec node on top of INode: setters for its id, name, type, order,
 * flags, locale, attribute type and owning spec, moving it among siblings, editing its attributes,
 * removing a child and validating it. Only setName, both addToAttributeValues forms and validate
 * declare AustinException; the other members declare no exception.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A spec node that can be changed: its name, place, type and attributes.
 */
public interface IMutableNode extends INode {

    public void setId(int id);

    public void setName(String newNodeName) throws AustinException;

    public void setNodeType(NodeTypeEnum nodeType);

    public void setOrder(int order);

    public void setEditable(boolean editable);

    public void setIndexed(boolean indexed);

    public void setHidden(boolean hidden);

    public void setNonPersisted(boolean nonPersisted);

    public void setLocalized(boolean localized);

    public void setLink(boolean link);

    public void setUnique(boolean unique);

    public void setCascade(boolean cascade);

    public void setLocale(Locale loc);

    public void setAttributeType(BasicTypeEnum attrType);

    public void setOwningSpecId(int owningSpecId);

    public void setProcessed(boolean processed);

    public boolean isSubNode();

    /**
     * Moves the node one place up (down) among its siblings.
     */
    public void moveUp();

    public void moveDown();

    /**
     * Takes a raw HashMap, so the compiler checks neither the key nor the value types of the
     * attributes passed in.
     */
    public void setAttributes(HashMap hmAttribs);

    public void setAttributeValue(String attr_name, String attr_value);

    /**
     * The values come as a raw HashSet, so a value given twice is held once and no order is kept.
     */
    public void setAttributeValues(String attr_name, HashSet attr_values);

    public boolean addToAttributeValues(String attr_name, String attr_value) throws AustinException;

    public boolean addToAttributeValues(String attr_name, String attr_value, boolean createChildLocaleNodes)
        throws AustinException;

    public void resetAttribute(String attr_name);

    public void deleteAttribute(String attr_name);

    /**
     * The locales come as a raw Set, so their element type is not checked by the compiler.
     */
    public void removeDisplayNameForLocales(Set locales);

    public void removeChild(INode child);

    public AustinMessage validate() throws AustinException;
}
