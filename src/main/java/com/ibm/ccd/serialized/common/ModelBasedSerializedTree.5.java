package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Serialized tree whose layout is driven by a model: global specs, relation
 * containers with their categories, and meta data.
 */
public class ModelBasedSerializedTree extends EditableSerializedTree
{
	
	/** Standard Logger */
	private static final Logger m_logger;

	/**
	 * this is used to lookup MaxVersion.
	 */
	static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH;
	
	 static ModelNode m_metaDataRootModelNode;
	 
	 Map m_globalSpecNameToSpec;
	 
	 /**
	  * Mapping from container tree id to its RelationContainer
	  */
	 private FastIntObjectHashMap m_ctrIdToLocationContainer;
	 private FastIntIntHashMap m_ctrIdToCtrBaseIndex;
	 private FastIntIntHashMap m_ctrIdToCtrPosition;

	 private FastIntIntHashMap m_ctrIdToCtrPointerToBaseIndex;

	 private FastIntIntHashMap m_categoryIdToCategorySpecRootNodeBaseIndex;
	 private FastIntIntHashMap m_categoryIdToCategoryPostition;
	 private FastIntIntHashMap m_categoryIdToCategoryTreeId;

	 private LinkedHashSet m_globalSpecs;
	 private final FastIntObjectHashMap m_globalSpecPositionToSpec;
	 private FastObjectIntHashMap m_globalSpecNameToSpecPosition;


		public final RelationContainer getRelationContainerForCategoryTreeId(
		    int categoryTreeId )
	    {
			return (RelationContainer) getCtrIdToLocationContainer().
		        get(categoryTreeId);

		}

		private void initCaches()
		{
			initSpecCaches();
		}

		void initLocationsCaches()
		{
			m_logger.debug("ModelBasedSerializedTree.initLocationsCaches");
			
			m_ctrIdToLocationContainer = new FastIntObjectHashMap();
			m_ctrIdToCtrBaseIndex = new FastIntIntHashMap();
			m_ctrIdToCtrPosition = new FastIntIntHashMap();
			m_ctrIdToCtrPointerToBaseIndex = new FastIntIntHashMap();
			m_categoryIdToCategorySpecRootNodeBaseIndex = new FastIntIntHashMap();
			m_categoryIdToCategoryPostition = new FastIntIntHashMap();
			m_categoryIdToCategoryTreeId = new FastIntIntHashMap();

			if (getLocationContainers() != null)
			{
				for (int locationContainerIndex = 0; locationContainerIndex < getLocationContainers().length; locationContainerIndex++)
				{
					// Location containers are indexed by their array position, and that position
					// is cached as the container's position, so reordering getLocationContainers()
					// changes positions.
					RelationContainer locationContainer = getLocationContainers()[locationContainerIndex];
					int ctrId = locationContainer.getHierarchy().getId();
					// The path goes through top level position 2, the relation attributes
					// directory with id -1002, and then to this container's hierarchy id. It must
					// match the layout that initializeEmptySerializedTree writes.
					PosPath ctrPosPath =
						new PosPath(
					        new int[]{ 2, 0 },
					        new int[] { -1002, // relation attributes directory id
					                    ctrId } );
					//add to containters hash
					m_ctrIdToLocationContainer.put(ctrId, locationContainer);

					//get container base Index
					IndexPath ipCtr = getIndexPathForPosPath(ctrPosPath, 4, false);
					int ctrBaseIndex = ipCtr.getLastIndex();
					// A last index of -1 means this container has no directory in the tree. In
					// that case the container stays mapped in m_ctrIdToLocationContainer, but it
					// gets no base index, position, pointer or categories.
					if (ctrBaseIndex != -1)
					{
						m_ctrIdToCtrBaseIndex.put(ctrId, ctrBaseIndex);

						m_ctrIdToCtrPosition.put(ctrId, locationContainerIndex);

						int pointerToIndexForCtr = ipCtr.getPointerToFinalIndex();
						m_ctrIdToCtrPointerToBaseIndex.put(ctrId, pointerToIndexForCtr);

						//init categories for this container
						int numCategories = readDirCount(ctrBaseIndex);
						//loop through categories
						for (int catPos = 0; catPos < numCategories; catPos++)
						{
							int catId = readDirChildIdForChildPosition(ctrBaseIndex, catPos);
							int catIndex = readDirIndexForChild(ctrBaseIndex, catPos);

							// -7 marks a category without stored content
							if (catIndex != -7)
							{
								// index of the category's spec root node
								int catSpecRootNodeIndex = readDirIndexForChild(catIndex, 0);
								// Child 0 of a category directory holds its spec root node.
								m_categoryIdToCategorySpecRootNodeBaseIndex.put(catId, catSpecRootNodeIndex);
							}
							// The position and owning tree id are cached even for categories
							// marked -7. Only the spec root index needs stored content.
							m_categoryIdToCategoryPostition.put(catId, catPos);

							m_categoryIdToCategoryTreeId.put(catId, ctrId);

						}
					}
				}
			}
		}

