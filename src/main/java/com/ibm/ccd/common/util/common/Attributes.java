package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.interfaces.IAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This file defines a class which allows to store on name attributes and a
 * collection of values. Each attribute can be composed of 0 to N values. That
 * means you can create this kind of attribute: name --> { "value1", "value2",
 * "value3" } name --> {} name --> { "" }
 * 
 * The implementation of this class is based on a HashMap.
 * 
 * This class also allows to flatten/unflatten objects of type IAttributes into
 * linear string.
 */
public class Attributes implements IAttributes {

	// ----------------------------------------------------------
	// Constant declaration.
	//
	// ----------------------------------------------------------
	@SuppressWarnings("unused")
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/common/Attributes.java#1 $";

	@SuppressWarnings("unused")
	private static final String cvsTagName = "$Name$";

	private static final char cDELIM = '|';

	private static final char cINNER_DELIM = ':';

	private static final String sDELIM = Character.toString(cDELIM)
			+ Character.toString(cDELIM);

	private static final String sINNER_DELIM = Character.toString(cINNER_DELIM)
			+ Character.toString(cINNER_DELIM);

	// ----------------------------------------------------------
	// Global variables.
	// ----------------------------------------------------------
	Object m_holder;

	HashMap m_hmAttribs;

	// ----------------------------------------------------------
	// Constructor.
	// ----------------------------------------------------------
	/**
	 * Create a new set of attribute.
	 */
	public Attributes() {
		this(null);
	}

	/**
	 * Create a new set of attributes associated to a holder object.
	 * 
	 * @param holder
	 */
	public Attributes(Object holder) {
		m_holder = null;
		m_hmAttribs = new HashMap();
		setHolder(holder);
	}

	/**
	 * Set the holder for the attribute list. This holder is just used to store
	 * the owner of these attributes.
	 * 
	 * @param holder
	 */
	public void setHolder(Object holder) {
		m_holder = holder;
	}

	/**
	 * Get the holder of the attribute list. Return null if none is defined.
	 * 
	 * @return the holder.
	 */
	public Object getHolder() {
		return m_holder;
	}

	/**
	 * Set a single value for a specified attribute, replacing any existing
	 * values. Do nothing if sName or sValue is null.
	 * 
	 * @param sName
	 *            the name of the attribute.
	 * @param sValue
	 *            the value
	 */
	public void setValue(String sName, String sValue) {
		if (sName != null && sValue != null) {
			ArrayList al = new ArrayList();
			al.add(sValue);
			m_hmAttribs.put(sName, al);
		}
	}

	/**
	 * Add the specified integer into the values of the attribute. The attribute
	 * will be created if it does not exist. Do nothing if sName is null.
	 * 
	 * @param sName
	 * @param sValue
	 */
	public void addToValues(String sName, int sValue) {
		// The integer is stored as its decimal text, so 42 becomes "42".
		addToValues(sName, new StringBuilder().append(sValue).toString());
	}

	/**
	 * Add the specified string into the values of the attribute. The attribute
	 * will be created if it does not exist. Do nothing if sName or sValue is
	 * null.
	 * 
	 * @param sName
	 * @param sValue
	 */
	public void addToValues(String sName, String sValue) {
		if (sName != null && sValue != null) {
			ArrayList al = (ArrayList) m_hmAttribs.get(sName);
			if (al == null) {
				// A missing attribute gets a new single-value list.
				setValue(sName, sValue);
			} else {
				// Duplicates are compared with equals, so adding a value already present leaves
				// the list unchanged.
				if (!al.contains(sValue)) // duplication are not allowed
				{
					// This changes the list already held in the map, which may be a list a caller
					// passed to setValues.
					al.add(sValue);
					setValues(sName, al);
				}
			}
		}
	}

