package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.network.ftp.FileInfo;
import com.ibm.network.ftp.protocol.FTPProtocol;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the FTPBean which will be called to transfer files between a remote
 * FTP server and the docstore.
 */
public class FTPBean {

    //==============================================================================
    //  Constants
    //==============================================================================

    /**
     * Copyright statement
     */
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //==============================================================================
    //  Static Variables
    //==============================================================================

    /**
     * The cvsHeader for storing this file into the CVS
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/FTPBean.java#1 $";

    /**
     * The cvsTagName for storing this file into the CVS
     */
    private static final String cvsTagName = "$Name$";

    /**
     * The logger good for the entire classloader.
     */
    private static Logger logger = Logger.getLogger(FTPBean.class.getName());;

    //==============================================================================
    //  Static Variables - These must be used carefully. They *should* represent Const values (final) NOT dynamic content
    //==============================================================================
    
    /**
     * A file extension used to detect AS/400 source files on the remote location
     */
    private static final String DATA_FILE_EXT = StringUtils.checkString(Configuration
            .getValue("data_file_ext"), ".FILE"); // Obtains the data file extension from config;
    // falls back to .FILE

    /**
     * The timeout value from the Austin Configuration package
     */
    private static final String TIMEOUT_INTERVAL = StringUtils.checkString(Configuration
            .getValue("ftp_timeout"), "60");

    //==============================================================================
    //  Variables
    //==============================================================================

    /**
     * File upload/download status message
     */
    private String message;

    /**
     * Directory list
     */
    private Vector dirList;

    /**
     * File information
     */
    private FileInfo file;

    /**
     * Filename
     */
    private String filename;

    /**
     * The effective company id to use
     */
    private int eff_comp_id;

    /**
     * Address of the server to connect to.
     */
    private String address;

    /**
     * The port on the address to connect to.
     */
    private String port;

    /**
     * The actual FTPProtocol.
     */
    private FTPProtocol ftp;

    /**
     * size of the file on the remote system.
     */
    private long remoteFileSize;

    //==============================================================================
    //  Static Variables and Constants that require dynamic values
    //==============================================================================

    /**
     * Remote File.
     */
    private static final boolean bREMOTE = true;

    /**
     * Local File.
     */
    private static final boolean bLOCAL = false;

    /**
     * Download ok constant, used for FTP downloads
     */
    private static final int iDOWNLOAD_OK = 226;

    /**
     * The tmp directory
     */
    private static final String sLOCAL_TMP_DIR = Configuration.getValue("tmp_dir");

    /**
     * Remote message delivery option
     */
    private static boolean m_bRemoteMessageDelivery = Configuration
            .isOptionOn("remote_message_delivery");

    /**
     * Transfer status messages
     */
    private static final String sFTPServerNotConnected = "Failed to Connect to the Server. Please check if the server is running at the specified server:port and try again";
    private static final String sFTPInvalidUserNameOrPasswd = "Login Failed. Please Check the User Id and Password";
    private static final String sFTPRemoteFileNotFound = "No such file found in Remote File System";
    private static final String sFTPLocalDirNotFound = "No such Dir found on the Local File System";
    private static final String sFTPRemoteDirNotFound = "No such Dir found on the Remote File System";
    private static final String sFTPUnreachable = "Server can't be reached. Either the server is down or the network is unreachable";
    private static final String sFTPDocStoreUpload = "Unable to Upload to the docstore";

    //==============================================================================
    //  Constructors
    //==============================================================================

    public FTPBean(int eff_comp_id, String address, String port) {
        ftp = new FTPProtocol();
        remoteFileSize = 0;
        message = "";
        this.eff_comp_id = eff_comp_id;
        this.address = address;
        this.port = port;
    }

    //==============================================================================
    //  Functions
    //==============================================================================

