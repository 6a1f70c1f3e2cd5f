/*
 * Declares a named, editable group of attribute definitions. Members are added or removed one at a
 * time, by definition or by path string, or in bulk from a spec, and the group also carries specs
 * and locale restrictions. save and delete take no arguments, return nothing and declare no
 * checked exception, so any failure they report must be an unchecked exception; getID and
 * persisted report stored state.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;
import java.util.Collection;
import java.util.Locale;

/**
 * A named group of attribute definitions.
 */
public interface AttributeCollection
{
    void addAllAttributes(Spec spec);

    void addAllAttributes(Collection<AttributeDefinition> attrDefs);

    void addAttribute(AttributeDefinition attributeDefinition);

    void addAttribute(String attributeDefinitionPath);

    void addLocaleRestriction(Locale locale);

    void addSpec(Spec spec);

    void delete();

    Collection<AttributeDefinition> getAttributes();

    Collection<Spec> getSpecs();

    String getDescription();

    Collection<Locale> getLocaleRestrictions();

    String getName();

    void removeAllAttributes(Spec spec);

    void removeAttribute(AttributeDefinition attributeDefinition);

    void removeAttribute(String attributeDefinitionPath);

    void removeLocaleRestriction(Locale locale);

    void removeSpec(Spec specToRemove);

    void save();

    void setDescription(String description);

    void setLocaleRestrictions(Collection<Locale> locales);

    boolean contains(String attributeDefinitionPath);

    boolean contains(AttributeDefinition attributeDefinition);

    boolean isGenerated();

    int getID();

    boolean persisted();
}
