package com.ibm.ccd.api.samplecode.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

/**
 * Fixed width parser.<br>
 * <br>
 * This is a simple fixed width parser.<br>
 * Each non-blank line is cut into tokens according to an array of token widths.
 * A token that runs past the end of the line is truncated, and a token that
 * starts after the end of the line is empty.<br>
 */
public class FixedWidthParser {

	/**
	 * The number of lines parsed
	 */
	protected int nbLines;
	
	/**
	 * Reader (ie BufferedReader) for fixed width file
	 */
    private BufferedReader reader;
    
    /**
     * A wrapper around the current line
     */
    public String line;

    /**
     * Array to store token size
     */
    int [] tokenSizeArray = null;
    
    /**
     * Constructor that takes in parameter a {@link BufferedReader}
     * representing a fixed width file content along with an array of int
     * indicating token width in the file line
     * 
     * @param reader
     *            - BufferedReader which contains the String to Parse
     * @param tokenSizeArray
     *            an array of int indicating the token width
     */    
    public FixedWidthParser(BufferedReader reader, int[] tokenSizeArray) {
        line = "";
        this.nbLines = 0;
        this.reader = reader;
        this.tokenSizeArray = tokenSizeArray;
    }
    
    /**
     * Split the next non-blank line
     * 
     * @return String array with token, or null when there are no more lines
     * @throws IOException 
     */
    public String [] splitLine() throws IOException   {
        // nbLines counts only the current call and is set to 1 only when a line was found, so it
        // is never cumulative.
        this.nbLines = 0;
        line = this.nextLine();
        String tokens [] = null;

        if (line != null) {
            this.nbLines = 1;
            final Vector<String> v = new Vector<String> ();
            // Parse according to the column size table
            int pointer=0;
            int linLength = line.length();
            for (int t =0; t<this.tokenSizeArray.length;t++) {

    			// Tokens are cut at fixed offsets, and pointer advances by the full width even
    			// past the end, so every later token is empty. The result always has one element
    			// per width. For example, a 10-character line with widths {4,3,5,2} gives "abcd",
    			// "efg", "hij", "".
    			if ((pointer + this.tokenSizeArray[t])>linLength){// token value truncated
    				if (pointer < linLength){
    					v.addElement(line.substring(pointer));
    				}
    				else { // token value empty
    					v.addElement("");
    				}
    			}
    			else {
    				v.addElement(line.substring(pointer, pointer + this.tokenSizeArray[t]));
    			}
    			pointer = pointer + this.tokenSizeArray[t];
            }
            tokens = v.toArray(new String[0]);
        }

        return tokens;
    }

    /**
     * Get next non-blank line to parse
     *
     * @return String, or null at the end of the input
     * @throws IOException 
     */
    public String nextLine() throws IOException  {
        String temp = null;
        do {
            line = reader.readLine();
            if (line == null) {
                temp = null;
                break;
            }
            // Lines holding only whitespace are skipped, but the returned line is not trimmed, so
            // leading spaces count toward the column offsets.
            if (!line.trim().equals("")) {
                temp = line;
                break;
            }
        } while (true);
        return temp;
    }

    /**
     * Simple test method
     * 
     * @param args
     */
    public static void main(String args[])  {
        BufferedReader reader = null;
        try {       	
        	final String matrixList = "This is a test String which is being parsed by FixedWidthParser";
        	System.out.println("String being parsed = [" + matrixList + "]");
            reader = new BufferedReader(
            		new StringReader(matrixList));
            
            // The widths sum to 63, the length of the test string, so no token is truncated; each
            // token after the first keeps its leading space, such as " is".
            int []tokenSizeArray = {4,3,2,5,7,6,3,6,7,3,17};            
          

            FixedWidthParser fixedWidthP = new FixedWidthParser(reader, tokenSizeArray);            
            String[] res = null;
            while((res = fixedWidthP.splitLine())!= null){
            	for (int i =0 ; i<res.length;i++){
            		System.out.println("token found [" + res[i] + "] \n");
            	}
            }

        } catch (Exception e) {
            e.printStackTrace();
        }   
    }

}