    /**
     * Returns the percentage of the current file that has been downloaded/uploaded
     * 
     * @return 100, if file complete; 0, if file doesn't exist; val otherwise
     */
    public int getPercentCompleted() {
        int retval = 0;

        // remoteFileSize stays 0 until a getFile or putFile call has matched the file in a
        // listing, so before then this returns 0 without touching the connection and without
        // reading filename, which is still null.
        if (remoteFileSize != 0) {
            try {
                ftp.changeDir(FileUtils.getDirOffSupplierBase(eff_comp_id,
                        DirectoriesEnum.AGGREGATED_DIR_ENUM.str), false);
            } catch (AustinException ae) {
                logger.warn(MessageUtils
                        .getWarnMessage(
                                ResourceList.COMMON_WARN_UNABLE_TO_CHANGE_TO_COMPANY_DIRECTORY,
                                new Object[] { new Integer(eff_comp_id) }));
            }
            // The listing is requested for the local side (false) and read from getLocalFileList,
            // so progress is measured by the size of the partial copy already written locally.
            ftp.fileList(false);
            dirList = ftp.getLocalFileList();

            // Only the first entry whose name equals filename counts; when nothing matches, retval
            // stays 0.
            int i = 0;
            while (i < dirList.size()) {
                file = (FileInfo) dirList.get(i);
                if (filename.equals(file.getName())) {
                    // Integer arithmetic would truncate before scaling, so the float division runs
                    // first: a local size of 512 against a remoteFileSize of 2048 gives 0.25,
                    // times 100 is 25. The local copy can exceed the recorded remote size, giving
                    // a value above 100.
                    retval = (int) ((Float.parseFloat(file.getSize()) / remoteFileSize) * 100);
                    break;
                }
                i++;
            }
        }
        return retval;
    }

    /**
     * Tries to Connect to the p_address with given username/passwd combo. After
     * successful login goes to the sRemoteDir. if (type).equals("ASCII") then
     * .TXT files are downloaded in ASCII Format else in Binary Format.
     * 
     * @param username :
     *            The username for login authentication
     * @param password :
     *            The password for login authentication
     * @param type :
     *            "ASCII" or "BINARY" file transfer type
     * @param sRemoteDir :
     *            The remote directory which needs to be changed after login
     * @param sRemoteFileName :
     *            The name of the file to be fetched from the server
     * @param sDocStoreFileName :
     *            The preferred name for the file on DocStore
     * @return boolean : returns true if file download was successful else
     *         returns false.
     */
    public boolean getFile(String username, String password, String type, String sRemoteDir,
            String sRemoteFileName, String sDocStoreFileName) {
        return getFile(username, password, type, sRemoteDir, sRemoteFileName, sDocStoreFileName,
                false);
    }

