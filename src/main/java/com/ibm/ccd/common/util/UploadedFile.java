package com.ibm.ccd.common.util;

import java.io.File;

//----------------------------------------
// This class is a representation of an upload file.
//----------------------------------------
class UploadedFile 
{
    //class variables
    private String dir, fileSystemFileName, displayFileName, type ;

    //----------------------------------------
    // constructor for UploadedFile objects
    //----------------------------------------
    UploadedFile(String dir, String fileSystemFileName,
                 String displayFileName, String type) 
    {
        // Any field may be null, and getFile checks for that before building a path.
        this.dir = dir;
        this.fileSystemFileName = fileSystemFileName;
        this.displayFileName = displayFileName;
        this.type = type;
    }


    //----------------------------------------
    // Returns a string which has the content type of the uploaded file,
    // such as text/plain or image/gif or image/jpeg.
    //----------------------------------------
    public String getContentType() 
    {
        // The type is returned as given by the caller, with no MIME check.
        return type;
    }

    //----------------------------------------
    // Returns a string which has the name of the specified uploaded file.
    // This name is one that was used when writing the file to the filesystem.
    //----------------------------------------
    public String getFilesystemName() 
    {
        return fileSystemFileName;
    }


    //----------------------------------------
    // Returns a string which is the original filename that the uploader used.
    //----------------------------------------
    public String getDisplayFileName() 
    {
        return displayFileName;
    }


    //----------------------------------------
    // Returns the File that points to the file on the filesystem,
    // or null if the directory or file name is not known.
    //----------------------------------------
    public File getFile() 
    {
        if (dir==null || fileSystemFileName==null) return null;
        else 
        {
            // The path is joined with "/" by string concatenation, and the file is not required to
            // exist.
            return new File(dir+"/"+fileSystemFileName);
        }
    }
}
