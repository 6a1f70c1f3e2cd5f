package com.ibm.ccd.api.samplecode;

import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;

import java.io.FileInputStream;

public class DocstoreLoader
{
    /**
     * Uploads one local class file to a fixed docstore path using hard-coded login and paths.
     */
    public static void main(String args[])
    {
        // Declare a context object
        Context ctx = null;
        try
        {
            ctx = PIMContextFactory.getContext("Admin", "<password>",     "trigo");
            // Get the docstore manager to create a doc in the docstore

            DocstoreManager dsMgr = ctx.getDocstoreManager(); 

            // The document is persisted before it has content; setContent fills it afterwards.
            Document doc = 
        		//the docstore path where the class is uploaded
        	dsMgr.createAndPersistDocument("/uploaded_java_classes/com/ibm/ccd/api/common/testCleanupCustomToolImpl.class");
        	
        	//the local file to be uploaded
        	FileInputStream fis = new FileInputStream("C:\\prj\\600_FP1\\classes\\com\\ibm\\ccd\\api\\common\\testCleanupCustomToolImpl.class");
        	doc.setContent(fis);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
            System.out.println("DocstoreLoader failed to load the class to DocStore!");
        }
    }
}
