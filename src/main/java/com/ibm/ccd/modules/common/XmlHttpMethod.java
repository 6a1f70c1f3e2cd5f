package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

/*-----------------------------------------------------------------------------------------------*
 * XmlHttpMethod - simple class that takes a Method object with its parameter list and knows     *
 * how to handle the matching properties within the incoming request.                            *
 *-----------------------------------------------------------------------------------------------*/

public class XmlHttpMethod {

    public static final String  copyright = "Licensed Material - Property of Example Corp. , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
            + "Example Corp.";

    /**
     * Use a logger instance for all logging throughout this class
     */
    private static Logger logger = Logger.getLogger(XmlHttpMethod.class.getName());

    /**
     * mParamNames and mParamDescriptor are parallel arrays that are read at the same index.
     * getParams needs the descriptor to be at least as long as the names.
     */
    private Method      mMtd;
    private String[]    mParamNames;
    private Class[]     mParamDescriptor;

    /**
     * Constructor of XmlHttpMethod, requires a Method object
     * and an array of String values being the parameter list.
     *
     * @param mtd               the Method object
     * @param paramNames        string array of parameter names expected
     * @param paramDescriptor   type class for the parameters
     */
    public XmlHttpMethod(Method mtd, String[] paramNames, Class[] paramDescriptor) {
        // Only the two arrays are checked here. mtd is stored as given, and the array lengths are
        // not compared.
        if (paramNames == null) {
            throw new IllegalArgumentException("got null for paramNames");
        }
        if (paramDescriptor == null) {
            throw new IllegalArgumentException("got null for paramClasses");
        }
        mMtd             = mtd;
        mParamNames      = paramNames;
        mParamDescriptor = paramDescriptor;
    }


    /*-------------------------------------------------------------------------*
     * Private Methods Section                                                 *
     *-------------------------------------------------------------------------*/

    private String getModuleAndMethodStr() {
        return "For module [" + mMtd.getDeclaringClass().getName() + "], " +
               "method [" + mMtd.getName() + "]";
    }


    /*-------------------------------------------------------------------------*
     * Accessors Section                                                       *
     *-------------------------------------------------------------------------*/

    /**
     * Returns an array of objects, each object being the parameter being passed in the request.
     * This method also converts each parameter to the parameter desired for the Method set.
     *
     * If the parameter requested by the method specified in the URL (and hence in XmlHttpMethod)
     * is not found, an exception is thrown.
     */
    public Object[] getParams(HttpServletRequest request)
        throws ModuleServerException {

        // request = [name=[val]]
        Object[] result = new Object[mParamNames.length];
        // Parameters are converted in declared order. The first missing or bad one stops the loop,
        // and its name goes only to the log, because the client always gets E_GENERIC_ENUM.
        for (int i = 0; i < mParamNames.length; i++) {
            String  paramName = mParamNames[i];
            String  paramVal  = request.getParameter(mParamNames[i]);

            // missing param check
            if (paramVal == null) {
                // Only an absent parameter counts as missing. An empty value passes here, stays ""
                // for a String, and fails the int parse.
                logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_PARAM_NOT_FOUND, new Object[]{paramName}));
                throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
            }

            Class paramType = mParamDescriptor[i];

            // Do different actions depending on the parameter type expected.
            if (paramType == String.class) {
                result[i] = paramVal;
            }
            else if (paramType == int.class) {
                int intVal;
                try {
                    // Accepts an optional sign and decimal digits in the int range. For example,
                    // "42" and "-7" pass, while "4.2", " 5" and "3000000000" fail.
                    intVal = Integer.parseInt(paramVal);
                }
                catch (NumberFormatException ex) {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_PARAM_NOT_INTEGER, new Object[]{paramName}));
                    throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
                }

                // Boxed because the result array holds Objects.
                result[i] = new Integer(intVal);
            }
            else if (paramType == boolean.class) {
                // Boolean value is either true or false, there is nothing else that is valid
                if (paramVal.equals("true")) {
                    result[i] = Boolean.TRUE;
                }
                else if (paramVal.equals("false")) {
                    result[i] = Boolean.FALSE;
                }
                else {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_PARAM_NOT_BOOLEAN, new Object[]{paramName}));
                    throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
                }
            }
            else {
                // unexpected parameter type
                logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_PARAM_TYPE_UNEXPECTED, new Object[]{paramType}));
                // Only String, int and boolean are supported. Any other type, such as long or
                // Integer, fails here on each request, not at construction.
                throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
            }
        }

        return result;
    }


    /**
     * Returns the parameter descriptor required by the specified method node.
     */
    public Class[] getParamDescriptor() {
        // Returns the internal array, not a copy, so changes made by the caller affect this
        // instance.
        return mParamDescriptor;
    }

    /**
     * Returns a String array composed of names of the parameter required by the specified method.
     */
    public String[] getParamNames() {
        // Returns the internal array, not a copy.
        return mParamNames;
    }

    /**
     * Returns the Java Method object referred to by this node.
     */
    public Method getMethod() {
        return mMtd;
    }
}
