package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class EntryValidationErrors {

   /** Licensing statement. */
   public static final String copyright = "Licensed Material - Property of IBM "
                                         + ", 5724-I68. "
                                         + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
                                         + "US Government Users Restricted Rights - Use, "
                                         + "duplication or disclosure restricted by GSA ADP "
                                         + "Schedule Contract with IBM Corp.";

   /** store global errors. */
   private final ArrayList m_globalErrors;

   /** Store location errors keyed by CatIdCtrId value. */
   private final Map m_locationErrors;

   /** entry nodes that have validation errors. */
   private Set m_validationErrorEntryNodes;

   /** total number of errors. */
   private int m_numberOfErrors;
   
   


   
   /**
    * Walks the global errors first, then each location's list in the hash map's iteration order,
    * so location order is not stable between runs.
    */
   private class EntryValidationErrorsIterator implements Iterator {

      ArrayList collectionOfListsOfErrors;
      Iterator iteratorOverListsOfErrors;
      List currentListOfErrors;
      Iterator iteratorOverCurrentListOfErrors;

      public EntryValidationErrorsIterator() {
         super();
         collectionOfListsOfErrors = new ArrayList();
         iteratorOverListsOfErrors = null;
         currentListOfErrors = null;
         iteratorOverCurrentListOfErrors = null;

         // The global list is always the first element, so the first next() on the outer iterator
         // in the constructor cannot fail, even with no errors at all.
         collectionOfListsOfErrors.add(m_globalErrors);

         // put all the lists of validation errors for each location into a
         // collection

         for (Iterator iterator = m_locationErrors.values().iterator(); iterator
            .hasNext();) {
            List locationErrorList = (List) iterator.next();

            collectionOfListsOfErrors.add(locationErrorList);

         }
         iteratorOverListsOfErrors = collectionOfListsOfErrors.iterator();
         currentListOfErrors = (List) iteratorOverListsOfErrors.next();
         iteratorOverCurrentListOfErrors = currentListOfErrors.iterator();

      }

      /**
       * @see java.util.Iterator#remove()
       */
      public void remove() {
         // Removes the last returned error from its backing list only; m_numberOfErrors and the
         // entry node set are left unchanged.
         iteratorOverCurrentListOfErrors.remove();

      }

      /**
       * @see java.util.Iterator#hasNext()
       */
      public boolean hasNext() {

         // Advancing to the next non-empty list happens here, so next() depends on calling
         // hasNext() first to move past exhausted or empty lists.
         if (!iteratorOverCurrentListOfErrors.hasNext()) {
            // skip over empty lists until one with errors is found
            while (iteratorOverListsOfErrors.hasNext()) {
               currentListOfErrors = (List) iteratorOverListsOfErrors.next();
               iteratorOverCurrentListOfErrors = currentListOfErrors.iterator();

               if (iteratorOverCurrentListOfErrors.hasNext()) {
                  return true;
               }
            }
            return false;
         } else
            return true;

      }

      /**
       * @see java.util.Iterator#next()
       */
      public Object next() {
         if (this.hasNext()) {
            return iteratorOverCurrentListOfErrors.next();
         } else
            throw new NoSuchElementException();

      }

   }

   /** Creates an empty error container. */
   public EntryValidationErrors() {
      m_numberOfErrors = 0;
      m_globalErrors = new ArrayList();
      m_locationErrors = new HashMap();
      m_validationErrorEntryNodes = new HashSet();
   }

   /**
    * Adds a global error, updates entry nodes set, and increments count.
    * 
    * @param err error for global validation.
    */
   private void addGlobal(final ValidationError err) {
      getGlobalErrors().add(err);
      updateEntryNodes(err);
      m_numberOfErrors++;
   }

   /**
    * Adds an error to the list of entry validation errors.
    * 
    * @param err the validation error to add.
    */
   public void addValidationError(final ValidationError err) {

      EntryNode entryNode = err.getEntryNode();
      if (entryNode == null) {
         addGlobal(err);
      } else {
         // A location category id of -1 marks a node without a location; its errors go to the
         // global list.
         int category = entryNode.getLocationCategoryId();
         if (category == -1) {
            addGlobal(err);
         } else {

            int ctrId = entryNode.getEntryPath().getLocationCategoryTreeId();
            addLocal(ctrId, category, err);
         }
      }

      updateEntryNodes(err);
   }

   /**
    * Removes a child validation error after a replace or a delete.
    * 
    * @param entryNode the EntryNode for which validation errors need to be
    *        removed.
    */
   public void removeValidationError(final EntryNode entryNode) {

      if (entryNode != null) {

         // remove invalid attributes of subEntries.
         EntryNode[] children = entryNode.getChildren(false);

         // Children are cleared before the node itself, so a whole subtree's errors are removed by
         // one call.
         if (children != null) {
            for (int i = 0; i < children.length; i++) {
               EntryNode child = children[i];
               if (child != null) {
                  removeValidationError(child);
               }
            }
         }

         // remove invalid attributes of entry.
         List validationErrors = getValidationErrorsForEntryNodeType(entryNode);
         for (int i = 0; i < validationErrors.size(); i++) {
            ValidationError error = (ValidationError) validationErrors.get(i);
            EntryNode eNode = error.getEntryNode();

            // Matches by identity or by equal exact path, so errors recorded against a clone of
            // the node are removed too.
            if (eNode == entryNode
                || (eNode != null && eNode.getExactPath() != null && eNode
                   .getExactPath().equals(entryNode.getExactPath()))) {
               // An emptied location list is dropped from the map after the loop.
               validationErrors.remove(error);
               m_validationErrorEntryNodes.remove(eNode);
               m_numberOfErrors--;
               // Step back one index because remove shifted the following elements down by one.
               i--;
            }
         }
         if (validationErrors.isEmpty() && entryNode.getLocationCategoryId() != -1) {
            getLocationErrors().remove(new CatIdCtrId(
               entryNode.getLocationCategoryId(),
               entryNode.getLocationCategoryTreeId()));
         }
      }
   }

   /**
    * Update the set of entry nodes that have validation errors.
    * 
    * @param err the validation error.
    * 
    */
   private void updateEntryNodes(final ValidationError err) {
      EntryNode eNode = err.getEntryNode();
      if (eNode != null) {
         m_validationErrorEntryNodes.add(eNode);
      }
   }

   /**
    * Get the global error list
    * 
    * @return ArrayList of global errors
    */
   public ArrayList getGlobals() {
      // Returns the live list; adding through it bypasses the error count and the entry node set.
      return getGlobalErrors();
   }

   /**
    * Get the locational errors
    * 
    * @return Map of location errors
    */
   public Map getLocals() {
      return getLocationErrors();
   }

   /**
    * Returns whether the error container is empty or not.
    */
   public boolean hasErrors() {
      // Based on the stored lists and map keys, not on m_numberOfErrors.
      return getGlobalErrors().size() > 0 || getLocationErrors().size() > 0;
   }

   /**
    * Get the total number of errors
    * 
    * @return int number of errors
    */
   public int size() {
      return m_numberOfErrors;
   }

    // returns a list of validation exceptions on a given entry node;
    // this specific version qualifies matches with the exact path, as opposed
    //   to all child entry nodes of a top level node;
   public List getErrorsFor(final EntryNode en) {
      List errs = new ArrayList();
      List list = getValidationErrorsForEntryNodeType(en);
      String exactPath = en.getExactPath();

      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
         ValidationError err = (ValidationError) iterator.next();
         EntryNode errEntryNode = err.getEntryNode();
         // check for same addresses or same paths (this is required for clones)
         if (errEntryNode == en
             || (errEntryNode != null && errEntryNode.getExactPath() != null && errEntryNode
                                                              .getExactPath()
                .equals(exactPath))) {
            errs.add(err);
         }
      }

      return errs;
   }

   public boolean hasErrorsFor(final EntryNode en) {
      List list = getValidationErrorsForEntryNodeType(en);
      String exactPath = en.getExactPath();

      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
         ValidationError err = (ValidationError) iterator.next();
         EntryNode errEntryNode = err.getEntryNode();
         // check for same addresses or same paths (this is required for clones)
         if (errEntryNode == en
             || (errEntryNode != null && errEntryNode.getExactPath() != null && errEntryNode
                                                              .getExactPath()
                .equals(exactPath))) {
            return true;
         }
      }

      return false;
   }

    private List getValidationErrorsForEntryNodeType(EntryNode en) {
        List list;
        // Returns an empty list for a location that has no error list yet.
        if (en.getLocationCategoryId() == -1) {
            // if global
            list = getGlobalErrors();
        } else {
            // if locational (note the argument order: tree id, then category id)
            list = getErrsForLocation(en.getLocationCategoryTreeId(), en.getLocationCategoryId());
        }
        return list;
    }



   
   
   /**
    * Checks whether any global validation error belongs to exactly the given
    * entry node (same node or same exact path); child nodes are not checked.
    */
   public boolean containsErrorsFor(final EntryNode en) {

      // Only the global list is searched; location errors for this node are not considered.
      List list = getGlobalErrors();
      String exactPath = en.getExactPath();

      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
         ValidationError err = ((ValidationError) iterator.next());
         EntryNode errorEntryNode = err.getEntryNode();
         if (errorEntryNode == en
             || (errorEntryNode != null && errorEntryNode.getExactPath() != null && errorEntryNode
                                                                 .getExactPath()
                .equals(exactPath)))
            return true;
      }

      return false;
   }

   /**
    * Adds a validation error to the locations section.
    * 
    * @param ctrId the tree id.
    * @param catId the category id
    * @param err the validation error.
    */
   private void addLocal(final int ctrId, final int catId,
                         final ValidationError err) {
      // Get the list of errors at this location and add the new
      // error.
      List errsForLoc = getErrsForLocation(ctrId, catId, true);

      // add the new message
      errsForLoc.add(err);

      updateEntryNodes(err);

      // increment the number of errors
      m_numberOfErrors++;
   }

   public String toString() {
      if (!hasErrors())
         return "";

      StringBuffer sb = new StringBuffer();
      // The summary header is built after the per-error lines but placed in front of them, as the
      // localized count message followed by one error per line.
      AustinContext ctx = AustinContext.getCurrentContext();
      for (Iterator errorsIter = iterator(); errorsIter.hasNext();) {
         ValidationError error = (ValidationError) errorsIter.next();
         sb.append(error);
         sb.append("\n");
      }
      // The first argument is the number of distinct locations with errors, not the number of
      // location errors.
      StringBuffer sb2 = new StringBuffer(ctx.getErrorMessage(
         ResourceList.ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES, new Object[] {
            new Integer(getInvalidLocationCnt()),
            new Integer(getGlobals().size())}).toString());
      sb2.append("\n");
      sb2.append(sb.toString());
      sb = sb2;

      return sb.toString();
   }

   /**
    * @return summary counts followed by the global and location errors
    */
   public String detailedToString() {
      return getInvalidLocationCnt() + " invalid locations; " + getGlobals().size() + " invalid global attributes"
             + "\n" + getGlobalErrors() + ", " + getLocationErrors();
   }

   /**
    * Looks up the validation errors for a specific location.
    * 
    * @param ctrId the tree id.
    * @param catId the category id
    * @return list of validation errors, empty if the location has none.
    */
   public List getErrsForLocation(final int ctrId, final int catId) {
      List errsForLoc = getErrsForLocation(ctrId, catId, false);
      return errsForLoc == null ? new ArrayList() : errsForLoc;
   }

   /**
    * Helper method which may be used to create a new location error list.
    * 
    * @param ctrId the tree id.
    * @param catId the category id
    * @param createIfNull true if the list should be created when missing.
    * @return list of validation errors; null only if missing and createIfNull
    *         is false.
    */
   private List getErrsForLocation(final int ctrId, final int catId, final boolean createIfNull) {

      Map locals = getLocals();

      // Note the argument order: the key is built as (catId, ctrId) while this method receives
      // (ctrId, catId).
      CatIdCtrId location = new CatIdCtrId(catId, ctrId);
      List errsForLoc = (List) locals.get(location);
      // Lists are created lazily, only when adding, so plain lookups never insert empty entries.
      if (errsForLoc == null && createIfNull) {

         errsForLoc = new ArrayList();
         locals.put(location, errsForLoc);
      }

      return errsForLoc;
   }

   /**
    * @return int number of global errors
    */
   public int getInvalidGlobalCnt() {
      int cnt = getGlobalErrors() == null ? 0 : getGlobalErrors().size();

      return cnt;
   }

   /**
    * @return int number of local invalid locations
    */
   public int getInvalidLocationCnt() {
      // Counts map keys, so a location with three errors counts once.
      int cnt = getLocationErrors() == null ? 0 : getLocationErrors().size();

      return cnt;
   }

   private ArrayList getGlobalErrors() {
      return m_globalErrors;
   }

   public Iterator iterator() {
      return new EntryValidationErrorsIterator();
   }

   /**
    * @return Returns the locationErrors.
    */
   public Map getLocationErrors() {
      return m_locationErrors;
   }

   /**
    * Returns the set of entry nodes that have validation errors.
    */
   public final Set getValidationErrorEntryNodes() {
      // Returns the live set that the add and remove methods update.
      return m_validationErrorEntryNodes;
   }

   public void addAll(final Collection invalidAttrs) {

      for (Iterator iter = invalidAttrs.iterator(); iter.hasNext();) {
         ValidationError err = ((ValidationError) iter.next());
         // Each element must be a ValidationError; any other type fails the cast.
         addValidationError(err);
      }

   }

   /**
    * Method generates a formatted error message.
    */
   public static String formatErrors(final EntryValidationErrors errors) {
      String msg = "";
      // Null or an empty container gives an empty string.
      if (errors != null && (errors.size() > 0)) {
         StringBuffer buf = new StringBuffer();
         for (Iterator it = errors.iterator(); it.hasNext();) {
            Object err = it.next();
            buf.append(err);
            buf.append("\n");
         }

         msg = buf.toString();
      }

      return msg;
   }
}