    /**
     * Tries to Connect to the p_address with given username/passwd combo. After
     * successful login goes to the sRemoteDir. if (type).equals("ASCII") then
     * .TXT files are downloaded in ASCII Format else in Binary Format.
     * 
     * @param username :
     *            The username for login authentication
     * @param password :
     *            The password for login authentication
     * @param type :
     *            "ASCII" or "BINARY" file transfer type
     * @param sRemoteDir :
     *            The remote directory which needs to be changed after login
     * @param sRemoteFileName :
     *            The name of the file to be fetched from the server
     * @param sDocStoreFileName :
     *            The preferred name for the file on DocStore
     * @param bLogMessages :
     *            print the transfer log to standard error
     * @return ArrayList : 0 -> Boolean success flag, 1 -> reason for success or
     *         failure, 2 -> Integer status code.
     */
    public ArrayList getFile(String username, String password, String type, String sRemoteDir,
            String sRemoteFileName, String sDocStoreFileName, boolean bDeleteRemoteFile,
            boolean bLogMessages, boolean bDetailedTransferStatus) {
        // This variant closes the connection before returning and ignores bDeleteRemoteFile and
        // bDetailedTransferStatus; it checks the reply code of each step and stops at the first
        // failure.
        ArrayList alStatus = new ArrayList();
        this.filename = sRemoteFileName;

        // Hack for AS/400: if the remote file name ends with the data file extension
        // it is an AS/400 transfer
        if (sRemoteFileName.endsWith(DATA_FILE_EXT)) {
            System.out
                    .println(" File Name ends with .FILE. This file extension is used only for AS/400 transfers");
        } else {
            System.out.println(" File Name does not end with .FILE.");
        }
        // A null or "." directory becomes empty. The other getFile and putFile skip the remote
        // change for an empty string inside changeDir, but this method passes it straight to
        // ftp.changeDir.
        if (sRemoteDir == null || sRemoteDir.equals(".")) {
            sRemoteDir = "";
        }

        int result;
        // The parsed value is discarded, so this only throws NumberFormatException when the
        // ftp_timeout setting is not a number; no timeout is applied to the connection here.
        Integer.parseInt(TIMEOUT_INTERVAL);

        StringBuffer sLog = new StringBuffer("----Started FTP Transfer in " + address + " -----\n");
        result = ftp.connect(address, port);
        sLog.append("1. Trying to connect ...");
        if (result == -1) {
            alStatus.add(Boolean.FALSE);
            alStatus.add(sFTPServerNotConnected);
            alStatus.add(new Integer(-1));
            sLog.append("Failed.\n");
            sLog.append(sFTPServerNotConnected);
            sLog.append("------------Completed--------------\n");
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            return alStatus;
        }
        sLog.append("Done\n");
        result = ftp.login(username, password);
        sLog.append("2. Trying to Login as ").append(username).append(" ...");
        if (result == 530) {
            alStatus.add(Boolean.FALSE);
            alStatus.add(sFTPInvalidUserNameOrPasswd);
            alStatus.add(new Integer(530));
            sLog.append("Failed.\n");
            sLog.append(sFTPInvalidUserNameOrPasswd).append("\n");
            sLog.append("------------Completed--------------\n");
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            ftp.disconnect();
            return alStatus;
        }
        sLog.append("Done\n");
        ftp.setType(type);
        sLog.append("3. Changing Local Directory...");
        // The local working directory must be the tmp directory before the fetch, because the
        // upload below reads the file from sLOCAL_TMP_DIR + filename.
        result = ftp.changeDir(sLOCAL_TMP_DIR, bLOCAL);
        if (result == 550) {
            alStatus.add(Boolean.FALSE);
            alStatus.add(sFTPLocalDirNotFound + " : " + sLOCAL_TMP_DIR);
            // The local and remote directory failures both report status 530, the same code as a
            // failed login, so callers cannot tell these three cases apart by code alone.
            alStatus.add(new Integer(530));
            sLog.append("Failed.\n");
            sLog.append(sFTPLocalDirNotFound + " : " + sLOCAL_TMP_DIR).append("\n");
            sLog.append("------------Completed--------------\n");
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            ftp.disconnect();
            return alStatus;
        }
        sLog.append("Done\n");
        sLog.append("4. Changing Remote Directory...");
        result = ftp.changeDir(sRemoteDir, bREMOTE);
        if (result == 550) {
            alStatus.add(Boolean.FALSE);
            alStatus.add(sFTPRemoteDirNotFound + " : " + sRemoteDir);
            alStatus.add(new Integer(530));
            sLog.append("Failed.\n");
            sLog.append(sFTPRemoteDirNotFound + " : " + sRemoteDir).append("\n");
            sLog.append("------------Completed--------------\n");
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            ftp.disconnect();
            return alStatus;
        }
        sLog.append("Done\n");
        sLog.append("5. Fetchig file...");
        result = ftp.getFile(filename);
        // -1 means no reply came back and 550 means the file was not found; any other code counts
        // as a fetch success and goes on to the upload.
        if (result == 550 || result == -1) {
            alStatus.add(Boolean.FALSE);
            if (result == -1) {
                alStatus.add(sFTPUnreachable);
                alStatus.add(new Integer(-1));
                sLog.append("Failed.\n");
                sLog.append(sFTPUnreachable).append("\n");
                sLog.append("------------Completed--------------\n");
            } else {
                alStatus.add(sFTPRemoteFileNotFound + " : " + filename);
                alStatus.add(new Integer(550));
                sLog.append("Failed.\n");
                sLog.append(sFTPRemoteFileNotFound + " : " + filename).append("\n");
                sLog.append("------------Completed--------------\n");
            }
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            ftp.disconnect();
            return alStatus;
        }
        sLog.append("Done\n");
        sLog.append("6. Uploading to Docstore...");

        try {
            // The path is built by plain concatenation, so the configured tmp_dir must end with a
            // separator or the upload will look for the wrong file.
            String sTmpFileName = sLOCAL_TMP_DIR + filename;
            AustinContext.getCurrentContext().getDocStoreMgr().upload(
                    sTmpFileName, sDocStoreFileName);
            sLog.append("Done\n");
        } catch (Exception ee) {
            alStatus.add(Boolean.FALSE);
            // Status code 999 marks a docstore failure, and 1 marks success; the -1, 530 and 550
            // codes above mirror the FTP replies.
            alStatus.add("Unable to upload to the Docstore");
            alStatus.add(new Integer(999));
            sLog.append("Failed.\n");
            sLog.append("Unable to upload to the DocStore.\n");
            sLog.append("------------Completed--------------\n");
            if (bLogMessages) {
                System.err.println(sLog.toString());
            }
            // This prints the log a second time when bLogMessages is set, and prints it even when
            // logging was not asked for.
            System.err.println(sLog.toString());
            ftp.disconnect();
            return alStatus;
        }
        sLog.append("------------Completed--------------\n");
        if (bLogMessages) {
            System.err.println(sLog.toString());
        }

        // On success the list is [TRUE, message, 1]; every early return above fills the same three
        // slots with FALSE, a reason and a code.
        alStatus.add(Boolean.TRUE);
        alStatus.add("The file " + filename + " was successfully uploaded to docstore ");
        alStatus.add(new Integer(1));
        ftp.disconnect();
        return alStatus;
    }

