/*
 * Loads classes from a document store instead of the file system. findClass turns a dotted class
 * name into a slash path plus the configured extension and tries each search path in order. The
 * class is defined from the first document fetched without an AustinException, and
 * ClassNotFoundException is thrown when every path fails.
 */
package com.ibm.ccd.common.interpreter.engine.dynamic;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.ByteArrayOutputStream;

public class DocStoreClassLoader extends ClassLoader {
	
	IDocStoreMgr dm;
	String[] paths;
	String classExt;
	
	public DocStoreClassLoader(AustinContext ctx, String[] paths, String classExt) {
		dm = ctx.getDocStoreMgr();
		this.paths = paths;
		this.classExt = classExt;
	}
	
	@Override
	public Class<?> findClass(String className) throws ClassNotFoundException {
		byte[] classData = null;
		IDoc doc = null;
		// Example: className "a.b.Foo" with classExt ".class" and path "lib" gives "a/b/Foo.class"
		// here and "lib/a/b/Foo.class" as the lookup name.
		String wpcClassName =  className.replace('.', '/');
		wpcClassName += classExt;
		for (int i=0;i<paths.length;i++) {
			try {
				String path = paths[i];
				if (!path.endsWith("/")) {
					path += "/";
				}
				String name = path + wpcClassName;
				doc = dm.get(name);
			} catch (AustinException e) {
				continue;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			doc.getContent(baos);
			classData = baos.toByteArray();
			break;
		}
		if (classData == null)
			throw new ClassNotFoundException();
		else
			return defineClass(className, classData, 0, classData.length);
	}
	
}
