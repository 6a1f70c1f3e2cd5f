/*
 * Recreates database sequences so they step by a new increment, and reports the increment
 * currently in use. main parses the command-line parameters, initializes a context for a company
 * and user, and checks that the batch size is a positive integer before handing it to
 * updateSequenceBatchSizes. That method reads the sequence-name list file and queries the rows to
 * change. It then drops and recreates each sequence under one transaction, starting it at its last
 * number. getSequenceBatchSize reads the increment of the first listed sequence that answers. Both
 * methods share the static SEQUENCE_BATCH_SIZE cache, which the update sets after commit.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.generate.schema.GenSchema;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Update Sequence Batch Size Utility.  This utility recreates the
 * database sequences so that they increment by a new sequence batch size.
 */
public class UpdateSequenceBatchSize {
    /**
     * Marker found in the last-number column when no last number is recorded; such a sequence is
     * asked for its next value instead.
     */
    final static int DB2_NO_VALUE = -999;

    public UpdateSequenceBatchSize() {
    }

    /**
     *  Update the sequences, If required.
     */
    public static void main(String[] args) throws IOException {
        
        // The returned context is not kept; the update later takes its database context from the
        // current thread's resource.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        getContext(hmParameters);
        
        // A missing, non-numeric or non-positive size prints usage and exits with status 1, so
        // updateSequenceBatchSizes only ever sees a value of at least 1; for example
        // -newbatchsize=0 parses but fails the check below.
        String sNewBatchSize = (String) hmParameters.get("newbatchsize");
        if(sNewBatchSize == null) {
            printUsage();
            System.exit(1);
        }
        
        int iNewBatchSize = 0;
        
        try {
            iNewBatchSize = Integer.parseInt(sNewBatchSize);
        } catch(NumberFormatException e) {
            printUsage();
            System.exit(1);
        }
        
        if(iNewBatchSize <= 0) {
            printUsage();
            System.exit(1);
        }
        
        updateSequenceBatchSizes(iNewBatchSize);

    }
    
	private static void printUsage() {
        System.out.println("Usage: update_sequence_batch_size [-username=user -companycode=company] -newbatchsize=new size");
    }

    /**
     * Update the sequence batch size by dropping and recreating each sequence
     * that does not yet use the new increment.
     * 
     * @param iNewBatchSize
     */
    public static synchronized void updateSequenceBatchSizes(int iNewBatchSize) {
        long lStartTime = System.currentTimeMillis();
        
        // This user, upper-cased, qualifies every sequence name in the nextval, drop and create
        // statements; an unset value gives an empty string.
        String dbUser = Configuration.getValue("db_userName", "");
        
        String sSequenceQuery = null;
        
        // An IOException from reading the list file is printed and the method returns before
        // touching the database.
        try {
            sSequenceQuery = getSequenceQuery(iNewBatchSize);
        } catch (IOException e) {
            System.out.println("e = "+e);
            e.printStackTrace();
            return;
        }
        
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        IQuery querySeqName = dbContext.newQuery(sSequenceQuery);
        // Each row is read as [sequence name, last number as text]; the second column goes through
        // Integer.parseInt, so it must hold an int.
        String[][] sequenceNamesLastNumbers = (String[][])querySeqName.execute(String2DProcessor.inst());

        // A null or empty result means nothing to change: only the elapsed time is printed and the
        // cached batch size stays as it was.
        if(sequenceNamesLastNumbers != null && sequenceNamesLastNumbers.length > 0) {
            // All drops and creates below are issued after useTransaction and committed together
            // once the loop has finished.
            dbContext.useTransaction();
            System.out.println("******Updating " + sequenceNamesLastNumbers.length + " sequences to batch size "+ String.valueOf(iNewBatchSize) + "*****");
            
            for(int ii = 0; ii < sequenceNamesLastNumbers.length; ++ii) {
                String[] sSequenceNameLastNumber = sequenceNamesLastNumbers[ii];
                String sSequenceName = sSequenceNameLastNumber[0];
                int iLastNumber = Integer.parseInt(sSequenceNameLastNumber[1]);
                // no last number known, ask the sequence for its next value
                if (iLastNumber == DB2_NO_VALUE)
                {
                	// The sequence is qualified by the upper-cased database user, as in the drop
                	// and create.
                	String sql = "select nextval for " + dbUser.toUpperCase() + "." + sSequenceName + " from dual";
                	IQuery querySeqNextValue = dbContext.newQuery(sql);
                	int[] seqNextVal = (int[])querySeqNextValue.execute(Int1DProcessor.inst());
                	// Any result other than exactly one value ends the method here, with no commit
                	// and no change to the cached size.
                	if (seqNextVal.length != 1)
                	{
                		System.out.println("Could not get current value of sequence " + sSequenceName);
                		return;
                	}
               		iLastNumber = seqNextVal[0];
                }
                
                System.out.println(sSequenceName+": "+iLastNumber);
                
                // The drop must precede the create so the same name can be reused; for example a
                // sequence whose last number is 5000, with size 200, is recreated as START WITH
                // 5000 INCREMENT BY 200 NOCACHE.
                String drop = "DROP SEQUENCE " + dbUser.toUpperCase() + "." + sSequenceName;
                
                System.out.println("drop = "+drop);
                dbContext.executeUpdate(drop, "Error droping sequence: "+drop);

                String create = "CREATE SEQUENCE " + dbUser.toUpperCase() + "." + sSequenceName + 
                                " START WITH " + iLastNumber + " INCREMENT BY " + iNewBatchSize + " NOCACHE";
                
                System.out.println("create = "+create);
                dbContext.executeUpdate(create, "Error creating sequence: "+create);
                
            
            }
            
            long lFinshTime = System.currentTimeMillis();
            System.out.println("Finshed updating sequence batch sizes. Elapsed time = "+(lFinshTime - lStartTime)+"ms.");
            
            dbContext.commit();
            // The cache is set only after commit, so later calls to getSequenceBatchSize return
            // the new size without querying.
            SEQUENCE_BATCH_SIZE = iNewBatchSize;
        } else {
            long lFinshTime = System.currentTimeMillis();
            System.out.println("Confirmed Sequence Batch Sizes Synchronized. Elapsed time = "+(lFinshTime - lStartTime)+"ms.");

        }
        
    }

