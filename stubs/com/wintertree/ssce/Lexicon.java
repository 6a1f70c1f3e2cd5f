/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. A lexicon: words of a language, each with the action the speller takes
 * on it (accept it, or change it to another word always or on the user's word).
 */
package com.wintertree.ssce;

import java.util.Iterator;

public abstract class Lexicon {

    public static final int ANY_LANG = 0;
    public static final int AUTO_CHANGE_ACTION = 'a';
    public static final int CONDITIONAL_CHANGE_ACTION = 'c';
    public static final int IGNORE_ACTION = 'i';

    protected final int language;

    protected Lexicon(int language) {
        this.language = language;
    }

    public int getLanguage() {
        return language;
    }

    /** The action on the word (0 when the lexicon lacks it); the other word of a change goes into other. */
    abstract int find(String word, StringBuffer other);

    /** The words of the lexicon. */
    abstract Iterator<String> words();
}
