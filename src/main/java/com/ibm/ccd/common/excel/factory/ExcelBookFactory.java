package com.ibm.ccd.common.excel.factory;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;

/**
 * Abstract factory for creating <code>IExcelBook</code> instances.
 */
public abstract class ExcelBookFactory {

    /* =========================================== */
    /* Constants                                   */
    /* =========================================== */
    public static final String copyright =
    "Licensed Material - Property of IBM , 5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Logger
     */
    private static Logger logger =
        Logger.getLogger(ExcelBookFactory.class.getName());


    /**
     * Stores the instance for this factory.
     */
    private static ExcelBookFactory instance = null;

    /* Initialize the instance once per JVM lifetime */
    static {

        Class clazz = null;
        String factoryName = null;
        try {

            // The name is read when this class is initialized, so the field must be set before the
            // first use of ExcelBookFactory; later assignments to it have no effect on the
            // instance.
            factoryName = ExcelFactoryConstants.DEFAULT_FACTORY_CLASS_NAME;
            clazz = Class.forName(factoryName);
            // Reflective creation needs a public no-argument constructor on the named class, and
            // the cast fails if that class does not extend ExcelBookFactory; either failure is
            // caught below and leaves instance null.
            instance = (ExcelBookFactory) clazz.newInstance();

        } catch (Exception exception) {
            // Identifies the static initializer in the logged message, since there is no named
            // method to report.
            String methodName =
                "com.ibm.ccd.common.excel.factory.ExcelBookFactory." +
                "<clinit> got Exception.";
            ErrorMessage errorText =
                MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                    new Object[] {methodName});
            // The failure is only logged, not rethrown, so class loading still succeeds and the
            // missing factory shows up as a null from getInstance.
            logger.error(errorText, exception);
        }
    }

    /**
     * Default constructor.
     */
    public ExcelBookFactory() {
    }

    /**
     * Factory method for getting the instance of the ExcelBookFactory, as
     * controlled by the life time of this JVM.   The instance is statically
     * initialized to the implementation named by
     * <code>ExcelFactoryConstants.DEFAULT_FACTORY_CLASS_NAME</code>.
     *
     * @return The instance of this factory, or <code>null</code> if it
     *         could not be created.
     */
    public static ExcelBookFactory getInstance() {

        // Never throws and never retries: if the static initializer failed, this stays null for
        // the life of the class loader, so callers must check for null.
        return instance;
    }

    /**
     * Factory method for the creating a new IExcelBook.
     *
     * @return An instance of IExcelBook.
     */
    public abstract IExcelBook createIExcelBook();

    /**
     * Factory method for the creating an instance of <code>IExcelBook</code>.
     * The [obtained] <code>IExcelBook</code> will contain the data represented
     * in the <code>IDoc</code>.
     *
     * @param docIn represents the data tobe loaded into the
     *        <code>IExcelBook</code>.
     * @return An instance of <code>IExcelBook</code>.
     */
    public abstract IExcelBook createIExcelBook(IDoc docIn)
    throws AustinException;

    /**
     * Factory method for creating an instance of <code>IExcelBook</code> with
     * the contents of the <code>File</code> that is passed in to this method.
     *
     * @param fileIn represents the file that will be the source for creating
     *        the <code>IExcelBook</code> instance.
     * @return An instance of <code>IExcelBook</code>.
     */
    public abstract IExcelBook createIExcelBook(File fileIn)
    throws AustinException;

}
