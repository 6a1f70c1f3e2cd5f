package com.ibm.ccd.serialized.interfaces;

/**
 * Implementations report their kind through getType, which returns one of the TYPE_ constants
 * below; TYPE_UNKNOWN is -1 so it never collides with the valid kinds 0 to 4.
 */
public interface IPosPathPredicate
{
    /**
     * Returns the kind of predicate implemented by the class, one of the
     * TYPE_ constants of this interface.
     * 
     * @return type  one of the TYPE_ constants
     */
    public int getType();
    
    
    /**
     * Returns true if the predicate has nothing to filter on
     * 
     * @return true if the predicate has nothing to filter on
     */
    public boolean nothingToProcess();
    

    
    
    /**
     * Evaluates the tree at a position against the predicate
     */
    public boolean evaluate( IValueTree tree );

    /**
     * Used to get a string that can be added to a select or where clause of a 
     * sql statement
     */
    public String getSql( int iCtgId );

    
    
    /**
     * Licensing text kept as a constant so it is present in the compiled class.
     */
    static public final String copyright = "Licensed Material - " +
            "Property of Contoso Ltd. , 5724-I68. " +
            "Copyright Contoso Ltd. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";
    
    
    /**
     * Unknown
     */
    static public final int TYPE_UNKNOWN = -1;
        
     
    /**
     * Class is a location filter class
     */
    static public final int TYPE_LOCATION_FILTER = 0;

    /**
     * Class is a cat filter class
     */
    static public final int TYPE_CATEGORY_FILTER = 1; 
    
    
    /**
     * Class is a global indexed filter class. An indexed column based filter.
     */
    static public final int TYPE_GLOBAL_INDEXED = 2;

    
    /**
     * Class is a global non-indexed filter class. A filter that access the content but not indexed
     */
    static public final int TYPE_GLOBAL_NON_INDEXED = 3; 
    
    
    /**
     * Class is a location class
     */
    static public final int TYPE_LOCATION = 4;
    


    /**
     * Column name used when a predicate's SQL is built for the entry iterator; getSql output is
     * expected to refer to entries by this column.
     */
    public final static String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id";
}
