package com.ibm.ccd.search.ast;

/**
 * Orderable extends {@link SearchAttribute} to represent a group of {@link AtomicAttribute}s
 * that are the source of the sort.
 */
public class Orderable extends SearchAttribute
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * True means ascending and false descending, matching the boolean the two-argument constructor
     * stores.
     */
    public static boolean ASCENDING = true;
    public static boolean DESCENDING = false;
    private boolean m_ascending;
  
    /**
     * Constructs Orderable with the given array of {@link AtomicAttribute}s
     * and the given order.
     */
    public Orderable(AtomicAttribute[] simpleAttributes, boolean ascending)
    {
        super(simpleAttributes);
        m_ascending = ascending;
    }

    /**
     * Constructs Orderable with the given array of {@link AtomicAttribute}s
     * and sort order set to ascending.
     */
    public Orderable(AtomicAttribute[] simpleAttributes)
    {
        // Leaving out the order gives an ascending sort.
        this(simpleAttributes, ASCENDING);
    }

    /**
     * Returns true if sort order is ascending.
     */
    public boolean isAscending()
    {
        return m_ascending;
    }

    /**
     * Calls {@link ISearchNodeVisitor#visit(ISearchNode)} on the given visitor
     * and all the contained simple attributes.
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        // Atomic attributes are visited before this node, so a visitor reaching the Orderable has
        // already seen its parts.
        for (int i=0; i<m_atomicAttributes.length; i++)
        {
            m_atomicAttributes[i].accept(visitor);
        }
        visitor.visit(this);
    }
}
