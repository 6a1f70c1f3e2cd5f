/*
 * Base class for a selection covering all entries at one workflow step of a collaboration area.
 * The constructor fills a GenCtgSelSelection from the current context's company id, the area's id
 * and object group, a localized label and the entire-workflow-step and visible selection types. It
 * stores that with setDBObj and keeps the area and step for subclasses to build queries from.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.AbstractEntrySelection;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public abstract class EntireWorkflowStepEntrySelection extends AbstractEntrySelection
{
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Kept so subclasses can filter by this area's id; set only after the DB object is in place.
    */
   protected ICollaborationArea m_collaborationArea;
   protected IStepAtPath m_step;

   public EntireWorkflowStepEntrySelection(ICollaborationArea collaborationArea
      ,IStepAtPath step)
      throws AustinException
   {
      // The current context supplies both the company id and the localized selection label.
      AustinContext context = AustinContext.getCurrentContext();
      // Selection record that covers every entry of the step in the collaboration area
      GenCtgSelSelection dbs
        = new GenCtgSelSelection(context.getCompanyId()
            ,collaborationArea.getId()
            ,Const.MAX_VERSION
            ,context.getMessage(ResourceList.WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP, null)
            ,Checks.checkSelectionId(null)
            ,SelectionTypeEnum.ENTIREWORKFLOWSTEP_ENUM.db
            ,-1
            ,SelectionTypeEnum.VISIBLESELECTION_ENUM.db
            ,collaborationArea.getObjectGroupId()
            );

      setDBObj(dbs);
      m_collaborationArea = collaborationArea;
      m_step = step;
      this.setContainer(collaborationArea.getContainer());
   }

   public java.lang.String getTopWithClause() throws AustinException
   {
      // An empty string adds no WITH prefix ahead of the selection's query.
      return ("");
   }
}
