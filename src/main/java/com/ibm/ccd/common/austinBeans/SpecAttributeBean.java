/*
 * Wraps a spec attribute node as a named bean, or, when no node is held, stands in for one with a
 * selected node id and a display name. That name comes from the id-to-path map passed to
 * setNodeIdPathMap, so the map must be set before setId for a path to appear.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;

import java.util.HashMap;

public class SpecAttributeBean implements INamed {

public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
private static final String cvsHeader =
  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SpecAttributeBean.java#1 $";

private static final String cvsTagName = "$Name:  $";

INamed attribute;

int m_node_id = -1;
String m_node_name = "";
private String type = AvailableBeanTypes.TYPE_SPEC_ATTRIBUTE;

//hold a map of selectable node ids to paths
HashMap m_hmIdToPath = null;

/**
 * The name starts as the localized message for COMMON_INFO_AUSTINBEANS_NONE. It is only returned
 * while attribute is null.
 */
public SpecAttributeBean(INode attribute)
{
  this.attribute = attribute;
  m_node_name = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
}

public String getType()
{
  return type;
}

public void setType(String type)
{
  this.type = type;
}

/**
 * Reads the name from the wrapped node when there is one. Otherwise it returns the name stored by
 * the constructor or by setId.
 */
public String getName()
{
  if (attribute != null) {
    return getAttribute().getName();
  } else {
    return m_node_name;
  }
}

/**
 * Returns -1 when no node is held and setId has never been called.
 */
public int getId()
{
  if (attribute != null) {
    return getAttribute().getId();
  } else {
    return m_node_id;
  }
}

/**
 * Looks up the decimal string of the id, so setId(42) with a map holding "42" to a path sets that
 * path as the name. With no map, or no entry for the id, the name falls back to the none message.
 * The id is stored either way, and a later setNodeIdPathMap does not refresh the name.
 */
public void setId(int id)
{
  m_node_id = id;
  if (m_hmIdToPath != null && m_hmIdToPath.get(id + "") != null) {
    m_node_name = (String) m_hmIdToPath.get(id + "");
  } else {
    m_node_name = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
  }
}

public INode getAttribute()
{
  return (INode) attribute;
}

public void setAttribute(INamed object)
{
  this.attribute = object;
}

public void setNodeIdPathMap(HashMap hm_id_to_path)
{
  m_hmIdToPath = hm_id_to_path;
}
}
