/*
 * Cuts each non-blank input line into consecutive fields whose widths come from tokenSizeArray, in
 * order. It returns one string per width, or null at end of input. A line that is too short still
 * fills every slot: the field that crosses the end gets the rest of the line, and fields after it
 * are empty.
 */
package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/*****************************************************************************
  * A Fixed Width Field Parser
  *
  */
public class FixedWidthParser extends Parser {
  /**
   * The target size
   */
  int tokenSizeArray[];

  /**
   * Constructor
   * @param reader The input reader
   * @param tokenSizeArray The field target size (1=1 char , 2=2 char ...)
   */
  public FixedWidthParser(BufferedReader reader, int tokenSizeArray[]) {
    super(reader);
    this.tokenSizeArray=tokenSizeArray;  
  }

  /* (non-Javadoc)
   * @see com.ibm.ccd.common.parsing.Parser#splitLine()
   */
  public String[]  splitLine() throws IOException {
    nbLines=0; 
    line = nextLine();
    String[] tokenArray;
    if ( line!=null) {
       nbLines=1;
       Vector v = new Vector();    			
			 int pointer=0;
			 int end=line.length();
				
			 for (int i=0;i<tokenSizeArray.length;i++) {
				 // For widths {3,4,5} and "abcdefg" (length 7), the result is "abc", then "defg"
				 // (3+4=7 is not over 7), then "" (7+5>7 and pointer is not below 7).
				 if (pointer+tokenSizeArray[i]>end) {
					  if (pointer<end)
						 v.addElement(line.substring(pointer));
						else
						 v.addElement("");
				 }
				 else
				 	v.addElement(line.substring(pointer,pointer+tokenSizeArray[i]));
				 // The pointer always advances by the full width, even past the end, so every
				 // later field becomes "".
				 pointer+=tokenSizeArray[i];
			 }
			 // The typed empty array makes toArray return a String[] sized to the vector.
			 tokenArray = (String[])v.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
			}
			else
			  return null;
			    			    			
    return tokenArray;
  }
}