    /**
     * The name list, database user and new size are all passed to DBConst, which builds the query
     * text whose rows drive the update loop.
     */
    static private String getSequenceQuery(int iNewBatchSize) throws IOException {
        String sSequenceNamesString = getSequenceNamesToUpdateBatchSize();
        String dbUser = Configuration.getValue("db_userName", "");
        String sSequenceListQueryByNameAndIncrement =  DBConst.getSequenceListQueryByNameAndIncrement(sSequenceNamesString, dbUser, iNewBatchSize);
        
        return sSequenceListQueryByNameAndIncrement;
    }

    
    /**
     * The list file is named by GenSchema.GEN_SEQUENCE_LIST_FILE_NAME and read in a single read
     * call into a 10000-character buffer. Filling the whole buffer throws RuntimeException. A
     * missing file throws FileNotFoundException from the reader constructor, before the try, so
     * there is nothing to close.
     */
    static public String getSequenceNamesToUpdateBatchSize() throws IOException {
        
        // get sequence names from file
        File FileSequenceList = new File(GenSchema.GEN_SEQUENCE_LIST_FILE_NAME);
        
        BufferedReader reader = null;
        
        reader = new BufferedReader(new FileReader(FileSequenceList));
        
        try {
            int adjSize = 10000;
            char[] ac = new char[adjSize];
            int readAmount = 0;
            readAmount = reader.read(ac);
            if(readAmount >= adjSize) {
                throw new RuntimeException("size of buffer for sequences is too small: "+adjSize);
            }
            return new String(ac, 0, readAmount);
        } finally {
            reader.close();
        }
    }

    /**
     * Missing parameters are passed to checkString with the defaults "trigo" and "Admin". If the
     * context cannot be created, the error is printed and the process exits with status 0.
     */
    static AustinContext getContext(Map hmParameters) {
        String sCompanyCode = StringUtils.checkString((String) hmParameters.get("companycode"), "trigo");
        String sUserName    = StringUtils.checkString((String) hmParameters.get("username"), "Admin");
        AustinContext context = null;
        try {
            context = AustinContext.getInitializedContext(sCompanyCode, sUserName);

        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("--- Unable to create context for company <" + sCompanyCode + ">" + " and user " + sUserName);
            System.exit(0);
        }
        return context;
    }

