package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.reflect.logging.ReflectionLogger;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * This class provides reflection utilities beyond those provided by
 * or packaged with the reflection Class and Array classes.
 */
public class ReflectionUtils   {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68." +
	" Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights -" +
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
    public ReflectionUtils()   {
        
    }
    
    /**
	 * This immutable field contains the character '['. The value of this field is '['.
	 */
	public static final char BEGINSQUAREBRACKET = '[';
	
	/**
	 * This immutable field contains the character ']'. The value of this field is ']'.
	 */
	public static final char ENDSQUAREBRACKET = ']';
    
    /**
	 * This method accepts as input a type as defined in a Java archive file
	 * and returns a Class object for the type. A type may be a primitive, an array of primitives 
	 * or a Java class.
	 * 
	 * @param typeName - The type to be converted
	 * 
	 * @return The Class object.
	 * @throws ClassNotFoundException
	 * @throws AustinException 
	 */
	protected static Class convertTypeToClass(String typeName) throws ClassNotFoundException, AustinException {
		// Order matters: Class.forName cannot resolve primitive names such as "int", and array
		// forms like "int[]" are not class names, so both are tried before Class.forName.
		Class myclass = null;
		myclass = processPrimitive(typeName);
		if ( myclass == null ) {
			myclass = processArray(typeName);
		}
		if ( myclass == null ) {
			myclass = Class.forName(typeName);
		}
		return myclass;
	}

    
    
