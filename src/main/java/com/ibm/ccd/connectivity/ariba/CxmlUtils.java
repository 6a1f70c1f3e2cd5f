package com.ibm.ccd.connectivity.ariba;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class CxmlUtils {

	public static final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. " +
		"Copyright Example Vendor Corp. 2000, 2007 " +
		"- All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/ariba/CxmlUtils.java#1 $" ;
	private static final String cvsTagName = "$Name:  $" ;

	//Create an instance of a Random
	public static Random rand = new Random();

	public CxmlUtils(){
	}

	/**
	 * read a file into a byte array
	 */
	public static byte [] getFile(java.io.File file) throws IOException
	{
		try (java.io.FileInputStream fis = new java.io. FileInputStream(file)) {
			return streamToByteArray(fis);
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Writes the content of the input stream to a byte array. The assumption is that the input stream has valid data, is not null, and 
	 * is opened for reads till exhausted.
	 */
	public static  byte [] streamToByteArray(java.io.InputStream is) throws IOException
	{
		int BUFFER_SIZE = 10 * 1024;
		ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFFER_SIZE);
		byte []buf = new byte[BUFFER_SIZE];
		int offset = 0, reclen = 0;
		// The loop leaves only through the end-of-stream break or an exception.
		while (is.available() >= 0) {
			reclen = is.read(buf, offset, buf.length - offset);
			// A return of -1 marks end of stream. The requested length is always at least one, so
			// any other non-positive count is reported as an error.
			if(reclen == -1)
				break;
			else if(reclen <= 0)
				throw new IOException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_READ_RETURNED,
						new Object[] { reclen }));

			offset += reclen;

			// Bytes accumulate across reads and are copied out only once the buffer is full, so
			// each read asks only for the space left after offset.
			if (offset >= buf.length) {
				baos.write(buf);
				offset = 0;
			}
		}
		//Write the remaining valid stuff to the byte array
		if(offset>0) {
			baos.write(buf,0,offset); 
		}

		return baos.toByteArray();
	}

	public static String newPayloadId() {    	
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmssmm");
			return new String( dateFormat.format( new java.util.Date() )
					+ "." + new Long(rand.nextInt()).toString() + "@" + InetAddress.getLocalHost().getHostName() );
		} catch (Exception ex) {
			// fall back to an empty id, e.g. when the local host name cannot be resolved
		}

		return new String();
	}
	/**
	 * takes a String of comma separated values and returns a set whose members are immutable Strings
	 * @param s
	 * @return set of Strings
	 */
	public static Set csvToSet(String s){
		Set set = new HashSet();
		int lastpos = 0;
		// For example "a,,b," yields {"a", "", "b"}: empty fields, including the trailing one, are
		// kept and duplicates collapse.
		for (int pos=s.indexOf(',', lastpos);pos != -1; pos=s.indexOf(',',lastpos)){
			set.add(s.substring(lastpos,pos));
			lastpos = pos + 1;
		}
		set.add(s.substring(lastpos,s.length()));
		return set;
	}

	public static String Now(){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		java.util.TimeZone tz = java.util.TimeZone.getDefault();
		// The raw offset is appended as a signed hours and minutes value, e.g. -18000000 ms gives "-05:00".
		int offMin = tz.getRawOffset() / (60 * 1000);
		String sign = offMin < 0 ? "-" : "+";
		offMin = Math.abs(offMin);
		return  dateFormat.format( new java.util.Date()) + sign + String.format("%02d:%02d", offMin / 60, offMin % 60);
	}
}
