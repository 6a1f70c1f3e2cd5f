package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IModelNode;

public class EditableSerializedTree extends SerializedTree
{  
	public static final String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
		", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
		"US Government Users Restricted Rights - " + //$NON-NLS-1$ 
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$ 
		"GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$



	protected ISequenceGenerator m_sequenceGenerator;
	
	static final int SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY = 8; 

	private FastIntIntHashMap m_multiDirectoryIndexToAllocation;
	
	EditableSerializedTree()
	{
		this(true, 256, SimpleSequenceGenerator.getInstance());
	}
	

	EditableSerializedTree(
			  boolean createRootDirectory,
			  ISequenceGenerator sequenceGenerator
			)
	{
		this(createRootDirectory, 256, sequenceGenerator);
	}
	
	EditableSerializedTree(EditableSerializedTree original)
	{
		super(original);
		// The allocation map is not carried over, so the copy falls back to
		// super.getDirectoryAllocation until it records its own.
		m_sequenceGenerator = original.m_sequenceGenerator;
	}

	EditableSerializedTree(
			  boolean createRootDirectory,
			  int initialSpace,
			  ISequenceGenerator sequenceGenerator
			)
	{	
		super(initialSpace);
		
		if (createRootDirectory)
		{
			createRootDirectory();
		}
		
		m_sequenceGenerator = sequenceGenerator;
	}

	
	// Allows the object to be recreated directly from a specific byte array.
	public EditableSerializedTree(
			byte [] byteArray,
			int trailingCursor)
	{
		// The array is used as given, not copied, so writes through this tree change the caller's
		// array.
		m_byteArray = byteArray;
		m_trailingCursor = trailingCursor;
	}

