package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ILocalContext;

import java.util.HashMap;

/**
 * A context for use with a single web page. The stored values are cleared whenever the page changes.
 */
public class LocalContext implements ILocalContext
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/LocalContext.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected HashMap m_hm;
    /**
     * -1 means no page is set.
     */
    protected int m_page;

    public LocalContext() {
        m_hm = new HashMap();
        m_page = -1;
    }

    /**
     * Set an initial context for this instance.
     * @param ctx the context to use.
     */
    public void initContext( AustinContext ctx ) {
        //Does nothing by default.
    }


    /**
     * Set the page this local context should be for.
     * @param page the page to set.
     */
    public void setPage( int page ) {
        // Setting the same page again keeps the stored values; any other page clears them first.
        if( page != m_page ) {
            m_hm.clear();
            m_page = page;
        }
    }


    /**
     * Return the internal page reference.
     * @return the page to return.
     */
    public int getPage() {
        return m_page;
    }


    /**
     * Return the local context value stored under the names specified.
     * @param sName the local context element to return
     * @return the value of the local context element or null if it has not been set.
     */
    public Object get( String sName ) {
        return m_hm.get( sName );
    }


    /**
     * Set the local context value.
     * @param sName the name of the element to store in the hashmap.
     * @param o the value to store.
     */
    public void put( String sName, Object o ) {
        m_hm.put( sName, o );
    }

    /**
     * Clean up the local context. Clear the hash map and set the current page to -1.
     */
    public void cleanUpPage() {
        // After this call, any later setPage starts with an empty map, even for the page that was
        // active before.
        m_page = -1;
        m_hm.clear();
    }


    /**
     * Remove the local context value.
     *
     * @param sName the name of the element to remove from the hashmap.
     */
    public void remove( String sName ) {
        m_hm.remove( sName );
    }
}
