/*
 * Wraps one of the fixed kinds from NamedAttributeType as a search tree node. The static factory
 * turns an attribute name into its registered kind and fails with a localized message when the
 * name is unknown. The name, the SQL-based flag and equality all come from that kind, and an
 * occurrence index is kept alongside it.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Represents a named system attribute.
 */
public class NamedAttribute extends AtomicAttribute
{
    private final NamedAttributeType m_type;

    /**
     * Stays -1 until setOccurrence is called.
     */
    private int m_occ = -1;

    public void setOccurrence(int occ)
    {
        m_occ = occ;
    }

    public int getOccurrence()
    {
        return m_occ;
    }

    public NamedAttribute(NamedAttributeType type)
    {
        m_type = type;
    }

    public static NamedAttribute newNamedAttribute(final String attr)
    {
        NamedAttributeType type = NamedAttributeType.get(attr);
        // The lookup returns null for any name that is not registered, and it is case-sensitive:
        // "Item" does not match "item".
        if (type == null)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String message = ac.getMessage
            (
                ResourceList.SEARCH_ERROR_INVALID_NAMED, 
                new Object[] {attr}
            );
            throw new RuntimeException(message);
        }
        return new NamedAttribute(type);
    }

    public boolean isObjectType()
    {
        // True for kinds such as item, catalog or location; false for the seven kinds listed here,
        // for example pk or name.
        return !(
            m_type == NamedAttributeType.PK ||
            m_type == NamedAttributeType.NAME ||
            m_type == NamedAttributeType.TYPE ||
            m_type == NamedAttributeType.PATH ||
            m_type == NamedAttributeType.LEVEL || 
            m_type == NamedAttributeType.ATTRIBUTE_PATH ||
            m_type == NamedAttributeType.RESERVED_BY
        );
    }

    public String toString()
    {
        return getName();
    }

    public String getName()
    {
        return m_type.getName();
    }

    public void accept(ISearchNodeVisitor visitor)
    {
        visitor.visit(this);
    }

    public boolean equals(Object obj)
    {
        // Two nodes are equal when they wrap the same kind instance, and the occurrence is not
        // compared.
        if (obj instanceof NamedAttribute)
            return ((NamedAttribute)obj).getType() == m_type;
        return false;
    }

    public boolean isSqlBased()
    {
        return m_type.isSqlBased();
    }

    public NamedAttributeType getType()
    {
        return m_type;
    }

    /**
     * The kind is fixed at construction, so there is nothing more to check.
     */
    public void validate()
    {
        // noop
    }
    
}
