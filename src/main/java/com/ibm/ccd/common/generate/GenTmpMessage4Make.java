/*
 * Concatenates the files named as arguments into one UTF-8 XML file under build/tmp, wrapped in a
 * single root element. Only the first line of each of two list files is read: a name found within
 * the deny line is skipped, and a name found within the UTF line is read as UTF-8, otherwise in
 * the platform default charset. Any exception is printed and ends the run.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

 class  GenTmpMessage4Make {
	
	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.";

 GenTmpMessage4Make(){}

 public static void main(String[] args) {
	try {

		String outFileName = Const.TOP + "/build/tmp/messages.xml";
		String utfListFile = Const.TOP + "/build/tmp/utf_file_list";
		String denyListFile = Const.TOP + "/build/tmp/deny_file_list";
		
		BufferedWriter file_writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFileName), "UTF-8"));
		file_writer.write("<?xml version=\"1.0\"?><trigoResources>");
		
		BufferedReader bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(utfListFile)));	
		// A missing first line becomes an empty list, which matches no non-empty file name.
		String utfFileList = bufReader.readLine();
		if(utfFileList == null){
			utfFileList = "";
		}
		bufReader.close();
		
		bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(denyListFile)));	
		String denyFileList = bufReader.readLine();
		if(denyFileList == null){
			denyFileList = "";
		}
		bufReader.close();
		
		for(int i=0; i<args.length; i++){
			
			String fileName = args[i];
			
			// indexOf is a substring test, so "a.xml" is also skipped when the list holds
			// "data.xml".
			if(denyFileList.indexOf(fileName) >= 0){
				continue;
			}
			
			if(utfFileList.indexOf(fileName) >= 0){
				bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
			}else{
				bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
			}
			
			String line = bufReader.readLine();
			while(line != null){
					// Lines are copied unchanged, so each input must hold markup that fits inside
					// the root element.
					file_writer.write(line);
					file_writer.newLine();
				line = bufReader.readLine();
			}
			
			bufReader.close();
		}

		file_writer.write("</trigoResources>");
	 	file_writer.close();
	}catch(Exception exc) {
		exc.printStackTrace();
		System.out.println(exc.toString());
	}
}




}
