/*
 * Specialises the entry search holder for catalog items, supplying the search template item, the
 * item work lists, the search spaces and the select and from text of the query. Every
 * catalog-specific method casts getContainer() to ICatalog, so the container must be a catalog
 * whenever those methods run. Search spaces are the whole catalog followed by each stored static
 * selection of that catalog. Results can be stored either as a static selection of item ids or as
 * a named dynamic selection holding the query text. Lookup-table catalogs switch off both
 * save-on-selection and background search.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.EntireCatalogEntrySelection;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public class SearchItemHolder extends SearchEntryHolder {
   public static final String copyright =

   //@start_non_translatable_string
   "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   //@end_non_translatable_string

   private static Logger logger=Logger.getLogger(SearchItemHolder.class.getName());

   /**
    * Constructor.
    */
   public SearchItemHolder() {      
   }
   
   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildSearchEntry()
    */
   protected IEntry buildSearchEntry() throws AustinException {
      // Creates a new item from the container catalog to act as the search template; a non-catalog
      // container fails here with ClassCastException.
      return ((ICatalog)getContainer()).newItem(false, true, false);
   }


   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildWorkList()
    */
   protected IWorkEntryList buildWorkList() {    
      return  new ItemWorkEntryList(getContainer());                
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildWorkList(com.ibm.ccd.element.interfaces.IEntryIdSource)
    */
   protected IWorkEntryList buildWorkList(IEntryIdSource idSource) throws AustinException {
      return new ItemWorkEntryList(getContainer(), idSource);                
   }


   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildSearchSpace(com.ibm.ccd.element.interfaces.IWorkEntryList, java.lang.String)
    */
   protected IEntrySelection buildSearchSpace(IWorkEntryList workList,
                                              String name) throws AustinException {
      
       // Builds an in-memory static selection under the given name and copies in the work list's
       // ids; nothing is written to the database by this method.
       StaticItemSelection searchSpace = new StaticItemSelection((ICatalog)getContainer(), name);      
       searchSpace.addItemIds(workList.getEntryIds());
       return searchSpace;
   }

   /**
    * Return catalog as a search space.
    * Return all static selections.
    * 
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#getBaseSearchSpaces()
    */
   protected AbstractCollection getBaseSearchSpaces() throws AustinException {
      // The whole-catalog space is added before the static selections, so it is always the first
      // element of the returned list.
      AbstractCollection sels=new ArrayList();

      // add catalog first
      sels.add(new EntireCatalogEntrySelection((ICatalog)getContainer()));

      // add all static selections
      GenCtgSelSelection olds[] = GenCtgSelSelectionTable.getByCtgIdType(ThreadResource
         .getResourceForCurrentThread().getDBContext(), AustinContext
         .getCurrentContext().getCompanyId(), m_container.getId(),
         Const.MAX_VERSION,
            SelectionTypeEnum.STATICSELECTION_ENUM.db);
      // Selections are added in the order the table lookup returns them; when the catalog has
      // none, the list holds only the whole-catalog space.
      for (int ii = 0; ii < olds.length; ii++) {
         sels.add(StaticItemSelection.getBySel(olds[ii]));
      }
      return sels;
   }


   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildSelectClause()
    */
   protected String buildSelectClause() {
      // For example, with an included location criterion the clause becomes "item, item.location",
      // otherwise just "item".
      String selectClause = "item";
      
      // add location to the select clause
      if(hasLocationCriteriaIncluded()) {
         selectClause  +=", item.location";
      }
          
      return selectClause;
   }

   /**
    * Determines if location search criteria is included.
    * 
    * @return boolean 
    */
   private boolean hasLocationCriteriaIncluded() {     
      boolean rc=false;
      
      // check included criteria
      Iterator iter=getIncludedCriteria().iterator();
      while(iter.hasNext()) {
         AbstractEntrySearchCriteria crit=(AbstractEntrySearchCriteria)iter.next();         
         // Both flags must hold, so a location criterion that reports itself as not included is
         // ignored; the loop stops at the first match.
         if(crit.isLocationSearchCriteria() && crit.isIncluded()) {
            rc=true;
            break;
         }
      }

      return rc;
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#buildFromClause()
    */
   protected String buildFromClause() {
      // The container name goes through escapeSqlExact before being put between single quotes,
      // giving catalog('<escaped name>') as the query source.
      return "catalog('"+StringUtils.escapeSqlExact(getContainer().getName())+"')";
   }

   
   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#saveAsStaticSelection(com.ibm.ccd.serialized.parser.ArraySearchResultIdSource)
    */
   protected void saveAsStaticSelection(ArraySearchResultIdSource resultIdSource) {
      // Creates a static selection named by getSelectionName(), fills it with the result ids and
      // then persists it with toDB().
      StaticSelection staticSelection = new StaticSelection(((ICatalog)getContainer()), getSelectionName());
      staticSelection.addItemIds(resultIdSource);
      staticSelection.toDB();
   }

   /**
    * Save result set as temporary 'dynamic' selection (query)
    * @param sExprQuery
    */
   protected void saveAsDynamicSelection(String sExprQuery) {
      // find and replace or add selection in catalog
      DynamicSelection dsel = (DynamicSelection)AustinContext
      .getCurrentContext().getCatalogMgr().getSelectionByName(getSelectionName());
      
      // An existing selection with this name is reused and only its query text is replaced; the
      // cast fails if that name belongs to a selection that is not dynamic. In both cases the
      // selection is then written with toDB().
      if(dsel == null) {
         dsel = new DynamicSelection(getSelectionName(), sExprQuery);
      } else {
         dsel.setQueryString(sExprQuery);
      }
      
      // write to DB
      dsel.toDB();
   }
   
   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#isSaveOnSelectionSupported()
    */
   public boolean isSaveOnSelectionSupported() {
      // Saving on selection is offered for ordinary catalogs and refused for lookup tables.
      return !isContainerLkp();
   }
   
   /* (non-Javadoc)
    * @see com.ibm.ccd.search.widgets.SearchEntryHolder#isBackgroundSearchSupported()
    */
   public boolean isBackgroundSearchSupported() {
      // Background search follows the same lookup-table rule as saving on selection.
      return !isContainerLkp();
   }
   
   /**
    * Returns true if container is LKP, false otherwise
    * @return isLookupTable
    */
   public boolean isContainerLkp() {
      // Returns false for a null container or a non-catalog container, so callers need no separate
      // null check.
      return (getContainer() != null 
         && getContainer() instanceof ICatalog 
         && ((ICatalog)getContainer()).isLookupTable() == true);
   }   
}
