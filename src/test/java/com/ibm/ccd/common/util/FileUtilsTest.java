/*
 * Checks that compressFiles puts the plain files at the top of a folder into one zip, and that a
 * subfolder among them makes the call throw an IOException.
 */
package com.ibm.ccd.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;

public class FileUtilsTest {

    // compressFiles zips the files at the top of a folder; one it can't read fails the call
    @Test
    public void compressFilesZipsTheFilesOrFails() throws Exception {
        File dir = Files.createTempDirectory("zipme").toFile();
        Files.write(new File(dir, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(dir, "b.txt").toPath(), "b".getBytes());
        // The zip is written beside the folder, not inside it, so it is never one of the files
        // being zipped.
        File zip = new File(dir.getParentFile(), dir.getName() + ".zip");
        FileUtils.compressFiles(dir.getPath(), zip.getPath());
        ZipFile zipFile = new ZipFile(zip);
        // One entry for each of a.txt and b.txt.
        assertEquals(2, zipFile.size());
        zipFile.close();

        // The same folder, now with a subfolder, must fail; the zip path stays the same as in the
        // first call.
        new File(dir, "sub").mkdir();
        try {
            FileUtils.compressFiles(dir.getPath(), zip.getPath());
            fail("a folder among the files is not zipped");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
    }
}
