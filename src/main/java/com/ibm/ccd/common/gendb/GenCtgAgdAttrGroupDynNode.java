/*
 * Holds six int identifiers as one mutable value object with a getter and setter for each. The
 * no-argument constructor marks every field as -1, while the other constructor takes all six at
 * once. toString gives a multi-line dump for debugging, and clone makes an independent copy.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgAgdAttrGroupDynNode implements Cloneable
{
    /**
     * A zero-length array cannot be changed, so one shared instance can be handed out wherever an
     * empty result is needed.
     */
    public static final GenCtgAgdAttrGroupDynNode[] EMPTY_ARRAY = new GenCtgAgdAttrGroupDynNode[0]; protected int m_attrGroupId;
    protected int m_companyId;
    protected int m_specId;
    protected int m_nodeId;
	protected int m_versionId;
	protected int m_nextVersionId;
    

    /**
     * Every field starts at -1 instead of Java's default of 0.
     */
    public GenCtgAgdAttrGroupDynNode(
	)
    {

		m_attrGroupId = -1;

		m_companyId = -1;

		m_specId = -1;

		m_nodeId = -1;


		m_versionId = -1;


		m_nextVersionId = -1;

    }



    /**
     * Arguments are stored exactly as given, with no range or consistency checks, so -1 or any
     * other negative value is accepted.
     */
    public GenCtgAgdAttrGroupDynNode(
	 int attrGroupId,  int companyId,  int specId,  int nodeId,  int versionId,  int nextVersionId
	)
    {

        m_attrGroupId = attrGroupId;
        m_companyId = companyId;
        m_specId = specId;
        m_nodeId = nodeId;

        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getAttrGroupId()
    {
        return m_attrGroupId;
    }

    public void setAttrGroupId(
	  int attrGroupId
	 )
    {

        m_attrGroupId = attrGroupId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(
	  int companyId
	 )
    {

        m_companyId = companyId;
    }

    public int getSpecId()
    {
        return m_specId;
    }

    public void setSpecId(
	  int specId
	 )
    {

        m_specId = specId;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId(
	  int nodeId
	 )
    {

        m_nodeId = nodeId;
    }

    public int getVersionId()
    {
        return m_versionId;
    }

    public void setVersionId(
	  int versionId
	 )
    {

        m_versionId = versionId;
    }

    public int getNextVersionId()
    {
        return m_nextVersionId;
    }

    public void setNextVersionId(
	  int nextVersionId
	 )
    {

        m_nextVersionId = nextVersionId;
    } 


    /**
     * Each field goes on its own indented, quoted line between the "<== object" and "==>" markers.
     * A default instance, for example, shows "m_nodeId = '-1'".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( "<== object 'GenCtgAgdAttrGroupDynNode'\n    m_attrGroupId = '" )
        .append( this.m_attrGroupId )
        .append( "'\n" )
.append( "    m_companyId = '" )
        .append( this.m_companyId )
        .append( "'\n" )
.append( "    m_specId = '" )
        .append( this.m_specId )
        .append( "'\n" )
.append( "    m_nodeId = '" )
        .append( this.m_nodeId )
        .append( "'\n" )

.append( "    m_versionId = '" )
        .append( this.m_versionId )
        .append( "'\n" )
.append( "    m_nextVersionId = '" )
        .append( this.m_nextVersionId )
        .append( "'\n" )
        .append( "==>\n" );
        return sb.toString();
    }

	
    public Object clone() throws CloneNotSupportedException {
		// All fields are primitives, so the field-by-field copy from Object.clone shares no
		// mutable state with the source. Because the class implements Cloneable, that call does
		// not throw.
		GenCtgAgdAttrGroupDynNode rowValue = (GenCtgAgdAttrGroupDynNode)super.clone();

		return rowValue;
    }

}
