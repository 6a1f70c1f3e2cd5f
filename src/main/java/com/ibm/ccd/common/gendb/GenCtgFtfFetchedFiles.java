package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenCtgFtfFetchedFiles is a ValueObject class that
 * represents an object from the record file.
**/
public class GenCtgFtfFetchedFiles  implements Cloneable {

    /**
     * It has zero length, so one shared instance can be returned wherever an empty result is
     * needed.
     */
    public static final GenCtgFtfFetchedFiles [] EMPTY_ARRAY =
                                    new GenCtgFtfFetchedFiles [] {};

// >>>>>>>  please add 'member variables' AFTER this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines above <<<<<<<<<<< <<


// Genericise :: add columns from table, DO NOT MODIFY CODE PAST THIS POINT
// ========================================================================

   /**
    *The value of the CompanyId column
   **/
   protected int m_companyId;


   /**
    *The value of the FeedId column
   **/
   protected int m_feedId;


   /**
    *The value of the Filename column
   **/
   protected String m_filename;


   /**
    *The value of the DocStorePath column
   **/
   protected String m_docStorePath;


   /**
    *The value of the DateFetched column
   **/
   protected java.util.Date m_dateFetched;

/**
 * Default constructor: initialises all fields
 * with their default values. Where the field
 * is an instance of a class, it is NOT instantiated.
 */
public GenCtgFtfFetchedFiles() {
// -1 marks an id that has not been set yet; the strings start empty and the date stays null until
// it is set.
m_companyId = (int) -1;
m_feedId = (int) -1;
m_filename = (String) "";
m_docStorePath = (String) "";
m_dateFetched = (java.util.Date)null;
} // end of default constructor




/**
 * Initialising constructor: sets all fields
 * in this object to the given values. Note that
 * object or reference fields are NOT instantiated.
 */
public GenCtgFtfFetchedFiles(int companyId, int feedId, String filename, String docStorePath, java.util.Date dateFetched) {
// The defaults are set first and then overwritten, so every field ends up holding its argument; a
// null dateFetched stays null.
m_companyId = (int) -1;
m_feedId = (int) -1;
m_filename = (String) "";
m_docStorePath = (String) "";
m_dateFetched = (java.util.Date)null;
m_companyId = companyId;
m_feedId = feedId;
// A null filename or path is stored as "" before the 1000-character check, so this constructor
// never leaves these fields null.
m_filename = ( StringUtils.checkStringLength( ((filename == null) ? "" : filename), 1000));
m_docStorePath = ( StringUtils.checkStringLength( ((docStorePath == null) ? "" : docStorePath), 1000));
m_dateFetched = dateFetched;
} // end of full-value constructor



    /**
	 * companyId AccessorMethod; read; table column name is CompanyId.
    **/
	public int getCompanyId() {


// >>>>>>>  please add INSTRUCTIONS BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines below <<<<<<<< <<
				return m_companyId;
	}
	/**
	 * companyId Mutator Method; write; table column is CompanyId.
    **/
	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

    /**
	 * feedId AccessorMethod; read; table column name is FeedId.
    **/
	public int getFeedId() {


// >>>>>>>  please add INSTRUCTIONS BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines below <<<<<<<< <<
				return m_feedId;
	}
	/**
	 * feedId Mutator Method; write; table column is FeedId.
    **/
	public void setFeedId(int feedId) {
		m_feedId = feedId;
	}

    /**
	 * filename AccessorMethod; read; table column name is Filename.
    **/
	public String getFilename() {


// >>>>>>>  please add INSTRUCTIONS BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines below <<<<<<<< <<
				return m_filename;
	}
	/**
	 * filename Mutator Method; write; table column is Filename.
    **/
	public void setFilename(String filename) {
		// Unlike the constructor, this does not turn null into ""; the value goes to
		// checkStringLength as given. Keep the 1000 limit the same as in the constructor.
		m_filename =  StringUtils.checkStringLength( (filename), 1000);
	}

    /**
	 * docStorePath AccessorMethod; read; table column name is DocStorePath.
    **/
	public String getDocStorePath() {


// >>>>>>>  please add INSTRUCTIONS BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines below <<<<<<<< <<
				return m_docStorePath;
	}
	/**
	 * docStorePath Mutator Method; write; table column is DocStorePath.
    **/
	public void setDocStorePath(String docStorePath) {
		// Same 1000 limit and null handling as setFilename.
		m_docStorePath =  StringUtils.checkStringLength( (docStorePath), 1000);
	}

    /**
	 * dateFetched AccessorMethod; read; table column name is DateFetched.
    **/
	public java.util.Date getDateFetched() {


// >>>>>>>  please add INSTRUCTIONS BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines below <<<<<<<< <<
				return m_dateFetched;
	}
	/**
	 * dateFetched Mutator Method; write; table column is DateFetched.
    **/
	public void setDateFetched(java.util.Date dateFetched) {
		m_dateFetched = dateFetched;
	}


// ========================================================================
// Genericise :: add columns from table, DO NOT MODIFY CODE PRIOR TO THIS POINT
// >>>>>>>  please add 'member methods' BEFORE this line >>>>>>> <<<
// <<<<<<< please do not modify or delete lines above >>>>>>>> <<<


public String toString()
{
	// A null date prints as 'null'.
	return "<== object 'GenCtgFtfFetchedFiles'\n" +
		   "    m_companyId = '" + m_companyId + "'\n" +
		   "    m_feedId = '" + m_feedId + "'\n" +
		   "    m_filename = '" + m_filename + "'\n" +
		   "    m_docStorePath = '" + m_docStorePath + "'\n" +
		   "    m_dateFetched = '" + m_dateFetched + "'\n" +
		   "==>\n";
}


public Object clone() throws CloneNotSupportedException
{
	GenCtgFtfFetchedFiles vo;
	try
	{
		// Object.clone copies fields shallowly, so the clone shares the same Date instance with
		// this object, and changing that Date through either one affects both. Sharing the Strings
		// does not matter because they are immutable.
		vo = (GenCtgFtfFetchedFiles)super.clone();
	}
	catch( Exception en )
	{
//		it should not happen, since we are Cloneable

				throw ( en );

	}
	return vo;

}

} // end of class
