/*
 * Stand-in for the FTP protocol class of the FTP client library, which no registry serves. The
 * remote side is handed on to Apache commons-net's FTPClient; the local side is a working
 * directory on this machine. Calls return the server's reply code (for example 250 for a changed
 * directory, 226 for a finished transfer, 530 for a refused login, 550 for a missing file or
 * directory); -1 means no reply came back (not connected, or the connection failed). Local
 * operations answer with the same codes: 250 on success, 550 when the file or directory is
 * missing.
 */
package com.ibm.network.ftp.protocol;

import com.ibm.network.ftp.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;

public class FTPProtocol {

    private static final int OK = 250;
    private static final int NOT_FOUND = 550;

    private final FTPClient client = new FTPClient();
    private File localDir = new File(System.getProperty("user.dir"));
    private Vector localFileList = new Vector();
    private Vector remoteFileList = new Vector();

    public FTPProtocol() {
        FTPClientConfig config = new FTPClientConfig();
        // keep listing lines the parser does not understand, so getReply() still has them
        config.setUnparseableEntries(true);
        client.configure(config);
    }

    public int connect(String host, String port) {
        try {
            client.connect(host, Integer.parseInt(port.trim()));
            return client.getReplyCode();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    public int login(String user, String password) {
        if (!client.isConnected()) {
            return -1;
        }
        try {
            if (client.login(user, password)) {
                client.enterLocalPassiveMode();
            }
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        }
    }

    /** "ASCII" selects ASCII transfers; anything else binary. */
    public int setType(String type) {
        if (!client.isConnected()) {
            return -1;
        }
        try {
            client.setFileType("ASCII".equalsIgnoreCase(type) ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public int changeDir(String dir, boolean remote) {
        if (!remote) {
            File target = new File(dir);
            if (!target.isAbsolute()) {
                target = new File(localDir, dir);
            }
            if (!target.isDirectory()) {
                return NOT_FOUND;
            }
            localDir = target.getAbsoluteFile();
            return OK;
        }
        if (!client.isConnected()) {
            return -1;
        }
        try {
            client.changeWorkingDirectory(dir);
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public String getLocalDir() {
        return localDir.getPath();
    }

    /** The remote working directory, or "" when the server does not tell it. */
    public String getRemoteDir() {
        try {
            String dir = client.isConnected() ? client.printWorkingDirectory() : null;
            return dir == null ? "" : dir;
        } catch (IOException e) {
            return "";
        }
    }

    /** Lists the remote or local working directory into getRemoteFileList or getLocalFileList. */
    public int fileList(boolean remote) {
        Vector list = new Vector();
        int result = OK;
        if (remote) {
            remoteFileList = list;
            if (!client.isConnected()) {
                return -1;
            }
            try {
                FTPFile[] files = client.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i] != null) {
                        list.add(new FileInfo(files[i].getName(), files[i].getSize(), files[i].getRawListing()));
                    }
                }
                result = client.getReplyCode();
            } catch (IOException e) {
                result = -1;
            }
        } else {
            localFileList = list;
            File[] files = localDir.listFiles();
            if (files == null) {
                return NOT_FOUND;
            }
            for (int i = 0; i < files.length; i++) {
                list.add(new FileInfo(files[i].getName(), files[i].length(), files[i].getName()));
            }
        }
        return result;
    }

    public Vector getLocalFileList() {
        return localFileList;
    }

    public Vector getRemoteFileList() {
        return remoteFileList;
    }

    /** Fetches the remote file into the local working directory under the same name. */
    public int getFile(String name) {
        if (!client.isConnected()) {
            return -1;
        }
        File local = new File(localDir, name);
        boolean done = false;
        try {
            try (OutputStream out = new FileOutputStream(local)) {
                done = client.retrieveFile(name, out);
            }
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        } finally {
            if (!done) {
                local.delete();
            }
        }
    }

    /** Sends the file of this name from the local working directory to the remote one. */
    public int putFile(String name) {
        if (!client.isConnected()) {
            return -1;
        }
        File local = new File(localDir, name);
        if (!local.isFile()) {
            return NOT_FOUND;
        }
        try (InputStream in = new FileInputStream(local)) {
            client.storeFile(name, in);
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public int deleteFile(String name, boolean remote) {
        if (!remote) {
            return new File(localDir, name).delete() ? OK : NOT_FOUND;
        }
        if (!client.isConnected()) {
            return -1;
        }
        try {
            client.deleteFile(name);
            return client.getReplyCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public void disconnect() {
        try {
            if (client.isConnected()) {
                client.logout();
            }
        } catch (IOException e) {
            // the connection is closed below either way
        } finally {
            try {
                client.disconnect();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
