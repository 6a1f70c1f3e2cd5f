/*
 * Builds the HTML parameter form for one user module instance. getScreenHTML reads the instance's
 * stored parameters through getInstanceParams and groups consecutive rows with the same display
 * name into a map from name to a list of values. It then adds four reserved entries carrying its
 * own arguments, looks up the module's class name through getInstanceClassName, instantiates that
 * class by reflection as a UserModule and asks it for the form HTML. Both lookups use the database
 * context of the current thread and the company of the current AustinContext. Each method reports
 * entry, return and failure to the tracing aspects when tracing is on.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerParParams;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class builds the HTML of the parameter screen of a user module instance
 * from the parameters stored for that instance.
 */
public class EditParams
{

    public static final String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. "+
        "Copyright Example Vendor 2000, 2007" +
        " - All Rights Reserved. US Government Users Restricted Rights - "+
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Vendor.";
    
    /**
     * Builds the static join point descriptions that the tracing calls below pass on.
     * Class.forName throws a checked exception, which a static initializer cannot declare, so any
     * failure is passed out unchanged through rethrow.
     */
    static 
    {
        try
        {
            final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("EditParams.java",Class.forName("com.ibm.ccd.customization.common.EditParams"));
            tjpConstructor = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.customization.common.EditParams","","",""),33);
            tjpGetInstanceParams = factory.makeSJP("method-execution",factory.makeMethodSig("a","getInstanceParams","com.ibm.ccd.customization.common.EditParams","int:","instance_id:","com.ibm.ccd.common.error.AustinException:","[[Ljava.lang.String;"),41);
            tjpGetInstanceClassName = factory.makeSJP("method-execution",factory.makeMethodSig("a","getInstanceClassName","com.ibm.ccd.customization.common.EditParams","int:","instance_id:","com.ibm.ccd.common.error.AustinException:","[[Ljava.lang.String;"),57);
            tjpGetScreenHTML = factory.makeSJP("method-execution",factory.makeMethodSig("9","getScreenHTML","com.ibm.ccd.customization.common.EditParams","int:int:int:int:","instance_id:subMenu:effCmpId:user_id:","com.ibm.ccd.common.error.AustinException:","java.lang.String"),62);
        }
        catch(final Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common/EditParams.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    /**
     * Construction is only reported to tracing; every working method of the class is static, so an
     * instance carries no state.
     */
    public EditParams()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
    }
    
    /**
     * Returns one two-element row per stored parameter, display name first and value second, in
     * the order the table returns them. It returns null when the table returns null, and an empty
     * array when the table returns no rows.
     */
    private static String[][] getInstanceParams(final int instance_id) throws AustinException {
        
        // The outer catch reports every failure to the exception tracing aspect, whether or not
        // general tracing is on, after the inner catch has reported it to method tracing. Because
        // each e is final, rethrowing it lets the method declare only AustinException besides
        // unchecked exceptions.
        try 
        {
            try
            {
                // The guard avoids building the join point and boxing the argument when tracing is
                // off.
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetInstanceParams, null, null, Conversions.intObject(instance_id)));
                }
                
                final GenPerParParams[] pars;
                
                // Rows are selected by instance id within the company of the current context, not
                // the effCmpId a caller may pass to getScreenHTML.
                pars = GenPerParParamsTable.getByInstance(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          AustinContext.getCurrentContext().getCompanyId(), 
                                                          instance_id);
                final String[][] result;
                if(pars != null)
                {
                    final String[][] res = new String[pars.length][];
                    
                    for(int i = 0;i < pars.length;i++)
                    {
                        // Names and values are copied as they are; getScreenHTML applies
                        // StringUtils.checkString when it compares and stores them.
                        final String[] val={pars[i].getDisplayName(),pars[i].getParamValue()};
                        res[i] = val;
                    }
                    result = res;
                }
                else
                {
                    result = null;
                }
                
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetInstanceParams);
                }
                return result;
            }
            catch(final Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetInstanceParams);
                }
                throw e;
            } 
           
        }
        catch(final Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    
    /**
     * Returns the query result unchanged; getScreenHTML uses only the first column of the first
     * row, as a fully qualified class name.
     */
    private static String[][] getInstanceClassName(final int instance_id) throws AustinException {
        
        try 
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetInstanceClassName, null, null, Conversions.intObject(instance_id)));
                }
                
                final String[][] names = QueryExec.getInstanceClassName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                        AustinContext.getCurrentContext().getCompanyId(), 
                                                                        instance_id);
                
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, tjpGetInstanceClassName);
                }
                return names;
            }
            catch(final Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetInstanceClassName);
                }
                throw e;
            } 
           
        }
        catch(final Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    
    private static final JoinPoint.StaticPart tjpGetInstanceParams;
    
    
    /**
     * Get the HTML for the screen to display for the given module. 
     */
    public static String getScreenHTML(final int instance_id,final int subMenu,final int effCmpId,final int user_id) throws AustinException {
        
        // Failures are reported to tracing the same way as in getInstanceParams, and anything
        // thrown while creating the module or building its HTML arrives here already wrapped in an
        // AustinException.
        try 
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetScreenHTML, null, null,
                            new Object[]{Conversions.intObject(instance_id), Conversions.intObject(subMenu),
                                         Conversions.intObject(effCmpId), Conversions.intObject(user_id)}));
                }
                
                // Each value is an ArrayList of Strings, the shape that ModuleTools.getParamVal
                // and getParamValues read inside a module.
                final HashMap params = new HashMap(); //parameter name -> list of its values
                String[][] dbRes = getInstanceParams(instance_id);         
                
                // Each outer pass handles one run of rows that share a name, so rows with the same
                // name must be adjacent in the result of getInstanceParams.
                for(int iName=0; dbRes != null && iName < dbRes.length; iName ++){
                    final ArrayList paramValues = new ArrayList(); //the sorted order keeps the values of a name together
                    int iValue=iName;
                    // Collects the values of the rows from iName onward whose names match the
                    // first name of the run after StringUtils.checkString; the inner loop stops at
                    // the first different name or at the end of the array.
                    for(        
                            iValue=iName; 
                    (iValue < dbRes.length) 
                    && StringUtils.checkString(dbRes[iValue][0]).equals(StringUtils.checkString(dbRes[iName][0])); 
                    iValue++){
                        ////Add all value of the name in here
                        paramValues.add(StringUtils.checkString(dbRes[iValue][1]));
                    }
                    // Leaves iName on the last row of the run so the outer increment lands on the
                    // next name. Example with rows (a,1),(a,2),(b,3): the first pass collects 1
                    // and 2, ends with iValue 2, sets iName to 1 and maps a to [1,2]; the next
                    // pass starts at row 2 and maps b to [3]. A name that reappears after a
                    // different name replaces its earlier list.
                    iName = iValue > iName ? iValue-1:iName; //continue after the last entry of this name
                    // The key is the raw name of the run's last row, not its checkString form.
                    params.put(dbRes[iName][0],paramValues);
                }
                
                // The reserved entries are put after the stored parameters, so they replace any
                // stored parameter with the same name; each holds a single decimal string, such as
                // "42" for instance 42.
                ArrayList paramValues = new ArrayList();
                paramValues.add(Integer.toString(instance_id));
                params.put("__instance_id__",paramValues);
                
                paramValues = new ArrayList();
                paramValues.add("" + subMenu);
                params.put("__subMenu__",paramValues);
                
                paramValues = new ArrayList();
                paramValues.add(Integer.toString(effCmpId));
                params.put("__effCmpId__",paramValues);
                
                paramValues = new ArrayList();
                paramValues.add(Integer.toString(user_id));
                params.put("__user_id__",paramValues);
                
                final String screenHTML;
                try{
                    final Class moduleClass;
                    UserModule moduleClassObj;
                    
                    //go get display database info             
                    dbRes = getInstanceClassName(instance_id);
                    // Any failure from here to the form HTML is wrapped below. This includes a
                    // missing or null class name, a class that cannot be loaded, one without an
                    // accessible no-argument constructor, and one that is not a UserModule.
                    moduleClass = Class.forName(dbRes[0][0]);
                    moduleClassObj = (UserModule)moduleClass.newInstance();
                    
                    // The module receives "per_form" as its first argument and the complete
                    // parameter map, reserved entries included.
                    screenHTML = moduleClassObj.getParamFormHTML("per_form",params);   
                    
                }catch(final Exception e)
                {
                    // The caught exception is passed as the only argument of the localized error
                    // message.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_ERROR_IN_DISPLAYING, new Object[]{e}));
                }
                
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(screenHTML, tjpGetScreenHTML);
                }
                return screenHTML;
            }
            catch(final Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetScreenHTML);
                }
                throw e;
            } 
         
        }
        catch(final Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    
    private static final JoinPoint.StaticPart tjpGetInstanceClassName;
    
    
    private static final JoinPoint.StaticPart tjpGetScreenHTML;
    
    
    /**
     * The cast to the type variable T is unchecked, so Java lets any Throwable, checked or not, be
     * thrown without declaring it. The RuntimeException return type lets callers write throw
     * rethrow(...) as a statement, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
