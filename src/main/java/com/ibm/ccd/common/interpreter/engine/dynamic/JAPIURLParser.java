package com.ibm.ccd.common.interpreter.engine.dynamic;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

public class JAPIURLParser {
	
	final String insecureSignature = "japi://", secureSignature = "japis://", dot = ".", delimiter = ":", qmark = "?";
	String URL = null, className = null, classExt = null;
	String[] paths = new String[0];
	boolean isSecure = true;
	public JAPIURLParser(String URL)
	{
		this.URL = URL;
		String urlNoQueryArgs = null;
		String className;
		boolean isSecureb = false;
		if (URL.startsWith(secureSignature))
		{
			isSecureb = true;
		}
		else if (URL.startsWith(insecureSignature)) {}
		else 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_EXPECTED_URL_TO_BEGIN_WITH, new Object[]{insecureSignature, secureSignature}));
		if (isSecureb)
			urlNoQueryArgs = URL.substring(secureSignature.length());
		else
			urlNoQueryArgs = URL.substring(insecureSignature.length());
		// Everything from the last '?' onward is cut off, and that query part is not kept.
		int firstqmark = urlNoQueryArgs.lastIndexOf(qmark);
		if (firstqmark >= 0)
		{
			urlNoQueryArgs = urlNoQueryArgs.substring(0, firstqmark);
			// not using the last bit.
		}
		int pathlength = urlNoQueryArgs.lastIndexOf(delimiter);
		if (pathlength >= 0)
		{
			className = urlNoQueryArgs.substring(pathlength + 1);
			urlNoQueryArgs = urlNoQueryArgs.substring(0, pathlength);
		}
		else {
			className = urlNoQueryArgs;
			urlNoQueryArgs = null;
		}
		String allPaths = null;
		if (urlNoQueryArgs != null)
		{
			// With no ':' in the locator, paths stays an empty array.
			allPaths = urlNoQueryArgs + ":";
			paths = allPaths.split(":");
		}
		int dotLocation = className.lastIndexOf(dot);
		// The name is split at its last dot, so "com.x.Foo.class" gives the name "com.x.Foo" and
		// the extension ".class". A dot at position 0, as in ".class", or no dot at all, counts as
		// a missing class name.
		if (dotLocation > 0)
		{
			this.className = className.substring(0, dotLocation);
			this.classExt = className.substring(dotLocation);
			if (!classExt.endsWith(".class"))
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_EXPECTED_URL_TO_END_WITH));
		}
		else 
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NO_CLASS_NAME));
		}
		// This is set only after every check has passed.
		isSecure = isSecureb;
	}
	public String[] getPaths()
	{
		return paths;
	}
	public String getClassName()
	{
		return className;
	}
	public String getClassExt()
	{
		return classExt;
	}
	public boolean isSecure()
	{
		return isSecure;
	}

}
