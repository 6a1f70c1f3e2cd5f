package com.ibm.ccd.common.locale;

import java.util.ArrayList;

/**
 * The MessageBundle a container for a group of messages,
 * it also provides tools to retrieve the message values
 * in a variety of forms.
 */
public class MessageBundle {

	/** List of message objects, looked up by index. */
	private ArrayList messages;

	/** List of page information, looked up by index. */
	private ArrayList pages;



	/**
	 * Returns the image tag String with the specified alt text for the message at the specified index.
	 * @param index
	 * @param alt
	 * @return image tag
	 */
	public String getImageString(int index, String alt) {
		// The messages list holds Image and Map entries by index, so the caller must pass the
		// index of an Image. An index holding a Map or another type throws ClassCastException, and
		// an index out of range throws IndexOutOfBoundsException. The same rule applies to every
		// getImageString overload below.
		return ((Image)messages.get(index)).toString(alt);
	}

	/**
	 * Returns the image tag String with the specified alt text for the message at the specified index,
	 * for use where the slot may otherwise display a non-localized graphic.
	 * 
	 * @param index
	 * @param alt
	 * @return localized image tag
	 */
	public String getImageStringForLocalizedGraphic(int index, String alt) {
		// This has the same index rules as getImageString, but it calls the separate
		// toStringForLocalizedGraphic method on the Image.
		return ((Image)messages.get(index)).toStringForLocalizedGraphic(alt);
	}

	/**
	 * Gets the image tag String for the message at the specified index.
	 * @param index
	 * @param alt
	 * @param width
	 * @param height
	 * @param align
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String alt, int width, int height,
								 String align, int border) {
		return ((Image)messages.get(index)).toString(alt, width, height, align, border);
	}

	/**
	 * Gets the image tag String with the specified align value and border for the message at the
	 * indicated index.
	 * @param index
	 * @param align
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String align, int border) {
		return ((Image)messages.get(index)).toString(align, border);
	}

	/**
	 * Gets the image tag String with the specified align and alt values for the message at the
	 * indicated index.
	 * @param index
	 * @param align
	 * @param alt
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String align, String alt, int border) {
		return ((Image)messages.get(index)).toString(align, alt, border);
	}

	/**
	 * Gets the image tag String with a specific width, height and border size for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param border
	 */
	public String getImageString(int index, int width, int height, int border) {
		return ((Image)messages.get(index)).toString(width, height, border);
	}

	/**
	 * Gets the image tag String with a specific width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param align
	 */
	public String getImageString(int index, int width, int height, String align) {
		return ((Image)messages.get(index)).toString(width, height, align);
	}

	/**
	 * Gets the image tag String with a specific name, width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 */
	public String getImageString(int index, int width, int height, String align, String name) {
		return ((Image)messages.get(index)).toString(width, height, align, name);
	}

	/**
	 * Gets the image tag String with a specific name, alt string, width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param alt
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 */
	public String getImageString(int index, String alt, int width, int height, String align, String name) {
		return ((Image)messages.get(index)).toString(alt, width, height, align, name);
	}

	/**
	 * Gets the specified Map object.
	 * 
	 * @param index
	 */
	public Map getMap(int index) {
		// The index must point to a Map entry in the shared messages list, or the cast throws
		// ClassCastException. The other getMap accessors follow the same rule.
		return (Map)messages.get(index);
	}

	/**
	 * Gets the map text String of the specified Map object.
	 * @param index
	 */
	public String getMapText(int index) {
		return ((Map)messages.get(index)).getText();
	}

	/**
	 * Gets the alternative text String of the specified Map object.
	 * @param index
	 */
	public String getMapAlt(int index) {
		return ((Map)messages.get(index)).getAlt();
	}

	/**
	 * Returns the map definition as a String.
	 * @param index
	 */
	public String getMapString(int index) {
		// This returns Map.toString() for the entry, not its text or alt value.
		return ((Map)messages.get(index)).toString();
	}

	/**
	 * Gets the specified page object, or null if the index is out of range.
	 * @param index
	 */
	public AustinPage getPage(int index) {
		// Only this page accessor checks the range and returns null for a negative index or one at
		// or past the end. Every other page getter lets ArrayList throw IndexOutOfBoundsException,
		// so callers that probe indexes should go through here.
		return (index < 0 || index >= pages.size()) ? null :
				(AustinPage) pages.get(index);
	}

	/**
	 * Gets the page id String of the specified page object.
	 * @param index
	 */
	public String getPageId(int index) {
		// The pages list is indexed separately from messages, so a message index is not valid
		// here.
		return ((AustinPage)pages.get(index)).getId();
	}

	/**
	 * Gets the page name String of the specified page object.
	 * @param index
	 */
	public String getPageName(int index) {
		return ((AustinPage)pages.get(index)).getName();
	}

	/**
	 * Gets the page title String of the specified page object.
	 * @param index
	 */
	public String getPageTitle(int index) {
		return ((AustinPage)pages.get(index)).getTitle();
	}

	/**
	 * Gets the page URL String of the specified page object.
	 * @param index
	 */
	public String getPageURL(int index) {
		return ((AustinPage) pages.get(index)).getURL();
	}

	/**
	 * Gets the page description String of the specified page object,
	 * falling back to the title when the description is null or empty.
	 */
	public String getPageDescription(int index) {
		// Unlike getPage, this throws for an index out of range rather than returning null.
		final AustinPage p = (AustinPage) pages.get(index);
		// An empty description counts the same as null, so the title is returned in both cases.
		// With an empty description and a null title the result is null. getDescription is called
		// up to three times, so it must give the same value on each call for the check to hold.
		return (p.getDescription() != null && !"".equals(p.getDescription())) ? p.getDescription() : p.getTitle();
	}

	/**
	 * Gets the page add flag of the specified page object.
	 * @param index
	 */
	public boolean getPageAddFlag(int index) {
		// The flag is a primitive boolean, so there is no null result, and a bad index throws
		// instead.
		return ((AustinPage)pages.get(index)).getAddFlag();
	}

	/**
	 * Gets the page bookmarkable flag of the specified page object.
	 * @param index
	 */
	public boolean getPageBookmarkableFlag(int index) {
		return ((AustinPage)pages.get(index)).getBookmarkableFlag();
	}

}
