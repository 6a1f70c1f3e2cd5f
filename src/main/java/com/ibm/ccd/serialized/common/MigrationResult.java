/*
 * Bundles a version number, a byte array and a trailing cursor into one object, storing each as
 * given in public, mutable fields.
 */
package com.ibm.ccd.serialized.common;

public class MigrationResult
{
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
		
	public int m_version;
	public byte[] m_byteArray;
	public int m_trailingCursor;
	
	public MigrationResult(int version, byte[] byteArray, int trailingCursor)
	{
		m_version = version;
		// The array reference is stored without copying, so the caller and this object share the
		// same bytes.
		m_byteArray = byteArray;
		m_trailingCursor = trailingCursor;
	};
}