	/**
	 * Set the collection of value for a specified attribute. All null values
	 * in the value list are removed. Do nothing if sName or alValues is null.
	 * 
	 * @param sName
	 *            the name of the attribute.
	 * @param alValues
	 *            the vector of values
	 */
	public void setValues(String sName, ArrayList alValues) {
		if (sName != null && alValues != null) {
			if (alValues.contains(null)) {
				// -----------------------------
				// need to build a new list
				ArrayList alNew;
				// Example: {"a", null, "b"} is stored as {"a", "b"}, and a list of only nulls
				// becomes an empty list, not a missing attribute.
				alNew = new ArrayList(alValues.size());
				for (int i = 0; i < alValues.size(); i++) {
					String sValue = (String) alValues.get(i);
					if (sValue != null) {
						alNew.add(sValue);
					}
				}

				m_hmAttribs.put(sName, alNew);
			} else {
				// The caller's list is stored itself, not copied, so later changes to it show up
				// here. Only when it holds nulls is a new list built.
				m_hmAttribs.put(sName, alValues);
			}
		}
	}

	/**
	 * Delete the specified attribute.
	 * 
	 * @param sName
	 *            the name of the attribute.
	 * @return null if the attribute does not exist. Return the list of value
	 *         associated to the attribute.
	 */
	public ArrayList deleteAttribute(String sName) {
		if (sName == null) {
			return null;
		} else {
			return (ArrayList) m_hmAttribs.remove(sName);
		}
	}

	/**
	 * Delete the first occurance of an attribute value. If there is no matching
	 * value or if the attributes do not exists nothing is done.
	 * 
	 * @param sName
	 *            the name of the attribute
	 * @param sValue
	 *            the value to delete
	 * @return the index of the value in the array, -1 if no was found
	 */
	public int deleteValue(String sName, String sValue) {
		if (sName == null) {
			return -1;
		} else {
			ArrayList al = (ArrayList) m_hmAttribs.get(sName);
			if (al == null || al.size() == 0) {
				return -1;
			} else {
				int index;
				// indexOf uses equals, so only the first match is removed, and a null sValue
				// matches a null element. The index returned is the position before removal.
				index = al.indexOf(sValue);
				if (index != -1) {
					al.remove(index);
				}
				return index;
			}
		}
	}

	/**
	 * Set all attributes in once call. The parameter avoid to de/serialize all
	 * lists one by one. The Map must be a Map of String / ArrayList
	 * 
	 * @param hmAttribs
	 */
	public void setAll(HashMap hmAttribs) {
		// The map is kept by reference, not copied. Every value must be an ArrayList of String, or
		// the casts in the other methods throw ClassCastException.
		m_hmAttribs = hmAttribs;
	}

	/**
	 * Get all attributes in once call. The parameter avoid to access all
	 * attributes one by one. The Map is a Map of String / ArrayList
	 * 
	 * @return the hash map
	 */
	public HashMap getAll() {
		// The internal map itself is returned, so changes made through it change these attributes.
		return m_hmAttribs;
	}

	/**
	 * Get all attribute names in once call. The parameter avoid to access all
	 * attribute one by one.
	 * 
	 * @return the set of attributes names
	 */
	public Set getAllNames() {
		// The key set is a live view of the map, and removing a name from it deletes that
		// attribute.
		return m_hmAttribs.keySet();
	}

	/**
	 * Get the first value of specified attribute. If there is no list of value
	 * associated to the attribute, return empty string. If the attribute does
	 * not exist, return null.
	 * 
	 * @param sName
	 *            the name of the attribute.
	 * @return the the first value of the list of values of the attribute, empty
	 *         string if there are no values, null if the specified attribute
	 *         does not exist.
	 */
	public String getValue(String sName) {
		String value;

		ArrayList al = getValues(sName);
		if (al == null) {
			value = null;
		} else {
			// An attribute with an empty list gives "", while a missing attribute gives null, so
			// callers can tell the two apart.
			if (al.size() <= 0) {
				value = "";
			} else {
				value = (String) al.get(0);
			}
		}
		return value;
	}

	/**
	 * Get the value collection of a specified attribute. If there is no list
	 * of value associated to the attribute, return empty ArrayList. If the
	 * attribute does not exist, return null.
	 * 
	 * @param sName
	 *            the name of the attribute.
	 * @return the ArrayList of values, may be empty, null if the specified
	 *         attribute does not exist.
	 */