    /**
     * Tries to Connect to the p_address with given username/passwd combo. After
     * successful login goes to the sRemoteDir. if (type).equals("ASCII") then
     * .TXT files are downloaded in ASCII Format else in Binary Format.
     * 
     * @param username :
     *            The username for login authentication
     * @param password :
     *            The password for login authentication
     * @param type :
     *            "ASCII" or "BINARY" file transfer type
     * @param sRemoteDir :
     *            The remote directory which needs to be changed after login
     * @param sRemoteFileName :
     *            The name of the file to be fetched from the server
     * @param sDocStoreFileName :
     *            The preferred name for the file on DocStore
     * @param bDeleteRemoteFile :
     *            delete file from the remote location after download to docstore
     *            complete?
     * @return boolean : returns true if file download was successful else
     *         returns false.
     */
    public boolean getFile(String username, String password, String type, String sRemoteDir,
            String sRemoteFileName, String sDocStoreFileName, boolean bDeleteRemoteFile) {
        // This variant reports failure reasons by appending to message rather than returning them.
        // message is never cleared, so text from earlier calls on the same bean stays in front.
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean statusOk = false;

        this.filename = sRemoteFileName;

        boolean isAS400File = false;
        // Hack for AS/400: if the remote file name ends with the data
        // file extension it is an AS/400 transfer
        if (sRemoteFileName.endsWith(DATA_FILE_EXT)) {
            System.out
                    .println(" File Name ends with .FILE. This file extension is used only for AS/400 transfers");
            isAS400File = true;
        } else {
            System.out.println(" File Name does not end with .FILE.");
        }

        if (sRemoteDir == null || sRemoteDir.equals(".")) {
            sRemoteDir = "";
        }

        Integer.parseInt(TIMEOUT_INTERVAL);

        ftp.connect(address, port);

        ftp.login(username, password);

        // Only the remote result is kept because the next line overwrites this one, and the flag
        // is reset again before the search, so a failed directory change does not stop the
        // transfer here; its text is only added to message.
        statusOk = changeDir(sLOCAL_TMP_DIR, bLOCAL);

        statusOk = changeDir(sRemoteDir, bREMOTE);

        ftp.setType(type);

        // set the boolean back to false before processing the list file for the
        // desired output file
        statusOk = false;
        String dirListString = "";
        ftp.fileList(bREMOTE);
        dirList = ftp.getRemoteFileList();

        for (int i = 0; i < dirList.size() && !statusOk; i++) {
            file = (FileInfo) dirList.get(i);
            // AS/400 listings do not fill FileInfo names reliably, so the raw reply line is split
            // on whitespace: token 5 is read as the size and token 9 as the name. A line with
            // fewer than 9 tokens never matches. A non-numeric token 5 throws
            // NumberFormatException out of the method, before disconnect runs.
            if (isAS400File) {
                // I don't know what type of file to request from the list command used
                // with AS/400
                // but I do know that I'll be given a line and my needed file name
                // will be the
                // 9th token of this line
                String tgFileReply = file.getReply();
                System.out.println(" Directory Listing line in process [ " + tgFileReply + "]");
                StringTokenizer stk = new StringTokenizer(tgFileReply);
                int tokenNumber = 0;
                long curSize = 0;
                String curFName = new String();
                String curToken = null;
                while (stk.hasMoreTokens()) {
                    ++tokenNumber;
                    curToken = stk.nextToken();
                    if (tokenNumber == 5) {
                        // This token should be the file's size, store it for later comparison
                        curSize = Long.parseLong(curToken);
                    }
                    if (tokenNumber == 9) {
                        // This token should be the file name
                        curFName = new String(curToken);
                        dirListString += " " + i + " " + curFName + "\n";
                        System.out.println(" File [ " + curFName + " ] "
                                + " added to directory listing");
                        // The comparison uses the raw token, so the name must match exactly,
                        // including case; the trim and upper-case below only affect the extension
                        // check.
                        if (this.filename.equals(curFName)) {
                            statusOk = true;
                            System.out.println("AS/400 hack found a match");
                            break;
                        }
                    }
                }
                // See if I have a copy of the file
                if (statusOk == true) {
                    // Remove any spaces before and after the file name
                    curFName = curFName.trim();
                    curFName = curFName.toUpperCase();
                    System.out.println(" File found in remote system");
                    // Hack 1 of 3: I have this one piece of the puzzle in this method so
                    // processing
                    // it here
                    if (curFName.endsWith(DATA_FILE_EXT)) {
                        ftp.setType("ASCII");
                        System.out.println(" AS/400 override. File transfer type set to ASCII");
                    }
                    // record the file size that we found
                    remoteFileSize = curSize;
                    System.out.println(" File size obtained [ " + remoteFileSize + " ]");
                    break;
                }
            } else {
                dirListString += " " + i + " " + file.getName() + "\n";
                System.out.println(" File [ " + file.getName() + " ] "
                        + " added to directory listing");

                if (this.filename.equals(file.getName())) {
                    statusOk = true;
                    remoteFileSize = Long.parseLong(file.getSize());
                    break;
                }
            }
        }
        // The failure message lists every name seen, one per line, as " index name", followed by
        // the entry count.
        if (!statusOk) {
            message += ctx
                    .getMessage(
                            ResourceList.CONNECTIVITY_INFO_UNABLE_TO_FIND_FILENAME,
                            new Object[] {
                                    this.filename, sRemoteDir });
            message += ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DIRECTORY_CONTAINED,
                    new Object[] {dirListString + "", String.valueOf(dirList.size())});
        }

