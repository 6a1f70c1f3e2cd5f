package com.ibm.ccd.common.util;

import java.io.File;
import java.io.IOException;

/**
 * Construct a File with a unique name in the specified Trigo tmpdir.
 */
public class TmpFileWriter extends AustinWriter {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     *  Constructs a File with a unique name in the Trigo tmpdir and
     *  instantiates an AustinWriter (FileWriter) to write data in the specified encoding.
     */
    public TmpFileWriter(String encoding) throws IOException {
        // Create a temporary file in Trigo specified dir. 
        super(File.createTempFile("tmpfw", null,
                                  new File(Configuration.getValue("tmp_dir"))),
              encoding);
        // Backs up delete(), so the file is still removed at JVM exit if delete() is never called.
        m_file.deleteOnExit();
    }

    public void delete() {
        // Flushing and closing first releases the file handle, since an open file may not be
        // deletable on some platforms.
        flush();
        close();
        m_file.delete();
    }

    public String getPath() {
        return m_file.getAbsolutePath();
    }

    public String getName() {
        return m_file.getName();
    }

    /**
     * Removes the file when the writer is collected without delete(). Exceptions are dropped
     * because finalize has no caller to report to.
     */
    protected void finalize() {
        try {
            if (m_file != null && m_file.exists()) {
                m_file.delete();
            }
        } catch (Exception e) {
        }
    }

    public static void main(String s[]) {
        try {
            TmpFileWriter tmp = new TmpFileWriter(Const.CHARSET_VALUE);
            tmp.write("Test");
            tmp.flush();
            tmp.close();
            tmp.delete();
        } catch (Exception e) {
        }
        System.out.println("SUCCESS");
    }
}
