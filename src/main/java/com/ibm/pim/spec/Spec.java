/*
 * Declares a spec as a named, typed set of attribute definitions addressed by path, with a root
 * definition, locale settings, save and delete.
 */
package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A spec: the attribute definitions of an object.
 */
public interface Spec
{
    List<AttributeDefinition> getAttributeDefinitions();

    String getName();

    AttributeDefinition getAttributeDefinition(String path);

    Spec.Type getType();

    AttributeDefinition getRootAttributeDefinition();

    /**
     * Takes both a path and an order, whereas lookup and removal need only the path.
     */
    AttributeDefinition createAttributeDefinition(String path, int order);

    void save();

    void removeAttributeDefinition(String path);

    void delete();

    Collection<Locale> getLocales();

    boolean isLocalized();

    void setLocalized(boolean localized);

    void addLocale(Locale locale);

    /**
     * Replaces the whole locale collection, whereas addLocale and removeLocale change one locale
     * at a time.
     */
    void replaceLocales(Collection<Locale> locales);

    void removeLocale(Locale locale);

    int getID();

    boolean persisted();

    /**
     * The kinds of specs.
     */
    public enum Type
    {
        PRIMARY_SPEC,
        SECONDARY_SPEC,
        LOOKUP_SPEC,
        FILE_SPEC,
        DESTINATION_SPEC,
        SUB_SPEC,
        SCRIPT_INPUT_SPEC
    }
}
