package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.RpcModuleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * This class is a wrapper for an interface to a backend module.<br>
 * It's methods map the names and params of the module's methods.<br>
 * Initial these methods are defined by {@link RpcConfFileHandler}.
 *
 */
public class RpcModuleAdapter {
  private static Logger logger = Logger.getLogger(RpcModuleAdapter.class.getName());

  /**
   * Filled by init during class initialization and only read after that. Keyed by RpcModuleEnum.
   */
  private static Map mModules = new HashMap();

  private final RpcModuleEnum mType;

  private final Class mClass;

  private final Map mMethods;

  /**
   * Initialize static instances from config file (from RpcConfFileHandler) .
   */
  static
  {
    // Any failure while reading the config or resolving classes and methods ends the process, so
    // no caller ever sees a partly filled module table.
    try {
      init();
    }
    catch (Throwable e)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      System.err.println("Fatal Error: exception occured while inititializing " + RpcModuleAdapter.class + " code");
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Create list of modules. Will be called once at static instance initialization.
   *
   */
  public static void init() throws FileNotFoundException, ClassNotFoundException, NoSuchMethodException {
    RpcConfFileHandler.Module[] module = RpcConfFileHandler.parseFile();
    for (int i = 0; i < module.length; i++)
    {
      RpcConfFileHandler.Module scnModu = module[i];
      RpcConfFileHandler.Module.Method[] scnMths = scnModu.methods;
      Class modClazz = null;
      // the class name is optional; a module without one has no methods to call
      if (scnModu.className != null) {
        modClazz = Class.forName(scnModu.className);
      }
      XmlHttpMethod[] mtds = new XmlHttpMethod[modClazz == null ? 0 : scnMths.length];
      for (int j = 0; j < mtds.length; j++)
      {
        RpcConfFileHandler.Module.Method scnMth = scnMths[j];
        RpcConfFileHandler.Module.Method.Arg[] scnArgs = scnMth.args;
        String[] args = new String[scnArgs.length];
        Class[] paramsTypes = new Class[scnArgs.length];
        for (int k = 0; k < scnArgs.length; k++)
        {
          RpcConfFileHandler.Module.Method.Arg scnArg = scnArgs[k];
          args[k] = scnArg.name;
          paramsTypes[k] = getTypeFromString(scnArg.type);
        }

        // The lookup prepends StringBuffer to the configured types. The module method must
        // therefore take a StringBuffer first, then exactly the configured argument types in
        // order. Otherwise NoSuchMethodException aborts init and, through the static block, the
        // JVM.
        Method mtd = modClazz.getMethod(scnMth.name, getMethodSignature(paramsTypes));
        mtds[j] = new XmlHttpMethod(mtd, args, paramsTypes);
      }
      RpcModuleEnum modType = RpcModuleEnum.getEnumFromDbName(scnModu.name);
      RpcModuleAdapter mod = new RpcModuleAdapter(modType, modClazz, mtds);
      // A later module whose name maps to the same enum replaces the earlier adapter.
      mModules.put(modType,  mod);

    }
  }

  /**
   * Returns a Collection of all modules.
   *
   * @return a Collecion of modules {@link RpcModuleAdapter}
   */
  public static Collection getModules()
  {
    return mModules.values();
  }

  /**
   * Creates new instance.
   *
   * @param type type of the target module
   * @param c class-instance for target module
   * @param methods methods available at target module
   * @throws IllegalArgumentException if type or methods is null
   */
  public RpcModuleAdapter(RpcModuleEnum type, Class c, XmlHttpMethod[] methods)
  {
    mMethods = new HashMap();
    if (type == null)
    {
      throw new IllegalArgumentException("got null module type");
    }
    if (methods == null)
    {
      throw new IllegalArgumentException("got null methods");
    }
    mType = type;
    mClass = c;
    for (int i = 0; i < methods.length; i++)
    {
      XmlHttpMethod method = methods[i];
      // Methods are keyed by name only. If two configured methods share a name, the later one
      // replaces the earlier, so overloads cannot both be reached.
      mMethods.put(method.getMethod().getName(), method);
    }
  }

  /**
   * Returns a collection of all methods.
   *
   * @return a collection of methods of {@link XmlHttpMethod}
   */
  public Collection getMethods()
  {
    return mMethods.values();
  }

  /**
   * Returns the type of this module.
   *
   * @return the type of this module
   */
  public RpcModuleEnum getType()
  {
    return mType;
  }

  /**
   * Returns target class for this module.
   *
   * @return target class for this module
   */
  public Class getTargetClass()
  {
    return mClass;
  }

  /**
   * Returns a corresponding type for an string representation.<br>
   * Valid String representations are "String", "int" and "boolean"
   *
   * @param paramType
   *          String representation
   * @return a corresponding object-type
   * @throws AustinException
   *           if String representation is unknown
   */
  private static Class getTypeFromString(String paramType)
  {
    if (paramType.equals("String"))
    {
      return String.class;
    }
    if (paramType.equals("int"))
    {
      return int.class;
    }
    if (paramType.equals("boolean"))
    {
      return boolean.class;
    }
    // Matching is case-sensitive, so "string" is rejected. When reached during class
    // initialization, this unchecked exception is caught by the static block and ends the process.
    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.MODULES_ERROR_FOUND_INVALID_TYPE, new Object[]
                                                                                                                                          { paramType }));
  }

  /**
   * Calls an method on the target-class.
   *
   * @param request
   *          the HTTPServletRequest to determine the parameters
   * @param buf
   *          the StringBuffer to write the return-document to
   * @param mtdName
   *          the name of the method
   *
   * @throws ModuleServerException
   *           if the method is unknown or its invocation fails
   */
  public void invoke(HttpServletRequest request, StringBuffer buf, String mtdName) throws ModuleServerException
  {
    XmlHttpMethod mtd = getMethod(mtdName);
    // The log names the method and the module's db name, but the caller only gets the generic
    // error code.
    if (mtd == null)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_METHOD_NOT_FOUND, new Object[]
          { mtdName, mType.db }));
      throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
    }
    Method m = mtd.getMethod();
    try
    {
      // The target is null, so every configured method must be static. The arguments are the
      // output buffer followed by the request values in configured order.
      m.invoke(null, getMethodParameters(buf, mtd.getParams(request)));
    }
    catch (IllegalAccessException e)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
    }
    catch (InvocationTargetException e)
    {
      Throwable targetException = e.getTargetException();
      // A ModuleServerException raised by the module passes through unchanged, keeping its
      // specific error code. Anything else is logged and reduced to the generic code.
      if (targetException instanceof ModuleServerException)
      {
        throw (ModuleServerException) targetException;
      }
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
    }
  }

  /**
   * Returns parameters needed for invoking the method.<br>
   * Basically a {@link StringBuffer} and the parameters for the method.
   *
   * @param buf
   *          the  StringBuffer to write to
   * @param params
   *          the parameters for the method
   * @return a array of object containing all parameters needed.
   */
  private Object[] getMethodParameters(StringBuffer buf, Object[] params)
  {
    // Must stay in step with getMethodSignature: slot 0 is the buffer, and slot i+1 holds
    // params[i]. For example, two request values give a 3-element array.
    Object[] res = new Object[params.length + 1];
    res[0] = buf;
    for (int i = 0; i < params.length; i++)
    {
      res[i + 1] = params[i];
    }
    return res;
  }

  /**
   * Returns parameter-signature for a method.
   *
   * @param paramDescriptor
   *          descriptor for parameters
   * @return a signature suitable than can be used to locate a method through
   *         reflection.
   * @see #getMethodParameters
   */
  private static Class[] getMethodSignature(Class[] paramDescriptor)
  {
    // For example, configured args (String, int) give {StringBuffer, String, int}.
    Class[] res = new Class[paramDescriptor.length + 1];
    res[0] = StringBuffer.class;
    for (int i = 0; i < paramDescriptor.length; i++)
    {
      res[i + 1] = paramDescriptor[i];
    }
    return res;
  }

  /**
   * Returns a method by name.
   *
   * @param name
   *          the method-name
   * @return a suitable XMLHttpMethod, null if method isn't found.
   */
  private XmlHttpMethod getMethod(String name)
  {
    return (XmlHttpMethod) mMethods.get(name);
  }

  /**
   * Returns an adapter for the given module, null if module is unknown.
   *
   * @param type
   *          the type of the module to search for
   * @return a suitable {@link RpcModuleAdapter}
   */
  public static RpcModuleAdapter getAdapterFor(RpcModuleEnum type)
  {
    return (RpcModuleAdapter) mModules.get(type);
  }

  public static void main(String[] args)
  {
  }
}