	//
	// Validates the base index before setting the value.
	//
	final void set(PosPath posPath, Object value, int baseIndex)
	{		
        // Bytes 0 to 3 precede the root directory at index 4, so no entry can start below 4.
        if (baseIndex < 4)
        {
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.
                    SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX,
                    new Object[]{Integer.valueOf(baseIndex), posPath, value}));
        }
		
		addValueOrDirectoryOrMulti(
			   posPath, 
			   value, 
			   (byte) 'V',
			   false,
			   baseIndex);
	}

	void set(PosPath posPath, Object value)
	{
		set(posPath, value, 4);
	}
	
	
	public final void setValueAtIndex(int index, Object value, int pointerToFinalIndex)
	{
		// Values may only replace values, so a directory or multi directory here is rejected. Only
		// a positive index is checked.
		if (index > 0 && (isMulti(index) || isDirectory(index)))
		{
			byte prefix = readPrefixAt(index);
			Character prefixChar = new Character((char) prefix);

			throw new IllegalEntryPathForValueException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SERIALIZED_ERROR_TRYING_TO_SET_A_VALUE,
							new Object[]{Integer.valueOf(index), prefixChar, this}));
							
		}
		
		boolean magicValueSet = tryToSetMagicValue(value, pointerToFinalIndex);

		if (! magicValueSet)
		{		
			if (value instanceof Boolean)
			{
				boolean v = ((Boolean) value).booleanValue();
				
				if (v)
				{
					// Booleans are stored as magic indices in the pointer, with no bytes appended.
					writeIntAt(pointerToFinalIndex, (-2147482654));
				} 
				else
				{
					writeIntAt(pointerToFinalIndex, (-2147482655));
				}			
			}
			else if (value instanceof String)
			{
				String s = (String) value;

				if(s.length() > 0)
				{
					String newString = (String)value;
					
					if(index >= 0)
					{
						int oldStringSize = getStringSize(index);
						// getStringSize reports 0 for anything but an 's' entry. A non-empty
						// string therefore only reuses the old bytes of an 's' string whose stored
						// size is at least the new length; otherwise the old entry becomes a jump.
						if(oldStringSize >= newString.length())
						{
							writeValueAt(index, value);
						}
						else
						{
							int jumpLocation = getTrailingCursor();
							
							// The new string does not fit in place, so it is written
							// at the trailing cursor and the old location jumps to it.
							if (index >= 0)
							{
								writeJump(index, jumpLocation, pointerToFinalIndex);
							}
							else
							{
								writeIntAt(pointerToFinalIndex, jumpLocation);
							}

							writeValueAt(jumpLocation, newString);
						}
					}
					else
					{
						int jumpLocation = getTrailingCursor();

						// we have to write the new jumplocation out to the index 
						// that is contained in the pointer.
						writeIntAt(pointerToFinalIndex, jumpLocation);

						writeValueAt(jumpLocation, newString);
					}
				}
				else
				{
					// An empty string is stored as the magic index -2147482648 with no bytes
					// appended. This is the same index that MAGIC_UNIQUE_VALUES[0] maps to.
					writeIntAt(pointerToFinalIndex,(-2147482648));
				}
			}
			else
			{
				// A non-string value at a positive index is overwritten in place. At index 0 or a
				// magic index it is appended and the pointer is redirected.
				if (index > 0)
				{
					writeValueAt(index, value);
				}
				else
				{
					int newValueLocation = getTrailingCursor();

					writeIntAt(pointerToFinalIndex, newValueLocation);
					writeValueAt(newValueLocation, value);
				}

			}
		}
	}

	boolean tryToSetMagicValue(Object value, int pointerToFinalIndex)
	{		
		for (int i=0; i<MAGIC_UNIQUE_VALUES.length; i++)
		{
			if (value == MAGIC_UNIQUE_VALUES[i])
			{
				// Magic indices sit at and below -2147482648 (Integer.MIN_VALUE + 1000). Entry i
				// of MAGIC_UNIQUE_VALUES maps to -2147482648 - i. The match is by reference, not
				// equals.
				int magicIndex = -2147482648 - i;

				writeIntAt(pointerToFinalIndex, magicIndex);
				return true;			
			}
		}

		return false;
	}

	final int getStringSize(int indexOfString) 
	{
	    byte type = readTypeAt(indexOfString + 1);
        
		if (type == 's') 
		{
	        return readIntAt(indexOfString + 1 + 1);
		}
		else
		{
		    if (type == 'S' || type == 't')
		    {
				return 0;
		    }
		    else
		    {
				return 0;
		    }
		}
	}

	private void createRootDirectory()
	{
		// The root is a directory with a zero child count: 5 bytes at index 4.
		writePrefixAt(4, (byte) 'D');		
		writeIntAt(5, 0);
	}


	public final int addDirectory(PosPath posPath)
	{ 		
		return addValueOrDirectoryOrMulti(
			   posPath, 
			   null, 
			   (byte) 'D',
			   true,
			   4);
	}

	// Provide access to add a multi directory
	public int addMultiDirectory(PosPath posPath, int baseIndex)
	{
		return addValueOrDirectoryOrMulti(
				   posPath, 
				   null, 
				   (byte) 'M',
				   true,
				   baseIndex);
	}
	
	// Provide access to add a directory with a baseIndex
	public final int addDirectory(PosPath posPath, int baseIndex)
	{ 		
		return addValueOrDirectoryOrMulti(
			   posPath, 
			   null, 
			   (byte) 'D',
			   true,
			   baseIndex);
	}
	
	public final int addValue(PosPath posPath, Object value, int baseIndex)
	{
		return addValueOrDirectoryOrMulti(
			   posPath, 
			   value, 
			   (byte) 'V',
			   true,
			   baseIndex);
    }
	
    public final int addValue(PosPath posPath, Object value)
    {
		return addValue(posPath, value, 4);		
    }

	// Returns the pointer to the index of the final node added or set.
	// Missing ancestors of the pos path are added first as directories
	// or multi directories.
	private int addValueOrDirectoryOrMulti(
			PosPath posPath, 
			Object value, 
 		 			byte prefix,
		    boolean doAdd,			
		    int baseIndex)
	{
		
		if(posPath.length() == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY));
		}
		
		
		//	step 1: walk down the hierarchy looking for paths to the value 	
		//  that are not present.  (eg, /group/sub-group/elementID should add "sub-group" 
		//	if it isn't present in the tree).
		//	For each node not present, create it as a directory in the tree with 
		//  just an empty directory length.
		

		// Pos path relative to the base index
		IndexPath indexPath = getIndexPathForPosPath(posPath, baseIndex); 

		int [] parentIndices = indexPath.getParentIndices();
		
		for (int i=0; i<parentIndices.length; i++)
		{				
			int index = parentIndices[i];
			
			// Each negative ancestor index, whether missing or magic, gets a new directory entry
			// here.
			if (index < 0)
			{
             	int subPosPathStart = i + 1;
				PosPath ancestorPosPath = posPath.getAncestorPosPath(subPosPathStart);
			
				// The ancestor being added is a multi directory if the pos path
				// marks the next level as multi.
				boolean isMultiAncestor = false;
				
				if (i < (posPath.length() -1)) 
				{
					// An ancestor is added as a multi directory when the level below it is multi.
					isMultiAncestor = posPath.isMultiAtLevel(i + 1);
				}
				
				byte prefixForParentBeingAdded = (isMultiAncestor ? (byte) 'M' : (byte) 'D');
				
				addValueOrDirectoryWorker(
						 ancestorPosPath, 
						 null, 
						 prefixForParentBeingAdded,
						 baseIndex);

			}
		}

		int finalIndex = indexPath.getLastIndex();
		int pointerToFinalIndex = indexPath.getPointerToFinalIndex();
        
        // If the final index is >= 0 the entry already exists in the tree.
        // If it is a magic index, the value is set through the pointer.
        // Otherwise a new entry is added to the parent directory.
		if(finalIndex >= 0)
		{
			if(posPath.isMulti())
			{
				if(doAdd)
				{					
					byte dataType = readTypeAt(finalIndex + 1);
					
					//   See if the existing value is "UNSET" before we try to add the value.
					if(isUnsetDataType(dataType))
					{
						setValueAtIndex(finalIndex, value, pointerToFinalIndex);
					}
					else
					{
						pointerToFinalIndex = addValueOrDirectoryWorker(posPath, value, (byte) 'V', baseIndex);
					}
				}
				else
				{
					// In this class doAdd is false only through set(), which always passes 'V'.
					if (prefix != 'V')
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH));
					}
					
					setValueAtIndex(finalIndex, value, pointerToFinalIndex);
				}
			}
			else if (prefix == 'D')
			{
				// A directory added over an existing non-multi entry is appended as a new entry;
				// the old one is not reused.
				pointerToFinalIndex = addValueOrDirectoryWorker(posPath, value, prefix, baseIndex);
			}
			else
			{
				setValueAtIndex(finalIndex, value, pointerToFinalIndex);
			}
		}
		else if (finalIndex <= -2147482648)
		{
			// The tree handles the magic value logic
			setValueAtIndex(finalIndex, value, pointerToFinalIndex);
		}
		else
		{
			// Any other negative index means the entry is missing, so it is appended to its
			// parent.
			pointerToFinalIndex = addValueOrDirectoryWorker(posPath, value, prefix, baseIndex);
		}
		
        return pointerToFinalIndex;
	}
	
	//	WARNING!!!!  This call does not perform checking to see what
	//				 is at the index specified by posPathToAddedChild.
	//				 It unconditionally adds the record.
	//				 Returns the pointer to the position of the added value.
	private int addValueOrDirectoryWorker(
			   PosPath posPathToAddedChild, 
			   Object value, 
			   byte prefix,
			   int baseIndex)
    {		
		PosPath parentPosPath = posPathToAddedChild.getParentPosPath();
		IndexPath originalParentIndexPath = getIndexPathForPosPath(parentPosPath, baseIndex, false);
		int originalParentIndex = originalParentIndexPath.getLastIndex();
		
		// Missing parents are rejected here, while magic parents pass this check.
		if (originalParentIndex < 0 && originalParentIndex > -2147482648)
		{
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS,
					new Object[]{parentPosPath,originalParentIndexPath,posPathToAddedChild,this}));
		}
		
		int parentPointerToFinalIndex = originalParentIndexPath.getPointerToFinalIndex();
		
		int idOfAddedChild;
		
		if (posPathToAddedChild.isMulti())
		{
			// Occurrences take a fresh ID from the sequence generator. The position in the pos
			// path does not affect that ID.
			idOfAddedChild = getNextOccurrenceId();
		}
		else
		{
			idOfAddedChild = posPathToAddedChild.idAt(posPathToAddedChild.length()-1);
		}
		
        int srcTotalChildren = -1;
		int pointerToPositionOfNewValue  = addByResizingDirectoryAndMovingDirectory(
				posPathToAddedChild, 
				idOfAddedChild, 
				originalParentIndex, 
				parentPointerToFinalIndex,	
				srcTotalChildren);

		
		boolean magicValueSet = false;


		// Magic values only apply to values, not to directories
        if (prefix == 'V')
        {
            // A magic value only replaces the pointer just written. Nothing is appended and
            // m_modCount is not incremented.
            magicValueSet = tryToSetMagicValue(value, pointerToPositionOfNewValue);
        }

		if (! magicValueSet)
		{
			// This equals the index just stored in the new directory entry, as long as nothing has
			// moved the cursor since the entry was made.
			int positionOfNewValue = m_trailingCursor;
			
			if(prefix == 'V')
			{
			    writeValueAt(positionOfNewValue, value);
			}
			else
			{
				
				// A new directory is its prefix followed by a zero child count, 5 bytes in all.
				writePrefixAt(positionOfNewValue, prefix); 
			
				//	There are no children yet, so the directory count is zero.
				writeIntAt(positionOfNewValue+1, 0); 	
			}
				
			m_modCount++;
		}
		return pointerToPositionOfNewValue;
    }

    int addByResizingDirectoryAndMovingDirectory(PosPath posPathToAddedChild, int idOfTheAddedChildValue,
            int originalParentIndex, int pointerToOriginalParentIndex, int srcTotalChildren)
    {	
        int posPathChildPosition = posPathToAddedChild.posAt(posPathToAddedChild.length()-1);
        
 		int pointerToPositionOfNewid;
		
		int pointerToPositionOfDirSize;

		int newIndexForDirectory = getTrailingCursor();
 
		boolean oldWasMagic = originalParentIndex <= -2147482648;
		
		int oldNumChildren = 0; 
        if (! oldWasMagic)
        {
            oldNumChildren = readDirCount(originalParentIndex);
        }	
		
		boolean addedChildIsMulti = posPathToAddedChild.isMulti();
		
		if (oldNumChildren < posPathChildPosition && addedChildIsMulti)
		{

	        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			        ResourceList.SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0,
					new Object[]{Integer.valueOf(posPathChildPosition),posPathToAddedChild,Integer.valueOf(oldNumChildren),this}));
		}
		
		int allocationSizeOfDirectory = 0;
        if (! oldWasMagic)
        {
			allocationSizeOfDirectory = getMultiDirectoryIndexToAllocation().get(originalParentIndex);
        }
        
        // The code treats Integer.MIN_VALUE from the map as no entry. Recording the current count
        // as the allocation makes the resize branch below fire, so a directory not yet in the map
        // is always moved on its first add.
        if (allocationSizeOfDirectory == Integer.MIN_VALUE)
        {
            // There is no allocation entry, so set the current size 
            // as the allocation size and move on.  
            allocationSizeOfDirectory = oldNumChildren;
            getMultiDirectoryIndexToAllocation().put(originalParentIndex, oldNumChildren);
        }
  
        //           If the parent is currently a magic value, the allocation size
        //           is 0, so the "if" below fires even though there is no directory
        //           to copy.  The values set below are preinitialized and then set
        //           to the correct location in either branch.
        int pointerToPositionOfNewValue = -1; 
        pointerToPositionOfNewid = -1;
        pointerToPositionOfDirSize = -1;
        
		// An allocation no larger than the child count means no free slot remains.
		if (allocationSizeOfDirectory <= oldNumChildren)  // have to resize directory
		{
			// the original directory has no free space
			allocationSizeOfDirectory = Math.max(srcTotalChildren, 2 * Math.max(oldNumChildren, 1));
			
			int sizeOfOldDirectory = calculateSizeOfDirectoryInBytes(oldNumChildren);
			
			int newTrailingCursor = newIndexForDirectory + calculateSizeOfDirectoryInBytes(allocationSizeOfDirectory);
						
			// The cursor moves past the whole new allocation before the new child's value is
			// placed. The unused slots stay reserved behind the copied directory, so later adds
			// can fill them in place.
			moveTrailingCursor(newTrailingCursor);    // preallocate the new directory
			
			// Any negative parent index, magic ones included, stops here before System.arraycopy
			// would read from it.
			if (originalParentIndex < 0)
			{
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SERIALIZED_ERROR_ORIGINALPARENTINDEX,
						new Object[]{Integer.valueOf(originalParentIndex), this}));
			}
			
            System.arraycopy(m_byteArray, originalParentIndex, m_byteArray, newIndexForDirectory,
                    sizeOfOldDirectory);
			
			// The new child takes the slot right after the last existing child.
			pointerToPositionOfNewValue = getPointerToIndexForChild(newIndexForDirectory, oldNumChildren);
			pointerToPositionOfDirSize = newIndexForDirectory + 1;		
			
			// Each child's pointer slot moves with the directory; the data it points to stays
			// where it is.
			for (int i=0; i<oldNumChildren; i++)
			{
			    int oldPointerToFinalIndex = getPointerToIndexForChild(originalParentIndex, i);
			    int newPointerToFinalIndex = getPointerToIndexForChild(newIndexForDirectory, i);
			    
			    notifyRelocationOfPointerToIndex(
			            oldPointerToFinalIndex, 
			            newPointerToFinalIndex);
			}
			
            // The allocation follows the directory to its new index.
            if (originalParentIndex >= 0)
            {
                getMultiDirectoryIndexToAllocation().remove(originalParentIndex);
            }
			

			getMultiDirectoryIndexToAllocation().put(newIndexForDirectory, allocationSizeOfDirectory);
	
			if (originalParentIndex >= 0)
			{
				// The old directory stays where it is but becomes a jump to the copy, so indices
				// still held elsewhere resolve to the new place. The parent's pointer is rewritten
				// as well.
				writeJump(originalParentIndex, newIndexForDirectory, pointerToOriginalParentIndex);
			}
			else
			{
				writeIntAt(pointerToOriginalParentIndex, newIndexForDirectory);
			}
		}
		else {
		    // The directory still has room, so the new child is added in place.
			pointerToPositionOfNewValue = getPointerToIndexForChild(originalParentIndex, oldNumChildren);
			pointerToPositionOfDirSize = originalParentIndex + 1;			
		}

        // Each 8-byte directory entry holds the child ID in its first four bytes and the child
        // index in the last four, so the ID slot sits four bytes before the index slot.
        pointerToPositionOfNewid = pointerToPositionOfNewValue - SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY / 2;

		int newNumberOfChildren = oldNumChildren+1;
		
		writeIntAt(pointerToPositionOfDirSize, newNumberOfChildren);
		writeIntAt(pointerToPositionOfNewid, idOfTheAddedChildValue);	
		
		// the new child's value will be written at the trailing cursor
		int positionOfNewValue = m_trailingCursor;
		// The entry now points at m_trailingCursor, but nothing is written there yet. The caller
		// must write the child's value or directory at exactly this cursor before anything else
		// moves it.
		writeIntAt(pointerToPositionOfNewValue, positionOfNewValue);
		
		return pointerToPositionOfNewValue;
    }
	
	protected void notifyRelocationOfPointerToIndex(int oldPointerToFinalIndex,
                                                             int newPointerToFinalIndex
                                                           )
    {
    	// do nothing here; subclasses may use this to track
    	// relocated pointers.
    }

	/**
	 * A directory is a prefix byte, a 4-byte count and 8 bytes per child, so 3 children take 29
	 * bytes.
	 */
	static int calculateSizeOfDirectoryInBytes(int numChildren)
	{
		// Each directory entry maps a child ID to a child index
		final int byteSizeOfOldDirectory = SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY * numChildren
            + 5;
		
		return byteSizeOfOldDirectory;
	}
	
	final void writeJump(int oldIndex,
                         int newIndex,
                         int pointerToFinalIndex
                        )
	{
		writePrefixAt(oldIndex, (byte) 'J');
		writeIntAt(oldIndex+1, newIndex);	
				
		// Only a pointer of at least 4 is rewritten; a smaller value leaves no holder to update.
		if(pointerToFinalIndex >= 4)
		{
			writeIntAt(pointerToFinalIndex, newIndex);
		}
	}
	
	public boolean delete(PosPath posPath, int baseIndex)
	{
		return delete(posPath, baseIndex, null);
	}
	
	public boolean delete(PosPath posPath, int baseIndex, IndexPath ip)
	{		
		if(ip == null)
		{
			ip = getIndexPathForPosPath(posPath, baseIndex);
		}
		
		if(! ip.isValid())
		{
			// A path that does not resolve deletes nothing.
			return false;
		}

		int parentDirIndex;								

		// A single-level path has no parent in the index path. Its parent is the base directory
		// after its jumps are followed.
		if(ip.length() == 1)  // value at base, so resolve jumps at baseIndex
		{
		    parentDirIndex = resolveJumps(baseIndex);
		}
		else
		{
            parentDirIndex = ip.getParentIndex();
		}
		
		int deletedPosition = posPath.lastPos();
		
		if (! posPath.isMulti())
		{	
			int deletedId = posPath.lastId();
			
			int idAtDeletedPosition = readDirChildIdForChildPosition(parentDirIndex, deletedPosition);
			
			// For non-multi entries the position in the pos path is only a hint, and an ID
			// mismatch triggers a scan. Multi entries are removed at the given position without an
			// ID check.
			if (idAtDeletedPosition != deletedId)
	        {
				//	then we have to search
				deletedPosition = scanDirForIdPosition(parentDirIndex, deletedId);							
				
				if (deletedPosition == -1)
				{
			        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			                ResourceList.SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR,
							new Object[]{Integer.valueOf(deletedId),Integer.valueOf(baseIndex),this}));
				}
	        }				
		}

		// Shift the directory entries after the deleted one to the left
		// and notify about each relocated pointer.
        int parentOldNumChildren = readDirCount(parentDirIndex);
        int childAfterDeletedPosition = deletedPosition + 1;
        
        if (childAfterDeletedPosition < parentOldNumChildren)
        {
            int srcIndex = getIndexForChildDirectoryId(parentDirIndex, childAfterDeletedPosition);
            int dstIndex = srcIndex - SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
            // Example: with 4 children, deleting position 1 moves entries 2 and 3 (16 bytes) left
            // by one entry.
            int childrenToShift = (parentOldNumChildren - childAfterDeletedPosition);
            int numToShiftBytes = childrenToShift * (SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY);

            System.arraycopy(m_byteArray, srcIndex, m_byteArray, dstIndex, numToShiftBytes);
            
            int newNumChildren = parentOldNumChildren - 1;
            for (int i = deletedPosition; i < newNumChildren; i++)
            {
                int oldPointerToFinalIndex = getPointerToIndexForChild(parentDirIndex, i + 1);
                int newPointerToFinalIndex = oldPointerToFinalIndex - SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
                
                notifyRelocationOfPointerToIndex(oldPointerToFinalIndex, newPointerToFinalIndex);
            }
        }

        // Only the entry is removed; the deleted child's data and the directory's allocation stay
        // in the byte array.
        int newDirLength = parentOldNumChildren - 1;
        writeDirCount(parentDirIndex,newDirLength);

		return true;
    }
	
	// Builds a new tree populated with unset values for the given model node.
	public static EditableSerializedTree createFromModelNode(IModelNode groupModelNode)
    {
		EditableSerializedTree st = new EditableSerializedTree(
					 false, SimpleSequenceGenerator.getInstance());
		
        // This call writes the root directory at index 4, which is why the tree is built without
        // one.
        st.populateChildNodesWithUnsetValueBasedOnGroupModelNode(4, groupModelNode, false, -1);
        return st;
    }
	
	//
	//  Writes the directory for the model node, with every child
	//  set to its unset magic value, in traversal order.
	//
	public final void populateChildNodesWithUnsetValueBasedOnGroupModelNode(int baseIndex,
																IModelNode modelNode,
																					boolean addInitialMultiOccurrenceLayer
																					)
                            
    {
        populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseIndex, modelNode, addInitialMultiOccurrenceLayer, -1);
    }
    
	public final void populateChildNodesWithUnsetValueBasedOnGroupModelNode(int baseIndex,
                                                                           IModelNode modelNode,
                                                                           boolean addInitialMultiOccurrenceLayer,
                                                                           int locationCategoryId
                                                                          )
	{		
		if (!addInitialMultiOccurrenceLayer
				 ||
				 (modelNode.getMaxOccurrence() <= 1 && modelNode.getChildrenCount() <= 0))
		{
			int childrenCount = modelNode.getChildrenCount();

			// A node reaching this branch must have children. A leaf always throws here, including
			// a single leaf passed with addInitialMultiOccurrenceLayer set.
			if (childrenCount == 0)
			{
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SERIALIZED_ERROR_POPULATE_CHILD_NODES_WITH_UNSET,
						new Object[]{modelNode, Integer.valueOf(baseIndex), Boolean.valueOf(addInitialMultiOccurrenceLayer), this}));
			}

			int dirLengthForDirAt = computeDirectoryLength(childrenCount);

			// The whole directory is reserved first, so child layers populated below start at the
			// trailing cursor after it.
			moveTrailingCursor(baseIndex + dirLengthForDirAt); 

			writePrefixAt(baseIndex, (byte) 'D');
			writeDirCount(baseIndex, childrenCount);

			
			for(int i = 0; i < childrenCount; i++)
			{
				IModelNode childModelNode = (IModelNode)modelNode.getChildByPos(i);
				int id = childModelNode.getId();
				writeDirIdForChild(baseIndex, i, id);

				if (childModelNode.isMulti())
				{
					// The entry's index must be written before recursing, because the recursion
					// moves the trailing cursor.
					writeDirIndexForChild(baseIndex, i, getTrailingCursor());
					populateChildNodesWithUnsetValueBasedOnGroupModelNode(getTrailingCursor(),
																					childModelNode,
																					true, locationCategoryId);
				}
				else
				{
					byte childModelNodeType = childModelNode.getModelNodeType();

					// set the offset location to a magic index
					int magicIndex = UnsetObject.getUnsetMagicIndexForDataType(childModelNodeType);
					// Non-multi children get no bytes; their entry holds the unset magic index for
					// their type.
					writeDirIndexForChild(baseIndex, i, magicIndex);

				}
			}
		}
		else
		{		
			// Wrap the node in a multi occurrence directory.
			addMultiOccurrenceLayer(modelNode, baseIndex, modelNode.getMinOccurrence(), locationCategoryId);
		}
	}
	
	final int addMultiOccurrenceLayer(IModelNode modelNode, 
									int base, 
									int minOccur,
									int locationCategoryId) 

	{
        boolean isInheriting = supportsInheritance(locationCategoryId, modelNode.getId(), false);
        
        // Multi's that are inheriting, or have no minimum occurrence,
        // are not pre-populated.
		int initialSizeOfMultiDir = (minOccur == 0 || isInheriting ? Integer.MIN_VALUE : minOccur);
        
        writePrefixAt(base, (byte) 'M');

		writeDirCount(base, initialSizeOfMultiDir);

		// skip the base and the dirlen.
    	int newBase = base + getDirLengthForDirAt(base);
    	
    	moveTrailingCursor(newBase);
		
		boolean hasChildren = modelNode.getChildrenCount() > 0;
		
		// Occurrences without children are set to the unset magic index.
		int magicIndex = 0;
		
		if (! hasChildren)
		{
			byte modelNodeType = modelNode.getModelNodeType();
			magicIndex = UnsetObject.getUnsetMagicIndexForDataType(modelNodeType);
		}
		
		if (initialSizeOfMultiDir != Integer.MIN_VALUE)
		{
			for (int i=0; i<initialSizeOfMultiDir; i++)
			{
				int occurrenceId = getPrePopulationOccurrenceId(modelNode.getId(), i);
				writeDirIdForChild(base, i, occurrenceId);
	
				if (hasChildren)
				{
					int trailingCursor = getTrailingCursor();
					writeDirIndexForChild(base, i, trailingCursor);  
					populateChildNodesWithUnsetValueBasedOnGroupModelNode(getTrailingCursor(), 
																									modelNode, 
																									false, 
                                                                                                    locationCategoryId);
				}
				else
				{		
					writeDirIndexForChild(base, i, magicIndex);	
				}	
			}
		}
	
		return getTrailingCursor();
	}
	
	static final int getPrePopulationOccurrenceId(int nodeId, int occurrence)
	{
		// make sure the numbers will be distinct per node and ordered
		// by occurrence.
		return ((Math.abs(nodeId * 9999)) + occurrence);
	}

	protected final int getNextOccurrenceId()
	{
		return m_sequenceGenerator.getNext();
	}
	
	public EditableSerializedTree garbageCollect(boolean forceGC)
	{	
		EditableSerializedTree gcSerializedTree = getGarbageCollectionInstance();
	
		// %%% for now, just do the internal jump remover
		internalJumpRemover(gcSerializedTree);
		
		return gcSerializedTree;
	}
	
	protected final EditableSerializedTree getGarbageCollectionInstance()
	{
	    // The copy is sized to this tree's used bytes. It takes
	    // SimpleSequenceGenerator.getInstance(), not m_sequenceGenerator.
	    EditableSerializedTree gcSerializedTree = new EditableSerializedTree(
                                                 false, m_trailingCursor, SimpleSequenceGenerator.getInstance());
	    
	    return gcSerializedTree;
	}
	
	// Copies this tree into destTree, following jumps so that the
	// destination contains no jumps.
	final int internalJumpRemover(EditableSerializedTree destTree)
	{
    	// The first four bytes, ahead of the root, are copied verbatim.
    	System.arraycopy(
    			m_byteArray, 
    			0, 
    			destTree.m_byteArray, 
    			0, 
    			4); 

    	int sourceRootIndex = resolveRootIndex(4);
        
    	int sizeOfRootDirInBytes = calculateSizeOfDirectoryInBytes(readDirCount(sourceRootIndex));
    	
		int destCursor = 4;
		destTree.moveTrailingCursor(destCursor + sizeOfRootDirInBytes);
		
		//	copy the root directory
		System.arraycopy(
				m_byteArray, 
				sourceRootIndex,
				destTree.m_byteArray,
				destCursor,
				sizeOfRootDirInBytes);
		
		// The walk reads the destination in order, and each directory appends its children at the
		// end. The loop ends once every reachable entry has been copied.
		while (destCursor < destTree.m_trailingCursor)
		{
			int sizeOfDataInBytes = 0;
			
		    byte prefix = destTree.readPrefixAt(destCursor);

			switch(prefix)
			{
				case 'D':
				case 'M':
				{
					int numChildren = destTree.readDirCount(destCursor);
					sizeOfDataInBytes = calculateSizeOfDirectoryInBytes(numChildren);

					// copy each child to the end of the destination tree
					for(int i=0; i<numChildren; i++)
					{					
						// Entries of a just-copied directory still hold source indices. They are
						// resolved in this tree, following jumps, and then rewritten to
						// destination indices.
						int sourceChildIndex = resolveJumps(destTree.readDirIndexForChild(destCursor, i));

						// Negative indices, such as magic ones, are copied unchanged.
						if (sourceChildIndex < 0)
						{
							destTree.writeDirIndexForChild(destCursor, i, sourceChildIndex);
						}
						else
						{
							byte childPrefix = readPrefixAt(sourceChildIndex);

							int sizeOfChildDataInBytes;

							if ((childPrefix == 'D') || (childPrefix == 'M'))
							{
								// Only used entries are copied, so reserved directory slots are
								// dropped and the copy has no allocation map.
								sizeOfChildDataInBytes = calculateSizeOfDirectoryInBytes(readDirCount(sourceChildIndex));
							}
							else
							{
								sizeOfChildDataInBytes = getSizeOfDataAtIndexIncludingTypeAndPrefix(
										sourceChildIndex);
							}
							
							int destChildIndex = destTree.m_trailingCursor;
							
							destTree.moveTrailingCursor(destChildIndex + sizeOfChildDataInBytes);
							
                            System.arraycopy(
									m_byteArray,
									sourceChildIndex,
									destTree.m_byteArray,
									destChildIndex,
									sizeOfChildDataInBytes);

                            int rawNumChildrenSource = readRawDirCount(sourceChildIndex);
                            
                            // A negative raw count other than Integer.MIN_VALUE is written as
                            // Integer.MIN_VALUE in the copy.
                            if (rawNumChildrenSource < 0 && rawNumChildrenSource > Integer.MIN_VALUE)
                            {
                            	// skip over the prefix, and write the count into the dir.
        						destTree.writeIntAt(destChildIndex + 1, Integer.MIN_VALUE);
                            }

							destTree.writeDirIndexForChild(destCursor, i, destChildIndex);
						}
					}
					break;
				}
				default:
				{	
					sizeOfDataInBytes = destTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(destCursor);
				}
			}
			
			destCursor += sizeOfDataInBytes;
		}
	
		return 0;
	}


    final void setRawIdForPosPath(
            PosPath parentPosPathDest,
            int position,
            int multiOccurrenceSequenceId)
    {        
        int directoryBaseIndex = getIndexForPosPath(parentPosPathDest,
                                  4,
                                  false);

        int dirCount = readDirCount(directoryBaseIndex);
        
        // The position is zero-based, so it must be below the child count.
        if (dirCount <= position)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES,
                    new Object[]{parentPosPathDest,Integer.valueOf(position)}));
        }
        
        
        int childId = getIndexForChildDirectoryId(
                directoryBaseIndex,
                position);
        
        // Only the ID slot is overwritten; the child's index and data stay as they were.
        writeIntAt(childId, multiOccurrenceSequenceId);
        
    }


	FastIntIntHashMap getMultiDirectoryIndexToAllocation()
	{
		if (m_multiDirectoryIndexToAllocation == null)
		{
            // created lazily on first use
			m_multiDirectoryIndexToAllocation = new FastIntIntHashMap();
		}
		return m_multiDirectoryIndexToAllocation;
	}

	
	// The directory allocation is used when adding items to a directory's children
	// and reserves extra space so the directory does not have to be moved on every add.
    @Override
    int getDirectoryAllocation(int multiDirectoryIndex)
	{
        if (m_multiDirectoryIndexToAllocation == null)
        {
            return super.getDirectoryAllocation(multiDirectoryIndex);
        }
        else
        {
            int dirAllocation = getMultiDirectoryIndexToAllocation().get(multiDirectoryIndex);
            
            // Integer.MIN_VALUE from the map means no allocation is recorded for this directory.
            if (dirAllocation == Integer.MIN_VALUE)
            {
                dirAllocation = super.getDirectoryAllocation(multiDirectoryIndex);
            }
            
            return dirAllocation;
        }
    }
	

    void deleteAllChildren(PosPath posPath)
    {
        int index = getIndexForPosPath(posPath, 4, false);
        // Only the count is reset; old entries, child data and the allocation stay in the byte
        // array.
        writeDirCount(index, 0);
    }
    
    public boolean supportsInheritance(int locationCategoryId, int nodeId, boolean bCheckAncestors)
    {
        // With false here, addMultiOccurrenceLayer pre-populates every multi with a nonzero
        // minimum occurrence.
        return false;
    }

    
}
