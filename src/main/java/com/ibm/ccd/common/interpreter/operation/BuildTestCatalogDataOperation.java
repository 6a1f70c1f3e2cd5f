package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.element.interfaces.ISpec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class is used to take a file specification and allows someone to generate a number of rows of
 *      test data.
 * 
 */
public class BuildTestCatalogDataOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** CVS Header */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BuildTestCatalogDataOperation.java#1 $";

    /** CVS Tag name */
    private static final String cvsTagName = "$Name$";

    private static Logger logger = Logger
            .getLogger(BuildTestCatalogDataOperation.class
                    .getName());

    protected IOperation m_iopFileSpecObj; // the file spec to write out.
    protected IOperation m_iopDocStorePath; // the doc store path

    protected IOperation m_iopNbRows; // the number of rows specifier

    protected IOperation m_iopFirstSKU; // the first SKU to use.

    /**
     * This pattern gives the same layout as Date.toString().
     */
    private static SimpleDateFormat JavaToString = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");

    /**
     * no argument constructor
     */
    public BuildTestCatalogDataOperation() {
        m_iopFileSpecObj = null;
        m_iopDocStorePath = null;
        m_iopNbRows = null;
        m_iopFirstSKU = null;
    }

    /**
     * Evaluate the operands and carry out the file generation
     * 
     * No precondition Input: hmContext Output: null
     * 
     * @param hmContext
     * @return Object - always null
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ISpec fileSpecObj = (ISpec) m_iopFileSpecObj.invoke(hmContext);
        String sDocStorePath = (String) m_iopDocStorePath.invoke(hmContext);
        // The row count operand must yield a non-null Integer; a null throws NullPointerException
        // on unboxing.
        int nNbRows = ((Integer) m_iopNbRows.invoke(hmContext)).intValue();
        // The first SKU operand is optional. Without it numbering starts at 0, matching the ", 0"
        // that getJava emits.
        int iFirstSKU = (m_iopFirstSKU == null) ? 0 : ((Integer) m_iopFirstSKU.invoke(hmContext)).intValue();
        
        return execute(hmContext, fileSpecObj, sDocStorePath, nNbRows, iFirstSKU);
    }

    /**
     * Initialize method to set up the object.
     * 
     * @param al
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        // collect the file spec.
        m_iopFileSpecObj = (IOperation) al.get(0);

        // collect the doc store path
        m_iopDocStorePath = (IOperation) al.get(1);

        // collect the number of rows - Integer.
        m_iopNbRows = (IOperation) al.get(2);

        // if the first sku is specified then it is the 4th operand.
        if (al.size() == 4) { // We have a start SKU value.
            // The start SKU is read only when there are exactly four operands; otherwise it stays
            // null.
            m_iopFirstSKU = (IOperation) al.get(3);
        }
    }
    
    /**
     * Adds the element interfaces package to the imports.
     */
    @Override
    public HashSet getImports() {
        HashSet imports = super.getImports();
        // Generated code casts to ISpec, so its package must be imported.
        imports.add("com.ibm.ccd.element.interfaces.*");
        
        return imports;
    }

    /**
     * Generates the Java call for this operation.
     */
    @Override
    public String getJava() {
        StringBuffer sb = new StringBuffer();
        
        // The generated call passes arguments in the same order and with the same defaults as
        // _invoke, so interpreted and compiled scripts behave alike.
        sb.append("BuildTestCatalogDataOperation.execute(hmContext");
        sb.append(", (ISpec) " + m_iopFileSpecObj.getJava());
        sb.append(", (String)" + m_iopDocStorePath.getJava());
        sb.append(", ((Integer) " + m_iopNbRows.getJava() + ").intValue()");
        
        if (m_iopFirstSKU != null) {
            sb.append(", ((Integer) " + m_iopFirstSKU.getJava() + ").intValue()");
        } else {
            sb.append(", 0"); // default if not provided
        }
        
        sb.append(")");
        
        return sb.toString();
    }
    
    /**
     * this does the actual execution of the code.
     * 
     * No precondition Input: ISpec object Output: null
     * 
     * @param fileSpec -
     *            the file spec to output.
     * @return Object - always null.
     * @throws AustinException -
     *             on error
     */
    public static Object execute(HashMap hmContext, ISpec fileSpec, String sDocStorePath, int nNbRows, int iFirstSKU) {
        // we need this line incase the called through script
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        
        // only start transaction if not already in one.
        boolean bTransactionOwnedHere = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction() ? false : true;
        String txToken = null;        
        
        // may not be in a DB transaction!
        if (bTransactionOwnedHere) {
            txToken = ThreadResource.getResourceForCurrentThread().getDBContext()
            .useTransaction("BuildTestCatalogDataOperation.execute");
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Script::run::buildTestCatalogData");
        // create a temp file to write the data to and upload it to the docStorePath....
        TmpFileWriter out = null;

        try {
            out = new TmpFileWriter(Const.CHARSET_VALUE);

            ArrayList alPaths = fileSpec.getOrderedAttributePathList();

            // write nNbRows rows, one comma terminated column per attribute path of the spec.
            for (int sku = iFirstSKU; sku < nNbRows + iFirstSKU; sku++) {
                for (int i = 0; i < alPaths.size(); i++) {
                    String sPath = (String) alPaths.get(i);

                    // the first one is the unique identifier although it would be best to handle that something else....
                    if (i == 0) {
                        out.write(sku + "");
                    } else {
                        // add the appropriate random data for the data type....
                        if (BasicTypeEnum.CATEGORY_ENUM == fileSpec.getINode(sPath).getBasicType()) {
                            out.write(generateCategoryName());
                        } else if (BasicTypeEnum.NUMBER_ENUM == fileSpec.getINode(sPath).getBasicType()) {
                            out.write(generateRandomNumber());
                        } else if (BasicTypeEnum.STRING_ENUM == fileSpec.getINode(sPath).getBasicType()) {
                            out.write(generateRandomString(fileSpec.getINode(sPath).getMaxLength()));
                        } else if (BasicTypeEnum.DATE_ENUM == fileSpec.getINode(sPath).getBasicType()) {
                            out.write(generateRandomDate());
                        } else {
                            // Types not handled above still get an empty column, so every row has
                            // one column per attribute path.
                            out.write("");
                        }
                    }

                    // Every column, including the last, is followed by a comma, so each row ends
                    // with a trailing comma.
                    out.write(",");
                }

                out.write("\n");
            }

            out.flush();
            // The document is created before the temp file is uploaded into it, and both happen
            // before the commit.
            ctx.getDocStoreMgr().create(sDocStorePath, false);
            ctx.getDocStoreMgr().upload(out.getPath(), sDocStorePath);

            // commit the transaction....
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            }
        } catch (Exception e) {
            // Roll back only a transaction started here; an enclosing transaction is left for its
            // owner to resolve.
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            }
            e.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new AustinException(e);
        } finally {
            // cleanup the connection...
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }            
            
            // The temp file is closed and deleted on success and on failure; errors here are
            // swallowed so they never replace the exception thrown from the catch block.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                }
                try {
                    out.delete();
                } catch (Exception ignore) {
                }
            }
        }
        // This is reached only on success; after an exception the perf log's begin has no matching
        // end.
        ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::buildTestCatalogData");

        return null;
    }

    /**
     * Generate a random category name
     * 
     * @return String
     */
    static String generateCategoryName() {
        StringBuffer sbRet = new StringBuffer();
        // four path levels, each built from four consecutive letters
        for (int i = 0; i < 4; i++) {
            // r is 0 to 9, so the letters run from 'a' up to 'm'. For example r = 2 gives
            // "cdefcfed". Each level is 8 letters, so the name is always 35 characters with the
            // slashes.
            int r = (int) (Math.random() * 10);
            char c1 = (char) ('a' + r);
            char c2 = (char) ('a' + (r + 1));
            char c3 = (char) ('a' + (r + 2));
            char c4 = (char) ('a' + (r + 3));

            sbRet.append((i > 0) ? "/" : "");
            sbRet.append("" + c1 + c2 + c3 + c4 + c1 + c4 + c3 + c2);
        } 
        
        return sbRet.toString();
    } 

    /**
     * Generate a random string shorter than the specified length
     * 
     * No precondition Input: length Output: random lower case string.
     * 
     * @return String
     * @param length
     */
    static String generateRandomString(int length) {
        // cl is 0 to length - 1, so the result is always shorter than length; length 5 gives 0 to
        // 4 letters, and length 0 or less gives an empty string.
        int cl = (int) (Math.random() * length);

        StringBuffer sbRet = new StringBuffer();
        for (int i = 0; i < cl; i++) {
            char cc = (char) ('a' + (int) (Math.random() * 26));
            sbRet.append(cc);
        }

        return sbRet.toString();
    }

    /**
     * Generate a random number between 0 and 9999
     * 
     * @return String
     */
    static String generateRandomNumber() {
        // Math.random() is below 1, so the value is 0 to 9999.
        return "" + (int) (Math.random() * 10000);
    }

    /**
     * Generate a random date within the first 1000000 milliseconds of the epoch, formatted in upper case.
     * 
     * @return String
     */
    static String generateRandomDate() {
        Date d = new Date();
        long nLowDate = 0;
        long nHighDate = 1000000;

        // This is at most 1000000 ms, about 16.7 minutes after the epoch. It is formatted in the
        // JVM default time zone, so zones west of UTC show a 1969 date.
        long nDate = (long) (nLowDate + ((nHighDate - nLowDate) * Math.random()));
        d.setTime(nDate);

        return "" + JavaToString.format(d).toUpperCase();
    }
}
