package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep
{
   private IWorkflow m_wfl;

   private int m_id;
   private String m_name;

   private String m_scriptPath;	
   private int m_iViewId;

   private String m_entryNotifications;
   private String m_deadlineNotifications;

   private HashMap m_hmLocHierarchyAvailabilities;
   private Map m_hmNextSteps; // exit value -> set of next step names


   /**************************** entry view section ***************************/


   /**
     * Sets the attribute groups on the step's view
     *   that is associated with the given subview.<p>
     *
     * If no view exists yet for the subview, a new one is created with the
     *   given groups; otherwise the groups are merged into the existing view.
     *
     * @param subView		The subview whose view receives the attribute groups.
     * @param alAttrGroups	The attribute groups to set.
     * @param chViewable	the viewable flag for the groups
     */
   private void setAttributeGroups(CtgSubView subView, 
                             ArrayList alAttrGroups,
                             char chViewable)
      {
      
      // Mark the location hierarchy as available
      if (subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM &&
            subView.getId() != 0)
         {
         // Item-location subviews with a non-zero id also mark their location hierarchy available,
         // before the view is looked up or created.
         setAvailabilityForLocationHierarchy(subView.getId(), true);
         }		

      // Look up the view for this subview
      HashMap hmCurWflStepViews = getViews();
      // getViews may return null before any view exists; a fresh map is built and stored through
      // setViews only when a view is created.
      if (hmCurWflStepViews == null)
         {
         hmCurWflStepViews = new HashMap();
         }

      // Views are keyed by subview type code and id, for example "<type db value>:12", so each
      // subview of a step maps to at most one view.
      String curStepViewkey = subView.getType().db +
                              ":" + subView.getId();

      ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
      // didn't find view in the hashmap, so create a new one
      if (curView == null)
         {
         // A new view numbers its groups 0,1,2... in list order; duplicate ids in the list keep
         // the last holder but its order value still consumes a slot, leaving a gap.
         HashMap hmAttrGroupHolder = new HashMap();
         int order = 0;
         for (Iterator attrGroupIterator = alAttrGroups.iterator(); 
              attrGroupIterator.hasNext(); )
            {
            AttrGroup attrGroup = (AttrGroup)attrGroupIterator.next();

            int iAttrGroupId = attrGroup.getId();

            AttrGroupHolder attrGroupHolder = 
               new AttrGroupHolder(iAttrGroupId, chViewable, order);

            // attr group entry key is '<id>'
            String attrGroupHolderKey = iAttrGroupId + "";
            hmAttrGroupHolder.put(attrGroupHolderKey, attrGroupHolder);

            ++order;
            }

         // view name
         String viewname = getName() + 
		"__" + getWorkflow().getName();
         curView = new CtgView(getViewId(),
                        viewname,
                        subView,
                        null,
                        hmAttrGroupHolder,
                        this,
                        false);

         hmCurWflStepViews.put(curStepViewkey, curView);

         // Storing the map back is required here because the map may be newly created; the
         // existing-view branch edits holders inside the view directly and does not call setViews.
         setViews(hmCurWflStepViews);
         } // end of creating new view

      // modifying existing view
      else
         {
         HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();

         // Find last order of existing attr groups

         int maxOldOrder = 0;
         for (Iterator entryIterator = 
                 hmAttrGroupHolder.entrySet().iterator(); 
              entryIterator.hasNext(); )
            {
            // get a member of the AttrGroupHolder hashmap
            Map.Entry entry = (Map.Entry)entryIterator.next();

            // AttrGroupHolder hashmap entry key is numeric on id
            String key = (String)entry.getKey();

            // AttrGroupHolder hashmap entry value is of type 
            //  AttrGroupHolder
            AttrGroupHolder value = 
               (AttrGroupHolder)entry.getValue();

            if (maxOldOrder < value.getOrder())
               {
               maxOldOrder = value.getOrder();
               }
            } // end of finding max order of all attr groups

         // New groups are appended after the highest existing order; with existing orders 0..3,
         // the first new group gets 4. Existing groups keep their order and only have their
         // viewable flag resolved.
         int order = maxOldOrder + 1;

         // Treat each new attr group in turn

         for (Iterator newAttrGroupIterator = alAttrGroups.iterator(); 
              newAttrGroupIterator.hasNext(); )
            {
            AttrGroup attrGroup = (AttrGroup)newAttrGroupIterator.next();

            int iAttrGroupId = attrGroup.getId();
            String attrGroupHolderKey = iAttrGroupId + "";

            AttrGroupHolder attrGroupHolder = null;

            // already in hashmap, just replace viewable if needed
            if (hmAttrGroupHolder.containsKey(attrGroupHolderKey))
               {
               // An existing holder is updated in place and keeps its order; getMaxViewable
               // combines the old and new flags, so repeated calls never lose a stronger viewable
               // setting.
               attrGroupHolder = (AttrGroupHolder) 
                  hmAttrGroupHolder.get(attrGroupHolderKey);

               // viewable field logic
               char prevViewable = attrGroupHolder.getViewable();

               // resolve the new viewable value
               attrGroupHolder.setViewable(
                  CtgView.getMaxViewable(chViewable, prevViewable));
               }

            // new one so create new and put on hashmap
            else
               {
               // create new field
               attrGroupHolder = new AttrGroupHolder(iAttrGroupId, 
                                                     chViewable, order);
               // Order advances only for groups not already present, so re-adding an existing
               // group never shifts positions.
               ++order;
               } // end of creating new attrGroupHolder entry

            hmAttrGroupHolder.put(attrGroupHolderKey, attrGroupHolder);
            } // end of treating each new attr group in turn
         } // end of modifying existing view

      return;
      } // end of setAttributeGroups


   /**
     * Is the given location hierarchy available for this step?<p>
     *
     * @param id		The identifier of the location hierarchy.
     *
     * @return			true if the location hierarchy is marked available;
     *  				false otherwise
     *
     * @see IWorkflowStep#getAvailabilityForLocationHierarchy
     */
   public boolean getAvailabilityForLocationHierarchy(int id)
      {

      // Lazily created so lookups on a cleared map return false rather than failing.
      if (m_hmLocHierarchyAvailabilities == null)
         {
         m_hmLocHierarchyAvailabilities = new HashMap();
         }

      String sAvailable = (String) m_hmLocHierarchyAvailabilities.get(
                            id + "");
      // Availability is stored as "Y" or "N" strings keyed by the id as text; a missing entry
      // counts as unavailable.
      return sAvailable != null && sAvailable.equals("Y");	
      }



   /**
     * Marks the given location hierarchy as available or unavailable
     *   for this step.<p>
     *
     * Only recorded for catalog workflows and a non-zero id.
     *
     * @param id	the identifier of the location hierarchy
     * @param available	whether the location hierarchy is available
     *
     * @see IWorkflowStep#setAvailabilityForLocationHierarchy
     */
   public void setAvailabilityForLocationHierarchy(int id, boolean available)
      {
      if (m_hmLocHierarchyAvailabilities == null)
         {
         m_hmLocHierarchyAvailabilities = new HashMap();
         }

      // if this is a catalog and the id is set, then 
      // set to available / unavailable
      if (m_wfl.getContainerType().equalsIgnoreCase(
             ContainerTypeEnum.CATALOG_ENUM.db)
          && id != 0)
         {
         // map key is id ; map value has "Y" or "N"
         m_hmLocHierarchyAvailabilities.put(id + "", 
                (available ? "Y" : "N"));
         }

      return;
      } // end of setAvailabilityForLocationHierarchy

   
   /**
     * Clear all Location Hierarchy availabilities.
      *
      * @see IWorkflowStep#clearLocationHierarchyAvailabilities
      */
   public void clearLocationHierarchyAvailabilities()
      {
      // Dropping the map rather than clearing it is enough because both accessors recreate it on
      // demand.
      m_hmLocHierarchyAvailabilities = null;	
      }


   /*********** end of entry view section **********/


   /*********************** workflow step control **********************/

   /** @see IWorkflowStep#setScriptPath */
   public void setScriptPath(String scriptPath)
      {
      m_scriptPath = scriptPath;
      return;
      }

   /** @see IWorkflowStep#setEntryNotifications */
   public void setEntryNotifications(String emails)			
      { 
      m_entryNotifications = emails;		
      }

   /** @see IWorkflowStep#setEntryNotifications */
   public void setEntryNotifications(ArrayList emails)			
      { 
      // The list is stored as its toString form, e.g. "[a@x, b@y]", not as separate addresses.
      m_entryNotifications = emails.toString();	
      }
   
   /** @see IWorkflowStep#setDeadlineNotifications */
   public void setDeadlineNotifications(ArrayList emails)			
      { 
      // Stored as the list's toString text, brackets included, like the entry notifications.
      m_deadlineNotifications = emails.toString();		
      }

   /** @see IWorkflowStep#setDeadlineNotifications */
   public void setDeadlineNotifications(String emails)			
      { 
      m_deadlineNotifications = emails;		
      }

   /*********************** end of workflow step control **********************/
   
   // Java Debugging Method
   
   /**
    * Brief description of step 
    * as the step's name, id and view id
    *
    *
    * @return description
    */
   @Override
   public String toString()
      { 
      return "workflowstep '" + m_name + 
             "' (id=" + m_id + ", viewId=" + m_iViewId + ")";
      }

   /**
    * Add an exit value, unless it is already present.
    *
    * @param sExitValue The step exit value to add
    * @exception AustinException Thrown if any getter or setter call fails.
    * @see IWorkflowStep#addExitValue
    */
   public void addExitValue(String sExitValue) throws AustinException
      {
      Set exitValues = getExitValues();
      // Adding an already present value skips setExitValues entirely, so repeated adds cause no
      // write.
      if (!exitValues.contains(sExitValue))
         {
         exitValues.add(sExitValue);
         setExitValues(exitValues);
         }

      }


   /**
    * Remove an exit value.
    *
    * @param sExitValue The step exit value to remove
    * @exception AustinException Thrown if any getter or setter call fails.
    *
    * @see IWorkflowStep#removeExitValue
    */
   public void removeExitValue(String sExitValue) throws AustinException
      {
      Set exitValues = getExitValues();
      // Removing an absent value is a no-op and does not call setExitValues.
      if (exitValues.contains(sExitValue))
         {
         exitValues.remove(sExitValue);
         setExitValues(exitValues);
         }

      }

   /**
    * From the internal hashmap, given an exit value, return the "next steps"
    *
    * @param exitValue  A step's exit value
    *
    * @see IWorkflowStep#getNextStepsForExitValue
    */
   public Set getNextStepsForExitValue(String exitValue)
      {

      Set returnedSteps;

      // Fix it steps don't store the next steps in the hashmap
      if (!exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
         {
         // For other exit values the stored set itself is returned, so changes by the caller alter
         // this step's routing. The call throws on a null exitValue.
         returnedSteps = (Set)m_hmNextSteps.get(exitValue);

         // A missing mapping is an error rather than an empty result, so every ordinary exit value
         // must be given next steps before it is followed.
         if (returnedSteps == null)
            {
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                   ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT,
                     new Object[]{exitValue, m_hmNextSteps, this }));
            }
         }
      else
         {
         returnedSteps = new HashSet();
         returnedSteps.add(Workflow.DEFAULT_FIXIT_STEP_NAME);
         }
      return returnedSteps;
      } // end of getNextStepsForExitValue

   /**
    * Set the "next step" names for the given exit value.
    *
    * Throws an AustinException if the exit values or the names are missing,
    * if the exit value is not one of this step's exit values, or, when
    * checking is requested, if a named step does not exist in the workflow.
    *
    * @param sExitValue  The exit value
    * @param setNextStepsNames   The set of step names to be set with the given step's 
    *                           given exit value
    * @param checkNextStepsPresent		If checking for the existence of the named steps; 
    *        			if false, just forge ahead
    *
    * @see IWorkflowStep#setNextStepsForExitValue
    */
   public void setNextStepsForExitValue(String sExitValue, 
                              Set setNextStepsNames,
                              boolean checkNextStepsPresent)
      throws AustinException
      {
      Set setExitValues = getExitValues();

      // Both checks run before any change, so a failed call leaves the next-step map untouched.
      if (setExitValues == null || setNextStepsNames == null )
         {
         throw new AustinException(
             AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED,
                new Object[]{getName(), sExitValue, setNextStepsNames }));
         }


      // Check that exit value is in exit valid list
      if (!setExitValues.contains(sExitValue))
         {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES,
               new Object[]{getName(), sExitValue }));
         }
  
       // Check for set name validity
      if (checkNextStepsPresent)
         {
         for (Iterator nextStepsIterator = setNextStepsNames.iterator(); 
                        nextStepsIterator.hasNext(); )
            {
            String nextStepName = (String)nextStepsIterator.next();
            IWorkflowStep nextStep = getWorkflow().getStep(nextStepName);
            // The first unknown name aborts the call; names already checked are not stored.
            if ( nextStep == null )
               {
               throw new AustinException(
                   AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.WORKFLOW_ERROR_STEP_DISPLAY_VALUE,
                      new Object[]{getName(), 
                                   getDisplayName(), 
                                   sExitValue, 
                                   getWorkflow().getOuterSteps(), 
                                   nextStepName}));
               }
            } // end of checking set name validity
         }

         // Store off the new step(s) for the exit value
         m_hmNextSteps.put(sExitValue, setNextStepsNames);
      return;
      } // end of setNextStepsForExitValue

   } // end of AbstractStep class
