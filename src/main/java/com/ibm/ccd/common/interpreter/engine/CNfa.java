package com.ibm.ccd.common.interpreter.engine;

/**
 * A state of a nondeterministic finite automaton. A state leaves by a transition on one input
 * character, or by up to two empty transitions; CNfaPair points to the start and end states of an
 * automaton built from these.
 */
class CNfa {
/*---------------------*/
/* CONSTANTS           */
/*---------------------*/
    static final int EPSILON = -1;  // Edge label of an empty transition
    /**
     * Both labels are negative, and a character never is, so neither label can be taken for an
     * input character.
     */
    static final int EMPTY = -2;    // Edge label of a state with no transition

/*---------------------*/
/* DATA MEMBERS        */
/*---------------------*/
    int m_edge;     // Label of the transition: a character, EPSILON or EMPTY
    CNfa m_next;    // State reached by the transition
    CNfa m_next2;   // Second state reached by an empty transition

    /**
     * A new state has no transition until its edge and targets are set.
     */
    CNfa() {
        m_edge = EMPTY;
        m_next = null;
        m_next2 = null;
    }
}