	public ArrayList getValues(String sName) {
		if (sName == null) {
			return null;
		} else {
			return (ArrayList) m_hmAttribs.get(sName);
		}
	}

	/**
	 * Return a string representation of the attribute.
	 * 
	 * Format is : <== attributes for 'holder' "title" -> {"value1", "value2"}
	 * "name" -> {"value"} "age" -> {empty} ==>
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(5000);

		sb.append("<== attributes");
		if (m_holder != null) {
			sb.append(" for '" + m_holder.toString() + "'");
		}
		sb.append("\n");

		// HashMap order is not defined, so the attribute order in this output and in flatten can
		// differ between runs.
		Iterator itName = m_hmAttribs.keySet().iterator();
		while (itName.hasNext()) {
			String sName = (String) itName.next();
			sb.append("\"" + sName + "\" -> {");

			ArrayList al = (ArrayList) m_hmAttribs.get(sName);
			if (al == null) {
				sb.append("null");
			} else {
				int iSize = al.size();
				if (iSize == 0) {
					sb.append("empty");
				} else {
					for (int i = 0; i < iSize; i++) {
						String sValue = (String) al.get(i);
						if (i != 0) {
							sb.append(", ");
						}
						if (sValue == null) {
							sb.append("null");
						} else {
							sb.append("\"" + sValue + "\"");
						}
					}
				}
			}
			sb.append("}\n");
		}
		sb.append("==>\n");
		return sb.toString();

	}

	/**
	 * Flatten all attributes in a string in order to store it in database.
	 * Empty attributes are kept.
	 * 
	 * The attribute is parameters string are separate with the "||" delimiter.
	 * Inner data is separated with a "::" delimiter. If an attribute does not
	 * have value, there is only one inner element which is the name of the
	 * attribute. If an attribute has some values there is one string for the
	 * attribute and one or more for the values.
	 * 
	 * Because attributes can contains "|" or ":" they cannot be store
	 * "as it" so the special character needed to be encoded.
	 * 
	 * 
	 * @return the string to store in database.
	 */
	public String flatten() {
		// Attributes with an empty value list are kept and written as their name alone.
		return flatten(false);
	}