    /**
     * Cached increment, where 0 means not yet known; both updateSequenceBatchSizes and
     * getSequenceBatchSize write it.
     */
    private static int SEQUENCE_BATCH_SIZE = 0;

    private static Logger logger = Logger.getLogger(UpdateSequenceBatchSize.class.getName());
    
    /**
     * Retrieve the sequence batch size from the database.
     */
    public static int getSequenceBatchSize() {
    	// Once set, by a lookup, the fallback or an update, the cached value is returned without
    	// reading the file or database.
    	if (SEQUENCE_BATCH_SIZE != 0)
    	{
    		return SEQUENCE_BATCH_SIZE;
    	}
        String sSequenceNamesString;
        String sNextSequence = null;
        String sString = null;
        String dbUser = null;
        try {
            sSequenceNamesString = getSequenceNamesToUpdateBatchSize();
            
            // Each name is taken to have one wrapping character on each side, with entries
            // separated by a comma and one more character. For example, with 'A', 'B' the comma is
            // at index 3, so substring(1, 2) gives A and the remainder from index 5 is 'B'. A
            // single entry 'A' has only its first and last characters removed.
            if(sSequenceNamesString.indexOf(",") == -1) {
                sNextSequence = sSequenceNamesString.substring(1, (sSequenceNamesString.length()-1));
                sString = "";
            } else {
                sNextSequence = sSequenceNamesString.substring(1, sSequenceNamesString.indexOf(",")-1);
                sString = sSequenceNamesString.substring(sSequenceNamesString.indexOf(",")+2);
            }
            dbUser = Configuration.getValue("db_userName", "");
        } catch (IOException e) {
            // Any failure while reading or splitting the list falls back to a batch size of 200,
            // which is cached so the file is not read again.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[]{"200"}), e);
            SEQUENCE_BATCH_SIZE = 200;
            return SEQUENCE_BATCH_SIZE;
        } catch (Exception e) {
        	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[]{"200"}), e);
            SEQUENCE_BATCH_SIZE = 200;
            return SEQUENCE_BATCH_SIZE;
        }

        final String finalDbUser = dbUser;
        final String finalSString = sString;
        final String finalNextSequenceName = sNextSequence;
        
        // The lookup runs through runInNewDBContext, in a database context separate from the
        // caller's, and returns its result through the static field.
        DBContext.DBContextRunnable contextRunnableSequence = new DBContext.DBContextRunnable() {

            @Override
            public Object run(IDBContext dbContext) {
                String sSString = finalSString;
                String sNextSequence = finalNextSequenceName;
                
                // try each listed sequence in turn until one yields its increment
                while(SEQUENCE_BATCH_SIZE == 0) {
                    String sQuery = DBConst.getSequenceIncrementByName(sNextSequence, finalDbUser);
                    IQuery query = dbContext.newQuery(sQuery);
                    try {
                        int[] increment = (int[])query.execute(Int1DProcessor.inst());
                        SEQUENCE_BATCH_SIZE = increment[0];
                        logger.debug("Sequence batch size set to "+SEQUENCE_BATCH_SIZE);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        if(sSString.equals(""))
                        {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[]{"200"}), e);
                            SEQUENCE_BATCH_SIZE = 200;
                        } else {
                            if(sSString.indexOf(",") == -1) {
                                sNextSequence = sSString.substring(1, (sSString.length()-1));
                                sSString = "";
                            } else {
                                sNextSequence = sSString.substring(1, sSString.indexOf(",")-1);
                                sSString = sSString.substring(sSString.indexOf(",")+2);
                            }
                        }
                    } catch (Exception e) {
                        if(sSString.equals(""))
                        {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[]{"200"}), e);
                            SEQUENCE_BATCH_SIZE = 200;
                        } else {
                            if(sSString.indexOf(",") == -1) {
                                sNextSequence = sSString.substring(1, (sSString.length()-1));
                                sSString = "";
                            } else {
                                sNextSequence = sSString.substring(1, sSString.indexOf(",")-1);
                                sSString = sSString.substring(sSString.indexOf(",")+2);
                            }
                        }                            
                    }
                } 
                
                return null;
            }};

        DBContext.runInNewDBContext(contextRunnableSequence, "Update sequence batch sizess");

        // This is the value left by the runnable: the first increment read, or 200.
        return SEQUENCE_BATCH_SIZE;
    }

}
