package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads compiled script classes from a directory on disk, delegating to the given parent loader
 * first as ClassLoader does by default.
 */
class ScriptClassLoader extends ClassLoader
{

	String m_rootDir;
	private static Logger logger;
	
	static {
    	// The logger is registered under the ScriptCompiler name, so its output appears with the
    	// compiler's messages.
    	logger = Logger.getLogger(ScriptCompiler.class.getName());
    }
	
	/**
	 * Constructor
	 */
	public ScriptClassLoader(String rootDirIn, ClassLoader parent)
	{
		super(parent);
		m_rootDir = rootDirIn;
	}


	/* (non-Javadoc)
	 * @see java.lang.ClassLoader#findClass(java.lang.String)
	 */
	@Override
	public Class findClass(String name) throws ClassNotFoundException 
	{
		Class result = null;
		try
		{
	        byte[] b = loadClassData(name);
	        result = defineClass(name, b, 0, b.length);
		} catch(Throwable t){
			t.printStackTrace();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOADING_CLASS, new Object[] {name}), t);
			throw new ClassNotFoundException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CLASS_NOT_FOUND, new Object[] {name}));
		}
	    return result;
	}

	
	/**
	 * Reads the bytes of the class file for the given class name below the root directory.
	 */
	private byte[] loadClassData( String name) throws IOException 
	{
		String s = m_rootDir;
		// The class name's dots become slashes before joining with the root, so a.b.C under /tmp
		// maps to /tmp/a/b/C.class; the root itself is left as given.
		s = StringUtils.concatPath(s, StringUtils.replaceString(name, ".", "/"));
		s += ".class";
		File classFile = new File(s);
		
		FileInputStream is = new FileInputStream(classFile);
		// The buffer is sized from the file length, and one read call fills it; a short read would
		// leave trailing zero bytes.
		byte[] classBytes = new byte[(int)classFile.length()];
		is.read(classBytes);
		is.close();

		return classBytes;
	}

	
	
}
