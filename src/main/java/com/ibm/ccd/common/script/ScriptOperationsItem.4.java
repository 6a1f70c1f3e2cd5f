package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScriptOperationsItem
{
  /*
   * ALL OPERATIONS INVOLVING AN ITEM
   */

  /**
   * Maps this catalog item to a category. When the hierarchy only allows
   * items on leaves and the category has children, an error is logged and the
   * item is not mapped. The hierarchy must be one of the catalog's hierarchies.
   */
  public static Object mapCtgItemToCategory(HashMap subject, IItem item, ICategory catToMapTo, Boolean add,
                                            Writer err, Writer errLines, String originalLine, String categoryDelimeter,
                                            ScriptStats scriptStats)
  {
    // An empty or null delimiter falls back to "----" when joining category paths for the error
    // message.
    if (categoryDelimeter == null || "".equals(categoryDelimeter))
      categoryDelimeter = "----";
    // A category with children in a leaf-only hierarchy is rejected with a logged error only; no
    // exception is thrown and the item's mapping is left unchanged.
    if (catToMapTo.getCategoryTree().itemsOnlyOnLeaves() && catToMapTo.hasChildren())
    {
      // Each full path of the category goes on its own tab-indented line, so a category reachable
      // by two paths lists both.
      ArrayList fullCtgPaths = catToMapTo.getFullPaths(categoryDelimeter, false);
      String paths = "";
      for (int i = 0; i < fullCtgPaths.size(); i++)
      {
        paths += "\t" + (String) fullCtgPaths.get(i) + "\n";
      }
      String msg = "Tried to map an item to a hierarchy node that has sub-categories when the hierarchy does not allow"
                   + " it.  The hierarchy node in question is: \n" + paths;
      String itemId = (String) item.getPrimaryKey();
      // Item id and message are HTML-escaped because the error log is written as HTML.
      ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
      ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
    }
    else
    {
      // With no add flag the mapping overwrites existing ones; an explicit false passes false
      // through.
      boolean bOverwrite = true;
      boolean isInHierarchy = false;
      if (add != null)
        bOverwrite = add.booleanValue();
      // The catalog lists its hierarchy ids as strings, so each is parsed before comparing with
      // the category's int hierarchy id; a non-numeric entry throws NumberFormatException.
      ArrayList ctrIds = ((ICatalog) item.getContainer()).getCategoryTreeListIds();
      int ctrId = catToMapTo.getCategoryTree().getId();
      for (Iterator it = ctrIds.iterator(); it.hasNext();)
      {
        String str = (String) it.next();
        if (ctrId == Integer.parseInt(str))
        {
          isInHierarchy = true;
          break;
        }
      }
      if (!isInHierarchy)
      {
        String itemId = (String) item.getPrimaryKey();
        String msg = "When mapping a catalog item to a category, the hierarchy which the category belongs to should"
                     + " be either the primary or secondary hierarchy of the catalog.";
        ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
        ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
        // The error is written to the script log before throwing, so the failing line is recorded
        // even if the caller catches the exception.
        throw new AustinException(msg);
      }
      item.addToCategoryMapAndCCMCategories(catToMapTo, bOverwrite);
    }
    return null;
  }

  /**
   * Moves this catalog item to the given categories, or adds it to them when
   * add is true. Categories with children in a hierarchy that only allows items
   * on leaves are skipped with a logged error.
   */
  public static Object moveCtgItemToCategories(HashMap subject, IItem item, HashMap categories, Boolean add)
  {
    Writer err = (Writer) COperation.getVariable(subject, ScriptContextEnum.ERR_ENUM.db);
    Writer errLines = (Writer) COperation.getVariable(subject, ScriptContextEnum.ERR_LINES_ENUM.db);
    String originalLine = (String) COperation.getVariable(subject, ScriptContextEnum.LINE_ENUM.db);
    // Unlike mapCtgItemToCategory, a missing add flag means move, not add.
    boolean bAdd = false;
    if (add != null)
      bAdd = add.booleanValue();
    String categoryDelimeter = (String) COperation.getVariable(subject, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
    ArrayList category_list = new ArrayList();
    if (categoryDelimeter == null || "".equals(categoryDelimeter))
      categoryDelimeter = "----";
    // Rejected categories are only logged; the remaining ones are still applied, so a partial list
    // can be moved or added.
    for (Iterator it = categories.values().iterator(); it.hasNext();)
    {
      ICategory category = (ICategory) it.next();
      // Stats are read from the script context on each pass but do not depend on the category.
      ScriptStats scriptStats = (ScriptStats) COperation.getVariable(subject, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
      if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren())
      {
        ArrayList fullCtgPaths = category.getFullPaths(categoryDelimeter, false);
        String paths = "";
        for (int i = 0; i < fullCtgPaths.size(); i++)
        {
          paths += "\t" + (String) fullCtgPaths.get(i) + "\n";
        }
        String msg = "Tried to move an item to a hierarchy node that has sub-categories when the hierarchy does not"
                     + " allow it.  The hierarchy node in question is: \n" + paths;
        String itemId = (String) item.getPrimaryKey();
        ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
        ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
      }
      else
        category_list.add(category);
    }
    // Moving runs even when every category was rejected, in which case an empty list is passed.
    if (!bAdd)
      item.moveToCategories(category_list);
    else
      item.addToCategoryMapAndCCMCategories(category_list);
    return null;
  }

  /**
   * Removes this catalog item from the given category.
   */
  public static Object removeCtgItemFromCategory(HashMap subject, IItem item, ICategory catToBeRemoved)
  {
    item.removeFromCategoryMap(catToBeRemoved);
    return null;
  }

  /**
   * Get status
   */
  public static Object getItemStatus(HashMap subject, IItem item)
  {
    return item.getStatus();
  }

  /**
   * Tells whether the item is mapped to any category, or to a category of the
   * given hierarchy when one is given.
   */
  public static Object isCtgItemMappedToCategories(HashMap subject, IItem item, ICategoryTree ctr)
  {
    // A null hierarchy means any mapping counts.
    if (ctr != null)
      return new Boolean(item.hasCategoriesForCategoryTreeId(ctr.getId()));
    return new Boolean(item.hasCategories());
  }

  public static Object getGlobalErrors(HashMap subject, EntryValidationErrors eve, AustinContext context)
  {
    List globals = eve.getGlobals();
    return ScriptUtils.buildHashMapFromArray(globals);
  }

  public static Object getExactAttributePath(HashMap subject, ValidationError ve, AustinContext context)
  {
    return ve.getEntryNode().getExactPath();
  }

  /**
   * Builds pairs of { category, errors } from the location errors, looking up
   * each hierarchy only once.
   */
  public static Object getLocationErrors(HashMap subject, EntryValidationErrors eve, AustinContext context)
  {
    Map locMap = eve.getLocals();
    List lst = new ArrayList();
    FastIntObjectHashMap ctrIdToObj = new FastIntObjectHashMap();
    for (Iterator it = locMap.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry) it.next();
      CatIdCtrId ids = (CatIdCtrId) entry.getKey();
      List errs = (List) entry.getValue();
      int ctrId = ids.ctrId;
      // Hierarchies are cached by id so that location errors sharing a hierarchy cause only one
      // catalog manager lookup; a null result is not cached, so the lookup repeats for that id.
      ICategoryTree ctr = (ICategoryTree) ctrIdToObj.get(ctrId);
      if (ctr == null)
      {
        ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
        ctrIdToObj.put(ctrId, ctr);
      }
      // Each entry becomes a two-element array { category, errors }, the layout
      // getLocationForErrors and getErrorsForLocation read by index.
      ICategory cat = ctr.getCategory(ids.catId);
      lst.add(new Object[] { cat, errs });
    }
    return ScriptUtils.buildHashMapFromArray(lst);
  }

  public static Object getLocationForErrors(HashMap subject, Object[] locErr, AustinContext context)
  {
    // Index 0 holds the category of a pair built by getLocationErrors.
    return (ICategory) locErr[0];
  }

  public static Object getErrorsForLocation(HashMap subject, Object[] locErr, AustinContext context)
  {
    // Index 1 holds the error list of that pair.
    List errs = (List) locErr[1];
    return ScriptUtils.buildHashMapFromArray(errs);
  }
}