        // If the file was found, get it.
        if (statusOk) {
            String sTmpFileName = sLOCAL_TMP_DIR + filename;
            try {
                ftp.getFile(filename);

                // Now find the same file, and compare its file size to the remote file
                // size
                // (In case of interruption during download). Set the flag to false for
                // checking the list file for this call as well
                statusOk = false;
                ftp.fileList(bLOCAL);
                dirList = ftp.getLocalFileList();

                for (int i = 0; i < dirList.size() && !statusOk; i++) {
                    file = (FileInfo) dirList.get(i);
                    if (this.filename.equals(file.getName())) {
                        // When sizes are compared as counted bytes, an ASCII transfer that changes
                        // line endings can make the local size differ from the remote size even
                        // for a complete file.
                        if (Long.parseLong(file.getSize()) == remoteFileSize) {
                            statusOk = true;

                        }
                    }
                }
                if (statusOk == false) {
                    message += ctx.getMessage(
                            ResourceList.CONNECTIVITY_INFO_FILE_NAME_COULDNOT_BE_RETRIEVED,
                            new Object[] { this.filename });
                } else {
                    ctx.getDocStoreMgr()
                            .upload(sTmpFileName, sDocStoreFileName);
                }
            } catch (Exception e) {
                statusOk = false;
                message += ctx.getMessage(
                        ResourceList.CONNECTIVITY_INFO_ERROR_COPYING_FILE,
                        new Object[] {
                                sDocStoreFileName });
            } finally {
                // The temporary copy is always deleted, on success, on size mismatch and on error,
                // so the docstore holds the only copy afterwards.
                File f = new File(sTmpFileName);
                f.delete();
            }
        }

        // The remote file is deleted only after a verified download and upload, so a failed
        // transfer never removes the source.
        if (statusOk) {
            // delete the file that was just loaded off the remote server
            if (bDeleteRemoteFile) {
                ftp.deleteFile(filename, bREMOTE);
            }
        }

        // The connection is closed on every path that reaches here, whether or not the file was
        // found.
        ftp.disconnect();

