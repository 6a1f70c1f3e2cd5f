package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Wrapper for apache POI's HSSFWorkbook.
 */
public class ExcelBook implements	IExcelBook
{
	public static final String copyright = "<copyright notice>";

	//  Variables
	private static Logger logger = Logger.getLogger(ExcelBook.class.getName());
	private HSSFWorkbook workBook;

	/**
	 * Public constructor for creating an empty workbook.
	 */
	public ExcelBook()
	{
		this.workBook = null;
		
		this.workBook = new HSSFWorkbook();
	}

	/**
	 * Public constructor for creating a workbook from a given File.
	 */
	public ExcelBook(File file) throws AustinException

	{
		this.workBook = null;
		
		this.workBook = new HSSFWorkbook();

			InputStream excelDocumentStream =  null;
			try {
				excelDocumentStream = new FileInputStream(file);
				// Any failure while opening or parsing the file is reported as a connectivity
				// Excel error, and the cause is not passed on.
				POIFSFileSystem fsPOI = new POIFSFileSystem(new BufferedInputStream(excelDocumentStream));
				this.workBook = new HSSFWorkbook(fsPOI);
		}
		catch(Exception Ex) {
			String msg = AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_EXCEL_ERROR, null);
			AustinException ae = new AustinException(msg);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
			throw ae;
		}

	}

	
	/**
	 * Public constructor for creating a workbook from a given IDoc.
	 */
	public ExcelBook(IDoc doc) throws AustinException
	{
		// Reads the workbook from the document's temp file through the File constructor, so
		// failures surface the same way.
		this(doc.getTmpFile());
		
	}
	
	/**
	 * Method to save the excel document to dockstore path requested.
	 */
	public void saveToDocStore(HashMap hmContext,String sRequestedDocStorePath, boolean bOverwriteFlag) 
	
	{
		String charSet = (String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db);
		
		//  If this is an export, we will need to add the excel file
		//  to the overall list of excel files, so we need to
		//  grab the original doc folder...
		String exportdocStorePath = (String) hmContext.get(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db);
		
		boolean isExport=false;
		// The presence of the original doc folder in the context alone marks this save as an
		// export.
		if(exportdocStorePath!= null){
			isExport=true;
		}
		
		String localFileName=null; 
		String sStorePath=null;

		// if the file path is empty then assign a default path for generating the excel file.
			if(sRequestedDocStorePath==null){
			
				if(isExport){
				
					// generating default path and filename
					
					localFileName="catalog.xls";
					// The folder is joined to the name as given, with no separator added. For
					// example, "exports/" gives "exports/catalog.xls".
					sStorePath = exportdocStorePath + localFileName;
				}else{
					// log the error
					ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DOCSTORE_PATH_MISSING);
					logger.error(errMsg);
					// This is thrown before the try block, so it reaches the caller unwrapped. The
					// method declares no throws, so AustinException must be unchecked.
					throw new AustinException(errMsg.toString());

				}

			}else{
				
				// since the path is not null, then there is no need to generate it.
				
				localFileName="catalog.xls";
				sStorePath = sRequestedDocStorePath;

			}
			
		File tmpFile = null;
		try 
		{
			
			//get a temp file for making the file, uses the config item
			tmpFile = File.createTempFile(localFileName, null, new File(Configuration.getValue("tmp_dir")));
			
			// Deleting the file on JVM close.
			tmpFile.deleteOnExit();
			FileOutputStream fileOut = new FileOutputStream(tmpFile);
			workBook.write(fileOut);
			// The stream is closed before upload so the complete file is on disk.
			fileOut.close();
			
			// get an IDoc from the tmp file
			IDoc document = null;
			IDocStoreMgr docMan = AustinContext.getCurrentContext().getDocStoreMgr();
				
				if (!bOverwriteFlag) // If Overwrite is not set, fail when the document already exists
				{
					document = docMan.get(sStorePath,false);
					
					if (document != null)
					{
						// log the error
						ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DOCSTORE_ALREADY_EXISTS);
						logger.error(errMsg);
						// Thrown inside the try block, so the catch below rewraps it as a
						// save-to-docstore error carrying this message.
						throw new AustinException(errMsg.toString());
					}

				}
				
				//UNICODE Support
				// Check if there was a char set paramter present while calling this function
				if (null == charSet) // if Not present then just call the plain upload
				{
					document = docMan.upload(tmpFile.getAbsolutePath(), sStorePath);
				}
				else // call the upload with CharSet support
				{
					document = docMan.upload(tmpFile.getAbsolutePath(), sStorePath, charSet);
				}
				
				//If this was an export, we need to attach the file to our overall doc
				//list...
				if(isExport){
					// The list is created on the first export and stored back, so later saves in
					// the same context append to it.
					ArrayList alExcelDocs = (ArrayList) hmContext.get(ScriptContextEnum.EXCEL_DOCS_ENUM.db);
					if(alExcelDocs == null ){
						alExcelDocs = new  ArrayList();
					}
					alExcelDocs.add(document); 
					hmContext.put(ScriptContextEnum.EXCEL_DOCS_ENUM.db,alExcelDocs);
				}
		}

		catch (Exception exp)
		{
			// Temp file deletion errors are ignored so that the original failure is the one that
			// gets reported.
			try
			{
				if (null != tmpFile && tmpFile.exists())
				{
					tmpFile.delete();
					tmpFile = null;
				}
			}
			catch (Exception e)
			{
				// failures while deleting the temp file are ignored
			}
			// log the error
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT,new Object[]{exp.getMessage()});
			logger.error(errMsg);
			
			//throw the exception
			throw new AustinException(errMsg.toString());
		}
		

		
	}

	/**
	 * Method to create an Excelsheet object from the workbook.
	 */
	public IExcelsheet createExcelsheet() 
	{
		IExcelsheet excelSheet = null;
			HSSFSheet sheet = this.workBook.createSheet();
			excelSheet = new Excelsheet(sheet);
		return excelSheet;
	}

	/**
	 * Method to create an Excelsheet object from the workbook with a given sheet name.
	 */
	public IExcelsheet createExcelsheet(String sheetName) 
	{
		IExcelsheet excelSheet = null;
			HSSFSheet sheet = this.workBook.createSheet(sheetName);
			// A new sheet is added last, so its index is the count minus one. For example, the
			// third sheet gets index 2.
			int sheetIndex = this.workBook.getNumberOfSheets() - 1;
			this.workBook.setSheetName(sheetIndex, sheetName);
			excelSheet = new Excelsheet(sheet);
		return excelSheet;
	}

	/**
	 * Method to create an ExcelCellStyle object from the workbook.
	 */
	public IExcelCellStyle createExcelCellStyle() 
	{		
		IExcelCellStyle cellStyle = null;			
			HSSFCellStyle hssfCellStyle = this.workBook.createCellStyle();
			cellStyle = new ExcelCellStyle(hssfCellStyle);
		return cellStyle;			
	}
	
	/**
	 * Method to create an ExcelCellFont object from the workbook.
	 */
	public IExcelCellFont createFont() 
	{	
		IExcelCellFont cellFont = null;
			HSSFFont hssfFont = this.workBook.createFont();
			cellFont = new ExcelCellFont(hssfFont);
		return cellFont;		
	}
	
	/**
	 * Maps each sheet name to a new wrapper. An empty workbook gives an empty map, and a HashMap
	 * does not keep sheet order.
	 */
	public HashMap getExcelSheets()
	{
		HashMap sheetNamesToSheets = new HashMap();
			int noOfSheets = this.workBook.getNumberOfSheets();
			if (noOfSheets != 0)
			{
				for (int i=0; i<noOfSheets; i++)
				{
					HSSFSheet hssfSheet = this.workBook.getSheetAt(i);
					String sSheetName = this.workBook.getSheetName(i);
					IExcelsheet sheet = new Excelsheet(hssfSheet);								
					sheetNamesToSheets.put(sSheetName, sheet);
				}
			}
		return sheetNamesToSheets;
	}
	
	/**
	 * An Integer is taken as a sheet index and a String as a sheet name. Any other type, or a name
	 * with no matching sheet, returns null.
	 */
	public IExcelsheet getExcelSheet(Object sheetId)
	{
		HSSFSheet hssfSheet = null;
		IExcelsheet sheet = null;
			if (sheetId instanceof Integer)
			{
				Integer sheetNumber = (Integer)sheetId;
				hssfSheet = this.workBook.getSheetAt(sheetNumber.intValue());
			}
			else if (sheetId instanceof String)
			{
				String sheetName = (String)sheetId;
				hssfSheet = this.workBook.getSheet(sheetName);
			}

			if (hssfSheet != null)
			{
				sheet = new Excelsheet(hssfSheet);
			}
			
		return sheet;
	}		
	
}
