/*
 * Defines a closed set of named attribute kinds as shared constants. Each constant registers
 * itself under its lowercase name in a static map when the class loads. Lookup by name goes
 * through get, and equality is identity. toColumnType maps each kind to a SqlColumnType. Only
 * location is marked as not SQL-based, and it maps to the JAVA column type.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.util.HashMap;
import java.util.Map;

public class NamedAttributeType
{
    /**
     * This field must stay declared before the constants. Static fields initialize in textual
     * order and each constructor puts itself into this map, so moving it lower would leave it null
     * during those calls.
     */
    static private Map<String, NamedAttributeType> m_attrs = 
            new HashMap<String, NamedAttributeType>();

    final public static NamedAttributeType ITEM =
        new NamedAttributeType("item");
    final public static NamedAttributeType CATEGORY =
        new NamedAttributeType("category");
    final public static NamedAttributeType LOCATION =
        new NamedAttributeType("location", false);
    final public static NamedAttributeType CATALOG =
        new NamedAttributeType("catalog");
    final public static NamedAttributeType PK =
        new NamedAttributeType("pk");
    final public static NamedAttributeType PATH =
        new NamedAttributeType("path");
    final public static NamedAttributeType HIERARCHY =
        new NamedAttributeType("hierarchy");
    final public static NamedAttributeType COLLABORATION_AREA =
        new NamedAttributeType("collaboration_area");
    final public static NamedAttributeType PARENT =
        new NamedAttributeType("parent");
    final public static NamedAttributeType CHILD =
        new NamedAttributeType("child");
    final public static NamedAttributeType SPEC =
        new NamedAttributeType("spec");
    final public static NamedAttributeType NAME =
        new NamedAttributeType("name");
    final public static NamedAttributeType TYPE =
        new NamedAttributeType("type");
    final public static NamedAttributeType STEP =
        new NamedAttributeType("step");
    final public static NamedAttributeType RESERVED_BY =
        new NamedAttributeType("reserved_by");
    final public static NamedAttributeType ATTRIBUTE_PATH =
        new NamedAttributeType("attribute_path");
    final public static NamedAttributeType LEVEL =
        new NamedAttributeType("level");

    /**
     * This is the key under which the constructor registers the instance; a second kind with the
     * same name would replace the first in the map.
     */
    final public String name;
    private boolean m_sqlBased = true;

    /**
     * Kinds created through this constructor count as SQL-based.
     */
    private NamedAttributeType(final String name)
    {
        this(name, true);
    }

    private NamedAttributeType(final String name, boolean sqlBased)
    {
        this.name = name;
        m_sqlBased = sqlBased;
        // Registering here means that declaring a new constant is enough for get to find it.
        m_attrs.put(name, this);
    }

    static public NamedAttributeType get(final String attrName)
    {
        // Returns null for an unknown name, for example get("items") or get("Item").
        return m_attrs.get(attrName);
    }

    public boolean equals(Object obj)
    {
        // The constructors are private and each constant is created once, so identity is the only
        // equality needed.
        if (this == obj)
            return true;
        return false;
    }

    public String toString()
    {
        return getName();
    }

    public String getName()
    {
        return name;
    }

    public boolean isSqlBased()
    {
        return m_sqlBased;
    }

    /**
     * Each constant is matched by identity and maps to one column type. For example, PARENT and
     * CHILD fall into the CATEGORY branch, so get("child").toColumnType() gives
     * SqlColumnType.CATEGORY.
     */
    public SqlColumnType toColumnType()
    {
        if (this == ITEM)
        {
            return SqlColumnType.ITEM;
        }
        else if (
            this == CATEGORY ||
            this == PARENT || 
            this == CHILD
        )
        {        
            return SqlColumnType.CATEGORY;
        }        
        else if (this == CATALOG)
        {
            return SqlColumnType.CATALOG;
        }
        else if (this == HIERARCHY)
        {
            return SqlColumnType.HIERARCHY;
        }  
        else if (this == SPEC)
        {
            return SqlColumnType.SPEC;
        }
        else if (this == LOCATION)
        {
            return SqlColumnType.JAVA;
        }
        else if (this == PATH)
        {
            return SqlColumnType.PATH;
        }
        else if (this == LEVEL) 
        {
            return SqlColumnType.LEVEL;
        }
        else if (this == TYPE)
        {
            return SqlColumnType.TYPE;
        }
        else if (this == PK)
        {
            return SqlColumnType.PK;
        }
        else if (this == NAME)
        {
            return SqlColumnType.NAME;
        }
        else if (this == STEP)
        {
            return SqlColumnType.STEP;
        }
        else if (this == RESERVED_BY)
        {
            return SqlColumnType.RESERVED_BY;
        }
        else if (this == ATTRIBUTE_PATH)
        {
            return SqlColumnType.ATTRIBUTE_PATH;
        }

        // Any kind without a branch above ends here with an AustinException carrying a localized
        // message; COLLABORATION_AREA is one such kind.
        throw new AustinException(
            AustinContext.
            getCurrentContext().
            getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
    }
}
