package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
   Utility methods to manipulate customer scripts and execution
   context
 */

public class ScriptUtils
{
	/**
	 * Reads the input attributes of the parameters document into the
	 * context. Attributes whose path starts with the input spec name are
	 * converted according to the type of their spec node and put into
	 * the inputs map of the context.
	 *
	 *
	 * @param  sParamsDocPath 	- path to the parameters doc in the doc store
	 * 							  (if empty/null, nothing is read)
	 * @param hmContext			- map for the Austin VM to pass arguments to the script
	 *
     * @throws AustinException  - on docstore errors
	 */
	public static void readParamsDoc(String sParamsDocPath, HashMap hmContext) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		if (null != sParamsDocPath && !"".equals(sParamsDocPath))
		{
			IDoc docParams = ctx.getDocStoreMgr().get(sParamsDocPath, false);
			if (null != docParams)
			{
				// If the parsed spec id equals the default, the context gets no inputs entry at
				// all.
				int nInputSpecId = StringUtils.checkInt(docParams.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db), Checks.SPEC_ID_DEFAULT_VALUE);
				if (Checks.SPEC_ID_DEFAULT_VALUE != nInputSpecId)
				{
					String sSpecName = ctx.getCatalogMgr().getSpecNameById(nInputSpecId);

					HashMap hmAttrs = docParams.getAttributes();

					HashMap hmInputs = new HashMap();

					ISpec specObj = ctx.getCatalogMgr().getSpecById(nInputSpecId);

					Iterator iter = hmAttrs.keySet().iterator();
					while (iter.hasNext())
					{
						String sPath = (String)(iter.next());
						if (sPath.indexOf(sSpecName) == 0)
						{
							// The sub-path drops the spec name and the one separator after it, so
							// "Spec/a/b" under spec "Spec" becomes "a/b". That sub-path is the key
							// scripts see in the inputs map.
							String sSubPath = sPath.substring(sSpecName.length()+1);
							String sValue = (String)(hmAttrs.get(sPath));
							// The node is looked up by the full path, not by the shortened
							// sub-path.
							INode node = specObj.getINode(sPath);
							// Paths with no node in the spec keep the raw string value
							// unconverted.
							BasicTypeEnum dataType = BasicTypeEnum.STRING_ENUM;
							if (null != node)
							{
								dataType = node.getBasicType();
							}
							// type numbers of boolean, integer and floating point nodes
							switch (dataType.num)
							{
								case 5:
									hmInputs.put(sSubPath, new Boolean(sValue));
									break;
								case 9:
									hmInputs.put(sSubPath, new Integer(sValue));
									break;
								case 11:
									hmInputs.put(sSubPath, new Double(sValue));
									break;
								default:
									hmInputs.put(sSubPath, sValue);
									break;
							}
						}
					}
					// Once a spec id is set, the inputs entry is always put, even when no
					// attribute matched and the map is empty.
					hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputs);
				}
			}
		}
	}


	/**
	   Attempts to read a docstore doc as a script (takes its
	   content as the code in the script).  Throws an exception if
	   it fails.
	   @param sScriptPath - path of the script to be read
	   @return the script read
	   @throws AustinException on docstore errors, or if the script
	     cannot be retrieved
	 */
	public static Script getScript(String sScriptPath) throws AustinException {
	    String functionName = "ScriptUtils::getScript";
	    // beginIteration and endIteration bracket the docstore read so the perf log times it under
	    // this function name.
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(functionName);
	    Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(functionName);
	    return sc;
	}


	public static void main(String[] argv)
	{
		// printUsage exits the process, so the parsing below is never reached on help or no
		// arguments.
		if( argv.length < 1 || "--help".equals (argv[0]))
		{
			printUsage(0);
		}
		HashMap hmParameters = TestUtils.parseInputParameters(argv);

		String sCompanyCode = StringUtils.checkString((String)(hmParameters.get("company_code")), "trigo");
		String sParamsDocPath = (String)(hmParameters.get("params_doc_path"));
		String sOp = (String)(hmParameters.get("op"));

		AustinContext ctx = AustinContext.getCurrentContext();
		// A company id is set before the effective company is resolved by code.
		ctx.getSecurityContext().setCompanyId(1);
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try
		{
		boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
		if (!bSucc)
		{
			System.err.println("--- Unknown company code <" + sCompanyCode + ">");
		}
		else
		{
			if ("readParamsDoc".equals(sOp))
			{
				HashMap hmContext = new HashMap();
				System.out.println("sParamsDocPath is [" + sParamsDocPath + "]");
				readParamsDoc(sParamsDocPath, hmContext);
				System.out.println("hmContext is [" + hmContext + "]");
			}

			// The commit runs only when the company code was resolved and no exception was thrown.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Cleanup runs on every path, and the process exits with 0 even after an error.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			System.exit(0);
		}
	}

	/**
	* construct a hashmap from a set
	* the indexes will be converted to string and then used as key
	*/
	public static HashMap buildHashMapFromSet(Set al)
	{
		HashMap hmRes = new HashMap();
		if (null != al)
		{
			int j=0;
			Iterator iter = al.iterator();
			while (iter.hasNext())
			{
				// Keys are "0", "1", ... in the order the iterator returns elements. For a Set
				// this is the set's own order.
				hmRes.put(j++ + "", iter.next());
			}
		}
		return hmRes;
	}

	/**
	* construct a hashmap from a collection
	* the indexes will be converted to string and then used as key
	*/
	public static HashMap buildHashMapFromCollection(Collection al)
	{
		HashMap hmRes = new HashMap();
		if (null != al)
		{
			int j=0;
			Iterator iter = al.iterator();
			while (iter.hasNext())
			{
				hmRes.put(j++ + "", iter.next());
			}
		}
		return hmRes;
	}

	/**
	* construct a hashmap from a list
	* the indexes will be converted to string and then used as key
	*/
	public static HashMap buildHashMapFromArray(List al)
	{
		HashMap hmRes = null;
		if (null != al)
		{
    		// A null list yields an empty map, never null.
    		int size = al.size();
			hmRes = new HashMap(size);
			for (int i=0; i < size; i++)
			{
				hmRes.put(i + "", al.get(i));
			}
		}
		else
		{
			hmRes = new HashMap(0);
		}
		return hmRes;
	}

	/**
	* construct a hashmap from entry validation errors
	* the indexes will be converted to string and then used as key
	*/
	public static HashMap buildHashMapFromArray(EntryValidationErrors errs)
	{
		HashMap hmRes = new HashMap();
		if (null != errs)
		{
			int i = 0;
			for (Iterator iterator = errs.iterator(); iterator.hasNext(); i++)
			{
				Object obj = iterator.next();
				hmRes.put(i + "", obj);
			}
		}
		return hmRes;
	}

	/**
	* construct a hashmap from a array
	* the indexes will be converted to string and then used as key
	*/
	public static HashMap buildHashMapFromArray(Object[] ao)
	{
		HashMap hmRes = new HashMap();
		if (null != ao)
		{
			for (int i=0; i < ao.length; i++)
			{
				hmRes.put(i + "", ao[i]);
			}
		}
		return hmRes;
	}

	/**
	* construct an array from a hash map
	* the elements will be taken in consecutive index order of the array
	*/
	public static Object[] buildArrayFromHashMap(HashMap hm)
	{
		Object[] aObjects = null;
		if (null != hm)
		{
			// The array is sized by the entry count and filled from keys "0".."size-1". A missing
			// index leaves null, so {"0":a, "2":b} gives [a, null].
			aObjects = new Object[hm.size()];
			for (int i=0; i < aObjects.length; i++)
			{
				aObjects[i] = hm.get(i + "");
			}
		}
		// A null map gives null here, unlike the other builders, which return an empty collection.
		return aObjects;
	}


	/**
	* construct an array list from a hash map
	* the elements will be taken in consecutive index order of the array
	*/
	public static ArrayList buildArrayListFromHashMap(HashMap hm)
	{
		ArrayList alObjects = new ArrayList();
		if (null != hm)
		{
			int s = hm.size();
			for (int i=0; i < s; i++)
			{
				alObjects.add(hm.get(i + ""));
			}
		}
		return alObjects;
	}


	/**
	* construct an hash set from the values of a hash map
	*/
	public static HashSet buildHashSetFromHashMap(HashMap hm)
	{
		// Equal values from different keys collapse into one element.
		HashSet hs = new HashSet();
		if (null != hm)
		{
			for (Iterator it = hm.values().iterator(); it.hasNext(); )
			{
				hs.add(it.next());
			}
		}
		return hs;
	}

	/**
	* construct an array list from an object array
	*/
	public static ArrayList buildArrayListFromArray(Object[] ao)
	{
		ArrayList al = new ArrayList();
		if (null != ao)
		{
			for (int i=0; i < ao.length; i++)
			{
				al.add(ao[i]);
			}
		}
		return al;
	}



	/**
	* construct an array list from a hash map
	* the elements will be taken in consecutive index order of the array
	*/
	public static ArrayList buildStringArrayListFromHashMap(HashMap hm)
	{
		ArrayList alStrings = new ArrayList();
		if (null != hm)
		{
			int s = hm.size();
			for (int i=0; i < s; i++)
			{
				// A missing index or a null value becomes the string "null".
				alStrings.add("" + hm.get(i + ""));
			}
		}
		return alStrings;
	}

	/**
	   Converts a value which is either an integer or a double
	   to a double.  If the object has not the aforementioned
	   types, an expcetion is thrown.
	   @param object - value to convert
	   @return a double
	*/
	public static Double getDouble(Object object) throws AustinException
	{
		Double doubleValue = null;
		// A null object matches neither type, so it also ends in the exception below.
		if (object instanceof Integer)
		{
			doubleValue = new Double(((Integer)(object)).intValue());
		}
		else if (object instanceof Double)
		{
			doubleValue = (Double)(object);
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_OBJECT_TYPE, new Object[] {object}));
		}

		return doubleValue;
	}

	/**
	   Utility for scripting
	   For debug purpose you can create a printwriter object
	   which output is added to a string buffer
	   @param buf StrinBuffer to which to append the printout
	   @param sname - script name shown in the header
	   @param stitle - title shown in the header
	   @return A new PrintWriter that will print to the buffer
	 */
	public static PrintWriter getPrintWriter(StringBuffer buf, String sname, String stitle)
	{
		buf.append("\n\n Script output for "+sname+" <b>["+stitle+"]</b> \n");
		buf.append("----------------------------------------------------------\n");

		// Append all output to a string
		PrintWriter pWriter = new PrintWriter(new Writer()
		{
			public void close() throws IOException {}
			public void flush() throws IOException {}
			public void write(char[] cbuf) throws IOException {write(cbuf, 0, cbuf.length); }
			public void write(char[] cbuf,
                                 int off,
                                 int len) throws IOException
			{
				// The copy stops at the end of cbuf even when len reaches past it. With off=2 and
				// len=5 on a 4-char array, only 2 chars are appended.
				for (int i = off; (i < cbuf.length) && ((i - off) < len); i++)
				{
					buf.append(cbuf[i]);
				}
			}
		}, true);
		return pWriter;
	}

	/**
	   Returns the class's string value
	   @param className - name of the class holding the member
	   @param memberName - name of the public static member
	   @return A String BOF/enum member representing the class field
	 */
	public static String getStringValueForClassMember(String className, String memberName) throws Exception
	{
		String value;
		// Names ending in _ENUM are read as enum objects, and their db value is returned instead
		// of the field's string form.
		if (memberName.endsWith("_ENUM"))
		{
			com.ibm.ccd.common.enums.Enum enumObj = getEnumFromStringName(className, memberName);
			value = enumObj.db;
		}
		else
		{
			Class cls = Class.forName(className);
			Field field = cls.getField(memberName);
			// For a static field the object argument is ignored. Appending "" turns a null value
			// into "null".
			value = field.get(cls) + "";
		}
		return value;
	}

	/**
	   Returns an Iterator for the specified HashMap
	   @param hashMap - map on which to iterate
	   @return a iterator object implementing java.util.Iterator
	 */
	public static Iterator iteratorForHashMap(HashMap hashMap)
	{
		Iterator iterator = new Iterator()
		{
			private int m_counter;
			/**
			   True if the last retrieved object has been removed
			   from the map
			 */
			private boolean m_removedLastObject;
			/**
			   Number of objects removed from the map through this iterator
			 */
			private int m_removedCount;

			{
				m_counter = 0;
				m_removedLastObject = false;
			}

			// Only one remove is allowed per next(), and none before the first next(); otherwise
			// this throws IllegalStateException as the Iterator contract requires.
			public void remove()
			{
				if (m_counter > 0 && !m_removedLastObject)
				{
					// Removing does not renumber the remaining keys, so hasNext compares the
					// counter against the live map size plus the number of removed entries.
					hashMap.remove((m_counter - 1) + "");
					m_removedLastObject = true;
					m_removedCount++;
				}
				else
				{
					throw new IllegalStateException();
				}
			}

			public boolean hasNext()
			{
				return (m_counter < hashMap.size() + m_removedCount) ? true : false;
			}

			public Object next()
			{
				m_removedLastObject = false;
				return hashMap.get((m_counter++) + "");
			}
		};
		return iterator;
	}

	/**
	   Given a member class (and name), attempts to create the enum object
	   for its named enum
	   @param className - the enum's class name
	   @param memberName - the enum name
	   @return the matching enum
	   @throws Exception
	 */
	public static com.ibm.ccd.common.enums.Enum getEnumFromStringName(String className, String memberName) throws Exception
	{
		String fullClassName = className;

		// Short class names are resolved inside the generated enums package.
		if (!className.startsWith("com.ibm.ccd.common.enums.gen."))
		{
			fullClassName = "com.ibm.ccd.common.enums.gen." + fullClassName;
		}
		Class cls = Class.forName(fullClassName);
		Field field = cls.getField(memberName);
		return (com.ibm.ccd.common.enums.Enum)(field.get(cls));
	}

	public static HashMap initializeKeyValueMapping(HashMap aKeyset)
	{
		HashMap hmRes = null;
		if (null != aKeyset)
		{
			// A LinkedHashMap keeps the keys in index order. Every value starts as an empty
			// string, and duplicate keys collapse into one entry. A null input returns null.
			hmRes = new LinkedHashMap(aKeyset.size());
			for (int i=0; i < aKeyset.size(); i++)
			{
				hmRes.put(aKeyset.get(i + ""), "");
			}
		}

		return hmRes;
	}

	/**
	 * Is in aggregation, i.e that it runs in an aggregation context
	 * <p>
	 * Uses the context to check whether an item merge set with a
	 * catalog is present
	 * </p>
	 * @param hmContext context passed to the code
	 * @return true if the context holds an item merge set with a catalog
	 */
	public static boolean isInAggregation(Map hmContext)
	{
		// A missing key gives false. A value of another type under this key throws
		// ClassCastException.
		ItemMergeSet mergeSet = (ItemMergeSet)hmContext.get(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
		return null != mergeSet && null != mergeSet.getCatalog();
	}

	/**
	   Utility: command line parameters processing
	   @param nReturnCode - exit code of the process
	 */
	public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage:\n-op=readParamsDoc -params_doc_path=xxx -company_code=yyy\n--help");
		System.exit(nReturnCode);
	}


} // ScriptUtils