		private void initSpecCaches()
		{
			// All three spec caches are rebuilt together from m_globalSpecs so that names and
			// positions stay consistent. A position is the iteration order of the LinkedHashSet.
			m_globalSpecNameToSpec.clear();
			m_globalSpecNameToSpecPosition.clear();
			m_globalSpecPositionToSpec.clear();

			int specPosition = 0;
			for (Iterator iterator = m_globalSpecs.iterator(); iterator.hasNext();)
			{
				ISpec spec = (ISpec) iterator.next();
				addSpecToCaches(spec, specPosition);
				specPosition++;
			}
		}

	    private void addSpecToCaches( ISpec spec,
	                                  int specPosition )
		{
			// Specs are keyed by name, so a later spec with the same name replaces the earlier
			// name entries. Its old position entry stays in place.
			m_globalSpecNameToSpec.put(spec.getName(), spec);
			m_globalSpecNameToSpecPosition.put(spec.getName(), specPosition);
			m_globalSpecPositionToSpec.put(specPosition, spec);
		}

	    private void removeSpecFromCaches( ISpec spec,
	                                       int specPosition )
		{
			m_globalSpecNameToSpec.remove(spec.getName());
			m_globalSpecNameToSpecPosition.remove(spec.getName());
			// The caller must pass the same position the spec was added with. Otherwise the
			// position map keeps a stale entry.
			m_globalSpecPositionToSpec.remove(specPosition);
		}

		final ISpec getGlobalSpecForName(
			String specName)
		{
			return (ISpec)m_globalSpecNameToSpec.get(specName);
		}

		@Override
		protected int resolveRootIndex(
			int baseIndex)
		{
			// In this tree a base index is already the root index, so no indirection is applied.
			return baseIndex;
		}

	    public int getBaseIndexForGlobalAttributes()
		{
			return readIntAt(getPointerToBaseIndexForGlobalAttributes());
		}
		
		/**
		 * For example, position 0 gives offset 9 and position 1 gives offset 13. That is the same
		 * slot getPointerToBaseIndexForGlobalAttributes returns.
		 */
		int getPointerToBaseIndexForTopLevelDirectory(
			int position)
		{
			// each top level pointer takes 4 bytes, starting at offset 9
	        return 9 +  position*4;
		}

	    public int getPointerToBaseIndexForGlobalAttributes()
		{
			// fixed offset of the pointer to the global attributes directory
	        return 13;
		}

		public boolean hasGlobalSpec(String specName)
		{
			return getGlobalSpecForName(specName) != null;
		}

		final int getBaseIndexForGlobalSpec(ISpec spec, int specPos)
		{
			// specPos must be the spec's position in the global specs directory. That position
			// comes from iteration order, as set up in initSpecCaches.
			PosPath posPathSpec = new PosPath(new int[] { specPos } ,
					                          new int[] { spec.getRootNode().getId() });
			return getIndexForPosPath(posPathSpec
					                 ,getBaseIndexForGlobalAttributes()
					                 , false);
		}

