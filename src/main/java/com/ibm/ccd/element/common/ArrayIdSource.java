/*
 * Holds integer ids in an array and serves them through IIdSource, either all at once or as a
 * half-open index range. Three constructors fill that one array from int values, numeric strings
 * or the ids of IUnique objects, and each rejects a null array with a localized
 * IllegalArgumentException. size and both getIds methods read the same array, which subclasses can
 * replace through setIds.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IUnique;

public class ArrayIdSource implements IIdSource
{    
    public static final String copyright = 
          "Licensed Material - Property of Contoso , 5724-I68. " +
          "Copyright Contoso 2000, 2007 - All Rights Reserved. " +
          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
          "ADP Schedule Contract with Contoso.";
    
    /**
     * Keeps record of ids.
     */
    protected int []_ids;


    /**
     * Constructor with int ids.
     * @param int[] ids
     */
    public ArrayIdSource(int[] ids) 
    {  
        if (ids == null)
        {
            throw new IllegalArgumentException(
                AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL));
        }
        // The caller's array is kept by reference, so later changes the caller makes to it show up
        // in this source.
        _ids = ids; 
    }

    /**
     * Constructor with string ids.
     * @param String[] ids
     */
    public ArrayIdSource(String[] ids) 
    {  
        if (ids == null)
        {
            throw new IllegalArgumentException(
                AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL));
        }
        int[] temp = new int[ids.length];
        for (int i = 0; i < temp.length; i++)
        {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric entry, so
            // one bad string fails the whole constructor.
            temp[i] = Integer.parseInt(ids[i]);
        }
        _ids = temp;
    }

    /**
     * Constructor with IUnique objects.
     * @param IUnique[] entries
     */
    public ArrayIdSource(IUnique[] entries) 
    {  
        if (entries == null)
        {
            throw new IllegalArgumentException(
                AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_ENTRIES_ARRAY_CANNOT_BE_NULL));
        }
        _ids = new int[entries.length];
        for(int i = 0; i < _ids.length; ++i)
        {
            if (entries[i] == null)
            {
                // A null entry leaves its slot at Java's default of 0, so the ids stay aligned
                // with their positions in entries.
                continue;
            }

            _ids[i] = entries[i].getId();
        }
    }

    /**
     * 
     * @return int - the size of internal ids array
     * @throws AustinException
     * @see com.ibm.ccd.element.interfaces.IIdSource#size()
     */
    public int size() throws AustinException
    {
        return _ids.length;
    }

    
    /**
     * 
     * @param start
     * @param end
     * @return int[] - list of start..end
     * @throws AustinException
     * @see com.ibm.ccd.element.interfaces.IIdSource#getIds(int, int)
     */
    public int[] getIds(int start, int end)
        throws AustinException
    {
        if (start < 0 && end >= this.size())
        {
            throw new IndexOutOfBoundsException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.ELEMENT_ERROR_SIZE_START,
                    new Object[]
                    {
                        Integer.valueOf(this.size()),
                        Integer.valueOf(start),
                        Integer.valueOf(end)
                    }));
        }

        // Equal start and end pass this check and yield an empty array.
        if (end < start)
        {
            throw new IllegalArgumentException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START,
                    new Object[]
                    {
                        Integer.valueOf(start),
                        Integer.valueOf(end)
                    }));
        }

        // end is exclusive: for start 2 and end 5 the result has 3 ids, taken from indices 2, 3
        // and 4.
        int[] range = new int[end - start];
        // System.arraycopy throws IndexOutOfBoundsException when start is negative or end passes
        // the array length.
        System.arraycopy(_ids, start, range, 0, range.length);
        return range;
    }


    /**
     * @see com.ibm.ccd.element.interfaces.IIdSource#getIds()
     */
    public int[] getIds()
        throws AustinException
    {
        // Asking for 0 up to size() returns a new copy of every stored id.
        return getIds(0, size());
    }

    /**
     * Set a new ID array
     * @param ids
     */
    protected void setIds(int[] ids)
    {
        // This replaces the array reference, so later calls to size and getIds read the new array.
        _ids = ids;
    }
}
