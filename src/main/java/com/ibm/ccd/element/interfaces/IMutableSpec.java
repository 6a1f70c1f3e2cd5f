package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinMessage;

import java.util.ArrayList;
import java.util.Set;

/**
 * A spec that can be changed and saved: its name, type, attributes, locales and nodes.
 */
public interface IMutableSpec extends ISpec {

    public int getSpecId() throws AustinException;

    public void setId(int id);

    public void setName(String name);

    public void setType(String name);

    public void setCompanyId(int companyId);

    public void setLocalized(boolean u);

    public void setXSDImport(boolean value);

    public void setPrimaryKeyAttributePath(String path);

    public void setAttributeValue(String attr_name, String attr_value);

    /**
     * The values come as an ArrayList, so their order and any duplicates are kept, unlike the
     * HashSet of IMutableNode.
     */
    public void setAttributeValues(String attr_name, ArrayList attr_values);

    public void addToAttributeValues(String attr_name, String attr_value);

    /**
     * Sets the list of locales of the spec.
     */
    public void setLocales(ArrayList locales);

    /**
     * Removes the given locales from the spec and from the display names of its nodes.
     */
    public void removeLocales(Set localesToRemove);

    /**
     * Adds a new node at the given path, with the parents it needs.
     */
    public IMutableNode newNode(String path);

    /**
     * Unlike newNode, which builds a node from a path, this adds a node already built, and it may
     * throw AustinException.
     */
    public IMutableNode addSubNode(IMutableNode node) throws AustinException;

    /**
     * The path has the same form as the one newNode takes.
     */
    public void removeNode(String path);

    public AustinMessage validate();

    /**
     * Saves the spec: 0 = create, 1 = delete, 2 = update.
     */
    public int toDB(int action);
}
