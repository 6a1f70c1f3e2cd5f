package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * ModelFreeContentNode serializer converts a tree of ModelFreeContentNodes to a
 * SerializedTree and vice versa.
 * 
 */
public class ModelFreeContentNodeSerializer {

	public static final String copyright =

			"Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. "
					+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by"
					+ " GSA ADP Schedule Contract with Examplesoft.";

	public ModelFreeContentNodeSerializer() {
	}

	/**
	 * Deserialize a SerializedTree into a tree of ModelFreeContentNode
	 * objects
	 * 
	 * @param st
	 *            serialized tree to be converted
	 * @return root of the resulting tree of ModelFreeContentNode
	 */
	public static ModelFreeContentNode deserialize(SerializedTree st) {

		// the root content starts at index 4
		ModelFreeContentNode rootModelFreeContentNode = new ModelFreeContentNode(
				0, 4);
		// Deserializing starts at the same offset the root node records as its index.
		deserialize(st, 4, rootModelFreeContentNode);
		return rootModelFreeContentNode;
	}

	/**
	 * Serialize a tree of ModelFreeContentNode objects to a SerializedTree
	 * 
	 * @param rootModelFreeContentNode
	 *            root of tree to be converted
	 * 
	 * @return serialized form of the tree
	 */
	public static SerializedTree serialize(
			ModelFreeContentNode rootModelFreeContentNode) {

		SerializedTree st = new SerializedTree();
		serialize(st, 4, rootModelFreeContentNode);
		return st;
	}

	static void deserialize(SerializedTree st, int base,
			ModelFreeContentNode parentContent) {

		// follow any transfer prefixes to the destination and deserialize from
		// there
		while (st.readPrefixAt(base) == 74) {
			// A transfer (74) stores the real offset as an int right after the prefix byte; chains
			// are followed until a non-transfer prefix, so a cycle of transfers would never end.
			base = st.readIntAt(base + 1);
		}

		byte prefix = st.readPrefixAt(base);
		parentContent.setType(prefix);

		// directory (68) and map (77) prefixes both hold child entries
		if (prefix == 68 || prefix == 77) {

			int childCount = st.readDirCount(base);

			for (int c = 0; c < childCount; c++) {
				int channelId = st.readDirChildIdForChildPosition(base, c);
				int index = st.readDirIndexForChild(base, c);
				ModelFreeContentNode childContent = new ModelFreeContentNode(
						channelId, index);
				parentContent.addChild(childContent);

				// Indices at or below this bound are not offsets but encoded constants, resolved
				// through the tree's magic-value table instead of being read from the buffer.
				if (index <= -2147482648) {
					childContent.setValue(SerializedTree
							.getMagicValueForIndex(index));
				} else if (index == -7) {
					// null child
					childContent.setType((byte) 88);
				} else if ((index < 0) || (index > st.m_trailingCursor)) {
					// Any other negative index, or one past the trailing cursor, cannot point at
					// written content, so the tree is rejected rather than read out of range.
					throw new RuntimeException(AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.SERIALIZED_ERROR_UNEXPECTED_BASE,
									new Object[] { Integer.valueOf(index),
											Integer.valueOf(base),
											Integer.valueOf(c) }));
				} else {
					deserialize(st, index, childContent);
				}
			}
		} else if (prefix == 86) {
			parentContent.setValue(st.readValueAtIndex(base));
		} else {
			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE,
									new Object[] {
											Byte.valueOf(prefix),
											Integer.valueOf(base),
											st.toSimpleString() }));
		}

	}

	static void serialize(SerializedTree st, int base,
			ModelFreeContentNode parentContent) {

		int childCount = parentContent.getChildrenCount();

		if (childCount > 0) {
			st.writePrefixAt(base, (byte) 68);
			st.writeDirCount(base, childCount);
			// The trailing cursor must move past the whole directory before any child is written,
			// otherwise the first child would overwrite the directory's own entries.
			st.moveTrailingCursor(base + st.getDirLengthForDirAt(base));

			for (int c = 0; c < childCount; c++) {

				ModelFreeContentNode childContent = (ModelFreeContentNode) parentContent
						.getChildByPos(c);
				st.writeDirIdForChild(base, c, childContent.getId());
				// Each child is placed at the current trailing cursor, so children are laid out in
				// order after their parent's directory, and every index recorded is known before
				// that child is written.
				st.writeDirIndexForChild(base, c, st.getTrailingCursor());
				serialize(st, st.getTrailingCursor(), childContent);
			}
		}

		else {
			// A node without children is always written as a value, so an empty directory cannot
			// be round-tripped.
			st.writeValueAt(base, parentContent.getValue());
		}

	}
}