	/**
	 * Flatten all attributes in a string in order to store it in database.
	 * Attributes with a null value list are always skipped.
	 * 
	 * The attribute is parameters string are separate with the "||" delimiter.
	 * Inner data is separated with a "::" delimiter. If an attribute does not
	 * have value, there is only one inner element which is the name of the
	 * attribute. If an attribute has some values there is one string for the
	 * attribute and one or more for the values.
	 * 
	 * Because attributes can contains "|" or ":" they cannot be store
	 * "as it" so the special character needed to be encoded.
	 * 
	 * @param skipEmpty
	 *            true if attributes without values must be skipped.
	 * @return the string to store in database.
	 */
	public String flatten(boolean skipEmpty) {
		StringBuffer sb = new StringBuffer(1000);

		boolean bFirst = true;
		Iterator itName = m_hmAttribs.keySet().iterator();
		while (itName.hasNext()) {
			String sName = (String) itName.next();
			ArrayList al = (ArrayList) m_hmAttribs.get(sName);
			// A null value list can only come from setAll, since setValues never stores null; such
			// attributes are always left out.
			if (al != null) {
				if (skipEmpty && al.size() == 0) {
					continue;
				}
				// The "||" delimiter goes only between written attributes; bFirst is cleared only
				// after a write, so skipped attributes leave no leading delimiter.
				if (!bFirst) {
					sb.append(sDELIM);
				}
				// Example: name -> {"pat", "hacker|"} gives "name::pat::hacker\|", and an
				// attribute with no values gives just its name, such as "cars".
				sb.append(encodeTxt(sName));
				bFirst = false;
				int iSize = al.size();
				for (int i = 0; i < iSize; i++) {
					String sValue = (String) al.get(i);
					sb.append(sINNER_DELIM);
					sb.append(encodeTxt(sValue));
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Reconstruct an Attributes object from the string representation.
	 * 
	 * @param sFlat
	 *            the string to de-serialize
	 * @return a new reconstructed Attribute object.
	 */
	public static IAttributes unflatten(String sFlat) {
		IAttributes at;

		at = new Attributes();

		if (sFlat != null) {

			ArrayList alVars;
			alVars = Separator.split(sFlat, sDELIM);
			for (int i = 0; i < alVars.size(); i++) {
				String sVar = (String) alVars.get(i);

				ArrayList alNameValues = Separator.split(sVar, sINNER_DELIM);

				// -----------------------------------
				// Variable name
				String sName = decodeTxt((String) alNameValues.get(0));

				// ------------------------------------
				// Values
				int iSize = alNameValues.size();
				// An entry holding only a name gives an empty list, so attributes without values
				// survive a flatten/unflatten round trip.
				ArrayList alValues = new ArrayList(iSize);

				for (int j = 1; j < iSize; j++) {
					alValues.add(decodeTxt((String) alNameValues.get(j)));
				}

				// ---------------------------------------
				// Add the variable
				at.setValues(sName, alValues);
			}
		}
		return at;
	}

	/**
	 * Replace all occurrences of the '|', ':' and '\' character with the
	 * characters "\|", "\:" and "\\" to avoid field delimeter problems.
	 * 
	 * @param sTxt
	 *            the text to verify
	 * @return the encoded text
	 */
	private static String encodeTxt(String sTxt) {
		String sRes;
		// Null and empty input both encode to "", so a null element in a value list flattens to an
		// empty field and comes back as "".
		if (sTxt == null || sTxt.length() == 0) {
			sRes = "";
		} else {
			// Backslashes must be escaped first; done later, the backslashes added for '|' and ':'
			// would be doubled again. Example: "a|b" gives "a\|b", "c\d" gives "c\\d".
			sRes = StringUtils.replaceString(sTxt, "\\", "\\\\");
			sRes = StringUtils.replaceString(sRes, "|", "\\|");
			sRes = StringUtils.replaceString(sRes, ":", "\\:");
		}
		return sRes;
	}

	/**
	 * Replace all occurrences of the "\|", "\:" and "\\" with the characters
	 * '|', ':' and '\'.
	 * 
	 * @param sTxt
	 *            the text to verify
	 * @return the decoded text
	 */
	private static String decodeTxt(String sTxt) {
		String sRes;
		if (sTxt == null || sTxt.length() == 0) {
			sRes = "";
		} else {
			// The escaped backslash is collapsed last, after the '|' and ':' escapes have been
			// undone.
			sRes = StringUtils.replaceString(sTxt, "\\:", ":");
			sRes = StringUtils.replaceString(sRes, "\\|", "|");

			sRes = StringUtils.replaceString(sRes, "\\\\", "\\");
		}
		return sRes;
	}

	// ----------------------------------------------------------
	// main
	//
	// ----------------------------------------------------------
	public static void main(String[] argv) {
		IAttributes at = new Attributes();

		at.setHolder("my object");
		at.setValue("name", "pat");
		at.addToValues("name", "hacker|");

		ArrayList alTitles = new ArrayList();
		alTitles.add("me:|::||");
		alTitles.add("myself");
		alTitles.add("and irene");
		alTitles.add(null); // this null will be not taken in account
		at.setValues("titles", alTitles);
		at.setValues("address", null); // null value, no change
		at.setValue("address2", null); // null value, no change

		ArrayList alRoomates = new ArrayList();
		alRoomates.add(null); // all this nulls will be not taken in
							  // account
		alRoomates.add(null);
		alRoomates.add(null);
		at.setValues("roomates", alRoomates);

		ArrayList alCars = new ArrayList();

		at.setValues("cars", alCars);
		at.setValue("bik::||e", "");

		System.out.println(at.toString());

		String sFlat = at.flatten();
		System.out.println(sFlat);

		IAttributes afx = unflatten(sFlat);
		System.out.println(afx.toString());
	}
}
