/*
 * Adapts an ISpec to the named-bean interface, passing type, name and id reads through to the
 * wrapped spec. Only a spec that is also an IMutableSpec can have its type changed. setType
 * rejects a null or empty type, and an immutable spec, with an IllegalArgumentException carrying a
 * localized message.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

public class SpecBean implements INamed {

public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
private static final String cvsHeader =
  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SpecBean.java#1 $";

private static final String cvsTagName = "$Name:  $";

/**
 * Declared as INamed, but the constructor and setBean only accept ISpec, which keeps the casts in
 * getBean and getSpecId valid.
 */
INamed bean;

public SpecBean(ISpec bean)
{
  this.bean = bean;
}

public String getType()
{
  return this.bean.getType();
}

/**
 * The argument check runs before the mutability check. An empty type on an immutable spec
 * therefore reports the bad-argument message, which includes the given type.
 */
public void setType(String type) {
	if (type == null || type.length() == 0)
		throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH, new Object[]{type}));
	
	if (this.bean instanceof IMutableSpec) {
		((IMutableSpec)getBean()).setType(type);
	} else {
		throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON));
	}
}

public String getName()
{
  return bean.getName();
}

public ISpec getBean()
{
  return (ISpec) bean;
}

public void setBean(ISpec object)
{
  this.bean = object;
}

public int getSpecId()
{
  return ((ISpec) bean).getId();
}
}
