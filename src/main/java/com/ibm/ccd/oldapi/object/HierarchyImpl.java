package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.oldapi.collection.PIMIDResolver;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

import java.util.Collection;
import java.util.Iterator;

/**
 * Hierarchy implementation backed by a category tree.
 * After having an instance of a specific Hierarchy you can query for its root
 * category, then use categories to navigate through the rest of the
 * hierarchy (see the Category class).
 * Also resolves categories of this hierarchy by id.
 */
public class HierarchyImpl extends PIMObject
                          implements Hierarchy, PIMIDResolver
{

    public final static String copyright="Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 


    private ICategoryTree m_hierarchy;

    /**
     * create a new Hierarchy
     * for internal use only!
     * @param context the context for this hierarchy
     * @param id id of the underlying category tree
     */
    public HierarchyImpl(DefaultContextImpl context, int id) throws PIMInternalException
    {
        super(context, id);
        m_hierarchy = null;
        try
        {
            m_hierarchy = CategoryTree.getById(id);
        }
        catch(AustinException ae)
        {
            // A failure to load the tree is rethrown as PIMInternalException with the localized
            // unexpected-error message; the other methods map AustinException the same way.
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

    }


    /**
     * Returns the Category with the given Path Name relative to the
     * Hierarchy
     * @return The Category or null if the category with this path was not found
     */
    public Category getCategoryByPath(String sPath)
        throws PIMInternalException, PIMAuthorizationException
    {

        Category retCat = null;
        try
        {
          String displayName = getDisplayName();
          // Without this, string concatenation would turn a missing name into the prefix "null/".
          if(displayName == null) {
            displayName = "";
          }
          // The path is resolved from the hierarchy name, so "Shoes/Boots" in hierarchy "Products"
          // is looked up as "Products/Shoes/Boots", with "/" as the separator.
          ICategory baseCat = m_hierarchy.getCategoryByPath(displayName + "/" + sPath, "/");
          if(baseCat == null)
          {
            retCat = null;
          }
          else
          {
            retCat = new CategoryImpl(getContext(), this, baseCat);
          }
        }
        catch(AustinException ae)
        {
          throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return( retCat );
    }


    /**
     * Get the Root Category of the Hierarchy
     * @return the root category
     */
    public Category getRootCategory()
    {
      Category rootCat = null;
      try
      {
          // Each call wraps the root in a new CategoryImpl, so two calls do not return the same
          // object.
          rootCat = new CategoryImpl(getContext(), this, m_hierarchy.getRootCategory());
      }
      catch(AustinException ae)
      {
          throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      return( rootCat );
    }

    /**
     * Returns the name of the Hierarchy as String.
     * @return a String containing the name or null if the name was not set
     */
    public String getDisplayName()
    {
        String retStr = null;
        try
        {
          // May be null; getCategoryByPath handles that case.
          retStr = m_hierarchy.getName();
        }
        catch(AustinException ae)
        {
          throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return( retStr );
    }

    /**
     * get the base hierarchy
     * internal use
     */
    public ICategoryTree getBaseHierarchy()
    {
        return( m_hierarchy );
    }



    /**
     * Method to implement the PIMIDResolver interface
     * @param id id of the category to look up
     * @return a PIMObject for the id, if found, null otherwise
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        PIMObject retCat = null;
        Collection hierarchies = null;
        try
        {
            try
            {
                hierarchies = getContext().getHierarchyManager().getHierarchies();
            }
            catch( PIMAuthorizationException pae )
            {
                // getByID declares only PIMInternalException, so an authorization failure is
                // reported as an internal error.
                throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),pae);
            }
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // With no hierarchies the result stays null.
        if( hierarchies != null )
        {
            Iterator hIt = hierarchies.iterator();
            // Stops at the first category built; a PIMInternalException during the lookup counts
            // as not found and the loop goes on.
            while( retCat == null && hIt.hasNext() )
            {
                hIt.next();
                try
                {
                    // tries to get the category with this id in this hierarchy
                    ICategory baseCat = com.ibm.ccd.content.common.Category.getById((CategoryTree)m_hierarchy, id);
                    retCat = new CategoryImpl(getContext(), this, baseCat);
                }
                catch( PIMInternalException pie ){ retCat = null; }
            }
        }
        return retCat;
    }
}
