package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/*
 * A Helper class for UI access to categories and their attributes.
 *
 */
public class NewUiHelper 
{
  /*
   * Saves a cateogry into the data base from the workflow based item entry screen.
   * 
   * @param category category to save.
   * @param v category version of the dynamic object.
   * @return error object with errors found.
   */
	public static com.ibm.ccd.element.common.EntryValidationErrors saveCategoryIntoWorkflow(
			final ICategory category, final int v, final ICollaborationArea collabArea, IStepAtPath stepAtPath)
	{
		// if a category context exists use that to save.
		// otherwise create a temporary category context for the category.
	    EntryValidationErrors errors = new EntryValidationErrors();
		try
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			AustinContext ctxt = AustinContext.getCurrentContext();
			// The session attribute "entry" decides the path: when present the category writes
			// itself through toDB, otherwise it is wrapped in a one-entry work list and run
			// through the save processor.
			if ((IEntry)ctxt.getSessionContext().getFromSession("entry") != null)
			{
				Category cat = (Category) category;
				int current_version = AustinContext.getCurrentContext().getCatalogMgr()
						.getCurrentVersion();
				errors = new EntryValidationErrors();
				boolean internal = true;
				cat.toDB(current_version, errors, internal, SaveEventTypeEnum.DATA_ENTRY_ENUM,  true, true, stepAtPath, collabArea );
			}
			else
			{
				CategoryTree catTree = (CategoryTree) category.getContainer();
				CategoryWorkEntryList wel = new CategoryWorkEntryList(catTree);
				// The same WorkEntry object is read after processing, so the validation errors it
				// collects are the ones returned.
				WorkEntry we = new WorkEntry(category, true);
				wel.add(we);
				// The processor gets one entry with an empty comment; the overload that takes a
				// comment passes it here instead.
				CategorySaveEntryProcessor cwep = new CategorySaveEntryProcessor(wel, 0, 1,
						DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, collabArea, stepAtPath, "", false);
				cwep.processEntries(null, null, true, true);
				errors = we.getValidationErrors();
			}
			if (errors != null) 
			{
				// A non-null result may still hold errors; the finally block then rolls back while
				// the caller receives the errors.
				return errors;
			}
			else
			{
				// no validation result: the transaction is rolled back
				return new EntryValidationErrors();
			}
		}
		finally
		{
			// Runs on every exit, including an exception from useTransaction, toDB or
			// processEntries: errors then still holds the empty object set above, so the work is
			// committed, not rolled back.
			if (errors == null || errors.hasErrors() )
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			else
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
		}
	}
	
	   /*
     * Saves a cateogry into the data base from the workflow based item entry screen.
     * 
     * @param category category to save.
     * @param v category version of the dynamic object.
     * @param comment comment passed to the save processor.
     * @return error object with errors found.
     */
    public static com.ibm.ccd.element.common.EntryValidationErrors saveCategoryIntoWorkflow(
            final ICategory category, final int v, final ICollaborationArea collabArea, IStepAtPath stepAtPath, String comment)
    {
        // if a category context exists use that to save.
        // otherwise create a temporary category context for the category.
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            AustinContext ctxt = AustinContext.getCurrentContext();
            // The session attribute "entry" decides the path: when present the category writes
            // itself through toDB, otherwise it is wrapped in a one-entry work list and run
            // through the save processor.
            if ((IEntry)ctxt.getSessionContext().getFromSession("entry") != null)
            {
                Category cat = (Category) category;
                int current_version = AustinContext.getCurrentContext().getCatalogMgr()
                        .getCurrentVersion();
                errors = new EntryValidationErrors();
                boolean internal = true;
                cat.toDB(current_version, errors, internal, SaveEventTypeEnum.DATA_ENTRY_ENUM,  true, true, stepAtPath, collabArea );
            }
            else
            {
                CategoryTree catTree = (CategoryTree) category.getContainer();
                CategoryWorkEntryList wel = new CategoryWorkEntryList(catTree);
                WorkEntry we = new WorkEntry(category, true);
                wel.add(we);
                // Same as the overload without a comment, except that the given comment reaches
                // the save processor.
                CategorySaveEntryProcessor cwep = new CategorySaveEntryProcessor(wel, 0, 1,
                        DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, collabArea, stepAtPath, comment, false);
                cwep.processEntries(null, null, true, true);
                errors = we.getValidationErrors();
            }
            if (errors != null) 
            {
                return errors;
            }
            else
            {
                // no validation result: the transaction is rolled back
                return new EntryValidationErrors();
            }
        }
        finally
        {
            // Runs on every exit, including an exception from the save: errors then still holds
            // the empty object set before the try, so the work is committed, not rolled back.
            if (errors == null || errors.hasErrors() )
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
    }

	 /*
   * Saves the marked entries of the work list holder into the data base.
   * 
   * @param we work entry whose validation errors are returned.
   * @param wlh work list holder whose marked entries are saved.
   * @return error object with errors found.
   */
  public static com.ibm.ccd.element.common.EntryValidationErrors saveToDB(IWorkEntry we, WorkListHolder wlh)
  {
      EntryValidationErrors errors = new EntryValidationErrors();
      boolean commit = false;
      try
      {
          ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
          wlh.saveMarked(false);
          errors = we.getValidationErrors();
          // A null result counts as success: it is replaced by an empty object, so callers never
          // receive null.
          if (errors == null) 
          {
              errors = new EntryValidationErrors();
          }
          commit = true;
      }
      finally
      {
          // commit is set only as the last step of the try, so any exception from saveMarked or
          // getValidationErrors rolls the transaction back before it propagates.
          if (commit)
          {
              ThreadResource.getResourceForCurrentThread().getDBContext().commit();
          }
          else
          {
              ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
          }

      }
      return errors;
  }
  


  /*
   * Saves the values from the given request into the entry.
   * Every request parameter whose name starts with "/" is taken as an attribute path;
   * a parameter "@" + path starting with "i" marks the value as inherited.
   * 
   * @param request - the Request object which will generally contain information
   * about the item changes
   * @param entry the entry to change
   */
	public static ICategory saveIntoItem(HttpServletRequest request, IEntry entry, int startLevel, ICategoryTree eh)
			throws AustinException 
	{
		ICategory lastCat = null;
		Enumeration it = request.getParameterNames();
		while (it.hasMoreElements()) 
		{
			String paramName = (String) it.nextElement();
			if (!paramName.startsWith("/"))
			{
				continue;
			}
			String val = StringUtils.checkString(request.getParameter(paramName), "", true);
			String attrPath = paramName;
			boolean fulldate = false;
			boolean relation = false;
			if (attrPath.endsWith("WPC_RESERVED_FULLDATE_SUFFIX")) 
			{
				// Strips the suffix to recover the attribute path;
				// "/a/bWPC_RESERVED_FULLDATE_SUFFIX" becomes "/a/b".
				attrPath = attrPath.substring(0, (attrPath.lastIndexOf("WPC_RESERVED_FULLDATE_SUFFIX")));
				fulldate = true;
			}

			// Checked after the full-date suffix, so a name carrying both loses the relation
			// suffix first, then the full-date one is never seen.
			if (attrPath.endsWith("WPC_RESERVED_RELATION_SUFFIX")) 
			{
				attrPath = attrPath.substring(0, (attrPath.lastIndexOf("WPC_RESERVED_RELATION_SUFFIX")));
				relation = true;
			}
			EntryNode en = entry.getEntryNode(attrPath);
			// A basic type of 3 is skipped unless the parameter had the full-date suffix, and 14
			// unless it had the relation suffix, so only the suffixed parameter sets those nodes.
			if (en.getNode().getBasicType().num == 3 && !fulldate || en.getNode().getBasicType().num == 14 && !relation)
			{
				continue;
			}
			String inhStr = request.getParameter("@" + attrPath);
			// Only the first character matters: "@/a/b" = "inh" marks /a/b inherited, while a
			// missing parameter does not.
			boolean inherited = (inhStr != null && inhStr.startsWith("i"));
			if (en.getNode().getBasicType() == BasicTypeEnum.FLAG_ENUM)
			{
				// Flags map to three values: empty gives "-NONE-", "true" or "on" give "true", any
				// other text gives "false".
				if (val.equals("")) val = "-NONE-";
				else if (val != null && (val.toString().equals("true") || val.toString().equals("on"))) val = "true";
				else val = "false";
			}
			setEntryNodeValue(val, inherited, en);
		}
		// lastCat is never assigned, so this method always returns null.
		return lastCat;
	}

  /*
   * Saves the values from the given request into the item, translating the
   * request parameter names into item paths.
   */
  public static void saveIntoItem2(HttpServletRequest request, IItem item)
  {
      String specName = item.getCatalog().getSpec().getName();
      Enumeration it = request.getParameterNames();
      while (it.hasMoreElements())
      {
          String paramName = (String) it.nextElement();
          // Parameter names that do not map to a path starting with "/" are ignored.
          String attrPath = getPathFromUI(paramName, specName);
          if (attrPath.startsWith("/"))
          {
              String val = request.getParameter(paramName);
              EntryNode en = item.getEntryNode(attrPath);
              // Values set here are never marked inherited, and the raw parameter value is passed
              // without the empty-string default used in saveIntoItem.
              setEntryNodeValue(val, false, en);
          }
      }
  }

  /*
   * Renders the entry node at the given path below the root, or the first child
   * of the root if the path cannot be resolved.
   */
  public static final void renderPath(Writer out, ICtgView view, EntryNode root, Info info, String enPath,
          ArrayList list) throws IOException, AustinException
  {
      List tabs = view.getTabs();
      if (info.iTab != -1)
      {
          CtgTab tab = (CtgTab) tabs.get(info.iTab);
      }
      EntryNode testRoot = null;
      try
      {
          // An unresolved path shows up as an exception or a null result; both lead to the
          // fallback below.
          testRoot = root.getEntryNode(enPath);
      }
      catch (AustinException e)
      {
          // path not found: fall back to the first child of the root
      }
      EntryNode root1;
      if (testRoot != null)
      {
          root1 = testRoot;
      }
      else
      {
          // Fails with an index error if the root has no children.
          root1 = root.getChildren()[0];
      }
      INode n = root1.getNode();
      if (!n.isGrouping() && !n.isLocalized())
      {
          if (n.getMaxOccurrence() == 1)
          {
              ArrayList leaves = new ArrayList();
              leaves.add(root1);
              renderSection(out, root1.getParent(), leaves, info);
          }
          else
          {
              int idx = -1;
              if (!root1.isMultiDir())
              {
                  // a single occurrence: take its index from the path and render the parent
                  String path = root1.getExactPath();
                  // Takes the number after the last '#': "/s/a#2" gives 2. A path without '#' uses
                  // the whole path and fails to parse.
                  idx = Integer.parseInt(path.substring(path.lastIndexOf('#') + 1));
                  root1 = root1.getParent();
              }
              renderMultiValueSectionTabular(out, root1, info, idx);
          }
      }
      else
      {
          boolean isMulti = n.isMultiOccurrence();
          boolean tabular = false;
          // tabular is false on both branches, so grouping and localized nodes always render as a
          // group or single node.
          if (enPath.lastIndexOf("/") < enPath.lastIndexOf("#"))
          {
              tabular = false;
          }
          if (!tabular)
          {
              if (isMulti)
              {
                  renderMultiValueGroupSection(out, root1, info);
              }
              else
              {
                  renderNode(out, root1, info);
              }
          }
      }
  }

}
