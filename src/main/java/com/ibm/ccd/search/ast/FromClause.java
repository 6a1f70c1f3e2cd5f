/*
 * Holds the source of a search: a container type index, a container name, an optional join clause,
 * and a container object that is attached later through setContainer. newFromClause builds the
 * clause from a parsed search function by matching the function name against CONTAINER_TYPE_NAMES.
 * toString turns it back into text of the form name('container'). accept visits this node first
 * and then the join clause, if there is one. isItemClause reads the attached container, so
 * setContainer must be called before it.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Class FromClause.
 * 
 */
public class FromClause implements ISearchNode {
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	private int m_type;
	private String m_containerName;
	private IContainer m_container = null;
	private JoinClause m_joinClause = null;

	/**
	 * The position of each name must match the CATALOG, HIERARCHY and COLLABORATION_AREA
	 * constants, because getIdx and toString both index by it.
	 */
	public static final String[] CONTAINER_TYPE_NAMES = { 
		"catalog", 
		"hierarchy", 
		"collaboration_area" };
	public static final int CATALOG = 0;
	public static final int HIERARCHY = 1;
	public static final int COLLABORATION_AREA = 2;

	public FromClause( int type, String containerName, JoinClause jc ) {
		m_type = type;
		m_containerName = containerName;
		m_joinClause = jc;
	}

	public static FromClause newFromClause( SearchFunction fct, JoinClause jc ) {
		// Only the first argument is read, and it is cast to String as the container name.
		final String containerName = (String)fct.getArgs()[0];
		// A function named "hierarchy" gives idx 1, and an unknown name gives -1, which throws the
		// localized invalid-function error.
		final int idx = getIdx( fct.getQuerySchemaFunction().getName() );
		if( idx >= 0 ) {
			return new FromClause( idx, containerName, jc );
		} else {
			throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_INVALID_FUNCTION, 
					new Object[]{ fct.getQuerySchemaFunction().getName() } ) );
		}
	}
	
	public JoinClause getJoinClause()
	{
		return m_joinClause;
	}

	/**
	 * Matches exactly and case-sensitively, and returns -1 when no name matches.
	 */
	private static int getIdx( String name )
	{
		for (int i = 0; i < CONTAINER_TYPE_NAMES.length; i++ ) {
			if( CONTAINER_TYPE_NAMES[i].equals( name)) {
				return i;
			}
		}
		return -1;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		// m_type must be 0 to 2, since it indexes the array directly; for example, HIERARCHY with
		// the name "Products" renders as hierarchy('Products').
		sb.append( CONTAINER_TYPE_NAMES[m_type] );
		sb.append( "('" );
		sb.append( m_containerName );
		sb.append( "')" );
		
		return sb.toString();
	}

	public String getContainerName() {
		return m_containerName;
	}
	/**
	 * Returns true if the container of this clause is a catalog.
	 */
	public boolean isItemClause() {
		// Checks the attached container's own type, not m_type.
		return ( m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM );
	}

	public int getContainerType() {
		return m_type;
	}

	public void setContainer( IContainer container ) {
		m_container = container;
	}

	public IContainer getContainer() {
		return m_container;
	}

	/**
	 * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
	 */
	public void accept( ISearchNodeVisitor visitor ) {
		visitor.visit( this );
		if( m_joinClause != null ) {
			m_joinClause.accept( visitor );
		}
	}
	
	/**
	 * @see com.ibm.ccd.search.ast.ISearchNode#validate()
	 */
	public void validate() {
	}
}
