package com.ibm.ccd.common.security;

/**
 * <p>
 * Title: WPC
 * </p>
 * 
 * <p>
 * Description: This class is an entity bean for object type security settings.
 * </p>
 * 
 */
public class ObjectTypeSecurityEntity {
	/**
	 * This class holds no validation; any int, including zero or a negative value, is stored as
	 * given.
	 */
	public static final String copyright = "Licensed Material - Property of IBM"
			+ " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/ObjectTypeSecurityEntity.java#1 $";
	private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

	/**
	 * The object action ID.
	 */
	int objectActionId;

	/**
	 * The object group ID.
	 */
	int objectGroupId;

	/**
	 * Both ids start at 0 until a setter is called, so 0 means the field was never set, not a real
	 * id.
	 */
	public ObjectTypeSecurityEntity() {
	}

	/**
	 * get the object action id.
	 * 
	 * @return The object action id. Returns 0 if the object action id is not
	 *         set.
	 */
	public int getObjectActionId() {
		return objectActionId;
	}

	/**
	 * get the object group id.
	 * 
	 * @return The object group id. Returns 0 if the object group id is not set.
	 */
	public int getObjectGroupId() {
		return objectGroupId;
	}

	/**
	 * set the object action id.
	 * 
	 * @param id
	 *            The object action id.
	 */
	public void setObjectActionId(int id) {
		objectActionId = id;
	}

	/**
	 * set the object group id.
	 * 
	 * @param id
	 *            The object group id.
	 */
	public void setObjectGroupId(int id) {
		objectGroupId = id;
	}

	/**
	 * return the string representation of this object.
	 * 
	 * @return The string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		// The keys oac_id and obg_id stand for the object action and object group fields, so a log
		// line reads like "oac_id = 5, obg_id = 12".
		buf.append("oac_id").append(" = ").append(objectActionId);//$NON-NLS-1$ //$NON-NLS-2$
		buf.append(", ").append("obg_id").append(" = ").append(objectGroupId);//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		return buf.toString();
	}
}
