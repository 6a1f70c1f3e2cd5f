package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.oldapi.context.DefaultContextImpl;

public class PIMObject implements Comparable, Cloneable
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 "
			+ "- All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	/** id of this PIM element */
	private final int ID;
        
        /** context this PIM element belongs to */
        private final DefaultContextImpl context;
        
	/**
	 * Creates a PIM object.
	 * 
	 * @param context context where this PIM element exists
	 * @param id PIM Element's ID
	 */
	public PIMObject(DefaultContextImpl context, int id)
	{
		
		this.ID = id;
                this.context = context;
	}
	
	/**
	 * Gets the element id
	 * 
	 * @return the element id
	 */
	public final int getID()
	{
		return ID;
	}
        
        /**
         * 
         * @return The context that this item is in
         */
        public final DefaultContextImpl getContext(){
            return context;
        }
        
    @Override
     public boolean equals(Object objectToCompare)
        {

            //can't test equality against  a null object
            //and it must be the same type
            if ((objectToCompare == null) || 
                 (objectToCompare.getClass() != this.getClass())) return false;

             PIMObject pimItemCompare = (PIMObject)objectToCompare;
             // Equality rests on hashCode, which is the ID, so two objects of the same class and
             // ID are equal even with different contexts. A subclass that overrides hashCode
             // changes equality as well.
             return (this.hashCode() == pimItemCompare.hashCode());
        }
    
    @Override
    public int hashCode()
    {
    	// Keep this matching equals, which compares these values directly.
    	return getID();
    }
	
                                                              
	/**
	 * Compares this object to another object, which must be a PIMObject.
	 *
	 * @param o the object to compare to
	 *
	 * @return a value less than zero, zero, or a value greater than zero, if this object is less
	            than, equal to, or greater than the specified object
	 */
	public int compareTo(Object o)
	{
		// A null argument fails instanceof and then throws NullPointerException when the message
		// calls getClass.
		if (o instanceof PIMObject) {
			PIMObject pimObject = (PIMObject) o;
			// Ordering is by ID alone: for example, IDs 3 and 7 give -4.
			return ID - pimObject.getID();
		} else
			throw new ClassCastException("The class "+o.getClass().toString()+" cannot be compared to a PIMObject");
	}
	

	/**
	 * Gives a string representation for this object.
	 *
	 * @return a string representation for this object
	 */
	@Override
	public String toString()
	{
		return super.toString() + ", PIM ID = " + ID;
	}
	
   /**
     * The cloned object is only a shallow copy. Only the context and the ID are carried over
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {

        try {
            // The copy is a new PIMObject that shares the same context reference.
            return new PIMObject(getContext(), getID());
        } catch (Exception e) {
            throw e;
        }
    }

}
