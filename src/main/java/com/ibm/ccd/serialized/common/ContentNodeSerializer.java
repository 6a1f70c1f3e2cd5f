package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IContentNode;
import com.ibm.ccd.serialized.interfaces.IModelNode;

/**
 * Two-way conversion between a ContentNode tree and a SerializedTree
 */
public class ContentNodeSerializer {
	public static final String copyright = "Licensed Material - Property of Example Corp, 0000-000. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public ContentNodeSerializer() {
	}
	
	/**
	 * Interpret the specified serializedTree
	 * according to the specified rootModelNode,
	 * populating a new rootContentNode and returning it
	 * @param st
	 * @param rootModelNode
	 * @return rootContentNode
	 */
	public static IContentNode deserialize(SerializedTree st,IModelNode rootModelNode) {	
		IContentNode rootContentNode = new ContentNode(rootModelNode,false);
		// the root directory starts at offset 4
		deserialize(st,4,rootContentNode);
		return rootContentNode;
	}
	
	/**
	 * Serialize the specified rootContentNode tree into
	 * a new SerializedTree, returning it
	 * @param rootContentNode
	 * @param editable - should it return an EditableSerializedTree?
	 * @return the new SerializedTree
	 */
	public static SerializedTree serialize(IContentNode rootContentNode,boolean editable) {
		SerializedTree st = editable?new EditableSerializedTree():new SerializedTree();
		// the root directory starts at offset 4
		serialize(st,4,rootContentNode);
		return st;
	}
	
	
	
	
	// ************************** Internal use methods follow **************************************
	
	
	/**
	 * Fill in details of the parentContent ContentNode from
	 * the specified st starting at the specified directoryBaseIndex,
	 * using the specified parentContent
	 * @param st
	 * @param directoryBaseIndex
	 * @param parentContent
	 */
	static void deserialize(SerializedTree st,int directoryBaseIndex,IContentNode parentContent) {
		
		// if the specified directoryBaseIndex contains a Reference record ('J'), skip to that offset
		while ( st.readPrefixAt(directoryBaseIndex)==74 ) {
			// References may chain; each is followed until a non-reference record is reached,
			// taking the target offset from the int after the one-byte prefix.
			directoryBaseIndex = st.readIntAt(directoryBaseIndex+1);
		}
		
		// Child IDs are resolved against this model; an ID equal to its own maps back to the
		// parent model itself.
		IModelNode parentModel = parentContent.getModelNode();
		// Read after the reference chain, since the offset may have moved. A prefix other than
		// 'D', 'M' or 'V' leaves the node with no children and no value.
		byte prefix = st.readPrefixAt(directoryBaseIndex);
		// 'D' is a directory, 'M' a multi directory
		if ( prefix==68
				|| prefix==77 ) {
			// read directory
			int dirCount = st.readDirCount(directoryBaseIndex);
			for ( int dirIndex=0; dirIndex<dirCount; dirIndex++ ) {
				// get this child's Model child ID
				// look it up in the model
				int id = st.readDirChildIdForChildPosition(directoryBaseIndex, dirIndex);
				
				// get this child's Index in st
				int offset = st.readDirIndexForChild(directoryBaseIndex, dirIndex);
				
				// this model child is either the parent (special case - a link loop)
				// or one of the parent's children
				IModelNode childModel = (id==parentModel.getId()?parentModel:(IModelNode)parentModel.getChildById(id));
				
				// must not hang multi-content instances off non-multi-content parents
				boolean bMulti = childModel.isMulti() && (id!=parentContent.getId());
				// render this child's information in a new ContentNode:
				IContentNode childContent = new ContentNode(childModel,bMulti);
				
				// add this child to the parent's content tree
				parentContent.addChild(childContent);
				
				// render this child's information in the ContentNode
				// note that this is item render recursion:
				deserialize(st,offset,childContent);
			}
		} else if ( st.readPrefixAt(directoryBaseIndex)==86 ) {
			// this ContentNode is a leaf ('V') - (i.e. is a data value)
			// so pull this value into the ContentNode
			// if it happened to be a reference, we'd have already
			// skipped past the start of the loop
			parentContent.setValue(st.readValueAtIndex(directoryBaseIndex));
		}
	}
	
	/**
	 * Write the parentContent ContentNode (and its recursive descendants)
	 * into the specified st starting at the specified base,
	 * using the specified parentContent
	 * @param st
	 * @param base
	 * @param parentContent
	 */
	static void serialize(SerializedTree st,int base,IContentNode parentContent) {
		
		try {
			int childrenCount = parentContent.getChildrenCount();
			// Zero children means a value record: an empty container is written as 'V', never as
			// an empty directory.
			if ( childrenCount>0 ) {
				// this content node is a container
				
				// create a Directory for it ('M' for multi, 'D' otherwise):
				byte prefix = parentContent.isMulti()?(byte)77:(byte)68;
				st.writePrefixAt(base,prefix);
				// The directory length is read from the record at base, so prefix and count must
				// be written before the cursor moves past it.
				st.writeDirCount(base,childrenCount);
				
				// place the cursor after the directory just added
				st.moveTrailingCursor(base + st.getDirLengthForDirAt(base));
		
				// write each child into this new directory
				for ( int childPos=0; childPos<childrenCount; childPos++ ) {
					// Each child's directory entry is filled before its recursive write, so the
					// recorded offset is where that child's record begins.
					IContentNode childContent = (IContentNode)parentContent.getChildByPos(childPos);
					// add to the directory: child ModelNode ID (not the position)
					st.writeDirIdForChild(base,childPos,childContent.getModelNode().getId());
					// record in the directory the index of that child in the st:
					st.writeDirIndexForChild(base,childPos,st.getTrailingCursor());
					// render this child's information at the trailing cursor
					serialize(st,st.getTrailingCursor(),childContent);
				}
			} else {
				// this content node is a leaf - it is a data value
				
				// store the value of this ContentNode at the base:
				Object value = parentContent.getValue();
				if ( value!=null ) {
					st.writeValueAt(base,value);
				} else {
					IModelNode modelNode = parentContent.getModelNode();
					// A null value becomes the unset placeholder for the model node's type, so
					// every leaf still gets a value record.
					st.writeValueAt(base,UnsetObject.getUnsetObjectForDataType(modelNode.getModelNodeType()));
				}
			}
		} catch ( AustinException e ) {
			System.out.println("e = " + e);
			e.printStackTrace();
			// Failures in a child are caught again at each enclosing level, so one error is
			// printed and wrapped once per ancestor, with the original as the deepest cause.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT,new Object[]{parentContent,Integer.valueOf(base),st,e}),e);
		}
	}
}
