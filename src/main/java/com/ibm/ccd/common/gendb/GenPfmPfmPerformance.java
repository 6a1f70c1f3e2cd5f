/*
 * Holds six integer statistics (index, nref, max, min, count, total) as a mutable record with
 * paired getters and setters, a multi-line toString for diagnostics and a clone. Every field
 * starts at -1, so an instance built with the no-argument constructor reports -1 for each value
 * until a setter assigns it.
 */
package com.ibm.ccd.common.gendb;

public class GenPfmPfmPerformance
    implements Cloneable
{

    public GenPfmPfmPerformance()
    {
    }

    /**
     * Assigns each value exactly as given with no checks, so nothing here enforces min <= max or
     * any relation between count and total.
     */
    public GenPfmPfmPerformance(int index, int nref, int max, int min, int count, int total)
    {
        m_index = index;
        m_nref = nref;
        m_max = max;
        m_min = min;
        m_count = count;
        m_total = total;
    }

    public int getIndex()
    {
        return m_index;
    }

    public void setIndex(int index)
    {
        m_index = index;
    }

    public int getNref()
    {
        return m_nref;
    }

    public void setNref(int nref)
    {
        m_nref = nref;
    }

    public int getMax()
    {
        return m_max;
    }

    public void setMax(int max)
    {
        m_max = max;
    }

    public int getMin()
    {
        return m_min;
    }

    public void setMin(int min)
    {
        m_min = min;
    }

    public int getCount()
    {
        return m_count;
    }

    public void setCount(int count)
    {
        m_count = count;
    }

    public int getTotal()
    {
        return m_total;
    }

    public void setTotal(int total)
    {
        m_total = total;
    }

    public String toString()
    {
        // Emits one line per field between '<==' and '==>' markers, each value in single quotes; a
        // default instance prints m_index = '-1' and likewise for the other five fields.
        return (new StringBuilder()).append("<== object 'GenPfmPfmPerformance'\n    m_index = '").append(m_index).append("'\n").append("    m_nref = '").append(m_nref).append("'\n").append("    m_max = '").append(m_max).append("'\n").append("    m_min = '").append(m_min).append("'\n").append("    m_count = '").append(m_count).append("'\n").append("    m_total = '").append(m_total).append("'\n").append("==>\n").toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies every field, and since all fields are primitive ints the copy shares
        // no mutable state with this instance.
        return super.clone();
    }

    /**
     * Shared zero-length array for empty results of this type; having no elements, it cannot be
     * changed.
     */
    public static final GenPfmPfmPerformance EMPTY_ARRAY[] = new GenPfmPfmPerformance[0];
    protected int m_index = -1;
    protected int m_nref = -1;
    protected int m_max = -1;
    protected int m_min = -1;
    protected int m_count = -1;
    protected int m_total = -1;

    
}
