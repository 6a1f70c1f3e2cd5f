/*
 * Wraps one mutable int sequence value that defaults to -1 when built without an argument.
 * getSequence and setSequence read and write that field, toString prints it in a labelled text
 * block, and clone returns a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

public
class GenCtgMsqMultiSequence
 implements Cloneable
  { 
 /**
  * Shared zero-length array that callers can reuse instead of allocating a new one.
  */
 public static final GenCtgMsqMultiSequence [] EMPTY_ARRAY = new GenCtgMsqMultiSequence [] { };   
                                 
protected int                  m_sequence                  ;

public
GenCtgMsqMultiSequence()
 { m_sequence = -1                                           ;        
  }

public
GenCtgMsqMultiSequence(    int sequence                  )
 { m_sequence = -1                                           ;       
  
  // Replaces the -1 set just above, so the field holds the argument as given, negative values
  // included.
  m_sequence = sequence            ;
  }

public  int     
getSequence()    
  { return m_sequence ;    
    }

public  void     
setSequence(    int       sequence                  )
  { m_sequence = sequence ;
    }

@Override
public String toString()
 {
StringBuilder str = new StringBuilder() ;     
str.append("<== object 'GenCtgMsqMultiSequence'\n    m_sequence = '").append(m_sequence).append("'\n"     ).append("==>\n");
return str.toString();                                                       
  }

@Override
public Object clone() throws CloneNotSupportedException
  {
  // Object.clone copies m_sequence directly, since Cloneable is implemented.
  try            
    { return super.clone();                                             }
  catch (Exception ex)
    {
  throw ex;                               
    }
  }
};
