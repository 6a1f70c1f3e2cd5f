/*
 * Encodes a path of levels, each a non-negative position and an int id, into one immutable string
 * of four chars per level, with the high and low 16 bits of each value in its own char. Every
 * builder or editor method works on a copy and returns a new PosPath, so instances can be shared.
 * Equality, hashing and prefix tests all act on that string, so two paths are equal exactly when
 * their level sequences are equal. A reserved id marks a multi-occurrence child level; the id and
 * level helpers treat that marker specially.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

public final class PosPath {

	public final static String copyright = "Licensed Material - Property of IBM " +
	", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US " +
	"Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public static final int ALL_LOCATIONS_ID   = Integer.MAX_VALUE;
	public static final int ALL_LOCATIONS_POS   = 0;
	public static final int MULTI_OCCURENCE_ALL_VALUES_POS = Integer.MAX_VALUE;
	public static final int UNSPECIFIED_OCCURENCE_POS    = -1;

	/**
	 * Has zero levels; concatenating it with another path yields an equal path.
	 */
	public static final PosPath EMPTY_POS_PATH = new PosPath("");
	
	// each level is stored as four chars: position high/low, id high/low
	private String m_internalRepresentation;    

	private final static int LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH = 4;  // 2 chars position + 2 chars id
	public final static int CHILD_MULTI_ID = -69; 

	/**
	 * Extra entries in the longer array are ignored, but every position is still checked, so a
	 * negative position anywhere throws AustinException.
	 */
	public
	PosPath(int[] aPositions, int[] aIds)
	{
		super();
		validatePositions(aPositions);

		int length = Math.min(aPositions.length, aIds.length);
		StringBuffer sb = new StringBuffer(length * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		for (int i = 0; i < length; i++)
			appendPositionAndId(sb, aPositions[i], aIds[i]);

		m_internalRepresentation = sb.toString();
	}

	
	
	
	/**
	 * Unlike the array forms, this one does not check the position for a negative value.
	 */
	public PosPath   append(int aPosition, int anId) {
		StringBuffer sb = new StringBuffer(m_internalRepresentation);
		appendPositionAndId(sb, aPosition, anId);
		return new PosPath(sb.toString());
	}

	public PosPath   append(int[] aPositions, int[] aIds){
		validatePositions(aPositions);

		StringBuffer sb = new StringBuffer(m_internalRepresentation.length() +
				aPositions.length  *LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		sb.append(m_internalRepresentation);

		for (int i = 0;  i < aPositions.length && i < aIds.length ; i++)
			appendPositionAndId(sb, aPositions[i], aIds[i]);
		return new PosPath(sb.toString());
	}

	/**
	 * The new levels go before the existing ones, so they become the top of the path.
	 */
	public PosPath prepend(int[] aPositions, int[] aIds){
		validatePositions(aPositions);
		StringBuffer sb = new StringBuffer(m_internalRepresentation.length() +
				aPositions.length  *LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		for (int i = 0;  i < aPositions.length && i < aIds.length ; i++)
			appendPositionAndId(sb, aPositions[i], aIds[i]);
		sb.append(m_internalRepresentation);
		return new PosPath(sb.toString());
	}

	public PosPath concatenate(PosPath posPath)
	{
		return new PosPath(m_internalRepresentation + posPath.m_internalRepresentation);
	}

	public boolean equals(Object obj){
		if (!(obj instanceof PosPath)) return false;
		PosPath op = (PosPath)obj;

		return (this.m_internalRepresentation.equals(op.m_internalRepresentation));
	}
	
	
	/**
	 * Keeps the first ancestorSize levels; a size outside 0..length() throws through subPosPath.
	 */
	public PosPath getAncestorPosPath(int ancestorSize)
	{
		return subPosPath(0, ancestorSize);
	}


	/**
	 * On an empty path the size is -1, which subPosPath rejects with an AustinException.
	 */
	public PosPath getParentPosPath()
	{
		int ancestorSize = length() - 1;
		return this.getAncestorPosPath(ancestorSize);
	}

	public int hashCode(){

		return (m_internalRepresentation.hashCode());
	}

	/**
	 * Decodes by shifting the high char back up and adding the low char. Example for id -69: it is
	 * stored as 0xFFFF and 0xFFBB, and 0xFFFF << 16 is 0xFFFF0000, so the sum 0xFFFFFFBB gives
	 * back -69. This is why negative ids round-trip.
	 */
	public int rawIdAt(int i){
		char c1 =    m_internalRepresentation.charAt(i * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 2);
		char c2 =    m_internalRepresentation.charAt(i * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 3);
		return (c1 << 16) + c2;
	}

	/*
	 * gets the idAt(i), substituting
	 * the child multi occurrence for the one
	 * that it is under
	 */
	public int idAt(int i){
		int idAt = rawIdAt(i);
		// Relies on the marker not sitting at level 0, since there is no level i-1 to borrow from.
		if (idAt == CHILD_MULTI_ID) {
			idAt = rawIdAt(i-1);
		}
		return idAt;
	}

	public int length(){
		return m_internalRepresentation.length()/LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH;
	}

	/**
	 * An aLevel outside the existing levels makes setCharAt throw IndexOutOfBoundsException. Only
	 * the position is checked; the id may be negative.
	 */
	public PosPath replacePosAndId(int aLevel, int aPos, int anId)  
	{
		if (aPos < 0)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,new Object[] {Integer.valueOf(aPos)}));

		StringBuffer sb = new StringBuffer(m_internalRepresentation);

		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH,     (char)(aPos >>> 16));
		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 1, (char)(aPos & 0xffff));
		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 2, (char)(anId >>> 16));
		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 3, (char)(anId & 0xffff));

		return new PosPath(sb.toString());
	}

	// throws IOOBE
	public PosPath replacePos(int aLevel, int aPos)
	{
		if (aPos < 0)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,new Object[] {Integer.valueOf(aPos)}));

		StringBuffer sb = new StringBuffer(m_internalRepresentation);

		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH,     (char)(aPos >>> 16));
		sb.setCharAt(aLevel * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 1, (char)(aPos & 0xffff));
		
		return new PosPath(sb.toString());
	}

	/**
	 * Uses the same split as rawIdAt, so it returns exactly what was encoded.
	 */
	public int posAt(int i){
		char c1 =    m_internalRepresentation.charAt(i * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		char c2 =    m_internalRepresentation.charAt(i * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH + 1);
		return (c1 << 16) + c2;
	}

	public String  toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		for(int i = 0; i < this.length() ; i++)
			sb.append("(pos=" + posAt(i) + ", rawId=" + rawIdAt(i) + ")");
		sb.append("}");
		return sb.toString();
	}

	public boolean startsWith(PosPath initialPosPath)
	{
		// Because every level is exactly four chars and both strings start at level 0, a string
		// prefix match is always a whole-level prefix match.
		return m_internalRepresentation.startsWith(initialPosPath.m_internalRepresentation);
	}

	/**
	 * The range is half-open in levels. For example, subPosPath(1, 3) on a four-level path takes
	 * chars 4 to 11, which is levels 1 and 2.
	 */
	public PosPath subPosPath(int start, int end)  {
		if (! (start >= 0 && end <= this.length() && end >= start) )
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START,
					new Object[] {Integer.valueOf(start), Integer.valueOf(end), this}));

		PosPath subPosPath = new PosPath(m_internalRepresentation.substring(start* LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH,
				end  * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH));
		return subPosPath;
	}


	private PosPath(String internalRepresentation)
	{
		m_internalRepresentation = internalRepresentation;
	}

	private void
	appendPositionAndId(StringBuffer sb, int aPosition, int anId)
	{
		sb.append((char)(aPosition >>> 16));
		sb.append((char)(aPosition & 0xffff));
		sb.append((char)(anId >>> 16));
		sb.append((char)(anId & 0xffff));
	} //appendPositionAndId(StringBuffer,int,int)



	private void
	validatePositions(int[] aPositions)
	{
		for (int i = 0; i < aPositions.length; i++)
		{
			int position = aPositions[i];
			if (position < 0)
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,new Object[] {Integer.valueOf(position)}));
		}
	}

	public int lastPos()
	{
		// On an empty path the index is -1 and charAt throws.
		return posAt(this.length() -1);
	}

	public int lastId(){
		return idAt(this.length() -1);
	}

	public boolean isMulti() {
		int l = length();
        // Requires at least two levels, whereas isMultiAtLevel checks any level directly.
        return (l > 1 && rawIdAt(l-1) == CHILD_MULTI_ID);
	}

	public boolean isMultiAtLevel(int i)  {
        return (rawIdAt(i) == CHILD_MULTI_ID);
	}

	public PosPath starify() {
		PosPath temp = this;
		// Replacing a position never changes length(), so the loop bound stays fixed while temp is
		// reassigned.
		for (int i = 0 ; i < temp.length(); i++ ) {
			// Integer.MAX_VALUE is the same value as MULTI_OCCURENCE_ALL_VALUES_POS.
			if (temp.isMultiAtLevel(i)) temp = temp.replacePos(i, Integer.MAX_VALUE);
		}
		return temp;
	}

    public boolean isSpecRootNode() {
        int length = length();
        // A path matches when it has two levels under the global prefix or four levels under the
        // location prefix.
        return (length == 2 && startsWith(ModelBasedSerializedTree.GLOBAL_POS_PATH))
                || (length == 4 && startsWith(ModelBasedSerializedTree.LOCATION_POS_PATH));
    }

	public int lastRawId() {
		return rawIdAt(length() - 1);
	}

	/**
	 * Retrieves the location ID (if this is a location position).
	 * @return The ID of the location represented by this location position; returns -1 if this
	 * 	       isn't a location position.
	 */
	public int getLocationId() {
		// Needs at least three levels when it is a location path; otherwise idAt(2) throws.
		return (isLocation() ? idAt(2) : -1);
	}
	
	/**
	 * Returns true if the path is identifying the global instance.
	 */
	public boolean isGlobal() {
		// Reads level 0, so on an empty path this throws instead of returning false.
		return idAt(0)==-1000;
	}
	/**
	 * Returns true if the path is identifying the locations instance.
	 */
	public boolean isLocation() {
		return idAt(0)==-1002;
	}
	
	/**
	 * Retrieves the location category tree ID (if this is a location position).
	 * @return The ID found at level 1 of this location position; returns -1 if this
	 * 	       isn't a location position.
	 */
	public int getLocationCategoryTreeId() {
		return (isLocation() ? idAt(1) : -1);
	}

	/**
	 * Scans from the last level backwards, so it returns the deepest level that holds the multi
	 * marker, or -1 if there is none.
	 */
	int getLowestMultiOccurrenceLevel() {
		int l = length() - 1;
		while ( l >= 0) {
			if (rawIdAt(l) == CHILD_MULTI_ID) {
				return l;
			}
			else
				--l;
		}
		return -1;
	}

	
} // PosPath