	    private void initializeEmptySerializedTree()
	    {
			// The root directory at offset 4 always has four children: global specs (-1000),
			// associations (-1001), relation attributes (-1002) and meta data (-999).
			writePrefixAt(4
			             ,(byte) 'D');
			writeDirCount(4, 4);
			// The trailing cursor marks where the next block is written. Every child index records
			// the cursor before that child's content is written.
			moveTrailingCursor(4 +
				                 getDirLengthForDirAt(4));
			
			

			// -- position 0: global specs directory
			writeDirIdForChild(4
	                ,0
	                , -1000 );
	       writeDirIndexForChild(4
	                ,0
	                ,getTrailingCursor()); 

			int baseOfGlobalDir = getTrailingCursor();
			writePrefixAt(baseOfGlobalDir
						 ,(byte) 'D');
			// The directory count must equal the number of specs the loop below writes. Both come
			// from m_globalSpecs.
			writeDirCount(baseOfGlobalDir, m_globalSpecs.size());
			moveTrailingCursor(baseOfGlobalDir +
				                 getDirLengthForDirAt(baseOfGlobalDir));
			
			
			
			int childSpecCounter=0;
	        for (Iterator specIterator = m_globalSpecs.iterator(); specIterator.hasNext();)
	        {
	            ISpec iSpec = (ISpec) specIterator.next();

	            writeDirIdForChild(baseOfGlobalDir
	                    ,childSpecCounter
	                    , iSpec.getRootNode().getId());
	           writeDirIndexForChild(baseOfGlobalDir
	                    ,childSpecCounter
	                    ,getTrailingCursor()); //SPEC DIR

	           // The unset values for each spec are written at the trailing cursor. This is
	           // assumed to move the cursor past them before the next spec.
	           populateChildNodesWithUnsetValueBasedOnGroupModelNode(
	                     getTrailingCursor(),
	                     iSpec.getRootNode(),false);
	            childSpecCounter++;
	        }
	        
	           
	       //--- position 1 starts ------
			int associationsBase = getTrailingCursor();
	       writeDirIdForChild(4
	                ,1
	                , -1001 );
	       writeDirIndexForChild(4
	                ,1
	                ,associationsBase);

	       // The associations section starts out as an empty value rather than a directory.
	       writeValueAt(associationsBase,"");

	       
	       //--- position 2 starts ------
			writeDirIdForChild(4
	                ,2
	                , -1002 );
	       writeDirIndexForChild(4
	                ,2
	                ,getTrailingCursor());

	       
	      //----Location Containers 
	      int baseOfRelationAttributesDirectory = getTrailingCursor();
	      writePrefixAt(baseOfRelationAttributesDirectory
	                  ,(byte) 'D');
	       
	      int numContainersAdded = 0;
	      if (getLocationContainers() != null)
	      {
	         numContainersAdded = getLocationContainers().length;
	      }
	      // With no location containers, the directory is written with a count of zero.
	      writeDirCount(baseOfRelationAttributesDirectory, numContainersAdded);
	      moveTrailingCursor(baseOfRelationAttributesDirectory +
	                         getDirLengthForDirAt(baseOfRelationAttributesDirectory));
	       
	       
	       //ADD EACH LOCATION CONTAINER
	      if ( getLocationContainers() != null )
	      {
	         for (int relationCounter = 0; relationCounter<getLocationContainers().length; relationCounter++)
			 {
	             RelationContainer relationContainer = getLocationContainers()[relationCounter];
	             int ctrId = relationContainer.getHierarchy().getId();
	             writeDirIdForChild(baseOfRelationAttributesDirectory
	                               ,relationCounter
	                               ,ctrId);
	             // Each container gets an empty category directory. The trailing cursor is not
	             // moved past it here, so the next write lands at the same base.
	             int baseOfCategoryDirectory = getTrailingCursor();
	             writeDirIndexForChild(baseOfRelationAttributesDirectory
	                                   ,relationCounter
	                                   ,baseOfCategoryDirectory);
	             writePrefixAt(baseOfCategoryDirectory
	                   ,(byte) 'D');
	             writeDirCount(baseOfCategoryDirectory, 0);
			 }
	      }
	       
	       //--- position 3 starts ------
			writeDirIdForChild(4
	                ,3
	                , -999 );
	       writeDirIndexForChild(4
	                ,3
	                ,getTrailingCursor());
	       
	       //   position 3 meta data directory: 
	      int baseOfMetaDir = getTrailingCursor();
	      // The meta data directory is built from the shared meta data model.
	      // META_DATA_MAX_SPEC_VERSION_POS_PATH is read from it.
	      populateChildNodesWithUnsetValueBasedOnGroupModelNode(
	         baseOfMetaDir,
	         m_metaDataRootModelNode,
	         false);
	      
	    }

		public final int getMaxSpecVersion()
		{
			Object maxVersionObject = get(META_DATA_MAX_SPEC_VERSION_POS_PATH, 4);
			// The method returns -1 when the stored value is unset or is not an Integer.
			return (maxVersionObject instanceof Integer )? ((Integer) maxVersionObject).intValue() : -1;
		}
}
