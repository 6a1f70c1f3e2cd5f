/*
 * Stand-in for a directory entry of the FTP client library, which no registry serves: the name and
 * size of a local or remote file, and for remote files the raw line of the server's listing.
 */
package com.ibm.network.ftp;

public class FileInfo {

    private final String name;
    private final String size;
    private final String reply;

    public FileInfo(String name, long size, String reply) {
        this.name = name;
        this.size = String.valueOf(size);
        this.reply = reply;
    }

    public String getName() {
        return name;
    }

    /** The size in bytes, as a decimal string. */
    public String getSize() {
        return size;
    }

    /** The raw listing line this entry came from. */
    public String getReply() {
        return reply;
    }
}
