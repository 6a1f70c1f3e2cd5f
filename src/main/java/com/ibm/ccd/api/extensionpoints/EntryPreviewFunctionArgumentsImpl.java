/*
 * Exposes one script context map as the item, collaboration item, category or collaboration
 * category argument view of an entry preview function, and calls that function once with the view
 * that fits the current container. run must come first: it stores the context and builds the
 * DefaultArgumentMappings that every getter other than getViewName relies on. The collection
 * getters resolve the previewed entries on first call, from the single current entry or else from
 * the current entry set, and cache the result. checkAuthorization only sets the context and runs
 * the inherited view check.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.CategoryPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.EntryPreviewFunction;
import com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class EntryPreviewFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements ItemPreviewFunctionArguments, CollaborationItemPreviewFunctionArguments, CategoryPreviewFunctionArguments, CollaborationCategoryPreviewFunctionArguments
  { 
    /**
     * The preview function that run calls; it is cast from run's first argument, so any other type
     * fails there with a ClassCastException.
     */
    private EntryPreviewFunction scriptClass = null;
    /**
     * Stays null until run builds it from the context, so a getter that uses it before run throws
     * a NullPointerException.
     */
    private DefaultArgumentMappings defaultMapping = null;

    public EntryPreviewFunctionArgumentsImpl( )
      {
        super();
      }

    /**
     * The four ifs cover every pair of the two flags, so entryPreview is called exactly once, and
     * the method always returns null.
     */
    public Object run( Object scriptClass_1, HashMap hmContext_1, ArrayList args, String sMethodName )
      {
        this.hmContext = hmContext_1;
        
        this.defaultMapping = new DefaultArgumentMappings( hmContext_1 );
        this.scriptClass = (EntryPreviewFunction) scriptClass_1;
       
        // Dispatch to the argument view matching the container kind
        IContainer currentContainer = this.defaultMapping.getCurrentContainer( null );
        // Only a catalog counts as an item container; any other type takes a category branch. For
        // example, a collaboration area over a catalog gives isItem true and isCollaboration true,
        // so the collaboration item view is passed.
        boolean isItem = (currentContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
        boolean isCollaboration = currentContainer.isCollaborationArea();
        
        if( isItem && !isCollaboration )
          {
            this.scriptClass.entryPreview( (ItemPreviewFunctionArguments)this );
          }
        if( isItem && isCollaboration )
          this.scriptClass.entryPreview( (CollaborationItemPreviewFunctionArguments)this);
        if( !isItem && (!isCollaboration))
          this.scriptClass.entryPreview( (CategoryPreviewFunctionArguments)this);
        if( !isItem && (isCollaboration))
          this.scriptClass.entryPreview( (CollaborationCategoryPreviewFunctionArguments)this);


        return null;
      }

    
    @Override
    public void checkAuthorization( HashMap hmContext_1 ) throws PIMAuthorizationException
      {
        // The inherited checkViewEntry reads the stored context, so the map must be set before the
        // check runs.
        this.hmContext = hmContext_1;
        this.checkViewEntry( null );
      }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.CategoryPreviewFunctionArguments#getCategories()
     */
    private PIMCollection<Category> categories = null;
    /**
     * A separate flag is needed because the result may be null, and a null must not trigger
     * another lookup.
     */
    private boolean categoriesCached = false;
    public com.ibm.pim.collection.PIMCollection<Category> getCategories()
      {
        if (!this.categoriesCached)
          {
            ICategorySet entryCategorySet = getICategorySet();
            if (entryCategorySet != null)
              {
                this.categories =  this.defaultMapping.getCategories( entryCategorySet );  
              }
            // The flag is set even when no category set was found, and no code resets it, so a
            // later run on the same instance still gets the first result.
            this.categoriesCached = true;
          }
        
        return this.categories;
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.CollaborationCategoryPreviewFunctionArguments#getCollaborationCategories()
     */
    private PIMCollection<CollaborationCategory> collaborationCategories = null;
    private boolean collaborationCategoriesCached = false;
    public com.ibm.pim.collection.PIMCollection<CollaborationCategory> getCollaborationCategories()
      {
        if (!this.collaborationCategoriesCached)
          {
            ICategorySet entryCategorySet = getICategorySet();
            if (entryCategorySet != null)
              {
                // Uses the same entry category set as getCategories, but maps it to collaboration
                // category objects in a separate cache.
                this.collaborationCategories =  this.defaultMapping.getCollabCategories( entryCategorySet );
              }
            this.collaborationCategoriesCached = true;
          }
        
        return this.collaborationCategories;
      }
    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments#getItems()
     */
    private PIMCollection<Item> items = null;
    private boolean itemsCached = false;
    public com.ibm.pim.collection.PIMCollection<Item> getItems()
      {
        if (!this.itemsCached)
          {
            IItemSet entryItemSet = getIItemSet();
            if (entryItemSet != null)
            {
              // The single set is wrapped in a one-element array to match the array parameter of
              // getItems.
              this.items =  this.defaultMapping.getItems( new IItemSet[] {entryItemSet} );
            }
            // As with categories, an item set that is null is cached as null and not looked up
            // again.
            this.itemsCached = true;
          }
        
        return this.items;
      }
    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.CollaborationItemPreviewFunctionArguments#getCollaborationItems()
     */
    private PIMCollection<CollaborationItem> collaborationItems = null;
    private boolean collaborationItemsCached = false;
    public com.ibm.pim.collection.PIMCollection<CollaborationItem> getCollaborationItems()
      {
        if (!this.collaborationItemsCached)
          {
            IItemSet entryItemSet = getIItemSet();
            if (entryItemSet != null)
            {
              this.collaborationItems =  this.defaultMapping.getCollabItems( new IItemSet[] {entryItemSet} );
            }
            this.collaborationItemsCached = true;
          }
        
        return this.collaborationItems;
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments#getViewName()
     */
    public String getViewName()
      {
        // Read straight from the context rather than from defaultMapping, so this works before
        // run; it gives null if the key is absent.
        return (String) this.hmContext.get( ScriptContextEnum.CTG_VIEW_NAME_ENUM.db );
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.CollaborationItemPreviewFunctionArguments#getCollaborationStep()
     */
    public CollaborationStep getCollaborationStep()
      {
        return this.defaultMapping.getCollaborationStep( null );
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments#getErrors()
     */
    public PrintWriter getErrors()
      {
        return this.defaultMapping.getErrors( null );
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments#getOutput()
     */
    public PrintWriter getOutput()
      {
        return this.defaultMapping.getOutput( null );
      }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.extensionpoints.CategoryPreviewFunctionArguments#getWarnings()
     */
    public PrintWriter getWarnings()
      {
        return this.defaultMapping.getWarnings( null );
      }
    
    
    /**
     * Prefers the single entry category and wraps it in a one-element set under its own tree.
     * Otherwise it falls back to the current entry set, but only when that set belongs to a
     * category tree. In all other cases it returns null.
     */
    private ICategorySet getICategorySet()
    {
      ICategorySet entryCategorySet = null;
      ICategory category = defaultMapping.getEntryICategory( null );
      if (category == null)
        {
          IEntrySet entrySet = (IEntrySet) this.hmContext.get( ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db );
          // Checking the container type before the cast keeps an item entry set from being treated
          // as a category set.
          if (entrySet != null && entrySet.getContainer().getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM)
            entryCategorySet = (ICategorySet) entrySet;
        }
      else
        entryCategorySet = new CategorySet( (ICategoryTree) category.getContainer(), new ICategory[] {category}, false );
      
      return entryCategorySet;
    }
    
    private IItemSet getIItemSet()
    {
      IItemSet entryItemSet = null;
      // Same order as getICategorySet: a single entry item first, then the context's entry set.
      IItem item = defaultMapping.getEntryIItem( null );
      if (item == null)
        {
          IEntrySet entrySet = (IEntrySet) this.hmContext.get( ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db );
          // The container type is not checked here, so a null entry set gives a null result, and
          // any other entry set is cast to IItemSet as it is.
          entryItemSet = (IItemSet) entrySet;
         
        }
      else
        entryItemSet = new ItemSet( (ICatalog) item.getContainer(), new IItem[] {item}, false );
      
      return entryItemSet;
    }
  }
