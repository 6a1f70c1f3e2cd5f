package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePath;

/**
 * Represents an attribute in a search expression, made up of a sequence of atomic attributes.
 * <p>
 * Two objects of this type are considered equal if their atomic attributes are equal, even if they are
 * different instances.
 */
public class SearchAttribute implements ISearchNode
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String FUNCTION_UPPER = "upper";
    
    protected AtomicAttribute[] m_atomicAttributes;
	private boolean m_isEmptyOp;

    /**
     * <code>SearchAttribute</code> of type an item.
     */
    public static final SearchAttribute ITEM = new SearchAttribute(new NamedAttribute[]
    {
        new NamedAttribute(NamedAttributeType.ITEM),
    });
    
    /**
     * <code>SearchAttribute</code> of type item,location.
     */
    public static final SearchAttribute ITEM_LOCATION = new SearchAttribute(new NamedAttribute[]
    {
        new NamedAttribute(NamedAttributeType.ITEM),
        new NamedAttribute(NamedAttributeType.LOCATION),
    });
    
    public static final SearchAttribute ITEM_LOCATION_CATEGORY_TREE_NAME = new SearchAttribute(new NamedAttribute[]
    {
        new NamedAttribute(NamedAttributeType.ITEM),
        new NamedAttribute(NamedAttributeType.LOCATION),
        new NamedAttribute(NamedAttributeType.HIERARCHY),
        new NamedAttribute(NamedAttributeType.NAME),
    });

    /**
     * Construct an attribute from the given atomic attributes.
     * @param simpleAttributes the atomic attributes making up this attribute
     */
    public SearchAttribute(final AtomicAttribute[] simpleAttributes)
    {
    	// The empty-op flag is independent of the atomic attributes and is changed only through
    	// setEmptyOp.
    	m_isEmptyOp = false;
        m_atomicAttributes = simpleAttributes;
    }

    public AtomicAttribute[] getAtomicAttributes()
    {
        return m_atomicAttributes;
    }

    public void accept(ISearchNodeVisitor visitor)
    {
        // Children are visited before this node, so the visitor sees every atomic attribute before
        // the whole attribute.
        for (int i = 0; i < m_atomicAttributes.length; i++)
        {
            m_atomicAttributes[i].accept(visitor);
        }
        visitor.visit(this);
    }

    public boolean equals(Object o)
    {
        // A null argument fails this test and returns false. Subclass instances can still compare
        // equal.
        if (!(o instanceof SearchAttribute))
        {
            return false;
        }

        SearchAttribute qa = (SearchAttribute) o;

        // Comparison is by position, so the same atomic attributes in a different order are not
        // equal. The empty-op flag is not compared.
        if (qa.m_atomicAttributes.length != m_atomicAttributes.length)
        {
            return false;
        }
        else
        {
            for (int i = 0; i < m_atomicAttributes.length; i++)
            {
                AtomicAttribute myAtomicAttribute = m_atomicAttributes[i];
                AtomicAttribute theirAtomicAttribute = qa.m_atomicAttributes[i];

                if (!myAtomicAttribute.equals(theirAtomicAttribute))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public int hashCode()
    {
        // Uses only the number of atomic attributes, which equals always compares, so equal
        // attributes get the same hash code.
        return m_atomicAttributes.length;
    }

    /**
     * Does this <code>SearchAttribute</code> start with the provided <code>SearchAttribute</code>.
     * @param searchAttribute attribute being compared
     * @return is this attribute a "superset" of this provided attribute
     */
    public boolean startsWith(SearchAttribute searchAttribute)
    {
        if (searchAttribute == null)
        {
            return false;
        }
        // A longer argument can never be a prefix. An empty argument matches every attribute, and
        // equal attributes start with each other.
        if (searchAttribute.m_atomicAttributes.length > m_atomicAttributes.length)
        {
            return false;
        }
        else
        {
            for (int i = 0; i < searchAttribute.m_atomicAttributes.length; i++)
            {
                AtomicAttribute myAtomicAttribute = m_atomicAttributes[i];
                AtomicAttribute theirAtomicAttribute = searchAttribute.m_atomicAttributes[i];

                if (!myAtomicAttribute.equals(theirAtomicAttribute))
                {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Get the path of this query attribute
     * @return the path of this query attribute
     */
    public String getPath()
    {
        QueryAttributePath path = new QueryAttributePath("");
        for (int i = 0; i < m_atomicAttributes.length; i++)
        {
            AtomicAttribute attr = m_atomicAttributes[i];
            path.append(attr);
        }
        // This runs after every part is appended, and it depends only on whether the last part is
        // special.
        if(useInnerQuery())
        {
            path.makeSpecial();
        }
        return path.toString();
    }

    /**
     * Determines if this query attribute is driven by the SQL API or not
     * @return true if "all" attributes are driven by the SQL API, false otherwise
     */
    public boolean isSqlBased()
    {
        // An attribute with no atomic attributes counts as SQL based.
        for (int i = 0; i < m_atomicAttributes.length; i++)
        {
            AtomicAttribute atomicAttribute = m_atomicAttributes[i];
            if (!atomicAttribute.isSqlBased())
            {
                return false;
            }
        }
        return true;
    }

    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_atomicAttributes.length; i++)
        {
            final AtomicAttribute atomicAttribute = m_atomicAttributes[i];
            // A spec-driven attribute is appended straight after the previous part with no dot, so
            // for item, location and a spec-driven attribute only the first two are dot-separated.
            if (i > 0 && !(atomicAttribute instanceof SpecDrivenAttribute))
            {
                sb.append(".");
            }
            sb.append("" + atomicAttribute);
        }
        return sb.toString();
    }

    /**
     * determines if this attribute should use an inner query or not
     * @return true if the last atomic attribute is special, false otherwise
     */
    public boolean useInnerQuery()
    {
        // This reads only the last atomic attribute, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return (m_atomicAttributes[m_atomicAttributes.length-1].isSpecial());
    }
    
    public void setUseInnerQuery(boolean useIsNull)
    {
        // This changes the last atomic attribute itself, and the constructor keeps the caller's
        // array without copying it, so anyone else holding that array or attribute sees the change
        // too. An empty array throws ArrayIndexOutOfBoundsException here.
        m_atomicAttributes[m_atomicAttributes.length-1].setSpecial(useIsNull);
    }
    
    public boolean isSpecLocationAttribute()
    {
        boolean result = false;
        AtomicAttribute[] atomicAttributes = getAtomicAttributes();
        // A lone spec-driven attribute does not count here, because it needs at least one
        // attribute before it. hasSpecLocationAttribute accepts one in any position.
        if (atomicAttributes.length > 1)
        {
            AtomicAttribute finalAtomicAttribute = atomicAttributes[atomicAttributes.length - 1];
            if (finalAtomicAttribute instanceof SpecDrivenAttribute)
            {
                SpecDrivenAttribute spa = (SpecDrivenAttribute) finalAtomicAttribute;
                if (spa.isLocationAttr())
                {
                    result = true;
                }
            }
        }
        return result;
    }
    
    /**
     * returns true if any atomic attribute is a spec driven location attribute
     */
    public boolean hasSpecLocationAttribute()
    {
        boolean result = false;
        AtomicAttribute[] atomicAttributes = getAtomicAttributes();
        for (int i = 0; i < atomicAttributes.length; i++)
        {
        	if ((atomicAttributes[i] instanceof SpecDrivenAttribute) &&
        		 ((SpecDrivenAttribute)atomicAttributes[i]).isLocationAttr())
        	{
        		result = true;
        		break;
        	}
        }
        return result;
    }

	public void setEmptyOp(boolean isEmptyOp) {
		m_isEmptyOp = isEmptyOp;
	}

	public boolean isEmptyOp() {
		return m_isEmptyOp;
	}
	
    /**
     * Check that rules on the attribute are met to be used in a query
     */
    public void validate()
    {
        AtomicAttribute[] aas = getAtomicAttributes();
        // Only the last atomic attribute is validated, and a null or empty array is skipped rather
        // than rejected.
        if (aas != null && aas.length > 0)
        {
            AtomicAttribute atomicAttribute = aas[aas.length - 1];
            atomicAttribute.validate();
        }
    }
}