    /**
	 * This method accepts as input a type name and an array of Integers. It creates an underlying java Array based on the type and dimensions. 
	 * Multiple dimension arrays may be created, a multidimensional java array rather than an array of arrays.
	 * Instead of peppering the .java with calls to Array.newInstance(type, dimensions), this method is provided to 
	 * handle the construction of an Array underlying an object argument.
	 *
	 * @param typeName - The type of the Array
	 * @param suppliedDimension - The dimensional information for the Array Example: given type Integer, and 
	 * 		suppliedDimension {4,2,2}, then the Java new of an array would be new Integer[4][2][2]. If the supplied 
	 * 			information were for Muffins instead of Integers then the command would look like new Muffins[4][2][2],
	 * 				assuming Muffins is a base Java type or a Java class that was in your classpath, etc.
	 * @return Object - The Array object.
	 * @throws AustinException - In the case when typeName is null; In the case when the type cannot be found.
	 * @exception AustinException - In the case when suppliedDimension is null or in the case when there are negative number of elements in the supplied dimension.
	 */
	public static Object createArray(String typeName, Integer[] suppliedDimension) throws AustinException {
		Object newArray = null;
		if ( suppliedDimension == null ) {
		    String msg = "createArray called with null second argument, which is invalid.";
			AustinException e = new AustinException(msg);
			logError(msg,e);
		}
		if ( typeName == null ) {
		    String msg = "createArray called with null type which is invalid.";
			AustinException e = new AustinException(msg);
			logError(msg,e);
		}
		StringBuffer sb = new StringBuffer();
		int numberOfDimensions = 0;
		// Only non-null entries are counted. The string built here is used solely in the
		// negative-size message; for {4,2,2} it is "4 2 2 ".
		for (int i = 0; i< suppliedDimension.length; i++) {
			if ( suppliedDimension[i] != null) {
				sb = sb.append(suppliedDimension[i] + " ");
				numberOfDimensions++;
			}
		}
		int[] arrayOfDimensions = new int [numberOfDimensions];
		// Copies the leading numberOfDimensions entries by position into the int[] that
		// Array.newInstance needs.
		for (int i=0; i < numberOfDimensions; i++) {
			arrayOfDimensions[i] = suppliedDimension[i].intValue();
		}
		String stringOfDimensions = sb.toString();
		try {
			Class myclass = convertTypeToClass(typeName);
			// The dimensions add to whatever array depth typeName already has. For "int[]" with
			// {3}, the result is an int[3][] whose elements are null.
			newArray = Array.newInstance(myclass, arrayOfDimensions);
		} catch (ClassNotFoundException e) {
		    String msg = "createArray called with a type " + typeName + " which could not be found. " +
					"Message from ClassNotFoundException is " + e.getMessage();
			AustinException ae = new AustinException(msg);
			logError(msg,ae);
		} catch (NegativeArraySizeException nase) {
		    String msg = "createArray called with " + typeName + " and was passed a negative dimension." +
			" The supplied dimensions were " + stringOfDimensions + " Message from NegativeArraySizeException is " + 
			nase.getMessage();
			AustinException ae = new AustinException(msg);
			logError(msg,ae);
		}
		return newArray;
	}
    
    
    private static Class processPrimitive(String typeNames) {
		Class myclass = null;
	    if (typeNames.equals("boolean")) 
	        myclass = boolean.class; 
	    else if (typeNames.equals("char"))
			myclass = char.class; 
			else if (typeNames.equals("byte"))
				myclass = byte.class; 
				else if (typeNames.equals("short"))
					myclass = short.class;
				else if (typeNames.equals("long"))
					myclass = long.class;
				else if (typeNames.equals("int"))
					myclass = int.class;
				else if (typeNames.equals("double"))
					myclass = double.class;
				else if (typeNames.equals("float"))
					myclass = float.class;
		return myclass;
	}
    /**
	 * This method accepts a String type representation of an array and returns the class.
	 * Examples might be int[] char[][].
	 * 
	 * @param array - An array signature
	 * 
	 * @return Type - The type of the array, or null if the signature does not end with a bracket.
	 * @throws AustinException
	 * @throws ClassNotFoundException
	 * @see Class
	 */
	private static Class processArray(String array) throws AustinException, ClassNotFoundException  {
		//this either wants an array descriptor or the type of the array
		Class resolved = null;
		String array1 = array.trim();
		// Only a trailing ']' marks an array form; anything else returns null so the caller falls
		// back to Class.forName.
		if(ENDSQUAREBRACKET == array1.charAt(array1.length() - 1)) {
			//User gave us type and dimension information that we can use
			int indexOfBeginSquareBracket = array1.indexOf(BEGINSQUAREBRACKET);
			if ( indexOfBeginSquareBracket < 0 ) {
			    String msg = "Incorrect array specification, expecting type followed by paired squared brackets." +
				" Got an end bracket but no begin bracket.";
				AustinException ae = new AustinException(msg);
				logError(msg,ae);
			}
			// The text before the first '[' is the component type, trimmed so "int [ ]" resolves
			// the same as "int[]".
			String typeName = array1.substring(0, indexOfBeginSquareBracket);
			typeName = typeName.trim();
			Class type = processPrimitive(typeName);
	    	if (type == null)
	    		type = Class.forName(typeName);
			String theSquareBrackets = array1.substring(indexOfBeginSquareBracket);
			char[] potentialSquareBrackets = theSquareBrackets.toCharArray();
			boolean inbracket = false;
			int arrayDimension = 0;
			// Counts matched '[' ']' pairs and allows blanks only; "int[3]" or "int[[]]" is
			// rejected through logError, which throws.
			for (int i = 0; i < potentialSquareBrackets.length; i++) {
				switch(potentialSquareBrackets[i]) {
				case BEGINSQUAREBRACKET:
					if ( inbracket ) {
					    String msg = "Incorrect array specification, expecting type followed by paired squared brackets." +
							" Got 2 begin brackets : type=" + type + ",followed by " + theSquareBrackets + ".";
						AustinException ae = new AustinException(msg);
						logError(msg,ae);
					}
					inbracket = true;
					break;
				case ENDSQUAREBRACKET:
					if (inbracket) {
						inbracket = false;
						arrayDimension++;
					}else {
					    String msg = "Incorrect array specification, expecting type followed by paired squared brackets." +
						" Got an  unexpected end bracket: type=" + type + ",followed by " + theSquareBrackets + ".";
						AustinException ae = new AustinException(msg);
						logError(msg,ae);
					}
					break;
				case ' ':
					//embedded blanks are allowed
					break;
				default:
				    String msg = "Incorrect array specification, expecting type followed by paired squared brackets." +
					" Got  type=" + type + ",followed by " + theSquareBrackets + ".";
					AustinException ae = new AustinException(msg);
					logError(msg,ae);
				}
			}
			
			// A zero-length array with one zero entry per bracket pair exists only to obtain its
			// Class. For "char[][]", dimensions is {0,0}, new char[0][0] is created, and
			// char[][].class is returned.
			int[] dimensions = new int[arrayDimension];
			Object arrayIfExists = Array.newInstance(type, dimensions);
			resolved = arrayIfExists.getClass();
		}
		return resolved;
	}
    
