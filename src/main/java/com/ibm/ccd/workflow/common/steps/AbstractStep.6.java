package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchy;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractStep implements IWorkflowStep {
	private ArrayList m_alViewableAttrGroups;
	private HashMap m_hmViews;
	private HashMap m_hmLocHierarchyAvailabilities;
	
	/**
	 * The list is created empty on first use and the same instance is returned each time, so
	 * changes made by callers persist on this step.
	 */
	public ArrayList getViewableAttributeGroups()
	{
		if (m_alViewableAttrGroups == null)
		{
			m_alViewableAttrGroups = new ArrayList();
		}
		return m_alViewableAttrGroups;
	}
	
	public ArrayList getViewableAttributeGroups(CtgSubView subView)
	{
		// 'V' selects the viewable attribute groups for the given sub-view.
		ArrayList alAttrGroups = getAttributeGroups(subView, 'V');
		return alAttrGroups;
	}
	
	/**
	 * Each id is turned into a String and the input order is kept; an empty input gives an empty
	 * list.
	 */
	private ArrayList _getAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups)
	{
		ArrayList alAttrGroupIds = new ArrayList(alAttrGroups.size());
		for (int i=0; i<alAttrGroups.size(); i++)
		{
			AttrGroup attrGroup = (AttrGroup)alAttrGroups.get(i);
			int iAttrGroupId = attrGroup.getId();
			alAttrGroupIds.add(String.valueOf(iAttrGroupId));
		}
		return alAttrGroupIds;
	}
	
	public ArrayList getAttributeGroupIds()
	{
		//get the list of AttrGroup objs
		ArrayList alAttrGroups = getAttributeGroups();
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	public ArrayList getRequiredAttributeGroupIds()
	{
		//get the list of required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups();
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	public ArrayList getRequiredAttributeGroupIds(CtgSubView subView)
	{
		//get the list of Required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups(subView);
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	public ArrayList getEditableAttributeGroupIds()
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups();
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	public ArrayList getEditableAttributeGroupIds(CtgSubView subView)
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups(subView);
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	public ArrayList getViewableAttributeGroupIds()
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups();
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds; 
	}
	
	public ArrayList getViewableAttributeGroupIds(CtgSubView subView)
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups(subView);
		ArrayList alAttrGroupIds = _getAttrGroupIdsFromAttrGroups(alAttrGroups);
		return alAttrGroupIds;
	}
	
	/**
	 * Returns the ids as primitives in the same order as the input list; an empty input gives an
	 * array of length zero.
	 */
	private int[] _getListOfAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups)
	{
		int[] iAttrGroupIds = new int[alAttrGroups.size()];
		for (int i=0; i<alAttrGroups.size(); i++)
		{
			AttrGroup attrGroup = (AttrGroup)alAttrGroups.get(i);
			int iAttrGroupId = attrGroup.getId();
			iAttrGroupIds[i] = iAttrGroupId;
		}
		return iAttrGroupIds;
	}
	
	public int[] getListofAttrGroupIds()
	{
		//get the list of AttrGroup objs
		ArrayList alAttrGroups = getAttributeGroups();
		int[] iAttrGroupIds = _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
		return iAttrGroupIds;
	}
	
	public int[] getListofRequiredAttrGroupIds()
	{
		//get the list of required AttrGroup objs
		ArrayList alAttrGroups = getRequiredAttributeGroups();
		int[] iAttrGroupIds = _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
		return iAttrGroupIds;
	}
	
	public int[] getListofEditableAttrGroupIds()
	{
		//get the list of editable AttrGroup objs
		ArrayList alAttrGroups = getEditableAttributeGroups();
		int[] iAttrGroupIds = _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
		return iAttrGroupIds;
	}
	
	public int[] getListofViewableAttrGroupIds()
	{
		//get the list of viewable AttrGroup objs
		ArrayList alAttrGroups = getViewableAttributeGroups();
		int[] iAttrGroupIds = _getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
		return iAttrGroupIds;
	}
	
	/**
	 * May return null until availabilities are built or set.
	 */
	public HashMap getLocationHierarchyAvailabilities()
	{
		return m_hmLocHierarchyAvailabilities;
	}
	
	public HashMap getViews()
	{
		return m_hmViews;
	}
	
	public boolean buildViews()
	{
		int viewId = -1;
		boolean bRC = true;
		viewId = getViewId();
		if(Checks.isCtgViewIdValid(viewId))
		{
			HashMap hmViews = new HashMap();
			// Enum values are looked up by int value from 0 up to the count of enums, and any
			// value that has no enum is skipped, so gaps in the numbering are tolerated.
			for (int i=0; i < CatalogViewEnum.getEnums().length; i++)
			{
				CatalogViewEnum cve = CatalogViewEnum.getEnumFromIntValue(i);
				if(cve != null)
				{
					// Item-list views are skipped here, so no key with the ITEM_LIST prefix is
					// ever put into the step's view map.
					if(!cve.db.equals("ITEM_LIST"))
					{//We don't allow Item List views on steps. 
						AustinContext australContext = AustinContext.getCurrentContext();
						ICtgViewMgr viewMgr = australContext.getCtgViewMgr();
						int[] stepViewIds = viewMgr.getSubViewsByViewId(getViewId(), cve);
	
						for (int s=0; s < stepViewIds.length; s++)
						{
							int iStepViewId = stepViewIds[s];
							ICtgView stepView = viewMgr.getWorkflowStepViewById(getViewId(), null, new CtgSubView(cve, iStepViewId), this, false);
							// The key joins the view type's db name and the sub-view id with a
							// colon, so sub-view 12 of a type whose db name is "EDIT" is stored
							// under "EDIT:12"; ids only need to be unique within one view type.
							String sKey = cve.db + ":" + iStepViewId;
							hmViews.put(sKey, stepView);
						}
					}
				}
			}
			setViews(hmViews);
			bRC = true;
		}
		else
		{
			// When the step's view id is invalid, the view map is reset to null rather than
			// emptied, so callers of getViews must handle null.
			setViews(null);
			bRC = false;//Failure
		}
		return bRC;
	}
	
	public boolean buildLocationHierarchyAvalabilities()
	{
		boolean bRC = true;   // Success
		int iStepId = getId();
		
		switch (iStepId)
		{
			// Every step id takes the default branch, so availabilities are always loaded from the
			// step's location hierarchy records and the method always returns true.
			default:
			{
				// The map is only created when absent, so repeated calls merge into any existing
				// entries; a hierarchy id that is read again overwrites its old value.
				if(m_hmLocHierarchyAvailabilities == null)
				{
					m_hmLocHierarchyAvailabilities = new HashMap();
				}
				GenWflStlStepLocHierarchy[] recs;
				recs = GenWflStlStepLocHierarchyTable.getByStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iStepId);
				if(recs != null)
				{
					for(int l=0;l<recs.length;l++)
					{
						// Both the hierarchy id and the modify availability are stored as strings,
						// so lookups must use the string form of the id.
						m_hmLocHierarchyAvailabilities.put(recs[l].getLocHierarchyId() + "", recs[l].getModifyAvailability() + "");
					}
				}
				
				break;
			}
		}
		
		return bRC;
	}
	
	/**
	 * Stores the given map itself, so a later build adds its entries to it.
	 */
	public void setLocationHierachyAvailabilities(HashMap hmLocHierAvail)
	{
		m_hmLocHierarchyAvailabilities = hmLocHierAvail;
	}

}
