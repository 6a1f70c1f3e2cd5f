package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.ccd.oldapi.spec.DestinationSpecImpl;
import com.ibm.ccd.oldapi.spec.FileSpecImpl;
import com.ibm.ccd.oldapi.spec.LookupSpecImpl;
import com.ibm.ccd.oldapi.spec.PrimarySpecImpl;
import com.ibm.ccd.oldapi.spec.SecondarySpecImpl;
import com.ibm.ccd.oldapi.spec.SubSpecImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 Implementation of the {@link com.ibm.pim.interfaces.managers.SpecManager} interface.  Use this
 class to return single or all Specs in this context, and to filter by Spec type.
 */
public class SpecManagerImpl
	extends AbstractManager
	implements SpecManager
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

	private ICatalogMgr catMgr = null;

	/**
	 Constructor.  Take the catalog manager from the given context.

	 @param ctx Context on which this Manager operates
	 */
	public SpecManagerImpl(DefaultContextImpl ctx)
	{

		super(ctx);
		// The catalog manager is taken from the context once here, and every lookup in this class
		// goes through it.
		catMgr = ctx.getBaseContext().getCatalogMgr();
		return;
	}

	/**
	 Return a collection of all Specs in this Context.

	 @return PIMCollection of all Specs in this Context
	 */
	public PIMCollection getSpecs()
	{
		
		Collection c = catMgr.getAllSpecIds();
		
		return new PIMCollectionImpl(this, toArray(c));
	}

	/**
	 Return a Spec object, given its name.
	                         
	 @param specName Name of the Spec to return
	 @return Spec with requested name
	 */
	public Spec getSpecByName(String specName)
	{
		// The name is looked up only within the company of this context's base context.
		ISpec spec = catMgr.getSpecByName(specName, getContext().getBaseContext().getCompanyId());
		
		return getSpecImplObj(getContext(), spec);
	}

	/**
	 Return a collection of all Specs of the given type in this Context.
	 An unknown type gives an empty collection.
	 	 
	 @param type Type of Spec to return
	 @return PIMCollection of all Specs of the requested type
	 @see SpecTypeEnum
	 */
	public PIMCollection getSpecsByType(int type)
	{
		PIMCollectionImpl result;
		List specTypes = new ArrayList();
		SpecTypeEnum specType = SpecTypeEnum.getEnumFromIntValue(type);
		
		// An int that maps to no SpecTypeEnum returns an empty collection without querying the
		// catalog manager.
		if(specType == null)
		{
			result = new PIMCollectionImpl(this, new int[0]);
		}
		else
		{
			// The catalog manager takes a list of types, and this method always passes exactly
			// one.
			specTypes.add(specType);
					
			Collection c = catMgr.getSpecIdsByType(specTypes, false);
			
			result = new PIMCollectionImpl(this, toArray(c));
		}
		
		return result;
	}

	/**
	 Return the fully qualified name of this Manager.

	 @return (java.lang.String) Manager name
	 */
	public String getManagerName()
	{
		return SpecManager.class.getName();
	}

	/**
	 Return a Spec object, given its database unique identifier.

	 @param id ID of the specific Spec to return
	 @return Spec with requested dbid, or null
	 @throws PIMInternalException if an error occurs while getting the Spec
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException
	{
		
		// Allow duplicates -- Call new Spec
		return (PIMObject)getSpecImplObj(getContext(),catMgr.getSpecById(id));
	}

	/**
	 Translates Collection of {@link String}s into an <code>int[]</code> of the same 
	 size with each integer in the array corresponding to the string it represents.
	
	 @param specIdList Collection of {@link String}s
	 @return <code>int[]</code> of the same size
	 */
	private int[] toArray(Collection <String> specIdList)
	{
		// The array is sized from the collection and filled in iteration order, so the result has
		// exactly one int per ID string, in the same order.
		int specIds[] = new int[specIdList.size()];
		int count = 0;
		
		for(Iterator i=specIdList.iterator(); i.hasNext();)
		{
			String id = (String)i.next();
			// Integer.parseInt throws NumberFormatException if any ID string is not a plain
			// decimal integer, so one bad ID fails the whole listing.
			specIds[count++] = Integer.parseInt(id);
		}
		
		return specIds;
	}
	
	/**
	 Return an impl object for the new Content API Spec
	 
	 @param ctx Context to attach to the instance
     @param spec a spec object from the new API
     @return an API Spec object to represent the new spec
	 */
	public static Spec getSpecImplObj(DefaultContextImpl ctx, ISpec spec) 
	{
		Spec retObj = null;
		// A null spec, for example from a name or ID lookup that found nothing, gives null, not an
		// exception.
		if (spec != null)
		{
			if (spec.getType().equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db))
			{
				retObj = new PrimarySpecImpl(ctx, spec);
			}
			else if (spec.getType().equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db))
			{
				retObj = new SecondarySpecImpl(ctx, spec);
			}
            else if (spec.getType().equals(SpecTypeEnum.LKP_SPEC_ENUM.db)) 
            {
                retObj = new LookupSpecImpl(ctx, spec);
            }
			else if (spec.getType().equals(SpecTypeEnum.SUB_SPEC_ENUM.db))
			{
				retObj = new SubSpecImpl(ctx, spec);
			}
			else if (spec.getType().equals(SpecTypeEnum.FILE_SPEC_ENUM.db))
			{
				retObj = new FileSpecImpl(ctx, spec);
			}
            else if (spec.getType().equals(SpecTypeEnum.MKT_SPEC_ENUM.db)) 
            {
               retObj = new DestinationSpecImpl(ctx, spec);
            }
			else 
			{
               // Any type not matched above, including one added later to SpecTypeEnum, is wrapped
               // as a plain SpecImpl instead of failing.
               retObj = new SpecImpl(ctx, spec);
			}
		}
		return retObj;
	}

	/**
	 Return a String representation of this object.

	 @return (java.lang.String) String representation of this object
	 */
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();

		result.append(SpecManagerImpl.class.getName()).append("[").append(getManagerName()).append("]").append("\n");

		return result.toString();
	}
}
