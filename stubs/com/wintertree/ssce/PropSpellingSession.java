/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. A spelling session over the lexicons named in its properties:
 * MainLexicon<N> (a word list, read only), UserLexicon<N> (words added by the users, in a text lexicon)
 * and Language<N>, N = 1, 2, ...; its lexicons are then a text lexicon followed by its main lexicon.
 * A word is accepted when a lexicon holds it, or its lower-case form; a word that a lexicon holds
 * only with other capitals is reported uncapitalized.
 */
package com.wintertree.ssce;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class PropSpellingSession {

    public static final int AUTO_CHANGE_WORD_RSLT = 1;
    public static final int OK_RSLT = 2;
    public static final int END_OF_TEXT_RSLT = 4;
    public static final int MISSPELLED_WORD_RSLT = 8;
    public static final int UNCAPPED_WORD_RSLT = 16;
    public static final int CONDITIONALLY_CHANGE_WORD_RSLT = 32;
    public static final int DOUBLED_WORD_RSLT = 64;

    private final Properties properties;
    private Lexicon[] lexicons;

    public PropSpellingSession(Properties properties) throws IOException {
        this.properties = properties;
        List<Lexicon> list = new ArrayList<Lexicon>();
        for (int n = 1; properties.getProperty("MainLexicon" + n) != null; n++) {
            int language = Integer.parseInt(properties.getProperty("Language" + n, "0").trim());
            list.add(new TextLexicon(properties.getProperty("UserLexicon" + n).split(",")[0], language));
            list.add(new CompressedLexicon(properties.getProperty("MainLexicon" + n), language));
        }
        lexicons = list.toArray(new Lexicon[list.size()]);
    }

    public Properties getProperties() {
        return properties;
    }

    public Lexicon[] getLexicons() {
        return lexicons;
    }

    public void setLexicons(Lexicon[] lexicons) {
        this.lexicons = lexicons;
    }

    /** No options are set. */
    public boolean getOption(int option) {
        return false;
    }

    /** Checks the parser's current word; for a change, the word to change to goes into otherWord. */
    public int check(WordParser parser, StringBuffer otherWord) {
        String word = parser.getWord();
        if (word == null) {
            return END_OF_TEXT_RSLT;
        }
        for (String form : new String[] { word, word.toLowerCase() }) {
            for (Lexicon lexicon : lexicons) {
                int action = lexicon.find(form, otherWord);
                if (action == Lexicon.AUTO_CHANGE_ACTION) {
                    return AUTO_CHANGE_WORD_RSLT;
                }
                if (action == Lexicon.CONDITIONAL_CHANGE_ACTION) {
                    return CONDITIONALLY_CHANGE_WORD_RSLT;
                }
                if (action != 0) {
                    return OK_RSLT;
                }
            }
        }
        for (Lexicon lexicon : lexicons) {
            for (Iterator<String> it = lexicon.words(); it.hasNext();) {
                if (it.next().equalsIgnoreCase(word)) {
                    return MISSPELLED_WORD_RSLT | UNCAPPED_WORD_RSLT;
                }
            }
        }
        return MISSPELLED_WORD_RSLT;
    }

    /** Adds the lexicons' words that the comparator finds at least depth (0 to 100) near the word. */
    public void suggest(String word, int depth, Comparator comparator, SuggestionSet suggestions) {
        for (Lexicon lexicon : lexicons) {
            for (Iterator<String> it = lexicon.words(); it.hasNext();) {
                String candidate = it.next();
                int score = comparator.compare(word, candidate);
                if (score >= depth) {
                    suggestions.add(candidate, score);
                }
            }
        }
    }
}
