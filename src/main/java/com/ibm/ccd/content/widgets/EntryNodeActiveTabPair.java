/*
 * Pairs an entry node with an active tab index for use as a hash key; two pairs match only when
 * they hold the very same node object and the same tab index.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.serialized.common.EntryNode;

class EntryNodeActiveTabPair
{
    EntryNodeActiveTabPair( EntryNode entryNode, int activeTab )
    {
	      m_entryNode   = entryNode;
	      m_activeViewTab = activeTab;
    }
    
    public boolean equals(Object obj)
    {
	      if ( obj instanceof EntryNodeActiveTabPair )
	      {
	          EntryNodeActiveTabPair enat = (EntryNodeActiveTabPair)obj;
	          if ( ( enat.m_activeViewTab == m_activeViewTab ) && ( enat.m_entryNode == m_entryNode ) )
	              return true;   
	          else
	              return false; 
	      }
	      else
	          return false;	
    }
    
    public int hashCode()
    {
        // With a node hash of 7 and tab 3 this gives 703; a null node throws here.
        return ( m_entryNode.hashCode() * 100 ) + m_activeViewTab; 
    }
    
    EntryNode   m_entryNode;
    int         m_activeViewTab;  
}