        return statusOk;
    }

    /**
     * Tries to Connect to the p_address with given username/passwd combo. After
     * successful login goes to the rDirectory and puts the file there.
     * 
     * @param username :
     *            The username for login authentication
     * @param password :
     *            The password for login authentication
     * @param type :
     *            "ASCII" or "BINARY" file transfer type
     * @param lDirectory :
     *            The local directory holding the file
     * @param rDirectory :
     *            The remote directory which needs to be changed after login
     * @param filename :
     *            The name of the file to be put onto the server
     * @return true if file was located at the local directory, and successfully
     *          put onto the server, false otherwise. Use the getMessage function
     *          to return files that couldn't be put etc.
     */
    public boolean putFile(String username, String password, String type, String lDirectory,
            String rDirectory, String filename) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean statusOk = true;
        
        // When remote_message_delivery is off, nothing is sent and the method still returns true
        // after only logging a warning, so callers see success.
        if (m_bRemoteMessageDelivery == false) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF, new Object[]{filename, address}));
        } else {

            this.filename = filename;

            boolean isAS400File = false;
            // Hack for AS/400: if the remote file name ends with the data file
            // extension which stands for the extension of a physical file member
            // it is an AS/400 transfer
            if (filename.endsWith(DATA_FILE_EXT)) {
                System.out
                        .println(" File Name ends with .FILE. This file extension is used only for AS/400 transfers");
                isAS400File = true;
            } else {
                System.out.println(" File Name does not end with .FILE.");
            }

            statusOk = true;

            if ((lDirectory == null)) {
                lDirectory = "";
            }
            if ((rDirectory == null) || (rDirectory.equals("."))) {
                rDirectory = "";
            }

            // Connect, read the timeout interval from the configuration file
            Integer.parseInt(TIMEOUT_INTERVAL);
            ftp.connect(address, port);

            // Login
            ftp.login(username, password);

            // CHECK: does local directory exist? If not, set message.
            statusOk = changeDir(lDirectory, bLOCAL);

            // CHECK: does remote directory exist? If not, set message.
            statusOk = changeDir(rDirectory, bREMOTE);

            // Set the transfer type before file transfer
            ftp.setType(type);

            // The local listing is checked before the upload so that a missing source file is
            // reported in message instead of surfacing as a transfer error.
            if (statusOk) {
                // CHECK: is file located locally? If not, set message.
                ftp.fileList(bLOCAL);
                dirList = ftp.getLocalFileList();

                int i = 0;
                boolean fileFoundLocally = false;

                // Loop until full directory list is acquired or name match is found
                while (i < dirList.size()) {
                    file = (FileInfo) dirList.get(i);
                    if (filename.equals(file.getName())) {
                        fileFoundLocally = true;
                        break;
                    }
                    i++;
                }

                // If unable to locate file on local directory, set message.
                if (!fileFoundLocally) {
                    message += ctx.getMessage(
                            ResourceList.CONNECTIVITY_INFO_FILE_NOT_FOUND_IN_LOCAL_MACHINE,
                            new Object[] {
                                    filename });
                    statusOk = false;
                }
            }

            if (statusOk) {
                // Success is not taken from the reply code; it is judged only by finding the name
                // in the remote listing that follows.
                ftp.putFile(filename);

                // Hack 2 of 3: here is where the file was saved on the destination server,
                // the last step is to set this file to the ASCII type when the transfer type
                // needs to change
                if (filename.endsWith(DATA_FILE_EXT)) {
                    ftp.setType("ASCII");
                    System.out.println(" AS/400 override. File transfer type set to ASCII");
                }

                // Check to see if we were successful at placing the file in the location
                String dirListString = "";
                ftp.fileList(bREMOTE);
                dirList = ftp.getRemoteFileList();

                boolean remoteFileFound = false;
                for (int i = 0; i < dirList.size() && !remoteFileFound; i++) {
                    file = (FileInfo) dirList.get(i);
                    // This uses the same token-5 size and token-9 name parsing as getFile, applied
                    // to the destination listing.
                    if (isAS400File) {
                        // I don't know what type of file to request from the list command used
                        // with AS/400
                        // but I do know that I'll be given a line and my needed file name
                        // will be the
                        // 9th token of this line
                        String tgFileReply = file.getReply();
                        System.out.println(" Directory Listing line in process [ " + tgFileReply + "]");
                        StringTokenizer stk = new StringTokenizer(tgFileReply);
                        int tokenNumber = 0;
                        long curSize = 0;
                        String curFName = new String();
                        String curToken = null;
                        while (stk.hasMoreTokens()) {
                            ++tokenNumber;
                            curToken = stk.nextToken();
                            if (tokenNumber == 5) {
                                // This token should be the file's size, store it for later
                                // comparison
                                curSize = Long.parseLong(curToken);
                            }
                            if (tokenNumber == 9) {
                                // This token should be the file name
                                curFName = new String(curToken);
                                dirListString += " " + i + " " + curFName + "\n";
                                System.out.println(" File [ " + curFName + " ] "
                                        + " added to directory listing");
                                if (this.filename.equals(curFName)) {
                                    remoteFileFound = true;
                                    break;
                                }
                            }
                        }
                        // See if I have a copy of the file
                        if (remoteFileFound) {
                            // record the file size that we found
                            remoteFileSize = curSize;
                        }
                    } else {
                        dirListString += " " + i + " " + file.getName() + "\n";
                        System.out.println(" File [ " + file.getName() + " ] "
                                + " added to directory listing");
                        if (filename.equals(file.getName())) {
                            remoteFileFound = true;
                            remoteFileSize = Long.parseLong(file.getSize());
                            break;
                        }
                    }
                }
                // If unable to locate file on remote machine, set message and statusOk flag
                if (!remoteFileFound) {
                    message += ctx
                            .getMessage(
                                    ResourceList.CONNECTIVITY_INFO_UNABLE_TO_FIND_FILENAME,
                                    new Object[] {
                                            filename, rDirectory });
                    message += ctx.getMessage(
                            ResourceList.CONNECTIVITY_INFO_DIRECTORY_CONTAINED,
                            new Object[] {
                                    dirListString + "", String.valueOf(dirList.size()) });
                    statusOk = false;
                }
            }

            ftp.disconnect();
        }
        return statusOk;
    }

    /**
     * Determines if the system looks like a windows system by checking for
     * essentially a drive letter followed by a colon ':'
     */
    private boolean isWindows(String rDir) {
        // The trimmed result is discarded, so leading spaces shift the drive letter and defeat the
        // check. A null argument throws NullPointerException.
        rDir.trim();
        boolean result = false;
        if (rDir.length() > 1) {
            // A path such as "C:/data" has ':' at index 1; Unix paths never do, so that position
            // alone decides the result.
            if (rDir.charAt(1) == ':') {
                result = true;
            }
        }
        return result;
    }

    /**
     * Gets the status message for the operation
     */
    public String getMessage() {
        return message;
    }

    /**
     * Attempts to change working directory of local or remote machine, according
     * to <code>bRemote</code>. Returns boolean denoting success or failure.
     * Possible values of <code>bRemote</code> are <code>bLOCAL</code> and
     * <code>bREMOTE</code>.
     */
    private boolean changeDir(String sExpectedDir, boolean bRemote) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean methodSucceeded = false;
        // Attempt changing directory if the currently specified directory != ""
        if (sExpectedDir != null && !sExpectedDir.equals("")) {
            // Attempt to change the directory. Retrieve the returned status code, then
            // retrieve the returned directory name. Heuristically, if the machine
            // appears to be Windows based, turn the backslashes of the returned
            // directory into forward slashes.
            int result = ftp.changeDir(sExpectedDir, bRemote);
            String sReturnedDir = null;
            if (bRemote) {
                sReturnedDir = ftp.getRemoteDir();
            } else {
                sReturnedDir = ftp.getLocalDir();
            }
            // Backslashes are converted and both paths are given a trailing '/' so that the two
            // directories appear in the same form in the error text.
            if (isWindows(sReturnedDir)) {
                sReturnedDir = sReturnedDir.replace('\\', '/');
            }
            // Append '/' to both directories unless it is already there.
            if (!(sReturnedDir.endsWith("/"))) {
                sReturnedDir += '/';
            }
            if (!(sExpectedDir.endsWith("/"))) {
                sExpectedDir += '/';
            }
            // Only reply 250 counts as success; 550 produces a local or remote specific message,
            // and any other code gets a generic message with the raw number.
            if (result == 250) {
                // Successfully changed directory
                methodSucceeded = true;
            } else if (result == 550) {
                // File not found
                if (bRemote) {
                    message += ctx
                            .getMessage(
                                    ResourceList.CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_REMOTE_DIRECTORY,
                                    new Object[] {
                                            sExpectedDir, sReturnedDir });
                } else {
                    message += ctx
                            .getMessage(ResourceList.CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_LOCAL_DIRECTORY,
                                    new Object[] {
                                            sExpectedDir, sReturnedDir });
                }
            } else {
                // Unrecognized status code.
                message += "Unrecognized return code from FTP change dir: " + result;
            }
        }
        return methodSucceeded;
    }

    /**
     * Downloads this document from the doc store into the distributor directory
     * and then sends it over FTP to sPath using putFile.
     */
    public boolean sendDoc(IDoc document, String sUserId, String sPassword, String sPath) {
        boolean statusOk = true;

        if (document.getPath() == null) {
            statusOk = false;
        } else {
            try {
                // The document is first saved under the shared distributor directory with its
                // plain file name, then putFile uploads it from that directory in BINARY. Two
                // documents with the same name overwrite each other there.
                String sPrefix = Const.TOP + "/public_html/created_files/distributor/";
                String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
                String sFullPathName = sPrefix + sRelativeFileName;
                AustinContext.getCurrentContext().getDocStoreMgr().download(document,
                        sFullPathName);

                boolean putFileStatus = putFile(sUserId, sPassword, "BINARY",
                        sPrefix, sPath, sRelativeFileName);
                if (!putFileStatus) {
                    // ftp is set in the constructor and never cleared, so this always reads the
                    // accumulated message.
                    String ftpMsg = this.ftp != null ? this.getMessage() : "";
                    logger.error(MessageUtils.getErrorMessage(
                            ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[] {
                                    address, ftpMsg }));
                }
                statusOk = putFileStatus;
            } catch (Exception e) {
                String ftpMsg = this.ftp != null ? this.getMessage() : "";
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[] {
                                address, ftpMsg }), e);
                statusOk = false;
            }
        }

        return statusOk;
    }

    /**
     * Main function for testing purposes.
     */
    public static void main(String[] argv) {
        // printUsage calls System.exit, so neither of these checks returns control to the code
        // below.
        if (argv.length < 1 || "--help".equals(argv[0])) {
            FTPBean.printUsage(0);
        }

        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        String sCompanyCode = StringUtils.checkString((String) hmParameters.get("code"), null);
        String sHostname = StringUtils.checkString((String) hmParameters.get("host"), null);
        // The port falls back to 21, so checking sPort for null can never fail.
        String sPort = StringUtils.checkString((String) hmParameters.get("port"), "21");
        String sUsername = (String) hmParameters.get("username");
        String sPassword = (String) hmParameters.get("password");
        String sRemoteDir = (String) hmParameters.get("remote_dir");
        String sRemoteFile = (String) hmParameters.get("remote_file");
        String sLocalFile = (String) hmParameters.get("local_file");

        if (sCompanyCode == null || sHostname == null || sPort == null || sUsername == null
                || sPassword == null || sRemoteDir == null || sRemoteFile == null
                || sLocalFile == null) {
            FTPBean.printUsage(0);
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        // Company id 1 is set first so that the company code can be resolved; the effective
        // company it selects is then passed to the bean.
        ctx.getSecurityContext().setCompanyId(1);

        try {
            // Set the company
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (!bSucc) {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            } else {
                FTPBean ftp = new FTPBean(ctx.getSecurityContext().getEffCmpId(), sHostname,
                        sPort);
                // The docstore upload runs inside a transaction that is committed only when
                // getFile returns true; otherwise the cleanUp below discards it.
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                boolean ret = ftp.getFile(sUsername, sPassword, "BINARY", sRemoteDir,
                        sRemoteFile, sLocalFile);
                if (!ret) {
                    System.err.println("--- Error sending file via ftp: reason <"
                            + ftp.getMessage() + ">");
                } else {
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            // The process exits with 0 even after an error, so the exit status does not show
            // failure.
            System.exit(0);
        }
    }

    /**
     * Prints usage
     */
    public static void printUsage(int nReturnCode) {
        System.out
                .println("Usage:\n-host=h [-port=p] -username=u -password=p -remote_dir=r -remote_file=r2 -local_file=l\n--help");
        System.exit(nReturnCode);
    }
}