    /**
	 * This method will return an array of wrapper objects for the passed primitive array. An expected use of this code is when <code> Method.invoke(target,args) </code>
	 * is called the args param is an Object[] and therefore we must wrap the primitive types as booleans can not be wrapped as part of the array implicity and <code> invoke </code>
	 * of the <code> Method </code> method, i.e. we can't set args or switch to native methods.
	 * @param passedObject The passed primitive array
	 * @return      The wrapper array, or null if the object is not a primitive array
	 */
	public static Object[] convertPrimitiveArray(Object passedObject)  {
		Object[] wrapperedArray = null;
		// A null argument throws NullPointerException here. A non-array, or an array of a
		// reference type, falls through every branch and yields null.
		Class passedObjectClass = passedObject.getClass();	
		if (passedObjectClass.isArray()) {
			// Component class names of primitives are the bare keywords, so these comparisons
			// match only primitive arrays, never wrapper arrays.
			if (passedObjectClass.getComponentType().getName().equals("boolean")) {
				wrapperedArray = new Boolean[((boolean[]) passedObject).length];
				for (int i=0; i<((boolean[]) passedObject).length; i++) {
					wrapperedArray[i] = new Boolean(((boolean[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("char")) {
				wrapperedArray = new Character[((char[]) passedObject).length];
				for (int i=0; i<((char[]) passedObject).length; i++) {
					wrapperedArray[i] = new Character(((char[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("byte")) {
				wrapperedArray = new Byte[((byte[]) passedObject).length];
				for (int i=0; i<((byte[]) passedObject).length; i++) {
					wrapperedArray[i] = new Byte(((byte[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("short")) {
				wrapperedArray = new Short[((short[]) passedObject).length];
				for (int i=0; i<((short[]) passedObject).length; i++) {
					wrapperedArray[i] = new Short(((short[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("long")) {
				wrapperedArray = new Long[((long[]) passedObject).length];
				for (int i=0; i<((long[]) passedObject).length; i++) {
					wrapperedArray[i] = new Long(((long[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("int")) {
				wrapperedArray = new Integer[((int[]) passedObject).length];
				for (int i=0; i<((int[]) passedObject).length; i++) {
					wrapperedArray[i] = new Integer(((int[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("double")) {
				wrapperedArray = new Double[((double[]) passedObject).length];
				for (int i=0; i<((double[]) passedObject).length; i++) {
					wrapperedArray[i] = new Double(((double[]) passedObject)[i]);
				}
			}
			else if (passedObjectClass.getComponentType().getName().equals("float")) {
				wrapperedArray = new Float[((float[]) passedObject).length];
				for (int i=0; i<((float[]) passedObject).length; i++) {
					wrapperedArray[i] = new Float(((float[]) passedObject)[i]);
				}
			}
		}
		return wrapperedArray;
	}
	
	
	private static Integer getAsInteger(Object obj) {
		// The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. A null passes
		// through, and any other type fails with ClassCastException.
		if (obj instanceof Double) {
			// Script numbers may arrive as Double; truncate to an int
			int val = (int) ((Double) obj).doubleValue();
			return new Integer(val);
		}
		return (Integer) obj;
	}
	
	private static Double getAsDouble(Object obj) {
		// A null passes through, and any type other than Integer or Double fails with
		// ClassCastException.
		if (obj instanceof Integer) { 
			// Script numbers may arrive as Integer; widen to a double
			double val = (double) ((Integer) obj).intValue();
			return new Double(val);
		}
		return (Double) obj;
	}   
	
	
	/**
	 * Builds a one-dimensional array whose length is the map size. Element i is read from the key
	 * with the decimal string of i, "0" to "len-1".
	 */
	public static Object javaArrayFromScriptArray(Map scriptArray, String typeStr) {
	    try {
			if (scriptArray == null)
			    return null;
			
			Object ret;
			Class type = convertTypeToClass(typeStr);
			int len = scriptArray.size();
			ret = Array.newInstance(type, new int[] { len } );
			
			// This matches any reference component type. A missing key leaves null. A value of the
			// wrong class throws ArrayStoreException.
			if (ret instanceof Object[]) {
			    Object[] typedArray = (Object[]) ret;
			    for (int i=0; i<len; ++i) {
			        Object val = scriptArray.get((new Integer(i)).toString());
				    typedArray[i] = val;
			    }
			} else if (ret instanceof int[]) {
			    int[] typedArray = (int[]) ret;
			    for (int i=0; i<len; ++i) {
			        int val = getAsInteger(scriptArray.get((new Integer(i)).toString())).intValue();
				    typedArray[i] = val;
			    }
			} else if (ret instanceof long[]) {
				long[] typedArray = (long[]) ret;
			    for (int i=0; i<len; ++i) {
			        // Values pass through getAsInteger and int before widening, so a Double is
			        // truncated first.
			        long val = getAsInteger(scriptArray.get((new Integer(i)).toString())).intValue();
				    typedArray[i] = val;
			    }
			} else if (ret instanceof short[]) {
				short[] typedArray = (short[]) ret;
			    for (int i=0; i<len; ++i) {
			        int val = getAsInteger(scriptArray.get((new Integer(i)).toString())).intValue();
				    // The narrowing cast keeps only the low bits. For the byte branch, 300 becomes
				    // 44.
				    typedArray[i] = (short)val;
			    }
			} else if (ret instanceof byte[]) {
				byte[] typedArray = (byte[]) ret;
			    for (int i=0; i<len; ++i) {
			        int val = getAsInteger(scriptArray.get((new Integer(i)).toString())).intValue();
				    typedArray[i] = (byte)val;
			    }
			} else if (ret instanceof boolean[]) {
				boolean[] typedArray = (boolean[]) ret;
			    for (int i=0; i<len; ++i) {
			        // Each value must be a Boolean; a null or other type fails on the cast or
			        // unboxing.
			        boolean val = ((Boolean)scriptArray.get((new Integer(i)).toString())).booleanValue();
				    typedArray[i] = val;
			    }
			} else if (ret instanceof float[]) {
				float[] typedArray = (float[]) ret;
			    for (int i=0; i<len; ++i) {
			        float val = (float) getAsDouble(scriptArray.get((new Integer(i)).toString())).doubleValue();
				    typedArray[i] = val;
			    }
			} else if (ret instanceof double[]) {
				double[] typedArray = (double[]) ret;
			    for (int i=0; i<len; ++i) {
			        double val = getAsDouble(scriptArray.get((new Integer(i)).toString())).doubleValue();
				    typedArray[i] = val;
			    }
			} else if (ret instanceof char[]) {
				char[] typedArray = (char[]) ret;
			    for (int i=0; i<len; ++i) {
			        // The value's string form is taken and its first character used. "abc" gives
			        // 'a', and a Character gives itself.
			        char val = (scriptArray.get((new Integer(i)).toString()) + "").charAt(0);
				    typedArray[i] = val;
			    }
			}
			return ret;
	    } catch (ClassNotFoundException e) {
	        String msg = "createArray called with a type " + typeStr + " which could not be found. " +
			"Message from ClassNotFoundException is " + e.getMessage();
	        throw new AustinException(msg);
	    }
	}
	
    /**
     * Always throws after logging, so every caller's validation branch ends here and nothing after
     * a failed check runs. Because javaArrayFromScriptArray throws AustinException without
     * declaring it, the exception is unchecked.
     */
    private static void logError(String msg, Throwable t) throws AustinException {
        ReflectionLogger.getLogger().error(MessageUtils.getErrorMessage(
                ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,new Object[] {  msg }), t);
        throw new AustinException(msg);
    }
}
