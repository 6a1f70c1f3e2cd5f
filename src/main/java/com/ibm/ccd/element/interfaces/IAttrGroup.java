/*
 * Declares an attribute group that owns an id and carries a name, a version id, a type, a
 * description, a locale set and a generated flag; save is its only method that declares
 * AustinException.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Locale;
import java.util.Set;

public interface IAttrGroup extends IdOwner{

    String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    public int getId();

    public String getName();

    public int getVersionId();

    public void setName(String newName);

    /**
     * Saves this attribute group.
     */
    public void save() throws AustinException;

    public AttributeGroupTypeEnum getType();

    public String getDescription();

    public void setDescription(String description);

    public Set<Locale> getLocales();

    /**
     * The locale mutators take raw Sets while getLocales returns Set<Locale>, so the element types
     * passed in are not checked at compile time.
     */
    public void setLocales(Set locales);

    public void addLocales(Set locales);

    public void removeLocales(Set locales);

    public boolean isGeneratedAttrGroup();

    public static final int ALL_SPEC_NODE_IDS = -1;
}
