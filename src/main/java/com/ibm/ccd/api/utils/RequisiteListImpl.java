package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.ExportList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/*
*
* This class is used to get information about Requisite Types
* 
*/

public class RequisiteListImpl
{
    
    /**
     * Expected shape: object type String mapped to a HashMap whose values are
     * ArrayList<ObjTypeAndNames>. The inner keys are never read.
     */
    protected HashMap hmDependencies = null;
    
    public RequisiteListImpl(HashMap hmDependencies)
    {
        this.hmDependencies = hmDependencies;
    }

    /**
     * Returns a set containing requisite types of the Export List the
     * RequisiteList is generated for.
     * 
     * @return Set a set containing objects of type ExportList.Type. 
     */
    
    public Set<ExportList.Type> getRequisiteTypes()
    {	
    	Set<ExportList.Type> set;
		try {
		// EnumSet keeps each type once, so a type found under several keys appears a single time.
		// An empty map yields an empty set.
		set = EnumSet.noneOf(ExportList.Type.class);
		    for (Iterator ObjTypeIterator = hmDependencies.keySet().iterator(); ObjTypeIterator.hasNext();) 
		    {		
		    		String sObjType = (String) ObjTypeIterator.next();
				HashMap objDependents = (HashMap) hmDependencies.get(sObjType);
				// if objDependents is null then the objType is not part of hmDependencies
				if (objDependents != null)
				{
					for (Iterator dependentObjTypeIterator = objDependents.keySet().iterator(); dependentObjTypeIterator.hasNext();)
					{
						Object key = dependentObjTypeIterator.next();
						ArrayList<ObjTypeAndNames> objTypeAndNamesArray = (ArrayList<ObjTypeAndNames>) objDependents.get(key);
						for (ObjTypeAndNames objTypeAndNames : objTypeAndNamesArray)
						{		
							// Does the objType have any names in it? 
							if (objTypeAndNames.getNames().size() > 0)
							{
							// Only entries listing at least one name count as requisites.
							set.add(ExportListImpl.convertInternalTypeToAPIType(objTypeAndNames.getType()));
							}
						}
					}
				}
			}
		} catch (AustinException ae) {
			// AustinException from the conversion is rethrown unchecked, with the cause kept.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
    	return set;
    }
}
